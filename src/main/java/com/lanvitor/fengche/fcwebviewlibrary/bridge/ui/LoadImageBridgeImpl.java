/*
 * Loads a remote image into an ImageView with Glide and center-crops it to fill the view; the
 * bridge name comes from the interface default.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.LoadImageBridge;

/**
 * 加载图片的api
 */
public class LoadImageBridgeImpl implements LoadImageBridge {
    @Override
    public void loadImage(Context context, ImageView imageView, String url, String errorResource) {
        // centerCrop scales the image until it fills the view and crops whatever overflows.
        Glide.with(context)
            .load(url)
            .centerCrop()
            .into(imageView);
    }

    @Override
    public String nameOfBridge() {
        return LoadImageBridge.super.nameOfBridge();
    }
}
