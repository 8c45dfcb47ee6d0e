package com.fenvetix.cashier.ui.phone.merchantrecharege;

import android.content.Intent;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.fenvetix.cashier.util.CashierUtils;

/** A merchant recharge first signs the merchant's PSAM up with the backend, then is confirmed. */
public class MerchantRechargeUtil {

    public static void psamSignUp(final TransInfo transInfo) {
        AsyncTaskRunner.execute("psamSignUp", new Runnable() {
            @Override
            public void run() {
                try {
                    ApiResponse r = NetworkClient.getInstance().call("psamSignUp", "psamNo", transInfo.getPsamNo(),
                            "merNo", transInfo.getMerNo(), "userToken", transInfo.getUserToken());
                    if (r.isSuccess()) {
                        Intent intent = new Intent(AppConfig.appContext, FenvetixMerchantRechargeConfirmActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("trans_info", transInfo);
                        AppConfig.appContext.startActivity(intent);
                    } else {
                        FenvetixPayment.getInstance().onPaymentFailed(r.code, r.message);
                    }
                } catch (Exception e) {
                    CashierUtils.logException(e);
                    FenvetixPayment.getInstance().onPaymentTimeout();
                }
            }
        });
    }
}
