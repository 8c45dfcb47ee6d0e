/*
 * Exposes a view-measuring hook and a ratio setter, next to int fields for the width and height
 * parts of a ratio.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.view.View;

public class RatioLayoutDelegate {

    private int ratioOfWidth;
    private int ratioOfHeight;

    public void onMeasure(View view, int widthMeasureSpec, int heightMeasureSpec) {
    }

    public void setRatio(int width, int height) {
    }
}
