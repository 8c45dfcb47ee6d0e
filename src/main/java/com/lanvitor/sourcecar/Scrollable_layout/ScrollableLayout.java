package com.lanvitor.sourcecar.Scrollable_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) scrolls away before its scrollable container
 * (a list) takes the scroll, and comes back when the list is at its top.
 */
public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper helper = new ScrollableHelper();
    private float lastY;

    public ScrollableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /** How far the header can scroll away: its height. */
    public int getMaxY() {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        return header == null ? 0 : header.getHeight();
    }

    public boolean isHeadTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            // Up: take the scroll while the header is still showing. Down: while the list is at top.
            return (dy > 0 && getScrollY() < getMaxY()) || (dy < 0 && getScrollY() > 0 && helper.isTop());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int dy = (int) (lastY - ev.getY());
            lastY = ev.getY();
            scrollTo(0, Math.max(0, Math.min(getMaxY(), getScrollY() + dy)));
        }
        return true;
    }

    /** Keeps the scrollable container whose position decides when the header may come back. */
    public static class ScrollableHelper {
        private View container;
        private ScrollableLayout layout;

        public void setCurrentScrollableContainer(View container) {
            this.container = container;
        }

        public void setScrollableLayout(ScrollableLayout layout) {
            this.layout = layout;
        }

        /** True when the container shows its first item at its top (or there is none). */
        public boolean isTop() {
            if (container instanceof AbsListView) {
                AbsListView list = (AbsListView) container;
                if (list.getChildCount() == 0) {
                    return true;
                }
                return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
            }
            return container == null || !container.canScrollVertically(-1);
        }
    }
}
