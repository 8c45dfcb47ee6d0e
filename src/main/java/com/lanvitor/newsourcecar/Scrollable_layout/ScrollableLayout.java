package com.lanvitor.newsourcecar.Scrollable_layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car market's header-then-list layout: the source-car library's (joined, one copy).
 */
public class ScrollableLayout extends com.lanvitor.sourcecar.Scrollable_layout.ScrollableLayout {

    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
