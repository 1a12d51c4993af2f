/*
 * Wraps four asynchronous xUtils POST calls: the reply list, the comment list, an image upload and
 * posting a comment. Each static method builds RequestParams from an HttpUrl path through
 * AllPublic.getParamsAccount, adds fields, logs them and sends with x.http().post. It hands its
 * result to a one-method listener interface declared right after it. The list calls parse the
 * response's data array with FastjsonHelper. On a network error the listener is never called:
 * three methods pass the error to AllPublic.onErrorMH, and the upload shows a toast.
 */
package com.cysarix.lihua_android.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cysarix.lihua_android.ui.bean.HuifuBend;
import com.cysarix.lihua_android.ui.bean.PinLunBend;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.utils.AppLogMessageMgr;
import com.cysarix.lihua_android.utils.Config;
import com.cysarix.lihua_android.utils.FastjsonHelper;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

public class HttpUrlBend {

  /**
   * Only writes the HttpException's error code, message, result body and code to the debug log
   * under the tag ContentValues. Nothing is shown to the user. The callbacks in this class report
   * errors through AllPublic.onErrorMH, not through this method.
   */
  public static void onErrorMH(final Activity activity, final Throwable ex) {
    HttpException h = ((HttpException)ex);
    Log.d("ContentValues", "onErrorMH: "+h.getErrorCode());
    Log.d("ContentValues", "onErrorMH: "+h.getMessage());
    Log.d("ContentValues", "onErrorMH: "+h.getResult());
    Log.d("ContentValues", "onErrorMH: "+h.getCode());
  }

  /**获取回复列表**/
  public static void getHuiFuList(final Activity activity, String topicid, int pageNo, final GetHuiFuList listener) {
    // Pages through the replies of one topic; pageNo comes from the caller, and the page size is
    // always Config.ROWS.
    RequestParams params = AllPublic.getParamsAccount(HttpUrl.getTopicReplys);
    params.addParameter("topicId", topicid);
    params.addParameter(Config.pageNo, pageNo);
    params.addParameter(Config.pageSize, Config.ROWS);
    AppLogMessageMgr.d("获取回复列表:" + params);
    // The post returns at once; the listener runs later, inside onSuccess.
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        AppLogMessageMgr.d("获取回复列表:" + result);
        ArrayList<HuifuBend> link = new ArrayList<HuifuBend>();
        try {
          // The top-level data array is serialized back to a string for FastjsonHelper. If the
          // body is not JSON or has no data array, the exception is caught and link stays the
          // empty list created above.
          link = (ArrayList<HuifuBend>) FastjsonHelper.deserializeList(new JSONObject(result).getJSONArray("data").toString(), HuifuBend.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Reached on every successful HTTP response, so the listener gets an empty list when
        // parsing failed.
        listener.result(link);
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        AllPublic.onErrorMH(activity, ex);
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
      }
    });
  }

  /**
   * Receives the parsed replies of one page, which may be empty.
   */
  public interface GetHuiFuList {
    void result(ArrayList<HuifuBend> value);
  }

  /**获取评论**/
  public static void getPingLunList(final Activity activity, String replyId, int pageNo, final GetPingLunList listener) {
    // Comments are keyed by replyId rather than topicId, with the same paging as getHuiFuList.
    RequestParams params = AllPublic.getParamsAccount(HttpUrl.getTopicReplyEvels);
    params.addParameter("replyId", replyId);
    params.addParameter(Config.pageNo, pageNo);
    params.addParameter(Config.pageSize, Config.ROWS);
    AppLogMessageMgr.d("获取评论列表:" + params);
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        AppLogMessageMgr.d("获取评论列表:" + result);
        ArrayList<PinLunBend> link = new ArrayList<PinLunBend>();
        try {

          // Parsed the same way as the reply list, so a bad body also yields an empty list.
          link = (ArrayList<PinLunBend>) FastjsonHelper.deserializeList(new JSONObject(result).getJSONArray("data").toString(), PinLunBend.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        listener.result(link);
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        AllPublic.onErrorMH(activity, ex);
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
      }
    });
  }

  public interface GetPingLunList {
    void result(ArrayList<PinLunBend> value);
  }

  /**上传图片**/
  public static void getUpIMG(final Context activity, String realFilePath, final GetUpIMG listener) {
    RequestParams params = AllPublic.getParamsAccount(HttpUrl.upload);
    params.setAsJsonContent(true);

    final List<KeyValue> params2 = new ArrayList<KeyValue>();
    // A single multipart part named file, built from the given path.
    params2.add(new KeyValue("file", new File(realFilePath)));
    params.setRequestBody(new MultipartBody(params2, "UTF-8"));
    AppLogMessageMgr.d("上传图片:" + params);
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        AppLogMessageMgr.d("上传图片:" + result);
        // Passes the raw response body through unparsed; although the parameter is named picid,
        // any identifier must be extracted by the listener.
        listener.result(result);
      }

      // The listener is called only on success; a failure is shown to the user.
      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtils.Toast(activity, "上传失败：" + ex.getMessage());
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
      }
    });
  }

  public interface GetUpIMG {
    void result(String picid);
  }

  /**上传评论**/
  public static void topicReplyEvel(final Activity activity, String replyId, String ct, final TopicReplyEvel listener) {
    RequestParams params = AllPublic.getParamsAccount(HttpUrl.topicReplyEvel);
    params.addParameter("replyId", replyId);
    params.addParameter("content", ct);
    // The stored token, as NovateUtils.Post2 adds it, so the comment is the signed-in user's.
    params.addParameter("token", SharedPreferencesUtil.getData(activity, "token", ""));
    AppLogMessageMgr.d("上传评论:" + params);
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        AppLogMessageMgr.d("上传评论:" + result);
        // 0 stays the result when the body cannot be parsed or has no integer code field, so 0
        // means no readable code.
        int code = 0;
        try {
          code = new JSONObject(result).getInt("code");
        } catch (Exception e) {
          e.printStackTrace();
        }
        listener.result(code);
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        AllPublic.onErrorMH(activity, ex);
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
      }
    });
  }

  /**
   * Receives the code field from the response, or 0 as described above.
   */
  public interface TopicReplyEvel {
    void result(int value);
  }

}
