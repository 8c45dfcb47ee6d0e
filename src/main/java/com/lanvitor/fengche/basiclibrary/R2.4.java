package com.lanvitor.fengche.basiclibrary;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs as static final int constants. Because they are compile-time constants, Java
 * inlines each value into every class that reads it. If a value here changes, code built against
 * the old value keeps the old number until it is recompiled.
 */
public final class R2 {

	/**
	 * View IDs. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type
	 * byte, then a 16-bit entry index. For example, 0x7f0c07b3 splits into package 0x7f, type 0x0c
	 * and entry 0x07b3. Every constant in this class shares the 0x7f0c prefix, so all of them
	 * belong to the same resource type.
	 */
	public static final class id {
		@IdRes
		public static final int tv_create_assess_base_info_car_address_belong=0x7f0c07b3;
		@IdRes
		public static final int tv_create_assess_base_info_car_color=0x7f0c07b4;
		@IdRes
		public static final int tv_create_assess_base_info_config=0x7f0c07b5;
		@IdRes
		public static final int tv_create_assess_base_info_config_tips=0x7f0c07b6;
		@IdRes
		public static final int tv_create_assess_base_info_decoration_color=0x7f0c07b7;
		@IdRes
		public static final int tv_create_assess_base_info_prod_time=0x7f0c07b8;
		@IdRes
		public static final int tv_create_assess_base_info_registration=0x7f0c07b9;
		@IdRes
		public static final int tv_create_assess_car_condition_des=0x7f0c07ba;
		@IdRes
		public static final int tv_create_assess_car_owner_company_from=0x7f0c07bb;
		@IdRes
		public static final int tv_create_assess_car_owner_company_level=0x7f0c07bc;
		@IdRes
		public static final int tv_create_assess_car_owner_from=0x7f0c07bd;
		@IdRes
		public static final int tv_create_assess_car_owner_level=0x7f0c07be;
		@IdRes
		public static final int tv_create_assess_evaluate_evaluate_result=0x7f0c07bf;
		@IdRes
		public static final int tv_create_assess_evaluate_info_source_shop=0x7f0c07c0;
		@IdRes
		public static final int tv_create_assess_evaluate_info_store=0x7f0c07c1;
		@IdRes
		public static final int tv_create_assess_evaluate_purchase_price_title=0x7f0c07c2;
		@IdRes
		public static final int tv_create_assess_evaluate_purchase_time=0x7f0c07c3;
		@IdRes
		public static final int tv_create_assess_evaluate_purchase_type=0x7f0c07c4;
		@IdRes
		public static final int tv_create_assess_evaluate_visit_time=0x7f0c07c5;
		@IdRes
		public static final int tv_create_assess_used_type=0x7f0c07c6;
		@IdRes
		public static final int tv_create_record_car_save=0x7f0c07c7;
		@IdRes
		public static final int tv_current=0x7f0c07c8;
		@IdRes
		public static final int tv_currentProgress=0x7f0c07c9;
		@IdRes
		public static final int tv_current_page=0x7f0c07ca;
		@IdRes
		public static final int tv_day_count=0x7f0c07cb;
		@IdRes
		public static final int tv_delete=0x7f0c07cc;
		@IdRes
		public static final int tv_descount=0x7f0c07cd;
		@IdRes
		public static final int tv_dialog_cancel=0x7f0c07ce;
		@IdRes
		public static final int tv_dialog_confirm=0x7f0c07cf;
		@IdRes
		public static final int tv_dialog_content=0x7f0c07d0;
		@IdRes
		public static final int tv_dialog_phrase=0x7f0c07d1;
		@IdRes
		public static final int tv_duration=0x7f0c07d2;
		@IdRes
		public static final int tv_edit_finish=0x7f0c07d3;
		@IdRes
		public static final int tv_eg_text=0x7f0c07d4;
		@IdRes
		public static final int tv_empty=0x7f0c07d5;
		@IdRes
		public static final int tv_empty_button=0x7f0c07d6;
		@IdRes
		public static final int tv_empty_text=0x7f0c07d7;
		@IdRes
		public static final int tv_end=0x7f0c07d8;
		@IdRes
		public static final int tv_error_button=0x7f0c07d9;
		@IdRes
		public static final int tv_error_layout=0x7f0c07da;
		@IdRes
		public static final int tv_error_text=0x7f0c07db;
		@IdRes
		public static final int tv_feedBack=0x7f0c07dc;
		@IdRes
		public static final int tv_finish=0x7f0c07dd;
		@IdRes
		public static final int tv_folder_name=0x7f0c07de;
		@IdRes
		public static final int tv_funddays=0x7f0c07df;
		@IdRes
		public static final int tv_goto_contract=0x7f0c07e0;
		@IdRes
		public static final int tv_has_known=0x7f0c07e1;
		@IdRes
		public static final int tv_hint_info_below=0x7f0c07e2;
		@IdRes
		public static final int tv_hint_info_blow_small=0x7f0c07e3;
		@IdRes
		public static final int tv_host_content=0x7f0c07e4;
		@IdRes
		public static final int tv_host_header=0x7f0c07e5;
		@IdRes
		public static final int tv_id=0x7f0c07e6;
		@IdRes
		public static final int tv_img_num=0x7f0c07e7;
		@IdRes
		public static final int tv_import_mark=0x7f0c07e8;
		@IdRes
		public static final int tv_index=0x7f0c07e9;
		@IdRes
		public static final int tv_indicator=0x7f0c07ea;
		@IdRes
		public static final int tv_info_customer_type=0x7f0c07eb;
		@IdRes
		public static final int tv_introduce=0x7f0c07ec;
		@IdRes
		public static final int tv_isGif=0x7f0c07ed;
		@IdRes
		public static final int tv_item_state_name=0x7f0c07ee;
		@IdRes
		public static final int tv_know=0x7f0c07ef;
		@IdRes
		public static final int tv_label=0x7f0c07f0;
		@IdRes
		public static final int tv_last_transfer_time_date=0x7f0c07f1;
		@IdRes
		public static final int tv_left=0x7f0c07f2;
		@IdRes
		public static final int tv_left_action=0x7f0c07f3;
		/**
		 * The double underscore in this name is part of the identifier and must be matched exactly
		 * by any code that refers to it.
		 */
		@IdRes
		public static final int tv_limit__create_assess_car_owner_company_info_phone=0x7f0c07f4;
		@IdRes
		public static final int tv_limit_create_assess_car_owner_company_info_name=0x7f0c07f5;
		@IdRes
		public static final int tv_limit_owner_company_info_bank_id=0x7f0c07f6;
		@IdRes
		public static final int tv_limit_owner_company_info_card_id=0x7f0c07f7;
		@IdRes
		public static final int tv_loading_dialog_text=0x7f0c07f8;
		@IdRes
		public static final int tv_long_chart=0x7f0c07f9;
		@IdRes
		public static final int tv_main=0x7f0c07fa;
		@IdRes
		public static final int tv_mark=0x7f0c07fb;
		@IdRes
		public static final int tv_message=0x7f0c07fc;
		@IdRes
		public static final int tv_model_name=0x7f0c07fd;
		@IdRes
		public static final int tv_multi_select_info=0x7f0c07fe;
		@IdRes
		public static final int tv_musicStatus=0x7f0c07ff;
		@IdRes
		public static final int tv_musicTime=0x7f0c0800;
		@IdRes
		public static final int tv_musicTotal=0x7f0c0801;
		@IdRes
		public static final int tv_ok=0x7f0c0802;
		@IdRes
		public static final int tv_opt_btn=0x7f0c0803;
		@IdRes
		public static final int tv_opt_link=0x7f0c0804;
		@IdRes
		public static final int tv_order_approve_status=0x7f0c0805;
		@IdRes
		public static final int tv_order_sale_type=0x7f0c0806;
		@IdRes
		public static final int tv_order_state_type=0x7f0c0807;
		@IdRes
		public static final int tv_plugin_name=0x7f0c0808;
		@IdRes
		public static final int tv_preview_finish=0x7f0c0809;
		@IdRes
		public static final int tv_previewpic=0x7f0c080a;
		@IdRes
		public static final int tv_prompt=0x7f0c080b;
		@IdRes
		public static final int tv_record_car_record_car=0x7f0c080c;
		@IdRes
		public static final int tv_retake=0x7f0c080d;
		@IdRes
		public static final int tv_revisit_date_and_time=0x7f0c080e;
		@IdRes
		public static final int tv_revisit_date_picker=0x7f0c080f;
		@IdRes
		public static final int tv_revisit_finish=0x7f0c0810;
		@IdRes
		public static final int tv_revisit_not_return=0x7f0c0811;
		@IdRes
		public static final int tv_revisit_seven_days_later=0x7f0c0812;
		@IdRes
		public static final int tv_revisit_t14_days_later=0x7f0c0813;
		@IdRes
		public static final int tv_revisit_t2_days_later=0x7f0c0814;
		@IdRes
		public static final int tv_revisit_t30_days_later=0x7f0c0815;
		@IdRes
		public static final int tv_revisit_three_days_later=0x7f0c0816;
		@IdRes
		public static final int tv_revisit_time_picker=0x7f0c0817;
		@IdRes
		public static final int tv_revisit_today=0x7f0c0818;
		@IdRes
		public static final int tv_revisit_tomorrow=0x7f0c0819;
		@IdRes
		public static final int tv_right=0x7f0c081a;
		@IdRes
		public static final int tv_right_action=0x7f0c081b;
		@IdRes
		public static final int tv_right_content_info=0x7f0c081c;
		@IdRes
		public static final int tv_right_photo_libary=0x7f0c081d;
		@IdRes
		public static final int tv_sali_date=0x7f0c081e;
		@IdRes
		public static final int tv_search_car_footer=0x7f0c081f;
		@IdRes
		public static final int tv_search_record=0x7f0c0820;
		@IdRes
		public static final int tv_select_phone=0x7f0c0821;
		@IdRes
		public static final int tv_select_title=0x7f0c0822;
		@IdRes
		public static final int tv_share=0x7f0c0823;
		@IdRes
		public static final int tv_sign=0x7f0c0824;
		@IdRes
		public static final int tv_single_select_info=0x7f0c0825;
		@IdRes
		public static final int tv_skip=0x7f0c0826;
		@IdRes
		public static final int tv_source_picture=0x7f0c0827;
		@IdRes
		public static final int tv_start=0x7f0c0828;
		@IdRes
		public static final int tv_sticky_config_content=0x7f0c0829;
		@IdRes
		public static final int tv_story_dialog_time_cancel=0x7f0c082a;
		@IdRes
		public static final int tv_story_dialog_time_sure=0x7f0c082b;
		@IdRes
		public static final int tv_sub=0x7f0c082c;
		@IdRes
		public static final int tv_take_picture=0x7f0c082d;
		@IdRes
		public static final int tv_tip=0x7f0c082e;
		@IdRes
		public static final int tv_tip_content=0x7f0c082f;
		@IdRes
		public static final int tv_title=0x7f0c0830;
		@IdRes
		public static final int tv_title_camera=0x7f0c0831;
		@IdRes
		public static final int tv_title_create_assess_car_owner_company_info_name=0x7f0c0832;
		@IdRes
		public static final int tv_title_create_assess_car_owner_company_info_phone=0x7f0c0833;
		@IdRes
		public static final int tv_title_scan_vin=0x7f0c0834;
		@IdRes
		public static final int tv_toast_message=0x7f0c0835;
		@IdRes
		public static final int tv_toast_text=0x7f0c0836;
		@IdRes
		public static final int tv_totalProgress=0x7f0c0837;
		@IdRes
		public static final int tv_unit=0x7f0c0838;
		@IdRes
		public static final int tv_up=0x7f0c0839;
		@IdRes
		public static final int tv_vido_type=0x7f0c083a;
		@IdRes
		public static final int tv_vin_create_asses_title=0x7f0c083b;
		@IdRes
		public static final int tv_volume=0x7f0c083c;
		@IdRes
		public static final int tv_xuanzhuan=0x7f0c083d;
		@IdRes
		public static final int tv_yuelan_next=0x7f0c083e;
		/**
		 * Lowercase names sort after the tv_ entries, which is why these IDs continue at 0x083f
		 * with no gap.
		 */
		@IdRes
		public static final int ucrop=0x7f0c083f;
		@IdRes
		public static final int ucrop_frame=0x7f0c0840;
		@IdRes
		public static final int ucrop_photobox=0x7f0c0841;
		@IdRes
		public static final int underline=0x7f0c0842;
		@IdRes
		public static final int uniform=0x7f0c0843;
		@IdRes
		public static final int up=0x7f0c0844;
		@IdRes
		public static final int useLogo=0x7f0c0845;
		@IdRes
		public static final int v_top_index=0x7f0c0846;
		@IdRes
		public static final int video_player=0x7f0c0847;
		@IdRes
		public static final int video_progress=0x7f0c0848;
		@IdRes
		public static final int video_view=0x7f0c0849;
		@IdRes
		public static final int view=0x7f0c084a;
		@IdRes
		public static final int view_Focus=0x7f0c084b;
		@IdRes
		public static final int view_car_status=0x7f0c084c;
		@IdRes
		public static final int view_color_toast_text=0x7f0c084d;
		@IdRes
		public static final int view_defect_label_label=0x7f0c084e;
		@IdRes
		public static final int view_defect_label_x=0x7f0c084f;
		@IdRes
		public static final int view_flow_layout=0x7f0c0850;
		@IdRes
		public static final int view_horizon_line=0x7f0c0851;
		@IdRes
		public static final int view_offset_helper=0x7f0c0852;
		@IdRes
		public static final int view_overlay=0x7f0c0853;
		@IdRes
		public static final int view_pager=0x7f0c0854;
		@IdRes
		public static final int viewfinder_view=0x7f0c0855;
		@IdRes
		public static final int viewpager=0x7f0c0856;
		@IdRes
		public static final int viewpager_indicator=0x7f0c0857;
		@IdRes
		public static final int visible=0x7f0c0858;
		@IdRes
		public static final int volume_image_tip=0x7f0c0859;
		@IdRes
		public static final int volume_progressbar=0x7f0c085a;
		@IdRes
		public static final int vp_host=0x7f0c085b;
		@IdRes
		public static final int web_hot_map=0x7f0c085c;
		@IdRes
		public static final int week=0x7f0c085d;
		@IdRes
		public static final int weekView=0x7f0c085e;
		@IdRes
		public static final int wheel_data_ll=0x7f0c085f;
		@IdRes
		public static final int wheel_data_rv_label=0x7f0c0860;
		@IdRes
		public static final int wheel_date_picker_day=0x7f0c0861;
		@IdRes
		public static final int wheel_date_picker_hour=0x7f0c0862;
		@IdRes
		public static final int wheel_date_picker_minute=0x7f0c0863;
		@IdRes
		public static final int wheel_date_picker_month=0x7f0c0864;
		@IdRes
		public static final int wheel_date_picker_year=0x7f0c0865;
		@IdRes
		public static final int withText=0x7f0c0866;
		@IdRes
		public static final int wrap=0x7f0c0867;
		@IdRes
		public static final int wrap_content=0x7f0c0868;
		@IdRes
		public static final int wrapper_controls=0x7f0c0869;
		@IdRes
		public static final int wrapper_reset_rotate=0x7f0c086a;
		@IdRes
		public static final int wrapper_rotate_by_angle=0x7f0c086b;
		@IdRes
		public static final int wrapper_states=0x7f0c086c;
		@IdRes
		public static final int wv_story_day=0x7f0c086d;
		@IdRes
		public static final int wv_story_month=0x7f0c086e;
		@IdRes
		public static final int wv_story_year=0x7f0c086f;
		/**
		 * Single-letter names like this one are ordinary entries in the same sequence and take the
		 * next index, 0x0870.
		 */
		@IdRes
		public static final int x=0x7f0c0870;
		@IdRes
		public static final int x_fl_container=0x7f0c0871;
		@IdRes
		public static final int x_progress=0x7f0c0872;
		@IdRes
		public static final int x_titlebar=0x7f0c0873;
		@IdRes
		public static final int xlistview_footer_content=0x7f0c0874;
		@IdRes
		public static final int xlistview_footer_hint_textview=0x7f0c0875;
		@IdRes
		public static final int xlistview_footer_progressbar=0x7f0c0876;
		@IdRes
		public static final int xlistview_header_content=0x7f0c0877;
		@IdRes
		public static final int year=0x7f0c0878;
		/**
		 * Last view ID shown. Its entry index 0x0879 is one above the previous 0x0878, so the
		 * sequence stays contiguous to the end.
		 */
		@IdRes
		public static final int yes=0x7f0c0879;
	}
	
