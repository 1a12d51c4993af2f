/*
 * A dialog class with a builder that produces either a confirm dialog from quan_dialog or a
 * waiting dialog from dialog_progress_wait. Both use the paypwdStyle theme and ignore touches
 * outside the dialog. setPositiveListener has to be called before create for the ll_ok button to
 * respond. The builder holds no per-dialog state that outlives a call, apart from the last
 * inflated layout.
 */
package com.cysarix.lihua_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysarix.lihua_android.R;

public class QuanDialog extends Dialog {

    public QuanDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        /**
         * Each create or createWait call overwrites this, so it holds the view built most
         * recently.
         */
        private View layout;
        private ClickListener positiveListener;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setPositiveListener(ClickListener listener) {
            positiveListener = listener;
            return this;
        }
        public QuanDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final QuanDialog dialog = new QuanDialog(context, R.style.paypwdStyle);
            dialog.setCanceledOnTouchOutside(false);
            layout = inflater.inflate(R.layout.quan_dialog, null);
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            if (positiveListener != null) {
                layout.findViewById(R.id.ll_ok)
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                positiveListener.click();
                            }
                        });
            }
            dialog.setContentView(layout);
            // Back does not close this dialog, so it stays open until code dismisses it.
            dialog.setCancelable(false);
            return dialog;
        }

        public QuanDialog createWait() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final QuanDialog dialog = new QuanDialog(context, R.style.paypwdStyle);
            dialog.setCanceledOnTouchOutside(false);
            layout = inflater.inflate(R.layout.dialog_progress_wait, null);
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Unlike create, this dialog can be cancelled with Back, but touches outside it still
            // do not close it.
            dialog.setCancelable(true);
            return dialog;
        }
        /**
         * Callback for the confirm button. click takes no arguments, so the caller must keep any
         * reference to the dialog it needs in order to dismiss it.
         */
        public interface ClickListener {
            public void click();
        }
    }

}
