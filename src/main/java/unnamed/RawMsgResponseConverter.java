/*
 * Converts a response body to T after moving its "msg" field to "rawMsg". When that attempt
 * throws, it falls back to parsing the text without "data" and with "msg" left as is. The body is
 * read once into a string, so both attempts work from the same text.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class RawMsgResponseConverter<T> implements Converter<ResponseBody, T> {
    private final static String tag = FCNetwork.TAG;
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public RawMsgResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T convert(ResponseBody value) throws IOException {
        return readBody(value);
    }

    public T readBody(ResponseBody responseBody) throws IOException {
        String json = responseBody.string();
        JsonReader jsonReader = null;
        try {
            jsonReader = gson.newJsonReader(new StringReader(addRawMsg(json)));
            return adapter.read(jsonReader);
        } catch (Exception ex) {
            Log.e(FCNetwork.TAG, ex.getMessage(), ex);
            // The fallback works from the untouched text, so its result has "msg" under its
            // original name and no "rawMsg".
            return readWithoutData(json);
        } finally {
            responseBody.close();
        }
    }

    /**
     * Requires a JSON object; a missing msg becomes an empty rawMsg, and a parse error here sends
     * readBody to the fallback.
     */
    private String addRawMsg(String json) throws JSONException {
        JSONObject result = new JSONObject(json);
        result.put("rawMsg", result.optString("msg"));
        result.remove("msg");
        return result.toString();
    }

    private T readWithoutData(String json) throws IOException {
        try {
            JSONObject result = new JSONObject(json);
            result.remove("data");
            json = result.toString();
        } catch (Exception ex) {
            Log.w(tag, ex.getMessage(), ex);
        }

        JsonReader jr = gson.newJsonReader(new StringReader(json));

        return adapter.read(jr);
    }
}
