/*
 * Carries the arguments for opening the brand confirmation page: a route, a VIN, the models found
 * for it as one JSON string, and an enter type.
 */
package com.lanvitor.fengche.lib.car.model.assess;

/**
 * 进入品牌确认页，传入的参数封装model
 */
public class CarlibBrandConfirmParams {

    /**
     * Defaults to "/Confirm", and setRoute replaces it without checks.
     */
    private String route = "/Confirm";

    // 车辆信息码
    private String vinCode = "";

    // VIN码查的所有车型 json串
    private String models = "";

    // 1: 不需要返回  2: 需要返回
    public static final String ENTER_TYPE_NO_BACK = "1";
    public static final String ENTER_TYPE_NEED_BACK = "2";

    /**
     * Defaults to ENTER_TYPE_NEED_BACK. setEnterType accepts any string, not only the two
     * constants.
     */
    private String enterType = ENTER_TYPE_NEED_BACK;

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getVinCode() {
        return vinCode;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}
