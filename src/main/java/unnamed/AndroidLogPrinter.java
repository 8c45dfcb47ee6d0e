/*
 * Logs through android.util.Log behind the LogPrinter interface, using one eagerly created
 * instance returned by getInstance. Each level method goes through printLog. printLog resolves the
 * tag with formatTag, swaps empty text for a placeholder, and calls Log.println at the matching
 * priority. The throwable variants first fold the exception message into the text. Level and
 * default tag are instance state, so setLevel and setTag affect every caller of getInstance.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

/**
 * describe: 使用Android.Util.Log 实现的日志打印类
 */
@SuppressWarnings("SameParameterValue")
public class AndroidLogPrinter implements LogPrinter {

    private static final AndroidLogPrinter instance = new AndroidLogPrinter();

    private int level = Log.VERBOSE;
    private String tag = "=FengChe=";

    private AndroidLogPrinter() {
    }

    public static AndroidLogPrinter getInstance() {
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
        // DEBUG (3), INFO (4) passes and VERBOSE (2) fails.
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
        printLog(Log.ERROR, customTag, msg);
    }

    @Override
    public void error(String customTag, Throwable throwable) {
        // Skips printLog: the logged text is the throwable's own message, and Log.e also prints
        // its stack trace, so throwable must be non-null.
        Log.e(formatTag(customTag), throwable.getMessage(), throwable);
    }

    @Override
    public void errorThrowable(String customTag, String msg, Throwable tr) {
        printLog(Log.ERROR, customTag, buildThrowableMessage(msg, tr));
    }

    private String buildThrowableMessage(String msg, Throwable tr) {
        // With msg "save" and a throwable whose message is "timeout" this yields "save \nThrowable
        // >>>>>>  timeout". Only the message is kept, not the stack trace.
        return msg + " " +
                "\n" +
                "Throwable >>>>>>  " +
                tr.getMessage();
    }

    private void printLog(int level, String customTag, String msg) {
        Log.println(level, formatTag(customTag), nonEmptyMessage(msg));
    }

    @NonNull
    private String nonEmptyMessage(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so both print the placeholder.
        return TextUtils.isEmpty(msg) ? "T.T empty msg T.T" : msg;
    }

    private String formatTag(String customTag) {
        return TextUtils.isEmpty(customTag) ? tag : "<-" + customTag + "->";
    }
}
