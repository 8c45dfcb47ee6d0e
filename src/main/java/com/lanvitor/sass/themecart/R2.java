package com.lanvitor.sass.themecart;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Constant copies of resource identifiers, grouped by resource type the same way as an Android R
 * class. Because each field is a static final int with a literal value, it is a compile-time
 * constant, so it can be used where Java requires constants, such as annotation arguments and
 * switch case labels. Each value must stay equal to the identifier the resource build assigns to
 * the same name. If the two drift apart, a lookup through this class silently returns a different
 * resource rather than failing.
 */
public final class R2 {
    /**
     * Integer resource identifiers. Each value follows the standard Android package/type/entry
     * layout, for example 2131558401 is 0x7F0D0001: package 0x7F, type 0x0D, entry 0x0001. Every
     * entry in this group shares the type byte 0x0D and the entries run upward by one, so an added
     * or removed resource shifts the later numbers.
     */
    public static final class integer {
        /**
         * The support annotation lets lint reject passing this value where a string, view or other
         * resource identifier is expected.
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
        public static final int design_snackbar_text_max_lines = 2131558408;

        @IntegerRes
        public static final int hide_password_duration = 2131558409;

        @IntegerRes
        public static final int show_password_duration = 2131558410;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }
    /**
     * String resource identifiers, all in type 0x15. For example, 2132082689 is 0x7F150001. Names
     * differing only in case, such as Day and today, are distinct resources. Holding a value here
     * does not prove that a translation exists for every locale.
     */
    public static final class string {
        /**
         * Marked as a string resource so lint can check calls such as getString against it.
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
        public static final int app_name = 2132082726;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132082727;

        @StringRes
        public static final int article_home_title = 2132082728;

        @StringRes
        public static final int article_search_cancel = 2132082729;

        @StringRes
        public static final int article_search_clear_history = 2132082730;

        @StringRes
        public static final int article_search_hint = 2132082731;

        @StringRes
        public static final int article_search_history = 2132082732;

        @StringRes
        public static final int article_wx_material = 2132082733;

        @StringRes
        public static final int baselib_LABEL_name = 2132082734;

        @StringRes
        public static final int baselib_LABEL_phone = 2132082735;

        @StringRes
        public static final int baselib_LABEL_summary = 2132082736;

        @StringRes
        public static final int baselib_cancel = 2132082737;

        @StringRes
        public static final int baselib_car_assess_title_activity_car_brand = 2132082738;

        @StringRes
        public static final int baselib_car_assess_title_activity_car_model = 2132082739;

        @StringRes
        public static final int baselib_car_assess_title_activity_car_series = 2132082740;

        @StringRes
        public static final int baselib_confirm = 2132082741;

        @StringRes
        public static final int baselib_error_view_click_to_refresh = 2132082742;

        @StringRes
        public static final int baselib_error_view_load_error_click_to_refresh = 2132082743;

        @StringRes
        public static final int baselib_error_view_loading = 2132082744;

        @StringRes
        public static final int baselib_error_view_network_error_click_to_refresh = 2132082745;

        @StringRes
        public static final int baselib_error_view_no_change_message_mass = 2132082746;

        @StringRes
        public static final int baselib_error_view_no_data_car = 2132082747;

        @StringRes
        public static final int baselib_error_view_no_data_input = 2132082748;

        @StringRes
        public static final int baselib_error_view_no_data_notice = 2132082749;

        @StringRes
        public static final int baselib_error_view_no_flip_car = 2132082750;

        @StringRes
        public static final int baselib_error_view_no_report = 2132082751;

        @StringRes
        public static final int baselib_next = 2132082752;

        @StringRes
        public static final int baselib_save = 2132082753;

        @StringRes
        public static final int baselib_submit = 2132082754;

        @StringRes
        public static final int baselib_xlistview_footer_hint_no_more = 2132082755;

        @StringRes
        public static final int baselib_xlistview_footer_hint_normal = 2132082756;

        @StringRes
        public static final int baselib_xlistview_footer_hint_ready = 2132082757;

        @StringRes
        public static final int baselib_xlistview_header_hint_loading = 2132082758;

        @StringRes
        public static final int baselib_xlistview_header_hint_normal = 2132082759;

        @StringRes
        public static final int baselib_xlistview_header_hint_ready = 2132082760;

        @StringRes
        public static final int baselib_xlistview_header_last_time = 2132082761;

        @StringRes
        public static final int bottom_sheet_behavior = 2132082762;

        @StringRes
        public static final int btn_add = 2132082763;

        @StringRes
        public static final int btn_cancel = 2132082764;

        @StringRes
        public static final int btn_confirm = 2132082765;

        @StringRes
        public static final int btn_save = 2132082766;

        @StringRes
        public static final int cancel = 2132082767;

        @StringRes
        public static final int car_status = 2132082768;

        @StringRes
        public static final int carbrand_select__new_car_brand_choice = 2132082769;

        @StringRes
        public static final int carbrand_select_error_view_click_to_refresh = 2132082770;

        @StringRes
        public static final int carbrand_select_error_view_load_error_click_to_refresh = 2132082771;

        @StringRes
        public static final int carbrand_select_error_view_loading = 2132082772;

        @StringRes
        public static final int carbrand_select_error_view_network_error_click_to_refresh = 2132082773;

        @StringRes
        public static final int carbrand_select_error_view_no_data_car = 2132082774;

        @StringRes
        public static final int carbrand_select_error_view_no_data_input = 2132082775;

        @StringRes
        public static final int character_counter_pattern = 2132082776;

        @StringRes
        public static final int confirm = 2132082777;

        @StringRes
        public static final int crash_log = 2132082778;

        @StringRes
        public static final int cube_ptr_hours_ago = 2132082779;

        @StringRes
        public static final int cube_ptr_last_update = 2132082780;

        @StringRes
        public static final int cube_ptr_minutes_ago = 2132082781;

        @StringRes
        public static final int cube_ptr_pull_down = 2132082782;

        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2132082783;

        @StringRes
        public static final int cube_ptr_refresh_complete = 2132082784;

        @StringRes
        public static final int cube_ptr_refreshing = 2132082785;

        @StringRes
        public static final int cube_ptr_release_to_refresh = 2132082786;

        @StringRes
        public static final int cube_ptr_seconds_ago = 2132082787;

        @StringRes
        public static final int dimpopupwindow_cancel = 2132082788;

        @StringRes
        public static final int dimpopupwindow_confirm = 2132082789;

        @StringRes
        public static final int download = 2132082790;

        @StringRes
        public static final int finish = 2132082791;

        @StringRes
        public static final int format_wechat_id = 2132082792;

        @StringRes
        public static final int format_wx_bind_list_get_success = 2132082793;

        @StringRes
        public static final int hint_findcar_search = 2132082794;

        @StringRes
        public static final int load_failed = 2132082795;

        @StringRes
        public static final int loading = 2132082796;

        @StringRes
        public static final int loading_end = 2132082797;

        @StringRes
        public static final int no_url = 2132082798;

        @StringRes
        public static final int not_return = 2132082799;

        @StringRes
        public static final int operation_copy_link = 2132082800;

        @StringRes
        public static final int operation_poster = 2132082801;

        @StringRes
        public static final int operation_preview_share = 2132082802;

        @StringRes
        public static final int operation_share_chat = 2132082803;

        @StringRes
        public static final int operation_share_comments = 2132082804;

        @StringRes
        public static final int operation_share_dingding = 2132082805;

        @StringRes
        public static final int operation_share_mini_program = 2132082806;

        @StringRes
        public static final int operation_share_nine_photo = 2132082807;

        @StringRes
        public static final int operation_share_photo = 2132082808;

        @StringRes
        public static final int operation_share_qq = 2132082809;

        @StringRes
        public static final int operation_share_qzone = 2132082810;

        @StringRes
        public static final int operation_theme_cart = 2132082811;

        @StringRes
        public static final int password_toggle_content_description = 2132082812;

        @StringRes
        public static final int path_password_eye = 2132082813;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132082814;

        @StringRes
        public static final int path_password_eye_mask_visible = 2132082815;

        @StringRes
        public static final int path_password_strike_through = 2132082816;

        @StringRes
        public static final int please_input = 2132082817;

        @StringRes
        public static final int prompt_loading = 2132082818;

        @StringRes
        public static final int save_success = 2132082819;

        @StringRes
        public static final int search_menu_title = 2132082820;

        @StringRes
        public static final int seven_days_later = 2132082821;

        @StringRes
        public static final int share_cancel = 2132082822;

        @StringRes
        public static final int share_car_edit_header = 2132082823;

        @StringRes
        public static final int share_car_flush_change = 2132082824;

        @StringRes
        public static final int special_car = 2132082825;

        @StringRes
        public static final int special_car_home = 2132082826;

        @StringRes
        public static final int special_long_pic_preview = 2132082827;

        @StringRes
        public static final int special_pic_select = 2132082828;

        @StringRes
        public static final int special_pic_upload = 2132082829;

        @StringRes
        public static final int special_product_long_pic = 2132082830;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082831;

        @StringRes
        public static final int t14_days_later = 2132082832;

        @StringRes
        public static final int t2_days_later = 2132082833;

        @StringRes
        public static final int t30_days_later = 2132082834;

        @StringRes
        public static final int takepic_cancel = 2132082835;

        @StringRes
        public static final int takepic_ok = 2132082836;

        @StringRes
        public static final int text_cancel = 2132082837;

        @StringRes
        public static final int text_chongpai = 2132082838;

        @StringRes
        public static final int text_collect_to_wemedia = 2132082839;

        @StringRes
        public static final int text_collected = 2132082840;

        @StringRes
        public static final int text_copy = 2132082841;

        @StringRes
        public static final int text_finish = 2132082842;

        @StringRes
        public static final int text_mark = 2132082843;

        @StringRes
        public static final int text_next = 2132082844;

        @StringRes
        public static final int text_no_search_result = 2132082845;

        @StringRes
        public static final int text_retry = 2132082846;

        @StringRes
        public static final int text_retry_dlg_content = 2132082847;

        @StringRes
        public static final int text_search = 2132082848;

        @StringRes
        public static final int text_share = 2132082849;

        @StringRes
        public static final int text_share_dlg_title = 2132082850;

        @StringRes
        public static final int text_tag_ing = 2132082851;

        @StringRes
        public static final int text_tumo = 2132082852;

        @StringRes
        public static final int text_tumo_ing = 2132082853;

        @StringRes
        public static final int text_un_certificated = 2132082854;

        @StringRes
        public static final int three_days_later = 2132082855;

        @StringRes
        public static final int tip_collection_fail = 2132082856;

        @StringRes
        public static final int tip_collection_fail_get_bind_list = 2132082857;

        @StringRes
        public static final int tip_collection_fail_no_bind = 2132082858;

        @StringRes
        public static final int tip_collection_success = 2132082859;

        @StringRes
        public static final int tip_err_net_connect = 2132082860;

        @StringRes
        public static final int tip_err_unknown = 2132082861;

        @StringRes
        public static final int tip_get_share_info_fail = 2132082862;

        @StringRes
        public static final int tip_lost_param = 2132082863;

        @StringRes
        public static final int tip_search_fail = 2132082864;

        @StringRes
        public static final int tip_tilte_should_be_not_empty = 2132082865;

        @StringRes
        public static final int tip_un_certificated = 2132082866;

        @StringRes
        public static final int tips_not_wifi = 2132082867;

        @StringRes
        public static final int tips_not_wifi_cancel = 2132082868;

        @StringRes
        public static final int tips_not_wifi_confirm = 2132082869;

        @StringRes
        public static final int today = 2132082870;

        @StringRes
        public static final int tomorrow = 2132082871;
    }
    /**
     * View and other id resources, all in type 0x0C. For example, 2131492865 is 0x7F0C0001. An id
     * constant only names a view; looking it up in a layout that does not declare it finds
     * nothing.
     */
    public static final class id {
        /**
         * Marked as an id resource so lint can flag use of this value as a string or integer
         * resource.
         */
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
        public static final int aatv_car_extra_info = 2131492874;

