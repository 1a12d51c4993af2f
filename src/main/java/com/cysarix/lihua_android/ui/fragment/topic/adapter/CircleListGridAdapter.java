/*
 * Shows each string in the list as a grid image, loaded by Glide from HttpUrl.DowImg joined with
 * that string. A Holder kept in the view tag lets recycled rows skip inflating the layout and
 * looking up the ImageView again.
 */
package com.cysarix.lihua_android.ui.fragment.topic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.utils.SysUtils;

import java.util.ArrayList;

public class CircleListGridAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> list;
    private int wh;
    public CircleListGridAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        // Screen width, minus what SysUtils.Dp2Px gives for 99 (75 + 24), split three ways; with a
        // 1080 width and a Dp2Px result of 297 this gives (1080 - 297) / 3 = 261.
        wh = (SysUtils.getScreenWidth(context) - SysUtils.Dp2Px(context, 75 + 24)) / 3;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int index, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A null view means nothing can be recycled, so the row is inflated and its holder is
        // attached as the tag; otherwise the tag set here is read back.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.classify_list_grid_item, null);

            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }


        Log.e("!!", "getView: "+ HttpUrl.DowImg+list.get(index) );

        // The list entry is appended to the DowImg prefix to form the URL; a failed load shows the
        // default logo, and DiskCacheStrategy.ALL keeps both the source and the resized image on
        // disk.
        Glide.with(context)
                .load(HttpUrl.DowImg+list.get(index))
                .error(R.mipmap.logo_default1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        return view;
    }
    public Bitmap[] bitmaps;

    class Holder {
        ImageView imageView;
    }
}
