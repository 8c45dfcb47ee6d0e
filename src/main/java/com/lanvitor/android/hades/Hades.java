/*
 * Static entry point for click tracking. init wires up MobStat, toasts, the HTTP response verifier
 * and the tracking config store, and registers a Zeus click listener that passes clicks to
 * performEvent. In normal mode, performEvent looks up the config for the clicked view and reports
 * its values to MobStat. After enableConfigMode sets a session id, clicks are uploaded as track
 * points to TrackApi instead and held up. The page ids and xpaths built here are the keys both
 * modes use to match views.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.hades.entity.PageConfig;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.hades.network.OkHttpUtil;
import com.lanvitor.android.hades.network.TrackApi;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.AccountLogEvent;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.HoldUpException;
import com.lanvitor.android.zeus.Zeus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.HadesUtil;
import unnamed.TrackConfigManager;

public final class Hades {

    public interface Event {
        String CLICK = "onClick";
    }

    /**
     * Kept after disableConfigMode, so the next session dialog is pre-filled with the last id.
     */
    private static String configSessionId;
    private static boolean configMode = false;
    private static boolean initialized = false;
    private static OnConfigPageListener configPageListener;

    static Map<String, String> trackParams;

    public interface ExtraPageId {
        String getExtraPageId(Activity activity);
    }
    public static ExtraPageId sExtraPageId;

    /**
     * Registered with Zeus only while config mode is on. performEvent returns true only when a
     * config-mode upload was started, and only then is HoldUpException thrown.
     */
    private static final View.OnClickListener configClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean shouldHoldUp = Hades.performEvent(
                    null,
                    v,
                    Event.CLICK
            );
            if (shouldHoldUp) {
                // 配置模式, 拦截点击
                throw new HoldUpException();
            }
        }
    };

    /**
     * Runs once; later calls return without changing any state, even with different arguments.
     * initialized is set only after all wiring is done.
     */
    public static void init(@NonNull Application application,
                            @NonNull String mobStatId,
                            @Nullable Map<String, String> trackParams,
                            @Nullable OnConfigPageListener configPageListener) {
        if (initialized) {
            return;
        }
        // init mobStat
        initMobStat(application, mobStatId);
        // init toast
        ToastUtil.init(application);
        // init OkHttpUtil
        OkHttpUtil.sResponseStatusVerifier = StdResponse.VERIFIER;
        TrackConfigManager.initialize(application);
        // init interceptor
        Zeus.addInterfaceListenerAtFirst(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performEvent(null, v, Event.CLICK);
            }
        });
        // Replaced with an empty map so trackParams is never null after init.
        if (trackParams == null) {
            trackParams = Collections.emptyMap();
        }
        Hades.trackParams = trackParams;
        Hades.configPageListener = configPageListener;
        initialized = true;
    }

    private static void initMobStat(Application application, String mobStatId) {
        MobStat.init(application, mobStatId);
        // Keeps the MobStat user id in step with the SDK account: set on login, cleared to an
        // empty string on logout.
        Sdk.accountObservable().registerListener(new AccountLogEvent.OnAccountChangedListener() {
            @Override
            public void onAccountLoggedIn(AccountInfo info, boolean isRelogin) {
                MobStat.setUserId(info.getUserId());
            }

            @Override
            public void onAccountLoggedOut(AccountInfo info, boolean isLogoutFromServer) {
                MobStat.setUserId("");
            }
        });
        application.registerActivityLifecycleCallbacks(new TopActivityWatcher() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                MobStat.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobStat.onPause(activity);
                super.onActivityPaused(activity);
            }
        });
    }

    /**
     * Shows a dialog pre-filled with the last session id; config mode starts only on confirm. Does
     * nothing if config mode is already on. A cancel leaves the mode off but still forwards
     * onCancel to callback, which may be null.
     */
    public static void enableConfigMode(Activity activity, final Callback<String> callback) {
        if (Hades.configMode) {
            return;
        }
        final Callback<String> realCallback = new Callback<String>() {
            @Override
            public void onConfirm(String s) {
                applyConfigSession(s);
            }

            void applyConfigSession(String sessionId) {
                Zeus.addInterfaceListenerAtFirst(Hades.configClickListener);
                // The session id is stored before configMode is set, because performEvent uploads
                // with configSessionId as soon as the flag is on.
                Hades.configSessionId = sessionId;
                Hades.configMode = true;
                if (callback != null) {
                    callback.onConfirm(sessionId);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        };
        HadesUtil.createSessionInputDialog(
                activity,
                Hades.configSessionId,
                realCallback
        ).show();
    }

    public static void disableConfigMode() {
        Zeus.removeInterfaceListener(Hades.configClickListener);
        Hades.configMode = false;
    }

    public static boolean isConfigModeEnabled() {
        return Hades.configMode;
    }

    /**
     * Toggles the overlay on the top activity. If one is already a child of the content view, it
     * is removed. Otherwise a new one, sized to the content's measured size, is added and removes
     * itself when clicked. Returns false only without a top activity or a content ViewGroup. With
     * no drawer passed, the default drawing is used.
     */
    public static boolean showTrackInfoOverlay(@Size(max = 1, min = 0)
                                               TrackInfoOverlayView.OnDrawTrackInfo... infos) {
        Activity curActivity = TopActivityWatcher.getTopActivity();
        if (curActivity == null) {
            return false;
        }
        final View contentView = curActivity.findViewById(android.R.id.content);
        if (contentView == null) {
            return false;
        }
        if (!(contentView instanceof ViewGroup)) {
            return false;
        }
        final ViewGroup decorView = (ViewGroup) contentView;
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = decorView.getChildAt(i);
            if (child instanceof TrackInfoOverlayView) {
                decorView.removeViewAt(i);
                return true;
            }
        }

        TrackInfoOverlayView.OnDrawTrackInfo drawInfo = infos.length == 0
                ? TrackInfoOverlayView.DEFAULT_DRAW_INFO : infos[0];
        TrackInfoOverlayView overlayView = TrackInfoOverlayView.newInstance(
                curActivity, decorView, drawInfo);
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decorView.removeView(v);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        decorView.addView(overlayView, params);
        return true;
    }

    public interface OnConfigPageListener {
        boolean skipView(View view);
    }

    /**
     * Class name, '#', then the optional extra id. For example, class app.MainActivity with extra
     * id tab2 gives app.MainActivity#tab2; without one, the result ends in a bare '#'. A null
     * activity gives an empty string.
     */
    public static String pageId(Activity activity) {
        if (activity == null) {
            return "";
        }
        String extraId = null;
        ExtraPageId exPageId = sExtraPageId;
        if (exPageId != null) {
            extraId = exPageId.getExtraPageId(activity);
        }
        return activity.getClass().getName() + "#" + (extraId == null ? "" : extraId);
    }

    /**
     * The page id prefix makes the same XpathTool path on two different pages yield two different
     * keys.
     */
    public static String xpath(@NonNull View view) {
        String xpath = XpathTool.getXpath(view);
        return pageId(HadesUtil.findActivity(view.getContext())) + xpath;
    }

    public static String injectUrl(String url, boolean enableInject) {
        if (!enableInject) {
            return url;
        }
        // Adding 1 turns a missing '?' (-1) into 0. So a/b gives a/b?buryConfig=1, a/b?x=1 gives
        // a/b?buryConfig=1&x=1, and a/b? gives a/b?buryConfig=1.
        int idx = url.indexOf('?');
        idx += 1;
        if (idx > 0) {
            return url.substring(0, idx)
                    + "buryConfig=1"
                    + (idx < url.length() ? "&" + url.substring(idx) : "");
        } else {
            return url + "?buryConfig=1";
        }
    }

    /**
     * A null activity is resolved from the view's context. Returns true only after a config-mode
     * upload is started. Normal-mode reporting and every skip return false, so the click goes on
     * as usual.
     */
    public static boolean performEvent(@Nullable Activity activity,
                                       @NonNull View view,
                                       @NonNull String event) {
        if (activity == null) {
            activity = HadesUtil.findActivity(view.getContext());
            if (activity == null) {
                // the view's context does not lead to an activity
                System.out.println("Can't find activity, skip this view");
                return false;
            }
        }

        if (Hades.configMode) {
            if (Hades.configPageListener != null &&
                    Hades.configPageListener.skipView(view)) {
                return false;
            }
            String pageId = pageId(activity);
            String xpath = Hades.xpath(view);
            TrackApi.uploadTrackPointInfo(configSessionId, pageId, xpath, event,
                    null,
                    null,
                    Hades.trackParams,
                    new OkHttpUtil.Callback<StdResponse<?>>() {
                        @Override
                        public void onSuccess(@NonNull OkHttpUtil.Response<StdResponse<?>> response) {
                            ToastUtil.show("上报成功");
                        }

                        @Override
                        public void onFailure(@Nullable OkHttpUtil.Response<StdResponse<?>> response,
                                              @Nullable Exception e) {
                            // The toast shows the first of these that exists: the msg of the
                            // parsed body, the raw error body, the exception text, or a fixed
                            // fallback.
                            String message;
                            if (response != null) {
                                StdResponse<?> stdResponse = response.body();
                                message = stdResponse != null ? stdResponse.getMsg()
                                        : response.errorBody().string();
                            } else {
                                message = e == null ? "未知原因" : e.toString();
                            }
                            ToastUtil.show("上报失败：" + message);
                        }
                    });
            return true;
        } else {
            // Only views with a config for this event are reported. The event key comes from the
            // config, and XpathTool fills the values into a fresh map.
            PageConfig.Config config = TrackConfigManager.findTrack(
                    view,
                    event
            );
            if (config == null) {
                return false;
            }
            Map<String, String> params = new HashMap<>();
            XpathTool.collectTrackValues(params, view, config);
            MobStat.onEvent(
                    config.getTrackKey(),
                    params
            );
            return false;
        }
    }

}
