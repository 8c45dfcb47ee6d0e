/*
 * Logs each HTTP exchange to logcat after it completes: the request method, the URL, a URL-decoded
 * form, the headers and a text body, then the response status, the headers and a pretty-printed
 * body. JSON and text responses are read fully into memory to log them, and the response is
 * rebuilt with a body that replays those bytes, so later consumers can still read it. Long
 * messages are split into logcat-sized pieces, and each message uses the next of two alternating
 * tags.
 */
package unnamed;

import android.os.StrictMode;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The request is logged only after proceed returns, so a call that throws is not logged
        // here.
        Response response = chain.proceed(request);
        NetLogUtils.printLog(
                TagRotator.getTag(), String.format(
                        Locale.CHINA, "Thread: %s\nRequest Url \n>>>%s\n>>>%s\nDecodeUrl:%s" +
                                "\nHeaders:\n%s\n-----End-----End-----",
                                Thread.currentThread().getName(),
                        request.method(),
                        request.url(),
                        decodeRequestUrl(request),
                        describeRequest(request))
        );
        byte[] rawData = readResponseBody(response);
        // Null means the body was not read, so the original response passes on unchanged;
        // otherwise the consumed body is replaced by one serving the copied bytes with the same
        // content type and length.
        return rawData == null ? response : response.newBuilder().body(new CachedResponseBody(response.body(), new ByteArrayInputStream(rawData))).build();
    }

    private static String decodeRequestUrl(Request request) {
        String encodedUrl = request.url().toString();
        String decodedUrl = NetLogUtils.decodeUrl(encodedUrl);
        return TextUtils.isEmpty(decodedUrl) ? "" : decodedUrl;
    }

    private static String describeRequest(Request request) throws IOException {
        StringBuilder builder = new StringBuilder(256);
        if (request != null) {
            boolean plainText = true;
            // Stays UTF-8 unless the body's content type names another charset.
            Charset charset = Charset.forName("UTF-8");
            RequestBody body = request.body();

            if (body != null) {
                MediaType contentType = body.contentType();
                if (contentType != null)
                    builder.append("Content-Type: ").append(contentType).append("\n");
                if (body.contentLength() != -1)
                    builder.append("Content-Length: ").append(body.contentLength()).append("\n");
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    builder.append(name).append(": ").append(headers.value(i)).append("\n");
                }
            }

            if (body != null) {
                Buffer buffer = new Buffer();
                // Copies the request body into memory so its text can be checked and printed.
                body.writeTo(buffer);

                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // Multipart bodies are never printed, and other bodies only when their first
                    // code points look like text.
                    plainText = !contentType.toString().startsWith("multipart/form-data");
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                // Form-style bodies are shown decoded, as decodeUrl turns %XX escapes back into
                // characters.
                if (plainText && NetLogUtils.isPlainText(buffer))
                    builder.append(NetLogUtils.decodeUrl(buffer.readString(charset)));
            }
        }
        return builder.toString();
    }

    @SuppressWarnings("ConstantConditions")
    private static byte[] readResponseBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            String currentThreadName = Thread.currentThread().getName();
            MediaType mediaType = body.contentType();
            // Only media types containing json or text are buffered and logged; for any other type
            // only the type is logged and null is returned, so the body is passed on untouched.
            if (mediaType != null && (mediaType.toString().contains("json") || mediaType.toString().contains("text"))) {
                // Copy the response stream to a byte array.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads the whole stream, so the original body is exhausted afterwards and must be
                // replaced by the cached copy.
                NetLogUtils.copyStreamToInt(body.byteStream(), baos);
                byte[] data = baos.toByteArray();

                // Close the buffer stream quietly.
                NetLogUtils.closeQuietly(baos);

                // Use the charset of the content type, falling back to UTF-8.
                Charset charset = Util.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null)
                    charset = contentType.charset(Util.UTF_8);

                // Create a string of the content, or a placeholder for non-text content.
                String bodyString;
                if (contentType == null || contentType.toString() == null ||
                        contentType.toString().startsWith("image/"))
                    bodyString = "{\"Content\": \"NOT Plain Text T.T\"}";
                else
                    bodyString = new String(data, charset == null ? Util.UTF_8 : charset);

                NetLogUtils.printLog(
                        TagRotator.getTag(), String.format(
                        Locale.CHINA, "Thread: %s\nReceive Response on url \n--> %s\nResponseCode:%s" +
                                "\nHeaders:\n%s\n", currentThreadName, response.request().url(),
                                        response.code(), response.headers())
                );
                NetLogUtils.printLog(
                        TagRotator.getTag(), String.format(
                                Locale.CHINA, "Response JSON On %s:\n\n%s\n\n>>>>>Over>>>>>Over>>>>>",
                                currentThreadName, NetLogUtils.formatJson(bodyString))
                );

                return data;
            } else {
                String contentTypeString = mediaType == null ? "Undefined" : mediaType.toString();
                String jsonString = String.format("{\"MediaType\":\"%s\"}", contentTypeString);
                NetLogUtils.printLog(
                        TagRotator.getTag(), String.format(
                                Locale.CHINA, "Response JSON On %s:\n\n%s\n\n>>>>>Over>>>>>Over>>>>>",
                                currentThreadName, NetLogUtils.formatJson(jsonString))
                );
            }
        } catch (IOException e) {
            // Printed and then rethrown, so the I/O error still reaches the caller of intercept.
            e.printStackTrace();
            throw e;
        }
        return null;
    }

    @SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
    static class NetLogUtils {

        static void printLog(String tag, String content) {
            logLong(tag, content);
        }

        private static void closeQuietly(OutputStream stream) {
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException ignored) {
            }
        }

        // Returns -1 rather than an overflowed int when more than Integer.MAX_VALUE bytes were
        // copied.
        private static int copyStreamToInt(InputStream input, OutputStream output) throws IOException {
            long count = copyStream(input, output);
            return (count > Integer.MAX_VALUE) ? -1 : (int) count;
        }

        // Copies in 4096-byte chunks until read returns -1 and closes neither stream.
        private static long copyStream(InputStream input, OutputStream output) throws IOException {
            byte[] buffer = new byte[4096];
            long count = 0;
            int n;
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                count += n;
            }
            return count;
        }

        // Indents objects and arrays by 4 spaces through org.json and then strips every backslash,
        // so escaped quotes and slashes lose their escapes. Text starting with neither bracket
        // returns null, and invalid JSON falls back to indentText.
        private static String formatJson(String data) {
            String formatResult = null;
            try {
                if (data.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(data);
                    formatResult = jsonObject.toString(4);
                } else if (data.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(data);
                    formatResult = jsonArray.toString(4);
                }
                if (!TextUtils.isEmpty(formatResult))
                    formatResult = formatResult.replace("\\", "");
            } catch (JSONException e) {
                formatResult = indentText(data);
                Log.e("OkHttp", e.getMessage(), e);
            }
            return formatResult;
        }

        private static String newlineAfter(char c) {
            switch (c) {
                case '"':
                case '}':
                case ']':
                    return "\n";
                default:
                    return "";
            }
        }

        // Rough pretty-printer for text that org.json rejected: an opening bracket ends its line
        // and indents one more tab, and a closing bracket goes on its own line one tab less.
        // Example: {"a":1} becomes {, then a tab and "a":1, then } on three lines.
        private static String indentText(String data) {
            StringBuilder builder = new StringBuilder(data.length());
            int currentIndent = 0;
            char previousChar = '*';
            for (int i = 0; i < data.length(); i++) {
                char currentChar = data.charAt(i);
                // The indent is added only at the start of a new line and only when currentIndent
                // > 0, which also keeps the check from reading an empty builder at the first
                // character.
                if (currentIndent > 0 && '\n' == builder.charAt(builder.length() - 1))
                    builder.append(makeIndent(currentIndent));
                switch (currentChar) {
                    case '[':
                    case '{':
                        builder.append(currentChar).append("\n");
                        ++currentIndent;
                        break;
                    case ',':
                        // After a comma, a line break follows only when the previous character was
                        // a quote, } or ], so "a","b" breaks between the items while 1,2 stays on
                        // one line.
                        builder.append(currentChar).append(newlineAfter(previousChar));
                        break;
                    case '}':
                    case ']':
                        builder.append("\n");
                        --currentIndent;
                        builder.append(makeIndent(currentIndent)).append(currentChar);
                        break;
                    default:
                        builder.append(currentChar);
                }
                previousChar = currentChar;
            }
            return builder.toString();
        }

        private static String makeIndent(int indentSize) {
            // A negative size, from more closing than opening brackets, gives an empty string, and
            // Math.max keeps the capacity valid.
            StringBuilder builder = new StringBuilder(Math.max(indentSize, 0) + 16);
            for (int i = 0; i < indentSize; ++i)
                builder.append("\t");
            return builder.toString();
        }

        // Characters per logcat call; logLong splits longer messages into pieces of this size.
        private static final int MAX_LONG_SIZE = 3072;

        // Logs data in pieces of at most 3072 characters, cutting each piece back to its last
        // newline and carrying the cut-off tail to the front of the next piece. Example: a
        // 5000-character message whose last newline within the first 3072 is at 3000 logs 3000
        // characters, then goes on with a newline, the 72 cut-off characters and the remaining
        // 1928. Every 100 pieces it sleeps 32 ms so logcat can catch up.
        private static void logLong(String tag, @NonNull String data) {
            try {
                int currentLoggingPosition = 0;
                while (data.length() > MAX_LONG_SIZE) {
                    StringBuilder builder = new StringBuilder(data);
                    String[] parts = splitLogLine(builder.substring(0, MAX_LONG_SIZE));
                    Log.d(tag, parts[0]);
                    data = '\n' + parts[1] + builder.delete(0, MAX_LONG_SIZE);

                    currentLoggingPosition++;
                    if (currentLoggingPosition % 100 == 0) {
                        StrictMode.noteSlowCall("wait to flush logcat");
                        SystemClock.sleep(32);
                    }
                }
                Log.d(tag, data);
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e.getCause());
            }
        }

        // Splits a piece at its last newline: the first part is the text before it, and the second
        // starts with that newline. With no newline, or one at index 0 or 1, the whole piece is
        // the first part and the second is empty.
        private static String[] splitLogLine(String data) {
            String[] parts = new String[2];
            int partLen = data.length();
            StringBuilder builder = new StringBuilder(data);
            int indexCut = builder.lastIndexOf("\n");
            if (indexCut == 1 || indexCut == 0)
                indexCut = partLen;
            parts[1] = indexCut == -1 || indexCut == partLen ? "" : builder.substring(indexCut);
            parts[0] = indexCut == -1 || indexCut == partLen ? data : builder.delete(indexCut, partLen).toString();
            return parts;
        }

        // Treats the buffer as text when none of its first 16 code points, read from at most 64
        // bytes, is a control character other than whitespace. An EOFException while decoding, as
        // from a sequence cut at 64 bytes, counts as not text.
        private static boolean isPlainText(Buffer buffer) {
            try {
                Buffer prefix = new Buffer();
                buffer.copyTo(prefix, 0, buffer.size() < 64L ? buffer.size() : 64L);

                for (int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                    int codePoint = prefix.readUtf8CodePoint();
                    //noinspection WrongConstant
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException e) {
                return false; // Truncated Utf8.
            }
        }

        private static String decodeUrl(String encodedUrl) {
            return decodeUrlSafely(encodedUrl);
        }

        // Escapes every % not followed by two hex digits, and every +, before decoding, so a stray
        // percent sign does not make URLDecoder fail and a plus sign stays a plus instead of
        // becoming a space. Example: a+b%zz becomes a%2Bb%25zz and decodes back to a+b%zz. Empty
        // or null input gives an empty string, and on any other failure the escaped string is
        // returned.
        private static String decodeUrlSafely(String urlStr) {
            if (TextUtils.isEmpty(urlStr))
                return "";
            try {
                urlStr = urlStr.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                urlStr = urlStr.replaceAll("\\+", "%2B");
                urlStr = URLDecoder.decode(urlStr, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return urlStr;
        }

    }


    /**
     * A body that serves the cached response data.
     */
    static class CachedResponseBody extends ResponseBody {
        private final ResponseBody upstream;
        private final BufferedSource bufferedSource;

        private CachedResponseBody(final ResponseBody upstream, final InputStream cacheStream) {
            this.upstream = upstream;
            // Wraps the in-memory copy as an okio source, which later consumers read in place of
            // the consumed network body.
            this.bufferedSource = Okio.buffer(Okio.source(cacheStream));
        }

        @Override
        public MediaType contentType() {
            return upstream.contentType();
        }

        @Override
        public long contentLength() {
            return upstream.contentLength();
        }

        @Override
        public BufferedSource source() {
            return bufferedSource;
        }
    }

    /**
     * Each call toggles the index between 0 and 1 with XOR under a lock, so consecutive messages
     * use the two tags in turn, even across threads.
     */
    static class TagRotator {
        private static final String[] tags = new String[]{"=NetLog=", "-NetLog="};
        private static volatile AtomicInteger index = new AtomicInteger(0);
        private static final Lock lock = new ReentrantLock();

        static String getTag() {
            return nextTag();
        }

        private static String nextTag() {
            lock.lock();
            // Alternate between the two tags.
            index.set(index.get() ^ 1);
            final String tag = tags[index.get()];
            lock.unlock();
            return tag;
        }
    }
}
