/*
 * Wraps the shared Universal Image Loader instance in static helpers. Both methods first cancel
 * any pending display on the ImageView, so a recycled view, as in GridAdapter, does not later show
 * an image meant for an earlier URI. loadImageDefault applies shared options: transparent
 * placeholders while loading, for an empty URI and on failure, memory and disk caching, and
 * RGB_565 decoding.
 */
package com.lanvitor.sharelibrary.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.sharelibrary.R;

public class ImageLoaderUtils {
    /**
     * The library requires this singleton to be initialised with a configuration before
     * displayImage is first called.
     */
    private static ImageLoader imageLoader = ImageLoader.getInstance();
    // 设置默认图片加载选项
    private static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.color.transparent)
            .showImageForEmptyUri(R.color.transparent).bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型,RGB_565比ARGB_8888消耗内存少
            .considerExifParams(true)
            .showImageOnFail(R.color.transparent).cacheInMemory(true).cacheOnDisk(true)
            .build();

    public static void loadImageDefault(ImageView imageView, String uri) {
        imageLoader.cancelDisplayTask(imageView);
        imageLoader.displayImage(uri,imageView,displayOptions);

    }

    public static void loadImage(ImageView imageView, String uri, DisplayImageOptions displayImageOptions) {
        imageLoader.cancelDisplayTask(imageView);
        imageLoader.displayImage(uri, imageView, displayImageOptions);
    }
}
