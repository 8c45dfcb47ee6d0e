package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import android.content.Context;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads local image files one after the other and answers their server paths in order; the
 * progress is the share of files done, 0..100.
 */
public class UploadRequest {

    public interface UploadFileCallBack {
        void onFailure();

        void onSuccess(List<String> picUrls);

        void onProcess(double progress);
    }

    private final Context context;

    public UploadRequest(Context context) {
        this.context = context;
    }

    public void uploadFiles(List<String> paths, UploadFileCallBack callBack) {
        upload(new ArrayList<>(paths), 0, new ArrayList<String>(), callBack);
    }

    private void upload(final List<String> paths, final int index, final List<String> urls, final UploadFileCallBack callBack) {
        if (index >= paths.size()) {
            callBack.onSuccess(urls);
            return;
        }
        ServiceAccessor.getUploadService().singleUpload(new File(paths.get(index))).enqueue(new Callback<ImageModel>() {
            @Override
            public void onResponse(Call<ImageModel> call, Response<ImageModel> response) {
                ImageModel body = response.body();
                if (body == null || body.getPath() == null) {
                    callBack.onFailure();
                    return;
                }
                urls.add(body.getPath());
                callBack.onProcess(100.0 * (index + 1) / paths.size());
                upload(paths, index + 1, urls, callBack);
            }

            @Override
            public void onFailure(Call<ImageModel> call, Throwable t) {
                callBack.onFailure();
            }
        });
    }
}
