package com.lanvitor.fengche.basiclibrary;
import android.support.annotation.IdRes;

/**
 * Resource identifiers, covering item and view ids from sale orders through naughty config entries.
 */
public final class R2 {
  /**
   * These ids are compile-time constants, so the compiler copies each value into every class that
   * reads it. Changing a value here has no effect on already-compiled callers until they are
   * rebuilt. Being constants, they can also serve as annotation arguments and switch case labels.
   */
  public static final class id {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x0c, then a 16-bit entry index. For example, 0x7f0c030b has entry index 0x030b, which is
     * 779. Every id in this class shares the 0x7f0c prefix, so no entry may use another type byte.
     */
    @IdRes
    public static final int item_sale_order_other_fee_tv=0x7f0c030b;

    @IdRes
    public static final int item_sale_order_pay_type_tv=0x7f0c030c;

    @IdRes
    public static final int item_sale_order_rebate_date_tv=0x7f0c030d;

    @IdRes
    public static final int item_sale_order_rebate_policy_tv=0x7f0c030e;

    @IdRes
    public static final int item_sale_order_sale_adviser_tv=0x7f0c030f;

    @IdRes
    public static final int item_sale_order_sale_and_adviser_tv=0x7f0c0310;

    @IdRes
    public static final int item_sale_order_sale_channel_name_tv=0x7f0c0311;

    @IdRes
    public static final int item_sale_order_sale_channel_tv=0x7f0c0312;

    @IdRes
    public static final int item_sale_order_sale_reference_title_tv=0x7f0c0313;

    @IdRes
    public static final int item_sale_order_sale_reference_tv=0x7f0c0314;

    @IdRes
    public static final int item_sale_order_sale_type_tv=0x7f0c0315;

    @IdRes
    public static final int item_sale_order_sali_date=0x7f0c0316;

    @IdRes
    public static final int item_sale_order_transaction_price_tv=0x7f0c0317;

    @IdRes
    public static final int item_sale_order_transfer_tv=0x7f0c0318;

    @IdRes
    public static final int item_sale_other_fee_label=0x7f0c0319;

    @IdRes
    public static final int item_sale_other_fee_value=0x7f0c031a;

    /**
     * Entry indexes rise by exactly one per field in alphabetical name order, from 0x030b here up
     * to 0x043b at the end. A new name inserted into the list would shift every later index by
     * one.
     */
    @IdRes
    public static final int item_text=0x7f0c031b;

