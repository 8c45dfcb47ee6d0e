/*
 * A ViewGroup that places its children in a three-column grid. onMeasure measures every child and
 * stores its left, top, right and bottom in the child's own LayoutParams, and onLayout then just
 * applies those boxes. Within a row, horizontalMargin is kept at both edges and the leftover width
 * is split into two equal gaps. Rows are spaced by the tallest child plus verticalMargin. The
 * generate and check overrides make sure every child carries this class's LayoutParams, which the
 * casts in onMeasure and onLayout rely on.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.baselib.R;

/**
 * 自定义网格状图片九宫图
 */
@SuppressWarnings("JavaDoc")
public class GridFlowLayout extends ViewGroup {

    //横向两边的间距
    private int horizontalMargin;
    //纵向上每两个元素间的距离
    private int verticalMargin;
    //横向个元素个数
    private int columnCount;

    public GridFlowLayout(Context context) {
        this(context, null);
    }

    public GridFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes actually present are visited, so an absent margin stays 0 rather than
        // 16dp; the 16dp fallback applies only to an attribute that is present without a value.
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.gridflowlayout, defStyleAttr, 0);
        final int N = ta.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.gridflowlayout_gridflowlayout_margin_horizon) {
                horizontalMargin = ta.getDimensionPixelOffset(attr, (int)
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics())
                );
            } else if (attr == R.styleable.gridflowlayout_gridflowlayout_margin_vetical) {
                verticalMargin = ta.getDimensionPixelOffset(attr, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            } else if(attr == R.styleable.gridflowlayout_gridflowlayout_maxnum_horizon){
                columnCount = ta.getInt(i,defStyleAttr);
            }
        }
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r and b bounds are ignored; each child goes to the box computed in onMeasure,
        // in this view's own coordinates.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();
            childView.layout(lp.left, lp.top, lp.right, lp.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽度大小
        int layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
        //子元素的个数
        int childCount = getChildCount();
        //子元素的最大高度
        int averageHeight = 0;
        //对子元素进行测量
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            //对子元素进行测量
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // Rows are spaced by the tallest child, both for the total height and for each child's top.
            averageHeight = Math.max(averageHeight,childView.getMeasuredHeight());
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();
            //每个子元素的宽度
            int childWidth = childView.getMeasuredWidth();
            //公式:两边间距+三个元素+两个元素间距=总宽度
            int childMargin = (layoutWidth - horizontalMargin * 2 - childWidth * 3) / 2;
            //求每个元素宽度 lp.left/lp.right
            //求每个元素高度 lp.top/lp.bottom
            if((i+1)%3 == 1){
                //每行的第一个元素
                lp.left = horizontalMargin;
                lp.right = lp.left + childWidth;
            }else{
                // Example: layoutWidth 1080, horizontalMargin 48, childWidth 300 gives a gap of
                // (1080 - 96 - 900) / 2 = 42. Column 1 then starts at 48 + 342 = 390 and column 2
                // at 732, ending at 1032, which is 48 short of the edge.
                lp.left = horizontalMargin + i % 3 * (childMargin + childWidth);
                lp.right = lp.left + childWidth;
            }
        }
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();
            // Positions are set in a second pass because the row pitch needs the tallest child of
            // all. Example: a height of 300 and verticalMargin 32 put index 4 in row 1, at top
            // 332.
            lp.top = (averageHeight + verticalMargin) * (i / 3);
            lp.bottom = lp.top + childView.getMeasuredHeight();
        }
        //最后需要对需要将其设置到视图中,设置其宽度和高度
        int layoutHeight = childCount % 3 == 0 ? (averageHeight+verticalMargin)*(childCount/3): (averageHeight+verticalMargin)*(childCount/3+1);
        // The height is ceil(childCount / 3) rows, each counting a verticalMargin, so there is a
        // trailing gap under the last row. Example: 7 children give 3 × 332 = 996, and no children
        // give 0; the height spec is not consulted.
        setMeasuredDimension(layoutWidth,layoutHeight);
    }

    /**
     * 生成布局参数
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML-inflated children get this class's LayoutParams, so the casts in onMeasure and
        // onLayout hold for them.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * 生成默认的布局参数
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     *
     * 验证属性参数
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When this returns false, ViewGroup converts the params through
        // generateLayoutParams(ViewGroup.LayoutParams) as the child is added.
        return p instanceof LayoutParams;
    }

    /**
     * 自定义Layout布局参数,记录子元素的位置
     */
    public static final class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Written during onMeasure and read in onLayout, in pixels relative to this layout.
         */
        private int left, top, right, bottom;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }


        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
