/*
 * Holds int constants that name Android resources, one static nested class per resource kind (view
 * IDs, drawables, colors, dimensions, theme attributes, booleans and arrays), so callers write
 * R2.color.white or R2.id.title. Each field is public static final with a literal initializer, so
 * each is a compile-time constant that Java copies into every class using it, and it can appear in
 * annotation arguments and switch case labels. Most fields carry a support-annotations marker such
 * as @IdRes or @ColorRes, which lets Android lint check that a constant is passed only where that
 * resource kind is expected. Nothing here holds state or needs a call order.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * The class has no instance fields or methods; code reaches the constants only through the nested
 * class names, as in R2.dimen.sp_14. Because the constants are inlined at each use site, changing
 * a number here has no effect on classes already compiled against the old value until those
 * classes are rebuilt. Any edit to a value therefore has to be followed by a rebuild of every
 * module that references R2.
 */
public final class R2 {
  /**
   * View identifiers, used with findViewById, in layout references and as keys for
   * View.setTag(int, Object). In Android's packed resource form 0xPPTTEEEE the top byte is the
   * package, the next byte the resource type and the low 16 bits the entry, so 0x7f0c019c splits
   * into package 0x7f, type 0x0c and entry 0x019c. An ID only finds a view if a view in the
   * searched hierarchy was given that same ID. findViewById returns null otherwise, and callers
   * must handle that before casting or dereferencing the result.
   */
  public static final class id {
        public static final int btn_toSelect = 0x7f11256e;
        public static final int customTxt = 0x7f11256f;
        /**
         * emptyLayout (0x7f11256a) and empty_layout on the next field (0x7f110049) are separate
         * identifiers with different values, not two spellings of one ID. A view given one of them
         * in XML cannot be found by findViewById called with the other, so code touching either
         * view must use the exact name that its layout uses.
         */
        public static final int emptyLayout = 0x7f11256a;
        public static final int empty_layout = 0x7f110049;
        /**
         * firstColumnLayout and first_column_layout below are likewise two unrelated integers,
         * 0x7f112570 and 0x7f111aef. Neither is derived from the other, and swapping one for the
         * other in a lookup changes which view, if any, is found.
         */
        public static final int firstColumnLayout = 0x7f112570;
        public static final int first_column_layout = 0x7f111aef;
        /**
         * horizontalScrollView1 (0x7f111af2) and hs_scroll_view (0x7f11256b) are separate
         * constants. Nothing in this class ties either one to a view type, so the cast applied
         * after findViewById must match the element the layout declares with that ID, or a
         * ClassCastException is thrown at run time.
         */
        public static final int horizontalScrollView1 = 0x7f111af2;
        public static final int hs_scroll_view = 0x7f11256b;
        public static final int layout_2 = 0x7f112569;
        public static final int ll_label = 0x7f11256c;
        /**
         * monthTxt, timeTxt, todayTxt, weekTxt and yearTxt in this run are distinct from
         * time_month_txt, time_today_txt, time_week_txt and time_year_txt further down. For
         * example, monthTxt is 0x7f112571 while time_month_txt is 0x7f0c028a, so the two families
         * cannot be swapped in lookups.
         */
        public static final int monthTxt = 0x7f112571;
        /**
         * otherColumnLayout (0x7f112572) differs from other_column_layout, declared later as
         * 0x7f0c01d8. This is the same split as between firstColumnLayout and first_column_layout.
         */
        public static final int otherColumnLayout = 0x7f112572;
        /**
         * recyclerView here (0x7f11256d) and recycler_view later (0x7f0c01f7) are two IDs. Which
         * one a list view answers to depends solely on the android:id given to it in its layout.
         */
        public static final int recyclerView = 0x7f11256d;
        public static final int timeTxt = 0x7f112573;
        public static final int todayTxt = 0x7f112578;
        /**
         * tv_toselect (0x7f11257a) and btn_toSelect (0x7f11256e) are separate names that differ in
         * prefix and in letter case. Java identifiers are case-sensitive, so R2.id.tv_toSelect
         * would not compile.
         */
        public static final int tv_toselect = 0x7f11257a;
        public static final int weekTxt = 0x7f11257b;
        public static final int yearTxt = 0x7f11257c;
    @IdRes
    public static final int media_actions=0x7f0c019c;
    @IdRes
    public static final int message=0x7f0c019d;
    @IdRes
    public static final int middle=0x7f0c019e;
    @IdRes
    public static final int mini=0x7f0c019f;
    @IdRes
    public static final int modify_buy_car_demand_alert_layout=0x7f0c01a0;
    /**
     * month, monthView, week, weekView and year are independent IDs. month is 0x7f0c01a1 and
     * monthView is 0x7f0c01a2; they are adjacent only because of their place in the table, not
     * because one view contains the other.
     */
    @IdRes
    public static final int month=0x7f0c01a1;
    @IdRes
    public static final int monthView=0x7f0c01a2;
    @IdRes
    public static final int multiply=0x7f0c01a3;
    @IdRes
    public static final int name=0x7f0c01a4;
    /**
     * The naughty_bundle* and naughty_config* IDs occupy the consecutive entries 0x7f0c01a5
     * through 0x7f0c01b2. They share a prefix only, and each must be looked up by its own name in
     * whatever layout declares it.
     */
    @IdRes
    public static final int naughty_bundle=0x7f0c01a5;
    @IdRes
    public static final int naughty_bundle_clear_btn=0x7f0c01a6;
    @IdRes
    public static final int naughty_bundle_detail_clear_btn=0x7f0c01a7;
    @IdRes
    public static final int naughty_bundle_detail_current=0x7f0c01a8;
    @IdRes
    public static final int naughty_bundle_detail_list=0x7f0c01a9;
    @IdRes
    public static final int naughty_bundle_detail_list_swipe=0x7f0c01aa;
    @IdRes
    public static final int naughty_bundle_list=0x7f0c01ab;
    @IdRes
    public static final int naughty_bundle_list_swipe=0x7f0c01ac;
    @IdRes
    public static final int naughty_config=0x7f0c01ad;
    @IdRes
    public static final int naughty_config_add=0x7f0c01ae;
    @IdRes
    public static final int naughty_config_clear=0x7f0c01af;
    @IdRes
    public static final int naughty_config_key=0x7f0c01b0;
    @IdRes
    public static final int naughty_config_result=0x7f0c01b1;
    @IdRes
    public static final int naughty_config_value=0x7f0c01b2;
    /**
     * naughty_detail_item_* and naughty_item_* are parallel sets with different numbers:
     * naughty_detail_item_date is 0x7f0c01b4 and naughty_item_date is 0x7f0c01bb. Code that looks
     * up naughty_item_date in a view whose child was given naughty_detail_item_date gets null.
     */
    @IdRes
    public static final int naughty_detail_item_branch=0x7f0c01b3;
    @IdRes
    public static final int naughty_detail_item_date=0x7f0c01b4;
    @IdRes
    public static final int naughty_detail_item_manager=0x7f0c01b5;
    @IdRes
    public static final int naughty_detail_item_parent=0x7f0c01b6;
    @IdRes
    public static final int naughty_detail_item_status=0x7f0c01b7;
    @IdRes
    public static final int naughty_detail_item_version=0x7f0c01b8;
    @IdRes
    public static final int naughty_header_back=0x7f0c01b9;
    @IdRes
    public static final int naughty_item_current_version=0x7f0c01ba;
    @IdRes
    public static final int naughty_item_date=0x7f0c01bb;
    @IdRes
    public static final int naughty_item_manager=0x7f0c01bc;
    @IdRes
    public static final int naughty_item_name=0x7f0c01bd;
    @IdRes
    public static final int naughty_item_new_version=0x7f0c01be;
    @IdRes
    public static final int naughty_item_parent=0x7f0c01bf;
    @IdRes
    public static final int naughty_load_local=0x7f0c01c0;
    @IdRes
    public static final int naughty_log=0x7f0c01c1;
    @IdRes
    public static final int naughty_log_btn_clear=0x7f0c01c2;
    @IdRes
    public static final int naughty_log_btn_close=0x7f0c01c3;
    @IdRes
    public static final int naughty_log_tv_show=0x7f0c01c4;
    @IdRes
    public static final int naughty_log_view=0x7f0c01c5;
    @IdRes
    public static final int naughty_prompts_key=0x7f0c01c6;
    @IdRes
    public static final int naughty_scan=0x7f0c01c7;
    @IdRes
    public static final int navigation_header_container=0x7f0c01c8;
    /**
     * never, none and normal are ordinary view IDs (0x7f0c01c9, 0x7f0c01cd and 0x7f0c01ce). Their
     * word-like names do not make them flag values, and they cannot stand in for framework
     * constants with similar names.
     */
    @IdRes
    public static final int never=0x7f0c01c9;
    @IdRes
    public static final int newPrice=0x7f0c01ca;
    @IdRes
    public static final int niu_progress=0x7f0c01cb;
    @IdRes
    public static final int niuxlistview_header_content=0x7f0c01cc;
    @IdRes
    public static final int none=0x7f0c01cd;
    @IdRes
    public static final int normal=0x7f0c01ce;
    @IdRes
    public static final int not_return=0x7f0c01cf;
    @IdRes
    public static final int notification_background=0x7f0c01d0;
    @IdRes
    public static final int notification_main_column=0x7f0c01d1;
    @IdRes
    public static final int notification_main_column_container=0x7f0c01d2;
    /**
     * ok (0x7f0c01d3) and quit (0x7f0c01f3) identify views, not dialog results.
     * DialogInterface.BUTTON_POSITIVE is -1, so comparing the which argument of a dialog callback
     * with R2.id.ok never matches, whereas comparing View.getId() of a clicked view does.
     */
    @IdRes
    public static final int ok=0x7f0c01d3;
    @IdRes
    public static final int operator_img=0x7f0c01d4;
    @IdRes
    public static final int operator_text=0x7f0c01d5;
    @IdRes
    public static final int option_picker_tv_cancel=0x7f0c01d6;
    @IdRes
    public static final int option_picker_tv_confirm=0x7f0c01d7;
    @IdRes
    public static final int other_column_layout=0x7f0c01d8;
    @IdRes
    public static final int overlay=0x7f0c01d9;
    @IdRes
    public static final int packed=0x7f0c01da;
    @IdRes
    public static final int parallax=0x7f0c01db;
    /**
     * parent (0x7f0c01dc) and parentPanel next to it are separate IDs. R2.id.parent is only a
     * number for findViewById; it does not refer to a view's actual parent, which comes from
     * View.getParent().
     */
    @IdRes
    public static final int parent=0x7f0c01dc;
    @IdRes
    public static final int parentPanel=0x7f0c01dd;
    @IdRes
    public static final int pb_loading_share_info=0x7f0c01de;
    @IdRes
    public static final int phone_number=0x7f0c01df;
    @IdRes
    public static final int picker_wop_option=0x7f0c01e0;
    @IdRes
    public static final int pin=0x7f0c01e1;
    /**
     * popview_cancel, the popview_common_prompt_* group and popview_confirm (0x7f0c01e2 to
     * 0x7f0c01e7) each identify one view. Because they are constant expressions, a click listener
     * switching on View.getId() can list them directly as case labels.
     */
    @IdRes
    public static final int popview_cancel=0x7f0c01e2;
    @IdRes
    public static final int popview_common_prompt_cancel=0x7f0c01e3;
    @IdRes
    public static final int popview_common_prompt_content=0x7f0c01e4;
    @IdRes
    public static final int popview_common_prompt_continue=0x7f0c01e5;
    @IdRes
    public static final int popview_common_prompt_title=0x7f0c01e6;
    @IdRes
    public static final int popview_confirm=0x7f0c01e7;
    @IdRes
    public static final int popview_triangle=0x7f0c01e8;
    @IdRes
    public static final int preview_view=0x7f0c01e9;
    @IdRes
    public static final int progress_bar=0x7f0c01ea;
    @IdRes
    public static final int progress_circular=0x7f0c01eb;
    /**
     * progress_bar, progress_circular and progress_horizontal are three neighbouring IDs
     * (0x7f0c01ea to 0x7f0c01ec). The words in the names do not set any ProgressBar style; the
     * style comes from the layout element that carries the ID.
     */
    @IdRes
    public static final int progress_horizontal=0x7f0c01ec;
    /**
     * The five ptr_classic_header_rotate_view* IDs sit at 0x7f0c01ed through 0x7f0c01f1. The
     * longer names are independent IDs, not children derived from ptr_classic_header_rotate_view,
     * so each one has to exist in the inflated layout for its own lookup to succeed.
     */
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f0c01ed;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c01ee;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f0c01ef;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f0c01f0;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c01f1;
    @IdRes
    public static final int pull_out=0x7f0c01f2;
    @IdRes
    public static final int quit=0x7f0c01f3;
    @IdRes
    public static final int radio=0x7f0c01f4;
    @IdRes
    public static final int recy_down=0x7f0c01f5;
    @IdRes
    public static final int recy_up=0x7f0c01f6;
    @IdRes
    public static final int recycler_view=0x7f0c01f7;
    @IdRes
    public static final int recycler_view_custom_choose=0x7f0c01f8;
    @IdRes
    public static final int relativeLayout_TakePhoto=0x7f0c01f9;
    /**
     * report_end_time (0x7f0c01fa) is declared before report_start_time (0x7f0c01fb), so the
     * larger value belongs to the start field. Code must not infer start or end roles from the
     * size of an ID.
     */
    @IdRes
    public static final int report_end_time=0x7f0c01fa;
    @IdRes
    public static final int report_start_time=0x7f0c01fb;
    @IdRes
    public static final int restart_preview=0x7f0c01fc;
    @IdRes
    public static final int return_scan_result=0x7f0c01fd;
    /**
     * right, top, start and up are view IDs; right, for example, is 0x7f0c01fe. They are not
     * Gravity values such as Gravity.RIGHT (5) or Gravity.TOP (48), and passing one to setGravity
     * would set bits unrelated to any alignment.
     */
    @IdRes
    public static final int right=0x7f0c01fe;
    @IdRes
    public static final int right_icon=0x7f0c01ff;
    @IdRes
    public static final int right_side=0x7f0c0200;
    /**
     * The rl_* IDs from rl_bottom (0x7f0c0201) to rl_yulan_title (0x7f0c020f) share a prefix only.
     * The prefix carries no type information for Java, so the object findViewById returns is
     * whatever view class the layout declares for that ID.
     */
    @IdRes
    public static final int rl_bottom=0x7f0c0201;
    @IdRes
    public static final int rl_clear=0x7f0c0202;
    @IdRes
    public static final int rl_eg=0x7f0c0203;
    @IdRes
    public static final int rl_finish=0x7f0c0204;
    @IdRes
    public static final int rl_gridview=0x7f0c0205;
    @IdRes
    public static final int rl_over_tip=0x7f0c0206;
    @IdRes
    public static final int rl_popview_share_more_recycler_view=0x7f0c0207;
    @IdRes
    public static final int rl_preview=0x7f0c0208;
    @IdRes
    public static final int rl_preview_title=0x7f0c0209;
    @IdRes
    public static final int rl_tag_content=0x7f0c020a;
    @IdRes
    public static final int rl_text_container=0x7f0c020b;
    @IdRes
    public static final int rl_title=0x7f0c020c;
    @IdRes
    public static final int rl_yulan=0x7f0c020d;
    @IdRes
    public static final int rl_yulan_bottom=0x7f0c020e;
    @IdRes
    public static final int rl_yulan_title=0x7f0c020f;
    /**
     * rn_frame_file and rn_frame_method, followed by the rn_redbox_* group up to rn_redbox_stack
     * at 0x7f0c0219, are ordinary IDs in package 0x7f. They are distinct from platform IDs in
     * android.R.id, whose package byte is 0x01.
     */
    @IdRes
    public static final int rn_frame_file=0x7f0c0210;
    @IdRes
    public static final int rn_frame_method=0x7f0c0211;
    @IdRes
    public static final int rn_redbox_copy_button=0x7f0c0212;
    @IdRes
    public static final int rn_redbox_dismiss_button=0x7f0c0213;
    @IdRes
    public static final int rn_redbox_line_separator=0x7f0c0214;
    @IdRes
    public static final int rn_redbox_loading_indicator=0x7f0c0215;
    @IdRes
    public static final int rn_redbox_reload_button=0x7f0c0216;
    @IdRes
    public static final int rn_redbox_report_button=0x7f0c0217;
    @IdRes
    public static final int rn_redbox_report_label=0x7f0c0218;
    @IdRes
    public static final int rn_redbox_stack=0x7f0c0219;
    /**
     * root_layout (0x7f0c021a) and rootview (0x7f0c021b) are different IDs. findViewById searches
     * depth-first and returns the first match, so if two inflated layouts in one hierarchy both
     * use root_layout, the view found depends on where the search starts.
     */
    @IdRes
    public static final int root_layout=0x7f0c021a;
    @IdRes
    public static final int rootview=0x7f0c021b;
    @IdRes
    public static final int rv_config=0x7f0c021c;
    @IdRes
    public static final int rv_host=0x7f0c021d;
    @IdRes
    public static final int rv_popview_share_mob_social=0x7f0c021e;
    /**
     * The five saas_basic_webview_titlebar_*_item IDs (0x7f0c021f to 0x7f0c0223) identify separate
     * views. The color and dimen fields with the same saas_basic_webview_titlebar prefix have
     * their own unrelated numbers, so an ID from here cannot be used where one of those resources
     * is expected.
     */
    @IdRes
    public static final int saas_basic_webview_titlebar_back_item=0x7f0c021f;
    @IdRes
    public static final int saas_basic_webview_titlebar_close_item=0x7f0c0220;
    @IdRes
    public static final int saas_basic_webview_titlebar_more_item=0x7f0c0221;
    @IdRes
    public static final int saas_basic_webview_titlebar_share_item=0x7f0c0222;
    @IdRes
    public static final int saas_basic_webview_titlebar_title_item=0x7f0c0223;
    @IdRes
    public static final int scale_button=0x7f0c0224;
    @IdRes
    public static final int scollContainer=0x7f0c0225;
    @IdRes
    public static final int screen=0x7f0c0226;
    @IdRes
    public static final int scroll=0x7f0c0227;
    @IdRes
    public static final int scrollIndicatorDown=0x7f0c0228;
    @IdRes
    public static final int scrollIndicatorUp=0x7f0c0229;
    @IdRes
    public static final int scrollView=0x7f0c022a;
    @IdRes
    public static final int scrollable=0x7f0c022b;
    @IdRes
    public static final int sdv_edit_img=0x7f0c022c;
    @IdRes
    public static final int search_badge=0x7f0c022d;
    @IdRes
    public static final int search_bar=0x7f0c022e;
    @IdRes
    public static final int search_book_contents_failed=0x7f0c022f;
    @IdRes
    public static final int search_book_contents_succeeded=0x7f0c0230;
    @IdRes
    public static final int search_button=0x7f0c0231;
    @IdRes
    public static final int search_close_btn=0x7f0c0232;
    @IdRes
    public static final int search_edit_frame=0x7f0c0233;
    @IdRes
    public static final int search_go_btn=0x7f0c0234;
    @IdRes
    public static final int search_mag_icon=0x7f0c0235;
    @IdRes
    public static final int search_plate=0x7f0c0236;
    @IdRes
    public static final int search_src_text=0x7f0c0237;
    @IdRes
    public static final int search_voice_btn=0x7f0c0238;
    @IdRes
    public static final int seekbar=0x7f0c0239;
    @IdRes
    public static final int select=0x7f0c023a;
    @IdRes
    public static final int select_date_picker=0x7f0c023b;
    @IdRes
    public static final int select_dialog_listview=0x7f0c023c;
    @IdRes
    public static final int select_time_layout=0x7f0c023d;
    @IdRes
    public static final int set_target_layout=0x7f0c023e;
    @IdRes
    public static final int set_target_txt=0x7f0c023f;
    /**
     * seven_days_later, t14_days_later, t2_days_later, t30_days_later, three_days_later and
     * tomorrow are separate view IDs. The numbers in the names are not stored in the values, so
     * any day count tied to these views has to be kept by the caller, not read from the ID.
     */
    @IdRes
    public static final int seven_days_later=0x7f0c0240;
    @IdRes
    public static final int shadow_alpha=0x7f0c0241;
    @IdRes
    public static final int shadow_gradual=0x7f0c0242;
    @IdRes
    public static final int shortcut=0x7f0c0243;
    @IdRes
    public static final int showCustom=0x7f0c0244;
    @IdRes
    public static final int showHome=0x7f0c0245;
    @IdRes
    public static final int showTitle=0x7f0c0246;
    @IdRes
    public static final int smallLabel=0x7f0c0247;
    @IdRes
    public static final int snackbar_action=0x7f0c0248;
    @IdRes
    public static final int snackbar_container=0x7f0c0249;
    @IdRes
    public static final int snackbar_text=0x7f0c024a;
    @IdRes
    public static final int snap=0x7f0c024b;
    @IdRes
    public static final int lanvitor_widget_rl_root=0x7f0c024c;
    @IdRes
    public static final int spacer=0x7f0c024d;
    @IdRes
    public static final int split_action_bar=0x7f0c024e;
    @IdRes
    public static final int spread=0x7f0c024f;
    @IdRes
    public static final int spread_inside=0x7f0c0250;
    @IdRes
    public static final int sr_web_refresh_view=0x7f0c0251;
    @IdRes
    public static final int src_atop=0x7f0c0252;
    @IdRes
    public static final int src_in=0x7f0c0253;
    @IdRes
    public static final int src_over=0x7f0c0254;
    @IdRes
    public static final int staggered_grid=0x7f0c0255;
    @IdRes
    public static final int start=0x7f0c0256;
    @IdRes
    public static final int start_select_time=0x7f0c0257;
    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c0258;
    @IdRes
    public static final int steps_indicator=0x7f0c0259;
    @IdRes
    public static final int sticker_panel=0x7f0c025a;
    @IdRes
    public static final int sticky=0x7f0c025b;
    @IdRes
    public static final int submenuarrow=0x7f0c025c;
    @IdRes
    public static final int submit_area=0x7f0c025d;
    @IdRes
    public static final int successView=0x7f0c025e;
    @IdRes
    public static final int surface_container=0x7f0c025f;
    @IdRes
    public static final int t14_days_later=0x7f0c0260;
    @IdRes
    public static final int t2_days_later=0x7f0c0261;
    @IdRes
    public static final int t30_days_later=0x7f0c0262;
    @IdRes
    public static final int tabMode=0x7f0c0263;
    /**
     * Any of these IDs can be a key for View.setTag(int, Object), which rejects keys whose top
     * byte is below 2 with IllegalArgumentException. For tag_brand, 0x7f0c0264 >>> 24 is 0x7f,
     * which is 127, so the check passes, while a small literal such as 5 would fail it. Values
     * stored under different keys live side by side, and getTag(int) returns null for a key that
     * was never set.
     */
    @IdRes
    public static final int tag_brand=0x7f0c0264;
    @IdRes
    public static final int tag_city_code=0x7f0c0265;
    @IdRes
    public static final int tag_city_name=0x7f0c0266;
    @IdRes
    public static final int tag_headerBean=0x7f0c0267;
    @IdRes
    public static final int tag_model=0x7f0c0268;
    @IdRes
    public static final int tag_position=0x7f0c0269;
    @IdRes
    public static final int tag_pre_position=0x7f0c026a;
    /**
     * tag_province_code and tag_province_name (0x7f0c026b and 0x7f0c026c) are two separate keys.
     * Storing a value under one and reading the other yields null, not the paired value; the same
     * holds for tag_city_code with tag_city_name and for tag_shop_id with tag_shop_name.
     */
    @IdRes
    public static final int tag_province_code=0x7f0c026b;
    @IdRes
    public static final int tag_province_name=0x7f0c026c;
    @IdRes
    public static final int tag_series=0x7f0c026d;
    @IdRes
    public static final int tag_shop_id=0x7f0c026e;
    @IdRes
    public static final int tag_shop_name=0x7f0c026f;
    @IdRes
    public static final int tag_shops=0x7f0c0270;
    @IdRes
    public static final int tag_view_default=0x7f0c0271;
    @IdRes
    public static final int tag_view_no_border=0x7f0c0272;
    @IdRes
    public static final int take_next_tv=0x7f0c0273;
    @IdRes
    public static final int take_photo_iv=0x7f0c0274;
    @IdRes
    public static final int take_photo_ll=0x7f0c0275;
    @IdRes
    public static final int tel_or_sms=0x7f0c0276;
    @IdRes
    public static final int tempValue=0x7f0c0277;
    @IdRes
    public static final int testView=0x7f0c0278;
    /**
     * text and text2 (0x7f0c0279 and 0x7f0c027a) belong to this app's package, while
     * android.R.id.text1 and android.R.id.text2 carry package byte 0x01. A view inflated from a
     * platform list-item layout therefore has no child with R2.id.text2, and a lookup with it
     * returns null.
     */
    @IdRes
    public static final int text=0x7f0c0279;
    @IdRes
    public static final int text2=0x7f0c027a;
    @IdRes
    public static final int textSpacerNoButtons=0x7f0c027b;
    @IdRes
    public static final int textSpacerNoTitle=0x7f0c027c;
    @IdRes
    public static final int textView10=0x7f0c027d;
    @IdRes
    public static final int textView11=0x7f0c027e;
    @IdRes
    public static final int text_car_num=0x7f0c027f;
    @IdRes
    public static final int text_input_password_toggle=0x7f0c0280;
    @IdRes
    public static final int text_percent=0x7f0c0281;
    @IdRes
    public static final int textinput_counter=0x7f0c0282;
    @IdRes
    public static final int textinput_error=0x7f0c0283;
    @IdRes
    public static final int three_days_later=0x7f0c0284;
    @IdRes
    public static final int thumb=0x7f0c0285;
    @IdRes
    public static final int thumb_check_panel=0x7f0c0286;
    @IdRes
    public static final int time=0x7f0c0287;
    /**
     * The IDs from time_cur_month_txt (0x7f0c0288) to time_year_txt (0x7f0c028f), with time_picker
     * and time_select_view among them, are consecutive and follow spelling, not calendar order.
     * Code that highlights one of these views has to compare View.getId() with each constant
     * rather than step through the numbers.
     */
    @IdRes
    public static final int time_cur_month_txt=0x7f0c0288;
    @IdRes
    public static final int time_custom_txt=0x7f0c0289;
    @IdRes
    public static final int time_month_txt=0x7f0c028a;
    @IdRes
    public static final int time_picker=0x7f0c028b;
    @IdRes
    public static final int time_select_view=0x7f0c028c;
    @IdRes
    public static final int time_today_txt=0x7f0c028d;
    @IdRes
    public static final int time_week_txt=0x7f0c028e;
    @IdRes
    public static final int time_year_txt=0x7f0c028f;
    /**
     * The tip_* IDs run from tip_btn (0x7f0c0290) to tip_v_margin (0x7f0c029a), followed by
     * tips_msg and tips_submit_btn. tip_ and tips_ are different prefixes, so any search by prefix
     * must include both spellings.
     */
    @IdRes
    public static final int tip_btn=0x7f0c0290;
    @IdRes
    public static final int tip_content=0x7f0c0291;
    @IdRes
    public static final int tip_content_text=0x7f0c0292;
    @IdRes
    public static final int tip_iv_close=0x7f0c0293;
    @IdRes
    public static final int tip_iv_hint=0x7f0c0294;
    @IdRes
    public static final int tip_rl_parent=0x7f0c0295;
    @IdRes
    public static final int tip_root=0x7f0c0296;
    @IdRes
    public static final int tip_tv_content=0x7f0c0297;
    @IdRes
    public static final int tip_tv_detail=0x7f0c0298;
    @IdRes
    public static final int tip_tv_title=0x7f0c0299;
    @IdRes
    public static final int tip_v_margin=0x7f0c029a;
    @IdRes
    public static final int tips_msg=0x7f0c029b;
    @IdRes
    public static final int tips_submit_btn=0x7f0c029c;
    /**
     * R2.id.title (0x7f0c029d) is a view ID, R2.attr.title (0x7f040200) is a theme attribute, and
     * android.R.id.title is a platform ID. They are three different numbers, and using the wrong
     * one for findViewById returns null or a different view.
     */
    @IdRes
    public static final int title=0x7f0c029d;
    @IdRes
    public static final int titleDividerNoCustom=0x7f0c029e;
    /**
     * title_bar, title_bar_flyt and the title_bar_left_* and title_bar_right_* IDs fill 0x7f0c029f
     * to 0x7f0c02aa. The right action and the right sub action each have their own container,
     * image and text IDs, so changing one leaves the other untouched; title_bar_right_action_text
     * is 0x7f0c02a6, while title_bar_right_sub_action_text is 0x7f0c02a9.
     */
    @IdRes
    public static final int title_bar=0x7f0c029f;
    @IdRes
    public static final int title_bar_flyt=0x7f0c02a0;
    @IdRes
    public static final int title_bar_left_action=0x7f0c02a1;
    @IdRes
    public static final int title_bar_left_image=0x7f0c02a2;
    @IdRes
    public static final int title_bar_left_text=0x7f0c02a3;
    @IdRes
    public static final int title_bar_right_action=0x7f0c02a4;
    @IdRes
    public static final int title_bar_right_action_image=0x7f0c02a5;
    @IdRes
    public static final int title_bar_right_action_text=0x7f0c02a6;
    @IdRes
    public static final int title_bar_right_sub_action=0x7f0c02a7;
    @IdRes
    public static final int title_bar_right_sub_action_image=0x7f0c02a8;
    @IdRes
    public static final int title_bar_right_sub_action_text=0x7f0c02a9;
    @IdRes
    public static final int title_bar_title=0x7f0c02aa;
    @IdRes
    public static final int title_layout=0x7f0c02ab;
    @IdRes
    public static final int title_part=0x7f0c02ac;
    @IdRes
    public static final int title_photo_libary=0x7f0c02ad;
    @IdRes
    public static final int title_root_photolibary=0x7f0c02ae;
    @IdRes
    public static final int title_template=0x7f0c02af;
    @IdRes
    public static final int title_view=0x7f0c02b0;
    @IdRes
    public static final int tl_host=0x7f0c02b1;
    /**
     * toastMessage (0x7f0c02b2), toast_root (0x7f0c02b3), tv_toast_message (0x7f0c02fe) and
     * view_color_toast_text (0x7f0c030a) are four unrelated IDs. Code that fills a toast layout
     * must use whichever of them that particular layout declares.
     */
    @IdRes
    public static final int toastMessage=0x7f0c02b2;
    @IdRes
    public static final int toast_root=0x7f0c02b3;
    @IdRes
    public static final int today=0x7f0c02b4;
    @IdRes
    public static final int tomorrow=0x7f0c02b5;
    @IdRes
    public static final int top=0x7f0c02b6;
    @IdRes
    public static final int topPanel=0x7f0c02b7;
    @IdRes
    public static final int top_border=0x7f0c02b8;
    @IdRes
    public static final int top_view=0x7f0c02b9;
    @IdRes
    public static final int total=0x7f0c02ba;
    @IdRes
    public static final int touch_outside=0x7f0c02bb;
    @IdRes
    public static final int tower_fragment=0x7f0c02bc;
    @IdRes
    public static final int transition_current_scene=0x7f0c02bd;
    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c02be;
    @IdRes
    public static final int turn_button=0x7f0c02bf;
    /**
     * tv (0x7f0c02c0) is followed by tv_DialogListview_Item (0x7f0c02c1) and then tv_addtag
     * (0x7f0c02c2). That placement matches character-code order, where 'D' (0x44) comes before 'a'
     * (0x61).
     */
    @IdRes
    public static final int tv=0x7f0c02c0;
    @IdRes
    public static final int tv_DialogListview_Item=0x7f0c02c1;
    @IdRes
    public static final int tv_addtag=0x7f0c02c2;
    @IdRes
    public static final int tv_back=0x7f0c02c3;
    @IdRes
    public static final int tv_bottom=0x7f0c02c4;
    @IdRes
    public static final int tv_bottom_click=0x7f0c02c5;
    @IdRes
    public static final int tv_brightness=0x7f0c02c6;
    @IdRes
    public static final int tv_btn_cancel=0x7f0c02c7;
    @IdRes
    public static final int tv_cancel=0x7f0c02c8;
    @IdRes
    public static final int tv_cancel_photo_libary=0x7f0c02c9;
    @IdRes
    public static final int tv_chongpai=0x7f0c02ca;
    @IdRes
    public static final int tv_close=0x7f0c02cb;
    /**
     * tv_compelete (0x7f0c02cc) and tv_complete (0x7f0c02cd) are two different IDs one apart. A
     * layout using one spelling is not found by a lookup using the other, so both names must stay
     * as they are for as long as any layout refers to them.
     */
    @IdRes
    public static final int tv_compelete=0x7f0c02cc;
    @IdRes
    public static final int tv_complete=0x7f0c02cd;
    @IdRes
    public static final int tv_config=0x7f0c02ce;
    @IdRes
    public static final int tv_confirm_title=0x7f0c02cf;
    @IdRes
    public static final int tv_current=0x7f0c02d0;
    @IdRes
    public static final int tv_current_page=0x7f0c02d1;
    @IdRes
    public static final int tv_day_count=0x7f0c02d2;
    @IdRes
    public static final int tv_delete=0x7f0c02d3;
    /**
     * tv_dialog_cancel, tv_dialog_confirm, tv_dialog_content and tv_dialog_phrase (0x7f0c02d4 to
     * 0x7f0c02d7) are independent of tv_cancel (0x7f0c02c8) and tv_btn_cancel (0x7f0c02c7). That
     * gives three distinct cancel IDs, and a click handler switching on View.getId() needs a case
     * for each one it is meant to handle.
     */
    @IdRes
    public static final int tv_dialog_cancel=0x7f0c02d4;
    @IdRes
    public static final int tv_dialog_confirm=0x7f0c02d5;
    @IdRes
    public static final int tv_dialog_content=0x7f0c02d6;
    @IdRes
    public static final int tv_dialog_phrase=0x7f0c02d7;
    @IdRes
    public static final int tv_duration=0x7f0c02d8;
    @IdRes
    public static final int tv_edit_finish=0x7f0c02d9;
    @IdRes
    public static final int tv_eg_text=0x7f0c02da;
    /**
     * tv_empty_button is the last field written in the compact name=value style. The following
     * fields put spaces around the equals sign, which changes nothing for Java, and the values
     * carry on from 0x7f0c02db to 0x7f0c02dc.
     */
    @IdRes
    public static final int tv_empty_button=0x7f0c02db;