	/**
	 * Drawable IDs. They use the same 0xPPTTEEEE layout as the view IDs, but every constant here
	 * carries type byte 0x09 instead of 0x0c. So an int from this class never equals one from the
	 * id class, even when the entry index is the same.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int abc_ab_share_pack_holo_dark=0x7f090001;
		@DrawableRes
		public static final int abc_ab_share_pack_holo_light=0x7f090002;
		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha=0x7f090003;
		@DrawableRes
		public static final int abc_action_bar_item_background_material=0x7f090004;
		@DrawableRes
		public static final int abc_btn_borderless_material=0x7f090005;
		@DrawableRes
		public static final int abc_btn_check_material=0x7f090006;
		/**
		 * Numeric suffixes such as _000 and _015 are part of the names and set their sort
		 * position. The constant ending in _000 gets 0x0007 and the one ending in _015 gets
		 * 0x0008.
		 */
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_000=0x7f090007;
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_015=0x7f090008;
		@DrawableRes
		public static final int abc_btn_colored_material=0x7f090009;
		@DrawableRes
		public static final int abc_btn_default_mtrl_shape=0x7f09000a;
		@DrawableRes
		public static final int abc_btn_radio_material=0x7f09000b;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000c;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000d;
		@DrawableRes
		public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000e;
		@DrawableRes
		public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000f;
		/**
		 * This pair follows the same rule. The name ending in _00001 sorts before the one ending
		 * in _00012, so they take indices 0x0010 and 0x0011.
		 */
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00001=0x7f090010;
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00012=0x7f090011;
		@DrawableRes
		public static final int abc_cab_background_internal_bg=0x7f090012;
		@DrawableRes
		public static final int abc_cab_background_top_material=0x7f090013;
		@DrawableRes
		public static final int abc_cab_background_top_mtrl_alpha=0x7f090014;
		@DrawableRes
		public static final int abc_control_background_material=0x7f090015;
		@DrawableRes
		public static final int abc_dialog_material_background=0x7f090016;
		@DrawableRes
		public static final int abc_dialog_material_background_dark=0x7f090017;
		@DrawableRes
		public static final int abc_dialog_material_background_light=0x7f090018;
		@DrawableRes
		public static final int abc_edit_text_material=0x7f090019;
		@DrawableRes
		public static final int abc_ic_ab_back_material=0x7f09001a;
		@DrawableRes
		public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f09001b;
		@DrawableRes
		public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001c;
		@DrawableRes
		public static final int abc_ic_clear_material=0x7f09001d;
		@DrawableRes
		public static final int abc_ic_clear_mtrl_alpha=0x7f09001e;
		@DrawableRes
		public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001f;
		@DrawableRes
		public static final int abc_ic_go_search_api_material=0x7f090020;
		@DrawableRes
		public static final int abc_ic_go_search_api_mtrl_alpha=0x7f090021;
		@DrawableRes
		public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090022;
		@DrawableRes
		public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090023;
		@DrawableRes
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090024;
		@DrawableRes
		public static final int abc_ic_menu_overflow_material=0x7f090025;
		@DrawableRes
		public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090026;
		@DrawableRes
		public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090027;
		@DrawableRes
		public static final int abc_ic_menu_share_mtrl_alpha=0x7f090028;
		@DrawableRes
		public static final int abc_ic_search_api_material=0x7f090029;
		@DrawableRes
		public static final int abc_ic_search_api_mtrl_alpha=0x7f09002a;
		@DrawableRes
		public static final int abc_ic_star_black_16dp=0x7f09002b;
		@DrawableRes
		public static final int abc_ic_star_black_36dp=0x7f09002c;
		@DrawableRes
		public static final int abc_ic_star_black_48dp=0x7f09002d;
		@DrawableRes
		public static final int abc_ic_star_half_black_16dp=0x7f09002e;
		@DrawableRes
		public static final int abc_ic_star_half_black_36dp=0x7f09002f;
		@DrawableRes
		public static final int abc_ic_star_half_black_48dp=0x7f090030;
		@DrawableRes
		public static final int abc_ic_voice_search_api_material=0x7f090031;
		@DrawableRes
		public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090032;
		@DrawableRes
		public static final int abc_item_background_holo_dark=0x7f090033;
		@DrawableRes
		public static final int abc_item_background_holo_light=0x7f090034;
		@DrawableRes
		public static final int abc_list_divider_mtrl_alpha=0x7f090035;
		@DrawableRes
		public static final int abc_list_focused_holo=0x7f090036;
		@DrawableRes
		public static final int abc_list_longpressed_holo=0x7f090037;
		@DrawableRes
		public static final int abc_list_pressed_holo_dark=0x7f090038;
		@DrawableRes
		public static final int abc_list_pressed_holo_light=0x7f090039;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_dark=0x7f09003a;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_light=0x7f09003b;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_dark=0x7f09003c;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_light=0x7f09003d;
		@DrawableRes
		public static final int abc_list_selector_holo_dark=0x7f09003e;
		@DrawableRes
		public static final int abc_list_selector_holo_light=0x7f09003f;
		@DrawableRes
		public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f090040;
		@DrawableRes
		public static final int abc_popup_background_mtrl_mult=0x7f090041;
		@DrawableRes
		public static final int abc_ratingbar_full_material=0x7f090042;
		@DrawableRes
		public static final int abc_ratingbar_indicator_material=0x7f090043;
		@DrawableRes
		public static final int abc_ratingbar_material=0x7f090044;
		@DrawableRes
		public static final int abc_ratingbar_small_material=0x7f090045;
		@DrawableRes
		public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090046;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090047;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090048;
		@DrawableRes
		public static final int abc_scrubber_primary_mtrl_alpha=0x7f090049;
		@DrawableRes
		public static final int abc_scrubber_track_mtrl_alpha=0x7f09004a;
		@DrawableRes
		public static final int abc_seekbar_thumb_material=0x7f09004b;
		@DrawableRes
		public static final int abc_seekbar_tick_mark_material=0x7f09004c;
		@DrawableRes
		public static final int abc_seekbar_track_material=0x7f09004d;
		@DrawableRes
		public static final int abc_spinner_mtrl_am_alpha=0x7f09004e;
		@DrawableRes
		public static final int abc_spinner_textfield_background_material=0x7f09004f;
		@DrawableRes
		public static final int abc_switch_thumb_material=0x7f090050;
		@DrawableRes
		public static final int abc_switch_track_mtrl_alpha=0x7f090051;
		@DrawableRes
		public static final int abc_tab_indicator_material=0x7f090052;
		@DrawableRes
		public static final int abc_tab_indicator_mtrl_alpha=0x7f090053;
		@DrawableRes
		public static final int abc_text_cursor_material=0x7f090054;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_dark=0x7f090055;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_light=0x7f090056;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090057;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_light=0x7f090058;
		/**
		 * Last drawable ID shown, at entry index 0x0059. With the start at 0x0001 and a step of
		 * one, that gives 89 drawable constants in this class.
		 */
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_dark=0x7f090059;
	}
}
