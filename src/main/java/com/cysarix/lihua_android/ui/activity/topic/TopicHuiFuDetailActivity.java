/*
 * Shows one topic reply and a paged list of its comments, both fetched for the replyId extra.
 * getJSON fetches the reply, and handler message 1 makes setData bind the header text, images and
 * video. gethuifu appends a page of comments, and message 2 makes datahuifu bind them or makes the
 * layout show its empty state. upView starts a fresh load by resetting page, refresh and isWU and
 * clearing list. Load-more advances page until a short page sets isWU, and refresh records which
 * gesture is pending so the matching finish call runs when the page arrives.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.api.HttpUrlBend;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.bean.PinLunBend;
import com.cysarix.lihua_android.ui.bean.TopicHuifuDetilDto;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.utils.Config;
import com.cysarix.lihua_android.utils.DisplayUtil;
import com.cysarix.lihua_android.widget.MyGridView;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.BaseRefreshListener;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** *
 * 话题回复
 *
 */
public class TopicHuiFuDetailActivity extends WBaseActivity  {

    /**
     * Reply id read from the launching intent; it keys the detail request, every comment page
     * request and the extra passed on an item tap.
     */
    String replyId;
    private TextView tv_title;
    private JZVideoPlayerStandard jzVideo;
    private TextView tv_content;
    private TextView tv_time;
    private MyGridView gv_images;
    private TextView tv_du;
    private TextView tv_pinglun;
    private TextView tv_huo;
    private RelativeLayout rl4;
    private TopicDes mTopicDes;
    private ListView mListView;
    /**
     * Comments currently bound: each page is appended; upView clears the list.
     */
    private ArrayList<PinLunBend> list = new ArrayList<>();
    private MyAdaper<PinLunBend> myAdaper;

