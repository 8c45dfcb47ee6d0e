package com.lanvitor.android.sdk.widget.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;

/**
 * The prompt dialog of the SC widgets: a title, a content text and a left and right (or one center) button.
 * A button click runs its listener, then closes the dialog.
 */
public class SCDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final Button leftButton;
    private final Button centerButton;
    private final Button rightButton;

    public SCDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        leftButton = new Button(context);
        centerButton = new Button(context);
        rightButton = new Button(context);
        buttons.addView(leftButton);
        buttons.addView(centerButton);
        buttons.addView(rightButton);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        titleView.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        centerButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
    }

    public SCDialog withTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SCDialog withContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public SCDialog withMessage(CharSequence content) {
        return withContent(content);
    }

    public SCDialog withContentGravity(int gravity) {
        contentView.setGravity(gravity);
        return this;
    }

    public SCDialog withLeftButton(CharSequence text) {
        return button(leftButton, text, null);
    }

    public SCDialog withLeftButton(OnButtonClickListener listener) {
        return button(leftButton, null, listener);
    }

    public SCDialog withLeftButton(CharSequence text, OnButtonClickListener listener) {
        return button(leftButton, text, listener);
    }

    public SCDialog withLeftButton(CharSequence text, View.OnClickListener listener) {
        return button(leftButton, text, listener);
    }

    public SCDialog withRightButton(CharSequence text) {
        return button(rightButton, text, null);
    }

    public SCDialog withRightButton(OnButtonClickListener listener) {
        return button(rightButton, null, listener);
    }

    public SCDialog withRightButton(CharSequence text, OnButtonClickListener listener) {
        return button(rightButton, text, listener);
    }

    public SCDialog withRightButton(CharSequence text, View.OnClickListener listener) {
        return button(rightButton, text, listener);
    }

    public SCDialog withCenterButton(CharSequence text) {
        return button(centerButton, text, null);
    }

    public SCDialog withCenterButton(CharSequence text, OnButtonClickListener listener) {
        return button(centerButton, text, listener);
    }

    public SCDialog withCenterButton(CharSequence text, View.OnClickListener listener) {
        return button(centerButton, text, listener);
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    private SCDialog button(Button button, CharSequence text, final Object listener) {
        if (text != null) {
            button.setText(text);
        } else if (TextUtils.isEmpty(button.getText())) {
            button.setText(button == leftButton ? android.R.string.cancel : android.R.string.ok);
        }
        button.setVisibility(View.VISIBLE);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof OnButtonClickListener) {
                    ((OnButtonClickListener) listener).onButtonClick();
                } else if (listener instanceof View.OnClickListener) {
                    ((View.OnClickListener) listener).onClick(v);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return this;
    }
}
