package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** Whether a card still needs its reserved phone checked before quick pay. */
public final class CheckIsBankCardAuthorityDTO implements Serializable {
    public boolean authorityFlg;
}
