package com.lanvitor.android.appraise.network;

import com.lanvitor.android.appraise.network.response_data.AudioPath;

import java.io.File;

import retrofit2.Call;
import retrofit2.ProgressCallback;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Tag;

/**
 * Multipart file upload. The progress callback goes as the request's tag (@Tag): the served
 * Retrofit takes no unannotated parameter, and nothing reports progress to it there.
 */
public interface UploadService {
    @POST("upload")
    @Multipart
    Call<AudioPath> upload(@Part("file") File file, @Tag ProgressCallback callback);
}
