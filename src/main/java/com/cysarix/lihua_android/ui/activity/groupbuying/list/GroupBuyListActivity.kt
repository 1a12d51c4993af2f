package com.cysarix.lihua_android.ui.activity.groupbuying.list

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.cysarix.lihua_android.R

/*拼团列表页*/
class GroupBuyListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only inflates the layout; this screen binds no list data in onCreate.
        setContentView(R.layout.activity_group_buy_list)
    }

}