        @IdRes
        public static final int action0 = 2131492875;

        @IdRes
        public static final int action_bar = 2131492876;

        @IdRes
        public static final int action_bar_activity_content = 2131492877;

        @IdRes
        public static final int action_bar_container = 2131492878;

        @IdRes
        public static final int action_bar_root = 2131492879;

        @IdRes
        public static final int action_bar_spinner = 2131492880;

        @IdRes
        public static final int action_bar_subtitle = 2131492881;

        @IdRes
        public static final int action_bar_title = 2131492882;

        @IdRes
        public static final int action_container = 2131492883;

        @IdRes
        public static final int action_context_bar = 2131492884;

        @IdRes
        public static final int action_divider = 2131492885;

        @IdRes
        public static final int action_image = 2131492886;

        @IdRes
        public static final int action_menu_divider = 2131492887;

        @IdRes
        public static final int action_menu_presenter = 2131492888;

        @IdRes
        public static final int action_mode_bar = 2131492889;

        @IdRes
        public static final int action_mode_bar_stub = 2131492890;

        @IdRes
        public static final int action_mode_close_button = 2131492891;

        @IdRes
        public static final int action_text = 2131492892;

        @IdRes
        public static final int actions = 2131492893;

        @IdRes
        public static final int activity_chooser_view_content = 2131492894;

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
        public static final int article_lib_toolbar_back = 2131492902;

