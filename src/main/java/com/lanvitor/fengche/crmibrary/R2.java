/*
 * Holds Android resource identifiers as int constants, grouped by resource kind into the nested
 * classes string, id, integer, drawable, dimen, color, attr, bool and array. Callers name a value
 * through its kind, as R2.string.cancel or R2.id.cancel, so the same simple name can sit in
 * several nested classes with unrelated values. Most fields carry the support annotation for their
 * kind, which lets lint flag an identifier of one kind passed where another is expected. Each
 * field is static final with a literal initializer, so it is a compile-time constant that may
 * appear in annotation arguments and switch case labels.
 */
package com.lanvitor.fengche.crmibrary;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Has no fields of its own and serves only as the outer qualifier for the nested classes. Java
 * copies a compile-time constant into each class that reads it. A value changed here therefore
 * reaches a using class only after that class is recompiled, and until then the using class keeps
 * the old number.
 */
public final class R2 {
  /**
   * String resource identifiers, passed to calls such as Context.getString or
   * TextView.setText(int) to get the text. The field holds only the identifier; the text is
   * resolved at run time from the current configuration. Values run from 0x7f150001 at BTN_cancel
   * up to 0x7f1501ad at whole. They are written in hex first and in decimal later in the class,
   * and both notations give the same int type.
   */
  public static final class string {

    /**
     * BTN_cancel and btn_cancel further down (0x7f150055) differ only in letter case. Java treats
     * them as two separate fields with different values, so a slip in case compiles cleanly but
     * picks the other string.
     */
    @StringRes
    public static final int BTN_cancel = 0x7f150001;

    @StringRes
    public static final int BTN_confirm = 0x7f150002;

    @StringRes
    public static final int Day = 0x7f150003;

    @StringRes
    public static final int Month = 0x7f150004;

    @StringRes
    public static final int TODO = 0x7f150005;

    @StringRes
    public static final int TODO_MIDDLE = 0x7f150006;

    @StringRes
    public static final int TODO_SHORT = 0x7f150007;

    @StringRes
    public static final int Year = 0x7f150008;

    @StringRes
    public static final int abc_action_bar_home_description = 0x7f150009;

    @StringRes
    public static final int abc_action_bar_home_description_format = 0x7f15000a;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f15000b;

    @StringRes
    public static final int abc_action_bar_up_description = 0x7f15000c;

    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f15000d;

    @StringRes
    public static final int abc_action_mode_done = 0x7f15000e;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f15000f;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f150010;

    @StringRes
    public static final int abc_capital_off = 0x7f150011;

    @StringRes
    public static final int abc_capital_on = 0x7f150012;

    @StringRes
    public static final int abc_font_family_body_1_material = 0x7f150013;

    @StringRes
    public static final int abc_font_family_body_2_material = 0x7f150014;

    @StringRes
    public static final int abc_font_family_button_material = 0x7f150015;

    @StringRes
    public static final int abc_font_family_caption_material = 0x7f150016;

    @StringRes
    public static final int abc_font_family_display_1_material = 0x7f150017;

    @StringRes
    public static final int abc_font_family_display_2_material = 0x7f150018;

    @StringRes
    public static final int abc_font_family_display_3_material = 0x7f150019;

    @StringRes
    public static final int abc_font_family_display_4_material = 0x7f15001a;

    @StringRes
    public static final int abc_font_family_headline_material = 0x7f15001b;

    @StringRes
    public static final int abc_font_family_menu_material = 0x7f15001c;

    @StringRes
    public static final int abc_font_family_subhead_material = 0x7f15001d;

    @StringRes
    public static final int abc_font_family_title_material = 0x7f15001e;

    @StringRes
    public static final int abc_search_hint = 0x7f15001f;

    @StringRes
    public static final int abc_searchview_description_clear = 0x7f150020;

    @StringRes
    public static final int abc_searchview_description_query = 0x7f150021;

    @StringRes
    public static final int abc_searchview_description_search = 0x7f150022;

    @StringRes
    public static final int abc_searchview_description_submit = 0x7f150023;

    @StringRes
    public static final int abc_searchview_description_voice = 0x7f150024;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f150025;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f150026;

    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f150027;

    @StringRes
    public static final int acc_des = 0x7f150028;

    @StringRes
    public static final int acc_lable = 0x7f150029;

    @StringRes
    public static final int acc_package = 0x7f15002a;

    @StringRes
    public static final int action_back = 0x7f15002b;

    @StringRes
    public static final int action_cancel = 0x7f15002c;

    @StringRes
    public static final int action_ok = 0x7f15002d;

    @StringRes
    public static final int activity_title_bundle = 0x7f15002e;

    @StringRes
    public static final int activity_title_bundle_title = 0x7f15002f;

    @StringRes
    public static final int add_sms_template = 0x7f150030;

    @StringRes
    public static final int all_model = 0x7f150031;

    @StringRes
    public static final int all_series = 0x7f150032;

    @StringRes
    public static final int app_name = 0x7f150033;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f150034;

    @StringRes
    public static final int auto_des = 0x7f150035;

    @StringRes
    public static final int baselib_LABEL_name = 0x7f150036;

    @StringRes
    public static final int baselib_LABEL_phone = 0x7f150037;

    @StringRes
    public static final int baselib_LABEL_summary = 0x7f150038;

    @StringRes
    public static final int baselib_cancel = 0x7f150039;

    /**
     * These three baselib_car_assess_title_activity_* strings have twins under the
     * carlib_car_assess_title_activity_* names further down. The twins have other values, for
     * example 0x7f15003a here against 0x7f15007b for the brand title, so changing one does not
     * change the other.
     */
    @StringRes
    public static final int baselib_car_assess_title_activity_car_brand = 0x7f15003a;

    @StringRes
    public static final int baselib_car_assess_title_activity_car_model = 0x7f15003b;

    @StringRes
    public static final int baselib_car_assess_title_activity_car_series = 0x7f15003c;

    @StringRes
    public static final int baselib_confirm = 0x7f15003d;

    @StringRes
    public static final int baselib_error_view_click_to_refresh = 0x7f15003e;

    @StringRes
    public static final int baselib_error_view_load_error_click_to_refresh = 0x7f15003f;

    @StringRes
    public static final int baselib_error_view_loading = 0x7f150040;

    @StringRes
    public static final int baselib_error_view_network_error_click_to_refresh = 0x7f150041;

    @StringRes
    public static final int baselib_error_view_no_change_message_mass = 0x7f150042;

    @StringRes
    public static final int baselib_error_view_no_data_car = 0x7f150043;

    @StringRes
    public static final int baselib_error_view_no_data_input = 0x7f150044;

    @StringRes
    public static final int baselib_error_view_no_data_notice = 0x7f150045;

    @StringRes
    public static final int baselib_error_view_no_flip_car = 0x7f150046;

    @StringRes
    public static final int baselib_error_view_no_report = 0x7f150047;

    @StringRes
    public static final int baselib_next = 0x7f150048;

    @StringRes
    public static final int baselib_save = 0x7f150049;

    @StringRes
    public static final int baselib_submit = 0x7f15004a;

    @StringRes
    public static final int baselib_xlistview_footer_hint_no_more = 0x7f15004b;

    @StringRes
    public static final int baselib_xlistview_footer_hint_normal = 0x7f15004c;

    @StringRes
    public static final int baselib_xlistview_footer_hint_ready = 0x7f15004d;

    @StringRes
    public static final int baselib_xlistview_header_hint_loading = 0x7f15004e;

    @StringRes
    public static final int baselib_xlistview_header_hint_normal = 0x7f15004f;

    @StringRes
    public static final int baselib_xlistview_header_hint_ready = 0x7f150050;

    @StringRes
    public static final int baselib_xlistview_header_last_time = 0x7f150051;

    @StringRes
    public static final int bcjt = 0x7f150052;

    @StringRes
    public static final int bottom_sheet_behavior = 0x7f150053;

    @StringRes
    public static final int btn_add = 0x7f150054;

    @StringRes
    public static final int btn_cancel = 0x7f150055;

    @StringRes
    public static final int btn_confirm = 0x7f150056;

    @StringRes
    public static final int btn_save = 0x7f150057;

    @StringRes
    public static final int camera_sdk_main_type_ar = 0x7f150058;

    @StringRes
    public static final int camera_sdk_main_type_scan = 0x7f150059;

    @StringRes
    public static final int camera_sdk_main_type_take_pic = 0x7f15005a;

    /**
     * string.cancel (0x7f15005b) and id.cancel (0x7f0c00bc) are resolved only by the nested class
     * named before the dot. Writing R2.id.cancel where the text was meant gives a view identifier,
     * which getString would not find as a string.
     */
    @StringRes
    public static final int cancel = 0x7f15005b;

    @StringRes
    public static final int car_status_reset = 0x7f15005c;

    @StringRes
    public static final int carlib_a = 0x7f15005d;

    @StringRes
    public static final int carlib_appraising = 0x7f15005e;

    @StringRes
    public static final int carlib_assess_record = 0x7f15005f;

    @StringRes
    public static final int carlib_assess_record_by_vin = 0x7f150060;

    @StringRes
    public static final int carlib_assess_record_by_vin_car = 0x7f150061;

    @StringRes
    public static final int carlib_assess_record_car = 0x7f150062;

    /**
     * Each carlib_assess_result_* name is directly followed by a *_code twin one value higher, for
     * example buy at 0x7f150063 and buy_code at 0x7f150064. Code that pairs them should name both
     * fields rather than add one to a value, because that adjacency holds only for the values
     * shown here.
     */
    @StringRes
    public static final int carlib_assess_result_buy = 0x7f150063;

    @StringRes
    public static final int carlib_assess_result_buy_code = 0x7f150064;

    @StringRes
    public static final int carlib_assess_result_defeat = 0x7f150065;

    @StringRes
    public static final int carlib_assess_result_defeat_code = 0x7f150066;

    @StringRes
    public static final int carlib_assess_result_follow = 0x7f150067;

    @StringRes
    public static final int carlib_assess_result_follow_code = 0x7f150068;

    @StringRes
    public static final int carlib_assess_result_potential_follow = 0x7f150069;

    @StringRes
    public static final int carlib_assess_result_potential_follow_code = 0x7f15006a;

    @StringRes
    public static final int carlib_assess_result_reserve_buy = 0x7f15006b;

    @StringRes
    public static final int carlib_assess_result_reserve_buy_code = 0x7f15006c;

    @StringRes
    public static final int carlib_b = 0x7f15006d;

    @StringRes
    public static final int carlib_buy = 0x7f15006e;

    @StringRes
    public static final int carlib_car_assess_base_info_car_color = 0x7f15006f;

    @StringRes
    public static final int carlib_car_assess_car_first_plateTime = 0x7f150070;

    @StringRes
    public static final int carlib_car_assess_factory_date = 0x7f150071;

    @StringRes
    public static final int carlib_car_assess_revisit_finish = 0x7f150072;

    @StringRes
    public static final int carlib_car_assess_revisit_not_return = 0x7f150073;

    /**
     * The carlib_car_assess_revisit_* strings are separate from the plain seven_days_later,
     * three_days_later, t14/t2/t30_days_later, today and tomorrow strings further down. For
     * example, revisit_seven_days_later is 0x7f150074 while seven_days_later is 2132083067, which
     * is 0x7f15017b. Editing one text resource leaves the other unchanged.
     */
    @StringRes
    public static final int carlib_car_assess_revisit_seven_days_later = 0x7f150074;

    @StringRes
    public static final int carlib_car_assess_revisit_t14_days_later = 0x7f150075;

    @StringRes
    public static final int carlib_car_assess_revisit_t2_days_later = 0x7f150076;

    @StringRes
    public static final int carlib_car_assess_revisit_t30_days_later = 0x7f150077;

    @StringRes
    public static final int carlib_car_assess_revisit_three_days_later = 0x7f150078;

    @StringRes
    public static final int carlib_car_assess_revisit_today = 0x7f150079;

    @StringRes
    public static final int carlib_car_assess_revisit_tomorrow = 0x7f15007a;

    @StringRes
    public static final int carlib_car_assess_title_activity_car_brand = 0x7f15007b;

    @StringRes
    public static final int carlib_car_assess_title_activity_car_model = 0x7f15007c;

    @StringRes
    public static final int carlib_car_assess_title_activity_car_series = 0x7f15007d;

    @StringRes
    public static final int carlib_create_assess_base_info_decoration_color = 0x7f15007e;

    @StringRes
    public static final int carlib_create_assess_car_owner_from = 0x7f15007f;

    @StringRes
    public static final int carlib_create_assess_car_owner_level = 0x7f150080;

    @StringRes
    public static final int carlib_create_assess_evaluate_evaluate_result = 0x7f150081;

    @StringRes
    public static final int carlib_create_assess_purchase_type = 0x7f150082;

    @StringRes
    public static final int carlib_create_assess_record = 0x7f150083;

    @StringRes
    public static final int carlib_create_assess_record_by_vin = 0x7f150084;

    @StringRes
    public static final int carlib_create_error_vin_match = 0x7f150085;

    @StringRes
    public static final int carlib_defeat = 0x7f150086;

    @StringRes
    public static final int carlib_download = 0x7f150087;

    @StringRes
    public static final int carlib_download_maxnul = 0x7f150088;

    @StringRes
    public static final int carlib_download_text = 0x7f150089;

    @StringRes
    public static final int carlib_error_vin_match = 0x7f15008a;

    @StringRes
    public static final int carlib_h = 0x7f15008b;

    @StringRes
    public static final int carlib_internet_virtual_consignment_sale = 0x7f15008c;

    @StringRes
    public static final int carlib_others = 0x7f15008d;

    /**
     * The purchase type strings are not complete sets. buy has plain, _code and _title forms,
     * consign has only _code and _title, and cooperation, net_consign and substitution have only
     * _code. Code that builds a title name from a code name has no field to use for those last
     * three.
     */
    @StringRes
    public static final int carlib_purchase_type_buy = 0x7f15008e;

    @StringRes
    public static final int carlib_purchase_type_buy_code = 0x7f15008f;

    @StringRes
    public static final int carlib_purchase_type_buy_title = 0x7f150090;

    @StringRes
    public static final int carlib_purchase_type_consign_code = 0x7f150091;

    @StringRes
    public static final int carlib_purchase_type_consign_title = 0x7f150092;

    @StringRes
    public static final int carlib_purchase_type_cooperation_code = 0x7f150093;

    @StringRes
    public static final int carlib_purchase_type_net_consign_code = 0x7f150094;

    @StringRes
    public static final int carlib_purchase_type_substitution_code = 0x7f150095;

    @StringRes
    public static final int carlib_quality_tips = 0x7f150096;

    @StringRes
    public static final int carlib_real_vehicle_consignment_sale = 0x7f150097;

    @StringRes
    public static final int carlib_recordcar_activity_price_too_high = 0x7f150098;

    @StringRes
    public static final int carlib_scan_hint = 0x7f150099;

    @StringRes
    public static final int carlib_tip_modify_license_type = 0x7f15009a;

    @StringRes
    public static final int catalyst_copy_button = 0x7f15009b;

    @StringRes
    public static final int catalyst_debugjs = 0x7f15009c;

    @StringRes
    public static final int catalyst_debugjs_off = 0x7f15009d;

    @StringRes
    public static final int catalyst_dismiss_button = 0x7f15009e;

    @StringRes
    public static final int catalyst_element_inspector = 0x7f15009f;

    @StringRes
    public static final int catalyst_heap_capture = 0x7f1500a0;

    @StringRes
    public static final int catalyst_hot_module_replacement = 0x7f1500a1;

    @StringRes
    public static final int catalyst_hot_module_replacement_off = 0x7f1500a2;

    @StringRes
    public static final int catalyst_jsload_error = 0x7f1500a3;

    @StringRes
    public static final int catalyst_jsload_message = 0x7f1500a4;

    @StringRes
    public static final int catalyst_jsload_title = 0x7f1500a5;

    @StringRes
    public static final int catalyst_live_reload = 0x7f1500a6;

    @StringRes
    public static final int catalyst_live_reload_off = 0x7f1500a7;

    @StringRes
    public static final int catalyst_perf_monitor = 0x7f1500a8;

    @StringRes
    public static final int catalyst_perf_monitor_off = 0x7f1500a9;

    @StringRes
    public static final int catalyst_poke_sampling_profiler = 0x7f1500aa;

    @StringRes
    public static final int catalyst_reload_button = 0x7f1500ab;

    @StringRes
    public static final int catalyst_reloadjs = 0x7f1500ac;

    @StringRes
    public static final int catalyst_remotedbg_error = 0x7f1500ad;

    @StringRes
    public static final int catalyst_remotedbg_message = 0x7f1500ae;

    @StringRes
    public static final int catalyst_report_button = 0x7f1500af;

    @StringRes
    public static final int catalyst_settings = 0x7f1500b0;

    @StringRes
    public static final int catalyst_settings_title = 0x7f1500b1;

    @StringRes
    public static final int character_counter_pattern = 0x7f1500b2;

    @StringRes
    public static final int city_picker_limit = 0x7f1500b3;

    /**
     * string.clear_all (0x7f1500b4) has a same-named view identifier, id.clear_all (0x7f0c01aa).
     * Which one a reference means depends only on the nested class written before the dot.
     */
    @StringRes
    public static final int clear_all = 0x7f1500b4;

    @StringRes
    public static final int complete = 0x7f1500b5;

    @StringRes
    public static final int confirm = 0x7f1500b6;

    @StringRes
    public static final int contact_error = 0x7f1500b7;

    @StringRes
    public static final int contact_existed = 0x7f1500b8;

    @StringRes
    public static final int crash_log = 0x7f1500b9;

    @StringRes
    public static final int cube_ptr_hours_ago = 0x7f1500ba;

    @StringRes
    public static final int cube_ptr_last_update = 0x7f1500bb;

    @StringRes
    public static final int cube_ptr_minutes_ago = 0x7f1500bc;

    @StringRes
    public static final int cube_ptr_pull_down = 0x7f1500bd;

    @StringRes
    public static final int cube_ptr_pull_down_to_refresh = 0x7f1500be;

    @StringRes
    public static final int cube_ptr_refresh_complete = 0x7f1500bf;

    @StringRes
    public static final int cube_ptr_refreshing = 0x7f1500c0;

    @StringRes
    public static final int cube_ptr_release_to_refresh = 0x7f1500c1;

    @StringRes
    public static final int cube_ptr_seconds_ago = 0x7f1500c2;

    @StringRes
    public static final int define_roundedimageview = 0x7f1500c3;

    @StringRes
    public static final int dialog_no = 0x7f1500c4;

    @StringRes
    public static final int dialog_yes = 0x7f1500c5;

    @StringRes
    public static final int dimpopupwindow_cancel = 0x7f1500c6;

    @StringRes
    public static final int dimpopupwindow_confirm = 0x7f1500c7;

    @StringRes
    public static final int download = 0x7f1500c8;

    @StringRes
    public static final int edit_subs = 0x7f1500c9;

    @StringRes
    public static final int enter_id_number_tip = 0x7f1500ca;

    @StringRes
    public static final int enter_name_tip = 0x7f1500cb;

    @StringRes
    public static final int fccalib_advertsement_title = 0x7f1500cc;

    @StringRes
    public static final int filter_customize = 0x7f1500cd;

    @StringRes
    public static final int filter_item_year = 0x7f1500ce;

    @StringRes
    public static final int filter_ok = 0x7f1500cf;

    /**
     * string.finish (0x7f1500d0) has look-alikes in other places: string.text_finish (2132083081)
     * in this class, and id.finish (0x7f0c0277) and id.camera_tv_finish in the id class. All of
     * them hold distinct values.
     */
    @StringRes
    public static final int finish = 0x7f1500d0;

    @StringRes
    public static final int gif_tag = 0x7f1500d1;

    @StringRes
    public static final int go_back = 0x7f1500d2;

    @StringRes
    public static final int gps_location = 0x7f1500d3;

    @StringRes
    public static final int hex_default_env_description = 0x7f1500d4;

    @StringRes
    public static final int hex_env_change_tips = 0x7f1500d5;

    @StringRes
    public static final int hex_http_level_change_tips = 0x7f1500d6;

    @StringRes
    public static final int hex_need_to_restart_tips = 0x7f1500d7;

    @StringRes
    public static final int hex_remote_data_error = 0x7f1500d8;

    @StringRes
    public static final int hex_remote_env_error = 0x7f1500d9;

    @StringRes
    public static final int hex_restart = 0x7f1500da;

    @StringRes
    public static final int hex_restart_tips = 0x7f1500db;

    @StringRes
    public static final int hint = 0x7f1500dc;

    @StringRes
    public static final int hslib_app_name = 0x7f1500dd;

    @StringRes
    public static final int hslib_hide_same_item = 0x7f1500de;

    @StringRes
    public static final int hslib_select_car_model_by_config = 0x7f1500df;

    @StringRes
    public static final int hslib_show_all_item = 0x7f1500e0;

    @StringRes
    public static final int image_view_describe = 0x7f1500e1;

    @StringRes
    public static final int imageview_content_description = 0x7f1500e2;

    @StringRes
    public static final int joda_time_android_date_time = 0x7f1500e3;

    @StringRes
    public static final int joda_time_android_preposition_for_date = 0x7f1500e4;

    @StringRes
    public static final int joda_time_android_preposition_for_time = 0x7f1500e5;

    @StringRes
    public static final int joda_time_android_relative_time = 0x7f1500e6;

    @StringRes
    public static final int library_roundedimageview_author = 0x7f1500e7;

    @StringRes
    public static final int library_roundedimageview_authorWebsite = 0x7f1500e8;

    @StringRes
    public static final int library_roundedimageview_isOpenSource = 0x7f1500e9;

    @StringRes
    public static final int library_roundedimageview_libraryDescription = 0x7f1500ea;

    @StringRes
    public static final int library_roundedimageview_libraryName = 0x7f1500eb;

    @StringRes
    public static final int library_roundedimageview_libraryVersion = 0x7f1500ec;

    @StringRes
    public static final int library_roundedimageview_libraryWebsite = 0x7f1500ed;

    @StringRes
    public static final int library_roundedimageview_licenseId = 0x7f1500ee;

    @StringRes
    public static final int library_roundedimageview_repositoryLink = 0x7f1500ef;

    @StringRes
    public static final int load_failed = 0x7f1500f0;

    @StringRes
    public static final int loading = 0x7f1500f1;

    @StringRes
    public static final int loading_end = 0x7f1500f2;

    @StringRes
    public static final int locate_failed = 0x7f1500f3;

    @StringRes
    public static final int locating = 0x7f1500f4;

    @StringRes
    public static final int make_phone_call = 0x7f1500f5;

    @StringRes
    public static final int model = 0x7f1500f6;

    @StringRes
    public static final int nationwide = 0x7f1500f7;

    @StringRes
    public static final int network_exception = 0x7f1500f8;

    @StringRes
    public static final int no_quality = 0x7f1500f9;

    @StringRes
    public static final int no_url = 0x7f1500fa;

    @StringRes
    public static final int not_return = 0x7f1500fb;

    @StringRes
    public static final int operation_cancel = 0x7f1500fc;

    @StringRes
    public static final int operation_cancel_order = 0x7f1500fd;

    @StringRes
    public static final int operation_copy_link = 0x7f1500fe;

    @StringRes
    public static final int operation_edit = 0x7f1500ff;

    @StringRes
    public static final int operation_poster = 0x7f150100;

    @StringRes
    public static final int operation_preview_share = 0x7f150101;

    @StringRes
    public static final int operation_sell = 0x7f150102;

    @StringRes
    public static final int operation_share_chat = 0x7f150103;

    @StringRes
    public static final int operation_share_comments = 0x7f150104;

    @StringRes
    public static final int operation_share_dingding = 0x7f150105;

    @StringRes
    public static final int operation_share_mini_program = 0x7f150106;

    @StringRes
    public static final int operation_share_nine_photo = 0x7f150107;

    @StringRes
    public static final int operation_share_photo = 0x7f150108;

    @StringRes
    public static final int operation_share_qq = 0x7f150109;

    @StringRes
    public static final int operation_share_qzone = 0x7f15010a;

    @StringRes
    public static final int operation_theme_cart = 0x7f15010b;

    @StringRes
    public static final int operation_tuiche = 0x7f15010c;

    @StringRes
    public static final int operation_upkeep_undo_audit = 0x7f15010d;

    @StringRes
    public static final int order_list_choice = 0x7f15010e;

    @StringRes
    public static final int order_list_choice_brand = 0x7f15010f;

    @StringRes
    public static final int orderlist_all_customer = 0x7f150110;

    @StringRes
    public static final int orderlist_car_status_reset = 0x7f150111;

    @StringRes
    public static final int orderlist_choice = 0x7f150112;

    @StringRes
    public static final int orderlist_choice_book_time = 0x7f150113;

    @StringRes
    public static final int orderlist_choice_brand = 0x7f150114;

    @StringRes
    public static final int orderlist_choice_order_status = 0x7f150115;

    @StringRes
    public static final int orderlist_choice_pay_type = 0x7f150116;

    @StringRes
    public static final int orderlist_choice_sales_time = 0x7f150117;

    @StringRes
    public static final int orderlist_choice_sales_type = 0x7f150118;

    @StringRes
    public static final int orderlist_title_activity_purchase_order = 0x7f150119;

    /**
     * string.other (0x7f15011a) and carlib_others (0x7f15008d) are two separate strings whose
     * names differ by a prefix and a plural s.
     */
    @StringRes
    public static final int other = 0x7f15011a;

    @StringRes
    public static final int password_toggle_content_description = 0x7f15011b;

    @StringRes
    public static final int path_password_eye = 0x7f15011c;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f15011d;

    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f15011e;

    @StringRes
    public static final int path_password_strike_through = 0x7f15011f;

    @StringRes
    public static final int phoenix_message_min_number = 0x7f150120;

    @StringRes
    public static final int phoenix_message_picture_max_number = 0x7f150121;

    @StringRes
    public static final int phoenix_message_take_picture_max_number = 0x7f150122;

    @StringRes
    public static final int phoenix_message_video_max_duration = 0x7f150123;

    @StringRes
    public static final int phoenix_message_video_max_number = 0x7f150124;

    @StringRes
    public static final int picture_all_audio = 0x7f150125;

    @StringRes
    public static final int picture_audio_empty = 0x7f150126;

    @StringRes
    public static final int picture_button_cancel = 0x7f150127;

    @StringRes
    public static final int picture_button_download = 0x7f150128;

    @StringRes
    public static final int picture_camera = 0x7f150129;

    @StringRes
    public static final int picture_camera_roll = 0x7f15012a;

    @StringRes
    public static final int picture_cancel = 0x7f15012b;

    @StringRes
    public static final int picture_commnet_hint = 0x7f15012c;

    @StringRes
    public static final int picture_completed = 0x7f15012d;

    @StringRes
    public static final int picture_done_front_num = 0x7f15012e;

    @StringRes
    public static final int picture_download = 0x7f15012f;

        /**
         * From here on the values are written in decimal. 2132082992 equals 0x7f150130, which is
         * one more than picture_download's 0x7f15012f just above, so the numbering carries on from
         * the hex block without a break.
         */
        @StringRes
        public static final int picture_empty = 2132082992;
        @StringRes
        public static final int picture_empty_audio_title = 2132082993;
        @StringRes
        public static final int picture_empty_title = 2132082994;
        @StringRes
        public static final int picture_jurisdiction = 2132082995;
        @StringRes
        public static final int picture_long_chart = 2132082996;
        @StringRes
        public static final int picture_min_img_num = 2132082997;
        @StringRes
        public static final int picture_no_network = 2132082998;
        @StringRes
        public static final int picture_origin_image = 2132082999;
        @StringRes
        public static final int picture_pause_audio = 2132083000;
        @StringRes
        public static final int picture_photograph = 2132083001;
        @StringRes
        public static final int picture_play_audio = 2132083002;
        @StringRes
        public static final int picture_please_select = 2132083003;
        @StringRes
        public static final int picture_preview = 2132083004;
        @StringRes
        public static final int picture_prompt = 2132083005;
        @StringRes
        public static final int picture_quit_audio = 2132083006;
        @StringRes
        public static final int picture_record_video = 2132083007;
        @StringRes
        public static final int picture_rule = 2132083008;
        @StringRes
        public static final int picture_save_error = 2132083009;
        @StringRes
        public static final int picture_save_success = 2132083010;
        @StringRes
        public static final int picture_stop_audio = 2132083011;
        @StringRes
        public static final int picture_take_picture = 2132083012;
        @StringRes
        public static final int picture_tape = 2132083013;
        @StringRes
        public static final int picture_upload = 2132083014;
        @StringRes
        public static final int please_input = 2132083015;
        @StringRes
        public static final int please_input_text = 2132083016;
        @StringRes
        public static final int prompt_loading = 2132083017;
        @StringRes
        public static final int record_camera_author = 2132083018;
        @StringRes
        public static final int record_camera_back = 2132083019;
        @StringRes
        public static final int record_camera_back_delete = 2132083020;
        @StringRes
        public static final int record_camera_cancel_dialog_no = 2132083021;
        @StringRes
        public static final int record_camera_cancel_dialog_yes = 2132083022;
        @StringRes
        public static final int record_camera_check_available_faild = 2132083023;
        @StringRes
        public static final int record_camera_delay = 2132083024;
        @StringRes
        public static final int record_camera_exit_dialog_message = 2132083025;
        @StringRes
        public static final int record_camera_filter = 2132083026;
        @StringRes
        public static final int record_camera_ghost = 2132083027;
        @StringRes
        public static final int record_camera_import = 2132083028;
        @StringRes
        public static final int record_camera_import_image = 2132083029;
        @StringRes
        public static final int record_camera_import_image_choose = 2132083030;
        @StringRes
        public static final int record_camera_import_image_faild = 2132083031;
        @StringRes
        public static final int record_camera_import_video = 2132083032;
        @StringRes
        public static final int record_camera_import_video_choose = 2132083033;
        @StringRes
        public static final int record_camera_import_video_faild = 2132083034;
        @StringRes
        public static final int record_camera_import_video_title = 2132083035;
        @StringRes
        public static final int record_camera_init_faild = 2132083036;
        @StringRes
        public static final int record_camera_next = 2132083037;
        @StringRes
        public static final int record_camera_open_audio_faild = 2132083038;
        @StringRes
        public static final int record_camera_preview_next = 2132083039;
        @StringRes
        public static final int record_camera_preview_pre = 2132083040;
        @StringRes
        public static final int record_camera_preview_title = 2132083041;
        @StringRes
        public static final int record_camera_progress_message = 2132083042;
        @StringRes
        public static final int record_camera_save_faild = 2132083043;
        @StringRes
        public static final int record_camera_title = 2132083044;
        @StringRes
        public static final int record_camera_tools_focus = 2132083045;
        @StringRes
        public static final int record_camera_tools_led = 2132083046;
        @StringRes
        public static final int record_preview_building = 2132083047;
        @StringRes
        public static final int record_preview_encoding = 2132083048;
        @StringRes
        public static final int record_preview_encoding_format = 2132083049;
        @StringRes
        public static final int record_preview_music_nothing = 2132083050;
        @StringRes
        public static final int record_preview_tab_filter = 2132083051;
        @StringRes
        public static final int record_preview_tab_theme = 2132083052;
        @StringRes
        public static final int record_preview_theme = 2132083053;
        @StringRes
        public static final int record_preview_theme_load_faild = 2132083054;
        @StringRes
        public static final int record_preview_theme_original = 2132083055;
        @StringRes
        public static final int record_preview_title = 2132083056;
        @StringRes
        public static final int record_read_object_faild = 2132083057;
        @StringRes
        public static final int record_video_transcoding_faild = 2132083058;
        @StringRes
        public static final int record_video_transcoding_success = 2132083059;
        @StringRes
        public static final int retail = 2132083060;
        @StringRes
        public static final int save_success = 2132083061;
        @StringRes
        public static final int scan_qr = 2132083062;
        @StringRes
        public static final int scan_vin = 2132083063;
        @StringRes
        public static final int search_menu_title = 2132083064;
        @StringRes
        public static final int select_city_by_province = 2132083065;
        @StringRes
        public static final int send = 2132083066;
        /**
         * seven_days_later is 2132083067, which is 0x7f15017b. It stays separate from
         * carlib_car_assess_revisit_seven_days_later (0x7f150074), even though the two names share
         * a suffix.
         */
        @StringRes
        public static final int seven_days_later = 2132083067;
        @StringRes
        public static final int share_cancel = 2132083068;
        @StringRes
        public static final int share_car_edit_header = 2132083069;
        @StringRes
        public static final int share_car_flush_change = 2132083070;
        @StringRes
        public static final int sms_model = 2132083071;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132083072;
        @StringRes
        public static final int t14_days_later = 2132083073;
        @StringRes
        public static final int t2_days_later = 2132083074;
        @StringRes
        public static final int t30_days_later = 2132083075;
        @StringRes
        public static final int takepic_cancel = 2132083076;
        @StringRes
        public static final int takepic_ok = 2132083077;
        @StringRes
        public static final int text_cancel = 2132083078;
        @StringRes
        public static final int text_chongpai = 2132083079;
        @StringRes
        public static final int text_crop = 2132083080;
        @StringRes
        public static final int text_finish = 2132083081;
        @StringRes
        public static final int text_hide_model = 2132083082;
        @StringRes
        public static final int text_mark = 2132083083;
        @StringRes
        public static final int text_next = 2132083084;
        @StringRes
        public static final int text_rotate = 2132083085;
        @StringRes
        public static final int text_rotate_ing = 2132083086;
        @StringRes
        public static final int text_show_model = 2132083087;
        @StringRes
        public static final int text_tag_ing = 2132083088;
        @StringRes
        public static final int text_tumo = 2132083089;
        @StringRes
        public static final int text_tumo_ing = 2132083090;
        @StringRes
        public static final int three_days_later = 2132083091;
        @StringRes
        public static final int tips_not_wifi = 2132083092;
        @StringRes
        public static final int tips_not_wifi_cancel = 2132083093;
        @StringRes
        public static final int tips_not_wifi_confirm = 2132083094;
        @StringRes
        public static final int tips_qr_scan = 2132083095;
        @StringRes
        public static final int tips_vin_scan = 2132083096;
        @StringRes
        public static final int title_activity_audit_history = 2132083097;
        @StringRes
        public static final int title_activity_order_note = 2132083098;
        @StringRes
        public static final int title_activity_order_photos = 2132083099;
        @StringRes
        public static final int title_activity_purchase_order = 2132083100;
        @StringRes
        public static final int title_activity_sale_order = 2132083101;
        @StringRes
        public static final int title_activity_sale_order_other_fee = 2132083102;
        @StringRes
        public static final int title_activity_scan = 2132083103;
        @StringRes
        public static final int title_activity_send_message = 2132083104;
        /**
         * today is 2132083105 (0x7f1501a1) and tomorrow is 2132083106 (0x7f1501a2). They sit apart
         * from carlib_car_assess_revisit_today (0x7f150079) and carlib_car_assess_revisit_tomorrow
         * (0x7f15007a) above.
         */
        @StringRes
        public static final int today = 2132083105;
        @StringRes
        public static final int tomorrow = 2132083106;
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2132083107;
        @StringRes
        public static final int ucrop_label_edit_photo = 2132083108;
        @StringRes
        public static final int ucrop_label_original = 2132083109;
        @StringRes
        public static final int ucrop_menu_crop = 2132083110;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2132083111;
        @StringRes
        public static final int unlimit_city = 2132083112;
        @StringRes
        public static final int unlimited = 2132083113;
        @StringRes
        public static final int unlimited_brand = 2132083114;
        @StringRes
        public static final int unlimited_model = 2132083115;
        @StringRes
        public static final int unlimited_series = 2132083116;
        /**
         * whole is 2132083117, which is 0x7f1501ad. This is the largest value in the file and is
         * well below Integer.MAX_VALUE, which is 2147483647. Every identifier here therefore fits
         * in a Java int as a positive number, with no overflow or sign issues when compared or
         * stored.
         */
        @StringRes
        public static final int whole = 2132083117;
  }

