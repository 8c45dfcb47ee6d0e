/*
 * Nested scroll container that splits a nested child's scroll between its own parent and itself.
 * When a child scrolls, the parent gets the first share only while this view is at its top; this
 * view then takes the rest until its content end. Flings work the same way: the parent gets them
 * only from the top, and otherwise this view flings while content remains below.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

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

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Takes the first child's height as the full content height.
        int height = getChildAt(0).getHeight();
        int scrollY = getScrollY();
        if (scrollY == 0) {
            // Only at the very top does the outer parent get first claim, so, for example, a
            // collapsing header moves before this content does.
            dispatchNestedPreScroll(dx, dy, consumed, null);
        }
        // What is left of the child's scroll after the parent's share.
        int move = dy - consumed[1];
        // Moves up only if not already at the top, and down only while content still lies below
        // the visible area.
        if ((move < 0 && scrollY > 0) || (move > 0 && getHeight() + scrollY < height)) {
            // Capped by the distance left to the bottom (or to the top when moving up). Example:
            // child 2000, view 800, scrollY 1000 leaves 200, so a move of 300 scrolls 200.
            int up = move < 0 ? scrollY : height - getHeight() - scrollY;
            up = Math.min(Math.abs(move), up);
            if (move < 0) {
                up = -up;
            }
            scrollBy(0, up);
            // Reports this view's share so the child scrolls only what is left over.
            consumed[1] += up;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        int height = getChildAt(0).getHeight();
        int scrollY = getScrollY();
        // Starts a vertical nested scroll so the parent can take the fling first while this view
        // is at its top.
        if (scrollY == 0) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
            if (dispatchNestedPreFling(velocityX, velocityY)) {
                return true;
            }
        }
        // Flings whenever content remains below, whatever the sign of velocityY.
        if (getHeight() + scrollY < height) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }
}
