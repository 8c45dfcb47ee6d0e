/*
 * Shared string keys for this library. They include intent extra names read by FCWebvRouter and
 * FCWebViewRouterUtil, event names grouped under Jockey, and report parameter names under
 * ReportOldParameter. Every value is matched as an exact string by the code on the other side, so
 * changing a value breaks that pairing.
 */
package com.lanvitor.fengche.fcwebviewlibrary;

public class FCWebViewConstant {
    /**
     * URL, TITLE, CAR_ID and CAR_TYPE are the intent extras that FCWebvRouter puts on web-view
     * activity intents.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_IMAGE = "share_img";
    public static final String CAR_ID = "car_id";
    public static final String CAR_TYPE = "car_type";
    /**
     * These three keys name the parameters in the browseCarPhoto router URL built by
     * FCWebViewRouterUtil.browsePicFromWebView.
     */
    public static final String CAR_PIC_INDEX = "car_pic_index";
    public static final String CAR_PIC_DATA = "car_pic_data";
    public static final String BROWSE_PIC_ENABLE_DELETE = "browse_pic_enable_delete";
    /**
     * Key of the event info used for the native login check.
     */
    public static final String NATIVE_LOGIN_CHECK = "login_check_event_info";
    /**
     * Unlike the other keys, this one is not final, so other code can reassign it at runtime.
     */
    public static String PAYMENT = "payment";

    /**
     * Event names as plain string constants. An interface is used only to hold them, and each
     * field is implicitly public static final.
     */
    public interface Jockey {
        /**
         * session
         */
        String EVENT_SESSION = "getData";
        /**
         * 导航条上面的 分享按钮 是否显示
         */
        String EVENT_CHANGE_SHARE_BT_VISIBLE = "changeShareButtonVisible";
        /**
         * 拿到了 exit 以后，点击title中的关闭按钮事件 ，
         */
        String EVENT_CLOSE_H5 = "closeH5";
        /**
         * h5界面controller调用openH5时，通过该事件继续响应openH5或打开url
         */
        String EVENT_OPEN_H5 = "openH5";
        /**
         * These two event names have no description here. Like the rest, they must match the
         * sending side character for character.
         */
        String EVENT_LOAD_H5 = "loadH5";
        String EVENT_LOAD_USER_INFO = "loadUserInfo";
        // 获取配置的车系
        String EVENT_LOAD_CAR_RECORD = "loadCarRecord";
        // 获取车的照片
        String EVENT_LOAD_CAR_PHOTO = "loadCarPhoto";
        // 获取匹配客户列表
        String EVENT_LOAD_MATCHED_USER = "loadMatchedUser";
        // 服务-导航条-分享
        String EVENT_NEW_CAR_OPEN_SHARE = "openShare";
        /**
         * Event names used alongside openShare under the same navigation-bar service.
         */
        String EVENT_NEW_CAR_OPEN_WEI_DIAN = "openWeiDian";
        String EVENT_NEW_CAR_OPEN_PROXY_RESULT = "openProxyResult";
        // 获取车源 暂时 佣金计算器
        String EVENT_GET_SELLER_DATA = "getSellerData";
        // 界面整体切换
        String CHANGE_TAB = "changeTab";
        // 车辆详情页 取消匹配客户，匹配客户，查看配置
        String REPORT_CAR_DETAIL = "openAppCarDetail";
        /**
         * Event name with no description; it is kept as given.
         */
        String EVENT_CHANGE_TITLE = "changeTitle";
        // IM聊天
        String EVENT_OPEN_IM_CHAT = "chatSendMessage";
        // 上传车辆照片
        String OPEN_CAR_PIC_MANAGE = "openCarPicManage";
        // 未匹配车辆
        String REPORT_UN_MATCHED_CAR = "openUnMatchedCar";
        // 未匹配客户
        String REPORT_UN_MATCHED_USER = "openUnMatchedCustomer";
        // 显示车辆列表
        String REPORT_OPEN_CAR_LIST = "openCarList";
        /**
         * Event name with no description, placed next to the list-opening report events.
         */
        String REPORT_TO_DETAIL_DATA = "goToDetailData";
        // 显示客户列表
        String REPORT_OPEN_CUSTOM_LIST = "openCustomList";
        // 显示Loading
        String REPORT_LOADING_OPEN = "openLoading";
        // 关闭loading
        String REPORT_LOADING_HIDE = "h5LoadingHide";
        /**
         * Group-report event names. The codes variant sits next to reportGroupShops.
         */
        String REPORT_GROUP_DATAS = "reportGroupDatas";
        // 选择的门店 id
        String REPORT_GROUP_SHOPS = "reportGroupShops";
        String REPORT_GROUP_SHOPS_CODES = "reportGroupShopsCodes";
        // 设置标记
        String REPORT_GROUP_SET_TARGET = "setTarget";
        // 关闭 设置标记
        String REPORT_GROUP_CLOSE_TARGET = "closeSet";
        /**
         * Loan list and detail event names, kept as given.
         */
        String EVENT_OPEN_LOAN_LIST = "openLoanList";
        String EVENT_OPEN_LOAN_DETAIL = "openLoanDetail";
        /**
         * 获取H5日期选择时间
         */
        String EVENT_SELECT_TIME = "selectTime";
        /**
         * 从native获取当前时间戳
         */
        String GET_TIME_FROM_NATIVE = "getTimeFromNative";
        /**
         * 贷款签署
         */
        String KEY_LOAN_SIGN = "loanSign";
        /**
         * orderId
         */
        String KEY_ORDER_ID = "orderId";
        /**
         * 卖企名字
         */
        String KEY_SELLER_NAME = "sellerName";
        /**
         * loginName
         */
        String KEY_LOGIN_NAME = "loginName";

        /**
         * 车辆搜索暴露 跳转H5 key
         */
        String EXTRA_CAR_SEARCH_KEY = "UNION_CAR_SOURTH_SEARCH_KEY";

        /**
         * Bridge name, kept exactly as given.
         */
        String GPS_BRIDGE = "GPSBridge";
    }

    /**
     * Parameter names for report pages, collected in a separate interface from the Jockey events.
     */
    public interface ReportOldParameter {
        String REPORT_SOURCE = "source";
        String REPORT_IS_FROM_ASSESS = "isFromAssess";
        String REPORT_PAGETYPE = "pageType";
        String REPORT_STORE = "store";
        String REPORT_SERIES = "series";
        String REPORT_BEGIN = "begin";
        String REPORT_END = "end";
        String REPORT_SELLER = "seller";
        String REPORT_TYPE = "type";
    }
}
