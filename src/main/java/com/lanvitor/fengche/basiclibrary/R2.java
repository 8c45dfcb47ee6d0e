/*
 * Maps resource names to fixed int identifiers, one nested class per resource kind: view ids,
 * drawables, dimensions, colors, booleans, attributes and arrays. Each field is public static
 * final and set from a hex literal, so Java treats it as a constant expression that can appear
 * wherever a constant is required, such as annotation arguments and switch case labels. The
 * support-annotation tags record which kind of resource each int names, so lint can flag an id of
 * one kind passed where another is expected. No code here computes, changes or checks a value at
 * run time; callers read a constant and hand it to a platform lookup that resolves the resource.
 * Because the values are literals, they do not follow resource changes made elsewhere, and they
 * must stay equal to the identifiers the build assigns, or every lookup that uses them reaches the
 * wrong resource or none.
 */
package com.lanvitor.fengche.basiclibrary;

import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Top-level holder with no fields of its own; constants are reached as R2.kind.name, for example
 * R2.id.car_booking_parent or R2.color.white. Every literal in the file begins with 0x7f, the
 * package byte of the usual Android resource id layout 0xPPTTEEEE, in which PP is the package, TT
 * the resource type and EEEE the entry. The type byte is the same for every constant within one
 * nested class and differs between classes, so equal names in two classes still give different
 * ints.
 */
public final class R2 {
    /**
     * View and other id resources, all with type byte 0x0c. An id is only a unique int: it names
     * nothing by itself until a layout or code assigns it with android:id or setId, and
     * findViewById then returns the first matching view in the searched tree, or null if none
     * carries it. Worked number: 0x7f0c00ce splits into package 0x7f, type 0x0c and entry 0x00ce,
     * which is 206; printed in decimal, as logs and crash traces do, it reads 2131493070, and
     * Resources.getResourceName turns it back into its name.
     */
    public static final class id {
        /**
         * The car_booking_other_info ids take eight consecutive values, 0x7f0c00ce through
         * 0x7f0c00d5. They are adjacent only because their names sort together; nothing in the
         * ints marks them as a set, so code must not walk from one to another by adding one.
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
         * Sits between the car_booking_other_info and car_booking_sale_info runs because "parent"
         * sorts after "other" and before "sale"; its value carries no link to either run.
         */
        @IdRes public static final int car_booking_parent=0x7f0c00d6;
        /**
         * The car_booking_sale_info ids run from 0x7f0c00d7 to 0x7f0c00f9, which is 0xf9 - 0xd7 +
         * 1 = 35 values, one per name listed below. The et, ll, rb, rg and tv parts of the names
         * decide their relative order, not any screen layout.
         */
        @IdRes public static final int car_booking_sale_info_et_busniess_ins_date=0x7f0c00d7;
        @IdRes public static final int car_booking_sale_info_et_earnest_money=0x7f0c00d8;
        @IdRes public static final int car_booking_sale_info_et_final_price=0x7f0c00d9;
        @IdRes public static final int car_booking_sale_info_et_first_pay_normal=0x7f0c00da;
        /**
         * first_pay_radio_normal and the following first_pay_ratio_auto differ by one letter yet
         * are unrelated ids, 0x7f0c00db and 0x7f0c00dc; a layout that declares one cannot be found
         * through the other.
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
         * The radio-button ids come before their groups because "rb" sorts before "rg":
         * rb_payment_type_1 is 0x7f0c00ed and rb_payment_type_2 is 0x7f0c00ee, but rg_payment_type
         * is 0x7f0c00f1, with the two transfer buttons in between. A group therefore does not sit
         * at a fixed offset from its buttons, and checks such as comparing a checked id with these
         * constants must use the exact names.
         */
        @IdRes public static final int car_booking_sale_info_rb_payment_type_1=0x7f0c00ed;
        @IdRes public static final int car_booking_sale_info_rb_payment_type_2=0x7f0c00ee;
        @IdRes public static final int car_booking_sale_info_rb_transfer_type_1=0x7f0c00ef;
        @IdRes public static final int car_booking_sale_info_rb_transfer_type_2=0x7f0c00f0;
        /**
         * rg_payment_type (0x7f0c00f1) and rg_transfer_type (0x7f0c00f2) are adjacent here, though
         * their button ids are split into two pairs above; the ints record sort order only.
         */
        @IdRes public static final int car_booking_sale_info_rg_payment_type=0x7f0c00f1;
        @IdRes public static final int car_booking_sale_info_rg_transfer_type=0x7f0c00f2;
        /**
         * booking_date and booking_date_name differ only by a suffix; the longer name sorts right
         * after, giving 0x7f0c00f3 and 0x7f0c00f4.
         */
        @IdRes public static final int car_booking_sale_info_tv_booking_date=0x7f0c00f3;
        @IdRes public static final int car_booking_sale_info_tv_booking_date_name=0x7f0c00f4;
        @IdRes public static final int car_booking_sale_info_tv_final_price=0x7f0c00f5;
        @IdRes public static final int car_booking_sale_info_tv_other_charge=0x7f0c00f6;
        @IdRes public static final int car_booking_sale_info_tv_sale_type=0x7f0c00f7;
        @IdRes public static final int car_booking_sale_info_tv_sales_consultant=0x7f0c00f8;
        @IdRes public static final int car_booking_sale_info_tv_sales_consultant_left=0x7f0c00f9;
        /**
         * These car_booking ids follow the car_booking_sale_info run because "tips", "tv" and
         * "view" sort after "sale"; car_booking_view, at 0x7f0c00fd, closes the car_booking names.
         */
        @IdRes public static final int car_booking_tips=0x7f0c00fa;
        @IdRes public static final int car_booking_tv_note=0x7f0c00fb;
        @IdRes public static final int car_booking_tv_photo=0x7f0c00fc;
        @IdRes public static final int car_booking_view=0x7f0c00fd;
        /**
         * Plain car_ ids start here. Related start and end ids are far apart: car_end_book_time is
         * 0x7f0c0100 while car_start_book_time is 0x7f0c011a, 26 entries later, because every
         * "end" name sorts before every "source" and "start" name.
         */
        @IdRes public static final int car_brand_txt=0x7f0c00fe;
        @IdRes public static final int car_create_time_reset=0x7f0c00ff;
        /**
         * The three end times (book, create, sales) take 0x7f0c0100 to 0x7f0c0102, and their start
         * counterparts take 0x7f0c011a to 0x7f0c011c; the gap of 0x1a between each pair comes only
         * from the names sorting in between, so it is not a relation to compute with.
         */
        @IdRes public static final int car_end_book_time=0x7f0c0100;
        @IdRes public static final int car_end_create_time=0x7f0c0101;
        @IdRes public static final int car_end_sales_time=0x7f0c0102;
        /**
         * car_give_price ids take 0x7f0c0103 to 0x7f0c0107; the name spellings, including mortage,
         * must be used exactly as written here to match the declared id.
         */
        @IdRes public static final int car_give_price_first_pay=0x7f0c0103;
        @IdRes public static final int car_give_price_loan_fee=0x7f0c0104;
        @IdRes public static final int car_give_price_loan_period=0x7f0c0105;
        @IdRes public static final int car_give_price_mortage_monthly_money=0x7f0c0106;
        @IdRes public static final int car_give_price_timely_info_layout=0x7f0c0107;
        /**
         * car_image (0x7f0c0108) sorts before car_image_layout (0x7f0c0109) because a shorter name
         * that is a prefix of another comes first.
         */
        @IdRes public static final int car_image=0x7f0c0108;
        @IdRes public static final int car_image_layout=0x7f0c0109;
        /**
         * In this car_lib_baseinfo block the button ids (bt, 0x7f0c010a to 0x7f0c010e) all precede
         * the group ids (rg, 0x7f0c010f and 0x7f0c0110), again because of name order. The property
         * buttons end in out, pub and self, in that order by letter.
         */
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
        /**
         * car_source_type has two radio ids, then its group at 0x7f0c0118, then a fourth id at
         * 0x7f0c0119; the group sits between the buttons and the fourth id only because "rg" sorts
         * after "rb" and before "v".
         */
        @IdRes public static final int car_source_type_rb_inner=0x7f0c0116;
        @IdRes public static final int car_source_type_rb_outer=0x7f0c0117;
        @IdRes public static final int car_source_type_rg=0x7f0c0118;
        @IdRes public static final int car_source_type_v=0x7f0c0119;
        @IdRes public static final int car_start_book_time=0x7f0c011a;
        @IdRes public static final int car_start_create_time=0x7f0c011b;
        @IdRes public static final int car_start_sales_time=0x7f0c011c;
        /**
         * car_status_txt and car_status_yes are adjacent (0x7f0c011d, 0x7f0c011e), and
         * car_video_icon and car_video_recycler_view follow at 0x7f0c011f and 0x7f0c0120.
         */
        @IdRes public static final int car_status_txt=0x7f0c011d;
        @IdRes public static final int car_status_yes=0x7f0c011e;
        @IdRes public static final int car_video_icon=0x7f0c011f;
        @IdRes public static final int car_video_recycler_view=0x7f0c0120;
        /**
         * The two carlb_ ids (0x7f0c0121, 0x7f0c0122) sort before every carlib_ id because "carlb"
         * is compared letter by letter and 'b' comes before 'i'; a search by the prefix "carlib_"
         * will not find them.
         */
        @IdRes public static final int carlb_create_assess_baseinfo_container=0x7f0c0121;
        @IdRes public static final int carlb_create_assess_photo_container=0x7f0c0122;
        /**
         * The carlib_ ids run from 0x7f0c0123 to 0x7f0c0183, which is 0x183 - 0x123 + 1 = 97
         * values. carlib_animProgress comes first because its next letter after the underscore,
         * 'a', is the lowest in the run.
         */
        @IdRes public static final int carlib_animProgress=0x7f0c0123;
        @IdRes public static final int carlib_assess_container_customer_info=0x7f0c0124;
        @IdRes public static final int carlib_assess_container_handling_info=0x7f0c0125;
        @IdRes public static final int carlib_assess_container_purchase_info=0x7f0c0126;
        /**
         * carlib_car_brand_siderBar and the three carlib_rv_car_brand lists further down are
         * separate ids far apart (0x7f0c0127 versus 0x7f0c0164 to 0x7f0c0166), each matched by its
         * own exact name.
         */
        @IdRes public static final int carlib_car_brand_siderBar=0x7f0c0127;
        @IdRes public static final int carlib_create_assess_car_purcharse=0x7f0c0128;
        @IdRes public static final int carlib_create_assess_car_save=0x7f0c0129;
        @IdRes public static final int carlib_create_assess_fee_info=0x7f0c012a;
        @IdRes public static final int carlib_create_assess_ll_bottom=0x7f0c012b;
        @IdRes public static final int carlib_create_assess_tv_tips=0x7f0c012c;
        /**
         * carlib_date_picker (0x7f0c012d) is a different id from datePicker (0x7f0c01b2),
         * date_picker (0x7f0c01b3) and the wheel_date_picker ids; a layout that uses one spelling
         * cannot be reached with another.
         */
        @IdRes public static final int carlib_date_picker=0x7f0c012d;
        @IdRes public static final int carlib_empty_layout=0x7f0c012e;
        /**
         * The carlib_et ids run 0x7f0c012f to 0x7f0c013b, with the create_assess pair first and
         * the follow_up fields next, since "c" sorts before "f".
         */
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
        /**
         * carlib_line_procedure_info_tv_car_tax_due_date_line (0x7f0c013e) and
         * carlib_ll_procedure_info_tv_car_tax_due_date (0x7f0c0154) share most of a name but are
         * separate ids 22 entries apart.
         */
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
        /**
         * The numbered follow_up_purchase_info ids, _1 to _3, take consecutive values 0x7f0c014a
         * to 0x7f0c014c because their suffixes are single digits; with a two-digit suffix the
         * textual order would no longer match the numbers.
         */
        @IdRes public static final int carlib_ll_follow_up_purchase_info_1=0x7f0c014a;
        @IdRes public static final int carlib_ll_follow_up_purchase_info_2=0x7f0c014b;
        @IdRes public static final int carlib_ll_follow_up_purchase_info_3=0x7f0c014c;
        @IdRes public static final int carlib_ll_follow_up_purchase_time=0x7f0c014d;
        @IdRes public static final int carlib_ll_follow_up_purchase_type=0x7f0c014e;
        /**
         * This pair and its group, 0x7f0c014f to 0x7f0c0151, sit under carlib_ll_follow_up, while
         * a similarly named carlib_rg_follow_up_rg_is_inner_purchase is 0x7f0c015e; the two group
         * ids are distinct, and code checking a checked-id callback must compare with the one the
         * layout declares.
         */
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
        /**
         * The seller_type buttons (0x7f0c015c, 0x7f0c015d) come before both carlib_rg ids that
         * follow, so their group, carlib_rg_follow_up_seller_type, is at 0x7f0c015f with another
         * group in between.
         */
        @IdRes public static final int carlib_rb_follow_up_seller_type_1=0x7f0c015c;
        @IdRes public static final int carlib_rb_follow_up_seller_type_2=0x7f0c015d;
        @IdRes public static final int carlib_rg_follow_up_rg_is_inner_purchase=0x7f0c015e;
        @IdRes public static final int carlib_rg_follow_up_seller_type=0x7f0c015f;
        /**
         * Here the group precedes its options: the group is 0x7f0c0160 and the _1 and _2 ids are
         * 0x7f0c0161 and 0x7f0c0162, because a name sorts before any longer name that starts with
         * it. In the payment_type block above the order is the reverse, so neither order is a
         * rule.
         */
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type=0x7f0c0160;
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type_1=0x7f0c0161;
        @IdRes public static final int carlib_rg_follow_up_transfer_area_type_2=0x7f0c0162;
        /**
         * The carlib_rv ids take 0x7f0c0163 to 0x7f0c0166; the three car_brand lists sort brand,
         * model, series by letter.
         */
        @IdRes public static final int carlib_rv_advertisement=0x7f0c0163;
        @IdRes public static final int carlib_rv_car_brand_brand=0x7f0c0164;
        @IdRes public static final int carlib_rv_car_brand_model=0x7f0c0165;
        @IdRes public static final int carlib_rv_car_brand_series=0x7f0c0166;
        @IdRes public static final int carlib_tip=0x7f0c0167;
        @IdRes public static final int carlib_title=0x7f0c0168;
        @IdRes public static final int carlib_tv_advertisement=0x7f0c0169;
        @IdRes public static final int carlib_tv_advertisement_count=0x7f0c016a;
        /**
         * carlib_tv ids, 0x7f0c016b to 0x7f0c017e; mixed case such as tipLetter does not change
         * their place, since only the letters up to the first difference count and those are lower
         * case here.
         */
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
        /**
         * The year_month ids (cancel, month, ok, title, year) follow letter order, 0x7f0c017f to
         * 0x7f0c0183, not the order of any screen, and carlib_year_month_ok (0x7f0c0181) is a
         * different id from ok (0x7f0c044f) and tv_ok (0x7f0c0802).
         */
        @IdRes public static final int carlib_year_month_cancel=0x7f0c017f;
        @IdRes public static final int carlib_year_month_month=0x7f0c0180;
        @IdRes public static final int carlib_year_month_ok=0x7f0c0181;
        @IdRes public static final int carlib_year_month_title=0x7f0c0182;
        @IdRes public static final int carlib_year_month_year=0x7f0c0183;
        @IdRes public static final int catalyst_redbox_title=0x7f0c0184;
        @IdRes public static final int cb_select=0x7f0c0185;
        @IdRes public static final int cb_toggle_heatmap=0x7f0c0186;
        /**
         * Capital letters sort before the underscore, so center (0x7f0c0187) is followed by
         * centerCrop (0x7f0c0188) and centerInside (0x7f0c0189), and only then by
         * center_horizontal (0x7f0c018a), center_play_btn and center_vertical (0x7f0c018c).
         */
        @IdRes public static final int center=0x7f0c0187;
        @IdRes public static final int centerCrop=0x7f0c0188;
        @IdRes public static final int centerInside=0x7f0c0189;
        @IdRes public static final int center_horizontal=0x7f0c018a;
        @IdRes public static final int center_play_btn=0x7f0c018b;
        @IdRes public static final int center_vertical=0x7f0c018c;
        @IdRes public static final int cert_photo_recycler_view=0x7f0c018d;
        @IdRes public static final int chains=0x7f0c018e;
        /**
         * Short generic names such as checkbox, chronometer and content share this class's single
         * namespace with every other id, so each such name can be declared only once here, however
         * many layouts use it.
         */
        @IdRes public static final int checkbox=0x7f0c018f;
        @IdRes public static final int chronometer=0x7f0c0190;
        @IdRes public static final int clamp=0x7f0c0191;
        @IdRes public static final int clip_horizontal=0x7f0c0192;
        @IdRes public static final int clip_vertical=0x7f0c0193;
        @IdRes public static final int close_tip=0x7f0c0194;
        @IdRes public static final int collapseActionView=0x7f0c0195;
        /**
         * The common_prompt ids (0x7f0c0196 to 0x7f0c019a) and the popview_common_prompt ids
         * further down (0x7f0c052b to 0x7f0c052e) carry the same endings but are separate ids; a
         * view declared with one cannot be looked up with the other.
         */
        @IdRes public static final int common_prompt_cancel=0x7f0c0196;
        @IdRes public static final int common_prompt_content=0x7f0c0197;
        @IdRes public static final int common_prompt_content_and_title=0x7f0c0198;
        @IdRes public static final int common_prompt_continue=0x7f0c0199;
        @IdRes public static final int common_prompt_title=0x7f0c019a;
        @IdRes public static final int complete_mask=0x7f0c019b;
        @IdRes public static final int complete_tv=0x7f0c019c;
        @IdRes public static final int contact_status_grid=0x7f0c019d;
        /**
         * container, container_right and container_right_bg_imgv follow one another (0x7f0c019e to
         * 0x7f0c01a0) because each name starts with the one before it.
         */
        @IdRes public static final int container=0x7f0c019e;
        @IdRes public static final int container_right=0x7f0c019f;
        @IdRes public static final int container_right_bg_imgv=0x7f0c01a0;
        /**
         * id content (0x7f0c01a1) is a view id; the attribute of the same name, R2.attr.content,
         * is 0x7f04009a. Only the class qualifier tells them apart in code.
         */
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
         * datePicker (0x7f0c01b2) sorts before date_picker (0x7f0c01b3) because 'P' comes before
         * '_' in character order; they are two ids, not two spellings of one.
         */
        @IdRes public static final int datePicker=0x7f0c01b2;
        @IdRes public static final int date_picker=0x7f0c01b3;
        @IdRes public static final int date_time_text=0x7f0c01b4;
        /**
         * decode, decode_failed and decode_succeeded are adjacent ints, 0x7f0c01b5 to 0x7f0c01b7;
         * being id resources, they are unique within the package and are not tied to any view by
         * this class.
         */
        @IdRes public static final int decode=0x7f0c01b5;
        @IdRes public static final int decode_failed=0x7f0c01b6;
        @IdRes public static final int decode_succeeded=0x7f0c01b7;
        @IdRes public static final int decor_content_parent=0x7f0c01b8;
        @IdRes public static final int default_activity_button=0x7f0c01b9;
        @IdRes public static final int defect_sub_mark_layout=0x7f0c01ba;
        @IdRes public static final int defect_sub_mark_tv=0x7f0c01bb;
        @IdRes public static final int delete_pic=0x7f0c01bc;
        @IdRes public static final int desc=0x7f0c01bd;
        /**
         * The design_ ids take 0x7f0c01be to 0x7f0c01c2; design_menu_item_action_area_stub follows
         * design_menu_item_action_area because the longer name begins with the shorter one.
         */
        @IdRes public static final int design_bottom_sheet=0x7f0c01be;
        @IdRes public static final int design_menu_item_action_area=0x7f0c01bf;
        @IdRes public static final int design_menu_item_action_area_stub=0x7f0c01c0;
        @IdRes public static final int design_menu_item_text=0x7f0c01c1;
        @IdRes public static final int design_navigation_view=0x7f0c01c2;
        /**
         * Any id in this class can be used as the key for View.setTag(int, Object), which throws
         * for keys whose top byte is below 2; this value, 0x7f0c01c3, has top byte 0x7f, which is
         * 127.
         */
        @IdRes public static final int dgv_wobble_tag=0x7f0c01c3;
        /**
         * The dialog ids run 0x7f0c01c4 to 0x7f0c01db, 24 values. dialog_change_car and
         * dialog_change_car_check are adjacent, while dialog_other_check and
         * dialog_return_car_check sit apart from dialog_change_car_check because "other" and
         * "return" sort later.
         */
        @IdRes public static final int dialog=0x7f0c01c4;
        @IdRes public static final int dialog_button_line=0x7f0c01c5;
        @IdRes public static final int dialog_change_car=0x7f0c01c6;
        @IdRes public static final int dialog_change_car_check=0x7f0c01c7;
        @IdRes public static final int dialog_close=0x7f0c01c8;
        @IdRes public static final int dialog_et_msg=0x7f0c01c9;
        /**
         * The dialog_list ids take 0x7f0c01ca to 0x7f0c01d0 and order as iv, rv, then the five tv
         * ids, following letters after "dialog_list_".
         */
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
        /**
         * These single-word ids and divider_line follow the dialog run; divider (0x7f0c01dd) is a
         * view id and is not the attribute R2.attr.divider (0x7f0400b4).
         */
        @IdRes public static final int disableHome=0x7f0c01dc;
        @IdRes public static final int divider=0x7f0c01dd;
        @IdRes public static final int divider_line=0x7f0c01de;
        @IdRes public static final int download_success=0x7f0c01df;
        @IdRes public static final int dropdown=0x7f0c01e0;
        /**
         * duration, duration_image_tip and duration_progressbar take 0x7f0c01e1 to 0x7f0c01e3,
         * separate from tv_duration (0x7f0c07d2).
         */
        @IdRes public static final int duration=0x7f0c01e1;
        @IdRes public static final int duration_image_tip=0x7f0c01e2;
        @IdRes public static final int duration_progressbar=0x7f0c01e3;
        @IdRes public static final int edit_picture_view=0x7f0c01e4;
        @IdRes public static final int edit_query=0x7f0c01e5;
        @IdRes public static final int edt_jd=0x7f0c01e6;
        @IdRes public static final int edt_ns=0x7f0c01e7;
        @IdRes public static final int edt_wg=0x7f0c01e8;
        /**
         * empty_layout (0x7f0c01e9) is not carlib_empty_layout (0x7f0c012e); code that looks up an
         * empty view must use whichever name its layout declares.
         */
        @IdRes public static final int empty_layout=0x7f0c01e9;

    /**
     * The item_sale_order ids run 0x7f0c030b to 0x7f0c0318, fourteen values, followed by the two
     * item_sale_other_fee ids; "order" sorts before "other", so the fee label and value come last.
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

    /**
     * sale_adviser, sale_and_adviser and sale_channel are adjacent because "adviser" sorts before
     * "and" and both before "channel": 0x7f0c030f, 0x7f0c0310, 0x7f0c0311.
     */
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
     * item_text, item_touch_helper_previous_elevation, item_tv and item_view take 0x7f0c031b to
     * 0x7f0c031e; "te" sorts before "to", and "to" before "tv".
     */
    @IdRes
    public static final int item_text=0x7f0c031b;

    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c031c;

    @IdRes
    public static final int item_tv=0x7f0c031d;

    @IdRes
    public static final int item_view=0x7f0c031e;

    /**
     * The two item_vp_activity_defect_photo ids end in dpv and imgv and take 0x7f0c031f and
     * 0x7f0c0320 in that letter order.
     */
    @IdRes
    public static final int item_vp_activity_defect_photo_dpv=0x7f0c031f;

    @IdRes
    public static final int item_vp_activity_defect_photo_imgv=0x7f0c0320;

    /**
     * The iv_ ids run 0x7f0c0321 to 0x7f0c0354, which is 0x354 - 0x321 + 1 = 52 values, all as
     * single annotated fields in letter order.
     */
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

    /**
     * iv_clear, iv_close and iv_close_hint are three ids, 0x7f0c0326 to 0x7f0c0328; iv_clear also
     * differs from carlib_iv_clear_content (0x7f0c013d) and customer_search_clear (0x7f0c01ad).
     */
    @IdRes
    public static final int iv_clear=0x7f0c0326;

    @IdRes
    public static final int iv_close=0x7f0c0327;

    @IdRes
    public static final int iv_close_hint=0x7f0c0328;

