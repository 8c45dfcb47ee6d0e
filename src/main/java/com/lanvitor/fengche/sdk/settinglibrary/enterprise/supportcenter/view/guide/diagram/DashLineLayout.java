/*
 * Strokes a list of straight gray dashed segments over its whole area; the role diagram uses it to
 * join the centre to each card. initView must run before the first draw that has lines, because
 * drawLines uses path and paint and only initView creates them. setData replaces the segment list
 * and invalidates the view, and onDraw then strokes every segment.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DashLineLayout extends View {

    private final List<Line> lines = new ArrayList<>();
    private Path path;
    private Paint paint;

    public DashLineLayout(Context context) {
        super(context);
    }

    public DashLineLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DashLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#D9D9D9"));
        // Draws a 10 px dash, then a 10 px gap, from phase 0, on the 4 px stroke set above.
        float[] intervals = new float[]{10, 10};
        PathEffect effects = new DashPathEffect(intervals, 0);
        paint.setPathEffect(effects);
        path = new Path();
    }

    public void setData(List<Line> lines) {
        // The segments are copied into this view's own list, so adding to or removing from the
        // caller's list later has no effect here; null clears all lines.
        this.lines.clear();
        if (lines != null) {
            this.lines.addAll(lines);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLines(canvas);
    }

    private void drawLines(Canvas canvas) {
        for (Line l : lines) {
            // One Path is reused, and reset drops the previous segment so each drawPath strokes
            // only the current one.
            path.reset();
            path.moveTo(l.startX,l.startY);
            path.lineTo(l.endX,l.endY);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Endpoints are in this view's pixel coordinates.
     */
    public static class Line {
        public int startX;
        public int startY;
        public int endX;
        public int endY;
    }
}
