/*
 * Extends the router's default parameter parser so that route parameters arriving as JSON text,
 * Maps or Lists are turned into the declared target type with Gson. convert chooses by the
 * target's raw type. Object-shaped input becomes any type except a String or Collection.
 * Array-shaped input becomes a Collection or array. A Map or List aimed at a String is serialized
 * to JSON. Every other case, and any exception, falls back to the default parser.
 */
package com.lanvitor.fengche.router;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 参数自动转成JSON
 */
public class RouterParamJsonAdditionalSupport extends Router.DefaultParamParser {
    /**
     * Only the first and last characters are checked, so "{abc}" qualifies; Gson then fails on it
     * and convert falls back.
     */
    protected static boolean isLikelyJsonObject(String str) {
        return str.startsWith("{") && str.endsWith("}");
    }

    protected static boolean isLikelyJsonArray(String str) {
        return str.startsWith("[") && str.endsWith("]");
    }

    /**
     * Strings are returned as they are and Lists or Maps are serialized; any other type throws,
     * which convert catches.
     */
    protected static String toJsonString(Object obj) {
        // 自动将传入的值转换成 JSONString
        if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof List || obj instanceof Map) {
            return new Gson().toJson(obj);
        } else {
            throw new IllegalArgumentException("can't convert to JSON");
        }
    }

    @Nullable
    @Override
    public Object convert(Type type, String key, @NonNull Object param) {
        try {
            if (type == String.class && (param instanceof Map || param instanceof List)) {
                // 目标为字符串时，Map/List 直接序列化为JSON字符串
                return new Gson().toJson(param);
            }

            Class<?> rawType = getRawType(type);
            if ((param instanceof String && isLikelyJsonObject((String) param)) || param instanceof Map) {
                // Object-shaped input aimed at a String or Collection is left to the default
                // parser.
                if (rawType == String.class || Collection.class.isAssignableFrom(rawType)) {
                    // String 或 Collection 类型不做对象解析
                } else {
                    return new Gson().fromJson(toJsonString(param), type);
                }
            } else if ((param instanceof String && isLikelyJsonArray((String) param)) || param instanceof List) {
                // Array-shaped input aimed at a type that is neither a Collection nor an array
                // also falls through to the default parser.
                if (Collection.class.isAssignableFrom(rawType) || rawType.isArray()) {
                    return new Gson().fromJson(toJsonString(param), type);
                } else {
                    // 想要解析成对象，但是传递的是列表，应该是错误
                }
            }
        } catch (Exception e) {
            // 不支持解析，尝试其他解析器
        }
        // Reached for every unmatched case and after any exception, because the catch block is
        // empty.
        return super.convert(type, key, param);
    }
}
