/*
 * A ViewGroup that places children left to right and wraps to a new line when the next child, with
 * its horizontal margins, no longer fits inside the padding. onMeasure measures every child and
 * adds up line widths and heights to size itself. onLayout repeats the same line breaking from the
 * measured sizes, stores each line's views and height, and positions the children line by line.
 * The layout-params overrides make every child carry MarginLayoutParams, which both passes cast
 * to.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {

    /*
     * 每一行的所有的View
     */
    private ArrayList<ArrayList<View>> lineViews = new ArrayList<ArrayList<View>>();

    /*
     * 保存每一行的最⾼高度
     */
    private ArrayList<Integer> lineHeights = new ArrayList<Integer>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * 负责设置⼦子View的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The line lists are rebuilt on every layout pass so stale lines from an earlier pass are
        // never reused.
        lineViews.clear();
        lineHeights.clear();
        ArrayList<View> lineView = new ArrayList<View>();
        int width = getWidth();
        int lineWidth = 0;// 每⼀一⾏行行的宽度，当前⾏行行的宽度
        int lineHeight = 0; // 每⼀一⾏行行的⾼高度
        int cCount = getChildCount(); // 获取⼦子View个数
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // 如果不够放置，需要换⾏行行
            if (cWidth + lineWidth + mlp.leftMargin + mlp.rightMargin > width - getPaddingLeft
                    () - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lineViews.add(lineView);
                lineWidth = 0;// 重置⾏行行宽
                lineHeight = cHeight + mlp.topMargin + mlp.bottomMargin;
                lineView = new ArrayList<View>();
            }
            lineWidth += cWidth + mlp.leftMargin + mlp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + mlp.topMargin + mlp.bottomMargin);
            lineView.add(child);
        }
        lineHeights.add(lineHeight); // 记得要加上最后一行
        lineViews.add(lineView); // 记得要加上最后一行
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineView = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            // set position
            for (int j = 0; j < lineView.size(); j++) {
                View child = lineView.get(j);
                // GONE children are skipped when placing, so left does not advance for them.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            left = getPaddingLeft();
            // Each line is as tall as its tallest child, vertical margins included.
            top += lineHeight;
        }
    }

    /*
     * 负责设置⼦子View的宽和⾼高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0; // 自己的 width
        int height = 0; // 自己的 height
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount(); // 记录所有的 childView
        int cWidth = 0;
        int cHeight = 0;
        MarginLayoutParams cParams = null;
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i); // 测量每一个childView的宽高
            // measureChild offers each child the parent's spec without subtracting its margins;
            // the margins are added to its size afterwards.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            cParams = (MarginLayoutParams) childView.getLayoutParams();
            cWidth = childView.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
            cHeight = childView.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;
            if (lineWidth + cWidth > sizeWidth - getPaddingLeft
                    () - getPaddingRight()) {
                width = Math.max(lineWidth, width);
                lineWidth = cWidth;//重置行宽
                height += lineHeight;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // The last line is added here because no later child triggers a wrap; with no
            // children, width and height stay 0.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // An EXACTLY spec wins; otherwise the content size plus padding is used, even under
        // AT_MOST.
        setMeasuredDimension((modeWidth == MeasureSpec
                .EXACTLY) ? sizeWidth : width + getPaddingLeft() + getPaddingRight(), (modeHeight ==
                MeasureSpec.EXACTLY) ? sizeHeight : height + getPaddingTop() + getPaddingBottom());

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attr) {
        return new MarginLayoutParams(getContext(), attr);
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
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }
}
