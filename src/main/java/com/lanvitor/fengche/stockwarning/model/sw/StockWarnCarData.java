/*
 * Holder for the stock warning view: a switch, two car counts (totalAll, totalRe) and two day
 * values, all kept as Strings without parsing.
 */
package com.lanvitor.fengche.stockwarning.model.sw;

/**
 * 存储库存车预警的子view
 */

public class StockWarnCarData {

    /**
     * 库存预警车辆数 totalAll
     */
    private String totalAll;
    /**
     * 配置页面展示的库存预警的超过 天未动销 入参 _repertoryDay
     */
    private String _repertoryDay;

    /**
     * 库存预警的超过 天未动销 日期 repertoryDay
     */
    private String repertoryDay;

    /**
     * 库存预警车辆数 totalRe
     */
    private String totalRe;

    /**
     * 库存预警开关
     */
    private boolean repertory_config;


    public String getRepertoryDay() {
        return repertoryDay;
    }

    public void setRepertoryDay(String repertoryDay) {
        this.repertoryDay = repertoryDay;
    }

    public String getTotalAll() {
        return totalAll;
    }

    public void setTotalAll(String totalAll) {
        this.totalAll = totalAll;
    }

    public boolean isRepertory_config() {
        return repertory_config;
    }

    public void setRepertory_config(boolean repertory_config) {
        this.repertory_config = repertory_config;
    }

    public String getTotalRe() {
        return totalRe;
    }

    public void setTotalRe(String totalRe) {
        this.totalRe = totalRe;
    }

    /**
     * Reads _repertoryDay, which is a separate field from repertoryDay; nothing in this class
     * keeps the two in step.
     */
    public String get_repertoryDay() {
        return _repertoryDay;
    }

    /**
     * The parameter named repertoryDay shadows the field of that name, so this writes only
     * _repertoryDay and leaves the repertoryDay field untouched.
     */
    public void set_repertoryDay(String repertoryDay) {
        _repertoryDay = repertoryDay;
    }
}
