/*
 * Builds a themed alert dialog from settings collected by the nested Builder. Builder stores
 * title, message, button texts, colours, sizes and listeners in a
 * SimpleAlertController.AlertParams whose context is wrapped in the resolved alert theme. create()
 * constructs the dialog, has the params fill the dialog's controller, then copies the cancel,
 * dismiss and key settings onto the dialog itself. The dialog resolves its theme id when
 * constructed and, when Android first creates it, asks the controller to apply its layout, so
 * every setting must reach the controller before the dialog is first shown.
 */
package com.lanvitor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import android.view.View;

/**
 * A simple alert dialog, built through {@link Builder}
 */
public class SimpleAlertDialog extends Dialog implements DialogInterface {
    /**
     * Created once per dialog around this dialog's window; Builder.create() fills it through
     * AlertParams.apply, and onCreate later lays it out.
     */
    private final SimpleAlertController controller;

    protected SimpleAlertDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * The theme is resolved before super runs, so a style of 0 gets the context theme's
     * alertDialogTheme instead of the platform default dialog theme.
     */
    protected SimpleAlertDialog(@NonNull Context context, @StyleRes int style) {
        super(context, resolveThemeResId(context, style));
        this.controller = new SimpleAlertController(context, this, getWindow());
    }

    /**
     * Delegates with style 0, so the attribute-based theme applies; the cancel flag and listener
     * are set after the controller exists.
     */
    protected SimpleAlertDialog(@NonNull Context context, boolean cancelable, @NonNull OnCancelListener cancelListener) {
        this(context, 0);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    /**
     * Any value below that threshold, including 0, is treated as unset and replaced by the
     * alertDialogTheme attribute of the context's current theme; for example 0 resolves through
     * the attribute, while an id such as 0x7f0a0001 is returned unchanged.
     */
    private static int resolveThemeResId(@NonNull Context context, @StyleRes int themeResId) {
        // values at or above 0x01000000 are already real resource ids
        if (themeResId >= 16777216) {
            return themeResId;
        } else {
            TypedValue outValue = new TypedValue();
            // Passing true resolves references, so outValue.resourceId holds the final style id
            // rather than an attribute reference.
            context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    /**
     * super.onCreate must run first; applyLayout then works on the window the controller was given
     * in the constructor.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controller.applyLayout();
    }

    public static class Builder {
        /**
         * All setters write into this one object, and its context is the theme wrapper, so string
         * resources are resolved against the themed context.
         */
        private final SimpleAlertController.AlertParams params;
        /**
         * Kept as given, not resolved; create() passes it to the dialog constructor, which
         * resolves it again, and an id that is already resolved passes through unchanged.
         */
        private final int themeResId;

        /**
         * Resolves 0 to the alertDialogTheme id here; the next constructor's second resolve leaves
         * that id unchanged because it is already a real resource id.
         */
        public Builder(@NonNull Context context) {
            this(context, resolveThemeResId(context, 0));
        }

        public Builder(@NonNull Context context, @StyleRes int themeResId) {
            this.params = new SimpleAlertController.AlertParams(new ContextThemeWrapper(context, resolveThemeResId(context, themeResId)));
            this.themeResId = themeResId;
        }

        /**
         * The resource is looked up immediately, and both title overloads write the same field, so
         * whichever is called last wins.
         */
        public SimpleAlertDialog.Builder setTitle(@StringRes int titleId) {
            this.params.mTitle = this.params.mContext.getText(titleId);
            return this;
        }

        public SimpleAlertDialog.Builder setTitle(CharSequence title) {
            this.params.mTitle = title;
            return this;
        }

        public SimpleAlertDialog.Builder setTitleTextSize(float titleSize) {
            this.params.mTitleTextSize = titleSize;
            return this;
        }

        public SimpleAlertDialog.Builder setTitleTextColor(@ColorInt int color) {
            this.params.mTitleTextColor = color;
            return this;
        }

        public SimpleAlertDialog.Builder setTitleTextGravity(int gravity) {
            this.params.mTitleTextGravity = gravity;
            return this;
        }

        /**
         * Stored in a separate field from the text title, so setting one leaves the other
         * untouched.
         */
        public SimpleAlertDialog.Builder setCustomTitle(View customTitleView) {
            this.params.mCustomTitleView = customTitleView;
            return this;
        }

        public SimpleAlertDialog.Builder setMessage(@StringRes int messageId) {
            this.params.mMessage = this.params.mContext.getText(messageId);
            return this;
        }

        public SimpleAlertDialog.Builder setMessage(CharSequence message) {
            this.params.mMessage = message;
            return this;
        }

        public SimpleAlertDialog.Builder setMessageTextSize(float messageSize) {
            this.params.mMessageTextSize = messageSize;
            return this;
        }

        public SimpleAlertDialog.Builder setMessageTextColor(int color) {
            this.params.mMessageTextColor = color;
            return this;
        }

        public SimpleAlertDialog.Builder setMessageTextGravity(int gravity) {
            this.params.mMessageTextGravity = gravity;
            return this;
        }

        /**
         * Text and listener are stored together, so a later call to either overload replaces both;
         * each of the three button kinds works this way.
         */
        public SimpleAlertDialog.Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.params.mPositiveButtonText = this.params.mContext.getText(textId);
            this.params.mPositiveButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.mPositiveButtonText = text;
            this.params.mPositiveButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.params.mNegativeButtonText = this.params.mContext.getText(textId);
            this.params.mNegativeButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.mNegativeButtonText = text;
            this.params.mNegativeButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.params.mNeutralButtonText = this.params.mContext.getText(textId);
            this.params.mNeutralButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.params.mNeutralButtonText = text;
            this.params.mNeutralButtonListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setButtonTextSize(float buttonSize) {
            this.params.mButtonTextSize = buttonSize;
            return this;
        }

        public SimpleAlertDialog.Builder setPositiveButtonTextColor(int positiveButtonTextColor) {
            this.params.mPositiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public SimpleAlertDialog.Builder setNegativeButtonTextColor(int negativeButtonTextColor) {
            this.params.mNegativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public SimpleAlertDialog.Builder setNeutralButtonTextColor(int neutralButtonTextColor) {
            this.params.mNeutralButtonTextColor = neutralButtonTextColor;
            return this;
        }

        /**
         * Only recorded here; create() applies it to the dialog and also decides whether touching
         * outside cancels.
         */
        public SimpleAlertDialog.Builder setCancelable(boolean cancelable) {
            this.params.mCancelable = cancelable;
            return this;
        }

        public SimpleAlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.params.mOnCancelListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.mOnDismissListener = listener;
            return this;
        }

        public SimpleAlertDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.params.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * The dialog gets the themed params context plus the stored theme id, and the params are
         * applied before the dialog-level flags and listeners.
         */
        public SimpleAlertDialog create() {
            SimpleAlertDialog dialog = new SimpleAlertDialog(this.params.mContext, this.themeResId);
            this.params.apply(dialog.controller);
            dialog.setCancelable(this.params.mCancelable);
            // Only a cancelable dialog is made to cancel on outside touch; a non-cancelable one
            // keeps the Dialog default.
            if (this.params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }

            // Cancel and dismiss listeners are set even when null, which leaves the dialog with no
            // listener of that kind.
            dialog.setOnCancelListener(this.params.mOnCancelListener);
            dialog.setOnDismissListener(this.params.mOnDismissListener);
            // The key listener is set only when one was given, so an unset builder never replaces
            // the dialog's existing key listener.
            if (this.params.mOnKeyListener != null) {
                dialog.setOnKeyListener(this.params.mOnKeyListener);
            }

            return dialog;
        }
    }
}
