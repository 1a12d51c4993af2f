/*
 * Carries one topic record, mostly as nullable strings, between Android components through a
 * Parcel. The secondary constructor and writeToParcel must handle the same fields in the same
 * order, and the CREATOR companion connects the two when the framework rebuilds the object. The
 * no-argument primary constructor leaves every field null so callers can fill it by hand.
 */
package com.cysarix.lihua_android.ui.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class TopicDes() : Parcelable {
    var topicVideos: String? = null
    var topicVideosImg: String? = null

    var topicStatus: String? = null
    var topicShops: String? = null
    var topicReply: String? = null
    var topicTitle: String? = null
    var topicProducts: String? = null
    var topicPraise: String? = null
    var topicModifyDate: String? = null
    var topicModifyContent: String? = null
    var topicImgs: String? = null

    var topicHot: String? = null
    var topicGoods: String? = null
    var topicAuditContent: String? = null
    var topicAudit: String? = null

    var productClassifyId: String? = null
    var plateId: String? = null
    var pageSize: String? = null
    var pageNo: String? = null
    var topicDesc: String? = null

    var id: String? = null
    var createUser: String? = null
    var createTime: String? = null

    /**
     * Neither list is written to or read from the parcel, so a TopicDes rebuilt by
     * createFromParcel has goodsMap and productMap both null.
     */
    var goodsMap: ArrayList<Goods>? = null
    var productMap: ArrayList<ProductMap>? = null

    /**
     * Reads 23 strings in exactly the order writeToParcel writes them, because a Parcel is read
     * back by position. Any field that is added, removed or moved must change both methods
     * together, or later values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this() {

        topicVideos = parcel.readString()
        topicVideosImg = parcel.readString()
        topicStatus = parcel.readString()
        topicShops = parcel.readString()
        topicReply = parcel.readString()
        topicTitle = parcel.readString()
        topicProducts = parcel.readString()
        topicPraise = parcel.readString()
        topicModifyDate = parcel.readString()
        topicModifyContent = parcel.readString()
        topicImgs = parcel.readString()
        topicHot = parcel.readString()
        topicGoods = parcel.readString()
        topicAuditContent = parcel.readString()
        topicAudit = parcel.readString()
        productClassifyId = parcel.readString()
        plateId = parcel.readString()
        pageSize = parcel.readString()
        pageNo = parcel.readString()
        topicDesc = parcel.readString()
        id = parcel.readString()
        createUser = parcel.readString()
        createTime = parcel.readString()
    }

    /**
     * writeString accepts null and readString gives the null back, so unset fields come through as
     * null rather than empty strings; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicVideos)
        parcel.writeString(topicVideosImg)
        parcel.writeString(topicStatus)
        parcel.writeString(topicShops)
        parcel.writeString(topicReply)
        parcel.writeString(topicTitle)
        parcel.writeString(topicProducts)
        parcel.writeString(topicPraise)
        parcel.writeString(topicModifyDate)
        parcel.writeString(topicModifyContent)
        parcel.writeString(topicImgs)
        parcel.writeString(topicHot)
        parcel.writeString(topicGoods)
        parcel.writeString(topicAuditContent)
        parcel.writeString(topicAudit)
        parcel.writeString(productClassifyId)
        parcel.writeString(plateId)
        parcel.writeString(pageSize)
        parcel.writeString(pageNo)
        parcel.writeString(topicDesc)
        parcel.writeString(id)
        parcel.writeString(createUser)
        parcel.writeString(createTime)
    }

    /**
     * Returns 0 because the written contents hold only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name Android's Parcelable mechanism looks up
     * when it rebuilds a TopicDes.
     */
    companion object CREATOR : Parcelable.Creator<TopicDes> {
        override fun createFromParcel(parcel: Parcel): TopicDes {
            return TopicDes(parcel)
        }

        /**
         * Gives an array of the requested length filled with nulls, for example size 3 gives three
         * null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<TopicDes?> {
            return arrayOfNulls(size)
        }
    }

}
