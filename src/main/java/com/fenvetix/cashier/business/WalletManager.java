package com.fenvetix.cashier.business;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;

public class WalletManager {
    private static final WalletManager INSTANCE = new WalletManager();

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** Looks the wallet of an account up; on failure the reason is appended to result. */
    public boolean queryWallet(String accountId, StringBuilder result) {
        try {
            ApiResponse r = call("wallet", "accountId", accountId);
            if (r.isSuccess()) {
                result.append(r.data == null ? "" : r.data.toString());
                return true;
            }
            result.append(r.message);
        } catch (Exception e) {
            result.append("网络连接异常");
        }
        return false;
    }
}
