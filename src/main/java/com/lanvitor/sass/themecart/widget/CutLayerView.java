/*
 * Draws a semi-transparent black mask over the area above and below a horizontal cut band, leaving
 * the band itself uncovered. setBlackLineY supplies the band edges and builds the two rectangles
 * that onDraw paints, so it has to run before the first draw.
 */
package com.lanvitor.sass.themecart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class CutLayerView extends View {
    private int screenWidth;
    private Paint maskPaint;
    private int topEdgeY;
    private int cutTopY;
    private int cutHeight;
    private Rect topRect;
    private Rect bottomRect;

    public CutLayerView(Context context) {
        this(context, null);
    }

    public CutLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint();
        maskPaint.setColor(0xBF000000);
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(topRect, maskPaint);
        canvas.drawRect(bottomRect, maskPaint);
    }

    /**
     * The upper mask runs from the top down to aboveLineY. The lower mask starts below the second
     * line, at underLineY plus lineHeight, and runs to the current view height. E.g. 598, 1001 and
     * 4 give masks over rows 0–598 and from 1005 down. Both masks span the screen width, not the
     * view width.
     */
    public void setBlackLineY(int aboveLineY, int underLineY, int lineHeight) {
        topEdgeY = aboveLineY;
        cutTopY = underLineY;
        cutHeight = lineHeight;

        topRect = new Rect(0, 0, screenWidth, topEdgeY);
        bottomRect = new Rect(0, cutTopY + cutHeight, screenWidth, getHeight());
        invalidate();
    }
}
