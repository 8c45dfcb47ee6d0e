/*
 * Makes blocking OkHttp calls to the dictionary and OCR endpoints and parses each JSON body with
 * the module's Gson. Both methods build URLs from ScanLicenceManager's base URLs and its shared
 * client. Each returns a parsed model on a successful response with a body, and null otherwise.
 * IOException from the network call reaches the caller.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.api;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.model.CarUseTypeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.util.UploadUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class NetWorkHelper {

    @Nullable
    public static CarUseTypeModel getCarUserType() throws IOException {
        // The car-type base URL ends in "/", so the relative dictionary path, including its query
        // string, is joined directly.
        Request request = new Request.Builder().url(ScanLicenceManager.getCarTypeBaseUrl() + RecognizeApi.LOAD_TYPE_BY_DICT).build();
        // execute() is synchronous and blocks the calling thread until the response arrives.
        Response response = ScanLicenceManager.getOkHttpClient().newCall(request).execute();
        if (response != null && response.isSuccessful() && response.body() != null) {
            // string() reads the whole body and closes it, so this path needs no separate close.
            String bodyRequest = response.body().string();
            return UploadUtils.getGson().fromJson(bodyRequest, CarUseTypeModel.class);
        }
        // A failed response's body is closed here so the connection is released.
        if (response != null && response.body() != null) {
            response.body().close();
        }
        return null;
    }

    @Nullable
    public static RecognizeModel getRecognizeRes(String ossUrl) throws IOException {
        // Form-encoded POST: the image URL goes under imgUrl, and picType is set to the fixed
        // driving-permit type.
        FormBody body = new FormBody.Builder()
                .add(RecognizeApi.PARAM_IMAGE_URL, ossUrl)
                .add(RecognizeApi.PARAM_PIC_TYPE, RecognizeApi.PIC_TYPE)
                .build();
        Request request = new Request.Builder()
                .url(ScanLicenceManager.getRecognizeBaseUrl() + RecognizeApi.RECOGNIZE_API)
                .post(body)
                .build();
        Response response = ScanLicenceManager.getOkHttpClient().newCall(request).execute();
        if (response != null && response.isSuccessful() && response.body() != null) {
            String bodyRequest = response.body().string();
            // The parsed model comes from the JSON alone; its local photo path and remote URI are
            // not set here.
            return UploadUtils.getGson().fromJson(bodyRequest, RecognizeModel.class);
        }
        if (response != null && response.body() != null) {
            response.body().close();
        }
        return null;
    }
}
