package com.fenvetix.cashier.ui.core;

/** How the app hears how a cashier business ended. */
public interface BusinessListener {
    void onBusinessSucceed(BusinessCode businessCode, String tradeNo);

    void onBusinessFailed(BusinessCode businessCode, String errorCode, String message);

    void onBusinessTimeout(BusinessCode businessCode);

    /** The user or an error stopped it (type 1: the user cancelled). */
    void onInterrupted(BusinessCode businessCode, int type, String message);
}
