/*
 * Defines fixed string keys as public static final fields, with no methods, no mutable state and
 * no required call order. The constants are grouped by screen or feature, separated by blank lines
 * and section comments, and each group mostly shares a common prefix. Every value is a
 * compile-time constant, so the Java compiler copies the literal into each class that reads it,
 * and a changed value only reaches callers that are recompiled. The values mix lowercase,
 * uppercase, hyphenated and prefixed spellings, so the exact text has to be copied from the
 * literal rather than rebuilt from the Java name.
 */
package com.lanvitor.fengche.reminderlibrary.util;

/**
 * All members are static, so callers read a key as Bury.NAME and never need an instance. Java
 * string literals are interned, so two of these constants with equal text are the same object. A
 * string built at runtime, such as one read from input, still has to be compared with equals, and
 * that comparison is case-sensitive.
 */
public class Bury {
    //车源管理功能列表入口
    //CODE_分组名_页面名称
    public static final String ADD_CAR = "add_car";//新增车源
    /**
     * The value is the lowercased Java name, just as with ADD_CAR above it. Because "add_car" and
     * "add_car_1" are distinct strings, a key with the numeric suffix is counted apart from the
     * plain one. Note that a startsWith check on "add_car" matches both.
     */
    public static final String ADD_CAR_1 = "add_car_1";
    /**
     * Unlike its lowercase neighbours, this value is uppercase and carries the TYPE_SELLERAPP_
     * prefix, which the Java name lacks. A search for "ADD_CAR_ASSESS" therefore finds only the
     * Java name, and "add_car_assess" would never equal this value.
     */
    public static final String ADD_CAR_ASSESS = "TYPE_SELLERAPP_ADD_CAR_ASSESS";
    /**
     * The car_operate_ keys in this run are the lowercased Java names. For example,
     * CAR_OPERATE_PRICE holds "car_operate_price", so for these entries lowercasing the name
     * reproduces the value.
     */
    public static final String CAR_OPERATE_ASSESS = "car_operate_assess";//评估
    public static final String CAR_OPERATE_ADDED = "car_operate_added";//添加进车源库
    public static final String CAR_OPERATE_STATE = "car_operate_state";//在售车的修改状态
    public static final String CAR_OPERATE_ASSESSOR = "car_operate_assessor";//车源管理，车源详情，我的评估师分享按钮
    public static final String CAR_OPERATE_PRICE = "car_operate_price";//车源管理，车源详情，修改价格
    public static final String CAR_OPERATE_CANCEL = "car_operate_cancel";//车源管理，车源详情，申请撤档按钮
    public static final String CAR_OPERATE_RETURN = "car_operate_return";//车源管理，申请还车
    public static final String CAR_OPERATE_SELL = "car_operate_sell";//车源管理，引擎，跟进，记录一下，卖出了，真 打开报字链接
    public static final String CAR_OPERATE_INFO = "car_operate_info";//车源管理，车源详情，详情标签切换
    /**
     * This key follows the same lowercase car_operate_ pattern as the rest of the group, but it
     * has no trailing comment describing where it is used.
     */
    public static final String CAR_OPERATE_ORDER = "car_operate_order";
    public static final String CAR_SOURCE_RANGE = "car_source_range";//车源范围切换
    /**
     * This value keeps the uppercase form "CAR_OPERATE_WBCX", while its group uses lowercase
     * "car_operate_…" values. Case-sensitive comparison treats the two spellings as unrelated
     * keys, so a lowercase filter on "car_operate_" does not include this one.
     */
    public static final String CAR_OPERATE_WBCX = "CAR_OPERATE_WBCX";//车源管理-我要查询-url

    /**
     * The name and the value are the same uppercase text, so this key can be located by searching
     * for either one.
     */
    public static final String ALL_COUNTRY_TO_CAR_LIST = "ALL_COUNTRY_TO_CAR_LIST";//车源管理-全国车源入口
    //机器人
    public static final String APP_SETUP_HELP = "APP_SETUP_HELP";
    /**
     * The APP_HELP_ keys form a three-level tree: the shared prefix, then a role segment (BOSS,
     * MANAGEMENT or STAFF), then an optional feature suffix. A prefix test on "APP_HELP_BOSS" also
     * matches "APP_HELP_BOSS_TGC" and "APP_HELP_BOSS_TGCXD", so any grouping by prefix has to
     * account for the longer keys.
     */
    public static final String APP_HELP_GUIDANCE = "APP_HELP_GUIDANCE";
    public static final String APP_HELP_QUESTIONS = "APP_HELP_QUESTIONS";
    /**
     * The bare role key sits beside seven suffixed keys under the same role: TGC, TGCXD, CUSTOMS,
     * CARS, REPORT, ASSESS and SOURCE. Each suffixed key has its own distinct string.
     */
    public static final String APP_HELP_BOSS = "APP_HELP_BOSS";
    /**
     * "APP_HELP_BOSS_TGC" is itself a prefix of the next value, "APP_HELP_BOSS_TGCXD". The same
     * pairing repeats under MANAGEMENT and STAFF, so only a whole-string match tells these keys
     * apart.
     */
    public static final String APP_HELP_BOSS_TGC = "APP_HELP_BOSS_TGC";
    public static final String APP_HELP_BOSS_TGCXD = "APP_HELP_BOSS_TGCXD";
    public static final String APP_HELP_BOSS_CUSTOMS = "APP_HELP_BOSS_CUSTOMS";
    public static final String APP_HELP_BOSS_CARS = "APP_HELP_BOSS_CARS";
    public static final String APP_HELP_BOSS_REPORT = "APP_HELP_BOSS_REPORT";
    public static final String APP_HELP_BOSS_ASSESS = "APP_HELP_BOSS_ASSESS";
    public static final String APP_HELP_BOSS_SOURCE = "APP_HELP_BOSS_SOURCE";
    /**
     * The MANAGEMENT role repeats the BOSS suffixes and adds SELLER_WCL, giving eight suffixed
     * keys. Adding a suffix under one role does not add it under the others; each key must be
     * declared on its own.
     */
    public static final String APP_HELP_MANAGEMENT = "APP_HELP_MANAGEMENT";
    public static final String APP_HELP_MANAGEMENT_TGC = "APP_HELP_MANAGEMENT_TGC";
    public static final String APP_HELP_MANAGEMENT_TGCXD = "APP_HELP_MANAGEMENT_TGCXD";
    public static final String APP_HELP_MANAGEMENT_CUSTOMS = "APP_HELP_MANAGEMENT_CUSTOMS";
    public static final String APP_HELP_MANAGEMENT_CARS = "APP_HELP_MANAGEMENT_CARS";
    public static final String APP_HELP_MANAGEMENT_SELLER_WCL = "APP_HELP_MANAGEMENT_SELLER_WCL";
    public static final String APP_HELP_MANAGEMENT_SOURCE = "APP_HELP_MANAGEMENT_SOURCE";
    public static final String APP_HELP_MANAGEMENT_REPORT = "APP_HELP_MANAGEMENT_REPORT";
    public static final String APP_HELP_MANAGEMENT_ASSESS = "APP_HELP_MANAGEMENT_ASSESS";
    /**
     * The STAFF role has twelve suffixed keys. It shares TGC, TGCXD, CARS, SOURCE, REPORT and
     * ASSESS with the other roles and adds REORGANIZE, FOLLOW_UP, INPUT, APPRAISE, NEWCAR and GJ.
     */
    public static final String APP_HELP_STAFF = "APP_HELP_STAFF";
    public static final String APP_HELP_STAFF_TGC = "APP_HELP_STAFF_TGC";
    public static final String APP_HELP_STAFF_TGCXD = "APP_HELP_STAFF_TGCXD";
    public static final String APP_HELP_STAFF_REORGANIZE = "APP_HELP_STAFF_REORGANIZE";
    public static final String APP_HELP_STAFF_FOLLOW_UP = "APP_HELP_STAFF_FOLLOW_UP";
    public static final String APP_HELP_STAFF_CARS = "APP_HELP_STAFF_CARS";
    public static final String APP_HELP_STAFF_INPUT = "APP_HELP_STAFF_INPUT";
    public static final String APP_HELP_STAFF_APPRAISE = "APP_HELP_STAFF_APPRAISE";
    public static final String APP_HELP_STAFF_SOURCE = "APP_HELP_STAFF_SOURCE";
    public static final String APP_HELP_STAFF_NEWCAR = "APP_HELP_STAFF_NEWCAR";
    public static final String APP_HELP_STAFF_GJ = "APP_HELP_STAFF_GJ";
    public static final String APP_HELP_STAFF_REPORT = "APP_HELP_STAFF_REPORT";
    public static final String APP_HELP_STAFF_ASSESS = "APP_HELP_STAFF_ASSESS";


