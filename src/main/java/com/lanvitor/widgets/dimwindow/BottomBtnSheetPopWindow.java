/*
 * Shows a bottom sheet popup with an optional title and two stacked text buttons, upper and lower.
 * Builder records resource ids and texts, then create() builds the popup and pushes each recorded
 * value into its views through private apply methods; these use views assigned in createView, so
 * that view must exist before create() calls them. A click on either button first calls the shared
 * OnUpOrBottomClickListener, if any, and then dismisses the popup unless auto dismiss was turned
 * off.
 */
package com.lanvitor.widgets.dimwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

import unnamed.BottomSheetDimPopup;

/**
 * Bottom popup window with a title and two stacked buttons
 */
public final class BottomBtnSheetPopWindow extends BottomSheetDimPopup implements View.OnClickListener {

    private TextView titleView;

    private TextView upView;

    private TextView bottomView;

    /**
     * Defaults to true; create() always overwrites it with the builder's value.
     */
    private boolean autoDismiss = true;

    /**
     * May stay null; onClick checks for it before calling.
     */
    private OnUpOrBottomClickListener listener;

    protected BottomBtnSheetPopWindow(Context context) {
        super(context);
    }

    @Override
    protected View createView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dimpopupwindow_btn_sheet, null);

        titleView = (TextView) view.findViewById(R.id.tv_title);

        upView = (TextView) view.findViewById(R.id.tv_up);

        // Each button gets its own delegate wrapping this popup, so both clicks end in onClick,
        // which tells them apart by view id.
        upView.setOnClickListener(Zeus.newEventDelegate(this));

        bottomView = (TextView) view.findViewById(R.id.tv_bottom);

        bottomView.setOnClickListener(Zeus.newEventDelegate(this));

        return view;
    }

    /**
     * Resolves the string first and hides the title when it is empty, so a resource with blank
     * text never leaves an empty title row.
     */
    private void applyTitle(@StringRes int titleId) {
        if (android.text.TextUtils.isEmpty(mContext.getResources().getString(titleId))) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleId);
        }
    }

    /**
     * Null or empty text hides the title; otherwise it is shown with that text.
     */
    private void applyTitle(CharSequence title) {
        if (!android.text.TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    private void applyUpButtonText(@StringRes int id) {
        upView.setText(id);
    }

    private void applyUpButtonText(CharSequence text) {
        upView.setText(text);
    }

    private void applyBottomButtonText(@StringRes int id) {
        bottomView.setText(id);
    }

    private void applyBottomButtonText(CharSequence text) {
        bottomView.setText(text);
    }

    /**
     * Read on every click, so it decides whether each button press closes the popup.
     */
    private void applyAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    private void applyClickListener(OnUpOrBottomClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // Both cases share one order: notify the listener, then dismiss, so the listener still
        // runs while the popup is showing.
        switch (view.getId()) {
            case R.id.tv_bottom:
                if (listener != null) {
                    listener.onBottomClick();
                }

                // With autoDismiss false the popup stays open and closing it is left to the
                // listener.
                if (autoDismiss) {
                    dismiss();
                }
                break;

            case R.id.tv_up:
                if (listener != null) {
                    listener.onUpClick();
                }

                if (autoDismiss) {
                    dismiss();
                }
                break;

        }
    }

    public interface OnUpOrBottomClickListener {
        void onUpClick();
        void onBottomClick();
    }

    public static class Builder {

        private Context context;

        /**
         * 0 means unset; create() only applies nonzero ids.
         */
        private int titleResId;

        private CharSequence title;

        private int upButtonTextResId;

        private CharSequence upButtonText;

        private int bottomButtonTextResId;

        private CharSequence bottomButtonText;

        /**
         * Mirrors the popup default of true, so the popup dismisses on click unless
         * setAutoDismiss(false) is called.
         */
        private boolean autoDismiss = true;

        private OnUpOrBottomClickListener listener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setUpButtonText(@StringRes int upButtonTextResId) {
            this.upButtonTextResId = upButtonTextResId;
            return this;
        }

        public Builder setUpButtonText(CharSequence upButtonText) {
            this.upButtonText = upButtonText;
            return this;
        }

        public Builder setBottomButtonText(@StringRes int bottomButtonTextResId) {
            this.bottomButtonTextResId = bottomButtonTextResId;
            return this;
        }

        public Builder setBottomButtonText(CharSequence bottomButtonText) {
            this.bottomButtonText = bottomButtonText;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setOnUpOrBottomClickListener(OnUpOrBottomClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each value is applied resource first, text second, so when both are set the non-empty
         * text overwrites the resource; for example setTitle(R.string.x) plus setTitle("Hi") shows
         * "Hi". When neither is set the view keeps whatever the layout gives it.
         */
        public BottomBtnSheetPopWindow create() {

            BottomBtnSheetPopWindow sheetPopWindow = new BottomBtnSheetPopWindow(context);

            if (titleResId != 0) {
                sheetPopWindow.applyTitle(titleResId);
            }

            // Empty text is skipped here, so it cannot hide a title already set from a resource.
            if (!TextUtils.isEmpty(title)) {
                sheetPopWindow.applyTitle(title);
            }

            if (upButtonTextResId != 0) {
                sheetPopWindow.applyUpButtonText(upButtonTextResId);
            }

            if (!TextUtils.isEmpty(upButtonText)) {
                sheetPopWindow.applyUpButtonText(upButtonText);
            }

            if (bottomButtonTextResId != 0) {
                sheetPopWindow.applyBottomButtonText(bottomButtonTextResId);
            }

            if (!TextUtils.isEmpty(bottomButtonText)) {
                sheetPopWindow.applyBottomButtonText(bottomButtonText);
            }

            // A null listener is never applied, which leaves the popup's field null.
            if (listener != null) {
                sheetPopWindow.applyClickListener(listener);
            }

            // Applied unconditionally, so the popup always takes the builder's value.
            sheetPopWindow.applyAutoDismiss(autoDismiss);

            return sheetPopWindow;
        }
    }
}
