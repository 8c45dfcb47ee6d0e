package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as compile-time constants, so they can appear where Java demands a constant
 * expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Field names mirror the drawable resource names exactly, including odd spellings and repeated
     * prefixes, so renaming a field breaks the link to its resource.
     */
    public static final class drawable {
        @DrawableRes public static final int cheniu_toast_icon_collect=0x7f0900d5;
        @DrawableRes public static final int cheniu_toast_icon_complete=0x7f0900d6;
        @DrawableRes public static final int cheniu_toast_icon_loading_bull=0x7f0900d7;
        @DrawableRes public static final int cheniu_toast_icon_loading_circle=0x7f0900d8;
        @DrawableRes public static final int close=0x7f0900d9;
        /**
         * The entries from here to the next unprefixed group differ only in how many times the
         * prefix repeats. Each is its own resource, so choose by the exact name rather than by
         * similarity.
         */
        @DrawableRes public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_complete=0x7f0900da;
        @DrawableRes public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading=0x7f0900db;
        @DrawableRes public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle=0x7f0900dc;
        @DrawableRes public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche=0x7f0900dd;
        @DrawableRes public static final int dafengche_dafengche_dafengche_toast_icon_complete=0x7f0900de;
        @DrawableRes public static final int dafengche_dafengche_dafengche_toast_icon_loading=0x7f0900df;
        @DrawableRes public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle=0x7f0900e0;
        @DrawableRes public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche=0x7f0900e1;
        @DrawableRes public static final int dafengche_dafengche_toast_icon_complete=0x7f0900e2;
        @DrawableRes public static final int dafengche_dafengche_toast_icon_loading=0x7f0900e3;
        @DrawableRes public static final int dafengche_dafengche_toast_icon_loading_circle=0x7f0900e4;
        @DrawableRes public static final int dafengche_dafengche_toast_icon_loading_fengche=0x7f0900e5;
        @DrawableRes public static final int dafengche_toast_icon_complete=0x7f0900e6;
        @DrawableRes public static final int dafengche_toast_icon_loading=0x7f0900e7;
        @DrawableRes public static final int dafengche_toast_icon_loading_circle=0x7f0900e8;
        @DrawableRes public static final int dafengche_toast_icon_loading_fengche=0x7f0900e9;
        /**
         * Each id is one more than the one before, in name order. For example, 0x7f0900e9 is
         * followed by 0x7f0900ea. A new drawable that sorts into the middle therefore shifts every
         * id after it.
         */
        @DrawableRes public static final int design_bottom_navigation_item_background=0x7f0900ea;
        @DrawableRes public static final int design_fab_background=0x7f0900eb;
        @DrawableRes public static final int design_ic_visibility=0x7f0900ec;
        @DrawableRes public static final int design_ic_visibility_off=0x7f0900ed;
        @DrawableRes public static final int design_password_eye=0x7f0900ee;
        @DrawableRes public static final int design_snackbar_background=0x7f0900ef;
        @DrawableRes public static final int detail_back=0x7f0900f0;
        @DrawableRes public static final int download=0x7f0900f1;
        @DrawableRes public static final int eight=0x7f0900f2;
        @DrawableRes public static final int eleven=0x7f0900f3;
        @DrawableRes public static final int fcflickerview_mask=0x7f0900f4;
        @DrawableRes public static final int fcprompt_btn_corner_selector=0x7f0900f5;
        @DrawableRes public static final int fcprompt_btn_corner_shape=0x7f0900f6;
        @DrawableRes public static final int fcprompt_btn_corner_shape_press=0x7f0900f7;
        @DrawableRes public static final int fcprompt_fengche_white=0x7f0900f8;
        @DrawableRes public static final int fcprompt_fengche_yellow=0x7f0900f9;
        @DrawableRes public static final int fcprompt_loading_drawable=0x7f0900fa;
        @DrawableRes public static final int fcprompt_loading_drawable_white=0x7f0900fb;
        @DrawableRes public static final int fcprompt_loading_drawable_yellow=0x7f0900fc;
        @DrawableRes public static final int fcprompt_loading_progress_white=0x7f0900fd;
        @DrawableRes public static final int fcprompt_loading_progress_yellow=0x7f0900fe;
        @DrawableRes public static final int fcprompt_right_arrow=0x7f0900ff;
        @DrawableRes public static final int fcprompt_select_icon=0x7f090100;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_all=0x7f090101;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_all_normal=0x7f090102;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_all_press=0x7f090103;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_bottom=0x7f090104;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_bottom_normal=0x7f090105;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_bottom_press=0x7f090106;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_none=0x7f090107;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_none_normal=0x7f090108;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_none_press=0x7f090109;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_top=0x7f09010a;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_top_normal=0x7f09010b;
        @DrawableRes public static final int fcprompt_selector_sheet_dialog_corners_top_press=0x7f09010c;
        @DrawableRes public static final int fcprompt_shadow_bg=0x7f09010d;
        @DrawableRes public static final int fcprompt_shape_rectangle_black=0x7f09010e;
        @DrawableRes public static final int fcprompt_shape_rectangle_orange=0x7f09010f;
        @DrawableRes public static final int fcprompt_toast_box_bg=0x7f090110;
        @DrawableRes public static final int fcprompt_toast_msg_line_shape=0x7f090111;
        @DrawableRes public static final int fcprompt_toast_msg_logo=0x7f090112;
        @DrawableRes public static final int fcprompt_toast_success=0x7f090113;
        @DrawableRes public static final int fctagview_arrow_right=0x7f090114;
        @DrawableRes public static final int fctagview_background_gray=0x7f090115;
        @DrawableRes public static final int fctagview_background_white=0x7f090116;
        @DrawableRes public static final int fctagview_background_yellow=0x7f090117;
        @DrawableRes public static final int fcwidget_action_choose_bg=0x7f090118;
        @DrawableRes public static final int fcwidget_action_choose_bg_left=0x7f090119;
        @DrawableRes public static final int fcwidget_action_choose_bg_middle=0x7f09011a;
        @DrawableRes public static final int fcwidget_action_choose_bg_right=0x7f09011b;
        @DrawableRes public static final int fcwidget_arrow_down_grey=0x7f09011c;
        @DrawableRes public static final int fcwidget_arrow_right_dark=0x7f09011d;
        @DrawableRes public static final int fcwidget_arrow_sort_down=0x7f09011e;
        @DrawableRes public static final int fcwidget_arrow_sort_unselect=0x7f09011f;
        @DrawableRes public static final int fcwidget_arrow_sort_up=0x7f090120;
        @DrawableRes public static final int fcwidget_arrow_up_grey=0x7f090121;
        @DrawableRes public static final int fcwidget_bg_black_tip=0x7f090122;
        @DrawableRes public static final int fcwidget_bg_cirlcle=0x7f090123;
        @DrawableRes public static final int fcwidget_bg_corner_grey_f0=0x7f090124;
        @DrawableRes public static final int fcwidget_bg_corner_grey_f5=0x7f090125;
        @DrawableRes public static final int fcwidget_bg_dialog_round_corner=0x7f090126;
        @DrawableRes public static final int fcwidget_bg_edit_dialog_cornor=0x7f090127;
        @DrawableRes public static final int fcwidget_bg_edit_text_grey_border=0x7f090128;
        @DrawableRes public static final int fcwidget_bg_fc=0x7f090129;
        @DrawableRes public static final int fcwidget_border_shape_white_bg=0x7f09012a;
        @DrawableRes public static final int fcwidget_btn_corner_orange=0x7f09012b;
        @DrawableRes public static final int fcwidget_btn_corner_selector=0x7f09012c;
        @DrawableRes public static final int fcwidget_btn_corner_shape=0x7f09012d;
        @DrawableRes public static final int fcwidget_btn_corner_shape_press=0x7f09012e;
        @DrawableRes public static final int fcwidget_btn_selector=0x7f09012f;
        @DrawableRes public static final int fcwidget_btn_selector_bg=0x7f090130;
        @DrawableRes public static final int fcwidget_calendar_bg=0x7f090131;
        @DrawableRes public static final int fcwidget_carlib_video_icon=0x7f090132;
        @DrawableRes public static final int fcwidget_complete=0x7f090133;
        @DrawableRes public static final int fcwidget_dashboard_point=0x7f090134;
        @DrawableRes public static final int fcwidget_dashboard_point_selected=0x7f090135;
        @DrawableRes public static final int fcwidget_error=0x7f090136;
        @DrawableRes public static final int fcwidget_fast_input_item_normal_bg=0x7f090137;
        @DrawableRes public static final int fcwidget_fast_input_item_select_bg=0x7f090138;
        @DrawableRes public static final int fcwidget_fc_normal_empty_img=0x7f090139;
        @DrawableRes public static final int fcwidget_fc_normal_pagefailed=0x7f09013a;
        @DrawableRes public static final int fcwidget_global_search_arrow_icon=0x7f09013b;
        @DrawableRes public static final int fcwidget_global_search_article_empty=0x7f09013c;
        @DrawableRes public static final int fcwidget_global_search_car_empty=0x7f09013d;
        @DrawableRes public static final int fcwidget_global_search_customer_empty=0x7f09013e;
        @DrawableRes public static final int fcwidget_global_search_empty_car=0x7f09013f;
        @DrawableRes public static final int fcwidget_global_search_empty_data=0x7f090140;
        @DrawableRes public static final int fcwidget_global_search_no_network=0x7f090141;
        @DrawableRes public static final int fcwidget_global_search_order_empty=0x7f090142;
        @DrawableRes public static final int fcwidget_ic_clear_dark=0x7f090143;
        @DrawableRes public static final int fcwidget_ic_down_arrow_grey=0x7f090144;
        @DrawableRes public static final int fcwidget_ic_garbage_delete=0x7f090145;
        @DrawableRes public static final int fcwidget_label_selector_text=0x7f090146;
        @DrawableRes public static final int fcwidget_layout_empty_spaceship=0x7f090147;
        @DrawableRes public static final int fcwidget_placeholder=0x7f090148;
        @DrawableRes public static final int fcwidget_progressbar_circle=0x7f090149;
        @DrawableRes public static final int fcwidget_right_coment_small_tips=0x7f09014a;
        @DrawableRes public static final int fcwidget_right_coment_tips=0x7f09014b;
        @DrawableRes public static final int fcwidget_round_corner_white_bg=0x7f09014c;
        @DrawableRes public static final int fcwidget_round_corner_white_bg_stroke=0x7f09014d;
        @DrawableRes public static final int fcwidget_selector_checked_shape_rectangle_tag_bg=0x7f09014e;
        @DrawableRes public static final int fcwidget_selector_fast_input_item_bg=0x7f09014f;
        @DrawableRes public static final int fcwidget_selector_item_press=0x7f090150;
        @DrawableRes public static final int fcwidget_selector_shape_rectangle_bg=0x7f090151;
        @DrawableRes public static final int fcwidget_shape_corner_orange_bg=0x7f090152;
        @DrawableRes public static final int fcwidget_shape_corner_orange_solid_bg=0x7f090153;
        @DrawableRes public static final int fcwidget_shape_customer_tag_grey_bg=0x7f090154;
        @DrawableRes public static final int fcwidget_shape_customer_tag_rectangle_orange_bg=0x7f090155;
        @DrawableRes public static final int fcwidget_shape_rectangle_grey_bg_4r=0x7f090156;
        @DrawableRes public static final int fcwidget_shape_rectangle_orange_bg_4r=0x7f090157;
        @DrawableRes public static final int fcwidget_shape_wheel_bg=0x7f090158;
        @DrawableRes public static final int fcwidget_tips_arrow_arrow_right=0x7f090159;
        @DrawableRes public static final int fcwidget_tips_arrow_middle=0x7f09015a;
        @DrawableRes public static final int fcwidget_uncomplete=0x7f09015b;
        @DrawableRes public static final int fcwidget_workbench_popview_shape=0x7f09015c;
        /**
         * Entries with number-word names sort alphabetically among the others, not in numeric
         * order, so "five" comes before "four" and their ids do not follow counting order.
         */
        @DrawableRes public static final int five=0x7f09015d;
        @DrawableRes public static final int four=0x7f09015e;
        @DrawableRes public static final int henpin_tips=0x7f09015f;
        @DrawableRes public static final int image_select_nomal=0x7f090160;
        @DrawableRes public static final int jc_add_volume=0x7f090161;
        @DrawableRes public static final int jc_back_normal=0x7f090162;
        @DrawableRes public static final int jc_back_pressed=0x7f090163;
        @DrawableRes public static final int jc_back_tiny_normal=0x7f090164;
        @DrawableRes public static final int jc_back_tiny_pressed=0x7f090165;
        @DrawableRes public static final int jc_backward_icon=0x7f090166;
        @DrawableRes public static final int jc_bottom_bg=0x7f090167;
        @DrawableRes public static final int jc_bottom_progress=0x7f090168;
        @DrawableRes public static final int jc_bottom_seek_progress=0x7f090169;
        @DrawableRes public static final int jc_bottom_seek_thumb=0x7f09016a;
        @DrawableRes public static final int jc_brightness_video=0x7f09016b;
        @DrawableRes public static final int jc_click_back_selector=0x7f09016c;
        @DrawableRes public static final int jc_click_back_tiny_selector=0x7f09016d;
        @DrawableRes public static final int jc_click_error_selector=0x7f09016e;
        @DrawableRes public static final int jc_click_pause_selector=0x7f09016f;
        @DrawableRes public static final int jc_click_play_selector=0x7f090170;
        @DrawableRes public static final int jc_close_volume=0x7f090171;
        @DrawableRes public static final int jc_dialog_progress=0x7f090172;
        @DrawableRes public static final int jc_dialog_progress_bg=0x7f090173;
        @DrawableRes public static final int jc_enlarge=0x7f090174;
        @DrawableRes public static final int jc_error_normal=0x7f090175;
        @DrawableRes public static final int jc_error_pressed=0x7f090176;
        @DrawableRes public static final int jc_forward_icon=0x7f090177;
        @DrawableRes public static final int jc_loading=0x7f090178;
        @DrawableRes public static final int jc_loading_bg=0x7f090179;
        @DrawableRes public static final int jc_pause_normal=0x7f09017a;
        @DrawableRes public static final int jc_pause_pressed=0x7f09017b;
        @DrawableRes public static final int jc_play_normal=0x7f09017c;
        @DrawableRes public static final int jc_play_pressed=0x7f09017d;
        @DrawableRes public static final int jc_seek_thumb_normal=0x7f09017e;
        @DrawableRes public static final int jc_seek_thumb_pressed=0x7f09017f;
        @DrawableRes public static final int jc_shrink=0x7f090180;
        @DrawableRes public static final int jc_title_bg=0x7f090181;
        @DrawableRes public static final int jc_volume_icon=0x7f090182;
        @DrawableRes public static final int jc_volume_progress_bg=0x7f090183;
        @DrawableRes public static final int light_close=0x7f090184;
        @DrawableRes public static final int light_open=0x7f090185;
        @DrawableRes public static final int navigation_empty_icon=0x7f090186;
        @DrawableRes public static final int next_inval=0x7f090187;
        @DrawableRes public static final int next_white=0x7f090188;
        @DrawableRes public static final int nine=0x7f090189;
        @DrawableRes public static final int noselect_white=0x7f09018a;
        @DrawableRes public static final int notification_action_background=0x7f09018b;
        @DrawableRes public static final int notification_bg=0x7f09018c;
        @DrawableRes public static final int notification_bg_low=0x7f09018d;
        @DrawableRes public static final int notification_bg_low_normal=0x7f09018e;
        @DrawableRes public static final int notification_bg_low_pressed=0x7f09018f;
        @DrawableRes public static final int notification_bg_normal=0x7f090190;
        @DrawableRes public static final int notification_bg_normal_pressed=0x7f090191;
        @DrawableRes public static final int notification_icon_background=0x7f090192;
        @DrawableRes public static final int notification_template_icon_bg=0x7f090193;
        @DrawableRes public static final int notification_template_icon_low_bg=0x7f090194;
        @DrawableRes public static final int notification_tile_bg=0x7f090195;
        @DrawableRes public static final int notify_panel_notification_icon_bg=0x7f090196;
        @DrawableRes public static final int one=0x7f090197;
        @DrawableRes public static final int phoenix_tip_photo=0x7f090198;
        @DrawableRes public static final int pre_grey=0x7f090199;
        @DrawableRes public static final int pre_val=0x7f09019a;
        @DrawableRes public static final int ptr_rotate_arrow=0x7f09019b;
        @DrawableRes public static final int rotate=0x7f09019c;
        @DrawableRes public static final int rotate_black=0x7f09019d;
        @DrawableRes public static final int rotate_white=0x7f09019e;
        @DrawableRes public static final int sample_footer_loading=0x7f09019f;
        @DrawableRes public static final int sample_footer_loading_progress=0x7f0901a0;
        @DrawableRes public static final int select_checkbox=0x7f0901a1;
        /**
         * The name is spelled "senven" as the resource itself is, so code must use this spelling
         * to reach that drawable.
         */
        @DrawableRes public static final int senven=0x7f0901a2;
        @DrawableRes public static final int shape_alert_dialog_takepic_library=0x7f0901a3;
        @DrawableRes public static final int shape_blur_finish=0x7f0901a4;
        @DrawableRes public static final int shape_finish_preview=0x7f0901a5;
        @DrawableRes public static final int shape_toast_bg=0x7f0901a6;
        @DrawableRes public static final int six=0x7f0901a7;
        @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left=0x7f0901a8;
        @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left_right=0x7f0901a9;
        @DrawableRes public static final int lanvitor_widget_btn_corner_selector_right=0x7f0901aa;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape=0x7f0901ab;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left=0x7f0901ac;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left_right=0x7f0901ad;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left=0x7f0901ae;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left_right=0x7f0901af;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_right=0x7f0901b0;
        @DrawableRes public static final int lanvitor_widget_btn_corner_shape_right=0x7f0901b1;
        @DrawableRes public static final int lanvitor_widget_drawable_loading_flower=0x7f0901b2;
        @DrawableRes public static final int lanvitor_widget_fengche_white=0x7f0901b3;
        @DrawableRes public static final int lanvitor_widget_fengche_yellow=0x7f0901b4;
        @DrawableRes public static final int lanvitor_widget_loading_cheniu=0x7f0901b5;
        @DrawableRes public static final int lanvitor_widget_loading_drawable=0x7f0901b6;
        @DrawableRes public static final int lanvitor_widget_loading_drawable_white=0x7f0901b7;
        @DrawableRes public static final int lanvitor_widget_loading_drawable_yellow=0x7f0901b8;
        @DrawableRes public static final int lanvitor_widget_loading_flower=0x7f0901b9;
        @DrawableRes public static final int lanvitor_widget_loading_progress_white=0x7f0901ba;
        @DrawableRes public static final int lanvitor_widget_loading_progress_yellow=0x7f0901bb;
        @DrawableRes public static final int lanvitor_widget_right_arrow=0x7f0901bc;
        @DrawableRes public static final int lanvitor_widget_select_icon=0x7f0901bd;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_all_normal=0x7f0901be;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom=0x7f0901bf;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_normal=0x7f0901c0;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_press=0x7f0901c1;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none=0x7f0901c2;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_normal=0x7f0901c3;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_press=0x7f0901c4;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top=0x7f0901c5;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_normal=0x7f0901c6;
        @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_press=0x7f0901c7;
        @DrawableRes public static final int lanvitor_widget_shadow_bg=0x7f0901c8;
        @DrawableRes public static final int lanvitor_widget_shape_rectangle_black=0x7f0901c9;
        @DrawableRes public static final int lanvitor_widget_shape_rectangle_orange=0x7f0901ca;
        @DrawableRes public static final int lanvitor_widget_toast_box_bg=0x7f0901cb;
        @DrawableRes public static final int lanvitor_widget_toast_collect=0x7f0901cc;
        @DrawableRes public static final int lanvitor_widget_toast_done=0x7f0901cd;
        @DrawableRes public static final int lanvitor_widget_toast_msg_line_shape=0x7f0901ce;
        @DrawableRes public static final int lanvitor_widget_toast_msg_logo=0x7f0901cf;
        @DrawableRes public static final int spot_mask=0x7f0901d0;
        @DrawableRes public static final int takepic=0x7f0901d1;
        @DrawableRes public static final int ten=0x7f0901d2;
        @DrawableRes public static final int three=0x7f0901d3;
        @DrawableRes public static final int tower_ic_more=0x7f0901d4;
        @DrawableRes public static final int tower_ic_refresh=0x7f0901d5;
        @DrawableRes public static final int tumo=0x7f0901d6;
        @DrawableRes public static final int twelve=0x7f0901d7;
        @DrawableRes public static final int two=0x7f0901d8;
        @DrawableRes public static final int uvv_back_btn=0x7f0901d9;
        @DrawableRes public static final int uvv_common_ic_loading_icon=0x7f0901da;
        @DrawableRes public static final int uvv_itv_player_play=0x7f0901db;
        @DrawableRes public static final int uvv_on_error=0x7f0901dc;
    }
}
