/*
 * Pairs a group-buy item with its GroupUser list, both nullable.
 */
package com.cysarix.lihua_android.ui.bean

import java.util.ArrayList

data class ProductGroupInfo (
    val groupUsers: ArrayList<GroupUser>?,
    val group: ProductGroupBuyItem?)
