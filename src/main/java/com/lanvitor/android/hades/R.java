package com.lanvitor.android.hades;

public final class R {

    public static final class layout {

        public static final int hades_layout_input = 2130969451;
    }

    public static final class id {

        public static final int confirm_btn = 2131824167;

        public static final int session_id_edt = 2131824166;
    }

    public static final class string {

        public static final int app_name = 2131361983;
    }
}
