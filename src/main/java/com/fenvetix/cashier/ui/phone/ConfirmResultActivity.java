package com.fenvetix.cashier.ui.phone;

import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;

/**
 * The end of a card payment: what was paid and whether it went through (or is unknown). "完成"
 * tells the app the outcome and leaves the cashier.
 */
public class ConfirmResultActivity extends BaseActivity {
    private TransInfo transInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this);
        form.addText(transInfo.resultCode == 1 ? transInfo.getTransTypeName() + "成功"
                : "交易结果未知，请稍后查询交易记录");
        form.addRows(transInfo.getConfirmInfo());
        if (transInfo.getSysref().length() > 0) {
            form.addRow("参考号", transInfo.getSysref());
        }
        form.addButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelClick();
            }
        });
        setContentView(form.getView());
    }

    /** Leaving reports the outcome to the app. */
    @Override
    protected void cancelClick() {
        if (transInfo.resultCode == 1) {
            fenvetixPayment.onPaymentSuccess(transInfo.getCallbackParams().isEmpty() ? transInfo.getSysref()
                    : transInfo.getCallbackParams().get(transInfo.getCallbackParams().size() - 1));
        } else {
            fenvetixPayment.onPaymentTimeout();
        }
        fenvetixPayment.exitSDK();
    }
}