        @IdRes
        public static final int article_lib_toolbar_title = 2131492903;

        @IdRes
        public static final int article_lib_toolbar_user = 2131492904;

        @IdRes
        public static final int article_lib_toolbar_user_avatar = 2131492905;

        @IdRes
        public static final int article_lib_toolbar_user_name = 2131492906;

        @IdRes
        public static final int article_lib_toolbar_user_triangle = 2131492907;

        @IdRes
        public static final int article_lib_toolbar_wx_material = 2131492908;

        @IdRes
        public static final int article_lib_wemedia_avatar = 2131492909;

        @IdRes
        public static final int async = 2131492910;

        @IdRes
        public static final int auto = 2131492911;

        @IdRes
        public static final int auto_fit = 2131492912;

        @IdRes
        public static final int back = 2131492913;

        @IdRes
        public static final int back_btn = 2131492914;

        @IdRes
        public static final int back_tiny = 2131492915;

        @IdRes
        public static final int base_app_bar_layout = 2131492916;

        @IdRes
        public static final int base_content = 2131492917;

        @IdRes
        public static final int base_empty_layout = 2131492918;

        @IdRes
        public static final int base_et_note = 2131492919;

        @IdRes
        public static final int base_fl_note = 2131492920;

        @IdRes
        public static final int base_iv_color = 2131492921;

