package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.support.annotation.IdRes;

/**
 * Holds a nested class of view resource identifiers, each declared as a compile-time
 * integer constant.
 */
public final class R2 {

    /**
     * Each constant is a compile-time int, so it can be used where Java requires a constant
     * expression, such as a switch case label or an annotation argument. The values must stay
     * equal to the view ids that the resource build assigns. A hand-edited value would compile
     * without error, but a lookup with it would miss the intended view or hit another one.
     */
    public static final class id {
        @IdRes
        public static final int other_charge_et_fee = 0x7f0c0462;
        @IdRes
        public static final int other_charge_et_label = 0x7f0c0463;
        @IdRes
        public static final int other_charge_et_other_remark = 0x7f0c0464;
        @IdRes
        public static final int other_come = 0x7f0c0465;
        /**
         * These ids are sorted by name, and each value is one more than the one before it. For
         * example, other_come is 0x7f0c0465 and overlay is 0x7f0c0466. Adding or renaming an id by
         * hand would break this sequence and could give two names the same value.
         */
        @IdRes
        public static final int overlay = 0x7f0c0466;
        @IdRes
        public static final int owner_info_et_name = 0x7f0c0467;
        @IdRes
        public static final int owner_info_et_phone = 0x7f0c0468;
        @IdRes
        public static final int owner_info_et_price = 0x7f0c0469;
        @IdRes
        public static final int packed = 0x7f0c046a;
        @IdRes
        public static final int parallax = 0x7f0c046b;
        @IdRes
        public static final int param_config_et_displacement = 0x7f0c046c;
        @IdRes
        public static final int param_config_ll_car_body = 0x7f0c046d;
        @IdRes
        public static final int param_config_ll_drive_type = 0x7f0c046e;
        @IdRes
        public static final int param_config_ll_emission_standar = 0x7f0c046f;
        @IdRes
        public static final int param_config_ll_gearbox_type = 0x7f0c0470;
        @IdRes
        public static final int param_config_ll_intake_type = 0x7f0c0471;
        @IdRes
        public static final int param_config_ll_oil_supply = 0x7f0c0472;
        @IdRes
        public static final int param_config_ll_seat_number = 0x7f0c0473;
        /**
         * The group id and each of its option ids are separate values, from 0x7f0c0474 through
         * 0x7f0c0477. A checked-change callback reports the option id, not the group id, so code
         * comparing against the group constant would never match.
         */
        @IdRes
        public static final int param_config_rg_air_conditioning = 0x7f0c0474;
        @IdRes
        public static final int param_config_rg_air_conditioning_no = 0x7f0c0475;
        @IdRes
        public static final int param_config_rg_air_conditioning_other = 0x7f0c0476;
        @IdRes
        public static final int param_config_rg_air_conditioning_yes = 0x7f0c0477;
        /**
         * This group has only _no and _yes options, with no _other id, so a branch on the options
         * here has two cases, not three.
         */
        @IdRes
        public static final int param_config_rg_airbag = 0x7f0c0478;
        @IdRes
        public static final int param_config_rg_airbag_no = 0x7f0c0479;
        @IdRes
        public static final int param_config_rg_airbag_yes = 0x7f0c047a;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system = 0x7f0c047b;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system_no = 0x7f0c047c;
        @IdRes
        public static final int param_config_rg_anti_lock_brake_system_yes = 0x7f0c047d;
        @IdRes
        public static final int param_config_rg_brake_assist_system = 0x7f0c047e;
        @IdRes
        public static final int param_config_rg_brake_assist_system_no = 0x7f0c047f;
        @IdRes
        public static final int param_config_rg_brake_assist_system_yes = 0x7f0c0480;
        @IdRes
        public static final int param_config_rg_cd_dvd = 0x7f0c0481;
        @IdRes
        public static final int param_config_rg_cd_dvd_no = 0x7f0c0482;
        @IdRes
        public static final int param_config_rg_cd_dvd_other = 0x7f0c0483;
        @IdRes
        public static final int param_config_rg_cd_dvd_yes = 0x7f0c0484;
        @IdRes
        public static final int param_config_rg_central_locking = 0x7f0c0485;
        @IdRes
        public static final int param_config_rg_central_locking_no = 0x7f0c0486;
        @IdRes
        public static final int param_config_rg_central_locking_other = 0x7f0c0487;
        @IdRes
        public static final int param_config_rg_central_locking_yes = 0x7f0c0488;
        @IdRes
        public static final int param_config_rg_cruise_control = 0x7f0c0489;
        @IdRes
        public static final int param_config_rg_cruise_control_no = 0x7f0c048a;
        @IdRes
        public static final int param_config_rg_cruise_control_other = 0x7f0c048b;
        @IdRes
        public static final int param_config_rg_cruise_control_yes = 0x7f0c048c;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation = 0x7f0c048d;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_no = 0x7f0c048e;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_other = 0x7f0c048f;
        @IdRes
        public static final int param_config_rg_front_seat_electric_regulation_yes = 0x7f0c0490;
        @IdRes
        public static final int param_config_rg_leather_seats = 0x7f0c0491;
        @IdRes
        public static final int param_config_rg_leather_seats_no = 0x7f0c0492;
        @IdRes
        public static final int param_config_rg_leather_seats_other = 0x7f0c0493;
        @IdRes
        public static final int param_config_rg_leather_seats_yes = 0x7f0c0494;
        @IdRes
        public static final int param_config_rg_navigation = 0x7f0c0495;
        @IdRes
        public static final int param_config_rg_navigation_no = 0x7f0c0496;
        @IdRes
        public static final int param_config_rg_navigation_other = 0x7f0c0497;
        @IdRes
        public static final int param_config_rg_navigation_yes = 0x7f0c0498;
        @IdRes
        public static final int param_config_rg_one_key_start = 0x7f0c0499;
        @IdRes
        public static final int param_config_rg_one_key_start_no = 0x7f0c049a;
        @IdRes
        public static final int param_config_rg_one_key_start_other = 0x7f0c049b;
        @IdRes
        public static final int param_config_rg_one_key_start_yes = 0x7f0c049c;
        @IdRes
        public static final int param_config_rg_power_sunroof = 0x7f0c049d;
        @IdRes
        public static final int param_config_rg_power_sunroof_no = 0x7f0c049e;
        @IdRes
        public static final int param_config_rg_power_sunroof_other = 0x7f0c049f;
        @IdRes
        public static final int param_config_rg_power_sunroof_yes = 0x7f0c04a0;
        /**
         * This group likewise has no _other option, only _no and _yes, at 0x7f0c04a2 and
         * 0x7f0c04a3.
         */
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation = 0x7f0c04a1;
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation_no = 0x7f0c04a2;
        @IdRes
        public static final int param_config_rg_rearview_mirror_electric_regulation_yes = 0x7f0c04a3;
        @IdRes
        public static final int param_config_rg_remote_control_key = 0x7f0c04a4;
        @IdRes
        public static final int param_config_rg_remote_control_key_no = 0x7f0c04a5;
        @IdRes
        public static final int param_config_rg_remote_control_key_other = 0x7f0c04a6;
        @IdRes
        public static final int param_config_rg_remote_control_key_yes = 0x7f0c04a7;
        @IdRes
        public static final int param_config_rg_reversing_image = 0x7f0c04a8;
        @IdRes
        public static final int param_config_rg_reversing_image_no = 0x7f0c04a9;
        @IdRes
        public static final int param_config_rg_reversing_image_other = 0x7f0c04aa;
        @IdRes
        public static final int param_config_rg_reversing_image_yes = 0x7f0c04ab;
        @IdRes
        public static final int param_config_rg_reversing_radar = 0x7f0c04ac;
        @IdRes
        public static final int param_config_rg_reversing_radar_no = 0x7f0c04ad;
        @IdRes
        public static final int param_config_rg_reversing_radar_other = 0x7f0c04ae;
        @IdRes
        public static final int param_config_rg_reversing_radar_yes = 0x7f0c04af;
        @IdRes
        public static final int param_config_rg_skylight = 0x7f0c04b0;
        @IdRes
        public static final int param_config_rg_skylight_no = 0x7f0c04b1;
        @IdRes
        public static final int param_config_rg_skylight_other = 0x7f0c04b2;
        @IdRes
        public static final int param_config_rg_skylight_yes = 0x7f0c04b3;
        /**
         * Because ids follow name order, param_config_rg_spare_tir_yes (0x7f0c04b4) sorts before
         * the param_config_rg_spare_tire group id (0x7f0c04b5). This name must be referenced
         * exactly as spelled here, since no spare_tire_yes constant exists.
         */
        @IdRes
        public static final int param_config_rg_spare_tir_yes = 0x7f0c04b4;
        @IdRes
        public static final int param_config_rg_spare_tire = 0x7f0c04b5;
        @IdRes
        public static final int param_config_rg_spare_tire_no = 0x7f0c04b6;
        @IdRes
        public static final int param_config_rg_spare_tire_other = 0x7f0c04b7;
        /**
         * This group also has only _no and _yes options.
         */
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system = 0x7f0c04b8;
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system_no = 0x7f0c04b9;
        @IdRes
        public static final int param_config_rg_vehicle_stability_control_system_yes = 0x7f0c04ba;
        @IdRes
        public static final int param_config_tv_car_body = 0x7f0c04bb;
        @IdRes
        public static final int param_config_tv_drive_type = 0x7f0c04bc;
        @IdRes
        public static final int param_config_tv_emission_standar = 0x7f0c04bd;
        @IdRes
        public static final int param_config_tv_gearbox_type = 0x7f0c04be;
        @IdRes
        public static final int param_config_tv_intake_type = 0x7f0c04bf;
        @IdRes
        public static final int param_config_tv_oil_supply = 0x7f0c04c0;
        @IdRes
        public static final int param_config_tv_seat_number = 0x7f0c04c1;
        /**
         * The numbering runs on across the different name prefixes with no gap. For example,
         * param_config_tv_seat_number is 0x7f0c04c1 and parent is 0x7f0c04c2, so no prefix has a
         * reserved range of its own.
         */
        @IdRes
        public static final int parent = 0x7f0c04c2;
        @IdRes
        public static final int parentPanel = 0x7f0c04c3;
        @IdRes
        public static final int parent_matrix = 0x7f0c04c4;
        @IdRes
        public static final int pass = 0x7f0c04c5;
        @IdRes
        public static final int pay_type_grid = 0x7f0c04c6;
        @IdRes
        public static final int percent = 0x7f0c04c7;
        @IdRes
        public static final int phoenix_camera_bottom = 0x7f0c04c8;
        @IdRes
        public static final int phoenix_camera_fr_hint = 0x7f0c04c9;
        @IdRes
        public static final int phoenix_camera_fr_root = 0x7f0c04ca;
        @IdRes
        public static final int phoenix_camera_iv_flash = 0x7f0c04cb;
        @IdRes
        public static final int phoenix_camera_iv_hint = 0x7f0c04cc;
        @IdRes
        public static final int phoenix_camera_iv_model = 0x7f0c04cd;
        @IdRes
        public static final int phoenix_camera_iv_rotate = 0x7f0c04ce;
        @IdRes
        public static final int phoenix_camera_iv_take_picture = 0x7f0c04cf;
        @IdRes
        public static final int phoenix_camera_preview = 0x7f0c04d0;
        @IdRes
        public static final int phoenix_camera_top = 0x7f0c04d1;
        @IdRes
        public static final int phoenix_camera_tv_cancel = 0x7f0c04d2;
        /**
         * The id names, such as this one, must match the names used in the layout files character
         * for character, because each name is what ties the constant to its view.
         */
        @IdRes
        public static final int phoenix_camera_tv_compelete = 0x7f0c04d3;
        @IdRes
        public static final int phoenix_camera_tv_hint = 0x7f0c04d4;
        @IdRes
        public static final int phoenix_camera_tv_model = 0x7f0c04d5;
        @IdRes
        public static final int phoenix_video_view = 0x7f0c04d6;
        @IdRes
        public static final int phone_number = 0x7f0c04d7;
        @IdRes
        public static final int photo_add_sdv_car = 0x7f0c04d8;
        @IdRes
        public static final int photo_add_sdv_license = 0x7f0c04d9;
        @IdRes
        public static final int photo_add_sdv_other = 0x7f0c04da;
        @IdRes
        public static final int photo_add_tv_car_count = 0x7f0c04db;
        @IdRes
        public static final int photo_add_tv_license_count = 0x7f0c04dc;
        @IdRes
        public static final int photo_add_tv_other_count = 0x7f0c04dd;
        @IdRes
        public static final int photo_browser_iv_toolbar_back = 0x7f0c04de;
        @IdRes
        public static final int photo_browser_sdv_icon = 0x7f0c04df;
        @IdRes
        public static final int photo_browser_tl_photo = 0x7f0c04e0;
        @IdRes
        public static final int photo_browser_tv_damage = 0x7f0c04e1;
        @IdRes
        public static final int photo_browser_tv_icon_descripe = 0x7f0c04e2;
        @IdRes
        public static final int photo_browser_tv_photo_descripe = 0x7f0c04e3;
        @IdRes
        public static final int photo_browser_tv_toolbar_title = 0x7f0c04e4;
        @IdRes
        public static final int photo_browser_vp_photo = 0x7f0c04e5;
        @IdRes
        public static final int photo_browser_zdv_photo = 0x7f0c04e6;
        @IdRes
        public static final int photo_gallery_delete = 0x7f0c04e7;
        @IdRes
        public static final int photo_gallery_save = 0x7f0c04e8;
        @IdRes
        public static final int photo_gallery_view_pager = 0x7f0c04e9;
        @IdRes
        public static final int photo_manager_add_video = 0x7f0c04ea;
        @IdRes
        public static final int photo_manager_batch_download = 0x7f0c04eb;
        @IdRes
        public static final int photo_manager_modify = 0x7f0c04ec;
        @IdRes
        public static final int photo_manager_parent = 0x7f0c04ed;
        @IdRes
        public static final int photo_manager_progress = 0x7f0c04ee;
        @IdRes
        public static final int photo_manager_recycler = 0x7f0c04ef;
        @IdRes
        public static final int photo_manager_tablayout = 0x7f0c04f0;
        @IdRes
        public static final int photo_manager_tips = 0x7f0c04f1;
        @IdRes
        public static final int photo_manager_title = 0x7f0c04f2;
        @IdRes
        public static final int photo_manager_video_part = 0x7f0c04f3;
        @IdRes
        public static final int photo_manager_viewpager = 0x7f0c04f4;
        @IdRes
        public static final int photo_manager_viewpager_fail = 0x7f0c04f5;
        @IdRes
        public static final int photo_manager_viewpager_item_badge = 0x7f0c04f6;
        @IdRes
        public static final int photo_manager_viewpager_item_image = 0x7f0c04f7;
        @IdRes
        public static final int photo_manager_viewpager_item_video = 0x7f0c04f8;
        @IdRes
        public static final int photo_modify_part = 0x7f0c04f9;
        @IdRes
        public static final int photo_progress = 0x7f0c04fa;
        @IdRes
        public static final int photo_progress_bar = 0x7f0c04fb;
        @IdRes
        public static final int photo_progress_value = 0x7f0c04fc;
        @IdRes
        public static final int photo_sv = 0x7f0c04fd;
        @IdRes
        public static final int photo_tag_tv = 0x7f0c04fe;
        @IdRes
        public static final int photomanager_top = 0x7f0c04ff;
        @IdRes
        public static final int photomanager_view = 0x7f0c0500;
        @IdRes
        public static final int pick_ll_ok = 0x7f0c0501;
        @IdRes
        public static final int pick_tv_img_number = 0x7f0c0502;
        @IdRes
        public static final int pick_tv_ok = 0x7f0c0503;
        @IdRes
        public static final int picker_source_picture = 0x7f0c0504;
        @IdRes
        public static final int picker_wop_option = 0x7f0c0505;
        @IdRes
        public static final int picture_id_preview = 0x7f0c0506;
        @IdRes
        public static final int picture_image_size = 0x7f0c0507;
        @IdRes
        public static final int picture_left_back = 0x7f0c0508;
        @IdRes
        public static final int picture_recycler = 0x7f0c0509;
        @IdRes
        public static final int picture_right = 0x7f0c050a;
        @IdRes
        public static final int picture_title = 0x7f0c050b;
        @IdRes
        public static final int picture_tv_cancel = 0x7f0c050c;
        @IdRes
        public static final int picture_tv_photo = 0x7f0c050d;
        @IdRes
        public static final int picture_tv_video = 0x7f0c050e;
        @IdRes
        public static final int pin = 0x7f0c050f;
        @IdRes
        public static final int popview_cancel = 0x7f0c0510;
        @IdRes
        public static final int popview_common_prompt_cancel = 0x7f0c0511;
        @IdRes
        public static final int popview_common_prompt_content = 0x7f0c0512;
        @IdRes
        public static final int popview_common_prompt_continue = 0x7f0c0513;
        @IdRes
        public static final int popview_common_prompt_title = 0x7f0c0514;
        @IdRes
        public static final int popview_confirm = 0x7f0c0515;
        @IdRes
        public static final int popview_share_more_recycler_view = 0x7f0c0516;
        @IdRes
        public static final int popview_share_recycler_view = 0x7f0c0517;
        @IdRes
        public static final int popview_triangle = 0x7f0c0518;
        @IdRes
        public static final int preview_fragment_container = 0x7f0c0519;
        @IdRes
        public static final int preview_image = 0x7f0c051a;
        @IdRes
        public static final int preview_ll_blur = 0x7f0c051b;
        @IdRes
        public static final int preview_ll_mark = 0x7f0c051c;
        @IdRes
        public static final int preview_ll_rotate = 0x7f0c051d;
        @IdRes
        public static final int preview_pager = 0x7f0c051e;
        @IdRes
        public static final int preview_rl_title_bar = 0x7f0c051f;
        @IdRes
        public static final int preview_video = 0x7f0c0520;
        @IdRes
        public static final int preview_view = 0x7f0c0521;
        /**
         * Each procedure_info item has a pair of _has and _no ids, which sit next to each other,
         * plus one rg group id listed further down. For example, the compulsory insurance pair is
         * 0x7f0c0526/0x7f0c0527 and its group is 0x7f0c0546.
         */
        @IdRes
        public static final int procedure_info_bt_car_business_safety_has = 0x7f0c0522;
        @IdRes
        public static final int procedure_info_bt_car_business_safety_no = 0x7f0c0523;
        @IdRes
        public static final int procedure_info_bt_car_commercial_insurance_has = 0x7f0c0524;
        @IdRes
        public static final int procedure_info_bt_car_commercial_insurance_no = 0x7f0c0525;
        @IdRes
        public static final int procedure_info_bt_car_compulsory_insurance_has = 0x7f0c0526;
        @IdRes
        public static final int procedure_info_bt_car_compulsory_insurance_no = 0x7f0c0527;
        @IdRes
        public static final int procedure_info_bt_car_drive_safety_has = 0x7f0c0528;
        @IdRes
        public static final int procedure_info_bt_car_drive_safety_no = 0x7f0c0529;
        @IdRes
        public static final int procedure_info_bt_car_intro_book_has = 0x7f0c052a;
        @IdRes
        public static final int procedure_info_bt_car_intro_book_no = 0x7f0c052b;
        @IdRes
        public static final int procedure_info_bt_car_specifications_has = 0x7f0c052c;
        @IdRes
        public static final int procedure_info_bt_car_specifications_no = 0x7f0c052d;
        @IdRes
        public static final int procedure_info_bt_car_tax_proof_has = 0x7f0c052e;
        @IdRes
        public static final int procedure_info_bt_car_tax_proof_no = 0x7f0c052f;
        @IdRes
        public static final int procedure_info_bt_driving_license_has = 0x7f0c0530;
        @IdRes
        public static final int procedure_info_bt_driving_license_no = 0x7f0c0531;
        @IdRes
        public static final int procedure_info_bt_new_car_invoice_has = 0x7f0c0532;
        @IdRes
        public static final int procedure_info_bt_new_car_invoice_no = 0x7f0c0533;
        @IdRes
        public static final int procedure_info_bt_new_car_maintenance_manual_has = 0x7f0c0534;
        @IdRes
        public static final int procedure_info_bt_new_car_maintenance_manual_no = 0x7f0c0535;
        /**
         * The _hs suffix is spelled this way in the name, and code must refer to it as written.
         */
        @IdRes
        public static final int procedure_info_bt_new_car_warranty_hs = 0x7f0c0536;
        @IdRes
        public static final int procedure_info_bt_new_car_warranty_no = 0x7f0c0537;
        @IdRes
        public static final int procedure_info_bt_registration_certificate_has = 0x7f0c0538;
        @IdRes
        public static final int procedure_info_bt_registration_certificate_no = 0x7f0c0539;
        @IdRes
        public static final int procedure_info_bt_source_car_license_has = 0x7f0c053a;
        @IdRes
        public static final int procedure_info_bt_source_car_license_no = 0x7f0c053b;
        @IdRes
        public static final int procedure_info_bt_source_car_original_card_has = 0x7f0c053c;
        @IdRes
        public static final int procedure_info_bt_source_car_original_card_no = 0x7f0c053d;
        @IdRes
        public static final int procedure_info_bt_source_car_owner_id_card_has = 0x7f0c053e;
        @IdRes
        public static final int procedure_info_bt_source_car_owner_id_card_no = 0x7f0c053f;
        @IdRes
        public static final int procedure_info_bt_source_owner_certificate_has = 0x7f0c0540;
        @IdRes
        public static final int procedure_info_bt_source_owner_certificate_no = 0x7f0c0541;
        @IdRes
        public static final int procedure_info_bt_vehicle_and_vessel_tax_has = 0x7f0c0542;
        @IdRes
        public static final int procedure_info_bt_vehicle_and_vessel_tax_no = 0x7f0c0543;
        @IdRes
        public static final int procedure_info_rg_business_safety = 0x7f0c0544;
        @IdRes
        public static final int procedure_info_rg_car_commercial_insurance = 0x7f0c0545;
        @IdRes
        public static final int procedure_info_rg_car_compulsory_insurance = 0x7f0c0546;
        @IdRes
        public static final int procedure_info_rg_car_drive_safety = 0x7f0c0547;
        @IdRes
        public static final int procedure_info_rg_car_intro_book = 0x7f0c0548;
        @IdRes
        public static final int procedure_info_rg_car_specifications = 0x7f0c0549;
        @IdRes
        public static final int procedure_info_rg_car_tax_proof = 0x7f0c054a;
        @IdRes
        public static final int procedure_info_rg_driving_license = 0x7f0c054b;
        @IdRes
        public static final int procedure_info_rg_new_car_invoice = 0x7f0c054c;
        @IdRes
        public static final int procedure_info_rg_new_car_maintenance_manual = 0x7f0c054d;
        @IdRes
        public static final int procedure_info_rg_new_car_warranty = 0x7f0c054e;
        /**
         * The purchase tax group differs from the other procedure_info groups: its options are _no
         * and _payed, both declared in this class next to the group, at 0x7f0c0550 and 0x7f0c0551.
         */
        @IdRes
        public static final int procedure_info_rg_purchase_tax = 0x7f0c054f;
        @IdRes
        public static final int procedure_info_rg_purchase_tax_no = 0x7f0c0550;
        @IdRes
        public static final int procedure_info_rg_purchase_tax_payed = 0x7f0c0551;
        @IdRes
        public static final int procedure_info_rg_registration_certificate = 0x7f0c0552;
        @IdRes
        public static final int procedure_info_rg_source_car_license = 0x7f0c0553;
        @IdRes
        public static final int procedure_info_rg_source_car_original_card = 0x7f0c0554;
        @IdRes
        public static final int procedure_info_rg_source_car_owner_id_card = 0x7f0c0555;
        @IdRes
        public static final int procedure_info_rg_source_owner_certificate = 0x7f0c0556;
        @IdRes
        public static final int procedure_info_rg_vehicle_and_vessel_tax = 0x7f0c0557;
        @IdRes
        public static final int procedure_info_tv_business_risk_maturity_date = 0x7f0c0558;
        @IdRes
        public static final int procedure_info_tv_car_inspection_date = 0x7f0c0559;
        @IdRes
        public static final int procedure_info_tv_car_tax_due_date = 0x7f0c055a;
        @IdRes
        public static final int procedure_info_tv_commercial_insurance_amount = 0x7f0c055b;
        @IdRes
        public static final int procedure_info_tv_strong_risk_maturity_date = 0x7f0c055c;
        @IdRes
        public static final int progress_bar = 0x7f0c055d;
        @IdRes
        public static final int progress_circular = 0x7f0c055e;
        @IdRes
        public static final int progress_horizontal = 0x7f0c055f;
        @IdRes
        public static final int progress_part = 0x7f0c0560;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f0c0561;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0c0562;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0c0563;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0c0564;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0c0565;
        @IdRes
        public static final int pull_out = 0x7f0c0566;
        @IdRes
        public static final int purchase_info_et_cooperation_company = 0x7f0c0567;
        @IdRes
        public static final int purchase_info_et_cooperation_money = 0x7f0c0568;
        @IdRes
        public static final int purchase_info_et_estimate_fix_price = 0x7f0c0569;
        @IdRes
        public static final int purchase_info_et_evaluate_price = 0x7f0c056a;
        /**
         * The ll segment here comes after et in these names, so a search for the purchase_info_ll_
         * prefix will not find them. They have to be matched by their full names.
         */
        @IdRes
        public static final int purchase_info_et_ll_assessor = 0x7f0c056b;
        @IdRes
        public static final int purchase_info_et_ll_date = 0x7f0c056c;
        @IdRes
        public static final int purchase_info_et_ll_level = 0x7f0c056d;
        @IdRes
        public static final int purchase_info_et_ll_purchase_type = 0x7f0c056e;
        @IdRes
        public static final int purchase_info_et_ll_source = 0x7f0c056f;
        @IdRes
        public static final int purchase_info_et_ll_store = 0x7f0c0570;
        @IdRes
        public static final int purchase_info_et_purchase_price = 0x7f0c0571;
        @IdRes
        public static final int purchase_info_ll_cooperation = 0x7f0c0572;
        @IdRes
        public static final int purchase_info_ll_purchase_price = 0x7f0c0573;
        @IdRes
        public static final int purchase_info_tv_assessor = 0x7f0c0574;
        @IdRes
        public static final int purchase_info_tv_assessor_name = 0x7f0c0575;
        @IdRes
        public static final int purchase_info_tv_cooperation_company = 0x7f0c0576;
        @IdRes
        public static final int purchase_info_tv_cooperation_money = 0x7f0c0577;
        /**
         * This is the highest value in the block, 0x7f0c0578. Every value shares the upper half
         * 0x7f0c and differs only in the low 16 bits, which run from 0x0462 up to 0x0578.
         */
        @IdRes
        public static final int purchase_info_tv_date = 0x7f0c0578;
    }
}
