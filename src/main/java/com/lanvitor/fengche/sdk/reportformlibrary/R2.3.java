package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Dimension and colour resource IDs for this package's resources.
 */
public final class R2 {
    /**
     * Each constant is a resource ID, not an ARGB colour value. Resolve it through the Android
     * resource APIs, such as Resources.getColor or ContextCompat.getColor, before drawing with it.
     * Passing it straight to a paint or setTextColor would use the ID number itself as a colour.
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
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        @ColorRes
        public static final int appraisal_orange = 0x7f06001c;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001e;
        @ColorRes
        public static final int background_material_dark = 0x7f06001f;
        @ColorRes
        public static final int background_material_light = 0x7f060020;
        /**
         * The IDs follow plain string order of the names, not numeric order of their suffixes. For
         * example, base_fc_c19 is 0x7f06002b, and base_fc_c2 comes right after it as 0x7f06002c.
         * When adding a name, expect every later ID to shift unless the values are regenerated
         * together.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060021;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c16 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c17 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002b;
        /**
         * base_fc_c2 sits after base_fc_c19 only because "c2" sorts after "c19" as text. Keep that
         * order if the list is regenerated or extended by hand.
         */
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c20 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c3 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c4 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060034;
        @ColorRes
        public static final int base_transparent = 0x7f060035;
        /**
         * These IDs continue the same consecutive numbering as the block above, one step per name.
         * Two constants must never share a value, or one lookup would silently return the other
         * resource.
         */
        @ColorRes
        public static final int baselib_black_1 = 0x7f060036;
        @ColorRes
        public static final int baselib_black_2 = 0x7f060037;
        @ColorRes
        public static final int baselib_black_3 = 0x7f060038;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f060039;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003a;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003b;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003c;
        @ColorRes
        public static final int baselib_green_1 = 0x7f06003d;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060042;
        @ColorRes
        public static final int black = 0x7f060043;
        @ColorRes
        public static final int blue = 0x7f060044;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060045;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060046;
    }

    /**
     * Each constant is a dimension resource ID, not a size. Read it with getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset on Resources. These apply the display
     * metrics, so one ID yields different pixel counts on different screens.
     */
    public static final class dimen {
        @DimenRes
        public static final int base_fc_s2 = 0x7f080064;
        @DimenRes
        public static final int base_fc_s3 = 0x7f080065;
        @DimenRes
        public static final int base_fc_s4 = 0x7f080066;
        @DimenRes
        public static final int base_fc_s5 = 0x7f080067;
        @DimenRes
        public static final int base_fc_s6 = 0x7f080068;
        @DimenRes
        public static final int base_fc_s7 = 0x7f080069;
        @DimenRes
        public static final int baselib_btn_corner = 0x7f08006a;
        @DimenRes
        public static final int baselib_font_1 = 0x7f08006b;
        @DimenRes
        public static final int baselib_font_2 = 0x7f08006c;
        @DimenRes
        public static final int baselib_font_3 = 0x7f08006d;
        @DimenRes
        public static final int baselib_font_4 = 0x7f08006e;
        @DimenRes
        public static final int baselib_font_5 = 0x7f08006f;
        @DimenRes
        public static final int baselib_font_6 = 0x7f080070;
        @DimenRes
        public static final int baselib_font_7 = 0x7f080071;
        @DimenRes
        public static final int baselib_font_8 = 0x7f080072;
        @DimenRes
        public static final int body_content_padding = 0x7f080073;
        @DimenRes
        public static final int btn_text_size = 0x7f080074;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080075;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080076;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080077;
        @DimenRes
        public static final int circle_icon_size = 0x7f080078;
        @DimenRes
        public static final int circle_menu_button_size = 0x7f080079;
        @DimenRes
        public static final int complete_item_width = 0x7f08007a;
        @DimenRes
        public static final int content_padding = 0x7f08007b;
        @DimenRes
        public static final int customer_sub_title_height = 0x7f08007c;
        @DimenRes
        public static final int customer_sub_title_size = 0x7f08007d;
        @DimenRes
        public static final int def_height = 0x7f08007e;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f08007f;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080080;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080081;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080082;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f080083;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080084;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080085;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080086;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080087;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080088;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080089;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f08008a;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f08008b;
        @DimenRes
        public static final int design_fab_border_width = 0x7f08008c;
        @DimenRes
        public static final int design_fab_elevation = 0x7f08008d;
        @DimenRes
        public static final int design_fab_image_size = 0x7f08008e;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f08008f;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080090;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080091;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f080092;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f080093;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080094;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080095;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080096;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080097;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080098;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080099;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f08009a;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f08009b;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f08009c;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f08009d;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f08009e;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08009f;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800a0;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800a1;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800a2;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800a3;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800a4;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800a5;
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800a6;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800a7;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800a8;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800a9;
        @DimenRes
        public static final int dimpopupwindow_normal_btn_height = 0x7f0800aa;
        @DimenRes
        public static final int dimpopupwindow_standard_margin = 0x7f0800ab;
        @DimenRes
        public static final int dimpopupwindow_titlebar_default_divider_size = 0x7f0800ac;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800ad;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800ae;
        /**
         * The number in a name like this one is not read anywhere in this class. The actual size
         * lives only in the resource, and the two can differ without any compile error.
         */
        @DimenRes
        public static final int dp_066 = 0x7f0800af;
        /**
         * dp_10 precedes dp_14 and dp_4 follows dp_36, again because ordering is by string, not by
         * the numeric suffix.
         */
        @DimenRes
        public static final int dp_10 = 0x7f0800b0;
        @DimenRes
        public static final int dp_14 = 0x7f0800b1;
        @DimenRes
        public static final int dp_22 = 0x7f0800b2;
        @DimenRes
        public static final int dp_36 = 0x7f0800b3;
        @DimenRes
        public static final int dp_4 = 0x7f0800b4;
        @DimenRes
        public static final int dp_40 = 0x7f0800b5;
        @DimenRes
        public static final int dp_60 = 0x7f0800b6;
        @DimenRes
        public static final int dp_72 = 0x7f0800b7;
        @DimenRes
        public static final int edit_attr_height = 0x7f0800b8;
        @DimenRes
        public static final int edit_attr_name_width = 0x7f0800b9;
        @DimenRes
        public static final int edit_attr_padding = 0x7f0800ba;
        @DimenRes
        public static final int edit_text_size = 0x7f0800bb;
        /**
         * fc_dimen_100 lies between fc_dimen_10 and fc_dimen_12 for the same text-ordering reason.
         * Its ID, 0x7f0800be, is one above fc_dimen_10's 0x7f0800bd.
         */
        @DimenRes
        public static final int fc_dimen_1 = 0x7f0800bc;
        @DimenRes
        public static final int fc_dimen_10 = 0x7f0800bd;
        @DimenRes
        public static final int fc_dimen_100 = 0x7f0800be;
        @DimenRes
        public static final int fc_dimen_12 = 0x7f0800bf;
        @DimenRes
        public static final int fc_dimen_15 = 0x7f0800c0;
        @DimenRes
        public static final int fc_dimen_16 = 0x7f0800c1;
        @DimenRes
        public static final int fc_dimen_20 = 0x7f0800c2;
        @DimenRes
        public static final int fc_dimen_3 = 0x7f0800c3;
        @DimenRes
        public static final int fc_dimen_4 = 0x7f0800c4;
        @DimenRes
        public static final int fc_dimen_5 = 0x7f0800c5;
        @DimenRes
        public static final int fc_dimen_8 = 0x7f0800c6;
        @DimenRes
        public static final int fc_padding_10 = 0x7f0800c7;
        @DimenRes
        public static final int fc_padding_12 = 0x7f0800c8;
        @DimenRes
        public static final int fc_padding_14 = 0x7f0800c9;
        @DimenRes
        public static final int fc_padding_16 = 0x7f0800ca;
        @DimenRes
        public static final int fc_padding_32 = 0x7f0800cb;
        @DimenRes
        public static final int fc_padding_36 = 0x7f0800cc;
        @DimenRes
        public static final int fc_padding_4 = 0x7f0800cd;
        @DimenRes
        public static final int fc_padding_40 = 0x7f0800ce;
        @DimenRes
        public static final int fc_padding_6 = 0x7f0800cf;
        @DimenRes
        public static final int fc_padding_8 = 0x7f0800d0;
        @DimenRes
        public static final int fcwidget_corners_size = 0x7f0800d1;
        @DimenRes
        public static final int gudie_line_height = 0x7f0800d2;
        @DimenRes
        public static final int gudie_line_shift = 0x7f0800d3;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800d4;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800d5;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800d6;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800d7;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800d8;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800d9;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800da;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800db;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800dc;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800dd;
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f0800de;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f0800df;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800e0;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800e1;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800e2;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800e3;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800e4;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800e5;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800e6;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800e7;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800e8;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800e9;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800ea;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800eb;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800ec;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800ed;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800ee;
        /**
         * The px_ prefix is part of the name only. How the value is stored and scaled is decided
         * by the resource definition, not by this constant.
         */
        @DimenRes
        public static final int px_fot_20 = 0x7f0800ef;
        @DimenRes
        public static final int px_fot_28 = 0x7f0800f0;
        @DimenRes
        public static final int px_fot_32 = 0x7f0800f1;
        @DimenRes
        public static final int px_len_120 = 0x7f0800f2;
        @DimenRes
        public static final int px_len_132 = 0x7f0800f3;
        @DimenRes
        public static final int px_len_150 = 0x7f0800f4;
        @DimenRes
        public static final int px_len_16 = 0x7f0800f5;
        @DimenRes
        public static final int px_len_186 = 0x7f0800f6;
        @DimenRes
        public static final int px_len_214 = 0x7f0800f7;
        @DimenRes
        public static final int px_len_238 = 0x7f0800f8;
        @DimenRes
        public static final int px_len_286 = 0x7f0800f9;
        @DimenRes
        public static final int px_len_32 = 0x7f0800fa;
        @DimenRes
        public static final int px_len_44 = 0x7f0800fb;
        @DimenRes
        public static final int px_len_50 = 0x7f0800fc;
        @DimenRes
        public static final int px_len_562 = 0x7f0800fd;
        @DimenRes
        public static final int px_len_60 = 0x7f0800fe;
        @DimenRes
        public static final int px_len_98 = 0x7f0800ff;
        @DimenRes
        public static final int saas_basic_webview_titlebar_dividerheight = 0x7f080100;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imageheight = 0x7f080101;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imagewidth = 0x7f080102;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_textsize = 0x7f080103;
        @DimenRes
        public static final int smallSpace = 0x7f080104;
        @DimenRes
        public static final int sp_12 = 0x7f080105;
        @DimenRes
        public static final int sp_14 = 0x7f080106;
        @DimenRes
        public static final int sp_16 = 0x7f080107;
        @DimenRes
        public static final int status_bar_height = 0x7f080108;
        @DimenRes
        public static final int stylelib_12dp = 0x7f080109;
        @DimenRes
        public static final int stylelib_15dp = 0x7f08010a;
        @DimenRes
        public static final int stylelib_16dp = 0x7f08010b;
        @DimenRes
        public static final int stylelib_17dp = 0x7f08010c;
        @DimenRes
        public static final int stylelib_18dp = 0x7f08010d;
        @DimenRes
        public static final int stylelib_20dp = 0x7f08010e;
        @DimenRes
        public static final int stylelib_22dp = 0x7f08010f;
        @DimenRes
        public static final int stylelib_32sp = 0x7f080110;
        @DimenRes
        public static final int stylelib_36sp = 0x7f080111;
        @DimenRes
        public static final int stylelib_3dp = 0x7f080112;
        @DimenRes
        public static final int stylelib_6dp = 0x7f080113;
        /**
         * Mixed-case names such as this one are used exactly as written. Resource names are case
         * sensitive, so a lookup by name must match this spelling.
         */
        @DimenRes
        public static final int stylelib_D1 = 0x7f080114;
        @DimenRes
        public static final int stylelib_D2 = 0x7f080115;
        @DimenRes
        public static final int stylelib_H1 = 0x7f080116;
        @DimenRes
        public static final int stylelib_P1 = 0x7f080117;
        @DimenRes
        public static final int stylelib_P2 = 0x7f080118;
        @DimenRes
        public static final int stylelib_P3 = 0x7f080119;
        @DimenRes
        public static final int stylelib_P4 = 0x7f08011a;
        @DimenRes
        public static final int stylelib_T1 = 0x7f08011b;
        @DimenRes
        public static final int text_size_12 = 0x7f08011c;
        @DimenRes
        public static final int text_size_13 = 0x7f08011d;
        @DimenRes
        public static final int text_size_14 = 0x7f08011e;
        @DimenRes
        public static final int text_size_15 = 0x7f08011f;
        @DimenRes
        public static final int text_size_16 = 0x7f080120;
        @DimenRes
        public static final int text_size_17 = 0x7f080121;
        @DimenRes
        public static final int text_size_18 = 0x7f080122;
        @DimenRes
        public static final int text_size_19 = 0x7f080123;
        @DimenRes
        public static final int text_size_20 = 0x7f080124;
        @DimenRes
        public static final int title_icon_size = 0x7f080125;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080126;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080127;
        @DimenRes
        public static final int tooltip_margin = 0x7f080128;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080129;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08012a;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f08012b;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f08012c;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08012d;
        @DimenRes
        public static final int tower_divider = 0x7f08012e;
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f08012f;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f080130;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f080131;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f080132;
        /**
         * This is the last dimension ID shown, 0x7f080133. A new entry that sorts after
         * view_text_size would take the next value only if nothing in between is added. Otherwise
         * every ID after the insertion point changes.
         */
        @DimenRes
        public static final int view_text_size = 0x7f080133;
    }
}