    @IdRes
    public static final int tv_empty_text = 0x7f0c02dc;
    @IdRes
    public static final int tv_end = 0x7f0c02dd;
    @IdRes
    public static final int tv_error_button = 0x7f0c02de;
    /**
     * tv_error_layout (0x7f0c02df) has the same tv_ prefix as the text IDs around it, but nothing
     * checks the prefix. The view returned for it is whatever type the layout gives that ID, so a
     * cast to TextView fails with ClassCastException if the layout puts a container there.
     */
    @IdRes
    public static final int tv_error_layout = 0x7f0c02df;
    @IdRes
    public static final int tv_error_text = 0x7f0c02e0;
    @IdRes
    public static final int tv_finish = 0x7f0c02e1;
    @IdRes
    public static final int tv_folder_name = 0x7f0c02e2;
    @IdRes
    public static final int tv_host_content = 0x7f0c02e3;
    @IdRes
    public static final int tv_host_header = 0x7f0c02e4;
    @IdRes
    public static final int tv_indicator = 0x7f0c02e5;
    /**
     * tv_label (0x7f0c02e6), ll_label in the first run (0x7f11256c) and
     * view_report_group_data_label (0x7f0c030e) are three different IDs, and each finds only its
     * own view.
     */
    @IdRes
    public static final int tv_label = 0x7f0c02e6;
    @IdRes
    public static final int tv_left = 0x7f0c02e7;
    @IdRes
    public static final int tv_left_action = 0x7f0c02e8;
    @IdRes
    public static final int tv_main = 0x7f0c02e9;
    @IdRes
    public static final int tv_message = 0x7f0c02ea;
    @IdRes
    public static final int tv_more = 0x7f0c02eb;
    @IdRes
    public static final int tv_opt_btn = 0x7f0c02ec;
    @IdRes
    public static final int tv_opt_link = 0x7f0c02ed;
    @IdRes
    public static final int tv_preview_finish = 0x7f0c02ee;
    @IdRes
    public static final int tv_previewpic = 0x7f0c02ef;
    @IdRes
    public static final int tv_prompt = 0x7f0c02f0;
    /**
     * tv_report_time (0x7f0c02f1) is separate from report_start_time and report_end_time. Setting
     * text on the view found with one of them leaves the views found with the other two unchanged.
     */
    @IdRes
    public static final int tv_report_time = 0x7f0c02f1;
    @IdRes
    public static final int tv_right = 0x7f0c02f2;
    @IdRes
    public static final int tv_right_action = 0x7f0c02f3;
    @IdRes
    public static final int tv_right_photo_libary = 0x7f0c02f4;
    @IdRes
    public static final int tv_search_record = 0x7f0c02f5;
    @IdRes
    public static final int tv_share = 0x7f0c02f6;
    @IdRes
    public static final int tv_start = 0x7f0c02f7;
    /**
     * tv_story_dialog_time_cancel and tv_story_dialog_time_sure (0x7f0c02f8 and 0x7f0c02f9) match
     * wv_story_day, wv_story_month and wv_story_year (0x7f0c0325 to 0x7f0c0327) by name only.
     * Nothing here requires them to share a layout, so each lookup can return null on its own.
     */
    @IdRes
    public static final int tv_story_dialog_time_cancel = 0x7f0c02f8;
    @IdRes
    public static final int tv_story_dialog_time_sure = 0x7f0c02f9;
    @IdRes
    public static final int tv_sub = 0x7f0c02fa;
    @IdRes
    public static final int tv_tip = 0x7f0c02fb;
    @IdRes
    public static final int tv_tip_content = 0x7f0c02fc;
    /**
     * tv_title (0x7f0c02fd), title (0x7f0c029d), title_view (0x7f0c02b0) and title_bar_title
     * (0x7f0c02aa) are four distinct IDs. Code that sets a title has to use the one that its
     * layout actually declares.
     */
    @IdRes
    public static final int tv_title = 0x7f0c02fd;
    @IdRes
    public static final int tv_toast_message = 0x7f0c02fe;
    @IdRes
    public static final int tv_up = 0x7f0c02ff;
    @IdRes
    public static final int tv_vido_type = 0x7f0c0300;
    @IdRes
    public static final int tv_volume = 0x7f0c0301;
    @IdRes
    public static final int tv_xuanzhuan = 0x7f0c0302;
    @IdRes
    public static final int tv_yuelan_next = 0x7f0c0303;
    @IdRes
    public static final int uniform = 0x7f0c0304;
    @IdRes
    public static final int up = 0x7f0c0305;
    @IdRes
    public static final int useLogo = 0x7f0c0306;
    @IdRes
    public static final int video_player = 0x7f0c0307;
    /**
     * view (0x7f0c0308) matches the View class only in spelling. R2.id.view is an int field and
     * cannot be used as a type, and view_Focus just after it is a separate ID.
     */
    @IdRes
    public static final int view = 0x7f0c0308;
    @IdRes
    public static final int view_Focus = 0x7f0c0309;
    @IdRes
    public static final int view_color_toast_text = 0x7f0c030a;
    @IdRes
    public static final int view_flow_layout = 0x7f0c030b;
    @IdRes
    public static final int view_horizon_line = 0x7f0c030c;
    @IdRes
    public static final int view_offset_helper = 0x7f0c030d;
    /**
     * The four view_report_group_* IDs (0x7f0c030e to 0x7f0c0311) are consecutive. The object
     * found with view_report_group_data_recycler_view is typed as View and must be cast to the
     * class the layout declares before any adapter can be set on it.
     */
    @IdRes
    public static final int view_report_group_data_label = 0x7f0c030e;
    @IdRes
    public static final int view_report_group_data_layout = 0x7f0c030f;
    @IdRes
    public static final int view_report_group_data_recycler_view = 0x7f0c0310;
    @IdRes
    public static final int view_report_group_store_layout = 0x7f0c0311;
    @IdRes
    public static final int viewfinder_view = 0x7f0c0312;
    @IdRes
    public static final int viewpager = 0x7f0c0313;
    /**
     * visible (0x7f0c0314) and wrap_content (0x7f0c0324) are IDs, not the framework values they
     * resemble: View.VISIBLE is 0 and ViewGroup.LayoutParams.WRAP_CONTENT is -2. Passing
     * R2.id.visible to setVisibility would hand it 0x7f0c0314, which is none of VISIBLE, INVISIBLE
     * or GONE.
     */
    @IdRes
    public static final int visible = 0x7f0c0314;
    @IdRes
    public static final int volume_image_tip = 0x7f0c0315;
    @IdRes
    public static final int volume_progressbar = 0x7f0c0316;
    @IdRes
    public static final int vp_host = 0x7f0c0317;
    @IdRes
    public static final int web_hot_map = 0x7f0c0318;
    @IdRes
    public static final int week = 0x7f0c0319;
    @IdRes
    public static final int weekView = 0x7f0c031a;
    @IdRes
    public static final int wheel_data_ll = 0x7f0c031b;
    @IdRes
    public static final int wheel_data_rv_label = 0x7f0c031c;
    /**
     * wheel_date_picker_day, _hour, _minute, _month and _year run from 0x7f0c031d to 0x7f0c0321 in
     * spelling order, so month comes after minute and year comes last. Adding an index to the day
     * ID would reach the wrong wheel for month, so each wheel has to be referenced by its own
     * constant.
     */
    @IdRes
    public static final int wheel_date_picker_day = 0x7f0c031d;
    @IdRes
    public static final int wheel_date_picker_hour = 0x7f0c031e;
    @IdRes
    public static final int wheel_date_picker_minute = 0x7f0c031f;
    @IdRes
    public static final int wheel_date_picker_month = 0x7f0c0320;
    @IdRes
    public static final int wheel_date_picker_year = 0x7f0c0321;
    @IdRes
    public static final int withText = 0x7f0c0322;
    @IdRes
    public static final int wrap = 0x7f0c0323;
    @IdRes
    public static final int wrap_content = 0x7f0c0324;
    @IdRes
    public static final int wv_story_day = 0x7f0c0325;
    @IdRes
    public static final int wv_story_month = 0x7f0c0326;
    @IdRes
    public static final int wv_story_year = 0x7f0c0327;
    @IdRes
    public static final int x_fl_container = 0x7f0c0328;
    @IdRes
    public static final int x_progress = 0x7f0c0329;
    @IdRes
    public static final int x_titlebar = 0x7f0c032a;
    /**
     * xlistview_footer_content, xlistview_footer_hint_textview and xlistview_footer_progressbar
     * (0x7f0c032b to 0x7f0c032d) and xlistview_header_content (0x7f0c032e) are distinct from
     * niuxlistview_header_content (0x7f0c01cc). A header given one of these names is not found
     * with the other.
     */
    @IdRes
    public static final int xlistview_footer_content = 0x7f0c032b;
    @IdRes
    public static final int xlistview_footer_hint_textview = 0x7f0c032c;
    @IdRes
    public static final int xlistview_footer_progressbar = 0x7f0c032d;
    @IdRes
    public static final int xlistview_header_content = 0x7f0c032e;
    /**
     * year (0x7f0c032f) has the largest value in this class's 0x7f0c run; in decimal it is
     * 2131493679, since 0x7f0c0000 is 2131492864 and 0x32f adds 815. No two fields here may share
     * a number, or findViewById could not tell their views apart.
     */
    @IdRes
    public static final int year = 0x7f0c032f;
  }

