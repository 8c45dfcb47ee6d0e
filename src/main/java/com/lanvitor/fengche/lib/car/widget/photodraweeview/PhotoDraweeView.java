package com.lanvitor.fengche.lib.car.widget.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Picture view of the photo gallery; once the picture has loaded, update gives it the picture's
 * size so the whole picture shows in its own proportions.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    public void update(int imageInfoWidth, int imageInfoHeight) {
        if (imageInfoWidth > 0 && imageInfoHeight > 0) {
            setAspectRatio((float) imageInfoWidth / imageInfoHeight);
        }
    }
    public PhotoDraweeView(Context context) {
        super(context);
    }
    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
