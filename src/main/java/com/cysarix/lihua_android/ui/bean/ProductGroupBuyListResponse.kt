/*
 * Response envelope whose payload is a ProductGroupInfo; only data is reassignable.
 */
package com.cysarix.lihua_android.ui.bean

class ProductGroupBuyListResponse {
     val code: Int? = null
     val success: Boolean = false
     val message: String? = null
    var data: ProductGroupInfo? = null


}
