/*
 * RecyclerView that ignores move events until the finger has travelled far enough vertically from
 * its down point, then hands them to normal scrolling. Down, up and cancel always reach
 * RecyclerView. HScrollView applies the same rule on the horizontal axis.
 */
package com.lanvitor.fengche.widget.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class ReportRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;
    private float mVerticalSlop;

    public ReportRecyclerView(Context context) {
        super(context);
        init();
    }

    public ReportRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final Context context = getContext();
        mVerticalSlop = DisplayUtils.dp2Px(context, 20);
    }

    private boolean isReach(float lastX, float lastY, float currentX, float currentY) {
        float verticalDistance = Math.abs(currentY - lastY);
        float horizontalDistance = Math.abs(currentX - lastX);
        // Only vertical travel counts: with a 40 px threshold, a 30 px vertical move is swallowed
        // even if the finger moved 200 px sideways.
        if (verticalDistance >= mVerticalSlop) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean res;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.mLastX = ev.getX();
                this.mLastY = ev.getY();
                res = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Despite their names, these locals hold the current position; this.mLastY below
                // still reads the field set on ACTION_DOWN.
                float lastX = ev.getX();
                float mLastY = ev.getY();
                boolean reach = isReach(this.mLastX, this.mLastY, lastX, mLastY);
                if (reach) {
                    res = super.onTouchEvent(ev);
                } else {
                    res = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.mLastX = 0;
                this.mLastY = 0;
                res = super.onTouchEvent(ev);
                break;
            // Actions other than down, move, up and cancel return false without reaching
            // RecyclerView.
            default:
                res = false;
                break;
        }
        return res;
    }
}
