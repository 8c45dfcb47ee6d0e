package com.lanvitor.fengche.crmibrary;
import android.support.annotation.DimenRes;

/**
 * Holds int constants that refer to resources by id. Every field is static final with a literal
 * value, so each is a compile-time constant. That means it can appear in annotation arguments and
 * switch case labels, where a non-final resource field could not. Callers copy the value into
 * their own class files when they compile. After an id changes here, every module that reads it
 * has to be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Only dimension ids live in this nested class. The fields follow alphabetical order by name,
   * and their values climb by one in that same order. Adding, removing or renaming an entry
   * therefore moves the value of every entry after it. Refer to each entry by its name and never
   * by its number.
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

    /**
     * Names such as dp_066 or px_len_120 name a resource and do not set its size. The actual
     * measurement is read from the resources at run time. Do not use the number in the name as a
     * pixel or dp value in code.
     */
    @DimenRes
    public static final int dp_066=0x7f0800c7;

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

    /**
     * The stylelib_D1 through stylelib_T1 names are kept exactly as they appear in the resources.
     * A field name has to match its resource name for a lookup by name to find it.
     */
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

    @DimenRes
    public static final int view_text_size=0x7f080188;
  }

}
