/*
 * Wraps Android SharedPreferences for typed single values, a repeated list of group ids and
 * Java-serialized objects. putParam and getParamValue pick the typed editor call or getter from
 * the runtime class's simple name. The public setters and getters only choose the file ("clib" or
 * "clib-cache") and whether the write uses apply or commit. The no-notify groups are stored as a
 * size entry plus one indexed string entry per group, so reads depend on the size written last.
 * Objects are serialized, Base64-encoded and kept as strings in a separate "Base64Obj" file.
 */
package com.lanvitor.cardetail.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanvitor.cheniubaselib.util.Constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreference工具类
 */
public class SharedPreferencesUtils {

    ///////////////////////////////////////////////////////////////////////////
    // 保存类型的单个数据
    ///////////////////////////////////////////////////////////////////////////
    public static void setParam(Context context, String key, Object object ) {
        // Writes to the "clib" file with apply, so the call returns before the value reaches disk,
        // while a read right after already sees it in memory.
        putParam(context, "clib", key, object, true);
    }

    public static void delParam (Context context, String key) {
        removeParam(context, "clib", key, true);
    }

    /**
     * Same as setParam but commits synchronously; use it when the value must be on disk before the
     * next step.
     */
    public static void setParamByCommit(Context context, String key, Object object) {
        putParam(context, "clib", key, object, false);
    }

    /**
     * 保存数据，根据isApply选择apply或commit提交
     * @param context
     * @param dbName
     * @param key
     * @param object
     * @param isApply 用apply方法提交
     */
    private static void putParam(Context context, String dbName, String key, Object object, boolean isApply) {

        // A null context, a null or empty key, or a null value writes nothing and does not open
        // the file.
        if (context == null || TextUtils.isEmpty(key) || object == null) {
            return;
        }
        // Dispatch is by simple class name, so only the six boxed types below are stored; any
        // other type gets no put, and the apply or commit below then saves an unchanged file.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(dbName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else if ("Double".equals(type)) {
            // A Double is narrowed to float and keeps only float precision; getParamValue widens
            // it back, so 0.1 reads back as about 0.10000000149.
            editor.putFloat(key, ((Double) object).floatValue());
        }

        // apply updates memory at once and disk in the background; commit writes synchronously and
        // returns a result that is ignored here.
        if (isApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * 移除数据
     * @param context
     * @param key
     */
    private static void removeParam(Context context, String dbName,  String key, boolean isApply) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(dbName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);

        if (isApply) {
            editor.apply();
        } else {
            editor.commit();
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据缓存
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 缓存一个参数
     */
    public static void setCacheParam(Context context, String key, Object object) {
        putParam(context, "clib-cache", key, object, true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取参数
    ///////////////////////////////////////////////////////////////////////////

    private static Object getParamValue(Context context, String dbName, String key, Object defaultObject) {
        // Returns null, not the default, when context or key is missing.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }

        // The default's class decides which getter runs, so the default must have the type the
        // value was saved with; a key saved as Integer and read with a String default makes
        // getString throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(dbName, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String)defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean)defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        } else if ("Double".equals(type)) {
            return (double)sharedPreferences.getFloat(key, ((Double) defaultObject).floatValue());
        }

        return null;
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return getParamValue(context, "clib", key, defaultObject);
    }

    /**
     * Reads from the separate "clib-cache" file, so cached keys never collide with keys saved by
     * setParam.
     */
    public static Object getCacheParam(Context context, String key, Object defaultObject) {
        return getParamValue(context, "clib-cache", key, defaultObject);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 特殊方法，因为可能用的地方很多，这里封装一下
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 读取布尔值，如果不存在取default, 然后反转后保存
     * @param context 上下文
     * @param key key
     * @param defaultValue 默认值
     * @return 反转后的值
     */
    public static boolean toggleBooleanValue(Context context, String key, Boolean defaultValue) {

        // Reads with the given default, negates the value and saves it with apply; a missing key
        // with default false stores and returns true, and the next call stores and returns false.
        boolean toggleValue = !(Boolean)SharedPreferencesUtils.getParam(context, key, defaultValue);
        SharedPreferencesUtils.setParam(context, key, toggleValue);

        return toggleValue;

    }

    /**
     * 设置没有提醒的集团列表,
     * @param context
     * @param groups 不用集团推送的列表
     */
    public static void setNoNotifyGroups(Context context, List<String> groups ) {

        // A null list stores nothing and keeps the previous groups. Shrinking the list
        // leaves the older, higher-index entries in place, but the new size hides them from
        // getNoNotifyGroups.
        if (groups != null) {
            SharedPreferencesUtils.setParam(context, Constant.NO_NOTIFY_GROUPS_SIZE, groups.size());

            for (int i = 0; i < groups.size(); ++ i) {
                SharedPreferencesUtils.setParam(context, Constant.NO_NOTIFY_GROUPS_PRE + i, groups.get(i));
            }
        }
    }

    /**
     * 获取取消通知的集团数据
     * @param context
     * @return 取消通知的集团列表
     */
    public static List<String> getNoNotifyGroups(Context context ) {

        List<String> result = new ArrayList<>();
        // The stored size bounds the loop, so only indices 0..size-1 are read; with no size saved
        // it is 0 and the list is empty.
        int size = (Integer) SharedPreferencesUtils.getParam(context, Constant.NO_NOTIFY_GROUPS_SIZE, 0);
        for (int i = 0; i < size; ++ i) {
            String key = SharedPreferencesUtils.getParam(context, Constant.NO_NOTIFY_GROUPS_PRE + i, "").toString();
            // Missing or empty entries read as "" and are dropped, so the result can be shorter
            // than the stored size.
            if (!TextUtils.isEmpty(key)) {
                result.add(key);
            }
        }

        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // base64保存对象
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 保存序列化对象
     * @param context
     * @param key
     * @param obj
     */
    public static void setObject(Context context, String key, Object obj){
        //创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // obj and everything it references must be Serializable; otherwise writeObject throws an
        // IOException subtype, which is caught, and nothing is saved.
        try {
            //创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            //将对象写入字节流
            oos.writeObject(obj);
            //将字节流编码成base64的字符串
            String oAuth_Base64 = new String(Base64.encode(baos.toByteArray()));

            SharedPreferences.Editor editor= context.getSharedPreferences("Base64Obj",
                    context.MODE_PRIVATE).edit();
            editor.putString(key, oAuth_Base64);
            // Committed synchronously, so the string is on disk once the method returns.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取序列化对象
     * @param context
     * @param key
     * @return
     */
    public static Object getObject(Context context, String key){
        SharedPreferences mySharePreferences = context.getSharedPreferences("Base64Obj",
                context.MODE_PRIVATE);
        String oAuth_Base64 = mySharePreferences.getString(key, null);
        if (oAuth_Base64 == null)
            return null;
        //读取字节
        byte[] base64 = Base64.decode(oAuth_Base64);
        //封装到字节流
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        // Stream, I/O and missing-class failures are printed and fall through to null, the same
        // result as a missing key; callers must cast a non-null result to the saved type.
        try {
            //再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            //读取对象
            return bis.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