    /**
     * The four YOUHUIQUAN_ keys differ only in their last segment, so each way of reaching the
     * same feature gets its own distinct key.
     */
    public static final String YOUHUIQUAN_SAO = "YOUHUIQUAN_SAO";//优惠券扫码
    public static final String YOUHUIQUAN_SHOU = "YOUHUIQUAN_SHOU";//优惠券手动输入
    public static final String YOUHUIQUAN_XIANGCE = "YOUHUIQUAN_XIANGCE";//优惠券相册
    public static final String YOUHUIQUAN_LINK = "YOUHUIQUAN_LINK";//优惠券链接进入

    /**
     * The four APP_INSTRUCTIONS_ keys share one prefix. A prefix match on "APP_INSTRUCTIONS_"
     * selects exactly these four values in this class.
     */
    public static final String APP_INSTRUCTIONS_XCX = "APP_INSTRUCTIONS_XCX";//小程序
    public static final String APP_INSTRUCTIONS_CALCULATOR = "APP_INSTRUCTIONS_CALCULATOR";//计算器
    public static final String APP_INSTRUCTIONS_GJ = "APP_INSTRUCTIONS_GJ";//管家
    public static final String APP_INSTRUCTIONS_YINGXIAOGONGJU = "APP_INSTRUCTIONS_YINGXIAOGONGJU";//营销工具互动用户

    //回话引擎
    public static final String CRM_APP_CONFIRM_WECHAT_INF = "CRM_APP_CONFIRM_WECHAT_INF";//重新加载，确认信息
    /**
     * Both reload and upload keys keep the CRM_APP_ prefix and differ only in the verb segment
     * (RELOAD versus UPLOAD). A single-letter typo would silently produce a different key rather
     * than an error.
     */
    public static final String CRM_APP_RELOAD_WECHAT_PIC = "CRM_APP_RELOAD_WECHAT_PIC";//重新加载
    public static final String CRM_APP_UPLOAD_WECHAT_PIC = "CRM_APP_UPLOAD_WECHAT_PIC";//上传微信好友

    /**
     * Eight CRM_APP_CLASSIFY_ keys follow. ALL is one suffix among them, not a wildcard; a caller
     * that means "all" sends this exact string like any other key.
     */
    public static final String CRM_APP_CLASSIFY_ALL = "CRM_APP_CLASSIFY_ALL";
    public static final String CRM_APP_CLASSIFY_DCDD = "CRM_APP_CLASSIFY_DCDD";
    public static final String CRM_APP_CLASSIFY_SZ = "CRM_APP_CLASSIFY_SZ";
    public static final String CRM_APP_CLASSIFY_CJ = "CRM_APP_CLASSIFY_CJ";
    public static final String CRM_APP_CLASSIFY_WX = "CRM_APP_CLASSIFY_WX";
    public static final String CRM_APP_CLASSIFY_YCDD = "CRM_APP_CLASSIFY_YCDD";
    public static final String CRM_APP_CLASSIFY_ZB = "CRM_APP_CLASSIFY_ZB";
    public static final String CRM_APP_CLASSIFY_WDD = "CRM_APP_CLASSIFY_WDD";


    //同步到微信
    public static final String SYNC_TBWC_TZFX = "TBWC_TZFX";//同步同城风向
    /**
     * The Java name starts with SYNC_, but the value does not; it is only "TBWC_CKXQ". Searching
     * for "SYNC_TBWC" finds the Java names and never the stored text.
     */
    public static final String SYNC_TBWC_CKXQ = "TBWC_CKXQ";//同步车源库

    //crm_app
    public static final String CRM_APP_UNFINISHED = "CRM_APP_UNFINISHED";//待办
    /**
     * These CRM_APP_UNFINISHED_ keys pair with the ERP_APP_UNFINISHED_ keys further down: TODAY,
     * OVERDUE, XSJWGJ, REMIND_SEND and ONEKEY appear in both sets. Only the CRM versus ERP prefix
     * separates the two. CAR has no ERP counterpart in this class.
     */
    public static final String CRM_APP_UNFINISHED_TODAY = "CRM_APP_UNFINISHED_TODAY";
    public static final String CRM_APP_UNFINISHED_OVERDUE = "CRM_APP_UNFINISHED_OVERDUE";
    public static final String CRM_APP_UNFINISHED_CAR = "CRM_APP_UNFINISHED_CAR";
    public static final String CRM_APP_UNFINISHED_XSJWGJ = "CRM_APP_UNFINISHED_XSJWGJ";
    public static final String CRM_APP_UNFINISHED_REMIND_SEND = "CRM_APP_UNFINISHED_REMIND_SEND";
    public static final String CRM_APP_UNFINISHED_ONEKEY = "CRM_APP_UNFINISHED_ONEKEY";

    /**
     * The value uses a hyphen in "OVERDUE-LIST", where the Java name uses an underscore.
     * Converting the name, for example with replace, gives "CRM_APP_OVERDUE_LIST_CXFP", which does
     * not equal this value.
     */
    public static final String CRM_APP_OVERDUE_LIST_CXFP = "CRM_APP_OVERDUE-LIST_CXFP";
    /**
     * The _MSG and _NOMSG keys both extend the CXFP value above. A startsWith test on the CXFP
     * value therefore matches all three, while equals matches exactly one.
     */
    public static final String CRM_APP_OVERDUE_LIST_CXFP_MSG = "CRM_APP_OVERDUE-LIST_CXFP_MSG";
    public static final String CRM_APP_OVERDUE_LIST_CXFP_NOMSG = "CRM_APP_OVERDUE-LIST_CXFP_NOMSG";


    /**
     * The CRM_APP_PROFILE_ group holds thirty-two keys, one per action. The name and the value are
     * identical text for every entry in this group.
     */
    public static final String CRM_APP_PROFILE_TASK = "CRM_APP_PROFILE_TASK";
    public static final String CRM_APP_PROFILE_WECHAT = "CRM_APP_PROFILE_WECHAT";
    public static final String CRM_APP_PROFILE_EDIT_BASIC = "CRM_APP_PROFILE_EDIT_BASIC";
    public static final String CRM_APP_PROFILE_SMS = "CRM_APP_PROFILE_SMS";
    public static final String CRM_APP_PROFILE_PHONE = "CRM_APP_PROFILE_PHONE";
    public static final String CRM_APP_PROFILE_COMMENT = "CRM_APP_PROFILE_COMMENT";
    public static final String CRM_APP_PROFILE_SAVECOMMENT = "CRM_APP_PROFILE_SAVECOMMENT";
    public static final String CRM_APP_PROFILE_APPRAISE = "CRM_APP_PROFILE_APPRAISE";
    public static final String CRM_APP_PROFILE_ANSWER = "CRM_APP_PROFILE_ANSWER";
    public static final String CRM_APP_PROFILE_SAVEANSWER = "CRM_APP_PROFILE_SAVEANSWER";
    /**
     * "CRM_APP_PROFILE_ORDERS" and "CRM_APP_PROFILE_ORDER" differ only by a trailing S. A prefix
     * match on the shorter value also accepts the longer one, so only equals distinguishes them.
     */
    public static final String CRM_APP_PROFILE_ORDERS = "CRM_APP_PROFILE_ORDERS";
    public static final String CRM_APP_PROFILE_ORDER = "CRM_APP_PROFILE_ORDER";
    public static final String CRM_APP_PROFILE_DELEDE = "CRM_APP_PROFILE_DELEDE";
    /**
     * BUYCAR is the base of five longer keys (ADD, GROUP, STORE, NATION, ALLIANCE) plus WILL
     * further down, and SELLCAR has its own _ADD variant. Each one is a separate string, not a
     * parameter added onto the base key.
     */
    public static final String CRM_APP_PROFILE_BUYCAR = "CRM_APP_PROFILE_BUYCAR";
    public static final String CRM_APP_PROFILE_BUYCAR_ADD = "CRM_APP_PROFILE_BUYCAR_ADD";
    public static final String CRM_APP_PROFILE_SELLCAR = "CRM_APP_PROFILE_SELLCAR";
    public static final String CRM_APP_PROFILE_SELLCAR_ADD = "CRM_APP_PROFILE_SELLCAR_ADD";
    /**
     * The VOICE_PLAY and VOICE_PAUSE actions also appear under the CRM_APP_FOLLOW_ prefix. The
     * same action on two screens therefore yields two different keys, told apart only by the
     * middle segment.
     */
    public static final String CRM_APP_PROFILE_VOICE_PLAY = "CRM_APP_PROFILE_VOICE_PLAY";
    public static final String CRM_APP_PROFILE_VOICE_PAUSE = "CRM_APP_PROFILE_VOICE_PAUSE";
    public static final String CRM_APP_PROFILE_PHOTO = "CRM_APP_PROFILE_PHOTO";
    public static final String CRM_APP_PROFILE_FOLLOW = "CRM_APP_PROFILE_FOLLOW";
    public static final String CRM_APP_PROFILE_FOLLOW_RECORD = "CRM_APP_PROFILE_FOLLOW_RECORD";
    public static final String CRM_APP_PROFILE_REDISTRO = "CRM_APP_PROFILE_REDISTRO";
    public static final String CRM_APP_PROFILE_CONTACTS = "CRM_APP_PROFILE_CONTACTS";
    public static final String CRM_APP_PROFILE_BUYCAR_GROUP = "CRM_APP_PROFILE_BUYCAR_GROUP";
    public static final String CRM_APP_PROFILE_BUYCAR_STORE = "CRM_APP_PROFILE_BUYCAR_STORE";
    public static final String CRM_APP_PROFILE_BUYCAR_NATION = "CRM_APP_PROFILE_BUYCAR_NATION";
    public static final String CRM_APP_PROFILE_BUYCAR_ALLIANCE = "CRM_APP_PROFILE_BUYCAR_ALLIANCE";
    public static final String CRM_APP_PROFILE_BUYCAR_WILL = "CRM_APP_PROFILE_BUYCAR_WILL";
    public static final String CRM_APP_PROFILE_GUISHU = "CRM_APP_PROFILE_GUISHU";
    public static final String CRM_APP_PROFILE_OWN = "CRM_APP_PROFILE_OWN";
    public static final String CRM_APP_PROFILE_FOLLOWLIST = "CRM_APP_PROFILE_FOLLOWLIST";

