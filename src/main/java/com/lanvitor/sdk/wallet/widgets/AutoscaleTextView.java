/*
 * Shrinks the font so the widest line of its text fits the view width, which keeps variable-length
 * strings fully visible. The size bounds start at 10sp and 18sp converted to pixels, can be
 * replaced by XML attributes, and the upper bound is then set to the view's own text size when
 * that is larger than the lower bound. fitTextSize bisects between the bounds on a private Paint
 * copy and applies the result. It runs from text changes, width changes and width measurement, so
 * measuring the view also sets its text size.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;

/**
 * 提供textview对字符串长度的适配功能，当字符串的显示所需宽度大于控件可用宽度时，
 * 自动缩小字体大小，这项功能可用于显示长度不固定且意义必须完全展现的字符串。
 */
public class AutoscaleTextView extends TextView {

    /**
     * Copy of the view's paint, used for measuring so trial sizes never touch the real text paint.
     */
    private Paint paint;

    /**
     * Both bounds are in pixels once the constructor has run.
     */
    private int minTextSize = 10;
    private int maxTextSize = 18;

    public AutoscaleTextView(Context context) {
        this(context, null);
    }

    public AutoscaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoscaleTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        final Resources res = this.getResources();
        final DisplayMetrics dm = res.getDisplayMetrics();

        this.minTextSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, minTextSize, dm);
        this.maxTextSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, maxTextSize, dm);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AutoscaleTextView);
        minTextSize = a.getDimensionPixelSize(
                R.styleable.AutoscaleTextView_minTextSize, minTextSize);
        // Each bound reads its own attribute.
        maxTextSize = a.getDimensionPixelSize(
                R.styleable.AutoscaleTextView_maxTextSize, maxTextSize);

        paint = new Paint();
        paint.set(getPaint());

        // Whenever the configured size is above the minimum it becomes the upper bound, whatever
        // maxTextSize was read from attributes.
        int statdardSize = (int) getTextSize();
        if (statdardSize > minTextSize) {
            maxTextSize = statdardSize;
        }

        a.recycle();
    }

    /**
     * 调整字体适应容器宽度
     *
     * @return 显示文字所需的宽度（像素），不超过传入的宽度
     */
    private int fitTextSize(String theText, int width) {
        int result = 0;
        if (width > 0) {
            int availableWidth = width - (getPaddingLeft() + getPaddingRight());
            // These locals shadow the fields, so the search narrows copies and the stored bounds
            // stay fixed between calls.
            float originalTextSize = maxTextSize, minTextSize = this.minTextSize;
            paint.set(getPaint());
            String text = theText;
            // For multi-line text only the line widest at the current paint size is fitted; empty
            // lines are skipped.
            String[] arr = text.split("\n");
            if (arr.length == 1) {
                text = theText;
            } else {
                float max = 0.0f;
                for (String x : arr) {
                    if (x == null || x.length() <= 0)
                        continue;
                    float cc = paint.measureText(x);
                    if (cc > max) {
                        text = x;
                        max = cc;
                    }
                }
            }

            // Bisection: a midpoint that fits becomes the new lower bound, one that does not
            // becomes the upper bound. With 10 and 18 pixels and 14 fitting but 16 not, the range
            // becomes 14 to 16, then keeps halving until it is under 0.2 pixels wide.
            while (originalTextSize - minTextSize > 0.2f) {
                float i = (originalTextSize + minTextSize) / 2.0f;
                paint.setTextSize(i);
                if ((paint.measureText(text) < availableWidth)) {
                    minTextSize = i;
                } else {
                    originalTextSize = i;
                }
            }
            // Applies the largest size known to fit; if no trial size fit, this stays at the
            // minimum and the text may still overflow.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            paint.setTextSize(originalTextSize);
            // Width is measured at the upper bound plus padding and capped at the given width, so
            // it never exceeds the space offered.
            result = (int) (paint.measureText(text) + getPaddingLeft() + getPaddingRight());
            if (result > width) {
                result = width;
            }
        }
        return result;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before,
                                 int after) {
        super.onTextChanged(text, start, before, after);
        // Uses the current width, which is 0 before layout, so early text changes are fitted later
        // by onSizeChanged.
        fitTextSize(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes refit, because height does not affect the fit.
        if (w != oldw)
            fitTextSize(getText().toString(), w);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(measureWidth(widthMeasureSpec), height);
    }

    /**
     * EXACTLY keeps the parent's size; any other mode asks fitTextSize how wide the fitted text
     * needs to be.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;

        if (specMode != MeasureSpec.EXACTLY) {
            result = fitTextSize(getText().toString(), specSize);
            // UNSPECIFIED often comes with size 0; the width measured by super is kept then.
            if (specMode == MeasureSpec.UNSPECIFIED && specSize == 0) {
                result = getMeasuredWidth();
            }
            // Clamps to the parent's limit under AT_MOST.
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }
}
