/*
 * Draws a box with rounded corners and a triangular arrow rising from its top edge. Geometry is
 * rebuilt by updatePath whenever the bounds or the arrow position change; draw fills arrow and
 * box, then strokes both outlines on top.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ArrowBoxDrawable extends Drawable {
    private Path arrowPath = new Path();
    private Paint strokePaint;
    private RectF boxRect = new RectF();
    private Paint fillPaint;
    private int cornerRadius;
    private int arrowSize;
    /**
     * X coordinate of the arrow tip in canvas space; it is not offset by the bounds' left edge.
     */
    private int arrowCenter;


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

    public ArrowBoxDrawable() {
        this(0xffe6e6e6, 0xfff5f5f5);
    }

    public void setArrowPosition(int arrowSize, int arrowCenter) {
        this.arrowSize = arrowSize;
        this.arrowCenter = arrowCenter;

        // Recomputed at once from the current bounds, which may still be empty if called before
        // the drawable is sized; onBoundsChange recomputes later.
        updatePath();
    }

    public void setCorner(int radius) {
        // Read only in draw, so no path rebuild is needed; it shows on the next draw.
        this.cornerRadius = radius;
    }

    private void updatePath() {
        Rect bounds = getBounds();

        boxRect.left = bounds.left;
        // The box starts arrowSize below the top, leaving that band for the arrow.
        boxRect.top = bounds.top + arrowSize;
        boxRect.right = bounds.right;
        boxRect.bottom = bounds.bottom;

        arrowPath.rewind();
        // With arrowSize 10, arrowCenter 50 and top 0 the triangle is (40,10), (50,0), (60,10),
        // resting on the box's top edge.
        arrowPath.moveTo(arrowCenter - arrowSize, bounds.top + arrowSize);
        arrowPath.lineTo(arrowCenter, bounds.top);
        arrowPath.lineTo(arrowCenter + arrowSize, bounds.top + arrowSize);
        arrowPath.close();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(arrowPath, fillPaint);
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, fillPaint);
        // Strokes come after both fills so no fill covers an outline.
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint);
        canvas.drawPath(arrowPath, strokePaint);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
