package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** The outcome of checking a quick-pay bind code. */
public final class CaptchaCheckDTO implements Serializable {
    public boolean success;
    public String bankcardId;
}
