package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** The bind number a card check returns for the code step. */
public final class BankInfoCheckDTO implements Serializable {
    public String bindNo;
}
