package com.lanvitor.fengche.sdk.fcorderlibrary;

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
 * Holds string resource ids as static final int constants. Because each value is a compile-time
 * constant, it can be used where Java requires one, such as annotation arguments and switch case
 * labels. The values are copied into every class that reads them, so any change here only takes
 * effect in callers after they are recompiled.
 */
public final class R2 {
    /**
     * Each field maps one string name to one int id. Ids in this class rise by one per field in
     * name order and never repeat, so any two names can be told apart by id alone. A new or
     * renamed entry must keep every id unique. Otherwise two names would resolve to the same
     * string, and lookups would return the wrong text without any error.
     */
    public static final class string {
        /**
         * The StringRes annotation lets lint flag a call that passes one of these ids where a
         * different resource type is expected. Removing it does not change runtime behaviour, only
         * that check.
         */
        @StringRes
        public static final int Day=0x7f150001;
        @StringRes
        public static final int Month=0x7f150002;
        @StringRes
        public static final int Year=0x7f150003;
        @StringRes
        public static final int abc_action_bar_home_description=0x7f150004;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f150005;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f150006;
        @StringRes
        public static final int abc_action_bar_up_description=0x7f150007;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f150008;
        @StringRes
        public static final int abc_action_mode_done=0x7f150009;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f15000a;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f15000b;
        @StringRes
        public static final int abc_capital_off=0x7f15000c;
        @StringRes
        public static final int abc_capital_on=0x7f15000d;
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f15000e;
        @StringRes
        public static final int abc_font_family_body_2_material=0x7f15000f;
        @StringRes
        public static final int abc_font_family_button_material=0x7f150010;
        @StringRes
        public static final int abc_font_family_caption_material=0x7f150011;
        @StringRes
        public static final int abc_font_family_display_1_material=0x7f150012;
        @StringRes
        public static final int abc_font_family_display_2_material=0x7f150013;
        @StringRes
        public static final int abc_font_family_display_3_material=0x7f150014;
        @StringRes
        public static final int abc_font_family_display_4_material=0x7f150015;
        @StringRes
        public static final int abc_font_family_headline_material=0x7f150016;
        @StringRes
        public static final int abc_font_family_menu_material=0x7f150017;
        @StringRes
        public static final int abc_font_family_subhead_material=0x7f150018;
        @StringRes
        public static final int abc_font_family_title_material=0x7f150019;
        @StringRes
        public static final int abc_search_hint=0x7f15001a;
        @StringRes
        public static final int abc_searchview_description_clear=0x7f15001b;
        @StringRes
        public static final int abc_searchview_description_query=0x7f15001c;
        @StringRes
        public static final int abc_searchview_description_search=0x7f15001d;
        @StringRes
        public static final int abc_searchview_description_submit=0x7f15001e;
        @StringRes
        public static final int abc_searchview_description_voice=0x7f15001f;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f150020;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f150021;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f150022;
        /**
         * Names keep their spelling as they stand, for example acc_lable. A reference must match
         * that spelling exactly, or it will not compile.
         */
        @StringRes
        public static final int acc_des=0x7f150023;
        @StringRes
        public static final int acc_lable=0x7f150024;
        @StringRes
        public static final int acc_package=0x7f150025;
        @StringRes
        public static final int action_back=0x7f150026;
        @StringRes
        public static final int action_cancel=0x7f150027;
        @StringRes
        public static final int action_ok=0x7f150028;
        @StringRes
        public static final int activity_title_bundle=0x7f150029;
        @StringRes
        public static final int activity_title_bundle_title=0x7f15002a;
        @StringRes
        public static final int app_name=0x7f15002b;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f15002c;
        @StringRes
        public static final int auto_des=0x7f15002d;
        /**
         * Names from several prefixes that read alike stay separate entries with separate ids, for
         * example baselib_cancel, btn_cancel and cancel. Choosing one over another changes which
         * text is shown, even if the words match today.
         */
        @StringRes
        public static final int baselib_LABEL_name=0x7f15002e;
        @StringRes
        public static final int baselib_LABEL_phone=0x7f15002f;
        @StringRes
        public static final int baselib_LABEL_summary=0x7f150030;
        @StringRes
        public static final int baselib_cancel=0x7f150031;
        @StringRes
        public static final int baselib_car_assess_title_activity_car_brand=0x7f150032;
        @StringRes
        public static final int baselib_car_assess_title_activity_car_model=0x7f150033;
        @StringRes
        public static final int baselib_car_assess_title_activity_car_series=0x7f150034;
        @StringRes
        public static final int baselib_confirm=0x7f150035;
        @StringRes
        public static final int baselib_error_view_click_to_refresh=0x7f150036;
        @StringRes
        public static final int baselib_error_view_load_error_click_to_refresh=0x7f150037;
        @StringRes
        public static final int baselib_error_view_loading=0x7f150038;
        @StringRes
        public static final int baselib_error_view_network_error_click_to_refresh=0x7f150039;
        @StringRes
        public static final int baselib_error_view_no_change_message_mass=0x7f15003a;
        @StringRes
        public static final int baselib_error_view_no_data_car=0x7f15003b;
        @StringRes
        public static final int baselib_error_view_no_data_input=0x7f15003c;
        @StringRes
        public static final int baselib_error_view_no_data_notice=0x7f15003d;
        @StringRes
        public static final int baselib_error_view_no_flip_car=0x7f15003e;
        @StringRes
        public static final int baselib_error_view_no_report=0x7f15003f;
        @StringRes
        public static final int baselib_next=0x7f150040;
        @StringRes
        public static final int baselib_save=0x7f150041;
        @StringRes
        public static final int baselib_submit=0x7f150042;
        @StringRes
        public static final int baselib_xlistview_footer_hint_no_more=0x7f150043;
        @StringRes
        public static final int baselib_xlistview_footer_hint_normal=0x7f150044;
        @StringRes
        public static final int baselib_xlistview_footer_hint_ready=0x7f150045;
        @StringRes
        public static final int baselib_xlistview_header_hint_loading=0x7f150046;
        @StringRes
        public static final int baselib_xlistview_header_hint_normal=0x7f150047;
        @StringRes
        public static final int baselib_xlistview_header_hint_ready=0x7f150048;
        @StringRes
        public static final int baselib_xlistview_header_last_time=0x7f150049;
        @StringRes
        public static final int bottom_sheet_behavior=0x7f15004a;
        @StringRes
        public static final int btn_add=0x7f15004b;
        @StringRes
        public static final int btn_cancel=0x7f15004c;
        @StringRes
        public static final int btn_confirm=0x7f15004d;
        @StringRes
        public static final int btn_save=0x7f15004e;
        @StringRes
        public static final int camera_sdk_main_type_ar=0x7f15004f;
        @StringRes
        public static final int camera_sdk_main_type_scan=0x7f150050;
        @StringRes
        public static final int camera_sdk_main_type_take_pic=0x7f150051;
        @StringRes
        public static final int cancel=0x7f150052;
        @StringRes
        public static final int car_status_reset=0x7f150053;
        @StringRes
        public static final int carlib_a=0x7f150054;
        @StringRes
        public static final int carlib_appraising=0x7f150055;
        @StringRes
        public static final int carlib_assess_record=0x7f150056;
        @StringRes
        public static final int carlib_assess_record_by_vin=0x7f150057;
        @StringRes
        public static final int carlib_assess_record_by_vin_car=0x7f150058;
        @StringRes
        public static final int carlib_assess_record_car=0x7f150059;
        @StringRes
        public static final int carlib_assess_result_buy=0x7f15005a;
        @StringRes
        public static final int carlib_assess_result_buy_code=0x7f15005b;
        @StringRes
        public static final int carlib_assess_result_defeat=0x7f15005c;
        @StringRes
        public static final int carlib_assess_result_defeat_code=0x7f15005d;
        @StringRes
        public static final int carlib_assess_result_follow=0x7f15005e;
        @StringRes
        public static final int carlib_assess_result_follow_code=0x7f15005f;
        @StringRes
        public static final int carlib_assess_result_potential_follow=0x7f150060;
        @StringRes
        public static final int carlib_assess_result_potential_follow_code=0x7f150061;
        @StringRes
        public static final int carlib_assess_result_reserve_buy=0x7f150062;
        @StringRes
        public static final int carlib_assess_result_reserve_buy_code=0x7f150063;
        @StringRes
        public static final int carlib_b=0x7f150064;
        @StringRes
        public static final int carlib_buy=0x7f150065;
        @StringRes
        public static final int carlib_car_assess_base_info_car_color=0x7f150066;
        @StringRes
        public static final int carlib_car_assess_car_first_plateTime=0x7f150067;
        @StringRes
        public static final int carlib_car_assess_factory_date=0x7f150068;
        @StringRes
        public static final int carlib_car_assess_revisit_finish=0x7f150069;
        @StringRes
        public static final int carlib_car_assess_revisit_not_return=0x7f15006a;
        @StringRes
        public static final int carlib_car_assess_revisit_seven_days_later=0x7f15006b;
        @StringRes
        public static final int carlib_car_assess_revisit_t14_days_later=0x7f15006c;
        @StringRes
        public static final int carlib_car_assess_revisit_t2_days_later=0x7f15006d;
        @StringRes
        public static final int carlib_car_assess_revisit_t30_days_later=0x7f15006e;
        @StringRes
        public static final int carlib_car_assess_revisit_three_days_later=0x7f15006f;
        @StringRes
        public static final int carlib_car_assess_revisit_today=0x7f150070;
        @StringRes
        public static final int carlib_car_assess_revisit_tomorrow=0x7f150071;
        /**
         * carlib_car_assess_title_activity_car_brand and
         * baselib_car_assess_title_activity_car_brand share everything after the prefix, yet hold
         * different ids, 0x7f150072 and 0x7f150032. Code must use the id from the prefix it means.
         */
        @StringRes
        public static final int carlib_car_assess_title_activity_car_brand=0x7f150072;
        @StringRes
        public static final int carlib_car_assess_title_activity_car_model=0x7f150073;
        @StringRes
        public static final int carlib_car_assess_title_activity_car_series=0x7f150074;
        @StringRes
        public static final int carlib_create_assess_base_info_decoration_color=0x7f150075;
        @StringRes
        public static final int carlib_create_assess_car_owner_from=0x7f150076;
        @StringRes
        public static final int carlib_create_assess_car_owner_level=0x7f150077;
        @StringRes
        public static final int carlib_create_assess_evaluate_evaluate_result=0x7f150078;
        @StringRes
        public static final int carlib_create_assess_purchase_type=0x7f150079;
        @StringRes
        public static final int carlib_create_assess_record=0x7f15007a;
        @StringRes
        public static final int carlib_create_assess_record_by_vin=0x7f15007b;
        @StringRes
        public static final int carlib_create_error_vin_match=0x7f15007c;
        @StringRes
        public static final int carlib_defeat=0x7f15007d;
        @StringRes
        public static final int carlib_download=0x7f15007e;
        @StringRes
        public static final int carlib_download_maxnul=0x7f15007f;
        @StringRes
        public static final int carlib_download_text=0x7f150080;
        @StringRes
        public static final int carlib_error_vin_match=0x7f150081;
        @StringRes
        public static final int carlib_h=0x7f150082;
        @StringRes
        public static final int carlib_internet_virtual_consignment_sale=0x7f150083;
        @StringRes
        public static final int carlib_others=0x7f150084;
        @StringRes
        public static final int carlib_purchase_type_buy=0x7f150085;
        /**
         * The _code entries sit next to their display entries but have ids of their own. For
         * example carlib_purchase_type_buy is 0x7f150085 and carlib_purchase_type_buy_code is
         * 0x7f150086. Passing one where the other is meant shows or sends the wrong text.
         */
        @StringRes
        public static final int carlib_purchase_type_buy_code=0x7f150086;
        @StringRes
        public static final int carlib_purchase_type_buy_title=0x7f150087;
        @StringRes
        public static final int carlib_purchase_type_consign_code=0x7f150088;
        @StringRes
        public static final int carlib_purchase_type_consign_title=0x7f150089;
        @StringRes
        public static final int carlib_purchase_type_cooperation_code=0x7f15008a;
        @StringRes
        public static final int carlib_purchase_type_net_consign_code=0x7f15008b;
        @StringRes
        public static final int carlib_purchase_type_substitution_code=0x7f15008c;
        @StringRes
        public static final int carlib_quality_tips=0x7f15008d;
        @StringRes
        public static final int carlib_real_vehicle_consignment_sale=0x7f15008e;
        @StringRes
        public static final int carlib_recordcar_activity_price_too_high=0x7f15008f;
        @StringRes
        public static final int carlib_scan_hint=0x7f150090;
        @StringRes
        public static final int carlib_tip_modify_license_type=0x7f150091;
        @StringRes
        public static final int catalyst_copy_button=0x7f150092;
        @StringRes
        public static final int catalyst_debugjs=0x7f150093;
        @StringRes
        public static final int catalyst_debugjs_off=0x7f150094;
        @StringRes
        public static final int catalyst_dismiss_button=0x7f150095;
        @StringRes
        public static final int catalyst_element_inspector=0x7f150096;
        @StringRes
        public static final int catalyst_heap_capture=0x7f150097;
        @StringRes
        public static final int catalyst_hot_module_replacement=0x7f150098;
        @StringRes
        public static final int catalyst_hot_module_replacement_off=0x7f150099;
        @StringRes
        public static final int catalyst_jsload_error=0x7f15009a;
        @StringRes
        public static final int catalyst_jsload_message=0x7f15009b;
        @StringRes
        public static final int catalyst_jsload_title=0x7f15009c;
        @StringRes
        public static final int catalyst_live_reload=0x7f15009d;
        @StringRes
        public static final int catalyst_live_reload_off=0x7f15009e;
        @StringRes
        public static final int catalyst_perf_monitor=0x7f15009f;
        @StringRes
        public static final int catalyst_perf_monitor_off=0x7f1500a0;
        @StringRes
        public static final int catalyst_poke_sampling_profiler=0x7f1500a1;
        @StringRes
        public static final int catalyst_reload_button=0x7f1500a2;
        @StringRes
        public static final int catalyst_reloadjs=0x7f1500a3;
        @StringRes
        public static final int catalyst_remotedbg_error=0x7f1500a4;
        @StringRes
        public static final int catalyst_remotedbg_message=0x7f1500a5;
        @StringRes
        public static final int catalyst_report_button=0x7f1500a6;
        @StringRes
        public static final int catalyst_settings=0x7f1500a7;
        @StringRes
        public static final int catalyst_settings_title=0x7f1500a8;
        @StringRes
        public static final int character_counter_pattern=0x7f1500a9;
        @StringRes
        public static final int confirm=0x7f1500aa;
        @StringRes
        public static final int crash_log=0x7f1500ab;
        @StringRes
        public static final int cube_ptr_hours_ago=0x7f1500ac;
        @StringRes
        public static final int cube_ptr_last_update=0x7f1500ad;
        @StringRes
        public static final int cube_ptr_minutes_ago=0x7f1500ae;
        @StringRes
        public static final int cube_ptr_pull_down=0x7f1500af;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh=0x7f1500b0;
        @StringRes
        public static final int cube_ptr_refresh_complete=0x7f1500b1;
        @StringRes
        public static final int cube_ptr_refreshing=0x7f1500b2;
        @StringRes
        public static final int cube_ptr_release_to_refresh=0x7f1500b3;
        @StringRes
        public static final int cube_ptr_seconds_ago=0x7f1500b4;
        @StringRes
        public static final int define_roundedimageview=0x7f1500b5;
        @StringRes
        public static final int dialog_no=0x7f1500b6;
        @StringRes
        public static final int dialog_yes=0x7f1500b7;
        @StringRes
        public static final int dimpopupwindow_cancel=0x7f1500b8;
        @StringRes
        public static final int dimpopupwindow_confirm=0x7f1500b9;
        @StringRes
        public static final int download=0x7f1500ba;
        @StringRes
        public static final int fccalib_advertsement_title=0x7f1500bb;
        @StringRes
        public static final int finish=0x7f1500bc;
        @StringRes
        public static final int gif_tag=0x7f1500bd;
        @StringRes
        public static final int hex_default_env_description=0x7f1500be;
        @StringRes
        public static final int hex_env_change_tips=0x7f1500bf;
        @StringRes
        public static final int hex_http_level_change_tips=0x7f1500c0;
        @StringRes
        public static final int hex_need_to_restart_tips=0x7f1500c1;
        @StringRes
        public static final int hex_remote_data_error=0x7f1500c2;
        @StringRes
        public static final int hex_remote_env_error=0x7f1500c3;
        @StringRes
        public static final int hex_restart=0x7f1500c4;
        @StringRes
        public static final int hex_restart_tips=0x7f1500c5;
        @StringRes
        public static final int hint=0x7f1500c6;
        @StringRes
        public static final int hslib_app_name=0x7f1500c7;
        @StringRes
        public static final int hslib_hide_same_item=0x7f1500c8;
        @StringRes
        public static final int hslib_select_car_model_by_config=0x7f1500c9;
        @StringRes
        public static final int hslib_show_all_item=0x7f1500ca;
        @StringRes
        public static final int image_view_describe=0x7f1500cb;
        @StringRes
        public static final int imageview_content_description=0x7f1500cc;
        @StringRes
        public static final int library_roundedimageview_author=0x7f1500cd;
        @StringRes
        public static final int library_roundedimageview_authorWebsite=0x7f1500ce;
        @StringRes
        public static final int library_roundedimageview_isOpenSource=0x7f1500cf;
        @StringRes
        public static final int library_roundedimageview_libraryDescription=0x7f1500d0;
        @StringRes
        public static final int library_roundedimageview_libraryName=0x7f1500d1;
        @StringRes
        public static final int library_roundedimageview_libraryVersion=0x7f1500d2;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite=0x7f1500d3;
        @StringRes
        public static final int library_roundedimageview_licenseId=0x7f1500d4;
        @StringRes
        public static final int library_roundedimageview_repositoryLink=0x7f1500d5;
        @StringRes
        public static final int load_failed=0x7f1500d6;
        @StringRes
        public static final int loading=0x7f1500d7;
        @StringRes
        public static final int loading_end=0x7f1500d8;
        @StringRes
        public static final int no_quality=0x7f1500d9;
        @StringRes
        public static final int no_url=0x7f1500da;
        @StringRes
        public static final int not_return=0x7f1500db;
        @StringRes
        public static final int operation_cancel=0x7f1500dc;
        @StringRes
        public static final int operation_cancel_order=0x7f1500dd;
        @StringRes
        public static final int operation_edit=0x7f1500de;
        @StringRes
        public static final int operation_sell=0x7f1500df;
        @StringRes
        public static final int operation_share_qzone=0x7f1500e0;
        @StringRes
        public static final int operation_tuiche=0x7f1500e1;
        @StringRes
        public static final int operation_upkeep_undo_audit=0x7f1500e2;
        @StringRes
        public static final int order_list_choice=0x7f1500e3;
        @StringRes
        public static final int order_list_choice_brand=0x7f1500e4;
        @StringRes
        public static final int orderlist_all_customer=0x7f1500e5;
        /**
         * orderlist_car_status_reset and car_status_reset are distinct ids, 0x7f1500e6 and
         * 0x7f150053. The same applies to order_list_choice and orderlist_choice, which differ
         * only by an underscore.
         */
        @StringRes
        public static final int orderlist_car_status_reset=0x7f1500e6;
        @StringRes
        public static final int orderlist_choice=0x7f1500e7;
        @StringRes
        public static final int orderlist_choice_book_time=0x7f1500e8;
        @StringRes
        public static final int orderlist_choice_brand=0x7f1500e9;
        @StringRes
        public static final int orderlist_choice_order_status=0x7f1500ea;
        @StringRes
        public static final int orderlist_choice_pay_type=0x7f1500eb;
        @StringRes
        public static final int orderlist_choice_sales_time=0x7f1500ec;
        @StringRes
        public static final int orderlist_choice_sales_type=0x7f1500ed;
        @StringRes
        public static final int orderlist_title_activity_purchase_order=0x7f1500ee;
        @StringRes
        public static final int password_toggle_content_description=0x7f1500ef;
        @StringRes
        public static final int path_password_eye=0x7f1500f0;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x7f1500f1;
        @StringRes
        public static final int path_password_eye_mask_visible=0x7f1500f2;
        @StringRes
        public static final int path_password_strike_through=0x7f1500f3;
        @StringRes
        public static final int phoenix_message_min_number=0x7f1500f4;
        @StringRes
        public static final int phoenix_message_picture_max_number=0x7f1500f5;
        @StringRes
        public static final int phoenix_message_take_picture_max_number=0x7f1500f6;
        @StringRes
        public static final int phoenix_message_video_max_duration=0x7f1500f7;
        @StringRes
        public static final int phoenix_message_video_max_number=0x7f1500f8;
        @StringRes
        public static final int picture_all_audio=0x7f1500f9;
        @StringRes
        public static final int picture_audio_empty=0x7f1500fa;
        @StringRes
        public static final int picture_button_cancel=0x7f1500fb;
        @StringRes
        public static final int picture_button_download=0x7f1500fc;
        @StringRes
        public static final int picture_camera=0x7f1500fd;
        @StringRes
        public static final int picture_camera_roll=0x7f1500fe;
        @StringRes
        public static final int picture_cancel=0x7f1500ff;
        @StringRes
        public static final int picture_commnet_hint=0x7f150100;
        @StringRes
        public static final int picture_completed=0x7f150101;
        @StringRes
        public static final int picture_done_front_num=0x7f150102;
        @StringRes
        public static final int picture_download=0x7f150103;
        @StringRes
        public static final int picture_empty=0x7f150104;
        @StringRes
        public static final int picture_empty_audio_title=0x7f150105;
        @StringRes
        public static final int picture_empty_title=0x7f150106;
        @StringRes
        public static final int picture_jurisdiction=0x7f150107;
        @StringRes
        public static final int picture_long_chart=0x7f150108;
        @StringRes
        public static final int picture_min_img_num=0x7f150109;
        @StringRes
        public static final int picture_no_network=0x7f15010a;
        @StringRes
        public static final int picture_origin_image=0x7f15010b;
        @StringRes
        public static final int picture_pause_audio=0x7f15010c;
        @StringRes
        public static final int picture_photograph=0x7f15010d;
        @StringRes
        public static final int picture_play_audio=0x7f15010e;
        @StringRes
        public static final int picture_please_select=0x7f15010f;
        @StringRes
        public static final int picture_preview=0x7f150110;
        @StringRes
        public static final int picture_prompt=0x7f150111;
        @StringRes
        public static final int picture_quit_audio=0x7f150112;
        @StringRes
        public static final int picture_record_video=0x7f150113;
        @StringRes
        public static final int picture_rule=0x7f150114;
        @StringRes
        public static final int picture_save_error=0x7f150115;
        @StringRes
        public static final int picture_save_success=0x7f150116;
        @StringRes
        public static final int picture_stop_audio=0x7f150117;
        @StringRes
        public static final int picture_take_picture=0x7f150118;
        @StringRes
        public static final int picture_tape=0x7f150119;
        @StringRes
        public static final int picture_upload=0x7f15011a;
        @StringRes
        public static final int please_input=0x7f15011b;
        @StringRes
        public static final int prompt_loading=0x7f15011c;
        @StringRes
        public static final int record_camera_author=0x7f15011d;
        @StringRes
        public static final int record_camera_back=0x7f15011e;
        @StringRes
        public static final int record_camera_back_delete=0x7f15011f;
        @StringRes
        public static final int record_camera_cancel_dialog_no=0x7f150120;
        @StringRes
        public static final int record_camera_cancel_dialog_yes=0x7f150121;
        @StringRes
        public static final int record_camera_check_available_faild=0x7f150122;
        @StringRes
        public static final int record_camera_delay=0x7f150123;
        @StringRes
        public static final int record_camera_exit_dialog_message=0x7f150124;
        @StringRes
        public static final int record_camera_filter=0x7f150125;
        @StringRes
        public static final int record_camera_ghost=0x7f150126;
        @StringRes
        public static final int record_camera_import=0x7f150127;
        @StringRes
        public static final int record_camera_import_image=0x7f150128;
        @StringRes
        public static final int record_camera_import_image_choose=0x7f150129;
        @StringRes
        public static final int record_camera_import_image_faild=0x7f15012a;
        @StringRes
        public static final int record_camera_import_video=0x7f15012b;
        @StringRes
        public static final int record_camera_import_video_choose=0x7f15012c;
        @StringRes
        public static final int record_camera_import_video_faild=0x7f15012d;
        /**
         * This is the last id in the class, 0x7f15012e. An entry added at the end in name order
         * would take the next value, 0x7f15012f, provided nothing in between moves.
         */
        @StringRes
        public static final int record_camera_import_video_title=0x7f15012e;

    /**
     * String resource ids. Every id here has the form 0x7f15xxxx, and the low half rises by
     * exactly one from each field to the next, in name order. Two fields must never share a value,
     * or a lookup by id could not tell the two strings apart.
     */
        @StringRes
        public static final int record_camera_init_faild=0x7f15012f;

        @StringRes
        public static final int record_camera_next=0x7f150130;

        @StringRes
        public static final int record_camera_open_audio_faild=0x7f150131;

        @StringRes
        public static final int record_camera_preview_next=0x7f150132;

        @StringRes
        public static final int record_camera_preview_pre=0x7f150133;

        @StringRes
        public static final int record_camera_preview_title=0x7f150134;

        @StringRes
        public static final int record_camera_progress_message=0x7f150135;

        @StringRes
        public static final int record_camera_save_faild=0x7f150136;

        @StringRes
        public static final int record_camera_title=0x7f150137;

        @StringRes
        public static final int record_camera_tools_focus=0x7f150138;

        @StringRes
        public static final int record_camera_tools_led=0x7f150139;

        @StringRes
        public static final int record_preview_building=0x7f15013a;

        @StringRes
        public static final int record_preview_encoding=0x7f15013b;

        @StringRes
        public static final int record_preview_encoding_format=0x7f15013c;

        @StringRes
        public static final int record_preview_music_nothing=0x7f15013d;

        @StringRes
        public static final int record_preview_tab_filter=0x7f15013e;

        @StringRes
        public static final int record_preview_tab_theme=0x7f15013f;

        @StringRes
        public static final int record_preview_theme=0x7f150140;

        @StringRes
        public static final int record_preview_theme_load_faild=0x7f150141;

        @StringRes
        public static final int record_preview_theme_original=0x7f150142;

        @StringRes
        public static final int record_preview_title=0x7f150143;

        @StringRes
        public static final int record_read_object_faild=0x7f150144;

        @StringRes
        public static final int record_video_transcoding_faild=0x7f150145;

        @StringRes
        public static final int record_video_transcoding_success=0x7f150146;

        @StringRes
        public static final int save_success=0x7f150147;

        @StringRes
        public static final int scan_qr=0x7f150148;

        @StringRes
        public static final int scan_vin=0x7f150149;

        @StringRes
        public static final int search_menu_title=0x7f15014a;

        @StringRes
        public static final int seven_days_later=0x7f15014b;

        /**
         * Both this string and integer.status_bar_notification_info_maxnum share the
         * status_bar_notification_info prefix. Renaming one of them does not rename the other.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f15014c;

        /**
         * Java identifiers cannot begin with a digit, so this name and the two after it start with
         * a "t". Other day counts, such as seven_days_later, are spelled out in words instead.
         */
        @StringRes
        public static final int t14_days_later=0x7f15014d;

        @StringRes
        public static final int t2_days_later=0x7f15014e;

        @StringRes
        public static final int t30_days_later=0x7f15014f;

        @StringRes
        public static final int takepic_cancel=0x7f150150;

        @StringRes
        public static final int takepic_ok=0x7f150151;

        @StringRes
        public static final int text_cancel=0x7f150152;

        @StringRes
        public static final int text_chongpai=0x7f150153;

        @StringRes
        public static final int text_crop=0x7f150154;

        @StringRes
        public static final int text_finish=0x7f150155;

        @StringRes
        public static final int text_hide_model=0x7f150156;

        @StringRes
        public static final int text_mark=0x7f150157;

        @StringRes
        public static final int text_next=0x7f150158;

        @StringRes
        public static final int text_rotate=0x7f150159;

        @StringRes
        public static final int text_rotate_ing=0x7f15015a;

        @StringRes
        public static final int text_show_model=0x7f15015b;

        @StringRes
        public static final int text_tag_ing=0x7f15015c;

        @StringRes
        public static final int text_tumo=0x7f15015d;

        @StringRes
        public static final int text_tumo_ing=0x7f15015e;

        @StringRes
        public static final int three_days_later=0x7f15015f;

        @StringRes
        public static final int tips_not_wifi=0x7f150160;

        @StringRes
        public static final int tips_not_wifi_cancel=0x7f150161;

        @StringRes
        public static final int tips_not_wifi_confirm=0x7f150162;

        @StringRes
        public static final int tips_qr_scan=0x7f150163;

        @StringRes
        public static final int tips_vin_scan=0x7f150164;

        @StringRes
        public static final int title_activity_audit_history=0x7f150165;

        @StringRes
        public static final int title_activity_order_note=0x7f150166;

        @StringRes
        public static final int title_activity_order_photos=0x7f150167;

        @StringRes
        public static final int title_activity_purchase_order=0x7f150168;

        @StringRes
        public static final int title_activity_sale_order=0x7f150169;

        @StringRes
        public static final int title_activity_sale_order_other_fee=0x7f15016a;

        @StringRes
        public static final int title_activity_scan=0x7f15016b;

        @StringRes
        public static final int today=0x7f15016c;

        @StringRes
        public static final int tomorrow=0x7f15016d;

        /**
         * The ucrop_ entries at the end of this block continue the same sequence. The last value
         * is 0x7f150172, so an entry added after it would take 0x7f150173 only if the ordering
         * stays unbroken.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent=0x7f15016e;

        @StringRes
        public static final int ucrop_label_edit_photo=0x7f15016f;

        @StringRes
        public static final int ucrop_label_original=0x7f150170;

        @StringRes
        public static final int ucrop_menu_crop=0x7f150171;

        @StringRes
        public static final int ucrop_mutate_exception_hint=0x7f150172;

    }

    /**
     * Integer resource ids. They use the 0x7f0d prefix and run from 0x0001 to 0x0011 with no gaps,
     * which makes 17 entries. Each field is the id of an integer resource, not the integer value
     * itself. For example, design_snackbar_text_max_lines holds 0x7f0d000d, and that number must
     * be resolved through the resources before it gives the configured line count.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0d0001;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0d0002;

        @IntegerRes
        public static final int abc_max_action_buttons=0x7f0d0003;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0d0004;

        /**
         * This constant, like other names ending in duration, anim_time or fade_length, identifies
         * a resource rather than holding a length of time. Passing the id straight to an animation
         * call would treat 0x7f0d0005 as a number of milliseconds.
         */
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0d0005;

        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0d0006;

        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0d0007;

        @IntegerRes
        public static final int default_circle_indicator_orientation=0x7f0d0008;

        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=0x7f0d0009;

        @IntegerRes
        public static final int default_title_indicator_line_position=0x7f0d000a;

        @IntegerRes
        public static final int default_underline_indicator_fade_delay=0x7f0d000b;

        @IntegerRes
        public static final int default_underline_indicator_fade_length=0x7f0d000c;

        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0d000d;

        @IntegerRes
        public static final int hide_password_duration=0x7f0d000e;

        @IntegerRes
        public static final int show_password_duration=0x7f0d000f;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0d0010;

        @IntegerRes
        public static final int ucrop_progress_loading_anim_time=0x7f0d0011;

    }

    /**
     * View ids. They use the 0x7f0c prefix, start at 0x0001 and increase by one with each field in
     * name order. Within this block every value is distinct, so any id found on a view matches
     * exactly one field.
     */
    public static final class id {
        public static final int header_value_txt = 0x7f1123a4;
        public static final int iv_order_list_all_brand_down = 0x7f112381;
        public static final int ll_audit_opperate_view = 0x7f112365;
        public static final int ll_header_parent = 0x7f112388;
        public static final int ll_opperate_agree = 0x7f112366;
        public static final int ll_opperate_refuse = 0x7f112367;
        public static final int ll_root_view = 0x7f111ba8;
        public static final int operator_img = 0x7f112267;
        public static final int operator_text = 0x7f112268;
        public static final int order_item_car_brand_txt = 0x7f111fc4;
        public static final int order_item_car_date_and_mile = 0x7f111fc5;
        public static final int order_item_car_image = 0x7f111fc2;
        public static final int order_item_car_plate = 0x7f111fc3;
        public static final int order_item_car_price_online = 0x7f111fc6;
        public static final int order_item_car_store_txt = 0x7f111fc8;
        public static final int order_item_car_v_number = 0x7f1101c9;
        public static final int order_item_creat_time_and_type = 0x7f111fc0;
        public static final int order_item_deal_price_txt = 0x7f111fca;
        public static final int order_item_order_info_txt = 0x7f111fc7;
        public static final int order_item_order_status_txt = 0x7f111fc1;
        public static final int order_item_price_info_txt = 0x7f111fc9;
        public static final int order_list_all_brand_txt = 0x7f111a90;
        public static final int order_list_all_customer_brand_layout = 0x7f11238e;
        public static final int order_list_all_customer_interval = 0x7f11238f;
        public static final int order_list_all_customer_layout = 0x7f111a8b;
        public static final int order_list_choice_layout = 0x7f111a92;
        public static final int order_list_icon_all_customer_down = 0x7f112390;
        public static final int order_list_icon_all_customer_up = 0x7f112391;
        public static final int order_list_icon_choice_down = 0x7f112392;
        public static final int order_list_icon_choice_up = 0x7f112393;
        public static final int order_list_newcar_sale_count = 0x7f112394;
        public static final int order_list_recycler_view = 0x7f1123a5;
        public static final int order_list_search_recycle_view_empty = 0x7f1123a6;
        public static final int order_list_swipe_container = 0x7f1123a7;
        public static final int order_note_et_note = 0x7f1123e7;
        public static final int recycler_view = 0x7f1100d2;
        public static final int refresh_choose_orderState = 0x7f111867;
        public static final int rv = 0x7f111fe3;
        public static final int swipe_layout = 0x7f110113;
        public static final int tv_back_records = 0x7f112368;
        public static final int tv_choice = 0x7f112398;
        public static final int tv_order_list_all_customer = 0x7f11239a;
        /**
         * These uppercase names keep the exact case of their resource names. ALT and the other
         * modifier names are separate ids and are not the KeyEvent constants.
         */
        @IdRes
        public static final int ALT=0x7f0c0001;

        /**
         * The three BaseQuickAdapter_ ids keep the capitalised prefix exactly as written. They
         * sort ahead of the lowercase names because of that capital letter, which is why they sit
         * near the start of the block.
         */
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f0c0002;

        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f0c0003;

        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f0c0004;

