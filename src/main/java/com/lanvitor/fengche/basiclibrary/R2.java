package com.lanvitor.fengche.basiclibrary;
import android.support.annotation.IdRes;

/**
 * Holds only nested constant holders and has no members of its own, so it is never meant to be
 * instantiated or extended. Every field below is a public static final int with a literal
 * initializer. That makes each one a compile-time constant, so it can appear in annotation
 * arguments and switch case labels. Callers get the value copied in when they compile, so a
 * changed value reaches only code that is recompiled against this class.
 */
public final class R2 {
    public static final class id {
        /**
         * All entries share the upper half 0x7f0c and differ only in the low 16 bits. Here 0x00ce
         * starts the run, and each following field adds one, so the next is 0x7f0c00cf.
         */
        @IdRes public static final int car_booking_other_info_ll_sale_reference=0x7f0c00ce;
        @IdRes public static final int car_booking_other_info_ll_sale_reference_title=0x7f0c00cf;
        @IdRes public static final int car_booking_other_info_ll_system_date=0x7f0c00d0;
        @IdRes public static final int car_booking_other_info_tv_rebate_policy=0x7f0c00d1;
        @IdRes public static final int car_booking_other_info_tv_sale_channel=0x7f0c00d2;
        @IdRes public static final int car_booking_other_info_tv_sale_reference=0x7f0c00d3;
        @IdRes public static final int car_booking_other_info_tv_sale_reference_title=0x7f0c00d4;
        @IdRes public static final int car_booking_other_info_tv_system_date=0x7f0c00d5;
        /**
         * One past the field above, 0x7f0c00d5 + 1 = 0x7f0c00d6. Because the order follows the
         * names, inserting a name shifts every later value by one. So these numbers should not be
         * stored or compared across builds.
         */
        @IdRes public static final int car_booking_parent=0x7f0c00d6;
        /**
         * Names are used exactly as spelled, and several below keep unusual spellings, such as
         * busniess, sali, mortage, purcharse and remart. A lookup by one of these values finds a
         * view only when the layout declares that same id. With no match, findViewById returns
         * null, so a name must not be respelled on one side only.
         */
        @IdRes public static final int car_booking_sale_info_et_busniess_ins_date=0x7f0c00d7;
        @IdRes public static final int car_booking_sale_info_et_earnest_money=0x7f0c00d8;
        @IdRes public static final int car_booking_sale_info_et_final_price=0x7f0c00d9;
        @IdRes public static final int car_booking_sale_info_et_first_pay_normal=0x7f0c00da;
        /**
         * Kept apart from the ratio_auto field below despite the similar name. Each is its own id
         * with its own value, 0x7f0c00db here against 0x7f0c00dc.
         */
        @IdRes public static final int car_booking_sale_info_et_first_pay_radio_normal=0x7f0c00db;
        @IdRes public static final int car_booking_sale_info_et_first_pay_ratio_auto=0x7f0c00dc;
        @IdRes public static final int car_booking_sale_info_et_insurance_company=0x7f0c00dd;
        @IdRes public static final int car_booking_sale_info_et_mortgage_age_auto=0x7f0c00de;
        @IdRes public static final int car_booking_sale_info_et_mortgage_age_normal=0x7f0c00df;
        @IdRes public static final int car_booking_sale_info_et_mortgage_first_pay_auto=0x7f0c00e0;
        @IdRes public static final int car_booking_sale_info_et_mortgage_month_pay_auto=0x7f0c00e1;
        @IdRes public static final int car_booking_sale_info_et_mortgage_month_pay_normal=0x7f0c00e2;
        @IdRes public static final int car_booking_sale_info_et_mortgage_pay_auto=0x7f0c00e3;
        @IdRes public static final int car_booking_sale_info_et_mortgage_pay_normal=0x7f0c00e4;
        @IdRes public static final int car_booking_sale_info_et_mortgage_plan_auto=0x7f0c00e5;
        @IdRes public static final int car_booking_sale_info_et_mortgage_plan_normal=0x7f0c00e6;
        @IdRes public static final int car_booking_sale_info_et_sali_date=0x7f0c00e7;
        @IdRes public static final int car_booking_sale_info_ll_booking_date=0x7f0c00e8;
        @IdRes public static final int car_booking_sale_info_ll_other_charge=0x7f0c00e9;
        @IdRes public static final int car_booking_sale_info_ll_price_info_normal=0x7f0c00ea;
        @IdRes public static final int car_booking_sale_info_ll_sale_type=0x7f0c00eb;
        @IdRes public static final int car_booking_sale_info_ll_sales_consultant=0x7f0c00ec;
        /**
         * Radio buttons and their group each get their own id. The _1/_2 buttons sit above their
         * rg_ group because of name order, not nesting. Any link between a button and its group
         * lives in the layout, not in these numbers.
         */
        @IdRes public static final int car_booking_sale_info_rb_payment_type_1=0x7f0c00ed;
        @IdRes public static final int car_booking_sale_info_rb_payment_type_2=0x7f0c00ee;
        @IdRes public static final int car_booking_sale_info_rb_transfer_type_1=0x7f0c00ef;
        @IdRes public static final int car_booking_sale_info_rb_transfer_type_2=0x7f0c00f0;
        @IdRes public static final int car_booking_sale_info_rg_payment_type=0x7f0c00f1;
        @IdRes public static final int car_booking_sale_info_rg_transfer_type=0x7f0c00f2;
        @IdRes public static final int car_booking_sale_info_tv_booking_date=0x7f0c00f3;
        @IdRes public static final int car_booking_sale_info_tv_booking_date_name=0x7f0c00f4;
        @IdRes public static final int car_booking_sale_info_tv_final_price=0x7f0c00f5;
        @IdRes public static final int car_booking_sale_info_tv_other_charge=0x7f0c00f6;
        @IdRes public static final int car_booking_sale_info_tv_sale_type=0x7f0c00f7;
        @IdRes public static final int car_booking_sale_info_tv_sales_consultant=0x7f0c00f8;
        @IdRes public static final int car_booking_sale_info_tv_sales_consultant_left=0x7f0c00f9;
        @IdRes public static final int car_booking_tips=0x7f0c00fa;
        @IdRes public static final int car_booking_tv_note=0x7f0c00fb;
        @IdRes public static final int car_booking_tv_photo=0x7f0c00fc;
        @IdRes public static final int car_booking_view=0x7f0c00fd;
        @IdRes public static final int car_brand_txt=0x7f0c00fe;
        @IdRes public static final int car_create_time_reset=0x7f0c00ff;
        @IdRes public static final int car_end_book_time=0x7f0c0100;
        @IdRes public static final int car_end_create_time=0x7f0c0101;
        @IdRes public static final int car_end_sales_time=0x7f0c0102;
        @IdRes public static final int car_give_price_first_pay=0x7f0c0103;
        @IdRes public static final int car_give_price_loan_fee=0x7f0c0104;
        @IdRes public static final int car_give_price_loan_period=0x7f0c0105;
        @IdRes public static final int car_give_price_mortage_monthly_money=0x7f0c0106;
        @IdRes public static final int car_give_price_timely_info_layout=0x7f0c0107;
        @IdRes public static final int car_image=0x7f0c0108;
        @IdRes public static final int car_image_layout=0x7f0c0109;
        @IdRes public static final int car_lib_baseinfo_bt_4s_regular_mantain_has=0x7f0c010a;
        @IdRes public static final int car_lib_baseinfo_bt_4s_regular_mantain_no=0x7f0c010b;
        @IdRes public static final int car_lib_baseinfo_bt_car_property_out=0x7f0c010c;
        @IdRes public static final int car_lib_baseinfo_bt_car_property_pub=0x7f0c010d;
        @IdRes public static final int car_lib_baseinfo_bt_car_property_self=0x7f0c010e;
        @IdRes public static final int car_lib_baseinfo_rg_4s_regular_mantain=0x7f0c010f;
        @IdRes public static final int car_lib_baseinfo_rg_car_property=0x7f0c0110;
        @IdRes public static final int car_number=0x7f0c0111;
        @IdRes public static final int car_photo_recycler_view=0x7f0c0112;
        @IdRes public static final int car_price_online_txt=0x7f0c0113;
        @IdRes public static final int car_record_remove=0x7f0c0114;
        @IdRes public static final int car_sales_time_reset=0x7f0c0115;
        @IdRes public static final int car_source_type_rb_inner=0x7f0c0116;
        @IdRes public static final int car_source_type_rb_outer=0x7f0c0117;
        @IdRes public static final int car_source_type_rg=0x7f0c0118;
        @IdRes public static final int car_source_type_v=0x7f0c0119;
        @IdRes public static final int car_start_book_time=0x7f0c011a;
        @IdRes public static final int car_start_create_time=0x7f0c011b;
        @IdRes public static final int car_start_sales_time=0x7f0c011c;
        @IdRes public static final int car_status_txt=0x7f0c011d;
        @IdRes public static final int car_status_yes=0x7f0c011e;
        @IdRes public static final int car_video_icon=0x7f0c011f;
        @IdRes public static final int car_video_recycler_view=0x7f0c0120;
        @IdRes public static final int carlb_create_assess_baseinfo_container=0x7f0c0121;
        @IdRes public static final int carlb_create_assess_photo_container=0x7f0c0122;
        @IdRes public static final int carlib_animProgress=0x7f0c0123;
        @IdRes public static final int carlib_assess_container_customer_info=0x7f0c0124;
        @IdRes public static final int carlib_assess_container_handling_info=0x7f0c0125;
        @IdRes public static final int carlib_assess_container_purchase_info=0x7f0c0126;
        /**
         * Mixed case is kept as declared. Sorting here puts uppercase-containing names among the
         * lowercase ones by their leading characters only.
         */
        @IdRes public static final int carlib_car_brand_siderBar=0x7f0c0127;
        @IdRes public static final int carlib_create_assess_car_purcharse=0x7f0c0128;
        @IdRes public static final int carlib_create_assess_car_save=0x7f0c0129;
        @IdRes public static final int carlib_create_assess_fee_info=0x7f0c012a;
        @IdRes public static final int carlib_create_assess_ll_bottom=0x7f0c012b;
        @IdRes public static final int carlib_create_assess_tv_tips=0x7f0c012c;
        @IdRes public static final int carlib_date_picker=0x7f0c012d;
        @IdRes public static final int carlib_empty_layout=0x7f0c012e;
        @IdRes public static final int carlib_et_create_assess_cooperate_price=0x7f0c012f;
        @IdRes public static final int carlib_et_create_assess_cooperate_store=0x7f0c0130;
        @IdRes public static final int carlib_et_follow_up_address=0x7f0c0131;
        @IdRes public static final int carlib_et_follow_up_bank_name=0x7f0c0132;
        @IdRes public static final int carlib_et_follow_up_car_bank_account=0x7f0c0133;
        @IdRes public static final int carlib_et_follow_up_cooperate_price=0x7f0c0134;
        @IdRes public static final int carlib_et_follow_up_cooperate_store=0x7f0c0135;
        @IdRes public static final int carlib_et_follow_up_other_account=0x7f0c0136;
        @IdRes public static final int carlib_et_follow_up_payee=0x7f0c0137;
        @IdRes public static final int carlib_et_follow_up_purchase_price=0x7f0c0138;
        @IdRes public static final int carlib_et_follow_up_record=0x7f0c0139;
        @IdRes public static final int carlib_et_follow_up_seller_id_number=0x7f0c013a;
        @IdRes public static final int carlib_et_text=0x7f0c013b;
        @IdRes public static final int carlib_follow_up_parent=0x7f0c013c;
        @IdRes public static final int carlib_iv_clear_content=0x7f0c013d;
        @IdRes public static final int carlib_line_procedure_info_tv_car_tax_due_date_line=0x7f0c013e;
        @IdRes public static final int carlib_ll_car_handing_fee_view=0x7f0c013f;
        @IdRes public static final int carlib_ll_create_assess_cooperate_info=0x7f0c0140;
        @IdRes public static final int carlib_ll_follow_up_4s_info=0x7f0c0141;
        @IdRes public static final int carlib_ll_follow_up_assess_result=0x7f0c0142;
        @IdRes public static final int carlib_ll_follow_up_cooperate_info=0x7f0c0143;
        @IdRes public static final int carlib_ll_follow_up_et_cooperate_price=0x7f0c0144;
        @IdRes public static final int carlib_ll_follow_up_et_cooperate_store=0x7f0c0145;
        @IdRes public static final int carlib_ll_follow_up_et_earnest_money=0x7f0c0146;
        @IdRes public static final int carlib_ll_follow_up_et_sale_floor_price=0x7f0c0147;
        @IdRes public static final int carlib_ll_follow_up_et_suggest_sell_price=0x7f0c0148;
        @IdRes public static final int carlib_ll_follow_up_eval_evaluator_name=0x7f0c0149;
        @IdRes public static final int carlib_ll_follow_up_purchase_info_1=0x7f0c014a;
        @IdRes public static final int carlib_ll_follow_up_purchase_info_2=0x7f0c014b;
        @IdRes public static final int carlib_ll_follow_up_purchase_info_3=0x7f0c014c;
        @IdRes public static final int carlib_ll_follow_up_purchase_time=0x7f0c014d;
        @IdRes public static final int carlib_ll_follow_up_purchase_type=0x7f0c014e;
        @IdRes public static final int carlib_ll_follow_up_rb_is_inner_purchase_1=0x7f0c014f;
        @IdRes public static final int carlib_ll_follow_up_rb_is_inner_purchase_2=0x7f0c0150;
        @IdRes public static final int carlib_ll_follow_up_rg_is_inner_purchase=0x7f0c0151;
        @IdRes public static final int carlib_ll_follow_up_source_shop=0x7f0c0152;
        @IdRes public static final int carlib_ll_follow_up_store=0x7f0c0153;
        @IdRes public static final int carlib_ll_procedure_info_tv_car_tax_due_date=0x7f0c0154;
        @IdRes public static final int carlib_ll_record_car_purchase_owner_info=0x7f0c0155;
        @IdRes public static final int carlib_ll_root_view=0x7f0c0156;
        @IdRes public static final int carlib_ll_visit_time=0x7f0c0157;
        @IdRes public static final int carlib_lv_dialog_car_model_adapter=0x7f0c0158;
        @IdRes public static final int carlib_popview_cancel=0x7f0c0159;
        @IdRes public static final int carlib_popview_confirm=0x7f0c015a;
        @IdRes public static final int carlib_quality_prompt=0x7f0c015b;
        @IdRes public static final int carlib_rb_follow_up_seller_type_1=0x7f0c015c;
        @IdRes public static final int carlib_rb_follow_up_seller_type_2=0x7f0c015d;
        /**
         * Looks close to carlib_ll_follow_up_rg_is_inner_purchase above but is a separate id,
         * 0x7f0c015e against 0x7f0c0151. Swapping one for the other would find a different view or
         * none.
         */
        @IdRes public static final int carlib_rg_follow_up_rg_is_inner_purchase=0x7f0c015e;
        @IdRes public static final int carlib_rg_follow_up_seller_type=0x7f0c015f;
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type=0x7f0c0160;
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type_1=0x7f0c0161;
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type_2=0x7f0c0162;
        @IdRes public static final int carlib_rv_advertisement=0x7f0c0163;
        @IdRes public static final int carlib_rv_car_brand_brand=0x7f0c0164;
        @IdRes public static final int carlib_rv_car_brand_model=0x7f0c0165;
        @IdRes public static final int carlib_rv_car_brand_series=0x7f0c0166;
        @IdRes public static final int carlib_tip=0x7f0c0167;
        @IdRes public static final int carlib_title=0x7f0c0168;
        @IdRes public static final int carlib_tv_advertisement=0x7f0c0169;
        @IdRes public static final int carlib_tv_advertisement_count=0x7f0c016a;
        @IdRes public static final int carlib_tv_car_brand_tipLetter=0x7f0c016b;
        @IdRes public static final int carlib_tv_clear=0x7f0c016c;
        @IdRes public static final int carlib_tv_confirm=0x7f0c016d;
        @IdRes public static final int carlib_tv_describe_count=0x7f0c016e;
        @IdRes public static final int carlib_tv_dialog_car_model_title=0x7f0c016f;
        @IdRes public static final int carlib_tv_follow_up_assess_result=0x7f0c0170;
        @IdRes public static final int carlib_tv_follow_up_purchase_price=0x7f0c0171;
        @IdRes public static final int carlib_tv_follow_up_purchase_price_title=0x7f0c0172;
        @IdRes public static final int carlib_tv_follow_up_purchase_time=0x7f0c0173;
        @IdRes public static final int carlib_tv_follow_up_purchase_type=0x7f0c0174;
        @IdRes public static final int carlib_tv_follow_up_record_count=0x7f0c0175;
        @IdRes public static final int carlib_tv_follow_up_save=0x7f0c0176;
        @IdRes public static final int carlib_tv_follow_up_source_shop=0x7f0c0177;
        @IdRes public static final int carlib_tv_follow_up_store=0x7f0c0178;
        @IdRes public static final int carlib_tv_follow_up_visit_time=0x7f0c0179;
        @IdRes public static final int carlib_tv_generate=0x7f0c017a;
        @IdRes public static final int carlib_tv_remart_hint=0x7f0c017b;
        @IdRes public static final int carlib_tv_restore=0x7f0c017c;
        @IdRes public static final int carlib_tv_title=0x7f0c017d;
        @IdRes public static final int carlib_tv_word_limit=0x7f0c017e;
        @IdRes public static final int carlib_year_month_cancel=0x7f0c017f;
        @IdRes public static final int carlib_year_month_month=0x7f0c0180;
        @IdRes public static final int carlib_year_month_ok=0x7f0c0181;
        @IdRes public static final int carlib_year_month_title=0x7f0c0182;
        @IdRes public static final int carlib_year_month_year=0x7f0c0183;
        /**
         * From here the prefixes no longer group by screen. Short generic names like center,
         * content, count and dialog share the same id space as the prefixed ones above, and each
         * still has a single distinct value.
         */
        @IdRes public static final int catalyst_redbox_title=0x7f0c0184;
        @IdRes public static final int cb_select=0x7f0c0185;
        @IdRes public static final int cb_toggle_heatmap=0x7f0c0186;
        @IdRes public static final int center=0x7f0c0187;
        @IdRes public static final int centerCrop=0x7f0c0188;
        @IdRes public static final int centerInside=0x7f0c0189;
        @IdRes public static final int center_horizontal=0x7f0c018a;
        @IdRes public static final int center_play_btn=0x7f0c018b;
        @IdRes public static final int center_vertical=0x7f0c018c;
        @IdRes public static final int cert_photo_recycler_view=0x7f0c018d;
        @IdRes public static final int chains=0x7f0c018e;
        @IdRes public static final int checkbox=0x7f0c018f;
        @IdRes public static final int chronometer=0x7f0c0190;
        @IdRes public static final int clamp=0x7f0c0191;
        @IdRes public static final int clip_horizontal=0x7f0c0192;
        @IdRes public static final int clip_vertical=0x7f0c0193;
        @IdRes public static final int close_tip=0x7f0c0194;
        @IdRes public static final int collapseActionView=0x7f0c0195;
        @IdRes public static final int common_prompt_cancel=0x7f0c0196;
        @IdRes public static final int common_prompt_content=0x7f0c0197;
        @IdRes public static final int common_prompt_content_and_title=0x7f0c0198;
        @IdRes public static final int common_prompt_continue=0x7f0c0199;
        @IdRes public static final int common_prompt_title=0x7f0c019a;
        @IdRes public static final int complete_mask=0x7f0c019b;
        @IdRes public static final int complete_tv=0x7f0c019c;
        @IdRes public static final int contact_status_grid=0x7f0c019d;
        @IdRes public static final int container=0x7f0c019e;
        @IdRes public static final int container_right=0x7f0c019f;
        @IdRes public static final int container_right_bg_imgv=0x7f0c01a0;
        @IdRes public static final int content=0x7f0c01a1;
        @IdRes public static final int contentPanel=0x7f0c01a2;
        @IdRes public static final int contract_status_text=0x7f0c01a3;
        @IdRes public static final int control_layout=0x7f0c01a4;
        @IdRes public static final int coordinator=0x7f0c01a5;
        @IdRes public static final int count=0x7f0c01a6;
        @IdRes public static final int ctv_item_label=0x7f0c01a7;
        @IdRes public static final int current=0x7f0c01a8;
        @IdRes public static final int cursor=0x7f0c01a9;
        @IdRes public static final int custom=0x7f0c01aa;
        @IdRes public static final int customPanel=0x7f0c01ab;
        @IdRes public static final int customer_global_empty=0x7f0c01ac;
        @IdRes public static final int customer_search_clear=0x7f0c01ad;
        @IdRes public static final int customer_search_history=0x7f0c01ae;
        @IdRes public static final int customer_selected_icon=0x7f0c01af;
        @IdRes public static final int customer_title_num=0x7f0c01b0;
        @IdRes public static final int customer_title_text=0x7f0c01b1;
        /**
         * datePicker and date_picker on the next line are two different ids, 0x7f0c01b2 and
         * 0x7f0c01b3. A view declared with one is not found by the other.
         */
        @IdRes public static final int datePicker=0x7f0c01b2;
        @IdRes public static final int date_picker=0x7f0c01b3;
        @IdRes public static final int date_time_text=0x7f0c01b4;
        @IdRes public static final int decode=0x7f0c01b5;
        @IdRes public static final int decode_failed=0x7f0c01b6;
        @IdRes public static final int decode_succeeded=0x7f0c01b7;
        @IdRes public static final int decor_content_parent=0x7f0c01b8;
        @IdRes public static final int default_activity_button=0x7f0c01b9;
        @IdRes public static final int defect_sub_mark_layout=0x7f0c01ba;
        @IdRes public static final int defect_sub_mark_tv=0x7f0c01bb;
        /**
         * Like every entry here, this is only a number naming a view id. It carries no behavior,
         * and reading it has no side effects.
         */
        @IdRes public static final int delete_pic=0x7f0c01bc;
        @IdRes public static final int desc=0x7f0c01bd;
        @IdRes public static final int design_bottom_sheet=0x7f0c01be;
        @IdRes public static final int design_menu_item_action_area=0x7f0c01bf;
        @IdRes public static final int design_menu_item_action_area_stub=0x7f0c01c0;
        @IdRes public static final int design_menu_item_text=0x7f0c01c1;
        @IdRes public static final int design_navigation_view=0x7f0c01c2;
        @IdRes public static final int dgv_wobble_tag=0x7f0c01c3;
        @IdRes public static final int dialog=0x7f0c01c4;
        @IdRes public static final int dialog_button_line=0x7f0c01c5;
        @IdRes public static final int dialog_change_car=0x7f0c01c6;
        @IdRes public static final int dialog_change_car_check=0x7f0c01c7;
        @IdRes public static final int dialog_close=0x7f0c01c8;
        @IdRes public static final int dialog_et_msg=0x7f0c01c9;
        @IdRes public static final int dialog_list_iv_item=0x7f0c01ca;
        @IdRes public static final int dialog_list_rv_list=0x7f0c01cb;
        @IdRes public static final int dialog_list_tv_buttom=0x7f0c01cc;
        @IdRes public static final int dialog_list_tv_cancel=0x7f0c01cd;
        @IdRes public static final int dialog_list_tv_item=0x7f0c01ce;
        @IdRes public static final int dialog_list_tv_title=0x7f0c01cf;
        @IdRes public static final int dialog_list_tv_top=0x7f0c01d0;
        @IdRes public static final int dialog_ll_container=0x7f0c01d1;
        @IdRes public static final int dialog_other=0x7f0c01d2;
        @IdRes public static final int dialog_other_check=0x7f0c01d3;
        @IdRes public static final int dialog_prompt=0x7f0c01d4;
        @IdRes public static final int dialog_remark=0x7f0c01d5;
        @IdRes public static final int dialog_return_car=0x7f0c01d6;
        @IdRes public static final int dialog_return_car_check=0x7f0c01d7;
        @IdRes public static final int dialog_rv_action=0x7f0c01d8;
        @IdRes public static final int dialog_title=0x7f0c01d9;
        @IdRes public static final int dialog_tv=0x7f0c01da;
        @IdRes public static final int dialog_tv_content=0x7f0c01db;
        @IdRes public static final int disableHome=0x7f0c01dc;
        @IdRes public static final int divider=0x7f0c01dd;
        @IdRes public static final int divider_line=0x7f0c01de;
        @IdRes public static final int download_success=0x7f0c01df;
        @IdRes public static final int dropdown=0x7f0c01e0;
        @IdRes public static final int duration=0x7f0c01e1;
        @IdRes public static final int duration_image_tip=0x7f0c01e2;
        @IdRes public static final int duration_progressbar=0x7f0c01e3;
        @IdRes public static final int edit_picture_view=0x7f0c01e4;
        @IdRes public static final int edit_query=0x7f0c01e5;
        @IdRes public static final int edt_jd=0x7f0c01e6;
        @IdRes public static final int edt_ns=0x7f0c01e7;
        @IdRes public static final int edt_wg=0x7f0c01e8;
        /**
         * Last entry of the run at 0x7f0c01e9. Its distance from the first entry, 0x01e9 - 0x00ce
         * = 0x11b = 283, plus one gives the 284 fields in this holder.
         */
        @IdRes public static final int empty_layout=0x7f0c01e9;
    }
}
