package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ImageModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads of the "cheniu" server: one image file, answered with its path.
 */
public interface UploadService {

    @Multipart
    @POST("api/upload/single")
    Call<ImageModel> upload(@Part MultipartBody.Part file);

    /** Uploads the file as the "file" part. */
    default Call<ImageModel> singleUpload(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return upload(MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}