        @IdRes
        public static final int CTRL=0x7f0c0005;

        @IdRes
        public static final int FUNCTION=0x7f0c0006;

        @IdRes
        public static final int META=0x7f0c0007;

        @IdRes
        public static final int SHIFT=0x7f0c0008;

        @IdRes
        public static final int SYM=0x7f0c0009;

        @IdRes
        public static final int action0=0x7f0c000a;

        @IdRes
        public static final int action_bar=0x7f0c000b;

        @IdRes
        public static final int action_bar_activity_content=0x7f0c000c;

        @IdRes
        public static final int action_bar_container=0x7f0c000d;

        @IdRes
        public static final int action_bar_root=0x7f0c000e;

        @IdRes
        public static final int action_bar_spinner=0x7f0c000f;

        @IdRes
        public static final int action_bar_subtitle=0x7f0c0010;

        @IdRes
        public static final int action_bar_title=0x7f0c0011;

        @IdRes
        public static final int action_container=0x7f0c0012;

        @IdRes
        public static final int action_context_bar=0x7f0c0013;

        @IdRes
        public static final int action_divider=0x7f0c0014;

        @IdRes
        public static final int action_image=0x7f0c0015;

        @IdRes
        public static final int action_menu_divider=0x7f0c0016;

        @IdRes
        public static final int action_menu_presenter=0x7f0c0017;

        @IdRes
        public static final int action_mode_bar=0x7f0c0018;

        @IdRes
        public static final int action_mode_bar_stub=0x7f0c0019;

        @IdRes
        public static final int action_mode_close_button=0x7f0c001a;

        @IdRes
        public static final int action_text=0x7f0c001b;

        @IdRes
        public static final int actions=0x7f0c001c;

        @IdRes
        public static final int activity_chooser_view_content=0x7f0c001d;

        @IdRes
        public static final int activity_color_select=0x7f0c001e;

        @IdRes
        public static final int activity_defect_photo_camera_layout=0x7f0c001f;

        @IdRes
        public static final int activity_defect_photo_switch_camera_view=0x7f0c0020;

        @IdRes
        public static final int activity_defect_photo_switch_camera_view_tv=0x7f0c0021;

        @IdRes
        public static final int activity_defect_photo_take_picture=0x7f0c0022;

        @IdRes
        public static final int activity_gather_photo_car_video_tv=0x7f0c0023;

        @IdRes
        public static final int activity_main=0x7f0c0024;

        @IdRes
        public static final int activity_order_detail_fl=0x7f0c0025;

        @IdRes
        public static final int activity_order_detail_rv=0x7f0c0026;

        @IdRes
        public static final int activity_order_detail_swipe_layout=0x7f0c0027;

        @IdRes
        public static final int activity_order_note=0x7f0c0028;

        @IdRes
        public static final int activity_order_photos_look_rv=0x7f0c0029;

        @IdRes
        public static final int activity_other_charge=0x7f0c002a;

        @IdRes
        public static final int adapter_photos_look_photo_sdv=0x7f0c002b;

        @IdRes
        public static final int adapter_tv_sheet_action=0x7f0c002c;

        @IdRes
        public static final int add=0x7f0c002d;

        @IdRes
        public static final int add_backrecord=0x7f0c002e;

        @IdRes
        public static final int album_recycler_view=0x7f0c002f;

        @IdRes
        public static final int alertTitle=0x7f0c0030;

        @IdRes
        public static final int all=0x7f0c0031;

        @IdRes
        public static final int allchoice=0x7f0c0032;

        @IdRes
        public static final int always=0x7f0c0033;

        @IdRes
        public static final int animProgress=0x7f0c0034;

        @IdRes
        public static final int async=0x7f0c0035;

        @IdRes
        public static final int audio_play_background=0x7f0c0036;

        @IdRes
        public static final int audio_play_control=0x7f0c0037;

        @IdRes
        public static final int audio_play_seek_bar=0x7f0c0038;

        @IdRes
        public static final int audio_play_time=0x7f0c0039;

        @IdRes
        public static final int audio_record=0x7f0c003a;

        @IdRes
        public static final int audio_record_hint=0x7f0c003b;

        @IdRes
        public static final int audio_record_icon=0x7f0c003c;

        @IdRes
        public static final int audio_record_progress=0x7f0c003d;

        @IdRes
        public static final int auto=0x7f0c003e;

        @IdRes
        public static final int auto_fit=0x7f0c003f;

        @IdRes
        public static final int auto_focus=0x7f0c0040;

        @IdRes
        public static final int back=0x7f0c0041;

        @IdRes
        public static final int back_btn=0x7f0c0042;

        @IdRes
        public static final int back_tiny=0x7f0c0043;

        @IdRes
        public static final int base_content=0x7f0c0044;

        @IdRes
        public static final int base_empty_layout=0x7f0c0045;

        @IdRes
        public static final int base_et_note=0x7f0c0046;

        @IdRes
        public static final int base_fl_note=0x7f0c0047;

        @IdRes
        public static final int base_iv_color=0x7f0c0048;

        @IdRes
        public static final int base_ll_color_status_select=0x7f0c0049;

        @IdRes
        public static final int base_rv_color_status=0x7f0c004a;

        @IdRes
        public static final int base_select=0x7f0c004b;

        @IdRes
        public static final int base_sv=0x7f0c004c;

        @IdRes
        public static final int base_toolbar=0x7f0c004d;

        @IdRes
        public static final int base_toolbar_back=0x7f0c004e;

        @IdRes
        public static final int base_toolbar_back_custom=0x7f0c004f;

        @IdRes
        public static final int base_toolbar_cancel_title=0x7f0c0050;

        @IdRes
        public static final int base_toolbar_close=0x7f0c0051;

        @IdRes
        public static final int base_toolbar_close_custom=0x7f0c0052;

        @IdRes
        public static final int base_toolbar_new_car_title=0x7f0c0053;

        @IdRes
        public static final int base_toolbar_options=0x7f0c0054;

        @IdRes
        public static final int base_toolbar_report=0x7f0c0055;

        @IdRes
        public static final int base_toolbar_search=0x7f0c0056;

        @IdRes
        public static final int base_toolbar_search_edit=0x7f0c0057;

        @IdRes
        public static final int base_toolbar_search_title=0x7f0c0058;

        @IdRes
        public static final int base_toolbar_submit=0x7f0c0059;

        @IdRes
        public static final int base_toolbar_submit_custom=0x7f0c005a;

        @IdRes
        public static final int base_toolbar_title=0x7f0c005b;

        @IdRes
        public static final int base_toolbar_title_custom=0x7f0c005c;

        @IdRes
        public static final int base_toolbar_used_car_title=0x7f0c005d;

        @IdRes
        public static final int base_tv_count=0x7f0c005e;

        @IdRes
        public static final int baselib_animProgress=0x7f0c005f;

        @IdRes
        public static final int baselib_cancel_photo=0x7f0c0060;

        @IdRes
        public static final int baselib_car_brand_siderBar=0x7f0c0061;

        @IdRes
        public static final int baselib_common_prompt_ver_line=0x7f0c0062;

        @IdRes
        public static final int baselib_content=0x7f0c0063;

        @IdRes
        public static final int baselib_empty_layout=0x7f0c0064;

        @IdRes
        public static final int baselib_ib_location=0x7f0c0065;

        @IdRes
        public static final int baselib_letter_index_letter_tip_tv=0x7f0c0066;

        @IdRes
        public static final int baselib_letter_index_rv=0x7f0c0067;

        @IdRes
        public static final int baselib_letter_index_slider_bar=0x7f0c0068;

        @IdRes
        public static final int baselib_pick_photo=0x7f0c0069;

        @IdRes
        public static final int baselib_popview_cancel=0x7f0c006a;

        @IdRes
        public static final int baselib_popview_confirm=0x7f0c006b;

        @IdRes
        public static final int baselib_recycler_view=0x7f0c006c;

        @IdRes
        public static final int baselib_root_layout=0x7f0c006d;

        @IdRes
        public static final int baselib_rv_car_brand_brand=0x7f0c006e;

        @IdRes
        public static final int baselib_rv_car_brand_model=0x7f0c006f;

        @IdRes
        public static final int baselib_rv_car_brand_series=0x7f0c0070;

        @IdRes
        public static final int baselib_rv_city=0x7f0c0071;

        @IdRes
        public static final int baselib_rv_city_list=0x7f0c0072;

        @IdRes
        public static final int baselib_rv_province=0x7f0c0073;

        @IdRes
        public static final int baselib_rv_shop_list=0x7f0c0074;

        @IdRes
        public static final int baselib_section_text=0x7f0c0075;

        @IdRes
        public static final int baselib_select=0x7f0c0076;

        @IdRes
        public static final int baselib_series_car=0x7f0c0077;

        @IdRes
        public static final int baselib_take_photo=0x7f0c0078;

        @IdRes
        public static final int baselib_tempValue=0x7f0c0079;

        @IdRes
        public static final int baselib_title=0x7f0c007a;

        @IdRes
        public static final int baselib_toolbar_simple=0x7f0c007b;

        @IdRes
        public static final int baselib_toolbar_simple_global_search=0x7f0c007c;

        @IdRes
        public static final int baselib_top_border=0x7f0c007d;

        @IdRes
        public static final int baselib_tv_car_brand_tipLetter=0x7f0c007e;

        @IdRes
        public static final int baselib_tv_tipLetter=0x7f0c007f;

        @IdRes
        public static final int baseview_tv_story_dialog_time_cancel=0x7f0c0080;

        @IdRes
        public static final int baseview_tv_story_dialog_time_sure=0x7f0c0081;

        @IdRes
        public static final int baseview_wv_story_month=0x7f0c0082;

        @IdRes
        public static final int baseview_wv_story_year=0x7f0c0083;

        @IdRes
        public static final int basic=0x7f0c0084;

        @IdRes
        public static final int beginning=0x7f0c0085;

        @IdRes
        public static final int blocking=0x7f0c0086;

        @IdRes
        public static final int bonus_content=0x7f0c0087;

        @IdRes
        public static final int bonus_divide=0x7f0c0088;

        @IdRes
        public static final int bonus_title=0x7f0c0089;

        @IdRes
        public static final int bonus_value=0x7f0c008a;

        @IdRes
        public static final int border=0x7f0c008b;

        @IdRes
        public static final int bottom=0x7f0c008c;

        @IdRes
        public static final int bottom_layout=0x7f0c008d;

        @IdRes
        public static final int bottom_plugin=0x7f0c008e;

        @IdRes
        public static final int bottom_progress=0x7f0c008f;

        @IdRes
        public static final int bottom_seek_progress=0x7f0c0090;

        @IdRes
        public static final int bottom_view_info=0x7f0c0091;

        /**
         * The name "bouns_title" must be kept as written. It stands apart from bonus_title, which
         * holds 0x7f0c0089, and each refers to its own view.
         */
        @IdRes
        public static final int bouns_title=0x7f0c0092;

        @IdRes
        public static final int brightness_progressbar=0x7f0c0093;

        @IdRes
        public static final int btn_cancel=0x7f0c0094;

        /**
         * Both btn_cancel and btn_cancle exist, with different values (0x7f0c0094 and 0x7f0c0095).
         * They refer to different views, so one cannot be swapped for the other.
         */
        @IdRes
        public static final int btn_cancle=0x7f0c0095;

        @IdRes
        public static final int btn_commit=0x7f0c0096;

        @IdRes
        public static final int btn_config=0x7f0c0097;

        @IdRes
        public static final int btn_del_photo=0x7f0c0098;

        @IdRes
        public static final int btn_have_a_try=0x7f0c0099;

        @IdRes
        public static final int btn_scan_rn=0x7f0c009a;

        @IdRes
        public static final int btn_show_config=0x7f0c009b;

        @IdRes
        public static final int btn_yes=0x7f0c009c;

        @IdRes
        public static final int btn_yes_layout=0x7f0c009d;

        @IdRes
        public static final int button=0x7f0c009e;

        @IdRes
        public static final int buttonPanel=0x7f0c009f;

        @IdRes
        public static final int camera=0x7f0c00a0;

        @IdRes
        public static final int camera_fragment_container=0x7f0c00a1;

        @IdRes
        public static final int camera_iv_preview=0x7f0c00a2;

        @IdRes
        public static final int camera_ll_blur=0x7f0c00a3;

        @IdRes
        public static final int camera_ll_mark=0x7f0c00a4;

        @IdRes
        public static final int camera_preview=0x7f0c00a5;

        @IdRes
        public static final int camera_rl_bottom_tool=0x7f0c00a6;

        @IdRes
        public static final int camera_surface_view=0x7f0c00a7;

        @IdRes
        public static final int camera_tv_finish=0x7f0c00a8;

        @IdRes
        public static final int camera_tv_next_picture=0x7f0c00a9;

        @IdRes
        public static final int camera_tv_rephotograph=0x7f0c00aa;

        @IdRes
        public static final int camera_view=0x7f0c00ab;

        @IdRes
        public static final int cancel=0x7f0c00ac;

        @IdRes
        public static final int cancel_action=0x7f0c00ad;

        @IdRes
        public static final int cancle_tv=0x7f0c00ae;

        @IdRes
        public static final int car_book_time_reset=0x7f0c00af;

        /**
         * The spelling "adress" has to match the view's resource name exactly. This field and the
         * rest of the car_booking_ group follow one naming pattern: screen, then section, then
         * widget type (et, tv, ll, rb, rg, iv), then field.
         */
        @IdRes
        public static final int car_booking_customer_info_et_adress=0x7f0c00b0;

        @IdRes
        public static final int car_booking_customer_info_et_bank_account=0x7f0c00b1;

        @IdRes
        public static final int car_booking_customer_info_et_bank_name=0x7f0c00b2;

        @IdRes
        public static final int car_booking_customer_info_et_card_id=0x7f0c00b3;

        @IdRes
        public static final int car_booking_customer_info_et_name=0x7f0c00b4;

        @IdRes
        public static final int car_booking_customer_info_et_other_account=0x7f0c00b5;

        @IdRes
        public static final int car_booking_customer_info_et_payer=0x7f0c00b6;

        @IdRes
        public static final int car_booking_customer_info_et_phone=0x7f0c00b7;

        @IdRes
        public static final int car_booking_customer_info_iv_phone=0x7f0c00b8;

        @IdRes
        public static final int car_booking_customer_info_ll_source=0x7f0c00b9;

        @IdRes
        public static final int car_booking_customer_info_rb_customer_type_1=0x7f0c00ba;

        @IdRes
        public static final int car_booking_customer_info_rb_customer_type_2=0x7f0c00bb;

        @IdRes
        public static final int car_booking_customer_info_rg_customer_type=0x7f0c00bc;

        @IdRes
        public static final int car_booking_customer_info_tv_name=0x7f0c00bd;

        @IdRes
        public static final int car_booking_customer_info_tv_phone=0x7f0c00be;

        @IdRes
        public static final int car_booking_customer_info_tv_source=0x7f0c00bf;

        @IdRes
        public static final int car_booking_layout_4s_other_info=0x7f0c00c0;

        @IdRes
        public static final int car_booking_ll_more_customer_info=0x7f0c00c1;

        @IdRes
        public static final int car_booking_ll_note=0x7f0c00c2;

        @IdRes
        public static final int car_booking_ll_photo=0x7f0c00c3;

        @IdRes
        public static final int car_booking_ll_unfold_more_customer_info=0x7f0c00c4;

        @IdRes
        public static final int car_booking_other_info_et_auction_highest_price=0x7f0c00c5;

        @IdRes
        public static final int car_booking_other_info_et_channel_name=0x7f0c00c6;

        @IdRes
        public static final int car_booking_other_info_et_inner_auction_highest_price=0x7f0c00c7;

        @IdRes
        public static final int car_booking_other_info_et_rebate_cost=0x7f0c00c8;

        @IdRes
        public static final int car_booking_other_info_ll_rebate_policy=0x7f0c00c9;

        @IdRes
        public static final int car_booking_other_info_ll_sale_channel=0x7f0c00ca;

        @IdRes
        public static final int car_booking_other_info_ll_sale_reference=0x7f0c00cb;

        @IdRes
        public static final int car_booking_other_info_ll_sale_reference_title=0x7f0c00cc;

        @IdRes
        public static final int car_booking_other_info_ll_system_date=0x7f0c00cd;

        @IdRes
        public static final int car_booking_other_info_tv_rebate_policy=0x7f0c00ce;

        @IdRes
        public static final int car_booking_other_info_tv_sale_channel=0x7f0c00cf;

        @IdRes
        public static final int car_booking_other_info_tv_sale_reference=0x7f0c00d0;

        @IdRes
        public static final int car_booking_other_info_tv_sale_reference_title=0x7f0c00d1;

        @IdRes
        public static final int car_booking_other_info_tv_system_date=0x7f0c00d2;

        @IdRes
        public static final int car_booking_parent=0x7f0c00d3;

        /**
         * The spelling "busniess" has to match the resource name. Correcting it in only one place
         * would leave the field pointing at no view with that name.
         */
        @IdRes
        public static final int car_booking_sale_info_et_busniess_ins_date=0x7f0c00d4;

        @IdRes
        public static final int car_booking_sale_info_et_earnest_money=0x7f0c00d5;

        @IdRes
        public static final int car_booking_sale_info_et_final_price=0x7f0c00d6;

        @IdRes
        public static final int car_booking_sale_info_et_first_pay_normal=0x7f0c00d7;

        /**
         * "first_pay_radio_normal" and "first_pay_ratio_auto" differ in more than the suffix. They
         * are two separate ids, 0x7f0c00d8 and 0x7f0c00d9.
         */
        @IdRes
        public static final int car_booking_sale_info_et_first_pay_radio_normal=0x7f0c00d8;

        @IdRes
        public static final int car_booking_sale_info_et_first_pay_ratio_auto=0x7f0c00d9;

        @IdRes
        public static final int car_booking_sale_info_et_insurance_company=0x7f0c00da;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_age_auto=0x7f0c00db;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_age_normal=0x7f0c00dc;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_first_pay_auto=0x7f0c00dd;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_month_pay_auto=0x7f0c00de;

        /**
         * This is the last id in the block, at 0x7f0c00df. Anything added after it keeps the
         * sequence unbroken only if it takes 0x7f0c00e0.
         */
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_month_pay_normal=0x7f0c00df;


    /**
     * The fields are sorted by name, and their values rise by exactly one from each field to the
     * next. If two fields shared a value, switch statements over these ids would not compile, and
     * view lookups could not tell the two views apart.
     */
        /**
         * IdRes marks the int as a view id resource, so lint can flag any place where a different
         * kind of int, such as a string or layout id, is passed in its place.
         */
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_pay_auto = 0x7f0c00e0;
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_pay_normal = 0x7f0c00e1;
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_plan_auto = 0x7f0c00e2;
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_plan_normal = 0x7f0c00e3;
        @IdRes
        public static final int car_booking_sale_info_et_sali_date = 0x7f0c00e4;
        @IdRes
        public static final int car_booking_sale_info_ll_booking_date = 0x7f0c00e5;
        @IdRes
        public static final int car_booking_sale_info_ll_other_charge = 0x7f0c00e6;
        @IdRes
        public static final int car_booking_sale_info_ll_price_info_normal = 0x7f0c00e7;
        @IdRes
        public static final int car_booking_sale_info_ll_sale_type = 0x7f0c00e8;
        @IdRes
        public static final int car_booking_sale_info_ll_sales_consultant = 0x7f0c00e9;
        @IdRes
        public static final int car_booking_sale_info_rb_payment_type_1 = 0x7f0c00ea;
        @IdRes
        public static final int car_booking_sale_info_rb_payment_type_2 = 0x7f0c00eb;
        @IdRes
        public static final int car_booking_sale_info_rb_transfer_type_1 = 0x7f0c00ec;
        @IdRes
        public static final int car_booking_sale_info_rb_transfer_type_2 = 0x7f0c00ed;
        @IdRes
        public static final int car_booking_sale_info_rg_payment_type = 0x7f0c00ee;
        @IdRes
        public static final int car_booking_sale_info_rg_transfer_type = 0x7f0c00ef;
        @IdRes
        public static final int car_booking_sale_info_tv_booking_date = 0x7f0c00f0;
        @IdRes
        public static final int car_booking_sale_info_tv_booking_date_name = 0x7f0c00f1;
        @IdRes
        public static final int car_booking_sale_info_tv_final_price = 0x7f0c00f2;
        @IdRes
        public static final int car_booking_sale_info_tv_other_charge = 0x7f0c00f3;
        @IdRes
        public static final int car_booking_sale_info_tv_sale_type = 0x7f0c00f4;
        @IdRes
        public static final int car_booking_sale_info_tv_sales_consultant = 0x7f0c00f5;
        @IdRes
        public static final int car_booking_sale_info_tv_sales_consultant_left = 0x7f0c00f6;
        @IdRes
        public static final int car_booking_tips = 0x7f0c00f7;
        @IdRes
        public static final int car_booking_tv_note = 0x7f0c00f8;
        @IdRes
        public static final int car_booking_tv_photo = 0x7f0c00f9;
        @IdRes
        public static final int car_booking_view = 0x7f0c00fa;
        @IdRes
        public static final int car_brand_txt = 0x7f0c00fb;
        @IdRes
        public static final int car_create_time_reset = 0x7f0c00fc;
        @IdRes
        public static final int car_end_book_time = 0x7f0c00fd;
        @IdRes
        public static final int car_end_create_time = 0x7f0c00fe;
        @IdRes
        public static final int car_end_sales_time = 0x7f0c00ff;
        @IdRes
        public static final int car_give_price_first_pay = 0x7f0c0100;
        @IdRes
        public static final int car_give_price_loan_fee = 0x7f0c0101;
        @IdRes
        public static final int car_give_price_loan_period = 0x7f0c0102;
        @IdRes
        public static final int car_give_price_mortage_monthly_money = 0x7f0c0103;
        @IdRes
        public static final int car_give_price_timely_info_layout = 0x7f0c0104;
        @IdRes
        public static final int car_image = 0x7f0c0105;
        @IdRes
        public static final int car_image_layout = 0x7f0c0106;
        @IdRes
        public static final int car_lib_baseinfo_bt_4s_regular_mantain_has = 0x7f0c0107;
        @IdRes
        public static final int car_lib_baseinfo_bt_4s_regular_mantain_no = 0x7f0c0108;
        @IdRes
        public static final int car_lib_baseinfo_bt_car_property_out = 0x7f0c0109;
        @IdRes
        public static final int car_lib_baseinfo_bt_car_property_pub = 0x7f0c010a;
        @IdRes
        public static final int car_lib_baseinfo_bt_car_property_self = 0x7f0c010b;
        @IdRes
        public static final int car_lib_baseinfo_rg_4s_regular_mantain = 0x7f0c010c;
        @IdRes
        public static final int car_lib_baseinfo_rg_car_property = 0x7f0c010d;
        @IdRes
        public static final int car_number = 0x7f0c010e;
        @IdRes
        public static final int car_photo_recycler_view = 0x7f0c010f;
        @IdRes
        public static final int car_price_online_txt = 0x7f0c0110;
        @IdRes
        public static final int car_record_remove = 0x7f0c0111;
        @IdRes
        public static final int car_sales_time_reset = 0x7f0c0112;
        @IdRes
        public static final int car_source_type_rb_inner = 0x7f0c0113;
        @IdRes
        public static final int car_source_type_rb_outer = 0x7f0c0114;
        @IdRes
        public static final int car_source_type_rg = 0x7f0c0115;
        @IdRes
        public static final int car_source_type_v = 0x7f0c0116;
        @IdRes
        public static final int car_start_book_time = 0x7f0c0117;
        @IdRes
        public static final int car_start_create_time = 0x7f0c0118;
        @IdRes
        public static final int car_start_sales_time = 0x7f0c0119;
        @IdRes
        public static final int car_status_txt = 0x7f0c011a;
        @IdRes
        public static final int car_status_yes = 0x7f0c011b;
        @IdRes
        public static final int car_video_icon = 0x7f0c011c;
        @IdRes
        public static final int car_video_recycler_view = 0x7f0c011d;
        @IdRes
        public static final int carlb_create_assess_baseinfo_container = 0x7f0c011e;
        @IdRes
        public static final int carlb_create_assess_photo_container = 0x7f0c011f;
        @IdRes
        public static final int carlib_animProgress = 0x7f0c0120;
        @IdRes
        public static final int carlib_assess_container_customer_info = 0x7f0c0121;
        @IdRes
        public static final int carlib_assess_container_handling_info = 0x7f0c0122;
        @IdRes
        public static final int carlib_assess_container_purchase_info = 0x7f0c0123;
        @IdRes
        public static final int carlib_car_brand_siderBar = 0x7f0c0124;
        @IdRes
        public static final int carlib_create_assess_car_purcharse = 0x7f0c0125;
        @IdRes
        public static final int carlib_create_assess_car_save = 0x7f0c0126;
        @IdRes
        public static final int carlib_create_assess_fee_info = 0x7f0c0127;
        @IdRes
        public static final int carlib_create_assess_ll_bottom = 0x7f0c0128;
        @IdRes
        public static final int carlib_create_assess_tv_tips = 0x7f0c0129;
        @IdRes
        public static final int carlib_date_picker = 0x7f0c012a;
        @IdRes
        public static final int carlib_empty_layout = 0x7f0c012b;
        @IdRes
        public static final int carlib_et_create_assess_cooperate_price = 0x7f0c012c;
        @IdRes
        public static final int carlib_et_create_assess_cooperate_store = 0x7f0c012d;
        @IdRes
        public static final int carlib_et_follow_up_address = 0x7f0c012e;
        @IdRes
        public static final int carlib_et_follow_up_bank_name = 0x7f0c012f;
        @IdRes
        public static final int carlib_et_follow_up_car_bank_account = 0x7f0c0130;
        @IdRes
        public static final int carlib_et_follow_up_cooperate_price = 0x7f0c0131;
        @IdRes
        public static final int carlib_et_follow_up_cooperate_store = 0x7f0c0132;
        @IdRes
        public static final int carlib_et_follow_up_other_account = 0x7f0c0133;
        @IdRes
        public static final int carlib_et_follow_up_payee = 0x7f0c0134;
        @IdRes
        public static final int carlib_et_follow_up_purchase_price = 0x7f0c0135;
        @IdRes
        public static final int carlib_et_follow_up_record = 0x7f0c0136;
        @IdRes
        public static final int carlib_et_follow_up_seller_id_number = 0x7f0c0137;
        @IdRes
        public static final int carlib_et_text = 0x7f0c0138;
        @IdRes
        public static final int carlib_follow_up_parent = 0x7f0c0139;
        @IdRes
        public static final int carlib_iv_clear_content = 0x7f0c013a;
        @IdRes
        public static final int carlib_line_procedure_info_tv_car_tax_due_date_line = 0x7f0c013b;
        @IdRes
        public static final int carlib_ll_car_handing_fee_view = 0x7f0c013c;
        @IdRes
        public static final int carlib_ll_create_assess_cooperate_info = 0x7f0c013d;
        @IdRes
        public static final int carlib_ll_follow_up_4s_info = 0x7f0c013e;
        @IdRes
        public static final int carlib_ll_follow_up_assess_result = 0x7f0c013f;
        @IdRes
        public static final int carlib_ll_follow_up_cooperate_info = 0x7f0c0140;
        @IdRes
        public static final int carlib_ll_follow_up_et_cooperate_price = 0x7f0c0141;
        @IdRes
        public static final int carlib_ll_follow_up_et_cooperate_store = 0x7f0c0142;
        @IdRes
        public static final int carlib_ll_follow_up_et_earnest_money = 0x7f0c0143;
        @IdRes
        public static final int carlib_ll_follow_up_et_sale_floor_price = 0x7f0c0144;
        @IdRes
        public static final int carlib_ll_follow_up_et_suggest_sell_price = 0x7f0c0145;
        @IdRes
        public static final int carlib_ll_follow_up_eval_evaluator_name = 0x7f0c0146;
        @IdRes
        public static final int carlib_ll_follow_up_purchase_info_1 = 0x7f0c0147;
        @IdRes
        public static final int carlib_ll_follow_up_purchase_info_2 = 0x7f0c0148;
        @IdRes
        public static final int carlib_ll_follow_up_purchase_info_3 = 0x7f0c0149;
        @IdRes
        public static final int carlib_ll_follow_up_purchase_time = 0x7f0c014a;
        @IdRes
        public static final int carlib_ll_follow_up_purchase_type = 0x7f0c014b;
        @IdRes
        public static final int carlib_ll_follow_up_rb_is_inner_purchase_1 = 0x7f0c014c;
        @IdRes
        public static final int carlib_ll_follow_up_rb_is_inner_purchase_2 = 0x7f0c014d;
        @IdRes
        public static final int carlib_ll_follow_up_rg_is_inner_purchase = 0x7f0c014e;
        @IdRes
        public static final int carlib_ll_follow_up_source_shop = 0x7f0c014f;
        @IdRes
        public static final int carlib_ll_follow_up_store = 0x7f0c0150;
        @IdRes
        public static final int carlib_ll_procedure_info_tv_car_tax_due_date = 0x7f0c0151;
        @IdRes
        public static final int carlib_ll_record_car_purchase_owner_info = 0x7f0c0152;
        @IdRes
        public static final int carlib_ll_root_view = 0x7f0c0153;
        @IdRes
        public static final int carlib_ll_visit_time = 0x7f0c0154;
        @IdRes
        public static final int carlib_lv_dialog_car_model_adapter = 0x7f0c0155;
        @IdRes
        public static final int carlib_popview_cancel = 0x7f0c0156;
        @IdRes
        public static final int carlib_popview_confirm = 0x7f0c0157;
        @IdRes
        public static final int carlib_quality_prompt = 0x7f0c0158;
        @IdRes
        public static final int carlib_rb_follow_up_seller_type_1 = 0x7f0c0159;
        @IdRes
        public static final int carlib_rb_follow_up_seller_type_2 = 0x7f0c015a;
        @IdRes
        public static final int carlib_rg_follow_up_rg_is_inner_purchase = 0x7f0c015b;
        @IdRes
        public static final int carlib_rg_follow_up_seller_type = 0x7f0c015c;
        @IdRes
        public static final int carlib_rg_follow_up_transfer_area_type = 0x7f0c015d;
        @IdRes
        public static final int carlib_rg_follow_up_transfer_area_type_1 = 0x7f0c015e;
        @IdRes
        public static final int carlib_rg_follow_up_transfer_area_type_2 = 0x7f0c015f;
        @IdRes
        public static final int carlib_rv_advertisement = 0x7f0c0160;
        @IdRes
        public static final int carlib_rv_car_brand_brand = 0x7f0c0161;
        @IdRes
        public static final int carlib_rv_car_brand_model = 0x7f0c0162;
        @IdRes
        public static final int carlib_rv_car_brand_series = 0x7f0c0163;
        @IdRes
        public static final int carlib_tip = 0x7f0c0164;
        @IdRes
        public static final int carlib_title = 0x7f0c0165;
        @IdRes
        public static final int carlib_tv_advertisement = 0x7f0c0166;
        @IdRes
        public static final int carlib_tv_advertisement_count = 0x7f0c0167;
        @IdRes
        public static final int carlib_tv_car_brand_tipLetter = 0x7f0c0168;
        @IdRes
        public static final int carlib_tv_clear = 0x7f0c0169;
        @IdRes
        public static final int carlib_tv_confirm = 0x7f0c016a;
        @IdRes
        public static final int carlib_tv_describe_count = 0x7f0c016b;
        @IdRes
        public static final int carlib_tv_dialog_car_model_title = 0x7f0c016c;
        @IdRes
        public static final int carlib_tv_follow_up_assess_result = 0x7f0c016d;
        @IdRes
        public static final int carlib_tv_follow_up_purchase_price = 0x7f0c016e;
        @IdRes
        public static final int carlib_tv_follow_up_purchase_price_title = 0x7f0c016f;
        @IdRes
        public static final int carlib_tv_follow_up_purchase_time = 0x7f0c0170;
        @IdRes
        public static final int carlib_tv_follow_up_purchase_type = 0x7f0c0171;
        @IdRes
        public static final int carlib_tv_follow_up_record_count = 0x7f0c0172;
        @IdRes
        public static final int carlib_tv_follow_up_save = 0x7f0c0173;
        @IdRes
        public static final int carlib_tv_follow_up_source_shop = 0x7f0c0174;
        @IdRes
        public static final int carlib_tv_follow_up_store = 0x7f0c0175;
        @IdRes
        public static final int carlib_tv_follow_up_visit_time = 0x7f0c0176;
        @IdRes
        public static final int carlib_tv_generate = 0x7f0c0177;
        @IdRes
        public static final int carlib_tv_remart_hint = 0x7f0c0178;
        @IdRes
        public static final int carlib_tv_restore = 0x7f0c0179;
        @IdRes
        public static final int carlib_tv_title = 0x7f0c017a;
        @IdRes
        public static final int carlib_tv_word_limit = 0x7f0c017b;
        @IdRes
        public static final int carlib_year_month_cancel = 0x7f0c017c;
        @IdRes
        public static final int carlib_year_month_month = 0x7f0c017d;
        @IdRes
        public static final int carlib_year_month_ok = 0x7f0c017e;
        @IdRes
        public static final int carlib_year_month_title = 0x7f0c017f;
        @IdRes
        public static final int carlib_year_month_year = 0x7f0c0180;
        @IdRes
        public static final int catalyst_redbox_title = 0x7f0c0181;
        @IdRes
        public static final int cb_select = 0x7f0c0182;
        @IdRes
        public static final int cb_toggle_heatmap = 0x7f0c0183;
        @IdRes
        public static final int center = 0x7f0c0184;
        @IdRes
        public static final int centerCrop = 0x7f0c0185;
        @IdRes
        public static final int centerInside = 0x7f0c0186;
        @IdRes
        public static final int center_horizontal = 0x7f0c0187;
        @IdRes
        public static final int center_play_btn = 0x7f0c0188;
        @IdRes
        public static final int center_vertical = 0x7f0c0189;
        @IdRes
        public static final int cert_photo_recycler_view = 0x7f0c018a;
        @IdRes
        public static final int chains = 0x7f0c018b;
        @IdRes
        public static final int checkbox = 0x7f0c018c;
        @IdRes
        public static final int chronometer = 0x7f0c018d;
        @IdRes
        public static final int clamp = 0x7f0c018e;
        @IdRes
        public static final int clip_horizontal = 0x7f0c018f;
        @IdRes
        public static final int clip_vertical = 0x7f0c0190;
        @IdRes
        public static final int close_tip = 0x7f0c0191;
        @IdRes
        public static final int collapseActionView = 0x7f0c0192;
        @IdRes
        public static final int common_prompt_cancel = 0x7f0c0193;
        @IdRes
        public static final int common_prompt_content = 0x7f0c0194;
        @IdRes
        public static final int common_prompt_content_and_title = 0x7f0c0195;
        @IdRes
        public static final int common_prompt_continue = 0x7f0c0196;
        @IdRes
        public static final int common_prompt_title = 0x7f0c0197;
        @IdRes
        public static final int complete_mask = 0x7f0c0198;
        @IdRes
        public static final int complete_tv = 0x7f0c0199;
        @IdRes
        public static final int contact_status_grid = 0x7f0c019a;
        @IdRes
        public static final int container = 0x7f0c019b;
        @IdRes
        public static final int container_right = 0x7f0c019c;
        @IdRes
        public static final int container_right_bg_imgv = 0x7f0c019d;
        @IdRes
        public static final int content = 0x7f0c019e;
        @IdRes
        public static final int contentPanel = 0x7f0c019f;
        @IdRes
        public static final int contract_status_text = 0x7f0c01a0;
        @IdRes
        public static final int control_layout = 0x7f0c01a1;
        @IdRes
        public static final int coordinator = 0x7f0c01a2;
        @IdRes
        public static final int count = 0x7f0c01a3;
        @IdRes
        public static final int ctv_item_label = 0x7f0c01a4;
        @IdRes
        public static final int current = 0x7f0c01a5;
        @IdRes
        public static final int cursor = 0x7f0c01a6;
        @IdRes
        public static final int custom = 0x7f0c01a7;
        @IdRes
        public static final int customPanel = 0x7f0c01a8;
        @IdRes
        public static final int customer_global_empty = 0x7f0c01a9;
        @IdRes
        public static final int customer_search_clear = 0x7f0c01aa;
        @IdRes
        public static final int customer_search_history = 0x7f0c01ab;
        @IdRes
        public static final int customer_selected_icon = 0x7f0c01ac;
        @IdRes
        public static final int customer_title_num = 0x7f0c01ad;
        @IdRes
        public static final int customer_title_text = 0x7f0c01ae;
        @IdRes
        public static final int datePicker = 0x7f0c01af;
        @IdRes
        public static final int date_picker = 0x7f0c01b0;
        @IdRes
        public static final int date_time_text = 0x7f0c01b1;
        @IdRes
        public static final int decode = 0x7f0c01b2;
        @IdRes
        public static final int decode_failed = 0x7f0c01b3;
        @IdRes
        public static final int decode_succeeded = 0x7f0c01b4;
        @IdRes
        public static final int decor_content_parent = 0x7f0c01b5;
        @IdRes
        public static final int default_activity_button = 0x7f0c01b6;
        @IdRes
        public static final int defect_sub_mark_layout = 0x7f0c01b7;
        @IdRes
        public static final int defect_sub_mark_tv = 0x7f0c01b8;
        @IdRes
        public static final int delete_pic = 0x7f0c01b9;
        @IdRes
        public static final int desc = 0x7f0c01ba;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c01bb;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c01bc;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c01bd;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c01be;
        @IdRes
        public static final int design_navigation_view = 0x7f0c01bf;
        @IdRes
        public static final int dgv_wobble_tag = 0x7f0c01c0;
        @IdRes
        public static final int dialog = 0x7f0c01c1;
        @IdRes
        public static final int dialog_button_line = 0x7f0c01c2;
        @IdRes
        public static final int dialog_change_car = 0x7f0c01c3;
        @IdRes
        public static final int dialog_change_car_check = 0x7f0c01c4;
        @IdRes
        public static final int dialog_close = 0x7f0c01c5;
        @IdRes
        public static final int dialog_et_msg = 0x7f0c01c6;
        @IdRes
        public static final int dialog_list_iv_item = 0x7f0c01c7;
        @IdRes
        public static final int dialog_list_rv_list = 0x7f0c01c8;
        @IdRes
        public static final int dialog_list_tv_buttom = 0x7f0c01c9;
        @IdRes
        public static final int dialog_list_tv_cancel = 0x7f0c01ca;
        @IdRes
        public static final int dialog_list_tv_item = 0x7f0c01cb;
        @IdRes
        public static final int dialog_list_tv_title = 0x7f0c01cc;
        @IdRes
        public static final int dialog_list_tv_top = 0x7f0c01cd;
        @IdRes
        public static final int dialog_ll_container = 0x7f0c01ce;
        @IdRes
        public static final int dialog_other = 0x7f0c01cf;
        @IdRes
        public static final int dialog_other_check = 0x7f0c01d0;
        @IdRes
        public static final int dialog_prompt = 0x7f0c01d1;
        @IdRes
        public static final int dialog_remark = 0x7f0c01d2;
        @IdRes
        public static final int dialog_return_car = 0x7f0c01d3;
        @IdRes
        public static final int dialog_return_car_check = 0x7f0c01d4;
        @IdRes
        public static final int dialog_rv_action = 0x7f0c01d5;
        @IdRes
        public static final int dialog_title = 0x7f0c01d6;
        @IdRes
        public static final int dialog_tv = 0x7f0c01d7;
        @IdRes
        public static final int dialog_tv_content = 0x7f0c01d8;
        @IdRes
        public static final int disableHome = 0x7f0c01d9;
        @IdRes
        public static final int divider = 0x7f0c01da;
        @IdRes
        public static final int download_success = 0x7f0c01db;
        @IdRes
        public static final int dropdown = 0x7f0c01dc;
        @IdRes
        public static final int duration = 0x7f0c01dd;
        @IdRes
        public static final int duration_image_tip = 0x7f0c01de;
        @IdRes
        public static final int duration_progressbar = 0x7f0c01df;
        @IdRes
        public static final int edit_query = 0x7f0c01e0;
        @IdRes
        public static final int edt_jd = 0x7f0c01e1;
        @IdRes
        public static final int edt_ns = 0x7f0c01e2;
        @IdRes
        public static final int edt_wg = 0x7f0c01e3;
        @IdRes
        public static final int empty_layout = 0x7f0c01e4;
        @IdRes
        public static final int empty_layout_layout = 0x7f0c01e5;
        @IdRes
        public static final int empty_view = 0x7f0c01e6;
        @IdRes
        public static final int encode_failed = 0x7f0c01e7;
        @IdRes
        public static final int encode_succeeded = 0x7f0c01e8;
        @IdRes
        public static final int end = 0x7f0c01e9;
        @IdRes
        public static final int end_padder = 0x7f0c01ea;
        @IdRes
        public static final int end_select_time = 0x7f0c01eb;
        @IdRes
        public static final int enterAlways = 0x7f0c01ec;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c01ed;
        @IdRes
        public static final int errorView = 0x7f0c01ee;
        @IdRes
        public static final int error_layout = 0x7f0c01ef;
        @IdRes
        public static final int error_text = 0x7f0c01f0;
        @IdRes
        public static final int et_comment = 0x7f0c01f1;
        @IdRes
        public static final int et_content_edit = 0x7f0c01f2;
        @IdRes
        public static final int et_create_assess_base_info_car_num = 0x7f0c01f3;
        @IdRes
        public static final int et_create_assess_base_info_car_price = 0x7f0c01f4;
        @IdRes
        public static final int et_create_assess_base_info_car_retrofit = 0x7f0c01f5;
        @IdRes
        public static final int et_create_assess_base_info_change_number = 0x7f0c01f6;
        @IdRes
        public static final int et_create_assess_base_info_key = 0x7f0c01f7;
        @IdRes
        public static final int et_create_assess_base_info_mile = 0x7f0c01f8;
        @IdRes
        public static final int et_create_assess_base_info_model = 0x7f0c01f9;
        @IdRes
        public static final int et_create_assess_base_info_retrofit_price = 0x7f0c01fa;
        @IdRes
        public static final int et_create_assess_base_info_vin = 0x7f0c01fb;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_address = 0x7f0c01fc;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_bank_id = 0x7f0c01fd;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_card_id = 0x7f0c01fe;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_name_id = 0x7f0c01ff;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_opening_bank = 0x7f0c0200;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_other_account = 0x7f0c0201;
        @IdRes
        public static final int et_create_assess_car_owner_company_info_phone = 0x7f0c0202;
        /**
         * This is the highest value in the block. Any field added after it keeps the sequence only
         * if its value is one greater.
         */
        @IdRes
        public static final int et_create_assess_car_owner_company_info_price = 0x7f0c0203;

