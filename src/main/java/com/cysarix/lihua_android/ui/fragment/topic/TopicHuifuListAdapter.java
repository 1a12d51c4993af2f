/*
 * Binds reply items into item_huifu_new rows: avatar, nickname and reply text, plus a strip of up
 * to three thumbnails. The image fields are comma-separated path lists. getImgs splits each one
 * and caps it at three entries, and every path is prefixed with HttpUrl.DowImg before it is
 * loaded. Clicks on the video button and on the three thumbnail slots are registered, so the
 * hosting list's child-click listener receives them.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.ui.bean.HuifuBend;

import java.util.ArrayList;
import java.util.List;

public class TopicHuifuListAdapter extends BaseQuickAdapter<HuifuBend, BaseViewHolder> {

    private Activity mActivity;

    public TopicHuifuListAdapter(Activity mActivity, List<HuifuBend> data) {
        super(R.layout.item_huifu_new, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuifuBend item) {
        // The avatar path is appended to HttpUrl.DowImg to form the URL that is loaded.
        ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg  + item.getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_userImg));

        helper.setText(R.id.tv_userName, item.getNickName())
                .setText(R.id.tv_content, item.getReplyContent())
                .addOnClickListener(R.id.ivVideoPlay)
                .addOnClickListener(R.id.ivImg1)
                .addOnClickListener(R.id.ivImg2)
                .addOnClickListener(R.id.ivImg3)
        ;

        // 处理图片
        if (TextUtils.isEmpty(item.getReplyImgs()) && TextUtils.isEmpty(item.getReplyVideosImgs())) {
            // With neither reply images nor a video cover, the whole strip is hidden.
            helper.setGone(R.id.llImgs, false);
        } else {
            // Rows are recycled, so the video button and the second and third slots are hidden
            // first and shown again below only when this item fills them.
            helper.setGone(R.id.llImgs, true)
                    .setGone(R.id.ivVideoPlay, false)
                    .setGone(R.id.ivImg2, false)
                    .setGone(R.id.ivImg3, false)
            ;
            ArrayList<String> imgs = getImgs(item.getReplyImgs());

            // With a video cover, slot one shows the cover under the play button and the reply
            // images move to slots two and three, so at most two of them appear. Example: a video
            // plus images "a,b,c" shows the cover, then a and b.
            if (!TextUtils.isEmpty(item.getReplyVideosImgs())) {
                helper.setGone(R.id.ivVideoPlay, true).setGone(R.id.ivImg1, true);
                ArrayList<String> imgs2 = getImgs(item.getReplyVideosImgs());
                if (imgs2.size() > 0) {
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg  + imgs2.get(0), (ImageView) helper.getView(R.id.ivImg1));
                }

                if (imgs.size() > 0) {
                    helper.setGone(R.id.ivImg2, true);
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg + imgs.get(0), (ImageView) helper.getView(R.id.ivImg2));
                }

                if (imgs.size() > 1) {
                    helper.setGone(R.id.ivImg3, true);
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg + imgs.get(1), (ImageView) helper.getView(R.id.ivImg3));
                }

            } else {
                // Without a video, up to three reply images fill slots one to three in order.
                // Example: "a,b" shows a and b and leaves slot three hidden.
                if (imgs.size() > 0) {
                    helper.setGone(R.id.ivImg1, true);
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg + imgs.get(0), (ImageView) helper.getView(R.id.ivImg1));
                }

                if (imgs.size() > 1) {
                    helper.setGone(R.id.ivImg2, true);
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg + imgs.get(1), (ImageView) helper.getView(R.id.ivImg2));
                }

                if (imgs.size() > 2) {
                    helper.setGone(R.id.ivImg3, true);
                    ImageLoaderUtils.loadImg(mActivity, HttpUrl.DowImg + imgs.get(2), (ImageView) helper.getView(R.id.ivImg3));
                }
            }
        }
    }

    /**
     * Splits a comma-separated string and keeps at most the first three parts. Null or empty input
     * yields an empty list. Example: "a,b,c,d" gives [a, b, c].
     */
    private ArrayList<String> getImgs(String topicImgs) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(topicImgs)) {
            String[] split = topicImgs.split(",");
            for (int i = 0; i < (split.length > 3 ? 3 : split.length); i++) {
                arrayList.add(split[i]);
            }
        }
        return arrayList;
    }
}
