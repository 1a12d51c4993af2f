/*
 * Turns a TextView into a resend countdown. On each tick it locks clicks, shows the remaining
 * whole seconds in grey and sets is to false. When the count ends it restores the prompt text, the
 * click and the orange colour, and sets is back to true.
 */
package com.cysarix.lihua_android.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

/**
 * 获取验证码倒计时工具类
 */
public class CountDownTimerUtils extends CountDownTimer {

    /**
     * True when the timer is idle or finished, false while it is counting down.
     */
    public boolean is=true;
    private TextView mTextView;
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction, so 59500 ms shows as "59s重新发送".
        mTextView.setText(millisUntilFinished / 1000 + "s重新发送");
        mTextView.setTextColor(mTextView.getContext().getResources().getColor(R.color.color_999999));
        is=false;
        mTextView.setText(mTextView.getText().toString());

    }

    @Override
    public void onFinish() {
        is=true;
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(mTextView.getContext().getResources().getColor(R.color.color_ee5d22));
    }
}