  /**
   * View and item identifiers, used with findViewById, with android:id in layouts, or as keys such
   * as setTag(int, Object). A view is found only by the exact int it was given, so a near-miss
   * name silently returns null from findViewById. The class mixes hex and decimal notation and
   * both forms of annotation layout, none of which changes the value.
   */
  public static final class id {
        /**
         * This opening run, up to ftv_flowGroup_label, is ordered by name from z to a, not by
         * value. For example, tv_title (0x7f1102f5) follows view_base_item_cell (0x7f110103)
         * although it is larger. Don't work out a field's value from its neighbours.
         */
        public static final int view_expand=0x7f110107;
        public static final int view_edit_section=0x7f110106;
        public static final int view_base_item_cell=0x7f110103;
        public static final int tv_title=0x7f1102f5;
        public static final int tv_submit=0x7f110100;
        public static final int tv_select_car_type=0x7f1100ff;
        public static final int tv_right=0x7f1106ef;
        public static final int tv_remark_limit_info=0x7f1100fd;
        public static final int tv_customer_require_car_distance=0x7f1100f8;
        public static final int tv_customer_require_car_discharge=0x7f1100f7;
        public static final int tv_customer_require_car_at=0x7f1100f6;
        /**
         * tv_car_type_three_room here (0x7f1100f1) and car_type_three_room further down
         * (0x7f0c0131) are different identifiers. The same holds for the tv_car_type_suv, _mpv and
         * _other pairs. A layout that uses one of them is not found through the other.
         */
        public static final int tv_car_type_three_room=0x7f1100f1;
        public static final int tv_car_type_suv=0x7f1100f0;
        public static final int tv_car_type_other=0x7f1100ef;
        public static final int tv_car_type_mpv=0x7f1100ee;
        public static final int tv_car_alert_submit=0x7f1100ed;
        public static final int tv_car_alert_msg=0x7f1100ec;
        public static final int tv_car_add_card_time=0x7f1100eb;
        public static final int tv_add_car_color=0x7f1100ea;
        public static final int task_remind_tab=0x7f1100e6;
        public static final int task_remind_pager_list=0x7f1100e5;
        public static final int task_remind_pager_empty_layout=0x7f1100e4;
        public static final int task_remind_pager=0x7f1100e3;
        public static final int switcher=0x7f1100e2;
        public static final int rv_customer_require_car_distance=0x7f1100d1;
        public static final int rv_customer_require_car_discharge=0x7f1100d0;
        public static final int rv_customer_require_car_at=0x7f1100cf;
        public static final int rv_customer_require_add_car_color=0x7f1100ce;
        public static final int rv_car_brands=0x7f1100cd;
        public static final int modify_sold_car_demand_view=0x7f1100ba;
        public static final int modify_buy_car_demand_view=0x7f1100b6;
        public static final int ll_car_distance=0x7f1100b0;
        public static final int ll_car_discharge=0x7f1100af;
        public static final int ll_car_color=0x7f1100ae;
        public static final int ll_car_brand=0x7f1100ad;
        public static final int ll_car_at=0x7f1100ac;
        public static final int ll_car_alert=0x7f1100ab;
        public static final int ll_car_add_card_time=0x7f1100aa;
        public static final int ll_car_above=0x7f1100a9;
        public static final int layout_expand_content=0x7f11009d;
        public static final int item_task_remind_title=0x7f11007e;
        public static final int item_task_remind_setting_person=0x7f11007d;
        public static final int item_task_remind_process_time=0x7f11007c;
        public static final int item_task_remind_customer_phone=0x7f11007b;
        public static final int item_task_remind_customer_name=0x7f11007a;
        public static final int item_task_remind_customer_level=0x7f110079;
        public static final int item_task_remind_customer=0x7f110078;
        public static final int item_task_remind_create_time=0x7f110077;
        public static final int item_task_remind_content_text=0x7f110076;
        public static final int item_task_remind_content_image=0x7f110075;
        public static final int item_task_remind_content=0x7f110074;
        public static final int item_task_remind_alert_time=0x7f110073;
        public static final int ftv_flowGroup_label=0x7f11005c;
        /**
         * Decimal notation for identifiers begins here. 2131492865 equals 0x7f0c0001, and the
         * values climb by one per line until camera_preview. Hex and decimal literals of equal
         * value compare equal, so the notation makes no difference to a switch or to equality
         * checks.
         */
        @IdRes
        public static final int ALT = 2131492865;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492866;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492868;
        @IdRes
        public static final int CTRL = 2131492869;
        @IdRes
        public static final int FUNCTION = 2131492870;
        @IdRes
        public static final int META = 2131492871;
        @IdRes
        public static final int SHIFT = 2131492872;
        @IdRes
        public static final int SYM = 2131492873;
        @IdRes
        public static final int action0 = 2131492874;
        @IdRes
        public static final int action_bar = 2131492875;
        @IdRes
        public static final int action_bar_activity_content = 2131492876;
        @IdRes
        public static final int action_bar_container = 2131492877;
        @IdRes
        public static final int action_bar_root = 2131492878;
        @IdRes
        public static final int action_bar_spinner = 2131492879;
        @IdRes
        public static final int action_bar_subtitle = 2131492880;
        @IdRes
        public static final int action_bar_title = 2131492881;
        @IdRes
        public static final int action_container = 2131492882;
        @IdRes
        public static final int action_context_bar = 2131492883;
        @IdRes
        public static final int action_divider = 2131492884;
        @IdRes
        public static final int action_image = 2131492885;
        @IdRes
        public static final int action_menu_divider = 2131492886;
        @IdRes
        public static final int action_menu_presenter = 2131492887;
        @IdRes
        public static final int action_mode_bar = 2131492888;
        @IdRes
        public static final int action_mode_bar_stub = 2131492889;
        @IdRes
        public static final int action_mode_close_button = 2131492890;
        @IdRes
        public static final int action_text = 2131492891;
        @IdRes
        public static final int actions = 2131492892;
        @IdRes
        public static final int activity_chooser_view_content = 2131492893;
        @IdRes
        public static final int activity_color_select = 2131492894;
        @IdRes
        public static final int activity_defect_photo_camera_layout = 2131492895;
        @IdRes
        public static final int activity_defect_photo_switch_camera_view = 2131492896;
        @IdRes
        public static final int activity_defect_photo_switch_camera_view_tv = 2131492897;
        /**
         * id.activity_defect_photo_take_picture (2131492898, that is 0x7f0c0022) shares its name
         * with drawable.activity_defect_photo_take_picture (2131296353, that is 0x7f090061). One
         * names a view and the other an image, so the nested class decides which one you get.
         */
        @IdRes
        public static final int activity_defect_photo_take_picture = 2131492898;
        @IdRes
        public static final int activity_gather_photo_car_video_tv = 2131492899;
        @IdRes
        public static final int activity_main = 2131492900;
        @IdRes
        public static final int activity_order_detail_fl = 2131492901;
        @IdRes
        public static final int activity_order_detail_rv = 2131492902;
        @IdRes
        public static final int activity_order_detail_swipe_layout = 2131492903;
        @IdRes
        public static final int activity_order_note = 2131492904;
        @IdRes
        public static final int activity_order_photos_look_rv = 2131492905;
        @IdRes
        public static final int activity_other_charge = 2131492906;
        @IdRes
        public static final int adapter_photos_look_photo_sdv = 2131492907;
        @IdRes
        public static final int adapter_tv_sheet_action = 2131492908;
        @IdRes
        public static final int add = 2131492909;
        @IdRes
        public static final int add_backrecord = 2131492910;
        @IdRes
        public static final int album_recycler_view = 2131492911;
        @IdRes
        public static final int alertTitle = 2131492912;
        @IdRes
        public static final int alert_msg = 2131492913;
        @IdRes
        public static final int alert_submit_btn = 2131492914;
        @IdRes
        public static final int all = 2131492915;
        @IdRes
        public static final int allchoice = 2131492916;
        @IdRes
        public static final int always = 2131492917;
        @IdRes
        public static final int animProgress = 2131492918;
        @IdRes
        public static final int async = 2131492919;
        /**
         * id.audio_play_background is 2131492920, that is 0x7f0c0038. color.audio_play_background
         * is 0x7f06001e. Both have the same simple name but are unrelated values of different
         * kinds.
         */
        @IdRes
        public static final int audio_play_background = 2131492920;
        @IdRes
        public static final int audio_play_control = 2131492921;
        @IdRes
        public static final int audio_play_seek_bar = 2131492922;
        @IdRes
        public static final int audio_play_time = 2131492923;
        @IdRes
        public static final int audio_record = 2131492924;
        @IdRes
        public static final int audio_record_hint = 2131492925;
        @IdRes
        public static final int audio_record_icon = 2131492926;
        @IdRes
        public static final int audio_record_progress = 2131492927;
        @IdRes
        public static final int auto = 2131492928;
        @IdRes
        public static final int auto_fit = 2131492929;
        @IdRes
        public static final int auto_focus = 2131492930;
        @IdRes
        public static final int back = 2131492931;
        @IdRes
        public static final int back_btn = 2131492932;
        @IdRes
        public static final int back_tiny = 2131492933;
        @IdRes
        public static final int base_app_bar_layout = 2131492934;
        @IdRes
        public static final int base_content = 2131492935;
        @IdRes
        public static final int base_empty_layout = 2131492936;
        @IdRes
        public static final int base_et_note = 2131492937;
        @IdRes
        public static final int base_fl_note = 2131492938;
        @IdRes
        public static final int base_iv_color = 2131492939;
        @IdRes
        public static final int base_ll_color_status_select = 2131492940;
        @IdRes
        public static final int base_rv_color_status = 2131492941;
        @IdRes
        public static final int base_select = 2131492942;
        @IdRes
        public static final int base_sv = 2131492943;
        @IdRes
        public static final int base_toolbar = 2131492944;
        @IdRes
        public static final int base_toolbar_back = 2131492945;
        @IdRes
        public static final int base_toolbar_back_custom = 2131492946;
        @IdRes
        public static final int base_toolbar_cancel_title = 2131492947;
        @IdRes
        public static final int base_toolbar_change = 2131492948;
        @IdRes
        public static final int base_toolbar_close = 2131492949;
        @IdRes
        public static final int base_toolbar_close_custom = 2131492950;
        @IdRes
        public static final int base_toolbar_new_car_title = 2131492951;
        @IdRes
        public static final int base_toolbar_options = 2131492952;
        @IdRes
        public static final int base_toolbar_report = 2131492953;
        @IdRes
        public static final int base_toolbar_search = 2131492954;
        @IdRes
        public static final int base_toolbar_search_edit = 2131492955;
        @IdRes
        public static final int base_toolbar_search_title = 2131492956;
        @IdRes
        public static final int base_toolbar_submit = 2131492957;
        @IdRes
        public static final int base_toolbar_submit_custom = 2131492958;
        @IdRes
        public static final int base_toolbar_title = 2131492959;
        @IdRes
        public static final int base_toolbar_title_carlist = 2131492960;
        @IdRes
        public static final int base_toolbar_title_custom = 2131492961;
        @IdRes
        public static final int base_toolbar_used_car_title = 2131492962;
        @IdRes
        public static final int base_tv_count = 2131492963;
        @IdRes
        public static final int baselib_animProgress = 2131492964;
        @IdRes
        public static final int baselib_cancel_photo = 2131492965;
        @IdRes
        public static final int baselib_car_brand_siderBar = 2131492966;
        @IdRes
        public static final int baselib_common_prompt_ver_line = 2131492967;
        @IdRes
        public static final int baselib_content = 2131492968;
        @IdRes
        public static final int baselib_empty_layout = 2131492969;
        @IdRes
        public static final int baselib_ib_location = 2131492970;
        @IdRes
        public static final int baselib_letter_index_letter_tip_tv = 2131492971;
        @IdRes
        public static final int baselib_letter_index_rv = 2131492972;
        @IdRes
        public static final int baselib_letter_index_slider_bar = 2131492973;
        @IdRes
        public static final int baselib_pick_photo = 2131492974;
        @IdRes
        public static final int baselib_popview_cancel = 2131492975;
        @IdRes
        public static final int baselib_popview_confirm = 2131492976;
        @IdRes
        public static final int baselib_recycler_view = 2131492977;
        @IdRes
        public static final int baselib_root_layout = 2131492978;
        @IdRes
        public static final int baselib_rv_car_brand_brand = 2131492979;
        @IdRes
        public static final int baselib_rv_car_brand_model = 2131492980;
        @IdRes
        public static final int baselib_rv_car_brand_series = 2131492981;
        @IdRes
        public static final int baselib_rv_city = 2131492982;
        @IdRes
        public static final int baselib_rv_city_list = 2131492983;
        @IdRes
        public static final int baselib_rv_province = 2131492984;
        @IdRes
        public static final int baselib_rv_shop_list = 2131492985;
        @IdRes
        public static final int baselib_section_text = 2131492986;
        @IdRes
        public static final int baselib_select = 2131492987;
        @IdRes
        public static final int baselib_series_car = 2131492988;
        @IdRes
        public static final int baselib_take_photo = 2131492989;
        @IdRes
        public static final int baselib_tempValue = 2131492990;
        @IdRes
        public static final int baselib_title = 2131492991;
        @IdRes
        public static final int baselib_toolbar_simple = 2131492992;
        @IdRes
        public static final int baselib_toolbar_simple_global_search = 2131492993;
        @IdRes
        public static final int baselib_top_border = 2131492994;
        @IdRes
        public static final int baselib_tv_car_brand_tipLetter = 2131492995;
        @IdRes
        public static final int baselib_tv_tipLetter = 2131492996;
        @IdRes
        public static final int baseview_tv_story_dialog_time_cancel = 2131492997;
        @IdRes
        public static final int baseview_tv_story_dialog_time_sure = 2131492998;
        @IdRes
        public static final int baseview_wv_story_month = 2131492999;
        @IdRes
        public static final int baseview_wv_story_year = 2131493000;
        @IdRes
        public static final int basic = 2131493001;
        @IdRes
        public static final int beginning = 2131493002;
        @IdRes
        public static final int blocking = 2131493003;
        @IdRes
        public static final int bonus_content = 2131493004;
        @IdRes
        public static final int bonus_divide = 2131493005;
        @IdRes
        public static final int bonus_title = 2131493006;
        @IdRes
        public static final int bonus_value = 2131493007;
        @IdRes
        public static final int border = 2131493008;
        @IdRes
        public static final int bottom = 2131493009;
        @IdRes
        public static final int bottom_divide = 2131493010;
        @IdRes
        public static final int bottom_layout = 2131493011;
        @IdRes
        public static final int bottom_plugin = 2131493012;
        @IdRes
        public static final int bottom_progress = 2131493013;
        @IdRes
        public static final int bottom_seek_progress = 2131493014;
        @IdRes
        public static final int bottom_view_info = 2131493015;
        @IdRes
        public static final int bottom_wrapper = 2131493016;
        @IdRes
        public static final int bouns_title = 2131493017;
        @IdRes
        public static final int brand_icon = 2131493018;
        @IdRes
        public static final int brand_icon_head = 2131493019;
        @IdRes
        public static final int brand_name = 2131493020;
        @IdRes
        public static final int brand_name_head = 2131493021;
        @IdRes
        public static final int brightness_progressbar = 2131493022;
        /**
         * btn_cancel (2131493023, that is 0x7f0c009f) and btn_cancle just below (0x7f0c00a0) are
         * two distinct identifiers. Their names differ only in the order of two letters, so
         * finding a view under the wrong one returns nothing.
         */
        @IdRes
        public static final int btn_cancel = 2131493023;
        @IdRes
        public static final int btn_cancle = 2131493024;
        @IdRes
        public static final int btn_commit = 2131493025;
        @IdRes
        public static final int btn_config = 2131493026;
        @IdRes
        public static final int btn_crm_customer_detail = 2131493027;
        @IdRes
        public static final int btn_crm_customer_list = 2131493028;
        @IdRes
        public static final int btn_del_photo = 2131493029;
        @IdRes
        public static final int btn_have_a_try = 2131493030;
        @IdRes
        public static final int btn_open_rn = 2131493031;
        @IdRes
        public static final int btn_scan_rn = 2131493032;
        @IdRes
        public static final int btn_show_config = 2131493033;
        @IdRes
        public static final int btn_task_remind = 2131493034;
        @IdRes
        public static final int btn_task_send_msg = 2131493035;
        @IdRes
        public static final int btn_yes = 2131493036;
        @IdRes
        public static final int btn_yes_layout = 2131493037;
        @IdRes
        public static final int button = 2131493038;
        @IdRes
        public static final int buttonPanel = 2131493039;
        @IdRes
        public static final int camera = 2131493040;
        @IdRes
        public static final int camera_fragment_container = 2131493041;
        @IdRes
        public static final int camera_iv_preview = 2131493042;
        @IdRes
        public static final int camera_ll_blur = 2131493043;
        @IdRes
        public static final int camera_ll_mark = 2131493044;
        /**
         * camera_preview is 2131493045, that is 0x7f0c00b5. The next entry, camera_rl_bottom_tool,
         * is written as 0x7f0c00b6, so the run goes on by one across the change of notation.
         */
        @IdRes
        public static final int camera_preview = 2131493045;

    /**
     * From here the id values are in hex with no spaces around the equals sign. Starting at
     * 0x7f0c00b6, they rise by one per field through the car_booking_*, carlib_* and et_* runs.
     */
    @IdRes
    public static final int camera_rl_bottom_tool=0x7f0c00b6;
    @IdRes
    public static final int camera_surface_view=0x7f0c00b7;
    @IdRes
    public static final int camera_tv_finish=0x7f0c00b8;
    @IdRes
    public static final int camera_tv_next_picture=0x7f0c00b9;
    @IdRes
    public static final int camera_tv_rephotograph=0x7f0c00ba;
    @IdRes
    public static final int camera_view=0x7f0c00bb;
    /**
     * id.cancel (0x7f0c00bc) is unrelated to string.cancel (0x7f15005b). It is also separate from
     * cancel_action and cancle_tv right after it, which take the next two values.
     */
    @IdRes
    public static final int cancel=0x7f0c00bc;
    @IdRes
    public static final int cancel_action=0x7f0c00bd;
    @IdRes
    public static final int cancle_tv=0x7f0c00be;
    @IdRes
    public static final int car_book_time_reset=0x7f0c00bf;
    @IdRes
    public static final int car_booking_customer_info_et_adress=0x7f0c00c0;
    @IdRes
    public static final int car_booking_customer_info_et_bank_account=0x7f0c00c1;
    @IdRes
    public static final int car_booking_customer_info_et_bank_name=0x7f0c00c2;
    @IdRes
    public static final int car_booking_customer_info_et_card_id=0x7f0c00c3;
    @IdRes
    public static final int car_booking_customer_info_et_name=0x7f0c00c4;
    @IdRes
    public static final int car_booking_customer_info_et_other_account=0x7f0c00c5;
    @IdRes
    public static final int car_booking_customer_info_et_payer=0x7f0c00c6;
    @IdRes
    public static final int car_booking_customer_info_et_phone=0x7f0c00c7;
    @IdRes
    public static final int car_booking_customer_info_iv_phone=0x7f0c00c8;
    @IdRes
    public static final int car_booking_customer_info_ll_source=0x7f0c00c9;
    @IdRes
    public static final int car_booking_customer_info_rb_customer_type_1=0x7f0c00ca;
    @IdRes
    public static final int car_booking_customer_info_rb_customer_type_2=0x7f0c00cb;
    @IdRes
    public static final int car_booking_customer_info_rg_customer_type=0x7f0c00cc;
    @IdRes
    public static final int car_booking_customer_info_tv_name=0x7f0c00cd;
    @IdRes
    public static final int car_booking_customer_info_tv_phone=0x7f0c00ce;
    @IdRes
    public static final int car_booking_customer_info_tv_source=0x7f0c00cf;
    @IdRes
    public static final int car_booking_layout_4s_other_info=0x7f0c00d0;
    @IdRes
    public static final int car_booking_ll_more_customer_info=0x7f0c00d1;
    @IdRes
    public static final int car_booking_ll_note=0x7f0c00d2;
    @IdRes
    public static final int car_booking_ll_photo=0x7f0c00d3;
    @IdRes
    public static final int car_booking_ll_unfold_more_customer_info=0x7f0c00d4;
    @IdRes
    public static final int car_booking_other_info_et_auction_highest_price=0x7f0c00d5;
    @IdRes
    public static final int car_booking_other_info_et_channel_name=0x7f0c00d6;
    @IdRes
    public static final int car_booking_other_info_et_inner_auction_highest_price=0x7f0c00d7;
    @IdRes
    public static final int car_booking_other_info_et_rebate_cost=0x7f0c00d8;
    @IdRes
    public static final int car_booking_other_info_ll_rebate_policy=0x7f0c00d9;
    @IdRes
    public static final int car_booking_other_info_ll_sale_channel=0x7f0c00da;
    @IdRes
    public static final int car_booking_other_info_ll_sale_reference=0x7f0c00db;
    @IdRes
    public static final int car_booking_other_info_ll_sale_reference_title=0x7f0c00dc;
    @IdRes
    public static final int car_booking_other_info_ll_system_date=0x7f0c00dd;
    @IdRes
    public static final int car_booking_other_info_tv_rebate_policy=0x7f0c00de;
    @IdRes
    public static final int car_booking_other_info_tv_sale_channel=0x7f0c00df;
    @IdRes
    public static final int car_booking_other_info_tv_sale_reference=0x7f0c00e0;
    @IdRes
    public static final int car_booking_other_info_tv_sale_reference_title=0x7f0c00e1;
    @IdRes
    public static final int car_booking_other_info_tv_system_date=0x7f0c00e2;
    @IdRes
    public static final int car_booking_parent=0x7f0c00e3;
    @IdRes
    public static final int car_booking_sale_info_et_busniess_ins_date=0x7f0c00e4;
    @IdRes
    public static final int car_booking_sale_info_et_earnest_money=0x7f0c00e5;
    @IdRes
    public static final int car_booking_sale_info_et_final_price=0x7f0c00e6;
    @IdRes
    public static final int car_booking_sale_info_et_first_pay_normal=0x7f0c00e7;
    @IdRes
    public static final int car_booking_sale_info_et_first_pay_radio_normal=0x7f0c00e8;
    @IdRes
    public static final int car_booking_sale_info_et_first_pay_ratio_auto=0x7f0c00e9;
    @IdRes
    public static final int car_booking_sale_info_et_insurance_company=0x7f0c00ea;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_age_auto=0x7f0c00eb;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_age_normal=0x7f0c00ec;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_first_pay_auto=0x7f0c00ed;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_month_pay_auto=0x7f0c00ee;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_month_pay_normal=0x7f0c00ef;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_pay_auto=0x7f0c00f0;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_pay_normal=0x7f0c00f1;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_plan_auto=0x7f0c00f2;
    @IdRes
    public static final int car_booking_sale_info_et_mortgage_plan_normal=0x7f0c00f3;
    @IdRes
    public static final int car_booking_sale_info_et_sali_date=0x7f0c00f4;
    @IdRes
    public static final int car_booking_sale_info_ll_booking_date=0x7f0c00f5;
    @IdRes
    public static final int car_booking_sale_info_ll_other_charge=0x7f0c00f6;
    @IdRes
    public static final int car_booking_sale_info_ll_price_info_normal=0x7f0c00f7;
    @IdRes
    public static final int car_booking_sale_info_ll_sale_type=0x7f0c00f8;
    @IdRes
    public static final int car_booking_sale_info_ll_sales_consultant=0x7f0c00f9;
    @IdRes
    public static final int car_booking_sale_info_rb_payment_type_1=0x7f0c00fa;
    @IdRes
    public static final int car_booking_sale_info_rb_payment_type_2=0x7f0c00fb;
    @IdRes
    public static final int car_booking_sale_info_rb_transfer_type_1=0x7f0c00fc;
    @IdRes
    public static final int car_booking_sale_info_rb_transfer_type_2=0x7f0c00fd;
    @IdRes
    public static final int car_booking_sale_info_rg_payment_type=0x7f0c00fe;
    @IdRes
    public static final int car_booking_sale_info_rg_transfer_type=0x7f0c00ff;
    @IdRes
    public static final int car_booking_sale_info_tv_booking_date=0x7f0c0100;
    @IdRes
    public static final int car_booking_sale_info_tv_booking_date_name=0x7f0c0101;
    @IdRes
    public static final int car_booking_sale_info_tv_final_price=0x7f0c0102;
    @IdRes
    public static final int car_booking_sale_info_tv_other_charge=0x7f0c0103;
    @IdRes
    public static final int car_booking_sale_info_tv_sale_type=0x7f0c0104;
    @IdRes
    public static final int car_booking_sale_info_tv_sales_consultant=0x7f0c0105;
    @IdRes
    public static final int car_booking_sale_info_tv_sales_consultant_left=0x7f0c0106;
    @IdRes
    public static final int car_booking_tips=0x7f0c0107;
    @IdRes
    public static final int car_booking_tv_note=0x7f0c0108;
    @IdRes
    public static final int car_booking_tv_photo=0x7f0c0109;
    @IdRes
    public static final int car_booking_view=0x7f0c010a;
    @IdRes
    public static final int car_brand_txt=0x7f0c010b;
    @IdRes
    public static final int car_create_time_reset=0x7f0c010c;
    @IdRes
    public static final int car_end_book_time=0x7f0c010d;
    @IdRes
    public static final int car_end_create_time=0x7f0c010e;
    @IdRes
    public static final int car_end_sales_time=0x7f0c010f;
    @IdRes
    public static final int car_give_price_first_pay=0x7f0c0110;
    @IdRes
    public static final int car_give_price_loan_fee=0x7f0c0111;
    @IdRes
    public static final int car_give_price_loan_period=0x7f0c0112;
    @IdRes
    public static final int car_give_price_mortage_monthly_money=0x7f0c0113;
    @IdRes
    public static final int car_give_price_timely_info_layout=0x7f0c0114;
    @IdRes
    public static final int car_image=0x7f0c0115;
    @IdRes
    public static final int car_image_layout=0x7f0c0116;
    @IdRes
    public static final int car_lib_baseinfo_bt_4s_regular_mantain_has=0x7f0c0117;
    @IdRes
    public static final int car_lib_baseinfo_bt_4s_regular_mantain_no=0x7f0c0118;
    @IdRes
    public static final int car_lib_baseinfo_bt_car_property_out=0x7f0c0119;
    @IdRes
    public static final int car_lib_baseinfo_bt_car_property_pub=0x7f0c011a;
    @IdRes
    public static final int car_lib_baseinfo_bt_car_property_self=0x7f0c011b;
    @IdRes
    public static final int car_lib_baseinfo_rg_4s_regular_mantain=0x7f0c011c;
    @IdRes
    public static final int car_lib_baseinfo_rg_car_property=0x7f0c011d;
    @IdRes
    public static final int car_list_item=0x7f0c011e;
    @IdRes
    public static final int car_number=0x7f0c011f;
    @IdRes
    public static final int car_photo_recycler_view=0x7f0c0120;
    @IdRes
    public static final int car_price_online_txt=0x7f0c0121;
    @IdRes
    public static final int car_record_remove=0x7f0c0122;
    @IdRes
    public static final int car_sales_time_reset=0x7f0c0123;
    @IdRes
    public static final int car_source_type_rb_inner=0x7f0c0124;
    @IdRes
    public static final int car_source_type_rb_outer=0x7f0c0125;
    @IdRes
    public static final int car_source_type_rg=0x7f0c0126;
    @IdRes
    public static final int car_source_type_v=0x7f0c0127;
    @IdRes
    public static final int car_start_book_time=0x7f0c0128;
    @IdRes
    public static final int car_start_create_time=0x7f0c0129;
    @IdRes
    public static final int car_start_sales_time=0x7f0c012a;
    @IdRes
    public static final int car_status_txt=0x7f0c012b;
    @IdRes
    public static final int car_status_yes=0x7f0c012c;
    @IdRes
    public static final int car_type_mpv=0x7f0c012d;
    @IdRes
    public static final int car_type_other=0x7f0c012e;
    @IdRes
    public static final int car_type_select_text=0x7f0c012f;
    @IdRes
    public static final int car_type_suv=0x7f0c0130;
    /**
     * car_type_three_room (0x7f0c0131) sits beside car_type_mpv, car_type_other and car_type_suv,
     * in name order rather than in any other order. It does not share a value with
     * tv_car_type_three_room (0x7f1100f1) at the top of this class.
     */
    @IdRes
    public static final int car_type_three_room=0x7f0c0131;
    @IdRes
    public static final int car_type_title=0x7f0c0132;
    @IdRes
    public static final int car_video_icon=0x7f0c0133;
    @IdRes
    public static final int car_video_recycler_view=0x7f0c0134;
    @IdRes
    public static final int carlb_create_assess_baseinfo_container=0x7f0c0135;
    @IdRes
    public static final int carlb_create_assess_photo_container=0x7f0c0136;
    @IdRes
    public static final int carlib_animProgress=0x7f0c0137;
    @IdRes
    public static final int carlib_assess_container_customer_info=0x7f0c0138;
    @IdRes
    public static final int carlib_assess_container_handling_info=0x7f0c0139;
    @IdRes
    public static final int carlib_assess_container_purchase_info=0x7f0c013a;
    @IdRes
    public static final int carlib_car_brand_siderBar=0x7f0c013b;
    @IdRes
    public static final int carlib_create_assess_car_purcharse=0x7f0c013c;
    @IdRes
    public static final int carlib_create_assess_car_save=0x7f0c013d;
    @IdRes
    public static final int carlib_create_assess_fee_info=0x7f0c013e;
    @IdRes
    public static final int carlib_create_assess_ll_bottom=0x7f0c013f;
    @IdRes
    public static final int carlib_create_assess_tv_tips=0x7f0c0140;
    @IdRes
    public static final int carlib_date_picker=0x7f0c0141;
    @IdRes
    public static final int carlib_empty_layout=0x7f0c0142;
    @IdRes
    public static final int carlib_et_create_assess_cooperate_price=0x7f0c0143;
    @IdRes
    public static final int carlib_et_create_assess_cooperate_store=0x7f0c0144;
    @IdRes
    public static final int carlib_et_follow_up_address=0x7f0c0145;
    @IdRes
    public static final int carlib_et_follow_up_bank_name=0x7f0c0146;
    @IdRes
    public static final int carlib_et_follow_up_car_bank_account=0x7f0c0147;
    @IdRes
    public static final int carlib_et_follow_up_cooperate_price=0x7f0c0148;
    @IdRes
    public static final int carlib_et_follow_up_cooperate_store=0x7f0c0149;
    @IdRes
    public static final int carlib_et_follow_up_other_account=0x7f0c014a;
    @IdRes
    public static final int carlib_et_follow_up_payee=0x7f0c014b;
    @IdRes
    public static final int carlib_et_follow_up_purchase_price=0x7f0c014c;
    @IdRes
    public static final int carlib_et_follow_up_record=0x7f0c014d;
    @IdRes
    public static final int carlib_et_follow_up_seller_id_number=0x7f0c014e;
    @IdRes
    public static final int carlib_et_text=0x7f0c014f;
    @IdRes
    public static final int carlib_follow_up_parent=0x7f0c0150;
    @IdRes
    public static final int carlib_iv_clear_content=0x7f0c0151;
    @IdRes
    public static final int carlib_line_procedure_info_tv_car_tax_due_date_line=0x7f0c0152;
    @IdRes
    public static final int carlib_ll_car_handing_fee_view=0x7f0c0153;
    @IdRes
    public static final int carlib_ll_create_assess_cooperate_info=0x7f0c0154;
    @IdRes
    public static final int carlib_ll_follow_up_4s_info=0x7f0c0155;
    @IdRes
    public static final int carlib_ll_follow_up_assess_result=0x7f0c0156;
    @IdRes
    public static final int carlib_ll_follow_up_cooperate_info=0x7f0c0157;
    @IdRes
    public static final int carlib_ll_follow_up_et_cooperate_price=0x7f0c0158;
    @IdRes
    public static final int carlib_ll_follow_up_et_cooperate_store=0x7f0c0159;
    @IdRes
    public static final int carlib_ll_follow_up_et_earnest_money=0x7f0c015a;
    @IdRes
    public static final int carlib_ll_follow_up_et_sale_floor_price=0x7f0c015b;
    @IdRes
    public static final int carlib_ll_follow_up_et_suggest_sell_price=0x7f0c015c;
    @IdRes
    public static final int carlib_ll_follow_up_eval_evaluator_name=0x7f0c015d;
    @IdRes
    public static final int carlib_ll_follow_up_purchase_info_1=0x7f0c015e;
    @IdRes
    public static final int carlib_ll_follow_up_purchase_info_2=0x7f0c015f;
    @IdRes
    public static final int carlib_ll_follow_up_purchase_info_3=0x7f0c0160;
    @IdRes
    public static final int carlib_ll_follow_up_purchase_time=0x7f0c0161;
    @IdRes
    public static final int carlib_ll_follow_up_purchase_type=0x7f0c0162;
    @IdRes
    public static final int carlib_ll_follow_up_rb_is_inner_purchase_1=0x7f0c0163;
    @IdRes
    public static final int carlib_ll_follow_up_rb_is_inner_purchase_2=0x7f0c0164;
    @IdRes
    public static final int carlib_ll_follow_up_rg_is_inner_purchase=0x7f0c0165;
    @IdRes
    public static final int carlib_ll_follow_up_source_shop=0x7f0c0166;
    @IdRes
    public static final int carlib_ll_follow_up_store=0x7f0c0167;
    @IdRes
    public static final int carlib_ll_procedure_info_tv_car_tax_due_date=0x7f0c0168;
    @IdRes
    public static final int carlib_ll_record_car_purchase_owner_info=0x7f0c0169;
    @IdRes
    public static final int carlib_ll_root_view=0x7f0c016a;
    @IdRes
    public static final int carlib_ll_visit_time=0x7f0c016b;
    @IdRes
    public static final int carlib_lv_dialog_car_model_adapter=0x7f0c016c;
    @IdRes
    public static final int carlib_popview_cancel=0x7f0c016d;
    @IdRes
    public static final int carlib_popview_confirm=0x7f0c016e;
    @IdRes
    public static final int carlib_quality_prompt=0x7f0c016f;
    @IdRes
    public static final int carlib_rb_follow_up_seller_type_1=0x7f0c0170;
    @IdRes
    public static final int carlib_rb_follow_up_seller_type_2=0x7f0c0171;
    @IdRes
    public static final int carlib_rg_follow_up_rg_is_inner_purchase=0x7f0c0172;
    @IdRes
    public static final int carlib_rg_follow_up_seller_type=0x7f0c0173;
    @IdRes
    public static final int carlib_rg_follow_up_transfer_area_type=0x7f0c0174;
    @IdRes
    public static final int carlib_rg_follow_up_transfer_area_type_1=0x7f0c0175;
    @IdRes
    public static final int carlib_rg_follow_up_transfer_area_type_2=0x7f0c0176;
    @IdRes
    public static final int carlib_rv_advertisement=0x7f0c0177;
    @IdRes
    public static final int carlib_rv_car_brand_brand=0x7f0c0178;
    @IdRes
    public static final int carlib_rv_car_brand_model=0x7f0c0179;
    @IdRes
    public static final int carlib_rv_car_brand_series=0x7f0c017a;
    @IdRes
    public static final int carlib_tip=0x7f0c017b;
    @IdRes
    public static final int carlib_title=0x7f0c017c;
    @IdRes
    public static final int carlib_tv_advertisement=0x7f0c017d;
    @IdRes
    public static final int carlib_tv_advertisement_count=0x7f0c017e;
    @IdRes
    public static final int carlib_tv_car_brand_tipLetter=0x7f0c017f;
    @IdRes
    public static final int carlib_tv_clear=0x7f0c0180;
    @IdRes
    public static final int carlib_tv_confirm=0x7f0c0181;
    @IdRes
    public static final int carlib_tv_describe_count=0x7f0c0182;
    @IdRes
    public static final int carlib_tv_dialog_car_model_title=0x7f0c0183;
    @IdRes
    public static final int carlib_tv_follow_up_assess_result=0x7f0c0184;
    @IdRes
    public static final int carlib_tv_follow_up_purchase_price=0x7f0c0185;
    @IdRes
    public static final int carlib_tv_follow_up_purchase_price_title=0x7f0c0186;
    @IdRes
    public static final int carlib_tv_follow_up_purchase_time=0x7f0c0187;
    @IdRes
    public static final int carlib_tv_follow_up_purchase_type=0x7f0c0188;
    @IdRes
    public static final int carlib_tv_follow_up_record_count=0x7f0c0189;
    @IdRes
    public static final int carlib_tv_follow_up_save=0x7f0c018a;
    @IdRes
    public static final int carlib_tv_follow_up_source_shop=0x7f0c018b;
    @IdRes
    public static final int carlib_tv_follow_up_store=0x7f0c018c;
    @IdRes
    public static final int carlib_tv_follow_up_visit_time=0x7f0c018d;
    @IdRes
    public static final int carlib_tv_generate=0x7f0c018e;
    @IdRes
    public static final int carlib_tv_remart_hint=0x7f0c018f;
    @IdRes
    public static final int carlib_tv_restore=0x7f0c0190;
    @IdRes
    public static final int carlib_tv_title=0x7f0c0191;
    @IdRes
    public static final int carlib_tv_word_limit=0x7f0c0192;
    @IdRes
    public static final int carlib_year_month_cancel=0x7f0c0193;
    @IdRes
    public static final int carlib_year_month_month=0x7f0c0194;
    @IdRes
    public static final int carlib_year_month_ok=0x7f0c0195;
    @IdRes
    public static final int carlib_year_month_title=0x7f0c0196;
    @IdRes
    public static final int carlib_year_month_year=0x7f0c0197;
    @IdRes
    public static final int catalog=0x7f0c0198;
    @IdRes
    public static final int catalyst_redbox_title=0x7f0c0199;
    @IdRes
    public static final int cb_select=0x7f0c019a;
    @IdRes
    public static final int cb_toggle_heatmap=0x7f0c019b;
    @IdRes
    public static final int cell_customer_current_used_car=0x7f0c019c;
    @IdRes
    public static final int cell_customer_is_need_notify_assets=0x7f0c019d;
    @IdRes
    public static final int cell_customer_is_need_sold_car=0x7f0c019e;
    @IdRes
    public static final int center=0x7f0c019f;
    @IdRes
    public static final int centerCrop=0x7f0c01a0;
    @IdRes
    public static final int centerInside=0x7f0c01a1;
    @IdRes
    public static final int center_horizontal=0x7f0c01a2;
    @IdRes
    public static final int center_play_btn=0x7f0c01a3;
    @IdRes
    public static final int center_vertical=0x7f0c01a4;
    @IdRes
    public static final int cert_photo_recycler_view=0x7f0c01a5;
    @IdRes
    public static final int chains=0x7f0c01a6;
    @IdRes
    public static final int checkbox=0x7f0c01a7;
    @IdRes
    public static final int chronometer=0x7f0c01a8;
    @IdRes
    public static final int clamp=0x7f0c01a9;
    @IdRes
    public static final int clear_all=0x7f0c01aa;
    @IdRes
    public static final int clip_horizontal=0x7f0c01ab;
    @IdRes
    public static final int clip_vertical=0x7f0c01ac;
    @IdRes
    public static final int close_tip=0x7f0c01ad;
    @IdRes
    public static final int collapseActionView=0x7f0c01ae;
    @IdRes
    public static final int color_icon=0x7f0c01af;
    @IdRes
    public static final int comm_item=0x7f0c01b0;
    @IdRes
    public static final int common_prompt_cancel=0x7f0c01b1;
    @IdRes
    public static final int common_prompt_content=0x7f0c01b2;
    @IdRes
    public static final int common_prompt_content_and_title=0x7f0c01b3;
    @IdRes
    public static final int common_prompt_continue=0x7f0c01b4;
    @IdRes
    public static final int common_prompt_title=0x7f0c01b5;
    @IdRes
    public static final int complete_mask=0x7f0c01b6;
    @IdRes
    public static final int complete_tv=0x7f0c01b7;
    @IdRes
    public static final int contact_status_grid=0x7f0c01b8;
    @IdRes
    public static final int container=0x7f0c01b9;
    @IdRes
    public static final int container_right=0x7f0c01ba;
    @IdRes
    public static final int container_right_bg_imgv=0x7f0c01bb;
    /**
     * id.content (0x7f0c01bc) and attr.content (0x7f04009a) share a name. The first marks a view
     * and the second names a styleable attribute, so only the nested class tells them apart.
     */
    @IdRes
    public static final int content=0x7f0c01bc;
    @IdRes
    public static final int contentPanel=0x7f0c01bd;
    @IdRes
    public static final int contract_status_text=0x7f0c01be;
    @IdRes
    public static final int control_layout=0x7f0c01bf;
    @IdRes
    public static final int coordinator=0x7f0c01c0;
    @IdRes
    public static final int count=0x7f0c01c1;
    @IdRes
    public static final int ctv_item_label=0x7f0c01c2;
    @IdRes
    public static final int current=0x7f0c01c3;
    @IdRes
    public static final int cursor=0x7f0c01c4;
    @IdRes
    public static final int custom=0x7f0c01c5;
    @IdRes
    public static final int customPanel=0x7f0c01c6;
    @IdRes
    public static final int customer_global_empty=0x7f0c01c7;
    @IdRes
    public static final int customer_search_clear=0x7f0c01c8;
    @IdRes
    public static final int customer_search_history=0x7f0c01c9;
    @IdRes
    public static final int customer_selected_icon=0x7f0c01ca;
    @IdRes
    public static final int customer_tag_flowlayout=0x7f0c01cb;
    @IdRes
    public static final int customer_title_num=0x7f0c01cc;

