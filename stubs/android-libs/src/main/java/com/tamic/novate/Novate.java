// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): a Retrofit 2
// client on OkHttp 3 with the RxJava 1 call adapter and the Gson converter.
package com.tamic.novate;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class Novate {

    /** The generic service behind post and get. */
    interface BaseApiService {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> fields);

        @GET
        Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> query);
    }

    private final Retrofit retrofit;
    private final BaseApiService apiService;

    private Novate(Retrofit retrofit) {
        this.retrofit = retrofit;
        this.apiService = retrofit.create(BaseApiService.class);
    }

    /** Posts the map as a form to url (relative to the base URL); null values are left out. */
    public void post(String url, Map<String, Object> fields, BaseSubscriber<ResponseBody> subscriber) {
        call(apiService.post(url, present(fields)), subscriber);
    }

    /** GETs url with the map as its query; null values are left out. */
    public void get(String url, Map<String, Object> query, BaseSubscriber<ResponseBody> subscriber) {
        call(apiService.get(url, present(query)), subscriber);
    }

    private static Map<String, Object> present(Map<String, Object> map) {
        Map<String, Object> values = new LinkedHashMap<>(map);
        values.values().removeIf(value -> value == null);
        return values;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    public <T> void call(Observable<T> observable, BaseSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static final class Builder {
        private final Context context;
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();
        private String baseUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder connectTimeout(int seconds) {
            client.connectTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Logs each request and response line. */
        public Builder addLog(boolean log) {
            if (log) {
                client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
            }
            return this;
        }

        /** Adds the headers to every request. */
        public Builder addHeader(final Map<String, String> headers) {
            client.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                }
            });
            return this;
        }

        /** With true, responses are cached on disk as their headers allow. */
        public Builder addCache(boolean cache) {
            client.cache(cache ? new Cache(new File(context.getCacheDir(), "novate"), 10 * 1024 * 1024) : null);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            client.addNetworkInterceptor(interceptor);
            return this;
        }

        public Novate build() {
            return new Novate(new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build());
        }
    }
}
