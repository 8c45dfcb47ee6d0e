package com.lanvitor.biz_router;

public final class R {
    public static final class string {
        public static final int app_name = 2131361983;
    }
}
