package com.fenvetix.cashier.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;

/** Order collection: the order's amount is fixed; the merchant confirms, then the card pays. */
public class ShouKuanDetailActivity extends BaseActivity {
    private TransInfo transInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addRow("订单号", transInfo.getOrderId());
        form.addRows(transInfo.getConfirmInfo());
        form.addButton("刷卡收款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShouKuanDetailActivity.this, CollectionPaymentActivity.class);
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
