/*
 * A ViewPager whose swipe paging is off by default. While pagingEnabled is false, both touch
 * handlers return false, so swipes neither change the page nor get intercepted from child views.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DisallowScrollViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public DisallowScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * Affects only touch handling from the next event on; page changes made from code are not
     * checked against this flag.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
