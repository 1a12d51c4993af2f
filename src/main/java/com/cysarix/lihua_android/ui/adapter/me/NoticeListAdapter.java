/*
 * Shows notices grouped under a time heading, and each group holds a nested list of its notices.
 * The group's isSelet flag shows or hides that list on every bind, so expanding or collapsing a
 * group takes a change of that flag and a rebind of the row. Tapping a notice opens
 * WebAgreementActivity on that notice's detail page.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.api.NovateUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.bean.NoticeBean;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {

    public NoticeListAdapter() {
        super(R.layout.item_rcv_notice_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final NoticeBean.DataBean item) {
        // The time and the heading are joined by seven spaces into one text.
        helper.setText(R.id.tv_name, item.getTime() + "       " + item.getTimeTitle());

        // A fresh child adapter is filled on every bind, so a recycled row never keeps another
        // group's notices.
        NoticeSonListAdapter adapter = new NoticeSonListAdapter();
        RecyclerView rcv_notice_son = helper.getView(R.id.rcv_notice_son);
        ImageView iv_img = helper.getView(R.id.iv_img);
        rcv_notice_son.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_notice_son.setAdapter(adapter);
        adapter.setNewData(item.getList());
        // expanded groups show their children and a rotated arrow
        if (item.isSelet()) {
            rcv_notice_son.setVisibility(View.VISIBLE);
            iv_img.setRotation(90f);
        } else {
            rcv_notice_son.setVisibility(View.GONE);
            iv_img.setRotation(0);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, WebAgreementActivity.class);
                // Builds the page address from NovateUtils.Url, the notice path and the tapped
                // child's id; id 12 gives Url + "/api/index/findExhibitionNotice?id=12", and the
                // title extra reads details (详情).
                intent.putExtra("url", NovateUtils.Url+"/api/index/findExhibitionNotice?id="+item.getList().get(position).getId());
                intent.putExtra("title", "详情");
                mContext.startActivity(intent);
            }
        });


    }
}
