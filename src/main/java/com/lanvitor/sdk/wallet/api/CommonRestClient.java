/*
 * Handles two account-level calls: changing the password with the stored user token, and sending a
 * local file to the file service. The upload path passes web addresses straight through and fails
 * on missing files. It then looks up an earlier upload by the original file's MD5 in
 * SharedPreferences. Only a miss optionally compresses an image and hands the file to doUpload,
 * which records the returned link under that same MD5 key so later calls for the same file return
 * at once.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.sdk.wallet.utils.PhotoUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import com.lanvitor.android.sdk.photo.util.UploadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 公用的接口
 */
public class CommonRestClient extends AbstractCheniuRestClient {
    private static CommonRestClient instance;

    private CommonRestClient() {
    }

    /**
     * Lazily creates the single instance on first call; the private constructor makes this the
     * only way to obtain one.
     */
    public static CommonRestClient getInstance() {
        if (instance == null) {
            instance = new CommonRestClient();
        }
        return instance;
    }

    public void modifyPassword(Context context, String oldPassword, String newPassword, AbstractRestClient.ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The token is fetched through getUserToken at call time rather than held by this client.
        params.put("token", getUserToken(context));
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        post("reset_password_by_old_password", params, callBack);
    }

    public void uploadFile(final Context context, final String filePath, boolean needCompress,
                           final UploadFileCallBack fileCallBack) {
        //已经是URL的话就直接返回success
        if (StringUtils.isHttp(filePath)) {
            // A path that is already a remote address needs no upload, so progress is reported as
            // complete and the same string is returned as the URL.
            fileCallBack.onProcess(1, 1);
            fileCallBack.onSuccess(filePath);
            return;
        }
        final File originalFile = new File(filePath);
        if (!originalFile.exists()) {
            Log.d("CommonRestClient", "file:" + filePath + " not exists.");
            fileCallBack.onFailure();
            return;
        }
        // The hash is taken from the original file before any compression, so the cache key is the
        // same whether or not needCompress is set, and a cache hit below skips compression
        // entirely.
        String md5 = EncryptUtils.md5sum(originalFile);
        String remoteUrl = (String) SharedPreferencesUtils.getParam(context,
                "REMOTE_URL_MAP_" + md5, "");
        // An empty string is the default when no earlier upload was recorded; a stored link is
        // reused without contacting the server.
        if (!TextUtils.isEmpty(remoteUrl)) {
            Log.d("CommonRestClient", "originalFile:" + originalFile.getAbsolutePath() + " had upload before,url=" + remoteUrl);
            fileCallBack.onProcess(1, 1);
            fileCallBack.onSuccess(remoteUrl);
            return;
        }

        String realFilePath = filePath;
        //需要压缩
        if (PhotoUtils.isImage(filePath) && needCompress) {
            // Quality 75 is passed to the compressor, and the returned path replaces the original
            // only for the upload itself, not for the MD5 key.
            realFilePath = PhotoUtils.compressImage(context, filePath, 75);
        }
        File realFile = new File(realFilePath);
        doUpload(context, md5, realFile, fileCallBack);
    }

    /**
     * Sends the file to the file service (the picture SDK's UploadUtils); its address is kept under
     * the original file's MD5, so the same picture is not sent twice.
     */
    private void doUpload(final Context context, final String md5, File file, final UploadFileCallBack fileCallBack) {
        new UploadUtils(null).uploadFile(false, "wallet-" + md5 + ".jpg", file.getAbsolutePath(), null,
                new UploadUtils.AsyncPutObjectListener() {
                    @Override
                    public void onSuccess(String link) {
                        // Saving the link under the original file's MD5 is what lets uploadFile
                        // return early the next time the same file is sent.
                        SharedPreferencesUtils.setParam(context, "REMOTE_URL_MAP_" + md5, link);
                        fileCallBack.onSuccess(link);
                    }

                    @Override
                    public void onFailure(String error) {
                        fileCallBack.onFailure();
                    }

                    @Override
                    public void onProgress(int progress) {
                        // The listener's progress value is reported against a fixed 100.
                        fileCallBack.onProcess(progress, 100);
                    }
                });
    }

    /**
     * 上传文件回调
     */
    public interface UploadFileCallBack {
        void onProcess(long total, long current);

        void onSuccess(String url);

        void onFailure();
    }
}
