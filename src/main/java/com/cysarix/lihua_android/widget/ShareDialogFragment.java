/*
 * Shows a cancelable share sheet and, on a tap, sends a webpage link to WeChat either as a chat
 * message or to the Moments timeline. onCreateDialog builds the dialog from the dialog_share
 * layout and gives each clickable view a MyOnClickLisener. onClick routes by view id and calls
 * shareVideo before dismissing for the two share options. shareVideo reads the "shareUrl" and
 * "info" entries from the fragment arguments, so the caller must set those arguments before
 * showing the fragment.
 */
package com.cysarix.lihua_android.widget;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cysarix.lihua_android.R;

public class ShareDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = new Dialog(getActivity(), R.style.dialog);
        dlg.setContentView(R.layout.dialog_share);
        dlg.setCancelable(true);

        LinearLayout ll_konbai_ui = (LinearLayout) dlg.findViewById(R.id.ll_konbai_ui);
        LinearLayout ll_ui = (LinearLayout) dlg.findViewById(R.id.ll_ui);

        // Each view gets its own listener instance; the instances hold no state, so they all
        // behave the same.
        ll_konbai_ui.setOnClickListener(new MyOnClickLisener());
        ll_ui.setOnClickListener(new MyOnClickLisener());

        TextView tv_haoyou_share = (TextView) dlg.findViewById(R.id.tv_haoyou_share);
        TextView tv_pengyouquan_share = (TextView) dlg.findViewById(R.id.tv_pengyouquan_share);
        TextView tv_quxiao = (TextView) dlg.findViewById(R.id.tv_quxiao);

        tv_haoyou_share.setOnClickListener(new MyOnClickLisener());
        tv_pengyouquan_share.setOnClickListener(new MyOnClickLisener());
        tv_quxiao.setOnClickListener(new MyOnClickLisener());
        return dlg;
    }

    public class MyOnClickLisener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Routing is by resource id alone, so an id with no case here does nothing when
            // tapped.
            switch (view.getId()) {
                case R.id.ll_konbai_ui:
                    dismiss();
                    break;
                case R.id.tv_haoyou_share:
                    // true selects the single-chat scene in shareVideo; the request is built and
                    // sent before dismiss is called.
                    shareVideo(true);
                    dismiss();
                    break;
                case R.id.tv_pengyouquan_share:
                    shareVideo(false);
                    dismiss();
                    break;
                case R.id.tv_quxiao:
                    dismiss();
                    break;
            }

        }
    }


    private void shareVideo(boolean isToFriend) {
        // A new API handle is created for every share. If WeChat is missing, a toast says so and
        // the method returns without building a request.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        boolean isWXInstalled = api.isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtils.Toast(getActivity(), "您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        String shareUrl = getArguments().getString("shareUrl");
        //如果不是http开头,拼接基础地址+shareUrl
        if(!TextUtils.isEmpty(shareUrl) && shareUrl.startsWith("http")){
            webpage.webpageUrl = shareUrl;
        }else {
            webpage.webpageUrl = NovateUtils.Url + shareUrl;
        }
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "商荟商城";
        // Bundle.getString returns null when "info" is absent, which leaves the description unset.
        msg.description = getArguments().getString("info");
        // The thumbnail is decoded from the app logo resource on each share.
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // true sends to a single chat (WXSceneSession); false posts to the Moments timeline
        // (WXSceneTimeline).
        if (isToFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // sendReq hands the request to the WeChat app, and its return value is not checked here.
        api.sendReq(req);

    }
}
