package com.lanvitor.android.sdk.wallet.network.request_data;

import java.util.HashMap;

/** The form of a recharge through a third-party channel (WeChat, Alipay, ...). */
public final class RechargeUseThirdPartyRequestData extends HashMap<String, String> {

    public RechargeUseThirdPartyRequestData(long amount_fens, String channelName, String businessCode) {
        put("amountFens", "" + amount_fens);
        put("channelName", channelName);
        put("businessCode", businessCode);
    }
}