    @IdRes
    public static final int customer_title_text=0x7f0c01cd;

    @IdRes
    public static final int datePicker=0x7f0c01ce;

    @IdRes
    public static final int date_picker=0x7f0c01cf;

    @IdRes
    public static final int date_time_text=0x7f0c01d0;

    @IdRes
    public static final int decode=0x7f0c01d1;

    @IdRes
    public static final int decode_failed=0x7f0c01d2;

    @IdRes
    public static final int decode_succeeded=0x7f0c01d3;

    @IdRes
    public static final int decor_content_parent=0x7f0c01d4;

    @IdRes
    public static final int default_activity_button=0x7f0c01d5;

    @IdRes
    public static final int defect_sub_mark_layout=0x7f0c01d6;

    @IdRes
    public static final int defect_sub_mark_tv=0x7f0c01d7;

    @IdRes
    public static final int delete=0x7f0c01d8;

    @IdRes
    public static final int delete_pic=0x7f0c01d9;

    @IdRes
    public static final int desc=0x7f0c01da;

    @IdRes
    public static final int design_bottom_sheet=0x7f0c01db;

    @IdRes
    public static final int design_menu_item_action_area=0x7f0c01dc;

    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c01dd;

    @IdRes
    public static final int design_menu_item_text=0x7f0c01de;

    @IdRes
    public static final int design_navigation_view=0x7f0c01df;

    @IdRes
    public static final int dgv_wobble_tag=0x7f0c01e0;

    @IdRes
    public static final int dialog=0x7f0c01e1;

    @IdRes
    public static final int dialog_button_line=0x7f0c01e2;

    @IdRes
    public static final int dialog_change_car=0x7f0c01e3;

    @IdRes
    public static final int dialog_change_car_check=0x7f0c01e4;

    @IdRes
    public static final int dialog_close=0x7f0c01e5;

    @IdRes
    public static final int dialog_et_msg=0x7f0c01e6;

    @IdRes
    public static final int dialog_list_iv_item=0x7f0c01e7;

    @IdRes
    public static final int dialog_list_rv_list=0x7f0c01e8;

    @IdRes
    public static final int dialog_list_tv_buttom=0x7f0c01e9;

    @IdRes
    public static final int dialog_list_tv_cancel=0x7f0c01ea;

    @IdRes
    public static final int dialog_list_tv_item=0x7f0c01eb;

    @IdRes
    public static final int dialog_list_tv_title=0x7f0c01ec;

    @IdRes
    public static final int dialog_list_tv_top=0x7f0c01ed;

    @IdRes
    public static final int dialog_ll_container=0x7f0c01ee;

    @IdRes
    public static final int dialog_other=0x7f0c01ef;

    @IdRes
    public static final int dialog_other_check=0x7f0c01f0;

    @IdRes
    public static final int dialog_prompt=0x7f0c01f1;

    @IdRes
    public static final int dialog_remark=0x7f0c01f2;

    @IdRes
    public static final int dialog_return_car=0x7f0c01f3;

    @IdRes
    public static final int dialog_return_car_check=0x7f0c01f4;

    @IdRes
    public static final int dialog_rv_action=0x7f0c01f5;

    @IdRes
    public static final int dialog_title=0x7f0c01f6;

    @IdRes
    public static final int dialog_tv=0x7f0c01f7;

    @IdRes
    public static final int dialog_tv_content=0x7f0c01f8;

    @IdRes
    public static final int disableHome=0x7f0c01f9;

    @IdRes
    public static final int div_line=0x7f0c01fa;

    /**
     * id.divider (0x7f0c01fb) and attr.divider (0x7f0400b4) are distinct values. divider_line,
     * divider_expand_more and divider_rv_car_brands are further separate view identifiers close
     * by.
     */
    @IdRes
    public static final int divider=0x7f0c01fb;

    @IdRes
    public static final int divider_expand_more=0x7f0c01fc;

    @IdRes
    public static final int divider_line=0x7f0c01fd;

    @IdRes
    public static final int divider_rv_car_brands=0x7f0c01fe;

    @IdRes
    public static final int download_success=0x7f0c01ff;

    @IdRes
    public static final int dropdown=0x7f0c0200;

    @IdRes
    public static final int duration=0x7f0c0201;

    @IdRes
    public static final int duration_image_tip=0x7f0c0202;

    @IdRes
    public static final int duration_progressbar=0x7f0c0203;

    @IdRes
    public static final int edit_picture_view=0x7f0c0204;

    @IdRes
    public static final int edit_query=0x7f0c0205;

    @IdRes
    public static final int editor=0x7f0c0206;

    @IdRes
    public static final int edt_jd=0x7f0c0207;

    @IdRes
    public static final int edt_ns=0x7f0c0208;

    @IdRes
    public static final int edt_wg=0x7f0c0209;

    @IdRes
    public static final int empty_layout=0x7f0c020a;

    @IdRes
    public static final int empty_layout_layout=0x7f0c020b;

    @IdRes
    public static final int empty_view=0x7f0c020c;

    @IdRes
    public static final int encode_failed=0x7f0c020d;

    @IdRes
    public static final int encode_succeeded=0x7f0c020e;

    @IdRes
    public static final int end=0x7f0c020f;

    @IdRes
    public static final int end_padder=0x7f0c0210;

    @IdRes
    public static final int end_select_time=0x7f0c0211;

    @IdRes
    public static final int end_year=0x7f0c0212;

    @IdRes
    public static final int enterAlways=0x7f0c0213;

    @IdRes
    public static final int enterAlwaysCollapsed=0x7f0c0214;

    @IdRes
    public static final int errorView=0x7f0c0215;

    @IdRes
    public static final int error_layout=0x7f0c0216;

    @IdRes
    public static final int error_text=0x7f0c0217;

    @IdRes
    public static final int et_comment=0x7f0c0218;

    @IdRes
    public static final int et_content_edit=0x7f0c0219;

    @IdRes
    public static final int et_create_assess_base_info_car_num=0x7f0c021a;

    @IdRes
    public static final int et_create_assess_base_info_car_price=0x7f0c021b;

    @IdRes
    public static final int et_create_assess_base_info_car_retrofit=0x7f0c021c;

    @IdRes
    public static final int et_create_assess_base_info_change_number=0x7f0c021d;

    @IdRes
    public static final int et_create_assess_base_info_key=0x7f0c021e;

    @IdRes
    public static final int et_create_assess_base_info_mile=0x7f0c021f;

    @IdRes
    public static final int et_create_assess_base_info_model=0x7f0c0220;

    @IdRes
    public static final int et_create_assess_base_info_retrofit_price=0x7f0c0221;

    @IdRes
    public static final int et_create_assess_base_info_vin=0x7f0c0222;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_address=0x7f0c0223;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_bank_id=0x7f0c0224;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_card_id=0x7f0c0225;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_name_id=0x7f0c0226;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_opening_bank=0x7f0c0227;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_other_account=0x7f0c0228;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_phone=0x7f0c0229;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_price=0x7f0c022a;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_receiver=0x7f0c022b;

    @IdRes
    public static final int et_create_assess_car_owner_info_name=0x7f0c022c;

    @IdRes
    public static final int et_create_assess_car_owner_info_phone=0x7f0c022d;

    @IdRes
    public static final int et_create_assess_car_owner_info_price=0x7f0c022e;

    @IdRes
    public static final int et_create_assess_evaluate_info_buy_price=0x7f0c022f;

    @IdRes
    public static final int et_create_assess_evaluate_info_check_person=0x7f0c0230;

    @IdRes
    public static final int et_create_assess_evaluate_info_earnest_money=0x7f0c0231;

    @IdRes
    public static final int et_create_assess_evaluate_info_eval_evaluator_name=0x7f0c0232;

    @IdRes
    public static final int et_create_assess_evaluate_info_price=0x7f0c0233;

    @IdRes
    public static final int et_create_assess_evaluate_info_recommended_person=0x7f0c0234;

    @IdRes
    public static final int et_create_assess_evaluate_info_recommended_person_job=0x7f0c0235;

    @IdRes
    public static final int et_create_assess_evaluate_info_sale_price=0x7f0c0236;

    @IdRes
    public static final int et_create_assess_evaluate_info_substitution_car_model=0x7f0c0237;

    @IdRes
    public static final int et_create_assess_evaluate_info_substitution_car_vin=0x7f0c0238;

    @IdRes
    public static final int et_create_assess_evaluate_info_suggest_sale_price=0x7f0c0239;

    @IdRes
    public static final int et_create_assess_evaluate_purchase_price=0x7f0c023a;

    @IdRes
    public static final int et_create_engine_num=0x7f0c023b;

    @IdRes
    public static final int et_desc=0x7f0c023c;

    @IdRes
    public static final int et_dialog_input=0x7f0c023d;

    @IdRes
    public static final int et_edit_share_info=0x7f0c023e;

    @IdRes
    public static final int et_focus=0x7f0c023f;

    @IdRes
    public static final int et_input=0x7f0c0240;

    @IdRes
    public static final int et_lower_price=0x7f0c0241;

    @IdRes
    public static final int et_phone=0x7f0c0242;

    @IdRes
    public static final int et_record_car_engine_number=0x7f0c0243;

    @IdRes
    public static final int et_remark_info=0x7f0c0244;

    @IdRes
    public static final int et_remarks_asses=0x7f0c0245;

    @IdRes
    public static final int et_remarks_record=0x7f0c0246;

    @IdRes
    public static final int et_upper_price=0x7f0c0247;

    @IdRes
    public static final int exitUntilCollapsed=0x7f0c0248;

    @IdRes
    public static final int expand_activities_button=0x7f0c0249;

    @IdRes
    public static final int expand_layout=0x7f0c024a;

    @IdRes
    public static final int expand_textview_arrow=0x7f0c024b;

    @IdRes
    public static final int expand_textview_btn=0x7f0c024c;

    @IdRes
    public static final int expand_textview_text=0x7f0c024d;

    @IdRes
    public static final int expanded_menu=0x7f0c024e;

    @IdRes
    public static final int factory_trust_rb_no=0x7f0c024f;

    @IdRes
    public static final int factory_trust_rb_yes=0x7f0c0250;

    @IdRes
    public static final int factory_trust_rg=0x7f0c0251;

    /**
     * fast_input_1, fast_input_2 and fast_input_3 take the consecutive values 0x7f0c0252 to
     * 0x7f0c0254. Naming each field directly, rather than adding an index to fast_input_1, keeps
     * working if the numbering changes.
     */
    @IdRes
    public static final int fast_input_1=0x7f0c0252;

    @IdRes
    public static final int fast_input_2=0x7f0c0253;

    @IdRes
    public static final int fast_input_3=0x7f0c0254;

    @IdRes
    public static final int fast_input_item_container=0x7f0c0255;

    @IdRes
    public static final int fast_input_submit=0x7f0c0256;

    @IdRes
    public static final int fast_scroller_bar=0x7f0c0257;

    @IdRes
    public static final int fast_scroller_bubble=0x7f0c0258;

    @IdRes
    public static final int fast_scroller_handle=0x7f0c0259;

    @IdRes
    public static final int fc_loading_dialog_text=0x7f0c025a;

    @IdRes
    public static final int fcprompt_date_picker_tv_cancel=0x7f0c025b;

    @IdRes
    public static final int fcprompt_date_picker_tv_confirm=0x7f0c025c;

    @IdRes
    public static final int fcprompt_option_picker_tv_cancel=0x7f0c025d;

    @IdRes
    public static final int fcprompt_option_picker_tv_confirm=0x7f0c025e;

    @IdRes
    public static final int fcprompt_picker_wop_option=0x7f0c025f;

    @IdRes
    public static final int fcprompt_toast_msg_content=0x7f0c0260;

    @IdRes
    public static final int fcprompt_toast_msg_content_layout=0x7f0c0261;

    @IdRes
    public static final int fcprompt_toast_msg_detail=0x7f0c0262;

    @IdRes
    public static final int fcprompt_toast_msg_logo=0x7f0c0263;

    @IdRes
    public static final int fcprompt_toast_msg_subtitle=0x7f0c0264;

    @IdRes
    public static final int fcprompt_toast_msg_title=0x7f0c0265;

    @IdRes
    public static final int fcprompt_toast_msg_top=0x7f0c0266;

    @IdRes
    public static final int fctagview_tv_tag=0x7f0c0267;

    @IdRes
    public static final int fengche_dialog_alert_title=0x7f0c0268;

    @IdRes
    public static final int fengche_dialog_bottom_panel=0x7f0c0269;

    @IdRes
    public static final int fengche_dialog_button_line=0x7f0c026a;

    @IdRes
    public static final int fengche_dialog_content_panel=0x7f0c026b;

    @IdRes
    public static final int fengche_dialog_icon=0x7f0c026c;

    @IdRes
    public static final int fengche_dialog_message=0x7f0c026d;

    @IdRes
    public static final int fengche_dialog_parent_panel=0x7f0c026e;

    @IdRes
    public static final int fengche_dialog_root_panel=0x7f0c026f;

    @IdRes
    public static final int fengche_dialog_top_panel=0x7f0c0270;

    @IdRes
    public static final int fengche_dialog_tv_left=0x7f0c0271;

    @IdRes
    public static final int fengche_dialog_tv_right=0x7f0c0272;

    @IdRes
    public static final int fengche_dialog_tv_tips=0x7f0c0273;

    @IdRes
    public static final int fill=0x7f0c0274;

    @IdRes
    public static final int fill_horizontal=0x7f0c0275;

    @IdRes
    public static final int fill_vertical=0x7f0c0276;

    /**
     * id.finish is 0x7f0c0277. The string of the same name is 0x7f1500d0, and which one you get
     * depends only on the nested class.
     */
    @IdRes
    public static final int finish=0x7f0c0277;

    @IdRes
    public static final int first_image=0x7f0c0278;

    @IdRes
    public static final int first_payment_end_time_tv=0x7f0c0279;

    @IdRes
    public static final int first_payment_ll=0x7f0c027a;

    @IdRes
    public static final int first_payment_reset_tv=0x7f0c027b;

    @IdRes
    public static final int first_payment_select_ll=0x7f0c027c;

    @IdRes
    public static final int first_payment_start_time_tv=0x7f0c027d;

    @IdRes
    public static final int first_payment_status_grid=0x7f0c027e;

    @IdRes
    public static final int first_payment_status_ll=0x7f0c027f;

    @IdRes
    public static final int first_txt=0x7f0c0280;

    @IdRes
    public static final int fitCenter=0x7f0c0281;

    @IdRes
    public static final int fitEnd=0x7f0c0282;

    @IdRes
    public static final int fitStart=0x7f0c0283;

    @IdRes
    public static final int fitXY=0x7f0c0284;

    @IdRes
    public static final int fixed=0x7f0c0285;

    @IdRes
    public static final int fl_background=0x7f0c0286;

    @IdRes
    public static final int fl_base_toolbar_search=0x7f0c0287;

    @IdRes
    public static final int fl_btn_left=0x7f0c0288;

    @IdRes
    public static final int fl_btn_right=0x7f0c0289;

    @IdRes
    public static final int fl_close=0x7f0c028a;

    @IdRes
    public static final int fl_content=0x7f0c028b;

    @IdRes
    public static final int fl_frame_more_info=0x7f0c028c;

    @IdRes
    public static final int fl_tips_content_container=0x7f0c028d;

    @IdRes
    public static final int fl_zxing_container=0x7f0c028e;

    @IdRes
    public static final int flow_layout=0x7f0c028f;

    @IdRes
    public static final int focusCrop=0x7f0c0290;

    @IdRes
    public static final int folder_list=0x7f0c0291;

    @IdRes
    public static final int foot_bar=0x7f0c0292;

    @IdRes
    public static final int foot_view=0x7f0c0293;

    @IdRes
    public static final int footer_new_outline=0x7f0c0294;

    @IdRes
    public static final int footer_outline=0x7f0c0295;

    @IdRes
    public static final int forever=0x7f0c0296;

    @IdRes
    public static final int formcustomspinner_list=0x7f0c0297;

    @IdRes
    public static final int fps_text=0x7f0c0298;

    @IdRes
    public static final int fr_record=0x7f0c0299;

    @IdRes
    public static final int fr_video_preview=0x7f0c029a;

    @IdRes
    public static final int fragment_container_order_list=0x7f0c029b;

    @IdRes
    public static final int fragment_root=0x7f0c029c;

    @IdRes
    public static final int fragment_tower_fragment=0x7f0c029d;

    @IdRes
    public static final int frameLayout=0x7f0c029e;

    @IdRes
    public static final int frist_imput=0x7f0c029f;

    @IdRes
    public static final int fullscreen=0x7f0c02a0;

    @IdRes
    public static final int get_car_date_ll=0x7f0c02a1;

    @IdRes
    public static final int get_car_date_select_ll=0x7f0c02a2;

    @IdRes
    public static final int get_car_end_time_tv=0x7f0c02a3;

    @IdRes
    public static final int get_car_reset_tv=0x7f0c02a4;

    @IdRes
    public static final int get_car_start_time_tv=0x7f0c02a5;

    @IdRes
    public static final int get_car_status_grid=0x7f0c02a6;

    @IdRes
    public static final int get_car_status_ll=0x7f0c02a7;

    @IdRes
    public static final int ghost_view=0x7f0c02a8;

    @IdRes
    public static final int gone=0x7f0c02a9;

    @IdRes
    public static final int grid=0x7f0c02aa;

    @IdRes
    public static final int grid_view=0x7f0c02ab;

    @IdRes
    public static final int gridflowlayout=0x7f0c02ac;

    @IdRes
    public static final int gridview=0x7f0c02ad;

    @IdRes
    public static final int guide_iv_icon=0x7f0c02ae;

    @IdRes
    public static final int guide_iv_line_bottom=0x7f0c02af;

    @IdRes
    public static final int guide_iv_line_top=0x7f0c02b0;

    @IdRes
    public static final int guide_tv_content=0x7f0c02b1;

    @IdRes
    public static final int guide_tv_ok=0x7f0c02b2;

    @IdRes
    public static final int guide_tv_title=0x7f0c02b3;

    @IdRes
    public static final int gv_pop_brands=0x7f0c02b4;

    @IdRes
    public static final int has_played=0x7f0c02b5;

    @IdRes
    public static final int header_parent=0x7f0c02b6;

    @IdRes
    public static final int hex_toast_container=0x7f0c02b7;

    @IdRes
    public static final int hint_text=0x7f0c02b8;

    @IdRes
    public static final int home=0x7f0c02b9;

    @IdRes
    public static final int homeAsUp=0x7f0c02ba;

    @IdRes
    public static final int hslib_adapter_model_root_ll=0x7f0c02bb;

    @IdRes
    public static final int hslib_config_value_rv=0x7f0c02bc;

    @IdRes
    public static final int hslib_content_ll=0x7f0c02bd;

    @IdRes
    public static final int hslib_content_touchable_ll=0x7f0c02be;

    @IdRes
    public static final int hslib_empty_layout=0x7f0c02bf;

    @IdRes
    public static final int hslib_horizontal_sv=0x7f0c02c0;

    @IdRes
    public static final int hslib_horizontal_touchable_sv=0x7f0c02c1;

    @IdRes
    public static final int hslib_item_horizontal_table_header_tv=0x7f0c02c2;

    @IdRes
    public static final int hslib_item_horizontal_table_tv=0x7f0c02c3;

    @IdRes
    public static final int hslib_scroll_container=0x7f0c02c4;

    @IdRes
    public static final int hslib_show_operate_tv=0x7f0c02c5;

    /**
     * id.icon (0x7f0c02c6) and attr.icon (0x7f04011c) share a name but not a value or a kind.
     */
    @IdRes
    public static final int icon=0x7f0c02c6;

    @IdRes
    public static final int icon_group=0x7f0c02c7;

    @IdRes
    public static final int id_ll_root=0x7f0c02c8;

    @IdRes
    public static final int id_titleBar=0x7f0c02c9;

    @IdRes
    public static final int ifRoom=0x7f0c02ca;

    @IdRes
    public static final int image=0x7f0c02cb;

    @IdRes
    public static final int image_close_icon=0x7f0c02cc;

    @IdRes
    public static final int image_item=0x7f0c02cd;

    @IdRes
    public static final int image_num=0x7f0c02ce;

    @IdRes
    public static final int image_view_crop=0x7f0c02cf;

    @IdRes
    public static final int image_view_logo=0x7f0c02d0;

    @IdRes
    public static final int image_view_state_aspect_ratio=0x7f0c02d1;

    @IdRes
    public static final int image_view_state_rotate=0x7f0c02d2;

    @IdRes
    public static final int image_view_state_scale=0x7f0c02d3;

    @IdRes
    public static final int img=0x7f0c02d4;

    @IdRes
    public static final int img_empty_layout=0x7f0c02d5;

    @IdRes
    public static final int img_error_layout=0x7f0c02d6;

    @IdRes
    public static final int indicator=0x7f0c02d7;

    @IdRes
    public static final int info=0x7f0c02d8;

    @IdRes
    public static final int inline=0x7f0c02d9;

    @IdRes
    public static final int input_end=0x7f0c02da;

    @IdRes
    public static final int input_start=0x7f0c02db;

    @IdRes
    public static final int intention_car_list=0x7f0c02dc;

    @IdRes
    public static final int intention_car_view=0x7f0c02dd;

    @IdRes
    public static final int inteval_layout=0x7f0c02de;

    @IdRes
    public static final int invisible=0x7f0c02df;

    @IdRes
    public static final int isselected=0x7f0c02e0;

    @IdRes
    public static final int italic=0x7f0c02e1;

    @IdRes
    public static final int item_car_order_info_car_brand_tv=0x7f0c02e2;

    @IdRes
    public static final int item_car_order_info_car_date_tv=0x7f0c02e3;

    @IdRes
    public static final int item_car_order_info_car_image=0x7f0c02e4;

    @IdRes
    public static final int item_car_order_info_car_image_layout=0x7f0c02e5;

    @IdRes
    public static final int item_car_order_info_car_mile_tv=0x7f0c02e6;

    @IdRes
    public static final int item_car_order_info_car_person_info_tv=0x7f0c02e7;

    @IdRes
    public static final int item_car_order_info_car_plate=0x7f0c02e8;

    @IdRes
    public static final int item_car_order_info_date_and_mile_cutline_tv=0x7f0c02e9;

    @IdRes
    public static final int item_click_view=0x7f0c02ea;

    @IdRes
    public static final int item_intention_car_action_btn=0x7f0c02eb;

    @IdRes
    public static final int item_intention_car_date=0x7f0c02ec;

