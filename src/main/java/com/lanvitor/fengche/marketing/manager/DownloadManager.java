/*
 * Fetches remote images and hands them to a caller's listener as Bitmaps, by two routes.
 * downloadFile requests the URL through one shared OkHttpClient, wraps the asynchronous call in an
 * RxJava Observable and decodes the bytes on the main thread. downloadImage asks Fresco's pipeline
 * for a freshly decoded bitmap. Both report only through OnDownloadFinishedListener, so with a
 * null listener results go unreported.
 */
package com.lanvitor.fengche.marketing.manager;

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

public class DownloadManager {

    /**
     * Created eagerly when the class loads; every caller shares this instance and its single
     * OkHttpClient, hence one connection pool and dispatcher.
     */
    private static final DownloadManager instance = new DownloadManager();

    private OkHttpClient okHttpClient;

    private DownloadManager() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * Fetches the URL asynchronously and decodes the body as a bitmap on the main thread; failures
     * reach the listener through onFailed.
     */
    public void downloadFile(final String url, @Nullable final OnDownloadFinishedListener listener) {
        // The Observable emits at most one byte array and then completes, or ends with an error;
        // nothing runs until subscribe is called below.
        Observable.create(new Observable.OnSubscribe<byte[]>() {
            @Override
            public void call(Subscriber<? super byte[]> subscriber) {
                download(subscriber);
            }

            public void download(final Subscriber<? super byte[]> subscriber) {
                // Skips the request if the subscriber has already unsubscribed by the time the
                // Observable starts.
                if (!subscriber.isUnsubscribed()) {
                    Request request = new Request.Builder().url(url).build();
                    // enqueue returns at once and OkHttp runs the callback on its own thread, so
                    // subscribeOn(Schedulers.io()) only decides where enqueue is called; observeOn
                    // then moves every event to the main thread.
                    okHttpClient.newCall(request)
                            .enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    // Connection failures, timeouts and cancellations arrive here
                                    // and end in the listener's onFailed.
                                    subscriber.onError(e);
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // A non-2xx response emits nothing and is reported as an error.
                                    if (response.isSuccessful()) {
                                        byte[] bytes;
                                        try {
                                            bytes = response.body().bytes();
                                        } catch (IOException e) {
                                            // A failure while reading the body ends the stream
                                            // without onCompleted.
                                            subscriber.onError(e);
                                            return;
                                        }
                                        // If no bytes arrive only onCompleted fires, and the
                                        // listener then hears neither onFinished nor onFailed.
                                        if (bytes != null) {
                                            subscriber.onNext(bytes);
                                        }
                                        subscriber.onCompleted();
                                    } else {
                                        // Closing the unread body releases the connection to
                                        // OkHttp's pool; the message carries the status, for
                                        // example "Unexpected response code 404".
                                        response.body().close();
                                        subscriber.onError(new IOException("Unexpected response code " + response.code()));
                                    }
                                }
                            });
                }
            }
        })
                .subscribeOn(Schedulers.io())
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
                            // e.getMessage() may be null, so onFailed can receive null.
                            listener.onFailed(e.getMessage());
                        }
                    }

                    public void handleBytes(byte[] bytes) {
                        if (listener != null) {
                            // decodeByteArray returns null for bytes that are not a decodable
                            // image, so onFinished may get null; this decode runs on the main
                            // thread.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            listener.onFinished(bitmap);
                        } else {
                            Logger.d("OnDownloadFinishedListener should never be null");
                        }
                    }
                });
    }

    /**
     * The bitmap comes from Fresco's decoded-image pipeline instead of OkHttp, with local
     * thumbnail previews and progressive rendering enabled on the request.
     */
    public void downloadImage(Context context, String url, @Nullable final OnDownloadFinishedListener listener) {
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Evicting the URI from Fresco's memory and disk caches first forces a fresh fetch, so a
        // changed image at the same URL is not served from cache.
        imagePipeline.evictFromCache(uri);
        DataSource<CloseableReference<CloseableImage>>  dataSource = imagePipeline.fetchDecodedImage(request, context);
        // CallerThreadExecutor runs the callbacks on whichever pipeline thread delivers the
        // result, not the main thread, so listeners must switch threads before touching views.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (listener != null) {
                    listener.onFinished(bitmap);
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (listener != null) {
                    listener.onFailed(dataSource.getFailureCause().getMessage());
                }
            }
        }, CallerThreadExecutor.getInstance());

    }

    /**
     * Receives results from both download methods; onFinished may get a null bitmap and onFailed a
     * null message.
     */
    public interface OnDownloadFinishedListener<T> {
        void onFinished(Bitmap bitmap);

        void onFailed(String message);
    }
}