    /**
     * This id is written like a view id but need not belong to an inflated view. Any value that
     * must agree with the resource table is valid only while it matches the id the platform
     * assigned to the same name.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c031c;

    @IdRes
    public static final int item_tv=0x7f0c031d;

    @IdRes
    public static final int item_view=0x7f0c031e;

    @IdRes
    public static final int item_vp_activity_defect_photo_dpv=0x7f0c031f;

    @IdRes
    public static final int item_vp_activity_defect_photo_imgv=0x7f0c0320;

    @IdRes
    public static final int iv_audit_status=0x7f0c0321;

    @IdRes
    public static final int iv_back=0x7f0c0322;

    @IdRes
    public static final int iv_bg=0x7f0c0323;

    @IdRes
    public static final int iv_blur=0x7f0c0324;

    @IdRes
    public static final int iv_center_play=0x7f0c0325;

    @IdRes
    public static final int iv_clear=0x7f0c0326;

    @IdRes
    public static final int iv_close=0x7f0c0327;

    @IdRes
    public static final int iv_close_hint=0x7f0c0328;

    @IdRes
    public static final int iv_create_assess_base_info_vin=0x7f0c0329;

    @IdRes
    public static final int iv_create_assess_evaluate_info_store=0x7f0c032a;

    @IdRes
    public static final int iv_create_assess_import_company=0x7f0c032b;

    @IdRes
    public static final int iv_create_assess_import_contact=0x7f0c032c;

    @IdRes
    public static final int iv_delete=0x7f0c032d;

    @IdRes
    public static final int iv_demo=0x7f0c032e;

    @IdRes
    public static final int iv_download=0x7f0c032f;

    @IdRes
    public static final int iv_edit_comment=0x7f0c0330;

    @IdRes
    public static final int iv_edit_share_info=0x7f0c0331;

    @IdRes
    public static final int iv_eg_pic=0x7f0c0332;

    @IdRes
    public static final int iv_flash=0x7f0c0333;

    @IdRes
    public static final int iv_float_delete=0x7f0c0334;

    @IdRes
    public static final int iv_folderiamge=0x7f0c0335;

    @IdRes
    public static final int iv_hot_map=0x7f0c0336;

    @IdRes
    public static final int iv_icon=0x7f0c0337;

    @IdRes
    public static final int iv_image_close_hint_info=0x7f0c0338;

    @IdRes
    public static final int iv_item_order_check=0x7f0c0339;

    @IdRes
    public static final int iv_line=0x7f0c033a;

    @IdRes
    public static final int iv_loading_type=0x7f0c033b;

    @IdRes
    public static final int iv_mark=0x7f0c033c;

    @IdRes
    public static final int iv_model_mask=0x7f0c033d;

    @IdRes
    public static final int iv_next=0x7f0c033e;

    @IdRes
    public static final int iv_photo=0x7f0c033f;

    @IdRes
    public static final int iv_photo_preview=0x7f0c0340;

    @IdRes
    public static final int iv_picture=0x7f0c0341;

    @IdRes
    public static final int iv_play=0x7f0c0342;

    @IdRes
    public static final int iv_point=0x7f0c0343;

    @IdRes
    public static final int iv_pre=0x7f0c0344;

    @IdRes
    public static final int iv_preview=0x7f0c0345;

    @IdRes
    public static final int iv_qrcode=0x7f0c0346;

    @IdRes
    public static final int iv_question=0x7f0c0347;

    @IdRes
    public static final int iv_rotate=0x7f0c0348;

    @IdRes
    public static final int iv_screenshot=0x7f0c0349;

    @IdRes
    public static final int iv_select_state=0x7f0c034a;

    @IdRes
    public static final int iv_take_picture=0x7f0c034b;

    @IdRes
    public static final int iv_takepic=0x7f0c034c;

    @IdRes
    public static final int iv_thumb_check=0x7f0c034d;

    @IdRes
    public static final int iv_thumbnail=0x7f0c034e;

    @IdRes
    public static final int iv_toast_icon=0x7f0c034f;

    @IdRes
    public static final int iv_tool=0x7f0c0350;

    @IdRes
    public static final int iv_type_empty=0x7f0c0351;

    @IdRes
    public static final int iv_undo=0x7f0c0352;

    @IdRes
    public static final int iv_vido_type=0x7f0c0353;

    @IdRes
    public static final int iv_yulan=0x7f0c0354;

    @IdRes
    public static final int label=0x7f0c0355;

    @IdRes
    public static final int label_group_title=0x7f0c0356;

    @IdRes
    public static final int label_group_title_hint=0x7f0c0357;

    @IdRes
    public static final int label_selection_top_level_list=0x7f0c0358;

    @IdRes
    public static final int largeLabel=0x7f0c0359;

    @IdRes
    public static final int launch_product_query=0x7f0c035a;

    @IdRes
    public static final int lay_bottom_container=0x7f0c035b;

    @IdRes
    public static final int lay_down=0x7f0c035c;

    @IdRes
    public static final int lay_root_container=0x7f0c035d;

    @IdRes
    public static final int layout_action=0x7f0c035e;

    @IdRes
    public static final int layout_aspect_ratio=0x7f0c035f;

    @IdRes
    public static final int layout_bottom=0x7f0c0360;

    @IdRes
    public static final int layout_bottom_bar=0x7f0c0361;

    @IdRes
    public static final int layout_car_booking_financial=0x7f0c0362;

    @IdRes
    public static final int layout_custom_container=0x7f0c0363;

    @IdRes
    public static final int layout_frame_upload_progress_failure=0x7f0c0364;

    @IdRes
    public static final int layout_frame_upload_progress_failure_tv=0x7f0c0365;

    @IdRes
    public static final int layout_frame_upload_progress_progress=0x7f0c0366;

    @IdRes
    public static final int layout_root=0x7f0c0367;

    @IdRes
    public static final int layout_rotate_wheel=0x7f0c0368;

    @IdRes
    public static final int layout_scale_wheel=0x7f0c0369;

    @IdRes
    public static final int layout_top=0x7f0c036a;

    @IdRes
    public static final int layout_top_bar=0x7f0c036b;

    @IdRes
    public static final int left=0x7f0c036c;

    @IdRes
    public static final int letter_index_letter_tip_tv=0x7f0c036d;

    @IdRes
    public static final int letter_index_rv=0x7f0c036e;

    @IdRes
    public static final int letter_index_slider_bar=0x7f0c036f;

    @IdRes
    public static final int lib_scanguy_btn_qr=0x7f0c0370;

    @IdRes
    public static final int lib_scanguy_btn_vin=0x7f0c0371;

    @IdRes
    public static final int lib_scanguy_container=0x7f0c0372;

    @IdRes
    public static final int lib_scanguy_finder_view=0x7f0c0373;

    @IdRes
    public static final int lib_scanguy_preview_view=0x7f0c0374;

    @IdRes
    public static final int lib_scanguy_qr_image=0x7f0c0375;

    @IdRes
    public static final int lib_scanguy_qr_tv=0x7f0c0376;

    @IdRes
    public static final int lib_scanguy_result=0x7f0c0377;

    @IdRes
    public static final int lib_scanguy_vin_back_iv=0x7f0c0378;

    @IdRes
    public static final int lib_scanguy_vin_confirm_btn=0x7f0c0379;

    @IdRes
    public static final int lib_scanguy_vin_confirm_et=0x7f0c037a;

    @IdRes
    public static final int lib_scanguy_vin_confirm_iv=0x7f0c037b;

    @IdRes
    public static final int lib_scanguy_vin_confirm_root_ll=0x7f0c037c;

    @IdRes
    public static final int lib_scanguy_vin_finder_view=0x7f0c037d;

    @IdRes
    public static final int lib_scanguy_vin_image=0x7f0c037e;

    @IdRes
    public static final int lib_scanguy_vin_light_iv=0x7f0c037f;

    @IdRes
    public static final int lib_scanguy_vin_root_rl=0x7f0c0380;

    @IdRes
    public static final int lib_scanguy_vin_self_sv=0x7f0c0381;

    @IdRes
    public static final int lib_scanguy_vin_surface_view=0x7f0c0382;

    @IdRes
    public static final int lib_scanguy_vin_tv=0x7f0c0383;

    @IdRes
    public static final int line1=0x7f0c0384;

    @IdRes
    public static final int line3=0x7f0c0385;

    @IdRes
    public static final int linear=0x7f0c0386;

    @IdRes
    public static final int listMode=0x7f0c0387;

    @IdRes
    public static final int list_item=0x7f0c0388;

    @IdRes
    public static final int listview=0x7f0c0389;

    /**
     * The double underscore is part of the resource name. The constant must be spelled exactly as
     * it is here, or it will not match its resource.
     */
    @IdRes
    public static final int ll__thumb_check=0x7f0c038a;

