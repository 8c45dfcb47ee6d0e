/*
 * Callback receiving a view tap: the view plus the tap's x and y.
 */
package com.lanvitor.fengche.lib.car.widget.photodraweeview;

import android.view.View;

/**
 * View点击回调
 */

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
