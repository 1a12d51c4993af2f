/*
 * Writes each String item unchanged into one item_rcv_jipiao cell. The adapter keeps no other
 * state, so the list handed to it is the whole grid.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;

/**
 * Service names of the service directory, one per grid cell.
 */
public class JiPiaoFragmentRceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JiPiaoFragmentRceAdapter() {
        super(R.layout.item_rcv_jipiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
