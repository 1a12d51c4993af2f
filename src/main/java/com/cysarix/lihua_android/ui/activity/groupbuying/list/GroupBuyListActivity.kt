/*
 * Shows the group-buy list screen by inflating its layout and placing a GroupBuyListFragment into
 * the R.id.content container.
 */
package com.cysarix.lihua_android.ui.activity.groupbuying.list

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.cysarix.lihua_android.R
import com.cysarix.lihua_android.ui.fragment.groupbuying.list.GroupBuyListFragment

/*拼团列表页*/
class GroupBuyListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_buy_list)
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, GroupBuyListFragment()).commit()
        }
    }

}
