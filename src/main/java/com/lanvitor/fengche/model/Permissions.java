/*
 * Holds the app's permission keys as public static final String constants, grouped by area, with
 * short notes on what each key covers. The class declares no methods or instance state; other code
 * names a key by its field and gets its string value. Every value is a compile-time constant, so
 * javac copies it into each class that reads it, and a changed value reaches those classes only
 * after they are recompiled too. Most values join upper-case words with hyphens, but several use
 * underscores or mixed case, and String.equals compares them exactly as written.
 */
package com.lanvitor.fengche.model;

/**
 * 基础权限表
 */

public class Permissions {
    //平台官方账号管理
    public static final String PLATFORM_ACCOUNT_MANAGE = "39QBzzk";
    //认证公司入口
    public static final String COMPANY_CERTIFICATION = "COMPANY-CERTIFICATION";
    //全额退款取消订单
    public static final String ORDER_FULL_AMOUNT_CANCLE = "ORDER-FULL_AMOUNT_CANCLE";
    //权限管理
    public static final String APP_USER_MANAGER = "APP-USER-MANAGER";
    //订单查看金融集团
    public static final String ORDER_FINANCE_GROUP = "ORDER-FINANCE-GROUP";

    //取消中订单管理
    public static final String EDIT_CANCLE_ORDER_MANAGE = "EDIT-CANCLE-ORDER-MANAGE";
    // 车辆基本信息
    public static final String CAR_BASIC = "ACCREDIT-CAR-BASIC";

    //车管家
    public static final String APP_TABLE_GUANJIA = "APP-TABLE-GUANJIA";
    //外部商城
    public static final String APP_TABLE_MARKET = "APP-TABLE-MARKET";
    // 是否有微信支付权限
    public static final String WEIJIN_PAY_AUTH = "WEIJIN-PAY-AUTH";

    // 创建/分配用户
    public static final String CRM_USER_DEMAND = "CRM-USER-DEMAND";

    //创建、修改用户-创建采购客户
    public static final String APP_PC_USER_CREATE_BUYER = "APP-PC_USER-CREATE_BUYER";
    //创建、修改用户-创建销售客户
    public static final String APP_PC_USER_CREATE_SELLER = "APP-PC_USER-CREATE_SELLER";
    //创建、修改用户-管理员能力（两大员）
    public static final String APP_PC_USER_MANAGER = "APP-PC_USER-MANAGER";
    // 查看名下小组
    public static final String APP_PC_GROUP_CHECK_USER = "APP-PC-GROUP-CHECK_USER";

    //app-进销区
    public static final String APP_TABLE_ASSESS_MGR = "APP-TABLE-ASSESS_MGR";
    //个人进销区
    public static final String APP_TABLE_ASSESS = "APP-TABLE-ASSESS";
    //org-进销区
    public static final String APP_TABLE_SELLER_MGR = "APP-TABLE-SELLER_MGR";
    //org-订单
    public static final String APP_TABLE_ORDER = "APP-TABLE-ORDER";
    //org-买车订单
    public static final String APP_TABLE_BUY_ORDER = "APP-TABLE-BUY-ORDER";
    /**
     * Sits among the APP-TABLE keys, but its value carries the DEAL-BUY-ORDER prefix shared with
     * the cancel, confirm, create and view-shop order keys declared further down. The -GROUP and
     * -SHOP suffixes are the only difference between it and DEAL_BUY_ORDER_VIEW_SHOP.
     */
    public static final String DEAL_BUY_ORDER_VIEW_GROUP = "DEAL-BUY-ORDER-VIEW-GROUP";

    //app-进销区-卖车
    public static final String APP_TABLE_SELLER = "APP-TABLE-SELLER";

    /**
     * These three keys follow the same APP-TABLE- value pattern as the app table entries above,
     * one key per word after the prefix.
     */
    public static final String APP_TABLE_YINGXIAO = "APP-TABLE-YINGXIAO";
    public static final String APP_TABLE_MSG = "APP-TABLE-MSG";
    public static final String APP_TABLE_FENXIANG = "APP-TABLE-FENXIANG";

