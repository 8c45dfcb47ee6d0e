/*
 * Switches one placeholder panel between error, loading, no-data and custom-layout states. The
 * constructor inflates the panel's layout into this view and binds its image, text and button. A
 * nested Builder holds the images, strings and click listeners, and injectBuilderInfo hands it to
 * the view. Each show method then reads the builder and sets the visibility and content of the
 * three children. Taps on the image or the button go to the listener the builder holds for that
 * child.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.empty;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

public class FcEmptyView extends RelativeLayout {

    /**
     * Kept from init so addCustomLayout can inflate later layouts with the same context.
     */
    private LayoutInflater   inflater;
    /**
     * Null until injectBuilderInfo runs. Every show method and the click handler read it without a
     * null check, so it must be injected first.
     */
    private FcEmptyView.Builder builder;

    /**
     * Assigned by the generated binding during init, which fails if the layout lacks this id.
     */
    @BindView(R2.id.img_empty_layout)
    ImageView mIvEmpty;
    @BindView(R2.id.tv_empty_text)
    TextView  mTvEmptyText;
    @BindView(R2.id.tv_empty_button)
    TextView  mTvEmptyButton;

    public FcEmptyView(Context context) {
        this(context, null);
    }

    public FcEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so code and XML creation both inflate the layout
     * exactly once.
     */
    public FcEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //公用的初始化方法
    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself. ButterKnife therefore looks up
        // the ids among this view's new children. The returned Unbinder is not kept.
        ButterKnife.bind(inflater.inflate(R.layout.fcwidget_layout_fc_empty_vg, this, true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Only the reference is stored. Later changes to the builder show up on the next show call,
     * because every show method reads it at call time.
     */
    public void injectBuilderInfo(FcEmptyView.Builder builder) {
        this.builder = builder;
    }

    public void hideView() {
        // GONE frees the panel's layout space, unlike INVISIBLE.
        setVisibility(GONE);
    }

    //显示错误提示
    public void showError() {
        setVisibility(VISIBLE);
        mIvEmpty.setVisibility(VISIBLE);
        mIvEmpty.setImageResource(builder.getErrorImgRes());
        // INVISIBLE rather than GONE, so the text still takes up its space in the layout.
        mTvEmptyText.setVisibility(INVISIBLE);
        mTvEmptyButton.setVisibility(VISIBLE);
    }

    //显示加载提示
    public void showLoading() {
        setVisibility(VISIBLE);
        mIvEmpty.setVisibility(VISIBLE);
        // getInstance leaves loadingImgRes at 0, so a loading image is only set if
        // setLoadingImgRes was called.
        mIvEmpty.setImageResource(builder.getLoadingImgRes());
        mTvEmptyText.setVisibility(VISIBLE);
        mTvEmptyText.setText(builder.getEmptyLoadingString());
        mTvEmptyButton.setVisibility(INVISIBLE);
    }

    //显示暂无数据提示
    public void showEmpty() {
        setVisibility(VISIBLE);
        mIvEmpty.setVisibility(VISIBLE);
        mIvEmpty.setImageResource(builder.getEmptyViewImgRes());
        // An unset final string, null or "", hides the text. For example, setEmptyFinalString("no
        // data") shows it.
        if (builder.hasEmptyFinalInfo()) {
            mTvEmptyText.setText(builder.getEmptyFinalString());
            mTvEmptyText.setVisibility(VISIBLE);
        } else {
            mTvEmptyText.setVisibility(INVISIBLE);
        }
        if (builder.hasEmptyButtonInfo()) {
            mTvEmptyButton.setText(builder.getEmptyButtonString());
            // The background comes from the builder, and getInstance supplies a default resource
            // for it.
            mTvEmptyButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), builder.getButtonBgImgRes()));
            mTvEmptyButton.setVisibility(VISIBLE);
        } else {
            mTvEmptyButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Leaves the bound image, text and button in whatever state they were in before.
     */
    public void showCustomerEmpty() {
        setVisibility(VISIBLE);
        addCustomLayout(builder.getCustomerLayoutRes());
    }

    /**
     * Both ids route here, and the handler branches on the clicked view's id.
     */
    @OnClick({R2.id.img_empty_layout, R2.id.tv_empty_button})
    public void onViewClickAction(View view) {
        if (view.getId() == R.id.img_empty_layout) {
            dispatchClick(builder.getEmptyImgClickListener(), view);
        } else if (view.getId() == R.id.tv_empty_button) {
            dispatchClick(builder.getButtonClickListener(), view);
        }
    }

    private void dispatchClick(OnClickListener clickListener, View v) {
        // A missing listener makes the tap a no-op rather than a crash.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    private void addCustomLayout(int layoutId) {
        // attachToRoot false builds layout params for this parent without attaching, and addView
        // attaches the view explicitly.
        View view = inflater.inflate(layoutId, this, false);
        // Index 0 puts the custom view first in child order, so it draws beneath the bound views.
        // Each call adds one more child.
        addView(view, 0);
    }

    //设置FcEmptyView布局属性的builder
    public static final class Builder {
        @DrawableRes
        private int                emptyViewImgRes;
        @DrawableRes
        private int                loadingImgRes;
        @DrawableRes
        private int                errorImgRes;
        @DrawableRes
        private int                buttonBgImgRes;
        @LayoutRes
        private int                customerLayoutRes;
        private String             emptyLoadingString;
        private String             emptyFinalString;
        private String             emptyButtonString;
        private OnClickListener buttonClickListener;
        private OnClickListener emptyImgClickListener;

        /**
         * Fills in the loading text and the error, empty and button-background images. The loading
         * image, custom layout, final and button strings, and both listeners are left unset.
         */
        public static Builder getInstance() {
            return new Builder().setEmptyLoadingString("正在加载...")
                                .setErrorImgRes(R.drawable.fcwidget_fc_normal_pagefailed)
                                .setEmptyViewImgRes(R.drawable.fcwidget_fc_normal_empty_img)
                                .setButtonBgImgRes(R.drawable.fcwidget_shape_corner_orange_solid_bg);
        }

        public int getLoadingImgRes() {
            return loadingImgRes;
        }

        public Builder setLoadingImgRes(int loadingImgRes) {
            this.loadingImgRes = loadingImgRes;
            return this;
        }

        public int getErrorImgRes() {
            return errorImgRes;
        }

        public Builder setErrorImgRes(int errorImgRes) {
            this.errorImgRes = errorImgRes;
            return this;
        }

        public int getCustomerLayoutRes() {
            return customerLayoutRes;
        }

        public Builder setCustomerLayoutRes(int customerLayoutRes) {
            this.customerLayoutRes = customerLayoutRes;
            return this;
        }

        public int getButtonBgImgRes() {
            return buttonBgImgRes;
        }

        public Builder setButtonBgImgRes(int buttonBgImgRes) {
            this.buttonBgImgRes = buttonBgImgRes;
            return this;
        }

        public int getEmptyViewImgRes() {
            return emptyViewImgRes;
        }

        public Builder setEmptyViewImgRes(int emptyViewImgRes) {
            this.emptyViewImgRes = emptyViewImgRes;
            return this;
        }

        public String getEmptyLoadingString() {
            return emptyLoadingString;
        }

        /**
         * TextUtils.isEmpty is true for both null and "". The button shows only when its string
         * has at least one character.
         */
        public boolean hasEmptyButtonInfo() {
            return !TextUtils.isEmpty(emptyButtonString);
        }

        public boolean hasEmptyFinalInfo() {
            return !TextUtils.isEmpty(emptyFinalString);
        }

        public Builder setEmptyLoadingString(String emptyLoadingString) {
            this.emptyLoadingString = emptyLoadingString;
            return this;
        }

        public String getEmptyFinalString() {
            return emptyFinalString;
        }

        public Builder setEmptyFinalString(String emptyFinalString) {
            this.emptyFinalString = emptyFinalString;
            return this;
        }

        public String getEmptyButtonString() {
            return emptyButtonString;
        }

        public Builder setEmptyButtonString(String emptyButtonString) {
            this.emptyButtonString = emptyButtonString;
            return this;
        }

        public OnClickListener getButtonClickListener() {
            return buttonClickListener;
        }

        public Builder setButtonClickListener(OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        public OnClickListener getEmptyImgClickListener() {
            return emptyImgClickListener;
        }

        public Builder setEmptyImgClickListener(OnClickListener emptyImgClickListener) {
            this.emptyImgClickListener = emptyImgClickListener;
            return this;
        }
    }
}
