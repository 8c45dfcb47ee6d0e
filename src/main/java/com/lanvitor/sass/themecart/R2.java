/*
 * Declares int constants that refer to app resources, grouped by kind into the nested classes
 * integer, string, id, drawable, dimen, color, bool and attr. There are no methods and no mutable
 * state; other code reads a constant such as R2.string.app_name and passes it to an API that takes
 * a resource reference. Each field is static final with a constant initializer, so it is a
 * compile-time constant: javac copies its value into every class that reads it, and it may appear
 * in switch case labels and annotation arguments. Within each nested class the values rise by one
 * in declaration order, and the classes use disjoint ranges.
 */
package com.lanvitor.sass.themecart;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.BoolRes;
import android.support.annotation.AttrRes;

/**
 * Holds nothing but nested classes and is final, so it has no instance data and cannot be
 * subclassed. Each nested class is its own namespace, so one simple name can appear in several of
 * them with different values, as with cancel in both string and id. Because the values are inlined
 * into reading classes at compile time, a changed value here only reaches classes that are
 * recompiled against it.
 */
public final class R2 {
    /**
     * Eleven integer-resource references, written in decimal from 2131558401 to 2131558411.
     * 0x7f0d0000 is 2131558400, so the range in hex is 0x7f0d0001 to 0x7f0d000b, and each field
     * equals that base plus its 1-based position in this class.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;

        /**
         * 2131558402 − 2131558400 = 2, the second position; each later field continues this
         * one-step pattern.
         */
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

        /**
         * Last integer entry: 2131558411 − 2131558400 = 11, matching both its position and the
         * number of fields in this class.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    /**
     * 183 string-resource references, written in decimal from 2132082689 to 2132082871, one apart
     * in declaration order. 0x7f150000 is 2132082688, so the range is 0x7f150001 to 0x7f1500b7.
     * That upper half, 0x7f15, differs from every other nested class here, so no string value can
     * equal a value in another class.
     */
    public static final class string {
        @StringRes
        public static final int Day = 2132082689;

        /**
         * Month here and month in R2.id are separate fields: Java names are case-sensitive and the
         * two sit in different nested classes. Their values differ too, 2132082690 here against
         * 0x7f0c01b9 there.
         */
        @StringRes
        public static final int Month = 2132082690;

        @StringRes
        public static final int Year = 2132082691;

        /**
         * First lowercase name; 2132082692 is 0x7f150004, the fourth position after Day, Month and
         * Year.
         */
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

        /**
         * 2132082726 − 2132082688 = 38, so in hex this is 0x7f150026, the 38th string in
         * declaration order.
         */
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

        /**
         * baselib_LABEL_name comes before baselib_cancel because the uppercase L orders ahead of
         * the lowercase c.
         */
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

        /**
         * Shares its name with R2.id.cancel (0x7f0c0082). This is 2132082767, that is 0x7f15004f,
         * so the two constants never compare equal even though the simple names match.
         */
        @StringRes
        public static final int cancel = 2132082767;

        @StringRes
        public static final int car_status = 2132082768;

        /**
         * The double underscore after select puts this entry before carbrand_select_error_…,
         * because the underscore character orders ahead of the letter e.
         */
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

        /**
         * Shares its name with R2.id.finish (0x7f0c0109); this string value, 2132082791, is a
         * different number.
         */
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

        /**
         * Shares its name with R2.id.loading (0x7f0c01ab); loading_end follows directly because
         * the longer name extends this one.
         */
        @StringRes
        public static final int loading = 2132082796;

        @StringRes
        public static final int loading_end = 2132082797;

        @StringRes
        public static final int no_url = 2132082798;

        /**
         * Shares its name with R2.id.not_return (0x7f0c01c4); the two are distinct constants of
         * different resource kinds.
         */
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

        /**
         * One of a set of names used both here and in R2.id: seven_days_later, t14_days_later,
         * t2_days_later, t30_days_later, three_days_later, today and tomorrow. The id counterpart
         * here is 0x7f0c0234.
         */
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

        /**
         * Name order puts t14 before t2 and t30 because names are compared character by character,
         * and 1 comes before 2 and 3. The matching R2.id.t14_days_later is 0x7f0c025b.
         */
        @StringRes
        public static final int t14_days_later = 2132082832;

        /**
         * The matching R2.id.t2_days_later is 0x7f0c025c.
         */
        @StringRes
        public static final int t2_days_later = 2132082833;

        /**
         * The matching R2.id.t30_days_later is 0x7f0c025d; takepic_cancel follows because digits
         * order ahead of letters.
         */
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

        /**
         * text_collect_to_wemedia comes before text_collected because the underscore orders ahead
         * of the letter e.
         */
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

        /**
         * The matching R2.id.three_days_later is 0x7f0c027c.
         */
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

        /**
         * tips_ names follow the tip_ names because the underscore after tip orders ahead of s.
         */
        @StringRes
        public static final int tips_not_wifi = 2132082867;

        @StringRes
        public static final int tips_not_wifi_cancel = 2132082868;

        @StringRes
        public static final int tips_not_wifi_confirm = 2132082869;

        /**
         * Shares its name with R2.id.today (0x7f0c02a7).
         */
        @StringRes
        public static final int today = 2132082870;

        /**
         * Last string entry: 2132082871 − 2132082688 = 183, equal to its position and to the
         * number of string fields. It shares its name with R2.id.tomorrow (0x7f0c02a8).
         */
        @StringRes
        public static final int tomorrow = 2132082871;
    }

    /**
     * 771 view-id references, the largest group. The first 109 are written in decimal, 2131492865
     * to 2131492973, and the rest in hex, 0x7f0c006e to 0x7f0c0303. They form one unbroken
     * sequence: 0x7f0c0000 is 2131492864, so every field equals that base plus its position, and
     * 0x303 = 771 is the last position.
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
        public static final int aatv_car_extra_info = 2131492874;

        /**
         * action0 precedes action_bar because the digit 0 orders ahead of the underscore.
         */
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

        /**
         * 2131492913 − 2131492864 = 49, so back is 0x7f0c0031 in hex form.
         */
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

        /**
         * A separate field from tempValue further down (0x7f0c0271); the baselib_ prefix makes it
         * a different name and a different value, 2131492969.
         */
        @IdRes
        public static final int baselib_tempValue = 2131492969;

        @IdRes
        public static final int baselib_title = 2131492970;

        @IdRes
        public static final int baselib_toolbar_simple = 2131492971;

        @IdRes
        public static final int baselib_toolbar_simple_global_search = 2131492972;

        /**
         * Last id written in decimal: 2131492973 = 0x7f0c006d. The next field uses hex and
         * continues at 0x7f0c006e, so the change of notation neither skips nor repeats a value.
         */
        @IdRes
        public static final int baselib_top_border = 2131492973;

        /**
         * First hex-written id; 0x7f0c006e is 2131492974, exactly one past the decimal entry
         * above. The annotation and field each take one line from here on, without the blank
         * separator used earlier.
         */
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
        /**
         * Shares its name with R2.string.btn_cancel (2132082763); this is the view-id constant.
         */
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
        /**
         * Shares its name with R2.string.cancel (2132082767); this is the view id 0x7f0c0082.
         */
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
         * datePicker (0x7f0c00ac) and date_picker (0x7f0c00ad) are two separate ids one apart;
         * passing one where the other is meant refers to a different view.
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
         * divide_line, divider and divider_line are three distinct ids, 0x7f0c00c8, 0x7f0c00c9 and
         * 0x7f0c00ca.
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
        @IdRes
        public static final int fill = 0x7f0c0106;
        @IdRes
        public static final int fill_horizontal = 0x7f0c0107;
        @IdRes
        public static final int fill_vertical = 0x7f0c0108;
        /**
         * Shares its name with R2.string.finish (2132082791).
         */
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
        /**
         * Shares its name with R2.attr.icon (0x7f0400ef); this is the view id 0x7f0c012a.
         */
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
         * line1 and line3 are adjacent, 0x7f0c018d and 0x7f0c018e, since no name sorts between
         * them here.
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
        /**
         * Shares its name with R2.string.loading (2132082796).
         */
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
         * Last declaration at the deeper indentation; the ones that follow are still members of
         * class id.
         */
        @IdRes
        public static final int mini = 0x7f0c01b7;

