/*
 * Supplies the pages of a BannerLayout from a list of Banners held by reference, so the page count
 * follows that list. Each page is a plain ImageView built in code that fills the page and crops to
 * fit. Binding sets its picture and a click handler that reports the tapped position to the
 * listener set through setOnBannerItemClickListener, when one is set.
 */
package com.cysarix.lihua_android.widget;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.Banners;
import com.example.library.banner.BannerLayout;

import java.util.ArrayList;

/**
 * Pages of the topic banner (a BannerLayout), one full-size picture per banner; a tap on a page
 * reaches the OnBannerItemClickListener with its position. Banners carries no picture field yet,
 * so each page shows the placeholder picture.
 */
public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.PageHolder> {

    private Activity activity;
    /**
     * Held by reference, not copied; a null list gives zero pages.
     */
    private ArrayList<Banners> banners;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Activity activity, ArrayList<Banners> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    /**
     * Can be called before or after pages are bound, since the click handler reads this field at
     * tap time.
     */
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the page view is created with the activity as its context.
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(R.mipmap.zhanweitu_2);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays right if items moved after binding; while a change is pending it can
                    // be RecyclerView.NO_POSITION.
                    onBannerItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
