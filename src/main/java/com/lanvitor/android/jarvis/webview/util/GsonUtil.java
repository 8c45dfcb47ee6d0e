package com.lanvitor.android.jarvis.webview.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The one Gson the web view container converts bridge payloads with. A bridge that takes no
 * payload (Void) gets null, whatever the page sent.
 */
public final class GsonUtil {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    in.skipValue();
                    return null;
                }
            })
            .create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
