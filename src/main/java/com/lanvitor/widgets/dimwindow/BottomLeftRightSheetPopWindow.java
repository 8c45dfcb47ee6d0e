/*
 * Shows a bottom sheet popup with a left and a right button, each an icon above a text, plus a
 * cancel button that only dismisses the popup. Each side accepts either a plain
 * View.OnClickListener or an OnPopItemClickListener, which also receives the popup so the handler
 * can close it. Builder stores both kinds per side, and create() chooses the binding mode from the
 * left side before binding both buttons. The left and right buttons never dismiss the popup by
 * themselves.
 */
package com.lanvitor.widgets.dimwindow;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

import unnamed.BottomSheetDimPopup;

/**
 * Bottom popup window with two buttons
 */
public final class BottomLeftRightSheetPopWindow extends BottomSheetDimPopup{

    /**
     * The FrameLayouts take the clicks, while leftText and rightText show the title and icon; all
     * five views are assigned in createView and used by the bind methods.
     */
    private FrameLayout leftButton;
    private FrameLayout rightButton;
    private TextView cancelButton;
    private TextView leftText;
    private TextView rightText;


    protected BottomLeftRightSheetPopWindow(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dimpopupwindow_segment_bottomsheet, null);

        leftButton = (FrameLayout) view.findViewById(R.id.fl_btn_left);

        rightButton = (FrameLayout) view.findViewById(R.id.fl_btn_right);

        cancelButton = (TextView) view.findViewById(R.id.tv_btn_cancel);

        leftText = (TextView) view.findViewById(R.id.tv_left);

        rightText = (TextView) view.findViewById(R.id.tv_right);

        // The only built-in dismiss path; the side buttons leave closing to their listeners.
        cancelButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                dismiss();
            }
        }));

        return view;
    }

    /**
     * A top compound drawable puts the icon above the text; an icon id of 0 shows no drawable. The
     * listener is handed to the delegate as given, even when null.
     */
    private void bindLeft(@DrawableRes final int iconRes, final CharSequence title, final View.OnClickListener listener) {
        leftText.setText(title);
        leftText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);

        leftButton.setOnClickListener(Zeus.newEventDelegate(listener));
    }

    /**
     * pop is the popup being built, captured so the item listener learns which popup was clicked;
     * create() calls this only with a non-null listener.
     */
    private void bindLeft(@DrawableRes final int iconRes, final CharSequence title,
                          final BottomLeftRightSheetPopWindow pop, final OnPopItemClickListener listener) {

        leftText.setText(title);

        leftText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);

        // The wrapper turns a plain click into onItemClick with the clicked view and the popup.
        leftButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, pop);
            }
        }));
    }

    private void bindRight(@DrawableRes final int iconRes, final CharSequence title, final View.OnClickListener listener) {
        rightText.setText(title);
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);

        rightButton.setOnClickListener(Zeus.newEventDelegate(listener));
    }

    private void bindRight(@DrawableRes final int iconRes, final CharSequence title,
                           final BottomLeftRightSheetPopWindow pop, final OnPopItemClickListener listener) {

        rightText.setText(title);

        rightText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);

        rightButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, pop);
            }
        }));
    }

    /**
     * Lets a handler act on the popup, for example to dismiss it, without keeping its own
     * reference.
     */
    public interface OnPopItemClickListener {
        void onItemClick(View view, BottomLeftRightSheetPopWindow popWindow);
    }

    public static class Builder {

        private int leftIconResId;

        private CharSequence leftText;

        private int rightIconResId;

        private CharSequence rightText;

        private Context context;

        /**
         * Checked first in create(); when set, the left click listener is ignored and the right
         * side may use item mode.
         */
        private OnPopItemClickListener leftItemListener;

        private OnPopItemClickListener rightItemListener;

        /**
         * Used only when the left item listener is null; otherwise the left side binds in item
         * mode instead.
         */
        private View.OnClickListener leftClickListener;

        private View.OnClickListener rightClickListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Icon and text are overwritten by whichever setLeft overload is called last, but each
         * overload sets only its own listener, so both listeners can be stored and create()
         * prefers the item listener.
         */
        public Builder setLeft(@DrawableRes int leftIconResId, CharSequence text, OnPopItemClickListener listener) {
            this.leftIconResId = leftIconResId;
            this.leftText = text;
            this.leftItemListener = listener;
            return this;
        }

        /**
         * Stores the plain listener without clearing an item listener set earlier.
         */
        public Builder setLeft(@DrawableRes int leftIconResId, CharSequence text, View.OnClickListener listener) {
            this.leftIconResId = leftIconResId;
            this.leftText = text;
            this.leftClickListener = listener;
            return this;
        }


        public Builder setRight(@DrawableRes int rightIconResId, CharSequence text, OnPopItemClickListener listener) {
            this.rightIconResId = rightIconResId;
            this.rightText = text;
            this.rightItemListener = listener;
            return this;
        }

        public Builder setRight(@DrawableRes int rightIconResId, CharSequence text, View.OnClickListener listener) {
            this.rightIconResId = rightIconResId;
            this.rightText = text;
            this.rightClickListener = listener;
            return this;
        }

        /**
         * The mode is picked from the left side: with a left item listener the right side uses
         * its item listener if one is set, else its View.OnClickListener.
         */
        public BottomLeftRightSheetPopWindow create() {
            BottomLeftRightSheetPopWindow softOptionDialog = new BottomLeftRightSheetPopWindow(context);

            if (leftItemListener != null) {
                softOptionDialog.bindLeft(leftIconResId, leftText, softOptionDialog, leftItemListener);
                // Without a right item listener the right click listener is bound instead.
                if (rightItemListener != null) {
                    softOptionDialog.bindRight(rightIconResId, rightText, softOptionDialog, rightItemListener);
                } else {
                    softOptionDialog.bindRight(rightIconResId, rightText, rightClickListener);
                }

            } else {

                // Here both sides use their plain click listeners; with setLeft(icon, "A", click)
                // and setRight(icon, "B", item), the right side is bound with rightClickListener,
                // which is null unless it was set.
                softOptionDialog.bindLeft(leftIconResId, leftText, leftClickListener);

                softOptionDialog.bindRight(rightIconResId, rightText, rightClickListener);
            }

            return softOptionDialog;
        }

    }

}
