// Stand-in for the Bugtags crash and feedback SDK (com.bugtags.library, not served): nothing is
// uploaded; logs, exceptions, feedback and user data go to the android log, user data and steps
// are kept in memory for the life of the process.
package com.bugtags.library;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bugtags {

    private static final String TAG = "Bugtags";
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();
    private static final List<String> USER_STEPS = new ArrayList<>();

    private Bugtags() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void sendException(Throwable throwable) {
        Log.e(TAG, "exception " + USER_DATA, throwable);
    }

    public static void sendFeedback(String title) {
        Log.i(TAG, "feedback: " + title);
    }

    public static void sendFeedback(String title, InputStream attachment) {
        Log.i(TAG, "feedback with attachment: " + title);
    }

    public static void setUserData(String key, String value) {
        if (key != null && value != null) {
            USER_DATA.put(key, value);
        }
    }

    public static void removeUserData(String key) {
        if (key != null) {
            USER_DATA.remove(key);
        }
    }

    public static synchronized void addUserStep(String step) {
        USER_STEPS.add(step);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    /** A method this SDK version does not have: callers guard it. */
    public static void notExistMethod() {
        throw new NoSuchMethodError("Bugtags.notExistMethod");
    }
}
