/*
 * Builds the parameters for a wallet top-up paid by quick pay. It puts the amount already given in
 * cents, the fixed QUICKPAY channel and the encrypted password. The card and outer order details
 * go into a single JSON string.
 */
package com.lanvitor.android.sdk.wallet.network.request_data;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.model_helper.items.BankCardInfo;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值接口  使用 快捷支付 的 RequestData
 */
public final class RechargeUseQuickPayRequestData extends HashMap<String, String> {

    public RechargeUseQuickPayRequestData(long amount_fens,
                                          String businessCode,
                                          String password,
                                          String outOrderNo,
                                          BankCardInfo bankCardInfo) {
        put("amountFens", "" + amount_fens);
        put("channelName", "QUICKPAY");
        put("businessCode", businessCode);
        put("encryptPassword", EncryptUtils.encryptPassword(password));
        // Unlike the purchase request, bankCardInfo must not be null here. Its channel is sent
        // under BANK_CODE, and the whole map is sent as one JSON string.
        Map<String, String> extension = new HashMap<>();
        extension.put("callbackurl", "#");
        extension.put("BANK_CODE", bankCardInfo.getChannel());
        extension.put("outOrderNo", outOrderNo);
        extension.put("cardNo", bankCardInfo.getBankCardNo());
        extension.put("bankName", bankCardInfo.getBankName());
        put("extension", new Gson().toJson(extension));
    }

}
