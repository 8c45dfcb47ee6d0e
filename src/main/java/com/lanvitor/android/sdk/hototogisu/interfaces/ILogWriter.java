package com.lanvitor.android.sdk.hototogisu.interfaces;

import com.lanvitor.android.sdk.hototogisu.collect.PluginConfig;

import java.util.List;

/** Keeps the plugins' records in log files, archives them and zips the archive for upload. */
public interface ILogWriter {
    void writeDates(List<IData> dates, PluginConfig config);

    void moveLog(String pluginCode, String targetDir);

    void markIsArchived(PluginConfig config);

    void clearAllLog();

    String zipArchived();
}
