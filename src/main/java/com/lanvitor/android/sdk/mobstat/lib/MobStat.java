package com.lanvitor.android.sdk.mobstat.lib;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.android.sdk.mobstat.lib.entry.EventTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.StatEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 统计: the app's events and page visits. Each is recorded as a StatEntry of the running session
 * (with the user, user tag and platform set so far) and kept until uploadData writes the pending
 * records to the stat store (StoreHelper), one file per batch, where the sender picks them up.
 */
public class MobStat {

    private static final String SESSION_ID = UUID.randomUUID().toString();

    private static Context appContext;
    private static String appKey;
    private static String userId = "";
    private static String userTag = "";
    private static String platform;

    private static final List<StatEntry.EventEntry> pendingEvents = new ArrayList<>();
    private static final List<StatEntry.PageEntry> pendingPages = new ArrayList<>();
    private static final Map<String, StatEntry.PageEntry> openPages = new HashMap<>();

    private MobStat() {
    }

    public static synchronized void init(Context context, String key) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
        StoreHelper.getInstance().init(appContext);
    }

    public static synchronized void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static synchronized void setUserTag(String tag) {
        userTag = tag == null ? "" : tag;
    }

    public static synchronized void setPlatform(String platformName) {
        platform = platformName;
    }

    public static void onEvent(String eventId) {
        onEvent(eventId, null);
    }

    public static synchronized void onEvent(String eventId, Map<String, String> attrs) {
        pendingEvents.add(EventTrack.onEvent(SESSION_ID, userId, userTag, eventId, platform, attrs));
    }

    /**
     * A native page (type) or a web page appears; it is recorded when it ends.
     */
    public static void onPageStart(String pageId, int type) {
        startPage(pageId, "", "");
    }

    /**
     * A web page appears: its url, title (message) and page id (param).
     */
    public static void onPageStart(String url, String title, String pageId) {
        startPage(pageId, url, title);
    }

    public static void onPageEnd(String pageId, int type) {
        endPage(pageId);
    }

    /**
     * A web page ends: its page id (param) and title (message).
     */
    public static void onPageEnd(String pageId, String title) {
        endPage(pageId);
    }

    public static void onResume(Activity activity) {
        startPage(activity.getClass().getName(), "", String.valueOf(activity.getTitle()));
    }

    public static void onPause(Activity activity) {
        endPage(activity.getClass().getName());
    }

    private static synchronized void startPage(String pageId, String url, String title) {
        StatEntry.PageEntry page = new StatEntry.PageEntry();
        page.sessionId = SESSION_ID;
        page.userId = userId;
        page.pageId = pageId;
        page.url = url == null ? "" : url;
        page.pageTitle = title == null ? "" : title;
        page.timestamp = System.currentTimeMillis() / 1000;
        openPages.put(String.valueOf(pageId), page);
    }

    private static synchronized void endPage(String pageId) {
        StatEntry.PageEntry page = openPages.remove(String.valueOf(pageId));
        if (page != null) {
            page.timeInterval = System.currentTimeMillis() / 1000 - page.timestamp;
            pendingPages.add(page);
        }
    }

    public static void uploadData() {
        uploadData(appContext);
    }

    /**
     * Writes the pending records to the stat store, off the caller's thread.
     */
    public static void uploadData(Context context) {
        if (context != null && appContext == null) {
            init(context, appKey);
        }
        if (appContext == null) {
            return;
        }
        final ArrayList<StatEntry.EventEntry> events;
        final ArrayList<StatEntry.PageEntry> pages;
        synchronized (MobStat.class) {
            events = new ArrayList<>(pendingEvents);
            pages = new ArrayList<>(pendingPages);
            pendingEvents.clear();
            pendingPages.clear();
        }
        final String batch = SESSION_ID + "_" + System.currentTimeMillis();
        WorkQueue.getInstance().run(new Runnable() {
            @Override
            public void run() {
                if (!events.isEmpty()) {
                    File file = StoreHelper.getInstance().createEventFile(batch);
                    StoreHelper.getInstance().writeObject(file, events);
                }
                if (!pages.isEmpty()) {
                    File file = StoreHelper.getInstance().createPageFile(batch);
                    StoreHelper.getInstance().writeObject(file, pages);
                }
            }
        });
    }
}
