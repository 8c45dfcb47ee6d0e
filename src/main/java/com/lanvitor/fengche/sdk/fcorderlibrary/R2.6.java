package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.support.annotation.IdRes;

/**
 * Holds view id constants as static final ints so they are compile-time constants, which lets them
 * appear in annotation arguments and switch case labels. Each value must equal the id of the same
 * name in the R class built for the app, or a view lookup by one of these ids finds the wrong view
 * or none.
 */
public final class R2 {
  /**
   * Only view ids are declared here, and all of them share the type byte 0x0c. Names must stay
   * valid Java identifiers, so each one starts with a letter or underscore and has no dots or
   * hyphens.
   */
  public static final class id {
	    @IdRes
    public static final int rt_4s_schedular_maintence_has=0x7f0c0691;

	    @IdRes
    public static final int rt_4s_schedular_maintence_no=0x7f0c0692;

	    @IdRes
    public static final int rv_audit_status=0x7f0c0693;

	    @IdRes
    public static final int rv_batchdownload=0x7f0c0694;

	    @IdRes
    public static final int rv_camera_plugin=0x7f0c0695;

	    @IdRes
    public static final int rv_city_list=0x7f0c0696;

	    @IdRes
    public static final int rv_config=0x7f0c0697;

	    @IdRes
    public static final int rv_cooperation_content=0x7f0c0698;

	    @IdRes
    public static final int rv_host=0x7f0c0699;

	    @IdRes
    public static final int rv_img=0x7f0c069a;

	    @IdRes
    public static final int rv_main=0x7f0c069b;

	    @IdRes
    public static final int rv_order_state_list=0x7f0c069c;

	    @IdRes
    public static final int rv_photo_guide=0x7f0c069d;

	    @IdRes
    public static final int rv_select_content_view=0x7f0c069e;

	    @IdRes
    public static final int rv_shop_list=0x7f0c069f;

	    @IdRes
    public static final int rv_tools=0x7f0c06a0;

	    @IdRes
    public static final int rv_txt=0x7f0c06a1;

	    @IdRes
    public static final int sale_belong_name_tv=0x7f0c06a2;

	    @IdRes
    public static final int sale_belong_title_ll=0x7f0c06a3;

	    @IdRes
    public static final int sale_belong_title_root_ll=0x7f0c06a4;

	    @IdRes
    public static final int sale_order_other_fee_edit_rv=0x7f0c06a5;

	    @IdRes
    public static final int sale_order_other_fee_rv=0x7f0c06a6;

	    @IdRes
    public static final int save_image_matrix=0x7f0c06a7;

	    @IdRes
    public static final int save_non_transition_alpha=0x7f0c06a8;

	    @IdRes
    public static final int save_scale_type=0x7f0c06a9;

	    @IdRes
    public static final int scale_button=0x7f0c06aa;

	    @IdRes
    public static final int scale_scroll_wheel=0x7f0c06ab;

	    @IdRes
    public static final int screen=0x7f0c06ac;

	    @IdRes
    public static final int scroll=0x7f0c06ad;

	    @IdRes
    public static final int scrollIndicatorDown=0x7f0c06ae;

	    @IdRes
    public static final int scrollIndicatorUp=0x7f0c06af;

	    @IdRes
    public static final int scrollView=0x7f0c06b0;

	    @IdRes
    public static final int scrollable=0x7f0c06b1;

	    @IdRes
    public static final int search_badge=0x7f0c06b2;

	    @IdRes
    public static final int search_bar=0x7f0c06b3;

	    @IdRes
    public static final int search_book_contents_failed=0x7f0c06b4;

	    @IdRes
    public static final int search_book_contents_succeeded=0x7f0c06b5;

	    @IdRes
    public static final int search_button=0x7f0c06b6;

	    @IdRes
    public static final int search_close_btn=0x7f0c06b7;

	    @IdRes
    public static final int search_edit_frame=0x7f0c06b8;

	    @IdRes
    public static final int search_go_btn=0x7f0c06b9;

