package com.lanvitor.fengche.crmibrary;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int constants, grouped by resource type in nested
 * classes. Because they are compile-time constants, they can be used where Java requires
 * constants, such as annotation arguments and switch case labels. The compiler copies their values
 * into every class that reads them. If a value here changes, every dependent class must be
 * recompiled, or it keeps the old id.
 */
public final class R2 {

  public static final class drawable {
    /**
     * Values run upward by exactly one per field, from this entry to the last, with no gaps or
     * repeats. Any two constants that shared a value would compare equal in a switch or an
     * equality test, and a switch would fail to compile on duplicate case labels. Example:
     * 0x7f0902db here, then 0x7f0902dc for the next field.
     */
    @DrawableRes public static final int jc_title_bg=0x7f0902db;
    @DrawableRes public static final int jc_volume_icon=0x7f0902dc;
    @DrawableRes public static final int jc_volume_progress_bg=0x7f0902dd;
    @DrawableRes public static final int jx_mult_delete=0x7f0902de;
    @DrawableRes public static final int jx_mult_question=0x7f0902df;
    @DrawableRes public static final int jx_selector_photo_guide=0x7f0902e0;
    @DrawableRes public static final int kirin_video_button_pause=0x7f0902e1;
    @DrawableRes public static final int kirin_video_button_start=0x7f0902e2;
    /**
     * Short single-word names such as this one share one flat namespace with the prefixed names.
     * Code must refer to them as R2.drawable.know, not by the bare name, to avoid clashing with
     * same-named members elsewhere.
     */
    @DrawableRes public static final int know=0x7f0902e3;
    @DrawableRes public static final int layout_empty_spaceship=0x7f0902e4;
    @DrawableRes public static final int layout_frame_upload_progress_failure=0x7f0902e5;
    @DrawableRes public static final int lib_scanguy_galley=0x7f0902e6;
    @DrawableRes public static final int lib_scanguy_light_closed=0x7f0902e7;
    @DrawableRes public static final int lib_scanguy_light_closed_black_bg=0x7f0902e8;
    @DrawableRes public static final int lib_scanguy_light_open=0x7f0902e9;
    @DrawableRes public static final int lib_scanguy_light_open_black_bg=0x7f0902ea;
    @DrawableRes public static final int lib_scanguy_qr=0x7f0902eb;
    @DrawableRes public static final int lib_scanguy_qr_selected=0x7f0902ec;
    @DrawableRes public static final int lib_scanguy_scan_light=0x7f0902ed;
    @DrawableRes public static final int lib_scanguy_vin=0x7f0902ee;
    @DrawableRes public static final int lib_scanguy_vin_scan_back=0x7f0902ef;
    @DrawableRes public static final int lib_scanguy_vin_selected=0x7f0902f0;
    @DrawableRes public static final int light_close=0x7f0902f1;
    @DrawableRes public static final int light_open=0x7f0902f2;
    @DrawableRes public static final int list_item_divider=0x7f0902f3;
    @DrawableRes public static final int mask_driving_license=0x7f0902f4;
    @DrawableRes public static final int mask_layer=0x7f0902f5;
    @DrawableRes public static final int naughty_back=0x7f0902f6;
    @DrawableRes public static final int naughty_loading=0x7f0902f7;
    @DrawableRes public static final int naughty_loading_flower=0x7f0902f8;
    @DrawableRes public static final int naughty_menu_vector=0x7f0902f9;
    @DrawableRes public static final int naughty_scan_light=0x7f0902fa;
    @DrawableRes public static final int naughty_shape=0x7f0902fb;
    @DrawableRes public static final int naughty_shape_background_dark=0x7f0902fc;
    @DrawableRes public static final int navigation_button_back=0x7f0902fd;
    @DrawableRes public static final int navigation_empty_icon=0x7f0902fe;
    @DrawableRes public static final int next_inval=0x7f0902ff;
    @DrawableRes public static final int next_white=0x7f090300;
    @DrawableRes public static final int nine=0x7f090301;
    @DrawableRes public static final int normal_btn_click_selector=0x7f090302;
    @DrawableRes public static final int noselect_white=0x7f090303;
    /**
     * Same rule as the one-line fields above, with the annotation split onto its own line. The
     * layout does not change the value or the lint check.
     */
    @DrawableRes
    public static final int notification_action_background = 0x7f090304;
    @DrawableRes
    public static final int notification_bg = 0x7f090305;
    @DrawableRes
    public static final int notification_bg_low = 0x7f090306;
    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f090307;
    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f090308;
    @DrawableRes
    public static final int notification_bg_normal = 0x7f090309;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f09030a;
    @DrawableRes
    public static final int notification_icon_background = 0x7f09030b;
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f09030c;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f09030d;
    @DrawableRes
    public static final int notification_tile_bg = 0x7f09030e;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f09030f;
    @DrawableRes public static final int ocr_border_business=0x7f090310;
    @DrawableRes public static final int ocr_border_card=0x7f090311;
    @DrawableRes public static final int ocr_border_mask=0x7f090312;
    @DrawableRes public static final int one=0x7f090313;
    @DrawableRes public static final int orderlist_btn_selector=0x7f090314;
    @DrawableRes public static final int orderlist_btn_selector_bg=0x7f090315;
    @DrawableRes public static final int orderlist_car_detail_stoke_bg_orange=0x7f090316;
    @DrawableRes public static final int orderlist_layer_bg_line_bottom_margin=0x7f090317;
    @DrawableRes public static final int orderlist_orderlist_bg_red_5c=0x7f090318;
    @DrawableRes public static final int orderlist_select_bg_line_bottom_margin=0x7f090319;
    @DrawableRes public static final int orderlist_selector_shape_rectangle_bg=0x7f09031a;
    @DrawableRes public static final int orderlist_shape_rectangle_grey_bg_4r=0x7f09031b;
    @DrawableRes public static final int orderlist_shape_rectangle_orange_bg_4r=0x7f09031c;
    @DrawableRes public static final int orderlist_socialize_wechat=0x7f09031d;
    @DrawableRes public static final int ordermodule_add_manager_check=0x7f09031e;
    @DrawableRes public static final int ordermodule_audit_hisotry=0x7f09031f;
    @DrawableRes public static final int ordermodule_background_item_selected_ripple=0x7f090320;
    @DrawableRes public static final int ordermodule_bg_red_5c=0x7f090321;
    @DrawableRes public static final int ordermodule_border_shape_normal_bg=0x7f090322;
    @DrawableRes public static final int ordermodule_calendar_bg=0x7f090323;
    @DrawableRes public static final int ordermodule_common_icon_detail_gray=0x7f090324;
    @DrawableRes public static final int ordermodule_contact_icon=0x7f090325;
    @DrawableRes public static final int ordermodule_contract_arrow_right=0x7f090326;
    @DrawableRes public static final int ordermodule_customer_phone=0x7f090327;
    @DrawableRes public static final int ordermodule_global_search_article_empty=0x7f090328;
    @DrawableRes public static final int ordermodule_global_search_car_empty=0x7f090329;
    @DrawableRes public static final int ordermodule_global_search_customer_empty=0x7f09032a;
    @DrawableRes public static final int ordermodule_global_search_empty_car=0x7f09032b;
    @DrawableRes public static final int ordermodule_global_search_empty_data=0x7f09032c;
    @DrawableRes public static final int ordermodule_global_search_order_empty=0x7f09032d;
    @DrawableRes public static final int ordermodule_ic_circle_checked=0x7f09032e;
    @DrawableRes public static final int ordermodule_ic_circle_unchecked=0x7f09032f;
    @DrawableRes public static final int ordermodule_ic_customer_choice_disable=0x7f090330;
    @DrawableRes public static final int ordermodule_ic_customer_choice_enable=0x7f090331;
    @DrawableRes public static final int ordermodule_ic_undo_audit=0x7f090332;
    @DrawableRes public static final int ordermodule_item_click_right_arrow=0x7f090333;
    @DrawableRes public static final int ordermodule_order_detail_contact_bg=0x7f090334;
    @DrawableRes public static final int ordermodule_placeholder=0x7f090335;
    @DrawableRes public static final int ordermodule_select_bg_white_grey_item=0x7f090336;
    @DrawableRes public static final int ordermodule_selector_radio_button=0x7f090337;
    @DrawableRes public static final int ordermodule_selector_shape_rectangle_bg=0x7f090338;
    @DrawableRes public static final int ordermodule_shape_rectangle_grey_bg_4r=0x7f090339;
    @DrawableRes public static final int ordermodule_shape_rectangle_grey_border_bg=0x7f09033a;
    @DrawableRes public static final int ordermodule_shape_rectangle_orange_bg_4r=0x7f09033b;
    @DrawableRes public static final int ordermodule_shape_table_background=0x7f09033c;
    @DrawableRes public static final int ordermodule_socialize_cancel_order=0x7f09033d;
    @DrawableRes public static final int ordermodule_socialize_edit=0x7f09033e;
    @DrawableRes public static final int ordermodule_socialize_sell=0x7f09033f;
    @DrawableRes public static final int ordermodule_socialize_tuiche=0x7f090340;
    @DrawableRes public static final int pencil=0x7f090341;
    @DrawableRes public static final int pencil_mark=0x7f090342;
    @DrawableRes public static final int phoenix_arrow=0x7f090343;
    @DrawableRes public static final int phoenix_arrow_down=0x7f090344;
    @DrawableRes public static final int phoenix_arrow_left=0x7f090345;
    @DrawableRes public static final int phoenix_arrow_up=0x7f090346;
    @DrawableRes public static final int phoenix_audio=0x7f090347;
    @DrawableRes public static final int phoenix_audio_pause=0x7f090348;
    @DrawableRes public static final int phoenix_audio_placeholder=0x7f090349;
    @DrawableRes public static final int phoenix_audio_play=0x7f09034a;
    @DrawableRes public static final int phoenix_blue_number_oval=0x7f09034b;
    @DrawableRes public static final int phoenix_blur_black=0x7f09034c;
    @DrawableRes public static final int phoenix_blur_white=0x7f09034d;
    @DrawableRes public static final int phoenix_btn_left_false=0x7f09034e;
    @DrawableRes public static final int phoenix_buy=0x7f09034f;
    @DrawableRes public static final int phoenix_camera=0x7f090350;
    @DrawableRes public static final int phoenix_camera_model=0x7f090351;
    @DrawableRes public static final int phoenix_camera_rotate=0x7f090352;
    @DrawableRes public static final int phoenix_camera_tips=0x7f090353;
    /**
     * The numbered hint entries are declared in alphabetical order of their names, not numeric
     * order. So phoenix_car_hint_eight (0x7f090354) has a lower id than phoenix_car_hint_one
     * (0x7f090359). Code must not derive one hint from another by adding an offset to its id.
     */
    @DrawableRes public static final int phoenix_car_hint_eight=0x7f090354;
    @DrawableRes public static final int phoenix_car_hint_eleven=0x7f090355;
    @DrawableRes public static final int phoenix_car_hint_five=0x7f090356;
    @DrawableRes public static final int phoenix_car_hint_four=0x7f090357;
    @DrawableRes public static final int phoenix_car_hint_nine=0x7f090358;
    @DrawableRes public static final int phoenix_car_hint_one=0x7f090359;
    @DrawableRes public static final int phoenix_car_hint_senven=0x7f09035a;
    @DrawableRes public static final int phoenix_car_hint_six=0x7f09035b;
    @DrawableRes public static final int phoenix_car_hint_ten=0x7f09035c;
    @DrawableRes public static final int phoenix_car_hint_three=0x7f09035d;
    @DrawableRes public static final int phoenix_car_hint_twelve=0x7f09035e;
    @DrawableRes public static final int phoenix_car_hint_two=0x7f09035f;
    @DrawableRes public static final int phoenix_center_play=0x7f090360;
    @DrawableRes public static final int phoenix_check=0x7f090361;
    @DrawableRes public static final int phoenix_close=0x7f090362;
    @DrawableRes public static final int phoenix_crop_white=0x7f090363;
    @DrawableRes public static final int phoenix_delete_white=0x7f090364;
    @DrawableRes public static final int phoenix_dfc_back_left=0x7f090365;
    @DrawableRes public static final int phoenix_dfc_check=0x7f090366;
    @DrawableRes public static final int phoenix_dfc_check_list=0x7f090367;
    @DrawableRes public static final int phoenix_dfc_uncheck=0x7f090368;
    @DrawableRes public static final int phoenix_dfc_uncheck_list=0x7f090369;
    @DrawableRes public static final int phoenix_dialog_background=0x7f09036a;
    @DrawableRes public static final int phoenix_download_white=0x7f09036b;
    @DrawableRes public static final int phoenix_edit_comment=0x7f09036c;
    @DrawableRes public static final int phoenix_guide_camera=0x7f09036d;
    @DrawableRes public static final int phoenix_guide_line_bottom=0x7f09036e;
    @DrawableRes public static final int phoenix_guide_line_top=0x7f09036f;
    @DrawableRes public static final int phoenix_hierarchy_progress=0x7f090370;
    @DrawableRes public static final int phoenix_ic_angle=0x7f090371;
    @DrawableRes public static final int phoenix_ic_crop=0x7f090372;
    @DrawableRes public static final int phoenix_ic_cross=0x7f090373;
    @DrawableRes public static final int phoenix_ic_done=0x7f090374;
    @DrawableRes public static final int phoenix_ic_next=0x7f090375;
    @DrawableRes public static final int phoenix_ic_reset=0x7f090376;
    @DrawableRes public static final int phoenix_ic_rotate=0x7f090377;
    @DrawableRes public static final int phoenix_ic_scale=0x7f090378;
    @DrawableRes public static final int phoenix_loading=0x7f090379;
    @DrawableRes public static final int phoenix_mark_black=0x7f09037a;
    @DrawableRes public static final int phoenix_mark_white=0x7f09037b;
    @DrawableRes public static final int phoenix_next_inval=0x7f09037c;
    @DrawableRes public static final int phoenix_next_white=0x7f09037d;
    @DrawableRes public static final int phoenix_number_oval=0x7f09037e;
    @DrawableRes public static final int phoenix_orange_number_oval=0x7f09037f;
    @DrawableRes public static final int phoenix_pause_white=0x7f090380;
    @DrawableRes public static final int phoenix_photo_camera=0x7f090381;
    @DrawableRes public static final int phoenix_photo_image=0x7f090382;
    @DrawableRes public static final int phoenix_placeholder=0x7f090383;
    @DrawableRes public static final int phoenix_play_white=0x7f090384;
    @DrawableRes public static final int phoenix_pre_grey=0x7f090385;
    @DrawableRes public static final int phoenix_pre_val=0x7f090386;
    @DrawableRes public static final int phoenix_record_animation=0x7f090387;
    /**
     * The numbered frames 0 to 4 happen to sit on consecutive ids, 0x7f090388 to 0x7f09038c. That
     * follows only from their alphabetical placement. It would break if a name that sorts between
     * them were added, so look each frame up by its field rather than by arithmetic.
     */
    @DrawableRes public static final int phoenix_record_animation_0=0x7f090388;
    @DrawableRes public static final int phoenix_record_animation_1=0x7f090389;
    @DrawableRes public static final int phoenix_record_animation_2=0x7f09038a;
    @DrawableRes public static final int phoenix_record_animation_3=0x7f09038b;
    @DrawableRes public static final int phoenix_record_animation_4=0x7f09038c;
    @DrawableRes public static final int phoenix_red_number_oval=0x7f09038d;
    @DrawableRes public static final int phoenix_rotate_black=0x7f09038e;
    @DrawableRes public static final int phoenix_rotate_white=0x7f09038f;
    @DrawableRes public static final int phoenix_seekbar=0x7f090390;
    @DrawableRes public static final int phoenix_seekbar_thumb=0x7f090391;
    @DrawableRes public static final int phoenix_seekbar_thumb_normal=0x7f090392;
    @DrawableRes public static final int phoenix_seekbar_thumb_pressed=0x7f090393;
    @DrawableRes public static final int phoenix_seekbar_thumb_small=0x7f090394;
    @DrawableRes public static final int phoenix_selected_able=0x7f090395;
    @DrawableRes public static final int phoenix_selector_checkbox=0x7f090396;
    @DrawableRes public static final int phoenix_selector_item_background=0x7f090397;
    @DrawableRes public static final int phoenix_selector_left_bottom=0x7f090398;
    @DrawableRes public static final int phoenix_selector_right_bottom=0x7f090399;
    @DrawableRes public static final int phoenix_selector_voice_record=0x7f09039a;
    @DrawableRes public static final int phoenix_shadow_upside=0x7f09039b;
    @DrawableRes public static final int phoenix_shape_alert_dialog=0x7f09039c;
    @DrawableRes public static final int phoenix_shape_audio_play_background=0x7f09039d;
    @DrawableRes public static final int phoenix_shape_blur_finish=0x7f09039e;
    @DrawableRes public static final int phoenix_shape_complete_background=0x7f09039f;
    @DrawableRes public static final int phoenix_shape_gif_tag=0x7f0903a0;
    @DrawableRes public static final int phoenix_shape_left_true=0x7f0903a1;
    @DrawableRes public static final int phoenix_shape_music_shape=0x7f0903a2;
    @DrawableRes public static final int phoenix_shape_orange_oval=0x7f0903a3;
    @DrawableRes public static final int phoenix_shape_record_hint_view=0x7f0903a4;
    @DrawableRes public static final int phoenix_shape_rect_black=0x7f0903a5;
    @DrawableRes public static final int phoenix_shape_right_false=0x7f0903a6;
    @DrawableRes public static final int phoenix_shape_right_true=0x7f0903a7;
    @DrawableRes public static final int phoenix_shape_shadow=0x7f0903a8;
    @DrawableRes public static final int phoenix_shape_toast_background=0x7f0903a9;
    @DrawableRes public static final int phoenix_splash_close=0x7f0903aa;
    @DrawableRes public static final int phoenix_splash_open=0x7f0903ab;
    @DrawableRes public static final int phoenix_take_picture=0x7f0903ac;
    @DrawableRes public static final int phoenix_tgc_back_left=0x7f0903ad;
    @DrawableRes public static final int phoenix_tgc_check=0x7f0903ae;
    @DrawableRes public static final int phoenix_tgc_check_list=0x7f0903af;
    @DrawableRes public static final int phoenix_tgc_uncheck=0x7f0903b0;
    @DrawableRes public static final int phoenix_tgc_uncheck_list=0x7f0903b1;
    @DrawableRes public static final int phoenix_tip_photo=0x7f0903b2;
    @DrawableRes public static final int phoenix_triangle_down=0x7f0903b3;
    @DrawableRes public static final int phoenix_triangle_up=0x7f0903b4;
    @DrawableRes public static final int phoenix_uncheck=0x7f0903b5;
    @DrawableRes public static final int phoenix_unselected_able=0x7f0903b6;
    @DrawableRes public static final int phoenix_vector_ic_crop=0x7f0903b7;
    @DrawableRes public static final int phoenix_video_icon=0x7f0903b8;
    @DrawableRes public static final int phoenix_video_play=0x7f0903b9;
    @DrawableRes public static final int phoenix_voice_record_normal=0x7f0903ba;
    @DrawableRes public static final int phoenix_voice_record_press=0x7f0903bb;
    @DrawableRes public static final int placeholder=0x7f0903bc;
    @DrawableRes public static final int pre_grey=0x7f0903bd;
    @DrawableRes public static final int pre_val=0x7f0903be;
    @DrawableRes public static final int progress_drawable_fail=0x7f0903bf;
    @DrawableRes public static final int progress_drawable_progress=0x7f0903c0;
    @DrawableRes public static final int progress_drawable_succes=0x7f0903c1;
    @DrawableRes public static final int progressbar_circle=0x7f0903c2;
    @DrawableRes public static final int ptr_rotate_arrow=0x7f0903c3;
    @DrawableRes public static final int pure_bg_cirlcle=0x7f0903c4;
    @DrawableRes public static final int pure_share_car_edit_icon=0x7f0903c5;
    @DrawableRes public static final int pure_share_car_flush_icon=0x7f0903c6;
    @DrawableRes public static final int pure_share_icon_placeholder=0x7f0903c7;
    @DrawableRes public static final int pure_socialize_mini_program=0x7f0903c8;
    @DrawableRes public static final int pure_socialize_poster=0x7f0903c9;
    @DrawableRes public static final int pure_socialize_preview=0x7f0903ca;
    @DrawableRes public static final int pure_socialize_share=0x7f0903cb;
    @DrawableRes public static final int pure_socialize_share_beauty_photo=0x7f0903cc;
    @DrawableRes public static final int pure_socialize_share_dingding=0x7f0903cd;
    @DrawableRes public static final int pure_socialize_share_nine_photo=0x7f0903ce;
    @DrawableRes public static final int pure_socialize_share_qq=0x7f0903cf;
    @DrawableRes public static final int pure_socialize_share_qzone=0x7f0903d0;
    @DrawableRes public static final int pure_socialize_theme_cart=0x7f0903d1;
    @DrawableRes public static final int pure_socialize_wechat=0x7f0903d2;
    @DrawableRes public static final int pure_socialize_wxcircle=0x7f0903d3;
    @DrawableRes public static final int record_camera_flash_led_off_disable=0x7f0903d4;
    @DrawableRes public static final int record_camera_flash_led_off_normal=0x7f0903d5;
    @DrawableRes public static final int record_camera_flash_led_off_pressed=0x7f0903d6;
    @DrawableRes public static final int record_camera_flash_led_on_disable=0x7f0903d7;
    @DrawableRes public static final int record_camera_flash_led_on_normal=0x7f0903d8;
    @DrawableRes public static final int record_camera_flash_led_on_pressed=0x7f0903d9;
    @DrawableRes public static final int record_camera_flash_led_selector=0x7f0903da;
    @DrawableRes public static final int record_camera_switch_disable=0x7f0903db;
    @DrawableRes public static final int record_camera_switch_normal=0x7f0903dc;
    @DrawableRes public static final int record_camera_switch_pressed=0x7f0903dd;
    @DrawableRes public static final int record_camera_switch_selector=0x7f0903de;
    @DrawableRes public static final int record_cancel_normal=0x7f0903df;
    @DrawableRes public static final int record_cancel_press=0x7f0903e0;
    @DrawableRes public static final int record_delete_check_normal=0x7f0903e1;
    @DrawableRes public static final int record_delete_check_press=0x7f0903e2;
    @DrawableRes public static final int record_delete_normal=0x7f0903e3;
    @DrawableRes public static final int record_delete_press=0x7f0903e4;
    @DrawableRes public static final int record_delete_selector=0x7f0903e5;
    @DrawableRes public static final int record_next_normal=0x7f0903e6;
    @DrawableRes public static final int record_next_press=0x7f0903e7;
    @DrawableRes public static final int record_next_seletor=0x7f0903e8;
    @DrawableRes public static final int right_arrow=0x7f0903e9;
    @DrawableRes public static final int right_arrow_detailgray=0x7f0903ea;
    @DrawableRes public static final int rotate=0x7f0903eb;
    @DrawableRes public static final int rotate_black=0x7f0903ec;
    @DrawableRes public static final int rotate_white=0x7f0903ed;
    @DrawableRes public static final int round_rect_edit_text_bg=0x7f0903ee;
    @DrawableRes public static final int saas_basic_webview_progressbar=0x7f0903ef;
    /**
     * Last constant in this class. Its value, 0x7f0903f0, is the highest here. A new field
     * inserted alphabetically shifts the values of every field after it, which matters for the
     * recompilation rule above.
     */
    @DrawableRes public static final int saas_basic_webview_titlebar_back_icon=0x7f0903f0;
  }
}
