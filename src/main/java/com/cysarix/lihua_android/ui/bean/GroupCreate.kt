/*
 * Describes one created group and makes it Parcelable so it can be passed in a Bundle or Intent.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.cysarix.lihua_android.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class GroupCreate(
    val createTime: String?,
    val groupNo: String?,
    val groupId: String?,
    val id: String?,
    val groupNum: Int,
    val groupParticipationNum: Int,
    val groupStatus: String?,
    val userId: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads would put values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(groupNo)
        parcel.writeString(groupId)
        parcel.writeString(id)
        parcel.writeInt(groupNum)
        parcel.writeInt(groupParticipationNum)
        parcel.writeString(groupStatus)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GroupCreate> {
        override fun createFromParcel(parcel: Parcel): GroupCreate {
            return GroupCreate(parcel)
        }

        override fun newArray(size: Int): Array<GroupCreate?> {
            return arrayOfNulls(size)
        }
    }

}