    @IdRes
    public static final int ll_accident=0x7f0c038b;

    @IdRes
    public static final int ll_approve_status=0x7f0c038c;

    @IdRes
    public static final int ll_biaoji=0x7f0c038d;

    @IdRes
    public static final int ll_bonus_info=0x7f0c038e;

    @IdRes
    public static final int ll_bonus_layout=0x7f0c038f;

    @IdRes
    public static final int ll_book_time_root_view=0x7f0c0390;

    @IdRes
    public static final int ll_bottom=0x7f0c0391;

    @IdRes
    public static final int ll_bottom_edit=0x7f0c0392;

    @IdRes
    public static final int ll_car_book_time=0x7f0c0393;

    @IdRes
    public static final int ll_car_booking_sale_info_et_busniess_ins_date=0x7f0c0394;

    @IdRes
    public static final int ll_car_booking_sale_info_et_sali_date=0x7f0c0395;

    @IdRes
    public static final int ll_car_create_time=0x7f0c0396;

    @IdRes
    public static final int ll_car_sales_time=0x7f0c0397;

    @IdRes
    public static final int ll_carlib_record_car_evaluate_info=0x7f0c0398;

    @IdRes
    public static final int ll_check=0x7f0c0399;

    /**
     * Each constant name must equal its resource name exactly, including odd or repeated segments
     * like this one. A renamed constant would no longer refer to the same id.
     */
    @IdRes
    public static final int ll_childll_procedure_info_tv_business_risk_maturity_date=0x7f0c039a;

    @IdRes
    public static final int ll_click_expend_more=0x7f0c039b;

    @IdRes
    public static final int ll_config_content_view=0x7f0c039c;

    @IdRes
    public static final int ll_config_root_view=0x7f0c039d;

    @IdRes
    public static final int ll_confirm_content=0x7f0c039e;

    @IdRes
    public static final int ll_confirm_title=0x7f0c039f;

    @IdRes
    public static final int ll_contact=0x7f0c03a0;

