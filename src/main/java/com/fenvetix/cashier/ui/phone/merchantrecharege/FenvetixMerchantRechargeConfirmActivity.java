/*
 * Shows a merchant recharge before payment: onCreate reads the TransInfo from the "trans_info"
 * extra, and initUI fills two text views, wires the confirm button and sets up navigation.
 * Pressing confirm runs feeQuery on a background thread. It asks TransactionService for the fee,
 * stores the returned fee, price and sid on the same TransInfo, and then starts
 * FenvetixMerchantRechargePaymentActivity with this activity's own intent. Both the hardware back
 * key and the navigation back button go to usrCancel.
 */
package com.fenvetix.cashier.ui.phone.merchantrecharege;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;

import org.json.JSONObject;

/**
 * Confirm screen for a merchant recharge. It shows the session login name and the formatted amount
 * from the "trans_info" extra. Pressing confirm queries the fee, then forwards this same intent to
 * FenvetixMerchantRechargePaymentActivity.
 */
public class FenvetixMerchantRechargeConfirmActivity extends BaseActivity {
    /**
     * Set in onCreate before initUI reads it; feeQuery later writes price, fee and feeSid into it.
     */
    private TransInfo merchantPayTransInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_merchant_recharge_confirm"));
        merchantPayTransInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        initUI();
    }

    @Override
    protected void initUI() {
        // The view with id "amount" shows the session login name, and the view
        // "tv_organization_value" shows the formatted amount.
        TextView organization = (TextView) findViewById(getId("amount"));
        TextView branch = (TextView) findViewById(getId("tv_organization_value"));
        organization.setText(AppConfig.session.loginName);
        branch.setText(CashierUtils.formatAmount(merchantPayTransInfo.getAmount()));

        BtnWithTopLine next = (BtnWithTopLine) findViewById(getId("next"));
        next.setBtnText("确定");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feeQuery();
            }
        });
        initNavigation();
        setTitle(merchantPayTransInfo.getTransTitle());
        showNavigationBack();
    }

    @Override
    protected void onNavigationBackPressed() {
        usrCancel();
    }

    /**
     * Runs off the UI thread. A response code other than "0000" shows the server's message. Any
     * exception, including a reply missing the "fee", "price" or "sid" key, shows a generic
     * network error. The finally block hides the progress dialog on every path.
     */
    private void feeQuery() {
        runOnBackThread("feequery", new Runnable() {
            @Override
            public void run() {
                try {
                    showProgressDialog(null);
                    ApiResponse ar = TransactionService.getInstance().queryFee(
                            merchantPayTransInfo.getInstbill(),
                            merchantPayTransInfo.getQuerySid(),
                            merchantPayTransInfo.getAmount(),
                            merchantPayTransInfo.getBillNo(),
                            merchantPayTransInfo.getBmercid()
                    );
                    if ("0000".equals(ar.code)) {
                        JSONObject json = (JSONObject) ar.data;
                        // The server reports amounts in cents, so both are converted to yuan
                        // before they are stored; the payment screen converts the fee back with
                        // yuanToCent.
                        String fee = CashierUtils.centToYuan(json.getString("fee"));
                        String price = CashierUtils.centToYuan(json.getString("price"));

                        merchantPayTransInfo.setPrice(price);
                        merchantPayTransInfo.setFee(fee);
                        merchantPayTransInfo.setFeeSid(json.getString("sid"));

                        // Reusing getIntent() keeps "trans_info" and any other extras and only
                        // changes the target class; startActivity is then posted to the UI thread.
                        getIntent().setClass(FenvetixMerchantRechargeConfirmActivity.this, FenvetixMerchantRechargePaymentActivity.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(getIntent());
                            }
                        });
                    } else {
                        toastError(ar.message);
                    }

                } catch (Exception e) {
                    toastError("网络连接异常");
                } finally {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Posts to the UI thread because callers run on the background thread; an empty message shows
     * no toast.
     */
    private void toastError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!"".equals(message)) {
                    CashierUtils.showToast(message);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        usrCancel();
    }
}
