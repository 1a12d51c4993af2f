/*
 * Base for activities that run a fixed setup sequence in onCreate: subclasses supply the content
 * view, then views, data and click handling, after which StatusBarUtil is applied to the activity.
 * It also caches the application object as BaseApp on first request. It keeps one wait dialog that
 * is built on first show, reused afterwards and dismissed on destroy.
 */
package com.cysarix.lihua_android.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cysarix.lihua_android.BaseApp;
import com.cysarix.lihua_android.utils.StatusBarUtil;
import com.cysarix.lihua_android.widget.dialog.QuanDialog;

abstract public class WBaseActivity extends AppCompatActivity {

    private QuanDialog progresDialog;
    protected BaseApp myApp = null;
    /**
     * Set to this in onCreate, so it is null until then.
     */
    public WBaseActivity baseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseActivity = this;

        // The four hooks run in this order, so each may rely on the earlier ones having run.
        setOnCreateContentView();//设置视图

        initView();//初始化控件

        initData();//初始化数据

        initClick();//初始化View事件

        StatusBarUtil.setTransparentForImageViewInFragment(this,null);
    }


    protected abstract void setOnCreateContentView(); //设置视图

    protected abstract void initView(); //初始化View

    protected abstract void initData(); //初始化数据

    protected abstract void initClick(); //初始化事件

    /**
     * get app
     */
    public BaseApp getMyApp() {
        if (myApp == null) {
            myApp = (BaseApp) getApplication();
        }
        return myApp;
    }

    public void gofinish(View view){
        finish();
    }

    /**
     * open wait progress
     */
    protected void showLoadingDialog() {

        if (progresDialog == null)
            progresDialog = new QuanDialog.Builder(this).createWait();

        progresDialog.show();
    }

    /**
     * close wait progress
     */
    protected void closeLoadingDialog() {
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoadingDialog();
    }
}
