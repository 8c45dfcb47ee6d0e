/*
 * Holds the parameters used to route to the /Confirm page: the target route, a VIN code, a models
 * string, an enter type and an entry-point type. Every field starts non-null except
 * enterConfirmType, which stays null until it is set. The setters store any string and do not
 * check it against the constants.
 */
package com.lanvitor.fengche.model.router;

/**
 * 交车确认页面4个入口
 */
public class BrandConfirmParams {

    /**
     * These four values are meant for enterConfirmType, but nothing in the class limits that field
     * to them.
     */
    public static final String ENTER_CONFIRM_TYPE_GJ = "GJ";
    public static final String ENTER_CONFIRM_TYPE_FC = "FC";
    public static final String ENTER_CONFIRM_TYPE_PG = "PG";
    public static final String ENTER_CONFIRM_TYPE_SCAN = "SCAN";
    /**
     * These are the values for enterType, which starts as ENTER_TYPE_NEED_BACK ("2") when no
     * setter is called.
     */
    public static final String ENTER_TYPE_NO_BACK = "1";
    public static final String ENTER_TYPE_NEED_BACK = "2";



    private String route = "/Confirm";
    /**
     * vinCode and models start as empty strings rather than null, so a reader gets "" when they
     * were never set.
     */
    private String vinCode = "";
    private String models = "";
    private String enterType = ENTER_TYPE_NEED_BACK;//1-关闭页面时 不需要跳转回上层; 2-关闭页面时 需要跳转回上层

    // 进入交车确认页的类型，取值见 ENTER_CONFIRM_TYPE_*
    private String enterConfirmType;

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

    public String getEnterConfirmType() {
        return enterConfirmType;
    }

    public void setEnterConfirmType(String enterConfirmType) {
        this.enterConfirmType = enterConfirmType;
    }
}
