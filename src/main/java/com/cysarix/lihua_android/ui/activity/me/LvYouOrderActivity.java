/*
 * Hosts a tab strip over a ViewPager of LvYouOrderFragment pages, one per entry in mTitleDatas.
 * findViews binds the two views, then initData calls init, which builds the fragments, attaches
 * the pager adapter and labels the tabs. Each fragment gets an orderType string in its arguments,
 * chosen by its index, so the tab label and the order filter stay paired by position.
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
import com.cysarix.lihua_android.ui.fragment.me.LvYouOrderFragment;

import java.util.ArrayList;

public class LvYouOrderActivity extends BaseActivity implements View.OnClickListener {

    TabLayout tablayout;
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The length of this array sets the number of pages and the offscreen limit; index 0 to 3
     * pairs with orderType "0", "10", "50" and "60" in init.
     */
    private String[] mTitleDatas = {"全部", "待支付", "待评价", "已完成"};

    @Override
    protected void initData() {

        init();

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //改变状态栏字体颜色
        StatusBarUtil.changStatusIconCollor(this, true);

        findViewById(R.id.doBack).setOnClickListener(this);

        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_goods_order;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }


    public void init() {
        for(int i = 0; i < mTitleDatas.length; i++){
            tablayout.addTab(tablayout.newTab());
        }
        for (int i = 0; i < mTitleDatas.length; i++) {
            LvYouOrderFragment fragment = new LvYouOrderFragment();
            //传递参数到Fragment
            Bundle bundle = new Bundle();
            // A title added past index 3 would get a fragment with an empty bundle, since only
            // these four cases put an orderType.
            switch (i) {
                case 0://全部
                    bundle.putString("orderType", "0");
                    break;
                case 1://待支付
                    bundle.putString("orderType", "10");
                    break;
                case 2://待评价
                    bundle.putString("orderType", "50");
                    break;
                case 3://已完成
                    bundle.putString("orderType", "60");
                    break;
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // With the limit equal to the page count, all four fragments stay alive while swiping, so
        // none reloads when its tab is revisited.
        viewpager.setOffscreenPageLimit(mTitleDatas.length);
        tablayout.setupWithViewPager(viewpager);
        //标签可滚动
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter; getTabAt(i) is non-null here since the adapter has one page per title.
        for (int i = 0; i < mTitleDatas.length; i++) {
            tablayout.getTabAt(i).setText(mTitleDatas[i]);
        }
    }
}
