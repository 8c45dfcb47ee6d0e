/*
 * A compound button with no behaviour of its own: each of the four constructors forwards its
 * arguments to the matching superclass constructor, so it can be created in code or inflated with
 * attributes and styles.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class StateButton extends CompoundButton {

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
