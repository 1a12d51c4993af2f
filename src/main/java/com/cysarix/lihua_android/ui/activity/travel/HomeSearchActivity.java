/*
 * Search screen whose list is filled with six entries built locally rather than fetched. Its
 * search box only echoes the typed text in a toast when Enter is pressed. All setup happens in
 * findViews, and initData is empty.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.HomeSearchAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {
    android.widget.EditText et_search;
    private List<LvYouBean.LvYou> mRcvDatas;
    android.support.v7.widget.RecyclerView rcv_home_search;
    HomeSearchAdapter mHomeSearchAdapter;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Indices 0 to 4 get the same name prefix followed by their index, for example i = 2 gives
        // the prefix plus "2". Index 5 gets the separate final label.
        mRcvDatas = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            LvYouBean.LvYou lvYou = new LvYouBean.LvYou();
            // The image url is just the index written as text, for example "3".
            lvYou.setImgUrl(i + "");
            if (i == 5) {
                lvYou.setName("更多");
            } else {
                lvYou.setName("国际游" + i);
            }
            mRcvDatas.add(lvYou);
        }
        et_search = (EditText) findViewById(R.id.et_search);
        rcv_home_search = (RecyclerView) findViewById(R.id.rcv_home_search);

        mHomeSearchAdapter = new HomeSearchAdapter();
        rcv_home_search.setLayoutManager(new LinearLayoutManager(this));

        // The list is filled and the adapter attached immediately, with no request or filtering.
        mHomeSearchAdapter.setNewData(mRcvDatas);
        rcv_home_search.setAdapter(mHomeSearchAdapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down event is handled. IME action buttons that deliver a null
                // event, and the matching key-up, fall through and return false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ToastUtils.Toast(HomeSearchActivity.this, "搜索:" + et_search.getText().toString());
                    // Returning true consumes the key-down so the editor does not process it
                    // further.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Nothing to load, because the list was already filled in findViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_home_search;
    }
}
