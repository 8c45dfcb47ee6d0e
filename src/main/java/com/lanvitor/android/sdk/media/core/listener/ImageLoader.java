package com.lanvitor.android.sdk.media.core.listener;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the media SDK's image loader hook: the app loads a picture (local or online, with
 * the security token as credentials) into the picker's views.
 */
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String imageUrl, int targetSize, String credentials);
}
