/*
 * Declares the schedulers a caller can request, for computation, I/O and UI work, plus one
 * transformer that applies a shared scheduler setup to an observable chain.
 */
package com.xw.app.model.http.net.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * Allow providing different types of {@link Scheduler}s.
 */
public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    //compose操作符，针对同一个observable进行重复操作，可以把通用流程直接粘贴到执行链中，使代码更加的简洁易读。
    <T> ObservableTransformer<T, T> applySchedulers();

}
