package com.lanvitor.fengche.sdk.reportformlibrary.model;

/**
 * One shop's row in the chain overview, with the same metrics as the totals plus the shop code and
 * name.
 */
public class GroupDataDto {
    public String totalIncome;//总收入
    public String totalProfit;//总利润
    public String totalOtherProfit;    //其他利润
    public String totalProfitRate;//总利润率
    public String totalUsers;//联系数
    public String arrivedUsers;//到店数
    public String dealedUsers;//成交数
    /**
     * Identifies which shop the row belongs to.
     */
    public String shopCode;
    public String shopName;
    public String totalCarStock; //总库存
    public String carStockAgeAvg; //车龄均值
    public String carPriceAvg;    //车辆价格均值
    public String arrivedAndDealedRate;   //到成交率

    public String carAssessTotal;   //收车评估数
    public String carPurchaseTotal; //实际购买数
    public String carSoldTotal;    //销售数
    public String buyOfAssess;      //购买车/评估车 转化率
    public String inventoryCarryRate;   //车辆流动性
}
