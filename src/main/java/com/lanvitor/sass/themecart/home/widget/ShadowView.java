/*
 * Draws a soft shadow around a circle centred in the view. The fill is transparent, so only the
 * shadow shows. The radius comes from the shadow_radius attribute or from setRadius.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.sass.themecart.R;

/**
 * Shadow View
 */
public class ShadowView extends View {

    /**
     * Transparent paint: only its shadow layer is visible.
     */
    private Paint paint;
    private float radius;


    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // Software rendering lets the paint's shadow layer be drawn for the circle;
        // hardware-accelerated canvases ignore shadow layers on shapes on older platform versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeCartShadowView);
        // Radius in pixels; it is 0 when the attribute is absent, which draws no circle.
        radius = ta.getDimensionPixelSize(R.styleable.ThemeCartShadowView_shadow_radius, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 10 px blur with no offset, in translucent black, so the shadow spreads evenly on all
        // sides.
        paint.setShadowLayer(10, 0, 0, Color.parseColor("#20000000"));
        // Integer division centres on whole pixels: a 101 px wide view puts the centre at x 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

    }

    /**
     * Takes pixels, not dp; invalidate makes onDraw run again with the new radius.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
