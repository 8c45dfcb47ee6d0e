package com.fenvetix.cashier.ui.phone.revocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;

/** A revocation request: what it is about; the merchant goes on to swipe the paying card. */
public class RevocationDetaiActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RevocationInfo info = (RevocationInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addRows(info.getConfirmInfo());
        form.addText("请刷付款卡，选择要撤销的交易");
        form.addButton("刷卡撤销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = getIntent();
                next.setClass(RevocationDetaiActivity.this, RevocationPaymentActivity.class);
                startActivity(next);
            }
        });
        setContentView(form.getView());
    }

    @Override
    protected void cancelClick() {
        usrCancel();
    }
}
