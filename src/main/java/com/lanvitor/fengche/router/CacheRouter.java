/*
 * Exposes CacheDataUtil's memory and preference storage to routed callers, one nested class per
 * action, keyed by strings and ignoring the Context.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;

public class CacheRouter {

    public static final class MemoryCacheRouterSave {
        public static void saveMemoryCacheData(Context context, String key, String value) {
            CacheDataUtil.putMemoryData(key, value);
            // The memory value is written to two separate CacheDataUtil classes, the basic-library
            // one and the SDK one, so code reading either store sees the same key.
            com.lanvitor.fengche.sdk.io.CacheDataUtil.putMemoryData(key, value);
        }
    }

    public static final class PrefStringCacheRouterSave {
        public static void savePrefCacheData(Context context, String key, String value) {
            CacheDataUtil.putPrefData(key, value);
        }
    }

    public static final class PrefStringCacheRouterGet {
        public static String getPrefCacheData(Context context, String key, String defaultValue) {
            return CacheDataUtil.getPrefData(key, defaultValue);
        }
    }

    public static final class PrefLongCacheRouterSave {
        public static void savePrefCacheData(Context context, String key, Long value) {
            CacheDataUtil.putPrefData(key, value);
        }
    }

    public static final class PrefLongCacheRouterGet {
        /**
         * Reads, rather than saves, the stored Long for the key, passing defaultValue through to
         * getPrefData.
         */
        public static Long savePrefCacheData(Context context, String key, Long defaultValue) {
            return CacheDataUtil.getPrefData(key, defaultValue);
        }
    }

}