  /**
   * Drawable resource IDs. Each value is a handle, not a Drawable: turn it into one with
   * ContextCompat.getDrawable(context, id), or pass it to setImageResource or
   * setBackgroundResource, which load it themselves. Drawables loaded from one ID can share state
   * through their constant state, so call mutate() before changing tint or alpha if other views
   * show the same drawable.
   */
  public static final class drawable {
    /**
     * The abc_* drawables start the table at 0x7f090001 and continue through abc_vector_test at
     * 0x7f090060. Only the number matters to the resource lookup; the prefix adds no grouping
     * beyond the name.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_holo_dark = 0x7f090001;
    @DrawableRes
    public static final int abc_ab_share_pack_holo_light = 0x7f090002;
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090003;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090004;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090005;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090006;
    /**
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are the consecutive IDs
     * 0x7f090007 and 0x7f090008. The numeric suffixes are part of the names and are not offsets,
     * so _015 is not _000 plus 15; the radio and switch pairs below behave the same way.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090007;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090008;
    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090009;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f09000a;
    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f09000b;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000c;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000d;
    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000e;
    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000f;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f090010;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f090011;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f090012;
    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f090013;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090014;
    @DrawableRes
    public static final int abc_control_background_material = 0x7f090015;
    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090016;
    @DrawableRes
    public static final int abc_dialog_material_background_dark = 0x7f090017;
    @DrawableRes
    public static final int abc_dialog_material_background_light = 0x7f090018;
    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090019;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f09001a;
    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f09001b;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001c;
    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f09001d;
    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 0x7f09001e;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001f;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f090020;
    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f090021;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090022;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090023;
    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090024;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f090025;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090026;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090027;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090028;
    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f090029;
    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f09002a;
    /**
     * abc_ic_star_black_16dp, _36dp and _48dp are three IDs (0x7f09002b to 0x7f09002d). The dp
     * figure belongs to the name only; the size actually drawn comes from the drawable's intrinsic
     * size and the bounds of the view.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f09002b;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f09002c;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f09002d;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f09002e;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f09002f;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f090030;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f090031;
    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090032;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090033;
    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090034;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f090035;
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f090036;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f090037;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f090038;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f090039;
    /**
     * abc_list_selector_background_transition_holo_dark and _light are two IDs one apart
     * (0x7f09003a and 0x7f09003b). Neither value is derived from the other, so choosing the dark
     * or light variant means choosing between these two constants.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f09003a;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f09003b;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f09003c;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f09003d;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f09003e;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f09003f;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090040;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f090041;
    @DrawableRes
    public static final int abc_ratingbar_full_material = 0x7f090042;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f090043;
    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f090044;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f090045;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090046;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090047;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090048;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090049;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f09004a;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f09004b;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f09004c;
    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f09004d;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f09004e;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f09004f;
    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f090050;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f090051;
    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f090052;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f090053;
    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f090054;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090055;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f090056;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090057;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090058;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090059;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f09005a;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005b;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f09005c;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005d;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005e;
    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f09005f;
    @DrawableRes
    public static final int abc_vector_test = 0x7f090060;
    /**
     * arrow (0x7f090061) and arrow_right (0x7f090062) are separate drawables, and
     * baselib_arrow_right_icon (0x7f09006c) is a third. Switching an icon means changing which
     * constant is passed, not editing a value.
     */
    @DrawableRes
    public static final int arrow = 0x7f090061;
    @DrawableRes
    public static final int arrow_right = 0x7f090062;
    /**
     * avd_hide_password and avd_hide_password_1 to _3 are four IDs, 0x7f090063 to 0x7f090066, and
     * avd_show_password with its three siblings follows at 0x7f090067 to 0x7f09006a. Each numbered
     * name is a separate resource that can be loaded on its own.
     */
    @DrawableRes
    public static final int avd_hide_password = 0x7f090063;
    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f090064;
    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f090065;
    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f090066;
    @DrawableRes
    public static final int avd_show_password = 0x7f090067;
    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090068;
    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090069;
    @DrawableRes
    public static final int avd_show_password_3 = 0x7f09006a;
    /**
     * base_lib_more_option_orange_icon (0x7f09006b) uses a base_lib prefix, while the entries
     * after it use baselib, so searches by prefix must cover both spellings. The baselib_* run
     * continues to the end of this class at 0x7f0900ae.
     */
    @DrawableRes
    public static final int base_lib_more_option_orange_icon = 0x7f09006b;
    @DrawableRes
    public static final int baselib_arrow_right_icon = 0x7f09006c;
    @DrawableRes
    public static final int baselib_bg_circle_while = 0x7f09006d;
    /**
     * baselib_bg_gray_button_1 to _3 (0x7f09006e to 0x7f090070) and baselib_bg_red_button_1 to _3
     * (0x7f090072 to 0x7f090074) are six unrelated IDs. A view whose background changes must be
     * given the chosen constant each time, for instance through setBackgroundResource.
     */
    @DrawableRes
    public static final int baselib_bg_gray_button_1 = 0x7f09006e;
    @DrawableRes
    public static final int baselib_bg_gray_button_2 = 0x7f09006f;
    @DrawableRes
    public static final int baselib_bg_gray_button_3 = 0x7f090070;
    @DrawableRes
    public static final int baselib_bg_red_5c = 0x7f090071;
    @DrawableRes
    public static final int baselib_bg_red_button_1 = 0x7f090072;
    @DrawableRes
    public static final int baselib_bg_red_button_2 = 0x7f090073;
    @DrawableRes
    public static final int baselib_bg_red_button_3 = 0x7f090074;
    @DrawableRes
    public static final int baselib_bg_round_rect_grey_border = 0x7f090075;
    @DrawableRes
    public static final int baselib_border_shape_white_bg = 0x7f090076;
    @DrawableRes
    public static final int baselib_btn_corner_selector = 0x7f090077;
    @DrawableRes
    public static final int baselib_btn_corner_shape = 0x7f090078;
    @DrawableRes
    public static final int baselib_btn_corner_shape_press = 0x7f090079;
    @DrawableRes
    public static final int baselib_btn_series_car = 0x7f09007a;
    @DrawableRes
    public static final int baselib_camera = 0x7f09007b;
    @DrawableRes
    public static final int baselib_contact_tip_shape = 0x7f09007c;
    @DrawableRes
    public static final int baselib_dialog_stroke_bg = 0x7f09007d;
    @DrawableRes
    public static final int baselib_fast_scroller_bubble = 0x7f09007e;
    @DrawableRes
    public static final int baselib_fast_scroller_handle = 0x7f09007f;
    @DrawableRes
    public static final int baselib_flip_car_empty = 0x7f090080;
    @DrawableRes
    public static final int baselib_float_delete = 0x7f090081;
    @DrawableRes
    public static final int baselib_gray_feng_che = 0x7f090082;
    @DrawableRes
    public static final int baselib_ic_red_niu = 0x7f090083;
    @DrawableRes
    public static final int baselib_image = 0x7f090084;
    @DrawableRes
    public static final int baselib_message_mass_no_change = 0x7f090085;
    @DrawableRes
    public static final int baselib_option_car_icon_share = 0x7f090086;
    /**
     * baselib_page_empty_car, _input, _message and _stock_warning (0x7f090087 to 0x7f09008a) and
     * baselib_page_icon_network are independent images. An ImageView keeps showing the last of
     * them that it was given until another constant is passed.
     */
    @DrawableRes
    public static final int baselib_page_empty_car = 0x7f090087;
    @DrawableRes
    public static final int baselib_page_empty_input = 0x7f090088;
    @DrawableRes
    public static final int baselib_page_empty_message = 0x7f090089;
    @DrawableRes
    public static final int baselib_page_empty_stock_warning = 0x7f09008a;
    @DrawableRes
    public static final int baselib_page_icon_network = 0x7f09008b;
    @DrawableRes
    public static final int baselib_pagefailed_bg = 0x7f09008c;
    @DrawableRes
    public static final int baselib_photo = 0x7f09008d;
    /**
     * baselib_photo_selected_icon (0x7f09008e) and baselib_photo_unselected_icon (0x7f09008f) pair
     * up by name only. With a boolean flag, setImageResource(flag ?
     * R2.drawable.baselib_photo_selected_icon : R2.drawable.baselib_photo_unselected_icon) swaps
     * them, and the same pattern fits baselib_rb_checked_icon and baselib_rb_unchecked_icon at
     * 0x7f090091 and 0x7f090092.
     */
    @DrawableRes
    public static final int baselib_photo_selected_icon = 0x7f09008e;
    @DrawableRes
    public static final int baselib_photo_unselected_icon = 0x7f09008f;
    @DrawableRes
    public static final int baselib_pic_dir_icon = 0x7f090090;
    @DrawableRes
    public static final int baselib_rb_checked_icon = 0x7f090091;
    @DrawableRes
    public static final int baselib_rb_unchecked_icon = 0x7f090092;
    @DrawableRes
    public static final int baselib_round_corner_white_bg = 0x7f090093;
    @DrawableRes
    public static final int baselib_scan_icon = 0x7f090094;
    @DrawableRes
    public static final int baselib_search_bg_grey = 0x7f090095;
    @DrawableRes
    public static final int baselib_search_bg_grey_oval = 0x7f090096;
    @DrawableRes
    public static final int baselib_select_icon = 0x7f090097;
    @DrawableRes
    public static final int baselib_selector_btn_bg = 0x7f090098;
    @DrawableRes
    public static final int baselib_selector_btn_bg_orange = 0x7f090099;
    @DrawableRes
    public static final int baselib_selector_item_bg = 0x7f09009a;
    @DrawableRes
    public static final int baselib_selector_radio_button = 0x7f09009b;
    @DrawableRes
    public static final int baselib_selector_select_pop_item_bg = 0x7f09009c;
    @DrawableRes
    public static final int baselib_selector_shape_rectangle_bg = 0x7f09009d;
    @DrawableRes
    public static final int baselib_shape_border_left = 0x7f09009e;
    @DrawableRes
    public static final int baselib_shape_brand_border_left = 0x7f09009f;
    @DrawableRes
    public static final int baselib_shape_btn_normal_orange = 0x7f0900a0;
    @DrawableRes
    public static final int baselib_shape_btn_press_orange = 0x7f0900a1;
    @DrawableRes
    public static final int baselib_shape_item_normal = 0x7f0900a2;
    @DrawableRes
    public static final int baselib_shape_item_press = 0x7f0900a3;
    @DrawableRes
    public static final int baselib_shape_oval_default = 0x7f0900a4;
    @DrawableRes
    public static final int baselib_shape_rect_gray = 0x7f0900a5;
    @DrawableRes
    public static final int baselib_shape_rect_white = 0x7f0900a6;
    @DrawableRes
    public static final int baselib_shape_rect_white_bg = 0x7f0900a7;
    @DrawableRes
    public static final int baselib_shape_rect_white_corner = 0x7f0900a8;
    @DrawableRes
    public static final int baselib_shape_rectangle_black = 0x7f0900a9;
    @DrawableRes
    public static final int baselib_shape_rectangle_grey_bg = 0x7f0900aa;
    @DrawableRes
    public static final int baselib_shape_rectangle_orange = 0x7f0900ab;
    @DrawableRes
    public static final int baselib_shape_rectangle_orange_bg = 0x7f0900ac;
    @DrawableRes
    public static final int baselib_shape_round_corner_white_bg = 0x7f0900ad;
    /**
     * baselib_shape_round_cornner_stroke ends the class at 0x7f0900ae, which is 2131296430 in
     * decimal (0x7f090000 is 2131296256, plus 0xae, which is 174). It is distinct from
     * baselib_shape_round_corner_white_bg just above it at 0x7f0900ad.
     */
    @DrawableRes
    public static final int baselib_shape_round_cornner_stroke = 0x7f0900ae;
  }

