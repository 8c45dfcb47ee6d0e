/*
 * A panel of fixed quick phrases laid out in a FlowLayout; tapping one hands its exact text to the
 * click listener, and the finish view hides the panel and, from an Activity, the soft keyboard.
 * show makes it visible and one second later registers a global-layout listener, so the next
 * layout change in the window's view tree dismisses the panel. dismiss hides it, cancels a pending
 * registration and removes the listener. The visibility checks make repeated show or dismiss calls
 * return early, and the panel consumes every touch so it does not reach views beneath it.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

public class FollowPhraseInputView extends LinearLayout {
    @BindView(R2.id.flow_layout)
    FlowLayout flowLayout;

    /**
     * Rendered in this order, one item view per string.
     */
    private final String[] phrases = new String[]{"打电话给客户", "客户到店看车", "客户考虑中", "成交", "已加微信",
            "电话打不通", "客户忙",};

    private FollowPhraseInputView.onTextClickListener clickListener;

    public FollowPhraseInputView(Context context) {
        super(context);
        initView();
    }

    public FollowPhraseInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FollowPhraseInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Kept in a field so dismiss removes the same instance that listenLater registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void initView() {
        inflate(getContext(),R.layout.fcwidget_dialog_phrase,this);
        ButterKnife.bind(this);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fires on any layout pass of the tree, such as a resize, not only on touches.
                FollowPhraseInputView.this.dismiss();
            }
        };

        populatePhrases();
    }

    private void populatePhrases() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each item is inflated with flowLayout's layout params but not attached, then added
        // explicitly; the loop variable is final so each click closure keeps its own phrase.
        for (final String phrase : phrases) {
            View view = inflater.inflate(R.layout.fcwidget_dialog_phrase_item, flowLayout, false);
            TextView phraseView = (TextView) view.findViewById(R.id.tv_dialog_phrase);
            phraseView.setText(phrase);
            phraseView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onTextClick(phrase);
                    }
                }
            }));
            flowLayout.addView(view);
        }
    }

    public void show() {
        // Returning early prevents a second delayed registration, which would add the listener
        // twice.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        // Setting VISIBLE requests a layout pass; registering only after the delay keeps that pass
        // from dismissing the panel at once.
        postDelayed(listenLater, 1000);
    }

    private final Runnable listenLater = new Runnable() {
        @Override
        public void run() {
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    };

    public void dismiss() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        // A dismiss within that second also drops the pending registration.
        removeCallbacks(listenLater);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true whatever super reports, so touches on the panel never fall through.
        super.onTouchEvent(event);
        return true;
    }

    public interface onTextClickListener {
        void onTextClick(@Nullable String text);
    }

    @OnClick(R2.id.tv_finish)
    public void onViewClicked() {
        dismiss();
        // The keyboard is hidden only when the context itself is an Activity.
        if (getContext() instanceof Activity) {
            DeviceUtils.hideSoftKeyboard((Activity) getContext());
        }
    }

    public onTextClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onTextClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
