/*
 * Sets a protection password that binds the shown mobile number, then retries the pending payment.
 * A click on the next button runs isInputValid and, only if it passes, setPassword. setPassword
 * encrypts the first password off the UI thread. It sends it with the security parameter from the
 * intent's "trans_info" extra. A "0000" reply starts a payment retry, while errors and exceptions
 * end in a toast and the progress dialog is always hidden.
 */
package com.fenvetix.cashier.ui.phone.myaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.crypto.CipherHelper;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;

import org.json.JSONObject;

/**
 * 设置保护密码，将手机号与商户绑定，成功后重新发起支付
 */
public class BindPhoneNumActivity extends BaseActivity implements View.OnClickListener {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_bindphone"));
        initUI();
	}

    @Override
    protected void initUI() {
        super.initUI();

        // The button's click lands in onClick below, which matches it by this same
        // "bindphone_next" id.
        BtnWithTopLine nextBtn= (BtnWithTopLine) findViewById(getId("bindphone_next"));
        nextBtn.setBtnText("下一步");
        nextBtn.setOnClickListener(this);

        navigationBar.setTitle("拉卡拉收款宝");
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without setting a password.
                finish();
            }
        });

        final TextView tvMsgContent= (TextView) findViewById(getId("bind_text"));
        // The mobile number is the validated request's.
        tvMsgContent.setText("您的"+ AppConfig.transInfo.phoneNumber+
                "手机号将与拉卡拉的商户绑定，为了保证您的信息安全，请设置您的保护密码，并请牢记此密码");
    }

    private void setPassword() {


        // Work runs off the UI thread because setProtectPassword waits on the network; toasts from
        // here are posted back with runOnUiThread.
        AsyncTaskRunner.execute("setpassword",new Runnable() {
            @Override
            public void run() {
                showProgressDialog(null);

                // If the extra is missing, t is null and t.getSecurityParam() throws, which the
                // catch turns into the generic failure toast.
                TransInfo t = (TransInfo) getIntent().getSerializableExtra("trans_info");
                try {

                    final TextView tvPwd1= (TextView) findViewById(getId("bind_pass1"));
                    String pwd1 = tvPwd1.getText().toString();
                    // The field is re-read here; isInputValid has already checked it matches the
                    // second field and is 6 to 20 characters.
                    String extraPwd = CipherHelper.getInstance(1).encrypt(pwd1);

                    ApiResponse r = TransactionService.getInstance().setProtectPassword(extraPwd, t.getSecurityParam());
                    // Only "0000" counts as success; any other code shows the server's own
                    // message.
                    if ("0000".equals(r.code)) {
                        showToast("密码设置成功");
                        fenvetixPayment.setIfFinish(true);
                        // The retry is passed the securityParam from this reply's data, not the
                        // intent's. If data is not a JSONObject the cast throws and the generic
                        // failure toast appears. Only onBusinessFailed closes this screen;
                        // success, timeout and interruption leave it open.
                        fenvetixPayment.retryPay(BindPhoneNumActivity.this, new BusinessListener() {
                            @Override
                            public void onBusinessSucceed(BusinessCode businessCode, String reserved) {

                            }

                            @Override
                            public void onBusinessFailed(BusinessCode businessCode, String errorCode, String errorMessage) {
                                finish();
                            }

                            @Override
                            public void onBusinessTimeout(BusinessCode businessCode) {

                            }

                            @Override
                            public void onInterrupted(BusinessCode businessCode, int statusCode, String message) {

                            }
                        }, ((JSONObject) r.data).optString("securityParam"));
                    } else {
                        // Copied into a final local so the posted Runnable can read it.
                        final String msg = r.message;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CashierUtils.toast(msg);
                            }
                        });
                    }

                } catch (Exception e) {
                    CashierUtils.logException(e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CashierUtils.toast("设置保护密码失败，请重试");
                        }
                    });
                } finally {
                    // Runs after success, error reply or exception alike, so the dialog shown at
                    // the start is always cleared.
                    hideProgressDialog();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == getId("bindphone_next")) {
            if (isInputValid()) {
                setPassword();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast. For example,
     * "12345" typed twice passes the empty and match checks but fails the six-character minimum.
     * Accepted lengths are 6 to 20 inclusive.
     */
    public boolean isInputValid() {
        boolean result = true;


        final TextView tvPwd1= (TextView) findViewById(getId("bind_pass1"));
        final TextView tvPwd2= (TextView) findViewById(getId("bind_pass2"));
        String pwd1 = tvPwd1.getText().toString();
        String pwd2 = tvPwd2.getText().toString();
        if (CashierUtils.isEmpty(pwd1)||CashierUtils.isEmpty(pwd2)) {
            CashierUtils.toast("请输入保护密码");
            result=false;
        } else if (!pwd1.equals(pwd2)) {
            CashierUtils.toast("两次输入的保护密码不一样，请重新输入");
            result=false;
        } else if (pwd1.length()<6) {
            CashierUtils.toast("请输入至少六位密码");
            result=false;
        } else if (pwd1.length()>20) {
            CashierUtils.toast("密码位数过长");
            result=false;
        }

        return result;
    }


}
