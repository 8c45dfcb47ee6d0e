/*
 * Maps resource names to int constants, with one nested class for each kind of resource: view ids,
 * integers, strings, drawables, attributes, colors and booleans. Every member is a public static
 * final int with a literal initializer, so each is a compile-time constant that Java copies into
 * any class that reads it, and nothing runs or holds state at run time. Callers reach a value as
 * R2.<kind>.<name>, and the same simple name may appear in several kinds, each with its own value.
 * Most fields carry a support-library resource annotation, so lint can flag an int passed where a
 * different kind of resource is expected.
 */
package com.lanvitor.fengche.opportunitylibrary;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * R2 declares no constructor, so Java gives it an implicit public no-argument one, but nothing
 * here needs an instance: every member is a static nested class holding static fields. Because the
 * class is final it cannot be subclassed, so a reference such as R2.id.tv_left always names
 * exactly the field declared below.
 */
public final class R2 {
    public static final class id {
        public static final int time=0x7f110019;
        public static final int source=0x7f110018;
        public static final int select=0x7f110017;
        /**
         * recycler_view (0x7f1100e1) and empty_layout (0x7f110058) lie outside the 0x0b–0x19 span
         * shared by the other fields of this run. A field's position in the source has no bearing
         * on its value, so moving these lines changes nothing for callers.
         */
        public static final int recycler_view=0x7f1100e1;
        public static final int empty_layout=0x7f110058;
        public static final int distributed=0x7f110016;
        public static final int customer_requirement=0x7f110015;
        public static final int customer_description=0x7f110014;
        public static final int customer_additional_info=0x7f110013;
        public static final int combine_view_pager=0x7f110012;
        public static final int combine_tab=0x7f110011;
        public static final int car_type=0x7f110010;
        public static final int car_time_and_mileage=0x7f11000f;
        public static final int car_price=0x7f11000e;
        public static final int car_info=0x7f11000d;
        public static final int car_image=0x7f11000c;
        /**
         * The run from time down to car_dynamic_info is listed in descending value order,
         * 0x7f110019 to 0x7f11000b. 0x19 − 0x0b + 1 = 15, and exactly the 15 fields other than
         * recycler_view and empty_layout fill that span, one value each, so no two fields in this
         * run share a value.
         */
        public static final int car_dynamic_info=0x7f11000b;
		/**
		 * Decimal run. 2131492865 equals 0x7f0c0001, since 0x7f0c0000 is 2131492864, so this run
		 * has the same upper 16 bits as the hex runs further down. Its low halves, 0x0001 to
		 * 0x003d, do not reach 0x0165, where those runs start. Java treats a decimal and a hex
		 * literal of the same value identically, so the notation has no effect on callers.
		 */
		@IdRes
		public static final int ALT = 2131492865;
		/**
		 * CTRL is 2131492869, four above ALT. The three values in between, 2131492866 to
		 * 2131492868, belong to the three BaseQuickAdapter fields written at the end of this run.
		 */
		@IdRes
		public static final int CTRL = 2131492869;
		@IdRes
		public static final int FUNCTION = 2131492870;
		@IdRes
		public static final int META = 2131492871;
		@IdRes
		public static final int SHIFT = 2131492872;
		@IdRes
		public static final int SYM = 2131492873;
		@IdRes
		public static final int action0 = 2131492874;
		@IdRes
		public static final int action_bar = 2131492875;
		@IdRes
		public static final int action_bar_activity_content = 2131492876;
		@IdRes
		public static final int action_bar_container = 2131492877;
		@IdRes
		public static final int action_bar_root = 2131492878;
		@IdRes
		public static final int action_bar_spinner = 2131492879;
		@IdRes
		public static final int action_bar_subtitle = 2131492880;
		@IdRes
		public static final int action_bar_title = 2131492881;
		@IdRes
		public static final int action_container = 2131492882;
		@IdRes
		public static final int action_context_bar = 2131492883;
		@IdRes
		public static final int action_divider = 2131492884;
		@IdRes
		public static final int action_image = 2131492885;
		@IdRes
		public static final int action_menu_divider = 2131492886;
		@IdRes
		public static final int action_menu_presenter = 2131492887;
		@IdRes
		public static final int action_mode_bar = 2131492888;
		@IdRes
		public static final int action_mode_bar_stub = 2131492889;
		@IdRes
		public static final int action_mode_close_button = 2131492890;
		@IdRes
		public static final int action_text = 2131492891;
		@IdRes
		public static final int actions = 2131492892;
		@IdRes
		public static final int activity_chooser_view_content = 2131492893;
		@IdRes
		public static final int activity_color_select = 2131492894;
		@IdRes
		public static final int adapter_tv_sheet_action = 2131492895;
		@IdRes
		public static final int add = 2131492896;
		@IdRes
		public static final int album_recycler_view = 2131492897;
		@IdRes
		public static final int alertTitle = 2131492898;
		@IdRes
		public static final int all = 2131492899;
		@IdRes
		public static final int always = 2131492900;
		@IdRes
		public static final int animProgress = 2131492901;
		@IdRes
		public static final int auto = 2131492902;
		@IdRes
		public static final int auto_fit = 2131492903;
		@IdRes
		public static final int auto_focus = 2131492904;
		/**
		 * back, back_btn and back_tiny are three unrelated constants, 2131492905, 2131492906 and
		 * 2131492907. Since all are plain ints with the same annotation, picking the wrong one of
		 * these names still compiles and lint cannot tell them apart.
		 */
		@IdRes
		public static final int back = 2131492905;
		@IdRes
		public static final int back_btn = 2131492906;
		@IdRes
		public static final int back_tiny = 2131492907;
		@IdRes
		public static final int base_content = 2131492908;
		@IdRes
		public static final int base_empty_layout = 2131492909;
		@IdRes
		public static final int base_et_note = 2131492910;
		@IdRes
		public static final int base_fl_note = 2131492911;
		@IdRes
		public static final int base_iv_color = 2131492912;
		@IdRes
		public static final int base_ll_color_status_select = 2131492913;
		@IdRes
		public static final int base_rv_color_status = 2131492914;
		@IdRes
		public static final int base_select = 2131492915;
		@IdRes
		public static final int base_sv = 2131492916;
		/**
		 * The base_toolbar fields run from 2131492917 to 2131492925 in the same order as their
		 * names sort. Only the number matters to a caller, so renaming one of these fields breaks
		 * every reference to the old name while the value stays the same.
		 */
		@IdRes
		public static final int base_toolbar = 2131492917;
		@IdRes
		public static final int base_toolbar_back = 2131492918;
		@IdRes
		public static final int base_toolbar_back_custom = 2131492919;
		@IdRes
		public static final int base_toolbar_cancel_title = 2131492920;
		@IdRes
		public static final int base_toolbar_close = 2131492921;
		@IdRes
		public static final int base_toolbar_close_custom = 2131492922;
		@IdRes
		public static final int base_toolbar_new_car_title = 2131492923;
		@IdRes
		public static final int base_toolbar_options = 2131492924;
		/**
		 * base_toolbar_report holds 2131492925, the highest value in the decimal run. From ALT to
		 * the last line of this run there are 61 fields, and 2131492925 − 2131492865 + 1 = 61, so
		 * the run covers its span with no gaps and no repeated value.
		 */
		@IdRes
		public static final int base_toolbar_report = 2131492925;
		/**
		 * Written last but valued 2131492866 to 2131492868, these three fields sit between ALT and
		 * CTRL by value. Mixed-case names like these are ordinary Java identifiers and must be
		 * spelled exactly.
		 */
		@IdRes
		public static final int BaseQuickAdapter_dragging_support = 2131492866;
		@IdRes
		public static final int BaseQuickAdapter_swiping_support = 2131492867;
		@IdRes
		public static final int BaseQuickAdapter_viewholder_support = 2131492868;

