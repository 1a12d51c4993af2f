/*
 * Binds comment items into item_pinglun_new rows showing the commenter's avatar, nickname and
 * comment text, with no image strip and no click targets.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.ui.bean.PinLunBend;

import java.util.List;

public class TopicPinglunListAdapter extends BaseQuickAdapter<PinLunBend, BaseViewHolder> {

    private Activity mActivity;

    public TopicPinglunListAdapter(Activity mActivity, List<PinLunBend> data) {
        super(R.layout.item_pinglun_new, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinLunBend item) {
        // The avatar URL is HttpUrl.DowImg followed by the item's head picture path.
        ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg  + item.getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_userImg));

        helper.setText(R.id.tv_userName, item.getNickName())
                .setText(R.id.tv_content, item.getEvalContent())
        ;
    }
}
