/*
 * Builds the H5 page addresses the app opens, as constants grouped by feature in nested classes.
 * Every address starts from one server base read from the environment host map under "H5Page".
 * Some join that base directly and others join a template root under it. Callers finish the
 * address in one of three ways: by appending a value after a trailing query key such as "carId=",
 * by filling %s placeholders with String.format, or by appending a final route segment. The values
 * are computed once when each class is initialized, so later changes to the host map do not reach
 * them.
 */
package com.lanvitor.fengche.fcwebviewlibrary;

import com.lanvitor.fengche.envtype.HostEnvContext;

public class FengCheH5PageHost {

    /**
     * If the host map has no "H5Page" entry this is null, and Java string concatenation then makes
     * every dependent address start with the text "null".
     */
    public static final String H5_SERVER = HostEnvContext.getInstance().getHostMap().get("H5Page");  // h5页面host
    /**
     * Template root used by the older pages: with a base of S, TIPS.CAR_SOURCE becomes S +
     * "/projects/dfc_app/template/introduction/carSource.html".
     */
    public static final String H5_HOST = H5_SERVER + "/projects/dfc_app/template";

    /**
     * Static informational pages that take no parameters.
     */
    public static class TIPS {
        public static final String CAR_SOURCE = H5_HOST + "/introduction/carSource.html";
    }

    /**
     * Mixes template-root pages with pages joined straight to the server base, so the two kinds
     * sit under different path prefixes.
     */
    public static class URLS {
        /**
         * The caller appends the shop id, so id 123 gives
         * ".../new-car/newCarList.html?shopId=123".
         */
        public static final String NEW_CAR_LIST = H5_HOST + "/new-car/newCarList.html?shopId=";     //车厂直供车源列表
        /**
         * Built on the server base rather than the template root, and expects the shop code
         * appended after "shopCode=".
         */
        public static final String ANNUAL_REPORT = H5_SERVER + "/projects/dafengche/annualReport/index.html?shopCode=";
        /**
         *  新报表辅助h5页面
         */
        public static final String REPORT_SET_ASSESSGOAL_H5 = H5_HOST + "/report_v2/setting_target_purchase.html";//车商报表设置收购考核目标
        public static final String REPORT_SET_SELLGOAL_H5 = H5_HOST + "/report_v2/setting_target.html";//车商报表设置销售考核目标
        public static final String EVALUATE_PERSONAL_H5 = H5_HOST + "/report_v2/evaluate_personal.html?assessId=";//车商报表收购考核个人月报
        public static final String SELLER_PERSONAL_H5 = H5_HOST + "/report_v2/seller_personal.html?sellerId=";//车商报表销售个人业绩
        /**
         * This entry and the next both take a report id appended after "reportId="; only the page
         * file differs.
         */
        public static final String INDEX_H5 = H5_HOST + "/report_v2/index.html?reportId=";//车商报表
        public static final String REPORT_GET_SCORE = H5_HOST + "/report_v2/score.html?reportId=";//车商报表
        /**
         * 金融无忧贷相关 H5
         */
        public static final String URL_LOAN_H5_BANK_HOME = H5_SERVER + "/cheniu/finance/dafengche/loanhome";
        /**
         * No query key, so it is used as is.
         */
        public static final String URL_REQUIRED_SET = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/required-set.html";

    }

    /**
     * Car detail pages; most end in "carId=" for a simple append, but REPORT expects a report id,
     * QUICKACTION a hash route segment, and OFFER_ORDER a %s placeholder.
     */
    public static class URLS_CAR_DETAIL {
        public static final String VIEW_FLOW = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/market.html?carId=";//营销工具流量查看
        public static final String ASSESS_ORDER = H5_HOST + "/carDetail_v2/assess_order.html?carId=";//提交定价申请表
        public static final String FOLLOW_TRACK = H5_HOST + "/carDetail_v2/follow_track.html?carId=";       //销售跟进,看车轨迹
        public static final String BASIC_INFO = H5_HOST + "/carDetail_v2/basic_info.html?carId=";           //基本信息
        /**
         * Same query key as BASIC_INFO but served from a different project path on the server
         * base, not from the template root.
         */
        public static final String BASIC_INFO_V2 = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/basic-info.html?carId=";           //基本信息
        public static final String DESCRIBE = H5_HOST + "/carDetail_v2/car_describe.html?carId=";           //车源描述
        public static final String WEB_JUDGE = H5_HOST + "/carDetail_v2/web_mouse.html?carId=";             //网络评估
        /**
         * Expects the detection report id, not the car id, after "report_id=".
         */
        public static final String REPORT = H5_SERVER + "/cheniu/detection/mobile/da_feng_che?report_id="; //检测报告
        public static final String LICENDE_MT = H5_HOST + "/carDetail_v2/licence_info.html?carId=";         //车牌信息
        public static final String CAR_HISTORY = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/car-track.html?carId=";           //车辆轨迹
        /**
         * The value goes after the final slash inside the hash route, for example
         * ".../auction-worker.html#/quickAction/42".
         */
        public static final String QUICKACTION = H5_SERVER + "/projects/dafengche/quick-auction/auction-worker.html#/quickAction/";       //速卖通
        /**
         * Filled with String.format, so String.format(OFFER_ORDER, "88") gives
         * ".../finance-plan/h5.html?carId=88"; plain appending would leave the literal %s in
         * place.
         */
        public static final String OFFER_ORDER = H5_SERVER + "/projects/dafengche/finance-plan/h5.html?carId=%s";       //融资方案
    }