        /**
         * Values go up by exactly one per field in name order: 0x7f0c0204 here, then 0x7f0c0205,
         * then 0x7f0c0206, and so on. Every value is distinct. Two equal values would make switch
         * statements that use both as case labels fail to compile.
         */
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_company_info_receiver = 0x7f0c0204;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_name = 0x7f0c0205;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_phone = 0x7f0c0206;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_price = 0x7f0c0207;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_buy_price = 0x7f0c0208;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_check_person = 0x7f0c0209;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_earnest_money = 0x7f0c020a;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_eval_evaluator_name = 0x7f0c020b;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_price = 0x7f0c020c;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_recommended_person = 0x7f0c020d;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_recommended_person_job = 0x7f0c020e;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_sale_price = 0x7f0c020f;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_model = 0x7f0c0210;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_vin = 0x7f0c0211;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_suggest_sale_price = 0x7f0c0212;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_purchase_price = 0x7f0c0213;
        @android.support.annotation.IdRes
        public static final int et_create_engine_num = 0x7f0c0214;
        @android.support.annotation.IdRes
        public static final int et_desc = 0x7f0c0215;
        @android.support.annotation.IdRes
        public static final int et_dialog_input = 0x7f0c0216;
        @android.support.annotation.IdRes
        public static final int et_focus = 0x7f0c0217;
        @android.support.annotation.IdRes
        public static final int et_input = 0x7f0c0218;
        @android.support.annotation.IdRes
        public static final int et_phone = 0x7f0c0219;
        @android.support.annotation.IdRes
        public static final int et_record_car_engine_number = 0x7f0c021a;
        @android.support.annotation.IdRes
        public static final int et_remarks_asses = 0x7f0c021b;
        @android.support.annotation.IdRes
        public static final int et_remarks_record = 0x7f0c021c;
        /**
         * Names sort by character code, not by word, so "exitUntilCollapsed" falls between the
         * "et_" and "expand_" entries. Its value, 0x7f0c021d, continues the run without a gap.
         */
        @android.support.annotation.IdRes
        public static final int exitUntilCollapsed = 0x7f0c021d;
        @android.support.annotation.IdRes
        public static final int expand_activities_button = 0x7f0c021e;
        @android.support.annotation.IdRes
        public static final int expand_layout = 0x7f0c021f;
        @android.support.annotation.IdRes
        public static final int expand_textview_arrow = 0x7f0c0220;
        @android.support.annotation.IdRes
        public static final int expand_textview_btn = 0x7f0c0221;
        @android.support.annotation.IdRes
        public static final int expand_textview_text = 0x7f0c0222;
        @android.support.annotation.IdRes
        public static final int expanded_menu = 0x7f0c0223;
        @android.support.annotation.IdRes
        public static final int factory_trust_rb_no = 0x7f0c0224;
        @android.support.annotation.IdRes
        public static final int factory_trust_rb_yes = 0x7f0c0225;
        @android.support.annotation.IdRes
        public static final int factory_trust_rg = 0x7f0c0226;
        @android.support.annotation.IdRes
        public static final int fast_scroller_bar = 0x7f0c0227;
        @android.support.annotation.IdRes
        public static final int fast_scroller_bubble = 0x7f0c0228;
        @android.support.annotation.IdRes
        public static final int fast_scroller_handle = 0x7f0c0229;
        @android.support.annotation.IdRes
        public static final int fc_loading_dialog_text = 0x7f0c022a;
        @android.support.annotation.IdRes
        public static final int fcprompt_date_picker_tv_cancel = 0x7f0c022b;
        @android.support.annotation.IdRes
        public static final int fcprompt_date_picker_tv_confirm = 0x7f0c022c;
        @android.support.annotation.IdRes
        public static final int fcprompt_option_picker_tv_cancel = 0x7f0c022d;
        @android.support.annotation.IdRes
        public static final int fcprompt_option_picker_tv_confirm = 0x7f0c022e;
        @android.support.annotation.IdRes
        public static final int fcprompt_picker_wop_option = 0x7f0c022f;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_content = 0x7f0c0230;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_content_layout = 0x7f0c0231;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_detail = 0x7f0c0232;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_logo = 0x7f0c0233;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_subtitle = 0x7f0c0234;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_title = 0x7f0c0235;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_top = 0x7f0c0236;
        @android.support.annotation.IdRes
        public static final int fctagview_tv_tag = 0x7f0c0237;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_alert_title = 0x7f0c0238;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_bottom_panel = 0x7f0c0239;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_button_line = 0x7f0c023a;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_content_panel = 0x7f0c023b;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_icon = 0x7f0c023c;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_message = 0x7f0c023d;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_parent_panel = 0x7f0c023e;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_root_panel = 0x7f0c023f;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_top_panel = 0x7f0c0240;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_left = 0x7f0c0241;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_right = 0x7f0c0242;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_tips = 0x7f0c0243;
        /**
         * Short layout-style names such as fill, fill_horizontal and fill_vertical share the same
         * id space as the screen-specific names. Each still gets its own value in the sequence,
         * 0x7f0c0244 through 0x7f0c0246.
         */
        @android.support.annotation.IdRes
        public static final int fill = 0x7f0c0244;
        @android.support.annotation.IdRes
        public static final int fill_horizontal = 0x7f0c0245;
        @android.support.annotation.IdRes
        public static final int fill_vertical = 0x7f0c0246;
        @android.support.annotation.IdRes
        public static final int finish = 0x7f0c0247;
        @android.support.annotation.IdRes
        public static final int first_image = 0x7f0c0248;
        @android.support.annotation.IdRes
        public static final int first_payment_end_time_tv = 0x7f0c0249;
        @android.support.annotation.IdRes
        public static final int first_payment_ll = 0x7f0c024a;
        @android.support.annotation.IdRes
        public static final int first_payment_reset_tv = 0x7f0c024b;
        @android.support.annotation.IdRes
        public static final int first_payment_select_ll = 0x7f0c024c;
        @android.support.annotation.IdRes
        public static final int first_payment_start_time_tv = 0x7f0c024d;
        @android.support.annotation.IdRes
        public static final int first_payment_status_grid = 0x7f0c024e;
        @android.support.annotation.IdRes
        public static final int first_payment_status_ll = 0x7f0c024f;
        @android.support.annotation.IdRes
        public static final int first_txt = 0x7f0c0250;
        /**
         * "fitCenter" sorts after "first_txt" because 'r' comes before 't' at the third character.
         * Its value is one more than first_txt: 0x7f0c0250 + 1 = 0x7f0c0251.
         */
        @android.support.annotation.IdRes
        public static final int fitCenter = 0x7f0c0251;
        @android.support.annotation.IdRes
        public static final int fitEnd = 0x7f0c0252;
        @android.support.annotation.IdRes
        public static final int fitStart = 0x7f0c0253;
        @android.support.annotation.IdRes
        public static final int fitXY = 0x7f0c0254;
        @android.support.annotation.IdRes
        public static final int fixed = 0x7f0c0255;
        @android.support.annotation.IdRes
        public static final int fl_background = 0x7f0c0256;
        @android.support.annotation.IdRes
        public static final int fl_btn_left = 0x7f0c0257;
        @android.support.annotation.IdRes
        public static final int fl_btn_right = 0x7f0c0258;
        @android.support.annotation.IdRes
        public static final int fl_close = 0x7f0c0259;
        @android.support.annotation.IdRes
        public static final int fl_content = 0x7f0c025a;
        @android.support.annotation.IdRes
        public static final int fl_frame_more_info = 0x7f0c025b;
        @android.support.annotation.IdRes
        public static final int fl_tips_content_container = 0x7f0c025c;
        @android.support.annotation.IdRes
        public static final int fl_zxing_container = 0x7f0c025d;
        @android.support.annotation.IdRes
        public static final int flow_layout = 0x7f0c025e;
        /**
         * "focusCrop" comes before "folder_list" because 'c' sorts before 'l' at the third
         * character. The values keep increasing by one across them, 0x7f0c025f then 0x7f0c0260.
         */
        @android.support.annotation.IdRes
        public static final int focusCrop = 0x7f0c025f;
        @android.support.annotation.IdRes
        public static final int folder_list = 0x7f0c0260;
        @android.support.annotation.IdRes
        public static final int forever = 0x7f0c0261;
        @android.support.annotation.IdRes
        public static final int formcustomspinner_list = 0x7f0c0262;
        @android.support.annotation.IdRes
        public static final int fps_text = 0x7f0c0263;
        @android.support.annotation.IdRes
        public static final int fr_record = 0x7f0c0264;
        @android.support.annotation.IdRes
        public static final int fr_video_preview = 0x7f0c0265;
        @android.support.annotation.IdRes
        public static final int fragment_container_order_list = 0x7f0c0266;
        @android.support.annotation.IdRes
        public static final int fragment_root = 0x7f0c0267;
        @android.support.annotation.IdRes
        public static final int frameLayout = 0x7f0c0268;
        @android.support.annotation.IdRes
        public static final int fullscreen = 0x7f0c0269;
        @android.support.annotation.IdRes
        public static final int get_car_date_ll = 0x7f0c026a;
        @android.support.annotation.IdRes
        public static final int get_car_date_select_ll = 0x7f0c026b;
        @android.support.annotation.IdRes
        public static final int get_car_end_time_tv = 0x7f0c026c;
        @android.support.annotation.IdRes
        public static final int get_car_reset_tv = 0x7f0c026d;
        @android.support.annotation.IdRes
        public static final int get_car_start_time_tv = 0x7f0c026e;
        @android.support.annotation.IdRes
        public static final int get_car_status_grid = 0x7f0c026f;
        @android.support.annotation.IdRes
        public static final int get_car_status_ll = 0x7f0c0270;
        @android.support.annotation.IdRes
        public static final int ghost_view = 0x7f0c0271;
        @android.support.annotation.IdRes
        public static final int gone = 0x7f0c0272;
        @android.support.annotation.IdRes
        public static final int grid = 0x7f0c0273;
        /**
         * grid, grid_view and gridview are three separate constants with three separate values,
         * 0x7f0c0273 to 0x7f0c0275. A lookup must use the exact name that the view was given.
         */
        @android.support.annotation.IdRes
        public static final int grid_view = 0x7f0c0274;
        @android.support.annotation.IdRes
        public static final int gridview = 0x7f0c0275;
        @android.support.annotation.IdRes
        public static final int guide_iv_icon = 0x7f0c0276;
        @android.support.annotation.IdRes
        public static final int guide_iv_line_bottom = 0x7f0c0277;
        @android.support.annotation.IdRes
        public static final int guide_iv_line_top = 0x7f0c0278;
        @android.support.annotation.IdRes
        public static final int guide_tv_content = 0x7f0c0279;
        @android.support.annotation.IdRes
        public static final int guide_tv_ok = 0x7f0c027a;
        @android.support.annotation.IdRes
        public static final int guide_tv_title = 0x7f0c027b;
        @android.support.annotation.IdRes
        public static final int has_played = 0x7f0c027c;
        @android.support.annotation.IdRes
        public static final int header_parent = 0x7f0c027d;
        @android.support.annotation.IdRes
        public static final int hex_toast_container = 0x7f0c027e;
        @android.support.annotation.IdRes
        public static final int hint_text = 0x7f0c027f;
        @android.support.annotation.IdRes
        public static final int home = 0x7f0c0280;
        /**
         * A name that is a prefix of another sorts first, so home (0x7f0c0280) comes just before
         * homeAsUp (0x7f0c0281).
         */
        @android.support.annotation.IdRes
        public static final int homeAsUp = 0x7f0c0281;
        @android.support.annotation.IdRes
        public static final int hslib_adapter_model_root_ll = 0x7f0c0282;
        @android.support.annotation.IdRes
        public static final int hslib_config_value_rv = 0x7f0c0283;
        @android.support.annotation.IdRes
        public static final int hslib_content_ll = 0x7f0c0284;
        @android.support.annotation.IdRes
        public static final int hslib_content_touchable_ll = 0x7f0c0285;
        @android.support.annotation.IdRes
        public static final int hslib_empty_layout = 0x7f0c0286;
        @android.support.annotation.IdRes
        public static final int hslib_horizontal_sv = 0x7f0c0287;
        @android.support.annotation.IdRes
        public static final int hslib_horizontal_touchable_sv = 0x7f0c0288;
        @android.support.annotation.IdRes
        public static final int hslib_item_horizontal_table_header_tv = 0x7f0c0289;
        @android.support.annotation.IdRes
        public static final int hslib_item_horizontal_table_tv = 0x7f0c028a;
        @android.support.annotation.IdRes
        public static final int hslib_scroll_container = 0x7f0c028b;
        @android.support.annotation.IdRes
        public static final int hslib_show_operate_tv = 0x7f0c028c;
        @android.support.annotation.IdRes
        public static final int icon = 0x7f0c028d;
        @android.support.annotation.IdRes
        public static final int icon_group = 0x7f0c028e;
        /**
         * The "id_" prefix is part of the field name itself. The value follows the shared sequence
         * like any other entry.
         */
        @android.support.annotation.IdRes
        public static final int id_ll_root = 0x7f0c028f;
        @android.support.annotation.IdRes
        public static final int id_titleBar = 0x7f0c0290;
        @android.support.annotation.IdRes
        public static final int ifRoom = 0x7f0c0291;
        @android.support.annotation.IdRes
        public static final int image = 0x7f0c0292;
        @android.support.annotation.IdRes
        public static final int image_close_icon = 0x7f0c0293;
        @android.support.annotation.IdRes
        public static final int image_item = 0x7f0c0294;
        @android.support.annotation.IdRes
        public static final int image_num = 0x7f0c0295;
        @android.support.annotation.IdRes
        public static final int image_view_crop = 0x7f0c0296;
        @android.support.annotation.IdRes
        public static final int image_view_logo = 0x7f0c0297;
        @android.support.annotation.IdRes
        public static final int image_view_state_aspect_ratio = 0x7f0c0298;
        @android.support.annotation.IdRes
        public static final int image_view_state_rotate = 0x7f0c0299;
        @android.support.annotation.IdRes
        public static final int image_view_state_scale = 0x7f0c029a;
        @android.support.annotation.IdRes
        public static final int img = 0x7f0c029b;
        @android.support.annotation.IdRes
        public static final int img_empty_layout = 0x7f0c029c;
        @android.support.annotation.IdRes
        public static final int img_error_layout = 0x7f0c029d;
        @android.support.annotation.IdRes
        public static final int info = 0x7f0c029e;
        @android.support.annotation.IdRes
        public static final int inline = 0x7f0c029f;
        @android.support.annotation.IdRes
        public static final int input_end = 0x7f0c02a0;
        @android.support.annotation.IdRes
        public static final int input_start = 0x7f0c02a1;
        @android.support.annotation.IdRes
        public static final int inteval_layout = 0x7f0c02a2;
        @android.support.annotation.IdRes
        public static final int invisible = 0x7f0c02a3;
        @android.support.annotation.IdRes
        public static final int isselected = 0x7f0c02a4;
        @android.support.annotation.IdRes
        public static final int italic = 0x7f0c02a5;
        /**
         * The item_car_order_info_ fields run over consecutive values, 0x7f0c02a6 to 0x7f0c02ad,
         * eight ids in all: 0x2ad - 0x2a6 + 1 = 8.
         */
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_brand_tv = 0x7f0c02a6;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_date_tv = 0x7f0c02a7;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_image = 0x7f0c02a8;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_image_layout = 0x7f0c02a9;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_mile_tv = 0x7f0c02aa;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_person_info_tv = 0x7f0c02ab;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_plate = 0x7f0c02ac;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_date_and_mile_cutline_tv = 0x7f0c02ad;
        @android.support.annotation.IdRes
        public static final int item_click_view = 0x7f0c02ae;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_agree_tv = 0x7f0c02af;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_refuse_tv = 0x7f0c02b0;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_type_ll = 0x7f0c02b1;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_ll = 0x7f0c02b2;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_remark_tv = 0x7f0c02b3;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_tv = 0x7f0c02b4;
        @android.support.annotation.IdRes
        public static final int item_order_car_photo_rl = 0x7f0c02b5;
        @android.support.annotation.IdRes
        public static final int item_order_car_photo_tv = 0x7f0c02b6;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_date_and_operator_tv = 0x7f0c02b7;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_rl = 0x7f0c02b8;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_status_tv = 0x7f0c02b9;
        @android.support.annotation.IdRes
        public static final int item_order_remark_go_iv = 0x7f0c02ba;
        @android.support.annotation.IdRes
        public static final int item_order_remark_rl = 0x7f0c02bb;
        @android.support.annotation.IdRes
        public static final int item_order_remark_tv = 0x7f0c02bc;
        /**
         * The item_purchase_order_ fields span 0x7f0c02bd through 0x7f0c02dc, which is 0x2dc -
         * 0x2bd + 1 = 32 consecutive ids.
         */
        @android.support.annotation.IdRes
        public static final int item_purchase_order_assessor_tv = 0x7f0c02bd;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_car_photo_go_iv = 0x7f0c02be;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_change_newcar_model_tv = 0x7f0c02bf;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_company_tv = 0x7f0c02c0;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_info_label_ll = 0x7f0c02c1;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_info_ll = 0x7f0c02c2;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_money_tv = 0x7f0c02c3;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_bank_car_id_tv = 0x7f0c02c4;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_address_tv = 0x7f0c02c5;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_customer_id_tv = 0x7f0c02c6;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_customer_type_tv = 0x7f0c02c7;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_name_tv = 0x7f0c02c8;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_pay_man_tv = 0x7f0c02c9;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_source_tv = 0x7f0c02ca;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_iv = 0x7f0c02cb;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_rl = 0x7f0c02cc;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_tv = 0x7f0c02cd;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_open_bank_tv = 0x7f0c02ce;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_order_account_tv = 0x7f0c02cf;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_earnest_tv = 0x7f0c02d0;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_estimatefix_price_tv = 0x7f0c02d1;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_adopt_tv = 0x7f0c02d2;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_change_newcar_tv = 0x7f0c02d3;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_change_vin_tv = 0x7f0c02d4;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_place_price_tv = 0x7f0c02d5;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_date_tv = 0x7f0c02d6;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_price_tv = 0x7f0c02d7;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_type_tv = 0x7f0c02d8;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_sale_baseprice_tv = 0x7f0c02d9;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_source_assessor_tv = 0x7f0c02da;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_source_store_tv = 0x7f0c02db;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_transfer_tv = 0x7f0c02dc;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_imgv = 0x7f0c02dd;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_tv = 0x7f0c02de;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_upl = 0x7f0c02df;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_video_icon = 0x7f0c02e0;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_detect_sub_state_btn = 0x7f0c02e1;
        /**
         * The item_sale_order_ fields span 0x7f0c02e2 through 0x7f0c030f, which is 0x30f - 0x2e2 +
         * 1 = 46 consecutive ids. The two item_sale_other_fee_ fields follow right after them.
         */
        @android.support.annotation.IdRes
        public static final int item_sale_order_auction_highest_price_tv = 0x7f0c02e2;
        @android.support.annotation.IdRes
        public static final int item_sale_order_book_date_label_tv = 0x7f0c02e3;
        @android.support.annotation.IdRes
        public static final int item_sale_order_book_date_tv = 0x7f0c02e4;
        @android.support.annotation.IdRes
        public static final int item_sale_order_car_photo_go_iv = 0x7f0c02e5;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_bank_car_id_tv = 0x7f0c02e6;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_address_tv = 0x7f0c02e7;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_customer_id_tv = 0x7f0c02e8;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_customer_type_tv = 0x7f0c02e9;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_name_tv = 0x7f0c02ea;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_pay_man_tv = 0x7f0c02eb;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_source_tv = 0x7f0c02ec;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_iv = 0x7f0c02ed;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_rl = 0x7f0c02ee;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_tv = 0x7f0c02ef;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_more_info_rl = 0x7f0c02f0;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_open_bank_tv = 0x7f0c02f1;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_order_account_tv = 0x7f0c02f2;
        @android.support.annotation.IdRes
        public static final int item_sale_order_each_repayment = 0x7f0c02f3;
        @android.support.annotation.IdRes
        public static final int item_sale_order_earnest_tv = 0x7f0c02f4;
        @android.support.annotation.IdRes
        public static final int item_sale_order_factory_rebate_money_tv = 0x7f0c02f5;
        @android.support.annotation.IdRes
        public static final int item_sale_order_fee_iv = 0x7f0c02f6;
        @android.support.annotation.IdRes
        public static final int item_sale_order_first_pay_tv = 0x7f0c02f7;
        @android.support.annotation.IdRes
        public static final int item_sale_order_ins_date = 0x7f0c02f8;
        @android.support.annotation.IdRes
        public static final int item_sale_order_insurance_company_tv = 0x7f0c02f9;
        @android.support.annotation.IdRes
        public static final int item_sale_order_inter_auction_highest_price_tv = 0x7f0c02fa;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_company_tv = 0x7f0c02fb;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_info_label_ll = 0x7f0c02fc;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_info_ll = 0x7f0c02fd;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_money_tv = 0x7f0c02fe;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_period_tv = 0x7f0c02ff;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_ll = 0x7f0c0300;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_rl = 0x7f0c0301;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_tv = 0x7f0c0302;
        @android.support.annotation.IdRes
        public static final int item_sale_order_pay_type_tv = 0x7f0c0303;
        @android.support.annotation.IdRes
        public static final int item_sale_order_rebate_date_tv = 0x7f0c0304;
        @android.support.annotation.IdRes
        public static final int item_sale_order_rebate_policy_tv = 0x7f0c0305;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_adviser_tv = 0x7f0c0306;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_and_adviser_tv = 0x7f0c0307;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_channel_name_tv = 0x7f0c0308;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_channel_tv = 0x7f0c0309;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_reference_title_tv = 0x7f0c030a;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_reference_tv = 0x7f0c030b;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_type_tv = 0x7f0c030c;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sali_date = 0x7f0c030d;
        @android.support.annotation.IdRes
        public static final int item_sale_order_transaction_price_tv = 0x7f0c030e;
        @android.support.annotation.IdRes
        public static final int item_sale_order_transfer_tv = 0x7f0c030f;
        @android.support.annotation.IdRes
        public static final int item_sale_other_fee_label = 0x7f0c0310;
        @android.support.annotation.IdRes
        public static final int item_sale_other_fee_value = 0x7f0c0311;
        @android.support.annotation.IdRes
        public static final int item_text = 0x7f0c0312;
        /**
         * This name follows the same item_ prefix as the order rows. It still gets a plain id
         * value in the sequence, 0x7f0c0313, like any other field here.
         */
        @android.support.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c0313;
        @android.support.annotation.IdRes
        public static final int item_view = 0x7f0c0314;
        @android.support.annotation.IdRes
        public static final int item_vp_activity_defect_photo_dpv = 0x7f0c0315;
        @android.support.annotation.IdRes
        public static final int item_vp_activity_defect_photo_imgv = 0x7f0c0316;
        @android.support.annotation.IdRes
        public static final int iv_audit_status = 0x7f0c0317;
        @android.support.annotation.IdRes
        public static final int iv_back = 0x7f0c0318;
        @android.support.annotation.IdRes
        public static final int iv_bg = 0x7f0c0319;
        @android.support.annotation.IdRes
        public static final int iv_blur = 0x7f0c031a;
        @android.support.annotation.IdRes
        public static final int iv_center_play = 0x7f0c031b;
        @android.support.annotation.IdRes
        public static final int iv_clear = 0x7f0c031c;
        @android.support.annotation.IdRes
        public static final int iv_close = 0x7f0c031d;
        @android.support.annotation.IdRes
        public static final int iv_close_hint = 0x7f0c031e;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_base_info_vin = 0x7f0c031f;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_evaluate_info_store = 0x7f0c0320;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_import_company = 0x7f0c0321;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_import_contact = 0x7f0c0322;
        @android.support.annotation.IdRes
        public static final int iv_delete = 0x7f0c0323;
        @android.support.annotation.IdRes
        public static final int iv_demo = 0x7f0c0324;
        @android.support.annotation.IdRes
        public static final int iv_download = 0x7f0c0325;
        @android.support.annotation.IdRes
        public static final int iv_edit_comment = 0x7f0c0326;
        @android.support.annotation.IdRes
        public static final int iv_eg_pic = 0x7f0c0327;
        /**
         * Last field in the class. Its value, 0x7f0c0328, is the highest shown. Counting from
         * 0x7f0c0204 gives 0x328 - 0x204 + 1 = 293 ids in this class.
         */
        @android.support.annotation.IdRes
        public static final int iv_flash = 0x7f0c0328;

