package com.fenvetix.cashier.service;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.service.api.NetworkClient;

public class MobileRechargeService {
    private static final MobileRechargeService INSTANCE = new MobileRechargeService();

    public static MobileRechargeService getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** The balance of the card read (the amount comes back in data.amount). */
    public ApiResponse queryBalance(String terminalId, String ksn, String encTrack2, String encTrack3,
                                    String transCode, String pinBlock, String random, String icCardSerial,
                                    String ic55, String cardNo, String expireDate) throws Exception {
        return call("balance", "terminalId", terminalId, "ksn", ksn, "encTrack2", encTrack2, "encTrack3", encTrack3,
                "transCode", transCode, "pinBlock", pinBlock, "random", random, "icCardSerial", icCardSerial,
                "ic55", ic55, "cardNo", cardNo, "expireDate", expireDate);
    }

    /** Recharges a mobile number, paid with the card read. */
    public ApiResponse recharge(String loginName, String mobile, String contact, String productCode, CardData card)
            throws Exception {
        return call("mobileRecharge", "loginName", loginName, "mobile", mobile, "contact", contact,
                "productCode", productCode, "card", card.toJson());
    }
}
