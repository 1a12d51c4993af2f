/*
 * Shop page with two tabs, one listing the shop's goods and one describing the shop. Both
 * fragments receive the "shopId" and "shopName" extras from the launching Intent. findViews sets a
 * white status bar with dark icons, wires the back button and shows the customer-service icon.
 * initData sets the title, builds both fragments, attaches them to the pager and labels the tabs.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.fragment.life.NoCarShopsGoodsFragment;
import com.cysarix.lihua_android.ui.fragment.life.NoCarShopsInfoFragment;

import java.util.ArrayList;

public class NoCarShopsGoodsActivity extends BaseActivity {

    TabLayout tablayout;
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, in the same order as the fragments are added: goods first, then the shop
     * introduction.
     */
    String[] strings = new String[]{"商品", "商家介绍"};

    TextView tv_title_shops_name;
    ImageView iv_in_kefu;

    @Override
    protected void findViews(Bundle savedInstanceState) {

        //是否将状态栏的字体颜色设置为深色
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(NoCarShopsGoodsActivity.this, R.color.white);

        findViewById(R.id.doBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        tv_title_shops_name = findViewById(R.id.tv_title_shops_name);
        iv_in_kefu = findViewById(R.id.iv_in_kefu);

        iv_in_kefu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < strings.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

        tv_title_shops_name.setText(getIntent().getStringExtra("shopName"));
        NoCarShopsGoodsFragment fragment_1 = new NoCarShopsGoodsFragment();
        Bundle args_1 = new Bundle();
        args_1.putString("shopId", getIntent().getStringExtra("shopId"));
        args_1.putString("shopName", getIntent().getStringExtra("shopName"));
        fragment_1.setArguments(args_1);

        NoCarShopsInfoFragment fragment_2 = new NoCarShopsInfoFragment();
        // The second fragment receives the same Bundle object, so both fragments read the same
        // shopId and shopName.
        fragment_2.setArguments(args_1);

        fragments.add(fragment_1);
        fragments.add(fragment_2);
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // A limit of 2 keeps both pages alive.
        viewpager.setOffscreenPageLimit(strings.length);
        tablayout.setupWithViewPager(viewpager);

        // Labels are set after setupWithViewPager, because that call replaces the tabs with ones
        // built from the adapter.
        for (int i = 0; i < strings.length; i++) {
            tablayout.getTabAt(i).setText(strings[i]);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_goods;
    }
}
