package com.fenvetix.cashier.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.fenvetix.cashier.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;

/** Id-card photos and bank icons. */
public class ImageUtils {
    private static final int MAX_SIDE = 600;

    public static Bitmap decodeStream(InputStream in, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(in, null, options);
    }

    /** The photo scaled down so that its longer side is at most 600 pixels. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longer = Math.max(w, h);
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    public static Bitmap processBitmap(Bitmap bitmap) {
        return compressBitmap(bitmap);
    }

    /** A bank icon from the app's assets (banks/NAME); null when there is none. */
    public static Drawable loadDrawable(String name) {
        if (AppConfig.appContext == null) {
            return null;
        }
        try (InputStream in = AppConfig.appContext.getAssets().open("banks/" + name)) {
            return new BitmapDrawable(AppConfig.appContext.getResources(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }
}
