package com.lanvitor.fengche.lib.price.widget.wheelview;

import android.content.Context;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    public AbstractWheelTextAdapter(Context p0, int p1, int p2, int p3, int p4, int p5) {
    }
    public CharSequence getItemText(int p0) {
        return null;
    }
}