    /**
     * CRM_APP_LIST_SIFT is a prefix of SIFTDD, SIFTCJ, SIFTHF, SIFTRESETTING, SIFTOK and SIFTGJ,
     * with no separator before the suffix. Matching by prefix cannot isolate the bare SIFT key;
     * only equals can.
     */
    public static final String CRM_APP_LIST_SIFT = "CRM_APP_LIST_SIFT";
    public static final String CRM_APP_LIST_SIFTDD = "CRM_APP_LIST_SIFTDD";
    public static final String CRM_APP_LIST_SIFTCJ = "CRM_APP_LIST_SIFTCJ";
    public static final String CRM_APP_LIST_SIFTHF = "CRM_APP_LIST_SIFTHF";
    public static final String CRM_APP_LIST_SIFTRESETTING = "CRM_APP_LIST_SIFTRESETTING";
    /**
     * The level keys run ALLEVEL, ALEVEL, BLEVEL, CLEVEL and HLEVEL, plus NOLEVEL and others.
     * "CRM_APP_LIST_ALLEVEL" and "CRM_APP_LIST_ALEVEL" differ by a single L, so a one-letter
     * mistake selects the other key.
     */
    public static final String CRM_APP_LIST_ALLEVEL = "CRM_APP_LIST_ALLEVEL";
    public static final String CRM_APP_LIST_ALEVEL = "CRM_APP_LIST_ALEVEL";
    public static final String CRM_APP_LIST_BLEVEL = "CRM_APP_LIST_BLEVEL";
    public static final String CRM_APP_LIST_CLEVEL = "CRM_APP_LIST_CLEVEL";
    public static final String CRM_APP_LIST_ONEARRIVE = "CRM_APP_LIST_ONEARRIVE";
    public static final String CRM_APP_LIST_HLEVEL = "CRM_APP_LIST_HLEVEL";
    public static final String CRM_APP_LIST_SHISTORY = "CRM_APP_LIST_SHISTORY";
    public static final String CRM_APP_LIST_INLALID = "CRM_APP_LIST_INLALID";
    public static final String CRM_APP_LIST_NOLEVEL = "CRM_APP_LIST_NOLEVEL";
    /**
     * The visit and arrival keys come in threes, such as RVISIT, UNRVISIT and ALLRVISIT, and
     * ONEARRIVE, MANYARRIVE, UNARRIVE and ALLARRIVE. Each option is a separate string rather than
     * a flag.
     */
    public static final String CRM_APP_LIST_NEW = "CRM_APP_LIST_NEW";
    public static final String CRM_APP_LIST_RVISIT = "CRM_APP_LIST_RVISIT";
    public static final String CRM_APP_LIST_UNRVISIT = "CRM_APP_LIST_UNRVISIT";
    public static final String CRM_APP_LIST_ALLRVISIT = "CRM_APP_LIST_ALLRVISIT";
    public static final String CRM_APP_LIST_MANYARRIVE = "CRM_APP_LIST_MANYARRIVE";
    public static final String CRM_APP_LIST_UNARRIVE = "CRM_APP_LIST_UNARRIVE";
    public static final String CRM_APP_LIST_ALLARRIVE = "CRM_APP_LIST_ALLARRIVE";
    public static final String CRM_APP_LIST_DEAL = "CRM_APP_LIST_DEAL";
    public static final String CRM_APP_LIST_LOST = "CRM_APP_LIST_LOST";
    public static final String CRM_APP_LIST_IMPORT = "CRM_APP_LIST_IMPORT";
    public static final String CRM_APP_LIST_TYPE = "CRM_APP_LIST_TYPE";
    public static final String CRM_APP_LIST_TYPESALE = "CRM_APP_LIST_TYPESALE";
    public static final String CRM_APP_LIST_SIFTOK = "CRM_APP_LIST_SIFTOK";
    public static final String CRM_APP_LIST_STORE = "CRM_APP_LIST_STORE";
    public static final String CRM_APP_LIST_SIFTGJ = "CRM_APP_LIST_SIFTGJ";
    /**
     * SORTGJ and SORTCJ sit beside the SIFT keys. They share the CRM_APP_LIST_ prefix, so a filter
     * on that prefix also selects these sort keys.
     */
    public static final String CRM_APP_LIST_SORTGJ = "CRM_APP_LIST_SORTGJ";
    public static final String CRM_APP_LIST_BELONG = "CRM_APP_LIST_BELONG";
    public static final String CRM_APP_LIST_SORTCJ = "CRM_APP_LIST_SORTCJ";

    /**
     * This is the only key with the NEWCHANCE segment, so the name and value are the same single
     * string.
     */
    public static final String CRM_APP_NEWCHANCE_SCRAMBLE = "CRM_APP_NEWCHANCE_SCRAMBLE";

    /**
     * The CRM_APP_FOLLOW_ keys cover one follow-up screen: REMIND through FINISHED, including a
     * VOICE_ subgroup with four actions. A prefix match on "CRM_APP_FOLLOW_VOICE_" selects RECORD,
     * PLAY, PAUSE and DELETE, but not VOICE_TAB, because in that value VOICE is followed by _TAB.
     */
    public static final String CRM_APP_FOLLOW_REMIND = "CRM_APP_FOLLOW_REMIND";
    public static final String CRM_APP_FOLLOW_GRADE = "CRM_APP_FOLLOW_GRADE";
    public static final String CRM_APP_FOLLOW_TIME = "CRM_APP_FOLLOW_TIME";
    public static final String CRM_APP_FOLLOW_TEXT_TAB = "CRM_APP_FOLLOW_TEXT_TAB";
    public static final String CRM_APP_FOLLOW_VOICE_TAB = "CRM_APP_FOLLOW_VOICE_TAB";
    public static final String CRM_APP_FOLLOW_VOICE_RECORD = "CRM_APP_FOLLOW_VOICE_RECORD";
    public static final String CRM_APP_FOLLOW_VOICE_PLAY = "CRM_APP_FOLLOW_VOICE_PLAY";
    public static final String CRM_APP_FOLLOW_VOICE_PAUSE = "CRM_APP_FOLLOW_VOICE_PAUSE";
    public static final String CRM_APP_FOLLOW_VOICE_DELETE = "CRM_APP_FOLLOW_VOICE_DELETE";
    public static final String CRM_APP_FOLLOW_FINISHED = "CRM_APP_FOLLOW_FINISHED";

