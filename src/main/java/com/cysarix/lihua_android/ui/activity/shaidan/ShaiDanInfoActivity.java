/*
 * Shows the details of one evaluation, identified by the "evaluationId" intent extra. findViews
 * binds the views and initData sends a POST request and registers the grid click handlers. When
 * the request succeeds, the callback fills the text, rating and images, then builds the picture
 * grid and the two linked-item grids. The lists mDatas, list1 and list2 are created in that
 * callback and are read later by the adapters and click listeners, so taps only do anything once a
 * response has filled the grids.
 */
package com.cysarix.lihua_android.ui.activity.shaidan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.ui.PhotoListActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.shaidan.PingJiaPicAdapter;
import com.cysarix.lihua_android.ui.bean.Goods;
import com.cysarix.lihua_android.ui.bean.PingJiaInfoBean;
import com.cysarix.lihua_android.ui.bean.ProductMap;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reacts to clicks itself; only the back control is registered with this listener.
 */
public class ShaiDanInfoActivity extends BaseActivity implements View.OnClickListener{


    private RecyclerView rcv_pingjia_img;
    private TextView tv_guige, tv_goods_name, tv_shops_name;
    private ImageView iv_img;
    private RatingBar ratingBar;
    private ImageView iv_user_img;
    private TextView tv_user_name, tv_date, tv_content;
    /**
     * Picture URLs from the response; the whole list goes to the photo viewer so a tapped index
     * points into the same list.
     */
    private ArrayList<String> mDatas;
    private PingJiaPicAdapter mPingJiaPicAdapter;
    private GridView myGridView1, myGridView2;
    private MyAdaper<Goods> myAdaper1;
    private MyAdaper<ProductMap> myAdaper2;
    /**
     * Backing lists for the two grids; the click listeners index them by the same position the
     * adapters display.
     */
    private ArrayList<Goods> list1;
    private ArrayList<ProductMap> list2;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shaidan_info;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_pingjia_img = findViewById(R.id.rcv_pingjia_img);

        tv_guige = findViewById(R.id.tv_guige);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_shops_name = findViewById(R.id.tv_shops_name);
        iv_img = findViewById(R.id.iv_img);

        ratingBar = findViewById(R.id.ratingBar);
        iv_user_img = findViewById(R.id.iv_user_img);

        tv_user_name = findViewById(R.id.tv_user_name);
        tv_date = findViewById(R.id.tv_date);

        tv_content = findViewById(R.id.tv_content);
        myGridView1 = findViewById(R.id.myGridView1);
        myGridView2 = findViewById(R.id.myGridView2);
    }

    @Override
    protected void initData() {
        // The listeners below read list1 and list2 at click time, not when they are registered, so
        // they see the lists the success callback assigns.
        getData();
        myGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                // The goods id, shop id and image of the tapped item go to the detail screen
                // together.
                intent.putExtra("goodsId", list1.get(position).getGoodsId());
                intent.putExtra("shopId", list1.get(position).getShopId());
                intent.putExtra("goodsImg", list1.get(position).getGoodsImg());
                startActivity(intent);
            }
        });
        myGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, YouLunInfoAvtivity.class);
                intent.putExtra("productId", list2.get(position).getProductId());
                intent.putExtra("titleId", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids other than doBack fall through and do nothing.
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }

    /**
     * Holds the most recent successful response.
     */
    PingJiaInfoBean bean;

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // If the extra is absent, null is put in the request map under this key.
        map.put("evaluationId", getIntent().getStringExtra("evaluationId"));
        NovateUtils.getInstance().Post2(mContext, "/interface/app/findOrderEvaluationDetail", map, new NovateUtils.setRequestReturn<PingJiaInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable error) {
                // On failure only a toast is shown, and the views keep their layout defaults.
                ToastUtils.Toast(mContext, error.getMessage());
            }

            @Override
            public void onSuccee(PingJiaInfoBean t) {
                bean = t;
                // A fresh list on each success, filled before setShopsRcvData hands it to the
                // picture adapter.
                mDatas = new ArrayList<>();
                mDatas.addAll(t.getWholePicUrlList());
                setShopsRcvData();

                // Both lists must be filled before getSHOPData, because setShops passes them to
                // the adapters when it first creates them.
                list1 = new ArrayList<>();
                list2 = new ArrayList<>();
                list1.addAll(t.getGoodsMap());
                list2.addAll(t.getProductMap());

                tv_guige.setText(t.getSpecName());
                tv_goods_name.setText(t.getProductName());
                tv_shops_name.setText(t.getShopName());

                ImageLoaderUtils.loadImg(mContext, t.getShopPicUrl(), iv_img);

                // The star count from the response sets the rating directly.
                ratingBar.setRating(t.getStarNumber());
                tv_user_name.setText(t.getUserName());
                tv_date.setText(t.getIntime());
                tv_content.setText(t.getContent());

                // The fallback image is shown when the head picture can't be loaded.
                ImageLoaderUtils.loadCache_2(mContext, t.getHeadPicUrl(), iv_user_img, R.mipmap.morentouxiang_icon);


                getSHOPData();
            }
        });
    }

    private void setShopsRcvData() {

        // One-time setup guarded by the null check; without it, every call would add another
        // spacing decoration and listener.
        if (mPingJiaPicAdapter == null) {
            mPingJiaPicAdapter = new PingJiaPicAdapter();
            rcv_pingjia_img.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
            // Three columns, so seven pictures lay out as rows of three, three and one.
            rcv_pingjia_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            rcv_pingjia_img.setAdapter(mPingJiaPicAdapter);
            mPingJiaPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position and the full URL list go together so the viewer can open
                    // at the tapped picture.
                    Intent intent = new Intent(mContext, PhotoListActivity.class);
                    intent.putExtra("type", "string");
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("data", mDatas);
                    startActivity(intent);
                }
            });
        }

        // Runs on every call, replacing whatever the adapter showed before.
        mPingJiaPicAdapter.setNewData(mDatas);
    }

    private void getSHOPData() {

        // Only delegates to setShops.
        setShops();

    }

    private void setShops() {
        // The first call builds the adapter over the current list1; later calls only notify it,
        // since it keeps the list it was given.
        if (myAdaper1 == null) {
            myAdaper1 = new MyAdaper<Goods>(list1, R.layout.item_guanlian) {
                @Override
                public void bindView(ViewHolder holder, Goods obj, int position) {
                    holder.setText(R.id.tv_title, obj.getGoodsName());
                    holder.setImageyuan(R.id.iv_img, obj.getGoodsImg());
                }
            };
            myGridView1.setAdapter(myAdaper1);
        } else {
            myAdaper1.notifyDataSetChanged();
        }

        // Same pattern for the second grid, which uses the same item layout and differs only in
        // which getters fill the title and image.
        if (myAdaper2 == null) {
            myAdaper2 = new MyAdaper<ProductMap>(list2, R.layout.item_guanlian) {
                @Override
                public void bindView(ViewHolder holder, ProductMap obj, int position) {
                    holder.setText(R.id.tv_title, obj.getProductTitle());
                    holder.setImageyuan(R.id.iv_img, obj.getProductImg());
                }
            };
            myGridView2.setAdapter(myAdaper2);
        } else {
            myAdaper2.notifyDataSetChanged();
        }
    }
}
