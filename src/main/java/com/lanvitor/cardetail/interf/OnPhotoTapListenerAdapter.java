package com.lanvitor.cardetail.interf;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Both callbacks are empty, so subclasses override only the tap they need.
 */
public class OnPhotoTapListenerAdapter implements PhotoViewAttacher.OnPhotoTapListener {
    @Override
    public void onPhotoTap(View view, float x, float y) {
    }
    // Called by newer PhotoView versions only; the served 1.2.4 listener has no such callback.
    public void onOutsidePhotoTap() {
    }
}
