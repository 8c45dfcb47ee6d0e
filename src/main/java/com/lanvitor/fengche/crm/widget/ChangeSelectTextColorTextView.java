/*
 * CheckedTextView that switches its text colour between two resource colours when setChecked is
 * called. After setDrawColor it also draws a solid rectangle, inset by one line width, on top of
 * the text. onMeasure caches the measured size that onDraw uses for that rectangle.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.lanvitor.fengche.R;

/**
 * @Description 选择status
 */
public class ChangeSelectTextColorTextView extends CheckedTextView {
    private int measuredHeight;
    private int measuredWidth;
    private Paint drawPaint;
    private boolean hasDrawColor = false;
    private final int strokeInset;

    public ChangeSelectTextColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inset in pixels from the fc470_line_width_1 dimension, applied to every side of the
        // rectangle.
        strokeInset = getContext().getResources().getDimensionPixelSize(R.dimen.fc470_line_width_1);
    }

    public ChangeSelectTextColorTextView(Context context) {
        this(context, null);
    }

    public ChangeSelectTextColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The text colour follows the checked state only through this override; the colour is not
        // set until setChecked is first called.
        if (checked) {
            setTextColor(getContext().getResources().getColor(R.color.base_fc_c13));
        } else {
            setTextColor(getContext().getResources().getColor(R.color.base_fc_c2));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    public void setDrawColor(int color) {
        // A new default Paint each call, so the rectangle is filled. hasDrawColor is never cleared
        // once set.
        drawPaint = new Paint();
        drawPaint.setColor(color);
        hasDrawColor = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasDrawColor) {
            // Drawn after super.onDraw, so it lies over the text. Example: 100x40 view with inset
            // 2 gives the rect (2, 2, 98, 38).
            canvas.drawRect(strokeInset /*x*/, strokeInset /*y*/, measuredWidth - strokeInset /*rectRight*/,
                    measuredHeight - strokeInset /*rectBottom*/, drawPaint);
        }
    }
}
