/*
 * Holds a flat set of string keys that the rest of the app refers to by field name; the file's own
 * comments group them by screen or feature as tracking points. The class has no methods and no
 * instance state, only public static final String fields set from literals. Each field is
 * therefore a compile-time constant that the Java compiler copies into every class reading it.
 * Nothing here validates, looks up or groups the keys at run time: a caller picks a field and
 * passes its value on. A changed value only reaches callers once they are recompiled against this
 * class.
 */
package com.lanvitor.fengche.basiclibrary;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument one
 * that nothing here depends on. The value is the key and the Java name is only a handle. Wherever
 * a key is compared with String.equals, case, hyphens and spacing inside the value all count.
 * Renaming a field is a source change the compiler checks at every use. Editing a value changes
 * the string each caller receives, and no compile error reports it.
 */
public class Bury {

    /**
     * Values in this first group are lower-case snake case and mirror the field name, for example
     * SEARCH_CARS holds "search_cars". The one exception in the run is SEARCH_ALL_LOCALCAR.
     */
    public static final String SEARCH_CARS = "search_cars";
    public static final String SEARCH_SCRAP = "search_scrap";
    public static final String SEARCH_ORDERS = "search_orders";
    public static final String SEARCH_USERS = "search_users";
    public static final String SEARCH_ALL = "search_all";
    /**
     * This value keeps the upper-case spelling of the field name, unlike the lower-case search
     * keys around it. String.equals is case-sensitive, so "search_all_localcar" and
     * "SEARCH_ALL_LOCALCAR" would be two different keys to any code comparing them.
     */
    public static final String SEARCH_ALL_LOCALCAR = "SEARCH_ALL_LOCALCAR";
    public static final String SEARCH_IN_CARLIST = "search_in_carlist";
    public static final String SEARCH_IN_CUSTOMERLIST = "search_in_customerlist";

    /**
     * Same spelling as its field name. CAR_OPERATE_WBCX further down is a separate string, not an
     * alias of this one.
     */
    public static final String TOOL_WBCX_CHARGE = "TOOL_WBCX_CHARGE";

    /**
     * The value carries a TYPE_SELLERAPP_ prefix that the field name drops. Searching the code for
     * the string "TYPE_SELLERAPP_INDEX_ADD_MANUAL" will not find the callers, which use
     * INDEX_ADD_MANUAL. The same dropped prefix applies to ADD_CAR_ASSESS and the MENU_ fields in
     * the later TYPE_SELLERAPP block.
     */
    public static final String INDEX_ADD_MANUAL = "TYPE_SELLERAPP_INDEX_ADD_MANUAL";
    public static final String ADD_CAR = "add_car";
    /**
     * ADD_CAR_1 holds "add_car_1", which differs from ADD_CAR's "add_car" only by the suffix. An
     * exact comparison keeps the two apart, but a prefix test on "add_car" matches both.
     */
    public static final String ADD_CAR_1 = "add_car_1";
    public static final String ADD_USER_FROM_PHONE = "add_user_from_phone";

    /**
     * The car_operate_ keys follow their field names in lower case, apart from CAR_OPERATE_WBCX,
     * whose value is upper case. A case-sensitive startsWith("car_operate_") would therefore skip
     * that one key.
     */
    public static final String CAR_SOURCE_RANGE = "car_source_range";
    public static final String CAR_OPERATE_PRICE = "car_operate_price";
    public static final String CAR_OPERATE_INFO = "car_operate_info";
    public static final String CAR_OPERATE_STATE = "car_operate_state";
    public static final String CAR_OPERATE_ORDER = "car_operate_order";
    public static final String CAR_OPERATE_RETURN = "car_operate_return";
    public static final String CAR_OPERATE_CANCEL = "car_operate_cancel";
    public static final String CAR_OPERATE_SELL = "car_operate_sell";
    public static final String CAR_OPERATE_ADDED = "car_operate_added";
    public static final String CAR_OPERATE_ASSESS = "car_operate_assess";
    public static final String CAR_OPERATE_ASSESSOR = "car_operate_assessor";
    public static final String CAR_OPERATE_WBCX = "CAR_OPERATE_WBCX";

    public static final String MENU_CARS_ASSESS = "menu_cars_assess";
    /**
     * Here the field name and value are spelled differently: MENU_CARS_SELE holds
     * "menu_cars_sale", and MENU_CARS_UPSELF two lines down holds "menu_cars_upshelf". To trace a
     * string back to its field, search for the value, not a name built from it.
     */
    public static final String MENU_CARS_SELE = "menu_cars_sale";
    public static final String MENU_CARS_CANCEL = "menu_cars_cancel";
    public static final String MENU_CARS_UPSELF = "menu_cars_upshelf";
    public static final String MENU_CARS_ONSALE = "menu_cars_onsale";
    public static final String MENU_CARS_RETURN = "menu_cars_return";
    public static final String MENU_CARS_OUT = "menu_cars_out";
    /**
     * "menu_cars_nation" is a prefix of "menu_cars_nation_list", so only an exact comparison tells
     * these two keys apart.
     */
    public static final String MENU_CARS_NATION = "menu_cars_nation";
    public static final String MENU_CARS_NATION_LIST = "menu_cars_nation_list";


    /**
     * All four values in this block share the TYPE_SELLERAPP_ prefix that their field names drop.
     * MENU_MSG also changes the middle segment: it holds "TYPE_SELLERAPP_TABLE_MSG", not a MENU_
     * spelling.
     */
    public static final String ADD_CAR_ASSESS = "TYPE_SELLERAPP_ADD_CAR_ASSESS";
    public static final String MENU_TABLE = "TYPE_SELLERAPP_MENU_TABLE";
    public static final String MENU_SETUP = "TYPE_SELLERAPP_MENU_SETUP";
    public static final String MENU_MSG = "TYPE_SELLERAPP_TABLE_MSG";

    public static final String LOGIN_OUT = "LOGIN_OUT";

    /**
     * The table_ keys are lower case, like the search group. The TABLE_UNION_ keys further down
     * are upper case, so their values differ even where the field names start alike.
     */
    public static final String TABLE_PLUS = "table_plus";
    public static final String TABLE_SCAN = "table_scan";

    public static final String TABLE_PERFORMANCE = "table_performance";
    public static final String TABLE_ERP_WALLET = "table_erp_wallet";

    // 活动计费
    public static final String TYPE_SELLERAPP_CAMPAIGN_CHARGE = "TYPE_SELLERAPP_CAMPAIGN_CHARGE";

    public static final String WBBG_RENEW = "WBBG_RENEW";
    public static final String WBBG_CANCEL = "WBBG_CANCEL";
    public static final String TYPE_SELLERAPP_OPEN_APP = "TYPE_SELLERAPP_OPEN_APP";

    //统计同步事件
    public static final String SYNC_TBWC_CKXQ = "TBWC_CKXQ";
    /**
     * The SYNC_ prefix exists only on the Java side. SYNC_TBWC_CKXQ holds "TBWC_CKXQ" and this
     * field holds "TBWC_TZFX", so a text search for "SYNC_" finds the field names but not the
     * values.
     */
    public static final String SYNC_TBWC_TZFX = "TBWC_TZFX";

    public static final String TUIGUANG_BANGMAICHE_KAIQI = "TUIGUANG_BANGMAICHE_KAIQI";

    /**
     * Hyphens cannot appear in a Java identifier, so the field name uses underscores while the
     * value keeps hyphens: this field holds "PERSONAL-INFORMATION-CHANGE-PASSWORD".
     * PERSONAL_INFORMATION below follows the same rule, and its value "PERSONAL-INFORMATION" is a
     * prefix of this one.
     */
    public static final String PERSONAL_INFORMATION_CHANGE_PASSWORD = "PERSONAL-INFORMATION-CHANGE-PASSWORD";
    /**
     * This key and the next two extend "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI": the first adds
     * nothing, the others add _DETAIL or _KEHU. Only an exact comparison separates the base key
     * from its two variants.
     */
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI";
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_DETAIL = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_DETAIL";
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_KEHU = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_KEHU";
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_DETAIL = "SELLERAPP_SHO  UCHEMISHU_KEHUXUQIU_DETAIL";
    public static final String PERSONAL_INFORMATION = "PERSONAL-INFORMATION";
    public static final String YINGXIAOGONGJU_DANCHE = "YINGXIAOGONGJU_DANCHE";
    public static final String YINGXIAOGONGJU_DUOCHE = "YINGXIAOGONGJU_DUOCHE";

