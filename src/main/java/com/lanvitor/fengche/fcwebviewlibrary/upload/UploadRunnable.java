/*
 * Runs a batch upload on a background thread. It copies the given local paths, creates an
 * UploadResult sized to them and one shared UploadAsyncListener, then starts an asynchronous put
 * for each file. run returns after the uploads have been started, and completion is reported
 * through the listener's Handler message.
 */
package com.lanvitor.fengche.fcwebviewlibrary.upload;

import android.os.Handler;
import android.util.Log;

import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadRunnable implements Runnable {

    /**
     * A private copy, so later changes to the caller's list do not alter the batch or the expected
     * total.
     */
    private final List<String> urls = new ArrayList<>();

    private UploadResult result;
    private UploadUtils.AsyncPutObjectListener listener;

    public UploadRunnable(List<String> urls , Handler handler) {
        this.urls.addAll(urls);
        // The total is fixed here from the copied list, and it is what UploadResult compares the
        // finished counts against.
        this.result = new UploadResult(this.urls.size());
        this.listener = new UploadAsyncListener(result , handler);
    }

    @Override
    public void run() {
        Log.d("Upload", "run: " + Thread.currentThread().getName());
        for (int i = 0; i < urls.size(); i++) {
            String localPath = urls.get(i);
            // The remote key comes from StringUtils.md5sum of the file, lowercased, plus ".jpg",
            // so two files with identical content get the same key.
            String objectKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".jpg";
            UploadUtils uploadUtils = new UploadUtils(FCNetwork.getOkhttpClientInstance(), objectKey, localPath);
            uploadUtils.asyncPutObjectFromLocalFile(listener);
        }
    }
}
