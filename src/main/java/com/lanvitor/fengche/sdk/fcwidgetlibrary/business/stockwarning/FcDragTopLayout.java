package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning;

import android.content.Context;
import android.util.AttributeSet;

import github.chenupt.dragtoplayout.DragTopLayout;

/**
 * The stock-warning lists' drag-top layout: the top panel the user drags open or closed over the
 * list, as chenupt's DragTopLayout.
 */
public class FcDragTopLayout extends DragTopLayout {

    public FcDragTopLayout(Context context) {
        super(context);
    }

    public FcDragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcDragTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
