/*
 * Holds the relative endpoint paths that the Retrofit interfaces put in their GET and POST
 * annotations, resolved against each Retrofit instance's base URL, plus absolute addresses of H5
 * pages.
 */
package com.lanvitor.fengche.marketing.network.api;

public class Api {
    /**
     * These must stay compile-time constants because annotation values require them; letter case
     * differs between some paths, and each is sent exactly as written.
     */
    public static final String SEARCH_TANGECHE = "api/car/carsearchapi/searchTangeche.json";
    public static final String SUBJECT_TABS = "api/share/subjectPushCarAPI/getSubjectTabs.json";
    public static final String BANNER_PAGE = "api/share/subjectpushcarapi/getBannerPage.json";
    public static final String UPLOAD_USER_BANNER = "api/share/subjectPushCarAPI/uploadUserBanner.json";
    public static final String DEFAULT_CAR_LIST = "api/share/subjectpushcarapi/getDefaultCarList.json";
    public static final String CAR_LIST_BY_CARIDS = "api/car/carSearchAPI/getCarListByCarIds.json";
    public static final String CAR_LIST_BY_BRAND = "api/car/carSearchAPI/getCarListByBrand.json";
    public static final String GENERATE_SHARE = "api/share/subjectPushCarAPI/v2/generateShare.json";
    public static final String WEIDIAN_DOMAIN = "api/dfc/domainInfoApi/getDomain.json";
    public static final String MINI_APP_SHARE_INFO = "api/miniapp/getMiniAppShareInfo.json";


    /**
     * Full web addresses of in-app H5 pages, used as they are rather than joined to a base URL.
     */
    public static class H5Pages {
        public static final String H5_PAGE_COOKBOOK = "https://academy.example/mobile/list/app/cookbook";
        public static final String H5_PAGE_COOKBOOK_NEW = "https://academy.example/mobile/list?tab=app/cookbook&theme=business";
        public static final String H5_MINI_PROGRAM_TUTORIAL = "https://academy.example/mobile/article/sDCJHiCTR6v";
    }
}
