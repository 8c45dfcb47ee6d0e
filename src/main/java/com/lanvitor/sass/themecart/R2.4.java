package com.lanvitor.sass.themecart;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource IDs as static final int constants. Because they are compile-time
 * constants, javac copies each value into every class that reads it, so a changed ID only takes
 * effect in code that is recompiled against the new values.
 */
public final class R2 {

  /**
   * Drawable IDs. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type
   * byte, then a 16-bit entry index. For example, 0x7f0901b5 splits into package 0x7f, type 0x09
   * and entry 0x01b5.
   */
  public static final class drawable {
    @DrawableRes public static final int lib_theme_cart_bg_choice_button = 0x7f0901b5;
    @DrawableRes public static final int lib_theme_cart_bg_corner_ccc_border_white_inner = 0x7f0901b6;
    @DrawableRes public static final int lib_theme_cart_bg_corner_ccc_border_white_inner_pressed = 0x7f0901b7;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_border_orange_inner = 0x7f0901b8;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_border_orange_inner_pressed = 0x7f0901b9;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_no_solid_2 = 0x7f0901ba;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_solid_8 = 0x7f0901bb;
    @DrawableRes public static final int lib_theme_cart_bg_pic_tip_border = 0x7f0901bc;
    @DrawableRes public static final int lib_theme_cart_bg_qrcode_border = 0x7f0901bd;
    @DrawableRes public static final int lib_theme_cart_bg_red_5c = 0x7f0901be;
    @DrawableRes public static final int lib_theme_cart_bg_saler_avatar_border = 0x7f0901bf;
    @DrawableRes public static final int lib_theme_cart_bg_share_edit_content = 0x7f0901c0;
    @DrawableRes public static final int lib_theme_cart_bg_supportloan_tag = 0x7f0901c1;
    @DrawableRes public static final int lib_theme_cart_bg_tangeche_tag = 0x7f0901c2;
    @DrawableRes public static final int lib_theme_cart_btn_background_color_selector = 0x7f0901c3;
    @DrawableRes public static final int lib_theme_cart_btn_corner_orange_share = 0x7f0901c4;
    @DrawableRes public static final int lib_theme_cart_cardview = 0x7f0901c5;
    @DrawableRes public static final int lib_theme_cart_choice_car = 0x7f0901c6;
    @DrawableRes public static final int lib_theme_cart_choice_pic = 0x7f0901c7;
    @DrawableRes public static final int lib_theme_cart_custom_tip_bg = 0x7f0901c8;
    @DrawableRes public static final int lib_theme_cart_empty_icon = 0x7f0901c9;
    @DrawableRes public static final int lib_theme_cart_home_call_icon = 0x7f0901ca;
    @DrawableRes public static final int lib_theme_cart_home_list_mode_tip_bg = 0x7f0901cb;
    @DrawableRes public static final int lib_theme_cart_icon_multiselect_selected = 0x7f0901cc;
    @DrawableRes public static final int lib_theme_cart_icon_multiselect_unselected = 0x7f0901cd;
    @DrawableRes public static final int lib_theme_cart_large_pic_mode = 0x7f0901ce;
    @DrawableRes public static final int lib_theme_cart_list_mode = 0x7f0901cf;
    @DrawableRes public static final int lib_theme_cart_marketing_right_icon = 0x7f0901d0;
    @DrawableRes public static final int lib_theme_cart_placeholder = 0x7f0901d1;
    @DrawableRes public static final int lib_theme_cart_preview_long_pic_photo_save_with_no_border = 0x7f0901d2;
    @DrawableRes public static final int lib_theme_cart_preview_long_pic_share_circle_with_no_border = 0x7f0901d3;
    @DrawableRes public static final int lib_theme_cart_product_long_pic_guide_image = 0x7f0901d4;
    @DrawableRes public static final int lib_theme_cart_product_long_pic_icon = 0x7f0901d5;
    @DrawableRes public static final int lib_theme_cart_saler_default_avatar = 0x7f0901d6;
    @DrawableRes public static final int lib_theme_cart_save_to_pictures = 0x7f0901d7;
    @DrawableRes public static final int lib_theme_cart_select_corner_ccc_border_white_inner = 0x7f0901d8;
    @DrawableRes public static final int lib_theme_cart_select_corner_orange_border_orange_inner = 0x7f0901d9;
    @DrawableRes public static final int lib_theme_cart_selector_bg_click_orange_button = 0x7f0901da;
    @DrawableRes public static final int lib_theme_cart_share_icon_nine_photo_disable = 0x7f0901db;
    @DrawableRes public static final int lib_theme_cart_share_icon_nine_photo_normal = 0x7f0901dc;
    @DrawableRes public static final int lib_theme_cart_share_icon_special_car_disable = 0x7f0901dd;
    @DrawableRes public static final int lib_theme_cart_share_icon_special_car_normal = 0x7f0901de;
    @DrawableRes public static final int lib_theme_cart_share_to_circle = 0x7f0901df;
    @DrawableRes public static final int lib_theme_cart_text_click_white = 0x7f0901e0;
    /**
     * The entries run in alphabetical name order with consecutive indices, so 0x7f0901e0 is
     * followed by 0x7f0901e1. Inserting a name shifts every later ID, which is why none of these
     * values should be hard-coded or stored across builds.
     */
    @DrawableRes public static final int light_close = 0x7f0901e1;
    @DrawableRes public static final int light_open = 0x7f0901e2;
    @DrawableRes public static final int navigation_empty_icon = 0x7f0901e3;
    @DrawableRes public static final int next_inval = 0x7f0901e4;
    @DrawableRes public static final int next_white = 0x7f0901e5;
    @DrawableRes public static final int nine = 0x7f0901e6;
    @DrawableRes public static final int noselect_white = 0x7f0901e7;
    @DrawableRes public static final int notification_action_background = 0x7f0901e8;
    @DrawableRes public static final int notification_bg = 0x7f0901e9;
    @DrawableRes public static final int notification_bg_low = 0x7f0901ea;
    @DrawableRes public static final int notification_bg_low_normal = 0x7f0901eb;
    @DrawableRes public static final int notification_bg_low_pressed = 0x7f0901ec;
    @DrawableRes public static final int notification_bg_normal = 0x7f0901ed;
    @DrawableRes public static final int notification_bg_normal_pressed = 0x7f0901ee;
    @DrawableRes public static final int notification_icon_background = 0x7f0901ef;
    @DrawableRes public static final int notification_template_icon_bg = 0x7f0901f0;
    @DrawableRes public static final int notification_template_icon_low_bg = 0x7f0901f1;
    @DrawableRes public static final int notification_tile_bg = 0x7f0901f2;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f0901f3;
    @DrawableRes public static final int one = 0x7f0901f4;
    @DrawableRes public static final int phoenix_guide_camera = 0x7f0901f5;
    @DrawableRes public static final int phoenix_guide_line_bottom = 0x7f0901f6;
    @DrawableRes public static final int phoenix_guide_line_top = 0x7f0901f7;
    @DrawableRes public static final int phoenix_shape_rect_black = 0x7f0901f8;
    @DrawableRes public static final int phoenix_tip_photo = 0x7f0901f9;
    @DrawableRes public static final int pre_grey = 0x7f0901fa;
    @DrawableRes public static final int pre_val = 0x7f0901fb;
    @DrawableRes public static final int progressbar_circle = 0x7f0901fc;
    @DrawableRes public static final int ptr_rotate_arrow = 0x7f0901fd;
    @DrawableRes public static final int pure_bg_cirlcle = 0x7f0901fe;
    @DrawableRes public static final int pure_share_car_edit_icon = 0x7f0901ff;
    @DrawableRes public static final int pure_share_car_flush_icon = 0x7f090200;
    @DrawableRes public static final int pure_share_icon_placeholder = 0x7f090201;
    @DrawableRes public static final int pure_socialize_mini_program = 0x7f090202;
    @DrawableRes public static final int pure_socialize_poster = 0x7f090203;
    @DrawableRes public static final int pure_socialize_preview = 0x7f090204;
    @DrawableRes public static final int pure_socialize_share = 0x7f090205;
    @DrawableRes public static final int pure_socialize_share_beauty_photo = 0x7f090206;
    @DrawableRes public static final int pure_socialize_share_dingding = 0x7f090207;
    @DrawableRes public static final int pure_socialize_share_nine_photo = 0x7f090208;
    @DrawableRes public static final int pure_socialize_share_qq = 0x7f090209;
    @DrawableRes public static final int pure_socialize_share_qzone = 0x7f09020a;
    @DrawableRes public static final int pure_socialize_theme_cart = 0x7f09020b;
    @DrawableRes public static final int pure_socialize_wechat = 0x7f09020c;
    @DrawableRes public static final int pure_socialize_wxcircle = 0x7f09020d;
    @DrawableRes public static final int rotate = 0x7f09020e;
    @DrawableRes public static final int rotate_black = 0x7f09020f;
    @DrawableRes public static final int rotate_white = 0x7f090210;
    @DrawableRes public static final int saas_basic_webview_progressbar = 0x7f090211;
    @DrawableRes public static final int saas_basic_webview_titlebar_back_icon = 0x7f090212;
    @DrawableRes public static final int saas_basic_webview_titlebar_close_icon = 0x7f090213;
    @DrawableRes public static final int saas_basic_webview_titlebar_more_icon = 0x7f090214;
    @DrawableRes public static final int saas_basic_webview_titlebar_share_icon = 0x7f090215;
    @DrawableRes public static final int sample_footer_loading = 0x7f090216;
    @DrawableRes public static final int sample_footer_loading_progress = 0x7f090217;
    @DrawableRes public static final int select_checkbox = 0x7f090218;
    @DrawableRes public static final int senven = 0x7f090219;
    @DrawableRes public static final int shape_alert_dialog_takepic_library = 0x7f09021a;
    @DrawableRes public static final int shape_blur_finish = 0x7f09021b;
    @DrawableRes public static final int shape_finish_preview = 0x7f09021c;
    @DrawableRes public static final int shape_toast_bg = 0x7f09021d;
    @DrawableRes public static final int shareactionlib_test = 0x7f09021e;
    @DrawableRes public static final int six = 0x7f09021f;
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left = 0x7f090220;
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left_right = 0x7f090221;
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_right = 0x7f090222;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape = 0x7f090223;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left = 0x7f090224;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left_right = 0x7f090225;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left = 0x7f090226;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left_right = 0x7f090227;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_right = 0x7f090228;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_right = 0x7f090229;
    @DrawableRes public static final int lanvitor_widget_drawable_loading_flower = 0x7f09022a;
    @DrawableRes public static final int lanvitor_widget_fengche_white = 0x7f09022b;
    @DrawableRes public static final int lanvitor_widget_fengche_yellow = 0x7f09022c;
    @DrawableRes public static final int lanvitor_widget_loading_cheniu = 0x7f09022d;
    @DrawableRes public static final int lanvitor_widget_loading_drawable = 0x7f09022e;
    @DrawableRes public static final int lanvitor_widget_loading_drawable_white = 0x7f09022f;
    @DrawableRes public static final int lanvitor_widget_loading_drawable_yellow = 0x7f090230;
    @DrawableRes public static final int lanvitor_widget_loading_flower = 0x7f090231;
    @DrawableRes public static final int lanvitor_widget_loading_progress_white = 0x7f090232;
    @DrawableRes public static final int lanvitor_widget_loading_progress_yellow = 0x7f090233;
    @DrawableRes public static final int lanvitor_widget_right_arrow = 0x7f090234;
    @DrawableRes public static final int lanvitor_widget_select_icon = 0x7f090235;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_all_normal = 0x7f090236;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom = 0x7f090237;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_normal = 0x7f090238;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_press = 0x7f090239;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none = 0x7f09023a;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_normal = 0x7f09023b;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_press = 0x7f09023c;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top = 0x7f09023d;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_normal = 0x7f09023e;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_press = 0x7f09023f;
    @DrawableRes public static final int lanvitor_widget_shadow_bg = 0x7f090240;
    @DrawableRes public static final int lanvitor_widget_shape_rectangle_black = 0x7f090241;
    @DrawableRes public static final int lanvitor_widget_shape_rectangle_orange = 0x7f090242;
    @DrawableRes public static final int lanvitor_widget_toast_box_bg = 0x7f090243;
    @DrawableRes public static final int lanvitor_widget_toast_collect = 0x7f090244;
    @DrawableRes public static final int lanvitor_widget_toast_done = 0x7f090245;
    @DrawableRes public static final int lanvitor_widget_toast_msg_line_shape = 0x7f090246;
    @DrawableRes public static final int lanvitor_widget_toast_msg_logo = 0x7f090247;
    @DrawableRes public static final int spot_mask = 0x7f090248;
    @DrawableRes public static final int takepic = 0x7f090249;
    @DrawableRes public static final int ten = 0x7f09024a;
    @DrawableRes public static final int three = 0x7f09024b;
    @DrawableRes public static final int tooltip_frame_dark = 0x7f09024c;
    @DrawableRes public static final int tooltip_frame_light = 0x7f09024d;
    @DrawableRes public static final int tower_ic_more = 0x7f09024e;
    @DrawableRes public static final int tower_ic_refresh = 0x7f09024f;
    @DrawableRes public static final int tumo = 0x7f090250;
    @DrawableRes public static final int twelve = 0x7f090251;
    @DrawableRes public static final int two = 0x7f090252;
    @DrawableRes public static final int uvv_back_btn = 0x7f090253;
    @DrawableRes public static final int uvv_common_ic_loading_icon = 0x7f090254;
    @DrawableRes public static final int uvv_itv_player_play = 0x7f090255;
    @DrawableRes public static final int uvv_on_error = 0x7f090256;
    @DrawableRes public static final int uvv_play_vb_bg = 0x7f090257;
    @DrawableRes public static final int uvv_play_vb_bg_progress = 0x7f090258;
    @DrawableRes public static final int uvv_player_player_btn = 0x7f090259;
    @DrawableRes public static final int uvv_player_scale_btn = 0x7f09025a;
    @DrawableRes public static final int uvv_progress_rotate = 0x7f09025b;
    @DrawableRes public static final int uvv_seek_dot = 0x7f09025c;
    @DrawableRes public static final int uvv_star_play_progress_seek = 0x7f09025d;
    @DrawableRes public static final int uvv_star_zoom_in = 0x7f09025e;
    @DrawableRes public static final int uvv_stop_btn = 0x7f09025f;
    @DrawableRes public static final int uvv_video_type = 0x7f090260;
    @DrawableRes public static final int uvv_volume_btn = 0x7f090261;
    @DrawableRes public static final int widget_close_orange = 0x7f090262;
    @DrawableRes public static final int widget_close_white = 0x7f090263;
    @DrawableRes public static final int widget_selector_sheet_dialog_corners_all = 0x7f090264;
    @DrawableRes public static final int widget_selector_sheet_dialog_corners_all_press = 0x7f090265;
    @DrawableRes public static final int widget_tip_bar_background = 0x7f090266;
    @DrawableRes public static final int widget_toast_success = 0x7f090267;
    @DrawableRes public static final int widget_update_dialog_background = 0x7f090268;
    @DrawableRes public static final int widget_update_hint = 0x7f090269;
  }

