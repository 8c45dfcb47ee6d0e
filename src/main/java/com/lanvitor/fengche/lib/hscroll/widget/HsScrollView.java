package com.lanvitor.fengche.lib.hscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller that tells its listeners each scroll, so the rows of a table can follow
 * one header scroller. Listeners are kept by key: registering again under a key (a recycled row)
 * replaces the earlier listener.
 */
public class HsScrollView extends HorizontalScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY);
    }

    private final SparseArray<OnScrollChangedListener> listeners = new SparseArray<>();
    private int size;

    public HsScrollView(Context context) {
        super(context);
    }

    public HsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollChangedListener(int key, OnScrollChangedListener listener) {
        listeners.put(key, listener);
    }

    public OnScrollChangedListener getOnScrollChangedListener(int key) {
        return listeners.get(key);
    }

    public void removeAllListener() {
        listeners.clear();
    }

    /** Back to the first column. */
    public void toGoBack() {
        scrollTo(0, 0);
    }

    /** The number of columns the scroller spans. */
    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.valueAt(i).onScrollChanged(l, t, oldl, oldt);
        }
    }
}
