/*
 * A customer-service chat screen. On init it asks the server for the platform service user ID.
 * When that succeeds it loads history page 1 and starts a poll that fetches new messages every
 * 3000 ms and appends them to the list. Pull-to-refresh loads the next history page, and sending
 * text or an uploaded image URL posts a message and then reloads page 1. The requests share
 * serviceUserId, page and mDatas, and onDestroy stops the poll chain through the destroyed flag
 * and by removing the pending runnable.
 */
package com.cysarix.lihua_android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.ui.PhotoActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.MyApi;
import com.cysarix.lihua_android.ui.adapter.kefu.ChatAdapter;
import com.cysarix.lihua_android.ui.bean.ChatBean;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class KeFuFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until findPlatformServiceId succeeds, then sent with every history, poll and send
     * request.
     */
    private String serviceUserId;
    private SwipeRefreshLayout swipe;
    private RecyclerView rcv_chat_list;
    private ChatAdapter mChatAdapter;
    /**
     * Null until the first history response arrives; page 1 replaces it, and older pages and
     * polled messages are added to it.
     */
    private List<ChatBean.ListBean> mDatas;
    private EditText et_add_msg;
    /**
     * History page number, starting at 1. onRefresh increments it, a failed or empty load steps it
     * back, and a successful send resets it to 1.
     */
    private int page = 1;
    private Handler mHandler = new Handler();
    /**
     * Set in onDestroy. The poll callbacks check it so that a response arriving after destruction
     * does not repost the runnable.
     */
    private boolean destroyed;
    /**
     * Poll task. getKefuChatData reposts it after each poll, so the polls form a chain
     * 3000 ms apart.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getKefuChatData();
        }
    };

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_kefu;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tv_send_msg).setOnClickListener(this);
        view.findViewById(R.id.iv_send_img).setOnClickListener(this);
        et_add_msg = (EditText) view.findViewById(R.id.et_add_msg);
        rcv_chat_list = (RecyclerView) view.findViewById(R.id.rcv_chat_list);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white);
        StatusBarUtil.changStatusIconCollor(getActivity(), true);
        findPlatformServiceId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_msg:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_add_msg.getText().toString().trim())) {
                    ToastUtils.Toast(mContext, "请输入消息");
                    return;
                }
                // The trimmed text is sent as message type "1"; upload sends picture URLs as type
                // "2".
                sendMsg(et_add_msg.getText().toString().trim(), "1");
                break;
            case R.id.iv_send_img:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // A new popup and listener are created on each tap, and this must happen before
                // show, since show uses the new instance.
                upUserImgPopu();
                picturesPopupWindow.show(et_add_msg, false);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // picturesPopupWindow is only assigned in upUserImgPopu, which runs when the image button
        // is tapped.
        picturesPopupWindow.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 查询平台客服ID
     */
    private void findPlatformServiceId() {
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/findPlatformServiceId", map, new NovateUtils.setRequestReturn<ChatBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(ChatBean response) {
                // The ID is stored before getChatData because both the history request and the
                // poll send it. The first poll is queued 3000 ms after the history request is
                // issued, not after it returns.
                serviceUserId = response.getServiceUserId();
                getChatData();
                mHandler.postDelayed(runnable, 3000);
            }
        });
    }

    private void getChatData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", "0");
        map.put("serviceUserId", serviceUserId);
        map.put("pageNo", page + "");
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/findClientHistoryTalkRecord", map, new NovateUtils.setRequestReturn<ChatBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                swipe.setRefreshing(false);
                ToastUtils.Toast(mContext, throwable.getMessage());
                // Undoes the increment from onRefresh so the next pull asks for the same page
                // again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccee(ChatBean response) {
                swipe.setRefreshing(false);
                setShopsRcvData(response.getList());
            }
        });
    }

    /**
     * Fetches messages without a page number, appends any that arrive to the end of mDatas and
     * scrolls to the last item.
     */
    private void getKefuChatData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", "0");
        map.put("serviceUserId", serviceUserId);
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/findClientNewTalkRecord", map, new NovateUtils.setRequestReturn<ChatBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
                if (!destroyed) {
                    mHandler.postDelayed(runnable, 3000);
                }
            }

            @Override
            public void onSuccee(ChatBean response) {
                if (destroyed) {
                    return;
                }
                // New items are added only once history has loaded (mDatas non-null) and the
                // response list is non-empty; either way the poll is queued again below.
                if (mDatas != null && response.getList().size() > 0) {
                    mDatas.addAll(response.getList());
                    mChatAdapter.notifyDataSetChanged();
                    rcv_chat_list.scrollToPosition(mDatas.size() - 1);
                }
                // The poll is rescheduled here and after an error, until the fragment is destroyed.
                mHandler.postDelayed(runnable, 3000);
            }
        });
    }

    /**
     * Creates the adapter, layout manager and image-click listener on the first response only;
     * later calls reuse them.
     */
    private void setShopsRcvData(List<ChatBean.ListBean> list) {
        if (mChatAdapter == null) {
            mChatAdapter = new ChatAdapter();
            rcv_chat_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_chat_list.setAdapter(mChatAdapter);
            mChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_img_msg:
                            Intent intent = new Intent(mContext, PhotoActivity.class);
                            // For image messages the message field holds the picture URL, because
                            // upload sends getPicUrl through sendMsg; it is passed to
                            // PhotoActivity as the "url" extra.
                            intent.putExtra("url", mDatas.get(position).getMessage());
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
        // Page 1 replaces the whole list and scrolls to the newest item at the end. Later pages
        // are appended, and an empty page steps page back: for example, a refresh moves page from
        // 1 to 2, an empty result sets it back to 1, and the next refresh asks for page 2 again.
        if (page == 1) {
            mDatas = list;
            mChatAdapter.setNewData(list);
            rcv_chat_list.scrollToPosition(mDatas.size() - 1);
        } else {
            if (list.size() > 0) {
                mDatas.addAll(list);
                mChatAdapter.notifyDataSetChanged();
            } else {
                page--;
            }
        }
    }

    private void sendMsg(String msg, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", "0");
        map.put("serviceUserId", serviceUserId);
        map.put("message", msg);
        map.put("messageType", type);
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/clientSendMessage", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                // After a send, the input is cleared and history is reloaded from page 1, so the
                // sent message appears from the server's list and any older pages shown earlier
                // are replaced.
                et_add_msg.setText("");
                page = 1;
                getChatData();
            }
        });
    }

    /**
     * Null until the image button is first tapped.
     */
    private TakingPicturesPopupWindow picturesPopupWindow;

    private void upUserImgPopu() {
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(final String realFilePath) {
                upload(realFilePath);
            }
        });
    }

    private void upload(final String filePath) {
        File file = new File(filePath);//filePath 图片地址
        // Sends the file as a multipart part named "file" through MyApi.upload, with the call
        // built by getNovate and run by getNovate_2.
        NovateUtils.getInstance().getNovate_2(mContext).call(NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).upload(NovateUtils.getPart("file", file)), new FileBaseSubscriber<PicBean>(null) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, "请重新上传图片:" + e.getMessage().toString());
            }

            @Override
            public void onNext(PicBean upImgBean) {
                // A code of 0 is treated as success, and the returned picture URL is then sent as
                // a type "2" message. Any other code only shows a toast.
                if (upImgBean.getCode() == 0) {
                    sendMsg(upImgBean.getData().getPicUrl(), "2");
                } else {
                    ToastUtils.Toast(mContext, "图片发送失败");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Both getChatData callbacks stop the refresh spinner, and the error path rolls this
        // increment back.
        page++;
        getChatData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Removes the queued poll. The destroyed flag above keeps a request that is already in
        // flight from queuing another.
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }
}
