package com.lanvitor.fengche.crmibrary;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource ids as compile-time constants: each static final int starts from an int literal,
 * so it can appear where Java needs a constant, such as switch case labels and annotation
 * arguments. Each value has to match the id for the same name in the generated resource table, or
 * a lookup gets a different resource or none.
 */
public final class R2 {

    /**
     * Attribute ids. They all share the high part 0x7F01, so 2130968597 is 0x7F010015 (entry 0x15
     * = 21). Fields are in no numeric order; entries such as CarLibBankEditTextMaxLength
     * (0x7F010001) sort before actionBarDivider.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968597;
        @AttrRes
        public static final int actionBarItemBackground = 2130968598;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968599;
        @AttrRes
        public static final int actionBarSize = 2130968600;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968601;
        @AttrRes
        public static final int actionBarStyle = 2130968602;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968603;
        @AttrRes
        public static final int actionBarTabStyle = 2130968604;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968605;
        @AttrRes
        public static final int actionBarTheme = 2130968606;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968607;
        @AttrRes
        public static final int actionButtonStyle = 2130968608;
        @AttrRes
        public static final int actionDropDownStyle = 2130968609;
        @AttrRes
        public static final int actionLayout = 2130968610;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968611;
        @AttrRes
        public static final int actionMenuTextColor = 2130968612;
        @AttrRes
        public static final int actionModeBackground = 2130968613;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968614;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968615;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968616;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968617;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968618;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968619;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968620;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968621;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968622;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968623;
        @AttrRes
        public static final int actionModeStyle = 2130968624;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968625;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968626;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968627;
        @AttrRes
        public static final int actionProviderClass = 2130968628;
        @AttrRes
        public static final int actionViewClass = 2130968629;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968630;
        @AttrRes
        public static final int actualImageResource = 2130968631;
        @AttrRes
        public static final int actualImageScaleType = 2130968632;
        @AttrRes
        public static final int actualImageUri = 2130968633;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968634;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968635;
        @AttrRes
        public static final int alertDialogStyle = 2130968636;
        @AttrRes
        public static final int alertDialogTheme = 2130968637;
        @AttrRes
        public static final int allowStacking = 2130968638;
        @AttrRes
        public static final int alpha = 2130968639;
        @AttrRes
        public static final int alphabetPadding = 2130968640;
        @AttrRes
        public static final int alphabetTextColor = 2130968641;
        @AttrRes
        public static final int alphabetTextSize = 2130968642;
        @AttrRes
        public static final int alphabeticModifiers = 2130968643;
        @AttrRes
        public static final int animateShadow = 2130968644;
        @AttrRes
        public static final int animationDuration = 2130968645;
        @AttrRes
        public static final int anyshapeBackColor = 2130968646;
        @AttrRes
        public static final int anyshapeMask = 2130968647;
        @AttrRes
        public static final int arrowHeadLength = 2130968648;
        @AttrRes
        public static final int arrowShaftLength = 2130968649;
        @AttrRes
        public static final int arrow_color = 2130968650;
        @AttrRes
        public static final int arrow_direction = 2130968651;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968652;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968653;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968654;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968655;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968656;
        @AttrRes
        public static final int autoSizeTextType = 2130968657;
        @AttrRes
        public static final int background = 2130968658;
        @AttrRes
        public static final int backgroundCircleColor = 2130968659;
        @AttrRes
        public static final int backgroundColor = 2130968660;
        @AttrRes
        public static final int backgroundImage = 2130968661;
        @AttrRes
        public static final int backgroundSplit = 2130968662;
        @AttrRes
        public static final int backgroundStacked = 2130968663;
        @AttrRes
        public static final int backgroundTint = 2130968664;
        @AttrRes
        public static final int backgroundTintMode = 2130968665;
        @AttrRes
        public static final int barLength = 2130968666;
        @AttrRes
        public static final int barSize = 2130968667;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968668;
        @AttrRes
        public static final int barrierDirection = 2130968669;
        @AttrRes
        public static final int behavior_autoHide = 2130968670;
        @AttrRes
        public static final int behavior_hideable = 2130968671;
        @AttrRes
        public static final int behavior_overlapTop = 2130968672;
        @AttrRes
        public static final int behavior_peekHeight = 2130968673;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968674;
        @AttrRes
        public static final int bgColor = 2130968675;
        @AttrRes
        public static final int borderWidth = 2130968676;
        @AttrRes
        public static final int border_alpha = 2130968677;
        @AttrRes
        public static final int border_color = 2130968678;
        @AttrRes
        public static final int border_width = 2130968679;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968680;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968681;
        @AttrRes
        public static final int bottomSheetStyle = 2130968682;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968683;
        /**
         * The CarLib fields and the capitalised names after them hold the lowest attribute ids,
         * 2130968577 to 2130968596. Listing them last does not change their values.
         */
        @AttrRes
        public static final int CarLibindexBarSides = 2130968584;
        @AttrRes
        public static final int CarLibBankEditTextMaxLength = 2130968577;
        @AttrRes
        public static final int CarLibalphabetPadding = 2130968578;
        @AttrRes
        public static final int CarLibalphabetTextColor = 2130968579;
        @AttrRes
        public static final int CarLibalphabetTextSize = 2130968580;
        @AttrRes
        public static final int CarLibindexBarColorNormal = 2130968581;
        @AttrRes
        public static final int CarLibindexBarColorPressed = 2130968582;
        @AttrRes
        public static final int CarLibindexBarRound = 2130968583;
        @AttrRes
        public static final int CarLibwithinIndexBar = 2130968585;
        @AttrRes
        public static final int CircleColor = 2130968586;
        @AttrRes
        public static final int CurrentColor = 2130968587;
        @AttrRes
        public static final int DateHeight = 2130968588;
        @AttrRes
        public static final int DateSize = 2130968589;
        @AttrRes
        public static final int EnableDateColor = 2130968590;
        @AttrRes
        public static final int PriceColor = 2130968591;
        @AttrRes
        public static final int PriceSize = 2130968592;
        @AttrRes
        public static final int RelaxColor = 2130968593;
        @AttrRes
        public static final int SelectBGColor = 2130968594;
        @AttrRes
        public static final int UnableDateColor = 2130968595;
        @AttrRes
        public static final int WorkColor = 2130968596;
    }

    /**
     * Boolean resource ids with the high part 0x7F05. 2131034113 is 0x7F050001, and 2131034125 is
     * 0x7F05000D. The thirteen entries fill 1 to 13 with no gaps, so no two names share an id.
     */
    public static final class bool {

        /**
         * This list is not sorted by name or value. Place a new entry by its id, not by its
         * position in the list.
         */
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034125;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034124;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034122;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034123;
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034121;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;

    }


    /**
     * Color resource ids with the high part 0x7F06. For example, 2131099951 is 0x7F06012F. The
     * listed values run from 2131099949 to 2131100127, in no order.
     */
    public static final class color {
        @ColorRes
        public static final int list_item_dividerline = 2131099951;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099977;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131100014;
        @ColorRes
        public static final int material_red_A100 = 2131099965;
        @ColorRes
        public static final int text_grey = 2131100073;
        @ColorRes
        public static final int phoenix_transparent_gray = 2131099984;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131100099;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099957;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131100101;
        @ColorRes
        public static final int tag_black = 2131100070;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100067;
        @ColorRes
        public static final int material_grey_100 = 2131099958;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099955;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100064;
        /**
         * Names with a numeric suffix, such as gray1 and gray2, are separate resources with their
         * own ids (2131099971 and 2131099972). The suffix has nothing to do with the id.
         */
        @ColorRes
        public static final int naughty_item_gray1 = 2131099971;
        @ColorRes
        public static final int naughty_item_gray2 = 2131099972;
        @ColorRes
        public static final int styled_text_color = 2131100023;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131100119;
        @ColorRes
        public static final int styled_color = 2131100022;
        @ColorRes
        public static final int progress_fail = 2131099996;
        @ColorRes
        public static final int material_grey_850 = 2131099963;
        @ColorRes
        public static final int orange = 2131099979;
        @ColorRes
        public static final int progress_view_background_circle_color = 2131099999;
        @ColorRes
        public static final int text_selector_grey = 2131100076;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099954;
        @ColorRes
        public static final int progress_ok = 2131099997;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099953;
        @ColorRes
        public static final int red = 2131100004;
        @ColorRes
        public static final int vpi__dark_theme = 2131100124;
        @ColorRes
        public static final int vpi__background_holo_light = 2131100117;
        @ColorRes
        public static final int text_black = 2131100071;
        @ColorRes
        public static final int tgc_color_primary = 2131100078;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100122;
        @ColorRes
        public static final int primary_material_dark = 2131099990;
        @ColorRes
        public static final int material_grey_50 = 2131099960;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099978;
        @ColorRes
        public static final int ripple_material_dark = 2131100007;
        @ColorRes
        public static final int orange_transparency = 2131099980;
        @ColorRes
        public static final int naughty_viewfinder_mask = 2131099975;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131100017;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131100105;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099956;
        @ColorRes
        public static final int red_btn = 2131100005;
        @ColorRes
        public static final int tgc_color_accent = 2131100077;
        @ColorRes
        public static final int naughty_possible_result_points = 2131099973;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131100120;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131100100;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131100106;
        @ColorRes
        public static final int right_text_color = 2131100006;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100063;
        @ColorRes
        public static final int ucrop_color_widget = 2131100107;
        @ColorRes
        public static final int material_red_A700 = 2131099966;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131100108;
        @ColorRes
        public static final int title_bar_line_color = 2131100083;
        @ColorRes
        public static final int stylelib_B2 = 2131100030;
        @ColorRes
        public static final int naughty_result_view = 2131099974;
        @ColorRes
        public static final int notification_action_color_filter = 2131099976;
        @ColorRes
        public static final int picker_text_number = 2131099986;
        @ColorRes
        public static final int progress_view_fill_color = 2131100002;
        @ColorRes
        public static final int title_bar_bg_color = 2131100082;
        @ColorRes
        public static final int phoenix_transparent_black_75 = 2131099982;
        @ColorRes
        public static final int ripple_material_light = 2131100008;
        @ColorRes
        public static final int material_grey_300 = 2131099959;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099988;
        @ColorRes
        public static final int primary_dark_material_light = 2131099989;
        @ColorRes
        public static final int tip_text_color = 2131100080;
        @ColorRes
        public static final int uvv_titlebar_bg = 2131100115;
        @ColorRes
        public static final int loading_dialog_message = 2131099952;
        @ColorRes
        public static final int stylelib_FFB01D = 2131100036;
        @ColorRes
        public static final int vpi__background_holo_dark = 2131100116;
        @ColorRes
        public static final int saas_basic_webview_titlebar_item_textcolor = 2131100010;
        @ColorRes
        public static final int text_light_grey = 2131100074;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131100104;
        @ColorRes
        public static final int phoenix_transparent_black = 2131099981;
        @ColorRes
        public static final int tv_bg_grey = 2131100095;
        @ColorRes
        public static final int stylelib_G2 = 2131100039;
        @ColorRes
        public static final int phoenix_transparent_black_90 = 2131099983;
        @ColorRes
        public static final int txt_red = 2131100097;
        @ColorRes
        public static final int stylelib_G1 = 2131100038;
        @ColorRes
        public static final int popbrand_name = 2131099987;
        @ColorRes
        public static final int tower_ripple_color = 2131100089;
        @ColorRes
        public static final int seven_tran = 2131100020;
        @ColorRes
        public static final int stylelib_G3 = 2131100040;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131100123;
        @ColorRes
        public static final int progress_process = 2131099998;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099994;
        @ColorRes
        public static final int progress_view_background_color = 2131100000;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131100111;
        @ColorRes
        public static final int stylelib_A0D468 = 2131100028;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131100016;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099995;
        @ColorRes
        public static final int white = 2131100126;
        @ColorRes
        public static final int progress_view_fill_circle_color = 2131100001;
        @ColorRes
        public static final int style_black_9 = 2131100021;
        @ColorRes
        public static final int naughty_circle_menu_button_color_disabled = 2131099967;
        @ColorRes
        public static final int material_grey_800 = 2131099962;
        @ColorRes
        public static final int tgc_color_primary_dark = 2131100079;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_opened = 2131099969;
        @ColorRes
        public static final int tower_text_3 = 2131100090;
        @ColorRes
        public static final int text_red = 2131100075;
        @ColorRes
        public static final int saas_basic_webview_titlebar_dividercolor = 2131100009;
        @ColorRes
        public static final int stylelib_Orange1 = 2131100045;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099993;
        @ColorRes
        public static final int tooltip_background_dark = 2131100086;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_normal = 2131099968;
        @ColorRes
        public static final int tooltip_background_light = 2131100087;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099992;
        @ColorRes
        public static final int material_grey_600 = 2131099961;
        @ColorRes
        public static final int link_text_material_light = 2131099950;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131100103;
        @ColorRes
        public static final int uvv_light_gray = 2131100114;
        @ColorRes
        public static final int stylelib_B3 = 2131100031;
        @ColorRes
        public static final int stylelib_D93A00 = 2131100033;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100118;
        @ColorRes
        public static final int material_grey_900 = 2131099964;
        @ColorRes
        public static final int title_bar_title = 2131100084;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100066;
        @ColorRes
        public static final int uvv_black = 2131100112;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131100015;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_pressed = 2131099970;
        @ColorRes
        public static final int transparent_80P = 2131100094;
        @ColorRes
        public static final int link_text_material_dark = 2131099949;
        @ColorRes
        public static final int ucrop_color_crop_background = 2131100098;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131100102;
        @ColorRes
        public static final int title_text_color = 2131100085;
        @ColorRes
        public static final int vpi__light_theme = 2131100125;
        @ColorRes
        public static final int primary_material_light = 2131099991;
        @ColorRes
        public static final int yellow = 2131100127;
        @ColorRes
        public static final int stylelib_G4 = 2131100041;
        @ColorRes
        public static final int transparent2 = 2131100093;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100065;
        @ColorRes
        public static final int stylelib_G5 = 2131100042;
        @ColorRes
        public static final int stylelib_G6 = 2131100043;
        @ColorRes
        public static final int selector_guide_txt_color = 2131100018;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100068;
        @ColorRes
        public static final int selector_txt_plugin = 2131100019;
        @ColorRes
        public static final int titleBarBg = 2131100081;
        @ColorRes
        public static final int stylelib_B1 = 2131100029;
        @ColorRes
        public static final int tab_grey = 2131100069;
        @ColorRes
        public static final int transparent = 2131100092;
        @ColorRes
        public static final int tower_divider = 2131100088;
        @ColorRes
        public static final int publishCarSplitLine = 2131100003;
        @ColorRes
        public static final int phoenix_transparent_white = 2131099985;
        @ColorRes
        public static final int scd_color_accent = 2131100011;
        @ColorRes
        public static final int scd_color_primary = 2131100012;
        @ColorRes
        public static final int scd_color_primary_dark = 2131100013;
        /**
         * In the stylelib names made of hex-like digits, the digits are only part of the name. The
         * id 2131100024 is not the color value.
         */
        @ColorRes
        public static final int stylelib_0E328F = 2131100024;
        @ColorRes
        public static final int stylelib_418DD9 = 2131100025;
        @ColorRes
        public static final int stylelib_47CFAE = 2131100026;
        @ColorRes
        public static final int stylelib_4CA6FF = 2131100027;
        @ColorRes
        public static final int stylelib_Blue1 = 2131100032;
        @ColorRes
        public static final int stylelib_EC407A = 2131100034;
        @ColorRes
        public static final int stylelib_FF7340 = 2131100035;
        @ColorRes
        public static final int stylelib_FFE066 = 2131100037;
        @ColorRes
        public static final int stylelib_Green1 = 2131100044;
        @ColorRes
        public static final int stylelib_Orange2 = 2131100046;
        @ColorRes
        public static final int stylelib_Orange3 = 2131100047;
        @ColorRes
        public static final int stylelib_Orange4 = 2131100048;
        @ColorRes
        public static final int stylelib_Purple1 = 2131100049;
        @ColorRes
        public static final int stylelib_Red1 = 2131100050;
        @ColorRes
        public static final int stylelib_Red2 = 2131100051;
        @ColorRes
        public static final int stylelib_White = 2131100052;
        @ColorRes
        public static final int stylelib_White1 = 2131100053;
        @ColorRes
        public static final int stylelib_Yellow1 = 2131100054;
        @ColorRes
        public static final int stylelib_Yellow2 = 2131100055;
        @ColorRes
        public static final int stylelib_black_1 = 2131100056;
        @ColorRes
        public static final int stylelib_black_2 = 2131100057;
        @ColorRes
        public static final int stylelib_black_3 = 2131100058;
        @ColorRes
        public static final int stylelib_blue_1 = 2131100059;
        @ColorRes
        public static final int stylelib_gray_1 = 2131100060;
        @ColorRes
        public static final int stylelib_gray_2 = 2131100061;
        @ColorRes
        public static final int stylelib_gray_3 = 2131100062;
        @ColorRes
        public static final int text_dark_grey = 2131100072;
        @ColorRes
        public static final int tran = 2131100091;
        @ColorRes
        public static final int txt_bg_red = 2131100096;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131100109;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131100110;
        @ColorRes
        public static final int uvv_gray = 2131100113;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131100121;
    }
}