        @IdRes
        public static final int base_ll_color_status_select = 2131492922;

        @IdRes
        public static final int base_rv_color_status = 2131492923;

        @IdRes
        public static final int base_select = 2131492924;

        @IdRes
        public static final int base_sv = 2131492925;

        @IdRes
        public static final int base_toolbar = 2131492926;

        @IdRes
        public static final int base_toolbar_back = 2131492927;

        @IdRes
        public static final int base_toolbar_back_custom = 2131492928;

        @IdRes
        public static final int base_toolbar_close = 2131492929;

        @IdRes
        public static final int base_toolbar_close_custom = 2131492930;

        @IdRes
        public static final int base_toolbar_new_car_title = 2131492931;

        @IdRes
        public static final int base_toolbar_options = 2131492932;

        @IdRes
        public static final int base_toolbar_report = 2131492933;

        @IdRes
        public static final int base_toolbar_search = 2131492934;

        @IdRes
        public static final int base_toolbar_search_edit = 2131492935;

        @IdRes
        public static final int base_toolbar_search_title = 2131492936;

        @IdRes
        public static final int base_toolbar_submit = 2131492937;

        @IdRes
        public static final int base_toolbar_submit_custom = 2131492938;

        @IdRes
        public static final int base_toolbar_title = 2131492939;

        @IdRes
        public static final int base_toolbar_title_custom = 2131492940;

        @IdRes
        public static final int base_toolbar_used_car_title = 2131492941;

        @IdRes
        public static final int base_tv_count = 2131492942;

        @IdRes
        public static final int baselib_animProgress = 2131492943;

        @IdRes
        public static final int baselib_cancel_photo = 2131492944;

        @IdRes
        public static final int baselib_car_brand_siderBar = 2131492945;

        @IdRes
        public static final int baselib_common_prompt_ver_line = 2131492946;

        @IdRes
        public static final int baselib_content = 2131492947;

        @IdRes
        public static final int baselib_empty_layout = 2131492948;

        @IdRes
        public static final int baselib_ib_location = 2131492949;

        @IdRes
        public static final int baselib_letter_index_letter_tip_tv = 2131492950;

        @IdRes
        public static final int baselib_letter_index_rv = 2131492951;

        @IdRes
        public static final int baselib_letter_index_slider_bar = 2131492952;

        @IdRes
        public static final int baselib_pick_photo = 2131492953;

        @IdRes
        public static final int baselib_popview_cancel = 2131492954;

        @IdRes
        public static final int baselib_popview_confirm = 2131492955;

        @IdRes
        public static final int baselib_recycler_view = 2131492956;

        @IdRes
        public static final int baselib_root_layout = 2131492957;

        @IdRes
        public static final int baselib_rv_car_brand_brand = 2131492958;

        @IdRes
        public static final int baselib_rv_car_brand_model = 2131492959;

        @IdRes
        public static final int baselib_rv_car_brand_series = 2131492960;

        @IdRes
        public static final int baselib_rv_city = 2131492961;

        @IdRes
        public static final int baselib_rv_city_list = 2131492962;

        @IdRes
        public static final int baselib_rv_province = 2131492963;

        @IdRes
        public static final int baselib_rv_shop_list = 2131492964;

        @IdRes
        public static final int baselib_section_text = 2131492965;

        @IdRes
        public static final int baselib_select = 2131492966;

        @IdRes
        public static final int baselib_series_car = 2131492967;

        @IdRes
        public static final int baselib_take_photo = 2131492968;

        @IdRes
        public static final int baselib_tempValue = 2131492969;

        @IdRes
        public static final int baselib_title = 2131492970;

        @IdRes
        public static final int baselib_toolbar_simple = 2131492971;

        @IdRes
        public static final int baselib_toolbar_simple_global_search = 2131492972;

        @IdRes
        public static final int baselib_top_border = 2131492973;
    }
}
