package com.lanvitor.fengche.lib.pic.widget.zoomable;

import android.content.Context;
import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {
    public ZoomableDraweeView(Context p0) {
    }
}
