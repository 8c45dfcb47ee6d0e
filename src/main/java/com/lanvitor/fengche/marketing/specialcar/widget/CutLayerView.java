/*
 * Dims everything except a horizontal band by painting two 75%-opaque black rectangles, one above
 * the band and one below it. onDraw needs both rectangles, which only setBlackLineY creates.
 */
package com.lanvitor.fengche.marketing.specialcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class CutLayerView extends View {

    private Paint paint = new Paint();
    private Rect topRect;
    private Rect bottomRect;
    private int topBound;
    private int holeY;
    private int holeHeight;
    private int screenWidth;

    public CutLayerView(Context context) {
        this(context, null);
    }

    public CutLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xbf000000);
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(topRect, paint);
        canvas.drawRect(bottomRect, paint);
    }

    public void setBlackLineY(int top, int y, int height) {
        this.topBound = top;
        this.holeY = y;
        this.holeHeight = height;
        topRect = new Rect(0, 0, screenWidth, topBound);
        // The bottom rectangle starts height pixels below y, which leaves a line-thick strip under
        // y undimmed. Its lower edge uses the current view height, so calling this before layout
        // gives an empty rectangle.
        bottomRect = new Rect(0, holeY + holeHeight, screenWidth, getHeight());
        invalidate();
    }
}