    //购买商品
    public static final String DFC_BUY_WARRANTY_DETERMINE = "DFC_BUY_WARRANTY_DETERMINE";

    //设置帮助中心
    public static final String APP_HELP_GUIDANCE = "APP_HELP_GUIDANCE";
    /**
     * The APP_HELP_ keys spell a role segment (BOSS, MANAGEMENT, STAFF) and then a topic segment,
     * for example APP_HELP_BOSS_CARS under APP_HELP_BOSS. The topics CARS, REPORT, SOURCE, TGC,
     * TGCXD and ASSESS appear under all three roles. Each of those is a separate string because
     * the role segment differs.
     */
    public static final String APP_HELP_BOSS = "APP_HELP_BOSS";
    public static final String APP_HELP_BOSS_REPORT = "APP_HELP_BOSS_REPORT";
    public static final String APP_HELP_BOSS_CARS = "APP_HELP_BOSS_CARS";
    public static final String APP_HELP_BOSS_CUSTOMS = "APP_HELP_BOSS_CUSTOMS";
    public static final String APP_HELP_BOSS_SOURCE = "APP_HELP_BOSS_SOURCE";
    public static final String APP_HELP_BOSS_TGC = "APP_HELP_BOSS_TGC";
    public static final String APP_HELP_BOSS_TGCXD = "APP_HELP_BOSS_TGCXD";
    public static final String APP_HELP_BOSS_ASSESS = "APP_HELP_BOSS_ASSESS";
    /**
     * MANAGEMENT repeats the BOSS topics, including CUSTOMS, and adds SELLER_WCL, which no other
     * role has. Topic order differs between the role blocks, so find a key by name rather than by
     * position.
     */
    public static final String APP_HELP_MANAGEMENT = "APP_HELP_MANAGEMENT";
    public static final String APP_HELP_MANAGEMENT_SELLER_WCL = "APP_HELP_MANAGEMENT_SELLER_WCL";
    public static final String APP_HELP_MANAGEMENT_REPORT = "APP_HELP_MANAGEMENT_REPORT";
    public static final String APP_HELP_MANAGEMENT_TGCXD = "APP_HELP_MANAGEMENT_TGCXD";
    public static final String APP_HELP_MANAGEMENT_TGC = "APP_HELP_MANAGEMENT_TGC";
    public static final String APP_HELP_MANAGEMENT_SOURCE = "APP_HELP_MANAGEMENT_SOURCE";
    public static final String APP_HELP_MANAGEMENT_CARS = "APP_HELP_MANAGEMENT_CARS";
    public static final String APP_HELP_MANAGEMENT_CUSTOMS = "APP_HELP_MANAGEMENT_CUSTOMS";
    public static final String APP_HELP_MANAGEMENT_ASSESS = "APP_HELP_MANAGEMENT_ASSESS";
    /**
     * STAFF has twelve topics, more than either other role. NEWCAR, GJ, INPUT, APPRAISE,
     * REORGANIZE and FOLLOW_UP have no BOSS or MANAGEMENT counterpart. STAFF has no CUSTOMS key.
     */
    public static final String APP_HELP_STAFF = "APP_HELP_STAFF";
    public static final String APP_HELP_STAFF_NEWCAR = "APP_HELP_STAFF_NEWCAR";
    public static final String APP_HELP_STAFF_GJ = "APP_HELP_STAFF_GJ";
    public static final String APP_HELP_STAFF_INPUT = "APP_HELP_STAFF_INPUT";
    public static final String APP_HELP_STAFF_SOURCE = "APP_HELP_STAFF_SOURCE";
    public static final String APP_HELP_STAFF_APPRAISE = "APP_HELP_STAFF_APPRAISE";
    public static final String APP_HELP_STAFF_TGC = "APP_HELP_STAFF_TGC";
    public static final String APP_HELP_STAFF_TGCXD = "APP_HELP_STAFF_TGCXD";
    public static final String APP_HELP_STAFF_REORGANIZE = "APP_HELP_STAFF_REORGANIZE";
    public static final String APP_HELP_STAFF_CARS = "APP_HELP_STAFF_CARS";
    public static final String APP_HELP_STAFF_FOLLOW_UP = "APP_HELP_STAFF_FOLLOW_UP";
    public static final String APP_HELP_STAFF_REPORT = "APP_HELP_STAFF_REPORT";
    public static final String APP_HELP_STAFF_ASSESS = "APP_HELP_STAFF_ASSESS";
    public static final String APP_HELP_QUESTIONS = "APP_HELP_QUESTIONS";

    //小程序；
    public static final String APP_INSTRUCTIONS_XCX = "APP_INSTRUCTIONS_XCX";
    //计算器；
    public static final String APP_INSTRUCTIONS_CALCULATOR = "APP_INSTRUCTIONS_CALCULATOR";
    //工具；
    public static final String APP_INSTRUCTIONS_GJ = "APP_INSTRUCTIONS_GJ";
    //营销工具
    public static final String APP_INSTRUCTIONS_YINGXIAOGONGJU = "APP_INSTRUCTIONS_YINGXIAOGONGJU";
    public static final String APP_SETUP_HELP = "APP_SETUP_HELP";
    /**
     * The four SCREEN keys share the prefix CHENIU_ERP_SCREEN_ and differ only in their last
     * segment. The two keys after them use CHENIU_ERP_APP_ instead, and "CHENIU_ERP_APP_PIFA" is a
     * prefix of the PIFAGUANLI value.
     */
    public static final String CHENIU_ERP_SCREEN_YISHANGJIA = "CHENIU_ERP_SCREEN_YISHANGJIA";
    public static final String CHENIU_ERP_SCREEN_XIAJIA = "CHENIU_ERP_SCREEN_XIAJIA";
    public static final String CHENIU_ERP_SCREEN_WEITIJIAOSHENHE = "CHENIU_ERP_SCREEN_WEITIJIAOSHENHE";
    public static final String CHENIU_ERP_SCREEN_WEITONGGUO = "CHENIU_ERP_SCREEN_WEITONGGUO";
    public static final String CHENIU_ERP_APP_PIFA = "CHENIU_ERP_APP_PIFA";
    public static final String CHENIU_ERP_APP_PIFAGUANLI = "CHENIU_ERP_APP_PIFAGUANLI";

    // 车源搜索
    public static final String SH_HOME_SEARCH = "SH_HOME_SEARCH";//首页搜索；
    /**
     * "SH_HOME_ADD" is a prefix of both SH_HOME_ADD_SCAN and SH_HOME_ADD_INVENTORY. A prefix test
     * on the shorter key matches all three, while exact comparison keeps them distinct.
     */
    public static final String SH_HOME_ADD = "SH_HOME_ADD";
    public static final String SH_HOME_ADD_SCAN = "SH_HOME_ADD_SCAN";
    public static final String SH_HOME_ADD_INVENTORY = "SH_HOME_ADD_INVENTORY";
    public static final String SH_TJ_CAR = "SH_TJ_CAR";
    public static final String SH_ALL_CAR = "SH_ALL_CAR";
    /**
     * These two values are lower case, unlike the upper-case SH_ keys around them, and the
     * _SUCCESS key is the first value plus a suffix. The DFC_DUOTU_ pair further down uses the
     * same lower-case base-plus-_SUCCESS form.
     */
    public static final String DFC_MEITU_SHARE_CIRCLE = "dfc_meitu_share_circle";
    public static final String DFC_MEITU_SHARE_CIRCLE_SUCCESS = "dfc_meitu_share_circle_success";

