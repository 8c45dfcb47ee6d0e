package com.lanvitor.android.sdk.mobstat.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.sdk.mobstat.lib.entry.DeviceInfo;
import com.lanvitor.android.sdk.mobstat.lib.entry.EventTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.PageTrack;
import com.lanvitor.android.sdk.mobstat.lib.entry.Session;
import com.lanvitor.android.sdk.mobstat.lib.entry.StatEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's statistics: sessions, page views and events, kept in files (StoreHelper) and sent by
 * SendService when uploadData is called. A session ends after 30 s in the background.
 */
public final class MobStat {

    static final long SESSION_TIMEOUT = 30 * 1000L;

    private static Context application;
    private static String appKey;
    private static String userId = "";
    private static String userTag = "";
    private static String platform;
    private static Session session;
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static final Map<String, String[]> pageInfo = new HashMap<>();
    private static UploadPolicy policy;

    private MobStat() {
    }

    public static synchronized void init(Context context, String key) {
        application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
        StoreHelper.getInstance().init(application);
        policy = new StorePolicy();
    }

    public static synchronized void setUserId(String id) {
        userId = id == null ? "" : id;
        session = null;
    }

    public static synchronized void setUserTag(String tag) {
        userTag = tag == null ? "" : tag;
    }

    public static synchronized void setPlatform(String name) {
        platform = name;
    }

    private static synchronized Session session() {
        if (application == null) {
            return null;
        }
        if (session == null || session.isSessionExpired(SESSION_TIMEOUT)) {
            DeviceInfo info = DeviceInfo.read(application);
            info.userId = userId;
            info.appChannel = appKey == null ? "" : appKey;
            session = new Session(info);
            policy.newSession(session);
        }
        return session;
    }

    public static void onEvent(String eventId) {
        onEvent(eventId, null);
    }

    public static synchronized void onEvent(String eventId, Map<String, String> attrs) {
        Session current = session();
        if (current != null) {
            policy.newEventTrack(EventTrack.onEvent(current.getSessionId(), userId, userTag, eventId, platform, attrs));
        }
    }

    public static synchronized void onResume(Activity activity) {
        onPageStart(activity.getClass().getName(), String.valueOf(activity.getTitle()), activity.getClass().getName());
    }

    public static synchronized void onPause(Activity activity) {
        onPageEnd(activity.getClass().getName(), String.valueOf(activity.getTitle()));
        if (session != null) {
            session.onSessionPause();
        }
    }

    /** A page (by id) starts; the number is the kind of page, not kept. */
    public static synchronized void onPageStart(String pageId, int pageType) {
        onPageStart("", "", pageId);
    }

    public static synchronized void onPageStart(String url, String title, String pageId) {
        pageStarts.put(pageId, System.currentTimeMillis());
        pageInfo.put(pageId, new String[]{url, title});
    }

    public static synchronized void onPageEnd(String pageId, int pageType) {
        onPageEnd(pageId, (String) null);
    }

    public static synchronized void onPageEnd(String pageId, String title) {
        Long start = pageStarts.remove(pageId);
        String[] info = pageInfo.remove(pageId);
        Session current = session();
        if (start == null || current == null) {
            return;
        }
        policy.newPageTrack(PageTrack.onPageEnd(current.getSessionId(), userId, pageId, info[0],
                title != null ? title : info[1], start));
    }

    public static void uploadData() {
        uploadData(application);
    }

    public static synchronized void uploadData(Context context) {
        if (context != null && policy != null) {
            policy.uploadData(context);
        }
    }

    /** Keeps each record in a file until SendService has sent it. */
    static final class StorePolicy implements UploadPolicy {

        @Override
        public void newSession(Session newSession) {
            File file = StoreHelper.getInstance().createSessionFile(newSession.getSessionId());
            StoreHelper.getInstance().writeObject(file, newSession);
        }

        @Override
        public void newPageTrack(StatEntry.PageEntry pageEntry) {
            File file = StoreHelper.getInstance().createPageFile(pageEntry.sessionId + "_" + System.nanoTime());
            StoreHelper.getInstance().writeObject(file, new ArrayList<>(Collections.singletonList(pageEntry)));
        }

        @Override
        public void newEventTrack(StatEntry.EventEntry eventEntry) {
            File file = StoreHelper.getInstance().createEventFile(eventEntry.sessionId + "_" + System.nanoTime());
            StoreHelper.getInstance().writeObject(file, new ArrayList<>(Collections.singletonList(eventEntry)));
        }

        @Override
        public void uploadData(Context context) {
            context.startService(new Intent(context, SendService.class));
        }
    }
}
