/*
 * Holds one topic-detail response: the status fields code, message and success, the topic's text,
 * counts and media strings, its plate id and goods and product lists, and is Serializable so the
 * whole object can be passed as one value.
 */
package com.cysarix.lihua_android.ui.bean

import java.io.Serializable
import java.util.ArrayList

class TopicClassDetilDto : Serializable {
    var code: Int? = null
    var message: String? = null
    var success: Boolean? = null

    var topicTitle: String? = null
    var topicPraise: String? = null
    var topicReply: String? = null
    var topicDesc: String? = null
    var topicHot: String? = null
    var topicImgs: String? = null
    var topicVideos: String? = null
    var topicVideosImg: String? = null
    var plateId: String? = null
    var goodsMap: ArrayList<Goods>? = null
    var productMap: ArrayList<ProductMap>? = null
    /**
     * Has no backing field of its own: reads and writes go straight to productMap, and Java
     * callers see the getter under the name getmProductMap.
     */
    @get:JvmName("getmProductMap") var mProductMap: ArrayList<ProductMap>?
        set(value) {
            productMap = value
        }
        get() {
            return productMap
        }

    var createTime: String? = null


}
