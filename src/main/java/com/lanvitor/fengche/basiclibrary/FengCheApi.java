/*
 * Paging defaults and fixed URL and route strings, kept as static constants.
 */
package com.lanvitor.fengche.basiclibrary;

/**
 * 风车相关api
 */

public class FengCheApi {

    /**
     * Pages start at FIRST_PAGE, so page 2 at this size covers items 11 to 20.
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;

    public static class DATA_CENTER {

        public static final String FILE_IMAGE_RECOGNIZE = "http://file.testproxy.example/";

        /**
         * Routes end at props=, so the props value is appended; RN_CAR_DETAIL and
         * RN_DFC_CAR_DETAIL are identical.
         */
        public static final String RN_SHOP_SELECT = "dfc://open/reactnative?module=RNShopSelect&props=";
        public static final String RN_CAR_DETAIL = "dfc://open/reactnative?module=dfc_carDetail&props=";
        public static final String RN_DFC_CAR_DETAIL = "dfc://open/reactnative?module=dfc_carDetail&props=";
        public static final String RN_DFB_CAR_DETAIL = "dfc://open/reactnative?module=dfb_carDetail&props=";
    }
}
