package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** A created recharge order. */
public final class OrderDTO implements Serializable {
    public String outOrderNo;
}
