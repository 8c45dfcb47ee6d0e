package com.lanvitor.android.sdk.shareaction.rxprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

import io.reactivex.functions.Function;

/**
 * 转化为图片: the image path and its thumbnail, a JPEG of at most the given bytes (WeChat takes
 * 32 KB). A background colour fills transparent parts. No image gives no thumbnail.
 */
public class ObtainImageIcon implements Function<String, ObtainImageIcon.Icon> {
    private final int mMaxBytes;
    private final int mBackground;

    public ObtainImageIcon(int maxBytes) {
        this(maxBytes, "#FFFFFF");
    }

    public ObtainImageIcon(int maxBytes, String backgroundColor) {
        mMaxBytes = maxBytes;
        mBackground = Color.parseColor(backgroundColor);
    }

    @Override
    public Icon apply(String path) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return new Icon(path, null);
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return new Icon(path, null);
        }
        return new Icon(path, thumbnail(source, mMaxBytes, mBackground));
    }

    static byte[] thumbnail(Bitmap source, int maxBytes, int background) {
        int width = Math.max(1, Math.min(source.getWidth(), 150));
        int height = Math.max(1, source.getHeight() * width / Math.max(1, source.getWidth()));
        byte[] data;
        int quality = 90;
        do {
            Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(thumb);
            canvas.drawColor(background);
            canvas.drawBitmap(Bitmap.createScaledBitmap(source, width, height, true), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            if (quality > 30) {
                quality -= 20;
            } else {
                width = Math.max(1, width * 3 / 4);
                height = Math.max(1, height * 3 / 4);
            }
        } while (data.length > maxBytes && width > 1);
        return data;
    }

    /** An image to share: its local path and its thumbnail (null when there is none). */
    public static class Icon {
        public final String path;
        public final byte[] thumbData;

        Icon(String path, byte[] thumbData) {
            this.path = path;
            this.thumbData = thumbData;
        }
    }
}
