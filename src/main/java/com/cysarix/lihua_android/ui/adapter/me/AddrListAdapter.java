/*
 * Fills each address-list row with the consignee, a masked phone number and the location joined to
 * the detailed address, and reports taps on the edit icon through the adapter's child-click
 * listener.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.AddrListBean;

public class AddrListAdapter extends BaseQuickAdapter<AddrListBean.AddressListBean, BaseViewHolder> {
    public AddrListAdapter() {
        super(R.layout.item_rcv_addr_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddrListBean.AddressListBean item) {

        // mask the middle digits of the phone number
        String tel = item.getMobile().substring(0,3)+"****"+item.getMobile().substring(7,item.getMobile().length());
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_tel, tel);
        helper.setText(R.id.tv_address, item.getLocation() + item.getDetailedAddress());
        helper.addOnClickListener(R.id.iv_xiugai);

    }
}
