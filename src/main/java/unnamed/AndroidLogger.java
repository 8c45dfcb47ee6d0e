/*
 * Logs through android.util.Log behind the Logger2 interface, behaving as AndroidLogPrinter does.
 * There is a single eager instance from getInstance. Level methods are routed through printLog to
 * Log.println, and throwable variants append the exception message. The minimum level and default
 * tag are shared state changed by setLevel and setTag.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

/**
 * 打印日志
 */
@SuppressWarnings("SameParameterValue")
public class AndroidLogger implements Logger2 {

    private static final AndroidLogger instance = new AndroidLogger();

    private int level = Log.VERBOSE;
    private String tag = "=FengChe=";

    private AndroidLogger() {
    }

    public static AndroidLogger getInstance() {
        return instance;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean isLoggable(int level) {
        // True when the requested priority is at or above the minimum. For example, with level
        // WARN (5), ERROR (6) passes and DEBUG (3) fails.
        return this.level <= level;
    }

    @Override
    public void verbose(String customTag, String msg) {
        printLog(Log.VERBOSE, customTag, msg);
    }

    @Override
    public void debug(String customTag, String msg) {
        printLog(Log.DEBUG, customTag, msg);
    }

    @Override
    public void debugThrowable(String customTag, String msg, Throwable tr) {
        printLog(Log.DEBUG, customTag, buildThrowableMessage(msg, tr));
    }

    @Override
    public void info(String customTag, String msg) {
        printLog(Log.INFO, customTag, msg);
    }

    @Override
    public void infoThrowable(String customTag, String msg, Throwable tr) {
        printLog(Log.INFO, customTag, buildThrowableMessage(msg, tr));
    }

    @Override
    public void warn(String customTag, String msg) {
        printLog(Log.WARN, customTag, msg);
    }

    @Override
    public void warnThrowable(String customTag, String msg, Throwable tr) {
        printLog(Log.WARN, customTag, buildThrowableMessage(msg, tr));
    }

    @Override
    public void wtf(String customTag, String msg) {
        // wtf logs at ERROR priority through Log.println rather than through Log.wtf.
        printLog(Log.ERROR, customTag, msg);
    }

    @Override
    public void error(String customTag, Throwable throwable) {
        // The message is the throwable's own message, and Log.e adds the stack trace, so throwable
        // must be non-null.
        Log.e(formatTag(customTag), throwable.getMessage(), throwable);
    }

    @Override
    public void errorThrowable(String customTag, String msg, Throwable tr) {
        printLog(Log.ERROR, customTag, buildThrowableMessage(msg, tr));
    }

    private String buildThrowableMessage(String msg, Throwable tr) {
        return msg + " " +
                "\n" +
                "Throwable >>>>>>  " +
                tr.getMessage();
    }

    private void printLog(int level, String customTag, String msg) {
        // Every level method except error ends here; level is the Android priority constant passed
        // straight to Log.println.
        Log.println(level, formatTag(customTag), nonEmptyMessage(msg));
    }

    @NonNull
    private String nonEmptyMessage(String msg) {
        return TextUtils.isEmpty(msg) ? "T.T empty msg T.T" : msg;
    }

    private String formatTag(String customTag) {
        // An empty or null customTag falls back to the default tag; otherwise it is wrapped, so
        // "Net" becomes "<-Net->".
        return TextUtils.isEmpty(customTag) ? tag : "<-" + customTag + "->";
    }
}
