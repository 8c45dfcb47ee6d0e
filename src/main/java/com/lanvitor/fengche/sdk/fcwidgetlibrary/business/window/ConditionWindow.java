/*
 * Presents an inflated or given view as a full-screen, focusable popup over a translucent
 * backdrop. The window also listens to its content view: a touch that no child consumes dismisses
 * it when the finger lifts, and the back key dismisses it while it is showing. On API 24 and up,
 * showAsDropDown sizes the popup to fill the space below the anchor.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class ConditionWindow extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {

    public ConditionWindow(Context context, int layoutResID) {
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        initView(view);
    }

    public ConditionWindow(View view) {
        initView(view);
    }

    private void initView(View view) {
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x90000000));
        setAnimationStyle(R.style.PopupAnimation);
        // The content view handles keys itself, so it must be focusable in touch mode to receive
        // the back key.
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if(anchor == null){
            return;
        }
        if(Build.VERSION.SDK_INT >= 24){
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Height is the decor view height minus the anchor's top and its height, which leaves
            // the space below the anchor; for example 1920 - 300 - 120 = 1500. The anchor's
            // context must be an Activity for this cast.
            setHeight(((Activity)anchor.getContext()).getWindow().getDecorView().getHeight() - location[1] - anchor.getHeight());
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            super.showAsDropDown(anchor,0,0,Gravity.NO_GRAVITY);
        }else{
            super.showAsDropDown(anchor);
        }
    }

    public void setHeightWrapContent() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Removes the dismiss-on-touch handler so touches on content such as a scrolling list no
     * longer close the window; the back key still closes it.
     */
    public void isRecyclerViewContent() {
        View view = getContentView();
        if(view != null){
            view.setOnTouchListener(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Reached only for touches that no child consumed. Returning true claims the gesture, so
        // its ACTION_UP also arrives here.
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false so the content can still handle them.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }
}
