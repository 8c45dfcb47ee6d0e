/*
 * Shows a full-screen translucent loading dialog with an optional icon, an optional message and a
 * spinning arc. Builder collects the options, and create() applies them through the dialog's
 * private setters. show() starts the rotation only while the arc is marked visible, and dismiss()
 * cancels it. The arc flag links the Builder's choice to that start-up check.
 */
package com.lanvitor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    /**
     * Used to resolve string resources in setMessageResource.
     */
    private Context context;

    private ImageView iconView;
    private ImageView arcView;
    private TextView messageView;

    private CharSequence message;
    private RotateAnimation spinAnimation;

    /**
     * Defaults to true, so a dialog made without changing this still spins the arc on show.
     */
    private boolean arcShown = true;

    protected LoadingDialog(Context context) {
        // Default theme is translucent with no title bar.
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    protected LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // The layout must be set before initViews, because findViewById searches the content view
        // set here.
        setContentView(R.layout.basedialog_loading_dialog);
        initViews();
    }

    private void initViews() {
        arcView = (ImageView) findViewById(R.id.iv_loading_arc);
        iconView = (ImageView) findViewById(R.id.iv_loading_icon);
        messageView = (TextView) findViewById(R.id.tv_loading_msg);
        // One full turn about the view's own centre (0.5 of width and height), repeated forever at
        // constant speed, 800 ms per turn.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setRepeatCount(RotateAnimation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(800);
        spinAnimation.setFillAfter(true);
    }

    private void setIconResource(@DrawableRes int drawableRes) {
        iconView.setImageResource(drawableRes);
    }

    private void setMessageResource(@StringRes int stringRes) {
        // A resource id of 0 means no message, so the text view is removed from the layout.
        if (stringRes != 0) {
            message = context.getResources().getString(stringRes);
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void setMessage(CharSequence text) {
        // Null and empty text both hide the message view.
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void hideArc() {
        arcView.setVisibility(View.GONE);
        arcShown = false;
    }

    private void showArc() {
        arcView.setVisibility(View.VISIBLE);
        arcShown = true;
    }

    @Override
    public void show() {
        super.show();
        // The rotation is started only when the arc is visible, so a hidden arc costs no
        // animation.
        if (arcShown) {
            arcView.startAnimation(spinAnimation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animation repeats indefinitely, so it has to be cancelled explicitly when the dialog
        // goes away.
        spinAnimation.cancel();
    }

    public static class Builder {

        private Context context;
        private int loadingIcon;
        private boolean showArc = true;
        private int loadingMessageResource;
        private CharSequence loadingMessage;

        private int messageFlag = 0;

        /**
         * Every option defaults to "unset": icon 0, no message, arc shown.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setLoadingIcon(@DrawableRes int iconId) {
            loadingIcon = iconId;
            return this;
        }

        public Builder setLoadingMessage(@StringRes int stringId) {
            loadingMessageResource = stringId;
            return this;
        }

        public Builder setLoadingMessage(CharSequence text) {
            loadingMessage = text;
            return this;
        }

        public Builder hideLoadingArc() {
            showArc = false;
            return this;
        }

        public Builder showLoadingArc() {
            showArc = true;
            return this;
        }

        /**
         * Options are applied in a fixed order. If both a string resource and text are set,
         * setMessage runs last and the text wins. If neither is set, the message view keeps the
         * layout's own visibility.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // An icon of 0 leaves the image defined by the layout.
            if (loadingIcon != 0) {
                dialog.setIconResource(loadingIcon);
            }
            if (loadingMessageResource != 0) {
                dialog.setMessageResource(loadingMessageResource);
            }
            if (!TextUtils.isEmpty(loadingMessage)) {
                dialog.setMessage(loadingMessage);
            }
            // Visibility and the arcShown flag are set together, so show() sees the same choice
            // the user sees.
            if (showArc) {
                dialog.showArc();
            } else {
                dialog.hideArc();
            }
            return dialog;
        }

    }
}
