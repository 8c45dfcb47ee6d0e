package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.IdentifyBankCard;
import com.lanvitor.android.sdk.wallet.utils.Luhn;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

/**
 * 快捷支付添加银行卡: the card number is checked (Luhn), its bank identified, and the reserved
 * phone check for a new quick-pay binding follows.
 */
public class QuickPayAddBankCardActivity extends BaseActivity implements View.OnClickListener {

    private static final String KEY_AMOUNT = "amount";
    private static final String CHANNEL_QUICKPAY = "QUICKPAY";

    private EditText et_card_no;

    public static void start(Activity activity, String amount) {
        activity.startActivity(new Intent(activity, QuickPayAddBankCardActivity.class).putExtra(KEY_AMOUNT, amount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_quick_pay_add_bank_card);
        et_card_no = findById(R.id.et_card_no);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            finish();
            return;
        }
        final String cardNo = et_card_no.getText().toString().replace(" ", "");
        if (cardNo.length() < 12 || !cardNo.matches("\\d+") || !Luhn.luhn(cardNo)) {
            ToastUtils.show("卡号输入有误，请核对后重新输入", 4);
            return;
        }
        MobilePayResClient.getInstance().bankCardIdentify(this, cardNo, "yinshangW",
                getIntent().getStringExtra(KEY_AMOUNT), new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onSuccess(Response response) {
                        IdentifyBankCard bank = (IdentifyBankCard) response.getModel();
                        if (bank == null) {
                            return;
                        }
                        QuickPayCheckPhoneActivity.start(QuickPayAddBankCardActivity.this, bank.getBank_name(),
                                null, cardNo, CHANNEL_QUICKPAY, true);
                        finish();
                    }

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        NetworkToastUtil.showResponseMessage(response, throwable, "该银行卡不支持");
                    }
                });
    }
}
