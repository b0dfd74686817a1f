/*
 * Lazily created singleton that builds one Retrofit instance and the three service interfaces
 * created from it. Requests pass through a header interceptor and then a logging interceptor, with
 * a 5-second connect timeout and 10-second read and write timeouts. getBody wraps a Map or a JSON
 * string as a UTF-8 JSON request body.
 */
package com.xw.app.model.http;

import android.util.Log;

import com.google.gson.Gson;
import com.xw.app.model.http.net.interceptor.InterceptorUtil;
import com.xw.app.model.http.serves.RequestMoneyServes;
import com.xw.app.model.http.serves.RequestServes;
import com.xw.app.model.http.serves.V3Serves;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpRequest {
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built instance
     * to other threads.
     */
    public volatile static HttpRequest httpRequest;
    public RequestServes apiService;
    public RequestMoneyServes mRequestMoneyServes;
    public V3Serves mV3Serves;
    /**
     * Because this field is static, building another HttpRequest through the public constructor
     * replaces it.
     */
    public static Retrofit mRetrofit;
    public static Logger log = Logger.getLogger(HttpRequest.class.getName());

    public HttpRequest() {
        initRetrofit();
    }

    private void demo() {
    }

    private void initRetrofit() {

        log.setLevel(Level.INFO);
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.HeaderInterceptor()) //请求头添加
                .addInterceptor(InterceptorUtil.LogInterceptor()) //添加日志
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the xw.api system property, with a built-in default. Scalars is
        // registered first, so String and primitive bodies stay raw text while other types go
        // through Gson.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("xw.api", "https://api.app.example/"))
                .client(mOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The services are created from the finished mRetrofit, so they share its client and
        // converters.
        apiService = mRetrofit.create(RequestServes.class);
        mRequestMoneyServes = mRetrofit.create(RequestMoneyServes.class);
        mV3Serves = mRetrofit.create(V3Serves.class);

    }

    public static RequestBody getBody(Map value) {
        Gson gson = new Gson();
        String json = gson.toJson(value);
        Log.e("=====json串", json);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public static RequestBody getBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public RequestMoneyServes getCountService() {
        return mRequestMoneyServes;
    }

    public RequestServes getService() {
        return apiService;
    }

    public static HttpRequest getInstance() {
        // The unsynchronized check skips locking once the instance exists, and the check inside
        // the lock stops two threads from both building it.
        if (httpRequest == null) {
            synchronized (HttpRequest.class) {
                if (httpRequest == null) {
                    httpRequest = new HttpRequest();
                }
            }
        }
        return httpRequest;
    }

    public V3Serves getV3Serves() {
        return mV3Serves;
    }
}
