/*
 * Renders sort options as rows, each with a name and a check image that appears only on the
 * selected option.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.PopuPaiXuBean;

/**
 * 条目适配器 排序
 */


public class PopuPaiXuAdapter extends BaseQuickAdapter<PopuPaiXuBean, BaseViewHolder> {
    public PopuPaiXuAdapter() {
        super(R.layout.item_popu_paixu);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopuPaiXuBean item) {

        helper.setText(R.id.tv_name,item.getName());

        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_img = helper.getView(R.id.iv_img);

        // Selected rows show the image and use colorPrimary text; other rows hide the image with
        // GONE, so it takes no space, and use color_666666.
        if (item.isSelection()){
            iv_img.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        }else {
            iv_img.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_666666));

        }
    }
}
