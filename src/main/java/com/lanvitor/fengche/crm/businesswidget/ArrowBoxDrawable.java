/*
 * Draws a rounded box with a triangular pointer rising from its top edge, filled in one colour and
 * outlined in another. Both the bounds and the arrow settings feed updatePath, which rebuilds the
 * box rectangle and the triangle, so they can be set in either order and draw uses the latest
 * pair.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ArrowBoxDrawable extends Drawable {

  /**
   * Height of the arrow and half its base width, in pixels; the box starts this far below the top
   * of the bounds.
   */
  private int arrowSize;
  /**
   * Horizontal position of the arrow tip, in the same coordinates as the bounds.
   */
  private int arrowX;

  private RectF boxRect;
  private int cornerRadius;
  private Paint strokePaint;
  private Paint fillPaint;
  private Path arrowPath;

  public ArrowBoxDrawable(int bgColor, int borderColor) {
    boxRect = new RectF();
    arrowPath = new Path();

    strokePaint = new Paint();
    strokePaint.setStrokeWidth(1);
    strokePaint.setColor(borderColor);
    strokePaint.setStyle(Paint.Style.STROKE);

    fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(bgColor);
  }

  public ArrowBoxDrawable() {
    this(0xffe6e6e6, 0xfff5f5f5);
  }

  public void setArrowPosition(int size, int arrowX) {
    this.arrowSize = size;
    this.arrowX = arrowX;
    updatePath();
  }

  public void setCorner(int radius) {
    this.cornerRadius = radius;
  }

  /**
   * Example: bounds top 0, arrowSize 10 and arrowX 50 give a triangle through (40,10), (50,0) and
   * (60,10), and a box whose top is 10. rewind clears the old triangle so repeated calls do not
   * stack shapes.
   */
  private void updatePath() {
    Rect bounds = getBounds();
    boxRect.left = bounds.left;
    boxRect.top = bounds.top + arrowSize;
    boxRect.right = bounds.right;
    boxRect.bottom = bounds.bottom;

    arrowPath.rewind();
    arrowPath.moveTo(arrowX - arrowSize, bounds.top + arrowSize);
    arrowPath.lineTo(arrowX, bounds.top);
    arrowPath.lineTo(arrowX + arrowSize, bounds.top + arrowSize);
    arrowPath.close();
  }

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updatePath();
  }

  /**
   * Both fills come before both strokes so the outlines stay on top of the filled shapes.
   */
  @Override public void draw(Canvas canvas) {
    canvas.drawPath(arrowPath, fillPaint);
    canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, fillPaint);
    canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint);
    canvas.drawPath(arrowPath, strokePaint);
  }

  @Override public void setAlpha(int alpha) {

  }

  @Override public void setColorFilter(ColorFilter cf) {

  }

  @Override public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }
}
