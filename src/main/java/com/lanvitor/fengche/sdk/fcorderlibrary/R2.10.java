package com.lanvitor.fengche.sdk.fcorderlibrary;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * R2 mirrors resource IDs as static final ints so they are compile-time constants, which
 * annotation values and switch cases in a library module require; the plain R fields of a library
 * are not final.
 */
public final class R2 {

    /**
     * Each field is a dimension resource ID to pass to calls such as Resources.getDimension or
     * getDimensionPixelSize, not a size in pixels or dp; using the int itself as a length gives a
     * meaningless huge number.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation lets lint flag a dimension ID passed where a color, string or
         * raw size is expected, so keep it on every entry that is added.
         */
        @DimenRes
        public static final int fcwidget_corners_size = 0x7f0800f5;
        @DimenRes
        public static final int gudie_line_height = 0x7f0800f6;
        @DimenRes
        public static final int gudie_line_shift = 0x7f0800f7;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800f8;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800f9;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800fa;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800fb;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800fc;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800fd;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800fe;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800ff;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080100;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080101;
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f080102;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f080103;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f080104;
        @DimenRes
        public static final int notification_action_text_size = 0x7f080105;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080106;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080107;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f080108;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f080109;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f08010a;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f08010b;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f08010c;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f08010d;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f08010e;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f08010f;
        @DimenRes
        public static final int notification_subtext_size = 0x7f080110;
        @DimenRes
        public static final int notification_top_pad = 0x7f080111;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080112;
        /**
         * Names such as phoenix_dimen_107 or px_len_562 carry a number in the name only; the
         * actual size lives in the resource value, so changing that value does not rename the
         * field and callers keep the same ID.
         */
        @DimenRes
        public static final int phoenix_dimen_107 = 0x7f080113;
        @DimenRes
        public static final int phoenix_dimen_16 = 0x7f080114;
        @DimenRes
        public static final int phoenix_dimen_20 = 0x7f080115;
        @DimenRes
        public static final int phoenix_dimen_22 = 0x7f080116;
        @DimenRes
        public static final int phoenix_dimen_30 = 0x7f080117;
        @DimenRes
        public static final int phoenix_dimen_40 = 0x7f080118;
        @DimenRes
        public static final int phoenix_dimen_48 = 0x7f080119;
        @DimenRes
        public static final int phoenix_dimen_60 = 0x7f08011a;
        @DimenRes
        public static final int phoenix_dimen_75 = 0x7f08011b;
        @DimenRes
        public static final int phoenix_dimen_8 = 0x7f08011c;
        @DimenRes
        public static final int phoenix_text_12 = 0x7f08011d;
        @DimenRes
        public static final int phoenix_text_14 = 0x7f08011e;
        @DimenRes
        public static final int phoenix_text_16 = 0x7f08011f;
        @DimenRes
        public static final int phoenix_text_4 = 0x7f080120;
        @DimenRes
        public static final int phoenix_text_8 = 0x7f080121;
        @DimenRes
        public static final int px_fot_20 = 0x7f080122;
        @DimenRes
        public static final int px_fot_28 = 0x7f080123;
        @DimenRes
        public static final int px_fot_32 = 0x7f080124;
        @DimenRes
        public static final int px_len_120 = 0x7f080125;
        @DimenRes
        public static final int px_len_132 = 0x7f080126;
        @DimenRes
        public static final int px_len_150 = 0x7f080127;
        @DimenRes
        public static final int px_len_16 = 0x7f080128;
        @DimenRes
        public static final int px_len_186 = 0x7f080129;
        @DimenRes
        public static final int px_len_214 = 0x7f08012a;
        @DimenRes
        public static final int px_len_238 = 0x7f08012b;
        @DimenRes
        public static final int px_len_286 = 0x7f08012c;
        @DimenRes
        public static final int px_len_32 = 0x7f08012d;
        @DimenRes
        public static final int px_len_44 = 0x7f08012e;
        @DimenRes
        public static final int px_len_50 = 0x7f08012f;
        @DimenRes
        public static final int px_len_562 = 0x7f080130;
        @DimenRes
        public static final int px_len_60 = 0x7f080131;
        @DimenRes
        public static final int px_len_98 = 0x7f080132;
        /**
         * Names are case-sensitive and must equal the resource name exactly, so smallSpace and
         * sp_12 differ from any lower-case or spaced variant and a rename on either side breaks
         * the lookup.
         */
        @DimenRes
        public static final int smallSpace = 0x7f080133;
        @DimenRes
        public static final int sp_12 = 0x7f080134;
        @DimenRes
        public static final int sp_14 = 0x7f080135;
        @DimenRes
        public static final int sp_16 = 0x7f080136;
        /**
         * This entry is a declared dimension resource with its own ID; any height a caller reads
         * through it is the value stored in the resource table, whatever the current device
         * reports at run time.
         */
        @DimenRes
        public static final int status_bar_height = 0x7f080137;
        @DimenRes
        public static final int text_size_12 = 0x7f080138;
        @DimenRes
        public static final int text_size_13 = 0x7f080139;
        @DimenRes
        public static final int text_size_14 = 0x7f08013a;
        @DimenRes
        public static final int text_size_15 = 0x7f08013b;
        @DimenRes
        public static final int text_size_16 = 0x7f08013c;
        @DimenRes
        public static final int text_size_17 = 0x7f08013d;
        @DimenRes
        public static final int text_size_18 = 0x7f08013e;
        @DimenRes
        public static final int text_size_19 = 0x7f08013f;
        @DimenRes
        public static final int text_size_20 = 0x7f080140;
        @DimenRes
        public static final int title_icon_size = 0x7f080141;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080142;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080143;
        @DimenRes
        public static final int tooltip_margin = 0x7f080144;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080145;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f080146;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080147;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080148;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080149;
        @DimenRes
        public static final int tower_divider = 0x7f08014a;
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f08014b;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f08014c;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f08014d;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f08014e;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f08014f;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080150;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080151;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080152;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f080153;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080154;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f080155;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f080156;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f080157;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080158;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080159;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f08015a;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f08015b;
        @DimenRes
        public static final int ucrop_progress_size = 0x7f08015c;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f08015d;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f08015e;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f08015f;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080160;
        /**
         * This is the last dimension entry; its ID 0x7f080161 is the largest in the group, and a
         * new dimension would take the next value only if the resource table assigns it so.
         */
        @DimenRes
        public static final int view_text_size = 0x7f080161;
    }

    /**
     * Each field is a color resource ID to resolve through calls such as ContextCompat.getColor or
     * getColorStateList; passing the ID directly as an ARGB color draws an unrelated shade, since
     * 0x7f06.... is not a color value.
     */
    public static final class color {
        /**
         * ColorRes marks the int as a color resource reference so lint can catch an ID of another
         * type, or a literal color, passed where a color resource is expected.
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
         * The base_fc_c entries sort as strings, so c10 through c19 come before c2; their IDs
         * follow that string order, not the numeric suffix, and a lookup by index number would
         * pick the wrong color.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c16 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c20 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c3 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060035;
        @ColorRes
        public static final int base_transparent = 0x7f060036;
        @ColorRes
        public static final int baselib_black_1 = 0x7f060037;
        @ColorRes
        public static final int baselib_black_2 = 0x7f060038;
        @ColorRes
        public static final int baselib_black_3 = 0x7f060039;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003a;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003b;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003c;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003d;
        @ColorRes
        public static final int baselib_green_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060043;
        @ColorRes
        public static final int black = 0x7f060044;
        @ColorRes
        public static final int blue = 0x7f060045;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060046;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060047;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060048;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004b;
        @ColorRes
        public static final int button_material_dark = 0x7f06004c;
        @ColorRes
        public static final int button_material_light = 0x7f06004d;
        @ColorRes
        public static final int camera_bg = 0x7f06004e;
        @ColorRes
        public static final int camera_progress_delete = 0x7f06004f;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f060050;
        @ColorRes
        public static final int camera_progress_split = 0x7f060051;
        @ColorRes
        public static final int camera_progress_three = 0x7f060052;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f060053;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060054;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060055;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060056;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060057;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060058;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060059;
        @ColorRes
        public static final int cardview_light_background = 0x7f06005a;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06005b;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005c;
        /**
         * Names like carlib_color_1b1c33 and color_FF3333 embed a hex code only in the name; the
         * color actually drawn is whatever the resource holds, so the name and the value can drift
         * apart without any compile error.
         */
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f06005d;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f06005e;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f06005f;
        @ColorRes
        public static final int cn_color_accent = 0x7f060060;
        @ColorRes
        public static final int cn_color_primary = 0x7f060061;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060062;
        @ColorRes
        public static final int colorAccent = 0x7f060063;
        @ColorRes
        public static final int colorPrimary = 0x7f060064;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060065;
        /**
         * The color_ entries with hex-like suffixes sort with digits before upper-case letters and
         * upper-case before lower-case, which is why color_4C4C4C precedes color_666666 and
         * color_e63939 follows color_FFDC00.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060066;
        @ColorRes
        public static final int color_191919 = 0x7f060067;
        @ColorRes
        public static final int color_1DBF6E = 0x7f060068;
        @ColorRes
        public static final int color_1a1a1a = 0x7f060069;
        @ColorRes
        public static final int color_333333 = 0x7f06006a;
        @ColorRes
        public static final int color_381902 = 0x7f06006b;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06006c;
        @ColorRes
        public static final int color_4DA6FF = 0x7f06006d;
        @ColorRes
        public static final int color_666666 = 0x7f06006e;
        @ColorRes
        public static final int color_8F7B00 = 0x7f06006f;
        @ColorRes
        public static final int color_999999 = 0x7f060070;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060071;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060072;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060073;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060074;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060075;
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060076;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f060077;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f060078;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f060079;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06007a;
        @ColorRes
        public static final int color_FF3333 = 0x7f06007b;
        @ColorRes
        public static final int color_FF4040 = 0x7f06007c;
        @ColorRes
        public static final int color_FF571A = 0x7f06007d;
        @ColorRes
        public static final int color_FF6933 = 0x7f06007e;
        @ColorRes
        public static final int color_FFDC00 = 0x7f06007f;
        @ColorRes
        public static final int color_black_1 = 0x7f060080;
        @ColorRes
        public static final int color_black_2 = 0x7f060081;
        @ColorRes
        public static final int color_black_3 = 0x7f060082;
        @ColorRes
        public static final int color_black_4 = 0x7f060083;
        @ColorRes
        public static final int color_black_5 = 0x7f060084;
        @ColorRes
        public static final int color_comment_length = 0x7f060085;
        @ColorRes
        public static final int color_comment_text = 0x7f060086;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f060087;
        /**
         * color_e6e6e6 and color_E6E6E6 are distinct resources with distinct IDs because names
         * differ by case; using one in place of the other resolves to a separate entry even if
         * both hold the same shade.
         */
        @ColorRes
        public static final int color_e63939 = 0x7f060088;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f060089;
        @ColorRes
        public static final int color_ed7374 = 0x7f06008a;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06008b;
        @ColorRes
        public static final int color_fafafa = 0x7f06008c;
        /**
         * Likewise color_ff4040 and color_FF4040 are two separate names, each mapped to its own
         * ID, and nothing here ties their values together.
         */
        @ColorRes
        public static final int color_ff4040 = 0x7f06008d;
        @ColorRes
        public static final int color_ffffff = 0x7f06008e;
        @ColorRes
        public static final int color_gray_1 = 0x7f06008f;
        @ColorRes
        public static final int color_gray_2 = 0x7f060090;
        @ColorRes
        public static final int color_gray_3 = 0x7f060091;
        @ColorRes
        public static final int color_gray_4 = 0x7f060092;
        @ColorRes
        public static final int color_gray_5 = 0x7f060093;
        /**
         * The double underscore in this name is part of the resource name and must be kept exactly
         * for the field to match its resource.
         */
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f060094;
        @ColorRes
        public static final int color_ripple = 0x7f060095;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f060096;
        @ColorRes
        public static final int color_white_1 = 0x7f060097;
        @ColorRes
        public static final int color_white_2 = 0x7f060098;
        @ColorRes
        public static final int color_white_3 = 0x7f060099;
        @ColorRes
        public static final int config_background = 0x7f06009a;
        @ColorRes
        public static final int config_fc_c11 = 0x7f06009b;
        @ColorRes
        public static final int config_fc_c21 = 0x7f06009c;
        @ColorRes
        public static final int config_fc_c3 = 0x7f06009d;
        @ColorRes
        public static final int config_fc_c4 = 0x7f06009e;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f06009f;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600a0;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600a1;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600a2;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600a3;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600a4;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600a5;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600a6;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600a7;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600a8;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600a9;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600aa;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600ab;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600ac;
        @ColorRes
        public static final int design_error = 0x7f0600ad;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600ae;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600af;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600b0;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600b1;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600b2;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600b3;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600b4;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600b5;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600b6;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600b7;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600b8;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600b9;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600ba;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600bb;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600bc;
        /**
         * This is the last color entry shown; its ID 0x7f0600bd continues the single-step sequence
         * that starts at 0x7f060001.
         */
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600bd;
    }
}
