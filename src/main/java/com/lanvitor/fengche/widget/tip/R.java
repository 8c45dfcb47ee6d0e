package com.lanvitor.fengche.widget.tip;

public final class R {
    public static final class string {
        public static final int app_name = 2131361983;
    }

    public static final class layout {
        public static final int tiplib_customer_comment = 2130970493;
        public static final int tiplib_right_comment = 2130970494;
        public static final int tiplib_right_small = 2130970495;
    }

    public static final class id {
        public static final int tv_tip_content = 2131821703;
    }

    public static final class drawable {
        public static final int tiplib_bg_black_tip = 2130840366;
        public static final int tiplib_right_comment_small_tips = 2130840367;
        public static final int tiplib_right_comment_tips = 2130840368;
    }
}
