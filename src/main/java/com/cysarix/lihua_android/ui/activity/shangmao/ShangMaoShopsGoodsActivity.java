/*
 * Shows one shop as three tabbed pages (goods, shop introduction, group description) in a
 * ViewPager. initData reads shopId and shopName from the launching intent, puts the shop name in
 * the title, and gives all three fragments one shared Bundle carrying both values. A back press is
 * offered to the goods page first, so that page can consume it before the activity closes.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.fragment.shangmao.JiTuanShuoMingFragment;
import com.cysarix.lihua_android.ui.fragment.shangmao.ShangMaoShopsGoodsFragment;
import com.cysarix.lihua_android.ui.fragment.shangmao.ShangMaoShopsInfoFragment;

import java.util.ArrayList;

public class ShangMaoShopsGoodsActivity extends BaseActivity {


    TabLayout tablayout;
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels in the same order as the fragments added in initData. Its length also sets the
     * offscreen page limit.
     */
    String[] strings = new String[]{
            "商品",
            "商家介绍",
            "集团说明"
    };
    TextView tv_title_shops_name;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_goods;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.doBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tv_title_shops_name = (TextView) findViewById(R.id.tv_title_shops_name);

    }

    @Override
    protected void initData() {
        for (int i = 0; i < strings.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        tv_title_shops_name.setText(getIntent().getStringExtra("shopName"));
        ShangMaoShopsGoodsFragment shangMaoShopsGoodsFragment = new ShangMaoShopsGoodsFragment();
        // This single Bundle is set as the arguments of all three fragments, so they all see the
        // same shopId and shopName.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", getIntent().getStringExtra("shopId"));
        bundle.putString("shopName", getIntent().getStringExtra("shopName"));

        shangMaoShopsGoodsFragment.setArguments(bundle);
        ShangMaoShopsInfoFragment shangMaoShopsInfoFragment = new ShangMaoShopsInfoFragment();
        shangMaoShopsInfoFragment.setArguments(bundle);
        JiTuanShuoMingFragment jiTuanShuoMingFragment = new JiTuanShuoMingFragment();
        jiTuanShuoMingFragment.setArguments(bundle);
        fragments.add(shangMaoShopsGoodsFragment);
        fragments.add(shangMaoShopsInfoFragment);
        fragments.add(jiTuanShuoMingFragment);
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // A limit equal to the page count (3) keeps all three fragments alive while the user
        // swipes between tabs.
        viewpager.setOffscreenPageLimit(strings.length);
        tablayout.setupWithViewPager(viewpager);

        // The labels are set after setupWithViewPager, because that call rebuilds the tabs from
        // the pager adapter. Text set before it would be lost.
        for (int i = 0; i < strings.length; i++) {
            tablayout.getTabAt(i).setText(strings[i]);
        }
    }

    @Override
    public void onBackPressed() {
        // 遍历子Fragment，若商品Fragment已处理返回键则不退出页面

        for (Fragment fragment : fragments) {

            if (fragment instanceof ShangMaoShopsGoodsFragment
                    && ((ShangMaoShopsGoodsFragment) fragment).onBackPressed()) {

                return;
            }
        }
        super.onBackPressed();
    }
}
