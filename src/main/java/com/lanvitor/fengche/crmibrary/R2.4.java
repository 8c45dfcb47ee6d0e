package com.lanvitor.fengche.crmibrary;

import android.support.annotation.IdRes;

/**
 * Every field is a compile-time constant, so it can appear in annotation arguments and switch case
 * labels. Callers copy the value into their own bytecode when they compile. If an ID here changes,
 * code that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  public static final class id {
    @IdRes
    public static final int customer_title_num=0x7f0c01cc;

    @IdRes
    public static final int customer_title_text=0x7f0c01cd;

    @IdRes
    public static final int datePicker=0x7f0c01ce;

    @IdRes
    public static final int date_picker=0x7f0c01cf;

    @IdRes
    public static final int date_time_text=0x7f0c01d0;

    @IdRes
    public static final int decode=0x7f0c01d1;

    @IdRes
    public static final int decode_failed=0x7f0c01d2;

    @IdRes
    public static final int decode_succeeded=0x7f0c01d3;

    @IdRes
    public static final int decor_content_parent=0x7f0c01d4;

    @IdRes
    public static final int default_activity_button=0x7f0c01d5;

    @IdRes
    public static final int defect_sub_mark_layout=0x7f0c01d6;

    @IdRes
    public static final int defect_sub_mark_tv=0x7f0c01d7;

    @IdRes
    public static final int delete=0x7f0c01d8;

    @IdRes
    public static final int delete_pic=0x7f0c01d9;

    @IdRes
    public static final int desc=0x7f0c01da;

    @IdRes
    public static final int design_bottom_sheet=0x7f0c01db;

    @IdRes
    public static final int design_menu_item_action_area=0x7f0c01dc;

    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c01dd;

    @IdRes
    public static final int design_menu_item_text=0x7f0c01de;

    @IdRes
    public static final int design_navigation_view=0x7f0c01df;

    @IdRes
    public static final int dgv_wobble_tag=0x7f0c01e0;

    @IdRes
    public static final int dialog=0x7f0c01e1;

    @IdRes
    public static final int dialog_button_line=0x7f0c01e2;

    @IdRes
    public static final int dialog_change_car=0x7f0c01e3;

    @IdRes
    public static final int dialog_change_car_check=0x7f0c01e4;

    @IdRes
    public static final int dialog_close=0x7f0c01e5;

    @IdRes
    public static final int dialog_et_msg=0x7f0c01e6;

    @IdRes
    public static final int dialog_list_iv_item=0x7f0c01e7;

    @IdRes
    public static final int dialog_list_rv_list=0x7f0c01e8;

    @IdRes
    public static final int dialog_list_tv_buttom=0x7f0c01e9;

    @IdRes
    public static final int dialog_list_tv_cancel=0x7f0c01ea;

    @IdRes
    public static final int dialog_list_tv_item=0x7f0c01eb;

    @IdRes
    public static final int dialog_list_tv_title=0x7f0c01ec;

    @IdRes
    public static final int dialog_list_tv_top=0x7f0c01ed;

    @IdRes
    public static final int dialog_ll_container=0x7f0c01ee;

    @IdRes
    public static final int dialog_other=0x7f0c01ef;

    @IdRes
    public static final int dialog_other_check=0x7f0c01f0;

    @IdRes
    public static final int dialog_prompt=0x7f0c01f1;

    @IdRes
    public static final int dialog_remark=0x7f0c01f2;

    @IdRes
    public static final int dialog_return_car=0x7f0c01f3;

    @IdRes
    public static final int dialog_return_car_check=0x7f0c01f4;

    @IdRes
    public static final int dialog_rv_action=0x7f0c01f5;

    @IdRes
    public static final int dialog_title=0x7f0c01f6;

    @IdRes
    public static final int dialog_tv=0x7f0c01f7;

    @IdRes
    public static final int dialog_tv_content=0x7f0c01f8;

    /**
     * The names in this class follow resource names as they stand, mixing camelCase and
     * snake_case. They must not be renamed by hand, since the matching view IDs keep the original
     * spelling.
     */
    @IdRes
    public static final int disableHome=0x7f0c01f9;

    @IdRes
    public static final int div_line=0x7f0c01fa;

    @IdRes
    public static final int divider=0x7f0c01fb;

    @IdRes
    public static final int divider_expand_more=0x7f0c01fc;

    @IdRes
    public static final int divider_line=0x7f0c01fd;

    @IdRes
    public static final int divider_rv_car_brands=0x7f0c01fe;

    @IdRes
    public static final int download_success=0x7f0c01ff;

    @IdRes
    public static final int dropdown=0x7f0c0200;

    @IdRes
    public static final int duration=0x7f0c0201;

    @IdRes
    public static final int duration_image_tip=0x7f0c0202;

    @IdRes
    public static final int duration_progressbar=0x7f0c0203;

    @IdRes
    public static final int edit_picture_view=0x7f0c0204;

    @IdRes
    public static final int edit_query=0x7f0c0205;

    @IdRes
    public static final int editor=0x7f0c0206;

    @IdRes
    public static final int edt_jd=0x7f0c0207;

    @IdRes
    public static final int edt_ns=0x7f0c0208;

    @IdRes
    public static final int edt_wg=0x7f0c0209;

    @IdRes
    public static final int empty_layout=0x7f0c020a;

    @IdRes
    public static final int empty_layout_layout=0x7f0c020b;

    @IdRes
    public static final int empty_view=0x7f0c020c;

    @IdRes
    public static final int encode_failed=0x7f0c020d;

    @IdRes
    public static final int encode_succeeded=0x7f0c020e;

    @IdRes
    public static final int end=0x7f0c020f;

    @IdRes
    public static final int end_padder=0x7f0c0210;

    @IdRes
    public static final int end_select_time=0x7f0c0211;

    @IdRes
    public static final int end_year=0x7f0c0212;

    @IdRes
    public static final int enterAlways=0x7f0c0213;

    @IdRes
    public static final int enterAlwaysCollapsed=0x7f0c0214;

    @IdRes
    public static final int errorView=0x7f0c0215;

    @IdRes
    public static final int error_layout=0x7f0c0216;

    @IdRes
    public static final int error_text=0x7f0c0217;

    @IdRes
    public static final int et_comment=0x7f0c0218;

    @IdRes
    public static final int et_content_edit=0x7f0c0219;

    @IdRes
    public static final int et_create_assess_base_info_car_num=0x7f0c021a;

    @IdRes
    public static final int et_create_assess_base_info_car_price=0x7f0c021b;

    @IdRes
    public static final int et_create_assess_base_info_car_retrofit=0x7f0c021c;

    @IdRes
    public static final int et_create_assess_base_info_change_number=0x7f0c021d;

    @IdRes
    public static final int et_create_assess_base_info_key=0x7f0c021e;

    @IdRes
    public static final int et_create_assess_base_info_mile=0x7f0c021f;

    @IdRes
    public static final int et_create_assess_base_info_model=0x7f0c0220;

    @IdRes
    public static final int et_create_assess_base_info_retrofit_price=0x7f0c0221;

    @IdRes
    public static final int et_create_assess_base_info_vin=0x7f0c0222;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_address=0x7f0c0223;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_bank_id=0x7f0c0224;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_card_id=0x7f0c0225;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_name_id=0x7f0c0226;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_opening_bank=0x7f0c0227;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_other_account=0x7f0c0228;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_phone=0x7f0c0229;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_price=0x7f0c022a;

    @IdRes
    public static final int et_create_assess_car_owner_company_info_receiver=0x7f0c022b;

    @IdRes
    public static final int et_create_assess_car_owner_info_name=0x7f0c022c;

    @IdRes
    public static final int et_create_assess_car_owner_info_phone=0x7f0c022d;

    @IdRes
    public static final int et_create_assess_car_owner_info_price=0x7f0c022e;

    @IdRes
    public static final int et_create_assess_evaluate_info_buy_price=0x7f0c022f;

    @IdRes
    public static final int et_create_assess_evaluate_info_check_person=0x7f0c0230;

    @IdRes
    public static final int et_create_assess_evaluate_info_earnest_money=0x7f0c0231;

    @IdRes
    public static final int et_create_assess_evaluate_info_eval_evaluator_name=0x7f0c0232;

    @IdRes
    public static final int et_create_assess_evaluate_info_price=0x7f0c0233;

    @IdRes
    public static final int et_create_assess_evaluate_info_recommended_person=0x7f0c0234;

    @IdRes
    public static final int et_create_assess_evaluate_info_recommended_person_job=0x7f0c0235;

    @IdRes
    public static final int et_create_assess_evaluate_info_sale_price=0x7f0c0236;

    @IdRes
    public static final int et_create_assess_evaluate_info_substitution_car_model=0x7f0c0237;

    @IdRes
    public static final int et_create_assess_evaluate_info_substitution_car_vin=0x7f0c0238;

    @IdRes
    public static final int et_create_assess_evaluate_info_suggest_sale_price=0x7f0c0239;

    @IdRes
    public static final int et_create_assess_evaluate_purchase_price=0x7f0c023a;

    @IdRes
    public static final int et_create_engine_num=0x7f0c023b;

    @IdRes
    public static final int et_desc=0x7f0c023c;

    @IdRes
    public static final int et_dialog_input=0x7f0c023d;

    @IdRes
    public static final int et_edit_share_info=0x7f0c023e;

    @IdRes
    public static final int et_focus=0x7f0c023f;

    @IdRes
    public static final int et_input=0x7f0c0240;

    @IdRes
    public static final int et_lower_price=0x7f0c0241;

    @IdRes
    public static final int et_phone=0x7f0c0242;

    @IdRes
    public static final int et_record_car_engine_number=0x7f0c0243;

    @IdRes
    public static final int et_remark_info=0x7f0c0244;

    @IdRes
    public static final int et_remarks_asses=0x7f0c0245;

    @IdRes
    public static final int et_remarks_record=0x7f0c0246;

    @IdRes
    public static final int et_upper_price=0x7f0c0247;

    @IdRes
    public static final int exitUntilCollapsed=0x7f0c0248;

    @IdRes
    public static final int expand_activities_button=0x7f0c0249;

    @IdRes
    public static final int expand_layout=0x7f0c024a;

    @IdRes
    public static final int expand_textview_arrow=0x7f0c024b;

    @IdRes
    public static final int expand_textview_btn=0x7f0c024c;

    @IdRes
    public static final int expand_textview_text=0x7f0c024d;

    @IdRes
    public static final int expanded_menu=0x7f0c024e;

    @IdRes
    public static final int factory_trust_rb_no=0x7f0c024f;

    @IdRes
    public static final int factory_trust_rb_yes=0x7f0c0250;

    @IdRes
    public static final int factory_trust_rg=0x7f0c0251;

    @IdRes
    public static final int fast_input_1=0x7f0c0252;

    @IdRes
    public static final int fast_input_2=0x7f0c0253;

    @IdRes
    public static final int fast_input_3=0x7f0c0254;

    @IdRes
    public static final int fast_input_item_container=0x7f0c0255;

    @IdRes
    public static final int fast_input_submit=0x7f0c0256;

    @IdRes
    public static final int fast_scroller_bar=0x7f0c0257;

    @IdRes
    public static final int fast_scroller_bubble=0x7f0c0258;

    @IdRes
    public static final int fast_scroller_handle=0x7f0c0259;

    @IdRes
    public static final int fc_loading_dialog_text=0x7f0c025a;

    @IdRes
    public static final int fcprompt_date_picker_tv_cancel=0x7f0c025b;

    @IdRes
    public static final int fcprompt_date_picker_tv_confirm=0x7f0c025c;

    @IdRes
    public static final int fcprompt_option_picker_tv_cancel=0x7f0c025d;

    @IdRes
    public static final int fcprompt_option_picker_tv_confirm=0x7f0c025e;

    @IdRes
    public static final int fcprompt_picker_wop_option=0x7f0c025f;

    @IdRes
    public static final int fcprompt_toast_msg_content=0x7f0c0260;

    @IdRes
    public static final int fcprompt_toast_msg_content_layout=0x7f0c0261;

    @IdRes
    public static final int fcprompt_toast_msg_detail=0x7f0c0262;

    @IdRes
    public static final int fcprompt_toast_msg_logo=0x7f0c0263;

    @IdRes
    public static final int fcprompt_toast_msg_subtitle=0x7f0c0264;

    @IdRes
    public static final int fcprompt_toast_msg_title=0x7f0c0265;

    @IdRes
    public static final int fcprompt_toast_msg_top=0x7f0c0266;

    @IdRes
    public static final int fctagview_tv_tag=0x7f0c0267;

    @IdRes
    public static final int fengche_dialog_alert_title=0x7f0c0268;

    @IdRes
    public static final int fengche_dialog_bottom_panel=0x7f0c0269;

    @IdRes
    public static final int fengche_dialog_button_line=0x7f0c026a;

    @IdRes
    public static final int fengche_dialog_content_panel=0x7f0c026b;

    @IdRes
    public static final int fengche_dialog_icon=0x7f0c026c;

    @IdRes
    public static final int fengche_dialog_message=0x7f0c026d;

    @IdRes
    public static final int fengche_dialog_parent_panel=0x7f0c026e;

    @IdRes
    public static final int fengche_dialog_root_panel=0x7f0c026f;

    @IdRes
    public static final int fengche_dialog_top_panel=0x7f0c0270;

    @IdRes
    public static final int fengche_dialog_tv_left=0x7f0c0271;

    @IdRes
    public static final int fengche_dialog_tv_right=0x7f0c0272;

    @IdRes
    public static final int fengche_dialog_tv_tips=0x7f0c0273;

    @IdRes
    public static final int fill=0x7f0c0274;

    @IdRes
    public static final int fill_horizontal=0x7f0c0275;

    @IdRes
    public static final int fill_vertical=0x7f0c0276;

    @IdRes
    public static final int finish=0x7f0c0277;

    @IdRes
    public static final int first_image=0x7f0c0278;

    @IdRes
    public static final int first_payment_end_time_tv=0x7f0c0279;

    @IdRes
    public static final int first_payment_ll=0x7f0c027a;

    @IdRes
    public static final int first_payment_reset_tv=0x7f0c027b;

    @IdRes
    public static final int first_payment_select_ll=0x7f0c027c;

    @IdRes
    public static final int first_payment_start_time_tv=0x7f0c027d;

    @IdRes
    public static final int first_payment_status_grid=0x7f0c027e;

    @IdRes
    public static final int first_payment_status_ll=0x7f0c027f;

    @IdRes
    public static final int first_txt=0x7f0c0280;

    @IdRes
    public static final int fitCenter=0x7f0c0281;

    @IdRes
    public static final int fitEnd=0x7f0c0282;

    @IdRes
    public static final int fitStart=0x7f0c0283;

    @IdRes
    public static final int fitXY=0x7f0c0284;

    @IdRes
    public static final int fixed=0x7f0c0285;

    @IdRes
    public static final int fl_background=0x7f0c0286;

    @IdRes
    public static final int fl_base_toolbar_search=0x7f0c0287;

    @IdRes
    public static final int fl_btn_left=0x7f0c0288;

    @IdRes
    public static final int fl_btn_right=0x7f0c0289;

    @IdRes
    public static final int fl_close=0x7f0c028a;

    @IdRes
    public static final int fl_content=0x7f0c028b;

    @IdRes
    public static final int fl_frame_more_info=0x7f0c028c;

    @IdRes
    public static final int fl_tips_content_container=0x7f0c028d;

    @IdRes
    public static final int fl_zxing_container=0x7f0c028e;

    @IdRes
    public static final int flow_layout=0x7f0c028f;

    @IdRes
    public static final int focusCrop=0x7f0c0290;

    @IdRes
    public static final int folder_list=0x7f0c0291;

    @IdRes
    public static final int foot_bar=0x7f0c0292;

    @IdRes
    public static final int foot_view=0x7f0c0293;

    @IdRes
    public static final int footer_new_outline=0x7f0c0294;

    @IdRes
    public static final int footer_outline=0x7f0c0295;

    @IdRes
    public static final int forever=0x7f0c0296;

    @IdRes
    public static final int formcustomspinner_list=0x7f0c0297;

    @IdRes
    public static final int fps_text=0x7f0c0298;

    @IdRes
    public static final int fr_record=0x7f0c0299;

    @IdRes
    public static final int fr_video_preview=0x7f0c029a;

    @IdRes
    public static final int fragment_container_order_list=0x7f0c029b;

    @IdRes
    public static final int fragment_root=0x7f0c029c;

    @IdRes
    public static final int fragment_tower_fragment=0x7f0c029d;

    @IdRes
    public static final int frameLayout=0x7f0c029e;

    /**
     * The spelling of this name must match the ID it stands for exactly. Correcting it here alone
     * would break callers that still use the old name.
     */
    @IdRes
    public static final int frist_imput=0x7f0c029f;

    @IdRes
    public static final int fullscreen=0x7f0c02a0;

    @IdRes
    public static final int get_car_date_ll=0x7f0c02a1;

    @IdRes
    public static final int get_car_date_select_ll=0x7f0c02a2;

    @IdRes
    public static final int get_car_end_time_tv=0x7f0c02a3;

    @IdRes
    public static final int get_car_reset_tv=0x7f0c02a4;

    @IdRes
    public static final int get_car_start_time_tv=0x7f0c02a5;

    @IdRes
    public static final int get_car_status_grid=0x7f0c02a6;

    @IdRes
    public static final int get_car_status_ll=0x7f0c02a7;

    @IdRes
    public static final int ghost_view=0x7f0c02a8;

    @IdRes
    public static final int gone=0x7f0c02a9;

    @IdRes
    public static final int grid=0x7f0c02aa;

    @IdRes
    public static final int grid_view=0x7f0c02ab;

    @IdRes
    public static final int gridflowlayout=0x7f0c02ac;

    @IdRes
    public static final int gridview=0x7f0c02ad;

    @IdRes
    public static final int guide_iv_icon=0x7f0c02ae;

    @IdRes
    public static final int guide_iv_line_bottom=0x7f0c02af;

    @IdRes
    public static final int guide_iv_line_top=0x7f0c02b0;

    @IdRes
    public static final int guide_tv_content=0x7f0c02b1;

    @IdRes
    public static final int guide_tv_ok=0x7f0c02b2;

    @IdRes
    public static final int guide_tv_title=0x7f0c02b3;

    @IdRes
    public static final int gv_pop_brands=0x7f0c02b4;

    @IdRes
    public static final int has_played=0x7f0c02b5;

    @IdRes
    public static final int header_parent=0x7f0c02b6;

    @IdRes
    public static final int hex_toast_container=0x7f0c02b7;

    @IdRes
    public static final int hint_text=0x7f0c02b8;

    @IdRes
    public static final int home=0x7f0c02b9;

    @IdRes
    public static final int homeAsUp=0x7f0c02ba;

    @IdRes
    public static final int hslib_adapter_model_root_ll=0x7f0c02bb;

    @IdRes
    public static final int hslib_config_value_rv=0x7f0c02bc;

    @IdRes
    public static final int hslib_content_ll=0x7f0c02bd;

    @IdRes
    public static final int hslib_content_touchable_ll=0x7f0c02be;

    @IdRes
    public static final int hslib_empty_layout=0x7f0c02bf;

    @IdRes
    public static final int hslib_horizontal_sv=0x7f0c02c0;

    @IdRes
    public static final int hslib_horizontal_touchable_sv=0x7f0c02c1;

    @IdRes
    public static final int hslib_item_horizontal_table_header_tv=0x7f0c02c2;

    @IdRes
    public static final int hslib_item_horizontal_table_tv=0x7f0c02c3;

    @IdRes
    public static final int hslib_scroll_container=0x7f0c02c4;

    @IdRes
    public static final int hslib_show_operate_tv=0x7f0c02c5;

    @IdRes
    public static final int icon=0x7f0c02c6;

    @IdRes
    public static final int icon_group=0x7f0c02c7;

    @IdRes
    public static final int id_ll_root=0x7f0c02c8;

    @IdRes
    public static final int id_titleBar=0x7f0c02c9;

    @IdRes
    public static final int ifRoom=0x7f0c02ca;

    @IdRes
    public static final int image=0x7f0c02cb;

    @IdRes
    public static final int image_close_icon=0x7f0c02cc;

    @IdRes
    public static final int image_item=0x7f0c02cd;

    @IdRes
    public static final int image_num=0x7f0c02ce;

    @IdRes
    public static final int image_view_crop=0x7f0c02cf;

    @IdRes
    public static final int image_view_logo=0x7f0c02d0;

    @IdRes
    public static final int image_view_state_aspect_ratio=0x7f0c02d1;

    @IdRes
    public static final int image_view_state_rotate=0x7f0c02d2;

    @IdRes
    public static final int image_view_state_scale=0x7f0c02d3;

    @IdRes
    public static final int img=0x7f0c02d4;

    @IdRes
    public static final int img_empty_layout=0x7f0c02d5;

    @IdRes
    public static final int img_error_layout=0x7f0c02d6;

    @IdRes
    public static final int indicator=0x7f0c02d7;

    @IdRes
    public static final int info=0x7f0c02d8;

    @IdRes
    public static final int inline=0x7f0c02d9;

    @IdRes
    public static final int input_end=0x7f0c02da;

    @IdRes
    public static final int input_start=0x7f0c02db;

    @IdRes
    public static final int intention_car_list=0x7f0c02dc;

    @IdRes
    public static final int intention_car_view=0x7f0c02dd;

    @IdRes
    public static final int inteval_layout=0x7f0c02de;

    @IdRes
    public static final int invisible=0x7f0c02df;

    @IdRes
    public static final int isselected=0x7f0c02e0;

    @IdRes
    public static final int italic=0x7f0c02e1;

    @IdRes
    public static final int item_car_order_info_car_brand_tv=0x7f0c02e2;

    @IdRes
    public static final int item_car_order_info_car_date_tv=0x7f0c02e3;

    @IdRes
    public static final int item_car_order_info_car_image=0x7f0c02e4;

    @IdRes
    public static final int item_car_order_info_car_image_layout=0x7f0c02e5;

    @IdRes
    public static final int item_car_order_info_car_mile_tv=0x7f0c02e6;

    @IdRes
    public static final int item_car_order_info_car_person_info_tv=0x7f0c02e7;

    @IdRes
    public static final int item_car_order_info_car_plate=0x7f0c02e8;

    @IdRes
    public static final int item_car_order_info_date_and_mile_cutline_tv=0x7f0c02e9;

    @IdRes
    public static final int item_click_view=0x7f0c02ea;

    @IdRes
    public static final int item_intention_car_action_btn=0x7f0c02eb;

    @IdRes
    public static final int item_intention_car_date=0x7f0c02ec;

    @IdRes
    public static final int item_intention_car_image=0x7f0c02ed;

    @IdRes
    public static final int item_intention_car_middle_layout=0x7f0c02ee;

    @IdRes
    public static final int item_intention_car_mileage=0x7f0c02ef;

    @IdRes
    public static final int item_intention_car_name=0x7f0c02f0;

    @IdRes
    public static final int item_intention_car_note_date=0x7f0c02f1;

    @IdRes
    public static final int item_intention_car_note_list=0x7f0c02f2;

    @IdRes
    public static final int item_intention_car_note_message=0x7f0c02f3;

    @IdRes
    public static final int item_intention_car_note_name=0x7f0c02f4;

    @IdRes
    public static final int item_intention_car_price=0x7f0c02f5;

    @IdRes
    public static final int item_intention_car_state=0x7f0c02f6;

    @IdRes
    public static final int item_iv=0x7f0c02f7;

    @IdRes
    public static final int item_more_car_type_check_icon=0x7f0c02f8;

    @IdRes
    public static final int item_more_car_type_name=0x7f0c02f9;

    @IdRes
    public static final int item_order_audit_operate_agree_tv=0x7f0c02fa;

    @IdRes
    public static final int item_order_audit_operate_refuse_tv=0x7f0c02fb;

    @IdRes
    public static final int item_order_audit_operate_type_ll=0x7f0c02fc;

    @IdRes
    public static final int item_order_audit_status_ll=0x7f0c02fd;

    @IdRes
    public static final int item_order_audit_status_remark_tv=0x7f0c02fe;

    @IdRes
    public static final int item_order_audit_status_tv=0x7f0c02ff;

    @IdRes
    public static final int item_order_car_photo_rl=0x7f0c0300;

    @IdRes
    public static final int item_order_car_photo_tv=0x7f0c0301;

    @IdRes
    public static final int item_order_operation_history_date_and_operator_tv=0x7f0c0302;

    @IdRes
    public static final int item_order_operation_history_rl=0x7f0c0303;

    @IdRes
    public static final int item_order_operation_history_status_tv=0x7f0c0304;

    @IdRes
    public static final int item_order_remark_go_iv=0x7f0c0305;

    @IdRes
    public static final int item_order_remark_rl=0x7f0c0306;

    @IdRes
    public static final int item_order_remark_tv=0x7f0c0307;
  }
}
