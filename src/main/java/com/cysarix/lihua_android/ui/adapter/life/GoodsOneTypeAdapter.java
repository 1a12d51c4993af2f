/*
 * Binds each first-level category row by setting its name and giving it a fresh nested list of
 * that category's second-level entries, drawn by TwoTypeAdapter. A tap in a nested list becomes
 * the pair of outer adapter position and inner position, sent to the listener from
 * setmOnTwoTypeItemClick. With no listener set, taps do nothing. The highlight is read from
 * itemBGColor only when a row is bound, so a changed flag shows once that row is bound again.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;

/**
 * Shop catalogue menu: each first-level category with its second-level categories below it. The
 * second-level entry whose itemBGColor is set is highlighted; tapping an entry reports both
 * indexes to the OnTwoTypeItemClick.
 */
public class GoodsOneTypeAdapter extends BaseQuickAdapter<GoodsListEntityBean.DataBean, BaseViewHolder> {

    /**
     * oneTypeIndex is the outer holder's adapter position as read at tap time; twoTypeIndex is the
     * position inside that row's nested list.
     */
    public interface OnTwoTypeItemClick {
        void onTwoTypeItemClick(int oneTypeIndex, int twoTypeIndex);
    }

    private OnTwoTypeItemClick mOnTwoTypeItemClick;

    public GoodsOneTypeAdapter() {
        super(R.layout.item_goods_one_type);
    }

    public void setmOnTwoTypeItemClick(OnTwoTypeItemClick onTwoTypeItemClick) {
        mOnTwoTypeItemClick = onTwoTypeItemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsListEntityBean.DataBean item) {
        helper.setText(R.id.tv_type_name, item.getClassifyName());
        RecyclerView rcv_goods_two_type = helper.getView(R.id.rcv_goods_two_type);
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous category's nested list or click handler.
        TwoTypeAdapter adapter = new TwoTypeAdapter();
        rcv_goods_two_type.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_goods_two_type.setAdapter(adapter);
        adapter.setNewData(item.getDataList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnTwoTypeItemClick != null) {
                    // The outer position is read when the tap happens rather than fixed at bind
                    // time, so it follows rows that moved after binding.
                    mOnTwoTypeItemClick.onTwoTypeItemClick(helper.getAdapterPosition(), position);
                }
            }
        });
    }

    /** Second-level category rows: the name, and the selection mark on the highlighted one. */
    private static class TwoTypeAdapter extends BaseQuickAdapter<GoodsListEntityBean.DataBean.DataListBean, BaseViewHolder> {

        TwoTypeAdapter() {
            super(R.layout.item_goods_two_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListEntityBean.DataBean.DataListBean item) {
            helper.setText(R.id.tv_type_name, item.getClassifyName());
            // Mark and background are both set in both states because a recycled row would
            // otherwise keep the previous entry's highlight.
            helper.setVisible(R.id.tv_is_xuanzhong, item.isItemBGColor());
            helper.itemView.setBackgroundResource(item.isItemBGColor() ? R.color.white : R.color.transparent);
        }
    }
}
