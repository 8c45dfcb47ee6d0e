/*
 * Callback receiving the tapped view and the tap's x, y values.
 */
package com.lanvitor.fengche.lib.car.widget.photodraweeview;

import android.view.View;

/**
 * 照片点击回调
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
