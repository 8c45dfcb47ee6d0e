/*
 * Static wrappers forward each call to the Bugtags library class of the same name and swallow
 * whatever it throws, so reporting never breaks the caller. A NoSuchMethodError, raised when the
 * linked library lacks the method, is logged as a warning under the tag FengCheStub. Any other
 * Throwable only has its stack trace printed. None of the methods return a value or depend on each
 * other, so they can be called in any order.
 */
package com.lanvitor.fengche.stub.wrapper;

import android.util.Log;

import java.io.InputStream;

public class Bugtags {

    public static void sendFeedback(String title) {
        try {
            com.bugtags.library.Bugtags.sendFeedback(title);

        } catch (NoSuchMethodError error) {
            // NoSuchMethodError must be caught before Throwable, because a broader catch placed
            // first would make this clause unreachable and fail to compile.
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Same guard as the single-argument form; the attachment stream is passed through as is and is
     * not closed here.
     */
    public static void sendFeedback(String title, InputStream attachment) {
        try {
            com.bugtags.library.Bugtags.sendFeedback(title, attachment);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendException(Throwable t) {
        try {
            com.bugtags.library.Bugtags.sendException(t);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void log(String message) {
        try {
            com.bugtags.library.Bugtags.log(message);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void setUserData(String key, String value) {
        try {
            com.bugtags.library.Bugtags.setUserData(key, value);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void removeUserData(String key) {
        try {
            com.bugtags.library.Bugtags.removeUserData(key);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void addUserStep(String step) {
        try {
            com.bugtags.library.Bugtags.addUserStep(step);
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * If the linked library lacks this method, the call ends in the warning log rather than a
     * crash.
     */
    public static void notExistMethod() {
        try {
            com.bugtags.library.Bugtags.notExistMethod();
        } catch (NoSuchMethodError error) {
            Log.w("FengCheStub", "Bugtags NSME => " + error.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
