package com.alibaba.sdk.android.oss;

/** Stand-in for Aliyun OSS ClientException: the request could not be sent or its answer read. */
public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
