package com.lanvitor.fengche.envtype;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the host environment registered at start (Host.init); the service hosts are read here.
 */
public class HostEnvContext {

    private static final HostEnvContext INSTANCE = new HostEnvContext();

    private FCIEnvType envType;

    private HostEnvContext() {
    }

    public static HostEnvContext getInstance() {
        return INSTANCE;
    }

    public HostEnvContext registerEnvType(FCIEnvType envType) {
        this.envType = envType;
        return this;
    }

    public String getHostEnvType() {
        return envType == null ? null : envType.getHostEnv();
    }

    /** The host of each service key; empty until an environment is registered. */
    public Map<String, String> getHostMap() {
        return envType == null ? Collections.<String, String>emptyMap() : envType.getHostMap();
    }
}
