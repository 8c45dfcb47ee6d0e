/*
 * Resolves the SDK's server hosts and page URLs once, at class load, from the build type the host
 * reports, and exposes them as static fields together with intent keys, request codes and config
 * keys. Java runs the class initializer top to bottom: env is computed first, then the first
 * static block fills the mutable host fields for PROD, PRE or any other build type, then the
 * second block sets URL_QUA_CALCULATE, and only then are the derived final URLs concatenated. A
 * derived field placed before the static blocks would read a still-unassigned host field and embed
 * the text "null". Derived finals copy the host strings at that moment, so later writes to the
 * public host fields do not reach them.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;

public class Constant {

    /**
     * Is 0 for PROD and 1 for PRE and every other build type, so the non-PROD branch below always
     * sees 1; it is appended to URLs as the env query value and to the test package path.
     */
    public static final int env = Sdk.getHostInfo().getBuildType() == BuildType.PROD
            ? 0 : 1;

    /**
     * These action strings are compile-time constants, so code that references them gets the
     * literal copied in at compile time rather than reading this class.
     */
    public static final String ACTION_SHOW_HEAD_START = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_START";
    public static final String ACTION_SHOW_HEAD_END = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_END";
    public static final String ACTION_SHOW_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_AND_FOOT";
    public static final String ACTION_HIDE_HEAD_START = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_START";
    public static final String ACTION_HIDE_HEAD_END = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_END";
    public static final String ACTION_HIDE_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_AND_FOOT";


    /**
     * Candidate hosts for the static block, which picks the production, white-list or dev host per
     * build type; each is a compile-time constant and does not depend on the build type itself.
     */
    public static final String ENV_PROD_SERVER_DOMAIN = "https://bid.example";//正式
    public static final String ENV_WHITE_LIST_SERVER_DOMAIN = "http://inner.bid-staging.example";//白名单（模拟线上）
    public static final String ENV_DEV1_SERVER_DOMAIN = "http://dev1.bid-staging.example";//开发
    public static final String ENV_DEV2_SERVER_DOMAIN = "http://dev2.bid-staging.example";//开发
    public static final String ENV_DEV3_SERVER_DOMAIN = "http://dev3.bid-staging.example";//开发
    public static final String ENV_DEV4_SERVER_DOMAIN = "http://dev4.bid-staging.example";
    public static final String ENV_MOCK_SERVER_DOMAIN = "http://mock1.bid-staging.example";
    public static final String ENV_DEV5_SERVER_DOMAIN = "http://dev5.bid-staging.example";

    /**
     * Unlike the hosts below, the bank host is final and the same in every build type, and
     * BASE_URL_BANK is built from it.
     */
    public static final String SERVER_DOMAIN_BANK = "http://cards.example";//银行卡
    /**
     * Still assigned in every branch of the static block because BASE_URL_WALLET is concatenated
     * from it after the block runs.
     */
    @Deprecated
    public static String SERVER_DOMAIN_WALLET;//钱包
    public static String SERVER_DOMAIN_AUCTION;//拍卖
    public static String URL_REAL_AUCTION_CAR_MANAGER_DETAIL;
    public static String FAYE_URL;
    public static String SERVER_DOMAIN_MAIN;//汽配
    public static String SERVER_DOMAIN_WALLET_NEW;//新域名（收银端）

    public static String SERVER_DOMAIN_LOAN;//贷款的服务器地址
    public static String URL_HTML_PACKAGE;//下载zip包的地址
    public static String SERVER_H5;//首页域名
    /**
     * Blank final: Java requires it to be assigned exactly once in a static initializer, which the
     * second static block does after URL_SERVER_H5 is known.
     */
    public static final String URL_QUA_CALCULATE;//质保计算详情页面
    /**
     * Private host used only to build the examine list and detail URLs further down; it is set in
     * every branch before those fields are initialized.
     */
    private static String cheniuBaseUrl;

    public static String URL_BAOZHANGJIN_INTRODUCE;

    public static String SERVER_PERPAY; //个人收款需要的链接

    public static String URL_AUCTION_DETAIL_HTML_ZIP_VERSION;  //拍卖详情页离线对应版本号地址
    public static String LOCAL_DETAIL_HTML_VERSION_FILE_NAME;

    public static String URL_SERVER_H5;//服务中心域名
    public static String URL_AUCTION_SERVER_H5;//拍卖服务中心域名
    public static String URL_AUCTION_HOME_PAGE;//拍卖首页

    public static String URL_SHARE_AUCTION_SESSION_TEMPLATE;//拍卖分享标准模板
    public static String URL_AUCTION_DETAIL_HTML_ZIP;  //拍卖详情离线页H5地址

    public static String URL_SHARE_LEAGUE_CAR;  //车商盟分享地址
    public static String URL_QA_SERVER;
    public static String URL_SHOP_HEAD;
    public static String URL_QA_LIST;

    static {
        // The build type is read again here rather than reusing env, because env cannot tell PRE
        // apart from dev builds; any value other than PROD or PRE falls to the last branch.
        if (Sdk.getHostInfo().getBuildType() == BuildType.PROD) {
            SERVER_DOMAIN_WALLET = Constant.ENV_PROD_SERVER_DOMAIN;
            SERVER_DOMAIN_AUCTION = Constant.ENV_PROD_SERVER_DOMAIN;
            // A String.format template taking an int id and then a String token, for example
            // format(t, 42, tok) gives "...detail?id=42&safe_token=tok&share=true".
            URL_REAL_AUCTION_CAR_MANAGER_DETAIL = "http://assets.example/cheniu/bargain/detail?id=%d&safe_token=%s&share=true";
            FAYE_URL = "wss://push.example/faye";
            SERVER_DOMAIN_MAIN = "https://main.example";//汽配正式环境
            SERVER_DOMAIN_WALLET_NEW = "https://pay.example";//正式
            SERVER_DOMAIN_LOAN = "http://credit.example";
            URL_HTML_PACKAGE = "https://res.cdn.example/html_package/%d.zip";
            SERVER_H5 = "http://h5.example";
            cheniuBaseUrl = "https://assets.example/cheniu";
            URL_BAOZHANGJIN_INTRODUCE = "https://h5.example/introduction/amount.html";
            SERVER_PERPAY = "https://main.example/api";
            URL_AUCTION_DETAIL_HTML_ZIP_VERSION = "http://content.example/h5/pro_ver?_=%d";
            LOCAL_DETAIL_HTML_VERSION_FILE_NAME = "pro_ver";
            URL_SERVER_H5 = "https://assets.example";
            URL_AUCTION_SERVER_H5 = "http://assets.example";
            URL_AUCTION_HOME_PAGE = URL_AUCTION_SERVER_H5 + "/cheniu/homepage/index";
            URL_SHARE_AUCTION_SESSION_TEMPLATE = URL_AUCTION_SERVER_H5 +
                    "/cheniu/sectionShare/index.html?safe_token=%s&app_name=%s&session_id=%d&env=%d";
            URL_AUCTION_DETAIL_HTML_ZIP = "https://h5.example/auction/detail/pro_%d.zip";
            URL_SHARE_LEAGUE_CAR = "http://league.example/car/";
            // Its percent-escapes would be read as format specifiers, so this value must not be
            // passed through String.format; it is a cheniu scheme link wrapping the web page
            // address.
            URL_QA_LIST = "cheniu://open/webv/https://assets.example/cheniu/examine/list?orderType=remote%7C_%7C_%7ChasNav=false&hasCheNiu=true&hasShare=true";
            URL_QA_SERVER = "https://inspect.example";
            URL_SHOP_HEAD = "http://storefront.example/open";
        } else if (Sdk.getHostInfo().getBuildType() == BuildType.PRE) { //预翻新环境
            SERVER_DOMAIN_WALLET = Constant.ENV_WHITE_LIST_SERVER_DOMAIN;
            SERVER_DOMAIN_AUCTION = Constant.ENV_WHITE_LIST_SERVER_DOMAIN;
            URL_REAL_AUCTION_CAR_MANAGER_DETAIL = "http://assets.example/cheniu/bargain/detail?id=%d&safe_token=%s&share=true";
            FAYE_URL = "wss://push.example/faye";
            SERVER_DOMAIN_MAIN = "http://main-pre.example";
            SERVER_DOMAIN_WALLET_NEW = "http://pay-pre.example";
            SERVER_DOMAIN_LOAN = "http://credit.example";
            URL_HTML_PACKAGE = "http://res.cdn.example/html_package/%d.zip";
            SERVER_H5 = "http://h5.example";
            cheniuBaseUrl = "http://assets.example/cheniu";
            URL_BAOZHANGJIN_INTRODUCE = "http://h5.example/introduction/amount.html";
            SERVER_PERPAY = "http://main-pre.example/api";
            URL_AUCTION_DETAIL_HTML_ZIP_VERSION = "http://content.example/h5/pro_ver?_=%d";
            LOCAL_DETAIL_HTML_VERSION_FILE_NAME = "pro_ver";
            URL_SERVER_H5 = "https://assets.example";
            URL_AUCTION_SERVER_H5 = "http://assets.example";
            URL_AUCTION_HOME_PAGE = URL_AUCTION_SERVER_H5 + "/cheniu/homepage/index";
            URL_SHARE_AUCTION_SESSION_TEMPLATE = URL_AUCTION_SERVER_H5 +
                    "/cheniu/sectionShare/index.html?safe_token=%s&app_name=%s&session_id=%d&env=%d";
            URL_AUCTION_DETAIL_HTML_ZIP = "http://h5.example/auction/detail/pro_%d.zip";
            URL_SHARE_LEAGUE_CAR = "http://league.example/car/";
            URL_QA_LIST = "cheniu://open/webv/https://assets.example/cheniu/examine/list?orderType=remote%7C_%7C_%7ChasNav=false&hasCheNiu=true&hasShare=true";
            URL_QA_SERVER = "http://inspect.example";
            URL_SHOP_HEAD = "http://storefront.example/open";
        } else {
            // Wallet and auction hosts come from different dev servers in this branch, DEV3 and
            // DEV2, while PROD and PRE point both at one host.
            SERVER_DOMAIN_WALLET = Constant.ENV_DEV3_SERVER_DOMAIN;
            SERVER_DOMAIN_AUCTION = Constant.ENV_DEV2_SERVER_DOMAIN;
            URL_REAL_AUCTION_CAR_MANAGER_DETAIL = "http://frontend-dev.example/7002/cheniu/bargain/detail?id=%d&safe_token=%s&share=true";
            FAYE_URL = "wss://push-dev.example/faye";
            SERVER_DOMAIN_MAIN = "http://main-dev.example/8021";
            SERVER_DOMAIN_WALLET_NEW = "http://pay-dev.example";
            SERVER_DOMAIN_LOAN = "http://credit-dev.example";
            URL_HTML_PACKAGE = "http://res.cdn.example/html_package_test" + env + "/%d.zip";
            SERVER_H5 = "http://h5-dev.example";
            cheniuBaseUrl = "http://frontend-dev.example/cheniu";
            URL_BAOZHANGJIN_INTRODUCE = "http://h5-dev.example/introduction/amount.html";
            SERVER_PERPAY = "http://main-dev.example/8021/api";
            URL_AUCTION_DETAIL_HTML_ZIP_VERSION = "http://content.example/h5/dev_ver?_=%d";
            LOCAL_DETAIL_HTML_VERSION_FILE_NAME = "dev_ver";
            URL_SERVER_H5 = "http://frontend-dev.example";
            URL_AUCTION_SERVER_H5 = "http://frontend-dev.example";
            // Written out in full instead of being derived from URL_AUCTION_SERVER_H5, because the
            // dev path carries an extra "/7002" segment.
            URL_AUCTION_HOME_PAGE = "http://frontend-dev.example/7002/cheniu/homepage/index";
            URL_SHARE_AUCTION_SESSION_TEMPLATE = URL_AUCTION_SERVER_H5 +
                    "/cheniu/sectionShare/index.html?safe_token=%s&app_name=%s&session_id=%d&env=%d";
            URL_AUCTION_DETAIL_HTML_ZIP = "http://h5-dev.example/auction/detail/dev_%d.zip";
            URL_SHARE_LEAGUE_CAR = "http://league-dev.example/car/";
            URL_QA_LIST = "http://frontend-dev.example/cheniu/examine/list?orderType=remote";
            URL_QA_SERVER = "http://inspect-dev.example";
            URL_SHOP_HEAD = "http://203.0.113.10:30082";
        }
    }

    static {
        URL_QUA_CALCULATE = URL_SERVER_H5 + "/cheniu/detection/new_zhibao";
    }


    public static final String BASE_URL_MAIN = SERVER_DOMAIN_MAIN;//主站
    public static final String BASE_URL_LOAN = SERVER_DOMAIN_LOAN + "/api/v3";// 贷款
    @Deprecated
    public static final String BASE_URL_WALLET = SERVER_DOMAIN_WALLET + "/api";// 钱包
    public static final String BASE_URL_AUCTION = SERVER_DOMAIN_AUCTION + "/api";// 拍卖
    public static final String BASE_URL_BANK = SERVER_DOMAIN_BANK + "/api";//银行卡

    public static final String BASE_URL_PERPAY = SERVER_PERPAY; //个人收款（首页功能入口）


    /**
     * Plain string keys whose values equal their names; they are compile-time constants and do not
     * depend on the build type.
     */
    public static final String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";
    public static final String FORGET_PAY_PASSWORD = "FORGET_PAY_PASSWORD";
    public static final String CONFIRM_PAY = "CONFIRM_PAY";
    public static final String WALLET_MY_BANK_CARD = "WALLET_MY_BANK_CARD";
    public static final String WALLET_WITHDRAW = "WALLET_WITHDRAW";
    public static final String WALLET_PAY = "WALLET_PAY";
    public static final String WALLET_LL_RECHARGE = "WALLET_LL_RECHARGE";
    public static final String LL_PAY = "LL_PAY";

    /**
     * 当前是否为服务费支持的终端
     */
    public static final String KEY_IS_OPEN_POS = "KEY_IS_OPEN_POS";
    /**
     * 服务费费率 动态 配置key
     */
    public static final String KEY_SERVICE_CHARGE_RATE = "ratio";
    /**
     * 服务费 最大值 动态配置key
     */
    public static final String KEY_MAX_SERVICE_CHARGE = "top_revenue";
    /**
     * POS机是否支持服务费收取
     */
    public static final String KEY_POS_CHARGE = "directAffiche";
    /**
     * PayActivity 中使用 明细
     */
    public static final String KEY_WALLET_ENTRANCE_AND_PAY = "KEY_WALLET_ENTRANCE_AND_PAY";
    /**
     * 是否支持服务费
     */
    public static final String KEY_SUPPORT_SELECT_BANK_CARD = "SUPPORT_SELECT_BANK_CARD";
    /**
     * 是否支持服务费 兼容逻辑
     */
    public static final String KEY_COLLECT_ENABLE = "COLLECT_ENABLE";
    /**
     * 跳转到忘记密码界面的标志位
     */
    public static final String KEY_FORGET_PWD = "KEY_FORGET_PWD";
    //连连支付，支付有关
    /**
     * 支付类型
     */
    public static final String KEY_CHARGE_METHOD = "CHARGE_METHOD";
    /**
     * 支付金额
     */
    public static final String KEY_CHARGE_AMOUNT = "KEY_CHARGE_AMOUNT";
    /**
     * 支付交易费用
     */
    public static final String KEY_CHARGE_FEE = "KEY_CHARGE_FEE";
    /**
     * 绑定的银行卡
     */
    public static final String KEY_BIND_CARDS = "KEY_BIND_CARS";
    /**
     * The field name differs from the key it holds, so producers and consumers must share this
     * constant rather than retyping the string.
     */
    public static final String KEY_BOUNED_BANK_CARDS = "BOUNED_BANK_CARDS";
    /**
     * 支持服务费的信息提示
     */
    public static final String KEY_SERVICE_FEE_TIP_PAYACTIVITY = "KEY_SERVICE_FEE_TIP_PAYACTIVITY";
    /**
     * webv参数key
     */
    public static final String KEY_URL = "key_url";
    public static final String URL_REQUEST_LKL = SERVER_H5 + "/introduction/collection.html";
    public static final String URL_WALLET_ARGEEMENT = URL_SERVER_H5 + "/cheniu/finance/protocol/agreement.html";
    public static final String URL_CHARGE_ARGEEMENT = URL_SERVER_H5 + "/cheniu/finance/protocol/charge.html";
    /**
     * 忘记密码（点击银行卡）
     */
    public static final String FORGET_PWD_CLICK_CARD = "FORGET_PWD_CLICK_CARD";
    /**
     * 忘记密码（添加银行卡）
     */
    public static final String FORGET_PWD_ADD_CARD = "FORGET_PWD_ADD_CARD";

    public static final String URL_WITHDRAW = SERVER_H5 + "/withdrawCash/cash.html";
    public static final String URL_WITHDRAW_INFO = URL_SERVER_H5 + "/cheniu/finance/protocol/drawal.html";
    public static final String URL_BANK_BRANCH_TIP = URL_SERVER_H5 + "/cheniu/finance/protocol/bank_account.html";


    /**
     * Auction help and rule pages are all on SERVER_H5 and follow the build type chosen in the
     * static block.
     */
    public static final String URL_AUCTION_RULE = SERVER_H5 + "/signup_auction/paiRules.html";
    public static final String URL_AUCTION_DELEGATE_PRICE_DESC = SERVER_H5 + "/signup_auction/entrust.html";
    public static final String URL_AUCTION_PAY_DESC = SERVER_H5 + "/signup_auction/paySpec.html";
    public static final String URL_GUARANTEE_OPEN = SERVER_H5 + "/guaranteeOpen/myorder.html";
    public static final String SELLER_STORY_SHARE = SERVER_H5 + "/dealersStory/index.html";
    public static final String DEALERS_STORY_SHARE = SERVER_H5 + "/dealersStory/share.html";
    public static final String URL_TREASURE_VALUE = SERVER_H5 + "/wealth/wealth.html";
    public static final String URL_DETECT_HELP = URL_SERVER_H5 + "/cheniu/detail/service_intro.html";
    public static final String URL_DETECTION = SERVER_H5 + "/detection/detail/index.html";

    public static final String URL_PRACTICAL_TOOL = SERVER_H5 + "/bussinessTool/tools.html";
    public static final String URL_OPEN_BUSINESS = SERVER_H5 + "/bussinessTool/busnes.html";
    public static final String URL_OPEN_AUCTION = SERVER_H5 + "/introduction/auction.html";

    //贷款模块
    public static final String URL_LOAN_INTRODUCE = SERVER_H5 + "/cndai/publicize/seller.htm?vx=1";
    /**
     * Unlike the seller page above, this page gets no "vx=1" query.
     */
    public static final String URL_LOAN_INTRODUCE_BUYER = SERVER_H5 + "/cndai/publicize/buyer.htm";
    public static final String URL_LOAN_HOME = SERVER_H5 + "/cndai/loanhome.html";
    public static final String URL_LOAN_JIANGLI = SERVER_H5 + "/cndai/jiangli.html";
    public static final String URL_LOAN_JIANGLI_CODE = SERVER_H5 + "/cndai/jiangliCode.html";
    public static final String URL_LOAN_CALCULATOR = SERVER_H5 + "/cndai/count.html";

    public static final String URL_LOAN_FINANCE = SERVER_H5 + "/cndai/accord.html";
    public static final String URL_LOAN_OPEN_CITY = SERVER_H5 + "/cndai/opencity.html";
    public static final String URL_HELP = SERVER_H5 + "/help/help.html";

    public static final String URL_LOAN_PHONE = SERVER_H5 + "/cndai/loanphone.html";
    public static final String URL_INTRODUCTION_GUARANTEE = SERVER_H5 + "/introduction/guarantee.html";
    public static final String URL_INTRODUCTION_CERTIFICATE = SERVER_H5 + "/introduction/certificate.html";

    public static final String URL_SHOP_DETAIL = SERVER_H5 + "/shop/index.htm";
    /**
     * Ends with an open "shopId=" query so the caller appends the id directly;
     * URL_AUCTION_SHOP_MAP and URL_SHARE_CHENIU follow the same pattern.
     */
    public static final String URL_AUCTION_SHOP_DETAIL = SERVER_H5 + "/shopDetail/shopDetail.html?shopId=";

    public static final String URL_AUCTION_DETAIL = "";
    public static final String URL_AUCTION_DETAIL_FOR_SHARE = SERVER_H5 + "/auction/detail/index.html?id=%d&serverVer=" + SERVER_DOMAIN_AUCTION
            + "&env=" + env;
    public static final String URL_AUCTION_SHOP_MAP = SERVER_H5 + "/shopDetail/map.html?id=";
    public static final String URL_SHARE_CHENIU = SERVER_H5 + "/qr/recommend_friends.html?id=";
    public static final String URL_AUCTION_PERMISSION = SERVER_H5 + "/homePage/auctionhelp.html";


    ///--------------------车牛
    public static final String URL_DOWNLOAD_URL = "https://download.example/";
    // Constant for activityResult
    public static final int REQ_CODE_PICK_PHOTO = 5;
    /**
     * Request codes 5, 6 and 7 are distinct so an activity result can be matched to the photo
     * request that started it.
     */
    public static final int REQ_CODE_TAKE_PHOTO = 6;
    public static final int REQ_CODE_CROP_PHOTO = 7;
    /**
     * 车牛用户评价
     */
    public static final String COMMENT_BZJ_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html"
            + "?orderId=%d&status=%d&buildVersion=%s";

    /**
     * A template taking an int order id, an int status and a String build version;
     * COMMENT_ORDER_URL below takes a String order code first instead.
     */
    public static final String COMMENT_FULL_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html"
            + "?orderId=%d&status=%d&paymentType=full&buildVersion=%s";

    public static final String COMMENT_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html"
            + "?order_code=%s&status=%d&buildVersion=%s";

    /**
     * 车牛凭证
     */
    public static final String USER_TRANSTER_URL = SERVER_H5 + "/cheniuScroll/voucher.html?order_id=%d";

    /**
     * 车牛检测
     */
    public static final String URL_DETECT = SERVER_H5 + "/examine/index.htm";

    /**
     * The examine pages here sit on SERVER_H5, while the list and detail pages below use
     * cheniuBaseUrl.
     */
    public static final String URL_CHECK_SERVICE = SERVER_H5 + "/examine/service_intr.html";

    public static final String URL_INSTRUCTIONS = SERVER_H5 + "/examine/check_tickit.html";

    public static final String URL_ORDER_DETAIL = cheniuBaseUrl + "/examine/list";

    public static final String URL_DETECT_ORDER_DETAIL = cheniuBaseUrl + "/examine/detail";

    /**
     * A literal address that does not change with the build type, unlike its neighbours.
     */
    public static final String URL_DETECT_RULE = "http://assets.example/cheniu/examine/rule.html";

    /**
     * Carries a fixed "target=seller" query, so it needs no formatting.
     */
    public static final String URL_ORDER_MYCAR = SERVER_H5 + "/examine/orderlist.htm?target=seller";

    /**
     * 领取红包
     */
    public static final String URL_SELLER_HONGBAO = SERVER_H5 + "/activities/act_hongbao.htm";


    /**
     * 车牛扫一分享
     */
    public static final String URL_GET_MONEY = URL_SERVER_H5 + "/cheniu/order/voucher?order_code=%s&archive_status=%s&role=%s";

    /**
     * URL_SHARE_CAR_PREFIX and URL_MY_TINY_CAR_SHOP below end with an open query value, so the
     * caller appends the id or phone.
     */
    public static final String URL_DIRECT_PAY_DESC = URL_SERVER_H5 + "/cheniu/fragment/paydirect/index";

    public static final String URL_SHARE_CAR_PREFIX = URL_SERVER_H5 + "/cheniu/detail/car_source?id=";

    public static final String URL_MY_TINY_CAR_SHOP = URL_SERVER_H5 + "/cheniu/detail/user_shop?sellerPhone=";

    //////////////// all bank logo
    public static final String BANK_LOGO_URL_PERFIX = "https://res.cdn.example/bank_icon/";
    /**
     * Not final, unlike the other logo prefixes, so code elsewhere can reassign it at runtime.
     */
    public static String PAYMENT_LOGO_URL_PREFIX = "https://images.example/pay/";

    /**
     * A fixed prefix that does not change with the build type; the caller appends the logo file
     * name.
     */
    public static final String BLOC_LOGO_URL_PREFIX = "https://res.cdn.example/bloclogo/";

}