    /**
     * The iv_create_assess ids take 0x7f0c0329 to 0x7f0c032c, ordered base_info, evaluate_info,
     * then the two import ids by their last word.
     */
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

    /**
     * iv_flash (0x7f0c0333) is separate from phoenix_camera_iv_flash (0x7f0c04e4); each is found
     * only in a layout that declares that exact name.
     */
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

    /**
     * iv_photo and iv_photo_preview are adjacent (0x7f0c033f, 0x7f0c0340), and iv_picture, iv_play
     * and iv_point follow; each is its own id.
     */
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

    /**
     * iv_take_picture (0x7f0c034b) and iv_takepic (0x7f0c034c) differ only by underscore and
     * spelling, and tv_take_picture (0x7f0c082d) and phoenix_camera_iv_take_picture (0x7f0c04e8)
     * are two more ids; none stands in for another.
     */
    @IdRes
    public static final int iv_take_picture=0x7f0c034b;

    @IdRes
    public static final int iv_takepic=0x7f0c034c;

    /**
     * iv_thumb_check (0x7f0c034d) and ll__thumb_check (0x7f0c038a) are separate ids in different
     * prefixes.
     */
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

    /**
     * label, label_group_title, label_group_title_hint and label_selection_top_level_list take
     * 0x7f0c0355 to 0x7f0c0358, and largeLabel follows at 0x7f0c0359 because "lab" sorts before
     * "lar".
     */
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

    /**
     * The three lay_ ids (0x7f0c035b to 0x7f0c035d) come before every layout_ id because '_' sorts
     * before 'o'.
     */
    @IdRes
    public static final int lay_bottom_container=0x7f0c035b;

    @IdRes
    public static final int lay_down=0x7f0c035c;

    @IdRes
    public static final int lay_root_container=0x7f0c035d;

    /**
     * The layout_ ids run 0x7f0c035e to 0x7f0c036b, fourteen values; layout_bottom and
     * layout_bottom_bar, and layout_top and layout_top_bar, each form adjacent pairs by prefix.
     */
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

    /**
     * The three layout_frame_upload_progress ids end in failure, failure_tv and progress, in that
     * order, at 0x7f0c0364 to 0x7f0c0366.
     */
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

    /**
     * The letter_index ids take 0x7f0c036d to 0x7f0c036f in the order letter_tip_tv, rv,
     * slider_bar.
     */
    @IdRes
    public static final int letter_index_letter_tip_tv=0x7f0c036d;

    @IdRes
    public static final int letter_index_rv=0x7f0c036e;

    @IdRes
    public static final int letter_index_slider_bar=0x7f0c036f;

    /**
     * The lib_scanguy ids run 0x7f0c0370 to 0x7f0c0383, twenty values; the btn, container, finder,
     * preview, qr, result and vin names sort in that order, and the vin_ ids take the final eleven
     * values from 0x7f0c0378 on.
     */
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

    /**
     * line1 and line3 are adjacent ints (0x7f0c0384, 0x7f0c0385) though their names skip a digit;
     * the value follows sort position, not the number in the name.
     */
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
     * ll__thumb_check, with two underscores, is 0x7f0c038a and sorts before ll_accident
     * (0x7f0c038b) because '_' comes before every lower-case letter.
     */
    @IdRes
    public static final int ll__thumb_check=0x7f0c038a;

    /**
     * The ll_ ids with one underscore run 0x7f0c038b to 0x7f0c03fe, which is 0x3fe - 0x38b + 1 =
     * 116 values, in letter order.
     */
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

    /**
     * ll_book_time_root_view (0x7f0c0390) and ll_car_book_time (0x7f0c0393) are distinct ids;
     * ll_car_create_time and ll_car_sales_time come later at 0x7f0c0396 and 0x7f0c0397.
     */
    @IdRes
    public static final int ll_book_time_root_view=0x7f0c0390;

    @IdRes
    public static final int ll_bottom=0x7f0c0391;

    @IdRes
    public static final int ll_bottom_edit=0x7f0c0392;

    @IdRes
    public static final int ll_car_book_time=0x7f0c0393;

    /**
     * The ll_ prefix makes this a different id from car_booking_sale_info_et_busniess_ins_date:
     * 0x7f0c0394 here against 0x7f0c00d7 there, 916 - 215 = 701 entries apart. The same holds for
     * the sali_date pair on the next field.
     */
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
     * ll_childll_procedure_info_tv_business_risk_maturity_date (0x7f0c039a) and
     * ll_procedure_info_tv_business_risk_maturity_date (0x7f0c03de) share a tail but are separate
     * ids 68 entries apart.
     */
    @IdRes
    public static final int ll_childll_procedure_info_tv_business_risk_maturity_date=0x7f0c039a;

    @IdRes
    public static final int ll_click_expend_more=0x7f0c039b;

    @IdRes
    public static final int ll_config_content_view=0x7f0c039c;

    @IdRes
    public static final int ll_config_root_view=0x7f0c039d;

    /**
     * ll_confirm_content and ll_confirm_title, then ll_contact, ll_container and ll_content, take
     * 0x7f0c039e to 0x7f0c03a2; "cont" names order by the letter after it.
     */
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

    /**
     * The ll_create_assess ids run 0x7f0c03a6 to 0x7f0c03c3, thirty values: base_info first, then
     * car_condition and car_owner, then company_root and the evaluate ids.
     */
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

    /**
     * ll_create_assess_evaluate_info_is_inner_purchase_info (0x7f0c03bb) and
     * ll_create_assess_evaluate_info_more_sync_with_buy_info_1 (0x7f0c03bc) are adjacent only by
     * letter order, not by any shared role the ints record.
     */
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

    /**
     * ll_create_record_car_save (0x7f0c03c4) and ll_create_time (0x7f0c03c5) follow the
     * create_assess run because "record" and "time" sort after "assess".
     */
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

    /**
     * ll_line_one_radio and ll_line_two_radio take 0x7f0c03d0 and 0x7f0c03d1; "one" and "two" are
     * letters here, so their order is by spelling.
     */
    @IdRes
    public static final int ll_line_one_radio=0x7f0c03d0;

    @IdRes
    public static final int ll_line_two_radio=0x7f0c03d1;

    /**
     * ll_loading (0x7f0c03d2) is distinct from loading (0x7f0c03ff), loading_layout and
     * loading_view.
     */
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

    /**
     * The two ll_procedure_info ids for maturity dates, business and strong, take 0x7f0c03de and
     * 0x7f0c03df in letter order.
     */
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

    /**
     * The ll_record_car ids run 0x7f0c03e3 to 0x7f0c03ee, twelve values: condition_des, then et
     * ids, then rg ids, storage_number and transfer_time, by letter.
     */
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

    /**
     * ll_root, ll_root_content, ll_root_info and ll_root_view take 0x7f0c03f2 to 0x7f0c03f5;
     * carlib_ll_root_view (0x7f0c0156) is a separate id.
     */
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

    /**
     * loading and its loading_ variants take five consecutive values, 0x7f0c03ff to 0x7f0c0403,
     * because each extends the bare name.
     */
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

    /**
     * main_image (0x7f0c0404) and main_roate_image (0x7f0c0405) are separate ids; the name
     * spelling must be matched exactly.
     */
    @IdRes
    public static final int main_image=0x7f0c0404;

    @IdRes
    public static final int main_roate_image=0x7f0c0405;

    /**
     * The mark_ ids take 0x7f0c0406 to 0x7f0c040e, nine values, and masked follows at 0x7f0c040f
     * because "mark" sorts before "mask".
     */
    @IdRes
    public static final int mark_bv_blur=0x7f0c0406;

    @IdRes
    public static final int mark_image=0x7f0c0407;

    @IdRes
    public static final int mark_rl_preview_bottom=0x7f0c0408;

    @IdRes
    public static final int mark_rl_title=0x7f0c0409;

    /**
     * mark_sticker_panel precedes the four mark_tv ids because 's' sorts before 't'; mark_tv_tltle
     * is spelled as written and must be used that way.
     */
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

    /**
     * match_header, media_actions and the two menu_ ids follow in letter order, 0x7f0c0410 to
     * 0x7f0c0413.
     */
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

    /**
     * The modify_ ids take 0x7f0c0418 to 0x7f0c041b; modify_buy_car_demand_alert_layout and
     * modify_license_type_rv precede modify_ll and modify_tv because 'b' and 'l' then 'l' and 't'
     * are compared in turn.
     */
    @IdRes
    public static final int modify_buy_car_demand_alert_layout=0x7f0c0418;

    @IdRes
    public static final int modify_license_type_rv=0x7f0c0419;

    @IdRes
    public static final int modify_ll=0x7f0c041a;

    @IdRes
    public static final int modify_tv=0x7f0c041b;

    /**
     * month (0x7f0c041c) precedes monthView (0x7f0c041d), while the wheel and story month ids sit
     * elsewhere (0x7f0c0864 and 0x7f0c086e); each name is its own id.
     */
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
     * The naughty_ ids run 0x7f0c0421 to 0x7f0c0443, which is 35 values: the bundle and config
     * groups first, then detail_item, header, item, load_local, log, prompts_key and scan.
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

    /**
     * naughty_detail_item ids (0x7f0c042f to 0x7f0c0434) and naughty_item ids (0x7f0c0436 to
     * 0x7f0c043b) end in several of the same words but never share a value; a view holder must use
     * the set its layout declares.
     */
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

    @IdRes
    public static final int naughty_item_parent=0x7f0c043b;


    @IdRes
    public static final int naughty_load_local=0x7f0c043c;
    /**
     * The naughty_log ids take 0x7f0c043d to 0x7f0c0441: the bare name first, then btn_clear,
     * btn_close, tv_show and view.
     */
    @IdRes
    public static final int naughty_log=0x7f0c043d;
    @IdRes
    public static final int naughty_log_btn_clear=0x7f0c043e;
    @IdRes
    public static final int naughty_log_btn_close=0x7f0c043f;
    @IdRes
    public static final int naughty_log_tv_show=0x7f0c0440;
    @IdRes
    public static final int naughty_log_view=0x7f0c0441;
    @IdRes
    public static final int naughty_prompts_key=0x7f0c0442;
    @IdRes
    public static final int naughty_scan=0x7f0c0443;
    @IdRes
    public static final int navigation_header_container=0x7f0c0444;
    @IdRes
    public static final int never=0x7f0c0445;
    @IdRes
    public static final int newPrice=0x7f0c0446;
    @IdRes
    public static final int niu_progress=0x7f0c0447;
    /**
     * niuxlistview_header_content (0x7f0c0448) and xlistview_header_content (0x7f0c0877) are two
     * separate ids far apart in sort order.
     */
    @IdRes
    public static final int niuxlistview_header_content=0x7f0c0448;
    @IdRes
    public static final int none=0x7f0c0449;
    @IdRes
    public static final int normal=0x7f0c044a;
    /**
     * not_return (0x7f0c044b) is not tv_revisit_not_return (0x7f0c0811).
     */
    @IdRes
    public static final int not_return=0x7f0c044b;
    /**
     * The notification ids take 0x7f0c044c to 0x7f0c044e; notification_main_column_container
     * follows notification_main_column because it extends that name.
     */
    @IdRes
    public static final int notification_background=0x7f0c044c;
    @IdRes
    public static final int notification_main_column=0x7f0c044d;
    @IdRes
    public static final int notification_main_column_container=0x7f0c044e;
    /**
     * ok (0x7f0c044f) is one of three ok-like ids, with tv_ok (0x7f0c0802) and
     * carlib_year_month_ok (0x7f0c0181); none is interchangeable with another.
     */
    @IdRes
    public static final int ok=0x7f0c044f;
    @IdRes
    public static final int operation_name=0x7f0c0450;
    @IdRes
    public static final int operation_time=0x7f0c0451;
    @IdRes
    public static final int operation_txt=0x7f0c0452;
    @IdRes
    public static final int operator_img=0x7f0c0453;
    @IdRes
    public static final int operator_text=0x7f0c0454;
    /**
     * The option_picker cancel and confirm ids take 0x7f0c0455 and 0x7f0c0456.
     */
    @IdRes
    public static final int option_picker_tv_cancel=0x7f0c0455;
    @IdRes
    public static final int option_picker_tv_confirm=0x7f0c0456;
    /**
     * The order_brand ids take 0x7f0c0457 to 0x7f0c0459, then the order_item ids 0x7f0c045a to
     * 0x7f0c0466, thirteen values in letter order.
     */
    @IdRes
    public static final int order_brand_arrow=0x7f0c0457;
    @IdRes
    public static final int order_brand_layout=0x7f0c0458;
    @IdRes
    public static final int order_brand_text=0x7f0c0459;
    @IdRes
    public static final int order_item_car_brand_txt=0x7f0c045a;
    @IdRes
    public static final int order_item_car_date_and_mile=0x7f0c045b;
    @IdRes
    public static final int order_item_car_image=0x7f0c045c;
    @IdRes
    public static final int order_item_car_image_layout=0x7f0c045d;
    @IdRes
    public static final int order_item_car_plate=0x7f0c045e;
    @IdRes
    public static final int order_item_car_price_online=0x7f0c045f;
    @IdRes
    public static final int order_item_car_store_txt=0x7f0c0460;
    @IdRes
    public static final int order_item_car_v_number=0x7f0c0461;
    @IdRes
    public static final int order_item_creat_time_and_type=0x7f0c0462;
    @IdRes
    public static final int order_item_deal_price_txt=0x7f0c0463;
    @IdRes
    public static final int order_item_order_info_txt=0x7f0c0464;
    @IdRes
    public static final int order_item_order_status_txt=0x7f0c0465;
    @IdRes
    public static final int order_item_price_info_txt=0x7f0c0466;
    /**
     * The order_list ids run 0x7f0c0467 to 0x7f0c0476, sixteen values. In every icon pair shown,
     * _down comes just before _up because 'd' sorts before 'u', and each group's icons are
     * followed by its layout and txt ids.
     */
    @IdRes
    public static final int order_list_all_brand_icon_down=0x7f0c0467;
    @IdRes
    public static final int order_list_all_brand_icon_up=0x7f0c0468;
    @IdRes
    public static final int order_list_all_brand_layout=0x7f0c0469;
    @IdRes
    public static final int order_list_all_brand_txt=0x7f0c046a;
    @IdRes
    public static final int order_list_all_customer_icon_down=0x7f0c046b;
    @IdRes
    public static final int order_list_all_customer_icon_up=0x7f0c046c;
    @IdRes
    public static final int order_list_all_customer_layout=0x7f0c046d;
    @IdRes
    public static final int order_list_all_customer_txt=0x7f0c046e;
    @IdRes
    public static final int order_list_all_header_layout=0x7f0c046f;
    @IdRes
    public static final int order_list_choice_icon_down=0x7f0c0470;
    @IdRes
    public static final int order_list_choice_icon_up=0x7f0c0471;
    @IdRes
    public static final int order_list_choice_layout=0x7f0c0472;
    @IdRes
    public static final int order_list_choice_txt=0x7f0c0473;
    @IdRes
    public static final int order_list_interval=0x7f0c0474;
    @IdRes
    public static final int order_list_item_num_txt=0x7f0c0475;
    @IdRes
    public static final int order_list_order_num_tv=0x7f0c0476;
    @IdRes
    public static final int order_note_et_note=0x7f0c0477;
    /**
     * order_shop (0x7f0c0478) differs from ll_order_shop (0x7f0c03d7).
     */
    @IdRes
    public static final int order_shop=0x7f0c0478;
    @IdRes
    public static final int order_type_grid=0x7f0c0479;
    /**
     * The other_charge_et ids take 0x7f0c047a to 0x7f0c047c; they are unrelated by value to
     * car_booking_sale_info_ll_other_charge (0x7f0c00e9) and car_booking_sale_info_tv_other_charge
     * (0x7f0c00f6).
     */
    @IdRes
    public static final int other_charge_et_fee=0x7f0c047a;
    @IdRes
    public static final int other_charge_et_label=0x7f0c047b;
    @IdRes
    public static final int other_charge_et_other_remark=0x7f0c047c;
    @IdRes
    public static final int other_come=0x7f0c047d;
    @IdRes
    public static final int overlay=0x7f0c047e;
    /**
     * The owner_info_et ids take 0x7f0c047f to 0x7f0c0481 for name, phone and price, in letter
     * order.
     */
    @IdRes
    public static final int owner_info_et_name=0x7f0c047f;
    @IdRes
    public static final int owner_info_et_phone=0x7f0c0480;
    @IdRes
    public static final int owner_info_et_price=0x7f0c0481;
    @IdRes
    public static final int packed=0x7f0c0482;
    @IdRes
    public static final int parallax=0x7f0c0483;
    /**
     * The param_config ids run 0x7f0c0484 to 0x7f0c04d9, which is 0x4d9 - 0x484 + 1 = 86 values:
     * one et id, seven ll ids, the rg groups with their options, then seven tv ids.
     */
    @IdRes
    public static final int param_config_et_displacement=0x7f0c0484;
    /**
     * The seven param_config_ll ids (0x7f0c0485 to 0x7f0c048b) and the seven param_config_tv ids
     * (0x7f0c04d3 to 0x7f0c04d9) share their stems, and each pair shown is 0x4e = 78 apart, for
     * example car_body at 0x485 and 0x4d3. That gap only reflects how many rg names sort in
     * between, so code should name each id rather than add 78.
     */
    @IdRes
    public static final int param_config_ll_car_body=0x7f0c0485;
    @IdRes
    public static final int param_config_ll_drive_type=0x7f0c0486;
    @IdRes
    public static final int param_config_ll_emission_standar=0x7f0c0487;
    @IdRes
    public static final int param_config_ll_gearbox_type=0x7f0c0488;
    @IdRes
    public static final int param_config_ll_intake_type=0x7f0c0489;
    @IdRes
    public static final int param_config_ll_oil_supply=0x7f0c048a;
    @IdRes
    public static final int param_config_ll_seat_number=0x7f0c048b;
    /**
     * Each rg group here precedes its options because a name sorts before its own extensions:
     * air_conditioning is 0x7f0c048c, then _no, _other and _yes at 0x48d to 0x48f.
     */
    @IdRes
    public static final int param_config_rg_air_conditioning=0x7f0c048c;
    @IdRes
    public static final int param_config_rg_air_conditioning_no=0x7f0c048d;
    @IdRes
    public static final int param_config_rg_air_conditioning_other=0x7f0c048e;
    @IdRes
    public static final int param_config_rg_air_conditioning_yes=0x7f0c048f;
    /**
     * Groups differ in option count, so there is no fixed stride between them: airbag has only _no
     * and _yes (0x7f0c0490 to 0x7f0c0492, three values), while navigation has _no, _other and _yes
     * (0x7f0c04ad to 0x7f0c04b0, four values).
     */
    @IdRes
    public static final int param_config_rg_airbag=0x7f0c0490;
    @IdRes
    public static final int param_config_rg_airbag_no=0x7f0c0491;
    @IdRes
    public static final int param_config_rg_airbag_yes=0x7f0c0492;
    @IdRes
    public static final int param_config_rg_anti_lock_brake_system=0x7f0c0493;
    @IdRes
    public static final int param_config_rg_anti_lock_brake_system_no=0x7f0c0494;
    @IdRes
    public static final int param_config_rg_anti_lock_brake_system_yes=0x7f0c0495;
    @IdRes
    public static final int param_config_rg_brake_assist_system=0x7f0c0496;
    @IdRes
    public static final int param_config_rg_brake_assist_system_no=0x7f0c0497;
    @IdRes
    public static final int param_config_rg_brake_assist_system_yes=0x7f0c0498;
    @IdRes
    public static final int param_config_rg_cd_dvd=0x7f0c0499;
    @IdRes
    public static final int param_config_rg_cd_dvd_no=0x7f0c049a;
    @IdRes
    public static final int param_config_rg_cd_dvd_other=0x7f0c049b;
    @IdRes
    public static final int param_config_rg_cd_dvd_yes=0x7f0c049c;
    @IdRes
    public static final int param_config_rg_central_locking=0x7f0c049d;
    @IdRes
    public static final int param_config_rg_central_locking_no=0x7f0c049e;
    @IdRes
    public static final int param_config_rg_central_locking_other=0x7f0c049f;
    @IdRes
    public static final int param_config_rg_central_locking_yes=0x7f0c04a0;
    @IdRes
    public static final int param_config_rg_cruise_control=0x7f0c04a1;
    @IdRes
    public static final int param_config_rg_cruise_control_no=0x7f0c04a2;
    @IdRes
    public static final int param_config_rg_cruise_control_other=0x7f0c04a3;
    @IdRes
    public static final int param_config_rg_cruise_control_yes=0x7f0c04a4;
    @IdRes
    public static final int param_config_rg_front_seat_electric_regulation=0x7f0c04a5;
    @IdRes
    public static final int param_config_rg_front_seat_electric_regulation_no=0x7f0c04a6;
    @IdRes
    public static final int param_config_rg_front_seat_electric_regulation_other=0x7f0c04a7;
    @IdRes
    public static final int param_config_rg_front_seat_electric_regulation_yes=0x7f0c04a8;
    @IdRes
    public static final int param_config_rg_leather_seats=0x7f0c04a9;
    @IdRes
    public static final int param_config_rg_leather_seats_no=0x7f0c04aa;
    @IdRes
    public static final int param_config_rg_leather_seats_other=0x7f0c04ab;
    @IdRes
    public static final int param_config_rg_leather_seats_yes=0x7f0c04ac;
    /**
     * navigation, its three options and the following one_key_start group illustrate the
     * four-value pattern: 0x7f0c04ad to 0x7f0c04b0, then the next group at 0x7f0c04b1.
     */
    @IdRes
    public static final int param_config_rg_navigation=0x7f0c04ad;
    @IdRes
    public static final int param_config_rg_navigation_no=0x7f0c04ae;
    @IdRes
    public static final int param_config_rg_navigation_other=0x7f0c04af;
    @IdRes
    public static final int param_config_rg_navigation_yes=0x7f0c04b0;
    @IdRes
    public static final int param_config_rg_one_key_start=0x7f0c04b1;
    @IdRes
    public static final int param_config_rg_one_key_start_no=0x7f0c04b2;
    @IdRes
    public static final int param_config_rg_one_key_start_other=0x7f0c04b3;
    @IdRes
    public static final int param_config_rg_one_key_start_yes=0x7f0c04b4;
    @IdRes
    public static final int param_config_rg_power_sunroof=0x7f0c04b5;
    @IdRes
    public static final int param_config_rg_power_sunroof_no=0x7f0c04b6;
    @IdRes
    public static final int param_config_rg_power_sunroof_other=0x7f0c04b7;
    @IdRes
    public static final int param_config_rg_power_sunroof_yes=0x7f0c04b8;
    /**
     * rearview_mirror_electric_regulation has only _no and _yes, 0x7f0c04b9 to 0x7f0c04bb, like
     * airbag and the anti_lock and brake_assist groups.
     */
    @IdRes
    public static final int param_config_rg_rearview_mirror_electric_regulation=0x7f0c04b9;
    @IdRes
    public static final int param_config_rg_rearview_mirror_electric_regulation_no=0x7f0c04ba;
    @IdRes
    public static final int param_config_rg_rearview_mirror_electric_regulation_yes=0x7f0c04bb;
    @IdRes
    public static final int param_config_rg_remote_control_key=0x7f0c04bc;
    @IdRes
    public static final int param_config_rg_remote_control_key_no=0x7f0c04bd;
    @IdRes
    public static final int param_config_rg_remote_control_key_other=0x7f0c04be;
    @IdRes
    public static final int param_config_rg_remote_control_key_yes=0x7f0c04bf;
    @IdRes
    public static final int param_config_rg_reversing_image=0x7f0c04c0;
    @IdRes
    public static final int param_config_rg_reversing_image_no=0x7f0c04c1;
    @IdRes
    public static final int param_config_rg_reversing_image_other=0x7f0c04c2;
    @IdRes
    public static final int param_config_rg_reversing_image_yes=0x7f0c04c3;
    @IdRes
    public static final int param_config_rg_reversing_radar=0x7f0c04c4;
    @IdRes
    public static final int param_config_rg_reversing_radar_no=0x7f0c04c5;
    @IdRes
    public static final int param_config_rg_reversing_radar_other=0x7f0c04c6;
    @IdRes
    public static final int param_config_rg_reversing_radar_yes=0x7f0c04c7;
    @IdRes
    public static final int param_config_rg_skylight=0x7f0c04c8;
    @IdRes
    public static final int param_config_rg_skylight_no=0x7f0c04c9;
    @IdRes
    public static final int param_config_rg_skylight_other=0x7f0c04ca;
    @IdRes
    public static final int param_config_rg_skylight_yes=0x7f0c04cb;
    /**
     * param_config_rg_spare_tir_yes (0x7f0c04cc) is compared as written, so it sorts before the
     * group id param_config_rg_spare_tire (0x7f0c04cd), whose _no and _other ids follow at
     * 0x7f0c04ce and 0x7f0c04cf.
     */
    @IdRes
    public static final int param_config_rg_spare_tir_yes=0x7f0c04cc;
    @IdRes
    public static final int param_config_rg_spare_tire=0x7f0c04cd;
    @IdRes
    public static final int param_config_rg_spare_tire_no=0x7f0c04ce;
    @IdRes
    public static final int param_config_rg_spare_tire_other=0x7f0c04cf;
    /**
     * vehicle_stability_control_system is the last rg group, with _no and _yes at 0x7f0c04d1 and
     * 0x7f0c04d2, just before the tv ids.
     */
    @IdRes
    public static final int param_config_rg_vehicle_stability_control_system=0x7f0c04d0;
    @IdRes
    public static final int param_config_rg_vehicle_stability_control_system_no=0x7f0c04d1;
    @IdRes
    public static final int param_config_rg_vehicle_stability_control_system_yes=0x7f0c04d2;
    @IdRes
    public static final int param_config_tv_car_body=0x7f0c04d3;
    @IdRes
    public static final int param_config_tv_drive_type=0x7f0c04d4;
    @IdRes
    public static final int param_config_tv_emission_standar=0x7f0c04d5;
    @IdRes
    public static final int param_config_tv_gearbox_type=0x7f0c04d6;
    @IdRes
    public static final int param_config_tv_intake_type=0x7f0c04d7;
    @IdRes
    public static final int param_config_tv_oil_supply=0x7f0c04d8;
    @IdRes
    public static final int param_config_tv_seat_number=0x7f0c04d9;
    /**
     * parent (0x7f0c04da), parentPanel (0x7f0c04db) and parent_matrix (0x7f0c04dc) show again that
     * a capital letter sorts before '_'.
     */
    @IdRes
    public static final int parent=0x7f0c04da;
    @IdRes
    public static final int parentPanel=0x7f0c04db;
    @IdRes
    public static final int parent_matrix=0x7f0c04dc;
    @IdRes
    public static final int pass=0x7f0c04dd;
    /**
     * pay_type_grid (0x7f0c04de) is separate from ll_pay_type_root (0x7f0c03d9).
     */
    @IdRes
    public static final int pay_type_grid=0x7f0c04de;
    @IdRes
    public static final int pb_loading_share_info=0x7f0c04df;
    @IdRes
    public static final int percent=0x7f0c04e0;
    /**
     * The phoenix_camera ids run 0x7f0c04e1 to 0x7f0c04ee, fourteen values, ordered bottom, fr,
     * iv, preview, top and tv by letter; phoenix_video_view follows at 0x7f0c04ef.
     */
    @IdRes
    public static final int phoenix_camera_bottom=0x7f0c04e1;
    @IdRes
    public static final int phoenix_camera_fr_hint=0x7f0c04e2;
    @IdRes
    public static final int phoenix_camera_fr_root=0x7f0c04e3;
    @IdRes
    public static final int phoenix_camera_iv_flash=0x7f0c04e4;
    @IdRes
    public static final int phoenix_camera_iv_hint=0x7f0c04e5;
    @IdRes
    public static final int phoenix_camera_iv_model=0x7f0c04e6;
    @IdRes
    public static final int phoenix_camera_iv_rotate=0x7f0c04e7;
    @IdRes
    public static final int phoenix_camera_iv_take_picture=0x7f0c04e8;
    @IdRes
    public static final int phoenix_camera_preview=0x7f0c04e9;
    @IdRes
    public static final int phoenix_camera_top=0x7f0c04ea;
    @IdRes
    public static final int phoenix_camera_tv_cancel=0x7f0c04eb;
    @IdRes
    public static final int phoenix_camera_tv_compelete=0x7f0c04ec;
    @IdRes
    public static final int phoenix_camera_tv_hint=0x7f0c04ed;
    @IdRes
    public static final int phoenix_camera_tv_model=0x7f0c04ee;
    @IdRes
    public static final int phoenix_video_view=0x7f0c04ef;
    @IdRes
    public static final int phone_number=0x7f0c04f0;
    /**
     * The photo_add ids take 0x7f0c04f1 to 0x7f0c04f6: the three sdv ids first, then the three tv
     * counts, in car, license, other order within each.
     */
    @IdRes
    public static final int photo_add_sdv_car=0x7f0c04f1;
    @IdRes
    public static final int photo_add_sdv_license=0x7f0c04f2;
    @IdRes
    public static final int photo_add_sdv_other=0x7f0c04f3;
    @IdRes
    public static final int photo_add_tv_car_count=0x7f0c04f4;
    @IdRes
    public static final int photo_add_tv_license_count=0x7f0c04f5;
    @IdRes
    public static final int photo_add_tv_other_count=0x7f0c04f6;
    /**
     * The photo_browser ids take 0x7f0c04f7 to 0x7f0c04ff, nine values, ordered iv, sdv, tl, tv,
     * vp, zdv by letter.
     */
    @IdRes
    public static final int photo_browser_iv_toolbar_back=0x7f0c04f7;
    @IdRes
    public static final int photo_browser_sdv_icon=0x7f0c04f8;
    @IdRes
    public static final int photo_browser_tl_photo=0x7f0c04f9;
    @IdRes
    public static final int photo_browser_tv_damage=0x7f0c04fa;
    @IdRes
    public static final int photo_browser_tv_icon_descripe=0x7f0c04fb;
    @IdRes
    public static final int photo_browser_tv_photo_descripe=0x7f0c04fc;
    @IdRes
    public static final int photo_browser_tv_toolbar_title=0x7f0c04fd;
    @IdRes
    public static final int photo_browser_vp_photo=0x7f0c04fe;
    @IdRes
    public static final int photo_browser_zdv_photo=0x7f0c04ff;
    @IdRes
    public static final int photo_gallery_delete=0x7f0c0500;
    @IdRes
    public static final int photo_gallery_save=0x7f0c0501;
    @IdRes
    public static final int photo_gallery_view_pager=0x7f0c0502;
    /**
     * The photo_manager ids run 0x7f0c0503 to 0x7f0c0511, fifteen values; the three viewpager_item
     * ids end in badge, image and video in letter order.
     */
    @IdRes
    public static final int photo_manager_add_video=0x7f0c0503;
    @IdRes
    public static final int photo_manager_batch_download=0x7f0c0504;
    @IdRes
    public static final int photo_manager_modify=0x7f0c0505;
    @IdRes
    public static final int photo_manager_parent=0x7f0c0506;
    @IdRes
    public static final int photo_manager_progress=0x7f0c0507;
    @IdRes
    public static final int photo_manager_recycler=0x7f0c0508;
    @IdRes
    public static final int photo_manager_tablayout=0x7f0c0509;
    @IdRes
    public static final int photo_manager_tips=0x7f0c050a;
    @IdRes
    public static final int photo_manager_title=0x7f0c050b;
    @IdRes
    public static final int photo_manager_video_part=0x7f0c050c;
    @IdRes
    public static final int photo_manager_viewpager=0x7f0c050d;
    @IdRes
    public static final int photo_manager_viewpager_fail=0x7f0c050e;
    @IdRes
    public static final int photo_manager_viewpager_item_badge=0x7f0c050f;
    @IdRes
    public static final int photo_manager_viewpager_item_image=0x7f0c0510;
    @IdRes
    public static final int photo_manager_viewpager_item_video=0x7f0c0511;
    /**
     * photo_modify_part and the photo_progress ids follow, and the photomanager ids come only
     * after all photo_ ids, at 0x7f0c0518 and 0x7f0c0519, because '_' sorts before 'm'.
     */
    @IdRes
    public static final int photo_modify_part=0x7f0c0512;
    @IdRes
    public static final int photo_progress=0x7f0c0513;
    @IdRes
    public static final int photo_progress_bar=0x7f0c0514;
    @IdRes
    public static final int photo_progress_value=0x7f0c0515;
    @IdRes
    public static final int photo_sv=0x7f0c0516;
    @IdRes
    public static final int photo_tag_tv=0x7f0c0517;
    @IdRes
    public static final int photomanager_top=0x7f0c0518;
    @IdRes
    public static final int photomanager_view=0x7f0c0519;
    /**
     * The pick_, picker_ and picture_ ids run 0x7f0c051a to 0x7f0c0528; "pick_" names come first
     * because '_' sorts before 'e' and 'u'.
     */
    @IdRes
    public static final int pick_ll_ok=0x7f0c051a;
    @IdRes
    public static final int pick_tv_img_number=0x7f0c051b;
    @IdRes
    public static final int pick_tv_ok=0x7f0c051c;
    @IdRes
    public static final int picker_source_picture=0x7f0c051d;
    @IdRes
    public static final int picker_wop_option=0x7f0c051e;
    @IdRes
    public static final int picture_editor_ll=0x7f0c051f;
    @IdRes
    public static final int picture_id_preview=0x7f0c0520;
    @IdRes
    public static final int picture_image_size=0x7f0c0521;
    @IdRes
    public static final int picture_left_back=0x7f0c0522;
    @IdRes
    public static final int picture_recycler=0x7f0c0523;
    @IdRes
    public static final int picture_right=0x7f0c0524;
    @IdRes
    public static final int picture_title=0x7f0c0525;
    @IdRes
    public static final int picture_tv_cancel=0x7f0c0526;
    @IdRes
    public static final int picture_tv_photo=0x7f0c0527;
    @IdRes
    public static final int picture_tv_video=0x7f0c0528;
    /**
     * pin precedes the popview ids; popview_cancel (0x7f0c052a) is not carlib_popview_cancel
     * (0x7f0c0159), and popview_confirm is likewise separate from carlib_popview_confirm.
     */
    @IdRes
    public static final int pin=0x7f0c0529;
    @IdRes
    public static final int popview_cancel=0x7f0c052a;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c052b;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c052c;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c052d;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c052e;
    @IdRes
    public static final int popview_confirm=0x7f0c052f;
    @IdRes
    public static final int popview_share_more_recycler_view=0x7f0c0530;
    @IdRes
    public static final int popview_share_recycler_view=0x7f0c0531;
    @IdRes
    public static final int popview_triangle=0x7f0c0532;
    /**
     * The preview_ ids run 0x7f0c0533 to 0x7f0c053b, with the three preview_ll ids for blur, mark
     * and rotate adjacent at 0x7f0c0535 to 0x7f0c0537.
     */
    @IdRes
    public static final int preview_fragment_container=0x7f0c0533;
    @IdRes
    public static final int preview_image=0x7f0c0534;
    @IdRes
    public static final int preview_ll_blur=0x7f0c0535;
    @IdRes
    public static final int preview_ll_mark=0x7f0c0536;
    @IdRes
    public static final int preview_ll_rotate=0x7f0c0537;
    @IdRes
    public static final int preview_pager=0x7f0c0538;
    @IdRes
    public static final int preview_rl_title_bar=0x7f0c0539;
    @IdRes
    public static final int preview_video=0x7f0c053a;
    @IdRes
    public static final int preview_view=0x7f0c053b;
    /**
     * The procedure_info_bt ids run 0x7f0c053c to 0x7f0c055b, 32 values forming sixteen two-id
     * pairs. Within each pair the has-style id sorts before the _no id because 'h' comes before
     * 'n', so the pair members are adjacent, but this comes from spelling, not from anything the
     * ints encode.
     */
    @IdRes
    public static final int procedure_info_bt_car_business_safety_has=0x7f0c053c;
    @IdRes
    public static final int procedure_info_bt_car_business_safety_no=0x7f0c053d;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_has=0x7f0c053e;
    @IdRes
    public static final int procedure_info_bt_car_commercial_insurance_no=0x7f0c053f;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_has=0x7f0c0540;
    @IdRes
    public static final int procedure_info_bt_car_compulsory_insurance_no=0x7f0c0541;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_has=0x7f0c0542;
    @IdRes
    public static final int procedure_info_bt_car_drive_safety_no=0x7f0c0543;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_has=0x7f0c0544;
    @IdRes
    public static final int procedure_info_bt_car_intro_book_no=0x7f0c0545;
    @IdRes
    public static final int procedure_info_bt_car_specifications_has=0x7f0c0546;
    @IdRes
    public static final int procedure_info_bt_car_specifications_no=0x7f0c0547;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_has=0x7f0c0548;
    @IdRes
    public static final int procedure_info_bt_car_tax_proof_no=0x7f0c0549;
    @IdRes
    public static final int procedure_info_bt_driving_license_has=0x7f0c054a;
    @IdRes
    public static final int procedure_info_bt_driving_license_no=0x7f0c054b;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_has=0x7f0c054c;
    @IdRes
    public static final int procedure_info_bt_new_car_invoice_no=0x7f0c054d;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_has=0x7f0c054e;
    @IdRes
    public static final int procedure_info_bt_new_car_maintenance_manual_no=0x7f0c054f;
    /**
     * This pair ends in _hs and _no and still sorts as 0x7f0c0550 then 0x7f0c0551; code must use
     * the names exactly as declared.
     */
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_hs=0x7f0c0550;
    @IdRes
    public static final int procedure_info_bt_new_car_warranty_no=0x7f0c0551;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_has=0x7f0c0552;
    @IdRes
    public static final int procedure_info_bt_registration_certificate_no=0x7f0c0553;
    @IdRes
    public static final int procedure_info_bt_source_car_license_has=0x7f0c0554;
    @IdRes
    public static final int procedure_info_bt_source_car_license_no=0x7f0c0555;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_has=0x7f0c0556;
    @IdRes
    public static final int procedure_info_bt_source_car_original_card_no=0x7f0c0557;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_has=0x7f0c0558;
    @IdRes
    public static final int procedure_info_bt_source_car_owner_id_card_no=0x7f0c0559;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_has=0x7f0c055a;
    @IdRes
    public static final int procedure_info_bt_source_owner_certificate_no=0x7f0c055b;

