package com.lanvitor.fengche.lib.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.R;

/**
 * The app's prompt dialog: a message headline, a smaller tip under it, and either a left and a
 * right button or one OK button. The texts are set with the with... calls; a part given no text
 * stays hidden. Button clicks run the caller's listener, which closes the dialog itself.
 * type 0 is the prompt with a headline, type 1 the tip-only prompt (its headline stays hidden).
 */
public class FengCheDialog extends Dialog {

    private final int type;
    private final View contentView;
    private final TextView messageView;
    private final TextView tipsView;
    private final TextView leftButton;
    private final TextView rightButton;
    private final TextView okButton;
    private final View twoButtonsView;
    private Effectstype effect;

    public FengCheDialog(Context context, int type) {
        super(context);
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fengche);
        contentView = findViewById(R.id.fengche_dialog_content);
        messageView = (TextView) findViewById(R.id.fengche_dialog_message);
        tipsView = (TextView) findViewById(R.id.fengche_dialog_tips);
        twoButtonsView = findViewById(R.id.fengche_dialog_two_buttons);
        leftButton = (TextView) findViewById(R.id.fengche_dialog_left);
        rightButton = (TextView) findViewById(R.id.fengche_dialog_right);
        okButton = (TextView) findViewById(R.id.fengche_dialog_ok);
    }

    public FengCheDialog withMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(type == 1 || TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public FengCheDialog withTips(CharSequence tips) {
        tipsView.setText(tips);
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        return this;
    }

    public FengCheDialog withLeftButton(CharSequence text, View.OnClickListener listener) {
        return twoButtons(leftButton, text, listener);
    }

    public FengCheDialog withRightButton(CharSequence text, View.OnClickListener listener) {
        return twoButtons(rightButton, text, listener);
    }

    /** One button in place of the left and right ones. */
    public FengCheDialog withOKButton(CharSequence text, View.OnClickListener listener) {
        twoButtonsView.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(text);
        okButton.setOnClickListener(listener);
        return this;
    }

    public FengCheDialog withEffect(Effectstype effect) {
        this.effect = effect;
        return this;
    }

    private FengCheDialog twoButtons(TextView button, CharSequence text, View.OnClickListener listener) {
        okButton.setVisibility(View.GONE);
        twoButtonsView.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (effect != null) {
            contentView.startAnimation(effect.animation());
        }
    }
}
