/*
 * Fills one group-buy row by binding the holder's recycled view and writing the item's fields into
 * it, with fixed labels around the counts and price. The list picture is turned into an absolute
 * URI before it is set on the logo. Blank pictures are set to null so that an image from an
 * earlier item does not stay on a reused row.
 */
package com.cysarix.lihua_android.ui.fragment.groupbuying.list

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cysarix.lihua_android.R
import com.cysarix.lihua_android.databinding.ItemGroupBuyItemBinding
import com.cysarix.lihua_android.ui.bean.GroupBuyListItem

class GroupBuyingListAdapter : BaseQuickAdapter<GroupBuyListItem, BaseViewHolder>(R.layout.item_group_buy_item,null) {
    override fun convert(helper: BaseViewHolder, item: GroupBuyListItem) {
        val itemBinding = ItemGroupBuyItemBinding.bind(helper.itemView)
        itemBinding?.run{
            title.text = item.title
            price.text = "￥"+ item.groupPrice
            groupBuyEndTime.text = item.groupEndTime
            viewCount.text = item.popularity
            buyCount.text ="参团:"+item.groupParticipationNum+"人"
            groupCaptainNum.text = item.groupCaptainNum+"人成团"

            val pic: String? = item.listPicSrc
            // With no picture the logo is cleared.
            if (!pic.isNullOrEmpty()) {
                // Relative image paths are resolved against the image server
                if (!pic.startsWith("http"))
                    // A path such as "/img/a.jpg" gets the fixed server host prepended. Both
                    // "http" and "https" URLs pass the prefix check and are used unchanged.
                    logo.setImageURI(Uri.parse("http://203.0.113.10:9001" + pic))
                else
                    logo.setImageURI(Uri.parse(pic))
            } else {
                // Casting null to Uri picks the Uri overload of setImageURI.
                logo.setImageURI(null as Uri?)
            }
        }
    }
}
