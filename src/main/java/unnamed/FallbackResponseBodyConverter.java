/*
 * Converts a response body to T with a Gson type adapter, and retries once without the "data"
 * field when the first parse throws. The whole body is read into a string first, so both attempts
 * parse the same text.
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

import org.json.JSONObject;

import retrofit2.Converter;

public class FallbackResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final static String tag = FCNetwork.TAG;
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public FallbackResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T convert(ResponseBody value) throws IOException {
        return readBody(value);
    }

    public T readBody(ResponseBody responseBody) throws IOException {
        // A body can be read only once, so its text is kept for the retry; the finally block
        // closes the body on every path.
        String json = responseBody.string();
        JsonReader jsonReader = gson.newJsonReader(new StringReader(json));
        try {
            return adapter.read(jsonReader);
        } catch (Exception ex) {
            Log.w(tag, ex.getMessage(), ex);
            return readWithoutData(json);
        } finally {
            responseBody.close();
        }
    }

    private T readWithoutData(String json) throws IOException {
        try {
            JSONObject result = new JSONObject(json);
            // If the text is not a JSON object, the error is logged and the unchanged text is
            // parsed again, so the second read may throw too.
            result.remove("data");
            json = result.toString();
        } catch (Exception ex) {
            Log.w(tag, ex.getMessage(), ex);
        }

        JsonReader jr = gson.newJsonReader(new StringReader(json));

        return adapter.read(jr);
    }
}
