/*
 * Shows one topic and its replies, loaded by two separate requests that initData starts together.
 * getJSON fetches the topic, copies it into mTopicDes and calls setData to fill the header: text,
 * counts, image grid, optional video and a horizontal strip of related products or goods. gethuifu
 * fetches one page of replies into mAdapter, using the page field it shares with the
 * pull-to-refresh and load-more listeners. Taps open image, video, reply-detail, product or goods
 * screens, and the share button builds a link from topicId and the current user id.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.bean.Goods;
import com.cysarix.lihua_android.ui.bean.HuifuBend;
import com.cysarix.lihua_android.ui.bean.ProductMap;
import com.cysarix.lihua_android.ui.bean.TopicClassDetilDto;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.ui.bean.TopicHuifuDto;
import com.cysarix.lihua_android.ui.fragment.topic.TopicHuifuListAdapter;
import com.cysarix.lihua_android.ui.fragment.topic.adapter.TopicProductListAdapter;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;
import com.cysarix.lihua_android.widget.MyGridView;
import com.cysarix.lihua_android.widget.ShareDialogFragment;
import com.cysarix.lihua_android.widget.picture_viewer.ImagePagerActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 话题详情
 */
public class TopicDetailsNewActivity extends WBaseActivity {


    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_description;

    private TextView tv_time;
    private MyGridView gv_images;
    /**
     * Reply list adapter; its rows are HuifuBend objects, and every click handler reads them back
     * through mAdapter.getData() by position.
     */
    private TopicHuifuListAdapter mAdapter;

