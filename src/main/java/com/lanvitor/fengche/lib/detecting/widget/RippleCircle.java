package com.lanvitor.fengche.lib.detecting.widget;

import android.view.View;
import android.widget.ImageView;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;

public class RippleCircle extends View {
    public RippleCircle(DetectingActivity p0, ImageView p1) {
    }
    public boolean cancel() {
        return false;
    }
    public void start() {
    }
}
