/*
 * Runs RecyclerView's detach handling only while isAttachedToWindow() reports true. Any Exception
 * thrown by that handling is caught, and its stack trace is printed instead of being rethrown. The
 * constructors only pass their arguments on.
 */
package com.lanvitor.android.sdk.library.poster.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Skips detaching when the view is not attached and swallows exceptions thrown while detaching.
 */

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * When the view is no longer attached, the parent's detach step is skipped entirely.
     */
    @Override
    protected void onDetachedFromWindow() {
        try {
            if (isAttachedToWindow()) {
                super.onDetachedFromWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
