package com.lanvitor.android.sdk.hototogisu.collect;

/**
 * How a collecting plugin's logs are kept: under its code, in files of at most
 * singleLogFileMaxSize bytes, at most cacheFileNumbers of them, archived up to maxAge ms back.
 */
public class PluginConfig {
    private final String pluginCode;
    private long singleLogFileMaxSize = 512 * 1024;
    private int cacheFileNumbers = 10;
    private long maxAge = 24L * 60 * 60 * 1000;

    public PluginConfig(String pluginCode) {
        this.pluginCode = pluginCode;
    }

    public String getPluginCode() {
        return pluginCode;
    }

    public long getSingleLogFileMaxSize() {
        return singleLogFileMaxSize;
    }

    public PluginConfig setSingleLogFileMaxSize(long singleLogFileMaxSize) {
        this.singleLogFileMaxSize = singleLogFileMaxSize;
        return this;
    }

    public int getCacheFileNumbers() {
        return cacheFileNumbers;
    }

    public PluginConfig setCacheFileNumbers(int cacheFileNumbers) {
        this.cacheFileNumbers = cacheFileNumbers;
        return this;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public PluginConfig setMaxAge(long maxAge) {
        this.maxAge = maxAge;
        return this;
    }
}
