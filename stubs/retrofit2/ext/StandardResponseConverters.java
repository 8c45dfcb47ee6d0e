// Stand-in for retrofit2.ext.StandardResponseConverters of the vendor's retrofit extension library
// (not served). For methods marked @StandardResponse it reads the body with Gson as the declared
// envelope type and fails the call with BizFailureException when the envelope says success=false;
// other methods are left to the next converter.
package retrofit2.ext;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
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
        if (!marked) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                Object result;
                try {
                    result = gson.fromJson(value.charStream(), type);
                } finally {
                    value.close();
                }
                if (result instanceof StdResponse && !((StdResponse<?>) result).isSuccess()) {
                    throw new BizFailureException(((StdResponse<?>) result).getMsg(), result);
                }
                return result;
            }
        };
    }
}
