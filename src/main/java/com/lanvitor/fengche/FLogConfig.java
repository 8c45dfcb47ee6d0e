package com.lanvitor.fengche;

import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

public class FLogConfig {
    public static void configFLog() {
        // Debug environments log from level 3 upward; all other environments keep only level 6 and
        // above.
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
            FLog.setMinLoggerLevel(3);
        } else {
            FLog.setMinLoggerLevel(6);
        }
    }
}
