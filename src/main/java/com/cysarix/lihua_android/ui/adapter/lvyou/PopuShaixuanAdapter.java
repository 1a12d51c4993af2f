/*
 * Renders filter groups, each a title above a three-column grid of theme chips drawn by a nested
 * PopuItemShaixuanAdapter. Each bind builds a new nested adapter from the group's themes and
 * attaches a click listener that keeps at most one theme selected and clears a tapped theme that
 * was already selected. Selection lives in the ThemesBean objects, so it survives rebinding.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShaiXuanBean;
import com.cysarix.lihua_android.ui.bean.ShaiXuanEntity;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

/**
 * 条件  分类 age  text 等等
 */

public class PopuShaixuanAdapter extends BaseQuickAdapter<ShaiXuanEntity, BaseViewHolder> {
    public PopuShaixuanAdapter() {
        super(R.layout.item_popu_shaixuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaiXuanEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rcv_item_shaixuan = helper.getView(R.id.rcv_item_shaixuan);

        final PopuItemShaixuanAdapter mPopuItemShaixuanAdapter = new PopuItemShaixuanAdapter();
        mPopuItemShaixuanAdapter.setNewData(item.getThemes());
        rcv_item_shaixuan.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Item decorations add up on a RecyclerView, so the spacing is added only once per reused
        // row rather than on every bind.
        if(rcv_item_shaixuan.getItemDecorationCount() == 0) {
            rcv_item_shaixuan.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
        }
        rcv_item_shaixuan.setAdapter(mPopuItemShaixuanAdapter);


        mPopuItemShaixuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A selected item is always cleared, and an unselected one is set only at the
                // tapped position: with A selected, tapping C clears A and selects C; tapping C
                // again clears it, leaving none selected.
                for (int i = 0; i < adapter.getData().size(); i++) {

                    ShaiXuanBean.ThemesBean mThemesBean =
                            (ShaiXuanBean.ThemesBean) adapter.getData().get(i);

                    if (mThemesBean.isSelection()) {

                        mThemesBean.setSelection(false);

                    } else {
                        if (position == i) {
                            mThemesBean.setSelection(true);

                        } else {
                            mThemesBean.setSelection(false);

                        }

                    }

                }
                mPopuItemShaixuanAdapter.notifyDataSetChanged();

            }
        });
    }
}
