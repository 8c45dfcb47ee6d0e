/*
 * Holds the top bar's search area, plus button and status bar spacer, and forwards their clicks to
 * one OnTitleClickListener. The click handlers are installed once in the constructor but read the
 * listener field on every click. The listener may therefore be set, replaced or cleared at any
 * time, and with none set the clicks do nothing.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.container;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.workbench.components.ComponentContainer;

/**
 * @Descrip 顶部的搜索框和菜单按钮
 */

public class WorkbenchTitleComponent extends ComponentContainer {

    public interface OnTitleClickListener {
        /**
         * 加号的点击事件
         */
        void onPlusClick();

        void onSearchClick();
    }

    @BindView(R2.id.ll_search)
    LinearLayout llSearch;

    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.v_status_bar)
    View vStatusBar;
    private OnTitleClickListener titleClickListener;

    public WorkbenchTitleComponent(ViewGroup parent) {
        super(parent);
        bindClickListeners();
    }

    private void bindClickListeners() {
        bindButterKnife(this);
        // The cast fixes the lambda's type as View.OnClickListener before it is wrapped by
        // Zeus.newEventDelegate.
        llSearch.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (titleClickListener != null) {
                titleClickListener.onSearchClick();
            }
        }));

        ivMore.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (titleClickListener != null) {
                titleClickListener.onPlusClick();
            }
        }));
    }

    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved against mContext.
     */
    public void setStatusBarBgColorRes(int color) {
        vStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }

    @Override
    public int layoutId() {
        return R.layout.mainmodule_component_workbench_title;
    }

    /**
     * Exposes the plus button view itself for callers that need more than its click.
     */
    public View getIvMore() {
        return ivMore;
    }
}
