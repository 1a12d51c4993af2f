/*
 * Binds destination entries for the home travel search into rows that show only each entry's name,
 * using the shared filter-item layout.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouBean;

/**
 * 首页旅游自由行搜素 item 目的地
 */


public class ItemHomeSearchAdapter extends BaseQuickAdapter<LvYouBean.LvYou, BaseViewHolder> {
    public ItemHomeSearchAdapter() {
        super(R.layout.item_popu_shaixuan_item);

    }

    /**
     * The library calls this once per bound row; only tv_item_name is written.
     */
    @Override
    protected void convert(BaseViewHolder helper, LvYouBean.LvYou item) {
        helper.setText(R.id.tv_item_name, item.getName());
    }
}
