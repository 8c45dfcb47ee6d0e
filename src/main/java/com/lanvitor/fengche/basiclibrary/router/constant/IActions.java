/*
 * Collects the string keys of the app's routing protocol as constants in nested interfaces: a
 * detail type, action names, route-prefixed car detail actions, customer detail page names, and
 * protocol authority, scheme and parameter names. Nothing here holds state or runs code. Interface
 * fields are implicitly public static final, and these are compile-time constants, so callers
 * embed the literal values. Other modules therefore pick up a changed value only after they are
 * recompiled.
 */
package com.lanvitor.fengche.basiclibrary.router.constant;

/**
 * 路由协议
 **/
@SuppressWarnings("unused")
public class IActions {

    /**
     * Only the literal value matters at runtime: renaming the constant changes nothing, but
     * editing the string gives a different key.
     */
    public interface TYPE_DETAIL {
        String DFC_FACTORY = "dfc_factory";
    }

    /**
     * Action names, grouped by the section headings below. Values mix camel case, Pascal case,
     * snake case and prefixed forms, so none can be derived from its constant name and each must
     * be copied exactly. Values should stay distinct across this interface, since two constants
     * with one string could not be told apart by value.
     */
    public interface ACTION_DETAIL {

        /**
         * 登陆登出
         */
        String LOGIN_OUT = "LoginOut"; //退出登录
        /**
         * 我的车源相关
         */
        String CAR_SOURCE_LIST = "DFCCarList"; //我的车源列表
        String CAR_SOURCE_DETAIL = "carDetail"; //车源详情
        /**
         * The constant is named SSC_DETECTING but its value reads "SCCDetection"; only the value
         * is visible outside the code, so keep the string exactly as written.
         */
        String SSC_DETECTING = "SCCDetection"; //申请估价
        String WEI_DIAN = "weidianVC"; //微店
        String ZHENG_BEI = "zhengbeiVC"; //证备
        /**
         * This action and its two neighbours SSC_DETECTING and EDIT_CAR_INFO have route-prefixed
         * twins in CAR_DETAIL_ACTIONS_ROUTER.
         */
        String CREATE_NEW_ASSESS = "createNewAssess"; //创建新的评估
        String VALUATION_HISTORY = "ApplyOfferList"; //评估列表
        String VALUATION_CENTER = "ApplyOfferCenter"; //评估中心
        String EDIT_CAR_INFO = "editCarInfo"; //编辑车辆信息
        /**
         * These values share the "carDetail" prefix, but CAR_DETAIL_FOLLOW is plain "follow", so a
         * shared prefix in the constant names does not mean a shared prefix in the values.
         */
        String CAR_DETAIL_PRICING = "carDetailMakePrice";//车源详情改价
        String CAR_DETAIL_TRASITION = "carDetailTransition";//车源转让
        String CAR_DETAIL_FOLLOW = "follow";
        String CAR_DETAIL_VALUATION = "applyOfferPricing"; //车源详情发起定价
        String CAR_DETAIL_VALUATION_EDIT = "valuationEdit"; //评估中发组需要编辑车辆信息
        String CAR_DETAIL_PARAMETER_CONFIG = "CarDetailParameterConfig"; //上架车源配置
        String CAR_MODIFY_STATES = "carDetailModifyStates"; // 连卖展示时间配置
        String CAR_PICMANAGE = "openCarPicManage"; //图片管理
        String CAR_PICMANAGE_NEW = "openNewCarPicManage"; //图片管理
        String CHANCE_ORDER_ROB = "chanceOrderRob"; // 车源-车源库抢单
        String CAR_REDISTRIBUTION = "carDetailRedistribution";//车源二手车重新分配
        String BUSINESS_UN_DONE = "businessUndone";//代处理事项
        String STOCK_WARNING = "StockWarning";//库存预警
        String STOCK_SUGGEST_HOME = "stockSuggestHome";//采购建议
        String FIND_CAR_SOURCE = "findCarSource";//查车源
        String TO_ORDER_CAR_FOR_WINDMILL = "toOrderCarForWindmill";//风车估价订单跳转至车源新详情
        String PM_FILTER = "PMFilter";//PM鉴定车辆筛选
        String PM_DETAIL = "PMDetail";
        String WECHAT_MANAGER = "wechatManager";

        /**
         * 客户相关
         */
        String CUSTOMER_DETAIL = "customer"; //客户详情
        String CUSTOMER_LIST = "customerList"; //客户列表
        /**
         * ADD_CUSTOMER's value is used as written, including its "kMouduleName4" start; any edit
         * to it, even of case, gives a different key.
         */
        String ADD_CUSTOMER = "kMouduleName4DFCCRMCreateCustomerVC"; //添加客户
        String CUSTOMER_DASHBOARD = "customerDashboard";
        String HELP_CENTER = "helpCenter";
        String WEBCAST = "SCCLive";
        String COLLEGE_HOME = "collegeHome";
        /**
         * 日报相关
         */
        String DAILY_REPORT = "dailyReport";//日报

