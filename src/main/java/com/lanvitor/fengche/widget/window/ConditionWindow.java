/*
 * Full-screen popup that inflates a layout chosen by the caller, dims the screen behind it, and
 * closes when a touch ends or the back key is pressed. On API 24 and later, showAsDropDown sizes
 * the popup to fill only the space below the anchor instead of the whole screen.
 */
package com.lanvitor.fengche.widget.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.fengche.R;

public class ConditionWindow extends PopupWindow implements View.OnKeyListener,View.OnTouchListener {

	private View mPopView;

	public ConditionWindow(Context context, int layoutID){
		mPopView = LayoutInflater.from(context).inflate(layoutID, null);
		setContentView(mPopView);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x90000000));
		setAnimationStyle(R.style.PopupAnimation);

		// The content view handles its own touches and keys; making it focusable in touch mode
		// lets it receive the back key.
		mPopView.setOnTouchListener(this);
		mPopView.setOnKeyListener(this);


		// 设置主页面可以获取焦点
		mPopView.setFocusable(true);
		mPopView.setFocusableInTouchMode(true);
	}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public void showAsDropDown(View anchor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			int[] location = new int[2];
			anchor.getLocationInWindow(location);
			// Height is the decor view height minus the anchor's top in the window minus the
			// anchor's height. For example, a 1920 decor with the anchor at y 300 and 100 tall
			// gives 1520. The anchor's context must be an Activity, or the cast fails.
			setHeight(((Activity) anchor.getContext()).getWindow().getDecorView().getHeight() - location[1] - anchor.getHeight());
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			super.showAsDropDown(anchor, 0, 0, 0);
		} else {
			super.showAsDropDown(anchor);
		}
	}

	/**
	 * Only changes the stored height, so it affects the next show, and showAsDropDown on API 24+
	 * overrides it.
	 */
	public void setHeightWrapContent(){
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// Lifting a finger on the content dismisses the popup; returning true consumes every touch
		// the content view itself receives.
		if (action == MotionEvent.ACTION_UP) {
			dismiss();
		}
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Back dismisses only while the popup is showing and reports the key as handled; every
		// other key passes through.
		if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
			dismiss();
			return true;
		}
		return false;
	}

}
