package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as static final int fields. Because they are compile-time constants,
 * they can be used where Java requires constant expressions, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {
  /**
   * Every drawable identifier here shares the type byte 0x09. Entries run upward without gaps from
   * 0x0001 to 0x00ae in the alphabetical order of the names.
   */
  public static final class drawable {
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
    @DrawableRes
    public static final int abc_vector_test = 0x7f090060;
    /**
     * Entries from here on come after all the abc_ names, because this list is sorted
     * alphabetically.
     */
    @DrawableRes
    public static final int arrow = 0x7f090061;
    @DrawableRes
    public static final int arrow_right = 0x7f090062;
    /**
     * The numbered avd_hide_password_1 to _3 entries are separate identifiers. Each one has its
     * own entry index and is not computed from the base name.
     */
    @DrawableRes
    public static final int avd_hide_password = 0x7f090063;
    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f090064;
    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f090065;
    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f090066;
    @DrawableRes
    public static final int avd_show_password = 0x7f090067;
    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090068;
    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090069;
    @DrawableRes
    public static final int avd_show_password_3 = 0x7f09006a;
    @DrawableRes
    public static final int base_lib_more_option_orange_icon = 0x7f09006b;
    @DrawableRes
    public static final int baselib_arrow_right_icon = 0x7f09006c;
    @DrawableRes
    public static final int baselib_bg_circle_while = 0x7f09006d;
    @DrawableRes
    public static final int baselib_bg_gray_button_1 = 0x7f09006e;
    @DrawableRes
    public static final int baselib_bg_gray_button_2 = 0x7f09006f;
    @DrawableRes
    public static final int baselib_bg_gray_button_3 = 0x7f090070;
    @DrawableRes
    public static final int baselib_bg_red_5c = 0x7f090071;
    @DrawableRes
    public static final int baselib_bg_red_button_1 = 0x7f090072;
    @DrawableRes
    public static final int baselib_bg_red_button_2 = 0x7f090073;
    @DrawableRes
    public static final int baselib_bg_red_button_3 = 0x7f090074;
    @DrawableRes
    public static final int baselib_bg_round_rect_grey_border = 0x7f090075;
    @DrawableRes
    public static final int baselib_border_shape_white_bg = 0x7f090076;
    @DrawableRes
    public static final int baselib_btn_corner_selector = 0x7f090077;
    @DrawableRes
    public static final int baselib_btn_corner_shape = 0x7f090078;
    @DrawableRes
    public static final int baselib_btn_corner_shape_press = 0x7f090079;
    @DrawableRes
    public static final int baselib_btn_series_car = 0x7f09007a;
    @DrawableRes
    public static final int baselib_camera = 0x7f09007b;
    @DrawableRes
    public static final int baselib_contact_tip_shape = 0x7f09007c;
    @DrawableRes
    public static final int baselib_dialog_stroke_bg = 0x7f09007d;
    @DrawableRes
    public static final int baselib_fast_scroller_bubble = 0x7f09007e;
    @DrawableRes
    public static final int baselib_fast_scroller_handle = 0x7f09007f;
    @DrawableRes
    public static final int baselib_flip_car_empty = 0x7f090080;
    @DrawableRes
    public static final int baselib_float_delete = 0x7f090081;
    @DrawableRes
    public static final int baselib_gray_feng_che = 0x7f090082;
    @DrawableRes
    public static final int baselib_ic_red_niu = 0x7f090083;
    @DrawableRes
    public static final int baselib_image = 0x7f090084;
    @DrawableRes
    public static final int baselib_message_mass_no_change = 0x7f090085;
    @DrawableRes
    public static final int baselib_option_car_icon_share = 0x7f090086;
    @DrawableRes
    public static final int baselib_page_empty_car = 0x7f090087;
    @DrawableRes
    public static final int baselib_page_empty_input = 0x7f090088;
    @DrawableRes
    public static final int baselib_page_empty_message = 0x7f090089;
    @DrawableRes
    public static final int baselib_page_empty_stock_warning = 0x7f09008a;
    @DrawableRes
    public static final int baselib_page_icon_network = 0x7f09008b;
    @DrawableRes
    public static final int baselib_pagefailed_bg = 0x7f09008c;
    @DrawableRes
    public static final int baselib_photo = 0x7f09008d;
    @DrawableRes
    public static final int baselib_photo_selected_icon = 0x7f09008e;
    @DrawableRes
    public static final int baselib_photo_unselected_icon = 0x7f09008f;
    @DrawableRes
    public static final int baselib_pic_dir_icon = 0x7f090090;
    @DrawableRes
    public static final int baselib_rb_checked_icon = 0x7f090091;
    @DrawableRes
    public static final int baselib_rb_unchecked_icon = 0x7f090092;
    @DrawableRes
    public static final int baselib_round_corner_white_bg = 0x7f090093;
    @DrawableRes
    public static final int baselib_scan_icon = 0x7f090094;
    @DrawableRes
    public static final int baselib_search_bg_grey = 0x7f090095;
    @DrawableRes
    public static final int baselib_search_bg_grey_oval = 0x7f090096;
    @DrawableRes
    public static final int baselib_select_icon = 0x7f090097;
    @DrawableRes
    public static final int baselib_selector_btn_bg = 0x7f090098;
    @DrawableRes
    public static final int baselib_selector_btn_bg_orange = 0x7f090099;
    @DrawableRes
    public static final int baselib_selector_item_bg = 0x7f09009a;
    @DrawableRes
    public static final int baselib_selector_radio_button = 0x7f09009b;
    @DrawableRes
    public static final int baselib_selector_select_pop_item_bg = 0x7f09009c;
    @DrawableRes
    public static final int baselib_selector_shape_rectangle_bg = 0x7f09009d;
    @DrawableRes
    public static final int baselib_shape_border_left = 0x7f09009e;
    @DrawableRes
    public static final int baselib_shape_brand_border_left = 0x7f09009f;
    @DrawableRes
    public static final int baselib_shape_btn_normal_orange = 0x7f0900a0;
    @DrawableRes
    public static final int baselib_shape_btn_press_orange = 0x7f0900a1;
    @DrawableRes
    public static final int baselib_shape_item_normal = 0x7f0900a2;
    @DrawableRes
    public static final int baselib_shape_item_press = 0x7f0900a3;
    @DrawableRes
    public static final int baselib_shape_oval_default = 0x7f0900a4;
    @DrawableRes
    public static final int baselib_shape_rect_gray = 0x7f0900a5;
    @DrawableRes
    public static final int baselib_shape_rect_white = 0x7f0900a6;
    @DrawableRes
    public static final int baselib_shape_rect_white_bg = 0x7f0900a7;
    @DrawableRes
    public static final int baselib_shape_rect_white_corner = 0x7f0900a8;
    @DrawableRes
    public static final int baselib_shape_rectangle_black = 0x7f0900a9;
    @DrawableRes
    public static final int baselib_shape_rectangle_grey_bg = 0x7f0900aa;
    @DrawableRes
    public static final int baselib_shape_rectangle_orange = 0x7f0900ab;
    @DrawableRes
    public static final int baselib_shape_rectangle_orange_bg = 0x7f0900ac;
    @DrawableRes
    public static final int baselib_shape_round_corner_white_bg = 0x7f0900ad;
    @DrawableRes
    public static final int baselib_shape_round_cornner_stroke = 0x7f0900ae;
  }

  /**
   * Every view identifier here shares the type byte 0x0c. The visible entries start at 0x02dc, so
   * earlier entries in the sorted list hold the lower indices.
   */
  public static final class id {
    @IdRes
    public static final int tv_empty_text = 0x7f0c02dc;
    @IdRes
    public static final int tv_end = 0x7f0c02dd;
    @IdRes
    public static final int tv_error_button = 0x7f0c02de;
    @IdRes
    public static final int tv_error_layout = 0x7f0c02df;
    @IdRes
    public static final int tv_error_text = 0x7f0c02e0;
    @IdRes
    public static final int tv_finish = 0x7f0c02e1;
    @IdRes
    public static final int tv_folder_name = 0x7f0c02e2;
    @IdRes
    public static final int tv_host_content = 0x7f0c02e3;
    @IdRes
    public static final int tv_host_header = 0x7f0c02e4;
    @IdRes
    public static final int tv_indicator = 0x7f0c02e5;
    @IdRes
    public static final int tv_label = 0x7f0c02e6;
    @IdRes
    public static final int tv_left = 0x7f0c02e7;
    @IdRes
    public static final int tv_left_action = 0x7f0c02e8;
    @IdRes
    public static final int tv_main = 0x7f0c02e9;
    @IdRes
    public static final int tv_message = 0x7f0c02ea;
    @IdRes
    public static final int tv_more = 0x7f0c02eb;
    @IdRes
    public static final int tv_opt_btn = 0x7f0c02ec;
    @IdRes
    public static final int tv_opt_link = 0x7f0c02ed;
    @IdRes
    public static final int tv_preview_finish = 0x7f0c02ee;
    @IdRes
    public static final int tv_previewpic = 0x7f0c02ef;
    @IdRes
    public static final int tv_prompt = 0x7f0c02f0;
    @IdRes
    public static final int tv_report_time = 0x7f0c02f1;
    @IdRes
    public static final int tv_right = 0x7f0c02f2;
    @IdRes
    public static final int tv_right_action = 0x7f0c02f3;
    @IdRes
    public static final int tv_right_photo_libary = 0x7f0c02f4;
    @IdRes
    public static final int tv_search_record = 0x7f0c02f5;
    @IdRes
    public static final int tv_share = 0x7f0c02f6;
    @IdRes
    public static final int tv_start = 0x7f0c02f7;
    @IdRes
    public static final int tv_story_dialog_time_cancel = 0x7f0c02f8;
    @IdRes
    public static final int tv_story_dialog_time_sure = 0x7f0c02f9;
    @IdRes
    public static final int tv_sub = 0x7f0c02fa;
    @IdRes
    public static final int tv_tip = 0x7f0c02fb;
    @IdRes
    public static final int tv_tip_content = 0x7f0c02fc;
    @IdRes
    public static final int tv_title = 0x7f0c02fd;
    @IdRes
    public static final int tv_toast_message = 0x7f0c02fe;
    @IdRes
    public static final int tv_up = 0x7f0c02ff;
    @IdRes
    public static final int tv_vido_type = 0x7f0c0300;
    @IdRes
    public static final int tv_volume = 0x7f0c0301;
    @IdRes
    public static final int tv_xuanzhuan = 0x7f0c0302;
    @IdRes
    public static final int tv_yuelan_next = 0x7f0c0303;
    /**
     * Names that look like attribute values, such as uniform, visible, wrap and wrap_content, are
     * still view identifiers of type 0x0c here, with indices in the same sequence as the tv_
     * names.
     */
    @IdRes
    public static final int uniform = 0x7f0c0304;
    @IdRes
    public static final int up = 0x7f0c0305;
    /**
     * Mixed-case names such as useLogo, view_Focus, weekView and withText keep their exact case.
     * Renaming a field to a different case changes the Java identifier that callers reference.
     */
    @IdRes
    public static final int useLogo = 0x7f0c0306;
    @IdRes
    public static final int video_player = 0x7f0c0307;
    @IdRes
    public static final int view = 0x7f0c0308;
    @IdRes
    public static final int view_Focus = 0x7f0c0309;
    @IdRes
    public static final int view_color_toast_text = 0x7f0c030a;
    @IdRes
    public static final int view_flow_layout = 0x7f0c030b;
    @IdRes
    public static final int view_horizon_line = 0x7f0c030c;
    @IdRes
    public static final int view_offset_helper = 0x7f0c030d;
    @IdRes
    public static final int view_report_group_data_label = 0x7f0c030e;
    @IdRes
    public static final int view_report_group_data_layout = 0x7f0c030f;
    @IdRes
    public static final int view_report_group_data_recycler_view = 0x7f0c0310;
    @IdRes
    public static final int view_report_group_store_layout = 0x7f0c0311;
    @IdRes
    public static final int viewfinder_view = 0x7f0c0312;
    /**
     * The sort order is by character code, not dictionary order. That is why viewfinder_view comes
     * before viewpager and volume_ comes after visible.
     */
    @IdRes
    public static final int viewpager = 0x7f0c0313;
    @IdRes
    public static final int visible = 0x7f0c0314;
    @IdRes
    public static final int volume_image_tip = 0x7f0c0315;
    @IdRes
    public static final int volume_progressbar = 0x7f0c0316;
    @IdRes
    public static final int vp_host = 0x7f0c0317;
    @IdRes
    public static final int web_hot_map = 0x7f0c0318;
    @IdRes
    public static final int week = 0x7f0c0319;
    @IdRes
    public static final int weekView = 0x7f0c031a;
    @IdRes
    public static final int wheel_data_ll = 0x7f0c031b;
    @IdRes
    public static final int wheel_data_rv_label = 0x7f0c031c;
    @IdRes
    public static final int wheel_date_picker_day = 0x7f0c031d;
    @IdRes
    public static final int wheel_date_picker_hour = 0x7f0c031e;
    @IdRes
    public static final int wheel_date_picker_minute = 0x7f0c031f;
    @IdRes
    public static final int wheel_date_picker_month = 0x7f0c0320;
    @IdRes
    public static final int wheel_date_picker_year = 0x7f0c0321;
    @IdRes
    public static final int withText = 0x7f0c0322;
    @IdRes
    public static final int wrap = 0x7f0c0323;
    @IdRes
    public static final int wrap_content = 0x7f0c0324;
    @IdRes
    public static final int wv_story_day = 0x7f0c0325;
    @IdRes
    public static final int wv_story_month = 0x7f0c0326;
    @IdRes
    public static final int wv_story_year = 0x7f0c0327;
    @IdRes
    public static final int x_fl_container = 0x7f0c0328;
    @IdRes
    public static final int x_progress = 0x7f0c0329;
    @IdRes
    public static final int x_titlebar = 0x7f0c032a;
    @IdRes
    public static final int xlistview_footer_content = 0x7f0c032b;
    @IdRes
    public static final int xlistview_footer_hint_textview = 0x7f0c032c;
    @IdRes
    public static final int xlistview_footer_progressbar = 0x7f0c032d;
    @IdRes
    public static final int xlistview_header_content = 0x7f0c032e;
    /**
     * year has the highest view identifier shown here, 0x7f0c032f, which is entry 0x032f of type
     * 0x0c.
     */
    @IdRes
    public static final int year = 0x7f0c032f;
  }
}