        @IdRes
        public static final int et_create_assess_evaluate_info_sale_price=0x7f0c0165;
        @IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_model=0x7f0c0166;
        @IdRes
        public static final int et_create_assess_evaluate_info_substitution_car_vin=0x7f0c0167;
        @IdRes
        public static final int et_create_assess_evaluate_info_suggest_sale_price=0x7f0c0168;
        @IdRes
        public static final int et_create_assess_evaluate_purchase_price=0x7f0c0169;
        @IdRes
        public static final int et_create_engine_num=0x7f0c016a;
        @IdRes
        public static final int et_dialog_input=0x7f0c016b;
        @IdRes
        public static final int et_focus=0x7f0c016c;
        @IdRes
        public static final int et_input=0x7f0c016d;
        @IdRes
        public static final int et_phone=0x7f0c016e;
        @IdRes
        public static final int et_record_car_engine_number=0x7f0c016f;
        @IdRes
        public static final int et_remarks_asses=0x7f0c0170;
        @IdRes
        public static final int et_remarks_record=0x7f0c0171;
        /**
         * exitUntilCollapsed and the other camelCase names in this class are as valid as the
         * snake_case ones. Java is case-sensitive, so callers must match each letter, and a name
         * differing only in case would be a separate field with its own value.
         */
        @IdRes
        public static final int exitUntilCollapsed=0x7f0c0172;
        @IdRes
        public static final int expand_activities_button=0x7f0c0173;
        @IdRes
        public static final int expand_layout=0x7f0c0174;
        @IdRes
        public static final int expand_textview_arrow=0x7f0c0175;
        @IdRes
        public static final int expand_textview_btn=0x7f0c0176;
        @IdRes
        public static final int expand_textview_text=0x7f0c0177;
        @IdRes
        public static final int expanded_menu=0x7f0c0178;
        @IdRes
        public static final int factory_trust_rb_no=0x7f0c0179;
        @IdRes
        public static final int factory_trust_rb_yes=0x7f0c017a;
        @IdRes
        public static final int factory_trust_rg=0x7f0c017b;
        @IdRes
        public static final int fast_scroller_bar=0x7f0c017c;
        @IdRes
        public static final int fast_scroller_bubble=0x7f0c017d;
        @IdRes
        public static final int fast_scroller_handle=0x7f0c017e;
        /**
         * Names with the fc, fcprompt and fctagview prefixes sit in the same class as every other
         * id. A prefix is only part of the identifier and gives no separate namespace, so each
         * full name still has to be unique inside id.
         */
        @IdRes
        public static final int fc_loading_dialog_text=0x7f0c017f;
        @IdRes
        public static final int fcprompt_date_picker_tv_cancel=0x7f0c0180;
        @IdRes
        public static final int fcprompt_date_picker_tv_confirm=0x7f0c0181;
        @IdRes
        public static final int fcprompt_option_picker_tv_cancel=0x7f0c0182;
        @IdRes
        public static final int fcprompt_option_picker_tv_confirm=0x7f0c0183;
        @IdRes
        public static final int fcprompt_picker_wop_option=0x7f0c0184;
        @IdRes
        public static final int fcprompt_toast_msg_content=0x7f0c0185;
        @IdRes
        public static final int fcprompt_toast_msg_content_layout=0x7f0c0186;
        @IdRes
        public static final int fcprompt_toast_msg_detail=0x7f0c0187;
        @IdRes
        public static final int fcprompt_toast_msg_logo=0x7f0c0188;
        @IdRes
        public static final int fcprompt_toast_msg_subtitle=0x7f0c0189;
        @IdRes
        public static final int fcprompt_toast_msg_title=0x7f0c018a;
        @IdRes
        public static final int fcprompt_toast_msg_top=0x7f0c018b;
        @IdRes
        public static final int fctagview_tv_tag=0x7f0c018c;
        @IdRes
        public static final int fengche_dialog_alert_title=0x7f0c018d;
        @IdRes
        public static final int fengche_dialog_bottom_panel=0x7f0c018e;
        @IdRes
        public static final int fengche_dialog_button_line=0x7f0c018f;
        @IdRes
        public static final int fengche_dialog_content_panel=0x7f0c0190;
        @IdRes
        public static final int fengche_dialog_icon=0x7f0c0191;
        @IdRes
        public static final int fengche_dialog_message=0x7f0c0192;
        @IdRes
        public static final int fengche_dialog_parent_panel=0x7f0c0193;
        @IdRes
        public static final int fengche_dialog_root_panel=0x7f0c0194;
        @IdRes
        public static final int fengche_dialog_top_panel=0x7f0c0195;
        @IdRes
        public static final int fengche_dialog_tv_left=0x7f0c0196;
        @IdRes
        public static final int fengche_dialog_tv_right=0x7f0c0197;
        /**
         * The twelve fengche_dialog_ ids run from 0x7f0c018d (alert_title) to 0x7f0c0198 (tv_tips)
         * with nothing between them. They are distinct from tv_left and tv_right further down,
         * which hold 0x7f0c050d and 0x7f0c052c, even though the names end alike.
         */
        @IdRes
        public static final int fengche_dialog_tv_tips=0x7f0c0198;
        @IdRes
        public static final int fill=0x7f0c0199;
        @IdRes
        public static final int fill_horizontal=0x7f0c019a;
        @IdRes
        public static final int fill_vertical=0x7f0c019b;
        @IdRes
        public static final int finish=0x7f0c019c;
        @IdRes
        public static final int fitCenter=0x7f0c019d;
        @IdRes
        public static final int fitEnd=0x7f0c019e;
        @IdRes
        public static final int fitStart=0x7f0c019f;
        @IdRes
        public static final int fitXY=0x7f0c01a0;
        @IdRes
        public static final int fixed=0x7f0c01a1;
        @IdRes
        public static final int fl_btn_left=0x7f0c01a2;
        @IdRes
        public static final int fl_btn_right=0x7f0c01a3;
        @IdRes
        public static final int fl_frame_more_info=0x7f0c01a4;
        @IdRes
        public static final int fl_tips_content_container=0x7f0c01a5;
        @IdRes
        public static final int fl_zxing_container=0x7f0c01a6;
        @IdRes
        public static final int flow_layout=0x7f0c01a7;
        @IdRes
        public static final int focusCrop=0x7f0c01a8;
        @IdRes
        public static final int followed=0x7f0c01a9;
        @IdRes
        public static final int formcustomspinner_list=0x7f0c01aa;
        @IdRes
        public static final int fps_text=0x7f0c01ab;
        @IdRes
        public static final int fr_video_preview=0x7f0c01ac;
        @IdRes
        public static final int fragment_root=0x7f0c01ad;
        @IdRes
        public static final int frameLayout=0x7f0c01ae;
        @IdRes
        public static final int fullscreen=0x7f0c01af;
        /**
         * grid, grid_view and gridview are three separate ids, 0x7f0c01b0, 0x7f0c01b1 and
         * 0x7f0c01b2. A slip between these near-identical names compiles and yields a neighbouring
         * value, so the exact spelling decides which view is meant.
         */
        @IdRes
        public static final int grid=0x7f0c01b0;
        @IdRes
        public static final int grid_view=0x7f0c01b1;
        @IdRes
        public static final int gridview=0x7f0c01b2;
        @IdRes
        public static final int guide_iv_icon=0x7f0c01b3;
        @IdRes
        public static final int guide_iv_line_bottom=0x7f0c01b4;
        @IdRes
        public static final int guide_iv_line_top=0x7f0c01b5;
        @IdRes
        public static final int guide_tv_content=0x7f0c01b6;
        @IdRes
        public static final int guide_tv_ok=0x7f0c01b7;
        @IdRes
        public static final int guide_tv_title=0x7f0c01b8;
        @IdRes
        public static final int has_played=0x7f0c01b9;
        @IdRes
        public static final int hex_toast_container=0x7f0c01ba;
        @IdRes
        public static final int hint_text=0x7f0c01bb;
        @IdRes
        public static final int home=0x7f0c01bc;
        @IdRes
        public static final int homeAsUp=0x7f0c01bd;
        @IdRes
        public static final int hslib_adapter_model_root_ll=0x7f0c01be;
        @IdRes
        public static final int hslib_config_value_rv=0x7f0c01bf;
        @IdRes
        public static final int hslib_content_ll=0x7f0c01c0;
        @IdRes
        public static final int hslib_content_touchable_ll=0x7f0c01c1;
        @IdRes
        public static final int hslib_empty_layout=0x7f0c01c2;
        @IdRes
        public static final int hslib_horizontal_sv=0x7f0c01c3;
        @IdRes
        public static final int hslib_horizontal_touchable_sv=0x7f0c01c4;
        @IdRes
        public static final int hslib_item_horizontal_table_header_tv=0x7f0c01c5;
        @IdRes
        public static final int hslib_item_horizontal_table_tv=0x7f0c01c6;
        @IdRes
        public static final int hslib_scroll_container=0x7f0c01c7;
        @IdRes
        public static final int hslib_show_operate_tv=0x7f0c01c8;
        /**
         * id.icon holds 0x7f0c01c9, while attr.icon further down holds 0x7f0400f1, and im_icon and
         * iv_icon are further distinct ids (0x7f0c01cc and 0x7f0c01e8).
         */
        @IdRes
        public static final int icon=0x7f0c01c9;
        @IdRes
        public static final int icon_group=0x7f0c01ca;
        @IdRes
        public static final int ifRoom=0x7f0c01cb;
        @IdRes
        public static final int im_icon=0x7f0c01cc;
        @IdRes
        public static final int image=0x7f0c01cd;
        @IdRes
        public static final int image_close_icon=0x7f0c01ce;
        @IdRes
        public static final int image_item=0x7f0c01cf;
        @IdRes
        public static final int img=0x7f0c01d0;
        @IdRes
        public static final int img_empty_layout=0x7f0c01d1;
        @IdRes
        public static final int img_error_layout=0x7f0c01d2;
        @IdRes
        public static final int info=0x7f0c01d3;
        @IdRes
        public static final int inline=0x7f0c01d4;
        @IdRes
        public static final int input_end=0x7f0c01d5;
        @IdRes
        public static final int input_start=0x7f0c01d6;
        @IdRes
        public static final int isselected=0x7f0c01d7;
        @IdRes
        public static final int italic=0x7f0c01d8;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c01d9;
        @IdRes
        public static final int iv_bg=0x7f0c01da;
        @IdRes
        public static final int iv_blur=0x7f0c01db;
        @IdRes
        public static final int iv_clear=0x7f0c01dc;
        @IdRes
        public static final int iv_close_hint=0x7f0c01dd;
        @IdRes
        public static final int iv_create_assess_base_info_vin=0x7f0c01de;
        @IdRes
        public static final int iv_create_assess_evaluate_info_store=0x7f0c01df;
        @IdRes
        public static final int iv_create_assess_import_company=0x7f0c01e0;
        @IdRes
        public static final int iv_create_assess_import_contact=0x7f0c01e1;
        @IdRes
        public static final int iv_download=0x7f0c01e2;
        @IdRes
        public static final int iv_eg_pic=0x7f0c01e3;
        @IdRes
        public static final int iv_flash=0x7f0c01e4;
        @IdRes
        public static final int iv_float_delete=0x7f0c01e5;
        @IdRes
        public static final int iv_folderiamge=0x7f0c01e6;
        @IdRes
        public static final int iv_hot_map=0x7f0c01e7;
        @IdRes
        public static final int iv_icon=0x7f0c01e8;
        @IdRes
        public static final int iv_image_close_hint_info=0x7f0c01e9;
        @IdRes
        public static final int iv_line=0x7f0c01ea;
        @IdRes
        public static final int iv_loading_type=0x7f0c01eb;
        @IdRes
        public static final int iv_next=0x7f0c01ec;
        @IdRes
        public static final int iv_photo_preview=0x7f0c01ed;
        @IdRes
        public static final int iv_point=0x7f0c01ee;
        @IdRes
        public static final int iv_pre=0x7f0c01ef;
        @IdRes
        public static final int iv_preview=0x7f0c01f0;
        @IdRes
        public static final int iv_select_state=0x7f0c01f1;
        @IdRes
        public static final int iv_takepic=0x7f0c01f2;
        @IdRes
        public static final int iv_thumb_check=0x7f0c01f3;
        @IdRes
        public static final int iv_toast_icon=0x7f0c01f4;
        @IdRes
        public static final int iv_type_empty=0x7f0c01f5;
        @IdRes
        public static final int iv_vido_type=0x7f0c01f6;
        @IdRes
        public static final int iv_yulan=0x7f0c01f7;
        @IdRes
        public static final int label_group_title=0x7f0c01f8;
        @IdRes
        public static final int label_group_title_hint=0x7f0c01f9;
        @IdRes
        public static final int label_selection_top_level_list=0x7f0c01fa;
        @IdRes
        public static final int largeLabel=0x7f0c01fb;
        @IdRes
        public static final int launch_product_query=0x7f0c01fc;
        @IdRes
        public static final int lay_down=0x7f0c01fd;
        @IdRes
        public static final int layout_bottom=0x7f0c01fe;
        @IdRes
        public static final int layout_content=0x7f0c01ff;
        @IdRes
        public static final int layout_customer_view=0x7f0c0200;
        @IdRes
        public static final int layout_option_container=0x7f0c0201;
        @IdRes
        public static final int layout_top=0x7f0c0202;
        @IdRes
        public static final int left=0x7f0c0203;
        @IdRes
        public static final int level_icon=0x7f0c0204;
        /**
         * The lib_scanguy_ ids are the twenty consecutive values 0x7f0c0205 to 0x7f0c0218, since
         * 0x218 − 0x205 + 1 = 20. That matches the twenty fields from lib_scanguy_btn_qr to
         * lib_scanguy_vin_tv.
         */
        @IdRes
        public static final int lib_scanguy_btn_qr=0x7f0c0205;
        @IdRes
        public static final int lib_scanguy_btn_vin=0x7f0c0206;
        @IdRes
        public static final int lib_scanguy_container=0x7f0c0207;
        @IdRes
        public static final int lib_scanguy_finder_view=0x7f0c0208;
        @IdRes
        public static final int lib_scanguy_preview_view=0x7f0c0209;
        @IdRes
        public static final int lib_scanguy_qr_image=0x7f0c020a;
        @IdRes
        public static final int lib_scanguy_qr_tv=0x7f0c020b;
        @IdRes
        public static final int lib_scanguy_result=0x7f0c020c;
        @IdRes
        public static final int lib_scanguy_vin_back_iv=0x7f0c020d;
        @IdRes
        public static final int lib_scanguy_vin_confirm_btn=0x7f0c020e;
        @IdRes
        public static final int lib_scanguy_vin_confirm_et=0x7f0c020f;
        @IdRes
        public static final int lib_scanguy_vin_confirm_iv=0x7f0c0210;
        @IdRes
        public static final int lib_scanguy_vin_confirm_root_ll=0x7f0c0211;
        @IdRes
        public static final int lib_scanguy_vin_finder_view=0x7f0c0212;
        @IdRes
        public static final int lib_scanguy_vin_image=0x7f0c0213;
        @IdRes
        public static final int lib_scanguy_vin_light_iv=0x7f0c0214;
        @IdRes
        public static final int lib_scanguy_vin_root_rl=0x7f0c0215;
        @IdRes
        public static final int lib_scanguy_vin_self_sv=0x7f0c0216;
        @IdRes
        public static final int lib_scanguy_vin_surface_view=0x7f0c0217;
        @IdRes
        public static final int lib_scanguy_vin_tv=0x7f0c0218;
        @IdRes
        public static final int license_photo_manager_tips=0x7f0c0219;
        @IdRes
        public static final int line1=0x7f0c021a;
        @IdRes
        public static final int line3=0x7f0c021b;
        @IdRes
        public static final int linear=0x7f0c021c;
        @IdRes
        public static final int listMode=0x7f0c021d;
        @IdRes
        public static final int list_item=0x7f0c021e;
        @IdRes
        public static final int listview=0x7f0c021f;
        @IdRes
        public static final int ll_biaoji=0x7f0c0220;
        @IdRes
        public static final int ll_carlib_record_car_evaluate_info=0x7f0c0221;
        @IdRes
        public static final int ll_childll_procedure_info_tv_business_risk_maturity_date=0x7f0c0222;
        @IdRes
        public static final int ll_click_expend_more=0x7f0c0223;
        @IdRes
        public static final int ll_config_content_view=0x7f0c0224;
        @IdRes
        public static final int ll_config_root_view=0x7f0c0225;
        @IdRes
        public static final int ll_confirm_content=0x7f0c0226;
        @IdRes
        public static final int ll_confirm_title=0x7f0c0227;
        @IdRes
        public static final int ll_contact=0x7f0c0228;
        @IdRes
        public static final int ll_container=0x7f0c0229;
        @IdRes
        public static final int ll_content=0x7f0c022a;
        /**
         * The ll_create_assess_ ids each hold their own value from 0x7f0c022b upward. The long
         * shared prefix only groups them by name; Java keeps no link between them.
         */
        @IdRes
        public static final int ll_create_assess_base_info_brand=0x7f0c022b;
        @IdRes
        public static final int ll_create_assess_base_info_car_address=0x7f0c022c;
        @IdRes
        public static final int ll_create_assess_base_info_car_address_belong=0x7f0c022d;
        @IdRes
        public static final int ll_create_assess_base_info_car_color=0x7f0c022e;
        @IdRes
        public static final int ll_create_assess_base_info_config=0x7f0c022f;
        @IdRes
        public static final int ll_create_assess_base_info_decoration_color=0x7f0c0230;
        @IdRes
        public static final int ll_create_assess_base_info_inspection_date=0x7f0c0231;
        @IdRes
        public static final int ll_create_assess_base_info_model=0x7f0c0232;
        @IdRes
        public static final int ll_create_assess_base_info_prod_time=0x7f0c0233;
        @IdRes
        public static final int ll_create_assess_base_info_registration=0x7f0c0234;
        @IdRes
        public static final int ll_create_assess_car_condition_des=0x7f0c0235;
        @IdRes
        public static final int ll_create_assess_car_owner_company_from=0x7f0c0236;
        @IdRes
        public static final int ll_create_assess_car_owner_company_level=0x7f0c0237;
        @IdRes
        public static final int ll_create_assess_car_owner_from=0x7f0c0238;
        @IdRes
        public static final int ll_create_assess_car_owner_level=0x7f0c0239;
        @IdRes
        public static final int ll_create_assess_car_owner_person_root=0x7f0c023a;
        @IdRes
        public static final int ll_create_assess_company_root=0x7f0c023b;
        @IdRes
        public static final int ll_create_assess_evaluate_4s_info=0x7f0c023c;
        @IdRes
        public static final int ll_create_assess_evaluate_buy_info_1=0x7f0c023d;
        @IdRes
        public static final int ll_create_assess_evaluate_buy_info_4s=0x7f0c023e;
        @IdRes
        public static final int ll_create_assess_evaluate_evaluate_result=0x7f0c023f;
        @IdRes
        public static final int ll_create_assess_evaluate_info_is_inner_purchase_info=0x7f0c0240;
        @IdRes
        public static final int ll_create_assess_evaluate_info_more_sync_with_buy_info_1=0x7f0c0241;
        @IdRes
        public static final int ll_create_assess_evaluate_info_recommended_person=0x7f0c0242;
        @IdRes
        public static final int ll_create_assess_evaluate_info_recommended_person_job=0x7f0c0243;
        @IdRes
        public static final int ll_create_assess_evaluate_info_source_shop_code=0x7f0c0244;
        @IdRes
        public static final int ll_create_assess_evaluate_info_store=0x7f0c0245;
        @IdRes
        public static final int ll_create_assess_evaluate_purchase_time=0x7f0c0246;
        @IdRes
        public static final int ll_create_assess_evaluate_purchase_type=0x7f0c0247;
        @IdRes
        public static final int ll_create_assess_evaluate_visit_time=0x7f0c0248;
        @IdRes
        public static final int ll_empty_custom_container=0x7f0c0249;
        @IdRes
        public static final int ll_factory_trust_rg=0x7f0c024a;
        @IdRes
        public static final int ll_hint_yellow_info=0x7f0c024b;
        @IdRes
        public static final int ll_image=0x7f0c024c;
        @IdRes
        public static final int ll_info_check_state=0x7f0c024d;
        @IdRes
        public static final int ll_input=0x7f0c024e;
        @IdRes
        public static final int ll_line_one_radio=0x7f0c024f;
        @IdRes
        public static final int ll_line_two_radio=0x7f0c0250;
        @IdRes
        public static final int ll_loading=0x7f0c0251;
        @IdRes
        public static final int ll_market_price=0x7f0c0252;
        @IdRes
        public static final int ll_next=0x7f0c0253;
        @IdRes
        public static final int ll_person_direct_root_info=0x7f0c0254;
        @IdRes
        public static final int ll_pre=0x7f0c0255;
        @IdRes
        public static final int ll_procedure_info_tv_business_risk_maturity_date=0x7f0c0256;
        @IdRes
        public static final int ll_procedure_info_tv_strong_risk_maturity_date=0x7f0c0257;
        @IdRes
        public static final int ll_quality_mile_et=0x7f0c0258;
        @IdRes
        public static final int ll_quality_time_et=0x7f0c0259;
        @IdRes
        public static final int ll_record_car_condition_des=0x7f0c025a;
        @IdRes
        public static final int ll_record_car_et_car_number=0x7f0c025b;
        @IdRes
        public static final int ll_record_car_et_exhibition_price=0x7f0c025c;
        @IdRes
        public static final int ll_record_car_et_maintenance_record=0x7f0c025d;
        @IdRes
        public static final int ll_record_car_et_manager_price=0x7f0c025e;
        @IdRes
        public static final int ll_record_car_et_sale_price=0x7f0c025f;
        @IdRes
        public static final int ll_record_car_et_trade_price=0x7f0c0260;
        @IdRes
        public static final int ll_record_car_et_warning_day=0x7f0c0261;
        @IdRes
        public static final int ll_record_car_rg_fen_qi=0x7f0c0262;
        @IdRes
        public static final int ll_record_car_rg_guo_hu=0x7f0c0263;
        @IdRes
        public static final int ll_record_car_storage_number=0x7f0c0264;
        @IdRes
        public static final int ll_record_car_transfer_time=0x7f0c0265;
        @IdRes
        public static final int ll_retrofit_price=0x7f0c0266;
        @IdRes
        public static final int ll_rg_4s_schedular_maintence=0x7f0c0267;
        @IdRes
        public static final int ll_root_content=0x7f0c0268;
        @IdRes
        public static final int ll_root_info=0x7f0c0269;
        @IdRes
        public static final int ll_root_view=0x7f0c026a;
        @IdRes
        public static final int ll_thr=0x7f0c026b;
        @IdRes
        public static final int ll_trademarket=0x7f0c026c;
        @IdRes
        public static final int ll_transfer_time_content=0x7f0c026d;
        @IdRes
        public static final int ll_tumo=0x7f0c026e;
        @IdRes
        public static final int ll_video_type=0x7f0c026f;
        @IdRes
        public static final int ll_xuanzhuan=0x7f0c0270;
        /**
         * id.loading (0x7f0c0271) and string.loading (2132082869) share a name, and
         * loading_layout, loading_progress, loading_text and loading_view hold the next four id
         * values, 0x7f0c0272 to 0x7f0c0275. The class qualifier, not the name alone, picks the
         * value.
         */
        @IdRes
        public static final int loading=0x7f0c0271;
        @IdRes
        public static final int loading_layout=0x7f0c0272;
        @IdRes
        public static final int loading_progress=0x7f0c0273;
        @IdRes
        public static final int loading_text=0x7f0c0274;
        @IdRes
        public static final int loading_view=0x7f0c0275;
        @IdRes
        public static final int main_image=0x7f0c0276;
        @IdRes
        public static final int main_roate_image=0x7f0c0277;
        @IdRes
        public static final int masked=0x7f0c0278;
        @IdRes
        public static final int match_header=0x7f0c0279;
        @IdRes
        public static final int media_actions=0x7f0c027a;
        @IdRes
        public static final int memo=0x7f0c027b;
        @IdRes
        public static final int message=0x7f0c027c;
        @IdRes
        public static final int middle=0x7f0c027d;
        @IdRes
        public static final int mile=0x7f0c027e;
        @IdRes
        public static final int mini=0x7f0c027f;
        @IdRes
        public static final int modify_buy_car_demand_alert_layout=0x7f0c0280;
        @IdRes
        public static final int modify_license_type_rv=0x7f0c0281;
        @IdRes
        public static final int modify_ll=0x7f0c0282;
        @IdRes
        public static final int modify_tv=0x7f0c0283;
        /**
         * id.month (0x7f0c0284) and string.Month (2132082690) differ only in the case of one
         * letter and in their class. Because Java identifiers are case-sensitive they are
         * unrelated constants, and the same holds for id.year and string.Year.
         */
        @IdRes
        public static final int month=0x7f0c0284;
        @IdRes
        public static final int monthView=0x7f0c0285;
        @IdRes
        public static final int multiply=0x7f0c0286;
        @IdRes
        public static final int name=0x7f0c0287;
        @IdRes
        public static final int name_or_phonenum=0x7f0c0288;
        /**
         * The naughty_ ids fill 0x7f0c0289 to 0x7f0c029b, nineteen values, ending the
         * short-annotation run. The _swipe variants are separate ids from the lists they are named
         * after, for example naughty_bundle_list 0x7f0c028f and naughty_bundle_list_swipe
         * 0x7f0c0290.
         */
        @IdRes
        public static final int naughty_bundle=0x7f0c0289;
        @IdRes
        public static final int naughty_bundle_clear_btn=0x7f0c028a;
        @IdRes
        public static final int naughty_bundle_detail_clear_btn=0x7f0c028b;
        @IdRes
        public static final int naughty_bundle_detail_current=0x7f0c028c;
        @IdRes
        public static final int naughty_bundle_detail_list=0x7f0c028d;
        @IdRes
        public static final int naughty_bundle_detail_list_swipe=0x7f0c028e;
        @IdRes
        public static final int naughty_bundle_list=0x7f0c028f;
        @IdRes
        public static final int naughty_bundle_list_swipe=0x7f0c0290;
        @IdRes
        public static final int naughty_config=0x7f0c0291;
        @IdRes
        public static final int naughty_config_add=0x7f0c0292;
        @IdRes
        public static final int naughty_config_clear=0x7f0c0293;
        @IdRes
        public static final int naughty_config_key=0x7f0c0294;
        @IdRes
        public static final int naughty_config_result=0x7f0c0295;
        @IdRes
        public static final int naughty_config_value=0x7f0c0296;
        @IdRes
        public static final int naughty_detail_item_branch=0x7f0c0297;
        @IdRes
        public static final int naughty_detail_item_date=0x7f0c0298;
        @IdRes
        public static final int naughty_detail_item_manager=0x7f0c0299;
        @IdRes
        public static final int naughty_detail_item_parent=0x7f0c029a;
        /**
         * naughty_detail_item_status, at 0x7f0c029b, closes this run. The next run starts at
         * 0x7f0c04f6, and no field in this class holds a value between those two.
         */
        @IdRes
        public static final int naughty_detail_item_status=0x7f0c029b;

