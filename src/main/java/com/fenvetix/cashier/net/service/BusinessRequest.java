package com.fenvetix.cashier.net.service;

import com.fenvetix.cashier.net.ApiResponse;
import java.util.List;
import java.util.ArrayList;
import org.json.JSONArray;
import com.fenvetix.cashier.ui.common.FenvetixRegisterBankBranchActivity.LocalInfo;
import com.fenvetix.cashier.bean.ResultData;
import com.fenvetix.cashier.service.api.NetworkClient;

public class BusinessRequest {
    private static final BusinessRequest INSTANCE = new BusinessRequest();

    public static BusinessRequest getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** The branches of a bank in an area (a JSON array of {name, code}). */
    public ResultData getBankBranches(String bankCode, String areaCode) throws Exception {
        return ResultData.of(call("bankBranches", "bankCode", bankCode, "areaCode", areaCode));
    }

    /** The areas under an area code (provinces for ""). */
    public List<LocalInfo> getBankAreas(String areaCode) throws Exception {
        ApiResponse r = call("bankAreas", "areaCode", areaCode);
        List<LocalInfo> areas = new ArrayList<>();
        if (r.isSuccess() && r.data instanceof JSONArray) {
            JSONArray list = (JSONArray) r.data;
            for (int i = 0; i < list.length(); i++) {
                areas.add(new LocalInfo(list.getJSONObject(i).optString("name"), list.getJSONObject(i).optString("code")));
            }
        }
        return areas;
    }
}
