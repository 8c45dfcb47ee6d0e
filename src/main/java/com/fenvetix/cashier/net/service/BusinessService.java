package com.fenvetix.cashier.net.service;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;

public class BusinessService {
    private static final BusinessService INSTANCE = new BusinessService();

    public static BusinessService getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** A merchant business query (function code, merchant, product, name, key, type). */
    public ApiResponse request(String function, String merchantId, String product, String merchantName,
                               String key, String type) throws Exception {
        return call("business", "function", function, "merchantId", merchantId, "product", product,
                "merchantName", merchantName, "key", key, "type", type);
    }
}
