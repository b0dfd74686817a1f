package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for NetEase IM (nimlib) Observer: receives events registered with an *Observe service. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
