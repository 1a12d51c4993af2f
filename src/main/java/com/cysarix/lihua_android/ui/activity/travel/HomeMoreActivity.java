/*
 * Shows three grids of categories that are filled from one GET request to the travel "more"
 * product-type endpoint. findViews binds the back button and the three RecyclerViews. initData
 * starts the request, and its success callback builds one adapter per grid from the response's
 * travels, lifes and trades lists, then attaches the item clicks. Tapping a travel cell opens
 * GuoNeiYouActivity and closes this screen. Tapping a cell in either of the other two grids opens
 * a shop-list screen and leaves this one on the back stack.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.ShopsListActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsListActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.MoreLvYouFuWuAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.MoreMaoyiAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.MoreShengHuoFuWuAdapter;
import com.cysarix.lihua_android.ui.bean.MoreTypeBean;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;

public class HomeMoreActivity extends BaseActivity {

    android.widget.ImageView iv_back;
    android.support.v7.widget.RecyclerView rcv_moer_lvyou_fuwu;
    android.support.v7.widget.RecyclerView rcv_moer_shenghuo_fuwu;
    android.support.v7.widget.RecyclerView rcv_moer_maoyi;
    /**
     * The three adapters stay null until a response succeeds, because they are created only inside
     * the success callback.
     */
    MoreLvYouFuWuAdapter moreLvYouFuWuAdapter;
    MoreShengHuoFuWuAdapter moreShengHuoFuWuAdapter;
    MoreMaoyiAdapter moreMaoyiAdapter;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The status bar is tinted with the primary colour before the views are bound.
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rcv_moer_lvyou_fuwu = (RecyclerView) findViewById(R.id.rcv_moer_lvyou_fuwu);
        rcv_moer_shenghuo_fuwu = (RecyclerView) findViewById(R.id.rcv_moer_shenghuo_fuwu);
        rcv_moer_maoyi = (RecyclerView) findViewById(R.id.rcv_moer_maoyi);
        // The back arrow just finishes the activity. There is no result to return.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The grids stay empty until the request below returns successfully.
        getMoreData();
    }

    public void getMoreData() {
        // The parameter map is empty, so the endpoint is queried without arguments.
        HashMap<String ,Object > getMap=new HashMap<>();
        NovateUtils.getInstance().toGet(HomeMoreActivity.this, "/api/travel/more/productType", getMap, new NovateUtils.setRequestReturn<MoreTypeBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure the error message is shown as a toast. No adapter is ever set, so all
                // three grids remain blank.
                ToastUtils.Toast(HomeMoreActivity.this, e.getMessage());
            }

            @Override
            public void onSuccee(MoreTypeBean response) {
                // Each grid is configured entirely inside this callback, so its layout manager,
                // spacing decoration and adapter exist only once the data has arrived.
                moreLvYouFuWuAdapter = new MoreLvYouFuWuAdapter();
                moreLvYouFuWuAdapter.setNewData(response.getTravels());
                // The travel and life grids use four columns and the trade grid uses three.
                rcv_moer_lvyou_fuwu.setLayoutManager(new GridLayoutManager(HomeMoreActivity.this, 4));
                // A spacing of 5 dp is converted to pixels for the item decoration.
                rcv_moer_lvyou_fuwu.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
                rcv_moer_lvyou_fuwu.setAdapter(moreLvYouFuWuAdapter);

                moreShengHuoFuWuAdapter = new MoreShengHuoFuWuAdapter();
                moreShengHuoFuWuAdapter.setNewData(response.getLifes());
                rcv_moer_shenghuo_fuwu.setLayoutManager(new GridLayoutManager(HomeMoreActivity.this, 4));
                rcv_moer_shenghuo_fuwu.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
                rcv_moer_shenghuo_fuwu.setAdapter(moreShengHuoFuWuAdapter);

                moreMaoyiAdapter = new MoreMaoyiAdapter();
                moreMaoyiAdapter.setNewData(response.getTrades());
                rcv_moer_maoyi.setLayoutManager(new GridLayoutManager(HomeMoreActivity.this, 3));
                rcv_moer_maoyi.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
                rcv_moer_maoyi.setAdapter(moreMaoyiAdapter);

                // Item clicks are wired only after all three adapters are in place. Each handler
                // looks up the tapped item by its adapter position.
                moreLvYouFuWuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MoreTypeBean.LifesBean lifesBean = (MoreTypeBean.LifesBean) adapter.getItem(position);
                        Intent intent = new Intent(HomeMoreActivity.this, GuoNeiYouActivity.class);
                        // Here the id is passed as returned by getId. The other two grids instead
                        // pass a String built by concatenation, so the target screens read extras
                        // of different types.
                        intent.putExtra("titleId", lifesBean.getId());
                        startActivity(intent);
                        // Unlike the other two grids, a travel tap also closes this screen, so
                        // going back from the opened screen skips this one.
                        finish();
                    }
                });
                moreShengHuoFuWuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // This handler reads the item from the adapter's data list rather than
                        // through getItem.
                        MoreTypeBean.LifesBean lifesBean =  (MoreTypeBean.LifesBean)adapter.getData() .get(position);
                        Intent listIntent=new Intent(mContext, ShopsListActivity.class);
                        // Concatenating with "" turns the id into a String extra, for example id 7
                        // becomes "7".
                        listIntent .putExtra("titleId", ""+lifesBean.getId());
                        startActivity(listIntent);
                    }
                });
                moreMaoyiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MoreTypeBean.LifesBean lifesBean =  (MoreTypeBean.LifesBean)adapter.getData() .get(position);
                        // Trade cells open the trade shop list with the same String titleId extra
                        // as the life grid.
                        Intent listIntent=new Intent(mContext, ShangMaoShopsListActivity.class);
                        listIntent .putExtra("titleId", ""+lifesBean.getId());
                        startActivity(listIntent);
                    }
                });
            }
        });
    }


    @Override
    protected int setLayoutRes() {
        // The layout must contain iv_back and the three RecyclerView ids that findViews looks up.
        return R.layout.activity_home_moer;
    }
}
