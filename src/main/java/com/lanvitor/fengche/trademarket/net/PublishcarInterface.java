/*
 * Retrofit service for file transfer. It uploads a photo file or a voice part as multipart POSTs
 * to the relative path "upload", and downloads any absolute URL passed through @Url as a raw
 * ResponseBody stream.
 */
package com.lanvitor.fengche.trademarket.net;

import android.support.annotation.Keep;

import com.lanvitor.fengche.trademarket.model.PhotoPathEntity;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.ProgressCallback;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

@Keep
public interface PublishcarInterface {


    //上传文件
    @Multipart
    @POST("upload")
    Observable<PhotoPathEntity> upLoadPhoto(@Part("file") File file, ProgressCallback listener);

    //上传语音文件
    @Multipart
    @POST("upload")
    Call<String> uploadVoice(@Part MultipartBody.Part file);

    //下载文件
    @GET
    Observable<ResponseBody> download(@Url String url);

}
