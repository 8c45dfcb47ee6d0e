package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource identifiers as public static final int fields grouped by resource type. Since
 * they are compile-time constants, they can be used where Java demands constants, such as
 * annotation arguments and switch case labels. Each value has to equal the identifier the resource
 * table assigns to the same name. A field whose value drifts from that table still compiles but
 * points at a different resource or none, so edit these values only together with that table. The
 * class is final and holds only constants, so nothing extends it or keeps state in it.
 */
public final class R2 {
  /**
   * Attribute identifiers for the custom attributes listed here. They are written in hex while the
   * other groups use decimal, but both are plain int constants and compare the same way. Lookups
   * that match on these ids depend on the exact values, so keep each one as it is.
   */
  public static final class attr {
    @AttrRes
    public static final int CircleColor=0x7f040001;

    @AttrRes
    public static final int CurrentColor=0x7f040002;

    @AttrRes
    public static final int DateHeight=0x7f040003;

    @AttrRes
    public static final int DateSize=0x7f040004;

    @AttrRes
    public static final int EnableDateColor=0x7f040005;

    @AttrRes
    public static final int PriceColor=0x7f040006;

    @AttrRes
    public static final int PriceSize=0x7f040007;

    @AttrRes
    public static final int RelaxColor=0x7f040008;

    @AttrRes
    public static final int SelectBGColor=0x7f040009;

    @AttrRes
    public static final int UnableDateColor=0x7f04000a;
  }

  /**
   * Boolean resource identifiers. The field holds only the id, and the true or false value is read
   * from resources when the app runs. Do not treat the int itself as the flag.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs=2131034113;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb=2131034114;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive=2131034115;

    @BoolRes
    public static final int abc_allow_stacked_button_bar=2131034116;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=2131034117;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon=2131034118;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside=2131034119;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=2131034120;
  }

  /**
   * Color resource identifiers. Names like color_FF3333 are only resource names, and the int holds
   * an id, not an ARGB color. Passing one of these straight to a method that expects a color value
   * compiles but yields a wrong color. Resolve it through the resources first.
   */
  public static final class color {
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=2131099719;

    @ColorRes
    public static final int bright_foreground_inverse_material_light=2131099720;

    @ColorRes
    public static final int bright_foreground_material_dark=2131099721;

    @ColorRes
    public static final int bright_foreground_material_light=2131099722;

    @ColorRes
    public static final int button_material_dark=2131099723;

    @ColorRes
    public static final int button_material_light=2131099724;

    @ColorRes
    public static final int car_lib_grey_border=2131099725;

    @ColorRes
    public static final int car_lib_grey_btn=2131099726;

    @ColorRes
    public static final int car_lib_grey_btn_click=2131099727;

    @ColorRes
    public static final int car_lib_grey_click_bg=2131099728;

    @ColorRes
    public static final int car_lib_transparent=2131099729;

    @ColorRes
    public static final int cardview_dark_background=2131099730;

    @ColorRes
    public static final int cardview_light_background=2131099731;

    @ColorRes
    public static final int cardview_shadow_end_color=2131099732;

    @ColorRes
    public static final int cardview_shadow_start_color=2131099733;

    @ColorRes
    public static final int catalyst_redbox_background=2131099734;

    @ColorRes
    public static final int colorAccent=2131099735;

    @ColorRes
    public static final int colorPrimary=2131099736;

    @ColorRes
    public static final int colorPrimaryDark=2131099737;

    @ColorRes
    public static final int color_000000=2131099738;

    @ColorRes
    public static final int color_191919=2131099739;

    /**
     * color_1a1a1a and color_e6e6e6 differ from other entries only in letter case, for example
     * color_E6E6E6. They are separate fields with separate ids because Java names are
     * case-sensitive. Changing one does not change the other.
     */
    @ColorRes
    public static final int color_1a1a1a=2131099740;

    @ColorRes
    public static final int color_333333=2131099741;

    @ColorRes
    public static final int color_4C4C4C=2131099742;

    @ColorRes
    public static final int color_4DA6FF=2131099743;

    @ColorRes
    public static final int color_666666=2131099744;

