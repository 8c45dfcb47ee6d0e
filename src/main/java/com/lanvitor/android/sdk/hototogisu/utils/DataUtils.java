package com.lanvitor.android.sdk.hototogisu.utils;

import com.lanvitor.android.sdk.hototogisu.interfaces.IData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** A record's columns: its own non-static fields in declaration order, and their values as text. */
public class DataUtils {

    public static List<Field> getFields(IData data) {
        List<Field> fields = new ArrayList<>();
        for (Field field : data.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    public static List<String> getValues(IData data) {
        List<String> values = new ArrayList<>();
        for (Field field : getFields(data)) {
            try {
                Object value = field.get(data);
                values.add(value == null ? "" : String.valueOf(value));
            } catch (IllegalAccessException e) {
                values.add("");
            }
        }
        return values;
    }
}