    /**
     * Still inside R2.id: the class's closing brace comes only after tv_opt_link, whatever the
     * indentation, and the value 0x7f0c01b8 continues directly from mini's 0x7f0c01b7.
     */
    @IdRes
    public static final int modify_buy_car_demand_alert_layout=0x7f0c01b8;
    /**
     * Lowercase month here and R2.string.Month are different names because Java is case-sensitive;
     * this one is 0x7f0c01b9.
     */
    @IdRes
    public static final int month=0x7f0c01b9;
    @IdRes
    public static final int monthView=0x7f0c01ba;
    @IdRes
    public static final int multiply=0x7f0c01bb;
    @IdRes
    public static final int name=0x7f0c01bc;
    @IdRes
    public static final int navigation_header_container=0x7f0c01bd;
    @IdRes
    public static final int never=0x7f0c01be;
    @IdRes
    public static final int newPrice=0x7f0c01bf;
    @IdRes
    public static final int niu_progress=0x7f0c01c0;
    @IdRes
    public static final int niuxlistview_header_content=0x7f0c01c1;
    @IdRes
    public static final int none=0x7f0c01c2;
    @IdRes
    public static final int normal=0x7f0c01c3;
    /**
     * Shares its name with R2.string.not_return (2132082799).
     */
    @IdRes
    public static final int not_return=0x7f0c01c4;
    @IdRes
    public static final int notification_background=0x7f0c01c5;
    @IdRes
    public static final int notification_main_column=0x7f0c01c6;
    @IdRes
    public static final int notification_main_column_container=0x7f0c01c7;
    @IdRes
    public static final int ok=0x7f0c01c8;
    @IdRes
    public static final int operator_img=0x7f0c01c9;
    @IdRes
    public static final int operator_text=0x7f0c01ca;
    @IdRes
    public static final int overlay=0x7f0c01cb;
    @IdRes
    public static final int packed=0x7f0c01cc;
    @IdRes
    public static final int parallax=0x7f0c01cd;
    @IdRes
    public static final int parent=0x7f0c01ce;
    @IdRes
    public static final int parentPanel=0x7f0c01cf;
    @IdRes
    public static final int pb_loading_share_info=0x7f0c01d0;
    @IdRes
    public static final int phone_number=0x7f0c01d1;
    @IdRes
    public static final int pin=0x7f0c01d2;
    @IdRes
    public static final int popview_cancel=0x7f0c01d3;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c01d4;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c01d5;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c01d6;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c01d7;
    @IdRes
    public static final int popview_confirm=0x7f0c01d8;
    @IdRes
    public static final int popview_triangle=0x7f0c01d9;
    @IdRes
    public static final int progress_bar=0x7f0c01da;
    @IdRes
    public static final int progress_circular=0x7f0c01db;
    @IdRes
    public static final int progress_horizontal=0x7f0c01dc;
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f0c01dd;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c01de;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f0c01df;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f0c01e0;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c01e1;
    @IdRes
    public static final int pull_out=0x7f0c01e2;
    @IdRes
    public static final int pv_car_price_info=0x7f0c01e3;
    @IdRes
    public static final int radio=0x7f0c01e4;
    @IdRes
    public static final int recy_down=0x7f0c01e5;
    @IdRes
    public static final int recy_up=0x7f0c01e6;
    @IdRes
    public static final int recycler_view=0x7f0c01e7;
    @IdRes
    public static final int recycler_view_custom_choose=0x7f0c01e8;
    @IdRes
    public static final int relativeLayout_TakePhoto=0x7f0c01e9;
    @IdRes
    public static final int report_end_time=0x7f0c01ea;
    @IdRes
    public static final int report_start_time=0x7f0c01eb;
    @IdRes
    public static final int right=0x7f0c01ec;
    @IdRes
    public static final int right_icon=0x7f0c01ed;
    @IdRes
    public static final int right_side=0x7f0c01ee;
    @IdRes
    public static final int rl_bottom=0x7f0c01ef;
    @IdRes
    public static final int rl_clear=0x7f0c01f0;
    @IdRes
    public static final int rl_eg=0x7f0c01f1;
    @IdRes
    public static final int rl_finish=0x7f0c01f2;
    @IdRes
    public static final int rl_gridview=0x7f0c01f3;
    @IdRes
    public static final int rl_no_result=0x7f0c01f4;
    @IdRes
    public static final int rl_over_tip=0x7f0c01f5;
    @IdRes
    public static final int rl_popview_share_more_recycler_view=0x7f0c01f6;
    @IdRes
    public static final int rl_preview=0x7f0c01f7;
    @IdRes
    public static final int rl_preview_title=0x7f0c01f8;
    @IdRes
    public static final int rl_tag_content=0x7f0c01f9;
    @IdRes
    public static final int rl_text_container=0x7f0c01fa;
    @IdRes
    public static final int rl_title=0x7f0c01fb;
    @IdRes
    public static final int rl_wemedia_content=0x7f0c01fc;
    @IdRes
    public static final int rl_yulan=0x7f0c01fd;
    @IdRes
    public static final int rl_yulan_bottom=0x7f0c01fe;
    @IdRes
    public static final int rl_yulan_title=0x7f0c01ff;
    @IdRes
    public static final int root_layout=0x7f0c0200;
    @IdRes
    public static final int rootview=0x7f0c0201;
    @IdRes
    public static final int rv_actions=0x7f0c0202;
    @IdRes
    public static final int rv_articles=0x7f0c0203;
    @IdRes
    public static final int rv_cars=0x7f0c0204;
    @IdRes
    public static final int rv_linear_list=0x7f0c0205;
    @IdRes
    public static final int rv_one=0x7f0c0206;
    @IdRes
    public static final int rv_popview_share_mob_social=0x7f0c0207;
    @IdRes
    public static final int rv_search_historys=0x7f0c0208;
    @IdRes
    public static final int rv_search_result=0x7f0c0209;
    @IdRes
    public static final int rv_special_car_home=0x7f0c020a;
    @IdRes
    public static final int rv_special_pics=0x7f0c020b;
    @IdRes
    public static final int rv_three=0x7f0c020c;
    @IdRes
    public static final int rv_two=0x7f0c020d;
    @IdRes
    public static final int rv_used_cars=0x7f0c020e;
    @IdRes
    public static final int rv_wemedias=0x7f0c020f;
    @IdRes
    public static final int saas_basic_webview_titlebar_back_item=0x7f0c0210;
    @IdRes
    public static final int saas_basic_webview_titlebar_close_item=0x7f0c0211;
    @IdRes
    public static final int saas_basic_webview_titlebar_more_item=0x7f0c0212;
    @IdRes
    public static final int saas_basic_webview_titlebar_share_item=0x7f0c0213;
    @IdRes
    public static final int saas_basic_webview_titlebar_title_item=0x7f0c0214;
    @IdRes
    public static final int sav_avatar=0x7f0c0215;
    @IdRes
    public static final int scale_button=0x7f0c0216;
    @IdRes
    public static final int scc_car_card=0x7f0c0217;
    @IdRes
    public static final int screen=0x7f0c0218;
    @IdRes
    public static final int scroll=0x7f0c0219;
    @IdRes
    public static final int scrollIndicatorDown=0x7f0c021a;
    @IdRes
    public static final int scrollIndicatorUp=0x7f0c021b;
    @IdRes
    public static final int scrollView=0x7f0c021c;
    @IdRes
    public static final int scrollable=0x7f0c021d;
    @IdRes
    public static final int sdv_article_img=0x7f0c021e;
    @IdRes
    public static final int sdv_avatar=0x7f0c021f;
    @IdRes
    public static final int sdv_car_image=0x7f0c0220;
    @IdRes
    public static final int sdv_edit_img=0x7f0c0221;
    @IdRes
    public static final int sdv_qr_code=0x7f0c0222;
    @IdRes
    public static final int sdv_shop_logo=0x7f0c0223;
    @IdRes
    public static final int sdv_special_pic=0x7f0c0224;
    @IdRes
    public static final int search_badge=0x7f0c0225;
    @IdRes
    public static final int search_bar=0x7f0c0226;
    @IdRes
    public static final int search_button=0x7f0c0227;
    @IdRes
    public static final int search_close_btn=0x7f0c0228;
    @IdRes
    public static final int search_edit_frame=0x7f0c0229;
    @IdRes
    public static final int search_go_btn=0x7f0c022a;
    @IdRes
    public static final int search_mag_icon=0x7f0c022b;
    @IdRes
    public static final int search_plate=0x7f0c022c;
    @IdRes
    public static final int search_src_text=0x7f0c022d;
    @IdRes
    public static final int search_voice_btn=0x7f0c022e;
    @IdRes
    public static final int seekbar=0x7f0c022f;
    @IdRes
    public static final int select=0x7f0c0230;
    @IdRes
    public static final int select_date_picker=0x7f0c0231;
    @IdRes
    public static final int select_dialog_listview=0x7f0c0232;
    @IdRes
    public static final int select_time_layout=0x7f0c0233;
    /**
     * Counterpart of R2.string.seven_days_later (2132082821) under the same name; this one is a
     * view id.
     */
    @IdRes
    public static final int seven_days_later=0x7f0c0234;
    @IdRes
    public static final int shadow_alpha=0x7f0c0235;
    @IdRes
    public static final int shadow_gradual=0x7f0c0236;
    @IdRes
    public static final int shortcut=0x7f0c0237;
    @IdRes
    public static final int showCustom=0x7f0c0238;
    @IdRes
    public static final int showHome=0x7f0c0239;
    @IdRes
    public static final int showTitle=0x7f0c023a;
    @IdRes
    public static final int smallLabel=0x7f0c023b;
    @IdRes
    public static final int snackbar_action=0x7f0c023c;
    @IdRes
    public static final int snackbar_container=0x7f0c023d;
    @IdRes
    public static final int snackbar_text=0x7f0c023e;
    @IdRes
    public static final int snap=0x7f0c023f;
    /**
     * Sits between snap and spacer although its name starts with l, yet its value 0x7f0c0240
     * follows snap's 0x7f0c023f. The value sequence stays unbroken even where the name order does
     * not, so a value can't be found here by name position alone.
     */
    @IdRes
    public static final int lanvitor_widget_rl_root=0x7f0c0240;
    @IdRes
    public static final int spacer=0x7f0c0241;
    @IdRes
    public static final int split_action_bar=0x7f0c0242;
    @IdRes
    public static final int spread=0x7f0c0243;
    @IdRes
    public static final int spread_inside=0x7f0c0244;
    @IdRes
    public static final int sr_web_refresh_view=0x7f0c0245;
    @IdRes
    public static final int src_atop=0x7f0c0246;
    @IdRes
    public static final int src_in=0x7f0c0247;
    @IdRes
    public static final int src_over=0x7f0c0248;
    @IdRes
    public static final int ssiv_scale_view=0x7f0c0249;
    @IdRes
    public static final int staggered_grid=0x7f0c024a;
    @IdRes
    public static final int start=0x7f0c024b;
    @IdRes
    public static final int start_select_time=0x7f0c024c;
    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c024d;
    @IdRes
    public static final int steps_indicator=0x7f0c024e;
    @IdRes
    public static final int sticker_panel=0x7f0c024f;
    @IdRes
    public static final int sticky=0x7f0c0250;
    @IdRes
    public static final int stl_article_tab=0x7f0c0251;
    @IdRes
    public static final int stl_special_pic_tab=0x7f0c0252;
    @IdRes
    public static final int submenuarrow=0x7f0c0253;
    @IdRes
    public static final int submit_area=0x7f0c0254;
    @IdRes
    public static final int successView=0x7f0c0255;
    @IdRes
    public static final int surface_container=0x7f0c0256;
    @IdRes
    public static final int sv_preview_long_pic=0x7f0c0257;
    @IdRes
    public static final int sv_search_article=0x7f0c0258;
    @IdRes
    public static final int swipe=0x7f0c0259;
    @IdRes
    public static final int swipe_layout=0x7f0c025a;
    /**
     * t14_days_later, t2_days_later and t30_days_later (0x7f0c025b to 0x7f0c025d) mirror the same
     * names in R2.string, with different values.
     */
    @IdRes
    public static final int t14_days_later=0x7f0c025b;
    @IdRes
    public static final int t2_days_later=0x7f0c025c;
    @IdRes
    public static final int t30_days_later=0x7f0c025d;
    @IdRes
    public static final int tabMode=0x7f0c025e;
    @IdRes
    public static final int tabName=0x7f0c025f;
    @IdRes
    public static final int tag_brand=0x7f0c0260;
    @IdRes
    public static final int tag_city_code=0x7f0c0261;
    @IdRes
    public static final int tag_city_name=0x7f0c0262;
    @IdRes
    public static final int tag_model=0x7f0c0263;
    @IdRes
    public static final int tag_pre_position=0x7f0c0264;
    @IdRes
    public static final int tag_province_code=0x7f0c0265;
    @IdRes
    public static final int tag_province_name=0x7f0c0266;
    @IdRes
    public static final int tag_series=0x7f0c0267;
    @IdRes
    public static final int tag_shop_id=0x7f0c0268;
    @IdRes
    public static final int tag_shop_name=0x7f0c0269;
    @IdRes
    public static final int tag_shops=0x7f0c026a;
    @IdRes
    public static final int tag_view_default=0x7f0c026b;
    @IdRes
    public static final int tag_view_no_border=0x7f0c026c;
    @IdRes
    public static final int take_next_tv=0x7f0c026d;
    @IdRes
    public static final int take_photo_iv=0x7f0c026e;
    @IdRes
    public static final int take_photo_ll=0x7f0c026f;
    @IdRes
    public static final int tel_or_sms=0x7f0c0270;
    /**
     * Distinct from baselib_tempValue (0x7f0c0069); only this name without the prefix has the
     * value 0x7f0c0271.
     */
    @IdRes
    public static final int tempValue=0x7f0c0271;
    @IdRes
    public static final int testView=0x7f0c0272;
    @IdRes
    public static final int text=0x7f0c0273;
    @IdRes
    public static final int text2=0x7f0c0274;
    @IdRes
    public static final int textSpacerNoButtons=0x7f0c0275;
    @IdRes
    public static final int textSpacerNoTitle=0x7f0c0276;
    @IdRes
    public static final int textView10=0x7f0c0277;
    @IdRes
    public static final int textView11=0x7f0c0278;
    @IdRes
    public static final int text_input_password_toggle=0x7f0c0279;
    @IdRes
    public static final int textinput_counter=0x7f0c027a;
    @IdRes
    public static final int textinput_error=0x7f0c027b;
    /**
     * Counterpart of R2.string.three_days_later (2132082855).
     */
    @IdRes
    public static final int three_days_later=0x7f0c027c;
    @IdRes
    public static final int thumb=0x7f0c027d;
    @IdRes
    public static final int thumb_check_panel=0x7f0c027e;
    @IdRes
    public static final int time=0x7f0c027f;
    @IdRes
    public static final int time_cur_month_txt=0x7f0c0280;
    @IdRes
    public static final int time_picker=0x7f0c0281;
    @IdRes
    public static final int time_select_view=0x7f0c0282;
    @IdRes
    public static final int time_today_txt=0x7f0c0283;
    @IdRes
    public static final int tip_btn=0x7f0c0284;
    @IdRes
    public static final int tip_content=0x7f0c0285;
    @IdRes
    public static final int tip_content_text=0x7f0c0286;
    @IdRes
    public static final int tip_iv_close=0x7f0c0287;
    @IdRes
    public static final int tip_iv_hint=0x7f0c0288;
    @IdRes
    public static final int tip_rl_parent=0x7f0c0289;
    @IdRes
    public static final int tip_root=0x7f0c028a;
    @IdRes
    public static final int tip_tv_content=0x7f0c028b;
    @IdRes
    public static final int tip_tv_detail=0x7f0c028c;
    @IdRes
    public static final int tip_tv_title=0x7f0c028d;
    @IdRes
    public static final int tip_v_margin=0x7f0c028e;
    @IdRes
    public static final int tips_msg=0x7f0c028f;
    @IdRes
    public static final int tips_submit_btn=0x7f0c0290;
    @IdRes
    public static final int title=0x7f0c0291;
    @IdRes
    public static final int titleDividerNoCustom=0x7f0c0292;
    @IdRes
    public static final int title_bar=0x7f0c0293;
    @IdRes
    public static final int title_bar_flyt=0x7f0c0294;
    @IdRes
    public static final int title_bar_left_action=0x7f0c0295;
    @IdRes
    public static final int title_bar_left_image=0x7f0c0296;
    @IdRes
    public static final int title_bar_left_text=0x7f0c0297;
    @IdRes
    public static final int title_bar_right_action=0x7f0c0298;
    @IdRes
    public static final int title_bar_right_action_image=0x7f0c0299;
    @IdRes
    public static final int title_bar_right_action_text=0x7f0c029a;
    @IdRes
    public static final int title_bar_right_sub_action=0x7f0c029b;
    @IdRes
    public static final int title_bar_right_sub_action_image=0x7f0c029c;
    @IdRes
    public static final int title_bar_right_sub_action_text=0x7f0c029d;
    @IdRes
    public static final int title_bar_title=0x7f0c029e;
    @IdRes
    public static final int title_layout=0x7f0c029f;
    @IdRes
    public static final int title_part=0x7f0c02a0;
    @IdRes
    public static final int title_photo_libary=0x7f0c02a1;
    @IdRes
    public static final int title_root_photolibary=0x7f0c02a2;
    @IdRes
    public static final int title_template=0x7f0c02a3;
    @IdRes
    public static final int title_view=0x7f0c02a4;
    @IdRes
    public static final int toastMessage=0x7f0c02a5;
    @IdRes
    public static final int toast_root=0x7f0c02a6;
    /**
     * today and tomorrow, 0x7f0c02a7 and 0x7f0c02a8, mirror R2.string.today and
     * R2.string.tomorrow, 2132082870 and 2132082871.
     */
    @IdRes
    public static final int today=0x7f0c02a7;
    @IdRes
    public static final int tomorrow=0x7f0c02a8;
    @IdRes
    public static final int top=0x7f0c02a9;
    @IdRes
    public static final int topPanel=0x7f0c02aa;
    /**
     * Distinct from baselib_top_border, the last decimal-written id (2131492973).
     */
    @IdRes
    public static final int top_border=0x7f0c02ab;
    @IdRes
    public static final int total=0x7f0c02ac;
    @IdRes
    public static final int touch_outside=0x7f0c02ad;
    @IdRes
    public static final int tower_fragment=0x7f0c02ae;
    @IdRes
    public static final int transition_current_scene=0x7f0c02af;
    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c02b0;
    @IdRes
    public static final int turn_button=0x7f0c02b1;
    @IdRes
    public static final int tv=0x7f0c02b2;
    @IdRes
    public static final int tv_DialogListview_Item=0x7f0c02b3;
    @IdRes
    public static final int tv_addtag=0x7f0c02b4;
    @IdRes
    public static final int tv_all_choice_tip=0x7f0c02b5;
    @IdRes
    public static final int tv_article_date=0x7f0c02b6;
    @IdRes
    public static final int tv_article_desc=0x7f0c02b7;
    @IdRes
    public static final int tv_article_title=0x7f0c02b8;
    @IdRes
    public static final int tv_article_type=0x7f0c02b9;
    @IdRes
    public static final int tv_back=0x7f0c02ba;
    @IdRes
    public static final int tv_bottom=0x7f0c02bb;
    @IdRes
    public static final int tv_bottom_click=0x7f0c02bc;
    @IdRes
    public static final int tv_brightness=0x7f0c02bd;
    @IdRes
    public static final int tv_btn_cancel=0x7f0c02be;
    @IdRes
    public static final int tv_cancel=0x7f0c02bf;
    @IdRes
    public static final int tv_cancel_btn=0x7f0c02c0;
    @IdRes
    public static final int tv_cancel_photo_libary=0x7f0c02c1;
    @IdRes
    public static final int tv_car_btn_content=0x7f0c02c2;
    @IdRes
    public static final int tv_car_downpayment=0x7f0c02c3;
    @IdRes
    public static final int tv_car_installment=0x7f0c02c4;
    @IdRes
    public static final int tv_car_model_name=0x7f0c02c5;
    @IdRes
    public static final int tv_car_name=0x7f0c02c6;
    @IdRes
    public static final int tv_car_title=0x7f0c02c7;
    @IdRes
    public static final int tv_cheniu_container=0x7f0c02c8;
    @IdRes
    public static final int tv_choice_car_to_share=0x7f0c02c9;
    @IdRes
    public static final int tv_choice_count_tip=0x7f0c02ca;
    @IdRes
    public static final int tv_chongpai=0x7f0c02cb;
    @IdRes
    public static final int tv_close=0x7f0c02cc;
    @IdRes
    public static final int tv_collect_btn=0x7f0c02cd;
    /**
     * tv_compelete (0x7f0c02ce) and tv_complete (0x7f0c02cf) are two separate constants with
     * different values, so swapping them changes which view is meant.
     */
    @IdRes
    public static final int tv_compelete=0x7f0c02ce;
    @IdRes
    public static final int tv_complete=0x7f0c02cf;
    @IdRes
    public static final int tv_confirm=0x7f0c02d0;
    @IdRes
    public static final int tv_confirm_btn=0x7f0c02d1;
    @IdRes
    public static final int tv_confirm_title=0x7f0c02d2;
    @IdRes
    public static final int tv_content=0x7f0c02d3;
    @IdRes
    public static final int tv_copy_word_and_share=0x7f0c02d4;
    @IdRes
    public static final int tv_current=0x7f0c02d5;
    @IdRes
    public static final int tv_current_page=0x7f0c02d6;
    @IdRes
    public static final int tv_day_count=0x7f0c02d7;
    @IdRes
    public static final int tv_delete=0x7f0c02d8;
    @IdRes
    public static final int tv_dialog_cancel=0x7f0c02d9;
    @IdRes
    public static final int tv_dialog_confirm=0x7f0c02da;
    @IdRes
    public static final int tv_dialog_content=0x7f0c02db;
    @IdRes
    public static final int tv_dialog_phrase=0x7f0c02dc;
    @IdRes
    public static final int tv_direct_share=0x7f0c02dd;
    @IdRes
    public static final int tv_duration=0x7f0c02de;
    @IdRes
    public static final int tv_edit_finish=0x7f0c02df;
    @IdRes
    public static final int tv_eg_text=0x7f0c02e0;
    @IdRes
    public static final int tv_empty_button=0x7f0c02e1;
    @IdRes
    public static final int tv_empty_text=0x7f0c02e2;
    @IdRes
    public static final int tv_end=0x7f0c02e3;
    @IdRes
    public static final int tv_enter_shop=0x7f0c02e4;
    @IdRes
    public static final int tv_error_button=0x7f0c02e5;
    @IdRes
    public static final int tv_error_layout=0x7f0c02e6;
    @IdRes
    public static final int tv_error_text=0x7f0c02e7;
    @IdRes
    public static final int tv_finish=0x7f0c02e8;
    @IdRes
    public static final int tv_folder_name=0x7f0c02e9;
    @IdRes
    public static final int tv_header=0x7f0c02ea;
    @IdRes
    public static final int tv_history_text=0x7f0c02eb;
    @IdRes
    public static final int tv_import_mark=0x7f0c02ec;
    @IdRes
    public static final int tv_indicator=0x7f0c02ed;
    @IdRes
    public static final int tv_label=0x7f0c02ee;
    @IdRes
    public static final int tv_left=0x7f0c02ef;
    @IdRes
    public static final int tv_left_action=0x7f0c02f0;
    @IdRes
    public static final int tv_left_info=0x7f0c02f1;
    @IdRes
    public static final int tv_letter_tip=0x7f0c02f2;
    @IdRes
    public static final int tv_list_style_one=0x7f0c02f3;
    @IdRes
    public static final int tv_list_style_two=0x7f0c02f4;
    @IdRes
    public static final int tv_list_style_used_car_guide_price=0x7f0c02f5;
    @IdRes
    public static final int tv_list_style_used_car_guide_price_tip=0x7f0c02f6;
    @IdRes
    public static final int tv_list_style_used_car_price=0x7f0c02f7;
    @IdRes
    public static final int tv_long_pic_style_used_car_guide_price=0x7f0c02f8;
    @IdRes
    public static final int tv_long_pic_style_used_car_price=0x7f0c02f9;
    @IdRes
    public static final int tv_main=0x7f0c02fa;
    @IdRes
    public static final int tv_message=0x7f0c02fb;
    @IdRes
    public static final int tv_more=0x7f0c02fc;
    @IdRes
    public static final int tv_name=0x7f0c02fd;
    @IdRes
    public static final int tv_new_car_sign=0x7f0c02fe;
    @IdRes
    public static final int tv_next_step=0x7f0c02ff;
    @IdRes
    public static final int tv_nine_pic_car_price=0x7f0c0300;
    @IdRes
    public static final int tv_nine_pic_car_title=0x7f0c0301;
    @IdRes
    public static final int tv_opt_btn=0x7f0c0302;
    /**
     * Last id: 0x7f0c0303 − 0x7f0c0000 = 0x303 = 771, equal to the number of fields in class id.
     */
    @IdRes
    public static final int tv_opt_link=0x7f0c0303;
    }

    /**
     * 181 drawable-resource references, written in hex from 0x7f0901b5 to 0x7f090269, one apart in
     * declaration order: 0x269 − 0x1b5 = 0xb4 = 180 steps, plus the first entry. Each annotation
     * sits on the same line as its field, which has no effect on its meaning.
     */
    public static final class drawable {
    @DrawableRes public static final int lib_theme_cart_bg_choice_button = 0x7f0901b5;
    @DrawableRes public static final int lib_theme_cart_bg_corner_ccc_border_white_inner = 0x7f0901b6;
    @DrawableRes public static final int lib_theme_cart_bg_corner_ccc_border_white_inner_pressed = 0x7f0901b7;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_border_orange_inner = 0x7f0901b8;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_border_orange_inner_pressed = 0x7f0901b9;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_no_solid_2 = 0x7f0901ba;
    @DrawableRes public static final int lib_theme_cart_bg_corner_orange_solid_8 = 0x7f0901bb;
    @DrawableRes public static final int lib_theme_cart_bg_pic_tip_border = 0x7f0901bc;
    @DrawableRes public static final int lib_theme_cart_bg_qrcode_border = 0x7f0901bd;
    @DrawableRes public static final int lib_theme_cart_bg_red_5c = 0x7f0901be;
    @DrawableRes public static final int lib_theme_cart_bg_saler_avatar_border = 0x7f0901bf;
    @DrawableRes public static final int lib_theme_cart_bg_share_edit_content = 0x7f0901c0;
    @DrawableRes public static final int lib_theme_cart_bg_supportloan_tag = 0x7f0901c1;
    @DrawableRes public static final int lib_theme_cart_bg_tangeche_tag = 0x7f0901c2;
    @DrawableRes public static final int lib_theme_cart_btn_background_color_selector = 0x7f0901c3;
    @DrawableRes public static final int lib_theme_cart_btn_corner_orange_share = 0x7f0901c4;
    @DrawableRes public static final int lib_theme_cart_cardview = 0x7f0901c5;
    @DrawableRes public static final int lib_theme_cart_choice_car = 0x7f0901c6;
    @DrawableRes public static final int lib_theme_cart_choice_pic = 0x7f0901c7;
    @DrawableRes public static final int lib_theme_cart_custom_tip_bg = 0x7f0901c8;
    @DrawableRes public static final int lib_theme_cart_empty_icon = 0x7f0901c9;
    @DrawableRes public static final int lib_theme_cart_home_call_icon = 0x7f0901ca;
    @DrawableRes public static final int lib_theme_cart_home_list_mode_tip_bg = 0x7f0901cb;
    @DrawableRes public static final int lib_theme_cart_icon_multiselect_selected = 0x7f0901cc;
    @DrawableRes public static final int lib_theme_cart_icon_multiselect_unselected = 0x7f0901cd;
    @DrawableRes public static final int lib_theme_cart_large_pic_mode = 0x7f0901ce;
    @DrawableRes public static final int lib_theme_cart_list_mode = 0x7f0901cf;
    @DrawableRes public static final int lib_theme_cart_marketing_right_icon = 0x7f0901d0;
    @DrawableRes public static final int lib_theme_cart_placeholder = 0x7f0901d1;
    @DrawableRes public static final int lib_theme_cart_preview_long_pic_photo_save_with_no_border = 0x7f0901d2;
    @DrawableRes public static final int lib_theme_cart_preview_long_pic_share_circle_with_no_border = 0x7f0901d3;
    @DrawableRes public static final int lib_theme_cart_product_long_pic_guide_image = 0x7f0901d4;
    @DrawableRes public static final int lib_theme_cart_product_long_pic_icon = 0x7f0901d5;
    @DrawableRes public static final int lib_theme_cart_saler_default_avatar = 0x7f0901d6;
    @DrawableRes public static final int lib_theme_cart_save_to_pictures = 0x7f0901d7;
    @DrawableRes public static final int lib_theme_cart_select_corner_ccc_border_white_inner = 0x7f0901d8;
    @DrawableRes public static final int lib_theme_cart_select_corner_orange_border_orange_inner = 0x7f0901d9;
    @DrawableRes public static final int lib_theme_cart_selector_bg_click_orange_button = 0x7f0901da;
    @DrawableRes public static final int lib_theme_cart_share_icon_nine_photo_disable = 0x7f0901db;
    @DrawableRes public static final int lib_theme_cart_share_icon_nine_photo_normal = 0x7f0901dc;
    @DrawableRes public static final int lib_theme_cart_share_icon_special_car_disable = 0x7f0901dd;
    @DrawableRes public static final int lib_theme_cart_share_icon_special_car_normal = 0x7f0901de;
    @DrawableRes public static final int lib_theme_cart_share_to_circle = 0x7f0901df;
    @DrawableRes public static final int lib_theme_cart_text_click_white = 0x7f0901e0;
    /**
     * light_close follows the lib_theme_cart_ run because i orders ahead of the g in light.
     */
    @DrawableRes public static final int light_close = 0x7f0901e1;
    @DrawableRes public static final int light_open = 0x7f0901e2;
    @DrawableRes public static final int navigation_empty_icon = 0x7f0901e3;
    @DrawableRes public static final int next_inval = 0x7f0901e4;
    @DrawableRes public static final int next_white = 0x7f0901e5;
    @DrawableRes public static final int nine = 0x7f0901e6;
    @DrawableRes public static final int noselect_white = 0x7f0901e7;
    @DrawableRes public static final int notification_action_background = 0x7f0901e8;
    @DrawableRes public static final int notification_bg = 0x7f0901e9;
    @DrawableRes public static final int notification_bg_low = 0x7f0901ea;
    @DrawableRes public static final int notification_bg_low_normal = 0x7f0901eb;
    @DrawableRes public static final int notification_bg_low_pressed = 0x7f0901ec;
    @DrawableRes public static final int notification_bg_normal = 0x7f0901ed;
    @DrawableRes public static final int notification_bg_normal_pressed = 0x7f0901ee;
    @DrawableRes public static final int notification_icon_background = 0x7f0901ef;
    @DrawableRes public static final int notification_template_icon_bg = 0x7f0901f0;
    @DrawableRes public static final int notification_template_icon_low_bg = 0x7f0901f1;
    @DrawableRes public static final int notification_tile_bg = 0x7f0901f2;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f0901f3;
    /**
     * Values follow name position, not the word: one is 0x7f0901f4 and two is 0x7f090252, with
     * three at 0x7f09024b coming before two.
     */
    @DrawableRes public static final int one = 0x7f0901f4;
    @DrawableRes public static final int phoenix_guide_camera = 0x7f0901f5;
    @DrawableRes public static final int phoenix_guide_line_bottom = 0x7f0901f6;
    @DrawableRes public static final int phoenix_guide_line_top = 0x7f0901f7;
    @DrawableRes public static final int phoenix_shape_rect_black = 0x7f0901f8;
    @DrawableRes public static final int phoenix_tip_photo = 0x7f0901f9;
    @DrawableRes public static final int pre_grey = 0x7f0901fa;
    @DrawableRes public static final int pre_val = 0x7f0901fb;
    @DrawableRes public static final int progressbar_circle = 0x7f0901fc;
    @DrawableRes public static final int ptr_rotate_arrow = 0x7f0901fd;
    @DrawableRes public static final int pure_bg_cirlcle = 0x7f0901fe;
    @DrawableRes public static final int pure_share_car_edit_icon = 0x7f0901ff;
    @DrawableRes public static final int pure_share_car_flush_icon = 0x7f090200;
    @DrawableRes public static final int pure_share_icon_placeholder = 0x7f090201;
    @DrawableRes public static final int pure_socialize_mini_program = 0x7f090202;
    @DrawableRes public static final int pure_socialize_poster = 0x7f090203;
    @DrawableRes public static final int pure_socialize_preview = 0x7f090204;
    @DrawableRes public static final int pure_socialize_share = 0x7f090205;
    @DrawableRes public static final int pure_socialize_share_beauty_photo = 0x7f090206;
    @DrawableRes public static final int pure_socialize_share_dingding = 0x7f090207;
    @DrawableRes public static final int pure_socialize_share_nine_photo = 0x7f090208;
    @DrawableRes public static final int pure_socialize_share_qq = 0x7f090209;
    @DrawableRes public static final int pure_socialize_share_qzone = 0x7f09020a;
    @DrawableRes public static final int pure_socialize_theme_cart = 0x7f09020b;
    @DrawableRes public static final int pure_socialize_wechat = 0x7f09020c;
    @DrawableRes public static final int pure_socialize_wxcircle = 0x7f09020d;
    @DrawableRes public static final int rotate = 0x7f09020e;
    @DrawableRes public static final int rotate_black = 0x7f09020f;
    @DrawableRes public static final int rotate_white = 0x7f090210;
    @DrawableRes public static final int saas_basic_webview_progressbar = 0x7f090211;
    @DrawableRes public static final int saas_basic_webview_titlebar_back_icon = 0x7f090212;
    @DrawableRes public static final int saas_basic_webview_titlebar_close_icon = 0x7f090213;
    @DrawableRes public static final int saas_basic_webview_titlebar_more_icon = 0x7f090214;
    @DrawableRes public static final int saas_basic_webview_titlebar_share_icon = 0x7f090215;
    @DrawableRes public static final int sample_footer_loading = 0x7f090216;
    @DrawableRes public static final int sample_footer_loading_progress = 0x7f090217;
    @DrawableRes public static final int select_checkbox = 0x7f090218;
    /**
     * senven is the name as it stands, placed between select_checkbox and shape_ by character
     * order.
     */
    @DrawableRes public static final int senven = 0x7f090219;
    @DrawableRes public static final int shape_alert_dialog_takepic_library = 0x7f09021a;
    @DrawableRes public static final int shape_blur_finish = 0x7f09021b;
    @DrawableRes public static final int shape_finish_preview = 0x7f09021c;
    @DrawableRes public static final int shape_toast_bg = 0x7f09021d;
    @DrawableRes public static final int shareactionlib_test = 0x7f09021e;
    @DrawableRes public static final int six = 0x7f09021f;
    /**
     * The lanvitor_widget_ drawables sit between six and spot_mask, not beside the other l names,
     * yet their values start at 0x7f090220, one past six's 0x7f09021f. The sequence of values
     * continues unbroken through this run.
     */
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left = 0x7f090220;
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_left_right = 0x7f090221;
    @DrawableRes public static final int lanvitor_widget_btn_corner_selector_right = 0x7f090222;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape = 0x7f090223;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left = 0x7f090224;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_left_right = 0x7f090225;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left = 0x7f090226;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_left_right = 0x7f090227;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_press_right = 0x7f090228;
    @DrawableRes public static final int lanvitor_widget_btn_corner_shape_right = 0x7f090229;
    @DrawableRes public static final int lanvitor_widget_drawable_loading_flower = 0x7f09022a;
    @DrawableRes public static final int lanvitor_widget_fengche_white = 0x7f09022b;
    @DrawableRes public static final int lanvitor_widget_fengche_yellow = 0x7f09022c;
    @DrawableRes public static final int lanvitor_widget_loading_cheniu = 0x7f09022d;
    @DrawableRes public static final int lanvitor_widget_loading_drawable = 0x7f09022e;
    @DrawableRes public static final int lanvitor_widget_loading_drawable_white = 0x7f09022f;
    @DrawableRes public static final int lanvitor_widget_loading_drawable_yellow = 0x7f090230;
    @DrawableRes public static final int lanvitor_widget_loading_flower = 0x7f090231;
    @DrawableRes public static final int lanvitor_widget_loading_progress_white = 0x7f090232;
    @DrawableRes public static final int lanvitor_widget_loading_progress_yellow = 0x7f090233;
    @DrawableRes public static final int lanvitor_widget_right_arrow = 0x7f090234;
    @DrawableRes public static final int lanvitor_widget_select_icon = 0x7f090235;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_all_normal = 0x7f090236;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom = 0x7f090237;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_normal = 0x7f090238;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_press = 0x7f090239;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none = 0x7f09023a;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_normal = 0x7f09023b;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_none_press = 0x7f09023c;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top = 0x7f09023d;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_normal = 0x7f09023e;
    @DrawableRes public static final int lanvitor_widget_selector_sheet_dialog_corners_top_press = 0x7f09023f;
    @DrawableRes public static final int lanvitor_widget_shadow_bg = 0x7f090240;
    @DrawableRes public static final int lanvitor_widget_shape_rectangle_black = 0x7f090241;
    @DrawableRes public static final int lanvitor_widget_shape_rectangle_orange = 0x7f090242;
    @DrawableRes public static final int lanvitor_widget_toast_box_bg = 0x7f090243;
    @DrawableRes public static final int lanvitor_widget_toast_collect = 0x7f090244;
    @DrawableRes public static final int lanvitor_widget_toast_done = 0x7f090245;
    @DrawableRes public static final int lanvitor_widget_toast_msg_line_shape = 0x7f090246;
    @DrawableRes public static final int lanvitor_widget_toast_msg_logo = 0x7f090247;
    /**
     * spot_mask at 0x7f090248 follows the last lanvitor_widget_ entry at 0x7f090247.
     */
    @DrawableRes public static final int spot_mask = 0x7f090248;
    @DrawableRes public static final int takepic = 0x7f090249;
    @DrawableRes public static final int ten = 0x7f09024a;
    @DrawableRes public static final int three = 0x7f09024b;
    @DrawableRes public static final int tooltip_frame_dark = 0x7f09024c;
    @DrawableRes public static final int tooltip_frame_light = 0x7f09024d;
    @DrawableRes public static final int tower_ic_more = 0x7f09024e;
    @DrawableRes public static final int tower_ic_refresh = 0x7f09024f;
    @DrawableRes public static final int tumo = 0x7f090250;
    @DrawableRes public static final int twelve = 0x7f090251;
    @DrawableRes public static final int two = 0x7f090252;
    @DrawableRes public static final int uvv_back_btn = 0x7f090253;
    @DrawableRes public static final int uvv_common_ic_loading_icon = 0x7f090254;
    @DrawableRes public static final int uvv_itv_player_play = 0x7f090255;
    @DrawableRes public static final int uvv_on_error = 0x7f090256;
    @DrawableRes public static final int uvv_play_vb_bg = 0x7f090257;
    @DrawableRes public static final int uvv_play_vb_bg_progress = 0x7f090258;
    @DrawableRes public static final int uvv_player_player_btn = 0x7f090259;
    @DrawableRes public static final int uvv_player_scale_btn = 0x7f09025a;
    @DrawableRes public static final int uvv_progress_rotate = 0x7f09025b;
    @DrawableRes public static final int uvv_seek_dot = 0x7f09025c;
    @DrawableRes public static final int uvv_star_play_progress_seek = 0x7f09025d;
    @DrawableRes public static final int uvv_star_zoom_in = 0x7f09025e;
    @DrawableRes public static final int uvv_stop_btn = 0x7f09025f;
    @DrawableRes public static final int uvv_video_type = 0x7f090260;
    @DrawableRes public static final int uvv_volume_btn = 0x7f090261;
    @DrawableRes public static final int widget_close_orange = 0x7f090262;
    @DrawableRes public static final int widget_close_white = 0x7f090263;
    @DrawableRes public static final int widget_selector_sheet_dialog_corners_all = 0x7f090264;
    @DrawableRes public static final int widget_selector_sheet_dialog_corners_all_press = 0x7f090265;
    @DrawableRes public static final int widget_tip_bar_background = 0x7f090266;
    @DrawableRes public static final int widget_toast_success = 0x7f090267;
    @DrawableRes public static final int widget_update_dialog_background = 0x7f090268;
    /**
     * Last drawable, 0x7f090269, which is 180 steps from the first at 0x7f0901b5.
     */
    @DrawableRes public static final int widget_update_hint = 0x7f090269;
    }

    public static final class dimen {
    @DimenRes public static final int WheelIndicatorSize = 0x7f080001;
    @DimenRes public static final int WheelItemSpace = 0x7f080002;
    @DimenRes public static final int WheelItemTextSize = 0x7f080003;
    @DimenRes public static final int WheelMargins = 0x7f080004;
    @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f080005;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f080006;
    @DimenRes public static final int abc_action_bar_default_height_material = 0x7f080007;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f080008;
    @DimenRes public static final int abc_action_bar_default_padding_material = 0x7f080009;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f08000a;
    @DimenRes public static final int abc_action_bar_elevation_material = 0x7f08000b;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08000c;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000d;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f08000e;
    @DimenRes public static final int abc_action_bar_progress_bar_size = 0x7f08000f;
    @DimenRes public static final int abc_action_bar_stacked_max_height = 0x7f080010;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 0x7f080011;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080012;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080013;
    @DimenRes public static final int abc_action_button_min_height_material = 0x7f080014;
    @DimenRes public static final int abc_action_button_min_width_material = 0x7f080015;
    @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f080016;
    @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f080017;
    @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f080018;
    @DimenRes public static final int abc_button_inset_vertical_material = 0x7f080019;
    @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f08001a;
    @DimenRes public static final int abc_button_padding_vertical_material = 0x7f08001b;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f08001c;
    @DimenRes public static final int abc_config_prefDialogWidth = 0x7f08001d;
    @DimenRes public static final int abc_control_corner_material = 0x7f08001e;
    @DimenRes public static final int abc_control_inset_material = 0x7f08001f;
    @DimenRes public static final int abc_control_padding_material = 0x7f080020;
    /**
     * A different field from dialog_fixed_height_major (0x7f0800ad); the abc_ prefix gives a
     * separate name and the value 0x7f080021.
     */
    @DimenRes public static final int abc_dialog_fixed_height_major = 0x7f080021;
    @DimenRes public static final int abc_dialog_fixed_height_minor = 0x7f080022;
    @DimenRes public static final int abc_dialog_fixed_width_major = 0x7f080023;
    @DimenRes public static final int abc_dialog_fixed_width_minor = 0x7f080024;
    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080025;
    @DimenRes public static final int abc_dialog_list_padding_top_no_title = 0x7f080026;
    @DimenRes public static final int abc_dialog_list_padding_vertical_material = 0x7f080027;
    @DimenRes public static final int abc_dialog_min_width_major = 0x7f080028;
    @DimenRes public static final int abc_dialog_min_width_minor = 0x7f080029;
    @DimenRes public static final int abc_dialog_padding_material = 0x7f08002a;
    @DimenRes public static final int abc_dialog_padding_top_material = 0x7f08002b;
    @DimenRes public static final int abc_dialog_title_divider_material = 0x7f08002c;
    /**
     * A different field from disabled_alpha_material_dark (0x7f0800b4); the two are 0x87 positions
     * apart.
     */
    @DimenRes public static final int abc_disabled_alpha_material_dark = 0x7f08002d;
    @DimenRes public static final int abc_disabled_alpha_material_light = 0x7f08002e;
    @DimenRes public static final int abc_dropdownitem_icon_width = 0x7f08002f;
    @DimenRes public static final int abc_dropdownitem_text_padding_left = 0x7f080030;
    @DimenRes public static final int abc_dropdownitem_text_padding_right = 0x7f080031;
    @DimenRes public static final int abc_edit_text_inset_bottom_material = 0x7f080032;
    @DimenRes public static final int abc_edit_text_inset_horizontal_material = 0x7f080033;
    @DimenRes public static final int abc_edit_text_inset_top_material = 0x7f080034;
    @DimenRes public static final int abc_floating_window_z = 0x7f080035;
    @DimenRes public static final int abc_list_item_padding_horizontal_material = 0x7f080036;
    @DimenRes public static final int abc_panel_menu_list_width = 0x7f080037;
    @DimenRes public static final int abc_progress_bar_height_material = 0x7f080038;
    @DimenRes public static final int abc_search_view_preferred_height = 0x7f080039;
    @DimenRes public static final int abc_search_view_preferred_width = 0x7f08003a;
    @DimenRes public static final int abc_search_view_text_min_width = 0x7f08003b;
    @DimenRes public static final int abc_seekbar_track_background_height_material = 0x7f08003c;
    @DimenRes public static final int abc_seekbar_track_progress_height_material = 0x7f08003d;
    @DimenRes public static final int abc_select_dialog_padding_start_material = 0x7f08003e;
    @DimenRes public static final int abc_switch_padding = 0x7f08003f;
    @DimenRes public static final int abc_text_size_body_1_material = 0x7f080040;
    @DimenRes public static final int abc_text_size_body_2_material = 0x7f080041;
    @DimenRes public static final int abc_text_size_button_material = 0x7f080042;
    @DimenRes public static final int abc_text_size_caption_material = 0x7f080043;
    @DimenRes public static final int abc_text_size_display_1_material = 0x7f080044;
    @DimenRes public static final int abc_text_size_display_2_material = 0x7f080045;

        /**
         * First field with the annotation on its own line; 0x7f080046 follows display_2's
         * 0x7f080045 directly.
         */
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f08004d;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004e;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004f;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f080050;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f080051;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f080052;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f080053;
        @DimenRes
        public static final int arrow_icon_size = 0x7f080054;
        @DimenRes
        public static final int article_wemedia_divider = 0x7f080055;
        @DimenRes
        public static final int avatarSize = 0x7f080056;
        @DimenRes
        public static final int base_content_margin = 0x7f080057;
        /**
         * base_dimen_100 sorts between base_dimen_10 and base_dimen_12 because names are compared
         * character by character, not as numbers.
         */
        @DimenRes
        public static final int base_dimen_10 = 0x7f080058;
        @DimenRes
        public static final int base_dimen_100 = 0x7f080059;
        @DimenRes
        public static final int base_dimen_12 = 0x7f08005a;
        @DimenRes
        public static final int base_dimen_16 = 0x7f08005b;
        @DimenRes
        public static final int base_dimen_20 = 0x7f08005c;
        @DimenRes
        public static final int base_dimen_30 = 0x7f08005d;
        /**
         * base_dimen_4 comes after base_dimen_30, 0x7f08005e against 0x7f08005d, for the same
         * character-order reason.
         */
        @DimenRes
        public static final int base_dimen_4 = 0x7f08005e;
        @DimenRes
        public static final int base_dimen_44 = 0x7f08005f;
        @DimenRes
        public static final int base_dimen_6 = 0x7f080060;
        @DimenRes
        public static final int base_dimen_8 = 0x7f080061;
        @DimenRes
        public static final int base_fc_height_44 = 0x7f080062;
        @DimenRes
        public static final int base_fc_padding_16 = 0x7f080063;
        /**
         * base_fc_s1 to base_fc_s7 take seven consecutive values, 0x7f080064 to 0x7f08006a.
         */
        @DimenRes
        public static final int base_fc_s1 = 0x7f080064;
        @DimenRes
        public static final int base_fc_s2 = 0x7f080065;
        @DimenRes
        public static final int base_fc_s3 = 0x7f080066;
        @DimenRes
        public static final int base_fc_s4 = 0x7f080067;
        @DimenRes
        public static final int base_fc_s5 = 0x7f080068;
        @DimenRes
        public static final int base_fc_s6 = 0x7f080069;
        @DimenRes
        public static final int base_fc_s7 = 0x7f08006a;
        @DimenRes
        public static final int baselib_btn_corner = 0x7f08006b;
        @DimenRes
        public static final int baselib_font_1 = 0x7f08006c;
        @DimenRes
        public static final int baselib_font_2 = 0x7f08006d;
        @DimenRes
        public static final int baselib_font_3 = 0x7f08006e;
        @DimenRes
        public static final int baselib_font_4 = 0x7f08006f;
        @DimenRes
        public static final int baselib_font_5 = 0x7f080070;
        @DimenRes
        public static final int baselib_font_6 = 0x7f080071;
        @DimenRes
        public static final int baselib_font_7 = 0x7f080072;
        @DimenRes
        public static final int baselib_font_8 = 0x7f080073;
        @DimenRes
        public static final int body_content_padding = 0x7f080074;
        @DimenRes
        public static final int btn_text_size = 0x7f080075;
        @DimenRes
        public static final int car_detail_text_size_12 = 0x7f080076;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080077;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080078;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080079;
        @DimenRes
        public static final int circle_icon_size = 0x7f08007a;
        @DimenRes
        public static final int circle_menu_button_size = 0x7f08007b;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f08007c;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f08007d;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f08007e;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f08007f;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f080080;
        @DimenRes
        public static final int complete_item_width = 0x7f080081;
        @DimenRes
        public static final int content_padding = 0x7f080082;
        @DimenRes
        public static final int customer_sub_title_height = 0x7f080083;
        @DimenRes
        public static final int customer_sub_title_size = 0x7f080084;
        @DimenRes
        public static final int def_height = 0x7f080085;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080086;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080087;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080088;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080089;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08008a;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f08008b;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f08008c;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f08008d;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f08008e;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f08008f;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080090;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f080091;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080092;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080093;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080094;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080095;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f080096;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080097;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080098;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f080099;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08009a;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f08009b;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f08009c;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f08009d;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f08009e;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f08009f;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800a0;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800a1;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800a2;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800a3;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800a4;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800a5;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800a6;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800a7;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800a8;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800a9;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800aa;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800ab;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800ac;
        /**
         * A different field from abc_dialog_fixed_height_major (0x7f080021).
         */
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800ad;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800ae;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800af;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800b0;
        @DimenRes
        public static final int dimpopupwindow_normal_btn_height = 0x7f0800b1;
        @DimenRes
        public static final int dimpopupwindow_standard_margin = 0x7f0800b2;
        @DimenRes
        public static final int dimpopupwindow_titlebar_default_divider_size = 0x7f0800b3;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800b4;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800b5;
        /**
         * dp_066 leads the dp_ run because 0 orders ahead of 1; dp_4 lands after dp_36 and before
         * dp_40 by the same rule.
         */
        @DimenRes
        public static final int dp_066 = 0x7f0800b6;
        @DimenRes
        public static final int dp_10 = 0x7f0800b7;
        @DimenRes
        public static final int dp_14 = 0x7f0800b8;
        @DimenRes
        public static final int dp_22 = 0x7f0800b9;
        @DimenRes
        public static final int dp_36 = 0x7f0800ba;
        @DimenRes
        public static final int dp_4 = 0x7f0800bb;
        @DimenRes
        public static final int dp_40 = 0x7f0800bc;
        @DimenRes
        public static final int dp_60 = 0x7f0800bd;
        @DimenRes
        public static final int dp_72 = 0x7f0800be;
        @DimenRes
        public static final int edit_attr_height = 0x7f0800bf;
        @DimenRes
        public static final int edit_attr_name_width = 0x7f0800c0;
        @DimenRes
        public static final int edit_attr_padding = 0x7f0800c1;
        @DimenRes
        public static final int edit_text_size = 0x7f0800c2;
        /**
         * fc_dimen_1, fc_dimen_10 and fc_dimen_100 sit together ahead of fc_dimen_12, again by
         * character order.
         */
        @DimenRes
        public static final int fc_dimen_1 = 0x7f0800c3;
        @DimenRes
        public static final int fc_dimen_10 = 0x7f0800c4;
        @DimenRes
        public static final int fc_dimen_100 = 0x7f0800c5;
        @DimenRes
        public static final int fc_dimen_12 = 0x7f0800c6;
        @DimenRes
        public static final int fc_dimen_15 = 0x7f0800c7;
        @DimenRes
        public static final int fc_dimen_16 = 0x7f0800c8;
        @DimenRes
        public static final int fc_dimen_20 = 0x7f0800c9;
        @DimenRes
        public static final int fc_dimen_3 = 0x7f0800ca;
        @DimenRes
        public static final int fc_dimen_4 = 0x7f0800cb;
        @DimenRes
        public static final int fc_dimen_5 = 0x7f0800cc;
        @DimenRes
        public static final int fc_dimen_8 = 0x7f0800cd;
        @DimenRes
        public static final int fc_form_hor_margin = 0x7f0800ce;
        @DimenRes
        public static final int fc_height_44 = 0x7f0800cf;
        @DimenRes
        public static final int fc_height_60 = 0x7f0800d0;
        @DimenRes
        public static final int fc_padding_10 = 0x7f0800d1;
        @DimenRes
        public static final int fc_padding_12 = 0x7f0800d2;
        @DimenRes
        public static final int fc_padding_14 = 0x7f0800d3;
        @DimenRes
        public static final int fc_padding_16 = 0x7f0800d4;
        @DimenRes
        public static final int fc_padding_32 = 0x7f0800d5;
        @DimenRes
        public static final int fc_padding_36 = 0x7f0800d6;
        @DimenRes
        public static final int fc_padding_4 = 0x7f0800d7;
        @DimenRes
        public static final int fc_padding_40 = 0x7f0800d8;
        @DimenRes
        public static final int fc_padding_6 = 0x7f0800d9;
        @DimenRes
        public static final int fc_padding_8 = 0x7f0800da;
        @DimenRes
        public static final int fcwidget_corners_size = 0x7f0800db;
        @DimenRes
        public static final int gudie_line_height = 0x7f0800dc;
        @DimenRes
        public static final int gudie_line_shift = 0x7f0800dd;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800de;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800df;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800e0;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800e1;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800e2;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800e3;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800e4;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800e5;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800e6;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800e7;
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f0800e8;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f0800e9;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800ea;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800eb;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800ec;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800ed;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800ee;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800ef;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800f0;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800f1;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800f2;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800f3;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800f4;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800f5;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800f6;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800f7;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800f8;
        /**
         * px_fot_ names come before px_len_ because f orders ahead of l.
         */
        @DimenRes
        public static final int px_fot_20 = 0x7f0800f9;
        @DimenRes
        public static final int px_fot_28 = 0x7f0800fa;
        @DimenRes
        public static final int px_fot_32 = 0x7f0800fb;
        @DimenRes
        public static final int px_len_120 = 0x7f0800fc;
        @DimenRes
        public static final int px_len_132 = 0x7f0800fd;
        @DimenRes
        public static final int px_len_150 = 0x7f0800fe;
        /**
         * px_len_16 follows px_len_150 and precedes px_len_186, another case of character order
         * rather than numeric order.
         */
        @DimenRes
        public static final int px_len_16 = 0x7f0800ff;
        @DimenRes
        public static final int px_len_186 = 0x7f080100;
        @DimenRes
        public static final int px_len_214 = 0x7f080101;
        @DimenRes
        public static final int px_len_238 = 0x7f080102;
        @DimenRes
        public static final int px_len_286 = 0x7f080103;
        @DimenRes
        public static final int px_len_32 = 0x7f080104;
        @DimenRes
        public static final int px_len_44 = 0x7f080105;
        @DimenRes
        public static final int px_len_50 = 0x7f080106;
        @DimenRes
        public static final int px_len_562 = 0x7f080107;
        @DimenRes
        public static final int px_len_60 = 0x7f080108;
        @DimenRes
        public static final int px_len_98 = 0x7f080109;
        @DimenRes
        public static final int saas_basic_webview_titlebar_dividerheight = 0x7f08010a;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imageheight = 0x7f08010b;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imagewidth = 0x7f08010c;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_textsize = 0x7f08010d;
        @DimenRes
        public static final int smallSpace = 0x7f08010e;
        /**
         * sp_12, sp_14 and sp_16 are three consecutive values, 0x7f08010f to 0x7f080111.
         */
        @DimenRes
        public static final int sp_12 = 0x7f08010f;
        @DimenRes
        public static final int sp_14 = 0x7f080110;
        @DimenRes
        public static final int sp_16 = 0x7f080111;
        @DimenRes
        public static final int status_bar_height = 0x7f080112;
        @DimenRes
        public static final int stylelib_12dp = 0x7f080113;
        @DimenRes
        public static final int stylelib_15dp = 0x7f080114;
        @DimenRes
        public static final int stylelib_16dp = 0x7f080115;
        @DimenRes
        public static final int stylelib_17dp = 0x7f080116;
        @DimenRes
        public static final int stylelib_18dp = 0x7f080117;
        @DimenRes
        public static final int stylelib_20dp = 0x7f080118;
        @DimenRes
        public static final int stylelib_22dp = 0x7f080119;
        @DimenRes
        public static final int stylelib_32sp = 0x7f08011a;
        @DimenRes
        public static final int stylelib_36sp = 0x7f08011b;
        @DimenRes
        public static final int stylelib_3dp = 0x7f08011c;
        @DimenRes
        public static final int stylelib_6dp = 0x7f08011d;
        @DimenRes
        public static final int stylelib_D1 = 0x7f08011e;
        @DimenRes
        public static final int stylelib_D2 = 0x7f08011f;
        @DimenRes
        public static final int stylelib_H1 = 0x7f080120;
        @DimenRes
        public static final int stylelib_P1 = 0x7f080121;
        @DimenRes
        public static final int stylelib_P2 = 0x7f080122;
        @DimenRes
        public static final int stylelib_P3 = 0x7f080123;
        @DimenRes
        public static final int stylelib_P4 = 0x7f080124;
        @DimenRes
        public static final int stylelib_T1 = 0x7f080125;
        @DimenRes
        public static final int text_size_12 = 0x7f080126;
        @DimenRes
        public static final int text_size_13 = 0x7f080127;
        @DimenRes
        public static final int text_size_14 = 0x7f080128;
        @DimenRes
        public static final int text_size_15 = 0x7f080129;
        @DimenRes
        public static final int text_size_16 = 0x7f08012a;
        @DimenRes
        public static final int text_size_17 = 0x7f08012b;
        @DimenRes
        public static final int text_size_18 = 0x7f08012c;
        @DimenRes
        public static final int text_size_19 = 0x7f08012d;
        @DimenRes
        public static final int text_size_20 = 0x7f08012e;
        @DimenRes
        public static final int title_icon_size = 0x7f08012f;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080130;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080131;
        @DimenRes
        public static final int tooltip_margin = 0x7f080132;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080133;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f080134;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080135;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080136;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080137;
        /**
         * Shares its name with R2.color.tower_divider (0x7f060133); this is the dimension constant
         * 0x7f080138.
         */
        @DimenRes
        public static final int tower_divider = 0x7f080138;
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f080139;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f08013a;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f08013b;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f08013c;
        @DimenRes
        public static final int view_text_size = 0x7f08013d;
        /**
         * Last dimension: 0x13e = 318, the number of fields in class dimen.
         */
        @DimenRes
        public static final int width_of_article_item_rest = 0x7f08013e;
    }

    /**
     * 318 color-resource references, 0x7f060001 to 0x7f06013e. It has the same field count as
     * dimen, but the upper halves differ, 0x7f06 against 0x7f08, so no color value can equal a
     * dimension value.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes
        public static final int abc_tint_default = 0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        @ColorRes
        public static final int appraisal_orange = 0x7f06001c;
        @ColorRes
        public static final int articlelib_4a4a4a = 0x7f06001d;
        @ColorRes
        public static final int articlelib_979797 = 0x7f06001e;
        @ColorRes
        public static final int articlelib_9b9b9b = 0x7f06001f;
        @ColorRes
        public static final int articlelib_d8d8d8 = 0x7f060020;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060021;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060022;
        @ColorRes
        public static final int background_material_dark = 0x7f060023;
        @ColorRes
        public static final int background_material_light = 0x7f060024;
        /**
         * A blank line follows, but the values go on without a gap: base_fc_c1 is 0x7f060025 and
         * base_fc_c10 is 0x7f060026.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060025;

        /**
         * base_fc_c10 through base_fc_c19 come before base_fc_c2 because names are compared
         * character by character.
         */
        @ColorRes
        public static final int base_fc_c10 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060027;
        /**
         * base_fc_c11_63 sits between base_fc_c11 and base_fc_c12 since the longer name extends
         * c11 and the underscore orders ahead of 2.
         */
        @ColorRes
        public static final int base_fc_c11_63 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c13 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c14 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c15 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c16 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c17 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c19 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c2 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c20 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c3 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c4 = 0x7f060034;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060035;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060036;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060037;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060038;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060039;
        @ColorRes
        public static final int base_transparent = 0x7f06003a;
        /**
         * A different field from stylelib_black_1 (0x7f060122); the prefixes make separate names
         * with separate values.
         */
        @ColorRes
        public static final int baselib_black_1 = 0x7f06003b;
        @ColorRes
        public static final int baselib_black_2 = 0x7f06003c;
        @ColorRes
        public static final int baselib_black_3 = 0x7f06003d;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f060040;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f060041;
        @ColorRes
        public static final int baselib_green_1 = 0x7f060042;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f060043;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f060044;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060045;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060046;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060047;
        @ColorRes
        public static final int black = 0x7f060048;
        @ColorRes
        public static final int blue = 0x7f060049;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004d;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004e;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06004f;
        @ColorRes
        public static final int button_material_dark = 0x7f060050;
        @ColorRes
        public static final int button_material_light = 0x7f060051;
        @ColorRes
        public static final int car_lib_grey_border = 0x7f060052;
        @ColorRes
        public static final int car_lib_grey_btn = 0x7f060053;
        @ColorRes
        public static final int car_lib_grey_btn_click = 0x7f060054;
        @ColorRes
        public static final int car_lib_grey_click_bg = 0x7f060055;
        @ColorRes
        public static final int car_lib_transparent = 0x7f060056;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060057;
        @ColorRes
        public static final int cardview_light_background = 0x7f060058;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060059;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06005a;
        @ColorRes
        public static final int colorAccent = 0x7f06005b;
        /**
         * Shares its name with R2.attr.colorPrimary (0x7f040081).
         */
        @ColorRes
        public static final int colorPrimary = 0x7f06005c;
        /**
         * Shares its name with R2.attr.colorPrimaryDark (0x7f040082).
         */
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06005d;
        @ColorRes
        public static final int color_000000 = 0x7f06005e;
        @ColorRes
        public static final int color_191919 = 0x7f06005f;
        @ColorRes
        public static final int color_1a1a1a = 0x7f060060;
        @ColorRes
        public static final int color_333333 = 0x7f060061;
        @ColorRes
        public static final int color_4C4C4C = 0x7f060062;
        @ColorRes
        public static final int color_4DA6FF = 0x7f060063;
        @ColorRes
        public static final int color_666666 = 0x7f060064;
        @ColorRes
        public static final int color_8F7B00 = 0x7f060065;
        @ColorRes
        public static final int color_999999 = 0x7f060066;
        @ColorRes
        public static final int color_BBBBBB = 0x7f060067;
        @ColorRes
        public static final int color_CCCCCC = 0x7f060068;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f060069;
        @ColorRes
        public static final int color_D9D9D9 = 0x7f06006a;
        @ColorRes
        public static final int color_E5E5E5 = 0x7f06006b;
        /**
         * color_E6E6E6 (0x7f06006c) and color_e6e6e6 (0x7f060079) differ only in letter case, so
         * Java treats them as two fields with different values. The uppercase one sorts before
         * color_btn_disable, the lowercase one after.
         */
        @ColorRes
        public static final int color_E6E6E6 = 0x7f06006c;
        @ColorRes
        public static final int color_EAEAEA = 0x7f06006d;
        @ColorRes
        public static final int color_F2F2F2 = 0x7f06006e;
        @ColorRes
        public static final int color_F7F7F7 = 0x7f06006f;
        @ColorRes
        public static final int color_F8F8F8 = 0x7f060070;
        @ColorRes
        public static final int color_FAFAFA = 0x7f060071;
        @ColorRes
        public static final int color_FF3333 = 0x7f060072;
        /**
         * color_FF4040 (0x7f060073) and color_ff4040 (0x7f06007c) are likewise two distinct fields
         * that differ only in case.
         */
        @ColorRes
        public static final int color_FF4040 = 0x7f060073;
        @ColorRes
        public static final int color_FF571A = 0x7f060074;
        @ColorRes
        public static final int color_FF6933 = 0x7f060075;
        @ColorRes
        public static final int color_FFDC00 = 0x7f060076;
        /**
         * First color_ name after the uppercase and digit suffixes, since lowercase letters order
         * after them.
         */
        @ColorRes
        public static final int color_btn_disable = 0x7f060077;
        @ColorRes
        public static final int color_e63939 = 0x7f060078;
        /**
         * Lowercase counterpart of color_E6E6E6; its value, 0x7f060079, is 13 places later.
         */
        @ColorRes
        public static final int color_e6e6e6 = 0x7f060079;
        @ColorRes
        public static final int color_ed7374 = 0x7f06007a;
        @ColorRes
        public static final int color_f5f5f5 = 0x7f06007b;
        /**
         * Lowercase counterpart of color_FF4040; its value is 0x7f06007c.
         */
        @ColorRes
        public static final int color_ff4040 = 0x7f06007c;
        @ColorRes
        public static final int color_ffffff = 0x7f06007d;
        @ColorRes
        public static final int color_ripple = 0x7f06007e;
        @ColorRes
        public static final int color_status_bar_bg = 0x7f06007f;
        @ColorRes
        public static final int datepicker_title_bar_background_color = 0x7f060080;
        @ColorRes
        public static final int datepicker_title_bar_left_text_color = 0x7f060081;
        @ColorRes
        public static final int datepicker_title_bar_right_text_color = 0x7f060082;
        @ColorRes
        public static final int datepicker_title_bar_title_text_color = 0x7f060083;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060084;
        @ColorRes
        public static final int design_error = 0x7f060085;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060086;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060087;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060088;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060089;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f06008a;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06008b;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008c;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008d;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06008e;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06008f;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f060090;
        @ColorRes
        public static final int dialog_title_color = 0x7f060091;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060092;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060093;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060094;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060095;
        @ColorRes
        public static final int dimpopupwindow_normal_text = 0x7f060096;
        @ColorRes
        public static final int dimpopupwindow_segment_divider = 0x7f060097;
        @ColorRes
        public static final int error_color_material = 0x7f060098;
        @ColorRes
        public static final int error_text_material_dark = 0x7f060099;
        @ColorRes
        public static final int error_text_material_light = 0x7f06009a;
        @ColorRes
        public static final int fancy_showcase_view_default_background_color = 0x7f06009b;
        @ColorRes
        public static final int fc_base_link = 0x7f06009c;
        @ColorRes
        public static final int fcprompt_fc_c1 = 0x7f06009d;
        @ColorRes
        public static final int fcprompt_fc_c10 = 0x7f06009e;
        @ColorRes
        public static final int fcprompt_fc_c11 = 0x7f06009f;
        @ColorRes
        public static final int fcprompt_fc_c14 = 0x7f0600a0;
        @ColorRes
        public static final int fcprompt_fc_c15 = 0x7f0600a1;
        @ColorRes
        public static final int fcprompt_fc_c21 = 0x7f0600a2;
        @ColorRes
        public static final int fcprompt_fc_c3 = 0x7f0600a3;
        @ColorRes
        public static final int fcprompt_fc_c5 = 0x7f0600a4;
        @ColorRes
        public static final int fcprompt_fc_c8 = 0x7f0600a5;
        @ColorRes
        public static final int fcprompt_fc_c9 = 0x7f0600a6;
        @ColorRes
        public static final int fcwidget_badge = 0x7f0600a7;
        @ColorRes
        public static final int fcwidget_fc_c1 = 0x7f0600a8;
        @ColorRes
        public static final int fcwidget_fc_c10 = 0x7f0600a9;
        @ColorRes
        public static final int fcwidget_fc_c11 = 0x7f0600aa;
        @ColorRes
        public static final int fcwidget_fc_c12 = 0x7f0600ab;
        @ColorRes
        public static final int fcwidget_fc_c13 = 0x7f0600ac;
        @ColorRes
        public static final int fcwidget_fc_c14 = 0x7f0600ad;
        @ColorRes
        public static final int fcwidget_fc_c15 = 0x7f0600ae;
        @ColorRes
        public static final int fcwidget_fc_c16 = 0x7f0600af;
        @ColorRes
        public static final int fcwidget_fc_c17 = 0x7f0600b0;
        @ColorRes
        public static final int fcwidget_fc_c18 = 0x7f0600b1;
        @ColorRes
        public static final int fcwidget_fc_c19 = 0x7f0600b2;
        @ColorRes
        public static final int fcwidget_fc_c2 = 0x7f0600b3;
        @ColorRes
        public static final int fcwidget_fc_c20 = 0x7f0600b4;
        @ColorRes
        public static final int fcwidget_fc_c3 = 0x7f0600b5;
        @ColorRes
        public static final int fcwidget_fc_c4 = 0x7f0600b6;
        @ColorRes
        public static final int fcwidget_fc_c5 = 0x7f0600b7;
        @ColorRes
        public static final int fcwidget_fc_c6 = 0x7f0600b8;
        @ColorRes
        public static final int fcwidget_fc_c7 = 0x7f0600b9;
        @ColorRes
        public static final int fcwidget_fc_c8 = 0x7f0600ba;
        @ColorRes
        public static final int fcwidget_fc_c9 = 0x7f0600bb;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600bc;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600bd;
        @ColorRes
        public static final int grey = 0x7f0600be;
        @ColorRes
        public static final int grey_arrow_right = 0x7f0600bf;
        @ColorRes
        public static final int grey_bg = 0x7f0600c0;
        @ColorRes
        public static final int grey_bg_light = 0x7f0600c1;
        @ColorRes
        public static final int grey_border = 0x7f0600c2;
        @ColorRes
        public static final int grey_btn = 0x7f0600c3;
        @ColorRes
        public static final int grey_btn_click = 0x7f0600c4;
        @ColorRes
        public static final int grey_flow_flow_even = 0x7f0600c5;
        @ColorRes
        public static final int grey_flow_flow_odd = 0x7f0600c6;
        @ColorRes
        public static final int grey_flow_title = 0x7f0600c7;
        @ColorRes
        public static final int grey_hint = 0x7f0600c8;
        @ColorRes
        public static final int grey_label_stoke = 0x7f0600c9;
        @ColorRes
        public static final int grey_line = 0x7f0600ca;
        @ColorRes
        public static final int grey_list_title = 0x7f0600cb;
        @ColorRes
        public static final int grey_sub_title = 0x7f0600cc;
        @ColorRes
        public static final int grey_workbench = 0x7f0600cd;
        @ColorRes
        public static final int half_tran = 0x7f0600ce;
        @ColorRes
        public static final int heatmap_circle_menu_button_color_disabled = 0x7f0600cf;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_normal = 0x7f0600d0;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_opened = 0x7f0600d1;
        @ColorRes
        public static final int heatmap_circle_menu_center_button_color_pressed = 0x7f0600d2;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600d3;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600d4;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f0600d5;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f0600d6;
        @ColorRes
        public static final int light_orange = 0x7f0600d7;
        @ColorRes
        public static final int link_text_material_dark = 0x7f0600d8;
        @ColorRes
        public static final int link_text_material_light = 0x7f0600d9;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600da;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600db;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600dc;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600dd;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600de;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600df;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600e0;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600e1;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600e2;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600e3;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600e4;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600e5;
        @ColorRes
        public static final int material_red_A100 = 0x7f0600e6;
        @ColorRes
        public static final int material_red_A700 = 0x7f0600e7;
        @ColorRes
        public static final int nav_blue = 0x7f0600e8;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600e9;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600ea;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600eb;
        @ColorRes
        public static final int orange = 0x7f0600ec;
        @ColorRes
        public static final int orange_transparency = 0x7f0600ed;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600ee;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600ef;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600f0;
        @ColorRes
        public static final int primary_material_light = 0x7f0600f1;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600f2;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600f3;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600f4;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600f5;
        @ColorRes
        public static final int red = 0x7f0600f6;
        @ColorRes
        public static final int red_btn = 0x7f0600f7;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600f8;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600f9;
        @ColorRes
        public static final int saas_basic_webview_titlebar_dividercolor = 0x7f0600fa;
        @ColorRes
        public static final int saas_basic_webview_titlebar_item_textcolor = 0x7f0600fb;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600fc;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600fd;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600fe;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600ff;
        @ColorRes
        public static final int seven_tran = 0x7f060100;
        @ColorRes
        public static final int styled_color = 0x7f060101;
        @ColorRes
        public static final int stylelib_0E328F = 0x7f060102;
        @ColorRes
        public static final int stylelib_418DD9 = 0x7f060103;
        @ColorRes
        public static final int stylelib_47CFAE = 0x7f060104;
        @ColorRes
        public static final int stylelib_4CA6FF = 0x7f060105;
        @ColorRes
        public static final int stylelib_A0D468 = 0x7f060106;
        /**
         * stylelib_B1 to B3, Blue1 and the other capitalised stylelib_ names come before
         * stylelib_black_1 because uppercase orders before lowercase.
         */
        @ColorRes
        public static final int stylelib_B1 = 0x7f060107;
        @ColorRes
        public static final int stylelib_B2 = 0x7f060108;
        @ColorRes
        public static final int stylelib_B3 = 0x7f060109;
        @ColorRes
        public static final int stylelib_Blue1 = 0x7f06010a;
        @ColorRes
        public static final int stylelib_D93A00 = 0x7f06010b;
        @ColorRes
        public static final int stylelib_EC407A = 0x7f06010c;
        @ColorRes
        public static final int stylelib_FF7340 = 0x7f06010d;
        @ColorRes
        public static final int stylelib_FFB01D = 0x7f06010e;
        @ColorRes
        public static final int stylelib_FFE066 = 0x7f06010f;
        @ColorRes
        public static final int stylelib_G1 = 0x7f060110;
        @ColorRes
        public static final int stylelib_G2 = 0x7f060111;
        @ColorRes
        public static final int stylelib_G3 = 0x7f060112;
        @ColorRes
        public static final int stylelib_G4 = 0x7f060113;
        @ColorRes
        public static final int stylelib_G5 = 0x7f060114;
        @ColorRes
        public static final int stylelib_G6 = 0x7f060115;
        @ColorRes
        public static final int stylelib_Green1 = 0x7f060116;
        @ColorRes
        public static final int stylelib_Orange1 = 0x7f060117;
        @ColorRes
        public static final int stylelib_Orange2 = 0x7f060118;
        @ColorRes
        public static final int stylelib_Orange3 = 0x7f060119;
        @ColorRes
        public static final int stylelib_Orange4 = 0x7f06011a;
        @ColorRes
        public static final int stylelib_Purple1 = 0x7f06011b;
        @ColorRes
        public static final int stylelib_Red1 = 0x7f06011c;
        @ColorRes
        public static final int stylelib_Red2 = 0x7f06011d;
        @ColorRes
        public static final int stylelib_White = 0x7f06011e;
        @ColorRes
        public static final int stylelib_White1 = 0x7f06011f;
        @ColorRes
        public static final int stylelib_Yellow1 = 0x7f060120;
        @ColorRes
        public static final int stylelib_Yellow2 = 0x7f060121;
        /**
         * A different field from baselib_black_1 (0x7f06003b).
         */
        @ColorRes
        public static final int stylelib_black_1 = 0x7f060122;
        @ColorRes
        public static final int stylelib_black_2 = 0x7f060123;
        @ColorRes
        public static final int stylelib_black_3 = 0x7f060124;
        @ColorRes
        public static final int stylelib_blue_1 = 0x7f060125;
        @ColorRes
        public static final int stylelib_gray_1 = 0x7f060126;
        @ColorRes
        public static final int stylelib_gray_2 = 0x7f060127;
        @ColorRes
        public static final int stylelib_gray_3 = 0x7f060128;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060129;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06012a;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f06012b;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f06012c;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06012d;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06012e;
        @ColorRes
        public static final int tab_grey = 0x7f06012f;
        @ColorRes
        public static final int tag_black = 0x7f060130;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f060131;
        @ColorRes
        public static final int tooltip_background_light = 0x7f060132;
        /**
         * Shares its name with R2.dimen.tower_divider (0x7f080138); this is the color constant
         * 0x7f060133.
         */
        @ColorRes
        public static final int tower_divider = 0x7f060133;
        @ColorRes
        public static final int tower_ripple_color = 0x7f060134;
        @ColorRes
        public static final int tower_text_3 = 0x7f060135;
        @ColorRes
        public static final int tran = 0x7f060136;
        @ColorRes
        public static final int transparent = 0x7f060137;
        @ColorRes
        public static final int transparent_80P = 0x7f060138;
        @ColorRes
        public static final int uvv_black = 0x7f060139;
        @ColorRes
        public static final int uvv_gray = 0x7f06013a;
        @ColorRes
        public static final int uvv_light_gray = 0x7f06013b;
        @ColorRes
        public static final int uvv_titlebar_bg = 0x7f06013c;
        @ColorRes
        public static final int white = 0x7f06013d;
        /**
         * Last color: 0x13e = 318, the number of fields in class color.
         */
        @ColorRes
        public static final int yellow = 0x7f06013e;
    }

    /**
     * Eight boolean-resource references, 0x7f050001 to 0x7f050008, each with the abc_ prefix.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        /**
         * Last bool, 0x7f050008, the eighth position.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }

    /**
     * 298 attribute references, 0x7f040001 to 0x7f04012a. Several names here, such as colorAccent,
     * divider and icon, also appear in color or id with unrelated values.
     */
    public static final class attr {
        @AttrRes
        public static final int CircleColor = 0x7f040001;
        @AttrRes
        public static final int CurrentColor = 0x7f040002;
        @AttrRes
        public static final int DateHeight = 0x7f040003;
        @AttrRes
        public static final int DateSize = 0x7f040004;
        @AttrRes
        public static final int EnableDateColor = 0x7f040005;
        @AttrRes
        public static final int PriceColor = 0x7f040006;
        @AttrRes
        public static final int PriceSize = 0x7f040007;
        @AttrRes
        public static final int RelaxColor = 0x7f040008;
        @AttrRes
        public static final int SelectBGColor = 0x7f040009;
        @AttrRes
        public static final int UnableDateColor = 0x7f04000a;
        @AttrRes
        public static final int WorkColor = 0x7f04000b;
        @AttrRes
        public static final int actionBarDivider = 0x7f04000c;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f04000d;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f04000e;
        @AttrRes
        public static final int actionBarSize = 0x7f04000f;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040010;
        @AttrRes
        public static final int actionBarStyle = 0x7f040011;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040012;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040013;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040014;
        @AttrRes
        public static final int actionBarTheme = 0x7f040015;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f040016;
        @AttrRes
        public static final int actionButtonStyle = 0x7f040017;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f040018;
        @AttrRes
        public static final int actionLayout = 0x7f040019;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04001a;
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
        @AttrRes
        public static final int alpha = 0x7f040036;
        @AttrRes
        public static final int alphabetPadding = 0x7f040037;
        @AttrRes
        public static final int alphabetTextColor = 0x7f040038;
        @AttrRes
        public static final int alphabetTextSize = 0x7f040039;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04003a;
        @AttrRes
        public static final int anyshapeBackColor = 0x7f04003b;
        @AttrRes
        public static final int anyshapeMask = 0x7f04003c;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04003d;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04003e;
        @AttrRes
        public static final int arrow_color = 0x7f04003f;
        @AttrRes
        public static final int arrow_direction = 0x7f040040;
        @AttrRes
        public static final int assetName = 0x7f040041;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040042;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040043;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040044;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040045;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040046;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040047;
        @AttrRes
        public static final int background = 0x7f040048;
        @AttrRes
        public static final int backgroundColor = 0x7f040049;
        @AttrRes
        public static final int backgroundImage = 0x7f04004a;
        @AttrRes
        public static final int backgroundSplit = 0x7f04004b;
        @AttrRes
        public static final int backgroundStacked = 0x7f04004c;
        @AttrRes
        public static final int backgroundTint = 0x7f04004d;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04004e;
        @AttrRes
        public static final int barLength = 0x7f04004f;
        @AttrRes
        public static final int barSize = 0x7f040050;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040051;
        @AttrRes
        public static final int behavior_hideable = 0x7f040052;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040053;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040054;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040055;
        @AttrRes
        public static final int bgColor = 0x7f040056;
        @AttrRes
        public static final int borderWidth = 0x7f040057;
        @AttrRes
        public static final int border_alpha = 0x7f040058;
        @AttrRes
        public static final int border_color = 0x7f040059;
        @AttrRes
        public static final int border_width = 0x7f04005a;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04005b;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04005c;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04005d;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04005e;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04005f;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040060;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040061;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040062;
        @AttrRes
        public static final int buttonGravity = 0x7f040063;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040064;
        @AttrRes
        public static final int buttonStyle = 0x7f040065;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040066;
        @AttrRes
        public static final int buttonTint = 0x7f040067;
        @AttrRes
        public static final int buttonTintMode = 0x7f040068;
        @AttrRes
        public static final int canLoop = 0x7f040069;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f04006a;
        @AttrRes
        public static final int cardCornerRadius = 0x7f04006b;
        @AttrRes
        public static final int cardElevation = 0x7f04006c;
        @AttrRes
        public static final int cardMaxElevation = 0x7f04006d;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f04006e;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f04006f;
        @AttrRes
        public static final int centerTextColor = 0x7f040070;
        @AttrRes
        public static final int checkboxStyle = 0x7f040071;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040072;
        @AttrRes
        public static final int closeIcon = 0x7f040073;
        @AttrRes
        public static final int closeItemLayout = 0x7f040074;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040075;
        @AttrRes
        public static final int collapseIcon = 0x7f040076;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040077;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040078;
        /**
         * A field named color inside attr; it does not conflict with the nested class R2.color,
         * since Java looks up fields and types separately, and R2.attr.color names this int.
         */
        @AttrRes
        public static final int color = 0x7f040079;
        /**
         * Shares its name with R2.color.colorAccent (0x7f06005b); this attribute reference is
         * 0x7f04007a.
         */
        @AttrRes
        public static final int colorAccent = 0x7f04007a;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04007b;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04007c;
        @AttrRes
        public static final int colorControlActivated = 0x7f04007d;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04007e;
        @AttrRes
        public static final int colorControlNormal = 0x7f04007f;
        @AttrRes
        public static final int colorError = 0x7f040080;
        /**
         * colorPrimary (0x7f040081) and colorPrimaryDark (0x7f040082) have counterparts of the
         * same names in R2.color at 0x7f06005c and 0x7f06005d.
         */
        @AttrRes
        public static final int colorPrimary = 0x7f040081;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040082;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040083;
        @AttrRes
        public static final int commitIcon = 0x7f040084;
        @AttrRes
        public static final int constraintSet = 0x7f040085;
        @AttrRes
        public static final int contentDescription = 0x7f040086;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040087;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040088;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040089;
        @AttrRes
        public static final int contentInsetRight = 0x7f04008a;
        @AttrRes
        public static final int contentInsetStart = 0x7f04008b;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f04008c;
        @AttrRes
        public static final int contentPadding = 0x7f04008d;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f04008e;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f04008f;
        @AttrRes
        public static final int contentPaddingRight = 0x7f040090;
        @AttrRes
        public static final int contentPaddingTop = 0x7f040091;
        @AttrRes
        public static final int contentScrim = 0x7f040092;
        @AttrRes
        public static final int controlBackground = 0x7f040093;
        @AttrRes
        public static final int counterEnabled = 0x7f040094;
        @AttrRes
        public static final int counterMaxLength = 0x7f040095;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f040096;
        @AttrRes
        public static final int counterTextAppearance = 0x7f040097;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040098;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040099;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f04009a;
        @AttrRes
        public static final int dialogTheme = 0x7f04009b;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 0x7f04009c;
        @AttrRes
        public static final int displayOptions = 0x7f04009d;
        /**
         * Shares its name with R2.id.divider (0x7f0c00c9); this attribute reference is 0x7f04009e.
         */
        @AttrRes
        public static final int divider = 0x7f04009e;
        @AttrRes
        public static final int dividerColor = 0x7f04009f;
        @AttrRes
        public static final int dividerHeight = 0x7f0400a0;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400a1;
        @AttrRes
        public static final int dividerPadding = 0x7f0400a2;
        @AttrRes
        public static final int dividerVertical = 0x7f0400a3;
        @AttrRes
        public static final int drawItemCount = 0x7f0400a4;
        @AttrRes
        public static final int drawableBottomHeight = 0x7f0400a5;
        @AttrRes
        public static final int drawableBottomWidth = 0x7f0400a6;
        @AttrRes
        public static final int drawableLeftHeight = 0x7f0400a7;
        @AttrRes
        public static final int drawableLeftWidth = 0x7f0400a8;
        @AttrRes
        public static final int drawableRightHeight = 0x7f0400a9;
        @AttrRes
        public static final int drawableRightWidth = 0x7f0400aa;
        @AttrRes
        public static final int drawableSize = 0x7f0400ab;
        @AttrRes
        public static final int drawableTopHeight = 0x7f0400ac;
        @AttrRes
        public static final int drawableTopWidth = 0x7f0400ad;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400ae;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400af;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400b0;
        @AttrRes
        public static final int dtlCaptureTop = 0x7f0400b1;
        @AttrRes
        public static final int dtlCollapseOffset = 0x7f0400b2;
        @AttrRes
        public static final int dtlDragContentView = 0x7f0400b3;
        @AttrRes
        public static final int dtlOpen = 0x7f0400b4;
        @AttrRes
        public static final int dtlOverDrag = 0x7f0400b5;
        @AttrRes
        public static final int dtlTopView = 0x7f0400b6;
        @AttrRes
        public static final int editTextBackground = 0x7f0400b7;
        @AttrRes
        public static final int editTextColor = 0x7f0400b8;
        @AttrRes
        public static final int editTextStyle = 0x7f0400b9;
        @AttrRes
        public static final int elevation = 0x7f0400ba;
        @AttrRes
        public static final int ellipsisBeforeSpan = 0x7f0400bb;
        @AttrRes
        public static final int errorEnabled = 0x7f0400bc;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400bd;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400be;
        @AttrRes
        public static final int expandSpanHintInfo = 0x7f0400bf;
        @AttrRes
        public static final int expandSpanHintInfoColor = 0x7f0400c0;
        @AttrRes
        public static final int expanded = 0x7f0400c1;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400c2;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400c3;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400c4;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400c5;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400c6;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400c7;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400c8;
        @AttrRes
        public static final int fabSize = 0x7f0400c9;
        @AttrRes
        public static final int fadeDuration = 0x7f0400ca;
        @AttrRes
        public static final int failureImage = 0x7f0400cb;
        @AttrRes
        public static final int failureImageScaleType = 0x7f0400cc;
        @AttrRes
        public static final int fcTagViewStyle = 0x7f0400cd;
        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset = 0x7f0400ce;
        @AttrRes
        public static final int fcadapter_clickToClose = 0x7f0400cf;
        @AttrRes
        public static final int fcadapter_drag_edge = 0x7f0400d0;
        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset = 0x7f0400d1;
        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset = 0x7f0400d2;
        @AttrRes
        public static final int fcadapter_show_mode = 0x7f0400d3;
        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset = 0x7f0400d4;
        @AttrRes
        public static final int fcwidget_tabFcGravity = 0x7f0400d5;
        @AttrRes
        public static final int fcwidget_tabFcMode = 0x7f0400d6;
        @AttrRes
        public static final int fgColorEnd = 0x7f0400d7;
        @AttrRes
        public static final int fgColorStart = 0x7f0400d8;
        @AttrRes
        public static final int font = 0x7f0400d9;
        @AttrRes
        public static final int fontFamily = 0x7f0400da;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400db;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400dc;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400dd;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400de;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400df;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400e0;
        @AttrRes
        public static final int fontStyle = 0x7f0400e1;
        @AttrRes
        public static final int fontWeight = 0x7f0400e2;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400e3;
        @AttrRes
        public static final int gapBeforeSpan = 0x7f0400e4;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400e5;
        @AttrRes
        public static final int goIcon = 0x7f0400e6;
        @AttrRes
        public static final int headerLayout = 0x7f0400e7;
        @AttrRes
        public static final int height = 0x7f0400e8;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400e9;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400ea;
        @AttrRes
        public static final int hintEnabled = 0x7f0400eb;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400ec;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400ed;
        @AttrRes
        public static final int homeLayout = 0x7f0400ee;
        /**
         * Shares its name with R2.id.icon (0x7f0c012a); this attribute reference is 0x7f0400ef.
         */
        @AttrRes
        public static final int icon = 0x7f0400ef;
        @AttrRes
        public static final int iconTint = 0x7f0400f0;
        @AttrRes
        public static final int iconTintMode = 0x7f0400f1;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400f2;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400f3;
        @AttrRes
        public static final int imageSrc = 0x7f0400f4;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400f5;
        @AttrRes
        public static final int indexBarColorNormal = 0x7f0400f6;
        @AttrRes
        public static final int indexBarColorPressed = 0x7f0400f7;
        @AttrRes
        public static final int indexBarRound = 0x7f0400f8;
        @AttrRes
        public static final int indexBarSides = 0x7f0400f9;
        @AttrRes
        public static final int initPosition = 0x7f0400fa;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400fb;
        @AttrRes
        public static final int insetForeground = 0x7f0400fc;
        @AttrRes
        public static final int isLightTheme = 0x7f0400fd;
        /**
         * is_large_card_mode and is_list_style sort after isLightTheme because the underscore
         * orders after uppercase L.
         */
        @AttrRes
        public static final int is_large_card_mode = 0x7f0400fe;
        @AttrRes
        public static final int is_list_style = 0x7f0400ff;
        @AttrRes
        public static final int itemBackground = 0x7f040100;
        @AttrRes
        public static final int itemIconTint = 0x7f040101;
        @AttrRes
        public static final int itemPadding = 0x7f040102;
        @AttrRes
        public static final int itemTextAppearance = 0x7f040103;
        @AttrRes
        public static final int itemTextColor = 0x7f040104;
        @AttrRes
        public static final int keylines = 0x7f040105;
        @AttrRes
        public static final int layout = 0x7f040106;
        @AttrRes
        public static final int layoutManager = 0x7f040107;
        @AttrRes
        public static final int layout_anchor = 0x7f040108;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040109;
        @AttrRes
        public static final int layout_behavior = 0x7f04010a;
        @AttrRes
        public static final int layout_collapseMode = 0x7f04010b;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f04010c;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f04010d;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f04010e;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f04010f;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f040110;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f040111;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f040112;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f040113;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f040114;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040115;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f040116;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f040117;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f040118;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f040119;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f04011a;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f04011b;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f04011c;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f04011d;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f04011e;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f04011f;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f040120;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f040121;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f040122;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f040123;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040124;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040125;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f040126;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040127;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040128;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040129;
        /**
         * Last attribute: 0x12a = 298, the number of fields in class attr.
         */
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f04012a;
    }
}
