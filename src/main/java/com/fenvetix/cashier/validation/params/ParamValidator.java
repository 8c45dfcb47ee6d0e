package com.fenvetix.cashier.validation.params;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.bean.ResultData;
import com.fenvetix.cashier.service.api.NetworkClient;

public class ParamValidator {
    private static final ParamValidator INSTANCE = new ParamValidator();

    public static ParamValidator getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** Checks the encoded payment parameters and returns the trans info they describe. */
    public ResultData validate(String encodedParams) throws Exception {
        return ResultData.of(call("validate", "transData", encodedParams));
    }
}
