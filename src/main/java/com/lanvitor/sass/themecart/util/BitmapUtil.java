/*
 * Makes a blurred, darkened background from a bitmap and saves a bitmap as a JPEG picture through
 * BitmapUtils.
 */
package com.lanvitor.sass.themecart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanvitor.fengche.lib.base.util.BitmapUtils;
import com.lanvitor.fengche.sdk.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Returns null for a null or recycled input. Otherwise the caller's bitmap is recycled on the
     * first pass and must not be used again; only the returned bitmap stays valid.
     */
    public static Bitmap productLongPicBg(Bitmap bitmap, Context context) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        // 对图片进行多次高斯模糊
        for (int i = 0; i < 6; i++) {
            Bitmap blur = GaussianBlurUtil.blurBitmap(bitmap, context);
            // The old bitmap is recycled only after the blurred copy exists, so each of the six
            // passes frees the bitmap from the pass before.
            bitmap.recycle();
            bitmap = blur;
        }

        // 将背景渲染为遮罩
        Canvas canvas = new Canvas(bitmap);
        // ARGB colour with alpha 0x66 (102 of 255, about 40%) black, drawn over the whole blurred
        // image to darken it.
        canvas.drawColor(0x66000000);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        return bitmap;
    }

    /**
     * Returns false when external storage is not writable or an IOException occurs; otherwise
     * true, after compressing to JPEG at quality 100.
     */
    public static boolean isSavedPosterPic(Context context, Bitmap mBitmap) {
        if (!FileUtils.isSDCanWrite()) {
            return false;
        }
        BitmapUtils temp = new BitmapUtils(context);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            temp.savePicture(baos.toByteArray());
        } catch (IOException e) {
            return false;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

}
