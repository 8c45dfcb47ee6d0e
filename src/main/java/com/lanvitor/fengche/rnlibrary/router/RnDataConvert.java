/*
 * Converts Java maps, collections and arrays into React Native WritableMap and WritableArray
 * values for the bridge. toWritableMap and toWritableArray pass each entry to putValue or
 * pushValue, which map common types directly and recurse into arrays, Collections and Maps. Any
 * other object is turned into a Gson JsonElement tree. putJsonElement and pushJsonElement then
 * walk that tree recursively. Each map-side helper has an array-side twin with the same type
 * rules, so a value converts the same way whether it sits under a key or in a list.
 */
package com.lanvitor.fengche.rnlibrary.router;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Description: 数据转换工具类
 */
public class RnDataConvert {
    /**
     * Keys are copied as given, in the order the source map's entrySet yields them.
     */
    public static WritableMap toWritableMap(Map<String,?> map){
        WritableMap writableMap = Arguments.createMap();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            putValue(writableMap, entry.getKey(), entry.getValue());
        }
        return writableMap;
    }
    /**
     * Elements keep the collection's iterator order; an empty collection gives an empty
     * WritableArray.
     */
    public static WritableArray toWritableArray(Collection<?> collection){
        WritableArray array = Arguments.createArray();
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            pushValue(array, o);
        }
        return array;
    }
    /**
     * Checks run in order, so a value matching an earlier branch never reaches the Gson fallback.
     * The Map branch casts without checking and expects String keys.
     */
    private static  void putValue(WritableMap writableMap,String key,Object value){
        if (value == null) {
            writableMap.putNull(key);
        } else if (value instanceof String) {
            writableMap.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            writableMap.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            writableMap.putDouble(key, (Double) value);
        } else if (value instanceof Integer) {
            writableMap.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            // Long values are sent as decimal strings, e.g. 12345678901L becomes "12345678901", so
            // digits beyond double precision are kept.
            writableMap.putString(key, String.valueOf(value));
        } else if (value.getClass().isArray()) {
            WritableArray writableArray = Arguments.createArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                pushValue(writableArray, Array.get(value, i));
            }
            writableMap.putArray(key, writableArray);
        } else if (value instanceof Collection) {
            writableMap.putArray(key, toWritableArray((Collection<?>) value));
        } else if (value instanceof Map) {
            writableMap.putMap(key, toWritableMap((Map<String, ?>) value));
        } else {
            // Remaining types, such as Float, Short and plain beans, are serialized by the shared
            // Gson instance; a bean's fields become a nested map.
            putJsonElement(writableMap, key, SingleInstanceUtils.getGsonInstance().toJsonTree(value));
        }
    }
    /**
     * JsonNull becomes a null entry, objects and arrays recurse through this method and
     * pushJsonElement, and primitives are typed by the checks below.
     */
    private static void putJsonElement(WritableMap writableMap, String key, JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) {
            writableMap.putNull(key);
        } else if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            WritableMap newMap = Arguments.createMap();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                putJsonElement(newMap, entry.getKey(), entry.getValue());
            }
            writableMap.putMap(key, newMap);
        } else if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();

            WritableArray newArray = Arguments.createArray();
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                pushJsonElement(newArray, jsonArray.get(i));
            }
            writableMap.putArray(key, newArray);
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isBoolean()) {
                writableMap.putBoolean(key, jsonPrimitive.getAsBoolean());
            } else if (jsonPrimitive.isNumber()) {
                Number value = jsonPrimitive.getAsNumber();
                // Only a Number that is exactly an Integer becomes an int; any other Number, such
                // as a Long field of a bean, is sent as a double here.
                if (value instanceof Integer) {
                    writableMap.putInt(key, value.intValue());
                } else {
                    writableMap.putDouble(key, value.doubleValue());
                }
            } else {
                // A primitive that is neither boolean nor number holds a string value.
                writableMap.putString(key, jsonPrimitive.getAsString());
            }
        }
    }
    /**
     * Applies the same mapping as putJsonElement, but appends to an array instead of setting a
     * key.
     */
    private static void pushJsonElement(WritableArray writableArray, JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) {
            writableArray.pushNull();
        } else if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            WritableMap writableMap = Arguments.createMap();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                putJsonElement(writableMap, entry.getKey(), entry.getValue());
            }
            writableArray.pushMap(writableMap);
        } else if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            WritableArray newArray = Arguments.createArray();
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                pushJsonElement(newArray, jsonArray.get(i));
            }
            writableArray.pushArray(newArray);
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isBoolean()) {
                writableArray.pushBoolean(jsonPrimitive.getAsBoolean());
            } else if (jsonPrimitive.isNumber()) {
                Number value = jsonPrimitive.getAsNumber();
                // As in putJsonElement, only an Integer stays an int, and every other Number
                // becomes a double.
                if (value instanceof Integer) {
                    writableArray.pushInt(value.intValue());
                } else {
                    writableArray.pushDouble(value.doubleValue());
                }
            } else {
                writableArray.pushString(jsonPrimitive.getAsString());
            }
        }
    }


    /**
     * Uses the same type order as putValue, so an element converts exactly as a map value of the
     * same type would.
     */
    private static void pushValue(WritableArray array, Object obj) {
        if (obj == null) {
            array.pushNull();
        } else if (obj instanceof String) {
            array.pushString((String) obj);
        } else if (obj instanceof Boolean) {
            array.pushBoolean((Boolean) obj);
        } else if (obj instanceof Double) {
            array.pushDouble((Double) obj);
        } else if (obj instanceof Integer) {
            array.pushInt((Integer) obj);
        } else if (obj instanceof Long) {
            // Long elements become decimal strings here as well.
            array.pushString(String.valueOf(obj));
        } else if (obj.getClass().isArray()) {
            WritableArray writableArray = Arguments.createArray();
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                pushValue(writableArray, Array.get(obj, i));
            }
            array.pushArray(writableArray);
        } else if (obj instanceof Collection) {
            array.pushArray(toWritableArray((Collection<?>) obj));
        } else if (obj instanceof Map) {
            array.pushMap(toWritableMap((Map<String, ?>) obj));
        } else {
            pushJsonElement(array, SingleInstanceUtils.getGsonInstance().toJsonTree(obj));
        }
    }

    /**
     * The throwing constructor blocks instantiation, even through reflection; every member is
     * static.
     */
    private RnDataConvert() {
        throw new UnsupportedOperationException();
    }
}
