package com.lanvitor.fengche.sdk.reportformlibrary.model;

/**
 * One salesperson's row; every metric is a string exactly as the server sent it.
 */
public class SalersItem {
    public String  salerAccount; //销售id
    public String salerName; //销售姓名
    public String  headimgurl; //头像
    public String target; //目标
    /**
     * Despite the name, this holds the completion rate.
     */
    public String amount; //完成率
    public String users; //跟进数 客户数
    public String followedUsers; //跟进数
    public String unFollowed; //未跟进数
    public String calledUsers; //电联数
    public String visitedUsers; // 回访数
    public String unVisited; //未回访数
    public String infoComplete; //客户信息完整率
    public String sharePV; //客户分享率
    public String defeatUsers; //输单数
    public String arrivedUsers; //到店数
    public String addAndArrivedRate; //加微转化率
    public String dealedUsers; //成交数
    public String arrivedAndDealedRate; //到成交率
    public String insurance; //保险 四条总利润
    public String mortgage; //按揭 四条总利润
    public String totalIncome; //成交总收入
    public String totalOtherProfit; //其他利润
}