    //huangyequyu
    public static final String CHENIU_HUANGYE_QUYU_XUANZE = "CHENIU_HUANGYE_QUYU_XUANZE";
    /**
     * The CHENIU_HUANGYE_ keys nest by segment. QUYU_LIST has _QIEHUAN and _DETAIL variants, and
     * SOUSUO_LIST has _CHEHANG, _YONGHU and _DETAIL. Both lists end a key in _DETAIL, so a suffix
     * test on "_DETAIL" alone cannot tell them apart.
     */
    public static final String CHENIU_HUANGYE_QUYU_LIST = "CHENIU_HUANGYE_QUYU_LIST";
    public static final String CHENIU_HUANGYE_QUYU_LIST_QIEHUAN = "CHENIU_HUANGYE_QUYU_LIST_QIEHUAN";
    public static final String CHENIU_HUANGYE_QUYU_LIST_DETAIL = "CHENIU_HUANGYE_QUYU_LIST_DETAIL";
    public static final String CHENIU_HUANGYE_SOUSUO = "CHENIU_HUANGYE_SOUSUO";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST = "CHENIU_HUANGYE_SOUSUO_LIST";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_CHEHANG = "CHENIU_HUANGYE_SOUSUO_LIST_CHEHANG";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_YONGHU = "CHENIU_HUANGYE_SOUSUO_LIST_YONGHU";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_DETAIL = "CHENIU_HUANGYE_SOUSUO_LIST_DETAIL";
    public static final String CHENIU_HUANGYE_SOUSUO_LISHI = "CHENIU_HUANGYE_SOUSUO_LISHI";
    //quanguocheyuan
    public static final String CHENIU_QUANJU_ZONGLIANG = "CHENIU_QUANJU_ZONGLIANG";
    public static final String CHENIU_KUCUN_ZONGLIANG = "CHENIU_KUCUN_ZONGLIANG";
    public static final String CHENIU_QUANJUS_SDK = "CHENIU_QUANJUS_SDK";
    public static final String CHENIU_KUCUN_SDK = "CHENIU_KUCUN_SDK";

    //LianmengCheyuan
    public static final String CHENIU_SDK_DINGYUE = "CHENIU_SDK_DINGYUE";
    public static final String CHENIU_SDK_LIANMENGCHEYUAN = "CHENIU_SDK_LIANMENGCHEYUAN";
    public static final String CHENIU_SDK_QUANGUOCHEYUAN = "CHENIU_SDK_QUANGUOCHEYUAN";
    public static final String CHENIU_SDK_SOUSUO = "CHENIU_SDK_SOUSUO";

    //一键车源埋点
    public static final String UNION_MANAGE_MY_ALLY_CLICK = "UNION_MANAGE_MY_ALLY_CLICK";
    public static final String UNION_MANAGE_MESSAGE_CLICK = "UNION_MANAGE_MESSAGE_CLICK";
    /**
     * "UNION_MY_ALLY_TO_CARLIST" writes CARLIST as one word, while UNION_TO_CAR_LIST and
     * ALL_COUNTRY_TO_CAR_LIST below use "_CAR_LIST". A suffix test on "_CAR_LIST" matches those
     * two but not this key.
     */
    public static final String UNION_MY_ALLY_TO_CARLIST = "UNION_MY_ALLY_TO_CARLIST";
    public static final String UNION_CAR_LIST_TO_DETAIL = "UNION_CAR_LIST_TO_DETAIL";
    public static final String UNION_CAR_LIST_SHARE = "UNION_CAR_LIST_SHARE";
    public static final String UNION_CAR_DETAIL_SHARE = "UNION_CAR_DETAIL_SHARE";
    public static final String UNION_MY_ALLY_TO_RID = "UNION_MY_ALLY_TO_RID";
    /**
     * "UNION_APPLY" is a prefix of UNION_APPLY_SUCCESS and UNION_APPLY_FAIL. In the same way,
     * "TABLE_UNION_CIRCLE" is a prefix of TABLE_UNION_CIRCLE_TO_DETAIL and of
     * TABLE_UNION_CIRCLE_FILTER further down.
     */
    public static final String UNION_APPLY = "UNION_APPLY";
    public static final String UNION_APPLY_SUCCESS = "UNION_APPLY_SUCCESS";
    public static final String UNION_APPLY_FAIL = "UNION_APPLY_FAIL";
    public static final String UNION_TO_CAR_LIST = "UNION_TO_CAR_LIST";
    public static final String ALL_COUNTRY_TO_CAR_LIST = "ALL_COUNTRY_TO_CAR_LIST";
    public static final String TABLE_UNION_MANAGE = "TABLE_UNION_MANAGE";
    public static final String TABLE_UNION_CIRCLE = "TABLE_UNION_CIRCLE";
    public static final String TABLE_UNION_CIRCLE_TO_DETAIL = "TABLE_UNION_CIRCLE_TO_DETAIL";
    // 多图分享
    public static final String DFC_DUOTU_SHARE_CIRCLE = "dfc_duotu_share_circle";
    public static final String DFC_DUOTU_SHARE_CIRCLE_SUCCESS = "dfc_duotu_share_circle_success";
    //联盟展业
    public static final String ERP_APP_DEMAND_BRAND = "ERP_APP_DEMAND_BRAND";
    /**
     * The DEMAND, ADVISOR and ADVISOR_DETAIL blocks, and the PROFIT block further down, each cover
     * the same four segments: BRAND, SERIES, YEAR and PRICE. Nothing ties the sets together, so a
     * segment added to one block does not appear in the others unless it is declared there too.
     */
    public static final String ERP_APP_DEMAND_SERIES = "ERP_APP_DEMAND_SERIES";
    public static final String ERP_APP_DEMAND_YEAR = "ERP_APP_DEMAND_YEAR";
    public static final String ERP_APP_DEMAND_PRICE = "ERP_APP_DEMAND_PRICE";

    /**
     * These two keys differ only in their last segment. The _PV suffix also ends each
     * ADVISOR_DETAIL key below, and no _UV detail key is declared in this class.
     */
    public static final String ERP_APP_ADVISOR_PV = "ERP_APP_ADVISOR_PV";
    public static final String ERP_APP_ADVISOR_UV = "ERP_APP_ADVISOR_UV";

    public static final String ERP_APP_ADVISOR_BRAND = "ERP_APP_ADVISOR_BRAND";
    public static final String ERP_APP_ADVISOR_SERIES = "ERP_APP_ADVISOR_SERIES";
    public static final String ERP_APP_ADVISOR_YEAR = "ERP_APP_ADVISOR_YEAR";
    public static final String ERP_APP_ADVISOR_PRICE = "ERP_APP_ADVISOR_PRICE";

    public static final String ERP_APP_ADVISOR_DETAIL_BRAND_PV = "ERP_APP_ADVISOR_DETAIL_BRAND_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_SERIES_PV = "ERP_APP_ADVISOR_DETAIL_SERIES_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_YEAR_PV = "ERP_APP_ADVISOR_DETAIL_YEAR_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_PRICE_PV = "ERP_APP_ADVISOR_DETAIL_PRICE_PV";

    public static final String ERP_APP_ADVISOR_DETAIL_BUY = "ERP_APP_ADVISOR_DETAIL_BUY";

    //搜索列表埋点；
    public static final String TABLE_UNION_CIRCLE_FILTER = "TABLE_UNION_CIRCLE_FILTER";

    public static final String MENU_SETTING_STAFF_MANAGE = "MENU_SETTING_STAFF_MANAGE";
    public static final String MENU_SETTING_QUESTION_FEDBACK = "MENU_SETTING_QUESTION_FEDBACK";
    public static final String MENU_SETTING_HELP_CENTER = "MENU_SETTING_HELP_CENTER";
    public static final String MENU_SETTING_CHANGE_ACCOUNT = "MENU_SETTING_CHANGE_ACCOUNT";
    public static final String MENU_SETTING_NEW_CAR_ACCOUNT = "MENU_SETTING_NEW_CAR_ACCOUNT";
    //微信中断续传打点
    public static final String CRM_APP_UPLOAD_WECHAT_PIC = "CRM_APP_UPLOAD_WECHAT_PIC";//上传头像；
    //车贷打点；
    public static final String ERP_CAR_LOAN_CALCULATOR_USE = "ERP_CAR_LOAN_CALCULATOR_USE";

