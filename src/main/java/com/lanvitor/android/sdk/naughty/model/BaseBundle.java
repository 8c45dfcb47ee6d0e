package com.lanvitor.android.sdk.naughty.model;

import java.io.Serializable;

/**
 * What every React Native bundle record carries: the module it belongs to and its version.
 */
public class BaseBundle implements Serializable {
    private String moduleName;
    private String version;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
