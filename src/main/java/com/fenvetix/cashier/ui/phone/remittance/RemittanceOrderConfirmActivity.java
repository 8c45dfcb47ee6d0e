package com.fenvetix.cashier.ui.phone.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONObject;

/**
 * A remittance before it is paid: payee, bank, amount and fee are shown; on confirmation the
 * backend makes the remittance order, which the swiped card then pays (amount plus fee).
 */
public class RemittanceOrderConfirmActivity extends BaseActivity {
    private RemittanceTransInfo info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (RemittanceTransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addRows(info.getConfirmInfo());
        if (info.getPhoneNum().length() > 0) {
            form.addRow("短信通知", info.getPhoneNum());
        }
        form.addButton("确认转账", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        setContentView(form.getView());
    }

    private void confirm() {
        runOnBackThread("remittanceOrder", new Runnable() {
            @Override
            public void run() {
                showProgressDialog(null);
                try {
                    ApiResponse r = NetworkClient.getInstance().call("remittanceOrder", "loginName",
                            AppConfig.session.loginName, "bankCode", info.getBankCode(), "bankName", info.getBankName(),
                            "cardNo", info.getCardNumber(), "name", info.getName(), "amount", info.getAmount(),
                            "fee", info.getHandlingCharge(), "tranType", info.getTranType(),
                            "phone", info.getPhoneNum(), "addition", info.getAddition());
                    hideProgressDialog();
                    if (!r.isSuccess()) {
                        showMessage(r.message);
                        return;
                    }
                    info.setOrderId(((JSONObject) r.data).optString("orderId"));
                    info.setFee(info.getHandlingCharge());
                    Intent i = new Intent(RemittanceOrderConfirmActivity.this, CollectionPaymentActivity.class);
                    i.putExtra("trans_info", info);
                    startActivity(i);
                } catch (Exception e) {
                    hideProgressDialog();
                    CashierUtils.logException(e);
                    showMessage("网络连接异常");
                }
            }
        });
    }
}
