/*
 * Renders each review from ShaiDanBean as a row with the user's name, spec, content, star rating
 * and avatar, plus a nested three-column grid of the review's pictures. Each bind creates a fresh
 * PingJiaPicAdapter for the nested RecyclerView and fills it with the item's picture URLs. Tapping
 * a picture opens PhotoListActivity at that index and passes the whole list.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.ui.PhotoListActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.shaidan.PingJiaPicAdapter;
import com.cysarix.lihua_android.ui.bean.ShaiDanBean;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.ArrayList;

public class PingJiaListAdapter extends BaseQuickAdapter<ShaiDanBean.ListBean,BaseViewHolder> {
    /**
     * Holds only the nested adapter created by the latest convert call, since every bind
     * overwrites it.
     */
    PingJiaPicAdapter mPingJiaPicAdapter;
    public PingJiaListAdapter() {
        super(R.layout.item_rcv_pingjia_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaiDanBean.ListBean item) {
        helper.setText(R.id.tv_user_name,item.getUserName());
        helper.setText(R.id.tv_guige,item.getSpecName());
        helper.setText(R.id.tv_content,item.getContent());
        final RatingBar ratingBar = helper.getView(R.id.ratingBar);
        final RecyclerView rcv = helper.getView(R.id.rcv_pingjia_img);

        ratingBar.setRating(item.getStarNumber());
        ImageLoaderUtils.loadCache_2(mContext,item.getHeadPicUrl(),
                (ImageView) helper.getView(R.id.iv_user_img),R.mipmap.morentouxiang_icon);

        // The cast requires getWholePicUrlList() to return an ArrayList, because
        // putStringArrayListExtra takes that type; any other List implementation throws
        // ClassCastException here.
        final ArrayList<String> mDatas= (ArrayList<String>) item.getWholePicUrlList();
        mPingJiaPicAdapter = new PingJiaPicAdapter();
        // Row views are recycled, so the nested RecyclerView may already carry the spacing, and
        // adding it on every bind would stack the 3dp gaps.
        if (rcv.getItemDecorationCount() == 0) {
            rcv.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
        }
        rcv.setLayoutManager(new GridLayoutManager(mContext,3));
        rcv.setAdapter(mPingJiaPicAdapter);
        // The listener captures this item's final mDatas, so each grid opens its own review's
        // pictures even though the field above is replaced on every bind.
        mPingJiaPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,PhotoListActivity.class);
                intent.putExtra("type","string");
                intent.putExtra("position",position);
                intent.putStringArrayListExtra("data",mDatas);
                mContext.startActivity(intent);
            }
        });
        mPingJiaPicAdapter.setNewData(mDatas);


    }
}
