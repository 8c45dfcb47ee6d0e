package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * Online order query covering both sale and purchase roles. pageIndex starts at 1 and pageSize
 * defaults to 10. Unset filters stay null.
 */
public class PurchaseOrderOnlineQuery {
    public String keyWord; //搜索关键字
    public String role; //销售单 / 收购单
    public String buyerId;//收购参数 收购人
    public String evaluatorId; //收购参数 评估师
    public String saleType; //销售类型
    public String brand;
    public String series;
    public String model;
    public String businessTypes; //业务类型
    public String datesSelledBegin;//收购参数 报价起始日期
    public String dateSelledEnd;    //收购参数 报价结束日期
    public String dateCreateBegin; //收购参数 创建订单日期
    public String dateCreateEnd;   //收购参数 创建订单结束日期
    public String sellerId; //收购参数 销售顾问
    public String salerId; //销售经理搜索所需参数
    public String auditStatus; // 审核状态
    public String specBizStatus; // 交易模式
    public String dateReservedBegin; //预约开始时间
    public String dateReservedEnd; //预约结束时间
    public String tradingModel;//交易方式
    public int pageIndex = 1;
    public int pageSize = 10;
}
