package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM (nimlib) InvocationFuture: the pending answer of a service call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
