/*
 * HorizontalScrollView that reports each scroll-position change to one optional listener, after
 * the base class has handled it, passing the new and old horizontal and vertical offsets.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class FCHorizontalScrollView extends HorizontalScrollView {


    public FCHorizontalScrollView(Context context) {
        super(context);
    }

    public FCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FCHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChage(l,t,oldl,oldt);
        }
    }
    /**
     * Only one listener is kept; setting another replaces it, and null turns reporting off.
     */
    private  OnScrollChangeListener mOnScrollChangeListener;
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface  OnScrollChangeListener
    {
        void onScrollChage(int l, int t, int oldl, int oldt);
    }

}
