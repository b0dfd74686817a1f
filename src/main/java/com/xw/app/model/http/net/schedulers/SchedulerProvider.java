/*
 * Hands out RxJava schedulers from one lazily built shared instance; applySchedulers wraps the io
 * and main-thread choice in a transformer that request chains attach with compose.
 */
package com.xw.app.model.http.net.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and deliver their results on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    /**
     * Volatile so the double-checked locking in getInstance shows other threads a fully built
     * instance; the second null check inside the lock stops two racing threads from each building
     * one.
     */
    public static volatile SchedulerProvider mSchedulerProvider;

    public static SchedulerProvider getInstance() {
        if (mSchedulerProvider == null) {
            synchronized (SchedulerProvider.class) {
                if (mSchedulerProvider == null) {
                    mSchedulerProvider = new SchedulerProvider();
                }
            }
        }
        return mSchedulerProvider;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn runs the upstream work on the io pool, and observeOn moves each
                // emission and terminal event to the main thread.
                return upstream.subscribeOn(io()).observeOn(ui());
            }
        };
    }
}
