package com.lanvitor.android.hades.network;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Hades' small HTTP helper: runs a request on the shared client, reads the JSON answer into the
 * callback's type and reports on the main thread. An answer the verifier rejects is a failure
 * that still carries its body.
 */
public final class OkHttpUtil {

    public static OkHttpClient sHttpClient = new OkHttpClient();
    public static ResponseStatusVerifier sResponseStatusVerifier;
    public static final StreamCopier streamCopier = new StreamCopier();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    private OkHttpUtil() {
        throw new UnsupportedOperationException();
    }

    public interface Callback<T> {
        void onSuccess(@NonNull Response<T> response);

        void onFailure(@Nullable Response<T> response, @Nullable Exception e);
    }

    /** Tells whether a parsed answer body is a successful one. */
    public interface ResponseStatusVerifier {
        boolean isSuccessful(Object body);
    }

    public static final class Response<T> {
        private final okhttp3.Response raw;
        private final T body;
        private final ErrorBody errorBody;

        private Response(okhttp3.Response raw, T body, ErrorBody errorBody) {
            this.raw = raw;
            this.body = body;
            this.errorBody = errorBody;
        }

        public static <T> Response<T> success(okhttp3.Response raw, T body) {
            return new Response<>(raw, body, null);
        }

        public static <T> Response<T> error(okhttp3.Response raw, T body, String errorText) {
            return new Response<>(raw, body, new ErrorBody(errorText));
        }

        public T body() {
            return body;
        }

        /** The answer's text when it failed (empty otherwise). */
        public ErrorBody errorBody() {
            return errorBody == null ? new ErrorBody("") : errorBody;
        }

        public int code() {
            return raw == null ? 0 : raw.code();
        }

        public okhttp3.Response raw() {
            return raw;
        }
    }

    public static final class ErrorBody {
        private final String text;

        ErrorBody(String text) {
            this.text = text == null ? "" : text;
        }

        public String string() {
            return text;
        }
    }

    /** A form whose null values are sent empty and whose maps add each entry. */
    public static final class FormBuilder {
        private final FormBody.Builder builder = new FormBody.Builder();

        public FormBuilder add(String name, String value) {
            builder.add(name, value == null ? "" : value);
            return this;
        }

        public FormBuilder add(String name, Map<String, String> values) {
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    add(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public RequestBody build() {
            return builder.build();
        }
    }

    public static FormBuilder formBuilderHelper() {
        return new FormBuilder();
    }

    public static HttpUrl.Builder buildUrl(String baseUrl, String path) {
        return HttpUrl.get(baseUrl).newBuilder().addPathSegments(path);
    }

    public static <T> void execute(Request request, final Callback<T> callback) {
        final Type type = bodyType(callback);
        sHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                post(callback, null, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response raw) {
                String text;
                try {
                    text = raw.body() == null ? "" : raw.body().string();
                } catch (IOException e) {
                    post(callback, null, e);
                    return;
                } finally {
                    raw.close();
                }
                if (!raw.isSuccessful()) {
                    post(callback, Response.<T>error(raw, null, text), null);
                    return;
                }
                T body;
                try {
                    body = gson.fromJson(text, type);
                } catch (RuntimeException e) {
                    post(callback, Response.<T>error(raw, null, text), e);
                    return;
                }
                if (sResponseStatusVerifier != null && !sResponseStatusVerifier.isSuccessful(body)) {
                    post(callback, Response.error(raw, body, text), null);
                    return;
                }
                final Response<T> response = Response.success(raw, body);
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                }
            }
        });
    }

    private static <T> void post(final Callback<T> callback, final Response<T> response, final Exception e) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(response, e);
            }
        });
    }

    /** The T of the callback's Callback<T>, read from its class. */
    private static Type bodyType(Callback<?> callback) {
        if (callback != null) {
            for (Type type : callback.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Callback.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /** Copies length bytes (or up to the end) after skipping offset. */
    public static final class StreamCopier {
        public long copy(InputStream in, OutputStream out, long offset, long length) throws IOException {
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
            byte[] buffer = new byte[8192];
            long copied = 0;
            while (copied < length) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, length - copied));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                copied += n;
            }
            out.flush();
            return copied;
        }
    }
}