    @ColorRes
    public static final int color_8F7B00=2131099745;

    @ColorRes
    public static final int color_999999=2131099746;

    @ColorRes
    public static final int color_BBBBBB=2131099747;

    @ColorRes
    public static final int color_CCCCCC=2131099748;

    @ColorRes
    public static final int color_D8D8D8=2131099749;

    @ColorRes
    public static final int color_D9D9D9=2131099750;

    @ColorRes
    public static final int color_E5E5E5=2131099751;

    @ColorRes
    public static final int color_E6E6E6=2131099752;

    @ColorRes
    public static final int color_EAEAEA=2131099753;

    @ColorRes
    public static final int color_F2F2F2=2131099754;

    @ColorRes
    public static final int color_F7F7F7=2131099755;

    @ColorRes
    public static final int color_F8F8F8=2131099756;

    @ColorRes
    public static final int color_FAFAFA=2131099757;

    @ColorRes
    public static final int color_FF3333=2131099758;

    @ColorRes
    public static final int color_FF4040=2131099759;

    @ColorRes
    public static final int color_FF571A=2131099760;

    @ColorRes
    public static final int color_FF6933=2131099761;

    @ColorRes
    public static final int color_FFDC00=2131099762;

    @ColorRes
    public static final int color_e63939=2131099763;

    @ColorRes
    public static final int color_e6e6e6=2131099764;

    @ColorRes
    public static final int color_ed7374=2131099765;

    @ColorRes
    public static final int color_f5f5f5=2131099766;

    /**
     * color_ff4040 and color_FF4040 are likewise two separate fields with two separate ids.
     */
    @ColorRes
    public static final int color_ff4040=2131099767;

    @ColorRes
    public static final int color_ffffff=2131099768;

    @ColorRes
    public static final int color_status_bar_bg=2131099769;

    @ColorRes
    public static final int config_background=2131099770;

    @ColorRes
    public static final int config_fc_c11=2131099771;

    @ColorRes
    public static final int config_fc_c21=2131099772;

    @ColorRes
    public static final int config_fc_c3=2131099773;

    @ColorRes
    public static final int config_fc_c4=2131099774;

    @ColorRes
    public static final int datepicker_title_bar_background_color=2131099775;

    @ColorRes
    public static final int datepicker_title_bar_left_text_color=2131099776;

    @ColorRes
    public static final int datepicker_title_bar_right_text_color=2131099777;

    @ColorRes
    public static final int datepicker_title_bar_title_text_color=2131099778;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color=2131099779;

    @ColorRes
    public static final int design_error=2131099780;

    @ColorRes
    public static final int design_fab_shadow_end_color=2131099781;

    @ColorRes
    public static final int design_fab_shadow_mid_color=2131099782;

    @ColorRes
    public static final int design_fab_shadow_start_color=2131099783;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color=2131099784;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color=2131099785;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color=2131099786;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color=2131099787;

    @ColorRes
    public static final int design_snackbar_background_color=2131099788;

    @ColorRes
    public static final int design_textinput_error_color_dark=2131099789;

    @ColorRes
    public static final int design_textinput_error_color_light=2131099790;

    @ColorRes
    public static final int design_tint_password_toggle=2131099791;

    @ColorRes
    public static final int dialog_title_color=2131099792;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark=2131099793;

    @ColorRes
    public static final int dim_foreground_disabled_material_light=2131099794;

    @ColorRes
    public static final int dim_foreground_material_dark=2131099795;

    @ColorRes
    public static final int dim_foreground_material_light=2131099796;

    @ColorRes
    public static final int dimpopupwindow_normal_text=2131099797;

    @ColorRes
    public static final int dimpopupwindow_segment_divider=2131099798;

    @ColorRes
    public static final int error_text_material_dark=2131099799;

    @ColorRes
    public static final int error_text_material_light=2131099800;

    @ColorRes
    public static final int fancy_showcase_view_default_background_color=2131099801;

    @ColorRes
    public static final int fc_base_link=2131099802;

    @ColorRes
    public static final int fcprompt_fc_c1=2131099803;

    @ColorRes
    public static final int fcprompt_fc_c10=2131099804;

