package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

/**
 * Bridge that loads a title bar icon from its URL into an image view.
 */
public interface LoadImageBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "LoadImageBridge";
    }

    void loadImage(Context context, ImageView imageView, String url, String errorResource);
}
