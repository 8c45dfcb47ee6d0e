/*
 * Collects permission codes as public string constants, grouped by the feature areas that the
 * section comments name. The class has no methods and no state, so these values are its only
 * content. Each field is a compile-time constant, so Java copies its value into every class that
 * reads it, and a changed value takes effect there only after those classes are recompiled. Most
 * names mirror their values with hyphens turned into underscores, but several values break that
 * pattern, so copy a value from here rather than rebuilding it from its name.
 */
package com.lanvitor.fengche.reminderlibrary.util;

/**
 * @Description 权限
 **/
@SuppressWarnings("unused")
public class Permissions {
    /**
     * The value uses an underscore where most neighbours use hyphens. String equality treats '-'
     * and '_' as different characters, so each value has to stay exactly as written.
     */
    public static final String NEWCAR_LEASE = "NEWCAR_LEASE";//选择新车济租
    /**
     * Here the name swaps the value's hyphen for an underscore, the pattern most constants below
     * follow: COMPANY-CERTIFICATION becomes COMPANY_CERTIFICATION.
     */
    public static final String COMPANY_CERTIFICATION = "COMPANY-CERTIFICATION";//机构认证

    //主页相关权限
    public static final String SHOP_CLUE_MANAGE = "SHOP-CLUE-MANAGE";//店铺转交
    public static final String CRM_USER_DEMAND = "CRM-USER-DEMAND";//客需-用户-客户意愿
    public static final String MANAGE_TASK_SALES = "MANAGE-TASK-SALES";//管-任务-销售
    public static final String MANAGE_TASK_APPRAISOR = "MANAGE-TASK-APPRAISOR";//管-任务-评估师
    public static final String INVENTORY_WARNING_ALL = "INVENTORY-WARNING-ALL";//机构-库存预警-所有人
    public static final String INVENTORY_WARNING_APPRAISER = "INVENTORY-WARNING-APPRAISER";// 机构-库存预警-评估师

