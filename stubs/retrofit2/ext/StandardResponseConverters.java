// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): reads the
// standard envelope (StdResponse, StdResponse2) with Gson; an envelope that reports failure is
// thrown as BizFailureException, a Transformable body is transformed.
package retrofit2.ext;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.ext.bean.StdResponse;
import retrofit2.ext.bean.StdResponse2;

public class StandardResponseConverters extends Converter.Factory {

    private final Gson gson;

    public StandardResponseConverters() {
        this(new Gson());
    }

    public StandardResponseConverters(Gson gson) {
        // a Void data (calls with no answer) reads as null without making a Void
        this.gson = gson.newBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
            @Override
            public void write(JsonWriter out, Void value) throws IOException {
                out.nullValue();
            }

            @Override
            public Void read(JsonReader in) throws IOException {
                in.skipValue();
                return null;
            }
        }).create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : null;
        if (raw == null || !StdResponse.class.isAssignableFrom(raw)) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonElement json = JsonParser.parseString(value.string());
                    StdResponse<?> response = gson.fromJson(json, type);
                    if (response == null) {
                        throw new BizFailureException("empty response", null);
                    }
                    if (!succeeded(json, response)) {
                        throw new BizFailureException(response.getMsg(), response);
                    }
                    if (response instanceof StdResponse2 && type instanceof ParameterizedType) {
                        Type model = ((ParameterizedType) type).getActualTypeArguments()[1];
                        if (model instanceof Class) {
                            setModelType((StdResponse2<?, ?>) response, (Class<?>) model);
                        }
                    }
                    if (response instanceof Transformable) {
                        ((Transformable<?>) response).transform();
                    }
                    return response;
                } finally {
                    value.close();
                }
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setModelType(StdResponse2 response, Class<?> model) {
        response.setModelType(model);
    }

    /** An envelope with "success" says so itself; otherwise code 0 or 200 is success. */
    static boolean succeeded(JsonElement json, StdResponse<?> response) {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("success") && !object.get("success").isJsonNull()) {
                return response.isSuccess();
            }
        }
        return response.getCode() == 0 || response.getCode() == 200;
    }
}