  public static final class color {
        /**
         * The abc_* color IDs begin at 0x7f060001. If a color ID names a color state list,
         * ContextCompat.getColorStateList returns the whole list, whereas getColor yields only its
         * default color.
         */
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
        public static final int background_floating_material_dark = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001e;
        @ColorRes
        public static final int background_material_dark = 0x7f06001f;
        @ColorRes
        public static final int background_material_light = 0x7f060020;
        /**
         * base_fc_c1 through base_fc_c20 are laid out in character order, not numeric order: c1
         * (0x7f060021), then c10 to c19 (0x7f060022 to 0x7f06002b), then c2 (0x7f06002c), c20
         * (0x7f06002d) and c3 (0x7f06002e). Adding 1 to base_fc_c1 therefore lands on c10, not c2,
         * so each color must be named directly.
         */
        @ColorRes
        public static final int base_fc_c1 = 0x7f060021;
        @ColorRes
        public static final int base_fc_c10 = 0x7f060022;
        @ColorRes
        public static final int base_fc_c11 = 0x7f060023;
        @ColorRes
        public static final int base_fc_c12 = 0x7f060024;
        @ColorRes
        public static final int base_fc_c13 = 0x7f060025;
        @ColorRes
        public static final int base_fc_c14 = 0x7f060026;
        @ColorRes
        public static final int base_fc_c15 = 0x7f060027;
        @ColorRes
        public static final int base_fc_c16 = 0x7f060028;
        @ColorRes
        public static final int base_fc_c17 = 0x7f060029;
        @ColorRes
        public static final int base_fc_c18 = 0x7f06002a;
        @ColorRes
        public static final int base_fc_c19 = 0x7f06002b;
        @ColorRes
        public static final int base_fc_c2 = 0x7f06002c;
        @ColorRes
        public static final int base_fc_c20 = 0x7f06002d;
        @ColorRes
        public static final int base_fc_c3 = 0x7f06002e;
        @ColorRes
        public static final int base_fc_c4 = 0x7f06002f;
        @ColorRes
        public static final int base_fc_c5 = 0x7f060030;
        @ColorRes
        public static final int base_fc_c6 = 0x7f060031;
        @ColorRes
        public static final int base_fc_c7 = 0x7f060032;
        @ColorRes
        public static final int base_fc_c8 = 0x7f060033;
        @ColorRes
        public static final int base_fc_c9 = 0x7f060034;
        /**
         * base_transparent (0x7f060035) is one of several similarly named colors, alongside
         * car_lib_transparent, transparent, tran, half_tran and seven_tran later in this class.
         * Each is its own resource, so changing the value behind one leaves the others unchanged.
         */
        @ColorRes
        public static final int base_transparent = 0x7f060035;
        /**
         * The baselib_* colors (0x7f060036 to 0x7f060042) share suffixes with the
         * stylelib_black_1, stylelib_blue_1 and stylelib_gray_* entries further down but have
         * unrelated IDs. baselib_black_1 is 0x7f060036, while stylelib_black_1 is 2131099948,
         * which is 0x7f06012c.
         */
        @ColorRes
        public static final int baselib_black_1 = 0x7f060036;
        @ColorRes
        public static final int baselib_black_2 = 0x7f060037;
        @ColorRes
        public static final int baselib_black_3 = 0x7f060038;
        @ColorRes
        public static final int baselib_blue_1 = 0x7f060039;
        @ColorRes
        public static final int baselib_gray_1 = 0x7f06003a;
        @ColorRes
        public static final int baselib_gray_2 = 0x7f06003b;
        @ColorRes
        public static final int baselib_gray_3 = 0x7f06003c;
        @ColorRes
        public static final int baselib_green_1 = 0x7f06003d;
        @ColorRes
        public static final int baselib_orange_1 = 0x7f06003e;
        @ColorRes
        public static final int baselib_purple_1 = 0x7f06003f;
        @ColorRes
        public static final int baselib_red_1 = 0x7f060040;
        @ColorRes
        public static final int baselib_white_1 = 0x7f060041;
        @ColorRes
        public static final int baselib_yellow_1 = 0x7f060042;
        /**
         * black (0x7f060043) is an app resource, separate from android.R.color.black in the
         * platform package and from Color.BLACK. Color.BLACK is already an ARGB int and needs no
         * lookup; calling getColor on it throws Resources.NotFoundException, while skipping
         * getColor for R2.color.black paints with the ID's bits.
         */
        @ColorRes
        public static final int black = 0x7f060043;
        @ColorRes
        public static final int blue = 0x7f060044;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060045;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060046;

    /**
     * From here the values are written in decimal. 2131099719 is 0x7f060047: 0x7f060000 is
     * 2131099648, and 71 more gives entry 0x47, one above
     * bright_foreground_disabled_material_light at 0x7f060046. Java treats both notations as the
     * same int, so the change of notation does not affect the numbering.
     */
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=2131099719;

    @ColorRes
    public static final int bright_foreground_inverse_material_light=2131099720;

    @ColorRes
    public static final int bright_foreground_material_dark=2131099721;

    @ColorRes
    public static final int bright_foreground_material_light=2131099722;

    @ColorRes
    public static final int button_material_dark=2131099723;

    @ColorRes
    public static final int button_material_light=2131099724;

    /**
     * car_lib_grey_border, car_lib_grey_btn, car_lib_grey_btn_click and car_lib_grey_click_bg
     * (2131099725 to 2131099728, that is 0x7f06004d to 0x7f060050) are separate from grey_border,
     * grey_btn and grey_btn_click later in this class at 2131099840 to 2131099842. They share a
     * suffix but are different resources.
     */
    @ColorRes
    public static final int car_lib_grey_border=2131099725;

    @ColorRes
    public static final int car_lib_grey_btn=2131099726;

    @ColorRes
    public static final int car_lib_grey_btn_click=2131099727;

    @ColorRes
    public static final int car_lib_grey_click_bg=2131099728;

    @ColorRes
    public static final int car_lib_transparent=2131099729;

    @ColorRes
    public static final int cardview_dark_background=2131099730;

    @ColorRes
    public static final int cardview_light_background=2131099731;

    @ColorRes
    public static final int cardview_shadow_end_color=2131099732;

    @ColorRes
    public static final int cardview_shadow_start_color=2131099733;

    @ColorRes
    public static final int catalyst_redbox_background=2131099734;

    /**
     * R2.color.colorAccent is 2131099735, which is 0x7f060057, a color resource.
     * R2.attr.colorAccent is 2130968697, which is 0x7f040079, a theme attribute. Resolving the
     * color gives the value stored in that resource, while resolving the attribute through the
     * current Theme gives whatever that theme assigns, so the two can differ on screen.
     */
    @ColorRes
    public static final int colorAccent=2131099735;

    /**
     * colorPrimary (0x7f060058) and colorPrimaryDark (0x7f060059) have the same split, with attr
     * counterparts at 0x7f04007f and 0x7f040080. The attr versions are resolved against a Theme,
     * and the color versions against the resource configuration.
     */
    @ColorRes
    public static final int colorPrimary=2131099736;

    @ColorRes
    public static final int colorPrimaryDark=2131099737;

    /**
     * The color_* entries hold resource IDs, such as 2131099738 (0x7f06005a) for color_000000. The
     * actual shade lives in the resource files, so the name does not fix the color that getColor
     * returns.
     */
    @ColorRes
    public static final int color_000000=2131099738;

    @ColorRes
    public static final int color_191919=2131099739;

    @ColorRes
    public static final int color_1a1a1a=2131099740;

    @ColorRes
    public static final int color_333333=2131099741;

    @ColorRes
    public static final int color_4C4C4C=2131099742;

    @ColorRes
    public static final int color_4DA6FF=2131099743;

    @ColorRes
    public static final int color_666666=2131099744;

    @ColorRes
    public static final int color_8F7B00=2131099745;

    @ColorRes
    public static final int color_999999=2131099746;

    @ColorRes
    public static final int color_BBBBBB=2131099747;

    @ColorRes
    public static final int color_CCCCCC=2131099748;

    @ColorRes
    public static final int color_D8D8D8=2131099749;

    @ColorRes
    public static final int color_D9D9D9=2131099750;

    @ColorRes
    public static final int color_E5E5E5=2131099751;

    /**
     * color_E6E6E6 (2131099752, 0x7f060068) and color_e6e6e6 (2131099764, 0x7f060074) are two
     * fields. Java and resource names are case-sensitive, so these are separate resources that can
     * hold different values, and the same is true of color_FF4040 (0x7f06006f) and color_ff4040
     * (0x7f060077).
     */
    @ColorRes
    public static final int color_E6E6E6=2131099752;

    @ColorRes
    public static final int color_EAEAEA=2131099753;

    @ColorRes
    public static final int color_F2F2F2=2131099754;

    @ColorRes
    public static final int color_F7F7F7=2131099755;

    @ColorRes
    public static final int color_F8F8F8=2131099756;

    @ColorRes
    public static final int color_FAFAFA=2131099757;

    @ColorRes
    public static final int color_FF3333=2131099758;

    @ColorRes
    public static final int color_FF4040=2131099759;

    @ColorRes
    public static final int color_FF571A=2131099760;

    @ColorRes
    public static final int color_FF6933=2131099761;

    @ColorRes
    public static final int color_FFDC00=2131099762;

    @ColorRes
    public static final int color_e63939=2131099763;

    @ColorRes
    public static final int color_e6e6e6=2131099764;

    @ColorRes
    public static final int color_ed7374=2131099765;

    @ColorRes
    public static final int color_f5f5f5=2131099766;

    @ColorRes
    public static final int color_ff4040=2131099767;

    @ColorRes
    public static final int color_ffffff=2131099768;

    /**
     * color_status_bar_bg (2131099769, 0x7f060079) is a color resource ID.
     * Window.setStatusBarColor takes a resolved ARGB int and exists only from API 21, so the ID
     * has to go through getColor first, on a device running API 21 or later.
     */
    @ColorRes
    public static final int color_status_bar_bg=2131099769;

    /**
     * config_background, config_fc_c11, config_fc_c21, config_fc_c3 and config_fc_c4 (0x7f06007a
     * to 0x7f06007e) form one family. Other families repeat the same suffixes: c11 appears as
     * base_fc_c11, config_fc_c11, fcprompt_fc_c11 and fcwidget_fc_c11, which are four IDs with
     * four different values.
     */
    @ColorRes
    public static final int config_background=2131099770;

    @ColorRes
    public static final int config_fc_c11=2131099771;

    @ColorRes
    public static final int config_fc_c21=2131099772;

    @ColorRes
    public static final int config_fc_c3=2131099773;

    @ColorRes
    public static final int config_fc_c4=2131099774;

    @ColorRes
    public static final int datepicker_title_bar_background_color=2131099775;

    @ColorRes
    public static final int datepicker_title_bar_left_text_color=2131099776;

    @ColorRes
    public static final int datepicker_title_bar_right_text_color=2131099777;

    @ColorRes
    public static final int datepicker_title_bar_title_text_color=2131099778;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color=2131099779;

    @ColorRes
    public static final int design_error=2131099780;

    @ColorRes
    public static final int design_fab_shadow_end_color=2131099781;

    @ColorRes
    public static final int design_fab_shadow_mid_color=2131099782;

    @ColorRes
    public static final int design_fab_shadow_start_color=2131099783;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color=2131099784;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color=2131099785;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color=2131099786;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color=2131099787;

    @ColorRes
    public static final int design_snackbar_background_color=2131099788;

    @ColorRes
    public static final int design_textinput_error_color_dark=2131099789;

    @ColorRes
    public static final int design_textinput_error_color_light=2131099790;

    @ColorRes
    public static final int design_tint_password_toggle=2131099791;

    @ColorRes
    public static final int dialog_title_color=2131099792;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark=2131099793;

    @ColorRes
    public static final int dim_foreground_disabled_material_light=2131099794;

    @ColorRes
    public static final int dim_foreground_material_dark=2131099795;

    @ColorRes
    public static final int dim_foreground_material_light=2131099796;

    @ColorRes
    public static final int dimpopupwindow_normal_text=2131099797;

    @ColorRes
    public static final int dimpopupwindow_segment_divider=2131099798;

    @ColorRes
    public static final int error_text_material_dark=2131099799;

    @ColorRes
    public static final int error_text_material_light=2131099800;

    @ColorRes
    public static final int fancy_showcase_view_default_background_color=2131099801;

    @ColorRes
    public static final int fc_base_link=2131099802;

    /**
     * fcprompt_fc_* covers only c1, c10, c11, c14, c15, c21, c3, c5, c8 and c9, ten entries from
     * 2131099803 to 2131099812. A suffix missing from this list, such as c2, has no fcprompt_fc_
     * field, so R2.color.fcprompt_fc_c2 would not compile.
     */
    @ColorRes
    public static final int fcprompt_fc_c1=2131099803;

    @ColorRes
    public static final int fcprompt_fc_c10=2131099804;

    @ColorRes
    public static final int fcprompt_fc_c11=2131099805;

    @ColorRes
    public static final int fcprompt_fc_c14=2131099806;

    @ColorRes
    public static final int fcprompt_fc_c15=2131099807;

    @ColorRes
    public static final int fcprompt_fc_c21=2131099808;

    @ColorRes
    public static final int fcprompt_fc_c3=2131099809;

    @ColorRes
    public static final int fcprompt_fc_c5=2131099810;

    @ColorRes
    public static final int fcprompt_fc_c8=2131099811;

    @ColorRes
    public static final int fcprompt_fc_c9=2131099812;

    /**
     * fcwidget_badge (2131099813) comes just before fcwidget_fc_c1 to fcwidget_fc_c20 (2131099814
     * to 2131099833). Those are twenty entries in the order c1, c10 to c19, c2, c20, then c3 to
     * c9; unlike fcprompt_fc_, this family has every suffix from c1 to c20.
     */
    @ColorRes
    public static final int fcwidget_badge=2131099813;

    @ColorRes
    public static final int fcwidget_fc_c1=2131099814;

    @ColorRes
    public static final int fcwidget_fc_c10=2131099815;

    @ColorRes
    public static final int fcwidget_fc_c11=2131099816;

    @ColorRes
    public static final int fcwidget_fc_c12=2131099817;

    @ColorRes
    public static final int fcwidget_fc_c13=2131099818;

    @ColorRes
    public static final int fcwidget_fc_c14=2131099819;

    @ColorRes
    public static final int fcwidget_fc_c15=2131099820;

    @ColorRes
    public static final int fcwidget_fc_c16=2131099821;

    @ColorRes
    public static final int fcwidget_fc_c17=2131099822;

    @ColorRes
    public static final int fcwidget_fc_c18=2131099823;

    @ColorRes
    public static final int fcwidget_fc_c19=2131099824;

    @ColorRes
    public static final int fcwidget_fc_c2=2131099825;

    @ColorRes
    public static final int fcwidget_fc_c20=2131099826;

    @ColorRes
    public static final int fcwidget_fc_c3=2131099827;

    @ColorRes
    public static final int fcwidget_fc_c4=2131099828;

    @ColorRes
    public static final int fcwidget_fc_c5=2131099829;

    @ColorRes
    public static final int fcwidget_fc_c6=2131099830;

    @ColorRes
    public static final int fcwidget_fc_c7=2131099831;

