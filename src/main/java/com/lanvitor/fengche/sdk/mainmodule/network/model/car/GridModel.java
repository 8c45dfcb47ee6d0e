package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * One car status cell: the count shown and the status code it opens.
 */
public class GridModel {

    private String num;
    private String code;

    public GridModel(String num, String code) {
        this.num = num;
        this.code = code;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
