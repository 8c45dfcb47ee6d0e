/*
 * Holds the request paths for the account management API and two tutorial page links. Every API
 * path sits under the same "api/v2/" prefix and ends in ".json". FairHouseV2Api uses these
 * constants as the values of its @POST annotations, so editing a path here changes the URL of the
 * matching call.
 */
package com.lanvitor.fengche.marketing.network.api.fairhousev2;

/**
 * Fields of an interface are implicitly public static final compile-time constants, which is what
 * lets them be used as annotation values. The paths have no leading slash, so Retrofit resolves
 * them relative to the base URL's own path instead of replacing that path.
 */
public interface ApiConst {

    /**
     * 获取首页数据请求
     */
    String GET_INDEX_DATA = "api/v2/wechathousekeeperapi/getIndexData.json";

    /**
     * 获取今日新增关注用户列表请求
     */
    String GET_TODAY_ADD_CONCERN_USER_LIST = "api/v2/wechathousekeeperapi/getTodayAddConcernUserList.json";

    /**
     * 获取累计关注用户列表请求
     */
    String GET_TOTAL_CONCERN_USER_LIST = "api/v2/wechathousekeeperapi/getTotalConcernUserList.json";

    /**
     * 获取用户数据 每日数据 列表 数据请求
     */
    String GET_USER_SUMMARY_PAGE = "api/v2/wechathousekeeperapi/getUserSummaryPage.json";

    /**
     * 获取用户数据 每日数据 图形 数据请求
     */
    String GET_USER_SUMMARY_CHART_DATA = "api/v2/wechathousekeeperapi/getUserSummaryChartData.json";

    /**
     * 获取素材列表数据请求
     */
    String GET_GRAPHIC_LIST = "api/v2/wechathousekeeperapi/getGraphicList.json";

    /**
     * 删除图文素材请求
     */
    String DEL_GRAPHIC_MATERIAL = "api/v2/wechathousekeeperapi/delGraphicMaterial.json";

    /**
     * 发送图文消息请求
     */
    String MASS_GRAPHIC_MESSAGES = "api/v2/wechathousekeeperapi/massGraphicMessages.json";

    /**
     * 获取微信群发列表请求
     */
    String GET_MASS_LIST = "api/v2/wechathousekeeperapi/getMassList.json";

    /**
     * 获取微信群发状态,是否有正在进行中的群发
     */
    String GET_MASS_CHANGES_STATUS = "api/v2/wechathousekeeperapi/getMassChangesStatus.json";

    /**
     * 获取授权二维码和uuid
     */
    String GET_COMPONENT_AUTH_QRCODE = "api/v2/wechathousekeeperapi/getComponentAuthQrCode.json";

    /**
     * 轮询授权结果
     */
    String GET_BIND_STATUS = "api/v2/wechathousekeeperapi/getBindStatus.json";

    /**
     * 查询绑定列表
     */
    String GET_BIND_LIST = "api/v2/wechathousekeeperapi/getBindList.json";

    /**
     * Unlike the relative API paths above, these are complete URLs with scheme and host, so they
     * are not joined to the API base URL.
     */
    interface H5Pages {
        /**
         * 认证教程页
         */
        String H5_PAGE_CERTIFICATION_TUTORIAL = "https://school.example/mobile/article/5FOv2iCTRC2";

        /**
         * 配置安全域名教程H5页
         */
        String H5_PAGE_SECURITY_DOMAIN_CONFIG_TUTORIAL = "https://school.example/mobile/article/8XQpxiCTRut";

    }

}
