/*
 * Downloads a zip into the app's files directory and, once the download listener reports it
 * finished, passes the asset URL prefix and the files-directory URL prefix to the manager's
 * loadWithReplace. A request is dropped unless there is a current activity, the first argument is
 * an asset or files-directory URL, and a network is connected. One progress dialog field is shared
 * by the listener callbacks: onStarted creates it, and every later callback updates or cancels it.
 * The page's callback is never invoked.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.DownloadH5Bean;
import com.lanvitor.android.jarvis.webview.bridge.widget.download.DownloadHelper;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

import java.io.File;

/**
 * webview bridge for h5 to download file to native
 */
public class DownLoadH5Bridge extends JarvisWebviewJsBridge<DownloadH5Bean, Void> {
    private static final String DOWNLOAD_H5_HANDLER = "DownLoadH5Handler";
    /**
     * Set only in onStarted; onProgress, onFinished and both error callbacks dereference it, so
     * they rely on onStarted having run first.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Builds a determinate horizontal bar running from 0 to 100 that the user cannot dismiss, so
     * it stays up until a listener callback cancels it.
     */
    private void showProgressDialog(Activity activity) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setTitle("更新中");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void onTriggered(String pageUrl, DownloadH5Bean downloadH5Bean,  JsToNativeCallBack<Void> callBack) {
        final Activity activity = JarvisWebviewManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        // Only the app's own pages (from its assets, or unpacked into its files) may replace them.
        String filesUrl = "file://" + activity.getFilesDir().getAbsolutePath() + "/";
        // A null URL, a web URL, or a file URL from elsewhere on disk returns silently.
        if (pageUrl == null || !(pageUrl.startsWith("file:///android_asset/") || pageUrl.startsWith(filesUrl))) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active or connected network, a toast is shown and nothing is downloaded.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(activity, "无法连接网络!", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = downloadH5Bean.getUrl();
        DownloadHelper downloadHelper = new DownloadHelper();
        // The current time in milliseconds names the zip, e.g. 1234567 gives 1234567.zip, so each
        // call normally gets a fresh file name.
        String fileName = System.currentTimeMillis() + ".zip";
        String downloadPath = activity.getFilesDir().getAbsolutePath() + File.separator;
        // The zip is written into the files directory, and that same directory is passed as the
        // third argument.
        downloadHelper.startDownload(url, downloadPath + fileName, downloadPath, new DownloadHelper.OnDownloadListener() {
            @Override
            public void onStarted() {
                showProgressDialog(activity);
            }

            @Override
            public void onProgress(int progress) {
                mProgressDialog.setProgress(progress);
                // Progress 42 shows "42/100"; at 100 the message switches to the next-stage text
                // while the bar stays full.
                if (progress != 100) {
                    mProgressDialog.setMessage(progress + "/100");
                } else {
                    mProgressDialog.setMessage("解压中...");
                }
            }

            @Override
            public void onFinished(String filePath) {
                mProgressDialog.cancel();
                JarvisWebviewManager.getInstance().loadWithReplace("file:///android_asset/", "file://" + activity.getFilesDir().getAbsolutePath() + "/");
            }

            @Override
            public void onDownloadError(Exception e) {
                e.printStackTrace();
                mProgressDialog.cancel();
                Toast.makeText(activity, "更新失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnZipError(Exception e) {
                e.printStackTrace();
                mProgressDialog.cancel();
                Toast.makeText(activity, "更新失败!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public String nameOfBridge() {
        return DOWNLOAD_H5_HANDLER;
    }
}
