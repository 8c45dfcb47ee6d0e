package com.fenvetix.cashier.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fenvetix.cashier.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new client ("downloadUrl") to the app's cache and tells its progress by broadcast
 * (AppConfig.ACTION_DOWNLOAD_*; the progress in "download_precent", the file in "file").
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra("downloadUrl");
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
                stopSelf(startId);
            }
        }, "download").start();
        return START_NOT_STICKY;
    }

    private void send(String action, String key, String value) {
        Intent i = new Intent(action);
        i.setPackage(getPackageName());
        if (key != null) {
            i.putExtra(key, value);
        }
        sendBroadcast(i);
    }

    private void download(String url) {
        send(AppConfig.ACTION_DOWNLOAD_BEGIN, null, null);
        if (url == null || url.isEmpty()) {
            send(AppConfig.ACTION_DOWNLOAD_FAILED, null, null);
            return;
        }
        File file = new File(getCacheDir(), "fenvetix_update.apk");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            int total = c.getContentLength();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        send(AppConfig.ACTION_DOWNLOAD_PROGRESS, "download_precent", String.valueOf(percent));
                    }
                }
            }
            send(AppConfig.ACTION_DOWNLOAD_FINISHED, "file", file.getAbsolutePath());
        } catch (Exception e) {
            send(AppConfig.ACTION_DOWNLOAD_FAILED, null, null);
        }
    }
}
