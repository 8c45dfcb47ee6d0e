/*
 * Contract for a log backend that prints prioritized, tagged entries and stores an app tag and a
 * minimum log level.
 */
package com.lanvitor.fengche.basiclibrary.log;

public interface LoggerDelegate {
    void println(int priority, String tag, String msg, Throwable tr);
    
    boolean isSpecifyLevelLoggable(int level);
    
    void setAppTag(String appTag);
    
    void setMinLoggerLevel(int minLoggerLevel);
    
    int getMinLoggerLevel();
}
