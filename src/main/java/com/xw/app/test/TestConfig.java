/*
 * Groups debug switches and helpers for captured HTTP traffic. Stored flags are read and written
 * through Hawk, sendBagInfo records a URL in the BagUtils list when its conditions hold, and the
 * remaining static helpers inspect an OkHttp request or buffer: whether a body is compressed,
 * whether it looks like text, and what its URL query parameters are.
 */
package com.xw.app.test;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.orhanobut.hawk.Hawk;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;

import okio.Buffer;

/**
 * 测试相关参数设置
 */
public class TestConfig {

    public static boolean isOpenTest = false;


    public static String Test_Log_Key = "HT_Test_Log_Key";

    public static String Test_Aliyun_VideoUpload_Log_Key = "Test_Aliyun_VideoUpload_Log_Key";

    /*Bag开关*/
    public static String Test_BAG_Key = "HT_Test_Bag_PEN_Key";

    public static final String TAG = "TestHttpReuqest";

    public static boolean isOpenBagCut() {
        // Returns false when Hawk holds no value under Test_BAG_Key.
        return Hawk.get(Test_BAG_Key, false);
    }

    public static void sendBagInfo(String url) {
        BagBean bean=new BagBean();
        bean.requestUrl=url;
        //发送数据
        int isfrist=(Integer)  SPUtils.get("USER_FRIST_IN",0);
        // A record is kept only if the stored USER_FRIST_IN count is above zero, Hawk is built and
        // the ShortcutUtilsBollon flag is true; the Test_BAG_Key switch is not read here. Since &&
        // stops at the first false, Hawk.get never runs on an unbuilt Hawk. The cast expects
        // SPUtils to hold an Integer under that key.
        if(isfrist>0&&Hawk.isBuilt()&& Hawk.get("ShortcutUtilsBollon",false)){
            BagUtils.getInstance().addData(bean);
        }
    }

    /*保存设置的信息*/
    public static void setOpenBagCut(boolean isOpenTest) {
        Hawk.put(Test_BAG_Key, isOpenTest);
    }

    /**
     * 是否开启debug模式
     */
    public static boolean isAppDebug(Context mContext) {
        if (!MyTextUtis.isTextNotNull(mContext.getPackageName()))
            return false;
        try {
            ApplicationInfo info = null;
            info = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0);
            // True only when the installed app's FLAG_DEBUGGABLE bit is set; an unknown package
            // name prints the stack trace and falls through to false.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or identity in any case means the body is uncompressed; any other
        // value, e.g. gzip, returns true.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most the first 64 bytes into a separate buffer, so the caller's buffer is
            // not consumed; a 10-byte buffer copies all 10.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Reads at most 16 code points; an empty buffer is exhausted at once and counts as
            // text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character fails the check unless it is whitespace, so tab and newline
                // pass but NUL does not.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public static String decodeRequetody(Request request) {
        Set<String> params = request.url().queryParameterNames();
        // With no query parameters it returns the four-letter string null, not a Java null.
        if (params == null || params.size() == 0) {
            return "null";
        }
        String requestBody = "{";
        for (String key : params) {
            // For ?a=1&b=2 this builds {a:1,b:2, and the substring below cuts the trailing comma
            // before adding the brace, giving {a:1,b:2}. Each name gets only its first value, and
            // only the URL is read, never the request body.
            requestBody = requestBody + key + ":" + request.url().queryParameter(key) + ",";
        }
        return requestBody.substring(0, requestBody.length() - 1) + "}";
    }

}
