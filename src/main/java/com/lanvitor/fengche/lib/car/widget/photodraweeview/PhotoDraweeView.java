package com.lanvitor.fengche.lib.car.widget.photodraweeview;

import android.content.Context;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context p0) {
    }
    public void update(int p0, int p1) {
    }
}
