/*
 * Drawable of a rounded box with a triangular arrow on its top edge, filled and then outlined.
 * setArrowPosition gives the arrow's height and x, and the box starts arrowHeight below the top of
 * the bounds. The triangle path and box rectangle are recomputed whenever the arrow settings or
 * the bounds change, and draw only reads them.
 */
package com.lanvitor.fengche.crm.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ArrowBoxDrawable extends Drawable {

    private Path arrowPath = new Path();
    private RectF boxRect = new RectF();

    private Paint fillPaint;
    private Paint strokePaint;

    private int arrowHeight;
    private int arrowX;
    private int cornerRadius;

    public ArrowBoxDrawable(int fillColor, int strokeColor) {
        arrowPath = new Path();
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
    }

    public ArrowBoxDrawable(){
        // Default fill and stroke colours.
        this(0xFFE6E6E6, 0xFFF5F5F5);
    }

    public void setArrowPosition(int height, int x){
        arrowHeight = height;
        arrowX = x;
        updatePath();
    }

    public void setCorner(int corner){
        // Only stored; the radius is read in draw(), so it applies from the next draw.
        cornerRadius = corner;
    }

    private void updatePath(){
        Rect bounds = getBounds();
        boxRect.left = bounds.left;
        boxRect.top = bounds.top + arrowHeight;
        boxRect.right = bounds.right;
        boxRect.bottom = bounds.bottom;

        // Rewind clears the old triangle before the new one is added.
        arrowPath.rewind();
        // The triangle's base is twice arrowHeight wide. Example: arrowX 40, height 10 gives base
        // corners at x 30 and 50 on top+10 and the apex at (40, top). arrowX is used as given, not
        // offset by bounds.left.
        arrowPath.moveTo(arrowX - arrowHeight, bounds.top + arrowHeight);
        arrowPath.lineTo(arrowX, bounds.top);
        arrowPath.lineTo(arrowX + arrowHeight, bounds.top + arrowHeight);
        arrowPath.close();
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        // Both fills come before both strokes, so no fill paints over an outline.
        canvas.drawPath(arrowPath, fillPaint);
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint);
        canvas.drawPath(arrowPath, strokePaint);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
