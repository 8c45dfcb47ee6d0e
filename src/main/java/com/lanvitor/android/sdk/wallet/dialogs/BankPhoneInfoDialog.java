/*
 * Builds a dialog entirely in the constructor by inflating a fixed layout and making it cancelable
 * by a touch outside; the tv_confirm view is its only wired control and simply dismisses it.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.zeus.Zeus;

public class BankPhoneInfoDialog extends BaseDialog implements View.OnClickListener{
    private Context context;

    public BankPhoneInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        initDialog();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        setCanceledOnTouchOutside(true);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.walletsdk_dialog_forget_paypwd_phone, null);
        // This instance is registered through Zeus.newEventDelegate, so the onClick below only has
        // to recognise tv_confirm.
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(Zeus.newEventDelegate(this));

        setContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm){
            dismiss();
        }
    }
}
