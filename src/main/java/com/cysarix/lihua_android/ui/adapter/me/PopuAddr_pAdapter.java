/*
 * Lists top-level AddrBean entries by name in item_popu_addr, the row layout shared with the two
 * adapters for the nested levels.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.citypicker.bean.AddrBean;
import com.cysarix.lihua_android.R;

public class PopuAddr_pAdapter extends BaseQuickAdapter<AddrBean, BaseViewHolder> {
    public PopuAddr_pAdapter() {
        super(R.layout.item_popu_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
