/*
 * Draws a filled triangle across the view's full bounds, pointing up when the arrowDirection
 * attribute is "up" and down otherwise. The colour comes from arrowColor, falling back to the
 * orange colour resource. The downward triangle also gets a light grey outline on its two slanted
 * sides.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.R;

public class ArrowView extends View {

    private final Paint mPaint;
    private final int mArrowColor;
    private String mArrowDirection = "up";

    /**
     * This is the only constructor, so the view can only be created with an AttributeSet.
     */
    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowView);
        // Overwrites the "up" default; when the attribute is absent this yields null, which draws
        // the downward arrow.
        mArrowDirection = ta.getString(R.styleable.ArrowView_arrowDirection);
        mArrowColor = ta.getColor(R.styleable.ArrowView_arrowColor, ContextCompat.getColor(context,R.color.orange));
        ta.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mArrowColor);
        mPaint.setStyle(Paint.Style.FILL);

        mStokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStokePaint.setStyle(Paint.Style.STROKE);
        mStokePaint.setColor(Color.argb(255,224,224,224));
        mStokePaint.setStrokeWidth(3);
    }

    /**
     * Field initializers run before the constructor body, so both paths exist by the time it runs;
     * the final mStokePaint is assigned there.
     */
    private final Path path = new Path();
    private final Path stokePath = new Path();
    private final Paint mStokePaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        stokePath.reset();
        if (TextUtils.equals("up", mArrowDirection)) {
            path.moveTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            // The apex x uses integer division, so a width of 21 puts it at x 10.
            path.lineTo(getWidth() / 2, 0);
            path.lineTo(0, getHeight());
        } else {
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 2, getHeight());
            path.lineTo(0, 0);

            // Outlines only the slanted sides, from the right top to the bottom centre to the left
            // top, leaving the top edge unstroked. It is drawn before the fill, so the fill paints
            // over the stroke's inner half.
            stokePath.moveTo(getWidth(),0);
            stokePath.lineTo(getWidth()/2,getHeight());
            stokePath.lineTo(0,0);
            canvas.drawPath(stokePath,mStokePaint);
        }

        canvas.drawPath(path, mPaint);
    }
}
