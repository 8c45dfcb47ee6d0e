package com.lanvitor.sdk.wallet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;

/**
 * A tip dialog with a picture and a text (the service fee's notice), closed by its button. Written
 * from its callers (SaleCarCollectActivity): the picture and the text are set before show().
 */
public class LoanableDialog extends Dialog {

    private int imageResourceId;
    private CharSequence tip2Text;

    public LoanableDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoanableDialog setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
        return this;
    }

    public LoanableDialog setTip2Text(CharSequence tip2Text) {
        this.tip2Text = tip2Text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loanable);
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(imageResourceId);
        ((TextView) findViewById(R.id.tv_tip2)).setText(tip2Text);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