        /**
         * 跳转类型相关
         */
        String COMMON_WEBV = "webv";
        /**
         * "webv_car" is its own key, not a sub-case of "webv", so code that treats the two alike
         * has to check both values.
         */
        String COMMON_WEBV_CAR = "webv_car";
        String COMMON_RN = "reactnative";
        String PC_SCAN_LOGIN = "dfc_lanvitor_login";

        /**
         * 心房豆
         */
        String ADD_INTENTION_CAR = "add_intention_car";
        String SELECT_CAR_BRAND = "select_car_brand";
        String QUICK_AUCTION_IMAGE = "QuickAuctionImage"; //心房速卖


        /**
         * 车源库
         */
        String CAR_HOME = "carHome"; // 车源库主页
        String ALL_HELP_SALES = "allSales"; //全员帮卖
        String CAR_MATCH_VC = "CarMatchVC";  //客户匹配车源

        /**
         * 订单
         */
        String FAST_PLACE_ORDER = "placeOrder";
        String CAR_DETAIL_ORDER_OPERATION = "editOrderInfo";

        /**
         * 全局搜索
         **/
        String GLOBAL_SEARCH = "globalSearch";

        /**
         * 设置
         */
        String PRIVILEGE = "privilege";
        String VISIT_REMIND = "vistRemind";
        String ASSESS_MANAGE = "assessManage";
        /**
         * The value "ReorganizeExceedSetting" shares no words with PREPARE_OUT_DAY_SETTING, so
         * search by the value when tracing where this key is used.
         */
        String PREPARE_OUT_DAY_SETTING = "ReorganizeExceedSetting";
        String REORGANIZE_DETAIL = "reorganizeDetail";
        String PURCHASE_ORDER = "purchaseOrder";
        String PURCHASE_AUDIT_DETAIL = "purchaseAuditDetail";
        String EXPLOSIVE_ARTICLE = "explosive_article";
        String POSTER_PREVIEW_VC = "posterPreviewVC";
        String TRADE_MARKET_MANAGER = "wholesaleManage";
        String COMPANY_CONTACTS = "companyContacts";
        String SHARE_MINI_PROGRAM = "shareMiniProgram";
        String WANT_ADVERTISING = "wantAdvertising";
        String OPEN_WECHAT_BY_ID = "SCCOpenWeChat";
        String REQUIRE_SETTING_CONFIG = "requireSettingConfig";
        String OPEN_SEPARATE_ORDER_LIST = "separateOrderList";
        String SHOW_MICRO_SHOP_QR_CODE = "DFCSaveQRCode";
        /**
         * 汇舶
         */
        String CHAT_PERSONAL_INFO = "chatPersonalInfo";//汇舶 查看个人信息
        String GET_GPS = "getGPS";

        /**
         * 框架流程相关
         */
        String CAR_SERISER_CHOOSE = "kQuickBooksCarSeriesChoose"; //选择车系
        String COLOR_VC = "SCCChooseColorVC"; //选择颜色
        String CHOOSE_SHOP = "chooseShop"; //选择门店
        String CHOOSE_NEW_CAR = "newCarChoose"; //选择新车
        String CHOOSE_USED_CAR = "usedCarChoose"; //选择二手车
        String RN_LOG_OUT = "rnLogOut";
        String RN_WHEEL_PICKER = "rnOpenWheelPicker";
        /**
         * 行驶证识别
         */
        String LICENCE_SCAN = "DrivingLicenseOCR";

        /**
         * 活动流程相关
         */
        String ACTIVITY_ADVERTISING_LIST = "activityAdvertising";   //活动列表  参数
        /**
         * The advertising keys start with "activityAdvertising", except ADVERTISING_ACCOUNT_DETAIL
         * and OPEN_ADVERTISING, whose values begin with "advertising" and "open".
         */
        String ACTIVITY_ADVERTISING_ACTIVITY_DETAIL = "activityAdvertisingActivityDetail";   //活动报价 活动id  参数
        String ACTIVITY_ADVERTISING_APPLY_DETAIL = "activityAdvertisingApplyDetail";   //活动剩余名额  参数
        String ACTIVITY_ADVERTISING_BILL = "activityAdvertisingBill";   //活动账单   参数
        String ACTIVITY_ADVERTISING_BILL_REPORT = "activityAdvertisingBillReport";   //活动订单报表    参数
        String ADVERTISING_ACCOUNT_DETAIL = "advertisingAccountDetail"; //广告账户详情页
        String OPEN_ADVERTISING = "openAdvertisingAccount"; //广告开通入口
        String OPEN_YELLOW_PAGE_SELECT_MARKET = "carDealersPagesProvinceMarket"; //汽车门户 选择地域
        String ACTIVITY_AC = "activityVC";// SCC活动(原来风车活动)

