/*
 * Holds one assessor's row in the overview. Counts of assessments, buys, sales, purchases, stock
 * and failed buys are Integer, and averages and rates are preformatted String values.
 */
package com.lanvitor.fengche.model.report;

/**
 * 估车师概览
 */
public class AssessorDAOverview {
         public String assessorId;
         /**
          * These are Integer rather than int, so a count that is never set stays null instead of
          * 0.
          */
         public Integer carAssessTotal;
         public Integer carBuyTotal;
         public String assessorName;
         public Integer carSoldTotal;
         public String singleCarAmountAvg;
         public String carStockAmount;
         public String inventoryCarryRate;
         public String buyOfAssess;
         public Integer carPurchaseTotal;
         public Integer carStockTotal;
         public Integer carFailedBuyTotal;
         public String headimgurl;
         public Integer target;
}
