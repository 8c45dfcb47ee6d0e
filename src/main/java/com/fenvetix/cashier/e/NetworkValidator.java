package com.fenvetix.cashier.e;

import android.content.Context;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.f.a.SwiperDeviceState;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONObject;

/** Asks the backend whether the connected card reader (its KSN) is opened for this user. */
public class NetworkValidator {
    public static void validate(Context context) throws Exception {
        ApiResponse r = NetworkClient.getInstance().call("deviceState", "ksn", AppConfig.ksn,
                "token", AppConfig.user.token, "userId", AppConfig.transInfo.userId,
                "deviceId", CashierUtils.getDeviceId(context));
        if (!r.isSuccess()) {
            throw new IllegalStateException(r.message);
        }
        String state = r.data instanceof JSONObject ? ((JSONObject) r.data).optString("state") : String.valueOf(r.data);
        AppConfig.swiperState = SwiperDeviceState.of(state);
    }
}
