/*
 * Stores and reads typed key/value pairs in Android SharedPreferences across three files: a
 * general file used by setParam, setParamByCommit, delParam and getParam, a cache file used by
 * setCacheParam and getCacheParam, and a separate file that holds string filters. saveParam and
 * readParam pick the editor or getter method by the runtime class name of the value or the default
 * value. A Double is narrowed to float on write and widened back on read. Every write uses the
 * asynchronous apply except setParamByCommit, which commits synchronously.
 */
package com.lanvitor.areaselectlibray.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesUtils {
    /**
     * Name of the file used only by the filter methods, kept apart from the general and cache
     * files.
     */
    public static final String KEY_SHAREPREFERENCES = "key_sharepreferences_filterLibrary";

    private static final String SHAREPREFENCE_NAME = "cheniu";

    private static final String CACHE_SHAREPREFENCE_NAME = "cheniu-cache";

    public static void setParam(Context context, String key, Object value){
        saveParam(context, SHAREPREFENCE_NAME, key, value, true);
    }

    public static SharedPreferences getSharePreferences(Context context){
        return context.getSharedPreferences(KEY_SHAREPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string when the key has never been written.
     */
    public static String getCarSourceFilter(Context context, String key){
        SharedPreferences preferences = getSharePreferences(context);
        return preferences.getString(key, "");
    }

    /**
     * A null filter returns without writing, so any stored value is kept; the write itself is
     * asynchronous.
     */
    public static void setCarSourceFilter(Context context, String filter, String key){
        if(filter == null){
            return;
        }
        SharedPreferences preferences = getSharePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, filter);
        editor.apply();
    }

    public static void delParam(Context context, String key){
        removeParam(context, SHAREPREFENCE_NAME, key, true);
    }

    /**
     * Same as setParam, but commit blocks until the value is written to disk.
     */
    public static void setParamByCommit(Context context, String key, Object value){
        saveParam(context, SHAREPREFENCE_NAME, key, value, false);
    }

    /**
     * A null context, a null or empty key, or a null value returns without writing. A value of any
     * type other than the six listed still gets an editor and an apply or commit, but stores
     * nothing.
     */
    private static void saveParam(Context context, String fileName, String key, Object value, boolean apply){
        if(context == null || TextUtils.isEmpty(key) || value == null){
            return;
        }
        // The simple name is matched as an exact string, so an Integer value gives "Integer" and
        // takes the putInt branch.
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if("String".equals(type)){
            editor.putString(key, (String) value);
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer) value);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean) value);
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float) value);
        }else if("Long".equals(type)){
            editor.putLong(key, (Long) value);
        }else if("Double".equals(type)){
            // Double has no editor method here, so 0.1 is stored as the float 0.1f.
            editor.putFloat(key, ((Double) value).floatValue());
        }
        if(apply){
            editor.apply();
        }else{
            editor.commit();
        }
    }

    private static void removeParam(Context context, String fileName, String key, boolean apply){
        if(context == null || TextUtils.isEmpty(key)){
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        if(apply){
            editor.apply();
        }else{
            editor.commit();
        }
    }

    public static void setCacheParam(Context context, String key, Object value){
        saveParam(context, CACHE_SHAREPREFENCE_NAME, key, value, true);
    }

    /**
     * The default value's type chooses the getter, so defValue must not be null. Null is returned
     * for a null context, an empty key or an unsupported default type.
     */
    private static Object readParam(Context context, String fileName, String key, Object defValue){
        if(context == null || TextUtils.isEmpty(key)){
            return null;
        }
        String type = defValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if("String".equals(type)){
            return sharedPreferences.getString(key, (String) defValue);
        }else if("Integer".equals(type)){
            return sharedPreferences.getInt(key, (Integer) defValue);
        }else if("Boolean".equals(type)){
            return sharedPreferences.getBoolean(key, (Boolean) defValue);
        }else if("Float".equals(type)){
            return sharedPreferences.getFloat(key, (Float) defValue);
        }else if("Long".equals(type)){
            return sharedPreferences.getLong(key, (Long) defValue);
        }else if("Double".equals(type)){
            // Reads the float that saveParam stored for a Double; 0.1f comes back as about
            // 0.10000000149, not 0.1.
            float value = sharedPreferences.getFloat(key, ((Double) defValue).floatValue());
            return Double.valueOf(value);
        }
        return null;
    }

    /**
     * <p>功能描述：简单读对象/业务参数</p>
     */
    public static Object getParam(Context context, String key, Object defValue) {
        // Passing 0 as the default reads an int and returns an Integer; passing "" reads a String.
        return readParam(context, SHAREPREFENCE_NAME, key, defValue);
    }

    public static Object getCacheParam(Context context, String key, Object defValue) {
        return readParam(context, CACHE_SHAREPREFENCE_NAME, key, defValue);
    }
}
