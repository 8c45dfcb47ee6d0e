package com.lanvitor.fengche.reminderlibrary;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds int identifiers for color and dimen resources as static final fields, grouped into nested
 * classes by resource type. Because every field is a compile-time constant, it can appear where
 * Java requires one, such as annotation arguments and switch case labels. Its value is also copied
 * into each class that reads it at compile time, so changing a number here has no effect on
 * already compiled callers until they are rebuilt.
 */
public final class R2 {
    /**
     * Color identifiers. The values run upward by one with no gaps, in the same alphabetical order
     * as the names, from 2131099649 to 2131099663 for these 15 entries. Adding, removing or
     * renaming an entry without shifting the values after it would break that pattern.
     */
    public static final class color {
        /**
         * The ColorRes annotation lets Android lint flag a call that passes one of these ints
         * where a resolved color value or a different resource type is expected. It adds no
         * runtime check.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        /**
         * This and the two fields after it share a name prefix but each has its own identifier.
         * Code that wants the normal or pressed variant must use that exact field.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
    }
    /**
     * Dimension identifiers. These also run upward by one in alphabetical name order, from
     * 2131230746 to 2131231025, which is 280 entries. The range is separate from the color range
     * above, so an int from one class is never equal to an int from the other.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation lets lint check that these ints are only passed where a
         * dimension resource identifier is expected. It does not check the type at runtime.
         */
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230746;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230747;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230748;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230749;
        @DimenRes
        public static final int abc_control_corner_material = 2131230750;
        @DimenRes
        public static final int abc_control_inset_material = 2131230751;
        @DimenRes
        public static final int abc_control_padding_material = 2131230752;
        /**
         * The abc_ prefixed dialog sizes here and the unprefixed dialog_fixed_ fields further down
         * have matching suffixes but different identifiers. Swapping one for the other changes
         * which resource is looked up.
         */
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230753;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230754;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230755;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230756;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230757;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230758;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230759;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230760;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230761;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230762;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230763;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230764;
        /**
         * The name says alpha, but the field is declared as a dimen identifier. It must be read
         * through the dimension lookup that matches its declared type.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230765;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230766;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230767;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230768;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230769;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230770;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230771;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230772;
        @DimenRes
        public static final int abc_floating_window_z = 2131230773;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230774;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230775;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230776;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230777;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230778;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230779;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230780;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230781;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230782;
        @DimenRes
        public static final int abc_switch_padding = 2131230783;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230796;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230797;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230798;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230799;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230800;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230801;
        @DimenRes
        public static final int activity_horizontal_margin = 2131230802;
        @DimenRes
        public static final int activity_vertical_margin = 2131230803;
        @DimenRes
        public static final int arrow_icon_size = 2131230804;
        /**
         * The camel case name differs from most neighbours. The ordering is still by name, with
         * uppercase letters sorting before lowercase ones.
         */
        @DimenRes
        public static final int avatarSize = 2131230805;
        @DimenRes
        public static final int base_content_margin = 2131230806;
        /**
         * The number at the end of these names is only part of the name. The actual size comes
         * from the resource that this identifier refers to, so the suffix should not be treated as
         * the value.
         */
        @DimenRes
        public static final int base_dimen_10 = 2131230807;
        @DimenRes
        public static final int base_dimen_100 = 2131230808;
        @DimenRes
        public static final int base_dimen_12 = 2131230809;
        @DimenRes
        public static final int base_dimen_16 = 2131230810;
        @DimenRes
        public static final int base_dimen_20 = 2131230811;
        @DimenRes
        public static final int base_dimen_30 = 2131230812;
        @DimenRes
        public static final int base_dimen_4 = 2131230813;
        @DimenRes
        public static final int base_dimen_44 = 2131230814;
        @DimenRes
        public static final int base_dimen_6 = 2131230815;
        @DimenRes
        public static final int base_dimen_8 = 2131230816;
        @DimenRes
        public static final int base_fc_height_44 = 2131230817;
        @DimenRes
        public static final int base_fc_padding_16 = 2131230818;
        @DimenRes
        public static final int base_fc_s1 = 2131230819;
        @DimenRes
        public static final int base_fc_s2 = 2131230820;
        @DimenRes
        public static final int base_fc_s3 = 2131230821;
        @DimenRes
        public static final int base_fc_s4 = 2131230822;
        @DimenRes
        public static final int base_fc_s5 = 2131230823;
        @DimenRes
        public static final int base_fc_s6 = 2131230824;
        @DimenRes
        public static final int base_fc_s7 = 2131230825;
        @DimenRes
        public static final int baselib_btn_corner = 2131230826;
        @DimenRes
        public static final int baselib_font_1 = 2131230827;
        @DimenRes
        public static final int baselib_font_2 = 2131230828;
        @DimenRes
        public static final int baselib_font_3 = 2131230829;
        @DimenRes
        public static final int baselib_font_4 = 2131230830;
        @DimenRes
        public static final int baselib_font_5 = 2131230831;
        @DimenRes
        public static final int baselib_font_6 = 2131230832;
        @DimenRes
        public static final int baselib_font_7 = 2131230833;
        @DimenRes
        public static final int baselib_font_8 = 2131230834;
        @DimenRes
        public static final int body_content_padding = 2131230835;
        @DimenRes
        public static final int btn_text_size = 2131230836;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230837;
        @DimenRes
        public static final int cardview_default_elevation = 2131230838;
        @DimenRes
        public static final int cardview_default_radius = 2131230839;
        @DimenRes
        public static final int carlib_sticky_config_height = 2131230840;
        @DimenRes
        public static final int circle_icon_size = 2131230841;
        @DimenRes
        public static final int circle_menu_button_size = 2131230842;
        @DimenRes
        public static final int complete_item_width = 2131230843;
        @DimenRes
        public static final int content_padding = 2131230844;
        @DimenRes
        public static final int customer_sub_title_height = 2131230845;
        @DimenRes
        public static final int customer_sub_title_size = 2131230846;
        @DimenRes
        public static final int def_height = 2131230847;
        @DimenRes
        public static final int design_appbar_elevation = 2131230848;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230849;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230850;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230851;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230852;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230853;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230854;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230855;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230856;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230857;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230858;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 2131230859;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230860;
        @DimenRes
        public static final int design_fab_border_width = 2131230861;
        @DimenRes
        public static final int design_fab_elevation = 2131230862;
        @DimenRes
        public static final int design_fab_image_size = 2131230863;
        @DimenRes
        public static final int design_fab_size_mini = 2131230864;
        @DimenRes
        public static final int design_fab_size_normal = 2131230865;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230866;
        @DimenRes
        public static final int design_navigation_elevation = 2131230867;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230868;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230869;
        @DimenRes
        public static final int design_navigation_max_width = 2131230870;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230871;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230872;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230873;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230874;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230875;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230876;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230877;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230878;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230879;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230880;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230881;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230882;
        @DimenRes
        public static final int design_tab_max_width = 2131230883;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230884;
        @DimenRes
        public static final int design_tab_text_size = 2131230885;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230886;
        @DimenRes
        public static final int dialog_fixed_height_major = 2131230887;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131230888;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131230889;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131230890;
        @DimenRes
        public static final int dimpopupwindow_normal_btn_height = 2131230891;
        @DimenRes
        public static final int dimpopupwindow_standard_margin = 2131230892;
        @DimenRes
        public static final int dimpopupwindow_titlebar_default_divider_size = 2131230893;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230894;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230895;
        /**
         * Names ending in a number, such as dp_066 or px_len_120, are ordered as text rather than
         * by numeric value. For example, dp_10 comes before dp_4 and px_len_120 comes before
         * px_len_16, so a new entry has to be placed by its spelling.
         */
        @DimenRes
        public static final int dp_066 = 2131230896;
        @DimenRes
        public static final int dp_10 = 2131230897;
        @DimenRes
        public static final int dp_14 = 2131230898;
        @DimenRes
        public static final int dp_22 = 2131230899;
        @DimenRes
        public static final int dp_36 = 2131230900;
        @DimenRes
        public static final int dp_4 = 2131230901;
        @DimenRes
        public static final int dp_40 = 2131230902;
        @DimenRes
        public static final int dp_60 = 2131230903;
        @DimenRes
        public static final int dp_72 = 2131230904;
        @DimenRes
        public static final int edit_attr_height = 2131230905;
        @DimenRes
        public static final int edit_attr_name_width = 2131230906;
        @DimenRes
        public static final int edit_attr_padding = 2131230907;
        @DimenRes
        public static final int edit_text_size = 2131230908;
        @DimenRes
        public static final int fc_dimen_1 = 2131230909;
        @DimenRes
        public static final int fc_dimen_10 = 2131230910;
        @DimenRes
        public static final int fc_dimen_100 = 2131230911;
        @DimenRes
        public static final int fc_dimen_12 = 2131230912;
        @DimenRes
        public static final int fc_dimen_15 = 2131230913;
        @DimenRes
        public static final int fc_dimen_16 = 2131230914;
        @DimenRes
        public static final int fc_dimen_20 = 2131230915;
        @DimenRes
        public static final int fc_dimen_3 = 2131230916;
        @DimenRes
        public static final int fc_dimen_4 = 2131230917;
        @DimenRes
        public static final int fc_dimen_5 = 2131230918;
        @DimenRes
        public static final int fc_dimen_8 = 2131230919;
        @DimenRes
        public static final int fc_padding_10 = 2131230920;
        @DimenRes
        public static final int fc_padding_12 = 2131230921;
        @DimenRes
        public static final int fc_padding_14 = 2131230922;
        @DimenRes
        public static final int fc_padding_16 = 2131230923;
        @DimenRes
        public static final int fc_padding_32 = 2131230924;
        @DimenRes
        public static final int fc_padding_36 = 2131230925;
        @DimenRes
        public static final int fc_padding_4 = 2131230926;
        @DimenRes
        public static final int fc_padding_40 = 2131230927;
        @DimenRes
        public static final int fc_padding_6 = 2131230928;
        @DimenRes
        public static final int fc_padding_8 = 2131230929;
        @DimenRes
        public static final int fcwidget_corners_size = 2131230930;
        @DimenRes
        public static final int gudie_line_height = 2131230931;
        @DimenRes
        public static final int gudie_line_shift = 2131230932;
        /**
         * These alpha-named fields are also declared under dimen and carry DimenRes, so lint
         * treats them as dimension identifiers.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230933;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230934;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230935;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230936;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230937;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230938;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230939;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230940;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230941;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230942;
        /**
         * 全屏
         */
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 2131230943;
        /**
         * 正常的
         */
        @DimenRes
        public static final int jc_start_button_w_h_normal = 2131230944;
        @DimenRes
        public static final int notification_action_icon_size = 2131230945;
        @DimenRes
        public static final int notification_action_text_size = 2131230946;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230947;
        @DimenRes
        public static final int notification_content_margin_start = 2131230948;
        @DimenRes
        public static final int notification_large_icon_height = 2131230949;
        @DimenRes
        public static final int notification_large_icon_width = 2131230950;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230951;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230952;
        @DimenRes
        public static final int notification_right_icon_size = 2131230953;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230954;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230955;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230956;
        @DimenRes
        public static final int notification_subtext_size = 2131230957;
        @DimenRes
        public static final int notification_top_pad = 2131230958;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230959;
        /**
         * The px_ prefix is part of the name only. This class stores an identifier, not a pixel
         * count, and the unit actually used depends on how the referenced resource is defined.
         */
        @DimenRes
        public static final int px_fot_20 = 2131230960;
        @DimenRes
        public static final int px_fot_28 = 2131230961;
        @DimenRes
        public static final int px_fot_32 = 2131230962;
        @DimenRes
        public static final int px_len_120 = 2131230963;
        @DimenRes
        public static final int px_len_132 = 2131230964;
        @DimenRes
        public static final int px_len_150 = 2131230965;
        @DimenRes
        public static final int px_len_16 = 2131230966;
        @DimenRes
        public static final int px_len_186 = 2131230967;
        @DimenRes
        public static final int px_len_214 = 2131230968;
        @DimenRes
        public static final int px_len_238 = 2131230969;
        @DimenRes
        public static final int px_len_286 = 2131230970;
        @DimenRes
        public static final int px_len_32 = 2131230971;
        @DimenRes
        public static final int px_len_44 = 2131230972;
        @DimenRes
        public static final int px_len_50 = 2131230973;
        @DimenRes
        public static final int px_len_562 = 2131230974;
        @DimenRes
        public static final int px_len_60 = 2131230975;
        @DimenRes
        public static final int px_len_98 = 2131230976;
        /**
         * This is the only field in this class whose name carries the reminder prefix of this
         * package. Every other entry uses a prefix shared with other groups.
         */
        @DimenRes
        public static final int reminder_car_detail_text_size_14 = 2131230977;
        @DimenRes
        public static final int smallSpace = 2131230978;
        @DimenRes
        public static final int sp_12 = 2131230979;
        @DimenRes
        public static final int sp_14 = 2131230980;
        @DimenRes
        public static final int sp_16 = 2131230981;
        @DimenRes
        public static final int status_bar_height = 2131230982;
        @DimenRes
        public static final int stylelib_12dp = 2131230983;
        @DimenRes
        public static final int stylelib_15dp = 2131230984;
        @DimenRes
        public static final int stylelib_16dp = 2131230985;
        @DimenRes
        public static final int stylelib_17dp = 2131230986;
        @DimenRes
        public static final int stylelib_18dp = 2131230987;
        @DimenRes
        public static final int stylelib_20dp = 2131230988;
        @DimenRes
        public static final int stylelib_22dp = 2131230989;
        @DimenRes
        public static final int stylelib_32sp = 2131230990;
        @DimenRes
        public static final int stylelib_36sp = 2131230991;
        @DimenRes
        public static final int stylelib_3dp = 2131230992;
        @DimenRes
        public static final int stylelib_6dp = 2131230993;
        /**
         * The stylelib_ entries with a capital letter and a digit sort after the ones with
         * lowercase digit suffixes because of character ordering. For example, stylelib_6dp comes
         * before stylelib_D1.
         */
        @DimenRes
        public static final int stylelib_D1 = 2131230994;
        @DimenRes
        public static final int stylelib_D2 = 2131230995;
        @DimenRes
        public static final int stylelib_H1 = 2131230996;
        @DimenRes
        public static final int stylelib_P1 = 2131230997;
        @DimenRes
        public static final int stylelib_P2 = 2131230998;
        @DimenRes
        public static final int stylelib_P3 = 2131230999;
        @DimenRes
        public static final int stylelib_P4 = 2131231000;
        @DimenRes
        public static final int stylelib_T1 = 2131231001;
        @DimenRes
        public static final int text_size_12 = 2131231002;
        @DimenRes
        public static final int text_size_13 = 2131231003;
        @DimenRes
        public static final int text_size_14 = 2131231004;
        @DimenRes
        public static final int text_size_15 = 2131231005;
        @DimenRes
        public static final int text_size_16 = 2131231006;
        @DimenRes
        public static final int text_size_17 = 2131231007;
        @DimenRes
        public static final int text_size_18 = 2131231008;
        @DimenRes
        public static final int text_size_19 = 2131231009;
        @DimenRes
        public static final int text_size_20 = 2131231010;
        @DimenRes
        public static final int title_icon_size = 2131231011;
        @DimenRes
        public static final int tooltip_corner_radius = 2131231012;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131231013;
        @DimenRes
        public static final int tooltip_margin = 2131231014;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131231015;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131231016;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131231017;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131231018;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131231019;
        @DimenRes
        public static final int tower_divider = 2131231020;
        @DimenRes
        public static final int ttlm_default_corner_radius = 2131231021;
        @DimenRes
        public static final int ttlm_default_elevation = 2131231022;
        @DimenRes
        public static final int ttlm_default_padding = 2131231023;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 2131231024;
        /**
         * This is the last dimen entry, with value 2131231025. A new field sorting after it would
         * continue the sequence at 2131231026.
         */
        @DimenRes
        public static final int view_text_size = 2131231025;
    }
}