	    @IdRes
    public static final int search_mag_icon=0x7f0c06ba;

	    @IdRes
    public static final int search_plate=0x7f0c06bb;

	    @IdRes
    public static final int search_src_text=0x7f0c06bc;

	    @IdRes
    public static final int search_voice_btn=0x7f0c06bd;

	    @IdRes
    public static final int section_text=0x7f0c06be;

	    @IdRes
    public static final int seekbar=0x7f0c06bf;

	    @IdRes
    public static final int seekbar_progress=0x7f0c06c0;

	    @IdRes
    public static final int select=0x7f0c06c1;

	    @IdRes
    public static final int select_date_picker=0x7f0c06c2;

	    @IdRes
    public static final int select_dialog_listview=0x7f0c06c3;

	    @IdRes
    public static final int select_time_layout=0x7f0c06c4;

	    @IdRes
    public static final int setting_tip=0x7f0c06c5;

	    @IdRes
    public static final int seven_days_later=0x7f0c06c6;

	    @IdRes
    public static final int shadow_alpha=0x7f0c06c7;

	    @IdRes
    public static final int shadow_gradual=0x7f0c06c8;

	    @IdRes
    public static final int shortcut=0x7f0c06c9;

	    @IdRes
    public static final int showCustom=0x7f0c06ca;

	    @IdRes
    public static final int showHome=0x7f0c06cb;

	    @IdRes
    public static final int showTitle=0x7f0c06cc;

	    @IdRes
    public static final int smallLabel=0x7f0c06cd;

	    @IdRes
    public static final int snackbar_action=0x7f0c06ce;

	    @IdRes
    public static final int snackbar_container=0x7f0c06cf;

	    @IdRes
    public static final int snackbar_text=0x7f0c06d0;

	    @IdRes
    public static final int snap=0x7f0c06d1;

	    @IdRes
    public static final int lanvitor_widget_rl_root=0x7f0c06d2;

	    @IdRes
    public static final int space=0x7f0c06d3;

	    @IdRes
    public static final int spacer=0x7f0c06d4;

	    @IdRes
    public static final int split_action_bar=0x7f0c06d5;

	    @IdRes
    public static final int spread=0x7f0c06d6;

	    @IdRes
    public static final int spread_inside=0x7f0c06d7;

	    @IdRes
    public static final int src_atop=0x7f0c06d8;

	    @IdRes
    public static final int src_in=0x7f0c06d9;

	    @IdRes
    public static final int src_over=0x7f0c06da;

	    @IdRes
    public static final int staggered_grid=0x7f0c06db;

	    @IdRes
    public static final int start=0x7f0c06dc;

	    @IdRes
    public static final int start_select_time=0x7f0c06dd;

	    @IdRes
    public static final int state=0x7f0c06de;

	    @IdRes
    public static final int state_aspect_ratio=0x7f0c06df;

	    @IdRes
    public static final int state_rotate=0x7f0c06e0;

	    @IdRes
    public static final int state_scale=0x7f0c06e1;

	    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c06e2;

	    @IdRes
    public static final int steps_indicator=0x7f0c06e3;

	    @IdRes
    public static final int sticker_panel=0x7f0c06e4;

	    @IdRes
    public static final int sticky=0x7f0c06e5;

	    @IdRes
    public static final int submenuarrow=0x7f0c06e6;

	    @IdRes
    public static final int submit=0x7f0c06e7;

	    @IdRes
    public static final int submit_area=0x7f0c06e8;

	    @IdRes
    public static final int successView=0x7f0c06e9;

	    @IdRes
    public static final int surface_container=0x7f0c06ea;

	    @IdRes
    public static final int sv=0x7f0c06eb;

	    @IdRes
    public static final int sv_root_view=0x7f0c06ec;

	    @IdRes
    public static final int swipeRefreshLayout=0x7f0c06ed;

	    @IdRes
    public static final int t14_days_later=0x7f0c06ee;