    /**
     * Two scopes of one key family whose values differ only in the last segment, ALL versus
     * APPRAISER. Holding one does not imply the other unless code elsewhere maps them together.
     */
    public static final String INVENTORY_WARNING_ALL = "INVENTORY-WARNING-ALL";
    public static final String INVENTORY_WARNING_APPRAISER = "INVENTORY-WARNING-APPRAISER";

    /**
     * The value joins its last two words with an underscore, not a hyphen. A key built by swapping
     * separators, such as "APP-BASE-MATCH-ALL", would not equal this one.
     */
    public static final String APP_BASE_MATCH_ALL = "APP-BASE-MATCH_ALL";

    //组件配置
    public static final String SHIELD_USER_SALES_MANAGE = "SHIELD-USER-SALES-MANAGE";//销售主管管理客户
    /**
     * Each management tier in this SHIELD-USER group, sales manager, group leader and boss, has
     * its own key. Nothing in this class ranks them or derives one from another.
     */
    public static final String SHIELD_USER_GROUP = "SHIELD-USER-GROUP";//组长管理客户
    public static final String SHIELD_USER_SHOP = "SHIELD-USER-SHOP";//老板管理客户


    /**
     * The buyer and seller allocation keys differ only in the NEWBUYER and NEWSELLER suffix.
     */
    public static final String MANAGE_ALLOT_NEWBUYER = "MANAGE-ALLOT-NEWBUYER";//未保存分配配置-采购客户
    public static final String MANAGE_ALLOT_NEWSELLER = "MANAGE-ALLOT-NEWSELLER";//未保存分配配置-销售客户

    //分级跟进/系统通知
    public static final String SETTING_FOLLOWUP_SETTIMESTAY = "SETTING-FOLLOWUP-SETTIMESTAY";//设置加保超时时间
    /**
     * Each follow-up setting has its own key, so access to one setting, such as the default time,
     * is granted apart from the others.
     */
    public static final String SETTING_FOLLOWUP_SETDEFAULTTIME = "SETTING-FOLLOWUP-SETDEFAULTTIME";//设置自动加保时间
    public static final String SETTING_FOLLOWUP_FAILREASON = "SETTING-FOLLOWUP-FAILREASON";//设置成交失败原因
    public static final String SETTING_FOLLOWUP_INVAILDREASON = "SETTING-FOLLOWUP-INVAILDREASON";//设置无效原因
    public static final String SETTING_FOLLOWUP_DONTFOLLOW = "SETTING-FOLLOWUP-DONTFOLLOW";//设置不跟进原因
    /**
     * Listed under the follow-up heading, but its value has no FOLLOWUP segment, unlike the five
     * keys just above it.
     */
    public static final String SETTING_MUSTWRITE = "SETTING-MUSTWRITE";//设置是否必填跟进方式(post_type)
    //任务管理
    public static final String MANAGE_TASK_APPRAISOR = "MANAGE-TASK-APPRAISOR";//评估师
    /**
     * Pairs with the appraiser task key above. The two values differ only in the final role word.
     */
    public static final String MANAGE_TASK_SALES = "MANAGE-TASK-SALES";//销售
    //屏蔽用户信息
    public static final String SHIELD_APPPAISER_MANAGER = "SHIELD-APPRAISER-MANAGER";//评估师主管
    /**
     * Each SHIELD role key is an independent string. The role named in the trailing note is
     * matched only through this exact value.
     */
    public static final String SHIELD_APPRAISER = "SHIELD-APPRAISER";//评估师
    public static final String SHIELD_SALES = "SHIELD-SALES";//销售
    public static final String SHIELD_BOSS = "SHIELD-BOSS";//老板
    /**
     * A separate key from SHIELD_BOSS, limited per its note to order shielding. The two values
     * differ by the ORDER segment, so granting one does not grant the other here.
     */
    public static final String SHIELD_ORDER_BOSS = "SHIELD-ORDER-BOSS";//老板（订单屏蔽）
    public static final String SHIELD_OWNER = "SHIELD-OWNER";//车主


