package com.lanvitor.fengche.lib.hscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HsScrollView extends HorizontalScrollView {
    private int size;
    public void addOnScrollChangedListener(int p0, OnScrollChangedListener p1) {
    }
    public void setSize(int p0) {
        this.size = p0;
    }
    public HsScrollView(Context context) {
        super(context);
    }
    public HsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int p0, int p1, int p2, int p3);
    }
}
