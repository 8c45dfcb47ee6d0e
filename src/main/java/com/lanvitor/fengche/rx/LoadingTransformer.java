package com.lanvitor.fengche.rx;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;

import rx.Observable;
import rx.functions.Action0;

/**
 * Shows the loading dialog while a call runs, from subscription until it ends either way. The
 * dialog is touched on the main thread.
 */
public class LoadingTransformer<T> implements Observable.Transformer<T, T> {

    private final FCLoadingDialog loadingDialog;

    public LoadingTransformer(FCLoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        final Action0 dismiss = new Action0() {
            @Override
            public void call() {
                EmptyLayoutTransformer.onMain(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                });
            }
        };
        return observable
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        EmptyLayoutTransformer.onMain(new Action0() {
                            @Override
                            public void call() {
                                loadingDialog.show();
                            }
                        });
                    }
                })
                .doOnTerminate(dismiss)
                .doOnUnsubscribe(dismiss);
    }
}