    @ColorRes
    public static final int fcprompt_fc_c11=2131099805;

    @ColorRes
    public static final int fcprompt_fc_c14=2131099806;

    @ColorRes
    public static final int fcprompt_fc_c15=2131099807;

    @ColorRes
    public static final int fcprompt_fc_c21=2131099808;

    @ColorRes
    public static final int fcprompt_fc_c3=2131099809;

    @ColorRes
    public static final int fcprompt_fc_c5=2131099810;

    @ColorRes
    public static final int fcprompt_fc_c8=2131099811;

    @ColorRes
    public static final int fcprompt_fc_c9=2131099812;

    @ColorRes
    public static final int fcwidget_badge=2131099813;

    @ColorRes
    public static final int fcwidget_fc_c1=2131099814;

    @ColorRes
    public static final int fcwidget_fc_c10=2131099815;

    @ColorRes
    public static final int fcwidget_fc_c11=2131099816;

    @ColorRes
    public static final int fcwidget_fc_c12=2131099817;

    @ColorRes
    public static final int fcwidget_fc_c13=2131099818;

    @ColorRes
    public static final int fcwidget_fc_c14=2131099819;

    @ColorRes
    public static final int fcwidget_fc_c15=2131099820;

    @ColorRes
    public static final int fcwidget_fc_c16=2131099821;

    @ColorRes
    public static final int fcwidget_fc_c17=2131099822;

    @ColorRes
    public static final int fcwidget_fc_c18=2131099823;

    @ColorRes
    public static final int fcwidget_fc_c19=2131099824;

    @ColorRes
    public static final int fcwidget_fc_c2=2131099825;

    @ColorRes
    public static final int fcwidget_fc_c20=2131099826;

    @ColorRes
    public static final int fcwidget_fc_c3=2131099827;

    @ColorRes
    public static final int fcwidget_fc_c4=2131099828;

    @ColorRes
    public static final int fcwidget_fc_c5=2131099829;

    @ColorRes
    public static final int fcwidget_fc_c6=2131099830;

    @ColorRes
    public static final int fcwidget_fc_c7=2131099831;

    @ColorRes
    public static final int fcwidget_fc_c8=2131099832;

    @ColorRes
    public static final int fcwidget_fc_c9=2131099833;

    @ColorRes
    public static final int foreground_material_dark=2131099834;

    @ColorRes
    public static final int foreground_material_light=2131099835;

    @ColorRes
    public static final int grey=2131099836;

    @ColorRes
    public static final int grey_arrow_right=2131099837;

    @ColorRes
    public static final int grey_bg=2131099838;

    @ColorRes
    public static final int grey_bg_light=2131099839;

    @ColorRes
    public static final int grey_border=2131099840;

    @ColorRes
    public static final int grey_btn=2131099841;

    @ColorRes
    public static final int grey_btn_click=2131099842;

    @ColorRes
    public static final int grey_flow_flow_even=2131099843;

    @ColorRes
    public static final int grey_flow_flow_odd=2131099844;

    @ColorRes
    public static final int grey_flow_title=2131099845;

    @ColorRes
    public static final int grey_hint=2131099846;

    @ColorRes
    public static final int grey_label_stoke=2131099847;

    @ColorRes
    public static final int grey_line=2131099848;

    @ColorRes
    public static final int grey_list_title=2131099849;

    @ColorRes
    public static final int grey_sub_title=2131099850;

    @ColorRes
    public static final int grey_workbench=2131099851;

    @ColorRes
    public static final int half_tran=2131099852;

    @ColorRes
    public static final int heatmap_circle_menu_button_color_disabled=2131099853;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_normal=2131099854;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_opened=2131099855;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_pressed=2131099856;

    @ColorRes
    public static final int highlighted_text_material_dark=2131099857;

    @ColorRes
    public static final int highlighted_text_material_light=2131099858;

    @ColorRes
    public static final int hint_foreground_material_dark=2131099859;

    @ColorRes
    public static final int hint_foreground_material_light=2131099860;

    @ColorRes
    public static final int hslib_green_bg=2131099861;

    @ColorRes
    public static final int hslib_grey_bg=2131099862;

