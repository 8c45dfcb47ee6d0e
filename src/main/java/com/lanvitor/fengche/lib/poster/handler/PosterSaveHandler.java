/*
 * Saves a poster for a web request in three asynchronous steps. It screenshots the WebView into
 * the cache path, uploads that file under a name built from its MD5, then sends the returned URL
 * to the poster API with the poster and template ids. A loading dialog stays up across the chain,
 * and each success and failure path shown dismisses it. The stored completedListener gets a
 * single-entry result map at each end; it reports success only after the API accepts the change,
 * and then the share page opens and the hosting activity finishes.
 */
package com.lanvitor.fengche.lib.poster.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.Toast;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;
import com.lanvitor.fengche.lib.poster.service.PosterApi;
import com.lanvitor.fengche.lib.poster.ui.PosterShareActivity;
import com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils;
import com.lanvitor.fengche.lib.poster.widget.dialog.NotWritableDialog;
import com.lanvitor.fengche.lib.poster.widget.dialog.PosterLoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterSaveHandler extends JockeyHandler{
    private Context context;
    private WebView webView;
    /**
     * This is kept from the latest doPerform so the upload and API callbacks can report back; a
     * second request made before the first ends replaces it.
     */
    private OnCompletedListener completedListener;
    private PictureUploadHandler pictureUploadHandler;
    private OkHttpClient okHttpClient;
    private PosterApi posterApi;
    /**
     * This is recreated on each doPerform, and the callbacks dismiss whichever dialog the field
     * holds when they run.
     */
    private PosterLoadingDialog loadingDialog;

    public PosterSaveHandler(Context context,WebView webView){
        this.context = context;
        this.webView = webView;
        // A separate plain OkHttpClient for the file upload, without the token interceptor and
        // 60-second timeouts of PosterRetrofitFactory's client.
        this.okHttpClient = new OkHttpClient();
        // Created here, so its failure toast is handled on the thread that built this handler.
        this.pictureUploadHandler = new PictureUploadHandler(context);
    }

    @Override
    protected void doPerform(Map<Object, Object> param, OnCompletedListener completedListener) {
        loadingDialog = new PosterLoadingDialog(context);
        loadingDialog.show();

        this.completedListener = completedListener;

        // The value 1 is passed as convertToInt's fallback for both ids.
        final int posterId = StringUtils.convertToInt(param.get("posterId"),1);
        final int templateId = StringUtils.convertToInt(param.get("templateId"),1);

        String shotPicturePath = new FileUtils(context).getCachePath();

        Bitmap bitmap = PosterBitmapUtils.getWebViewShotBitmap(webView);
        // The null check short-circuits, so a failed screenshot never reaches
        // isShotBitmapCompressed, and the upload starts only when that call returns true for
        // shotPicturePath.
        boolean isShotBitmapCompressed = bitmap != null && PosterBitmapUtils.isShotBitmapCompressed(bitmap,shotPicturePath);
        // If the shot could not be taken or written, nothing is uploaded; the loading dialog is
        // dismissed and the completed listener reports failure.
        if (isShotBitmapCompressed){
            uploadPicture(shotPicturePath,posterId,templateId);
        }else {
            loadingDialog.dismiss();
            completedListener.onCompleted(buildFailureResult());
            new NotWritableDialog(context,PosterLibConstant.POSTER_PIC_SAVE_FAILURE).show();
        }
    }

    private void uploadPicture(String path,final int posterId,final int templateId){
        File file = new File(path);
        // The upload is named after the file's MD5 in lower case, so identical screenshots get the
        // same name; a digest of 9F2C becomes 9f2c.jpg.
        String filename = StringUtils.md5sum(file).toLowerCase() + ".jpg";

        UploadUtils uploadUtils = new UploadUtils(okHttpClient,filename,path);
        uploadUtils.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String data) {
                // The string the upload returns is passed on as the poster's new picture URL.
                modifyPoster(posterId, templateId, data);
            }

            @Override
            public void onFailure(String value) {
                loadingDialog.dismiss();
                completedListener.onCompleted(buildFailureResult());
                // The toast goes through pictureUploadHandler instead of being shown directly from
                // this callback.
                pictureUploadHandler.sendEmptyMessage(PictureUploadHandler.PICTURE_UPLOAD_FAILURE);
            }

            @Override
            public void onProgress(int value) {
            }
        });
    }

    private void modifyPoster(final int posterId, int templateId, String url) {
        // A new PosterApi is built on every call from the shared Retrofit instance, whose base URL
        // comes from PosterLibAppProxy.
        posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        Call<StandRespS<String>> modifyPostCall = posterApi.ModifyPoster(posterId,templateId,url);
        modifyPostCall.enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                // A null ResponseError is treated as success; anything else takes the failure
                // branch.
                ResponseError result = StandRespS.parseResponse(response);
                if (result == null) {
                    //成功
                    completedListener.onCompleted(buildSuccessResult());
                    //进入分享页面
                    Intent intent = new Intent(context, PosterShareActivity.class);
                    intent.putExtra("enter_type", PosterLibConstant.EVENT_POSTER_SHARE);
                    intent.putExtra("posterId", posterId);
                    context.startActivity(intent);
                    // The context is cast to Activity and finished after the share page starts, so
                    // this handler needs an Activity context. The web caller is told of success
                    // before the navigation.
                    loadingDialog.dismiss();
                    ((Activity) context).finish();
                } else {
                    loadingDialog.dismiss();
                    completedListener.onCompleted(buildFailureResult());
                    // Same text as PosterLibConstant.POSTER_PIC_SAVE_FAILURE.
                    FCToast.toast(context, "保存失败", Toast.LENGTH_LONG, 0);
                }
            }

            // Network or conversion failures end the same way as a rejected response.
            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                loadingDialog.dismiss();
                completedListener.onCompleted(buildFailureResult());
                FCToast.toast(context, "保存失败", Toast.LENGTH_LONG, 0);
            }

        });
    }

    /**
     * The success value is the string "true", and the failure map below uses "false"; neither is a
     * Boolean, so web code reading success gets text.
     */
    private Map<Object,Object> buildSuccessResult(){
        Map<Object,Object> map = new HashMap<Object,Object>(1);
        map.put("success","true");
        return map;
    }

    private Map<Object,Object> buildFailureResult(){
        Map<Object,Object> map = new HashMap<Object,Object>(1);
        map.put("success","false");
        return map;
    }
}
