package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM (nimlib) RequestCallback: the answer to an InvocationFuture, on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