    @IdRes
    public static final int ll_container=0x7f0c03a1;

    @IdRes
    public static final int ll_content=0x7f0c03a2;

    @IdRes
    public static final int ll_contract=0x7f0c03a3;

    @IdRes
    public static final int ll_contract_status=0x7f0c03a4;

    @IdRes
    public static final int ll_controller=0x7f0c03a5;

    @IdRes
    public static final int ll_create_assess_base_info_brand=0x7f0c03a6;

    @IdRes
    public static final int ll_create_assess_base_info_car_address=0x7f0c03a7;

    @IdRes
    public static final int ll_create_assess_base_info_car_address_belong=0x7f0c03a8;

    @IdRes
    public static final int ll_create_assess_base_info_car_color=0x7f0c03a9;

    @IdRes
    public static final int ll_create_assess_base_info_config=0x7f0c03aa;

    @IdRes
    public static final int ll_create_assess_base_info_decoration_color=0x7f0c03ab;

    @IdRes
    public static final int ll_create_assess_base_info_inspection_date=0x7f0c03ac;

    @IdRes
    public static final int ll_create_assess_base_info_model=0x7f0c03ad;

    @IdRes
    public static final int ll_create_assess_base_info_prod_time=0x7f0c03ae;

    @IdRes
    public static final int ll_create_assess_base_info_registration=0x7f0c03af;

    @IdRes
    public static final int ll_create_assess_car_condition_des=0x7f0c03b0;

    @IdRes
    public static final int ll_create_assess_car_owner_company_from=0x7f0c03b1;

    @IdRes
    public static final int ll_create_assess_car_owner_company_level=0x7f0c03b2;

    @IdRes
    public static final int ll_create_assess_car_owner_from=0x7f0c03b3;

    @IdRes
    public static final int ll_create_assess_car_owner_level=0x7f0c03b4;

    @IdRes
    public static final int ll_create_assess_car_owner_person_root=0x7f0c03b5;

    @IdRes
    public static final int ll_create_assess_company_root=0x7f0c03b6;

    @IdRes
    public static final int ll_create_assess_evaluate_4s_info=0x7f0c03b7;

    @IdRes
    public static final int ll_create_assess_evaluate_buy_info_1=0x7f0c03b8;

    @IdRes
    public static final int ll_create_assess_evaluate_buy_info_4s=0x7f0c03b9;

    @IdRes
    public static final int ll_create_assess_evaluate_evaluate_result=0x7f0c03ba;

    @IdRes
    public static final int ll_create_assess_evaluate_info_is_inner_purchase_info=0x7f0c03bb;

    @IdRes
    public static final int ll_create_assess_evaluate_info_more_sync_with_buy_info_1=0x7f0c03bc;

    @IdRes
    public static final int ll_create_assess_evaluate_info_recommended_person=0x7f0c03bd;

    @IdRes
    public static final int ll_create_assess_evaluate_info_recommended_person_job=0x7f0c03be;

    @IdRes
    public static final int ll_create_assess_evaluate_info_source_shop=0x7f0c03bf;

    @IdRes
    public static final int ll_create_assess_evaluate_info_store=0x7f0c03c0;

    @IdRes
    public static final int ll_create_assess_evaluate_purchase_time=0x7f0c03c1;

    @IdRes
    public static final int ll_create_assess_evaluate_purchase_type=0x7f0c03c2;

    @IdRes
    public static final int ll_create_assess_evaluate_visit_time=0x7f0c03c3;

    @IdRes
    public static final int ll_create_record_car_save=0x7f0c03c4;

    @IdRes
    public static final int ll_create_time=0x7f0c03c5;

    @IdRes
    public static final int ll_edit_header=0x7f0c03c6;

    @IdRes
    public static final int ll_edit_share_info_content=0x7f0c03c7;

    @IdRes
    public static final int ll_empty_custom_container=0x7f0c03c8;

    @IdRes
    public static final int ll_factory_trust_rg=0x7f0c03c9;

    @IdRes
    public static final int ll_feedback_bottom=0x7f0c03ca;

    @IdRes
    public static final int ll_flush_info=0x7f0c03cb;

    @IdRes
    public static final int ll_hint_yellow_info=0x7f0c03cc;

    @IdRes
    public static final int ll_image=0x7f0c03cd;

    @IdRes
    public static final int ll_info_check_state=0x7f0c03ce;

    @IdRes
    public static final int ll_input=0x7f0c03cf;

    @IdRes
    public static final int ll_line_one_radio=0x7f0c03d0;