		/**
		 * The tv_create_assess ids shown start at 0x7f0c07b3; the base_info ids precede
		 * car_condition, car_owner and evaluate ids by letter.
		 */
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
		/**
		 * tv_current (0x7f0c07c8), tv_currentProgress (0x7f0c07c9) and tv_current_page
		 * (0x7f0c07ca) show that a capital 'P' sorts before '_', so the camel-case name falls
		 * between the other two.
		 */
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
		/**
		 * The four tv_dialog ids take 0x7f0c07ce to 0x7f0c07d1 and are separate from
		 * dialog_tv_content (0x7f0c01db) and the dialog_list ids.
		 */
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
		/**
		 * The tv_empty and tv_error ids take 0x7f0c07d5 to 0x7f0c07db: empty, empty_button and
		 * empty_text, then tv_end, then the three error ids.
		 */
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
		 * tv_limit__create_assess_car_owner_company_info_phone, with two underscores, is
		 * 0x7f0c07f4 and sorts before tv_limit_create_assess_car_owner_company_info_name at
		 * 0x7f0c07f5 for the same reason ll__thumb_check sorts first among ll_ ids.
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
		/**
		 * tv_musicStatus, tv_musicTime and tv_musicTotal take 0x7f0c07ff to 0x7f0c0801; "S" sorts
		 * before "T", and "Time" before "Total" because 'i' comes before 'o'.
		 */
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
		/**
		 * The tv_revisit ids run 0x7f0c080e to 0x7f0c0819, twelve values. Names with digits sort
		 * as text, so tv_revisit_t14_days_later (0x7f0c0813) comes before tv_revisit_t2_days_later
		 * (0x7f0c0814) and tv_revisit_t30_days_later (0x7f0c0815).
		 */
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
		/**
		 * tv_right, tv_right_action, tv_right_content_info and tv_right_photo_libary take
		 * 0x7f0c081a to 0x7f0c081d; the last spelling must be matched as written.
		 */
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
		/**
		 * The tv_story_dialog_time cancel and sure ids take 0x7f0c082a and 0x7f0c082b; the
		 * wv_story ids further on are separate.
		 */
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
		/**
		 * tv_title (0x7f0c0830) is one of several title ids, alongside carlib_title (0x7f0c0168),
		 * carlib_tv_title (0x7f0c017d) and dialog_title (0x7f0c01d9); each is looked up by its own
		 * name.
		 */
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
		 * ucrop, ucrop_frame and ucrop_photobox take 0x7f0c083f to 0x7f0c0841, the bare name
		 * first.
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
		/**
		 * v_top_index (0x7f0c0846) sorts before the video ids because '_' comes before 'i'.
		 */
		@IdRes
		public static final int v_top_index=0x7f0c0846;
		@IdRes
		public static final int video_player=0x7f0c0847;
		@IdRes
		public static final int video_progress=0x7f0c0848;
		@IdRes
		public static final int video_view=0x7f0c0849;
		/**
		 * view, view_Focus and view_car_status take 0x7f0c084a to 0x7f0c084c; a capital 'F' sorts
		 * before a lower-case 'c'.
		 */
		@IdRes
		public static final int view=0x7f0c084a;
		@IdRes
		public static final int view_Focus=0x7f0c084b;
		@IdRes
		public static final int view_car_status=0x7f0c084c;
		@IdRes
		public static final int view_color_toast_text=0x7f0c084d;
		/**
		 * id view_defect_label_x (0x7f0c084f) shares its name with R2.drawable.view_defect_label_x
		 * (0x7f09044b); the type bytes 0x0c and 0x09 keep the two ints distinct.
		 */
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
		/**
		 * view_pager (0x7f0c0854), viewfinder_view (0x7f0c0855) and viewpager (0x7f0c0856) are
		 * three ids; view_pager and viewpager differ only by an underscore, so a lookup with the
		 * wrong one finds nothing.
		 */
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
		/**
		 * The wheel_date_picker ids for day, hour, minute, month and year take 0x7f0c0861 to
		 * 0x7f0c0865 in letter order, not in calendar order.
		 */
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
		/**
		 * The wv_story ids take day, month, year at 0x7f0c086d to 0x7f0c086f, again by letter.
		 */
		@IdRes
		public static final int wv_story_day=0x7f0c086d;
		@IdRes
		public static final int wv_story_month=0x7f0c086e;
		@IdRes
		public static final int wv_story_year=0x7f0c086f;
		/**
		 * x (0x7f0c0870) precedes x_fl_container, x_progress and x_titlebar, and the xlistview ids
		 * follow because '_' sorts before 'l'.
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
		/**
		 * yes, at 0x7f0c0879, has entry 0x879, which is 2169; year just before it is 2168.
		 */
		@IdRes
		public static final int year=0x7f0c0878;
		@IdRes
		public static final int yes=0x7f0c0879;
    }

    /**
     * Drawable resources, all with type byte 0x09. The int is an identifier, not a Drawable: it is
     * turned into one through a call such as ContextCompat.getDrawable or a setter that takes a
     * drawable resource, such as setImageResource. Worked number: 0x7f090001 has entry 1.
     */
    public static final class drawable {
		/**
		 * The abc_ drawables run 0x7f090001 to 0x7f090059, 89 values; their names follow the
		 * AppCompat support library's naming, and they are looked up like any other drawable here.
		 */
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
		 * Numbered frame names sort as text: abc_btn_check_to_on_mtrl_000 (0x7f090007) precedes
		 * _015 (0x7f090008), and the switch frames _00001 and _00012 take 0x7f090010 and
		 * 0x7f090011.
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
		/**
		 * The star drawables order by spelling: abc_ic_star_black_16dp, _36dp and _48dp take
		 * 0x7f09002b to 0x7f09002d, and the star_half set follows at 0x7f09002e, because "black"
		 * sorts before "half".
		 */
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
		/**
		 * The transition and selector drawables for holo_dark and holo_light alternate dark then
		 * light, since "dark" sorts before "light".
		 */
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
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_dark=0x7f090059;

    /**
     * The phoenix_ drawables shown start at 0x7f090377 and run to phoenix_voice_record_press at
     * 0x7f090395.
     */
    @DrawableRes
    public static final int phoenix_shape_audio_play_background = 0x7f090377;

    @DrawableRes
    public static final int phoenix_shape_blur_finish = 0x7f090378;

    @DrawableRes
    public static final int phoenix_shape_complete_background = 0x7f090379;

    @DrawableRes
    public static final int phoenix_shape_gif_tag = 0x7f09037a;

    @DrawableRes
    public static final int phoenix_shape_left_true = 0x7f09037b;

    @DrawableRes
    public static final int phoenix_shape_music_shape = 0x7f09037c;

    @DrawableRes
    public static final int phoenix_shape_orange_oval = 0x7f09037d;

    @DrawableRes
    public static final int phoenix_shape_record_hint_view = 0x7f09037e;

    @DrawableRes
    public static final int phoenix_shape_rect_black = 0x7f09037f;

    @DrawableRes
    public static final int phoenix_shape_right_false = 0x7f090380;

    @DrawableRes
    public static final int phoenix_shape_right_true = 0x7f090381;

    @DrawableRes
    public static final int phoenix_shape_shadow = 0x7f090382;

    @DrawableRes
    public static final int phoenix_shape_toast_background = 0x7f090383;

    @DrawableRes
    public static final int phoenix_splash_close = 0x7f090384;

    @DrawableRes
    public static final int phoenix_splash_open = 0x7f090385;

    @DrawableRes
    public static final int phoenix_take_picture = 0x7f090386;

    @DrawableRes
    public static final int phoenix_tgc_back_left = 0x7f090387;

    @DrawableRes
    public static final int phoenix_tgc_check = 0x7f090388;

    @DrawableRes
    public static final int phoenix_tgc_check_list = 0x7f090389;

    @DrawableRes
    public static final int phoenix_tgc_uncheck = 0x7f09038a;

    @DrawableRes
    public static final int phoenix_tgc_uncheck_list = 0x7f09038b;

    @DrawableRes
    public static final int phoenix_tip_photo = 0x7f09038c;

    @DrawableRes
    public static final int phoenix_triangle_down = 0x7f09038d;

    @DrawableRes
    public static final int phoenix_triangle_up = 0x7f09038e;

    @DrawableRes
    public static final int phoenix_uncheck = 0x7f09038f;

    @DrawableRes
    public static final int phoenix_unselected_able = 0x7f090390;

    @DrawableRes
    public static final int phoenix_vector_ic_crop = 0x7f090391;

    @DrawableRes
    public static final int phoenix_video_icon = 0x7f090392;

    @DrawableRes
    public static final int phoenix_video_play = 0x7f090393;

    @DrawableRes
    public static final int phoenix_voice_record_normal = 0x7f090394;

    @DrawableRes
    public static final int phoenix_voice_record_press = 0x7f090395;

    /**
     * drawable placeholder (0x7f090396) is a resource, while R2.attr.placeholderImage (0x7f0401a4)
     * is an attribute id in another class; the two do not refer to each other.
     */
    @DrawableRes
    public static final int placeholder = 0x7f090396;

    @DrawableRes
    public static final int pre_grey = 0x7f090397;

    @DrawableRes
    public static final int pre_val = 0x7f090398;

    /**
     * The three progress_drawable ids take 0x7f090399 to 0x7f09039b in fail, progress, succes
     * order; the last spelling must be used exactly.
     */
    @DrawableRes
    public static final int progress_drawable_fail = 0x7f090399;

    @DrawableRes
    public static final int progress_drawable_progress = 0x7f09039a;

    @DrawableRes
    public static final int progress_drawable_succes = 0x7f09039b;

    @DrawableRes
    public static final int progressbar_circle = 0x7f09039c;

    @DrawableRes
    public static final int ptr_rotate_arrow = 0x7f09039d;

    @DrawableRes
    public static final int pure_bg_cirlcle = 0x7f09039e;

    @DrawableRes
    public static final int pure_share_car_edit_icon = 0x7f09039f;

    @DrawableRes
    public static final int pure_share_car_flush_icon = 0x7f0903a0;

    @DrawableRes
    public static final int pure_share_icon_placeholder = 0x7f0903a1;

    @DrawableRes
    public static final int pure_socialize_mini_program = 0x7f0903a2;

    @DrawableRes
    public static final int pure_socialize_poster = 0x7f0903a3;

    @DrawableRes
    public static final int pure_socialize_preview = 0x7f0903a4;

    @DrawableRes
    public static final int pure_socialize_share = 0x7f0903a5;

