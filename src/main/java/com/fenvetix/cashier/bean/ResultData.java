package com.fenvetix.cashier.bean;

import com.fenvetix.cashier.net.ApiResponse;

/** A backend answer in the field names the bank-branch and parameter screens read. */
public class ResultData {
    public String retCode;
    public String returnCode;
    public String message;
    public Object retData;
    public Object data;

    public static ResultData of(ApiResponse response) {
        ResultData r = new ResultData();
        r.retCode = response.code;
        r.returnCode = response.code;
        r.message = response.message;
        r.retData = response.data;
        r.data = response.data;
        return r;
    }
}
