package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants for this package as static final fields. Being compile-time constants,
 * they can appear where Java needs a constant expression, such as case labels and annotation
 * values. The compiler copies each value into every class that uses it, so if a value here
 * changes, those classes must be recompiled or they keep the old number.
 */
public final class R2 {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * entry index. Here every entry shares 0x7f0c, so only the low 16 bits tell them apart. For
     * example, 0x7f0c00c4 is entry 0x00c4 and 0x7f0c0224 is entry 0x0224.
     */
    public static final class id {
        @IdRes
        public static final int expand_textview_text                = 0x7f0c00c4;
        @IdRes
        public static final int expanded_menu                       = 0x7f0c00c5;
        @IdRes
        public static final int fast_scroller_bar                   = 0x7f0c00c6;
        @IdRes
        public static final int fast_scroller_bubble                = 0x7f0c00c7;
        @IdRes
        public static final int fast_scroller_handle                = 0x7f0c00c8;
        @IdRes
        public static final int fc_loading_dialog_text              = 0x7f0c00c9;
        @IdRes
        public static final int fcprompt_date_picker_tv_cancel      = 0x7f0c00ca;
        @IdRes
        public static final int fcprompt_date_picker_tv_confirm     = 0x7f0c00cb;
        @IdRes
        public static final int fcprompt_option_picker_tv_cancel    = 0x7f0c00cc;
        @IdRes
        public static final int fcprompt_option_picker_tv_confirm   = 0x7f0c00cd;
        @IdRes
        public static final int fcprompt_picker_wop_option          = 0x7f0c00ce;
        @IdRes
        public static final int fcprompt_toast_msg_content          = 0x7f0c00cf;
        @IdRes
        public static final int fcprompt_toast_msg_content_layout   = 0x7f0c00d0;
        @IdRes
        public static final int fcprompt_toast_msg_detail           = 0x7f0c00d1;
        @IdRes
        public static final int fcprompt_toast_msg_logo             = 0x7f0c00d2;
        @IdRes
        public static final int fcprompt_toast_msg_subtitle         = 0x7f0c00d3;
        @IdRes
        public static final int fcprompt_toast_msg_title            = 0x7f0c00d4;
        @IdRes
        public static final int fcprompt_toast_msg_top              = 0x7f0c00d5;
        @IdRes
        public static final int fctagview_tv_tag                    = 0x7f0c00d6;
        @IdRes
        public static final int fengche_dialog_alert_title          = 0x7f0c00d7;
        @IdRes
        public static final int fengche_dialog_bottom_panel         = 0x7f0c00d8;
        @IdRes
        public static final int fengche_dialog_button_line          = 0x7f0c00d9;
        @IdRes
        public static final int fengche_dialog_content_panel        = 0x7f0c00da;
        @IdRes
        public static final int fengche_dialog_icon                 = 0x7f0c00db;
        @IdRes
        public static final int fengche_dialog_message              = 0x7f0c00dc;
        @IdRes
        public static final int fengche_dialog_parent_panel         = 0x7f0c00dd;
        @IdRes
        public static final int fengche_dialog_root_panel           = 0x7f0c00de;
        @IdRes
        public static final int fengche_dialog_top_panel            = 0x7f0c00df;
        @IdRes
        public static final int fengche_dialog_tv_left              = 0x7f0c00e0;
        @IdRes
        public static final int fengche_dialog_tv_right             = 0x7f0c00e1;
        @IdRes
        public static final int fengche_dialog_tv_tips              = 0x7f0c00e2;
        /**
         * This entry and the next two step 0x7f0c00e3, 0x7f0c00e4, 0x7f0c00e5, keeping the
         * one-per-entry sequence unbroken across name groups.
         */
        @IdRes
        public static final int fill                                = 0x7f0c00e3;
        @IdRes
        public static final int fill_horizontal                     = 0x7f0c00e4;
        @IdRes
        public static final int fill_vertical                       = 0x7f0c00e5;
        @IdRes
        public static final int finish                              = 0x7f0c00e6;
        @IdRes
        public static final int fitCenter                           = 0x7f0c00e7;
        @IdRes
        public static final int fitEnd                              = 0x7f0c00e8;
        @IdRes
        public static final int fitStart                            = 0x7f0c00e9;
        @IdRes
        public static final int fitXY                               = 0x7f0c00ea;
        @IdRes
        public static final int fixed                               = 0x7f0c00eb;
        @IdRes
        public static final int fl_btn_left                         = 0x7f0c00ec;
        @IdRes
        public static final int fl_btn_right                        = 0x7f0c00ed;
        @IdRes
        public static final int fl_tips_content_container           = 0x7f0c00ee;
        @IdRes
        public static final int flow_layout                         = 0x7f0c00ef;
        @IdRes
        public static final int focusCrop                           = 0x7f0c00f0;
        @IdRes
        public static final int formcustomspinner_list              = 0x7f0c00f1;
        @IdRes
        public static final int fr_video_preview                    = 0x7f0c00f2;
        @IdRes
        public static final int fragment_root                       = 0x7f0c00f3;
        @IdRes
        public static final int frameLayout                         = 0x7f0c00f4;
        @IdRes
        public static final int fullscreen                          = 0x7f0c00f5;
        @IdRes
        public static final int grid                                = 0x7f0c00f6;
        @IdRes
        public static final int grid_view                           = 0x7f0c00f7;
        @IdRes
        public static final int gridview                            = 0x7f0c00f8;
        @IdRes
        public static final int has_played                          = 0x7f0c00f9;
        @IdRes
        public static final int hint_text                           = 0x7f0c00fa;
        @IdRes
        public static final int home                                = 0x7f0c00fb;
        @IdRes
        public static final int homeAsUp                            = 0x7f0c00fc;
        @IdRes
        public static final int icon                                = 0x7f0c00fd;
        @IdRes
        public static final int icon_group                          = 0x7f0c00fe;
        @IdRes
        public static final int ifRoom                              = 0x7f0c00ff;
        @IdRes
        public static final int image                               = 0x7f0c0100;
        @IdRes
        public static final int image_item                          = 0x7f0c0101;
        @IdRes
        public static final int img                                 = 0x7f0c0102;
        @IdRes
        public static final int img_empty_layout                    = 0x7f0c0103;
        @IdRes
        public static final int img_error_layout                    = 0x7f0c0104;
        @IdRes
        public static final int info                                = 0x7f0c0105;
        @IdRes
        public static final int inline                              = 0x7f0c0106;
        @IdRes
        public static final int input_end                           = 0x7f0c0107;
        @IdRes
        public static final int input_start                         = 0x7f0c0108;
        @IdRes
        public static final int isselected                          = 0x7f0c0109;
        /**
         * The name fills the whole column, so the alignment padding is absent before the equals
         * sign. The value still continues the sequence at 0x7f0c010a.
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation= 0x7f0c010a;
        @IdRes
        public static final int iv_bg                               = 0x7f0c010b;
        @IdRes
        public static final int iv_blur                             = 0x7f0c010c;
        @IdRes
        public static final int iv_clear                            = 0x7f0c010d;
        @IdRes
        public static final int iv_download                         = 0x7f0c010e;
        @IdRes
        public static final int iv_eg_pic                           = 0x7f0c010f;
        @IdRes
        public static final int iv_flash                            = 0x7f0c0110;
        @IdRes
        public static final int iv_folderiamge                      = 0x7f0c0111;
        @IdRes
        public static final int iv_icon                             = 0x7f0c0112;
        @IdRes
        public static final int iv_loading_type                     = 0x7f0c0113;
        @IdRes
        public static final int iv_next                             = 0x7f0c0114;
        @IdRes
        public static final int iv_photo_preview                    = 0x7f0c0115;
        @IdRes
        public static final int iv_point                            = 0x7f0c0116;
        @IdRes
        public static final int iv_pre                              = 0x7f0c0117;
        @IdRes
        public static final int iv_takepic                          = 0x7f0c0118;
        @IdRes
        public static final int iv_thumb_check                      = 0x7f0c0119;
        @IdRes
        public static final int iv_toast_icon                       = 0x7f0c011a;
        @IdRes
        public static final int iv_type_empty                       = 0x7f0c011b;
        @IdRes
        public static final int iv_vido_type                        = 0x7f0c011c;
        @IdRes
        public static final int iv_yulan                            = 0x7f0c011d;
        @IdRes
        public static final int label_group_title                   = 0x7f0c011e;
        @IdRes
        public static final int label_selection_top_level_list      = 0x7f0c011f;
        @IdRes
        public static final int largeLabel                          = 0x7f0c0120;
        @IdRes
        public static final int lay_down                            = 0x7f0c0121;
        @IdRes
        public static final int layout_bottom                       = 0x7f0c0122;
        @IdRes
        public static final int layout_top                          = 0x7f0c0123;
        @IdRes
        public static final int left                                = 0x7f0c0124;
        @IdRes
        public static final int line1                               = 0x7f0c0125;
        @IdRes
        public static final int line3                               = 0x7f0c0126;
        @IdRes
        public static final int linear                              = 0x7f0c0127;
        @IdRes
        public static final int listMode                            = 0x7f0c0128;
        @IdRes
        public static final int list_item                           = 0x7f0c0129;
        @IdRes
        public static final int listview                            = 0x7f0c012a;
        @IdRes
        public static final int ll_biaoji                           = 0x7f0c012b;
        @IdRes
        public static final int ll_confirm_content                  = 0x7f0c012c;
        @IdRes
        public static final int ll_confirm_title                    = 0x7f0c012d;
        @IdRes
        public static final int ll_empty_custom_container           = 0x7f0c012e;
        @IdRes
        public static final int ll_input                            = 0x7f0c012f;
        @IdRes
        public static final int ll_next                             = 0x7f0c0130;
        @IdRes
        public static final int ll_pre                              = 0x7f0c0131;
        @IdRes
        public static final int ll_tumo                             = 0x7f0c0132;
        @IdRes
        public static final int ll_video_type                       = 0x7f0c0133;
        @IdRes
        public static final int ll_xuanzhuan                        = 0x7f0c0134;
        @IdRes
        public static final int loading                             = 0x7f0c0135;
        @IdRes
        public static final int loading_layout                      = 0x7f0c0136;
        @IdRes
        public static final int loading_progress                    = 0x7f0c0137;
        @IdRes
        public static final int loading_text                        = 0x7f0c0138;
        @IdRes
        public static final int loading_view                        = 0x7f0c0139;
        @IdRes
        public static final int main_image                          = 0x7f0c013a;
        @IdRes
        public static final int main_roate_image                    = 0x7f0c013b;
        @IdRes
        public static final int masked                              = 0x7f0c013c;
        @IdRes
        public static final int match_header                        = 0x7f0c013d;
        @IdRes
        public static final int media_actions                       = 0x7f0c013e;
        @IdRes
        public static final int message                             = 0x7f0c013f;
        @IdRes
        public static final int middle                              = 0x7f0c0140;
        @IdRes
        public static final int mini                                = 0x7f0c0141;
        @IdRes
        public static final int modify_buy_car_demand_alert_layout  = 0x7f0c0142;
        @IdRes
        public static final int month                               = 0x7f0c0143;
        @IdRes
        public static final int monthView                           = 0x7f0c0144;
        @IdRes
        public static final int multiply                            = 0x7f0c0145;
        @IdRes
        public static final int name                                = 0x7f0c0146;
        @IdRes
        public static final int navigation_header_container         = 0x7f0c0147;
        @IdRes
        public static final int never                               = 0x7f0c0148;
        @IdRes
        public static final int newPrice                            = 0x7f0c0149;
        @IdRes
        public static final int niu_progress                        = 0x7f0c014a;
        @IdRes
        public static final int niuxlistview_header_content         = 0x7f0c014b;
        @IdRes
        public static final int none                                = 0x7f0c014c;
        @IdRes
        public static final int normal                              = 0x7f0c014d;
        @IdRes
        public static final int not_return                          = 0x7f0c014e;
        /**
         * These three entries use one less space of padding than their neighbours. Only the layout
         * differs; the values continue the sequence from 0x7f0c014f to 0x7f0c0151.
         */
        @IdRes
        public static final int notification_background            = 0x7f0c014f;
        @IdRes
        public static final int notification_main_column           = 0x7f0c0150;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c0151;
        @IdRes
        public static final int ok                                  = 0x7f0c0152;
        @IdRes
        public static final int overlay                             = 0x7f0c0153;
        @IdRes
        public static final int packed                              = 0x7f0c0154;
        @IdRes
        public static final int parallax                            = 0x7f0c0155;
        @IdRes
        public static final int parent                              = 0x7f0c0156;
        @IdRes
        public static final int parentPanel                         = 0x7f0c0157;
        @IdRes
        public static final int phone_number                        = 0x7f0c0158;
        @IdRes
        public static final int pin                                 = 0x7f0c0159;
        @IdRes
        public static final int popview_cancel                      = 0x7f0c015a;
        @IdRes
        public static final int popview_common_prompt_cancel        = 0x7f0c015b;
        @IdRes
        public static final int popview_common_prompt_content       = 0x7f0c015c;
        @IdRes
        public static final int popview_common_prompt_continue      = 0x7f0c015d;
        @IdRes
        public static final int popview_common_prompt_title         = 0x7f0c015e;
        @IdRes
        public static final int popview_confirm                     = 0x7f0c015f;
        @IdRes
        public static final int popview_triangle                    = 0x7f0c0160;
        @IdRes
        public static final int progress_bar                        = 0x7f0c0161;
        @IdRes
        public static final int progress_circular                   = 0x7f0c0162;
        @IdRes
        public static final int progress_horizontal                 = 0x7f0c0163;
        @IdRes
        public static final int ptr_classic_header_rotate_view      = 0x7f0c0164;
        /**
         * Names longer than the aligned column run past it. Spacing has no effect on the constant,
         * so long names can be added without realigning the table.
         */
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0c0165;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0c0166;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0c0167;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0c0168;
        @IdRes
        public static final int pull_out                            = 0x7f0c0169;
        @IdRes
        public static final int radio                               = 0x7f0c016a;
        @IdRes
        public static final int recy_down                           = 0x7f0c016b;
        @IdRes
        public static final int recy_up                             = 0x7f0c016c;
        @IdRes
        public static final int recycler_view                       = 0x7f0c016d;
        @IdRes
        public static final int recycler_view_custom_choose         = 0x7f0c016e;
        @IdRes
        public static final int relativeLayout_TakePhoto            = 0x7f0c016f;
        @IdRes
        public static final int right                               = 0x7f0c0170;
        @IdRes
        public static final int right_icon                          = 0x7f0c0171;
        @IdRes
        public static final int right_side                          = 0x7f0c0172;
        @IdRes
        public static final int rl_bottom                           = 0x7f0c0173;
        @IdRes
        public static final int rl_clear                            = 0x7f0c0174;
        @IdRes
        public static final int rl_eg                               = 0x7f0c0175;
        @IdRes
        public static final int rl_gridview                         = 0x7f0c0176;
        @IdRes
        public static final int rl_over_tip                         = 0x7f0c0177;
        @IdRes
        public static final int rl_preview                          = 0x7f0c0178;
        @IdRes
        public static final int rl_preview_title                    = 0x7f0c0179;
        @IdRes
        public static final int rl_tag_content                      = 0x7f0c017a;
        @IdRes
        public static final int rl_text_container                   = 0x7f0c017b;
        @IdRes
        public static final int rl_title                            = 0x7f0c017c;
        @IdRes
        public static final int rl_yulan                            = 0x7f0c017d;
        @IdRes
        public static final int rl_yulan_bottom                     = 0x7f0c017e;
        @IdRes
        public static final int rl_yulan_title                      = 0x7f0c017f;
        @IdRes
        public static final int root_layout                         = 0x7f0c0180;
        @IdRes
        public static final int rootview                            = 0x7f0c0181;
        @IdRes
        public static final int scale_button                        = 0x7f0c0182;
        @IdRes
        public static final int screen                              = 0x7f0c0183;
        @IdRes
        public static final int scroll                              = 0x7f0c0184;
        @IdRes
        public static final int scrollIndicatorDown                 = 0x7f0c0185;
        @IdRes
        public static final int scrollIndicatorUp                   = 0x7f0c0186;
        @IdRes
        public static final int scrollView                          = 0x7f0c0187;
        @IdRes
        public static final int scrollable                          = 0x7f0c0188;
        @IdRes
        public static final int search_badge                        = 0x7f0c0189;
        @IdRes
        public static final int search_bar                          = 0x7f0c018a;
        @IdRes
        public static final int search_button                       = 0x7f0c018b;
        @IdRes
        public static final int search_close_btn                    = 0x7f0c018c;
        @IdRes
        public static final int search_edit_frame                   = 0x7f0c018d;
        @IdRes
        public static final int search_go_btn                       = 0x7f0c018e;
        @IdRes
        public static final int search_mag_icon                     = 0x7f0c018f;
        @IdRes
        public static final int search_plate                        = 0x7f0c0190;
        @IdRes
        public static final int search_src_text                     = 0x7f0c0191;
        @IdRes
        public static final int search_voice_btn                    = 0x7f0c0192;
        @IdRes
        public static final int seekbar                             = 0x7f0c0193;
        @IdRes
        public static final int select                              = 0x7f0c0194;
        @IdRes
        public static final int select_date_picker                  = 0x7f0c0195;
        @IdRes
        public static final int select_dialog_listview              = 0x7f0c0196;
        @IdRes
        public static final int select_time_layout                  = 0x7f0c0197;
        @IdRes
        public static final int seven_days_later                    = 0x7f0c0198;
        @IdRes
        public static final int shadow_alpha                        = 0x7f0c0199;
        @IdRes
        public static final int shadow_gradual                      = 0x7f0c019a;
        @IdRes
        public static final int shortcut                            = 0x7f0c019b;
        @IdRes
        public static final int showCustom                          = 0x7f0c019c;
        @IdRes
        public static final int showHome                            = 0x7f0c019d;
        @IdRes
        public static final int showTitle                           = 0x7f0c019e;
        @IdRes
        public static final int smallLabel                          = 0x7f0c019f;
        @IdRes
        public static final int snackbar_action                     = 0x7f0c01a0;
        @IdRes
        public static final int snackbar_container                  = 0x7f0c01a1;
        @IdRes
        public static final int snackbar_text                       = 0x7f0c01a2;
        @IdRes
        public static final int snap                                = 0x7f0c01a3;
        @IdRes
        public static final int lanvitor_widget_rl_root               = 0x7f0c01a4;
        @IdRes
        public static final int spacer                              = 0x7f0c01a5;
        @IdRes
        public static final int split_action_bar                    = 0x7f0c01a6;
        @IdRes
        public static final int spread                              = 0x7f0c01a7;
        @IdRes
        public static final int spread_inside                       = 0x7f0c01a8;
        @IdRes
        public static final int src_atop                            = 0x7f0c01a9;
        @IdRes
        public static final int src_in                              = 0x7f0c01aa;
        @IdRes
        public static final int src_over                            = 0x7f0c01ab;
        @IdRes
        public static final int staggered_grid                      = 0x7f0c01ac;
        @IdRes
        public static final int start                               = 0x7f0c01ad;
        @IdRes
        public static final int start_select_time                   = 0x7f0c01ae;
        @IdRes
        public static final int status_bar_latest_event_content    = 0x7f0c01af;
        @IdRes
        public static final int steps_indicator                     = 0x7f0c01b0;
        @IdRes
        public static final int sticker_panel                       = 0x7f0c01b1;
        @IdRes
        public static final int sticky                              = 0x7f0c01b2;
        @IdRes
        public static final int submenuarrow                        = 0x7f0c01b3;
        @IdRes
        public static final int submit_area                         = 0x7f0c01b4;
        @IdRes
        public static final int successView                         = 0x7f0c01b5;
        @IdRes
        public static final int surface_container                   = 0x7f0c01b6;
        /**
         * Java identifiers cannot begin with a digit, so these names start with a letter before
         * the number. They still sort under "t" and continue the sequence at 0x7f0c01b7.
         */
        @IdRes
        public static final int t14_days_later                      = 0x7f0c01b7;
        @IdRes
        public static final int t2_days_later                       = 0x7f0c01b8;
        @IdRes
        public static final int t30_days_later                      = 0x7f0c01b9;
        @IdRes
        public static final int tabMode                             = 0x7f0c01ba;
        @IdRes
        public static final int tag_brand                           = 0x7f0c01bb;
        @IdRes
        public static final int tag_city_code                       = 0x7f0c01bc;
        @IdRes
        public static final int tag_city_name                       = 0x7f0c01bd;
        @IdRes
        public static final int tag_model                           = 0x7f0c01be;
        @IdRes
        public static final int tag_pre_position                    = 0x7f0c01bf;
        @IdRes
        public static final int tag_province_code                   = 0x7f0c01c0;
        @IdRes
        public static final int tag_province_name                   = 0x7f0c01c1;
        @IdRes
        public static final int tag_series                          = 0x7f0c01c2;
        @IdRes
        public static final int tag_shop_id                         = 0x7f0c01c3;
        @IdRes
        public static final int tag_shop_name                       = 0x7f0c01c4;
        @IdRes
        public static final int tag_shops                           = 0x7f0c01c5;
        @IdRes
        public static final int tag_view_default                    = 0x7f0c01c6;
        @IdRes
        public static final int tag_view_no_border                  = 0x7f0c01c7;
        @IdRes
        public static final int take_next_tv                        = 0x7f0c01c8;
        @IdRes
        public static final int take_photo_iv                       = 0x7f0c01c9;
        @IdRes
        public static final int take_photo_ll                       = 0x7f0c01ca;
        @IdRes
        public static final int tel_or_sms                          = 0x7f0c01cb;
        @IdRes
        public static final int tempValue                           = 0x7f0c01cc;
        @IdRes
        public static final int testView                            = 0x7f0c01cd;
        @IdRes
        public static final int text                                = 0x7f0c01ce;
        @IdRes
        public static final int text2                               = 0x7f0c01cf;
        @IdRes
        public static final int textSpacerNoButtons                 = 0x7f0c01d0;
        @IdRes
        public static final int textSpacerNoTitle                   = 0x7f0c01d1;
        @IdRes
        public static final int text_input_password_toggle          = 0x7f0c01d2;
        @IdRes
        public static final int textinput_counter                   = 0x7f0c01d3;
        @IdRes
        public static final int textinput_error                     = 0x7f0c01d4;
        @IdRes
        public static final int three_days_later                    = 0x7f0c01d5;
        @IdRes
        public static final int thumb                               = 0x7f0c01d6;
        @IdRes
        public static final int thumb_check_panel                   = 0x7f0c01d7;
        @IdRes
        public static final int time                                = 0x7f0c01d8;
        @IdRes
        public static final int time_cur_month_txt                  = 0x7f0c01d9;
        @IdRes
        public static final int time_picker                         = 0x7f0c01da;
        @IdRes
        public static final int time_today_txt                      = 0x7f0c01db;
        @IdRes
        public static final int tip_btn                             = 0x7f0c01dc;
        @IdRes
        public static final int tip_content                         = 0x7f0c01dd;
        @IdRes
        public static final int tip_content_text                    = 0x7f0c01de;
        @IdRes
        public static final int tip_iv_close                        = 0x7f0c01df;
        @IdRes
        public static final int tip_iv_hint                         = 0x7f0c01e0;
        @IdRes
        public static final int tip_rl_parent                       = 0x7f0c01e1;
        @IdRes
        public static final int tip_root                            = 0x7f0c01e2;
        @IdRes
        public static final int tip_tv_content                      = 0x7f0c01e3;
        @IdRes
        public static final int tip_tv_detail                       = 0x7f0c01e4;
        @IdRes
        public static final int tip_tv_title                        = 0x7f0c01e5;
        @IdRes
        public static final int tip_v_margin                        = 0x7f0c01e6;
        @IdRes
        public static final int tips_msg                            = 0x7f0c01e7;
        @IdRes
        public static final int tips_submit_btn                     = 0x7f0c01e8;
        @IdRes
        public static final int title                               = 0x7f0c01e9;
        @IdRes
        public static final int titleDividerNoCustom                = 0x7f0c01ea;
        @IdRes
        public static final int title_bar                           = 0x7f0c01eb;
        @IdRes
        public static final int title_bar_left_action               = 0x7f0c01ec;
        @IdRes
        public static final int title_bar_left_image                = 0x7f0c01ed;
        @IdRes
        public static final int title_bar_left_text                 = 0x7f0c01ee;
        @IdRes
        public static final int title_bar_right_action              = 0x7f0c01ef;
        @IdRes
        public static final int title_bar_right_action_image        = 0x7f0c01f0;
        @IdRes
        public static final int title_bar_right_action_text         = 0x7f0c01f1;
        @IdRes
        public static final int title_bar_right_sub_action          = 0x7f0c01f2;
        @IdRes
        public static final int title_bar_right_sub_action_image    = 0x7f0c01f3;
        @IdRes
        public static final int title_bar_right_sub_action_text     = 0x7f0c01f4;
        @IdRes
        public static final int title_bar_title                     = 0x7f0c01f5;
        @IdRes
        public static final int title_layout                        = 0x7f0c01f6;
        @IdRes
        public static final int title_part                          = 0x7f0c01f7;
        @IdRes
        public static final int title_photo_libary                  = 0x7f0c01f8;
        @IdRes
        public static final int title_root_photolibary              = 0x7f0c01f9;
        @IdRes
        public static final int title_template                      = 0x7f0c01fa;
        @IdRes
        public static final int title_view                          = 0x7f0c01fb;
        @IdRes
        public static final int toastMessage                        = 0x7f0c01fc;
        @IdRes
        public static final int toast_root                          = 0x7f0c01fd;
        @IdRes
        public static final int today                               = 0x7f0c01fe;
        @IdRes
        public static final int tomorrow                            = 0x7f0c01ff;
        /**
         * 0x7f0c01ff is followed by 0x7f0c0200, another carry in the entry index with no gap.
         */
        @IdRes
        public static final int top                                 = 0x7f0c0200;
        @IdRes
        public static final int topPanel                            = 0x7f0c0201;
        @IdRes
        public static final int top_border                          = 0x7f0c0202;
        @IdRes
        public static final int total                               = 0x7f0c0203;
        @IdRes
        public static final int touch_outside                       = 0x7f0c0204;
        @IdRes
        public static final int transition_current_scene            = 0x7f0c0205;
        @IdRes
        public static final int transition_scene_layoutid_cache     = 0x7f0c0206;
        @IdRes
        public static final int turn_button                         = 0x7f0c0207;
        @IdRes
        public static final int tv                                  = 0x7f0c0208;
        @IdRes
        public static final int tv_DialogListview_Item              = 0x7f0c0209;
        @IdRes
        public static final int tv_addtag                           = 0x7f0c020a;
        @IdRes
        public static final int tv_back                             = 0x7f0c020b;
        @IdRes
        public static final int tv_bottom                           = 0x7f0c020c;
        @IdRes
        public static final int tv_brightness                       = 0x7f0c020d;
        @IdRes
        public static final int tv_btn_cancel                       = 0x7f0c020e;
        @IdRes
        public static final int tv_cancel                           = 0x7f0c020f;
        @IdRes
        public static final int tv_cancel_photo_libary              = 0x7f0c0210;
        @IdRes
        public static final int tv_chongpai                         = 0x7f0c0211;
        @IdRes
        public static final int tv_compelete                        = 0x7f0c0212;
        @IdRes
        public static final int tv_complete                         = 0x7f0c0213;
        @IdRes
        public static final int tv_confirm_title                    = 0x7f0c0214;
        @IdRes
        public static final int tv_current                          = 0x7f0c0215;
        @IdRes
        public static final int tv_day_count                        = 0x7f0c0216;
        @IdRes
        public static final int tv_delete                           = 0x7f0c0217;
        @IdRes
        public static final int tv_dialog_cancel                    = 0x7f0c0218;
        @IdRes
        public static final int tv_dialog_confirm                   = 0x7f0c0219;
        @IdRes
        public static final int tv_dialog_content                   = 0x7f0c021a;
        @IdRes
        public static final int tv_dialog_phrase                    = 0x7f0c021b;
        @IdRes
        public static final int tv_duration                         = 0x7f0c021c;
        @IdRes
        public static final int tv_edit_finish                      = 0x7f0c021d;
        @IdRes
        public static final int tv_eg_text                          = 0x7f0c021e;
        @IdRes
        public static final int tv_empty_button                     = 0x7f0c021f;
        @IdRes
        public static final int tv_empty_text                       = 0x7f0c0220;
        @IdRes
        public static final int tv_end                              = 0x7f0c0221;
        @IdRes
        public static final int tv_error_button                     = 0x7f0c0222;
        @IdRes
        public static final int tv_error_layout                     = 0x7f0c0223;
        /**
         * 0x7f0c0224 is the last entry shown. Any ID appended after it in alphabetical order would
         * take 0x7f0c0225, and every value must stay unique within the table.
         */
        @IdRes
        public static final int tv_error_text                       = 0x7f0c0224;
    }
}
