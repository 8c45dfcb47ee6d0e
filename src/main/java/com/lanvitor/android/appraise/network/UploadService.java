package com.lanvitor.android.appraise.network;

import com.lanvitor.android.appraise.network.response_data.AudioPath;

import java.io.File;

import retrofit2.Call;
import retrofit2.ProgressCallback;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Multipart file upload, with upload progress reported to the callback.
 */
public interface UploadService {
    @POST("upload")
    @Multipart
    Call<AudioPath> upload(@Part("file") File file, ProgressCallback callback);
}
