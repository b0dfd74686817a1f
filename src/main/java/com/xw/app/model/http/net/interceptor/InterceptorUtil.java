/*
 * Builds OkHttp interceptors and small helpers for them. The header interceptor stamps each
 * request with a signature, a timestamp, a token, the app version, the platform and a role. It
 * then replaces the response's status message with text taken from the JSON body. One interceptor
 * forces a one-day cache header, one logs full bodies with unicode escapes decoded, and the
 * remaining helpers read the version name and check connectivity.
 */
package com.xw.app.model.http.net.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.xw.app.MyAppcation;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class InterceptorUtil {
    public static String TAG = "InterceptorUtil--";

    /**
     * Shared static holding the most recent log line; each log call overwrites it.
     */
    public static String serviceError = "";

    public static Interceptor HeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                Request request = chain.request();

                // The same millisecond timestamp feeds the signature and is sent as its own
                // header, so the server can recompute the sign from both.
                String timestamp = "" + System.currentTimeMillis();
                String sign = MyTextUtis.singPrams(request, timestamp);
                String token = "" + SPUtils.get("USER_TOKEN", "");

                // Role header is "2" when StringStatusUtils.isBoss() is true and "1" otherwise.
                String active = StringStatusUtils.isBoss() ? "2" : "1";


                // addHeader appends rather than replaces, so a header with the same name already
                // on the request is sent twice.
                Request request1 = builder
                        .addHeader("sign", sign)
                        .addHeader("timestamp", timestamp)
                        .addHeader("token", token)
                        .addHeader("version", getVerName())
                        .addHeader("platform", "android")
                        .addHeader("active-role", active)
                        .build();

                //处理返回的异常message下msg
               return showMessage(chain.proceed(request1));



            }
        };
    }

    public static Interceptor NetCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // 比如设置缓存一天
                int cacheTime = 60 * 60 * 24;

                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + cacheTime)
                        .removeHeader("Pragma")
                        .build();
            }
        };
    }

    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {

                        // Every logged line, not only error lines, lands in serviceError.
                        serviceError = message;

                        Logger.d("请求日志:" + UnicodeToCN(message));
                    }
                });
        // BODY level logs request and response headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    /* @注释：unicode转汉字
             * @包含：去除反斜杠及首尾空白
             */
    public static String UnicodeToCN(String content) {
        if (content.isEmpty())
            return "";

        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(content);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            // String.replace swaps every copy of this escape at once, so later matches of the same
            // escape find nothing left to change.
            content = content.replace(matcher.group(1), ch + "");
        }

        // All remaining backslashes are removed, so escaped quotes lose their backslash. An empty
        // input returned early above, while a null input would throw at isEmpty.
        return content.replace("\\", "").trim();
    }

    /**
     * 返回当前程序版本名
     */
    public static String getVerName() {
        // Stays "1.0" when the package lookup fails.
        String verName = "1.0";
        try {
            verName = MyAppcation.getInstance().getPackageManager().getPackageInfo(MyAppcation.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.i("getVerName", "nowVerison:" + verName);
        return verName;
    }


    /**
     * Returns false for a null context and when there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * 处理返回数据错误的情况
     *
     * @param response
     * @return
     */
    public static Response showMessage(Response response) {
        String message = "";
        try {
            Charset UTF8 = Charset.forName("UTF-8");
            // peekBody copies the bytes without consuming the original body, so response.body()
            // can still be handed on below.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseBody.byteStream(), UTF8));
            String line = reader.readLine();
            StringBuilder sb = new StringBuilder();
            // The do-while appends the first line even when it is null. An empty body therefore
            // yields "null", the JSON parse fails and the HTTP status message is kept. Lines are
            // joined without separators.
            do {
                sb.append(line);
                line = reader.readLine();
            } while (line != null);
            JSONObject jsonObject = new JSONObject(sb.toString());
            // "msg" is preferred; "message" is used when MyTextUtis.isTextNotNull rejects it.
            message = jsonObject.optString("msg");
            if (!MyTextUtis.isTextNotNull(message)){
                message = jsonObject.optString("message");
            }
        } catch (JSONException e) {
            // A body that is not a JSON object keeps the HTTP status message.
            e.printStackTrace();
            message = response.message();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            message = "网络连接异常，请检查网络！";
        } catch (IOException e) {
            e.printStackTrace();
            message = e.getMessage();
        }
       // The rebuilt response keeps the body, headers, code, request and protocol but carries the
       // new message. This is the text Retrofit's response.message() later returns, for example to
       // the toast in MySnyHttpCallback.
       return new Response.Builder().body(response.body())
               .headers(response.headers())
               .message(message).code(response.code())
               .request(response.request())
               .protocol(response.protocol()).build();
    }
}
