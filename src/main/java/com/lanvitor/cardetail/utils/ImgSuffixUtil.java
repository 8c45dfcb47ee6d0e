package com.lanvitor.cardetail.utils;

import android.content.Context;

/**
 * Image address suffixes: the source-car library's (joined, one copy).
 */
public final class ImgSuffixUtil {

    private ImgSuffixUtil() {
    }

    public static com.lanvitor.sourcecar.ImgSuffixUtil getInstance(Context context) {
        return com.lanvitor.sourcecar.ImgSuffixUtil.getInstance(context);
    }
}