    //工作台扫一扫添加车辆埋点；
    public static final String ERP_APP_SCAN_VIN_NEWCAR = "ERP_APP_SCAN_VIN-NEWCAR";
    /**
     * The values mix underscores and hyphens, for example "ERP_APP_DRIVING-LICENSE-NEWCAR", while
     * the field name uses underscores only. ERP_APP_INVENTORY_ADD on the next line is all
     * underscores. The APPRAISE and WBCX scan and driving-license keys in the appraisal block use
     * the same mixed form.
     */
    public static final String ERP_APP_DRIVING_LICENSE_NEWCAR = "ERP_APP_DRIVING-LICENSE-NEWCAR";
    public static final String ERP_APP_INVENTORY_ADD = "ERP_APP_INVENTORY_ADD";

    //工作台销售合同打点
    public static final String ERP_APP_SALE_ECONTRACT_SIGN_COUNT = "ERP_APP_SALE_eCONTRACT_SIGN_COUNT";

    //微信消息权限打点;
    public static final String DFCAPP_CRM_SCREEN_ME = "DFCAPP_CRM_SCREEN_ME";//微信消息权限；
    /**
     * This line starts a run of nine keys, through IKNOW, that share the prefix
     * DFCAPP_SMARTCLIPBOARD_. DFCAPP_CRM_SCREEN_ME just above does not share it, so a filter on
     * that prefix selects this run and leaves the screen key out.
     */
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWMORECUSTOMER = "DFCAPP_SMARTCLIPBOARD_VIEWMORECUSTOMER";//查看更多客户；
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWCUSTOMER = "DFCAPP_SMARTCLIPBOARD_VIEWCUSTOMER";//查看客户；
    public static final String DFCAPP_SMARTCLIPBOARD_CANCEL = "DFCAPP_SMARTCLIPBOARD_CANCEL";//取消；
    public static final String DFCAPP_SMARTCLIPBOARD_CREATECUSTOMER = "DFCAPP_SMARTCLIPBOARD_CREATECUSTOMER";//创建客户；
    public static final String DFCAPP_SMARTCLIPBOARD_FACHE = "DFCAPP_SMARTCLIPBOARD_FACHE";//发车；
    public static final String DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT = "DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT";//新评估；
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWCAR = "DFCAPP_SMARTCLIPBOARD_VIEWCAR";//查看车辆；
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWMORECAR = "DFCAPP_SMARTCLIPBOARD_VIEWMORECAR";//查看更多车辆；
    public static final String DFCAPP_SMARTCLIPBOARD_IKNOW = "DFCAPP_SMARTCLIPBOARD_IKNOW";//我知道了；
    //优惠券
    public static final String COUPON_FXTUPIAN = "COUPON_FXTUPIAN";
    /**
     * COUPON_FXTUPIAN opens this group, but the four keys from here on use the YOUHUIQUAN_ prefix,
     * so one prefix cannot select the whole group.
     */
    public static final String YOUHUIQUAN_SHOU = "YOUHUIQUAN_SHOU";
    public static final String YOUHUIQUAN_LINK = "YOUHUIQUAN_LINK";
    public static final String YOUHUIQUAN_XIANGCE = "YOUHUIQUAN_XIANGCE";
    public static final String YOUHUIQUAN_SAO = "YOUHUIQUAN_SAO";
    //引导界面
    public static final String SPLASH_CLICK_DETAIL = "SPLASH_CLICK_DETAIL";
    public static final String SPLASH_SKIP_COUNTDOWN = "SPLASH_SKIP_COUNTDOWN";
    //商品专用打点
    public static final String DFC_WARRANTY_ORDER_FORM_DETAIL = "DFC_WARRANTY_ORDER_FORM_DETAIL";//查看保修单详情
    /**
     * "DFC_CAR_WARRANTY_ORDER" is a prefix of "DFC_CAR_WARRANTY_ORDERDETAIL", with no separator
     * between them. DFC_WARRANTY_ORDER_FORM_DETAIL just above is a different key, without the CAR
     * segment.
     */
    public static final String DFC_CAR_WARRANTY_ORDER = "DFC_CAR_WARRANTY_ORDER";
    public static final String DFC_CAR_WARRANTY_ORDERDETAIL = "DFC_CAR_WARRANTY_ORDERDETAIL";
    public static final String DFC_SHEZHI_ZHANGHAOGUANLI = "DFC_SHEZHI_ZHANGHAOGUANLI";
    /**
     * This value is lower case, unlike the upper-case DFC_ keys around it. By spelling it sits
     * with the lower-case duotu share keys, not with the warranty keys it is listed among.
     */
    public static final String DUOTU_MULTI_CAR_SUCCESS = "duotu_multi_car_success";

    //分享入口打点
    public static final String SHARE_FENXIANG = "dfc_share_entry_fenxiangbutton";//主图分享入口打点
    /**
     * Field names and values differ most in this block. SHARE_FENXIANG holds
     * "dfc_share_entry_fenxiangbutton", this field holds "dfc_share_entry_xiangqing", and
     * SHARE_NEW_CAR holds "dfc_newcar_entry". No rule derives the value from the name, so copy the
     * value exactly.
     */
    public static final String SHARE_TOP_RIGHT = "dfc_share_entry_xiangqing";//车辆详情-右上角的三个点
    public static final String SHARE_NEW_CAR = "dfc_newcar_entry";//车辆管理-新车首发在售中
    public static final String SHARE_WEIDIAN_YOUSHANGJIAO = "dfc_weidian_youshangjiao";//车辆管理-微店右上角
    public static final String WEIDIAN_CHEYUAN = "dfc_weidian_entry_cheyuan";

