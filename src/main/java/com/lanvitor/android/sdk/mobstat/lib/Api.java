package com.lanvitor.android.sdk.mobstat.lib;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

/** The statistics server's addresses, on the backend named by the setting fengche.backend. */
final class Api {

    private Api() {
    }

    private static String base(boolean debugServer) {
        return BaseUrlSelector.onBackend(debugServer ? "/mobstat/debug/" : "/mobstat/");
    }

    static String getSessionUrl(boolean debugServer) {
        return base(debugServer) + "session";
    }

    static String getPageTrackUrl(boolean debugServer) {
        return base(debugServer) + "page";
    }

    static String getEventUrl(boolean debugServer) {
        return base(debugServer) + "event";
    }
}
