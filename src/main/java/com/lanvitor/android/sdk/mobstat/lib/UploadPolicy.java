/*
 * Receives each new session, page track and event track as it is recorded, plus a request to
 * upload whatever has been gathered.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import android.content.Context;

import com.lanvitor.android.sdk.mobstat.lib.entry.Session;
import com.lanvitor.android.sdk.mobstat.lib.entry.StatEntry;

public interface UploadPolicy {

    void newSession(Session newSession);

    void newPageTrack(StatEntry.PageEntry pageEntry);

    void newEventTrack(StatEntry.EventEntry eventEntry);

    void uploadData(Context context);
}
