/*
 * Holds a product's title, company id, product id, image and price as mutable nullable strings,
 * and makes them Parcelable through a write method and a Parcel constructor that must keep the
 * same field order.
 */
package com.cysarix.lihua_android.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter defaults to null, so ProductMap() builds an empty instance that callers can fill
 * through the var properties.
 */
data class ProductMap(
    var productTitle: String? = null,
    var companyId: String? = null,
    var productId: String? = null,
    var productImg: String? = null,
    var productPrice: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productTitle)
        parcel.writeString(companyId)
        parcel.writeString(productId)
        parcel.writeString(productImg)
        parcel.writeString(productPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductMap> {
        override fun createFromParcel(parcel: Parcel): ProductMap {
            return ProductMap(parcel)
        }

        override fun newArray(size: Int): Array<ProductMap?> {
            return arrayOfNulls(size)
        }
    }
}