    /**
     * The lines from here to ACCREDIT_DETAIL_UNION_GUOHU split into ACCREDIT-CAR-* and
     * ACCREDIT-DETAIL-* codes. The prefix is plain text inside each value, and nothing in this
     * class groups or expands codes by prefix.
     */
    public static final String ACCREDIT_CAR_APPRAISE = "ACCREDIT-CAR-APPRAISE";//车辆评估
    public static final String ACCREDIT_CAR_TRANSITIONS = "ACCREDIT-CAR-TRANSITIONS";//车辆流转
    public static final String ACCREDIT_CAR_LABEL = "ACCREDIT-CAR-LABEL";//车辆标签
    public static final String ACCREDIT_DETAIL_GROUP_WORK_RESULT = "ACCREDIT-DETAIL-GROUP-WORK-RESULT";//集团工作成果
    public static final String ACCREDIT_CAR_AUCTION = "ACCREDIT-CAR-AUCTION";//车辆拍卖
    public static final String ACCREDIT_CAR_REORGANIZE = "ACCREDIT-CAR-REORGANIZE";//车辆过户
    public static final String ACCREDIT_DETAIL_REORGANIZE_RECORD = "ACCREDIT-DETAIL-REORGANIZE-RECORD";//车辆过户-过户记录
    /**
     * The tail CHANGE_ASSESS_OWNER keeps underscores inside an otherwise hyphenated value, so only
     * the first two separators are hyphens.
     */
    public static final String ACCREDIT_CAR_CHANGE_ASSESS_OWNER = "ACCREDIT-CAR-CHANGE_ASSESS_OWNER";//车辆变更量当事人
    public static final String ACCREDIT_DETAIL_CAR_CERTIFICATE_PHOTO = "ACCREDIT-DETAIL-CAR-CERTIFICATE-PHOTO";//车辆基本信息-证件照片
    /**
     * The -ALL codes from here through ACCREDIT_DETAIL_ASSESS_RESULT_ALL are separate strings from
     * the detail-page codes further down, such as ACCREDIT-DETAIL-SELL-ORDER. Nothing in this
     * class ties a -ALL code to its shorter partner, so each one stands on its own.
     */
    public static final String ACCREDIT_DETAIL_SELL_ORDER_ALL = "ACCREDIT-DETAIL-SELL-ORDER-ALL";//销售订单-所有
    public static final String ACCREDIT_DETAIL_PURCHASE_ORDER_ALL = "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL";//采购订单-所有
    public static final String ACCREDIT_DETAIL_SELL_TRANSFER_ALL = "ACCREDIT-DETAIL-SELL-TRANSFER-ALL";//销售流转-所有
    public static final String ACCREDIT_DETAIL_PURCHASE_TRANSFER_ALL = "ACCREDIT-DETAIL-PURCHASE-TRANSFER-ALL";//采购流转-所有
    public static final String ACCREDIT_DETAIL_GROUP_INNER_PRICE_ALL = "ACCREDIT-DETAIL-GROUP-INNER-PRICE-ALL";//车辆估价-集团内部价格
    /**
     * Its shorter partner below is ACCREDIT-DETAIL-CAR-ASSESS-RESULT, which has an extra CAR, so
     * dropping -ALL from this value does not give that code.
     */
    public static final String ACCREDIT_DETAIL_ASSESS_RESULT_ALL = "ACCREDIT-DETAIL-ASSESS-RESULT-ALL";//车辆估价-估价结果
    public static final String ACCREDIT_DETAIL_MATCHING_CLIENT = "ACCREDIT-DETAIL-MATCHING-CLIENT";//车辆估价-匹配客户
    public static final String ACCREDIT_DETAIL_PLATFORM_BROWSE = "ACCREDIT-DETAIL-PLATFORM-BROWSE";//车辆估价-平台浏览量
    /**
     * Like CHANGE_ASSESS_OWNER above, the last word pair here is joined by an underscore.
     */
    public static final String ACCREDIT_CAR_CENTRALIZED_PURCHASING = "ACCREDIT-CAR-CENTRALIZED_PURCHASING";//车辆-集团内部采购
    public static final String ACCREDIT_DETAIL_UNION_CAR = "ACCREDIT-DETAIL-UNION-CAR";//联盟
    public static final String ACCREDIT_DETAIL_UNION_KUAIPAI = "ACCREDIT-DETAIL-UNION-KUAIPAI";//联盟-快拍
    public static final String ACCREDIT_DETAIL_UNION_GUOHU = "ACCREDIT-DETAIL-UNION-GUOHU";//联盟-过户

    /**
     * The word order differs: the name starts with PLATFORM, while the value starts with NEW-CAR.
     */
    public static final String PLATFORM_NEW_CAR_MANAGE = "NEW-CAR-PLATFORM-MANAGE";//平台车源管理

    /**
     * The value carries an ACCREDIT prefix that the name CAR_BASIC leaves out.
     */
    public static final String CAR_BASIC = "ACCREDIT-CAR-BASIC";//车辆管理

    /**
     * Name and value share no words, so look up uses by the value as well as by the name.
     */
    public static final String BROKER_MGT = "APP-MARKET-JINGJIREN";//经纪人管理

    public static final String WEIJIN_PAY_AUTH = "WEIJIN-PAY-AUTH";//微金支付授权

    /**
     * Hyphens separate the first words, and an underscore joins MONITOR and FUNDS.
     */
    public static final String CAR_AGE_MONITOR_FUNDS = "CAR-AGE-MONITOR_FUNDS";//车龄监管资金

    /**
     * Every separator in this value is an underscore, so the value equals the constant name letter
     * for letter.
     */
    public static final String CRM_CUSTOMER_INFOMATION_EDIT = "CRM_CUSTOMER_INFOMATION_EDIT";//首页-客户：编辑信息

    public static final String UNION_MANAGE = "UNION-MANAGE";//马上加平台管理
    public static final String UNION_CHECK_ALLYINFO = "UNION-CHECK-ALLYINFO";//马上加平台查看联盟基本资料

    /*--------------------------------------------车辆详情权限-----------------------------------------------*/