    @DrawableRes
    public static final int pure_socialize_share_beauty_photo = 0x7f0903a6;

    @DrawableRes
    public static final int pure_socialize_share_dingding = 0x7f0903a7;

    @DrawableRes
    public static final int pure_socialize_share_nine_photo = 0x7f0903a8;

    @DrawableRes
    public static final int pure_socialize_share_qq = 0x7f0903a9;

    @DrawableRes
    public static final int pure_socialize_share_qzone = 0x7f0903aa;

    @DrawableRes
    public static final int pure_socialize_theme_cart = 0x7f0903ab;

    @DrawableRes
    public static final int pure_socialize_wechat = 0x7f0903ac;

    @DrawableRes
    public static final int pure_socialize_wxcircle = 0x7f0903ad;

    /**
     * For the flash drawables the six state images take 0x7f0903ae to 0x7f0903b3 and the selector
     * comes last at 0x7f0903b4, because "selector" sorts after "off" and "on".
     */
    @DrawableRes
    public static final int record_camera_flash_led_off_disable = 0x7f0903ae;

    @DrawableRes
    public static final int record_camera_flash_led_off_normal = 0x7f0903af;

    @DrawableRes
    public static final int record_camera_flash_led_off_pressed = 0x7f0903b0;

    @DrawableRes
    public static final int record_camera_flash_led_on_disable = 0x7f0903b1;

    @DrawableRes
    public static final int record_camera_flash_led_on_normal = 0x7f0903b2;

    @DrawableRes
    public static final int record_camera_flash_led_on_pressed = 0x7f0903b3;

    @DrawableRes
    public static final int record_camera_flash_led_selector = 0x7f0903b4;

    /**
     * The camera switch drawables follow the same pattern, disable, normal, pressed, then selector
     * at 0x7f0903b8.
     */
    @DrawableRes
    public static final int record_camera_switch_disable = 0x7f0903b5;

    @DrawableRes
    public static final int record_camera_switch_normal = 0x7f0903b6;

    @DrawableRes
    public static final int record_camera_switch_pressed = 0x7f0903b7;

    @DrawableRes
    public static final int record_camera_switch_selector = 0x7f0903b8;

    @DrawableRes
    public static final int record_cancel_normal = 0x7f0903b9;

    @DrawableRes
    public static final int record_cancel_press = 0x7f0903ba;

    @DrawableRes
    public static final int record_delete_check_normal = 0x7f0903bb;

    @DrawableRes
    public static final int record_delete_check_press = 0x7f0903bc;

    @DrawableRes
    public static final int record_delete_normal = 0x7f0903bd;

    @DrawableRes
    public static final int record_delete_press = 0x7f0903be;

    /**
     * record_delete_selector (0x7f0903bf) follows record_delete_normal and record_delete_press,
     * and record_next_seletor (0x7f0903c2) follows its normal and press images; each selector is
     * its own drawable, separate from the images beside it.
     */
    @DrawableRes
    public static final int record_delete_selector = 0x7f0903bf;

    @DrawableRes
    public static final int record_next_normal = 0x7f0903c0;

    @DrawableRes
    public static final int record_next_press = 0x7f0903c1;

    @DrawableRes
    public static final int record_next_seletor = 0x7f0903c2;

    @DrawableRes
    public static final int right_arrow_detailgray = 0x7f0903c3;

    /**
     * rotate, rotate_black and rotate_white take 0x7f0903c4 to 0x7f0903c6; the bare name comes
     * first.
     */
    @DrawableRes
    public static final int rotate = 0x7f0903c4;

    @DrawableRes
    public static final int rotate_black = 0x7f0903c5;

    @DrawableRes
    public static final int rotate_white = 0x7f0903c6;

    @DrawableRes
    public static final int round_rect_edit_text_bg = 0x7f0903c7;

    /**
     * These saas_basic_webview drawables (0x7f0903c8 to 0x7f0903cc) share a prefix with dimens and
     * colors of similar names, but each class holds its own ints.
     */
    @DrawableRes
    public static final int saas_basic_webview_progressbar = 0x7f0903c8;

    @DrawableRes
    public static final int saas_basic_webview_titlebar_back_icon = 0x7f0903c9;

    @DrawableRes
    public static final int saas_basic_webview_titlebar_close_icon = 0x7f0903ca;

    @DrawableRes
    public static final int saas_basic_webview_titlebar_more_icon = 0x7f0903cb;

    @DrawableRes
    public static final int saas_basic_webview_titlebar_share_icon = 0x7f0903cc;

    @DrawableRes
    public static final int sample_footer_loading = 0x7f0903cd;

    @DrawableRes
    public static final int sample_footer_loading_progress = 0x7f0903ce;

    @DrawableRes
    public static final int save_icon = 0x7f0903cf;

    @DrawableRes
    public static final int scan_drivers_license = 0x7f0903d0;

    @DrawableRes
    public static final int scan_goup_line = 0x7f0903d1;

    /**
     * select_ drawables precede selector_ ones because '_' sorts before 'o', giving
     * select_checkbox at 0x7f0903d4 and selector_camera_btn_take_pic at 0x7f0903d5.
     */
    @DrawableRes
    public static final int select_batchdownload = 0x7f0903d2;

    @DrawableRes
    public static final int select_bg_white_grey_item = 0x7f0903d3;

    @DrawableRes
    public static final int select_checkbox = 0x7f0903d4;

    @DrawableRes
    public static final int selector_camera_btn_take_pic = 0x7f0903d5;

    @DrawableRes
    public static final int selector_car_type_bg = 0x7f0903d6;

    @DrawableRes
    public static final int selector_checked_shape_rectangle_bg = 0x7f0903d7;

    @DrawableRes
    public static final int selector_checked_shape_rectangle_tag_bg = 0x7f0903d8;

    @DrawableRes
    public static final int selector_item_rv__activity_detect_sub_bg = 0x7f0903d9;

    @DrawableRes
    public static final int selector_photo_guide = 0x7f0903da;

    @DrawableRes
    public static final int senven = 0x7f0903db;

    @DrawableRes
    public static final int shadow_up = 0x7f0903dc;

    /**
     * The shape_ drawables run 0x7f0903dd to 0x7f090400, which is 0x400 - 0x3dd + 1 = 36 values.
     */
    @DrawableRes
    public static final int shape_activity_reject_info = 0x7f0903dd;

    @DrawableRes
    public static final int shape_alert_dialog_takepic_library = 0x7f0903de;

    @DrawableRes
    public static final int shape_batchdownload_disselect = 0x7f0903df;

    @DrawableRes
    public static final int shape_batchdownload_select = 0x7f0903e0;

    @DrawableRes
    public static final int shape_bg_exception_dialog = 0x7f0903e1;

    @DrawableRes
    public static final int shape_bg_exception_dialog_text_color = 0x7f0903e2;

    @DrawableRes
    public static final int shape_blur_finish = 0x7f0903e3;

    @DrawableRes
    public static final int shape_button_background = 0x7f0903e4;

    @DrawableRes
    public static final int shape_camera_bottom_bar = 0x7f0903e5;

    @DrawableRes
    public static final int shape_camera_sdk_dialog_bg = 0x7f0903e6;

    @DrawableRes
    public static final int shape_camera_sdk_tools_bg = 0x7f0903e7;

    @DrawableRes
    public static final int shape_corners_bg = 0x7f0903e8;

    @DrawableRes
    public static final int shape_corners_bg_orange = 0x7f0903e9;

    @DrawableRes
    public static final int shape_customer_tag_grey_bg = 0x7f0903ea;

    @DrawableRes
    public static final int shape_feed_back = 0x7f0903eb;

    @DrawableRes
    public static final int shape_feed_back_dialog_background = 0x7f0903ec;

    @DrawableRes
    public static final int shape_finish_preview = 0x7f0903ed;

    @DrawableRes
    public static final int shape_guide_border_nor = 0x7f0903ee;

    @DrawableRes
    public static final int shape_guide_border_seleted = 0x7f0903ef;

    @DrawableRes
    public static final int shape_item_defect_photo_activity_bg = 0x7f0903f0;

    @DrawableRes
    public static final int shape_item_rv_activity_detect_bg = 0x7f0903f1;

    @DrawableRes
    public static final int shape_item_rv_activity_detect_name_pass = 0x7f0903f2;

    @DrawableRes
    public static final int shape_item_rv_activity_detect_name_pass_no = 0x7f0903f3;

    @DrawableRes
    public static final int shape_jx_demo_dialog_text_bg = 0x7f0903f4;

    @DrawableRes
    public static final int shape_jx_guide_border_nor = 0x7f0903f5;

    @DrawableRes
    public static final int shape_jx_guide_border_seleted = 0x7f0903f6;

    @DrawableRes
    public static final int shape_jx_pop_window_bg = 0x7f0903f7;

    @DrawableRes
    public static final int shape_kirin_progress = 0x7f0903f8;

    @DrawableRes
    public static final int shape_rectangle_grey_bg = 0x7f0903f9;

    @DrawableRes
    public static final int shape_rectangle_orange_bg = 0x7f0903fa;

    @DrawableRes
    public static final int shape_share_button = 0x7f0903fb;

    @DrawableRes
    public static final int shape_switch_button = 0x7f0903fc;

    @DrawableRes
    public static final int shape_switch_button_background = 0x7f0903fd;

    @DrawableRes
    public static final int shape_tips_black_bg = 0x7f0903fe;

    @DrawableRes
    public static final int shape_toast_bg = 0x7f0903ff;

    @DrawableRes
    public static final int shape_view_defect_label = 0x7f090400;

    @DrawableRes
    public static final int shareactionlib_test = 0x7f090401;

    @DrawableRes
    public static final int six = 0x7f090402;

    @DrawableRes
    public static final int small_video_shoot = 0x7f090403;

    /**
     * This block of 41 drawables, 0x7f090404 to 0x7f09042c, follows small_video_shoot (0x7f090403)
     * and precedes spot_mask (0x7f09042d) by value, though its names would sort earlier; position
     * in this class is therefore no guide to a name, and constants should always be reached by
     * name.
     */
    @DrawableRes
    public static final int lanvitor_widget_btn_corner_selector_left = 0x7f090404;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_selector_left_right = 0x7f090405;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_selector_right = 0x7f090406;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape = 0x7f090407;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_left = 0x7f090408;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_left_right = 0x7f090409;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_press_left = 0x7f09040a;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_press_left_right = 0x7f09040b;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_press_right = 0x7f09040c;

    @DrawableRes
    public static final int lanvitor_widget_btn_corner_shape_right = 0x7f09040d;

    @DrawableRes
    public static final int lanvitor_widget_drawable_loading_flower = 0x7f09040e;

    @DrawableRes
    public static final int lanvitor_widget_fengche_white = 0x7f09040f;

    @DrawableRes
    public static final int lanvitor_widget_fengche_yellow = 0x7f090410;

    @DrawableRes
    public static final int lanvitor_widget_loading_cheniu = 0x7f090411;

    @DrawableRes
    public static final int lanvitor_widget_loading_drawable = 0x7f090412;

    @DrawableRes
    public static final int lanvitor_widget_loading_drawable_white = 0x7f090413;

    @DrawableRes
    public static final int lanvitor_widget_loading_drawable_yellow = 0x7f090414;

    @DrawableRes
    public static final int lanvitor_widget_loading_flower = 0x7f090415;

    @DrawableRes
    public static final int lanvitor_widget_loading_progress_white = 0x7f090416;

    @DrawableRes
    public static final int lanvitor_widget_loading_progress_yellow = 0x7f090417;

    @DrawableRes
    public static final int lanvitor_widget_right_arrow = 0x7f090418;

    @DrawableRes
    public static final int lanvitor_widget_select_icon = 0x7f090419;

    /**
     * The sheet_dialog_corners selectors come in all, bottom, none and top groups, each with
     * normal and, where listed, press variants; only the names below exist, for example there is
     * no all_press here.
     */
    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_all_normal = 0x7f09041a;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom = 0x7f09041b;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_normal = 0x7f09041c;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_press = 0x7f09041d;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_none = 0x7f09041e;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_none_normal = 0x7f09041f;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_none_press = 0x7f090420;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_top = 0x7f090421;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_top_normal = 0x7f090422;

    @DrawableRes
    public static final int lanvitor_widget_selector_sheet_dialog_corners_top_press = 0x7f090423;

    @DrawableRes
    public static final int lanvitor_widget_shadow_bg = 0x7f090424;

    @DrawableRes
    public static final int lanvitor_widget_shape_rectangle_black = 0x7f090425;

    @DrawableRes
    public static final int lanvitor_widget_shape_rectangle_orange = 0x7f090426;

    @DrawableRes
    public static final int lanvitor_widget_toast_background = 0x7f090427;

    @DrawableRes
    public static final int lanvitor_widget_toast_box_bg = 0x7f090428;

    @DrawableRes
    public static final int lanvitor_widget_toast_collect = 0x7f090429;

    @DrawableRes
    public static final int lanvitor_widget_toast_done = 0x7f09042a;

    @DrawableRes
    public static final int lanvitor_widget_toast_msg_line_shape = 0x7f09042b;

    @DrawableRes
    public static final int lanvitor_widget_toast_msg_logo = 0x7f09042c;

    @DrawableRes
    public static final int spot_mask = 0x7f09042d;

    @DrawableRes
    public static final int takepic = 0x7f09042e;

    @DrawableRes
    public static final int ten = 0x7f09042f;

    @DrawableRes
    public static final int three = 0x7f090430;

    /**
     * The tiplib drawables take 0x7f090431 to 0x7f090433, and the two tooltip frames, dark then
     * light, follow at 0x7f090434 and 0x7f090435.
     */
    @DrawableRes
    public static final int tiplib_bg_black_tip = 0x7f090431;

    @DrawableRes
    public static final int tiplib_right_comment_small_tips = 0x7f090432;

    @DrawableRes
    public static final int tiplib_right_comment_tips = 0x7f090433;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f090434;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f090435;

    @DrawableRes
    public static final int tower_ic_more = 0x7f090436;

    @DrawableRes
    public static final int tower_ic_refresh = 0x7f090437;

    @DrawableRes
    public static final int tumo = 0x7f090438;

    @DrawableRes
    public static final int twelve = 0x7f090439;

    @DrawableRes
    public static final int two = 0x7f09043a;

    /**
     * The uvv_ drawables run 0x7f09043b to 0x7f090449, fifteen values.
     */
    @DrawableRes
    public static final int uvv_back_btn = 0x7f09043b;

    @DrawableRes
    public static final int uvv_common_ic_loading_icon = 0x7f09043c;

    @DrawableRes
    public static final int uvv_itv_player_play = 0x7f09043d;

    @DrawableRes
    public static final int uvv_on_error = 0x7f09043e;

    @DrawableRes
    public static final int uvv_play_vb_bg = 0x7f09043f;

    @DrawableRes
    public static final int uvv_play_vb_bg_progress = 0x7f090440;

    @DrawableRes
    public static final int uvv_player_player_btn = 0x7f090441;

    @DrawableRes
    public static final int uvv_player_scale_btn = 0x7f090442;

    @DrawableRes
    public static final int uvv_progress_rotate = 0x7f090443;

    @DrawableRes
    public static final int uvv_seek_dot = 0x7f090444;

    @DrawableRes
    public static final int uvv_star_play_progress_seek = 0x7f090445;

    @DrawableRes
    public static final int uvv_star_zoom_in = 0x7f090446;

    @DrawableRes
    public static final int uvv_stop_btn = 0x7f090447;

    @DrawableRes
    public static final int uvv_video_type = 0x7f090448;

    @DrawableRes
    public static final int uvv_volume_btn = 0x7f090449;

    @DrawableRes
    public static final int view_defect_label_point = 0x7f09044a;

    @DrawableRes
    public static final int view_defect_label_x = 0x7f09044b;

    /**
     * The vpi__ drawables, with two underscores, take 0x7f09044c to 0x7f090452; selected names
     * precede unselected ones and focused, plain, pressed order follows letter order within each.
     */
    @DrawableRes
    public static final int vpi__tab_indicator = 0x7f09044c;

    @DrawableRes
    public static final int vpi__tab_selected_focused_holo = 0x7f09044d;

    @DrawableRes
    public static final int vpi__tab_selected_holo = 0x7f09044e;

    @DrawableRes
    public static final int vpi__tab_selected_pressed_holo = 0x7f09044f;

    @DrawableRes
    public static final int vpi__tab_unselected_focused_holo = 0x7f090450;

    @DrawableRes
    public static final int vpi__tab_unselected_holo = 0x7f090451;

    @DrawableRes
    public static final int vpi__tab_unselected_pressed_holo = 0x7f090452;

    @DrawableRes
    public static final int watermark_retail = 0x7f090453;

    /**
     * The widget_ drawables run 0x7f090454 to 0x7f090460, thirteen values.
     */
    @DrawableRes
    public static final int widget_close_orange = 0x7f090454;

    @DrawableRes
    public static final int widget_close_white = 0x7f090455;

    @DrawableRes
    public static final int widget_ic_collection_toast = 0x7f090456;

    @DrawableRes
    public static final int widget_ic_complete_toast = 0x7f090457;

    @DrawableRes
    public static final int widget_ic_fail_toast = 0x7f090458;

    @DrawableRes
    public static final int widget_ic_loading_toast = 0x7f090459;

    @DrawableRes
    public static final int widget_popup_button_close = 0x7f09045a;

    @DrawableRes
    public static final int widget_selector_sheet_dialog_corners_all = 0x7f09045b;

    @DrawableRes
    public static final int widget_selector_sheet_dialog_corners_all_press = 0x7f09045c;

    @DrawableRes
    public static final int widget_tip_bar_background = 0x7f09045d;

    @DrawableRes
    public static final int widget_toast_success = 0x7f09045e;

    @DrawableRes
    public static final int widget_update_dialog_background = 0x7f09045f;

    /**
     * widget_update_hint is entry 0x460, which is 1120, the highest drawable entry here.
     */
    @DrawableRes
    public static final int widget_update_hint = 0x7f090460;
    }

    /**
     * Dimension resources, all with type byte 0x08. The int is an identifier, not a size:
     * Resources.getDimension returns a float in pixels, and getDimensionPixelSize and
     * getDimensionPixelOffset return ints, rounding or truncating. Passing the constant itself as
     * a size would use 0x7f080001, which is 2131230721, as the value.
     */
    public static final class dimen {
    /**
     * Names with capital initials sort first, so the four Wheel dimens take 0x7f080001 to
     * 0x7f080004 before any abc_ dimen.
     */
    @DimenRes
    public static final int WheelIndicatorSize = 0x7f080001;

    @DimenRes
    public static final int WheelItemSpace = 0x7f080002;

    @DimenRes
    public static final int WheelItemTextSize = 0x7f080003;

    @DimenRes
    public static final int WheelMargins = 0x7f080004;

