/*
 * Full-width, focusable PopupWindow for condition filters that shows an inflated layout over a
 * colored background. Its content view listens for touches and keys: releasing a touch anywhere on
 * it dismisses the window, and so does Back while it is showing. On SDK 24 and above,
 * showAsDropDown sizes the window to the space below the anchor before showing it.
 */
package com.lanvitor.fengche.lib.price.widget;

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
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanvitor.fengche.price.R;

/**
 * 条件筛选弹窗
 */

public class PriceLibConditionWindow extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {

  private View mPopView;

  /**
   * pop is a layout resource id, inflated without a parent so the window's own width and height
   * settings apply.
   */
  public PriceLibConditionWindow(Context mContext, int pop) {
    LayoutInflater inflater = LayoutInflater.from(mContext);
    mPopView = inflater.inflate(pop, null);
    setContentView(mPopView);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    //设置弹出窗体可获取焦点
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(0x90000000));
    setAnimationStyle(R.style.PopupAnimation);
    mPopView.setOnTouchListener(this);
    mPopView.setOnKeyListener(this);
    // The content view must be focusable in touch mode to receive key events, which onKey needs to
    // catch Back.
    mPopView.setFocusable(true);
    mPopView.setFocusableInTouchMode(true);
  }

  public void setHeightWrapContent(){
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      dismiss();
    }
    // Returning true consumes every touch on the content, so its children receive none through
    // this view.
    return true;
  }

  @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && isShowing()) {
      dismiss();
      return true;
    }
    return false;
  }

  @Override public void showAsDropDown(View anchor) {
    if (Build.VERSION.SDK_INT >= 24) {
      int[] anchorLoc = new int[2];
      anchor.getLocationInWindow(anchorLoc);
      // The anchor's context must be an Activity, or this cast throws. Example: a decor height of
      // 1920, an anchor top of 300 and an anchor height of 100 give a window height of 1520,
      // filling the screen from the anchor's bottom edge down.
      int activityHeight = ((Activity) anchor.getContext()).getWindow().getDecorView().getHeight();
      int rootHeight = activityHeight - anchorLoc[1] - anchor.getHeight();
      setHeight(rootHeight);
      setWidth(WindowManager.LayoutParams.MATCH_PARENT);
      super.showAsDropDown(anchor, 0, 0, Gravity.NO_GRAVITY);
    } else {
      // Below SDK 24 the height stays at whatever was set before, which is MATCH_PARENT unless
      // setHeightWrapContent was called.
      super.showAsDropDown(anchor);
    }
  }
}
