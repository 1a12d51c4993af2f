/*
 * Caches the child views of one row in a SparseArray keyed by view id, so a found view is looked
 * up with findViewById once. Rows are then filled through setters for text, for a round image
 * loaded through ImageLoaderUtils, and for an image grid that opens ImagePagerActivity when
 * tapped. The constructor is package-private, so only code in this package can create a holder.
 */
package com.cysarix.lihua_android.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.ui.fragment.topic.adapter.CircleListGridAdapter;
import com.cysarix.lihua_android.widget.picture_viewer.ImagePagerActivity;
import com.evletor.library.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The views of one MyAdaper row, looked up once by id.
 */
public class ViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * The cast is unchecked: asking for an id as the wrong view type throws ClassCastException at
     * the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A missing id stores null, which get returns again, so that id is searched on every
            // call.
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
    }

    /**
     * A round image. Relative paths are served under HttpUrl.DowImg.
     */
    public void setImageyuan(int id, String url) {
        ImageView imageView = getView(id);
        // Only paths not starting with "http" get the prefix; null is passed on unchanged, and
        // morentouxiang_icon serves as both placeholder and error image.
        if (url != null && !url.startsWith("http")) {
            url = HttpUrl.DowImg + url;
        }
        ImageLoaderUtils.loadRound(itemView.getContext(), url, R.mipmap.morentouxiang_icon,
                R.mipmap.morentouxiang_icon, imageView);
    }

    /**
     * Shows the comma-separated image paths in the grid; a tap opens the image pager there. For
     * null or "" the grid is emptied and taps do nothing.
     */
    public void initInfoImages(int id, String imgsPath) {
        if (imgsPath == null || imgsPath.equals("")) {
            GridView emptyGrid = getView(id);
            // Clearing the adapter and the listener matters because a recycled row may still hold
            // another item's images.
            emptyGrid.setAdapter(null);
            emptyGrid.setOnItemClickListener(null);
            return;
        }
        GridView gridView = getView(id);
        final Context context = itemView.getContext();
        // Split on commas, e.g. "a.jpg,b.jpg" gives two cells; the copy into an ArrayList serves
        // both as the grid's data and as the extra sent to the pager.
        final ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(imgsPath.split(",")));
        gridView.setAdapter(new CircleListGridAdapter(context, imageUrls));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent intent = new Intent(context, ImagePagerActivity.class);
                // The pager gets the same relative paths and the tapped cell's index, and adds the
                // HttpUrl.DowImg prefix itself.
                intent.putExtra("image_urls", imageUrls);
                intent.putExtra("image_index", position);
                context.startActivity(intent);
            }
        });
    }
}
