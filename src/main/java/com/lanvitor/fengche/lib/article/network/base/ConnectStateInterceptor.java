/*
 * OkHttp interceptor that logs each request's method, URL, decoded URL, headers and text body,
 * then reads the entire response body into memory, logs it as a string, and returns a response
 * whose body replays those bytes. Buffering is needed because logging consumes the network stream.
 * ReplayResponseBody lets later readers see the same content while it reports the original content
 * type and length. If reading the body fails, the response is closed and the call fails with an
 * IOException.
 */
package com.lanvitor.fengche.lib.article.network.base;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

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

public class ConnectStateInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Logger.d(String.format(Locale.CHINA,
                "Request Url \n>>>%s\n>>>%s\nDecodeUrl:%s\nHeaders:\n%s\n-----End-----End-----",
                request.method(), request.url(), getDecodedUrl(request),
                describeRequest(request)));

        // Downstream interceptors and the network run here; everything after this works on the
        // real response.
        Response response = chain.proceed(request);
        ByteArrayOutputStream byteResponse = bufferResponseBody(response);
        // A null result means reading failed, and the call fails instead of returning a partly read body.
        if (byteResponse == null) {
            response.close();
            throw new IOException("Failed to read response body");
        }
        if (byteResponse != null) {
            // The original stream has already been read to its end, so callers need a replacement
            // body built from the buffered bytes.
            response = response.newBuilder().body(
                    new ReplayResponseBody(response.body(),
                            new ByteArrayInputStream(byteResponse.toByteArray())))
                    .build();
            // toByteArray has already copied the bytes, so the buffer can be closed before the
            // replay body is read.
            closeQuietly(byteResponse);
        }
        return response;
    }

    /**
     * 以String形式输出request经过url decode后的url
     */
    private String getDecodedUrl(Request request) {
        String url = request.url().toString();
        String decodedUrl = URLDecoder.decode(url);
        // Returns an empty string when decoding changes nothing, which keeps the log line short; a
        // URL containing %20 differs after decoding and is returned with a space.
        return TextUtils.equals(url, decodedUrl) ? "" : decodedUrl;
    }

    /**
     * Describes the request's headers and, if its content is text, its body.
     *
     * @param request request should be described
     * @return String format of request
     * @throws IOException
     */
    private String describeRequest(Request request) throws IOException {
        StringBuilder requestStringBuilder = new StringBuilder();
        if (request != null) {
            if (request.body() != null) {
                if (request.body().contentType() != null) {
                    requestStringBuilder.append(
                            "Content-Type: " + request.body().contentType() + "\n");
                }
                // contentLength() is -1 when the length is unknown, so that case is left out of
                // the log.
                if (request.body().contentLength() != -1) {
                    requestStringBuilder.append(
                            "Content-Length: " + request.body().contentLength() + "\n");
                }
            }
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    requestStringBuilder.append(name + ": " + headers.value(i) + "\n");
                }
            }
            if (request.body() != null) {
                boolean isText = false;
                Buffer buffer = new Buffer();
                // Copies the body into a local Buffer so it can be sniffed and read as a string.
                request.body().writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    // Multipart bodies may carry binary file parts, so they are not logged; a
                    // missing content type is treated as text.
                    if (!contentType.toString().startsWith("multipart/form-data")) {
                        isText = true;
                    }
                    // Uses the charset parameter of the content type, falling back to UTF-8 when
                    // none is given.
                    charset = contentType.charset(Charset.forName("UTF-8"));
                } else {
                    isText = true;
                }
                // Both checks must pass: the media type rule above and the sniff of the first
                // bytes.
                if (isText && isTextBody(buffer)) {
                    String requestBodyString = buffer.readString(charset);
                    try {
                        requestStringBuilder.append(URLDecoder.decode(requestBodyString));
                    } catch (IllegalArgumentException e) {
                        // body is not url-encoded, log it as it is
                        requestStringBuilder.append(requestBodyString);
                    }
                }
            }
        }
        return requestStringBuilder.toString();
    }

    /**
     * Heuristic text check: copies at most the first 64 bytes and decodes up to 16 UTF-8 code
     * points, rejecting the body if any is a control character other than whitespace. Empty input
     * returns true. A multibyte sequence cut off by the 64-byte limit raises EOFException and is
     * reported as not text.
     */
    static boolean isTextBody(Buffer buffer) {

        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }


    /**
     * Copies the response stream into a ByteArrayOutputStream and logs it, decoded with the
     * declared charset or UTF-8 if none is given. Returns null on any IOException during copying
     * or logging, and intercept turns that null into a failure.
     */
    private ByteArrayOutputStream bufferResponseBody(Response response) {
        ResponseBody responseBody = response.body();
        ByteArrayOutputStream byteResponse = null;
        try {
            byteResponse = new ByteArrayOutputStream();
            copy(responseBody.byteStream(), byteResponse);

            Charset charset = Util.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Util.UTF_8);
            }

            Logger.d(String.format(Locale.CHINA,
                            "Receive Response on url \n--> %s\nResponseCode:%s\nHeaders:\n%s\nResponse JSON:\n%s\n\n>>>>>Over>>>>>Over>>>>>",
                            response.request().url(), response.code(), response.headers(),
                            new String(byteResponse.toByteArray(), charset)
                    )

            );
        } catch (IOException e) {
            e.printStackTrace();
            byteResponse = null;
        }
        return byteResponse;
    }

    private void closeQuietly(OutputStream closee) {
        try {
            if (closee != null) {
                closee.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * Returns the byte count as an int, or -1 when more than Integer.MAX_VALUE bytes were copied,
     * since that count would not fit.
     */
    public static int copy(InputStream input, OutputStream output)
            throws IOException {
        long count = copyLarge(input, output);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Reads in 4096-byte chunks until read returns -1 and writes each chunk as it is read; neither
     * stream is closed here.
     */
    public static long copyLarge(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[4096];
        long count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Response body that serves pre-read bytes through an Okio source and delegates contentType
     * and contentLength to the original body, so that metadata stays unchanged.
     */
    static class ReplayResponseBody extends ResponseBody {
        private final ResponseBody upstreamBody;
        private final BufferedSource bufferedSource;

        public ReplayResponseBody(ResponseBody upstreamBody, InputStream responseString) {
            this.upstreamBody = upstreamBody;
            bufferedSource = Okio.buffer(Okio.source(responseString));
        }

        @Override
        public MediaType contentType() {
            return upstreamBody.contentType();
        }

        @Override
        public long contentLength() {
            return upstreamBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            return bufferedSource;
        }
    }


}