    /**
     * 车源同步
     */
    public static class URLS_SYNC {
        /**
         * The two platform-manage pages take no parameter, while SYNC_MANAGE and ON_STORE expect a
         * car id appended after "carId=".
         */
        public static final String PLATFORM_MANAGE = H5_SERVER + "/cheniu/sync/platform-manage";                  //平台账号管理
        public static final String PLATFORM_MANAGE_NEW_CAR = H5_SERVER + "/cheniu/new-car-account/platform-manage";                  //厂商直供平台账号管理
        public static final String SYNC_MANAGE = H5_SERVER + "/cheniu/sync/sync-manage?carId=";       //车源信息同步管理
        public static final String ON_STORE = H5_SERVER + "/cheniu/sync/index?carId=";       //车源信息同步管理
    }

    /**
     * Quality
     */
    public static class URLS_QUALITY {
        /**
         * Hash-bang routes; the home page takes no parameter, and the other three each take two %s
         * path segments, filled in argument order by String.format.
         */
        public static final String QUALITY_H5_HOME = H5_SERVER + "/projects/finance/app/#!/warranty/home";            // 业务质保首页
        /**
         * String.format with fewer than two arguments throws MissingFormatArgumentException.
         */
        public static final String QUALITY_H5_OPEN = H5_SERVER + "/projects/finance/app/#!/warranty/open/%s/%s";            //开通质保
        public static final String QUALITY_H5_ORDER_DETAIL = H5_SERVER + "/projects/finance/app/#!/warranty/detail/%s/%s";            //业务质保订单详情H5
        public static final String QUALITY_H5_IDEA = H5_SERVER + "/projects/finance/app/#!/warranty/ideas/%s/%s";            //业务质保投诉建议
    }

    /**
     * 车辆保养
     */
    public static class URLS_UPKEEP {
        /**
         * Each address here has two %s slots filled in order, the first for the car or order id
         * and the second for the entry or type value.
         */
        public static final String MAINTAIN_CHOOSE = H5_SERVER + "/projects/dafengche/maintain-query/default/index.html#!/choose?carId=%s&entry=%s";                //选报价单
        public static final String MAINTAIN_DETAIL = H5_SERVER + "/projects/dfc/baoyang-report/index.html#/?carId=%s&type=%s";                //车辆保养待选订单
        public static final String MAINTAIN_ORDER = H5_SERVER + "/projects/dfc/baoyang-report/index.html#/?orderId=%s&type=%s";                //车辆保养详情
    }

    /**
     * 设置
     */
    public static class URLS_SETTING {
        /**
         * The only settings page built on the template root; the others hang off the server base.
         */
        public static final String MAINTAIN = H5_HOST + "/pages/customerCarePay.html";                                             //车辆维护费
        public static final String ROBOT = H5_SERVER + "/projects/dafengche/wx-robot-f2e/index.html";                 //设置微信自动群发
        public static final String HELPING = H5_SERVER + "/projects/dafengche/app-help-center/default/index.html#!/";                //帮助中心
        public static final String MANAGE_STAFF = H5_SERVER + "/projects/dafengche/shield-h5/index.html";            //销售屏蔽，员工账号管理
        public static final String SETTING_PARTNER_H5 = H5_SERVER + "/projects/dafengche/partner-setting/partner-h5.html";            //上下架渠道管理H5页面
    }

    /**
     * 车辆营销
     */
    public static class URLS_MARKETING {
        /**
         * Fixed tutorial page with no parameters.
         */
        public static final String MINI_PROGRAM_BIND_TUTORIAL = H5_SERVER + "/projects/lanvitor/sif-syodaime-market-tool/mp-app.html";            //绑定小程序教程
    }

    /**
     * 车辆金融
     */
    public static class URLS_FLIPCAR {
        /**
         * Both end with a slash inside the hash route, so the plan target is appended as the last
         * route segment.
         */
        public static final String SET_PLAN = H5_SERVER + "/projects/finance/lease/#!/seller-used/set-plan/";
        public static final String EDIT_PLAN = H5_SERVER + "/projects/finance/lease/#!/seller-used/edit-plan/";
    }

    /**
     * rn 页面
     */
    public static class DATA_CENTER {
        /**
         * Custom-scheme links that open a React Native module rather than an H5 page; they do not
         * depend on the server base, and the caller appends the props value after "props=".
         */
        public static final String RN_DFB_CAR_DETAIL = "dfc://open/reactnative?module=dfb_carDetail&props=";
        public static final String RN_DFC_CAR_DETAIL = "dfc://open/reactnative?module=dfc_carDetail&props=";
    }

}