        @android.support.annotation.IdRes
        public static final int tv_dialog_confirm=0x7f0c04f6;
        @android.support.annotation.IdRes
        public static final int tv_dialog_content=0x7f0c04f7;
        @android.support.annotation.IdRes
        public static final int tv_dialog_phrase=0x7f0c04f8;
        @android.support.annotation.IdRes
        public static final int tv_duration=0x7f0c04f9;
        @android.support.annotation.IdRes
        public static final int tv_edit_finish=0x7f0c04fa;
        @android.support.annotation.IdRes
        public static final int tv_eg_text=0x7f0c04fb;
        @android.support.annotation.IdRes
        public static final int tv_empty_button=0x7f0c04fc;
        @android.support.annotation.IdRes
        public static final int tv_empty_text=0x7f0c04fd;
        @android.support.annotation.IdRes
        public static final int tv_end=0x7f0c04fe;
        @android.support.annotation.IdRes
        public static final int tv_error_button=0x7f0c04ff;
        @android.support.annotation.IdRes
        public static final int tv_error_layout=0x7f0c0500;
        @android.support.annotation.IdRes
        public static final int tv_error_text=0x7f0c0501;
        @android.support.annotation.IdRes
        public static final int tv_finish=0x7f0c0502;
        @android.support.annotation.IdRes
        public static final int tv_folder_name=0x7f0c0503;
        @android.support.annotation.IdRes
        public static final int tv_has_known=0x7f0c0504;
        @android.support.annotation.IdRes
        public static final int tv_hint_info_below=0x7f0c0505;
        @android.support.annotation.IdRes
        public static final int tv_hint_info_blow_small=0x7f0c0506;
        @android.support.annotation.IdRes
        public static final int tv_host_content=0x7f0c0507;
        @android.support.annotation.IdRes
        public static final int tv_host_header=0x7f0c0508;
        @android.support.annotation.IdRes
        public static final int tv_indicator=0x7f0c0509;
        @android.support.annotation.IdRes
        public static final int tv_info_customer_type=0x7f0c050a;
        @android.support.annotation.IdRes
        public static final int tv_label=0x7f0c050b;
        @android.support.annotation.IdRes
        public static final int tv_last_transfer_time_date=0x7f0c050c;
        /**
         * tv_left (0x7f0c050d) and tv_left_action (0x7f0c050e) are adjacent but independent. Code
         * must name each one, because nothing in this class ties one value to another, so
         * computing an id as a neighbour plus one depends only on the current numbering.
         */
        @android.support.annotation.IdRes
        public static final int tv_left=0x7f0c050d;
        @android.support.annotation.IdRes
        public static final int tv_left_action=0x7f0c050e;
        @android.support.annotation.IdRes
        public static final int tv_limit__create_assess_car_owner_company_info_phone=0x7f0c050f;
        @android.support.annotation.IdRes
        public static final int tv_limit_create_assess_car_owner_company_info_name=0x7f0c0510;
        @android.support.annotation.IdRes
        public static final int tv_limit_owner_company_info_bank_id=0x7f0c0511;
        @android.support.annotation.IdRes
        public static final int tv_limit_owner_company_info_card_id=0x7f0c0512;
        @android.support.annotation.IdRes
        public static final int tv_main=0x7f0c0513;
        @android.support.annotation.IdRes
        public static final int tv_message=0x7f0c0514;
        @android.support.annotation.IdRes
        public static final int tv_multi_select_info=0x7f0c0515;
        @android.support.annotation.IdRes
        public static final int tv_opt_btn=0x7f0c0516;
        @android.support.annotation.IdRes
        public static final int tv_opt_link=0x7f0c0517;
        @android.support.annotation.IdRes
        public static final int tv_option_left_name=0x7f0c0518;
        @android.support.annotation.IdRes
        public static final int tv_option_middle_name=0x7f0c0519;
        @android.support.annotation.IdRes
        public static final int tv_option_name=0x7f0c051a;
        @android.support.annotation.IdRes
        public static final int tv_option_right_name=0x7f0c051b;
        @android.support.annotation.IdRes
        public static final int tv_preview_finish=0x7f0c051c;
        @android.support.annotation.IdRes
        public static final int tv_previewpic=0x7f0c051d;
        @android.support.annotation.IdRes
        public static final int tv_prompt=0x7f0c051e;
        @android.support.annotation.IdRes
        public static final int tv_record_car_record_car=0x7f0c051f;
        /**
         * The tv_revisit_ ids hold 0x7f0c0520 to 0x7f0c052b. They are view ids, not strings, so
         * tv_revisit_today (0x7f0c052a) has no numeric link to string
         * carlib_car_assess_revisit_today (2132082788) or string today (2132082918).
         */
        @android.support.annotation.IdRes
        public static final int tv_revisit_date_and_time=0x7f0c0520;
        @android.support.annotation.IdRes
        public static final int tv_revisit_date_picker=0x7f0c0521;
        @android.support.annotation.IdRes
        public static final int tv_revisit_finish=0x7f0c0522;
        @android.support.annotation.IdRes
        public static final int tv_revisit_not_return=0x7f0c0523;
        @android.support.annotation.IdRes
        public static final int tv_revisit_seven_days_later=0x7f0c0524;
        @android.support.annotation.IdRes
        public static final int tv_revisit_t14_days_later=0x7f0c0525;
        @android.support.annotation.IdRes
        public static final int tv_revisit_t2_days_later=0x7f0c0526;
        @android.support.annotation.IdRes
        public static final int tv_revisit_t30_days_later=0x7f0c0527;
        @android.support.annotation.IdRes
        public static final int tv_revisit_three_days_later=0x7f0c0528;
        @android.support.annotation.IdRes
        public static final int tv_revisit_time_picker=0x7f0c0529;
        @android.support.annotation.IdRes
        public static final int tv_revisit_today=0x7f0c052a;
        @android.support.annotation.IdRes
        public static final int tv_revisit_tomorrow=0x7f0c052b;
        @android.support.annotation.IdRes
        public static final int tv_right=0x7f0c052c;
        @android.support.annotation.IdRes
        public static final int tv_right_action=0x7f0c052d;
        @android.support.annotation.IdRes
        public static final int tv_right_content_info=0x7f0c052e;
        @android.support.annotation.IdRes
        public static final int tv_right_photo_libary=0x7f0c052f;
        @android.support.annotation.IdRes
        public static final int tv_search_record=0x7f0c0530;
        @android.support.annotation.IdRes
        public static final int tv_select_phone=0x7f0c0531;
        @android.support.annotation.IdRes
        public static final int tv_select_title=0x7f0c0532;
        @android.support.annotation.IdRes
        public static final int tv_single_select_info=0x7f0c0533;
        @android.support.annotation.IdRes
        public static final int tv_start=0x7f0c0534;
        @android.support.annotation.IdRes
        public static final int tv_sticky_config_content=0x7f0c0535;
        @android.support.annotation.IdRes
        public static final int tv_story_dialog_time_cancel=0x7f0c0536;
        @android.support.annotation.IdRes
        public static final int tv_story_dialog_time_sure=0x7f0c0537;
        @android.support.annotation.IdRes
        public static final int tv_sub=0x7f0c0538;
        @android.support.annotation.IdRes
        public static final int tv_tip=0x7f0c0539;
        @android.support.annotation.IdRes
        public static final int tv_tip_content=0x7f0c053a;
        @android.support.annotation.IdRes
        public static final int tv_title=0x7f0c053b;
        @android.support.annotation.IdRes
        public static final int tv_title_create_assess_car_owner_company_info_name=0x7f0c053c;
        @android.support.annotation.IdRes
        public static final int tv_title_create_assess_car_owner_company_info_phone=0x7f0c053d;
        @android.support.annotation.IdRes
        public static final int tv_title_scan_vin=0x7f0c053e;
        @android.support.annotation.IdRes
        public static final int tv_toast_message=0x7f0c053f;
        @android.support.annotation.IdRes
        public static final int tv_unit=0x7f0c0540;
        @android.support.annotation.IdRes
        public static final int tv_up=0x7f0c0541;
        @android.support.annotation.IdRes
        public static final int tv_vido_type=0x7f0c0542;
        @android.support.annotation.IdRes
        public static final int tv_vin_create_asses_title=0x7f0c0543;
        @android.support.annotation.IdRes
        public static final int tv_volume=0x7f0c0544;
        @android.support.annotation.IdRes
        public static final int tv_xuanzhuan=0x7f0c0545;
        @android.support.annotation.IdRes
        public static final int tv_yuelan_next=0x7f0c0546;
        @android.support.annotation.IdRes
        public static final int uniform=0x7f0c0547;
        @android.support.annotation.IdRes
        public static final int up=0x7f0c0548;
        @android.support.annotation.IdRes
        public static final int useLogo=0x7f0c0549;
        @android.support.annotation.IdRes
        public static final int video_player=0x7f0c054a;
        /**
         * view (0x7f0c054b) and view_Focus (0x7f0c054c) are separate constants. The capital F is
         * part of the name, and a lowercase view_focus would refer to no field here, so it would
         * not compile.
         */
        @android.support.annotation.IdRes
        public static final int view=0x7f0c054b;
        @android.support.annotation.IdRes
        public static final int view_Focus=0x7f0c054c;
        @android.support.annotation.IdRes
        public static final int view_color_toast_text=0x7f0c054d;
        @android.support.annotation.IdRes
        public static final int view_flow_layout=0x7f0c054e;
        @android.support.annotation.IdRes
        public static final int view_horizon_line=0x7f0c054f;
        @android.support.annotation.IdRes
        public static final int view_offset_helper=0x7f0c0550;
        @android.support.annotation.IdRes
        public static final int viewfinder_view=0x7f0c0551;
        @android.support.annotation.IdRes
        public static final int viewpager=0x7f0c0552;
        @android.support.annotation.IdRes
        public static final int visible=0x7f0c0553;
        @android.support.annotation.IdRes
        public static final int volume_image_tip=0x7f0c0554;
        @android.support.annotation.IdRes
        public static final int volume_progressbar=0x7f0c0555;
        @android.support.annotation.IdRes
        public static final int vp_host=0x7f0c0556;
        @android.support.annotation.IdRes
        public static final int web_hot_map=0x7f0c0557;
        @android.support.annotation.IdRes
        public static final int week=0x7f0c0558;
        @android.support.annotation.IdRes
        public static final int weekView=0x7f0c0559;
        @android.support.annotation.IdRes
        public static final int wheel_data_ll=0x7f0c055a;
        @android.support.annotation.IdRes
        public static final int wheel_data_rv_label=0x7f0c055b;
        @android.support.annotation.IdRes
        public static final int wheel_date_picker_day=0x7f0c055c;
        @android.support.annotation.IdRes
        public static final int wheel_date_picker_hour=0x7f0c055d;
        @android.support.annotation.IdRes
        public static final int wheel_date_picker_minute=0x7f0c055e;
        @android.support.annotation.IdRes
        public static final int wheel_date_picker_month=0x7f0c055f;
        @android.support.annotation.IdRes
        public static final int wheel_date_picker_year=0x7f0c0560;
        @android.support.annotation.IdRes
        public static final int withText=0x7f0c0561;
        @android.support.annotation.IdRes
        public static final int wrap=0x7f0c0562;
        @android.support.annotation.IdRes
        public static final int wrap_content=0x7f0c0563;
        @android.support.annotation.IdRes
        public static final int wv_story_day=0x7f0c0564;
        @android.support.annotation.IdRes
        public static final int wv_story_month=0x7f0c0565;
        @android.support.annotation.IdRes
        public static final int wv_story_year=0x7f0c0566;
        @android.support.annotation.IdRes
        public static final int x_fl_container=0x7f0c0567;
        @android.support.annotation.IdRes
        public static final int x_progress=0x7f0c0568;
        @android.support.annotation.IdRes
        public static final int x_titlebar=0x7f0c0569;
        @android.support.annotation.IdRes
        public static final int xlistview_footer_content=0x7f0c056a;
        @android.support.annotation.IdRes
        public static final int xlistview_footer_hint_textview=0x7f0c056b;
        @android.support.annotation.IdRes
        public static final int xlistview_footer_progressbar=0x7f0c056c;
        @android.support.annotation.IdRes
        public static final int xlistview_header_content=0x7f0c056d;
        /**
         * year, at 0x7f0c056e, holds the highest value among the 0x7f0c ids in this class. Its
         * decimal run starts at 2131492865, and the integer class starts exactly 65536 higher, so
         * the two classes' values cannot meet over these spans.
         */
        @android.support.annotation.IdRes
        public static final int year=0x7f0c056e;
    }

