/*
 * Maps resource names to fixed int identifiers, grouped by resource kind in nested classes for
 * drawables, view ids, colors, dimensions, booleans, attributes and arrays. Every field is a
 * public static final int set from a literal, so each is a compile-time constant: it can appear in
 * annotation arguments and switch case labels, and the compiler copies its value into every class
 * that reads it. Nothing here runs or holds mutable state. Callers name a constant by its full
 * path, such as R2.dimen.text_size_14, and pass it to an Android resource or view lookup. The
 * support-library annotations on most fields only let static checks flag an id of one kind passed
 * where another kind is expected.
 */
package com.lanvitor.fengche.reminderlibrary;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Holds only static members, so nothing here needs an instance and every access goes through a
 * nested class name. The nested classes share no state, and their order in the file has no effect
 * on any value. Because the values are inlined into callers at compile time, editing a number here
 * changes nothing in a caller's bytecode until that caller is recompiled. A partial rebuild can
 * therefore leave old callers resolving the previous id.
 */
public final class R2 {
    /**
     * Drawable ids: 139 entries whose values rise by exactly one per entry, from 2131296257 at the
     * top to 2131296395 at the bottom (2131296395 − 2131296257 = 138, plus one for the first
     * entry). A caller turns one into a Drawable through the Android resource APIs, for example
     * ContextCompat.getDrawable or ImageView.setImageResource. The int itself is only a key into
     * the packaged resource table, and a key with no matching resource makes those lookups throw
     * Resources.NotFoundException.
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
        /**
         * abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 are two independent
         * ids, 2131296272 and 2131296273. The digits belong to the names only. Nothing here
         * derives one id from the other, so each must be referenced by its own field.
         */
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
        /**
         * Names are sorted by character code, and values follow that order.
         * abc_ic_ab_back_material is 2131296282, and the next name in sort order,
         * abc_ic_ab_back_mtrl_am_alpha, is 2131296283, because "ma" sorts before "mt".
         */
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
        /**
         * Long names cost nothing at run time, because only the int is stored in callers'
         * bytecode. Renaming a constant is a source change for its users, but it never changes the
         * value they pass.
         */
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
        /**
         * Each left, middle and right handle has separate _dark and _light ids: left_mtrl_dark is
         * 2131296341 and left_mtrl_light is 2131296342. Nothing here links a pair, so choosing one
         * per theme is left entirely to the caller.
         */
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
         * The abc_ run ends above. arrow sorts after every abc_ name because 'r' follows 'b' at
         * the second character. Its value, 2131296353, continues the count straight on from
         * abc_vector_test at 2131296352.
         */
        @DrawableRes
        public static final int arrow = 2131296353;
        @DrawableRes
        public static final int arrow_right = 2131296354;
        /**
         * Names that differ only by a numeric suffix are still separate ids: avd_hide_password is
         * 2131296355 and avd_hide_password_1 is 2131296356. A suffix never shares or reuses the
         * unsuffixed id.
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
        /**
         * base_lib_more_option_orange_icon sorts before every baselib_ name. At the fifth
         * character '_' (0x5F) is lower than 'l' (0x6C), which is why it sits between the avd_ run
         * and the baselib_ run, with value 2131296363.
         */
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
        /**
         * baselib_btn_corner_selector and baselib_btn_corner_shape are drawable ids.
         * R2.dimen.baselib_btn_corner, with the same stem, is a dimension id of another kind and
         * value (2131230826). A shared stem links nothing at run time.
         */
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
         * Last drawable entry. A new entry needs a value that no other drawable field uses, and
         * that value must equal the id the build assigns to that drawable. Otherwise a lookup
         * either loads a different image or throws Resources.NotFoundException.
         */
        @DrawableRes
        public static final int baselib_page_icon_network = 2131296395;
    }

    public static final class id {
        /**
         * This hexadecimal run is listed in descending name order, from view_pager down to
         * appraisal_follow_name, and its values do not follow the listing. view_pager is
         * 0x7f1104b2, while the next entry, tab_layout, is lower at 0x7f1103eb. Nothing depends on
         * this order, since each declaration stands alone.
         */
        public static final int view_pager=0x7f1104b2;
        public static final int tab_layout=0x7f1103eb;
        public static final int swipeRefreshLayout=0x7f1103e6;
        /**
         * recycler_view_follow (0x7f1100c4) is smaller than recycler_view just below it
         * (0x7f1101cf). The longer name, listed first, has the lower id, so position in this run
         * says nothing about a value.
         */
        public static final int recycler_view_follow=0x7f1100c4;
        public static final int recycler_view=0x7f1101cf;
        /**
         * The six out_date and out_data entries from here down form the one stretch where values
         * fall by exactly one per entry, from 0x7f110390 to 0x7f11038b.
         * out_data_visit_customer_sort_level lands last because "out_data" sorts below "out_date"
         * ('a' before 'e'), and the list is descending.
         */
        public static final int out_date_visit_customer_swipe_refresh=0x7f110390;
        public static final int out_date_visit_customer_sort_time=0x7f11038f;
        public static final int out_date_visit_customer_sort_tab=0x7f11038e;
        public static final int out_date_visit_customer_recycler_view=0x7f11038d;
        public static final int out_date_visit_customer_empty_layout=0x7f11038c;
        public static final int out_data_visit_customer_sort_level=0x7f11038b;
        /**
         * ll_task_type (0x7f1100b1) and tv_task_type in the decimal run below (2131494245) are
         * different ids. A layout tagging a view with one is not found by a lookup using the
         * other.
         */
        public static final int ll_task_type=0x7f1100b1;
        public static final int ll_root_view=0x7f110378;
        public static final int ll_empty_custom_container=0x7f110373;
        public static final int layout_reminder_root=0x7f110367;
        public static final int empty_layout=0x7f110146;
        public static final int customer_phone=0x7f110308;
        public static final int customer_name=0x7f110307;
        public static final int customer_level_icon=0x7f110306;
        public static final int choose_saler_recycler_view=0x7f110033;
        public static final int choose_saler_notify_new_msg_text=0x7f110032;
        public static final int choose_saler_notify_new_msg=0x7f110031;
        public static final int choose_saler_empty_layout=0x7f110030;
        /**
         * choose_notify_new_msg_btn (0x7f11002f) is listed above choose_not_notify_new_msg_btn
         * (0x7f11002e). At the eleventh character 'i' sorts above '_' in this descending order.
         * The two names are close and their ids are one apart, so writing one name in place of the
         * other still compiles but targets the other view.
         */
        public static final int choose_notify_new_msg_btn=0x7f11002f;
        public static final int choose_not_notify_new_msg_btn=0x7f11002e;
        public static final int btn_one_key_remind=0x7f110024;
        public static final int appraisal_follow_today_visit=0x7f110020;
        public static final int appraisal_follow_to_visit=0x7f11001f;
        public static final int appraisal_follow_need_visit=0x7f11001e;
        /**
         * Last of the hexadecimal run. The smallest value in it, 0x7f11001d, is above the largest
         * decimal id below, 2131494301, because 0x7f110000 alone is 2131820544. So no hexadecimal
         * id in this class equals any decimal one.
         */
        public static final int appraisal_follow_name=0x7f11001d;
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
        /**
         * tv_current and tv_current_page are separate ids one apart (2131494172 and 2131494173). A
         * lookup with the shorter name never matches a view tagged with the longer one, even
         * though one name is a prefix of the other.
         */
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
         * tv_limit__create_assess_car_owner_company_info_phone, with its doubled underscore, sorts
         * before tv_limit_create_assess_car_owner_company_info_name because '_' (0x5F) is lower
         * than 'c' (0x63). The two are distinct ids, 2131494206 and 2131494207. A caller must
         * write both underscores, or the name does not compile.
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
        /**
         * The tv_revisit_ entries run from 2131494220 to 2131494231 in plain character order.
         * tv_revisit_t14_days_later therefore precedes tv_revisit_t2_days_later ('1' before '2'),
         * t30 precedes three ('3' before 'h'), and today follows time_picker ('o' after 'i'). The
         * number in a name has no link to its value.
         */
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
        /**
         * tv_title_scan_vin and tv_vin_create_asses_title sit far apart because sorting starts at
         * the first character. Names are kept exactly as declared, so a caller must match their
         * spelling character for character.
         */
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
        /**
         * view_Focus follows view and precedes view_color_toast_text because uppercase 'F' (0x46)
         * sorts below lowercase 'c' (0x63). Java names are case-sensitive, so the capital F must
         * be kept in every reference.
         */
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
        /**
         * viewpager (2131494273), vp_host (2131494277) and the hexadecimal view_pager above are
         * three different ids. A view tagged with any one of them is found only through that same
         * field.
         */
        @IdRes
        public static final int viewpager = 2131494273;
        /**
         * visible is a view id like its neighbours and not a visibility flag. Its value,
         * 2131494274, is far from View.VISIBLE (0), so passing it to setVisibility would not mean
         * visible.
         */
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
        /**
         * week and weekView here are view ids. R2.array.weekday further down is an array id, and
         * each nested class keeps its own namespace, so similar names across classes never
         * collide.
         */
        @IdRes
        public static final int week = 2131494279;
        @IdRes
        public static final int weekView = 2131494280;
        @IdRes
        public static final int wheel_data_ll = 2131494281;
        @IdRes
        public static final int wheel_data_rv_label = 2131494282;
        /**
         * The wheel_date_picker_ entries are listed day, hour, minute, month, year because that is
         * their alphabetical order, not a calendar order. Their values, 2131494283 to 2131494287,
         * follow the listing.
         */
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
        @IdRes
        public static final int withText = 2131494288;
        @IdRes
        public static final int wrap = 2131494289;
        /**
         * wrap and wrap_content are view ids with positive values (2131494289 and 2131494290).
         * They have no link to ViewGroup.LayoutParams.WRAP_CONTENT, which is −2, so passing one as
         * a layout size would request a huge fixed size instead.
         */
        @IdRes
        public static final int wrap_content = 2131494290;
        /**
         * wv_story_day, wv_story_month and wv_story_year happen to sort in that order, and their
         * values, 2131494291 to 2131494293, follow it.
         */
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
        /**
         * xlistview_header_content follows the three footer entries because 'h' sorts after 'f'.
         * Its value, 2131494300, is one above xlistview_footer_progressbar.
         */
        @IdRes
        public static final int xlistview_footer_content = 2131494297;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131494298;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131494299;
        @IdRes
        public static final int xlistview_header_content = 2131494300;
        /**
         * Last view id, at 2131494301. The next id added to this run has to avoid every value
         * already present in both runs of this class, or a switch over view ids that uses both
         * constants fails to compile.
         */
        @IdRes
        public static final int year = 2131494301;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;

        /**
         * The hexadecimal run does not overlap the decimal one. 0x7f06013e is 2131099966, above
         * the decimal maximum of 2131099663, so no two color fields share a value.
         */
        @ColorRes
        public static final int tag_black = 0x7f06013e;

        @ColorRes
        public static final int tooltip_background_dark = 0x7f06013f;

        @ColorRes
        public static final int tooltip_background_light = 0x7f060140;

        /**
         * tower_divider also names a field in dimen. R2.color.tower_divider (0x7f060141) and
         * R2.dimen.tower_divider (2131231020) are unrelated ids, and the qualifier decides which
         * kind of resource a lookup gets.
         */
        @ColorRes
        public static final int tower_divider = 0x7f060141;

        @ColorRes
        public static final int tower_ripple_color = 0x7f060142;

        @ColorRes
        public static final int tower_text_3 = 0x7f060143;

        @ColorRes
        public static final int tran = 0x7f060144;

        /**
         * tran (0x7f060144) and transparent (0x7f060145) are separate ids. Whatever colors they
         * resolve to is set only in the resource files, not here.
         */
        @ColorRes
        public static final int transparent = 0x7f060145;

        /**
         * transparent_80P sorts directly after transparent, because a name that extends another
         * with the same prefix sorts after it. Nothing in code reads its suffix.
         */
        @ColorRes
        public static final int transparent_80P = 0x7f060146;

        /**
         * The uvv_ color ids are separate from the uvv_ attribute ids in R2.attr. For example,
         * uvv_black here is 0x7f060147, while R2.attr.uvv_fitXY is 0x7f04022f, a different kind
         * and value.
         */
        @ColorRes
        public static final int uvv_black = 0x7f060147;

        @ColorRes
        public static final int uvv_gray = 0x7f060148;

        @ColorRes
        public static final int uvv_light_gray = 0x7f060149;

        @ColorRes
        public static final int uvv_titlebar_bg = 0x7f06014a;

        @ColorRes
        public static final int white = 0x7f06014b;

        @ColorRes
        public static final int yellow = 0x7f06014c;
    }

    /**
     * Dimension ids: 280 values from 2131230746 to 2131231025, one step per entry, including the
     * two entries that carry documentation comments. The size behind each id lives in the resource
     * files. Resources.getDimension returns a float in pixels, getDimensionPixelSize rounds it to
     * an int, and dp or sp values scale with screen density, so the same id can give different
     * pixel counts on different devices.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230746;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230747;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230748;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230749;
        @DimenRes
        public static final int abc_control_corner_material = 2131230750;
        @DimenRes
        public static final int abc_control_inset_material = 2131230751;
        @DimenRes
        public static final int abc_control_padding_material = 2131230752;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230753;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230754;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230755;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230756;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230757;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230758;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230759;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230760;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230761;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230762;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230763;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230764;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230765;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230766;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230767;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230768;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230769;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230770;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230771;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230772;
        @DimenRes
        public static final int abc_floating_window_z = 2131230773;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230774;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230775;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230776;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230777;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230778;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230779;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230780;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230781;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230782;
        @DimenRes
        public static final int abc_switch_padding = 2131230783;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230796;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230797;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230798;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230799;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230800;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230801;
        @DimenRes
        public static final int activity_horizontal_margin = 2131230802;
        @DimenRes
        public static final int activity_vertical_margin = 2131230803;
        @DimenRes
        public static final int arrow_icon_size = 2131230804;
        @DimenRes
        public static final int avatarSize = 2131230805;
        @DimenRes
        public static final int base_content_margin = 2131230806;
        /**
         * Sorting is by characters, not by number. base_dimen_100 (2131230808) falls between
         * base_dimen_10 (2131230807) and base_dimen_12 (2131230809), and base_dimen_4 comes after
         * base_dimen_30. Code never reads the digits in a name; the resource file alone sets the
         * size.
         */
        @DimenRes
        public static final int base_dimen_10 = 2131230807;
        @DimenRes
        public static final int base_dimen_100 = 2131230808;
        @DimenRes
        public static final int base_dimen_12 = 2131230809;
        @DimenRes
        public static final int base_dimen_16 = 2131230810;
        @DimenRes
        public static final int base_dimen_20 = 2131230811;
        @DimenRes
        public static final int base_dimen_30 = 2131230812;
        @DimenRes
        public static final int base_dimen_4 = 2131230813;
        @DimenRes
        public static final int base_dimen_44 = 2131230814;
        @DimenRes
        public static final int base_dimen_6 = 2131230815;
        @DimenRes
        public static final int base_dimen_8 = 2131230816;
        @DimenRes
        public static final int base_fc_height_44 = 2131230817;
        @DimenRes
        public static final int base_fc_padding_16 = 2131230818;
        @DimenRes
        public static final int base_fc_s1 = 2131230819;
        @DimenRes
        public static final int base_fc_s2 = 2131230820;
        @DimenRes
        public static final int base_fc_s3 = 2131230821;
        @DimenRes
        public static final int base_fc_s4 = 2131230822;
        @DimenRes
        public static final int base_fc_s5 = 2131230823;
        @DimenRes
        public static final int base_fc_s6 = 2131230824;
        @DimenRes
        public static final int base_fc_s7 = 2131230825;
        /**
         * baselib_btn_corner is a dimension id, while R2.drawable.baselib_btn_corner_shape and
         * baselib_btn_corner_selector are drawable ids. Similar stems across classes do not link
         * their values.
         */
        @DimenRes
        public static final int baselib_btn_corner = 2131230826;
        @DimenRes
        public static final int baselib_font_1 = 2131230827;
        @DimenRes
        public static final int baselib_font_2 = 2131230828;
        @DimenRes
        public static final int baselib_font_3 = 2131230829;
        @DimenRes
        public static final int baselib_font_4 = 2131230830;
        @DimenRes
        public static final int baselib_font_5 = 2131230831;
        @DimenRes
        public static final int baselib_font_6 = 2131230832;
        @DimenRes
        public static final int baselib_font_7 = 2131230833;
        @DimenRes
        public static final int baselib_font_8 = 2131230834;
        @DimenRes
        public static final int body_content_padding = 2131230835;
        @DimenRes
        public static final int btn_text_size = 2131230836;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230837;
        @DimenRes
        public static final int cardview_default_elevation = 2131230838;
        @DimenRes
        public static final int cardview_default_radius = 2131230839;
        @DimenRes
        public static final int carlib_sticky_config_height = 2131230840;
        @DimenRes
        public static final int circle_icon_size = 2131230841;
        @DimenRes
        public static final int circle_menu_button_size = 2131230842;
        @DimenRes
        public static final int complete_item_width = 2131230843;
        @DimenRes
        public static final int content_padding = 2131230844;
        @DimenRes
        public static final int customer_sub_title_height = 2131230845;
        @DimenRes
        public static final int customer_sub_title_size = 2131230846;
        @DimenRes
        public static final int def_height = 2131230847;
        @DimenRes
        public static final int design_appbar_elevation = 2131230848;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230849;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230850;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230851;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230852;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230853;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230854;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230855;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230856;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230857;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230858;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 2131230859;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230860;
        @DimenRes
        public static final int design_fab_border_width = 2131230861;
        @DimenRes
        public static final int design_fab_elevation = 2131230862;
        @DimenRes
        public static final int design_fab_image_size = 2131230863;
        @DimenRes
        public static final int design_fab_size_mini = 2131230864;
        @DimenRes
        public static final int design_fab_size_normal = 2131230865;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230866;
        @DimenRes
        public static final int design_navigation_elevation = 2131230867;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230868;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230869;
        @DimenRes
        public static final int design_navigation_max_width = 2131230870;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230871;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230872;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230873;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230874;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230875;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230876;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230877;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230878;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230879;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230880;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230881;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230882;
        @DimenRes
        public static final int design_tab_max_width = 2131230883;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230884;
        @DimenRes
        public static final int design_tab_text_size = 2131230885;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230886;
        @DimenRes
        public static final int dialog_fixed_height_major = 2131230887;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131230888;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131230889;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131230890;
        @DimenRes
        public static final int dimpopupwindow_normal_btn_height = 2131230891;
        @DimenRes
        public static final int dimpopupwindow_standard_margin = 2131230892;
        @DimenRes
        public static final int dimpopupwindow_titlebar_default_divider_size = 2131230893;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230894;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230895;
        /**
         * dp_066 sorts first among the dp_ names because '0' is the lowest digit. dp_4 sits
         * between dp_36 and dp_40 for the same character-order reason, and values 2131230896 to
         * 2131230904 follow this order.
         */
        @DimenRes
        public static final int dp_066 = 2131230896;
        @DimenRes
        public static final int dp_10 = 2131230897;
        @DimenRes
        public static final int dp_14 = 2131230898;
        @DimenRes
        public static final int dp_22 = 2131230899;
        @DimenRes
        public static final int dp_36 = 2131230900;
        @DimenRes
        public static final int dp_4 = 2131230901;
        @DimenRes
        public static final int dp_40 = 2131230902;
        @DimenRes
        public static final int dp_60 = 2131230903;
        @DimenRes
        public static final int dp_72 = 2131230904;
        @DimenRes
        public static final int edit_attr_height = 2131230905;
        @DimenRes
        public static final int edit_attr_name_width = 2131230906;
        @DimenRes
        public static final int edit_attr_padding = 2131230907;
        @DimenRes
        public static final int edit_text_size = 2131230908;
        /**
         * fc_dimen_1 is followed by fc_dimen_10 and fc_dimen_100 before fc_dimen_12, and
         * fc_dimen_3 comes after fc_dimen_20. The ids rise with this string order, from 2131230909
         * to 2131230919.
         */
        @DimenRes
        public static final int fc_dimen_1 = 2131230909;
        @DimenRes
        public static final int fc_dimen_10 = 2131230910;
        @DimenRes
        public static final int fc_dimen_100 = 2131230911;
        @DimenRes
        public static final int fc_dimen_12 = 2131230912;
        @DimenRes
        public static final int fc_dimen_15 = 2131230913;
        @DimenRes
        public static final int fc_dimen_16 = 2131230914;
        @DimenRes
        public static final int fc_dimen_20 = 2131230915;
        @DimenRes
        public static final int fc_dimen_3 = 2131230916;
        @DimenRes
        public static final int fc_dimen_4 = 2131230917;
        @DimenRes
        public static final int fc_dimen_5 = 2131230918;
        @DimenRes
        public static final int fc_dimen_8 = 2131230919;
        @DimenRes
        public static final int fc_padding_10 = 2131230920;
        @DimenRes
        public static final int fc_padding_12 = 2131230921;
        @DimenRes
        public static final int fc_padding_14 = 2131230922;
        @DimenRes
        public static final int fc_padding_16 = 2131230923;
        @DimenRes
        public static final int fc_padding_32 = 2131230924;
        @DimenRes
        public static final int fc_padding_36 = 2131230925;
        @DimenRes
        public static final int fc_padding_4 = 2131230926;
        @DimenRes
        public static final int fc_padding_40 = 2131230927;
        @DimenRes
        public static final int fc_padding_6 = 2131230928;
        @DimenRes
        public static final int fc_padding_8 = 2131230929;
        @DimenRes
        public static final int fcwidget_corners_size = 2131230930;
        /**
         * gudie_line_height and gudie_line_shift are referenced exactly as spelled. A caller
         * writing the name any other way gets a compile error, not a different resource.
         */
        @DimenRes
        public static final int gudie_line_height = 2131230931;
        @DimenRes
        public static final int gudie_line_shift = 2131230932;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230933;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230934;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230935;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230936;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230937;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230938;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230939;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230940;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230941;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230942;
        /**
         * 全屏
         */
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 2131230943;
        /**
         * 正常的
         */
        @DimenRes
        public static final int jc_start_button_w_h_normal = 2131230944;
        /**
         * Values resume at 2131230945, right after the two documented entries (2131230943 and
         * 2131230944). Comment blocks between fields do not affect numbering; only the literals
         * do.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131230945;
        @DimenRes
        public static final int notification_action_text_size = 2131230946;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230947;
        @DimenRes
        public static final int notification_content_margin_start = 2131230948;
        @DimenRes
        public static final int notification_large_icon_height = 2131230949;
        @DimenRes
        public static final int notification_large_icon_width = 2131230950;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230951;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230952;
        @DimenRes
        public static final int notification_right_icon_size = 2131230953;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230954;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230955;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230956;
        @DimenRes
        public static final int notification_subtext_size = 2131230957;
        @DimenRes
        public static final int notification_top_pad = 2131230958;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230959;
        /**
         * px_len_16 sorts between px_len_150 and px_len_186, and px_len_562 comes before
         * px_len_60, all by character order. Whatever letters a name contains,
         * getDimensionPixelSize returns pixels converted from the unit the resource itself
         * declares.
         */
        @DimenRes
        public static final int px_fot_20 = 2131230960;
        @DimenRes
        public static final int px_fot_28 = 2131230961;
        @DimenRes
        public static final int px_fot_32 = 2131230962;
        @DimenRes
        public static final int px_len_120 = 2131230963;
        @DimenRes
        public static final int px_len_132 = 2131230964;
        @DimenRes
        public static final int px_len_150 = 2131230965;
        @DimenRes
        public static final int px_len_16 = 2131230966;
        @DimenRes
        public static final int px_len_186 = 2131230967;
        @DimenRes
        public static final int px_len_214 = 2131230968;
        @DimenRes
        public static final int px_len_238 = 2131230969;
        @DimenRes
        public static final int px_len_286 = 2131230970;
        @DimenRes
        public static final int px_len_32 = 2131230971;
        @DimenRes
        public static final int px_len_44 = 2131230972;
        @DimenRes
        public static final int px_len_50 = 2131230973;
        @DimenRes
        public static final int px_len_562 = 2131230974;
        @DimenRes
        public static final int px_len_60 = 2131230975;
        @DimenRes
        public static final int px_len_98 = 2131230976;
        @DimenRes
        public static final int reminder_car_detail_text_size_14 = 2131230977;
        @DimenRes
        public static final int smallSpace = 2131230978;
        @DimenRes
        public static final int sp_12 = 2131230979;
        @DimenRes
        public static final int sp_14 = 2131230980;
        @DimenRes
        public static final int sp_16 = 2131230981;
        @DimenRes
        public static final int status_bar_height = 2131230982;
        /**
         * stylelib_ names sort digits before capitals. stylelib_6dp (2131230993) precedes
         * stylelib_D1 (2131230994), and stylelib_32sp and stylelib_36sp fall among the dp names
         * because only the characters count.
         */
        @DimenRes
        public static final int stylelib_12dp = 2131230983;
        @DimenRes
        public static final int stylelib_15dp = 2131230984;
        @DimenRes
        public static final int stylelib_16dp = 2131230985;
        @DimenRes
        public static final int stylelib_17dp = 2131230986;
        @DimenRes
        public static final int stylelib_18dp = 2131230987;
        @DimenRes
        public static final int stylelib_20dp = 2131230988;
        @DimenRes
        public static final int stylelib_22dp = 2131230989;
        @DimenRes
        public static final int stylelib_32sp = 2131230990;
        @DimenRes
        public static final int stylelib_36sp = 2131230991;
        @DimenRes
        public static final int stylelib_3dp = 2131230992;
        @DimenRes
        public static final int stylelib_6dp = 2131230993;
        @DimenRes
        public static final int stylelib_D1 = 2131230994;
        @DimenRes
        public static final int stylelib_D2 = 2131230995;
        @DimenRes
        public static final int stylelib_H1 = 2131230996;
        @DimenRes
        public static final int stylelib_P1 = 2131230997;
        @DimenRes
        public static final int stylelib_P2 = 2131230998;
        @DimenRes
        public static final int stylelib_P3 = 2131230999;
        @DimenRes
        public static final int stylelib_P4 = 2131231000;
        @DimenRes
        public static final int stylelib_T1 = 2131231001;
        /**
         * text_size_12 through text_size_20 sort in numeric order only because all share two
         * digits, giving values 2131231002 to 2131231010 in step with the numbers. That match is a
         * result of sorting, not a rule the code keeps.
         */
        @DimenRes
        public static final int text_size_12 = 2131231002;
        @DimenRes
        public static final int text_size_13 = 2131231003;
        @DimenRes
        public static final int text_size_14 = 2131231004;
        @DimenRes
        public static final int text_size_15 = 2131231005;
        @DimenRes
        public static final int text_size_16 = 2131231006;
        @DimenRes
        public static final int text_size_17 = 2131231007;
        @DimenRes
        public static final int text_size_18 = 2131231008;
        @DimenRes
        public static final int text_size_19 = 2131231009;
        @DimenRes
        public static final int text_size_20 = 2131231010;
        @DimenRes
        public static final int title_icon_size = 2131231011;
        @DimenRes
        public static final int tooltip_corner_radius = 2131231012;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131231013;
        @DimenRes
        public static final int tooltip_margin = 2131231014;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131231015;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131231016;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131231017;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131231018;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131231019;
        @DimenRes
        public static final int tower_divider = 2131231020;
        @DimenRes
        public static final int ttlm_default_corner_radius = 2131231021;
        @DimenRes
        public static final int ttlm_default_elevation = 2131231022;
        @DimenRes
        public static final int ttlm_default_padding = 2131231023;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 2131231024;
        /**
         * Last dimension id, at 2131231025. Subtracting the first, 2131230746, gives 279,
         * consistent with 280 gap-free entries.
         */
        @DimenRes
        public static final int view_text_size = 2131231025;
    }

    /**
     * Boolean resource ids: eight values from 0x7f050001 to 0x7f050008. Resources.getBoolean reads
     * the flag at run time. When the resource files define alternatives per configuration, the
     * result can differ between devices while the id stays fixed.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;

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
    }

    /**
     * Attribute ids: 593 of them, running without gaps from 0x7f040001 to 0x7f040251 (0x251 =
     * 593), even though the formatting changes partway through. An attr id names an attribute, not
     * its value. It is resolved against a theme with Theme.resolveAttribute, or read from a
     * TypedArray obtained through obtainStyledAttributes, and a theme that does not set the
     * attribute yields no value for it.
     */
    public static final class attr {
        /**
         * Names beginning with capitals come first because uppercase letters sort before lowercase
         * ones. Within them, CarLibBankEditTextMaxLength precedes CarLibalphabetPadding, since 'B'
         * (0x42) is below 'a' (0x61).
         */
        @AttrRes
        public static final int CarLibBankEditTextMaxLength = 0x7f040001;

        @AttrRes
        public static final int CarLibalphabetPadding = 0x7f040002;

        @AttrRes
        public static final int CarLibalphabetTextColor = 0x7f040003;

        @AttrRes
        public static final int CarLibalphabetTextSize = 0x7f040004;

        /**
         * CarLibindexBarColorNormal (0x7f040005) and indexBarColorNormal further down (0x7f0400f8)
         * are different attributes. A view that reads one never sees a value set under the other,
         * and the same holds for the other CarLib-prefixed pairs.
         */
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

        /**
         * actionBarDivider, at 0x7f040015, starts the lowercase names right after WorkColor at
         * 0x7f040014. The change of case does not interrupt the numbering.
         */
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

        @AttrRes
        public static final int alpha = 0x7f04003f;

        /**
         * alphabetPadding, alphabetTextColor and alphabetTextSize are separate from the
         * CarLibalphabet entries at the top, with different values (0x7f040040 against
         * 0x7f040002). Setting one in a layout leaves the other unset.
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
        public static final int anyshapeBackColor = 0x7f040044;

        @AttrRes
        public static final int anyshapeMask = 0x7f040045;

        @AttrRes
        public static final int arrowHeadLength = 0x7f040046;

        @AttrRes
        public static final int arrowShaftLength = 0x7f040047;

        @AttrRes
        public static final int arrow_color = 0x7f040048;

        @AttrRes
        public static final int arrow_direction = 0x7f040049;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04004a;

        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04004b;

        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04004c;

        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04004d;

        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04004e;

        @AttrRes
        public static final int autoSizeTextType = 0x7f04004f;

        @AttrRes
        public static final int background = 0x7f040050;

        @AttrRes
        public static final int backgroundColor = 0x7f040051;

        @AttrRes
        public static final int backgroundImage = 0x7f040052;

        @AttrRes
        public static final int backgroundSplit = 0x7f040053;

        @AttrRes
        public static final int backgroundStacked = 0x7f040054;

        @AttrRes
        public static final int backgroundTint = 0x7f040055;

        @AttrRes
        public static final int backgroundTintMode = 0x7f040056;

        @AttrRes
        public static final int barLength = 0x7f040057;

        @AttrRes
        public static final int barSize = 0x7f040058;

        @AttrRes
        public static final int behavior_autoHide = 0x7f040059;

        @AttrRes
        public static final int behavior_hideable = 0x7f04005a;

        @AttrRes
        public static final int behavior_overlapTop = 0x7f04005b;

        @AttrRes
        public static final int behavior_peekHeight = 0x7f04005c;

        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04005d;

        @AttrRes
        public static final int bgColor = 0x7f04005e;

        @AttrRes
        public static final int borderWidth = 0x7f04005f;

        @AttrRes
        public static final int border_alpha = 0x7f040060;

        @AttrRes
        public static final int border_color = 0x7f040061;

        @AttrRes
        public static final int border_width = 0x7f040062;

        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040063;

        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040064;

        @AttrRes
        public static final int bottomSheetStyle = 0x7f040065;

        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040066;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040067;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040068;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040069;

        @AttrRes
        public static final int buttonBarStyle = 0x7f04006a;

        @AttrRes
        public static final int buttonGravity = 0x7f04006b;

        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04006c;

        @AttrRes
        public static final int buttonStyle = 0x7f04006d;

        @AttrRes
        public static final int buttonStyleSmall = 0x7f04006e;

        @AttrRes
        public static final int buttonTint = 0x7f04006f;

        @AttrRes
        public static final int buttonTintMode = 0x7f040070;

        @AttrRes
        public static final int canLoop = 0x7f040071;

        @AttrRes
        public static final int cardBackgroundColor = 0x7f040072;

        @AttrRes
        public static final int cardCornerRadius = 0x7f040073;

        @AttrRes
        public static final int cardElevation = 0x7f040074;

        @AttrRes
        public static final int cardMaxElevation = 0x7f040075;

        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040076;

        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040077;

        @AttrRes
        public static final int centerTextColor = 0x7f040078;

        @AttrRes
        public static final int checkboxStyle = 0x7f040079;

        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04007a;

        @AttrRes
        public static final int closeIcon = 0x7f04007b;

        @AttrRes
        public static final int closeItemLayout = 0x7f04007c;

        @AttrRes
        public static final int collapseContentDescription = 0x7f04007d;

        @AttrRes
        public static final int collapseIcon = 0x7f04007e;

        @AttrRes
        public static final int collapsedTitleGravity = 0x7f04007f;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040080;

        /**
         * The field color here shares its name with the nested class R2.color. Java keeps fields
         * and types in separate namespaces, so both compile, and callers tell them apart by the
         * full path, R2.attr.color versus a member of R2.color. Inside attr itself, a bare color
         * would be read as this field.
         */
        @AttrRes
        public static final int color = 0x7f040081;

        @AttrRes
        public static final int colorAccent = 0x7f040082;

        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040083;

        @AttrRes
        public static final int colorButtonNormal = 0x7f040084;

        @AttrRes
        public static final int colorControlActivated = 0x7f040085;

        @AttrRes
        public static final int colorControlHighlight = 0x7f040086;

        @AttrRes
        public static final int colorControlNormal = 0x7f040087;

        @AttrRes
        public static final int colorPrimary = 0x7f040088;

        @AttrRes
        public static final int colorPrimaryDark = 0x7f040089;

        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04008a;

        @AttrRes
        public static final int commitIcon = 0x7f04008b;

        @AttrRes
        public static final int constraintSet = 0x7f04008c;

        @AttrRes
        public static final int contentDescription = 0x7f04008d;

        @AttrRes
        public static final int contentInsetEnd = 0x7f04008e;

        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f04008f;

        @AttrRes
        public static final int contentInsetLeft = 0x7f040090;

        @AttrRes
        public static final int contentInsetRight = 0x7f040091;

        @AttrRes
        public static final int contentInsetStart = 0x7f040092;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040093;

        @AttrRes
        public static final int contentPadding = 0x7f040094;

        @AttrRes
        public static final int contentPaddingBottom = 0x7f040095;

        @AttrRes
        public static final int contentPaddingLeft = 0x7f040096;

        @AttrRes
        public static final int contentPaddingRight = 0x7f040097;

        @AttrRes
        public static final int contentPaddingTop = 0x7f040098;

        @AttrRes
        public static final int contentScrim = 0x7f040099;

        @AttrRes
        public static final int controlBackground = 0x7f04009a;

        @AttrRes
        public static final int counterEnabled = 0x7f04009b;

        @AttrRes
        public static final int counterMaxLength = 0x7f04009c;

        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04009d;

        @AttrRes
        public static final int counterTextAppearance = 0x7f04009e;

        @AttrRes
        public static final int customNavigationLayout = 0x7f04009f;

        @AttrRes
        public static final int debugDraw = 0x7f0400a0;

        @AttrRes
        public static final int defaultQueryHint = 0x7f0400a1;

        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400a2;

        @AttrRes
        public static final int dialogTheme = 0x7f0400a3;

        @AttrRes
        public static final int disableChildrenWhenDisabled = 0x7f0400a4;

        @AttrRes
        public static final int displayOptions = 0x7f0400a5;

        @AttrRes
        public static final int divider = 0x7f0400a6;

        @AttrRes
        public static final int dividerHorizontal = 0x7f0400a7;

        @AttrRes
        public static final int dividerPadding = 0x7f0400a8;

        @AttrRes
        public static final int dividerVertical = 0x7f0400a9;

        @AttrRes
        public static final int drawItemCount = 0x7f0400aa;

        @AttrRes
        public static final int drawableBottomHeight = 0x7f0400ab;

        @AttrRes
        public static final int drawableBottomWidth = 0x7f0400ac;

        @AttrRes
        public static final int drawableLeftHeight = 0x7f0400ad;

        @AttrRes
        public static final int drawableLeftWidth = 0x7f0400ae;

        @AttrRes
        public static final int drawableRightHeight = 0x7f0400af;

        @AttrRes
        public static final int drawableRightWidth = 0x7f0400b0;

        @AttrRes
        public static final int drawableSize = 0x7f0400b1;

        @AttrRes
        public static final int drawableTopHeight = 0x7f0400b2;

        @AttrRes
        public static final int drawableTopWidth = 0x7f0400b3;

        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400b4;

        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400b5;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400b6;

        @AttrRes
        public static final int dtlCaptureTop = 0x7f0400b7;

        @AttrRes
        public static final int dtlCollapseOffset = 0x7f0400b8;

        @AttrRes
        public static final int dtlDragContentView = 0x7f0400b9;

        @AttrRes
        public static final int dtlOpen = 0x7f0400ba;

        @AttrRes
        public static final int dtlOverDrag = 0x7f0400bb;

        @AttrRes
        public static final int dtlTopView = 0x7f0400bc;

        @AttrRes
        public static final int editTextBackground = 0x7f0400bd;

        @AttrRes
        public static final int editTextColor = 0x7f0400be;

        @AttrRes
        public static final int editTextStyle = 0x7f0400bf;

        @AttrRes
        public static final int elevation = 0x7f0400c0;

        @AttrRes
        public static final int ellipsisBeforeSpan = 0x7f0400c1;

        @AttrRes
        public static final int errorEnabled = 0x7f0400c2;

        @AttrRes
        public static final int errorTextAppearance = 0x7f0400c3;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400c4;

        @AttrRes
        public static final int expandSpanHintInfo = 0x7f0400c5;

        @AttrRes
        public static final int expandSpanHintInfoColor = 0x7f0400c6;

        @AttrRes
        public static final int expanded = 0x7f0400c7;

        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400c8;

        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400c9;

        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400ca;

        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400cb;

        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400cc;

        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400cd;

        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400ce;

        @AttrRes
        public static final int fabSize = 0x7f0400cf;

        @AttrRes
        public static final int fadeDuration = 0x7f0400d0;

        @AttrRes
        public static final int failureImage = 0x7f0400d1;

        @AttrRes
        public static final int failureImageScaleType = 0x7f0400d2;

        /**
         * fcTagViewStyle sorts before the fcadapter_ names because 'T' (0x54) is below 'a' (0x61)
         * at the third character, so its value, 0x7f0400d3, is one below
         * fcadapter_bottomEdgeSwipeOffset.
         */
        @AttrRes
        public static final int fcTagViewStyle = 0x7f0400d3;

        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400d4;

        @AttrRes
        public static final int fcadapter_clickToClose = 0x7f0400d5;

        @AttrRes
        public static final int fcadapter_drag_edge = 0x7f0400d6;

        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400d7;

        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400d8;

        @AttrRes
        public static final int fcadapter_show_mode = 0x7f0400d9;

        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400da;

        @AttrRes
        public static final int fcwidget_tabFcGravity = 0x7f0400db;

        @AttrRes
        public static final int fcwidget_tabFcMode = 0x7f0400dc;

        @AttrRes
        public static final int fgColorEnd = 0x7f0400dd;

        @AttrRes
        public static final int fgColorStart = 0x7f0400de;

        @AttrRes
        public static final int font = 0x7f0400df;

        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400e0;

        @AttrRes
        public static final int fontProviderCerts = 0x7f0400e1;

        @AttrRes
        public static final int fontProviderPackage = 0x7f0400e2;

        @AttrRes
        public static final int fontProviderQuery = 0x7f0400e3;

        @AttrRes
        public static final int fontStyle = 0x7f0400e4;

        @AttrRes
        public static final int fontWeight = 0x7f0400e5;

        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400e6;

        @AttrRes
        public static final int gapBeforeSpan = 0x7f0400e7;

        @AttrRes
        public static final int gapBetweenBars = 0x7f0400e8;

        @AttrRes
        public static final int goIcon = 0x7f0400e9;

        @AttrRes
        public static final int headerLayout = 0x7f0400ea;

        @AttrRes
        public static final int height = 0x7f0400eb;

        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400ec;

        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400ed;

        @AttrRes
        public static final int hintEnabled = 0x7f0400ee;

        @AttrRes
        public static final int hintTextAppearance = 0x7f0400ef;

        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400f0;

        @AttrRes
        public static final int homeLayout = 0x7f0400f1;

        @AttrRes
        public static final int icon = 0x7f0400f2;

        @AttrRes
        public static final int iconTint = 0x7f0400f3;

        @AttrRes
        public static final int iconTintMode = 0x7f0400f4;

        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400f5;

        @AttrRes
        public static final int imageButtonStyle = 0x7f0400f6;

        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400f7;

        @AttrRes
        public static final int indexBarColorNormal = 0x7f0400f8;

        @AttrRes
        public static final int indexBarColorPressed = 0x7f0400f9;

        @AttrRes
        public static final int indexBarRound = 0x7f0400fa;

        @AttrRes
        public static final int indexBarSides = 0x7f0400fb;

        @AttrRes
        public static final int initPosition = 0x7f0400fc;

        @AttrRes
        public static final int initialActivityCount = 0x7f0400fd;

        @AttrRes
        public static final int inner_corner_color = 0x7f0400fe;

        @AttrRes
        public static final int inner_corner_length = 0x7f0400ff;

        @AttrRes
        public static final int inner_corner_width = 0x7f040100;

        @AttrRes
        public static final int inner_height = 0x7f040101;

        @AttrRes
        public static final int inner_margintop = 0x7f040102;

        @AttrRes
        public static final int inner_scan_bitmap = 0x7f040103;

        @AttrRes
        public static final int inner_scan_iscircle = 0x7f040104;

        @AttrRes
        public static final int inner_scan_speed = 0x7f040105;

        @AttrRes
        public static final int inner_tips = 0x7f040106;

        @AttrRes
        public static final int inner_width = 0x7f040107;

        @AttrRes
        public static final int insetForeground = 0x7f040108;

        @AttrRes
        public static final int isLightTheme = 0x7f040109;

        @AttrRes
        public static final int itemBackground = 0x7f04010a;

        @AttrRes
        public static final int itemIconTint = 0x7f04010b;

        @AttrRes
        public static final int itemPadding = 0x7f04010c;

        @AttrRes
        public static final int itemTextAppearance = 0x7f04010d;

        @AttrRes
        public static final int itemTextColor = 0x7f04010e;

        @AttrRes
        public static final int keylines = 0x7f04010f;

        @AttrRes
        public static final int layout = 0x7f040110;

        @AttrRes
        public static final int layoutDirection = 0x7f040111;

        @AttrRes
        public static final int layoutManager = 0x7f040112;

        @AttrRes
        public static final int layout_anchor = 0x7f040113;

        @AttrRes
        public static final int layout_anchorGravity = 0x7f040114;

        @AttrRes
        public static final int layout_behavior = 0x7f040115;

        @AttrRes
        public static final int layout_collapseMode = 0x7f040116;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040117;

        /**
         * The layout_constraint entries sort by full name, so Baseline, Bottom, DimensionRatio,
         * End and Guide_begin come before Height and Horizontal. Values 0x7f040118 through
         * 0x7f040139 follow that order.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040118;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040119;

        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f04011a;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f04011b;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f04011c;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f04011d;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f04011e;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f04011f;

        /**
         * Last entry written in the multi-line style. layout_constraintGuide_end, the next entry,
         * continues at 0x7f040121.
         */
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040120;

    /**
     * From here to the closing brace after withinIndexBar, the declarations sit at a shallower
     * indent, one per line, but they are still members of attr. The class closes only at the brace
     * after withinIndexBar, so each is reached as a member of R2.attr.
     */
    @AttrRes public static final int layout_constraintGuide_end=0x7f040121;
    @AttrRes public static final int layout_constraintGuide_percent=0x7f040122;
    @AttrRes public static final int layout_constraintHeight_default=0x7f040123;
    @AttrRes public static final int layout_constraintHeight_max=0x7f040124;
    @AttrRes public static final int layout_constraintHeight_min=0x7f040125;
    @AttrRes public static final int layout_constraintHorizontal_bias=0x7f040126;
    @AttrRes public static final int layout_constraintHorizontal_chainStyle=0x7f040127;
    @AttrRes public static final int layout_constraintHorizontal_weight=0x7f040128;
    @AttrRes public static final int layout_constraintLeft_creator=0x7f040129;
    @AttrRes public static final int layout_constraintLeft_toLeftOf=0x7f04012a;
    @AttrRes public static final int layout_constraintLeft_toRightOf=0x7f04012b;
    @AttrRes public static final int layout_constraintRight_creator=0x7f04012c;
    @AttrRes public static final int layout_constraintRight_toLeftOf=0x7f04012d;
    @AttrRes public static final int layout_constraintRight_toRightOf=0x7f04012e;
    @AttrRes public static final int layout_constraintStart_toEndOf=0x7f04012f;
    @AttrRes public static final int layout_constraintStart_toStartOf=0x7f040130;
    @AttrRes public static final int layout_constraintTop_creator=0x7f040131;
    @AttrRes public static final int layout_constraintTop_toBottomOf=0x7f040132;
    @AttrRes public static final int layout_constraintTop_toTopOf=0x7f040133;
    @AttrRes public static final int layout_constraintVertical_bias=0x7f040134;
    @AttrRes public static final int layout_constraintVertical_chainStyle=0x7f040135;
    @AttrRes public static final int layout_constraintVertical_weight=0x7f040136;
    @AttrRes public static final int layout_constraintWidth_default=0x7f040137;
    @AttrRes public static final int layout_constraintWidth_max=0x7f040138;
    @AttrRes public static final int layout_constraintWidth_min=0x7f040139;
    @AttrRes public static final int layout_dodgeInsetEdges=0x7f04013a;
    @AttrRes public static final int layout_editor_absoluteX=0x7f04013b;
    @AttrRes public static final int layout_editor_absoluteY=0x7f04013c;
    @AttrRes public static final int layout_goneMarginBottom=0x7f04013d;
    @AttrRes public static final int layout_goneMarginEnd=0x7f04013e;
    @AttrRes public static final int layout_goneMarginLeft=0x7f04013f;
    @AttrRes public static final int layout_goneMarginRight=0x7f040140;
    @AttrRes public static final int layout_goneMarginStart=0x7f040141;
    @AttrRes public static final int layout_goneMarginTop=0x7f040142;
    @AttrRes public static final int layout_insetEdge=0x7f040143;
    @AttrRes public static final int layout_keyline=0x7f040144;
    @AttrRes public static final int layout_newLine=0x7f040145;
    @AttrRes public static final int layout_optimizationLevel=0x7f040146;
    @AttrRes public static final int layout_scrollFlags=0x7f040147;
    @AttrRes public static final int layout_scrollInterpolator=0x7f040148;
    @AttrRes public static final int layout_weight=0x7f040149;
    @AttrRes public static final int lineColor=0x7f04014a;
    @AttrRes public static final int listChoiceBackgroundIndicator=0x7f04014b;
    @AttrRes public static final int listDividerAlertDialog=0x7f04014c;
    @AttrRes public static final int listItemLayout=0x7f04014d;
    @AttrRes public static final int listLayout=0x7f04014e;
    @AttrRes public static final int listMenuViewStyle=0x7f04014f;
    @AttrRes public static final int listPopupWindowStyle=0x7f040150;
    @AttrRes public static final int listPreferredItemHeight=0x7f040151;
    @AttrRes public static final int listPreferredItemHeightLarge=0x7f040152;
    @AttrRes public static final int listPreferredItemHeightSmall=0x7f040153;
    @AttrRes public static final int listPreferredItemPaddingLeft=0x7f040154;
    @AttrRes public static final int listPreferredItemPaddingRight=0x7f040155;
    @AttrRes public static final int logo=0x7f040156;
    @AttrRes public static final int logoDescription=0x7f040157;
    @AttrRes public static final int maxActionInlineWidth=0x7f040158;
    @AttrRes public static final int maxButtonHeight=0x7f040159;
    @AttrRes public static final int measureWithLargestChild=0x7f04015a;
    @AttrRes public static final int menu=0x7f04015b;
    @AttrRes public static final int middleBarArrowSize=0x7f04015c;
    @AttrRes public static final int multiChoiceItemLayout=0x7f04015d;
    @AttrRes public static final int navigationContentDescription=0x7f04015e;
    @AttrRes public static final int navigationIcon=0x7f04015f;
    @AttrRes public static final int navigationMode=0x7f040160;
    @AttrRes public static final int needShowExpandSpan=0x7f040161;
    @AttrRes public static final int needShowShrinkSpan=0x7f040162;
    @AttrRes public static final int numericModifiers=0x7f040163;
    @AttrRes public static final int overlapAnchor=0x7f040164;
    @AttrRes public static final int overlayImage=0x7f040165;
    @AttrRes public static final int paddingBottomNoButtons=0x7f040166;
    @AttrRes public static final int paddingEnd=0x7f040167;
    @AttrRes public static final int paddingStart=0x7f040168;
    @AttrRes public static final int paddingTopNoTitle=0x7f040169;
    @AttrRes public static final int panelBackground=0x7f04016a;
    @AttrRes public static final int panelMenuListTheme=0x7f04016b;
    @AttrRes public static final int panelMenuListWidth=0x7f04016c;
    @AttrRes public static final int passwordToggleContentDescription=0x7f04016d;
    @AttrRes public static final int passwordToggleDrawable=0x7f04016e;
    @AttrRes public static final int passwordToggleEnabled=0x7f04016f;
    @AttrRes public static final int passwordToggleTint=0x7f040170;
    @AttrRes public static final int passwordToggleTintMode=0x7f040171;
    @AttrRes public static final int percent=0x7f040172;
    @AttrRes public static final int placeholderImage=0x7f040173;
    @AttrRes public static final int placeholderImageScaleType=0x7f040174;
    @AttrRes public static final int popupMenuStyle=0x7f040175;
    @AttrRes public static final int popupPromptView=0x7f040176;
    @AttrRes public static final int popupTheme=0x7f040177;
    @AttrRes public static final int popupWindowStyle=0x7f040178;
    @AttrRes public static final int preserveIconSpacing=0x7f040179;
    @AttrRes public static final int pressedStateOverlayImage=0x7f04017a;
    @AttrRes public static final int pressedTranslationZ=0x7f04017b;
    @AttrRes public static final int progressBarAutoRotateInterval=0x7f04017c;
    @AttrRes public static final int progressBarImage=0x7f04017d;
    @AttrRes public static final int progressBarImageScaleType=0x7f04017e;
    @AttrRes public static final int progressBarPadding=0x7f04017f;
    @AttrRes public static final int progressBarStyle=0x7f040180;
    @AttrRes public static final int progressStrokeWidth=0x7f040181;
    @AttrRes public static final int prompt=0x7f040182;
    @AttrRes public static final int ptr_content=0x7f040183;
    @AttrRes public static final int ptr_duration_to_close=0x7f040184;
    @AttrRes public static final int ptr_duration_to_close_header=0x7f040185;
    @AttrRes public static final int ptr_header=0x7f040186;
    @AttrRes public static final int ptr_keep_header_when_refresh=0x7f040187;
    @AttrRes public static final int ptr_pull_to_fresh=0x7f040188;
    @AttrRes public static final int ptr_ratio_of_header_height_to_refresh=0x7f040189;
    @AttrRes public static final int ptr_resistance=0x7f04018a;
    @AttrRes public static final int ptr_rotate_ani_time=0x7f04018b;
    @AttrRes public static final int queryBackground=0x7f04018c;
    @AttrRes public static final int queryHint=0x7f04018d;
    @AttrRes public static final int radioButtonStyle=0x7f04018e;
    @AttrRes public static final int ratingBarStyle=0x7f04018f;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f040190;
    @AttrRes public static final int ratingBarStyleSmall=0x7f040191;
    @AttrRes public static final int reflectionColor=0x7f040192;
    @AttrRes public static final int retryImage=0x7f040193;
    @AttrRes public static final int retryImageScaleType=0x7f040194;
    @AttrRes public static final int reverseLayout=0x7f040195;
    @AttrRes public static final int rippleColor=0x7f040196;
    @AttrRes public static final int roundAsCircle=0x7f040197;
    @AttrRes public static final int roundBottomLeft=0x7f040198;
    @AttrRes public static final int roundBottomRight=0x7f040199;
    @AttrRes public static final int roundTopLeft=0x7f04019a;
    @AttrRes public static final int roundTopRight=0x7f04019b;
    @AttrRes public static final int roundWithOverlayColor=0x7f04019c;
    @AttrRes public static final int roundedCornerRadius=0x7f04019d;
    @AttrRes public static final int roundingBorderColor=0x7f04019e;
    @AttrRes public static final int roundingBorderPadding=0x7f04019f;
    @AttrRes public static final int roundingBorderWidth=0x7f0401a0;
    @AttrRes public static final int scrimAnimationDuration=0x7f0401a1;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f0401a2;
    @AttrRes public static final int searchHintIcon=0x7f0401a3;
    @AttrRes public static final int searchIcon=0x7f0401a4;
    @AttrRes public static final int searchViewStyle=0x7f0401a5;
    @AttrRes public static final int seekBarStyle=0x7f0401a6;
    @AttrRes public static final int selectableItemBackground=0x7f0401a7;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f0401a8;
    @AttrRes public static final int showAsAction=0x7f0401a9;
    @AttrRes public static final int showDividers=0x7f0401aa;
    @AttrRes public static final int showText=0x7f0401ab;
    @AttrRes public static final int showTitle=0x7f0401ac;
    @AttrRes public static final int shrinkShowMaxLine=0x7f0401ad;
    @AttrRes public static final int shrinkSpanHintInfo=0x7f0401ae;
    @AttrRes public static final int shrinkSpanHintInfoColor=0x7f0401af;
    @AttrRes public static final int singleChoiceItemLayout=0x7f0401b0;
    @AttrRes public static final int slm_grid_columnWidth=0x7f0401b1;
    @AttrRes public static final int slm_grid_numColumns=0x7f0401b2;
    @AttrRes public static final int slm_headerDisplay=0x7f0401b3;
    @AttrRes public static final int slm_isHeader=0x7f0401b4;
    @AttrRes public static final int slm_section_firstPosition=0x7f0401b5;
    @AttrRes public static final int slm_section_groupId=0x7f0401b6;
    @AttrRes public static final int slm_section_headerMarginEnd=0x7f0401b7;
    @AttrRes public static final int slm_section_headerMarginStart=0x7f0401b8;
    @AttrRes public static final int slm_section_sectionManager=0x7f0401b9;
    @AttrRes public static final int spanCount=0x7f0401ba;
    @AttrRes public static final int spinBars=0x7f0401bb;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f0401bc;
    @AttrRes public static final int spinnerMode=0x7f0401bd;
    @AttrRes public static final int spinnerStyle=0x7f0401be;
    @AttrRes public static final int splitTrack=0x7f0401bf;
    @AttrRes public static final int srcCompat=0x7f0401c0;
    @AttrRes public static final int stackFromEnd=0x7f0401c1;
    @AttrRes public static final int startAngle=0x7f0401c2;
    @AttrRes public static final int state_above_anchor=0x7f0401c3;
    @AttrRes public static final int state_collapsed=0x7f0401c4;
    @AttrRes public static final int state_collapsible=0x7f0401c5;
    @AttrRes public static final int statusBarBackground=0x7f0401c6;
    @AttrRes public static final int statusBarScrim=0x7f0401c7;
    @AttrRes public static final int subMenuArrow=0x7f0401c8;
    @AttrRes public static final int submitBackground=0x7f0401c9;
    @AttrRes public static final int subtitle=0x7f0401ca;
    @AttrRes public static final int subtitleTextAppearance=0x7f0401cb;
    @AttrRes public static final int subtitleTextColor=0x7f0401cc;
    @AttrRes public static final int subtitleTextStyle=0x7f0401cd;
    @AttrRes public static final int suggestionRowLayout=0x7f0401ce;
    @AttrRes public static final int switchMinWidth=0x7f0401cf;
    @AttrRes public static final int switchPadding=0x7f0401d0;
    @AttrRes public static final int switchStyle=0x7f0401d1;
    @AttrRes public static final int switchTextAppearance=0x7f0401d2;
    /**
     * The tabFc attributes are separate ids from the plain tab ones below. tabFcIndicatorColor is
     * 0x7f0401d7 and tabIndicatorColor is 0x7f0401e6, so setting one in a layout leaves the other
     * unset.
     */
    @AttrRes public static final int tabBackground=0x7f0401d3;
    @AttrRes public static final int tabContentStart=0x7f0401d4;
    @AttrRes public static final int tabFcBackground=0x7f0401d5;
    @AttrRes public static final int tabFcContentStart=0x7f0401d6;
    @AttrRes public static final int tabFcIndicatorColor=0x7f0401d7;
    @AttrRes public static final int tabFcIndicatorHeight=0x7f0401d8;
    @AttrRes public static final int tabFcIndicatorType=0x7f0401d9;
    @AttrRes public static final int tabFcIndicatorWidth=0x7f0401da;
    @AttrRes public static final int tabFcMaxWidth=0x7f0401db;
    @AttrRes public static final int tabFcMinWidth=0x7f0401dc;
    @AttrRes public static final int tabFcPadding=0x7f0401dd;
    @AttrRes public static final int tabFcPaddingBottom=0x7f0401de;
    @AttrRes public static final int tabFcPaddingEnd=0x7f0401df;
    @AttrRes public static final int tabFcPaddingStart=0x7f0401e0;
    @AttrRes public static final int tabFcPaddingTop=0x7f0401e1;
    @AttrRes public static final int tabFcSelectedTextColor=0x7f0401e2;
    @AttrRes public static final int tabFcTextAppearance=0x7f0401e3;
    @AttrRes public static final int tabFcTextColor=0x7f0401e4;
    @AttrRes public static final int tabGravity=0x7f0401e5;
    @AttrRes public static final int tabIndicatorColor=0x7f0401e6;
    @AttrRes public static final int tabIndicatorHeight=0x7f0401e7;
    @AttrRes public static final int tabMaxWidth=0x7f0401e8;
    @AttrRes public static final int tabMinWidth=0x7f0401e9;
    @AttrRes public static final int tabMode=0x7f0401ea;
    @AttrRes public static final int tabPadding=0x7f0401eb;
    @AttrRes public static final int tabPaddingBottom=0x7f0401ec;
    @AttrRes public static final int tabPaddingEnd=0x7f0401ed;
    @AttrRes public static final int tabPaddingStart=0x7f0401ee;
    @AttrRes public static final int tabPaddingTop=0x7f0401ef;
    @AttrRes public static final int tabSelectedTextColor=0x7f0401f0;
    @AttrRes public static final int tabTextAppearance=0x7f0401f1;
    @AttrRes public static final int tabTextColor=0x7f0401f2;
    @AttrRes public static final int textAllCaps=0x7f0401f3;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0401f4;
    @AttrRes public static final int textAppearanceListItem=0x7f0401f5;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0401f6;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0401f7;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0401f8;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0401f9;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0401fa;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0401fb;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f0401fc;
    @AttrRes public static final int textColorError=0x7f0401fd;
    @AttrRes public static final int textColorSearchUrl=0x7f0401fe;
    @AttrRes public static final int textSize=0x7f0401ff;
    @AttrRes public static final int theme=0x7f040200;
    @AttrRes public static final int thickness=0x7f040201;
    @AttrRes public static final int thumbTextPadding=0x7f040202;
    @AttrRes public static final int thumbTint=0x7f040203;
    @AttrRes public static final int thumbTintMode=0x7f040204;
    @AttrRes public static final int tickMark=0x7f040205;
    @AttrRes public static final int tickMarkTint=0x7f040206;
    @AttrRes public static final int tickMarkTintMode=0x7f040207;
    @AttrRes public static final int tint=0x7f040208;
    @AttrRes public static final int tintMode=0x7f040209;
    @AttrRes public static final int title=0x7f04020a;
    @AttrRes public static final int titleEnabled=0x7f04020b;
    @AttrRes public static final int titleMargin=0x7f04020c;
    @AttrRes public static final int titleMarginBottom=0x7f04020d;
    @AttrRes public static final int titleMarginEnd=0x7f04020e;
    @AttrRes public static final int titleMarginStart=0x7f04020f;
    @AttrRes public static final int titleMarginTop=0x7f040210;
    @AttrRes public static final int titleMargins=0x7f040211;
    @AttrRes public static final int titleTextAppearance=0x7f040212;
    @AttrRes public static final int titleTextColor=0x7f040213;
    @AttrRes public static final int titleTextStyle=0x7f040214;
    @AttrRes public static final int toolbarId=0x7f040215;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f040216;
    @AttrRes public static final int toolbarStyle=0x7f040217;
    @AttrRes public static final int tooltipForegroundColor=0x7f040218;
    @AttrRes public static final int tooltipFrameBackground=0x7f040219;
    @AttrRes public static final int tooltipText=0x7f04021a;
    @AttrRes public static final int topBottomBarArrowSize=0x7f04021b;
    @AttrRes public static final int topBottomTextColor=0x7f04021c;
    @AttrRes public static final int track=0x7f04021d;
    @AttrRes public static final int trackTint=0x7f04021e;
    @AttrRes public static final int trackTintMode=0x7f04021f;
    @AttrRes public static final int ttlm_arrowRatio=0x7f040220;
    @AttrRes public static final int ttlm_backgroundColor=0x7f040221;
    @AttrRes public static final int ttlm_cornerRadius=0x7f040222;
    @AttrRes public static final int ttlm_defaultStyle=0x7f040223;
    @AttrRes public static final int ttlm_duration=0x7f040224;
    @AttrRes public static final int ttlm_elevation=0x7f040225;
    @AttrRes public static final int ttlm_font=0x7f040226;
    @AttrRes public static final int ttlm_overlayStyle=0x7f040227;
    @AttrRes public static final int ttlm_padding=0x7f040228;
    @AttrRes public static final int ttlm_repeatCount=0x7f040229;
    @AttrRes public static final int ttlm_strokeColor=0x7f04022a;
    @AttrRes public static final int ttlm_strokeWeight=0x7f04022b;
    @AttrRes public static final int type=0x7f04022c;
    @AttrRes public static final int useCompatPadding=0x7f04022d;
    /**
     * uvv_autoRotation, uvv_fitXY and uvv_scalable are attribute ids, unrelated to the uvv_ color
     * ids in R2.color. A style sets them by attribute name, and their values are read only through
     * a TypedArray.
     */
    @AttrRes public static final int uvv_autoRotation=0x7f04022e;
    @AttrRes public static final int uvv_fitXY=0x7f04022f;
    @AttrRes public static final int uvv_scalable=0x7f040230;
    @AttrRes public static final int viewAspectRatio=0x7f040231;
    @AttrRes public static final int voiceIcon=0x7f040232;
    @AttrRes public static final int weightDefault=0x7f040233;
    /**
     * The wheel_ attributes are distinct from view ids with similar stems, such as
     * R2.id.wheel_data_ll. wheel_data here is 0x7f040239 and the view id is 2131494281, a
     * different kind and value.
     */
    @AttrRes public static final int wheel_atmospheric=0x7f040234;
    @AttrRes public static final int wheel_curtain=0x7f040235;
    @AttrRes public static final int wheel_curtain_color=0x7f040236;
    @AttrRes public static final int wheel_curved=0x7f040237;
    @AttrRes public static final int wheel_cyclic=0x7f040238;
    @AttrRes public static final int wheel_data=0x7f040239;
    @AttrRes public static final int wheel_indicator=0x7f04023a;
    @AttrRes public static final int wheel_indicator_color=0x7f04023b;
    @AttrRes public static final int wheel_indicator_size=0x7f04023c;
    @AttrRes public static final int wheel_item_align=0x7f04023d;
    @AttrRes public static final int wheel_item_space=0x7f04023e;
    @AttrRes public static final int wheel_item_text_color=0x7f04023f;
    @AttrRes public static final int wheel_item_text_size=0x7f040240;
    @AttrRes public static final int wheel_maximum_width_text=0x7f040241;
    @AttrRes public static final int wheel_maximum_width_text_position=0x7f040242;
    @AttrRes public static final int wheel_same_width=0x7f040243;
    @AttrRes public static final int wheel_selected_item_position=0x7f040244;
    @AttrRes public static final int wheel_selected_item_text_color=0x7f040245;
    @AttrRes public static final int wheel_visible_item_count=0x7f040246;
    @AttrRes public static final int windowActionBar=0x7f040247;
    @AttrRes public static final int windowActionBarOverlay=0x7f040248;
    @AttrRes public static final int windowActionModeOverlay=0x7f040249;
    @AttrRes public static final int windowFixedHeightMajor=0x7f04024a;
    @AttrRes public static final int windowFixedHeightMinor=0x7f04024b;
    @AttrRes public static final int windowFixedWidthMajor=0x7f04024c;
    @AttrRes public static final int windowFixedWidthMinor=0x7f04024d;
    @AttrRes public static final int windowMinWidthMajor=0x7f04024e;
    @AttrRes public static final int windowMinWidthMinor=0x7f04024f;
    @AttrRes public static final int windowNoTitle=0x7f040250;
    /**
     * Last attr id, at 0x7f040251. withinIndexBar matches CarLibwithinIndexBar (0x7f040009) in
     * name only, so the two are read and set independently.
     */
    @AttrRes public static final int withinIndexBar=0x7f040251;
    }

    /**
     * Array ids: three values, 0x7f030001 to 0x7f030003. An id does not record whether its array
     * holds strings, integers or other items. The caller chooses getStringArray, getIntArray or
     * obtainTypedArray to match the resource, and a TypedArray from obtainTypedArray must be
     * recycled after use.
     */
    public static final class array {
    /**
     * Capitalised names sort first here too, so WheelArrayDefault and WheelArrayWeek precede
     * weekday.
     */
    @ArrayRes public static final int WheelArrayDefault=0x7f030001;
    @ArrayRes public static final int WheelArrayWeek=0x7f030002;
    /**
     * weekday is a separate array id from WheelArrayWeek (0x7f030002) and from the view ids week
     * and weekView in R2.id. Their qualifiers keep them apart.
     */
    @ArrayRes public static final int weekday=0x7f030003;
    }
}
