package com.lanvitor.android.jarvis.webview.bundle.manager.network;

import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Bundle;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5BundleHistory;

import java.io.File;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The bundle hub: newer bundles for the versions held, a bundle's history, and the zips.
 */
public interface Service {

    /** {@code bundles} is a JSON object of bundle name to its held version and env. */
    @GET("bundle/h5/latest")
    Call<StdResponse<H5Bundle.Items>> getH5Bundle(@Query("bundles") String bundles);

    @GET("bundle/h5/history")
    Call<StdResponse<H5BundleHistory.Items>> getH5BundleHistory(@Query("env") String env, @Query("name") String name);

    @Streaming
    @GET
    Call<File> download(@Url String url);
}
