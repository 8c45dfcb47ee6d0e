/*
 * Makes Gson read a JSON null as an empty string, for String-typed values only. Gson asks the
 * factory for an adapter once for each type, and any type other than String is declined. A String
 * gets the nested adapter. Its read turns a null token into "" and returns any other value through
 * nextString. Its write still emits a JSON null for a null field, so a null that is written and
 * then read back comes out as "".
 */
package com.lanvitor.fengche.fcnetwork.adapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * @desc 将字符串的空值解析成空字符串
 * */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<T> rawType = (Class<T>) type.getRawType();

        // The match is exact, so only fields declared as String are affected. Returning null tells
        // Gson that this factory declines the type, and Gson then tries its other factories.
        if (rawType != String.class) {
            return null;
        }

        return (TypeAdapter<T>) new NullToEmptyStringAdapter();

    }

    private static class NullToEmptyStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            return readString(reader);
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writeString(writer, value);
        }

        public String readString(JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull. Without that, the reader stays on the
            // null and the next read in the enclosing object fails.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        public void writeString(JsonWriter writer, String value) throws IOException {
            // Writing does not mirror reading, so null is kept as JSON null on output.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

    }
}
