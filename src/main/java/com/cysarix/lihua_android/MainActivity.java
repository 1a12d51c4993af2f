/*
 * Runs the app's main screen: a three-page ViewPager (home, group buy list, me) switched by a
 * bottom bar, where each tab method selects a page and repaints all five icons and labels so one
 * is tinted active and the rest grey. Bottom-bar clicks also post a sticky ReplaseDataBean on the
 * default EventBus. EventBus subscriptions, registered in findViews and removed in onDestroy, let
 * other screens jump to the me page or open an order list after closing every other activity. A
 * broadcast receiver with the same lifetime opens a QuanDialog leading to the ticket list, and
 * back and volume keys are handled here.
 */
package com.cysarix.lihua_android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.AppManager;
import com.evletor.library.utils.ButtonUtils;
import com.cysarix.lihua_android.databinding.ActivityMainBinding;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShangMaoOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShopsGoodsOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ticket.MyTicktAllActivity;
import com.cysarix.lihua_android.ui.adapter.FragAdapter;
import com.cysarix.lihua_android.ui.bean.JumpXjBean;
import com.cysarix.lihua_android.ui.bean.ReplaseDataBean;
import com.cysarix.lihua_android.ui.fragment.HomeFragment2;
import com.cysarix.lihua_android.ui.fragment.MeFragment;
import com.cysarix.lihua_android.ui.fragment.groupbuying.list.GroupBuyListFragment;
import com.cysarix.lihua_android.utils.Constants;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.widget.dialog.QuanDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Created in setContentView, not in findViews; the group-buy button, image and text are
     * reached only through this binding, while the other tabs use findViewById.
     */
    ActivityMainBinding binding;

    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored and the binding's root becomes the content view
        // instead; findViews reads binding.groupBuyButton, so this must have run before it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    private ViewPager viewPager;
    private LinearLayout linearLayout, homeButton, knowButton, shopButton, meButton;
    private ImageView picHome, picKnow, picMe, picShop;
    private TextView textHome, textKnow, textMe, textShop;
    /**
     * List order fixes the page indices hard-coded in the tab methods: 0 is HomeFragment2, 1 is
     * GroupBuyListFragment, 2 is MeFragment.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The isRegistered guard keeps a repeated findViews from registering twice, which EventBus
        // rejects with an exception.
        if (!RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().register(this);
        }
        //Fragment Adapter
        viewPager = findViewById(R.id.home_viewpager);
        linearLayout = findViewById(R.id.linearLayout);
        //Bottom Button
        homeButton = findViewById(R.id.home_button);
        knowButton = findViewById(R.id.know_button);
        shopButton = findViewById(R.id.shop_button);
        meButton = findViewById(R.id.me_button);
        //Color image
        picHome = findViewById(R.id.pic_home);
        textHome = findViewById(R.id.text_home);
        picKnow = findViewById(R.id.pic_know);
        textKnow = findViewById(R.id.text_know);
        picShop = findViewById(R.id.pic_shop);
        textShop = findViewById(R.id.text_shop);
        picMe = findViewById(R.id.pic_me);
        textMe = findViewById(R.id.text_me);
        //Listener
        homeButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);
        binding.groupBuyButton.setOnClickListener(this);
        meButton.setOnClickListener(this);
        knowButton.setOnClickListener(this);
        //Fragment List Init
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment2());
        fragments.add(new GroupBuyListFragment());
        fragments.add(new MeFragment());
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours any of three pages can have, so once built
        // no fragment is destroyed when paging.
        viewPager.setOffscreenPageLimit(3);
        //inHome
        inHome();
        //To MyticketList
        mBroadcastReceiver = new MBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.MBroadcastReceiver);
        // Paired with unregisterReceiver in onDestroy; both must stay, since unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(mBroadcastReceiver, filter);
    }

    MBroadcastReceiver mBroadcastReceiver;
    public class MBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the literal means an intent with no "type" extra is simply ignored
            // instead of throwing.
            if ("main".equals(intent.getStringExtra("type")))
                quan();
        }
    }

    QuanDialog mVersionUpDialog;
    QuanDialog.Builder customBuilder_Year = null;

    /**
     * Builds a new dialog on every call; the positive button opens MyTicktAllActivity and then
     * dismisses the dialog.
     */
    public void quan() {
        customBuilder_Year = new QuanDialog.Builder(mContext);
        customBuilder_Year.setPositiveListener(new QuanDialog.Builder.ClickListener() {
            @Override
            public void click() {
                startActivity(new Intent(mContext, MyTicktAllActivity.class));
                // The field is assigned by create() before show(), so it already refers to this
                // dialog when the button can be pressed.
                mVersionUpDialog.dismiss();
            }
        });
        mVersionUpDialog = customBuilder_Year.create();
        mVersionUpDialog.show();
    }


    /**
     * Time of the last back press that showed the toast; 0 means none yet.
     */
    private long exitToastTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 1800 ms exits the app; example: toast at t=1000, next
            // press at t=2500 gives 1500 < 1800, so AppExit runs, while a press at t=3000 gives
            // 2000 and only shows the toast again.
            if (exitToastTime == 0 || System.currentTimeMillis() - exitToastTime >= 1800) {
                exitToastTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        }
        // The back branch does not return, so execution falls through here; the switch only acts
        // on the volume keys.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP :
                // Volume keys always adjust the music stream and show the system volume UI,
                // whatever stream is playing.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN :
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
        }
        // Every key is reported as handled and super.onKeyDown is never called, so the default
        // back behaviour never runs.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void test(JumpXjBean bean) {
        // Any JumpXjBean moves to page 2 and tints the shop icon; the bean's contents are not
        // read.
        inKeFu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.MainActivity event) {
        // type is compared with equals on the field, so posted events must carry a non-null type;
        // unknown types do nothing.
        if (event.type.equals("inShenghuoOrderList")) {
            // Order matters: other activities are closed first, then the me page is selected, then
            // the order screen is started so it sits on top of this one.
            AppManager.getAppManager().finishAllExceptActivity(this);
            inMy();
            startActivity(new Intent(mContext, ShopsGoodsOrderActivity.class));
        } else if (event.type.equals("inShangmaoOrderList")) {
            AppManager.getAppManager().finishAllExceptActivity(this);
            inMy();
            startActivity(new Intent(mContext, ShangMaoOrderActivity.class));
        } else if (event.type.equals("inLvYouOrderList")) {
            AppManager.getAppManager().finishAllExceptActivity(this);
            inMy();
            startActivity(new Intent(mContext, LvYouOrderActivity.class));
        } else if (event.type.equals("inHomeMy")) {
            AppManager.getAppManager().finishAllExceptActivity(this);
            inMy();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected boolean isShowStatusBar() {
        return false;
    }


    @Override
    public void onClick(View v) {
        // Clicks are throttled per view id, so a rapid repeat on the same tab is dropped entirely,
        // including the event post.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            ReplaseDataBean bean = new ReplaseDataBean();
            switch (v.getId()) {
                case R.id.home_button:
                    inHome();
                    bean.setTarget(1);
                    // Sticky posting keeps the last bean on the bus, so subscribers registering
                    // later still receive it; every tab posts the same target value 1.
                    EventBus.getDefault().postSticky(bean);
                    break;
                case R.id.group_buy_button:
                    inGroupBuy();
                    bean.setTarget(1);
                    EventBus.getDefault().postSticky(bean);
                    break;
                case R.id.me_button:
                    inMy();
                    bean.setTarget(1);
                    EventBus.getDefault().postSticky(bean);
                    break;
                case R.id.know_button:
                    inShaiDan();
                    bean.setTarget(1);
                    EventBus.getDefault().postSticky(bean);
                    break;
            }
        }
    }

    /**
     * Selects page 2 and tints the me icon and text; the other four tabs get the grey tint and
     * colorHome text.
     */
    private void inMy() {
        try {
            viewPager.setCurrentItem(2);
            picMe.setColorFilter(Color.parseColor("#CC5235"));
            textMe.setTextColor(getResources().getColor(R.color.color_btn));
            picHome.setColorFilter(Color.parseColor("#999999"));
            textHome.setTextColor(getResources().getColor(R.color.colorHome));
            picShop.setColorFilter(Color.parseColor("#999999"));
            textShop.setTextColor(getResources().getColor(R.color.colorHome));
            picKnow.setColorFilter(Color.parseColor("#999999"));
            textKnow.setTextColor(getResources().getColor(R.color.colorHome));
            binding.groupBuyImg.setColorFilter(Color.parseColor("#999999"));
            binding.groupBuyText.setTextColor(getResources().getColor(R.color.colorHome));
        } catch (Exception ex) {
        }
    }

    /**
     * Selects page 1 and tints the group-buy image and text, greying the other four.
     */
    private void inGroupBuy() {
        try {
            // Group buy is page 1.
            viewPager.setCurrentItem(1);
            binding.groupBuyImg.setColorFilter(Color.parseColor("#CC5235"));
            binding.groupBuyText.setTextColor(getResources().getColor(R.color.color_btn));
            picHome.setColorFilter(Color.parseColor("#999999"));
            textHome.setTextColor(getResources().getColor(R.color.colorHome));
            picShop.setColorFilter(Color.parseColor("#999999"));
            textShop.setTextColor(getResources().getColor(R.color.colorHome));
            picKnow.setColorFilter(Color.parseColor("#999999"));
            textKnow.setTextColor(getResources().getColor(R.color.colorHome));
            picMe.setColorFilter(Color.parseColor("#999999"));
            textMe.setTextColor(getResources().getColor(R.color.colorHome));
        } catch (Exception ex) {
        }
    }

    /**
     * Selects page 2, the same page as inMy, but tints the shop icon and text instead of the me
     * tab.
     */
    private void inKeFu() {
        try {
            viewPager.setCurrentItem(2);
            picShop.setColorFilter(Color.parseColor("#CC5235"));
            textShop.setTextColor(getResources().getColor(R.color.color_btn));
            picHome.setColorFilter(Color.parseColor("#999999"));
            textHome.setTextColor(getResources().getColor(R.color.colorHome));
            picKnow.setColorFilter(Color.parseColor("#999999"));
            textKnow.setTextColor(getResources().getColor(R.color.colorHome));
            picMe.setColorFilter(Color.parseColor("#999999"));
            textMe.setTextColor(getResources().getColor(R.color.colorHome));
            binding.groupBuyImg.setColorFilter(Color.parseColor("#999999"));
            binding.groupBuyText.setTextColor(getResources().getColor(R.color.colorHome));
        } catch (Exception ex) {
        }
    }

    /**
     * Selects page 1, the same page as inGroupBuy, but tints the know icon and text.
     */
    private void inShaiDan() {
        try {
            viewPager.setCurrentItem(1);
            picKnow.setColorFilter(Color.parseColor("#CC5235"));
            textKnow.setTextColor(getResources().getColor(R.color.color_btn));
            picHome.setColorFilter(Color.parseColor("#999999"));
            textHome.setTextColor(getResources().getColor(R.color.colorHome));
            picShop.setColorFilter(Color.parseColor("#999999"));
            textShop.setTextColor(getResources().getColor(R.color.colorHome));
            picMe.setColorFilter(Color.parseColor("#999999"));
            textMe.setTextColor(getResources().getColor(R.color.colorHome));
            binding.groupBuyImg.setColorFilter(Color.parseColor("#999999"));
            binding.groupBuyText.setTextColor(getResources().getColor(R.color.colorHome));
        } catch (Exception ex) {
        }
    }

    /**
     * Selects page 0 and tints the home icon and text; called once from findViews to set the
     * initial state and again from the home button.
     */
    private void inHome() {
        try {
            viewPager.setCurrentItem(0);
            picHome.setColorFilter(Color.parseColor("#CC5235"));
            textHome.setTextColor(getResources().getColor(R.color.color_btn));
            picKnow.setColorFilter(Color.parseColor("#999999"));
            textKnow.setTextColor(getResources().getColor(R.color.colorHome));
            picShop.setColorFilter(Color.parseColor("#999999"));
            textShop.setTextColor(getResources().getColor(R.color.colorHome));
            picMe.setColorFilter(Color.parseColor("#999999"));
            textMe.setTextColor(getResources().getColor(R.color.colorHome));
            binding.groupBuyImg.setColorFilter(Color.parseColor("#999999"));
            binding.groupBuyText.setTextColor(getResources().getColor(R.color.colorHome));
        } catch (Exception ex) {
        }
    }
}
