/*
 * A FlingNestedScrollView that shares vertical scrolling with a nested scrolling child such as a
 * RecyclerView. Before the child scrolls or flings, this view first lets its own parent act if it
 * sits at the top. It then scrolls itself until its first child's edge is reached, and leaves the
 * rest to the nested child. It also declines to pass focus requests down to its descendants.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * NestedScrollView 嵌套RecyclerView滑动
 */

public class CustomNestedScrollView extends FlingNestedScrollView {
    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param target   嵌套的recyclerView
     * @param dx       x轴的移动距离
     * @param dy       y轴的移动距离
     * @param consumed 已消耗的移动距离
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Requires at least one child; that child's height is the scrollable content height.
        int childHeight = this.getChildAt(0).getHeight();
        int scrollY = getScrollY();
        // 滚动到顶部时，先交给父view预处理滑动距离
        if (scrollY == 0) {
            dispatchNestedPreScroll(dx, dy, consumed, null);
        }
        // 经过上面的方法后，dy减掉了一部分滑动距离
        dy = dy - consumed[1];
        // 如果this还可以向上滚动 并且 还有剩余滑动距离，就自己消耗
        if ((dy < 0 && scrollY > 0)
                ||
                // 如果this还可以向下滚动 并且 还有剩余滑动距离，就自己消耗
                (dy > 0 && getHeight() + scrollY < childHeight)) {
            // 这里要判断scroll的最大值问题，滑动距离不能超过其最大值
            int maxY = dy < 0 ? scrollY : childHeight - getHeight() - scrollY;
            int absDy = Math.min(Math.abs(dy), maxY); // 取最小值（取较小的移动值）
            if (dy < 0) {
                absDy = -absDy;
            }
            scrollBy(0, absDy); // 移动
            // Adds to any amount the parent consumed earlier in this pass.
            consumed[1] += absDy; // 告诉子View实际滑动值
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        int childHeight = this.getChildAt(0).getHeight();
        int scrollY = getScrollY();
        // 滚动到顶部时，先交给父view处理fling
        if (scrollY == 0) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
            if (dispatchNestedPreFling(velocityX, velocityY)) {
                return true;
            }
        }

        // While content remains below, this view flings itself and returns true so the nested
        // child does not fling; at the bottom, false lets the child fling.
        if (scrollY + getHeight() < childHeight) {
            fling((int) velocityY);
            return true;
        }

        return false;
    }

    /**
     * 禁止子控件获取焦点
     * example:如果子控件是webview,直接用scrollview的话会存在程序无法主动向上滑动的问题
     */
    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return false;
    }
}
