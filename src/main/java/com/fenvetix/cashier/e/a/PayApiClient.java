package com.fenvetix.cashier.e.a;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;

public class PayApiClient {
    private static final PayApiClient INSTANCE = new PayApiClient();

    public static PayApiClient getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** Opens a remittance: the payee's bank and account for the user. */
    public ApiResponse transfer(String function, String phone, String channel, String userId, String remark,
                                String bankName, String bankCode, String payeeName, String accountNo,
                                String currency) throws Exception {
        return call("transfer", "function", function, "phone", phone, "channel", channel, "userId", userId,
                "remark", remark, "bankName", bankName, "bankCode", bankCode, "payeeName", payeeName,
                "accountNo", accountNo, "currency", currency);
    }
}
