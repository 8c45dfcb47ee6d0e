package com.lanvitor.fengche.lib.car.widget.wheelview;

import android.view.View;

public class WheelView extends View {
}
