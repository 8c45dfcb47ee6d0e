package com.lanvitor.fengche.basiclibrary;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Generated resource-index class holding dimension and colour resource identifiers.
 */
public final class R2 {

    /**
     * Each constant is static final with a literal value, so Java treats it as a compile-time
     * constant. It can therefore appear where only constants are allowed, such as annotation
     * arguments and switch case labels. Every value must equal the identifier in the compiled
     * resource table. A mismatched number either resolves to a different resource or makes lookups
     * throw Resources.NotFoundException at runtime, so entries are regenerated rather than edited
     * by hand.
     */
    public static final class color {
        /**
         * ColorRes lets lint reject passing a plain int or a dimension identifier where a colour
         * resource is expected. It adds no runtime check.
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
        /**
         * 0x7f06001c splits into package 0x7f, type 0x06 and entry 0x001c, which is 28. Entries
         * rise by one in name order, so inserting a name earlier in the list shifts every later
         * number.
         */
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
         * Names are ordered by character code, not by numeric suffix. So base_fc_c10 comes before
         * base_fc_c2, and both sit below base_fc_c3.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002d;
        /**
         * base_fc_c1_10 sorts after base_fc_c19 because '_' (0x5F) has a higher code than any
         * digit. That is why its entry, 0x2e, follows c19's 0x2d.
         */
        @ColorRes
        public static final int base_fc_c1_10 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c20 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c3 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060035;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060036;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060037;
        @ColorRes
        public static final int base_transparent = 0x7f060038;
        @ColorRes
        public static final int baselib_black_1 = 0x7f060039;
        @ColorRes
        public static final int baselib_black_2 = 0x7f06003a;
        @ColorRes
        public static final int baselib_black_3 = 0x7f06003b;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003c;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003d;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003e;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003f;
        @ColorRes
        public static final int baselib_green_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060043;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060044;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060045;
        @ColorRes
        public static final int black = 0x7f060046;
        @ColorRes
        public static final int blue = 0x7f060047;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060048;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004d;
        @ColorRes
        public static final int button_material_dark = 0x7f06004e;
        @ColorRes
        public static final int button_material_light = 0x7f06004f;
        @ColorRes
        public static final int camera_bg = 0x7f060050;
        @ColorRes
        public static final int camera_progress_delete = 0x7f060051;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f060052;
        @ColorRes
        public static final int camera_progress_split = 0x7f060053;
        @ColorRes
        public static final int camera_progress_three = 0x7f060054;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f060055;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060056;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060057;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060058;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060059;
        @ColorRes
        public static final int car_lib_transparent = 0x7f06005a;
        @ColorRes
        public static final int cardview_dark_background = 0x7f06005b;
        @ColorRes
        public static final int cardview_light_background = 0x7f06005c;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06005d;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005e;
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f06005f;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f060060;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f060061;
        @ColorRes
        public static final int cn_color_accent = 0x7f060062;
        @ColorRes
        public static final int cn_color_primary = 0x7f060063;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060064;
        @ColorRes
        public static final int colorAccent = 0x7f060065;
        @ColorRes
        public static final int colorPrimary = 0x7f060066;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060067;
        @ColorRes
        public static final int color_000000 = 0x7f060068;
        @ColorRes
        public static final int color_191919 = 0x7f060069;
        /**
         * Uppercase letters sort before lowercase ones. That places color_1DBF6E (0x6a) ahead of
         * color_1a1a1a (0x6b).
         */
        @ColorRes
        public static final int color_1DBF6E = 0x7f06006a;
        @ColorRes
        public static final int color_1a1a1a = 0x7f06006b;
        @ColorRes
        public static final int color_333333 = 0x7f06006c;
        @ColorRes
        public static final int color_381902 = 0x7f06006d;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06006e;
        @ColorRes
        public static final int color_4DA6FF = 0x7f06006f;
        @ColorRes
        public static final int color_666666 = 0x7f060070;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060071;
        @ColorRes
        public static final int color_999999 = 0x7f060072;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060073;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060074;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060075;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060076;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060077;
        /**
         * Resource names are case-sensitive. color_E6E6E6 (0x7f060078) and color_e6e6e6
         * (0x7f06008c) are therefore two distinct resources with separate identifiers, and
         * changing one does not affect the other.
         */
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060078;
        @ColorRes
        public static final int color_EAEAEA = 0x7f060079;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06007a;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06007b;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f06007c;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06007d;
        @ColorRes
        public static final int color_FF3333 = 0x7f06007e;
        /**
         * color_FF4040 (0x7f06007f) and color_ff4040 (0x7f060090) are likewise separate entries.
         * Each must be referenced by its exact spelling.
         */
        @ColorRes
        public static final int color_FF4040 = 0x7f06007f;
        @ColorRes
        public static final int color_FF571A = 0x7f060080;
        @ColorRes
        public static final int color_FF6933 = 0x7f060081;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060082;
        @ColorRes
        public static final int color_black_1 = 0x7f060083;
        @ColorRes
        public static final int color_black_2 = 0x7f060084;
        @ColorRes
        public static final int color_black_3 = 0x7f060085;
        @ColorRes
        public static final int color_black_4 = 0x7f060086;
        @ColorRes
        public static final int color_black_5 = 0x7f060087;
        @ColorRes
        public static final int color_comment_length = 0x7f060088;
        @ColorRes
        public static final int color_comment_text = 0x7f060089;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f06008a;
        @ColorRes
        public static final int color_e63939 = 0x7f06008b;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f06008c;
        @ColorRes
        public static final int color_ed7374 = 0x7f06008d;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06008e;
        @ColorRes
        public static final int color_fafafa = 0x7f06008f;
        @ColorRes
        public static final int color_ff4040 = 0x7f060090;
        @ColorRes
        public static final int color_ffffff = 0x7f060091;
        @ColorRes
        public static final int color_gray_1 = 0x7f060092;
        @ColorRes
        public static final int color_gray_2 = 0x7f060093;
        @ColorRes
        public static final int color_gray_3 = 0x7f060094;
        @ColorRes
        public static final int color_gray_4 = 0x7f060095;
        @ColorRes
        public static final int color_gray_5 = 0x7f060096;
        /**
         * The double underscore is part of the resource name as declared. The field must keep it
         * to match.
         */
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f060097;
        @ColorRes
        public static final int color_ripple = 0x7f060098;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f060099;
        @ColorRes
        public static final int color_white_1 = 0x7f06009a;
        @ColorRes
        public static final int color_white_2 = 0x7f06009b;
        @ColorRes
        public static final int color_white_3 = 0x7f06009c;
        @ColorRes
        public static final int config_background = 0x7f06009d;
        @ColorRes
        public static final int config_fc_c11 = 0x7f06009e;
        @ColorRes
        public static final int config_fc_c21 = 0x7f06009f;
        @ColorRes
        public static final int config_fc_c3 = 0x7f0600a0;
        @ColorRes
        public static final int config_fc_c4 = 0x7f0600a1;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f0600a2;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600a3;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600a4;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600a5;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600a6;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600a7;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600a8;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600a9;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600aa;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600ab;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600ac;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600ad;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600ae;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600af;
        @ColorRes
        public static final int design_error = 0x7f0600b0;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600b1;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600b2;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600b3;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600b4;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600b5;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600b6;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600b7;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600b8;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600b9;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600ba;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600bb;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600bc;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600bd;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600be;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600bf;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600c0;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600c1;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600c2;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600c3;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f0600c4;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f0600c5;
        @ColorRes
        public static final int edit_background = 0x7f0600c6;
        @ColorRes
        public static final int error_color_material = 0x7f0600c7;
        @ColorRes
        public static final int error_text_material_dark = 0x7f0600c8;
        @ColorRes
        public static final int error_text_material_light = 0x7f0600c9;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f0600ca;
        @ColorRes
        public static final int fc_base_link = 0x7f0600cb;
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f0600cc;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f0600cd;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f0600ce;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600cf;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600d0;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600d1;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600d2;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600d3;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600d4;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600d5;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600d6;
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600d7;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600d8;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600d9;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600da;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600db;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600dc;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600dd;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600de;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600df;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600e0;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600e1;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600e2;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600e3;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600e4;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600e5;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600e6;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600e7;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f0600e8;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f0600e9;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f0600ea;
    }

