package com.lanvitor.android.jarvis.webview.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Default image loading of the container (title-bar and menu icons) when no LoadImageBridge is set.
 */
public final class MyBitmapUtil {

    private static final MyBitmapUtil INSTANCE = new MyBitmapUtil();

    private MyBitmapUtil() {
    }

    public static MyBitmapUtil getInstance() {
        return INSTANCE;
    }

    public void disPlay(ImageView imageView, String url) {
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
