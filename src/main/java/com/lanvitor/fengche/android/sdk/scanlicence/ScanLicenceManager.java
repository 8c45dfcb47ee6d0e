/*
 * Holds the scan-licence module's shared static setup and hands it to the network and UI code.
 * init stores the HTTP client, the base URLs and the listener. The getters read that state, so
 * init should run before any request. NetWorkHelper reads its client and base URLs here, and
 * go2ResultInfoAct opens the result screen with a recognition model.
 */
package com.lanvitor.fengche.android.sdk.scanlicence;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.android.sdk.scanlicence.api.ApiUrlModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.result.ScanResultActivity;

import okhttp3.OkHttpClient;

public class ScanLicenceManager {

    private static final String TAG = "ScanLicenceManager";
    /**
     * Set only by init; the URL getters read it and also change it.
     */
    private static ApiUrlModel apiUrlModel;
    private static OkHttpClient okHttpClient;

    /**
     * Overwrites all three static values on each call, so a later init replaces an earlier one.
     */
    public static void init(OkHttpClient client, ApiUrlModel bean, LicenceModelConnectListener listener) {
        ScanLicenceManager.okHttpClient = client;
        apiUrlModel = bean;
        modelConnectListener = listener;
    }

    private static LicenceModelConnectListener modelConnectListener;

    public static LicenceModelConnectListener getModelConnectListener() {
        return modelConnectListener;
    }

    /**
     * The model travels as a Parcelable extra under EXT_RECOGNIZE_INFO. The result comes back to
     * the activity's onActivityResult with requestCode.
     */
    public static void go2ResultInfoAct(Activity activity, int requestCode, RecognizeModel recognizeModel, String nextStepInfo) {
        Intent intent = new Intent(activity, ScanResultActivity.class);
        intent.putExtra(RecognizeModel.EXT_RECOGNIZE_INFO, recognizeModel);
        intent.putExtra("Result.NextStepInfo", nextStepInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getRecognizeBaseUrl() {
        // The empty check only logs, with a Throwable to record the caller's stack trace;
        // execution continues either way.
        if (TextUtils.isEmpty(apiUrlModel.sRecognizeBaseUrl)) {
            Log.e(TAG, "sRecognizeBaseUrl is null...init?", new Throwable());
        }
        // Appends a single trailing slash and writes it back into the shared model, so later calls
        // return it unchanged. For example, "a/b" becomes "a/b/", and RecognizeApi paths are then
        // joined directly.
        if (!apiUrlModel.sRecognizeBaseUrl.endsWith("/")) {
            apiUrlModel.sRecognizeBaseUrl += "/";
        }
        return apiUrlModel.sRecognizeBaseUrl;
    }

    public static String getCarTypeBaseUrl() {
        if (TextUtils.isEmpty(apiUrlModel.sDictUserTypeBaseUrl)) {
            Log.e(TAG, "sDictUserTypeBaseUrl is null...init?", new Throwable());
        }
        if (!apiUrlModel.sDictUserTypeBaseUrl.endsWith("/")) {
            apiUrlModel.sDictUserTypeBaseUrl += "/";
        }
        return apiUrlModel.sDictUserTypeBaseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        // When init was not called, a default client is created once and reused on later calls.
        if (okHttpClient == null) {
            Log.e(TAG, "sOkHttpClient is null...init?", new Throwable());
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

}
