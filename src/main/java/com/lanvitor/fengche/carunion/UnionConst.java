package com.lanvitor.fengche.carunion;

/**
 * Shared intent extra keys and request codes for the union screens. The request codes must stay
 * distinct from each other so result handling can tell the replies apart.
 */
public interface UnionConst {
    String PRE_UNION_MANAGER_INFO = "UnionManageActivity.+PRE_UNION_MANAGER_INFO";
    int REQ_CODE_GET_BUSINESS_MANAGER = 153;

    String EXTRA_BUSINESS_MANAGER = "UnionContactActivity.EXTRA_BUSINESS_MANAGER";
    String EXTRA_UNION_INTRO_TYPE_FROM_MANAGER = "UnionIntroActivity.EXTRA_UNION_INTRO";

    int REQ_SEE_UNION_CAR_ITEM = 272;
    String EXTRA_UNION_TARGET_SHOP_CODE = "UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode";
    String EXTRA_UNION_TARGET_NAME = "UnionApplyForActivity.EXTRA_UNION_TARGET_NAME";
    String EXTRA_UNION_TARGET_REQUIREMENT = "UnionApplyForActivity.EXTRA_UNION_TARGET_REQUIREMENT";

    int REQ_UNION_APPLY = 281;

    String EXTRA_UNION_SETTING_CURRENT_PHONE = "UnionSettingActivity.EXTRA_UNION_SETTING_CURRENT_PHONE";
    String EXTRA_UNION_SETTING_LOADING_NET = "UnionManageActivity.EXTRA_UNION_SETTING_LOADING_NET";
    String EXTRA_UNION_SETTING_DONE_TO_UNION_MESSAGE = "UnionSettingActivity.EXTRA_UNION_SETTING_DONE_TO_UNION_MESSAGE";

    String EXTRA_UNION_ADD_SHOW_DONE = "UnionAddPartnerActivity.EXTRA_UNION_ADD_SHOW_DONE";

    int REQ_CHECK_UNION_MESSAGE = 288;
    int REQ_CHECK_MY_UNIONS = 289;
    int REQ_ADD_MY_UNIONS = 290;
    String EXTRA_UNION_SHOP_CODE_CAR_SOURCE = "MyUnionsActivity.EXTRA_UNION_SHOP_CODE_CAR_SOURCE";
    String EXTRA_UNION_SHOP_NAME_TXT = "MyUnionsActivity.EXTRA_UNION_SHOP_NAME_TXT";
    /**
     * Unlike the other keys, this one has no screen prefix, so it is distinct from
     * EXTRA_UNION_SEARCH_KEY_WORDS below.
     */
    String EXTRA_UNION_SEARCH_KEY_WORD = "EXTRA_UNION_SEARCH_KEY_WORD";

    int REQ_UNION_LOCATION_SEARCH = 336;
    String PRE_UNION_LOCATION_SELECTED = "UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED";

    //选择联盟
    String EXTRA_UNION_SHOP_CHOOSE_INFO_CODE = "ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE";
    String EXTRA_UNION_SHOP_CHOOSE_UNION_NAME = "ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_UNION_NAME";

    /**
     * Written in hex; its value is 258, which must not collide with the decimal codes above.
     */
    int REQ_UNION_TRADE_CHOOSE = 0x102;

    // 搜索联盟时的关键字
    String EXTRA_UNION_SEARCH_KEY_WORDS = "UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS";
}
