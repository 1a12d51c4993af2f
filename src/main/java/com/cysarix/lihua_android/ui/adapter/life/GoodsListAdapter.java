/*
 * Binds a goods row of a cart shop, choosing between a direct count control and a spec picker by
 * how many prices the goods has. convert fills the name, prices and picture, then shows one
 * control group and hides the other, and writes the counts. Click listeners are registered on
 * every row, but only the views left visible can be tapped.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;

/**
 * Goods of a cart-type shop: picture, name, prices and the "促销" tag for promotion type "0". A
 * goods with one spec gets minus / count / plus; one with several specs gets "选规格" and the
 * count chosen over all its specs. The screen handles taps on iv_add, iv_jian and tv_xuan_guige.
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsListEntityBean.DataBean.DataListBean.GoodsListBean, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.item_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntityBean.DataBean.DataListBean.GoodsListBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_xianJia, "¥" + item.getPresentPrice());
        helper.setText(R.id.tv_yuanJia, "¥" + item.getOriginalPrice());
        TextView tv_yuanJia = helper.getView(R.id.tv_yuanJia);
        // Strikes through the original price so that it reads as the old price next to tv_xianJia.
        tv_yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadImg(mContext, item.getGoodsPicUrl(), helper.<ImageView>getView(R.id.iv_goods_img));
        helper.setGone(R.id.tv_cuxiao, "0".equals(item.getPromotionType()));

        // A null or single-entry price list counts as one spec; e.g. two prices make severalSpecs
        // true, which hides minus, count and plus and shows "选规格".
        boolean severalSpecs = item.getPriceList() != null && item.getPriceList().size() > 1;
        helper.setGone(R.id.ll_addAndJia_ui, !severalSpecs);
        helper.setGone(R.id.iv_add, !severalSpecs);
        // Minus and the count appear only once at least one is chosen; e.g. a selected count of 0
        // shows just the plus button.
        helper.setGone(R.id.iv_jian, !severalSpecs && item.getSelectedNum() > 0);
        helper.setGone(R.id.tv_yixuan_num, !severalSpecs && item.getSelectedNum() > 0);
        helper.setText(R.id.tv_yixuan_num, "" + item.getSelectedNum());
        helper.setGone(R.id.ll_xuan_guige_ui, severalSpecs);
        helper.setGone(R.id.tv_xuan_guige, severalSpecs);
        helper.setText(R.id.tv_xuan_guige, "选规格");
        // A null or "0" total hides the badge; e.g. "3" on a goods with several specs shows 3
        // beside the spec button.
        boolean chosen = item.getSelectTotalNumber() != null && !"0".equals(item.getSelectTotalNumber());
        helper.setGone(R.id.tv__guige_goods_selected_num, severalSpecs && chosen);
        // The text is set even while the badge is hidden; a null total leaves the TextView empty.
        helper.setText(R.id.tv__guige_goods_selected_num, item.getSelectTotalNumber());
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_jian);
        helper.addOnClickListener(R.id.tv_xuan_guige);
    }
}
