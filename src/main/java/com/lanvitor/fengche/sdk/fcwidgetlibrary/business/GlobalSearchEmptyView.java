/*
 * Shows a placeholder for global search, with an icon and a message for empty results, loading or
 * error. Each public show method calls showState, which records the current type, makes the view
 * visible and fills the icon and text. Empty-result messages use the keywords stored by
 * setGlobalSearchKeyWords, which must be called before the show method. The view consumes every
 * touch, and on release calls the error listener only while the error state is shown.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.util.DeviceUtils;

public class GlobalSearchEmptyView extends FrameLayout implements View.OnTouchListener {
    /**
     * Filled by ButterKnife.bind in initView, using R2 ids.
     */
    @BindView(R2.id.iv_type_empty)
    ImageView ivTypeEmpty;
    @BindView(R2.id.tv_search_record)
    TextView tvSearchRecord;
    /**
     * These are constant variables, so showState can use them as switch case labels.
     */
    private final int carEmptyType = 0;
    private final int customerEmptyType = 1;
    private final int orderEmptyType = 2;
    private final int articleEmptyType = 3;
    private final int loadingEmptyType = 4;
    private final int errorEmptyType = 5;
    /**
     * Starts at 0, which equals carEmptyType, so onTouch treats the view as not in the error state
     * until showError() is called.
     */
    private int emptyType;
    private String keyWords = "";
    /**
     * The first %s takes the search keyword and the second takes the category. For example,
     * keyword 宝马 with showCarEmpty() gives 没有找到关于宝马的车源.
     */
    private final String emptyHintFormat = "没有找到关于%s的%s";
    private OnErrorClickListener errorClickListener;

    public void setErrorClickListener(OnErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    /**
     * The value is read only when a show method runs, so changing it later does not update text
     * already shown.
     */
    public void setGlobalSearchKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * There is no constructor that takes only a Context.
     */
    public GlobalSearchEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalSearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.fcwidget_custom_global_search_empty_view, this);
        ButterKnife.bind(this, view);
        // The view listens to its own touches, and onTouch returns true, so touches do not reach
        // views beneath it.
        setOnTouchListener(this);
    }

    /**
     * Only hides the view; emptyType keeps the last state shown.
     */
    public void hideEmptyView() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void showLoading() {
        showState(loadingEmptyType, "正在加载...");
    }

    public void showError() {
        // The error branch never reads searchKey, so null is passed.
        showState(errorEmptyType, null);
    }

    public void showCarEmpty() {
        showState(carEmptyType, keyWords);
    }

    public void showCustomerEmpty() {
        showState(customerEmptyType, keyWords);
    }

    public void showOrderEmpty() {
        showState(orderEmptyType, keyWords);
    }

    public void showArticleEmpty() {
        showState(articleEmptyType, keyWords);
    }

    /**
     * The cast requires iv_type_empty's parent in the layout to be a LinearLayout. The margin
     * applies to the icon in every state, and no layout is requested here.
     */
    public void setCarEmptyMarginTop(int marginTop) {
        LinearLayout.LayoutParams ivTypeEmptyLp = (LinearLayout.LayoutParams) ivTypeEmpty.getLayoutParams();
        ivTypeEmptyLp.topMargin = marginTop;
    }

    private void showState(int state, String searchKey) {
        emptyType = state;
        setVisibility(VISIBLE);

        switch (state) {
            case carEmptyType:
                ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_car_empty);
                tvSearchRecord.setText(String.format(emptyHintFormat, searchKey, "车源"));
                break;
            case customerEmptyType:
                ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_customer_empty);
                tvSearchRecord.setText(String.format(emptyHintFormat, searchKey, "客户"));
                break;
            case orderEmptyType:
                ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_order_empty);
                tvSearchRecord.setText(String.format(emptyHintFormat, searchKey, "订单"));
                break;
            case articleEmptyType:
                ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_article_empty);
                tvSearchRecord.setText(String.format(emptyHintFormat, searchKey, "文章"));
                break;
            case loadingEmptyType:
                ivTypeEmpty.setImageResource(R.drawable.fcprompt_loading_drawable_white);
                // In the loading state, searchKey holds the loading message and is shown as it is.
                tvSearchRecord.setText(searchKey);
                break;
            case errorEmptyType:
                // Both branches set the same icon. Only the message differs, depending on what
                // DeviceUtils.hasInternet returns.
                if (DeviceUtils.hasInternet(getContext())) {
                    ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_no_network);
                    tvSearchRecord.setText(com.lanvitor.fengche.lib.base.R.string.baselib_error_view_load_error_click_to_refresh);
                } else {
                    ivTypeEmpty.setImageResource(R.drawable.fcwidget_global_search_no_network);
                    tvSearchRecord.setText(com.lanvitor.fengche.lib.base.R.string.baselib_error_view_network_error_click_to_refresh);
                }
                break;
            // None of the public show methods reaches this branch.
            default:
                break;
        }
    }

    public interface OnErrorClickListener {
        void onErrorClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on release, and only when a listener is set and the error state is the one
        // shown.
        if (event.getAction() == MotionEvent.ACTION_UP){
            if (errorClickListener != null && errorEmptyType == emptyType){
                errorClickListener.onErrorClick();
            }
        }
        // Consumes every event in every state, including loading and empty results.
        return true;
    }
}
