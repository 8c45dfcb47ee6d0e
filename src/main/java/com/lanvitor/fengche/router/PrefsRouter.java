/*
 * Four static wrappers read and write string and boolean values in the same FcPrefsWrapper
 * instance. In each one the argument named param is the preference key, and the argument named key
 * is either the value to store or the default to return.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

/**
 * 底层sdk 提供路由  通过这个路由进行sp 操作
 */
public class PrefsRouter {


    public static final class PrefStringRouterSave {     //底层sdk 存储数据

        public static void savePrefCacheData(Context mContext,String param, String key){
            // The value stored under the preference name param is the string passed as key.
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putString(param, key);
        }

    }

    public static final class PrefStringRouterGet {     //底层sdk 得到数据

        public static String getPrefCacheData(Context mContext,String param, String key){
            // key is returned as the default when nothing is stored under param.
            return  FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getString(param, key);
        }

    }


    public static final class PrefBooleanRouterSave {     //底层sdk 存储数据

        public static void savePrefCacheData(Context mContext,String param, Boolean key){
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean(param, key);
        }

    }

    public static final class PrefBooleanRouterGet {     //底层sdk 得到数据

        public static boolean getPrefCacheData(Context mContext,String param, Boolean key){
            // key is the default returned when no boolean is stored under param.
            return FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean(param, key);
        }

    }


}
