package com.lanvitor.fengche.rx;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Drives a page's EmptyLayout from a call: hidden once data comes, the error view when it fails.
 * The layout is touched on the main thread.
 */
public class EmptyLayoutTransformer<T> implements Observable.Transformer<T, T> {

    private final EmptyLayout emptyLayout;

    public EmptyLayoutTransformer(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable
                .doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        onMain(new Action0() {
                            @Override
                            public void call() {
                                emptyLayout.hide();
                            }
                        });
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onMain(new Action0() {
                            @Override
                            public void call() {
                                emptyLayout.showError();
                            }
                        });
                    }
                });
    }

    static void onMain(Action0 action) {
        AndroidSchedulers.mainThread().createWorker().schedule(action);
    }
}
