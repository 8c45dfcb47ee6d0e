// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): converts the body of a
// method marked @StandardResponse into a StdResponse (Gson); a code other than 0 fails the call with
// BizFailureException carrying the envelope.
package retrofit2.ext;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.ext.bean.StdResponse;

public class StandardResponseConverters extends Converter.Factory {
    private final Gson gson;

    public StandardResponseConverters() {
        this(new Gson());
    }

    public StandardResponseConverters(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean marked = false;
        for (Annotation a : annotations) {
            marked |= a instanceof StandardResponse;
        }
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (!marked || raw != StdResponse.class) {
            return null;
        }
        return new Converter<ResponseBody, StdResponse<?>>() {
            @Override
            public StdResponse<?> convert(ResponseBody value) throws IOException {
                try {
                    StdResponse<?> response = gson.fromJson(value.charStream(), type);
                    if (response == null) {
                        throw new IOException("empty response");
                    }
                    if (!response.isSuccess()) {
                        throw new BizFailureException(response.getMsg(), response);
                    }
                    return response;
                } finally {
                    value.close();
                }
            }
        };
    }
}
