package com.lanvitor.android.sdk.shareaction.rxprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import io.reactivex.functions.Function;

/**
 * 转化为小程序图片: the card image of a mini-program share, a JPEG of at most 128 KB (empty when
 * there is no image).
 */
public class ObtainMiniProgramImage implements Function<String, byte[]> {
    private static final int MAX_BYTES = 128 * 1024;

    @Override
    public byte[] apply(String path) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return new byte[0];
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return new byte[0];
        }
        return ObtainImageIcon.thumbnail(source, MAX_BYTES, Color.WHITE);
    }
}
