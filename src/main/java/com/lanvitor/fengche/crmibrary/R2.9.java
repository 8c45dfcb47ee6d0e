package com.lanvitor.fengche.crmibrary;

import android.support.annotation.ColorRes;

/**
 * Holds resource identifiers as compile-time constants. Because every field is static final int
 * with a literal value, the Java compiler copies each value into any class that reads it. Changing
 * a value here therefore only reaches callers after they are recompiled. This also makes the
 * fields legal wherever a constant expression is needed, such as annotation arguments and switch
 * case labels.
 */
public final class R2 {
    /**
     * Nested class named after the resource type it holds. Callers write R2.color.name, so
     * renaming this class or moving a field out of it breaks every reference that uses that form.
     */
    public static final class color {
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
        /**
         * The first entry without the abc_ prefix. The sequence continues without a break, so
         * every field in the class follows one single ascending numbering, whatever its prefix.
         */
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        @ColorRes
        public static final int alertDialogSplitLine = 0x7f06001c;
        @ColorRes
        public static final int appraisal_orange = 0x7f06001d;
        @ColorRes
        public static final int audio_play_background = 0x7f06001e;
        @ColorRes
        public static final int background = 0x7f06001f;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060020;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060021;
        @ColorRes
        public static final int background_material_dark = 0x7f060022;
        @ColorRes
        public static final int background_material_light = 0x7f060023;
        /**
         * The base_fc_c entries follow string order, not numeric order. That is why c10 through
         * c19 come right after c1, and c1_10 falls between c19 and c2. Keep this ordering in mind
         * before assuming that a higher suffix means a higher identifier.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060026;
        /**
         * The suffix after the second underscore is part of the name. This is a separate
         * identifier from base_fc_c11, with its own value.
         */
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c14 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c15 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002f;
        /**
         * Sorts after base_fc_c19 and before base_fc_c2, because the underscore is compared as a
         * character, not read as a number break.
         */
        @ColorRes
        public static final int base_fc_c1_10 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c2 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c20 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c3 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060035;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060036;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060037;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060038;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060039;
        @ColorRes
        public static final int base_transparent = 0x7f06003a;
        @ColorRes
        public static final int baselib_black_1 = 0x7f06003b;
        @ColorRes
        public static final int baselib_black_2 = 0x7f06003c;
        @ColorRes
        public static final int baselib_black_3 = 0x7f06003d;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f060040;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f060041;
        @ColorRes
        public static final int baselib_green_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f060043;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060044;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060045;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060046;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060047;
        @ColorRes
        public static final int bg_dark_grey = 0x7f060048;
        @ColorRes
        public static final int bg_light_grey = 0x7f060049;
        @ColorRes
        public static final int bg_toast = 0x7f06004a;
        @ColorRes
        public static final int bg_transparent = 0x7f06004b;
        @ColorRes
        public static final int black = 0x7f06004c;
        @ColorRes
        public static final int blue = 0x7f06004d;
        @ColorRes
        public static final int brand_color = 0x7f06004e;
        @ColorRes
        public static final int brand_color_cancel_border = 0x7f06004f;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060050;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060051;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060052;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060053;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060054;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060055;
        @ColorRes
        public static final int button_material_dark = 0x7f060056;
        @ColorRes
        public static final int button_material_light = 0x7f060057;
        @ColorRes
        public static final int bzj_block_divider_grey = 0x7f060058;
        @ColorRes
        public static final int camera_bg = 0x7f060059;
        @ColorRes
        public static final int camera_progress_delete = 0x7f06005a;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f06005b;
        @ColorRes
        public static final int camera_progress_split = 0x7f06005c;
        @ColorRes
        public static final int camera_progress_three = 0x7f06005d;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f06005e;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f06005f;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060060;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060061;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060062;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060063;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060064;
        @ColorRes
        public static final int cardview_light_background = 0x7f060065;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060066;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060067;
        /**
         * The hex text in these names is just part of the identifier. The field's value is the
         * resource identifier that follows, not a color built from the name.
         */
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f060068;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f060069;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f06006a;
        @ColorRes
        public static final int classifiedListCatalogBg = 0x7f06006b;
        @ColorRes
        public static final int classifiedListCatalogLine = 0x7f06006c;
        @ColorRes
        public static final int classifiedListLine = 0x7f06006d;
        @ColorRes
        public static final int classifiedListLine_Library = 0x7f06006e;
        @ColorRes
        public static final int classifiedListText = 0x7f06006f;
        @ColorRes
        public static final int classifiedListTextHighlight = 0x7f060070;
        @ColorRes
        public static final int classifiedListTextHighlight_Library = 0x7f060071;
        @ColorRes
        public static final int classifiedListText_Library = 0x7f060072;
        @ColorRes
        public static final int cn_color_accent = 0x7f060073;
        @ColorRes
        public static final int cn_color_primary = 0x7f060074;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060075;
        @ColorRes
        public static final int colorAccent = 0x7f060076;
        @ColorRes
        public static final int colorPrimary = 0x7f060077;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060078;
        /**
         * The names from here on embed hex text in mixed case. Java names are case-sensitive, so
         * color_FF4040 and color_ff4040 further down are two different fields with different
         * identifiers. The same applies to color_E6E6E6 and color_e6e6e6, and to color_FAFAFA and
         * color_fafafa.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060079;
        @ColorRes
        public static final int color_191919 = 0x7f06007a;
        @ColorRes
        public static final int color_1DBF6E = 0x7f06007b;
        @ColorRes
        public static final int color_1a1a1a = 0x7f06007c;
        @ColorRes
        public static final int color_333333 = 0x7f06007d;
        @ColorRes
        public static final int color_381902 = 0x7f06007e;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06007f;
        @ColorRes
        public static final int color_4DA6FF = 0x7f060080;
        @ColorRes
        public static final int color_666666 = 0x7f060081;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060082;
        @ColorRes
        public static final int color_999999 = 0x7f060083;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060084;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060085;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060086;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060087;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060088;
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060089;
        @ColorRes
        public static final int color_EAEAEA = 0x7f06008a;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06008b;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06008c;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f06008d;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06008e;
        @ColorRes
        public static final int color_FF3333 = 0x7f06008f;
        @ColorRes
        public static final int color_FF4040 = 0x7f060090;
        @ColorRes
        public static final int color_FF571A = 0x7f060091;
        @ColorRes
        public static final int color_FF6933 = 0x7f060092;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060093;
        @ColorRes
        public static final int color_black_1 = 0x7f060094;
        @ColorRes
        public static final int color_black_2 = 0x7f060095;
        @ColorRes
        public static final int color_black_3 = 0x7f060096;
        @ColorRes
        public static final int color_black_4 = 0x7f060097;
        @ColorRes
        public static final int color_black_5 = 0x7f060098;
        @ColorRes
        public static final int color_comment_length = 0x7f060099;
        @ColorRes
        public static final int color_comment_text = 0x7f06009a;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f06009b;
        /**
         * The lowercase-hex names sort after all the uppercase-hex and color_black entries.
         * Uppercase letters come before lowercase ones in character order, so the two spellings
         * end up in separate runs.
         */
        @ColorRes
        public static final int color_e63939 = 0x7f06009c;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f06009d;
        @ColorRes
        public static final int color_ed7374 = 0x7f06009e;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06009f;
        @ColorRes
        public static final int color_fafafa = 0x7f0600a0;
        /**
         * A different field from color_FF4040 above. Code that picks one spelling gets that
         * field's identifier only.
         */
        @ColorRes
        public static final int color_ff4040 = 0x7f0600a1;
        @ColorRes
        public static final int color_ffffff = 0x7f0600a2;
        @ColorRes
        public static final int color_gray_1 = 0x7f0600a3;
        @ColorRes
        public static final int color_gray_2 = 0x7f0600a4;
        @ColorRes
        public static final int color_gray_3 = 0x7f0600a5;
        @ColorRes
        public static final int color_gray_4 = 0x7f0600a6;
        @ColorRes
        public static final int color_gray_5 = 0x7f0600a7;
        /**
         * The double underscore is part of the name exactly as written. References must match it
         * character for character.
         */
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f0600a8;
        @ColorRes
        public static final int color_ripple = 0x7f0600a9;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f0600aa;
        @ColorRes
        public static final int color_white_1 = 0x7f0600ab;
        @ColorRes
        public static final int color_white_2 = 0x7f0600ac;
        @ColorRes
        public static final int color_white_3 = 0x7f0600ad;
        @ColorRes
        public static final int common_textcolor = 0x7f0600ae;
        @ColorRes
        public static final int config_background = 0x7f0600af;
        /**
         * These config_fc entries hold only a subset of suffixes (c11, c21, c3, c4). A suffix that
         * does not appear here has no field, and referring to it fails to compile.
         */
        @ColorRes
        public static final int config_fc_c11 = 0x7f0600b0;
        @ColorRes
        public static final int config_fc_c21 = 0x7f0600b1;
        @ColorRes
        public static final int config_fc_c3 = 0x7f0600b2;
        @ColorRes
        public static final int config_fc_c4 = 0x7f0600b3;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f0600b4;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600b5;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600b6;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600b7;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600b8;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600b9;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600ba;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600bb;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600bc;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600bd;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600be;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600bf;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600c0;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600c1;
        @ColorRes
        public static final int design_error = 0x7f0600c2;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600c3;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600c4;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600c5;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600c6;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600c7;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600c8;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600c9;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600ca;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600cb;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600cc;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600cd;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600ce;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600cf;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600d0;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600d1;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600d2;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600d3;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600d4;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600d5;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f0600d6;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f0600d7;
        @ColorRes
        public static final int disable_confirm_bg = 0x7f0600d8;
        @ColorRes
        public static final int disable_text = 0x7f0600d9;
        @ColorRes
        public static final int divider_grey = 0x7f0600da;
        @ColorRes
        public static final int divider_lightgrey = 0x7f0600db;
        @ColorRes
        public static final int divider_sub_grey = 0x7f0600dc;
        @ColorRes
        public static final int edit_background = 0x7f0600dd;
        @ColorRes
        public static final int enable_confirm_bg = 0x7f0600de;
        @ColorRes
        public static final int error_color_material = 0x7f0600df;
        @ColorRes
        public static final int error_text_material_dark = 0x7f0600e0;
        @ColorRes
        public static final int error_text_material_light = 0x7f0600e1;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f0600e2;
        @ColorRes
        public static final int fc_base_link = 0x7f0600e3;
        /**
         * Like the other fc_c groups, these names sort by their string value, and only the
         * suffixes listed exist. For example, fcprompt_fc_c21 sorts before fcprompt_fc_c3.
         */
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f0600e4;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f0600e5;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f0600e6;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600e7;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600e8;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600e9;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600ea;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600eb;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600ec;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600ed;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600ee;
        /**
         * The fcwidget_fc_c numbering follows the same string order as base_fc_c. Each group's
         * fields are numbered one after another with no space left between entries.
         */
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600ef;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600f0;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600f1;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600f2;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600f3;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600f4;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600f5;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600f6;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600f7;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600f8;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600f9;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600fa;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600fb;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600fc;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600fd;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600fe;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600ff;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f060100;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f060101;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f060102;
        @ColorRes
        public static final int filter_color_1A1A1A = 0x7f060103;
        @ColorRes
        public static final int filter_color_D9D9D9 = 0x7f060104;
        @ColorRes
        public static final int foreground_material_dark = 0x7f060105;
        @ColorRes
        public static final int foreground_material_light = 0x7f060106;
        @ColorRes
        public static final int full_progress_color = 0x7f060107;
        @ColorRes
        public static final int full_title_color = 0x7f060108;
        @ColorRes
        public static final int grey = 0x7f060109;
        @ColorRes
        public static final int grey_60 = 0x7f06010a;
        @ColorRes
        public static final int grey_arrow_right = 0x7f06010b;
        @ColorRes
        public static final int grey_bg = 0x7f06010c;
        @ColorRes
        public static final int grey_bg_light = 0x7f06010d;
        @ColorRes
        public static final int grey_border = 0x7f06010e;
        @ColorRes
        public static final int grey_btn = 0x7f06010f;
        @ColorRes
        public static final int grey_btn_click = 0x7f060110;
        /**
         * The even and odd names are separate entries that sit next to each other in the sequence.
         * Each has its own identifier.
         */
        @ColorRes
        public static final int grey_flow_flow_even = 0x7f060111;
        @ColorRes
        public static final int grey_flow_flow_odd = 0x7f060112;
        @ColorRes
        public static final int grey_flow_title = 0x7f060113;
        @ColorRes
        public static final int grey_hint = 0x7f060114;
        @ColorRes
        public static final int grey_label_stoke = 0x7f060115;
        @ColorRes
        public static final int grey_line = 0x7f060116;
        @ColorRes
        public static final int grey_list_title = 0x7f060117;
        @ColorRes
        public static final int grey_sub_title = 0x7f060118;
        @ColorRes
        public static final int grey_workbench = 0x7f060119;
        @ColorRes
        public static final int half_tran = 0x7f06011a;
        @ColorRes
        public static final int heatmap_circle_menu_button_color_disabled = 0x7f06011b;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_normal = 0x7f06011c;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_opened = 0x7f06011d;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_pressed = 0x7f06011e;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f06011f;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060120;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f060121;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f060122;
        @ColorRes
        public static final int hslib_grey_bg = 0x7f060123;
        @ColorRes
        public static final int hslib_red_table = 0x7f060124;
        @ColorRes
        public static final int left_text_color = 0x7f060125;
        @ColorRes
        public static final int lib_scanguy_corner_color = 0x7f060126;
        @ColorRes
        public static final int lib_scanguy_possible_result_points = 0x7f060127;
        @ColorRes
        public static final int lib_scanguy_result_view = 0x7f060128;
        @ColorRes
        public static final int lib_scanguy_tips_color = 0x7f060129;
        @ColorRes
        public static final int lib_scanguy_viewfinder_mask = 0x7f06012a;
        @ColorRes
        public static final int light_orange = 0x7f06012b;
        /**
         * Last entry in the class, and it holds the highest value. A field added in sorted
         * position before this one would shift every later value by one. Any class compiled
         * against the old values would then keep the stale numbers until it is rebuilt.
         */
        @ColorRes
        public static final int line_grey = 0x7f06012c;
    }
}