        String XFD_HOME = "xfdHome";  //心房豆
        /**
         * XFD_HOME and OPEN_CAR_SEARCH carry the same trailing comment but have the distinct
         * values "xfdHome" and "carSearch", so they are two separate actions.
         */
        String OPEN_CAR_SEARCH = "carSearch";  //心房豆
        String OPEN_CAR_SOURCE_TYPE = "carSourceType";


        /**
         * 客户意向车
         */
        String CAR_INTEREST_LIST = "HABCustomerInterest";  //心房豆
        /**
         * 公告
         */
        String UNION_MANAGE = "unionManage"; //车商联盟
        String UNION_MANAGE_VC = "unionManageVC"; //车商联盟
        String UNION_BUSINESS_DISTRICT = "unionBusinessDistrict";
        String UNION_INTRODUCTION = "unionIntroduction";
        String GUARANTEE_ORDER_LIST = "guaranteeOrderList"; //库存车源保证金订单列表
        String GUARANTEE_CAR_LIST = "guaranteeCarList"; //库存车源保证金车源列表
        String THEME_CART_TANGECHE_LIST = "themeCartTangeCheList"; //汤车搜索列表
        /**
         * The "deprecated_" prefix is part of the value itself; without it the key would be the
         * different string "nativeShareCarList".
         */
        String DEPRECATED_NATIVE_SHARE_CAR_LIST = "deprecated_nativeShareCarList";  //奇门分享车源列表
        String SHARE_CAR = "shareCar";  //奇门分享车源列表
        String CAR_SHARE_VIEW = "carShareView";
        /**
         * The keys at these three lines share one trailing comment but hold three distinct values:
         * "deprecated_nativeShareCarList", "shareCar" and "tangram".
         */
        String SHARE_TANGRAM = "tangram";  //奇门分享车源列表
        String SYNC_CAR_SELECTOR_BRIDGE = "sync_car_selector_bridge";  //rn 选车 bridge 框架层接口
        String SELECT_TIME_CALL_BACK = "selectTimeWithCallback"; //选择时间
        /**
         * 淘帖
         */
        String DEPRECATED_THEME_CART_USEDCAR_LIST = "deprecated_themeCartUsedCarList";  //淘帖车源
        String DEPRECATED_DFC_THEME_CART = "deprecated_DFCThemeCart";  //专用于rn淘贴入口
        /**
         * 线索报备相关
         */
        String SCAN_HORIZONTALVC = "scanHorizontalVC";
        String EDIT_CACDR_INFO = "editCacdrInfo";
        /**
         * 淘车票据
         */
        String SAVE_IMAGE = "saveimage";
        /**
         * 新信息流
         */
        String DFC_CHOOSE_CAR_LIST = "dfcChooseCarList";
        String DFC_CARDETAIL = "dfcCarDetail";
        /**
         * 预约带看
         */
        String SCC_WEB_VIEW = "WebView";
        String DFC_NEW_RETAIL = "DFCNewRetail";

        /**
         * 二维码扫描，打开微信扫码能力
         */
        String OPEN_WECHAR_SCAN = "scanqrcode";

        /**
         * 淘小惠
         */
        String DFC_COUPONS_VERIFY = "dfc_coupons_verify"; //主动核销客户列表
        String DFC_COUPONS_VERIFY_PHONE = "dfc_coupons_verify_phone"; //手机号核销客户列表
        String DFC_COUPONS_SHARE = "dfc_coupons_share"; //分享已选客户

        /**
         * 风车直采
         */
        String ORDER_CHENIU_ORDER_DETAIL = "carOrderDetail"; //车牛采购详情
        /**
         * Unlike ORDER_CHENIU_ORDER_DETAIL's camel case "carOrderDetail", the two keys here use a
         * "fengche_" snake case prefix.
         */
        String ORDER_LEASING_ORDER_DETAIL = "fengche_Leasing_order"; //融租采购详情
        String ORDER_OFFLINE_ORDER_DETAIL = "fengche_offline_order"; //线下直采详情
        String ORDER_LIST = "orderList"; //订单列表
        String WAIT_ASSIGN = "waitassign";//待分配
        String WAIT_AUDIT = "waitaudit";//待审
        /**
         * 录入线索相关
         */
        String ADD_ADDSUBSCRIPTON = "createSubscription";
        String SUBSCRIBE_CAR_LIST = "subscribeCarList";
        /**
         * 组管理相关
         */
        String REPORT_GROUP = "ReportGroup";
        String REPORT_TRANSITION = "reportTransition";
        String REPORT_CHOOSE_SHOP = "chooseCityAndShop";
        String REPORT_CHOOSE_SHOP_RN = "chooseCityAndShopRn";
        String REPORT_TO_USER_LIST = "reportUserList";
        String REPORT_TO_CAR_LIST = "reportCarList";
        String REPORT_TO_ORDER_LIST = "reportOrderList";
        String REPORT_TO_SALLER_PERSONAL = "reportSallerPersonal";
        String REPORT_TO_PURCHASE_PERSONAL = "reportPurchasePersonal";
        /**
         * 年报
         */
        String YEAR_REPORT = "YearReport";
        /**
         * 新业务通道
         */
        String NEW_BUSINESS = "newBusiness";
        /**
         * 风车按揭
         */
        String MY_WALLET = "myWallet";

