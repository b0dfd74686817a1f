package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM (nimlib) AbortableFuture: an InvocationFuture that can be dropped. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