    //crm
    //classify 分类
    public static final String CRM_APP_CLASSIFY_ALL = "CRM_APP_CLASSIFY_ALL";
    /**
     * Together with CRM_APP_CLASSIFY_ALL just above, these seven keys make eight CRM_APP_CLASSIFY_
     * values, each keeping its abbreviated last segment as written.
     */
    public static final String CRM_APP_CLASSIFY_WDD = "CRM_APP_CLASSIFY_WDD";
    public static final String CRM_APP_CLASSIFY_YCDD = "CRM_APP_CLASSIFY_YCDD";
    public static final String CRM_APP_CLASSIFY_DCDD = "CRM_APP_CLASSIFY_DCDD";
    public static final String CRM_APP_CLASSIFY_WX = "CRM_APP_CLASSIFY_WX";
    public static final String CRM_APP_CLASSIFY_ZB = "CRM_APP_CLASSIFY_ZB";
    public static final String CRM_APP_CLASSIFY_SZ = "CRM_APP_CLASSIFY_SZ";
    public static final String CRM_APP_CLASSIFY_CJ = "CRM_APP_CLASSIFY_CJ";
    public static final String CRM_APP_NEWCHANCE_SCRAMBLE = "CRM_APP_NEWCHANCE_SCRAMBLE";
    /**
     * The text tab has no sub-keys. VOICE_PAUSE, VOICE_RECORD, VOICE_PLAY and VOICE_DELETE share
     * the CRM_APP_FOLLOW_VOICE_ prefix with VOICE_TAB. CRM_APP_PROFILE_VOICE_PAUSE and _PLAY
     * further down are different strings from these.
     */
    public static final String CRM_APP_FOLLOW_TEXT_TAB = "CRM_APP_FOLLOW_TEXT_TAB";
    public static final String CRM_APP_FOLLOW_VOICE_TAB = "CRM_APP_FOLLOW_VOICE_TAB";
    public static final String CRM_APP_FOLLOW_VOICE_PAUSE = "CRM_APP_FOLLOW_VOICE_PAUSE";
    public static final String CRM_APP_FOLLOW_VOICE_RECORD = "CRM_APP_FOLLOW_VOICE_RECORD";
    public static final String CRM_APP_FOLLOW_VOICE_PLAY = "CRM_APP_FOLLOW_VOICE_PLAY";
    public static final String CRM_APP_FOLLOW_VOICE_DELETE = "CRM_APP_FOLLOW_VOICE_DELETE";
    public static final String CRM_APP_FOLLOW_GRADE = "CRM_APP_FOLLOW_GRADE";
    public static final String CRM_APP_FOLLOW_REMIND = "CRM_APP_FOLLOW_REMIND";
    public static final String CRM_APP_FOLLOW_FINISHED = "CRM_APP_FOLLOW_FINISHED";
    public static final String CRM_APP_FOLLOW_TIME = "CRM_APP_FOLLOW_TIME";
    /**
     * The ERP_APP_UNFINISHED_ run further down repeats these suffixes: TODAY, OVERDUE, ONEKEY,
     * REMIND_SEND and XSJWGJ. Only the CRM_ or ERP_ prefix separates the two sets, and
     * CRM_APP_UNFINISHED_CAR has no ERP_ counterpart.
     */
    public static final String CRM_APP_UNFINISHED_CAR = "CRM_APP_UNFINISHED_CAR";
    public static final String CRM_APP_UNFINISHED_XSJWGJ = "CRM_APP_UNFINISHED_XSJWGJ";
    public static final String CRM_APP_UNFINISHED = "CRM_APP_UNFINISHED";
    public static final String CRM_APP_UNFINISHED_TODAY = "CRM_APP_UNFINISHED_TODAY";
    public static final String CRM_APP_UNFINISHED_OVERDUE = "CRM_APP_UNFINISHED_OVERDUE";
    public static final String CRM_APP_UNFINISHED_ONEKEY = "CRM_APP_UNFINISHED_ONEKEY";
    public static final String CRM_APP_UNFINISHED_REMIND_SEND = "CRM_APP_UNFINISHED_REMIND_SEND";
    public static final String CRM_APP_LIST_IMPORT = "CRM_APP_LIST_IMPORT";
    public static final String CRM_APP_LIST_NEW = "CRM_APP_LIST_NEW";
    public static final String CRM_APP_LIST_STORE = "CRM_APP_LIST_STORE";
    public static final String CRM_APP_LIST_BELONG = "CRM_APP_LIST_BELONG";
    /**
     * HLEVEL, ALEVEL, BLEVEL, CLEVEL, ALLEVEL and NOLEVEL match the H, A, B, C, ALL and NO
     * suffixes of the CRM_APP_CUSTOMER_LIST_SIFT_RANK_ keys further down. The two sets are
     * different strings, so code that groups by level has to handle both.
     */
    public static final String CRM_APP_LIST_HLEVEL = "CRM_APP_LIST_HLEVEL";
    public static final String CRM_APP_LIST_ALEVEL = "CRM_APP_LIST_ALEVEL";
    public static final String CRM_APP_LIST_BLEVEL = "CRM_APP_LIST_BLEVEL";
    public static final String CRM_APP_LIST_CLEVEL = "CRM_APP_LIST_CLEVEL";
    public static final String CRM_APP_LIST_ALLEVEL = "CRM_APP_LIST_ALLEVEL";
    public static final String CRM_APP_LIST_NOLEVEL = "CRM_APP_LIST_NOLEVEL";
    public static final String CRM_APP_LIST_TYPESALE = "CRM_APP_LIST_TYPESALE";
    public static final String CRM_APP_LIST_TYPE = "CRM_APP_LIST_TYPE";
    public static final String CRM_APP_LIST_INLALID = "CRM_APP_LIST_INLALID";
    public static final String CRM_APP_LIST_DEAL = "CRM_APP_LIST_DEAL";
    public static final String CRM_APP_LIST_LOST = "CRM_APP_LIST_LOST";
    /**
     * ONEARRIVE, MANYARRIVE, UNARRIVE and ALLARRIVE match the SIFT_ARRIVE_ keys ONE, LOT, NO and
     * ALL below. That later set also has a TWO key, which this set does not.
     */
    public static final String CRM_APP_LIST_ONEARRIVE = "CRM_APP_LIST_ONEARRIVE";
    public static final String CRM_APP_LIST_MANYARRIVE = "CRM_APP_LIST_MANYARRIVE";
    public static final String CRM_APP_LIST_UNARRIVE = "CRM_APP_LIST_UNARRIVE";
    public static final String CRM_APP_LIST_ALLARRIVE = "CRM_APP_LIST_ALLARRIVE";
    public static final String CRM_APP_LIST_RVISIT = "CRM_APP_LIST_RVISIT";
    public static final String CRM_APP_LIST_UNRVISIT = "CRM_APP_LIST_UNRVISIT";
    public static final String CRM_APP_LIST_ALLRVISIT = "CRM_APP_LIST_ALLRVISIT";
    public static final String CRM_APP_LIST_SHISTORY = "CRM_APP_LIST_SHISTORY";
    /**
     * "CRM_APP_LIST_SIFT" is a prefix of SIFTOK, SIFTGJ, SIFTCJ, SIFTDD, SIFTHF and SIFTRESETTING,
     * because no separator follows SIFT. The SORTGJ and SORTCJ keys between them do not share that
     * prefix.
     */
    public static final String CRM_APP_LIST_SIFT = "CRM_APP_LIST_SIFT";
    public static final String CRM_APP_LIST_SIFTOK = "CRM_APP_LIST_SIFTOK";
    public static final String CRM_APP_LIST_SORTGJ = "CRM_APP_LIST_SORTGJ";
    public static final String CRM_APP_LIST_SIFTGJ = "CRM_APP_LIST_SIFTGJ";
    public static final String CRM_APP_LIST_SORTCJ = "CRM_APP_LIST_SORTCJ";
    public static final String CRM_APP_LIST_SIFTCJ = "CRM_APP_LIST_SIFTCJ";
    public static final String CRM_APP_LIST_SIFTDD = "CRM_APP_LIST_SIFTDD";
    public static final String CRM_APP_LIST_SIFTHF = "CRM_APP_LIST_SIFTHF";
    public static final String CRM_APP_LIST_SIFTRESETTING = "CRM_APP_LIST_SIFTRESETTING";
// customer
    public static final String CRM_APP_CUST_NEW_SAVE = "CRM_APP_CUST_NEW_SAVE";
    /**
     * The three CUST_ keys end in _SAVE, and the two WECHAT keys end in RETRY and CONFIRM.
     * ERP_APP_LIST_CLICK_FILTER sits in this block but uses the ERP_ prefix, so a CRM_ prefix
     * filter skips it.
     */
    public static final String CRM_APP_CUST_EDIT_SAVE = "CRM_APP_CUST_EDIT_SAVE";
    public static final String CRM_APP_CUST_FOLLOW_UP_SAVE = "CRM_APP_CUST_FOLLOW_UP_SAVE";
    public static final String CRM_APP_CUST_WECHAT_RETRY = "CRM_APP_CUST_WECHAT_RETRY";
    public static final String CRM_APP_CUST_WECHAT_CONFIRM = "CRM_APP_CUST_WECHAT_CONFIRM";
    public static final String ERP_APP_LIST_CLICK_FILTER = "ERP_APP_LIST_CLICK_FILTER";
    /**
     * The value writes "OVERDUE-LIST" with a hyphen where the field name has OVERDUE_LIST. The
     * _MSG and _NOMSG keys in the workbench block extend this exact value, so changing it here
     * alone would leave them with the old spelling.
     */
    public static final String CRM_APP_OVERDUE_LIST_CXFP = "CRM_APP_OVERDUE-LIST_CXFP";

