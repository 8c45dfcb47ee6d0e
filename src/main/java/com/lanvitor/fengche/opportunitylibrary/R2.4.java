package com.lanvitor.fengche.opportunitylibrary;

import android.support.annotation.DrawableRes;

/**
 * Holds the drawable resource identifiers for this library.
 */
public final class R2 {

    /**
     * Nested class named after the resource type, so callers write R2.drawable.name. Every field
     * is a static final int initialised from a literal, which makes each one a compile-time
     * constant. That lets it serve as an annotation argument or a switch case label. Java inlines
     * such constants into the classes that read them, so a changed value only takes effect in
     * callers once they are recompiled.
     */
    public static final class drawable {
        /**
         * The annotation lets lint flag an int that is not a drawable id when it is passed where
         * one is expected. The Java compiler itself still accepts any int, so the annotation adds
         * no runtime check.
         */
        @DrawableRes
        public static final int baselib_shape_btn_normal_orange = 0x7f0700a0;
        @DrawableRes
        public static final int baselib_shape_btn_press_orange = 0x7f0700a1;
        @DrawableRes
        public static final int baselib_shape_item_normal = 0x7f0700a2;
        @DrawableRes
        public static final int baselib_shape_item_press = 0x7f0700a3;
        @DrawableRes
        public static final int baselib_shape_oval_default = 0x7f0700a4;
        @DrawableRes
        public static final int baselib_shape_rect_gray = 0x7f0700a5;
        @DrawableRes
        public static final int baselib_shape_rect_white = 0x7f0700a6;
        @DrawableRes
        public static final int baselib_shape_rect_white_bg = 0x7f0700a7;
        @DrawableRes
        public static final int baselib_shape_rect_white_corner = 0x7f0700a8;
        @DrawableRes
        public static final int baselib_shape_rectangle_black = 0x7f0700a9;
        @DrawableRes
        public static final int baselib_shape_rectangle_grey_bg = 0x7f0700aa;
        @DrawableRes
        public static final int baselib_shape_rectangle_orange = 0x7f0700ab;
        @DrawableRes
        public static final int baselib_shape_rectangle_orange_bg = 0x7f0700ac;
        @DrawableRes
        public static final int baselib_shape_round_corner_white_bg = 0x7f0700ad;
        @DrawableRes
        public static final int baselib_shape_round_cornner_stroke = 0x7f0700ae;
        @DrawableRes
        public static final int baselib_shape_wheel_bg = 0x7f0700af;
        @DrawableRes
        public static final int baselib_take_photo_icon = 0x7f0700b0;
        @DrawableRes
        public static final int baselib_text_click_black = 0x7f0700b1;
        @DrawableRes
        public static final int baselib_text_click_grey = 0x7f0700b2;
        @DrawableRes
        public static final int baselib_text_click_orange = 0x7f0700b3;
        @DrawableRes
        public static final int baselib_text_click_red = 0x7f0700b4;
        @DrawableRes
        public static final int baselib_text_click_white = 0x7f0700b5;
        @DrawableRes
        public static final int baselib_textcolor_gray_button_1 = 0x7f0700b6;
        @DrawableRes
        public static final int baselib_textcolor_gray_button_2 = 0x7f0700b7;
        @DrawableRes
        public static final int baselib_textcolor_gray_button_3 = 0x7f0700b8;
        @DrawableRes
        public static final int baselib_textcolor_red_button_1 = 0x7f0700b9;
        @DrawableRes
        public static final int baselib_textcolor_red_button_2 = 0x7f0700ba;
        @DrawableRes
        public static final int baselib_textcolor_red_button_3 = 0x7f0700bb;
        @DrawableRes
        public static final int baselib_title_add_orange_icon = 0x7f0700bc;
        @DrawableRes
        public static final int baselib_title_arrow_down_grey_icon = 0x7f0700bd;
        @DrawableRes
        public static final int baselib_title_arrow_down_orange_icon = 0x7f0700be;
        @DrawableRes
        public static final int baselib_title_back_icon = 0x7f0700bf;
        @DrawableRes
        public static final int baselib_title_back_orange_icon = 0x7f0700c0;
        @DrawableRes
        public static final int baselib_title_close_orange_icon = 0x7f0700c1;
        @DrawableRes
        public static final int baselib_title_global_search_bg = 0x7f0700c2;
        @DrawableRes
        public static final int baselib_title_more_icon = 0x7f0700c3;
        @DrawableRes
        public static final int baselib_title_more_orange_icon = 0x7f0700c4;
        @DrawableRes
        public static final int baselib_title_search_close_grey_icon = 0x7f0700c5;
        @DrawableRes
        public static final int baselib_title_search_grey_icon = 0x7f0700c6;
        @DrawableRes
        public static final int baselib_title_search_orange_icon = 0x7f0700c7;
        @DrawableRes
        public static final int baselib_title_tips_icon = 0x7f0700c8;
        @DrawableRes
        public static final int baselib_title_tips_orange_icon = 0x7f0700c9;
        @DrawableRes
        public static final int baselib_toast_success = 0x7f0700ca;
        @DrawableRes
        public static final int baselib_xlistview_progress = 0x7f0700cb;
        @DrawableRes
        public static final int baselib_xlistview_progress_bar = 0x7f0700cc;
        /**
         * Entries without the baselib or carlib prefix are still part of the same sorted,
         * consecutive sequence. The prefix does not split the numbering into separate ranges.
         */
        @DrawableRes
        public static final int bg_circle_black_8_center = 0x7f0700cd;
        @DrawableRes
        public static final int bg_circle_black_8dp = 0x7f0700ce;
        @DrawableRes
        public static final int bg_line_black_center = 0x7f0700cf;
        @DrawableRes
        public static final int bg_scan_hint_know = 0x7f0700d0;
        @DrawableRes
        public static final int bg_select_pic = 0x7f0700d1;
        @DrawableRes
        public static final int biaoji = 0x7f0700d2;
        @DrawableRes
        public static final int biaoji_white = 0x7f0700d3;
        @DrawableRes
        public static final int btn_share = 0x7f0700d4;
        @DrawableRes
        public static final int carlib_add_photo_icon = 0x7f0700d5;
        @DrawableRes
        public static final int carlib_arrow_bottom_icon = 0x7f0700d6;
        @DrawableRes
        public static final int carlib_arrow_right_icon = 0x7f0700d7;
        @DrawableRes
        public static final int carlib_badge_icon = 0x7f0700d8;
        @DrawableRes
        public static final int carlib_bg_bottom_line_margin = 0x7f0700d9;
        @DrawableRes
        public static final int carlib_border_left = 0x7f0700da;
        @DrawableRes
        public static final int carlib_border_shape_normal_bg = 0x7f0700db;
        @DrawableRes
        public static final int carlib_border_shape_press_bg = 0x7f0700dc;
        @DrawableRes
        public static final int carlib_bottom_line = 0x7f0700dd;
        @DrawableRes
        public static final int carlib_btn_border_selector = 0x7f0700de;
        @DrawableRes
        public static final int carlib_btn_corner_selector = 0x7f0700df;
        @DrawableRes
        public static final int carlib_btn_corner_shape = 0x7f0700e0;
        @DrawableRes
        public static final int carlib_btn_corner_shape_fc_c11 = 0x7f0700e1;
        @DrawableRes
        public static final int carlib_btn_corner_shape_fc_c18 = 0x7f0700e2;
        @DrawableRes
        public static final int carlib_btn_corner_shape_press = 0x7f0700e3;
        @DrawableRes
        public static final int carlib_close_icon = 0x7f0700e4;
        @DrawableRes
        public static final int carlib_common_button_multiselect_l_selected_red = 0x7f0700e5;
        @DrawableRes
        public static final int carlib_contact_tip_shape = 0x7f0700e6;
        @DrawableRes
        public static final int carlib_empty_coopration = 0x7f0700e7;
        @DrawableRes
        public static final int carlib_ic_circle_checked = 0x7f0700e8;
        @DrawableRes
        public static final int carlib_ic_circle_unchecked = 0x7f0700e9;
        @DrawableRes
        public static final int carlib_ic_pic_download = 0x7f0700ea;
        @DrawableRes
        public static final int carlib_modify_icon = 0x7f0700eb;
        @DrawableRes
        public static final int carlib_modify_red_icon = 0x7f0700ec;
        @DrawableRes
        public static final int carlib_multiselect_selected = 0x7f0700ed;
        @DrawableRes
        public static final int carlib_number_bg = 0x7f0700ee;
        @DrawableRes
        public static final int carlib_owner_company_import_icon = 0x7f0700ef;
        @DrawableRes
        public static final int carlib_owner_phone = 0x7f0700f0;
        @DrawableRes
        public static final int carlib_photo_fail_icon = 0x7f0700f1;
        @DrawableRes
        public static final int carlib_photo_video_mgr_feature = 0x7f0700f2;
        @DrawableRes
        public static final int carlib_round_corner_white_bg = 0x7f0700f3;
        @DrawableRes
        public static final int carlib_select_icon = 0x7f0700f4;
        @DrawableRes
        public static final int carlib_selector_btn_bg = 0x7f0700f5;
        @DrawableRes
        public static final int carlib_selector_item_bg = 0x7f0700f6;
        @DrawableRes
        public static final int carlib_selector_item_bg_no_bottom_line = 0x7f0700f7;
        @DrawableRes
        public static final int carlib_selector_radio_button = 0x7f0700f8;
        @DrawableRes
        public static final int carlib_selector_radio_button_novalide = 0x7f0700f9;
        @DrawableRes
        public static final int carlib_selector_radio_check_style = 0x7f0700fa;
        @DrawableRes
        public static final int carlib_selector_radio_right_button = 0x7f0700fb;
        @DrawableRes
        public static final int carlib_selector_select_pop_item_bg = 0x7f0700fc;
        @DrawableRes
        public static final int carlib_shape_brand_border_left = 0x7f0700fd;
        @DrawableRes
        public static final int carlib_shape_corner_btn_bg = 0x7f0700fe;
        @DrawableRes
        public static final int carlib_shape_corner_press_btn_bg = 0x7f0700ff;
        @DrawableRes
        public static final int carlib_shape_corner_white_btn_bg = 0x7f070100;
        @DrawableRes
        public static final int carlib_shape_dialog = 0x7f070101;
        @DrawableRes
        public static final int carlib_shape_item_normal = 0x7f070102;
        @DrawableRes
        public static final int carlib_shape_item_normal_no_bottom_line = 0x7f070103;
        @DrawableRes
        public static final int carlib_shape_item_press = 0x7f070104;
        @DrawableRes
        public static final int carlib_shape_oval = 0x7f070105;
        @DrawableRes
        public static final int carlib_shape_oval_default = 0x7f070106;
        @DrawableRes
        public static final int carlib_shape_rect_gray = 0x7f070107;
        @DrawableRes
        public static final int carlib_shape_rect_orange = 0x7f070108;
        @DrawableRes
        public static final int carlib_shape_round_corner_white_bg = 0x7f070109;
        @DrawableRes
        public static final int carlib_shape_round_corner_white_bg_stroke = 0x7f07010a;
        @DrawableRes
        public static final int carlib_text_click_grey = 0x7f07010b;
        @DrawableRes
        public static final int carlib_title_back_icon = 0x7f07010c;
        @DrawableRes
        public static final int carlib_union_setting_phone = 0x7f07010d;
        @DrawableRes
        public static final int carlib_video_icon = 0x7f07010e;
        /**
         * The doubled and single prefixed names below are distinct constants with distinct values.
         * Code that wants one of them must use its exact name, because the shorter name points to
         * a different id.
         */
        @DrawableRes
        public static final int cheniu_cheniu_toast_icon_collect = 0x7f07010f;
        @DrawableRes
        public static final int cheniu_cheniu_toast_icon_complete = 0x7f070110;
        @DrawableRes
        public static final int cheniu_cheniu_toast_icon_loading_bull = 0x7f070111;
        @DrawableRes
        public static final int cheniu_cheniu_toast_icon_loading_circle = 0x7f070112;
        @DrawableRes
        public static final int cheniu_toast_icon_collect = 0x7f070113;
        @DrawableRes
        public static final int cheniu_toast_icon_complete = 0x7f070114;
        @DrawableRes
        public static final int cheniu_toast_icon_loading_bull = 0x7f070115;
        @DrawableRes
        public static final int cheniu_toast_icon_loading_circle = 0x7f070116;
        @DrawableRes
        public static final int close = 0x7f070117;
        @DrawableRes
        public static final int dafengche_common_background_placeholder_l = 0x7f070118;
        @DrawableRes
        public static final int dafengche_common_button_listselect_selected = 0x7f070119;
        @DrawableRes
        public static final int dafengche_common_button_listselect_selector = 0x7f07011a;
        @DrawableRes
        public static final int dafengche_common_button_radio_m_disable_selector = 0x7f07011b;
        @DrawableRes
        public static final int dafengche_common_button_radio_m_selected_disable = 0x7f07011c;
        @DrawableRes
        public static final int dafengche_common_button_radio_m_unselected_disable = 0x7f07011d;
        @DrawableRes
        public static final int dafengche_common_icon_detail_gray = 0x7f07011e;
        @DrawableRes
        public static final int dafengche_common_icon_detail_orange = 0x7f07011f;
        /**
         * The repeated prefixes in these names are kept exactly as they stand. Each of the four
         * lengths of prefix carries its own value, so the names cannot be swapped for one another.
         */
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_complete = 0x7f070120;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading = 0x7f070121;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f070122;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f070123;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_complete = 0x7f070124;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading = 0x7f070125;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle = 0x7f070126;
        @DrawableRes
        public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche = 0x7f070127;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_complete = 0x7f070128;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading = 0x7f070129;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_circle = 0x7f07012a;
        @DrawableRes
        public static final int dafengche_dafengche_toast_icon_loading_fengche = 0x7f07012b;
        @DrawableRes
        public static final int dafengche_toast_icon_complete = 0x7f07012c;
        @DrawableRes
        public static final int dafengche_toast_icon_loading = 0x7f07012d;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_circle = 0x7f07012e;
        @DrawableRes
        public static final int dafengche_toast_icon_loading_fengche = 0x7f07012f;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f070130;
        @DrawableRes
        public static final int design_fab_background = 0x7f070131;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f070132;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f070133;
        @DrawableRes
        public static final int design_password_eye = 0x7f070134;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f070135;
        @DrawableRes
        public static final int detail_back = 0x7f070136;
        @DrawableRes
        public static final int dialog_button_close_m_orange = 0x7f070137;
        @DrawableRes
        public static final int download = 0x7f070138;
        @DrawableRes
        public static final int eight = 0x7f070139;
        @DrawableRes
        public static final int eleven = 0x7f07013a;
        @DrawableRes
        public static final int fcflickerview_mask = 0x7f07013b;
        @DrawableRes
        public static final int fcprompt_btn_corner_selector = 0x7f07013c;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape = 0x7f07013d;
        @DrawableRes
        public static final int fcprompt_btn_corner_shape_press = 0x7f07013e;
        @DrawableRes
        public static final int fcprompt_fengche_white = 0x7f07013f;
        @DrawableRes
        public static final int fcprompt_fengche_yellow = 0x7f070140;
        @DrawableRes
        public static final int fcprompt_loading_drawable = 0x7f070141;
        @DrawableRes
        public static final int fcprompt_loading_drawable_white = 0x7f070142;
        @DrawableRes
        public static final int fcprompt_loading_drawable_yellow = 0x7f070143;
        @DrawableRes
        public static final int fcprompt_loading_progress_white = 0x7f070144;
        @DrawableRes
        public static final int fcprompt_loading_progress_yellow = 0x7f070145;
        @DrawableRes
        public static final int fcprompt_right_arrow = 0x7f070146;
        @DrawableRes
        public static final int fcprompt_select_icon = 0x7f070147;

