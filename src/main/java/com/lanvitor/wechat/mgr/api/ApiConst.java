/*
 * Holds the relative request paths for the account-management backend calls and, in a nested
 * interface, two fixed page addresses for help articles. The path constants are meant for Retrofit
 * method annotations, as FairHouseV2Api does with GET_INDEX_DATA. Because they are relative, the
 * base URL configured on the Retrofit instance decides the host. Every path shares the same api/v2
 * prefix and ends in .json, so a new endpoint follows that pattern.
 */
package com.lanvitor.wechat.mgr.api;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants that
 * can appear inside annotations; the nested H5Pages interface is likewise implicitly public and
 * static.
 */
public interface ApiConst {

    //查看后台账户是否授权用户  dfc-weChat-mgr
    public static final String GET_BIND_STATUS = "api/v2/wechathousekeeperapi/getBindStatus.json";
    //获取绑定列表  dfc-weChat-mgr
    public static final String GET_BIND_LIST = "api/v2/wechathousekeeperapi/getBindList.json";
    //群发管理首页  dfc-weChat-mgr
    public static final String GET_INDEX_DATA = "api/v2/wechathousekeeperapi/getIndexData.json";
    //群发列表  dfc-weChat-mgr
    public static final String GET_MASS_LIST = "api/v2/wechathousekeeperapi/getMassList.json";
    //图文消息群发  dfc-weChat-mgr
    public static final String MASS_GRAPHIC_MESSAGES = "api/v2/wechathousekeeperapi/massGraphicMessages.json";
    //查询群发状态  dfc-weChat-mgr
    public static final String GET_MASS_CHANGES_STATUS = "api/v2/wechathousekeeperapi/getMassChangesStatus.json";
    //删除素材  dfc-weChat-mgr
    public static final String DEL_GRAPHIC_MATERIAL = "api/v2/wechathousekeeperapi/delGraphicMaterial.json";
    //获取今日新增关注用户列表  dfc-weChat-mgr
    public static final String GET_TODAY_ADD_CONCERN_USER_LIST = "api/v2/wechathousekeeperapi/getTodayAddConcernUserList.json";
    //获取公众号关注用户列表  dfc-weChat-mgr
    public static final String GET_TOTAL_CONCERN_USER_LIST = "api/v2/wechathousekeeperapi/getTotalConcernUserList.json";
    //图文列表-分页查询  dfc-weChat-mgr
    public static final String GET_GRAPHIC_LIST = "api/v2/wechathousekeeperapi/getGraphicList.json";
    //获取用户数明细列表  dfc-weChat-mgr
    public static final String GET_USER_SUMMARY_PAGE = "api/v2/wechathousekeeperapi/getUserSummaryPage.json";
    //获取近期用户数图表  dfc-weChat-mgr
    public static final String GET_USER_SUMMARY_CHART_DATA = "api/v2/wechathousekeeperapi/getUserSummaryChartData.json";
    //生成授权二维码 dfc-weChat-mgr
    public static final String GET_COMPONENT_AUTH_QRCODE = "api/v2/wechathousekeeperapi/getComponentAuthQrCode.json";



    //定义h5页面链接
    interface H5Pages {
        //认证指南页面
        String H5_PAGE_CERTIFICATION_TUTORIAL = "https://school.platform.example/mobile/article/5FOv2iCTRC2";

        //安全域名配置页面
        String H5_PAGE_SECURITY_DOMAIN_CONFIG_TUTORIAL = "https://school.platform.example/mobile/article/8XQpxiCTRut";

    }
}
