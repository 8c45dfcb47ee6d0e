/*
 * OkHttp-backed network fetcher for Fresco that records request timing and hands response bodies
 * to the image pipeline. Bodies over 1 MiB are buffered in memory, parsed for format and size and,
 * if BigImageHandler judges them too large, replaced by a down-sampled copy before delivery.
 * Smaller bodies and bodies of unknown length are streamed straight through. Cancellation from the
 * pipeline cancels the OkHttp call, and failures are reported as cancellation when the call was
 * cancelled.
 */
package com.lanvitor.fengche.fresco;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.common.logging.FLog;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Allows to use OkHttp as a network layer for the Fresco library.
 * 和官方区别在于阅读大图
 */
public class FrescoNetWorkFetcher extends BaseNetworkFetcher<OkHttpNetworkFetcher.OkHttpNetworkFetchState> {
    /**
     * Creates one OkHttp call per fetch.
     */
    private final Call.Factory callFactory;
    /**
     * Used only to run cancellation off the main thread.
     */
    private Executor executor;

    /**
     * @param client the client to use
     */
    public FrescoNetWorkFetcher(OkHttpClient client) {
        // Reuses the client's own dispatcher executor for cancellation work.
        this(client, client.dispatcher().executorService());
    }

    /**
     * @param callFactory the custom call factory (or client) to use
     * @param executor    the executor used to cancel calls requested from the main thread
     */
    private FrescoNetWorkFetcher(Call.Factory callFactory, Executor executor) {
        this.callFactory = callFactory;
        this.executor = executor;
    }

    @Override
    public OkHttpNetworkFetcher.OkHttpNetworkFetchState createFetchState(
            Consumer<EncodedImage> consumer,
            ProducerContext context) {
        return new OkHttpNetworkFetcher.OkHttpNetworkFetchState(consumer, context);
    }

    @Override
    public void fetch(final OkHttpNetworkFetcher.OkHttpNetworkFetchState fetchState, final NetworkFetcher.Callback callback) {
        // Start of the timing used by getExtraMap for queue and total time.
        fetchState.submitTime = SystemClock.elapsedRealtime();
        final Uri uri = fetchState.getUri();
        // noStore keeps responses out of OkHttp's cache; Fresco keeps its own caches.
        final Request request = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noStore().build())
                .url(uri.toString())
                .get()
                .build();

        fetchWithRequest(fetchState, callback, request);
    }

    @Override
    public void onFetchCompletion(OkHttpNetworkFetcher.OkHttpNetworkFetchState fetchState, int byteSize) {
        fetchState.fetchCompleteTime = SystemClock.elapsedRealtime();
    }

    @Override
    public Map<String, String> getExtraMap(OkHttpNetworkFetcher.OkHttpNetworkFetchState fetchState, int byteSize) {
        // All times are millisecond differences from elapsedRealtime. responseTime is set when the
        // response arrives and fetchCompleteTime in onFetchCompletion.
        Map<String, String> extraMap = new HashMap<>(4);
        extraMap.put("queue_time", Long.toString(fetchState.responseTime - fetchState.submitTime));
        extraMap.put("fetch_time", Long.toString(fetchState.fetchCompleteTime - fetchState.responseTime));
        extraMap.put("total_time", Long.toString(fetchState.fetchCompleteTime - fetchState.submitTime));
        extraMap.put("image_size", Integer.toString(byteSize));
        return extraMap;
    }

    protected void fetchWithRequest(
            final OkHttpNetworkFetcher.OkHttpNetworkFetchState fetchState,
            final NetworkFetcher.Callback callback,
            final Request request) {
        final Call okHttpCall = callFactory.newCall(request);
        fetchState.getContext().addCallbacks(
                new BaseProducerContextCallbacks() {
                    @Override
                    public void onCancellationRequested() {
                        // Off the main thread the call is cancelled directly; on the main thread
                        // the cancel is handed to the executor.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            okHttpCall.cancel();
                        } else {
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    okHttpCall.cancel();
                                }
                            });
                        }
                    }
                });

        okHttpCall.enqueue(
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        fetchState.responseTime = SystemClock.elapsedRealtime();
                        final ResponseBody body = response.body();

                        try {
                            if (!response.isSuccessful()) {
                                handleFailure(
                                        call,
                                        new IOException("Unexpected HTTP code " + response),
                                        callback);
                                return;
                            }

                            // OkHttp reports -1 for an unknown length; clamping to 0 sends such
                            // bodies down the plain streaming path.
                            long contentLength = body.contentLength();
                            if (contentLength < 0) {
                                contentLength = 0;
                            }
                            //大小超过1M时按大图处理
                            if (contentLength > 1024 * 1024) {
                                ByteArrayOutputStream outputStream = null;
                                InputStream inputStream = null;

                                try {
                                    outputStream = new ByteArrayOutputStream();

                                    //拷贝
                                    BigImageHandler.getPooledByteStreams().copy(body.byteStream(), outputStream);
                                    Pair<ImageFormat, Pair<Integer, Integer>> meta = BigImageParser.parseMetaData(new
                                            ByteArrayInputStream
                                            (outputStream.toByteArray()));
                                    inputStream = BigImageHandler
                                            .handleImg(meta, outputStream);
                                    // A null result means no down-sampling was done, so the
                                    // original bytes go on with the declared content length.
                                    if (inputStream == null) {
                                        callback.onResponse(new ByteArrayInputStream(outputStream.toByteArray()), (int) contentLength);
                                    } else {
                                        // For a byte-array stream, available() is the full length
                                        // of the re-encoded image.
                                        callback.onResponse(inputStream, inputStream.available());
                                    }
                                } finally {
                                    // Closed only after callback.onResponse returns, so the
                                    // pipeline must read the stream within that call.
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                }
                            } else {
                                callback.onResponse(body.byteStream(), (int) contentLength);
                            }
                        } catch (Exception e) {
                            // Any exception, including one thrown by the callback, is reported
                            // through handleFailure.
                            handleFailure(call, e, callback);
                        } finally {
                            try {
                                // The body is closed on every path, including after a non-success
                                // HTTP code.
                                body.close();
                            } catch (Exception e) {
                                FLog.w(
                                        "OkHttpNetworkFetchProducer",
                                        "Exception when closing response body",
                                        e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleFailure(call, e, callback);
                    }
                });
    }

    private void handleFailure(Call call, Exception e, NetworkFetcher.Callback callback) {
        // A failure on a call that was cancelled is reported as a cancellation, not as an error.
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }

}