    //自定义筛选埋点
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ALL";
    /**
     * The ARRIVE options are ALL, NO, ONE, TWO and LOT, one key each. Every value keeps the full
     * CRM_APP_CUSTOMER_LIST_SIFT_ prefix, so these cannot be confused with the shorter
     * CRM_APP_LIST_ keys above.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_NO = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_NO";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ONE = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ONE";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_TWO = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_TWO";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_LOT = "CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_LOT";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_CREATER = "CRM_APP_CUSTOMER_LIST_SIFT_CREATER";
    /**
     * The four TIME_ keys (CREATE, FOLLOW, FEDBACK, ARRIVE) share the prefix
     * "CRM_APP_CUSTOMER_LIST_SIFT_TIME_". FEDBACK here and the FEDBACK_ keys below hold exactly
     * the spelling written in the literal, so a lookup must use that same text.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_CREATE = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_CREATE";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_FOLLOW = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_FOLLOW";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_FEDBACK = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_FEDBACK";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_TIME_ARRIVE = "CRM_APP_CUSTOMER_LIST_SIFT_TIME_ARRIVE";
    /**
     * There are nine RANK_ keys: ALL, NO, INVAILID, DEAL, FAIL, A, B, C and H. The single-letter
     * grades are full strings such as "CRM_APP_CUSTOMER_LIST_SIFT_RANK_A", not bare letters.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_ALL";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_NO = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_NO";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_INVAILID = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_INVAILID";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_DEAL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_DEAL";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_FAIL = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_FAIL";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_A = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_A";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_B = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_B";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_C = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_C";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RANK_H = "CRM_APP_CUSTOMER_LIST_SIFT_RANK_H";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOPLAN = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOPLAN";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOFINISH = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOFINISH";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_OVERDUE = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_OVERDUE";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_ALL";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN = "CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SOURCE = "CRM_APP_CUSTOMER_LIST_SIFT_SOURCE";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_RESTART = "CRM_APP_CUSTOMER_LIST_SIFT_RESTART";
    /**
     * The SELLER_ options are ALL, NO and YES, three separate keys. Choosing YES or NO sends a
     * different string, not a boolean value.
     */
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_ALL = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_ALL";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_NO = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_NO";
    public static final String CRM_APP_CUSTOMER_LIST_SIFT_SELLER_YES = "CRM_APP_CUSTOMER_LIST_SIFT_SELLER_YES";


    /**
     * This key and CRM_APP_CUST_FOLLOW_UP_SAVE use the shorter CUST segment, not CUSTOMER, so a
     * prefix match on "CRM_APP_CUSTOMER_" does not include them.
     */
    public static final String CRM_APP_CUST_NEW_SAVE = "CRM_APP_CUST_NEW_SAVE";

    public static final String CRM_APP_CUST_FOLLOW_UP_SAVE = "CRM_APP_CUST_FOLLOW_UP_SAVE";
    /**
     * The value drops the ORDER_ prefix of the Java name and is just "APP_DISTRIBUTORS_ORDER".
     * Searching for the Java name's text will not find the stored value.
     */
    public static final String ORDER_APP_DISTRIBUTORS_ORDER = "APP_DISTRIBUTORS_ORDER";//电商经销商订单管理入口
    //个人信息
    public static final String PERSONAL_INFORMATION = "PERSONAL-INFORMATION";//修改头像
    /**
     * Both personal-information values use hyphens throughout, while the Java names use
     * underscores. For example, PERSONAL_INFORMATION_CHANGE_PASSWORD holds
     * "PERSONAL-INFORMATION-CHANGE-PASSWORD".
     */
    public static final String PERSONAL_INFORMATION_CHANGE_PASSWORD = "PERSONAL-INFORMATION-CHANGE-PASSWORD";//修改密码
    //车源宝
    public static final String COUPON_FXTUPIAN = "COUPON_FXTUPIAN";
    /**
     * From here through the search keys the values are lowercase with underscores. The Java name
     * does not always lowercase to the value, so take the literal as written when matching stored
     * keys.
     */
    public static final String MENU_CARS_SELE = "menu_cars_sale";  //卖出车
    public static final String MENU_CARS_RETURN = "menu_cars_return";  //申请返厂
    public static final String MENU_CARS_UPSELF = "menu_cars_upshelf";  //返厂车上架
    public static final String MENU_CARS_OUT = "menu_cars_out";  //车源库删除
    public static final String MENU_CARS_CANCEL = "menu_cars_cancel";  //解除委托
    public static final String MENU_CARS_ASSESS = "menu_cars_assess";  //评估车
    public static final String MENU_CARS_ONSALE = "menu_cars_onsale";  //上架待售
    public static final String MENU_CARS_NATION = "menu_cars_nation";  //进入全国车源
    public static final String MENU_CARS_NATION_LIST = "menu_cars_nation_list";  //点击全国车源推荐的某条车源
    /**
     * The lowercase search_ values are related by prefix: "search_all" is a prefix of nothing else
     * in lowercase, but "search_in_customerlist" and "search_in_carlist" share "search_in_". A
     * startsWith test on "search_in_" selects just those two.
     */
    public static final String SEARCH_CARS = "search_cars";  //搜索车源
    public static final String SEARCH_USERS = "search_users";//搜索客户
    public static final String SEARCH_ALL = "search_all";//全球搜索
    public static final String SEARCH_SCRAP = "search_scrap";//全球搜索，从本地车入口搜索，从全国车入口搜索，下架搜索
    public static final String SEARCH_ORDERS = "search_orders";//搜索订单管理
    public static final String SEARCH_IN_CUSTOMERLIST = "search_in_customerlist";//在客户列表搜索
    public static final String SEARCH_IN_CARLIST = "search_in_carlist";//在本地车列表搜索
    /**
     * This value is uppercase among lowercase search keys. Lowercasing it gives
     * "search_all_localcar", which starts with "search_all", but case-sensitive equality keeps it
     * distinct from SEARCH_ALL.
     */
    public static final String SEARCH_ALL_LOCALCAR = "SEARCH_ALL_LOCALCAR";
    public static final String ADD_USER_FROM_PHONE = "add_user_from_phone";//从手机获取添加用户

    /**
     * INDEX_ADD_MANUAL, MENU_MSG, MENU_SETUP and MENU_TABLE store values that begin with
     * TYPE_SELLERAPP_, a prefix their Java names omit. MENU_MSG holds "TYPE_SELLERAPP_TABLE_MSG",
     * with TABLE in place of MENU.
     */
    public static final String INDEX_ADD_MANUAL = "TYPE_SELLERAPP_INDEX_ADD_MANUAL";
    public static final String LOGIN_OUT = "LOGIN_OUT";
    public static final String MENU_MSG = "TYPE_SELLERAPP_TABLE_MSG";
    public static final String MENU_SETUP = "TYPE_SELLERAPP_MENU_SETUP";
    public static final String MENU_TABLE = "TYPE_SELLERAPP_MENU_TABLE";
    /**
     * Here the Java name already includes the TYPE_SELLERAPP_ prefix, so the name and value match
     * exactly, unlike the neighbouring MENU_ keys.
     */
    public static final String TYPE_SELLERAPP_OPEN_APP = "TYPE_SELLERAPP_OPEN_APP";
    public static final String TOOL_WBCX_CHARGE = "TOOL_WBCX_CHARGE";

    /**
     * The six SH_ keys are uppercase and identical to their names. SH_HOME_ADD is a prefix of
     * SH_HOME_ADD_INVENTORY and SH_HOME_ADD_SCAN.
     */
    public static final String SH_ALL_CAR = "SH_ALL_CAR";
    public static final String SH_HOME_ADD = "SH_HOME_ADD";
    public static final String SH_HOME_ADD_INVENTORY = "SH_HOME_ADD_INVENTORY";
    public static final String SH_HOME_ADD_SCAN = "SH_HOME_ADD_SCAN";
    public static final String SH_HOME_SEARCH = "SH_HOME_SEARCH";
    public static final String SH_TJ_CAR = "SH_TJ_CAR";


    //rid
    public static final String TABLE_UNION_CIRCLE = "TABLE_UNION_CIRCLE";//联盟菜单，进入rid
    /**
     * UNION_APPLY is a prefix of UNION_APPLY_SUCCESS and UNION_APPLY_FAIL. All three are distinct
     * keys, so success and failure are reported under their own strings rather than as a result
     * attached to one key.
     */
    public static final String UNION_APPLY = "UNION_APPLY";//立即申请
    public static final String UNION_APPLY_SUCCESS = "UNION_APPLY_SUCCESS";//填写基本信息成功
    public static final String UNION_APPLY_FAIL = "UNION_APPLY_FAIL";//填写基本信息失败
    public static final String UNION_TO_CAR_LIST = "UNION_TO_CAR_LIST";//rid 进入联盟车列表
    public static final String UNION_CAR_LIST_TO_DETAIL = "UNION_CAR_LIST_TO_DETAIL";//关于卖车rid发包
    public static final String UNION_CAR_LIST_SHARE = "UNION_CAR_LIST_SHARE";//点击车源列表车辆打开分享面板
    public static final String UNION_MANAGE_MESSAGE_CLICK = "UNION_MANAGE_MESSAGE_CLICK";//点击管理的消息
    public static final String UNION_MANAGE_MY_ALLY_CLICK = "UNION_MANAGE_MY_ALLY_CLICK";//点击我的盟友
    public static final String UNION_CAR_DETAIL_SHARE = "UNION_CAR_DETAIL_SHARE";//点击车源详情打开分享
    public static final String UNION_MY_ALLY_TO_CARLIST = "UNION_MY_ALLY_TO_CARLIST";
    public static final String UNION_MY_ALLY_TO_RID = "UNION_MY_ALLY_TO_RID";
    /**
     * "TABLE_UNION_CIRCLE_TO_DETAIL" and "TABLE_UNION_CIRCLE_FILTER" both start with the value of
     * TABLE_UNION_CIRCLE. A prefix match on the circle key therefore also picks up these two.
     */
    public static final String TABLE_UNION_CIRCLE_TO_DETAIL = "TABLE_UNION_CIRCLE_TO_DETAIL";
    public static final String TABLE_UNION_CIRCLE_FILTER = "TABLE_UNION_CIRCLE_FILTER";
    public static final String TABLE_UNION_MANAGE = "TABLE_UNION_MANAGE";

