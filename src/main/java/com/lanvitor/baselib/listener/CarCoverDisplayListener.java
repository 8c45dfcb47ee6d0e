/*
 * Fades an image in over 500 ms only the first time its URI finishes loading, and a class-wide
 * synchronized list remembers displayed URIs so repeat loads show without the fade. One listener
 * is created lazily through getInstance.
 */
package com.lanvitor.baselib.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CarCoverDisplayListener extends SimpleImageLoadingListener {

    private static CarCoverDisplayListener listener;
    static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
    private CarCoverDisplayListener(){

    }
    public static CarCoverDisplayListener getInstance(){
        if(listener == null){
            listener = new CarCoverDisplayListener();
        }
        return listener;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // The view must be an ImageView, or this cast throws ClassCastException.
            ImageView imageView = (ImageView) view;
            // This code only adds to the list, one entry per new URI.
            boolean firstDisplay = !displayedImages.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedImages.add(imageUri);
            }
        }
    }
}
