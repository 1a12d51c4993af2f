/*
 * Renders flight-info list entries as rows that show a type name and a business name, with convert
 * called once for each bound row.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.JiPiaoInfoBean;

/**
 * 旅游  机票时间slider

 */

public class JiPiaoInfoListAdapter extends BaseQuickAdapter<JiPiaoInfoBean.ListBean, BaseViewHolder> {
    public JiPiaoInfoListAdapter() {
        super(R.layout.item_rcv_jipiao_info_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiPiaoInfoBean.ListBean item) {
        // Only these two labels are filled from the entry; no other view in the row is touched.
        helper.setText(R.id.tv_name,item.getTypeName());
        helper.setText(R.id.tv_but_name,item.getBusinessName());
    }
}
