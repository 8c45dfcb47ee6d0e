package com.lanvitor.sass.themecart;

import android.support.annotation.IdRes;

/**
 * Holds view id values as compile-time constants. Because every field is static final int with a
 * constant initializer, javac copies the number into each class that reads it. Changing a value
 * here has no effect on code compiled earlier until that code is recompiled too. Being constants,
 * these fields can also appear as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Every entry in this class is an id in the 0x7f0c range, and the values rise by one in the
     * order the names are listed. No two names share a value. Keep them distinct: a switch on view
     * ids that used two fields with equal values would fail to compile with a duplicate case
     * label.
     */
    public static final class id {
        @IdRes
        public static final int baselib_tv_car_brand_tipLetter = 0x7f0c006e;
        @IdRes
        public static final int baselib_tv_tipLetter = 0x7f0c006f;
        @IdRes
        public static final int baseview_tv_story_dialog_time_cancel = 0x7f0c0070;
        @IdRes
        public static final int baseview_tv_story_dialog_time_sure = 0x7f0c0071;
        @IdRes
        public static final int baseview_wv_story_month = 0x7f0c0072;
        @IdRes
        public static final int baseview_wv_story_year = 0x7f0c0073;
        /**
         * Names made of a single plain word, like basic, beginning and blocking, are ids just like
         * the prefixed ones below. They are plain ints and carry no behaviour of their own.
         */
        @IdRes
        public static final int basic = 0x7f0c0074;
        @IdRes
        public static final int beginning = 0x7f0c0075;
        @IdRes
        public static final int blocking = 0x7f0c0076;
        @IdRes
        public static final int border = 0x7f0c0077;
        @IdRes
        public static final int bottom = 0x7f0c0078;
        @IdRes
        public static final int bottom_divier_line = 0x7f0c0079;
        @IdRes
        public static final int bottom_progress = 0x7f0c007a;
        @IdRes
        public static final int bottom_seek_progress = 0x7f0c007b;
        @IdRes
        public static final int brightness_progressbar = 0x7f0c007c;
        @IdRes
        public static final int btn_cancel = 0x7f0c007d;
        @IdRes
        public static final int btn_yes = 0x7f0c007e;
        @IdRes
        public static final int button = 0x7f0c007f;
        @IdRes
        public static final int buttonPanel = 0x7f0c0080;
        @IdRes
        public static final int camera_preview = 0x7f0c0081;
        @IdRes
        public static final int cancel = 0x7f0c0082;
        @IdRes
        public static final int cancel_action = 0x7f0c0083;
        @IdRes
        public static final int cancle_tv = 0x7f0c0084;
        @IdRes
        public static final int car_video_icon = 0x7f0c0085;
        @IdRes
        public static final int carlib_tv_confirm = 0x7f0c0086;
        @IdRes
        public static final int cb_select = 0x7f0c0087;
        @IdRes
        public static final int cb_select_icon = 0x7f0c0088;
        /**
         * The constant's value is the same as the one written here, 0x7f0c0089 (decimal
         * 2131493001). Any view lookup or click handler that compares against this field compares
         * against that number.
         */
        @IdRes
        public static final int cb_toggle_heatmap = 0x7f0c0089;
        @IdRes
        public static final int cc_car_card = 0x7f0c008a;
        @IdRes
        public static final int ccv_top_container = 0x7f0c008b;
        @IdRes
        public static final int center = 0x7f0c008c;
        @IdRes
        public static final int centerCrop = 0x7f0c008d;
        @IdRes
        public static final int centerInside = 0x7f0c008e;
        @IdRes
        public static final int center_horizontal = 0x7f0c008f;
        @IdRes
        public static final int center_play_btn = 0x7f0c0090;
        @IdRes
        public static final int center_vertical = 0x7f0c0091;
        @IdRes
        public static final int cgv_car_status_grid = 0x7f0c0092;
        @IdRes
        public static final int chains = 0x7f0c0093;
        @IdRes
        public static final int checkbox = 0x7f0c0094;
        @IdRes
        public static final int chronometer = 0x7f0c0095;
        @IdRes
        public static final int clip_horizontal = 0x7f0c0096;
        @IdRes
        public static final int clip_vertical = 0x7f0c0097;
        @IdRes
        public static final int clv_layer_view = 0x7f0c0098;
        @IdRes
        public static final int collapseActionView = 0x7f0c0099;
        @IdRes
        public static final int common_prompt_cancel = 0x7f0c009a;
        @IdRes
        public static final int common_prompt_content = 0x7f0c009b;
        @IdRes
        public static final int common_prompt_content_and_title = 0x7f0c009c;
        @IdRes
        public static final int common_prompt_continue = 0x7f0c009d;
        @IdRes
        public static final int common_prompt_title = 0x7f0c009e;
        @IdRes
        public static final int complete_tv = 0x7f0c009f;
        /**
         * content and contentPanel are separate constants with different values, 0x7f0c00a0 and
         * 0x7f0c00a1. Similar names are not aliases, so using one in place of the other selects a
         * different view.
         */
        @IdRes
        public static final int content = 0x7f0c00a0;
        @IdRes
        public static final int contentPanel = 0x7f0c00a1;
        @IdRes
        public static final int control_layout = 0x7f0c00a2;
        @IdRes
        public static final int count = 0x7f0c00a3;
        @IdRes
        public static final int crv_special_car_brand = 0x7f0c00a4;
        @IdRes
        public static final int ctv_item_label = 0x7f0c00a5;
        @IdRes
        public static final int current = 0x7f0c00a6;
        @IdRes
        public static final int cursor = 0x7f0c00a7;
        @IdRes
        public static final int custom = 0x7f0c00a8;
        @IdRes
        public static final int customPanel = 0x7f0c00a9;
        @IdRes
        public static final int customer_selected_icon = 0x7f0c00aa;
        @IdRes
        public static final int customer_title_text = 0x7f0c00ab;
        /**
         * datePicker and date_picker differ only in spelling but have separate values, 0x7f0c00ac
         * and 0x7f0c00ad. Code that refers to one will not match a view tagged with the other.
         */
        @IdRes
        public static final int datePicker = 0x7f0c00ac;
        @IdRes
        public static final int date_picker = 0x7f0c00ad;
        @IdRes
        public static final int date_time_text = 0x7f0c00ae;
        @IdRes
        public static final int decor_content_parent = 0x7f0c00af;
        @IdRes
        public static final int default_activity_button = 0x7f0c00b0;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c00b1;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c00b2;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c00b3;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c00b4;
        @IdRes
        public static final int design_navigation_view = 0x7f0c00b5;
        @IdRes
        public static final int dgv_wobble_tag = 0x7f0c00b6;
        @IdRes
        public static final int dialog = 0x7f0c00b7;
        @IdRes
        public static final int dialog_button_line = 0x7f0c00b8;
        @IdRes
        public static final int dialog_et_msg = 0x7f0c00b9;
        @IdRes
        public static final int dialog_list_iv_item = 0x7f0c00ba;
        @IdRes
        public static final int dialog_list_rv_list = 0x7f0c00bb;
        @IdRes
        public static final int dialog_list_tv_buttom = 0x7f0c00bc;
        @IdRes
        public static final int dialog_list_tv_cancel = 0x7f0c00bd;
        @IdRes
        public static final int dialog_list_tv_item = 0x7f0c00be;
        @IdRes
        public static final int dialog_list_tv_title = 0x7f0c00bf;
        @IdRes
        public static final int dialog_list_tv_top = 0x7f0c00c0;
        @IdRes
        public static final int dialog_ll_container = 0x7f0c00c1;
        @IdRes
        public static final int dialog_rv_action = 0x7f0c00c2;
        @IdRes
        public static final int dialog_tv = 0x7f0c00c3;
        @IdRes
        public static final int dialog_tv_content = 0x7f0c00c4;
        @IdRes
        public static final int disableHome = 0x7f0c00c5;
        @IdRes
        public static final int divide_distance_list_style = 0x7f0c00c6;
        @IdRes
        public static final int divide_distance_used_car = 0x7f0c00c7;
        /**
         * divide_line, divider and divider_line are three distinct values, 0x7f0c00c8 through
         * 0x7f0c00ca. Pick the one that matches the id the layout actually uses.
         */
        @IdRes
        public static final int divide_line = 0x7f0c00c8;
        @IdRes
        public static final int divider = 0x7f0c00c9;
        @IdRes
        public static final int divider_line = 0x7f0c00ca;
        @IdRes
        public static final int dropdown = 0x7f0c00cb;
        @IdRes
        public static final int duration = 0x7f0c00cc;
        @IdRes
        public static final int duration_image_tip = 0x7f0c00cd;
        @IdRes
        public static final int duration_progressbar = 0x7f0c00ce;
        @IdRes
        public static final int dv_view_car_image = 0x7f0c00cf;
        @IdRes
        public static final int edit_query = 0x7f0c00d0;
        @IdRes
        public static final int empty_layout = 0x7f0c00d1;
        @IdRes
        public static final int empty_layout_layout = 0x7f0c00d2;
        @IdRes
        public static final int empty_view = 0x7f0c00d3;
        @IdRes
        public static final int end = 0x7f0c00d4;
        @IdRes
        public static final int end_padder = 0x7f0c00d5;
        @IdRes
        public static final int end_select_time = 0x7f0c00d6;
        @IdRes
        public static final int enterAlways = 0x7f0c00d7;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c00d8;
        @IdRes
        public static final int errorView = 0x7f0c00d9;
        @IdRes
        public static final int error_layout = 0x7f0c00da;
        @IdRes
        public static final int error_text = 0x7f0c00db;
        @IdRes
        public static final int et_dialog_input = 0x7f0c00dc;
        @IdRes
        public static final int et_edit_share_info = 0x7f0c00dd;
        @IdRes
        public static final int et_focus = 0x7f0c00de;
        @IdRes
        public static final int et_input = 0x7f0c00df;
        @IdRes
        public static final int et_phone = 0x7f0c00e0;
        @IdRes
        public static final int et_search = 0x7f0c00e1;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0c00e2;
        @IdRes
        public static final int expand_activities_button = 0x7f0c00e3;
        @IdRes
        public static final int expand_layout = 0x7f0c00e4;
        @IdRes
        public static final int expand_textview_arrow = 0x7f0c00e5;
        @IdRes
        public static final int expand_textview_btn = 0x7f0c00e6;
        @IdRes
        public static final int expand_textview_text = 0x7f0c00e7;
        @IdRes
        public static final int expanded_menu = 0x7f0c00e8;
        @IdRes
        public static final int fast_scroller_bar = 0x7f0c00e9;
        @IdRes
        public static final int fast_scroller_bubble = 0x7f0c00ea;
        @IdRes
        public static final int fast_scroller_handle = 0x7f0c00eb;
        @IdRes
        public static final int fc_loading_dialog_text = 0x7f0c00ec;
        @IdRes
        public static final int fcprompt_date_picker_tv_cancel = 0x7f0c00ed;
        @IdRes
        public static final int fcprompt_date_picker_tv_confirm = 0x7f0c00ee;
        @IdRes
        public static final int fcprompt_option_picker_tv_cancel = 0x7f0c00ef;
        @IdRes
        public static final int fcprompt_option_picker_tv_confirm = 0x7f0c00f0;
        @IdRes
        public static final int fcprompt_picker_wop_option = 0x7f0c00f1;
        @IdRes
        public static final int fcprompt_toast_msg_content = 0x7f0c00f2;
        @IdRes
        public static final int fcprompt_toast_msg_content_layout = 0x7f0c00f3;
        @IdRes
        public static final int fcprompt_toast_msg_detail = 0x7f0c00f4;
        @IdRes
        public static final int fcprompt_toast_msg_logo = 0x7f0c00f5;
        @IdRes
        public static final int fcprompt_toast_msg_subtitle = 0x7f0c00f6;
        @IdRes
        public static final int fcprompt_toast_msg_title = 0x7f0c00f7;
        @IdRes
        public static final int fcprompt_toast_msg_top = 0x7f0c00f8;
        @IdRes
        public static final int fctagview_tv_tag = 0x7f0c00f9;
        @IdRes
        public static final int fengche_dialog_alert_title = 0x7f0c00fa;
        @IdRes
        public static final int fengche_dialog_bottom_panel = 0x7f0c00fb;
        @IdRes
        public static final int fengche_dialog_button_line = 0x7f0c00fc;
        @IdRes
        public static final int fengche_dialog_content_panel = 0x7f0c00fd;
        @IdRes
        public static final int fengche_dialog_icon = 0x7f0c00fe;
        @IdRes
        public static final int fengche_dialog_message = 0x7f0c00ff;
        @IdRes
        public static final int fengche_dialog_parent_panel = 0x7f0c0100;
        @IdRes
        public static final int fengche_dialog_root_panel = 0x7f0c0101;
        @IdRes
        public static final int fengche_dialog_top_panel = 0x7f0c0102;
        @IdRes
        public static final int fengche_dialog_tv_left = 0x7f0c0103;
        @IdRes
        public static final int fengche_dialog_tv_right = 0x7f0c0104;
        @IdRes
        public static final int fengche_dialog_tv_tips = 0x7f0c0105;
        /**
         * fill and fill_horizontal are adjacent but unrelated values; arithmetic between ids, such
         * as adding one to reach the next name, does not express any relation between the views.
         */
        @IdRes
        public static final int fill = 0x7f0c0106;
        @IdRes
        public static final int fill_horizontal = 0x7f0c0107;
        @IdRes
        public static final int fill_vertical = 0x7f0c0108;
        @IdRes
        public static final int finish = 0x7f0c0109;
        @IdRes
        public static final int fitCenter = 0x7f0c010a;
        @IdRes
        public static final int fitEnd = 0x7f0c010b;
        @IdRes
        public static final int fitStart = 0x7f0c010c;
        @IdRes
        public static final int fitXY = 0x7f0c010d;
        @IdRes
        public static final int fixed = 0x7f0c010e;
        @IdRes
        public static final int fl_btn_left = 0x7f0c010f;
        @IdRes
        public static final int fl_btn_right = 0x7f0c0110;
        @IdRes
        public static final int fl_tips_content_container = 0x7f0c0111;
        @IdRes
        public static final int flow_layout = 0x7f0c0112;
        @IdRes
        public static final int focusCrop = 0x7f0c0113;
        @IdRes
        public static final int forever = 0x7f0c0114;
        @IdRes
        public static final int formcustomspinner_list = 0x7f0c0115;
        @IdRes
        public static final int fr_video_preview = 0x7f0c0116;
        @IdRes
        public static final int fragment_root = 0x7f0c0117;
        @IdRes
        public static final int fragment_tower_fragment = 0x7f0c0118;
        @IdRes
        public static final int frameLayout = 0x7f0c0119;
        @IdRes
        public static final int fullscreen = 0x7f0c011a;
        @IdRes
        public static final int fv_right_float_view = 0x7f0c011b;
        @IdRes
        public static final int grid = 0x7f0c011c;
        /**
         * grid_view and gridview are separate entries with values 0x7f0c011d and 0x7f0c011e, so
         * they are not interchangeable.
         */
        @IdRes
        public static final int grid_view = 0x7f0c011d;
        @IdRes
        public static final int gridview = 0x7f0c011e;
        @IdRes
        public static final int guide_iv_icon = 0x7f0c011f;
        @IdRes
        public static final int guide_iv_line_bottom = 0x7f0c0120;
        @IdRes
        public static final int guide_iv_line_top = 0x7f0c0121;
        @IdRes
        public static final int guide_tv_content = 0x7f0c0122;
        @IdRes
        public static final int guide_tv_ok = 0x7f0c0123;
        @IdRes
        public static final int guide_tv_title = 0x7f0c0124;
        @IdRes
        public static final int has_played = 0x7f0c0125;
        @IdRes
        public static final int hint_text = 0x7f0c0126;
        @IdRes
        public static final int home = 0x7f0c0127;
        @IdRes
        public static final int homeAsUp = 0x7f0c0128;
        @IdRes
        public static final int ib_siderBar = 0x7f0c0129;
        @IdRes
        public static final int icon = 0x7f0c012a;
        @IdRes
        public static final int icon_group = 0x7f0c012b;
        @IdRes
        public static final int ifRoom = 0x7f0c012c;
        @IdRes
        public static final int image = 0x7f0c012d;
        @IdRes
        public static final int image_item = 0x7f0c012e;
        @IdRes
        public static final int img = 0x7f0c012f;
        @IdRes
        public static final int img_empty_layout = 0x7f0c0130;
        @IdRes
        public static final int img_error_layout = 0x7f0c0131;
        @IdRes
        public static final int img_mask = 0x7f0c0132;
        @IdRes
        public static final int info = 0x7f0c0133;
        @IdRes
        public static final int inline = 0x7f0c0134;
        @IdRes
        public static final int input_end = 0x7f0c0135;
        @IdRes
        public static final int input_start = 0x7f0c0136;
        @IdRes
        public static final int isselected = 0x7f0c0137;
        @IdRes
        public static final int italic = 0x7f0c0138;
        @IdRes
        public static final int item_iv = 0x7f0c0139;
        @IdRes
        public static final int item_text = 0x7f0c013a;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c013b;
        @IdRes
        public static final int item_tv = 0x7f0c013c;
        @IdRes
        public static final int itv_arrow = 0x7f0c013d;
        @IdRes
        public static final int itv_selected_icon = 0x7f0c013e;
        @IdRes
        public static final int iv_back = 0x7f0c013f;
        @IdRes
        public static final int iv_bg = 0x7f0c0140;
        @IdRes
        public static final int iv_blur = 0x7f0c0141;
        @IdRes
        public static final int iv_car_left_icon = 0x7f0c0142;
        @IdRes
        public static final int iv_check_status = 0x7f0c0143;
        @IdRes
        public static final int iv_clear = 0x7f0c0144;
        @IdRes
        public static final int iv_clear_search_btn = 0x7f0c0145;
        @IdRes
        public static final int iv_close = 0x7f0c0146;
        @IdRes
        public static final int iv_download = 0x7f0c0147;
        @IdRes
        public static final int iv_edit_share_info = 0x7f0c0148;
        @IdRes
        public static final int iv_eg_pic = 0x7f0c0149;
        @IdRes
        public static final int iv_flash = 0x7f0c014a;
        @IdRes
        public static final int iv_folderiamge = 0x7f0c014b;
        @IdRes
        public static final int iv_hot_map = 0x7f0c014c;
        @IdRes
        public static final int iv_icon = 0x7f0c014d;
        @IdRes
        public static final int iv_loading_type = 0x7f0c014e;
        @IdRes
        public static final int iv_more = 0x7f0c014f;
        @IdRes
        public static final int iv_next = 0x7f0c0150;
        @IdRes
        public static final int iv_nine_photo = 0x7f0c0151;
        @IdRes
        public static final int iv_photo_preview = 0x7f0c0152;
        @IdRes
        public static final int iv_pic_left_icon = 0x7f0c0153;
        @IdRes
        public static final int iv_point = 0x7f0c0154;
        @IdRes
        public static final int iv_pre = 0x7f0c0155;
        @IdRes
        public static final int iv_preview = 0x7f0c0156;
        @IdRes
        public static final int iv_right_change_icon = 0x7f0c0157;
        @IdRes
        public static final int iv_right_icon = 0x7f0c0158;
        @IdRes
        public static final int iv_share = 0x7f0c0159;
        @IdRes
        public static final int iv_special_car = 0x7f0c015a;
        @IdRes
        public static final int iv_special_pic = 0x7f0c015b;
        @IdRes
        public static final int iv_takepic = 0x7f0c015c;
        @IdRes
        public static final int iv_thumb_check = 0x7f0c015d;
        @IdRes
        public static final int iv_toast_icon = 0x7f0c015e;
        @IdRes
        public static final int iv_type_empty = 0x7f0c015f;
        @IdRes
        public static final int iv_vido_type = 0x7f0c0160;
        @IdRes
        public static final int iv_yulan = 0x7f0c0161;
        @IdRes
        public static final int label_group_title = 0x7f0c0162;
        @IdRes
        public static final int label_group_title_hint = 0x7f0c0163;
        @IdRes
        public static final int label_selection_top_level_list = 0x7f0c0164;
        @IdRes
        public static final int largeLabel = 0x7f0c0165;
        @IdRes
        public static final int lay_action_bar_container = 0x7f0c0166;
        @IdRes
        public static final int lay_back_to_top = 0x7f0c0167;
        @IdRes
        public static final int lay_bottom_container = 0x7f0c0168;
        @IdRes
        public static final int lay_bottom_view = 0x7f0c0169;
        @IdRes
        public static final int lay_choice_car_btn = 0x7f0c016a;
        @IdRes
        public static final int lay_choice_container = 0x7f0c016b;
        @IdRes
        public static final int lay_choice_pic_btn = 0x7f0c016c;
        @IdRes
        public static final int lay_collect_btn = 0x7f0c016d;
        @IdRes
        public static final int lay_confirm_container = 0x7f0c016e;
        @IdRes
        public static final int lay_content_container = 0x7f0c016f;
        @IdRes
        public static final int lay_cut_container = 0x7f0c0170;
        @IdRes
        public static final int lay_dafengche_container = 0x7f0c0171;
        @IdRes
        public static final int lay_display_container = 0x7f0c0172;
        @IdRes
        public static final int lay_down = 0x7f0c0173;
        @IdRes
        public static final int lay_empty_btn_container = 0x7f0c0174;
        @IdRes
        public static final int lay_item_container = 0x7f0c0175;
        @IdRes
        public static final int lay_line_divider = 0x7f0c0176;
        @IdRes
        public static final int lay_list_style_container = 0x7f0c0177;
        @IdRes
        public static final int lay_long_pic_style_container = 0x7f0c0178;
        @IdRes
        public static final int lay_next_step = 0x7f0c0179;
        @IdRes
        public static final int lay_nine_photo_btn = 0x7f0c017a;
        @IdRes
        public static final int lay_operation_container = 0x7f0c017b;
        @IdRes
        public static final int lay_root_container = 0x7f0c017c;
        @IdRes
        public static final int lay_save_to_pictures_btn = 0x7f0c017d;
        @IdRes
        public static final int lay_search_del_historys = 0x7f0c017e;
        @IdRes
        public static final int lay_search_material_btn = 0x7f0c017f;
        @IdRes
        public static final int lay_set_special_car = 0x7f0c0180;
        @IdRes
        public static final int lay_share_btn = 0x7f0c0181;
        @IdRes
        public static final int lay_share_to_circle_btn = 0x7f0c0182;
        @IdRes
        public static final int lay_shop_container = 0x7f0c0183;
        @IdRes
        public static final int lay_special_car_btn = 0x7f0c0184;
        @IdRes
        public static final int lay_special_pic_content = 0x7f0c0185;
        @IdRes
        public static final int lay_used_car_price_list_style_container = 0x7f0c0186;
        @IdRes
        public static final int lay_user_container = 0x7f0c0187;
        @IdRes
        public static final int layout_bottom = 0x7f0c0188;
        @IdRes
        public static final int layout_large_card_container = 0x7f0c0189;
        @IdRes
        public static final int layout_small_card_container = 0x7f0c018a;
        @IdRes
        public static final int layout_top = 0x7f0c018b;
        @IdRes
        public static final int left = 0x7f0c018c;
        /**
         * line1 and line3 are consecutive in value, 0x7f0c018d and 0x7f0c018e, even though the
         * digits in the names skip. The numbers follow list order, not any number inside a name.
         */
        @IdRes
        public static final int line1 = 0x7f0c018d;
        @IdRes
        public static final int line3 = 0x7f0c018e;
        @IdRes
        public static final int linear = 0x7f0c018f;
        @IdRes
        public static final int listMode = 0x7f0c0190;
        @IdRes
        public static final int list_item = 0x7f0c0191;
        @IdRes
        public static final int listview = 0x7f0c0192;
        @IdRes
        public static final int ll_article_content = 0x7f0c0193;
        @IdRes
        public static final int ll_back = 0x7f0c0194;
        @IdRes
        public static final int ll_biaoji = 0x7f0c0195;
        @IdRes
        public static final int ll_close = 0x7f0c0196;
        @IdRes
        public static final int ll_confirm_content = 0x7f0c0197;
        @IdRes
        public static final int ll_confirm_title = 0x7f0c0198;
        @IdRes
        public static final int ll_edit_header = 0x7f0c0199;
        @IdRes
        public static final int ll_edit_share_info_content = 0x7f0c019a;
        @IdRes
        public static final int ll_empty_custom_container = 0x7f0c019b;
        @IdRes
        public static final int ll_flush_info = 0x7f0c019c;
        @IdRes
        public static final int ll_input = 0x7f0c019d;
        @IdRes
        public static final int ll_loading = 0x7f0c019e;
        @IdRes
        public static final int ll_more = 0x7f0c019f;
        @IdRes
        public static final int ll_next = 0x7f0c01a0;
        @IdRes
        public static final int ll_one = 0x7f0c01a1;
        @IdRes
        public static final int ll_pre = 0x7f0c01a2;
        @IdRes
        public static final int ll_root_view = 0x7f0c01a3;
        @IdRes
        public static final int ll_search_history = 0x7f0c01a4;
        @IdRes
        public static final int ll_share = 0x7f0c01a5;
        @IdRes
        public static final int ll_tumo = 0x7f0c01a6;
        @IdRes
        public static final int ll_video_type = 0x7f0c01a7;
        @IdRes
        public static final int ll_view_bottom_container = 0x7f0c01a8;
        @IdRes
        public static final int ll_wemedia_content = 0x7f0c01a9;
        @IdRes
        public static final int ll_xuanzhuan = 0x7f0c01aa;
        @IdRes
        public static final int loading = 0x7f0c01ab;
        @IdRes
        public static final int loading_layout = 0x7f0c01ac;
        @IdRes
        public static final int loading_progress = 0x7f0c01ad;
        @IdRes
        public static final int loading_text = 0x7f0c01ae;
        @IdRes
        public static final int loading_view = 0x7f0c01af;
        @IdRes
        public static final int main_image = 0x7f0c01b0;
        @IdRes
        public static final int main_roate_image = 0x7f0c01b1;
        @IdRes
        public static final int masked = 0x7f0c01b2;
        @IdRes
        public static final int match_header = 0x7f0c01b3;
        @IdRes
        public static final int media_actions = 0x7f0c01b4;
        @IdRes
        public static final int message = 0x7f0c01b5;
        @IdRes
        public static final int middle = 0x7f0c01b6;
        /**
         * mini is the last id listed and has the highest value here, 0x7f0c01b7. Counting from
         * 0x7f0c006e, the class holds 0x1b7 - 0x6e + 1 = 330 ids.
         */
        @IdRes
        public static final int mini = 0x7f0c01b7;
    }

}
