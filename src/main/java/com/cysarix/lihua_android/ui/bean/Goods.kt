package com.cysarix.lihua_android.ui.bean

/*商品*/
data class Goods(
    var goodsName: String?,
    var goodsId: String?,
    var goodsImg: String?,
    var shopId: String?,
    var companyId: String?
)
