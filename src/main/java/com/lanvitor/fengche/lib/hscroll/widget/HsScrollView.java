package com.lanvitor.fengche.lib.hscroll.widget;

import android.widget.HorizontalScrollView;

public class HsScrollView extends HorizontalScrollView {
    public void addOnScrollChangedListener(int p0, OnScrollChangedListener p1) {
    }

    public static class OnScrollChangedListener {
        public void onScrollChanged(int p0, int p1, int p2, int p3) {
        }
    }
}
