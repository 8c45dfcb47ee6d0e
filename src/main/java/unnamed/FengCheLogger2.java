/*
 * Singleton logger that writes to Android's Log, using either a shared default tag or a per-call
 * location tag. Each level-specific method goes through printLog, which substitutes a placeholder
 * for an empty message and chooses the tag. The Throwable variants append only the throwable's
 * message. logErrorOnly instead hands the throwable itself to Log.e. The log methods do not
 * consult the stored level; it is read only through getLevel and isLoggable.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

/**
 * 日志记录单例
 */

public class FengCheLogger2 implements Logger3 {

    /**
     * The instance is created when the class loads, so getInstance needs no locking and always
     * returns the same object.
     */
    private static final FengCheLogger2 instance = new FengCheLogger2();
    private String tag = "=FengChe=";
    private int level = Log.VERBOSE;//日志等级

    private FengCheLogger2(){

    }

    public static FengCheLogger2 getInstance(){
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
    public boolean isLoggable(int logLevel) {
        // Higher Android priorities are more severe. With the level set to DEBUG (3), WARN (5) is
        // loggable and VERBOSE (2) is not.
        return this.level <= logLevel;
    }

    @Override
    public void logVerbose(String locationTag, String msg) {
        printLog(Log.VERBOSE, locationTag, msg);
    }

    @Override
    public void logDebug(String locationTag, String msg) {
        printLog(Log.DEBUG, locationTag, msg);
    }

    @Override
    public void logDebugWithThrowable(String locationTag, String msg, Throwable throwable) {
        printLog(Log.DEBUG, locationTag, formatThrowable(msg, throwable));
    }

    @Override
    public void logInfo(String locationTag, String msg) {
        printLog(Log.INFO, locationTag, msg);
    }

    @Override
    public void logInfoWithThrowable(String locationTag, String msg, Throwable throwable) {
        printLog(Log.INFO, locationTag, formatThrowable(msg, throwable));
    }

    @Override
    public void logWarn(String locationTag, String msg) {
        printLog(Log.WARN, locationTag, msg);
    }

    @Override
    public void logWarnWithThrowable(String locationTag, String msg, Throwable throwable) {
        printLog(Log.WARN, locationTag, formatThrowable(msg, throwable));
    }

    @Override
    public void logError(String locationTag, String msg) {
        printLog(Log.ERROR, locationTag, msg);
    }

    @Override
    public void logErrorOnly(String locationTag, Throwable throwable) {
        // The log text is the throwable's own message, and Log.e also writes the stack trace.
        Log.e(tagFor(locationTag), throwable.getMessage(), throwable);
    }

    @Override
    public void logErrorWithThrowable(String locationTag, String msg, Throwable throwable) {
        printLog(Log.ERROR, locationTag, formatThrowable(msg, throwable));
    }

    private String formatThrowable(String msg, Throwable throwable){
        // A msg of "save" with an exception message of "io" gives "save \nThrowable >>>>>>  io". A
        // null msg or exception message is printed as "null".
        return msg + " " + "\nThrowable >>>>>>  " + throwable.getMessage();
    }

    private void printLog(int level, String locationTag, String msg) {
        Log.println(level, tagFor(locationTag), messageOrPlaceholder(msg));
    }

    @NonNull
    private String messageOrPlaceholder(String msg) {
        return TextUtils.isEmpty(msg) ? "T.T empty msg T.T" : msg;
    }

    private String tagFor(final String localTag) {
        // An empty location tag falls back to the shared tag. Otherwise the location tag is
        // wrapped, so "Net" becomes "<-Net->", and the shared tag is not used.
        return TextUtils.isEmpty(localTag) ? this.tag : "<-" + localTag + "->";
    }
}
