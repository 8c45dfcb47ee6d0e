package com.lanvitor.android.sdk.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

/**
 * 银行预留手机号: after a card is identified, the user gives the phone number the bank holds for
 * it; an SMS code is sent to it and SendVCodeActivity takes the code and adds the card.
 */
public class ReservedPhoneActivity extends BaseActivity implements View.OnClickListener {

    private SupportBank mSupportBank;
    private EditText et_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_bank_reserved_phone);
        mSupportBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        if (mSupportBank == null) {
            finish();
            return;
        }
        TextView tv_bank_info = findById(R.id.tv_bank_info);
        String cardNo = mSupportBank.getCardNo() == null ? "" : mSupportBank.getCardNo().replace(" ", "");
        tv_bank_info.setText(mSupportBank.getName() + " 借记卡(" + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")");
        et_phone = findById(R.id.et_phone);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            finish();
            return;
        }
        final String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show("请输入正确的手机号", 4);
            return;
        }
        MobilePayResClient.getInstance().sendMessageVCode(phone, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response response) {
                Intent intent = new Intent(ReservedPhoneActivity.this, SendVCodeActivity.class);
                intent.putExtra(SendVCodeActivity.KEY_ENTRANCE, SendVCodeActivity.ENTRANCE_NEW_BANKCARD);
                intent.putExtra(SendVCodeActivity.KEY_TELEPHONE_NUMBER, phone);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", mSupportBank);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, "发送验证码失败");
            }
        });
    }
}
