/*
 * Gesture callbacks: drag offsets, fling start point and velocity, scale with focus point, and
 * scale end.
 */
package com.lanvitor.fengche.lib.car.widget.photodraweeview;

/**
 * 缩放监听函数；
 */

public interface OnScaleDragGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
