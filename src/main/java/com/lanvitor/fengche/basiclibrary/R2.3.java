package com.lanvitor.fengche.basiclibrary;

import android.support.annotation.IdRes;

/**
 * Holds resource ids as compile-time constants, so they can be used where Java requires a
 * constant, such as annotation arguments and switch case labels. Each value must equal the id of
 * the resource with the same name in R. If the two drift apart, views get looked up under the
 * wrong id, and this fails silently at runtime, not at build time.
 */
public final class R2 {
  /**
   * View ids only. The entries run in name order, and their values climb by one with no gaps, so
   * inserting a name shifts the value of every entry after it.
   */
  public static final class id {
    @IdRes
    public static final int naughty_load_local=0x7f0c043c;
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
    @IdRes
    public static final int niuxlistview_header_content=0x7f0c0448;
    @IdRes
    public static final int none=0x7f0c0449;
    @IdRes
    public static final int normal=0x7f0c044a;
    @IdRes
    public static final int not_return=0x7f0c044b;
    @IdRes
    public static final int notification_background=0x7f0c044c;
    @IdRes
    public static final int notification_main_column=0x7f0c044d;
    @IdRes
    public static final int notification_main_column_container=0x7f0c044e;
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
    @IdRes
    public static final int option_picker_tv_cancel=0x7f0c0455;
    @IdRes
    public static final int option_picker_tv_confirm=0x7f0c0456;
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
    @IdRes
    public static final int order_shop=0x7f0c0478;
    @IdRes
    public static final int order_type_grid=0x7f0c0479;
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
    @IdRes
    public static final int param_config_et_displacement=0x7f0c0484;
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
    @IdRes
    public static final int param_config_rg_air_conditioning=0x7f0c048c;
    @IdRes
    public static final int param_config_rg_air_conditioning_no=0x7f0c048d;
    @IdRes
    public static final int param_config_rg_air_conditioning_other=0x7f0c048e;
    @IdRes
    public static final int param_config_rg_air_conditioning_yes=0x7f0c048f;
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
    @IdRes
    public static final int param_config_rg_spare_tir_yes=0x7f0c04cc;
    @IdRes
    public static final int param_config_rg_spare_tire=0x7f0c04cd;
    @IdRes
    public static final int param_config_rg_spare_tire_no=0x7f0c04ce;
    @IdRes
    public static final int param_config_rg_spare_tire_other=0x7f0c04cf;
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
    @IdRes
    public static final int parent=0x7f0c04da;
    @IdRes
    public static final int parentPanel=0x7f0c04db;
    @IdRes
    public static final int parent_matrix=0x7f0c04dc;
    @IdRes
    public static final int pass=0x7f0c04dd;
    @IdRes
    public static final int pay_type_grid=0x7f0c04de;
    @IdRes
    public static final int pb_loading_share_info=0x7f0c04df;
    @IdRes
    public static final int percent=0x7f0c04e0;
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
  }
}
