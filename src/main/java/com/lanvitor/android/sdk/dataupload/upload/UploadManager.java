package com.lanvitor.android.sdk.dataupload.upload;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload.collect.DataPacket;
import com.lanvitor.android.sdk.dataupload.collect.entity.ExtraMetaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data-upload queue: plugins are registered by code, and collected packets wait here until
 * they are taken for upload (the upload server is not part of the given code, so packets are kept).
 */
public final class UploadManager {

    private static final Map<String, CollectPlugin<?>> plugins = new ConcurrentHashMap<>();
    private static final List<DataPacket> pending = new CopyOnWriteArrayList<>();
    private static volatile ExtraMetaInfo extraMetaInfo = new ExtraMetaInfo("", "", "");

    private UploadManager() {
    }

    public static void init(ExtraMetaInfo info) {
        extraMetaInfo = info == null ? new ExtraMetaInfo("", "", "") : info;
    }

    public static ExtraMetaInfo getExtraMetaInfo() {
        return extraMetaInfo;
    }

    public static void register(CollectPlugin<?> plugin) {
        plugins.put(plugin.pluginCode(), plugin);
    }

    public static void submit(DataPacket packet) {
        if (packet != null) {
            pending.add(packet);
        }
    }

    /** Asks each registered plugin to collect now. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void trigger(Application application) {
        for (CollectPlugin plugin : plugins.values()) {
            plugin.onTriggered(application, new CollectBehavior() {
                @Override
                public void collect(DataPacket packet) {
                    submit(packet);
                }
            });
        }
    }

    /** Takes the packets waiting for upload. */
    public static List<DataPacket> takePending() {
        List<DataPacket> taken = new ArrayList<>(pending);
        pending.removeAll(taken);
        return taken;
    }
}
