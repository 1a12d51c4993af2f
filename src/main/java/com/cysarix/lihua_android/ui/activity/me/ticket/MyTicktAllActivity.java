/*
 * Shows the user's coupons split by state into three pages under a tab bar. initData builds the
 * three fragments in the same order as mTitleDatas and gives them to a pager adapter. It then
 * links the tabs to the pager and labels each tab by index, so the fragment list and the title
 * array must keep the same length and order.
 */
package com.cysarix.lihua_android.ui.activity.me.ticket;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;

import java.util.ArrayList;

/**
 * My coupons in three tabs: unused, used and expired (BlankFragment01/02/03, status 1/2/3).
 */
public class MyTicktAllActivity extends BaseActivity implements View.OnClickListener {

    TabLayout mTabLayout;
    ViewPager mViewPager1;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index i labels the page of fragments.get(i); the array's length also sets the pager's
     * offscreen limit.
     */
    private String[] mTitleDatas = {"未使用", "已使用", "已过期"};

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_my_tickt_all;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);

        findViewById(R.id.iv_back).setOnClickListener(this);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager1 = findViewById(R.id.mViewPager1);
    }

    @Override
    protected void initData() {
        fragments.add(new BlankFragment01());
        fragments.add(new BlankFragment02());
        fragments.add(new BlankFragment03());
        // FragmentPagerAdapter gives each page the visible hint that makes it load its list.
        mViewPager1.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // A limit of 3 with three pages keeps every page alive, so switching tabs never destroys
        // and rebuilds a list.
        mViewPager1.setOffscreenPageLimit(mTitleDatas.length);
        mTabLayout.setupWithViewPager(mViewPager1);
        // Titles are set after setupWithViewPager, which rebuilds the tabs.
        for (int i = 0; i < mTitleDatas.length; i++) {
            // getTabAt returns null past the tab count, so a title array longer than the fragment
            // list would throw here.
            mTabLayout.getTabAt(i).setText(mTitleDatas[i]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
