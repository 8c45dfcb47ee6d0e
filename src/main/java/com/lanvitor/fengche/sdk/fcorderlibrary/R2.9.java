package com.lanvitor.fengche.sdk.fcorderlibrary;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant: javac copies the value into each class that reads it, and any class built against an
 * older copy keeps the old number until it is recompiled. The class is final and has only static
 * members, so it is never subclassed and is meant to be read, not instantiated.
 */
public final class R2 {

  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f0903e0 splits into package 0x7f, type 0x09 and entry
   * 0x03e0, which is 992. Every drawable here shares the 0x7f09 prefix, so an ID with another type
   * byte does not belong in this class.
   */
  public static final class drawable {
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
  }
}
