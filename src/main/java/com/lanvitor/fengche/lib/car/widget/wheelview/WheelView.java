package com.lanvitor.fengche.lib.car.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car library's wheel: the price library's wheel view.
 */
public class WheelView extends com.lanvitor.fengche.lib.price.widget.wheelview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
