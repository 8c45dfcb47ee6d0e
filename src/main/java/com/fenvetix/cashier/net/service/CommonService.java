package com.fenvetix.cashier.net.service;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;

public class CommonService {
    private static final CommonService INSTANCE = new CommonService();

    public static CommonService getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** A common query: transaction type, function code, key and channel (such as the remittance fees). */
    public ApiResponse request(String type, String function, String key, String channelNo) throws Exception {
        return call("common", "type", type, "function", function, "key", key, "channelNo", channelNo);
    }

    /** The amount limits of a business. */
    public ApiResponse queryLimit(String business, String level) throws Exception {
        return call("limit", "business", business, "level", level);
    }
}
