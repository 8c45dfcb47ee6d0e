/*
 * Lays out children in rows of three columns. onMeasure computes each child's absolute box and
 * stores it in the custom LayoutParams, and onLayout only applies those boxes, so layout relies on
 * measurement having run first. The outer horizontal inset and the vertical gap after each row
 * come from XML attributes. Every row is as tall as the tallest child plus that gap.
 */
package com.lanvitor.areaselectlibray.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.areaselectlibray.R;

/**
 * 适用于3列的布局
 */
public class GridFlowLayout extends ViewGroup {


    /**
     * Left and right inset in pixels; it stays 0 when the attribute is absent.
     */
    private int marginHorizontal;
    /**
     * Gap added below every row, including the last one, as the measured height shows.
     */
    private int marginVertical;
    private int maxNumHorizontal;


    public GridFlowLayout(Context context) {
        this(context, null);
    }


    public GridFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GridFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.gridflowlayout, defStyleAttr, 0);
        // getIndexCount covers only the attributes actually set, so the 16dp defaults below apply
        // only in unusual cases, and an unset field keeps 0.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.gridflowlayout_gridflowlayout_margin_horizon) {
                marginHorizontal = typedArray.getDimensionPixelOffset(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        getResources().getDisplayMetrics()));

            } else if (attr == R.styleable.gridflowlayout_gridflowlayout_margin_vetical) {
                marginVertical = typedArray.getDimensionPixelOffset(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        getResources().getDisplayMetrics()));

            } else if (attr == R.styleable.gridflowlayout_gridflowlayout_maxnum_horizon) {
                maxNumHorizontal = typedArray.getInt(i, defStyleAttr);
            }
        }
        // A TypedArray must be recycled after use so that it can be reused.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.layout(params.left, params.top, params.right, params.bottom);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获得父容器为它设置的宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);


        int count = getChildCount();

        int height = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each child is measured against this view's own specs, without subtracting the
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            LayoutParams childParams = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();

            // Splits the space left after both insets and three child widths into two equal gaps.
            // With a width of 1080, an inset of 48 and children 300 wide: (1080-96-900)/2 = 42, so
            // the columns start at 48, 390 and 732, and the last one ends at 1032. The gap uses
            // the current child's width, so the columns line up only when the children are the
            // same width.
            int marginIsoceles = (widthSize - marginHorizontal * 2 - childWidth * 3) / 2;
            // True for i = 0, 3, 6 and so on, which is the first column.
            if ((i + 1) % 3 == 1) {
                childParams.left = marginHorizontal;
                childParams.right = childParams.left + childWidth;
            } else {
                childParams.left = marginHorizontal + (i % 3) * (childWidth + marginIsoceles);
                childParams.right = childParams.left + childWidth;
            }

        }
        // Rows are spaced by the tallest child, as the total height below is.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams childParams = (LayoutParams) child.getLayoutParams();
            // Row index i/3. With a tallest height of 100 and a gap of 20, child 4 is in row 1
            // with top 120.
            childParams.top = (i / 3) * (height + marginVertical);
            childParams.bottom = childParams.top + child.getMeasuredHeight();
        }

        // The row count is rounded up: 7 children give 3 rows, so (100+20)*3 = 360. No children
        // give a height of 0.
        if (count % 3 == 0) {
            // The width is always the parent's spec size, whatever the measure mode.
            setMeasuredDimension(widthSize, (height + marginVertical) * (count / 3));
        } else {
            setMeasuredDimension(widthSize, (height + marginVertical) * (count / 3 + 1));
        }

    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(
            AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }


    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        // Returning false for foreign params makes the framework convert them through
        // generateLayoutParams(p), so the casts in onMeasure and onLayout hold.
        return p instanceof LayoutParams;
    }


    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(
            android.view.ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }


    /**
     * Carries each child's absolute box, which onMeasure writes and onLayout reads.
     */
    public static final class LayoutParams extends
            ViewGroup.LayoutParams {

        private int left;
        private int right;
        private int top;
        private int bottom;


        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }


        public LayoutParams(int width, int height) {
            super(width, height);
        }

    }

}
