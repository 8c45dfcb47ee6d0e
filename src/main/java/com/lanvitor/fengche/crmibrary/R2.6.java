package com.lanvitor.fengche.crmibrary;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as static final int constants. Java only accepts constants as
 * annotation arguments, so code that needs a resource id inside an annotation can use these
 * fields. Because the fields are final primitives, each value is copied into every class that
 * reads it when that class is compiled. Any class using a field must be recompiled after the value
 * here changes, or it keeps the old number.
 */
public final class R2 {

    /**
     * Drawable identifiers. Each value must stay equal to the identifier the packaged resources
     * give the drawable of the same name. A mismatch makes a lookup load a different image, or
     * fail at run time, without any compile error.
     */
    public static final class drawable {
        /**
         * Within this class each value is one above the one before it. For example, 2131296257 is
         * followed by 2131296258 on the next entry. A value entered by hand should keep that
         * sequence. It must never repeat another field's value, or two names would resolve to one
         * resource.
         */
        @DrawableRes public static final int abc_ab_share_pack_holo_dark = 2131296257;
        @DrawableRes public static final int abc_ab_share_pack_holo_light = 2131296258;
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2131296260;
        @DrawableRes public static final int abc_btn_borderless_material = 2131296261;
        @DrawableRes public static final int abc_btn_check_material = 2131296262;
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
        /**
         * The annotation only lets lint check that the int is passed where a drawable is expected.
         * It does not check at run time that the resource exists.
         */
        @DrawableRes public static final int abc_vector_test = 2131296352;
        /**
         * Entries are sorted by name, so a new drawable belongs at its alphabetical place, and
         * every value after it shifts by one. Adding or removing a name therefore changes the
         * numbers of later entries too, not just its own.
         */
        @DrawableRes public static final int activity_defect_photo_take_picture = 2131296353;
        @DrawableRes public static final int all_noselect = 2131296354;
        @DrawableRes public static final int allchoice_checkout = 2131296355;
        @DrawableRes public static final int announce_delect_city = 2131296356;
        @DrawableRes public static final int arrow = 2131296357;
        @DrawableRes public static final int arrow_right = 2131296358;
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
        @DrawableRes public static final int baselib_textcolor_red_button_1 = 2131296451;
    }

    public static final class id {
        /**
         * The values continue in steps of one, for example 2131495146 followed by 2131495147. They
         * must stay unique across this class, because a view lookup matches on the number alone.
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
        /**
         * Names that are short or only differ in case, like x, view_Focus and weekView, are kept
         * exactly as written. The field name has to match the resource name character for
         * character, so renaming a field here without renaming the resource breaks the link
         * between them.
         */
        @IdRes public static final int x = 2131495217;
        @IdRes public static final int x_fl_container = 2131495218;
        @IdRes public static final int x_progress = 2131495219;
        @IdRes public static final int x_titlebar = 2131495220;
        @IdRes public static final int xlistview_footer_content = 2131495221;
        @IdRes public static final int xlistview_footer_hint_textview = 2131495222;
        @IdRes public static final int xlistview_footer_progressbar = 2131495223;
        @IdRes public static final int xlistview_header_content = 2131495224;
        @IdRes public static final int year = 2131495225;
        @IdRes public static final int yes = 2131495226;
    }

}
