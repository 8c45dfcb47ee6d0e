/*
 * Builds the title bar view. A Builder collects a parent and a title, and the private constructor
 * inflates the layout through Component, fills the bound view fields with ButterKnife, shows the
 * title and sizes the status-bar spacer. The inflated view is not attached to the parent, so the
 * caller adds it, for example through ComponentContainer.addComponent. The public setters then
 * restyle the title colour, toolbar background, status-bar colour and divider visibility from
 * resource ids.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.ComponentContainer;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.ComponentPure;
import com.lanvitor.fengche.sdk.settinglibrary.utils.ScreenUtil;

/**
 * 标题组件
 */
public class TitleComponent extends ComponentPure {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_container)
    LinearLayout llToolBar;

    @BindView(R.id.view_divider)
    View viewDivider;

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    private TitleComponent(ViewGroup parent, String title) {
        super(parent);
        // Binding must run first, because setTitleText and applyStatusBarHeight use the fields
        // that ButterKnife fills.
        bindButterKnife(this);
        this.setTitleText(title);
        this.applyStatusBarHeight();
    }

    private void applyStatusBarHeight() {
        // On older releases the spacer keeps the height given in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Keeps the layout's width but puts in a fresh LinearLayout.LayoutParams whose height
            // is the status-bar height, so any margins or weight from the layout are dropped.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(vStatusBar.getLayoutParams().width, ScreenUtil.getStatusBarHeight(mContentView.getContext()));
            vStatusBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Despite the name, color is a colour resource id, resolved against the parent's context.
     */
    public void setTitleRes(int color) {
        tvTitle.setTextColor(ContextCompat.getColor(mContext, color));
    }

    public void setToolBarBgRes(int res) {
        llToolBar.setBackground(ContextCompat.getDrawable(mContext, res));
    }

    public void setToolBarBgColorRes(int res) {
        llToolBar.setBackgroundColor(ContextCompat.getColor(mContext, res));
    }

    public void setStatusBarBgColorRes(int res) {
        vStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, res));
    }

    public void showDivider(boolean show) {
        if (show) {
            viewDivider.setVisibility(View.VISIBLE);
        } else {
            viewDivider.setVisibility(View.GONE);
        }
    }

    private void setTitleText(String title) {
        tvTitle.setText(title);
    }

    @Override
    public int layoutId() {
        return R.layout.setting_component_title;
    }

    public static class Builder {
        private String title;
        private ViewGroup container;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder(ComponentContainer container) {
            this(container.mContentView);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * If setTitle was never called, the title is passed on as null.
         */
        public TitleComponent create() {
            return new TitleComponent(container, title);
        }
    }
}
