/*
 * Carries one group member's avatar URL, nickname and ids as nullable strings, and implements
 * Parcelable so it can be passed between Android components; the Parcel constructor reads the five
 * strings in exactly the order writeToParcel writes them.
 */
package com.cysarix.lihua_android.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class GroupUserInfo(
    val headPicUrl: String?,
    val nickName: String?,
    val groupId: String?,
    val id: String?,
    val userId: String?) : Parcelable {
    /**
     * Read order must match writeToParcel; because every field is a String, swapping two reads
     * silently swaps values rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headPicUrl)
        parcel.writeString(nickName)
        parcel.writeString(groupId)
        parcel.writeString(id)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupUserInfo> {
        override fun createFromParcel(parcel: Parcel): GroupUserInfo {
            return GroupUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
