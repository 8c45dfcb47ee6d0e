package com.lanvitor.fengche.sdk.fcorderlibrary;
import android.support.annotation.StringRes;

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
    }
}
