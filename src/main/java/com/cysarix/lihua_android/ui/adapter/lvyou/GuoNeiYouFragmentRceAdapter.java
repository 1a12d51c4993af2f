/*
 * Renders each travel product row with its title, current price and struck-through original price,
 * sales count, score with a matching star rating, cover image, an optional coupon line and up to
 * three tag labels. Every text and visibility is set on each bind, so a recycled row never shows
 * the previous product's coupon or tags.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouAllDataBean;

public class GuoNeiYouFragmentRceAdapter extends BaseQuickAdapter<LvYouAllDataBean.ProductsBean,BaseViewHolder> {
    public GuoNeiYouFragmentRceAdapter() {
        super(R.layout.item_rcv_guoneiyou);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouAllDataBean.ProductsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_xianjia,"¥"+item.getPresentPrice());
        helper.setText(R.id.tv_yuanjia,"¥"+item.getOriginalPrice());
        helper.setText(R.id.tv_yishou,"已售"+item.getSaleCount());
        helper.setText(R.id.tv_fenshu,item.getPraiseCount()+"分");
        // Treats null, the empty string and the literal text "null" alike, hiding tv_man in all
        // three cases.
        if (item.getCouponTxt()!=null&&!item.getCouponTxt().equals("")&&!item.getCouponTxt().equals("null")){
            helper.setText(R.id.tv_man,item.getCouponTxt());
            helper.setVisible(R.id.tv_man,true);
        }else{
            helper.setVisible(R.id.tv_man,false);
        }
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        // The rating is the praise count as a whole number, the same value that is shown as text
        // with 分 above.
        ratingBar.setRating(Integer.valueOf(item.getPraiseCount()));
        TextView tvYuanJia = helper.getView(R.id.tv_yuanjia);
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which draws a line through the original price.
        tvYuanJia.getPaint().setFlags(16);
        ImageLoaderUtils.loadImg(mContext,item.getListPicSrc(),(ImageView) helper.getView(R.id.img));
        if (item.getTags()!=null&&item.getTags().size()>0){
            // Java matches cases by value, so default here only handles three or more tags, while
            // sizes 1 and 2 use the cases below. With five tags, only the first three appear.
            switch (item.getTags().size()){
                default:
                    helper.setText(R.id.tv_tag_1,item.getTags().get(0));
                    helper.setText(R.id.tv_tag_2,item.getTags().get(1));
                    helper.setText(R.id.tv_tag_3,item.getTags().get(2));
                    helper.getView(R.id.tv_tag_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_3).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setText(R.id.tv_tag_1,item.getTags().get(0));
                    helper.setText(R.id.tv_tag_2,item.getTags().get(1));
                    helper.getView(R.id.tv_tag_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_2).setVisibility(View.VISIBLE);
                    // Unused tag slots become INVISIBLE rather than GONE, so they keep their space
                    // in the row.
                    helper.getView(R.id.tv_tag_3).setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    helper.setText(R.id.tv_tag_1,item.getTags().get(0));
                    helper.getView(R.id.tv_tag_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.tv_tag_3).setVisibility(View.INVISIBLE);
                    break;

            }
        }else{
            // A null or empty tag list hides all three labels the same way.
            helper.getView(R.id.tv_tag_1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_tag_2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_tag_3).setVisibility(View.INVISIBLE);
        }

    }
}
