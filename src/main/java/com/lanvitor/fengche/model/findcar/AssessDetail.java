/*
 * Holds one appraisal's contact, price, source, level and follow-up data for display. Several
 * getters replace null or empty text with fixed placeholder strings, so those getters never return
 * null. Source, mentalPrice and level pass through raw. Fields marked @Expose are the ones a Gson
 * built with excludeFieldsWithoutExposeAnnotation reads and writes.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 类说明:评估信息
 */
public class AssessDetail {

    //卖家联系电话
    @Expose
    private String phone;

    //客户名称
    @Expose
    private String name;

    /**
     * Neither getBuyPrice nor setBuyPrice touches this field; they read and write
     * evaluationPriceExplain, so this one has no accessor in this class.
     */
    @Expose
    private String buyPrice;

    //评估价格
    @Expose
    private String evaluationPriceExplain;
    //托管价格
    @Expose
    private String hostlingPrice;


    @Expose
    private String source;

    @Expose
    private String mentalPrice;

    //跟进结果
    @Expose
    private String followRecord;

    //等级
    @Expose
    private String level;

    //购买日期
    private String purchaseDate;

    /**
     * Returns evaluationPriceExplain, or "暂无" when that is null or empty; setBuyPrice writes the
     * same field, so the pair round-trips through it.
     */
    public String getBuyPrice() {
        if (TextUtils.isEmpty(evaluationPriceExplain)) {
            return "暂无";
        }
        return evaluationPriceExplain;
    }

    public void setBuyPrice(String evaluationPriceExplain) {
        this.evaluationPriceExplain = evaluationPriceExplain;
    }

    public String getHostlingPrice() {
        if (TextUtils.isEmpty(hostlingPrice)) {
            return "暂无";
        }
        return hostlingPrice;
    }

    public void setHostlingPrice(String hostlingPrice) {
        this.hostlingPrice = hostlingPrice;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "暂无车主信息";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            return "暂无手机号";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No placeholder: returns null when unset, like getMentalPrice and getLevel.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMentalPrice() {
        return mentalPrice;
    }

    public void setMentalPrice(String mentalPrice) {
        this.mentalPrice = mentalPrice;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFollowRecord() {
        if (TextUtils.isEmpty(followRecord)) {
            return "暂无跟进记录";
        }
        return followRecord;
    }

    public void setFollowRecord(String followRecord) {
        this.followRecord = followRecord;
    }

    public String getPurchaseDate() {
        return TextUtils.isEmpty(purchaseDate) ? "无" : purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }
}