    private PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Page number sent with each comment request, starting at 1; upView resets it to 1 and each
     * load-more raises it by one.
     */
    private int page=1;
    /**
     * Pending gesture, so the handler and datahuifu stop the right indicator: 1 after upView (pull
     * refresh or first load), 2 after load-more, 0 only before upView first runs.
     */
    private int refresh=0;
    /**
     * Set once a page comes back shorter than Config.ROWS; while true, load-more shows a notice
     * and state 4 instead of requesting; upView clears it.
     */
    private boolean isWU=false;
    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_topic_reply);
        replyId = getIntent().getStringExtra("replyId");
    }

    @Override
    protected void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        gv_images = (MyGridView) findViewById(R.id.gv_images);
        tv_du = (TextView) findViewById(R.id.tv_du);
        tv_pinglun = (TextView) findViewById(R.id.tv_pinglun);
        tv_huo = (TextView) findViewById(R.id.tv_huo);
        rl4 = (RelativeLayout) findViewById(R.id.rl4);
        jzVideo = (JZVideoPlayerStandard) findViewById(R.id.jzVideo);
        mListView = (ListView) findViewById(R.id.mListView);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_list);
        // White divider, 4dp converted to pixels for this screen's density.
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
        mListView.setDividerHeight(DisplayUtil.dp2Px(getBaseContext(), 4));
    }

    @Override
    protected void initData() {
        tv_title.setText("回复详情");
        getJSON();
        // upView clears the list and requests page 1 of the comments together with the detail.
        upView();
    }

    @Override
    protected void initClick() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes list directly because the adapter reads that same list
                // object; the tapped comment's reply id goes to IssuePinLunActivity under request
                // code 1.
                Intent intent = new Intent(baseActivity, IssuePinLunActivity.class);
                intent.putExtra("replyId", list.get(position).getReplyId());
                startActivityForResult(intent, 1);
            }
        });

        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                upView();
            }

            @Override
            public void loadMore() {
                if (isWU){
                    ToastUtils.Toast(baseActivity,getResources().getString(R.string.kongMsg));
                    mPullToRefreshLayout.showView(4);
                }else {
                    // Marks load-more as pending so the page-arrival path calls finishLoadMore
                    // rather than finishRefresh.
                    refresh=2;
                    page += 1;
                    gethuifu();
                }
            }
        });
    }

    /**
     * Created with no looper argument while the activity is constructed, so messages are handled
     * on the main thread; the network callbacks post here so the view updates run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setData();
                    break;
                case 2:
                    // Still empty only when no page so far has returned a comment; the indicator
                    // is stopped and state 2 shown instead of binding the adapter.
                    if (list.size()==0){
                        if (refresh==1){
                            mPullToRefreshLayout.finishRefresh();
                        }else if (refresh==2){
                            mPullToRefreshLayout.finishLoadMore();
                        }
                        mPullToRefreshLayout.showView(2);
                    }else {
                        datahuifu();
                    }
                    break;
            }
        }
    };

    private void getJSON() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("replyId", replyId);
        NovateUtils.getInstance().Post2(getBaseContext(), "/interface/app/getTopicReplyById", map, new NovateUtils.setRequestReturn<TopicHuifuDetilDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getBaseContext(), throwable.getMessage());
            }

            @Override
            public void onSuccee(TopicHuifuDetilDto response) {
                // Maps the reply's fields onto the TopicDes fields that setData reads, then hands
                // over to the main thread via message 1.
                mTopicDes = new TopicDes();
                // Appending "" turns each field into a String, so a null field other than the
                // images is stored as the text "null".
                mTopicDes.setTopicTitle(response.getReplyContent() + "");
                // Images stay null when absent so setData can hide the image row; otherwise the
                // value is stored as text.
                mTopicDes.setTopicImgs(response.getReplyImgs() == null ? null : response.getReplyImgs() + "");
                mTopicDes.setCreateTime(response.getCreateTime() + "");
                mTopicDes.setTopicVideosImg(response.getReplyVideosImgs());
                mTopicDes.setTopicVideos(response.getReplyVideos());
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Only reached through message 1, so mTopicDes has been built by the time the header is
     * filled.
     */
    private void setData() {
        tv_content.setText(mTopicDes.getTopicTitle()+"");
        tv_huo.setText(mTopicDes.getTopicHot()+"");
        tv_pinglun.setText(mTopicDes.getTopicPraise()+"");
        tv_du.setText(mTopicDes.getTopicReply()+"");
        tv_time.setText(mTopicDes.getCreateTime()+"");
        if (mTopicDes.getTopicImgs()!= null) {
            rl4.setVisibility(View.VISIBLE);
            AllPublic.initInfoImagesDEL(baseActivity, gv_images, mTopicDes.getTopicImgs());
        } else {
            rl4.setVisibility(View.GONE);
        }
        // The player shows only when a thumbnail path exists; both paths are relative and get the
        // HttpUrl download prefixes, with the thumbnail loaded into the player's own image view.
        if (!TextUtils.isEmpty(mTopicDes.getTopicVideosImg())) {
            jzVideo.setVisibility(View.VISIBLE);
            jzVideo.setUp(HttpUrl.DowVideo + mTopicDes.getTopicVideos(),
                    0, "");
            //加载
            ImageLoaderUtils.loadImg(this, HttpUrl.DowImg + mTopicDes.getTopicVideosImg(), jzVideo.thumbImageView);
        } else {
            jzVideo.setVisibility(View.GONE);
        }
    }
    /**
     * 获取回复
     */
    private void gethuifu() {
        // Requests the current page and appends it; it never clears list, so a fresh load depends
        // on upView emptying it first.
        HttpUrlBend.getPingLunList(baseActivity, replyId,page, new HttpUrlBend.GetPingLunList() {
            @Override
            public void result(ArrayList<PinLunBend> mArrayList) {
                list.addAll(mArrayList);
                // A short page marks the end: with ROWS at 10, a page of 7 sets isWU, while a full
                // page of 10 keeps paging on and the next request may bring back nothing.
                if (mArrayList.size()< Config.ROWS){
                    isWU=true;
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    private void datahuifu() {
        Log.e("获取评论列表", "datahuifu: "+list.size() );
        // The adapter is built once; later binds only refresh it because list stays the same
        // object.
        if (myAdaper == null) {
        myAdaper = new MyAdaper<PinLunBend>(list, R.layout.item_pinglun) {
            @Override
            public void bindView(ViewHolder holder, PinLunBend obj, int position) {
                holder.setText(R.id.tv_userName, obj.getNickName());
                holder.setImageyuan(R.id.iv_userImg, obj.getHeadPicUrl());
                holder.setText(R.id.tv_content, obj.getEvalContent());
                holder.setText(R.id.tv_time, obj.getCreateTime());
            }
        };
        mListView.setAdapter(myAdaper);
        }
        myAdaper.notifyDataSetChanged();
        // Stops whichever indicator refresh names, then switches the layout to state 0.
        if (refresh==1){
            mPullToRefreshLayout.finishRefresh();
        }else if (refresh==2){
            mPullToRefreshLayout.finishLoadMore();
        }
        mPullToRefreshLayout.showView(0);
    }
    /**
     * Resets paging and empties the list before fetching, notifying an existing adapter at once so
     * the ListView does not keep drawing rows that were just removed.
     */
    private void upView() {
        refresh=1;
        page=1;
        list.clear();
        if (myAdaper != null) {
            myAdaper.notifyDataSetChanged();
        }
        isWU=false;
        gethuifu();
        // The detail is fetched again as well, so a pull refresh updates the header along with the
        // comments.
        getJSON();
    }
}
