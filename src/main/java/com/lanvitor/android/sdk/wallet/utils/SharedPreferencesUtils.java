package com.lanvitor.android.sdk.wallet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesUtils {

    /**
     * Names a different file from the "cheniu" and "cheniu-cache" files used by the generic param
     * methods.
     */
    public static final String KEY_SHAREPREFERENCES = "key_sharepreferences_filterLibrary";

    /**
     * SharePreferences 基本数据读写方式(非具体业务,只做异步写操作)
     */
    public static void setParam(Context context, String key, Object obj) {
        // Writes asynchronously via apply; setParamByCommit is the blocking variant.
        saveParam(context, "cheniu", key, obj, true);
    }

    /**
     * 获取SharedPreferences
     */
    public static SharedPreferences getSharePreferences(Context context) {
        return context.getSharedPreferences(KEY_SHAREPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * 获取车源筛选条件
     */
    public static String getCarSourceFilter(Context context, String KEY) {
        SharedPreferences sharedPreferences = getSharePreferences(context);
        return sharedPreferences.getString(KEY, "");
    }

    /**
     * 记录车源筛选条件
     */
    public static void setCarSourceFilter(Context context, String key, String KEY) {
        // A null value writes nothing, so the previous filter stays stored.
        if (key != null) {
            SharedPreferences sharedPreferences = getSharePreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The second argument is the stored value and the third is the preference key.
            editor.putString(KEY, key);
            editor.apply();
        }
    }

    public static void delParam(Context context, String key) {
        removeParam(context, "cheniu", key, true);
    }

    public static void setParamByCommit(Context context, String key, Object obj) {
        saveParam(context, "cheniu", key, obj, false);
    }

    // commit 为 true 时异步写入(apply)，否则同步写入(commit)
    private static void saveParam(Context context, String prefers, String key, Object obj, boolean commit) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (obj == null) {
            return;
        }
        // Dispatch uses the runtime simple class name, so types other than the six below still get
        // an editor but write nothing.
        String type = obj.getClass().getSimpleName();
        SharedPreferences prefer = context.getSharedPreferences(prefers, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefer.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) obj);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) obj);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) obj);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) obj);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) obj);
        } else if ("Double".equals(type)) {
            // Doubles are narrowed to float, so precision beyond float is lost; readParam converts
            // back to double.
            editor.putFloat(key, ((Double) obj).floatValue());
        }
        // The flag name is inverted: true selects apply, which is asynchronous, and false selects
        // commit, which blocks.
        if (commit) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private static void removeParam(Context context, String prefers, String key, boolean commit) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences prefer = context.getSharedPreferences(prefers, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefer.edit();
        editor.remove(key);
        if (commit) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * 更新Cache 缓存文件里的数据（异步写入）
     */
    public static void setCacheParam(Context context, String key, Object obj) {
        saveParam(context, "cheniu-cache", key, obj, true);
    }

    private static Object readParam(Context context, String fileName, String key, Object defaultObj) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // defaultObj must be non-null, because its class picks the getter; a null default throws.
        String type = defaultObj.getClass().getSimpleName();
        SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Reading a key with a default of a different type than was stored makes the typed getter
        // throw ClassCastException.
        if ("String".equals(type)) {
            return settings.getString(key, (String) defaultObj);
        } else if ("Integer".equals(type)) {
            return settings.getInt(key, (Integer) defaultObj);
        } else if ("Boolean".equals(type)) {
            return settings.getBoolean(key, (Boolean) defaultObj);
        } else if ("Float".equals(type)) {
            return settings.getFloat(key, (Float) defaultObj);
        } else if ("Long".equals(type)) {
            return settings.getLong(key, (Long) defaultObj);
        } else if ("Double".equals(type)) {
            Float aFloat = settings.getFloat(key, (float) ((Double) defaultObj).doubleValue());
            return aFloat.doubleValue();
        }
        // Returns null for any default type other than the six handled above.
        return null;
    }

    public static Object getParam(Context context, String key, Object defaultObj) {
        return readParam(context, "cheniu", key, defaultObj);
    }

    /**
     * 读取缓存里的数据
     */
    public static Object getCacheParam(Context context, String key, Object defaultObj) {
        return readParam(context, "cheniu-cache", key, defaultObj);
    }

    /**
     * 取反存储的布尔值并写回，返回新值
     */
    public static boolean toggleBooleanValue(final Context context, final String key, Boolean value) {
        // Unboxing throws if getParam returns null, as it does for a null context or an empty key.
        final boolean newValue = !(Boolean) getParam(context, key, value);
        setParam(context, key, newValue);
        return newValue;
    }
}
