package com.lanvitor.fengche.lib.pic.util;

import android.content.Context;

public class FirstLaunchConfig {

    public static class Builder {
        private Context context;
        public Object setContext(Context p0) {
            this.context = p0;
            return null;
        }
    }
}
