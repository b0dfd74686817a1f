/*
 * Unwraps HttpResponse envelopes for an RxJava request. Upstream errors become ApiException
 * through CustomException. An envelope code of 200 emits its data, and any other code fails with
 * an ApiException that holds the envelope's code and message.
 */
package com.xw.app.model.http.net.response;

import android.util.Log;

import com.xw.app.model.http.net.exception.ApiException;
import com.xw.app.model.http.net.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {
    /**
     * 统一处理异常并解包返回数据
     */
        public static <T> ObservableTransformer<HttpResponse<T>, T> handleResult(){
            return new ObservableTransformer<HttpResponse<T>, T>(){

                @Override
                public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
                    // onErrorResumeNext comes before flatMap, so only upstream errors are
                    // remapped. The ApiException that ResponseFunction raises for a non-200 code
                    // reaches the observer unchanged instead of becoming UNKNOWN.
                    return upstream
                            .onErrorResumeNext(new ErrorResumeFunction<T>())
                            .flatMap(new ResponseFunction<T>());
                }
            };
        }

        /**
         *<h1>异常</h1>
         */
        public static class ErrorResumeFunction<T> implements Function<Throwable,
                ObservableSource<? extends HttpResponse<T>>>{

            /**
             * Private constructor: instances are created only inside this class, through
             * handleResult.
             */
            private ErrorResumeFunction() {
            }

            @Override
            public ObservableSource<? extends HttpResponse<T>> apply(Throwable throwable) throws Exception {
                return Observable.error(CustomException.handleException(throwable));
            }
        }

        /**
         * <h1>接口回调处理</h1>
         */
        public static class ResponseFunction<T> implements Function<HttpResponse<T>,
                Observable<T>> {

            private ResponseFunction() {
            }

            @Override
            public Observable<T> apply(HttpResponse<T> tHttpResponse) throws Exception {

                // This is the code carried in the envelope, checked separately from the HTTP
                // status.
                int code = tHttpResponse.getCode();

                Log.i("code:",code+"");

                if (code == 200){
                    // A 200 without data, as an action-only answer gives, completes with no item,
                    // since RxJava takes no null item.
                    if (tHttpResponse.getData() == null) return Observable.empty();
                    return  Observable.just(tHttpResponse.getData());
                }else {
                    String message = tHttpResponse.getMessage();
                    // Example: code 401 with message "expired" reaches the observer's onError as
                    // ApiException(401, "expired").
                    return Observable.error(new ApiException(code,message));
                }

            }

        }
    }
