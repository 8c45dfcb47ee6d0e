/*
 * Displays remote images in an ImageView through the Universal Image Loader singleton. On first
 * use it initializes the loader with a configuration built from the view's application context.
 * Each call then builds display options that show the given drawable while loading, for an empty
 * URI and on failure.
 */
package com.lanvitor.android.appraise.utils;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class ImageUtil {

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0);
    }
    /**
     * A resImg of 0 or less makes all three placeholders transparent; the two-argument load passes
     * 0.
     */
    public static void load(ImageView imageView, String url, @DrawableRes int resImg){

        // Options are built from resImg on every call.
        DisplayImageOptions options = null;
        // Only the first call on an uninitialized loader configures it, and later calls reuse that
        // configuration, so changing these settings needs a fresh process.
        if(!ImageLoader.getInstance().isInited()) {
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(imageView.getContext().getApplicationContext())
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            ImageLoader.getInstance().init(config);
        }
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, and power-of-two sampling
        // shrinks by factors of 2, 4, 8 and so on. Results are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageOnLoading(resImg > 0 ? resImg : android.R.color.transparent)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageForEmptyUri(resImg > 0 ? resImg : android.R.color.transparent)
                    .showImageOnFail(resImg > 0 ? resImg : android.R.color.transparent)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

        try {
            ImageLoader.getInstance().displayImage(url, imageView, options);
        }catch (Exception e) {
            imageView.setImageResource(resImg);
        }
    }
}
