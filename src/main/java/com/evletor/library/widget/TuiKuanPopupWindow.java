/*
 * Shows a full-width popup of five text options plus a cancel entry at the bottom of the screen,
 * dimming the host window while it is open. The constructor inflates popupwindow_tuikuan and makes
 * this class the click listener of every entry. show dims the window to 0.7 alpha before anchoring
 * the popup. onClick passes the tapped option's displayed text to the OnIsSex listener, then
 * dismisses. The dismiss listener restores full alpha, so any way of closing undims the window.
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

public class TuiKuanPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context mContext;
    private final TextView paicuo, weianshi, xieshang, quehuo, qita, camera_cancel;

    public OnIsSex getOnIsSex() {
        return onIsSex;
    }

    public void setOnIsSex(OnIsSex onIsSex) {
        this.onIsSex = onIsSex;
    }

    /**
     * Receives the chosen option's text. onClick calls it directly, so it must be set before an
     * option is tapped.
     */
    OnIsSex onIsSex;

    public interface OnIsSex {
        public void sexInt(String type);
    }

    public TuiKuanPopupWindow(final Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(R.layout.popupwindow_tuikuan, null);

        paicuo = (TextView) mMenuView.findViewById(R.id.paicuo);
        weianshi = (TextView) mMenuView.findViewById(R.id.weianshi);
        xieshang = (TextView) mMenuView.findViewById(R.id.xieshang);
        quehuo = (TextView) mMenuView.findViewById(R.id.quehuo);
        qita = (TextView) mMenuView.findViewById(R.id.qita);
        camera_cancel = (TextView) mMenuView.findViewById(R.id.camera_cancel);
        paicuo.setOnClickListener(this);
        weianshi.setOnClickListener(this);
        xieshang.setOnClickListener(this);
        quehuo.setOnClickListener(this);
        qita.setOnClickListener(this);
        camera_cancel.setOnClickListener(this);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the back key close the popup, which runs the dismiss listener and
        // restores alpha.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        this.setAnimationStyle(R.style.take_photo_anim);
        // A non-null background, even a fully transparent one, is needed for outside touches to
        // dismiss the popup on some platform versions.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // The context must be an Activity, because the alpha is applied to that activity's window:
        // 0.7 dims it and 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void show (View parent) {
        setBackgroundAlpha(0.7f);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Library R.id values are not constant, so no switch here
        int id = v.getId();
        if (id == R.id.paicuo) {
            // The listener gets the option's on-screen label, so changing the layout text changes
            // the value passed.
            onIsSex.sexInt(paicuo.getText().toString());
            dismiss();
        } else if (id == R.id.weianshi) {
            onIsSex.sexInt(weianshi.getText().toString());
            dismiss();
        } else if (id == R.id.xieshang) {
            onIsSex.sexInt(xieshang.getText().toString());
            dismiss();
        } else if (id == R.id.quehuo) {
            onIsSex.sexInt(quehuo.getText().toString());
            dismiss();
        } else if (id == R.id.qita) {
            onIsSex.sexInt(qita.getText().toString());
            dismiss();
        } else if (id == R.id.camera_cancel) {
            // Cancel closes the popup without calling the listener.
            dismiss();
        }
        // Runs after every click, including an unmatched id; after a dismiss it repeats the alpha
        // reset done by the dismiss listener.
        setBackgroundAlpha(1f);
    }
}
