/*
 * A flat progress bar drawn as two lines: a grey track across the full width, then a green segment
 * from the left edge covering the progress fraction. onMeasure sets both stroke widths to the
 * measured height, so each line fills the view's height.
 */
package com.lanvitor.fengche.trademarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.trademarket.R;

public class LineProgressView extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    /**
     * Fraction of the width to fill, not clamped. For example, 0.5 on a 200 px view draws 100 px,
     * and values above 1 run past the right edge.
     */
    private float progress;

    public LineProgressView(Context context) {
        this(context, null);
    }

    public LineProgressView(Context context, AttributeSet attrs) {
        // Both this and the three-argument constructor call initPaints themselves, so every
        // constructor path creates the paints.
        super(context, attrs);
        initPaints();
    }

    public LineProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(getResources().getColor(R.color.pbbcar_progress_green));

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(getResources().getColor(R.color.pbcar_order_font_grey));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn through the vertical centre with a stroke as thick as the view, so the
        // visible bar fills the full height.
        canvas.drawLine(0f, getHeight() / 2f, getWidth(), getHeight() / 2f, trackPaint);
        // Drawn after the track, so the green segment paints over it.
        canvas.drawLine(0f, getHeight() / 2f, getWidth() * progress, getHeight() / 2f, progressPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the bar redraws with the new value.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A Paint's default cap is butt, so a stroke as thick as the view does not spill past the
        // line's ends horizontally.
        progressPaint.setStrokeWidth(getMeasuredHeight());
        trackPaint.setStrokeWidth(getMeasuredHeight());
    }
}
