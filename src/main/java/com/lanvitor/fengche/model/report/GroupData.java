/*
 * Holds group-wide totals as strings, alongside datas, a list that holds one GroupDataDto per shop
 * with the same metric names.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * 集团数据概览
 */
public class GroupData {
   public String totalIncome;
   public String arrivedAndDealedRate;
   public String totalCarStock;
   public String inventoryCarryRate;//存货周转率
   public String carStockAgeAvg;
   public String arrivedUsers;
   public String buyOfAssess;
   public String carAssessTotal;
   public String dealedUsers;
   public String totalProfit;
   public String totalProfitRate;//利润率
   public String totalOtherProfit;
   public String carPriceAvg;
   public String totalUsers;
   public String carSoldTotal;
   public String carPurchaseTotal;
   /**
    * Starts empty rather than null, so callers can iterate over it directly.
    */
   public List<GroupDataDto> datas = new ArrayList<GroupDataDto>();
}
