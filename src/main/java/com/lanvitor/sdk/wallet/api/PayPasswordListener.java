package com.lanvitor.sdk.wallet.api;

/**
 * Callback that receives the password once it has been verified.
 */
public interface PayPasswordListener {
    void onVerifyPasswordSuccess(String payPassword);
}