    public static final String ACCREDIT_DETAIL_DETECTION_REPORT = "ACCREDIT-DETAIL-DETECTION-REPORT";//车辆详情-检测报告
    public static final String ACCREDIT_DETAIL_COST = "ACCREDIT-DETAIL-COST";//车辆详情-成本变化
    public static final String ACCREDIT_DETAIL_CAR_TRACK = "ACCREDIT-DETAIL-CAR-TRACK";//车辆详情-车辆轨迹
    /**
     * This detail-page code is a prefix of ACCREDIT-DETAIL-SELL-ORDER-ALL above. A startsWith or
     * contains test would match both, and only full equality tells them apart.
     */
    public static final String ACCREDIT_DETAIL_SELL_ORDER = "ACCREDIT-DETAIL-SELL-ORDER";//车辆详情-销售订单
    public static final String ACCREDIT_DETAIL_PURCHASE_ORDER = "ACCREDIT-DETAIL-PURCHASE-ORDER";//车辆详情-采购订单
    public static final String ACCREDIT_DETAIL_SELL_TRANSFER = "ACCREDIT-DETAIL-SELL-TRANSFER";//车辆详情-销售流转
    public static final String ACCREDIT_DETAIL_CAR_RECORD = "ACCREDIT-DETAIL-CAR-RECORD";//车辆详情-用车记录
    public static final String ACCREDIT_DETAIL_PURCHASE_TRANSFER = "ACCREDIT-DETAIL-PURCHASE-TRANSFER";//车辆详情-采购流转
    public static final String ACCREDIT_DETAIL_GROUP_INNER_PRICE = "ACCREDIT-DETAIL-GROUP-INNER-PRICE";//车辆详情-集团内部价格
    public static final String ACCREDIT_DETAIL_CAR_ASSESS_RESULT = "ACCREDIT-DETAIL-CAR-ASSESS-RESULT";//车辆详情-估价结果
    public static final String ACCREDIT_DETAIL_CAR_PRICE_REFERENCE = "ACCREDIT-DETAIL-CAR-PRICE-REFERENCE";//车辆详情-价格参考

    /*--------------------------------------------数据报表权限-----------------------------------------------*/

    public static final String APP_DATAREPORT_OVERVIEW = "APP-DATAREPORT-OVERVIEW";//数据报表-概况
    /**
     * From here, the data-report codes use hyphens for the first two parts and underscores inside
     * the last part, as in APP-DATAREPORT-SALE_MANAGER. The report, group, marketing, news and
     * inventory codes have single-word tails.
     */
    public static final String APP_DATAREPORT_SALE_MANAGER = "APP-DATAREPORT-SALE_MANAGER";

    public static final String APP_DATAREPORT_ASSESS_INDIVIDUAL = "APP-DATAREPORT-ASSESS_INDIVIDUAL";
    public static final String APP_DATAREPORT_ASSESS_MANAGER = "APP-DATAREPORT-ASSESS_MANAGER";
    public static final String APP_DATAREPORT_SALE_INDIVIDUAL = "APP-DATAREPORT-SALE_INDIVIDUAL";
    public static final String APP_DATAREPORT_REPORT = "APP-DATAREPORT-REPORT";//数据报表-报表
    public static final String APP_DATAREPORT_GROUP = "APP-DATAREPORT-GROUP";//数据报表-集团报表
    public static final String APP_DATAREPORT_MARKETING = "APP-DATAREPORT-MARKETING";
    public static final String APP_DATAREPORT_NEWS = "APP-DATAREPORT-NEWS";
    public static final String APP_DATAREPORT_INVENTORY = "APP-DATAREPORT-INVENTORY";// 数据报表-库存

    /*--------------------------------------------设置权限-----------------------------------------------*/
    public static final String SETTING_FOLLOWUP_FAILREASON = "SETTING-FOLLOWUP-FAILREASON";
    /**
     * The follow-up setting codes share the SETTING-FOLLOWUP- prefix and each ends in one
     * run-together word; SETTING-MUSTWRITE below has no middle part.
     */
    public static final String SETTING_FOLLOWUP_INVAILDREASON = "SETTING-FOLLOWUP-INVAILDREASON";
    public static final String SETTING_FOLLOWUP_SETTIMESTAY = "SETTING-FOLLOWUP-SETTIMESTAY";
    public static final String SETTING_FOLLOWUP_DONTFOLLOW = "SETTING-FOLLOWUP-DONTFOLLOW";
    public static final String SETTING_FOLLOWUP_SETDEFAULTTIME = "SETTING-FOLLOWUP-SETDEFAULTTIME";
    public static final String SETTING_MUSTWRITE = "SETTING-MUSTWRITE";

