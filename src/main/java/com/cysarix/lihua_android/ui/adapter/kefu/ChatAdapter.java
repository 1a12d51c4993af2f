/*
 * Renders each chat message into a row that holds both a service-side and a user-side layout,
 * showing one side and hiding the other. convert uses two flags, who sent the message and whether
 * it is a picture, to set which views are visible. It then fills the shown side's name, text and
 * head picture. Each of these views has its visibility set on every bind, so a reused row does not
 * keep the previous message's layout.
 */
package com.cysarix.lihua_android.ui.adapter.kefu;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ChatBean;

/**
 * Chat messages: the service's (isServiceSend 1) on the service side, the user's on the user
 * side, each with the sender's name and head picture. A picture message (messageType 2) holds the
 * picture URL and shows it in iv_img_msg, whose taps reach the screen.
 */
public class ChatAdapter extends BaseQuickAdapter<ChatBean.ListBean, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_rcv_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean.ListBean item) {
        // Any value other than 1 counts as a message from the user.
        boolean fromService = item.getIsServiceSend() == 1;
        boolean picture = item.getMessageType() == 2;
        helper.setText(R.id.tv_time, item.getSendTime());
        helper.setGone(R.id.rl_kefu, fromService);
        helper.setGone(R.id.iv_kufu_img, fromService);
        helper.setGone(R.id.tv_kefu_name, fromService);
        // A picture message hides the sender's text view and shows iv_img_msg instead; e.g. a
        // service picture leaves rl_kefu visible, tv_kefu_msg gone and iv_img_msg visible.
        helper.setGone(R.id.tv_kefu_msg, fromService && !picture);
        helper.setGone(R.id.rl_user, !fromService);
        helper.setGone(R.id.iv_user_img, !fromService);
        helper.setGone(R.id.tv_user_name, !fromService);
        helper.setGone(R.id.tv_user_msg, !fromService && !picture);
        helper.setGone(R.id.iv_img_msg, picture);
        if (fromService) {
            helper.setText(R.id.tv_kefu_name, item.getServiceUserName());
            // For a picture the text is still set, but its view is gone; the same text is the
            // picture URL loaded below.
            helper.setText(R.id.tv_kefu_msg, item.getMessage());
            ImageLoaderUtils.loadImg_2(mContext, item.getServiceUserHeadPicUrl(), helper.<ImageView>getView(R.id.iv_kufu_img), R.mipmap.morentouxiang_icon);
        } else {
            helper.setText(R.id.tv_user_name, item.getClientUserName());
            helper.setText(R.id.tv_user_msg, item.getMessage());
            ImageLoaderUtils.loadImg_2(mContext, item.getClientUserHeadPicUrl(), helper.<ImageView>getView(R.id.iv_user_img), R.mipmap.morentouxiang_icon);
        }
        if (picture) {
            ImageLoaderUtils.loadImg(mContext, item.getMessage(), helper.<ImageView>getView(R.id.iv_img_msg));
        }
        // Registered on every row, but the view is gone on text messages, so only picture rows can
        // be tapped.
        helper.addOnClickListener(R.id.iv_img_msg);
    }
}
