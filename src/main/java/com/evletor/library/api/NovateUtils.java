/*
 * Builds Novate HTTP clients, sends form requests to two base addresses, and prepares multipart
 * bodies. Post signs the parameters: the shared key is followed by the sorted key+value pairs, and
 * the MD5 of that text goes into a signature header along with a stored token. Post2 and Post3
 * instead put the token into the parameters and post to Url2. Each request uses a client built for
 * that call and a subscriber from this package, which parses the reply and reports to a
 * setRequestReturn callback. The novate field is shared: getNovate caches it, while getNovate_2
 * and toGet overwrite it.
 */
package com.evletor.library.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;

import com.evletor.library.utils.Md5Util;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.SignUtil;
import com.evletor.library.utils.StringUtil;
import com.tamic.novate.Novate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class NovateUtils<T> {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static NovateUtils instance;

    public static String Url = "http://203.0.113.10:9002";
    public static String Url2 = "http://backend.example";
    /**
     * Key placed first in the signing text in Post and getNovate_2, and passed to SignUtil in
     * getRequestBodyMap.
     */
    public static String sign = "YOUR_SIGN_KEY";
    /**
     * Client shared by getNovate, getNovate_2 and toGet; whichever of them ran last decides what
     * getNovate returns.
     */
    private Novate novate;

    public static NovateUtils getInstance() {
        if (instance == null) {
            synchronized (NovateUtils.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new NovateUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client only once and reuses it on later calls, so it keeps the context from the
     * first call; it carries no signature or token header.
     */
    public Novate getNovate(Context context) {
        if (novate == null) {
            novate = new Novate.Builder(context)
                    .connectTimeout(30)                                //设置超时时间
                    .baseUrl(Url)                          //设置全局的baseUrl
                    .addLog(true)      //添加log功能
                    .build();
        }
        return novate;
    }

    public Novate getNovate_2(Context context) {
        // The map is created empty, so both loops add nothing and the signature is the MD5 of sign
        // alone.
        Map<String, Object> maps = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sign);//设置接口签名

        //将参数排序
        List<String> paramKey = new ArrayList<>();
        for (String key : maps.keySet()) {                                  //遍历map的*key*
            paramKey.add(key + (String) maps.get(key));                        //将key和value拼接后加入paramKey中
        }
        Collections.sort(paramKey);
        for (String key : paramKey) {                                   //遍历排序后的paramKey
            stringBuilder.append(key);
        }
        String signature = Md5Util.strToMd5(stringBuilder.toString());//md5签名
        Map<String, String> header = new HashMap<String, String>();
        header.put("signature", signature);                //提交给服务器的签名（header里）
        // The token is read from shared preferences with an empty default; headers are fixed when
        // the client is built, so a token stored later needs a new client.
        header.put("token", (String) SharedPreferencesUtil.getData(context, "token", ""));
        // Unlike getNovate, this always builds a new client and replaces the shared field.
        novate = new Novate.Builder(context)
                .connectTimeout(30)                                //设置超时时间
                .baseUrl(Url)                          //设置全局的baseUrl
                .addHeader(header)
                .addLog(true)      //添加log功能
                .build();
        return novate;
    }

    /**
     * Signs maps, then posts them to Url plus url with signature and token headers;
     * MyBaseSubscriber handles the reply.
     */
    public void Post(final Context context, final String url, final Map<String, Object> maps, final setRequestReturn returnCallBack) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sign);//设置接口签名

        //将参数排序
        List<String> paramKey = new ArrayList<>();
        for (String key : maps.keySet()) {                                  //遍历map的*key*
            // Each entry becomes one string of key then value; values are cast to String, so a
            // non-String value throws ClassCastException and a null value appends the text null.
            paramKey.add(key + (String) maps.get(key));                        //将key和value拼接后加入paramKey中
        }
        // Sorting the joined strings fixes the signing order whatever the map's iteration order:
        // for {b=2, a=1} the list becomes [a1, b2] and the hashed text is sign + a1b2.
        Collections.sort(paramKey);
        for (String key : paramKey) {                                   //遍历排序后的paramKey
            stringBuilder.append(key);
        }
        String signature = Md5Util.strToMd5(stringBuilder.toString());//md5签名
        Map<String, String> header = new HashMap<String, String>();
        header.put("signature", signature);                //提交给服务器的签名（header里）
        header.put("token", (String) SharedPreferencesUtil.getData(context, "token", ""));

        // A new client per call, kept local so the shared field is left alone; its headers carry
        // this call's signature.
        Novate novate = new Novate.Builder(context)
                .connectTimeout(30)                                //设置超时时间
                .baseUrl(Url)                          //设置全局的baseUrl
                .addLog(true)      //添加log功能
                .addHeader(header)
                .addCache(false)
                .build();


        RLog.e("EvleTorPost", "Post:url=" + url + "--------Post:params=" + maps);

        novate.post(url, maps, new MyBaseSubscriber(context, url, returnCallBack));
    }

    /**
     * Posts to Url2 as a form with the token inside the parameters instead of a header and with no
     * signature; WkBaseSubscriber parses the reply.
     */
    public void Post2(final Context context, final String url, final Map<String, Object> maps, final setRequestReturn returnCallBack) {
        RLog.e("1111", "----map=" + maps);
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        // The log shows only whether a token exists and masks its value.
        RLog.e("1111", "----token=" + (SharedPreferencesUtil.getData(context, "token", "") != null ? "***" : "null"));
        // Library logging is off; the OkHttp interceptor logs request and response headers only,
        // so bodies holding the token are not logged.
        Novate novate = new Novate.Builder(context)
                .addHeader(header)
                .connectTimeout(30)                                //设置超时时间
                .baseUrl(Url2)                          //设置全局的baseUrl
                .addLog(false)      //添加log功能
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .addCache(false)
                .build();

        RLog.e("接口请求Post", "Post:url=" + Url2 + url + maps);

        // This writes into the caller's map, so the token is still in it after the call.
        if (SharedPreferencesUtil.getData(context, "token", "") != null) {
            maps.put("token", SharedPreferencesUtil.getData(context, "token", ""));
        }

        novate.post(url, maps, new WkBaseSubscriber(context, url, returnCallBack));
    }

    /**
     * Same request as Post2, but WkBaseSubscriber1 handles the reply and deserializes data into
     * the callback's full generic type.
     */
    public void Post3(final Context context, final String url, final Map<String, Object> maps, final setRequestReturn returnCallBack) {
        RLog.e("1111", "----map=" + maps);
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        RLog.e("1111", "----token=" + (SharedPreferencesUtil.getData(context, "token", "") != null ? "***" : "null"));
        Novate novate = new Novate.Builder(context)
                .addHeader(header)
                .connectTimeout(30)                                //设置超时时间
                .baseUrl(Url2)                          //设置全局的baseUrl
                .addLog(false)      //添加log功能
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .addCache(false)
                .build();

        RLog.e("接口请求Post", "Post:url=" + Url2 + url + maps);

        if (SharedPreferencesUtil.getData(context, "token", "") != null) {
            maps.put("token", SharedPreferencesUtil.getData(context, "token", ""));
        }

        novate.post(url, maps, new WkBaseSubscriber1(context, url, returnCallBack));
    }

    /**
     * Sends a GET to Url with maps as the parameters and no signature or token headers, and
     * replaces the shared client.
     */
    public void toGet(final Context context, final String url, final Map<String, Object> maps, final setRequestReturn returnCallBack) {

        novate = new Novate.Builder(context)
                .connectTimeout(30)                                //设置超时时间
                .baseUrl(Url)                          //设置全局的baseUrl
                .addLog(true)      //添加log功能
                .addCache(false)
                .build();


        RLog.e("EvleTorPost", "Post:url=" + url + "--------Post:params=" + maps);

        novate.get(url, maps, new MyBaseSubscriber(context, url, returnCallBack));
    }

    /**
     * 上传多媒体文件
     */
    public static MultipartBody.Part getPart(String key, File file) {
        // The media type and file name are fixed to image/png and icon.png whatever the file
        // holds.
        RequestBody fileRqbody = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData(key, "icon.png", fileRqbody);
    }

    /**
     * 生成String类型的map
     */
    public static Map<String, RequestBody> getRequestBodyMap(Map<String, Object> maps) {
        // A null map gives an empty result with no timestamp or sign; a non-null map is changed in
        // place by both puts.
        if (maps == null) {
            maps = new ArrayMap<>();
        } else {
            maps.put("timestamp", StringUtil.getTimeStame());//附加接口请求时间戳
            // timestamp is put first so it is already in the map handed to generateSignature.
            maps.put("sign", SignUtil.generateSignature(maps, sign));//获取特征签名
            SignUtil.parseToLog(maps); //签名 json 确认
        }
        Map<String, RequestBody> uploadMap = new HashMap<>();
        for (String key : maps.keySet()) {
            // Every value must be a String, including what SignUtil returned; other types throw
            // ClassCastException. The null media type leaves each part without a Content-Type.
            String value = (String) maps.get(key);
            RequestBody requestBody = RequestBody.create(null, value);
            uploadMap.put(key, requestBody);
            System.out.println("key= " + key + " and value= " + maps.get(key));
            RLog.e("NovateUtils", "key= " + key + " and value= " + value);
        }
        return uploadMap;
    }

    /**
     * 生成String类型的map
     */
    public static Map<String, RequestBody> getRequestBodyMap2(Map<String, Object> maps) {
        if (maps == null) {
            maps = new ArrayMap<>();
        } else {
            // Content-Type is added as an ordinary form part here, not as a request header; no
            // timestamp or sign is added.
            maps.put("Content-Type", "application/x-www-form-urlencoded");//附加Content-Type
            SignUtil.parseToLog(maps);
        }
        Map<String, RequestBody> uploadMap = new HashMap<>();
        for (String key : maps.keySet()) {
            String value = (String) maps.get(key);
            RequestBody requestBody = RequestBody.create(null, value);
            uploadMap.put(key, requestBody);
            System.out.println("key= " + key + " and value= " + maps.get(key));
            RLog.e("NovateUtils", "key= " + key + " and value= " + value);
        }
        return uploadMap;
    }


    /**
     * app请求结果回调
     */
    public interface setRequestReturn<T> {
        /**
         * Receives the parsed data field, which can be null when data was empty or could not be
         * turned into T.
         */
        void onSuccee(T t);

        /**
         * Receives server errors (code 2 with the server's message) as well as parse and request
         * failures.
         */
        void onError(com.tamic.novate.Throwable e);
    }


    /**
     * 判断是否有网络
     */
    public boolean isNetwork(Context context) {
        // Returns false for a null context or when there is no active network; otherwise it
        // reports whether the active network is available.
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