    //costumer details
    public static final String CRM_APP_PROFILE_BUYCAR = "CRM_APP_PROFILE_BUYCAR";
    /**
     * These keys extend CRM_APP_PROFILE_BUYCAR with WILL, ADD, ALLIANCE, STORE, GROUP and NATION.
     * Likewise, "CRM_APP_PROFILE_FOLLOW" is a prefix of FOLLOW_RECORD and FOLLOWLIST, and
     * "CRM_APP_PROFILE_ORDER" is a prefix of ORDERS.
     */
    public static final String CRM_APP_PROFILE_BUYCAR_WILL = "CRM_APP_PROFILE_BUYCAR_WILL";
    public static final String CRM_APP_PROFILE_BUYCAR_ADD = "CRM_APP_PROFILE_BUYCAR_ADD";
    public static final String CRM_APP_PROFILE_BUYCAR_ALLIANCE = "CRM_APP_PROFILE_BUYCAR_ALLIANCE";
    public static final String CRM_APP_PROFILE_BUYCAR_STORE = "CRM_APP_PROFILE_BUYCAR_STORE";
    public static final String CRM_APP_PROFILE_BUYCAR_GROUP = "CRM_APP_PROFILE_BUYCAR_GROUP";
    public static final String CRM_APP_PROFILE_BUYCAR_NATION = "CRM_APP_PROFILE_BUYCAR_NATION";
    public static final String CRM_APP_PROFILE_FOLLOW_RECORD = "CRM_APP_PROFILE_FOLLOW_RECORD";
    public static final String CRM_APP_PROFILE_FOLLOW = "CRM_APP_PROFILE_FOLLOW";
    public static final String CRM_APP_PROFILE_WECHAT = "CRM_APP_PROFILE_WECHAT";
    public static final String CRM_APP_PROFILE_VOICE_PAUSE = "CRM_APP_PROFILE_VOICE_PAUSE";
    public static final String CRM_APP_PROFILE_VOICE_PLAY = "CRM_APP_PROFILE_VOICE_PLAY";
    public static final String CRM_APP_PROFILE_ANSWER = "CRM_APP_PROFILE_ANSWER";
    /**
     * ANSWER and SAVEANSWER, like COMMENT and SAVECOMMENT below, are paired keys that do not share
     * a prefix, because SAVE comes before the shared word.
     */
    public static final String CRM_APP_PROFILE_SAVEANSWER = "CRM_APP_PROFILE_SAVEANSWER";
    public static final String CRM_APP_PROFILE_APPRAISE = "CRM_APP_PROFILE_APPRAISE";
    public static final String CRM_APP_PROFILE_COMMENT = "CRM_APP_PROFILE_COMMENT";
    public static final String CRM_APP_PROFILE_SAVECOMMENT = "CRM_APP_PROFILE_SAVECOMMENT";
    public static final String CRM_APP_PROFILE_DELEDE = "CRM_APP_PROFILE_DELEDE";
    public static final String CRM_APP_PROFILE_REDISTRO = "CRM_APP_PROFILE_REDISTRO";
    public static final String CRM_APP_PROFILE_TASK = "CRM_APP_PROFILE_TASK";
    public static final String CRM_APP_PROFILE_CONTACTS = "CRM_APP_PROFILE_CONTACTS";
    public static final String CRM_APP_PROFILE_EDIT_BASIC = "CRM_APP_PROFILE_EDIT_BASIC";
    public static final String CRM_APP_PROFILE_PHONE = "CRM_APP_PROFILE_PHONE";
    public static final String CRM_APP_PROFILE_SMS = "CRM_APP_PROFILE_SMS";
    public static final String CRM_APP_PROFILE_ORDERS = "CRM_APP_PROFILE_ORDERS";
    public static final String CRM_APP_PROFILE_ORDER = "CRM_APP_PROFILE_ORDER";
    public static final String CRM_APP_PROFILE_GUISHU = "CRM_APP_PROFILE_GUISHU";
    public static final String CRM_APP_PROFILE_FOLLOWLIST = "CRM_APP_PROFILE_FOLLOWLIST";
    public static final String CRM_APP_PROFILE_OWN = "CRM_APP_PROFILE_OWN";
    public static final String CRM_APP_PROFILE_PHOTO = "CRM_APP_PROFILE_PHOTO";

    //crm工作台打点
    public static final String CRM_APP_PROFILE_SELLCAR = "CRM_APP_PROFILE_SELLCAR";
    /**
     * This key and the SELLCAR key above follow the BUYCAR and BUYCAR_ADD pair from the profile
     * block, with SELLCAR in place of BUYCAR.
     */
    public static final String CRM_APP_PROFILE_SELLCAR_ADD = "CRM_APP_PROFILE_SELLCAR_ADD";
    public static final String CRM_APP_OVERDUE_LIST_CXFP_MSG = "CRM_APP_OVERDUE-LIST_CXFP_MSG";
    public static final String CRM_APP_OVERDUE_LIST_CXFP_NOMSG = "CRM_APP_OVERDUE-LIST_CXFP_NOMSG";

    //crm参数配置打点;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_CREATE = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_CREATE";//创建时间；
    /**
     * Every key in this block starts with CRM_APP_CUSTOMER_LIST_SIFT_. The next segment (TIME,
     * RANK, SOURCE, CREATER, SELLER, ARRIVE, FEDBACK, CERTAIN or RESTART) groups the keys, and a
     * final segment, where present, picks one option, for example RANK_H.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_FOLLOW = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_FOLLOW";//最近跟进时间；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_FEDBACK = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_FEDBACK";//最近反馈时间；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_ARRIVE = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_ARRIVE";//到店时间；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_ALL";//全部评级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_H = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_H";//H级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_A = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_A";//A级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_B = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_B";//B级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_C = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_C";//C级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_DEAL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_DEAL";//成交；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_FAIL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_FAIL";//战败；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_INVAILID = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_INVAILID";//无效；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_NO = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_NO";//没有评级；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SOURCE = "CRM_APP_CUSTOMER_LIST_SIFT_SOURCE";//客户来源；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_CREATER = "CRM_APP_CUSTOMER_LIST_SIFT_CREATER";//客户创建者;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_ALL";//到店有无配卖全部;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_YES = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_YES";//有配卖;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_NO = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_NO";//无配卖;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ALL";//到店次数全部;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_LOT = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_LOT";//到店多次;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ONE = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ONE";//到店1次;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_TWO = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_TWO";//到店2次;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_NO = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_NO";//无到店;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_ALL";//到店有无反馈全部;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_OVERDUE = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_OVERDUE";//反馈超期;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOFINISH = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOFINISH";//反馈未完成;
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOPLAN = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOPLAN";//反馈未计划;
    /**
     * CERTAIN and RESTART parallel CRM_APP_LIST_SIFTOK and CRM_APP_LIST_SIFTRESETTING above, but
     * each pair consists of separate strings.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN = "CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN";//筛选确定；
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RESTART = "CRM_APP_CUSTOMER_LIST_SIFT_RESTART";//筛选重置
    //跟进方式；
    public static final String ERP_APP_FOLLOW = "ERP_APP_FOLLOW";
    /**
     * "ERP_APP_FOLLOW" is a prefix of the _EMPTY and _REMIND keys. ERP_APP_FOLLOW_REMIND and
     * CRM_APP_FOLLOW_REMIND differ only by the ERP_ or CRM_ prefix.
     */
    public static final String ERP_APP_FOLLOW_EMPTY = "ERP_APP_FOLLOW_EMPTY";
    public static final String ERP_APP_FOLLOW_REMIND = "ERP_APP_FOLLOW_REMIND";
    //无配卖车辆工具跟进
    public static final String ERP_APP_UNFINISHED = "ERP_APP_UNFINISHED";
    /**
     * These keys have the same suffixes as the CRM_APP_UNFINISHED_ run and differ from it only in
     * the ERP_ prefix.
     */
    public static final String ERP_APP_UNFINISHED_TODAY = "ERP_APP_UNFINISHED_TODAY";
    public static final String ERP_APP_UNFINISHED_OVERDUE = "ERP_APP_UNFINISHED_OVERDUE";
    public static final String ERP_APP_UNFINISHED_ONEKEY = "ERP_APP_UNFINISHED_ONEKEY";
    public static final String ERP_APP_UNFINISHED_REMIND_SEND = "ERP_APP_UNFINISHED_REMIND_SEND";
    public static final String ERP_APP_UNFINISHED_XSJWGJ = "ERP_APP_UNFINISHED_XSJWGJ";

