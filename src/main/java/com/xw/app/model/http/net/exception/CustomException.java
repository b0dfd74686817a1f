/*
 * Maps any throwable from a request chain to an ApiException that carries a numeric category and
 * the throwable's message.
 */
package com.xw.app.model.http.net.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * description: 处理自定义异常
 */

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;


    /**
     * Example: a SocketTimeoutException gives NETWORK_ERROR 1002 and a JSONException gives
     * PARSE_ERROR 1001. Any type not listed, an ApiException included, becomes UNKNOWN 1000, and
     * the message may be null.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException ) {
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            return new ApiException(UNKNOWN, e.getMessage());
        }
    }
}