    /**
     * The abc_ dimens here follow the AppCompat support library's naming and are read through the
     * same Resources calls as the others.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f080005;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080006;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f080007;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f080008;

    @DimenRes
    public static final int abc_action_bar_default_padding_material = 0x7f080009;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f08000a;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f08000b;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08000c;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000d;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f08000e;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f08000f;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f080010;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080011;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080012;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080013;

    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f080014;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f080015;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f080016;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f080017;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f080018;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f080019;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f08001a;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f08001b;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f08001c;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f08001d;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f08001e;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f08001f;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f080020;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f080021;

        /**
         * Same dimension constants, written one per line; layout of the source does not change the
         * values.
         */
        @DimenRes public static final int abc_dialog_fixed_height_major                 =0x7f080022;
        @DimenRes public static final int abc_dialog_fixed_height_minor                 =0x7f080023;
        @DimenRes public static final int abc_dialog_fixed_width_major                  =0x7f080024;
        @DimenRes public static final int abc_dialog_fixed_width_minor                  =0x7f080025;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons     =0x7f080026;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title          =0x7f080027;
        @DimenRes public static final int abc_dialog_list_padding_vertical_material     =0x7f080028;
        @DimenRes public static final int abc_dialog_min_width_major                    =0x7f080029;
        @DimenRes public static final int abc_dialog_min_width_minor                    =0x7f08002a;
        @DimenRes public static final int abc_dialog_padding_material                   =0x7f08002b;
        @DimenRes public static final int abc_dialog_padding_top_material               =0x7f08002c;
        @DimenRes public static final int abc_dialog_title_divider_material             =0x7f08002d;
        /**
         * The disabled_alpha dimens, and the highlight and hint alpha ones further on, sit in the
         * dimen class like any other; which Resources getter returns a sensible value depends on
         * how each is declared, not on this class.
         */
        @DimenRes public static final int abc_disabled_alpha_material_dark              =0x7f08002e;
        @DimenRes public static final int abc_disabled_alpha_material_light             =0x7f08002f;
        @DimenRes public static final int abc_dropdownitem_icon_width                   =0x7f080030;
        @DimenRes public static final int abc_dropdownitem_text_padding_left            =0x7f080031;
        @DimenRes public static final int abc_dropdownitem_text_padding_right           =0x7f080032;
        @DimenRes public static final int abc_edit_text_inset_bottom_material           =0x7f080033;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material       =0x7f080034;
        @DimenRes public static final int abc_edit_text_inset_top_material              =0x7f080035;
        @DimenRes public static final int abc_floating_window_z                         =0x7f080036;
        @DimenRes public static final int abc_list_item_padding_horizontal_material     =0x7f080037;
        @DimenRes public static final int abc_panel_menu_list_width                     =0x7f080038;
        @DimenRes public static final int abc_progress_bar_height_material              =0x7f080039;
        @DimenRes public static final int abc_search_view_preferred_height              =0x7f08003a;
        @DimenRes public static final int abc_search_view_preferred_width               =0x7f08003b;
        @DimenRes public static final int abc_search_view_text_min_width                =0x7f08003c;
        @DimenRes public static final int abc_seekbar_track_background_height_material =0x7f08003d;
        @DimenRes public static final int abc_seekbar_track_progress_height_material    =0x7f08003e;
        @DimenRes public static final int abc_select_dialog_padding_start_material      =0x7f08003f;
        @DimenRes public static final int abc_switch_padding                            =0x7f080040;
        @DimenRes public static final int abc_text_size_body_1_material                 =0x7f080041;
        @DimenRes public static final int abc_text_size_body_2_material                 =0x7f080042;
        @DimenRes public static final int abc_text_size_button_material                 =0x7f080043;
        @DimenRes public static final int abc_text_size_caption_material                =0x7f080044;
        @DimenRes public static final int abc_text_size_display_1_material              =0x7f080045;
        @DimenRes public static final int abc_text_size_display_2_material              =0x7f080046;
        @DimenRes public static final int abc_text_size_display_3_material              =0x7f080047;
        @DimenRes public static final int abc_text_size_display_4_material              =0x7f080048;
        @DimenRes public static final int abc_text_size_headline_material               =0x7f080049;
        @DimenRes public static final int abc_text_size_large_material                  =0x7f08004a;
        @DimenRes public static final int abc_text_size_medium_material                 =0x7f08004b;
        @DimenRes public static final int abc_text_size_menu_header_material            =0x7f08004c;
        @DimenRes public static final int abc_text_size_menu_material                   =0x7f08004d;
        @DimenRes public static final int abc_text_size_small_material                  =0x7f08004e;
        @DimenRes public static final int abc_text_size_subhead_material                =0x7f08004f;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar       =0x7f080050;
        @DimenRes public static final int abc_text_size_title_material                  =0x7f080051;
        @DimenRes public static final int abc_text_size_title_material_toolbar          =0x7f080052;
        @DimenRes public static final int activity_horizontal_margin                    =0x7f080053;
        @DimenRes public static final int activity_vertical_margin                      =0x7f080054;
        @DimenRes public static final int arrow_icon_size                               =0x7f080055;
        @DimenRes public static final int avatarSize                                    =0x7f080056;
        @DimenRes public static final int base_content_margin                           =0x7f080057;
        /**
         * Numbers in names sort as text: base_dimen_10 is 0x7f080058, base_dimen_100 is 0x7f080059
         * and base_dimen_12 is 0x7f08005a, and base_dimen_4 (0x7f08005e) comes after
         * base_dimen_30. The number in a name is not read by anything here.
         */
        @DimenRes public static final int base_dimen_10                                 =0x7f080058;
        @DimenRes public static final int base_dimen_100                                =0x7f080059;
        @DimenRes public static final int base_dimen_12                                 =0x7f08005a;
        @DimenRes public static final int base_dimen_16                                 =0x7f08005b;
        @DimenRes public static final int base_dimen_20                                 =0x7f08005c;
        @DimenRes public static final int base_dimen_30                                 =0x7f08005d;
        @DimenRes public static final int base_dimen_4                                  =0x7f08005e;
        @DimenRes public static final int base_dimen_44                                 =0x7f08005f;
        @DimenRes public static final int base_dimen_6                                  =0x7f080060;
        @DimenRes public static final int base_dimen_8                                  =0x7f080061;
        @DimenRes public static final int base_fc_height_44                             =0x7f080062;
        @DimenRes public static final int base_fc_padding_16                            =0x7f080063;
        /**
         * base_fc_s1 to base_fc_s7 take consecutive values 0x7f080064 to 0x7f08006a because their
         * suffixes are single digits.
         */
        @DimenRes public static final int base_fc_s1                                    =0x7f080064;
        @DimenRes public static final int base_fc_s2                                    =0x7f080065;
        @DimenRes public static final int base_fc_s3                                    =0x7f080066;
        @DimenRes public static final int base_fc_s4                                    =0x7f080067;
        @DimenRes public static final int base_fc_s5                                    =0x7f080068;
        @DimenRes public static final int base_fc_s6                                    =0x7f080069;
        @DimenRes public static final int base_fc_s7                                    =0x7f08006a;
        @DimenRes public static final int baselib_btn_corner                            =0x7f08006b;
        /**
         * baselib_font_1 to baselib_font_8 take 0x7f08006c to 0x7f080073, one apart each, again
         * because single digits sort in numeric order.
         */
        @DimenRes public static final int baselib_font_1                                =0x7f08006c;
        @DimenRes public static final int baselib_font_2                                =0x7f08006d;
        @DimenRes public static final int baselib_font_3                                =0x7f08006e;
        @DimenRes public static final int baselib_font_4                                =0x7f08006f;
        @DimenRes public static final int baselib_font_5                                =0x7f080070;
        @DimenRes public static final int baselib_font_6                                =0x7f080071;
        @DimenRes public static final int baselib_font_7                                =0x7f080072;
        @DimenRes public static final int baselib_font_8                                =0x7f080073;
        @DimenRes public static final int body_content_padding                          =0x7f080074;
        @DimenRes public static final int btn_text_size                                 =0x7f080075;
        /**
         * The cardview dimens, 0x7f080076 to 0x7f080078, order compat_inset_shadow,
         * default_elevation, default_radius by letter.
         */
        @DimenRes public static final int cardview_compat_inset_shadow                  =0x7f080076;
        @DimenRes public static final int cardview_default_elevation                    =0x7f080077;
        @DimenRes public static final int cardview_default_radius                       =0x7f080078;
        @DimenRes public static final int carlib_sticky_config_height                   =0x7f080079;
        @DimenRes public static final int circle_icon_size                              =0x7f08007a;
        @DimenRes public static final int circle_menu_button_size                       =0x7f08007b;
        @DimenRes public static final int compat_button_inset_horizontal_material      =0x7f08007c;
        @DimenRes public static final int compat_button_inset_vertical_material        =0x7f08007d;
        @DimenRes public static final int compat_button_padding_horizontal_material    =0x7f08007e;
        @DimenRes public static final int compat_button_padding_vertical_material      =0x7f08007f;
        @DimenRes public static final int compat_control_corner_material               =0x7f080080;
        @DimenRes public static final int compat_notification_large_icon_max_height    =0x7f080081;
        @DimenRes public static final int compat_notification_large_icon_max_width     =0x7f080082;
        @DimenRes public static final int complete_item_width                           =0x7f080083;
        @DimenRes public static final int content_padding                               =0x7f080084;
        @DimenRes public static final int customer_sub_title_height                     =0x7f080085;
        @DimenRes public static final int customer_sub_title_size                       =0x7f080086;
        @DimenRes public static final int def_height                                    =0x7f080087;
        /**
         * These default indicator dimens share stems with colors and bools of similar names in the
         * other classes; each class holds separate ints.
         */
        @DimenRes public static final int default_circle_indicator_gap                  =0x7f080088;
        @DimenRes public static final int default_circle_indicator_radius               =0x7f080089;
        @DimenRes public static final int default_circle_indicator_stroke_width         =0x7f08008a;
        @DimenRes public static final int default_line_indicator_gap_width              =0x7f08008b;
        @DimenRes public static final int default_line_indicator_line_width             =0x7f08008c;
        @DimenRes public static final int default_line_indicator_stroke_width           =0x7f08008d;
        @DimenRes public static final int default_title_indicator_clip_padding          =0x7f08008e;
        @DimenRes public static final int default_title_indicator_footer_indicator_height =0x7f08008f;
        @DimenRes public static final int default_title_indicator_footer_indicator_underline_padding =0x7f080090;
        @DimenRes public static final int default_title_indicator_footer_line_height    =0x7f080091;
        @DimenRes public static final int default_title_indicator_footer_padding        =0x7f080092;
        @DimenRes public static final int default_title_indicator_text_size             =0x7f080093;
        @DimenRes public static final int default_title_indicator_title_padding         =0x7f080094;
        @DimenRes public static final int default_title_indicator_top_padding           =0x7f080095;
        @DimenRes public static final int design_appbar_elevation                       =0x7f080096;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width=0x7f080097;
        @DimenRes public static final int design_bottom_navigation_active_text_size     =0x7f080098;
        @DimenRes public static final int design_bottom_navigation_elevation            =0x7f080099;
        @DimenRes public static final int design_bottom_navigation_height               =0x7f08009a;
        @DimenRes public static final int design_bottom_navigation_item_max_width       =0x7f08009b;
        @DimenRes public static final int design_bottom_navigation_item_min_width       =0x7f08009c;
        @DimenRes public static final int design_bottom_navigation_margin               =0x7f08009d;
        @DimenRes public static final int design_bottom_navigation_shadow_height        =0x7f08009e;
        @DimenRes public static final int design_bottom_navigation_text_size            =0x7f08009f;
        @DimenRes public static final int design_bottom_sheet_modal_elevation           =0x7f0800a0;
        @DimenRes public static final int design_bottom_sheet_modal_peek_height         =0x7f0800a1;
        @DimenRes public static final int design_bottom_sheet_peek_height_min           =0x7f0800a2;
        @DimenRes public static final int design_fab_border_width                       =0x7f0800a3;
        @DimenRes public static final int design_fab_elevation                          =0x7f0800a4;
        @DimenRes public static final int design_fab_image_size                         =0x7f0800a5;
        @DimenRes public static final int design_fab_size_mini                          =0x7f0800a6;
        @DimenRes public static final int design_fab_size_normal                        =0x7f0800a7;
        @DimenRes public static final int design_fab_translation_z_pressed              =0x7f0800a8;
        @DimenRes public static final int design_navigation_elevation                   =0x7f0800a9;
        @DimenRes public static final int design_navigation_icon_padding                =0x7f0800aa;
        @DimenRes public static final int design_navigation_icon_size                   =0x7f0800ab;
        @DimenRes public static final int design_navigation_max_width                   =0x7f0800ac;
        @DimenRes public static final int design_navigation_padding_bottom              =0x7f0800ad;
        @DimenRes public static final int design_navigation_separator_vertical_padding  =0x7f0800ae;
        @DimenRes public static final int design_snackbar_action_inline_max_width       =0x7f0800af;
        @DimenRes public static final int design_snackbar_background_corner_radius      =0x7f0800b0;
        @DimenRes public static final int design_snackbar_elevation                     =0x7f0800b1;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal      =0x7f0800b2;
        @DimenRes public static final int design_snackbar_max_width                     =0x7f0800b3;
        @DimenRes public static final int design_snackbar_min_width                     =0x7f0800b4;
        @DimenRes public static final int design_snackbar_padding_horizontal            =0x7f0800b5;
        @DimenRes public static final int design_snackbar_padding_vertical              =0x7f0800b6;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines       =0x7f0800b7;
        @DimenRes public static final int design_snackbar_text_size                     =0x7f0800b8;
        @DimenRes public static final int design_tab_max_width                          =0x7f0800b9;
        @DimenRes public static final int design_tab_scrollable_min_width               =0x7f0800ba;
        @DimenRes public static final int design_tab_text_size                          =0x7f0800bb;
        @DimenRes public static final int design_tab_text_size_2line                    =0x7f0800bc;
        @DimenRes public static final int dialog_fixed_height_major                     =0x7f0800bd;
        @DimenRes public static final int dialog_fixed_height_minor                     =0x7f0800be;
        @DimenRes public static final int dialog_fixed_width_major                      =0x7f0800bf;
        @DimenRes public static final int dialog_fixed_width_minor                      =0x7f0800c0;
        @DimenRes public static final int dimpopupwindow_normal_btn_height              =0x7f0800c1;
        @DimenRes public static final int dimpopupwindow_standard_margin                =0x7f0800c2;
        @DimenRes public static final int dimpopupwindow_titlebar_default_divider_size  =0x7f0800c3;
        @DimenRes public static final int disabled_alpha_material_dark                  =0x7f0800c4;
        @DimenRes public static final int disabled_alpha_material_light                 =0x7f0800c5;
        /**
         * dp_066 comes first (0x7f0800c6) because '0' is the lowest digit, and dp_4 (0x7f0800cb)
         * falls after dp_36 and before dp_40 by text order.
         */
        @DimenRes public static final int dp_066                                        =0x7f0800c6;
        @DimenRes public static final int dp_10                                         =0x7f0800c7;
        @DimenRes public static final int dp_14                                         =0x7f0800c8;
        @DimenRes public static final int dp_22                                         =0x7f0800c9;
        @DimenRes public static final int dp_36                                         =0x7f0800ca;
        @DimenRes public static final int dp_4                                          =0x7f0800cb;
        @DimenRes public static final int dp_40                                         =0x7f0800cc;
        @DimenRes public static final int dp_60                                         =0x7f0800cd;
        @DimenRes public static final int dp_72                                         =0x7f0800ce;
        @DimenRes public static final int edit_attr_height                              =0x7f0800cf;
        @DimenRes public static final int edit_attr_name_width                          =0x7f0800d0;
        @DimenRes public static final int edit_attr_padding                             =0x7f0800d1;
        @DimenRes public static final int edit_text_size                                =0x7f0800d2;
        @DimenRes public static final int fastscroll_default_thickness                  =0x7f0800d3;
        @DimenRes public static final int fastscroll_margin                             =0x7f0800d4;
        @DimenRes public static final int fastscroll_minimum_range                      =0x7f0800d5;
        @DimenRes public static final int fc_arrow_right                                =0x7f0800d6;
        /**
         * The fc_dimen entries run 0x7f0800d7 to 0x7f0800e1, eleven values in the text order 1,
         * 10, 100, 12, 15, 16, 20, 3, 4, 5, 8.
         */
        @DimenRes public static final int fc_dimen_1                                    =0x7f0800d7;
        @DimenRes public static final int fc_dimen_10                                   =0x7f0800d8;
        @DimenRes public static final int fc_dimen_100                                  =0x7f0800d9;
        @DimenRes public static final int fc_dimen_12                                   =0x7f0800da;
        @DimenRes public static final int fc_dimen_15                                   =0x7f0800db;
        @DimenRes public static final int fc_dimen_16                                   =0x7f0800dc;
        @DimenRes public static final int fc_dimen_20                                   =0x7f0800dd;
        @DimenRes public static final int fc_dimen_3                                    =0x7f0800de;
        @DimenRes public static final int fc_dimen_4                                    =0x7f0800df;
        @DimenRes public static final int fc_dimen_5                                    =0x7f0800e0;
        @DimenRes public static final int fc_dimen_8                                    =0x7f0800e1;
        @DimenRes public static final int fc_form_field_width                           =0x7f0800e2;
        @DimenRes public static final int fc_form_height                                =0x7f0800e3;
        @DimenRes public static final int fc_form_hor_margin                            =0x7f0800e4;
        @DimenRes public static final int fc_form_ver_margin                            =0x7f0800e5;
        @DimenRes public static final int fc_list_hor_margin                            =0x7f0800e6;
        /**
         * The fc_padding entries run 0x7f0800e7 to 0x7f0800f0 in the text order 10, 12, 14, 16,
         * 32, 36, 4, 40, 6, 8.
         */
        @DimenRes public static final int fc_padding_10                                 =0x7f0800e7;
        @DimenRes public static final int fc_padding_12                                 =0x7f0800e8;
        @DimenRes public static final int fc_padding_14                                 =0x7f0800e9;
        @DimenRes public static final int fc_padding_16                                 =0x7f0800ea;
        @DimenRes public static final int fc_padding_32                                 =0x7f0800eb;
        @DimenRes public static final int fc_padding_36                                 =0x7f0800ec;
        @DimenRes public static final int fc_padding_4                                  =0x7f0800ed;
        @DimenRes public static final int fc_padding_40                                 =0x7f0800ee;
        @DimenRes public static final int fc_padding_6                                  =0x7f0800ef;
        @DimenRes public static final int fc_padding_8                                  =0x7f0800f0;
        @DimenRes public static final int fc_title_back_margin                          =0x7f0800f1;
        @DimenRes public static final int fc_title_left_margin                          =0x7f0800f2;
        @DimenRes public static final int fc_title_right_margin                         =0x7f0800f3;
        @DimenRes public static final int fc_track_hor_margin                           =0x7f0800f4;
        @DimenRes public static final int fcwidget_corners_size                         =0x7f0800f5;
        @DimenRes public static final int gudie_line_height                             =0x7f0800f6;
        @DimenRes public static final int gudie_line_shift                              =0x7f0800f7;
        @DimenRes public static final int highlight_alpha_material_colored              =0x7f0800f8;
        @DimenRes public static final int highlight_alpha_material_dark                 =0x7f0800f9;
        @DimenRes public static final int highlight_alpha_material_light                =0x7f0800fa;
        @DimenRes public static final int hint_alpha_material_dark                      =0x7f0800fb;
        @DimenRes public static final int hint_alpha_material_light                     =0x7f0800fc;
        @DimenRes public static final int hint_pressed_alpha_material_dark              =0x7f0800fd;
        @DimenRes public static final int hint_pressed_alpha_material_light             =0x7f0800fe;
        /**
         * The item_touch_helper dimens take 0x7f0800ff to 0x7f080101; swipe_escape_max_velocity
         * sorts before swipe_escape_velocity because 'm' comes before 'v'.
         */
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame   =0x7f0800ff;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity    =0x7f080100;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity       =0x7f080101;
        @DimenRes public static final int jc_start_button_w_h_fullscreen                =0x7f080102;
        @DimenRes public static final int jc_start_button_w_h_normal                    =0x7f080103;
        /**
         * The notification dimens run 0x7f080104 to 0x7f080112; notification_top_pad precedes
         * notification_top_pad_large_text because the longer name extends the shorter.
         */
        @DimenRes public static final int notification_action_icon_size                  =0x7f080104;
        @DimenRes public static final int notification_action_text_size                 =0x7f080105;
        @DimenRes public static final int notification_big_circle_margin                =0x7f080106;
        @DimenRes public static final int notification_content_margin_start             =0x7f080107;
        @DimenRes public static final int notification_large_icon_height                 =0x7f080108;
        @DimenRes public static final int notification_large_icon_width                  =0x7f080109;
        @DimenRes public static final int notification_main_column_padding_top          =0x7f08010a;
        @DimenRes public static final int notification_media_narrow_margin              =0x7f08010b;
        @DimenRes public static final int notification_right_icon_size                  =0x7f08010c;
        @DimenRes public static final int notification_right_side_padding_top           =0x7f08010d;
        @DimenRes public static final int notification_small_icon_background_padding    =0x7f08010e;
        @DimenRes public static final int notification_small_icon_size_as_large         =0x7f08010f;
        @DimenRes public static final int notification_subtext_size                     =0x7f080110;
        @DimenRes public static final int notification_top_pad                          =0x7f080111;
        @DimenRes public static final int notification_top_pad_large_text               =0x7f080112;
        /**
         * phoenix_dimen_107 sorts before phoenix_dimen_16 because the text "107" is compared digit
         * by digit, and the phoenix_text entries order 12, 14, 16, 4, 8 for the same reason.
         */
        @DimenRes public static final int phoenix_dimen_107                             =0x7f080113;
        @DimenRes public static final int phoenix_dimen_16                              =0x7f080114;
        @DimenRes public static final int phoenix_dimen_20                              =0x7f080115;
        @DimenRes public static final int phoenix_dimen_22                              =0x7f080116;
        @DimenRes public static final int phoenix_dimen_30                              =0x7f080117;
        @DimenRes public static final int phoenix_dimen_40                              =0x7f080118;
        @DimenRes public static final int phoenix_dimen_48                              =0x7f080119;
        @DimenRes public static final int phoenix_dimen_60                              =0x7f08011a;
        @DimenRes public static final int phoenix_dimen_75                              =0x7f08011b;
        @DimenRes public static final int phoenix_dimen_8                               =0x7f08011c;
        @DimenRes public static final int phoenix_text_12                               =0x7f08011d;
        @DimenRes public static final int phoenix_text_14                               =0x7f08011e;
        @DimenRes public static final int phoenix_text_16                               =0x7f08011f;
        @DimenRes public static final int phoenix_text_4                                =0x7f080120;
        @DimenRes public static final int phoenix_text_8                                =0x7f080121;
        /**
         * The px_ dimens order as text: px_fot entries first, then px_len, where px_len_150
         * (0x7f080127) precedes px_len_16 (0x7f080128) and px_len_98 comes last at 0x7f080132.
         */
        @DimenRes public static final int px_fot_20                                     =0x7f080122;
        @DimenRes public static final int px_fot_28                                     =0x7f080123;
        @DimenRes public static final int px_fot_32                                     =0x7f080124;
        @DimenRes public static final int px_len_120                                    =0x7f080125;
        @DimenRes public static final int px_len_132                                    =0x7f080126;
        @DimenRes public static final int px_len_150                                    =0x7f080127;
        @DimenRes public static final int px_len_16                                     =0x7f080128;
        @DimenRes public static final int px_len_186                                    =0x7f080129;
        @DimenRes public static final int px_len_214                                    =0x7f08012a;
        @DimenRes public static final int px_len_238                                    =0x7f08012b;
        @DimenRes public static final int px_len_286                                    =0x7f08012c;
        @DimenRes public static final int px_len_32                                     =0x7f08012d;
        @DimenRes public static final int px_len_44                                     =0x7f08012e;
        @DimenRes public static final int px_len_50                                     =0x7f08012f;
        @DimenRes public static final int px_len_562                                    =0x7f080130;
        @DimenRes public static final int px_len_60                                     =0x7f080131;
        @DimenRes public static final int px_len_98                                     =0x7f080132;
        @DimenRes public static final int saas_basic_webview_titlebar_dividerheight     =0x7f080133;
        @DimenRes public static final int saas_basic_webview_titlebar_item_imageheight  =0x7f080134;
        @DimenRes public static final int saas_basic_webview_titlebar_item_imagewidth   =0x7f080135;
        @DimenRes public static final int saas_basic_webview_titlebar_item_textsize     =0x7f080136;
        /**
         * smallSpace (0x7f080137) precedes sp_12 because 'm' sorts before 'p'; the sp_ names carry
         * no unit handling here.
         */
        @DimenRes public static final int smallSpace                                    =0x7f080137;
        @DimenRes public static final int sp_12                                         =0x7f080138;
        @DimenRes public static final int sp_14                                         =0x7f080139;
        @DimenRes public static final int sp_16                                         =0x7f08013a;
        @DimenRes public static final int status_bar_height                             =0x7f08013b;
        @DimenRes public static final int stylelib_12dp                                 =0x7f08013c;
        @DimenRes public static final int stylelib_15dp                                 =0x7f08013d;
        @DimenRes public static final int stylelib_16dp                                 =0x7f08013e;
        @DimenRes public static final int stylelib_17dp                                 =0x7f08013f;

        /**
         * Digits sort before capitals, so stylelib_6dp (0x7f080146) precedes stylelib_D1
         * (0x7f080147); earlier, stylelib_36sp (0x7f080144) precedes stylelib_3dp (0x7f080145)
         * because '6' comes before 'd'.
         */
        @DimenRes
        public static final int stylelib_18dp = 0x7f080140;
        @DimenRes
        public static final int stylelib_20dp = 0x7f080141;
        @DimenRes
        public static final int stylelib_22dp = 0x7f080142;
        @DimenRes
        public static final int stylelib_32sp = 0x7f080143;
        @DimenRes
        public static final int stylelib_36sp = 0x7f080144;
        @DimenRes
        public static final int stylelib_3dp = 0x7f080145;
        @DimenRes
        public static final int stylelib_6dp = 0x7f080146;
        @DimenRes
        public static final int stylelib_D1 = 0x7f080147;
        @DimenRes
        public static final int stylelib_D2 = 0x7f080148;
        @DimenRes
        public static final int stylelib_H1 = 0x7f080149;
        @DimenRes
        public static final int stylelib_P1 = 0x7f08014a;
        @DimenRes
        public static final int stylelib_P2 = 0x7f08014b;
        @DimenRes
        public static final int stylelib_P3 = 0x7f08014c;
        @DimenRes
        public static final int stylelib_P4 = 0x7f08014d;
        @DimenRes
        public static final int stylelib_T1 = 0x7f08014e;
        @DimenRes
        public static final int tab_image_top = 0x7f08014f;
        /**
         * text_size_12 to text_size_20 take 0x7f080150 to 0x7f080158, nine consecutive values;
         * here text and numeric order agree because every suffix has two digits.
         */
        @DimenRes
        public static final int text_size_12 = 0x7f080150;
        @DimenRes
        public static final int text_size_13 = 0x7f080151;
        @DimenRes
        public static final int text_size_14 = 0x7f080152;
        @DimenRes
        public static final int text_size_15 = 0x7f080153;
        @DimenRes
        public static final int text_size_16 = 0x7f080154;
        @DimenRes
        public static final int text_size_17 = 0x7f080155;
        @DimenRes
        public static final int text_size_18 = 0x7f080156;
        @DimenRes
        public static final int text_size_19 = 0x7f080157;
        @DimenRes
        public static final int text_size_20 = 0x7f080158;
        @DimenRes
        public static final int title_icon_size = 0x7f080159;
        /**
         * The tooltip dimens run 0x7f08015a to 0x7f080161, eight values, with the precise_anchor
         * pair and the two y_offset entries adjacent.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f08015a;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f08015b;
        @DimenRes
        public static final int tooltip_margin = 0x7f08015c;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f08015d;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08015e;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f08015f;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080160;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080161;
        /**
         * dimen tower_divider (0x7f080162) and R2.color.tower_divider (0x7f06018a) share a name
         * but differ in type byte, so each must be read with the getter for its kind.
         */
        @DimenRes
        public static final int tower_divider = 0x7f080162;
        /**
         * The four ttlm_default dimens take 0x7f080163 to 0x7f080166.
         */
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f080163;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f080164;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f080165;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f080166;
        /**
         * The ucrop dimens run 0x7f080167 to 0x7f080178, eighteen values.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f080167;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080168;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080169;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f08016a;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f08016b;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f08016c;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f08016d;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f08016e;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f08016f;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080170;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080171;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f080172;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f080173;
        @DimenRes
        public static final int ucrop_progress_size = 0x7f080174;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f080175;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f080176;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f080177;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080178;
        /**
         * view_text_size is entry 0x179, which is 377, the highest dimen entry here.
         */
        @DimenRes
        public static final int view_text_size = 0x7f080179;
    }

