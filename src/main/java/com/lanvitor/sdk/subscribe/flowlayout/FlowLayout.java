package com.lanvitor.sdk.subscribe.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (the subscription's tags) out in rows, wrapping at its width, and shows at
 * most maxLineNumber rows. After each layout it reports how many rows the children take.
 */
public class FlowLayout extends ViewGroup {

    public interface SpecifyLinesFinish {
        void finish(FlowLayout flowLayout, int lines);
    }

    /** Whether a "more" tag has been added after the rows shown; the owner sets and reads it. */
    public boolean hasAddMore;

    private int mMaxLineNumber = Integer.MAX_VALUE;
    private int mLines;
    private SpecifyLinesFinish mSpecifyLinesFinish;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLineNumber(int maxLineNumber) {
        mMaxLineNumber = maxLineNumber;
        requestLayout();
    }

    public void setSpecifyLinesFinish(SpecifyLinesFinish specifyLinesFinish) {
        mSpecifyLinesFinish = specifyLinesFinish;
    }

    /** The rows all children take (shown or not). */
    public int getLines() {
        return mLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0 || (!unbounded && lineWidth + w > available)) {
                if (lines > 0 && lines <= mMaxLineNumber) {
                    height += lineHeight;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        if (lines > 0 && lines <= mMaxLineNumber) {
            height += lineHeight;
        }
        mLines = lines;
        int measuredWidth = unbounded ? widest + getPaddingLeft() + getPaddingRight() : width;
        setMeasuredDimension(measuredWidth, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int line = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (line == 0 || x - getPaddingLeft() + w > available) {
                if (line > 0) {
                    y += lineHeight;
                }
                line++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            if (line > mMaxLineNumber) {
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (mSpecifyLinesFinish != null) {
            mSpecifyLinesFinish.finish(this, mLines);
        }
    }
}
