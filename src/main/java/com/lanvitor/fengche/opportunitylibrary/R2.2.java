package com.lanvitor.fengche.opportunitylibrary;

import android.support.annotation.IdRes;

/**
 * Holds view ids as static final int fields with constant initializers, which makes each a
 * compile-time constant. Such values can appear in annotation arguments and switch case labels,
 * where plain non-final fields cannot. They are also inlined into every class that reads them, so
 * a changed value only takes effect once those classes are recompiled.
 */
public final class R2 {

    /**
     * Fields are kept in name order, and each value is one more than the one before it. Two fields
     * sharing a value would make their switch cases collide as duplicate labels and fail to
     * compile, so values must stay unique within this class.
     */
    public static final class id {
        @IdRes
        public static final int et_create_assess_evaluate_info_sale_price=0x7f0c0165;
        @IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_model=0x7f0c0166;
        @IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_vin=0x7f0c0167;
        @IdRes
        public static final int et_create_assess_evaluate_info_suggest_sale_price=0x7f0c0168;
        @IdRes
        public static final int et_create_assess_evaluate_purchase_price=0x7f0c0169;
        @IdRes
        public static final int et_create_engine_num=0x7f0c016a;
        @IdRes
        public static final int et_dialog_input=0x7f0c016b;
        @IdRes
        public static final int et_focus=0x7f0c016c;
        @IdRes
        public static final int et_input=0x7f0c016d;
        @IdRes
        public static final int et_phone=0x7f0c016e;
        @IdRes
        public static final int et_record_car_engine_number=0x7f0c016f;
        @IdRes
        public static final int et_remarks_asses=0x7f0c0170;
        @IdRes
        public static final int et_remarks_record=0x7f0c0171;
        /**
         * Names follow the exact spelling of the id, including camelCase ones like this. Renaming
         * a field breaks every reference to it by name.
         */
        @IdRes
        public static final int exitUntilCollapsed=0x7f0c0172;
        @IdRes
        public static final int expand_activities_button=0x7f0c0173;
        @IdRes
        public static final int expand_layout=0x7f0c0174;
        @IdRes
        public static final int expand_textview_arrow=0x7f0c0175;
        @IdRes
        public static final int expand_textview_btn=0x7f0c0176;
        @IdRes
        public static final int expand_textview_text=0x7f0c0177;
        @IdRes
        public static final int expanded_menu=0x7f0c0178;
        @IdRes
        public static final int factory_trust_rb_no=0x7f0c0179;
        @IdRes
        public static final int factory_trust_rb_yes=0x7f0c017a;
        @IdRes
        public static final int factory_trust_rg=0x7f0c017b;
        @IdRes
        public static final int fast_scroller_bar=0x7f0c017c;
        @IdRes
        public static final int fast_scroller_bubble=0x7f0c017d;
        @IdRes
        public static final int fast_scroller_handle=0x7f0c017e;
        @IdRes
        public static final int fc_loading_dialog_text=0x7f0c017f;
        @IdRes
        public static final int fcprompt_date_picker_tv_cancel=0x7f0c0180;
        @IdRes
        public static final int fcprompt_date_picker_tv_confirm=0x7f0c0181;
        @IdRes
        public static final int fcprompt_option_picker_tv_cancel=0x7f0c0182;
        @IdRes
        public static final int fcprompt_option_picker_tv_confirm=0x7f0c0183;
        @IdRes
        public static final int fcprompt_picker_wop_option=0x7f0c0184;
        @IdRes
        public static final int fcprompt_toast_msg_content=0x7f0c0185;
        @IdRes
        public static final int fcprompt_toast_msg_content_layout=0x7f0c0186;
        @IdRes
        public static final int fcprompt_toast_msg_detail=0x7f0c0187;
        @IdRes
        public static final int fcprompt_toast_msg_logo=0x7f0c0188;
        @IdRes
        public static final int fcprompt_toast_msg_subtitle=0x7f0c0189;
        @IdRes
        public static final int fcprompt_toast_msg_title=0x7f0c018a;
        @IdRes
        public static final int fcprompt_toast_msg_top=0x7f0c018b;
        @IdRes
        public static final int fctagview_tv_tag=0x7f0c018c;
        @IdRes
        public static final int fengche_dialog_alert_title=0x7f0c018d;
        @IdRes
        public static final int fengche_dialog_bottom_panel=0x7f0c018e;
        @IdRes
        public static final int fengche_dialog_button_line=0x7f0c018f;
        @IdRes
        public static final int fengche_dialog_content_panel=0x7f0c0190;
        @IdRes
        public static final int fengche_dialog_icon=0x7f0c0191;
        @IdRes
        public static final int fengche_dialog_message=0x7f0c0192;
        @IdRes
        public static final int fengche_dialog_parent_panel=0x7f0c0193;
        @IdRes
        public static final int fengche_dialog_root_panel=0x7f0c0194;
        @IdRes
        public static final int fengche_dialog_top_panel=0x7f0c0195;
        @IdRes
        public static final int fengche_dialog_tv_left=0x7f0c0196;
        @IdRes
        public static final int fengche_dialog_tv_right=0x7f0c0197;
        @IdRes
        public static final int fengche_dialog_tv_tips=0x7f0c0198;
        /**
         * Short names such as fill, left or home are plain ids like the rest. Their values follow
         * the same sequence as the longer names.
         */
        @IdRes
        public static final int fill=0x7f0c0199;
        @IdRes
        public static final int fill_horizontal=0x7f0c019a;
        @IdRes
        public static final int fill_vertical=0x7f0c019b;
        @IdRes
        public static final int finish=0x7f0c019c;
        @IdRes
        public static final int fitCenter=0x7f0c019d;
        @IdRes
        public static final int fitEnd=0x7f0c019e;
        @IdRes
        public static final int fitStart=0x7f0c019f;
        @IdRes
        public static final int fitXY=0x7f0c01a0;
        @IdRes
        public static final int fixed=0x7f0c01a1;
        @IdRes
        public static final int fl_btn_left=0x7f0c01a2;
        @IdRes
        public static final int fl_btn_right=0x7f0c01a3;
        @IdRes
        public static final int fl_frame_more_info=0x7f0c01a4;
        @IdRes
        public static final int fl_tips_content_container=0x7f0c01a5;
        @IdRes
        public static final int fl_zxing_container=0x7f0c01a6;
        @IdRes
        public static final int flow_layout=0x7f0c01a7;
        @IdRes
        public static final int focusCrop=0x7f0c01a8;
        @IdRes
        public static final int followed=0x7f0c01a9;
        @IdRes
        public static final int formcustomspinner_list=0x7f0c01aa;
        @IdRes
        public static final int fps_text=0x7f0c01ab;
        @IdRes
        public static final int fr_video_preview=0x7f0c01ac;
        @IdRes
        public static final int fragment_root=0x7f0c01ad;
        @IdRes
        public static final int frameLayout=0x7f0c01ae;
        @IdRes
        public static final int fullscreen=0x7f0c01af;
        @IdRes
        public static final int grid=0x7f0c01b0;
        @IdRes
        public static final int grid_view=0x7f0c01b1;
        @IdRes
        public static final int gridview=0x7f0c01b2;
        @IdRes
        public static final int guide_iv_icon=0x7f0c01b3;
        @IdRes
        public static final int guide_iv_line_bottom=0x7f0c01b4;
        @IdRes
        public static final int guide_iv_line_top=0x7f0c01b5;
        @IdRes
        public static final int guide_tv_content=0x7f0c01b6;
        @IdRes
        public static final int guide_tv_ok=0x7f0c01b7;
        @IdRes
        public static final int guide_tv_title=0x7f0c01b8;
        @IdRes
        public static final int has_played=0x7f0c01b9;
        @IdRes
        public static final int hex_toast_container=0x7f0c01ba;
        @IdRes
        public static final int hint_text=0x7f0c01bb;
        @IdRes
        public static final int home=0x7f0c01bc;
        @IdRes
        public static final int homeAsUp=0x7f0c01bd;
        @IdRes
        public static final int hslib_adapter_model_root_ll=0x7f0c01be;
        @IdRes
        public static final int hslib_config_value_rv=0x7f0c01bf;
        @IdRes
        public static final int hslib_content_ll=0x7f0c01c0;
        @IdRes
        public static final int hslib_content_touchable_ll=0x7f0c01c1;
        @IdRes
        public static final int hslib_empty_layout=0x7f0c01c2;
        @IdRes
        public static final int hslib_horizontal_sv=0x7f0c01c3;
        @IdRes
        public static final int hslib_horizontal_touchable_sv=0x7f0c01c4;
        @IdRes
        public static final int hslib_item_horizontal_table_header_tv=0x7f0c01c5;
        @IdRes
        public static final int hslib_item_horizontal_table_tv=0x7f0c01c6;
        @IdRes
        public static final int hslib_scroll_container=0x7f0c01c7;
        @IdRes
        public static final int hslib_show_operate_tv=0x7f0c01c8;
        @IdRes
        public static final int icon=0x7f0c01c9;
        @IdRes
        public static final int icon_group=0x7f0c01ca;
        @IdRes
        public static final int ifRoom=0x7f0c01cb;
        @IdRes
        public static final int im_icon=0x7f0c01cc;
        @IdRes
        public static final int image=0x7f0c01cd;
        @IdRes
        public static final int image_close_icon=0x7f0c01ce;
        @IdRes
        public static final int image_item=0x7f0c01cf;
        @IdRes
        public static final int img=0x7f0c01d0;
        @IdRes
        public static final int img_empty_layout=0x7f0c01d1;
        @IdRes
        public static final int img_error_layout=0x7f0c01d2;
        @IdRes
        public static final int info=0x7f0c01d3;
        @IdRes
        public static final int inline=0x7f0c01d4;
        @IdRes
        public static final int input_end=0x7f0c01d5;
        @IdRes
        public static final int input_start=0x7f0c01d6;
        @IdRes
        public static final int isselected=0x7f0c01d7;
        @IdRes
        public static final int italic=0x7f0c01d8;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c01d9;
        @IdRes
        public static final int iv_bg=0x7f0c01da;
        @IdRes
        public static final int iv_blur=0x7f0c01db;
        @IdRes
        public static final int iv_clear=0x7f0c01dc;
        @IdRes
        public static final int iv_close_hint=0x7f0c01dd;
        @IdRes
        public static final int iv_create_assess_base_info_vin=0x7f0c01de;
        @IdRes
        public static final int iv_create_assess_evaluate_info_store=0x7f0c01df;
        @IdRes
        public static final int iv_create_assess_import_company=0x7f0c01e0;
        @IdRes
        public static final int iv_create_assess_import_contact=0x7f0c01e1;
        @IdRes
        public static final int iv_download=0x7f0c01e2;
        @IdRes
        public static final int iv_eg_pic=0x7f0c01e3;
        @IdRes
        public static final int iv_flash=0x7f0c01e4;
        @IdRes
        public static final int iv_float_delete=0x7f0c01e5;
        @IdRes
        public static final int iv_folderiamge=0x7f0c01e6;
        @IdRes
        public static final int iv_hot_map=0x7f0c01e7;
        @IdRes
        public static final int iv_icon=0x7f0c01e8;
        @IdRes
        public static final int iv_image_close_hint_info=0x7f0c01e9;
        @IdRes
        public static final int iv_line=0x7f0c01ea;
        @IdRes
        public static final int iv_loading_type=0x7f0c01eb;
        @IdRes
        public static final int iv_next=0x7f0c01ec;
        @IdRes
        public static final int iv_photo_preview=0x7f0c01ed;
        @IdRes
        public static final int iv_point=0x7f0c01ee;
        @IdRes
        public static final int iv_pre=0x7f0c01ef;
        @IdRes
        public static final int iv_preview=0x7f0c01f0;
        @IdRes
        public static final int iv_select_state=0x7f0c01f1;
        @IdRes
        public static final int iv_takepic=0x7f0c01f2;
        @IdRes
        public static final int iv_thumb_check=0x7f0c01f3;
        @IdRes
        public static final int iv_toast_icon=0x7f0c01f4;
        @IdRes
        public static final int iv_type_empty=0x7f0c01f5;
        @IdRes
        public static final int iv_vido_type=0x7f0c01f6;
        @IdRes
        public static final int iv_yulan=0x7f0c01f7;
        @IdRes
        public static final int label_group_title=0x7f0c01f8;
        @IdRes
        public static final int label_group_title_hint=0x7f0c01f9;
        @IdRes
        public static final int label_selection_top_level_list=0x7f0c01fa;
        @IdRes
        public static final int largeLabel=0x7f0c01fb;
        @IdRes
        public static final int launch_product_query=0x7f0c01fc;
        @IdRes
        public static final int lay_down=0x7f0c01fd;
        @IdRes
        public static final int layout_bottom=0x7f0c01fe;
        @IdRes
        public static final int layout_content=0x7f0c01ff;
        @IdRes
        public static final int layout_customer_view=0x7f0c0200;
        @IdRes
        public static final int layout_option_container=0x7f0c0201;
        @IdRes
        public static final int layout_top=0x7f0c0202;
        @IdRes
        public static final int left=0x7f0c0203;
        @IdRes
        public static final int level_icon=0x7f0c0204;
        @IdRes
        public static final int lib_scanguy_btn_qr=0x7f0c0205;
        @IdRes
        public static final int lib_scanguy_btn_vin=0x7f0c0206;
        @IdRes
        public static final int lib_scanguy_container=0x7f0c0207;
        @IdRes
        public static final int lib_scanguy_finder_view=0x7f0c0208;
        @IdRes
        public static final int lib_scanguy_preview_view=0x7f0c0209;
        @IdRes
        public static final int lib_scanguy_qr_image=0x7f0c020a;
        @IdRes
        public static final int lib_scanguy_qr_tv=0x7f0c020b;
        @IdRes
        public static final int lib_scanguy_result=0x7f0c020c;
        @IdRes
        public static final int lib_scanguy_vin_back_iv=0x7f0c020d;
        @IdRes
        public static final int lib_scanguy_vin_confirm_btn=0x7f0c020e;
        @IdRes
        public static final int lib_scanguy_vin_confirm_et=0x7f0c020f;
        @IdRes
        public static final int lib_scanguy_vin_confirm_iv=0x7f0c0210;
        @IdRes
        public static final int lib_scanguy_vin_confirm_root_ll=0x7f0c0211;
        @IdRes
        public static final int lib_scanguy_vin_finder_view=0x7f0c0212;
        @IdRes
        public static final int lib_scanguy_vin_image=0x7f0c0213;
        @IdRes
        public static final int lib_scanguy_vin_light_iv=0x7f0c0214;
        @IdRes
        public static final int lib_scanguy_vin_root_rl=0x7f0c0215;
        @IdRes
        public static final int lib_scanguy_vin_self_sv=0x7f0c0216;
        @IdRes
        public static final int lib_scanguy_vin_surface_view=0x7f0c0217;
        @IdRes
        public static final int lib_scanguy_vin_tv=0x7f0c0218;
        @IdRes
        public static final int license_photo_manager_tips=0x7f0c0219;
        @IdRes
        public static final int line1=0x7f0c021a;
        @IdRes
        public static final int line3=0x7f0c021b;
        @IdRes
        public static final int linear=0x7f0c021c;
        @IdRes
        public static final int listMode=0x7f0c021d;
        @IdRes
        public static final int list_item=0x7f0c021e;
        @IdRes
        public static final int listview=0x7f0c021f;
        @IdRes
        public static final int ll_biaoji=0x7f0c0220;
        @IdRes
        public static final int ll_carlib_record_car_evaluate_info=0x7f0c0221;
        @IdRes
        public static final int ll_childll_procedure_info_tv_business_risk_maturity_date=0x7f0c0222;
        @IdRes
        public static final int ll_click_expend_more=0x7f0c0223;
        @IdRes
        public static final int ll_config_content_view=0x7f0c0224;
        @IdRes
        public static final int ll_config_root_view=0x7f0c0225;
        @IdRes
        public static final int ll_confirm_content=0x7f0c0226;
        @IdRes
        public static final int ll_confirm_title=0x7f0c0227;
        @IdRes
        public static final int ll_contact=0x7f0c0228;
        @IdRes
        public static final int ll_container=0x7f0c0229;
        @IdRes
        public static final int ll_content=0x7f0c022a;
        @IdRes
        public static final int ll_create_assess_base_info_brand=0x7f0c022b;
        @IdRes
        public static final int ll_create_assess_base_info_car_address=0x7f0c022c;
        @IdRes
        public static final int ll_create_assess_base_info_car_address_belong=0x7f0c022d;
        @IdRes
        public static final int ll_create_assess_base_info_car_color=0x7f0c022e;
        @IdRes
        public static final int ll_create_assess_base_info_config=0x7f0c022f;
        @IdRes
        public static final int ll_create_assess_base_info_decoration_color=0x7f0c0230;
        @IdRes
        public static final int ll_create_assess_base_info_inspection_date=0x7f0c0231;
        @IdRes
        public static final int ll_create_assess_base_info_model=0x7f0c0232;
        @IdRes
        public static final int ll_create_assess_base_info_prod_time=0x7f0c0233;
        @IdRes
        public static final int ll_create_assess_base_info_registration=0x7f0c0234;
        @IdRes
        public static final int ll_create_assess_car_condition_des=0x7f0c0235;
        @IdRes
        public static final int ll_create_assess_car_owner_company_from=0x7f0c0236;
        @IdRes
        public static final int ll_create_assess_car_owner_company_level=0x7f0c0237;
        @IdRes
        public static final int ll_create_assess_car_owner_from=0x7f0c0238;
        @IdRes
        public static final int ll_create_assess_car_owner_level=0x7f0c0239;
        @IdRes
        public static final int ll_create_assess_car_owner_person_root=0x7f0c023a;
        @IdRes
        public static final int ll_create_assess_company_root=0x7f0c023b;
        @IdRes
        public static final int ll_create_assess_evaluate_4s_info=0x7f0c023c;
        @IdRes
        public static final int ll_create_assess_evaluate_buy_info_1=0x7f0c023d;
        @IdRes
        public static final int ll_create_assess_evaluate_buy_info_4s=0x7f0c023e;
        @IdRes
        public static final int ll_create_assess_evaluate_evaluate_result=0x7f0c023f;
        @IdRes
        public static final int ll_create_assess_evaluate_info_is_inner_purchase_info=0x7f0c0240;
        @IdRes
        public static final int ll_create_assess_evaluate_info_more_sync_with_buy_info_1=0x7f0c0241;
        @IdRes
        public static final int ll_create_assess_evaluate_info_recommended_person=0x7f0c0242;
        @IdRes
        public static final int ll_create_assess_evaluate_info_recommended_person_job=0x7f0c0243;
        @IdRes
        public static final int ll_create_assess_evaluate_info_source_shop_code=0x7f0c0244;
        @IdRes
        public static final int ll_create_assess_evaluate_info_store=0x7f0c0245;
        @IdRes
        public static final int ll_create_assess_evaluate_purchase_time=0x7f0c0246;
        @IdRes
        public static final int ll_create_assess_evaluate_purchase_type=0x7f0c0247;
        @IdRes
        public static final int ll_create_assess_evaluate_visit_time=0x7f0c0248;
        @IdRes
        public static final int ll_empty_custom_container=0x7f0c0249;
        @IdRes
        public static final int ll_factory_trust_rg=0x7f0c024a;
        @IdRes
        public static final int ll_hint_yellow_info=0x7f0c024b;
        @IdRes
        public static final int ll_image=0x7f0c024c;
        @IdRes
        public static final int ll_info_check_state=0x7f0c024d;
        @IdRes
        public static final int ll_input=0x7f0c024e;
        @IdRes
        public static final int ll_line_one_radio=0x7f0c024f;
        @IdRes
        public static final int ll_line_two_radio=0x7f0c0250;
        @IdRes
        public static final int ll_loading=0x7f0c0251;
        @IdRes
        public static final int ll_market_price=0x7f0c0252;
        @IdRes
        public static final int ll_next=0x7f0c0253;
        @IdRes
        public static final int ll_person_direct_root_info=0x7f0c0254;
        @IdRes
        public static final int ll_pre=0x7f0c0255;
        @IdRes
        public static final int ll_procedure_info_tv_business_risk_maturity_date=0x7f0c0256;
        @IdRes
        public static final int ll_procedure_info_tv_strong_risk_maturity_date=0x7f0c0257;
        @IdRes
        public static final int ll_quality_mile_et=0x7f0c0258;
        @IdRes
        public static final int ll_quality_time_et=0x7f0c0259;
        @IdRes
        public static final int ll_record_car_condition_des=0x7f0c025a;
        @IdRes
        public static final int ll_record_car_et_car_number=0x7f0c025b;
        @IdRes
        public static final int ll_record_car_et_exhibition_price=0x7f0c025c;
        @IdRes
        public static final int ll_record_car_et_maintenance_record=0x7f0c025d;
        @IdRes
        public static final int ll_record_car_et_manager_price=0x7f0c025e;
        @IdRes
        public static final int ll_record_car_et_sale_price=0x7f0c025f;
        @IdRes
        public static final int ll_record_car_et_trade_price=0x7f0c0260;
        @IdRes
        public static final int ll_record_car_et_warning_day=0x7f0c0261;
        @IdRes
        public static final int ll_record_car_rg_fen_qi=0x7f0c0262;
        @IdRes
        public static final int ll_record_car_rg_guo_hu=0x7f0c0263;
        @IdRes
        public static final int ll_record_car_storage_number=0x7f0c0264;
        @IdRes
        public static final int ll_record_car_transfer_time=0x7f0c0265;
        @IdRes
        public static final int ll_retrofit_price=0x7f0c0266;
        @IdRes
        public static final int ll_rg_4s_schedular_maintence=0x7f0c0267;
        @IdRes
        public static final int ll_root_content=0x7f0c0268;
        @IdRes
        public static final int ll_root_info=0x7f0c0269;
        @IdRes
        public static final int ll_root_view=0x7f0c026a;
        @IdRes
        public static final int ll_thr=0x7f0c026b;
        @IdRes
        public static final int ll_trademarket=0x7f0c026c;
        @IdRes
        public static final int ll_transfer_time_content=0x7f0c026d;
        @IdRes
        public static final int ll_tumo=0x7f0c026e;
        @IdRes
        public static final int ll_video_type=0x7f0c026f;
        @IdRes
        public static final int ll_xuanzhuan=0x7f0c0270;
        @IdRes
        public static final int loading=0x7f0c0271;
        @IdRes
        public static final int loading_layout=0x7f0c0272;
        @IdRes
        public static final int loading_progress=0x7f0c0273;
        @IdRes
        public static final int loading_text=0x7f0c0274;
        @IdRes
        public static final int loading_view=0x7f0c0275;
        @IdRes
        public static final int main_image=0x7f0c0276;
        @IdRes
        public static final int main_roate_image=0x7f0c0277;
        @IdRes
        public static final int masked=0x7f0c0278;
        @IdRes
        public static final int match_header=0x7f0c0279;
        @IdRes
        public static final int media_actions=0x7f0c027a;
        @IdRes
        public static final int memo=0x7f0c027b;
        @IdRes
        public static final int message=0x7f0c027c;
        @IdRes
        public static final int middle=0x7f0c027d;
        @IdRes
        public static final int mile=0x7f0c027e;
        @IdRes
        public static final int mini=0x7f0c027f;
        @IdRes
        public static final int modify_buy_car_demand_alert_layout=0x7f0c0280;
        @IdRes
        public static final int modify_license_type_rv=0x7f0c0281;
        @IdRes
        public static final int modify_ll=0x7f0c0282;
        @IdRes
        public static final int modify_tv=0x7f0c0283;
        @IdRes
        public static final int month=0x7f0c0284;
        @IdRes
        public static final int monthView=0x7f0c0285;
        @IdRes
        public static final int multiply=0x7f0c0286;
        @IdRes
        public static final int name=0x7f0c0287;
        @IdRes
        public static final int name_or_phonenum=0x7f0c0288;
        @IdRes
        public static final int naughty_bundle=0x7f0c0289;
        @IdRes
        public static final int naughty_bundle_clear_btn=0x7f0c028a;
        @IdRes
        public static final int naughty_bundle_detail_clear_btn=0x7f0c028b;
        @IdRes
        public static final int naughty_bundle_detail_current=0x7f0c028c;
        @IdRes
        public static final int naughty_bundle_detail_list=0x7f0c028d;
        @IdRes
        public static final int naughty_bundle_detail_list_swipe=0x7f0c028e;
        @IdRes
        public static final int naughty_bundle_list=0x7f0c028f;
        @IdRes
        public static final int naughty_bundle_list_swipe=0x7f0c0290;
        @IdRes
        public static final int naughty_config=0x7f0c0291;
        @IdRes
        public static final int naughty_config_add=0x7f0c0292;
        @IdRes
        public static final int naughty_config_clear=0x7f0c0293;
        @IdRes
        public static final int naughty_config_key=0x7f0c0294;
        @IdRes
        public static final int naughty_config_result=0x7f0c0295;
        @IdRes
        public static final int naughty_config_value=0x7f0c0296;
        @IdRes
        public static final int naughty_detail_item_branch=0x7f0c0297;
        @IdRes
        public static final int naughty_detail_item_date=0x7f0c0298;
        @IdRes
        public static final int naughty_detail_item_manager=0x7f0c0299;
        @IdRes
        public static final int naughty_detail_item_parent=0x7f0c029a;
        /**
         * This is the last field, at 0x7f0c029b. A new field placed in name order shifts the
         * values of every field after it.
         */
        @IdRes
        public static final int naughty_detail_item_status=0x7f0c029b;
    }
}
