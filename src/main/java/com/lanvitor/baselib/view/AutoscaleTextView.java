/*
 * Shrinks the font of a text view so its widest line fits the view width, searching between a
 * minimum and a maximum pixel size. The bounds start at 10sp and 18sp, can be overridden by XML
 * attributes, and the view's own text size then replaces the maximum if it is above the minimum.
 * fitTextSize runs when the text changes, when the width changes and during measuring. For
 * wrap-style width specs, onMeasure reports the width of the fitted text instead of the full space
 * offered. Measuring uses a private Paint copy, so trial sizes never touch the view's own paint.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.lanvitor.baselib.R;

/**
 * 自动调整字体大小的TextView
 */
public class AutoscaleTextView extends TextView {

    /**
     * Both bounds start in sp and are turned into pixels in the constructor before serving as
     * attribute fallbacks.
     */
    private int minTextSize = 10;
    private int maxTextSize = 18;

    private Paint paint;

    public AutoscaleTextView(Context context) {
        this(context, null);
    }

    public AutoscaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoscaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: at a scaled density of 2, 10sp becomes 20px and 18sp becomes 36px.
        minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize, metrics);
        maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxTextSize, metrics);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoscaleTextView);
        minTextSize = array.getDimensionPixelSize(R.styleable.AutoscaleTextView_minTextSize, minTextSize);
        // Each bound reads its own attribute.
        maxTextSize = array.getDimensionPixelSize(R.styleable.AutoscaleTextView_maxTextSize, maxTextSize);


        paint = new Paint();
        paint.set(getPaint());

        // The declared text size acts as the ceiling whenever it is above the minimum: with bounds
        // 20–36px and a 28px text size, the search runs from 20 to 28px. With a 28px text size and
        // bounds 20–24px, the ceiling rises to 28px instead.
        int textSize = (int) getTextSize();
        if (textSize > minTextSize) {
            maxTextSize = textSize;
        }
        array.recycle();
    }

    /**
     * Resize the font so the specified text fits in the text box assuming the text box is the
     * specified width.
     */
    private int fitTextSize(String text, int viewWidth) {
        // Before layout the width is 0, so nothing is resized and 0 is returned.
        if (viewWidth > 0) {
            int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
            float trySize = maxTextSize;
            float min = minTextSize;

            paint.set(getPaint());

            // For multi-line text, only the widest line at the current size is fitted; empty lines
            // are skipped, and if every line is empty the whole text is measured.
            String[] parts = text.split("\n");
            if (parts.length != 1) {
                float max = 0;
                String longest = text;
                float tempWidth = 0f;
                for (String part : parts) {
                    if (part != null && part.length() > 0) {
                        tempWidth = paint.measureText(part);
                        if (tempWidth > max) {
                            max = tempWidth;
                            longest = part;
                        }
                    }
                }
                text = longest;
            }

            // Bisection keeps min as a size that fits and trySize as one that does not, stopping
            // once they are within 0.2px. Example: for bounds 20 and 36, the first trial is 28; if
            // that fits, the range becomes 28–36.
            while ((trySize - min) > 0.2f) {
                float size = (trySize + min) / 2;
                paint.setTextSize(size);
                if (paint.measureText(text) >= availableWidth) {
                    trySize = size;
                } else {
                    min = size;
                }
            }
            // The fitting size min is applied, but the width returned is measured at trySize plus
            // padding and capped at viewWidth.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
            paint.setTextSize(trySize);
            int result = (int) (paint.measureText(text) + getPaddingLeft() + getPaddingRight());
            return result > viewWidth ? viewWidth : result;
        } else {
            return 0;
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth() is 0 until the first layout, so early text changes are fitted later by
        // onMeasure or onSizeChanged.
        fitTextSize(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextSize(getText().toString(), w);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is replaced; the height measured by super is kept.
        int height = getMeasuredHeight();
        setMeasuredDimension(measureWidth(widthMeasureSpec), height);
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        result = size;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            String text = getText().toString();
            // For AT_MOST and UNSPECIFIED the width follows the fitted text; under UNSPECIFIED the
            // size is often 0, and then the width measured by super is kept.
            result = fitTextSize(text, size);
            if (mode == MeasureSpec.UNSPECIFIED && size == 0) {
                result = getMeasuredWidth();
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }
}
