package com.lanvitor.sdk.webv.capture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves captured pictures in the app's cache ("capture" folder) as PNG. */
public class BitmapUtils {
    private final Context mContext;

    public BitmapUtils(Context context) {
        mContext = context;
    }

    /** The saved file's path, or null when it could not be written. */
    public String savePicture(Bitmap bitmap) {
        File dir = new File(mContext.getCacheDir(), "capture");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
