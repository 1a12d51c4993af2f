/*
 * Binds each teacher entry of NoCarShopsInfoBean into item_rcv_teacher_no_car, putting its
 * position in tv_name, its service items in tv_addr and its home picture in img.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.NoCarShopsInfoBean;

public class NoCarTeacherAdapter extends BaseQuickAdapter<NoCarShopsInfoBean.TeacherListBean,BaseViewHolder> {

    public NoCarTeacherAdapter(){
        super(R.layout.item_rcv_teacher_no_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoCarShopsInfoBean.TeacherListBean item) {
        // The tv_name view receives getPosition(), not a name, and tv_addr receives
        // getServiceItems(), so the view ids do not describe what they show here.
        helper.setText(R.id.tv_name,item.getPosition());
        helper.setText(R.id.tv_addr,item.getServiceItems());
        ImageLoaderUtils.loadImg(mContext,item.getHomePicUrl(),(ImageView) helper.getView(R.id.img));
    }
}