    //库龄监控
    public static final String ERP_APP_AGE_MONITOR = "ERP_APP_AGE-MONITOR";
    /**
     * Every value in this block writes AGE-MONITOR with a hyphen while the field name has
     * AGE_MONITOR, so ERP_APP_AGE_MONITOR_ADD holds "ERP_APP_AGE-MONITOR_ADD". A text search for
     * the underscore form will miss these values. After the base key, the fields are listed in
     * alphabetical order of their name.
     */
    public static final String ERP_APP_AGE_MONITOR_ADD = "ERP_APP_AGE-MONITOR_ADD";
    public static final String ERP_APP_AGE_MONITOR_APPRAISER = "ERP_APP_AGE-MONITOR_APPRAISER";
    public static final String ERP_APP_AGE_MONITOR_AS = "ERP_APP_AGE-MONITOR_AS";
    public static final String ERP_APP_AGE_MONITOR_COMMERCIALIN = "ERP_APP_AGE-MONITOR_COMMERCIALIN";
    public static final String ERP_APP_AGE_MONITOR_COMPULSORYIN = "ERP_APP_AGE-MONITOR_COMPULSORYIN";
    public static final String ERP_APP_AGE_MONITOR_DETAIL = "ERP_APP_AGE-MONITOR_DETAIL";
    public static final String ERP_APP_AGE_MONITOR_FUNDING = "ERP_APP_AGE-MONITOR_FUNDING";
    public static final String ERP_APP_AGE_MONITOR_IA = "ERP_APP_AGE-MONITOR_IA";
    public static final String ERP_APP_AGE_MONITOR_KEY = "ERP_APP_AGE-MONITOR_KEY";
    public static final String ERP_APP_AGE_MONITOR_PAGEVIEW = "ERP_APP_AGE-MONITOR_PAGEVIEW";
    public static final String ERP_APP_AGE_MONITOR_PAUSE = "ERP_APP_AGE-MONITOR_PAUSE";
    public static final String ERP_APP_AGE_MONITOR_PREPARATION = "ERP_APP_AGE-MONITOR_PREPARATION";
    public static final String ERP_APP_AGE_MONITOR_RETAILPRICE = "ERP_APP_AGE-MONITOR_RETAILPRICE";
    public static final String ERP_APP_AGE_MONITOR_SETTING = "ERP_APP_AGE-MONITOR_SETTING";

    //评估
    public static final String ERP_APP_APPRAISE_ADD = "ERP_APP_APPRAISE_ADD";
    /**
     * The two DETAIL keys share ERP_APP_APPRAISE_DETAIL_. The scan and driving-license keys after
     * them use the same mixed underscore-and-hyphen spelling as their NEWCAR counterparts.
     */
    public static final String ERP_APP_APPRAISE_DETAIL_GENJIN = "ERP_APP_APPRAISE_DETAIL_GENJIN";
    public static final String ERP_APP_APPRAISE_DETAIL_SHENQINGBAOJIA = "ERP_APP_APPRAISE_DETAIL_SHENQINGBAOJIA";
    public static final String ERP_APP_APPRAISE_LIST_CLICK = "ERP_APP_APPRAISE_LIST_CLICK";
    public static final String ERP_APP_SCAN_VIN_APPRAISE = "ERP_APP_SCAN_VIN-APPRAISE";
    public static final String ERP_APP_DRIVING_LICENSE_APPRAISE = "ERP_APP_DRIVING-LICENSE-APPRAISE";
    public static final String ERP_APP_DRIVING_LICENSE_WBCX = "ERP_APP_DRIVING-LICENSE-WBCX";

    //工作台
    public static final String ERP_APP_BENCH_ALLIANCE = "ERP_APP_BENCH_ALLIANCE";
    /**
     * The BENCH keys use the same segments as the car-management block further down (ALLIANCE,
     * LOCAL, NATION, CAR, STATUS, STORE). BENCH puts ALLIANCE, LOCAL and NATION right after BENCH,
     * while car management puts them after SEARCH. The two SHARE values end in the hyphenated
     * SHARE-CAR and SHARE-LIST.
     */
    public static final String ERP_APP_BENCH_LOCAL = "ERP_APP_BENCH_LOCAL";
    public static final String ERP_APP_BENCH_NATION = "ERP_APP_BENCH_NATION";
    public static final String ERP_APP_BENCH_SEARCH = "ERP_APP_BENCH_SEARCH";
    public static final String ERP_APP_BENCH_SEARCH_CAR = "ERP_APP_BENCH_SEARCH_CAR";
    public static final String ERP_APP_BENCH_SEARCH_STATUS = "ERP_APP_BENCH_SEARCH_STATUS";
    public static final String ERP_APP_BENCH_SEARCH_STORE = "ERP_APP_BENCH_SEARCH_STORE";
    public static final String ERP_APP_BENCH_SHARE_CAR = "ERP_APP_BENCH_SHARE-CAR";
    public static final String ERP_APP_BENCH_SHARE_LIST = "ERP_APP_BENCH_SHARE-LIST";

    //车辆详情
    public static final String ERP_APP_CAR_DETAIL_CAIGOU = "ERP_APP_CAR_DETAIL_CAIGOU";
    /**
     * The car-detail keys are listed in alphabetical order of their last segment, from CAIGOU to
     * ZHAOPIANGUANLI, and each value repeats its field name.
     */
    public static final String ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU = "ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU";
    public static final String ERP_APP_CAR_DETAIL_JIANCE = "ERP_APP_CAR_DETAIL_JIANCE";
    public static final String ERP_APP_CAR_DETAIL_JIBENXINXI = "ERP_APP_CAR_DETAIL_JIBENXINXI";
    public static final String ERP_APP_CAR_DETAIL_KANCHE = "ERP_APP_CAR_DETAIL_KANCHE";
    public static final String ERP_APP_CAR_DETAIL_KOUBEI = "ERP_APP_CAR_DETAIL_KOUBEI";
    public static final String ERP_APP_CAR_DETAIL_LOAN = "ERP_APP_CAR_DETAIL_LOAN";
    public static final String ERP_APP_CAR_DETAIL_PAIZHENG = "ERP_APP_CAR_DETAIL_PAIZHENG";
    public static final String ERP_APP_CAR_DETAIL_PHOTO = "ERP_APP_CAR_DETAIL_PHOTO";
    public static final String ERP_APP_CAR_DETAIL_PIPEIKEHU = "ERP_APP_CAR_DETAIL_PIPEIKEHU";
    public static final String ERP_APP_CAR_DETAIL_TONGBU = "ERP_APP_CAR_DETAIL_TONGBU";
    public static final String ERP_APP_CAR_DETAIL_YINGXIAOSHUJU = "ERP_APP_CAR_DETAIL_YINGXIAOSHUJU";
    public static final String ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI = "ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI";

    //车辆管理
    public static final String ERP_APP_CAR_MANAGEMENT_IN_PREPARATION = "ERP_APP_CAR-MANAGEMENT_IN-PREPARATION";
    /**
     * The CAR-MANAGEMENT segment in every value here is hyphenated, as are IN-PREPARATION and
     * TO-BE-PREPARED. The SEARCH_ segments keep underscores, which gives mixed values such as
     * "ERP_APP_CAR-MANAGEMENT_SEARCH_STORE".
     */
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH = "ERP_APP_CAR-MANAGEMENT_SEARCH";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_ALLIANCE = "ERP_APP_CAR-MANAGEMENT_SEARCH_ALLIANCE";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_CAR = "ERP_APP_CAR-MANAGEMENT_SEARCH_CAR";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_LOCAL = "ERP_APP_CAR-MANAGEMENT_SEARCH_LOCAL";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_NATION = "ERP_APP_CAR-MANAGEMENT_SEARCH_NATION";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_STATUS = "ERP_APP_CAR-MANAGEMENT_SEARCH_STATUS";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_STORE = "ERP_APP_CAR-MANAGEMENT_SEARCH_STORE";
    public static final String ERP_APP_CAR_MANAGEMENT_TO_BE_PREPARED = "ERP_APP_CAR-MANAGEMENT_TO-BE-PREPARED";

