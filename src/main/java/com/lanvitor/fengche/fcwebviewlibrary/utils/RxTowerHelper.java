package com.lanvitor.fengche.fcwebviewlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * The web page's "share long image": the whole page is drawn into a picture on the calling (main)
 * thread, saved to the gallery on an IO thread, and the saved file's path is handed to the
 * callback on the main thread.
 */
public class RxTowerHelper {

    private final FCHybridTowerHelper mHelper;

    private RxTowerHelper(FCHybridTowerHelper helper) {
        mHelper = helper;
    }

    public static RxTowerHelper getInstance(FCHybridTowerHelper helper) {
        return new RxTowerHelper(helper);
    }

    /** Returns the running save, to be disposed with the page; null when there is no page. */
    public Disposable captureWebViewAndsaveToGallery(final Context context, WebView webView,
                                                     final String url,
                                                     final FCHybridTowerHelper.Callback callback) {
        final Bitmap bitmap = mHelper.captureWebView(webView);
        if (bitmap == null) {
            return null;
        }
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String path = mHelper.saveImage(context, bitmap, url + System.currentTimeMillis());
                return path == null ? "" : path;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        callback.call(path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        callback.call("");
                    }
                });
    }
}
