package com.lanvitor.fengche.lib.base.widget;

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
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

/**
 * Full-size overlay of a page that shows its loading, error or empty state. In the error and empty
 * states it is clickable, and a click retries (setOnLayoutClickListener).
 */
public class EmptyLayout extends RelativeLayout implements View.OnClickListener {
    private static final int HIDE_LAYOUT = 1;
    private static final int NETWORK_ERROR = 2;
    private static final int NETWORK_LOADING = 3;
    private static final int NODATA_INPUT_ENABLE_CLICK = 4;
    private static final int NODATA_CAR_ENABLE_CLICK = 5;
    private String mEmptyStr;
    public ImageView img;
    private TextView tv;
    private View.OnClickListener listener;
    private boolean clickEnable = false;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baselib_widget_error_layout, this, false);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        tv = (TextView) view.findViewById(R.id.tv_error_layout);
        setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        setGravity(Gravity.CENTER);
        setBackgroundResource(android.R.color.white);
        addView(view);
    }

    @Override
    public void onClick(View v) {
        // 点击重新加载: only in the clickable states; shows loading, then the listener reloads.
        if (clickEnable) {
            setErrorType(NETWORK_LOADING);
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    private void setErrorType(int errorType) {
        setVisibility(View.VISIBLE);
        switch (errorType) {
            case NETWORK_LOADING:
                img.setVisibility(View.GONE);
                tv.setText(R.string.baselib_error_view_loading);
                setClickEnable(false);
                break;
            case NETWORK_ERROR:
                // a load failure or no network, as the device's connectivity says
                if (DeviceUtils.hasInternet(getContext())) {
                    tv.setText(R.string.baselib_error_view_load_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.baselib_pagefailed_bg);
                } else {
                    tv.setText(R.string.baselib_error_view_network_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.baselib_page_icon_network);
                }
                img.setVisibility(View.VISIBLE);
                setClickEnable(true);
                break;
            case NODATA_INPUT_ENABLE_CLICK:
                showImageAndText(R.drawable.baselib_page_empty_input, mEmptyStr, R.string.baselib_error_view_no_data_input);
                break;
            case NODATA_CAR_ENABLE_CLICK:
                showImageAndText(R.drawable.baselib_page_empty_car, mEmptyStr, R.string.baselib_error_view_no_data_car);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
        }
    }

    private void showImageAndText(int imageRes, String text, int defaultText) {
        setVisibility(View.VISIBLE);
        img.setBackgroundResource(imageRes);
        img.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            tv.setText(defaultText);
        } else {
            tv.setText(text);
        }
        setClickEnable(true);
    }

    private void setClickEnable(boolean enable) {
        clickEnable = enable;
        setClickable(enable);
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

    /**
     * The user may not see this page.
     */
    public void showNoPermission() {
        showImageAndText(R.drawable.baselib_page_empty_input, null, R.string.baselib_error_view_no_permission);
    }

    /**
     * Nothing in the stock warning list.
     */
    public void showStockWarningEmpty(String msg) {
        showImageAndText(R.drawable.baselib_page_empty_car, msg, R.string.baselib_error_view_no_data_input);
    }

    /**
     * Nothing in the mass message lists.
     */
    public void showNoMassChange(String msg) {
        showImageAndText(R.drawable.baselib_page_empty_input, msg, R.string.baselib_error_view_no_data_input);
    }

    /**
     * No cars on the flip-car list.
     */
    public void showNoFlipCar(String msg) {
        showImageAndText(R.drawable.baselib_page_empty_car, msg, R.string.baselib_error_view_no_flip_car);
    }

    /**
     * Nothing to show, with the page's own picture and text.
     */
    public void showCustomEmpty(String msg, int imageRes) {
        showImageAndText(imageRes, msg, R.string.baselib_error_view_no_data_input);
    }

    public void hide() {
        setErrorType(HIDE_LAYOUT);
    }
}
