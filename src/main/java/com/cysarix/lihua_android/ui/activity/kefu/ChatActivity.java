/*
 * Runs a chat screen with a service contact. It loads conversation history one page at a time,
 * checks for new messages three seconds after each poll response, and sends text or uploaded
 * images. getChatData replaces or prepends to the shared mDatas list through setShopsRcvData, and
 * getKefuChatData appends to that same list. page records the last history page requested and is
 * rolled back when a request fails or returns nothing. Sending resets page to 1 and reloads. The
 * poll runnable is rescheduled from each response and removed in onDestroy.
 */
package com.cysarix.lihua_android.ui.activity.kefu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.ui.PhotoActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.tamic.novate.Throwable;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.MyApi;
import com.cysarix.lihua_android.ui.adapter.kefu.ChatAdapter;
import com.cysarix.lihua_android.ui.bean.ChatBean;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ChatActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private EditText et_add_msg;
    private RecyclerView rcv_chat_list;
    private ChatAdapter mChatAdapter;
    /**
     * 1-based history page. Page 1 replaces the list; higher pages are prepended as older
     * messages.
     */
    private int page = 1;
    private ImageView iv_send_img;
    /**
     * Built anew on each image-button tap, so it stays null until the first tap.
     */
    private TakingPicturesPopupWindow picturesPopupWindow;
    private SwipeRefreshLayout swipe;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_chat;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(ChatActivity.this, R.color.white);
        StatusBarUtil.changStatusIconCollor(ChatActivity.this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_send_msg).setOnClickListener(this);
        findViewById(R.id.iv_send_img).setOnClickListener(this);
        et_add_msg = findViewById(R.id.et_add_msg);
        rcv_chat_list = findViewById(R.id.rcv_chat_list);
        swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Loads page 1 of the history.
        getChatData();
        // Starts polling. Each poll response, success or error, schedules the next one until the
        // activity is destroyed.
        mHandler.postDelayed(runnable, 3000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the popup built by the most recent image-button tap.
        picturesPopupWindow.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.iv_send_img:
                if (!ButtonUtils.isFastDoubleClick()) {
                    upUserImgPopu();
                    // A fresh popup is configured by upUserImgPopu just before it is shown,
                    // anchored to the input field.
                    picturesPopupWindow.show(et_add_msg, false);
                }
                break;
            case R.id.tv_send_msg:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Whitespace-only input counts as empty; only the trimmed text is sent.
                    if (TextUtils.isEmpty(et_add_msg.getText().toString().trim())) {
                        ToastUtils.Toast(mContext, "请输入消息");
                        return;
                    }
                    // Typed text is sent with type "1"; upload sends image URLs with type "2".
                    sendMsg(et_add_msg.getText().toString().trim(), "1");
                }
                break;
        }
    }

    private void getChatData() {
        // The shop and contact IDs come from the launching intent's extras; the poll and send
        // requests use the same two.
        HashMap map = new HashMap();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("serviceUserId", getIntent().getStringExtra("serviceUserId"));
        map.put("pageNo", page + "");
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/findClientHistoryTalkRecord", map,
                new NovateUtils.setRequestReturn<ChatBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        swipe.setRefreshing(false);
                        ToastUtils.Toast(mContext, throwable.getMessage());
                        // Undoes the increment made in onRefresh, so the next pull-down asks for
                        // the same page again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccee(ChatBean response) {
                        swipe.setRefreshing(false);
                        // setShopsRcvData chooses between replacing and prepending based on the
                        // current page.
                        setShopsRcvData(response.getList());
                    }
                });
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper. Both the
     * initial post and every poll response schedule the runnable through it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getKefuChatData();
        }
    };

    private void getKefuChatData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("serviceUserId", getIntent().getStringExtra("serviceUserId"));
        // Unlike getChatData, this request sends no pageNo.
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/findClientNewTalkRecord",
                map, new NovateUtils.setRequestReturn<ChatBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.Toast(mContext, throwable.getMessage());
                        // The isDestroyed check ends the chain for a request still in flight when
                        // the activity closes, which removeCallbacks in onDestroy cannot reach.
                        if (!isDestroyed()) {
                            mHandler.postDelayed(runnable, 3000);
                        }
                    }

                    @Override
                    public void onSuccee(ChatBean response) {
                        // Before a history page has loaded there is no list yet; that history
                        // holds these messages too.
                        if (mDatas != null && response.getList().size() > 0) {
                            mDatas.addAll(response.getList());
                            mChatAdapter.notifyDataSetChanged();
                            // Scrolls to the last item, so the newest message is visible.
                            rcv_chat_list.scrollToPosition(mDatas.size() - 1);
                        }
                        // Keeps the 3-second poll going while the activity lives.
                        if (!isDestroyed()) {
                            mHandler.postDelayed(runnable, 3000);
                        }
                    }
                });
    }

    /**
     * On page 1 this is set to the same list object passed to setNewData. Older pages and polled
     * messages are then added to it and followed by notifyDataSetChanged.
     */
    private List<ChatBean.ListBean> mDatas;

    private void setShopsRcvData(final List<ChatBean.ListBean> list) {
        // The adapter, layout manager and click handler are set up once, on the first successful
        // load.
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
                            // position indexes mDatas; for image messages the message field holds
                            // the URL sent by upload.
                            intent.putExtra("url", mDatas.get(position).getMessage());
                            startActivity(intent);
                            break;

                        default:
                            break;
                    }
                }
            });
        }
        // Page 1 replaces the whole list, which is how the reload after sending takes effect.
        if (page == 1) {//第一页
            mDatas = list;
            mChatAdapter.setNewData(list);
            rcv_chat_list.scrollToPosition(mDatas.size() - 1);
        } else {
            if (list.size() > 0) {
                // An older page goes above the messages already shown.
                mDatas.addAll(0, list);
                mChatAdapter.notifyDataSetChanged();
            } else {
                // On an empty older page, the number is rolled back so the next pull-down asks for
                // the same page.
                page--;
            }
        }
    }

    /**
     * On success, clears the input and reloads page 1, so the sent message appears from the
     * server's history rather than being added locally.
     */
    private void sendMsg(String msg, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("serviceUserId", getIntent().getStringExtra("serviceUserId"));
        map.put("message", msg);
        map.put("messageType", type);
        NovateUtils.getInstance().Post(mContext, "/api/appTalk/clientSendMessage",
                map, new NovateUtils.setRequestReturn<Object>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.Toast(mContext, throwable.getMessage());
                    }

                    @Override
                    public void onSuccee(Object response) {
                        et_add_msg.setText("");
                        page = 1;
                        getChatData();
                    }
                });
    }

    private void upUserImgPopu() {
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String url) {
                upload(url);
            }
        });
    }

    private void upload(final String filePath) {
        File file = new File(filePath);//filePath 图片地址
        // The file goes out as a multipart part named "file"; the returned picture URL is then
        // sent as a type "2" message.
        NovateUtils.getInstance().getNovate_2(mContext).call(
                NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).upload(NovateUtils.getPart("file", file)),
                new FileBaseSubscriber<PicBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.Toast(mContext, "请重新上传图片:" + e.getMessage().toString());
                    }

                    @Override
                    public void onNext(PicBean upImgBean) {
                        // Only a code of 0 leads to sending the image message.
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
        // Each pull-down asks for the next page number, or for page 1 again while none has loaded.
        if (mDatas != null) {
            page++;
        }
        getChatData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a poll that is scheduled but not yet run.
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }
}
