package com.lanvitor.fengche.crmibrary;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field is a static final int set to a literal, so Java treats it as a compile-time
 * constant. Callers get the value copied into their own class files, which is what lets these
 * names appear in annotation arguments and switch case labels. If a value here changes, every
 * class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * View id constants, one per name. Within this class the values rise by exactly one per field
     * in declaration order, so no two fields share a value. Keep that true when adding entries,
     * because a repeated id would make two names resolve to the same view.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 2131492865;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492866;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492868;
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
        public static final int activity_defect_photo_camera_layout = 2131492895;
        @IdRes
        public static final int activity_defect_photo_switch_camera_view = 2131492896;
        @IdRes
        public static final int activity_defect_photo_switch_camera_view_tv = 2131492897;
        @IdRes
        public static final int activity_defect_photo_take_picture = 2131492898;
        @IdRes
        public static final int activity_gather_photo_car_video_tv = 2131492899;
        @IdRes
        public static final int activity_main = 2131492900;
        @IdRes
        public static final int activity_order_detail_fl = 2131492901;
        @IdRes
        public static final int activity_order_detail_rv = 2131492902;
        @IdRes
        public static final int activity_order_detail_swipe_layout = 2131492903;
        @IdRes
        public static final int activity_order_note = 2131492904;
        @IdRes
        public static final int activity_order_photos_look_rv = 2131492905;
        @IdRes
        public static final int activity_other_charge = 2131492906;
        @IdRes
        public static final int adapter_photos_look_photo_sdv = 2131492907;
        @IdRes
        public static final int adapter_tv_sheet_action = 2131492908;
        /**
         * Several ids here and below differ only slightly in spelling, for example add and
         * add_backrecord, or btn_cancel and btn_cancle. Each has its own value and is not an alias
         * of the other, so renaming or merging one breaks lookups that use the other name.
         */
        @IdRes
        public static final int add = 2131492909;
        @IdRes
        public static final int add_backrecord = 2131492910;
        @IdRes
        public static final int album_recycler_view = 2131492911;
        @IdRes
        public static final int alertTitle = 2131492912;
        @IdRes
        public static final int alert_msg = 2131492913;
        @IdRes
        public static final int alert_submit_btn = 2131492914;
        @IdRes
        public static final int all = 2131492915;
        @IdRes
        public static final int allchoice = 2131492916;
        @IdRes
        public static final int always = 2131492917;
        @IdRes
        public static final int animProgress = 2131492918;
        @IdRes
        public static final int async = 2131492919;
        @IdRes
        public static final int audio_play_background = 2131492920;
        @IdRes
        public static final int audio_play_control = 2131492921;
        @IdRes
        public static final int audio_play_seek_bar = 2131492922;
        @IdRes
        public static final int audio_play_time = 2131492923;
        @IdRes
        public static final int audio_record = 2131492924;
        @IdRes
        public static final int audio_record_hint = 2131492925;
        @IdRes
        public static final int audio_record_icon = 2131492926;
        @IdRes
        public static final int audio_record_progress = 2131492927;
        @IdRes
        public static final int auto = 2131492928;
        @IdRes
        public static final int auto_fit = 2131492929;
        @IdRes
        public static final int auto_focus = 2131492930;
        @IdRes
        public static final int back = 2131492931;
        @IdRes
        public static final int back_btn = 2131492932;
        @IdRes
        public static final int back_tiny = 2131492933;
        @IdRes
        public static final int base_app_bar_layout = 2131492934;
        @IdRes
        public static final int base_content = 2131492935;
        @IdRes
        public static final int base_empty_layout = 2131492936;
        @IdRes
        public static final int base_et_note = 2131492937;
        @IdRes
        public static final int base_fl_note = 2131492938;
        @IdRes
        public static final int base_iv_color = 2131492939;
        @IdRes
        public static final int base_ll_color_status_select = 2131492940;
        @IdRes
        public static final int base_rv_color_status = 2131492941;
        @IdRes
        public static final int base_select = 2131492942;
        @IdRes
        public static final int base_sv = 2131492943;
        @IdRes
        public static final int base_toolbar = 2131492944;
        @IdRes
        public static final int base_toolbar_back = 2131492945;
        @IdRes
        public static final int base_toolbar_back_custom = 2131492946;
        @IdRes
        public static final int base_toolbar_cancel_title = 2131492947;
        @IdRes
        public static final int base_toolbar_change = 2131492948;
        @IdRes
        public static final int base_toolbar_close = 2131492949;
        @IdRes
        public static final int base_toolbar_close_custom = 2131492950;
        @IdRes
        public static final int base_toolbar_new_car_title = 2131492951;
        @IdRes
        public static final int base_toolbar_options = 2131492952;
        @IdRes
        public static final int base_toolbar_report = 2131492953;
        @IdRes
        public static final int base_toolbar_search = 2131492954;
        @IdRes
        public static final int base_toolbar_search_edit = 2131492955;
        @IdRes
        public static final int base_toolbar_search_title = 2131492956;
        @IdRes
        public static final int base_toolbar_submit = 2131492957;
        @IdRes
        public static final int base_toolbar_submit_custom = 2131492958;
        @IdRes
        public static final int base_toolbar_title = 2131492959;
        @IdRes
        public static final int base_toolbar_title_carlist = 2131492960;
        @IdRes
        public static final int base_toolbar_title_custom = 2131492961;
        @IdRes
        public static final int base_toolbar_used_car_title = 2131492962;
        @IdRes
        public static final int base_tv_count = 2131492963;
        @IdRes
        public static final int baselib_animProgress = 2131492964;
        @IdRes
        public static final int baselib_cancel_photo = 2131492965;
        @IdRes
        public static final int baselib_car_brand_siderBar = 2131492966;
        @IdRes
        public static final int baselib_common_prompt_ver_line = 2131492967;
        @IdRes
        public static final int baselib_content = 2131492968;
        @IdRes
        public static final int baselib_empty_layout = 2131492969;
        @IdRes
        public static final int baselib_ib_location = 2131492970;
        @IdRes
        public static final int baselib_letter_index_letter_tip_tv = 2131492971;
        @IdRes
        public static final int baselib_letter_index_rv = 2131492972;
        @IdRes
        public static final int baselib_letter_index_slider_bar = 2131492973;
        @IdRes
        public static final int baselib_pick_photo = 2131492974;
        @IdRes
        public static final int baselib_popview_cancel = 2131492975;
        @IdRes
        public static final int baselib_popview_confirm = 2131492976;
        @IdRes
        public static final int baselib_recycler_view = 2131492977;
        @IdRes
        public static final int baselib_root_layout = 2131492978;
        @IdRes
        public static final int baselib_rv_car_brand_brand = 2131492979;
        @IdRes
        public static final int baselib_rv_car_brand_model = 2131492980;
        @IdRes
        public static final int baselib_rv_car_brand_series = 2131492981;
        @IdRes
        public static final int baselib_rv_city = 2131492982;
        @IdRes
        public static final int baselib_rv_city_list = 2131492983;
        @IdRes
        public static final int baselib_rv_province = 2131492984;
        @IdRes
        public static final int baselib_rv_shop_list = 2131492985;
        @IdRes
        public static final int baselib_section_text = 2131492986;
        @IdRes
        public static final int baselib_select = 2131492987;
        @IdRes
        public static final int baselib_series_car = 2131492988;
        @IdRes
        public static final int baselib_take_photo = 2131492989;
        @IdRes
        public static final int baselib_tempValue = 2131492990;
        @IdRes
        public static final int baselib_title = 2131492991;
        @IdRes
        public static final int baselib_toolbar_simple = 2131492992;
        @IdRes
        public static final int baselib_toolbar_simple_global_search = 2131492993;
        @IdRes
        public static final int baselib_top_border = 2131492994;
        @IdRes
        public static final int baselib_tv_car_brand_tipLetter = 2131492995;
        @IdRes
        public static final int baselib_tv_tipLetter = 2131492996;
        @IdRes
        public static final int baseview_tv_story_dialog_time_cancel = 2131492997;
        @IdRes
        public static final int baseview_tv_story_dialog_time_sure = 2131492998;
        @IdRes
        public static final int baseview_wv_story_month = 2131492999;
        @IdRes
        public static final int baseview_wv_story_year = 2131493000;
        @IdRes
        public static final int basic = 2131493001;
        @IdRes
        public static final int beginning = 2131493002;
        @IdRes
        public static final int blocking = 2131493003;
        /**
         * bonus_title and bouns_title are separate constants with different values. A caller that
         * finds a view by one name will not find the view registered under the other.
         */
        @IdRes
        public static final int bonus_content = 2131493004;
        @IdRes
        public static final int bonus_divide = 2131493005;
        @IdRes
        public static final int bonus_title = 2131493006;
        @IdRes
        public static final int bonus_value = 2131493007;
        @IdRes
        public static final int border = 2131493008;
        @IdRes
        public static final int bottom = 2131493009;
        @IdRes
        public static final int bottom_divide = 2131493010;
        @IdRes
        public static final int bottom_layout = 2131493011;
        @IdRes
        public static final int bottom_plugin = 2131493012;
        @IdRes
        public static final int bottom_progress = 2131493013;
        @IdRes
        public static final int bottom_seek_progress = 2131493014;
        @IdRes
        public static final int bottom_view_info = 2131493015;
        @IdRes
        public static final int bottom_wrapper = 2131493016;
        @IdRes
        public static final int bouns_title = 2131493017;
        @IdRes
        public static final int brand_icon = 2131493018;
        @IdRes
        public static final int brand_icon_head = 2131493019;
        @IdRes
        public static final int brand_name = 2131493020;
        @IdRes
        public static final int brand_name_head = 2131493021;
        @IdRes
        public static final int brightness_progressbar = 2131493022;
        @IdRes
        public static final int btn_cancel = 2131493023;
        @IdRes
        public static final int btn_cancle = 2131493024;
        @IdRes
        public static final int btn_commit = 2131493025;
        @IdRes
        public static final int btn_config = 2131493026;
        @IdRes
        public static final int btn_crm_customer_detail = 2131493027;
        @IdRes
        public static final int btn_crm_customer_list = 2131493028;
        @IdRes
        public static final int btn_del_photo = 2131493029;
        @IdRes
        public static final int btn_have_a_try = 2131493030;
        @IdRes
        public static final int btn_open_rn = 2131493031;
        @IdRes
        public static final int btn_scan_rn = 2131493032;
        @IdRes
        public static final int btn_show_config = 2131493033;
        @IdRes
        public static final int btn_task_remind = 2131493034;
        @IdRes
        public static final int btn_task_send_msg = 2131493035;
        @IdRes
        public static final int btn_yes = 2131493036;
        @IdRes
        public static final int btn_yes_layout = 2131493037;
        /**
         * button is a single shared name. Any code that looks it up by this id gets the view
         * tagged with exactly this value in whatever hierarchy is searched, so keep the value
         * consistent with the place the id is assigned.
         */
        @IdRes
        public static final int button = 2131493038;
        @IdRes
        public static final int buttonPanel = 2131493039;
        @IdRes
        public static final int camera = 2131493040;
        @IdRes
        public static final int camera_fragment_container = 2131493041;
        @IdRes
        public static final int camera_iv_preview = 2131493042;
        @IdRes
        public static final int camera_ll_blur = 2131493043;
        @IdRes
        public static final int camera_ll_mark = 2131493044;
        @IdRes
        public static final int camera_preview = 2131493045;
    }

    public static final class integer {
        /**
         * Marks the int as an integer resource reference, so lint warns if it is handed to a
         * parameter annotated for a different resource kind, such as a string or an id.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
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
        public static final int default_circle_indicator_orientation = 2131558408;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131558409;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131558410;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131558411;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131558412;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558413;
        /**
         * hide_password_duration and show_password_duration are two separate resources. Code that
         * animates in both directions must look up each one rather than reuse a single value.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131558414;
        @IntegerRes
        public static final int show_password_duration = 2131558415;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558416;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558417;
    }

    /**
     * String resource constants. Each value refers to a localised string that is resolved at run
     * time, so the text can differ per locale while the id stays fixed. The values rise by one per
     * field in declaration order, like the other nested classes, and must stay unique within this
     * class.
     */
    public static final class string {
        @StringRes
        public static final int picture_empty = 2132082992;
        @StringRes
        public static final int picture_empty_audio_title = 2132082993;
        @StringRes
        public static final int picture_empty_title = 2132082994;
        @StringRes
        public static final int picture_jurisdiction = 2132082995;
        @StringRes
        public static final int picture_long_chart = 2132082996;
        @StringRes
        public static final int picture_min_img_num = 2132082997;
        @StringRes
        public static final int picture_no_network = 2132082998;
        @StringRes
        public static final int picture_origin_image = 2132082999;
        @StringRes
        public static final int picture_pause_audio = 2132083000;
        @StringRes
        public static final int picture_photograph = 2132083001;
        @StringRes
        public static final int picture_play_audio = 2132083002;
        @StringRes
        public static final int picture_please_select = 2132083003;
        @StringRes
        public static final int picture_preview = 2132083004;
        @StringRes
        public static final int picture_prompt = 2132083005;
        @StringRes
        public static final int picture_quit_audio = 2132083006;
        @StringRes
        public static final int picture_record_video = 2132083007;
        @StringRes
        public static final int picture_rule = 2132083008;
        @StringRes
        public static final int picture_save_error = 2132083009;
        @StringRes
        public static final int picture_save_success = 2132083010;
        @StringRes
        public static final int picture_stop_audio = 2132083011;
        @StringRes
        public static final int picture_take_picture = 2132083012;
        @StringRes
        public static final int picture_tape = 2132083013;
        @StringRes
        public static final int picture_upload = 2132083014;
        @StringRes
        public static final int please_input = 2132083015;
        @StringRes
        public static final int please_input_text = 2132083016;
        @StringRes
        public static final int prompt_loading = 2132083017;
        @StringRes
        public static final int record_camera_author = 2132083018;
        @StringRes
        public static final int record_camera_back = 2132083019;
        @StringRes
        public static final int record_camera_back_delete = 2132083020;
        @StringRes
        public static final int record_camera_cancel_dialog_no = 2132083021;
        @StringRes
        public static final int record_camera_cancel_dialog_yes = 2132083022;
        @StringRes
        public static final int record_camera_check_available_faild = 2132083023;
        @StringRes
        public static final int record_camera_delay = 2132083024;
        @StringRes
        public static final int record_camera_exit_dialog_message = 2132083025;
        @StringRes
        public static final int record_camera_filter = 2132083026;
        @StringRes
        public static final int record_camera_ghost = 2132083027;
        @StringRes
        public static final int record_camera_import = 2132083028;
        @StringRes
        public static final int record_camera_import_image = 2132083029;
        @StringRes
        public static final int record_camera_import_image_choose = 2132083030;
        @StringRes
        public static final int record_camera_import_image_faild = 2132083031;
        @StringRes
        public static final int record_camera_import_video = 2132083032;
        @StringRes
        public static final int record_camera_import_video_choose = 2132083033;
        @StringRes
        public static final int record_camera_import_video_faild = 2132083034;
        @StringRes
        public static final int record_camera_import_video_title = 2132083035;
        @StringRes
        public static final int record_camera_init_faild = 2132083036;
        @StringRes
        public static final int record_camera_next = 2132083037;
        @StringRes
        public static final int record_camera_open_audio_faild = 2132083038;
        @StringRes
        public static final int record_camera_preview_next = 2132083039;
        @StringRes
        public static final int record_camera_preview_pre = 2132083040;
        @StringRes
        public static final int record_camera_preview_title = 2132083041;
        @StringRes
        public static final int record_camera_progress_message = 2132083042;
        @StringRes
        public static final int record_camera_save_faild = 2132083043;
        @StringRes
        public static final int record_camera_title = 2132083044;
        @StringRes
        public static final int record_camera_tools_focus = 2132083045;
        @StringRes
        public static final int record_camera_tools_led = 2132083046;
        @StringRes
        public static final int record_preview_building = 2132083047;
        @StringRes
        public static final int record_preview_encoding = 2132083048;
        @StringRes
        public static final int record_preview_encoding_format = 2132083049;
        @StringRes
        public static final int record_preview_music_nothing = 2132083050;
        @StringRes
        public static final int record_preview_tab_filter = 2132083051;
        @StringRes
        public static final int record_preview_tab_theme = 2132083052;
        @StringRes
        public static final int record_preview_theme = 2132083053;
        @StringRes
        public static final int record_preview_theme_load_faild = 2132083054;
        @StringRes
        public static final int record_preview_theme_original = 2132083055;
        @StringRes
        public static final int record_preview_title = 2132083056;
        @StringRes
        public static final int record_read_object_faild = 2132083057;
        @StringRes
        public static final int record_video_transcoding_faild = 2132083058;
        @StringRes
        public static final int record_video_transcoding_success = 2132083059;
        @StringRes
        public static final int retail = 2132083060;
        @StringRes
        public static final int save_success = 2132083061;
        @StringRes
        public static final int scan_qr = 2132083062;
        @StringRes
        public static final int scan_vin = 2132083063;
        @StringRes
        public static final int search_menu_title = 2132083064;
        @StringRes
        public static final int select_city_by_province = 2132083065;
        @StringRes
        public static final int send = 2132083066;
        /**
         * seven_days_later, three_days_later and the t-prefixed entries are independent constants,
         * not derived from one another. A caller building a list of these offsets has to reference
         * each one explicitly.
         */
        @StringRes
        public static final int seven_days_later = 2132083067;
        @StringRes
        public static final int share_cancel = 2132083068;
        @StringRes
        public static final int share_car_edit_header = 2132083069;
        @StringRes
        public static final int share_car_flush_change = 2132083070;
        @StringRes
        public static final int sms_model = 2132083071;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132083072;
        /**
         * The t prefix on t14_days_later, t2_days_later and t30_days_later is part of each field
         * name as declared. Code must use these names exactly, since there is no field spelled
         * without the prefix.
         */
        @StringRes
        public static final int t14_days_later = 2132083073;
        @StringRes
        public static final int t2_days_later = 2132083074;
        @StringRes
        public static final int t30_days_later = 2132083075;
        @StringRes
        public static final int takepic_cancel = 2132083076;
        @StringRes
        public static final int takepic_ok = 2132083077;
        @StringRes
        public static final int text_cancel = 2132083078;
        @StringRes
        public static final int text_chongpai = 2132083079;
        @StringRes
        public static final int text_crop = 2132083080;
        @StringRes
        public static final int text_finish = 2132083081;
        @StringRes
        public static final int text_hide_model = 2132083082;
        @StringRes
        public static final int text_mark = 2132083083;
        @StringRes
        public static final int text_next = 2132083084;
        @StringRes
        public static final int text_rotate = 2132083085;
        @StringRes
        public static final int text_rotate_ing = 2132083086;
        @StringRes
        public static final int text_show_model = 2132083087;
        @StringRes
        public static final int text_tag_ing = 2132083088;
        @StringRes
        public static final int text_tumo = 2132083089;
        @StringRes
        public static final int text_tumo_ing = 2132083090;
        @StringRes
        public static final int three_days_later = 2132083091;
        @StringRes
        public static final int tips_not_wifi = 2132083092;
        @StringRes
        public static final int tips_not_wifi_cancel = 2132083093;
        @StringRes
        public static final int tips_not_wifi_confirm = 2132083094;
        @StringRes
        public static final int tips_qr_scan = 2132083095;
        @StringRes
        public static final int tips_vin_scan = 2132083096;
        @StringRes
        public static final int title_activity_audit_history = 2132083097;
        @StringRes
        public static final int title_activity_order_note = 2132083098;
        @StringRes
        public static final int title_activity_order_photos = 2132083099;
        @StringRes
        public static final int title_activity_purchase_order = 2132083100;
        @StringRes
        public static final int title_activity_sale_order = 2132083101;
        @StringRes
        public static final int title_activity_sale_order_other_fee = 2132083102;
        @StringRes
        public static final int title_activity_scan = 2132083103;
        @StringRes
        public static final int title_activity_send_message = 2132083104;
        /**
         * today and tomorrow sit between unrelated entries because the declaration order here is
         * alphabetical, not grouped by meaning. Do not rely on position in this class to find
         * related strings.
         */
        @StringRes
        public static final int today = 2132083105;
        @StringRes
        public static final int tomorrow = 2132083106;
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2132083107;
        @StringRes
        public static final int ucrop_label_edit_photo = 2132083108;
        @StringRes
        public static final int ucrop_label_original = 2132083109;
        @StringRes
        public static final int ucrop_menu_crop = 2132083110;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2132083111;
        /**
         * unlimit_city and unlimited are distinct constants. The unlimited_* family (brand, model,
         * series) is a separate set of entries, so each must be referenced by its own name.
         */
        @StringRes
        public static final int unlimit_city = 2132083112;
        @StringRes
        public static final int unlimited = 2132083113;
        @StringRes
        public static final int unlimited_brand = 2132083114;
        @StringRes
        public static final int unlimited_model = 2132083115;
        @StringRes
        public static final int unlimited_series = 2132083116;
        @StringRes
        public static final int whole = 2132083117;
    }
}
