/*
 * Feeds the home page's scrolling tip line: the marquee library asks onCreateItemView for a view
 * per tip, and each call inflates a fresh row and sets its text from that tip.
 */
package com.cysarix.lihua_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysarix.lihua_android.databinding.AdapterMarqueeItemBinding;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;
import com.xj.marqueeview.base.MultiItemTypeAdapter;

import java.util.List;

/**
 * One scrolling line of the home marquee per tip, showing the tip's content.
 */
public class MarqueeViewAdapter extends MultiItemTypeAdapter<HomeBannerBean.TipsBean> {

    public MarqueeViewAdapter(Context context, List<HomeBannerBean.TipsBean> datas) {
        super(context, datas);
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, HomeBannerBean.TipsBean item, int position) {
        // A new binding on each call, not attached, so the marquee view can add the row itself.
        AdapterMarqueeItemBinding binding = AdapterMarqueeItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.marqueeContent.setText(item.getContent());
        return binding.getRoot();
    }
}
