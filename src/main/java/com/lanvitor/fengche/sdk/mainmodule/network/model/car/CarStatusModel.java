/*
 * Holds a set of vehicle count values as strings, as in the field sample where all is 10, tuikuNum
 * is 1 and zaishouNum is 9. Setters store whatever they are given. Six getters format their count
 * with the 辆 suffix and fall back to "-辆" for null or empty input. getAll and getQuanGuoDayNum
 * return the raw stored value, which can be null.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

import android.text.TextUtils;

public class CarStatusModel {
    /**
     * pingguNum : null
     * all : 10
     * quanGuoDayNum : null
     * tuikuNum : 1
     * yiYuDingNum : null
     * yihsouNum : null
     * zaishouAndUpNum : 9
     * zaishouNum :9
     */

    private String pingguNum;
    private String all;
    private String quanGuoDayNum;
    private String tuikuNum;
    private String yiYuDingNum;
    private String yihsouNum;
    /**
     * Unlike the formatted counts, all and quanGuoDayNum have no placeholder and come back exactly
     * as set.
     */
    private String zaishouAndUpNum;
    private String zaishouNum;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }



    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this getter never returns null. A
     * whitespace value such as " " is not empty and passes through as " 辆".
     */
    public String getPingguNum() {
        if (TextUtils.isEmpty(pingguNum)) {

            return "-辆";

        } else {
            // For example, pingguNum "3" gives "3辆". The getter's output is not the stored value,
            // so passing it back into setPingguNum would give "3辆辆".
            return String.format("%s辆", pingguNum);
        }
    }

    public void setPingguNum(String pingguNum) {
        this.pingguNum = pingguNum;
    }

    public String getQuanGuoDayNum() {
        return quanGuoDayNum;
    }

    public void setQuanGuoDayNum(String quanGuoDayNum) {
        this.quanGuoDayNum = quanGuoDayNum;
    }

    public String getTuikuNum() {
        if (TextUtils.isEmpty(tuikuNum)) {
            return "-辆";
        } else {
            return String.format("%s辆", tuikuNum);
        }
    }

    public void setTuikuNum(String tuikuNum) {
        this.tuikuNum = tuikuNum;
    }

    public String getYiYuDingNum() {
        if (TextUtils.isEmpty(yiYuDingNum)) {
            return "-辆";
        } else {
            return String.format("%s辆", yiYuDingNum);
        }
    }

    public void setYiYuDingNum(String yiYuDingNum) {
        this.yiYuDingNum = yiYuDingNum;
    }

    public String getYihsouNum() {
        if (TextUtils.isEmpty(yihsouNum)) {
            return "-辆";
        } else {
            return String.format("%s辆", yihsouNum);
        }
    }

    public void setYihsouNum(String yihsouNum) {
        this.yihsouNum = yihsouNum;
    }

    public String getZaishouAndUpNum() {

        if (TextUtils.isEmpty(zaishouAndUpNum)) {
            return "-辆";
        } else {
            return String.format("%s辆", zaishouAndUpNum);
        }

    }

    public void setZaishouAndUpNum(String zaishouAndUpNum) {
        this.zaishouAndUpNum = zaishouAndUpNum;
    }

    /**
     * Follows the same rule as the other formatted getters: with zaishouNum "9" this returns "9辆",
     * and with null it returns "-辆".
     */
    public String getZaishouNum() {
        if (TextUtils.isEmpty(zaishouNum)) {
            return "-辆";
        } else {
            return String.format("%s辆", zaishouNum);
        }

    }

    public void setZaishouNum(String zaishouNum) {
        this.zaishouNum = zaishouNum;
    }
}