    public static final class integer {
		@IntegerRes
		public static final int abc_config_activityDefaultDur = 2131558401;
		@IntegerRes
		public static final int abc_config_activityShortDur = 2131558402;
		/**
		 * abc_max_action_buttons holds 2131558403. That number is a resource reference, so
		 * treating it as the count its name suggests would give a number in the billions.
		 */
		@IntegerRes
		public static final int abc_max_action_buttons = 2131558403;
		@IntegerRes
		public static final int app_bar_elevation_anim_duration = 2131558404;
		@IntegerRes
		public static final int bottom_sheet_slide_duration = 2131558405;
		@IntegerRes
		public static final int cancel_button_image_alpha = 2131558406;
		@IntegerRes
		public static final int config_tooltipAnimTime = 2131558407;
		@IntegerRes
		public static final int design_snackbar_text_max_lines = 2131558408;
		/**
		 * hide_password_duration (2131558409) and show_password_duration (2131558410) are
		 * reference numbers, not milliseconds. Passing either straight to a timer would wait about
		 * 24 days, since 2131558409 ms is roughly 2.13 million seconds.
		 */
		@IntegerRes
		public static final int hide_password_duration = 2131558409;
		@IntegerRes
		public static final int show_password_duration = 2131558410;
		@IntegerRes
		public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    public static final class string {
		/**
		 * Day, Month and Year are capitalized and hold the three lowest values, 2132082689 to
		 * 2132082691. They are distinct from id.month, id.year and id.week.
		 */
		@StringRes
		public static final int Day = 2132082689;
		@StringRes
		public static final int Month = 2132082690;
		@StringRes
		public static final int Year = 2132082691;
		@StringRes
		public static final int abc_action_bar_home_description = 2132082692;
		@StringRes
		public static final int abc_action_bar_home_description_format = 2132082693;
		@StringRes
		public static final int abc_action_bar_home_subtitle_description_format = 2132082694;
		@StringRes
		public static final int abc_action_bar_up_description = 2132082695;
		@StringRes
		public static final int abc_action_menu_overflow_description = 2132082696;
		@StringRes
		public static final int abc_action_mode_done = 2132082697;
		@StringRes
		public static final int abc_activity_chooser_view_see_all = 2132082698;
		@StringRes
		public static final int abc_activitychooserview_choose_application = 2132082699;
		@StringRes
		public static final int abc_capital_off = 2132082700;
		@StringRes
		public static final int abc_capital_on = 2132082701;
		@StringRes
		public static final int abc_font_family_body_1_material = 2132082702;
		@StringRes
		public static final int abc_font_family_body_2_material = 2132082703;
		@StringRes
		public static final int abc_font_family_button_material = 2132082704;
		@StringRes
		public static final int abc_font_family_caption_material = 2132082705;
		@StringRes
		public static final int abc_font_family_display_1_material = 2132082706;
		@StringRes
		public static final int abc_font_family_display_2_material = 2132082707;
		@StringRes
		public static final int abc_font_family_display_3_material = 2132082708;
		@StringRes
		public static final int abc_font_family_display_4_material = 2132082709;
		@StringRes
		public static final int abc_font_family_headline_material = 2132082710;
		@StringRes
		public static final int abc_font_family_menu_material = 2132082711;
		@StringRes
		public static final int abc_font_family_subhead_material = 2132082712;
		@StringRes
		public static final int abc_font_family_title_material = 2132082713;
		@StringRes
		public static final int abc_search_hint = 2132082714;
		@StringRes
		public static final int abc_searchview_description_clear = 2132082715;
		@StringRes
		public static final int abc_searchview_description_query = 2132082716;
		@StringRes
		public static final int abc_searchview_description_search = 2132082717;
		@StringRes
		public static final int abc_searchview_description_submit = 2132082718;
		@StringRes
		public static final int abc_searchview_description_voice = 2132082719;
		@StringRes
		public static final int abc_shareactionprovider_share_with = 2132082720;
		@StringRes
		public static final int abc_shareactionprovider_share_with_application = 2132082721;
		@StringRes
		public static final int abc_toolbar_collapse_description = 2132082722;
		@StringRes
		public static final int acc_des = 2132082723;
		@StringRes
		public static final int acc_lable = 2132082724;
		@StringRes
		public static final int acc_package = 2132082725;
		@StringRes
		public static final int activity_title_bundle = 2132082726;
		@StringRes
		public static final int activity_title_bundle_title = 2132082727;
		/**
		 * app_name (2132082728) and hslib_app_name (2132082864) are different strings. The prefix
		 * is part of the identifier, so the two never refer to the same entry.
		 */
		@StringRes
		public static final int app_name = 2132082728;
		@StringRes
		public static final int appbar_scrolling_view_behavior = 2132082729;
		@StringRes
		public static final int baselib_LABEL_name = 2132082730;
		@StringRes
		public static final int baselib_LABEL_phone = 2132082731;
		@StringRes
		public static final int baselib_LABEL_summary = 2132082732;
		/**
		 * baselib_cancel and baselib_confirm (2132082733 and 2132082737) are separate from the
		 * unprefixed cancel and confirm further down. Changing which of these a screen reads
		 * changes the entry it shows.
		 */
		@StringRes
		public static final int baselib_cancel = 2132082733;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_brand = 2132082734;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_model = 2132082735;
		@StringRes
		public static final int baselib_car_assess_title_activity_car_series = 2132082736;
		@StringRes
		public static final int baselib_confirm = 2132082737;
		@StringRes
		public static final int baselib_error_view_click_to_refresh = 2132082738;
		@StringRes
		public static final int baselib_error_view_load_error_click_to_refresh = 2132082739;
		@StringRes
		public static final int baselib_error_view_loading = 2132082740;
		@StringRes
		public static final int baselib_error_view_network_error_click_to_refresh = 2132082741;
		@StringRes
		public static final int baselib_error_view_no_change_message_mass = 2132082742;
		@StringRes
		public static final int baselib_error_view_no_data_car = 2132082743;
		@StringRes
		public static final int baselib_error_view_no_data_input = 2132082744;
		@StringRes
		public static final int baselib_error_view_no_data_notice = 2132082745;
		@StringRes
		public static final int baselib_error_view_no_flip_car = 2132082746;
		@StringRes
		public static final int baselib_error_view_no_report = 2132082747;
		@StringRes
		public static final int baselib_next = 2132082748;
		@StringRes
		public static final int baselib_save = 2132082749;
		@StringRes
		public static final int baselib_submit = 2132082750;
		@StringRes
		public static final int baselib_xlistview_footer_hint_no_more = 2132082751;
		@StringRes
		public static final int baselib_xlistview_footer_hint_normal = 2132082752;
		@StringRes
		public static final int baselib_xlistview_footer_hint_ready = 2132082753;
		@StringRes
		public static final int baselib_xlistview_header_hint_loading = 2132082754;
		@StringRes
		public static final int baselib_xlistview_header_hint_normal = 2132082755;
		@StringRes
		public static final int baselib_xlistview_header_hint_ready = 2132082756;
		@StringRes
		public static final int baselib_xlistview_header_last_time = 2132082757;
		@StringRes
		public static final int bottom_sheet_behavior = 2132082758;
		@StringRes
		public static final int btn_add = 2132082759;
		@StringRes
		public static final int btn_cancel = 2132082760;
		@StringRes
		public static final int btn_confirm = 2132082761;
		@StringRes
		public static final int btn_save = 2132082762;
		/**
		 * At least seven cancel strings exist here, each with its own value: baselib_cancel 733,
		 * btn_cancel 760, cancel 763, dimpopupwindow_cancel 852, takepic_cancel 901, text_cancel
		 * 903 and tips_not_wifi_cancel 913, all after 2132082. Confirm is split the same way
		 * across five names.
		 */
		@StringRes
		public static final int cancel = 2132082763;
		@StringRes
		public static final int carlib_a = 2132082764;
		@StringRes
		public static final int carlib_appraising = 2132082765;
		/**
		 * Each _code field is a string resource reference like its neighbour, not a code value.
		 * carlib_assess_result_buy is 2132082766 and carlib_assess_result_buy_code is 2132082767,
		 * so swapping them compiles and silently points at the other entry.
		 */
		@StringRes
		public static final int carlib_assess_result_buy = 2132082766;
		@StringRes
		public static final int carlib_assess_result_buy_code = 2132082767;
		@StringRes
		public static final int carlib_assess_result_defeat = 2132082768;
		@StringRes
		public static final int carlib_assess_result_defeat_code = 2132082769;
		@StringRes
		public static final int carlib_assess_result_follow = 2132082770;
		@StringRes
		public static final int carlib_assess_result_follow_code = 2132082771;
		@StringRes
		public static final int carlib_assess_result_potential_follow = 2132082772;
		@StringRes
		public static final int carlib_assess_result_potential_follow_code = 2132082773;
		@StringRes
		public static final int carlib_assess_result_reserve_buy = 2132082774;
		@StringRes
		public static final int carlib_assess_result_reserve_buy_code = 2132082775;
		@StringRes
		public static final int carlib_b = 2132082776;
		@StringRes
		public static final int carlib_buy = 2132082777;
		@StringRes
		public static final int carlib_car_assess_base_info_car_color = 2132082778;
		@StringRes
		public static final int carlib_car_assess_car_first_plateTime = 2132082779;
		@StringRes
		public static final int carlib_car_assess_factory_date = 2132082780;
		@StringRes
		public static final int carlib_car_assess_revisit_finish = 2132082781;
		@StringRes
		public static final int carlib_car_assess_revisit_not_return = 2132082782;
		@StringRes
		public static final int carlib_car_assess_revisit_seven_days_later = 2132082783;
		@StringRes
		public static final int carlib_car_assess_revisit_t14_days_later = 2132082784;
		@StringRes
		public static final int carlib_car_assess_revisit_t2_days_later = 2132082785;
		@StringRes
		public static final int carlib_car_assess_revisit_t30_days_later = 2132082786;
		@StringRes
		public static final int carlib_car_assess_revisit_three_days_later = 2132082787;
		@StringRes
		public static final int carlib_car_assess_revisit_today = 2132082788;
		@StringRes
		public static final int carlib_car_assess_revisit_tomorrow = 2132082789;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_brand = 2132082790;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_model = 2132082791;
		@StringRes
		public static final int carlib_car_assess_title_activity_car_series = 2132082792;
		@StringRes
		public static final int carlib_create_assess_base_info_decoration_color = 2132082793;
		@StringRes
		public static final int carlib_create_assess_car_owner_from = 2132082794;
		@StringRes
		public static final int carlib_create_assess_car_owner_level = 2132082795;
		@StringRes
		public static final int carlib_create_assess_evaluate_evaluate_result = 2132082796;
		@StringRes
		public static final int carlib_create_assess_purchase_type = 2132082797;
		@StringRes
		public static final int carlib_create_assess_record = 2132082798;
		@StringRes
		public static final int carlib_create_assess_record_by_vin = 2132082799;
		@StringRes
		public static final int carlib_create_error_vin_match = 2132082800;
		@StringRes
		public static final int carlib_defeat = 2132082801;
		@StringRes
		public static final int carlib_h = 2132082802;
		@StringRes
		public static final int carlib_internet_virtual_consignment_sale = 2132082803;
		@StringRes
		public static final int carlib_others = 2132082804;
		/**
		 * The purchase-type strings hold 2132082805 to 2132082812: buy, buy_code, buy_title,
		 * consign_code, consign_title, cooperation_code, net_consign_code and substitution_code.
		 * Only buy has a plain, a _code and a _title form, so a code lookup cannot build names
		 * from a fixed pattern for every type.
		 */
		@StringRes
		public static final int carlib_purchase_type_buy = 2132082805;
		@StringRes
		public static final int carlib_purchase_type_buy_code = 2132082806;
		@StringRes
		public static final int carlib_purchase_type_buy_title = 2132082807;
		@StringRes
		public static final int carlib_purchase_type_consign_code = 2132082808;
		@StringRes
		public static final int carlib_purchase_type_consign_title = 2132082809;
		@StringRes
		public static final int carlib_purchase_type_cooperation_code = 2132082810;
		@StringRes
		public static final int carlib_purchase_type_net_consign_code = 2132082811;
		@StringRes
		public static final int carlib_purchase_type_substitution_code = 2132082812;
		@StringRes
		public static final int carlib_quality_tips = 2132082813;
		@StringRes
		public static final int carlib_real_vehicle_consignment_sale = 2132082814;
		@StringRes
		public static final int carlib_scan_hint = 2132082815;
		@StringRes
		public static final int carlib_tip_modify_license_type = 2132082816;
		/**
		 * The catalyst_ strings run from 2132082817 to 2132082839. These 23 fields are plain
		 * string references like any other; the shared prefix gives them no separate lookup path.
		 */
		@StringRes
		public static final int catalyst_copy_button = 2132082817;
		@StringRes
		public static final int catalyst_debugjs = 2132082818;
		@StringRes
		public static final int catalyst_debugjs_off = 2132082819;
		@StringRes
		public static final int catalyst_dismiss_button = 2132082820;
		@StringRes
		public static final int catalyst_element_inspector = 2132082821;
		@StringRes
		public static final int catalyst_heap_capture = 2132082822;
		@StringRes
		public static final int catalyst_hot_module_replacement = 2132082823;
		@StringRes
		public static final int catalyst_hot_module_replacement_off = 2132082824;
		@StringRes
		public static final int catalyst_jsload_error = 2132082825;
		@StringRes
		public static final int catalyst_jsload_message = 2132082826;
		@StringRes
		public static final int catalyst_jsload_title = 2132082827;
		@StringRes
		public static final int catalyst_live_reload = 2132082828;
		@StringRes
		public static final int catalyst_live_reload_off = 2132082829;
		@StringRes
		public static final int catalyst_perf_monitor = 2132082830;
		@StringRes
		public static final int catalyst_perf_monitor_off = 2132082831;
		@StringRes
		public static final int catalyst_poke_sampling_profiler = 2132082832;
		@StringRes
		public static final int catalyst_reload_button = 2132082833;
		@StringRes
		public static final int catalyst_reloadjs = 2132082834;
		@StringRes
		public static final int catalyst_remotedbg_error = 2132082835;
		@StringRes
		public static final int catalyst_remotedbg_message = 2132082836;
		@StringRes
		public static final int catalyst_report_button = 2132082837;
		@StringRes
		public static final int catalyst_settings = 2132082838;
		@StringRes
		public static final int catalyst_settings_title = 2132082839;
		@StringRes
		public static final int character_counter_pattern = 2132082840;
		@StringRes
		public static final int confirm = 2132082841;
		@StringRes
		public static final int crash_log = 2132082842;
		/**
		 * The nine cube_ptr_ strings are the consecutive values 2132082843 to 2132082851. As with
		 * every field here, the value is fixed when callers compile, so renumbering one means
		 * recompiling each reader.
		 */
		@StringRes
		public static final int cube_ptr_hours_ago = 2132082843;
		@StringRes
		public static final int cube_ptr_last_update = 2132082844;
		@StringRes
		public static final int cube_ptr_minutes_ago = 2132082845;
		@StringRes
		public static final int cube_ptr_pull_down = 2132082846;
		@StringRes
		public static final int cube_ptr_pull_down_to_refresh = 2132082847;
		@StringRes
		public static final int cube_ptr_refresh_complete = 2132082848;
		@StringRes
		public static final int cube_ptr_refreshing = 2132082849;
		@StringRes
		public static final int cube_ptr_release_to_refresh = 2132082850;
		@StringRes
		public static final int cube_ptr_seconds_ago = 2132082851;
		@StringRes
		public static final int dimpopupwindow_cancel = 2132082852;
		@StringRes
		public static final int dimpopupwindow_confirm = 2132082853;
		/**
		 * string.download (2132082854) shares its simple name with drawable.download (0x7f070138),
		 * and iv_download is an id (0x7f0c01e2). Only the class in the reference picks which one
		 * is used.
		 */
		@StringRes
		public static final int download = 2132082854;
		/**
		 * string.finish (2132082855) matches id.finish by name only. text_finish (2132082905) and
		 * baselib_* strings are further separate entries with similar names.
		 */
		@StringRes
		public static final int finish = 2132082855;
		@StringRes
		public static final int hex_default_env_description = 2132082856;
		@StringRes
		public static final int hex_env_change_tips = 2132082857;
		@StringRes
		public static final int hex_http_level_change_tips = 2132082858;
		@StringRes
		public static final int hex_need_to_restart_tips = 2132082859;
		@StringRes
		public static final int hex_remote_data_error = 2132082860;
		@StringRes
		public static final int hex_remote_env_error = 2132082861;
		@StringRes
		public static final int hex_restart = 2132082862;
		@StringRes
		public static final int hex_restart_tips = 2132082863;
		@StringRes
		public static final int hslib_app_name = 2132082864;
		@StringRes
		public static final int hslib_hide_same_item = 2132082865;
		@StringRes
		public static final int hslib_select_car_model_by_config = 2132082866;
		@StringRes
		public static final int hslib_show_all_item = 2132082867;
		@StringRes
		public static final int load_failed = 2132082868;
		@StringRes
		public static final int loading = 2132082869;
		@StringRes
		public static final int loading_end = 2132082870;
		@StringRes
		public static final int no_url = 2132082871;
		@StringRes
		public static final int not_return = 2132082872;
		/**
		 * The eleven opportunity_ strings hold 2132082873 to 2132082883. The
		 * opportunity_title_activity_ names are still ordinary string references that any caller
		 * can pass.
		 */
		@StringRes
		public static final int opportunity_appraiser = 2132082873;
		@StringRes
		public static final int opportunity_distribute = 2132082874;
		@StringRes
		public static final int opportunity_distribute_to_appraiser = 2132082875;
		@StringRes
		public static final int opportunity_distributed = 2132082876;
		@StringRes
		public static final int opportunity_h5_opportunity_grab_question = 2132082877;
		@StringRes
		public static final int opportunity_on_saling_car = 2132082878;
		@StringRes
		public static final int opportunity_saler = 2132082879;
		@StringRes
		public static final int opportunity_title_activity_chance_grab = 2132082880;
		@StringRes
		public static final int opportunity_title_activity_distribut_to_saler = 2132082881;
		@StringRes
		public static final int opportunity_title_activity_distributed = 2132082882;
		@StringRes
		public static final int opportunity_title_activity_opportunity = 2132082883;
		@StringRes
		public static final int opportunity_title_activity_wait_distribution = 2132082884;
		@StringRes
		public static final int password_toggle_content_description = 2132082885;
		@StringRes
		public static final int path_password_eye = 2132082886;
		@StringRes
		public static final int path_password_eye_mask_strike_through = 2132082887;
		@StringRes
		public static final int path_password_eye_mask_visible = 2132082888;
		@StringRes
		public static final int path_password_strike_through = 2132082889;
		@StringRes
		public static final int please_input = 2132082890;
		@StringRes
		public static final int prompt_loading = 2132082891;
		@StringRes
		public static final int save_success = 2132082892;
		@StringRes
		public static final int scan_qr = 2132082893;
		@StringRes
		public static final int scan_vin = 2132082894;
		@StringRes
		public static final int search_menu_title = 2132082895;
		/**
		 * seven_days_later (2132082896) is a different entry from
		 * carlib_car_assess_revisit_seven_days_later (2132082783). The same split holds for t2,
		 * t14, t30, three_days_later, today and tomorrow, so each pair must be referenced by its
		 * exact name.
		 */
		@StringRes
		public static final int seven_days_later = 2132082896;
		@StringRes
		public static final int status_bar_notification_info_overflow = 2132082897;
		@StringRes
		public static final int t14_days_later = 2132082898;
		@StringRes
		public static final int t2_days_later = 2132082899;
		@StringRes
		public static final int t30_days_later = 2132082900;
		@StringRes
		public static final int takepic_cancel = 2132082901;
		@StringRes
		public static final int takepic_ok = 2132082902;
		@StringRes
		public static final int text_cancel = 2132082903;
		@StringRes
		public static final int text_chongpai = 2132082904;
		@StringRes
		public static final int text_finish = 2132082905;
		@StringRes
		public static final int text_mark = 2132082906;
		@StringRes
		public static final int text_next = 2132082907;
		@StringRes
		public static final int text_tag_ing = 2132082908;
		@StringRes
		public static final int text_tumo = 2132082909;
		@StringRes
		public static final int text_tumo_ing = 2132082910;
		@StringRes
		public static final int three_days_later = 2132082911;
		@StringRes
		public static final int tips_not_wifi = 2132082912;
		@StringRes
		public static final int tips_not_wifi_cancel = 2132082913;
		@StringRes
		public static final int tips_not_wifi_confirm = 2132082914;
		@StringRes
		public static final int tips_qr_scan = 2132082915;
		@StringRes
		public static final int tips_vin_scan = 2132082916;
		@StringRes
		public static final int title_activity_scan = 2132082917;
		@StringRes
		public static final int today = 2132082918;
		/**
		 * tomorrow, at 2132082919, is the largest value in this class and in the whole of R2. It
		 * is 15,400,728 below Integer.MAX_VALUE (2147483647), so it fits a decimal int literal; a
		 * decimal literal above that limit would not compile.
		 */
		@StringRes
		public static final int tomorrow = 2132082919;
    }

