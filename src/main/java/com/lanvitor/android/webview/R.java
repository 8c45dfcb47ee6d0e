package com.lanvitor.android.webview;

public final class R {
    public static final class dimen {
        public static final int tower_divider = 2131427850;
    }

    public static final class drawable {
        public static final int btn_share = 2130837951;
        public static final int tower_ic_more = 2130840378;
        public static final int tower_ic_refresh = 2130840379;
    }

    public static final class layout {
        public static final int tower_bottomsheet_more = 2130970503;
        public static final int tower_fragment_base = 2130970504;
        public static final int tower_item_more = 2130970505;
    }

    public static final class string {
        public static final int app_name = 2131361983;
    }

    public static final class id {
        public static final int img = 2131824303;
        public static final int recy_down = 2131824897;
        public static final int recy_up = 2131824896;
        public static final int tv = 2131821767;
        public static final int tv_btn_cancel = 2131823852;
        public static final int x_fl_container = 2131826776;
        public static final int x_progress = 2131826777;
        public static final int x_titlebar = 2131826775;
    }

    public static final class color {
        public static final int tower_divider = 2131690242;
        public static final int tower_ripple_color = 2131690243;
        public static final int tower_text_3 = 2131690244;
    }
}
