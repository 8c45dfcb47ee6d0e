package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bugtags.library.Bugtags;
import com.facebook.react.ReactActivity;
import com.facebook.react.uimanager.JSTouchDispatcher;
import com.facebook.react.uimanager.TouchTargetHelper;
import com.lanvitor.android.hades.Hades;
import com.lanvitor.android.hades.network.OkHttpUtil;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.network.NetworkSdk;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.zeus.Zeus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class HadesInitHelper {

    /**
     * Set by pageAppear and cleared only by a pageDisappear with the same id, so a late disappear
     * of an earlier page does not clear a newer one.
     */
    private static String currentPageId;

    static String getCurrentPageId() {
        return currentPageId;
    }

    public static void init(Application application) {

        // 初始化异常捕获，这块必须要catch
        Zeus.setUncaughtExceptionListener(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread thread, Throwable ex) {
                Bugtags.sendException(ex);
                ex.printStackTrace();
            }
        });

        // RN hooks are installed before Hades.init.
        RnSupport.init(application);
        // Hades shares the network SDK's OkHttp client instead of building its own.
        OkHttpUtil.sHttpClient = NetworkSdk.getOkHttpClient();

        Map<String, String> hadesUserInfo = new HashMap<>();
        hadesUserInfo.put("name", "demo_user"); //用于登陆账号
        Hades.init(application, "", hadesUserInfo, new Hades.OnConfigPageListener() {
            @Override
            public boolean skipView(View view) {
                return false;
            }
        });
    }

    public final static class RnSupport {
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public static void init(Application application) {
            Hades.sExtraPageId = new Hades.ExtraPageId() {
                @Override
                public String getExtraPageId(Activity activity) {
                    // Only React activities report an RN page id; all others report "".
                    if (activity instanceof ReactActivity) {
                        if (TextUtils.isEmpty(getCurrentPageId())) {
                            // The hint about a missing pageEvent call is printed only outside PROD
                            // builds.
                            if (Sdk.getHostInfo().getBuildType() != BuildType.PROD) {
                                System.out.println("CurrentRnPageId is empty, forget to call RNSupport.pageEvent()?");
                            }
                        }
                        return getCurrentPageId(); //当前RN页面id
                    }
                    return "";
                }
            };

            // 劫持RN的TouchedEvent，用于识别react的点击之类的操作
            JSTouchDispatcher.sOnTouchEventListener = new JSTouchDispatcher.OnTouchEventListener() {

                // Weak keys let detached RN root views be collected together with their detectors.
                private final Map<ViewGroup, GestureDetector> detectors = new WeakHashMap<>();

                @Override
                public boolean dispatchTouchEvent(String method, ViewGroup root, MotionEvent event) {

                    if ("handleTouchEvent".equals(method)) {
                        GestureDetector gestureDetector = detectors.get(root);
                        if (gestureDetector == null) {
                            // One detector per root; callbacks are posted on the main looper.
                            gestureDetector = new GestureDetector(application,
                                    new TapClickListener(root), mainHandler);
                            detectors.put(root, gestureDetector);
                        }
                        gestureDetector.onTouchEvent(event);

                        // Returning true consumes the touch while Hades config mode is on, so RN
                        // does not also handle it.
                        return Hades.isConfigModeEnabled();
                    }

                    return false;
                }
            };
        }

        /**
         * Depth-first; returns the first matching descendant, or null when none matches.
         */
        public static <T extends View> T findByClass(ViewGroup root, Class<T> clz) {

            for (int i = 0, l = root.getChildCount(); i < l; i++) {
                View view = root.getChildAt(i);
                if (clz.isAssignableFrom(view.getClass())) {
                    return (T) view;
                } else if (view instanceof ViewGroup) {
                    T found = findByClass((ViewGroup) view, clz);
                    if (found != null) {
                        return found;
                    }
                }
            }

            return null;
        }

        public static void pageEvent(String action, Map<String, Object> arguments) {
            if ("pageAppear".equals(action)) {
                String pageId = buildPageId(arguments);
                currentPageId = pageId;
                MobStat.onPageStart(pageId, 3);
            } else if ("pageDisappear".equals(action)) {
                String pageId = buildPageId(arguments);
                if (pageId.equals(getCurrentPageId())) {
                    currentPageId = null;
                }
                // onPageEnd is reported even when the id was not the current page.
                MobStat.onPageEnd(pageId, 3);
            }

        }

        private static String buildPageId(Map<String, Object> arguments) {
            // Missing keys become "null", e.g. {module: "a"} gives "a/null".
            return String.format("%s/%s", String.valueOf(arguments.get("module")), String.valueOf(arguments.get("router")));
        }

        final static class TapClickListener implements GestureDetector.OnGestureListener {

            private final WeakReference<ViewGroup> root;

            private TapClickListener(ViewGroup root) {
                this.root = new WeakReference<>(root);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ViewGroup root = this.root.get();
                if (root == null) {
                    return false;
                }
                try {
                    float[] coordinates = new float[2];
                    int[] tag = new int[1];
                    TouchTargetHelper.findTargetTagAndCoordinatesForTouch(e.getX(), e.getY(), root, coordinates, tag);
                    // A tap that resolves to the root itself, or to no view, is not reported as a
                    // click.
                    View targetView = root.findViewById(tag[0]);
                    if (targetView == null || targetView == root) {
                        return false;
                    }
                    String gesture = "onClick";
                    // Single taps are reported as "onClick" on the RN view under the touch point.
                    Hades.performEvent(null, targetView, gesture);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        }
    }
}