    @IdRes
    public static final int ll_line_two_radio=0x7f0c03d1;

    @IdRes
    public static final int ll_loading=0x7f0c03d2;

    @IdRes
    public static final int ll_mark=0x7f0c03d3;

    @IdRes
    public static final int ll_market_price=0x7f0c03d4;

    @IdRes
    public static final int ll_newcar_type=0x7f0c03d5;

    @IdRes
    public static final int ll_next=0x7f0c03d6;

    @IdRes
    public static final int ll_order_shop=0x7f0c03d7;

    @IdRes
    public static final int ll_orderstate_rootview=0x7f0c03d8;

    @IdRes
    public static final int ll_pay_type_root=0x7f0c03d9;

    @IdRes
    public static final int ll_person_direct_root_info=0x7f0c03da;

    @IdRes
    public static final int ll_picker_source_picture=0x7f0c03db;

    @IdRes
    public static final int ll_picture_edit=0x7f0c03dc;

    @IdRes
    public static final int ll_pre=0x7f0c03dd;

    @IdRes
    public static final int ll_procedure_info_tv_business_risk_maturity_date=0x7f0c03de;

    @IdRes
    public static final int ll_procedure_info_tv_strong_risk_maturity_date=0x7f0c03df;

    @IdRes
    public static final int ll_purchase_time=0x7f0c03e0;

    @IdRes
    public static final int ll_quality_mile_et=0x7f0c03e1;

    @IdRes
    public static final int ll_quality_time_et=0x7f0c03e2;

    @IdRes
    public static final int ll_record_car_condition_des=0x7f0c03e3;

    @IdRes
    public static final int ll_record_car_et_car_number=0x7f0c03e4;

    @IdRes
    public static final int ll_record_car_et_exhibition_price=0x7f0c03e5;

    @IdRes
    public static final int ll_record_car_et_maintenance_record=0x7f0c03e6;

    @IdRes
    public static final int ll_record_car_et_manager_price=0x7f0c03e7;

    @IdRes
    public static final int ll_record_car_et_sale_price=0x7f0c03e8;

    @IdRes
    public static final int ll_record_car_et_trade_price=0x7f0c03e9;

    @IdRes
    public static final int ll_record_car_et_warning_day=0x7f0c03ea;

    @IdRes
    public static final int ll_record_car_rg_fen_qi=0x7f0c03eb;

    @IdRes
    public static final int ll_record_car_rg_guo_hu=0x7f0c03ec;

    @IdRes
    public static final int ll_record_car_storage_number=0x7f0c03ed;

    @IdRes
    public static final int ll_record_car_transfer_time=0x7f0c03ee;

    @IdRes
    public static final int ll_remark=0x7f0c03ef;

    @IdRes
    public static final int ll_retrofit_price=0x7f0c03f0;

    @IdRes
    public static final int ll_rg_4s_schedular_maintence=0x7f0c03f1;

    @IdRes
    public static final int ll_root=0x7f0c03f2;

    @IdRes
    public static final int ll_root_content=0x7f0c03f3;

    @IdRes
    public static final int ll_root_info=0x7f0c03f4;

    @IdRes
    public static final int ll_root_view=0x7f0c03f5;

    @IdRes
    public static final int ll_sale_time_root_view=0x7f0c03f6;

    @IdRes
    public static final int ll_sale_type_rootview=0x7f0c03f7;

    @IdRes
    public static final int ll_track_mode_open=0x7f0c03f8;

    @IdRes
    public static final int ll_trademarket=0x7f0c03f9;

    @IdRes
    public static final int ll_transfer_time_content=0x7f0c03fa;

    @IdRes
    public static final int ll_tumo=0x7f0c03fb;

    @IdRes
    public static final int ll_video_type=0x7f0c03fc;

    @IdRes
    public static final int ll_view_bottom_container=0x7f0c03fd;

    @IdRes
    public static final int ll_xuanzhuan=0x7f0c03fe;

    @IdRes
    public static final int loading=0x7f0c03ff;

    @IdRes
    public static final int loading_layout=0x7f0c0400;

    @IdRes
    public static final int loading_progress=0x7f0c0401;

    @IdRes
    public static final int loading_text=0x7f0c0402;

    @IdRes
    public static final int loading_view=0x7f0c0403;

    @IdRes
    public static final int main_image=0x7f0c0404;

    @IdRes
    public static final int main_roate_image=0x7f0c0405;

