/*
 * Holds a response envelope: status code, success flag, message and payload.
 */
package com.cysarix.lihua_android.ui.bean

class LvYouInfoBeanWrap {
    val code: Int? = null
    val success: Boolean = false
    val message: String? = null
    var data: LvYouInfoBean? = null

}
