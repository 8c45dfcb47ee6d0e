/*
 * ViewGroup that places children left to right and wraps to a new row when the next child, margins
 * included, would pass the width inside the padding. onMeasure sums the rows to size itself when
 * it is not given an exact size. onLayout repeats the same row split against the actual width,
 * stores each row's views and height in the two lists, and then places them row by row. Children
 * must carry MarginLayoutParams, which the overridden param factories supply.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    //存放所有的View
    private ArrayList<ArrayList<View>> mAllLineViews = new ArrayList<ArrayList<View>>();
    //每行的高度
    private ArrayList<Integer> mLineHeight = new ArrayList<Integer>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * FlowLayout操作流程
     * 1.根据父布局传递进来的MeasureSpec信息，获取操作区域的宽度
     * 2.创建存放View的容器，然后遍历所有子View，首先测量其宽高，然后判断FlowLayout宽度是否小于子View宽度总和
     * - 宽度不够需要换行，保存子元素操作结束的容器，记录宽度，
     * - 宽度够，则继续添加元素，记录高度
     * 3.然后在onLayout中，我们来完成元素的布局
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 如果是wrap_content 设置为我们计算的值
        // 否则直接设置为父容器计算的值
        int width = 0;
        int height = 0;
        //记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        //每一行高度
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //2.1测量每个子view
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //2.2.得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            //2.3.子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;

            //2.4.子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // Wrap: the finished row's width and height go into the totals, and this child starts
            // the next row. For example, with 300 px usable and three children each 120 wide, the
            // third child wraps, giving a width of 240 and two rows. A child wider than the limit
            // gets a row of its own, since the empty row before it adds 0 height.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {// 换行

                // 对比得到最大宽度
                width = Math.max(lineWidth, width);
                // 重置lineWidth
                lineWidth = childWidth;
                // 记录行高
                height += lineHeight;
                lineHeight = childHeight;
            } else
            // 不换行
            {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 处理最后一个子View
            if (i == childCount - 1) {
                // Closes the last row; with no children the loop never runs, both totals stay 0
                // and only the padding is reported.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }

        // EXACTLY takes the parent's size; any other mode reports the content size plus padding.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 1.把存放的子元素View对号入座
     * 2.根据上下左右边距摆放元素顺序
     */

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //清除之前的缓存
        mAllLineViews.clear();
        // Rows are rebuilt on every layout pass, so the lists only hold the result of the latest
        // pass.
        mLineHeight.clear();

        //每行的宽度
        int lineWidth = 0;
        //每行的高度
        int lineHeight = 0;
        //当前FlowLayout的宽度
        int width = getWidth();

        //存放每个子元素View
        ArrayList<View> lineViews = new ArrayList<View>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //每个子元素测量的宽度、高度（不含Margin）
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //当每行子元素宽度总和+margin > FlowLayout总宽度，换行
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //放入缓存
                mLineHeight.add(lineHeight);
                // Closing a row stores its height and views. Here the wrap test uses the laid-out
                // width from getWidth(), so the rows match the final size.
                mAllLineViews.add(lineViews);
                lineWidth = 0;
                // The new row starts from this child's height; the lines below add its width and
                // keep the tallest height.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);

        }
        //处理最后一行
        mLineHeight.add(lineHeight);
        // Closes the last row after the loop; with no children this adds one empty row of height
        // 0.
        mAllLineViews.add(lineViews);

        //摆放
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNums = mAllLineViews.size();
        for (int i = 0; i < lineNums; i++) {
            //每一行所有元素
            lineViews = mAllLineViews.get(i);
            lineHeight = mLineHeight.get(i);
            int cCount = lineViews.size();
            for (int j = 0; j < cCount; j++) {
                View child = lineViews.get(j);
                // GONE children are not placed and do not move left along the row.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child sits inside its margins at the running left edge and the row top, at
                // its measured size; left then moves past the child and both of its margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            // Rows stack by their full height, which includes the tallest child's vertical
            // margins.
            top += lineHeight;
            left = getPaddingLeft();
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, so their layout_margin attributes are
     * read; the casts in onMeasure and onLayout rely on this.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params type fails this check, so addView converts it through
        // generateLayoutParams(LayoutParams), keeping every child castable to MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