    //开机广告
    public static final String SPLASH_CLICK_DETAIL="SPLASH_CLICK_DETAIL";
    /**
     * Both splash keys share the SPLASH_ prefix. The name and value text are identical, with no
     * spaces around the equals sign in the source.
     */
    public static final String SPLASH_SKIP_COUNTDOWN="SPLASH_SKIP_COUNTDOWN";

    //dfc
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWCAR="DFCAPP_SMARTCLIPBOARD_VIEWCAR";
    /**
     * The DFCAPP_SMARTCLIPBOARD_ keys, nine in all, cover separate actions on one feature. VIEWCAR
     * is a prefix of nothing here, but VIEWMORECAR and VIEWMORECUSTOMER share
     * "DFCAPP_SMARTCLIPBOARD_VIEWMORE".
     */
    public static final String DFCAPP_SMARTCLIPBOARD_FACHE="DFCAPP_SMARTCLIPBOARD_FACHE";
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWMORECAR="DFCAPP_SMARTCLIPBOARD_VIEWMORECAR";
    public static final String DFCAPP_SMARTCLIPBOARD_CREATECUSTOMER="DFCAPP_SMARTCLIPBOARD_CREATECUSTOMER";
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWCUSTOMER="DFCAPP_SMARTCLIPBOARD_VIEWCUSTOMER";
    public static final String DFCAPP_SMARTCLIPBOARD_VIEWMORECUSTOMER="DFCAPP_SMARTCLIPBOARD_VIEWMORECUSTOMER";
    public static final String DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT="DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT";
    public static final String DFCAPP_SMARTCLIPBOARD_CANCEL="DFCAPP_SMARTCLIPBOARD_CANCEL";
    public static final String DFCAPP_SMARTCLIPBOARD_IKNOW="DFCAPP_SMARTCLIPBOARD_IKNOW";
    /**
     * This value starts with DFCAPP_ like the clipboard keys but continues with CRM_SCREEN_. A
     * prefix match on "DFCAPP_SMARTCLIPBOARD_" excludes it.
     */
    public static final String DFCAPP_CRM_SCREEN_ME="DFCAPP_CRM_SCREEN_ME";


    //保值服务
    public static final String WBBG_RENEW="WBBG_RENEW";//续签保值服务的url跳转
    public static final String WBBG_CANCEL="WBBG_CANCEL";//取消保值服务的url跳转
    /**
     * This key sits in the same group as the WBBG_ keys but uses a TUIGUANG_ prefix, so grouping
     * by prefix places it elsewhere.
     */
    public static final String TUIGUANG_BANGMAICHE_KAIQI="TUIGUANG_BANGMAICHE_KAIQI";//帮卖车开启自动发布记录

    //营销必备工具
    public static final String YINGXIAOGONGJU_DANCHE="YINGXIAOGONGJU_DANCHE";
    /**
     * DANCHE and DUOCHE are the only two YINGXIAOGONGJU_ keys. They differ in a single middle
     * letter, so a typo there selects the other key.
     */
    public static final String YINGXIAOGONGJU_DUOCHE="YINGXIAOGONGJU_DUOCHE";


    //分享页面相关的使用路径
    public static final String DUOTU_MULTI_CAR_SUCCESS="duotu_multi_car_success";//免费版，选择多辆车制作成功

    /**
     * These share-entry values are lowercase and begin with "dfc_", while the Java names do not.
     * SHARE_NEW_CAR, for example, holds "dfc_newcar_entry". Lowercase "dfc_" and the uppercase
     * "DFC_" keys later are different prefixes under case-sensitive matching.
     */
    public static final String SHARE_NEW_CAR="dfc_newcar_entry";
    public static final String SHARE_WEIDIAN_YOUSHANGJIAO="dfc_weidian_youshangjiao";
    public static final String WEIDIAN_CHEYUAN="dfc_weidian_entry_cheyuan";
    public static final String SHARE_TOP_RIGHT="dfc_share_entry_xiangqing";
    public static final String SHARE_FENXIANG="dfc_share_entry_fenxiangbutton";


    //我的
    public static final String TABLE_ERP_WALLET="table_erp_wallet";
    /**
     * The table_ values are lowercase, while the MENU_SETTING_ values that follow are uppercase.
     * Both sit under one section, so a single prefix filter cannot cover the whole group.
     */
    public static final String TABLE_PERFORMANCE="table_performance";
    public static final String TABLE_PLUS="table_plus";
    public static final String TABLE_SCAN="table_scan";
    public static final String MENU_SETTING_CHANGE_ACCOUNT="MENU_SETTING_CHANGE_ACCOUNT";
    public static final String MENU_SETTING_NEW_CAR_ACCOUNT="MENU_SETTING_NEW_CAR_ACCOUNT";
    public static final String MENU_SETTING_HELP_CENTER="MENU_SETTING_HELP_CENTER";
    public static final String MENU_SETTING_STAFF_MANAGE = "MENU_SETTING_STAFF_MANAGE";
    public static final String MENU_SETTING_QUESTION_FEDBACK = "MENU_SETTING_QUESTION_FEDBACK";
    //自定义蒙层部分
    public static final String DFC_DUOTU_SHARE_CIRCLE="dfc_duotu_share_circle";
    /**
     * Each sharing key has a twin ending in "_success". The base value is a prefix of its twin, so
     * "dfc_duotu_share_circle" also matches "dfc_duotu_share_circle_success" under startsWith.
     */
    public static final String DFC_DUOTU_SHARE_CIRCLE_SUCCESS="dfc_duotu_share_circle_success";
    public static final String DFC_MEITU_SHARE_CIRCLE="dfc_meitu_share_circle";
    public static final String DFC_MEITU_SHARE_CIRCLE_SUCCESS="dfc_meitu_share_circle_success";

    //客户汇总功能
    public static final String ERP_APP_SALE_ECONTRACT_SIGN_COUNT= "ERP_APP_SALE_eCONTRACT_SIGN_COUNT";


/**
 *erp  车源审批
 */
    public static final String ERP_APP_SALE_ORDER_APPROVAL_REQUEST_SUBMIT = "ERP-APP-SALE-ORDER-APPROVAL-REQUEST-SUBMIT";

    /**
     * The four CHENIU_ERP_SCREEN_ keys are one per status option. Their name and value text are
     * identical.
     */
    public static final String CHENIU_ERP_SCREEN_WEITONGGUO = "CHENIU_ERP_SCREEN_WEITONGGUO";
    public static final String CHENIU_ERP_SCREEN_WEITIJIAOSHENHE = "CHENIU_ERP_SCREEN_WEITIJIAOSHENHE";
    public static final String CHENIU_ERP_SCREEN_YISHANGJIA = "CHENIU_ERP_SCREEN_YISHANGJIA";
    public static final String CHENIU_ERP_SCREEN_XIAJIA = "CHENIU_ERP_SCREEN_XIAJIA";

    //车售秘书
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_DETAIL = "SELLERAPP_SHO  UCHEMISHU_KEHUXUQIU_DETAIL";//客户详情页面
    /**
     * The three CHEXI keys nest by prefix: CHEXI is a prefix of CHEXI_DETAIL and CHEXI_KEHU.
     */
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI";//车列表
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_DETAIL = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_DETAIL";//车详情
    public static final String SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_KEHU = "SELLERAPP_SHOUCHEMISHU_KEHUXUQIU_CHEXI_KEHU";//客户列表


    /**
     * The extra spaces before the equals signs only align the source. They are not part of the
     * values, which end at the closing quote.
     */
    public static final String ERP_APP_CAR_DETAIL_TONGBU          = "ERP_APP_CAR_DETAIL_TONGBU";//同步售价
    public static final String ERP_APP_CAR_DETAIL_LOAN            = "ERP_APP_CAR_DETAIL_LOAN";//车辆贷款详情跳转

