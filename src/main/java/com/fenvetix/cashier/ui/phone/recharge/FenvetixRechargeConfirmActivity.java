package com.fenvetix.cashier.ui.phone.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;

/** A recharge order: shown for confirmation, then paid by card. */
public class FenvetixRechargeConfirmActivity extends BaseActivity {
    private TransInfo transInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addRows(transInfo.getConfirmInfo());
        form.addButton("确认充值", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FenvetixRechargeConfirmActivity.this, FenvetixRechargePaymentActivity.class);
                i.putExtra("trans_info", transInfo);
                startActivity(i);
            }
        });
        setContentView(form.getView());
    }

    @Override
    protected void cancelClick() {
        usrCancel();
    }
}
