/*
 * Provides an empty-state area for an opportunity list that switches between two children. One is
 * a shared EmptyLayout for loading, error and generic empty states. The other is a content block
 * with a main text, a sub text and a grab button. init must be called with the page type before
 * any other method, because it creates both children. The type it stores decides which child
 * showEmpty uses.
 */
package com.lanvitor.fengche.opportunitylibrary.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;

/**
 * 机会模块：空布局
 */
public class OpportunityEmptyLayout extends LinearLayout {

    private EmptyLayout emptyLayout;
    private View contentLayout;
    private TextView tvMain;
    private TextView tvSub;
    private TextView buttonGrab;
    private View.OnClickListener grabClickListener;
    private OpportunityProperty.Type type;

    public OpportunityEmptyLayout(Context context) {
        super(context);
    }

    public OpportunityEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(@NonNull OpportunityProperty.Type type) {
        this.type = type;
        emptyLayout = (EmptyLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.baselib_view_empty, this, false)
                .findViewById(R.id.base_empty_layout);
        setupViews(type);
        // Children are added in this order: the EmptyLayout first, then the content block that
        // setupViews found.
        addView(emptyLayout);
        addView(contentLayout);
    }


    private void setupViews(@NonNull OpportunityProperty.Type type) {
        View inflateView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.opportunity_empty_layout, this, false);

        contentLayout = inflateView.findViewById(R.id.layout_content);
        tvMain = (TextView) inflateView.findViewById(R.id.tv_main);
        tvSub = (TextView) inflateView.findViewById(R.id.tv_sub);
        buttonGrab = (TextView) inflateView.findViewById(R.id.button_grab);

        // On the grab page the sub text is cleared and the button hidden. Other types keep the
        // texts from the layout.
        if (type == OpportunityProperty.Type.ChancesGrab) {
            tvMain.setText("暂时没有可抢的新商机");
            tvSub.setText("");
            buttonGrab.setVisibility(INVISIBLE);
        }

        // The wrapper reads grabClickListener at click time, so setOnGrabButtonClick can be called
        // before or after init and a replacement takes effect on the next click.
        buttonGrab.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grabClickListener != null) {
                    grabClickListener.onClick(v);
                }
            }
        }));
    }


    public void setGrabPermission(boolean hasPermission) {
        // INVISIBLE keeps the views' space. Passing true on a ChancesGrab page makes the button
        // visible again, undoing the hiding done in setupViews.
        if (hasPermission) {
            buttonGrab.setVisibility(VISIBLE);
            tvSub.setVisibility(VISIBLE);
        } else {
            buttonGrab.setVisibility(INVISIBLE);
            tvSub.setVisibility(INVISIBLE);
        }
    }


    public void showEmpty() {
        setVisibility(VISIBLE);
        // Chances and ChancesGrab use the content block. Every other type, for example Followed or
        // WaitAllotted, uses the shared EmptyLayout, and Followed also gets its own image.
        if (type == OpportunityProperty.Type.ChancesGrab || type == OpportunityProperty.Type.Chances) {
            contentLayout.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
        } else {
            contentLayout.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
            emptyLayout.showEmpty();
            if (type == OpportunityProperty.Type.Followed) {
                emptyLayout.img.setBackgroundResource(R.drawable.opportunity_empty);
            }
        }
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        // EmptyLayout.showLoading makes emptyLayout VISIBLE itself, also after showEmpty chose the
        // content branch and set it GONE.
        contentLayout.setVisibility(GONE);
        emptyLayout.showLoading();
    }

    public void showError() {
        setVisibility(VISIBLE);
        // The content block is hidden first so it does not show alongside the error state.
        contentLayout.setVisibility(GONE);
        emptyLayout.showError();
    }

    public void hide() {
        // Only the container is hidden; the children keep their last visibility until the next
        // show method sets them again.
        setVisibility(GONE);
    }

    public void setOnLayoutClickListener(@Nullable View.OnClickListener listener) {
        // This listener goes to the EmptyLayout only, not to the content block.
        emptyLayout.setOnLayoutClickListener(listener);
    }

    public void setOnGrabButtonClick(@Nullable View.OnClickListener listener) {
        grabClickListener = listener;
    }

}
