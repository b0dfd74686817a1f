package com.alibaba.sdk.android.oss;

/** Stand-in for Aliyun OSS ServiceException: the storage server answered with an error status. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
