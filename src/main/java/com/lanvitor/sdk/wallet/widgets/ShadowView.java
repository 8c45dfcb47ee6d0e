/*
 * Draws a dimmed overlay with a clear rectangular hole: while a highlight rectangle is set,
 * everything outside it is painted semi-transparent black and its edges get a grey outline.
 * Setting the rectangle triggers a redraw; with none set, only the base View drawing happens.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//浮层中镂空长方形高亮区域的View
public class ShadowView extends View {

    /**
     * Held by reference in view coordinates, so later changes to the same RectF object show only
     * after the next redraw.
     */
    private RectF highlightRect;//用来绘制高亮区域
    Paint paint = new Paint();

    public ShadowView(Context context) {
        super(context);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        if (highlightRect != null) {

            paint.reset();
            paint.setColor(0xaa000000);
            // The four rectangles tile the area around the hole without overlap. For example, a
            // 1080x1920 view with hole (100,200,500,400) gets a top band 0–1080 by 0–200, a left
            // strip 0–100 by 200–400, a right strip 500–1080 by 200–400 and a bottom band 0–1080
            // by 400–1920.
            canvas.drawRect(0, 0, w, highlightRect.top, paint);
            canvas.drawRect(0, highlightRect.top, highlightRect.left, highlightRect.bottom, paint);
            canvas.drawRect(highlightRect.right, highlightRect.top, w, highlightRect.bottom, paint);
            canvas.drawRect(0, highlightRect.bottom, w, h, paint);

            paint.setColor(0xaa999999);
            canvas.drawLine(highlightRect.left, highlightRect.top, highlightRect.right, highlightRect.top, paint);
            canvas.drawLine(highlightRect.left, highlightRect.bottom, highlightRect.right, highlightRect.bottom, paint);
            canvas.drawLine(highlightRect.left, highlightRect.top, highlightRect.left, highlightRect.bottom, paint);
            canvas.drawLine(highlightRect.right, highlightRect.top, highlightRect.right, highlightRect.bottom, paint);
        }
    }

    public void setHighlightRect(RectF highlightRect) {
        this.highlightRect = highlightRect;
        invalidate();
    }

    public RectF getHighlightArea() {
        return highlightRect;
    }
}
