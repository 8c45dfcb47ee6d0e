/*
 * Keeps a static ordered list of ActivityEventCallbacks and fans activity lifecycle, touch, key
 * and result events out to it through a single notifier. SdkSupportActivity gets the notifier
 * through getNotifier() and calls it from its overrides, so registered callbacks hear only from
 * activities built on that class. Lifecycle and result events go to every callback in list order.
 * Touch and key events are chained: each callback receives what the previous one returned, until
 * one returns null. A throwing callback is printed and skipped, and the remaining callbacks still
 * run.
 */
package com.lanvitor.android.sdk.sdkbase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * ActivityEventDelegate
 */

public final class ActivityEventDelegate {

    /**
     * Order matters for the chained touch and key events, because earlier entries see the event
     * first and can replace or swallow it. The same callbacks object may be added more than once,
     * and it is then called once per entry.
     */
    private static final LinkedList<ActivityEventCallbacks> sCallbackList = new LinkedList<>();

    /**
     * 设置为最后一个callback
     */
    public static void appendActivityEventCallbacks(@NonNull ActivityEventCallbacks callbacks) {
        sCallbackList.addLast(callbacks);
    }

    /**
     * 设置为第一个callback
     */
    public static void addAsFirstActivityEventCallbacks(@NonNull ActivityEventCallbacks callbacks) {
        sCallbackList.addFirst(callbacks);
    }

    public static void removeActivityEventCallbacks(@NonNull ActivityEventCallbacks callbacks) {
        // LinkedList.remove drops only the first matching entry, so a callbacks object added twice
        // needs two removals.
        sCallbackList.remove(callbacks);
    }

    /**
     * Every method iterates over an ArrayList copy of the list, so a callback may register or
     * unregister callbacks during dispatch without a ConcurrentModificationException; such changes
     * apply from the next event.
     */
    private static final ActivityEventCallbacks NOTIFIER = new ActivityEventCallbacks() {
        /**
         * activity onCreate时触发方法，回调结束后activity继续其余流程
         * PS： 回调中更改不影响其他流程
         *
         * @param activity activity对象
         * @param savedInstanceState 要传入的bundle对象
         */
        @Override
        public void onActivityCreating(Activity activity, Bundle savedInstanceState) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                // Catching per callback keeps one failing listener from stopping delivery to the
                // listeners after it.
                try {
                    callbacks.onActivityCreating(
                        activity,
                        savedInstanceState
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onActivityDestroying(Activity activity) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                try {
                    callbacks.onActivityDestroying(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onActivityNewIntent(Activity activity, Intent intent) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                try {
                    callbacks.onActivityNewIntent(activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public MotionEvent onDispatchingTouchEvent(Activity activity, MotionEvent ev) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                try {
                    // 直到传出最后一个MotionEvent或为null
                    final MotionEvent temp = callbacks.onDispatchingTouchEvent(activity, ev);
                    // Each callback gets the event returned by the one before it. For example, if
                    // A returns a copy and B returns null, C is never called and null reaches the
                    // activity, which treats the touch as consumed. If a callback throws, ev keeps
                    // its previous value and the next callback receives that.
                    ev = temp;
                    if (temp == null) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return ev;
        }

        @Override
        public KeyEvent onDispatchingKeyEvent(Activity activity, KeyEvent event) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                try {
                    // 直到传出最后一个KeyEvent或为null
                    final KeyEvent temp = callbacks.onDispatchingKeyEvent(activity, event);
                    // Same chaining as touch events: a null return stops the loop and is returned,
                    // so the key event never reaches the activity's normal dispatch.
                    event = temp;
                    if (temp == null) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return event;
        }

        @Override
        public void onActivityResult(
            Activity activity,
            int requestCode,
            int resultCode,
            Intent data
        ) {
            // 外部可能注册多次
            for (ActivityEventCallbacks callbacks : new ArrayList<>(sCallbackList)) {
                try {
                    callbacks.onActivityResult(
                        activity,
                        requestCode,
                        resultCode,
                        data
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Package-private, so only classes in this package, such as SdkSupportActivity, can fire
     * events into the registered callbacks.
     */
    @NonNull
    static ActivityEventCallbacks getNotifier() {
        return NOTIFIER;
    }

    /**
     * Contract for listeners. The dispatch methods must return an event, either the same one or a
     * replacement, to let it continue, or null to swallow it.
     */
    public interface ActivityEventCallbacks {
        /**
         * activity onCreate时触发方法，回调结束后activity继续其余流程
         * PS： 回调中更改不影响其他流程
         *
         * @param activity activity对象
         * @param savedInstanceState 要传入的bundle对象
         */
        void onActivityCreating(Activity activity, Bundle savedInstanceState);

        /**
         * Activity onDestroy 触发方法，回调结束后activity继续其余流程
         *
         * @param activity Activity 对象
         */
        void onActivityDestroying(Activity activity);

        /**
         * Activity onNewIntent 触发方法，回调结束后activity继续其余流程
         *
         * @param activity Activity 对象
         * @param intent   新的Intent
         */
        void onActivityNewIntent(Activity activity, Intent intent);

        /**
         * Activity dispatchTouchEvent() 触发方法，回调结束后activity继续其余流程
         * 如果想拦截往上传递，return null 即可。
         *
         * @param activity   Activity 对象
         * @param e MotionEvent 对象
         * @return MotionEvent 传递到Activity的MotionEvent。 如果返回空，将拦截它。
         */
        MotionEvent onDispatchingTouchEvent(Activity activity, MotionEvent e);

        /**
         * Activity dispatchKeyEvent() 触发方法，回调结束后activity继续其余流程
         * 如果想拦截往上传递，return null 即可。
         *
         * @param activity   Activity 对象
         * @param keyEvent KeyEvent 对象
         * @return KeyEvent 传递到Activity的KeyEvent。 如果返回空，将拦截它。
         */
        KeyEvent onDispatchingKeyEvent(Activity activity, KeyEvent keyEvent);

        /**
         * Activity {onActivityResult} 触发方法，回调结束后activity继续其余流程
         *
         * @param activity            Activity 对象
         * @param requestCode 请求Activity时的request code
         * @param resultCode  结果码
         * @param data        结果Intent
         */
        void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    }

    /**
     * No-op lifecycle methods and pass-through dispatch methods that return their input, so a
     * subclass overrides only what it needs without breaking the event chain.
     */
    public abstract static class ActivityEventCallbacksAdapter implements ActivityEventCallbacks {
        @Override
        public void onActivityCreating(Activity activity, Bundle savedInstanceState) {
            // empty
        }

        @Override
        public void onActivityDestroying(Activity activity) {
            // empty
        }

        @Override
        public void onActivityNewIntent(Activity activity, Intent intent) {
            // empty
        }

        @Override
        public MotionEvent onDispatchingTouchEvent(Activity activity, MotionEvent motionEvent) {
            // Returning the input rather than null keeps the touch event flowing to later
            // callbacks and to the activity.
            return motionEvent;
        }

        @Override
        public KeyEvent onDispatchingKeyEvent(Activity activity, KeyEvent keyEvent) {
            return keyEvent;
        }

        @Override
        public void onActivityResult(
            Activity activity,
            int requestCode,
            int resultCode,
            Intent data
        ) {
            // empty
        }
    }
}
