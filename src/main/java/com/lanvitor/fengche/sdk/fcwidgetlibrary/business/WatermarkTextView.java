/*
 * Draws its text tilted as a watermark by rotating the canvas 30 degrees clockwise about a point a
 * third of the way across and halfway down, before the normal text drawing runs.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 水印
 */
@SuppressLint("AppCompatCustomView")
public class WatermarkTextView extends TextView {

    public WatermarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a 300 by 91 view pivots at (100, 45).
        canvas.rotate(30, getMeasuredWidth() / 3, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
