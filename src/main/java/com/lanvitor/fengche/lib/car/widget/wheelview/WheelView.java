package com.lanvitor.fengche.lib.car.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
