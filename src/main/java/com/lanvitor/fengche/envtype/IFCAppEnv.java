package com.lanvitor.fengche.envtype;

import java.util.Map;

/**
 * 应用运行时环境: values of the app (version, channel, debug, push id ...) by key.
 */
public interface IFCAppEnv {

    /** The values the build knows, set once at start. */
    void initCompileEnv(Map<String, String> initEnv);

    void updateRuntimeEnvAfterLogin(Map<String, String> updateEnv);

    void addEnv(Map<String, String> extEnv);

    void addEnv(String key, String val);

    String getEnvValue(String key);

    /** Whether the app runs as a debug build. */
    boolean isEnvDebugger();
}
