/*
 * Implementation of the web library's business bridge callbacks that only writes a log line naming
 * the method for every callback. Bridge and share calls log at info level and the tracking pair
 * logs at verbose level. None of the callbacks invokes its completion listener or reads its
 * arguments.
 */
package com.lanvitor.fengche.lib.article.webview.listener;

import android.app.Activity;
import android.util.Log;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.sccwebviewlib.OnBusinessListener;
import com.lanvitor.sccwebviewlib.model.ShareLinkModel;
import com.lanvitor.sccwebviewlib.model.ShareMeituModel;
import com.lanvitor.sccwebviewlib.model.ShareNinePicModel;

import java.lang.ref.WeakReference;
import java.util.Map;

public class BusinessListener implements OnBusinessListener {

    /**
     * Same log tag as FunctionListener, so the output of both listeners can be filtered together.
     */
    private final String TAG = "ArticleLib_Web";

    /**
     * Held weakly so this listener does not keep the Activity alive after it is destroyed; get()
     * may return null once the Activity is collected.
     */
    private WeakReference<Activity> activityRef;

    public BusinessListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    // ----------------------通用后台服务--------------------------------------------------------------

    @Override
    public void onCutImageBridge(String imageUrl, int width, int height, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onCutImageBridge()");
    }

    @Override
    public void onBrowsePicBridge(String[] array, int index, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onBrowsePicBridge()");

    }

    @Override
    public void onGetResourceBridge(String collectionName, String phase, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onGetResourceBridge()");
    }

    @Override
    public void onOpenVCBridge(String url, Map<Object, Object> map, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onOpenVCBridge()");
    }

    @Override
    public void onAlertBridge(String title, String message, String defaultBttTitle, String otherBttTitle, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onAlertBridge()");
    }

    @Override
    public void onCapturePicBridge(int sourceID, int direction, String quality, String callback, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onCapturePicBridge()");
    }

    /**
     * Like the other bridge handlers, this produces no location and does not call completed.
     */
    @Override
    public void onGPSBridge(JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onGPSBridge()");
    }

    @Override
    public void onUserBridge(JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onUserBridge()");
    }

    @Override
    public void beginTrack(String url, String param, String title) {
        // beginTrack and endTrack log at verbose level, below the info level used by the bridge
        // callbacks.
        Log.v(TAG, "beginTrack()");
    }

    @Override
    public void endTrack(String url, String param) {
        Log.v(TAG, "endTrack()");
    }

    @Override
    public void onCarSelectorBridge(int limit, boolean continueCreateOrder, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onCarSelectorBridge()");
    }

    @Override
    public void onSharePic(int mode, String callback, String url, JockeyHandler.OnCompletedListener completed) {
        // The share callbacks only log; mode, content and completion listener are ignored.
        Log.i(TAG, "onSharePic()");
    }

    @Override
    public void onShareText(int mode, String callback, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onShareText()");
    }

    @Override
    public void onShareLink(int mode, ShareLinkModel data, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onShareLink()");
    }

    @Override
    public void onShareMeitu(int mode, ShareMeituModel data, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onShareMeitu()");
    }

    @Override
    public void onShareNinePic(int mode, ShareNinePicModel data, JockeyHandler.OnCompletedListener completed) {
        Log.i(TAG, "onShareNinePic()");
    }
}
