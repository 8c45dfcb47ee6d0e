/*
 * Acts as the Retrofit converter factory. Both the request side and the response side take their
 * Gson TypeAdapter from the one Gson instance supplied at creation. The response converter is
 * picked by the mutable useMsgConverter flag. The flag is read whenever Retrofit asks for a
 * response converter, so it has to be set before any such request.
 */
package com.lanvitor.fengche.fcnetwork.adapter.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import unnamed.RawMsgResponseConverter;
import unnamed.GsonRequestBodyConverter;
import unnamed.FallbackResponseBodyConverter;

/**
 * 用于统一处理retrofit 转换过程中的解析
 */
public final class StandRespGsonConverterFactory extends Converter.Factory {
    public static StandRespGsonConverterFactory create() {
        return create(new Gson());
    }

    public static StandRespGsonConverterFactory create(Gson gson) {
        return new StandRespGsonConverterFactory(gson);
    }

    private final Gson gson;
    /**
     * Defaults to false, which selects FallbackResponseBodyConverter until
     * configMsgConverter(true) is called.
     */
    private boolean useMsgConverter;


    public void configMsgConverter(boolean msgConverter) {
        this.useMsgConverter = msgConverter;
    }

    private StandRespGsonConverterFactory(Gson gson) {
        // Rejecting null here guarantees that every later getAdapter call has a Gson to use.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // No type is ever declined, because a converter is always returned. Any converter factory
        // registered after this one is therefore never reached for response bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return useMsgConverter ? new RawMsgResponseConverter<>(gson, adapter) : new FallbackResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Request bodies always use the same converter, whatever the flag is set to.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
