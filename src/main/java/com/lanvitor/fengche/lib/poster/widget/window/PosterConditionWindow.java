/*
 * A full-screen, focusable popup that inflates the given layout as its content and closes itself
 * when a blank part of that content is tapped or back is pressed while it shows.
 */
package com.lanvitor.fengche.lib.poster.widget.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.fengche.lib.poster.R;

public class PosterConditionWindow extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {

    private View contentView;

    public PosterConditionWindow(Context context, int view) {
        contentView = LayoutInflater.from(context).inflate(view, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x90000000));
        setAnimationStyle(R.style.PopupAnimation);

        contentView.setOnTouchListener(this);
        contentView.setOnKeyListener(this);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
    }

    public void setHeightWrapContent() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Dismisses on finger lift rather than on press, so a whole tap completes; returning true
        // consumes every touch on the root, while touches a child view handles itself never reach
        // this listener.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only back while showing is consumed; other keys return false so they continue to the
        // usual handling.
        if (i == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

}
