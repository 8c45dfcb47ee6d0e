package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** A withdrawal's answer: its order number and state. */
public final class WithdrawResultDTO implements Serializable {
    public String outOrderNo;
    public String status;
}