        /**
         * This group is set apart by blank lines, but it keeps the same value sequence, following
         * directly from the entry above.
         */
        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all = 0x7f070148;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_normal = 0x7f070149;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_all_press = 0x7f07014a;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom = 0x7f07014b;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_normal = 0x7f07014c;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_bottom_press = 0x7f07014d;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none = 0x7f07014e;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_normal = 0x7f07014f;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_none_press = 0x7f070150;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top = 0x7f070151;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_normal = 0x7f070152;

        @DrawableRes
        public static final int fcprompt_selector_sheet_dialog_corners_top_press = 0x7f070153;

        /**
         * Single spacing resumes here and the values continue consecutively from the blank-line
         * group.
         */
        @DrawableRes
        public static final int fcprompt_shadow_bg = 0x7f070154;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_black = 0x7f070155;
        @DrawableRes
        public static final int fcprompt_shape_rectangle_orange = 0x7f070156;
        @DrawableRes
        public static final int fcprompt_toast_box_bg = 0x7f070157;
        @DrawableRes
        public static final int fcprompt_toast_msg_line_shape = 0x7f070158;
        @DrawableRes
        public static final int fcprompt_toast_msg_logo = 0x7f070159;
        @DrawableRes
        public static final int fcprompt_toast_success = 0x7f07015a;
        @DrawableRes
        public static final int fctagview_arrow_right = 0x7f07015b;
        @DrawableRes
        public static final int fctagview_background_gray = 0x7f07015c;
        @DrawableRes
        public static final int fctagview_background_white = 0x7f07015d;
        @DrawableRes
        public static final int fctagview_background_yellow = 0x7f07015e;
        @DrawableRes
        public static final int fcwidget_action_choose_bg = 0x7f07015f;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_left = 0x7f070160;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_middle = 0x7f070161;
        @DrawableRes
        public static final int fcwidget_action_choose_bg_right = 0x7f070162;
        @DrawableRes
        public static final int fcwidget_arrow_down_grey = 0x7f070163;
        @DrawableRes
        public static final int fcwidget_arrow_right_dark = 0x7f070164;
        @DrawableRes
        public static final int fcwidget_arrow_sort_down = 0x7f070165;
        @DrawableRes
        public static final int fcwidget_arrow_sort_unselect = 0x7f070166;
        @DrawableRes
        public static final int fcwidget_arrow_sort_up = 0x7f070167;
        @DrawableRes
        public static final int fcwidget_arrow_up_grey = 0x7f070168;
        @DrawableRes
        public static final int fcwidget_bg_black_tip = 0x7f070169;
        @DrawableRes
        public static final int fcwidget_bg_cirlcle = 0x7f07016a;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f0 = 0x7f07016b;
        @DrawableRes
        public static final int fcwidget_bg_corner_grey_f5 = 0x7f07016c;
        @DrawableRes
        public static final int fcwidget_bg_dialog_round_corner = 0x7f07016d;
        @DrawableRes
        public static final int fcwidget_bg_edit_dialog_cornor = 0x7f07016e;
        @DrawableRes
        public static final int fcwidget_bg_edit_text_grey_border = 0x7f07016f;
        @DrawableRes
        public static final int fcwidget_bg_fc = 0x7f070170;
        @DrawableRes
        public static final int fcwidget_border_shape_white_bg = 0x7f070171;
        @DrawableRes
        public static final int fcwidget_btn_corner_orange = 0x7f070172;
        @DrawableRes
        public static final int fcwidget_btn_corner_selector = 0x7f070173;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape = 0x7f070174;
        @DrawableRes
        public static final int fcwidget_btn_corner_shape_press = 0x7f070175;
        @DrawableRes
        public static final int fcwidget_btn_selector = 0x7f070176;
        @DrawableRes
        public static final int fcwidget_btn_selector_bg = 0x7f070177;
        @DrawableRes
        public static final int fcwidget_calendar_bg = 0x7f070178;
        @DrawableRes
        public static final int fcwidget_carlib_video_icon = 0x7f070179;
        @DrawableRes
        public static final int fcwidget_complete = 0x7f07017a;
        @DrawableRes
        public static final int fcwidget_dashboard_point = 0x7f07017b;
        @DrawableRes
        public static final int fcwidget_dashboard_point_selected = 0x7f07017c;
        @DrawableRes
        public static final int fcwidget_error = 0x7f07017d;
        @DrawableRes
        public static final int fcwidget_fast_input_item_normal_bg = 0x7f07017e;
        @DrawableRes
        public static final int fcwidget_fast_input_item_select_bg = 0x7f07017f;
        @DrawableRes
        public static final int fcwidget_fc_normal_empty_img = 0x7f070180;
        @DrawableRes
        public static final int fcwidget_fc_normal_pagefailed = 0x7f070181;
        @DrawableRes
        public static final int fcwidget_global_search_arrow_icon = 0x7f070182;
        @DrawableRes
        public static final int fcwidget_global_search_article_empty = 0x7f070183;
        @DrawableRes
        public static final int fcwidget_global_search_car_empty = 0x7f070184;
        @DrawableRes
        public static final int fcwidget_global_search_customer_empty = 0x7f070185;
        @DrawableRes
        public static final int fcwidget_global_search_empty_car = 0x7f070186;
        @DrawableRes
        public static final int fcwidget_global_search_empty_data = 0x7f070187;
        @DrawableRes
        public static final int fcwidget_global_search_no_network = 0x7f070188;
        @DrawableRes
        public static final int fcwidget_global_search_order_empty = 0x7f070189;
        @DrawableRes
        public static final int fcwidget_ic_clear_dark = 0x7f07018a;
        @DrawableRes
        public static final int fcwidget_ic_down_arrow_grey = 0x7f07018b;
        @DrawableRes
        public static final int fcwidget_ic_garbage_delete = 0x7f07018c;
        @DrawableRes
        public static final int fcwidget_label_selector_text = 0x7f07018d;
        @DrawableRes
        public static final int fcwidget_layout_empty_spaceship = 0x7f07018e;
        @DrawableRes
        public static final int fcwidget_placeholder = 0x7f07018f;
        @DrawableRes
        public static final int fcwidget_progressbar_circle = 0x7f070190;
        @DrawableRes
        public static final int fcwidget_right_coment_small_tips = 0x7f070191;
        @DrawableRes
        public static final int fcwidget_right_coment_tips = 0x7f070192;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg = 0x7f070193;
        @DrawableRes
        public static final int fcwidget_round_corner_white_bg_stroke = 0x7f070194;
        @DrawableRes
        public static final int fcwidget_selector_checked_shape_rectangle_tag_bg = 0x7f070195;
        @DrawableRes
        public static final int fcwidget_selector_fast_input_item_bg = 0x7f070196;
        @DrawableRes
        public static final int fcwidget_selector_item_press = 0x7f070197;
        @DrawableRes
        public static final int fcwidget_selector_shape_rectangle_bg = 0x7f070198;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_bg = 0x7f070199;
        @DrawableRes
        public static final int fcwidget_shape_corner_orange_solid_bg = 0x7f07019a;
        /**
         * Last entry; its value is the highest in the class, so the next unused consecutive value
         * would follow it.
         */
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_grey_bg = 0x7f07019b;
    }

}