    @IdRes
    public static final int mark_bv_blur=0x7f0c0406;

    @IdRes
    public static final int mark_image=0x7f0c0407;

    @IdRes
    public static final int mark_rl_preview_bottom=0x7f0c0408;

    @IdRes
    public static final int mark_rl_title=0x7f0c0409;

    @IdRes
    public static final int mark_sticker_panel=0x7f0c040a;

    @IdRes
    public static final int mark_tv_addtag=0x7f0c040b;

    @IdRes
    public static final int mark_tv_cancel=0x7f0c040c;

    @IdRes
    public static final int mark_tv_finish=0x7f0c040d;

    @IdRes
    public static final int mark_tv_tltle=0x7f0c040e;

    @IdRes
    public static final int masked=0x7f0c040f;

    @IdRes
    public static final int match_header=0x7f0c0410;

    @IdRes
    public static final int media_actions=0x7f0c0411;

    @IdRes
    public static final int menu_crop=0x7f0c0412;

    @IdRes
    public static final int menu_loader=0x7f0c0413;

    @IdRes
    public static final int message=0x7f0c0414;

    @IdRes
    public static final int middle=0x7f0c0415;

    @IdRes
    public static final int mini=0x7f0c0416;

    @IdRes
    public static final int mirror=0x7f0c0417;

    @IdRes
    public static final int modify_buy_car_demand_alert_layout=0x7f0c0418;

    @IdRes
    public static final int modify_license_type_rv=0x7f0c0419;

    @IdRes
    public static final int modify_ll=0x7f0c041a;

    @IdRes
    public static final int modify_tv=0x7f0c041b;

    @IdRes
    public static final int month=0x7f0c041c;

    @IdRes
    public static final int monthView=0x7f0c041d;

    @IdRes
    public static final int multiply=0x7f0c041e;

    @IdRes
    public static final int musicSeekBar=0x7f0c041f;

    @IdRes
    public static final int name=0x7f0c0420;

    /**
     * The naughty_ ids run consecutively from 0x0421 to 0x043b, which is 27 entries. They keep the
     * same ordering rule as the rest of the class.
     */
    @IdRes
    public static final int naughty_bundle=0x7f0c0421;

    @IdRes
    public static final int naughty_bundle_clear_btn=0x7f0c0422;

    @IdRes
    public static final int naughty_bundle_detail_clear_btn=0x7f0c0423;

    @IdRes
    public static final int naughty_bundle_detail_current=0x7f0c0424;

    @IdRes
    public static final int naughty_bundle_detail_list=0x7f0c0425;

    @IdRes
    public static final int naughty_bundle_detail_list_swipe=0x7f0c0426;

    @IdRes
    public static final int naughty_bundle_list=0x7f0c0427;

    @IdRes
    public static final int naughty_bundle_list_swipe=0x7f0c0428;

    @IdRes
    public static final int naughty_config=0x7f0c0429;

    @IdRes
    public static final int naughty_config_add=0x7f0c042a;

    @IdRes
    public static final int naughty_config_clear=0x7f0c042b;

    @IdRes
    public static final int naughty_config_key=0x7f0c042c;

    @IdRes
    public static final int naughty_config_result=0x7f0c042d;

    @IdRes
    public static final int naughty_config_value=0x7f0c042e;

    @IdRes
    public static final int naughty_detail_item_branch=0x7f0c042f;

    @IdRes
    public static final int naughty_detail_item_date=0x7f0c0430;

    @IdRes
    public static final int naughty_detail_item_manager=0x7f0c0431;

    @IdRes
    public static final int naughty_detail_item_parent=0x7f0c0432;

    @IdRes
    public static final int naughty_detail_item_status=0x7f0c0433;

    @IdRes
    public static final int naughty_detail_item_version=0x7f0c0434;

    @IdRes
    public static final int naughty_header_back=0x7f0c0435;

    @IdRes
    public static final int naughty_item_current_version=0x7f0c0436;

    @IdRes
    public static final int naughty_item_date=0x7f0c0437;

    @IdRes
    public static final int naughty_item_manager=0x7f0c0438;

    @IdRes
    public static final int naughty_item_name=0x7f0c0439;

    @IdRes
    public static final int naughty_item_new_version=0x7f0c043a;

    /**
     * This is the highest index shown, 0x043b. An id added later with a name that sorts after this
     * one would take 0x043c.
     */
    @IdRes
    public static final int naughty_item_parent=0x7f0c043b;

  }
}
