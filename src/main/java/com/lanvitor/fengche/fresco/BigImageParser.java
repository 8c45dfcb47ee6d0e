/*
 * Reads an encoded image's format and pixel dimensions from a stream without fully decoding it.
 * The result is passed to BigImageHandler to decide whether the image needs down-sampling.
 */
package com.lanvitor.fengche.fresco;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imageutils.BitmapUtil;
import com.facebook.imageutils.WebpUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 大图解析器
 */
public class BigImageParser {
    /**
     * 解析meta
     *
     * @param inputStream input
     * @return format and size
     */
    public static Pair<ImageFormat, Pair<Integer, Integer>> parseMetaData(InputStream inputStream) {
        // Detects the format from the stream's header bytes before the size is read from the same
        // stream.
        ImageFormat format = ImageFormatChecker.getImageFormat_WrapIOException(inputStream);
        // WebP dimensions come from WebpUtil and every other format goes through BitmapUtil.
        // Either may yield null when the size cannot be read.
        Pair<Integer, Integer> size = DefaultImageFormats.isWebpFormat(format) ?
                getWebpSize(inputStream) : getBitmapSize(inputStream);
        return new Pair<>(format, size);
    }

    @Nullable
    private static Pair<Integer, Integer> getWebpSize(InputStream inputStream) {
        return WebpUtil.getSize(inputStream);
    }

    @Nullable
    private static Pair<Integer, Integer> getBitmapSize(InputStream inputStream) {
        // The stream is closed here whether or not decoding the dimensions succeeds; the WebP path
        // does not close it.
        try {
            return BitmapUtil.decodeDimensions(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    //ignore
                }
            }
        }
    }


}
