package com.lanvitor.fengche.sdk.fcorderlibrary;

/**
 * Holds one public static final int per view id, so every field is a compile-time constant.
 * Callers can therefore use these values as annotation arguments and as switch case labels, which
 * need constant expressions. Because they are constants, the value is copied into each caller's
 * bytecode when it is compiled. If a value here changes, every class that reads it must be
 * recompiled, or it will keep the old number.
 */
public final class R2 {
    public static final class id {

        /**
         * Values go up by exactly one per field in name order: 0x7f0c0204 here, then 0x7f0c0205,
         * then 0x7f0c0206, and so on. Every value is distinct. Two equal values would make switch
         * statements that use both as case labels fail to compile.
         */
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_company_info_receiver = 0x7f0c0204;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_name = 0x7f0c0205;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_phone = 0x7f0c0206;
        @android.support.annotation.IdRes
        public static final int et_create_assess_car_owner_info_price = 0x7f0c0207;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_buy_price = 0x7f0c0208;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_check_person = 0x7f0c0209;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_earnest_money = 0x7f0c020a;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_eval_evaluator_name = 0x7f0c020b;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_price = 0x7f0c020c;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_recommended_person = 0x7f0c020d;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_recommended_person_job = 0x7f0c020e;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_sale_price = 0x7f0c020f;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_model = 0x7f0c0210;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_vin = 0x7f0c0211;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_info_suggest_sale_price = 0x7f0c0212;
        @android.support.annotation.IdRes
        public static final int et_create_assess_evaluate_purchase_price = 0x7f0c0213;
        @android.support.annotation.IdRes
        public static final int et_create_engine_num = 0x7f0c0214;
        @android.support.annotation.IdRes
        public static final int et_desc = 0x7f0c0215;
        @android.support.annotation.IdRes
        public static final int et_dialog_input = 0x7f0c0216;
        @android.support.annotation.IdRes
        public static final int et_focus = 0x7f0c0217;
        @android.support.annotation.IdRes
        public static final int et_input = 0x7f0c0218;
        @android.support.annotation.IdRes
        public static final int et_phone = 0x7f0c0219;
        @android.support.annotation.IdRes
        public static final int et_record_car_engine_number = 0x7f0c021a;
        @android.support.annotation.IdRes
        public static final int et_remarks_asses = 0x7f0c021b;
        @android.support.annotation.IdRes
        public static final int et_remarks_record = 0x7f0c021c;
        /**
         * Names sort by character code, not by word, so "exitUntilCollapsed" falls between the
         * "et_" and "expand_" entries. Its value, 0x7f0c021d, continues the run without a gap.
         */
        @android.support.annotation.IdRes
        public static final int exitUntilCollapsed = 0x7f0c021d;
        @android.support.annotation.IdRes
        public static final int expand_activities_button = 0x7f0c021e;
        @android.support.annotation.IdRes
        public static final int expand_layout = 0x7f0c021f;
        @android.support.annotation.IdRes
        public static final int expand_textview_arrow = 0x7f0c0220;
        @android.support.annotation.IdRes
        public static final int expand_textview_btn = 0x7f0c0221;
        @android.support.annotation.IdRes
        public static final int expand_textview_text = 0x7f0c0222;
        @android.support.annotation.IdRes
        public static final int expanded_menu = 0x7f0c0223;
        @android.support.annotation.IdRes
        public static final int factory_trust_rb_no = 0x7f0c0224;
        @android.support.annotation.IdRes
        public static final int factory_trust_rb_yes = 0x7f0c0225;
        @android.support.annotation.IdRes
        public static final int factory_trust_rg = 0x7f0c0226;
        @android.support.annotation.IdRes
        public static final int fast_scroller_bar = 0x7f0c0227;
        @android.support.annotation.IdRes
        public static final int fast_scroller_bubble = 0x7f0c0228;
        @android.support.annotation.IdRes
        public static final int fast_scroller_handle = 0x7f0c0229;
        @android.support.annotation.IdRes
        public static final int fc_loading_dialog_text = 0x7f0c022a;
        @android.support.annotation.IdRes
        public static final int fcprompt_date_picker_tv_cancel = 0x7f0c022b;
        @android.support.annotation.IdRes
        public static final int fcprompt_date_picker_tv_confirm = 0x7f0c022c;
        @android.support.annotation.IdRes
        public static final int fcprompt_option_picker_tv_cancel = 0x7f0c022d;
        @android.support.annotation.IdRes
        public static final int fcprompt_option_picker_tv_confirm = 0x7f0c022e;
        @android.support.annotation.IdRes
        public static final int fcprompt_picker_wop_option = 0x7f0c022f;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_content = 0x7f0c0230;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_content_layout = 0x7f0c0231;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_detail = 0x7f0c0232;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_logo = 0x7f0c0233;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_subtitle = 0x7f0c0234;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_title = 0x7f0c0235;
        @android.support.annotation.IdRes
        public static final int fcprompt_toast_msg_top = 0x7f0c0236;
        @android.support.annotation.IdRes
        public static final int fctagview_tv_tag = 0x7f0c0237;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_alert_title = 0x7f0c0238;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_bottom_panel = 0x7f0c0239;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_button_line = 0x7f0c023a;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_content_panel = 0x7f0c023b;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_icon = 0x7f0c023c;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_message = 0x7f0c023d;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_parent_panel = 0x7f0c023e;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_root_panel = 0x7f0c023f;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_top_panel = 0x7f0c0240;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_left = 0x7f0c0241;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_right = 0x7f0c0242;
        @android.support.annotation.IdRes
        public static final int fengche_dialog_tv_tips = 0x7f0c0243;
        /**
         * Short layout-style names such as fill, fill_horizontal and fill_vertical share the same
         * id space as the screen-specific names. Each still gets its own value in the sequence,
         * 0x7f0c0244 through 0x7f0c0246.
         */
        @android.support.annotation.IdRes
        public static final int fill = 0x7f0c0244;
        @android.support.annotation.IdRes
        public static final int fill_horizontal = 0x7f0c0245;
        @android.support.annotation.IdRes
        public static final int fill_vertical = 0x7f0c0246;
        @android.support.annotation.IdRes
        public static final int finish = 0x7f0c0247;
        @android.support.annotation.IdRes
        public static final int first_image = 0x7f0c0248;
        @android.support.annotation.IdRes
        public static final int first_payment_end_time_tv = 0x7f0c0249;
        @android.support.annotation.IdRes
        public static final int first_payment_ll = 0x7f0c024a;
        @android.support.annotation.IdRes
        public static final int first_payment_reset_tv = 0x7f0c024b;
        @android.support.annotation.IdRes
        public static final int first_payment_select_ll = 0x7f0c024c;
        @android.support.annotation.IdRes
        public static final int first_payment_start_time_tv = 0x7f0c024d;
        @android.support.annotation.IdRes
        public static final int first_payment_status_grid = 0x7f0c024e;
        @android.support.annotation.IdRes
        public static final int first_payment_status_ll = 0x7f0c024f;
        @android.support.annotation.IdRes
        public static final int first_txt = 0x7f0c0250;
        /**
         * "fitCenter" sorts after "first_txt" because 'r' comes before 't' at the third character.
         * Its value is one more than first_txt: 0x7f0c0250 + 1 = 0x7f0c0251.
         */
        @android.support.annotation.IdRes
        public static final int fitCenter = 0x7f0c0251;
        @android.support.annotation.IdRes
        public static final int fitEnd = 0x7f0c0252;
        @android.support.annotation.IdRes
        public static final int fitStart = 0x7f0c0253;
        @android.support.annotation.IdRes
        public static final int fitXY = 0x7f0c0254;
        @android.support.annotation.IdRes
        public static final int fixed = 0x7f0c0255;
        @android.support.annotation.IdRes
        public static final int fl_background = 0x7f0c0256;
        @android.support.annotation.IdRes
        public static final int fl_btn_left = 0x7f0c0257;
        @android.support.annotation.IdRes
        public static final int fl_btn_right = 0x7f0c0258;
        @android.support.annotation.IdRes
        public static final int fl_close = 0x7f0c0259;
        @android.support.annotation.IdRes
        public static final int fl_content = 0x7f0c025a;
        @android.support.annotation.IdRes
        public static final int fl_frame_more_info = 0x7f0c025b;
        @android.support.annotation.IdRes
        public static final int fl_tips_content_container = 0x7f0c025c;
        @android.support.annotation.IdRes
        public static final int fl_zxing_container = 0x7f0c025d;
        @android.support.annotation.IdRes
        public static final int flow_layout = 0x7f0c025e;
        /**
         * "focusCrop" comes before "folder_list" because 'c' sorts before 'l' at the third
         * character. The values keep increasing by one across them, 0x7f0c025f then 0x7f0c0260.
         */
        @android.support.annotation.IdRes
        public static final int focusCrop = 0x7f0c025f;
        @android.support.annotation.IdRes
        public static final int folder_list = 0x7f0c0260;
        @android.support.annotation.IdRes
        public static final int forever = 0x7f0c0261;
        @android.support.annotation.IdRes
        public static final int formcustomspinner_list = 0x7f0c0262;
        @android.support.annotation.IdRes
        public static final int fps_text = 0x7f0c0263;
        @android.support.annotation.IdRes
        public static final int fr_record = 0x7f0c0264;
        @android.support.annotation.IdRes
        public static final int fr_video_preview = 0x7f0c0265;
        @android.support.annotation.IdRes
        public static final int fragment_container_order_list = 0x7f0c0266;
        @android.support.annotation.IdRes
        public static final int fragment_root = 0x7f0c0267;
        @android.support.annotation.IdRes
        public static final int frameLayout = 0x7f0c0268;
        @android.support.annotation.IdRes
        public static final int fullscreen = 0x7f0c0269;
        @android.support.annotation.IdRes
        public static final int get_car_date_ll = 0x7f0c026a;
        @android.support.annotation.IdRes
        public static final int get_car_date_select_ll = 0x7f0c026b;
        @android.support.annotation.IdRes
        public static final int get_car_end_time_tv = 0x7f0c026c;
        @android.support.annotation.IdRes
        public static final int get_car_reset_tv = 0x7f0c026d;
        @android.support.annotation.IdRes
        public static final int get_car_start_time_tv = 0x7f0c026e;
        @android.support.annotation.IdRes
        public static final int get_car_status_grid = 0x7f0c026f;
        @android.support.annotation.IdRes
        public static final int get_car_status_ll = 0x7f0c0270;
        @android.support.annotation.IdRes
        public static final int ghost_view = 0x7f0c0271;
        @android.support.annotation.IdRes
        public static final int gone = 0x7f0c0272;
        @android.support.annotation.IdRes
        public static final int grid = 0x7f0c0273;
        /**
         * grid, grid_view and gridview are three separate constants with three separate values,
         * 0x7f0c0273 to 0x7f0c0275. A lookup must use the exact name that the view was given.
         */
        @android.support.annotation.IdRes
        public static final int grid_view = 0x7f0c0274;
        @android.support.annotation.IdRes
        public static final int gridview = 0x7f0c0275;
        @android.support.annotation.IdRes
        public static final int guide_iv_icon = 0x7f0c0276;
        @android.support.annotation.IdRes
        public static final int guide_iv_line_bottom = 0x7f0c0277;
        @android.support.annotation.IdRes
        public static final int guide_iv_line_top = 0x7f0c0278;
        @android.support.annotation.IdRes
        public static final int guide_tv_content = 0x7f0c0279;
        @android.support.annotation.IdRes
        public static final int guide_tv_ok = 0x7f0c027a;
        @android.support.annotation.IdRes
        public static final int guide_tv_title = 0x7f0c027b;
        @android.support.annotation.IdRes
        public static final int has_played = 0x7f0c027c;
        @android.support.annotation.IdRes
        public static final int header_parent = 0x7f0c027d;
        @android.support.annotation.IdRes
        public static final int hex_toast_container = 0x7f0c027e;
        @android.support.annotation.IdRes
        public static final int hint_text = 0x7f0c027f;
        @android.support.annotation.IdRes
        public static final int home = 0x7f0c0280;
        /**
         * A name that is a prefix of another sorts first, so home (0x7f0c0280) comes just before
         * homeAsUp (0x7f0c0281).
         */
        @android.support.annotation.IdRes
        public static final int homeAsUp = 0x7f0c0281;
        @android.support.annotation.IdRes
        public static final int hslib_adapter_model_root_ll = 0x7f0c0282;
        @android.support.annotation.IdRes
        public static final int hslib_config_value_rv = 0x7f0c0283;
        @android.support.annotation.IdRes
        public static final int hslib_content_ll = 0x7f0c0284;
        @android.support.annotation.IdRes
        public static final int hslib_content_touchable_ll = 0x7f0c0285;
        @android.support.annotation.IdRes
        public static final int hslib_empty_layout = 0x7f0c0286;
        @android.support.annotation.IdRes
        public static final int hslib_horizontal_sv = 0x7f0c0287;
        @android.support.annotation.IdRes
        public static final int hslib_horizontal_touchable_sv = 0x7f0c0288;
        @android.support.annotation.IdRes
        public static final int hslib_item_horizontal_table_header_tv = 0x7f0c0289;
        @android.support.annotation.IdRes
        public static final int hslib_item_horizontal_table_tv = 0x7f0c028a;
        @android.support.annotation.IdRes
        public static final int hslib_scroll_container = 0x7f0c028b;
        @android.support.annotation.IdRes
        public static final int hslib_show_operate_tv = 0x7f0c028c;
        @android.support.annotation.IdRes
        public static final int icon = 0x7f0c028d;
        @android.support.annotation.IdRes
        public static final int icon_group = 0x7f0c028e;
        /**
         * The "id_" prefix is part of the field name itself. The value follows the shared sequence
         * like any other entry.
         */
        @android.support.annotation.IdRes
        public static final int id_ll_root = 0x7f0c028f;
        @android.support.annotation.IdRes
        public static final int id_titleBar = 0x7f0c0290;
        @android.support.annotation.IdRes
        public static final int ifRoom = 0x7f0c0291;
        @android.support.annotation.IdRes
        public static final int image = 0x7f0c0292;
        @android.support.annotation.IdRes
        public static final int image_close_icon = 0x7f0c0293;
        @android.support.annotation.IdRes
        public static final int image_item = 0x7f0c0294;
        @android.support.annotation.IdRes
        public static final int image_num = 0x7f0c0295;
        @android.support.annotation.IdRes
        public static final int image_view_crop = 0x7f0c0296;
        @android.support.annotation.IdRes
        public static final int image_view_logo = 0x7f0c0297;
        @android.support.annotation.IdRes
        public static final int image_view_state_aspect_ratio = 0x7f0c0298;
        @android.support.annotation.IdRes
        public static final int image_view_state_rotate = 0x7f0c0299;
        @android.support.annotation.IdRes
        public static final int image_view_state_scale = 0x7f0c029a;
        @android.support.annotation.IdRes
        public static final int img = 0x7f0c029b;
        @android.support.annotation.IdRes
        public static final int img_empty_layout = 0x7f0c029c;
        @android.support.annotation.IdRes
        public static final int img_error_layout = 0x7f0c029d;
        @android.support.annotation.IdRes
        public static final int info = 0x7f0c029e;
        @android.support.annotation.IdRes
        public static final int inline = 0x7f0c029f;
        @android.support.annotation.IdRes
        public static final int input_end = 0x7f0c02a0;
        @android.support.annotation.IdRes
        public static final int input_start = 0x7f0c02a1;
        @android.support.annotation.IdRes
        public static final int inteval_layout = 0x7f0c02a2;
        @android.support.annotation.IdRes
        public static final int invisible = 0x7f0c02a3;
        @android.support.annotation.IdRes
        public static final int isselected = 0x7f0c02a4;
        @android.support.annotation.IdRes
        public static final int italic = 0x7f0c02a5;
        /**
         * The item_car_order_info_ fields run over consecutive values, 0x7f0c02a6 to 0x7f0c02ad,
         * eight ids in all: 0x2ad - 0x2a6 + 1 = 8.
         */
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_brand_tv = 0x7f0c02a6;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_date_tv = 0x7f0c02a7;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_image = 0x7f0c02a8;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_image_layout = 0x7f0c02a9;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_mile_tv = 0x7f0c02aa;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_person_info_tv = 0x7f0c02ab;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_car_plate = 0x7f0c02ac;
        @android.support.annotation.IdRes
        public static final int item_car_order_info_date_and_mile_cutline_tv = 0x7f0c02ad;
        @android.support.annotation.IdRes
        public static final int item_click_view = 0x7f0c02ae;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_agree_tv = 0x7f0c02af;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_refuse_tv = 0x7f0c02b0;
        @android.support.annotation.IdRes
        public static final int item_order_audit_operate_type_ll = 0x7f0c02b1;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_ll = 0x7f0c02b2;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_remark_tv = 0x7f0c02b3;
        @android.support.annotation.IdRes
        public static final int item_order_audit_status_tv = 0x7f0c02b4;
        @android.support.annotation.IdRes
        public static final int item_order_car_photo_rl = 0x7f0c02b5;
        @android.support.annotation.IdRes
        public static final int item_order_car_photo_tv = 0x7f0c02b6;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_date_and_operator_tv = 0x7f0c02b7;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_rl = 0x7f0c02b8;
        @android.support.annotation.IdRes
        public static final int item_order_operation_history_status_tv = 0x7f0c02b9;
        @android.support.annotation.IdRes
        public static final int item_order_remark_go_iv = 0x7f0c02ba;
        @android.support.annotation.IdRes
        public static final int item_order_remark_rl = 0x7f0c02bb;
        @android.support.annotation.IdRes
        public static final int item_order_remark_tv = 0x7f0c02bc;
        /**
         * The item_purchase_order_ fields span 0x7f0c02bd through 0x7f0c02dc, which is 0x2dc -
         * 0x2bd + 1 = 32 consecutive ids.
         */
        @android.support.annotation.IdRes
        public static final int item_purchase_order_assessor_tv = 0x7f0c02bd;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_car_photo_go_iv = 0x7f0c02be;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_change_newcar_model_tv = 0x7f0c02bf;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_company_tv = 0x7f0c02c0;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_info_label_ll = 0x7f0c02c1;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_info_ll = 0x7f0c02c2;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_cooperation_money_tv = 0x7f0c02c3;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_bank_car_id_tv = 0x7f0c02c4;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_address_tv = 0x7f0c02c5;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_customer_id_tv = 0x7f0c02c6;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_customer_type_tv = 0x7f0c02c7;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_name_tv = 0x7f0c02c8;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_pay_man_tv = 0x7f0c02c9;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_source_tv = 0x7f0c02ca;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_iv = 0x7f0c02cb;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_rl = 0x7f0c02cc;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_info_telephone_tv = 0x7f0c02cd;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_open_bank_tv = 0x7f0c02ce;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_customer_order_account_tv = 0x7f0c02cf;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_earnest_tv = 0x7f0c02d0;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_estimatefix_price_tv = 0x7f0c02d1;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_adopt_tv = 0x7f0c02d2;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_change_newcar_tv = 0x7f0c02d3;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_is_change_vin_tv = 0x7f0c02d4;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_place_price_tv = 0x7f0c02d5;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_date_tv = 0x7f0c02d6;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_price_tv = 0x7f0c02d7;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_purchase_type_tv = 0x7f0c02d8;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_sale_baseprice_tv = 0x7f0c02d9;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_source_assessor_tv = 0x7f0c02da;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_source_store_tv = 0x7f0c02db;
        @android.support.annotation.IdRes
        public static final int item_purchase_order_transfer_tv = 0x7f0c02dc;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_imgv = 0x7f0c02dd;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_tv = 0x7f0c02de;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_upl = 0x7f0c02df;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_auth_photo_video_icon = 0x7f0c02e0;
        @android.support.annotation.IdRes
        public static final int item_rv_activity_detect_sub_state_btn = 0x7f0c02e1;
        /**
         * The item_sale_order_ fields span 0x7f0c02e2 through 0x7f0c030f, which is 0x30f - 0x2e2 +
         * 1 = 46 consecutive ids. The two item_sale_other_fee_ fields follow right after them.
         */
        @android.support.annotation.IdRes
        public static final int item_sale_order_auction_highest_price_tv = 0x7f0c02e2;
        @android.support.annotation.IdRes
        public static final int item_sale_order_book_date_label_tv = 0x7f0c02e3;
        @android.support.annotation.IdRes
        public static final int item_sale_order_book_date_tv = 0x7f0c02e4;
        @android.support.annotation.IdRes
        public static final int item_sale_order_car_photo_go_iv = 0x7f0c02e5;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_bank_car_id_tv = 0x7f0c02e6;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_address_tv = 0x7f0c02e7;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_customer_id_tv = 0x7f0c02e8;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_customer_type_tv = 0x7f0c02e9;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_name_tv = 0x7f0c02ea;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_pay_man_tv = 0x7f0c02eb;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_source_tv = 0x7f0c02ec;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_iv = 0x7f0c02ed;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_rl = 0x7f0c02ee;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_info_telephone_tv = 0x7f0c02ef;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_more_info_rl = 0x7f0c02f0;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_open_bank_tv = 0x7f0c02f1;
        @android.support.annotation.IdRes
        public static final int item_sale_order_customer_order_account_tv = 0x7f0c02f2;
        @android.support.annotation.IdRes
        public static final int item_sale_order_each_repayment = 0x7f0c02f3;
        @android.support.annotation.IdRes
        public static final int item_sale_order_earnest_tv = 0x7f0c02f4;
        @android.support.annotation.IdRes
        public static final int item_sale_order_factory_rebate_money_tv = 0x7f0c02f5;
        @android.support.annotation.IdRes
        public static final int item_sale_order_fee_iv = 0x7f0c02f6;
        @android.support.annotation.IdRes
        public static final int item_sale_order_first_pay_tv = 0x7f0c02f7;
        @android.support.annotation.IdRes
        public static final int item_sale_order_ins_date = 0x7f0c02f8;
        @android.support.annotation.IdRes
        public static final int item_sale_order_insurance_company_tv = 0x7f0c02f9;
        @android.support.annotation.IdRes
        public static final int item_sale_order_inter_auction_highest_price_tv = 0x7f0c02fa;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_company_tv = 0x7f0c02fb;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_info_label_ll = 0x7f0c02fc;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_info_ll = 0x7f0c02fd;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_money_tv = 0x7f0c02fe;
        @android.support.annotation.IdRes
        public static final int item_sale_order_mortgage_period_tv = 0x7f0c02ff;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_ll = 0x7f0c0300;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_rl = 0x7f0c0301;
        @android.support.annotation.IdRes
        public static final int item_sale_order_other_fee_tv = 0x7f0c0302;
        @android.support.annotation.IdRes
        public static final int item_sale_order_pay_type_tv = 0x7f0c0303;
        @android.support.annotation.IdRes
        public static final int item_sale_order_rebate_date_tv = 0x7f0c0304;
        @android.support.annotation.IdRes
        public static final int item_sale_order_rebate_policy_tv = 0x7f0c0305;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_adviser_tv = 0x7f0c0306;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_and_adviser_tv = 0x7f0c0307;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_channel_name_tv = 0x7f0c0308;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_channel_tv = 0x7f0c0309;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_reference_title_tv = 0x7f0c030a;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_reference_tv = 0x7f0c030b;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sale_type_tv = 0x7f0c030c;
        @android.support.annotation.IdRes
        public static final int item_sale_order_sali_date = 0x7f0c030d;
        @android.support.annotation.IdRes
        public static final int item_sale_order_transaction_price_tv = 0x7f0c030e;
        @android.support.annotation.IdRes
        public static final int item_sale_order_transfer_tv = 0x7f0c030f;
        @android.support.annotation.IdRes
        public static final int item_sale_other_fee_label = 0x7f0c0310;
        @android.support.annotation.IdRes
        public static final int item_sale_other_fee_value = 0x7f0c0311;
        @android.support.annotation.IdRes
        public static final int item_text = 0x7f0c0312;
        /**
         * This name follows the same item_ prefix as the order rows. It still gets a plain id
         * value in the sequence, 0x7f0c0313, like any other field here.
         */
        @android.support.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c0313;
        @android.support.annotation.IdRes
        public static final int item_view = 0x7f0c0314;
        @android.support.annotation.IdRes
        public static final int item_vp_activity_defect_photo_dpv = 0x7f0c0315;
        @android.support.annotation.IdRes
        public static final int item_vp_activity_defect_photo_imgv = 0x7f0c0316;
        @android.support.annotation.IdRes
        public static final int iv_audit_status = 0x7f0c0317;
        @android.support.annotation.IdRes
        public static final int iv_back = 0x7f0c0318;
        @android.support.annotation.IdRes
        public static final int iv_bg = 0x7f0c0319;
        @android.support.annotation.IdRes
        public static final int iv_blur = 0x7f0c031a;
        @android.support.annotation.IdRes
        public static final int iv_center_play = 0x7f0c031b;
        @android.support.annotation.IdRes
        public static final int iv_clear = 0x7f0c031c;
        @android.support.annotation.IdRes
        public static final int iv_close = 0x7f0c031d;
        @android.support.annotation.IdRes
        public static final int iv_close_hint = 0x7f0c031e;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_base_info_vin = 0x7f0c031f;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_evaluate_info_store = 0x7f0c0320;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_import_company = 0x7f0c0321;
        @android.support.annotation.IdRes
        public static final int iv_create_assess_import_contact = 0x7f0c0322;
        @android.support.annotation.IdRes
        public static final int iv_delete = 0x7f0c0323;
        @android.support.annotation.IdRes
        public static final int iv_demo = 0x7f0c0324;
        @android.support.annotation.IdRes
        public static final int iv_download = 0x7f0c0325;
        @android.support.annotation.IdRes
        public static final int iv_edit_comment = 0x7f0c0326;
        @android.support.annotation.IdRes
        public static final int iv_eg_pic = 0x7f0c0327;
        /**
         * Last field in the class. Its value, 0x7f0c0328, is the highest shown. Counting from
         * 0x7f0c0204 gives 0x328 - 0x204 + 1 = 293 ids in this class.
         */
        @android.support.annotation.IdRes
        public static final int iv_flash = 0x7f0c0328;
    }

}
