/*
 * A RecyclerView that passes move events on to normal scrolling only once the finger has travelled
 * vertically at least touchSlop from its down point. Smaller moves are swallowed by returning
 * false. The down point is recorded in both onInterceptTouchEvent and onTouchEvent, and reset to
 * zero on up or cancel.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class ReportRecyclerView extends RecyclerView {
    public ReportRecyclerView(Context context) {
        super(context);
        initTouchSlop();
    }

    public ReportRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public ReportRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop();
    }

    /**
     * Set to DisplayUtils.dp2Px of 20 in every constructor, before any touch event can arrive.
     */
    private float touchSlop; //消除手指抖动

    private void initTouchSlop() {
        touchSlop = DisplayUtils.dp2Px(getContext(), 20);
    }



    private float downX, downY;

    /**
     * Only the vertical distance counts: if touchSlop were 40, a move from y=100 to y=135 gives
     * false and one to y=140 gives true, however far x moved.
     */
    private boolean isBeyondSlop(float x0, float y0, float x1, float y1) {
        boolean result = false;
        float dy = Math.abs(y1 - y0);
        float dx = Math.abs(x1 - x0);
        if (dy >= touchSlop) {
            result |= true;
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Recording the down point here too covers gestures whose ACTION_DOWN is consumed by a
        // child and never reaches onTouchEvent.
        if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {


        //return super的情况下，recyclerview的竖直方向可以自由滑动，滑动代码如下
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL://取消
                downX = 0;
                downY = 0;
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                final float y = event.getY();
                // Below the slop, the case falls through to default and the method returns false,
                // so RecyclerView never sees the move and does not scroll.
                if (isBeyondSlop(downX, downY, x, y)) {
                    return super.onTouchEvent(event);
                }
            default:
                //其他事件暂时不处理
                break;
        }
        return false;


    }
}
