package com.lanvitor.android.jarvis.webview.bridge.widget.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a zip of pages to a file and unpacks it into a folder, off the main thread; the
 * listener hears of each step on the main thread.
 */
public class DownloadHelper {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onStarted();

        void onProgress(int progress);

        void onFinished(String filePath);

        void onDownloadError(Exception e);

        void onUnZipError(Exception e);
    }

    public void startDownload(final String url, final String filePath, final String unZipDir,
                              final OnDownloadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStarted();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, filePath, listener);
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(e);
                        }
                    });
                    return;
                }
                try {
                    unZip(new File(filePath), new File(unZipDir));
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUnZipError(e);
                        }
                    });
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished(filePath);
                    }
                });
            }
        }, "jarvis-download").start();
    }

    private void download(String url, String filePath, final OnDownloadListener listener) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("download failed: HTTP " + response.code());
        }
        long total = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out;
        try {
            out = new FileOutputStream(filePath);
        } catch (IOException e) {
            response.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int last = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int progress = (int) (done * 100 / total);
                    if (progress != last) {
                        last = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
        } finally {
            out.close();
            response.close();
        }
        if (total <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(100);
                }
            });
        }
    }

    private static void unZip(File zip, File dir) throws IOException {
        ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip));
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                String base = dir.getCanonicalPath();
                String path = target.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("bad zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }

    private void post(Runnable r) {
        mMainHandler.post(r);
    }
}
