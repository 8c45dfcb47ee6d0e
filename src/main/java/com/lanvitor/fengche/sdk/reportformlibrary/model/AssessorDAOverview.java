package com.lanvitor.fengche.sdk.reportformlibrary.model;

/**
 * 评估师日报报表
 */

public class AssessorDAOverview {
    /**
     * Field names mirror the JSON keys of the assessor list response, so renaming one stops it
     * from being filled.
     */
    public String assessorId;//评估ID
    public String assessorName;//评估师姓名
    public Integer carPurchaseTotal;//收车数
    public Integer carSoldTotal;//卖车数
    public Integer carStockTotal;//库存
    public Integer target;//目标
    public Integer carAssessTotal;   //评估数
    public Integer carBuyTotal;    //购买数
    public String  buyOfAssess;    //购买率
    public String  headimgurl;    //头像
    public Integer carFailedBuyTotal; //吃单数
    public String inventoryCarryRate;  //车辆流动性

    /**
     * Amounts and rates arrive as preformatted strings and are shown as is, not computed here.
     */
    public String carStockAmount;    //车辆库存金额(万元)
    public String singleCarAmountAvg;  //车辆金额平均值 (金额(万元)/件)
}
