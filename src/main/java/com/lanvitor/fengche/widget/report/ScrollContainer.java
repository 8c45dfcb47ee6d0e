/*
 * LinearLayout that intercepts every touch event, so its children never receive touches and each
 * gesture goes to this layout's own onTouchEvent.
 */
package com.lanvitor.fengche.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ScrollContainer extends LinearLayout {

    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