    @ColorRes
    public static final int fcwidget_fc_c8=2131099832;

    @ColorRes
    public static final int fcwidget_fc_c9=2131099833;

    @ColorRes
    public static final int foreground_material_dark=2131099834;

    @ColorRes
    public static final int foreground_material_light=2131099835;

    /**
     * The grey_* colors from grey (2131099836) to grey_workbench (2131099851) are distinct from
     * car_lib_grey_*, hslib_grey_bg and reportform_grey_bg. grey_flow_flow_even and
     * grey_flow_flow_odd are two IDs, so alternating between them, for instance with position % 2
     * == 0, is up to the caller.
     */
    @ColorRes
    public static final int grey=2131099836;

    @ColorRes
    public static final int grey_arrow_right=2131099837;

    @ColorRes
    public static final int grey_bg=2131099838;

    @ColorRes
    public static final int grey_bg_light=2131099839;

    @ColorRes
    public static final int grey_border=2131099840;

    @ColorRes
    public static final int grey_btn=2131099841;

    @ColorRes
    public static final int grey_btn_click=2131099842;

    @ColorRes
    public static final int grey_flow_flow_even=2131099843;

    @ColorRes
    public static final int grey_flow_flow_odd=2131099844;

    @ColorRes
    public static final int grey_flow_title=2131099845;

    @ColorRes
    public static final int grey_hint=2131099846;

    @ColorRes
    public static final int grey_label_stoke=2131099847;

    @ColorRes
    public static final int grey_line=2131099848;

    @ColorRes
    public static final int grey_list_title=2131099849;

    @ColorRes
    public static final int grey_sub_title=2131099850;

    @ColorRes
    public static final int grey_workbench=2131099851;

    @ColorRes
    public static final int half_tran=2131099852;

    /**
     * heatmap_circle_menu_* and naughty_circle_menu_* repeat the same four suffixes with different
     * IDs. heatmap_circle_menu_button_color_disabled is 2131099853, while
     * naughty_circle_menu_button_color_disabled is 2131099881, 28 entries further on.
     */
    @ColorRes
    public static final int heatmap_circle_menu_button_color_disabled=2131099853;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_normal=2131099854;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_opened=2131099855;

    @ColorRes
    public static final int heatmap_circle_menu_center_button_color_pressed=2131099856;

    @ColorRes
    public static final int highlighted_text_material_dark=2131099857;

    @ColorRes
    public static final int highlighted_text_material_light=2131099858;

    @ColorRes
    public static final int hint_foreground_material_dark=2131099859;

    @ColorRes
    public static final int hint_foreground_material_light=2131099860;

    @ColorRes
    public static final int hslib_green_bg=2131099861;

    @ColorRes
    public static final int hslib_grey_bg=2131099862;

    @ColorRes
    public static final int hslib_red_table=2131099863;

    @ColorRes
    public static final int light_orange=2131099864;

    @ColorRes
    public static final int link_text_material_dark=2131099865;

    @ColorRes
    public static final int link_text_material_light=2131099866;

    @ColorRes
    public static final int material_blue_grey_800=2131099867;

    @ColorRes
    public static final int material_blue_grey_900=2131099868;

    @ColorRes
    public static final int material_blue_grey_950=2131099869;

    @ColorRes
    public static final int material_deep_teal_200=2131099870;

    @ColorRes
    public static final int material_deep_teal_500=2131099871;

    /**
     * material_grey_100, _300, _50, _600, _800, _850 and _900 follow character order.
     * material_grey_50 (2131099874) therefore comes after material_grey_300 (2131099873) even
     * though 50 is the smaller number; the order of the IDs says nothing about the order of
     * shades.
     */
    @ColorRes
    public static final int material_grey_100=2131099872;

    @ColorRes
    public static final int material_grey_300=2131099873;

    @ColorRes
    public static final int material_grey_50=2131099874;

    @ColorRes
    public static final int material_grey_600=2131099875;

    @ColorRes
    public static final int material_grey_800=2131099876;

    @ColorRes
    public static final int material_grey_850=2131099877;

    @ColorRes
    public static final int material_grey_900=2131099878;

    @ColorRes
    public static final int material_red_A100=2131099879;

    @ColorRes
    public static final int material_red_A700=2131099880;

    @ColorRes
    public static final int naughty_circle_menu_button_color_disabled=2131099881;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_normal=2131099882;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_opened=2131099883;

    @ColorRes
    public static final int naughty_circle_menu_center_button_color_pressed=2131099884;

    @ColorRes
    public static final int naughty_item_gray1=2131099885;

    @ColorRes
    public static final int naughty_item_gray2=2131099886;

    @ColorRes
    public static final int naughty_possible_result_points=2131099887;

    @ColorRes
    public static final int naughty_result_view=2131099888;

    @ColorRes
    public static final int naughty_viewfinder_mask=2131099889;

    @ColorRes
    public static final int notification_action_color_filter=2131099890;

    @ColorRes
    public static final int notification_icon_bg_color=2131099891;

    @ColorRes
    public static final int notification_material_background_media_default_color=2131099892;

    /**
     * orange (2131099893) and orange_transparency (2131099894) are adjacent IDs, while
     * light_orange (2131099864) and appraisal_orange (0x7f06001c) sit elsewhere. Any transparency
     * comes from the resource values, not from the IDs, all of which share the top byte 0x7f.
     */
    @ColorRes
    public static final int orange=2131099893;

    @ColorRes
    public static final int orange_transparency=2131099894;

    @ColorRes
    public static final int primary_dark_material_dark=2131099895;

    @ColorRes
    public static final int primary_dark_material_light=2131099896;

    @ColorRes
    public static final int primary_material_dark=2131099897;

    @ColorRes
    public static final int primary_material_light=2131099898;

    @ColorRes
    public static final int primary_text_default_material_dark=2131099899;

    @ColorRes
    public static final int primary_text_default_material_light=2131099900;

    @ColorRes
    public static final int primary_text_disabled_material_dark=2131099901;

    @ColorRes
    public static final int primary_text_disabled_material_light=2131099902;

    @ColorRes
    public static final int red=2131099903;

    @ColorRes
    public static final int red_btn=2131099904;

    /**
     * reportform_grey_bg (2131099905, 0x7f060101) and reportform_report_hz_vt_label_grey
     * (0x7f060102) are the two colors with the reportform prefix. Entry 0x101 shows the low 16
     * bits passing 0xff without touching the type byte 0x06.
     */
    @ColorRes
    public static final int reportform_grey_bg=2131099905;

    @ColorRes
    public static final int reportform_report_hz_vt_label_grey=2131099906;

    @ColorRes
    public static final int ripple_material_dark=2131099907;

    @ColorRes
    public static final int ripple_material_light=2131099908;

    @ColorRes
    public static final int saas_basic_webview_titlebar_dividercolor=2131099909;

    @ColorRes
    public static final int saas_basic_webview_titlebar_item_textcolor=2131099910;

    @ColorRes
    public static final int secondary_text_default_material_dark=2131099911;

    @ColorRes
    public static final int secondary_text_default_material_light=2131099912;

    @ColorRes
    public static final int secondary_text_disabled_material_dark=2131099913;

    @ColorRes
    public static final int secondary_text_disabled_material_light=2131099914;

    @ColorRes
    public static final int seven_tran=2131099915;

    /**
     * The stylelib_* colors start with digit-led names such as stylelib_0E328F (2131099916),
     * continue with uppercase-led ones, and place stylelib_black_1 and the other lowercase names
     * from 2131099948 onward. Within the uppercase group stylelib_B3 comes before stylelib_Blue1,
     * since '3' (0x33) is below 'l' (0x6c).
     */
    @ColorRes
    public static final int stylelib_0E328F=2131099916;

    @ColorRes
    public static final int stylelib_418DD9=2131099917;

    @ColorRes
    public static final int stylelib_47CFAE=2131099918;

    @ColorRes
    public static final int stylelib_4CA6FF=2131099919;

    @ColorRes
    public static final int stylelib_A0D468=2131099920;

    @ColorRes
    public static final int stylelib_B1=2131099921;

    @ColorRes
    public static final int stylelib_B2=2131099922;

    @ColorRes
    public static final int stylelib_B3=2131099923;

    @ColorRes
    public static final int stylelib_Blue1=2131099924;

    @ColorRes
    public static final int stylelib_D93A00=2131099925;

    @ColorRes
    public static final int stylelib_EC407A=2131099926;

    @ColorRes
    public static final int stylelib_FF7340=2131099927;

    @ColorRes
    public static final int stylelib_FFB01D=2131099928;

    @ColorRes
    public static final int stylelib_FFE066=2131099929;

    /**
     * stylelib_G1 to stylelib_G6 (2131099930 to 2131099935) are six consecutive IDs, and
     * stylelib_Green1 follows at 2131099936, since 'r' sorts after the digits.
     */
    @ColorRes
    public static final int stylelib_G1=2131099930;

    @ColorRes
    public static final int stylelib_G2=2131099931;

    @ColorRes
    public static final int stylelib_G3=2131099932;

    @ColorRes
    public static final int stylelib_G4=2131099933;

    @ColorRes
    public static final int stylelib_G5=2131099934;

    @ColorRes
    public static final int stylelib_G6=2131099935;

    @ColorRes
    public static final int stylelib_Green1=2131099936;

    @ColorRes
    public static final int stylelib_Orange1=2131099937;

    @ColorRes
    public static final int stylelib_Orange2=2131099938;

    @ColorRes
    public static final int stylelib_Orange3=2131099939;

    @ColorRes
    public static final int stylelib_Orange4=2131099940;

    @ColorRes
    public static final int stylelib_Purple1=2131099941;

    @ColorRes
    public static final int stylelib_Red1=2131099942;

    @ColorRes
    public static final int stylelib_Red2=2131099943;

    @ColorRes
    public static final int stylelib_White=2131099944;

    @ColorRes
    public static final int stylelib_White1=2131099945;

    @ColorRes
    public static final int stylelib_Yellow1=2131099946;

    @ColorRes
    public static final int stylelib_Yellow2=2131099947;

    @ColorRes
    public static final int stylelib_black_1=2131099948;

    @ColorRes
    public static final int stylelib_black_2=2131099949;

    @ColorRes
    public static final int stylelib_black_3=2131099950;

    @ColorRes
    public static final int stylelib_blue_1=2131099951;

    @ColorRes
    public static final int stylelib_gray_1=2131099952;

    @ColorRes
    public static final int stylelib_gray_2=2131099953;

    @ColorRes
    public static final int stylelib_gray_3=2131099954;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark=2131099955;

    @ColorRes
    public static final int switch_thumb_disabled_material_light=2131099956;

    @ColorRes
    public static final int switch_thumb_material_dark=2131099957;

    @ColorRes
    public static final int switch_thumb_material_light=2131099958;

    @ColorRes
    public static final int switch_thumb_normal_material_dark=2131099959;

    @ColorRes
    public static final int switch_thumb_normal_material_light=2131099960;

    @ColorRes
    public static final int tab_grey=2131099961;

    @ColorRes
    public static final int tag_black=2131099962;

    @ColorRes
    public static final int tooltip_background_dark=2131099963;

    @ColorRes
    public static final int tooltip_background_light=2131099964;

    /**
     * tower_divider appears here as a color (2131099965, 0x7f06013d) and again in the dimen class
     * as 0x7f08012e. The same name in two nested classes gives two resources:
     * R2.color.tower_divider is resolved with getColor and R2.dimen.tower_divider with a dimension
     * getter, and lint rejects passing one where the other is expected.
     */
    @ColorRes
    public static final int tower_divider=2131099965;

    @ColorRes
    public static final int tower_ripple_color=2131099966;

    @ColorRes
    public static final int tower_text_3=2131099967;

    @ColorRes
    public static final int tran=2131099968;

    /**
     * transparent (2131099969) sits next to tran (2131099968) and transparent_80P (2131099970).
     * Whatever alpha these hold is defined in the resources; android.R.color.transparent and
     * Color.TRANSPARENT (0) are separate values outside this class, and Color.TRANSPARENT needs no
     * lookup.
     */
    @ColorRes
    public static final int transparent=2131099969;

    @ColorRes
    public static final int transparent_80P=2131099970;

    /**
     * uvv_black, uvv_gray, uvv_light_gray and uvv_titlebar_bg (2131099971 to 2131099974) are
     * consecutive. uvv_black is a separate resource from black (0x7f060043) and from
     * baselib_black_1.
     */
    @ColorRes
    public static final int uvv_black=2131099971;

    @ColorRes
    public static final int uvv_gray=2131099972;

    @ColorRes
    public static final int uvv_light_gray=2131099973;

    @ColorRes
    public static final int uvv_titlebar_bg=2131099974;

    /**
     * white (2131099975, 0x7f060147) and yellow after it (2131099976, 0x7f060148) are the last
     * color IDs. white differs from stylelib_White (2131099944), from stylelib_White1 (2131099945)
     * and from Color.WHITE, which is the ready ARGB int 0xFFFFFFFF.
     */
    @ColorRes
    public static final int white=2131099975;

    @ColorRes
    public static final int yellow=2131099976;
  }

