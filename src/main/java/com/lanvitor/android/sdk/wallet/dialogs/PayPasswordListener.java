/*
 * Single-method callback interface that passes a pay password string to its implementer.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

public interface PayPasswordListener {
    void onVerifyPasswordSuccess(String payPassword);
}
