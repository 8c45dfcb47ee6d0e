/*
 * Placeholder shown over global search results that switches between a per-category "not found"
 * message, a loading state and an error state, each with its own image. The show methods make the
 * view visible and record the state. The keyword is read when a show*Empty method runs, so
 * setGlobalSearchKeyWords must be called first. The view consumes every touch and, only in the
 * error state, reports a tap to the registered listener.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

/**
 * 全局搜索缺省显示view
 */

public class GlobalSearchEmptyView extends FrameLayout implements View.OnTouchListener {

    /**
     * Constant state codes used as switch labels in showState and compared in onTouch.
     */
    private final int typeCar = 0;
    private final int typeCustomer = 1;
    private final int typeOrder = 2;
    private final int typeArticle = 3;
    private final int typeLoading = 4;
    private final int typeError = 5;

    private int currentState;

    private String searchKeyWords = "";
    /**
     * The first placeholder is the keyword and the second the category; keyword "abc" for orders
     * gives "没有找到关于abc的订单".
     */
    private final String emptyTextFormat = "没有找到关于%s的%s";

    @BindView(R.id.iv_type_empty)
    ImageView ivTypeEmpty;

    @BindView(R.id.tv_search_record)
    TextView tvSearchRecord;

    private OnErrorClickListener errorClickListener;

    public void setErrorClickListener(OnErrorClickListener listener){
        this.errorClickListener = listener;
    }

    public void setGlobalSearchKeyWords(String keyWords) {
        this.searchKeyWords = keyWords;
    }

    public GlobalSearchEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalSearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // inflate with this view as root returns this view, so ButterKnife binds the two fields
        // from the inflated layout.
        ButterKnife.bind(this, inflate(context, R.layout.orderlist_custom_global_search_empty_view, this));

        setOnTouchListener(this);
    }

    /**
     * Only hides the view; the recorded state is left as it is.
     */
    public void hideEmptyView() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        showState(typeLoading, "正在加载...");
    }

    public void showError() {
        // No text is passed because the error message comes from string resources.
        showState(typeError, null);
    }

    public void showCarEmpty() {
        showState(typeCar, searchKeyWords);
    }

    public void showCustomerEmpty() {
        showState(typeCustomer, searchKeyWords);
    }

    public void showOrderEmpty() {
        showState(typeOrder, searchKeyWords);
    }

    public void showArticleEmpty() {
        showState(typeArticle, searchKeyWords);
    }

    private void showState(int type,String keyWords) {
        // Stored before the switch so onTouch can tell whether the error state is showing.
        currentState = type;
        setVisibility(View.VISIBLE);
        switch (type) {
            case typeCar:
                ivTypeEmpty.setImageResource(R.drawable.ordermodule_global_search_car_empty);
                tvSearchRecord.setText(String.format(emptyTextFormat,keyWords,"车源"));
                break;
            case typeCustomer:
                ivTypeEmpty.setImageResource(R.drawable.ordermodule_global_search_customer_empty);
                tvSearchRecord.setText(String.format(emptyTextFormat,keyWords,"客户"));
                break;
            case typeOrder:
                ivTypeEmpty.setImageResource(R.drawable.ordermodule_global_search_order_empty);
                tvSearchRecord.setText(String.format(emptyTextFormat,keyWords,"订单"));
                break;
            case typeArticle:
                ivTypeEmpty.setImageResource(R.drawable.ordermodule_global_search_article_empty);
                tvSearchRecord.setText(String.format(emptyTextFormat,keyWords,"文章"));
                break;
            case typeLoading:
                ivTypeEmpty.setImageResource(R.drawable.fcprompt_loading_drawable_white);
                // In the loading state the passed text is shown as it is.
                tvSearchRecord.setText(keyWords);
                break;
            case typeError:
                // With a connection the load-failed image and message appear; otherwise the
                // network-error pair is shown.
                if (DeviceUtils.hasInternet(getContext())) {
                    ivTypeEmpty.setImageResource(R.drawable.baselib_pagefailed_bg);
                    tvSearchRecord.setText(com.lanvitor.fengche.lib.base.R.string.baselib_error_view_load_error_click_to_refresh);
                } else {
                    ivTypeEmpty.setImageResource(R.drawable.baselib_page_icon_network);
                    tvSearchRecord.setText(com.lanvitor.fengche.lib.base.R.string.baselib_error_view_network_error_click_to_refresh);
                }
                break;
        }
    }



    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the release of a touch counts as a tap, so one press fires the listener once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (errorClickListener != null && typeError == currentState) {
                errorClickListener.onErrorClick();
            }
        }
        // Returning true consumes ACTION_DOWN, which is needed to receive the later ACTION_UP, and
        // keeps touches from reaching the views underneath.
        return true;
    }

    public interface OnErrorClickListener{
        void onErrorClick();
    }
}
