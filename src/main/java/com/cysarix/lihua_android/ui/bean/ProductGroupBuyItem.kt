/*
 * Describes one group-buy offer for a product: its start and end times, price, captain and
 * participant counts, status and owning ids, all kept as nullable strings. It implements
 * Parcelable, writing the thirteen fields to a Parcel and reading them back in the same order
 * through the secondary constructor that CREATOR calls.
 */
package com.cysarix.lihua_android.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductGroupBuyItem(
    val createTime: String?,
    val createUser: String?,
    val groupCaptainNum: String?,
    val groupEndTime: String?,
    val groupNum: String?,
    val groupParticipationNum: String?,
    val groupPrice: String?,
    val groupStartTime: String?,
    val groupStatus: String?,
    val id: String?,
    val merchantId: String?,
    val plateId: String?,
    val productId: String?):Parcelable {
    /**
     * Reads thirteen strings in the declared field order, which writeToParcel mirrors; a null
     * written there comes back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Adding or reordering a field means changing this method and the Parcel constructor together,
     * or later fields shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(groupCaptainNum)
        parcel.writeString(groupEndTime)
        parcel.writeString(groupNum)
        parcel.writeString(groupParticipationNum)
        parcel.writeString(groupPrice)
        parcel.writeString(groupStartTime)
        parcel.writeString(groupStatus)
        parcel.writeString(id)
        parcel.writeString(merchantId)
        parcel.writeString(plateId)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductGroupBuyItem> {
        override fun createFromParcel(parcel: Parcel): ProductGroupBuyItem {
            return ProductGroupBuyItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductGroupBuyItem?> {
            return arrayOfNulls(size)
        }
    }
}
