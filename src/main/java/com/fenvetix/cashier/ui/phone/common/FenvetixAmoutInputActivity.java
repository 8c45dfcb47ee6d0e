package com.fenvetix.cashier.ui.phone.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.custom.MoneyInputWatcher;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;

import java.math.BigDecimal;

/** Collection: the merchant types the amount, then the card pays it. */
public class FenvetixAmoutInputActivity extends BaseActivity {
    private TransInfo transInfo;
    private EditText amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addText("请输入收款金额");
        amount = form.addAmountEdit("金额(元)");
        amount.addTextChangedListener(new MoneyInputWatcher());
        form.addButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        setContentView(form.getView());
    }

    private void next() {
        String text = amount.getText().toString().trim();
        if (text.isEmpty() || new BigDecimal(text).compareTo(new BigDecimal("0.01")) < 0) {
            showToast("请输入正确的金额");
            return;
        }
        transInfo.setAmount(new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        Intent i = new Intent(this, CollectionPaymentActivity.class);
        i.putExtra("trans_info", transInfo);
        startActivity(i);
    }
}
