/*
 * Builds the form parameters for a purchase request as a map of strings. It puts the amount
 * converted to cents, the channel and the order details from the prepare info, and the encrypted
 * password. When a bank card is given, it also adds a quick-pay extension. Every value must be a
 * string, so nested data is serialized to JSON with Gson before it is put.
 */
package com.lanvitor.android.sdk.wallet.network.request_data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.BankCardInfo;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买接口的 RequestData
 */
public final class MobilePayRequestData extends HashMap<String, String> {

    /**
     * @param payPrepareInfo 支付前准备信息
     * @param bankCardInfo   银行卡信息，仅当支付类型是快捷支付时候，此参数才会有效
     * @param channelName    支付渠道名称，如：微信支付、钱包余额
     * @param password       支付密码
     */
    public MobilePayRequestData(String channelName,
                                PayPrepareInfo payPrepareInfo,
                                BankCardInfo bankCardInfo,
                                String password) {
        // The empty-string prefix turns the cent amount into its decimal text; MoneyUtil.toCent
        // does the unit conversion.
        put("amountFens", "" + MoneyUtil.toCent(payPrepareInfo.getMoney_amount()));
        put("channelName", channelName);
        put("businessCode", payPrepareInfo.getBusiness_code());

        //快捷支付扩展信息
        if (bankCardInfo != null) {
            // This block runs only when a card is passed. The map is serialized to a JSON string
            // because this request map can hold only strings.
            Map<String, String> quickpayExtension = new HashMap<>();
            quickpayExtension.put("cardNo", bankCardInfo.getBankCardNo());
            quickpayExtension.put("bankName", bankCardInfo.getBankName());
            quickpayExtension.put("routeChannel", bankCardInfo.getChannel());
            put("quickpayExtension", new Gson().toJson(quickpayExtension));
        }

        put("orderId", payPrepareInfo.getOrderId());
        put("tradeList", payPrepareInfo.getTrade_list());
        put("sign", payPrepareInfo.getSign());
        put("sellerAccType", payPrepareInfo.getSeller_acc_type());
        put("encryptPassword", EncryptUtils.encryptPassword(password));
        // The prepare info keeps the extension as its own object; it is sent as its JSON form.
        JsonObject order_info_extension = payPrepareInfo.getOrder_info_extension() == null ? null
                : new Gson().toJsonTree(payPrepareInfo.getOrder_info_extension()).getAsJsonObject();
        // When the prepare info has no extension, the key is left out entirely rather than sent as
        // null.
        if (order_info_extension != null) {
            put("orderInfoExtension", order_info_extension.toString());
        }
    }
}
