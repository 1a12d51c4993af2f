/*
 * Pairs a group's participant list with its GroupCreate record; either may be null.
 */
package com.cysarix.lihua_android.ui.bean

import java.util.ArrayList

data class GroupUser(
    val userList: ArrayList<GroupUserInfo>?,
    val groupCreate: GroupCreate?
)