    //组件：经纪人
    public static final String BROKER_MGT = "APP-MARKET-JINGJIREN";

    //平台新车管理
    public static final String PLATFORM_NEW_CAR_MANAGE = "NEW-CAR-PLATFORM-MANAGE";


    //已认证联盟管理权限
    public static final String UNION_MANAGE = "UNION-MANAGE";
    //核查对方联盟信息
    public static final String UNION_CHECK_ALLYINFO = "UNION-CHECK-ALLYINFO";

    //添加新车
    public static final String APP_TABLE_CREATE_CAR = "APP-TABLE-CREATE_CAR";
    //创建用户
    public static final String APP_TABLE_CREATE_USER = "APP-TABLE-CREATE_USER";
    //查看报告宝典
    public static final String APP_TABLE_BAOKUAN = "APP-TABLE-BAOKUAN";
    //查看地址簿
    public static final String APP_TABLE_ADRESS_LIST = "APP-TABLE-ADRESS-LIST";
    //查看个人日常数据报表
    public static final String APP_DATAREPORT_ASSESS_INDIVIDUAL = "APP-DATAREPORT-ASSESS_INDIVIDUAL";
    //查看个人日常数据报表
    public static final String APP_DATAREPORT_SALE_INDIVIDUAL = "APP-DATAREPORT-SALE_INDIVIDUAL";
    //查看管理日常数据报表
    public static final String APP_DATAREPORT_ASSESS_MANAGER = "APP-DATAREPORT-ASSESS_MANAGER";
    //查看日常数据报表（销售管理）
    public static final String APP_DATAREPORT_SALE_MANAGER = "APP-DATAREPORT-SALE_MANAGER";
    //查看小组日报
    public static final String APP_DATAREPORT_GROUP = "APP-DATAREPORT-GROUP";
    //查看经营数据总览
    public static final String APP_DATAREPORT_OVERVIEW = "APP-DATAREPORT-OVERVIEW";
    //查看经营数据分析
    public static final String APP_DATAREPORT_REPORT = "APP-DATAREPORT-REPORT";
    //查看经营数据库存
    public static final String APP_DATAREPORT_INVENTORY = "APP-DATAREPORT-INVENTORY";
    //查看经营数据营销
    public static final String APP_DATAREPORT_MARKETING = "APP-DATAREPORT-MARKETING";
    /**
     * The last key in the APP-DATAREPORT- family. Like the others, its value keeps the field's
     * words, with the first separator a hyphen.
     */
    public static final String APP_DATAREPORT_NEWS = "APP-DATAREPORT-NEWS";

    //海报生成
    public static final String APP_TABLE_HAIBAO = "APP-TABLE-HAIBAO";

    //基础用户详情，所属机构信息不可点击
    public static final String APP_BASE_USER_DETAIL = "APP-BASE-USER_DETAIL";


    //过保车辆
    public static final String CAR_AGE_MONITOR_FUNDS = "CAR-AGE-MONITOR_FUNDS";

    //搜索门店
    public static final String APP_CAR_SELECT_SHOP = "APP-CAR-SELECT_SHOP";

    //360查车权限
    @Deprecated
    public static final String CAR_INSPECT = "CAR-INSPECT";
    public static final String NEWCAR_LEASE = "NEWCAR_LEASE";

    //线索管理展车标签
    public static final String SHOP_CLUE_MANAGE = "SHOP-CLUE-MANAGE";
    // 取消出售车源
    public static final String DEAL_SELL_ORDER_CANCEL = "DEAL-SELL-ORDER-CANCEL";

    // 取消报单
    public static final String DEAL_BUY_ORDER_CANCEL = "DEAL-BUY-ORDER-CANCEL";
    // 生成开单
    public static final String DEAL_BUY_ORDER_CONFIRM = "DEAL-BUY-ORDER-CONFIRM";
    // 创建采购订单
    public static final String DEAL_BUY_ORDER_CREATE = "DEAL-BUY-ORDER-CREATE";
    // 允许组长组员可查看出售订单(自己订单)
    public static final String DEAL_SELL_ORDER_VIEW = "DEAL-SELL-ORDER-VIEW";
    // 允许组长组员可查看采购订单(自己订单)
    public static final String DEAL_BUY_ORDER_VIEW_SHOP = "DEAL-BUY-ORDER-VIEW-SHOP";

