package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** The fee of a recharge through a channel: fee and payable amount in cents, and who charges it. */
public final class CalcFeeResultDTO implements Serializable {
    public long feeFens;
    public long payableFens;
    public String tip;
    /** 0 or null: no fee; 1: fee included in the amount; else: fee charged on top. */
    public Integer type;
}