    /*--------------------------------------------品牌权限-----------------------------------------------*/
    public static final String APPRAISE_VIEW_APPRAISER_GROUP = "APPRAISE-VIEW-APPRAISER-GROUP";//估价师帐号-集团
    public static final String APPRAISE_VIEW_APPRAISER_SHOP = "APPRAISE-VIEW-APPRAISER-SHOP";//估价师帐号-机构
    public static final String ORDER_FINANCE_GROUP = "ORDER-FINANCE-GROUP";//集团权限-财务账号
    public static final String ORDER_BOOKING = "ORDER-BOOKING";//集团权限-预约开票
    /**
     * Buy-order viewing is split into GROUP and SHOP codes, while sell-order viewing below has a
     * single code with no scope suffix.
     */
    public static final String DEAL_BUY_ORDER_VIEW_GROUP = "DEAL-BUY-ORDER-VIEW-GROUP";//集团的采购订单
    public static final String DEAL_BUY_ORDER_VIEW_SHOP = "DEAL-BUY-ORDER-VIEW-SHOP";//机构的采购订单
    public static final String DEAL_SELL_ORDER_VIEW = "DEAL-SELL-ORDER-VIEW";//销售订单
    public static final String PLATFORM_ACCOUNT_MANAGE = "39QBzzk";

    /*--------------------------------------------微信公众号佣金权限-----------------------------------------------*/
    public static final String APP_WECHAT_ROBOT_SETTINGS = "APP-WECHAT-ROBOT-SETTINGS";//微信公众号机器人设置

    /*--------------------------------------------其他权限-----------------------------------------------*/
    public static final String ORDER_FULL_AMOUNT_CANCLE = "ORDER-FULL_AMOUNT_CANCLE";//订单-全款-撤销
    public static final String EDIT_CANCLE_ORDER_MANAGE = "EDIT-CANCLE-ORDER-MANAGE";//修改/撤销订单的审批流程--
    public static final String PC_CHANNEL_MANAGER = "PC-CHANNEL-MANAGER";//查看所有渠道人员--
    /**
     * All four insurance codes use underscores throughout, so each value equals its constant name
     * exactly.
     */
    public static final String INSURANCE_TRADE_QUERY = "INSURANCE_TRADE_QUERY";//商业保险---查询
    public static final String INSURANCE_TRADE_SAVE = "INSURANCE_TRADE_SAVE";//商业保险---投保
    public static final String INSURANCE_TRADE_ORDER_FINISH = "INSURANCE_TRADE_ORDER_FINISH";//商业保险---已完成
    public static final String INSURANCE_TRADE_ORDER_CANCEL = "INSURANCE_TRADE_ORDER_CANCEL";//商业保险---已取消
    public static final String MANAGE_ALLOT_NEWSELLER = "MANAGE-ALLOT-NEWSELLER";//管-转移-新主卖-可以让自己的员工转移意向的新主的卖家人员
    public static final String MANAGE_ALLOT_NEWBUYER = "MANAGE-ALLOT-NEWBUYER";//管-转移-新主买-可以让自己的员工转移意向的新主的买家人员
    /**
     * This value is mixed case, and String.equals is case-sensitive, so an upper-case spelling of
     * the same words would be a different code.
     */
    public static final String ACTIVITIES_PROMOTE_REGISTRATION = "Activities_promote_registration";//连接到二级域名注册
    public static final String CAR_INSPECT = "CAR-INSPECT";//车辆管理-车辆检测
    public static final String ACCREDIT_CAR_GROUP_CONTROL = "ACCREDIT-CAR-GROUP-CONTROL";//车辆集团管控
    public static final String APP_TABLE_FENXIANG = "APP-TABLE-FENXIANG";//操作页面-分享
    public static final String APP_TABLE_GUANJIA = "APP-TABLE-GUANJIA";//操作页面-管家
    public static final String APP_TABLE_YINGXIAO = "APP-TABLE-YINGXIAO";//操作页面-营销工具
    public static final String APP_TABLE_HAIBAO = "APP-TABLE-HAIBAO";//操作页面-海报