        String PAYMENT = "payment";
        /**
         * 调用微信
         */
        String WECHAT_BIND = "wechatBind";
        /**
         * 黄页门户项目
         */
        String YELLOW_PAGE = "carDealersPagesFunction";

        String WEB_SOCKET = "webSocket";
    }

    /**
     * 车源详情页面
     */
    public interface CAR_DETAIL_ACTIONS_ROUTER {
        /**
         * Each value here is "route" followed by the matching ACTION_DETAIL value with its first
         * letter capitalised: "editCarInfo" becomes "routeEditCarInfo". An edit to either value
         * breaks the pair unless both are changed.
         */
        String EDIT_CAR_INFO = "routeEditCarInfo";  //编辑车源信息
        /**
         * ASSESS pairs with CREATE_NEW_ASSESS, not ASSESS_MANAGE: "route" plus "createNewAssess"
         * gives "routeCreateNewAssess".
         */
        String ASSESS = "routeCreateNewAssess";//预估价
        String SSC_DETECTING = "routeSCCDetection"; //鉴定
    }


    /**
     * 客户详情页面
     */
    public interface CUSTOMER_DETAIL_RN {
        String MODIFY_BUY_CAR_DEMAND = "modifyBuyCarVC"; //修改客户购车需求
        String MODIFY_CUSTOMER = "modifyCustomerInfoVC"; //修改客户信息
        /**
         * MODIFY_CUSTOMER_V1 does not extend its base value ("modifyCustomerInfoVC" against
         * "editCustomerInfo"), while CUSTOMER_FOLLOW_UP_V1 just appends "1" to "customerFollowUp".
         */
        String MODIFY_CUSTOMER_V1 = "editCustomerInfo"; //修改客户信息
        String CUSTOMER_FOLLOW_UP = "customerFollowUp"; //添加跟进记录
        String CUSTOMER_FOLLOW_UP_V1 = "customerFollowUp1"; //修改客户跟进
        String CUSTOMER_SAVE_CONTACTS = "contactsSave";//录入联系人
        String CUSTOMER_MSG_TEMPLATE = "messageTemplateVC"; //消息模板
        String CUSTOMER_TASK_VC = "customerTaskVC"; // 客户任务页
        String RAW_NATIVE_PROTOCOL = "rawNativeProtocol";  //专用于列表页-详情的rn转native直接进入详情，减少端能中间跳转
    }

    /**
     * Protocol parts: an action-routing key, authority names, URI scheme names and the name of an
     * outer parameter.
     */
    public interface PROTOCOL {
        String ROUTER_PROTOCOL = "outprotocol"; //协议处理
        String PROTOCOL_AUTHORITY_HIDE = "hide"; //隐藏activity
        String PROTOCOL_AUTHORITY_SHOW = "show"; //显示activity
        String PROTOCOL_AUTHORITY_OPEN = "open"; //打开activity
        /**
         * "open", "open.present" and "open_callback" all begin with "open", so only a full-string
         * comparison tells them apart; a prefix test would match all three.
         */
        String PROTOCOL_AUTHORITY_OPEN_PRESENT = "open.present"; //打开activity
        String PROTOCOL_AUTHORITY_OPENCALLBACK = "open_callback"; //打开activity
        String PROTOCOL_AUTHORITY_TYPE = "type"; //协议处理类型
        String PROTOCOL_AUTHORITY_INITVIEWSTACK = "initViewStack"; //初始化ActivityStack
        String PROTOCOL_AUTHORITY_GET = "get";
        String PROTOCOL_AUTHORITY_HANDLE = "handle";

        String DFC_SCHEME = "dfc"; //dfc://开头
        String HTTP_SCHEME = "http"; //http://开头（公布给外部使用的）
        String HTTPS_SCHEME = "https"; //https://开头（公布给外部使用的）
        String PROTOCOL_WEIXIN = "weixin"; //app register for use weixin pay
        /**
         * A parameter key, not a scheme, even though it sits among the schemes.
         */
        String OUTER_PARAMS_NAME = "url";
    }
}
