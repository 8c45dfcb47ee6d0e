package com.fenvetix.cashier.f.c;

import com.fenvetix.cashier.model.TransInfo;

/** Results of validating a payment and its card reader, and of the payment itself. */
public interface PaymentCallback {
    void onValidateTransInfoSucceed(TransInfo transInfo);

    void onValidateTransInfoFailed(Exception e);

    void onValidateDeviceSucceed();

    void onValidateDeviceFailed(Exception e);

    void onPaymentSucceed(TransInfo transInfo);

    void onPaymentFailed(TransInfo transInfo);

    void onPaymentTimeout(TransInfo transInfo);
}
