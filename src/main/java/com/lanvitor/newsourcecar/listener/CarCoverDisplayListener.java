/*
 * Fades a car cover in over 500 ms the first time a given URI finishes loading, and shows it
 * without animation on later loads of that URI. One shared instance is used, and the URIs already
 * shown stay in a static list for the life of the process.
 */
package com.lanvitor.newsourcecar.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CarCoverDisplayListener extends SimpleImageLoadingListener {

    private static CarCoverDisplayListener instance;
    static final List<String> loadedImageUrls = Collections.synchronizedList(new LinkedList<String>());

    private CarCoverDisplayListener(){}

    public static CarCoverDisplayListener getInstance() {
        if (null == instance) {
            instance = new CarCoverDisplayListener();
        }
        return instance;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the view untouched. The view must be an ImageView for the cast to
        // succeed.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedImageUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                loadedImageUrls.add(imageUri);
            }
        }
    }

}