    // 展车后是否可修改车卖出价
    public static final String APP_CAR_DETAIL_SET_PRICE = "APP-CAR_DETAIL-SET_PRICE";
    //查看他人客户信息
    public static final String CRM_CUSTOMER_INFOMATION_EDIT = "CRM_CUSTOMER_INFOMATION_EDIT";


    /**
     * The price keys from here on come in pairs. A base key pairs with a _GROUP variant whose note
     * describes shielding the field, so code may check both values for one screen.
     */
    public static final String APP_CAR_ORDER_PRICE = "APP-CAR-ORDER_PRICE";// 新买成本价格明细
    public static final String APP_CAR_ORDER_PRICE_GROUP = "APP-CAR-ORDER_PRICE_GROUP";// 点击新买成本价格按钮屏蔽字段
    public static final String APP_CAR_DETAIL_AGE_BLOCK = "APP-CAR_DETAIL-AGE-BLOCK"; // 隐藏车辆过保时间和过户次数的权限
    public static final String APP_CAR_DETAIL_BATCH_PRICE = "APP-CAR_DETAIL-BATCH_PRICE";//批發價字段可見and更新自己批發價和門市價
    public static final String APP_CAR_DETAIL_BATCH_PRICE_NET = "APP-CAR_DETAIL-BATCH_PRICE_NET";//同集團-可看到該字段
    public static final String APP_CAR_DETAIL_BATCH_PRICE_NET_MANAGE = "APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE";//同集團管理员-可更改店长批发价
    public static final String APP_CAR_DETAIL_BATCH_PRICE_GROUP = "APP-CAR_DETAIL-BATCH_PRICE_GROUP";//同集團組-可看到該字段
    public static final String APP_CAR_DETAIL_SELLER_PRICE = "APP-CAR_DETAIL-SELLER_PRICE";//售價价字段可更新自己售价
    public static final String APP_CAR_DETAIL_SELLER_PRICE_GROUP = "APP-CAR_DETAIL-SELLER_PRICE_GROUP";//售价价格字段屏蔽字段
    public static final String APP_CAR_DETAIL_BUY_PRICE_GROUP = "APP-CAR_DETAIL-BUY_PRICE_GROUP";//成交价格字段屏蔽字段
    public static final String APP_CAR_DETAIL_MANAGER_PRICE_GROUP = "APP-CAR_DETAIL-MANAGER_PRICE_GROUP";//批发店厂价格字段屏蔽字段
    public static final String APP_CAR_DETAIL_ASSESS_PRICE = "APP-CAR_DETAIL-ASSESS_PRICE";//评估价屏蔽字段
    /**
     * Uncommented CAR_DETAIL keys use the same APP-CAR_DETAIL- value prefix as the priced fields
     * above. Like those, each value keeps the field's own suffix.
     */
    public static final String APP_CAR_DETAIL_BASE = "APP-CAR_DETAIL-BASE";
    public static final String APP_CAR_DETAIL_BUY_PRICE = "APP-CAR_DETAIL-BUY_PRICE";
    public static final String APP_CAR_DETAIL_INSPECT_EDIT = "APP-CAR_DETAIL-INSPECT_EDIT";
    public static final String APP_CAR_DETAIL_MANAGER_PRICE = "APP-CAR_DETAIL-MANAGER_PRICE";
    public static final String APP_CAR_DETAIL_ORDER = "APP-CAR_DETAIL-ORDER";
    /**
     * The field name starts with APP_CAR, but the value starts with ACCREDIT-CAR, like CAR_BASIC.
     * Lookups match on the value, so the ACCREDIT prefix is what counts.
     */
    public static final String APP_CAR_TRANSACTION_MESSAGE = "ACCREDIT-CAR-TRANSACTION-MESSAGE";

