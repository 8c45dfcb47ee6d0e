/*
 * Loads a URL into an ImageView through the Universal Image Loader singleton, setting the loader
 * up the first time it is used. If the display call throws, the given drawable is shown instead.
 */
package com.lanvitor.sdk.subscribe.utils;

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

    /**
     * Delegates with resource id 0.
     */
    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0);
    }

    public static void load(ImageView imageView, String url, @DrawableRes int resId) {
        // Options are built only in the call that sets up the loader; later calls pass null, so
        // these placeholder and cache settings apply only to that first call.
        DisplayImageOptions options = null;
        if (!ImageLoader.getInstance().isInited()) {
            // Loader threads run at priority NORM_PRIORITY - 2 = 3, the queue is LIFO so the
            // latest request loads first, and disk cache files are named by MD5.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(imageView.getContext().getApplicationContext())
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            ImageLoader.getInstance().init(config);
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888; a negative resId falls
            // back to transparent for the loading, empty and failure images.
            options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageOnLoading(resId >= 0 ? resId : android.R.color.transparent)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageForEmptyUri(resId >= 0 ? resId : android.R.color.transparent)
                    .showImageOnFail(resId >= 0 ? resId : android.R.color.transparent)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
        // Any exception from displayImage is swallowed and the given resource is set directly.
        try {
            ImageLoader.getInstance().displayImage(url, imageView, options);
        } catch (Exception ignored) {
            imageView.setImageResource(resId);
        }
    }
}
