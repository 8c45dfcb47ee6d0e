/*
 * Shows a full-area status overlay with one of five faces: hidden, loading text, a load or network
 * error, an empty-data face with an input or car image, or a custom image and text. setErrorType
 * is the central switch, and most show and hide methods call it after setting mEmptyStr where
 * needed. The layout listens to its own clicks, but a tap acts only while clickEnable is true,
 * which the error, empty and custom states set. A tap then switches to the loading state before it
 * calls the listener set through setOnLayoutClickListener.
 */
package com.lanvitor.android.sdk.library.poster.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.carbrandselect.util.DeviceUtil;
import com.lanvitor.android.zeus.Zeus;

/**
 * <p>
 * Error layout，used to show the loading.
 * <p>
 *
 */
public class EmptyLayout extends RelativeLayout implements View.OnClickListener{
    /**
     * State codes passed to setErrorType; the initial mErrorType of 0 matches none of them, so
     * getCurErrorType returns 0 until a state is first set.
     */
    private static final int HIDE_LAYOUT = 1;
    private static final int NETWORK_ERROR = 2;
    private static final int NETWORK_LOADING = 3;
    private static final int NODATA_INPUT_ENABLE_CLICK = 4;
    private static final int NODATA_CAR_ENABLE_CLICK = 5;

    public ImageView img;
    public TextView tv;
    /**
     * Custom tip read only by the two empty-data cases of setErrorType; an empty or null value
     * selects their default strings.
     */
    public String mEmptyStr;
    private int mErrorType = 0;
    /**
     * Gates onClick, and every state that changes it also passes the same value to setClickable.
     */
    public boolean clickEnable = false;

    private View.OnClickListener listener;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * The layout is inflated with attachToRoot false and then added explicitly with addView; img
     * and tv are looked up from it before anything can call setErrorType.
     */
    private void init() {

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.creative_poster_widget_error_layout, this, false);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        tv = (TextView) view.findViewById(R.id.tv_error_layout);
        this.setOnClickListener(Zeus.newEventDelegate(this));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.color.base_fc_c11);
        addView(view);
    }

    @Override
    public void onClick(View v) {
        // Switching to NETWORK_LOADING first sets clickEnable to false, so further taps are
        // ignored until an error or empty state is shown again.
        if (clickEnable) {
            setErrorType(NETWORK_LOADING);
            if (listener != null)
                listener.onClick(v);
        }
    }

    /**
     * Records the type and makes the layout visible before the switch, so HIDE_LAYOUT then hides
     * it again. An unknown type leaves the layout visible with its views unchanged, but it is
     * still stored in mErrorType.
     */
    public void setErrorType(int type) {

        mErrorType = type;
        setVisibility(VISIBLE);
        switch (type) {
            case HIDE_LAYOUT:
                setVisibility(GONE);
                break;
            case NETWORK_ERROR:
                // With a connection the failure is shown as a load error; without one it is shown
                // as a network error, each with its own text and image.
                if (DeviceUtil.hasInternet(getContext())) {
                    tv.setText(R.string.creative_poster_error_view_load_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.creative_poster_pagefailed_bg);
                } else {
                    tv.setText(R.string.creative_poster_error_view_network_error_click_to_refresh);
                    img.setBackgroundResource(R.drawable.creative_poster_page_icon_network);
                }
                img.setVisibility(VISIBLE);
                clickEnable = true;
                setClickable(clickEnable);
                break;
            case NETWORK_LOADING:
                // Loading shows the text only and turns clicks off.
                img.setVisibility(GONE);
                tv.setText(R.string.creative_poster_error_view_loading);
                clickEnable = false;
                setClickable(clickEnable);
                break;
            case NODATA_INPUT_ENABLE_CLICK:
                img.setBackgroundResource(R.drawable.creative_poster_page_empty_input);
                img.setVisibility(VISIBLE);
                // An empty or null mEmptyStr falls back to the default string; showEmpty() clears
                // a tip set by an earlier showEmpty(String).
                if (TextUtils.isEmpty(mEmptyStr)) {
                    tv.setText(R.string.creative_poster_error_view_no_data_input);
                } else {
                    tv.setText(mEmptyStr);
                }
                clickEnable = true;
                setClickable(clickEnable);
                break;
            case NODATA_CAR_ENABLE_CLICK:
                img.setBackgroundResource(R.drawable.creative_poster_page_empty_car);
                img.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(mEmptyStr)) {
                    tv.setText(R.string.creative_poster_error_view_no_data_car);
                } else {
                    tv.setText(mEmptyStr);
                }
                clickEnable = true;
                setClickable(clickEnable);
                break;
            default:
                break;
        }
    }

    public void setOnLayoutClickListener(View.OnClickListener listener){
        this.listener = listener;

    }

    /**
     * loading view
     */
    public void showLoading(){
        setErrorType(NETWORK_LOADING);
    }

    /**
     * loading error view.
     */
    public void showError(){
        setErrorType(NETWORK_ERROR);
    }

    public void showEmpty() {
        mEmptyStr = null;
        setErrorType(NODATA_INPUT_ENABLE_CLICK);
    }

    public void showEmpty(String tip) {
        mEmptyStr = tip;
        setErrorType(NODATA_INPUT_ENABLE_CLICK);
    }

    public void showCarEmpty() {
        mEmptyStr = null;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

    public void showCarEmpty(String tip) {
        mEmptyStr = tip;
        setErrorType(NODATA_CAR_ENABLE_CLICK);
    }

    public void hide() {
        setErrorType(HIDE_LAYOUT);
    }

    /**
     * Bypasses setErrorType, so mErrorType keeps the last value set there. Empty or null text
     * falls back to the click-to-refresh string.
     */
    public void showCustomEmpty(String customText, int imgRes) {
        setVisibility(VISIBLE);
        img.setBackgroundResource(imgRes);
        img.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(customText)) {
            tv.setText(customText);
        } else {
            tv.setText(R.string.creative_poster_error_view_click_to_refresh);
        }
        clickEnable = true;
        setClickable(clickEnable);
    }

    /**
     * Same steps as the String overload but takes a CharSequence, so styled text is kept; a plain
     * String argument picks the other overload.
     */
    public void showCustomEmpty(CharSequence customText, int img) {
        setVisibility(VISIBLE);
        this.img.setBackgroundResource(img);
        this.img.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(customText)) {
            tv.setText(customText);
        } else {
            tv.setText(R.string.creative_poster_error_view_click_to_refresh);
        }
        clickEnable = true;
        setClickable(clickEnable);
    }

    /**
     * Returns the last value passed to setErrorType, including hide(); the showCustomEmpty calls
     * do not change it.
     */
    public int getCurErrorType() {
        return mErrorType;
    }
}
