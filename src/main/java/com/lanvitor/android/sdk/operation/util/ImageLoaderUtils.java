/*
 * Loads images into ImageView widgets through Universal Image Loader's shared instance, using
 * either one built-in option set or options the caller supplies. Each load first cancels any
 * display still pending for the same view, so a reused view does not later show an older image.
 */
package com.lanvitor.android.sdk.operation.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.sdk.operation.R;

public class ImageLoaderUtils {

    private static ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Shows a transparent colour while loading, for an empty URI and on failure. RGB_565 uses 2
     * bytes per pixel instead of ARGB_8888's 4, but it drops alpha. EXIF orientation is applied,
     * and results are cached in memory and on disk.
     */
    private static DisplayImageOptions defaultOptions =
            new DisplayImageOptions.Builder()
            .showImageOnLoading(R.color.operation_lib_transparent)
            .showImageForEmptyUri(R.color.operation_lib_transparent)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .showImageOnFail(R.color.operation_lib_transparent)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * 加载图片
     * @param imageView imageView
     * @param url url
     */
    public static void loadImageDefault(ImageView imageView, String url){
        imageLoader.cancelDisplayTask(imageView);
        imageLoader.displayImage(url, imageView, defaultOptions);
    }
    /**
     * 加载图片
     * @param imageView imageView
     * @param url url
     * @param options Options
     */
    public static void loadImage(ImageView imageView, String url, DisplayImageOptions options){
        imageLoader.cancelDisplayTask(imageView);
        imageLoader.displayImage(url, imageView, options);
    }
}
