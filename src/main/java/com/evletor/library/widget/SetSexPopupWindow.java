/*
 * Full-width popup from R.layout.popupwindow_set_sex with two options and a cancel row, shown
 * along the bottom of its parent. show dims the host activity's window to 0.7 opacity. The dismiss
 * listener set in the constructor sets it back to 1, so any dismissal undoes the dimming. Tapping
 * an option closes the popup and passes that option's text to the OnIsSex listener.
 */
package com.evletor.library.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evletor.library.R;

/**
 * Bottom popup to choose "男" or "女"; the listener gets the tapped option's text.
 */
public class SetSexPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnIsSex {
        void sexInt(String sex);
    }

    /**
     * Must be an Activity, because setBackgroundAlpha casts it to reach the window.
     */
    private final Context mContext;
    private OnIsSex onIsSex;

    public SetSexPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_set_sex, null);
        view.findViewById(R.id.tv_sex_man).setOnClickListener(this);
        view.findViewById(R.id.tv_sex_woman).setOnClickListener(this);
        view.findViewById(R.id.camera_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key and touch focus from the activity while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        // A fully transparent background, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whether the popup closed through an option, cancel or any
                // other dismissal.
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setOnIsSex(OnIsSex onIsSex) {
        this.onIsSex = onIsSex;
    }

    /** Dims the screen and shows the popup along its bottom. */
    public void show(View parent) {
        setBackgroundAlpha(0.7f);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The cancel row only closes the popup, and with no listener set a tap does nothing more.
        if (v.getId() != R.id.camera_cancel && onIsSex != null) {
            // The listener gets the label as shown, for example "女", not an id.
            onIsSex.sexInt(((TextView) v).getText().toString());
        }
    }
}
