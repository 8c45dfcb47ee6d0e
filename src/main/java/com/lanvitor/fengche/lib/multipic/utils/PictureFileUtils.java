/*
 * Moves picture files into a dfc folder under the public DCIM directory, giving each a fresh
 * timestamped name, then asks the media scanner to index them. moveToDCIMAndScanFile calls
 * movePicToDfcPath for each Uri and scans the resulting paths. Each path is the moved file, or the
 * original file when the move did not happen.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PictureFileUtils {

    /**
     * Computed once, when the class is loaded.
     */
    public static final String DFC_PHOTO_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/dfc";

    /**
     * The original file is returned unless it exists, external storage is writable and renameTo
     * succeeds. renameTo can fail, for instance across filesystems, and then the original path
     * comes back.
     */
    public static File movePicToDfcPath(File picFile) {
        File result = picFile;
        if (picFile.exists() && Environment.getExternalStorageDirectory().canWrite()) {
            File appDir = new File(DFC_PHOTO_PATH);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File desFile = new File(appDir, getPngFileName());
            boolean reNaming = picFile.renameTo(desFile);
            if (reNaming) {
                // The moved file's modification time is set to now.
                desFile.setLastModified(System.currentTimeMillis());
                result = desFile;
            }
        }
        return result;
    }

    public static void moveToDCIMAndScanFile(Context context, List<Uri> uriList) {
        // Entries whose Uri has an empty path are left out of the array handed to the scanner.
        List<String> pathList = new ArrayList<String>();
        for (int i = 0; i < uriList.size(); i++) {
            String path = uriList.get(i).getPath();
            if (!TextUtils.isEmpty(path)) {
                pathList.add(movePicToDfcPath(new File(path)).getAbsolutePath());
            }
        }
        String[] paths = pathList.toArray(new String[pathList.size()]);
        // Scanning runs asynchronously and the completion callback does nothing, so this method
        // returns before indexing ends.
        MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    public static String getPngFileName() {
        long dateTaken = System.currentTimeMillis();
        Date date = new Date(dateTaken);
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmssSSS", Locale.CHINA);
        // The suffix is the first five characters of a random double with its dot removed, e.g.
        // 0.73519 gives 07351. This makes it less likely that two files named in the same
        // millisecond clash.
        return format.format(date) + "_" + String.valueOf(new Random().nextDouble()).replace(".", "").substring(0, 5) + ".png";
    }
}