    /*
     *  内部列表可用操作
     * */
    public static final String DEAL_BUY_ORDER_CANCEL = "DEAL-BUY-ORDER-CANCEL"; // 取消采购订单

    public static final String DEAL_BUY_ORDER_CONFIRM = "DEAL-BUY-ORDER-CONFIRM";//  确认（预定/在途/锁车等）

    public static final String DEAL_BUY_ORDER_CREATE = "DEAL-BUY-ORDER-CREATE";//  创建采购订单


    public static final String DEAL_SELL_ORDER_CANCEL = "DEAL-SELL-ORDER-CANCEL";// 取消销售订单

    //    全量客户列表的回访权限控制：
    public static final String SHIELD_ORDER_BOSS = "SHIELD-ORDER-BOSS";//老板权限
    /**
     * The name and the value are not spelled the same way after SHIELD, so searching for one will
     * not find uses of the other.
     */
    public static final String SHIELD_APPPAISER_MANAGER = "SHIELD-APPRAISER-MANAGER";//估价师的管理人员权限
    public static final String SHIELD_APPRAISER = "SHIELD-APPRAISER";//估价师权限
    public static final String SHIELD_SALES = "SHIELD-SALES";//销售权限
    public static final String SHIELD_BOSS = "SHIELD-BOSS";//全量客户权限
    public static final String SHIELD_OWNER = "SHIELD-OWNER";//当事人权限
    public static final String SHIELD_USER_SHOP = "SHIELD-USER-SHOP";//看到机构内的用手机号
    public static final String SHIELD_USER_GROUP = "SHIELD-USER-GROUP";//看到集团的用手机号
    public static final String SHIELD_USER_SALES_MANAGE = "SHIELD-USER-SALES-MANAGE";//看到集团的用手机号

    /*--------------------------------------------钱包权限-----------------------------------------------*/
    public static final String APP_BASE_MATCH_ALL = "APP-BASE-MATCH_ALL";

    public static final String APP_BASE_USER_DETAIL = "APP-BASE-USER_DETAIL";

    public static final String APP_USER_MANAGER = "APP-USER-MANAGER";

    public static final String APP_CAR_SELECT_SHOP = "APP-CAR-SELECT_SHOP"; // 切换车辆存在的机构

    public static final String APP_REPORT_SELECT_SHOP = "APP-REPORT-SELECT_SHOP";

    /**
     * In the APP-USER_DETAIL and APP-CAR_DETAIL codes around here, hyphens separate the levels and
     * underscores join words within a level: APP, then USER_DETAIL, then CHANGE_OWNER.
     */
    public static final String APP_USER_DETAIL_CHANGE_OWNER ="APP-USER_DETAIL-CHANGE_OWNER";//修改当事人

    public static final String APP_USER_DETAIL_DELETE_USER = "APP-USER_DETAIL-DELETE_USER";//解绑手机号

    public static final String APP_CAR_DETAIL_BUY_PRICE = "APP-CAR_DETAIL-BUY_PRICE";//修改收车价

    public static final String APP_CAR_DETAIL_SET_PRICE = "APP-CAR_DETAIL-SET_PRICE";//设预期售价

    /**
     * Unlike its neighbours, this value splits AGE-BLOCK with a hyphen, so it has four
     * hyphen-separated parts instead of three.
     */
    public static final String APP_CAR_DETAIL_AGE_BLOCK = "APP-CAR_DETAIL-AGE-BLOCK";//车龄-屏蔽店铺

    public static final String APP_CAR_DETAIL_ASSESS_PRICE = "APP-CAR_DETAIL-ASSESS_PRICE";//估价

    public static final String APP_CAR_DETAIL_SELLER_PRICE = "APP-CAR_DETAIL-SELLER_PRICE";//设预期售价-可以省掉

