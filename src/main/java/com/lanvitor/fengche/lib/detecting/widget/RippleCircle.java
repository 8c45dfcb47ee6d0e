package com.lanvitor.fengche.lib.detecting.widget;

import android.content.Context;
import android.util.AttributeSet;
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
    public RippleCircle(Context context) {
        super(context);
    }
    public RippleCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
