/*
 * Popup menu with three topic types: tapping an entry passes a numeric code and its label to the
 * listener given at construction, then closes the popup. The constructor sets the sizing and touch
 * behavior, inflates popup_topic_type, wires the three entries and sets the content view last. The
 * caller still has to position and show the popup.
 */
package com.cysarix.lihua_android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public class TopicTypePopupWindow extends PopupWindow {

    private OnCheckTypeListener typeListener;
    public TopicTypePopupWindow(final Context context, final OnCheckTypeListener listener) {
        super(context);
        typeListener = listener;

        //设置属性
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touch and focus enabled, a tap outside the popup or Back can close it. The
        // transparent background leaves the inflated layout as the only visible part.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getDrawable(R.color.transparent));

        //初始化view
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_topic_type, null, false);
        TextView tvTrack = contentView.findViewById(R.id.tvTrack);
        TextView tvLive = contentView.findViewById(R.id.tvLive);
        TextView tvBusiness = contentView.findViewById(R.id.tvBusiness);

        //设置点击事件
        tvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the popup still closes. Code 1 always pairs with
                // the label "旅游".
                if (listener != null) {
                    listener.changeType(1, "旅游");
                }
                dismiss();
            }
        });
        tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Code 2 pairs with the label "生活服务".
                    listener.changeType(2, "生活服务");
                }
                dismiss();
            }
        });
        tvBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // mType 3 pairs with the label "商贸".
                    listener.changeType(3, "商贸");
                }
                dismiss();
            }
        });

        //设置内容view
        setContentView(contentView);
    }

    public interface OnCheckTypeListener {
        /**
         * mType receives 1, 2 or 3 from the popup, and type receives the label of the entry that
         * was tapped.
         */
        void changeType(int mType, String type);
    }
}
