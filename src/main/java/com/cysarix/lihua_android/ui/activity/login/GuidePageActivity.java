package com.cysarix.lihua_android.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evletor.library.base.BaseActivity;
import com.cysarix.lihua_android.MainActivity;
import com.cysarix.lihua_android.R;

/**
 * Launch picture for a returning user (GuideActivity opens it once the guide was finished): after
 * a short pause it opens MainActivity and closes.
 */
public class GuidePageActivity extends BaseActivity {

    private Handler handler = new Handler();
    private Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        handler.postDelayed(toMain, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the pause ends does not open MainActivity afterwards.
        handler.removeCallbacks(toMain);
    }
}