    private TextView tv_du;
    private TextView tv_pinglun;
    private TextView tv_huo;
    private ImageView ivShare;
    private RelativeLayout rl4;
    private TextView tv_reply_amount;
    /**
     * Starts empty and is handed to the adapter at construction; later pages go through setNewData
     * and addData on the adapter, not through this field.
     */
    private ArrayList<HuifuBend> list=new ArrayList<>();
    private LinearLayout fabu;
    /**
     * One-based reply page number. initData and refresh reset it to 1, load-more increments it
     * before the request, and a failed load-more steps it back, so it always names the last page
     * requested.
     */
    private int page=1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Topic id from the "id" extra. It is sent with both requests, passed to the publish-reply
     * screen and placed in the share link.
     */
    String topicId;
    private JZVideoPlayerStandard jzVideo;
    private LinearLayout llProduct;
    private RecyclerView rcvProduct;
    private TextView tv_relation_objects;
    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_topic_details_new);
        // Read here because the requests started in initData use it.
        topicId=getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        fabu = (LinearLayout) findViewById(R.id.fabu);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // Set in code, so these override whatever the layout gives the topic title view.
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_content.setTextColor(Color.BLACK);
        tv_content.setTypeface(Typeface.DEFAULT_BOLD);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_time = (TextView) findViewById(R.id.tv_time);
        gv_images = (MyGridView) findViewById(R.id.gv_images);
        tv_du = (TextView) findViewById(R.id.tv_du);
        tv_pinglun = (TextView) findViewById(R.id.tv_pinglun);
        tv_huo = (TextView) findViewById(R.id.tv_huo);
        ivShare = (ImageView) findViewById(R.id.ivShare);
        rl4=(RelativeLayout)findViewById(R.id.rl4);
        jzVideo=(JZVideoPlayerStandard)findViewById(R.id.jzVideo);

        refreshLayout=findViewById(R.id.refreshLayout);
        recyclerView=findViewById(R.id.mListView);
        llProduct=findViewById(R.id.llProduct);
        rcvProduct=findViewById(R.id.rcvProduct);
        tv_reply_amount =findViewById(R.id.tv_reply_amount);
        tv_relation_objects=findViewById(R.id.relation_objects);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter =new TopicHuifuListAdapter(TopicDetailsNewActivity.this, list);
        // Handles taps on a reply's media. When the reply has a video cover, the first thumbnail
        // shows the video, so the image thumbnails shift down one index: with a video, ivImg2
        // opens image 0 and ivImg3 opens image 1; without one, ivImg1, ivImg2 and ivImg3 open
        // images 0, 1 and 2.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HuifuBend bend= (HuifuBend) mAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ivImg1:
                        // A non-empty video cover means the first slot is the video, so it plays
                        // the video instead of opening the image pager.
                        if(!TextUtils.isEmpty(bend.getReplyVideosImgs())){
                            Intent intent = new Intent(TopicDetailsNewActivity.this,VideoPlayActivity.class);
                            intent.putExtra("url",bend.getReplyVideos());
                            intent.putExtra("img",bend.getReplyVideosImgs());
                            startActivity(intent);
                            break;
                        }else{
                            Intent intent = new Intent(TopicDetailsNewActivity.this, ImagePagerActivity.class);
                            intent.putExtra("image_urls", bend.getReplyImgs());
                            intent.putExtra("image_index", 0);
                            startActivity(intent);
                            break;
                        }

                    case R.id.ivImg2:
                        Intent intent = new Intent(TopicDetailsNewActivity.this, ImagePagerActivity.class);
                        intent.putExtra("image_urls", bend.getReplyImgs());
                        // With a video in the first slot, the second thumbnail is the first image.
                        if(!TextUtils.isEmpty(bend.getReplyVideosImgs())){
                            intent.putExtra("image_index", 0);
                            startActivity(intent);
                            break;
                        }

                        intent.putExtra("image_index", 1);
                        startActivity(intent);
                        break;
                    case R.id.ivImg3:
                        Intent intent2 = new Intent(TopicDetailsNewActivity.this, ImagePagerActivity.class);
                        intent2.putExtra("image_urls", bend.getReplyImgs());
                        // Same shift as above: with a video present, the third thumbnail is image
                        // 1, not image 2.
                        if(!TextUtils.isEmpty(bend.getReplyVideosImgs())){
                            intent2.putExtra("image_index", 1);
                            startActivity(intent2);
                            break;
                        }
                        intent2.putExtra("image_index", 2);
                        startActivity(intent2);
                        break;
                    case R.id.ivVideoPlay:
                        Intent intent3 = new Intent(TopicDetailsNewActivity.this,VideoPlayActivity.class);
                        intent3.putExtra("url",bend.getReplyVideos());
                        intent3.putExtra("img",bend.getReplyVideosImgs());
                        startActivity(intent3);
                        break;
                }
            }
        });
        // Opening a reply's detail screen passes only the reply id, and starts it for a result
        // with request code 1.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HuifuBend bend = (HuifuBend) mAdapter.getData().get(position);
                Intent intent = new Intent(baseActivity, TopicHuiFuDetailNewActivity.class);
                intent.putExtra("replyId",bend.getId());
                startActivityForResult(intent,1);
            }
        });
        // Attaches the adapter to the reply RecyclerView; the layout manager is set just above.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        tv_title.setText("话题详情");
        // The topic request and the reply request run independently, and their responses may
        // arrive in either order; each fills only its own views.
        getJSON();
        page=1;
        gethuifu();

    }

    @Override
    protected void initClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always reloads from page 1, and gethuifu then replaces the list
                // instead of appending.
                page=1;
                gethuifu();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so gethuifu asks for the next page; its onError
                // undoes this if the load fails.
                page++;
                gethuifu();
            }
        });

        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(baseActivity, IssueHuiFuActivity2.class);
                // Opens the reply-publishing screen for this topic.
                intent.putExtra("topicId",topicId);
                startActivity(intent);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link carries the topic id and the logged-in user's id as query parameters.
                String shareUrl = "http://share.example/travel/topicInfo.html" + "?" + "topicId" + "=" + topicId + "&" + "userId" + "=" +   LiHuaUser.getUser().getUserId();
                String info = null;
                // mTopicDes stays null until the topic request succeeds, so a share before that
                // uses a fixed fallback text.
                if (mTopicDes != null) {
                    info = mTopicDes.getTopicTitle();
                }else {
                    info = "分享话题";
                }


                showShareDialog(shareUrl, info);

            }

        });

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing topic video when the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; when it reports it consumed it, the activity stays
        // open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Passes the share link and text to the dialog fragment as arguments under the keys "shareUrl"
     * and "info".
     */
    protected void showShareDialog(String shareUrl, String info) {

        ShareDialogFragment dialogFragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("info", info);
        dialogFragment.setArguments(bundle);
        dialogFragment.setCancelable(true);
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment.show(getSupportFragmentManager(), "");
        }

    }


    /**
     * Topic details, set only by a successful getJSON response and read by setData and the share
     * button.
     */
    private TopicDes mTopicDes;
    private TopicProductListAdapter productListAdapter;

    /**
     * Requests the topic by topicId. On success it copies the response into a new TopicDes and
     * renders it; on failure it only shows the error message as a toast.
     */
    private void getJSON (){

        String url="/interface/app/getTopicInfo";

        HashMap<String,Object> params=new HashMap<>();
        params.put("topicId",topicId);

        NovateUtils.getInstance().Post2(getBaseContext(),url, params, new NovateUtils.setRequestReturn<TopicClassDetilDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getBaseContext(),e.getMessage());
            }

            @Override
            public void onSuccee(TopicClassDetilDto data) {
                Log.e("@@", "onSuccee: "+data.getmProductMap().size() );
                mTopicDes=new TopicDes();
                // Prefixing with "" turns a null field into the text "null", not null. For
                // example, a topic with no images stores "null", which setData checks for before
                // showing the grid.
                mTopicDes.setTopicTitle(""+data.getTopicTitle());
                mTopicDes.setTopicImgs(""+data.getTopicImgs());
                mTopicDes.setTopicHot(""+data.getTopicHot());
                mTopicDes.setTopicPraise(""+data.getTopicPraise());
                mTopicDes.setTopicReply(""+data.getTopicReply());
                mTopicDes.setCreateTime(""+data.getCreateTime());
                // Video fields, product lists and plate id are copied as they are, so their null
                // and empty checks in setData see the real values.
                mTopicDes.setTopicVideos(data.getTopicVideos());
                mTopicDes.setTopicVideosImg(data.getTopicVideosImg());
                mTopicDes.setProductMap(data.getProductMap());
                mTopicDes.setGoodsMap(data.getGoodsMap());
                mTopicDes.setPlateId(data.getPlateId());
                mTopicDes.setTopicDesc(""+data.getTopicDesc());
                setData();
            }
        });
    }

    private void setData(){
        // Views are filled from the strings stored by getJSON, so a missing value appears as
        // "null" text.
        tv_content.setText("" + mTopicDes.getTopicTitle());
        tv_description.setText("" + mTopicDes.getTopicDesc());
        tv_huo.setText("" + mTopicDes.getTopicHot());
        tv_pinglun.setText("" + mTopicDes.getTopicPraise());
        tv_du.setText("" + mTopicDes.getTopicReply());
        tv_time.setText("" + mTopicDes.getCreateTime());

        // Plate id "1" replaces the related-items label with the travel-route wording; any other
        // plate keeps the label from the layout.
        if("1".equals(mTopicDes.getPlateId())){
            tv_relation_objects.setText("关联旅游线路");
        }
        // The image row is shown only when images exist; both the null check and the "null" text
        // check are needed because of the string copying in getJSON.
        if (mTopicDes.getTopicImgs() != null && !"null".equals(mTopicDes.getTopicImgs())) {
            rl4.setVisibility(View.VISIBLE);
            AllPublic.initInfoImagesDEL(baseActivity,gv_images,mTopicDes.getTopicImgs());
        }else{
            rl4.setVisibility(View.GONE);
        }
        // The video player is shown only when a cover image exists. Both the video path and the
        // cover are prefixed with their HttpUrl base addresses.
        if(TextUtils.isEmpty(mTopicDes.getTopicVideosImg())) {
            jzVideo.setVisibility(View.GONE);
        }else{
            jzVideo.setUp(HttpUrl.DowVideo+mTopicDes.getTopicVideos(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
            ImageLoaderUtils.loadImg(this,HttpUrl.DowImg + mTopicDes.getTopicVideosImg(), jzVideo.thumbImageView);
            jzVideo.setVisibility(View.VISIBLE);
        }
        // The related strip appears when either list has items. Products win over goods: when both
        // are non-empty, only the products are shown.
        if((mTopicDes.getProductMap()!=null && !mTopicDes.getProductMap().isEmpty())|| ( mTopicDes.getGoodsMap()!=null && !mTopicDes.getGoodsMap().isEmpty()) ){
            llProduct.setVisibility(View.VISIBLE);
            rcvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
            // Raw ArrayList because the strip holds either ProductMap or Goods items, and the
            // click handler tells them apart with instanceof.
            ArrayList list;
            if(mTopicDes.getProductMap()!=null && !mTopicDes.getProductMap().isEmpty()){
                list=mTopicDes.getProductMap();
            }else{
                list=mTopicDes.getGoodsMap();
            }
            productListAdapter=new TopicProductListAdapter(this,list);
            // Products open the travel product screen with product and company ids; goods open the
            // shop goods screen with goods and shop ids.
            productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object object=productListAdapter.getData().get(position);
                    if(object instanceof ProductMap){
                        ProductMap map= (ProductMap) object;
                        Intent intent = new Intent(TopicDetailsNewActivity.this, YouLunInfoAvtivity.class);
                        intent.putExtra("productId",map.getProductId());
                        intent.putExtra("titleId",map.getCompanyId());
                        startActivity(intent);
                    }else if(object instanceof Goods) {
                        Goods goods = (Goods) object;
                        Intent intent = new Intent(baseActivity, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", goods.getGoodsId());
                        intent.putExtra("shopId", goods.getShopId());
                        startActivity(intent);
                    }
                }
            });
            // Adds 5dp spacing between items in the horizontal strip.
            rcvProduct.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
            productListAdapter.bindToRecyclerView(rcvProduct);

        }else{
            llProduct.setVisibility(View.GONE);
        }
    }

    //请求回复Json数据
    private void gethuifu() {

        // Requests the current page of replies for this topic. The page number and page size are
        // sent as strings.
        String url="/interface/app/getTopicReplys";

        HashMap<String,Object> params=new HashMap<>();
        params.put("topicId",topicId);
        params.put("pageNo",""+page);
        // Asks for up to 100 replies per page.
        params.put("pageSize","100");

        NovateUtils.getInstance().Post2(this,url, params, new NovateUtils.setRequestReturn<TopicHuifuDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(TopicDetailsNewActivity.this,e.getMessage());
                // On failure the page step is undone and the matching spinner is stopped as
                // failed: a load-more on page 2 goes back to page 1, while a page-1 failure ends
                // the refresh.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);//关闭上啦加载
                }else{
                    refreshLayout.finishRefresh(false);
                }
            }
            @Override
            public void onSuccee(TopicHuifuDto data) {
                // Page 1 replaces the whole list, and later pages append. A null page-2 result
                // appends nothing but still ends the load-more as successful.
                if(page==1){
                    mAdapter.setNewData(data.getData());
                    refreshLayout.finishRefresh();
                }else{
                    if(data.getData()!=null){
                        mAdapter.addData(data.getData());
                    }
                    refreshLayout.finishLoadMore(true);
                }
                // Counts only the replies in this response, not the running total. For example, a
                // second page of 7 rows sets the label to 7, and a null result counts as 0.
                int replyCount=data.getData()==null?0:data.getData().size();
                tv_reply_amount.setText("回复."+replyCount);
                // Fewer than 10 rows in a response turns off further load-more; for example, 9
                // rows stops it and 100 rows allows the next page.
                refreshLayout.setNoMoreData(replyCount<10);
            }
        });
    }
}