    public static final class drawable {
        /**
         * The first run counts up by one from 0x7f090001, and 0x9f is 159, matching its 159
         * fields. abc_ab_share_pack_holo_dark and abc_ab_share_pack_holo_light therefore hold
         * 0x7f090001 and 0x7f090002.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_holo_dark=0x7f090001;
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_holo_light=0x7f090002;
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f090003;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f090004;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material=0x7f090005;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material=0x7f090006;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f090007;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f090008;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material=0x7f090009;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f09000a;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material=0x7f09000b;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000c;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000d;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000e;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000f;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f090010;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f090011;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f090012;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material=0x7f090013;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f090014;
        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material=0x7f090015;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background=0x7f090016;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_dark=0x7f090017;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_light=0x7f090018;
        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material=0x7f090019;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material=0x7f09001a;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f09001b;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001c;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material=0x7f09001d;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_mtrl_alpha=0x7f09001e;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001f;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f090020;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f090021;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090022;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090023;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090024;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f090025;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090026;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090027;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f090028;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material=0x7f090029;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha=0x7f09002a;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f09002b;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f09002c;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f09002d;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f09002e;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f09002f;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f090030;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f090031;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090032;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark=0x7f090033;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light=0x7f090034;
        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f090035;
        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo=0x7f090036;
        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo=0x7f090037;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f090038;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f090039;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f09003a;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f09003b;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f09003c;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f09003d;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f09003e;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light=0x7f09003f;
        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f090040;
        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f090041;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_full_material=0x7f090042;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f090043;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material=0x7f090044;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material=0x7f090045;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090046;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090047;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090048;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f090049;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f09004a;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f09004b;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f09004c;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_track_material=0x7f09004d;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f09004e;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f09004f;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_thumb_material=0x7f090050;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f090051;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_material=0x7f090052;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f090053;
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material=0x7f090054;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f090055;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f090056;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090057;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f090058;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f090059;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f09005a;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f09005b;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f09005c;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f09005d;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f09005e;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material=0x7f09005f;
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test=0x7f090060;
        /**
         * arrow (0x7f090061) and arrow_right (0x7f090062) are drawables. They have no numeric link
         * to attr.arrow_color or attr.arrow_direction, which are attribute references.
         */
        @android.support.annotation.DrawableRes
        public static final int arrow=0x7f090061;
        @android.support.annotation.DrawableRes
        public static final int arrow_right=0x7f090062;
        /**
         * Here avd_hide_password + 1 happens to equal avd_hide_password_1 (0x7f090063 and
         * 0x7f090064). Nothing in this class guarantees that pattern, so code should name each
         * field rather than add to a neighbour's value.
         */
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password=0x7f090063;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_1=0x7f090064;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_2=0x7f090065;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_3=0x7f090066;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password=0x7f090067;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_1=0x7f090068;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_2=0x7f090069;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_3=0x7f09006a;
        @android.support.annotation.DrawableRes
        public static final int base_lib_more_option_orange_icon=0x7f09006b;
        @android.support.annotation.DrawableRes
        public static final int baselib_arrow_right_icon=0x7f09006c;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_circle_while=0x7f09006d;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_gray_button_1=0x7f09006e;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_gray_button_2=0x7f09006f;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_gray_button_3=0x7f090070;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_red_5c=0x7f090071;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_red_button_1=0x7f090072;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_red_button_2=0x7f090073;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_red_button_3=0x7f090074;
        @android.support.annotation.DrawableRes
        public static final int baselib_bg_round_rect_grey_border=0x7f090075;
        @android.support.annotation.DrawableRes
        public static final int baselib_border_shape_white_bg=0x7f090076;
        @android.support.annotation.DrawableRes
        public static final int baselib_btn_corner_selector=0x7f090077;
        @android.support.annotation.DrawableRes
        public static final int baselib_btn_corner_shape=0x7f090078;
        @android.support.annotation.DrawableRes
        public static final int baselib_btn_corner_shape_press=0x7f090079;
        @android.support.annotation.DrawableRes
        public static final int baselib_btn_series_car=0x7f09007a;
        @android.support.annotation.DrawableRes
        public static final int baselib_camera=0x7f09007b;
        @android.support.annotation.DrawableRes
        public static final int baselib_contact_tip_shape=0x7f09007c;
        @android.support.annotation.DrawableRes
        public static final int baselib_dialog_stroke_bg=0x7f09007d;
        @android.support.annotation.DrawableRes
        public static final int baselib_fast_scroller_bubble=0x7f09007e;
        @android.support.annotation.DrawableRes
        public static final int baselib_fast_scroller_handle=0x7f09007f;
        @android.support.annotation.DrawableRes
        public static final int baselib_flip_car_empty=0x7f090080;
        @android.support.annotation.DrawableRes
        public static final int baselib_float_delete=0x7f090081;
        @android.support.annotation.DrawableRes
        public static final int baselib_gray_feng_che=0x7f090082;
        @android.support.annotation.DrawableRes
        public static final int baselib_ic_red_niu=0x7f090083;
        @android.support.annotation.DrawableRes
        public static final int baselib_image=0x7f090084;
        @android.support.annotation.DrawableRes
        public static final int baselib_message_mass_no_change=0x7f090085;
        @android.support.annotation.DrawableRes
        public static final int baselib_option_car_icon_share=0x7f090086;
        @android.support.annotation.DrawableRes
        public static final int baselib_page_empty_car=0x7f090087;
        @android.support.annotation.DrawableRes
        public static final int baselib_page_empty_input=0x7f090088;
        @android.support.annotation.DrawableRes
        public static final int baselib_page_empty_message=0x7f090089;
        @android.support.annotation.DrawableRes
        public static final int baselib_page_empty_stock_warning=0x7f09008a;
        @android.support.annotation.DrawableRes
        public static final int baselib_page_icon_network=0x7f09008b;
        @android.support.annotation.DrawableRes
        public static final int baselib_pagefailed_bg=0x7f09008c;
        @android.support.annotation.DrawableRes
        public static final int baselib_photo=0x7f09008d;
        @android.support.annotation.DrawableRes
        public static final int baselib_photo_selected_icon=0x7f09008e;
        @android.support.annotation.DrawableRes
        public static final int baselib_photo_unselected_icon=0x7f09008f;
        @android.support.annotation.DrawableRes
        public static final int baselib_pic_dir_icon=0x7f090090;
        @android.support.annotation.DrawableRes
        public static final int baselib_rb_checked_icon=0x7f090091;
        @android.support.annotation.DrawableRes
        public static final int baselib_rb_unchecked_icon=0x7f090092;
        @android.support.annotation.DrawableRes
        public static final int baselib_round_corner_white_bg=0x7f090093;
        @android.support.annotation.DrawableRes
        public static final int baselib_scan_icon=0x7f090094;
        @android.support.annotation.DrawableRes
        public static final int baselib_search_bg_grey=0x7f090095;
        @android.support.annotation.DrawableRes
        public static final int baselib_search_bg_grey_oval=0x7f090096;
        @android.support.annotation.DrawableRes
        public static final int baselib_select_icon=0x7f090097;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_btn_bg=0x7f090098;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_btn_bg_orange=0x7f090099;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_item_bg=0x7f09009a;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_radio_button=0x7f09009b;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_select_pop_item_bg=0x7f09009c;
        @android.support.annotation.DrawableRes
        public static final int baselib_selector_shape_rectangle_bg=0x7f09009d;
        @android.support.annotation.DrawableRes
        public static final int baselib_shape_border_left=0x7f09009e;
        /**
         * baselib_shape_brand_border_left, at 0x7f09009f, ends the first run. The next field's low
         * half is 0x00a0, continuing the count, but its upper half is 0x7f07 rather than 0x7f09,
         * so values from the two runs cannot coincide.
         */
        @android.support.annotation.DrawableRes
        public static final int baselib_shape_brand_border_left=0x7f09009f;

