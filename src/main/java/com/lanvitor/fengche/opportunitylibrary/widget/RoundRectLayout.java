/*
 * A LinearLayout that clips its children's drawing to a rounded rectangle. Radii come from the
 * opportunity_round_corner attribute, read once in the inflation constructors, or from setRound.
 * dispatchDraw builds a Path from them at the current size and caches it until the size or the
 * radii change.
 */
package com.lanvitor.fengche.opportunitylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanvitor.fengche.opportunitylibrary.R;

/**
 * 具有圆角形状的 LinearLayout
 * 圆角：由 opportunity_round_corner 属性或 setRound 设置的固定值（px）
 */
public class RoundRectLayout extends LinearLayout {

    private Path clipPath;
    /**
     * Eight values, an x and a y radius per corner, in Path.addRoundRect order: top-left,
     * top-right, bottom-right, bottom-left. Null means no clipping.
     */
    private float[] cornerRadii;

    /**
     * This constructor skips initAttributes, so a view built in code stays unclipped until
     * setRound is called.
     */
    public RoundRectLayout(Context context) {
        super(context);

    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initAttributes(context,attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.opportunity_RoundRectLayout);
        float roundRectRadius = typedArray.getDimensionPixelSize(R.styleable.opportunity_RoundRectLayout_opportunity_round_corner, 0);
        typedArray.recycle();

        // A zero value, which is also the default when the attribute is absent, leaves cornerRadii
        // null, so nothing is clipped.
        if(roundRectRadius!=0){
            setRound(roundRectRadius);
        }
    }



    public void setRound(float radius) {
         setRound(radius,radius,radius,radius);
    }

    /**
     * By the array order, the arguments round the top-left, top-right, bottom-right and
     * bottom-left corners in turn. Clearing clipPath makes the next draw rebuild it.
     */
    public void setRound(float topRadius, float bottomRadius,float left,float right) {
        this.clipPath = null;
        this.cornerRadii = new float[]{
                topRadius,
                topRadius,
                bottomRadius,
                bottomRadius,
                left,
                left,
                right,
                right
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached path holds the old bounds, so it is dropped and rebuilt at the new size.
        clipPath = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // corner
        if (cornerRadii != null) {
            // The path is built from the current size and radii, and reused until the size or
            // the radii change.
            if (clipPath == null) {
                int w = getWidth();
                int h = getHeight();

                clipPath = new Path();
                final RectF rect = new RectF(0, 0, w, h);
                clipPath.addRoundRect(rect,cornerRadii, Path.Direction.CW);
            }
            // The clip is applied before super.dispatchDraw, so it limits only the children; the
            // layout's own background is drawn earlier.
            canvas.clipPath(clipPath);
        }
        // corner end
        super.dispatchDraw(canvas);
    }

}