    /**
     * Dimension identifiers use type byte 0x08, so they can never collide with the colour
     * identifiers above even when their entry indices coincide.
     */
    public static final class dimen {
        /**
         * DimenRes lets lint flag a colour identifier passed where a dimension resource is
         * expected.
         */
        @DimenRes
        public static final int stylelib_18dp = 0x7f080140;
        @DimenRes
        public static final int stylelib_20dp = 0x7f080141;
        @DimenRes
        public static final int stylelib_22dp = 0x7f080142;
        /**
         * The sp and dp suffixes are only part of the name. The unit actually applied comes from
         * the resource value, not from this identifier.
         */
        @DimenRes
        public static final int stylelib_32sp = 0x7f080143;
        @DimenRes
        public static final int stylelib_36sp = 0x7f080144;
        @DimenRes
        public static final int stylelib_3dp = 0x7f080145;
        @DimenRes
        public static final int stylelib_6dp = 0x7f080146;
        /**
         * Names differing only in a letter or number, such as stylelib_D1 and stylelib_D2, map to
         * adjacent entries. Their sizes are defined in the resources, not here.
         */
        @DimenRes
        public static final int stylelib_D1 = 0x7f080147;
        @DimenRes
        public static final int stylelib_D2 = 0x7f080148;
        @DimenRes
        public static final int stylelib_H1 = 0x7f080149;
        @DimenRes
        public static final int stylelib_P1 = 0x7f08014a;
        @DimenRes
        public static final int stylelib_P2 = 0x7f08014b;
        @DimenRes
        public static final int stylelib_P3 = 0x7f08014c;
        @DimenRes
        public static final int stylelib_P4 = 0x7f08014d;
        @DimenRes
        public static final int stylelib_T1 = 0x7f08014e;
        @DimenRes
        public static final int tab_image_top = 0x7f08014f;
        /**
         * text_size_12 through text_size_20 hold consecutive entries 0x150 to 0x158, one per name.
         * The numeric suffix does not determine the stored value.
         */
        @DimenRes
        public static final int text_size_12 = 0x7f080150;
        @DimenRes
        public static final int text_size_13 = 0x7f080151;
        @DimenRes
        public static final int text_size_14 = 0x7f080152;
        @DimenRes
        public static final int text_size_15 = 0x7f080153;
        @DimenRes
        public static final int text_size_16 = 0x7f080154;
        @DimenRes
        public static final int text_size_17 = 0x7f080155;
        @DimenRes
        public static final int text_size_18 = 0x7f080156;
        @DimenRes
        public static final int text_size_19 = 0x7f080157;
        @DimenRes
        public static final int text_size_20 = 0x7f080158;
        @DimenRes
        public static final int title_icon_size = 0x7f080159;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f08015a;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f08015b;
        @DimenRes
        public static final int tooltip_margin = 0x7f08015c;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f08015d;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08015e;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f08015f;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080160;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080161;
        @DimenRes
        public static final int tower_divider = 0x7f080162;
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f080163;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f080164;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f080165;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f080166;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f080167;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080168;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080169;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f08016a;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f08016b;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f08016c;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f08016d;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f08016e;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f08016f;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080170;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080171;
        /**
         * The spelling margit is the declared resource name. Changing the field without changing
         * the resource would break the match.
         */
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f080172;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f080173;
        @DimenRes
        public static final int ucrop_progress_size = 0x7f080174;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f080175;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f080176;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f080177;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080178;
        /**
         * This is the highest dimension entry shown. A new name sorting after it would receive the
         * next entry, 0x7f08017a.
         */
        @DimenRes
        public static final int view_text_size = 0x7f080179;
    }

}
