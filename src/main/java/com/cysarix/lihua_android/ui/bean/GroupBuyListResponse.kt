/*
 * Wraps a group-buy list reply: status code, success flag, message and items.
 */
package com.cysarix.lihua_android.ui.bean

class GroupBuyListResponse {
    var code: Int? = null
        private set
    var success: Boolean = false
        private set
    var data: MutableList<GroupBuyListItem>? = null
    var message: String? = null
        private set
}
