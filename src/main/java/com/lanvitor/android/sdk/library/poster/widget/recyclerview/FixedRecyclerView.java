/*
 * A RecyclerView that runs its detach-from-window teardown only while it still reports being
 * attached, and prints rather than rethrows any exception from that teardown.
 */
package com.lanvitor.android.sdk.library.poster.widget.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * onDetachedFromWindow 时只在仍处于 attached 状态下交给 RecyclerView 处理, 并吞掉其中抛出的异常.
 */
public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // When the view is already detached, super is skipped, so a repeated detach does
            // nothing; an exception from the superclass teardown only has its stack trace printed.
            if (isAttachedToWindow()) {
                super.onDetachedFromWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
