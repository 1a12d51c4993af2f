/*
 * Lists the CityListBeanX entries nested in an AddrBean by name, using the item_popu_addr row
 * layout it shares with the other two address adapters.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.citypicker.bean.AddrBean;
import com.cysarix.lihua_android.R;

public class PopuAddr_cAdapter extends BaseQuickAdapter<AddrBean.CityListBeanX, BaseViewHolder> {
    public PopuAddr_cAdapter() {
        super(R.layout.item_popu_addr);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrBean.CityListBeanX item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
