/*
 * A singleton that offers two ways to fetch an image, both reporting through
 * OnDownloadFinishedListener. downloadFile sends an asynchronous OkHttp request through the one
 * shared client, wraps it in an Rx Observable, moves the result to the main thread and decodes the
 * bytes into a Bitmap there. downloadImage first evicts the URL from Fresco's cache, then fetches
 * a decoded bitmap through Fresco's pipeline and reports on the thread that delivers the result.
 * In both methods the listener is optional.
 */
package com.lanvitor.sass.themecart.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <desc>
 *  下载管理类 单例 包含两类
 *  1.统一通过网络下载文件
 *  2.统一通过图片库下载图片
 */
public class DownloadManager {
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final DownloadManager instance = new DownloadManager();

    /**
     * One client, reused by every downloadFile call.
     */
    private OkHttpClient httpClient;

    private DownloadManager() {
        this.httpClient = new OkHttpClient();
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    public interface OnDownloadFinishedListener<T> {
        /**
         * The bitmap may be null, for example when the downloaded bytes cannot be decoded.
         */
        void onFinished(@Nullable Bitmap bitmap);

        void onFailed(String message);
    }

    /**
     * <desc>
     *  下载文件
     *
     * @param url     下载地址
     * @param listener  下载结果监听
     */
    public void downloadFile(final String url, final @Nullable OnDownloadFinishedListener listener) {
        // Errors and non-2xx responses are reported to the listener through onFailed.
        Observable.create(new Observable.OnSubscribe<byte[]>() {
            @Override
            public void call(Subscriber<? super byte[]> subscriber) {
                subscribeToDownload(subscriber);
            }

            private void subscribeToDownload(final Subscriber<? super byte[]> subscriber) {
                // Stops before sending the request if the subscriber has already unsubscribed.
                if (subscriber.isUnsubscribed())
                    return;
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                // enqueue runs the call on OkHttp's own threads, so subscribeOn(io) covers only
                // building and enqueueing the request. The callbacks arrive on OkHttp threads, and
                // observeOn moves them to the main thread.
                httpClient.newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                subscriber.onError(e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A non-2xx response emits nothing and is reported as an error.
                                if (response.isSuccessful()) {
                                    byte[] responseBytes;
                                    try {
                                        // Reading the whole body into memory uses up the response
                                        // body.
                                        responseBytes = response.body().bytes();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    if (responseBytes != null)
                                        subscriber.onNext(responseBytes);
                                    subscriber.onCompleted();
                                } else {
                                    // Closing the body frees the connection before the error is
                                    // reported.
                                    response.body().close();
                                    subscriber.onError(new IOException("Unexpected response code " + response.code()));
                                }
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<byte[]>() {
                    @Override
                    public void onNext(byte[] bytes) {
                        handleBytes(bytes);
                    }

                    @Override
                    public void onCompleted() {
                        Logger.d("download finished");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("download error");
                        if (listener != null) {
                            listener.onFailed(e.getMessage());
                        }
                    }

                    private void handleBytes(byte[] bytes) {
                        if (listener != null) {
                            // Decoding runs on the main thread. decodeByteArray returns null for
                            // bytes that are not an image, and the listener then gets
                            // onFinished(null) instead of onFailed.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            listener.onFinished(bitmap);
                        } else {
                            // With no listener set, a successful download is only logged.
                            Logger.d("OnDownloadFinishedListener should never be null");
                        }
                    }
                });
    }

    /**
     * <desc>
     *  下载图片
     *
     * @param context 上下文
     * @param url     下载地址
     * @param listener  下载结果监听
     */
    public void downloadImage(Context context, String url, @Nullable final OnDownloadFinishedListener listener) {
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Eviction makes the fetch go to the source instead of returning a cached copy of the same
        // URI.
        imagePipeline.evictFromCache(uri);
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (listener != null) {
                    listener.onFinished(bitmap);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                if (listener != null) {
                    Throwable throwable = dataSource.getFailureCause();
                    // Falls back to a fixed message when the data source gives no cause.
                    String msg = throwable != null ? throwable.getMessage() : "未知异常";
                    listener.onFailed(msg);
                }
            }
        }, CallerThreadExecutor.getInstance());
    }
}
