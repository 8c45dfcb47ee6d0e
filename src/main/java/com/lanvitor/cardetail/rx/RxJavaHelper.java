package com.lanvitor.cardetail.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Puts a request on the I/O threads and its answer on the main thread.
 */
public final class RxJavaHelper {

    private RxJavaHelper() {
    }

    public static <T> Observable.Transformer<T, T> observerOnMainThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
