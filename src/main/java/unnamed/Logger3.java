/*
 * Contract for a leveled logger with a settable default tag. Each log method takes a location tag
 * and a message, and the Throwable variants also take an error. isLoggable compares a priority
 * against the level given to setLevel.
 */
package unnamed;

public interface Logger3 {
    void setLevel(int level);

    int getLevel();

    void setTag(String tag);

    //判断给定的日志等级是否不低于设置的等级
    boolean isLoggable(int logLevel);

    void logVerbose(String locationTag, String msg);

    void logDebug(String locationTag, String msg);

    void logDebugWithThrowable(String locationTag, String msg, Throwable throwable);

    void logInfo(String locationTag, String msg);

    void logInfoWithThrowable(String locationTag, String msg, Throwable throwable);

    void logWarn(String locationTag, String msg);

    void logWarnWithThrowable(String locationTag, String msg, Throwable throwable);

    void logError(String locationTag, String msg);

    /**
     * Unlike the other error methods, this one takes no message of its own and logs only the
     * throwable.
     */
    void logErrorOnly(String locationTag, Throwable throwable);

    void logErrorWithThrowable(String locationTag, String msg, Throwable throwable);
}
