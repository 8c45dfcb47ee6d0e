/*
 * Static helpers over Android SharedPreferences. setParam, getParam and delParam use one named
 * file, and setCacheParam and getCacheParam use another. writeParam and readParam choose the typed
 * put or get from the simple class name of the value or default, so a read must pass a default of
 * the type that was written. Writes use apply, except setParamByCommit, which commits
 * synchronously. A separate file named by KEY_SHAREPREFERENCES holds filter strings stored per
 * type key.
 */
package com.lanvitor.subscribe.fragment.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesUtils {

    /**
     * This is used as a preferences file name, not as a key.
     */
    public static final String KEY_SHAREPREFERENCES = "key_sharepreferences_filterLibrary";//用于筛选记录

    public static void setParam(Context context, String key, Object value) {
        writeParam(context, "cheniu", key, value, true);
    }

    /**
     * Opens the filter file, kept apart from the files used by writeParam and readParam.
     */
    public static SharedPreferences getSharePreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_SHAREPREFERENCES, Context.MODE_PRIVATE);
        return sp;
    }

    public static String getCarSourceFilter(Context mContext, String type) {
        return getSharePreferences(mContext).getString(type, "");
    }

    /**
     * A null param leaves any stored filter untouched.
     */
    public static void setCarSourceFilter(Context mContext, String param, String type) {
        if (param != null) {
            SharedPreferences.Editor sharePreferences = getSharePreferences(mContext).edit();
            sharePreferences.putString(type, param);
            sharePreferences.apply();
        }
    }

    /**
     * 删除
     */
    public static void delParam(Context ctx, String key) {
        removeParam(ctx, "cheniu", key, true);
    }

    /**
     * 同步写入
     */
    public static void setParamByCommit(Context context, String key, Object value) {
        // commit blocks until the write finishes, whereas apply in the other writers returns at
        // once.
        writeParam(context, "cheniu", key, value, false);
    }


    /**
     * 封装保存参数方法
     *
     * @param sharedName 保存文件名
     */
    private static void writeParam(Context context, String sharedName, String key,
                                   Object value, boolean async) {
        // A missing context, an empty key or a null value writes nothing.
        if (context == null || TextUtils.isEmpty(key) || null == value)
            return;
        // For a type other than the six listed, nothing is put, yet the empty edit is still
        // applied or committed.
        String valueClass = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(sharedName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        if ("String".equals(valueClass)) {
            e.putString(key, (String) value);
        } else if ("Integer".equals(valueClass)) {
            e.putInt(key, (Integer) value);
        } else if ("Boolean".equals(valueClass)) {
            e.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(valueClass)) {
            e.putFloat(key, (Float) value);
        } else if ("Long".equals(valueClass)) {
            e.putLong(key, (Long) value);
        } else if ("Double".equals(valueClass)) {
            // A Double is stored as a float, so precision drops to about seven significant digits;
            // readParam widens it back to double.
            e.putFloat(key, ((Double) value).floatValue());
        }
        if (async) {
            e.apply();
        } else {
            e.commit();
        }
    }

    private static void removeParam(Context context, String sharedName,
                                    String key, boolean async) {
        if (context == null || TextUtils.isEmpty(key))
            return;
        SharedPreferences sp = context.getSharedPreferences(sharedName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.remove(key);
        if (async) {
            e.apply();
        } else {
            e.commit();
        }
    }

    /**
     * 保存程序缓存
     */
    public static void setCacheParam(Context context, String key, Object value) {
        writeParam(context, "cheniu-cache", key, value, true);
    }

    /**
     * 封装读取保存参数的方法
     */
    private static Object readParam(Context context, String sharedName,
                                    String key, Object defaultValue) {
        // Returns null, not the default, when the context or key is missing.
        if (context == null || TextUtils.isEmpty(key))
            return null;
        String valueClass = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(sharedName,
                Context.MODE_PRIVATE);
        // Stays null if the default's type is not one of the six handled.
        Object result = null;
        if ("String".equals(valueClass)) {
            result = sp.getString(key, (String) defaultValue);
        } else if ("Integer".equals(valueClass)) {
            result = sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(valueClass)) {
            result = sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(valueClass)) {
            result = sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(valueClass)) {
            result = sp.getLong(key, (Long) defaultValue);
        } else if ("Double".equals(valueClass)) {
            result = (double) sp.getFloat(key, ((Double) defaultValue).floatValue());
        }
        return result;
    }

    /**
     * 获取保存的数据
     */
    public static Object getParam(Context ctx, String key, Object defaultValue) {
        return readParam(ctx, "cheniu", key, defaultValue);
    }

    public static Object getCacheParam(Context ctx, String key,
                                       Object defaultValue) {
        return readParam(ctx, "cheniu-cache", key, defaultValue);
    }

    /**
     * toggle the boolean value
     *
     * @param ctx          context
     * @param key          key
     * @param defaultValue default value
     */
    public static boolean toggleBooleanValue(Context ctx, String key, Boolean defaultValue) {
        // An absent key yields defaultValue. With default false and nothing stored, this writes
        // true and returns true. The write goes through setParam, so it is asynchronous.
        Boolean value = (Boolean) getParam(ctx, key, defaultValue);
        value = value ? false : true;
        setParam(ctx, key, value);
        return value;
    }
}
