package com.lanvitor.fengche.lib.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The base library's pictures: what the picture library's BitmapUtils does (QR codes, scaling,
 * saving into the album), and saving encoded bytes or a picture under a given name.
 */
public class BitmapUtils extends com.lanvitor.fengche.lib.pic.util.BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        super(context);
        this.context = context;
    }

    /** Saves already encoded JPEG bytes into the album; returns the path, or null. */
    public String savePicture(byte[] jpeg) throws IOException {
        if (jpeg == null) {
            return null;
        }
        return write(new File(albumDir(), "pic_" + System.currentTimeMillis() + ".jpg"), jpeg, null);
    }

    /** Saves the picture as JPEG into the album under the given file name; returns the path, or null. */
    public String savePicture(String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            return write(new File(albumDir(), fileName), null, bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    private File albumDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
        }
        return dir;
    }

    private String write(File file, byte[] bytes, Bitmap bitmap) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (bytes != null) {
                out.write(bytes);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } finally {
            out.close();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
