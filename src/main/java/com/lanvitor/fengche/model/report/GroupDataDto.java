/*
 * Holds one shop's row of the group data. It uses the same metric names as GroupData, each kept as
 * a preformatted string, plus shopName and shopCode to tell which shop the row belongs to.
 */
package com.lanvitor.fengche.model.report;

public class GroupDataDto {
    public String shopName;
    public String carStockAgeAvg;//平均车龄
    public String buyOfAssess;
    public String totalUsers;
    public String carSoldTotal;
    public String carPriceAvg;//单车均价
    public String carPurchaseTotal;
    public String dealedUsers;
    public String arrivedAndDealedRate;//到店成交比
    public String totalProfit;//利润
    public String arrivedUsers;
    public String inventoryCarryRate;
    public String totalCarStock;
    public String totalProfitRate;
    public String totalOtherProfit;
    public String carAssessTotal;
    public String shopCode;
    public String totalIncome;
}
