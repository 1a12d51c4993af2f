/*
 * Fills each row of a group's nested notice list with the notice title and time.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.NoticeBean;

public class NoticeSonListAdapter extends BaseQuickAdapter<NoticeBean.DataBean.ListBean, BaseViewHolder> {

    public NoticeSonListAdapter() {
        super(R.layout.item_rcv_notice_son_list);
    }


    /**
     * Taps on these rows are handled by the listener NoticeListAdapter sets, not here.
     */
    @Override
    protected void convert(BaseViewHolder helper,  NoticeBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_tlite,item.getTitle());
        helper.setText(R.id.tv_time,item.getTime());
    }
}
