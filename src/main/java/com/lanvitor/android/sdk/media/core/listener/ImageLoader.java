package com.lanvitor.android.sdk.media.core.listener;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture (address or path) into a view; credentials go with remote addresses. */
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String imageUrl, int targetSize, String credentials);
}
