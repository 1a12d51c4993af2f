/*
 * Abstract base screen: onCreate registers it with AppManager, sets the soft-input pan mode and
 * the status bar icon and bar colours, then inflates the layout id from setLayoutRes. It then
 * calls findViews and initData, in that order. The cached "regular" preference is loaded last.
 * onDestroy passes the activity back to AppManager.
 */
package com.evletor.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evletor.library.R;
import com.evletor.library.utils.AppManager;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;

/**
 * UI基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LinearLayout rootLayout;
    /**
     * Read from SharedPreferences only after initData returns, so it is still null inside
     * findViews and initData on first creation.
     */
    public String regular;//储存配置数据

    public Context mContext;

    private boolean isShowTitle = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        RLog.e("Activity", "This is ------->" + getClass().getSimpleName());
        AppManager.getAppManager().addActivity(this);
        //输入键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //状态栏图标颜色
        StatusBarUtil.changStatusIconCollor(this, false);
        //状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);
        isShowTitle = isShowTitleView();
        // Sets the content view before findViews so the views that subclasses look up already
        // exist.
        initView();
        findViews(savedInstanceState);
        initData();
        //获取缓存配置参数
        regular = (String) SharedPreferencesUtil.getData(mContext, "regular", "");

    }

    protected abstract void findViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract int setLayoutRes();


    protected boolean isShowTitleView() {
        return false;
    }

    /**
     * 是否显示状态栏
     */
    protected boolean isShowStatusBar() {
        return true;
    }

    /**
     * 是否显示分割线
     **/
    protected boolean isShowDivider() {
        return true;
    }

    /**
     * Public and taking a View so it can serve as an XML onClick handler; the view argument is
     * ignored.
     */
    public void gofinish(View v) {
        finish();
    }

    private void initView() {
        int layoutRes = setLayoutRes();
        setContentView(layoutRes);
        /** 初始化状态栏*/
        isShowStatusBar();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

}
