package com.lanvitor.fengche.opportunitylibrary;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Compile-time constant mirror of this library module's resource ids, so the ids can be used where
 * Java requires constants, such as annotation arguments and switch case labels, which library R
 * fields cannot be. Every value must stay equal to its counterpart in R; a mismatch makes a lookup
 * resolve to a different resource or fail.
 */
public final class R2 {

	/**
	 * View ids. The values run from 2131492865 up to 2131492925 with no gaps, in the order the
	 * resource tool assigned them, which is why the three BaseQuickAdapter entries at the end
	 * carry the smallest numbers.
	 */
	public static final class id {
		/**
		 * The annotation lets lint reject passing this value where a string, integer or other
		 * resource type is expected, even though the field itself is a plain int.
		 */
		@IdRes
		public static final int ALT = 2131492865;
		@IdRes
		public static final int CTRL = 2131492869;
		@IdRes
		public static final int FUNCTION = 2131492870;
		@IdRes
		public static final int META = 2131492871;
		@IdRes
		public static final int SHIFT = 2131492872;
		@IdRes
		public static final int SYM = 2131492873;
		@IdRes
		public static final int action0 = 2131492874;
		@IdRes
		public static final int action_bar = 2131492875;
		@IdRes
		public static final int action_bar_activity_content = 2131492876;
		@IdRes
		public static final int action_bar_container = 2131492877;
		@IdRes
		public static final int action_bar_root = 2131492878;
		@IdRes
		public static final int action_bar_spinner = 2131492879;
		@IdRes
		public static final int action_bar_subtitle = 2131492880;
		@IdRes
		public static final int action_bar_title = 2131492881;
		@IdRes
		public static final int action_container = 2131492882;
		@IdRes
		public static final int action_context_bar = 2131492883;
		@IdRes
		public static final int action_divider = 2131492884;
		@IdRes
		public static final int action_image = 2131492885;
		@IdRes
		public static final int action_menu_divider = 2131492886;
		@IdRes
		public static final int action_menu_presenter = 2131492887;
		@IdRes
		public static final int action_mode_bar = 2131492888;
		@IdRes
		public static final int action_mode_bar_stub = 2131492889;
		@IdRes
		public static final int action_mode_close_button = 2131492890;
		@IdRes
		public static final int action_text = 2131492891;
		@IdRes
		public static final int actions = 2131492892;
		@IdRes
		public static final int activity_chooser_view_content = 2131492893;
		@IdRes
		public static final int activity_color_select = 2131492894;
		@IdRes
		public static final int adapter_tv_sheet_action = 2131492895;
		@IdRes
		public static final int add = 2131492896;
		@IdRes
		public static final int album_recycler_view = 2131492897;
		@IdRes
		public static final int alertTitle = 2131492898;
		@IdRes
		public static final int all = 2131492899;
		@IdRes
		public static final int always = 2131492900;
		@IdRes
		public static final int animProgress = 2131492901;
		@IdRes
		public static final int auto = 2131492902;
		@IdRes
		public static final int auto_fit = 2131492903;
		@IdRes
		public static final int auto_focus = 2131492904;
		@IdRes
		public static final int back = 2131492905;
		@IdRes
		public static final int back_btn = 2131492906;
		@IdRes
		public static final int back_tiny = 2131492907;
		@IdRes
		public static final int base_content = 2131492908;
		@IdRes
		public static final int base_empty_layout = 2131492909;
		@IdRes
		public static final int base_et_note = 2131492910;
		@IdRes
		public static final int base_fl_note = 2131492911;
		@IdRes
		public static final int base_iv_color = 2131492912;
		@IdRes
		public static final int base_ll_color_status_select = 2131492913;
		@IdRes
		public static final int base_rv_color_status = 2131492914;
		@IdRes
		public static final int base_select = 2131492915;
		@IdRes
		public static final int base_sv = 2131492916;
		@IdRes
		public static final int base_toolbar = 2131492917;
		@IdRes
		public static final int base_toolbar_back = 2131492918;
		@IdRes
		public static final int base_toolbar_back_custom = 2131492919;
		@IdRes
		public static final int base_toolbar_cancel_title = 2131492920;
		@IdRes
		public static final int base_toolbar_close = 2131492921;
		@IdRes
		public static final int base_toolbar_close_custom = 2131492922;
		@IdRes
		public static final int base_toolbar_new_car_title = 2131492923;
		@IdRes
		public static final int base_toolbar_options = 2131492924;
		@IdRes
		public static final int base_toolbar_report = 2131492925;
		/**
		 * Listed after the lowercase names yet numbered 2131492866 to 2131492868, between ALT and
		 * CTRL; the numbers follow the resource tool's sort order, not the order of the fields in
		 * this file.
		 */
		@IdRes
		public static final int BaseQuickAdapter_dragging_support = 2131492866;
		@IdRes
		public static final int BaseQuickAdapter_swiping_support = 2131492867;
		@IdRes
		public static final int BaseQuickAdapter_viewholder_support = 2131492868;
	}

