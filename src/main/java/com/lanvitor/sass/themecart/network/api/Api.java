/*
 * Relative endpoint paths kept as compile-time constants, which is what lets SpecialCarApi use
 * them inside its @GET and @POST annotations. None of them begins with a slash, so Retrofit
 * appends each one to the base URL's path instead of replacing that path. Adding a leading slash
 * would drop the base path prefix.
 */
package com.lanvitor.sass.themecart.network.api;

public class Api {
    /**
     * 底部固定位置配置
     */
    public static final String DEFAULT_CAR_LIST = "api/share/subjectpushcarapi/getDefaultCarList.json";

    /**
     * banner 列表
     */
    public static final String BANNER_PAGE = "api/share/subjectpushcarapi/getBannerPage.json";

    /**
     * 获取微店域名
     */
    public static final String WEIDIAN_DOMAIN = "api/dfc/domainInfoApi/getDomain.json";

    /**
     * 获取专题 tab 列表
     */
    public static final String SUBJECT_TABS = "api/share/subjectPushCarAPI/getSubjectTabs.json";

    /**
     * 生成微店链接
     */
    public static final String GENERATE_SHARE = "api/share/subjectPushCarAPI/v2/generateShare.json";

    /**
     * 上传banner
     */
    public static final String UPLOAD_USER_BANNER = "api/share/subjectPushCarAPI/uploadUserBanner.json";

    /**
     * 根据品牌获取车源列表信息
     */
    public static final String CAR_LIST_BY_BRAND = "api/car/carSearchAPI/getCarListByBrand.json";

    /**
     * 根据 carIds 获取车源信息
     */
    public static final String CAR_LIST_BY_CARIDS = "api/car/carSearchAPI/getCarListByCarIds.json";

    /**
     * Target of SpecialCarApi.searchTangeche, sent as a form-encoded POST.
     */
    public static final String SEARCH_TANGECHE = "api/car/carsearchapi/searchTangeche.json";
}
