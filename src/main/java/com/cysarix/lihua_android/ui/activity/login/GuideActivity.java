/*
 * Runs a three-page onboarding pager and then opens the main screen. findViews reads
 * "GuidePage"/"isGuidePage" and, when it is true, starts GuidePageActivity and finishes. It then
 * binds views, hides the start button, shows the indicator and hides the navigation bar. initData
 * attaches MyPagerAdapter and a page listener that toggles two indicator pairs on pages 0 and 1,
 * then swaps the indicator for the start button on page 2. Tapping start opens MainActivity and
 * sets the flag to true before finishing, so the next launch takes the GuidePageActivity branch.
 */
package com.cysarix.lihua_android.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evletor.library.base.BaseActivity;
import com.cysarix.lihua_android.MainActivity;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.fragment.login.OneFragment;
import com.cysarix.lihua_android.ui.fragment.login.ThreeFragment;
import com.cysarix.lihua_android.ui.fragment.login.TwoFragment;
import com.cysarix.lihua_android.utils.SpStorage;

public class GuideActivity extends BaseActivity{

	private ViewPager vpGuide;private Button btnStart;private RelativeLayout isShowInditor;
	
	/**
	 * The pairs are kept opposite: page 0 shows oneShow and twoGong, and page 1 shows oneGong and
	 * twoShow.
	 */
	private View oneShow;private View oneGong;private View twoGong;private View twoShow;

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// 读取引导页标记
		boolean isFirstOpen = SpStorage.getBooleanValue(this, "GuidePage", "isGuidePage");

		// 标记已设置时跳转到 GuidePageActivity
		if (isFirstOpen) {
			Intent intent = new Intent(this, GuidePageActivity.class);
			this.startActivity(intent);
			SpStorage.setBooleanValue(this, "GuidePage", "isGuidePage", true);
			this.finish();
		}
		
		
		vpGuide = (ViewPager) findViewById(R.id.vp_guide);
		btnStart = (Button) findViewById(R.id.btn_start);
		isShowInditor = (RelativeLayout) findViewById(R.id.isShowInditor);
		// The start button appears only when page 2 is selected.
		btnStart.setVisibility(View.GONE);

		oneShow = findViewById(R.id.one_show);
		oneGong = findViewById(R.id.one_gong);
		twoGong = findViewById(R.id.two_gong);
		twoShow = findViewById(R.id.two_show);
		
		isShowInditor.setVisibility(View.VISIBLE);
		hideBottomUIMenu();
	}

	@Override
	protected void initData() {
		vpGuide.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// onPageSelected is not called for the first page on attach, so the dots' starting
				// visibility comes from the layout.
				if(position==(0)){
					oneShow.setVisibility(View.VISIBLE);
					oneGong.setVisibility(View.GONE);
					twoShow.setVisibility(View.GONE);
					twoGong.setVisibility(View.VISIBLE);
					isShowInditor.setVisibility(View.VISIBLE);
					btnStart.setVisibility(View.GONE);
				}else if(position==(1)){
					isShowInditor.setVisibility(View.VISIBLE);
					oneShow.setVisibility(View.GONE);
					oneGong.setVisibility(View.VISIBLE);
					twoShow.setVisibility(View.VISIBLE);
					twoGong.setVisibility(View.GONE);
					btnStart.setVisibility(View.GONE);
				}else if(position==(2)){
					// Page 2 hides the whole indicator, so the dot states left over from page 1
					// are not visible there.
					isShowInditor.setVisibility(View.GONE);
					btnStart.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GuideActivity.this,MainActivity.class);
				GuideActivity.this.startActivity(intent);
				// The flag is written after MainActivity is launched and before this screen
				// finishes.
				SpStorage.setBooleanValue(GuideActivity.this, "GuidePage", "isGuidePage", true);
				GuideActivity.this.finish();
			}
		});
	}

	class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Only positions 0 to 2 produce a fragment; any other position returns null.
			Fragment fragment;
			switch (position) {
				case 0:
					fragment = new OneFragment();
					break;

				case 1:
					fragment = new TwoFragment();
					break;
				case 2:
					fragment = new ThreeFragment();
					break;
				default:
					fragment = null;
					break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// The count must match the cases in getItem and the page-2 handling in the page
			// listener.
			return 3;
		}

	}

	protected void hideBottomUIMenu() {
		// API 12 to 18 get only the hide-navigation flag, which the system clears on the next user
		// touch. Below API 12 nothing is changed.
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT >= 19) {
			//for new api versions.
			View decorView = getWindow().getDecorView();
			// The LAYOUT flags let content draw behind the hidden bars. IMMERSIVE keeps the
			// navigation bar hidden during interaction until the user swipes from the edge.
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE;
			decorView.setSystemUiVisibility(uiOptions);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}
	
	@Override
	protected int setLayoutRes() {
		return R.layout.activity_guide;
	}
}
