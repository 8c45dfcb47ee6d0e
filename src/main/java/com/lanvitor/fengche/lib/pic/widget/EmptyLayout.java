/*
 * A full-size overlay that shows a loading, error or empty state with an image and a message, or
 * hides itself. setErrorType is the single switch that every state method except showCustomEmpty
 * goes through: it records the state, makes the view visible and sets the image, text and
 * clickability. In the error and empty states a tap switches to loading and then calls the
 * listener given to setOnLayoutClickListener, so the caller can start a reload.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.DeviceUtils;

public class EmptyLayout extends RelativeLayout implements View.OnClickListener {
	private static final int HIDE_LAYOUT = 1;
	private static final int NETWORK_ERROR = 2;
	private static final int NETWORK_LOADING = 3;
	private static final int NODATA_INPUT_ENABLE_CLICK = 4;
	private static final int NODATA_CAR_ENABLE_CLICK = 5;
	/**
	 * Custom empty message; showEmpty and showCarEmpty set it or reset it to null before switching
	 * state.
	 */
	public String mEmptyStr;
	private int mErrorType = 0;
	public ImageView img;
	public TextView tv;
	private View.OnClickListener listener;
	/**
	 * Whether a tap triggers a reload; every state that changes it also passes it to setClickable.
	 */
	public boolean clickEnable = false;

	public EmptyLayout(Context context) {
		super(context);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.piclib_widget_error_layout, this, false);
		img = (ImageView) view.findViewById(R.id.img_error_layout);
		tv = (TextView) view.findViewById(R.id.tv_error_layout);
		setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
		setGravity(Gravity.CENTER);
		setBackgroundResource(R.color.stylelib_White);
		addView(view);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	public void onClick(View v) {
		if (clickEnable) {
			// 点击重新加载
			setErrorType(NETWORK_LOADING);
			if (listener != null) {
				listener.onClick(v);
			}
		}
	}

	/**
	 * A value outside the five constants, such as 0, still stores the type and shows the view but
	 * changes nothing else. HIDE_LAYOUT first makes the view visible and then sets it to gone.
	 */
	public void setErrorType(int errorType) {
		this.mErrorType = errorType;
		setVisibility(View.VISIBLE);
		switch (errorType) {
		case NETWORK_LOADING:
			img.setVisibility(View.GONE);
			tv.setText(R.string.error_view_loading);
			clickEnable = false;
			setClickable(clickEnable);
			break;
		case NETWORK_ERROR:
			// Chooses between two message and icon pairs based on the result of
			// DeviceUtils.hasInternet.
			if (DeviceUtils.hasInternet(getContext())) {
				tv.setText(R.string.error_view_load_error_click_to_refresh);
				img.setBackgroundResource(R.drawable.piclib_pagefailed_bg);
			} else {
				tv.setText(R.string.error_view_network_error_click_to_refresh);
				img.setBackgroundResource(R.drawable.piclib_page_icon_network);
			}
			img.setVisibility(View.VISIBLE);
			clickEnable = true;
			setClickable(clickEnable);
			break;
		case NODATA_INPUT_ENABLE_CLICK:
			img.setBackgroundResource(R.drawable.piclib_page_empty_input);
			img.setVisibility(View.VISIBLE);
			// A null or empty custom message falls back to the default string.
			if (TextUtils.isEmpty(mEmptyStr)) {
				tv.setText(R.string.error_view_no_data_input);
			} else {
				tv.setText(mEmptyStr);
			}
			clickEnable = true;
			setClickable(clickEnable);
			break;
        case NODATA_CAR_ENABLE_CLICK:
            img.setBackgroundResource(R.drawable.piclib_page_empty_car);
            img.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mEmptyStr)) {
                tv.setText(R.string.error_view_no_data_car);
            } else {
                tv.setText(mEmptyStr);
            }
            clickEnable = true;
            setClickable(clickEnable);
            break;
		case HIDE_LAYOUT:
			setVisibility(View.GONE);
			break;
		}
	}

	public void setOnLayoutClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void showLoading() {
		setErrorType(NETWORK_LOADING);
	}

	public void showError() {
		setErrorType(NETWORK_ERROR);
	}

	public void showEmpty() {
		// Clearing mEmptyStr stops a message from an earlier showEmpty(String) from carrying over.
		mEmptyStr = null;
		setErrorType(NODATA_INPUT_ENABLE_CLICK);
	}

	public void showEmpty(String msg) {
		mEmptyStr = msg;
		setErrorType(NODATA_INPUT_ENABLE_CLICK);
	}

    public void showCarEmpty() {
        mEmptyStr = null;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

    public void showCarEmpty(String msg) {
        mEmptyStr = msg;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

	public void hide() {
		setErrorType(HIDE_LAYOUT);
	}

	/**
	 * Bypasses setErrorType, so getCurErrorType keeps returning the previous state. A null or
	 * empty tip falls back to the click-to-refresh string.
	 */
	public void showCustomEmpty(String tips, int bgRes) {
		setVisibility(View.VISIBLE);
		img.setBackgroundResource(bgRes);
		img.setVisibility(View.VISIBLE);
		if(!TextUtils.isEmpty(tips)){
			tv.setText(tips);
		}else {
			tv.setText(R.string.error_view_click_to_refresh);
		}
		clickEnable = true;
		setClickable(clickEnable);
	}

	/**
	 * Behaves the same as the String overload. A String argument picks that overload, and other
	 * CharSequence values, such as styled text, come here.
	 */
	public void showCustomEmpty(CharSequence tips, int bgRes) {
		setVisibility(View.VISIBLE);
		img.setBackgroundResource(bgRes);
		img.setVisibility(View.VISIBLE);
		if(!TextUtils.isEmpty(tips)){
			tv.setText(tips);
		}else {
			tv.setText(R.string.error_view_click_to_refresh);
		}
		clickEnable = true;
		setClickable(clickEnable);
	}

	public int getCurErrorType() {
		return mErrorType;
	}
}