    public static final class color {
        /**
         * The abc_ colors follow the AppCompat support library's naming; some of them may be state
         * lists, which getColorStateList resolves where getColor would give only one state.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes
        public static final int abc_tint_default = 0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        /**
         * appraisal_orange and audio_play_background precede the background_ colors by letter, at
         * 0x7f06001c and 0x7f06001d.
         */
        @ColorRes
        public static final int appraisal_orange = 0x7f06001c;
        @ColorRes
        public static final int audio_play_background = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001e;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001f;
        @ColorRes
        public static final int background_material_dark = 0x7f060020;
        @ColorRes
        public static final int background_material_light = 0x7f060021;
        /**
         * The base_fc colors sort as text: base_fc_c1 (0x7f060022) is followed by c10, c11,
         * c11_63, then c12 to c19, then c1_10 (0x7f06002e), then c2 (0x7f06002f), because '_'
         * sorts after every digit.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c1_10 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c20 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c3 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060035;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060036;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060037;
        @ColorRes
        public static final int base_transparent = 0x7f060038;
        /**
         * The baselib colors take 0x7f060039 to 0x7f060045 and parallel the stylelib and color_
         * names of similar form, but every name is a separate resource with its own int.
         */
        @ColorRes
        public static final int baselib_black_1 = 0x7f060039;
        @ColorRes
        public static final int baselib_black_2 = 0x7f06003a;
        @ColorRes
        public static final int baselib_black_3 = 0x7f06003b;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003c;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003d;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003e;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003f;
        @ColorRes
        public static final int baselib_green_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060043;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060044;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060045;
        @ColorRes
        public static final int black = 0x7f060046;
        @ColorRes
        public static final int blue = 0x7f060047;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060048;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004d;
        @ColorRes
        public static final int button_material_dark = 0x7f06004e;
        @ColorRes
        public static final int button_material_light = 0x7f06004f;
        /**
         * The camera colors take 0x7f060050 to 0x7f060054; camera_bg comes first because "bg"
         * sorts before "progress".
         */
        @ColorRes
        public static final int camera_bg = 0x7f060050;
        @ColorRes
        public static final int camera_progress_delete = 0x7f060051;
        @ColorRes
        public static final int camera_progress_overflow = 0x7f060052;
        @ColorRes
        public static final int camera_progress_split = 0x7f060053;
        @ColorRes
        public static final int camera_progress_three = 0x7f060054;
        @ColorRes
        public static final int car_lib_color_f2 = 0x7f060055;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060056;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060057;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060058;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060059;
        @ColorRes
        public static final int car_lib_transparent = 0x7f06005a;
        @ColorRes
        public static final int cardview_dark_background = 0x7f06005b;
        @ColorRes
        public static final int cardview_light_background = 0x7f06005c;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06005d;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005e;
        /**
         * The part after carlib_color_ or color_ is only part of an identifier; nothing in this
         * class reads it, and the actual color is whatever the resource holds.
         */
        @ColorRes
        public static final int carlib_color_1b1c33 = 0x7f06005f;
        @ColorRes
        public static final int carlib_color_cccccc = 0x7f060060;
        @ColorRes
        public static final int catalyst_redbox_background = 0x7f060061;
        /**
         * The cn_, dfc_, scd_ and tgc_ sets each hold accent, primary and primary_dark in that
         * order, three consecutive values per set, for example 0x7f060062 to 0x7f060064 for cn_.
         */
        @ColorRes
        public static final int cn_color_accent = 0x7f060062;
        @ColorRes
        public static final int cn_color_primary = 0x7f060063;
        @ColorRes
        public static final int cn_color_primary_dark = 0x7f060064;
        /**
         * color colorAccent (0x7f060065) is a color resource, while R2.attr.colorAccent
         * (0x7f04008d) is a theme attribute resolved through the theme; the two ints are not
         * interchangeable.
         */
        @ColorRes
        public static final int colorAccent = 0x7f060065;
        @ColorRes
        public static final int colorPrimary = 0x7f060066;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060067;
        /**
         * Upper- and lower-case names are separate fields: color_E6E6E6 is 0x7f060078 but
         * color_e6e6e6 is 0x7f06008c, and the same holds for color_FAFAFA and color_fafafa, and
         * color_FF4040 and color_ff4040.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060068;
        @ColorRes
        public static final int color_191919 = 0x7f060069;
        /**
         * A capital letter sorts before a lower-case one, so color_1DBF6E (0x7f06006a) precedes
         * color_1a1a1a (0x7f06006b).
         */
        @ColorRes
        public static final int color_1DBF6E = 0x7f06006a;
        @ColorRes
        public static final int color_1a1a1a = 0x7f06006b;
        @ColorRes
        public static final int color_333333 = 0x7f06006c;
        @ColorRes
        public static final int color_381902 = 0x7f06006d;
        @ColorRes
        public static final int color_4C4C4C = 0x7f06006e;
        @ColorRes
        public static final int color_4DA6FF = 0x7f06006f;
        @ColorRes
        public static final int color_666666 = 0x7f060070;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060071;
        @ColorRes
        public static final int color_999999 = 0x7f060072;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060073;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060074;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060075;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f060076;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f060077;
        @ColorRes
        public static final int color_E6E6E6 = 0x7f060078;
        @ColorRes
        public static final int color_EAEAEA = 0x7f060079;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06007a;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06007b;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f06007c;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06007d;
        @ColorRes
        public static final int color_FF3333 = 0x7f06007e;
        @ColorRes
        public static final int color_FF4040 = 0x7f06007f;
        @ColorRes
        public static final int color_FF571A = 0x7f060080;
        @ColorRes
        public static final int color_FF6933 = 0x7f060081;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060082;
        /**
         * The color_black, color_gray and color_white sets number from 1 with single digits, so
         * their values follow the numbers: color_black_1 to color_black_5 are 0x7f060083 to
         * 0x7f060087.
         */
        @ColorRes
        public static final int color_black_1 = 0x7f060083;
        @ColorRes
        public static final int color_black_2 = 0x7f060084;
        @ColorRes
        public static final int color_black_3 = 0x7f060085;
        @ColorRes
        public static final int color_black_4 = 0x7f060086;
        @ColorRes
        public static final int color_black_5 = 0x7f060087;
        @ColorRes
        public static final int color_comment_length = 0x7f060088;
        @ColorRes
        public static final int color_comment_text = 0x7f060089;
        @ColorRes
        public static final int color_comment_text_hint = 0x7f06008a;
        @ColorRes
        public static final int color_e63939 = 0x7f06008b;
        @ColorRes
        public static final int color_e6e6e6 = 0x7f06008c;
        @ColorRes
        public static final int color_ed7374 = 0x7f06008d;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06008e;
        @ColorRes
        public static final int color_fafafa = 0x7f06008f;
        @ColorRes
        public static final int color_ff4040 = 0x7f060090;
        @ColorRes
        public static final int color_ffffff = 0x7f060091;
        @ColorRes
        public static final int color_gray_1 = 0x7f060092;
        @ColorRes
        public static final int color_gray_2 = 0x7f060093;
        @ColorRes
        public static final int color_gray_3 = 0x7f060094;
        @ColorRes
        public static final int color_gray_4 = 0x7f060095;
        @ColorRes
        public static final int color_gray_5 = 0x7f060096;
        @ColorRes
        public static final int color_item_rv__activity_detect_sub = 0x7f060097;
        @ColorRes
        public static final int color_ripple = 0x7f060098;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f060099;
        @ColorRes
        public static final int color_white_1 = 0x7f06009a;
        @ColorRes
        public static final int color_white_2 = 0x7f06009b;
        @ColorRes
        public static final int color_white_3 = 0x7f06009c;
        /**
         * The config colors take 0x7f06009d to 0x7f0600a1, and config_fc_c11 and config_fc_c21
         * sort before config_fc_c3 as text.
         */
        @ColorRes
        public static final int config_background = 0x7f06009d;
        @ColorRes
        public static final int config_fc_c11 = 0x7f06009e;
        @ColorRes
        public static final int config_fc_c21 = 0x7f06009f;
        @ColorRes
        public static final int config_fc_c3 = 0x7f0600a0;
        @ColorRes
        public static final int config_fc_c4 = 0x7f0600a1;
        /**
         * The four datepicker_title_bar colors take 0x7f0600a2 to 0x7f0600a5 in background, left,
         * right, title order.
         */
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f0600a2;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f0600a3;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f0600a4;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f0600a5;
        /**
         * These default indicator colors share stems with dimens and bools of similar names; the
         * color ints here are separate from those.
         */
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f0600a6;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f0600a7;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f0600a8;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f0600a9;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f0600aa;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f0600ab;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f0600ac;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f0600ad;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f0600ae;
        /**
         * The design_ colors run 0x7f0600af to 0x7f0600bb; the fab shadow and stroke colors order
         * end, mid, start and end, top by letter.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600af;
        @ColorRes
        public static final int design_error = 0x7f0600b0;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600b1;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600b2;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600b3;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600b4;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600b5;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600b6;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600b7;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600b8;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600b9;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600ba;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600bb;
        @ColorRes
        public static final int dfc_color_accent = 0x7f0600bc;
        @ColorRes
        public static final int dfc_color_primary = 0x7f0600bd;
        @ColorRes
        public static final int dfc_color_primary_dark = 0x7f0600be;
        @ColorRes
        public static final int dialog_title_color = 0x7f0600bf;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600c0;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600c1;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600c2;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600c3;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f0600c4;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f0600c5;
        @ColorRes
        public static final int edit_background = 0x7f0600c6;
        @ColorRes
        public static final int error_color_material = 0x7f0600c7;
        @ColorRes
        public static final int error_text_material_dark = 0x7f0600c8;
        @ColorRes
        public static final int error_text_material_light = 0x7f0600c9;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f0600ca;
        @ColorRes
        public static final int fc_base_link = 0x7f0600cb;
        /**
         * The fcprompt colors take 0x7f0600cc to 0x7f0600d5 and the fcwidget colors 0x7f0600d6 to
         * 0x7f0600ea, with fcwidget_badge first because "badge" sorts before "fc_".
         */
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f0600cc;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f0600cd;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f0600ce;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600cf;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600d0;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600d1;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600d2;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600d3;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600d4;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600d5;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600d6;
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600d7;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600d8;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600d9;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600da;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600db;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600dc;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600dd;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600de;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600df;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600e0;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600e1;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600e2;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600e3;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600e4;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600e5;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600e6;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600e7;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f0600e8;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f0600e9;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f0600ea;

        /**
         * Same color constants, written without spaces around the equals sign; the values are
         * unaffected.
         */
        @ColorRes
        public static final int foreground_material_dark=0x7f0600eb;
        @ColorRes
        public static final int foreground_material_light=0x7f0600ec;
        @ColorRes
        public static final int full_progress_color=0x7f0600ed;
        @ColorRes
        public static final int full_title_color=0x7f0600ee;
        /**
         * grey, grey_60 and the other grey_ names take 0x7f0600ef to 0x7f0600ff; the bare name
         * first, then digits, then letters.
         */
        @ColorRes
        public static final int grey=0x7f0600ef;
        @ColorRes
        public static final int grey_60=0x7f0600f0;
        @ColorRes
        public static final int grey_arrow_right=0x7f0600f1;
        @ColorRes
        public static final int grey_bg=0x7f0600f2;
        @ColorRes
        public static final int grey_bg_light=0x7f0600f3;
        @ColorRes
        public static final int grey_border=0x7f0600f4;
        @ColorRes
        public static final int grey_btn=0x7f0600f5;
        @ColorRes
        public static final int grey_btn_click=0x7f0600f6;
        @ColorRes
        public static final int grey_flow_flow_even=0x7f0600f7;
        @ColorRes
        public static final int grey_flow_flow_odd=0x7f0600f8;
        @ColorRes
        public static final int grey_flow_title=0x7f0600f9;
        @ColorRes
        public static final int grey_hint=0x7f0600fa;
        @ColorRes
        public static final int grey_label_stoke=0x7f0600fb;
        @ColorRes
        public static final int grey_line=0x7f0600fc;
        @ColorRes
        public static final int grey_list_title=0x7f0600fd;
        @ColorRes
        public static final int grey_sub_title=0x7f0600fe;
        @ColorRes
        public static final int grey_workbench=0x7f0600ff;
        @ColorRes
        public static final int half_tran=0x7f060100;
        /**
         * The heatmap and naughty circle-menu colors use the same four endings but are separate
         * ints, 0x7f060101 to 0x7f060104 and 0x7f060121 to 0x7f060124.
         */
        @ColorRes
        public static final int heatmap_circle_menu_button_color_disabled=0x7f060101;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_normal=0x7f060102;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_opened=0x7f060103;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_pressed=0x7f060104;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f060105;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f060106;
        @ColorRes
        public static final int hint_foreground_material_dark=0x7f060107;
        @ColorRes
        public static final int hint_foreground_material_light=0x7f060108;
        @ColorRes
        public static final int hslib_grey_bg=0x7f060109;
        @ColorRes
        public static final int hslib_red_table=0x7f06010a;
        /**
         * The lib_scanguy colors (0x7f06010b to 0x7f06010f) and the naughty colors
         * possible_result_points, result_view and viewfinder_mask (0x7f060127 to 0x7f060129) share
         * endings, yet each name is a separate resource.
         */
        @ColorRes
        public static final int lib_scanguy_corner_color=0x7f06010b;
        @ColorRes
        public static final int lib_scanguy_possible_result_points=0x7f06010c;
        @ColorRes
        public static final int lib_scanguy_result_view=0x7f06010d;
        @ColorRes
        public static final int lib_scanguy_tips_color=0x7f06010e;
        @ColorRes
        public static final int lib_scanguy_viewfinder_mask=0x7f06010f;
        @ColorRes
        public static final int light_orange=0x7f060110;
        @ColorRes
        public static final int link_text_material_dark=0x7f060111;
        @ColorRes
        public static final int link_text_material_light=0x7f060112;
        /**
         * Numbers in these names sort as text: material_grey_100 (0x7f060118) and
         * material_grey_300 precede material_grey_50 (0x7f06011a).
         */
        @ColorRes
        public static final int material_blue_grey_800=0x7f060113;
        @ColorRes
        public static final int material_blue_grey_900=0x7f060114;
        @ColorRes
        public static final int material_blue_grey_950=0x7f060115;
        @ColorRes
        public static final int material_deep_teal_200=0x7f060116;
        @ColorRes
        public static final int material_deep_teal_500=0x7f060117;
        @ColorRes
        public static final int material_grey_100=0x7f060118;
        @ColorRes
        public static final int material_grey_300=0x7f060119;
        @ColorRes
        public static final int material_grey_50=0x7f06011a;
        @ColorRes
        public static final int material_grey_600=0x7f06011b;
        @ColorRes
        public static final int material_grey_800=0x7f06011c;
        @ColorRes
        public static final int material_grey_850=0x7f06011d;
        @ColorRes
        public static final int material_grey_900=0x7f06011e;
        @ColorRes
        public static final int material_red_A100=0x7f06011f;
        @ColorRes
        public static final int material_red_A700=0x7f060120;
        @ColorRes
        public static final int naughty_circle_menu_button_color_disabled=0x7f060121;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_normal=0x7f060122;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_opened=0x7f060123;
        @ColorRes
        public static final int naughty_circle_menu_center_button_color_pressed=0x7f060124;
        @ColorRes
        public static final int naughty_item_gray1=0x7f060125;
        @ColorRes
        public static final int naughty_item_gray2=0x7f060126;
        @ColorRes
        public static final int naughty_possible_result_points=0x7f060127;
        @ColorRes
        public static final int naughty_result_view=0x7f060128;
        @ColorRes
        public static final int naughty_viewfinder_mask=0x7f060129;
        @ColorRes
        public static final int notification_action_color_filter=0x7f06012a;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f06012b;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f06012c;
        @ColorRes
        public static final int orange=0x7f06012d;
        @ColorRes
        public static final int orange_transparency=0x7f06012e;
        /**
         * The phoenix_transparent colors take 0x7f06012f to 0x7f060133; black, black_75 and
         * black_90 come in that order, then gray and white.
         */
        @ColorRes
        public static final int phoenix_transparent_black=0x7f06012f;
        @ColorRes
        public static final int phoenix_transparent_black_75=0x7f060130;
        @ColorRes
        public static final int phoenix_transparent_black_90=0x7f060131;
        @ColorRes
        public static final int phoenix_transparent_gray=0x7f060132;
        @ColorRes
        public static final int phoenix_transparent_white=0x7f060133;
        @ColorRes
        public static final int picker_text_number=0x7f060134;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f060135;
        @ColorRes
        public static final int primary_dark_material_light=0x7f060136;
        @ColorRes
        public static final int primary_material_dark=0x7f060137;
        @ColorRes
        public static final int primary_material_light=0x7f060138;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f060139;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f06013a;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f06013b;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f06013c;
        /**
         * The progress colors take 0x7f06013d to 0x7f060143: fail, ok, process, then the four
         * progress_view colors.
         */
        @ColorRes
        public static final int progress_fail=0x7f06013d;
        @ColorRes
        public static final int progress_ok=0x7f06013e;
        @ColorRes
        public static final int progress_process=0x7f06013f;
        @ColorRes
        public static final int progress_view_background_circle_color=0x7f060140;
        @ColorRes
        public static final int progress_view_background_color=0x7f060141;
        @ColorRes
        public static final int progress_view_fill_circle_color=0x7f060142;
        @ColorRes
        public static final int progress_view_fill_color=0x7f060143;
        @ColorRes
        public static final int red=0x7f060144;
        @ColorRes
        public static final int red_btn=0x7f060145;
        @ColorRes
        public static final int ripple_material_dark=0x7f060146;
        @ColorRes
        public static final int ripple_material_light=0x7f060147;
        @ColorRes
        public static final int saas_basic_webview_titlebar_dividercolor=0x7f060148;
        @ColorRes
        public static final int saas_basic_webview_titlebar_item_textcolor=0x7f060149;
        @ColorRes
        public static final int scd_color_accent=0x7f06014a;
        @ColorRes
        public static final int scd_color_primary=0x7f06014b;
        @ColorRes
        public static final int scd_color_primary_dark=0x7f06014c;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f06014d;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f06014e;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f06014f;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f060150;
        @ColorRes
        public static final int selector_guide_txt_color=0x7f060151;
        @ColorRes
        public static final int selector_txt_plugin=0x7f060152;
        @ColorRes
        public static final int seven_tran=0x7f060153;
        /**
         * style_black_9 (0x7f060154) precedes every stylelib_ color because '_' sorts before 'l'.
         */
        @ColorRes
        public static final int style_black_9=0x7f060154;
        /**
         * Within stylelib_, digits come before capitals and capitals before lower case, so
         * stylelib_0E328F is first at 0x7f060155 and stylelib_black_1 (0x7f060175) follows
         * stylelib_Yellow2 (0x7f060174).
         */
        @ColorRes
        public static final int stylelib_0E328F=0x7f060155;
        @ColorRes
        public static final int stylelib_418DD9=0x7f060156;
        @ColorRes
        public static final int stylelib_47CFAE=0x7f060157;
        @ColorRes
        public static final int stylelib_4CA6FF=0x7f060158;
        @ColorRes
        public static final int stylelib_A0D468=0x7f060159;
        @ColorRes
        public static final int stylelib_B1=0x7f06015a;
        @ColorRes
        public static final int stylelib_B2=0x7f06015b;
        @ColorRes
        public static final int stylelib_B3=0x7f06015c;
        @ColorRes
        public static final int stylelib_Blue1=0x7f06015d;
        @ColorRes
        public static final int stylelib_D93A00=0x7f06015e;
        @ColorRes
        public static final int stylelib_EC407A=0x7f06015f;
        @ColorRes
        public static final int stylelib_FF7340=0x7f060160;
        @ColorRes
        public static final int stylelib_FFB01D=0x7f060161;
        @ColorRes
        public static final int stylelib_FFE066=0x7f060162;
        @ColorRes
        public static final int stylelib_G1=0x7f060163;
        @ColorRes
        public static final int stylelib_G2=0x7f060164;
        @ColorRes
        public static final int stylelib_G3=0x7f060165;
        @ColorRes
        public static final int stylelib_G4=0x7f060166;
        @ColorRes
        public static final int stylelib_G5=0x7f060167;
        @ColorRes
        public static final int stylelib_G6=0x7f060168;
        @ColorRes
        public static final int stylelib_Green1=0x7f060169;
        @ColorRes
        public static final int stylelib_Orange1=0x7f06016a;
        @ColorRes
        public static final int stylelib_Orange2=0x7f06016b;
        @ColorRes
        public static final int stylelib_Orange3=0x7f06016c;
        @ColorRes
        public static final int stylelib_Orange4=0x7f06016d;
        @ColorRes
        public static final int stylelib_Purple1=0x7f06016e;
        @ColorRes
        public static final int stylelib_Red1=0x7f06016f;
        @ColorRes
        public static final int stylelib_Red2=0x7f060170;
        @ColorRes
        public static final int stylelib_White=0x7f060171;
        @ColorRes
        public static final int stylelib_White1=0x7f060172;
        @ColorRes
        public static final int stylelib_Yellow1=0x7f060173;
        @ColorRes
        public static final int stylelib_Yellow2=0x7f060174;
        @ColorRes
        public static final int stylelib_black_1=0x7f060175;
        @ColorRes
        public static final int stylelib_black_2=0x7f060176;
        @ColorRes
        public static final int stylelib_black_3=0x7f060177;
        @ColorRes
        public static final int stylelib_blue_1=0x7f060178;
        @ColorRes
        public static final int stylelib_gray_1=0x7f060179;
        @ColorRes
        public static final int stylelib_gray_2=0x7f06017a;
        @ColorRes
        public static final int stylelib_gray_3=0x7f06017b;
        /**
         * The six switch_thumb colors take 0x7f06017c to 0x7f060181, dark before light in each
         * pair.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f06017c;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f06017d;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f06017e;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f06017f;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f060180;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f060181;
        @ColorRes
        public static final int tab_grey=0x7f060182;
        @ColorRes
        public static final int tag_black=0x7f060183;
        @ColorRes
        public static final int text_black=0x7f060184;
        @ColorRes
        public static final int tgc_color_accent=0x7f060185;
        @ColorRes
        public static final int tgc_color_primary=0x7f060186;
        @ColorRes
        public static final int tgc_color_primary_dark=0x7f060187;
        @ColorRes
        public static final int tooltip_background_dark=0x7f060188;
        @ColorRes
        public static final int tooltip_background_light=0x7f060189;
        @ColorRes
        public static final int tower_divider=0x7f06018a;
        @ColorRes
        public static final int tower_ripple_color=0x7f06018b;
        @ColorRes
        public static final int tower_text_3=0x7f06018c;
        /**
         * tran, transparent, transparent2 and transparent_80P take 0x7f06018d to 0x7f060190; '2'
         * sorts before '_'.
         */
        @ColorRes
        public static final int tran=0x7f06018d;
        @ColorRes
        public static final int transparent=0x7f06018e;
        @ColorRes
        public static final int transparent2=0x7f06018f;
        @ColorRes
        public static final int transparent_80P=0x7f060190;
        /**
         * The ucrop colors run 0x7f060191 to 0x7f06019e, fourteen values.
         */
        @ColorRes
        public static final int ucrop_color_crop_background=0x7f060191;
        @ColorRes
        public static final int ucrop_color_default_crop_frame=0x7f060192;
        @ColorRes
        public static final int ucrop_color_default_crop_grid=0x7f060193;
        @ColorRes
        public static final int ucrop_color_default_dimmed=0x7f060194;
        @ColorRes
        public static final int ucrop_color_default_logo=0x7f060195;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line=0x7f060196;
        @ColorRes
        public static final int ucrop_color_statusbar=0x7f060197;
        @ColorRes
        public static final int ucrop_color_toolbar=0x7f060198;
        @ColorRes
        public static final int ucrop_color_toolbar_widget=0x7f060199;
        @ColorRes
        public static final int ucrop_color_widget=0x7f06019a;
        @ColorRes
        public static final int ucrop_color_widget_active=0x7f06019b;
        @ColorRes
        public static final int ucrop_color_widget_background=0x7f06019c;
        @ColorRes
        public static final int ucrop_color_widget_text=0x7f06019d;
        @ColorRes
        public static final int ucrop_scale_text_view_selector=0x7f06019e;
        @ColorRes
        public static final int uvv_black=0x7f06019f;
        @ColorRes
        public static final int uvv_gray=0x7f0601a0;
        @ColorRes
        public static final int uvv_light_gray=0x7f0601a1;
        @ColorRes
        public static final int uvv_titlebar_bg=0x7f0601a2;
        /**
         * The vpi__ colors run 0x7f0601a3 to 0x7f0601ac, ten values.
         */
        @ColorRes
        public static final int vpi__background_holo_dark=0x7f0601a3;
        @ColorRes
        public static final int vpi__background_holo_light=0x7f0601a4;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f0601a5;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f0601a6;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark=0x7f0601a7;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light=0x7f0601a8;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f0601a9;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f0601aa;
        @ColorRes
        public static final int vpi__dark_theme=0x7f0601ab;
        @ColorRes
        public static final int vpi__light_theme=0x7f0601ac;
        @ColorRes
        public static final int white=0x7f0601ad;
        /**
         * yellow is entry 0x1ae, which is 430, the highest color entry here.
         */
        @ColorRes
        public static final int yellow=0x7f0601ae;
    }