    /**
     * Ten ERP_APP_CAR_DETAIL_ keys follow, one per detail section. Together with TONGBU, LOAN and
     * the PHOTO key further down, they share the "ERP_APP_CAR_DETAIL_" prefix.
     */
    public static final String ERP_APP_CAR_DETAIL_JIBENXINXI       = "ERP_APP_CAR_DETAIL_JIBENXINXI";//基本信息
    public static final String ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI   = "ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI";//照片管理
    public static final String ERP_APP_CAR_DETAIL_CAIGOU           = "ERP_APP_CAR_DETAIL_CAIGOU";//采购
    public static final String ERP_APP_CAR_DETAIL_PAIZHENG         = "ERP_APP_CAR_DETAIL_PAIZHENG";//牌证
    public static final String ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU  = "ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU";//车辆描述
    public static final String ERP_APP_CAR_DETAIL_YINGXIAOSHUJU    = "ERP_APP_CAR_DETAIL_YINGXIAOSHUJU";//营销数据
    public static final String ERP_APP_CAR_DETAIL_KOUBEI           = "ERP_APP_CAR_DETAIL_KOUBEI";//口碑
    public static final String ERP_APP_CAR_DETAIL_KANCHE           = "ERP_APP_CAR_DETAIL_KANCHE";//看车
    public static final String ERP_APP_CAR_DETAIL_PIPEIKEHU        = "ERP_APP_CAR_DETAIL_PIPEIKEHU";//匹配客户
    public static final String ERP_APP_CAR_DETAIL_JIANCE           = "ERP_APP_CAR_DETAIL_JIANCE";//检测

    /**
     * These values write "CAR-MANAGEMENT" with a hyphen where the names use an underscore.
     * ERP_APP_CAR_MANAGEMENT_SEARCH holds "ERP_APP_CAR-MANAGEMENT_SEARCH", and it is a prefix of
     * the five SEARCH_ variants.
     */
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH = "ERP_APP_CAR-MANAGEMENT_SEARCH";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_NATION = "ERP_APP_CAR-MANAGEMENT_SEARCH_NATION";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_LOCAL = "ERP_APP_CAR-MANAGEMENT_SEARCH_LOCAL";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_ALLIANCE = "ERP_APP_CAR-MANAGEMENT_SEARCH_ALLIANCE";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_STORE = "ERP_APP_CAR-MANAGEMENT_SEARCH_STORE";
    /**
     * Here hyphens also appear inside the final segment, as in "IN-PREPARATION" and
     * "TO-BE-PREPARED". Converting underscores in the name to hyphens in just one place would
     * still not reproduce these values.
     */
    public static final String ERP_APP_CAR_MANAGEMENT_IN_PREPARATION = "ERP_APP_CAR-MANAGEMENT_IN-PREPARATION";
    public static final String ERP_APP_CAR_MANAGEMENT_TO_BE_PREPARED = "ERP_APP_CAR-MANAGEMENT_TO-BE-PREPARED";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_STATUS = "ERP_APP_CAR-MANAGEMENT_SEARCH_STATUS";
    public static final String ERP_APP_CAR_MANAGEMENT_SEARCH_CAR = "ERP_APP_CAR-MANAGEMENT_SEARCH_CAR";

    /**
     * DFC_CAR_WARRANTY_ORDER is a prefix of DFC_CAR_WARRANTY_ORDERDETAIL, with no separator before
     * DETAIL. Only equals tells the two apart.
     */
    public static final String DFC_CAR_WARRANTY_ORDER = "DFC_CAR_WARRANTY_ORDER";//车源宝详情保值服务订单
    public static final String DFC_CAR_WARRANTY_ORDERDETAIL = "DFC_CAR_WARRANTY_ORDERDETAIL";//车源宝详情保值服务订单详情
    public static final String DFC_WARRANTY_ORDER_FORM_DETAIL = "DFC_WARRANTY_ORDER_FORM_DETAIL";//验车和保值服务好订单车保险行驶证照片
    public static final String DFC_BUY_WARRANTY_DETERMINE = "DFC_BUY_WARRANTY_DETERMINE";//购买保值服务确定购买
    public static final String DFC_SHEZHI_ZHANGHAOGUANLI = "DFC_SHEZHI_ZHANGHAOGUANLI";//dfc设置账号管理

    //机器人,作业流水
    public static final String ERP_APP_REORGANIZE_EDIT = "ERP_APP_REORGANIZE_EDIT";//融合模式编辑
    /**
     * The four ERP_APP_REORGANIZE_ keys end in EDIT, DETAIL, ENTRANCE and REGULAR. Their name and
     * value text are identical.
     */
    public static final String ERP_APP_REORGANIZE_DETAIL = "ERP_APP_REORGANIZE_DETAIL";//融合模式详情
    public static final String ERP_APP_REORGANIZE_ENTRANCE = "ERP_APP_REORGANIZE_ENTRANCE";//融合模式
    public static final String ERP_APP_REORGANIZE_REGULAR = "ERP_APP_REORGANIZE_REGULAR";//流水表格

    /**
     * The CHENIU_HUANGYE_ keys nest deeply. For example, "CHENIU_HUANGYE_SOUSUO" is a prefix of
     * SOUSUO_LISHI, SOUSUO_LIST and SOUSUO_LIST_DETAIL, so prefix grouping gathers a whole
     * subtree.
     */
    public static final String CHENIU_QUANJUS_SDK = "CHENIU_QUANJUS_SDK";//全局搜索
    public static final String CHENIU_HUANGYE_SOUSUO = "CHENIU_HUANGYE_SOUSUO";//黄页搜索
    public static final String CHENIU_HUANGYE_QUYU_XUANZE = "CHENIU_HUANGYE_QUYU_XUANZE";//选取区域
    public static final String CHENIU_HUANGYE_QUYU_LIST = "CHENIU_HUANGYE_QUYU_LIST";//切换区域
    public static final String CHENIU_HUANGYE_QUYU_LIST_QIEHUAN = "CHENIU_HUANGYE_QUYU_LIST_QIEHUAN";//切换区域切换
    public static final String CHENIU_HUANGYE_SOUSUO_LISHI = "CHENIU_HUANGYE_SOUSUO_LISHI";//历史记录
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_YONGHU = "CHENIU_HUANGYE_SOUSUO_LIST_YONGHU";//搜索一下全国用户
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_CHEHANG = "CHENIU_HUANGYE_SOUSUO_LIST_CHEHANG";//搜索一下全国车行
    public static final String CHENIU_HUANGYE_QUYU_LIST_DETAIL = "CHENIU_HUANGYE_QUYU_LIST_DETAIL";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST = "CHENIU_HUANGYE_SOUSUO_LIST";
    /**
     * "CHENIU_ERP_APP_PIFA" is a prefix of "CHENIU_ERP_APP_PIFAGUANLI", with no separator between
     * them.
     */
    public static final String CHENIU_ERP_APP_PIFAGUANLI = "CHENIU_ERP_APP_PIFAGUANLI";
    public static final String CHENIU_ERP_APP_PIFA = "CHENIU_ERP_APP_PIFA";
    public static final String CHENIU_HUANGYE_SOUSUO_LIST_DETAIL = "CHENIU_HUANGYE_SOUSUO_LIST_DETAIL";

    public static final String TYPE_SELLERAPP_CAMPAIGN_CHARGE = "TYPE_SELLERAPP_CAMPAIGN_CHARGE";
    /**
     * The CHENIU_SDK_, CHENIU_KUCUN_ and CHENIU_QUANJU_ keys share only the CHENIU_ prefix, so no
     * narrower prefix selects this whole group.
     */
    public static final String CHENIU_QUANJU_ZONGLIANG = "CHENIU_QUANJU_ZONGLIANG";//营销工具-总库存汇总
    public static final String CHENIU_SDK_LIANMENGCHEYUAN = "CHENIU_SDK_LIANMENGCHEYUAN";//营销工具-联盟车源
    public static final String CHENIU_SDK_QUANGUOCHEYUAN = "CHENIU_SDK_QUANGUOCHEYUAN";//营销工具-全国车源
    public static final String CHENIU_KUCUN_ZONGLIANG = "CHENIU_KUCUN_ZONGLIANG";//营销工具-总库存
    public static final String CHENIU_SDK_SOUSUO = "CHENIU_SDK_SOUSUO";//营销工具-搜索
    public static final String CHENIU_SDK_DINGYUE = "CHENIU_SDK_DINGYUE";//营销工具-我的订阅
    public static final String CHENIU_KUCUN_SDK = "CHENIU_KUCUN_SDK";//营销工具-库存

    /**
     * ERP_APP_FOLLOW is a prefix of both ERP_APP_FOLLOW_EMPTY and ERP_APP_FOLLOW_REMIND. None of
     * them overlaps CRM_APP_FOLLOW_REMIND, because the leading segment differs.
     */
    public static final String ERP_APP_FOLLOW_EMPTY="ERP_APP_FOLLOW_EMPTY";
    public static final String ERP_APP_FOLLOW="ERP_APP_FOLLOW";
    public static final String ERP_APP_FOLLOW_REMIND="ERP_APP_FOLLOW_REMIND";


