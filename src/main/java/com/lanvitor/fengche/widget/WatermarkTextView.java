/*
 * Text view drawn slanted like a watermark by turning the canvas before the normal text drawing.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class WatermarkTextView extends TextView {
  public WatermarkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onDraw(Canvas canvas) {
    // Rotates 30 degrees clockwise about a point one third across and halfway down, using integer
    // division.
    canvas.rotate(30, getMeasuredWidth() / 3, getMeasuredHeight() / 2);
    super.onDraw(canvas);
  }
}