        /**
         * The second run spans 0x7f0700a0 to 0x7f07019b. It holds 168 fields written in pairs,
         * then 12 spaced by blank lines, then 72 more in pairs: 168 + 12 + 72 = 252, and 0x19b −
         * 0xa0 + 1 = 252.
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
        /**
         * The carlib_ drawables begin at 0x7f0700d5 and are distinct from baselib_ drawables with
         * matching suffixes. For example, carlib_select_icon (0x7f0700f4) and baselib_select_icon
         * (0x7f090097) differ even in their upper halves.
         */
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
         * cheniu_cheniu_toast_icon_collect (0x7f07010f) and cheniu_toast_icon_collect (0x7f070113)
         * are separate constants. The doubled prefix is part of the identifier, so removing one
         * copy names the other field.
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
         * The dafengche_ toast icons repeat their prefix four, three, two or one times, with the
         * same four suffixes each time. That gives 16 separate fields, 0x7f070120 to 0x7f07012f,
         * and prefix depth alone decides which value a reference gets.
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
        /**
         * eight holds 0x7f070139 and eleven holds 0x7f07013a. These are drawable references, not
         * the numbers 8 and 11, so they must not stand in for counts.
         */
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
         * These twelve fields, 0x7f070148 to 0x7f070153, are spaced by blank lines, which Java
         * ignores. Each annotation still binds to the field on the next line.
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
         * From fcprompt_shadow_bg, at 0x7f070154, the pair layout resumes and runs 72 fields to
         * 0x7f07019b; 0x19b − 0x154 + 1 = 72.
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
         * fcwidget_shape_customer_tag_grey_bg, at 0x7f07019b, is the highest drawable value.
         */
        @DrawableRes
        public static final int fcwidget_shape_customer_tag_grey_bg = 0x7f07019b;
    }

