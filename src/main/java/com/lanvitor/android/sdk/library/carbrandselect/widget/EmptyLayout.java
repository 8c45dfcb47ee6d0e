/*
 * Overlay view that shows one state at a time: loading, network error, two kinds of empty data, a
 * custom empty screen, or hidden. setErrorType sets the image, text and clickability for a state
 * code, and the show and hide methods call it, while showCustomEmpty sets the views directly. A
 * tap is handled only while clickEnable is true: it switches to loading, which turns clicks off,
 * then forwards the tap to the listener set by setOnLayoutClickListener so the owner can retry.
 */
package com.lanvitor.android.sdk.library.carbrandselect.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.carbrandselect.R;
import com.lanvitor.android.sdk.library.carbrandselect.util.DeviceUtil;
import com.lanvitor.android.zeus.Zeus;

/**
 * A layout that shows loading, error and empty states with an image and a text.
 */
public class EmptyLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * State codes for setErrorType; mErrorType starts at 0, meaning no state has been set yet.
     */
    private final static int HIDE_LAYOUT = 1;
    private final static int NETWORK_ERROR = 2;
    private final static int NETWORK_LOADING = 3;
    private final static int NODATA_INPUT_ENABLE_CLICK = 4;
    private final static int NODATA_CAR_ENABLE_CLICK = 5;

    private int mErrorType = 0;
    public ImageView img;
    public TextView tv;
    private View.OnClickListener listener;

    /**
     * Custom text for the two empty states; it is read only when setErrorType handles codes 4 or
     * 5, and ignored if null or empty.
     */
    public String mEmptyStr;

    /**
     * Gates onClick; every branch that sets it also passes it to setClickable, while HIDE_LAYOUT
     * leaves it as it was.
     */
    public boolean clickEnable = false;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this as parent so the root gets RelativeLayout layout params, but attached
        // explicitly by addView at the end.
        View container = inflater.inflate(R.layout.carbrand_select_widget_error_layout, this, false);
        img = (ImageView) container.findViewById(R.id.img_error_layout);
        tv = (TextView) container.findViewById(R.id.tv_error_layout);
        setOnClickListener(Zeus.newEventDelegate(this));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.color.base_fc_c11);
        addView(container);
    }

    @Override
    public void onClick(View v) {
        if (clickEnable) {
            // Loading comes first so clickEnable is false before the listener runs; further taps
            // are ignored until a later state enables them again.
            setErrorType(NETWORK_LOADING);
            if (null != listener)
                listener.onClick(v);
        }
    }

    /**
     * Any code is stored and makes the layout visible, and a code outside 1 to 5 changes nothing
     * else; HIDE_LAYOUT first sets VISIBLE, then GONE.
     */
    public void setErrorType(int errorType) {
        this.mErrorType = errorType;
        setVisibility(View.VISIBLE);
        switch (errorType) {
            case NETWORK_LOADING:
                img.setVisibility(View.GONE);
                tv.setText(R.string.carbrand_select_error_view_loading);
                clickEnable = false;
                setClickable(clickEnable);
                break;
            case NETWORK_ERROR:
                // Both branches offer a retry; DeviceUtil.hasInternet only picks whether the
                // message and image point to a failed load or to missing connectivity.
                if (DeviceUtil.hasInternet(getContext())) {
                    tv.setText(R.string.carbrand_select_error_view_load_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.carbrand_select_pagefailed_bg);
                } else {
                    tv.setText(R.string.carbrand_select_error_view_network_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.carbrand_select_page_icon_network);
                }
                img.setVisibility(View.VISIBLE);
                clickEnable = true;
                setClickable(clickEnable);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            case NODATA_INPUT_ENABLE_CLICK:
                img.setBackgroundResource(R.drawable.carbrand_select_page_empty_input);
                img.setVisibility(View.VISIBLE);
                // A custom text from showEmpty or showCarEmpty is cleared by the no-argument
                // versions, which show the default text.
                if(TextUtils.isEmpty(mEmptyStr)){
                    tv.setText(R.string.carbrand_select_error_view_no_data_input);
                }else{
                    tv.setText(mEmptyStr);
                }
                clickEnable = true;
                setClickable(clickEnable);
                break;
            case NODATA_CAR_ENABLE_CLICK:
                img.setBackgroundResource(R.drawable.carbrand_select_page_empty_car);
                img.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(mEmptyStr)){
                    tv.setText(R.string.carbrand_select_error_view_no_data_car);
                }else{
                    tv.setText(mEmptyStr);
                }
                clickEnable = true;
                setClickable(clickEnable);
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
        mEmptyStr = null;
        setErrorType(NODATA_INPUT_ENABLE_CLICK);
    }

    public void showEmpty(String emptyStr) {
        mEmptyStr = emptyStr;
        setErrorType(NODATA_INPUT_ENABLE_CLICK);
    }

    public void showCarEmpty() {
        mEmptyStr = null;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

    public void showCarEmpty(String emptyStr) {
        mEmptyStr = emptyStr;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

    public void hide() {
        setErrorType(HIDE_LAYOUT);
    }

    /**
     * Sets the views without going through setErrorType, so mErrorType and getCurErrorType keep
     * the previous code. Null or empty str falls back to the click-to-refresh text, and a null
     * literal argument resolves to this String overload as the more specific type.
     */
    public void showCustomEmpty(String str, int drawable) {
        setVisibility(View.VISIBLE);
        img.setBackgroundResource(drawable);
        img.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(str)){
            tv.setText(str);
        }else{
            tv.setText(R.string.carbrand_select_error_view_click_to_refresh);
        }
        clickEnable = true;
        setClickable(clickEnable);
    }

    /**
     * Same behaviour for styled text such as a Spanned.
     */
    public void showCustomEmpty(CharSequence str, int drawable) {
        setVisibility(View.VISIBLE);
        img.setBackgroundResource(drawable);
        img.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(str)){
            tv.setText(str);
        }else{
            tv.setText(R.string.carbrand_select_error_view_click_to_refresh);
        }
        clickEnable = true;
        setClickable(clickEnable);
    }

    public int getCurErrorType(){
        return this.mErrorType;
    }
}
