package com.lanvitor.sass.themecart;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs as compile-time constants, so they can appear where Java requires a constant
 * expression, such as annotation arguments and switch labels. The values must stay equal to the
 * IDs the app's resources resolve to at run time; a mismatch silently points at the wrong resource
 * rather than failing.
 */
public final class R2 {

    /**
     * Color resource IDs. Every entry shares the same high bytes, so entries differ only in the
     * low 16 bits, and a new entry must not reuse an existing value. The list is sorted by name,
     * and the values rise with that order.
     */
    public static final class color {
        @ColorRes
        public static final int base_fc_c10 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c13 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c14 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c15 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c19 = 0x7f060030;
        /**
         * Sorting by name puts c2 after c19, so the IDs follow string order, not numeric order. An
         * entry inserted by number would break the rising sequence.
         */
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
        public static final int black = 0x7f060048;
        @ColorRes
        public static final int blue = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004d;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004e;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004f;
        @ColorRes
        public static final int button_material_dark = 0x7f060050;
        @ColorRes
        public static final int button_material_light = 0x7f060051;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060052;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060053;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060054;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060055;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060056;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060057;
        @ColorRes
        public static final int cardview_light_background = 0x7f060058;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060059;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005a;
        @ColorRes
        public static final int colorAccent = 0x7f06005b;
        @ColorRes
        public static final int colorPrimary = 0x7f06005c;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06005d;
        @ColorRes
        public static final int color_000000 = 0x7f06005e;
        @ColorRes
        public static final int color_191919 = 0x7f06005f;
        @ColorRes
        public static final int color_1a1a1a = 0x7f060060;
        @ColorRes
        public static final int color_333333 = 0x7f060061;
        /**
         * Names such as color_4C4C4C are only resource names. The integer on the right is the
         * resource ID, not the color itself, and must be resolved through the app's resources
         * before drawing.
         */
        @ColorRes
        public static final int color_4C4C4C = 0x7f060062;
        @ColorRes
        public static final int color_4DA6FF = 0x7f060063;
        @ColorRes
        public static final int color_666666 = 0x7f060064;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060065;
        @ColorRes
        public static final int color_999999 = 0x7f060066;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060067;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060068;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060069;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f06006a;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f06006b;
        @ColorRes
        public static final int color_E6E6E6 = 0x7f06006c;
        @ColorRes
        public static final int color_EAEAEA = 0x7f06006d;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06006e;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06006f;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f060070;
        @ColorRes
        public static final int color_FAFAFA = 0x7f060071;
        @ColorRes
        public static final int color_FF3333 = 0x7f060072;
        @ColorRes
        public static final int color_FF4040 = 0x7f060073;
        @ColorRes
        public static final int color_FF571A = 0x7f060074;
        @ColorRes
        public static final int color_FF6933 = 0x7f060075;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060076;
        @ColorRes
        public static final int color_btn_disable = 0x7f060077;
        @ColorRes
        public static final int color_e63939 = 0x7f060078;
        /**
         * This entry and color_E5E5E5 through color_EAEAEA differ only by letter case. Resource
         * names are case-sensitive, so each has its own ID and neither can stand in for the other.
         */
        @ColorRes
        public static final int color_e6e6e6 = 0x7f060079;
        @ColorRes
        public static final int color_ed7374 = 0x7f06007a;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06007b;
        /**
         * This entry is distinct from color_FF4040 for the same reason: the names differ in case,
         * so their IDs differ.
         */
        @ColorRes
        public static final int color_ff4040 = 0x7f06007c;
        @ColorRes
        public static final int color_ffffff = 0x7f06007d;
        @ColorRes
        public static final int color_ripple = 0x7f06007e;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f06007f;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f060080;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f060081;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f060082;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f060083;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060084;
        @ColorRes
        public static final int design_error = 0x7f060085;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060086;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060087;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060088;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060089;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f06008a;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06008b;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008c;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008d;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06008e;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06008f;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f060090;
        @ColorRes
        public static final int dialog_title_color = 0x7f060091;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060092;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060093;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060094;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060095;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f060096;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f060097;
        @ColorRes
        public static final int error_color_material = 0x7f060098;
        @ColorRes
        public static final int error_text_material_dark = 0x7f060099;
        @ColorRes
        public static final int error_text_material_light = 0x7f06009a;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f06009b;
        @ColorRes
        public static final int fc_base_link = 0x7f06009c;
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f06009d;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f06009e;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f06009f;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600a0;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600a1;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600a2;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600a3;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600a4;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600a5;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600a6;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600a7;
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600a8;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600a9;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600aa;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600ab;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600ac;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600ad;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600ae;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600af;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600b0;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600b1;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600b2;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600b3;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600b4;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600b5;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600b6;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600b7;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600b8;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f0600b9;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f0600ba;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f0600bb;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600bc;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600bd;
        @ColorRes
        public static final int grey = 0x7f0600be;
        @ColorRes
        public static final int grey_arrow_right = 0x7f0600bf;
        @ColorRes
        public static final int grey_bg = 0x7f0600c0;
        @ColorRes
        public static final int grey_bg_light = 0x7f0600c1;
        @ColorRes
        public static final int grey_border = 0x7f0600c2;
        @ColorRes
        public static final int grey_btn = 0x7f0600c3;
        @ColorRes
        public static final int grey_btn_click = 0x7f0600c4;
        @ColorRes
        public static final int grey_flow_flow_even = 0x7f0600c5;
        @ColorRes
        public static final int grey_flow_flow_odd = 0x7f0600c6;
        @ColorRes
        public static final int grey_flow_title = 0x7f0600c7;
        @ColorRes
        public static final int grey_hint = 0x7f0600c8;
        @ColorRes
        public static final int grey_label_stoke = 0x7f0600c9;
        @ColorRes
        public static final int grey_line = 0x7f0600ca;
        @ColorRes
        public static final int grey_list_title = 0x7f0600cb;
        @ColorRes
        public static final int grey_sub_title = 0x7f0600cc;
        @ColorRes
        public static final int grey_workbench = 0x7f0600cd;
        @ColorRes
        public static final int half_tran = 0x7f0600ce;
        @ColorRes
        public static final int heatmap_circle_menu_button_color_disabled = 0x7f0600cf;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_normal = 0x7f0600d0;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_opened = 0x7f0600d1;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_pressed = 0x7f0600d2;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600d3;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600d4;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f0600d5;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f0600d6;
        @ColorRes
        public static final int light_orange = 0x7f0600d7;
        @ColorRes
        public static final int link_text_material_dark = 0x7f0600d8;
        @ColorRes
        public static final int link_text_material_light = 0x7f0600d9;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600da;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600db;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600dc;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600dd;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600de;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600df;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600e0;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600e1;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600e2;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600e3;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600e4;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600e5;
        @ColorRes
        public static final int material_red_A100 = 0x7f0600e6;
        @ColorRes
        public static final int material_red_A700 = 0x7f0600e7;
        @ColorRes
        public static final int nav_blue = 0x7f0600e8;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600e9;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600ea;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600eb;
        @ColorRes
        public static final int orange = 0x7f0600ec;
        @ColorRes
        public static final int orange_transparency = 0x7f0600ed;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600ee;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600ef;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600f0;
        @ColorRes
        public static final int primary_material_light = 0x7f0600f1;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600f2;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600f3;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600f4;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600f5;
        @ColorRes
        public static final int red = 0x7f0600f6;
        @ColorRes
        public static final int red_btn = 0x7f0600f7;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600f8;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600f9;
        @ColorRes
        public static final int saas_basic_webview_titlebar_dividercolor = 0x7f0600fa;
        @ColorRes
        public static final int saas_basic_webview_titlebar_item_textcolor = 0x7f0600fb;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600fc;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600fd;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600fe;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600ff;
        @ColorRes
        public static final int seven_tran = 0x7f060100;
        @ColorRes
        public static final int styled_color = 0x7f060101;
        @ColorRes
        public static final int stylelib_0E328F = 0x7f060102;
        @ColorRes
        public static final int stylelib_418DD9 = 0x7f060103;
        @ColorRes
        public static final int stylelib_47CFAE = 0x7f060104;
        @ColorRes
        public static final int stylelib_4CA6FF = 0x7f060105;
        @ColorRes
        public static final int stylelib_A0D468 = 0x7f060106;
        @ColorRes
        public static final int stylelib_B1 = 0x7f060107;
        @ColorRes
        public static final int stylelib_B2 = 0x7f060108;
        @ColorRes
        public static final int stylelib_B3 = 0x7f060109;
        @ColorRes
        public static final int stylelib_Blue1 = 0x7f06010a;
        @ColorRes
        public static final int stylelib_D93A00 = 0x7f06010b;
        @ColorRes
        public static final int stylelib_EC407A = 0x7f06010c;
        @ColorRes
        public static final int stylelib_FF7340 = 0x7f06010d;
        @ColorRes
        public static final int stylelib_FFB01D = 0x7f06010e;
        @ColorRes
        public static final int stylelib_FFE066 = 0x7f06010f;
        @ColorRes
        public static final int stylelib_G1 = 0x7f060110;
        @ColorRes
        public static final int stylelib_G2 = 0x7f060111;
        @ColorRes
        public static final int stylelib_G3 = 0x7f060112;
        @ColorRes
        public static final int stylelib_G4 = 0x7f060113;
        @ColorRes
        public static final int stylelib_G5 = 0x7f060114;
        @ColorRes
        public static final int stylelib_G6 = 0x7f060115;
        @ColorRes
        public static final int stylelib_Green1 = 0x7f060116;
        @ColorRes
        public static final int stylelib_Orange1 = 0x7f060117;
        @ColorRes
        public static final int stylelib_Orange2 = 0x7f060118;
        @ColorRes
        public static final int stylelib_Orange3 = 0x7f060119;
        @ColorRes
        public static final int stylelib_Orange4 = 0x7f06011a;
        @ColorRes
        public static final int stylelib_Purple1 = 0x7f06011b;
        @ColorRes
        public static final int stylelib_Red1 = 0x7f06011c;
        @ColorRes
        public static final int stylelib_Red2 = 0x7f06011d;
        @ColorRes
        public static final int stylelib_White = 0x7f06011e;
        @ColorRes
        public static final int stylelib_White1 = 0x7f06011f;
        @ColorRes
        public static final int stylelib_Yellow1 = 0x7f060120;
        @ColorRes
        public static final int stylelib_Yellow2 = 0x7f060121;
        @ColorRes
        public static final int stylelib_black_1 = 0x7f060122;
        @ColorRes
        public static final int stylelib_black_2 = 0x7f060123;
        @ColorRes
        public static final int stylelib_black_3 = 0x7f060124;
        @ColorRes
        public static final int stylelib_blue_1 = 0x7f060125;
        @ColorRes
        public static final int stylelib_gray_1 = 0x7f060126;
        @ColorRes
        public static final int stylelib_gray_2 = 0x7f060127;
        @ColorRes
        public static final int stylelib_gray_3 = 0x7f060128;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060129;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06012a;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f06012b;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f06012c;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06012d;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06012e;
        @ColorRes
        public static final int tab_grey = 0x7f06012f;
        @ColorRes
        public static final int tag_black = 0x7f060130;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f060131;
        @ColorRes
        public static final int tooltip_background_light = 0x7f060132;
        @ColorRes
        public static final int tower_divider = 0x7f060133;
        @ColorRes
        public static final int tower_ripple_color = 0x7f060134;
        @ColorRes
        public static final int tower_text_3 = 0x7f060135;
        /**
         * These transparent-style names are separate resources. Reusing one ID in place of another
         * only works while both resolve to the same value.
         */
        @ColorRes
        public static final int tran = 0x7f060136;
        @ColorRes
        public static final int transparent = 0x7f060137;
        @ColorRes
        public static final int transparent_80P = 0x7f060138;
        @ColorRes
        public static final int uvv_black = 0x7f060139;
        @ColorRes
        public static final int uvv_gray = 0x7f06013a;
        @ColorRes
        public static final int uvv_light_gray = 0x7f06013b;
        @ColorRes
        public static final int uvv_titlebar_bg = 0x7f06013c;
        @ColorRes
        public static final int white = 0x7f06013d;
        @ColorRes
        public static final int yellow = 0x7f06013e;
    }

    /**
     * Boolean resource IDs. Their type byte differs from the color block, so an ID from one class
     * never matches one from the other.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        /**
         * The pre_jb entry is a separate resource from abc_action_bar_embed_tabs, so the two IDs
         * must stay distinct.
         */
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
}
