/*
 * Holds one shared Retrofit built by init, caches one service proxy per interface, and runs RxJava
 * requests through envelope unwrapping and then the scheduler setup. init must run before
 * getRequest, because the static retrofit field stays null until then. Calling init again replaces
 * retrofit, but proxies already in serviseMap were created from the earlier instance.
 */
package com.xw.app.model.http.net;

import com.xw.app.model.http.net.interceptor.InterceptorUtil;
import com.xw.app.model.http.net.response.HttpResponse;
import com.xw.app.model.http.net.response.ResponseTransformer;
import com.xw.app.model.http.net.schedulers.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    public static volatile NetWorkManager manager;
    public static Retrofit retrofit;
    public static volatile Map<String,Object> serviseMap = new HashMap<>();
    /**
     * Seconds used for the connect, read and write timeouts; a change only takes effect if it is
     * made before init.
     */
    public  long mTimeOut = 20;


    /**
     * 单例获取 manager
     * @return
     */
    public static NetWorkManager getInstance() {
        if (manager == null) {
            synchronized (NetWorkManager.class) {
                if (manager == null) {
                    // Double-checked locking: the volatile field and the second null check under
                    // the class lock let only one instance be created when threads race.
                    manager = new NetWorkManager();
                }
            }
        }
        return manager;
    }

    /**
     * 获取一个service
     *
     * @param service
     * @return
     */
    public static <T> T getRequest(Class<T> service) {
        synchronized (NetWorkManager.class){
            Object obj=null;
            // Proxies are keyed by interface name. The check and the put run under the class lock,
            // so concurrent callers receive the same proxy.
            if (serviseMap .containsKey(service.getName())) {
                obj = serviseMap .get(service.getName());
            } else {
                obj = retrofit.create(service);
                serviseMap .put(service.getName(), obj);
            }
            return (T) obj;
        }
    }
    /**
     * 初始化 retrofit service
     */
    public void init(String baseUrl) {
        // Only the header interceptor is attached here; the logging and cache interceptors from
        // InterceptorUtil are not part of this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(mTimeOut, TimeUnit.SECONDS)
                .readTimeout(mTimeOut, TimeUnit.SECONDS)
                .writeTimeout(mTimeOut, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor()) // 请求头
                .build();

        // The base URL comes from the system property "xw.api" when it is set, and from the
        // argument otherwise.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create()) // json返回
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//返回数据转化
                .baseUrl(System.getProperty("xw.api", baseUrl))
                .client(client)
                .build();
    }

    /**
     * 请求网络
     *
     * @param observable
     * @param observer
     * @param <T>
     */
    public <T> void request(Observable<HttpResponse<T>> observable, Observer<T> observer) {
        // Unwrapping runs before scheduling, so the observer receives only the data or an
        // ApiException, on whatever threads SchedulerProvider applies.
        observable.compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(observer);
    }
}
