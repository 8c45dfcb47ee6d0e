/*
 * A view that fills its whole area with one color inside a rounded rectangle whose four corners
 * each have their own radius. When selected, it also strokes a 1 dp border in a separate color.
 * Setters store the values and rebuild the pixel geometry (bounds, border rectangle, expanded
 * radii, fill paint) through updateGeometry. onSizeChanged also rebuilds it when the size changes.
 * onDraw builds the paths from that cached geometry and draws nothing while the color is
 * transparent or the geometry has not been built.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class ArbitraryRoundCornerColorView extends View {
    private final String TAG = ArbitraryRoundCornerColorView.class.getSimpleName();
    /**
     * Four corner radii in pixels, in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] cornerRadii = new float[4];
    private Paint fillPaint = new Paint();
    /**
     * Makes the first onDraw build the geometry once. After that, setters and onSizeChanged keep
     * it current.
     */
    private boolean geometryDirty = true;
    private Path clipPath = new Path();
    /**
     * Expanded x/y pairs, eight values, as addRoundRect needs them. Each corner uses the same
     * value for x and y.
     */
    private float[] cornerRadiiPx = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    private RectF bounds;
    private int color = Color.TRANSPARENT;
    private boolean selected = false;
    private Paint borderPaint;
    private int borderColor = Color.TRANSPARENT;
    private RectF borderRect;
    private Path borderPath = new Path();
    private Context context;

    public ArbitraryRoundCornerColorView(Context context) {
        this(context, null);
        initView(context);
    }

    public ArbitraryRoundCornerColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView(context);
    }

    public ArbitraryRoundCornerColorView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // dpToPx adds 0.5 for rounding, so each default radius comes out as 0.5 px, not 0.
        cornerRadii[0] = dpToPx(context, 0);
        cornerRadii[1] = dpToPx(context, 0);
        cornerRadii[2] = dpToPx(context, 0);
        cornerRadii[3] = dpToPx(context, 0);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The border is a stroke 1 dp wide. Its color is set only at draw time.
        borderPaint.setStrokeWidth(DisplayUtils.dp2Px(this.context, 1f));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }

    public void setColor(int color) {
        this.color = color;
        updateGeometry();
        invalidate();
    }

    /**
     * The array is stored by reference and used as pixels without conversion. It needs at least
     * four values, in the cornerRadii order.
     */
    public void setCornerRadius(float[] radii) {
        cornerRadii = radii;
        updateGeometry();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    private void updateGeometry() {
        // While the color is transparent or the view has no size, nothing is built, so bounds
        // stays null and onDraw skips drawing.
        if (color == Color.TRANSPARENT) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        cornerRadiiPx[0] = cornerRadii[0];
        cornerRadiiPx[1] = cornerRadii[0];

        cornerRadiiPx[2] = cornerRadii[1];
        cornerRadiiPx[3] = cornerRadii[1];

        cornerRadiiPx[4] = cornerRadii[2];
        cornerRadiiPx[5] = cornerRadii[2];

        cornerRadiiPx[6] = cornerRadii[3];
        cornerRadiiPx[7] = cornerRadii[3];

        bounds = new RectF(0, 0, getWidth(), getHeight());
        // The rectangle is inset by about half the 1 dp stroke. A stroke is centered on its path,
        // so this keeps the border inside the view.
        borderRect = new RectF(
                DisplayUtils.dp2Px(context, 0.5f) - 0.5f,
                DisplayUtils.dp2Px(context, 0.5f) - 0.5f,
                getWidth() - DisplayUtils.dp2Px(context, 0.5f) + 0.5f,
                getHeight() - DisplayUtils.dp2Px(context, 0.5f) + 0.5f
        );
        // A new paint is created on every rebuild so that it picks up the current color.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (color == Color.TRANSPARENT) {
            return;
        }
        if (geometryDirty) {
            updateGeometry();
            geometryDirty = false;
        }

        // Guards the case where updateGeometry returned early and bounds was never set.
        if (bounds == null || cornerRadiiPx == null ||
                clipPath == null || fillPaint == null) {
            return;
        }
        canvas.save();
        canvas.drawColor(Color.TRANSPARENT);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadiiPx, Path.Direction.CW);
        canvas.drawPath(clipPath, fillPaint);
        // The border is drawn over the fill, with the same corner radii, only in the selected
        // state.
        if (selected) {
            borderPaint.setColor(borderColor);
            borderPath.reset();
            borderPath.addRoundRect(borderRect, cornerRadiiPx, Path.Direction.CW);
            canvas.drawPath(borderPath, borderPaint);
        }
        canvas.restore();
    }

    /**
     * Wipes the whole canvas to transparent pixels with a CLEAR transfer mode, then asks for a
     * redraw.
     */
    public void clear(Canvas canvas) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }

    private int viewWidth, viewHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The last size is cached so the geometry is rebuilt only when width or height really
        // changes.
        if (this.viewWidth != w || this.viewHeight != h) {
            this.viewWidth = w;
            this.viewHeight = h;
            updateGeometry();
            invalidate();
        }
    }
}
