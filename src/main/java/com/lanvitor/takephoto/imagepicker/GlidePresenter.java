package com.lanvitor.takephoto.imagepicker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture (address or local path) into an image view. */
public class GlidePresenter {
    public static void loadPic(Context context, ImageView imageView, String path) {
        if (imageView == null || TextUtils.isEmpty(path)) {
            return;
        }
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
