package com.lanvitor.fengche.android.sdk.scanlicence.model;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.List;

/**
 * The dictionary service's answer for the car use types (rest/dictionary/root?type=car_use_type).
 */
public class CarUseTypeModel {
    private String code;
    private String msg;
    private boolean success;
    private List<DictModel> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DictModel> getData() {
        return data;
    }
}
