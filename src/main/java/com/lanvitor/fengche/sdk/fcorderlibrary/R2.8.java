package com.lanvitor.fengche.sdk.fcorderlibrary;
import android.support.annotation.DrawableRes;

/**
 * Holds resource IDs as compile-time constants so they can appear where Java requires a constant,
 * such as annotation arguments or switch labels. Fields of a library module's R class are not
 * final, so those uses need this class instead. Each value must equal the matching R.drawable
 * entry, or lookups will resolve to the wrong resource or fail.
 */
public final class R2 {

    /**
     * Every value here has the form 0x7fTTEEEE. 0x7f is the application package ID, 09 is the
     * resource type ID that this build assigned to drawables, and the low 16 bits are the entry
     * index. For example, 0x7f0901cb is entry 0x01cb of type 0x09. Changing the type byte on a
     * single field would point it at a different resource type.
     */
    public static final class drawable {
        /**
         * The annotation lets Android lint flag any place that passes one of these ints where a
         * different resource type, such as a string or a layout, is expected.
         */
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0901cb;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0901cc;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901cd;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_complete = 0x7f0901ce;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading = 0x7f0901cf;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f0901d0;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901d1;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_complete = 0x7f0901d2;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading = 0x7f0901d3;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_circle = 0x7f0901d4;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_fengche = 0x7f0901d5;
        @DrawableRes
        public static final int dafengche_toast_icon_complete = 0x7f0901d6;
        @DrawableRes
        public static final int dafengche_toast_icon_loading = 0x7f0901d7;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_circle = 0x7f0901d8;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_fengche = 0x7f0901d9;
        /**
         * Entries are sorted by name and take consecutive indices: 0x7f0901d9 above is followed by
         * 0x7f0901da here. Adding or removing a drawable anywhere earlier shifts every later
         * value, so these constants must not be hand-edited apart from R.
         */
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0901da;
        @DrawableRes
        public static final int design_fab_background = 0x7f0901db;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0901dc;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0901dd;
        @DrawableRes
        public static final int design_password_eye = 0x7f0901de;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0901df;
        @DrawableRes
        public static final int detail_back = 0x7f0901e0;
        @DrawableRes
        public static final int detect_car_body_icon = 0x7f0901e1;
        @DrawableRes
        public static final int detect_car_body_left_icon = 0x7f0901e2;
        @DrawableRes
        public static final int detect_car_body_rear_icon = 0x7f0901e3;
        @DrawableRes
        public static final int detect_car_body_right_icon = 0x7f0901e4;
        @DrawableRes
        public static final int detect_car_interior_icon = 0x7f0901e5;
        @DrawableRes
        public static final int detect_front_area_icon = 0x7f0901e6;
        @DrawableRes
        public static final int detect_functional_config_icon = 0x7f0901e7;
        @DrawableRes
        public static final int dialog_button_close_m_orange = 0x7f0901e8;
        @DrawableRes
        public static final int down_error = 0x7f0901e9;
        @DrawableRes
        public static final int download = 0x7f0901ea;
        @DrawableRes
        public static final int download_ok = 0x7f0901eb;
        /**
         * Number-word names such as eight, eleven, five, four, nine and one are sorted
         * alphabetically, not numerically. Their IDs therefore carry no numeric order: eight is
         * 0x7f0901ec and one is 0x7f0902c1.
         */
        @DrawableRes
        public static final int eight = 0x7f0901ec;
        @DrawableRes
        public static final int eleven = 0x7f0901ed;
        @DrawableRes
        public static final int fcflickerview_mask = 0x7f0901ee;
        @DrawableRes
        public static final int fcprompt_btn_corner_selector = 0x7f0901ef;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape = 0x7f0901f0;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape_press = 0x7f0901f1;
        @DrawableRes
        public static final int fcprompt_fengche_white = 0x7f0901f2;
        @DrawableRes
        public static final int fcprompt_fengche_yellow = 0x7f0901f3;
        @DrawableRes
        public static final int fcprompt_loading_drawable = 0x7f0901f4;
        @DrawableRes
        public static final int fcprompt_loading_drawable_white = 0x7f0901f5;
        @DrawableRes
        public static final int fcprompt_loading_drawable_yellow = 0x7f0901f6;
        @DrawableRes
        public static final int fcprompt_loading_progress_white = 0x7f0901f7;
        @DrawableRes
        public static final int fcprompt_loading_progress_yellow = 0x7f0901f8;
        @DrawableRes
        public static final int fcprompt_right_arrow = 0x7f0901f9;
        @DrawableRes
        public static final int fcprompt_select_icon = 0x7f0901fa;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all = 0x7f0901fb;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_normal = 0x7f0901fc;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_press = 0x7f0901fd;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom = 0x7f0901fe;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_normal = 0x7f0901ff;
        /**
         * The entry index carries past 0xff without affecting the type byte: 0x7f0901ff is
         * followed by 0x7f090200. The index field is 16 bits wide, so the drawable type can hold
         * up to 0x10000 entries before an overflow would occur.
         */
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_press = 0x7f090200;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none = 0x7f090201;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_normal = 0x7f090202;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_press = 0x7f090203;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top = 0x7f090204;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_normal = 0x7f090205;
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_press = 0x7f090206;
        @DrawableRes
        public static final int fcprompt_shadow_bg = 0x7f090207;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_black = 0x7f090208;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_orange = 0x7f090209;
        @DrawableRes
        public static final int fcprompt_toast_box_bg = 0x7f09020a;
        @DrawableRes
        public static final int fcprompt_toast_msg_line_shape = 0x7f09020b;
        @DrawableRes
        public static final int fcprompt_toast_msg_logo = 0x7f09020c;
        @DrawableRes
        public static final int fcprompt_toast_success = 0x7f09020d;
        @DrawableRes
        public static final int fctagview_arrow_right = 0x7f09020e;
        @DrawableRes
        public static final int fctagview_background_gray = 0x7f09020f;
        @DrawableRes
        public static final int fctagview_background_white = 0x7f090210;
        @DrawableRes
        public static final int fctagview_background_yellow = 0x7f090211;
        @DrawableRes
        public static final int fcwidget_action_choose_bg = 0x7f090212;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_left = 0x7f090213;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_middle = 0x7f090214;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_right = 0x7f090215;
        @DrawableRes
        public static final int fcwidget_arrow_down_grey = 0x7f090216;
        @DrawableRes
        public static final int fcwidget_arrow_right_dark = 0x7f090217;
        @DrawableRes
        public static final int fcwidget_arrow_sort_down = 0x7f090218;
        @DrawableRes
        public static final int fcwidget_arrow_sort_unselect = 0x7f090219;
        @DrawableRes
        public static final int fcwidget_arrow_sort_up = 0x7f09021a;
        @DrawableRes
        public static final int fcwidget_arrow_up_grey = 0x7f09021b;
        @DrawableRes
        public static final int fcwidget_bg_black_tip = 0x7f09021c;
        @DrawableRes
        public static final int fcwidget_bg_cirlcle = 0x7f09021d;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f0 = 0x7f09021e;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f5 = 0x7f09021f;
        @DrawableRes
        public static final int fcwidget_bg_dialog_round_corner = 0x7f090220;
        @DrawableRes
        public static final int fcwidget_bg_edit_dialog_cornor = 0x7f090221;
        @DrawableRes
        public static final int fcwidget_bg_edit_text_grey_border = 0x7f090222;
        @DrawableRes
        public static final int fcwidget_bg_fc = 0x7f090223;
        @DrawableRes
        public static final int fcwidget_border_shape_white_bg = 0x7f090224;
        @DrawableRes
        public static final int fcwidget_btn_corner_orange = 0x7f090225;
        @DrawableRes
        public static final int fcwidget_btn_corner_selector = 0x7f090226;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape = 0x7f090227;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape_press = 0x7f090228;
        @DrawableRes
        public static final int fcwidget_btn_selector = 0x7f090229;
        @DrawableRes
        public static final int fcwidget_btn_selector_bg = 0x7f09022a;
        @DrawableRes
        public static final int fcwidget_calendar_bg = 0x7f09022b;
        @DrawableRes
        public static final int fcwidget_carlib_video_icon = 0x7f09022c;
        @DrawableRes
        public static final int fcwidget_complete = 0x7f09022d;
        @DrawableRes
        public static final int fcwidget_dashboard_point = 0x7f09022e;
        @DrawableRes
        public static final int fcwidget_dashboard_point_selected = 0x7f09022f;
        @DrawableRes
        public static final int fcwidget_error = 0x7f090230;
        @DrawableRes
        public static final int fcwidget_fast_input_item_normal_bg = 0x7f090231;
        @DrawableRes
        public static final int fcwidget_fast_input_item_select_bg = 0x7f090232;
        @DrawableRes
        public static final int fcwidget_fc_normal_empty_img = 0x7f090233;
        @DrawableRes
        public static final int fcwidget_fc_normal_pagefailed = 0x7f090234;
        @DrawableRes
        public static final int fcwidget_global_search_arrow_icon = 0x7f090235;
        @DrawableRes
        public static final int fcwidget_global_search_article_empty = 0x7f090236;
        @DrawableRes
        public static final int fcwidget_global_search_car_empty = 0x7f090237;
        @DrawableRes
        public static final int fcwidget_global_search_customer_empty = 0x7f090238;
        @DrawableRes
        public static final int fcwidget_global_search_empty_car = 0x7f090239;
        @DrawableRes
        public static final int fcwidget_global_search_empty_data = 0x7f09023a;
        @DrawableRes
        public static final int fcwidget_global_search_no_network = 0x7f09023b;
        @DrawableRes
        public static final int fcwidget_global_search_order_empty = 0x7f09023c;
        @DrawableRes
        public static final int fcwidget_ic_clear_dark = 0x7f09023d;
        @DrawableRes
        public static final int fcwidget_ic_down_arrow_grey = 0x7f09023e;
        @DrawableRes
        public static final int fcwidget_ic_garbage_delete = 0x7f09023f;
        @DrawableRes
        public static final int fcwidget_label_selector_text = 0x7f090240;
        @DrawableRes
        public static final int fcwidget_layout_empty_spaceship = 0x7f090241;
        @DrawableRes
        public static final int fcwidget_placeholder = 0x7f090242;
        @DrawableRes
        public static final int fcwidget_progressbar_circle = 0x7f090243;
        @DrawableRes
        public static final int fcwidget_right_coment_small_tips = 0x7f090244;
        @DrawableRes
        public static final int fcwidget_right_coment_tips = 0x7f090245;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg = 0x7f090246;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg_stroke = 0x7f090247;
        @DrawableRes
        public static final int fcwidget_selector_checked_shape_rectangle_tag_bg = 0x7f090248;
        @DrawableRes
        public static final int fcwidget_selector_fast_input_item_bg = 0x7f090249;
        @DrawableRes
        public static final int fcwidget_selector_item_press = 0x7f09024a;
        @DrawableRes
        public static final int fcwidget_selector_shape_rectangle_bg = 0x7f09024b;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_bg = 0x7f09024c;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_solid_bg = 0x7f09024d;
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_grey_bg = 0x7f09024e;
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_rectangle_orange_bg = 0x7f09024f;
        @DrawableRes
        public static final int fcwidget_shape_rectangle_grey_bg_4r = 0x7f090250;
        @DrawableRes
        public static final int fcwidget_shape_rectangle_orange_bg_4r = 0x7f090251;
        @DrawableRes
        public static final int fcwidget_shape_wheel_bg = 0x7f090252;
        @DrawableRes
        public static final int fcwidget_tips_arrow_arrow_right = 0x7f090253;
        @DrawableRes
        public static final int fcwidget_tips_arrow_middle = 0x7f090254;
        @DrawableRes
        public static final int fcwidget_uncomplete = 0x7f090255;
        @DrawableRes
        public static final int fcwidget_workbench_popview_shape = 0x7f090256;
        /**
         * five and four sort after the fcwidget_* names, so they take indices 0x257 and 0x258.
         * Their neighbours in the alphabet decide their values, not their meaning.
         */
        @DrawableRes
        public static final int five = 0x7f090257;
        @DrawableRes
        public static final int four = 0x7f090258;
        @DrawableRes
        public static final int heatmap_app_tool_icon = 0x7f090259;
        @DrawableRes
        public static final int heatmap_btn_corner_selector = 0x7f09025a;
        @DrawableRes
        public static final int heatmap_btn_corner_shape = 0x7f09025b;
        @DrawableRes
        public static final int heatmap_btn_corner_shape_press = 0x7f09025c;
        @DrawableRes
        public static final int heatmap_calendar_bg = 0x7f09025d;
        @DrawableRes
        public static final int heatmap_selector_shape_rectangle_bg = 0x7f09025e;
        @DrawableRes
        public static final int heatmap_shape_background_dark = 0x7f09025f;
        @DrawableRes
        public static final int heatmap_shape_background_mask = 0x7f090260;
        @DrawableRes
        public static final int heatmap_shape_rectangle_grey_bg = 0x7f090261;
        @DrawableRes
        public static final int heatmap_shape_rectangle_orange_bg = 0x7f090262;
        @DrawableRes
        public static final int henpin_tips = 0x7f090263;
        @DrawableRes
        public static final int ic_arrow_down_solid = 0x7f090264;
        /**
         * Like every field here, this is just a drawable ID. It does not determine which icon the
         * launcher uses.
         */
        @DrawableRes
        public static final int ic_launcher = 0x7f090265;
        @DrawableRes
        public static final int ic_searchbar_clear = 0x7f090266;
        @DrawableRes
        public static final int icon_activity_defect_photo_close = 0x7f090267;
        @DrawableRes
        public static final int icon_jx_dialog_button_close = 0x7f090268;
        @DrawableRes
        public static final int icon_jx_mult_close = 0x7f090269;
        @DrawableRes
        public static final int icon_jx_mult_delete = 0x7f09026a;
        @DrawableRes
        public static final int icon_video_dialog_button_close = 0x7f09026b;
        @DrawableRes
        public static final int image_select_nomal = 0x7f09026c;
        @DrawableRes
        public static final int item_rv_activity_detect_sub_mark = 0x7f09026d;
        @DrawableRes
        public static final int item_rv_activity_gather_photo_bg = 0x7f09026e;
        @DrawableRes
        public static final int jc_add_volume = 0x7f09026f;
        @DrawableRes
        public static final int jc_back_normal = 0x7f090270;
        @DrawableRes
        public static final int jc_back_pressed = 0x7f090271;
        @DrawableRes
        public static final int jc_back_tiny_normal = 0x7f090272;
        @DrawableRes
        public static final int jc_back_tiny_pressed = 0x7f090273;
        @DrawableRes
        public static final int jc_backward_icon = 0x7f090274;
        @DrawableRes
        public static final int jc_bottom_bg = 0x7f090275;
        @DrawableRes
        public static final int jc_bottom_progress = 0x7f090276;
        @DrawableRes
        public static final int jc_bottom_seek_progress = 0x7f090277;
        @DrawableRes
        public static final int jc_bottom_seek_thumb = 0x7f090278;
        @DrawableRes
        public static final int jc_brightness_video = 0x7f090279;
        @DrawableRes
        public static final int jc_click_back_selector = 0x7f09027a;
        @DrawableRes
        public static final int jc_click_back_tiny_selector = 0x7f09027b;
        @DrawableRes
        public static final int jc_click_error_selector = 0x7f09027c;
        @DrawableRes
        public static final int jc_click_pause_selector = 0x7f09027d;
        @DrawableRes
        public static final int jc_click_play_selector = 0x7f09027e;
        @DrawableRes
        public static final int jc_close_volume = 0x7f09027f;
        @DrawableRes
        public static final int jc_dialog_progress = 0x7f090280;
        @DrawableRes
        public static final int jc_dialog_progress_bg = 0x7f090281;
        @DrawableRes
        public static final int jc_enlarge = 0x7f090282;
        @DrawableRes
        public static final int jc_error_normal = 0x7f090283;
        @DrawableRes
        public static final int jc_error_pressed = 0x7f090284;
        @DrawableRes
        public static final int jc_forward_icon = 0x7f090285;
        @DrawableRes
        public static final int jc_loading = 0x7f090286;
        @DrawableRes
        public static final int jc_loading_bg = 0x7f090287;
        @DrawableRes
        public static final int jc_pause_normal = 0x7f090288;
        @DrawableRes
        public static final int jc_pause_pressed = 0x7f090289;
        @DrawableRes
        public static final int jc_play_normal = 0x7f09028a;
        @DrawableRes
        public static final int jc_play_pressed = 0x7f09028b;
        @DrawableRes
        public static final int jc_seek_thumb_normal = 0x7f09028c;
        @DrawableRes
        public static final int jc_seek_thumb_pressed = 0x7f09028d;
        @DrawableRes
        public static final int jc_shrink = 0x7f09028e;
        @DrawableRes
        public static final int jc_title_bg = 0x7f09028f;
        @DrawableRes
        public static final int jc_volume_icon = 0x7f090290;
        @DrawableRes
        public static final int jc_volume_progress_bg = 0x7f090291;
        @DrawableRes
        public static final int jx_mult_delete = 0x7f090292;
        @DrawableRes
        public static final int jx_mult_question = 0x7f090293;
        @DrawableRes
        public static final int jx_selector_photo_guide = 0x7f090294;
        @DrawableRes
        public static final int kirin_video_button_pause = 0x7f090295;
        @DrawableRes
        public static final int kirin_video_button_start = 0x7f090296;
        @DrawableRes
        public static final int layout_frame_upload_progress_failure = 0x7f090297;
        @DrawableRes
        public static final int lib_scanguy_galley = 0x7f090298;
        @DrawableRes
        public static final int lib_scanguy_light_closed = 0x7f090299;
        @DrawableRes
        public static final int lib_scanguy_light_closed_black_bg = 0x7f09029a;
        @DrawableRes
        public static final int lib_scanguy_light_open = 0x7f09029b;
        @DrawableRes
        public static final int lib_scanguy_light_open_black_bg = 0x7f09029c;
        @DrawableRes
        public static final int lib_scanguy_qr = 0x7f09029d;
        @DrawableRes
        public static final int lib_scanguy_qr_selected = 0x7f09029e;
        @DrawableRes
        public static final int lib_scanguy_scan_light = 0x7f09029f;
        @DrawableRes
        public static final int lib_scanguy_vin = 0x7f0902a0;
        @DrawableRes
        public static final int lib_scanguy_vin_scan_back = 0x7f0902a1;
        @DrawableRes
        public static final int lib_scanguy_vin_selected = 0x7f0902a2;
        @DrawableRes
        public static final int light_close = 0x7f0902a3;
        @DrawableRes
        public static final int light_open = 0x7f0902a4;
        @DrawableRes
        public static final int mask_driving_license = 0x7f0902a5;
        @DrawableRes
        public static final int naughty_back = 0x7f0902a6;
        @DrawableRes
        public static final int naughty_loading = 0x7f0902a7;
        @DrawableRes
        public static final int naughty_loading_flower = 0x7f0902a8;
        @DrawableRes
        public static final int naughty_menu_vector = 0x7f0902a9;
        @DrawableRes
        public static final int naughty_scan_light = 0x7f0902aa;
        @DrawableRes
        public static final int naughty_shape = 0x7f0902ab;
        @DrawableRes
        public static final int naughty_shape_background_dark = 0x7f0902ac;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0902ad;
        @DrawableRes
        public static final int next_inval = 0x7f0902ae;
        @DrawableRes
        public static final int next_white = 0x7f0902af;
        @DrawableRes
        public static final int nine = 0x7f0902b0;
        @DrawableRes
        public static final int noselect_white = 0x7f0902b1;
        @DrawableRes
        public static final int notification_action_background = 0x7f0902b2;
        @DrawableRes
        public static final int notification_bg = 0x7f0902b3;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0902b4;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0902b5;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0902b6;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0902b7;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0902b8;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0902b9;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0902ba;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0902bb;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0902bc;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0902bd;
        @DrawableRes
        public static final int ocr_border_business = 0x7f0902be;
        @DrawableRes
        public static final int ocr_border_card = 0x7f0902bf;
        @DrawableRes
        public static final int ocr_border_mask = 0x7f0902c0;
        @DrawableRes
        public static final int one = 0x7f0902c1;
        @DrawableRes
        public static final int orderlist_btn_selector = 0x7f0902c2;
        @DrawableRes
        public static final int orderlist_btn_selector_bg = 0x7f0902c3;
        @DrawableRes
        public static final int orderlist_car_detail_stoke_bg_orange = 0x7f0902c4;
        @DrawableRes
        public static final int orderlist_layer_bg_line_bottom_margin = 0x7f0902c5;
        @DrawableRes
        public static final int orderlist_orderlist_bg_red_5c = 0x7f0902c6;
        @DrawableRes
        public static final int orderlist_select_bg_line_bottom_margin = 0x7f0902c7;
        @DrawableRes
        public static final int orderlist_selector_shape_rectangle_bg = 0x7f0902c8;
        @DrawableRes
        public static final int orderlist_shape_rectangle_grey_bg_4r = 0x7f0902c9;
        @DrawableRes
        public static final int orderlist_shape_rectangle_orange_bg_4r = 0x7f0902ca;
        @DrawableRes
        public static final int orderlist_socialize_wechat = 0x7f0902cb;
        @DrawableRes
        public static final int ordermodule_add_manager_check = 0x7f0902cc;
        @DrawableRes
        public static final int ordermodule_audit_hisotry = 0x7f0902cd;
        @DrawableRes
        public static final int ordermodule_background_item_selected_ripple = 0x7f0902ce;
        @DrawableRes
        public static final int ordermodule_bg_red_5c = 0x7f0902cf;
        /**
         * The last entry shown has index 0x02d0. Any drawable added after it in name order
         * receives the next index, 0x7f0902d1, when the IDs are regenerated.
         */
        @DrawableRes
        public static final int ordermodule_border_shape_normal_bg = 0x7f0902d0;
    }
}
