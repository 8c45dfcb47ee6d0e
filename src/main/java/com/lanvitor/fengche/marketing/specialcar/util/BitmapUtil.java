/*
 * Two static bitmap helpers for long pictures: one turns a bitmap into a darkened, heavily blurred
 * background, and the other encodes a bitmap as full-quality JPEG bytes and hands them to
 * BitmapUtils to save. The blur helper consumes its input, so callers must use only the returned
 * bitmap afterwards. The save helper returns false when the SD card is not writable or an
 * IOException occurs.
 */
package com.lanvitor.fengche.marketing.specialcar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanvitor.fengche.lib.base.util.BitmapUtils;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.sass.themecart.util.GaussianBlurUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 生产长图背景模糊的图片
     *
     * @param sentBitmap sentBitmap
     * @param context context
     * @return Bitmap
     */
    public static Bitmap productLongPicBg(Bitmap sentBitmap, Context context) {
        if (sentBitmap == null || sentBitmap.isRecycled()) {
            return null;
        }
        // Six passes, each blurring the previous result. Each intermediate bitmap, including the
        // caller's original, is recycled once its blurred copy exists, so only the last one
        // survives.
        for (int i = 0; i < 6; i++) {
            Bitmap blurred = GaussianBlurUtil.blurBitmap(sentBitmap, context);
            sentBitmap.recycle();
            sentBitmap = blurred;
        }
        //做一次半透明黑色遮罩处理
        Canvas canvas = new Canvas(sentBitmap);
        // An ARGB alpha of 0x66 is about 40% opacity, so the blurred image is dimmed rather than
        // hidden.
        canvas.drawColor(0x66000000);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        return sentBitmap;
    }

    /**
     * 保存长图
     *
     * @param context context
     * @param bitmap bitmap
     * @return boolean
     */
    public static boolean isSavedPosterPic(Context context, Bitmap bitmap) {
        //如果sd卡不可写直接返回
        if (!FileUtils.isSDCanWrite()) {
            return false;
        }
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            byte[] imgByte = baos.toByteArray();
            bitmapUtils.savePicture(imgByte);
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
