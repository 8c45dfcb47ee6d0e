// Stand-in for retrofit2.ext.OrgJsonResponseBodyConverters of the vendor's retrofit extension library
// (not served): bodies declared as org.json JSONObject or JSONArray are parsed with org.json.
package retrofit2.ext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class OrgJsonResponseBodyConverters extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != JSONObject.class && type != JSONArray.class) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String text = value.string();
                    return type == JSONObject.class ? new JSONObject(text) : new JSONArray(text);
                } catch (JSONException e) {
                    throw new IOException(e);
                } finally {
                    value.close();
                }
            }
        };
    }
}
