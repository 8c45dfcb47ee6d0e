// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): logs each request line,
// headers (but the skipped ones) and, at BODY, the answer's body, through its Logger.
package retrofit2.ext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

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
        if (level == Level.HEADERS || level == Level.BODY) {
            logHeaders(request.headers());
        }
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + response.request().url());
        if (level == Level.HEADERS || level == Level.BODY) {
            logHeaders(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            logger.log(response.peekBody(1024 * 1024).string());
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
