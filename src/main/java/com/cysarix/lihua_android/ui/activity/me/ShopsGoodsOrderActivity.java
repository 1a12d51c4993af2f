/*
 * Shows the user's shop goods orders as nine swipeable tabs, one ShopsGoodsOrderFragment per order
 * status. findViews styles the status bar, wires the back button and looks up the TabLayout and
 * ViewPager. initData then calls init, which needs those views already found. init tags each
 * fragment with an "orderType" argument chosen by its tab index, gives the fragments to a
 * ViewPager adapter, binds the tabs to the pager and labels them from mTitleDatas.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.fragment.me.ShopsGoodsOrderFragment;

import java.util.ArrayList;

public class ShopsGoodsOrderActivity extends BaseActivity implements View.OnClickListener {

    TabLayout tablayout;
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels in display order. Position i must line up with case i of the switch in init, or a
     * tab's label and its order filter will disagree.
     */
    private String[] mTitleDatas = {"全部", "待支付", "待发货", "待收货", "待评价", "已完成", "已取消", "退款中", "已退款"};

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_goods_order;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);//状态栏白色
        StatusBarUtil.changStatusIconCollor(this, true);//白底黑字
        findViewById(R.id.doBack).setOnClickListener(this);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
    }
    @Override
    protected void initData() {
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.doBack) {
            finish();
        }
    }

    public void init() {
        for (int i = 0; i < mTitleDatas.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        for (int i = 0; i < mTitleDatas.length; i++) {
            ShopsGoodsOrderFragment yiHuanIndianaFragment = new ShopsGoodsOrderFragment();
            Bundle data = new Bundle();//存值
            // Maps the tab index to the status code sent to the fragment. For example, i = 7 (退款中)
            // stores "62". An index without a case leaves "orderType" unset in the Bundle.
            switch (i) {
                case 0:
                    data.putString("orderType", "0");//所有
                    break;
                case 1:
                    data.putString("orderType", "10");//待支付
                    break;
                case 2:
                    data.putString("orderType", "30");//待发货
                    break;
                case 3:
                    data.putString("orderType", "40");//待收货
                    break;
                case 4:
                    data.putString("orderType", "50");//待评价
                    break;
                case 5:
                    data.putString("orderType", "60");//已完成
                    break;
                case 6:
                    data.putString("orderType", "11");//已取消
                    break;
                case 7:
                    data.putString("orderType", "62");//退款中
                    break;
                case 8:
                    data.putString("orderType", "61");//已退款
                    break;
            }
            yiHuanIndianaFragment.setArguments(data);
            fragments.add(yiHuanIndianaFragment);//添加fragment到集合
        }

        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));//设置viewpager的adapter
        // Setting the limit to the tab count keeps all nine fragments in memory, so they are not
        // rebuilt when the user swipes between tabs.
        viewpager.setOffscreenPageLimit(mTitleDatas.length);//设置最大缓存
        tablayout.setupWithViewPager(viewpager);//TabLayout绑定ViewPager
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可滑动模式

        // Titles go on after setupWithViewPager because binding repopulates the tabs from the
        // adapter. Each index up to eight needs a tab there, or getTabAt returns nothing to label.
        for (int i = 0; i < mTitleDatas.length; i++) {
            tablayout.getTabAt(i).setText(mTitleDatas[i]);
        }
    }

    
}
