// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): the rx
// Subscriber its requests report to.
package com.tamic.novate;

import android.content.Context;

import com.tamic.novate.exception.NovateException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    protected Context context;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /** Converts the failure, reports it through onError(Throwable), then completes. */
    @Override
    public void onError(java.lang.Throwable e) {
        if (e instanceof Throwable) {
            onError((Throwable) e);
        } else {
            onError(NovateException.handleException(e instanceof Exception ? (Exception) e : new Exception(e)));
        }
        onCompleted();
    }

    public abstract void onError(Throwable e);

    @Override
    public void onCompleted() {
    }
}
