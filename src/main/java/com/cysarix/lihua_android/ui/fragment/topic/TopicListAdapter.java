/*
 * Binds topic summaries into item_topic_new cells, each showing the title and a single cover
 * image. A video cover takes priority and also makes the video marker visible. Otherwise the first
 * of the comma-separated topic images is used. Paths are prefixed with HttpUrl.DowImg.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.widget.RatioImageView;

import java.util.ArrayList;

public class TopicListAdapter extends BaseQuickAdapter<TopicDes, BaseViewHolder> {

    private Context mContext;

    public TopicListAdapter(Context mContext, ArrayList<TopicDes> data) {
        super(R.layout.item_topic_new, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicDes obj) {
        helper.setText(R.id.tv_content, obj.getTopicTitle());
        RatioImageView imageView = helper.getView(R.id.ivImage);
        String topicVideosImg = obj.getTopicVideosImg();
        // A non-empty video cover wins even when the topic also has images.
        if (!TextUtils.isEmpty(topicVideosImg)) {
            helper.setVisible(R.id.ivVideo, true);
            ImageLoaderUtils.loadImg(mContext, HttpUrl.DowImg + topicVideosImg, imageView);
        } else {
            // The marker is turned off on this path because the cell may be recycled from a video
            // topic.
            helper.setVisible(R.id.ivVideo, false);
            if (!TextUtils.isEmpty(obj.getTopicImgs())) {
                ArrayList<String> arrayList = new ArrayList<>();
                if (!obj.getTopicImgs().equals("")) {
                    String[] split = obj.getTopicImgs().split(",");
                    Log.d("@@@@@@@@@","" + split.length);
                    if (split.length > 3) {
                        for (int i = 0; i < 3; i++) {
                            arrayList.add(split[i]);
                        }
                    }else {
                        for (int i = 0; i < split.length; i++) {
                            arrayList.add(split[i]);
                        }
                    }
                    // Only the first path becomes the cover. Example: "x.jpg,y.jpg" loads
                    // HttpUrl.DowImg + "x.jpg".
                    ImageLoaderUtils.loadImg(mContext, HttpUrl.DowImg + split[0], imageView);
                }
            } else {
                ImageLoaderUtils.loadImg(mContext, "", imageView);
            }
        }
    }

}
