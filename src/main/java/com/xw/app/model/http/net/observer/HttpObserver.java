/*
 * Shows the owning activity's loading view when a request subscribes and dismisses it on a result,
 * an error or completion. Results go to onSuccess and errors to onFailure. The loading view is
 * only used when the observer was built with an Activity that is a BaseActivity; otherwise only
 * the callbacks run.
 */
package com.xw.app.model.http.net.observer;

import android.app.Activity;

import com.xw.app.ui.UIView.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<T> {

    public BaseActivity baseActivity;


    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);


    @Override
    public void onSubscribe(Disposable d) {

        if (baseActivity != null) {
            //每次http请求开始显示进度dialog
            baseActivity.showLoading();
        }


    }

    @Override
    public void onNext(T t) {

        if (baseActivity != null) {
            //每次http请求成功后dialog消失
            baseActivity.dismissLoading();
        }

        // The loading view is dismissed before subclass code runs, so a failure in onSuccess
        // cannot leave it showing.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        if (baseActivity != null) {
            //每次http请求异常后dialog消失
            baseActivity.dismissLoading();
        }


        // The error here is already an ApiException when the request went through
        // NetWorkManager.request.
        onFailure(e);
    }

    @Override
    public void onComplete() {
        // A 200 without data completes with no onNext, so the progress view is also dismissed here.
        if (baseActivity != null) {
            baseActivity.dismissLoading();
        }
    }

    /**
     * Any other Activity type, or null, leaves baseActivity null, which turns off the loading
     * view.
     */
    public HttpObserver(Activity activity) {
        if (activity instanceof BaseActivity){
            this.baseActivity = (BaseActivity) activity ;
        }
    }
    public HttpObserver() {

    }
}
