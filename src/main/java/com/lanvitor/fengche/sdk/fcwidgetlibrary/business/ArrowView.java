/*
 * A view that draws a filled triangle pointing up or down across its full width and height. The
 * direction and fill color come from XML attributes when it is inflated, and the color can be
 * changed later with setArrowColor. onDraw rebuilds the path on each pass. The down arrow also
 * gets a light grey outline along its two slanted edges.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    private int arrowColor;
    /**
     * The constructor overwrites this default with the attribute value. If the attribute is
     * absent, the value is null, and the arrow draws pointing down.
     */
    private String direction = "up";
    private final Path arrowPath = new Path();
    private final Path strokePath = new Path();
    private final Paint fillPaint;
    private final Paint strokePaint;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute-set constructor exists, so the view is meant to be built through
        // inflation.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fcwidget_ArrowView);
        direction = a.getString(R.styleable.Fcwidget_ArrowView_arrow_direction);
        arrowColor = a.getColor(R.styleable.Fcwidget_ArrowView_arrow_color,
                ContextCompat.getColor(context, R.color.orange));
        a.recycle();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(arrowColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.argb(255, 224, 224, 224));
        // A 3 px stroke, used only for the down arrow's slanted edges.
        strokePaint.setStrokeWidth(3.f);
    }

    public void setArrowColor(@ColorInt int color) {
        this.arrowColor = color;
        fillPaint.setColor(arrowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arrowPath.reset();
        strokePath.reset();
        // TextUtils.equals allows null, and any value other than "up" takes the down branch.
        if (TextUtils.equals("up", direction)) {
            arrowPath.moveTo(0, getHeight());
            arrowPath.lineTo(getWidth(), getHeight());
            // The apex uses integer division. A width of 15 puts it at x = 7.
            arrowPath.lineTo(getWidth() / 2, 0);
            arrowPath.lineTo(0, getHeight());
        } else {
            arrowPath.moveTo(0, 0);
            arrowPath.lineTo(getWidth(), 0);
            arrowPath.lineTo(getWidth() / 2, getHeight());
            arrowPath.lineTo(0, 0);

            // The outline skips the top edge and traces only the two sides meeting at the bottom
            // apex.
            strokePath.moveTo(getWidth(), 0);
            strokePath.lineTo(getWidth() / 2, getHeight());
            strokePath.lineTo(0, 0);

            // The stroke is drawn before the fill, so the fill covers the inner half of the
            // outline.
            canvas.drawPath(strokePath, strokePaint);
        }
        canvas.drawPath(arrowPath, fillPaint);
    }
}
