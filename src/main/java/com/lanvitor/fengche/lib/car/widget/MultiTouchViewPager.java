/*
 * ViewPager that records the last request to block or allow touch interception. For events with
 * more than one pointer while blocking is set, it clears the flag for that dispatch and sets it
 * back right after. Single-pointer events, and events arriving while interception is allowed, are
 * dispatched unchanged.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 大图查看，支持子控件双指缩放的ViewPager
 *
 */
public class MultiTouchViewPager extends ViewPager {

    /**
     * Last value passed to requestDisallowInterceptTouchEvent, whether by a child or by this class
     * itself.
     */
    private boolean mIsDisallowIntercept = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        //解决双指缩放时会把事件传递到父控件
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            // This call also updates mIsDisallowIntercept and, through super, is passed on to the
            // pager's own parents. The call after dispatch restores the blocked state.
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
