/*
 * Shows one topic's details and its paged list of replies, with pull-to-refresh and load-more. The
 * details and the reply pages come from two separate requests. Each callback stores its result, in
 * mTopicDes or the shared list, and posts a message to handler: case 1 fills the header views and
 * case 2 binds or updates the reply list. The page, refresh and isWU fields carry paging state
 * between upView, loadMore, gethuifu and datahuifu. Clicks open a reply's detail screen, the reply
 * composer for this topic, or a share dialog, and the embedded video player is released on pause
 * and gets first claim on the back key.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.bean.HuifuBend;
import com.cysarix.lihua_android.ui.bean.TopicClassDetilDto;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.utils.Config;
import com.cysarix.lihua_android.utils.DisplayUtil;
import com.cysarix.lihua_android.widget.MyGridView;
import com.cysarix.lihua_android.widget.ShareDialogFragment;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.BaseRefreshListener;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class TopicDetailsActivity extends WBaseActivity{
    private ListView mListView;
    private PullToRefreshLayout mPullToRefreshLayout;
    private MyAdaper<HuifuBend> myAdaper;
    /**
     * Backs the adapter directly: gethuifu appends each page to it and upView clears it, so the
     * adapter never needs a new list.
     */
    private ArrayList<HuifuBend> list = new ArrayList<>();
    /**
     * One-based page number sent with each reply request; upView resets it to 1 and loadMore
     * increments it before fetching.
     */
    private int page = 1;
    /**
     * Set to 1 by upView and 2 by loadMore; datahuifu reads it to close the matching pull-down or
     * load-more indicator, and while it is still 0 it closes neither.
     */
    private int refresh = 0;
    /**
     * Topic key from the launching intent; it goes into the detail request, every reply request,
     * the composer intent and the share URL.
     */
    String topicId;
    private MyGridView gv_images;
    private TextView tv_content,tv_title,tv_description,tv_time,tv_du,tv_pinglun,tv_huo;
    LinearLayout fabu;
    private ImageView ivShare;
    private RelativeLayout rl4;
    private JZVideoPlayerStandard jzVideo;

    /**
     * Stays null until the detail request succeeds; the share click checks it before reading the
     * title.
     */
    private TopicDes mTopicDes;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_topic_details);
        // getStringExtra returns null when the extra is absent, and that null is then what the
        // requests and share URL carry.
        topicId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        // Every view looked up here is used later by initData, the handler and the click
        // listeners, so this must run before them.
        fabu=(LinearLayout) findViewById(R.id.fabu);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);//设置字体大小sp
        tv_content.setTextColor(Color.BLACK);//设置字体颜色
        tv_content.setTypeface(Typeface.DEFAULT_BOLD);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_time = (TextView) findViewById(R.id.tv_time);
        gv_images = (MyGridView) findViewById(R.id.gv_images);
        tv_du = (TextView) findViewById(R.id.tv_du);
        tv_pinglun = (TextView) findViewById(R.id.tv_pinglun);
        tv_huo = (TextView) findViewById(R.id.tv_huo);
        ivShare = (ImageView) findViewById(R.id.ivShare);
        rl4= (RelativeLayout) findViewById(R.id.rl4);
        jzVideo = (JZVideoPlayerStandard) findViewById(R.id.jzVideo);

        mListView = (ListView) findViewById(R.id.mListView);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_list);

        // A white 4dp divider shows up as a gap between replies, not as a visible line.
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white))); //设置分割线颜色
        mListView.setDividerHeight(DisplayUtil.dp2Px(getBaseContext(),4)); //设置分割线的高度


    }

    @Override
    protected void initData() {
        tv_title.setText("话题详情");
        // Both requests are in flight together; which message reaches the handler first is not
        // fixed, and the header and list update independently.
        getJSON();
        upView();

    }

    @Override
    protected void initClick() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent=new Intent(baseActivity,TopicHuiFuDetailActivity.class);
                intent.putExtra("replyId",list.get(position).getReplyId());
                // Opens the tapped reply's detail screen with request code 1, indexing the shared
                // list by the row position.
                startActivityForResult(intent,1);
            }
        });
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            // Pull-down restarts from page 1 through upView, which clears the list before
            // fetching.
            @Override
            public void refresh() {
                // 下拉刷新操作
                upView();
            }

            // When the last page came back short, isWU is set, so this only toasts and switches
            // the layout to view 4 without a request; otherwise, for example after the first page,
            // page becomes 2, refresh becomes 2 and that page is appended.
            @Override
            public void loadMore() {
                // 加载更多操作
                if (isWU) {//没有数据了
                    ToastUtils.Toast(baseActivity, getResources().getString(R.string.kongMsg));
                    mPullToRefreshLayout.showView(4);
                } else {//继续刷新
                    refresh = 2;
                    page++;
                    gethuifu();
                }
            }
        });

        //发布回复
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The composer gets this topic's id; it is started without a result, and onResume
                // does nothing, so a reply shows up here after a pull-down refresh.
                Intent intent = new Intent(baseActivity, IssueHuiFuActivity2.class);
                intent.putExtra("topicId",topicId);
                startActivity(intent);
            }
        });
        //分享
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link carries the topic id and the current user's id as query
                // parameters.
                String shareUrl = "http://share.example/travel/topicInfo.html?topicId="+topicId+"&userId="+ LiHuaUser.getUser().getUserId();
                String info = "分享话题";
                // Until details have loaded, the dialog gets the default text instead of the topic
                // title.
                if (mTopicDes !=null){
                     info = mTopicDes.getTopicTitle();
                }
                showShareDialog(shareUrl,info);

            }
        });
    }

    /**
     * 分享窗口
     */
    protected void showShareDialog(String url, String info) {
        // A fresh dialog is built on every click, with the link and text passed as arguments.
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl",url);
        bundle.putString("info",info);
        dialog.setArguments(bundle);
        dialog.setCancelable(true);
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(),"");
        }

    }

    private void getJSON() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topicId",topicId);
        NovateUtils.getInstance().Post2(getBaseContext(), "/interface/app/getTopicInfo", map, new NovateUtils.setRequestReturn<TopicClassDetilDto>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure only a toast appears; mTopicDes stays null, so the header stays
                // unfilled and sharing keeps the default text.
                ToastUtils.Toast(getBaseContext(), e.getMessage());
            }

            @Override
            public void onSuccee(TopicClassDetilDto response) {
                Log.e( "@@","onSuccee: "+response.getmProductMap().size());
                mTopicDes = new TopicDes();
                mTopicDes.setTopicTitle(""+response.getTopicTitle());

                // A null image value is kept as null rather than concatenated, so setData can hide
                // the image row.
                mTopicDes.setTopicImgs(response.getTopicImgs() == null ? null : ""+response.getTopicImgs());

                mTopicDes.setTopicHot(""+response.getTopicHot());
                mTopicDes.setTopicPraise(""+response.getTopicPraise());
                mTopicDes.setTopicReply(""+response.getTopicReply());
                mTopicDes.setCreateTime(""+response.getCreateTime());
                // Video path and thumbnail are copied unchanged, so the emptiness check in setData
                // sees their real values.
                mTopicDes.setTopicVideos(response.getTopicVideos());
                mTopicDes.setTopicVideosImg(response.getTopicVideosImg());
                mTopicDes.setTopicDesc(""+response.getTopicDesc());

                // Hands off to handler, which runs setData on the main thread where the views may
                // be touched.
                handler.sendEmptyMessage(1);
            }
        });
    }
    /**
     * Needs mTopicDes set; it is called only from handler case 1, which getJSON posts after
     * assigning it.
     */
    private void setData(){
        tv_content.setText(""+mTopicDes.getTopicTitle());
        tv_description.setText(""+mTopicDes.getTopicDesc());
        tv_huo.setText(""+mTopicDes.getTopicHot());
        tv_pinglun.setText(""+mTopicDes.getTopicPraise());
        tv_du.setText(""+mTopicDes.getTopicReply());
        tv_time.setText(""+mTopicDes.getCreateTime());
        if (mTopicDes.getTopicImgs()!=null){
            rl4.setVisibility(View.VISIBLE);
            AllPublic.initInfoImagesDEL(baseActivity, gv_images, mTopicDes.getTopicImgs());
        }else{
            rl4.setVisibility(View.GONE);
        }
        // The thumbnail, not the video path, decides whether the player is shown; both are
        // prefixed with their download base URLs.
        if (TextUtils.isEmpty(mTopicDes.getTopicVideosImg())){
            jzVideo.setVisibility(View.GONE);
        }else{
            jzVideo.setUp( HttpUrl.DowVideo + mTopicDes.getTopicVideos(),0, "");
            ImageLoaderUtils.loadImg(this,HttpUrl.DowImg+ mTopicDes.getTopicVideosImg(), jzVideo.thumbImageView);
            jzVideo.setVisibility(View.VISIBLE);
        }

    }

     private void gethuifu(){
         HttpUrlBend.getHuiFuList(baseActivity, topicId, page, new HttpUrlBend.GetHuiFuList() {
             @Override
             public void result(ArrayList<HuifuBend> mArrayList) {
                 // Appends rather than replaces, so load-more grows the list; a refresh depends on
                 // upView having cleared it first.
                 list.addAll(mArrayList);
                 // A page shorter than Config.ROWS is taken as the last one, so later load-more
                 // attempts stop at the toast.
                 if (mArrayList.size()< Config.ROWS){
                     isWU=true;
                 }
                 // Handler case 2 then shows either the empty view or the list.
                 handler.sendEmptyMessage(2);
             }
         });
     }
    private boolean isWU = false;//判断没有更多数据的标记

    /**
     * 回复列表
     */
    private void datahuifu(){
        // Reached only from handler case 2 with at least one reply in the list.
        Log.e("回复列表", "datahuifu: "+list.size() );
        // The adapter is built once over the same list; later updates only notify it.
        if (myAdaper == null) {
        myAdaper = new com.cysarix.lihua_android.widget.adapter.MyAdaper<HuifuBend>(list,R.layout.item_huifu) {
            @Override
            public void bindView(ViewHolder holder, final HuifuBend obj,int position) {

                holder.setText(R.id.tv_userName,obj.getNickName());
                holder.setImageyuan(R.id.iv_userImg,obj.getHeadPicUrl());

                holder.setText(R.id.tv_content,obj.getReplyContent());

                holder.initInfoImages(R.id.gv_images,obj.getReplyImgs());

                holder.setText(R.id.tv_du,obj.getReplyEval());
                holder.setText(R.id.tv_pinglun,obj.getReplyPraise());
                holder.setText(R.id.tv_huo,obj.getReplyAudit());
                holder.setText(R.id.tv_time,obj.getCreateTime());
            }
        };

        mListView.setAdapter(myAdaper);
        }
        myAdaper.notifyDataSetChanged();

        // Closes only the indicator that started this load, using the mode recorded by upView or
        // loadMore.
        if (refresh == 1) {
            mPullToRefreshLayout.finishRefresh();
        } else if (refresh == 2) {
            mPullToRefreshLayout.finishLoadMore();
        }
        mPullToRefreshLayout.showView(0);
    }
    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs on the main looper even when request callbacks do not.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 1:
                    setData();
                    break;
                case 2:
                    // An empty list after a refresh switches the layout to view 2 and skips the
                    // adapter.
                    if (list.size()==0){//没有数据了
                        mPullToRefreshLayout.showView(2);

                    }else{
                        datahuifu();
                    }
                    break;
            }
        }
    };


    /**
     * 刷新操作
     *
     */
    private void upView() {
        // Marks the load as a pull-down so datahuifu finishes the refresh indicator.
        refresh = 1;
        page = 1;
        list.clear();
        // Notifying right after clearing keeps the ListView from holding rows for data that is
        // gone while the new page is loading.
        if (myAdaper != null) {
            myAdaper.notifyDataSetChanged();
        }
        // Resets the end marker so load-more works again after a refresh.
        isWU = false;
        gethuifu();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback when the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player reports it handled the back press, the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