    /**
     * Boolean resources, type byte 0x05, thirteen constants from 0x7f050001 to 0x7f05000d. The int
     * is an identifier read with Resources.getBoolean; the constant itself is nonzero in every
     * case here, so testing it as if it were the flag would always succeed whatever the resource
     * holds.
     */
    public static final class bool {
        /**
         * The abc_ bools, 0x7f050001 to 0x7f050008, follow the AppCompat support library's naming.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
        /**
         * The five default indicator bools take 0x7f050009 to 0x7f05000d.
         */
        @BoolRes
        public static final int default_circle_indicator_centered=0x7f050009;
        @BoolRes
        public static final int default_circle_indicator_snap=0x7f05000a;
        @BoolRes
        public static final int default_line_indicator_centered=0x7f05000b;
        @BoolRes
        public static final int default_title_indicator_selected_bold=0x7f05000c;
        @BoolRes
        public static final int default_underline_indicator_fades=0x7f05000d;
    }

    /**
     * Attribute resources, all with type byte 0x04. An attribute id names an XML or theme
     * attribute, not its value: it is placed in the int arrays passed to obtainStyledAttributes or
     * given to Theme.resolveAttribute, which then return the value set in a layout or theme.
     * Worked number: 0x7f040001 has entry 1.
     */
    public static final class attr {
        /**
         * The CarLib attrs take 0x7f040001 to 0x7f040009, ahead of all others because capitals
         * sort first. CarLibalphabetPadding (0x7f040002) and alphabetPadding (0x7f040040) are
         * different attributes, so a value set under one name is not read under the other.
         */
        @AttrRes
        public static final int CarLibBankEditTextMaxLength=0x7f040001;
        @AttrRes
        public static final int CarLibalphabetPadding=0x7f040002;
        @AttrRes
        public static final int CarLibalphabetTextColor=0x7f040003;
        @AttrRes
        public static final int CarLibalphabetTextSize=0x7f040004;
        @AttrRes
        public static final int CarLibindexBarColorNormal=0x7f040005;
        @AttrRes
        public static final int CarLibindexBarColorPressed=0x7f040006;
        @AttrRes
        public static final int CarLibindexBarRound=0x7f040007;
        @AttrRes
        public static final int CarLibindexBarSides=0x7f040008;
        @AttrRes
        public static final int CarLibwithinIndexBar=0x7f040009;
        /**
         * These capital-initial attrs, CircleColor to WorkColor, take eleven consecutive values
         * 0x7f04000a to 0x7f040014, still before the lower-case names.
         */
        @AttrRes
        public static final int CircleColor=0x7f04000a;
        @AttrRes
        public static final int CurrentColor=0x7f04000b;
        @AttrRes
        public static final int DateHeight=0x7f04000c;
        @AttrRes
        public static final int DateSize=0x7f04000d;
        @AttrRes
        public static final int EnableDateColor=0x7f04000e;
        @AttrRes
        public static final int PriceColor=0x7f04000f;
        @AttrRes
        public static final int PriceSize=0x7f040010;
        @AttrRes
        public static final int RelaxColor=0x7f040011;
        @AttrRes
        public static final int SelectBGColor=0x7f040012;
        @AttrRes
        public static final int UnableDateColor=0x7f040013;
        @AttrRes
        public static final int WorkColor=0x7f040014;
        /**
         * The action attrs, from actionBarDivider at 0x7f040015, follow the AppCompat support
         * library's naming.
         */
        @AttrRes
        public static final int actionBarDivider=0x7f040015;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040016;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040017;
        @AttrRes
        public static final int actionBarSize=0x7f040018;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040019;
        @AttrRes
        public static final int actionBarStyle=0x7f04001a;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f04001b;
        @AttrRes
        public static final int actionBarTabStyle=0x7f04001c;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f04001d;
        @AttrRes
        public static final int actionBarTheme=0x7f04001e;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04001f;
        @AttrRes
        public static final int actionButtonStyle=0x7f040020;
        @AttrRes
        public static final int actionDropDownStyle=0x7f040021;
        @AttrRes
        public static final int actionLayout=0x7f040022;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f040023;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040024;
        @AttrRes
        public static final int actionModeBackground=0x7f040025;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040026;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040027;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040028;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040029;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f04002a;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f04002b;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f04002c;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f04002d;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04002e;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04002f;
        @AttrRes
        public static final int actionModeStyle=0x7f040030;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f040031;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f040032;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f040033;
        @AttrRes
        public static final int actionProviderClass=0x7f040034;
        @AttrRes
        public static final int actionViewClass=0x7f040035;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040036;
        /**
         * The actualImage attrs take 0x7f040037 to 0x7f040039, ordered Resource, ScaleType, Uri by
         * letter.
         */
        @AttrRes
        public static final int actualImageResource=0x7f040037;
        @AttrRes
        public static final int actualImageScaleType=0x7f040038;
        @AttrRes
        public static final int actualImageUri=0x7f040039;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f04003a;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f04003b;
        @AttrRes
        public static final int alertDialogStyle=0x7f04003c;
        @AttrRes
        public static final int alertDialogTheme=0x7f04003d;
        @AttrRes
        public static final int allowStacking=0x7f04003e;
        /**
         * alpha (0x7f04003f) is followed by alphabetPadding, alphabetTextColor and
         * alphabetTextSize, and then alphabeticModifiers (0x7f040043), because a capital 'T' sorts
         * before a lower-case 'i'.
         */
        @AttrRes
        public static final int alpha=0x7f04003f;
        @AttrRes
        public static final int alphabetPadding=0x7f040040;
        @AttrRes
        public static final int alphabetTextColor=0x7f040041;
        @AttrRes
        public static final int alphabetTextSize=0x7f040042;
        @AttrRes
        public static final int alphabeticModifiers=0x7f040043;
        @AttrRes
        public static final int animateShadow=0x7f040044;
        @AttrRes
        public static final int animationDuration=0x7f040045;
        @AttrRes
        public static final int anyshapeBackColor=0x7f040046;
        @AttrRes
        public static final int anyshapeMask=0x7f040047;
        @AttrRes
        public static final int arrowHeadLength=0x7f040048;
        @AttrRes
        public static final int arrowShaftLength=0x7f040049;
        @AttrRes
        public static final int arrow_color=0x7f04004a;
        @AttrRes
        public static final int arrow_direction=0x7f04004b;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04004c;
        /**
         * The five autoSize attrs take 0x7f04004d to 0x7f040051.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f04004d;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f04004e;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f04004f;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f040050;
        @AttrRes
        public static final int autoSizeTextType=0x7f040051;
        /**
         * background (0x7f040052) and the background-prefixed attrs that follow are separate
         * attributes; backgroundCircleColor comes before backgroundColor because 'i' sorts before
         * 'o'.
         */
        @AttrRes
        public static final int background=0x7f040052;
        @AttrRes
        public static final int backgroundCircleColor=0x7f040053;
        @AttrRes
        public static final int backgroundColor=0x7f040054;

        @AttrRes
        public static final int backgroundImage = 0x7f040055;
        @AttrRes
        public static final int backgroundSplit = 0x7f040056;
        @AttrRes
        public static final int backgroundStacked = 0x7f040057;
        @AttrRes
        public static final int backgroundTint = 0x7f040058;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040059;
        @AttrRes
        public static final int barLength = 0x7f04005a;
        @AttrRes
        public static final int barSize = 0x7f04005b;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f04005c;
        @AttrRes
        public static final int barrierDirection = 0x7f04005d;
        /**
         * The behavior_ attrs take 0x7f04005e to 0x7f040062, ordered autoHide, hideable,
         * overlapTop, peekHeight, skipCollapsed by letter.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f04005e;
        @AttrRes
        public static final int behavior_hideable = 0x7f04005f;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040060;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040061;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040062;
        @AttrRes
        public static final int bgColor = 0x7f040063;
        /**
         * borderWidth (0x7f040064) and border_width (0x7f040067) are two different attributes; the
         * camel-case one sorts first because 'W' comes before '_', and borderlessButtonStyle
         * follows border_width at 0x7f040068.
         */
        @AttrRes
        public static final int borderWidth = 0x7f040064;
        @AttrRes
        public static final int border_alpha = 0x7f040065;
        @AttrRes
        public static final int border_color = 0x7f040066;
        @AttrRes
        public static final int border_width = 0x7f040067;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040068;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040069;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04006a;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04006b;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04006c;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04006d;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04006e;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04006f;
        @AttrRes
        public static final int buttonGravity = 0x7f040070;
        @AttrRes
        public static final int buttonIconDimen = 0x7f040071;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040072;
        @AttrRes
        public static final int buttonStyle = 0x7f040073;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040074;
        @AttrRes
        public static final int buttonTint = 0x7f040075;
        @AttrRes
        public static final int buttonTintMode = 0x7f040076;
        @AttrRes
        public static final int calculateAsync = 0x7f040077;
        @AttrRes
        public static final int canLoop = 0x7f040078;
        /**
         * The card attrs take 0x7f040079 to 0x7f04007f, ending with cardViewStyle.
         */
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040079;
        @AttrRes
        public static final int cardCornerRadius = 0x7f04007a;
        @AttrRes
        public static final int cardElevation = 0x7f04007b;
        @AttrRes
        public static final int cardMaxElevation = 0x7f04007c;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f04007d;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f04007e;
        @AttrRes
        public static final int cardViewStyle = 0x7f04007f;
        @AttrRes
        public static final int centerTextColor = 0x7f040080;
        @AttrRes
        public static final int centered = 0x7f040081;
        @AttrRes
        public static final int chainUseRtl = 0x7f040082;
        @AttrRes
        public static final int checkboxStyle = 0x7f040083;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040084;
        @AttrRes
        public static final int clipPadding = 0x7f040085;
        @AttrRes
        public static final int closeIcon = 0x7f040086;
        @AttrRes
        public static final int closeItemLayout = 0x7f040087;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040088;
        @AttrRes
        public static final int collapseIcon = 0x7f040089;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f04008a;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f04008b;
        /**
         * attr color (0x7f04008c) and the color-prefixed theme attrs that follow are attributes,
         * unrelated to the ints in R2.color.
         */
        @AttrRes
        public static final int color = 0x7f04008c;
        @AttrRes
        public static final int colorAccent = 0x7f04008d;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04008e;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04008f;
        @AttrRes
        public static final int colorControlActivated = 0x7f040090;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040091;
        @AttrRes
        public static final int colorControlNormal = 0x7f040092;
        @AttrRes
        public static final int colorError = 0x7f040093;
        @AttrRes
        public static final int colorPrimary = 0x7f040094;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040095;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040096;
        @AttrRes
        public static final int commitIcon = 0x7f040097;
        /**
         * constraintSet and constraint_referenced_ids take 0x7f040098 and 0x7f040099; the
         * layout_constraint attrs sit far later because they start with "layout_".
         */
        @AttrRes
        public static final int constraintSet = 0x7f040098;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f040099;
        /**
         * attr content (0x7f04009a) is not R2.id.content (0x7f0c01a1); the class decides which
         * kind of int is meant.
         */
        @AttrRes
        public static final int content = 0x7f04009a;
        @AttrRes
        public static final int contentDescription = 0x7f04009b;
        @AttrRes
        public static final int contentInsetEnd = 0x7f04009c;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f04009d;
        @AttrRes
        public static final int contentInsetLeft = 0x7f04009e;
        @AttrRes
        public static final int contentInsetRight = 0x7f04009f;
        @AttrRes
        public static final int contentInsetStart = 0x7f0400a0;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f0400a1;
        @AttrRes
        public static final int contentPadding = 0x7f0400a2;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f0400a3;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f0400a4;
        @AttrRes
        public static final int contentPaddingRight = 0x7f0400a5;
        @AttrRes
        public static final int contentPaddingTop = 0x7f0400a6;
        @AttrRes
        public static final int contentScrim = 0x7f0400a7;
        @AttrRes
        public static final int controlBackground = 0x7f0400a8;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f0400a9;
        @AttrRes
        public static final int counterEnabled = 0x7f0400aa;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400ab;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400ac;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400ad;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0400ae;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0400af;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400b0;
        @AttrRes
        public static final int dialogTheme = 0x7f0400b1;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 0x7f0400b2;
        @AttrRes
        public static final int displayOptions = 0x7f0400b3;
        /**
         * attr divider (0x7f0400b4) is not R2.id.divider (0x7f0c01dd), and the dividerColor to
         * dividerVertical attrs follow it in letter order.
         */
        @AttrRes
        public static final int divider = 0x7f0400b4;
        @AttrRes
        public static final int dividerColor = 0x7f0400b5;
        @AttrRes
        public static final int dividerHeight = 0x7f0400b6;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400b7;
        @AttrRes
        public static final int dividerPadding = 0x7f0400b8;
        @AttrRes
        public static final int dividerVertical = 0x7f0400b9;
        @AttrRes
        public static final int drawItemCount = 0x7f0400ba;
        /**
         * The drawable size attrs take 0x7f0400bb to 0x7f0400c3 in Bottom, Left, Right, Size, Top
         * order, with Height before Width in each pair.
         */
        @AttrRes
        public static final int drawableBottomHeight = 0x7f0400bb;
        @AttrRes
        public static final int drawableBottomWidth = 0x7f0400bc;
        @AttrRes
        public static final int drawableLeftHeight = 0x7f0400bd;
        @AttrRes
        public static final int drawableLeftWidth = 0x7f0400be;
        @AttrRes
        public static final int drawableRightHeight = 0x7f0400bf;
        @AttrRes
        public static final int drawableRightWidth = 0x7f0400c0;
        @AttrRes
        public static final int drawableSize = 0x7f0400c1;
        @AttrRes
        public static final int drawableTopHeight = 0x7f0400c2;
        @AttrRes
        public static final int drawableTopWidth = 0x7f0400c3;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400c4;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400c5;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400c6;
        /**
         * The six dtl attrs take 0x7f0400c7 to 0x7f0400cc.
         */
        @AttrRes
        public static final int dtlCaptureTop = 0x7f0400c7;
        @AttrRes
        public static final int dtlCollapseOffset = 0x7f0400c8;
        @AttrRes
        public static final int dtlDragContentView = 0x7f0400c9;
        @AttrRes
        public static final int dtlOpen = 0x7f0400ca;
        @AttrRes
        public static final int dtlOverDrag = 0x7f0400cb;
        @AttrRes
        public static final int dtlTopView = 0x7f0400cc;
        @AttrRes
        public static final int editTextBackground = 0x7f0400cd;
        @AttrRes
        public static final int editTextColor = 0x7f0400ce;
        @AttrRes
        public static final int editTextStyle = 0x7f0400cf;
        @AttrRes
        public static final int elevation = 0x7f0400d0;
        @AttrRes
        public static final int ellipsisBeforeSpan = 0x7f0400d1;
        @AttrRes
        public static final int emptyVisibility = 0x7f0400d2;
        @AttrRes
        public static final int errorEnabled = 0x7f0400d3;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400d4;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400d5;
        /**
         * expandSpanHintInfo and expandSpanHintInfoColor are adjacent (0x7f0400d6, 0x7f0400d7);
         * the shrink counterparts sit much later, at 0x7f0401f2 and 0x7f0401f3.
         */
        @AttrRes
        public static final int expandSpanHintInfo = 0x7f0400d6;
        @AttrRes
        public static final int expandSpanHintInfoColor = 0x7f0400d7;
        @AttrRes
        public static final int expanded = 0x7f0400d8;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400d9;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400da;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400db;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400dc;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400dd;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400de;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400df;
        @AttrRes
        public static final int fabCustomSize = 0x7f0400e0;
        @AttrRes
        public static final int fabSize = 0x7f0400e1;
        @AttrRes
        public static final int fadeDelay = 0x7f0400e2;
        @AttrRes
        public static final int fadeDuration = 0x7f0400e3;
        @AttrRes
        public static final int fadeLength = 0x7f0400e4;
        @AttrRes
        public static final int fades = 0x7f0400e5;
        @AttrRes
        public static final int failureImage = 0x7f0400e6;
        @AttrRes
        public static final int failureImageScaleType = 0x7f0400e7;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400e8;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400e9;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ea;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400eb;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400ec;
        /**
         * fcTagViewStyle (0x7f0400ed) precedes the fcadapter attrs because 'T' sorts before 'a'.
         * fcwidget_tabFcGravity and fcwidget_tabFcMode (0x7f0400f5, 0x7f0400f6) are different
         * attributes from tabGravity (0x7f04022c) and tabMode (0x7f040231).
         */
        @AttrRes
        public static final int fcTagViewStyle = 0x7f0400ed;
        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400ee;
        @AttrRes
        public static final int fcadapter_clickToClose = 0x7f0400ef;
        @AttrRes
        public static final int fcadapter_drag_edge = 0x7f0400f0;
        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400f1;
        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400f2;
        @AttrRes
        public static final int fcadapter_show_mode = 0x7f0400f3;
        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400f4;
        @AttrRes
        public static final int fcwidget_tabFcGravity = 0x7f0400f5;
        @AttrRes
        public static final int fcwidget_tabFcMode = 0x7f0400f6;
        @AttrRes
        public static final int fgColorEnd = 0x7f0400f7;
        @AttrRes
        public static final int fgColorStart = 0x7f0400f8;
        @AttrRes
        public static final int fileCircleColor = 0x7f0400f9;
        @AttrRes
        public static final int fillColor = 0x7f0400fa;
        /**
         * font and the font-prefixed attrs take 0x7f0400fb to 0x7f040105; fontProvider attrs group
         * together because they share the longest common prefix.
         */
        @AttrRes
        public static final int font = 0x7f0400fb;
        @AttrRes
        public static final int fontFamily = 0x7f0400fc;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400fd;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400fe;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400ff;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f040100;
        @AttrRes
        public static final int fontProviderPackage = 0x7f040101;
        @AttrRes
        public static final int fontProviderQuery = 0x7f040102;
        @AttrRes
        public static final int fontStyle = 0x7f040103;
        @AttrRes
        public static final int fontVariationSettings = 0x7f040104;
        @AttrRes
        public static final int fontWeight = 0x7f040105;
        /**
         * The footer attrs take 0x7f040106 to 0x7f04010b.
         */
        @AttrRes
        public static final int footerColor = 0x7f040106;
        @AttrRes
        public static final int footerIndicatorHeight = 0x7f040107;
        @AttrRes
        public static final int footerIndicatorStyle = 0x7f040108;
        @AttrRes
        public static final int footerIndicatorUnderlinePadding = 0x7f040109;
        @AttrRes
        public static final int footerLineHeight = 0x7f04010a;
        @AttrRes
        public static final int footerPadding = 0x7f04010b;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f04010c;
        @AttrRes
        public static final int gapBeforeSpan = 0x7f04010d;
        @AttrRes
        public static final int gapBetweenBars = 0x7f04010e;
        @AttrRes
        public static final int gapWidth = 0x7f04010f;
        @AttrRes
        public static final int goIcon = 0x7f040110;
        @AttrRes
        public static final int headerLayout = 0x7f040111;
        @AttrRes
        public static final int height = 0x7f040112;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f040113;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f040114;
        @AttrRes
        public static final int hintEnabled = 0x7f040115;
        @AttrRes
        public static final int hintTextAppearance = 0x7f040116;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f040117;
        @AttrRes
        public static final int homeLayout = 0x7f040118;
        @AttrRes
        public static final int icon = 0x7f040119;
        @AttrRes
        public static final int iconTint = 0x7f04011a;
        @AttrRes
        public static final int iconTintMode = 0x7f04011b;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f04011c;
        @AttrRes
        public static final int imageButtonStyle = 0x7f04011d;
        @AttrRes
        public static final int imageSrc = 0x7f04011e;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f04011f;
        /**
         * The four indexBar attrs (0x7f040120 to 0x7f040123) are different attributes from the
         * CarLibindexBar ones at 0x7f040005 to 0x7f040008, so a view reading one set ignores
         * values given for the other.
         */
        @AttrRes
        public static final int indexBarColorNormal = 0x7f040120;
        @AttrRes
        public static final int indexBarColorPressed = 0x7f040121;
        @AttrRes
        public static final int indexBarRound = 0x7f040122;
        @AttrRes
        public static final int indexBarSides = 0x7f040123;
        @AttrRes
        public static final int initPosition = 0x7f040124;
        @AttrRes
        public static final int initialActivityCount = 0x7f040125;
        /**
         * The ten inner_ attrs take 0x7f040126 to 0x7f04012f in letter order.
         */
        @AttrRes
        public static final int inner_corner_color = 0x7f040126;
        @AttrRes
        public static final int inner_corner_length = 0x7f040127;
        @AttrRes
        public static final int inner_corner_width = 0x7f040128;
        @AttrRes
        public static final int inner_height = 0x7f040129;
        @AttrRes
        public static final int inner_margintop = 0x7f04012a;
        @AttrRes
        public static final int inner_scan_bitmap = 0x7f04012b;
        @AttrRes
        public static final int inner_scan_iscircle = 0x7f04012c;
        @AttrRes
        public static final int inner_scan_speed = 0x7f04012d;
        @AttrRes
        public static final int inner_tips = 0x7f04012e;
        @AttrRes
        public static final int inner_width = 0x7f04012f;
        @AttrRes
        public static final int insetForeground = 0x7f040130;
        @AttrRes
        public static final int intervals = 0x7f040131;
        @AttrRes
        public static final int isLightTheme = 0x7f040132;
        @AttrRes
        public static final int itemBackground = 0x7f040133;
        @AttrRes
        public static final int itemIconTint = 0x7f040134;
        @AttrRes
        public static final int itemPadding = 0x7f040135;
        @AttrRes
        public static final int itemTextAppearance = 0x7f040136;
        @AttrRes
        public static final int itemTextColor = 0x7f040137;
        @AttrRes
        public static final int keylines = 0x7f040138;
        @AttrRes
        public static final int layout = 0x7f040139;
        @AttrRes
        public static final int layoutManager = 0x7f04013a;
        /**
         * The layout_ attrs shown run 0x7f04013b to 0x7f040176; within them the layout_constraint
         * set runs 0x7f040142 to 0x7f040168.
         */
        @AttrRes
        public static final int layout_anchor = 0x7f04013b;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f04013c;
        @AttrRes
        public static final int layout_behavior = 0x7f04013d;
        @AttrRes
        public static final int layout_collapseMode = 0x7f04013e;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f04013f;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f040140;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f040141;
        /**
         * Each layout_constraint side has a _creator attr just before its targets, because
         * "creator" sorts before "to": for Bottom, 0x7f040144 precedes 0x7f040145 and 0x7f040146.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040142;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040143;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f040144;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f040145;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f040146;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f040147;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f040148;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f040149;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f04014a;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f04014b;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f04014c;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f04014d;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f04014e;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f04014f;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f040150;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f040151;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f040152;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f040153;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f040154;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040155;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f040156;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f040157;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f040158;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f040159;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f04015a;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f04015b;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f04015c;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f04015d;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f04015e;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f04015f;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040160;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040161;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040162;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040163;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f040164;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f040165;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f040166;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f040167;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f040168;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040169;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f04016a;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f04016b;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f04016c;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f04016d;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f04016e;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f04016f;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f040170;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f040171;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040172;
        @AttrRes
        public static final int layout_keyline = 0x7f040173;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f040174;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f040175;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040176;
        /**
         * line attrs and list attrs take 0x7f040177 to 0x7f040184.
         */
        @AttrRes
        public static final int lineColor = 0x7f040177;
        @AttrRes
        public static final int linePosition = 0x7f040178;
        @AttrRes
        public static final int lineWidth = 0x7f040179;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04017a;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f04017b;
        @AttrRes
        public static final int listItemLayout = 0x7f04017c;
        @AttrRes
        public static final int listLayout = 0x7f04017d;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f04017e;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f04017f;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040180;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040181;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040182;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040183;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040184;

