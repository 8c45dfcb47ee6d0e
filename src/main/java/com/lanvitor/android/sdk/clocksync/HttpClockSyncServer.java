/*
 * Base for clock servers that read the current time over HTTP. currentTimeMillis appends the
 * form-encoded requestQuery to baseUrl and opens a connection with fixed timeouts. For HTTPS it
 * uses the platform's default trust store. It sends requestHeader and the UTF-8 requestBody, then
 * reads the whole response as UTF-8 and hands status and text to parseResponseBody. The three
 * request hooks default to null, meaning none. Any Exception along the way is printed and becomes
 * a null result, which SyncedClock treats as a failed attempt.
 */
package com.lanvitor.android.sdk.clocksync;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class HttpClockSyncServer implements ClockSyncServer {
    private final String method;
    private final String baseUrl;

    public HttpClockSyncServer(String method, String baseUrl) {
        this.method = method;
        this.baseUrl = baseUrl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Long currentTimeMillis() {
        try {
            final Map<String, Object> query = requestQuery();
            final String url = urlAppendQueries(baseUrl, query);

            HttpURLConnection connection = openHttpUrlConnection(method, url);

            // This is only the initial capacity; the buffer grows to fit any response.
            ByteArrayOutputStream res = new ByteArrayOutputStream(330);

            final String requestBody = requestBody();
            // A null body means no stream, so output is never enabled and nothing is written.
            ByteArrayInputStream requestBodyStream = requestBody == null ? null :
                    new ByteArrayInputStream(requestBody.getBytes("utf-8"));

            // The raw cast lets the String-valued header map pass as the Object-valued parameter.
            // Each value is turned back into text with toString.
            final int responseStatus = connectToServerWriteAndRead(connection,
                    (Map) requestHeader(), requestBodyStream, res);

            final String responseBody = res.toString("utf-8");
            // The status is passed on even for error codes, and the text is empty if reading the
            // body failed. parseResponseBody decides whether the reply is usable.
            return parseResponseBody(responseStatus, responseBody);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // return current time with unix epoch in milliseconds
    public abstract Long parseResponseBody(int status, String res) throws Exception;

    protected Map<String, Object> requestQuery() {
        return null;
    }

    // return utf-8 string
    protected String requestBody() {
        return null;
    }

    protected Map<String, String> requestHeader() {
        return null;
    }

    private static String urlAppendQueries(String url, Map<String, Object> query) {
        String queries;
        try {
            queries = formUrlEncoded(query);
        } catch (UnsupportedEncodingException e) {
            //只要参数合法，就不会抛出这个异常
            throw new RuntimeException(e);
        }
        return url.indexOf('?') < 0 ? (url + "?" + queries)
                : (url + "&" + queries);
    }

    private static String formUrlEncoded(Map<String, Object> params) throws UnsupportedEncodingException {
        if (params == null || params.size() == 0) {
            return "";
        }
        // The capacity is a guess of about 33 characters per entry.
        StringBuilder sb = new StringBuilder(params.size() * 33);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // A collection value becomes repeated key[]=value pairs; for example, tags=[x, y]
            // gives tags[]=x&tags[]=y. Null elements and null values are skipped, and & is added
            // only after the first pair. Keys are written as given, while values go through
            // URLEncoder.
            if (value instanceof Collection) {
                for (final Object v : (Collection<?>) value) {
                    if (v == null) continue;
                    if (sb.length() > 0)
                        sb.append('&');
                    sb.append(entry.getKey()).append("[]=").append(URLEncoder.encode(v.toString(), "UTF-8"));
                }
            } else {
                if (value == null) continue;
                if (sb.length() > 0)
                    sb.append('&');
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
            }
        }

        return sb.toString();
    }

    private static HttpURLConnection openHttpUrlConnection(String method, String url) throws IOException {
        URL u = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();

        urlConnection.setRequestMethod(method);
        // The timeouts are five seconds to connect and five for each read, so a stalled server
        // ends the attempt rather than blocking the caller.
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);

        urlConnection.setDoInput(true);
        // Output is enabled later, only when a request body is written.
        urlConnection.setUseCaches(false);
        urlConnection.setRequestProperty("Connection", "Keep-Alive");

        if (urlConnection instanceof HttpsURLConnection) { //SSLSocketFactory
            HttpsURLConnection secured = (HttpsURLConnection) urlConnection;

            // A new socket factory is built from the default trust managers for every HTTPS
            // connection.
            secured.setSSLSocketFactory(tlsSocketFactory(systemDefaultX509TrustManager()));
        }
        return urlConnection;
    }

    private static X509TrustManager systemDefaultX509TrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509 trust manager is required. Anything else throws
            // IllegalStateException, which currentTimeMillis catches and turns into null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            // AssertionError is an Error, not an Exception, so it passes through currentTimeMillis
            // to its caller.
            throw new AssertionError(); // The system has no TLS. Just give up.
        }
    }

    private static SSLSocketFactory tlsSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source select the provider defaults.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e); // The system has no TLS. Just give up.
        }
    }

    /**
     * writeTo is the body source copied to the server, and readFrom is the sink that receives the
     * response. All streams are closed before returning.
     */
    private static int connectToServerWriteAndRead(HttpURLConnection c,
                                                   Map<String, Object> headers,
                                                   InputStream writeTo,
                                                   OutputStream readFrom) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            if (headers != null) {
                for (Map.Entry<String, Object> entry : headers.entrySet()) {
                    c.setRequestProperty(entry.getKey(), entry.getValue().toString());
                }
            }

            // setDoOutput has to come before connect, because the connection cannot be
            // reconfigured once it is open.
            if (writeTo != null) {
                c.setDoOutput(true);
            }

            c.connect();

            if (writeTo != null) {
                out = c.getOutputStream();
                copy(writeTo, out);
                closeQuietly(writeTo);
                // Clearing writeTo after closing it means the finally block closes it only if the
                // copy failed partway.
                writeTo = null;
            }

            // getResponseCode waits for the reply. For error statuses getInputStream throws, so
            // the sink stays empty and the code is still returned.
            int resCode = c.getResponseCode();

            try {
                in = c.getInputStream();
                if (in != null && readFrom != null) {
                    copy(in, readFrom);
                }
            } catch (IOException ignore) {
                // 读取响应体失败时仍返回状态码
            }
            return resCode;

        } finally {
            closeQuietly(out);
            closeQuietly(in);
            closeQuietly(writeTo);
            // Closing a ByteArrayOutputStream has no effect, so the response can still be read
            // from it afterwards.
            closeQuietly(readFrom);
        }

    }


    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Because Closeable extends AutoCloseable, calls with a Closeable argument pick the more
     * specific overload above.
     */
    private static void closeQuietly(AutoCloseable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignore) {
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[4096];
        int n;
        // Copies in 4096-byte chunks until read returns -1, then flushes.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

}
