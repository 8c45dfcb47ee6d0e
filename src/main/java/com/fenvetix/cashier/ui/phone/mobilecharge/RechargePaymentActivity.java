/*
 * Submits a mobile top-up once the inherited card flow has card data. onCreate reads a
 * MobileRechargeInfo from the "trans_info" extra. Both onMscProcessEnd and onRequestUploadIC55
 * call mobileRecharge after the base handling. mobileRecharge sends the recharge through
 * MobileRechargeService on a background task, writes the message and result code onto the
 * MobileRechargeInfo and calls handTransResult.
 */
package com.fenvetix.cashier.ui.phone.mobilecharge;

import android.os.Bundle;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.MobileRechargeService;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;

import org.json.JSONObject;

public class RechargePaymentActivity extends CommonPaymentActivity {

    private MobileRechargeInfo mobileRechargeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileRechargeInfo = (MobileRechargeInfo) getIntent().getSerializableExtra("trans_info");
    }

    @Override
    public void onMscProcessEnd(CardData cardData) {
        super.onMscProcessEnd(cardData);
        mobileRecharge(cardData);
    }

    @Override
    public void onRequestUploadIC55(CardData cardData) {
        super.onRequestUploadIC55(cardData);
        mobileRecharge(cardData);
    }

    @Override
    protected void startSwiper() {
        super.startSwiper();
    }

    /**
     * The card number is stored on the info before the request, so it is present even if the call
     * fails.
     */
    private void mobileRecharge(final CardData sCardNum) {

        AsyncTaskRunner.execute("mobileRecharge", new Runnable() {
            @Override
            public void run() {
                showProgressDialog(null);
                sCardNum.getCardNo();
                getIntent();
                String mobile = mobileRechargeInfo.mobile;
                mobileRechargeInfo.getAmount();

                String code = mobileRechargeInfo.code;
                mobileRechargeInfo.setPaymentCardNo(sCardNum.getCardNo());
                String message = "未知错误";
                // Defaults to code 0. On a "0000" reply the message keeps its default text, and
                // only the result code and the unpacked JSON change the info.
                int statusCode = 0;
                try {
                    ApiResponse ar = MobileRechargeService.getInstance().recharge(AppConfig.session.loginName, mobile, mobile, code, sCardNum);
                    if ("0000".equals(ar.code)) {
                        if (ar.data instanceof JSONObject) {
                            JSONObject json = (JSONObject) ar.data;
                            ((JSONObject) ar.data).getString("pan");
                            CashierUtils.centToYuan(((JSONObject) ar.data).getString("price"));
                            mobileRechargeInfo.unpackTransResult(json);
                        }
                        message = "未知错误";
                    } else {
                        message = ar.message;
                    }
                    statusCode = ar.getResultCode();

                } catch (Exception e) {
                    message = "网络连接异常";
                    statusCode = 0;
                } finally {
                    mobileRechargeInfo.setErrMsg(message);
                    mobileRechargeInfo.setResultCode(statusCode);
                    handTransResult();
                }
            }
        });
    }
}
