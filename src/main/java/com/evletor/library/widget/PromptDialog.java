/*
 * Shows a prompt built from R.layout.dialog_prompt. The constructor fills in the message and sends
 * both buttons to onClick, which closes the dialog and then reports the message and which button
 * was tapped.
 */
package com.evletor.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.R;

/**
 * A message with "取消" and "确定": the listener gets the message and 0 for cancel, 1 for confirm.
 */
public class PromptDialog extends Dialog implements View.OnClickListener {

    public interface OnDialogClickListener {
        void clickListener(String text, int which);
    }

    private final String message;
    private final OnDialogClickListener listener;

    public PromptDialog(Context context, String message, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.message = message;
        this.listener = listener;
        setContentView(R.layout.dialog_prompt);
        ((TextView) findViewById(R.id.tv_prompt_message)).setText(message);
        findViewById(R.id.tv_prompt_cancel).setOnClickListener(this);
        findViewById(R.id.tv_prompt_confirm).setOnClickListener(this);
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is already closed when the listener runs, so a listener that opens another
        // dialog or screen does not have this one on top of it.
        dismiss();
        if (listener != null) {
            // Only R.id.tv_prompt_confirm gives 1; any other clicked view counts as cancel and
            // gives 0.
            listener.clickListener(message, v.getId() == R.id.tv_prompt_confirm ? 1 : 0);
        }
    }
}
