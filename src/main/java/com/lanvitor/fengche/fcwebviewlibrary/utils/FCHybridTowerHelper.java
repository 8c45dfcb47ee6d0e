/*
 * Helpers for the hybrid web view: building a car-selection map for the page, uploading local
 * images, capturing a WebView to a bitmap and saving a bitmap to external storage and the gallery.
 * Both upload paths run on one shared pool of four threads. getRemoteUrls submits each file as a
 * task and blocks the caller until all of them finish, while uploadAsync hands the whole list to
 * an UploadRunnable that reports through a Handler.
 */
package com.lanvitor.fengche.fcwebviewlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcwebviewlibrary.upload.UploadRunnable;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class FCHybridTowerHelper {

    public interface Callback {
        void call(String param);
    }

    /**
     * Shared by synchronous and asynchronous uploads, so at most four upload tasks run at once
     * across both paths.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Always returns the three keys brand, series and model, each mapped to a map of name and
     * code, or to an empty map when the event or that part is null.
     */
    public Map<Object, Object> getSyncCarSeletorMap(SelectEvent selectEvent) {
        Map<Object, Object> map = new HashMap<>(3);
        Map<Object, Object> brandMap = new HashMap<>(2);
        if (selectEvent != null && selectEvent.getBrand() != null) {
            brandMap.put("name", selectEvent.getBrand().getName());
            brandMap.put("code", selectEvent.getBrand().getCode());
        }
        map.put("brand", brandMap);
        Map<Object, Object> seriesMap = new HashMap<>(2);
        if (selectEvent != null && selectEvent.getSeries() != null) {
            seriesMap.put("name", selectEvent.getSeries().getName());
            seriesMap.put("code", selectEvent.getSeries().getCode());
        }
        map.put("series", seriesMap);
        Map<Object, Object> modelMap = new HashMap<>(2);
        if (selectEvent != null && selectEvent.getModel() != null) {
            modelMap.put("name", selectEvent.getModel().getName());
            modelMap.put("code", selectEvent.getModel().getCode());
        }
        map.put("model", modelMap);
        return map;
    }

    @NonNull
    public String[] getRemoteUrls(ArrayList<String> localImgs) {
        List<Future<Object>> futures = new ArrayList<>(localImgs.size());
        List<String> remoteUrls = new ArrayList<>(localImgs.size());
        for (final String localPath : localImgs) {
            futures.add(executor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    return uploadCurrent();
                }

                public String uploadCurrent() throws IOException {
                    return uploadLocalFile(localPath);
                }
            }));
        }
        // Results are collected in submission order, but a failed or null upload is skipped, so
        // the array can be shorter than the input and its positions may not match the local paths.
        for (int i = 0; i < futures.size(); i++) {
            Future<Object> future = futures.get(i);
            try {
                Object result = future.get();
                if (null != result) {
                    remoteUrls.add(result.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return remoteUrls.toArray(new String[remoteUrls.size()]);
    }

    /**
     * Synchronous put; the remote key is derived from the file content as in UploadRunnable.
     */
    private String uploadLocalFile(String localPath) {
        String objectKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".jpg";
        UploadUtils uploadUtils = new UploadUtils(FCNetwork.getOkhttpClientInstance(), objectKey, localPath);
        return uploadUtils.syncPutObjectFromLocalFile();
    }

    public void uploadAsync(List<String> localImgs, Handler handler) {
        executor.execute(new UploadRunnable(localImgs, handler));
    }

    /**
     * Returns null for a null view; otherwise the bitmap covers the whole recorded picture, not
     * only the visible area.
     */
    public Bitmap captureWebView(WebView webView) {

        if (null == webView) {
            return null;
        }

        Picture picture = webView.capturePicture();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        picture.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 under a lanvitor folder on external storage and
     * returns its absolute path, or null if the file could not be written. The file name is the
     * MD5 of imagePath, so saving again with the same imagePath overwrites the same file.
     */
    public String saveImage(Context context, Bitmap bmp, String imagePath) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "lanvitor");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = md5Hex(imagePath) + ".jpg";
        String absPath = appDir + File.separator + fileName;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Failure to open or write the file returns null without registering the path.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // 其次把文件插入到系统图库
        String insertedUri = null;
        try {
            // A failed insert is only logged; the path is still returned and the scanner fallback
            // below runs.
            insertedUri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新; only when the copy was not inserted, so the gallery shows it once
        if (insertedUri == null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absPath)));
        }

        return absPath;
    }

    /**
     * Builds a lowercase hex string two characters per byte: a signed byte is shifted into 0 to
     * 255 and padded, e.g. -1 gives "ff" and 10 gives "0a".
     */
    private String md5Hex(String source) {
        StringBuffer sb = new StringBuffer();
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(source.getBytes(Charset.forName("UTF-8")));
            byte[] array = md5.digest();
            for (int i = 0; i < array.length; ++i) {
                int b = array[i];
                if (b < 0)
                    b += 256;
                if (b < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
