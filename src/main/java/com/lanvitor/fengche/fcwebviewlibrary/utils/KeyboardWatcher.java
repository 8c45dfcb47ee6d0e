package com.lanvitor.fengche.fcwebviewlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens (with its height in px) and closes, from the height the
 * activity's window content loses to it.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    /** Less than this share of the screen is taken as no keyboard (e.g. a navigation bar). */
    private static final float MIN_KEYBOARD_SHARE = 0.15f;

    private View mRootView;
    private OnKeyboardToggleListener mListener;
    private boolean mShown;

    public KeyboardWatcher(Activity activity) {
        mRootView = activity.findViewById(android.R.id.content);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        boolean shown = keyboardHeight > screenHeight * MIN_KEYBOARD_SHARE;
        if (mListener == null || shown == mShown && !shown) {
            mShown = shown;
            return;
        }
        mShown = shown;
        if (shown) {
            mListener.onKeyboardShown(keyboardHeight);
        } else {
            mListener.onKeyboardClosed();
        }
    }

    /** Stops watching; call when the activity goes away. */
    public void destroy() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mRootView = null;
        }
        mListener = null;
    }
}
