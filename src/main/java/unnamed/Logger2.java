/*
 * Same method set as LogPrinter: level and default-tag setters, a level check, one method per
 * priority with a per-call tag, and Throwable variants. AndroidLogger implements it.
 */
package unnamed;

public interface Logger2 {

    void setLevel(int level);

    int getLevel();

    void setTag(String tag);

    boolean isLoggable(int level);

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void wtf(String tag, String msg);

    void error(String tag, Throwable throwable);

    void debugThrowable(String tag, String msg, Throwable throwable);

    void infoThrowable(String tag, String msg, Throwable throwable);

    void warnThrowable(String tag, String msg, Throwable throwable);

    void errorThrowable(String tag, String msg, Throwable throwable);
}
