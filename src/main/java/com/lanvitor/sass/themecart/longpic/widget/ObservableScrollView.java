/*
 * A ScrollView that reports each change of scroll position to one optional listener, passing
 * itself along with the new and old offsets. The constructors only pass their arguments to
 * ScrollView.
 */
package com.lanvitor.sass.themecart.longpic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * <desc>
 *  可监听滚动位置的ScrollView
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView,
                             int x, int y, int oldX, int oldY);
    }

    /**
     * Only one listener is held: each set call replaces it, and null stops the reports.
     */
    private ScrollViewListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context,
                                AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * <desc>
     *  设置监听
     *
     * @param listener  监听实例
     */
    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // ScrollView handles the change first, then the listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
