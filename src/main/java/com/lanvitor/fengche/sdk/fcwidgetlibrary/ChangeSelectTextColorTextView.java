/*
 * A CheckedTextView that switches its text color with its checked state and can draw a one-color
 * rectangular border inside its bounds. setDrawColor creates the border paint and turns the border
 * on. onMeasure records the size the border needs, and onDraw paints the border on top of the
 * normal text drawing.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

@SuppressLint("AppCompatCustomView")
public class ChangeSelectTextColorTextView extends CheckedTextView {
    private Paint paint;
    private       boolean drawEnabled = false;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here. The value is used only as the border's inset.
     */
    private final int     strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.fc_dimen_1);
    private int   width;
    private int   height;

    public ChangeSelectTextColorTextView(Context context) {
        this(context, null);
    }

    public ChangeSelectTextColorTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ChangeSelectTextColorTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Checked text uses base_fc_c13 and unchecked text uses base_fc_c2; the color is reapplied
        // on every call.
        if (checked) {
            setTextColor(getContext().getResources().getColor(R.color.base_fc_c13));
        } else {
            setTextColor(getContext().getResources().getColor(R.color.base_fc_c2));
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which needs the measured size to place the border's right and bottom
        // edges.
        height = super.getMeasuredHeight();
        width = super.getMeasuredWidth();
    }

    /**
     * 为控件添加边框
     *
     * @param color 边框颜色
     */
    public void setDrawColor(int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Once enabled, the border stays on; a later call only replaces the paint with one of the
        // new color.
        drawEnabled = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawEnabled) {
            // The rectangle is inset by strokeWidth on every side, using the stroke paint
            // style.
            canvas.drawRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth, paint);
        }
    }

}
