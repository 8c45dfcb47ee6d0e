/*
 * A HorizontalScrollView that forwards each scroll position change, with the new and old left and
 * top offsets, to one optional listener.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class FCHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollChangeListener {
        void onScrollChage(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener scrollChangeListener;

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
        // With no listener set, the change is handled only by the base class.
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChage(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        // Replaces any earlier listener; null stops the callbacks.
        this.scrollChangeListener = scrollChangeListener;
    }
}
