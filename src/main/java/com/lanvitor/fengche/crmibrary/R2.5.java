package com.lanvitor.fengche.crmibrary;

import android.support.annotation.IdRes;

/**
 * Holds view IDs as static final int constants, so they are compile-time constants and can be used
 * where Java requires one, such as annotation arguments and switch case labels. The values must
 * stay identical to the IDs the app's resources assign to the same names, or lookups will find the
 * wrong view or none.
 */
public final class R2 {
  /**
   * Every entry follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x0c, and a 16-bit entry index. For example, parent=0x7f0c055a has entry 0x055a, which is
   * 1370.
   */
  public static final class id {
    @IdRes
    public static final int parent=0x7f0c055a;//父view
    @IdRes
    public static final int parentPanel=0x7f0c055b;//父控件
    @IdRes
    public static final int parent_matrix=0x7f0c055c;
    @IdRes
    public static final int pass=0x7f0c055d;
    @IdRes
    public static final int pay_type_grid=0x7f0c055e;//支付方式选择
    @IdRes
    public static final int pb_loading_share_info=0x7f0c055f;
    @IdRes
    public static final int percent=0x7f0c0560;
    @IdRes
    public static final int phoenix_camera_bottom=0x7f0c0561;
    @IdRes
    public static final int phoenix_camera_fr_hint=0x7f0c0562;
    @IdRes
    public static final int phoenix_camera_fr_root=0x7f0c0563;
    @IdRes
    public static final int phoenix_camera_iv_flash=0x7f0c0564;
    @IdRes
    public static final int phoenix_camera_iv_hint=0x7f0c0565;
    @IdRes
    public static final int phoenix_camera_iv_model=0x7f0c0566;
    @IdRes
    public static final int phoenix_camera_iv_rotate=0x7f0c0567;
    @IdRes
    public static final int phoenix_camera_iv_take_picture=0x7f0c0568;
    @IdRes
    public static final int phoenix_camera_preview=0x7f0c0569;
    @IdRes
    public static final int phoenix_camera_top=0x7f0c056a;
    @IdRes
    public static final int phoenix_camera_tv_cancel=0x7f0c056b;
    @IdRes
    public static final int phoenix_camera_tv_compelete=0x7f0c056c;
    @IdRes
    public static final int phoenix_camera_tv_hint=0x7f0c056d;
    @IdRes
    public static final int phoenix_camera_tv_model=0x7f0c056e;
    @IdRes
    public static final int phoenix_video_view=0x7f0c056f;
    @IdRes
    public static final int phone_number=0x7f0c0570;
    @IdRes
    public static final int photo_add_sdv_car=0x7f0c0571;
    @IdRes
    public static final int photo_add_sdv_license=0x7f0c0572;
    @IdRes
    public static final int photo_add_sdv_other=0x7f0c0573;
    @IdRes
    public static final int photo_add_tv_car_count=0x7f0c0574;
    @IdRes
    public static final int photo_add_tv_license_count=0x7f0c0575;
    @IdRes
    public static final int photo_add_tv_other_count=0x7f0c0576;
    @IdRes
    public static final int photo_browser_iv_toolbar_back=0x7f0c0577;
    @IdRes
    public static final int photo_browser_sdv_icon=0x7f0c0578;
    @IdRes
    public static final int photo_browser_tl_photo=0x7f0c0579;
    @IdRes
    public static final int photo_browser_tv_damage=0x7f0c057a;
    @IdRes
    public static final int photo_browser_tv_icon_descripe=0x7f0c057b;
    @IdRes
    public static final int photo_browser_tv_photo_descripe=0x7f0c057c;
    @IdRes
    public static final int photo_browser_tv_toolbar_title=0x7f0c057d;
    @IdRes
    public static final int photo_browser_vp_photo=0x7f0c057e;
    @IdRes
    public static final int photo_browser_zdv_photo=0x7f0c057f;
    @IdRes
    public static final int photo_gallery_delete=0x7f0c0580;
    @IdRes
    public static final int photo_gallery_save=0x7f0c0581;
    @IdRes
    public static final int photo_gallery_view_pager=0x7f0c0582;
    @IdRes
    public static final int photo_manager_add_video=0x7f0c0583;
    @IdRes
    public static final int photo_manager_batch_download=0x7f0c0584;
    @IdRes
    public static final int photo_manager_modify=0x7f0c0585;
    @IdRes
    public static final int photo_manager_parent=0x7f0c0586;
    @IdRes
    public static final int photo_manager_progress=0x7f0c0587;
    @IdRes
    public static final int photo_manager_recycler=0x7f0c0588;
    @IdRes
    public static final int photo_manager_tablayout=0x7f0c0589;
    @IdRes
    public static final int photo_manager_tips=0x7f0c058a;
    @IdRes
    public static final int photo_manager_title=0x7f0c058b;
    @IdRes
    public static final int photo_manager_video_part=0x7f0c058c;
    @IdRes
    public static final int photo_manager_viewpager=0x7f0c058d;
    @IdRes
    public static final int photo_manager_viewpager_fail=0x7f0c058e;
    @IdRes
    public static final int photo_manager_viewpager_item_badge=0x7f0c058f;
    @IdRes
    public static final int photo_manager_viewpager_item_image=0x7f0c0590;
    @IdRes
    public static final int photo_manager_viewpager_item_video=0x7f0c0591;
    @IdRes
    public static final int photo_modify_part=0x7f0c0592;
    @IdRes
    public static final int photo_progress=0x7f0c0593;
    @IdRes
    public static final int photo_progress_bar=0x7f0c0594;
    @IdRes
    public static final int photo_progress_value=0x7f0c0595;
    @IdRes
    public static final int photo_sv=0x7f0c0596;
    @IdRes
    public static final int photo_tag_tv=0x7f0c0597;
    @IdRes
    public static final int photomanager_top=0x7f0c0598;
    @IdRes
    public static final int photomanager_view=0x7f0c0599;
    @IdRes
    public static final int pick_ll_ok=0x7f0c059a;
    @IdRes
    public static final int pick_tv_img_number=0x7f0c059b;
    @IdRes
    public static final int pick_tv_ok=0x7f0c059c;
    @IdRes
    public static final int picker_source_picture=0x7f0c059d;
    @IdRes
    public static final int picker_wop_option=0x7f0c059e;
    @IdRes
    public static final int picture_editor_ll=0x7f0c059f;
    @IdRes
    public static final int picture_id_preview=0x7f0c05a0;
    @IdRes
    public static final int picture_image_size=0x7f0c05a1;
    @IdRes
    public static final int picture_left_back=0x7f0c05a2;//返回
    @IdRes
    public static final int picture_recycler=0x7f0c05a3;
    @IdRes
    public static final int picture_right=0x7f0c05a4;
    @IdRes
    public static final int picture_title=0x7f0c05a5;
    @IdRes
    public static final int picture_tv_cancel=0x7f0c05a6;
    @IdRes
    public static final int picture_tv_photo=0x7f0c05a7;//拍照
    @IdRes
    public static final int picture_tv_video=0x7f0c05a8;//小视频
    @IdRes
    public static final int pin=0x7f0c05a9;
    @IdRes
    public static final int plate=0x7f0c05aa;//车牌号
    @IdRes
    public static final int popview_cancel=0x7f0c05ab;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c05ac;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c05ad;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c05ae;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c05af;
    @IdRes
    public static final int popview_confirm=0x7f0c05b0;
    @IdRes
    public static final int popview_share_more_recycler_view=0x7f0c05b1;
    @IdRes
    public static final int popview_share_recycler_view=0x7f0c05b2;
    @IdRes
    public static final int popview_triangle=0x7f0c05b3;
    @IdRes
    public static final int preview_fragment_container=0x7f0c05b4;
    @IdRes
    public static final int preview_image=0x7f0c05b5;
    @IdRes
    public static final int preview_ll_blur=0x7f0c05b6;
    @IdRes
    public static final int preview_ll_mark=0x7f0c05b7;
    @IdRes
    public static final int preview_ll_rotate=0x7f0c05b8;
    @IdRes
    public static final int preview_pager=0x7f0c05b9;
    @IdRes
    public static final int preview_rl_title_bar=0x7f0c05ba;
    @IdRes
    public static final int preview_video=0x7f0c05bb;
    @IdRes
    public static final int preview_view=0x7f0c05bc;
    @IdRes
    public static final int procedure_info_bt_car_business_safety_has=0x7f0c05bd;
    @IdRes
    public static final int procedure_info_bt_car_business_safety_no=0x7f0c05be;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_has=0x7f0c05bf;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_no=0x7f0c05c0;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_has=0x7f0c05c1;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_no=0x7f0c05c2;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_has=0x7f0c05c3;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_no=0x7f0c05c4;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_has=0x7f0c05c5;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_no=0x7f0c05c6;
    @IdRes
    public static final int procedure_info_bt_car_specifications_has=0x7f0c05c7;
    @IdRes
    public static final int procedure_info_bt_car_specifications_no=0x7f0c05c8;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_has=0x7f0c05c9;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_no=0x7f0c05ca;
    @IdRes
    public static final int procedure_info_bt_driving_license_has=0x7f0c05cb;
    @IdRes
    public static final int procedure_info_bt_driving_license_no=0x7f0c05cc;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_has=0x7f0c05cd;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_no=0x7f0c05ce;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_has=0x7f0c05cf;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_no=0x7f0c05d0;
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_hs=0x7f0c05d1;
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_no=0x7f0c05d2;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_has=0x7f0c05d3;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_no=0x7f0c05d4;
    @IdRes
    public static final int procedure_info_bt_source_car_license_has=0x7f0c05d5;
    @IdRes
    public static final int procedure_info_bt_source_car_license_no=0x7f0c05d6;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_has=0x7f0c05d7;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_no=0x7f0c05d8;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_has=0x7f0c05d9;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_no=0x7f0c05da;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_has=0x7f0c05db;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_no=0x7f0c05dc;
    @IdRes
    public static final int procedure_info_bt_vehicle_and_vessel_tax_has=0x7f0c05dd;
    @IdRes
    public static final int procedure_info_bt_vehicle_and_vessel_tax_no=0x7f0c05de;
    @IdRes
    public static final int procedure_info_rg_business_safety=0x7f0c05df;
    @IdRes
    public static final int procedure_info_rg_car_commercial_insurance=0x7f0c05e0;
    @IdRes
    public static final int procedure_info_rg_car_compulsory_insurance=0x7f0c05e1;
    @IdRes
    public static final int procedure_info_rg_car_drive_safety=0x7f0c05e2;
    @IdRes
    public static final int procedure_info_rg_car_intro_book=0x7f0c05e3;
    @IdRes
    public static final int procedure_info_rg_car_specifications=0x7f0c05e4;
    @IdRes
    public static final int procedure_info_rg_car_tax_proof=0x7f0c05e5;
    @IdRes
    public static final int procedure_info_rg_driving_license=0x7f0c05e6;
    @IdRes
    public static final int procedure_info_rg_new_car_invoice=0x7f0c05e7;
    @IdRes
    public static final int procedure_info_rg_new_car_maintenance_manual=0x7f0c05e8;
    @IdRes
    public static final int procedure_info_rg_new_car_warranty=0x7f0c05e9;
    @IdRes
    public static final int procedure_info_rg_purchase_tax=0x7f0c05ea;
    @IdRes
    public static final int procedure_info_rg_purchase_tax_no=0x7f0c05eb;
    @IdRes
    public static final int procedure_info_rg_purchase_tax_payed=0x7f0c05ec;
    @IdRes
    public static final int procedure_info_rg_registration_certificate=0x7f0c05ed;
    @IdRes
    public static final int procedure_info_rg_source_car_license=0x7f0c05ee;
    @IdRes
    public static final int procedure_info_rg_source_car_original_card=0x7f0c05ef;
    @IdRes
    public static final int procedure_info_rg_source_car_owner_id_card=0x7f0c05f0;
    @IdRes
    public static final int procedure_info_rg_source_owner_certificate=0x7f0c05f1;
    @IdRes
    public static final int procedure_info_rg_vehicle_and_vessel_tax=0x7f0c05f2;
    @IdRes
    public static final int procedure_info_tv_business_risk_maturity_date=0x7f0c05f3;
    @IdRes
    public static final int procedure_info_tv_car_inspection_date=0x7f0c05f4;
    @IdRes
    public static final int procedure_info_tv_car_tax_due_date=0x7f0c05f5;
    @IdRes
    public static final int procedure_info_tv_commercial_insurance_amount=0x7f0c05f6;
    @IdRes
    public static final int procedure_info_tv_strong_risk_maturity_date=0x7f0c05f7;
    @IdRes
    public static final int progress_bar=0x7f0c05f8;
    @IdRes
    public static final int progress_circular=0x7f0c05f9;
    @IdRes
    public static final int progress_horizontal=0x7f0c05fa;
    @IdRes
    public static final int progress_part=0x7f0c05fb;
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f0c05fc;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c05fd;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f0c05fe;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f0c05ff;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c0600;
    @IdRes
    public static final int pull_out=0x7f0c0601;
    @IdRes
    public static final int purchase_info_et_cooperation_company=0x7f0c0602;//合作渠道
    @IdRes
    public static final int purchase_info_et_cooperation_money=0x7f0c0603;//合作金额
    @IdRes
    public static final int purchase_info_et_estimate_fix_price=0x7f0c0604;//预估定损
    @IdRes
    public static final int purchase_info_et_evaluate_price=0x7f0c0605;//评估价格
    @IdRes
    public static final int purchase_info_et_ll_assessor=0x7f0c0606;
    @IdRes
    public static final int purchase_info_et_ll_date=0x7f0c0607;
    @IdRes
    public static final int purchase_info_et_ll_level=0x7f0c0608;
    @IdRes
    public static final int purchase_info_et_ll_purchase_type=0x7f0c0609;
    @IdRes
    public static final int purchase_info_et_ll_source=0x7f0c060a;
    @IdRes
    public static final int purchase_info_et_ll_store=0x7f0c060b;
    @IdRes
    public static final int purchase_info_et_purchase_price=0x7f0c060c;//收购价格
    @IdRes
    public static final int purchase_info_ll_cooperation=0x7f0c060d;
    @IdRes
    public static final int purchase_info_ll_purchase_price=0x7f0c060e;
    @IdRes
    public static final int purchase_info_tv_assessor=0x7f0c060f;
    @IdRes
    public static final int purchase_info_tv_assessor_name=0x7f0c0610;
    @IdRes
    public static final int purchase_info_tv_cooperation_company=0x7f0c0611;//合作渠道显示
    @IdRes
    public static final int purchase_info_tv_cooperation_money=0x7f0c0612;//合作金额显示
    @IdRes
    public static final int purchase_info_tv_date=0x7f0c0613;
    @IdRes
    public static final int purchase_info_tv_date_name=0x7f0c0614;
    @IdRes
    public static final int purchase_info_tv_estimate_fix_price=0x7f0c0615;
    @IdRes
    public static final int purchase_info_tv_evaluate_price=0x7f0c0616;//评估价格显示
    @IdRes
    public static final int purchase_info_tv_level=0x7f0c0617;//车辆级别显示内容
    @IdRes
    public static final int purchase_info_tv_level_name=0x7f0c0618;
    @IdRes
    public static final int purchase_info_tv_name=0x7f0c0619;
    @IdRes
    public static final int purchase_info_tv_phone=0x7f0c061a;
    @IdRes
    public static final int purchase_info_tv_price=0x7f0c061b;
    @IdRes
    public static final int purchase_info_tv_purchase_price=0x7f0c061c;
    @IdRes
    public static final int purchase_info_tv_purchase_type=0x7f0c061d;//收购类型显示
    @IdRes
    public static final int purchase_info_tv_purchase_type_name=0x7f0c061e;
    @IdRes
    public static final int purchase_info_tv_shop_name=0x7f0c061f;
    @IdRes
    public static final int purchase_info_tv_source=0x7f0c0620;//车源地显示
    @IdRes
    public static final int purchase_info_tv_source_name=0x7f0c0621;
    @IdRes
    public static final int purchase_info_tv_store=0x7f0c0622;//门店显示
    @IdRes
    public static final int purchase_order_edit_customer_info_et_adress=0x7f0c0623;//地址
    @IdRes
    public static final int purchase_order_edit_customer_info_et_bank_account=0x7f0c0624;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_bank_name=0x7f0c0625;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_card_id=0x7f0c0626;//    身份证
    @IdRes
    public static final int purchase_order_edit_customer_info_et_name=0x7f0c0627;//客户姓名
    @IdRes
    public static final int purchase_order_edit_customer_info_et_other_account=0x7f0c0628;
    @IdRes
    public static final int purchase_order_edit_customer_info_et_phone=0x7f0c0629;//录入联系电话
    @IdRes
    public static final int purchase_order_edit_customer_info_et_receiver=0x7f0c062a;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_is_inner_purchase_info=0x7f0c062b;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_is_substitution_info=0x7f0c062c;
    @IdRes
    public static final int purchase_order_edit_customer_info_ll_source=0x7f0c062d;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_inner_purchase_1=0x7f0c062e;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_inner_purchase_2=0x7f0c062f;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_substitution_1=0x7f0c0630;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_is_substitution_2=0x7f0c0631;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_seller_type_1=0x7f0c0632;
    @IdRes
    public static final int purchase_order_edit_customer_info_rb_seller_type_2=0x7f0c0633;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_customer_type=0x7f0c0634;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_is_inner_purchase=0x7f0c0635;
    @IdRes
    public static final int purchase_order_edit_customer_info_rg_is_substitution=0x7f0c0636;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_name=0x7f0c0637;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_phone=0x7f0c0638;
    @IdRes
    public static final int purchase_order_edit_customer_info_tv_source=0x7f0c0639;//车源地
    @IdRes
    public static final int purchase_order_edit_ll_more_customer_info=0x7f0c063a;//    更多客户信息
    @IdRes
    public static final int purchase_order_edit_ll_note=0x7f0c063b;
    @IdRes
    public static final int purchase_order_edit_ll_photo=0x7f0c063c;
    @IdRes
    public static final int purchase_order_edit_ll_unfold_more_customer_info=0x7f0c063d;
    @IdRes
    public static final int purchase_order_edit_other_info_et_source_appraiser=0x7f0c063e;//车源评估师
    @IdRes
    public static final int purchase_order_edit_other_info_et_substitution_car_model=0x7f0c063f;//置换车型
    @IdRes
    public static final int purchase_order_edit_other_info_et_substitution_car_vin=0x7f0c0640;//    置换车vin
    @IdRes
    public static final int purchase_order_edit_other_info_ll_source_store=0x7f0c0641;//车源店
    @IdRes
    public static final int purchase_order_edit_other_info_tv_source_store=0x7f0c0642;//车源店
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_cooperation_business=0x7f0c0643;//合作商
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_cooperation_price=0x7f0c0644;//合作价格
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_earnest_money=0x7f0c0645;//定金
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_expect_sale_price=0x7f0c0646;//期望售价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_purchase_price=0x7f0c0647;//收购价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_sale_floor_price=0x7f0c0648;//最低销售价
    @IdRes
    public static final int purchase_order_edit_purchase_info_et_servicing_charge=0x7f0c0649;//服务费
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_appraiser=0x7f0c064a;
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_date=0x7f0c064b;//收购日期
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_type=0x7f0c064c;//收购类型
    @IdRes
    public static final int purchase_order_edit_purchase_info_ll_purchase_type_info=0x7f0c064d;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rb_transfer_type_1=0x7f0c064e;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rb_transfer_type_2=0x7f0c064f;
    @IdRes
    public static final int purchase_order_edit_purchase_info_rg_transfer_type=0x7f0c0650;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_appraiser=0x7f0c0651;//评估师
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_booking_date_name=0x7f0c0652;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_final_price=0x7f0c0653;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_purchase_date=0x7f0c0654;
    @IdRes
    public static final int purchase_order_edit_purchase_info_tv_purchase_type=0x7f0c0655;
    @IdRes
    public static final int purchase_order_edit_sdv_photo=0x7f0c0656;//车辆图片
    @IdRes
    public static final int purchase_order_edit_tv_brand=0x7f0c0657;
    @IdRes
    public static final int purchase_order_edit_tv_note=0x7f0c0658;//备注
    @IdRes
    public static final int purchase_order_edit_tv_owner_and_appraiser=0x7f0c0659;
    @IdRes
    public static final int purchase_order_edit_tv_photo=0x7f0c065a;//车辆图片
    @IdRes
    public static final int purchase_order_edit_tv_plate_and_mileage=0x7f0c065b;//车牌 里程
    @IdRes
    public static final int purchase_order_edit_tv_vin=0x7f0c065c;//车架号
    @IdRes
    public static final int purchase_order_empty_layout=0x7f0c065d;
    @IdRes
    public static final int purchase_order_gv_approval_status=0x7f0c065e;//审核状态
    @IdRes
    public static final int purchase_order_gv_order_status=0x7f0c065f;
    @IdRes
    public static final int purchase_order_item_car_brand_txt=0x7f0c0660;
    @IdRes
    public static final int purchase_order_item_car_date_and_mile=0x7f0c0661;
    @IdRes
    public static final int purchase_order_item_car_image=0x7f0c0662;
    @IdRes
    public static final int purchase_order_item_car_image_layout=0x7f0c0663;
  }
}