	    @IdRes
    public static final int t2_days_later=0x7f0c06ef;

	    @IdRes
    public static final int t30_days_later=0x7f0c06f0;

	    @IdRes
    public static final int tabMode=0x7f0c06f1;

	    @IdRes
    public static final int tag_brand=0x7f0c06f2;

	    @IdRes
    public static final int tag_city_code=0x7f0c06f3;

	    @IdRes
    public static final int tag_city_name=0x7f0c06f4;

	    @IdRes
    public static final int tag_config_dynamic_radio=0x7f0c06f5;

	    @IdRes
    public static final int tag_model=0x7f0c06f6;

	    @IdRes
    public static final int tag_pre_position=0x7f0c06f7;

	    @IdRes
    public static final int tag_province_code=0x7f0c06f8;

	    @IdRes
    public static final int tag_province_name=0x7f0c06f9;

	    @IdRes
    public static final int tag_series=0x7f0c06fa;

	    @IdRes
    public static final int tag_shop_id=0x7f0c06fb;

	    @IdRes
    public static final int tag_shop_name=0x7f0c06fc;

	    @IdRes
    public static final int tag_shops=0x7f0c06fd;

	    @IdRes
    public static final int tag_transition_group=0x7f0c06fe;

	    /**
	     * The entry index carries past 0xff without touching the type byte. This entry is 0x06ff
	     * and the next one is 0x0700, while the prefix 0x7f0c stays the same.
	     */
	    @IdRes
    public static final int tag_unhandled_key_event_manager=0x7f0c06ff;

	    /**
	     * Here the low byte wraps from 0xff to 0x00 and the entry index rolls over to 0x0700. The
	     * whole low 16 bits belong to the entry index, so this is an ordinary step of one.
	     */
	    @IdRes
    public static final int tag_unhandled_key_listeners=0x7f0c0700;

	    @IdRes
    public static final int tag_view_default=0x7f0c0701;

	    @IdRes
    public static final int tag_view_no_border=0x7f0c0702;

	    @IdRes
    public static final int take_next_tv=0x7f0c0703;

	    @IdRes
    public static final int take_photo_iv=0x7f0c0704;

	    @IdRes
    public static final int take_photo_ll=0x7f0c0705;

	    @IdRes
    public static final int tel_or_sms=0x7f0c0706;

	    @IdRes
    public static final int tempValue=0x7f0c0707;

	    @IdRes
    public static final int testView=0x7f0c0708;

	    @IdRes
    public static final int text=0x7f0c0709;

	    @IdRes
    public static final int text2=0x7f0c070a;

	    @IdRes
    public static final int textSpacerNoButtons=0x7f0c070b;

	    @IdRes
    public static final int textSpacerNoTitle=0x7f0c070c;

	    @IdRes
    public static final int textView11=0x7f0c070d;

	    @IdRes
    public static final int textView2=0x7f0c070e;

	    @IdRes
    public static final int textView3=0x7f0c070f;

	    @IdRes
    public static final int textView4=0x7f0c0710;

	    @IdRes
    public static final int text_input_password_toggle=0x7f0c0711;

	    @IdRes
    public static final int text_view_rotate=0x7f0c0712;

	    @IdRes
    public static final int text_view_scale=0x7f0c0713;

	    @IdRes
    public static final int textinput_counter=0x7f0c0714;

	    @IdRes
    public static final int textinput_error=0x7f0c0715;

	    @IdRes
    public static final int three_days_later=0x7f0c0716;

	    @IdRes
    public static final int thumb=0x7f0c0717;

	    @IdRes
    public static final int thumb_check_panel=0x7f0c0718;

	    @IdRes
    public static final int time=0x7f0c0719;

	    @IdRes
    public static final int time_cur_month_txt=0x7f0c071a;

	    @IdRes
    public static final int time_picker=0x7f0c071b;

	    @IdRes
    public static final int time_select_view=0x7f0c071c;

	    @IdRes
    public static final int time_today_txt=0x7f0c071d;

