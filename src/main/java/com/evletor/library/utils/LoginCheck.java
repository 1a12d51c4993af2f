package com.evletor.library.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers of the login screens.
 */
public class LoginCheck {

    private static final LoginCheck INSTANCE = new LoginCheck();

    public static LoginCheck getInstance() {
        return INSTANCE;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public void getInputMethodManager(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
