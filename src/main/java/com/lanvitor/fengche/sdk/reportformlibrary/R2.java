package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.IdRes;

/**
 * Holds resource IDs as static final int literals, so they are compile-time constants. Code that
 * reads them gets the number copied in at compile time. If any value here changes, every class
 * that uses it must be recompiled, or it will keep the old number and look up the wrong view.
 */
public final class R2 {
  /**
   * View IDs only. Every field has the same 0x7f0c high half and differs only in the low 16 bits.
   * That follows the Android layout 0xPPTTEEEE (package, type, entry), so these are entries 0x019c
   * through 0x02db of one type in the app package.
   */
  public static final class id {
    @IdRes
    public static final int media_actions=0x7f0c019c;
    @IdRes
    public static final int message=0x7f0c019d;
    @IdRes
    public static final int middle=0x7f0c019e;
    @IdRes
    public static final int mini=0x7f0c019f;
    @IdRes
    public static final int modify_buy_car_demand_alert_layout=0x7f0c01a0;
    @IdRes
    public static final int month=0x7f0c01a1;
    @IdRes
    public static final int monthView=0x7f0c01a2;
    @IdRes
    public static final int multiply=0x7f0c01a3;
    @IdRes
    public static final int name=0x7f0c01a4;
    @IdRes
    public static final int naughty_bundle=0x7f0c01a5;
    @IdRes
    public static final int naughty_bundle_clear_btn=0x7f0c01a6;
    @IdRes
    public static final int naughty_bundle_detail_clear_btn=0x7f0c01a7;
    @IdRes
    public static final int naughty_bundle_detail_current=0x7f0c01a8;
    @IdRes
    public static final int naughty_bundle_detail_list=0x7f0c01a9;
    @IdRes
    public static final int naughty_bundle_detail_list_swipe=0x7f0c01aa;
    @IdRes
    public static final int naughty_bundle_list=0x7f0c01ab;
    @IdRes
    public static final int naughty_bundle_list_swipe=0x7f0c01ac;
    @IdRes
    public static final int naughty_config=0x7f0c01ad;
    @IdRes
    public static final int naughty_config_add=0x7f0c01ae;
    @IdRes
    public static final int naughty_config_clear=0x7f0c01af;
    @IdRes
    public static final int naughty_config_key=0x7f0c01b0;
    @IdRes
    public static final int naughty_config_result=0x7f0c01b1;
    @IdRes
    public static final int naughty_config_value=0x7f0c01b2;
    @IdRes
    public static final int naughty_detail_item_branch=0x7f0c01b3;
    @IdRes
    public static final int naughty_detail_item_date=0x7f0c01b4;
    @IdRes
    public static final int naughty_detail_item_manager=0x7f0c01b5;
    @IdRes
    public static final int naughty_detail_item_parent=0x7f0c01b6;
    @IdRes
    public static final int naughty_detail_item_status=0x7f0c01b7;
    @IdRes
    public static final int naughty_detail_item_version=0x7f0c01b8;
    @IdRes
    public static final int naughty_header_back=0x7f0c01b9;
    @IdRes
    public static final int naughty_item_current_version=0x7f0c01ba;
    @IdRes
    public static final int naughty_item_date=0x7f0c01bb;
    @IdRes
    public static final int naughty_item_manager=0x7f0c01bc;
    @IdRes
    public static final int naughty_item_name=0x7f0c01bd;
    @IdRes
    public static final int naughty_item_new_version=0x7f0c01be;
    @IdRes
    public static final int naughty_item_parent=0x7f0c01bf;
    @IdRes
    public static final int naughty_load_local=0x7f0c01c0;
    @IdRes
    public static final int naughty_log=0x7f0c01c1;
    @IdRes
    public static final int naughty_log_btn_clear=0x7f0c01c2;
    @IdRes
    public static final int naughty_log_btn_close=0x7f0c01c3;
    @IdRes
    public static final int naughty_log_tv_show=0x7f0c01c4;
    @IdRes
    public static final int naughty_log_view=0x7f0c01c5;
    @IdRes
    public static final int naughty_prompts_key=0x7f0c01c6;
    @IdRes
    public static final int naughty_scan=0x7f0c01c7;
    @IdRes
    public static final int navigation_header_container=0x7f0c01c8;
    @IdRes
    public static final int never=0x7f0c01c9;
    /**
     * Mixed-case names such as newPrice are kept exactly as written in the resource name, because
     * view lookup depends on this exact identifier.
     */
    @IdRes
    public static final int newPrice=0x7f0c01ca;
    @IdRes
    public static final int niu_progress=0x7f0c01cb;
    @IdRes
    public static final int niuxlistview_header_content=0x7f0c01cc;
    @IdRes
    public static final int none=0x7f0c01cd;
    @IdRes
    public static final int normal=0x7f0c01ce;
    @IdRes
    public static final int not_return=0x7f0c01cf;
    @IdRes
    public static final int notification_background=0x7f0c01d0;
    @IdRes
    public static final int notification_main_column=0x7f0c01d1;
    @IdRes
    public static final int notification_main_column_container=0x7f0c01d2;
    @IdRes
    public static final int ok=0x7f0c01d3;
    @IdRes
    public static final int operator_img=0x7f0c01d4;
    @IdRes
    public static final int operator_text=0x7f0c01d5;
    @IdRes
    public static final int option_picker_tv_cancel=0x7f0c01d6;
    @IdRes
    public static final int option_picker_tv_confirm=0x7f0c01d7;
    @IdRes
    public static final int other_column_layout=0x7f0c01d8;
    @IdRes
    public static final int overlay=0x7f0c01d9;
    @IdRes
    public static final int packed=0x7f0c01da;
    @IdRes
    public static final int parallax=0x7f0c01db;
    @IdRes
    public static final int parent=0x7f0c01dc;
    @IdRes
    public static final int parentPanel=0x7f0c01dd;
    @IdRes
    public static final int pb_loading_share_info=0x7f0c01de;
    @IdRes
    public static final int phone_number=0x7f0c01df;
    @IdRes
    public static final int picker_wop_option=0x7f0c01e0;
    @IdRes
    public static final int pin=0x7f0c01e1;
    @IdRes
    public static final int popview_cancel=0x7f0c01e2;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c01e3;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c01e4;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c01e5;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c01e6;
    @IdRes
    public static final int popview_confirm=0x7f0c01e7;
    @IdRes
    public static final int popview_triangle=0x7f0c01e8;
    @IdRes
    public static final int preview_view=0x7f0c01e9;
    @IdRes
    public static final int progress_bar=0x7f0c01ea;
    @IdRes
    public static final int progress_circular=0x7f0c01eb;
    @IdRes
    public static final int progress_horizontal=0x7f0c01ec;
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f0c01ed;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c01ee;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f0c01ef;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f0c01f0;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c01f1;
    @IdRes
    public static final int pull_out=0x7f0c01f2;
    @IdRes
    public static final int quit=0x7f0c01f3;
    @IdRes
    public static final int radio=0x7f0c01f4;
    @IdRes
    public static final int recy_down=0x7f0c01f5;
    @IdRes
    public static final int recy_up=0x7f0c01f6;
    @IdRes
    public static final int recycler_view=0x7f0c01f7;
    @IdRes
    public static final int recycler_view_custom_choose=0x7f0c01f8;
    @IdRes
    public static final int relativeLayout_TakePhoto=0x7f0c01f9;
    @IdRes
    public static final int report_end_time=0x7f0c01fa;
    @IdRes
    public static final int report_start_time=0x7f0c01fb;
    @IdRes
    public static final int restart_preview=0x7f0c01fc;
    @IdRes
    public static final int return_scan_result=0x7f0c01fd;
    @IdRes
    public static final int right=0x7f0c01fe;
    @IdRes
    public static final int right_icon=0x7f0c01ff;
    @IdRes
    public static final int right_side=0x7f0c0200;
    @IdRes
    public static final int rl_bottom=0x7f0c0201;
    @IdRes
    public static final int rl_clear=0x7f0c0202;
    @IdRes
    public static final int rl_eg=0x7f0c0203;
    @IdRes
    public static final int rl_finish=0x7f0c0204;
    @IdRes
    public static final int rl_gridview=0x7f0c0205;
    @IdRes
    public static final int rl_over_tip=0x7f0c0206;
    @IdRes
    public static final int rl_popview_share_more_recycler_view=0x7f0c0207;
    @IdRes
    public static final int rl_preview=0x7f0c0208;
    @IdRes
    public static final int rl_preview_title=0x7f0c0209;
    @IdRes
    public static final int rl_tag_content=0x7f0c020a;
    @IdRes
    public static final int rl_text_container=0x7f0c020b;
    @IdRes
    public static final int rl_title=0x7f0c020c;
    @IdRes
    public static final int rl_yulan=0x7f0c020d;
    @IdRes
    public static final int rl_yulan_bottom=0x7f0c020e;
    @IdRes
    public static final int rl_yulan_title=0x7f0c020f;
    @IdRes
    public static final int rn_frame_file=0x7f0c0210;
    @IdRes
    public static final int rn_frame_method=0x7f0c0211;
    @IdRes
    public static final int rn_redbox_copy_button=0x7f0c0212;
    @IdRes
    public static final int rn_redbox_dismiss_button=0x7f0c0213;
    @IdRes
    public static final int rn_redbox_line_separator=0x7f0c0214;
    @IdRes
    public static final int rn_redbox_loading_indicator=0x7f0c0215;
    @IdRes
    public static final int rn_redbox_reload_button=0x7f0c0216;
    @IdRes
    public static final int rn_redbox_report_button=0x7f0c0217;
    @IdRes
    public static final int rn_redbox_report_label=0x7f0c0218;
    @IdRes
    public static final int rn_redbox_stack=0x7f0c0219;
    @IdRes
    public static final int root_layout=0x7f0c021a;
    @IdRes
    public static final int rootview=0x7f0c021b;
    @IdRes
    public static final int rv_config=0x7f0c021c;
    @IdRes
    public static final int rv_host=0x7f0c021d;
    @IdRes
    public static final int rv_popview_share_mob_social=0x7f0c021e;
    @IdRes
    public static final int saas_basic_webview_titlebar_back_item=0x7f0c021f;
    @IdRes
    public static final int saas_basic_webview_titlebar_close_item=0x7f0c0220;
    @IdRes
    public static final int saas_basic_webview_titlebar_more_item=0x7f0c0221;
    @IdRes
    public static final int saas_basic_webview_titlebar_share_item=0x7f0c0222;
    @IdRes
    public static final int saas_basic_webview_titlebar_title_item=0x7f0c0223;
    @IdRes
    public static final int scale_button=0x7f0c0224;
    @IdRes
    public static final int scollContainer=0x7f0c0225;
    @IdRes
    public static final int screen=0x7f0c0226;
    @IdRes
    public static final int scroll=0x7f0c0227;
    @IdRes
    public static final int scrollIndicatorDown=0x7f0c0228;
    @IdRes
    public static final int scrollIndicatorUp=0x7f0c0229;
    @IdRes
    public static final int scrollView=0x7f0c022a;
    @IdRes
    public static final int scrollable=0x7f0c022b;
    @IdRes
    public static final int sdv_edit_img=0x7f0c022c;
    @IdRes
    public static final int search_badge=0x7f0c022d;
    @IdRes
    public static final int search_bar=0x7f0c022e;
    @IdRes
    public static final int search_book_contents_failed=0x7f0c022f;
    @IdRes
    public static final int search_book_contents_succeeded=0x7f0c0230;
    @IdRes
    public static final int search_button=0x7f0c0231;
    @IdRes
    public static final int search_close_btn=0x7f0c0232;
    @IdRes
    public static final int search_edit_frame=0x7f0c0233;
    @IdRes
    public static final int search_go_btn=0x7f0c0234;
    @IdRes
    public static final int search_mag_icon=0x7f0c0235;
    @IdRes
    public static final int search_plate=0x7f0c0236;
    @IdRes
    public static final int search_src_text=0x7f0c0237;
    @IdRes
    public static final int search_voice_btn=0x7f0c0238;
    @IdRes
    public static final int seekbar=0x7f0c0239;
    @IdRes
    public static final int select=0x7f0c023a;
    @IdRes
    public static final int select_date_picker=0x7f0c023b;
    @IdRes
    public static final int select_dialog_listview=0x7f0c023c;
    @IdRes
    public static final int select_time_layout=0x7f0c023d;
    @IdRes
    public static final int set_target_layout=0x7f0c023e;
    @IdRes
    public static final int set_target_txt=0x7f0c023f;
    @IdRes
    public static final int seven_days_later=0x7f0c0240;
    @IdRes
    public static final int shadow_alpha=0x7f0c0241;
    @IdRes
    public static final int shadow_gradual=0x7f0c0242;
    @IdRes
    public static final int shortcut=0x7f0c0243;
    @IdRes
    public static final int showCustom=0x7f0c0244;
    @IdRes
    public static final int showHome=0x7f0c0245;
    @IdRes
    public static final int showTitle=0x7f0c0246;
    @IdRes
    public static final int smallLabel=0x7f0c0247;
    @IdRes
    public static final int snackbar_action=0x7f0c0248;
    @IdRes
    public static final int snackbar_container=0x7f0c0249;
    @IdRes
    public static final int snackbar_text=0x7f0c024a;
    @IdRes
    public static final int snap=0x7f0c024b;
    @IdRes
    public static final int lanvitor_widget_rl_root=0x7f0c024c;
    @IdRes
    public static final int spacer=0x7f0c024d;
    @IdRes
    public static final int split_action_bar=0x7f0c024e;
    @IdRes
    public static final int spread=0x7f0c024f;
    @IdRes
    public static final int spread_inside=0x7f0c0250;
    @IdRes
    public static final int sr_web_refresh_view=0x7f0c0251;
    @IdRes
    public static final int src_atop=0x7f0c0252;
    @IdRes
    public static final int src_in=0x7f0c0253;
    @IdRes
    public static final int src_over=0x7f0c0254;
    @IdRes
    public static final int staggered_grid=0x7f0c0255;
    @IdRes
    public static final int start=0x7f0c0256;
    @IdRes
    public static final int start_select_time=0x7f0c0257;
    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c0258;
    @IdRes
    public static final int steps_indicator=0x7f0c0259;
    @IdRes
    public static final int sticker_panel=0x7f0c025a;
    @IdRes
    public static final int sticky=0x7f0c025b;
    @IdRes
    public static final int submenuarrow=0x7f0c025c;
    @IdRes
    public static final int submit_area=0x7f0c025d;
    @IdRes
    public static final int successView=0x7f0c025e;
    @IdRes
    public static final int surface_container=0x7f0c025f;
    /**
     * A Java identifier cannot start with a digit, so these names begin with a letter t in front
     * of the number. Code that refers to them has to use the prefixed form.
     */
    @IdRes
    public static final int t14_days_later=0x7f0c0260;
    @IdRes
    public static final int t2_days_later=0x7f0c0261;
    @IdRes
    public static final int t30_days_later=0x7f0c0262;
    @IdRes
    public static final int tabMode=0x7f0c0263;
    @IdRes
    public static final int tag_brand=0x7f0c0264;
    @IdRes
    public static final int tag_city_code=0x7f0c0265;
    @IdRes
    public static final int tag_city_name=0x7f0c0266;
    /**
     * The tag_ entries are ordinary ID values. The names suggest they may be used as keys for
     * View.setTag(int, Object), which only accepts IDs that come from resources like these.
     */
    @IdRes
    public static final int tag_headerBean=0x7f0c0267;
    @IdRes
    public static final int tag_model=0x7f0c0268;
    @IdRes
    public static final int tag_position=0x7f0c0269;
    @IdRes
    public static final int tag_pre_position=0x7f0c026a;
    @IdRes
    public static final int tag_province_code=0x7f0c026b;
    @IdRes
    public static final int tag_province_name=0x7f0c026c;
    @IdRes
    public static final int tag_series=0x7f0c026d;
    @IdRes
    public static final int tag_shop_id=0x7f0c026e;
    @IdRes
    public static final int tag_shop_name=0x7f0c026f;
    @IdRes
    public static final int tag_shops=0x7f0c0270;
    @IdRes
    public static final int tag_view_default=0x7f0c0271;
    @IdRes
    public static final int tag_view_no_border=0x7f0c0272;
    @IdRes
    public static final int take_next_tv=0x7f0c0273;
    @IdRes
    public static final int take_photo_iv=0x7f0c0274;
    @IdRes
    public static final int take_photo_ll=0x7f0c0275;
    @IdRes
    public static final int tel_or_sms=0x7f0c0276;
    @IdRes
    public static final int tempValue=0x7f0c0277;
    @IdRes
    public static final int testView=0x7f0c0278;
    @IdRes
    public static final int text=0x7f0c0279;
    @IdRes
    public static final int text2=0x7f0c027a;
    @IdRes
    public static final int textSpacerNoButtons=0x7f0c027b;
    @IdRes
    public static final int textSpacerNoTitle=0x7f0c027c;
    /**
     * textView10 and textView11 appear to be default-style names. They are still distinct IDs and
     * have to stay unique like every other entry.
     */
    @IdRes
    public static final int textView10=0x7f0c027d;
    @IdRes
    public static final int textView11=0x7f0c027e;
    @IdRes
    public static final int text_car_num=0x7f0c027f;
    @IdRes
    public static final int text_input_password_toggle=0x7f0c0280;
    @IdRes
    public static final int text_percent=0x7f0c0281;
    @IdRes
    public static final int textinput_counter=0x7f0c0282;
    @IdRes
    public static final int textinput_error=0x7f0c0283;
    @IdRes
    public static final int three_days_later=0x7f0c0284;
    @IdRes
    public static final int thumb=0x7f0c0285;
    @IdRes
    public static final int thumb_check_panel=0x7f0c0286;
    @IdRes
    public static final int time=0x7f0c0287;
    @IdRes
    public static final int time_cur_month_txt=0x7f0c0288;
    @IdRes
    public static final int time_custom_txt=0x7f0c0289;
    @IdRes
    public static final int time_month_txt=0x7f0c028a;
    @IdRes
    public static final int time_picker=0x7f0c028b;
    @IdRes
    public static final int time_select_view=0x7f0c028c;
    @IdRes
    public static final int time_today_txt=0x7f0c028d;
    @IdRes
    public static final int time_week_txt=0x7f0c028e;
    @IdRes
    public static final int time_year_txt=0x7f0c028f;
    @IdRes
    public static final int tip_btn=0x7f0c0290;
    @IdRes
    public static final int tip_content=0x7f0c0291;
    @IdRes
    public static final int tip_content_text=0x7f0c0292;
    @IdRes
    public static final int tip_iv_close=0x7f0c0293;
    @IdRes
    public static final int tip_iv_hint=0x7f0c0294;
    @IdRes
    public static final int tip_rl_parent=0x7f0c0295;
    @IdRes
    public static final int tip_root=0x7f0c0296;
    @IdRes
    public static final int tip_tv_content=0x7f0c0297;
    @IdRes
    public static final int tip_tv_detail=0x7f0c0298;
    @IdRes
    public static final int tip_tv_title=0x7f0c0299;
    @IdRes
    public static final int tip_v_margin=0x7f0c029a;
    @IdRes
    public static final int tips_msg=0x7f0c029b;
    @IdRes
    public static final int tips_submit_btn=0x7f0c029c;
    @IdRes
    public static final int title=0x7f0c029d;
    @IdRes
    public static final int titleDividerNoCustom=0x7f0c029e;
    @IdRes
    public static final int title_bar=0x7f0c029f;
    @IdRes
    public static final int title_bar_flyt=0x7f0c02a0;
    @IdRes
    public static final int title_bar_left_action=0x7f0c02a1;
    @IdRes
    public static final int title_bar_left_image=0x7f0c02a2;
    @IdRes
    public static final int title_bar_left_text=0x7f0c02a3;
    @IdRes
    public static final int title_bar_right_action=0x7f0c02a4;
    @IdRes
    public static final int title_bar_right_action_image=0x7f0c02a5;
    @IdRes
    public static final int title_bar_right_action_text=0x7f0c02a6;
    @IdRes
    public static final int title_bar_right_sub_action=0x7f0c02a7;
    @IdRes
    public static final int title_bar_right_sub_action_image=0x7f0c02a8;
    @IdRes
    public static final int title_bar_right_sub_action_text=0x7f0c02a9;
    @IdRes
    public static final int title_bar_title=0x7f0c02aa;
    @IdRes
    public static final int title_layout=0x7f0c02ab;
    @IdRes
    public static final int title_part=0x7f0c02ac;
    @IdRes
    public static final int title_photo_libary=0x7f0c02ad;
    @IdRes
    public static final int title_root_photolibary=0x7f0c02ae;
    @IdRes
    public static final int title_template=0x7f0c02af;
    @IdRes
    public static final int title_view=0x7f0c02b0;
    @IdRes
    public static final int tl_host=0x7f0c02b1;
    @IdRes
    public static final int toastMessage=0x7f0c02b2;
    @IdRes
    public static final int toast_root=0x7f0c02b3;
    @IdRes
    public static final int today=0x7f0c02b4;
    @IdRes
    public static final int tomorrow=0x7f0c02b5;
    @IdRes
    public static final int top=0x7f0c02b6;
    @IdRes
    public static final int topPanel=0x7f0c02b7;
    @IdRes
    public static final int top_border=0x7f0c02b8;
    @IdRes
    public static final int top_view=0x7f0c02b9;
    @IdRes
    public static final int total=0x7f0c02ba;
    @IdRes
    public static final int touch_outside=0x7f0c02bb;
    @IdRes
    public static final int tower_fragment=0x7f0c02bc;
    @IdRes
    public static final int transition_current_scene=0x7f0c02bd;
    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c02be;
    @IdRes
    public static final int turn_button=0x7f0c02bf;
    @IdRes
    public static final int tv=0x7f0c02c0;
    @IdRes
    public static final int tv_DialogListview_Item=0x7f0c02c1;
    @IdRes
    public static final int tv_addtag=0x7f0c02c2;
    @IdRes
    public static final int tv_back=0x7f0c02c3;
    @IdRes
    public static final int tv_bottom=0x7f0c02c4;
    @IdRes
    public static final int tv_bottom_click=0x7f0c02c5;
    @IdRes
    public static final int tv_brightness=0x7f0c02c6;
    @IdRes
    public static final int tv_btn_cancel=0x7f0c02c7;
    @IdRes
    public static final int tv_cancel=0x7f0c02c8;
    @IdRes
    public static final int tv_cancel_photo_libary=0x7f0c02c9;
    /**
     * tv_compelete and tv_complete below are two separate IDs, 0x7f0c02cc and 0x7f0c02cd. Treating
     * one as the other would bind the wrong view.
     */
    @IdRes
    public static final int tv_chongpai=0x7f0c02ca;
    @IdRes
    public static final int tv_close=0x7f0c02cb;
    @IdRes
    public static final int tv_compelete=0x7f0c02cc;
    @IdRes
    public static final int tv_complete=0x7f0c02cd;
    @IdRes
    public static final int tv_config=0x7f0c02ce;
    @IdRes
    public static final int tv_confirm_title=0x7f0c02cf;
    @IdRes
    public static final int tv_current=0x7f0c02d0;
    @IdRes
    public static final int tv_current_page=0x7f0c02d1;
    @IdRes
    public static final int tv_day_count=0x7f0c02d2;
    @IdRes
    public static final int tv_delete=0x7f0c02d3;
    @IdRes
    public static final int tv_dialog_cancel=0x7f0c02d4;
    @IdRes
    public static final int tv_dialog_confirm=0x7f0c02d5;
    @IdRes
    public static final int tv_dialog_content=0x7f0c02d6;
    @IdRes
    public static final int tv_dialog_phrase=0x7f0c02d7;
    @IdRes
    public static final int tv_duration=0x7f0c02d8;
    @IdRes
    public static final int tv_edit_finish=0x7f0c02d9;
    @IdRes
    public static final int tv_eg_text=0x7f0c02da;
    /**
     * This is the last entry of the class, 0x7f0c02db. Any ID that sorts after it must take the
     * next value in sequence to keep the range contiguous.
     */
    @IdRes
    public static final int tv_empty_button=0x7f0c02db;
  }
}