    /**
     * Each constant is a compile-time int, so it can be used where Java requires a constant
     * expression, such as a switch case label or an annotation argument. The values must stay
     * equal to the view ids that the resource build assigns. A hand-edited value would compile
     * without error, but a lookup with it would miss the intended view or hit another one.
     */
        @IdRes
        public static final int other_charge_et_fee = 0x7f0c0462;
        @IdRes
        public static final int other_charge_et_label = 0x7f0c0463;
        @IdRes
        public static final int other_charge_et_other_remark = 0x7f0c0464;
        @IdRes
        public static final int other_come = 0x7f0c0465;
        /**
         * These ids are sorted by name, and each value is one more than the one before it. For
         * example, other_come is 0x7f0c0465 and overlay is 0x7f0c0466. Adding or renaming an id by
         * hand would break this sequence and could give two names the same value.
         */
        @IdRes
        public static final int overlay = 0x7f0c0466;
        @IdRes
        public static final int owner_info_et_name = 0x7f0c0467;
        @IdRes
        public static final int owner_info_et_phone = 0x7f0c0468;
        @IdRes
        public static final int owner_info_et_price = 0x7f0c0469;
        @IdRes
        public static final int packed = 0x7f0c046a;
        @IdRes
        public static final int parallax = 0x7f0c046b;
        @IdRes
        public static final int param_config_et_displacement = 0x7f0c046c;
        @IdRes
        public static final int param_config_ll_car_body = 0x7f0c046d;
        @IdRes
        public static final int param_config_ll_drive_type = 0x7f0c046e;
        @IdRes
        public static final int param_config_ll_emission_standar = 0x7f0c046f;
        @IdRes
        public static final int param_config_ll_gearbox_type = 0x7f0c0470;
        @IdRes
        public static final int param_config_ll_intake_type = 0x7f0c0471;
        @IdRes
        public static final int param_config_ll_oil_supply = 0x7f0c0472;
        @IdRes
        public static final int param_config_ll_seat_number = 0x7f0c0473;
        /**
         * The group id and each of its option ids are separate values, from 0x7f0c0474 through
         * 0x7f0c0477. A checked-change callback reports the option id, not the group id, so code
         * comparing against the group constant would never match.
         */
        @IdRes
        public static final int param_config_rg_air_conditioning = 0x7f0c0474;
        @IdRes
        public static final int param_config_rg_air_conditioning_no = 0x7f0c0475;
        @IdRes
        public static final int param_config_rg_air_conditioning_other = 0x7f0c0476;
        @IdRes
        public static final int param_config_rg_air_conditioning_yes = 0x7f0c0477;
        /**
         * This group has only _no and _yes options, with no _other id, so a branch on the options
         * here has two cases, not three.
         */
        @IdRes
        public static final int param_config_rg_airbag = 0x7f0c0478;
        @IdRes
        public static final int param_config_rg_airbag_no = 0x7f0c0479;
        @IdRes
        public static final int param_config_rg_airbag_yes = 0x7f0c047a;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system = 0x7f0c047b;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system_no = 0x7f0c047c;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system_yes = 0x7f0c047d;
        @IdRes
        public static final int param_config_rg_brake_assist_system = 0x7f0c047e;
        @IdRes
        public static final int param_config_rg_brake_assist_system_no = 0x7f0c047f;
        @IdRes
        public static final int param_config_rg_brake_assist_system_yes = 0x7f0c0480;
        @IdRes
        public static final int param_config_rg_cd_dvd = 0x7f0c0481;
        @IdRes
        public static final int param_config_rg_cd_dvd_no = 0x7f0c0482;
        @IdRes
        public static final int param_config_rg_cd_dvd_other = 0x7f0c0483;
        @IdRes
        public static final int param_config_rg_cd_dvd_yes = 0x7f0c0484;
        @IdRes
        public static final int param_config_rg_central_locking = 0x7f0c0485;
        @IdRes
        public static final int param_config_rg_central_locking_no = 0x7f0c0486;
        @IdRes
        public static final int param_config_rg_central_locking_other = 0x7f0c0487;
        @IdRes
        public static final int param_config_rg_central_locking_yes = 0x7f0c0488;
        @IdRes
        public static final int param_config_rg_cruise_control = 0x7f0c0489;
        @IdRes
        public static final int param_config_rg_cruise_control_no = 0x7f0c048a;
        @IdRes
        public static final int param_config_rg_cruise_control_other = 0x7f0c048b;
        @IdRes
        public static final int param_config_rg_cruise_control_yes = 0x7f0c048c;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation = 0x7f0c048d;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_no = 0x7f0c048e;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_other = 0x7f0c048f;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_yes = 0x7f0c0490;
        @IdRes
        public static final int param_config_rg_leather_seats = 0x7f0c0491;
        @IdRes
        public static final int param_config_rg_leather_seats_no = 0x7f0c0492;
        @IdRes
        public static final int param_config_rg_leather_seats_other = 0x7f0c0493;
        @IdRes
        public static final int param_config_rg_leather_seats_yes = 0x7f0c0494;
        @IdRes
        public static final int param_config_rg_navigation = 0x7f0c0495;
        @IdRes
        public static final int param_config_rg_navigation_no = 0x7f0c0496;
        @IdRes
        public static final int param_config_rg_navigation_other = 0x7f0c0497;
        @IdRes
        public static final int param_config_rg_navigation_yes = 0x7f0c0498;
        @IdRes
        public static final int param_config_rg_one_key_start = 0x7f0c0499;
        @IdRes
        public static final int param_config_rg_one_key_start_no = 0x7f0c049a;
        @IdRes
        public static final int param_config_rg_one_key_start_other = 0x7f0c049b;
        @IdRes
        public static final int param_config_rg_one_key_start_yes = 0x7f0c049c;
        @IdRes
        public static final int param_config_rg_power_sunroof = 0x7f0c049d;
        @IdRes
        public static final int param_config_rg_power_sunroof_no = 0x7f0c049e;
        @IdRes
        public static final int param_config_rg_power_sunroof_other = 0x7f0c049f;
        @IdRes
        public static final int param_config_rg_power_sunroof_yes = 0x7f0c04a0;
        /**
         * This group likewise has no _other option, only _no and _yes, at 0x7f0c04a2 and
         * 0x7f0c04a3.
         */
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation = 0x7f0c04a1;
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation_no = 0x7f0c04a2;
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation_yes = 0x7f0c04a3;
        @IdRes
        public static final int param_config_rg_remote_control_key = 0x7f0c04a4;
        @IdRes
        public static final int param_config_rg_remote_control_key_no = 0x7f0c04a5;
        @IdRes
        public static final int param_config_rg_remote_control_key_other = 0x7f0c04a6;
        @IdRes
        public static final int param_config_rg_remote_control_key_yes = 0x7f0c04a7;
        @IdRes
        public static final int param_config_rg_reversing_image = 0x7f0c04a8;
        @IdRes
        public static final int param_config_rg_reversing_image_no = 0x7f0c04a9;
        @IdRes
        public static final int param_config_rg_reversing_image_other = 0x7f0c04aa;
        @IdRes
        public static final int param_config_rg_reversing_image_yes = 0x7f0c04ab;
        @IdRes
        public static final int param_config_rg_reversing_radar = 0x7f0c04ac;
        @IdRes
        public static final int param_config_rg_reversing_radar_no = 0x7f0c04ad;
        @IdRes
        public static final int param_config_rg_reversing_radar_other = 0x7f0c04ae;
        @IdRes
        public static final int param_config_rg_reversing_radar_yes = 0x7f0c04af;
        @IdRes
        public static final int param_config_rg_skylight = 0x7f0c04b0;
        @IdRes
        public static final int param_config_rg_skylight_no = 0x7f0c04b1;
        @IdRes
        public static final int param_config_rg_skylight_other = 0x7f0c04b2;
        @IdRes
        public static final int param_config_rg_skylight_yes = 0x7f0c04b3;
        /**
         * Because ids follow name order, param_config_rg_spare_tir_yes (0x7f0c04b4) sorts before
         * the param_config_rg_spare_tire group id (0x7f0c04b5). This name must be referenced
         * exactly as spelled here, since no spare_tire_yes constant exists.
         */
        @IdRes
        public static final int param_config_rg_spare_tir_yes = 0x7f0c04b4;
        @IdRes
        public static final int param_config_rg_spare_tire = 0x7f0c04b5;
        @IdRes
        public static final int param_config_rg_spare_tire_no = 0x7f0c04b6;
        @IdRes
        public static final int param_config_rg_spare_tire_other = 0x7f0c04b7;
        /**
         * This group also has only _no and _yes options.
         */
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system = 0x7f0c04b8;
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system_no = 0x7f0c04b9;
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system_yes = 0x7f0c04ba;
        @IdRes
        public static final int param_config_tv_car_body = 0x7f0c04bb;
        @IdRes
        public static final int param_config_tv_drive_type = 0x7f0c04bc;
        @IdRes
        public static final int param_config_tv_emission_standar = 0x7f0c04bd;
        @IdRes
        public static final int param_config_tv_gearbox_type = 0x7f0c04be;
        @IdRes
        public static final int param_config_tv_intake_type = 0x7f0c04bf;
        @IdRes
        public static final int param_config_tv_oil_supply = 0x7f0c04c0;
        @IdRes
        public static final int param_config_tv_seat_number = 0x7f0c04c1;
        /**
         * The numbering runs on across the different name prefixes with no gap. For example,
         * param_config_tv_seat_number is 0x7f0c04c1 and parent is 0x7f0c04c2, so no prefix has a
         * reserved range of its own.
         */
        @IdRes
        public static final int parent = 0x7f0c04c2;
        @IdRes
        public static final int parentPanel = 0x7f0c04c3;
        @IdRes
        public static final int parent_matrix = 0x7f0c04c4;
        @IdRes
        public static final int pass = 0x7f0c04c5;
        @IdRes
        public static final int pay_type_grid = 0x7f0c04c6;
        @IdRes
        public static final int percent = 0x7f0c04c7;
        @IdRes
        public static final int phoenix_camera_bottom = 0x7f0c04c8;
        @IdRes
        public static final int phoenix_camera_fr_hint = 0x7f0c04c9;
        @IdRes
        public static final int phoenix_camera_fr_root = 0x7f0c04ca;
        @IdRes
        public static final int phoenix_camera_iv_flash = 0x7f0c04cb;
        @IdRes
        public static final int phoenix_camera_iv_hint = 0x7f0c04cc;
        @IdRes
        public static final int phoenix_camera_iv_model = 0x7f0c04cd;
        @IdRes
        public static final int phoenix_camera_iv_rotate = 0x7f0c04ce;
        @IdRes
        public static final int phoenix_camera_iv_take_picture = 0x7f0c04cf;
        @IdRes
        public static final int phoenix_camera_preview = 0x7f0c04d0;
        @IdRes
        public static final int phoenix_camera_top = 0x7f0c04d1;
        @IdRes
        public static final int phoenix_camera_tv_cancel = 0x7f0c04d2;
        /**
         * The id names, such as this one, must match the names used in the layout files character
         * for character, because each name is what ties the constant to its view.
         */
        @IdRes
        public static final int phoenix_camera_tv_compelete = 0x7f0c04d3;
        @IdRes
        public static final int phoenix_camera_tv_hint = 0x7f0c04d4;
        @IdRes
        public static final int phoenix_camera_tv_model = 0x7f0c04d5;
        @IdRes
        public static final int phoenix_video_view = 0x7f0c04d6;
        @IdRes
        public static final int phone_number = 0x7f0c04d7;
        @IdRes
        public static final int photo_add_sdv_car = 0x7f0c04d8;
        @IdRes
        public static final int photo_add_sdv_license = 0x7f0c04d9;
        @IdRes
        public static final int photo_add_sdv_other = 0x7f0c04da;
        @IdRes
        public static final int photo_add_tv_car_count = 0x7f0c04db;
        @IdRes
        public static final int photo_add_tv_license_count = 0x7f0c04dc;
        @IdRes
        public static final int photo_add_tv_other_count = 0x7f0c04dd;
        @IdRes
        public static final int photo_browser_iv_toolbar_back = 0x7f0c04de;
        @IdRes
        public static final int photo_browser_sdv_icon = 0x7f0c04df;
        @IdRes
        public static final int photo_browser_tl_photo = 0x7f0c04e0;
        @IdRes
        public static final int photo_browser_tv_damage = 0x7f0c04e1;
        @IdRes
        public static final int photo_browser_tv_icon_descripe = 0x7f0c04e2;
        @IdRes
        public static final int photo_browser_tv_photo_descripe = 0x7f0c04e3;
        @IdRes
        public static final int photo_browser_tv_toolbar_title = 0x7f0c04e4;
        @IdRes
        public static final int photo_browser_vp_photo = 0x7f0c04e5;
        @IdRes
        public static final int photo_browser_zdv_photo = 0x7f0c04e6;
        @IdRes
        public static final int photo_gallery_delete = 0x7f0c04e7;
        @IdRes
        public static final int photo_gallery_save = 0x7f0c04e8;
        @IdRes
        public static final int photo_gallery_view_pager = 0x7f0c04e9;
        @IdRes
        public static final int photo_manager_add_video = 0x7f0c04ea;
        @IdRes
        public static final int photo_manager_batch_download = 0x7f0c04eb;
        @IdRes
        public static final int photo_manager_modify = 0x7f0c04ec;
        @IdRes
        public static final int photo_manager_parent = 0x7f0c04ed;
        @IdRes
        public static final int photo_manager_progress = 0x7f0c04ee;
        @IdRes
        public static final int photo_manager_recycler = 0x7f0c04ef;
        @IdRes
        public static final int photo_manager_tablayout = 0x7f0c04f0;
        @IdRes
        public static final int photo_manager_tips = 0x7f0c04f1;
        @IdRes
        public static final int photo_manager_title = 0x7f0c04f2;
        @IdRes
        public static final int photo_manager_video_part = 0x7f0c04f3;
        @IdRes
        public static final int photo_manager_viewpager = 0x7f0c04f4;
        @IdRes
        public static final int photo_manager_viewpager_fail = 0x7f0c04f5;
        @IdRes
        public static final int photo_manager_viewpager_item_badge = 0x7f0c04f6;
        @IdRes
        public static final int photo_manager_viewpager_item_image = 0x7f0c04f7;
        @IdRes
        public static final int photo_manager_viewpager_item_video = 0x7f0c04f8;
        @IdRes
        public static final int photo_modify_part = 0x7f0c04f9;
        @IdRes
        public static final int photo_progress = 0x7f0c04fa;
        @IdRes
        public static final int photo_progress_bar = 0x7f0c04fb;
        @IdRes
        public static final int photo_progress_value = 0x7f0c04fc;
        @IdRes
        public static final int photo_sv = 0x7f0c04fd;
        @IdRes
        public static final int photo_tag_tv = 0x7f0c04fe;
        @IdRes
        public static final int photomanager_top = 0x7f0c04ff;
        @IdRes
        public static final int photomanager_view = 0x7f0c0500;
        @IdRes
        public static final int pick_ll_ok = 0x7f0c0501;
        @IdRes
        public static final int pick_tv_img_number = 0x7f0c0502;
        @IdRes
        public static final int pick_tv_ok = 0x7f0c0503;
        @IdRes
        public static final int picker_source_picture = 0x7f0c0504;
        @IdRes
        public static final int picker_wop_option = 0x7f0c0505;
        @IdRes
        public static final int picture_id_preview = 0x7f0c0506;
        @IdRes
        public static final int picture_image_size = 0x7f0c0507;
        @IdRes
        public static final int picture_left_back = 0x7f0c0508;
        @IdRes
        public static final int picture_recycler = 0x7f0c0509;
        @IdRes
        public static final int picture_right = 0x7f0c050a;
        @IdRes
        public static final int picture_title = 0x7f0c050b;
        @IdRes
        public static final int picture_tv_cancel = 0x7f0c050c;
        @IdRes
        public static final int picture_tv_photo = 0x7f0c050d;
        @IdRes
        public static final int picture_tv_video = 0x7f0c050e;
        @IdRes
        public static final int pin = 0x7f0c050f;
        @IdRes
        public static final int popview_cancel = 0x7f0c0510;
        @IdRes
        public static final int popview_common_prompt_cancel = 0x7f0c0511;
        @IdRes
        public static final int popview_common_prompt_content = 0x7f0c0512;
        @IdRes
        public static final int popview_common_prompt_continue = 0x7f0c0513;
        @IdRes
        public static final int popview_common_prompt_title = 0x7f0c0514;
        @IdRes
        public static final int popview_confirm = 0x7f0c0515;
        @IdRes
        public static final int popview_share_more_recycler_view = 0x7f0c0516;
        @IdRes
        public static final int popview_share_recycler_view = 0x7f0c0517;
        @IdRes
        public static final int popview_triangle = 0x7f0c0518;
        @IdRes
        public static final int preview_fragment_container = 0x7f0c0519;
        @IdRes
        public static final int preview_image = 0x7f0c051a;
        @IdRes
        public static final int preview_ll_blur = 0x7f0c051b;
        @IdRes
        public static final int preview_ll_mark = 0x7f0c051c;
        @IdRes
        public static final int preview_ll_rotate = 0x7f0c051d;
        @IdRes
        public static final int preview_pager = 0x7f0c051e;
        @IdRes
        public static final int preview_rl_title_bar = 0x7f0c051f;
        @IdRes
        public static final int preview_video = 0x7f0c0520;
        @IdRes
        public static final int preview_view = 0x7f0c0521;
        /**
         * Each procedure_info item has a pair of _has and _no ids, which sit next to each other,
         * plus one rg group id listed further down. For example, the compulsory insurance pair is
         * 0x7f0c0526/0x7f0c0527 and its group is 0x7f0c0546.
         */
        @IdRes
        public static final int procedure_info_bt_car_business_safety_has = 0x7f0c0522;
        @IdRes
        public static final int procedure_info_bt_car_business_safety_no = 0x7f0c0523;
        @IdRes
        public static final int procedure_info_bt_car_commercial_insurance_has = 0x7f0c0524;
        @IdRes
        public static final int procedure_info_bt_car_commercial_insurance_no = 0x7f0c0525;
        @IdRes
        public static final int procedure_info_bt_car_compulsory_insurance_has = 0x7f0c0526;
        @IdRes
        public static final int procedure_info_bt_car_compulsory_insurance_no = 0x7f0c0527;
        @IdRes
        public static final int procedure_info_bt_car_drive_safety_has = 0x7f0c0528;
        @IdRes
        public static final int procedure_info_bt_car_drive_safety_no = 0x7f0c0529;
        @IdRes
        public static final int procedure_info_bt_car_intro_book_has = 0x7f0c052a;
        @IdRes
        public static final int procedure_info_bt_car_intro_book_no = 0x7f0c052b;
        @IdRes
        public static final int procedure_info_bt_car_specifications_has = 0x7f0c052c;
        @IdRes
        public static final int procedure_info_bt_car_specifications_no = 0x7f0c052d;
        @IdRes
        public static final int procedure_info_bt_car_tax_proof_has = 0x7f0c052e;
        @IdRes
        public static final int procedure_info_bt_car_tax_proof_no = 0x7f0c052f;
        @IdRes
        public static final int procedure_info_bt_driving_license_has = 0x7f0c0530;
        @IdRes
        public static final int procedure_info_bt_driving_license_no = 0x7f0c0531;
        @IdRes
        public static final int procedure_info_bt_new_car_invoice_has = 0x7f0c0532;
        @IdRes
        public static final int procedure_info_bt_new_car_invoice_no = 0x7f0c0533;
        @IdRes
        public static final int procedure_info_bt_new_car_maintenance_manual_has = 0x7f0c0534;
        @IdRes
        public static final int procedure_info_bt_new_car_maintenance_manual_no = 0x7f0c0535;
        /**
         * The _hs suffix is spelled this way in the name, and code must refer to it as written.
         */
        @IdRes
        public static final int procedure_info_bt_new_car_warranty_hs = 0x7f0c0536;
        @IdRes
        public static final int procedure_info_bt_new_car_warranty_no = 0x7f0c0537;
        @IdRes
        public static final int procedure_info_bt_registration_certificate_has = 0x7f0c0538;
        @IdRes
        public static final int procedure_info_bt_registration_certificate_no = 0x7f0c0539;
        @IdRes
        public static final int procedure_info_bt_source_car_license_has = 0x7f0c053a;
        @IdRes
        public static final int procedure_info_bt_source_car_license_no = 0x7f0c053b;
        @IdRes
        public static final int procedure_info_bt_source_car_original_card_has = 0x7f0c053c;
        @IdRes
        public static final int procedure_info_bt_source_car_original_card_no = 0x7f0c053d;
        @IdRes
        public static final int procedure_info_bt_source_car_owner_id_card_has = 0x7f0c053e;
        @IdRes
        public static final int procedure_info_bt_source_car_owner_id_card_no = 0x7f0c053f;
        @IdRes
        public static final int procedure_info_bt_source_owner_certificate_has = 0x7f0c0540;
        @IdRes
        public static final int procedure_info_bt_source_owner_certificate_no = 0x7f0c0541;
        @IdRes
        public static final int procedure_info_bt_vehicle_and_vessel_tax_has = 0x7f0c0542;
        @IdRes
        public static final int procedure_info_bt_vehicle_and_vessel_tax_no = 0x7f0c0543;
        @IdRes
        public static final int procedure_info_rg_business_safety = 0x7f0c0544;
        @IdRes
        public static final int procedure_info_rg_car_commercial_insurance = 0x7f0c0545;
        @IdRes
        public static final int procedure_info_rg_car_compulsory_insurance = 0x7f0c0546;
        @IdRes
        public static final int procedure_info_rg_car_drive_safety = 0x7f0c0547;
        @IdRes
        public static final int procedure_info_rg_car_intro_book = 0x7f0c0548;
        @IdRes
        public static final int procedure_info_rg_car_specifications = 0x7f0c0549;
        @IdRes
        public static final int procedure_info_rg_car_tax_proof = 0x7f0c054a;
        @IdRes
        public static final int procedure_info_rg_driving_license = 0x7f0c054b;
        @IdRes
        public static final int procedure_info_rg_new_car_invoice = 0x7f0c054c;
        @IdRes
        public static final int procedure_info_rg_new_car_maintenance_manual = 0x7f0c054d;
        @IdRes
        public static final int procedure_info_rg_new_car_warranty = 0x7f0c054e;
        /**
         * The purchase tax group differs from the other procedure_info groups: its options are _no
         * and _payed, both declared in this class next to the group, at 0x7f0c0550 and 0x7f0c0551.
         */
        @IdRes
        public static final int procedure_info_rg_purchase_tax = 0x7f0c054f;
        @IdRes
        public static final int procedure_info_rg_purchase_tax_no = 0x7f0c0550;
        @IdRes
        public static final int procedure_info_rg_purchase_tax_payed = 0x7f0c0551;
        @IdRes
        public static final int procedure_info_rg_registration_certificate = 0x7f0c0552;
        @IdRes
        public static final int procedure_info_rg_source_car_license = 0x7f0c0553;
        @IdRes
        public static final int procedure_info_rg_source_car_original_card = 0x7f0c0554;
        @IdRes
        public static final int procedure_info_rg_source_car_owner_id_card = 0x7f0c0555;
        @IdRes
        public static final int procedure_info_rg_source_owner_certificate = 0x7f0c0556;
        @IdRes
        public static final int procedure_info_rg_vehicle_and_vessel_tax = 0x7f0c0557;
        @IdRes
        public static final int procedure_info_tv_business_risk_maturity_date = 0x7f0c0558;
        @IdRes
        public static final int procedure_info_tv_car_inspection_date = 0x7f0c0559;
        @IdRes
        public static final int procedure_info_tv_car_tax_due_date = 0x7f0c055a;
        @IdRes
        public static final int procedure_info_tv_commercial_insurance_amount = 0x7f0c055b;
        @IdRes
        public static final int procedure_info_tv_strong_risk_maturity_date = 0x7f0c055c;
        @IdRes
        public static final int progress_bar = 0x7f0c055d;
        @IdRes
        public static final int progress_circular = 0x7f0c055e;
        @IdRes
        public static final int progress_horizontal = 0x7f0c055f;
        @IdRes
        public static final int progress_part = 0x7f0c0560;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f0c0561;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0c0562;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0c0563;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0c0564;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0c0565;
        @IdRes
        public static final int pull_out = 0x7f0c0566;
        @IdRes
        public static final int purchase_info_et_cooperation_company = 0x7f0c0567;
        @IdRes
        public static final int purchase_info_et_cooperation_money = 0x7f0c0568;
        @IdRes
        public static final int purchase_info_et_estimate_fix_price = 0x7f0c0569;
        @IdRes
        public static final int purchase_info_et_evaluate_price = 0x7f0c056a;
        /**
         * The ll segment here comes after et in these names, so a search for the purchase_info_ll_
         * prefix will not find them. They have to be matched by their full names.
         */
        @IdRes
        public static final int purchase_info_et_ll_assessor = 0x7f0c056b;
        @IdRes
        public static final int purchase_info_et_ll_date = 0x7f0c056c;
        @IdRes
        public static final int purchase_info_et_ll_level = 0x7f0c056d;
        @IdRes
        public static final int purchase_info_et_ll_purchase_type = 0x7f0c056e;
        @IdRes
        public static final int purchase_info_et_ll_source = 0x7f0c056f;
        @IdRes
        public static final int purchase_info_et_ll_store = 0x7f0c0570;
        @IdRes
        public static final int purchase_info_et_purchase_price = 0x7f0c0571;
        @IdRes
        public static final int purchase_info_ll_cooperation = 0x7f0c0572;
        @IdRes
        public static final int purchase_info_ll_purchase_price = 0x7f0c0573;
        @IdRes
        public static final int purchase_info_tv_assessor = 0x7f0c0574;
        @IdRes
        public static final int purchase_info_tv_assessor_name = 0x7f0c0575;
        @IdRes
        public static final int purchase_info_tv_cooperation_company = 0x7f0c0576;
        @IdRes
        public static final int purchase_info_tv_cooperation_money = 0x7f0c0577;
        /**
         * This is the highest value in the block, 0x7f0c0578. Every value shares the upper half
         * 0x7f0c and differs only in the low 16 bits, which run from 0x0462 up to 0x0578.
         */
        @IdRes
        public static final int purchase_info_tv_date = 0x7f0c0578;

  /**
   * Only view ids are declared here, and all of them share the type byte 0x0c. Names must stay
   * valid Java identifiers, so each one starts with a letter or underscore and has no dots or
   * hyphens.
   */
	    @IdRes
    public static final int rt_4s_schedular_maintence_has=0x7f0c0691;

	    @IdRes
    public static final int rt_4s_schedular_maintence_no=0x7f0c0692;

	    @IdRes
    public static final int rv_audit_status=0x7f0c0693;

	    @IdRes
    public static final int rv_batchdownload=0x7f0c0694;

	    @IdRes
    public static final int rv_camera_plugin=0x7f0c0695;

	    @IdRes
    public static final int rv_city_list=0x7f0c0696;

	    @IdRes
    public static final int rv_config=0x7f0c0697;

	    @IdRes
    public static final int rv_cooperation_content=0x7f0c0698;

	    @IdRes
    public static final int rv_host=0x7f0c0699;

	    @IdRes
    public static final int rv_img=0x7f0c069a;

	    @IdRes
    public static final int rv_main=0x7f0c069b;

	    @IdRes
    public static final int rv_order_state_list=0x7f0c069c;

	    @IdRes
    public static final int rv_photo_guide=0x7f0c069d;

	    @IdRes
    public static final int rv_select_content_view=0x7f0c069e;

	    @IdRes
    public static final int rv_shop_list=0x7f0c069f;

	    @IdRes
    public static final int rv_tools=0x7f0c06a0;

	    @IdRes
    public static final int rv_txt=0x7f0c06a1;

	    @IdRes
    public static final int sale_belong_name_tv=0x7f0c06a2;

	    @IdRes
    public static final int sale_belong_title_ll=0x7f0c06a3;

	    @IdRes
    public static final int sale_belong_title_root_ll=0x7f0c06a4;

	    @IdRes
    public static final int sale_order_other_fee_edit_rv=0x7f0c06a5;

	    @IdRes
    public static final int sale_order_other_fee_rv=0x7f0c06a6;

	    @IdRes
    public static final int save_image_matrix=0x7f0c06a7;

	    @IdRes
    public static final int save_non_transition_alpha=0x7f0c06a8;

	    @IdRes
    public static final int save_scale_type=0x7f0c06a9;

	    @IdRes
    public static final int scale_button=0x7f0c06aa;

	    @IdRes
    public static final int scale_scroll_wheel=0x7f0c06ab;

	    @IdRes
    public static final int screen=0x7f0c06ac;

	    @IdRes
    public static final int scroll=0x7f0c06ad;

	    @IdRes
    public static final int scrollIndicatorDown=0x7f0c06ae;

	    @IdRes
    public static final int scrollIndicatorUp=0x7f0c06af;

	    @IdRes
    public static final int scrollView=0x7f0c06b0;

	    @IdRes
    public static final int scrollable=0x7f0c06b1;

	    @IdRes
    public static final int search_badge=0x7f0c06b2;

	    @IdRes
    public static final int search_bar=0x7f0c06b3;

	    @IdRes
    public static final int search_book_contents_failed=0x7f0c06b4;

	    @IdRes
    public static final int search_book_contents_succeeded=0x7f0c06b5;

	    @IdRes
    public static final int search_button=0x7f0c06b6;

	    @IdRes
    public static final int search_close_btn=0x7f0c06b7;

	    @IdRes
    public static final int search_edit_frame=0x7f0c06b8;

	    @IdRes
    public static final int search_go_btn=0x7f0c06b9;

	    @IdRes
    public static final int search_mag_icon=0x7f0c06ba;

	    @IdRes
    public static final int search_plate=0x7f0c06bb;

	    @IdRes
    public static final int search_src_text=0x7f0c06bc;

	    @IdRes
    public static final int search_voice_btn=0x7f0c06bd;

	    @IdRes
    public static final int section_text=0x7f0c06be;

	    @IdRes
    public static final int seekbar=0x7f0c06bf;

	    @IdRes
    public static final int seekbar_progress=0x7f0c06c0;

	    @IdRes
    public static final int select=0x7f0c06c1;

	    @IdRes
    public static final int select_date_picker=0x7f0c06c2;

	    @IdRes
    public static final int select_dialog_listview=0x7f0c06c3;

	    @IdRes
    public static final int select_time_layout=0x7f0c06c4;

	    @IdRes
    public static final int setting_tip=0x7f0c06c5;

	    @IdRes
    public static final int seven_days_later=0x7f0c06c6;

	    @IdRes
    public static final int shadow_alpha=0x7f0c06c7;

	    @IdRes
    public static final int shadow_gradual=0x7f0c06c8;

	    @IdRes
    public static final int shortcut=0x7f0c06c9;

	    @IdRes
    public static final int showCustom=0x7f0c06ca;

	    @IdRes
    public static final int showHome=0x7f0c06cb;

	    @IdRes
    public static final int showTitle=0x7f0c06cc;

	    @IdRes
    public static final int smallLabel=0x7f0c06cd;

	    @IdRes
    public static final int snackbar_action=0x7f0c06ce;

	    @IdRes
    public static final int snackbar_container=0x7f0c06cf;

	    @IdRes
    public static final int snackbar_text=0x7f0c06d0;

	    @IdRes
    public static final int snap=0x7f0c06d1;

	    @IdRes
    public static final int lanvitor_widget_rl_root=0x7f0c06d2;

	    @IdRes
    public static final int space=0x7f0c06d3;

	    @IdRes
    public static final int spacer=0x7f0c06d4;

	    @IdRes
    public static final int split_action_bar=0x7f0c06d5;

	    @IdRes
    public static final int spread=0x7f0c06d6;

	    @IdRes
    public static final int spread_inside=0x7f0c06d7;

	    @IdRes
    public static final int src_atop=0x7f0c06d8;

	    @IdRes
    public static final int src_in=0x7f0c06d9;

	    @IdRes
    public static final int src_over=0x7f0c06da;

	    @IdRes
    public static final int staggered_grid=0x7f0c06db;

	    @IdRes
    public static final int start=0x7f0c06dc;

	    @IdRes
    public static final int start_select_time=0x7f0c06dd;

	    @IdRes
    public static final int state=0x7f0c06de;

	    @IdRes
    public static final int state_aspect_ratio=0x7f0c06df;

	    @IdRes
    public static final int state_rotate=0x7f0c06e0;

	    @IdRes
    public static final int state_scale=0x7f0c06e1;

	    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c06e2;

	    @IdRes
    public static final int steps_indicator=0x7f0c06e3;

	    @IdRes
    public static final int sticker_panel=0x7f0c06e4;

	    @IdRes
    public static final int sticky=0x7f0c06e5;

	    @IdRes
    public static final int submenuarrow=0x7f0c06e6;

	    @IdRes
    public static final int submit=0x7f0c06e7;

	    @IdRes
    public static final int submit_area=0x7f0c06e8;

	    @IdRes
    public static final int successView=0x7f0c06e9;

	    @IdRes
    public static final int surface_container=0x7f0c06ea;

	    @IdRes
    public static final int sv=0x7f0c06eb;

	    @IdRes
    public static final int sv_root_view=0x7f0c06ec;

	    @IdRes
    public static final int swipeRefreshLayout=0x7f0c06ed;

	    @IdRes
    public static final int t14_days_later=0x7f0c06ee;

	    @IdRes
    public static final int t2_days_later=0x7f0c06ef;

	    @IdRes
    public static final int t30_days_later=0x7f0c06f0;

	    @IdRes
    public static final int tabMode=0x7f0c06f1;

	    @IdRes
    public static final int tag_brand=0x7f0c06f2;

	    @IdRes
    public static final int tag_city_code=0x7f0c06f3;

	    @IdRes
    public static final int tag_city_name=0x7f0c06f4;

	    @IdRes
    public static final int tag_config_dynamic_radio=0x7f0c06f5;

	    @IdRes
    public static final int tag_model=0x7f0c06f6;

	    @IdRes
    public static final int tag_pre_position=0x7f0c06f7;

	    @IdRes
    public static final int tag_province_code=0x7f0c06f8;

	    @IdRes
    public static final int tag_province_name=0x7f0c06f9;

	    @IdRes
    public static final int tag_series=0x7f0c06fa;

	    @IdRes
    public static final int tag_shop_id=0x7f0c06fb;

	    @IdRes
    public static final int tag_shop_name=0x7f0c06fc;

	    @IdRes
    public static final int tag_shops=0x7f0c06fd;

	    @IdRes
    public static final int tag_transition_group=0x7f0c06fe;

	    /**
	     * The entry index carries past 0xff without touching the type byte. This entry is 0x06ff
	     * and the next one is 0x0700, while the prefix 0x7f0c stays the same.
	     */
	    @IdRes
    public static final int tag_unhandled_key_event_manager=0x7f0c06ff;

	    /**
	     * Here the low byte wraps from 0xff to 0x00 and the entry index rolls over to 0x0700. The
	     * whole low 16 bits belong to the entry index, so this is an ordinary step of one.
	     */
	    @IdRes
    public static final int tag_unhandled_key_listeners=0x7f0c0700;

	    @IdRes
    public static final int tag_view_default=0x7f0c0701;

	    @IdRes
    public static final int tag_view_no_border=0x7f0c0702;

	    @IdRes
    public static final int take_next_tv=0x7f0c0703;

	    @IdRes
    public static final int take_photo_iv=0x7f0c0704;

	    @IdRes
    public static final int take_photo_ll=0x7f0c0705;

	    @IdRes
    public static final int tel_or_sms=0x7f0c0706;

	    @IdRes
    public static final int tempValue=0x7f0c0707;

	    @IdRes
    public static final int testView=0x7f0c0708;

	    @IdRes
    public static final int text=0x7f0c0709;

	    @IdRes
    public static final int text2=0x7f0c070a;

	    @IdRes
    public static final int textSpacerNoButtons=0x7f0c070b;

	    @IdRes
    public static final int textSpacerNoTitle=0x7f0c070c;

	    @IdRes
    public static final int textView11=0x7f0c070d;

	    @IdRes
    public static final int textView2=0x7f0c070e;

	    @IdRes
    public static final int textView3=0x7f0c070f;

	    @IdRes
    public static final int textView4=0x7f0c0710;

	    @IdRes
    public static final int text_input_password_toggle=0x7f0c0711;

	    @IdRes
    public static final int text_view_rotate=0x7f0c0712;

	    @IdRes
    public static final int text_view_scale=0x7f0c0713;

	    @IdRes
    public static final int textinput_counter=0x7f0c0714;

	    @IdRes
    public static final int textinput_error=0x7f0c0715;

	    @IdRes
    public static final int three_days_later=0x7f0c0716;

	    @IdRes
    public static final int thumb=0x7f0c0717;

	    @IdRes
    public static final int thumb_check_panel=0x7f0c0718;

	    @IdRes
    public static final int time=0x7f0c0719;