	    @IdRes
    public static final int tip_btn=0x7f0c071e;

	    @IdRes
    public static final int tip_content=0x7f0c071f;

	    @IdRes
    public static final int tip_content_text=0x7f0c0720;

	    @IdRes
    public static final int tip_iv_close=0x7f0c0721;

	    @IdRes
    public static final int tip_iv_hint=0x7f0c0722;

	    @IdRes
    public static final int tip_rl_parent=0x7f0c0723;

	    @IdRes
    public static final int tip_root=0x7f0c0724;

	    @IdRes
    public static final int tip_tv_content=0x7f0c0725;

	    @IdRes
    public static final int tip_tv_detail=0x7f0c0726;

	    @IdRes
    public static final int tip_tv_title=0x7f0c0727;

	    @IdRes
    public static final int tip_v_margin=0x7f0c0728;

	    @IdRes
    public static final int tips_msg=0x7f0c0729;

	    @IdRes
    public static final int tips_submit_btn=0x7f0c072a;

	    @IdRes
    public static final int title=0x7f0c072b;

	    @IdRes
    public static final int titleDividerNoCustom=0x7f0c072c;

	    @IdRes
    public static final int title_back=0x7f0c072d;

	    @IdRes
    public static final int title_bar=0x7f0c072e;

	    @IdRes
    public static final int title_bar_left_action=0x7f0c072f;

	    @IdRes
    public static final int title_bar_left_image=0x7f0c0730;

	    @IdRes
    public static final int title_bar_left_text=0x7f0c0731;

	    @IdRes
    public static final int title_bar_right_action=0x7f0c0732;

	    @IdRes
    public static final int title_bar_right_action_image=0x7f0c0733;

	    @IdRes
    public static final int title_bar_right_action_text=0x7f0c0734;

	    @IdRes
    public static final int title_bar_right_sub_action=0x7f0c0735;

	    @IdRes
    public static final int title_bar_right_sub_action_image=0x7f0c0736;

	    @IdRes
    public static final int title_bar_right_sub_action_text=0x7f0c0737;

	    @IdRes
    public static final int title_bar_title=0x7f0c0738;

	    @IdRes
    public static final int title_layout=0x7f0c0739;

	    @IdRes
    public static final int title_next=0x7f0c073a;

	    @IdRes
    public static final int title_part=0x7f0c073b;

	    @IdRes
    public static final int title_photo_libary=0x7f0c073c;

	    @IdRes
    public static final int title_root_photolibary=0x7f0c073d;

	    @IdRes
    public static final int title_template=0x7f0c073e;

	    @IdRes
    public static final int title_view=0x7f0c073f;

	    @IdRes
    public static final int tl_host=0x7f0c0740;

	    @IdRes
    public static final int toastMessage=0x7f0c0741;

	    @IdRes
    public static final int toast_root=0x7f0c0742;

	    @IdRes
    public static final int today=0x7f0c0743;

	    @IdRes
    public static final int tomorrow=0x7f0c0744;

	    @IdRes
    public static final int toolbar=0x7f0c0745;

	    @IdRes
    public static final int toolbar_cancel=0x7f0c0746;

	    @IdRes
    public static final int toolbar_ok=0x7f0c0747;

	    @IdRes
    public static final int toolbar_title=0x7f0c0748;

	    @IdRes
    public static final int top=0x7f0c0749;

	    @IdRes
    public static final int topPanel=0x7f0c074a;

	    @IdRes
    public static final int top_border=0x7f0c074b;

	    @IdRes
    public static final int top_container=0x7f0c074c;

	    @IdRes
    public static final int total=0x7f0c074d;

	    @IdRes
    public static final int total_progress_view=0x7f0c074e;

	    @IdRes
    public static final int touch_outside=0x7f0c074f;

	    @IdRes
    public static final int trade_market_contact=0x7f0c0750;

	    @IdRes
    public static final int trade_market_group=0x7f0c0751;

	    @IdRes
    public static final int trade_market_no=0x7f0c0752;

