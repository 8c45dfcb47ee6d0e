/*
 * LinearLayout that never intercepts touches, so each event goes first to the child under the
 * finger and reaches this layout only if no child consumes it.
 */
package com.lanvitor.fengche.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchScrollContainer extends LinearLayout {

    public TouchScrollContainer(Context context) {
        super(context);
    }

    public TouchScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
