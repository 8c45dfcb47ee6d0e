/*
 * A Gson factory that handles String values only, so any JSON null read into a String field comes
 * back as an empty string, while writing still emits null for a null value.
 */
package com.lanvitor.fengche.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解析时把 JSON 中为 null 的字符串转为空字符串
 */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<T> rawType = (Class<T>) type.getRawType();
    // Returning null tells Gson this factory does not handle the type, so it goes on to its other
    // adapters for every non-String type.
    if (rawType != String.class) {
      return null;
    }
    return (TypeAdapter<T>) new StringAdapter();
  }

  /**
   * 这里是对字符串进行操作
   */
  static class StringAdapter extends TypeAdapter<String> {
    private StringAdapter() {
    }

    @Override
    public String read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        // The null token has to be consumed before returning, or the reader would stay stuck on
        // it.
        reader.nextNull();
        return "";// null 返回空字符串
      }
      // JsonReader.nextString also accepts a number token and returns it as text, so a numeric
      // field read as String still parses.
      String text = reader.nextString();
      return text;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
      // Writing is not symmetric with reading: a null String is written out as JSON null, not as
      // "".
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.value(value);
    }
  }
}
