/*
 * Callback reporting a scale factor with the focus point's x and y.
 */
package com.lanvitor.fengche.lib.car.widget.photodraweeview;

/**
 * 缩放改变函数
 */
public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
