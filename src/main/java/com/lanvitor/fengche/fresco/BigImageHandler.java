/*
 * Shrinks an already downloaded image whose decoded size would use too much memory. The decoded
 * size is estimated from the parsed format and dimensions. If the estimate exceeds the limit in
 * isTooLarge, the bytes are decoded at a quarter of each dimension and re-encoded in the same
 * family of format. A null result tells the caller to keep the original bytes. The class also
 * exposes the shared pooled byte stream helper used to buffer downloads.
 */
package com.lanvitor.fengche.fresco;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.facebook.common.memory.PooledByteStreams;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.memory.GenericByteArrayPool;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.lanvitor.fengche.basiclibrary.AppInstance;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 大图处理器
 */

public class BigImageHandler {
    /**
     * One pool configuration built at class load and shared by all callers.
     */
    private static PoolConfig poolConfig = PoolConfig.newBuilder().build();
    private static PooledByteStreams pooledByteStreams = new PooledByteStreams(new GenericByteArrayPool(
            poolConfig.getMemoryTrimmableRegistry(),
            poolConfig.getSmallByteArrayPoolParams(),
            poolConfig.getSmallByteArrayPoolStatsTracker()));

    /**
     * Looked up once from the application instance; when it is null, isTooLarge falls back to a 32
     * MB memory class.
     */
    private static ActivityManager activityManager = (ActivityManager) AppInstance.INSTANCE.getSystemService("activity");

    public static PooledByteStreams getPooledByteStreams() {
        return pooledByteStreams;
    }

    /**
     * Returns a new stream only when the image is judged too large; otherwise returns null. The
     * estimate counts 4 bytes per pixel for PNG and 3 for other formats. For example, a 4000x3000
     * JPEG gives 36,000,000 bytes, about 34 MB. The product is computed in int, so dimensions
     * whose product exceeds Integer.MAX_VALUE wrap around.
     */
    @Nullable
    public static InputStream handleImg(Pair<ImageFormat, Pair<Integer, Integer>> meta, ByteArrayOutputStream outputStream) {
        ImageFormat format = meta.first;
        Pair<Integer, Integer> size = meta.second;
        int sizeMap;
        Bitmap.CompressFormat compressFormat;

        if (format != null && size != null) {

            if (format == DefaultImageFormats.PNG) {
                sizeMap = size.first * size.second * 4;
                compressFormat = Bitmap.CompressFormat.PNG;
            } else if (format == DefaultImageFormats.JPEG) {
                sizeMap = size.first * size.second * 3;
                compressFormat = Bitmap.CompressFormat.JPEG;
            } else {
                sizeMap = size.first * size.second * 3;
                compressFormat = Bitmap.CompressFormat.WEBP;
            }


            // A zero width or height means nothing needs resizing, so the caller keeps the
            // original bytes.
            if (sizeMap == 0) {
                return null;
            }

            try {
                if (isTooLarge(sizeMap)) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    InputStream stream = new ByteArrayInputStream(outputStream.toByteArray());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Requests full pixel decoding rather than bounds only, and a sample size of 4
                    // divides each dimension by four. The 4000x3000 example becomes 1000x750.
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = 4;
                    Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                    if (bitmap == null) {
                        stream.close();
                        return null;
                    }
                    // Quality 80 applies to JPEG and WEBP; PNG output is lossless and ignores it.
                    bitmap.compress(compressFormat, 80, os);
                    bitmap.recycle();

                    stream.close();

                    return new ByteArrayInputStream(os.toByteArray());
                }
            } catch (IOException e) {
                // Any IOException, for example from closing a stream, also falls back to the
                // original bytes.
                return null;
            }

        }

        return null;
    }


    /**
     * Converts bytes to whole MiB by integer division. The limit is half the larger of the memory
     * class and 32, capped at 60. For example, a memory class of 64 gives a limit of 32, so the 34
     * MB JPEG above counts as too large.
     */
    private static boolean isTooLarge(int memory) {
        int m = memory / (1024 * 1024);
        int maxMemory = Math.max((activityManager == null ? 0 : activityManager.getMemoryClass()), 32) / 2;
        return m > maxMemory || m > 60;
    }

}