	/**
	 * Integer resource ids, numbered consecutively from 2131558401 to 2131558411, eleven entries.
	 * Only the id is stored here; the integer value itself is read at run time through
	 * Resources.getInteger.
	 */
	public static final class integer {
		/**
		 * Ids in this class share a different upper part from the view ids (2131558401 against
		 * 2131492865), so an id of one kind never equals an id of another; the annotations only
		 * turn a mix-up into a lint error.
		 */
		@IntegerRes
		public static final int abc_config_activityDefaultDur = 2131558401;
		@IntegerRes
		public static final int abc_config_activityShortDur = 2131558402;
		@IntegerRes
		public static final int abc_max_action_buttons = 2131558403;
		@IntegerRes
		public static final int app_bar_elevation_anim_duration = 2131558404;
		@IntegerRes
		public static final int bottom_sheet_slide_duration = 2131558405;
		@IntegerRes
		public static final int cancel_button_image_alpha = 2131558406;
		@IntegerRes
		public static final int config_tooltipAnimTime = 2131558407;
		@IntegerRes
		public static final int design_snackbar_text_max_lines = 2131558408;
		@IntegerRes
		public static final int hide_password_duration = 2131558409;
		@IntegerRes
		public static final int show_password_duration = 2131558410;
		@IntegerRes
		public static final int status_bar_notification_info_maxnum = 2131558411;
	}

