/*
 * Builds analytics event records and turns them into JSON. onEvent fills a StatEntry.EventEntry
 * with the caller's session, user, event and attribute values and the current time in seconds.
 * getEventTrack maps that entry's fields to capitalized JSON keys and nests the attribute map as
 * an object.
 */
package com.lanvitor.android.sdk.mobstat.lib.entry;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTrack {

    public static StatEntry.EventEntry onEvent(String sessionId, String userId, String userTag,
                                               String eventId, String platform, Map<String, String> props) {
        StatEntry.EventEntry eventEntry = new StatEntry.EventEntry();
        eventEntry.sessionId = sessionId;
        eventEntry.userId = userId;
        eventEntry.userTag = userTag;
        eventEntry.eventId = eventId;
        // A null platform leaves the field at its default instead of overwriting it.
        if (platform != null) {
            eventEntry.platform = platform;
        }
        // Integer division gives whole seconds, e.g. 1234567 ms becomes 1234.
        eventEntry.timestamp = System.currentTimeMillis() / 1000;
        if (props != null) {
            eventEntry.attrs.putAll(props);
        }
        return eventEntry;
    }

    public static JSONObject getEventTrack(StatEntry.EventEntry model) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("SessionID", model.sessionId);
            jo.put("Timestamp", model.timestamp);
            jo.put("EventID", model.eventId);
            jo.put("UserTag", model.userTag);
            jo.put("UserID", model.userId);
            jo.put("Platform", model.platform);
            jo.put("Attributes", new JSONObject(model.attrs));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo;
    }


}
