/*
 * Downloads a batch of image URLs one after another through a FileDownloader queue and hands the
 * caller local file URIs once every task has finished. startDownload replaces the URL list and
 * listener, then builds and starts the queue. The queue listener counts completions against the
 * URL count, lets the caller process each file, and fires onSuccess when the two match. An HTTP
 * failure abandons the batch and reports onFail, while a failing non-HTTP task is handled as
 * completed from its local file.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto.util;

import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.multipic.network.FengCheDownloadListener;
import com.lanvitor.fengche.lib.pic.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadHelper {

    private static FileDownloadHelper instance;
    private List<String> urls = new ArrayList<>(9);
    private final ArrayList<Uri> uris = new ArrayList<>(9);
    /**
     * Tasks finished in the current batch; reset to zero when a batch is enqueued, when an HTTP
     * task fails, and when the batch succeeds.
     */
    private int completedCount = 0;
    private final FileDownloadQueueSet queue;
    private OnDownloadListener listener;

    public FileDownloadHelper() {
        queue = new FileDownloadQueueSet(new FengCheDownloadListener() {
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (task.getUrl() == null) {
                    return;
                }
                if (task.getUrl().contains("http")) {
                    completedCount = 0;
                    // pauseAll pauses every task in the FileDownloader instance, not only the ones
                    // in this queue.
                    FileDownloader.getImpl().pauseAll();
                    if (listener != null) {
                        listener.onFail(task.getUrl());
                    }
                    if (MeituEnv.isDebug()) {
                        Logger.w("Download image error (Url=%s, Msg=%s)", task.getUrl(), e.getMessage());
                    }
                } else {
                    completed(task);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // With no listener, for example after onDestroy, the result is dropped without
                // being counted.
                if (listener == null) {
                    return;
                }
                completedCount++;
                final int size = urls.size();
                File photoFile;
                if (task.getUrl().contains("http")) {
                    File file = new File(FileDownloadUtils.getDefaultSaveFilePath(task.getUrl()));
                    photoFile = listener.processPicFile(task.getUrl(), file);
                    uris.add(Uri.fromFile(photoFile));
                } else {
                    File file = new File(FileDownloadUtils.getDefaultSaveFilePath(task.getUrl()));
                    Uri realUri = Uri.parse(task.getUrl());
                    if (!file.exists()) {
                        // fall back to the local path of the uri
                        file = new File(realUri.getPath());
                        if (!file.exists()) {
                            // last resort: strip the file:// prefix from the raw uri string
                            String filePath = realUri.toString().substring("file://".length());
                            file = new File(filePath);
                        }
                    }
                    // The listener returns the file to report, which may differ from the one it
                    // was given.
                    photoFile = listener.processPicFile(task.getUrl(), file);
                    uris.add(Uri.fromFile(photoFile));
                }
                // With nine URLs, onSuccess fires on the ninth completion and receives the shared
                // uris list itself, which the next startDownload clears.
                if (completedCount == size) {
                    completedCount = 0;
                    listener.onSuccess(uris);
                }
            }
        });
    }


    public static FileDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (FileDownloadHelper.class) {
                if (instance == null) {
                    instance = new FileDownloadHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Each URL goes through StringUtils.imageAutoDirection before its task is created, so task
     * URLs can differ from the caller's. Progress callbacks are off, and each task gets two
     * automatic retries before error is called.
     */
    private void enqueueDownloads() {
        completedCount = 0;

        queue.disableCallbackProgressTimes();
        queue.setAutoRetryTimes(2);

        final List<BaseDownloadTask> tasks = new ArrayList<>(9);
        for (String url : urls) {
            String resizeUrl = StringUtils.imageAutoDirection(url);
            tasks.add(FileDownloader.getImpl().create(resizeUrl));
        }
        queue.downloadSequentially(tasks);
    }

    /**
     * The caller's list is copied, so later edits to it do not change this batch; an empty list
     * creates no tasks and onSuccess never fires.
     */
    public void startDownload(List<String> urls, OnDownloadListener listener) {
        uris.clear();
        this.urls.clear();
        this.urls.addAll(urls);
        this.listener = listener;
        enqueueDownloads();
        queue.start();
    }

    // if destroy, clear downloading data
    public void clearAllDownloadFile() {
        FileDownloader.getImpl().clearAllTaskData();
    }

    /**
     * Task data is cleared through the singleton rather than this instance, and the listener is
     * dropped so later completions are ignored.
     */
    public void onDestroy() {
        FileDownloader.getImpl().pauseAll();
        FileDownloadHelper.getInstance().clearAllDownloadFile();
        listener = null;
    }

    public interface OnDownloadListener {
        File processPicFile(final String imgUrl, final File targetFile);

        void onSuccess(final ArrayList<Uri> uris);

        void onFail(String url);
    }
}
