/*
 * A single shared LoggerDelegate that writes through android.util.Log and fills in a tag and
 * message when they are empty. The minimum level and app tag are mutable fields on the one
 * instance, so a change affects every caller.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.basiclibrary.log.LoggerDelegate;

public class FengCheLogger implements LoggerDelegate {
    private static final FengCheLogger instance = new FengCheLogger();
    private int minLevel = Log.VERBOSE;
    private String appTag = "=FengChe=";

    private FengCheLogger() {
    }

    public static FengCheLogger getInstance() {
        return instance;
    }

    @Override
    public void setMinLoggerLevel(int levelVerbose) {
        this.minLevel = levelVerbose;
    }

    @Override
    public int getMinLoggerLevel() {
        return minLevel;
    }

    @Override
    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    @Override
    public boolean isSpecifyLevelLoggable(int level) {
        // A level passes when it is at or above the minimum; the default VERBOSE lets everything
        // through. println does not call this check, so callers must.
        return minLevel <= level;
    }

    private String formatWithThrowable(String msg, Throwable tr) {
        // Only the throwable's message is appended, not its stack trace.
        return msg + " \nThrowable >>>>>>  " + tr.getMessage();
    }

    @Override
    public void println(int level, String tag, String msg, Throwable tr) {
        String realMsg = tr != null ? formatWithThrowable(msg, tr) : msg;
        Log.println(level, tagOf(tag), withEmptyFallback(realMsg));
    }

    @NonNull
    private String withEmptyFallback(String realMsg) {
        return !TextUtils.isEmpty(realMsg) ? realMsg : "T.T empty msg T.T";
    }

    private String tagOf(String tag) {
        // A non-empty tag is wrapped as "<-tag->"; a null or empty tag falls back to the app tag.
        return !TextUtils.isEmpty(tag) ? "<-" + tag + "->" : appTag;
    }
}
