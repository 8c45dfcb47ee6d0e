package com.lanvitor.fengche.sdk.fcorderlibrary;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds the resource ids of this library as static final int constants. Because each field is a
 * compile-time constant, code that reads it gets the number copied in at compile time. If a value
 * changes here, every class that uses it must be recompiled, or it keeps the old number. Being
 * constants also lets these fields appear where Java requires a constant expression, such as
 * annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * String resource ids. Every id here has the form 0x7f15xxxx, and the low half rises by
     * exactly one from each field to the next, in name order. Two fields must never share a value,
     * or a lookup by id could not tell the two strings apart.
     */
    public static final class string {
        @StringRes
        public static final int record_camera_init_faild=0x7f15012f;

        @StringRes
        public static final int record_camera_next=0x7f150130;

        @StringRes
        public static final int record_camera_open_audio_faild=0x7f150131;

        @StringRes
        public static final int record_camera_preview_next=0x7f150132;

        @StringRes
        public static final int record_camera_preview_pre=0x7f150133;

        @StringRes
        public static final int record_camera_preview_title=0x7f150134;

        @StringRes
        public static final int record_camera_progress_message=0x7f150135;

        @StringRes
        public static final int record_camera_save_faild=0x7f150136;

        @StringRes
        public static final int record_camera_title=0x7f150137;

        @StringRes
        public static final int record_camera_tools_focus=0x7f150138;

        @StringRes
        public static final int record_camera_tools_led=0x7f150139;

        @StringRes
        public static final int record_preview_building=0x7f15013a;

        @StringRes
        public static final int record_preview_encoding=0x7f15013b;

        @StringRes
        public static final int record_preview_encoding_format=0x7f15013c;

        @StringRes
        public static final int record_preview_music_nothing=0x7f15013d;

        @StringRes
        public static final int record_preview_tab_filter=0x7f15013e;

        @StringRes
        public static final int record_preview_tab_theme=0x7f15013f;

        @StringRes
        public static final int record_preview_theme=0x7f150140;

        @StringRes
        public static final int record_preview_theme_load_faild=0x7f150141;

        @StringRes
        public static final int record_preview_theme_original=0x7f150142;

        @StringRes
        public static final int record_preview_title=0x7f150143;

        @StringRes
        public static final int record_read_object_faild=0x7f150144;

        @StringRes
        public static final int record_video_transcoding_faild=0x7f150145;

        @StringRes
        public static final int record_video_transcoding_success=0x7f150146;

        @StringRes
        public static final int save_success=0x7f150147;

        @StringRes
        public static final int scan_qr=0x7f150148;

        @StringRes
        public static final int scan_vin=0x7f150149;

        @StringRes
        public static final int search_menu_title=0x7f15014a;

        @StringRes
        public static final int seven_days_later=0x7f15014b;

        /**
         * Both this string and integer.status_bar_notification_info_maxnum share the
         * status_bar_notification_info prefix. Renaming one of them does not rename the other.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f15014c;

        /**
         * Java identifiers cannot begin with a digit, so this name and the two after it start with
         * a "t". Other day counts, such as seven_days_later, are spelled out in words instead.
         */
        @StringRes
        public static final int t14_days_later=0x7f15014d;

        @StringRes
        public static final int t2_days_later=0x7f15014e;

        @StringRes
        public static final int t30_days_later=0x7f15014f;

        @StringRes
        public static final int takepic_cancel=0x7f150150;

        @StringRes
        public static final int takepic_ok=0x7f150151;

        @StringRes
        public static final int text_cancel=0x7f150152;

        @StringRes
        public static final int text_chongpai=0x7f150153;

        @StringRes
        public static final int text_crop=0x7f150154;

        @StringRes
        public static final int text_finish=0x7f150155;

        @StringRes
        public static final int text_hide_model=0x7f150156;

        @StringRes
        public static final int text_mark=0x7f150157;

        @StringRes
        public static final int text_next=0x7f150158;

        @StringRes
        public static final int text_rotate=0x7f150159;

        @StringRes
        public static final int text_rotate_ing=0x7f15015a;

        @StringRes
        public static final int text_show_model=0x7f15015b;

        @StringRes
        public static final int text_tag_ing=0x7f15015c;

        @StringRes
        public static final int text_tumo=0x7f15015d;

        @StringRes
        public static final int text_tumo_ing=0x7f15015e;

        @StringRes
        public static final int three_days_later=0x7f15015f;

        @StringRes
        public static final int tips_not_wifi=0x7f150160;

        @StringRes
        public static final int tips_not_wifi_cancel=0x7f150161;

        @StringRes
        public static final int tips_not_wifi_confirm=0x7f150162;

        @StringRes
        public static final int tips_qr_scan=0x7f150163;

        @StringRes
        public static final int tips_vin_scan=0x7f150164;

        @StringRes
        public static final int title_activity_audit_history=0x7f150165;

        @StringRes
        public static final int title_activity_order_note=0x7f150166;

        @StringRes
        public static final int title_activity_order_photos=0x7f150167;

        @StringRes
        public static final int title_activity_purchase_order=0x7f150168;

        @StringRes
        public static final int title_activity_sale_order=0x7f150169;

        @StringRes
        public static final int title_activity_sale_order_other_fee=0x7f15016a;

        @StringRes
        public static final int title_activity_scan=0x7f15016b;

        @StringRes
        public static final int today=0x7f15016c;

        @StringRes
        public static final int tomorrow=0x7f15016d;

        /**
         * The ucrop_ entries at the end of this block continue the same sequence. The last value
         * is 0x7f150172, so an entry added after it would take 0x7f150173 only if the ordering
         * stays unbroken.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent=0x7f15016e;

        @StringRes
        public static final int ucrop_label_edit_photo=0x7f15016f;

        @StringRes
        public static final int ucrop_label_original=0x7f150170;

        @StringRes
        public static final int ucrop_menu_crop=0x7f150171;

        @StringRes
        public static final int ucrop_mutate_exception_hint=0x7f150172;

    }

    /**
     * Integer resource ids. They use the 0x7f0d prefix and run from 0x0001 to 0x0011 with no gaps,
     * which makes 17 entries. Each field is the id of an integer resource, not the integer value
     * itself. For example, design_snackbar_text_max_lines holds 0x7f0d000d, and that number must
     * be resolved through the resources before it gives the configured line count.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0d0001;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0d0002;

        @IntegerRes
        public static final int abc_max_action_buttons=0x7f0d0003;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0d0004;

        /**
         * This constant, like other names ending in duration, anim_time or fade_length, identifies
         * a resource rather than holding a length of time. Passing the id straight to an animation
         * call would treat 0x7f0d0005 as a number of milliseconds.
         */
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0d0005;

        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0d0006;

        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0d0007;

        @IntegerRes
        public static final int default_circle_indicator_orientation=0x7f0d0008;

        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=0x7f0d0009;

        @IntegerRes
        public static final int default_title_indicator_line_position=0x7f0d000a;

        @IntegerRes
        public static final int default_underline_indicator_fade_delay=0x7f0d000b;

        @IntegerRes
        public static final int default_underline_indicator_fade_length=0x7f0d000c;

        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0d000d;

        @IntegerRes
        public static final int hide_password_duration=0x7f0d000e;

        @IntegerRes
        public static final int show_password_duration=0x7f0d000f;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0d0010;

        @IntegerRes
        public static final int ucrop_progress_loading_anim_time=0x7f0d0011;

    }

    /**
     * View ids. They use the 0x7f0c prefix, start at 0x0001 and increase by one with each field in
     * name order. Within this block every value is distinct, so any id found on a view matches
     * exactly one field.
     */
    public static final class id {
        /**
         * These uppercase names keep the exact case of their resource names. ALT and the other
         * modifier names are separate ids and are not the KeyEvent constants.
         */
        @IdRes
        public static final int ALT=0x7f0c0001;

        /**
         * The three BaseQuickAdapter_ ids keep the capitalised prefix exactly as written. They
         * sort ahead of the lowercase names because of that capital letter, which is why they sit
         * near the start of the block.
         */
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f0c0002;

        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f0c0003;

        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f0c0004;

        @IdRes
        public static final int CTRL=0x7f0c0005;

        @IdRes
        public static final int FUNCTION=0x7f0c0006;

        @IdRes
        public static final int META=0x7f0c0007;

        @IdRes
        public static final int SHIFT=0x7f0c0008;

        @IdRes
        public static final int SYM=0x7f0c0009;

        @IdRes
        public static final int action0=0x7f0c000a;

        @IdRes
        public static final int action_bar=0x7f0c000b;

        @IdRes
        public static final int action_bar_activity_content=0x7f0c000c;

        @IdRes
        public static final int action_bar_container=0x7f0c000d;

        @IdRes
        public static final int action_bar_root=0x7f0c000e;

        @IdRes
        public static final int action_bar_spinner=0x7f0c000f;

        @IdRes
        public static final int action_bar_subtitle=0x7f0c0010;

        @IdRes
        public static final int action_bar_title=0x7f0c0011;

        @IdRes
        public static final int action_container=0x7f0c0012;

        @IdRes
        public static final int action_context_bar=0x7f0c0013;

        @IdRes
        public static final int action_divider=0x7f0c0014;

        @IdRes
        public static final int action_image=0x7f0c0015;

        @IdRes
        public static final int action_menu_divider=0x7f0c0016;

        @IdRes
        public static final int action_menu_presenter=0x7f0c0017;

        @IdRes
        public static final int action_mode_bar=0x7f0c0018;

        @IdRes
        public static final int action_mode_bar_stub=0x7f0c0019;

        @IdRes
        public static final int action_mode_close_button=0x7f0c001a;

        @IdRes
        public static final int action_text=0x7f0c001b;

        @IdRes
        public static final int actions=0x7f0c001c;

        @IdRes
        public static final int activity_chooser_view_content=0x7f0c001d;

        @IdRes
        public static final int activity_color_select=0x7f0c001e;

        @IdRes
        public static final int activity_defect_photo_camera_layout=0x7f0c001f;

        @IdRes
        public static final int activity_defect_photo_switch_camera_view=0x7f0c0020;

        @IdRes
        public static final int activity_defect_photo_switch_camera_view_tv=0x7f0c0021;

        @IdRes
        public static final int activity_defect_photo_take_picture=0x7f0c0022;

        @IdRes
        public static final int activity_gather_photo_car_video_tv=0x7f0c0023;

        @IdRes
        public static final int activity_main=0x7f0c0024;

        @IdRes
        public static final int activity_order_detail_fl=0x7f0c0025;

        @IdRes
        public static final int activity_order_detail_rv=0x7f0c0026;

        @IdRes
        public static final int activity_order_detail_swipe_layout=0x7f0c0027;

        @IdRes
        public static final int activity_order_note=0x7f0c0028;

        @IdRes
        public static final int activity_order_photos_look_rv=0x7f0c0029;

        @IdRes
        public static final int activity_other_charge=0x7f0c002a;

        @IdRes
        public static final int adapter_photos_look_photo_sdv=0x7f0c002b;

        @IdRes
        public static final int adapter_tv_sheet_action=0x7f0c002c;

        @IdRes
        public static final int add=0x7f0c002d;

        @IdRes
        public static final int add_backrecord=0x7f0c002e;

        @IdRes
        public static final int album_recycler_view=0x7f0c002f;

        @IdRes
        public static final int alertTitle=0x7f0c0030;

        @IdRes
        public static final int all=0x7f0c0031;

        @IdRes
        public static final int allchoice=0x7f0c0032;

        @IdRes
        public static final int always=0x7f0c0033;

        @IdRes
        public static final int animProgress=0x7f0c0034;

        @IdRes
        public static final int async=0x7f0c0035;

        @IdRes
        public static final int audio_play_background=0x7f0c0036;

        @IdRes
        public static final int audio_play_control=0x7f0c0037;

        @IdRes
        public static final int audio_play_seek_bar=0x7f0c0038;

        @IdRes
        public static final int audio_play_time=0x7f0c0039;

        @IdRes
        public static final int audio_record=0x7f0c003a;

        @IdRes
        public static final int audio_record_hint=0x7f0c003b;

        @IdRes
        public static final int audio_record_icon=0x7f0c003c;

        @IdRes
        public static final int audio_record_progress=0x7f0c003d;

        @IdRes
        public static final int auto=0x7f0c003e;

        @IdRes
        public static final int auto_fit=0x7f0c003f;

        @IdRes
        public static final int auto_focus=0x7f0c0040;

        @IdRes
        public static final int back=0x7f0c0041;

        @IdRes
        public static final int back_btn=0x7f0c0042;

        @IdRes
        public static final int back_tiny=0x7f0c0043;

        @IdRes
        public static final int base_content=0x7f0c0044;

        @IdRes
        public static final int base_empty_layout=0x7f0c0045;

        @IdRes
        public static final int base_et_note=0x7f0c0046;

        @IdRes
        public static final int base_fl_note=0x7f0c0047;

        @IdRes
        public static final int base_iv_color=0x7f0c0048;

        @IdRes
        public static final int base_ll_color_status_select=0x7f0c0049;

        @IdRes
        public static final int base_rv_color_status=0x7f0c004a;

        @IdRes
        public static final int base_select=0x7f0c004b;

        @IdRes
        public static final int base_sv=0x7f0c004c;

        @IdRes
        public static final int base_toolbar=0x7f0c004d;

        @IdRes
        public static final int base_toolbar_back=0x7f0c004e;

        @IdRes
        public static final int base_toolbar_back_custom=0x7f0c004f;

        @IdRes
        public static final int base_toolbar_cancel_title=0x7f0c0050;

        @IdRes
        public static final int base_toolbar_close=0x7f0c0051;

        @IdRes
        public static final int base_toolbar_close_custom=0x7f0c0052;

        @IdRes
        public static final int base_toolbar_new_car_title=0x7f0c0053;

        @IdRes
        public static final int base_toolbar_options=0x7f0c0054;

        @IdRes
        public static final int base_toolbar_report=0x7f0c0055;

        @IdRes
        public static final int base_toolbar_search=0x7f0c0056;

        @IdRes
        public static final int base_toolbar_search_edit=0x7f0c0057;

        @IdRes
        public static final int base_toolbar_search_title=0x7f0c0058;

        @IdRes
        public static final int base_toolbar_submit=0x7f0c0059;

        @IdRes
        public static final int base_toolbar_submit_custom=0x7f0c005a;

        @IdRes
        public static final int base_toolbar_title=0x7f0c005b;

        @IdRes
        public static final int base_toolbar_title_custom=0x7f0c005c;

        @IdRes
        public static final int base_toolbar_used_car_title=0x7f0c005d;

        @IdRes
        public static final int base_tv_count=0x7f0c005e;

        @IdRes
        public static final int baselib_animProgress=0x7f0c005f;

        @IdRes
        public static final int baselib_cancel_photo=0x7f0c0060;

        @IdRes
        public static final int baselib_car_brand_siderBar=0x7f0c0061;

        @IdRes
        public static final int baselib_common_prompt_ver_line=0x7f0c0062;

        @IdRes
        public static final int baselib_content=0x7f0c0063;

        @IdRes
        public static final int baselib_empty_layout=0x7f0c0064;

        @IdRes
        public static final int baselib_ib_location=0x7f0c0065;

        @IdRes
        public static final int baselib_letter_index_letter_tip_tv=0x7f0c0066;

        @IdRes
        public static final int baselib_letter_index_rv=0x7f0c0067;

        @IdRes
        public static final int baselib_letter_index_slider_bar=0x7f0c0068;

        @IdRes
        public static final int baselib_pick_photo=0x7f0c0069;

        @IdRes
        public static final int baselib_popview_cancel=0x7f0c006a;

        @IdRes
        public static final int baselib_popview_confirm=0x7f0c006b;

        @IdRes
        public static final int baselib_recycler_view=0x7f0c006c;

        @IdRes
        public static final int baselib_root_layout=0x7f0c006d;

        @IdRes
        public static final int baselib_rv_car_brand_brand=0x7f0c006e;

        @IdRes
        public static final int baselib_rv_car_brand_model=0x7f0c006f;

        @IdRes
        public static final int baselib_rv_car_brand_series=0x7f0c0070;

        @IdRes
        public static final int baselib_rv_city=0x7f0c0071;

        @IdRes
        public static final int baselib_rv_city_list=0x7f0c0072;

        @IdRes
        public static final int baselib_rv_province=0x7f0c0073;

        @IdRes
        public static final int baselib_rv_shop_list=0x7f0c0074;

        @IdRes
        public static final int baselib_section_text=0x7f0c0075;

        @IdRes
        public static final int baselib_select=0x7f0c0076;

        @IdRes
        public static final int baselib_series_car=0x7f0c0077;

        @IdRes
        public static final int baselib_take_photo=0x7f0c0078;

        @IdRes
        public static final int baselib_tempValue=0x7f0c0079;

        @IdRes
        public static final int baselib_title=0x7f0c007a;

        @IdRes
        public static final int baselib_toolbar_simple=0x7f0c007b;

        @IdRes
        public static final int baselib_toolbar_simple_global_search=0x7f0c007c;

        @IdRes
        public static final int baselib_top_border=0x7f0c007d;

        @IdRes
        public static final int baselib_tv_car_brand_tipLetter=0x7f0c007e;

        @IdRes
        public static final int baselib_tv_tipLetter=0x7f0c007f;

        @IdRes
        public static final int baseview_tv_story_dialog_time_cancel=0x7f0c0080;

        @IdRes
        public static final int baseview_tv_story_dialog_time_sure=0x7f0c0081;

        @IdRes
        public static final int baseview_wv_story_month=0x7f0c0082;

        @IdRes
        public static final int baseview_wv_story_year=0x7f0c0083;

        @IdRes
        public static final int basic=0x7f0c0084;

        @IdRes
        public static final int beginning=0x7f0c0085;

        @IdRes
        public static final int blocking=0x7f0c0086;

        @IdRes
        public static final int bonus_content=0x7f0c0087;

        @IdRes
        public static final int bonus_divide=0x7f0c0088;

        @IdRes
        public static final int bonus_title=0x7f0c0089;

        @IdRes
        public static final int bonus_value=0x7f0c008a;

        @IdRes
        public static final int border=0x7f0c008b;

        @IdRes
        public static final int bottom=0x7f0c008c;

        @IdRes
        public static final int bottom_layout=0x7f0c008d;

        @IdRes
        public static final int bottom_plugin=0x7f0c008e;

        @IdRes
        public static final int bottom_progress=0x7f0c008f;

        @IdRes
        public static final int bottom_seek_progress=0x7f0c0090;

        @IdRes
        public static final int bottom_view_info=0x7f0c0091;

        /**
         * The name "bouns_title" must be kept as written. It stands apart from bonus_title, which
         * holds 0x7f0c0089, and each refers to its own view.
         */
        @IdRes
        public static final int bouns_title=0x7f0c0092;

        @IdRes
        public static final int brightness_progressbar=0x7f0c0093;

        @IdRes
        public static final int btn_cancel=0x7f0c0094;

        /**
         * Both btn_cancel and btn_cancle exist, with different values (0x7f0c0094 and 0x7f0c0095).
         * They refer to different views, so one cannot be swapped for the other.
         */
        @IdRes
        public static final int btn_cancle=0x7f0c0095;

        @IdRes
        public static final int btn_commit=0x7f0c0096;

        @IdRes
        public static final int btn_config=0x7f0c0097;

        @IdRes
        public static final int btn_del_photo=0x7f0c0098;

        @IdRes
        public static final int btn_have_a_try=0x7f0c0099;

        @IdRes
        public static final int btn_scan_rn=0x7f0c009a;

        @IdRes
        public static final int btn_show_config=0x7f0c009b;

        @IdRes
        public static final int btn_yes=0x7f0c009c;

        @IdRes
        public static final int btn_yes_layout=0x7f0c009d;

        @IdRes
        public static final int button=0x7f0c009e;

        @IdRes
        public static final int buttonPanel=0x7f0c009f;

        @IdRes
        public static final int camera=0x7f0c00a0;

        @IdRes
        public static final int camera_fragment_container=0x7f0c00a1;

        @IdRes
        public static final int camera_iv_preview=0x7f0c00a2;

        @IdRes
        public static final int camera_ll_blur=0x7f0c00a3;

        @IdRes
        public static final int camera_ll_mark=0x7f0c00a4;

        @IdRes
        public static final int camera_preview=0x7f0c00a5;

        @IdRes
        public static final int camera_rl_bottom_tool=0x7f0c00a6;

        @IdRes
        public static final int camera_surface_view=0x7f0c00a7;

        @IdRes
        public static final int camera_tv_finish=0x7f0c00a8;

        @IdRes
        public static final int camera_tv_next_picture=0x7f0c00a9;

        @IdRes
        public static final int camera_tv_rephotograph=0x7f0c00aa;

        @IdRes
        public static final int camera_view=0x7f0c00ab;

        @IdRes
        public static final int cancel=0x7f0c00ac;

        @IdRes
        public static final int cancel_action=0x7f0c00ad;

        @IdRes
        public static final int cancle_tv=0x7f0c00ae;

        @IdRes
        public static final int car_book_time_reset=0x7f0c00af;

        /**
         * The spelling "adress" has to match the view's resource name exactly. This field and the
         * rest of the car_booking_ group follow one naming pattern: screen, then section, then
         * widget type (et, tv, ll, rb, rg, iv), then field.
         */
        @IdRes
        public static final int car_booking_customer_info_et_adress=0x7f0c00b0;

        @IdRes
        public static final int car_booking_customer_info_et_bank_account=0x7f0c00b1;

        @IdRes
        public static final int car_booking_customer_info_et_bank_name=0x7f0c00b2;

        @IdRes
        public static final int car_booking_customer_info_et_card_id=0x7f0c00b3;

        @IdRes
        public static final int car_booking_customer_info_et_name=0x7f0c00b4;

        @IdRes
        public static final int car_booking_customer_info_et_other_account=0x7f0c00b5;

        @IdRes
        public static final int car_booking_customer_info_et_payer=0x7f0c00b6;

        @IdRes
        public static final int car_booking_customer_info_et_phone=0x7f0c00b7;

        @IdRes
        public static final int car_booking_customer_info_iv_phone=0x7f0c00b8;

        @IdRes
        public static final int car_booking_customer_info_ll_source=0x7f0c00b9;

        @IdRes
        public static final int car_booking_customer_info_rb_customer_type_1=0x7f0c00ba;

        @IdRes
        public static final int car_booking_customer_info_rb_customer_type_2=0x7f0c00bb;

        @IdRes
        public static final int car_booking_customer_info_rg_customer_type=0x7f0c00bc;

        @IdRes
        public static final int car_booking_customer_info_tv_name=0x7f0c00bd;

        @IdRes
        public static final int car_booking_customer_info_tv_phone=0x7f0c00be;

        @IdRes
        public static final int car_booking_customer_info_tv_source=0x7f0c00bf;

        @IdRes
        public static final int car_booking_layout_4s_other_info=0x7f0c00c0;

        @IdRes
        public static final int car_booking_ll_more_customer_info=0x7f0c00c1;

        @IdRes
        public static final int car_booking_ll_note=0x7f0c00c2;

        @IdRes
        public static final int car_booking_ll_photo=0x7f0c00c3;

        @IdRes
        public static final int car_booking_ll_unfold_more_customer_info=0x7f0c00c4;

        @IdRes
        public static final int car_booking_other_info_et_auction_highest_price=0x7f0c00c5;

        @IdRes
        public static final int car_booking_other_info_et_channel_name=0x7f0c00c6;

        @IdRes
        public static final int car_booking_other_info_et_inner_auction_highest_price=0x7f0c00c7;

        @IdRes
        public static final int car_booking_other_info_et_rebate_cost=0x7f0c00c8;

        @IdRes
        public static final int car_booking_other_info_ll_rebate_policy=0x7f0c00c9;

        @IdRes
        public static final int car_booking_other_info_ll_sale_channel=0x7f0c00ca;

        @IdRes
        public static final int car_booking_other_info_ll_sale_reference=0x7f0c00cb;

        @IdRes
        public static final int car_booking_other_info_ll_sale_reference_title=0x7f0c00cc;

        @IdRes
        public static final int car_booking_other_info_ll_system_date=0x7f0c00cd;

        @IdRes
        public static final int car_booking_other_info_tv_rebate_policy=0x7f0c00ce;

        @IdRes
        public static final int car_booking_other_info_tv_sale_channel=0x7f0c00cf;

        @IdRes
        public static final int car_booking_other_info_tv_sale_reference=0x7f0c00d0;

        @IdRes
        public static final int car_booking_other_info_tv_sale_reference_title=0x7f0c00d1;

        @IdRes
        public static final int car_booking_other_info_tv_system_date=0x7f0c00d2;

        @IdRes
        public static final int car_booking_parent=0x7f0c00d3;

        /**
         * The spelling "busniess" has to match the resource name. Correcting it in only one place
         * would leave the field pointing at no view with that name.
         */
        @IdRes
        public static final int car_booking_sale_info_et_busniess_ins_date=0x7f0c00d4;

        @IdRes
        public static final int car_booking_sale_info_et_earnest_money=0x7f0c00d5;

        @IdRes
        public static final int car_booking_sale_info_et_final_price=0x7f0c00d6;

        @IdRes
        public static final int car_booking_sale_info_et_first_pay_normal=0x7f0c00d7;

        /**
         * "first_pay_radio_normal" and "first_pay_ratio_auto" differ in more than the suffix. They
         * are two separate ids, 0x7f0c00d8 and 0x7f0c00d9.
         */
        @IdRes
        public static final int car_booking_sale_info_et_first_pay_radio_normal=0x7f0c00d8;

        @IdRes
        public static final int car_booking_sale_info_et_first_pay_ratio_auto=0x7f0c00d9;

        @IdRes
        public static final int car_booking_sale_info_et_insurance_company=0x7f0c00da;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_age_auto=0x7f0c00db;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_age_normal=0x7f0c00dc;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_first_pay_auto=0x7f0c00dd;

        @IdRes
        public static final int car_booking_sale_info_et_mortgage_month_pay_auto=0x7f0c00de;

        /**
         * This is the last id in the block, at 0x7f0c00df. Anything added after it keeps the
         * sequence unbroken only if it takes 0x7f0c00e0.
         */
        @IdRes
        public static final int car_booking_sale_info_et_mortgage_month_pay_normal=0x7f0c00df;

    }
}
