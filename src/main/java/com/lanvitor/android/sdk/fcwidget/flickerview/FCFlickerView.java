package com.lanvitor.android.sdk.fcwidget.flickerview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text whose glyphs carry a light band that a {@link Flicker} sweeps across them (the splash
 * screen's skip label).
 */
public class FCFlickerView extends TextView {

    private final Matrix gradientMatrix = new Matrix();
    private LinearGradient gradient;
    private float gradientX;
    private boolean flickering;

    public FCFlickerView(Context context) {
        super(context);
    }

    public FCFlickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FCFlickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getGradientX() {
        return gradientX;
    }

    /** Where the light band stands, from 0 (left edge) to the view's width. */
    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    public boolean isFlickering() {
        return flickering;
    }

    public void setFlickering(boolean flickering) {
        this.flickering = flickering;
        if (!flickering) {
            getPaint().setShader(null);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int base = getCurrentTextColor();
        int light = 0xFFFFFFFF;
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, light, base},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        if (flickering && gradient != null) {
            gradientMatrix.setTranslate(2 * gradientX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            getPaint().setShader(gradient);
        }
        super.onDraw(canvas);
    }
}
