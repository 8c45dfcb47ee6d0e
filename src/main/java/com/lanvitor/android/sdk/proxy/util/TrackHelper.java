/*
 * Builds tracking events for proxy message traffic and sends each one two ways: into UploadManager
 * and as an HTTP form post to the configured proxy tracking host. The lazily created singleton
 * must receive init with the Application first. That call registers an activity lifecycle counter,
 * which supplies the foreground flag, and a collect plugin. Each TrackData snapshots the network
 * type, foreground state, time and app/device fields from ProxySDK's config when it is built.
 * TrackDataCopy mirrors those fields so Gson can serialise them into the posted body.
 */
package com.lanvitor.android.sdk.proxy.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.lanvitor.android.sdk.dataupload.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload.collect.DataPacket;
import com.lanvitor.android.sdk.dataupload.upload.CollectBehavior;
import com.lanvitor.android.sdk.dataupload.upload.UploadManager;
import com.lanvitor.android.sdk.proxy.ProxyClient;
import com.lanvitor.android.sdk.proxy.ProxySDK;
import com.lanvitor.android.sdk.proxy.TokenGetter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class TrackHelper {

    /**
     * Set by init and later used to look up the ConnectivityManager.
     */
    private Application application;
    private MyActivitiesLife activitiesLife;
    /**
     * Set last in init. getNetworkState and isAppForeground throw IllegalStateException while it
     * is false, so every TrackData construction fails before init.
     */
    private boolean isInit = false;

    /**
     * Initialisation-on-demand holder: INSTANCE is created when getInstance first touches Holder,
     * and JVM class initialisation makes that creation happen once.
     */
    static class Holder{
        private static TrackHelper INSTANCE = new TrackHelper();
    }

    private TrackHelper() {
    }

    public static TrackHelper getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Must run before any submitTrack call, because building a TrackData reads the network state
     * and foreground flag. A null application is rejected before any field changes.
     */
    public void init(Application application){
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        this.application = application;
        this.activitiesLife = new MyActivitiesLife();
        this.application.registerActivityLifecycleCallbacks(activitiesLife);
        UploadManager.register(new TrackCollectPlugin());
        isInit = true;
    }

    /**
     * Pulls _eventId out of a JSON payload and drops the payload only if that succeeds. If the
     * payload is not a JSON object or lacks a string _eventId, the exception is swallowed and the
     * raw payload becomes the detail. Example: {"_eventId":"e1","x":2} gives id e1 and an empty
     * detail, while "abc" gives an empty id and detail "abc".
     */
    public void submitTrack1(String payload) {
        String _eventId = null;
        try {
            _eventId = new JsonParser().parse(payload).getAsJsonObject().get("_eventId").getAsString();
            payload = null;
        } catch (Exception e) {
            //ignore
        }
        getInstance().submitTrack("MSGC_PROXY_SLAVE_CLIENT_CLIENT", _eventId, payload);
    }

    /**
     * Same _eventId extraction as submitTrack1, but the full payload is always kept as the detail,
     * even when an id is found.
     */
    public void submitTrack2(String payload) {
        String _eventId = null;
        try {
            _eventId = new JsonParser().parse(payload).getAsJsonObject().get("_eventId").getAsString();
        } catch (Exception e) {
            //ignore
        }
        getInstance().submitTrack("MSGC_PROXY_CLIENT_SLAVE_CLIENT", _eventId, payload);
    }

    /**
     * Carries only an event id, so the TrackData detail becomes an empty string.
     */
    public void submitTrack3(String _eventId) {
        getInstance().submitTrack("MSGC_PROXY_CLIENT_OUTSIDE_CLIENT", _eventId, null);
    }

    /**
     * The arguments land in other slots than their names: to is passed as submitTrack's _eventId
     * and _eventId as its detail.
     */
    public void submitTrack4(String to, String _eventId) {
        getInstance().submitTrack("MSGC_PROXY_OUTSIDE_CLIENT_CLIENT", to, _eventId);
    }

    /**
     * Builds one TrackData, which throws before init, and hands that same object to UploadManager
     * and to the HTTP post before logging it.
     */
    private void submitTrack(String eventKey, String _eventId, String detail) {
        TrackData trackData = new TrackData(eventKey, _eventId, detail);
        UploadManager.submit(trackData);
        submitTrack2Ws(trackData);
        Logger.d(trackData.toString());
    }

    /**
     * Posts only when the configured TokenGetter exists and returns a non-empty token. Otherwise
     * it returns silently and the event reaches only UploadManager. The form carries _eventId, the
     * lower-cased eventKey, the timestamp as decimal milliseconds, and the whole copy as Gson JSON
     * under data. The call runs asynchronously on ProxyClient's shared OkHttp client, and both
     * outcomes are only logged.
     */
    private static void submitTrack2Ws(final TrackData trackData) {
        TokenGetter tokenGetter = ProxySDK.getProxyConfig().tokenGetter;
        if (tokenGetter == null) return;
        String token = tokenGetter.getToken();
        if (TextUtils.isEmpty(token)) return;
        TrackDataCopy trackCpy = new TrackDataCopy(trackData);
        FormBody formBody = new FormBody.Builder()
                .add("_eventId", trackCpy._eventId)
                .add("eventKey", trackCpy.eventKey.toLowerCase())
                .add("time", Long.toString(trackCpy.timestamp))
                .add("data", ProxyClient.getInstance().getGson().toJson(trackCpy))
                .build();
        Request request = new Request.Builder().header("Authorization", "Token token=" + token)
                .url(ProxySDK.getProxyConfig().proxyTrackHost + "/v1/socket/proxy_pass_log")
                .post(formBody).build();
        ProxyClient.getInstance().getmOkHttpClient().newCall(request).enqueue(
                new Callback() {
                    @Override public void onFailure(Call call, IOException e) {
                        Logger.d("TrackWsOnFailure: " + e.getMessage());
                    }

                    @Override public void onResponse(Call call, Response response) {
                        Logger.d("TrackWsOnResponse: " + response);
                        // Closing the response releases its connection back to OkHttp. The body is
                        // never read.
                        response.close();
                    }
                });
    }

    @Keep
    static class TrackDataCopy{
        private final String eventKey;
        private final String _eventId;
        private final String network;
        private final long timestamp;
        private final int appState;
        private final String detail;
        private final String app;
        private final String platform;
        private final String appVersion;
        private final String systemVersion;
        private final String deviceType;

        /**
         * Copies the values at posting time. All of them are Strings or primitives.
         */
        private TrackDataCopy(TrackData trackData) {
            eventKey = trackData.eventKey;
            _eventId = trackData._eventId;
            network = trackData.network;
            timestamp = trackData.timestamp;
            appState = trackData.appState;
            detail = trackData.detail;
            app = trackData.app;
            platform = trackData.platform;
            appVersion = trackData.appVersion;
            systemVersion = trackData.systemVersion;
            deviceType = trackData.deviceType;
        }



    }

    /**
     * One tracking event frozen at construction. A null key, id or detail becomes an empty string,
     * so the form fields built from them are never null. appState is 1 when the app counts as
     * foreground, else 0.
     */
    static class TrackData extends DataPacket{

        private final String eventKey;
        private final String _eventId;
        private final String network;
        private final long timestamp;
        private final int appState;
        private final String detail;
        private final String app;
        private final String platform;
        private final String appVersion;
        private final String systemVersion;
        private final String deviceType;

        TrackData(String eventKey, String _eventId, String detail) {
            this.eventKey = eventKey == null ? "" : eventKey;
            this._eventId = _eventId == null ? "" : _eventId;
            this.detail = detail == null ? "" : detail;
            // Network type and foreground state are read here, so they reflect the moment of
            // submission rather than of any later upload.
            this.network = TrackHelper.getInstance().getNetworkState();
            this.timestamp = System.currentTimeMillis();
            this.appState = TrackHelper.getInstance().isAppForeground() ? 1 : 0;
            // The remaining fields are read from ProxySDK's config at construction, so later
            // config changes do not alter an existing TrackData.
            this.app = ProxySDK.getProxyConfig().appName;
            this.platform = ProxySDK.getProxyConfig().platform;
            this.appVersion = ProxySDK.getProxyConfig().appVersion;
            this.systemVersion = ProxySDK.getProxyConfig().systemPlatform;
            this.deviceType = ProxySDK.getProxyConfig().deviceType;
        }

        /**
         * Feeds the debug log line written after each submission.
         */
        @Override
        public String toString() {
            return "TrackData{" +
                    "eventKey='" + eventKey + '\'' +
                    ", _eventId='" + _eventId + '\'' +
                    ", network='" + network + '\'' +
                    ", timestamp=" + timestamp +
                    ", appState=" + appState +
                    ", detail='" + detail + '\'' +
                    ", app='" + app + '\'' +
                    ", platform='" + platform + '\'' +
                    ", appVersion='" + appVersion + '\'' +
                    ", systemVersion='" + systemVersion + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    '}';
        }
    }

    /**
     * Registered with UploadManager in init under plugin code 10021. onTriggered has an empty
     * body, so this plugin adds no work when triggered; events reach UploadManager through
     * submitTrack.
     */
    static class TrackCollectPlugin implements CollectPlugin<TrackData> {

        @Override public String pluginCode() {
            return "10021";
        }

        @Override public void onTriggered(Application application, CollectBehavior<TrackData> collectBehavior) {

        }
    }

    /**
     * Counts resume and pause callbacks across all activities, and the app counts as foreground
     * while resumes outnumber pauses. Example: A resumes (1/0, foreground), A pauses (1/1,
     * background), B resumes (2/1, foreground).
     */
    static class MyActivitiesLife implements Application.ActivityLifecycleCallbacks {
        private int resumed;
        private int paused;

        MyActivitiesLife() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            ++resumed;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ++paused;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


        /**
         * Android pauses the old activity before resuming the next, so during a switch the counts
         * are briefly equal and this reports background.
         */
        private boolean isAppForeground() {
            return resumed > paused;
        }

    }

    /**
     * Delegates to the lifecycle counter, which exists only after init.
     */
    private boolean isAppForeground() {
        if(!isInit){
            throw new IllegalStateException("TrackHelper isn't init");
        }
        return activitiesLife.isAppForeground();
    }

    /**
     * Returns none, wifi, 2g, 3g, 4g or mobile. It first needs an active, available network. Wi-Fi
     * wins when its NetworkInfo is connected or connecting; otherwise a connected or connecting
     * mobile network is classed by subtype. Any other case, including a missing
     * ConnectivityManager, gives none.
     */
    private String getNetworkState() {
        if(!isInit){
            throw new IllegalStateException("TrackHelper isn't init");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "none";
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null) {
                NetworkInfo.State state = netInfo.getState();
                if (state != null && (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state)) {
                    return "wifi";
                }
            }
            netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null) {
                NetworkInfo.State state = netInfo.getState();
                String subType = netInfo.getSubtypeName();
                if (state != null && (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state)) {
                    // The switch reads the active network's subtype code, while the fallback below
                    // reads the mobile entry's subtype name. Example: an active LTE subtype
                    // returns 4g, and an unlisted code such as NETWORK_TYPE_UNKNOWN falls through
                    // to the name check.
                    switch (activeNetInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return "2g";
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return "3g";
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return "4g";
                        default:
                            // An unlisted subtype counts as 3g only when its name matches
                            // TD-SCDMA, WCDMA or CDMA2000, ignoring case. Any other name gives
                            // mobile.
                            if (subType.equalsIgnoreCase("TD-SCDMA") || subType.equalsIgnoreCase("WCDMA") || subType.equalsIgnoreCase("CDMA2000")) {
                                return "3g";
                            } else {
                                return "mobile";
                            }
                    }
                }
            }
        }
        return "none";
    }

}
