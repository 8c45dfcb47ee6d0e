package com.lanvitor.fengche.basiclibrary;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable and dimension resource IDs as compile-time constants, so they can be used where
 * Java needs a constant expression, such as annotation values and switch case labels. Because they
 * are static final ints with constant initializers, callers inline the values when they compile.
 * Code that reads them must be recompiled whenever a value here changes, or it will keep the old
 * number.
 */
public final class R2 {
  /**
   * Drawable IDs share the 0x7f09 high half and differ only in the low 16 bits. Each entry is one
   * more than the entry before it, in name order. For example, phoenix_shape_audio_play_background
   * is 0x7f090377 and phoenix_shape_blur_finish is 0x7f090378.
   */
  public static final class drawable {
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
     * IDs continue the same sequence across name prefixes. placeholder follows
     * phoenix_voice_record_press, so it is 0x7f090395 + 1 = 0x7f090396.
     */
    @DrawableRes
    public static final int placeholder = 0x7f090396;

    @DrawableRes
    public static final int pre_grey = 0x7f090397;

    @DrawableRes
    public static final int pre_val = 0x7f090398;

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

    @DrawableRes
    public static final int rotate = 0x7f0903c4;

    @DrawableRes
    public static final int rotate_black = 0x7f0903c5;

    @DrawableRes
    public static final int rotate_white = 0x7f0903c6;

    @DrawableRes
    public static final int round_rect_edit_text_bg = 0x7f0903c7;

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

    /**
     * The name is used exactly as spelled. The value is still the next number in the sequence
     * after selector_photo_guide.
     */
    @DrawableRes
    public static final int senven = 0x7f0903db;

    @DrawableRes
    public static final int shadow_up = 0x7f0903dc;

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

    /**
     * The low half passes 0x03ff here and carries into 0x0400. shape_toast_bg is 0x7f0903ff, so
     * the next entry, shape_view_defect_label, is 0x7f090400 and stays inside the same 0x7f09
     * range.
     */
    @DrawableRes
    public static final int shape_view_defect_label = 0x7f090400;

    @DrawableRes
    public static final int shareactionlib_test = 0x7f090401;

    @DrawableRes
    public static final int six = 0x7f090402;

    @DrawableRes
    public static final int small_video_shoot = 0x7f090403;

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
     * The double underscore is part of the resource name and is kept as it stands. Sorting places
     * these entries after view_defect_label_x and before watermark_retail.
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
     * This is the last drawable entry, at 0x7f090460. Every value in this class must stay unique:
     * two constants with the same value would collide as duplicate case labels in a switch.
     */
    @DrawableRes
    public static final int widget_update_hint = 0x7f090460;
  }

  /**
   * Dimension IDs use the 0x7f08 high half, so they can never equal a drawable ID in 0x7f09. The
   * first entry is 0x7f080001, and each later entry adds one in name order.
   */
  public static final class dimen {
    @DimenRes
    public static final int WheelIndicatorSize = 0x7f080001;

    @DimenRes
    public static final int WheelItemSpace = 0x7f080002;

    @DimenRes
    public static final int WheelItemTextSize = 0x7f080003;

    @DimenRes
    public static final int WheelMargins = 0x7f080004;

    /**
     * Capitalized names such as WheelMargins sort before lowercase ones, so
     * abc_action_bar_content_inset_material follows WheelMargins and takes 0x7f080004 + 1 =
     * 0x7f080005.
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
  }
}
