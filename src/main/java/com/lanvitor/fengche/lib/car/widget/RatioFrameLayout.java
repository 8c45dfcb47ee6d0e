/*
 * FrameLayout that derives one side from the other using a width-to-height ratio set through
 * setRatio. When exactly one of width or height is EXACTLY, the other side is computed and forced
 * to EXACTLY. In all other cases, or when either ratio part is not positive, or in the layout
 * editor preview, it measures as a plain FrameLayout.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    /**
     * Both parts start at 0, which disables the ratio until setRatio is given positive values.
     */
    private int ratioOfWidth;
    private int ratioOfHeight;

    public RatioFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (!(ratioOfWidth > 0 && ratioOfHeight > 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int wMode = MeasureSpec.getMode(widthMeasureSpec);
        final int hMode = MeasureSpec.getMode(heightMeasureSpec);
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            // A 16:9 ratio gives 9/16 = 0.5625, so an exact width of 320 px yields a height of
            // 180.
            float ratio = 1.0f * ratioOfHeight / ratioOfWidth;
            // The cast truncates, so width 100 at 16:9 gives 56.25, measured as 56.
            int height = (int) ((1.0f * MeasureSpec.getSize(widthMeasureSpec)) * ratio);
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (wMode != MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            // A 4:3 ratio with an exact height of 300 px gives a width of 400.
            float ratio = 1.0f * ratioOfWidth / ratioOfHeight;
            int width = (int) ((1.0f * MeasureSpec.getSize(heightMeasureSpec)) * ratio);
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        } else {
            // If both sides are exact, the specs win and the ratio is ignored. If neither is
            // exact, the content decides.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Nothing requests a new layout here, so a new ratio applies at the next measure pass.
     */
    public void setRatio(int width, int height) {
        ratioOfWidth = width;
        ratioOfHeight = height;
    }
}
