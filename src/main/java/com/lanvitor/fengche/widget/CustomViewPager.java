/*
 * ViewPager whose swiping can be turned off. While the flag is false, both touch handling and
 * interception return false, so drags neither change pages nor get taken away from child views.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    /**
     * Defaults to true, so paging works as in a normal ViewPager until
     * setScrollHorizontally(false) is called.
     */
    private boolean isScrollHorizontally = true;
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollHorizontally ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollHorizontally ? super.onInterceptTouchEvent(ev) : false;
    }

    public boolean isScrollHorizontally() {
        return isScrollHorizontally;
    }

    public void setScrollHorizontally(boolean scrollHorizontally) {
        isScrollHorizontally = scrollHorizontally;
    }
}