    @ColorRes
    public static final int hslib_red_table=2131099863;

    @ColorRes
    public static final int light_orange=2131099864;

    @ColorRes
    public static final int link_text_material_dark=2131099865;

    @ColorRes
    public static final int link_text_material_light=2131099866;

    @ColorRes
    public static final int material_blue_grey_800=2131099867;

    @ColorRes
    public static final int material_blue_grey_900=2131099868;

    @ColorRes
    public static final int material_blue_grey_950=2131099869;

    @ColorRes
    public static final int material_deep_teal_200=2131099870;

    @ColorRes
    public static final int material_deep_teal_500=2131099871;

    @ColorRes
    public static final int material_grey_100=2131099872;

    @ColorRes
    public static final int material_grey_300=2131099873;

    @ColorRes
    public static final int material_grey_50=2131099874;

    @ColorRes
    public static final int material_grey_600=2131099875;

    @ColorRes
    public static final int material_grey_800=2131099876;

    @ColorRes
    public static final int material_grey_850=2131099877;

    @ColorRes
    public static final int material_grey_900=2131099878;

    @ColorRes
    public static final int material_red_A100=2131099879;

    @ColorRes
    public static final int material_red_A700=2131099880;

    @ColorRes
    public static final int naughty_circle_menu_button_color_disabled=2131099881;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_normal=2131099882;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_opened=2131099883;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_pressed=2131099884;

    @ColorRes
    public static final int naughty_item_gray1=2131099885;

    @ColorRes
    public static final int naughty_item_gray2=2131099886;

    @ColorRes
    public static final int naughty_possible_result_points=2131099887;

    @ColorRes
    public static final int naughty_result_view=2131099888;

    @ColorRes
    public static final int naughty_viewfinder_mask=2131099889;

    @ColorRes
    public static final int notification_action_color_filter=2131099890;

    @ColorRes
    public static final int notification_icon_bg_color=2131099891;

    @ColorRes
    public static final int notification_material_background_media_default_color=2131099892;

    @ColorRes
    public static final int orange=2131099893;

    @ColorRes
    public static final int orange_transparency=2131099894;

    @ColorRes
    public static final int primary_dark_material_dark=2131099895;

    @ColorRes
    public static final int primary_dark_material_light=2131099896;

    @ColorRes
    public static final int primary_material_dark=2131099897;

    @ColorRes
    public static final int primary_material_light=2131099898;

    @ColorRes
    public static final int primary_text_default_material_dark=2131099899;

    @ColorRes
    public static final int primary_text_default_material_light=2131099900;

    @ColorRes
    public static final int primary_text_disabled_material_dark=2131099901;

    @ColorRes
    public static final int primary_text_disabled_material_light=2131099902;

    @ColorRes
    public static final int red=2131099903;

    @ColorRes
    public static final int red_btn=2131099904;

    @ColorRes
    public static final int reportform_grey_bg=2131099905;

    @ColorRes
    public static final int reportform_report_hz_vt_label_grey=2131099906;

    @ColorRes
    public static final int ripple_material_dark=2131099907;

    @ColorRes
    public static final int ripple_material_light=2131099908;

    @ColorRes
    public static final int saas_basic_webview_titlebar_dividercolor=2131099909;

    @ColorRes
    public static final int saas_basic_webview_titlebar_item_textcolor=2131099910;

    @ColorRes
    public static final int secondary_text_default_material_dark=2131099911;

    @ColorRes
    public static final int secondary_text_default_material_light=2131099912;

    @ColorRes
    public static final int secondary_text_disabled_material_dark=2131099913;

    @ColorRes
    public static final int secondary_text_disabled_material_light=2131099914;

    @ColorRes
    public static final int seven_tran=2131099915;

    @ColorRes
    public static final int stylelib_0E328F=2131099916;

    @ColorRes
    public static final int stylelib_418DD9=2131099917;

    @ColorRes
    public static final int stylelib_47CFAE=2131099918;

    @ColorRes
    public static final int stylelib_4CA6FF=2131099919;

    @ColorRes
    public static final int stylelib_A0D468=2131099920;

    @ColorRes
    public static final int stylelib_B1=2131099921;

