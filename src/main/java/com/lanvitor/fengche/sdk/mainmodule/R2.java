package com.lanvitor.fengche.sdk.mainmodule;

/**
 * ButterKnife's compile-time constants for this library (the R2 the library build generates):
 * the values of the R entries the annotations name. The bindings use R; these only label the fields.
 */
public final class R2 {
    public static final class id {
        public static final int dashboard_todo_badge = 0x7f112321;
        public static final int dashboard_todo_img = 0x7f112322;
        public static final int dashboard_todo_line = 0x7f112323;
        public static final int dashboard_todo_text = 0x7f112324;
        public static final int empty_layout = 0x7f110049;
        public static final int fl_parent = 0x7f1122d7;
        public static final int icon_1 = 0x7f112293;
        public static final int icon_10 = 0x7f112294;
        public static final int icon_11 = 0x7f112295;
        public static final int icon_12 = 0x7f112296;
        public static final int icon_2 = 0x7f112297;
        public static final int icon_3 = 0x7f112298;
        public static final int icon_4 = 0x7f112299;
        public static final int icon_5 = 0x7f11229a;
        public static final int icon_6 = 0x7f11229b;
        public static final int icon_7 = 0x7f11229c;
        public static final int icon_8 = 0x7f11229d;
        public static final int icon_9 = 0x7f11229e;
        public static final int img_banner = 0x7f1101c7;
        public static final int iv_more = 0x7f110077;
        public static final int listView = 0x7f1122c8;
        public static final int ll_1 = 0x7f11229f;
        public static final int ll_2 = 0x7f1122a0;
        public static final int ll_3 = 0x7f1122a1;
        public static final int ll_4 = 0x7f1122a2;
        public static final int ll_banner = 0x7f1101c8;
        public static final int ll_search = 0x7f1122ca;
        public static final int ll_status_item = 0x7f1122cd;
        public static final int parent = 0x7f11199c;
        public static final int recycler_view = 0x7f1100d2;
        public static final int rl_1 = 0x7f1122a3;
        public static final int rl_10 = 0x7f1122a4;
        public static final int rl_11 = 0x7f1122a5;
        public static final int rl_12 = 0x7f1122a6;
        public static final int rl_2 = 0x7f1122a7;
        public static final int rl_3 = 0x7f1122a8;
        public static final int rl_4 = 0x7f1122a9;
        public static final int rl_5 = 0x7f1122aa;
        public static final int rl_6 = 0x7f1122ab;
        public static final int rl_7 = 0x7f1122ac;
        public static final int rl_8 = 0x7f1122ad;
        public static final int rl_9 = 0x7f1122ae;
        public static final int status_grid_item_label = 0x7f1122d1;
        public static final int status_grid_item_num = 0x7f1122d2;
        public static final int swipeRefreshLayout = 0x7f11186a;
        public static final int task_view = 0x7f1101cb;
        public static final int text_1 = 0x7f1122af;
        public static final int text_10 = 0x7f1122b0;
        public static final int text_11 = 0x7f1122b1;
        public static final int text_12 = 0x7f1122b2;
        public static final int text_2 = 0x7f1122b3;
        public static final int text_3 = 0x7f1122b4;
        public static final int text_4 = 0x7f1122b5;
        public static final int text_5 = 0x7f1122b6;
        public static final int text_6 = 0x7f1122b7;
        public static final int text_7 = 0x7f1122b8;
        public static final int text_8 = 0x7f1122b9;
        public static final int text_9 = 0x7f1122ba;
        public static final int tl_task = 0x7f1122ea;
        public static final int tool_view = 0x7f1101cc;
        public static final int tv_title = 0x7f1102f5;
        public static final int v_status_bar = 0x7f1122cb;
        public static final int view_grid1 = 0x7f1122bb;
        public static final int view_grid10 = 0x7f1122bc;
        public static final int view_grid11 = 0x7f1122bd;
        public static final int view_grid12 = 0x7f1122be;
        public static final int view_grid13 = 0x7f1122bf;
        public static final int view_grid2 = 0x7f1122c0;
        public static final int view_grid3 = 0x7f1122c1;
        public static final int view_grid4 = 0x7f1122c2;
        public static final int view_grid5 = 0x7f1122c3;
        public static final int view_grid6 = 0x7f1122c4;
        public static final int view_grid7 = 0x7f1122c5;
        public static final int view_grid8 = 0x7f1122c6;
        public static final int view_grid9 = 0x7f1122c7;
        public static final int view_pager = 0x7f1119e4;
        public static final int viewpager_indicator = 0x7f1119e5;
        public static final int workbench_content_img = 0x7f112325;
        public static final int workbench_text = 0x7f1122d8;
    }
}