    /**
     * "ERP_APP_COMFIRMING" is a prefix of the three keys after it, so only an exact comparison
     * picks out the base key.
     */
    public static final String ERP_APP_COMFIRMING = "ERP_APP_COMFIRMING";
    public static final String ERP_APP_COMFIRMING_CONFIGURATION = "ERP_APP_COMFIRMING_CONFIGURATION";
    public static final String ERP_APP_COMFIRMING_MORE = "ERP_APP_COMFIRMING_MORE";
    public static final String ERP_APP_COMFIRMING_TYPE = "ERP_APP_COMFIRMING_TYPE";

    //库存列表
    public static final String ERP_APP_INVENTORY_LIST_APPRAISER = "ERP_APP_INVENTORY_LIST_APPRAISER";
    /**
     * Several values hyphenate multi-word segments that the field names join with underscores:
     * BODY-TYPE, ON-TIME, RETAIL-SHELVES, WHOLESALE-MARKET, SHARE-CAR and SHARE-LIST. ONSALE_CLICK
     * keeps its underscore. No fixed rule turns these names into their values, so copy each value
     * exactly.
     */
    public static final String ERP_APP_INVENTORY_LIST_BODY_TYPE = "ERP_APP_INVENTORY_LIST_BODY-TYPE";
    public static final String ERP_APP_INVENTORY_LIST_BRAND = "ERP_APP_INVENTORY_LIST_BRAND";
    public static final String ERP_APP_INVENTORY_LIST_COLOUR = "ERP_APP_INVENTORY_LIST_COLOUR";
    public static final String ERP_APP_INVENTORY_LIST_EMISSION = "ERP_APP_INVENTORY_LIST_EMISSION";
    public static final String ERP_APP_INVENTORY_LIST_FILTER = "ERP_APP_INVENTORY_LIST_FILTER";
    public static final String ERP_APP_INVENTORY_LIST_MILEAGE = "ERP_APP_INVENTORY_LIST_MILEAGE";
    public static final String ERP_APP_INVENTORY_LIST_ONSALE_CLICK = "ERP_APP_INVENTORY_LIST_ONSALE_CLICK";
    public static final String ERP_APP_INVENTORY_LIST_ON_TIME = "ERP_APP_INVENTORY_LIST_ON-TIME";
    public static final String ERP_APP_INVENTORY_LIST_ORDER = "ERP_APP_INVENTORY_LIST_ORDER";
    public static final String ERP_APP_INVENTORY_LIST_PRICE = "ERP_APP_INVENTORY_LIST_PRICE";
    public static final String ERP_APP_INVENTORY_LIST_RETAIL_SHELVES = "ERP_APP_INVENTORY_LIST_RETAIL-SHELVES";
    public static final String ERP_APP_INVENTORY_LIST_SEARCH = "ERP_APP_INVENTORY_LIST_SEARCH";
    public static final String ERP_APP_INVENTORY_LIST_STATE = "ERP_APP_INVENTORY_LIST_STATE";
    public static final String ERP_APP_INVENTORY_LIST_TRANSMISSION = "ERP_APP_INVENTORY_LIST_TRANSMISSION";
    public static final String ERP_APP_INVENTORY_LIST_WHOLESALE_MARKET = "ERP_APP_INVENTORY_LIST_WHOLESALE-MARKET";
    public static final String ERP_APP_INVENTORY_SHARE_CAR = "ERP_APP_INVENTORY_SHARE-CAR";
    public static final String ERP_APP_INVENTORY_SHARE_LIST = "ERP_APP_INVENTORY_SHARE-LIST";
    public static final String ERP_APP_INVENTORY_WARNING_DETAIL = "ERP_APP_INVENTORY_WARNING_DETAIL";

    //列表筛选
    public static final String ERP_APP_LIST_PURCHASE_TYPE_BUY = "ERP_APP_LIST_PURCHASE_TYPE_BUY";
    /**
     * Both the purchase-type run and the status run include an UNLIMITED key, and each run is in
     * alphabetical order of its last segment.
     */
    public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION = "ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_TOGETHER = "ERP_APP_LIST_PURCHASE_TYPE_TOGETHER";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED = "ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED";
    public static final String ERP_APP_LIST_STATUS_BOOK = "ERP_APP_LIST_STATUS_BOOK";
    public static final String ERP_APP_LIST_STATUS_LENDOUT = "ERP_APP_LIST_STATUS_LENDOUT";
    public static final String ERP_APP_LIST_STATUS_ONSALE = "ERP_APP_LIST_STATUS_ONSALE";
    public static final String ERP_APP_LIST_STATUS_ONWAY = "ERP_APP_LIST_STATUS_ONWAY";
    public static final String ERP_APP_LIST_STATUS_ONWEB = "ERP_APP_LIST_STATUS_ONWEB";
    public static final String ERP_APP_LIST_STATUS_REFUND = "ERP_APP_LIST_STATUS_REFUND";
    public static final String ERP_APP_LIST_STATUS_SETUP = "ERP_APP_LIST_STATUS_SETUP";
    public static final String ERP_APP_LIST_STATUS_SOLD = "ERP_APP_LIST_STATUS_SOLD";
    public static final String ERP_APP_LIST_STATUS_STORAGE = "ERP_APP_LIST_STATUS_STORAGE";
    public static final String ERP_APP_LIST_STATUS_TRANSITION = "ERP_APP_LIST_STATUS_TRANSITION";
    public static final String ERP_APP_LIST_STATUS_UNLIMITED = "ERP_APP_LIST_STATUS_UNLIMITED";

    //定价
    public static final String ERP_APP_PRICING = "ERP_APP_PRICING";
    /**
     * "ERP_APP_PRICING" is a prefix of both the CARDETAIL and PRICING keys. The last value repeats
     * the word PRICING, so only an exact match separates it from the base key.
     */
    public static final String ERP_APP_PRICING_CARDETAIL = "ERP_APP_PRICING_CARDETAIL";
    public static final String ERP_APP_PRICING_PRICING = "ERP_APP_PRICING_PRICING";

    /**
     * The PROFIT block repeats the BRAND, PRICE, SERIES and YEAR segments of the DEMAND and
     * ADVISOR blocks. Here they are in alphabetical order, not the brand, series, year, price
     * order used there.
     */
    public static final String ERP_APP_PROFIT_BRAND = "ERP_APP_PROFIT_BRAND";
    public static final String ERP_APP_PROFIT_PRICE = "ERP_APP_PROFIT_PRICE";
    public static final String ERP_APP_PROFIT_SERIES = "ERP_APP_PROFIT_SERIES";
    public static final String ERP_APP_PROFIT_YEAR = "ERP_APP_PROFIT_YEAR";

    //整备
    public static final String ERP_APP_REORGANIZE_DETAIL = "ERP_APP_REORGANIZE_DETAIL";
    public static final String ERP_APP_REORGANIZE_EDIT = "ERP_APP_REORGANIZE_EDIT";
    public static final String ERP_APP_REORGANIZE_ENTRANCE = "ERP_APP_REORGANIZE_ENTRANCE";
    public static final String ERP_APP_REORGANIZE_REGULAR = "ERP_APP_REORGANIZE_REGULAR";

    //销售订单
    public static final String ERP_APP_SALE_ORDER_APPROVAL_REQUEST_SUBMIT = "ERP-APP-SALE-ORDER-APPROVAL-REQUEST-SUBMIT";
    /**
     * These values are hyphenated throughout, prefix included ("ERP-APP-SALE-ORDER-..."), so they
     * do not start with "ERP_APP_" as the other ERP_APP_ keys do. A filter on that prefix leaves
     * them out. The field names use underscores in place of every hyphen.
     */
    public static final String ERP_APP_SALE_ORDER_CASH_COLLECTION_DETAIL_ENTRANCE = "ERP-APP-SALE-ORDER-CASH-COLLECTION-DETAIL-ENTRANCE";
    public static final String ERP_APP_SALE_ORDER_CASH_COLLECTION_RECORD_NEW = "ERP-APP-SALE-ORDER-CASH-COLLECTION-RECORD-NEW";
}