    public static final String APP_CAR_DETAIL_MANAGER_PRICE = "APP-CAR_DETAIL-MANAGER_PRICE";//批量彩价-设预期售价-店长可以省掉

    public static final String APP_CAR_DETAIL_ORDER = "APP-CAR_DETAIL-ORDER"; //查看采销订单

    public static final String APP_CAR_DETAIL_BASE = "APP-CAR_DETAIL-BASE"; //基本信息

    public static final String APP_CAR_DETAIL_BATCH_PRICE = "APP-CAR_DETAIL-BATCH_PRICE"; //批量审批

    /**
     * Each batch code extends the one before it. APP-CAR_DETAIL-BATCH_PRICE is a prefix of
     * ..._NET, which is in turn a prefix of ..._NET_MANAGE, so only exact comparison keeps the
     * three apart.
     */
    public static final String APP_CAR_DETAIL_BATCH_PRICE_NET = "APP-CAR_DETAIL-BATCH_PRICE_NET"; //批量-全网价更改

    public static final String APP_CAR_DETAIL_BATCH_PRICE_NET_MANAGE = "APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE"; //批量-全网价高于预期售价的更改

    public static final String APP_PC_USER_MANAGER = "APP-PC_USER-MANAGER";//员工管理

    public static final String APP_PC_GROUP_CHECK_USER = "APP-PC-GROUP-CHECK_USER";//集团查看品牌账号

    public static final String APP_PC_USER_CREATE_BUYER = "APP-PC_USER-CREATE_BUYER";//员工管理

    public static final String APP_PC_USER_CREATE_SELLER = "APP-PC_USER-CREATE_SELLER";//员工管理

    public static final String APP_CAR_ORDER_PRICE = "APP-CAR-ORDER_PRICE";//支付销售佣金成本 Menu_sell_pay 或 Menu_sell_update 在一键备案和销售订单出现

    public static final String APP_CAR_ORDER_DETAIL = "APP-CAR-ORDER_DETAIL";// 销售订单显示Menu_sell_modify /销售订单  显示 Menu_sell_cancel / Menu_purchase_cancel

    /**
     * The name carries the APP_ prefix, but the value belongs to the ACCREDIT-CAR family.
     */
    public static final String APP_CAR_TRANSACTION_MESSAGE = "ACCREDIT-CAR-TRANSACTION-MESSAGE";//买卖信息

    public static final String APP_TABLE_BAOKUAN = "APP-TABLE-BAOKUAN"; //爆款

    public static final String APP_TABLE_SELLER_MGR = "APP-TABLE-SELLER_MGR";

    public static final String APP_TABLE_MARKET = "APP-TABLE-MARKET"; // 营销页面

    public static final String APP_TABLE_MSG = "APP-TABLE-MSG"; // 消息未读

    /**
     * APP-TABLE-SELLER is a prefix of APP-TABLE-SELLER_MGR above, so a prefix match would treat
     * the manager code as this one too.
     */
    public static final String APP_TABLE_SELLER = "APP-TABLE-SELLER"; //一键备案

    public static final String APP_TABLE_ORDER = "APP-TABLE-ORDER";//订单

    /**
     * This code joins BUY and ORDER with a hyphen, whereas SELLER_MGR and CREATE_USER use
     * underscores.
     */
    public static final String APP_TABLE_BUY_ORDER = "APP-TABLE-BUY-ORDER";//采购订单

    public static final String APP_TABLE_CREATE_USER = "APP-TABLE-CREATE_USER";// 新建用户

    public static final String APP_TABLE_CREATE_CAR = "APP-TABLE-CREATE_CAR";//首页新增车辆

    public static final String APP_TABLE_ADRESS_LIST = "APP-TABLE-ADRESS-LIST";//通讯录

    public static final String APP_TABLE_ASSESS_MGR = "APP-TABLE-ASSESS_MGR";//管理员评估界面

    /**
     * APP-TABLE-ASSESS is likewise a prefix of APP-TABLE-ASSESS_MGR on the line above, and the two
     * stay distinct only under full string equality.
     */
    public static final String APP_TABLE_ASSESS = "APP-TABLE-ASSESS";//评估界面

}
