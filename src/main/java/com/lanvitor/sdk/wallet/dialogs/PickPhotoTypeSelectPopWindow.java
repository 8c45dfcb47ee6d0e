/*
 * Shows a bottom sheet offering to take a photo, pick a photo or cancel, and routes the choice to
 * listeners set by the caller. show() anchors the sheet at the bottom of the parent and slides the
 * top panel up. Choosing take or pick turns off the cancel callback before dismissing, then calls
 * the chosen listener. Touches above the panel, the cancel button and other dismissals all go
 * through dismiss(), which calls the cancel listener after closing unless a choice was made.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;

public class PickPhotoTypeSelectPopWindow extends PopupWindow implements View.OnClickListener {
	private View contentView;
	private View cancelView;
	private View takePhotoView;
	private View pickPhotoView;
	private View topView;

	private View.OnClickListener takePhotoListener;
	private View.OnClickListener pickPhotoListener;
	private View.OnClickListener cancelListener;

	/**
	 * Cleared by a take or pick choice so that dismiss() skips the cancel listener. show() sets it
	 * back for the next showing.
	 */
	private boolean shouldCallCancel = true;
	
	public PickPhotoTypeSelectPopWindow(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.view_pick_photo_type_select,
				null);
		cancelView = contentView.findViewById(R.id.tv_cancel);
		takePhotoView = contentView.findViewById(R.id.tv_take_photo);
		pickPhotoView = contentView.findViewById(R.id.tv_pick_photo);
		topView = contentView.findViewById(R.id.ll_window_top);
		cancelView.setOnClickListener(this);
		takePhotoView.setOnClickListener(this);
		pickPhotoView.setOnClickListener(this);
		setContentView(contentView);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0x80000000));
		// Consumes every touch on the content. A release above the top panel's top edge counts as
		// pressing cancel, so it is also subject to the double-click check.
		contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int top = topView.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < top) {
						onClick(cancelView);
					}
				}
				return true;
			}
		});
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (shouldCallCancel && cancelListener != null)
			cancelListener.onClick(cancelView);
	}

	public void show(View parent) {
		showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// Starts the panel one full height of itself below its place and moves it to zero offset
		// over 200 ms.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(200);
		topView.startAnimation(animation);
		shouldCallCancel = true;
	}

	@Override
	public void onClick(View v) {
		if(CommonUtils.isFastDoubleClick(v)){
			return ;
		}
		int id = v.getId();
		if (id == R.id.tv_take_photo) {
			shouldCallCancel = false;
			dismiss();
			if (takePhotoListener != null)
				takePhotoListener.onClick(v);
		} else if (id == R.id.tv_pick_photo) {
			shouldCallCancel = false;
			dismiss();
			if (pickPhotoListener != null)
				pickPhotoListener.onClick(v);
		} else if (id == R.id.tv_cancel) {
			dismiss();
		}
	}

	public void setOnTakePhotoSelectedListener(View.OnClickListener listener) {
		takePhotoListener = listener;
	}

	public void setOnPickPhotoSelectedListener(View.OnClickListener listener) {
		pickPhotoListener = listener;
	}

	public void setOnCancelListener(View.OnClickListener listener) {
		cancelListener = listener;
	}

}
