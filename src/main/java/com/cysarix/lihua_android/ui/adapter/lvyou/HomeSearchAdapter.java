/*
 * Builds filter sections for a popup: each row shows a LvYou name above a four-column grid driven
 * by a new ItemHomeSearchAdapter.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouBean;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

public class HomeSearchAdapter extends BaseQuickAdapter<LvYouBean.LvYou,BaseViewHolder> {
    public HomeSearchAdapter() {
        super(R.layout.item_popu_shaixuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouBean.LvYou item) {
        helper.setText(R.id.tv_name,item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rcv_item_shaixuan);
        ItemHomeSearchAdapter adapter = new ItemHomeSearchAdapter();
        // The grid is filled from this adapter's whole data list via getData(), not from item, so
        // every section's grid holds the same entries.
        adapter.setNewData(getData());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        // Recycled rows keep their decoration, so the 5dp spacing is added only once per
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5f)));
        }
        recyclerView.setAdapter(adapter);
    }
}
