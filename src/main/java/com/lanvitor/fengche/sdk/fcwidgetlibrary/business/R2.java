package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

// Generated holder of resource constants: string, integer and id resource values.
public final class R2 {

  /**
   * String resource ids. The type byte in every value here is 0x15, so each constant has the form
   * 0x7f15NNNN. 0x7f is the application package id, and NNNN is the entry index counted from
   * 0x0001 in name order. The values must match the resource table built into the same package.
   * Changing or adding one by hand makes Resources look up a different string, or none at all, so
   * regenerate the class instead of editing it.
   */
  public final static class string {
    @StringRes
    public static final int Day = 0x7f150001;
    @StringRes
    public static final int Month = 0x7f150002;
    @StringRes
    public static final int Year = 0x7f150003;
    @StringRes
    public static final int abc_action_bar_home_description = 0x7f150004;
    @StringRes
    public static final int abc_action_bar_home_description_format = 0x7f150005;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f150006;
    @StringRes
    public static final int abc_action_bar_up_description = 0x7f150007;
    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f150008;
    @StringRes
    public static final int abc_action_mode_done = 0x7f150009;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f15000a;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f15000b;
    @StringRes
    public static final int abc_capital_off = 0x7f15000c;
    @StringRes
    public static final int abc_capital_on = 0x7f15000d;
    @StringRes
    public static final int abc_font_family_body_1_material = 0x7f15000e;
    @StringRes
    public static final int abc_font_family_body_2_material = 0x7f15000f;
    @StringRes
    public static final int abc_font_family_button_material = 0x7f150010;
    @StringRes
    public static final int abc_font_family_caption_material = 0x7f150011;
    @StringRes
    public static final int abc_font_family_display_1_material = 0x7f150012;
    @StringRes
    public static final int abc_font_family_display_2_material = 0x7f150013;
    @StringRes
    public static final int abc_font_family_display_3_material = 0x7f150014;
    @StringRes
    public static final int abc_font_family_display_4_material = 0x7f150015;
    @StringRes
    public static final int abc_font_family_headline_material = 0x7f150016;
    @StringRes
    public static final int abc_font_family_menu_material = 0x7f150017;
    @StringRes
    public static final int abc_font_family_subhead_material = 0x7f150018;
    @StringRes
    public static final int abc_font_family_title_material = 0x7f150019;
    @StringRes
    public static final int abc_search_hint = 0x7f15001a;
    @StringRes
    public static final int abc_searchview_description_clear = 0x7f15001b;
    @StringRes
    public static final int abc_searchview_description_query = 0x7f15001c;
    @StringRes
    public static final int abc_searchview_description_search = 0x7f15001d;
    @StringRes
    public static final int abc_searchview_description_submit = 0x7f15001e;
    @StringRes
    public static final int abc_searchview_description_voice = 0x7f15001f;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f150020;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f150021;
    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f150022;
    @StringRes
    public static final int app_name = 0x7f150023;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f150024;
    @StringRes
    public static final int baselib_LABEL_name = 0x7f150025;
    @StringRes
    public static final int baselib_LABEL_phone = 0x7f150026;
    @StringRes
    public static final int baselib_LABEL_summary = 0x7f150027;
    @StringRes
    public static final int baselib_cancel = 0x7f150028;
    @StringRes
    public static final int baselib_car_assess_title_activity_car_brand = 0x7f150029;
    @StringRes
    public static final int baselib_car_assess_title_activity_car_model = 0x7f15002a;
    @StringRes
    public static final int baselib_car_assess_title_activity_car_series = 0x7f15002b;
    @StringRes
    public static final int baselib_confirm = 0x7f15002c;
    @StringRes
    public static final int baselib_error_view_click_to_refresh = 0x7f15002d;
    @StringRes
    public static final int baselib_error_view_load_error_click_to_refresh = 0x7f15002e;
    @StringRes
    public static final int baselib_error_view_loading = 0x7f15002f;
    @StringRes
    public static final int baselib_error_view_network_error_click_to_refresh = 0x7f150030;
    @StringRes
    public static final int baselib_error_view_no_change_message_mass = 0x7f150031;
    @StringRes
    public static final int baselib_error_view_no_data_car = 0x7f150032;
    @StringRes
    public static final int baselib_error_view_no_data_input = 0x7f150033;
    @StringRes
    public static final int baselib_error_view_no_data_notice = 0x7f150034;
    @StringRes
    public static final int baselib_error_view_no_flip_car = 0x7f150035;
    @StringRes
    public static final int baselib_error_view_no_report = 0x7f150036;
    @StringRes
    public static final int baselib_next = 0x7f150037;
    @StringRes
    public static final int baselib_save = 0x7f150038;
    @StringRes
    public static final int baselib_submit = 0x7f150039;
    @StringRes
    public static final int baselib_xlistview_footer_hint_no_more = 0x7f15003a;
    @StringRes
    public static final int baselib_xlistview_footer_hint_normal = 0x7f15003b;
    @StringRes
    public static final int baselib_xlistview_footer_hint_ready = 0x7f15003c;
    @StringRes
    public static final int baselib_xlistview_header_hint_loading = 0x7f15003d;
    @StringRes
    public static final int baselib_xlistview_header_hint_normal = 0x7f15003e;
    @StringRes
    public static final int baselib_xlistview_header_hint_ready = 0x7f15003f;
    @StringRes
    public static final int baselib_xlistview_header_last_time = 0x7f150040;
    @StringRes
    public static final int bottom_sheet_behavior = 0x7f150041;
    @StringRes
    public static final int btn_add = 0x7f150042;
    /**
     * btn_cancel is defined again in R2.id as 0x7f0c006a. The two names share no value.
     */
    @StringRes
    public static final int btn_cancel = 0x7f150043;
    @StringRes
    public static final int btn_confirm = 0x7f150044;
    @StringRes
    public static final int btn_save = 0x7f150045;
    /**
     * cancel also exists in R2.id with a different value (0x7f0c006f). Refer to it as
     * R2.string.cancel, because an unqualified static import of both classes would be ambiguous.
     */
    @StringRes
    public static final int cancel = 0x7f150046;
    @StringRes
    public static final int character_counter_pattern = 0x7f150047;
    @StringRes
    public static final int confirm = 0x7f150048;
    @StringRes
    public static final int crash_log = 0x7f150049;
    @StringRes
    public static final int cube_ptr_hours_ago = 0x7f15004a;
    @StringRes
    public static final int cube_ptr_last_update = 0x7f15004b;
    @StringRes
    public static final int cube_ptr_minutes_ago = 0x7f15004c;
    @StringRes
    public static final int cube_ptr_pull_down = 0x7f15004d;
    @StringRes
    public static final int cube_ptr_pull_down_to_refresh = 0x7f15004e;
    @StringRes
    public static final int cube_ptr_refresh_complete = 0x7f15004f;
    @StringRes
    public static final int cube_ptr_refreshing = 0x7f150050;
    @StringRes
    public static final int cube_ptr_release_to_refresh = 0x7f150051;
    @StringRes
    public static final int cube_ptr_seconds_ago = 0x7f150052;
    @StringRes
    public static final int dimpopupwindow_cancel = 0x7f150053;
    @StringRes
    public static final int dimpopupwindow_confirm = 0x7f150054;
    @StringRes
    public static final int download = 0x7f150055;
    @StringRes
    public static final int finish = 0x7f150056;
    @StringRes
    public static final int load_failed = 0x7f150057;
    @StringRes
    public static final int loading = 0x7f150058;
    @StringRes
    public static final int loading_end = 0x7f150059;
    @StringRes
    public static final int no_url = 0x7f15005a;
    @StringRes
    public static final int not_return = 0x7f15005b;
    @StringRes
    public static final int password_toggle_content_description = 0x7f15005c;
    @StringRes
    public static final int path_password_eye = 0x7f15005d;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f15005e;
    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f15005f;
    @StringRes
    public static final int path_password_strike_through = 0x7f150060;
    @StringRes
    public static final int please_input = 0x7f150061;
    @StringRes
    public static final int prompt_loading = 0x7f150062;
    @StringRes
    public static final int save_success = 0x7f150063;
    @StringRes
    public static final int search_menu_title = 0x7f150064;
    @StringRes
    public static final int seven_days_later = 0x7f150065;
    /**
     * This string and the integer status_bar_notification_info_maxnum are separate resources with
     * separate type bytes. An id from one class is never valid for the lookup method of the other.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f150066;
    @StringRes
    public static final int t14_days_later = 0x7f150067;
    @StringRes
    public static final int t2_days_later = 0x7f150068;
    @StringRes
    public static final int t30_days_later = 0x7f150069;
    @StringRes
    public static final int takepic_cancel = 0x7f15006a;
    @StringRes
    public static final int takepic_ok = 0x7f15006b;
    @StringRes
    public static final int text_cancel = 0x7f15006c;
    @StringRes
    public static final int text_chongpai = 0x7f15006d;
    @StringRes
    public static final int text_finish = 0x7f15006e;
    @StringRes
    public static final int text_mark = 0x7f15006f;
    @StringRes
    public static final int text_next = 0x7f150070;
    @StringRes
    public static final int text_tag_ing = 0x7f150071;
    @StringRes
    public static final int text_tumo = 0x7f150072;
    @StringRes
    public static final int text_tumo_ing = 0x7f150073;
    @StringRes
    public static final int three_days_later = 0x7f150074;
    @StringRes
    public static final int tips_not_wifi = 0x7f150075;
    @StringRes
    public static final int tips_not_wifi_cancel = 0x7f150076;
    @StringRes
    public static final int tips_not_wifi_confirm = 0x7f150077;
    @StringRes
    public static final int today = 0x7f150078;
    @StringRes
    public static final int tomorrow = 0x7f150079;
  }

  /**
   * Integer resource ids use type byte 0x0d, for example 0x7f0d0001 through 0x7f0d000a. The field
   * holds the resource id, not the configured integer. Read the actual number through
   * Resources.getInteger with this id. Using the constant directly as a duration or count would
   * give a value above two billion.
   */
  public final static class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x7f0d0001;
    @IntegerRes
    public static final int abc_config_activityShortDur = 0x7f0d0002;
    @IntegerRes
    public static final int abc_max_action_buttons = 0x7f0d0003;
    /**
     * The field name carries a unit-like suffix, but the constant is still only an id. Any
     * duration comes from the resource looked up at runtime.
     */
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x7f0d0004;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x7f0d0005;
    @IntegerRes
    public static final int cancel_button_image_alpha = 0x7f0d0006;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0d0007;
    @IntegerRes
    public static final int hide_password_duration = 0x7f0d0008;
    @IntegerRes
    public static final int show_password_duration = 0x7f0d0009;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0d000a;
  }

