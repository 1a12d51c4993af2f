/*
 * Shows a mixed list of ProductMap and Goods entries with one row layout. convert reads the title
 * and image from whichever of the two types the item is, then writes them to the row. Images are
 * loaded with the activity given to the constructor.
 */
package com.cysarix.lihua_android.ui.fragment.topic.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evletor.library.utils.ImageLoaderUtils
import com.cysarix.lihua_android.R
import com.cysarix.lihua_android.ui.bean.Goods
import com.cysarix.lihua_android.ui.bean.ProductMap

class TopicProductListAdapter(private val mActivity: Activity, data: List<Any>):
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_topic_product,data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        var title: String? = null
        var img: String? = null
        // An item of any other type leaves both title and img null, and those nulls are passed to
        // the image loader and setText.
        when (item) {
            is ProductMap -> {
                title = item.productTitle
                img= item.productImg
            }
            is Goods -> {
                title = item.goodsName
                img= item.goodsImg
            }
        }
        // ImageLoaderUtils loads img into the row's ivImg view, using the stored activity as
        // context.
        ImageLoaderUtils.loadImg(mActivity, img, helper.getView(R.id.ivImg))
        helper.setText(R.id.tvTitle,title)
    }
}
