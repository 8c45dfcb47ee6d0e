// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): where
// the camera keeps the pictures it takes (the app's cache), and their removal.
package com.lanvitor.android.sdk.camera.plugin.utils;

import android.graphics.Bitmap;

import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CameraFileUtils {

    /** Writes the picture as a JPEG file and answers its path; null when it can't be written. */
    public static String savePhoto(Bitmap bitmap) {
        File dir = new File(Sdk.getHostInfo().getApplication().getCacheDir(), "kirin");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