    /**
     * All fifteen age-monitor values write "AGE-MONITOR" with a hyphen, and the bare
     * ERP_APP_AGE_MONITOR value is a prefix of the other fourteen.
     */
    public static final String ERP_APP_AGE_MONITOR = "ERP_APP_AGE-MONITOR";
    public static final String ERP_APP_AGE_MONITOR_COMMERCIALIN = "ERP_APP_AGE-MONITOR_COMMERCIALIN";
    public static final String ERP_APP_AGE_MONITOR_AS = "ERP_APP_AGE-MONITOR_AS";
    public static final String ERP_APP_AGE_MONITOR_SETTING = "ERP_APP_AGE-MONITOR_SETTING";
    public static final String ERP_APP_AGE_MONITOR_ADD = "ERP_APP_AGE-MONITOR_ADD";
    public static final String ERP_APP_AGE_MONITOR_RETAILPRICE = "ERP_APP_AGE-MONITOR_RETAILPRICE";
    public static final String ERP_APP_AGE_MONITOR_PAGEVIEW = "ERP_APP_AGE-MONITOR_PAGEVIEW";
    public static final String ERP_APP_AGE_MONITOR_KEY = "ERP_APP_AGE-MONITOR_KEY";
    public static final String ERP_APP_AGE_MONITOR_DETAIL = "ERP_APP_AGE-MONITOR_DETAIL";
    public static final String ERP_APP_AGE_MONITOR_PREPARATION = "ERP_APP_AGE-MONITOR_PREPARATION";
    public static final String ERP_APP_AGE_MONITOR_PAUSE = "ERP_APP_AGE-MONITOR_PAUSE";
    public static final String ERP_APP_AGE_MONITOR_IA = "ERP_APP_AGE-MONITOR_IA";
    public static final String ERP_APP_AGE_MONITOR_FUNDING = "ERP_APP_AGE-MONITOR_FUNDING";
    public static final String ERP_APP_AGE_MONITOR_COMPULSORYIN = "ERP_APP_AGE-MONITOR_COMPULSORYIN";
    public static final String ERP_APP_AGE_MONITOR_APPRAISER = "ERP_APP_AGE-MONITOR_APPRAISER";

    /**
     * The eleven LIST_STATUS_ keys are one per status option, and UNLIMITED is a key of its own
     * rather than the absence of a key.
     */
    public static final String ERP_APP_LIST_STATUS_SETUP = "ERP_APP_LIST_STATUS_SETUP";//筛选里的未上架
    public static final String ERP_APP_LIST_STATUS_ONSALE = "ERP_APP_LIST_STATUS_ONSALE";
    public static final String ERP_APP_LIST_STATUS_ONWEB = "ERP_APP_LIST_STATUS_ONWEB";
    public static final String ERP_APP_LIST_STATUS_SOLD = "ERP_APP_LIST_STATUS_SOLD";
    public static final String ERP_APP_LIST_STATUS_STORAGE = "ERP_APP_LIST_STATUS_STORAGE";
    public static final String ERP_APP_LIST_STATUS_BOOK = "ERP_APP_LIST_STATUS_BOOK";
    public static final String ERP_APP_LIST_STATUS_LENDOUT = "ERP_APP_LIST_STATUS_LENDOUT";
    public static final String ERP_APP_LIST_STATUS_TRANSITION = "ERP_APP_LIST_STATUS_TRANSITION";
    public static final String ERP_APP_LIST_STATUS_ONWAY = "ERP_APP_LIST_STATUS_ONWAY";
    public static final String ERP_APP_LIST_STATUS_REFUND = "ERP_APP_LIST_STATUS_REFUND";
    public static final String ERP_APP_LIST_STATUS_UNLIMITED = "ERP_APP_LIST_STATUS_UNLIMITED";

    /**
     * The six PURCHASE_TYPE_ options also end with an UNLIMITED key, which mirrors the status
     * group above.
     */
    public static final String ERP_APP_LIST_PURCHASE_TYPE_BUY = "ERP_APP_LIST_PURCHASE_TYPE_BUY";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_TOGETHER = "ERP_APP_LIST_PURCHASE_TYPE_TOGETHER";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION = "ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION";
    public static final String ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED = "ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED";

    public static final String ERP_CAR_LOAN_CALCULATOR_USE = "ERP_CAR_LOAN_CALCULATOR_USE"; //进入—贷款详情，申请贷款_点击按钮

    /**
     * PROFIT has four dimension keys: BRAND, SERIES, YEAR and PRICE. The same four suffixes recur
     * in the ADVISOR and DEMAND groups under different prefixes.
     */
    public static final String ERP_APP_PROFIT_BRAND = "ERP_APP_PROFIT_BRAND";//已售车辆
    public static final String ERP_APP_PROFIT_SERIES = "ERP_APP_PROFIT_SERIES";
    public static final String ERP_APP_PROFIT_YEAR = "ERP_APP_PROFIT_YEAR";
    public static final String ERP_APP_PROFIT_PRICE = "ERP_APP_PROFIT_PRICE";

    /**
     * ERP_APP_APPRAISE_ is distinct from the CRM_APP_PROFILE_APPRAISE and APP_HELP_STAFF_APPRAISE
     * keys. A search on the word APPRAISE alone finds all three families.
     */
    public static final String ERP_APP_APPRAISE_LIST_CLICK = "ERP_APP_APPRAISE_LIST_CLICK";//车辆评估_点击车辆卡片
    public static final String ERP_APP_APPRAISE_ADD = "ERP_APP_APPRAISE_ADD";//车辆评估_点击评估车辆
    public static final String ERP_APP_APPRAISE_DETAIL_GENJIN = "ERP_APP_APPRAISE_DETAIL_GENJIN";//车辆评估_详情-跟进
    public static final String ERP_APP_APPRAISE_DETAIL_SHENQINGBAOJIA = "ERP_APP_APPRAISE_DETAIL_SHENQINGBAOJIA";//车辆评估_详情-申请报价

    /**
     * These ERP_APP_UNFINISHED_ keys mirror the CRM_APP_UNFINISHED_ set except for CAR. Changing
     * either prefix by mistake would send a key from the other family.
     */
    public static final String ERP_APP_UNFINISHED = "ERP_APP_UNFINISHED";//待办
    public static final String ERP_APP_UNFINISHED_TODAY = "ERP_APP_UNFINISHED_TODAY";//待办今日待办入口
    public static final String ERP_APP_UNFINISHED_OVERDUE = "ERP_APP_UNFINISHED_OVERDUE";//待办逾期待办入口
    public static final String ERP_APP_UNFINISHED_XSJWGJ = "ERP_APP_UNFINISHED_XSJWGJ";//待办销售机位跟进
    public static final String ERP_APP_UNFINISHED_REMIND_SEND = "ERP_APP_UNFINISHED_REMIND_SEND";//待办提醒发送
    public static final String ERP_APP_UNFINISHED_ONEKEY = "ERP_APP_UNFINISHED_ONEKEY";//待办一键催促

    /**
     * These values mix underscores and hyphens; for example, SCAN_VIN_APPRAISE holds
     * "ERP_APP_SCAN_VIN-APPRAISE". The hyphen falls where the Java name has its last underscore.
     */
    public static final String ERP_APP_SCAN_VIN_APPRAISE = "ERP_APP_SCAN_VIN-APPRAISE";//评估扫卡
    public static final String ERP_APP_SCAN_VIN_NEWCAR = "ERP_APP_SCAN_VIN-NEWCAR";//新增车源扫卡
    /**
     * The driving-license values use hyphens for the whole tail, such as
     * "ERP_APP_DRIVING-LICENSE-APPRAISE". The three entries differ only after the final hyphen.
     */
    public static final String ERP_APP_DRIVING_LICENSE_APPRAISE = "ERP_APP_DRIVING-LICENSE-APPRAISE";//评估-行驶证-点击拍照
    public static final String ERP_APP_DRIVING_LICENSE_NEWCAR = "ERP_APP_DRIVING-LICENSE-NEWCAR";//车源-行驶证-点击拍照
    public static final String ERP_APP_DRIVING_LICENSE_WBCX = "ERP_APP_DRIVING-LICENSE-WBCX";//我帮你查录入行驶证

    /**
     * ERP_APP_COMFIRMING is a prefix of its three variants, TYPE, MORE and CONFIGURATION, each
     * with a separate key.
     */
    public static final String ERP_APP_COMFIRMING = "ERP_APP_COMFIRMING";//来店i判
    public static final String ERP_APP_COMFIRMING_TYPE = "ERP_APP_COMFIRMING_TYPE";//来店i判，新车或二手车切换
    public static final String ERP_APP_COMFIRMING_MORE = "ERP_APP_COMFIRMING_MORE";//来店i判，更多按钮
    public static final String ERP_APP_COMFIRMING_CONFIGURATION = "ERP_APP_COMFIRMING_CONFIGURATION";//来店i判，配置与颜色

