// Stand-in for retrofit2.ext.HttpLoggingInterceptor of the vendor's retrofit extension library (not
// served): logs requests and responses at a level, leaving out the skipped headers and cutting
// response bodies at a maximum size.
package retrofit2.ext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message);

        Logger DEFAULT = new Logger() {
            @Override
            public void log(String message) {
                System.out.println(message);
            }
        };
    }

    private final Logger logger;
    private volatile Level level = Level.NONE;
    private long responseBodyMaxLogBytes = Long.MAX_VALUE;
    private final List<String> skippedHeaders = new ArrayList<>();

    public HttpLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    public HttpLoggingInterceptor setResponseBodyMaxLogBytes(long bytes) {
        this.responseBodyMaxLogBytes = bytes;
        return this;
    }

    public HttpLoggingInterceptor setSkippedHeaders(List<String> headers) {
        skippedHeaders.clear();
        if (headers != null) {
            skippedHeaders.addAll(headers);
        }
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            logHeaders(request.headers());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        logger.log("<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + ms + "ms)");
        if (level != Level.BASIC) {
            logHeaders(response.headers());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            okio.BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            long size = Math.min(buffer.size(), responseBodyMaxLogBytes);
            logger.log(buffer.clone().readString(size, Charset.forName("UTF-8")));
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            if (!skippedHeaders.contains(headers.name(i))) {
                logger.log(headers.name(i) + ": " + headers.value(i));
            }
        }
    }
}
