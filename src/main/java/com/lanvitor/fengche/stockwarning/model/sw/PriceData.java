/*
 * Holder for two warning blocks kept together: price competitiveness (price_config, price_carnum,
 * price_type, price_value) and pv (pv_config, pv_carnum, pv_day, pv_num). Every threshold and
 * count is a String taken as given, with no parsing, and switches start false.
 */
package com.lanvitor.fengche.stockwarning.model.sw;

/**
 * 处理竞争力预警、重点看护页面
 */

public class PriceData {

    /**
     * 重点看护预警车辆数
     */
    private String pv_carnum;
    /**
     * 竞争力预警车辆数 price_carnum
     */
    private String price_carnum;
    /**
     *  竞争力开关 price_config
     */
    private boolean price_config;
    /**
     * 重点看护预警开关 pv_config
     */
    private boolean pv_config;
    /**
     * 未重点看护 天数 pv_day
     */
    private String pv_day;

    /**
     * 浏览次数 pv_num
     */
    private String pv_num;

    /**
     * 价格type price_type
     */
    private String price_type;

    /**
     * 价格value price_value
     */
    private String price_value;

    /**
     * pv_day and pv_num are the two pv thresholds and are set separately. Reading one says nothing
     * about whether the other, or pv_config, has been set.
     */
    public String getPv_day() {
        return pv_day;
    }

    public void setPv_day(String pv_day) {
        this.pv_day = pv_day;
    }

    /**
     * The settings bean names these two values pirceType and pirceValue, so moving data between
     * the two classes needs an explicit name mapping.
     */
    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public boolean isPv_config() {
        return pv_config;
    }

    public void setPv_config(boolean pv_config) {
        this.pv_config = pv_config;
    }

    public boolean isPrice_config() {
        return price_config;
    }

    public void setPrice_config(boolean price_config) {
        this.price_config = price_config;
    }

    public String getPrice_carnum() {
        return price_carnum;
    }

    public void setPrice_carnum(String price_carnum) {
        this.price_carnum = price_carnum;
    }

    public String getPv_carnum() {
        return pv_carnum;
    }

    public void setPv_carnum(String pv_carnum) {
        this.pv_carnum = pv_carnum;
    }

    public String getPrice_value() {
        return price_value;
    }

    public void setPrice_value(String price_value) {
        this.price_value = price_value;
    }

    public String getPv_num() {
        return pv_num;
    }

    public void setPv_num(String pv_num) {
        this.pv_num = pv_num;
    }
}