        /**
         * Same attribute constants, one per line; logo continues the sequence at 0x7f040185.
         */
        @AttrRes public static final int logo = 0x7f040185;
        @AttrRes public static final int logoDescription = 0x7f040186;
        @AttrRes public static final int maxActionInlineWidth = 0x7f040187;
        @AttrRes public static final int maxButtonHeight = 0x7f040188;
        @AttrRes public static final int maxTime = 0x7f040189;
        @AttrRes public static final int measureWithLargestChild = 0x7f04018a;
        @AttrRes public static final int menu = 0x7f04018b;
        @AttrRes public static final int middleBarArrowSize = 0x7f04018c;
        @AttrRes public static final int multiChoiceItemLayout = 0x7f04018d;
        @AttrRes public static final int navigationContentDescription = 0x7f04018e;
        @AttrRes public static final int navigationIcon = 0x7f04018f;
        @AttrRes public static final int navigationMode = 0x7f040190;
        @AttrRes public static final int needShowExpandSpan = 0x7f040191;
        @AttrRes public static final int needShowShrinkSpan = 0x7f040192;
        @AttrRes public static final int numericModifiers = 0x7f040193;
        @AttrRes public static final int overlapAnchor = 0x7f040194;
        @AttrRes public static final int overlayImage = 0x7f040195;
        @AttrRes public static final int paddingBottomNoButtons = 0x7f040196;
        @AttrRes public static final int paddingEnd = 0x7f040197;
        @AttrRes public static final int paddingStart = 0x7f040198;
        @AttrRes public static final int paddingTopNoTitle = 0x7f040199;
        @AttrRes public static final int pageColor = 0x7f04019a;
        @AttrRes public static final int panelBackground = 0x7f04019b;
        @AttrRes public static final int panelMenuListTheme = 0x7f04019c;
        @AttrRes public static final int panelMenuListWidth = 0x7f04019d;
        @AttrRes public static final int passwordToggleContentDescription = 0x7f04019e;
        @AttrRes public static final int passwordToggleDrawable = 0x7f04019f;
        @AttrRes public static final int passwordToggleEnabled = 0x7f0401a0;
        @AttrRes public static final int passwordToggleTint = 0x7f0401a1;
        @AttrRes public static final int passwordToggleTintMode = 0x7f0401a2;
        @AttrRes public static final int percent = 0x7f0401a3;
        @AttrRes public static final int placeholderImage = 0x7f0401a4;
        @AttrRes public static final int placeholderImageScaleType = 0x7f0401a5;
        @AttrRes public static final int popupMenuStyle = 0x7f0401a6;
        @AttrRes public static final int popupPromptView = 0x7f0401a7;
        @AttrRes public static final int popupTheme = 0x7f0401a8;
        @AttrRes public static final int popupWindowStyle = 0x7f0401a9;
        @AttrRes public static final int preserveIconSpacing = 0x7f0401aa;
        @AttrRes public static final int pressedStateOverlayImage = 0x7f0401ab;
        @AttrRes public static final int pressedTranslationZ = 0x7f0401ac;
        @AttrRes public static final int progressBarAutoRotateInterval = 0x7f0401ad;
        @AttrRes public static final int progressBarImage = 0x7f0401ae;
        @AttrRes public static final int progressBarImageScaleType = 0x7f0401af;
        @AttrRes public static final int progressBarPadding = 0x7f0401b0;
        @AttrRes public static final int progressBarStyle = 0x7f0401b1;
        @AttrRes public static final int progressStrokeWidth = 0x7f0401b2;
        @AttrRes public static final int prompt = 0x7f0401b3;
        /**
         * The nine ptr_ attrs take 0x7f0401b4 to 0x7f0401bc; ptr_duration_to_close precedes
         * ptr_duration_to_close_header because the longer name extends the shorter.
         */
        @AttrRes public static final int ptr_content = 0x7f0401b4;
        @AttrRes public static final int ptr_duration_to_close = 0x7f0401b5;
        @AttrRes public static final int ptr_duration_to_close_header = 0x7f0401b6;
        @AttrRes public static final int ptr_header = 0x7f0401b7;
        @AttrRes public static final int ptr_keep_header_when_refresh = 0x7f0401b8;
        @AttrRes public static final int ptr_pull_to_fresh = 0x7f0401b9;
        @AttrRes public static final int ptr_ratio_of_header_height_to_refresh = 0x7f0401ba;
        @AttrRes public static final int ptr_resistance = 0x7f0401bb;
        @AttrRes public static final int ptr_rotate_ani_time = 0x7f0401bc;
        @AttrRes public static final int queryBackground = 0x7f0401bd;
        @AttrRes public static final int queryHint = 0x7f0401be;
        @AttrRes public static final int radioButtonStyle = 0x7f0401bf;
        @AttrRes public static final int radius = 0x7f0401c0;
        @AttrRes public static final int ratingBarStyle = 0x7f0401c1;
        @AttrRes public static final int ratingBarStyleIndicator = 0x7f0401c2;
        @AttrRes public static final int ratingBarStyleSmall = 0x7f0401c3;
        @AttrRes public static final int reflectionColor = 0x7f0401c4;
        @AttrRes public static final int retryImage = 0x7f0401c5;
        @AttrRes public static final int retryImageScaleType = 0x7f0401c6;
        @AttrRes public static final int reverseLayout = 0x7f0401c7;
        @AttrRes public static final int rippleColor = 0x7f0401c8;
        /**
         * The twelve riv_ attrs take 0x7f0401c9 to 0x7f0401d4; the four corner-radius variants
         * follow riv_corner_radius in bottom_left, bottom_right, top_left, top_right order.
         */
        @AttrRes public static final int riv_border_color = 0x7f0401c9;
        @AttrRes public static final int riv_border_width = 0x7f0401ca;
        @AttrRes public static final int riv_corner_radius = 0x7f0401cb;
        @AttrRes public static final int riv_corner_radius_bottom_left = 0x7f0401cc;
        @AttrRes public static final int riv_corner_radius_bottom_right = 0x7f0401cd;
        @AttrRes public static final int riv_corner_radius_top_left = 0x7f0401ce;
        @AttrRes public static final int riv_corner_radius_top_right = 0x7f0401cf;
        @AttrRes public static final int riv_mutate_background = 0x7f0401d0;
        @AttrRes public static final int riv_oval = 0x7f0401d1;
        @AttrRes public static final int riv_tile_mode = 0x7f0401d2;
        @AttrRes public static final int riv_tile_mode_x = 0x7f0401d3;
        @AttrRes public static final int riv_tile_mode_y = 0x7f0401d4;
        /**
         * The round attrs take 0x7f0401d5 to 0x7f0401de; roundWithOverlayColor precedes
         * roundedCornerRadius because 'W' sorts before 'e'.
         */
        @AttrRes public static final int roundAsCircle = 0x7f0401d5;
        @AttrRes public static final int roundBottomLeft = 0x7f0401d6;
        @AttrRes public static final int roundBottomRight = 0x7f0401d7;
        @AttrRes public static final int roundTopLeft = 0x7f0401d8;
        @AttrRes public static final int roundTopRight = 0x7f0401d9;
        @AttrRes public static final int roundWithOverlayColor = 0x7f0401da;
        @AttrRes public static final int roundedCornerRadius = 0x7f0401db;
        @AttrRes public static final int roundingBorderColor = 0x7f0401dc;
        @AttrRes public static final int roundingBorderPadding = 0x7f0401dd;
        @AttrRes public static final int roundingBorderWidth = 0x7f0401de;
        @AttrRes public static final int scrimAnimationDuration = 0x7f0401df;
        @AttrRes public static final int scrimVisibleHeightTrigger = 0x7f0401e0;
        @AttrRes public static final int searchHintIcon = 0x7f0401e1;
        @AttrRes public static final int searchIcon = 0x7f0401e2;
        @AttrRes public static final int searchViewStyle = 0x7f0401e3;
        @AttrRes public static final int seekBarStyle = 0x7f0401e4;
        @AttrRes public static final int selectableItemBackground = 0x7f0401e5;
        @AttrRes public static final int selectableItemBackgroundBorderless = 0x7f0401e6;
        @AttrRes public static final int selectedBold = 0x7f0401e7;
        @AttrRes public static final int selectedColor = 0x7f0401e8;
        @AttrRes public static final int shadowAlpha = 0x7f0401e9;
        @AttrRes public static final int shadowOffsetX = 0x7f0401ea;
        @AttrRes public static final int shadowOffsetY = 0x7f0401eb;
        @AttrRes public static final int showAsAction = 0x7f0401ec;
        @AttrRes public static final int showDividers = 0x7f0401ed;
        @AttrRes public static final int showText = 0x7f0401ee;
        @AttrRes public static final int showTitle = 0x7f0401ef;
        @AttrRes public static final int showWhenAllReady = 0x7f0401f0;
        @AttrRes public static final int shrinkShowMaxLine = 0x7f0401f1;
        @AttrRes public static final int shrinkSpanHintInfo = 0x7f0401f2;
        @AttrRes public static final int shrinkSpanHintInfoColor = 0x7f0401f3;
        @AttrRes public static final int singleChoiceItemLayout = 0x7f0401f4;
        /**
         * The nine slm_ attrs take 0x7f0401f5 to 0x7f0401fd.
         */
        @AttrRes public static final int slm_grid_columnWidth = 0x7f0401f5;
        @AttrRes public static final int slm_grid_numColumns = 0x7f0401f6;
        @AttrRes public static final int slm_headerDisplay = 0x7f0401f7;
        @AttrRes public static final int slm_isHeader = 0x7f0401f8;
        @AttrRes public static final int slm_section_firstPosition = 0x7f0401f9;
        @AttrRes public static final int slm_section_groupId = 0x7f0401fa;
        @AttrRes public static final int slm_section_headerMarginEnd = 0x7f0401fb;
        @AttrRes public static final int slm_section_headerMarginStart = 0x7f0401fc;
        @AttrRes public static final int slm_section_sectionManager = 0x7f0401fd;
        @AttrRes public static final int snap = 0x7f0401fe;
        @AttrRes public static final int spanCount = 0x7f0401ff;
        @AttrRes public static final int spinBars = 0x7f040200;
        @AttrRes public static final int spinnerDropDownItemStyle = 0x7f040201;
        @AttrRes public static final int spinnerMode = 0x7f040202;
        @AttrRes public static final int spinnerStyle = 0x7f040203;
        @AttrRes public static final int splitTrack = 0x7f040204;
        @AttrRes public static final int srcCompat = 0x7f040205;
        @AttrRes public static final int stackFromEnd = 0x7f040206;
        @AttrRes public static final int startAngle = 0x7f040207;
        @AttrRes public static final int state_above_anchor = 0x7f040208;
        @AttrRes public static final int state_collapsed = 0x7f040209;
        @AttrRes public static final int state_collapsible = 0x7f04020a;
        @AttrRes public static final int statusBarBackground = 0x7f04020b;
        @AttrRes public static final int statusBarScrim = 0x7f04020c;
        @AttrRes public static final int strokeColor = 0x7f04020d;
        @AttrRes public static final int strokeWidth = 0x7f04020e;
        @AttrRes public static final int subMenuArrow = 0x7f04020f;
        @AttrRes public static final int submitBackground = 0x7f040210;
        @AttrRes public static final int subtitle = 0x7f040211;
        @AttrRes public static final int subtitleTextAppearance = 0x7f040212;
        @AttrRes public static final int subtitleTextColor = 0x7f040213;
        @AttrRes public static final int subtitleTextStyle = 0x7f040214;
        @AttrRes public static final int suggestionRowLayout = 0x7f040215;
        @AttrRes public static final int switchMinWidth = 0x7f040216;
        @AttrRes public static final int switchPadding = 0x7f040217;
        @AttrRes public static final int switchStyle = 0x7f040218;
        @AttrRes public static final int switchTextAppearance = 0x7f040219;
        /**
         * tabBackground and tabContentStart precede the sixteen tabFc attrs (0x7f04021c to
         * 0x7f04022b), and tabGravity and the other plain tab attrs come after, because 'F' sorts
         * before 'G' and all lower-case letters.
         */
        @AttrRes public static final int tabBackground = 0x7f04021a;
        @AttrRes public static final int tabContentStart = 0x7f04021b;
        @AttrRes public static final int tabFcBackground = 0x7f04021c;
        @AttrRes public static final int tabFcContentStart = 0x7f04021d;
        @AttrRes public static final int tabFcIndicatorColor = 0x7f04021e;
        @AttrRes public static final int tabFcIndicatorHeight = 0x7f04021f;
        @AttrRes public static final int tabFcIndicatorType = 0x7f040220;
        @AttrRes public static final int tabFcIndicatorWidth = 0x7f040221;
        @AttrRes public static final int tabFcMaxWidth = 0x7f040222;
        @AttrRes public static final int tabFcMinWidth = 0x7f040223;
        @AttrRes public static final int tabFcPadding = 0x7f040224;
        @AttrRes public static final int tabFcPaddingBottom = 0x7f040225;
        @AttrRes public static final int tabFcPaddingEnd = 0x7f040226;
        @AttrRes public static final int tabFcPaddingStart = 0x7f040227;
        @AttrRes public static final int tabFcPaddingTop = 0x7f040228;
        @AttrRes public static final int tabFcSelectedTextColor = 0x7f040229;
        @AttrRes public static final int tabFcTextAppearance = 0x7f04022a;
        @AttrRes public static final int tabFcTextColor = 0x7f04022b;
        @AttrRes public static final int tabGravity = 0x7f04022c;
        @AttrRes public static final int tabIndicatorColor = 0x7f04022d;
        @AttrRes public static final int tabIndicatorHeight = 0x7f04022e;
        @AttrRes public static final int tabMaxWidth = 0x7f04022f;
        @AttrRes public static final int tabMinWidth = 0x7f040230;
        @AttrRes public static final int tabMode = 0x7f040231;
        @AttrRes public static final int tabPadding = 0x7f040232;
        @AttrRes public static final int tabPaddingBottom = 0x7f040233;
        @AttrRes public static final int tabPaddingEnd = 0x7f040234;
        @AttrRes public static final int tabPaddingStart = 0x7f040235;
        @AttrRes public static final int tabPaddingTop = 0x7f040236;
        @AttrRes public static final int tabSelectedTextColor = 0x7f040237;
        @AttrRes public static final int tabTextAppearance = 0x7f040238;
        @AttrRes public static final int tabTextColor = 0x7f040239;
        /**
         * The text attrs take 0x7f04023a to 0x7f040247; textAppearance variants group together,
         * and textSize follows textColorSearchUrl.
         */
        @AttrRes public static final int textAllCaps = 0x7f04023a;
        @AttrRes public static final int textAppearanceLargePopupMenu = 0x7f04023b;
        @AttrRes public static final int textAppearanceListItem = 0x7f04023c;
        @AttrRes public static final int textAppearanceListItemSecondary = 0x7f04023d;
        @AttrRes public static final int textAppearanceListItemSmall = 0x7f04023e;
        @AttrRes public static final int textAppearancePopupMenuHeader = 0x7f04023f;
        @AttrRes public static final int textAppearanceSearchResultSubtitle = 0x7f040240;
        @AttrRes public static final int textAppearanceSearchResultTitle = 0x7f040241;
        @AttrRes public static final int textAppearanceSmallPopupMenu = 0x7f040242;
        @AttrRes public static final int textColor = 0x7f040243;
        @AttrRes public static final int textColorAlertDialogListItem = 0x7f040244;
        @AttrRes public static final int textColorError = 0x7f040245;
        @AttrRes public static final int textColorSearchUrl = 0x7f040246;
        @AttrRes public static final int textSize = 0x7f040247;
        @AttrRes public static final int theme = 0x7f040248;
        @AttrRes public static final int thickness = 0x7f040249;
        @AttrRes public static final int thumbTextPadding = 0x7f04024a;
        @AttrRes public static final int thumbTint = 0x7f04024b;
        @AttrRes public static final int thumbTintMode = 0x7f04024c;
        @AttrRes public static final int tickMark = 0x7f04024d;
        @AttrRes public static final int tickMarkTint = 0x7f04024e;
        @AttrRes public static final int tickMarkTintMode = 0x7f04024f;
        @AttrRes public static final int tint = 0x7f040250;
        @AttrRes public static final int tintMode = 0x7f040251;
        @AttrRes public static final int title = 0x7f040252;
        @AttrRes public static final int titleEnabled = 0x7f040253;
        @AttrRes public static final int titleMargin = 0x7f040254;
        @AttrRes public static final int titleMarginBottom = 0x7f040255;
        @AttrRes public static final int titleMarginEnd = 0x7f040256;
        @AttrRes public static final int titleMarginStart = 0x7f040257;
        @AttrRes public static final int titleMarginTop = 0x7f040258;
        @AttrRes public static final int titleMargins = 0x7f040259;
        @AttrRes public static final int titlePadding = 0x7f04025a;
        @AttrRes public static final int titleTextAppearance = 0x7f04025b;
        @AttrRes public static final int titleTextColor = 0x7f04025c;
        @AttrRes public static final int titleTextStyle = 0x7f04025d;
        @AttrRes public static final int toolbarId = 0x7f04025e;
        @AttrRes public static final int toolbarNavigationButtonStyle = 0x7f04025f;
        @AttrRes public static final int toolbarStyle = 0x7f040260;
        @AttrRes public static final int tooltipForegroundColor = 0x7f040261;
        @AttrRes public static final int tooltipFrameBackground = 0x7f040262;
        @AttrRes public static final int tooltipText = 0x7f040263;
        @AttrRes public static final int topBottomBarArrowSize = 0x7f040264;
        @AttrRes public static final int topBottomTextColor = 0x7f040265;
        @AttrRes public static final int topPadding = 0x7f040266;
        @AttrRes public static final int track = 0x7f040267;
        @AttrRes public static final int trackTint = 0x7f040268;
        @AttrRes public static final int trackTintMode = 0x7f040269;
        @AttrRes public static final int ttcIndex = 0x7f04026a;
        /**
         * The twelve ttlm_ attrs take 0x7f04026b to 0x7f040276.
         */
        @AttrRes public static final int ttlm_arrowRatio = 0x7f04026b;
        @AttrRes public static final int ttlm_backgroundColor = 0x7f04026c;
        @AttrRes public static final int ttlm_cornerRadius = 0x7f04026d;
        @AttrRes public static final int ttlm_defaultStyle = 0x7f04026e;
        @AttrRes public static final int ttlm_duration = 0x7f04026f;
        @AttrRes public static final int ttlm_elevation = 0x7f040270;
        @AttrRes public static final int ttlm_font = 0x7f040271;
        @AttrRes public static final int ttlm_overlayStyle = 0x7f040272;
        @AttrRes public static final int ttlm_padding = 0x7f040273;
        @AttrRes public static final int ttlm_repeatCount = 0x7f040274;
        @AttrRes public static final int ttlm_strokeColor = 0x7f040275;
        @AttrRes public static final int ttlm_strokeWeight = 0x7f040276;
        @AttrRes public static final int type = 0x7f040277;
        /**
         * The sixteen ucrop_ attrs take 0x7f040278 to 0x7f040287; the artv ratio attrs precede the
         * aspect_ratio ones because 'r' comes before 's'.
         */
        @AttrRes public static final int ucrop_artv_ratio_title = 0x7f040278;
        @AttrRes public static final int ucrop_artv_ratio_x = 0x7f040279;
        @AttrRes public static final int ucrop_artv_ratio_y = 0x7f04027a;
        @AttrRes public static final int ucrop_aspect_ratio_x = 0x7f04027b;
        @AttrRes public static final int ucrop_aspect_ratio_y = 0x7f04027c;
        @AttrRes public static final int ucrop_circle_dimmed_layer = 0x7f04027d;
        @AttrRes public static final int ucrop_dimmed_color = 0x7f04027e;
        @AttrRes public static final int ucrop_frame_color = 0x7f04027f;
        @AttrRes public static final int ucrop_frame_stroke_size = 0x7f040280;
        @AttrRes public static final int ucrop_grid_color = 0x7f040281;
        @AttrRes public static final int ucrop_grid_column_count = 0x7f040282;
        @AttrRes public static final int ucrop_grid_row_count = 0x7f040283;
        @AttrRes public static final int ucrop_grid_stroke_size = 0x7f040284;
        @AttrRes public static final int ucrop_show_frame = 0x7f040285;
        @AttrRes public static final int ucrop_show_grid = 0x7f040286;
        @AttrRes public static final int ucrop_show_oval_crop_frame = 0x7f040287;
        @AttrRes public static final int unselectedColor = 0x7f040288;
        @AttrRes public static final int useCompatPadding = 0x7f040289;
        /**
         * The three uvv_ attrs take 0x7f04028a to 0x7f04028c.
         */
        @AttrRes public static final int uvv_autoRotation = 0x7f04028a;
        @AttrRes public static final int uvv_fitXY = 0x7f04028b;
        @AttrRes public static final int uvv_scalable = 0x7f04028c;
        @AttrRes public static final int viewAspectRatio = 0x7f04028d;
        @AttrRes public static final int viewInflaterClass = 0x7f04028e;
        @AttrRes public static final int viewType = 0x7f04028f;
        @AttrRes public static final int voiceIcon = 0x7f040290;
        /**
         * The six vpi page-indicator style attrs take 0x7f040291 to 0x7f040296.
         */
        @AttrRes public static final int vpiCirclePageIndicatorStyle = 0x7f040291;
        @AttrRes public static final int vpiIconPageIndicatorStyle = 0x7f040292;
        @AttrRes public static final int vpiLinePageIndicatorStyle = 0x7f040293;
        @AttrRes public static final int vpiTabPageIndicatorStyle = 0x7f040294;
        @AttrRes public static final int vpiTitlePageIndicatorStyle = 0x7f040295;
        @AttrRes public static final int vpiUnderlinePageIndicatorStyle = 0x7f040296;
        /**
         * The nineteen wheel_ attrs take 0x7f040297 to 0x7f0402a9; wheel_curtain precedes
         * wheel_curtain_color, and the item attrs group together.
         */
        @AttrRes public static final int wheel_atmospheric = 0x7f040297;
        @AttrRes public static final int wheel_curtain = 0x7f040298;
        @AttrRes public static final int wheel_curtain_color = 0x7f040299;
        @AttrRes public static final int wheel_curved = 0x7f04029a;
        @AttrRes public static final int wheel_cyclic = 0x7f04029b;
        @AttrRes public static final int wheel_data = 0x7f04029c;
        @AttrRes public static final int wheel_indicator = 0x7f04029d;
        @AttrRes public static final int wheel_indicator_color = 0x7f04029e;
        @AttrRes public static final int wheel_indicator_size = 0x7f04029f;
        @AttrRes public static final int wheel_item_align = 0x7f0402a0;
        @AttrRes public static final int wheel_item_space = 0x7f0402a1;
        @AttrRes public static final int wheel_item_text_color = 0x7f0402a2;
        @AttrRes public static final int wheel_item_text_size = 0x7f0402a3;
        @AttrRes public static final int wheel_maximum_width_text = 0x7f0402a4;
        @AttrRes public static final int wheel_maximum_width_text_position = 0x7f0402a5;
        @AttrRes public static final int wheel_same_width = 0x7f0402a6;
        @AttrRes public static final int wheel_selected_item_position = 0x7f0402a7;
        @AttrRes public static final int wheel_selected_item_text_color = 0x7f0402a8;
        @AttrRes public static final int wheel_visible_item_count = 0x7f0402a9;
        /**
         * The ten window attrs take 0x7f0402aa to 0x7f0402b3, with Major before Minor in each
         * pair.
         */
        @AttrRes public static final int windowActionBar = 0x7f0402aa;
        @AttrRes public static final int windowActionBarOverlay = 0x7f0402ab;
        @AttrRes public static final int windowActionModeOverlay = 0x7f0402ac;
        @AttrRes public static final int windowFixedHeightMajor = 0x7f0402ad;
        @AttrRes public static final int windowFixedHeightMinor = 0x7f0402ae;
        @AttrRes public static final int windowFixedWidthMajor = 0x7f0402af;
        @AttrRes public static final int windowFixedWidthMinor = 0x7f0402b0;
        @AttrRes public static final int windowMinWidthMajor = 0x7f0402b1;
        @AttrRes public static final int windowMinWidthMinor = 0x7f0402b2;
        @AttrRes public static final int windowNoTitle = 0x7f0402b3;
        /**
         * withinIndexBar is entry 0x2b4, which is 692, and is a different attribute from
         * CarLibwithinIndexBar (0x7f040009).
         */
        @AttrRes public static final int withinIndexBar = 0x7f0402b4;
    }

    /**
     * Array resources, type byte 0x03, three constants from 0x7f030001 to 0x7f030003. Each is read
     * with the Resources array getter that matches how the array is declared, such as
     * getStringArray or obtainTypedArray; the int is only the identifier.
     */
    public static final class array {
        /**
         * WheelArrayDefault and WheelArrayWeek sort before weekday because capitals come first,
         * giving 0x7f030001 and 0x7f030002 ahead of 0x7f030003.
         */
        @ArrayRes public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes public static final int WheelArrayWeek = 0x7f030002;
        @ArrayRes public static final int weekday = 0x7f030003;
    }
}
