/*
 * Holds one group-buy entry from a list reply; every field, including counts, prices and times, is
 * a nullable string.
 */
package com.cysarix.lihua_android.ui.bean

data class GroupBuyListItem(
    val plateId: String?,
    val productId: String?,
    val groupNum: String?,
    val groupStatus: String?,
    val title: String?,
    val groupParticipationNum: String?,
    val merchantId: String?,
    val createTime: String?,
    val groupEndTime: String?,
    val groupPrice: String?,
    val popularity: String?,
    val listPicSrc: String?,
    val groupCaptainNum: String?,
    val groupStartTime: String?,
    val createUser: String?,
    val id: String?
)