	    @IdRes
    public static final int trade_market_wholesalePrice=0x7f0c0753;

	    @IdRes
    public static final int trade_market_yes=0x7f0c0754;

	    @IdRes
    public static final int transition_current_scene=0x7f0c0755;

	    @IdRes
    public static final int transition_layout_save=0x7f0c0756;

	    @IdRes
    public static final int transition_position=0x7f0c0757;

	    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c0758;

	    @IdRes
    public static final int transition_transform=0x7f0c0759;

	    @IdRes
    public static final int triangle=0x7f0c075a;

	    @IdRes
    public static final int turn_button=0x7f0c075b;

	    @IdRes
    public static final int tv=0x7f0c075c;

	    @IdRes
    public static final int tv_DialogListview_Item=0x7f0c075d;

	    @IdRes
    public static final int tv_PlayPause=0x7f0c075e;

	    @IdRes
    public static final int tv_Quit=0x7f0c075f;

	    @IdRes
    public static final int tv_Stop=0x7f0c0760;

	    @IdRes
    public static final int tv_addtag=0x7f0c0761;

	    @IdRes
    public static final int tv_audit_status=0x7f0c0762;

	    @IdRes
    public static final int tv_back=0x7f0c0763;

	    @IdRes
    public static final int tv_batchdown=0x7f0c0764;

	    @IdRes
    public static final int tv_bottom=0x7f0c0765;

	    @IdRes
    public static final int tv_brightness=0x7f0c0766;

	    @IdRes
    public static final int tv_btn_cancel=0x7f0c0767;

	    @IdRes
    public static final int tv_busines_date=0x7f0c0768;

	    @IdRes
    public static final int tv_cancel=0x7f0c0769;

	    @IdRes
    public static final int tv_cancel_photo_libary=0x7f0c076a;

	    @IdRes
    public static final int tv_car_model_adapter_item=0x7f0c076b;

	    @IdRes
    public static final int tv_check=0x7f0c076c;

	    @IdRes
    public static final int tv_chongpai=0x7f0c076d;

	    @IdRes
    public static final int tv_comment=0x7f0c076e;

	    @IdRes
    public static final int tv_comment_length=0x7f0c076f;

	    @IdRes
    public static final int tv_compelete=0x7f0c0770;

	    @IdRes
    public static final int tv_complete=0x7f0c0771;

	    @IdRes
    public static final int tv_config=0x7f0c0772;

	    @IdRes
    public static final int tv_config_content=0x7f0c0773;

	    @IdRes
    public static final int tv_config_title=0x7f0c0774;

	    @IdRes
    public static final int tv_confirm=0x7f0c0775;

	    @IdRes
    public static final int tv_confirm_title=0x7f0c0776;

	    @IdRes
    public static final int tv_content=0x7f0c0777;

	    @IdRes
    public static final int tv_continues=0x7f0c0778;

	    @IdRes
    public static final int tv_create_assess_base_info_brand=0x7f0c0779;

	    @IdRes
    public static final int tv_create_assess_base_info_car_address=0x7f0c077a;

	    @IdRes
    public static final int tv_create_assess_base_info_car_address_belong=0x7f0c077b;

	    @IdRes
    public static final int tv_create_assess_base_info_car_color=0x7f0c077c;

	    @IdRes
    public static final int tv_create_assess_base_info_config=0x7f0c077d;

	    @IdRes
    public static final int tv_create_assess_base_info_config_tips=0x7f0c077e;

	    @IdRes
    public static final int tv_create_assess_base_info_decoration_color=0x7f0c077f;

	    @IdRes
    public static final int tv_create_assess_base_info_prod_time=0x7f0c0780;

	    @IdRes
    public static final int tv_create_assess_base_info_registration=0x7f0c0781;

	    @IdRes
    public static final int tv_create_assess_car_condition_des=0x7f0c0782;

	    @IdRes
    public static final int tv_create_assess_car_owner_company_from=0x7f0c0783;

