// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): logs each
// request and response at the chosen level, leaving out the skipped headers.
package retrofit2.ext;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    public interface Logger {
        void log(String message);
    }

    private static final long MAX_BODY = 64 * 1024;
    private long maxBodyBytes = MAX_BODY;

    private final Logger logger;
    private volatile Level level = Level.NONE;
    private final List<String> skippedHeaders = new ArrayList<>();

    public HttpLoggingInterceptor() {
        this(new Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpLogging", message);
            }
        });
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

    /** Response bodies longer than this are logged only up to it. */
    public HttpLoggingInterceptor setResponseBodyMaxLogBytes(long bytes) {
        maxBodyBytes = bytes;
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
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level == Level.HEADERS || level == Level.BODY) {
            logHeaders(request.headers());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000L;
        logger.log("<-- " + response.code() + " " + response.request().url() + " (" + ms + "ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            logHeaders(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            ResponseBody peek = response.peekBody(maxBodyBytes);
            logger.log(peek.string());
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
