package com.lanvitor.fengche.lib.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.lanvitor.fengche.sdk.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the phone's album (DCIM/Camera) and has the media scanner show them there.
 */
public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /** Writes the encoded picture under a dated name; returns its path. */
    public String savePicture(byte[] data) throws IOException {
        return savePicture(FileUtils.getPhotoFileName(), data);
    }

    /** Writes the bitmap as a JPEG under the given name; returns its path, or "" when it fails. */
    public String savePicture(String fileName, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try {
            return savePicture(fileName, stream.toByteArray());
        } catch (IOException e) {
            return "";
        }
    }

    private String savePicture(String fileName, byte[] data) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        FileUtils.scanPhoto(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
