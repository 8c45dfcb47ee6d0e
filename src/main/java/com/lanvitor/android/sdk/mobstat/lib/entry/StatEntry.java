/*
 * Plain serializable data holders for analytics: PageEntry for page views and EventEntry for
 * custom events, filled field by field by callers such as EventTrack.
 */
package com.lanvitor.android.sdk.mobstat.lib.entry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StatEntry {

    public static class PageEntry implements Serializable {
        private static final long serialVersionUID = 6971159595251853549L;
        public String sessionId;
        public String userId;
        public String pageId;
        /**
         * url and pageTitle default to empty strings rather than null.
         */
        public String url = "";
        public String pageTitle = "";
        public long timestamp;
        public long timeInterval;
    }

    public static class EventEntry implements Serializable {
        private static final long serialVersionUID = -3935092992412922393L;
        public String sessionId;
        public String eventId;
        public long timestamp;
        public String userTag;
        public String userId;
        public String platform;
        /**
         * attrs starts as an empty map so callers can putAll into it without a null check.
         */
        public Map<String, String> attrs = new HashMap<>();
    }
}