    @IdRes
    public static final int item_intention_car_image=0x7f0c02ed;

    @IdRes
    public static final int item_intention_car_middle_layout=0x7f0c02ee;

    @IdRes
    public static final int item_intention_car_mileage=0x7f0c02ef;

    @IdRes
    public static final int item_intention_car_name=0x7f0c02f0;

    @IdRes
    public static final int item_intention_car_note_date=0x7f0c02f1;

    @IdRes
    public static final int item_intention_car_note_list=0x7f0c02f2;

    @IdRes
    public static final int item_intention_car_note_message=0x7f0c02f3;

    @IdRes
    public static final int item_intention_car_note_name=0x7f0c02f4;

    @IdRes
    public static final int item_intention_car_price=0x7f0c02f5;

    @IdRes
    public static final int item_intention_car_state=0x7f0c02f6;

    @IdRes
    public static final int item_iv=0x7f0c02f7;

    @IdRes
    public static final int item_more_car_type_check_icon=0x7f0c02f8;

    @IdRes
    public static final int item_more_car_type_name=0x7f0c02f9;

    @IdRes
    public static final int item_order_audit_operate_agree_tv=0x7f0c02fa;

    @IdRes
    public static final int item_order_audit_operate_refuse_tv=0x7f0c02fb;

    @IdRes
    public static final int item_order_audit_operate_type_ll=0x7f0c02fc;

    @IdRes
    public static final int item_order_audit_status_ll=0x7f0c02fd;

    @IdRes
    public static final int item_order_audit_status_remark_tv=0x7f0c02fe;

    @IdRes
    public static final int item_order_audit_status_tv=0x7f0c02ff;

    @IdRes
    public static final int item_order_car_photo_rl=0x7f0c0300;

    @IdRes
    public static final int item_order_car_photo_tv=0x7f0c0301;

    @IdRes
    public static final int item_order_operation_history_date_and_operator_tv=0x7f0c0302;

    @IdRes
    public static final int item_order_operation_history_rl=0x7f0c0303;

    @IdRes
    public static final int item_order_operation_history_status_tv=0x7f0c0304;

    @IdRes
    public static final int item_order_remark_go_iv=0x7f0c0305;

    @IdRes
    public static final int item_order_remark_rl=0x7f0c0306;

    @IdRes
    public static final int item_order_remark_tv=0x7f0c0307;

    @IdRes
    public static final int parent=0x7f0c055a;//父view
    @IdRes
    public static final int parentPanel=0x7f0c055b;//父控件
    @IdRes
    public static final int parent_matrix=0x7f0c055c;
    @IdRes
    public static final int pass=0x7f0c055d;
    @IdRes
    public static final int pay_type_grid=0x7f0c055e;//支付方式选择
    @IdRes
    public static final int pb_loading_share_info=0x7f0c055f;
    /**
     * id.percent (0x7f0c0560) and attr.percent (0x7f0401b2) are separate constants despite the
     * same name.
     */
    @IdRes
    public static final int percent=0x7f0c0560;
    @IdRes
    public static final int phoenix_camera_bottom=0x7f0c0561;
    @IdRes
    public static final int phoenix_camera_fr_hint=0x7f0c0562;
    @IdRes
    public static final int phoenix_camera_fr_root=0x7f0c0563;
    @IdRes
    public static final int phoenix_camera_iv_flash=0x7f0c0564;
    @IdRes
    public static final int phoenix_camera_iv_hint=0x7f0c0565;
    @IdRes
    public static final int phoenix_camera_iv_model=0x7f0c0566;
    @IdRes
    public static final int phoenix_camera_iv_rotate=0x7f0c0567;
    @IdRes
    public static final int phoenix_camera_iv_take_picture=0x7f0c0568;
    @IdRes
    public static final int phoenix_camera_preview=0x7f0c0569;
    @IdRes
    public static final int phoenix_camera_top=0x7f0c056a;
    @IdRes
    public static final int phoenix_camera_tv_cancel=0x7f0c056b;
    @IdRes
    public static final int phoenix_camera_tv_compelete=0x7f0c056c;
    @IdRes
    public static final int phoenix_camera_tv_hint=0x7f0c056d;
    @IdRes
    public static final int phoenix_camera_tv_model=0x7f0c056e;
    @IdRes
    public static final int phoenix_video_view=0x7f0c056f;
    @IdRes
    public static final int phone_number=0x7f0c0570;
    @IdRes
    public static final int photo_add_sdv_car=0x7f0c0571;
    @IdRes
    public static final int photo_add_sdv_license=0x7f0c0572;
    @IdRes
    public static final int photo_add_sdv_other=0x7f0c0573;
    @IdRes
    public static final int photo_add_tv_car_count=0x7f0c0574;
    @IdRes
    public static final int photo_add_tv_license_count=0x7f0c0575;
    @IdRes
    public static final int photo_add_tv_other_count=0x7f0c0576;
    @IdRes
    public static final int photo_browser_iv_toolbar_back=0x7f0c0577;
    @IdRes
    public static final int photo_browser_sdv_icon=0x7f0c0578;
    @IdRes
    public static final int photo_browser_tl_photo=0x7f0c0579;
    @IdRes
    public static final int photo_browser_tv_damage=0x7f0c057a;
    @IdRes
    public static final int photo_browser_tv_icon_descripe=0x7f0c057b;
    @IdRes
    public static final int photo_browser_tv_photo_descripe=0x7f0c057c;
    @IdRes
    public static final int photo_browser_tv_toolbar_title=0x7f0c057d;
    @IdRes
    public static final int photo_browser_vp_photo=0x7f0c057e;
    @IdRes
    public static final int photo_browser_zdv_photo=0x7f0c057f;
    @IdRes
    public static final int photo_gallery_delete=0x7f0c0580;
    @IdRes
    public static final int photo_gallery_save=0x7f0c0581;
    @IdRes
    public static final int photo_gallery_view_pager=0x7f0c0582;
    @IdRes
    public static final int photo_manager_add_video=0x7f0c0583;
    @IdRes
    public static final int photo_manager_batch_download=0x7f0c0584;
    @IdRes
    public static final int photo_manager_modify=0x7f0c0585;
    @IdRes
    public static final int photo_manager_parent=0x7f0c0586;
    @IdRes
    public static final int photo_manager_progress=0x7f0c0587;
    @IdRes
    public static final int photo_manager_recycler=0x7f0c0588;
    @IdRes
    public static final int photo_manager_tablayout=0x7f0c0589;
    @IdRes
    public static final int photo_manager_tips=0x7f0c058a;
    @IdRes
    public static final int photo_manager_title=0x7f0c058b;
    @IdRes
    public static final int photo_manager_video_part=0x7f0c058c;
    @IdRes
    public static final int photo_manager_viewpager=0x7f0c058d;
    @IdRes
    public static final int photo_manager_viewpager_fail=0x7f0c058e;
    @IdRes
    public static final int photo_manager_viewpager_item_badge=0x7f0c058f;
    @IdRes
    public static final int photo_manager_viewpager_item_image=0x7f0c0590;
    @IdRes
    public static final int photo_manager_viewpager_item_video=0x7f0c0591;
    @IdRes
    public static final int photo_modify_part=0x7f0c0592;
    @IdRes
    public static final int photo_progress=0x7f0c0593;
    @IdRes
    public static final int photo_progress_bar=0x7f0c0594;
    @IdRes
    public static final int photo_progress_value=0x7f0c0595;
    @IdRes
    public static final int photo_sv=0x7f0c0596;
    @IdRes
    public static final int photo_tag_tv=0x7f0c0597;
    @IdRes
    public static final int photomanager_top=0x7f0c0598;
    @IdRes
    public static final int photomanager_view=0x7f0c0599;
    @IdRes
    public static final int pick_ll_ok=0x7f0c059a;
    @IdRes
    public static final int pick_tv_img_number=0x7f0c059b;
    @IdRes
    public static final int pick_tv_ok=0x7f0c059c;
    @IdRes
    public static final int picker_source_picture=0x7f0c059d;
    @IdRes
    public static final int picker_wop_option=0x7f0c059e;
    @IdRes
    public static final int picture_editor_ll=0x7f0c059f;
    @IdRes
    public static final int picture_id_preview=0x7f0c05a0;
    @IdRes
    public static final int picture_image_size=0x7f0c05a1;
    @IdRes
    public static final int picture_left_back=0x7f0c05a2;//返回
    @IdRes
    public static final int picture_recycler=0x7f0c05a3;
    @IdRes
    public static final int picture_right=0x7f0c05a4;
    @IdRes
    public static final int picture_title=0x7f0c05a5;
    @IdRes
    public static final int picture_tv_cancel=0x7f0c05a6;
    @IdRes
    public static final int picture_tv_photo=0x7f0c05a7;//拍照
    @IdRes
    public static final int picture_tv_video=0x7f0c05a8;//小视频
    @IdRes
    public static final int pin=0x7f0c05a9;
    @IdRes
    public static final int plate=0x7f0c05aa;//车牌号
    @IdRes
    public static final int popview_cancel=0x7f0c05ab;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c05ac;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c05ad;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c05ae;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c05af;
    @IdRes
    public static final int popview_confirm=0x7f0c05b0;
    @IdRes
    public static final int popview_share_more_recycler_view=0x7f0c05b1;
    @IdRes
    public static final int popview_share_recycler_view=0x7f0c05b2;
    @IdRes
    public static final int popview_triangle=0x7f0c05b3;
    @IdRes
    public static final int preview_fragment_container=0x7f0c05b4;
    @IdRes
    public static final int preview_image=0x7f0c05b5;
    @IdRes
    public static final int preview_ll_blur=0x7f0c05b6;
    @IdRes
    public static final int preview_ll_mark=0x7f0c05b7;
    @IdRes
    public static final int preview_ll_rotate=0x7f0c05b8;
    @IdRes
    public static final int preview_pager=0x7f0c05b9;
    @IdRes
    public static final int preview_rl_title_bar=0x7f0c05ba;
    @IdRes
    public static final int preview_video=0x7f0c05bb;
    @IdRes
    public static final int preview_view=0x7f0c05bc;
    /**
     * In this procedure_info_bt_* run each has/no pair takes two neighbouring values, with has
     * first. For example, business_safety_has is 0x7f0c05bd and business_safety_no is 0x7f0c05be.
     * new_car_warranty pairs _hs (0x7f0c05d1) with _no (0x7f0c05d2), so code looking for a _has
     * suffix on every item will not find one for it.
     */
    @IdRes
    public static final int procedure_info_bt_car_business_safety_has=0x7f0c05bd;
    @IdRes
    public static final int procedure_info_bt_car_business_safety_no=0x7f0c05be;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_has=0x7f0c05bf;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_no=0x7f0c05c0;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_has=0x7f0c05c1;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_no=0x7f0c05c2;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_has=0x7f0c05c3;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_no=0x7f0c05c4;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_has=0x7f0c05c5;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_no=0x7f0c05c6;
    @IdRes
    public static final int procedure_info_bt_car_specifications_has=0x7f0c05c7;
    @IdRes
    public static final int procedure_info_bt_car_specifications_no=0x7f0c05c8;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_has=0x7f0c05c9;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_no=0x7f0c05ca;
    @IdRes
    public static final int procedure_info_bt_driving_license_has=0x7f0c05cb;
    @IdRes
    public static final int procedure_info_bt_driving_license_no=0x7f0c05cc;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_has=0x7f0c05cd;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_no=0x7f0c05ce;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_has=0x7f0c05cf;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_no=0x7f0c05d0;
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_hs=0x7f0c05d1;
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_no=0x7f0c05d2;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_has=0x7f0c05d3;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_no=0x7f0c05d4;
    @IdRes
    public static final int procedure_info_bt_source_car_license_has=0x7f0c05d5;
    @IdRes
    public static final int procedure_info_bt_source_car_license_no=0x7f0c05d6;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_has=0x7f0c05d7;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_no=0x7f0c05d8;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_has=0x7f0c05d9;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_no=0x7f0c05da;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_has=0x7f0c05db;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_no=0x7f0c05dc;
    @IdRes
    public static final int procedure_info_bt_vehicle_and_vessel_tax_has=0x7f0c05dd;
    @IdRes
    public static final int procedure_info_bt_vehicle_and_vessel_tax_no=0x7f0c05de;
    @IdRes
    public static final int procedure_info_rg_business_safety=0x7f0c05df;
    @IdRes
    public static final int procedure_info_rg_car_commercial_insurance=0x7f0c05e0;
    @IdRes
    public static final int procedure_info_rg_car_compulsory_insurance=0x7f0c05e1;
    @IdRes
    public static final int procedure_info_rg_car_drive_safety=0x7f0c05e2;
    @IdRes
    public static final int procedure_info_rg_car_intro_book=0x7f0c05e3;
    @IdRes
    public static final int procedure_info_rg_car_specifications=0x7f0c05e4;
    @IdRes
    public static final int procedure_info_rg_car_tax_proof=0x7f0c05e5;
    @IdRes
    public static final int procedure_info_rg_driving_license=0x7f0c05e6;
    @IdRes
    public static final int procedure_info_rg_new_car_invoice=0x7f0c05e7;
    @IdRes
    public static final int procedure_info_rg_new_car_maintenance_manual=0x7f0c05e8;
    @IdRes
    public static final int procedure_info_rg_new_car_warranty=0x7f0c05e9;
    /**
     * procedure_info_rg_purchase_tax, _no and _payed follow a different shape from the other rg_
     * entries: here the rg_ prefix itself carries the _no and _payed variants, and there is no bt_
     * pair for purchase tax.
     */
    @IdRes
    public static final int procedure_info_rg_purchase_tax=0x7f0c05ea;
    @IdRes
    public static final int procedure_info_rg_purchase_tax_no=0x7f0c05eb;
    @IdRes
    public static final int procedure_info_rg_purchase_tax_payed=0x7f0c05ec;
    @IdRes
    public static final int procedure_info_rg_registration_certificate=0x7f0c05ed;
    @IdRes
    public static final int procedure_info_rg_source_car_license=0x7f0c05ee;
    @IdRes
    public static final int procedure_info_rg_source_car_original_card=0x7f0c05ef;
    @IdRes
    public static final int procedure_info_rg_source_car_owner_id_card=0x7f0c05f0;
    @IdRes
    public static final int procedure_info_rg_source_owner_certificate=0x7f0c05f1;
    @IdRes
    public static final int procedure_info_rg_vehicle_and_vessel_tax=0x7f0c05f2;
    @IdRes
    public static final int procedure_info_tv_business_risk_maturity_date=0x7f0c05f3;
    @IdRes
    public static final int procedure_info_tv_car_inspection_date=0x7f0c05f4;
    @IdRes
    public static final int procedure_info_tv_car_tax_due_date=0x7f0c05f5;
    @IdRes
    public static final int procedure_info_tv_commercial_insurance_amount=0x7f0c05f6;
    @IdRes
    public static final int procedure_info_tv_strong_risk_maturity_date=0x7f0c05f7;
    @IdRes
    public static final int progress_bar=0x7f0c05f8;
    @IdRes
    public static final int progress_circular=0x7f0c05f9;
    @IdRes
    public static final int progress_horizontal=0x7f0c05fa;
    @IdRes
    public static final int progress_part=0x7f0c05fb;
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f0c05fc;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c05fd;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f0c05fe;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f0c05ff;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c0600;
    @IdRes
    public static final int pull_out=0x7f0c0601;
    @IdRes
    public static final int purchase_info_et_cooperation_company=0x7f0c0602;//合作渠道
    @IdRes
    public static final int purchase_info_et_cooperation_money=0x7f0c0603;//合作金额
    @IdRes
    public static final int purchase_info_et_estimate_fix_price=0x7f0c0604;//预估定损
    @IdRes
    public static final int purchase_info_et_evaluate_price=0x7f0c0605;//评估价格
    @IdRes
    public static final int purchase_info_et_ll_assessor=0x7f0c0606;
    @IdRes
    public static final int purchase_info_et_ll_date=0x7f0c0607;
    @IdRes
    public static final int purchase_info_et_ll_level=0x7f0c0608;
    @IdRes
    public static final int purchase_info_et_ll_purchase_type=0x7f0c0609;
    @IdRes
    public static final int purchase_info_et_ll_source=0x7f0c060a;
    @IdRes
    public static final int purchase_info_et_ll_store=0x7f0c060b;
    @IdRes
    public static final int purchase_info_et_purchase_price=0x7f0c060c;//收购价格
    @IdRes
    public static final int purchase_info_ll_cooperation=0x7f0c060d;
    @IdRes
    public static final int purchase_info_ll_purchase_price=0x7f0c060e;
    @IdRes
    public static final int purchase_info_tv_assessor=0x7f0c060f;
    @IdRes
    public static final int purchase_info_tv_assessor_name=0x7f0c0610;
    @IdRes
    public static final int purchase_info_tv_cooperation_company=0x7f0c0611;//合作渠道显示
    @IdRes
    public static final int purchase_info_tv_cooperation_money=0x7f0c0612;//合作金额显示
    @IdRes
    public static final int purchase_info_tv_date=0x7f0c0613;
    @IdRes
    public static final int purchase_info_tv_date_name=0x7f0c0614;
    @IdRes
    public static final int purchase_info_tv_estimate_fix_price=0x7f0c0615;
    @IdRes
    public static final int purchase_info_tv_evaluate_price=0x7f0c0616;//评估价格显示
    @IdRes
    public static final int purchase_info_tv_level=0x7f0c0617;//车辆级别显示内容
    @IdRes
    public static final int purchase_info_tv_level_name=0x7f0c0618;
    @IdRes
    public static final int purchase_info_tv_name=0x7f0c0619;
    @IdRes
    public static final int purchase_info_tv_phone=0x7f0c061a;
    @IdRes
    public static final int purchase_info_tv_price=0x7f0c061b;
    @IdRes
    public static final int purchase_info_tv_purchase_price=0x7f0c061c;
    @IdRes
    public static final int purchase_info_tv_purchase_type=0x7f0c061d;//收购类型显示
    @IdRes
    public static final int purchase_info_tv_purchase_type_name=0x7f0c061e;
    @IdRes
    public static final int purchase_info_tv_shop_name=0x7f0c061f;
    @IdRes
    public static final int purchase_info_tv_source=0x7f0c0620;//车源地显示
    @IdRes
    public static final int purchase_info_tv_source_name=0x7f0c0621;
    @IdRes
    public static final int purchase_info_tv_store=0x7f0c0622;//门店显示
    @IdRes
    public static final int purchase_order_edit_customer_info_et_adress=0x7f0c0623;//地址
    @IdRes
    public static final int purchase_order_edit_customer_info_et_bank_account=0x7f0c0624;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_bank_name=0x7f0c0625;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_card_id=0x7f0c0626;//    身份证
    @IdRes
    public static final int purchase_order_edit_customer_info_et_name=0x7f0c0627;//客户姓名
    @IdRes
    public static final int purchase_order_edit_customer_info_et_other_account=0x7f0c0628;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_phone=0x7f0c0629;//录入联系电话
    @IdRes
    public static final int purchase_order_edit_customer_info_et_receiver=0x7f0c062a;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_is_inner_purchase_info=0x7f0c062b;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_is_substitution_info=0x7f0c062c;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_source=0x7f0c062d;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_inner_purchase_1=0x7f0c062e;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_inner_purchase_2=0x7f0c062f;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_substitution_1=0x7f0c0630;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_substitution_2=0x7f0c0631;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_seller_type_1=0x7f0c0632;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_seller_type_2=0x7f0c0633;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_customer_type=0x7f0c0634;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_is_inner_purchase=0x7f0c0635;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_is_substitution=0x7f0c0636;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_name=0x7f0c0637;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_phone=0x7f0c0638;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_source=0x7f0c0639;//车源地
    @IdRes
    public static final int purchase_order_edit_ll_more_customer_info=0x7f0c063a;//    更多客户信息
    @IdRes
    public static final int purchase_order_edit_ll_note=0x7f0c063b;
    @IdRes
    public static final int purchase_order_edit_ll_photo=0x7f0c063c;
    @IdRes
    public static final int purchase_order_edit_ll_unfold_more_customer_info=0x7f0c063d;
    @IdRes
    public static final int purchase_order_edit_other_info_et_source_appraiser=0x7f0c063e;//车源评估师
    @IdRes
    public static final int purchase_order_edit_other_info_et_substitution_car_model=0x7f0c063f;//置换车型
    @IdRes
    public static final int purchase_order_edit_other_info_et_substitution_car_vin=0x7f0c0640;//    置换车vin
    @IdRes
    public static final int purchase_order_edit_other_info_ll_source_store=0x7f0c0641;//车源店
    @IdRes
    public static final int purchase_order_edit_other_info_tv_source_store=0x7f0c0642;//车源店
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_cooperation_business=0x7f0c0643;//合作商
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_cooperation_price=0x7f0c0644;//合作价格
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_earnest_money=0x7f0c0645;//定金
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_expect_sale_price=0x7f0c0646;//期望售价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_purchase_price=0x7f0c0647;//收购价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_sale_floor_price=0x7f0c0648;//最低销售价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_servicing_charge=0x7f0c0649;//服务费
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_appraiser=0x7f0c064a;
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_date=0x7f0c064b;//收购日期
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_type=0x7f0c064c;//收购类型
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_type_info=0x7f0c064d;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rb_transfer_type_1=0x7f0c064e;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rb_transfer_type_2=0x7f0c064f;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rg_transfer_type=0x7f0c0650;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_appraiser=0x7f0c0651;//评估师
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_booking_date_name=0x7f0c0652;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_final_price=0x7f0c0653;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_purchase_date=0x7f0c0654;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_purchase_type=0x7f0c0655;
    @IdRes
    public static final int purchase_order_edit_sdv_photo=0x7f0c0656;//车辆图片
    @IdRes
    public static final int purchase_order_edit_tv_brand=0x7f0c0657;
    @IdRes
    public static final int purchase_order_edit_tv_note=0x7f0c0658;//备注
    @IdRes
    public static final int purchase_order_edit_tv_owner_and_appraiser=0x7f0c0659;
    @IdRes
    public static final int purchase_order_edit_tv_photo=0x7f0c065a;//车辆图片
    @IdRes
    public static final int purchase_order_edit_tv_plate_and_mileage=0x7f0c065b;//车牌 里程
    @IdRes
    public static final int purchase_order_edit_tv_vin=0x7f0c065c;//车架号
    @IdRes
    public static final int purchase_order_empty_layout=0x7f0c065d;
    @IdRes
    public static final int purchase_order_gv_approval_status=0x7f0c065e;//审核状态
    @IdRes
    public static final int purchase_order_gv_order_status=0x7f0c065f;
    @IdRes
    public static final int purchase_order_item_car_brand_txt=0x7f0c0660;
    @IdRes
    public static final int purchase_order_item_car_date_and_mile=0x7f0c0661;
    @IdRes
    public static final int purchase_order_item_car_image=0x7f0c0662;
    @IdRes
    public static final int purchase_order_item_car_image_layout=0x7f0c0663;
        /**
         * From here the ids are written one per line in decimal. 2131495146 equals 0x7f0c08ea.
         */
        @IdRes public static final int tv_title_camera = 2131495146;
        @IdRes public static final int tv_title_create_assess_car_owner_company_info_name = 2131495147;
        @IdRes public static final int tv_title_create_assess_car_owner_company_info_phone = 2131495148;
        @IdRes public static final int tv_title_scan_vin = 2131495149;
        @IdRes public static final int tv_toast_message = 2131495150;
        @IdRes public static final int tv_toast_text = 2131495151;
        @IdRes public static final int tv_totalProgress = 2131495152;
        @IdRes public static final int tv_unit = 2131495153;
        @IdRes public static final int tv_unlimited_title = 2131495154;
        @IdRes public static final int tv_up = 2131495155;
        @IdRes public static final int tv_vido_type = 2131495156;
        @IdRes public static final int tv_vin_create_asses_title = 2131495157;
        @IdRes public static final int tv_volume = 2131495158;
        @IdRes public static final int tv_wholesale_label = 2131495159;
        @IdRes public static final int tv_xuanzhuan = 2131495160;
        @IdRes public static final int tv_year = 2131495161;
        @IdRes public static final int tv_year_divider = 2131495162;
        @IdRes public static final int tv_yuelan_next = 2131495163;
        @IdRes public static final int ucrop = 2131495164;
        @IdRes public static final int ucrop_frame = 2131495165;
        @IdRes public static final int ucrop_photobox = 2131495166;
        @IdRes public static final int underline = 2131495167;
        @IdRes public static final int uniform = 2131495168;
        @IdRes public static final int up = 2131495169;
        @IdRes public static final int useLogo = 2131495170;
        @IdRes public static final int v_top_index = 2131495171;
        @IdRes public static final int video_player = 2131495172;
        @IdRes public static final int video_progress = 2131495173;
        @IdRes public static final int video_view = 2131495174;
        @IdRes public static final int view = 2131495175;
        @IdRes public static final int view_Focus = 2131495176;
        @IdRes public static final int view_car_status = 2131495177;
        @IdRes public static final int view_color_toast_text = 2131495178;
        @IdRes public static final int view_defect_label_label = 2131495179;
        @IdRes public static final int view_defect_label_x = 2131495180;
        @IdRes public static final int view_flow_layout = 2131495181;
        @IdRes public static final int view_horizon_line = 2131495182;
        @IdRes public static final int view_offset_helper = 2131495183;
        @IdRes public static final int view_overlay = 2131495184;
        @IdRes public static final int view_pager = 2131495185;
        @IdRes public static final int view_top = 2131495186;
        @IdRes public static final int viewfinder_view = 2131495187;
        @IdRes public static final int viewpager = 2131495188;
        @IdRes public static final int viewpager_indicator = 2131495189;
        @IdRes public static final int visible = 2131495190;
        @IdRes public static final int volume_image_tip = 2131495191;
        @IdRes public static final int volume_progressbar = 2131495192;
        @IdRes public static final int vp_host = 2131495193;
        @IdRes public static final int web_hot_map = 2131495194;
        @IdRes public static final int week = 2131495195;
        @IdRes public static final int weekView = 2131495196;
        @IdRes public static final int wheel_data_ll = 2131495197;
        @IdRes public static final int wheel_data_rv_label = 2131495198;
        /**
         * The wheel_date_picker_* ids for day, hour, minute, month and year are consecutive
         * (2131495199 to 2131495203) in name order, not calendar order. So month comes after
         * minute, and the value of month can't be worked out from day by counting units of time.
         */
        @IdRes public static final int wheel_date_picker_day = 2131495199;
        @IdRes public static final int wheel_date_picker_hour = 2131495200;
        @IdRes public static final int wheel_date_picker_minute = 2131495201;
        @IdRes public static final int wheel_date_picker_month = 2131495202;
        @IdRes public static final int wheel_date_picker_year = 2131495203;
        @IdRes public static final int window_layout = 2131495204;
        @IdRes public static final int withText = 2131495205;
        @IdRes public static final int wrap = 2131495206;
        @IdRes public static final int wrap_content = 2131495207;
        @IdRes public static final int wrapper_controls = 2131495208;
        @IdRes public static final int wrapper_reset_rotate = 2131495209;
        @IdRes public static final int wrapper_rotate_by_angle = 2131495210;
        @IdRes public static final int wrapper_states = 2131495211;
        @IdRes public static final int wv_end = 2131495212;
        @IdRes public static final int wv_start = 2131495213;
        @IdRes public static final int wv_story_day = 2131495214;
        @IdRes public static final int wv_story_month = 2131495215;
        @IdRes public static final int wv_story_year = 2131495216;
        @IdRes public static final int x = 2131495217;
        @IdRes public static final int x_fl_container = 2131495218;
        @IdRes public static final int x_progress = 2131495219;
        @IdRes public static final int x_titlebar = 2131495220;
        @IdRes public static final int xlistview_footer_content = 2131495221;
        @IdRes public static final int xlistview_footer_hint_textview = 2131495222;
        @IdRes public static final int xlistview_footer_progressbar = 2131495223;
        @IdRes public static final int xlistview_header_content = 2131495224;
        /**
         * id.year is 2131495225, that is 0x7f0c0939. It is separate from string.Year (0x7f150008),
         * tv_year and wheel_date_picker_year.
         */
        @IdRes public static final int year = 2131495225;
        /**
         * yes is 2131495226, that is 0x7f0c093a, the largest value in this class that is written
         * in decimal.
         */
        @IdRes public static final int yes = 2131495226;
  }