    public static final class attr {
        @AttrRes
        public static final int CarLibBankEditTextMaxLength=0x7f040001;
        /**
         * CarLibalphabetPadding (0x7f040002) and the unprefixed alphabetPadding (0x7f040040) are
         * different attributes. The same holds for the CarLibindexBar fields and
         * indexBarColorNormal (0x7f0400f7), so the prefix must stay in any reference meant for the
         * CarLib form.
         */
        @AttrRes
        public static final int CarLibalphabetPadding=0x7f040002;
        @AttrRes
        public static final int CarLibalphabetTextColor=0x7f040003;
        @AttrRes
        public static final int CarLibalphabetTextSize=0x7f040004;
        @AttrRes
        public static final int CarLibindexBarColorNormal=0x7f040005;
        @AttrRes
        public static final int CarLibindexBarColorPressed=0x7f040006;
        @AttrRes
        public static final int CarLibindexBarRound=0x7f040007;
        @AttrRes
        public static final int CarLibindexBarSides=0x7f040008;
        @AttrRes
        public static final int CarLibwithinIndexBar=0x7f040009;
        /**
         * CircleColor, DateSize, PriceColor and the other capitalized attributes hold 0x7f04000a
         * to 0x7f040014. The capital letter is part of the name, so circleColor written in
         * lowercase would not refer to one of them.
         */
        @AttrRes
        public static final int CircleColor=0x7f04000a;
        @AttrRes
        public static final int CurrentColor=0x7f04000b;
        @AttrRes
        public static final int DateHeight=0x7f04000c;
        @AttrRes
        public static final int DateSize=0x7f04000d;
        @AttrRes
        public static final int EnableDateColor=0x7f04000e;
        @AttrRes
        public static final int PriceColor=0x7f04000f;
        @AttrRes
        public static final int PriceSize=0x7f040010;
        @AttrRes
        public static final int RelaxColor=0x7f040011;
        @AttrRes
        public static final int SelectBGColor=0x7f040012;
        @AttrRes
        public static final int UnableDateColor=0x7f040013;
        @AttrRes
        public static final int WorkColor=0x7f040014;
        @AttrRes
        public static final int actionBarDivider=0x7f040015;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040016;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040017;
        @AttrRes
        public static final int actionBarSize=0x7f040018;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040019;
        @AttrRes
        public static final int actionBarStyle=0x7f04001a;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f04001b;
        @AttrRes
        public static final int actionBarTabStyle=0x7f04001c;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f04001d;
        @AttrRes
        public static final int actionBarTheme=0x7f04001e;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04001f;
        @AttrRes
        public static final int actionButtonStyle=0x7f040020;
        @AttrRes
        public static final int actionDropDownStyle=0x7f040021;
        @AttrRes
        public static final int actionLayout=0x7f040022;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f040023;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040024;
        @AttrRes
        public static final int actionModeBackground=0x7f040025;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040026;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040027;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040028;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040029;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f04002a;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f04002b;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f04002c;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f04002d;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04002e;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04002f;
        @AttrRes
        public static final int actionModeStyle=0x7f040030;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f040031;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f040032;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f040033;
        @AttrRes
        public static final int actionProviderClass=0x7f040034;
        @AttrRes
        public static final int actionViewClass=0x7f040035;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040036;
        @AttrRes
        public static final int actualImageResource=0x7f040037;
        @AttrRes
        public static final int actualImageScaleType=0x7f040038;
        @AttrRes
        public static final int actualImageUri=0x7f040039;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f04003a;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f04003b;
        @AttrRes
        public static final int alertDialogStyle=0x7f04003c;
        @AttrRes
        public static final int alertDialogTheme=0x7f04003d;
        @AttrRes
        public static final int allowStacking=0x7f04003e;
        /**
         * attr.alpha (0x7f04003f) and attr.background (0x7f040050) are attribute references, not
         * an opacity value or a color. Like every field here, they only identify an entry.
         */
        @AttrRes
        public static final int alpha=0x7f04003f;
        @AttrRes
        public static final int alphabetPadding=0x7f040040;
        @AttrRes
        public static final int alphabetTextColor=0x7f040041;
        @AttrRes
        public static final int alphabetTextSize=0x7f040042;
        @AttrRes
        public static final int alphabeticModifiers=0x7f040043;
        @AttrRes
        public static final int anyshapeBackColor=0x7f040044;
        @AttrRes
        public static final int anyshapeMask=0x7f040045;
        @AttrRes
        public static final int arrowHeadLength=0x7f040046;
        @AttrRes
        public static final int arrowShaftLength=0x7f040047;
        @AttrRes
        public static final int arrow_color=0x7f040048;
        @AttrRes
        public static final int arrow_direction=0x7f040049;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04004a;
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f04004b;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f04004c;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f04004d;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f04004e;
        @AttrRes
        public static final int autoSizeTextType=0x7f04004f;
        @AttrRes
        public static final int background=0x7f040050;
        @AttrRes
        public static final int backgroundColor=0x7f040051;
        @AttrRes
        public static final int backgroundImage=0x7f040052;
        @AttrRes
        public static final int backgroundSplit=0x7f040053;
        @AttrRes
        public static final int backgroundStacked=0x7f040054;
        @AttrRes
        public static final int backgroundTint=0x7f040055;
        @AttrRes
        public static final int backgroundTintMode=0x7f040056;
        @AttrRes
        public static final int barLength=0x7f040057;
        @AttrRes
        public static final int barSize=0x7f040058;
        @AttrRes
        public static final int behavior_autoHide=0x7f040059;
        @AttrRes
        public static final int behavior_hideable=0x7f04005a;
        @AttrRes
        public static final int behavior_overlapTop=0x7f04005b;
        @AttrRes
        public static final int behavior_peekHeight=0x7f04005c;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f04005d;
        @AttrRes
        public static final int bgColor=0x7f04005e;
        @AttrRes
        public static final int borderWidth=0x7f04005f;
        @AttrRes
        public static final int border_alpha=0x7f040060;
        @AttrRes
        public static final int border_color=0x7f040061;
        @AttrRes
        public static final int border_width=0x7f040062;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f040063;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040064;
        @AttrRes
        public static final int bottomSheetStyle=0x7f040065;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040066;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040067;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040068;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040069;
        @AttrRes
        public static final int buttonBarStyle=0x7f04006a;
        @AttrRes
        public static final int buttonGravity=0x7f04006b;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f04006c;
        @AttrRes
        public static final int buttonStyle=0x7f04006d;
        @AttrRes
        public static final int buttonStyleSmall=0x7f04006e;
        @AttrRes
        public static final int buttonTint=0x7f04006f;
        @AttrRes
        public static final int buttonTintMode=0x7f040070;
        @AttrRes
        public static final int canLoop=0x7f040071;
        @AttrRes
        public static final int cardBackgroundColor=0x7f040072;
        @AttrRes
        public static final int cardCornerRadius=0x7f040073;
        @AttrRes
        public static final int cardElevation=0x7f040074;
        @AttrRes
        public static final int cardMaxElevation=0x7f040075;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040076;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f040077;
        @AttrRes
        public static final int centerTextColor=0x7f040078;
        @AttrRes
        public static final int checkboxStyle=0x7f040079;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f04007a;
        @AttrRes
        public static final int closeIcon=0x7f04007b;
        @AttrRes
        public static final int closeItemLayout=0x7f04007c;
        @AttrRes
        public static final int collapseContentDescription=0x7f04007d;
        @AttrRes
        public static final int collapseIcon=0x7f04007e;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f04007f;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f040080;
        /**
         * Inside this class the simple name color, used as an expression, means this field
         * (0x7f040081). Java gives a variable precedence over a type of the same name in that
         * position, so reaching the nested colors class from code in attr takes the qualified form
         * R2.color.
         */
        @AttrRes
        public static final int color=0x7f040081;
        @AttrRes
        public static final int colorAccent=0x7f040082;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f040083;
        @AttrRes
        public static final int colorButtonNormal=0x7f040084;
        @AttrRes
        public static final int colorControlActivated=0x7f040085;
        @AttrRes
        public static final int colorControlHighlight=0x7f040086;
        @AttrRes
        public static final int colorControlNormal=0x7f040087;
        @AttrRes
        public static final int colorPrimary=0x7f040088;
        @AttrRes
        public static final int colorPrimaryDark=0x7f040089;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f04008a;
        @AttrRes
        public static final int commitIcon=0x7f04008b;
        @AttrRes
        public static final int constraintSet=0x7f04008c;
        @AttrRes
        public static final int contentDescription=0x7f04008d;
        @AttrRes
        public static final int contentInsetEnd=0x7f04008e;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f04008f;
        @AttrRes
        public static final int contentInsetLeft=0x7f040090;
        @AttrRes
        public static final int contentInsetRight=0x7f040091;
        @AttrRes
        public static final int contentInsetStart=0x7f040092;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f040093;
        @AttrRes
        public static final int contentPadding=0x7f040094;
        @AttrRes
        public static final int contentPaddingBottom=0x7f040095;
        @AttrRes
        public static final int contentPaddingLeft=0x7f040096;
        @AttrRes
        public static final int contentPaddingRight=0x7f040097;
        @AttrRes
        public static final int contentPaddingTop=0x7f040098;
        @AttrRes
        public static final int contentScrim=0x7f040099;
        @AttrRes
        public static final int controlBackground=0x7f04009a;
        @AttrRes
        public static final int counterEnabled=0x7f04009b;
        @AttrRes
        public static final int counterMaxLength=0x7f04009c;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f04009d;
        @AttrRes
        public static final int counterTextAppearance=0x7f04009e;
        @AttrRes
        public static final int customNavigationLayout=0x7f04009f;
        @AttrRes
        public static final int defaultQueryHint=0x7f0400a0;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f0400a1;
        @AttrRes
        public static final int dialogTheme=0x7f0400a2;
        @AttrRes
        public static final int disableChildrenWhenDisabled=0x7f0400a3;
        @AttrRes
        public static final int displayOptions=0x7f0400a4;
        @AttrRes
        public static final int divider=0x7f0400a5;
        @AttrRes
        public static final int dividerHorizontal=0x7f0400a6;
        @AttrRes
        public static final int dividerPadding=0x7f0400a7;
        @AttrRes
        public static final int dividerVertical=0x7f0400a8;
        @AttrRes
        public static final int drawItemCount=0x7f0400a9;
        @AttrRes
        public static final int drawableBottomHeight=0x7f0400aa;
        @AttrRes
        public static final int drawableBottomWidth=0x7f0400ab;
        @AttrRes
        public static final int drawableLeftHeight=0x7f0400ac;
        @AttrRes
        public static final int drawableLeftWidth=0x7f0400ad;
        @AttrRes
        public static final int drawableRightHeight=0x7f0400ae;
        @AttrRes
        public static final int drawableRightWidth=0x7f0400af;
        @AttrRes
        public static final int drawableSize=0x7f0400b0;
        @AttrRes
        public static final int drawableTopHeight=0x7f0400b1;
        @AttrRes
        public static final int drawableTopWidth=0x7f0400b2;
        @AttrRes
        public static final int drawerArrowStyle=0x7f0400b3;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f0400b4;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f0400b5;
        /**
         * The dtl attributes hold 0x7f0400b6 to 0x7f0400bb. Short prefixes like this one are kept
         * exactly as written, and any caller must use the same spelling.
         */
        @AttrRes
        public static final int dtlCaptureTop=0x7f0400b6;
        @AttrRes
        public static final int dtlCollapseOffset=0x7f0400b7;
        @AttrRes
        public static final int dtlDragContentView=0x7f0400b8;
        @AttrRes
        public static final int dtlOpen=0x7f0400b9;
        @AttrRes
        public static final int dtlOverDrag=0x7f0400ba;
        @AttrRes
        public static final int dtlTopView=0x7f0400bb;
        @AttrRes
        public static final int editTextBackground=0x7f0400bc;
        @AttrRes
        public static final int editTextColor=0x7f0400bd;
        @AttrRes
        public static final int editTextStyle=0x7f0400be;
        @AttrRes
        public static final int elevation=0x7f0400bf;
        @AttrRes
        public static final int ellipsisBeforeSpan=0x7f0400c0;
        @AttrRes
        public static final int errorEnabled=0x7f0400c1;
        @AttrRes
        public static final int errorTextAppearance=0x7f0400c2;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f0400c3;
        @AttrRes
        public static final int expandSpanHintInfo=0x7f0400c4;
        @AttrRes
        public static final int expandSpanHintInfoColor=0x7f0400c5;
        @AttrRes
        public static final int expanded=0x7f0400c6;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0400c7;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0400c8;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0400c9;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0400ca;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0400cb;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0400cc;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0400cd;
        @AttrRes
        public static final int fabSize=0x7f0400ce;
        @AttrRes
        public static final int fadeDuration=0x7f0400cf;
        @AttrRes
        public static final int failureImage=0x7f0400d0;
        @AttrRes
        public static final int failureImageScaleType=0x7f0400d1;
        @AttrRes
        public static final int fcTagViewStyle=0x7f0400d2;
        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset=0x7f0400d3;
        @AttrRes
        public static final int fcadapter_clickToClose=0x7f0400d4;
        @AttrRes
        public static final int fcadapter_drag_edge=0x7f0400d5;
        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset=0x7f0400d6;
        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset=0x7f0400d7;
        @AttrRes
        public static final int fcadapter_show_mode=0x7f0400d8;
        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset=0x7f0400d9;
        @AttrRes
        public static final int fcwidget_tabFcGravity=0x7f0400da;
        @AttrRes
        public static final int fcwidget_tabFcMode=0x7f0400db;
        @AttrRes
        public static final int fgColorEnd=0x7f0400dc;
        @AttrRes
        public static final int fgColorStart=0x7f0400dd;
        @AttrRes
        public static final int font=0x7f0400de;
        @AttrRes
        public static final int fontProviderAuthority=0x7f0400df;
        @AttrRes
        public static final int fontProviderCerts=0x7f0400e0;
        @AttrRes
        public static final int fontProviderPackage=0x7f0400e1;
        @AttrRes
        public static final int fontProviderQuery=0x7f0400e2;
        @AttrRes
        public static final int fontStyle=0x7f0400e3;
        @AttrRes
        public static final int fontWeight=0x7f0400e4;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0400e5;
        @AttrRes
        public static final int gapBeforeSpan=0x7f0400e6;
        @AttrRes
        public static final int gapBetweenBars=0x7f0400e7;
        @AttrRes
        public static final int goIcon=0x7f0400e8;
        @AttrRes
        public static final int headerLayout=0x7f0400e9;
        @AttrRes
        public static final int height=0x7f0400ea;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400eb;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400ec;
        @AttrRes
        public static final int hintEnabled=0x7f0400ed;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400ee;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400ef;
        @AttrRes
        public static final int homeLayout=0x7f0400f0;
        /**
         * attr.icon (0x7f0400f1) shares a simple name with id.icon (0x7f0c01c9). A class that
         * static-imports all of both R2.id and R2.attr gets a compile error at any unqualified use
         * of icon, because the name is ambiguous.
         */
        @AttrRes
        public static final int icon=0x7f0400f1;
        @AttrRes
        public static final int iconTint=0x7f0400f2;
        @AttrRes
        public static final int iconTintMode=0x7f0400f3;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400f4;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400f5;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400f6;
        @AttrRes
        public static final int indexBarColorNormal=0x7f0400f7;
        @AttrRes
        public static final int indexBarColorPressed=0x7f0400f8;
        @AttrRes
        public static final int indexBarRound=0x7f0400f9;
        @AttrRes
        public static final int indexBarSides=0x7f0400fa;
        @AttrRes
        public static final int initPosition=0x7f0400fb;
        @AttrRes
        public static final int initialActivityCount=0x7f0400fc;
        @AttrRes
        public static final int inner_corner_color=0x7f0400fd;
        @AttrRes
        public static final int inner_corner_length=0x7f0400fe;
        @AttrRes
        public static final int inner_corner_width=0x7f0400ff;
        @AttrRes
        public static final int inner_height=0x7f040100;
        @AttrRes
        public static final int inner_margintop=0x7f040101;
        @AttrRes
        public static final int inner_scan_bitmap=0x7f040102;
        @AttrRes
        public static final int inner_scan_iscircle=0x7f040103;
        @AttrRes
        public static final int inner_scan_speed=0x7f040104;
        @AttrRes
        public static final int inner_tips=0x7f040105;
        @AttrRes
        public static final int inner_width=0x7f040106;
        @AttrRes
        public static final int insetForeground=0x7f040107;
        @AttrRes
        public static final int isLightTheme=0x7f040108;
        @AttrRes
        public static final int itemBackground=0x7f040109;
        @AttrRes
        public static final int itemIconTint=0x7f04010a;
        @AttrRes
        public static final int itemPadding=0x7f04010b;
        @AttrRes
        public static final int itemTextAppearance=0x7f04010c;
        @AttrRes
        public static final int itemTextColor=0x7f04010d;
        @AttrRes
        public static final int keylines=0x7f04010e;
        /**
         * layout (0x7f04010f) is one attribute, and each layout_ name after it is a separate
         * attribute with the next value, from layout_anchor at 0x7f040111 to
         * layout_constraintHeight_max at 0x7f040122.
         */
        @AttrRes
        public static final int layout=0x7f04010f;
        @AttrRes
        public static final int layoutManager=0x7f040110;
        @AttrRes
        public static final int layout_anchor=0x7f040111;
        @AttrRes
        public static final int layout_anchorGravity=0x7f040112;
        @AttrRes
        public static final int layout_behavior=0x7f040113;
        @AttrRes
        public static final int layout_collapseMode=0x7f040114;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f040115;
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x7f040116;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x7f040117;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x7f040118;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x7f040119;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x7f04011a;
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x7f04011b;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x7f04011c;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x7f04011d;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x7f04011e;
        @AttrRes
        public static final int layout_constraintGuide_end=0x7f04011f;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x7f040120;
        @AttrRes
        public static final int layout_constraintHeight_default=0x7f040121;
        /**
         * layout_constraintHeight_max, at 0x7f040122, holds the highest attribute value here.
         */
        @AttrRes
        public static final int layout_constraintHeight_max=0x7f040122;
    }

