/*
 * Declares integer resource identifiers in nested classes grouped by resource kind: view ids,
 * drawables, theme attributes, arrays and one color. Code elsewhere reads them by name, for
 * example R2.id.title or R2.drawable.close, and hands the int to an Android API that looks the
 * resource up. Every field is a public static final int with a constant initializer, so it is a
 * compile-time constant: javac copies the value into each class that reads it, and it can be used
 * in annotation arguments and switch case labels. Changing a value here therefore only reaches
 * callers once they are recompiled. The support annotations on most fields let lint check that an
 * int of the right resource kind is passed where an annotated parameter expects one.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ArrayRes;

// Generated holder of resource constants: string, integer and id resource values.
public final class R2 {
    /**
     * View id constants. A value from this class is what View.findViewById or
     * Activity.findViewById takes. That lookup returns null when no view in the searched hierarchy
     * carries the id, so a constant that does not match any id in the inflated layout fails at the
     * point of use, not when it is declared. Because the fields are compile-time constants, they
     * can also serve as case labels in a switch over View.getId().
     */
    public static final class id {
        public static final int car_video_icon = 0x7f111f80;
        public static final int common_prompt_cancel = 0x7f111f4e;
        public static final int common_prompt_content = 0x7f111f4c;
        public static final int common_prompt_content_and_title = 0x7f111f50;
        public static final int common_prompt_continue = 0x7f111f4d;
        public static final int common_prompt_title = 0x7f111f4b;
        public static final int date_picker = 0x7f111f82;
        public static final int date_time_text = 0x7f111f83;
        /**
         * This value is well away from the values of the fields around it. Nothing in the class
         * orders fields by value, so this is only a constant and not a position in a sequence.
         */
        public static final int et_input = 0x7f1101ba;
        public static final int expand_layout = 0x7f111f71;
        public static final int expand_textview_arrow = 0x7f111f72;
        public static final int expand_textview_btn = 0x7f111f73;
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
         * Short, generic names such as fill, fitCenter or top are ordinary view ids in this class
         * and do not clash with same-named fields in other nested classes. Java resolves
         * R2.id.fill and any other R2.<kind>.fill separately because each nested class is its own
         * scope.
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
        /**
         * R2.attr.icon, declared in the attr class below, has a different value. Both must always
         * be written with their class qualifier. An unqualified static import of both would be
         * ambiguous and would not compile.
         */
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
        /**
         * This and xlistview_header_content, near the end of the class, are distinct constants
         * with distinct values. Code that looks up one of them will not find a view that was given
         * the other id.
         */
        @IdRes
        public static final int niuxlistview_header_content         = 0x7f0c014b;
        @IdRes
        public static final int none                                = 0x7f0c014c;
        @IdRes
        public static final int normal                              = 0x7f0c014d;
        @IdRes
        public static final int not_return                          = 0x7f0c014e;
        /**
         * The three notification_* ids below are spaced differently from their neighbours, but
         * they keep the same step-of-one values (0x7f0c014f, 0x7f0c0150, 0x7f0c0151).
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
        /**
         * The ptr_classic_header_rotate_view_* ids are separate constants. A view that sets one of
         * them is found only with that exact constant, not through the shorter
         * ptr_classic_header_rotate_view id declared just above.
         */
        @IdRes
        public static final int ptr_classic_header_rotate_view      = 0x7f0c0164;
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
        /**
         * This name sits out of alphabetical order, between snap and spacer, yet its value
         * 0x7f0c01a4 still follows snap's 0x7f0c01a3. In this block, values follow a field's
         * position in the file, not its name. Reordering lines without renumbering would break the
         * run.
         */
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
         * A Java identifier cannot begin with a digit, so names built around a number, such as
         * t14_days_later, t2_days_later and t30_days_later, must keep a leading letter if renamed.
         */
        @IdRes
        public static final int t14_days_later                      = 0x7f0c01b7;
        @IdRes
        public static final int t2_days_later                       = 0x7f0c01b8;
        @IdRes
        public static final int t30_days_later                      = 0x7f0c01b9;
        /**
         * The same name exists as R2.attr.tabMode, with an unrelated value. Only the enclosing
         * class tells a reader whether a view id or an attribute id is meant.
         */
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
        /**
         * This field and tv_complete just below are two distinct constants with adjacent values
         * (0x7f0c0212 and 0x7f0c0213). Merging or renaming one into the other would produce a
         * duplicate field name and a compile error. Code that uses either must keep pointing at
         * the one its layout actually assigns.
         */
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
        @IdRes
        public static final int tv_error_text                       = 0x7f0c0224;

    /**
     * The one-line, less-indented fields from here on are still members of class id, which closes
     * after year. Their values carry on the same run without a gap, starting at 0x7f0c0225 right
     * after tv_error_text at 0x7f0c0224.
     */
    @IdRes public static final int tv_finish=0x7f0c0225;
    @IdRes public static final int tv_folder_name=0x7f0c0226;
    @IdRes public static final int tv_import_mark=0x7f0c0227;
    @IdRes public static final int tv_indicator=0x7f0c0228;
    @IdRes public static final int tv_left=0x7f0c0229;
    @IdRes public static final int tv_left_action=0x7f0c022a;
    @IdRes public static final int tv_main=0x7f0c022b;
    @IdRes public static final int tv_message=0x7f0c022c;
    @IdRes public static final int tv_opt_btn=0x7f0c022d;
    @IdRes public static final int tv_opt_link=0x7f0c022e;
    @IdRes public static final int tv_preview_finish=0x7f0c022f;
    @IdRes public static final int tv_previewpic=0x7f0c0230;
    @IdRes public static final int tv_prompt=0x7f0c0231;
    @IdRes public static final int tv_right=0x7f0c0232;
    @IdRes public static final int tv_right_action=0x7f0c0233;
    @IdRes public static final int tv_right_photo_libary=0x7f0c0234;
    @IdRes public static final int tv_search_record=0x7f0c0235;
    @IdRes public static final int tv_start=0x7f0c0236;
    @IdRes public static final int tv_story_dialog_time_cancel=0x7f0c0237;
    @IdRes public static final int tv_story_dialog_time_sure=0x7f0c0238;
    @IdRes public static final int tv_sub=0x7f0c0239;
    @IdRes public static final int tv_tip=0x7f0c023a;
    @IdRes public static final int tv_tip_content=0x7f0c023b;
    @IdRes public static final int tv_title=0x7f0c023c;
    @IdRes public static final int tv_toast_message=0x7f0c023d;
    /**
     * tv_up and the plain up id further down are separate constants with separate values. Each
     * finds only the view that was given that exact id.
     */
    @IdRes public static final int tv_up=0x7f0c023e;
    @IdRes public static final int tv_vido_type=0x7f0c023f;
    @IdRes public static final int tv_volume=0x7f0c0240;
    @IdRes public static final int tv_xuanzhuan=0x7f0c0241;
    @IdRes public static final int tv_yuelan_next=0x7f0c0242;
    /**
     * A field named up here does not collide with any similarly named field in another nested
     * class, because each nested class of R2 is its own namespace.
     */
    @IdRes public static final int up=0x7f0c0243;
    @IdRes public static final int useLogo=0x7f0c0244;
    @IdRes public static final int video_player=0x7f0c0245;
    @IdRes public static final int view=0x7f0c0246;
    @IdRes public static final int view_Focus=0x7f0c0247;
    @IdRes public static final int view_flow_layout=0x7f0c0248;
    @IdRes public static final int view_horizon_line=0x7f0c0249;
    @IdRes public static final int view_offset_helper=0x7f0c024a;
    @IdRes public static final int viewpager=0x7f0c024b;
    @IdRes public static final int visible=0x7f0c024c;
    @IdRes public static final int volume_image_tip=0x7f0c024d;
    @IdRes public static final int volume_progressbar=0x7f0c024e;
    @IdRes public static final int week=0x7f0c024f;
    @IdRes public static final int weekView=0x7f0c0250;
    /**
     * The five wheel_date_picker_* ids have consecutive values (0x7f0c0251 to 0x7f0c0255). They
     * are still independent ids, and no arithmetic on one gives another as a rule of this class.
     */
    @IdRes public static final int wheel_date_picker_day=0x7f0c0251;
    @IdRes public static final int wheel_date_picker_hour=0x7f0c0252;
    @IdRes public static final int wheel_date_picker_minute=0x7f0c0253;
    @IdRes public static final int wheel_date_picker_month=0x7f0c0254;
    @IdRes public static final int wheel_date_picker_year=0x7f0c0255;
    @IdRes public static final int withText=0x7f0c0256;
    @IdRes public static final int wrap=0x7f0c0257;
    @IdRes public static final int wrap_content=0x7f0c0258;
    @IdRes public static final int wv_story_day=0x7f0c0259;
    @IdRes public static final int wv_story_month=0x7f0c025a;
    @IdRes public static final int wv_story_year=0x7f0c025b;
    @IdRes public static final int x_fl_container=0x7f0c025c;
    @IdRes public static final int x_progress=0x7f0c025d;
    @IdRes public static final int x_titlebar=0x7f0c025e;
    @IdRes public static final int xlistview_footer_content=0x7f0c025f;
    @IdRes public static final int xlistview_footer_hint_textview=0x7f0c0260;
    @IdRes public static final int xlistview_footer_progressbar=0x7f0c0261;
    @IdRes public static final int xlistview_header_content=0x7f0c0262;
    /**
     * Last view id. Its value, 0x7f0c0263, closes the annotated run that began at 0x7f0c00c4.
     */
    @IdRes public static final int year=0x7f0c0263;
    }

    public static final class drawable {
    /**
     * Values in this class begin at 0x7f090001 and rise in steps of one through the file.
     * Inserting a drawable without adjusting the values below it would make two names point at the
     * same image.
     */
    @DrawableRes public static final int abc_ab_share_pack_holo_dark=0x7f090001;
    @DrawableRes public static final int abc_ab_share_pack_holo_light=0x7f090002;
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha=0x7f090003;
    @DrawableRes public static final int abc_action_bar_item_background_material=0x7f090004;
    @DrawableRes public static final int abc_btn_borderless_material=0x7f090005;
    @DrawableRes public static final int abc_btn_check_material=0x7f090006;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000=0x7f090007;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015=0x7f090008;
    @DrawableRes public static final int abc_btn_colored_material=0x7f090009;
    @DrawableRes public static final int abc_btn_default_mtrl_shape=0x7f09000a;
    @DrawableRes public static final int abc_btn_radio_material=0x7f09000b;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000c;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000d;
    @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000e;
    @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000f;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001=0x7f090010;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012=0x7f090011;
    @DrawableRes public static final int abc_cab_background_internal_bg=0x7f090012;
    @DrawableRes public static final int abc_cab_background_top_material=0x7f090013;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha=0x7f090014;
    @DrawableRes public static final int abc_control_background_material=0x7f090015;
    @DrawableRes public static final int abc_dialog_material_background=0x7f090016;
    @DrawableRes public static final int abc_dialog_material_background_dark=0x7f090017;
    @DrawableRes public static final int abc_dialog_material_background_light=0x7f090018;
    @DrawableRes public static final int abc_edit_text_material=0x7f090019;
    @DrawableRes public static final int abc_ic_ab_back_material=0x7f09001a;
    @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f09001b;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001c;
    @DrawableRes public static final int abc_ic_clear_material=0x7f09001d;
    @DrawableRes public static final int abc_ic_clear_mtrl_alpha=0x7f09001e;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001f;
    @DrawableRes public static final int abc_ic_go_search_api_material=0x7f090020;
    @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha=0x7f090021;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090022;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090023;
    @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090024;
    @DrawableRes public static final int abc_ic_menu_overflow_material=0x7f090025;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090026;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090027;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha=0x7f090028;
    @DrawableRes public static final int abc_ic_search_api_material=0x7f090029;
    @DrawableRes public static final int abc_ic_search_api_mtrl_alpha=0x7f09002a;
    @DrawableRes public static final int abc_ic_star_black_16dp=0x7f09002b;
    @DrawableRes public static final int abc_ic_star_black_36dp=0x7f09002c;
    @DrawableRes public static final int abc_ic_star_black_48dp=0x7f09002d;
    @DrawableRes public static final int abc_ic_star_half_black_16dp=0x7f09002e;
    @DrawableRes public static final int abc_ic_star_half_black_36dp=0x7f09002f;
    @DrawableRes public static final int abc_ic_star_half_black_48dp=0x7f090030;
    @DrawableRes public static final int abc_ic_voice_search_api_material=0x7f090031;
    @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090032;
    @DrawableRes public static final int abc_item_background_holo_dark=0x7f090033;
    @DrawableRes public static final int abc_item_background_holo_light=0x7f090034;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha=0x7f090035;
    @DrawableRes public static final int abc_list_focused_holo=0x7f090036;
    @DrawableRes public static final int abc_list_longpressed_holo=0x7f090037;
    @DrawableRes public static final int abc_list_pressed_holo_dark=0x7f090038;
    @DrawableRes public static final int abc_list_pressed_holo_light=0x7f090039;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark=0x7f09003a;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light=0x7f09003b;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark=0x7f09003c;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light=0x7f09003d;
    @DrawableRes public static final int abc_list_selector_holo_dark=0x7f09003e;
    @DrawableRes public static final int abc_list_selector_holo_light=0x7f09003f;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f090040;
    @DrawableRes public static final int abc_popup_background_mtrl_mult=0x7f090041;
    @DrawableRes public static final int abc_ratingbar_full_material=0x7f090042;
    @DrawableRes public static final int abc_ratingbar_indicator_material=0x7f090043;
    @DrawableRes public static final int abc_ratingbar_material=0x7f090044;
    @DrawableRes public static final int abc_ratingbar_small_material=0x7f090045;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090046;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090047;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090048;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha=0x7f090049;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha=0x7f09004a;
    @DrawableRes public static final int abc_seekbar_thumb_material=0x7f09004b;
    @DrawableRes public static final int abc_seekbar_tick_mark_material=0x7f09004c;
    @DrawableRes public static final int abc_seekbar_track_material=0x7f09004d;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha=0x7f09004e;
    @DrawableRes public static final int abc_spinner_textfield_background_material=0x7f09004f;
    @DrawableRes public static final int abc_switch_thumb_material=0x7f090050;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha=0x7f090051;
    @DrawableRes public static final int abc_tab_indicator_material=0x7f090052;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha=0x7f090053;
    @DrawableRes public static final int abc_text_cursor_material=0x7f090054;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark=0x7f090055;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light=0x7f090056;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090057;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light=0x7f090058;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark=0x7f090059;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light=0x7f09005a;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha=0x7f09005b;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha=0x7f09005c;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha=0x7f09005d;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha=0x7f09005e;
    @DrawableRes public static final int abc_textfield_search_material=0x7f09005f;
    @DrawableRes public static final int abc_vector_test=0x7f090060;
    @DrawableRes public static final int arrow=0x7f090061;
    @DrawableRes public static final int arrow_right=0x7f090062;
    @DrawableRes public static final int avd_hide_password=0x7f090063;
    @DrawableRes public static final int avd_hide_password_1=0x7f090064;
    @DrawableRes public static final int avd_hide_password_2=0x7f090065;
    @DrawableRes public static final int avd_hide_password_3=0x7f090066;
    @DrawableRes public static final int avd_show_password=0x7f090067;
    @DrawableRes public static final int avd_show_password_1=0x7f090068;
    @DrawableRes public static final int avd_show_password_2=0x7f090069;
    @DrawableRes public static final int avd_show_password_3=0x7f09006a;
    /**
     * From here, names with base_lib_ or baselib_ prefixes follow the abc_ group. They are
     * independent constants and share only their prefix.
     */
    @DrawableRes public static final int base_lib_more_option_orange_icon=0x7f09006b;
    @DrawableRes public static final int baselib_arrow_right_icon=0x7f09006c;
    @DrawableRes public static final int baselib_bg_circle_while=0x7f09006d;
    @DrawableRes public static final int baselib_bg_gray_button_1=0x7f09006e;
    @DrawableRes public static final int baselib_bg_gray_button_2=0x7f09006f;
    @DrawableRes public static final int baselib_bg_gray_button_3=0x7f090070;
    @DrawableRes public static final int baselib_bg_red_5c=0x7f090071;
    @DrawableRes public static final int baselib_bg_red_button_1=0x7f090072;
    @DrawableRes public static final int baselib_bg_red_button_2=0x7f090073;
    @DrawableRes public static final int baselib_bg_red_button_3=0x7f090074;
    @DrawableRes public static final int baselib_bg_round_rect_grey_border=0x7f090075;
    @DrawableRes public static final int baselib_border_shape_white_bg=0x7f090076;
    @DrawableRes public static final int baselib_btn_corner_selector=0x7f090077;
    @DrawableRes public static final int baselib_btn_corner_shape=0x7f090078;
    @DrawableRes public static final int baselib_btn_corner_shape_press=0x7f090079;
    @DrawableRes public static final int baselib_btn_series_car=0x7f09007a;
    @DrawableRes public static final int baselib_camera=0x7f09007b;
    @DrawableRes public static final int baselib_contact_tip_shape=0x7f09007c;
    @DrawableRes public static final int baselib_dialog_stroke_bg=0x7f09007d;
    @DrawableRes public static final int baselib_fast_scroller_bubble=0x7f09007e;
    @DrawableRes public static final int baselib_fast_scroller_handle=0x7f09007f;
    @DrawableRes public static final int baselib_flip_car_empty=0x7f090080;
    @DrawableRes public static final int baselib_float_delete=0x7f090081;
    @DrawableRes public static final int baselib_gray_feng_che=0x7f090082;
    @DrawableRes public static final int baselib_ic_red_niu=0x7f090083;
    @DrawableRes public static final int baselib_image=0x7f090084;
    @DrawableRes public static final int baselib_message_mass_no_change=0x7f090085;
    @DrawableRes public static final int baselib_option_car_icon_share=0x7f090086;
    @DrawableRes public static final int baselib_page_empty_car=0x7f090087;
    @DrawableRes public static final int baselib_page_empty_input=0x7f090088;
    @DrawableRes public static final int baselib_page_empty_message=0x7f090089;
    @DrawableRes public static final int baselib_page_empty_stock_warning=0x7f09008a;
    @DrawableRes public static final int baselib_page_icon_network=0x7f09008b;
    @DrawableRes public static final int baselib_pagefailed_bg=0x7f09008c;
    @DrawableRes public static final int baselib_photo=0x7f09008d;
    @DrawableRes public static final int baselib_photo_selected_icon=0x7f09008e;
    @DrawableRes public static final int baselib_photo_unselected_icon=0x7f09008f;
    @DrawableRes public static final int baselib_pic_dir_icon=0x7f090090;
    @DrawableRes public static final int baselib_rb_checked_icon=0x7f090091;
    @DrawableRes public static final int baselib_rb_unchecked_icon=0x7f090092;
    @DrawableRes public static final int baselib_round_corner_white_bg=0x7f090093;
    @DrawableRes public static final int baselib_scan_icon=0x7f090094;
    @DrawableRes public static final int baselib_search_bg_grey=0x7f090095;
    @DrawableRes public static final int baselib_search_bg_grey_oval=0x7f090096;
    @DrawableRes public static final int baselib_select_icon=0x7f090097;
    @DrawableRes public static final int baselib_selector_btn_bg=0x7f090098;
    @DrawableRes public static final int baselib_selector_btn_bg_orange=0x7f090099;
    @DrawableRes public static final int baselib_selector_item_bg=0x7f09009a;
    @DrawableRes public static final int baselib_selector_radio_button=0x7f09009b;
    @DrawableRes public static final int baselib_selector_select_pop_item_bg=0x7f09009c;
    @DrawableRes public static final int baselib_selector_shape_rectangle_bg=0x7f09009d;
    @DrawableRes public static final int baselib_shape_border_left=0x7f09009e;
    @DrawableRes public static final int baselib_shape_brand_border_left=0x7f09009f;
    @DrawableRes public static final int baselib_shape_btn_normal_orange=0x7f0900a0;
    @DrawableRes public static final int baselib_shape_btn_press_orange=0x7f0900a1;
    @DrawableRes public static final int baselib_shape_item_normal=0x7f0900a2;
    @DrawableRes public static final int baselib_shape_item_press=0x7f0900a3;
    @DrawableRes public static final int baselib_shape_oval_default=0x7f0900a4;
    @DrawableRes public static final int baselib_shape_rect_gray=0x7f0900a5;
    @DrawableRes public static final int baselib_shape_rect_white=0x7f0900a6;
    @DrawableRes public static final int baselib_shape_rect_white_bg=0x7f0900a7;
    @DrawableRes public static final int baselib_shape_rect_white_corner=0x7f0900a8;
    @DrawableRes public static final int baselib_shape_rectangle_black=0x7f0900a9;
    @DrawableRes public static final int baselib_shape_rectangle_grey_bg=0x7f0900aa;
    @DrawableRes public static final int baselib_shape_rectangle_orange=0x7f0900ab;
    @DrawableRes public static final int baselib_shape_rectangle_orange_bg=0x7f0900ac;
    @DrawableRes public static final int baselib_shape_round_corner_white_bg=0x7f0900ad;
    @DrawableRes public static final int baselib_shape_round_cornner_stroke=0x7f0900ae;
    @DrawableRes public static final int baselib_shape_wheel_bg=0x7f0900af;
    @DrawableRes public static final int baselib_take_photo_icon=0x7f0900b0;
    @DrawableRes public static final int baselib_text_click_black=0x7f0900b1;
    @DrawableRes public static final int baselib_text_click_grey=0x7f0900b2;
    @DrawableRes public static final int baselib_text_click_orange=0x7f0900b3;
    @DrawableRes public static final int baselib_text_click_red=0x7f0900b4;
    @DrawableRes public static final int baselib_text_click_white=0x7f0900b5;
    @DrawableRes public static final int baselib_textcolor_gray_button_1=0x7f0900b6;
    @DrawableRes public static final int baselib_textcolor_gray_button_2=0x7f0900b7;
    @DrawableRes public static final int baselib_textcolor_gray_button_3=0x7f0900b8;
    @DrawableRes public static final int baselib_textcolor_red_button_1=0x7f0900b9;
    @DrawableRes public static final int baselib_textcolor_red_button_2=0x7f0900ba;
    @DrawableRes public static final int baselib_textcolor_red_button_3=0x7f0900bb;
    @DrawableRes public static final int baselib_title_add_orange_icon=0x7f0900bc;
    @DrawableRes public static final int baselib_title_arrow_down_grey_icon=0x7f0900bd;
    @DrawableRes public static final int baselib_title_arrow_down_orange_icon=0x7f0900be;
    @DrawableRes public static final int baselib_title_back_icon=0x7f0900bf;
    @DrawableRes public static final int baselib_title_back_orange_icon=0x7f0900c0;
    @DrawableRes public static final int baselib_title_close_orange_icon=0x7f0900c1;
    @DrawableRes public static final int baselib_title_global_search_bg=0x7f0900c2;
    @DrawableRes public static final int baselib_title_more_icon=0x7f0900c3;
    @DrawableRes public static final int baselib_title_more_orange_icon=0x7f0900c4;
    @DrawableRes public static final int baselib_title_search_close_grey_icon=0x7f0900c5;
    @DrawableRes public static final int baselib_title_search_grey_icon=0x7f0900c6;
    @DrawableRes public static final int baselib_title_search_orange_icon=0x7f0900c7;
    @DrawableRes public static final int baselib_title_tips_icon=0x7f0900c8;
    @DrawableRes public static final int baselib_title_tips_orange_icon=0x7f0900c9;
    @DrawableRes public static final int baselib_toast_success=0x7f0900ca;
    @DrawableRes public static final int baselib_xlistview_progress=0x7f0900cb;
    @DrawableRes public static final int baselib_xlistview_progress_bar=0x7f0900cc;
    @DrawableRes public static final int bg_select_pic=0x7f0900cd;
    @DrawableRes public static final int biaoji=0x7f0900ce;
    @DrawableRes public static final int biaoji_white=0x7f0900cf;
    @DrawableRes public static final int btn_share=0x7f0900d0;
    /**
     * The cheniu_cheniu_* fields and the cheniu_* fields declared after them differ only by the
     * repeated prefix. They have distinct values (0x7f0900d1 to 0x7f0900d4 versus 0x7f0900d5 to
     * 0x7f0900d8), so swapping one for the other loads a different drawable.
     */
    @DrawableRes public static final int cheniu_cheniu_toast_icon_collect=0x7f0900d1;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_complete=0x7f0900d2;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_loading_bull=0x7f0900d3;
    @DrawableRes public static final int cheniu_cheniu_toast_icon_loading_circle=0x7f0900d4;

        /**
         * The indentation changes here, but these fields still belong to class drawable, which
         * closes after uvv_on_error. The value run continues from 0x7f0900d4 to 0x7f0900d5.
         */
        @DrawableRes public static final int cheniu_toast_icon_collect=0x7f0900d5;
        @DrawableRes public static final int cheniu_toast_icon_complete=0x7f0900d6;
        @DrawableRes public static final int cheniu_toast_icon_loading_bull=0x7f0900d7;
        @DrawableRes public static final int cheniu_toast_icon_loading_circle=0x7f0900d8;
        @DrawableRes public static final int close=0x7f0900d9;
        /**
         * The dafengche_* names come with one to four repetitions of the prefix. Each repetition
         * level is a separate constant with its own value, so the exact name must match the one
         * the caller wants.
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
        @DrawableRes public static final int design_bottom_navigation_item_background=0x7f0900ea;
        @DrawableRes public static final int design_fab_background=0x7f0900eb;
        @DrawableRes public static final int design_ic_visibility=0x7f0900ec;
        @DrawableRes public static final int design_ic_visibility_off=0x7f0900ed;
        @DrawableRes public static final int design_password_eye=0x7f0900ee;
        @DrawableRes public static final int design_snackbar_background=0x7f0900ef;
        @DrawableRes public static final int detail_back=0x7f0900f0;
        @DrawableRes public static final int download=0x7f0900f1;
        /**
         * Names such as eight, eleven, one and two are drawable ids, not the numbers they spell.
         * R2.drawable.eight is 0x7f0900f2, and passing it where a plain count or index is expected
         * compiles but yields that large value.
         */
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
        /**
         * Same rule as the other number-named drawables: one holds a resource id (0x7f090197), not
         * the integer 1.
         */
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
        @DrawableRes public static final int senven=0x7f0901a2;
        @DrawableRes public static final int shape_alert_dialog_takepic_library=0x7f0901a3;
        @DrawableRes public static final int shape_blur_finish=0x7f0901a4;
        @DrawableRes public static final int shape_finish_preview=0x7f0901a5;
        @DrawableRes public static final int shape_toast_bg=0x7f0901a6;
        @DrawableRes public static final int six=0x7f0901a7;
        /**
         * This lanvitor_widget_* group sits between six and spot_mask, yet its values continue the
         * class run (0x7f0901a8 after six's 0x7f0901a7). As in the id class, values follow file
         * order, not alphabetical order.
         */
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
        /**
         * The final uvv_* drawables end the run at 0x7f0901dc. A new drawable appended after them
         * would take the next value in sequence.
         */
        @DrawableRes public static final int uvv_back_btn=0x7f0901d9;
        @DrawableRes public static final int uvv_common_ic_loading_icon=0x7f0901da;
        @DrawableRes public static final int uvv_itv_player_play=0x7f0901db;
        @DrawableRes public static final int uvv_on_error=0x7f0901dc;
    }

    public static final class attr {
    /**
     * Attribute values in this part of the class start with 0x7f04 and rise in steps of one from
     * 0x7f04001b. The start is not at the low end of the range, so this class does not begin at
     * index zero.
     */
    @AttrRes
    public static final int actionMenuTextColor = 0x7f04001b;

    @AttrRes
    public static final int actionModeBackground = 0x7f04001c;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f04001d;

    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f04001e;

    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f04001f;

    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040020;

    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040021;

    @AttrRes
    public static final int actionModePasteDrawable = 0x7f040022;

    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f040023;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f040024;

    @AttrRes
    public static final int actionModeShareDrawable = 0x7f040025;

    @AttrRes
    public static final int actionModeSplitBackground = 0x7f040026;

    @AttrRes
    public static final int actionModeStyle = 0x7f040027;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f040028;

    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f040029;

    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f04002a;

    @AttrRes
    public static final int actionProviderClass = 0x7f04002b;

    @AttrRes
    public static final int actionViewClass = 0x7f04002c;

    @AttrRes
    public static final int activityChooserViewStyle = 0x7f04002d;

    @AttrRes
    public static final int actualImageResource = 0x7f04002e;

    @AttrRes
    public static final int actualImageScaleType = 0x7f04002f;

    @AttrRes
    public static final int actualImageUri = 0x7f040030;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040031;

    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f040032;

    @AttrRes
    public static final int alertDialogStyle = 0x7f040033;

    @AttrRes
    public static final int alertDialogTheme = 0x7f040034;

    @AttrRes
    public static final int allowStacking = 0x7f040035;

    /**
     * An attr field named alpha is unrelated to any view property of the same name. It is only the
     * int key of a declared attribute.
     */
    @AttrRes
    public static final int alpha = 0x7f040036;

    @AttrRes
    public static final int alphabetPadding = 0x7f040037;

    @AttrRes
    public static final int alphabetTextColor = 0x7f040038;

    @AttrRes
    public static final int alphabetTextSize = 0x7f040039;

    @AttrRes
    public static final int anyshapeBackColor = 0x7f04003a;

    @AttrRes
    public static final int anyshapeMask = 0x7f04003b;

    @AttrRes
    public static final int arrowHeadLength = 0x7f04003c;

    @AttrRes
    public static final int arrowShaftLength = 0x7f04003d;

    @AttrRes
    public static final int arrow_color = 0x7f04003e;

    @AttrRes
    public static final int arrow_direction = 0x7f04003f;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f040040;

    /**
     * Generic names like background and backgroundColor appear here as attribute ids. They do not
     * collide with drawable or id fields of similar names because each lives in its own nested
     * class.
     */
    @AttrRes
    public static final int background = 0x7f040041;

    @AttrRes
    public static final int backgroundColor = 0x7f040042;

    @AttrRes
    public static final int backgroundImage = 0x7f040043;

    @AttrRes
    public static final int backgroundSplit = 0x7f040044;

    @AttrRes
    public static final int backgroundStacked = 0x7f040045;

    @AttrRes
    public static final int backgroundTint = 0x7f040046;

    @AttrRes
    public static final int backgroundTintMode = 0x7f040047;

    @AttrRes
    public static final int barLength = 0x7f040048;

    @AttrRes
    public static final int barSize = 0x7f040049;

    @AttrRes
    public static final int behavior_autoHide = 0x7f04004a;

    @AttrRes
    public static final int behavior_hideable = 0x7f04004b;

    @AttrRes
    public static final int behavior_overlapTop = 0x7f04004c;

    @AttrRes
    public static final int behavior_peekHeight = 0x7f04004d;

    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f04004e;

    @AttrRes
    public static final int bgColor = 0x7f04004f;

    @AttrRes
    public static final int borderWidth = 0x7f040050;

    @AttrRes
    public static final int border_alpha = 0x7f040051;

    @AttrRes
    public static final int border_color = 0x7f040052;

    @AttrRes
    public static final int border_width = 0x7f040053;

    @AttrRes
    public static final int borderlessButtonStyle = 0x7f040054;

    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040055;

    @AttrRes
    public static final int bottomSheetStyle = 0x7f040056;

    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040057;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040058;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040059;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f04005a;

    @AttrRes
    public static final int buttonBarStyle = 0x7f04005b;

    @AttrRes
    public static final int buttonGravity = 0x7f04005c;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04005d;

    @AttrRes
    public static final int buttonStyle = 0x7f04005e;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f04005f;

    @AttrRes
    public static final int buttonTint = 0x7f040060;

    @AttrRes
    public static final int buttonTintMode = 0x7f040061;

    @AttrRes
    public static final int canLoop = 0x7f040062;

    @AttrRes
    public static final int cardBackgroundColor = 0x7f040063;

    @AttrRes
    public static final int cardCornerRadius = 0x7f040064;

    @AttrRes
    public static final int cardElevation = 0x7f040065;

    @AttrRes
    public static final int cardMaxElevation = 0x7f040066;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f040067;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f040068;

    @AttrRes
    public static final int centerTextColor = 0x7f040069;

    @AttrRes
    public static final int checkboxStyle = 0x7f04006a;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f04006b;

    @AttrRes
    public static final int closeIcon = 0x7f04006c;

    @AttrRes
    public static final int closeItemLayout = 0x7f04006d;

    @AttrRes
    public static final int collapseContentDescription = 0x7f04006e;

    @AttrRes
    public static final int collapseIcon = 0x7f04006f;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f040070;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f040071;

    /**
     * An attribute id called color inside class attr, separate from the nested class R2.color at
     * the end of the file. R2.attr.color is a field and R2.color is a type, so the two never
     * conflict. Readers still need the full path to tell them apart.
     */
    @AttrRes
    public static final int color = 0x7f040072;

    @AttrRes
    public static final int colorAccent = 0x7f040073;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040074;

    @AttrRes
    public static final int colorButtonNormal = 0x7f040075;

    @AttrRes
    public static final int colorControlActivated = 0x7f040076;

    @AttrRes
    public static final int colorControlHighlight = 0x7f040077;

    @AttrRes
    public static final int colorControlNormal = 0x7f040078;

    @AttrRes
    public static final int colorPrimary = 0x7f040079;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f04007a;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f04007b;

    @AttrRes
    public static final int commitIcon = 0x7f04007c;

    @AttrRes
    public static final int constraintSet = 0x7f04007d;

    @AttrRes
    public static final int contentInsetEnd = 0x7f04007e;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04007f;

    @AttrRes
    public static final int contentInsetLeft = 0x7f040080;

    @AttrRes
    public static final int contentInsetRight = 0x7f040081;

    @AttrRes
    public static final int contentInsetStart = 0x7f040082;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f040083;

    @AttrRes
    public static final int contentPadding = 0x7f040084;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f040085;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f040086;

    @AttrRes
    public static final int contentPaddingRight = 0x7f040087;

    @AttrRes
    public static final int contentPaddingTop = 0x7f040088;

    @AttrRes
    public static final int contentScrim = 0x7f040089;

    @AttrRes
    public static final int controlBackground = 0x7f04008a;

    @AttrRes
    public static final int counterEnabled = 0x7f04008b;

    @AttrRes
    public static final int counterMaxLength = 0x7f04008c;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f04008d;

    @AttrRes
    public static final int counterTextAppearance = 0x7f04008e;

    @AttrRes
    public static final int customNavigationLayout = 0x7f04008f;

    @AttrRes
    public static final int defaultQueryHint = 0x7f040090;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f040091;

    @AttrRes
    public static final int dialogTheme = 0x7f040092;

    @AttrRes
    public static final int disableChildrenWhenDisabled = 0x7f040093;

    @AttrRes
    public static final int displayOptions = 0x7f040094;

    @AttrRes
    public static final int divider = 0x7f040095;

    @AttrRes
    public static final int dividerHorizontal = 0x7f040096;

    @AttrRes
    public static final int dividerPadding = 0x7f040097;

    @AttrRes
    public static final int dividerVertical = 0x7f040098;

    @AttrRes
    public static final int drawItemCount = 0x7f040099;

    @AttrRes
    public static final int drawableBottomHeight = 0x7f04009a;

    @AttrRes
    public static final int drawableBottomWidth = 0x7f04009b;

    @AttrRes
    public static final int drawableLeftHeight = 0x7f04009c;

    @AttrRes
    public static final int drawableLeftWidth = 0x7f04009d;

    @AttrRes
    public static final int drawableRightHeight = 0x7f04009e;

    @AttrRes
    public static final int drawableRightWidth = 0x7f04009f;

    @AttrRes
    public static final int drawableSize = 0x7f0400a0;

    @AttrRes
    public static final int drawableTopHeight = 0x7f0400a1;

    @AttrRes
    public static final int drawableTopWidth = 0x7f0400a2;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400a3;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400a4;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400a5;

    @AttrRes
    public static final int dtlCaptureTop = 0x7f0400a6;

    @AttrRes
    public static final int dtlCollapseOffset = 0x7f0400a7;

    @AttrRes
    public static final int dtlDragContentView = 0x7f0400a8;

    @AttrRes
    public static final int dtlOpen = 0x7f0400a9;

    @AttrRes
    public static final int dtlOverDrag = 0x7f0400aa;

    @AttrRes
    public static final int dtlTopView = 0x7f0400ab;

    @AttrRes
    public static final int editTextBackground = 0x7f0400ac;

    @AttrRes
    public static final int editTextColor = 0x7f0400ad;

    @AttrRes
    public static final int editTextStyle = 0x7f0400ae;

    @AttrRes
    public static final int elevation = 0x7f0400af;

    @AttrRes
    public static final int ellipsisBeforeSpan = 0x7f0400b0;

    @AttrRes
    public static final int errorEnabled = 0x7f0400b1;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0400b2;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400b3;

    @AttrRes
    public static final int expandSpanHintInfo = 0x7f0400b4;

    @AttrRes
    public static final int expandSpanHintInfoColor = 0x7f0400b5;

    @AttrRes
    public static final int expanded = 0x7f0400b6;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400b7;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400b8;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400b9;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400ba;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400bb;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400bc;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400bd;

    @AttrRes
    public static final int fabSize = 0x7f0400be;

    @AttrRes
    public static final int fadeDuration = 0x7f0400bf;

    @AttrRes
    public static final int failureImage = 0x7f0400c0;

    @AttrRes
    public static final int failureImageScaleType = 0x7f0400c1;

    @AttrRes
    public static final int fcTagViewStyle = 0x7f0400c2;

    @AttrRes
    public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400c3;

    @AttrRes
    public static final int fcadapter_clickToClose = 0x7f0400c4;

    @AttrRes
    public static final int fcadapter_drag_edge = 0x7f0400c5;

    @AttrRes
    public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400c6;

    @AttrRes
    public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400c7;

    @AttrRes
    public static final int fcadapter_show_mode = 0x7f0400c8;

    @AttrRes
    public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400c9;

    @AttrRes
    public static final int fcwidget_tabFcGravity = 0x7f0400ca;

    @AttrRes
    public static final int fcwidget_tabFcMode = 0x7f0400cb;

    @AttrRes
    public static final int fgColorEnd = 0x7f0400cc;

    @AttrRes
    public static final int fgColorStart = 0x7f0400cd;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f0400ce;

    @AttrRes
    public static final int gapBeforeSpan = 0x7f0400cf;

    @AttrRes
    public static final int gapBetweenBars = 0x7f0400d0;

    @AttrRes
    public static final int goIcon = 0x7f0400d1;

    @AttrRes
    public static final int headerLayout = 0x7f0400d2;

    /**
     * height here is an attribute id, so its value 0x7f0400d3 is a key. The actual size must be
     * read through a TypedArray or a theme lookup.
     */
    @AttrRes
    public static final int height = 0x7f0400d3;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f0400d4;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0400d5;

    @AttrRes
    public static final int hintEnabled = 0x7f0400d6;

    @AttrRes
    public static final int hintTextAppearance = 0x7f0400d7;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0400d8;

    @AttrRes
    public static final int homeLayout = 0x7f0400d9;

    @AttrRes
    public static final int icon = 0x7f0400da;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f0400db;

    @AttrRes
    public static final int imageButtonStyle = 0x7f0400dc;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f0400dd;

    @AttrRes
    public static final int indexBarColorNormal = 0x7f0400de;

    @AttrRes
    public static final int indexBarColorPressed = 0x7f0400df;

    @AttrRes
    public static final int indexBarRound = 0x7f0400e0;

    @AttrRes
    public static final int indexBarSides = 0x7f0400e1;

    @AttrRes
    public static final int initPosition = 0x7f0400e2;

    @AttrRes
    public static final int initialActivityCount = 0x7f0400e3;

    @AttrRes
    public static final int insetForeground = 0x7f0400e4;

    @AttrRes
    public static final int isLightTheme = 0x7f0400e5;

    @AttrRes
    public static final int itemBackground = 0x7f0400e6;

    @AttrRes
    public static final int itemIconTint = 0x7f0400e7;

    @AttrRes
    public static final int itemPadding = 0x7f0400e8;

    @AttrRes
    public static final int itemTextAppearance = 0x7f0400e9;

    @AttrRes
    public static final int itemTextColor = 0x7f0400ea;

    @AttrRes
    public static final int keylines = 0x7f0400eb;

    @AttrRes
    public static final int layout = 0x7f0400ec;

    @AttrRes
    public static final int layoutManager = 0x7f0400ed;

    @AttrRes
    public static final int layout_anchor = 0x7f0400ee;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f0400ef;

    @AttrRes
    public static final int layout_behavior = 0x7f0400f0;

    @AttrRes
    public static final int layout_collapseMode = 0x7f0400f1;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0400f2;

    /**
     * The layout_constraint* attributes run in steps of one from 0x7f0400f3 to 0x7f040114. Like
     * every attribute id here, they are keys looked up through styled attributes, not constraint
     * values.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f0400f3;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0400f4;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f0400f5;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f0400f6;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f0400f7;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f0400f8;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f0400f9;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f0400fa;

    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f0400fb;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f0400fc;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f0400fd;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f0400fe;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f0400ff;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f040100;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040101;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040102;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f040103;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f040104;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f040105;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f040106;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f040107;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f040108;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040109;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f04010a;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f04010b;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f04010c;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f04010d;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f04010e;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f04010f;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040110;

    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040111;

    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040112;

    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f040113;

    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f040114;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f040115;

    /**
     * layout_editor_absoluteX and layout_editor_absoluteY are ordinary attribute constants in the
     * same run as the others (0x7f040116 and 0x7f040117).
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040116;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040117;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f040118;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040119;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f04011a;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f04011b;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f04011c;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f04011d;

    @AttrRes
    public static final int layout_insetEdge = 0x7f04011e;

    @AttrRes
    public static final int layout_keyline = 0x7f04011f;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040120;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f040121;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040122;

    @AttrRes
    public static final int lineColor = 0x7f040123;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040124;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040125;

    @AttrRes
    public static final int listItemLayout = 0x7f040126;

    @AttrRes
    public static final int listLayout = 0x7f040127;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f040128;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040129;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04012a;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04012b;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f04012c;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f04012d;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f04012e;

    @AttrRes
    public static final int logo = 0x7f04012f;

    @AttrRes
    public static final int logoDescription = 0x7f040130;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040131;

    @AttrRes
    public static final int maxButtonHeight = 0x7f040132;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f040133;

    @AttrRes
    public static final int menu = 0x7f040134;

    @AttrRes
    public static final int middleBarArrowSize = 0x7f040135;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f040136;

    @AttrRes
    public static final int navigationContentDescription = 0x7f040137;

    @AttrRes
    public static final int navigationIcon = 0x7f040138;

    @AttrRes
    public static final int navigationMode = 0x7f040139;

    @AttrRes
    public static final int needShowExpandSpan = 0x7f04013a;

    @AttrRes
    public static final int needShowShrinkSpan = 0x7f04013b;

    @AttrRes
    public static final int overlapAnchor = 0x7f04013c;

    @AttrRes
    public static final int overlayImage = 0x7f04013d;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f04013e;

    @AttrRes
    public static final int paddingEnd = 0x7f04013f;

    @AttrRes
    public static final int paddingStart = 0x7f040140;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040141;

    @AttrRes
    public static final int panelBackground = 0x7f040142;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f040143;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f040144;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f040145;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f040146;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040147;

    @AttrRes
    public static final int passwordToggleTint = 0x7f040148;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040149;

    @AttrRes
    public static final int percent = 0x7f04014a;

    @AttrRes
    public static final int placeholderImage = 0x7f04014b;

    @AttrRes
    public static final int placeholderImageScaleType = 0x7f04014c;

    @AttrRes
    public static final int popupMenuStyle = 0x7f04014d;

    @AttrRes
    public static final int popupPromptView = 0x7f04014e;

    @AttrRes
    public static final int popupTheme = 0x7f04014f;

    /**
     * Last field with the 0x7f04 prefix. Its low sixteen bits are 0x0150.
     */
    @AttrRes
    public static final int popupWindowStyle = 0x7f040150;


        /**
         * From here to the end of the class, the upper part of the value changes to 0x7f01 while
         * the low part keeps counting: 0x0151 follows the 0x0150 of popupWindowStyle above. So
         * code must not assume that every attribute id in this class shares one prefix, or that a
         * value can be rebuilt from a fixed base plus an index.
         */
        @AttrRes
        public static final int preserveIconSpacing = 0x7f010151;

        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f010152;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f010153;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f010154;
        @AttrRes
        public static final int progressBarImage = 0x7f010155;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f010156;
        @AttrRes
        public static final int progressBarPadding = 0x7f010157;

        @AttrRes
        public static final int progressBarStyle = 0x7f010158;

        @AttrRes
        public static final int progressStrokeWidth = 0x7f010159;

        @AttrRes
        public static final int prompt = 0x7f01015a;
        @AttrRes
        public static final int ptr_content = 0x7f01015b;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f01015c;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f01015d;
        @AttrRes
        public static final int ptr_header = 0x7f01015e;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f01015f;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f010160;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f010161;
        @AttrRes
        public static final int ptr_resistance = 0x7f010162;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f010163;
        @AttrRes
        public static final int queryBackground = 0x7f010164;

        @AttrRes
        public static final int queryHint = 0x7f010165;
        @AttrRes
        public static final int radioButtonStyle = 0x7f010166;
        @AttrRes
        public static final int ratingBarStyle = 0x7f010167;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f010168;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f010169;
        @AttrRes
        public static final int reflectionColor = 0x7f01016a;

        @AttrRes
        public static final int retryImage = 0x7f01016b;
        @AttrRes
        public static final int retryImageScaleType = 0x7f01016c;
        @AttrRes
        public static final int reverseLayout = 0x7f01016d;
        @AttrRes
        public static final int rippleColor = 0x7f01016e;

        @AttrRes
        public static final int roundAsCircle = 0x7f01016f;
        @AttrRes
        public static final int roundBottomLeft = 0x7f010170;
        @AttrRes
        public static final int roundBottomRight = 0x7f010171;

        @AttrRes
        public static final int roundTopLeft = 0x7f010172;
        @AttrRes
        public static final int roundTopRight = 0x7f010173;
        @AttrRes
        public static final int roundWithOverlayColor = 0x7f010174;
        @AttrRes
        public static final int roundedCornerRadius = 0x7f010175;
        @AttrRes
        public static final int roundingBorderColor = 0x7f010176;
        @AttrRes
        public static final int roundingBorderPadding = 0x7f010177;
        @AttrRes
        public static final int roundingBorderWidth = 0x7f010178;

        @AttrRes
        public static final int scrimAnimationDuration = 0x7f010179;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f01017a;
        @AttrRes
        public static final int searchHintIcon = 0x7f01017b;
        @AttrRes
        public static final int searchIcon = 0x7f01017c;
        @AttrRes
        public static final int searchViewStyle = 0x7f01017d;
        @AttrRes
        public static final int seekBarStyle = 0x7f01017e;

        @AttrRes
        public static final int selectableItemBackground = 0x7f01017f;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f010180;
        @AttrRes
        public static final int showAsAction = 0x7f010181;
        @AttrRes
        public static final int showDividers = 0x7f010182;
        @AttrRes
        public static final int showText = 0x7f010183;
        @AttrRes
        public static final int showTitle = 0x7f010184;

        @AttrRes
        public static final int shrinkShowMaxLine = 0x7f010185;
        @AttrRes
        public static final int shrinkSpanHintInfo = 0x7f010186;
        @AttrRes
        public static final int shrinkSpanHintInfoColor = 0x7f010187;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f010188;
        @AttrRes
        public static final int slm_grid_columnWidth = 0x7f010189;
        @AttrRes
        public static final int slm_grid_numColumns = 0x7f01018a;
        @AttrRes
        public static final int slm_headerDisplay = 0x7f01018b;
        @AttrRes
        public static final int slm_isHeader = 0x7f01018c;
        @AttrRes
        public static final int slm_section_firstPosition = 0x7f01018d;
        @AttrRes
        public static final int slm_section_groupId = 0x7f01018e;
        @AttrRes
        public static final int slm_section_headerMarginEnd = 0x7f01018f;
        @AttrRes
        public static final int slm_section_headerMarginStart = 0x7f010190;
        @AttrRes
        public static final int slm_section_sectionManager = 0x7f010191;
        @AttrRes
        public static final int spanCount = 0x7f010192;

        @AttrRes
        public static final int spinBars = 0x7f010193;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f010194;
        @AttrRes
        public static final int spinnerMode = 0x7f010195;

        @AttrRes
        public static final int spinnerStyle = 0x7f010196;

        @AttrRes
        public static final int splitTrack = 0x7f010197;
        @AttrRes
        public static final int srcCompat = 0x7f010198;

        @AttrRes
        public static final int stackFromEnd = 0x7f010199;
        @AttrRes
        public static final int startAngle = 0x7f01019a;
        @AttrRes
        public static final int state_above_anchor = 0x7f01019b;

        @AttrRes
        public static final int state_collapsed = 0x7f01019c;

        @AttrRes
        public static final int state_collapsible = 0x7f01019d;
        @AttrRes
        public static final int statusBarBackground = 0x7f01019e;
        @AttrRes
        public static final int statusBarScrim = 0x7f01019f;
        @AttrRes
        public static final int subMenuArrow = 0x7f0101a0;

        @AttrRes
        public static final int submitBackground = 0x7f0101a1;

        @AttrRes
        public static final int subtitle = 0x7f0101a2;

        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0101a3;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0101a4;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0101a5;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0101a6;
        @AttrRes
        public static final int switchMinWidth = 0x7f0101a7;

        @AttrRes
        public static final int switchPadding = 0x7f0101a8;
        @AttrRes
        public static final int switchStyle = 0x7f0101a9;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0101aa;
        @AttrRes
        public static final int tabBackground = 0x7f0101ab;
        @AttrRes
        public static final int tabContentStart = 0x7f0101ac;
        @AttrRes
        public static final int tabFcBackground = 0x7f0101ad;

        @AttrRes
        public static final int tabFcContentStart = 0x7f0101ae;
        @AttrRes
        public static final int tabFcIndicatorColor = 0x7f0101af;
        @AttrRes
        public static final int tabFcIndicatorHeight = 0x7f0101b0;
        @AttrRes
        public static final int tabFcIndicatorType = 0x7f0101b1;
        @AttrRes
        public static final int tabFcIndicatorWidth = 0x7f0101b2;
        @AttrRes
        public static final int tabFcMaxWidth = 0x7f0101b3;
        @AttrRes
        public static final int tabFcMinWidth = 0x7f0101b4;

        @AttrRes
        public static final int tabFcPadding = 0x7f0101b5;
        @AttrRes
        public static final int tabFcPaddingBottom = 0x7f0101b6;
        @AttrRes
        public static final int tabFcPaddingEnd = 0x7f0101b7;

        @AttrRes
        public static final int tabFcPaddingStart = 0x7f0101b8;
        @AttrRes
        public static final int tabFcPaddingTop = 0x7f0101b9;
        @AttrRes
        public static final int tabFcSelectedTextColor = 0x7f0101ba;
        @AttrRes
        public static final int tabFcTextAppearance = 0x7f0101bb;
        @AttrRes
        public static final int tabFcTextColor = 0x7f0101bc;
        @AttrRes
        public static final int tabGravity = 0x7f0101bd;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0101be;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0101bf;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0101c0;
        @AttrRes
        public static final int tabMinWidth = 0x7f0101c1;

        /**
         * Shares its name with R2.id.tabMode. The two values differ, so qualifying with the nested
         * class name is the only way to pick the intended constant.
         */
        @AttrRes
        public static final int tabMode = 0x7f0101c2;

        @AttrRes
        public static final int tabPadding = 0x7f0101c3;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0101c4;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0101c5;

        @AttrRes
        public static final int tabPaddingStart = 0x7f0101c6;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0101c7;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0101c8;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0101c9;
        @AttrRes
        public static final int tabTextColor = 0x7f0101ca;
        @AttrRes
        public static final int textAllCaps = 0x7f0101cb;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0101cc;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0101cd;

        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0101ce;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0101cf;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0101d0;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0101d1;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0101d2;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0101d3;
        @AttrRes
        public static final int textColorError = 0x7f0101d4;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0101d5;

        @AttrRes
        public static final int textSize = 0x7f0101d6;

        @AttrRes
        public static final int theme = 0x7f0101d7;

        @AttrRes
        public static final int thickness = 0x7f0101d8;

        @AttrRes
        public static final int thumbTextPadding = 0x7f0101d9;
        @AttrRes
        public static final int thumbTint = 0x7f0101da;
        @AttrRes
        public static final int thumbTintMode = 0x7f0101db;
        @AttrRes
        public static final int tickMark = 0x7f0101dc;
        @AttrRes
        public static final int tickMarkTint = 0x7f0101dd;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0101de;
        /**
         * Shares its name with R2.id.title. Here it is an attribute key to resolve through styled
         * attributes, not a view id for findViewById.
         */
        @AttrRes
        public static final int title = 0x7f0101df;

        @AttrRes
        public static final int titleEnabled = 0x7f0101e0;
        @AttrRes
        public static final int titleMargin = 0x7f0101e1;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0101e2;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0101e3;
        @AttrRes
        public static final int titleMarginStart = 0x7f0101e4;
        @AttrRes
        public static final int titleMarginTop = 0x7f0101e5;
        @AttrRes
        public static final int titleMargins = 0x7f0101e6;

        @AttrRes
        public static final int titleTextAppearance = 0x7f0101e7;
        @AttrRes
        public static final int titleTextColor = 0x7f0101e8;
        @AttrRes
        public static final int titleTextStyle = 0x7f0101e9;
        @AttrRes
        public static final int toolbarId = 0x7f0101ea;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0101eb;
        @AttrRes
        public static final int toolbarStyle = 0x7f0101ec;
        @AttrRes
        public static final int topBottomBarArrowSize = 0x7f0101ed;

        @AttrRes
        public static final int topBottomTextColor = 0x7f0101ee;
        @AttrRes
        public static final int track = 0x7f0101ef;
        @AttrRes
        public static final int trackTint = 0x7f0101f0;
        @AttrRes
        public static final int trackTintMode = 0x7f0101f1;
        @AttrRes
        public static final int ttlm_arrowRatio = 0x7f0101f2;
        @AttrRes
        public static final int ttlm_backgroundColor = 0x7f0101f3;
        @AttrRes
        public static final int ttlm_cornerRadius = 0x7f0101f4;
        @AttrRes
        public static final int ttlm_defaultStyle = 0x7f0101f5;
        @AttrRes
        public static final int ttlm_duration = 0x7f0101f6;
        @AttrRes
        public static final int ttlm_elevation = 0x7f0101f7;
        @AttrRes
        public static final int ttlm_font = 0x7f0101f8;

        @AttrRes
        public static final int ttlm_overlayStyle = 0x7f0101f9;
        @AttrRes
        public static final int ttlm_padding = 0x7f0101fa;
        @AttrRes
        public static final int ttlm_repeatCount = 0x7f0101fb;
        @AttrRes
        public static final int ttlm_strokeColor = 0x7f0101fc;
        @AttrRes
        public static final int ttlm_strokeWeight = 0x7f0101fd;
        /**
         * type is a valid Java identifier, not a reserved word, so it can be a field name. It is
         * an ordinary attribute id at 0x7f0101fe.
         */
        @AttrRes
        public static final int type = 0x7f0101fe;
        @AttrRes
        public static final int useCompatPadding = 0x7f0101ff;
        @AttrRes
        public static final int uvv_autoRotation = 0x7f010200;

        @AttrRes
        public static final int uvv_fitXY = 0x7f010201;
        @AttrRes
        public static final int uvv_scalable = 0x7f010202;
        @AttrRes
        public static final int viewAspectRatio = 0x7f010203;
        @AttrRes
        public static final int voiceIcon = 0x7f010204;
        /**
         * The wheel_* attributes run in steps of one from 0x7f010205 to 0x7f010217. Each is read
         * individually through a TypedArray, and nothing here groups them beyond the shared
         * prefix.
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f010205;
        @AttrRes
        public static final int wheel_curtain = 0x7f010206;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f010207;

        @AttrRes
        public static final int wheel_curved = 0x7f010208;
        @AttrRes
        public static final int wheel_cyclic = 0x7f010209;

        @AttrRes
        public static final int wheel_data = 0x7f01020a;
        @AttrRes
        public static final int wheel_indicator = 0x7f01020b;

        @AttrRes
        public static final int wheel_indicator_color = 0x7f01020c;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f01020d;

        @AttrRes
        public static final int wheel_item_align = 0x7f01020e;

        @AttrRes
        public static final int wheel_item_space = 0x7f01020f;

        @AttrRes
        public static final int wheel_item_text_color = 0x7f010210;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f010211;

        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f010212;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f010213;
        @AttrRes
        public static final int wheel_same_width = 0x7f010214;

        @AttrRes
        public static final int wheel_selected_item_position = 0x7f010215;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f010216;

        @AttrRes
        public static final int wheel_visible_item_count = 0x7f010217;
        @AttrRes
        public static final int windowActionBar = 0x7f010218;

        @AttrRes
        public static final int windowActionBarOverlay = 0x7f010219;

        @AttrRes
        public static final int windowActionModeOverlay = 0x7f01021a;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f01021b;

        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f01021c;

        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f01021d;

        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f01021e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f01021f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f010220;
        @AttrRes
        public static final int windowNoTitle = 0x7f010221;
        /**
         * Last attribute id, at 0x7f010222. It closes the 0x7f01 run that began at
         * preserveIconSpacing.
         */
        @AttrRes
        public static final int withinIndexBar = 0x7f010222;
    }

    public static final class array {

        /**
         * The three array ids hold consecutive values, 0x7f030001 to 0x7f030003. This is the only
         * place in the nested classes where the first value ends in 1 and the run is this short.
         */
        @ArrayRes
        public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek = 0x7f030002;

        @ArrayRes
        public static final int weekday = 0x7f030003;
    }
    /**
     * Color class with a single member and no resource-type annotation, so lint has no marker to
     * tell it this int is a color id rather than a color.
     */
    public static final class color {
        /**
         * 0x7f0f0002 is a resource id, not an ARGB color. It has to be resolved, for example with
         * ContextCompat.getColor. Passing it directly to something like TextView.setTextColor(int)
         * compiles but paints with the id's bits taken as a color.
         */
        public static final int base_fc_c1 = 0x7f0f0002;
    }
}
