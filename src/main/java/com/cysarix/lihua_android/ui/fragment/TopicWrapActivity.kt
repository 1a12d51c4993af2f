/*
 * Activity that shows a TopicNewFragment inside R.id.container of the activty_topic_wrap layout;
 * onCreate only calls through and initData does nothing.
 */
package com.cysarix.lihua_android.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import com.evletor.library.base.BaseActivity
import com.cysarix.lihua_android.R

class TopicWrapActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun findViews(savedInstanceState: Bundle?) {
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the old fragment and a second add would stack another copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, TopicNewFragment() as Fragment)
                .commit()
        }
    }

    override fun initData() {
    }

    override fun setLayoutRes(): Int {
        return R.layout.activty_topic_wrap
    }
}