    /**
     * ERP_APP_PRICING is a prefix of both ERP_APP_PRICING_CARDETAIL and ERP_APP_PRICING_PRICING,
     * so the segment PRICING appears twice in the last value.
     */
    public static final String ERP_APP_PRICING = "ERP_APP_PRICING";
    public static final String ERP_APP_PRICING_CARDETAIL = "ERP_APP_PRICING_CARDETAIL";
    public static final String ERP_APP_PRICING_PRICING = "ERP_APP_PRICING_PRICING";

    public static final String ERP_APP_INVENTORY_ADD = "ERP_APP_INVENTORY_ADD";//库存查看-点击新增按钮
    public static final String ERP_APP_INVENTORY_WARNING_DETAIL = "ERP_APP_INVENTORY_WARNING_DETAIL";//库存预警-查看详情

    public static final String ERP_APP_CAR_DETAIL_PHOTO = "ERP_APP_CAR_DETAIL_PHOTO";//车辆一级详情-照片
    /**
     * The value ends in "SHARE-LIST", with a hyphen. It parallels ERP_APP_BENCH_SHARE-LIST and
     * differs only in INVENTORY versus BENCH.
     */
    public static final String ERP_APP_INVENTORY_SHARE_LIST = "ERP_APP_INVENTORY_SHARE-LIST";//车源库存-车源列表

    /**
     * The inventory list filter keys share "ERP_APP_INVENTORY_LIST_", and several of them use
     * hyphens after that prefix. ERP_APP_INVENTORY_LIST_ON_TIME holds
     * "ERP_APP_INVENTORY_LIST_ON-TIME".
     */
    public static final String ERP_APP_INVENTORY_LIST_FILTER = "ERP_APP_INVENTORY_LIST_FILTER";//车源列表筛选点击
    public static final String ERP_APP_INVENTORY_LIST_SEARCH = "ERP_APP_INVENTORY_LIST_SEARCH";//车源搜索
    public static final String ERP_APP_INVENTORY_LIST_ONSALE_CLICK = "ERP_APP_INVENTORY_LIST_ONSALE_CLICK";
    public static final String ERP_APP_INVENTORY_LIST_RETAIL_SHELVES = "ERP_APP_INVENTORY_LIST_RETAIL-SHELVES";//筛选上架零售
    public static final String ERP_APP_INVENTORY_LIST_WHOLESALE_MARKET = "ERP_APP_INVENTORY_LIST_WHOLESALE-MARKET";//筛选上架批发
    public static final String ERP_APP_INVENTORY_LIST_ON_TIME = "ERP_APP_INVENTORY_LIST_ON-TIME";//筛选上下架定时
    public static final String ERP_APP_INVENTORY_LIST_BODY_TYPE = "ERP_APP_INVENTORY_LIST_BODY-TYPE";//筛选车身
    public static final String ERP_APP_INVENTORY_LIST_BRAND = "ERP_APP_INVENTORY_LIST_BRAND";//筛选品牌
    public static final String ERP_APP_INVENTORY_LIST_STATE = "ERP_APP_INVENTORY_LIST_STATE";//筛选车况
    public static final String ERP_APP_INVENTORY_LIST_PRICE = "ERP_APP_INVENTORY_LIST_PRICE";//筛选价格
    public static final String ERP_APP_INVENTORY_LIST_COLOUR = "ERP_APP_INVENTORY_LIST_COLOUR";//筛选颜色
    public static final String ERP_APP_INVENTORY_LIST_APPRAISER = "ERP_APP_INVENTORY_LIST_APPRAISER";//筛选评估师
    public static final String ERP_APP_INVENTORY_LIST_EMISSION = "ERP_APP_INVENTORY_LIST_EMISSION";//筛选排放
    public static final String ERP_APP_INVENTORY_LIST_MILEAGE = "ERP_APP_INVENTORY_LIST_MILEAGE";//筛选里程
    public static final String ERP_APP_INVENTORY_LIST_TRANSMISSION = "ERP_APP_INVENTORY_LIST_TRANSMISSION";//筛选变速箱
    /**
     * The value ends in "SHARE-CAR" with a hyphen and mirrors ERP_APP_BENCH_SHARE-CAR.
     */
    public static final String ERP_APP_INVENTORY_SHARE_CAR = "ERP_APP_INVENTORY_SHARE-CAR";//车源库存-一键分享    在售

    /**
     * The nine BENCH keys run from source choices to search and share actions.
     * ERP_APP_BENCH_SEARCH is a prefix of SEARCH_CAR, SEARCH_STORE and SEARCH_STATUS.
     */
    public static final String ERP_APP_BENCH_ALLIANCE = "ERP_APP_BENCH_ALLIANCE";//联盟车源
    public static final String ERP_APP_BENCH_NATION = "ERP_APP_BENCH_NATION";//全国车源
    public static final String ERP_APP_BENCH_LOCAL = "ERP_APP_BENCH_LOCAL";//同区域车源
    public static final String ERP_APP_BENCH_SEARCH = "ERP_APP_BENCH_SEARCH";//搜索
    public static final String ERP_APP_BENCH_SEARCH_CAR = "ERP_APP_BENCH_SEARCH_CAR";//搜索车源
    public static final String ERP_APP_BENCH_SEARCH_STORE = "ERP_APP_BENCH_SEARCH_STORE";//搜索车行
    public static final String ERP_APP_BENCH_SEARCH_STATUS = "ERP_APP_BENCH_SEARCH_STATUS";//筛选
    public static final String ERP_APP_BENCH_SHARE_LIST = "ERP_APP_BENCH_SHARE-LIST";//车源库存-车源列表
    public static final String ERP_APP_BENCH_SHARE_CAR = "ERP_APP_BENCH_SHARE-CAR";//车源库存-一键分享基准池

    /**
     * ORDER here is a separate list key, and it shares the "ERP_APP_INVENTORY_LIST_" prefix with
     * the filter keys above.
     */
    public static final String ERP_APP_INVENTORY_LIST_ORDER = "ERP_APP_INVENTORY_LIST_ORDER";//车源列表卡片排序点击

    /**
     * The ADVISOR group has four dimension keys plus PV and UV. The detail keys that follow append
     * _PV to each dimension under "ERP_APP_ADVISOR_DETAIL_" and add BUY.
     */
    public static final String ERP_APP_ADVISOR_BRAND = "ERP_APP_ADVISOR_BRAND";//车源库存-买家需求订阅设置-品牌跳转
    public static final String ERP_APP_ADVISOR_SERIES = "ERP_APP_ADVISOR_SERIES";
    public static final String ERP_APP_ADVISOR_YEAR = "ERP_APP_ADVISOR_YEAR";
    public static final String ERP_APP_ADVISOR_PRICE = "ERP_APP_ADVISOR_PRICE";
    public static final String ERP_APP_ADVISOR_PV = "ERP_APP_ADVISOR_PV";
    public static final String ERP_APP_ADVISOR_UV = "ERP_APP_ADVISOR_UV";

    public static final String ERP_APP_ADVISOR_DETAIL_BRAND_PV = "ERP_APP_ADVISOR_DETAIL_BRAND_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_SERIES_PV = "ERP_APP_ADVISOR_DETAIL_SERIES_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_YEAR_PV = "ERP_APP_ADVISOR_DETAIL_YEAR_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_PRICE_PV = "ERP_APP_ADVISOR_DETAIL_PRICE_PV";
    public static final String ERP_APP_ADVISOR_DETAIL_BUY = "ERP_APP_ADVISOR_DETAIL_BUY";

    /**
     * DEMAND reuses the BRAND, SERIES, YEAR and PRICE suffixes. It has no PV, UV or detail keys in
     * this class.
     */
    public static final String ERP_APP_DEMAND_BRAND = "ERP_APP_DEMAND_BRAND";//车源库存-买家需求订阅设置跳转
    public static final String ERP_APP_DEMAND_SERIES = "ERP_APP_DEMAND_SERIES";
    public static final String ERP_APP_DEMAND_YEAR = "ERP_APP_DEMAND_YEAR";
    public static final String ERP_APP_DEMAND_PRICE = "ERP_APP_DEMAND_PRICE";

    /**
     * This is the last key in the class and the only LIST_CLICK_ key. It does not start with
     * "ERP_APP_LIST_STATUS_" or "ERP_APP_LIST_PURCHASE_", so a filter on either of those prefixes
     * skips it.
     */
    public static final String ERP_APP_LIST_CLICK_FILTER = "ERP_APP_LIST_CLICK_FILTER";//已售车辆筛选

}
