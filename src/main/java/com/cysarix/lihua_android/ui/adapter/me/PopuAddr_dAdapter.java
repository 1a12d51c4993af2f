/*
 * Lists the CityListBean entries nested one level below CityListBeanX by name, in the
 * item_popu_addr row layout shared with the other two address adapters.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.citypicker.bean.AddrBean;
import com.cysarix.lihua_android.R;

public class PopuAddr_dAdapter extends BaseQuickAdapter<AddrBean.CityListBeanX.CityListBean, BaseViewHolder> {
    public PopuAddr_dAdapter() {
        super(R.layout.item_popu_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrBean.CityListBeanX.CityListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
