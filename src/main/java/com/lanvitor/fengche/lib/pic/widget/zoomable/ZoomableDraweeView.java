package com.lanvitor.fengche.lib.pic.widget.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {
    public ZoomableDraweeView(Context context) {
        super(context);
    }
    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
