/*
 * Lists the products the user has collected and lets them open or un-collect each one. Each
 * onResume posts a request with reqType "1" and passes the returned products to initRecUi.
 * initRecUi builds the RecyclerView adapter on first use and afterwards only swaps in the new
 * list. A tap opens the product's detail screen. A long press asks for confirmation in toPopu, and
 * on confirm saveCollect posts the removal and drops the row locally. The click handlers and the
 * removal all read positions from mDatas, so it must hold the list the adapter last showed.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.GuoNeiYouFragmentRceAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouAllDataBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class ShouCangListActivity extends BaseActivity implements View.OnClickListener {


    RecyclerView rcv_pingjia_list;
    private GuoNeiYouFragmentRceAdapter mAdapter;
    private List<LvYouAllDataBean.ProductsBean> mDatas;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shoucang_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);//状态栏白色
        StatusBarUtil.changStatusIconCollor(this, true);//白底黑字
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_pingjia_list = (RecyclerView) findViewById(R.id.rcv_pingjia_list);
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData refreshes the list each time the screen comes back
        // to the foreground, for instance after returning from a product's detail page.
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.doBack) {
            finish();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reqType", "1");
        NovateUtils.getInstance().Post(mContext, "/api/user/findUserCollectionProductList", params, new NovateUtils.setRequestReturn<LvYouAllDataBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(LvYouAllDataBean object) {
                initRecUi(object.getProducts());
            }
        });
    }

    /**
     * 初始化Recycleview及Apapter
     *
     * @param allDataBeans
     */
    private void initRecUi(List<LvYouAllDataBean.ProductsBean> allDataBeans) {
        mDatas = allDataBeans;
        // The layout manager, item spacing and listeners are set up only once. Repeating
        // addItemDecoration on every resume would stack the 3dp gap again and again.
        if (mAdapter == null) {
            mAdapter = new GuoNeiYouFragmentRceAdapter();
            LinearLayoutManager layou = new LinearLayoutManager(mContext);
            rcv_pingjia_list.setLayoutManager(layou);
            rcv_pingjia_list.setAdapter(mAdapter);
            rcv_pingjia_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(3)));
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    toPopu(position);
                    // Returning true consumes the long press, so the normal item click does not
                    // also fire.
                    return true;
                }
            });
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, YouLunInfoAvtivity.class);
                    // mDatas is read at click time, so the id comes from the most recently loaded
                    // list.
                    intent.putExtra("productId", mDatas.get(position).getId());
                    startActivity(intent);
                }
            });
        }
        //数据
        mAdapter.setNewData(mDatas);
    }

    /**
     * 取消收藏
     *
     * @param position
     */
    private void toPopu(final int position) {
        new PromptDialog(mContext, "是否取消收藏？", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String string, int side) {
                // Side 1 starts the removal. Side 0 and any other value close the prompt with
                // nothing changed.
                switch (side) {
                    case 0:
                        break;
                    case 1:
                        saveCollect(position);
                        break;
                }
            }
        }).showDialog();
    }

    /**
     * 取消收藏
     */
    public void saveCollect(final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", mDatas.get(position).getId());//	产品id
        params.put("type", "2");//	取消
        NovateUtils.getInstance().Post(this, "/api/travel/saveCollect", params, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object mBaseBean) {
                // position is the one captured when the dialog opened. Removing that entry from
                // mDatas and redrawing the whole list updates the screen without another request.
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