	    @IdRes
    public static final int tv_create_assess_car_owner_company_level=0x7f0c0784;

	    @IdRes
    public static final int tv_create_assess_car_owner_from=0x7f0c0785;

	    @IdRes
    public static final int tv_create_assess_car_owner_level=0x7f0c0786;

	    @IdRes
    public static final int tv_create_assess_evaluate_evaluate_result=0x7f0c0787;

	    @IdRes
    public static final int tv_create_assess_evaluate_info_source_shop=0x7f0c0788;

	    @IdRes
    public static final int tv_create_assess_evaluate_info_store=0x7f0c0789;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_price_title=0x7f0c078a;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_time=0x7f0c078b;

	    @IdRes
    public static final int tv_create_assess_evaluate_purchase_type=0x7f0c078c;

	    @IdRes
    public static final int tv_create_assess_evaluate_visit_time=0x7f0c078d;

	    @IdRes
    public static final int tv_create_assess_used_type=0x7f0c078e;

	    @IdRes
    public static final int tv_create_record_car_save=0x7f0c078f;

	    @IdRes
    public static final int tv_current=0x7f0c0790;

	    @IdRes
    public static final int tv_currentProgress=0x7f0c0791;

	    @IdRes
    public static final int tv_current_page=0x7f0c0792;

	    @IdRes
    public static final int tv_day_count=0x7f0c0793;

	    @IdRes
    public static final int tv_delete=0x7f0c0794;

	    @IdRes
    public static final int tv_descount=0x7f0c0795;

	    @IdRes
    public static final int tv_dialog_cancel=0x7f0c0796;

	    @IdRes
    public static final int tv_dialog_confirm=0x7f0c0797;

	    @IdRes
    public static final int tv_dialog_content=0x7f0c0798;

	    @IdRes
    public static final int tv_dialog_phrase=0x7f0c0799;

	    @IdRes
    public static final int tv_duration=0x7f0c079a;

	    @IdRes
    public static final int tv_edit_finish=0x7f0c079b;

	    @IdRes
    public static final int tv_eg_text=0x7f0c079c;

	    @IdRes
    public static final int tv_empty=0x7f0c079d;

	    @IdRes
    public static final int tv_empty_button=0x7f0c079e;

	    @IdRes
    public static final int tv_empty_text=0x7f0c079f;

	    @IdRes
    public static final int tv_end=0x7f0c07a0;

	    @IdRes
    public static final int tv_error_button=0x7f0c07a1;

	    @IdRes
    public static final int tv_error_layout=0x7f0c07a2;

	    @IdRes
    public static final int tv_error_text=0x7f0c07a3;

	    @IdRes
    public static final int tv_finish=0x7f0c07a4;

	    @IdRes
    public static final int tv_folder_name=0x7f0c07a5;

	    @IdRes
    public static final int tv_funddays=0x7f0c07a6;

	    @IdRes
    public static final int tv_goto_contract=0x7f0c07a7;

	    @IdRes
    public static final int tv_has_known=0x7f0c07a8;

	    @IdRes
    public static final int tv_hint_info_below=0x7f0c07a9;

	    @IdRes
    public static final int tv_hint_info_blow_small=0x7f0c07aa;

	    @IdRes
    public static final int tv_host_content=0x7f0c07ab;

	    @IdRes
    public static final int tv_host_header=0x7f0c07ac;

	    @IdRes
    public static final int tv_img_num=0x7f0c07ad;

	    @IdRes
    public static final int tv_index=0x7f0c07ae;

	    @IdRes
    public static final int tv_indicator=0x7f0c07af;

	    @IdRes
    public static final int tv_info_customer_type=0x7f0c07b0;

	    @IdRes
    public static final int tv_introduce=0x7f0c07b1;

	    @IdRes
    public static final int tv_isGif=0x7f0c07b2;

	    @IdRes
    public static final int tv_item_state_name=0x7f0c07b3;

	    @IdRes
    public static final int tv_label=0x7f0c07b4;

