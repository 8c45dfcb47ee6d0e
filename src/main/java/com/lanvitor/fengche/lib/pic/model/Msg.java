/*
 * Base envelope for server responses read by Gson. Its four fields are marked @Expose, getCode
 * turns the string code into an int, and getMsg appends the trace id on a new line for display.
 * The nested factory and adapter turn JSON null strings into empty strings once they are
 * registered with Gson.
 */
package com.lanvitor.fengche.lib.pic.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Msg {
    @Expose
    protected String code;
    @Expose
    protected String msg;
    @Expose
    protected boolean success;


    @Expose
    protected String traceId;

    public int getCode() {
        try {
            // Integer.valueOf also throws NumberFormatException for a null code, so a missing code
            // yields -1 too. For example, "200" gives 200 and "ok" gives -1.
            return Integer.valueOf(code);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void setCode(int code) {
        this.code = String.valueOf(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        // Only a null message falls back to the fixed unknown-error text; an empty message is
        // returned as is. With msg "timeout" and traceId "abc", the result is "timeout\nabc".
        if(msg == null){
            if(traceId == null || traceId.length() == 0){
                return "未知错误";
            } else {
                return "未知错误" + "\n" + traceId;
            }
        }
        if(traceId == null || traceId.length() == 0){
            return msg;
        } else {
            return msg + "\n" + traceId;
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only String fields get this adapter. Returning null makes Gson try its other
            // factories for every other type.
            Class<T> rawType = (Class<T>) typeToken.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringAdapter();
        }
    }

    public static class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
        @Override
        public String read(JsonReader reader) throws IOException {
            // A JSON null is consumed and becomes an empty string, so String fields read through
            // this adapter are never null. Writing still emits null for a null value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    }
}
