/*
 * A TextView with a right-hand arrow icon for three sort states: default, ascending and
 * descending. Each state method loads its drawable on first use, caches it, and sets the text
 * color and the right compound drawable. The constructors start it in the default state. When the
 * width changes, onSizeChanged pads both sides equally so that the text and arrow sit centered as
 * one block.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带3种状态的textView：默认、升序、降序
 */
@SuppressLint("AppCompatCustomView")
public class ArrowSortTextView extends TextView {

    /**
     * Each drawable is loaded lazily by its own state method and then reused.
     */
    private Drawable defaultDrawable;
    private Drawable descDrawable;
    private Drawable ascDrawable;

    public ArrowSortTextView(Context context) {
        super(context);
        initSortState();
    }

    public ArrowSortTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSortState();
    }

    public ArrowSortTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSortState();
    }

    private void initSortState() {
        defaultSort();
    }

    /**
     * 升序
     */
    public void ascSort() {
        if (ascDrawable == null) {
            ascDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fcwidget_arrow_sort_up);
        }
        // Both sorted states share one highlight color. Only the default state uses the other
        // color.
        setTextColor(ContextCompat.getColor(getContext(), R.color.fcprompt_fc_c1));
        setCompoundDrawablesWithIntrinsicBounds(null, null, ascDrawable, null);
    }

    /**
     * 降序
     */
    public void descSort() {
        if (descDrawable == null) {
            descDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fcwidget_arrow_sort_down);
        }
        setTextColor(ContextCompat.getColor(getContext(), R.color.fcprompt_fc_c1));
        setCompoundDrawablesWithIntrinsicBounds(null, null, descDrawable, null);
    }

    /**
     * 默认状态（无排序）
     */
    public void defaultSort() {
        if (defaultDrawable == null) {
            defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fcwidget_arrow_sort_unselect);
        }
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDrawable, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This runs only when the width really changes and is positive, so a height-only change or
        // a zero size leaves the padding as it is.
        if (w != oldw && w > 0) {
            Drawable[] drawables = getCompoundDrawables();
            // Index 2 of getCompoundDrawables is the right-hand drawable, the one the sort methods
            // set.
            Drawable rightDrawable = drawables[2];
            if (rightDrawable != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = rightDrawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding + getPaddingLeft() + getPaddingRight();
                // Half the free width goes to each side. For example, width 200 with text 60, icon
                // 12, drawable padding 4 and no padding gives a body of 76, so 62 is added on each
                // side.
                int realPadding = (int) ((getWidth() - bodyWidth) / 2);
                // If the content already fills or overflows the width, the padding is left
                // unchanged.
                if (realPadding > 0) {
                    setPadding(getPaddingLeft() + realPadding, getPaddingTop(), realPadding + getPaddingRight(), getPaddingBottom());
                }
            }
        }
    }
}
