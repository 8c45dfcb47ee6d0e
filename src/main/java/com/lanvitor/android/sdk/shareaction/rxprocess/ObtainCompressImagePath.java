package com.lanvitor.android.sdk.shareaction.rxprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;

import io.reactivex.functions.Function;

/**
 * Shrinks the image to at most 1280 pixels a side (JPEG) before it is shared; answers the new
 * path, or the original one when it cannot be read.
 */
public class ObtainCompressImagePath implements Function<String, String> {
    private static final int MAX_SIDE = 1280;

    @Override
    public String apply(String path) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= MAX_SIDE) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while ((side + options.inSampleSize - 1) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        String saved = ShareFileUtil.saveImage(ShareEngine.getContext(), bitmap,
                ShareFileUtil.getImgMd5Name("compress_" + path));
        return saved != null ? saved : path;
    }
}
