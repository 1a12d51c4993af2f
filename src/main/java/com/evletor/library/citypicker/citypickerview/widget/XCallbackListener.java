/*
 * Abstract callback whose public call passes its varargs unchanged to the subclass's callback.
 */
package com.evletor.library.citypicker.citypickerview.widget;

/**
 * @des:回调
 */
public abstract class XCallbackListener {
    public void call(Object... cb) {
        callback(cb);
    }

    protected abstract void callback(Object... cb);
}