	/**
	 * String resource ids, numbered consecutively from 2132082689 to 2132082919, which is 231
	 * entries. The text is resolved per locale at run time through Resources.getString or
	 * Context.getString; only the id is fixed here.
	 */
	public static final class string {
		/**
		 * Capitalised names such as Day, Month and Year sort before the lowercase ones, so they
		 * hold the lowest numbers in this class.
		 */
		@StringRes
		public static final int Day = 2132082689;
		@StringRes
		public static final int Month = 2132082690;
		@StringRes
		public static final int Year = 2132082691;
		@StringRes
		public static final int abc_action_bar_home_description = 2132082692;
		@StringRes
		public static final int abc_action_bar_home_description_format = 2132082693;
		@StringRes
		public static final int abc_action_bar_home_subtitle_description_format = 2132082694;
		@StringRes
		public static final int abc_action_bar_up_description = 2132082695;
		@StringRes
		public static final int abc_action_menu_overflow_description = 2132082696;
		@StringRes
		public static final int abc_action_mode_done = 2132082697;
		@StringRes
		public static final int abc_activity_chooser_view_see_all = 2132082698;
		@StringRes
		public static final int abc_activitychooserview_choose_application = 2132082699;
		@StringRes
		public static final int abc_capital_off = 2132082700;
		@StringRes
		public static final int abc_capital_on = 2132082701;
		@StringRes
		public static final int abc_font_family_body_1_material = 2132082702;
		@StringRes
		public static final int abc_font_family_body_2_material = 2132082703;
		@StringRes
		public static final int abc_font_family_button_material = 2132082704;
		@StringRes
		public static final int abc_font_family_caption_material = 2132082705;
		@StringRes
		public static final int abc_font_family_display_1_material = 2132082706;
		@StringRes
		public static final int abc_font_family_display_2_material = 2132082707;
		@StringRes
		public static final int abc_font_family_display_3_material = 2132082708;
		@StringRes
		public static final int abc_font_family_display_4_material = 2132082709;
		@StringRes
		public static final int abc_font_family_headline_material = 2132082710;
		@StringRes
		public static final int abc_font_family_menu_material = 2132082711;
		@StringRes
		public static final int abc_font_family_subhead_material = 2132082712;
		@StringRes
		public static final int abc_font_family_title_material = 2132082713;
		@StringRes
		public static final int abc_search_hint = 2132082714;
		@StringRes
		public static final int abc_searchview_description_clear = 2132082715;
		@StringRes
		public static final int abc_searchview_description_query = 2132082716;
		@StringRes
		public static final int abc_searchview_description_search = 2132082717;
		@StringRes
		public static final int abc_searchview_description_submit = 2132082718;
		@StringRes
		public static final int abc_searchview_description_voice = 2132082719;
		@StringRes
		public static final int abc_shareactionprovider_share_with = 2132082720;
		@StringRes
		public static final int abc_shareactionprovider_share_with_application = 2132082721;
		@StringRes
		public static final int abc_toolbar_collapse_description = 2132082722;
		@StringRes
		public static final int acc_des = 2132082723;
		@StringRes
		public static final int acc_lable = 2132082724;
		@StringRes
		public static final int acc_package = 2132082725;
		@StringRes
		public static final int activity_title_bundle = 2132082726;
		@StringRes
		public static final int activity_title_bundle_title = 2132082727;
		@StringRes
		public static final int app_name = 2132082728;
		@StringRes
		public static final int appbar_scrolling_view_behavior = 2132082729;
		@StringRes
		public static final int baselib_LABEL_name = 2132082730;
		@StringRes
		public static final int baselib_LABEL_phone = 2132082731;
		@StringRes
		public static final int baselib_LABEL_summary = 2132082732;
		@StringRes
		public static final int baselib_cancel = 2132082733;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_brand = 2132082734;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_model = 2132082735;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_series = 2132082736;
		@StringRes
		public static final int baselib_confirm = 2132082737;
		@StringRes
		public static final int baselib_error_view_click_to_refresh = 2132082738;
		@StringRes
		public static final int baselib_error_view_load_error_click_to_refresh = 2132082739;
		@StringRes
		public static final int baselib_error_view_loading = 2132082740;
		@StringRes
		public static final int baselib_error_view_network_error_click_to_refresh = 2132082741;
		@StringRes
		public static final int baselib_error_view_no_change_message_mass = 2132082742;
		@StringRes
		public static final int baselib_error_view_no_data_car = 2132082743;
		@StringRes
		public static final int baselib_error_view_no_data_input = 2132082744;
		@StringRes
		public static final int baselib_error_view_no_data_notice = 2132082745;
		@StringRes
		public static final int baselib_error_view_no_flip_car = 2132082746;
		@StringRes
		public static final int baselib_error_view_no_report = 2132082747;
		@StringRes
		public static final int baselib_next = 2132082748;
		@StringRes
		public static final int baselib_save = 2132082749;
		@StringRes
		public static final int baselib_submit = 2132082750;
		@StringRes
		public static final int baselib_xlistview_footer_hint_no_more = 2132082751;
		@StringRes
		public static final int baselib_xlistview_footer_hint_normal = 2132082752;
		@StringRes
		public static final int baselib_xlistview_footer_hint_ready = 2132082753;
		@StringRes
		public static final int baselib_xlistview_header_hint_loading = 2132082754;
		@StringRes
		public static final int baselib_xlistview_header_hint_normal = 2132082755;
		@StringRes
		public static final int baselib_xlistview_header_hint_ready = 2132082756;
		@StringRes
		public static final int baselib_xlistview_header_last_time = 2132082757;
		@StringRes
		public static final int bottom_sheet_behavior = 2132082758;
		@StringRes
		public static final int btn_add = 2132082759;
		@StringRes
		public static final int btn_cancel = 2132082760;
		@StringRes
		public static final int btn_confirm = 2132082761;
		@StringRes
		public static final int btn_save = 2132082762;
		@StringRes
		public static final int cancel = 2132082763;
		@StringRes
		public static final int carlib_a = 2132082764;
		@StringRes
		public static final int carlib_appraising = 2132082765;
		@StringRes
		public static final int carlib_assess_result_buy = 2132082766;
		/**
		 * Both a label and a matching _code string exist for each assessment result; the two are
		 * separate resources with separate ids, and changing one id leaves the other unchanged.
		 */
		@StringRes
		public static final int carlib_assess_result_buy_code = 2132082767;
		@StringRes
		public static final int carlib_assess_result_defeat = 2132082768;
		@StringRes
		public static final int carlib_assess_result_defeat_code = 2132082769;
		@StringRes
		public static final int carlib_assess_result_follow = 2132082770;
		@StringRes
		public static final int carlib_assess_result_follow_code = 2132082771;
		@StringRes
		public static final int carlib_assess_result_potential_follow = 2132082772;
		@StringRes
		public static final int carlib_assess_result_potential_follow_code = 2132082773;
		@StringRes
		public static final int carlib_assess_result_reserve_buy = 2132082774;
		@StringRes
		public static final int carlib_assess_result_reserve_buy_code = 2132082775;
		@StringRes
		public static final int carlib_b = 2132082776;
		@StringRes
		public static final int carlib_buy = 2132082777;
		@StringRes
		public static final int carlib_car_assess_base_info_car_color = 2132082778;
		@StringRes
		public static final int carlib_car_assess_car_first_plateTime = 2132082779;
		@StringRes
		public static final int carlib_car_assess_factory_date = 2132082780;
		@StringRes
		public static final int carlib_car_assess_revisit_finish = 2132082781;
		@StringRes
		public static final int carlib_car_assess_revisit_not_return = 2132082782;
		@StringRes
		public static final int carlib_car_assess_revisit_seven_days_later = 2132082783;
		@StringRes
		public static final int carlib_car_assess_revisit_t14_days_later = 2132082784;
		@StringRes
		public static final int carlib_car_assess_revisit_t2_days_later = 2132082785;
		@StringRes
		public static final int carlib_car_assess_revisit_t30_days_later = 2132082786;
		@StringRes
		public static final int carlib_car_assess_revisit_three_days_later = 2132082787;
		@StringRes
		public static final int carlib_car_assess_revisit_today = 2132082788;
		@StringRes
		public static final int carlib_car_assess_revisit_tomorrow = 2132082789;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_brand = 2132082790;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_model = 2132082791;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_series = 2132082792;
		@StringRes
		public static final int carlib_create_assess_base_info_decoration_color = 2132082793;
		@StringRes
		public static final int carlib_create_assess_car_owner_from = 2132082794;
		@StringRes
		public static final int carlib_create_assess_car_owner_level = 2132082795;
		@StringRes
		public static final int carlib_create_assess_evaluate_evaluate_result = 2132082796;
		@StringRes
		public static final int carlib_create_assess_purchase_type = 2132082797;
		@StringRes
		public static final int carlib_create_assess_record = 2132082798;
		@StringRes
		public static final int carlib_create_assess_record_by_vin = 2132082799;
		@StringRes
		public static final int carlib_create_error_vin_match = 2132082800;
		@StringRes
		public static final int carlib_defeat = 2132082801;
		@StringRes
		public static final int carlib_h = 2132082802;
		@StringRes
		public static final int carlib_internet_virtual_consignment_sale = 2132082803;
		@StringRes
		public static final int carlib_others = 2132082804;
		@StringRes
		public static final int carlib_purchase_type_buy = 2132082805;
		/**
		 * As with the assessment results, each purchase type has a _code string with its own id,
		 * independent of any title or label string for the same type.
		 */
		@StringRes
		public static final int carlib_purchase_type_buy_code = 2132082806;
		@StringRes
		public static final int carlib_purchase_type_buy_title = 2132082807;
		@StringRes
		public static final int carlib_purchase_type_consign_code = 2132082808;
		@StringRes
		public static final int carlib_purchase_type_consign_title = 2132082809;
		@StringRes
		public static final int carlib_purchase_type_cooperation_code = 2132082810;
		@StringRes
		public static final int carlib_purchase_type_net_consign_code = 2132082811;
		@StringRes
		public static final int carlib_purchase_type_substitution_code = 2132082812;
		@StringRes
		public static final int carlib_quality_tips = 2132082813;
		@StringRes
		public static final int carlib_real_vehicle_consignment_sale = 2132082814;
		@StringRes
		public static final int carlib_scan_hint = 2132082815;
		@StringRes
		public static final int carlib_tip_modify_license_type = 2132082816;
		@StringRes
		public static final int catalyst_copy_button = 2132082817;
		@StringRes
		public static final int catalyst_debugjs = 2132082818;
		@StringRes
		public static final int catalyst_debugjs_off = 2132082819;
		@StringRes
		public static final int catalyst_dismiss_button = 2132082820;
		@StringRes
		public static final int catalyst_element_inspector = 2132082821;
		@StringRes
		public static final int catalyst_heap_capture = 2132082822;
		@StringRes
		public static final int catalyst_hot_module_replacement = 2132082823;
		@StringRes
		public static final int catalyst_hot_module_replacement_off = 2132082824;
		@StringRes
		public static final int catalyst_jsload_error = 2132082825;
		@StringRes
		public static final int catalyst_jsload_message = 2132082826;
		@StringRes
		public static final int catalyst_jsload_title = 2132082827;
		@StringRes
		public static final int catalyst_live_reload = 2132082828;
		@StringRes
		public static final int catalyst_live_reload_off = 2132082829;
		@StringRes
		public static final int catalyst_perf_monitor = 2132082830;
		@StringRes
		public static final int catalyst_perf_monitor_off = 2132082831;
		@StringRes
		public static final int catalyst_poke_sampling_profiler = 2132082832;
		@StringRes
		public static final int catalyst_reload_button = 2132082833;
		@StringRes
		public static final int catalyst_reloadjs = 2132082834;
		@StringRes
		public static final int catalyst_remotedbg_error = 2132082835;
		@StringRes
		public static final int catalyst_remotedbg_message = 2132082836;
		@StringRes
		public static final int catalyst_report_button = 2132082837;
		@StringRes
		public static final int catalyst_settings = 2132082838;
		@StringRes
		public static final int catalyst_settings_title = 2132082839;
		@StringRes
		public static final int character_counter_pattern = 2132082840;
		@StringRes
		public static final int confirm = 2132082841;
		@StringRes
		public static final int crash_log = 2132082842;
		@StringRes
		public static final int cube_ptr_hours_ago = 2132082843;
		@StringRes
		public static final int cube_ptr_last_update = 2132082844;
		@StringRes
		public static final int cube_ptr_minutes_ago = 2132082845;
		@StringRes
		public static final int cube_ptr_pull_down = 2132082846;
		@StringRes
		public static final int cube_ptr_pull_down_to_refresh = 2132082847;
		@StringRes
		public static final int cube_ptr_refresh_complete = 2132082848;
		@StringRes
		public static final int cube_ptr_refreshing = 2132082849;
		@StringRes
		public static final int cube_ptr_release_to_refresh = 2132082850;
		@StringRes
		public static final int cube_ptr_seconds_ago = 2132082851;
		@StringRes
		public static final int dimpopupwindow_cancel = 2132082852;
		@StringRes
		public static final int dimpopupwindow_confirm = 2132082853;
		@StringRes
		public static final int download = 2132082854;
		@StringRes
		public static final int finish = 2132082855;
		@StringRes
		public static final int hex_default_env_description = 2132082856;
		@StringRes
		public static final int hex_env_change_tips = 2132082857;
		@StringRes
		public static final int hex_http_level_change_tips = 2132082858;
		@StringRes
		public static final int hex_need_to_restart_tips = 2132082859;
		@StringRes
		public static final int hex_remote_data_error = 2132082860;
		@StringRes
		public static final int hex_remote_env_error = 2132082861;
		@StringRes
		public static final int hex_restart = 2132082862;
		@StringRes
		public static final int hex_restart_tips = 2132082863;
		@StringRes
		public static final int hslib_app_name = 2132082864;
		@StringRes
		public static final int hslib_hide_same_item = 2132082865;
		@StringRes
		public static final int hslib_select_car_model_by_config = 2132082866;
		@StringRes
		public static final int hslib_show_all_item = 2132082867;
		@StringRes
		public static final int load_failed = 2132082868;
		@StringRes
		public static final int loading = 2132082869;
		@StringRes
		public static final int loading_end = 2132082870;
		@StringRes
		public static final int no_url = 2132082871;
		@StringRes
		public static final int not_return = 2132082872;
		@StringRes
		public static final int opportunity_appraiser = 2132082873;
		@StringRes
		public static final int opportunity_distribute = 2132082874;
		@StringRes
		public static final int opportunity_distribute_to_appraiser = 2132082875;
		@StringRes
		public static final int opportunity_distributed = 2132082876;
		@StringRes
		public static final int opportunity_h5_opportunity_grab_question = 2132082877;
		@StringRes
		public static final int opportunity_on_saling_car = 2132082878;
		@StringRes
		public static final int opportunity_saler = 2132082879;
		@StringRes
		public static final int opportunity_title_activity_chance_grab = 2132082880;
		@StringRes
		public static final int opportunity_title_activity_distribut_to_saler = 2132082881;
		@StringRes
		public static final int opportunity_title_activity_distributed = 2132082882;
		@StringRes
		public static final int opportunity_title_activity_opportunity = 2132082883;
		@StringRes
		public static final int opportunity_title_activity_wait_distribution = 2132082884;
		@StringRes
		public static final int password_toggle_content_description = 2132082885;
		@StringRes
		public static final int path_password_eye = 2132082886;
		@StringRes
		public static final int path_password_eye_mask_strike_through = 2132082887;
		@StringRes
		public static final int path_password_eye_mask_visible = 2132082888;
		@StringRes
		public static final int path_password_strike_through = 2132082889;
		@StringRes
		public static final int please_input = 2132082890;
		@StringRes
		public static final int prompt_loading = 2132082891;
		@StringRes
		public static final int save_success = 2132082892;
		@StringRes
		public static final int scan_qr = 2132082893;
		@StringRes
		public static final int scan_vin = 2132082894;
		@StringRes
		public static final int search_menu_title = 2132082895;
		@StringRes
		public static final int seven_days_later = 2132082896;
		@StringRes
		public static final int status_bar_notification_info_overflow = 2132082897;
		@StringRes
		public static final int t14_days_later = 2132082898;
		@StringRes
		public static final int t2_days_later = 2132082899;
		@StringRes
		public static final int t30_days_later = 2132082900;
		@StringRes
		public static final int takepic_cancel = 2132082901;
		@StringRes
		public static final int takepic_ok = 2132082902;
		@StringRes
		public static final int text_cancel = 2132082903;
		@StringRes
		public static final int text_chongpai = 2132082904;
		@StringRes
		public static final int text_finish = 2132082905;
		@StringRes
		public static final int text_mark = 2132082906;
		@StringRes
		public static final int text_next = 2132082907;
		@StringRes
		public static final int text_tag_ing = 2132082908;
		@StringRes
		public static final int text_tumo = 2132082909;
		@StringRes
		public static final int text_tumo_ing = 2132082910;
		@StringRes
		public static final int three_days_later = 2132082911;
		@StringRes
		public static final int tips_not_wifi = 2132082912;
		@StringRes
		public static final int tips_not_wifi_cancel = 2132082913;
		@StringRes
		public static final int tips_not_wifi_confirm = 2132082914;
		@StringRes
		public static final int tips_qr_scan = 2132082915;
		@StringRes
		public static final int tips_vin_scan = 2132082916;
		@StringRes
		public static final int title_activity_scan = 2132082917;
		@StringRes
		public static final int today = 2132082918;
		@StringRes
		public static final int tomorrow = 2132082919;
	}

}
