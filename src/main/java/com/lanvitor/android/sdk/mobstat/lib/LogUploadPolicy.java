/*
 * Implements UploadPolicy by writing each new session, page track and event track to the Android
 * log under the tag MobStat; nothing is stored or sent.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.sdk.mobstat.lib.entry.EventTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.PageTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.Session;
import com.lanvitor.android.sdk.mobstat.lib.entry.StatEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LogUploadPolicy implements UploadPolicy {
    @Override
    public void newSession(Session newSession) {
        // A null session is skipped without logging.
        if (newSession != null) {
            Log.i("MobStat", "Session: " + newSession.getSessionJson());
        }
    }

    @Override
    public void newPageTrack(StatEntry.PageEntry pageEntry) {
        JSONObject pageTrack = PageTrack.getPageTrack(pageEntry);
        JSONArray pageArray = new JSONArray();
        // The single page record is wrapped in a one-element array under the key data, giving a
        // line such as {"data":[{...}]}.
        pageArray.put(pageTrack);

        JSONObject json = new JSONObject();
        try {
            json.put("data", pageArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("MobStat", "Page: " + json.toString());
    }

    @Override
    public void newEventTrack(StatEntry.EventEntry eventEntry) {
        JSONObject eventTrack = EventTrack.getEventTrack(eventEntry);
        // Events are logged as the bare track object, without the data wrapper used for pages.
        Log.i("MobStat", "Event: " + eventTrack.toString());
    }

    /**
     * Deliberately empty, so uploadData has no effect under this policy.
     */
    @Override
    public void uploadData(Context context) {
    }
}