    /**
     * ACCREDIT-CAR keys cover car-level actions. The ACCREDIT-DETAIL keys below cover sections of
     * the car detail view.
     */
    public static final String ACCREDIT_CAR_APPRAISE = "ACCREDIT-CAR-APPRAISE";
    public static final String ACCREDIT_CAR_AUCTION = "ACCREDIT-CAR-AUCTION";
    public static final String ACCREDIT_CAR_CENTRALIZED_PURCHASING = "ACCREDIT-CAR-CENTRALIZED_PURCHASING";
    public static final String ACCREDIT_CAR_CHANGE_ASSESS_OWNER = "ACCREDIT-CAR-CHANGE_ASSESS_OWNER";
    public static final String ACCREDIT_CAR_GROUP_CONTROL = "ACCREDIT-CAR-GROUP-CONTROL";
    public static final String ACCREDIT_CAR_LABEL = "ACCREDIT-CAR-LABEL";
    public static final String ACCREDIT_CAR_REORGANIZE = "ACCREDIT-CAR-REORGANIZE";
    public static final String ACCREDIT_CAR_TRANSITIONS = "ACCREDIT-CAR-TRANSITIONS";
    /**
     * Several detail keys come as a base key plus an -ALL variant, as with purchase order, sell
     * order and the transfers. The wider scope of -ALL exists only where code checking these
     * values treats it so.
     */
    public static final String ACCREDIT_DETAIL_ASSESS_RESULT_ALL = "ACCREDIT-DETAIL-ASSESS-RESULT-ALL";
    public static final String ACCREDIT_DETAIL_CAR_ASSESS_RESULT = "ACCREDIT-DETAIL-CAR-ASSESS-RESULT";
    public static final String ACCREDIT_DETAIL_CAR_CERTIFICATE_PHOTO = "ACCREDIT-DETAIL-CAR-CERTIFICATE-PHOTO";
    public static final String ACCREDIT_DETAIL_CAR_PRICE_REFERENCE = "ACCREDIT-DETAIL-CAR-PRICE-REFERENCE";
    public static final String ACCREDIT_DETAIL_CAR_RECORD = "ACCREDIT-DETAIL-CAR-RECORD";
    public static final String ACCREDIT_DETAIL_CAR_TRACK = "ACCREDIT-DETAIL-CAR-TRACK";
    public static final String ACCREDIT_DETAIL_COST = "ACCREDIT-DETAIL-COST";
    public static final String ACCREDIT_DETAIL_DETECTION_REPORT = "ACCREDIT-DETAIL-DETECTION-REPORT";
    /**
     * The group inner price pair follows the same base and -ALL split as the order and transfer
     * pairs.
     */
    public static final String ACCREDIT_DETAIL_GROUP_INNER_PRICE = "ACCREDIT-DETAIL-GROUP-INNER-PRICE";
    public static final String ACCREDIT_DETAIL_GROUP_INNER_PRICE_ALL = "ACCREDIT-DETAIL-GROUP-INNER-PRICE-ALL";
    public static final String ACCREDIT_DETAIL_GROUP_WORK_RESULT = "ACCREDIT-DETAIL-GROUP-WORK-RESULT";
    public static final String ACCREDIT_DETAIL_MATCHING_CLIENT = "ACCREDIT-DETAIL-MATCHING-CLIENT";
    public static final String ACCREDIT_DETAIL_PLATFORM_BROWSE = "ACCREDIT-DETAIL-PLATFORM-BROWSE";
    /**
     * The purchase and sell order and transfer keys form four base and -ALL pairs through to the
     * sell transfer pair.
     */
    public static final String ACCREDIT_DETAIL_PURCHASE_ORDER = "ACCREDIT-DETAIL-PURCHASE-ORDER";
    public static final String ACCREDIT_DETAIL_PURCHASE_ORDER_ALL = "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL";
    public static final String ACCREDIT_DETAIL_PURCHASE_TRANSFER = "ACCREDIT-DETAIL-PURCHASE-TRANSFER";
    public static final String ACCREDIT_DETAIL_PURCHASE_TRANSFER_ALL = "ACCREDIT-DETAIL-PURCHASE-TRANSFER-ALL";
    public static final String ACCREDIT_DETAIL_REORGANIZE_RECORD = "ACCREDIT-DETAIL-REORGANIZE-RECORD";
    public static final String ACCREDIT_DETAIL_SELL_ORDER = "ACCREDIT-DETAIL-SELL-ORDER";
    public static final String ACCREDIT_DETAIL_SELL_ORDER_ALL = "ACCREDIT-DETAIL-SELL-ORDER-ALL";
    public static final String ACCREDIT_DETAIL_SELL_TRANSFER = "ACCREDIT-DETAIL-SELL-TRANSFER";
    public static final String ACCREDIT_DETAIL_SELL_TRANSFER_ALL = "ACCREDIT-DETAIL-SELL-TRANSFER-ALL";
    /**
     * The three UNION detail keys share the ACCREDIT-DETAIL-UNION- prefix and differ in the last
     * word only.
     */
    public static final String ACCREDIT_DETAIL_UNION_CAR = "ACCREDIT-DETAIL-UNION-CAR";
    public static final String ACCREDIT_DETAIL_UNION_GUOHU = "ACCREDIT-DETAIL-UNION-GUOHU";
    public static final String ACCREDIT_DETAIL_UNION_KUAIPAI = "ACCREDIT-DETAIL-UNION-KUAIPAI";

