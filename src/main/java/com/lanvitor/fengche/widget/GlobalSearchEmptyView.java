/*
 * Placeholder shown over a search result area. It inflates its own layout, binds an image and a
 * text view with ButterKnife, and switches them between loading, network-error and per-category
 * no-result states. The show methods make it visible and record which state is shown. The touch
 * listener consumes every touch and forwards a release to the error listener only in the error
 * state. Bindings are released on detach and bound again on reattach.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

/**
 * 功能描述：各个模块全局搜索没有搜到结果页
 */
public class GlobalSearchEmptyView extends FrameLayout implements View.OnTouchListener {
    private Unbinder unbinder;
    private OnErrorClickListener mErrorClickListener;

    //各个模块的错误页
    @BindView(R.id.iv_type_empty)
    ImageView ivTypeEmpty;
    @BindView(R.id.tv_search_record)
    TextView tvSearchRecord;

    /**
     * Last state passed to showEmptyByType; onTouch checks it so that only the error state
     * forwards taps.
     */
    private int mCurrentViewType;

    /**
     * Compile-time constants, so showEmptyByType can use them as case labels; each value must
     * differ from the others.
     */
    private final int mCar_Empty_Type = 0;//车源
    private final int mCustomer_Empty_Type = 1;//客户
    private final int mOrder_Empty_Type = 2;//订单
    private final int mArticle_Empty_Type = 3;//文章
    private final int mLoading_Type = 4;//正在加载
    private final int mError_Type = 5;//网络出错

    /**
     * Read when a no-result state is shown, so it has to be set before the show methods are
     * called; it starts empty.
     */
    private String mGlobalSearchKeyWords = "";//用户输入的关键字
    /**
     * The first %s is the keyword and the second the category name; for example, keyword "abc"
     * with customers gives 没有找到关于abc的客户.
     */
    private final String mEmptyFormat = "没有找到关于%s的%s";//空页面格式


    public void setGlobalSearchKeyWords(String globalSearchKeyWords) {
        mGlobalSearchKeyWords = globalSearchKeyWords;
    }

    public GlobalSearchEmptyView(Context context, AttributeSet attrs) {
        // Both constructors take attributes, so this view is built with an AttributeSet, as when
        // inflated from XML.
        this(context, attrs, 0);
    }

    public GlobalSearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewState(context);
    }

    private void initViewState(Context context) {
        View rootView = inflate(context, R.layout.custom_global_search_empty_view, this);
        // Binds the two fields into the inflated children; the unbinder is kept so that detach can
        // release them.
        unbinder = ButterKnife.bind(this, rootView);
        setOnTouchListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds after a detach has cleared the fields; the null check avoids binding twice on
        // the first attach.
        if (unbinder == null) unbinder = ButterKnife.bind(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bindings are cleared on detach and restored when the view is attached again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hideEmptyView() {
        // Hides only a VISIBLE view; an INVISIBLE one stays INVISIBLE.
        if (getVisibility() == VISIBLE) this.setVisibility(GONE);
    }

    public void showLoading() {
        // Loading passes its message as the text, which is shown as it is rather than through the
        // format.
        showEmptyByType(mLoading_Type, "正在加载...");
    }

    public void showError() {
        // No text is needed, because the error branch picks its own image and string.
        showEmptyByType(mError_Type, null);
    }

    public void showCarEmpty() {
        showEmptyByType(mCar_Empty_Type, mGlobalSearchKeyWords);
    }

    public void showCustomerEmpty() {
        showEmptyByType(mCustomer_Empty_Type, mGlobalSearchKeyWords);
    }

    public void showOrderEmpty() {
        showEmptyByType(mOrder_Empty_Type, mGlobalSearchKeyWords);
    }

    public void showArticleEmpty() {
        showEmptyByType(mArticle_Empty_Type, mGlobalSearchKeyWords);
    }

    /**
     * Must run while the view is attached, since the bound views are null after a detach.
     */
    private void showEmptyByType(int viewType, String searchKeyWords) {
        mCurrentViewType = viewType;
        this.setVisibility(VISIBLE);
        switch (viewType) {
            case mCar_Empty_Type:
                ivTypeEmpty.setImageResource(R.drawable.global_search_empty_car);
                tvSearchRecord.setText(String.format(mEmptyFormat, searchKeyWords, "车源"));
                break;
            case mCustomer_Empty_Type:
                ivTypeEmpty.setImageResource(R.drawable.global_search_customer_empty);
                tvSearchRecord.setText(String.format(mEmptyFormat, searchKeyWords, "客户"));
                break;
            case mOrder_Empty_Type:
                ivTypeEmpty.setImageResource(R.drawable.global_search_empty_data);
                tvSearchRecord.setText(String.format(mEmptyFormat, searchKeyWords, "订单"));
                break;
            case mArticle_Empty_Type:
                ivTypeEmpty.setImageResource(R.drawable.global_search_empty_data);
                tvSearchRecord.setText(String.format(mEmptyFormat, searchKeyWords, "文章"));
                break;
            case mLoading_Type:
                ivTypeEmpty.setImageResource(R.drawable.fcprompt_loading_drawable_white);
                tvSearchRecord.setText(searchKeyWords);
                break;
            case mError_Type:
                // Chooses the message by connectivity at the moment it is shown: with a connection
                // it shows the load-failure page, without one the network-missing page.
                if (DeviceUtils.hasInternet(getContext())) {
                    ivTypeEmpty.setImageResource(R.drawable.baselib_pagefailed_bg);
                    tvSearchRecord.setText(R.string.baselib_error_view_load_error_click_to_refresh);
                } else {
                    ivTypeEmpty.setImageResource(R.drawable.baselib_page_icon_network);
                    tvSearchRecord.setText(R.string.baselib_error_view_network_error_click_to_refresh);
                }
                break;
            default:
                break;
        }
    }

    public void setErrorClickListener(OnErrorClickListener clickListener) {
        mErrorClickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP counts as a click, and only in the error state with a listener set.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (mErrorClickListener != null && mError_Type == mCurrentViewType)
                    mErrorClickListener.onErrorClick();
                break;
            default:
                break;
        }
        // Returns true for every event, including ACTION_DOWN, so this view consumes them all and
        // receives the later ACTION_UP.
        return true;
    }

    public interface OnErrorClickListener {
        void onErrorClick();
    }

}
