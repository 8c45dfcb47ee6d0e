package com.lanvitor.fengche.widget.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: a grey track and, from the top clockwise, an arc shaded from the
 * start to the end colour over the given percent (0 to 100).
 */
public class ColorfulRingProgressView extends View {

    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int START_COLOR = 0xFFFFC107;
    private static final int END_COLOR = 0xFFFF5722;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;
    private float mStrokeWidth;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getPercent() {
        return mPercent;
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setShader(null);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        if (mPercent > 0) {
            mPaint.setColor(Color.BLACK);
            float sweep = 360 * mPercent / 100;
            SweepGradient gradient = new SweepGradient(mOval.centerX(), mOval.centerY(),
                    new int[]{START_COLOR, END_COLOR}, new float[]{0, sweep / 360});
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, mOval.centerX(), mOval.centerY());
            gradient.setLocalMatrix(matrix);
            mPaint.setShader(gradient);
            canvas.drawArc(mOval, -90, sweep, false, mPaint);
        }
    }
}
