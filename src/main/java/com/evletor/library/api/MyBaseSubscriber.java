/*
 * At start it posts a delayed dialog task on the main thread and takes the parse target from the
 * callback's type arguments. onNext parses the body and calls onSuccee or onError, and onCompleted
 * removes the task and dismisses any dialog that was shown.
 */
package com.evletor.library.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.exception.NovateException;
import com.tamic.novate.util.LogWraper;
import com.tamic.novate.util.NetworkUtil;
import com.tamic.novate.util.ReflectionUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Subscriber for NovateUtils.Post and toGet, like WkBaseSubscriber but for the backend whose
 * success code is "0". An object "data" is parsed into T, an array "data" makes the whole body T,
 * any other "data" gives onSuccee(null). The error text comes from "msg" or "message". A progress
 * dialog shows when a request takes longer than a second.
 */
public class MyBaseSubscriber<T> extends BaseSubscriber<ResponseBody> {

    private static final int DIALOG_DELAY = 1000;

    private final NovateUtils.setRequestReturn<T> callBack;
    private final String url;
    /**
     * Bound to the main looper, so the dialog task runs on the UI thread whatever thread onStart
     * was called on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog progress;
    /**
     * Stays Object.class when no type is found for the callback, so Gson then gives plain maps and
     * lists and not a T bean.
     */
    private Type finalNeedType = Object.class;

    private final Runnable showDialog = new Runnable() {
        @Override
        public void run() {
            // Only a context that is an Activity and is not finishing can host the dialog; in all
            // other cases nothing is shown.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            // Without a network, a short toast is shown in place of the dialog.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                Toast.makeText(context, "似乎没有网络", Toast.LENGTH_SHORT).show();
                return;
            }
            progress = new ProgressDialog(context);
            progress.setMessage("正在拼命加载中....");
            progress.show();
        }
    };

    public MyBaseSubscriber(Context context, String url, NovateUtils.setRequestReturn returnCallBack) {
        super(context);
        this.callBack = returnCallBack;
        this.url = url;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A request that completes within 1000 ms removes this task in onCompleted before it runs,
        // so no dialog is shown.
        handler.postDelayed(showDialog, DIALOG_DELAY);
        // When any type is found, the first one becomes the Gson target for the data.
        List<Type> types = ReflectionUtil.methodHandler(ReflectionUtil.getParameterizedTypeswithInterfaces(callBack));
        if (!types.isEmpty()) {
            finalNeedType = types.get(0);
        }
    }

    @Override
    public void onCompleted() {
        // The task is removed before the dismiss, so no dialog can be created after completion.
        handler.removeCallbacks(showDialog);
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void onError(com.tamic.novate.Throwable e) {
        LogWraper.e("Novate", "URL=" + url + "<---------->" + e.getLocalizedMessage());
        if (callBack != null) {
            callBack.onError(e);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        if (callBack == null) {
            return;
        }
        MyResponse<T> response = new MyResponse<>();
        T data = null;
        try {
            // The body is read once and trimmed, and that text serves both for the JSON envelope
            // and for the array case below.
            String result = responseBody.string().trim();
            LogWraper.d("Novate", "ResponseBody:" + result);
            JSONObject object = new JSONObject(result);
            response.setCode(object.optString("code"));
            // "msg" wins when present; for {"code":"1","message":"x"} the message is "x".
            response.setMsg(object.has("msg") ? object.optString("msg") : object.optString("message"));
            Object json = object.opt("data");
            if (json instanceof JSONObject) {
                data = new Gson().fromJson(json.toString(), finalNeedType);
            } else if (json instanceof JSONArray) {
                // An array "data" is not parsed alone: the whole body goes to Gson, so T must
                // describe the full envelope with code, msg and the list.
                data = new Gson().fromJson(result, finalNeedType);
            }
            response.setResult(data);
        } catch (Exception e) {
            onError(NovateException.handleException(e));
            return;
        }
        // The code is compared as text; optString turns a numeric 0 into "0", so both forms count
        // as success.
        if ("0".equals(response.getCode())) {
            callBack.onSuccee(data);
        } else {
            // Any other code goes to onError with the value 2 and the server's message, and the
            // parsed data is dropped.
            onError(new com.tamic.novate.Throwable(new Throwable(), 2, response.getMsg()));
        }
    }
}
