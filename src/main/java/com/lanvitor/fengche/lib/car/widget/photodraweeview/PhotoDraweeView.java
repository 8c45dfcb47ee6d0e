package com.lanvitor.fengche.lib.car.widget.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public void update(int p0, int p1) {
    }
    public PhotoDraweeView(Context context) {
        super(context);
    }
    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