  /**
   * Dimension resource IDs. The number is an ID, not a size: getDimensionPixelSize rounds the
   * converted value and returns at least 1 for any non-zero size, getDimensionPixelOffset
   * truncates it, and getDimension returns the float. A dimension that converts to 0.4 px gives 1,
   * 0 and 0.4 respectively, so the choice of getter matters for thin lines and small gaps.
   */
  public static final class dimen {
        /**
         * base_fc_s2 to base_fc_s7 (0x7f080064 to 0x7f080069) open the dimen entries. There is no
         * base_fc_s1 field in this class, so any reference to R2.dimen.base_fc_s1 would not
         * compile.
         */
        @DimenRes
        public static final int base_fc_s2 = 0x7f080064;
        @DimenRes
        public static final int base_fc_s3 = 0x7f080065;
        @DimenRes
        public static final int base_fc_s4 = 0x7f080066;
        @DimenRes
        public static final int base_fc_s5 = 0x7f080067;
        @DimenRes
        public static final int base_fc_s6 = 0x7f080068;
        @DimenRes
        public static final int base_fc_s7 = 0x7f080069;
        @DimenRes
        public static final int baselib_btn_corner = 0x7f08006a;
        /**
         * baselib_font_1 to baselib_font_8 (0x7f08006b to 0x7f080072) have one-digit suffixes, so
         * character order and numeric order agree here. TextView.setTextSize(float) takes scaled
         * points, so a pixel value from getDimensionPixelSize must go through
         * setTextSize(TypedValue.COMPLEX_UNIT_PX, value) to avoid being scaled twice.
         */
        @DimenRes
        public static final int baselib_font_1 = 0x7f08006b;
        @DimenRes
        public static final int baselib_font_2 = 0x7f08006c;
        @DimenRes
        public static final int baselib_font_3 = 0x7f08006d;
        @DimenRes
        public static final int baselib_font_4 = 0x7f08006e;
        @DimenRes
        public static final int baselib_font_5 = 0x7f08006f;
        @DimenRes
        public static final int baselib_font_6 = 0x7f080070;
        @DimenRes
        public static final int baselib_font_7 = 0x7f080071;
        @DimenRes
        public static final int baselib_font_8 = 0x7f080072;
        @DimenRes
        public static final int body_content_padding = 0x7f080073;
        @DimenRes
        public static final int btn_text_size = 0x7f080074;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080075;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080076;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080077;
        @DimenRes
        public static final int circle_icon_size = 0x7f080078;
        @DimenRes
        public static final int circle_menu_button_size = 0x7f080079;
        @DimenRes
        public static final int complete_item_width = 0x7f08007a;
        @DimenRes
        public static final int content_padding = 0x7f08007b;
        @DimenRes
        public static final int customer_sub_title_height = 0x7f08007c;
        @DimenRes
        public static final int customer_sub_title_size = 0x7f08007d;
        @DimenRes
        public static final int def_height = 0x7f08007e;
        /**
         * The design_* dimensions run from design_appbar_elevation (0x7f08007f) to
         * design_tab_text_size_2line (0x7f0800a5). An elevation read with getDimension is a float
         * in pixels and can go straight to View.setElevation, which exists from API 21.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f08007f;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080080;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080081;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080082;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f080083;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080084;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080085;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080086;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080087;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080088;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080089;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f08008a;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f08008b;
        @DimenRes
        public static final int design_fab_border_width = 0x7f08008c;
        @DimenRes
        public static final int design_fab_elevation = 0x7f08008d;
        @DimenRes
        public static final int design_fab_image_size = 0x7f08008e;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f08008f;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080090;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080091;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f080092;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f080093;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080094;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080095;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080096;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080097;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080098;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080099;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f08009a;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f08009b;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f08009c;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f08009d;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f08009e;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08009f;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800a0;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800a1;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800a2;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800a3;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800a4;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800a5;
        /**
         * dialog_fixed_height_major and its three siblings (0x7f0800a6 to 0x7f0800a9) are
         * dimension resources, while windowFixedHeightMajor and the other windowFixed* entries in
         * the attr class are theme attributes with their own IDs. A theme may point such an
         * attribute at one of these dimensions, but the two numbers are not interchangeable in
         * code.
         */
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800a6;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800a7;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800a8;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800a9;
        @DimenRes
        public static final int dimpopupwindow_normal_btn_height = 0x7f0800aa;
        @DimenRes
        public static final int dimpopupwindow_standard_margin = 0x7f0800ab;
        @DimenRes
        public static final int dimpopupwindow_titlebar_default_divider_size = 0x7f0800ac;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800ad;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800ae;
        /**
         * dp_066, dp_10, dp_14, dp_22, dp_36, dp_4, dp_40, dp_60 and dp_72 are in character order,
         * which puts dp_4 (0x7f0800b4) between dp_36 and dp_40. The digits in each name are
         * labels; the pixel count comes only from resolving the ID against the current display
         * density.
         */
        @DimenRes
        public static final int dp_066 = 0x7f0800af;
        @DimenRes
        public static final int dp_10 = 0x7f0800b0;
        @DimenRes
        public static final int dp_14 = 0x7f0800b1;
        @DimenRes
        public static final int dp_22 = 0x7f0800b2;
        @DimenRes
        public static final int dp_36 = 0x7f0800b3;
        @DimenRes
        public static final int dp_4 = 0x7f0800b4;
        @DimenRes
        public static final int dp_40 = 0x7f0800b5;
        @DimenRes
        public static final int dp_60 = 0x7f0800b6;
        @DimenRes
        public static final int dp_72 = 0x7f0800b7;
        @DimenRes
        public static final int edit_attr_height = 0x7f0800b8;
        @DimenRes
        public static final int edit_attr_name_width = 0x7f0800b9;
        @DimenRes
        public static final int edit_attr_padding = 0x7f0800ba;
        @DimenRes
        public static final int edit_text_size = 0x7f0800bb;
        /**
         * fc_dimen_1, fc_dimen_10 and fc_dimen_100 come first (0x7f0800bc to 0x7f0800be), then
         * fc_dimen_12 and upward, then fc_dimen_3 to fc_dimen_8. fc_dimen_100 is only two above
         * fc_dimen_1, so the distance between IDs has no relation to the sizes.
         */
        @DimenRes
        public static final int fc_dimen_1 = 0x7f0800bc;
        @DimenRes
        public static final int fc_dimen_10 = 0x7f0800bd;
        @DimenRes
        public static final int fc_dimen_100 = 0x7f0800be;
        @DimenRes
        public static final int fc_dimen_12 = 0x7f0800bf;
        @DimenRes
        public static final int fc_dimen_15 = 0x7f0800c0;
        @DimenRes
        public static final int fc_dimen_16 = 0x7f0800c1;
        @DimenRes
        public static final int fc_dimen_20 = 0x7f0800c2;
        @DimenRes
        public static final int fc_dimen_3 = 0x7f0800c3;
        @DimenRes
        public static final int fc_dimen_4 = 0x7f0800c4;
        @DimenRes
        public static final int fc_dimen_5 = 0x7f0800c5;
        @DimenRes
        public static final int fc_dimen_8 = 0x7f0800c6;
        /**
         * fc_padding_* runs from fc_padding_10 (0x7f0800c7) to fc_padding_8 (0x7f0800d0).
         * View.setPadding takes whole pixels, so getDimensionPixelOffset or getDimensionPixelSize
         * is the matching getter, not getDimension.
         */
        @DimenRes
        public static final int fc_padding_10 = 0x7f0800c7;
        @DimenRes
        public static final int fc_padding_12 = 0x7f0800c8;
        @DimenRes
        public static final int fc_padding_14 = 0x7f0800c9;
        @DimenRes
        public static final int fc_padding_16 = 0x7f0800ca;
        @DimenRes
        public static final int fc_padding_32 = 0x7f0800cb;
        @DimenRes
        public static final int fc_padding_36 = 0x7f0800cc;
        @DimenRes
        public static final int fc_padding_4 = 0x7f0800cd;
        @DimenRes
        public static final int fc_padding_40 = 0x7f0800ce;
        @DimenRes
        public static final int fc_padding_6 = 0x7f0800cf;
        @DimenRes
        public static final int fc_padding_8 = 0x7f0800d0;
        @DimenRes
        public static final int fcwidget_corners_size = 0x7f0800d1;
        @DimenRes
        public static final int gudie_line_height = 0x7f0800d2;
        @DimenRes
        public static final int gudie_line_shift = 0x7f0800d3;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800d4;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800d5;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800d6;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800d7;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800d8;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800d9;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800da;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800db;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800dc;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800dd;
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f0800de;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f0800df;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800e0;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800e1;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800e2;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800e3;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800e4;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800e5;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800e6;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800e7;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800e8;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800e9;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800ea;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800eb;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800ec;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800ed;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800ee;
        /**
         * px_fot_20, px_fot_28 and px_fot_32 (0x7f0800ef to 0x7f0800f1) are followed by the
         * px_len_* entries. Java does not check the px in the names; the actual unit is whatever
         * the resource declares, and the getters apply it when converting to pixels.
         */
        @DimenRes
        public static final int px_fot_20 = 0x7f0800ef;
        @DimenRes
        public static final int px_fot_28 = 0x7f0800f0;
        @DimenRes
        public static final int px_fot_32 = 0x7f0800f1;
        /**
         * px_len_120, px_len_132, px_len_150 and px_len_16 lead the px_len_* run, and px_len_98
         * ends it at 0x7f0800ff. The next ID, saas_basic_webview_titlebar_dividerheight, is
         * 0x7f080100, which shows the entry carrying from 0xff to 0x100 within type 0x08.
         */
        @DimenRes
        public static final int px_len_120 = 0x7f0800f2;
        @DimenRes
        public static final int px_len_132 = 0x7f0800f3;
        @DimenRes
        public static final int px_len_150 = 0x7f0800f4;
        @DimenRes
        public static final int px_len_16 = 0x7f0800f5;
        @DimenRes
        public static final int px_len_186 = 0x7f0800f6;
        @DimenRes
        public static final int px_len_214 = 0x7f0800f7;
        @DimenRes
        public static final int px_len_238 = 0x7f0800f8;
        @DimenRes
        public static final int px_len_286 = 0x7f0800f9;
        @DimenRes
        public static final int px_len_32 = 0x7f0800fa;
        @DimenRes
        public static final int px_len_44 = 0x7f0800fb;
        @DimenRes
        public static final int px_len_50 = 0x7f0800fc;
        @DimenRes
        public static final int px_len_562 = 0x7f0800fd;
        @DimenRes
        public static final int px_len_60 = 0x7f0800fe;
        @DimenRes
        public static final int px_len_98 = 0x7f0800ff;
        @DimenRes
        public static final int saas_basic_webview_titlebar_dividerheight = 0x7f080100;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imageheight = 0x7f080101;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_imagewidth = 0x7f080102;
        @DimenRes
        public static final int saas_basic_webview_titlebar_item_textsize = 0x7f080103;
        @DimenRes
        public static final int smallSpace = 0x7f080104;
        @DimenRes
        public static final int sp_12 = 0x7f080105;
        @DimenRes
        public static final int sp_14 = 0x7f080106;
        @DimenRes
        public static final int sp_16 = 0x7f080107;
        /**
         * status_bar_height (0x7f080108) is this app's own dimension in package 0x7f. A platform
         * dimension of the same name, if present, is reached through
         * getIdentifier("status_bar_height", "dimen", "android"), which returns 0 when no such
         * resource exists; the two are resolved independently.
         */
        @DimenRes
        public static final int status_bar_height = 0x7f080108;
        @DimenRes
        public static final int stylelib_12dp = 0x7f080109;
        @DimenRes
        public static final int stylelib_15dp = 0x7f08010a;
        @DimenRes
        public static final int stylelib_16dp = 0x7f08010b;
        @DimenRes
        public static final int stylelib_17dp = 0x7f08010c;
        @DimenRes
        public static final int stylelib_18dp = 0x7f08010d;
        @DimenRes
        public static final int stylelib_20dp = 0x7f08010e;
        @DimenRes
        public static final int stylelib_22dp = 0x7f08010f;
        /**
         * stylelib_32sp and stylelib_36sp sit among the stylelib_*dp entries. When a resource is
         * declared in sp, getDimension scales it by the user's font scale as well as by density,
         * so the same ID can yield more pixels after the font-size setting changes.
         */
        @DimenRes
        public static final int stylelib_32sp = 0x7f080110;
        @DimenRes
        public static final int stylelib_36sp = 0x7f080111;
        @DimenRes
        public static final int stylelib_3dp = 0x7f080112;
        @DimenRes
        public static final int stylelib_6dp = 0x7f080113;
        /**
         * stylelib_D1, D2, H1, P1 to P4 and T1 (0x7f080114 to 0x7f08011b) follow the digit-led
         * stylelib_*dp and *sp names, since digits (0x30 to 0x39) sort before uppercase letters
         * such as 'D' (0x44).
         */
        @DimenRes
        public static final int stylelib_D1 = 0x7f080114;
        @DimenRes
        public static final int stylelib_D2 = 0x7f080115;
        @DimenRes
        public static final int stylelib_H1 = 0x7f080116;
        @DimenRes
        public static final int stylelib_P1 = 0x7f080117;
        @DimenRes
        public static final int stylelib_P2 = 0x7f080118;
        @DimenRes
        public static final int stylelib_P3 = 0x7f080119;
        @DimenRes
        public static final int stylelib_P4 = 0x7f08011a;
        @DimenRes
        public static final int stylelib_T1 = 0x7f08011b;
        /**
         * text_size_12 to text_size_20 (0x7f08011c to 0x7f080124) all have two-digit suffixes, so
         * their ID order matches the numbers in their names. That does not hold for families with
         * mixed digit counts, such as dp_ or fc_dimen_.
         */
        @DimenRes
        public static final int text_size_12 = 0x7f08011c;
        @DimenRes
        public static final int text_size_13 = 0x7f08011d;
        @DimenRes
        public static final int text_size_14 = 0x7f08011e;
        @DimenRes
        public static final int text_size_15 = 0x7f08011f;
        @DimenRes
        public static final int text_size_16 = 0x7f080120;
        @DimenRes
        public static final int text_size_17 = 0x7f080121;
        @DimenRes
        public static final int text_size_18 = 0x7f080122;
        @DimenRes
        public static final int text_size_19 = 0x7f080123;
        @DimenRes
        public static final int text_size_20 = 0x7f080124;
        @DimenRes
        public static final int title_icon_size = 0x7f080125;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080126;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080127;
        @DimenRes
        public static final int tooltip_margin = 0x7f080128;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080129;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08012a;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f08012b;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f08012c;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08012d;
        @DimenRes
        public static final int tower_divider = 0x7f08012e;
        /**
         * ttlm_default_corner_radius, _elevation, _padding and _stroke_weight (0x7f08012f to
         * 0x7f080132) are dimension resources. ttlm_cornerRadius, ttlm_elevation, ttlm_padding and
         * ttlm_strokeWeight in the attr class are attribute IDs read through a TypedArray, and
         * only the dimens can go directly to the Resources dimension getters.
         */
        @DimenRes
        public static final int ttlm_default_corner_radius = 0x7f08012f;
        @DimenRes
        public static final int ttlm_default_elevation = 0x7f080130;
        @DimenRes
        public static final int ttlm_default_padding = 0x7f080131;
        @DimenRes
        public static final int ttlm_default_stroke_weight = 0x7f080132;
        /**
         * view_text_size (0x7f080133) is the last dimension ID; in decimal it is 2131231027, from
         * 0x7f080000 (2131230720) plus 0x133 (307).
         */
        @DimenRes
        public static final int view_text_size = 0x7f080133;
  }

  /**
   * Attribute IDs. These name theme or style attributes, not values. A theme lookup uses
   * getTheme().resolveAttribute(id, typedValue, true), which returns false when the theme does not
   * define the attribute; a styled lookup passes them to obtainStyledAttributes in an int array
   * that is expected in ascending ID order, and the TypedArray it returns must be recycled after
   * use.
   */
  public static final class attr {
    /**
     * CircleColor to UnableDateColor occupy entries 0x7f040001 to 0x7f04000a, ten consecutive
     * attributes. An array such as {R2.attr.DateHeight, R2.attr.DateSize}, which is {0x7f040003,
     * 0x7f040004}, is already ascending, so index 0 of the TypedArray answers DateHeight and index
     * 1 answers DateSize.
     */
    @AttrRes
    public static final int CircleColor=0x7f040001;

    @AttrRes
    public static final int CurrentColor=0x7f040002;

    @AttrRes
    public static final int DateHeight=0x7f040003;

    @AttrRes
    public static final int DateSize=0x7f040004;

    /**
     * EnableDateColor (0x7f040005) and UnableDateColor (0x7f04000a) are separate attributes. A
     * view reading both needs both IDs in its array, and TypedArray.getColor(index, default)
     * returns the default when the style leaves one of them unset.
     */
    @AttrRes
    public static final int EnableDateColor=0x7f040005;

    @AttrRes
    public static final int PriceColor=0x7f040006;

    @AttrRes
    public static final int PriceSize=0x7f040007;

    @AttrRes
    public static final int RelaxColor=0x7f040008;

    @AttrRes
    public static final int SelectBGColor=0x7f040009;

    @AttrRes
    public static final int UnableDateColor=0x7f04000a;