	    @IdRes
    public static final int time_cur_month_txt=0x7f0c071a;

	    @IdRes
    public static final int time_picker=0x7f0c071b;

	    @IdRes
    public static final int time_select_view=0x7f0c071c;

	    @IdRes
    public static final int time_today_txt=0x7f0c071d;

	    @IdRes
    public static final int tip_btn=0x7f0c071e;

	    @IdRes
    public static final int tip_content=0x7f0c071f;

	    @IdRes
    public static final int tip_content_text=0x7f0c0720;

	    @IdRes
    public static final int tip_iv_close=0x7f0c0721;

	    @IdRes
    public static final int tip_iv_hint=0x7f0c0722;

	    @IdRes
    public static final int tip_rl_parent=0x7f0c0723;

	    @IdRes
    public static final int tip_root=0x7f0c0724;

	    @IdRes
    public static final int tip_tv_content=0x7f0c0725;

	    @IdRes
    public static final int tip_tv_detail=0x7f0c0726;

	    @IdRes
    public static final int tip_tv_title=0x7f0c0727;

	    @IdRes
    public static final int tip_v_margin=0x7f0c0728;

	    @IdRes
    public static final int tips_msg=0x7f0c0729;

	    @IdRes
    public static final int tips_submit_btn=0x7f0c072a;

	    @IdRes
    public static final int title=0x7f0c072b;

	    @IdRes
    public static final int titleDividerNoCustom=0x7f0c072c;

	    @IdRes
    public static final int title_back=0x7f0c072d;

	    @IdRes
    public static final int title_bar=0x7f0c072e;

	    @IdRes
    public static final int title_bar_left_action=0x7f0c072f;

	    @IdRes
    public static final int title_bar_left_image=0x7f0c0730;

	    @IdRes
    public static final int title_bar_left_text=0x7f0c0731;

	    @IdRes
    public static final int title_bar_right_action=0x7f0c0732;

	    @IdRes
    public static final int title_bar_right_action_image=0x7f0c0733;

	    @IdRes
    public static final int title_bar_right_action_text=0x7f0c0734;

	    @IdRes
    public static final int title_bar_right_sub_action=0x7f0c0735;

	    @IdRes
    public static final int title_bar_right_sub_action_image=0x7f0c0736;

	    @IdRes
    public static final int title_bar_right_sub_action_text=0x7f0c0737;

	    @IdRes
    public static final int title_bar_title=0x7f0c0738;

	    @IdRes
    public static final int title_layout=0x7f0c0739;

	    @IdRes
    public static final int title_next=0x7f0c073a;

	    @IdRes
    public static final int title_part=0x7f0c073b;

	    @IdRes
    public static final int title_photo_libary=0x7f0c073c;

	    @IdRes
    public static final int title_root_photolibary=0x7f0c073d;

	    @IdRes
    public static final int title_template=0x7f0c073e;

	    @IdRes
    public static final int title_view=0x7f0c073f;

	    @IdRes
    public static final int tl_host=0x7f0c0740;

	    @IdRes
    public static final int toastMessage=0x7f0c0741;

	    @IdRes
    public static final int toast_root=0x7f0c0742;

	    @IdRes
    public static final int today=0x7f0c0743;

	    @IdRes
    public static final int tomorrow=0x7f0c0744;

	    @IdRes
    public static final int toolbar=0x7f0c0745;

	    @IdRes
    public static final int toolbar_cancel=0x7f0c0746;

	    @IdRes
    public static final int toolbar_ok=0x7f0c0747;

	    @IdRes
    public static final int toolbar_title=0x7f0c0748;

	    @IdRes
    public static final int top=0x7f0c0749;

	    @IdRes
    public static final int topPanel=0x7f0c074a;

	    @IdRes
    public static final int top_border=0x7f0c074b;

	    @IdRes
    public static final int top_container=0x7f0c074c;

	    @IdRes
    public static final int total=0x7f0c074d;

	    @IdRes
    public static final int total_progress_view=0x7f0c074e;

	    @IdRes
    public static final int touch_outside=0x7f0c074f;

	    @IdRes
    public static final int trade_market_contact=0x7f0c0750;

	    @IdRes
    public static final int trade_market_group=0x7f0c0751;

	    @IdRes
    public static final int trade_market_no=0x7f0c0752;

	    @IdRes
    public static final int trade_market_wholesalePrice=0x7f0c0753;

	    @IdRes
    public static final int trade_market_yes=0x7f0c0754;

	    @IdRes
    public static final int transition_current_scene=0x7f0c0755;

	    @IdRes
    public static final int transition_layout_save=0x7f0c0756;

	    @IdRes
    public static final int transition_position=0x7f0c0757;

	    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c0758;

	    @IdRes
    public static final int transition_transform=0x7f0c0759;

	    @IdRes
    public static final int triangle=0x7f0c075a;

	    @IdRes
    public static final int turn_button=0x7f0c075b;

	    @IdRes
    public static final int tv=0x7f0c075c;

	    @IdRes
    public static final int tv_DialogListview_Item=0x7f0c075d;

	    @IdRes
    public static final int tv_PlayPause=0x7f0c075e;

	    @IdRes
    public static final int tv_Quit=0x7f0c075f;

	    @IdRes
    public static final int tv_Stop=0x7f0c0760;

	    @IdRes
    public static final int tv_addtag=0x7f0c0761;

	    @IdRes
    public static final int tv_audit_status=0x7f0c0762;

	    @IdRes
    public static final int tv_back=0x7f0c0763;

	    @IdRes
    public static final int tv_batchdown=0x7f0c0764;

	    @IdRes
    public static final int tv_bottom=0x7f0c0765;

	    @IdRes
    public static final int tv_brightness=0x7f0c0766;

	    @IdRes
    public static final int tv_btn_cancel=0x7f0c0767;

	    @IdRes
    public static final int tv_busines_date=0x7f0c0768;

	    @IdRes
    public static final int tv_cancel=0x7f0c0769;

	    @IdRes
    public static final int tv_cancel_photo_libary=0x7f0c076a;

	    @IdRes
    public static final int tv_car_model_adapter_item=0x7f0c076b;

	    @IdRes
    public static final int tv_check=0x7f0c076c;

	    @IdRes
    public static final int tv_chongpai=0x7f0c076d;

	    @IdRes
    public static final int tv_comment=0x7f0c076e;

	    @IdRes
    public static final int tv_comment_length=0x7f0c076f;

	    @IdRes
    public static final int tv_compelete=0x7f0c0770;

	    @IdRes
    public static final int tv_complete=0x7f0c0771;

	    @IdRes
    public static final int tv_config=0x7f0c0772;

	    @IdRes
    public static final int tv_config_content=0x7f0c0773;

	    @IdRes
    public static final int tv_config_title=0x7f0c0774;

	    @IdRes
    public static final int tv_confirm=0x7f0c0775;

	    @IdRes
    public static final int tv_confirm_title=0x7f0c0776;

	    @IdRes
    public static final int tv_content=0x7f0c0777;

	    @IdRes
    public static final int tv_continues=0x7f0c0778;

	    @IdRes
    public static final int tv_create_assess_base_info_brand=0x7f0c0779;

	    @IdRes
    public static final int tv_create_assess_base_info_car_address=0x7f0c077a;

	    @IdRes
    public static final int tv_create_assess_base_info_car_address_belong=0x7f0c077b;

	    @IdRes
    public static final int tv_create_assess_base_info_car_color=0x7f0c077c;

	    @IdRes
    public static final int tv_create_assess_base_info_config=0x7f0c077d;

	    @IdRes
    public static final int tv_create_assess_base_info_config_tips=0x7f0c077e;

	    @IdRes
    public static final int tv_create_assess_base_info_decoration_color=0x7f0c077f;

	    @IdRes
    public static final int tv_create_assess_base_info_prod_time=0x7f0c0780;

	    @IdRes
    public static final int tv_create_assess_base_info_registration=0x7f0c0781;

	    @IdRes
    public static final int tv_create_assess_car_condition_des=0x7f0c0782;

	    @IdRes
    public static final int tv_create_assess_car_owner_company_from=0x7f0c0783;

	    @IdRes
    public static final int tv_create_assess_car_owner_company_level=0x7f0c0784;

	    @IdRes
    public static final int tv_create_assess_car_owner_from=0x7f0c0785;

	    @IdRes
    public static final int tv_create_assess_car_owner_level=0x7f0c0786;

	    @IdRes
    public static final int tv_create_assess_evaluate_evaluate_result=0x7f0c0787;

	    @IdRes
    public static final int tv_create_assess_evaluate_info_source_shop=0x7f0c0788;

	    @IdRes
    public static final int tv_create_assess_evaluate_info_store=0x7f0c0789;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_price_title=0x7f0c078a;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_time=0x7f0c078b;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_type=0x7f0c078c;

	    @IdRes
    public static final int tv_create_assess_evaluate_visit_time=0x7f0c078d;

	    @IdRes
    public static final int tv_create_assess_used_type=0x7f0c078e;

	    @IdRes
    public static final int tv_create_record_car_save=0x7f0c078f;

	    @IdRes
    public static final int tv_current=0x7f0c0790;

	    @IdRes
    public static final int tv_currentProgress=0x7f0c0791;

	    @IdRes
    public static final int tv_current_page=0x7f0c0792;

	    @IdRes
    public static final int tv_day_count=0x7f0c0793;

	    @IdRes
    public static final int tv_delete=0x7f0c0794;

	    @IdRes
    public static final int tv_descount=0x7f0c0795;

	    @IdRes
    public static final int tv_dialog_cancel=0x7f0c0796;

	    @IdRes
    public static final int tv_dialog_confirm=0x7f0c0797;

	    @IdRes
    public static final int tv_dialog_content=0x7f0c0798;

	    @IdRes
    public static final int tv_dialog_phrase=0x7f0c0799;

	    @IdRes
    public static final int tv_duration=0x7f0c079a;

	    @IdRes
    public static final int tv_edit_finish=0x7f0c079b;

	    @IdRes
    public static final int tv_eg_text=0x7f0c079c;

	    @IdRes
    public static final int tv_empty=0x7f0c079d;

	    @IdRes
    public static final int tv_empty_button=0x7f0c079e;

	    @IdRes
    public static final int tv_empty_text=0x7f0c079f;

	    @IdRes
    public static final int tv_end=0x7f0c07a0;

	    @IdRes
    public static final int tv_error_button=0x7f0c07a1;

	    @IdRes
    public static final int tv_error_layout=0x7f0c07a2;

	    @IdRes
    public static final int tv_error_text=0x7f0c07a3;

	    @IdRes
    public static final int tv_finish=0x7f0c07a4;

	    @IdRes
    public static final int tv_folder_name=0x7f0c07a5;

	    @IdRes
    public static final int tv_funddays=0x7f0c07a6;

	    @IdRes
    public static final int tv_goto_contract=0x7f0c07a7;

	    @IdRes
    public static final int tv_has_known=0x7f0c07a8;

	    @IdRes
    public static final int tv_hint_info_below=0x7f0c07a9;

	    @IdRes
    public static final int tv_hint_info_blow_small=0x7f0c07aa;

	    @IdRes
    public static final int tv_host_content=0x7f0c07ab;

	    @IdRes
    public static final int tv_host_header=0x7f0c07ac;

	    @IdRes
    public static final int tv_img_num=0x7f0c07ad;

	    @IdRes
    public static final int tv_index=0x7f0c07ae;

	    @IdRes
    public static final int tv_indicator=0x7f0c07af;

	    @IdRes
    public static final int tv_info_customer_type=0x7f0c07b0;

	    @IdRes
    public static final int tv_introduce=0x7f0c07b1;

	    @IdRes
    public static final int tv_isGif=0x7f0c07b2;

	    @IdRes
    public static final int tv_item_state_name=0x7f0c07b3;

	    @IdRes
    public static final int tv_label=0x7f0c07b4;

	    @IdRes
    public static final int tv_last_transfer_time_date=0x7f0c07b5;

	    @IdRes
    public static final int tv_left=0x7f0c07b6;

	    @IdRes
    public static final int tv_left_action=0x7f0c07b7;

	    @IdRes
    public static final int tv_limit__create_assess_car_owner_company_info_phone=0x7f0c07b8;

	    @IdRes
    public static final int tv_limit_create_assess_car_owner_company_info_name=0x7f0c07b9;

	    @IdRes
    public static final int tv_limit_owner_company_info_bank_id=0x7f0c07ba;

	    @IdRes
    public static final int tv_limit_owner_company_info_card_id=0x7f0c07bb;

	    @IdRes
    public static final int tv_loading_dialog_text=0x7f0c07bc;

	    @IdRes
    public static final int tv_long_chart=0x7f0c07bd;

	    @IdRes
    public static final int tv_main=0x7f0c07be;

	    @IdRes
    public static final int tv_message=0x7f0c07bf;

	    @IdRes
    public static final int tv_model_name=0x7f0c07c0;

	    @IdRes
    public static final int tv_multi_select_info=0x7f0c07c1;

	    @IdRes
    public static final int tv_musicStatus=0x7f0c07c2;

	    @IdRes
    public static final int tv_musicTime=0x7f0c07c3;

	    @IdRes
    public static final int tv_musicTotal=0x7f0c07c4;

	    @IdRes
    public static final int tv_ok=0x7f0c07c5;

	    @IdRes
    public static final int tv_opt_btn=0x7f0c07c6;

	    @IdRes
    public static final int tv_opt_link=0x7f0c07c7;

	    @IdRes
    public static final int tv_order_approve_status=0x7f0c07c8;

	    @IdRes
    public static final int tv_order_sale_type=0x7f0c07c9;

	    @IdRes
    public static final int tv_order_state_type=0x7f0c07ca;

	    @IdRes
    public static final int tv_plugin_name=0x7f0c07cb;

	    @IdRes
    public static final int tv_preview_finish=0x7f0c07cc;

	    @IdRes
    public static final int tv_previewpic=0x7f0c07cd;

	    @IdRes
    public static final int tv_prompt=0x7f0c07ce;

	    @IdRes
    public static final int tv_record_car_record_car=0x7f0c07cf;

	    @IdRes
    public static final int tv_retake=0x7f0c07d0;

	    @IdRes
    public static final int tv_revisit_date_and_time=0x7f0c07d1;

	    @IdRes
    public static final int tv_revisit_date_picker=0x7f0c07d2;

	    @IdRes
    public static final int tv_revisit_finish=0x7f0c07d3;

	    @IdRes
    public static final int tv_revisit_not_return=0x7f0c07d4;

	    @IdRes
    public static final int tv_revisit_seven_days_later=0x7f0c07d5;

	    @IdRes
    public static final int tv_revisit_t14_days_later=0x7f0c07d6;

	    @IdRes
    public static final int tv_revisit_t2_days_later=0x7f0c07d7;

	    @IdRes
    public static final int tv_revisit_t30_days_later=0x7f0c07d8;

	    @IdRes
    public static final int tv_revisit_three_days_later=0x7f0c07d9;

	    @IdRes
    public static final int tv_revisit_time_picker=0x7f0c07da;

	    @IdRes
    public static final int tv_revisit_today=0x7f0c07db;

	    @IdRes
    public static final int tv_revisit_tomorrow=0x7f0c07dc;

	    @IdRes
    public static final int tv_right=0x7f0c07dd;

	    @IdRes
    public static final int tv_right_action=0x7f0c07de;

	    @IdRes
    public static final int tv_right_content_info=0x7f0c07df;

	    /**
	     * This is the highest entry shown, 0x07e0. A 16-bit entry index leaves room up to 0xffff
	     * inside type 0x0c.
	     */
	    @IdRes
    public static final int tv_right_photo_libary=0x7f0c07e0;

    /**
     * Ids for view and attribute-value identifiers. All values share the 0x7f0c prefix, so type
     * 0x0c, and they are laid out the same way as the drawable ids. The entries shown begin at
     * 0x07e1 and rise by one per name in sorted order. For example, tv_sali_date is 0x7f0c07e1 and
     * the next name, tv_search_car_footer, is 0x7f0c07e2.
     */
        /**
         * The IdRes annotation marks the int as an id-type resource for lint checks only. The
         * runtime value is the plain constant.
         */
        @IdRes public static final int tv_sali_date = 0x7f0c07e1;
        @IdRes public static final int tv_search_car_footer = 0x7f0c07e2;
        @IdRes public static final int tv_search_record = 0x7f0c07e3;
        @IdRes public static final int tv_select_phone = 0x7f0c07e4;
        @IdRes public static final int tv_select_title = 0x7f0c07e5;
        @IdRes public static final int tv_sign = 0x7f0c07e6;
        @IdRes public static final int tv_single_select_info = 0x7f0c07e7;
        @IdRes public static final int tv_skip = 0x7f0c07e8;
        @IdRes public static final int tv_source_picture = 0x7f0c07e9;
        @IdRes public static final int tv_start = 0x7f0c07ea;
        @IdRes public static final int tv_sticky_config_content = 0x7f0c07eb;
        @IdRes public static final int tv_story_dialog_time_cancel = 0x7f0c07ec;
        @IdRes public static final int tv_story_dialog_time_sure = 0x7f0c07ed;
        @IdRes public static final int tv_sub = 0x7f0c07ee;
        @IdRes public static final int tv_take_picture = 0x7f0c07ef;
        @IdRes public static final int tv_tip = 0x7f0c07f0;
        @IdRes public static final int tv_tip_content = 0x7f0c07f1;
        @IdRes public static final int tv_title = 0x7f0c07f2;
        @IdRes public static final int tv_title_camera = 0x7f0c07f3;
        @IdRes public static final int tv_title_create_assess_car_owner_company_info_name = 0x7f0c07f4;
        @IdRes public static final int tv_title_create_assess_car_owner_company_info_phone = 0x7f0c07f5;
        @IdRes public static final int tv_title_scan_vin = 0x7f0c07f6;
        @IdRes public static final int tv_toast_message = 0x7f0c07f7;
        @IdRes public static final int tv_toast_text = 0x7f0c07f8;
        @IdRes public static final int tv_totalProgress = 0x7f0c07f9;
        @IdRes public static final int tv_unit = 0x7f0c07fa;
        @IdRes public static final int tv_up = 0x7f0c07fb;
        @IdRes public static final int tv_vido_type = 0x7f0c07fc;
        @IdRes public static final int tv_vin_create_asses_title = 0x7f0c07fd;
        @IdRes public static final int tv_volume = 0x7f0c07fe;
        @IdRes public static final int tv_xuanzhuan = 0x7f0c07ff;
        /**
         * The entry number runs past 0x07ff into 0x0800 here. Only the low 16 bits count entries,
         * so the package and type bytes stay fixed. With entries counted in 16 bits, one type
         * holds up to 0x10000 entries.
         */
        @IdRes public static final int tv_yuelan_next = 0x7f0c0800;
        @IdRes public static final int ucrop = 0x7f0c0801;
        @IdRes public static final int ucrop_frame = 0x7f0c0802;
        @IdRes public static final int ucrop_photobox = 0x7f0c0803;
        @IdRes public static final int underline = 0x7f0c0804;
        @IdRes public static final int uniform = 0x7f0c0805;
        /**
         * A short generic name like this is still a single id shared by every layout that declares
         * it. Views in different layouts that use the same name resolve to this one value.
         */
        @IdRes public static final int up = 0x7f0c0806;
        @IdRes public static final int useLogo = 0x7f0c0807;
        @IdRes public static final int v_top_index = 0x7f0c0808;
        @IdRes public static final int video_player = 0x7f0c0809;
        @IdRes public static final int video_progress = 0x7f0c080a;
        @IdRes public static final int video_view = 0x7f0c080b;
        @IdRes public static final int view = 0x7f0c080c;
        @IdRes public static final int view_Focus = 0x7f0c080d;
        @IdRes public static final int view_car_status = 0x7f0c080e;
        @IdRes public static final int view_color_toast_text = 0x7f0c080f;
        @IdRes public static final int view_defect_label_label = 0x7f0c0810;
        @IdRes public static final int view_defect_label_x = 0x7f0c0811;
        @IdRes public static final int view_flow_layout = 0x7f0c0812;
        @IdRes public static final int view_horizon_line = 0x7f0c0813;
        @IdRes public static final int view_offset_helper = 0x7f0c0814;
        @IdRes public static final int view_overlay = 0x7f0c0815;
        @IdRes public static final int view_pager = 0x7f0c0816;
        @IdRes public static final int viewfinder_view = 0x7f0c0817;
        @IdRes public static final int viewpager = 0x7f0c0818;
        @IdRes public static final int viewpager_indicator = 0x7f0c0819;
        @IdRes public static final int visible = 0x7f0c081a;
        @IdRes public static final int volume_image_tip = 0x7f0c081b;
        @IdRes public static final int volume_progressbar = 0x7f0c081c;
        @IdRes public static final int vp_host = 0x7f0c081d;
        @IdRes public static final int web_hot_map = 0x7f0c081e;
        @IdRes public static final int week = 0x7f0c081f;
        @IdRes public static final int weekView = 0x7f0c0820;
        @IdRes public static final int wheel_data_ll = 0x7f0c0821;
        @IdRes public static final int wheel_data_rv_label = 0x7f0c0822;
        @IdRes public static final int wheel_date_picker_day = 0x7f0c0823;
        @IdRes public static final int wheel_date_picker_hour = 0x7f0c0824;
        @IdRes public static final int wheel_date_picker_minute = 0x7f0c0825;
        @IdRes public static final int wheel_date_picker_month = 0x7f0c0826;
        @IdRes public static final int wheel_date_picker_year = 0x7f0c0827;
        /**
         * Camel-case and snake-case names are kept exactly as declared and sort by character code.
         * Renaming one changes both the field name and, possibly, its entry number.
         */
        @IdRes public static final int withText = 0x7f0c0828;
        @IdRes public static final int wrap = 0x7f0c0829;
        @IdRes public static final int wrap_content = 0x7f0c082a;
        @IdRes public static final int wrapper_controls = 0x7f0c082b;
        @IdRes public static final int wrapper_reset_rotate = 0x7f0c082c;
        @IdRes public static final int wrapper_rotate_by_angle = 0x7f0c082d;
        @IdRes public static final int wrapper_states = 0x7f0c082e;
        @IdRes public static final int wv_story_day = 0x7f0c082f;
        @IdRes public static final int wv_story_month = 0x7f0c0830;
        @IdRes public static final int wv_story_year = 0x7f0c0831;
        /**
         * A one-letter name is still an ordinary id entry, 0x0832, with no special meaning in this
         * class.
         */
        @IdRes public static final int x = 0x7f0c0832;
        @IdRes public static final int x_fl_container = 0x7f0c0833;
        @IdRes public static final int x_progress = 0x7f0c0834;
        @IdRes public static final int x_titlebar = 0x7f0c0835;
        @IdRes public static final int xlistview_footer_content = 0x7f0c0836;
        @IdRes public static final int xlistview_footer_hint_textview = 0x7f0c0837;
        @IdRes public static final int xlistview_footer_progressbar = 0x7f0c0838;
        @IdRes public static final int xlistview_header_content = 0x7f0c0839;
        @IdRes public static final int year = 0x7f0c083a;
        /**
         * This is the last id entry shown, 0x083b. Names are unique within a nested class, and
         * equal names in different nested classes, such as drawable and id, have different values
         * because the type byte differs.
         */
        @IdRes public static final int yes = 0x7f0c083b;
    }

    /**
     * Ids for drawable resources. All values share the 0x7f09 prefix. An Android resource id packs
     * package, type and entry as 0xPPTTEEEE. For example, 0x7f090001 splits into package 0x7f,
     * type 0x09 and entry 0x0001. The type byte is the same for every field in this class and
     * different from the one in the id class.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation lets lint flag a call that passes this value where another
         * kind of resource id is expected. It does not change the int at runtime.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_holo_dark = 0x7f090001;
        @DrawableRes
        public static final int abc_ab_share_pack_holo_light = 0x7f090002;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090003;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090004;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f09000b;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000d;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000e;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000f;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f090010;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f090011;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090012;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090013;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090014;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090015;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090016;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090017;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f090018;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090026;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090027;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090028;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090029;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f09002a;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f09002b;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f09002c;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f09002d;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f09002e;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f09002f;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090030;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090031;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090032;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090033;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090034;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090035;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f090036;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f090037;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f090038;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f090039;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f09003a;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f09003b;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f09003c;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f09003d;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f09003e;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f09003f;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090040;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090041;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f090042;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090043;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090044;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090045;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090046;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090047;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090048;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090049;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f09004a;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f09004b;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f09004c;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f09004d;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f09004e;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f09004f;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f090050;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f090051;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090052;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090053;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090054;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090055;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f090056;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090057;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090058;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090059;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f09005a;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005b;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f09005c;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005d;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005e;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f09005f;
        /**
         * Entry numbers stay contiguous across name prefixes. This entry is 0x0060, and the next
         * name, with a different prefix, takes 0x0061. Adding or removing a drawable shifts the
         * numbers of every name that sorts after it, so hand-copied values go stale.
         */
        @DrawableRes
        public static final int abc_vector_test = 0x7f090060;
        @DrawableRes
        public static final int activity_defect_photo_take_picture = 0x7f090061;
        @DrawableRes
        public static final int all_noselect = 0x7f090062;
        @DrawableRes
        public static final int allchoice_checkout = 0x7f090063;
        @DrawableRes
        public static final int arrow = 0x7f090064;
        @DrawableRes
        public static final int arrow_right = 0x7f090065;
        /**
         * The password-toggle drawables and their numbered parts each take their own consecutive
         * entry, 0x006a through 0x006d for the show set. A name differing only by a suffix is
         * still a separate resource with a distinct id.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f090066;
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f090067;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f090068;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f090069;
        @DrawableRes
        public static final int avd_show_password = 0x7f09006a;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f09006b;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f09006c;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f09006d;
        @DrawableRes
        public static final int back_shadow = 0x7f09006e;
        @DrawableRes
        public static final int base_lib_more_option_orange_icon = 0x7f09006f;
        @DrawableRes
        public static final int baselib_arrow_right_icon = 0x7f090070;
        @DrawableRes
        public static final int baselib_bg_circle_while = 0x7f090071;
        @DrawableRes
        public static final int baselib_bg_gray_button_1 = 0x7f090072;
        @DrawableRes
        public static final int baselib_bg_gray_button_2 = 0x7f090073;
        @DrawableRes
        public static final int baselib_bg_gray_button_3 = 0x7f090074;
        @DrawableRes
        public static final int baselib_bg_red_5c = 0x7f090075;
        @DrawableRes
        public static final int baselib_bg_red_button_1 = 0x7f090076;
        @DrawableRes
        public static final int baselib_bg_red_button_2 = 0x7f090077;
        @DrawableRes
        public static final int baselib_bg_red_button_3 = 0x7f090078;
        @DrawableRes
        public static final int baselib_bg_round_rect_grey_border = 0x7f090079;
        @DrawableRes
        public static final int baselib_border_shape_white_bg = 0x7f09007a;
        @DrawableRes
        public static final int baselib_btn_corner_selector = 0x7f09007b;
        @DrawableRes
        public static final int baselib_btn_corner_shape = 0x7f09007c;
        @DrawableRes
        public static final int baselib_btn_corner_shape_press = 0x7f09007d;
        @DrawableRes
        public static final int baselib_btn_series_car = 0x7f09007e;
        @DrawableRes
        public static final int baselib_camera = 0x7f09007f;
        @DrawableRes
        public static final int baselib_contact_tip_shape = 0x7f090080;
        @DrawableRes
        public static final int baselib_dialog_stroke_bg = 0x7f090081;
        @DrawableRes
        public static final int baselib_fast_scroller_bubble = 0x7f090082;
        @DrawableRes
        public static final int baselib_fast_scroller_handle = 0x7f090083;
        @DrawableRes
        public static final int baselib_flip_car_empty = 0x7f090084;
        @DrawableRes
        public static final int baselib_float_delete = 0x7f090085;
        @DrawableRes
        public static final int baselib_gray_feng_che = 0x7f090086;
        @DrawableRes
        public static final int baselib_ic_red_niu = 0x7f090087;
        @DrawableRes
        public static final int baselib_image = 0x7f090088;
        @DrawableRes
        public static final int baselib_message_mass_no_change = 0x7f090089;
        @DrawableRes
        public static final int baselib_option_car_icon_share = 0x7f09008a;
        @DrawableRes
        public static final int baselib_page_empty_car = 0x7f09008b;
        @DrawableRes
        public static final int baselib_page_empty_input = 0x7f09008c;
        @DrawableRes
        public static final int baselib_page_empty_message = 0x7f09008d;
        @DrawableRes
        public static final int baselib_page_empty_stock_warning = 0x7f09008e;
        @DrawableRes
        public static final int baselib_page_icon_network = 0x7f09008f;
        @DrawableRes
        public static final int baselib_pagefailed_bg = 0x7f090090;
        @DrawableRes
        public static final int baselib_photo = 0x7f090091;
        @DrawableRes
        public static final int baselib_photo_selected_icon = 0x7f090092;
        @DrawableRes
        public static final int baselib_photo_unselected_icon = 0x7f090093;
        @DrawableRes
        public static final int baselib_pic_dir_icon = 0x7f090094;
        @DrawableRes
        public static final int baselib_rb_checked_icon = 0x7f090095;
        @DrawableRes
        public static final int baselib_rb_unchecked_icon = 0x7f090096;
        @DrawableRes
        public static final int baselib_round_corner_white_bg = 0x7f090097;
        @DrawableRes
        public static final int baselib_scan_icon = 0x7f090098;
        @DrawableRes
        public static final int baselib_search_bg_grey = 0x7f090099;
        @DrawableRes
        public static final int baselib_search_bg_grey_oval = 0x7f09009a;
        @DrawableRes
        public static final int baselib_select_icon = 0x7f09009b;
        @DrawableRes
        public static final int baselib_selector_btn_bg = 0x7f09009c;
        @DrawableRes
        public static final int baselib_selector_btn_bg_orange = 0x7f09009d;
        @DrawableRes
        public static final int baselib_selector_item_bg = 0x7f09009e;
        @DrawableRes
        public static final int baselib_selector_radio_button = 0x7f09009f;
        @DrawableRes
        public static final int baselib_selector_select_pop_item_bg = 0x7f0900a0;
        @DrawableRes
        public static final int baselib_selector_shape_rectangle_bg = 0x7f0900a1;
        @DrawableRes
        public static final int baselib_shape_border_left = 0x7f0900a2;
        @DrawableRes
        public static final int baselib_shape_brand_border_left = 0x7f0900a3;
        @DrawableRes
        public static final int baselib_shape_btn_normal_orange = 0x7f0900a4;
        @DrawableRes
        public static final int baselib_shape_btn_press_orange = 0x7f0900a5;
        @DrawableRes
        public static final int baselib_shape_item_normal = 0x7f0900a6;
        @DrawableRes
        public static final int baselib_shape_item_press = 0x7f0900a7;
        @DrawableRes
        public static final int baselib_shape_oval_default = 0x7f0900a8;
        @DrawableRes
        public static final int baselib_shape_rect_gray = 0x7f0900a9;
        @DrawableRes
        public static final int baselib_shape_rect_white = 0x7f0900aa;
        @DrawableRes
        public static final int baselib_shape_rect_white_bg = 0x7f0900ab;
        @DrawableRes
        public static final int baselib_shape_rect_white_corner = 0x7f0900ac;
        @DrawableRes
        public static final int baselib_shape_rectangle_black = 0x7f0900ad;
        @DrawableRes
        public static final int baselib_shape_rectangle_grey_bg = 0x7f0900ae;
        @DrawableRes
        public static final int baselib_shape_rectangle_orange = 0x7f0900af;
        @DrawableRes
        public static final int baselib_shape_rectangle_orange_bg = 0x7f0900b0;
        @DrawableRes
        public static final int baselib_shape_round_corner_white_bg = 0x7f0900b1;
        @DrawableRes
        public static final int baselib_shape_round_cornner_stroke = 0x7f0900b2;
        @DrawableRes
        public static final int baselib_shape_wheel_bg = 0x7f0900b3;
        @DrawableRes
        public static final int baselib_take_photo_icon = 0x7f0900b4;
        @DrawableRes
        public static final int baselib_text_click_black = 0x7f0900b5;
        @DrawableRes
        public static final int baselib_text_click_grey = 0x7f0900b6;
        @DrawableRes
        public static final int baselib_text_click_orange = 0x7f0900b7;
        @DrawableRes
        public static final int baselib_text_click_red = 0x7f0900b8;
        @DrawableRes
        public static final int baselib_text_click_white = 0x7f0900b9;
        @DrawableRes
        public static final int baselib_textcolor_gray_button_1 = 0x7f0900ba;
        /**
         * This is the last drawable entry shown, 0x00bb. Two fields in this class must never share
         * a value, or one would shadow the other in any switch or lookup keyed by id.
         */
        @DrawableRes
        public static final int baselib_textcolor_gray_button_2 = 0x7f0900bb;

