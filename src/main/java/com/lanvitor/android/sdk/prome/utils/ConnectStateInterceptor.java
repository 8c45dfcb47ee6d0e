/*
 * Logs every HTTP request and response passing through an OkHttp chain via PromeLog. Before
 * forwarding, it logs the method, the URL, a URL-decoded copy when decoding changes it, the
 * headers, and the request body when that body looks like plain text. After the call, a response
 * whose content type has top-level type "text" is read fully into memory and logged. The response
 * is then rebuilt around a body that replays the copied bytes, because reading drained the
 * original stream. Other responses are logged without their body and returned as they came.
 */
package com.lanvitor.android.sdk.prome.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

/**
 * 打印请求与响应日志的拦截器
 */
public class ConnectStateInterceptor implements Interceptor {

    /**
     * Chunk size in bytes for each read in copyLarge.
     */
    private static final int DEFAULT_BUFFER_SIZE = 4096;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The request is logged before proceeding, so it appears even if the call later fails;
        // getHeadersContent also serializes the request body for the log.
        PromeLog.i(String.format(Locale.CHINA,
                "Request Url \n>>>%s\n>>>%s\nDecodeUrl:%s\nHeaders:\n%s\n-----End-----End-----",
                request.method(),
                request.url(),
                getDecodeUrl(request),
                getHeadersContent(request)));
        // Nothing after this line changes the request, so what goes over the network is exactly
        // what was logged.
        Response response = chain.proceed(request);

        // 尾部拦截获取响应数据
        ByteArrayOutputStream bos = cloneReaderInputStream(response);

        // A null copy means a non-text body; the original response is then returned untouched. A
        // failed read fails the call instead of returning a partly read body.
        if (bos != null) {
            // The original body's byte stream has been read to its end, so the replacement body
            // serves the in-memory copy while reporting the original content type and length.
            response = response.newBuilder()
                    .body(new ForwardingResponseBody(
                            response.body(), new ByteArrayInputStream(bos.toByteArray())))
                    .build();
            // toByteArray already handed the replay stream its own array, so closing the output
            // stream here does not affect the rebuilt body.
            closeQuietly(bos);
        }

        return response;
    }

    /**
     * Returns the decoded URL only when decoding changed it, e.g. "q=a%20b" gives "q=a b"; an
     * unchanged URL gives "" so the DecodeUrl line stays empty.
     */
    private String getDecodeUrl(Request request) {
        String url = request.url().toString();
        String decodeUrl = URLDecoder.decode(url);
        return TextUtils.equals(url, decodeUrl) ? "" : decodeUrl;
    }

    /**
     * Builds the text logged under "Headers:". Content-Type and Content-Length are read from the
     * body object first, then the remaining request headers follow, then the body itself when it
     * is treated as text.
     */
    private String getHeadersContent(Request request) throws IOException {
        StringBuilder headers = new StringBuilder();
        if (request != null) {
            if (request.body() != null) {
                if (request.body().contentType() != null) {
                    headers.append("Content-Type: " + request.body().contentType() + "\n");
                }
                // A length of -1 means unknown, so no Content-Length line is written.
                if (request.body().contentLength() != -1) {
                    headers.append("Content-Length: " + request.body().contentLength() + "\n");
                }
            }
            Headers requestHeaders = request.headers();
            for (int i = 0, count = requestHeaders.size(); i < count; i++) {
                String name = requestHeaders.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    headers.append(name + ": " + requestHeaders.value(i) + "\n");
                }
            }
            if (request.body() != null) {
                // The body is written into an in-memory buffer so its bytes can be inspected for
                // logging.
                Buffer requestBuffer = new Buffer();
                request.body().writeTo(requestBuffer);
                Charset charset = Charset.forName("UTF-8");
                boolean isHandleEncode = false;
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    // Multipart bodies are not logged, since their parts may be binary; a body
                    // with no content type is treated as loggable text.
                    isHandleEncode = !contentType.toString().startsWith("multipart/form-data");
                    // Uses the charset parameter of the content type, falling back to UTF-8 when
                    // it has none.
                    charset = contentType.charset(Charset.forName("UTF-8"));
                } else {
                    isHandleEncode = true;
                }
                if (isHandleEncode && isPlaintext(requestBuffer)) {
                    String body = requestBuffer.readString(charset);
                    try {
                        // Form-style bodies become readable, e.g. "name=a%26b" is logged as
                        // "name=a&b".
                        headers.append(URLDecoder.decode(body));
                    } catch (IllegalArgumentException e) {
                        // body is not url-encoded, log it as it is
                        headers.append(body);
                    }
                }
            }
        }
        return headers.toString();
    }

    /**
     * Returns null, and logs without a body, unless the content type's top-level type is "text".
     * JSON served as "application/json" therefore takes the null path. Otherwise it returns a full
     * copy of the body bytes, which intercept uses to rebuild the response.
     */
    private ByteArrayOutputStream cloneReaderInputStream(Response response) throws IOException {
        ResponseBody body = response.body();
        ByteArrayOutputStream bos = null;

        try {
            if (body.contentType() != null && body.contentType().type().equals("text")) {
                bos = new ByteArrayOutputStream();
                // Copies the whole stream into memory with no size limit before anything is
                // logged.
                copy(body.byteStream(), bos);

                // Decodes with the charset named in the content type, or UTF-8 when it names none.
                Charset charset = body.contentType() != null ? body.contentType().charset(Util.UTF_8) : Util.UTF_8;
                PromeLog.i(String.format(Locale.CHINA,
                        "Receive Response on url \n--> %s\nResponseCode:%s\nHeaders:\n%s\nResponse JSON:\n%s\n\n>>>>>Over>>>>>Over>>>>>",
                        response.request().url(),
                        response.code(),
                        response.headers(),
                        new String(bos.toByteArray(), charset)));
            } else {
                PromeLog.i(String.format(Locale.CHINA,
                        "Receive Response on url \n--> %s\nResponseCode:%s\nHeaders:\n%s\n\n>>>>>Over>>>>>Over>>>>>",
                        response.request().url(),
                        response.code(),
                        response.headers()));
            }
        } catch (IOException e) {
            // After a failed read the response is closed and the call fails.
            e.printStackTrace();
            response.close();
            throw e;
        }
        return bos;
    }

    /*
     * Quietly closes an OutputStream.  Any IOExceptions are suppressed.
     */
    private void closeQuietly(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Same as copyLarge, but returns -1 when more than Integer.MAX_VALUE bytes were copied; the
     * copy itself still completes.
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Reads until the stream reports end (-1) and returns the total byte count; neither stream is
     * closed here.
     */
    public static long copyLarge(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Heuristic text check: looks at no more than the first 16 code points within the first 64
     * bytes. It rejects the buffer if any of them is a control character that is not whitespace;
     * tab and newline pass, a zero byte fails, and an empty buffer counts as text.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // copyTo reads into a separate prefix buffer, leaving the original intact for the
            // later readString call.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint)
                        && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Response body that keeps the original body's content type and length but serves bytes from
     * the supplied stream.
     */
    static class ForwardingResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final BufferedSource mInterceptedSource;

        public ForwardingResponseBody(ResponseBody body, InputStream is) {
            mBody = body;
            // The stream is wrapped once here, so every source() call returns the same source and
            // bytes read from it are not replayed.
            mInterceptedSource = Okio.buffer(Okio.source(is));
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            return mInterceptedSource;
        }
    }

}
