package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

 /**
  * Holds resource IDs as static final int constants. Because they are compile-time constants, they
  * can be used where Java requires a constant expression, such as annotation arguments and switch
  * case labels. Each value has to equal the ID the resource table assigns to the same name. If a
  * value falls out of step, lookups still compile but reach a different view or drawable, or none
  * at all, at run time.
  */
 public final class R2 {
  /**
   * View IDs, kept in ascending order of value with no gaps. Adding, removing or renaming an entry
   * here without matching the resource table shifts what each number points at.
   */
  public static final class id {
    @IdRes public static final int tv_finish=0x7f0c0225;
    @IdRes public static final int tv_folder_name=0x7f0c0226;
    @IdRes public static final int tv_import_mark=0x7f0c0227;
    @IdRes public static final int tv_indicator=0x7f0c0228;
    @IdRes public static final int tv_left=0x7f0c0229;
    @IdRes public static final int tv_left_action=0x7f0c022a;
    @IdRes public static final int tv_main=0x7f0c022b;
    @IdRes public static final int tv_message=0x7f0c022c;
    @IdRes public static final int tv_opt_btn=0x7f0c022d;
    @IdRes public static final int tv_opt_link=0x7f0c022e;
    @IdRes public static final int tv_preview_finish=0x7f0c022f;
    @IdRes public static final int tv_previewpic=0x7f0c0230;
    @IdRes public static final int tv_prompt=0x7f0c0231;
    @IdRes public static final int tv_right=0x7f0c0232;
    @IdRes public static final int tv_right_action=0x7f0c0233;
    @IdRes public static final int tv_right_photo_libary=0x7f0c0234;
    @IdRes public static final int tv_search_record=0x7f0c0235;
    @IdRes public static final int tv_start=0x7f0c0236;
    @IdRes public static final int tv_story_dialog_time_cancel=0x7f0c0237;
    @IdRes public static final int tv_story_dialog_time_sure=0x7f0c0238;
    @IdRes public static final int tv_sub=0x7f0c0239;
    @IdRes public static final int tv_tip=0x7f0c023a;
    @IdRes public static final int tv_tip_content=0x7f0c023b;
    @IdRes public static final int tv_title=0x7f0c023c;
    @IdRes public static final int tv_toast_message=0x7f0c023d;
    @IdRes public static final int tv_up=0x7f0c023e;
    @IdRes public static final int tv_vido_type=0x7f0c023f;
    @IdRes public static final int tv_volume=0x7f0c0240;
    @IdRes public static final int tv_xuanzhuan=0x7f0c0241;
    @IdRes public static final int tv_yuelan_next=0x7f0c0242;
    /**
     * Names here follow resource naming, not Java naming, so short or generic names such as up,
     * view or wrap are still distinct IDs. Their meaning depends on the layouts that declare them.
     */
    @IdRes public static final int up=0x7f0c0243;
    @IdRes public static final int useLogo=0x7f0c0244;
    @IdRes public static final int video_player=0x7f0c0245;
    @IdRes public static final int view=0x7f0c0246;
    @IdRes public static final int view_Focus=0x7f0c0247;
    @IdRes public static final int view_flow_layout=0x7f0c0248;
    @IdRes public static final int view_horizon_line=0x7f0c0249;
    @IdRes public static final int view_offset_helper=0x7f0c024a;
    @IdRes public static final int viewpager=0x7f0c024b;
    @IdRes public static final int visible=0x7f0c024c;
    @IdRes public static final int volume_image_tip=0x7f0c024d;
    @IdRes public static final int volume_progressbar=0x7f0c024e;
    @IdRes public static final int week=0x7f0c024f;
    @IdRes public static final int weekView=0x7f0c0250;
    @IdRes public static final int wheel_date_picker_day=0x7f0c0251;
    @IdRes public static final int wheel_date_picker_hour=0x7f0c0252;
    @IdRes public static final int wheel_date_picker_minute=0x7f0c0253;
    @IdRes public static final int wheel_date_picker_month=0x7f0c0254;
    @IdRes public static final int wheel_date_picker_year=0x7f0c0255;
    /**
     * Mixed-case names such as withText and weekView are kept exactly as written. Each field name
     * has to match its resource name character for character.
     */
    @IdRes public static final int withText=0x7f0c0256;
    @IdRes public static final int wrap=0x7f0c0257;
    @IdRes public static final int wrap_content=0x7f0c0258;
    @IdRes public static final int wv_story_day=0x7f0c0259;
    @IdRes public static final int wv_story_month=0x7f0c025a;
    @IdRes public static final int wv_story_year=0x7f0c025b;
    @IdRes public static final int x_fl_container=0x7f0c025c;
    @IdRes public static final int x_progress=0x7f0c025d;
    @IdRes public static final int x_titlebar=0x7f0c025e;
    @IdRes public static final int xlistview_footer_content=0x7f0c025f;
    @IdRes public static final int xlistview_footer_hint_textview=0x7f0c0260;
    @IdRes public static final int xlistview_footer_progressbar=0x7f0c0261;
    @IdRes public static final int xlistview_header_content=0x7f0c0262;
    /**
     * Last view ID, with entry index 0x0263. The next free index of this type would be 0x0264.
     */
    @IdRes public static final int year=0x7f0c0263;
  }
  /**
   * Drawable IDs. Unlike the view IDs, these use type byte 0x09, so a drawable and a view ID can
   * never share a value even when their entry indices match.
   */
  public static final class drawable {
    @DrawableRes public static final int abc_ab_share_pack_holo_dark=0x7f090001;
    @DrawableRes public static final int abc_ab_share_pack_holo_light=0x7f090002;
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha=0x7f090003;
    @DrawableRes public static final int abc_action_bar_item_background_material=0x7f090004;
    @DrawableRes public static final int abc_btn_borderless_material=0x7f090005;
    @DrawableRes public static final int abc_btn_check_material=0x7f090006;
    /**
     * Numeric suffixes such as _000 and _015 are part of the resource names. They are separate
     * drawables with separate IDs, not indices into one resource.
     */
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000=0x7f090007;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015=0x7f090008;
    @DrawableRes public static final int abc_btn_colored_material=0x7f090009;
    @DrawableRes public static final int abc_btn_default_mtrl_shape=0x7f09000a;
    @DrawableRes public static final int abc_btn_radio_material=0x7f09000b;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000c;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000d;
    @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000e;
    @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000f;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001=0x7f090010;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012=0x7f090011;
    @DrawableRes public static final int abc_cab_background_internal_bg=0x7f090012;
    @DrawableRes public static final int abc_cab_background_top_material=0x7f090013;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha=0x7f090014;
    @DrawableRes public static final int abc_control_background_material=0x7f090015;
    @DrawableRes public static final int abc_dialog_material_background=0x7f090016;
    @DrawableRes public static final int abc_dialog_material_background_dark=0x7f090017;
    @DrawableRes public static final int abc_dialog_material_background_light=0x7f090018;
    @DrawableRes public static final int abc_edit_text_material=0x7f090019;
    @DrawableRes public static final int abc_ic_ab_back_material=0x7f09001a;
    @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f09001b;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001c;
    @DrawableRes public static final int abc_ic_clear_material=0x7f09001d;
    @DrawableRes public static final int abc_ic_clear_mtrl_alpha=0x7f09001e;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001f;
    @DrawableRes public static final int abc_ic_go_search_api_material=0x7f090020;
    @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha=0x7f090021;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090022;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090023;
    @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090024;
    @DrawableRes public static final int abc_ic_menu_overflow_material=0x7f090025;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090026;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090027;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha=0x7f090028;
    @DrawableRes public static final int abc_ic_search_api_material=0x7f090029;
    @DrawableRes public static final int abc_ic_search_api_mtrl_alpha=0x7f09002a;
    @DrawableRes public static final int abc_ic_star_black_16dp=0x7f09002b;
    @DrawableRes public static final int abc_ic_star_black_36dp=0x7f09002c;
    @DrawableRes public static final int abc_ic_star_black_48dp=0x7f09002d;
    @DrawableRes public static final int abc_ic_star_half_black_16dp=0x7f09002e;
    @DrawableRes public static final int abc_ic_star_half_black_36dp=0x7f09002f;
    @DrawableRes public static final int abc_ic_star_half_black_48dp=0x7f090030;
    @DrawableRes public static final int abc_ic_voice_search_api_material=0x7f090031;
    @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090032;
    @DrawableRes public static final int abc_item_background_holo_dark=0x7f090033;
    @DrawableRes public static final int abc_item_background_holo_light=0x7f090034;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha=0x7f090035;
    @DrawableRes public static final int abc_list_focused_holo=0x7f090036;
    @DrawableRes public static final int abc_list_longpressed_holo=0x7f090037;
    @DrawableRes public static final int abc_list_pressed_holo_dark=0x7f090038;
    @DrawableRes public static final int abc_list_pressed_holo_light=0x7f090039;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark=0x7f09003a;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light=0x7f09003b;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark=0x7f09003c;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light=0x7f09003d;
    @DrawableRes public static final int abc_list_selector_holo_dark=0x7f09003e;
    @DrawableRes public static final int abc_list_selector_holo_light=0x7f09003f;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f090040;
    @DrawableRes public static final int abc_popup_background_mtrl_mult=0x7f090041;
    @DrawableRes public static final int abc_ratingbar_full_material=0x7f090042;
    @DrawableRes public static final int abc_ratingbar_indicator_material=0x7f090043;
    @DrawableRes public static final int abc_ratingbar_material=0x7f090044;
    @DrawableRes public static final int abc_ratingbar_small_material=0x7f090045;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090046;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090047;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090048;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha=0x7f090049;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha=0x7f09004a;
    @DrawableRes public static final int abc_seekbar_thumb_material=0x7f09004b;
    @DrawableRes public static final int abc_seekbar_tick_mark_material=0x7f09004c;
    @DrawableRes public static final int abc_seekbar_track_material=0x7f09004d;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha=0x7f09004e;
    @DrawableRes public static final int abc_spinner_textfield_background_material=0x7f09004f;
    @DrawableRes public static final int abc_switch_thumb_material=0x7f090050;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha=0x7f090051;
    @DrawableRes public static final int abc_tab_indicator_material=0x7f090052;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha=0x7f090053;
    @DrawableRes public static final int abc_text_cursor_material=0x7f090054;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark=0x7f090055;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light=0x7f090056;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090057;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light=0x7f090058;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark=0x7f090059;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light=0x7f09005a;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha=0x7f09005b;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha=0x7f09005c;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha=0x7f09005d;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha=0x7f09005e;
    @DrawableRes public static final int abc_textfield_search_material=0x7f09005f;
    @DrawableRes public static final int abc_vector_test=0x7f090060;
    @DrawableRes public static final int arrow=0x7f090061;
    @DrawableRes public static final int arrow_right=0x7f090062;
    /**
     * The entry sets avd_hide_password through avd_hide_password_3 and avd_show_password through
     * avd_show_password_3 each hold four separate IDs. Code that steps through them cannot add to
     * an ID to reach the next name unless the entry indices stay consecutive.
     */
    @DrawableRes public static final int avd_hide_password=0x7f090063;
    @DrawableRes public static final int avd_hide_password_1=0x7f090064;
    @DrawableRes public static final int avd_hide_password_2=0x7f090065;
    @DrawableRes public static final int avd_hide_password_3=0x7f090066;
    @DrawableRes public static final int avd_show_password=0x7f090067;
    @DrawableRes public static final int avd_show_password_1=0x7f090068;
    @DrawableRes public static final int avd_show_password_2=0x7f090069;
    @DrawableRes public static final int avd_show_password_3=0x7f09006a;
    @DrawableRes public static final int base_lib_more_option_orange_icon=0x7f09006b;
    @DrawableRes public static final int baselib_arrow_right_icon=0x7f09006c;
    @DrawableRes public static final int baselib_bg_circle_while=0x7f09006d;
    @DrawableRes public static final int baselib_bg_gray_button_1=0x7f09006e;
    @DrawableRes public static final int baselib_bg_gray_button_2=0x7f09006f;
    @DrawableRes public static final int baselib_bg_gray_button_3=0x7f090070;
    @DrawableRes public static final int baselib_bg_red_5c=0x7f090071;
    @DrawableRes public static final int baselib_bg_red_button_1=0x7f090072;
    @DrawableRes public static final int baselib_bg_red_button_2=0x7f090073;
    @DrawableRes public static final int baselib_bg_red_button_3=0x7f090074;
    @DrawableRes public static final int baselib_bg_round_rect_grey_border=0x7f090075;
    @DrawableRes public static final int baselib_border_shape_white_bg=0x7f090076;
    @DrawableRes public static final int baselib_btn_corner_selector=0x7f090077;
    @DrawableRes public static final int baselib_btn_corner_shape=0x7f090078;
    @DrawableRes public static final int baselib_btn_corner_shape_press=0x7f090079;
    @DrawableRes public static final int baselib_btn_series_car=0x7f09007a;
    @DrawableRes public static final int baselib_camera=0x7f09007b;
    @DrawableRes public static final int baselib_contact_tip_shape=0x7f09007c;
    @DrawableRes public static final int baselib_dialog_stroke_bg=0x7f09007d;
    @DrawableRes public static final int baselib_fast_scroller_bubble=0x7f09007e;
    @DrawableRes public static final int baselib_fast_scroller_handle=0x7f09007f;
    @DrawableRes public static final int baselib_flip_car_empty=0x7f090080;
    @DrawableRes public static final int baselib_float_delete=0x7f090081;
    @DrawableRes public static final int baselib_gray_feng_che=0x7f090082;
    @DrawableRes public static final int baselib_ic_red_niu=0x7f090083;
    @DrawableRes public static final int baselib_image=0x7f090084;
    @DrawableRes public static final int baselib_message_mass_no_change=0x7f090085;
    @DrawableRes public static final int baselib_option_car_icon_share=0x7f090086;
    @DrawableRes public static final int baselib_page_empty_car=0x7f090087;
    @DrawableRes public static final int baselib_page_empty_input=0x7f090088;
    @DrawableRes public static final int baselib_page_empty_message=0x7f090089;
    @DrawableRes public static final int baselib_page_empty_stock_warning=0x7f09008a;
    @DrawableRes public static final int baselib_page_icon_network=0x7f09008b;
    @DrawableRes public static final int baselib_pagefailed_bg=0x7f09008c;
    @DrawableRes public static final int baselib_photo=0x7f09008d;
    @DrawableRes public static final int baselib_photo_selected_icon=0x7f09008e;
    @DrawableRes public static final int baselib_photo_unselected_icon=0x7f09008f;
    @DrawableRes public static final int baselib_pic_dir_icon=0x7f090090;
    @DrawableRes public static final int baselib_rb_checked_icon=0x7f090091;
    @DrawableRes public static final int baselib_rb_unchecked_icon=0x7f090092;
    @DrawableRes public static final int baselib_round_corner_white_bg=0x7f090093;
    @DrawableRes public static final int baselib_scan_icon=0x7f090094;
    @DrawableRes public static final int baselib_search_bg_grey=0x7f090095;
    @DrawableRes public static final int baselib_search_bg_grey_oval=0x7f090096;
    @DrawableRes public static final int baselib_select_icon=0x7f090097;
    @DrawableRes public static final int baselib_selector_btn_bg=0x7f090098;
    @DrawableRes public static final int baselib_selector_btn_bg_orange=0x7f090099;
    @DrawableRes public static final int baselib_selector_item_bg=0x7f09009a;
    @DrawableRes public static final int baselib_selector_radio_button=0x7f09009b;
    @DrawableRes public static final int baselib_selector_select_pop_item_bg=0x7f09009c;
    @DrawableRes public static final int baselib_selector_shape_rectangle_bg=0x7f09009d;
    @DrawableRes public static final int baselib_shape_border_left=0x7f09009e;
    @DrawableRes public static final int baselib_shape_brand_border_left=0x7f09009f;
    @DrawableRes public static final int baselib_shape_btn_normal_orange=0x7f0900a0;
    @DrawableRes public static final int baselib_shape_btn_press_orange=0x7f0900a1;
    @DrawableRes public static final int baselib_shape_item_normal=0x7f0900a2;
    @DrawableRes public static final int baselib_shape_item_press=0x7f0900a3;
    @DrawableRes public static final int baselib_shape_oval_default=0x7f0900a4;
    @DrawableRes public static final int baselib_shape_rect_gray=0x7f0900a5;
    @DrawableRes public static final int baselib_shape_rect_white=0x7f0900a6;
    @DrawableRes public static final int baselib_shape_rect_white_bg=0x7f0900a7;
    @DrawableRes public static final int baselib_shape_rect_white_corner=0x7f0900a8;
    @DrawableRes public static final int baselib_shape_rectangle_black=0x7f0900a9;
    @DrawableRes public static final int baselib_shape_rectangle_grey_bg=0x7f0900aa;
    @DrawableRes public static final int baselib_shape_rectangle_orange=0x7f0900ab;
    @DrawableRes public static final int baselib_shape_rectangle_orange_bg=0x7f0900ac;
    @DrawableRes public static final int baselib_shape_round_corner_white_bg=0x7f0900ad;
    @DrawableRes public static final int baselib_shape_round_cornner_stroke=0x7f0900ae;
    @DrawableRes public static final int baselib_shape_wheel_bg=0x7f0900af;
    @DrawableRes public static final int baselib_take_photo_icon=0x7f0900b0;
    @DrawableRes public static final int baselib_text_click_black=0x7f0900b1;
    @DrawableRes public static final int baselib_text_click_grey=0x7f0900b2;
    @DrawableRes public static final int baselib_text_click_orange=0x7f0900b3;
    @DrawableRes public static final int baselib_text_click_red=0x7f0900b4;
    @DrawableRes public static final int baselib_text_click_white=0x7f0900b5;
    @DrawableRes public static final int baselib_textcolor_gray_button_1=0x7f0900b6;
    @DrawableRes public static final int baselib_textcolor_gray_button_2=0x7f0900b7;
    @DrawableRes public static final int baselib_textcolor_gray_button_3=0x7f0900b8;
    @DrawableRes public static final int baselib_textcolor_red_button_1=0x7f0900b9;
    @DrawableRes public static final int baselib_textcolor_red_button_2=0x7f0900ba;
    @DrawableRes public static final int baselib_textcolor_red_button_3=0x7f0900bb;
    @DrawableRes public static final int baselib_title_add_orange_icon=0x7f0900bc;
    @DrawableRes public static final int baselib_title_arrow_down_grey_icon=0x7f0900bd;
    @DrawableRes public static final int baselib_title_arrow_down_orange_icon=0x7f0900be;
    @DrawableRes public static final int baselib_title_back_icon=0x7f0900bf;
    @DrawableRes public static final int baselib_title_back_orange_icon=0x7f0900c0;
    @DrawableRes public static final int baselib_title_close_orange_icon=0x7f0900c1;
    @DrawableRes public static final int baselib_title_global_search_bg=0x7f0900c2;
    @DrawableRes public static final int baselib_title_more_icon=0x7f0900c3;
    @DrawableRes public static final int baselib_title_more_orange_icon=0x7f0900c4;
    @DrawableRes public static final int baselib_title_search_close_grey_icon=0x7f0900c5;
    @DrawableRes public static final int baselib_title_search_grey_icon=0x7f0900c6;
    @DrawableRes public static final int baselib_title_search_orange_icon=0x7f0900c7;
    @DrawableRes public static final int baselib_title_tips_icon=0x7f0900c8;
    @DrawableRes public static final int baselib_title_tips_orange_icon=0x7f0900c9;
    @DrawableRes public static final int baselib_toast_success=0x7f0900ca;
    @DrawableRes public static final int baselib_xlistview_progress=0x7f0900cb;
    @DrawableRes public static final int baselib_xlistview_progress_bar=0x7f0900cc;
    @DrawableRes public static final int bg_select_pic=0x7f0900cd;
    @DrawableRes public static final int biaoji=0x7f0900ce;
    @DrawableRes public static final int biaoji_white=0x7f0900cf;
    @DrawableRes public static final int btn_share=0x7f0900d0;
    /**
     * The last entries of this type end at index 0x00d4. Any new drawable added to the resource
     * table changes which index follows, and every constant after it has to match.
     */
    @DrawableRes public static final int cheniu_cheniu_toast_icon_collect=0x7f0900d1;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_complete=0x7f0900d2;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_loading_bull=0x7f0900d3;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_loading_circle=0x7f0900d4;
  }
}