        /**
         * The values switch to decimal here: 2130968588 is 0x7f04000c, since 0x7f040000 is
         * 2130968576 and the remaining 12 is 0xc. Entry 0x0b, between UnableDateColor and this
         * field, belongs to WorkColor, declared further down.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968588;
        @AttrRes
        public static final int actionBarItemBackground = 2130968589;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968590;
        @AttrRes
        public static final int actionBarSize = 2130968591;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968592;
        @AttrRes
        public static final int actionBarStyle = 2130968593;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968594;
        @AttrRes
        public static final int actionBarTabStyle = 2130968595;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968596;
        @AttrRes
        public static final int actionBarTheme = 2130968597;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968598;
        @AttrRes
        public static final int actionButtonStyle = 2130968599;
        @AttrRes
        public static final int actionDropDownStyle = 2130968600;
        @AttrRes
        public static final int actionLayout = 2130968601;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968602;
        @AttrRes
        public static final int actionMenuTextColor = 2130968603;
        @AttrRes
        public static final int actionModeBackground = 2130968604;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968605;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968606;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968607;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968608;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968609;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968610;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968611;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968612;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968613;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968614;
        @AttrRes
        public static final int actionModeStyle = 2130968615;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968616;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968617;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968618;
        @AttrRes
        public static final int actionProviderClass = 2130968619;
        @AttrRes
        public static final int actionViewClass = 2130968620;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968621;
        @AttrRes
        public static final int actualImageResource = 2130968622;
        @AttrRes
        public static final int actualImageScaleType = 2130968623;
        @AttrRes
        public static final int actualImageUri = 2130968624;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968625;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968626;
        @AttrRes
        public static final int alertDialogStyle = 2130968627;
        @AttrRes
        public static final int alertDialogTheme = 2130968628;
        @AttrRes
        public static final int allowStacking = 2130968629;
        @AttrRes
        public static final int alpha = 2130968630;
        @AttrRes
        public static final int alphabetPadding = 2130968631;
        @AttrRes
        public static final int alphabetTextColor = 2130968632;
        @AttrRes
        public static final int alphabetTextSize = 2130968633;
        @AttrRes
        public static final int alphabeticModifiers = 2130968634;
        @AttrRes
        public static final int anyshapeBackColor = 2130968635;
        @AttrRes
        public static final int anyshapeMask = 2130968636;
        @AttrRes
        public static final int arrowHeadLength = 2130968637;
        @AttrRes
        public static final int arrowShaftLength = 2130968638;
        @AttrRes
        public static final int arrow_color = 2130968639;
        @AttrRes
        public static final int arrow_direction = 2130968640;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968641;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968642;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968643;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968644;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968645;
        @AttrRes
        public static final int autoSizeTextType = 2130968646;
        @AttrRes
        public static final int background = 2130968647;
        @AttrRes
        public static final int backgroundColor = 2130968648;
        @AttrRes
        public static final int backgroundImage = 2130968649;
        @AttrRes
        public static final int backgroundSplit = 2130968650;
        @AttrRes
        public static final int backgroundStacked = 2130968651;
        @AttrRes
        public static final int backgroundTint = 2130968652;
        @AttrRes
        public static final int backgroundTintMode = 2130968653;
        @AttrRes
        public static final int barLength = 2130968654;
        @AttrRes
        public static final int barSize = 2130968655;
        @AttrRes
        public static final int behavior_autoHide = 2130968656;
        @AttrRes
        public static final int behavior_hideable = 2130968657;
        @AttrRes
        public static final int behavior_overlapTop = 2130968658;
        @AttrRes
        public static final int behavior_peekHeight = 2130968659;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968660;
        @AttrRes
        public static final int bgColor = 2130968661;
        @AttrRes
        public static final int borderWidth = 2130968662;
        @AttrRes
        public static final int border_alpha = 2130968663;
        @AttrRes
        public static final int border_color = 2130968664;
        @AttrRes
        public static final int border_width = 2130968665;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968666;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968667;
        @AttrRes
        public static final int bottomSheetStyle = 2130968668;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968669;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968670;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968671;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968672;
        @AttrRes
        public static final int buttonBarStyle = 2130968673;
        @AttrRes
        public static final int buttonGravity = 2130968674;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968675;
        @AttrRes
        public static final int buttonStyle = 2130968676;
        @AttrRes
        public static final int buttonStyleSmall = 2130968677;
        @AttrRes
        public static final int buttonTint = 2130968678;
        @AttrRes
        public static final int buttonTintMode = 2130968679;
        @AttrRes
        public static final int canLoop = 2130968680;
        @AttrRes
        public static final int cardBackgroundColor = 2130968681;
        @AttrRes
        public static final int cardCornerRadius = 2130968682;
        @AttrRes
        public static final int cardElevation = 2130968683;
        @AttrRes
        public static final int cardMaxElevation = 2130968684;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968685;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968686;
        @AttrRes
        public static final int centerTextColor = 2130968687;
        @AttrRes
        public static final int checkboxStyle = 2130968688;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968689;
        @AttrRes
        public static final int closeIcon = 2130968690;
        @AttrRes
        public static final int closeItemLayout = 2130968691;
        @AttrRes
        public static final int collapseContentDescription = 2130968692;
        @AttrRes
        public static final int collapseIcon = 2130968693;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968694;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968695;
        /**
         * R2.attr.color (2130968696, 0x7f040078) shares its name with the nested class R2.color.
         * Java keeps them apart because one is a field and the other a type, but editing
         * R2.attr.color into an R2.color reference changes both the meaning and the number.
         */
        @AttrRes
        public static final int color = 2130968696;
        @AttrRes
        public static final int colorAccent = 2130968697;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968698;
        @AttrRes
        public static final int colorButtonNormal = 2130968699;
        @AttrRes
        public static final int colorControlActivated = 2130968700;
        @AttrRes
        public static final int colorControlHighlight = 2130968701;
        @AttrRes
        public static final int colorControlNormal = 2130968702;
        @AttrRes
        public static final int colorPrimary = 2130968703;
        @AttrRes
        public static final int colorPrimaryDark = 2130968704;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968705;
        @AttrRes
        public static final int commitIcon = 2130968706;
        @AttrRes
        public static final int constraintSet = 2130968707;
        @AttrRes
        public static final int contentDescription = 2130968708;
        @AttrRes
        public static final int contentInsetEnd = 2130968709;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968710;
        @AttrRes
        public static final int contentInsetLeft = 2130968711;
        @AttrRes
        public static final int contentInsetRight = 2130968712;
        @AttrRes
        public static final int contentInsetStart = 2130968713;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968714;
        @AttrRes
        public static final int contentPadding = 2130968715;
        @AttrRes
        public static final int contentPaddingBottom = 2130968716;
        @AttrRes
        public static final int contentPaddingLeft = 2130968717;
        @AttrRes
        public static final int contentPaddingRight = 2130968718;
        @AttrRes
        public static final int contentPaddingTop = 2130968719;
        @AttrRes
        public static final int contentScrim = 2130968720;
        @AttrRes
        public static final int controlBackground = 2130968721;
        @AttrRes
        public static final int counterEnabled = 2130968722;
        @AttrRes
        public static final int counterMaxLength = 2130968723;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968724;
        @AttrRes
        public static final int counterTextAppearance = 2130968725;
        @AttrRes
        public static final int customNavigationLayout = 2130968726;
        @AttrRes
        public static final int defaultQueryHint = 2130968727;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968728;
        @AttrRes
        public static final int dialogTheme = 2130968729;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130968730;
        @AttrRes
        public static final int displayOptions = 2130968731;
        @AttrRes
        public static final int divider = 2130968732;
        @AttrRes
        public static final int dividerColor = 2130968733;
        @AttrRes
        public static final int dividerHeight = 2130968734;
        @AttrRes
        public static final int dividerHorizontal = 2130968735;
        @AttrRes
        public static final int dividerPadding = 2130968736;
        @AttrRes
        public static final int dividerVertical = 2130968737;
        @AttrRes
        public static final int drawItemCount = 2130968738;
        @AttrRes
        public static final int drawableBottomHeight = 2130968739;
        @AttrRes
        public static final int drawableBottomWidth = 2130968740;
        @AttrRes
        public static final int drawableLeftHeight = 2130968741;
        @AttrRes
        public static final int drawableLeftWidth = 2130968742;
        @AttrRes
        public static final int drawableRightHeight = 2130968743;
        @AttrRes
        public static final int drawableRightWidth = 2130968744;
        @AttrRes
        public static final int drawableSize = 2130968745;
        @AttrRes
        public static final int drawableTopHeight = 2130968746;
        @AttrRes
        public static final int drawableTopWidth = 2130968747;
        @AttrRes
        public static final int drawerArrowStyle = 2130968748;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968749;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968750;
        @AttrRes
        public static final int dtlCaptureTop = 2130968751;
        @AttrRes
        public static final int dtlCollapseOffset = 2130968752;
        @AttrRes
        public static final int dtlDragContentView = 2130968753;
        @AttrRes
        public static final int dtlOpen = 2130968754;
        @AttrRes
        public static final int dtlOverDrag = 2130968755;
        @AttrRes
        public static final int dtlTopView = 2130968756;
        @AttrRes
        public static final int editTextBackground = 2130968757;
        @AttrRes
        public static final int editTextColor = 2130968758;
        @AttrRes
        public static final int editTextStyle = 2130968759;
        @AttrRes
        public static final int elevation = 2130968760;
        @AttrRes
        public static final int ellipsisBeforeSpan = 2130968761;
        @AttrRes
        public static final int errorEnabled = 2130968762;
        @AttrRes
        public static final int errorTextAppearance = 2130968763;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968764;
        @AttrRes
        public static final int expandSpanHintInfo = 2130968765;
        @AttrRes
        public static final int expandSpanHintInfoColor = 2130968766;
        @AttrRes
        public static final int expanded = 2130968767;
        @AttrRes
        public static final int expandedTitleGravity = 2130968768;
        @AttrRes
        public static final int expandedTitleMargin = 2130968769;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968770;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968771;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968772;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968773;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968774;
        @AttrRes
        public static final int fabSize = 2130968775;
        @AttrRes
        public static final int fadeDuration = 2130968776;
        @AttrRes
        public static final int failureImage = 2130968777;
        @AttrRes
        public static final int failureImageScaleType = 2130968778;
        /**
         * fcTagViewStyle (2130968779) names a style attribute. Passed as the defStyleAttr argument
         * of obtainStyledAttributes, it makes the lookup fall back to the style the theme assigns
         * to it; a value of 0 there means no default style is searched.
         */
        @AttrRes
        public static final int fcTagViewStyle = 2130968779;
        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset = 2130968780;
        @AttrRes
        public static final int fcadapter_clickToClose = 2130968781;
        @AttrRes
        public static final int fcadapter_drag_edge = 2130968782;
        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset = 2130968783;
        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset = 2130968784;
        @AttrRes
        public static final int fcadapter_show_mode = 2130968785;
        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset = 2130968786;
        /**
         * fcwidget_tabFcGravity and fcwidget_tabFcMode (2130968787 and 2130968788) are separate
         * from tabGravity and tabMode and from the tabFc* group further down. A view reading more
         * than one of these families gets independent values from each.
         */
        @AttrRes
        public static final int fcwidget_tabFcGravity = 2130968787;
        @AttrRes
        public static final int fcwidget_tabFcMode = 2130968788;
        @AttrRes
        public static final int fgColorEnd = 2130968789;
        @AttrRes
        public static final int fgColorStart = 2130968790;
        @AttrRes
        public static final int font = 2130968791;
        @AttrRes
        public static final int fontProviderAuthority = 2130968792;
        @AttrRes
        public static final int fontProviderCerts = 2130968793;
        @AttrRes
        public static final int fontProviderPackage = 2130968794;
        @AttrRes
        public static final int fontProviderQuery = 2130968795;
        @AttrRes
        public static final int fontStyle = 2130968796;
        @AttrRes
        public static final int fontWeight = 2130968797;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968798;
        @AttrRes
        public static final int gapBeforeSpan = 2130968799;
        @AttrRes
        public static final int gapBetweenBars = 2130968800;
        @AttrRes
        public static final int goIcon = 2130968801;
        @AttrRes
        public static final int headerLayout = 2130968802;
        @AttrRes
        public static final int height = 2130968803;
        @AttrRes
        public static final int hideOnContentScroll = 2130968804;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968805;
        @AttrRes
        public static final int hintEnabled = 2130968806;
        @AttrRes
        public static final int hintTextAppearance = 2130968807;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968808;
        @AttrRes
        public static final int homeLayout = 2130968809;
        @AttrRes
        public static final int icon = 2130968810;
        @AttrRes
        public static final int iconTint = 2130968811;
        @AttrRes
        public static final int iconTintMode = 2130968812;
        @AttrRes
        public static final int iconifiedByDefault = 2130968813;
        @AttrRes
        public static final int imageButtonStyle = 2130968814;
        @AttrRes
        public static final int imageSrc = 2130968815;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968816;
        @AttrRes
        public static final int indexBarColorNormal = 2130968817;
        @AttrRes
        public static final int indexBarColorPressed = 2130968818;
        @AttrRes
        public static final int indexBarRound = 2130968819;
        @AttrRes
        public static final int indexBarSides = 2130968820;
        @AttrRes
        public static final int initPosition = 2130968821;
        @AttrRes
        public static final int initialActivityCount = 2130968822;
        @AttrRes
        public static final int inner_corner_color = 2130968823;
        @AttrRes
        public static final int inner_corner_length = 2130968824;
        @AttrRes
        public static final int inner_corner_width = 2130968825;
        @AttrRes
        public static final int inner_height = 2130968826;
        @AttrRes
        public static final int inner_margintop = 2130968827;
        @AttrRes
        public static final int inner_scan_bitmap = 2130968828;
        @AttrRes
        public static final int inner_scan_iscircle = 2130968829;
        @AttrRes
        public static final int inner_scan_speed = 2130968830;
        @AttrRes
        public static final int inner_width = 2130968831;
        @AttrRes
        public static final int insetForeground = 2130968832;
        @AttrRes
        public static final int isLightTheme = 2130968833;
        @AttrRes
        public static final int itemBackground = 2130968834;
        @AttrRes
        public static final int itemIconTint = 2130968835;
        @AttrRes
        public static final int itemPadding = 2130968836;
        @AttrRes
        public static final int itemTextAppearance = 2130968837;
        @AttrRes
        public static final int itemTextColor = 2130968838;
        @AttrRes
        public static final int keylines = 2130968839;
        @AttrRes
        public static final int layout = 2130968840;
        @AttrRes
        public static final int layoutManager = 2130968841;
        @AttrRes
        public static final int layout_anchor = 2130968842;
        @AttrRes
        public static final int layout_anchorGravity = 2130968843;
        @AttrRes
        public static final int layout_behavior = 2130968844;
        @AttrRes
        public static final int layout_collapseMode = 2130968845;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968846;
        /**
         * The layout_constraint* attributes begin here at 2130968847 (0x7f04010f) and continue
         * past the WorkColor entry into the hex-written fields, up to layout_constraintWidth_min
         * at 0x7f040130. The change of notation partway through does not break the run of values.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968847;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968848;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968849;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968850;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968851;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968852;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968853;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968854;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968855;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968856;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968857;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968858;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968859;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968860;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968861;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968862;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968863;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968864;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968865;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968866;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968867;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968868;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968869;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968870;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968871;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968872;
        /**
         * layout_constraintTop_toBottomOf is 2130968873, which is 0x7f040129 (2130968576 plus
         * 297). layout_constraintTop_toTopOf, declared after WorkColor, takes the next entry,
         * 0x7f04012a.
         */
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968873;

        /**
         * WorkColor is 2130968587, which is 0x7f04000b, so although it is declared here its value
         * falls between UnableDateColor (0x7f04000a) and actionBarDivider (0x7f04000c). In an
         * ascending attribute array for obtainStyledAttributes it belongs near the start, not
         * beside the layout_constraint* entries.
         */
        @AttrRes
        public static final int WorkColor = 2130968587;

