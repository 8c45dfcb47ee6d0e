package com.lanvitor.fengche.opportunitylibrary;

/**
 * Holds resource identifiers as static final int fields, so each one is a compile-time constant.
 * That lets them appear where Java needs a constant expression, such as annotation arguments and
 * switch case labels. Library modules cannot use their ordinary R fields there, because those
 * fields are not final in a library. Code that relies on this class being usable in annotations
 * breaks if any field loses its final modifier or gets a non-constant initializer.
 */
public final class R2 {

    /**
     * Drawable resource identifiers. Every value shares the upper bytes 0x7f09, and only the low
     * 16 bits differ between entries. Under the standard Android resource id layout, the top byte
     * is the package, the next byte is the resource type and the low half is the entry index.
     * Example: 0x7f09001a is package 0x7f, type 0x09, entry 0x001a (26). A value from this class
     * must therefore never be passed where an id of another type, such as a view id, is expected.
     * A drawable lookup with a view id fails at run time with a missing-resource error, not at
     * compile time.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation lets lint flag a call that passes this int where another
         * resource kind, or a plain number, is expected. Removing the annotation changes no
         * run-time behaviour but drops that check. Every field in this class follows the same
         * pattern of one type annotation above each constant.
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
        /**
         * Each name maps to exactly one id. Two fields must never share a value within the same
         * type, or a lookup would return the wrong resource for one of them.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test=0x7f090060;
        @android.support.annotation.DrawableRes
        public static final int arrow=0x7f090061;
        @android.support.annotation.DrawableRes
        public static final int arrow_right=0x7f090062;
        /**
         * The numbered avd_hide_password and avd_show_password entries are separate resources with
         * their own ids. Code that picks one must use the field name as it stands, not build the
         * name by appending a suffix at run time.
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
        /**
         * The base_lib and baselib prefixes are distinct names here. A reference must match the
         * field name exactly, since a near-miss spelling is a compile error, not a fallback to a
         * similar entry.
         */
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
         * The last drawable id shown is 0x7f09009f, and ids continue upward only in steps of one.
         * A new drawable field must not reuse any value already present.
         */
        @android.support.annotation.DrawableRes
        public static final int baselib_shape_brand_border_left=0x7f09009f;
    }

    /**
     * View identifiers, used with findViewById and with id-based annotation binding. Every value
     * here starts with 0x7f0c, which is a different type byte from the drawable block above.
     * Example: 0x7f0c04f6 is package 0x7f, type 0x0c, entry 0x04f6 (1270). The entries begin at
     * 0x04f6, not zero, because entry numbers are assigned across the whole id table, not just the
     * fields listed in this class. A view id only finds a view when that id is present in the
     * inflated hierarchy. Lookups with an id that the current layout does not contain return null
     * rather than throwing, so callers must handle that case.
     */
    public static final class id {
        /**
         * The IdRes annotation marks the field for lint so that it is only used where a view id is
         * accepted. Passing a drawable id to findViewById is caught by this check rather than
         * producing a null view later.
         */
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
        @android.support.annotation.IdRes
        public static final int tv_left=0x7f0c050d;
        @android.support.annotation.IdRes
        public static final int tv_left_action=0x7f0c050e;
        /**
         * This name contains a double underscore, and the neighbouring entry uses a single one.
         * Both are separate ids, so references must use each spelling exactly as declared.
         */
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
        /**
         * The t14, t2 and t30 revisit entries are distinct ids from the spelled-out seven_days,
         * three_days, today and tomorrow entries. A click handler that switches on view id needs
         * one case label per field. Since these are constants, adding a duplicate case value would
         * be rejected at compile time.
         */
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
        /**
         * Fields such as uniform, visible, wrap and wrap_content are view ids, not attribute
         * values. Despite their names, they cannot be used as layout parameters or visibility
         * flags, because the int values are resource ids only.
         */
        @android.support.annotation.IdRes
        public static final int uniform=0x7f0c0547;
        @android.support.annotation.IdRes
        public static final int up=0x7f0c0548;
        @android.support.annotation.IdRes
        public static final int useLogo=0x7f0c0549;
        @android.support.annotation.IdRes
        public static final int video_player=0x7f0c054a;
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
        /**
         * The five wheel_date_picker ids each name a separate view. Code that reads a full date
         * and time must look up each one, and treat a null result as a missing view, since a
         * layout may hold only some of them.
         */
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
        /**
         * The wv_story ids and the wheel_date_picker ids are different views with different
         * values. Using one set where the other is expected finds no view.
         */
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
         * The last id shown is 0x7f0c056e. The id block is contiguous from 0x7f0c04f6, so 121
         * entries are listed (0x056e minus 0x04f6 is 120, plus one). Any new id must take a value
         * outside this range, or it would collide with an existing view id.
         */
        @android.support.annotation.IdRes
        public static final int year=0x7f0c056e;
    }

}
