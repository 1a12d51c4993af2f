/*
 * Shows one topic reply with a paged, pull-to-refresh list of its comments, fetched for the
 * replyId extra. getJSON loads the reply and binds the header text, image grid and video through
 * setData. gethuifu posts replyId with page and a page size of 10, then either replaces the
 * adapter data (page 1) or appends to it. Refresh resets page to 1 and load-more increments it
 * before calling gethuifu, while a failed load-more steps page back. The video player is released
 * on pause and gets the first chance to handle the back press.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.bean.PinLunBend;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.ui.bean.TopicHuifuDetilDto;
import com.cysarix.lihua_android.ui.bean.TopicPinglunDto;
import com.cysarix.lihua_android.ui.fragment.topic.TopicPinglunListAdapter;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

/** *
 * 话题回复
 *
 */
public class TopicHuiFuDetailNewActivity extends WBaseActivity  {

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
    private RecyclerView recyclerView;
    /**
     * Quick adapter over the comment rows; after the first page arrives, its data rather than list
     * holds what is shown.
     */
    private TopicPinglunListAdapter mAdapter;
    private ArrayList<PinLunBend> list = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number for the next comment request; onError rolls it back when a later page fails.
     */
    private int page=1;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_topic_reply_new);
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
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.mListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TopicPinglunListAdapter(this, list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(baseActivity, IssuePinLunActivity.class);
                // Reads the row from the adapter's data because setNewData swaps in the response's
                // list, so list may no longer match the rows on screen.
                intent.putExtra("replyId", mAdapter.getData().get(position).getReplyId());
                startActivityForResult(intent, 1);
            }
        });
        // Binding ties the adapter to this RecyclerView, which setEmptyView with a layout id needs
        // later in order to inflate the empty view.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        tv_title.setText("回复详情");
        getJSON();
        // The first load runs with page 1, so its result goes through the
        // replace-and-finishRefresh path.
        page=1;
       gethuifu();
    }

    @Override
    protected void initClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh restarts at page 1, so the response replaces the rows instead of
                // adding to them.
                page = 1;
                gethuifu();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes this if the page fails.
                page++;
                gethuifu();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave full screen; the activity closes
        // only when it does not.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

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
                mTopicDes = new TopicDes();
                mTopicDes.setTopicTitle(response.getReplyContent() + "");
                mTopicDes.setTopicImgs(response.getReplyImgs() == null ? null : response.getReplyImgs() + "");
                mTopicDes.setCreateTime(response.getCreateTime() + "");
                mTopicDes.setTopicVideosImg(response.getReplyVideosImgs());
                mTopicDes.setTopicVideos(response.getReplyVideos());
                // The header is bound straight from the response callback once mTopicDes is built.
                setData();
            }
        });
    }

    private void setData() {
        tv_content.setText(mTopicDes.getTopicTitle()+"");
        // A null image value, kept null by getJSON, hides the whole image row.
        if (mTopicDes.getTopicImgs()!= null) {
            rl4.setVisibility(View.VISIBLE);
            AllPublic.initInfoImagesDEL(baseActivity, gv_images, mTopicDes.getTopicImgs());
        } else {
            rl4.setVisibility(View.GONE);
        }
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
        HashMap<String, Object> map = new HashMap<>();
        map.put("replyId", replyId);
        // The page number is sent as text; the fixed size of 10 is also the threshold for the
        // no-more-data check below.
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        NovateUtils.getInstance().Post2(this, "/interface/app/getTopicReplyEvels", map, new NovateUtils.setRequestReturn<TopicPinglunDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(TopicHuiFuDetailNewActivity.this, throwable.getMessage());
                // Rolling page back means the next load-more asks again for the page that failed;
                // for instance, a failure on page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    // A failed first page shows the empty layout and ends the refresh as failed.
                    mAdapter.setEmptyView(R.layout.layout_empty_new);
                    refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onSuccee(TopicPinglunDto response) {
                if (page == 1) {
                    // The empty view is set before the data so that a first page with no comments
                    // shows it.
                    mAdapter.setEmptyView(R.layout.layout_empty_new);
                    mAdapter.setNewData(response.getData());
                    refreshLayout.finishRefresh();

                } else {
                    mAdapter.addData(response.getData());
                    refreshLayout.finishLoadMore(true);
                }

                // A page shorter than the requested 10 ends paging: 10 rows leave load-more on, 7
                // rows turn it off; a pull refresh that returns a full page turns it back on.
                refreshLayout.setNoMoreData((response.getData().size() >= 10) ? false : true);
            }
        });

    }


}