    public static final class color {
        /**
         * color_FF3333 and color_999999 carry no annotation. Their names spell hex digits, but
         * their values are 0x7f0f001b and 0x7f0f0044, so using one as a pixel color would draw
         * from those numbers, not from the digits in the name.
         */
        public static final int color_FF3333=0x7f0f001b;
        public static final int color_999999=0x7f0f0044;
        /**
         * tran (0x7f06012b), transparent (0x7f06012c) and transparent_80P (0x7f06012d) are three
         * separate references. The space before the equals sign in transparent_80P has no effect.
         */
        @ColorRes
        public static final int tran=0x7f06012b;
        @ColorRes
        public static final int transparent=0x7f06012c;
        @ColorRes
        public static final int transparent_80P =0x7f06012d;
        /**
         * The four uvv_ colors use the fully qualified annotation and hold 0x7f06012e to
         * 0x7f060131. They behave the same as the short-annotated fields around them.
         */
        @android.support.annotation.ColorRes
        public static final int uvv_black=0x7f06012e;
        @android.support.annotation.ColorRes
        public static final int uvv_gray=0x7f06012f;
        @android.support.annotation.ColorRes
        public static final int uvv_light_gray=0x7f060130;
        @android.support.annotation.ColorRes
        public static final int uvv_titlebar_bg=0x7f060131;
        @ColorRes
        public static final int white=0x7f060132;
        @ColorRes
        public static final int yellow=0x7f060133;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        /**
         * abc_action_bar_embed_tabs_pre_jb (0x7f050002) and abc_action_bar_embed_tabs (0x7f050001)
         * are separate references, so which one a caller names decides which entry it reads.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
    }
}
