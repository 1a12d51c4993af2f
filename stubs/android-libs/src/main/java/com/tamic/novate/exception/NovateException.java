// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): turns any
// request failure into a com.tamic.novate.Throwable with a message for the user.
package com.tamic.novate.exception;

import com.google.gson.JsonParseException;
import com.tamic.novate.Throwable;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public final class NovateException {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    private NovateException() {
    }

    public static Throwable handleException(Exception e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new Throwable(e, code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ClassCastException) {
            return new Throwable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new Throwable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof IOException) {
            return new Throwable(e, NETWORK_ERROR, "网络连接失败");
        }
        return new Throwable(e, UNKNOWN, e.getMessage() != null ? e.getMessage() : "未知错误");
    }
}