    /**
     * Every value here has the form 0x7fTTEEEE. 0x7f is the application package ID, 09 is the
     * resource type ID that this build assigned to drawables, and the low 16 bits are the entry
     * index. For example, 0x7f0901cb is entry 0x01cb of type 0x09. Changing the type byte on a
     * single field would point it at a different resource type.
     */
        /**
         * The annotation lets Android lint flag any place that passes one of these ints where a
         * different resource type, such as a string or a layout, is expected.
         */
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0901cb;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0901cc;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901cd;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_complete = 0x7f0901ce;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0901cf;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0901d0;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901d1;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_complete = 0x7f0901d2;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading = 0x7f0901d3;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_circle = 0x7f0901d4;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901d5;
        @DrawableRes
        public static final int dafengche_toast_icon_complete = 0x7f0901d6;
        @DrawableRes
        public static final int dafengche_toast_icon_loading = 0x7f0901d7;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_circle = 0x7f0901d8;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_fengche = 0x7f0901d9;
        /**
         * Entries are sorted by name and take consecutive indices: 0x7f0901d9 above is followed by
         * 0x7f0901da here. Adding or removing a drawable anywhere earlier shifts every later
         * value, so these constants must not be hand-edited apart from R.
         */
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0901da;
        @DrawableRes
        public static final int design_fab_background = 0x7f0901db;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0901dc;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0901dd;
        @DrawableRes
        public static final int design_password_eye = 0x7f0901de;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0901df;
        @DrawableRes
        public static final int detail_back = 0x7f0901e0;
        @DrawableRes
        public static final int detect_car_body_icon = 0x7f0901e1;
        @DrawableRes
        public static final int detect_car_body_left_icon = 0x7f0901e2;
        @DrawableRes
        public static final int detect_car_body_rear_icon = 0x7f0901e3;
        @DrawableRes
        public static final int detect_car_body_right_icon = 0x7f0901e4;
        @DrawableRes
        public static final int detect_car_interior_icon = 0x7f0901e5;
        @DrawableRes
        public static final int detect_front_area_icon = 0x7f0901e6;
        @DrawableRes
        public static final int detect_functional_config_icon = 0x7f0901e7;
        @DrawableRes
        public static final int dialog_button_close_m_orange = 0x7f0901e8;
        @DrawableRes
        public static final int down_error = 0x7f0901e9;
        @DrawableRes
        public static final int download = 0x7f0901ea;
        @DrawableRes
        public static final int download_ok = 0x7f0901eb;
        /**
         * Number-word names such as eight, eleven, five, four, nine and one are sorted
         * alphabetically, not numerically. Their IDs therefore carry no numeric order: eight is
         * 0x7f0901ec and one is 0x7f0902c1.
         */
        @DrawableRes
        public static final int eight = 0x7f0901ec;
        @DrawableRes
        public static final int eleven = 0x7f0901ed;
        @DrawableRes
        public static final int fcflickerview_mask = 0x7f0901ee;
        @DrawableRes
        public static final int fcprompt_btn_corner_selector = 0x7f0901ef;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape = 0x7f0901f0;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape_press = 0x7f0901f1;
        @DrawableRes
        public static final int fcprompt_fengche_white = 0x7f0901f2;
        @DrawableRes
        public static final int fcprompt_fengche_yellow = 0x7f0901f3;
        @DrawableRes
        public static final int fcprompt_loading_drawable = 0x7f0901f4;
        @DrawableRes
        public static final int fcprompt_loading_drawable_white = 0x7f0901f5;
        @DrawableRes
        public static final int fcprompt_loading_drawable_yellow = 0x7f0901f6;
        @DrawableRes
        public static final int fcprompt_loading_progress_white = 0x7f0901f7;
        @DrawableRes
        public static final int fcprompt_loading_progress_yellow = 0x7f0901f8;
        @DrawableRes
        public static final int fcprompt_right_arrow = 0x7f0901f9;
        @DrawableRes
        public static final int fcprompt_select_icon = 0x7f0901fa;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all = 0x7f0901fb;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_normal = 0x7f0901fc;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_press = 0x7f0901fd;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom = 0x7f0901fe;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_normal = 0x7f0901ff;
        /**
         * The entry index carries past 0xff without affecting the type byte: 0x7f0901ff is
         * followed by 0x7f090200. The index field is 16 bits wide, so the drawable type can hold
         * up to 0x10000 entries before an overflow would occur.
         */
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_press = 0x7f090200;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none = 0x7f090201;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_normal = 0x7f090202;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_press = 0x7f090203;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top = 0x7f090204;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_normal = 0x7f090205;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_press = 0x7f090206;
        @DrawableRes
        public static final int fcprompt_shadow_bg = 0x7f090207;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_black = 0x7f090208;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_orange = 0x7f090209;
        @DrawableRes
        public static final int fcprompt_toast_box_bg = 0x7f09020a;
        @DrawableRes
        public static final int fcprompt_toast_msg_line_shape = 0x7f09020b;
        @DrawableRes
        public static final int fcprompt_toast_msg_logo = 0x7f09020c;
        @DrawableRes
        public static final int fcprompt_toast_success = 0x7f09020d;
        @DrawableRes
        public static final int fctagview_arrow_right = 0x7f09020e;
        @DrawableRes
        public static final int fctagview_background_gray = 0x7f09020f;
        @DrawableRes
        public static final int fctagview_background_white = 0x7f090210;
        @DrawableRes
        public static final int fctagview_background_yellow = 0x7f090211;
        @DrawableRes
        public static final int fcwidget_action_choose_bg = 0x7f090212;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_left = 0x7f090213;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_middle = 0x7f090214;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_right = 0x7f090215;
        @DrawableRes
        public static final int fcwidget_arrow_down_grey = 0x7f090216;
        @DrawableRes
        public static final int fcwidget_arrow_right_dark = 0x7f090217;
        @DrawableRes
        public static final int fcwidget_arrow_sort_down = 0x7f090218;
        @DrawableRes
        public static final int fcwidget_arrow_sort_unselect = 0x7f090219;
        @DrawableRes
        public static final int fcwidget_arrow_sort_up = 0x7f09021a;
        @DrawableRes
        public static final int fcwidget_arrow_up_grey = 0x7f09021b;
        @DrawableRes
        public static final int fcwidget_bg_black_tip = 0x7f09021c;
        @DrawableRes
        public static final int fcwidget_bg_cirlcle = 0x7f09021d;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f0 = 0x7f09021e;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f5 = 0x7f09021f;
        @DrawableRes
        public static final int fcwidget_bg_dialog_round_corner = 0x7f090220;
        @DrawableRes
        public static final int fcwidget_bg_edit_dialog_cornor = 0x7f090221;
        @DrawableRes
        public static final int fcwidget_bg_edit_text_grey_border = 0x7f090222;
        @DrawableRes
        public static final int fcwidget_bg_fc = 0x7f090223;
        @DrawableRes
        public static final int fcwidget_border_shape_white_bg = 0x7f090224;
        @DrawableRes
        public static final int fcwidget_btn_corner_orange = 0x7f090225;
        @DrawableRes
        public static final int fcwidget_btn_corner_selector = 0x7f090226;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape = 0x7f090227;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape_press = 0x7f090228;
        @DrawableRes
        public static final int fcwidget_btn_selector = 0x7f090229;
        @DrawableRes
        public static final int fcwidget_btn_selector_bg = 0x7f09022a;
        @DrawableRes
        public static final int fcwidget_calendar_bg = 0x7f09022b;
        @DrawableRes
        public static final int fcwidget_carlib_video_icon = 0x7f09022c;
        @DrawableRes
        public static final int fcwidget_complete = 0x7f09022d;
        @DrawableRes
        public static final int fcwidget_dashboard_point = 0x7f09022e;
        @DrawableRes
        public static final int fcwidget_dashboard_point_selected = 0x7f09022f;
        @DrawableRes
        public static final int fcwidget_error = 0x7f090230;
        @DrawableRes
        public static final int fcwidget_fast_input_item_normal_bg = 0x7f090231;
        @DrawableRes
        public static final int fcwidget_fast_input_item_select_bg = 0x7f090232;
        @DrawableRes
        public static final int fcwidget_fc_normal_empty_img = 0x7f090233;
        @DrawableRes
        public static final int fcwidget_fc_normal_pagefailed = 0x7f090234;
        @DrawableRes
        public static final int fcwidget_global_search_arrow_icon = 0x7f090235;
        @DrawableRes
        public static final int fcwidget_global_search_article_empty = 0x7f090236;
        @DrawableRes
        public static final int fcwidget_global_search_car_empty = 0x7f090237;
        @DrawableRes
        public static final int fcwidget_global_search_customer_empty = 0x7f090238;
        @DrawableRes
        public static final int fcwidget_global_search_empty_car = 0x7f090239;
        @DrawableRes
        public static final int fcwidget_global_search_empty_data = 0x7f09023a;
        @DrawableRes
        public static final int fcwidget_global_search_no_network = 0x7f09023b;
        @DrawableRes
        public static final int fcwidget_global_search_order_empty = 0x7f09023c;
        @DrawableRes
        public static final int fcwidget_ic_clear_dark = 0x7f09023d;
        @DrawableRes
        public static final int fcwidget_ic_down_arrow_grey = 0x7f09023e;
        @DrawableRes
        public static final int fcwidget_ic_garbage_delete = 0x7f09023f;
        @DrawableRes
        public static final int fcwidget_label_selector_text = 0x7f090240;
        @DrawableRes
        public static final int fcwidget_layout_empty_spaceship = 0x7f090241;
        @DrawableRes
        public static final int fcwidget_placeholder = 0x7f090242;
        @DrawableRes
        public static final int fcwidget_progressbar_circle = 0x7f090243;
        @DrawableRes
        public static final int fcwidget_right_coment_small_tips = 0x7f090244;
        @DrawableRes
        public static final int fcwidget_right_coment_tips = 0x7f090245;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg = 0x7f090246;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg_stroke = 0x7f090247;
        @DrawableRes
        public static final int fcwidget_selector_checked_shape_rectangle_tag_bg = 0x7f090248;
        @DrawableRes
        public static final int fcwidget_selector_fast_input_item_bg = 0x7f090249;
        @DrawableRes
        public static final int fcwidget_selector_item_press = 0x7f09024a;
        @DrawableRes
        public static final int fcwidget_selector_shape_rectangle_bg = 0x7f09024b;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_bg = 0x7f09024c;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_solid_bg = 0x7f09024d;
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_grey_bg = 0x7f09024e;
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_rectangle_orange_bg = 0x7f09024f;
        @DrawableRes
        public static final int fcwidget_shape_rectangle_grey_bg_4r = 0x7f090250;
        @DrawableRes
        public static final int fcwidget_shape_rectangle_orange_bg_4r = 0x7f090251;
        @DrawableRes
        public static final int fcwidget_shape_wheel_bg = 0x7f090252;
        @DrawableRes
        public static final int fcwidget_tips_arrow_arrow_right = 0x7f090253;
        @DrawableRes
        public static final int fcwidget_tips_arrow_middle = 0x7f090254;
        @DrawableRes
        public static final int fcwidget_uncomplete = 0x7f090255;
        @DrawableRes
        public static final int fcwidget_workbench_popview_shape = 0x7f090256;
        /**
         * five and four sort after the fcwidget_* names, so they take indices 0x257 and 0x258.
         * Their neighbours in the alphabet decide their values, not their meaning.
         */
        @DrawableRes
        public static final int five = 0x7f090257;
        @DrawableRes
        public static final int four = 0x7f090258;
        @DrawableRes
        public static final int heatmap_app_tool_icon = 0x7f090259;
        @DrawableRes
        public static final int heatmap_btn_corner_selector = 0x7f09025a;
        @DrawableRes
        public static final int heatmap_btn_corner_shape = 0x7f09025b;
        @DrawableRes
        public static final int heatmap_btn_corner_shape_press = 0x7f09025c;
        @DrawableRes
        public static final int heatmap_calendar_bg = 0x7f09025d;
        @DrawableRes
        public static final int heatmap_selector_shape_rectangle_bg = 0x7f09025e;
        @DrawableRes
        public static final int heatmap_shape_background_dark = 0x7f09025f;
        @DrawableRes
        public static final int heatmap_shape_background_mask = 0x7f090260;
        @DrawableRes
        public static final int heatmap_shape_rectangle_grey_bg = 0x7f090261;
        @DrawableRes
        public static final int heatmap_shape_rectangle_orange_bg = 0x7f090262;
        @DrawableRes
        public static final int henpin_tips = 0x7f090263;
        @DrawableRes
        public static final int ic_arrow_down_solid = 0x7f090264;
        /**
         * Like every field here, this is just a drawable ID. It does not determine which icon the
         * launcher uses.
         */
        @DrawableRes
        public static final int ic_launcher = 0x7f090265;
        @DrawableRes
        public static final int ic_searchbar_clear = 0x7f090266;
        @DrawableRes
        public static final int icon_activity_defect_photo_close = 0x7f090267;
        @DrawableRes
        public static final int icon_jx_dialog_button_close = 0x7f090268;
        @DrawableRes
        public static final int icon_jx_mult_close = 0x7f090269;
        @DrawableRes
        public static final int icon_jx_mult_delete = 0x7f09026a;
        @DrawableRes
        public static final int icon_video_dialog_button_close = 0x7f09026b;
        @DrawableRes
        public static final int image_select_nomal = 0x7f09026c;
        @DrawableRes
        public static final int item_rv_activity_detect_sub_mark = 0x7f09026d;
        @DrawableRes
        public static final int item_rv_activity_gather_photo_bg = 0x7f09026e;
        @DrawableRes
        public static final int jc_add_volume = 0x7f09026f;
        @DrawableRes
        public static final int jc_back_normal = 0x7f090270;
        @DrawableRes
        public static final int jc_back_pressed = 0x7f090271;
        @DrawableRes
        public static final int jc_back_tiny_normal = 0x7f090272;
        @DrawableRes
        public static final int jc_back_tiny_pressed = 0x7f090273;
        @DrawableRes
        public static final int jc_backward_icon = 0x7f090274;
        @DrawableRes
        public static final int jc_bottom_bg = 0x7f090275;
        @DrawableRes
        public static final int jc_bottom_progress = 0x7f090276;
        @DrawableRes
        public static final int jc_bottom_seek_progress = 0x7f090277;
        @DrawableRes
        public static final int jc_bottom_seek_thumb = 0x7f090278;
        @DrawableRes
        public static final int jc_brightness_video = 0x7f090279;
        @DrawableRes
        public static final int jc_click_back_selector = 0x7f09027a;
        @DrawableRes
        public static final int jc_click_back_tiny_selector = 0x7f09027b;
        @DrawableRes
        public static final int jc_click_error_selector = 0x7f09027c;
        @DrawableRes
        public static final int jc_click_pause_selector = 0x7f09027d;
        @DrawableRes
        public static final int jc_click_play_selector = 0x7f09027e;
        @DrawableRes
        public static final int jc_close_volume = 0x7f09027f;
        @DrawableRes
        public static final int jc_dialog_progress = 0x7f090280;
        @DrawableRes
        public static final int jc_dialog_progress_bg = 0x7f090281;
        @DrawableRes
        public static final int jc_enlarge = 0x7f090282;
        @DrawableRes
        public static final int jc_error_normal = 0x7f090283;
        @DrawableRes
        public static final int jc_error_pressed = 0x7f090284;
        @DrawableRes
        public static final int jc_forward_icon = 0x7f090285;
        @DrawableRes
        public static final int jc_loading = 0x7f090286;
        @DrawableRes
        public static final int jc_loading_bg = 0x7f090287;
        @DrawableRes
        public static final int jc_pause_normal = 0x7f090288;
        @DrawableRes
        public static final int jc_pause_pressed = 0x7f090289;
        @DrawableRes
        public static final int jc_play_normal = 0x7f09028a;
        @DrawableRes
        public static final int jc_play_pressed = 0x7f09028b;
        @DrawableRes
        public static final int jc_seek_thumb_normal = 0x7f09028c;
        @DrawableRes
        public static final int jc_seek_thumb_pressed = 0x7f09028d;
        @DrawableRes
        public static final int jc_shrink = 0x7f09028e;
        @DrawableRes
        public static final int jc_title_bg = 0x7f09028f;
        @DrawableRes
        public static final int jc_volume_icon = 0x7f090290;
        @DrawableRes
        public static final int jc_volume_progress_bg = 0x7f090291;
        @DrawableRes
        public static final int jx_mult_delete = 0x7f090292;
        @DrawableRes
        public static final int jx_mult_question = 0x7f090293;
        @DrawableRes
        public static final int jx_selector_photo_guide = 0x7f090294;
        @DrawableRes
        public static final int kirin_video_button_pause = 0x7f090295;
        @DrawableRes
        public static final int kirin_video_button_start = 0x7f090296;
        @DrawableRes
        public static final int layout_frame_upload_progress_failure = 0x7f090297;
        @DrawableRes
        public static final int lib_scanguy_galley = 0x7f090298;
        @DrawableRes
        public static final int lib_scanguy_light_closed = 0x7f090299;
        @DrawableRes
        public static final int lib_scanguy_light_closed_black_bg = 0x7f09029a;
        @DrawableRes
        public static final int lib_scanguy_light_open = 0x7f09029b;
        @DrawableRes
        public static final int lib_scanguy_light_open_black_bg = 0x7f09029c;
        @DrawableRes
        public static final int lib_scanguy_qr = 0x7f09029d;
        @DrawableRes
        public static final int lib_scanguy_qr_selected = 0x7f09029e;
        @DrawableRes
        public static final int lib_scanguy_scan_light = 0x7f09029f;
        @DrawableRes
        public static final int lib_scanguy_vin = 0x7f0902a0;
        @DrawableRes
        public static final int lib_scanguy_vin_scan_back = 0x7f0902a1;
        @DrawableRes
        public static final int lib_scanguy_vin_selected = 0x7f0902a2;
        @DrawableRes
        public static final int light_close = 0x7f0902a3;
        @DrawableRes
        public static final int light_open = 0x7f0902a4;
        @DrawableRes
        public static final int mask_driving_license = 0x7f0902a5;
        @DrawableRes
        public static final int naughty_back = 0x7f0902a6;
        @DrawableRes
        public static final int naughty_loading = 0x7f0902a7;
        @DrawableRes
        public static final int naughty_loading_flower = 0x7f0902a8;
        @DrawableRes
        public static final int naughty_menu_vector = 0x7f0902a9;
        @DrawableRes
        public static final int naughty_scan_light = 0x7f0902aa;
        @DrawableRes
        public static final int naughty_shape = 0x7f0902ab;
        @DrawableRes
        public static final int naughty_shape_background_dark = 0x7f0902ac;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0902ad;
        @DrawableRes
        public static final int next_inval = 0x7f0902ae;
        @DrawableRes
        public static final int next_white = 0x7f0902af;
        @DrawableRes
        public static final int nine = 0x7f0902b0;
        @DrawableRes
        public static final int noselect_white = 0x7f0902b1;
        @DrawableRes
        public static final int notification_action_background = 0x7f0902b2;
        @DrawableRes
        public static final int notification_bg = 0x7f0902b3;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0902b4;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0902b5;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0902b6;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0902b7;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0902b8;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0902b9;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0902ba;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0902bb;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0902bc;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0902bd;
        @DrawableRes
        public static final int ocr_border_business = 0x7f0902be;
        @DrawableRes
        public static final int ocr_border_card = 0x7f0902bf;
        @DrawableRes
        public static final int ocr_border_mask = 0x7f0902c0;
        @DrawableRes
        public static final int one = 0x7f0902c1;
        @DrawableRes
        public static final int orderlist_btn_selector = 0x7f0902c2;
        @DrawableRes
        public static final int orderlist_btn_selector_bg = 0x7f0902c3;
        @DrawableRes
        public static final int orderlist_car_detail_stoke_bg_orange = 0x7f0902c4;
        @DrawableRes
        public static final int orderlist_layer_bg_line_bottom_margin = 0x7f0902c5;
        @DrawableRes
        public static final int orderlist_orderlist_bg_red_5c = 0x7f0902c6;
        @DrawableRes
        public static final int orderlist_select_bg_line_bottom_margin = 0x7f0902c7;
        @DrawableRes
        public static final int orderlist_selector_shape_rectangle_bg = 0x7f0902c8;
        @DrawableRes
        public static final int orderlist_shape_rectangle_grey_bg_4r = 0x7f0902c9;
        @DrawableRes
        public static final int orderlist_shape_rectangle_orange_bg_4r = 0x7f0902ca;
        @DrawableRes
        public static final int orderlist_socialize_wechat = 0x7f0902cb;
        @DrawableRes
        public static final int ordermodule_add_manager_check = 0x7f0902cc;
        @DrawableRes
        public static final int ordermodule_audit_hisotry = 0x7f0902cd;
        @DrawableRes
        public static final int ordermodule_background_item_selected_ripple = 0x7f0902ce;
        @DrawableRes
        public static final int ordermodule_bg_red_5c = 0x7f0902cf;
        /**
         * The last entry shown has index 0x02d0. Any drawable added after it in name order
         * receives the next index, 0x7f0902d1, when the IDs are regenerated.
         */
        @DrawableRes
        public static final int ordermodule_border_shape_normal_bg = 0x7f0902d0;

  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f0903e0 splits into package 0x7f, type 0x09 and entry
   * 0x03e0, which is 992. Every drawable here shares the 0x7f09 prefix, so an ID with another type
   * byte does not belong in this class.
   */
    @DrawableRes
    public static final int two=0x7f0903e0;
    @DrawableRes
    public static final int uvv_back_btn=0x7f0903e1;
    @DrawableRes
    public static final int uvv_common_ic_loading_icon=0x7f0903e2;
    @DrawableRes
    public static final int uvv_itv_player_play=0x7f0903e3;
    @DrawableRes
    public static final int uvv_on_error=0x7f0903e4;
    @DrawableRes
    public static final int uvv_play_vb_bg=0x7f0903e5;
    @DrawableRes
    public static final int uvv_play_vb_bg_progress=0x7f0903e6;
    @DrawableRes
    public static final int uvv_player_player_btn=0x7f0903e7;
    @DrawableRes
    public static final int uvv_player_scale_btn=0x7f0903e8;
    @DrawableRes
    public static final int uvv_progress_rotate=0x7f0903e9;
    @DrawableRes
    public static final int uvv_seek_dot=0x7f0903ea;
    @DrawableRes
    public static final int uvv_star_play_progress_seek=0x7f0903eb;
    @DrawableRes
    public static final int uvv_star_zoom_in=0x7f0903ec;
    @DrawableRes
    public static final int uvv_stop_btn=0x7f0903ed;
    @DrawableRes
    public static final int uvv_video_type=0x7f0903ee;
    @DrawableRes
    public static final int uvv_volume_btn=0x7f0903ef;
    @DrawableRes
    public static final int view_defect_label_point=0x7f0903f0;
    @DrawableRes
    public static final int view_defect_label_x=0x7f0903f1;
    @DrawableRes
    public static final int vpi__tab_indicator=0x7f0903f2;
    @DrawableRes
    public static final int vpi__tab_selected_focused_holo=0x7f0903f3;
    @DrawableRes
    public static final int vpi__tab_selected_holo=0x7f0903f4;
    @DrawableRes
    public static final int vpi__tab_selected_pressed_holo=0x7f0903f5;
    @DrawableRes
    public static final int vpi__tab_unselected_focused_holo=0x7f0903f6;
    @DrawableRes
    public static final int vpi__tab_unselected_holo=0x7f0903f7;
    @DrawableRes
    public static final int vpi__tab_unselected_pressed_holo=0x7f0903f8;
    @DrawableRes
    public static final int watermark_retail=0x7f0903f9;
    @DrawableRes
    public static final int widget_close_orange=0x7f0903fa;
    @DrawableRes
    public static final int widget_close_white=0x7f0903fb;
    @DrawableRes
    public static final int widget_ic_collection_toast=0x7f0903fc;
    @DrawableRes
    public static final int widget_ic_complete_toast=0x7f0903fd;
    @DrawableRes
    public static final int widget_ic_fail_toast=0x7f0903fe;
    @DrawableRes
    public static final int widget_ic_loading_toast=0x7f0903ff;
    /**
     * At this point the entry index carries past 0xff into 0x0400. The type byte stays 0x09,
     * because only the low 16 bits hold the entry.
     */
    @DrawableRes
    public static final int widget_popup_button_close=0x7f090400;
    @DrawableRes
    public static final int widget_selector_sheet_dialog_corners_all=0x7f090401;
    @DrawableRes
    public static final int widget_selector_sheet_dialog_corners_all_press=0x7f090402;
    @DrawableRes
    public static final int widget_tip_bar_background=0x7f090403;
    @DrawableRes
    public static final int widget_toast_success=0x7f090404;
    @DrawableRes
    public static final int widget_update_dialog_background=0x7f090405;
    @DrawableRes
    public static final int widget_update_hint=0x7f090406;
    }

  /**
   * Dimension IDs use type byte 0x08, so none of them can equal a drawable ID above. For example,
   * 0x7f080001 splits into package 0x7f, type 0x08 and entry 1.
   */
    public static final class dimen {
    @DimenRes
    public static final int WheelIndicatorSize=0x7f080001;
    @DimenRes
    public static final int WheelItemSpace=0x7f080002;
    @DimenRes
    public static final int WheelItemTextSize=0x7f080003;
    @DimenRes
    public static final int WheelMargins=0x7f080004;
    @DimenRes
    public static final int abc_action_bar_content_inset_material=0x7f080005;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=0x7f080006;
    @DimenRes
    public static final int abc_action_bar_default_height_material=0x7f080007;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=0x7f080008;
    @DimenRes
    public static final int abc_action_bar_default_padding_material=0x7f080009;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=0x7f08000a;
    @DimenRes
    public static final int abc_action_bar_elevation_material=0x7f08000b;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f08000c;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=0x7f08000d;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material=0x7f08000e;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size=0x7f08000f;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height=0x7f080010;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width=0x7f080011;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f080012;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f080013;
    @DimenRes
    public static final int abc_action_button_min_height_material=0x7f080014;
    @DimenRes
    public static final int abc_action_button_min_width_material=0x7f080015;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=0x7f080016;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=0x7f080017;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen=0x7f080018;
    @DimenRes
    public static final int abc_button_inset_horizontal_material=0x7f080019;
    @DimenRes
    public static final int abc_button_inset_vertical_material=0x7f08001a;
    @DimenRes
    public static final int abc_button_padding_horizontal_material=0x7f08001b;
    @DimenRes
    public static final int abc_button_padding_vertical_material=0x7f08001c;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=0x7f08001d;
    @DimenRes
    public static final int abc_config_prefDialogWidth=0x7f08001e;
    @DimenRes
    public static final int abc_control_corner_material=0x7f08001f;
    @DimenRes
    public static final int abc_control_inset_material=0x7f080020;
    @DimenRes
    public static final int abc_control_padding_material=0x7f080021;
    @DimenRes
    public static final int abc_dialog_fixed_height_major=0x7f080022;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor=0x7f080023;
    @DimenRes
    public static final int abc_dialog_fixed_width_major=0x7f080024;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor=0x7f080025;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f080026;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=0x7f080027;
    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material=0x7f080028;
    @DimenRes
    public static final int abc_dialog_min_width_major=0x7f080029;
    @DimenRes
    public static final int abc_dialog_min_width_minor=0x7f08002a;
    @DimenRes
    public static final int abc_dialog_padding_material=0x7f08002b;
    @DimenRes
    public static final int abc_dialog_padding_top_material=0x7f08002c;
    @DimenRes
    public static final int abc_dialog_title_divider_material=0x7f08002d;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark=0x7f08002e;
    @DimenRes
    public static final int abc_disabled_alpha_material_light=0x7f08002f;
    @DimenRes
    public static final int abc_dropdownitem_icon_width=0x7f080030;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=0x7f080031;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=0x7f080032;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=0x7f080033;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=0x7f080034;
    @DimenRes
    public static final int abc_edit_text_inset_top_material=0x7f080035;
    @DimenRes
    public static final int abc_floating_window_z=0x7f080036;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=0x7f080037;
    @DimenRes
    public static final int abc_panel_menu_list_width=0x7f080038;
    @DimenRes
    public static final int abc_progress_bar_height_material=0x7f080039;
    @DimenRes
    public static final int abc_search_view_preferred_height=0x7f08003a;
    @DimenRes
    public static final int abc_search_view_preferred_width=0x7f08003b;
    @DimenRes
    public static final int abc_search_view_text_min_width=0x7f08003c;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material=0x7f08003d;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=0x7f08003e;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material=0x7f08003f;
    @DimenRes
    public static final int abc_switch_padding=0x7f080040;
    @DimenRes
    public static final int abc_text_size_body_1_material=0x7f080041;
    @DimenRes
    public static final int abc_text_size_body_2_material=0x7f080042;
    @DimenRes
    public static final int abc_text_size_button_material=0x7f080043;
    @DimenRes
    public static final int abc_text_size_caption_material=0x7f080044;
    @DimenRes
    public static final int abc_text_size_display_1_material=0x7f080045;
    @DimenRes
    public static final int abc_text_size_display_2_material=0x7f080046;
    @DimenRes
    public static final int abc_text_size_display_3_material=0x7f080047;
    @DimenRes
    public static final int abc_text_size_display_4_material=0x7f080048;
    @DimenRes
    public static final int abc_text_size_headline_material=0x7f080049;
    @DimenRes
    public static final int abc_text_size_large_material=0x7f08004a;
    @DimenRes
    public static final int abc_text_size_medium_material=0x7f08004b;
    @DimenRes
    public static final int abc_text_size_menu_header_material=0x7f08004c;
    @DimenRes
    public static final int abc_text_size_menu_material=0x7f08004d;
    @DimenRes
    public static final int abc_text_size_small_material=0x7f08004e;
    @DimenRes
    public static final int abc_text_size_subhead_material=0x7f08004f;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=0x7f080050;
    @DimenRes
    public static final int abc_text_size_title_material=0x7f080051;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f080052;
    @DimenRes
    public static final int activity_horizontal_margin=0x7f080053;
    @DimenRes
    public static final int activity_vertical_margin=0x7f080054;
    @DimenRes
    public static final int arrow_icon_size=0x7f080055;
    @DimenRes
    public static final int avatarSize=0x7f080056;
    @DimenRes
    public static final int base_content_margin=0x7f080057;
    /**
     * The numeric suffixes in these names are sorted as text, not as numbers, so base_dimen_100
     * falls between base_dimen_10 and base_dimen_12. A name's position does not reflect the size
     * of its value.
     */
    @DimenRes
    public static final int base_dimen_10=0x7f080058;
    @DimenRes
    public static final int base_dimen_100=0x7f080059;
    @DimenRes
    public static final int base_dimen_12=0x7f08005a;
    @DimenRes
    public static final int base_dimen_16=0x7f08005b;
    @DimenRes
    public static final int base_dimen_20=0x7f08005c;
    @DimenRes
    public static final int base_dimen_30=0x7f08005d;
    @DimenRes
    public static final int base_dimen_4=0x7f08005e;
    @DimenRes
    public static final int base_dimen_44=0x7f08005f;
    @DimenRes
    public static final int base_dimen_6=0x7f080060;
    @DimenRes
    public static final int base_dimen_8=0x7f080061;
    @DimenRes
    public static final int base_fc_height_44=0x7f080062;
    @DimenRes
    public static final int base_fc_padding_16=0x7f080063;
    @DimenRes
    public static final int base_fc_s1=0x7f080064;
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
    /**
     * dp_066 sorts before dp_10 for the same reason: the names are compared character by
     * character, and '0' comes before '1'.
     */
    @DimenRes
    public static final int dp_066=0x7f0800c6;
    @DimenRes
    public static final int dp_10=0x7f0800c7;
    @DimenRes
    public static final int dp_14=0x7f0800c8;
    @DimenRes
    public static final int dp_22=0x7f0800c9;
    @DimenRes
    public static final int dp_36=0x7f0800ca;
    @DimenRes
    public static final int dp_4=0x7f0800cb;
    @DimenRes
    public static final int dp_40=0x7f0800cc;
    @DimenRes
    public static final int dp_60=0x7f0800cd;
    @DimenRes
    public static final int dp_72=0x7f0800ce;
    @DimenRes
    public static final int edit_attr_height=0x7f0800cf;
    @DimenRes
    public static final int edit_attr_name_width=0x7f0800d0;
    @DimenRes
    public static final int edit_attr_padding=0x7f0800d1;
    @DimenRes
    public static final int edit_text_size=0x7f0800d2;
    @DimenRes
    public static final int fastscroll_default_thickness=0x7f0800d3;
    @DimenRes
    public static final int fastscroll_margin=0x7f0800d4;
    @DimenRes
    public static final int fastscroll_minimum_range=0x7f0800d5;
    @DimenRes
    public static final int fc_arrow_right=0x7f0800d6;
    /**
     * fc_dimen_1, fc_dimen_10 and fc_dimen_100 sit next to each other because of text ordering.
     * Their entry indexes are consecutive, 0xd7 to 0xd9, even though the numbers in their names
     * are far apart.
     */
    @DimenRes
    public static final int fc_dimen_1=0x7f0800d7;
    @DimenRes
    public static final int fc_dimen_10=0x7f0800d8;
    @DimenRes
    public static final int fc_dimen_100=0x7f0800d9;
    @DimenRes
    public static final int fc_dimen_12=0x7f0800da;
    @DimenRes
    public static final int fc_dimen_15=0x7f0800db;
    @DimenRes
    public static final int fc_dimen_16=0x7f0800dc;
    @DimenRes
    public static final int fc_dimen_20=0x7f0800dd;
    @DimenRes
    public static final int fc_dimen_3=0x7f0800de;
    @DimenRes
    public static final int fc_dimen_4=0x7f0800df;
    @DimenRes
    public static final int fc_dimen_5=0x7f0800e0;
    @DimenRes
    public static final int fc_dimen_8=0x7f0800e1;
    @DimenRes
    public static final int fc_form_field_width=0x7f0800e2;
    @DimenRes
    public static final int fc_form_height=0x7f0800e3;
    @DimenRes
    public static final int fc_form_hor_margin=0x7f0800e4;
    @DimenRes
    public static final int fc_form_ver_margin=0x7f0800e5;
    @DimenRes
    public static final int fc_list_hor_margin=0x7f0800e6;
    @DimenRes
    public static final int fc_padding_10=0x7f0800e7;
    @DimenRes
    public static final int fc_padding_12=0x7f0800e8;
    @DimenRes
    public static final int fc_padding_14=0x7f0800e9;
    @DimenRes
    public static final int fc_padding_16=0x7f0800ea;
    @DimenRes
    public static final int fc_padding_32=0x7f0800eb;
    @DimenRes
    public static final int fc_padding_36=0x7f0800ec;
    @DimenRes
    public static final int fc_padding_4=0x7f0800ed;
    @DimenRes
    public static final int fc_padding_40=0x7f0800ee;
    @DimenRes
    public static final int fc_padding_6=0x7f0800ef;
    @DimenRes
    public static final int fc_padding_8=0x7f0800f0;
    @DimenRes
    public static final int fc_title_back_margin=0x7f0800f1;
    @DimenRes
    public static final int fc_title_left_margin=0x7f0800f2;
    @DimenRes
    public static final int fc_title_right_margin=0x7f0800f3;
    /**
     * This is the last entry shown for dimen, at index 0xf4. A new dimension whose name sorts
     * after this one would take the next index, while one that sorts earlier would shift every
     * later index by one.
     */
    @DimenRes
    public static final int fc_track_hor_margin=0x7f0800f4;

    /**
     * Each field is a dimension resource ID to pass to calls such as Resources.getDimension or
     * getDimensionPixelSize, not a size in pixels or dp; using the int itself as a length gives a
     * meaningless huge number.
     */
        /**
         * The DimenRes annotation lets lint flag a dimension ID passed where a color, string or
         * raw size is expected, so keep it on every entry that is added.
         */
        @DimenRes
        public static final int fcwidget_corners_size = 0x7f0800f5;
        @DimenRes
        public static final int gudie_line_height = 0x7f0800f6;
        @DimenRes
        public static final int gudie_line_shift = 0x7f0800f7;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800f8;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800f9;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800fa;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800fb;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800fc;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800fd;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800fe;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800ff;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080100;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080101;
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f080102;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f080103;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f080104;
        @DimenRes
        public static final int notification_action_text_size = 0x7f080105;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080106;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080107;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f080108;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f080109;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f08010a;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f08010b;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f08010c;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f08010d;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f08010e;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f08010f;
        @DimenRes
        public static final int notification_subtext_size = 0x7f080110;
        @DimenRes
        public static final int notification_top_pad = 0x7f080111;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080112;
        /**
         * Names such as phoenix_dimen_107 or px_len_562 carry a number in the name only; the
         * actual size lives in the resource value, so changing that value does not rename the
         * field and callers keep the same ID.
         */
        @DimenRes
        public static final int phoenix_dimen_107 = 0x7f080113;
        @DimenRes
        public static final int phoenix_dimen_16 = 0x7f080114;
        @DimenRes
        public static final int phoenix_dimen_20 = 0x7f080115;
        @DimenRes
        public static final int phoenix_dimen_22 = 0x7f080116;
        @DimenRes
        public static final int phoenix_dimen_30 = 0x7f080117;
        @DimenRes
        public static final int phoenix_dimen_40 = 0x7f080118;
        @DimenRes
        public static final int phoenix_dimen_48 = 0x7f080119;
        @DimenRes
        public static final int phoenix_dimen_60 = 0x7f08011a;
        @DimenRes
        public static final int phoenix_dimen_75 = 0x7f08011b;
        @DimenRes
        public static final int phoenix_dimen_8 = 0x7f08011c;
        @DimenRes
        public static final int phoenix_text_12 = 0x7f08011d;
        @DimenRes
        public static final int phoenix_text_14 = 0x7f08011e;
        @DimenRes
        public static final int phoenix_text_16 = 0x7f08011f;
        @DimenRes
        public static final int phoenix_text_4 = 0x7f080120;
        @DimenRes
        public static final int phoenix_text_8 = 0x7f080121;
        @DimenRes
        public static final int px_fot_20 = 0x7f080122;
        @DimenRes
        public static final int px_fot_28 = 0x7f080123;
        @DimenRes
        public static final int px_fot_32 = 0x7f080124;
        @DimenRes
        public static final int px_len_120 = 0x7f080125;
        @DimenRes
        public static final int px_len_132 = 0x7f080126;
        @DimenRes
        public static final int px_len_150 = 0x7f080127;
        @DimenRes
        public static final int px_len_16 = 0x7f080128;
        @DimenRes
        public static final int px_len_186 = 0x7f080129;
        @DimenRes
        public static final int px_len_214 = 0x7f08012a;
        @DimenRes
        public static final int px_len_238 = 0x7f08012b;
        @DimenRes
        public static final int px_len_286 = 0x7f08012c;
        @DimenRes
        public static final int px_len_32 = 0x7f08012d;
        @DimenRes
        public static final int px_len_44 = 0x7f08012e;
        @DimenRes
        public static final int px_len_50 = 0x7f08012f;
        @DimenRes
        public static final int px_len_562 = 0x7f080130;
        @DimenRes
        public static final int px_len_60 = 0x7f080131;
        @DimenRes
        public static final int px_len_98 = 0x7f080132;
        /**
         * Names are case-sensitive and must equal the resource name exactly, so smallSpace and
         * sp_12 differ from any lower-case or spaced variant and a rename on either side breaks
         * the lookup.
         */
        @DimenRes
        public static final int smallSpace = 0x7f080133;
        @DimenRes
        public static final int sp_12 = 0x7f080134;
        @DimenRes
        public static final int sp_14 = 0x7f080135;
        @DimenRes
        public static final int sp_16 = 0x7f080136;
        /**
         * This entry is a declared dimension resource with its own ID; any height a caller reads
         * through it is the value stored in the resource table, whatever the current device
         * reports at run time.
         */
        @DimenRes
        public static final int status_bar_height = 0x7f080137;
        @DimenRes
        public static final int text_size_12 = 0x7f080138;
        @DimenRes
        public static final int text_size_13 = 0x7f080139;
        @DimenRes
        public static final int text_size_14 = 0x7f08013a;
        @DimenRes
        public static final int text_size_15 = 0x7f08013b;
        @DimenRes
        public static final int text_size_16 = 0x7f08013c;
        @DimenRes
        public static final int text_size_17 = 0x7f08013d;
        @DimenRes
        public static final int text_size_18 = 0x7f08013e;
        @DimenRes
        public static final int text_size_19 = 0x7f08013f;
        @DimenRes
        public static final int text_size_20 = 0x7f080140;
        @DimenRes
        public static final int title_icon_size = 0x7f080141;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080142;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080143;
        @DimenRes
        public static final int tooltip_margin = 0x7f080144;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080145;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f080146;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080147;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080148;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080149;
        @DimenRes
        public static final int tower_divider = 0x7f08014a;
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f08014b;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f08014c;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f08014d;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f08014e;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f08014f;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080150;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080151;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080152;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f080153;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080154;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f080155;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f080156;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f080157;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080158;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080159;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f08015a;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f08015b;
        @DimenRes
        public static final int ucrop_progress_size = 0x7f08015c;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f08015d;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f08015e;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f08015f;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080160;
        /**
         * This is the last dimension entry; its ID 0x7f080161 is the largest in the group, and a
         * new dimension would take the next value only if the resource table assigns it so.
         */
        @DimenRes
        public static final int view_text_size = 0x7f080161;
    }

    /**
     * Each field is a color resource ID to resolve through calls such as ContextCompat.getColor or
     * getColorStateList; passing the ID directly as an ARGB color draws an unrelated shade, since
     * 0x7f06.... is not a color value.
     */
    public static final class color {
        public static final int orderlist_color_black_f3 = 0x7f0f0060;
        public static final int orderlist_color_grey_f6 = 0x7f0f0061;
        public static final int orderlist_color_orange_f1 = 0x7f0f0062;
        /**
         * ColorRes marks the int as a color resource reference so lint can catch an ID of another
         * type, or a literal color, passed where a color resource is expected.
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
        public static final int appraisal_orange = 0x7f06001c;
        @ColorRes
        public static final int audio_play_background = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001e;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001f;
        @ColorRes
        public static final int background_material_dark = 0x7f060020;
        @ColorRes
        public static final int background_material_light = 0x7f060021;
        /**
         * The base_fc_c entries sort as strings, so c10 through c19 come before c2; their IDs
         * follow that string order, not the numeric suffix, and a lookup by index number would
         * pick the wrong color.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c16 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c20 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c3 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060035;
        @ColorRes
        public static final int base_transparent = 0x7f060036;
        @ColorRes
        public static final int baselib_black_1 = 0x7f060037;
        @ColorRes
        public static final int baselib_black_2 = 0x7f060038;
        @ColorRes
        public static final int baselib_black_3 = 0x7f060039;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003a;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003b;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003c;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003d;
        @ColorRes
        public static final int baselib_green_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060043;
        @ColorRes
        public static final int black = 0x7f060044;
        @ColorRes
        public static final int blue = 0x7f060045;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060046;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060047;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060048;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004b;
        @ColorRes
        public static final int button_material_dark = 0x7f06004c;
        @ColorRes
        public static final int button_material_light = 0x7f06004d;
        @ColorRes
        public static final int camera_bg = 0x7f06004e;
        @ColorRes
        public static final int camera_progress_delete = 0x7f06004f;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f060050;
        @ColorRes
        public static final int camera_progress_split = 0x7f060051;
        @ColorRes
        public static final int camera_progress_three = 0x7f060052;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f060053;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060054;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060055;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060056;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060057;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060058;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060059;
        @ColorRes
        public static final int cardview_light_background = 0x7f06005a;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06005b;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005c;
        /**
         * Names like carlib_color_1b1c33 and color_FF3333 embed a hex code only in the name; the
         * color actually drawn is whatever the resource holds, so the name and the value can drift
         * apart without any compile error.
         */
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f06005d;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f06005e;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f06005f;
        @ColorRes
        public static final int cn_color_accent = 0x7f060060;
        @ColorRes
        public static final int cn_color_primary = 0x7f060061;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060062;
        @ColorRes
        public static final int colorAccent = 0x7f060063;
        @ColorRes
        public static final int colorPrimary = 0x7f060064;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060065;
        /**
         * The color_ entries with hex-like suffixes sort with digits before upper-case letters and
         * upper-case before lower-case, which is why color_4C4C4C precedes color_666666 and
         * color_e63939 follows color_FFDC00.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060066;
        @ColorRes
        public static final int color_191919 = 0x7f060067;
        @ColorRes
        public static final int color_1DBF6E = 0x7f060068;
        @ColorRes
        public static final int color_1a1a1a = 0x7f060069;
        @ColorRes
        public static final int color_333333 = 0x7f06006a;
        @ColorRes
        public static final int color_381902 = 0x7f06006b;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06006c;
        @ColorRes
        public static final int color_4DA6FF = 0x7f06006d;
        @ColorRes
        public static final int color_666666 = 0x7f06006e;
        @ColorRes
        public static final int color_8F7B00 = 0x7f06006f;
        @ColorRes
        public static final int color_999999 = 0x7f060070;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060071;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060072;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060073;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060074;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060075;
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060076;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f060077;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f060078;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f060079;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06007a;
        @ColorRes
        public static final int color_FF3333 = 0x7f06007b;
        @ColorRes
        public static final int color_FF4040 = 0x7f06007c;
        @ColorRes
        public static final int color_FF571A = 0x7f06007d;
        @ColorRes
        public static final int color_FF6933 = 0x7f06007e;
        @ColorRes
        public static final int color_FFDC00 = 0x7f06007f;
        @ColorRes
        public static final int color_black_1 = 0x7f060080;
        @ColorRes
        public static final int color_black_2 = 0x7f060081;
        @ColorRes
        public static final int color_black_3 = 0x7f060082;
        @ColorRes
        public static final int color_black_4 = 0x7f060083;
        @ColorRes
        public static final int color_black_5 = 0x7f060084;
        @ColorRes
        public static final int color_comment_length = 0x7f060085;
        @ColorRes
        public static final int color_comment_text = 0x7f060086;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f060087;
        /**
         * color_e6e6e6 and color_E6E6E6 are distinct resources with distinct IDs because names
         * differ by case; using one in place of the other resolves to a separate entry even if
         * both hold the same shade.
         */
        @ColorRes
        public static final int color_e63939 = 0x7f060088;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f060089;
        @ColorRes
        public static final int color_ed7374 = 0x7f06008a;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06008b;
        @ColorRes
        public static final int color_fafafa = 0x7f06008c;
        /**
         * Likewise color_ff4040 and color_FF4040 are two separate names, each mapped to its own
         * ID, and nothing here ties their values together.
         */
        @ColorRes
        public static final int color_ff4040 = 0x7f06008d;
        @ColorRes
        public static final int color_ffffff = 0x7f06008e;
        @ColorRes
        public static final int color_gray_1 = 0x7f06008f;
        @ColorRes
        public static final int color_gray_2 = 0x7f060090;
        @ColorRes
        public static final int color_gray_3 = 0x7f060091;
        @ColorRes
        public static final int color_gray_4 = 0x7f060092;
        @ColorRes
        public static final int color_gray_5 = 0x7f060093;
        /**
         * The double underscore in this name is part of the resource name and must be kept exactly
         * for the field to match its resource.
         */
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f060094;
        @ColorRes
        public static final int color_ripple = 0x7f060095;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f060096;
        @ColorRes
        public static final int color_white_1 = 0x7f060097;
        @ColorRes
        public static final int color_white_2 = 0x7f060098;
        @ColorRes
        public static final int color_white_3 = 0x7f060099;
        @ColorRes
        public static final int config_background = 0x7f06009a;
        @ColorRes
        public static final int config_fc_c11 = 0x7f06009b;
        @ColorRes
        public static final int config_fc_c21 = 0x7f06009c;
        @ColorRes
        public static final int config_fc_c3 = 0x7f06009d;
        @ColorRes
        public static final int config_fc_c4 = 0x7f06009e;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f06009f;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600a0;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600a1;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600a2;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600a3;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600a4;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600a5;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600a6;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600a7;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600a8;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600a9;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600aa;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600ab;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600ac;
        @ColorRes
        public static final int design_error = 0x7f0600ad;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600ae;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600af;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600b0;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600b1;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600b2;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600b3;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600b4;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600b5;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600b6;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600b7;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600b8;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600b9;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600ba;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600bb;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600bc;
        /**
         * This is the last color entry shown; its ID 0x7f0600bd continues the single-step sequence
         * that starts at 0x7f060001.
         */
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600bd;

  /**
   * Color ids use type byte 0x06, and this class starts at entry 0x00be, not at 0x0001. Code must
   * therefore never derive a color id by adding an offset to another constant; each id has to be
   * taken by name.
   */
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f0600be;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f0600bf;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f0600c0;
    @ColorRes
    public static final int dimpopupwindow_normal_text = 0x7f0600c1;
    @ColorRes
    public static final int dimpopupwindow_segment_divider = 0x7f0600c2;
    @ColorRes
    public static final int error_color_material = 0x7f0600c3;
    @ColorRes
    public static final int error_text_material_dark = 0x7f0600c4;
    @ColorRes
    public static final int error_text_material_light = 0x7f0600c5;
    @ColorRes
    public static final int fancy_showcase_view_default_background_color = 0x7f0600c6;
    /**
     * The prefixes fc, fcprompt, fcwidget, stylelib and the others are part of each resource name.
     * Names with the same suffix but different prefixes, such as fcprompt_fc_c1 and
     * fcwidget_fc_c1, are separate colors with separate ids (0x7f0600c8 and 0x7f0600d3).
     */
    @ColorRes
    public static final int fc_base_link = 0x7f0600c7;
    @ColorRes
    public static final int fcprompt_fc_c1 = 0x7f0600c8;
    /**
     * Entries sort as text, not as numbers, so fcprompt_fc_c10 comes before fcprompt_fc_c3. The
     * suffix digits say nothing about order or id.
     */
    @ColorRes
    public static final int fcprompt_fc_c10 = 0x7f0600c9;
    @ColorRes
    public static final int fcprompt_fc_c11 = 0x7f0600ca;
    @ColorRes
    public static final int fcprompt_fc_c14 = 0x7f0600cb;
    @ColorRes
    public static final int fcprompt_fc_c15 = 0x7f0600cc;
    @ColorRes
    public static final int fcprompt_fc_c21 = 0x7f0600cd;
    @ColorRes
    public static final int fcprompt_fc_c3 = 0x7f0600ce;
    @ColorRes
    public static final int fcprompt_fc_c5 = 0x7f0600cf;
    @ColorRes
    public static final int fcprompt_fc_c8 = 0x7f0600d0;
    @ColorRes
    public static final int fcprompt_fc_c9 = 0x7f0600d1;
    @ColorRes
    public static final int fcwidget_badge = 0x7f0600d2;
    @ColorRes
    public static final int fcwidget_fc_c1 = 0x7f0600d3;
    @ColorRes
    public static final int fcwidget_fc_c10 = 0x7f0600d4;
    @ColorRes
    public static final int fcwidget_fc_c11 = 0x7f0600d5;
    @ColorRes
    public static final int fcwidget_fc_c12 = 0x7f0600d6;
    @ColorRes
    public static final int fcwidget_fc_c13 = 0x7f0600d7;
    @ColorRes
    public static final int fcwidget_fc_c14 = 0x7f0600d8;
    @ColorRes
    public static final int fcwidget_fc_c15 = 0x7f0600d9;
    @ColorRes
    public static final int fcwidget_fc_c16 = 0x7f0600da;
    @ColorRes
    public static final int fcwidget_fc_c17 = 0x7f0600db;
    @ColorRes
    public static final int fcwidget_fc_c18 = 0x7f0600dc;
    @ColorRes
    public static final int fcwidget_fc_c19 = 0x7f0600dd;
    /**
     * The same text sorting puts fcwidget_fc_c2 after fcwidget_fc_c19. Its entry 0x00de is not one
     * above the entry of fcwidget_fc_c1.
     */
    @ColorRes
    public static final int fcwidget_fc_c2 = 0x7f0600de;
    @ColorRes
    public static final int fcwidget_fc_c20 = 0x7f0600df;
    @ColorRes
    public static final int fcwidget_fc_c3 = 0x7f0600e0;
    @ColorRes
    public static final int fcwidget_fc_c4 = 0x7f0600e1;
    @ColorRes
    public static final int fcwidget_fc_c5 = 0x7f0600e2;
    @ColorRes
    public static final int fcwidget_fc_c6 = 0x7f0600e3;
    @ColorRes
    public static final int fcwidget_fc_c7 = 0x7f0600e4;
    @ColorRes
    public static final int fcwidget_fc_c8 = 0x7f0600e5;
    @ColorRes
    public static final int fcwidget_fc_c9 = 0x7f0600e6;
    @ColorRes
    public static final int foreground_material_dark = 0x7f0600e7;
    @ColorRes
    public static final int foreground_material_light = 0x7f0600e8;
    @ColorRes
    public static final int full_progress_color = 0x7f0600e9;
    @ColorRes
    public static final int full_title_color = 0x7f0600ea;
    @ColorRes
    public static final int grey = 0x7f0600eb;
    @ColorRes
    public static final int grey_arrow_right = 0x7f0600ec;
    @ColorRes
    public static final int grey_bg = 0x7f0600ed;
    @ColorRes
    public static final int grey_bg_light = 0x7f0600ee;
    @ColorRes
    public static final int grey_border = 0x7f0600ef;
    @ColorRes
    public static final int grey_btn = 0x7f0600f0;
    @ColorRes
    public static final int grey_btn_click = 0x7f0600f1;
    @ColorRes
    public static final int grey_flow_flow_even = 0x7f0600f2;
    @ColorRes
    public static final int grey_flow_flow_odd = 0x7f0600f3;
    @ColorRes
    public static final int grey_flow_title = 0x7f0600f4;
    @ColorRes
    public static final int grey_hint = 0x7f0600f5;
    @ColorRes
    public static final int grey_label_stoke = 0x7f0600f6;
    @ColorRes
    public static final int grey_line = 0x7f0600f7;
    @ColorRes
    public static final int grey_list_title = 0x7f0600f8;
    @ColorRes
    public static final int grey_sub_title = 0x7f0600f9;
    @ColorRes
    public static final int grey_workbench = 0x7f0600fa;
    @ColorRes
    public static final int half_tran = 0x7f0600fb;
    @ColorRes
    public static final int heatmap_circle_menu_button_color_disabled = 0x7f0600fc;
    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_normal = 0x7f0600fd;
    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_opened = 0x7f0600fe;
    /**
     * This entry, 0x7f0600ff, is followed by 0x7f060100, where the count carries into the third
     * byte. The type byte 0x06 stays the same, because the entry field is the low 16 bits and
     * holds values up to 0xffff.
     */
    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_pressed = 0x7f0600ff;
    /**
     * Entry numbers keep counting up in one unbroken range across the carry.
     * highlighted_text_material_dark is entry 0x0100, which is 256 in decimal.
     */
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060100;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060101;
    @ColorRes
    public static final int hint_foreground_material_dark = 0x7f060102;
    @ColorRes
    public static final int hint_foreground_material_light = 0x7f060103;
    @ColorRes
    public static final int hslib_grey_bg = 0x7f060104;
    @ColorRes
    public static final int hslib_red_table = 0x7f060105;
    @ColorRes
    public static final int lib_scanguy_corner_color = 0x7f060106;
    @ColorRes
    public static final int lib_scanguy_possible_result_points = 0x7f060107;
    @ColorRes
    public static final int lib_scanguy_result_view = 0x7f060108;
    @ColorRes
    public static final int lib_scanguy_tips_color = 0x7f060109;
    @ColorRes
    public static final int lib_scanguy_viewfinder_mask = 0x7f06010a;
    @ColorRes
    public static final int light_orange = 0x7f06010b;
    @ColorRes
    public static final int link_text_material_dark = 0x7f06010c;
    @ColorRes
    public static final int link_text_material_light = 0x7f06010d;
    /**
     * The digits in material_* names are part of the resource name only. For example,
     * material_grey_50 gets entry 0x0115, after material_grey_300, because of text order.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f06010e;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f06010f;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f060110;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f060111;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f060112;
    @ColorRes
    public static final int material_grey_100 = 0x7f060113;
    @ColorRes
    public static final int material_grey_300 = 0x7f060114;
    @ColorRes
    public static final int material_grey_50 = 0x7f060115;
    @ColorRes
    public static final int material_grey_600 = 0x7f060116;
    @ColorRes
    public static final int material_grey_800 = 0x7f060117;
    @ColorRes
    public static final int material_grey_850 = 0x7f060118;
    @ColorRes
    public static final int material_grey_900 = 0x7f060119;
    @ColorRes
    public static final int material_red_A100 = 0x7f06011a;
    @ColorRes
    public static final int material_red_A700 = 0x7f06011b;
    @ColorRes
    public static final int naughty_circle_menu_button_color_disabled = 0x7f06011c;
    @ColorRes
    public static final int naughty_circle_menu_center_button_color_normal = 0x7f06011d;
    @ColorRes
    public static final int naughty_circle_menu_center_button_color_opened = 0x7f06011e;
    @ColorRes
    public static final int naughty_circle_menu_center_button_color_pressed = 0x7f06011f;
    @ColorRes
    public static final int naughty_item_gray1 = 0x7f060120;
    @ColorRes
    public static final int naughty_item_gray2 = 0x7f060121;
    @ColorRes
    public static final int naughty_possible_result_points = 0x7f060122;
    @ColorRes
    public static final int naughty_result_view = 0x7f060123;
    @ColorRes
    public static final int naughty_viewfinder_mask = 0x7f060124;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060125;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060126;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060127;
    @ColorRes
    public static final int orange = 0x7f060128;
    @ColorRes
    public static final int orange_transparency = 0x7f060129;
    @ColorRes
    public static final int phoenix_transparent_black = 0x7f06012a;
    @ColorRes
    public static final int phoenix_transparent_black_75 = 0x7f06012b;
    @ColorRes
    public static final int phoenix_transparent_black_90 = 0x7f06012c;
    @ColorRes
    public static final int phoenix_transparent_gray = 0x7f06012d;
    @ColorRes
    public static final int phoenix_transparent_white = 0x7f06012e;
    /**
     * Some ids in this class may point to color state lists instead of single colors. Resolving
     * one through an API that returns a single color then yields only the default state.
     */
    @ColorRes
    public static final int picker_text_number = 0x7f06012f;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060130;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f060131;
    @ColorRes
    public static final int primary_material_dark = 0x7f060132;
    @ColorRes
    public static final int primary_material_light = 0x7f060133;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060134;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f060135;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f060136;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f060137;
    @ColorRes
    public static final int progress_fail = 0x7f060138;
    @ColorRes
    public static final int progress_ok = 0x7f060139;
    @ColorRes
    public static final int progress_process = 0x7f06013a;
    @ColorRes
    public static final int progress_view_background_circle_color = 0x7f06013b;
    @ColorRes
    public static final int progress_view_background_color = 0x7f06013c;
    @ColorRes
    public static final int progress_view_fill_circle_color = 0x7f06013d;
    @ColorRes
    public static final int progress_view_fill_color = 0x7f06013e;
    @ColorRes
    public static final int red = 0x7f06013f;
    @ColorRes
    public static final int red_btn = 0x7f060140;
    @ColorRes
    public static final int ripple_material_dark = 0x7f060141;
    @ColorRes
    public static final int ripple_material_light = 0x7f060142;
    @ColorRes
    public static final int scd_color_accent = 0x7f060143;
    @ColorRes
    public static final int scd_color_primary = 0x7f060144;
    @ColorRes
    public static final int scd_color_primary_dark = 0x7f060145;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f060146;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f060147;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f060148;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f060149;
    @ColorRes
    public static final int selector_guide_txt_color = 0x7f06014a;
    @ColorRes
    public static final int selector_txt_plugin = 0x7f06014b;
    @ColorRes
    public static final int seven_tran = 0x7f06014c;
    @ColorRes
    public static final int style_black_9 = 0x7f06014d;
    @ColorRes
    public static final int stylelib_B1 = 0x7f06014e;
    @ColorRes
    public static final int stylelib_B2 = 0x7f06014f;
    @ColorRes
    public static final int stylelib_B3 = 0x7f060150;
    @ColorRes
    public static final int stylelib_Blue1 = 0x7f060151;
    @ColorRes
    public static final int stylelib_G1 = 0x7f060152;
    @ColorRes
    public static final int stylelib_G2 = 0x7f060153;
    @ColorRes
    public static final int stylelib_G3 = 0x7f060154;
    @ColorRes
    public static final int stylelib_black_1 = 0x7f060155;
    @ColorRes
    public static final int stylelib_black_2 = 0x7f060156;
    @ColorRes
    public static final int stylelib_black_3 = 0x7f060157;
    @ColorRes
    public static final int stylelib_blue_1 = 0x7f060158;
    @ColorRes
    public static final int stylelib_gray_1 = 0x7f060159;
    @ColorRes
    public static final int stylelib_gray_2 = 0x7f06015a;
    @ColorRes
    public static final int stylelib_gray_3 = 0x7f06015b;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f06015c;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f06015d;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f06015e;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f06015f;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f060160;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f060161;
    @ColorRes
    public static final int tab_grey = 0x7f060162;
    @ColorRes
    public static final int tag_black = 0x7f060163;
    @ColorRes
    public static final int tgc_color_accent = 0x7f060164;
    @ColorRes
    public static final int tgc_color_primary = 0x7f060165;
    @ColorRes
    public static final int tgc_color_primary_dark = 0x7f060166;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f060167;
    @ColorRes
    public static final int tooltip_background_light = 0x7f060168;
    @ColorRes
    public static final int tower_divider = 0x7f060169;
    @ColorRes
    public static final int tower_ripple_color = 0x7f06016a;
    @ColorRes
    public static final int tower_text_3 = 0x7f06016b;
    @ColorRes
    public static final int tran = 0x7f06016c;
    @ColorRes
    public static final int transparent = 0x7f06016d;
    @ColorRes
    public static final int transparent2 = 0x7f06016e;
    @ColorRes
    public static final int transparent_80P = 0x7f06016f;
    @ColorRes
    public static final int ucrop_color_crop_background = 0x7f060170;
    @ColorRes
    public static final int ucrop_color_default_crop_frame = 0x7f060171;
    @ColorRes
    public static final int ucrop_color_default_crop_grid = 0x7f060172;
    @ColorRes
    public static final int ucrop_color_default_dimmed = 0x7f060173;
    @ColorRes
    public static final int ucrop_color_default_logo = 0x7f060174;
    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 0x7f060175;
    @ColorRes
    public static final int ucrop_color_statusbar = 0x7f060176;
    @ColorRes
    public static final int ucrop_color_toolbar = 0x7f060177;
    @ColorRes
    public static final int ucrop_color_toolbar_widget = 0x7f060178;
    @ColorRes
    public static final int ucrop_color_widget = 0x7f060179;
    @ColorRes
    public static final int ucrop_color_widget_active = 0x7f06017a;
    @ColorRes
    public static final int ucrop_color_widget_background = 0x7f06017b;
    @ColorRes
    public static final int ucrop_color_widget_text = 0x7f06017c;
    @ColorRes
    public static final int ucrop_scale_text_view_selector = 0x7f06017d;
    @ColorRes
    public static final int uvv_black = 0x7f06017e;
    @ColorRes
    public static final int uvv_gray = 0x7f06017f;
    @ColorRes
    public static final int uvv_light_gray = 0x7f060180;
    @ColorRes
    public static final int uvv_titlebar_bg = 0x7f060181;
    @ColorRes
    public static final int vpi__background_holo_dark = 0x7f060182;
    @ColorRes
    public static final int vpi__background_holo_light = 0x7f060183;
    @ColorRes
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f060184;
    @ColorRes
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f060185;
    @ColorRes
    public static final int vpi__bright_foreground_holo_dark = 0x7f060186;
    @ColorRes
    public static final int vpi__bright_foreground_holo_light = 0x7f060187;
    @ColorRes
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f060188;
    @ColorRes
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060189;
    @ColorRes
    public static final int vpi__dark_theme = 0x7f06018a;
    @ColorRes
    public static final int vpi__light_theme = 0x7f06018b;
    /**
     * white and yellow keep the bare names used in the resource files. A resource with the same
     * name coming from another source would still map to this one id within this package.
     */
    @ColorRes
    public static final int white = 0x7f06018c;
    /**
     * This is the last color entry, 0x7f06018d. Counting from 0x00be it gives 0x018d - 0x00be + 1
     * = 208 color constants.
     */
    @ColorRes
    public static final int yellow = 0x7f06018d;
    }

  /**
   * Attribute ids all share the high bytes 0x7f04, so the type byte here is 0x04. For example,
   * 0x7f040001 splits into package 0x7f, type 0x04 and entry 0x0001. Every constant in this class
   * must keep the type byte of its group.
   */
    public static final class attr {
    @AttrRes
    public static final int CarLibBankEditTextMaxLength = 0x7f040001;
    @AttrRes
    public static final int CarLibalphabetPadding = 0x7f040002;
    @AttrRes
    public static final int CarLibalphabetTextColor = 0x7f040003;
    @AttrRes
    public static final int CarLibalphabetTextSize = 0x7f040004;
    @AttrRes
    public static final int CarLibindexBarColorNormal = 0x7f040005;
    @AttrRes
    public static final int CarLibindexBarColorPressed = 0x7f040006;
    @AttrRes
    public static final int CarLibindexBarRound = 0x7f040007;
    @AttrRes
    public static final int CarLibindexBarSides = 0x7f040008;
    @AttrRes
    public static final int CarLibwithinIndexBar = 0x7f040009;
    /**
     * Attribute names are case-sensitive and sit in one flat namespace, so CircleColor and a
     * lower-case circleColor would be separate ids. The entry numbers follow name order, with
     * upper-case names before lower-case ones.
     */
    @AttrRes
    public static final int CircleColor = 0x7f04000a;
    @AttrRes
    public static final int CurrentColor = 0x7f04000b;
    @AttrRes
    public static final int DateHeight = 0x7f04000c;
    @AttrRes
    public static final int DateSize = 0x7f04000d;
    @AttrRes
    public static final int EnableDateColor = 0x7f04000e;
    @AttrRes
    public static final int PriceColor = 0x7f04000f;
    @AttrRes
    public static final int PriceSize = 0x7f040010;
    @AttrRes
    public static final int RelaxColor = 0x7f040011;
    @AttrRes
    public static final int SelectBGColor = 0x7f040012;
    @AttrRes
    public static final int UnableDateColor = 0x7f040013;
    @AttrRes
    public static final int WorkColor = 0x7f040014;
    @AttrRes
    public static final int actionBarDivider = 0x7f040015;
    @AttrRes
    public static final int actionBarItemBackground = 0x7f040016;
    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040017;
    @AttrRes
    public static final int actionBarSize = 0x7f040018;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040019;
    @AttrRes
    public static final int actionBarStyle = 0x7f04001a;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f04001b;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f04001c;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f04001d;
    @AttrRes
    public static final int actionBarTheme = 0x7f04001e;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04001f;
    @AttrRes
    public static final int actionButtonStyle = 0x7f040020;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f040021;
    @AttrRes
    public static final int actionLayout = 0x7f040022;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f040023;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f040024;
    @AttrRes
    public static final int actionModeBackground = 0x7f040025;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040026;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040027;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040028;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040029;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f04002a;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f04002b;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f04002c;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f04002d;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04002e;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04002f;
    @AttrRes
    public static final int actionModeStyle = 0x7f040030;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f040031;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f040032;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f040033;
    @AttrRes
    public static final int actionProviderClass = 0x7f040034;
    @AttrRes
    public static final int actionViewClass = 0x7f040035;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040036;
    @AttrRes
    public static final int actualImageResource = 0x7f040037;
    @AttrRes
    public static final int actualImageScaleType = 0x7f040038;
    @AttrRes
    public static final int actualImageUri = 0x7f040039;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f04003a;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f04003b;
    @AttrRes
    public static final int alertDialogStyle = 0x7f04003c;
    @AttrRes
    public static final int alertDialogTheme = 0x7f04003d;
    @AttrRes
    public static final int allowStacking = 0x7f04003e;
    /**
     * The name alpha is kept exactly as it is so it matches the resource name. Renaming the field
     * breaks every reference to R2.attr.alpha without changing the resource itself.
     */
    @AttrRes
    public static final int alpha = 0x7f04003f;
    /**
     * alphabetPadding and CarLibalphabetPadding are separate attributes with separate ids
     * (0x7f040040 and 0x7f040002). A lookup by one never finds a value set through the other.
     */
    @AttrRes
    public static final int alphabetPadding = 0x7f040040;
    @AttrRes
    public static final int alphabetTextColor = 0x7f040041;
    @AttrRes
    public static final int alphabetTextSize = 0x7f040042;
    @AttrRes
    public static final int alphabeticModifiers = 0x7f040043;
    @AttrRes
    public static final int animateShadow = 0x7f040044;
    @AttrRes
    public static final int animationDuration = 0x7f040045;
    @AttrRes
    public static final int anyshapeBackColor = 0x7f040046;
    @AttrRes
    public static final int anyshapeMask = 0x7f040047;
    @AttrRes
    public static final int arrowHeadLength = 0x7f040048;
    @AttrRes
    public static final int arrowShaftLength = 0x7f040049;
    /**
     * This is the last attribute entry, 0x7f04004a, which is 74 in decimal, and the entries run
     * from 0x0001 with no gaps. Adding an attribute by hand with a guessed number can collide with
     * an id already in use.
     */
    @AttrRes
    public static final int arrow_color = 0x7f04004a;

  /**
   * Attribute IDs follow Android's package-type-entry layout. 0x7f is the package byte, 04 is the
   * type byte shared by every entry below, and the low 16 bits are the entry index. For example,
   * 0x7f04004b is entry 0x004b of that type. The entries here are sorted by name and their indices
   * rise by one each. Inserting or removing an attribute therefore shifts every later value, so
   * this file has to stay in step with the resource table it mirrors rather than being edited by
   * hand.
   */
    @AttrRes
    public static final int arrow_direction = 0x7f04004b;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f04004c;
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f04004d;
    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f04004e;
    @AttrRes
    public static final int autoSizePresetSizes = 0x7f04004f;
    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040050;
    @AttrRes
    public static final int autoSizeTextType = 0x7f040051;
    @AttrRes
    public static final int background = 0x7f040052;
    @AttrRes
    public static final int backgroundCircleColor = 0x7f040053;
    @AttrRes
    public static final int backgroundColor = 0x7f040054;
    @AttrRes
    public static final int backgroundImage = 0x7f040055;
    @AttrRes
    public static final int backgroundSplit = 0x7f040056;
    @AttrRes
    public static final int backgroundStacked = 0x7f040057;
    @AttrRes
    public static final int backgroundTint = 0x7f040058;
    @AttrRes
    public static final int backgroundTintMode = 0x7f040059;
    @AttrRes
    public static final int barLength = 0x7f04005a;
    @AttrRes
    public static final int barSize = 0x7f04005b;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f04005c;
    @AttrRes
    public static final int barrierDirection = 0x7f04005d;
    @AttrRes
    public static final int behavior_autoHide = 0x7f04005e;
    @AttrRes
    public static final int behavior_hideable = 0x7f04005f;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f040060;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f040061;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f040062;
    @AttrRes
    public static final int bgColor = 0x7f040063;
    @AttrRes
    public static final int borderWidth = 0x7f040064;
    @AttrRes
    public static final int border_alpha = 0x7f040065;
    @AttrRes
    public static final int border_color = 0x7f040066;
    @AttrRes
    public static final int border_width = 0x7f040067;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f040068;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040069;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f04006a;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f04006b;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f04006c;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f04006d;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f04006e;
    @AttrRes
    public static final int buttonBarStyle = 0x7f04006f;
    @AttrRes
    public static final int buttonGravity = 0x7f040070;
    @AttrRes
    public static final int buttonIconDimen = 0x7f040071;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f040072;
    @AttrRes
    public static final int buttonStyle = 0x7f040073;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f040074;
    @AttrRes
    public static final int buttonTint = 0x7f040075;
    @AttrRes
    public static final int buttonTintMode = 0x7f040076;
    @AttrRes
    public static final int calculateAsync = 0x7f040077;
    @AttrRes
    public static final int canLoop = 0x7f040078;
    @AttrRes
    public static final int cardBackgroundColor = 0x7f040079;
    @AttrRes
    public static final int cardCornerRadius = 0x7f04007a;
    @AttrRes
    public static final int cardElevation = 0x7f04007b;
    @AttrRes
    public static final int cardMaxElevation = 0x7f04007c;
    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f04007d;
    @AttrRes
    public static final int cardUseCompatPadding = 0x7f04007e;
    @AttrRes
    public static final int cardViewStyle = 0x7f04007f;
    @AttrRes
    public static final int centerTextColor = 0x7f040080;
    @AttrRes
    public static final int centered = 0x7f040081;
    @AttrRes
    public static final int chainUseRtl = 0x7f040082;
    @AttrRes
    public static final int checkboxStyle = 0x7f040083;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040084;
    @AttrRes
    public static final int clipPadding = 0x7f040085;
    @AttrRes
    public static final int closeIcon = 0x7f040086;
    @AttrRes
    public static final int closeItemLayout = 0x7f040087;
    @AttrRes
    public static final int collapseContentDescription = 0x7f040088;
    @AttrRes
    public static final int collapseIcon = 0x7f040089;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04008a;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04008b;
    /**
     * The name "color" is used as it stands. Its ID is a separate entry from colorAccent,
     * colorPrimary and the other color-prefixed attributes that follow, so it cannot be used in
     * their place.
     */
    @AttrRes
    public static final int color = 0x7f04008c;
    @AttrRes
    public static final int colorAccent = 0x7f04008d;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f04008e;
    @AttrRes
    public static final int colorButtonNormal = 0x7f04008f;
    @AttrRes
    public static final int colorControlActivated = 0x7f040090;
    @AttrRes
    public static final int colorControlHighlight = 0x7f040091;
    @AttrRes
    public static final int colorControlNormal = 0x7f040092;
    @AttrRes
    public static final int colorError = 0x7f040093;
    @AttrRes
    public static final int colorPrimary = 0x7f040094;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f040095;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040096;
    @AttrRes
    public static final int commitIcon = 0x7f040097;
    @AttrRes
    public static final int constraintSet = 0x7f040098;
    @AttrRes
    public static final int constraint_referenced_ids = 0x7f040099;
    @AttrRes
    public static final int content = 0x7f04009a;
    @AttrRes
    public static final int contentDescription = 0x7f04009b;
    @AttrRes
    public static final int contentInsetEnd = 0x7f04009c;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04009d;
    @AttrRes
    public static final int contentInsetLeft = 0x7f04009e;
    @AttrRes
    public static final int contentInsetRight = 0x7f04009f;
    @AttrRes
    public static final int contentInsetStart = 0x7f0400a0;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400a1;
    @AttrRes
    public static final int contentPadding = 0x7f0400a2;
    @AttrRes
    public static final int contentPaddingBottom = 0x7f0400a3;
    @AttrRes
    public static final int contentPaddingLeft = 0x7f0400a4;
    @AttrRes
    public static final int contentPaddingRight = 0x7f0400a5;
    @AttrRes
    public static final int contentPaddingTop = 0x7f0400a6;
    @AttrRes
    public static final int contentScrim = 0x7f0400a7;
    @AttrRes
    public static final int controlBackground = 0x7f0400a8;
    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f0400a9;
    @AttrRes
    public static final int counterEnabled = 0x7f0400aa;
    @AttrRes
    public static final int counterMaxLength = 0x7f0400ab;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400ac;
    @AttrRes
    public static final int counterTextAppearance = 0x7f0400ad;
    @AttrRes
    public static final int customNavigationLayout = 0x7f0400ae;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0400af;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400b0;
    @AttrRes
    public static final int dialogTheme = 0x7f0400b1;
    @AttrRes
    public static final int disableChildrenWhenDisabled = 0x7f0400b2;
    @AttrRes
    public static final int displayOptions = 0x7f0400b3;
    @AttrRes
    public static final int divider = 0x7f0400b4;
    @AttrRes
    public static final int dividerHorizontal = 0x7f0400b5;
    @AttrRes
    public static final int dividerPadding = 0x7f0400b6;
    @AttrRes
    public static final int dividerVertical = 0x7f0400b7;
    @AttrRes
    public static final int drawItemCount = 0x7f0400b8;
    @AttrRes
    public static final int drawableBottomHeight = 0x7f0400b9;
    @AttrRes
    public static final int drawableBottomWidth = 0x7f0400ba;
    @AttrRes
    public static final int drawableLeftHeight = 0x7f0400bb;
    @AttrRes
    public static final int drawableLeftWidth = 0x7f0400bc;
    @AttrRes
    public static final int drawableRightHeight = 0x7f0400bd;
    @AttrRes
    public static final int drawableRightWidth = 0x7f0400be;
    @AttrRes
    public static final int drawableSize = 0x7f0400bf;
    @AttrRes
    public static final int drawableTopHeight = 0x7f0400c0;
    @AttrRes
    public static final int drawableTopWidth = 0x7f0400c1;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400c2;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400c3;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400c4;
    @AttrRes
    public static final int dtlCaptureTop = 0x7f0400c5;
    @AttrRes
    public static final int dtlCollapseOffset = 0x7f0400c6;
    @AttrRes
    public static final int dtlDragContentView = 0x7f0400c7;
    @AttrRes
    public static final int dtlOpen = 0x7f0400c8;
    @AttrRes
    public static final int dtlOverDrag = 0x7f0400c9;
    @AttrRes
    public static final int dtlTopView = 0x7f0400ca;
    @AttrRes
    public static final int editTextBackground = 0x7f0400cb;
    @AttrRes
    public static final int editTextColor = 0x7f0400cc;
    @AttrRes
    public static final int editTextStyle = 0x7f0400cd;
    @AttrRes
    public static final int elevation = 0x7f0400ce;
    @AttrRes
    public static final int ellipsisBeforeSpan = 0x7f0400cf;
    @AttrRes
    public static final int emptyVisibility = 0x7f0400d0;
    @AttrRes
    public static final int errorEnabled = 0x7f0400d1;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0400d2;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400d3;
    @AttrRes
    public static final int expandSpanHintInfo = 0x7f0400d4;
    @AttrRes
    public static final int expandSpanHintInfoColor = 0x7f0400d5;
    @AttrRes
    public static final int expanded = 0x7f0400d6;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400d7;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400d8;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400d9;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400da;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400db;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400dc;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400dd;
    @AttrRes
    public static final int fabCustomSize = 0x7f0400de;
    @AttrRes
    public static final int fabSize = 0x7f0400df;
    @AttrRes
    public static final int fadeDelay = 0x7f0400e0;
    @AttrRes
    public static final int fadeDuration = 0x7f0400e1;
    @AttrRes
    public static final int fadeLength = 0x7f0400e2;
    @AttrRes
    public static final int fades = 0x7f0400e3;
    @AttrRes
    public static final int failureImage = 0x7f0400e4;
    @AttrRes
    public static final int failureImageScaleType = 0x7f0400e5;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400e6;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400e7;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400e8;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400e9;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400ea;
    @AttrRes
    public static final int fcTagViewStyle = 0x7f0400eb;
    @AttrRes
    public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400ec;
    @AttrRes
    public static final int fcadapter_clickToClose = 0x7f0400ed;
    @AttrRes
    public static final int fcadapter_drag_edge = 0x7f0400ee;
    @AttrRes
    public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400ef;
    @AttrRes
    public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400f0;
    @AttrRes
    public static final int fcadapter_show_mode = 0x7f0400f1;
    @AttrRes
    public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400f2;
    @AttrRes
    public static final int fcwidget_tabFcGravity = 0x7f0400f3;
    @AttrRes
    public static final int fcwidget_tabFcMode = 0x7f0400f4;
    @AttrRes
    public static final int fgColorEnd = 0x7f0400f5;
    @AttrRes
    public static final int fgColorStart = 0x7f0400f6;
    @AttrRes
    public static final int fileCircleColor = 0x7f0400f7;
    @AttrRes
    public static final int fillColor = 0x7f0400f8;
    @AttrRes
    public static final int font = 0x7f0400f9;
    @AttrRes
    public static final int fontFamily = 0x7f0400fa;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400fb;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400fc;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400fd;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400fe;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400ff;
    @AttrRes
    public static final int fontProviderQuery = 0x7f040100;
    @AttrRes
    public static final int fontStyle = 0x7f040101;
    @AttrRes
    public static final int fontVariationSettings = 0x7f040102;
    @AttrRes
    public static final int fontWeight = 0x7f040103;
    @AttrRes
    public static final int footerColor = 0x7f040104;
    @AttrRes
    public static final int footerIndicatorHeight = 0x7f040105;
    @AttrRes
    public static final int footerIndicatorStyle = 0x7f040106;
    @AttrRes
    public static final int footerIndicatorUnderlinePadding = 0x7f040107;
    @AttrRes
    public static final int footerLineHeight = 0x7f040108;
    @AttrRes
    public static final int footerPadding = 0x7f040109;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f04010a;
    @AttrRes
    public static final int gapBeforeSpan = 0x7f04010b;
    @AttrRes
    public static final int gapBetweenBars = 0x7f04010c;
    @AttrRes
    public static final int gapWidth = 0x7f04010d;
    @AttrRes
    public static final int goIcon = 0x7f04010e;
    @AttrRes
    public static final int headerLayout = 0x7f04010f;
    /**
     * The name "height" is used as it stands. Its ID is not interchangeable with the
     * layout_constraintHeight_* IDs below, because each attribute name maps to its own entry.
     */
    @AttrRes
    public static final int height = 0x7f040110;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f040111;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f040112;
    @AttrRes
    public static final int hintEnabled = 0x7f040113;
    @AttrRes
    public static final int hintTextAppearance = 0x7f040114;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040115;
    @AttrRes
    public static final int homeLayout = 0x7f040116;
    @AttrRes
    public static final int icon = 0x7f040117;
    @AttrRes
    public static final int iconTint = 0x7f040118;
    @AttrRes
    public static final int iconTintMode = 0x7f040119;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f04011a;
    @AttrRes
    public static final int imageButtonStyle = 0x7f04011b;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04011c;
    @AttrRes
    public static final int indexBarColorNormal = 0x7f04011d;
    @AttrRes
    public static final int indexBarColorPressed = 0x7f04011e;
    @AttrRes
    public static final int indexBarRound = 0x7f04011f;
    @AttrRes
    public static final int indexBarSides = 0x7f040120;
    @AttrRes
    public static final int initPosition = 0x7f040121;
    @AttrRes
    public static final int initialActivityCount = 0x7f040122;
    @AttrRes
    public static final int inner_corner_color = 0x7f040123;
    @AttrRes
    public static final int inner_corner_length = 0x7f040124;
    @AttrRes
    public static final int inner_corner_width = 0x7f040125;
    @AttrRes
    public static final int inner_height = 0x7f040126;
    @AttrRes
    public static final int inner_margintop = 0x7f040127;
    @AttrRes
    public static final int inner_scan_bitmap = 0x7f040128;
    @AttrRes
    public static final int inner_scan_iscircle = 0x7f040129;
    @AttrRes
    public static final int inner_scan_speed = 0x7f04012a;
    @AttrRes
    public static final int inner_tips = 0x7f04012b;
    @AttrRes
    public static final int inner_width = 0x7f04012c;
    @AttrRes
    public static final int insetForeground = 0x7f04012d;
    @AttrRes
    public static final int intervals = 0x7f04012e;
    @AttrRes
    public static final int isLightTheme = 0x7f04012f;
    @AttrRes
    public static final int itemBackground = 0x7f040130;
    @AttrRes
    public static final int itemIconTint = 0x7f040131;
    @AttrRes
    public static final int itemPadding = 0x7f040132;
    @AttrRes
    public static final int itemTextAppearance = 0x7f040133;
    @AttrRes
    public static final int itemTextColor = 0x7f040134;
    @AttrRes
    public static final int keylines = 0x7f040135;
    /**
     * "layout" and "layoutManager" are separate attributes with consecutive entry indices (0x0136
     * and 0x0137). Adjacent values here say nothing about any relationship between the attributes.
     */
    @AttrRes
    public static final int layout = 0x7f040136;
    @AttrRes
    public static final int layoutManager = 0x7f040137;
    /**
     * The layout_* attributes are read by a parent container from a child's layout parameters, not
     * by the child view itself. Because their IDs sit together only as a result of name sorting,
     * code should never iterate over a numeric range of IDs to cover this group.
     */
    @AttrRes
    public static final int layout_anchor = 0x7f040138;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f040139;
    @AttrRes
    public static final int layout_behavior = 0x7f04013a;
    @AttrRes
    public static final int layout_collapseMode = 0x7f04013b;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f04013c;
    @AttrRes
    public static final int layout_constrainedHeight = 0x7f04013d;
    @AttrRes
    public static final int layout_constrainedWidth = 0x7f04013e;
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f04013f;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f040140;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f040141;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f040142;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f040143;
    @AttrRes
    public static final int layout_constraintCircle = 0x7f040144;
    @AttrRes
    public static final int layout_constraintCircleAngle = 0x7f040145;
    @AttrRes
    public static final int layout_constraintCircleRadius = 0x7f040146;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f040147;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f040148;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f040149;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f04014a;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f04014b;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f04014c;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f04014d;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f04014e;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f04014f;
    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f040150;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040151;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040152;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f040153;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f040154;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f040155;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f040156;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f040157;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f040158;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040159;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f04015a;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f04015b;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f04015c;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f04015d;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f04015e;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f04015f;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040160;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040161;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040162;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f040163;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f040164;
    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f040165;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f040166;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040167;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040168;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f040169;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f04016a;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f04016b;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f04016c;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f04016d;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f04016e;
    @AttrRes
    public static final int layout_insetEdge = 0x7f04016f;
    @AttrRes
    public static final int layout_keyline = 0x7f040170;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040171;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040172;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040173;
    @AttrRes
    public static final int lineColor = 0x7f040174;
    @AttrRes
    public static final int linePosition = 0x7f040175;
    @AttrRes
    public static final int lineWidth = 0x7f040176;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040177;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040178;
    @AttrRes
    public static final int listItemLayout = 0x7f040179;
    @AttrRes
    public static final int listLayout = 0x7f04017a;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f04017b;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04017c;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04017d;
    /**
     * This is the last attribute ID in this class. Its value is exact only for the resource table
     * it was produced from. Adding a new attribute whose name sorts after this one would take the
     * next index, 0x7f04017f.
     */
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04017e;

    /**
     * Attribute ids, listed in ascending name order with values rising by one per entry. Each id
     * follows the Android packed format 0xPPTTEEEE: package byte 0x7f, type byte 0x04 for
     * attributes, then a 16-bit entry index. For example, 0x7f04017f is entry 0x017f of type 0x04.
     * Inserting a name in the middle shifts every later value by one, so editing a single value by
     * hand breaks the sequence the resource table uses.
     */
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04017f;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040180;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040181;
        @AttrRes
        public static final int logo = 0x7f040182;
        @AttrRes
        public static final int logoDescription = 0x7f040183;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040184;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040185;
        @AttrRes
        public static final int maxTime = 0x7f040186;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040187;
        @AttrRes
        public static final int menu = 0x7f040188;
        @AttrRes
        public static final int middleBarArrowSize = 0x7f040189;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f04018a;
        @AttrRes
        public static final int navigationContentDescription = 0x7f04018b;
        @AttrRes
        public static final int navigationIcon = 0x7f04018c;
        @AttrRes
        public static final int navigationMode = 0x7f04018d;
        @AttrRes
        public static final int needShowExpandSpan = 0x7f04018e;
        @AttrRes
        public static final int needShowShrinkSpan = 0x7f04018f;
        @AttrRes
        public static final int numericModifiers = 0x7f040190;
        @AttrRes
        public static final int overlapAnchor = 0x7f040191;
        @AttrRes
        public static final int overlayImage = 0x7f040192;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f040193;
        @AttrRes
        public static final int paddingEnd = 0x7f040194;
        @AttrRes
        public static final int paddingStart = 0x7f040195;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f040196;
        @AttrRes
        public static final int pageColor = 0x7f040197;
        @AttrRes
        public static final int panelBackground = 0x7f040198;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040199;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f04019a;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f04019b;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f04019c;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f04019d;
        @AttrRes
        public static final int passwordToggleTint = 0x7f04019e;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f04019f;
        @AttrRes
        public static final int percent = 0x7f0401a0;
        @AttrRes
        public static final int placeholderImage = 0x7f0401a1;
        @AttrRes
        public static final int placeholderImageScaleType = 0x7f0401a2;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0401a3;
        @AttrRes
        public static final int popupPromptView = 0x7f0401a4;
        @AttrRes
        public static final int popupTheme = 0x7f0401a5;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0401a6;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0401a7;
        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f0401a8;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0401a9;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f0401aa;
        @AttrRes
        public static final int progressBarImage = 0x7f0401ab;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f0401ac;
        @AttrRes
        public static final int progressBarPadding = 0x7f0401ad;
        @AttrRes
        public static final int progressBarStyle = 0x7f0401ae;
        @AttrRes
        public static final int progressStrokeWidth = 0x7f0401af;
        @AttrRes
        public static final int prompt = 0x7f0401b0;
        /**
         * The ptr_ attributes form one contiguous block, 0x7f0401b1 through 0x7f0401b9. Consumers
         * that read them together get them in this order, so the block stays sorted by name rather
         * than grouped by meaning.
         */
        @AttrRes
        public static final int ptr_content = 0x7f0401b1;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f0401b2;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f0401b3;
        @AttrRes
        public static final int ptr_header = 0x7f0401b4;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f0401b5;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f0401b6;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f0401b7;
        @AttrRes
        public static final int ptr_resistance = 0x7f0401b8;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f0401b9;
        @AttrRes
        public static final int queryBackground = 0x7f0401ba;
        @AttrRes
        public static final int queryHint = 0x7f0401bb;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0401bc;
        @AttrRes
        public static final int radius = 0x7f0401bd;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0401be;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401bf;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401c0;
        @AttrRes
        public static final int reflectionColor = 0x7f0401c1;
        @AttrRes
        public static final int retryImage = 0x7f0401c2;
        @AttrRes
        public static final int retryImageScaleType = 0x7f0401c3;
        @AttrRes
        public static final int reverseLayout = 0x7f0401c4;
        @AttrRes
        public static final int rippleColor = 0x7f0401c5;
        /**
         * The riv_ entries run from 0x7f0401c6 to 0x7f0401d1, twelve consecutive ids. Renaming one
         * of them moves it within the alphabetical order and renumbers its neighbours.
         */
        @AttrRes
        public static final int riv_border_color = 0x7f0401c6;
        @AttrRes
        public static final int riv_border_width = 0x7f0401c7;
        @AttrRes
        public static final int riv_corner_radius = 0x7f0401c8;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f0401c9;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f0401ca;
        @AttrRes
        public static final int riv_corner_radius_top_left = 0x7f0401cb;
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f0401cc;
        @AttrRes
        public static final int riv_mutate_background = 0x7f0401cd;
        @AttrRes
        public static final int riv_oval = 0x7f0401ce;
        @AttrRes
        public static final int riv_tile_mode = 0x7f0401cf;
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f0401d0;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f0401d1;
        @AttrRes
        public static final int roundAsCircle = 0x7f0401d2;
        @AttrRes
        public static final int roundBottomLeft = 0x7f0401d3;
        @AttrRes
        public static final int roundBottomRight = 0x7f0401d4;
        @AttrRes
        public static final int roundTopLeft = 0x7f0401d5;
        @AttrRes
        public static final int roundTopRight = 0x7f0401d6;
        @AttrRes
        public static final int roundWithOverlayColor = 0x7f0401d7;
        @AttrRes
        public static final int roundedCornerRadius = 0x7f0401d8;
        @AttrRes
        public static final int roundingBorderColor = 0x7f0401d9;
        @AttrRes
        public static final int roundingBorderPadding = 0x7f0401da;
        @AttrRes
        public static final int roundingBorderWidth = 0x7f0401db;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0401dc;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401dd;
        @AttrRes
        public static final int searchHintIcon = 0x7f0401de;
        @AttrRes
        public static final int searchIcon = 0x7f0401df;
        @AttrRes
        public static final int searchViewStyle = 0x7f0401e0;
        @AttrRes
        public static final int seekBarStyle = 0x7f0401e1;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0401e2;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401e3;
        @AttrRes
        public static final int selectedBold = 0x7f0401e4;
        @AttrRes
        public static final int selectedColor = 0x7f0401e5;
        @AttrRes
        public static final int shadowAlpha = 0x7f0401e6;
        @AttrRes
        public static final int shadowOffsetX = 0x7f0401e7;
        @AttrRes
        public static final int shadowOffsetY = 0x7f0401e8;
        @AttrRes
        public static final int showAsAction = 0x7f0401e9;
        @AttrRes
        public static final int showDividers = 0x7f0401ea;
        @AttrRes
        public static final int showText = 0x7f0401eb;
        @AttrRes
        public static final int showTitle = 0x7f0401ec;
        @AttrRes
        public static final int showWhenAllReady = 0x7f0401ed;
        @AttrRes
        public static final int shrinkShowMaxLine = 0x7f0401ee;
        @AttrRes
        public static final int shrinkSpanHintInfo = 0x7f0401ef;
        @AttrRes
        public static final int shrinkSpanHintInfoColor = 0x7f0401f0;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401f1;
        /**
         * The slm_ attributes share a prefix and therefore sit next to each other. Their ids are
         * unrelated to the order they may be read in a styleable array.
         */
        @AttrRes
        public static final int slm_grid_columnWidth = 0x7f0401f2;
        @AttrRes
        public static final int slm_grid_numColumns = 0x7f0401f3;
        @AttrRes
        public static final int slm_headerDisplay = 0x7f0401f4;
        @AttrRes
        public static final int slm_isHeader = 0x7f0401f5;
        @AttrRes
        public static final int slm_section_firstPosition = 0x7f0401f6;
        @AttrRes
        public static final int slm_section_groupId = 0x7f0401f7;
        @AttrRes
        public static final int slm_section_headerMarginEnd = 0x7f0401f8;
        @AttrRes
        public static final int slm_section_headerMarginStart = 0x7f0401f9;
        @AttrRes
        public static final int slm_section_sectionManager = 0x7f0401fa;
        @AttrRes
        public static final int snap = 0x7f0401fb;
        @AttrRes
        public static final int spanCount = 0x7f0401fc;
        @AttrRes
        public static final int spinBars = 0x7f0401fd;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0401fe;
        @AttrRes
        public static final int spinnerMode = 0x7f0401ff;
        @AttrRes
        public static final int spinnerStyle = 0x7f040200;
        @AttrRes
        public static final int splitTrack = 0x7f040201;
        @AttrRes
        public static final int srcCompat = 0x7f040202;
        @AttrRes
        public static final int stackFromEnd = 0x7f040203;
        @AttrRes
        public static final int startAngle = 0x7f040204;
        @AttrRes
        public static final int state_above_anchor = 0x7f040205;
        @AttrRes
        public static final int state_collapsed = 0x7f040206;
        @AttrRes
        public static final int state_collapsible = 0x7f040207;
        @AttrRes
        public static final int statusBarBackground = 0x7f040208;
        @AttrRes
        public static final int statusBarScrim = 0x7f040209;
        @AttrRes
        public static final int strokeColor = 0x7f04020a;
        @AttrRes
        public static final int strokeWidth = 0x7f04020b;
        @AttrRes
        public static final int subMenuArrow = 0x7f04020c;
        @AttrRes
        public static final int submitBackground = 0x7f04020d;
        @AttrRes
        public static final int subtitle = 0x7f04020e;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f04020f;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040210;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f040211;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f040212;
        @AttrRes
        public static final int switchMinWidth = 0x7f040213;
        @AttrRes
        public static final int switchPadding = 0x7f040214;
        @AttrRes
        public static final int switchStyle = 0x7f040215;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040216;
        @AttrRes
        public static final int tabBackground = 0x7f040217;
        @AttrRes
        public static final int tabContentStart = 0x7f040218;
        /**
         * The tabFc attributes sort before tabGravity because uppercase 'F' compares lower than
         * lowercase 'g'. The ordering is by character code, not case-insensitive.
         */
        @AttrRes
        public static final int tabFcBackground = 0x7f040219;
        @AttrRes
        public static final int tabFcContentStart = 0x7f04021a;
        @AttrRes
        public static final int tabFcIndicatorColor = 0x7f04021b;
        @AttrRes
        public static final int tabFcIndicatorHeight = 0x7f04021c;
        @AttrRes
        public static final int tabFcIndicatorType = 0x7f04021d;
        @AttrRes
        public static final int tabFcIndicatorWidth = 0x7f04021e;
        @AttrRes
        public static final int tabFcMaxWidth = 0x7f04021f;
        @AttrRes
        public static final int tabFcMinWidth = 0x7f040220;
        @AttrRes
        public static final int tabFcPadding = 0x7f040221;
        @AttrRes
        public static final int tabFcPaddingBottom = 0x7f040222;
        @AttrRes
        public static final int tabFcPaddingEnd = 0x7f040223;
        @AttrRes
        public static final int tabFcPaddingStart = 0x7f040224;
        @AttrRes
        public static final int tabFcPaddingTop = 0x7f040225;
        @AttrRes
        public static final int tabFcSelectedTextColor = 0x7f040226;
        @AttrRes
        public static final int tabFcTextAppearance = 0x7f040227;
        @AttrRes
        public static final int tabFcTextColor = 0x7f040228;
        @AttrRes
        public static final int tabGravity = 0x7f040229;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f04022a;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f04022b;
        @AttrRes
        public static final int tabMaxWidth = 0x7f04022c;
        @AttrRes
        public static final int tabMinWidth = 0x7f04022d;
        @AttrRes
        public static final int tabMode = 0x7f04022e;
        @AttrRes
        public static final int tabPadding = 0x7f04022f;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040230;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f040231;
        @AttrRes
        public static final int tabPaddingStart = 0x7f040232;
        @AttrRes
        public static final int tabPaddingTop = 0x7f040233;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f040234;
        @AttrRes
        public static final int tabTextAppearance = 0x7f040235;
        @AttrRes
        public static final int tabTextColor = 0x7f040236;
        @AttrRes
        public static final int textAllCaps = 0x7f040237;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040238;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040239;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f04023a;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04023b;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f04023c;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f04023d;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04023e;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04023f;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040240;
        @AttrRes
        public static final int textColorError = 0x7f040241;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f040242;
        @AttrRes
        public static final int textSize = 0x7f040243;
        @AttrRes
        public static final int theme = 0x7f040244;
        @AttrRes
        public static final int thickness = 0x7f040245;
        @AttrRes
        public static final int thumbTextPadding = 0x7f040246;
        @AttrRes
        public static final int thumbTint = 0x7f040247;
        @AttrRes
        public static final int thumbTintMode = 0x7f040248;
        @AttrRes
        public static final int tickMark = 0x7f040249;
        @AttrRes
        public static final int tickMarkTint = 0x7f04024a;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f04024b;
        @AttrRes
        public static final int tint = 0x7f04024c;
        @AttrRes
        public static final int tintMode = 0x7f04024d;
        @AttrRes
        public static final int title = 0x7f04024e;
        @AttrRes
        public static final int titleEnabled = 0x7f04024f;
        @AttrRes
        public static final int titleMargin = 0x7f040250;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040251;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040252;
        @AttrRes
        public static final int titleMarginStart = 0x7f040253;
        @AttrRes
        public static final int titleMarginTop = 0x7f040254;
        @AttrRes
        public static final int titleMargins = 0x7f040255;
        @AttrRes
        public static final int titlePadding = 0x7f040256;
        @AttrRes
        public static final int titleTextAppearance = 0x7f040257;
        @AttrRes
        public static final int titleTextColor = 0x7f040258;
        @AttrRes
        public static final int titleTextStyle = 0x7f040259;
        @AttrRes
        public static final int toolbarId = 0x7f04025a;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04025b;
        @AttrRes
        public static final int toolbarStyle = 0x7f04025c;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f04025d;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f04025e;
        @AttrRes
        public static final int tooltipText = 0x7f04025f;
        @AttrRes
        public static final int topBottomBarArrowSize = 0x7f040260;
        @AttrRes
        public static final int topBottomTextColor = 0x7f040261;
        @AttrRes
        public static final int topPadding = 0x7f040262;
        @AttrRes
        public static final int track = 0x7f040263;
        @AttrRes
        public static final int trackTint = 0x7f040264;
        @AttrRes
        public static final int trackTintMode = 0x7f040265;
        @AttrRes
        public static final int ttcIndex = 0x7f040266;
        @AttrRes
        public static final int ttlm_arrowRatio = 0x7f040267;
        @AttrRes
        public static final int ttlm_backgroundColor = 0x7f040268;
        @AttrRes
        public static final int ttlm_cornerRadius = 0x7f040269;
        @AttrRes
        public static final int ttlm_defaultStyle = 0x7f04026a;
        @AttrRes
        public static final int ttlm_duration = 0x7f04026b;
        @AttrRes
        public static final int ttlm_elevation = 0x7f04026c;
        @AttrRes
        public static final int ttlm_font = 0x7f04026d;
        @AttrRes
        public static final int ttlm_overlayStyle = 0x7f04026e;
        @AttrRes
        public static final int ttlm_padding = 0x7f04026f;
        @AttrRes
        public static final int ttlm_repeatCount = 0x7f040270;
        @AttrRes
        public static final int ttlm_strokeColor = 0x7f040271;
        @AttrRes
        public static final int ttlm_strokeWeight = 0x7f040272;
        @AttrRes
        public static final int type = 0x7f040273;
        /**
         * The ucrop_ block spans 0x7f040274 to 0x7f040283, sixteen ids. Adding an attribute with
         * this prefix pushes every later entry, including the wheel_ and window ones, up by one.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f040274;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f040275;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f040276;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f040277;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f040278;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f040279;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f04027a;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f04027b;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f04027c;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f04027d;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f04027e;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f04027f;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f040280;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f040281;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f040282;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f040283;
        @AttrRes
        public static final int unselectedColor = 0x7f040284;
        @AttrRes
        public static final int useCompatPadding = 0x7f040285;
        @AttrRes
        public static final int uvv_autoRotation = 0x7f040286;
        @AttrRes
        public static final int uvv_fitXY = 0x7f040287;
        @AttrRes
        public static final int uvv_scalable = 0x7f040288;
        @AttrRes
        public static final int viewAspectRatio = 0x7f040289;
        @AttrRes
        public static final int viewInflaterClass = 0x7f04028a;
        @AttrRes
        public static final int viewType = 0x7f04028b;
        @AttrRes
        public static final int voiceIcon = 0x7f04028c;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 0x7f04028d;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 0x7f04028e;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 0x7f04028f;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 0x7f040290;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 0x7f040291;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f040292;
        /**
         * The wheel_ attributes take 0x7f040293 to 0x7f0402a5, nineteen ids in total.
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f040293;
        @AttrRes
        public static final int wheel_curtain = 0x7f040294;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f040295;
        @AttrRes
        public static final int wheel_curved = 0x7f040296;
        @AttrRes
        public static final int wheel_cyclic = 0x7f040297;
        @AttrRes
        public static final int wheel_data = 0x7f040298;
        @AttrRes
        public static final int wheel_indicator = 0x7f040299;
        @AttrRes
        public static final int wheel_indicator_color = 0x7f04029a;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f04029b;
        @AttrRes
        public static final int wheel_item_align = 0x7f04029c;
        @AttrRes
        public static final int wheel_item_space = 0x7f04029d;
        @AttrRes
        public static final int wheel_item_text_color = 0x7f04029e;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f04029f;
        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f0402a0;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f0402a1;
        @AttrRes
        public static final int wheel_same_width = 0x7f0402a2;
        @AttrRes
        public static final int wheel_selected_item_position = 0x7f0402a3;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f0402a4;
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f0402a5;
        @AttrRes
        public static final int windowActionBar = 0x7f0402a6;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0402a7;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0402a8;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0402a9;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0402aa;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0402ab;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0402ac;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0402ad;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0402ae;
        @AttrRes
        public static final int windowNoTitle = 0x7f0402af;
        /**
         * This is the last attribute, at index 0x02b0. Index 0x02b0 minus 0x017f, plus one, gives
         * 306 attributes shown in this class, which fits well within the 16-bit entry range of
         * 65536 per type.
         */
        @AttrRes
        public static final int withinIndexBar = 0x7f0402b0;
    }

  /**
   * Bool resource ids use type byte 0x05, so every value in this class starts with 0x7f05. Here
   * the entries run from 0x0001 to 0x000d, which is 13 constants.
   */
    public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;
    /**
     * Each configuration-specific value of a bool shares this one id. The platform picks the
     * matching value when the id is resolved, so the code never needs a separate constant per
     * configuration.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050004;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    /**
     * The default_*_indicator_* bools are ordinary entries in the same 0x7f05 range. Their order
     * here is name order, not an order of use.
     */
    @BoolRes
    public static final int default_circle_indicator_centered = 0x7f050009;
    @BoolRes
    public static final int default_circle_indicator_snap = 0x7f05000a;
    @BoolRes
    public static final int default_line_indicator_centered = 0x7f05000b;
    @BoolRes
    public static final int default_title_indicator_selected_bold = 0x7f05000c;
    @BoolRes
    public static final int default_underline_indicator_fades = 0x7f05000d;
    }

    /**
     * Array resource ids use type byte 0x03, so they can never collide with the 0x04 attribute ids
     * above even when their entry indices match. Passing an attribute id where an array is
     * expected fails lookup at run time; the annotations catch that at lint time instead.
     */
    public static final class array {
        @ArrayRes
        public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek = 0x7f030002;
        @ArrayRes
        public static final int weekday = 0x7f030003;
    }
}