        /**
         * The fields switch back to hex here and continue from 0x7f04012a, the entry after
         * layout_constraintTop_toBottomOf at 0x7f040129.
         */
        @AttrRes
        public static final int layout_constraintTop_toTopOf=0x7f04012a;
        @AttrRes
        public static final int layout_constraintVertical_bias=0x7f04012b;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle=0x7f04012c;
        @AttrRes
        public static final int layout_constraintVertical_weight=0x7f04012d;
        @AttrRes
        public static final int layout_constraintWidth_default=0x7f04012e;
        @AttrRes
        public static final int layout_constraintWidth_max=0x7f04012f;
        @AttrRes
        public static final int layout_constraintWidth_min=0x7f040130;
        @AttrRes
        public static final int layout_dodgeInsetEdges=0x7f040131;
        @AttrRes
        public static final int layout_editor_absoluteX=0x7f040132;
        @AttrRes
        public static final int layout_editor_absoluteY=0x7f040133;
        @AttrRes
        public static final int layout_goneMarginBottom=0x7f040134;
        @AttrRes
        public static final int layout_goneMarginEnd=0x7f040135;
        @AttrRes
        public static final int layout_goneMarginLeft=0x7f040136;
        @AttrRes
        public static final int layout_goneMarginRight=0x7f040137;
        @AttrRes
        public static final int layout_goneMarginStart=0x7f040138;
        @AttrRes
        public static final int layout_goneMarginTop=0x7f040139;
        @AttrRes
        public static final int layout_insetEdge=0x7f04013a;
        @AttrRes
        public static final int layout_keyline=0x7f04013b;
        @AttrRes
        public static final int layout_optimizationLevel=0x7f04013c;
        @AttrRes
        public static final int layout_scrollFlags=0x7f04013d;
        @AttrRes
        public static final int layout_scrollInterpolator=0x7f04013e;
        @AttrRes
        public static final int lineColor=0x7f04013f;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=0x7f040140;
        @AttrRes
        public static final int listDividerAlertDialog=0x7f040141;
        @AttrRes
        public static final int listItemLayout=0x7f040142;
        @AttrRes
        public static final int listLayout=0x7f040143;
        @AttrRes
        public static final int listMenuViewStyle=0x7f040144;
        @AttrRes
        public static final int listPopupWindowStyle=0x7f040145;
        @AttrRes
        public static final int listPreferredItemHeight=0x7f040146;
        @AttrRes
        public static final int listPreferredItemHeightLarge=0x7f040147;
        @AttrRes
        public static final int listPreferredItemHeightSmall=0x7f040148;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=0x7f040149;
        @AttrRes
        public static final int listPreferredItemPaddingRight=0x7f04014a;
        @AttrRes
        public static final int logo=0x7f04014b;
        @AttrRes
        public static final int logoDescription=0x7f04014c;
        @AttrRes
        public static final int maxActionInlineWidth=0x7f04014d;
        @AttrRes
        public static final int maxButtonHeight=0x7f04014e;
        @AttrRes
        public static final int measureWithLargestChild=0x7f04014f;
        @AttrRes
        public static final int menu=0x7f040150;
        @AttrRes
        public static final int middleBarArrowSize=0x7f040151;
        @AttrRes
        public static final int multiChoiceItemLayout=0x7f040152;
        @AttrRes
        public static final int navigationContentDescription=0x7f040153;
        @AttrRes
        public static final int navigationIcon=0x7f040154;
        @AttrRes
        public static final int navigationMode=0x7f040155;
        @AttrRes
        public static final int needShowExpandSpan=0x7f040156;
        @AttrRes
        public static final int needShowShrinkSpan=0x7f040157;
        @AttrRes
        public static final int numericModifiers=0x7f040158;
        @AttrRes
        public static final int overlapAnchor=0x7f040159;
        @AttrRes
        public static final int overlayImage=0x7f04015a;
        @AttrRes
        public static final int paddingBottomNoButtons=0x7f04015b;
        @AttrRes
        public static final int paddingEnd=0x7f04015c;
        @AttrRes
        public static final int paddingStart=0x7f04015d;
        @AttrRes
        public static final int paddingTopNoTitle=0x7f04015e;
        @AttrRes
        public static final int panelBackground=0x7f04015f;
        @AttrRes
        public static final int panelMenuListTheme=0x7f040160;
        @AttrRes
        public static final int panelMenuListWidth=0x7f040161;
        @AttrRes
        public static final int passwordToggleContentDescription=0x7f040162;
        @AttrRes
        public static final int passwordToggleDrawable=0x7f040163;
        @AttrRes
        public static final int passwordToggleEnabled=0x7f040164;
        @AttrRes
        public static final int passwordToggleTint=0x7f040165;
        @AttrRes
        public static final int passwordToggleTintMode=0x7f040166;
        @AttrRes
        public static final int percent=0x7f040167;
        @AttrRes
        public static final int placeholderImage=0x7f040168;
        @AttrRes
        public static final int placeholderImageScaleType=0x7f040169;
        @AttrRes
        public static final int popupMenuStyle=0x7f04016a;
        @AttrRes
        public static final int popupPromptView=0x7f04016b;
        @AttrRes
        public static final int popupTheme=0x7f04016c;
        @AttrRes
        public static final int popupWindowStyle=0x7f04016d;
        @AttrRes
        public static final int preserveIconSpacing=0x7f04016e;
        @AttrRes
        public static final int pressedStateOverlayImage=0x7f04016f;
        @AttrRes
        public static final int pressedTranslationZ=0x7f040170;
        @AttrRes
        public static final int progressBarAutoRotateInterval=0x7f040171;
        @AttrRes
        public static final int progressBarImage=0x7f040172;
        @AttrRes
        public static final int progressBarImageScaleType=0x7f040173;
        @AttrRes
        public static final int progressBarPadding=0x7f040174;
        @AttrRes
        public static final int progressBarStyle=0x7f040175;
        @AttrRes
        public static final int progressStrokeWidth=0x7f040176;
        @AttrRes
        public static final int prompt=0x7f040177;
        /**
         * ptr_content through ptr_rotate_ani_time (0x7f040178 to 0x7f040180) are consecutive, so
         * an int array listing them in declaration order is already sorted as
         * obtainStyledAttributes expects.
         */
        @AttrRes
        public static final int ptr_content=0x7f040178;
        @AttrRes
        public static final int ptr_duration_to_close=0x7f040179;
        @AttrRes
        public static final int ptr_duration_to_close_header=0x7f04017a;
        @AttrRes
        public static final int ptr_header=0x7f04017b;
        @AttrRes
        public static final int ptr_keep_header_when_refresh=0x7f04017c;
        @AttrRes
        public static final int ptr_pull_to_fresh=0x7f04017d;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh=0x7f04017e;
        @AttrRes
        public static final int ptr_resistance=0x7f04017f;
        @AttrRes
        public static final int ptr_rotate_ani_time=0x7f040180;
        @AttrRes
        public static final int queryBackground=0x7f040181;
        @AttrRes
        public static final int queryHint=0x7f040182;
        @AttrRes
        public static final int radioButtonStyle=0x7f040183;
        @AttrRes
        public static final int ratingBarStyle=0x7f040184;
        @AttrRes
        public static final int ratingBarStyleIndicator=0x7f040185;
        @AttrRes
        public static final int ratingBarStyleSmall=0x7f040186;
        @AttrRes
        public static final int reflectionColor=0x7f040187;
        @AttrRes
        public static final int retryImage=0x7f040188;
        @AttrRes
        public static final int retryImageScaleType=0x7f040189;
        @AttrRes
        public static final int reverseLayout=0x7f04018a;
        @AttrRes
        public static final int rippleColor=0x7f04018b;
        @AttrRes
        public static final int roundAsCircle=0x7f04018c;
        @AttrRes
        public static final int roundBottomLeft=0x7f04018d;
        @AttrRes
        public static final int roundBottomRight=0x7f04018e;
        @AttrRes
        public static final int roundTopLeft=0x7f04018f;
        @AttrRes
        public static final int roundTopRight=0x7f040190;
        @AttrRes
        public static final int roundWithOverlayColor=0x7f040191;
        @AttrRes
        public static final int roundedCornerRadius=0x7f040192;
        @AttrRes
        public static final int roundingBorderColor=0x7f040193;
        @AttrRes
        public static final int roundingBorderPadding=0x7f040194;
        @AttrRes
        public static final int roundingBorderWidth=0x7f040195;
        @AttrRes
        public static final int scrimAnimationDuration=0x7f040196;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=0x7f040197;
        @AttrRes
        public static final int searchHintIcon=0x7f040198;
        @AttrRes
        public static final int searchIcon=0x7f040199;
        @AttrRes
        public static final int searchViewStyle=0x7f04019a;
        @AttrRes
        public static final int seekBarStyle=0x7f04019b;
        @AttrRes
        public static final int selectableItemBackground=0x7f04019c;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=0x7f04019d;
        @AttrRes
        public static final int showAsAction=0x7f04019e;
        @AttrRes
        public static final int showDividers=0x7f04019f;
        @AttrRes
        public static final int showText=0x7f0401a0;
        /**
         * showTitle (0x7f0401a1) has a view-ID namesake, R2.id.showTitle (0x7f0c0246). Putting the
         * view ID into an attribute array leaves that TypedArray slot empty, and hasValue on its
         * index reports false.
         */
        @AttrRes
        public static final int showTitle=0x7f0401a1;
        @AttrRes
        public static final int shrinkShowMaxLine=0x7f0401a2;
        @AttrRes
        public static final int shrinkSpanHintInfo=0x7f0401a3;
        @AttrRes
        public static final int shrinkSpanHintInfoColor=0x7f0401a4;
        @AttrRes
        public static final int singleChoiceItemLayout=0x7f0401a5;
        @AttrRes
        public static final int slm_grid_columnWidth=0x7f0401a6;
        @AttrRes
        public static final int slm_grid_numColumns=0x7f0401a7;
        @AttrRes
        public static final int slm_headerDisplay=0x7f0401a8;
        @AttrRes
        public static final int slm_isHeader=0x7f0401a9;
        @AttrRes
        public static final int slm_section_firstPosition=0x7f0401aa;
        @AttrRes
        public static final int slm_section_groupId=0x7f0401ab;
        @AttrRes
        public static final int slm_section_headerMarginEnd=0x7f0401ac;
        @AttrRes
        public static final int slm_section_headerMarginStart=0x7f0401ad;
        @AttrRes
        public static final int slm_section_sectionManager=0x7f0401ae;
        @AttrRes
        public static final int spanCount=0x7f0401af;
        @AttrRes
        public static final int spinBars=0x7f0401b0;
        @AttrRes
        public static final int spinnerDropDownItemStyle=0x7f0401b1;
        @AttrRes
        public static final int spinnerMode=0x7f0401b2;
        @AttrRes
        public static final int spinnerStyle=0x7f0401b3;
        @AttrRes
        public static final int splitTrack=0x7f0401b4;
        @AttrRes
        public static final int srcCompat=0x7f0401b5;
        @AttrRes
        public static final int stackFromEnd=0x7f0401b6;
        @AttrRes
        public static final int startAngle=0x7f0401b7;
        @AttrRes
        public static final int state_above_anchor=0x7f0401b8;
        @AttrRes
        public static final int state_collapsed=0x7f0401b9;
        @AttrRes
        public static final int state_collapsible=0x7f0401ba;
        @AttrRes
        public static final int statusBarBackground=0x7f0401bb;
        @AttrRes
        public static final int statusBarScrim=0x7f0401bc;
        @AttrRes
        public static final int subMenuArrow=0x7f0401bd;
        @AttrRes
        public static final int submitBackground=0x7f0401be;
        @AttrRes
        public static final int subtitle=0x7f0401bf;
        @AttrRes
        public static final int subtitleTextAppearance=0x7f0401c0;
        @AttrRes
        public static final int subtitleTextColor=0x7f0401c1;
        @AttrRes
        public static final int subtitleTextStyle=0x7f0401c2;
        @AttrRes
        public static final int suggestionRowLayout=0x7f0401c3;
        @AttrRes
        public static final int switchMinWidth=0x7f0401c4;
        @AttrRes
        public static final int switchPadding=0x7f0401c5;
        @AttrRes
        public static final int switchStyle=0x7f0401c6;
        @AttrRes
        public static final int switchTextAppearance=0x7f0401c7;
        @AttrRes
        public static final int tabBackground=0x7f0401c8;
        @AttrRes
        public static final int tabContentStart=0x7f0401c9;
        /**
         * The tabFc* attributes (0x7f0401ca to 0x7f0401d9) sit between tabContentStart
         * (0x7f0401c9) and tabGravity (0x7f0401da). tabFcIndicatorColor is 0x7f0401cc and
         * tabIndicatorColor is 0x7f0401db, two attributes that a layout sets independently.
         */
        @AttrRes
        public static final int tabFcBackground=0x7f0401ca;
        @AttrRes
        public static final int tabFcContentStart=0x7f0401cb;
        @AttrRes
        public static final int tabFcIndicatorColor=0x7f0401cc;
        @AttrRes
        public static final int tabFcIndicatorHeight=0x7f0401cd;
        @AttrRes
        public static final int tabFcIndicatorType=0x7f0401ce;
        @AttrRes
        public static final int tabFcIndicatorWidth=0x7f0401cf;
        @AttrRes
        public static final int tabFcMaxWidth=0x7f0401d0;
        @AttrRes
        public static final int tabFcMinWidth=0x7f0401d1;
        @AttrRes
        public static final int tabFcPadding=0x7f0401d2;
        @AttrRes
        public static final int tabFcPaddingBottom=0x7f0401d3;
        @AttrRes
        public static final int tabFcPaddingEnd=0x7f0401d4;
        @AttrRes
        public static final int tabFcPaddingStart=0x7f0401d5;
        @AttrRes
        public static final int tabFcPaddingTop=0x7f0401d6;
        @AttrRes
        public static final int tabFcSelectedTextColor=0x7f0401d7;
        @AttrRes
        public static final int tabFcTextAppearance=0x7f0401d8;
        @AttrRes
        public static final int tabFcTextColor=0x7f0401d9;
        @AttrRes
        public static final int tabGravity=0x7f0401da;
        @AttrRes
        public static final int tabIndicatorColor=0x7f0401db;
        @AttrRes
        public static final int tabIndicatorHeight=0x7f0401dc;
        @AttrRes
        public static final int tabMaxWidth=0x7f0401dd;
        @AttrRes
        public static final int tabMinWidth=0x7f0401de;
        /**
         * R2.attr.tabMode (0x7f0401df) and R2.id.tabMode (0x7f0c0263) share a name and nothing
         * else. Their type bytes, 0x04 and 0x0c, differ: the attribute is read from a style, while
         * the ID identifies a view.
         */
        @AttrRes
        public static final int tabMode=0x7f0401df;
        @AttrRes
        public static final int tabPadding=0x7f0401e0;
        @AttrRes
        public static final int tabPaddingBottom=0x7f0401e1;
        @AttrRes
        public static final int tabPaddingEnd=0x7f0401e2;
        @AttrRes
        public static final int tabPaddingStart=0x7f0401e3;
        @AttrRes
        public static final int tabPaddingTop=0x7f0401e4;
        @AttrRes
        public static final int tabSelectedTextColor=0x7f0401e5;
        @AttrRes
        public static final int tabTextAppearance=0x7f0401e6;
        @AttrRes
        public static final int tabTextColor=0x7f0401e7;
        @AttrRes
        public static final int textAllCaps=0x7f0401e8;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x7f0401e9;
        @AttrRes
        public static final int textAppearanceListItem=0x7f0401ea;
        @AttrRes
        public static final int textAppearanceListItemSecondary=0x7f0401eb;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x7f0401ec;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f0401ed;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f0401ee;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f0401ef;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f0401f0;
        /**
         * textColor (0x7f0401f1) is an attribute. TypedArray.getColorStateList(index) keeps any
         * state-dependent colors that it refers to, while getColor(index, default) reduces them to
         * the default color.
         */
        @AttrRes
        public static final int textColor=0x7f0401f1;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f0401f2;
        @AttrRes
        public static final int textColorError=0x7f0401f3;
        @AttrRes
        public static final int textColorSearchUrl=0x7f0401f4;
        /**
         * textSize (0x7f0401f5) is an attribute; TypedArray.getDimensionPixelSize(index, default)
         * converts its styled value to pixels. The text_size_* entries in the dimen class, by
         * contrast, are dimension IDs ready for the Resources getters.
         */
        @AttrRes
        public static final int textSize=0x7f0401f5;
        @AttrRes
        public static final int theme=0x7f0401f6;
        @AttrRes
        public static final int thickness=0x7f0401f7;
        @AttrRes
        public static final int thumbTextPadding=0x7f0401f8;
        @AttrRes
        public static final int thumbTint=0x7f0401f9;
        @AttrRes
        public static final int thumbTintMode=0x7f0401fa;
        @AttrRes
        public static final int tickMark=0x7f0401fb;
        @AttrRes
        public static final int tickMarkTint=0x7f0401fc;
        @AttrRes
        public static final int tickMarkTintMode=0x7f0401fd;
        @AttrRes
        public static final int tint=0x7f0401fe;
        @AttrRes
        public static final int tintMode=0x7f0401ff;
        @AttrRes
        public static final int title=0x7f040200;
        @AttrRes
        public static final int titleEnabled=0x7f040201;
        @AttrRes
        public static final int titleMargin=0x7f040202;
        @AttrRes
        public static final int titleMarginBottom=0x7f040203;
        @AttrRes
        public static final int titleMarginEnd=0x7f040204;
        @AttrRes
        public static final int titleMarginStart=0x7f040205;
        @AttrRes
        public static final int titleMarginTop=0x7f040206;
        @AttrRes
        public static final int titleMargins=0x7f040207;
        @AttrRes
        public static final int titleTextAppearance=0x7f040208;
        @AttrRes
        public static final int titleTextColor=0x7f040209;
        @AttrRes
        public static final int titleTextStyle=0x7f04020a;
        @AttrRes
        public static final int toolbarId=0x7f04020b;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f04020c;
        @AttrRes
        public static final int toolbarStyle=0x7f04020d;
        @AttrRes
        public static final int tooltipForegroundColor=0x7f04020e;
        @AttrRes
        public static final int tooltipFrameBackground=0x7f04020f;
        @AttrRes
        public static final int tooltipText=0x7f040210;
        @AttrRes
        public static final int topBottomBarArrowSize=0x7f040211;
        @AttrRes
        public static final int topBottomTextColor=0x7f040212;
        @AttrRes
        public static final int track=0x7f040213;
        @AttrRes
        public static final int trackTint=0x7f040214;
        @AttrRes
        public static final int trackTintMode=0x7f040215;
        @AttrRes
        public static final int ttlm_arrowRatio=0x7f040216;
        @AttrRes
        public static final int ttlm_backgroundColor=0x7f040217;
        @AttrRes
        public static final int ttlm_cornerRadius=0x7f040218;
        @AttrRes
        public static final int ttlm_defaultStyle=0x7f040219;
        @AttrRes
        public static final int ttlm_duration=0x7f04021a;
        @AttrRes
        public static final int ttlm_elevation=0x7f04021b;
        @AttrRes
        public static final int ttlm_font=0x7f04021c;
        @AttrRes
        public static final int ttlm_overlayStyle=0x7f04021d;
        @AttrRes
        public static final int ttlm_padding=0x7f04021e;
        @AttrRes
        public static final int ttlm_repeatCount=0x7f04021f;
        @AttrRes
        public static final int ttlm_strokeColor=0x7f040220;
        @AttrRes
        public static final int ttlm_strokeWeight=0x7f040221;
        @AttrRes
        public static final int type=0x7f040222;
        @AttrRes
        public static final int useCompatPadding=0x7f040223;
        /**
         * uvv_autoRotation, uvv_fitXY and uvv_scalable (0x7f040224 to 0x7f040226) are consecutive
         * attributes. When one is read with TypedArray.getBoolean(index, default), the default
         * comes back for any that a layout leaves out.
         */
        @AttrRes
        public static final int uvv_autoRotation=0x7f040224;
        @AttrRes
        public static final int uvv_fitXY=0x7f040225;
        @AttrRes
        public static final int uvv_scalable=0x7f040226;
        @AttrRes
        public static final int viewAspectRatio=0x7f040227;
        @AttrRes
        public static final int voiceIcon=0x7f040228;
        /**
         * The wheel_* attributes (0x7f040229 to 0x7f04023b) are unrelated to the
         * wheel_date_picker_* and wheel_data_* view IDs. An attribute here is set in XML on a view
         * element, while those IDs name the views themselves.
         */
        @AttrRes
        public static final int wheel_atmospheric=0x7f040229;
        @AttrRes
        public static final int wheel_curtain=0x7f04022a;
        @AttrRes
        public static final int wheel_curtain_color=0x7f04022b;
        @AttrRes
        public static final int wheel_curved=0x7f04022c;
        @AttrRes
        public static final int wheel_cyclic=0x7f04022d;
        @AttrRes
        public static final int wheel_data=0x7f04022e;
        @AttrRes
        public static final int wheel_indicator=0x7f04022f;
        @AttrRes
        public static final int wheel_indicator_color=0x7f040230;
        @AttrRes
        public static final int wheel_indicator_size=0x7f040231;
        @AttrRes
        public static final int wheel_item_align=0x7f040232;
        @AttrRes
        public static final int wheel_item_space=0x7f040233;
        @AttrRes
        public static final int wheel_item_text_color=0x7f040234;
        @AttrRes
        public static final int wheel_item_text_size=0x7f040235;
        @AttrRes
        public static final int wheel_maximum_width_text=0x7f040236;
        @AttrRes
        public static final int wheel_maximum_width_text_position=0x7f040237;
        @AttrRes
        public static final int wheel_same_width=0x7f040238;
        @AttrRes
        public static final int wheel_selected_item_position=0x7f040239;
        @AttrRes
        public static final int wheel_selected_item_text_color=0x7f04023a;
        @AttrRes
        public static final int wheel_visible_item_count=0x7f04023b;
        /**
         * windowActionBar and the window* entries after it (from 0x7f04023c) are attributes in the
         * app package. A platform attribute such as android:windowActionBar has a 0x01-package ID,
         * so a theme must set the unprefixed form for code that resolves R2.attr.windowActionBar
         * to see a value.
         */
        @AttrRes
        public static final int windowActionBar=0x7f04023c;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f04023d;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f04023e;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f04023f;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f040240;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f040241;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f040242;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f040243;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f040244;
        @AttrRes
        public static final int windowNoTitle=0x7f040245;
        /**
         * withinIndexBar (0x7f040246) is the last attribute; in decimal 0x7f040246 is 2130969158,
         * from 0x7f040000 (2130968576) plus 0x246 (582).
         */
        @AttrRes
        public static final int withinIndexBar=0x7f040246;
  }

  /**
   * Boolean resource IDs, resolved with getResources().getBoolean(id). The result can differ
   * between configurations, such as screen size or orientation, when the resources provide
   * alternatives, so read it from the current Resources rather than keeping it across
   * configuration changes.
   */
  public static final class bool {
    /**
     * Written in decimal: 2131034113 is 0x7f050001, since 0x7f050000 is 2131034112, plus 1. The
     * class ends at 2131034120, which is 0x7f050008, for eight consecutive entries.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs=2131034113;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb=2131034114;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive=2131034115;

    @BoolRes
    public static final int abc_allow_stacked_button_bar=2131034116;

    /**
     * abc_config_actionMenuItemAllCaps (0x7f050005) and the three abc_config_* fields after it are
     * each read by their own ID. getBoolean throws Resources.NotFoundException if an ID has no
     * boolean resource behind it.
     */
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=2131034117;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon=2131034118;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside=2131034119;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=2131034120;
  }

  /**
   * Array resource IDs. Depending on how each array is declared, it is read with getStringArray,
   * getIntArray or obtainTypedArray; obtainTypedArray returns a TypedArray that must be recycled
   * after use.
   */
  public static final class array {
        /**
         * WheelArrayDefault (0x7f030001) and WheelArrayWeek (0x7f030002) are separate arrays.
         * Reading an index past the length of the returned Java array throws
         * ArrayIndexOutOfBoundsException, so loops should be bounded by the array's length.
         */
        @ArrayRes
        public static final int WheelArrayDefault=0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek=0x7f030002;
        /**
         * weekday (0x7f030003) is distinct from WheelArrayWeek; the names differ in case and
         * wording, and each ID yields only its own array.
         */
        @ArrayRes
        public static final int weekday=0x7f030003;
  }
}
