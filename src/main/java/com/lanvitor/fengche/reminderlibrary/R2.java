package com.lanvitor.fengche.reminderlibrary;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int initialised with a literal, so each one is a compile-time
 * constant. That lets these values appear where Java requires constants, such as annotation
 * arguments and switch case labels. The values must stay in step with the resource table the app
 * is built with; a stale number points at a different resource or at none.
 */
public final class R2 {

    /**
     * Drawable constants follow Android's package/type/entry resource id layout. For example,
     * 2131296257 is 0x7F090001: package byte 0x7F, type byte 0x09, entry 0x0001. Every entry in
     * this class shares the 0x7F09 prefix.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_holo_dark = 2131296257;
        @DrawableRes
        public static final int abc_ab_share_pack_holo_light = 2131296258;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296260;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296262;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296263;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296264;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296267;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296268;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296269;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296270;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296271;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296272;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296273;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296274;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296275;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296276;
        @DrawableRes
        public static final int abc_control_background_material = 2131296277;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296278;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296279;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2131296280;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296281;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296282;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296283;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296284;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296285;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296287;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296288;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296289;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296290;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296291;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296292;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296293;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296294;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296295;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296296;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296297;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296298;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296299;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296300;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296301;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296302;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296303;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296304;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296305;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296306;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296307;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296308;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296309;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296310;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296311;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296312;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296313;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296314;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296315;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296316;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296317;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296318;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296319;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296320;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296321;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2131296322;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296323;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296324;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296325;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296326;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296327;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296328;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296329;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296330;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296331;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296332;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296333;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296334;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296335;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296336;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296338;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296339;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296340;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296341;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296342;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296343;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296344;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296345;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296346;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296347;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296348;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296349;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296350;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296351;
        @DrawableRes
        public static final int abc_vector_test = 2131296352;
        /**
         * The plain names from here on use the same 0x7F09 prefix as the abc_ entries above, so
         * the numbering sequence is unbroken. Renaming one of them can change its sort position
         * and so its number.
         */
        @DrawableRes
        public static final int arrow = 2131296353;
        @DrawableRes
        public static final int arrow_right = 2131296354;
        /**
         * The numbered avd_hide_password_1 to _3 entries sit right after avd_hide_password because
         * the names sort in that order, not because the ids are computed from the base name.
         */
        @DrawableRes
        public static final int avd_hide_password = 2131296355;
        @DrawableRes
        public static final int avd_hide_password_1 = 2131296356;
        @DrawableRes
        public static final int avd_hide_password_2 = 2131296357;
        @DrawableRes
        public static final int avd_hide_password_3 = 2131296358;
        @DrawableRes
        public static final int avd_show_password = 2131296359;
        @DrawableRes
        public static final int avd_show_password_1 = 2131296360;
        @DrawableRes
        public static final int avd_show_password_2 = 2131296361;
        @DrawableRes
        public static final int avd_show_password_3 = 2131296362;
        @DrawableRes
        public static final int base_lib_more_option_orange_icon = 2131296363;
        @DrawableRes
        public static final int baselib_arrow_right_icon = 2131296364;
        @DrawableRes
        public static final int baselib_bg_circle_while = 2131296365;
        @DrawableRes
        public static final int baselib_bg_gray_button_1 = 2131296366;
        @DrawableRes
        public static final int baselib_bg_gray_button_2 = 2131296367;
        @DrawableRes
        public static final int baselib_bg_gray_button_3 = 2131296368;
        @DrawableRes
        public static final int baselib_bg_red_5c = 2131296369;
        @DrawableRes
        public static final int baselib_bg_red_button_1 = 2131296370;
        @DrawableRes
        public static final int baselib_bg_red_button_2 = 2131296371;
        @DrawableRes
        public static final int baselib_bg_red_button_3 = 2131296372;
        @DrawableRes
        public static final int baselib_bg_round_rect_grey_border = 2131296373;
        @DrawableRes
        public static final int baselib_border_shape_white_bg = 2131296374;
        @DrawableRes
        public static final int baselib_btn_corner_selector = 2131296375;
        @DrawableRes
        public static final int baselib_btn_corner_shape = 2131296376;
        @DrawableRes
        public static final int baselib_btn_corner_shape_press = 2131296377;
        @DrawableRes
        public static final int baselib_btn_series_car = 2131296378;
        @DrawableRes
        public static final int baselib_camera = 2131296379;
        @DrawableRes
        public static final int baselib_contact_tip_shape = 2131296380;
        @DrawableRes
        public static final int baselib_dialog_stroke_bg = 2131296381;
        @DrawableRes
        public static final int baselib_fast_scroller_bubble = 2131296382;
        @DrawableRes
        public static final int baselib_fast_scroller_handle = 2131296383;
        @DrawableRes
        public static final int baselib_flip_car_empty = 2131296384;
        @DrawableRes
        public static final int baselib_float_delete = 2131296385;
        @DrawableRes
        public static final int baselib_gray_feng_che = 2131296386;
        @DrawableRes
        public static final int baselib_ic_red_niu = 2131296387;
        @DrawableRes
        public static final int baselib_image = 2131296388;
        @DrawableRes
        public static final int baselib_message_mass_no_change = 2131296389;
        @DrawableRes
        public static final int baselib_option_car_icon_share = 2131296390;
        @DrawableRes
        public static final int baselib_page_empty_car = 2131296391;
        @DrawableRes
        public static final int baselib_page_empty_input = 2131296392;
        @DrawableRes
        public static final int baselib_page_empty_message = 2131296393;
        @DrawableRes
        public static final int baselib_page_empty_stock_warning = 2131296394;
        /**
         * This is the highest drawable entry in this class: 2131296395 - 2131296257 = 138, so the
         * fields cover 139 consecutive values.
         */
        @DrawableRes
        public static final int baselib_page_icon_network = 2131296395;
    }

    /**
     * View id constants use type byte 0x0C instead of 0x09. For example, 2131494157 is 0x7F0C050D,
     * so a drawable constant and an id constant never hold the same int even when their entry
     * parts look alike.
     */
    public static final class id {
        @IdRes
        public static final int tv_create_assess_base_info_registration = 2131494157;
        @IdRes
        public static final int tv_create_assess_car_condition_des = 2131494158;
        @IdRes
        public static final int tv_create_assess_car_owner_company_from = 2131494159;
        @IdRes
        public static final int tv_create_assess_car_owner_company_level = 2131494160;
        @IdRes
        public static final int tv_create_assess_car_owner_from = 2131494161;
        @IdRes
        public static final int tv_create_assess_car_owner_level = 2131494162;
        @IdRes
        public static final int tv_create_assess_evaluate_evaluate_result = 2131494163;
        @IdRes
        public static final int tv_create_assess_evaluate_info_source_shop = 2131494164;
        @IdRes
        public static final int tv_create_assess_evaluate_info_store = 2131494165;
        @IdRes
        public static final int tv_create_assess_evaluate_purchase_price_title = 2131494166;
        @IdRes
        public static final int tv_create_assess_evaluate_purchase_time = 2131494167;
        @IdRes
        public static final int tv_create_assess_evaluate_purchase_type = 2131494168;
        @IdRes
        public static final int tv_create_assess_evaluate_visit_time = 2131494169;
        @IdRes
        public static final int tv_create_assess_used_type = 2131494170;
        @IdRes
        public static final int tv_create_record_car_save = 2131494171;
        @IdRes
        public static final int tv_current = 2131494172;
        @IdRes
        public static final int tv_current_page = 2131494173;
        @IdRes
        public static final int tv_customer_content = 2131494174;
        @IdRes
        public static final int tv_customer_follow_info = 2131494175;
        @IdRes
        public static final int tv_day_count = 2131494176;
        @IdRes
        public static final int tv_delete = 2131494177;
        @IdRes
        public static final int tv_dialog_cancel = 2131494178;
        @IdRes
        public static final int tv_dialog_confirm = 2131494179;
        @IdRes
        public static final int tv_dialog_content = 2131494180;
        @IdRes
        public static final int tv_dialog_phrase = 2131494181;
        @IdRes
        public static final int tv_duration = 2131494182;
        @IdRes
        public static final int tv_edit_finish = 2131494183;
        @IdRes
        public static final int tv_eg_text = 2131494184;
        @IdRes
        public static final int tv_empty_button = 2131494185;
        @IdRes
        public static final int tv_empty_text = 2131494186;
        @IdRes
        public static final int tv_end = 2131494187;
        @IdRes
        public static final int tv_error_button = 2131494188;
        @IdRes
        public static final int tv_error_layout = 2131494189;
        @IdRes
        public static final int tv_error_text = 2131494190;
        @IdRes
        public static final int tv_finish = 2131494191;
        @IdRes
        public static final int tv_folder_name = 2131494192;
        @IdRes
        public static final int tv_has_known = 2131494193;
        @IdRes
        public static final int tv_header_remind_info = 2131494194;
        @IdRes
        public static final int tv_header_total = 2131494195;
        @IdRes
        public static final int tv_hint_info_below = 2131494196;
        @IdRes
        public static final int tv_hint_info_blow_small = 2131494197;
        @IdRes
        public static final int tv_host_content = 2131494198;
        @IdRes
        public static final int tv_host_header = 2131494199;
        @IdRes
        public static final int tv_indicator = 2131494200;
        @IdRes
        public static final int tv_info_customer_type = 2131494201;
        @IdRes
        public static final int tv_label = 2131494202;
        @IdRes
        public static final int tv_last_transfer_time_date = 2131494203;
        @IdRes
        public static final int tv_left = 2131494204;
        @IdRes
        public static final int tv_left_action = 2131494205;
        /**
         * The double underscore in this name is kept as written. Ids are matched by exact name, so
         * a tidier spelling here would need the layout that declares it to change too.
         */
        @IdRes
        public static final int tv_limit__create_assess_car_owner_company_info_phone = 2131494206;
        @IdRes
        public static final int tv_limit_create_assess_car_owner_company_info_name = 2131494207;
        @IdRes
        public static final int tv_limit_owner_company_info_bank_id = 2131494208;
        @IdRes
        public static final int tv_limit_owner_company_info_card_id = 2131494209;
        @IdRes
        public static final int tv_main = 2131494210;
        @IdRes
        public static final int tv_message = 2131494211;
        @IdRes
        public static final int tv_multi_select_info = 2131494212;
        @IdRes
        public static final int tv_opt_btn = 2131494213;
        @IdRes
        public static final int tv_opt_link = 2131494214;
        @IdRes
        public static final int tv_preview_finish = 2131494215;
        @IdRes
        public static final int tv_previewpic = 2131494216;
        @IdRes
        public static final int tv_prompt = 2131494217;
        @IdRes
        public static final int tv_record_car_record_car = 2131494218;
        @IdRes
        public static final int tv_remind_time = 2131494219;
        @IdRes
        public static final int tv_revisit_date_and_time = 2131494220;
        @IdRes
        public static final int tv_revisit_date_picker = 2131494221;
        @IdRes
        public static final int tv_revisit_finish = 2131494222;
        @IdRes
        public static final int tv_revisit_not_return = 2131494223;
        @IdRes
        public static final int tv_revisit_seven_days_later = 2131494224;
        @IdRes
        public static final int tv_revisit_t14_days_later = 2131494225;
        @IdRes
        public static final int tv_revisit_t2_days_later = 2131494226;
        @IdRes
        public static final int tv_revisit_t30_days_later = 2131494227;
        @IdRes
        public static final int tv_revisit_three_days_later = 2131494228;
        @IdRes
        public static final int tv_revisit_time_picker = 2131494229;
        @IdRes
        public static final int tv_revisit_today = 2131494230;
        @IdRes
        public static final int tv_revisit_tomorrow = 2131494231;
        @IdRes
        public static final int tv_right = 2131494232;
        @IdRes
        public static final int tv_right_action = 2131494233;
        @IdRes
        public static final int tv_right_content_info = 2131494234;
        @IdRes
        public static final int tv_right_photo_libary = 2131494235;
        @IdRes
        public static final int tv_search_record = 2131494236;
        @IdRes
        public static final int tv_select_phone = 2131494237;
        @IdRes
        public static final int tv_select_title = 2131494238;
        @IdRes
        public static final int tv_single_select_info = 2131494239;
        @IdRes
        public static final int tv_start = 2131494240;
        @IdRes
        public static final int tv_sticky_config_content = 2131494241;
        @IdRes
        public static final int tv_story_dialog_time_cancel = 2131494242;
        @IdRes
        public static final int tv_story_dialog_time_sure = 2131494243;
        @IdRes
        public static final int tv_sub = 2131494244;
        @IdRes
        public static final int tv_task_type = 2131494245;
        @IdRes
        public static final int tv_tip = 2131494246;
        @IdRes
        public static final int tv_tip_content = 2131494247;
        @IdRes
        public static final int tv_title = 2131494248;
        @IdRes
        public static final int tv_title_create_assess_car_owner_company_info_name = 2131494249;
        @IdRes
        public static final int tv_title_create_assess_car_owner_company_info_phone = 2131494250;
        @IdRes
        public static final int tv_title_scan_vin = 2131494251;
        @IdRes
        public static final int tv_toast_message = 2131494252;
        @IdRes
        public static final int tv_unit = 2131494253;
        @IdRes
        public static final int tv_up = 2131494254;
        @IdRes
        public static final int tv_vido_type = 2131494255;
        @IdRes
        public static final int tv_vin_create_asses_title = 2131494256;
        @IdRes
        public static final int tv_volume = 2131494257;
        @IdRes
        public static final int tv_xuanzhuan = 2131494258;
        @IdRes
        public static final int tv_yuelan_next = 2131494259;
        /**
         * Names without the tv_ prefix sort after it and continue the same sequence: 2131494260
         * follows tv_yuelan_next at 2131494259.
         */
        @IdRes
        public static final int type_text = 2131494260;
        @IdRes
        public static final int uniform = 2131494261;
        @IdRes
        public static final int up = 2131494262;
        @IdRes
        public static final int useLogo = 2131494263;
        @IdRes
        public static final int vertical_center_anchor = 2131494264;
        @IdRes
        public static final int video_player = 2131494265;
        @IdRes
        public static final int view = 2131494266;
        @IdRes
        public static final int view_Focus = 2131494267;
        @IdRes
        public static final int view_color_toast_text = 2131494268;
        @IdRes
        public static final int view_flow_layout = 2131494269;
        @IdRes
        public static final int view_horizon_line = 2131494270;
        @IdRes
        public static final int view_offset_helper = 2131494271;
        @IdRes
        public static final int viewfinder_view = 2131494272;
        @IdRes
        public static final int viewpager = 2131494273;
        @IdRes
        public static final int visible = 2131494274;
        @IdRes
        public static final int volume_image_tip = 2131494275;
        @IdRes
        public static final int volume_progressbar = 2131494276;
        @IdRes
        public static final int vp_host = 2131494277;
        @IdRes
        public static final int web_hot_map = 2131494278;
        @IdRes
        public static final int week = 2131494279;
        @IdRes
        public static final int weekView = 2131494280;
        @IdRes
        public static final int wheel_data_ll = 2131494281;
        @IdRes
        public static final int wheel_data_rv_label = 2131494282;
        @IdRes
        public static final int wheel_date_picker_day = 2131494283;
        @IdRes
        public static final int wheel_date_picker_hour = 2131494284;
        @IdRes
        public static final int wheel_date_picker_minute = 2131494285;
        @IdRes
        public static final int wheel_date_picker_month = 2131494286;
        @IdRes
        public static final int wheel_date_picker_year = 2131494287;
        /**
         * Mixed-case names such as withText and weekView sort by character code. That is why
         * weekView (2131494280) comes right after week (2131494279).
         */
        @IdRes
        public static final int withText = 2131494288;
        @IdRes
        public static final int wrap = 2131494289;
        @IdRes
        public static final int wrap_content = 2131494290;
        @IdRes
        public static final int wv_story_day = 2131494291;
        @IdRes
        public static final int wv_story_month = 2131494292;
        @IdRes
        public static final int wv_story_year = 2131494293;
        @IdRes
        public static final int x_fl_container = 2131494294;
        @IdRes
        public static final int x_progress = 2131494295;
        @IdRes
        public static final int x_titlebar = 2131494296;
        @IdRes
        public static final int xlistview_footer_content = 2131494297;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131494298;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131494299;
        @IdRes
        public static final int xlistview_header_content = 2131494300;
        /**
         * This is the last id. Any id added with a name that sorts after year would take
         * 2131494302; one sorting earlier would push this value up by one.
         */
        @IdRes
        public static final int year = 2131494301;
    }
}