    @ColorRes
    public static final int stylelib_B2=2131099922;

    @ColorRes
    public static final int stylelib_B3=2131099923;

    @ColorRes
    public static final int stylelib_Blue1=2131099924;

    @ColorRes
    public static final int stylelib_D93A00=2131099925;

    @ColorRes
    public static final int stylelib_EC407A=2131099926;

    @ColorRes
    public static final int stylelib_FF7340=2131099927;

    @ColorRes
    public static final int stylelib_FFB01D=2131099928;

    @ColorRes
    public static final int stylelib_FFE066=2131099929;

    @ColorRes
    public static final int stylelib_G1=2131099930;

    @ColorRes
    public static final int stylelib_G2=2131099931;

    @ColorRes
    public static final int stylelib_G3=2131099932;

    @ColorRes
    public static final int stylelib_G4=2131099933;

    @ColorRes
    public static final int stylelib_G5=2131099934;

    @ColorRes
    public static final int stylelib_G6=2131099935;

    @ColorRes
    public static final int stylelib_Green1=2131099936;

    @ColorRes
    public static final int stylelib_Orange1=2131099937;

    @ColorRes
    public static final int stylelib_Orange2=2131099938;

    @ColorRes
    public static final int stylelib_Orange3=2131099939;

    @ColorRes
    public static final int stylelib_Orange4=2131099940;

    @ColorRes
    public static final int stylelib_Purple1=2131099941;

    @ColorRes
    public static final int stylelib_Red1=2131099942;

    @ColorRes
    public static final int stylelib_Red2=2131099943;

    @ColorRes
    public static final int stylelib_White=2131099944;

    @ColorRes
    public static final int stylelib_White1=2131099945;

    @ColorRes
    public static final int stylelib_Yellow1=2131099946;

    @ColorRes
    public static final int stylelib_Yellow2=2131099947;

    @ColorRes
    public static final int stylelib_black_1=2131099948;

    @ColorRes
    public static final int stylelib_black_2=2131099949;

    @ColorRes
    public static final int stylelib_black_3=2131099950;

    @ColorRes
    public static final int stylelib_blue_1=2131099951;

    @ColorRes
    public static final int stylelib_gray_1=2131099952;

    @ColorRes
    public static final int stylelib_gray_2=2131099953;

    @ColorRes
    public static final int stylelib_gray_3=2131099954;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark=2131099955;

    @ColorRes
    public static final int switch_thumb_disabled_material_light=2131099956;

    @ColorRes
    public static final int switch_thumb_material_dark=2131099957;

    @ColorRes
    public static final int switch_thumb_material_light=2131099958;

    @ColorRes
    public static final int switch_thumb_normal_material_dark=2131099959;

    @ColorRes
    public static final int switch_thumb_normal_material_light=2131099960;

    @ColorRes
    public static final int tab_grey=2131099961;

    @ColorRes
    public static final int tag_black=2131099962;

    @ColorRes
    public static final int tooltip_background_dark=2131099963;

    @ColorRes
    public static final int tooltip_background_light=2131099964;

    @ColorRes
    public static final int tower_divider=2131099965;

    @ColorRes
    public static final int tower_ripple_color=2131099966;

    @ColorRes
    public static final int tower_text_3=2131099967;

    @ColorRes
    public static final int tran=2131099968;

    @ColorRes
    public static final int transparent=2131099969;

    @ColorRes
    public static final int transparent_80P=2131099970;

    @ColorRes
    public static final int uvv_black=2131099971;

    @ColorRes
    public static final int uvv_gray=2131099972;

    @ColorRes
    public static final int uvv_light_gray=2131099973;

    @ColorRes
    public static final int uvv_titlebar_bg=2131099974;

    /**
     * The values in this group rise by one for each entry in name order, from
     * bright_foreground_inverse_material_dark at 2131099719 to yellow at 2131099976. That gives
     * 258 consecutive ids. Adding or renaming one entry can shift the values of all the names that
     * sort after it, so every following constant has to follow suit.
     */
    @ColorRes
    public static final int white=2131099975;

    @ColorRes
    public static final int yellow=2131099976;
  }
}
