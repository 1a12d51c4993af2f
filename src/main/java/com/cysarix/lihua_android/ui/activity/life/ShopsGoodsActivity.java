/*
 * Hosts a shop's page with two tabs: its goods and its introduction. Each tab is a fragment given
 * the shop id and name from the starting intent. A ViewPager holds both fragments and the
 * TabLayout is tied to it. The back key is offered to the goods fragment before the activity
 * handles it.
 */
package com.cysarix.lihua_android.ui.activity.life;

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
import com.cysarix.lihua_android.ui.fragment.life.ShopsGoodsFragment;
import com.cysarix.lihua_android.ui.fragment.life.ShopsInfoFragment;

import java.util.ArrayList;

/**
 * Description:生活商品
 */
public class ShopsGoodsActivity extends BaseActivity {
    TabLayout tablayout;
    ViewPager viewpager;
    TextView tv_title_shops_name;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles. Their count also sets how many tabs are added and the offscreen page limit.
     */
    String[] strings = {"商品", "商家介绍"};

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
        ShopsGoodsFragment shopsGoodsFragment = new ShopsGoodsFragment();
        // Both fragments receive this same Bundle holding shopId and shopName.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", getIntent().getStringExtra("shopId"));
        bundle.putString("shopName", getIntent().getStringExtra("shopName"));
        shopsGoodsFragment.setArguments(bundle);
        ShopsInfoFragment shopsInfoFragment = new ShopsInfoFragment();
        shopsInfoFragment.setArguments(bundle);
        fragments.add(shopsGoodsFragment);
        fragments.add(shopsInfoFragment);
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // The limit equals the page count, so both pages stay alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(strings.length);
        tablayout.setupWithViewPager(viewpager);
        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // pager adapter.
        for (int i = 0; i < strings.length; i++) {
            tablayout.getTabAt(i).setText(strings[i]);
        }
    }


    @Override
    public void onBackPressed() {
        // If the goods fragment's onBackPressed returns true, it has handled the key and the
        // activity stays open. Otherwise normal back handling runs.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ShopsGoodsFragment) {
                if (((ShopsGoodsFragment) fragment).onBackPressed()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

}
