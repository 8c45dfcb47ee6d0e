package com.fenvetix.cashier.ui.phone.creditcardpayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.b.CardNumberWatcher;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.custom.MoneyInputWatcher;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;
import com.fenvetix.cashier.util.CardUtil;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Credit card repayment: the card to repay (typed, or picked from the saved cards) and the
 * amount; the backend makes the repayment order, which the swiped debit card then pays.
 */
public class CreditCardPaymentMainActivity extends BaseActivity {
    private static final int PICK_CARD = 1;

    private TransInfo transInfo;
    private EditText cardNo;
    private EditText amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        if (transInfo == null) {
            transInfo = new CreditCardPaymentInfo();
        }
        FormLayout form = new FormLayout(this);
        cardNo = form.addNumberEdit("信用卡卡号");
        cardNo.addTextChangedListener(new CardNumberWatcher());
        form.addButton("历史卡号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CreditCardPaymentMainActivity.this, HistoryRecordCardActivity.class),
                        PICK_CARD);
            }
        });
        amount = form.addAmountEdit("还款金额(元)");
        amount.addTextChangedListener(new MoneyInputWatcher());
        form.addButton("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        setContentView(form.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CARD && resultCode == Activity.RESULT_OK && data != null) {
            cardNo.setText(data.getStringExtra("creditCardNumber"));
        }
    }

    private void next() {
        final String card = CardUtil.parseCardNumber(cardNo.getText().toString());
        final String yuan = amount.getText().toString().trim();
        if (card.length() < 13) {
            showToast("请输入正确的信用卡卡号");
            return;
        }
        if (yuan.isEmpty() || new BigDecimal(yuan).compareTo(new BigDecimal("0.01")) < 0) {
            showToast("请输入正确的还款金额");
            return;
        }
        runOnBackThread("repayOrder", new Runnable() {
            @Override
            public void run() {
                showProgressDialog(null);
                try {
                    ApiResponse r = NetworkClient.getInstance().call("creditCardRepayOrder", "loginName",
                            AppConfig.session.loginName, "cardNo", card, "amount", yuan);
                    hideProgressDialog();
                    if (!r.isSuccess()) {
                        showMessage(r.message);
                        return;
                    }
                    transInfo.setAmount(new BigDecimal(yuan).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                    transInfo.setOrderId(((JSONObject) r.data).optString("orderId"));
                    Intent i = new Intent(CreditCardPaymentMainActivity.this, CollectionPaymentActivity.class);
                    i.putExtra("trans_info", transInfo);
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
