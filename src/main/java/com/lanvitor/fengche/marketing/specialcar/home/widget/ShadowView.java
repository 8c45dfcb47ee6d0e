/*
 * Draws a blurred circular shadow centred in the view. The radius comes from the first ShadowView
 * attribute in pixels, 0 if unset, or from setRadius, which triggers a redraw.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.R;

/**
 * 绘制圆形阴影
 */
public class ShadowView extends View {

    private Paint shadowPaint = new Paint();
    private float radius;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The circle's fill is transparent; only its shadow layer is meant to show.
        shadowPaint.setColor(Color.TRANSPARENT);
        // setShadowLayer 需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        radius = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A blur radius of 10 with zero x and y offsets spreads the shadow evenly around the
        // circle.
        shadowPaint.setShadowLayer(10, 0, 0, Color.parseColor("#20000000"));
        // Integer division centres the circle; for a width of 101 the centre x is 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, shadowPaint);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
