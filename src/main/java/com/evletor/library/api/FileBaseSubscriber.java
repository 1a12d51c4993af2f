package com.evletor.library.api;

import android.content.Context;

import com.tamic.novate.BaseSubscriber;

/**
 * Subscriber for uploads through Novate.call: the whole answer is parsed into T by Retrofit, and
 * callers handle onNext and onError themselves. The context may be null.
 */
public abstract class FileBaseSubscriber<T> extends BaseSubscriber<T> {

    public FileBaseSubscriber(Context context) {
        super(context);
    }
}
