package com.lanvitor.android.sdk.mobstat.lib.entry;

import org.json.JSONException;
import org.json.JSONObject;

/** A page view: made when a page ends, sent as JSON. */
public class PageTrack {

    public static StatEntry.PageEntry onPageEnd(String sessionId, String userId, String pageId, String url,
                                                String pageTitle, long startMillis) {
        StatEntry.PageEntry entry = new StatEntry.PageEntry();
        entry.sessionId = sessionId;
        entry.userId = userId;
        entry.pageId = pageId;
        entry.url = url == null ? "" : url;
        entry.pageTitle = pageTitle == null ? "" : pageTitle;
        entry.timestamp = startMillis / 1000;
        entry.timeInterval = Math.max(0, System.currentTimeMillis() - startMillis) / 1000;
        return entry;
    }

    public static JSONObject getPageTrack(StatEntry.PageEntry model) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("SessionID", model.sessionId);
            jo.put("UserID", model.userId);
            jo.put("PageID", model.pageId);
            jo.put("URL", model.url);
            jo.put("PageTitle", model.pageTitle);
            jo.put("Timestamp", model.timestamp);
            jo.put("TimeInterval", model.timeInterval);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
