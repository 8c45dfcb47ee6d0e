/*
 * Draws its text tilted 30 degrees by rotating the canvas before TextView draws. The pivot sits
 * one third across and half way down, using integer division of the measured size.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class WatermarkTextView extends TextView {

    public WatermarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float degrees = 30;  //旋转30度
        canvas.rotate(degrees, getMeasuredWidth() / 3, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