    /**
     * The only mixed-case value in the class, with underscores. String.equals is case-sensitive,
     * so an upper-cased copy of this text would not match.
     */
    public static final String ACTIVITIES_PROMOTE_REGISTRATION = "Activities_promote_registration";
    /**
     * Group and shop scopes for viewing appraisers, split by the final word like the
     * DEAL-BUY-ORDER-VIEW pair.
     */
    public static final String APPRAISE_VIEW_APPRAISER_GROUP = "APPRAISE-VIEW-APPRAISER-GROUP";
    public static final String APPRAISE_VIEW_APPRAISER_SHOP = "APPRAISE-VIEW-APPRAISER-SHOP";
    /**
     * Shares the SELECT_SHOP suffix with APP_CAR_SELECT_SHOP but differs in the REPORT segment, so
     * the two keys never compare equal.
     */
    public static final String APP_REPORT_SELECT_SHOP = "APP-REPORT-SELECT_SHOP";
    /**
     * The user detail keys for changing owner and deleting a user share the APP-USER_DETAIL-
     * prefix, mixing a hyphen and an underscore.
     */
    public static final String APP_USER_DETAIL_CHANGE_OWNER = "APP-USER_DETAIL-CHANGE_OWNER";
    public static final String APP_USER_DETAIL_DELETE_USER = "APP-USER_DETAIL-DELETE_USER";
    /**
     * The only key with a WECHAT segment. Its value is fully hyphenated.
     */
    public static final String APP_WECHAT_ROBOT_SETTINGS = "APP-WECHAT-ROBOT-SETTINGS";
    /**
     * The INSURANCE_TRADE keys use underscores only. Their values are identical to their field
     * names, unlike most keys here.
     */
    public static final String INSURANCE_TRADE_ORDER_CANCEL = "INSURANCE_TRADE_ORDER_CANCEL";
    public static final String INSURANCE_TRADE_ORDER_FINISH = "INSURANCE_TRADE_ORDER_FINISH";
    public static final String INSURANCE_TRADE_QUERY = "INSURANCE_TRADE_QUERY";
    public static final String INSURANCE_TRADE_SAVE = "INSURANCE_TRADE_SAVE";
    /**
     * Hyphenated like most values, in the short two-word form.
     */
    public static final String ORDER_BOOKING = "ORDER-BOOKING";
    /**
     * The last key in the class. Its value follows the hyphenated upper-case style.
     */
    public static final String PC_CHANNEL_MANAGER = "PC-CHANNEL-MANAGER";
}
