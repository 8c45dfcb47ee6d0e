/*
 * Base view for guide overlays. Subclasses call mOnHideListener when the guide should close, and
 * GuidePopWindow sets it to dismiss itself.
 */
package com.lanvitor.baselib.guide;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AbstractGuide extends LinearLayout {
    protected OnHideListener mOnHideListener;

    public void setOnHideListener(OnHideListener hideListener) {
        mOnHideListener = hideListener;
    }

    public interface OnHideListener {
        void onHide();
    }

    public AbstractGuide(Context context) {
        super(context);
    }


}
