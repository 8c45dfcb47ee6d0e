package com.lanvitor.fengche.android.sdk.scanlicence.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Camera helpers of the licence scanner: the focus area of a tap, the picture size, the file a
 * shot is written to and the cut of the shot to the scan frame.
 */
public class CameraUtil {

    /** The camera driver's area coordinates run from -1000 to 1000 on both axes. */
    private static final int AREA_HALF = 1000;
    /** Side of the focus area around a tap, in view pixels, before the coefficient. */
    private static final int FOCUS_AREA_SIZE = 300;

    /**
     * The focus rectangle around the tap (x, y) of a view of the given size, in the driver's
     * coordinates, kept inside -1000..1000.
     */
    public static Rect calculateCameraTapArea(float x, float y, float coefficient, int width, int height) {
        int areaSize = Math.round(FOCUS_AREA_SIZE * coefficient);
        int centerX = (int) (x / width * 2 * AREA_HALF - AREA_HALF);
        int centerY = (int) (y / height * 2 * AREA_HALF - AREA_HALF);
        int left = clamp(centerX - areaSize / 2, -AREA_HALF, AREA_HALF);
        int top = clamp(centerY - areaSize / 2, -AREA_HALF, AREA_HALF);
        int right = clamp(left + areaSize, -AREA_HALF, AREA_HALF);
        int bottom = clamp(top + areaSize, -AREA_HALF, AREA_HALF);
        return new Rect(left, top, right, bottom);
    }

    private static int clamp(int value, int min, int max) {
        return value > max ? max : (value < min ? min : value);
    }

    /** Takes the largest picture size the camera offers. */
    public static void setPictureSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        parameters.setPictureSize(best.width, best.height);
    }

    /** A new file for a shot in the app's cache folder, or null when the folder cannot be made. */
    public static File getOutputPicFile(Context context) {
        File dir = new File(context.getCacheDir(), "scan_licence");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "licence_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Cuts the picture in the file to the given fractions of its width and height (the scan frame
     * in the view) and writes the cut back to the same file as JPEG.
     */
    public static void clipPhoto(File file, float widthFrom, float widthTo, float topFrom, float topTo) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = clamp(Math.round(widthFrom * w), 0, w - 1);
        int top = clamp(Math.round(topFrom * h), 0, h - 1);
        int right = clamp(Math.round(widthTo * w), left + 1, w);
        int bottom = clamp(Math.round(topTo * h), top + 1, h);
        Bitmap clipped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        FileOutputStream out = new FileOutputStream(file);
        try {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        if (clipped != bitmap) {
            clipped.recycle();
        }
        bitmap.recycle();
    }
}