  /**
   * Dimen IDs, with type byte 0x08. For example, 0x7f080001 is package 0x7f, type 0x08, entry
   * 0x0001. Since the type byte differs from the drawables, an ID from one group never equals an
   * ID from the other.
   */
  public static final class dimen {
    /**
     * These IDs must be read through Resources, for example getDimension or getDimensionPixelSize.
     * The int itself is an ID, not a size in pixels or dp.
     */
    @DimenRes public static final int WheelIndicatorSize = 0x7f080001;
    @DimenRes public static final int WheelItemSpace = 0x7f080002;
    @DimenRes public static final int WheelItemTextSize = 0x7f080003;
    @DimenRes public static final int WheelMargins = 0x7f080004;
    @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f080005;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f080006;
    @DimenRes public static final int abc_action_bar_default_height_material = 0x7f080007;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f080008;
    @DimenRes public static final int abc_action_bar_default_padding_material = 0x7f080009;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f08000a;
    @DimenRes public static final int abc_action_bar_elevation_material = 0x7f08000b;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08000c;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000d;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f08000e;
    @DimenRes public static final int abc_action_bar_progress_bar_size = 0x7f08000f;
    @DimenRes public static final int abc_action_bar_stacked_max_height = 0x7f080010;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 0x7f080011;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080012;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080013;
    @DimenRes public static final int abc_action_button_min_height_material = 0x7f080014;
    @DimenRes public static final int abc_action_button_min_width_material = 0x7f080015;
    @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f080016;
    @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f080017;
    @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f080018;
    @DimenRes public static final int abc_button_inset_vertical_material = 0x7f080019;
    @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f08001a;
    @DimenRes public static final int abc_button_padding_vertical_material = 0x7f08001b;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f08001c;
    @DimenRes public static final int abc_config_prefDialogWidth = 0x7f08001d;
    @DimenRes public static final int abc_control_corner_material = 0x7f08001e;
    @DimenRes public static final int abc_control_inset_material = 0x7f08001f;
    @DimenRes public static final int abc_control_padding_material = 0x7f080020;
    @DimenRes public static final int abc_dialog_fixed_height_major = 0x7f080021;
    @DimenRes public static final int abc_dialog_fixed_height_minor = 0x7f080022;
    @DimenRes public static final int abc_dialog_fixed_width_major = 0x7f080023;
    @DimenRes public static final int abc_dialog_fixed_width_minor = 0x7f080024;
    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080025;
    @DimenRes public static final int abc_dialog_list_padding_top_no_title = 0x7f080026;
    @DimenRes public static final int abc_dialog_list_padding_vertical_material = 0x7f080027;
    @DimenRes public static final int abc_dialog_min_width_major = 0x7f080028;
    @DimenRes public static final int abc_dialog_min_width_minor = 0x7f080029;
    @DimenRes public static final int abc_dialog_padding_material = 0x7f08002a;
    @DimenRes public static final int abc_dialog_padding_top_material = 0x7f08002b;
    @DimenRes public static final int abc_dialog_title_divider_material = 0x7f08002c;
    @DimenRes public static final int abc_disabled_alpha_material_dark = 0x7f08002d;
    @DimenRes public static final int abc_disabled_alpha_material_light = 0x7f08002e;
    @DimenRes public static final int abc_dropdownitem_icon_width = 0x7f08002f;
    @DimenRes public static final int abc_dropdownitem_text_padding_left = 0x7f080030;
    @DimenRes public static final int abc_dropdownitem_text_padding_right = 0x7f080031;
    @DimenRes public static final int abc_edit_text_inset_bottom_material = 0x7f080032;
    @DimenRes public static final int abc_edit_text_inset_horizontal_material = 0x7f080033;
    @DimenRes public static final int abc_edit_text_inset_top_material = 0x7f080034;
    @DimenRes public static final int abc_floating_window_z = 0x7f080035;
    @DimenRes public static final int abc_list_item_padding_horizontal_material = 0x7f080036;
    @DimenRes public static final int abc_panel_menu_list_width = 0x7f080037;
    @DimenRes public static final int abc_progress_bar_height_material = 0x7f080038;
    @DimenRes public static final int abc_search_view_preferred_height = 0x7f080039;
    @DimenRes public static final int abc_search_view_preferred_width = 0x7f08003a;
    @DimenRes public static final int abc_search_view_text_min_width = 0x7f08003b;
    @DimenRes public static final int abc_seekbar_track_background_height_material = 0x7f08003c;
    @DimenRes public static final int abc_seekbar_track_progress_height_material = 0x7f08003d;
    @DimenRes public static final int abc_select_dialog_padding_start_material = 0x7f08003e;
    @DimenRes public static final int abc_switch_padding = 0x7f08003f;
    @DimenRes public static final int abc_text_size_body_1_material = 0x7f080040;
    @DimenRes public static final int abc_text_size_body_2_material = 0x7f080041;
    @DimenRes public static final int abc_text_size_button_material = 0x7f080042;
    @DimenRes public static final int abc_text_size_caption_material = 0x7f080043;
    @DimenRes public static final int abc_text_size_display_1_material = 0x7f080044;
    @DimenRes public static final int abc_text_size_display_2_material = 0x7f080045;
  }
}
