/*
 * Holds the H5 page addresses the app opens, all built once from the host that HostUtils reports
 * when this class is first initialized. Nested classes group them by feature, and H5_HOST adds the
 * shared template directory to H5_SERVER. Constants ending in "=" expect an id appended, and those
 * with %s placeholders are format strings to fill with String.format in the order shown.
 */
package com.lanvitor.fengche.vendor;

import com.lanvitor.fengche.model.Host;
import com.lanvitor.fengche.util.HostUtils;

public class FengCheApi {

    /**
     * This is read in the static initializer, so a host change made after the class loads does not
     * reach any constant here.
     */
    private static final Host HOST = HostUtils.getInstance().getHost();

    public static final String H5_SERVER = HOST.getH5PageHost();

    public static final String H5_HOST = H5_SERVER + "/projects/dfc_app/template";

    /**
     * Paging defaults: page numbers start at 1 and each page asks for 10 rows.
     */
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    public static class URLS {

        /**
         * Append the shop id directly; the query key is already in place.
         */
        public static final String NEW_CAR_LIST = H5_HOST + "/new-car/newCarList.html?shopId=";

        // 预设目标(采购目标)
        public static final String REPORT_SET_ASSESSGOAL_H5 = H5_HOST + "/report_v2/setting_target_purchase.html";

        // 预设目标(销售目标)
        public static final String REPORT_SET_SELLGOAL_H5 = H5_HOST + "/report_v2/setting_target.html";

        // 估价个人下钻
        public static final String EVALUATE_PERSONAL_H5 = H5_HOST + "/report_v2/evaluate_personal.html?assessId=";

        // 销售个人下钻
        public static final String SELLER_PERSONAL_H5 = H5_HOST + "/report_v2/seller_personal.html?sellerId=";

        // 战报首页
        public static final String INDEX_H5 = H5_HOST + "/report_v2/index.html?reportId=";

        // 平均绩效分值界面
        public static final String REPORT_GET_SCORE = H5_HOST + "/report_v2/score.html?reportId=";

        /**
         * Built on H5_SERVER rather than H5_HOST, so it does not include the template directory.
         */
        public static final String URL_LOAN_H5_BANK_HOME = H5_SERVER + "/cheniu/finance/dafengche/loanhome";

        public static final String URL_REQUIRED_SET = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/required-set.html";
    }

    public static class URLS_UPKEEP{

        /**
         * Fill with String.format(MAINTAIN_CHOOSE, carId, entry). The parameters sit after the #!
         * fragment marker, so the page script reads them rather than the server.
         */
        public static final String MAINTAIN_CHOOSE = H5_SERVER + "/projects/dafengche/maintain-query/default/index.html#!/choose?carId=%s&entry=%s";

        /**
         * Same page as MAINTAIN_CHOOSE on the detail route, with three placeholders in the order
         * carId, orderId, entry.
         */
        public static final String MAINTAIN_DETAIL = H5_SERVER + "/projects/dafengche/maintain-query/default/index.html#!/detail?carId=%s&orderId=%s&entry=%s";
    }

    /**
     * 车辆详情相关页面
     */
    public static class URLS_CAR_DETAIL {

        /**
         * Each constant in this class expects a car id appended, except REPORT, which takes a
         * report id.
         */
        public static final String VIEW_FLOW = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/market.html?carId=";
        //估价订单接口
        public static final String ASSESS_ORDER = H5_HOST + "/carDetail_v2/assess_order.html?carId=";
        //跟踪详情接口
        public static final String FOLLOW_TRACK = H5_HOST + "/carDetail_v2/follow_track.html?carId=";
        //车辆基本信息
        public static final String BASIC_INFO = H5_HOST + "/carDetail_v2/basic_info.html?carId=";
        //车辆描述接口
        public static final String DESCRIBE = H5_HOST + "/carDetail_v2/car_describe.html?carId=";
        //打分内容界面
        public static final String WEB_JUDGE = H5_HOST + "/carDetail_v2/web_mouse.html?carId=";
        //检测报告
        public static final String REPORT = H5_SERVER + "/cheniu/detection/mobile/da_feng_che?report_id=";
        /**
         * Points at licence_info.html in the template directory and takes the same carId suffix as
         * BASIC_INFO.
         */
        public static final String LICENDE_MT = H5_HOST + "/carDetail_v2/licence_info.html?carId=";
        //车辆历史详情
        public static final String CAR_HISTORY = H5_SERVER + "/projects/dafengche/dafengche-car-manage-h5/car-track.html?carId=";

    }

    public static class URLS_SYNC {
        //平台管理
        public static final String PLATFORM_MANAGE = H5_SERVER + "/cheniu/sync/platform-manage";

        /**
         * New-car counterpart of PLATFORM_MANAGE, under the new-car-account path.
         */
        public static final String PLATFORM_MANAGE_NEW_CAR = H5_SERVER + "/cheniu/new-car-account/platform-manage";

        //同步管理
        public static final String SYNC_MANAGE = H5_SERVER + "/cheniu/sync/sync-manage?carId=";
        
        /**
         * Takes a car id appended, like SYNC_MANAGE.
         */
        public static final String ON_STORE = H5_SERVER +"/cheniu/sync/index?carId=";
    }

    /**
     * Fragment-routed finance app pages. OPEN, ORDER_DETAIL and IDEA each take two values through
     * String.format, with the phone number first.
     */
    public static class URLS_QUALITY {
        /**
         * 质保app首页
         */
        public static final String QUALITY_H5_HOME = H5_SERVER + "/projects/finance/app/#!/warranty/home";
        /**
         * @param phone       用户手机号
         * @param vehicleCode 车源码
         */
        public static final String QUALITY_H5_OPEN = H5_SERVER + "/projects/finance/app/#!/warranty/open/%s/%s";
        /**
         * H5 订单详情
         *
         * @param phone       phone
         * @param policyNo 订单号
         */
        public static final String QUALITY_H5_ORDER_DETAIL = H5_SERVER + "/projects/finance/app/#!/warranty/detail/%s/%s";
        /**
         *
         * @param phone 手机号
         * @param policyNo 订单号
         */
        public static final String QUALITY_H5_IDEA = H5_SERVER + "/projects/finance/app/#!/warranty/ideas/%s/%s";
    }

    public static class TIPS {

        public static final String CAR_SOURCE = H5_HOST + "/introduction/carSource.html";
    }

    /**
     * 个人中心
     */
    public static class URLS_SETTING {
        /**
         * Lives in the template directory, while HELPING and ROBOT below are served from H5_SERVER
         * directly.
         */
        public static final String MAINTAIN = H5_HOST + "/pages/customerCarePay.html";

        public static final String HELPING = H5_SERVER + "/projects/dafengche/app-help-center/default/index.html#!/";

        public static final String ROBOT = H5_SERVER + "/projects/dafengche/wx-robot-f2e/index.html";
    }
}
