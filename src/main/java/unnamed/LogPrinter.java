/*
 * Logging contract with a minimum level, a default tag, one method per priority taking a per-call
 * tag, and variants that also take a Throwable. AndroidLogPrinter implements it with
 * android.util.Log.
 */
package unnamed;

/**
 * describe: 提供了常用的部分字符串和异常的打印方法。
 */

public interface LogPrinter {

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
