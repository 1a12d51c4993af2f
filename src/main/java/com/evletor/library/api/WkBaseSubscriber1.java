/*
 * Follows the same flow as WkBaseSubscriber: it parses the code, message and data envelope, calls
 * onSuccee only for code 200 and onError otherwise, and shows a delayed progress dialog that
 * onCompleted and onError dismiss. The difference is in onNext, where data goes to Gson with the
 * full resolved type T rather than the class of a new instance, so lists, nested generics and
 * scalar values are parsed directly. NovateUtils.Post3 builds it.
 */
package com.evletor.library.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.exception.NovateException;
import com.tamic.novate.util.LogWraper;
import com.tamic.novate.util.NetworkUtil;
import com.tamic.novate.util.ReflectionUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class WkBaseSubscriber1<T> extends BaseSubscriber<ResponseBody> {

    private NovateUtils.setRequestReturn<T> callBack;
    private String url;
    private Type finalNeedType;
    private Handler handler;

    /**
     * If the handler cannot be built, for example on a thread without a Looper, it stays null and
     * the dialog is skipped.
     */
    public WkBaseSubscriber1(Context context, String url, NovateUtils.setRequestReturn returnCallBack) {
        super(context);
        this.callBack = returnCallBack;
        this.url = url;
        try {
            // 判断是否存在加载框
            if (handler == null) {
                handler = new WkBaseSubscriber1.MyHandler(this, context);
            }
        } catch (Exception e){

        }
    }

    public static final int DIALOG_SHOW = 0x000;
    public static final int DIALOG_DIMISS = 0x001;
    /**
     * Delay in milliseconds before the dialog is shown.
     */
    public static final int DIALOG_LENGTH = 1000;
    private Runnable runnable;

    @Override
    public void onStart() {
        super.onStart();
        try {
            // 判断是否存在加载框
            if (handler != null){
                if (runnable == null) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(DIALOG_SHOW);
                        }
                    };
                }
                // A second onStart posts the same runnable again and queues a second show;
                // removeCallbacks in onCompleted removes every pending post of it.
                handler.postDelayed(runnable, DIALOG_LENGTH);
            }
        } catch (Exception e){

        }

        //获取 类型T
        Type[] type = ReflectionUtil.getParameterizedTypeswithInterfaces(callBack); // 获取该类所有接口的泛型类型 自定义的写法

        // T must resolve to at least one type, or a NullPointerException ends the start;
        // finalNeedType stays null until the assignment below.
        if (ReflectionUtil.methodHandler(type) == null || ReflectionUtil.methodHandler(type).size() == 0) {
            LogWraper.e("Novate", "callBack<T> 中T不合法: -->" + finalNeedType);
            throw new NullPointerException("callBack<T> 中T不合法");
        }

        finalNeedType = ReflectionUtil.methodHandler(type).get(0);

    }

    @Override
    public void onCompleted() {
        try {
            // 判断是否存在加载框
            if (handler != null){
                handler.sendEmptyMessage(DIALOG_DIMISS);
                // Removing runnable cancels every pending show, and clearing the field lets
                // onStart create a fresh one.
                handler.removeCallbacks(runnable);
                runnable = null;
            }
        } catch (Exception e){

        }
    }

    @Override
    public void onError(com.tamic.novate.Throwable e) {
        // Closes the dialog before reporting the error.
        onCompleted();
        onFail(e);
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        MyResponse response = null;
        try {

            // 解析返回数据，同时判断返回数据字段是否 符合约定
            String result = new String(responseBody.bytes());
            // Bytes are decoded with the platform default charset; with no callback, the reply is
            // dropped after this log.
            LogWraper.d("Novate", "ResponseBody:" + result.trim());

            if (callBack == null) {
                return;
            }
            Object data = null;
            try {
                JSONObject object = new JSONObject(result.trim());
                String code = object.optString("code");
                String msg = object.optString("message");
                response = new MyResponse<T>();
                response.setCode(code);
                response.setMsg(msg);

                // A missing data key and JSON null both give an empty string, so no parse is tried
                // and data stays null; a missing key does not fail here as it does in
                // WkBaseSubscriber.
                String jsonData = object.isNull("data") ? "" : object.opt("data").toString();
                if (jsonData.isEmpty()) {
                    response.setResult(data);
                } else {
                    jsonData = object.opt("data").toString();
                    // Parsing with the full Type keeps generic arguments: for T = List<Item> and
                    // data [{...},{...}], the result is a list of Item; a number or string data
                    // value is also parsed as T.
                    data = new Gson().fromJson(jsonData, finalNeedType);
                }
            } catch (Exception e) {
                // A data value that does not fit T ends here even when the code is not 200, so
                // onError gets the parse failure instead of the server message.
                e.printStackTrace();
                onFail(NovateException.handleException(e));
                return;
            }

            try {
                if (data != null) {
                    response.setResult(data);
                }
                // Code is compared as a string; optString turns a numeric 200 in the JSON into the
                // text 200, so both forms pass.
                if (response.getCode().equals("200")) {
                    callBack.onSuccee((T) data);
                } else {
                    // Non-200 replies are reported with code 2 and the server's message;
                    // exceptions thrown by onSuccee are caught below and also sent to onError.
                    onFail(new com.tamic.novate.Throwable(new Throwable(), 2, response.getMsg()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFail(NovateException.handleException(e));
            }

        } catch (Exception e) {
            e.printStackTrace();
            onFail(NovateException.handleException(e));
        }
    }

    /**
     * Logs the URL and the error, then calls onError when a callback is set.
     */
    private void onFail(com.tamic.novate.Throwable exception) {
        LogWraper.e("Novate", "URL=" + url + "<---------->" + exception.getLocalizedMessage());
        if (callBack != null) {
            callBack.onError(exception);
        }
    }

    /**
     * References the subscriber weakly so pending messages do not keep it alive; the context and
     * dialog stay strongly held.
     */
    private static class MyHandler extends Handler {
        WeakReference<WkBaseSubscriber1> weakReference;
        public ProgressDialog progress;
        private Context context;

        public MyHandler(WkBaseSubscriber1 activity, Context context){
            try {
                this.context = context;
                weakReference = new WeakReference<WkBaseSubscriber1>(activity);
                // progress is always null at this point, so each handler creates its own dialog.
                if (progress == null){
                    progress = new ProgressDialog(context);
                    progress.setMessage("正在拼命加载中....");
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the subscriber is collected are dropped.
            if (weakReference.get() != null) {
                switch (msg.what) {
                    case DIALOG_SHOW:
                        DialogShow();
                        break;
                    case DIALOG_DIMISS:
                        DialogDimiss();
                        break;
                }
            }
        }

        private void DialogShow(){
            try {
                // With no network, a toast replaces the dialog and onCompleted cancels any pending
                // show.
                if (!NetworkUtil.isNetworkAvailable(context)){
                    Toast.makeText(context, "似乎没有网络", Toast.LENGTH_SHORT).show();
                    if (weakReference.get() != null) {
                        weakReference.get().onCompleted();
                    }
                    return;
                }
                if (progress != null) {

                    // Dismissing first avoids calling show on a dialog already on screen; errors
                    // from show are swallowed.
                    if (progress.isShowing()){
                        progress.dismiss();
                    }
                    if (context != null){
                        progress.show();
                    }
                }
            } catch (Exception e){
            }
        }

        private void DialogDimiss(){
            try {
                // Only a dialog that is showing gets dismissed, so repeated dismiss messages do
                // nothing.
                if (progress != null && progress.isShowing()){
                    progress.dismiss();
                }
            } catch (Exception e){
            }
        }
    }
}
