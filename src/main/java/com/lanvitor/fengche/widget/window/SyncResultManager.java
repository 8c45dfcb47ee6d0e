/*
 * Shows one sync-result popup at a time over the current Activity. getInstance returns a
 * process-wide singleton and replaces its weakly held context on every call, so the latest
 * caller's context is the one used. onSyncResult builds a fresh SyncResultPopWindow through
 * getDefaultBuilder, closes any popup still showing from an earlier result, and shows the new one
 * centered on the Activity's decor view. The builder's button handlers record a tag through
 * addBury where needed and open this result's links through ProtocolJumpUtil.
 */
package com.lanvitor.fengche.widget.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.model.push.SyncResult;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.lang.ref.WeakReference;

public class SyncResultManager {

    private static SyncResultManager sInstance;
    private SyncResultPopWindow.Builder mBuilder;
    private SyncResultPopWindow mPopWindow;
    /**
     * Weak, so the singleton does not keep an Activity alive after it is gone.
     */
    private WeakReference<Context> mContextRef;

    /**
     * Each call overwrites the stored context, even with one that is not an Activity; onSyncResult
     * then does nothing until a later call supplies a live Activity.
     */
    public static SyncResultManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SyncResultManager();
        }
        sInstance.setContext(context);
        return sInstance;
    }

    private SyncResultManager init(SyncResultPopWindow.Builder builder) {
        mBuilder = builder;
        mPopWindow = mBuilder.build().getPopupWindow();
        return this;
    }

    private void setContext(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    public void onSyncResult(final SyncResult result) {
        // Nothing is shown if the context was collected or is not an Activity, because the popup
        // needs an Activity window to attach to.
        if (mContextRef.get() == null || !(mContextRef.get() instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) mContextRef.get();
        // The builder and its click handlers are created for each result, capturing the current
        // Activity and this result's links.
        mBuilder = getDefaultBuilder(activity, result);
        mBuilder.setCarModelName(result.carName);
        mBuilder.setSyncResult(result.getSuccessNum(), result.getFailureNum());
        // Closes the popup left from a previous result, so only one is on screen.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        mPopWindow = mBuilder.build().getPopupWindow();

        // showAtLocation needs the decor view to be attached and to hold a window token. If the
        // Activity is finishing or not yet attached, this result is not shown and is not kept for
        // later.
        if (!mPopWindow.isShowing() && !activity.isFinishing()
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getWindowToken() != null) {
            try {
                mPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0,
                        0);
            } catch (Exception e) {
                // Any exception from showing is logged, and the popup stays hidden.
                FLog.e(e);
            }
        }
    }

    /**
     * All four handlers capture this activity and result, so each popup opens the links of the
     * result it was built for.
     */
    private SyncResultPopWindow.Builder getDefaultBuilder(final Activity activity, final
    SyncResult result) {

        return new SyncResultPopWindow.Builder(activity)
                .setCarModelName(result.carName)
                .setSyncResult(result.getSuccessNum(), result.getFailureNum())
                .setNotifyFellowHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Each success button logs its own tag before jumping: the notify button
                        // opens weidianLink and the detail button opens detailLink.
                        FengCheAppUtil.addBury("TBWC_TZFX");
                        ProtocolJumpUtil.parseProtocolLogicalUtil(activity, result.weidianLink);
                    }
                }).setViewDetailHandler(new Runnable() {
                    @Override
                    public void run() {
                        FengCheAppUtil.addBury("TBWC_CKXQ");
                        ProtocolJumpUtil.parseProtocolLogicalUtil(activity, result.detailLink);
                    }
                }).setProcFailureHandler(new Runnable() {
                    // The failure button opens the same detailLink as the detail button.
                    @Override
                    public void run() {
                        // 失败不add bury
                        ProtocolJumpUtil.parseProtocolLogicalUtil(activity, result.detailLink);
                    }
                }).setOnCloseHandler(new Runnable() {
                    // Set as the popup's dismiss callback, so it runs on every dismissal,
                    // including those caused by the other buttons, and does nothing.
                    @Override
                    public void run() {
                        // 取消不用add bury
                    }
                });
    }
}