	    @IdRes
    public static final int tv_last_transfer_time_date=0x7f0c07b5;

	    @IdRes
    public static final int tv_left=0x7f0c07b6;

	    @IdRes
    public static final int tv_left_action=0x7f0c07b7;

	    @IdRes
    public static final int tv_limit__create_assess_car_owner_company_info_phone=0x7f0c07b8;

	    @IdRes
    public static final int tv_limit_create_assess_car_owner_company_info_name=0x7f0c07b9;

	    @IdRes
    public static final int tv_limit_owner_company_info_bank_id=0x7f0c07ba;

	    @IdRes
    public static final int tv_limit_owner_company_info_card_id=0x7f0c07bb;

	    @IdRes
    public static final int tv_loading_dialog_text=0x7f0c07bc;

	    @IdRes
    public static final int tv_long_chart=0x7f0c07bd;

	    @IdRes
    public static final int tv_main=0x7f0c07be;

	    @IdRes
    public static final int tv_message=0x7f0c07bf;

	    @IdRes
    public static final int tv_model_name=0x7f0c07c0;

	    @IdRes
    public static final int tv_multi_select_info=0x7f0c07c1;

	    @IdRes
    public static final int tv_musicStatus=0x7f0c07c2;

	    @IdRes
    public static final int tv_musicTime=0x7f0c07c3;

	    @IdRes
    public static final int tv_musicTotal=0x7f0c07c4;

	    @IdRes
    public static final int tv_ok=0x7f0c07c5;

	    @IdRes
    public static final int tv_opt_btn=0x7f0c07c6;

	    @IdRes
    public static final int tv_opt_link=0x7f0c07c7;

	    @IdRes
    public static final int tv_order_approve_status=0x7f0c07c8;

	    @IdRes
    public static final int tv_order_sale_type=0x7f0c07c9;

	    @IdRes
    public static final int tv_order_state_type=0x7f0c07ca;

	    @IdRes
    public static final int tv_plugin_name=0x7f0c07cb;

	    @IdRes
    public static final int tv_preview_finish=0x7f0c07cc;

	    @IdRes
    public static final int tv_previewpic=0x7f0c07cd;

	    @IdRes
    public static final int tv_prompt=0x7f0c07ce;

	    @IdRes
    public static final int tv_record_car_record_car=0x7f0c07cf;

	    @IdRes
    public static final int tv_retake=0x7f0c07d0;

	    @IdRes
    public static final int tv_revisit_date_and_time=0x7f0c07d1;

	    @IdRes
    public static final int tv_revisit_date_picker=0x7f0c07d2;

	    @IdRes
    public static final int tv_revisit_finish=0x7f0c07d3;

	    @IdRes
    public static final int tv_revisit_not_return=0x7f0c07d4;

	    @IdRes
    public static final int tv_revisit_seven_days_later=0x7f0c07d5;

	    @IdRes
    public static final int tv_revisit_t14_days_later=0x7f0c07d6;

	    @IdRes
    public static final int tv_revisit_t2_days_later=0x7f0c07d7;

	    @IdRes
    public static final int tv_revisit_t30_days_later=0x7f0c07d8;

	    @IdRes
    public static final int tv_revisit_three_days_later=0x7f0c07d9;

	    @IdRes
    public static final int tv_revisit_time_picker=0x7f0c07da;

	    @IdRes
    public static final int tv_revisit_today=0x7f0c07db;

	    @IdRes
    public static final int tv_revisit_tomorrow=0x7f0c07dc;

	    @IdRes
    public static final int tv_right=0x7f0c07dd;

	    @IdRes
    public static final int tv_right_action=0x7f0c07de;

	    @IdRes
    public static final int tv_right_content_info=0x7f0c07df;

	    /**
	     * This is the highest entry shown, 0x07e0. A 16-bit entry index leaves room up to 0xffff
	     * inside type 0x0c.
	     */
	    @IdRes
    public static final int tv_right_photo_libary=0x7f0c07e0;
  }
}
