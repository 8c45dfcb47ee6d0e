/*
 * Holds one salesperson's row: name, account and avatar, followed by counts and rates for users,
 * follow-ups, visits, arrivals, deals and income. Every field is kept as a string.
 */
package com.lanvitor.fengche.model.report;

public class SalersItem {

  public String salerName;
  public String unFollowed;
  public String target;
  public String addAndArrivedRate;//到店加微比
  public String arrivedAndDealedRate;//到店成交比
  public String users;
  public String dealedUsers;
  public String defeatUsers;
  public String totalIncome;
  public String calledUsers;
  public String visitedUsers;
  public String unVisited;
  public String sharePV;
  public String infoComplete;
  public String arrivedUsers;
  public String totalOtherProfit;
  public String followedUsers;
  public String headimgurl;
  public String salerAccount;
}
