/*
 * String keys and codes shared across the car pages: keys for passing values between screens,
 * list-type route codes, choice-page parameter keys and paging values. The route codes serve as
 * case labels in CarSortAdapter.setListType, so they must stay compile-time constants with
 * distinct values, otherwise that switch stops compiling.
 */
package com.lanvitor.sass.themecart.constant;

/**
 * A holder of constants only; the private constructor prevents instances.
 */
public final class Constant {
    /**
     * Cannot be instantiated.
     */
    private Constant() {
    }

    /**
     * Only the key strings matter to readers of these extras, so each must stay unique among the
     * keys used together.
     */
    public static final String EXTRA_TYPE_CHOICE_FROM = "CarChoiceActivity.EXTRA_TYPE_CHOICE_FROM";
    public static final String EXTRA_TYPE_HIDE_FILTER_WHOLE = "CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE";

    /**
     * Key under which a list-type code is passed.
     */
    public static final String FIND_CAR_LIST_TYPE = "list_type";//找车页面区分列表

    /**
     * find car page.
     */
    public static final String URL = "url";
    public static final String QUERY = "query";
    public static final String CITY_CODE = "city_code";
    /**
     * The route codes below double as the list types that CarSortAdapter.setListType recognises.
     */
    public static final String SEARCH_CAR_TYPE = "UnionCarSourceActivity.SEARCH_CAR_TYPE";

    //routeCode--找车全部车辆列表
    public static final String CAR_TYPE_ALL = "";
    //在售车辆列表，在库：上架+下架
    public static final String CAR_TYPE_SELLING_ZAISHOU = "zaishou";
    //在售车辆列表，上架
    public static final String CAR_TYPE_SELLING_UP = "zaishouAndUp";
    //在售车辆列表，下架
    public static final String CAR_TYPE_SELLING_DONW = "zaishouAndDown";
    //已预订列表，yiyuding
    public static final String CAR_TYPE_BOOKED = "yiyuding";
    //已售列表，yishou
    public static final String CAR_TYPE_SELLED = "yishou";
    //退货列表，tuihuo
    public static final String CAR_TYPE_RETURN = "tuihuo";
    //退库列表，tuiku
    public static final String CAR_TYPE_CANCEL = "tuiku";
    //车况评估，全部，找车-assess
    public static final String CAR_ASSESSMENT_ALL = "assess";
    //车况评估，跟进，找车-follow
    public static final String CAR_ASSESSMENT = "follow";

    /**
     * find page.
     */
    //选择车辆界面配置参数
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";
    /**
     * Parameter keys for configuring the car choice screen.
     */
    public static final String PARAM_IS_DISPLAY_ALL_CHOICE = "param_is_display_all_choice";
    public static final String PARAM_WECHAT_CUSTOM = "param_wechat_custom";

    public static final String ROUTE_REQUEST_CODE = "route_request_code";
    public static final String STORE_ID = "store_id";

    /**
     * 分页参数
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Pages are numbered from 1, with PAGE_SIZE rows each; FengCheApi holds the same two values.
     */
    public static final int FIRST_PAGE = 1;
}
