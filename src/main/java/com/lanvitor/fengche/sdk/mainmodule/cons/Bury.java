/*
 * String identifiers for tracking events in the main module, grouped by screen, with no logic of
 * their own. Other code reads the values, not the constant names, so a value must not change even
 * where it differs from its name. Value styles vary between upper snake case, lower snake case,
 * camelCase and hyphenated forms. Because of that, the value for a constant cannot be derived from
 * its name by any single rule.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

public class Bury {
    /**
     * 主模块的相关埋点均放于此
     */
    /**
     * app相关
     */
    public static final String TYPE_SELLERAPP_OPEN_APP = "TYPE_SELLERAPP_OPEN_APP";

    /**
     * 订阅便利中相关
     */
    public static final String ADD_CAR_ASSESS = "TYPE_SELLERAPP_ADD_CAR_ASSESS";

    /**
     * These two values are lowercase and carry no TYPE_SELLERAPP_ prefix, unlike the constant
     * above them.
     */
    public static final String ADD_CAR = "add_car";
    public static final String ADD_USER_FROM_PHONE = "add_user_from_phone";

    /**
     * 主页
     */
    public static final String SH_HOME_ADD = "SH_HOME_ADD";             //首页点击
    /**
     * Each SH_HOME_ constant has a value identical to its own name.
     */
    public static final String SH_HOME_ADD_SCAN = "SH_HOME_ADD_SCAN";   //添加车扫描图标点击
    public static final String SH_HOME_ADD_INVENTORY = "SH_HOME_ADD_INVENTORY";     //添加库存图标点击
    public static final String SH_HOME_SEARCH = "SH_HOME_SEARCH";       //搜索图标点击
    public static final String SH_HOME_VIEW = "SH_HOME_VIEW";           //查看主页图标点击

    /**
     * Lowercase value shared by every search source.
     */
    public static final String SEARCH_ALL = "search_all";     //搜索全部来源 通用


    /**
     * 找车
     */
    public static final String SH_ALL_CAR = "SH_ALL_CAR";       //全部
    /**
     * Like SH_ALL_CAR, this value equals the constant name.
     */
    public static final String SH_TJ_CAR = "SH_TJ_CAR";         //推荐

    /**
     * 外包app框架
     */
    public static final String APP_OUTSOURCING_ENTRANCE = "APP_OUTSOURCING_ENTRANCE";


    /**
     * 车行帮 工作台
     */
    public static final String MENU_SETUP = "TYPE_SELLERAPP_MENU_SETUP";    //点击 设置 入口
    /**
     * The MENU_ values carry a TYPE_SELLERAPP_ prefix that the names leave out, and MENU_MSG's
     * value reads TYPE_SELLERAPP_TABLE_MSG, so any match on the value must use that exact string.
     */
    public static final String MENU_TABLE = "TYPE_SELLERAPP_MENU_TABLE";    //点击 工作台 入口
    public static final String MENU_MSG = "TYPE_SELLERAPP_TABLE_MSG";    //点击 消息 入口
    public static final String INDEX_ADD_MANUAL = "TYPE_SELLERAPP_INDEX_ADD_MANUAL";//手动添加(首页)
    /**
     * No TYPE_SELLERAPP_ prefix here: the value equals the name.
     */
    public static final String CHENIU_KUCUN_SDK= "CHENIU_KUCUN_SDK";    //  车牛库存SDK入口

    /**
     * 工作台 任务中心
     */
    public static final String TABLE_SCAN = "table_scan";    //点击 扫一扫
    /**
     * Work-table values are lowercase and start with table_, whatever the case of the names.
     */
    public static final String TABLE_PLUS = "table_plus";    //点击 + 号
    public static final String TABLE_TASKS_FOLD= "table_tasks_fold";    //  任务中心 收起
    public static final String TABLE_TASKS_UNFOLD = "table_tasks_unfold";    //  任务中心 展开
    public static final String TABLE_PERFORMANCE = "table_performance";    //  点击 个人业绩

    /**
     * 工作台 好车做 封面图
     */
    public static final String TABLETASKS_CARD_SELLER_FOLLOWUP = "tableTasks_card_seller_followUp";    //  封面图 跟进
    /**
     * Values in this group say appraiser where the names say APPROVAL, and they mix camelCase with
     * uppercase parts. String comparison is case-sensitive, so the values must be copied exactly.
     */
    public static final String TABLETASKS_CARD_APPROVAL_QUOTE = "tableTasks_card_appraiser_quote";    //  封面图 报价
    public static final String TABLETASKS_CARD_APPROVAL_FOLLOWUP = "tableTasks_card_appraiser_followUp";    //  封面图 跟进中
    public static final String TABLETASKS_CARD_APPROVAL_PENDING = "tableTasks_card_approval_pending";    //  封面图 待审核
    public static final String TABLETASKS_CARD_VEHICLE_TASK = "tableTasks_card_vehicle_task";    //  封面图 车辆任务清单
    public static final String TABLETASKS_CARD_SELLER_XSJ = "tableTasks_card_seller_xsj";    //  封面图 新试驾
    /**
     * The trailing DFP stays uppercase inside an otherwise camelCase value.
     */
    public static final String TABLETASKS_CARD_SELLER_DFP = "tableTasks_card_seller_DFP";    //  封面图 待放盘

    /**
     * 工作台 好车做 按钮
     */
    public static final String TABLETASKS_BUTTON_SELLER_FOLLOWUP = "tableTasks_button_seller_followUp";    //  按钮 跟进
    /**
     * The button values mirror the card values above, with button in place of card.
     */
    public static final String TABLETASKS_BUTTON_APPROVAL_QUOTE = "tableTasks_button_appraiser_quote";    //  按钮 报价
    public static final String TABLETASKS_BUTTON_APPROVAL_FOLLOWUP = "tableTasks_button_appraiser_followUp";    //  按钮 跟进中
    public static final String TABLETASKS_BUTTON_APPROVAL_PENDING = "tableTasks_button_approval_pending";    //  按钮 待审核
    public static final String TABLETASKS_BUTTON_VEHICLE_TASK = "tableTasks_button_vehicle_task";    //  按钮 车辆任务清单
    public static final String TABLETASKS_BUTTON_SELLER_XSJ = "tableTasks_button_seller_xsj";    //  按钮 新试驾
    public static final String TABLETASKS_BUTTON_SELLER_DFP = "tableTasks_button_seller_DFP";    //  按钮 待放盘



    /**
     * 投标管理
     */
    public static final String ERP_APP_TBGL="ERP_APP_TBGL";   //投标管理

    /**
     * 我的
     */
    public static final String ERP_APP_WD = "ERP_APP_WD";
    /**
     * 资产云
     */
    public static final String ERP_APP_ZCY = "ERP_APP_ZCY";


    /**
     * 年龄监控
     */

    public static final String ERP_APP_AGE_MONITOR_COMPULSORYIN = "ERP_APP_AGE-MONITOR_COMPULSORYIN";    //年龄监控_强制入库
    /**
     * Values write AGE-MONITOR with a hyphen because a Java identifier cannot contain one, so the
     * names use an underscore instead.
     */
    public static final String ERP_APP_AGE_MONITOR_AS = "ERP_APP_AGE-MONITOR_AS";                     //年龄监控_转整备故障维修
    public static final String ERP_APP_AGE_MONITOR_IA = "ERP_APP_AGE-MONITOR_IA";                     //年龄监控_进入预审
    public static final String ERP_APP_AGE_MONITOR_PREPARATION = "ERP_APP_AGE-MONITOR_PREPARATION";   //年龄监控_转入待整备
    public static final String ERP_APP_AGE_MONITOR_ADD = "ERP_APP_AGE-MONITOR_ADD";                  //年龄监控_添加车辆
    public static final String ERP_APP_AGE_MONITOR_PAGEVIEW = "ERP_APP_AGE-MONITOR_PAGEVIEW";                  //年龄监控_下拉菜单

    /**
     * 库存管理
     */
    public static final String ERP_APP_INVENTORY_WARNING_DETAIL = "ERP_APP_INVENTORY-WARNING_DETAIL";//库存预警详情
    /**
     * This value has no hyphen, unlike its neighbours, and the next one ends in camelCase
     * shopChange.
     */
    public static final String ERP_APP_INVENTORY_ADD = "ERP_APP_INVENTORY_ADD";                       //库存管理新建
    public static final String ERP_APP_INVENTORY_SHOPCHANGE = "ERP_APP_INVENTORY_shopChange";         //库存管理门店切换
    /**
     * 车辆管理
     */
    public static final String ERP_APP_CAR_MANAGEMENT_TO_BE_PREPARED = "ERP_APP_CAR-MANAGEMENT_TO-BE-PREPARED";    //车辆管理-待整备
    /**
     * The hyphenated segments in these values follow the same pattern as the age-monitor group.
     */
    public static final String ERP_APP_CAR_MANAGEMENT_MAINTENANCE = "ERP_APP_CAR-MANAGEMENT_MAINTENANCE";    //车辆管理-故障维修
    public static final String ERP_APP_CAR_MANAGEMENT_FORMALITIES = "ERP_APP_CAR-MANAGEMENT_FORMALITIES";   //车辆管理-办手续
    public static final String ERP_APP_CAR_MANAGEMENT_IN_PREPARATION = "ERP_APP_CAR-MANAGEMENT_IN-PREPARATION";  //车辆管理-整备中
    /**
     * The MENU_CARS_ values are the lowercase form of their names and, unlike the MENU_ constants
     * above, carry no prefix.
     */
    public static final String MENU_CARS_BOOK = "menu_cars_book"; // 预约清单
    public static final String MENU_CARS_ASSESS = "menu_cars_assess"; // 评估中
    public static final String MENU_CARS_UPSHELF = "menu_cars_upshelf"; // 待上架
    public static final String MENU_CARS_ONSALE = "menu_cars_onsale"; // 在售中
    public static final String MENU_CARS_SALE = "menu_cars_sale"; // 已售出
    public static final String MENU_CARS_CANCEL = "menu_cars_cancel"; // 销档车

    /**
     * These two values return to the hyphenated ERP_APP_CAR-MANAGEMENT_ form.
     */
    public static final String ERP_APP_CAR_MANAGEMENT_ALLIANCE = "ERP_APP_CAR-MANAGEMENT_ALLIANCE";    //车辆管理-合作车
    public static final String ERP_APP_CAR_MANAGEMENT_CERTIFICATE = "ERP_APP_CAR-MANAGEMENT_CERTIFICATE";   //车辆管理-装合格证

    /**
     * 主页面
     */
    public static final String ERP_APP_MAINPAGE_CYP = "ERP_APP_MAINPAGE_CYP";       //主页-车一贫详细页

}
