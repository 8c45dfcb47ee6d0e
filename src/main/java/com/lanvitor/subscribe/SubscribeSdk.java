/*
 * Runs one-time SDK setup. init marks the SDK initialized and then initializes the subscription
 * log manager, and any second call throws IllegalStateException.
 */
package com.lanvitor.subscribe;

import com.lanvitor.subscribe.logger.SubsUserLogManager;

public final class SubscribeSdk {
    private static boolean initialized = false;

    /**
     * 初始化方法，只允许调用一次
     */
    public static void init() {
        if (initialized) {
            throw new IllegalStateException("You shouldn't init SubscribeSdk more than once!");
        }
        initialized = true;

        SubsUserLogManager.getInstance().init();
    }
}