  /**
   * View and item ids use type byte 0x0c and run from 0x7f0c0001 upward in name order. Ids must be
   * unique within this type, because findViewById and similar lookups match on the exact int. Two
   * names sharing a value would make those lookups return whichever view is found first.
   */
  public final static class id {
    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x7f0c0001;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x7f0c0002;
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0003;
    @IdRes
    public static final int action0 = 0x7f0c0004;
    @IdRes
    public static final int action_bar = 0x7f0c0005;
    @IdRes
    public static final int action_bar_activity_content = 0x7f0c0006;
    @IdRes
    public static final int action_bar_container = 0x7f0c0007;
    @IdRes
    public static final int action_bar_root = 0x7f0c0008;
    @IdRes
    public static final int action_bar_spinner = 0x7f0c0009;
    @IdRes
    public static final int action_bar_subtitle = 0x7f0c000a;
    @IdRes
    public static final int action_bar_title = 0x7f0c000b;
    @IdRes
    public static final int action_container = 0x7f0c000c;
    @IdRes
    public static final int action_context_bar = 0x7f0c000d;
    @IdRes
    public static final int action_divider = 0x7f0c000e;
    @IdRes
    public static final int action_image = 0x7f0c000f;
    @IdRes
    public static final int action_menu_divider = 0x7f0c0010;
    @IdRes
    public static final int action_menu_presenter = 0x7f0c0011;
    @IdRes
    public static final int action_mode_bar = 0x7f0c0012;
    @IdRes
    public static final int action_mode_bar_stub = 0x7f0c0013;
    @IdRes
    public static final int action_mode_close_button = 0x7f0c0014;
    @IdRes
    public static final int action_text = 0x7f0c0015;
    @IdRes
    public static final int actions = 0x7f0c0016;
    @IdRes
    public static final int activity_chooser_view_content = 0x7f0c0017;
    @IdRes
    public static final int adapter_tv_sheet_action = 0x7f0c0018;
    @IdRes
    public static final int add = 0x7f0c0019;
    @IdRes
    public static final int album_recycler_view = 0x7f0c001a;
    @IdRes
    public static final int alertTitle = 0x7f0c001b;
    /**
     * Short generic names such as all, auto, bottom and center appear as ordinary ids in this
     * generated table. Their values follow the same sequential 0x7f0c numbering as every other
     * entry.
     */
    @IdRes
    public static final int all = 0x7f0c001c;
    @IdRes
    public static final int always = 0x7f0c001d;
    @IdRes
    public static final int animProgress = 0x7f0c001e;
    @IdRes
    public static final int auto = 0x7f0c001f;
    @IdRes
    public static final int auto_fit = 0x7f0c0020;
    @IdRes
    public static final int back = 0x7f0c0021;
    @IdRes
    public static final int back_btn = 0x7f0c0022;
    @IdRes
    public static final int back_tiny = 0x7f0c0023;
    @IdRes
    public static final int base_content = 0x7f0c0024;
    @IdRes
    public static final int base_empty_layout = 0x7f0c0025;
    @IdRes
    public static final int base_et_note = 0x7f0c0026;
    @IdRes
    public static final int base_fl_note = 0x7f0c0027;
    @IdRes
    public static final int base_iv_color = 0x7f0c0028;
    @IdRes
    public static final int base_ll_color_status_select = 0x7f0c0029;
    @IdRes
    public static final int base_rv_color_status = 0x7f0c002a;
    @IdRes
    public static final int base_select = 0x7f0c002b;
    @IdRes
    public static final int base_sv = 0x7f0c002c;
    @IdRes
    public static final int base_toolbar = 0x7f0c002d;
    @IdRes
    public static final int base_toolbar_back = 0x7f0c002e;
    @IdRes
    public static final int base_toolbar_back_custom = 0x7f0c002f;
    @IdRes
    public static final int base_toolbar_close = 0x7f0c0030;
    @IdRes
    public static final int base_toolbar_close_custom = 0x7f0c0031;
    @IdRes
    public static final int base_toolbar_new_car_title = 0x7f0c0032;
    @IdRes
    public static final int base_toolbar_options = 0x7f0c0033;
    @IdRes
    public static final int base_toolbar_report = 0x7f0c0034;
    @IdRes
    public static final int base_toolbar_search = 0x7f0c0035;
    @IdRes
    public static final int base_toolbar_search_edit = 0x7f0c0036;
    @IdRes
    public static final int base_toolbar_search_title = 0x7f0c0037;
    @IdRes
    public static final int base_toolbar_submit = 0x7f0c0038;
    @IdRes
    public static final int base_toolbar_submit_custom = 0x7f0c0039;
    @IdRes
    public static final int base_toolbar_title = 0x7f0c003a;
    @IdRes
    public static final int base_toolbar_title_custom = 0x7f0c003b;
    @IdRes
    public static final int base_toolbar_used_car_title = 0x7f0c003c;
    @IdRes
    public static final int base_tv_count = 0x7f0c003d;
    @IdRes
    public static final int baselib_animProgress = 0x7f0c003e;
    @IdRes
    public static final int baselib_cancel_photo = 0x7f0c003f;
    @IdRes
    public static final int baselib_car_brand_siderBar = 0x7f0c0040;
    @IdRes
    public static final int baselib_common_prompt_ver_line = 0x7f0c0041;
    @IdRes
    public static final int baselib_content = 0x7f0c0042;
    @IdRes
    public static final int baselib_empty_layout = 0x7f0c0043;
    @IdRes
    public static final int baselib_ib_location = 0x7f0c0044;
    @IdRes
    public static final int baselib_letter_index_letter_tip_tv = 0x7f0c0045;
    @IdRes
    public static final int baselib_letter_index_rv = 0x7f0c0046;
    @IdRes
    public static final int baselib_letter_index_slider_bar = 0x7f0c0047;
    @IdRes
    public static final int baselib_pick_photo = 0x7f0c0048;
    @IdRes
    public static final int baselib_popview_cancel = 0x7f0c0049;
    @IdRes
    public static final int baselib_popview_confirm = 0x7f0c004a;
    @IdRes
    public static final int baselib_recycler_view = 0x7f0c004b;
    @IdRes
    public static final int baselib_root_layout = 0x7f0c004c;
    @IdRes
    public static final int baselib_rv_car_brand_brand = 0x7f0c004d;
    @IdRes
    public static final int baselib_rv_car_brand_model = 0x7f0c004e;
    @IdRes
    public static final int baselib_rv_car_brand_series = 0x7f0c004f;
    @IdRes
    public static final int baselib_rv_city = 0x7f0c0050;
    @IdRes
    public static final int baselib_rv_city_list = 0x7f0c0051;
    @IdRes
    public static final int baselib_rv_province = 0x7f0c0052;
    @IdRes
    public static final int baselib_rv_shop_list = 0x7f0c0053;
    @IdRes
    public static final int baselib_section_text = 0x7f0c0054;
    @IdRes
    public static final int baselib_select = 0x7f0c0055;
    @IdRes
    public static final int baselib_series_car = 0x7f0c0056;
    @IdRes
    public static final int baselib_take_photo = 0x7f0c0057;
    @IdRes
    public static final int baselib_tempValue = 0x7f0c0058;
    @IdRes
    public static final int baselib_title = 0x7f0c0059;
    @IdRes
    public static final int baselib_toolbar_simple = 0x7f0c005a;
    @IdRes
    public static final int baselib_toolbar_simple_global_search = 0x7f0c005b;
    @IdRes
    public static final int baselib_top_border = 0x7f0c005c;
    @IdRes
    public static final int baselib_tv_car_brand_tipLetter = 0x7f0c005d;
    @IdRes
    public static final int baselib_tv_tipLetter = 0x7f0c005e;
    @IdRes
    public static final int baseview_tv_story_dialog_time_cancel = 0x7f0c005f;
    @IdRes
    public static final int baseview_tv_story_dialog_time_sure = 0x7f0c0060;
    @IdRes
    public static final int baseview_wv_story_month = 0x7f0c0061;
    @IdRes
    public static final int baseview_wv_story_year = 0x7f0c0062;
    @IdRes
    public static final int basic = 0x7f0c0063;
    @IdRes
    public static final int beginning = 0x7f0c0064;
    @IdRes
    public static final int border = 0x7f0c0065;
    @IdRes
    public static final int bottom = 0x7f0c0066;
    @IdRes
    public static final int bottom_progress = 0x7f0c0067;
    @IdRes
    public static final int bottom_seek_progress = 0x7f0c0068;
    @IdRes
    public static final int brightness_progressbar = 0x7f0c0069;
    @IdRes
    public static final int btn_cancel = 0x7f0c006a;
    @IdRes
    public static final int btn_yes = 0x7f0c006b;
    @IdRes
    public static final int button = 0x7f0c006c;
    @IdRes
    public static final int buttonPanel = 0x7f0c006d;
    @IdRes
    public static final int camera_preview = 0x7f0c006e;
    /**
     * cancel is also a string resource (0x7f150046). Keep the R2.id qualifier wherever both might
     * be in scope.
     */
    @IdRes
    public static final int cancel = 0x7f0c006f;
    @IdRes
    public static final int cancel_action = 0x7f0c0070;
    @IdRes
    public static final int cancle_tv = 0x7f0c0071;
    @IdRes
    public static final int car_video_icon = 0x7f0c0072;
    @IdRes
    public static final int carlib_tv_confirm = 0x7f0c0073;
    @IdRes
    public static final int cb_select = 0x7f0c0074;
    @IdRes
    public static final int center = 0x7f0c0075;
    @IdRes
    public static final int centerCrop = 0x7f0c0076;
    @IdRes
    public static final int centerInside = 0x7f0c0077;
    @IdRes
    public static final int center_horizontal = 0x7f0c0078;
    @IdRes
    public static final int center_play_btn = 0x7f0c0079;
    @IdRes
    public static final int center_vertical = 0x7f0c007a;
    @IdRes
    public static final int chains = 0x7f0c007b;
    @IdRes
    public static final int checkbox = 0x7f0c007c;
    @IdRes
    public static final int chronometer = 0x7f0c007d;
    @IdRes
    public static final int clip_horizontal = 0x7f0c007e;
    @IdRes
    public static final int clip_vertical = 0x7f0c007f;
    @IdRes
    public static final int collapseActionView = 0x7f0c0080;
    @IdRes
    public static final int common_prompt_cancel = 0x7f0c0081;
    @IdRes
    public static final int common_prompt_content = 0x7f0c0082;
    @IdRes
    public static final int common_prompt_content_and_title = 0x7f0c0083;
    @IdRes
    public static final int common_prompt_continue = 0x7f0c0084;
    @IdRes
    public static final int common_prompt_title = 0x7f0c0085;
    @IdRes
    public static final int complete_tv = 0x7f0c0086;
    @IdRes
    public static final int content = 0x7f0c0087;
    @IdRes
    public static final int contentPanel = 0x7f0c0088;
    @IdRes
    public static final int control_layout = 0x7f0c0089;
    @IdRes
    public static final int count = 0x7f0c008a;
    @IdRes
    public static final int ctv_item_label = 0x7f0c008b;
    @IdRes
    public static final int current = 0x7f0c008c;
    @IdRes
    public static final int cursor = 0x7f0c008d;
    @IdRes
    public static final int custom = 0x7f0c008e;
    @IdRes
    public static final int customPanel = 0x7f0c008f;
    @IdRes
    public static final int customer_selected_icon = 0x7f0c0090;
    @IdRes
    public static final int customer_title_text = 0x7f0c0091;
    /**
     * datePicker and date_picker are distinct names with distinct values (0x7f0c0092 and
     * 0x7f0c0093). Lookups by one never find a view tagged with the other.
     */
    @IdRes
    public static final int datePicker = 0x7f0c0092;
    @IdRes
    public static final int date_picker = 0x7f0c0093;
    @IdRes
    public static final int date_time_text = 0x7f0c0094;
    @IdRes
    public static final int decor_content_parent = 0x7f0c0095;
    @IdRes
    public static final int default_activity_button = 0x7f0c0096;
    @IdRes
    public static final int design_bottom_sheet = 0x7f0c0097;
    @IdRes
    public static final int design_menu_item_action_area = 0x7f0c0098;
    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0c0099;
    @IdRes
    public static final int design_menu_item_text = 0x7f0c009a;
    @IdRes
    public static final int design_navigation_view = 0x7f0c009b;
    @IdRes
    public static final int dgv_wobble_tag = 0x7f0c009c;
    @IdRes
    public static final int dialog = 0x7f0c009d;
    @IdRes
    public static final int dialog_button_line = 0x7f0c009e;
    @IdRes
    public static final int dialog_et_msg = 0x7f0c009f;
    @IdRes
    public static final int dialog_list_iv_item = 0x7f0c00a0;
    @IdRes
    public static final int dialog_list_rv_list = 0x7f0c00a1;
    @IdRes
    public static final int dialog_list_tv_buttom = 0x7f0c00a2;
    @IdRes
    public static final int dialog_list_tv_cancel = 0x7f0c00a3;
    @IdRes
    public static final int dialog_list_tv_item = 0x7f0c00a4;
    @IdRes
    public static final int dialog_list_tv_title = 0x7f0c00a5;
    @IdRes
    public static final int dialog_list_tv_top = 0x7f0c00a6;
    @IdRes
    public static final int dialog_ll_container = 0x7f0c00a7;
    @IdRes
    public static final int dialog_rv_action = 0x7f0c00a8;
    @IdRes
    public static final int dialog_tv = 0x7f0c00a9;
    @IdRes
    public static final int dialog_tv_content = 0x7f0c00aa;
    @IdRes
    public static final int disableHome = 0x7f0c00ab;
    @IdRes
    public static final int divider = 0x7f0c00ac;
    @IdRes
    public static final int dropdown = 0x7f0c00ad;
    @IdRes
    public static final int duration = 0x7f0c00ae;
    @IdRes
    public static final int duration_image_tip = 0x7f0c00af;
    @IdRes
    public static final int duration_progressbar = 0x7f0c00b0;
    @IdRes
    public static final int edit_query = 0x7f0c00b1;
    @IdRes
    public static final int empty_layout_layout = 0x7f0c00b2;
    @IdRes
    public static final int empty_view = 0x7f0c00b3;
    @IdRes
    public static final int end = 0x7f0c00b4;
    @IdRes
    public static final int end_padder = 0x7f0c00b5;
    @IdRes
    public static final int end_select_time = 0x7f0c00b6;
    @IdRes
    public static final int enterAlways = 0x7f0c00b7;
    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f0c00b8;
    @IdRes
    public static final int errorView = 0x7f0c00b9;
    @IdRes
    public static final int error_layout = 0x7f0c00ba;
    @IdRes
    public static final int error_text = 0x7f0c00bb;
    @IdRes
    public static final int et_dialog_input = 0x7f0c00bc;
    @IdRes
    public static final int et_focus = 0x7f0c00bd;
    @IdRes
    public static final int et_input = 0x7f0c00be;
    @IdRes
    public static final int exitUntilCollapsed = 0x7f0c00bf;
    @IdRes
    public static final int expand_activities_button = 0x7f0c00c0;
    @IdRes
    public static final int expand_layout = 0x7f0c00c1;
    @IdRes
    public static final int expand_textview_arrow = 0x7f0c00c2;
    @IdRes
    public static final int expand_textview_btn = 0x7f0c00c3;
  }
}
