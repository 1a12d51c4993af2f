/*
 * Shared helpers for networking and for image display. One helper builds xUtils request params
 * from NovateUtils.Url2, one logs HttpException fields and one wraps JSON as a UTF-8 body. A
 * comma-separated image string is split into URLs and bound to a MyGridView through
 * CircleListGridAdapter. Tapping a grid cell passes the same URL list and the tapped position to
 * ImagePagerActivity through imageBrower.
 */
package com.cysarix.lihua_android.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.evletor.library.api.NovateUtils;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.fragment.topic.adapter.CircleListGridAdapter;
import com.cysarix.lihua_android.widget.MyGridView;
import com.cysarix.lihua_android.widget.picture_viewer.ImagePagerActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class AllPublic {

    private static final String TAG = "ContentValues";

    /**
     * The API path is appended to Url2 and the request is marked as a form-urlencoded post body.
     */
    public static RequestParams getParamsAccount(String CAPI) {
        String url = NovateUtils.Url2 + CAPI;
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        return params;
    }

    /*
      查看错误信息
     */
    public static void onErrorMH(Activity context, Throwable ex) {
        // The throwable must be an HttpException, or this cast throws ClassCastException before
        // anything is logged.
        HttpException httpException = (HttpException) ex;
        Log.d(TAG, "onErrorMH: " + httpException.getErrorCode());
        Log.d(TAG, "onErrorMH: " + httpException.getMessage());
        Log.d(TAG, "onErrorMH: " + httpException.getResult());
        Log.d(TAG, "onErrorMH: " + httpException.getCode());
    }

    /**
     * Returns null if UTF-8 is rejected, so callers get null instead of an exception.
     */
    public static StringBody packagingStringBody(JSONObject jsonObject) {
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return stringBody;
    }



    /*
       进入图片浏览器
     */
    public static void imageBrower(WBaseActivity context, int index, ArrayList<String> urls2) {
        // The pager reads the URL list under "image_urls" and the starting page under
        // "image_index".
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }
    /**
     * Does nothing when the string is null or empty; otherwise each comma-separated piece becomes
     * one URL, in order, so "a.jpg,b.jpg" yields two cells.
     */
    public static void initInfoImagesDEL(final WBaseActivity context,MyGridView gv_images, final String imgspath) {
        Log.d("@@@@@@@@@", String.valueOf(imgspath) );
        if (imgspath != null && !imgspath.equals("")) {
            // String.split drops trailing empty pieces, so "a.jpg," yields only one entry.
            final String[] imgs = imgspath.split(",");
            final ArrayList<String> imageUrls = new ArrayList<>();
            Log.d("@@@@@@@@@", "" + imgs.length);
            if (imgs.length > 3) {
                for (int i = 0; i < imgs.length; i++) {
                    imageUrls.add( imgs[i]);
                }
            } else {
                for (int i = 0; i < imgs.length; i++) {
                    imageUrls.add( imgs[i]);
                }
            }
            // -1 is MATCH_PARENT for both width and height.
            gv_images.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            CircleListGridAdapter commentBeanGridAdapter =new CircleListGridAdapter(context, imageUrls);
            gv_images.setAdapter(commentBeanGridAdapter);
            // The click uses the grid position as the pager index, which lines up because the
            // adapter shows imageUrls in the same order.
            gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    imageBrower(context, position, imageUrls);
                    Log.d("传过去的网址", "GG" + String.valueOf(imageUrls) );
                }
            });
        }
    }



}
