package com.lanvitor.widgets.dimwindow;

public final class R {
    public static final class anim {
        public static final int dimpopupwindow_segment_slide_down = 2131034149;
        public static final int dimpopupwindow_segment_slide_up = 2131034150;
    }
    public static final class color {
        public static final int dimpopupwindow_normal_text = 2131689787;
        public static final int dimpopupwindow_segment_divider = 2131689788;
    }
    public static final class dimen {
        public static final int dimpopupwindow_normal_btn_height = 2131427556;
        public static final int dimpopupwindow_standard_margin = 2131427557;
        public static final int dimpopupwindow_titlebar_default_divider_size = 2131427558;
    }
    public static final class id {
        public static final int fl_btn_left = 2131823849;
        public static final int fl_btn_right = 2131823851;
        public static final int tv_bottom = 2131822689;
        public static final int tv_btn_cancel = 2131823852;
        public static final int tv_left = 2131823850;
        public static final int tv_right = 2131822319;
        public static final int tv_title = 2131821301;
        public static final int tv_up = 2131823848;
    }
    public static final class layout {
        public static final int dimpopupwindow_btn_sheet = 2130969312;
        public static final int dimpopupwindow_segment_bottomsheet = 2130969313;
    }
    public static final class string {
        public static final int app_name = 2131361983;
        public static final int dimpopupwindow_cancel = 2131362395;
        public static final int dimpopupwindow_confirm = 2131362396;
    }
    public static final class style {
        public static final int dimpopwindow_segment_anim_bottom_sheet = 2131559021;
        public static final int dimpopwindow_standard_divider_line = 2131559022;
    }
}
