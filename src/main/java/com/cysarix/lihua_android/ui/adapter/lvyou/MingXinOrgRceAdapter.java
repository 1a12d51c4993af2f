/*
 * Renders recommended shops for the home page: name, sold count, score text, a star rating bar,
 * the shop image and a fixed row of tags.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

/**
 * 明心  推荐品牌  首页商家渲染
 */


public class MingXinOrgRceAdapter extends BaseQuickAdapter<HomeConfigBean.DataBean.ChildListBean, BaseViewHolder> {
    public MingXinOrgRceAdapter() {
        super(R.layout.item_rcv_mingxin_org);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigBean.DataBean.ChildListBean item) {
        helper.setText(R.id.tv_title, item.getShopName());
        helper.setText(R.id.tv_yishou, "已售" + item.getShopSaleProductNumber());
        helper.setText(R.id.tv_fenshu, item.getShopStarNumber() + "分");
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        // The same star value drives both the "分" label and the bar, e.g. 4 gives "4分" and a
        // rating of 4.
        ratingBar.setRating(Integer.valueOf(item.getShopStarNumber()));


        ImageLoaderUtils.loadImg(mContext, item.getShopHomeUrl(), (ImageView) helper.getView(R.id.img));

        //标签展示

        helper.setText(R.id.tv_tag_1, "旗舰店");
        // Every shop gets the same single tag; tags 2 and 3 are INVISIBLE rather than GONE, so
        // they keep their layout space.
        helper.getView(R.id.tv_tag_1).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_tag_2).setVisibility(View.INVISIBLE);
        helper.getView(R.id.tv_tag_3).setVisibility(View.INVISIBLE);


    }
}