  /**
   * Integer resource identifiers, resolved at run time with Resources.getInteger. The field holds
   * the identifier and not the integer itself. Values run from 2131558401 (0x7f0d0001) to
   * 2131558417 (0x7f0d0011), one per line in name order.
   */
  public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;
        /**
         * The default_circle_indicator_*, default_line_indicator_*, default_title_indicator_* and
         * default_underline_indicator_* names are spread across the integer, dimen, color and bool
         * classes. Each must be read with the getter for its own class, for example getInteger
         * here and getBoolean for R2.bool.default_circle_indicator_snap.
         */
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558408;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131558409;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131558410;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131558411;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131558412;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558413;
        @IntegerRes
        public static final int hide_password_duration = 2131558414;
        @IntegerRes
        public static final int show_password_duration = 2131558415;
        /**
         * integer.status_bar_notification_info_maxnum and
         * string.status_bar_notification_info_overflow (2132083072, that is 0x7f150180) are
         * separate resources of different kinds. One is read with getInteger and the other with
         * getString.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558416;
        /**
         * ucrop_progress_loading_anim_time is 2131558417, that is 0x7f0d0011, the last of the 17
         * integer identifiers.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558417;
  }

  /**
   * Drawable resource identifiers, resolved at run time with calls such as
   * ContextCompat.getDrawable or ImageView.setImageResource. The first run is in decimal on single
   * lines, starting at 2131296257 (0x7f090001). Later runs are in hex, and one group spreads each
   * field over two lines; the layout does not affect values.
   */
  public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_holo_dark = 2131296257;
        @DrawableRes public static final int abc_ab_share_pack_holo_light = 2131296258;
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2131296260;
        @DrawableRes public static final int abc_btn_borderless_material = 2131296261;
        @DrawableRes public static final int abc_btn_check_material = 2131296262;
        /**
         * abc_btn_check_to_on_mtrl_000 and _015 are two separate drawables at 2131296263 and
         * 2131296264. The numeric suffixes are part of the names and are not offsets to add to
         * anything.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131296263;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131296264;
        @DrawableRes public static final int abc_btn_colored_material = 2131296265;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131296266;
        @DrawableRes public static final int abc_btn_radio_material = 2131296267;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131296268;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131296269;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296270;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296271;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296272;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296273;
        @DrawableRes public static final int abc_cab_background_internal_bg = 2131296274;
        @DrawableRes public static final int abc_cab_background_top_material = 2131296275;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131296276;
        @DrawableRes public static final int abc_control_background_material = 2131296277;
        @DrawableRes public static final int abc_dialog_material_background = 2131296278;
        @DrawableRes public static final int abc_dialog_material_background_dark = 2131296279;
        @DrawableRes public static final int abc_dialog_material_background_light = 2131296280;
        @DrawableRes public static final int abc_edit_text_material = 2131296281;
        @DrawableRes public static final int abc_ic_ab_back_material = 2131296282;
        @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296283;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131296284;
        @DrawableRes public static final int abc_ic_clear_material = 2131296285;
        @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 2131296286;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296287;
        @DrawableRes public static final int abc_ic_go_search_api_material = 2131296288;
        @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 2131296289;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296290;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131296291;
        @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296292;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 2131296293;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296294;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296295;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131296296;
        @DrawableRes public static final int abc_ic_search_api_material = 2131296297;
        @DrawableRes public static final int abc_ic_search_api_mtrl_alpha = 2131296298;
        @DrawableRes public static final int abc_ic_star_black_16dp = 2131296299;
        @DrawableRes public static final int abc_ic_star_black_36dp = 2131296300;
        @DrawableRes public static final int abc_ic_star_black_48dp = 2131296301;
        @DrawableRes public static final int abc_ic_star_half_black_16dp = 2131296302;
        @DrawableRes public static final int abc_ic_star_half_black_36dp = 2131296303;
        @DrawableRes public static final int abc_ic_star_half_black_48dp = 2131296304;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 2131296305;
        @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296306;
        @DrawableRes public static final int abc_item_background_holo_dark = 2131296307;
        @DrawableRes public static final int abc_item_background_holo_light = 2131296308;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131296309;
        @DrawableRes public static final int abc_list_focused_holo = 2131296310;
        @DrawableRes public static final int abc_list_longpressed_holo = 2131296311;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 2131296312;
        @DrawableRes public static final int abc_list_pressed_holo_light = 2131296313;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131296314;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131296315;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131296316;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131296317;
        @DrawableRes public static final int abc_list_selector_holo_dark = 2131296318;
        @DrawableRes public static final int abc_list_selector_holo_light = 2131296319;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296320;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131296321;
        @DrawableRes public static final int abc_ratingbar_full_material = 2131296322;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 2131296323;
        @DrawableRes public static final int abc_ratingbar_material = 2131296324;
        @DrawableRes public static final int abc_ratingbar_small_material = 2131296325;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131296326;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296327;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296328;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131296329;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131296330;
        @DrawableRes public static final int abc_seekbar_thumb_material = 2131296331;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131296332;
        @DrawableRes public static final int abc_seekbar_track_material = 2131296333;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131296334;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 2131296335;
        @DrawableRes public static final int abc_switch_thumb_material = 2131296336;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131296337;
        @DrawableRes public static final int abc_tab_indicator_material = 2131296338;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131296339;
        @DrawableRes public static final int abc_text_cursor_material = 2131296340;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2131296341;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2131296342;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2131296343;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2131296344;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2131296345;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2131296346;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131296347;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131296348;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131296349;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131296350;
        @DrawableRes public static final int abc_textfield_search_material = 2131296351;
        @DrawableRes public static final int abc_vector_test = 2131296352;
        /**
         * drawable.activity_defect_photo_take_picture is 2131296353, that is 0x7f090061. It must
         * not be confused with the view identifier of the same name in the id class (0x7f0c0022).
         */
        @DrawableRes public static final int activity_defect_photo_take_picture = 2131296353;
        @DrawableRes public static final int all_noselect = 2131296354;
        @DrawableRes public static final int allchoice_checkout = 2131296355;
        @DrawableRes public static final int announce_delect_city = 2131296356;
        @DrawableRes public static final int arrow = 2131296357;
        @DrawableRes public static final int arrow_right = 2131296358;
        /**
         * avd_hide_password and its _1 to _3 entries take consecutive values 2131296359 to
         * 2131296362, and so do the avd_show_password entries after them. Name each one directly,
         * because that adjacency is only how the shown values fall.
         */
        @DrawableRes public static final int avd_hide_password = 2131296359;
        @DrawableRes public static final int avd_hide_password_1 = 2131296360;
        @DrawableRes public static final int avd_hide_password_2 = 2131296361;
        @DrawableRes public static final int avd_hide_password_3 = 2131296362;
        @DrawableRes public static final int avd_show_password = 2131296363;
        @DrawableRes public static final int avd_show_password_1 = 2131296364;
        @DrawableRes public static final int avd_show_password_2 = 2131296365;
        @DrawableRes public static final int avd_show_password_3 = 2131296366;
        @DrawableRes public static final int back_shadow = 2131296367;
        @DrawableRes public static final int base_grey_1px_divider = 2131296368;
        @DrawableRes public static final int base_grey_divider = 2131296369;
        @DrawableRes public static final int base_lib_more_option_orange_icon = 2131296370;
        @DrawableRes public static final int baselib_arrow_right_icon = 2131296371;
        @DrawableRes public static final int baselib_bg_circle_while = 2131296372;
        @DrawableRes public static final int baselib_bg_gray_button_1 = 2131296373;
        @DrawableRes public static final int baselib_bg_gray_button_2 = 2131296374;
        @DrawableRes public static final int baselib_bg_gray_button_3 = 2131296375;
        @DrawableRes public static final int baselib_bg_red_5c = 2131296376;
        @DrawableRes public static final int baselib_bg_red_button_1 = 2131296377;
        @DrawableRes public static final int baselib_bg_red_button_2 = 2131296378;
        @DrawableRes public static final int baselib_bg_red_button_3 = 2131296379;
        @DrawableRes public static final int baselib_bg_round_rect_grey_border = 2131296380;
        @DrawableRes public static final int baselib_border_shape_white_bg = 2131296381;
        @DrawableRes public static final int baselib_btn_corner_selector = 2131296382;
        @DrawableRes public static final int baselib_btn_corner_shape = 2131296383;
        @DrawableRes public static final int baselib_btn_corner_shape_press = 2131296384;
        @DrawableRes public static final int baselib_btn_series_car = 2131296385;
        @DrawableRes public static final int baselib_camera = 2131296386;
        @DrawableRes public static final int baselib_common_icon_car_list_search = 2131296387;
        @DrawableRes public static final int baselib_common_icon_car_list_switch = 2131296388;
        @DrawableRes public static final int baselib_contact_tip_shape = 2131296389;
        @DrawableRes public static final int baselib_dialog_stroke_bg = 2131296390;
        @DrawableRes public static final int baselib_fast_scroller_bubble = 2131296391;
        @DrawableRes public static final int baselib_fast_scroller_handle = 2131296392;
        @DrawableRes public static final int baselib_flip_car_empty = 2131296393;
        @DrawableRes public static final int baselib_float_delete = 2131296394;
        @DrawableRes public static final int baselib_gray_feng_che = 2131296395;
        @DrawableRes public static final int baselib_ic_red_niu = 2131296396;
        @DrawableRes public static final int baselib_image = 2131296397;
        @DrawableRes public static final int baselib_message_mass_no_change = 2131296398;
        @DrawableRes public static final int baselib_option_car_icon_share = 2131296399;
        @DrawableRes public static final int baselib_page_empty_car = 2131296400;
        @DrawableRes public static final int baselib_page_empty_input = 2131296401;
        @DrawableRes public static final int baselib_page_empty_message = 2131296402;
        @DrawableRes public static final int baselib_page_empty_stock_warning = 2131296403;
        @DrawableRes public static final int baselib_page_icon_network = 2131296404;
        @DrawableRes public static final int baselib_pagefailed_bg = 2131296405;
        @DrawableRes public static final int baselib_photo = 2131296406;
        @DrawableRes public static final int baselib_photo_selected_icon = 2131296407;
        @DrawableRes public static final int baselib_photo_unselected_icon = 2131296408;
        @DrawableRes public static final int baselib_pic_dir_icon = 2131296409;
        @DrawableRes public static final int baselib_rb_checked_icon = 2131296410;
        @DrawableRes public static final int baselib_rb_unchecked_icon = 2131296411;
        @DrawableRes public static final int baselib_round_corner_white_bg = 2131296412;
        @DrawableRes public static final int baselib_scan_icon = 2131296413;
        @DrawableRes public static final int baselib_search_bg_grey = 2131296414;
        @DrawableRes public static final int baselib_search_bg_grey_oval = 2131296415;
        @DrawableRes public static final int baselib_search_bg_little_orange = 2131296416;
        @DrawableRes public static final int baselib_select_icon = 2131296417;
        @DrawableRes public static final int baselib_selector_btn_bg = 2131296418;
        @DrawableRes public static final int baselib_selector_btn_bg_orange = 2131296419;
        @DrawableRes public static final int baselib_selector_item_bg = 2131296420;
        @DrawableRes public static final int baselib_selector_radio_button = 2131296421;
        @DrawableRes public static final int baselib_selector_select_pop_item_bg = 2131296422;
        @DrawableRes public static final int baselib_selector_shape_rectangle_bg = 2131296423;
        @DrawableRes public static final int baselib_shape_border_left = 2131296424;
        @DrawableRes public static final int baselib_shape_brand_border_left = 2131296425;
        @DrawableRes public static final int baselib_shape_btn_normal_orange = 2131296426;
        @DrawableRes public static final int baselib_shape_btn_press_orange = 2131296427;
        @DrawableRes public static final int baselib_shape_item_normal = 2131296428;
        @DrawableRes public static final int baselib_shape_item_press = 2131296429;
        @DrawableRes public static final int baselib_shape_oval_default = 2131296430;
        @DrawableRes public static final int baselib_shape_rect_gray = 2131296431;
        @DrawableRes public static final int baselib_shape_rect_white = 2131296432;
        @DrawableRes public static final int baselib_shape_rect_white_bg = 2131296433;
        @DrawableRes public static final int baselib_shape_rect_white_corner = 2131296434;
        @DrawableRes public static final int baselib_shape_rectangle_black = 2131296435;
        @DrawableRes public static final int baselib_shape_rectangle_grey_bg = 2131296436;
        @DrawableRes public static final int baselib_shape_rectangle_orange = 2131296437;
        @DrawableRes public static final int baselib_shape_rectangle_orange_bg = 2131296438;
        @DrawableRes public static final int baselib_shape_round_corner_white_bg = 2131296439;
        @DrawableRes public static final int baselib_shape_round_cornner_stroke = 2131296440;
        @DrawableRes public static final int baselib_shape_wheel_bg = 2131296441;
        @DrawableRes public static final int baselib_take_photo_icon = 2131296442;
        @DrawableRes public static final int baselib_text_click_black = 2131296443;
        @DrawableRes public static final int baselib_text_click_grey = 2131296444;
        @DrawableRes public static final int baselib_text_click_orange = 2131296445;
        @DrawableRes public static final int baselib_text_click_red = 2131296446;
        @DrawableRes public static final int baselib_text_click_white = 2131296447;
        @DrawableRes public static final int baselib_textcolor_gray_button_1 = 2131296448;
        @DrawableRes public static final int baselib_textcolor_gray_button_2 = 2131296449;
        @DrawableRes public static final int baselib_textcolor_gray_button_3 = 2131296450;
        /**
         * baselib_textcolor_red_button_1 is 2131296451, that is 0x7f0900c3, the last decimal
         * drawable entry. The hex entries that follow start at 0x7f0902db.
         */
        @DrawableRes public static final int baselib_textcolor_red_button_1 = 2131296451;
    /**
     * From here drawables are written in hex, one per line, and rise by one per field, for example
     * jc_title_bg 0x7f0902db then jc_volume_icon 0x7f0902dc.
     */
    @DrawableRes public static final int jc_title_bg=0x7f0902db;
    @DrawableRes public static final int jc_volume_icon=0x7f0902dc;
    @DrawableRes public static final int jc_volume_progress_bg=0x7f0902dd;
    @DrawableRes public static final int jx_mult_delete=0x7f0902de;
    @DrawableRes public static final int jx_mult_question=0x7f0902df;
    @DrawableRes public static final int jx_selector_photo_guide=0x7f0902e0;
    @DrawableRes public static final int kirin_video_button_pause=0x7f0902e1;
    @DrawableRes public static final int kirin_video_button_start=0x7f0902e2;
    @DrawableRes public static final int know=0x7f0902e3;
    @DrawableRes public static final int layout_empty_spaceship=0x7f0902e4;
    @DrawableRes public static final int layout_frame_upload_progress_failure=0x7f0902e5;
    @DrawableRes public static final int lib_scanguy_galley=0x7f0902e6;
    @DrawableRes public static final int lib_scanguy_light_closed=0x7f0902e7;
    @DrawableRes public static final int lib_scanguy_light_closed_black_bg=0x7f0902e8;
    @DrawableRes public static final int lib_scanguy_light_open=0x7f0902e9;
    @DrawableRes public static final int lib_scanguy_light_open_black_bg=0x7f0902ea;
    @DrawableRes public static final int lib_scanguy_qr=0x7f0902eb;
    @DrawableRes public static final int lib_scanguy_qr_selected=0x7f0902ec;
    @DrawableRes public static final int lib_scanguy_scan_light=0x7f0902ed;
    @DrawableRes public static final int lib_scanguy_vin=0x7f0902ee;
    @DrawableRes public static final int lib_scanguy_vin_scan_back=0x7f0902ef;
    @DrawableRes public static final int lib_scanguy_vin_selected=0x7f0902f0;
    @DrawableRes public static final int light_close=0x7f0902f1;
    @DrawableRes public static final int light_open=0x7f0902f2;
    @DrawableRes public static final int list_item_divider=0x7f0902f3;
    @DrawableRes public static final int mask_driving_license=0x7f0902f4;
    @DrawableRes public static final int mask_layer=0x7f0902f5;
    @DrawableRes public static final int naughty_back=0x7f0902f6;
    @DrawableRes public static final int naughty_loading=0x7f0902f7;
    @DrawableRes public static final int naughty_loading_flower=0x7f0902f8;
    @DrawableRes public static final int naughty_menu_vector=0x7f0902f9;
    @DrawableRes public static final int naughty_scan_light=0x7f0902fa;
    @DrawableRes public static final int naughty_shape=0x7f0902fb;
    @DrawableRes public static final int naughty_shape_background_dark=0x7f0902fc;
    @DrawableRes public static final int navigation_button_back=0x7f0902fd;
    @DrawableRes public static final int navigation_empty_icon=0x7f0902fe;
    @DrawableRes public static final int next_inval=0x7f0902ff;
    @DrawableRes public static final int next_white=0x7f090300;
    @DrawableRes public static final int nine=0x7f090301;
    @DrawableRes public static final int normal_btn_click_selector=0x7f090302;
    @DrawableRes public static final int noselect_white=0x7f090303;
    /**
     * The notification_* drawables use a two-line layout but keep the same hex sequence, from
     * 0x7f090304 to 0x7f09030f. The one-line entries resume after them at ocr_border_business,
     * 0x7f090310.
     */
    @DrawableRes
    public static final int notification_action_background = 0x7f090304;
    @DrawableRes
    public static final int notification_bg = 0x7f090305;
    @DrawableRes
    public static final int notification_bg_low = 0x7f090306;
    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f090307;
    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f090308;
    @DrawableRes
    public static final int notification_bg_normal = 0x7f090309;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f09030a;
    @DrawableRes
    public static final int notification_icon_background = 0x7f09030b;
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f09030c;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f09030d;
    @DrawableRes
    public static final int notification_tile_bg = 0x7f09030e;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f09030f;
    @DrawableRes public static final int ocr_border_business=0x7f090310;
    @DrawableRes public static final int ocr_border_card=0x7f090311;
    @DrawableRes public static final int ocr_border_mask=0x7f090312;
    @DrawableRes public static final int one=0x7f090313;
    @DrawableRes public static final int orderlist_btn_selector=0x7f090314;
    @DrawableRes public static final int orderlist_btn_selector_bg=0x7f090315;
    @DrawableRes public static final int orderlist_car_detail_stoke_bg_orange=0x7f090316;
    @DrawableRes public static final int orderlist_layer_bg_line_bottom_margin=0x7f090317;
    @DrawableRes public static final int orderlist_orderlist_bg_red_5c=0x7f090318;
    @DrawableRes public static final int orderlist_select_bg_line_bottom_margin=0x7f090319;
    @DrawableRes public static final int orderlist_selector_shape_rectangle_bg=0x7f09031a;
    @DrawableRes public static final int orderlist_shape_rectangle_grey_bg_4r=0x7f09031b;
    @DrawableRes public static final int orderlist_shape_rectangle_orange_bg_4r=0x7f09031c;
    @DrawableRes public static final int orderlist_socialize_wechat=0x7f09031d;
    @DrawableRes public static final int ordermodule_add_manager_check=0x7f09031e;
    @DrawableRes public static final int ordermodule_audit_hisotry=0x7f09031f;
    @DrawableRes public static final int ordermodule_background_item_selected_ripple=0x7f090320;
    @DrawableRes public static final int ordermodule_bg_red_5c=0x7f090321;
    @DrawableRes public static final int ordermodule_border_shape_normal_bg=0x7f090322;
    @DrawableRes public static final int ordermodule_calendar_bg=0x7f090323;
    @DrawableRes public static final int ordermodule_common_icon_detail_gray=0x7f090324;
    @DrawableRes public static final int ordermodule_contact_icon=0x7f090325;
    @DrawableRes public static final int ordermodule_contract_arrow_right=0x7f090326;
    @DrawableRes public static final int ordermodule_customer_phone=0x7f090327;
    @DrawableRes public static final int ordermodule_global_search_article_empty=0x7f090328;
    @DrawableRes public static final int ordermodule_global_search_car_empty=0x7f090329;
    @DrawableRes public static final int ordermodule_global_search_customer_empty=0x7f09032a;
    @DrawableRes public static final int ordermodule_global_search_empty_car=0x7f09032b;
    @DrawableRes public static final int ordermodule_global_search_empty_data=0x7f09032c;
    @DrawableRes public static final int ordermodule_global_search_order_empty=0x7f09032d;
    @DrawableRes public static final int ordermodule_ic_circle_checked=0x7f09032e;
    @DrawableRes public static final int ordermodule_ic_circle_unchecked=0x7f09032f;
    @DrawableRes public static final int ordermodule_ic_customer_choice_disable=0x7f090330;
    @DrawableRes public static final int ordermodule_ic_customer_choice_enable=0x7f090331;
    @DrawableRes public static final int ordermodule_ic_undo_audit=0x7f090332;
    @DrawableRes public static final int ordermodule_item_click_right_arrow=0x7f090333;
    @DrawableRes public static final int ordermodule_order_detail_contact_bg=0x7f090334;
    @DrawableRes public static final int ordermodule_placeholder=0x7f090335;
    @DrawableRes public static final int ordermodule_select_bg_white_grey_item=0x7f090336;
    @DrawableRes public static final int ordermodule_selector_radio_button=0x7f090337;
    @DrawableRes public static final int ordermodule_selector_shape_rectangle_bg=0x7f090338;
    @DrawableRes public static final int ordermodule_shape_rectangle_grey_bg_4r=0x7f090339;
    @DrawableRes public static final int ordermodule_shape_rectangle_grey_border_bg=0x7f09033a;
    @DrawableRes public static final int ordermodule_shape_rectangle_orange_bg_4r=0x7f09033b;
    @DrawableRes public static final int ordermodule_shape_table_background=0x7f09033c;
    @DrawableRes public static final int ordermodule_socialize_cancel_order=0x7f09033d;
    @DrawableRes public static final int ordermodule_socialize_edit=0x7f09033e;
    @DrawableRes public static final int ordermodule_socialize_sell=0x7f09033f;
    @DrawableRes public static final int ordermodule_socialize_tuiche=0x7f090340;
    @DrawableRes public static final int pencil=0x7f090341;
    @DrawableRes public static final int pencil_mark=0x7f090342;
    @DrawableRes public static final int phoenix_arrow=0x7f090343;
    @DrawableRes public static final int phoenix_arrow_down=0x7f090344;
    @DrawableRes public static final int phoenix_arrow_left=0x7f090345;
    @DrawableRes public static final int phoenix_arrow_up=0x7f090346;
    @DrawableRes public static final int phoenix_audio=0x7f090347;
    @DrawableRes public static final int phoenix_audio_pause=0x7f090348;
    @DrawableRes public static final int phoenix_audio_placeholder=0x7f090349;
    @DrawableRes public static final int phoenix_audio_play=0x7f09034a;
    @DrawableRes public static final int phoenix_blue_number_oval=0x7f09034b;
    @DrawableRes public static final int phoenix_blur_black=0x7f09034c;
    @DrawableRes public static final int phoenix_blur_white=0x7f09034d;
    @DrawableRes public static final int phoenix_btn_left_false=0x7f09034e;
    @DrawableRes public static final int phoenix_buy=0x7f09034f;
    @DrawableRes public static final int phoenix_camera=0x7f090350;
    @DrawableRes public static final int phoenix_camera_model=0x7f090351;
    @DrawableRes public static final int phoenix_camera_rotate=0x7f090352;
    @DrawableRes public static final int phoenix_camera_tips=0x7f090353;
    /**
     * The phoenix_car_hint_* values follow the alphabetical order of the spelled-out numbers, not
     * numeric order. one is 0x7f090359, two is 0x7f09035f and three is 0x7f09035d, so the nth hint
     * can't be reached by adding to hint_one; use the named fields, for example in an array.
     */
    @DrawableRes public static final int phoenix_car_hint_eight=0x7f090354;
    @DrawableRes public static final int phoenix_car_hint_eleven=0x7f090355;
    @DrawableRes public static final int phoenix_car_hint_five=0x7f090356;
    @DrawableRes public static final int phoenix_car_hint_four=0x7f090357;
    @DrawableRes public static final int phoenix_car_hint_nine=0x7f090358;
    @DrawableRes public static final int phoenix_car_hint_one=0x7f090359;
    @DrawableRes public static final int phoenix_car_hint_senven=0x7f09035a;
    @DrawableRes public static final int phoenix_car_hint_six=0x7f09035b;
    @DrawableRes public static final int phoenix_car_hint_ten=0x7f09035c;
    @DrawableRes public static final int phoenix_car_hint_three=0x7f09035d;
    @DrawableRes public static final int phoenix_car_hint_twelve=0x7f09035e;
    @DrawableRes public static final int phoenix_car_hint_two=0x7f09035f;
    @DrawableRes public static final int phoenix_center_play=0x7f090360;
    @DrawableRes public static final int phoenix_check=0x7f090361;
    @DrawableRes public static final int phoenix_close=0x7f090362;
    @DrawableRes public static final int phoenix_crop_white=0x7f090363;
    @DrawableRes public static final int phoenix_delete_white=0x7f090364;
    @DrawableRes public static final int phoenix_dfc_back_left=0x7f090365;
    @DrawableRes public static final int phoenix_dfc_check=0x7f090366;
    @DrawableRes public static final int phoenix_dfc_check_list=0x7f090367;
    @DrawableRes public static final int phoenix_dfc_uncheck=0x7f090368;
    @DrawableRes public static final int phoenix_dfc_uncheck_list=0x7f090369;
    @DrawableRes public static final int phoenix_dialog_background=0x7f09036a;
    @DrawableRes public static final int phoenix_download_white=0x7f09036b;
    @DrawableRes public static final int phoenix_edit_comment=0x7f09036c;
    @DrawableRes public static final int phoenix_guide_camera=0x7f09036d;
    @DrawableRes public static final int phoenix_guide_line_bottom=0x7f09036e;
    @DrawableRes public static final int phoenix_guide_line_top=0x7f09036f;
    @DrawableRes public static final int phoenix_hierarchy_progress=0x7f090370;
    @DrawableRes public static final int phoenix_ic_angle=0x7f090371;
    @DrawableRes public static final int phoenix_ic_crop=0x7f090372;
    @DrawableRes public static final int phoenix_ic_cross=0x7f090373;
    @DrawableRes public static final int phoenix_ic_done=0x7f090374;
    @DrawableRes public static final int phoenix_ic_next=0x7f090375;
    @DrawableRes public static final int phoenix_ic_reset=0x7f090376;
    @DrawableRes public static final int phoenix_ic_rotate=0x7f090377;
    @DrawableRes public static final int phoenix_ic_scale=0x7f090378;
    @DrawableRes public static final int phoenix_loading=0x7f090379;
    @DrawableRes public static final int phoenix_mark_black=0x7f09037a;
    @DrawableRes public static final int phoenix_mark_white=0x7f09037b;
    @DrawableRes public static final int phoenix_next_inval=0x7f09037c;
    @DrawableRes public static final int phoenix_next_white=0x7f09037d;
    @DrawableRes public static final int phoenix_number_oval=0x7f09037e;
    @DrawableRes public static final int phoenix_orange_number_oval=0x7f09037f;
    @DrawableRes public static final int phoenix_pause_white=0x7f090380;
    @DrawableRes public static final int phoenix_photo_camera=0x7f090381;
    @DrawableRes public static final int phoenix_photo_image=0x7f090382;
    @DrawableRes public static final int phoenix_placeholder=0x7f090383;
    @DrawableRes public static final int phoenix_play_white=0x7f090384;
    @DrawableRes public static final int phoenix_pre_grey=0x7f090385;
    @DrawableRes public static final int phoenix_pre_val=0x7f090386;
    @DrawableRes public static final int phoenix_record_animation=0x7f090387;
    /**
     * phoenix_record_animation_0 to _4 take consecutive values 0x7f090388 to 0x7f09038c, in the
     * same order as their suffixes. phoenix_record_animation without a suffix, at 0x7f090387, is a
     * separate drawable.
     */
    @DrawableRes public static final int phoenix_record_animation_0=0x7f090388;
    @DrawableRes public static final int phoenix_record_animation_1=0x7f090389;
    @DrawableRes public static final int phoenix_record_animation_2=0x7f09038a;
    @DrawableRes public static final int phoenix_record_animation_3=0x7f09038b;
    @DrawableRes public static final int phoenix_record_animation_4=0x7f09038c;
    @DrawableRes public static final int phoenix_red_number_oval=0x7f09038d;
    @DrawableRes public static final int phoenix_rotate_black=0x7f09038e;
    @DrawableRes public static final int phoenix_rotate_white=0x7f09038f;
    @DrawableRes public static final int phoenix_seekbar=0x7f090390;
    @DrawableRes public static final int phoenix_seekbar_thumb=0x7f090391;
    @DrawableRes public static final int phoenix_seekbar_thumb_normal=0x7f090392;
    @DrawableRes public static final int phoenix_seekbar_thumb_pressed=0x7f090393;
    @DrawableRes public static final int phoenix_seekbar_thumb_small=0x7f090394;
    @DrawableRes public static final int phoenix_selected_able=0x7f090395;
    @DrawableRes public static final int phoenix_selector_checkbox=0x7f090396;
    @DrawableRes public static final int phoenix_selector_item_background=0x7f090397;
    @DrawableRes public static final int phoenix_selector_left_bottom=0x7f090398;
    @DrawableRes public static final int phoenix_selector_right_bottom=0x7f090399;
    @DrawableRes public static final int phoenix_selector_voice_record=0x7f09039a;
    @DrawableRes public static final int phoenix_shadow_upside=0x7f09039b;
    @DrawableRes public static final int phoenix_shape_alert_dialog=0x7f09039c;
    @DrawableRes public static final int phoenix_shape_audio_play_background=0x7f09039d;
    @DrawableRes public static final int phoenix_shape_blur_finish=0x7f09039e;
    @DrawableRes public static final int phoenix_shape_complete_background=0x7f09039f;
    @DrawableRes public static final int phoenix_shape_gif_tag=0x7f0903a0;
    @DrawableRes public static final int phoenix_shape_left_true=0x7f0903a1;
    @DrawableRes public static final int phoenix_shape_music_shape=0x7f0903a2;
    @DrawableRes public static final int phoenix_shape_orange_oval=0x7f0903a3;
    @DrawableRes public static final int phoenix_shape_record_hint_view=0x7f0903a4;
    @DrawableRes public static final int phoenix_shape_rect_black=0x7f0903a5;
    @DrawableRes public static final int phoenix_shape_right_false=0x7f0903a6;
    @DrawableRes public static final int phoenix_shape_right_true=0x7f0903a7;
    @DrawableRes public static final int phoenix_shape_shadow=0x7f0903a8;
    @DrawableRes public static final int phoenix_shape_toast_background=0x7f0903a9;
    @DrawableRes public static final int phoenix_splash_close=0x7f0903aa;
    @DrawableRes public static final int phoenix_splash_open=0x7f0903ab;
    @DrawableRes public static final int phoenix_take_picture=0x7f0903ac;
    @DrawableRes public static final int phoenix_tgc_back_left=0x7f0903ad;
    @DrawableRes public static final int phoenix_tgc_check=0x7f0903ae;
    @DrawableRes public static final int phoenix_tgc_check_list=0x7f0903af;
    @DrawableRes public static final int phoenix_tgc_uncheck=0x7f0903b0;
    @DrawableRes public static final int phoenix_tgc_uncheck_list=0x7f0903b1;
    @DrawableRes public static final int phoenix_tip_photo=0x7f0903b2;
    @DrawableRes public static final int phoenix_triangle_down=0x7f0903b3;
    @DrawableRes public static final int phoenix_triangle_up=0x7f0903b4;
    @DrawableRes public static final int phoenix_uncheck=0x7f0903b5;
    @DrawableRes public static final int phoenix_unselected_able=0x7f0903b6;
    @DrawableRes public static final int phoenix_vector_ic_crop=0x7f0903b7;
    @DrawableRes public static final int phoenix_video_icon=0x7f0903b8;
    @DrawableRes public static final int phoenix_video_play=0x7f0903b9;
    @DrawableRes public static final int phoenix_voice_record_normal=0x7f0903ba;
    @DrawableRes public static final int phoenix_voice_record_press=0x7f0903bb;
    /**
     * placeholder (0x7f0903bc) is separate from phoenix_placeholder (0x7f090383),
     * ordermodule_placeholder (0x7f090335) and pure_share_icon_placeholder (0x7f0903c7). Each one
     * resolves to its own image.
     */
    @DrawableRes public static final int placeholder=0x7f0903bc;
    @DrawableRes public static final int pre_grey=0x7f0903bd;
    @DrawableRes public static final int pre_val=0x7f0903be;
    @DrawableRes public static final int progress_drawable_fail=0x7f0903bf;
    @DrawableRes public static final int progress_drawable_progress=0x7f0903c0;
    @DrawableRes public static final int progress_drawable_succes=0x7f0903c1;
    @DrawableRes public static final int progressbar_circle=0x7f0903c2;
    @DrawableRes public static final int ptr_rotate_arrow=0x7f0903c3;
    @DrawableRes public static final int pure_bg_cirlcle=0x7f0903c4;
    @DrawableRes public static final int pure_share_car_edit_icon=0x7f0903c5;
    @DrawableRes public static final int pure_share_car_flush_icon=0x7f0903c6;
    @DrawableRes public static final int pure_share_icon_placeholder=0x7f0903c7;
    @DrawableRes public static final int pure_socialize_mini_program=0x7f0903c8;
    @DrawableRes public static final int pure_socialize_poster=0x7f0903c9;
    @DrawableRes public static final int pure_socialize_preview=0x7f0903ca;
    @DrawableRes public static final int pure_socialize_share=0x7f0903cb;
    @DrawableRes public static final int pure_socialize_share_beauty_photo=0x7f0903cc;
    @DrawableRes public static final int pure_socialize_share_dingding=0x7f0903cd;
    @DrawableRes public static final int pure_socialize_share_nine_photo=0x7f0903ce;
    @DrawableRes public static final int pure_socialize_share_qq=0x7f0903cf;
    @DrawableRes public static final int pure_socialize_share_qzone=0x7f0903d0;
    @DrawableRes public static final int pure_socialize_theme_cart=0x7f0903d1;
    @DrawableRes public static final int pure_socialize_wechat=0x7f0903d2;
    @DrawableRes public static final int pure_socialize_wxcircle=0x7f0903d3;
    @DrawableRes public static final int record_camera_flash_led_off_disable=0x7f0903d4;
    @DrawableRes public static final int record_camera_flash_led_off_normal=0x7f0903d5;
    @DrawableRes public static final int record_camera_flash_led_off_pressed=0x7f0903d6;
    @DrawableRes public static final int record_camera_flash_led_on_disable=0x7f0903d7;
    @DrawableRes public static final int record_camera_flash_led_on_normal=0x7f0903d8;
    @DrawableRes public static final int record_camera_flash_led_on_pressed=0x7f0903d9;
    @DrawableRes public static final int record_camera_flash_led_selector=0x7f0903da;
    @DrawableRes public static final int record_camera_switch_disable=0x7f0903db;
    @DrawableRes public static final int record_camera_switch_normal=0x7f0903dc;
    @DrawableRes public static final int record_camera_switch_pressed=0x7f0903dd;
    @DrawableRes public static final int record_camera_switch_selector=0x7f0903de;
    @DrawableRes public static final int record_cancel_normal=0x7f0903df;
    @DrawableRes public static final int record_cancel_press=0x7f0903e0;
    @DrawableRes public static final int record_delete_check_normal=0x7f0903e1;
    @DrawableRes public static final int record_delete_check_press=0x7f0903e2;
    @DrawableRes public static final int record_delete_normal=0x7f0903e3;
    @DrawableRes public static final int record_delete_press=0x7f0903e4;
    @DrawableRes public static final int record_delete_selector=0x7f0903e5;
    @DrawableRes public static final int record_next_normal=0x7f0903e6;
    @DrawableRes public static final int record_next_press=0x7f0903e7;
    @DrawableRes public static final int record_next_seletor=0x7f0903e8;
    @DrawableRes public static final int right_arrow=0x7f0903e9;
    @DrawableRes public static final int right_arrow_detailgray=0x7f0903ea;
    @DrawableRes public static final int rotate=0x7f0903eb;
    @DrawableRes public static final int rotate_black=0x7f0903ec;
    @DrawableRes public static final int rotate_white=0x7f0903ed;
    @DrawableRes public static final int round_rect_edit_text_bg=0x7f0903ee;
    @DrawableRes public static final int saas_basic_webview_progressbar=0x7f0903ef;
    /**
     * saas_basic_webview_titlebar_back_icon is 0x7f0903f0, the last drawable entry.
     */
    @DrawableRes public static final int saas_basic_webview_titlebar_back_icon=0x7f0903f0;
  }

  /**
   * Dimension resource identifiers, resolved at run time with Resources.getDimension,
   * getDimensionPixelSize or getDimensionPixelOffset to obtain a size. Values run in hex from
   * 0x7f080065 at base_fc_s2 to 0x7f080188 at view_text_size, one per field in name order.
   */
  public static final class dimen {
    @DimenRes
    public static final int base_fc_s2=0x7f080065;

    @DimenRes
    public static final int base_fc_s3=0x7f080066;

    @DimenRes
    public static final int base_fc_s4=0x7f080067;

    @DimenRes
    public static final int base_fc_s5=0x7f080068;

    @DimenRes
    public static final int base_fc_s6=0x7f080069;

    @DimenRes
    public static final int base_fc_s7=0x7f08006a;

    @DimenRes
    public static final int baselib_btn_corner=0x7f08006b;

    @DimenRes
    public static final int baselib_font_1=0x7f08006c;

    @DimenRes
    public static final int baselib_font_2=0x7f08006d;

    @DimenRes
    public static final int baselib_font_3=0x7f08006e;

    @DimenRes
    public static final int baselib_font_4=0x7f08006f;

    @DimenRes
    public static final int baselib_font_5=0x7f080070;

    @DimenRes
    public static final int baselib_font_6=0x7f080071;

    @DimenRes
    public static final int baselib_font_7=0x7f080072;

    @DimenRes
    public static final int baselib_font_8=0x7f080073;

    @DimenRes
    public static final int body_content_padding=0x7f080074;

    @DimenRes
    public static final int btn_text_size=0x7f080075;

    @DimenRes
    public static final int cardview_compat_inset_shadow=0x7f080076;

    @DimenRes
    public static final int cardview_default_elevation=0x7f080077;

    @DimenRes
    public static final int cardview_default_radius=0x7f080078;

    @DimenRes
    public static final int carlib_sticky_config_height=0x7f080079;

    @DimenRes
    public static final int circle_icon_size=0x7f08007a;

    @DimenRes
    public static final int circle_menu_button_size=0x7f08007b;

    @DimenRes
    public static final int compat_button_inset_horizontal_material=0x7f08007c;

    @DimenRes
    public static final int compat_button_inset_vertical_material=0x7f08007d;

    @DimenRes
    public static final int compat_button_padding_horizontal_material=0x7f08007e;

    @DimenRes
    public static final int compat_button_padding_vertical_material=0x7f08007f;

    @DimenRes
    public static final int compat_control_corner_material=0x7f080080;

    @DimenRes
    public static final int compat_notification_large_icon_max_height=0x7f080081;

    @DimenRes
    public static final int compat_notification_large_icon_max_width=0x7f080082;

    @DimenRes
    public static final int complete_item_width=0x7f080083;

    @DimenRes
    public static final int content_padding=0x7f080084;

    @DimenRes
    public static final int customer_sub_title_height=0x7f080085;

    @DimenRes
    public static final int customer_sub_title_size=0x7f080086;

    @DimenRes
    public static final int def_height=0x7f080087;

    /**
     * The default_circle_indicator_gap, _radius and _stroke_width dimensions have partners with
     * the same prefix in the color, integer and bool classes. Each lookup must use the getter that
     * matches the nested class the field comes from.
     */
    @DimenRes
    public static final int default_circle_indicator_gap=0x7f080088;

    @DimenRes
    public static final int default_circle_indicator_radius=0x7f080089;

    @DimenRes
    public static final int default_circle_indicator_stroke_width=0x7f08008a;

    @DimenRes
    public static final int default_line_indicator_gap_width=0x7f08008b;

    @DimenRes
    public static final int default_line_indicator_line_width=0x7f08008c;

    @DimenRes
    public static final int default_line_indicator_stroke_width=0x7f08008d;

    @DimenRes
    public static final int default_title_indicator_clip_padding=0x7f08008e;

    @DimenRes
    public static final int default_title_indicator_footer_indicator_height=0x7f08008f;

    @DimenRes
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f080090;

    @DimenRes
    public static final int default_title_indicator_footer_line_height=0x7f080091;

    @DimenRes
    public static final int default_title_indicator_footer_padding=0x7f080092;

    @DimenRes
    public static final int default_title_indicator_text_size=0x7f080093;

    @DimenRes
    public static final int default_title_indicator_title_padding=0x7f080094;

    @DimenRes
    public static final int default_title_indicator_top_padding=0x7f080095;

    @DimenRes
    public static final int design_appbar_elevation=0x7f080096;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=0x7f080097;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size=0x7f080098;

    @DimenRes
    public static final int design_bottom_navigation_elevation=0x7f080099;

    @DimenRes
    public static final int design_bottom_navigation_height=0x7f08009a;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width=0x7f08009b;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width=0x7f08009c;

    @DimenRes
    public static final int design_bottom_navigation_margin=0x7f08009d;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height=0x7f08009e;

    @DimenRes
    public static final int design_bottom_navigation_text_size=0x7f08009f;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation=0x7f0800a0;

    @DimenRes
    public static final int design_bottom_sheet_modal_peek_height=0x7f0800a1;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min=0x7f0800a2;

    @DimenRes
    public static final int design_fab_border_width=0x7f0800a3;

    @DimenRes
    public static final int design_fab_elevation=0x7f0800a4;

    @DimenRes
    public static final int design_fab_image_size=0x7f0800a5;

    @DimenRes
    public static final int design_fab_size_mini=0x7f0800a6;

    @DimenRes
    public static final int design_fab_size_normal=0x7f0800a7;

    @DimenRes
    public static final int design_fab_translation_z_pressed=0x7f0800a8;

    @DimenRes
    public static final int design_navigation_elevation=0x7f0800a9;

    @DimenRes
    public static final int design_navigation_icon_padding=0x7f0800aa;

    @DimenRes
    public static final int design_navigation_icon_size=0x7f0800ab;

    @DimenRes
    public static final int design_navigation_max_width=0x7f0800ac;

    @DimenRes
    public static final int design_navigation_padding_bottom=0x7f0800ad;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding=0x7f0800ae;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width=0x7f0800af;

    @DimenRes
    public static final int design_snackbar_background_corner_radius=0x7f0800b0;

    @DimenRes
    public static final int design_snackbar_elevation=0x7f0800b1;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal=0x7f0800b2;

    @DimenRes
    public static final int design_snackbar_max_width=0x7f0800b3;

    @DimenRes
    public static final int design_snackbar_min_width=0x7f0800b4;

    @DimenRes
    public static final int design_snackbar_padding_horizontal=0x7f0800b5;

    @DimenRes
    public static final int design_snackbar_padding_vertical=0x7f0800b6;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines=0x7f0800b7;

    @DimenRes
    public static final int design_snackbar_text_size=0x7f0800b8;

    @DimenRes
    public static final int design_tab_max_width=0x7f0800b9;

    @DimenRes
    public static final int design_tab_scrollable_min_width=0x7f0800ba;

    @DimenRes
    public static final int design_tab_text_size=0x7f0800bb;

    @DimenRes
    public static final int design_tab_text_size_2line=0x7f0800bc;

    @DimenRes
    public static final int dialog_fixed_height_major=0x7f0800bd;

    @DimenRes
    public static final int dialog_fixed_height_minor=0x7f0800be;

    @DimenRes
    public static final int dialog_fixed_width_major=0x7f0800bf;

    @DimenRes
    public static final int dialog_fixed_width_minor=0x7f0800c0;

    @DimenRes
    public static final int dimpopupwindow_normal_btn_height=0x7f0800c1;

    @DimenRes
    public static final int dimpopupwindow_standard_margin=0x7f0800c2;

    @DimenRes
    public static final int dimpopupwindow_titlebar_default_divider_size=0x7f0800c3;

    @DimenRes
    public static final int disabled_alpha_material_dark=0x7f0800c4;

    @DimenRes
    public static final int disabled_alpha_material_light=0x7f0800c5;

    @DimenRes
    public static final int divider_underline=0x7f0800c6;

    @DimenRes
    public static final int dp_066=0x7f0800c7;

    /**
     * The int here is the identifier 0x7f0800c8 and not a size in any unit. Whatever the name
     * suggests, the actual size comes only from resolving it through Resources, for example
     * getDimensionPixelSize(R2.dimen.dp_10).
     */
    @DimenRes
    public static final int dp_10=0x7f0800c8;

    @DimenRes
    public static final int dp_14=0x7f0800c9;

    @DimenRes
    public static final int dp_22=0x7f0800ca;

    @DimenRes
    public static final int dp_36=0x7f0800cb;

    @DimenRes
    public static final int dp_4=0x7f0800cc;

    @DimenRes
    public static final int dp_40=0x7f0800cd;

    @DimenRes
    public static final int dp_60=0x7f0800ce;

    @DimenRes
    public static final int dp_72=0x7f0800cf;

    @DimenRes
    public static final int edit_attr_height=0x7f0800d0;

    @DimenRes
    public static final int edit_attr_name_width=0x7f0800d1;

    @DimenRes
    public static final int edit_attr_padding=0x7f0800d2;

    @DimenRes
    public static final int edit_text_size=0x7f0800d3;

    @DimenRes
    public static final int fastscroll_default_thickness=0x7f0800d4;

    @DimenRes
    public static final int fastscroll_margin=0x7f0800d5;

    @DimenRes
    public static final int fastscroll_minimum_range=0x7f0800d6;

    @DimenRes
    public static final int fc_arrow_right=0x7f0800d7;

    @DimenRes
    public static final int fc_dimen_1=0x7f0800d8;

    @DimenRes
    public static final int fc_dimen_10=0x7f0800d9;

    @DimenRes
    public static final int fc_dimen_100=0x7f0800da;

    @DimenRes
    public static final int fc_dimen_12=0x7f0800db;

    @DimenRes
    public static final int fc_dimen_15=0x7f0800dc;

    @DimenRes
    public static final int fc_dimen_16=0x7f0800dd;

    @DimenRes
    public static final int fc_dimen_20=0x7f0800de;

    @DimenRes
    public static final int fc_dimen_3=0x7f0800df;

    @DimenRes
    public static final int fc_dimen_4=0x7f0800e0;

    @DimenRes
    public static final int fc_dimen_5=0x7f0800e1;

    @DimenRes
    public static final int fc_dimen_8=0x7f0800e2;

    @DimenRes
    public static final int fc_form_field_width=0x7f0800e3;

    @DimenRes
    public static final int fc_form_height=0x7f0800e4;

    @DimenRes
    public static final int fc_form_hor_margin=0x7f0800e5;

    @DimenRes
    public static final int fc_form_ver_margin=0x7f0800e6;

    @DimenRes
    public static final int fc_list_hor_margin=0x7f0800e7;

    @DimenRes
    public static final int fc_padding_10=0x7f0800e8;

    @DimenRes
    public static final int fc_padding_12=0x7f0800e9;

    @DimenRes
    public static final int fc_padding_14=0x7f0800ea;

    @DimenRes
    public static final int fc_padding_16=0x7f0800eb;

    @DimenRes
    public static final int fc_padding_32=0x7f0800ec;

    @DimenRes
    public static final int fc_padding_36=0x7f0800ed;

    @DimenRes
    public static final int fc_padding_4=0x7f0800ee;

    @DimenRes
    public static final int fc_padding_40=0x7f0800ef;

    @DimenRes
    public static final int fc_padding_6=0x7f0800f0;

    @DimenRes
    public static final int fc_padding_8=0x7f0800f1;

    @DimenRes
    public static final int fc_title_back_margin=0x7f0800f2;

    @DimenRes
    public static final int fc_title_left_margin=0x7f0800f3;

    @DimenRes
    public static final int fc_title_right_margin=0x7f0800f4;

    @DimenRes
    public static final int fc_track_hor_margin=0x7f0800f5;

    @DimenRes
    public static final int fcwidget_corners_size=0x7f0800f6;

    @DimenRes
    public static final int filter_font_px_28=0x7f0800f7;

    @DimenRes
    public static final int filter_font_px_32=0x7f0800f8;

    @DimenRes
    public static final int filter_px_1=0x7f0800f9;

    @DimenRes
    public static final int filter_px_120=0x7f0800fa;

    @DimenRes
    public static final int filter_px_138=0x7f0800fb;

    @DimenRes
    public static final int filter_px_16=0x7f0800fc;

    @DimenRes
    public static final int filter_px_32=0x7f0800fd;

    @DimenRes
    public static final int filter_px_60=0x7f0800fe;

    @DimenRes
    public static final int filter_px_8=0x7f0800ff;

    @DimenRes
    public static final int filter_px_96=0x7f080100;

    @DimenRes
    public static final int gudie_line_height=0x7f080101;

    @DimenRes
    public static final int gudie_line_shift=0x7f080102;

    @DimenRes
    public static final int highlight_alpha_material_colored=0x7f080103;

    @DimenRes
    public static final int highlight_alpha_material_dark=0x7f080104;

    @DimenRes
    public static final int highlight_alpha_material_light=0x7f080105;

    @DimenRes
    public static final int hint_alpha_material_dark=0x7f080106;

    @DimenRes
    public static final int hint_alpha_material_light=0x7f080107;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark=0x7f080108;

    @DimenRes
    public static final int hint_pressed_alpha_material_light=0x7f080109;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f08010a;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f08010b;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity=0x7f08010c;

    @DimenRes
    public static final int jc_start_button_w_h_fullscreen=0x7f08010d;

    @DimenRes
    public static final int jc_start_button_w_h_normal=0x7f08010e;

    @DimenRes
    public static final int main_tab_height=0x7f08010f;

    @DimenRes
    public static final int notification_action_icon_size=0x7f080110;

    @DimenRes
    public static final int notification_action_text_size=0x7f080111;

    @DimenRes
    public static final int notification_big_circle_margin=0x7f080112;

    @DimenRes
    public static final int notification_content_margin_start=0x7f080113;

    @DimenRes
    public static final int notification_large_icon_height=0x7f080114;

    @DimenRes
    public static final int notification_large_icon_width=0x7f080115;

    @DimenRes
    public static final int notification_main_column_padding_top=0x7f080116;

    @DimenRes
    public static final int notification_media_narrow_margin=0x7f080117;

    @DimenRes
    public static final int notification_right_icon_size=0x7f080118;

    @DimenRes
    public static final int notification_right_side_padding_top=0x7f080119;

    @DimenRes
    public static final int notification_small_icon_background_padding=0x7f08011a;

    @DimenRes
    public static final int notification_small_icon_size_as_large=0x7f08011b;

    @DimenRes
    public static final int notification_subtext_size=0x7f08011c;

    @DimenRes
    public static final int notification_top_pad=0x7f08011d;

    @DimenRes
    public static final int notification_top_pad_large_text=0x7f08011e;

    @DimenRes
    public static final int phoenix_dimen_107=0x7f08011f;

    @DimenRes
    public static final int phoenix_dimen_16=0x7f080120;

    @DimenRes
    public static final int phoenix_dimen_20=0x7f080121;

    @DimenRes
    public static final int phoenix_dimen_22=0x7f080122;

    @DimenRes
    public static final int phoenix_dimen_30=0x7f080123;

    @DimenRes
    public static final int phoenix_dimen_40=0x7f080124;

    @DimenRes
    public static final int phoenix_dimen_48=0x7f080125;

    @DimenRes
    public static final int phoenix_dimen_60=0x7f080126;

    @DimenRes
    public static final int phoenix_dimen_75=0x7f080127;

    @DimenRes
    public static final int phoenix_dimen_8=0x7f080128;

    @DimenRes
    public static final int phoenix_text_12=0x7f080129;

    @DimenRes
    public static final int phoenix_text_14=0x7f08012a;

    @DimenRes
    public static final int phoenix_text_16=0x7f08012b;

    @DimenRes
    public static final int phoenix_text_4=0x7f08012c;

    @DimenRes
    public static final int phoenix_text_8=0x7f08012d;

    /**
     * The px_fot_* and px_len_* fields, like the others, hold identifiers (here 0x7f08012e
     * onward). The numbers in their names are part of the name and don't give the stored value.
     */
    @DimenRes
    public static final int px_fot_20=0x7f08012e;

    @DimenRes
    public static final int px_fot_28=0x7f08012f;

    @DimenRes
    public static final int px_fot_32=0x7f080130;

    @DimenRes
    public static final int px_len_120=0x7f080131;

    @DimenRes
    public static final int px_len_132=0x7f080132;

    @DimenRes
    public static final int px_len_150=0x7f080133;

    @DimenRes
    public static final int px_len_16=0x7f080134;

    @DimenRes
    public static final int px_len_186=0x7f080135;

    @DimenRes
    public static final int px_len_214=0x7f080136;

    @DimenRes
    public static final int px_len_238=0x7f080137;

    @DimenRes
    public static final int px_len_286=0x7f080138;

    @DimenRes
    public static final int px_len_32=0x7f080139;

    @DimenRes
    public static final int px_len_44=0x7f08013a;

    @DimenRes
    public static final int px_len_50=0x7f08013b;

    @DimenRes
    public static final int px_len_562=0x7f08013c;

    @DimenRes
    public static final int px_len_60=0x7f08013d;

    @DimenRes
    public static final int px_len_98=0x7f08013e;

    @DimenRes
    public static final int saas_basic_webview_titlebar_dividerheight=0x7f08013f;

    @DimenRes
    public static final int saas_basic_webview_titlebar_item_imageheight=0x7f080140;

    @DimenRes
    public static final int saas_basic_webview_titlebar_item_imagewidth=0x7f080141;

    @DimenRes
    public static final int saas_basic_webview_titlebar_item_textsize=0x7f080142;

    @DimenRes
    public static final int smallSpace=0x7f080143;

    @DimenRes
    public static final int sp_12=0x7f080144;

    @DimenRes
    public static final int sp_14=0x7f080145;

    @DimenRes
    public static final int sp_16=0x7f080146;

    @DimenRes
    public static final int status_bar_height=0x7f080147;

    @DimenRes
    public static final int stylelib_12dp=0x7f080148;

    @DimenRes
    public static final int stylelib_15dp=0x7f080149;

    @DimenRes
    public static final int stylelib_16dp=0x7f08014a;

    @DimenRes
    public static final int stylelib_17dp=0x7f08014b;

    @DimenRes
    public static final int stylelib_18dp=0x7f08014c;

    @DimenRes
    public static final int stylelib_20dp=0x7f08014d;

    @DimenRes
    public static final int stylelib_22dp=0x7f08014e;

    @DimenRes
    public static final int stylelib_32sp=0x7f08014f;

    @DimenRes
    public static final int stylelib_36sp=0x7f080150;

    @DimenRes
    public static final int stylelib_3dp=0x7f080151;

    @DimenRes
    public static final int stylelib_6dp=0x7f080152;

    @DimenRes
    public static final int stylelib_D1=0x7f080153;

    @DimenRes
    public static final int stylelib_D2=0x7f080154;

    @DimenRes
    public static final int stylelib_H1=0x7f080155;

    @DimenRes
    public static final int stylelib_P1=0x7f080156;

    @DimenRes
    public static final int stylelib_P2=0x7f080157;

    @DimenRes
    public static final int stylelib_P3=0x7f080158;

    @DimenRes
    public static final int stylelib_P4=0x7f080159;

    @DimenRes
    public static final int stylelib_T1=0x7f08015a;

    @DimenRes
    public static final int tab_image_top=0x7f08015b;

    @DimenRes
    public static final int text_size_12=0x7f08015c;

    @DimenRes
    public static final int text_size_13=0x7f08015d;

    @DimenRes
    public static final int text_size_14=0x7f08015e;

    @DimenRes
    public static final int text_size_15=0x7f08015f;

    @DimenRes
    public static final int text_size_16=0x7f080160;

    @DimenRes
    public static final int text_size_17=0x7f080161;

    @DimenRes
    public static final int text_size_18=0x7f080162;

    @DimenRes
    public static final int text_size_19=0x7f080163;

    @DimenRes
    public static final int text_size_20=0x7f080164;

    @DimenRes
    public static final int title_bar_height=0x7f080165;

    @DimenRes
    public static final int title_bar_underline=0x7f080166;

    @DimenRes
    public static final int title_icon_size=0x7f080167;

    @DimenRes
    public static final int title_text_size=0x7f080168;

    @DimenRes
    public static final int tooltip_corner_radius=0x7f080169;

    @DimenRes
    public static final int tooltip_horizontal_padding=0x7f08016a;

    @DimenRes
    public static final int tooltip_margin=0x7f08016b;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset=0x7f08016c;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold=0x7f08016d;

    @DimenRes
    public static final int tooltip_vertical_padding=0x7f08016e;

    @DimenRes
    public static final int tooltip_y_offset_non_touch=0x7f08016f;

    @DimenRes
    public static final int tooltip_y_offset_touch=0x7f080170;

    /**
     * dimen.tower_divider (0x7f080171) and color.tower_divider (2131100088, that is 0x7f0601b8)
     * are two resources of different kinds with one name. Read the first with getDimension and the
     * second with a color getter.
     */
    @DimenRes
    public static final int tower_divider=0x7f080171;

    @DimenRes
    public static final int ttlm_default_corner_radius=0x7f080172;

    @DimenRes
    public static final int ttlm_default_elevation=0x7f080173;

    @DimenRes
    public static final int ttlm_default_padding=0x7f080174;

    @DimenRes
    public static final int ttlm_default_stroke_weight=0x7f080175;

    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width=0x7f080176;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width=0x7f080177;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f080178;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f080179;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size=0x7f08017a;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text=0x7f08017b;

    @DimenRes
    public static final int ucrop_height_divider_shadow=0x7f08017c;

    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line=0x7f08017d;

    @DimenRes
    public static final int ucrop_height_wrapper_controls=0x7f08017e;

    @DimenRes
    public static final int ucrop_height_wrapper_states=0x7f08017f;

    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line=0x7f080180;

    @DimenRes
    public static final int ucrop_margit_top_widget_text=0x7f080181;

    @DimenRes
    public static final int ucrop_padding_crop_frame=0x7f080182;

    @DimenRes
    public static final int ucrop_progress_size=0x7f080183;

    @DimenRes
    public static final int ucrop_size_dot_scale_text_view=0x7f080184;

    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button=0x7f080185;

    @DimenRes
    public static final int ucrop_text_size_widget_text=0x7f080186;

    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line=0x7f080187;

    /**
     * view_text_size is 0x7f080188, the last dimension identifier.
     */
    @DimenRes
    public static final int view_text_size=0x7f080188;
  }

  /**
   * Color resource identifiers, resolved at run time with calls such as ContextCompat.getColor or
   * getColorStateList. The field holds an identifier, not an ARGB value. The first run is in hex,
   * from 0x7f060001 to 0x7f06012c. The second run is in decimal and is not sorted, so look fields
   * up by name.
   */
  public static final class color {
        /**
         * abc_background_cache_hint_selector_material_dark is 0x7f060001, the lowest color
         * identifier here. The hex run climbs by one per field down to line_grey.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes
        public static final int abc_tint_default = 0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        @ColorRes
        public static final int alertDialogSplitLine = 0x7f06001c;
        @ColorRes
        public static final int appraisal_orange = 0x7f06001d;
        @ColorRes
        public static final int audio_play_background = 0x7f06001e;
        @ColorRes
        public static final int background = 0x7f06001f;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060020;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060021;
        @ColorRes
        public static final int background_material_dark = 0x7f060022;
        @ColorRes
        public static final int background_material_light = 0x7f060023;
        /**
         * The base_fc_c* names are ordered as text: c1, c10, c11, c11_63, c12 and so on through
         * c19, then c1_10, c2, c20, c3. So base_fc_c1 is 0x7f060024 but base_fc_c2 is 0x7f060031;
         * the value of c2 can't be reached by adding one to c1.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c14 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c15 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c1_10 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c2 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c20 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c3 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060035;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060036;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060037;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060038;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060039;
        @ColorRes
        public static final int base_transparent = 0x7f06003a;
        @ColorRes
        public static final int baselib_black_1 = 0x7f06003b;
        @ColorRes
        public static final int baselib_black_2 = 0x7f06003c;
        @ColorRes
        public static final int baselib_black_3 = 0x7f06003d;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f060040;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f060041;
        @ColorRes
        public static final int baselib_green_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f060043;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060044;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060045;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060046;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060047;
        @ColorRes
        public static final int bg_dark_grey = 0x7f060048;
        @ColorRes
        public static final int bg_light_grey = 0x7f060049;
        @ColorRes
        public static final int bg_toast = 0x7f06004a;
        @ColorRes
        public static final int bg_transparent = 0x7f06004b;
        @ColorRes
        public static final int black = 0x7f06004c;
        @ColorRes
        public static final int blue = 0x7f06004d;
        @ColorRes
        public static final int brand_color = 0x7f06004e;
        @ColorRes
        public static final int brand_color_cancel_border = 0x7f06004f;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060050;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060051;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060052;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060053;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060054;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060055;
        @ColorRes
        public static final int button_material_dark = 0x7f060056;
        @ColorRes
        public static final int button_material_light = 0x7f060057;
        @ColorRes
        public static final int bzj_block_divider_grey = 0x7f060058;
        @ColorRes
        public static final int camera_bg = 0x7f060059;
        @ColorRes
        public static final int camera_progress_delete = 0x7f06005a;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f06005b;
        @ColorRes
        public static final int camera_progress_split = 0x7f06005c;
        @ColorRes
        public static final int camera_progress_three = 0x7f06005d;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f06005e;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f06005f;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060060;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060061;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060062;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060063;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060064;
        @ColorRes
        public static final int cardview_light_background = 0x7f060065;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060066;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060067;
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f060068;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f060069;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f06006a;
        @ColorRes
        public static final int classifiedListCatalogBg = 0x7f06006b;
        @ColorRes
        public static final int classifiedListCatalogLine = 0x7f06006c;
        @ColorRes
        public static final int classifiedListLine = 0x7f06006d;
        @ColorRes
        public static final int classifiedListLine_Library = 0x7f06006e;
        @ColorRes
        public static final int classifiedListText = 0x7f06006f;
        @ColorRes
        public static final int classifiedListTextHighlight = 0x7f060070;
        @ColorRes
        public static final int classifiedListTextHighlight_Library = 0x7f060071;
        @ColorRes
        public static final int classifiedListText_Library = 0x7f060072;
        @ColorRes
        public static final int cn_color_accent = 0x7f060073;
        @ColorRes
        public static final int cn_color_primary = 0x7f060074;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060075;
        /**
         * color.colorAccent (0x7f060076) and attr.colorAccent (0x7f04008d) are unrelated numbers.
         * The first resolves to a fixed color. The second names a theme attribute whose value
         * depends on the active theme. colorPrimary and colorPrimaryDark follow the same split.
         */
        @ColorRes
        public static final int colorAccent = 0x7f060076;
        @ColorRes
        public static final int colorPrimary = 0x7f060077;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060078;
        /**
         * The field value is the identifier 0x7f060079. The color it stands for comes only from
         * resolving it, for example ContextCompat.getColor(context, R2.color.color_000000); the
         * hex digits in the name are never read by code.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060079;
        @ColorRes
        public static final int color_191919 = 0x7f06007a;
        @ColorRes
        public static final int color_1DBF6E = 0x7f06007b;
        @ColorRes
        public static final int color_1a1a1a = 0x7f06007c;
        @ColorRes
        public static final int color_333333 = 0x7f06007d;
        @ColorRes
        public static final int color_381902 = 0x7f06007e;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06007f;
        @ColorRes
        public static final int color_4DA6FF = 0x7f060080;
        @ColorRes
        public static final int color_666666 = 0x7f060081;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060082;
        @ColorRes
        public static final int color_999999 = 0x7f060083;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060084;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060085;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060086;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060087;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060088;
        /**
         * color_E6E6E6 (0x7f060089) and color_e6e6e6 further down (0x7f06009d) differ only in
         * letter case. Java treats them as separate fields, so each resolves to its own resource.
         */
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060089;
        @ColorRes
        public static final int color_EAEAEA = 0x7f06008a;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06008b;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06008c;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f06008d;
        /**
         * color_FAFAFA (0x7f06008e) and color_fafafa (0x7f0600a0) are two separate fields, for the
         * same case-sensitivity reason as the E6E6E6 pair.
         */
        @ColorRes
        public static final int color_FAFAFA = 0x7f06008e;
        @ColorRes
        public static final int color_FF3333 = 0x7f06008f;
        /**
         * color_FF4040 (0x7f060090) and color_ff4040 (0x7f0600a1) are likewise separate constants
         * with different values.
         */
        @ColorRes
        public static final int color_FF4040 = 0x7f060090;
        @ColorRes
        public static final int color_FF571A = 0x7f060091;
        @ColorRes
        public static final int color_FF6933 = 0x7f060092;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060093;
        @ColorRes
        public static final int color_black_1 = 0x7f060094;
        @ColorRes
        public static final int color_black_2 = 0x7f060095;
        @ColorRes
        public static final int color_black_3 = 0x7f060096;
        @ColorRes
        public static final int color_black_4 = 0x7f060097;
        @ColorRes
        public static final int color_black_5 = 0x7f060098;
        @ColorRes
        public static final int color_comment_length = 0x7f060099;
        @ColorRes
        public static final int color_comment_text = 0x7f06009a;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f06009b;
        @ColorRes
        public static final int color_e63939 = 0x7f06009c;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f06009d;
        @ColorRes
        public static final int color_ed7374 = 0x7f06009e;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06009f;
        @ColorRes
        public static final int color_fafafa = 0x7f0600a0;
        @ColorRes
        public static final int color_ff4040 = 0x7f0600a1;
        @ColorRes
        public static final int color_ffffff = 0x7f0600a2;
        @ColorRes
        public static final int color_gray_1 = 0x7f0600a3;
        @ColorRes
        public static final int color_gray_2 = 0x7f0600a4;
        @ColorRes
        public static final int color_gray_3 = 0x7f0600a5;
        @ColorRes
        public static final int color_gray_4 = 0x7f0600a6;
        @ColorRes
        public static final int color_gray_5 = 0x7f0600a7;
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f0600a8;
        @ColorRes
        public static final int color_ripple = 0x7f0600a9;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f0600aa;
        @ColorRes
        public static final int color_white_1 = 0x7f0600ab;
        @ColorRes
        public static final int color_white_2 = 0x7f0600ac;
        @ColorRes
        public static final int color_white_3 = 0x7f0600ad;
        @ColorRes
        public static final int common_textcolor = 0x7f0600ae;
        @ColorRes
        public static final int config_background = 0x7f0600af;
        @ColorRes
        public static final int config_fc_c11 = 0x7f0600b0;
        @ColorRes
        public static final int config_fc_c21 = 0x7f0600b1;
        @ColorRes
        public static final int config_fc_c3 = 0x7f0600b2;
        @ColorRes
        public static final int config_fc_c4 = 0x7f0600b3;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f0600b4;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600b5;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600b6;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600b7;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600b8;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600b9;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600ba;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600bb;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600bc;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600bd;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600be;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600bf;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600c0;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600c1;
        @ColorRes
        public static final int design_error = 0x7f0600c2;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600c3;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600c4;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600c5;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600c6;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600c7;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600c8;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600c9;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600ca;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600cb;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600cc;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600cd;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600ce;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600cf;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600d0;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600d1;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600d2;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600d3;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600d4;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600d5;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f0600d6;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f0600d7;
        @ColorRes
        public static final int disable_confirm_bg = 0x7f0600d8;
        @ColorRes
        public static final int disable_text = 0x7f0600d9;
        @ColorRes
        public static final int divider_grey = 0x7f0600da;
        @ColorRes
        public static final int divider_lightgrey = 0x7f0600db;
        @ColorRes
        public static final int divider_sub_grey = 0x7f0600dc;
        @ColorRes
        public static final int edit_background = 0x7f0600dd;
        @ColorRes
        public static final int enable_confirm_bg = 0x7f0600de;
        @ColorRes
        public static final int error_color_material = 0x7f0600df;
        @ColorRes
        public static final int error_text_material_dark = 0x7f0600e0;
        @ColorRes
        public static final int error_text_material_light = 0x7f0600e1;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f0600e2;
        @ColorRes
        public static final int fc_base_link = 0x7f0600e3;
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f0600e4;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f0600e5;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f0600e6;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600e7;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600e8;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600e9;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600ea;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600eb;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600ec;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600ed;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600ee;
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600ef;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600f0;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600f1;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600f2;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600f3;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600f4;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600f5;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600f6;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600f7;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600f8;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600f9;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600fa;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600fb;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600fc;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600fd;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600fe;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600ff;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f060100;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f060101;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f060102;
        @ColorRes
        public static final int filter_color_1A1A1A = 0x7f060103;
        @ColorRes
        public static final int filter_color_D9D9D9 = 0x7f060104;
        @ColorRes
        public static final int foreground_material_dark = 0x7f060105;
        @ColorRes
        public static final int foreground_material_light = 0x7f060106;
        @ColorRes
        public static final int full_progress_color = 0x7f060107;
        @ColorRes
        public static final int full_title_color = 0x7f060108;
        @ColorRes
        public static final int grey = 0x7f060109;
        @ColorRes
        public static final int grey_60 = 0x7f06010a;
        @ColorRes
        public static final int grey_arrow_right = 0x7f06010b;
        @ColorRes
        public static final int grey_bg = 0x7f06010c;
        @ColorRes
        public static final int grey_bg_light = 0x7f06010d;
        @ColorRes
        public static final int grey_border = 0x7f06010e;
        @ColorRes
        public static final int grey_btn = 0x7f06010f;
        @ColorRes
        public static final int grey_btn_click = 0x7f060110;
        @ColorRes
        public static final int grey_flow_flow_even = 0x7f060111;
        @ColorRes
        public static final int grey_flow_flow_odd = 0x7f060112;
        @ColorRes
        public static final int grey_flow_title = 0x7f060113;
        @ColorRes
        public static final int grey_hint = 0x7f060114;
        @ColorRes
        public static final int grey_label_stoke = 0x7f060115;
        @ColorRes
        public static final int grey_line = 0x7f060116;
        @ColorRes
        public static final int grey_list_title = 0x7f060117;
        @ColorRes
        public static final int grey_sub_title = 0x7f060118;
        @ColorRes
        public static final int grey_workbench = 0x7f060119;
        @ColorRes
        public static final int half_tran = 0x7f06011a;
        @ColorRes
        public static final int heatmap_circle_menu_button_color_disabled = 0x7f06011b;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_normal = 0x7f06011c;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_opened = 0x7f06011d;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_pressed = 0x7f06011e;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f06011f;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060120;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f060121;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f060122;
        @ColorRes
        public static final int hslib_grey_bg = 0x7f060123;
        @ColorRes
        public static final int hslib_red_table = 0x7f060124;
        @ColorRes
        public static final int left_text_color = 0x7f060125;
        @ColorRes
        public static final int lib_scanguy_corner_color = 0x7f060126;
        @ColorRes
        public static final int lib_scanguy_possible_result_points = 0x7f060127;
        @ColorRes
        public static final int lib_scanguy_result_view = 0x7f060128;
        @ColorRes
        public static final int lib_scanguy_tips_color = 0x7f060129;
        @ColorRes
        public static final int lib_scanguy_viewfinder_mask = 0x7f06012a;
        @ColorRes
        public static final int light_orange = 0x7f06012b;
        /**
         * line_grey is 0x7f06012c, the last of the hex color run.
         */
        @ColorRes
        public static final int line_grey = 0x7f06012c;

        /**
         * The decimal color run starts here and is in no name or value order. 2131099951 equals
         * 0x7f06012f. The run's values cover 0x7f06012d (link_text_material_dark) to 0x7f0601df
         * (yellow), so a field can only be found by searching for its name.
         */
        @ColorRes
        public static final int list_item_dividerline = 2131099951;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099977;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131100014;
        @ColorRes
        public static final int material_red_A100 = 2131099965;
        @ColorRes
        public static final int text_grey = 2131100073;
        @ColorRes
        public static final int phoenix_transparent_gray = 2131099984;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131100099;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099957;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131100101;
        @ColorRes
        public static final int tag_black = 2131100070;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100067;
        @ColorRes
        public static final int material_grey_100 = 2131099958;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099955;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100064;
        @ColorRes
        public static final int naughty_item_gray1 = 2131099971;
        @ColorRes
        public static final int naughty_item_gray2 = 2131099972;
        @ColorRes
        public static final int styled_text_color = 2131100023;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131100119;
        @ColorRes
        public static final int styled_color = 2131100022;
        @ColorRes
        public static final int progress_fail = 2131099996;
        @ColorRes
        public static final int material_grey_850 = 2131099963;
        @ColorRes
        public static final int orange = 2131099979;
        @ColorRes
        public static final int progress_view_background_circle_color = 2131099999;
        @ColorRes
        public static final int text_selector_grey = 2131100076;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099954;
        @ColorRes
        public static final int progress_ok = 2131099997;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099953;
        @ColorRes
        public static final int red = 2131100004;
        @ColorRes
        public static final int vpi__dark_theme = 2131100124;
        @ColorRes
        public static final int vpi__background_holo_light = 2131100117;
        @ColorRes
        public static final int text_black = 2131100071;
        @ColorRes
        public static final int tgc_color_primary = 2131100078;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100122;
        @ColorRes
        public static final int primary_material_dark = 2131099990;
        @ColorRes
        public static final int material_grey_50 = 2131099960;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099978;
        @ColorRes
        public static final int ripple_material_dark = 2131100007;
        @ColorRes
        public static final int orange_transparency = 2131099980;
        @ColorRes
        public static final int naughty_viewfinder_mask = 2131099975;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131100017;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131100105;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099956;
        @ColorRes
        public static final int red_btn = 2131100005;
        @ColorRes
        public static final int tgc_color_accent = 2131100077;
        @ColorRes
        public static final int naughty_possible_result_points = 2131099973;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131100120;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131100100;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131100106;
        @ColorRes
        public static final int right_text_color = 2131100006;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100063;
        @ColorRes
        public static final int ucrop_color_widget = 2131100107;
        @ColorRes
        public static final int material_red_A700 = 2131099966;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131100108;
        @ColorRes
        public static final int title_bar_line_color = 2131100083;
        @ColorRes
        public static final int stylelib_B2 = 2131100030;
        @ColorRes
        public static final int naughty_result_view = 2131099974;
        @ColorRes
        public static final int notification_action_color_filter = 2131099976;
        @ColorRes
        public static final int picker_text_number = 2131099986;
        @ColorRes
        public static final int progress_view_fill_color = 2131100002;
        @ColorRes
        public static final int title_bar_bg_color = 2131100082;
        @ColorRes
        public static final int phoenix_transparent_black_75 = 2131099982;
        @ColorRes
        public static final int ripple_material_light = 2131100008;
        @ColorRes
        public static final int material_grey_300 = 2131099959;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099988;
        @ColorRes
        public static final int primary_dark_material_light = 2131099989;
        @ColorRes
        public static final int tip_text_color = 2131100080;
        @ColorRes
        public static final int uvv_titlebar_bg = 2131100115;
        @ColorRes
        public static final int loading_dialog_message = 2131099952;
        @ColorRes
        public static final int stylelib_FFB01D = 2131100036;
        @ColorRes
        public static final int vpi__background_holo_dark = 2131100116;
        @ColorRes
        public static final int saas_basic_webview_titlebar_item_textcolor = 2131100010;
        @ColorRes
        public static final int text_light_grey = 2131100074;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131100104;
        @ColorRes
        public static final int phoenix_transparent_black = 2131099981;
        @ColorRes
        public static final int tv_bg_grey = 2131100095;
        @ColorRes
        public static final int stylelib_G2 = 2131100039;
        @ColorRes
        public static final int phoenix_transparent_black_90 = 2131099983;
        @ColorRes
        public static final int txt_red = 2131100097;
        @ColorRes
        public static final int stylelib_G1 = 2131100038;
        @ColorRes
        public static final int popbrand_name = 2131099987;
        @ColorRes
        public static final int tower_ripple_color = 2131100089;
        @ColorRes
        public static final int seven_tran = 2131100020;
        @ColorRes
        public static final int stylelib_G3 = 2131100040;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131100123;
        @ColorRes
        public static final int progress_process = 2131099998;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099994;
        @ColorRes
        public static final int progress_view_background_color = 2131100000;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131100111;
        @ColorRes
        public static final int stylelib_A0D468 = 2131100028;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131100016;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099995;
        /**
         * white is 2131100126, that is 0x7f0601de. It is one below yellow and is a separate field
         * from stylelib_White and stylelib_White1.
         */
        @ColorRes
        public static final int white = 2131100126;
        @ColorRes
        public static final int progress_view_fill_circle_color = 2131100001;
        @ColorRes
        public static final int style_black_9 = 2131100021;
        @ColorRes
        public static final int naughty_circle_menu_button_color_disabled = 2131099967;
        @ColorRes
        public static final int material_grey_800 = 2131099962;
        @ColorRes
        public static final int tgc_color_primary_dark = 2131100079;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_opened = 2131099969;
        @ColorRes
        public static final int tower_text_3 = 2131100090;
        @ColorRes
        public static final int text_red = 2131100075;
        @ColorRes
        public static final int saas_basic_webview_titlebar_dividercolor = 2131100009;
        @ColorRes
        public static final int stylelib_Orange1 = 2131100045;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099993;
        @ColorRes
        public static final int tooltip_background_dark = 2131100086;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_normal = 2131099968;
        @ColorRes
        public static final int tooltip_background_light = 2131100087;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099992;
        @ColorRes
        public static final int material_grey_600 = 2131099961;
        @ColorRes
        public static final int link_text_material_light = 2131099950;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131100103;
        @ColorRes
        public static final int uvv_light_gray = 2131100114;
        @ColorRes
        public static final int stylelib_B3 = 2131100031;
        @ColorRes
        public static final int stylelib_D93A00 = 2131100033;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100118;
        @ColorRes
        public static final int material_grey_900 = 2131099964;
        @ColorRes
        public static final int title_bar_title = 2131100084;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100066;
        @ColorRes
        public static final int uvv_black = 2131100112;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131100015;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_pressed = 2131099970;
        @ColorRes
        public static final int transparent_80P = 2131100094;
        /**
         * link_text_material_dark is 2131099949, that is 0x7f06012d, the smallest value in the
         * decimal run. It follows line_grey's 0x7f06012c by one even though it is written far from
         * it.
         */
        @ColorRes
        public static final int link_text_material_dark = 2131099949;
        @ColorRes
        public static final int ucrop_color_crop_background = 2131100098;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131100102;
        @ColorRes
        public static final int title_text_color = 2131100085;
        @ColorRes
        public static final int vpi__light_theme = 2131100125;
        @ColorRes
        public static final int primary_material_light = 2131099991;
        /**
         * yellow is 2131100127, that is 0x7f0601df, the largest color identifier in this class.
         */
        @ColorRes
        public static final int yellow = 2131100127;
        @ColorRes
        public static final int stylelib_G4 = 2131100041;
        @ColorRes
        public static final int transparent2 = 2131100093;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100065;
        @ColorRes
        public static final int stylelib_G5 = 2131100042;
        @ColorRes
        public static final int stylelib_G6 = 2131100043;
        @ColorRes
        public static final int selector_guide_txt_color = 2131100018;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100068;
        @ColorRes
        public static final int selector_txt_plugin = 2131100019;
        @ColorRes
        public static final int titleBarBg = 2131100081;
        @ColorRes
        public static final int stylelib_B1 = 2131100029;
        @ColorRes
        public static final int tab_grey = 2131100069;
        @ColorRes
        public static final int transparent = 2131100092;
        /**
         * color.tower_divider is 2131100088, that is 0x7f0601b8. It is unrelated to
         * dimen.tower_divider (0x7f080171).
         */
        @ColorRes
        public static final int tower_divider = 2131100088;
        @ColorRes
        public static final int publishCarSplitLine = 2131100003;
        @ColorRes
        public static final int phoenix_transparent_white = 2131099985;
        @ColorRes
        public static final int scd_color_accent = 2131100011;
        @ColorRes
        public static final int scd_color_primary = 2131100012;
        @ColorRes
        public static final int scd_color_primary_dark = 2131100013;
        @ColorRes
        public static final int stylelib_0E328F = 2131100024;
        @ColorRes
        public static final int stylelib_418DD9 = 2131100025;
        @ColorRes
        public static final int stylelib_47CFAE = 2131100026;
        @ColorRes
        public static final int stylelib_4CA6FF = 2131100027;
        @ColorRes
        public static final int stylelib_Blue1 = 2131100032;
        @ColorRes
        public static final int stylelib_EC407A = 2131100034;
        @ColorRes
        public static final int stylelib_FF7340 = 2131100035;
        @ColorRes
        public static final int stylelib_FFE066 = 2131100037;
        @ColorRes
        public static final int stylelib_Green1 = 2131100044;
        @ColorRes
        public static final int stylelib_Orange2 = 2131100046;
        @ColorRes
        public static final int stylelib_Orange3 = 2131100047;
        @ColorRes
        public static final int stylelib_Orange4 = 2131100048;
        @ColorRes
        public static final int stylelib_Purple1 = 2131100049;
        @ColorRes
        public static final int stylelib_Red1 = 2131100050;
        @ColorRes
        public static final int stylelib_Red2 = 2131100051;
        @ColorRes
        public static final int stylelib_White = 2131100052;
        @ColorRes
        public static final int stylelib_White1 = 2131100053;
        @ColorRes
        public static final int stylelib_Yellow1 = 2131100054;
        @ColorRes
        public static final int stylelib_Yellow2 = 2131100055;
        @ColorRes
        public static final int stylelib_black_1 = 2131100056;
        @ColorRes
        public static final int stylelib_black_2 = 2131100057;
        @ColorRes
        public static final int stylelib_black_3 = 2131100058;
        @ColorRes
        public static final int stylelib_blue_1 = 2131100059;
        @ColorRes
        public static final int stylelib_gray_1 = 2131100060;
        @ColorRes
        public static final int stylelib_gray_2 = 2131100061;
        @ColorRes
        public static final int stylelib_gray_3 = 2131100062;
        @ColorRes
        public static final int text_dark_grey = 2131100072;
        @ColorRes
        public static final int tran = 2131100091;
        @ColorRes
        public static final int txt_bg_red = 2131100096;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131100109;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131100110;
        @ColorRes
        public static final int uvv_gray = 2131100113;
        /**
         * vpi__bright_foreground_holo_light is 2131100121, that is 0x7f0601d9. It is the last
         * entry as written but not the largest value, since yellow at 0x7f0601df is larger.
         */
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131100121;
  }

  /**
   * Attribute identifiers. These name attributes, not values: resolving one against a theme, for
   * example with Theme.resolveAttribute, returns whatever the active theme or style sets for it.
   * The class starts in decimal and switches to hex, and it contains both capitalised and
   * lower-case names.
   */
  public static final class attr {
        /**
         * actionBarDivider is 2130968597, that is 0x7f040015. The lower-case decimal entries rise
         * by one per line from here to buttonBarButtonStyle.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968597;
        @AttrRes
        public static final int actionBarItemBackground = 2130968598;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968599;
        @AttrRes
        public static final int actionBarSize = 2130968600;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968601;
        @AttrRes
        public static final int actionBarStyle = 2130968602;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968603;
        @AttrRes
        public static final int actionBarTabStyle = 2130968604;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968605;
        @AttrRes
        public static final int actionBarTheme = 2130968606;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968607;
        @AttrRes
        public static final int actionButtonStyle = 2130968608;
        @AttrRes
        public static final int actionDropDownStyle = 2130968609;
        @AttrRes
        public static final int actionLayout = 2130968610;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968611;
        @AttrRes
        public static final int actionMenuTextColor = 2130968612;
        @AttrRes
        public static final int actionModeBackground = 2130968613;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968614;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968615;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968616;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968617;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968618;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968619;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968620;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968621;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968622;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968623;
        @AttrRes
        public static final int actionModeStyle = 2130968624;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968625;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968626;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968627;
        @AttrRes
        public static final int actionProviderClass = 2130968628;
        @AttrRes
        public static final int actionViewClass = 2130968629;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968630;
        @AttrRes
        public static final int actualImageResource = 2130968631;
        @AttrRes
        public static final int actualImageScaleType = 2130968632;
        @AttrRes
        public static final int actualImageUri = 2130968633;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968634;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968635;
        @AttrRes
        public static final int alertDialogStyle = 2130968636;
        @AttrRes
        public static final int alertDialogTheme = 2130968637;
        @AttrRes
        public static final int allowStacking = 2130968638;
        @AttrRes
        public static final int alpha = 2130968639;
        @AttrRes
        public static final int alphabetPadding = 2130968640;
        @AttrRes
        public static final int alphabetTextColor = 2130968641;
        @AttrRes
        public static final int alphabetTextSize = 2130968642;
        @AttrRes
        public static final int alphabeticModifiers = 2130968643;
        @AttrRes
        public static final int animateShadow = 2130968644;
        @AttrRes
        public static final int animationDuration = 2130968645;
        @AttrRes
        public static final int anyshapeBackColor = 2130968646;
        @AttrRes
        public static final int anyshapeMask = 2130968647;
        @AttrRes
        public static final int arrowHeadLength = 2130968648;
        @AttrRes
        public static final int arrowShaftLength = 2130968649;
        @AttrRes
        public static final int arrow_color = 2130968650;
        @AttrRes
        public static final int arrow_direction = 2130968651;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968652;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968653;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968654;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968655;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968656;
        @AttrRes
        public static final int autoSizeTextType = 2130968657;
        /**
         * attr.background (2130968658, that is 0x7f040052) and color.background (0x7f06001f) share
         * a name. The attribute resolves through a theme, while the color is a fixed resource.
         */
        @AttrRes
        public static final int background = 2130968658;
        @AttrRes
        public static final int backgroundCircleColor = 2130968659;
        @AttrRes
        public static final int backgroundColor = 2130968660;
        @AttrRes
        public static final int backgroundImage = 2130968661;
        @AttrRes
        public static final int backgroundSplit = 2130968662;
        @AttrRes
        public static final int backgroundStacked = 2130968663;
        @AttrRes
        public static final int backgroundTint = 2130968664;
        @AttrRes
        public static final int backgroundTintMode = 2130968665;
        @AttrRes
        public static final int barLength = 2130968666;
        @AttrRes
        public static final int barSize = 2130968667;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968668;
        @AttrRes
        public static final int barrierDirection = 2130968669;
        @AttrRes
        public static final int behavior_autoHide = 2130968670;
        @AttrRes
        public static final int behavior_hideable = 2130968671;
        @AttrRes
        public static final int behavior_overlapTop = 2130968672;
        @AttrRes
        public static final int behavior_peekHeight = 2130968673;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968674;
        @AttrRes
        public static final int bgColor = 2130968675;
        @AttrRes
        public static final int borderWidth = 2130968676;
        @AttrRes
        public static final int border_alpha = 2130968677;
        @AttrRes
        public static final int border_color = 2130968678;
        @AttrRes
        public static final int border_width = 2130968679;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968680;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968681;
        @AttrRes
        public static final int bottomSheetStyle = 2130968682;
        /**
         * buttonBarButtonStyle is 2130968683, that is 0x7f04006b. The hex entry
         * buttonBarNegativeButtonStyle, at 0x7f04006c further down, continues the sequence after
         * the capitalised block in between.
         */
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968683;
        /**
         * The capitalised entries from here to WorkColor have values from 2130968577 (0x7f040001)
         * to 2130968596 (0x7f040014), lower than every lower-case entry above. CarLibindexBarSides
         * is listed first although its value, 2130968584 (0x7f040008), is eighth.
         */
        @AttrRes
        public static final int CarLibindexBarSides = 2130968584;
        @AttrRes
        public static final int CarLibBankEditTextMaxLength = 2130968577;
        /**
         * CarLibalphabetPadding (2130968578, that is 0x7f040002) and alphabetPadding (2130968640,
         * that is 0x7f040040) are separate attributes. The CarLib-prefixed indexBar* and alphabet*
         * names each have a plain counterpart with its own value.
         */
        @AttrRes
        public static final int CarLibalphabetPadding = 2130968578;
        @AttrRes
        public static final int CarLibalphabetTextColor = 2130968579;
        @AttrRes
        public static final int CarLibalphabetTextSize = 2130968580;
        @AttrRes
        public static final int CarLibindexBarColorNormal = 2130968581;
        @AttrRes
        public static final int CarLibindexBarColorPressed = 2130968582;
        @AttrRes
        public static final int CarLibindexBarRound = 2130968583;
        /**
         * CarLibwithinIndexBar is 2130968585, that is 0x7f040009. It is distinct from
         * withinIndexBar (0x7f0402d0) at the end of this class.
         */
        @AttrRes
        public static final int CarLibwithinIndexBar = 2130968585;
        @AttrRes
        public static final int CircleColor = 2130968586;
        @AttrRes
        public static final int CurrentColor = 2130968587;
        @AttrRes
        public static final int DateHeight = 2130968588;
        @AttrRes
        public static final int DateSize = 2130968589;
        @AttrRes
        public static final int EnableDateColor = 2130968590;
        @AttrRes
        public static final int PriceColor = 2130968591;
        @AttrRes
        public static final int PriceSize = 2130968592;
        @AttrRes
        public static final int RelaxColor = 2130968593;
        @AttrRes
        public static final int SelectBGColor = 2130968594;
        @AttrRes
        public static final int UnableDateColor = 2130968595;
        @AttrRes
        public static final int WorkColor = 2130968596;
        /**
         * From here attributes are written in hex, one per line, starting at 0x7f04006c and rising
         * by one per field in name order.
         */
        @AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f04006c;
        @AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f04006d;
        @AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f04006e;
        @AttrRes public static final int buttonBarStyle = 0x7f04006f;
        @AttrRes public static final int buttonGravity = 0x7f040070;
        @AttrRes public static final int buttonIconDimen = 0x7f040071;
        @AttrRes public static final int buttonPanelSideLayout = 0x7f040072;
        @AttrRes public static final int buttonStyle = 0x7f040073;
        @AttrRes public static final int buttonStyleSmall = 0x7f040074;
        @AttrRes public static final int buttonTint = 0x7f040075;
        @AttrRes public static final int buttonTintMode = 0x7f040076;
        @AttrRes public static final int calculateAsync = 0x7f040077;
        @AttrRes public static final int canLoop = 0x7f040078;
        @AttrRes public static final int cardBackgroundColor = 0x7f040079;
        @AttrRes public static final int cardCornerRadius = 0x7f04007a;
        @AttrRes public static final int cardElevation = 0x7f04007b;
        @AttrRes public static final int cardMaxElevation = 0x7f04007c;
        @AttrRes public static final int cardPreventCornerOverlap = 0x7f04007d;
        @AttrRes public static final int cardUseCompatPadding = 0x7f04007e;
        @AttrRes public static final int cardViewStyle = 0x7f04007f;
        @AttrRes public static final int centerTextColor = 0x7f040080;
        @AttrRes public static final int centered = 0x7f040081;
        @AttrRes public static final int chainUseRtl = 0x7f040082;
        @AttrRes public static final int checkboxStyle = 0x7f040083;
        @AttrRes public static final int checkedTextViewStyle = 0x7f040084;
        @AttrRes public static final int clipPadding = 0x7f040085;
        @AttrRes public static final int closeIcon = 0x7f040086;
        @AttrRes public static final int closeItemLayout = 0x7f040087;
        @AttrRes public static final int collapseContentDescription = 0x7f040088;
        @AttrRes public static final int collapseIcon = 0x7f040089;
        @AttrRes public static final int collapsedTitleGravity = 0x7f04008a;
        @AttrRes public static final int collapsedTitleTextAppearance = 0x7f04008b;
        @AttrRes public static final int color = 0x7f04008c;
        /**
         * attr.colorAccent is 0x7f04008d. It is not interchangeable with color.colorAccent
         * (0x7f060076): code passing it to a color getter gets an error or the wrong resource
         * instead of the themed value.
         */
        @AttrRes public static final int colorAccent = 0x7f04008d;
        @AttrRes public static final int colorBackgroundFloating = 0x7f04008e;
        @AttrRes public static final int colorButtonNormal = 0x7f04008f;
        @AttrRes public static final int colorControlActivated = 0x7f040090;
        @AttrRes public static final int colorControlHighlight = 0x7f040091;
        @AttrRes public static final int colorControlNormal = 0x7f040092;
        @AttrRes public static final int colorError = 0x7f040093;
        @AttrRes public static final int colorPrimary = 0x7f040094;
        @AttrRes public static final int colorPrimaryDark = 0x7f040095;
        @AttrRes public static final int colorSwitchThumbNormal = 0x7f040096;
        @AttrRes public static final int commitIcon = 0x7f040097;
        @AttrRes public static final int constraintSet = 0x7f040098;
        @AttrRes public static final int constraint_referenced_ids = 0x7f040099;
        /**
         * attr.content (0x7f04009a) is separate from id.content (0x7f0c01bc) and from
         * contentDescription just below.
         */
        @AttrRes public static final int content = 0x7f04009a;
        @AttrRes public static final int contentDescription = 0x7f04009b;
        @AttrRes public static final int contentInsetEnd = 0x7f04009c;
        @AttrRes public static final int contentInsetEndWithActions = 0x7f04009d;
        @AttrRes public static final int contentInsetLeft = 0x7f04009e;
        @AttrRes public static final int contentInsetRight = 0x7f04009f;
        @AttrRes public static final int contentInsetStart = 0x7f0400a0;
        @AttrRes public static final int contentInsetStartWithNavigation = 0x7f0400a1;
        @AttrRes public static final int contentPadding = 0x7f0400a2;
        @AttrRes public static final int contentPaddingBottom = 0x7f0400a3;
        @AttrRes public static final int contentPaddingLeft = 0x7f0400a4;
        @AttrRes public static final int contentPaddingRight = 0x7f0400a5;
        @AttrRes public static final int contentPaddingTop = 0x7f0400a6;
        @AttrRes public static final int contentScrim = 0x7f0400a7;
        @AttrRes public static final int controlBackground = 0x7f0400a8;
        @AttrRes public static final int coordinatorLayoutStyle = 0x7f0400a9;
        @AttrRes public static final int counterEnabled = 0x7f0400aa;
        @AttrRes public static final int counterMaxLength = 0x7f0400ab;
        @AttrRes public static final int counterOverflowTextAppearance = 0x7f0400ac;
        @AttrRes public static final int counterTextAppearance = 0x7f0400ad;
        @AttrRes public static final int customNavigationLayout = 0x7f0400ae;
        @AttrRes public static final int defaultQueryHint = 0x7f0400af;
        @AttrRes public static final int dialogPreferredPadding = 0x7f0400b0;
        @AttrRes public static final int dialogTheme = 0x7f0400b1;
        @AttrRes public static final int disableChildrenWhenDisabled = 0x7f0400b2;
        @AttrRes public static final int displayOptions = 0x7f0400b3;
        /**
         * attr.divider is 0x7f0400b4, a different value from id.divider (0x7f0c01fb). Here it
         * names an attribute, not a view.
         */
        @AttrRes public static final int divider = 0x7f0400b4;
        @AttrRes public static final int dividerColor = 0x7f0400b5;
        @AttrRes public static final int dividerHeight = 0x7f0400b6;
        @AttrRes public static final int dividerHorizontal = 0x7f0400b7;
        @AttrRes public static final int dividerPadding = 0x7f0400b8;
        @AttrRes public static final int dividerVertical = 0x7f0400b9;
        @AttrRes public static final int drawItemCount = 0x7f0400ba;
        @AttrRes public static final int drawableBottomHeight = 0x7f0400bb;
        @AttrRes public static final int drawableBottomWidth = 0x7f0400bc;
        @AttrRes public static final int drawableLeftHeight = 0x7f0400bd;
        @AttrRes public static final int drawableLeftWidth = 0x7f0400be;
        @AttrRes public static final int drawableRightHeight = 0x7f0400bf;
        @AttrRes public static final int drawableRightWidth = 0x7f0400c0;
        @AttrRes public static final int drawableSize = 0x7f0400c1;
        @AttrRes public static final int drawableTopHeight = 0x7f0400c2;
        @AttrRes public static final int drawableTopWidth = 0x7f0400c3;
        @AttrRes public static final int drawerArrowStyle = 0x7f0400c4;
        @AttrRes public static final int dropDownListViewStyle = 0x7f0400c5;
        @AttrRes public static final int dropdownListPreferredItemHeight = 0x7f0400c6;
        @AttrRes public static final int dtlCaptureTop = 0x7f0400c7;
        @AttrRes public static final int dtlCollapseOffset = 0x7f0400c8;
        @AttrRes public static final int dtlDragContentView = 0x7f0400c9;
        @AttrRes public static final int dtlOpen = 0x7f0400ca;
        @AttrRes public static final int dtlOverDrag = 0x7f0400cb;
        @AttrRes public static final int dtlTopView = 0x7f0400cc;
        @AttrRes public static final int editTextBackground = 0x7f0400cd;
        @AttrRes public static final int editTextColor = 0x7f0400ce;
        @AttrRes public static final int editTextStyle = 0x7f0400cf;
        @AttrRes public static final int elevation = 0x7f0400d0;
        @AttrRes public static final int ellipsisBeforeSpan = 0x7f0400d1;
        @AttrRes public static final int emptyVisibility = 0x7f0400d2;
        @AttrRes public static final int errorEnabled = 0x7f0400d3;
        @AttrRes public static final int errorTextAppearance = 0x7f0400d4;
        @AttrRes public static final int expandActivityOverflowButtonDrawable = 0x7f0400d5;
        @AttrRes public static final int expandSpanHintInfo = 0x7f0400d6;
        @AttrRes public static final int expandSpanHintInfoColor = 0x7f0400d7;
        @AttrRes public static final int expanded = 0x7f0400d8;
        @AttrRes public static final int expandedTitleGravity = 0x7f0400d9;
        @AttrRes public static final int expandedTitleMargin = 0x7f0400da;
        @AttrRes public static final int expandedTitleMarginBottom = 0x7f0400db;
        @AttrRes public static final int expandedTitleMarginEnd = 0x7f0400dc;
        @AttrRes public static final int expandedTitleMarginStart = 0x7f0400dd;
        @AttrRes public static final int expandedTitleMarginTop = 0x7f0400de;
        @AttrRes public static final int expandedTitleTextAppearance = 0x7f0400df;
        @AttrRes public static final int fabCustomSize = 0x7f0400e0;
        @AttrRes public static final int fabSize = 0x7f0400e1;
        @AttrRes public static final int fadeDelay = 0x7f0400e2;
        @AttrRes public static final int fadeDuration = 0x7f0400e3;
        @AttrRes public static final int fadeLength = 0x7f0400e4;
        @AttrRes public static final int fades = 0x7f0400e5;
        @AttrRes public static final int failureImage = 0x7f0400e6;
        @AttrRes public static final int failureImageScaleType = 0x7f0400e7;
        @AttrRes public static final int fastScrollEnabled = 0x7f0400e8;
        @AttrRes public static final int fastScrollHorizontalThumbDrawable = 0x7f0400e9;
        @AttrRes public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ea;
        @AttrRes public static final int fastScrollVerticalThumbDrawable = 0x7f0400eb;
        @AttrRes public static final int fastScrollVerticalTrackDrawable = 0x7f0400ec;
        @AttrRes public static final int fcTagViewStyle = 0x7f0400ed;
        @AttrRes public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400ee;
        @AttrRes public static final int fcadapter_clickToClose = 0x7f0400ef;
        @AttrRes public static final int fcadapter_drag_edge = 0x7f0400f0;
        @AttrRes public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400f1;
        @AttrRes public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400f2;
        @AttrRes public static final int fcadapter_show_mode = 0x7f0400f3;
        @AttrRes public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400f4;
        @AttrRes public static final int fcwidget_tabFcGravity = 0x7f0400f5;
        @AttrRes public static final int fcwidget_tabFcMode = 0x7f0400f6;
        @AttrRes public static final int fgColorEnd = 0x7f0400f7;
        @AttrRes public static final int fgColorStart = 0x7f0400f8;
        @AttrRes public static final int fileCircleColor = 0x7f0400f9;
        @AttrRes public static final int fillColor = 0x7f0400fa;
        @AttrRes public static final int font = 0x7f0400fb;
        @AttrRes public static final int fontFamily = 0x7f0400fc;
        @AttrRes public static final int fontProviderAuthority = 0x7f0400fd;
        @AttrRes public static final int fontProviderCerts = 0x7f0400fe;
        @AttrRes public static final int fontProviderFetchStrategy = 0x7f0400ff;
        @AttrRes public static final int fontProviderFetchTimeout = 0x7f040100;
        @AttrRes public static final int fontProviderPackage = 0x7f040101;
        @AttrRes public static final int fontProviderQuery = 0x7f040102;
        @AttrRes public static final int fontStyle = 0x7f040103;
        @AttrRes public static final int fontVariationSettings = 0x7f040104;
        @AttrRes public static final int fontWeight = 0x7f040105;
        @AttrRes public static final int footerColor = 0x7f040106;
        @AttrRes public static final int footerIndicatorHeight = 0x7f040107;
        @AttrRes public static final int footerIndicatorStyle = 0x7f040108;
        @AttrRes public static final int footerIndicatorUnderlinePadding = 0x7f040109;
        @AttrRes public static final int footerLineHeight = 0x7f04010a;
        @AttrRes public static final int footerPadding = 0x7f04010b;
        @AttrRes public static final int foregroundInsidePadding = 0x7f04010c;
        @AttrRes public static final int gapBeforeSpan = 0x7f04010d;
        @AttrRes public static final int gapBetweenBars = 0x7f04010e;
        @AttrRes public static final int gapWidth = 0x7f04010f;
        @AttrRes public static final int goIcon = 0x7f040110;
        @AttrRes public static final int gridflowlayout_margin_horizon = 0x7f040111;
        @AttrRes public static final int gridflowlayout_margin_vetical = 0x7f040112;
        @AttrRes public static final int gridflowlayout_maxnum_horizon = 0x7f040113;
        @AttrRes public static final int headerLayout = 0x7f040114;
        @AttrRes public static final int height = 0x7f040115;
        @AttrRes public static final int hideOnContentScroll = 0x7f040116;
        @AttrRes public static final int hintAnimationEnabled = 0x7f040117;
        @AttrRes public static final int hintEnabled = 0x7f040118;
        @AttrRes public static final int hintTextAppearance = 0x7f040119;
        @AttrRes public static final int homeAsUpIndicator = 0x7f04011a;
        @AttrRes public static final int homeLayout = 0x7f04011b;
        /**
         * attr.icon (0x7f04011c) is separate from id.icon (0x7f0c02c6).
         */
        @AttrRes public static final int icon = 0x7f04011c;
        @AttrRes public static final int iconTint = 0x7f04011d;
        @AttrRes public static final int iconTintMode = 0x7f04011e;
        @AttrRes public static final int iconifiedByDefault = 0x7f04011f;
        @AttrRes public static final int imageButtonStyle = 0x7f040120;
        @AttrRes public static final int imageSrc = 0x7f040121;
        @AttrRes public static final int indeterminateProgressStyle = 0x7f040122;
        @AttrRes public static final int indexBarColorNormal = 0x7f040123;
        @AttrRes public static final int indexBarColorPressed = 0x7f040124;
        @AttrRes public static final int indexBarRound = 0x7f040125;
        @AttrRes public static final int indexBarSides = 0x7f040126;
        @AttrRes public static final int initPosition = 0x7f040127;
        @AttrRes public static final int initialActivityCount = 0x7f040128;
        @AttrRes public static final int inner_corner_color = 0x7f040129;
        @AttrRes public static final int inner_corner_length = 0x7f04012a;
        @AttrRes public static final int inner_corner_width = 0x7f04012b;
        @AttrRes public static final int inner_height = 0x7f04012c;
        @AttrRes public static final int inner_margintop = 0x7f04012d;
        @AttrRes public static final int inner_scan_bitmap = 0x7f04012e;
        @AttrRes public static final int inner_scan_iscircle = 0x7f04012f;
        @AttrRes public static final int inner_scan_speed = 0x7f040130;
        @AttrRes public static final int inner_tips = 0x7f040131;
        @AttrRes public static final int inner_width = 0x7f040132;
        @AttrRes public static final int insetForeground = 0x7f040133;
        @AttrRes public static final int intervals = 0x7f040134;
        @AttrRes public static final int isLightTheme = 0x7f040135;
        @AttrRes public static final int itemBackground = 0x7f040136;
        @AttrRes public static final int itemIconTint = 0x7f040137;
        @AttrRes public static final int itemPadding = 0x7f040138;
        @AttrRes public static final int itemTextAppearance = 0x7f040139;
        @AttrRes public static final int itemTextColor = 0x7f04013a;
        @AttrRes public static final int keylines = 0x7f04013b;
        @AttrRes public static final int layout = 0x7f04013c;
        @AttrRes public static final int layoutManager = 0x7f04013d;
        @AttrRes public static final int layout_anchor = 0x7f04013e;
        @AttrRes public static final int layout_anchorGravity = 0x7f04013f;
        @AttrRes public static final int layout_behavior = 0x7f040140;
        @AttrRes public static final int layout_collapseMode = 0x7f040141;
        @AttrRes public static final int layout_collapseParallaxMultiplier = 0x7f040142;
        @AttrRes public static final int layout_constrainedHeight = 0x7f040143;
        @AttrRes public static final int layout_constrainedWidth = 0x7f040144;
        @AttrRes public static final int layout_constraintBaseline_creator = 0x7f040145;
        @AttrRes public static final int layout_constraintBaseline_toBaselineOf = 0x7f040146;
        @AttrRes public static final int layout_constraintBottom_creator = 0x7f040147;
        @AttrRes public static final int layout_constraintBottom_toBottomOf = 0x7f040148;
        @AttrRes public static final int layout_constraintBottom_toTopOf = 0x7f040149;
        @AttrRes public static final int layout_constraintCircle = 0x7f04014a;
        @AttrRes public static final int layout_constraintCircleAngle = 0x7f04014b;
        @AttrRes public static final int layout_constraintCircleRadius = 0x7f04014c;
        @AttrRes public static final int layout_constraintDimensionRatio = 0x7f04014d;
        @AttrRes public static final int layout_constraintEnd_toEndOf = 0x7f04014e;
        @AttrRes public static final int layout_constraintEnd_toStartOf = 0x7f04014f;
        @AttrRes public static final int layout_constraintGuide_begin = 0x7f040150;
        @AttrRes public static final int layout_constraintGuide_end = 0x7f040151;
        @AttrRes public static final int layout_constraintGuide_percent = 0x7f040152;
        @AttrRes public static final int layout_constraintHeight_default = 0x7f040153;
        @AttrRes public static final int layout_constraintHeight_max = 0x7f040154;
        @AttrRes public static final int layout_constraintHeight_min = 0x7f040155;
        @AttrRes public static final int layout_constraintHeight_percent = 0x7f040156;
        @AttrRes public static final int layout_constraintHorizontal_bias = 0x7f040157;
        @AttrRes public static final int layout_constraintHorizontal_chainStyle = 0x7f040158;
        @AttrRes public static final int layout_constraintHorizontal_weight = 0x7f040159;
        @AttrRes public static final int layout_constraintLeft_creator = 0x7f04015a;
        @AttrRes public static final int layout_constraintLeft_toLeftOf = 0x7f04015b;
        @AttrRes public static final int layout_constraintLeft_toRightOf = 0x7f04015c;
        @AttrRes public static final int layout_constraintRight_creator = 0x7f04015d;
        @AttrRes public static final int layout_constraintRight_toLeftOf = 0x7f04015e;
        @AttrRes public static final int layout_constraintRight_toRightOf = 0x7f04015f;
        @AttrRes public static final int layout_constraintStart_toEndOf = 0x7f040160;
        @AttrRes public static final int layout_constraintStart_toStartOf = 0x7f040161;
        @AttrRes public static final int layout_constraintTop_creator = 0x7f040162;
        @AttrRes public static final int layout_constraintTop_toBottomOf = 0x7f040163;
        @AttrRes public static final int layout_constraintTop_toTopOf = 0x7f040164;
        @AttrRes public static final int layout_constraintVertical_bias = 0x7f040165;
        @AttrRes public static final int layout_constraintVertical_chainStyle = 0x7f040166;
        @AttrRes public static final int layout_constraintVertical_weight = 0x7f040167;
        @AttrRes public static final int layout_constraintWidth_default = 0x7f040168;
        @AttrRes public static final int layout_constraintWidth_max = 0x7f040169;
        @AttrRes public static final int layout_constraintWidth_min = 0x7f04016a;
        @AttrRes public static final int layout_constraintWidth_percent = 0x7f04016b;
        @AttrRes public static final int layout_dodgeInsetEdges = 0x7f04016c;
        @AttrRes public static final int layout_editor_absoluteX = 0x7f04016d;
        @AttrRes public static final int layout_editor_absoluteY = 0x7f04016e;
        @AttrRes public static final int layout_goneMarginBottom = 0x7f04016f;
        @AttrRes public static final int layout_goneMarginEnd = 0x7f040170;
        @AttrRes public static final int layout_goneMarginLeft = 0x7f040171;
        @AttrRes public static final int layout_goneMarginRight = 0x7f040172;
        @AttrRes public static final int layout_goneMarginStart = 0x7f040173;
        @AttrRes public static final int layout_goneMarginTop = 0x7f040174;
        @AttrRes public static final int layout_insetEdge = 0x7f040175;
        @AttrRes public static final int layout_keyline = 0x7f040176;
        @AttrRes public static final int layout_optimizationLevel = 0x7f040177;
        @AttrRes public static final int layout_scrollFlags = 0x7f040178;
        @AttrRes public static final int layout_scrollInterpolator = 0x7f040179;
        @AttrRes public static final int leftBackground = 0x7f04017a;
        @AttrRes public static final int leftDrawableBottom = 0x7f04017b;
        @AttrRes public static final int leftDrawableLeft = 0x7f04017c;
        @AttrRes public static final int leftDrawablePadding = 0x7f04017d;
        @AttrRes public static final int leftDrawableRight = 0x7f04017e;
        @AttrRes public static final int leftDrawableTop = 0x7f04017f;
        @AttrRes public static final int leftText = 0x7f040180;
        @AttrRes public static final int leftTextColor = 0x7f040181;
        @AttrRes public static final int leftTextSize = 0x7f040182;
        @AttrRes public static final int leftVisibility = 0x7f040183;
        @AttrRes public static final int lineColor = 0x7f040184;
        @AttrRes public static final int linePosition = 0x7f040185;
        @AttrRes public static final int lineWidth = 0x7f040186;
        @AttrRes public static final int listChoiceBackgroundIndicator = 0x7f040187;
        @AttrRes public static final int listDividerAlertDialog = 0x7f040188;
        @AttrRes public static final int listItemLayout = 0x7f040189;
        @AttrRes public static final int listLayout = 0x7f04018a;
        @AttrRes public static final int listMenuViewStyle = 0x7f04018b;
        @AttrRes public static final int listPopupWindowStyle = 0x7f04018c;
        @AttrRes public static final int listPreferredItemHeight = 0x7f04018d;
        @AttrRes public static final int listPreferredItemHeightLarge = 0x7f04018e;
        @AttrRes public static final int listPreferredItemHeightSmall = 0x7f04018f;
        @AttrRes public static final int listPreferredItemPaddingLeft = 0x7f040190;
        @AttrRes public static final int listPreferredItemPaddingRight = 0x7f040191;
        @AttrRes public static final int logo = 0x7f040192;
        @AttrRes public static final int logoDescription = 0x7f040193;
        @AttrRes public static final int maxActionInlineWidth = 0x7f040194;
        @AttrRes public static final int maxButtonHeight = 0x7f040195;
        @AttrRes public static final int maxTextSize = 0x7f040196;
        @AttrRes public static final int maxTime = 0x7f040197;
        @AttrRes public static final int measureWithLargestChild = 0x7f040198;
        @AttrRes public static final int menu = 0x7f040199;
        @AttrRes public static final int middleBarArrowSize = 0x7f04019a;
        @AttrRes public static final int minTextSize = 0x7f04019b;
        @AttrRes public static final int multiChoiceItemLayout = 0x7f04019c;
        /**
         * navigationContentDescription is 0x7f04019d. The next entry, navigationIcon at
         * 0x7f04019e, switches to a two-line layout with the same numbering.
         */
        @AttrRes public static final int navigationContentDescription = 0x7f04019d;

    @AttrRes
    public static final int navigationIcon=0x7f04019e;
    @AttrRes
    public static final int navigationMode=0x7f04019f;
    @AttrRes
    public static final int needShowExpandSpan=0x7f0401a0;
    @AttrRes
    public static final int needShowShrinkSpan=0x7f0401a1;
    @AttrRes
    public static final int numericModifiers=0x7f0401a2;
    @AttrRes
    public static final int overlapAnchor=0x7f0401a3;
    @AttrRes
    public static final int overlayImage=0x7f0401a4;
    @AttrRes
    public static final int paddingBottomNoButtons=0x7f0401a5;
    @AttrRes
    public static final int paddingEnd=0x7f0401a6;
    @AttrRes
    public static final int paddingStart=0x7f0401a7;
    @AttrRes
    public static final int paddingTopNoTitle=0x7f0401a8;
    @AttrRes
    public static final int pageColor=0x7f0401a9;
    @AttrRes
    public static final int panelBackground=0x7f0401aa;
    @AttrRes
    public static final int panelMenuListTheme=0x7f0401ab;
    @AttrRes
    public static final int panelMenuListWidth=0x7f0401ac;
    @AttrRes
    public static final int passwordToggleContentDescription=0x7f0401ad;
    @AttrRes
    public static final int passwordToggleDrawable=0x7f0401ae;
    @AttrRes
    public static final int passwordToggleEnabled=0x7f0401af;
    @AttrRes
    public static final int passwordToggleTint=0x7f0401b0;
    @AttrRes
    public static final int passwordToggleTintMode=0x7f0401b1;
    /**
     * attr.percent is 0x7f0401b2, unrelated to id.percent (0x7f0c0560).
     */
    @AttrRes
    public static final int percent=0x7f0401b2;
    @AttrRes
    public static final int placeholderImage=0x7f0401b3;
    @AttrRes
    public static final int placeholderImageScaleType=0x7f0401b4;
    @AttrRes
    public static final int popupMenuStyle=0x7f0401b5;
    @AttrRes
    public static final int popupPromptView=0x7f0401b6;
    @AttrRes
    public static final int popupTheme=0x7f0401b7;
    @AttrRes
    public static final int popupWindowStyle=0x7f0401b8;
    @AttrRes
    public static final int preserveIconSpacing=0x7f0401b9;
    @AttrRes
    public static final int pressedStateOverlayImage=0x7f0401ba;
    @AttrRes
    public static final int pressedTranslationZ=0x7f0401bb;
    @AttrRes
    public static final int progressBarAutoRotateInterval=0x7f0401bc;
    @AttrRes
    public static final int progressBarImage=0x7f0401bd;
    @AttrRes
    public static final int progressBarImageScaleType=0x7f0401be;
    @AttrRes
    public static final int progressBarPadding=0x7f0401bf;
    @AttrRes
    public static final int progressBarStyle=0x7f0401c0;
    @AttrRes
    public static final int progressStrokeWidth=0x7f0401c1;
    @AttrRes
    public static final int prompt=0x7f0401c2;
    @AttrRes
    public static final int ptr_content=0x7f0401c3;
    @AttrRes
    public static final int ptr_duration_to_close=0x7f0401c4;
    @AttrRes
    public static final int ptr_duration_to_close_header=0x7f0401c5;
    @AttrRes
    public static final int ptr_header=0x7f0401c6;
    @AttrRes
    public static final int ptr_keep_header_when_refresh=0x7f0401c7;
    @AttrRes
    public static final int ptr_pull_to_fresh=0x7f0401c8;
    @AttrRes
    public static final int ptr_ratio_of_header_height_to_refresh=0x7f0401c9;
    @AttrRes
    public static final int ptr_resistance=0x7f0401ca;
    @AttrRes
    public static final int ptr_rotate_ani_time=0x7f0401cb;
    @AttrRes
    public static final int queryBackground=0x7f0401cc;
    @AttrRes
    public static final int queryHint=0x7f0401cd;
    @AttrRes
    public static final int radioButtonStyle=0x7f0401ce;
    @AttrRes
    public static final int radius=0x7f0401cf;
    @AttrRes
    public static final int ratingBarStyle=0x7f0401d0;
    @AttrRes
    public static final int ratingBarStyleIndicator=0x7f0401d1;
    @AttrRes
    public static final int ratingBarStyleSmall=0x7f0401d2;
    @AttrRes
    public static final int reflectionColor=0x7f0401d3;
    @AttrRes
    public static final int retryImage=0x7f0401d4;
    @AttrRes
    public static final int retryImageScaleType=0x7f0401d5;
    @AttrRes
    public static final int reverseLayout=0x7f0401d6;
    @AttrRes
    public static final int rightBackground=0x7f0401d7;
    @AttrRes
    public static final int rightDrawableBottom=0x7f0401d8;
    @AttrRes
    public static final int rightDrawableLeft=0x7f0401d9;
    @AttrRes
    public static final int rightDrawablePadding=0x7f0401da;
    @AttrRes
    public static final int rightDrawableRight=0x7f0401db;
    @AttrRes
    public static final int rightDrawableTop=0x7f0401dc;
    @AttrRes
    public static final int rightText=0x7f0401dd;
    @AttrRes
    public static final int rightTextColor=0x7f0401de;
    @AttrRes
    public static final int rightTextSize=0x7f0401df;
    @AttrRes
    public static final int rightVisibility=0x7f0401e0;
    @AttrRes
    public static final int rippleColor=0x7f0401e1;
    /**
     * The riv_* attributes take consecutive values from 0x7f0401e2 to 0x7f0401ed in name order, so
     * corner_radius and its four per-corner variants are separate attributes one value apart.
     */
    @AttrRes
    public static final int riv_border_color=0x7f0401e2;
    @AttrRes
    public static final int riv_border_width=0x7f0401e3;
    @AttrRes
    public static final int riv_corner_radius=0x7f0401e4;
    @AttrRes
    public static final int riv_corner_radius_bottom_left=0x7f0401e5;
    @AttrRes
    public static final int riv_corner_radius_bottom_right=0x7f0401e6;
    @AttrRes
    public static final int riv_corner_radius_top_left=0x7f0401e7;
    @AttrRes
    public static final int riv_corner_radius_top_right=0x7f0401e8;
    @AttrRes
    public static final int riv_mutate_background=0x7f0401e9;
    @AttrRes
    public static final int riv_oval=0x7f0401ea;
    @AttrRes
    public static final int riv_tile_mode=0x7f0401eb;
    @AttrRes
    public static final int riv_tile_mode_x=0x7f0401ec;
    @AttrRes
    public static final int riv_tile_mode_y=0x7f0401ed;
    @AttrRes
    public static final int roundAsCircle=0x7f0401ee;
    @AttrRes
    public static final int roundBottomLeft=0x7f0401ef;
    @AttrRes
    public static final int roundBottomRight=0x7f0401f0;
    @AttrRes
    public static final int roundTopLeft=0x7f0401f1;
    @AttrRes
    public static final int roundTopRight=0x7f0401f2;
    @AttrRes
    public static final int roundWithOverlayColor=0x7f0401f3;
    @AttrRes
    public static final int roundedCornerRadius=0x7f0401f4;
    @AttrRes
    public static final int roundingBorderColor=0x7f0401f5;
    @AttrRes
    public static final int roundingBorderPadding=0x7f0401f6;
    @AttrRes
    public static final int roundingBorderWidth=0x7f0401f7;
    @AttrRes
    public static final int scrimAnimationDuration=0x7f0401f8;
    @AttrRes
    public static final int scrimVisibleHeightTrigger=0x7f0401f9;
    @AttrRes
    public static final int searchHintIcon=0x7f0401fa;
    @AttrRes
    public static final int searchIcon=0x7f0401fb;
    @AttrRes
    public static final int searchViewStyle=0x7f0401fc;
    @AttrRes
    public static final int seekBarStyle=0x7f0401fd;
    @AttrRes
    public static final int selectableItemBackground=0x7f0401fe;
    @AttrRes
    public static final int selectableItemBackgroundBorderless=0x7f0401ff;
    @AttrRes
    public static final int selectedBold=0x7f040200;
    @AttrRes
    public static final int selectedColor=0x7f040201;
    @AttrRes
    public static final int shadowAlpha=0x7f040202;
    @AttrRes
    public static final int shadowOffsetX=0x7f040203;
    @AttrRes
    public static final int shadowOffsetY=0x7f040204;
    @AttrRes
    public static final int showAsAction=0x7f040205;
    @AttrRes
    public static final int showDividers=0x7f040206;
    @AttrRes
    public static final int showText=0x7f040207;
    @AttrRes
    public static final int showTitle=0x7f040208;
    @AttrRes
    public static final int showWhenAllReady=0x7f040209;
    @AttrRes
    public static final int shrinkShowMaxLine=0x7f04020a;
    @AttrRes
    public static final int shrinkSpanHintInfo=0x7f04020b;
    @AttrRes
    public static final int shrinkSpanHintInfoColor=0x7f04020c;
    @AttrRes
    public static final int singleChoiceItemLayout=0x7f04020d;
    @AttrRes
    public static final int slm_grid_columnWidth=0x7f04020e;
    @AttrRes
    public static final int slm_grid_numColumns=0x7f04020f;
    @AttrRes
    public static final int slm_headerDisplay=0x7f040210;
    @AttrRes
    public static final int slm_isHeader=0x7f040211;
    @AttrRes
    public static final int slm_section_firstPosition=0x7f040212;
    @AttrRes
    public static final int slm_section_groupId=0x7f040213;
    @AttrRes
    public static final int slm_section_headerMarginEnd=0x7f040214;
    @AttrRes
    public static final int slm_section_headerMarginStart=0x7f040215;
    @AttrRes
    public static final int slm_section_sectionManager=0x7f040216;
    @AttrRes
    public static final int snap=0x7f040217;
    @AttrRes
    public static final int spanCount=0x7f040218;
    @AttrRes
    public static final int spinBars=0x7f040219;
    @AttrRes
    public static final int spinnerDropDownItemStyle=0x7f04021a;
    @AttrRes
    public static final int spinnerMode=0x7f04021b;
    @AttrRes
    public static final int spinnerStyle=0x7f04021c;
    @AttrRes
    public static final int splitTrack=0x7f04021d;
    @AttrRes
    public static final int srcCompat=0x7f04021e;
    @AttrRes
    public static final int stackFromEnd=0x7f04021f;
    @AttrRes
    public static final int startAngle=0x7f040220;
    @AttrRes
    public static final int state_above_anchor=0x7f040221;
    @AttrRes
    public static final int state_collapsed=0x7f040222;
    @AttrRes
    public static final int state_collapsible=0x7f040223;
    @AttrRes
    public static final int statusBarBackground=0x7f040224;
    @AttrRes
    public static final int statusBarScrim=0x7f040225;
    @AttrRes
    public static final int strokeColor=0x7f040226;
    @AttrRes
    public static final int strokeWidth=0x7f040227;
    @AttrRes
    public static final int subMenuArrow=0x7f040228;
    @AttrRes
    public static final int submitBackground=0x7f040229;
    @AttrRes
    public static final int subtitle=0x7f04022a;
    @AttrRes
    public static final int subtitleTextAppearance=0x7f04022b;
    @AttrRes
    public static final int subtitleTextColor=0x7f04022c;
    @AttrRes
    public static final int subtitleTextStyle=0x7f04022d;
    @AttrRes
    public static final int suggestionRowLayout=0x7f04022e;
    @AttrRes
    public static final int switchMinWidth=0x7f04022f;
    @AttrRes
    public static final int switchPadding=0x7f040230;
    @AttrRes
    public static final int switchStyle=0x7f040231;
    @AttrRes
    public static final int switchTextAppearance=0x7f040232;
    @AttrRes
    public static final int tabBackground=0x7f040233;
    @AttrRes
    public static final int tabContentStart=0x7f040234;
    /**
     * The tabFc* attributes (from 0x7f040235) and the plain tab* attributes (from 0x7f040245) are
     * separate sets. A style setting tabIndicatorColor does not set tabFcIndicatorColor.
     */
    @AttrRes
    public static final int tabFcBackground=0x7f040235;
    @AttrRes
    public static final int tabFcContentStart=0x7f040236;
    @AttrRes
    public static final int tabFcIndicatorColor=0x7f040237;
    @AttrRes
    public static final int tabFcIndicatorHeight=0x7f040238;
    @AttrRes
    public static final int tabFcIndicatorType=0x7f040239;
    @AttrRes
    public static final int tabFcIndicatorWidth=0x7f04023a;
    @AttrRes
    public static final int tabFcMaxWidth=0x7f04023b;
    @AttrRes
    public static final int tabFcMinWidth=0x7f04023c;
    @AttrRes
    public static final int tabFcPadding=0x7f04023d;
    @AttrRes
    public static final int tabFcPaddingBottom=0x7f04023e;
    @AttrRes
    public static final int tabFcPaddingEnd=0x7f04023f;
    @AttrRes
    public static final int tabFcPaddingStart=0x7f040240;
    @AttrRes
    public static final int tabFcPaddingTop=0x7f040241;
    @AttrRes
    public static final int tabFcSelectedTextColor=0x7f040242;
    @AttrRes
    public static final int tabFcTextAppearance=0x7f040243;
    @AttrRes
    public static final int tabFcTextColor=0x7f040244;
    @AttrRes
    public static final int tabGravity=0x7f040245;
    @AttrRes
    public static final int tabIndicatorColor=0x7f040246;
    @AttrRes
    public static final int tabIndicatorHeight=0x7f040247;
    @AttrRes
    public static final int tabMaxWidth=0x7f040248;
    @AttrRes
    public static final int tabMinWidth=0x7f040249;
    @AttrRes
    public static final int tabMode=0x7f04024a;
    @AttrRes
    public static final int tabPadding=0x7f04024b;
    @AttrRes
    public static final int tabPaddingBottom=0x7f04024c;
    @AttrRes
    public static final int tabPaddingEnd=0x7f04024d;
    @AttrRes
    public static final int tabPaddingStart=0x7f04024e;
    @AttrRes
    public static final int tabPaddingTop=0x7f04024f;
    @AttrRes
    public static final int tabSelectedTextColor=0x7f040250;
    @AttrRes
    public static final int tabTextAppearance=0x7f040251;
    @AttrRes
    public static final int tabTextColor=0x7f040252;
    @AttrRes
    public static final int textAllCaps=0x7f040253;
    @AttrRes
    public static final int textAppearanceLargePopupMenu=0x7f040254;
    @AttrRes
    public static final int textAppearanceListItem=0x7f040255;
    @AttrRes
    public static final int textAppearanceListItemSecondary=0x7f040256;
    @AttrRes
    public static final int textAppearanceListItemSmall=0x7f040257;
    @AttrRes
    public static final int textAppearancePopupMenuHeader=0x7f040258;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=0x7f040259;
    @AttrRes
    public static final int textAppearanceSearchResultTitle=0x7f04025a;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu=0x7f04025b;
    @AttrRes
    public static final int textColor=0x7f04025c;
    @AttrRes
    public static final int textColorAlertDialogListItem=0x7f04025d;
    @AttrRes
    public static final int textColorError=0x7f04025e;
    @AttrRes
    public static final int textColorSearchUrl=0x7f04025f;
    @AttrRes
    public static final int textSize=0x7f040260;
    @AttrRes
    public static final int theme=0x7f040261;
    @AttrRes
    public static final int thickness=0x7f040262;
    @AttrRes
    public static final int thumbTextPadding=0x7f040263;
    @AttrRes
    public static final int thumbTint=0x7f040264;
    @AttrRes
    public static final int thumbTintMode=0x7f040265;
    @AttrRes
    public static final int tickMark=0x7f040266;
    @AttrRes
    public static final int tickMarkTint=0x7f040267;
    @AttrRes
    public static final int tickMarkTintMode=0x7f040268;
    @AttrRes
    public static final int tint=0x7f040269;
    @AttrRes
    public static final int tintMode=0x7f04026a;
    /**
     * attr.title is 0x7f04026b. titleText, titleTextColor and the titleMargin* entries nearby are
     * separate attributes.
     */
    @AttrRes
    public static final int title=0x7f04026b;
    @AttrRes
    public static final int titleEnabled=0x7f04026c;
    @AttrRes
    public static final int titleMargin=0x7f04026d;
    @AttrRes
    public static final int titleMarginBottom=0x7f04026e;
    @AttrRes
    public static final int titleMarginEnd=0x7f04026f;
    @AttrRes
    public static final int titleMarginStart=0x7f040270;
    @AttrRes
    public static final int titleMarginTop=0x7f040271;
    @AttrRes
    public static final int titleMargins=0x7f040272;
    @AttrRes
    public static final int titlePadding=0x7f040273;
    @AttrRes
    public static final int titleText=0x7f040274;
    @AttrRes
    public static final int titleTextAppearance=0x7f040275;
    @AttrRes
    public static final int titleTextColor=0x7f040276;
    @AttrRes
    public static final int titleTextSize=0x7f040277;
    @AttrRes
    public static final int titleTextStyle=0x7f040278;
    @AttrRes
    public static final int toolbarId=0x7f040279;
    @AttrRes
    public static final int toolbarNavigationButtonStyle=0x7f04027a;
    @AttrRes
    public static final int toolbarStyle=0x7f04027b;
    @AttrRes
    public static final int tooltipForegroundColor=0x7f04027c;
    @AttrRes
    public static final int tooltipFrameBackground=0x7f04027d;
    @AttrRes
    public static final int tooltipText=0x7f04027e;
    @AttrRes
    public static final int topBottomBarArrowSize=0x7f04027f;
    @AttrRes
    public static final int topBottomTextColor=0x7f040280;
    @AttrRes
    public static final int topPadding=0x7f040281;
    @AttrRes
    public static final int topTitleTextColor=0x7f040282;
    @AttrRes
    public static final int track=0x7f040283;
    @AttrRes
    public static final int trackTint=0x7f040284;
    @AttrRes
    public static final int trackTintMode=0x7f040285;
    @AttrRes
    public static final int ttcIndex=0x7f040286;
    @AttrRes
    public static final int ttlm_arrowRatio=0x7f040287;
    @AttrRes
    public static final int ttlm_backgroundColor=0x7f040288;
    @AttrRes
    public static final int ttlm_cornerRadius=0x7f040289;
    @AttrRes
    public static final int ttlm_defaultStyle=0x7f04028a;
    @AttrRes
    public static final int ttlm_duration=0x7f04028b;
    @AttrRes
    public static final int ttlm_elevation=0x7f04028c;
    @AttrRes
    public static final int ttlm_font=0x7f04028d;
    @AttrRes
    public static final int ttlm_overlayStyle=0x7f04028e;
    @AttrRes
    public static final int ttlm_padding=0x7f04028f;
    @AttrRes
    public static final int ttlm_repeatCount=0x7f040290;
    @AttrRes
    public static final int ttlm_strokeColor=0x7f040291;
    @AttrRes
    public static final int ttlm_strokeWeight=0x7f040292;
    @AttrRes
    public static final int type=0x7f040293;
    @AttrRes
    public static final int ucrop_artv_ratio_title=0x7f040294;
    @AttrRes
    public static final int ucrop_artv_ratio_x=0x7f040295;
    @AttrRes
    public static final int ucrop_artv_ratio_y=0x7f040296;
    @AttrRes
    public static final int ucrop_aspect_ratio_x=0x7f040297;
    @AttrRes
    public static final int ucrop_aspect_ratio_y=0x7f040298;
    @AttrRes
    public static final int ucrop_circle_dimmed_layer=0x7f040299;
    @AttrRes
    public static final int ucrop_dimmed_color=0x7f04029a;
    @AttrRes
    public static final int ucrop_frame_color=0x7f04029b;
    @AttrRes
    public static final int ucrop_frame_stroke_size=0x7f04029c;
    @AttrRes
    public static final int ucrop_grid_color=0x7f04029d;
    @AttrRes
    public static final int ucrop_grid_column_count=0x7f04029e;
    @AttrRes
    public static final int ucrop_grid_row_count=0x7f04029f;
    @AttrRes
    public static final int ucrop_grid_stroke_size=0x7f0402a0;
    @AttrRes
    public static final int ucrop_show_frame=0x7f0402a1;
    @AttrRes
    public static final int ucrop_show_grid=0x7f0402a2;
    @AttrRes
    public static final int ucrop_show_oval_crop_frame=0x7f0402a3;
    @AttrRes
    public static final int unselectedColor=0x7f0402a4;
    @AttrRes
    public static final int useCompatPadding=0x7f0402a5;
    @AttrRes
    public static final int uvv_autoRotation=0x7f0402a6;
    @AttrRes
    public static final int uvv_fitXY=0x7f0402a7;
    @AttrRes
    public static final int uvv_scalable=0x7f0402a8;
    @AttrRes
    public static final int viewAspectRatio=0x7f0402a9;
    @AttrRes
    public static final int viewInflaterClass=0x7f0402aa;
    @AttrRes
    public static final int viewType=0x7f0402ab;
    @AttrRes
    public static final int voiceIcon=0x7f0402ac;
    @AttrRes
    public static final int vpiCirclePageIndicatorStyle=0x7f0402ad;
    @AttrRes
    public static final int vpiIconPageIndicatorStyle=0x7f0402ae;
    @AttrRes
    public static final int vpiLinePageIndicatorStyle=0x7f0402af;
    @AttrRes
    public static final int vpiTabPageIndicatorStyle=0x7f0402b0;
    @AttrRes
    public static final int vpiTitlePageIndicatorStyle=0x7f0402b1;
    @AttrRes
    public static final int vpiUnderlinePageIndicatorStyle=0x7f0402b2;
    /**
     * The wheel_* attributes run from 0x7f0402b3 to 0x7f0402c5 in name order.
     */
    @AttrRes
    public static final int wheel_atmospheric=0x7f0402b3;
    @AttrRes
    public static final int wheel_curtain=0x7f0402b4;
    @AttrRes
    public static final int wheel_curtain_color=0x7f0402b5;
    @AttrRes
    public static final int wheel_curved=0x7f0402b6;
    @AttrRes
    public static final int wheel_cyclic=0x7f0402b7;
    @AttrRes
    public static final int wheel_data=0x7f0402b8;
    @AttrRes
    public static final int wheel_indicator=0x7f0402b9;
    @AttrRes
    public static final int wheel_indicator_color=0x7f0402ba;
    @AttrRes
    public static final int wheel_indicator_size=0x7f0402bb;
    @AttrRes
    public static final int wheel_item_align=0x7f0402bc;
    @AttrRes
    public static final int wheel_item_space=0x7f0402bd;
    @AttrRes
    public static final int wheel_item_text_color=0x7f0402be;
    @AttrRes
    public static final int wheel_item_text_size=0x7f0402bf;
    @AttrRes
    public static final int wheel_maximum_width_text=0x7f0402c0;
    @AttrRes
    public static final int wheel_maximum_width_text_position=0x7f0402c1;
    @AttrRes
    public static final int wheel_same_width=0x7f0402c2;
    @AttrRes
    public static final int wheel_selected_item_position=0x7f0402c3;
    @AttrRes
    public static final int wheel_selected_item_text_color=0x7f0402c4;
    @AttrRes
    public static final int wheel_visible_item_count=0x7f0402c5;
    @AttrRes
    public static final int windowActionBar=0x7f0402c6;
    @AttrRes
    public static final int windowActionBarOverlay=0x7f0402c7;
    @AttrRes
    public static final int windowActionModeOverlay=0x7f0402c8;
    @AttrRes
    public static final int windowFixedHeightMajor=0x7f0402c9;
    @AttrRes
    public static final int windowFixedHeightMinor=0x7f0402ca;
    @AttrRes
    public static final int windowFixedWidthMajor=0x7f0402cb;
    @AttrRes
    public static final int windowFixedWidthMinor=0x7f0402cc;
    @AttrRes
    public static final int windowMinWidthMajor=0x7f0402cd;
    @AttrRes
    public static final int windowMinWidthMinor=0x7f0402ce;
    @AttrRes
    public static final int windowNoTitle=0x7f0402cf;
    /**
     * withinIndexBar is 0x7f0402d0, the largest attribute value here.
     */
    @AttrRes
    public static final int withinIndexBar=0x7f0402d0;
  }

  /**
   * Boolean resource identifiers, read at run time with Resources.getBoolean. The 13 values run
   * from 2131034113 (0x7f050001) to 2131034125 (0x7f05000d) but are listed in no particular order.
   */
  public static final class bool {

        /**
         * default_underline_indicator_fades is listed first but has the largest value, 2131034125,
         * that is 0x7f05000d. The smallest, abc_action_bar_embed_tabs at 2131034113, is listed
         * last.
         */
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034125;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034124;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        /**
         * bool.default_circle_indicator_snap (2131034122, that is 0x7f05000a) is one of the
         * default_circle_indicator_* settings. The others with that prefix are in the dimen, color
         * and integer classes.
         */
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034122;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034123;
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034121;
        /**
         * abc_action_bar_embed_tabs_pre_jb (2131034114) and abc_action_bar_embed_tabs (2131034113)
         * are two separate booleans one value apart.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;

  }

  /**
   * Array resource identifiers, read with the Resources array getter that matches the items in the
   * array. The three values, 0x7f030001 to 0x7f030003, follow the order written here.
   */
  public static final class array {
    @ArrayRes
    public static final int WheelArrayDefault=0x7f030001;
    @ArrayRes
    public static final int WheelArrayWeek=0x7f030002;
    @ArrayRes
    public static final int weekday=0x7f030003;
  }
}
