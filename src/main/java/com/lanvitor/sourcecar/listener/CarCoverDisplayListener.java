/*
 * Fades a loaded image in over 500 ms the first time its URI finishes loading in this process, and
 * shows later loads of that URI with no animation. One shared listener instance is handed out, and
 * the URIs already shown sit in a static synchronized list that only grows.
 */
package com.lanvitor.sourcecar.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片首次加载完成时渐显
 */
public class CarCoverDisplayListener extends SimpleImageLoadingListener {
    private static CarCoverDisplayListener sharedInstance;

    static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

    private CarCoverDisplayListener() {
    }

    public static CarCoverDisplayListener getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new CarCoverDisplayListener();
        }
        return sharedInstance;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // Matching is by the exact URI string, so the same picture under a different URL fades
            // in again.
            boolean firstDisplay = !displayedUris.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUris.add(imageUri);
            }
        }
    }
}
