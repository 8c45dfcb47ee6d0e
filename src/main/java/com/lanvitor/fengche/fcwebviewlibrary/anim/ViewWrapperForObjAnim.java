/*
 * Exposes a View's layout width, layout height and alpha as float setters and getters, so
 * ObjectAnimator can drive them by the property names "width", "height" and "alpha". @Keep stops
 * build-time shrinking from removing these methods, which are found by reflection.
 */
package com.lanvitor.fengche.fcwebviewlibrary.anim;

import android.support.annotation.Keep;
import android.view.View;

@Keep
public class ViewWrapperForObjAnim{

    private View mView;

    public static ViewWrapperForObjAnim getInstance(View v) {
        return new ViewWrapperForObjAnim(v);
    }

    private ViewWrapperForObjAnim(View v) {
        this.mView = v;
    }

    public void setWidth(float width) {
        // The float is cut down to an int, for example 12.7 becomes 12. requestLayout is needed
        // because changing the layout params alone does not re-measure the view.
        mView.getLayoutParams().width = (int) width;
        mView.requestLayout();
    }

    public int getWidth() {
        // Returns the layout-param value, which can be a negative MATCH_PARENT or WRAP_CONTENT
        // constant rather than a measured size.
        return mView.getLayoutParams().width;
    }

    public void setHeight(float height) {
        mView.getLayoutParams().height = (int) height;
        mView.requestLayout();
    }

    public int getHeight() {
        return mView.getLayoutParams().height;
    }


    public void setAlpha(float alpha) {
        mView.setAlpha(alpha);
        // invalidate asks the view to redraw with the new alpha.
        mView.invalidate();
    }

    public float getAlpha() {
        return mView.getAlpha();
    }

}
