/*
 * Helpers for an OkHttp inspection plugin: they pretty-print JSON and form bodies, split GET query
 * strings and POST form strings into HttpParam lists, rebuild a Request from such a list, and read
 * request and response bodies as text. getGetParams and getPostParams produce the lists that
 * initNewRequest turns back into a GET URL or a POST FormBody, using subStringBaseUrl for the GET
 * base. The two readBodyAsString overloads return placeholder text in angle brackets instead of
 * throwing for missing, oversized or unreadable bodies. The response reader relies on hasBody,
 * bodyEncoded and copy, and reads through buffer clones so the live body stays unconsumed.
 */
package com.lanvitor.networkplugin.helper;

import com.lanvitor.networkplugin.data.HttpParam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class Utils {
    /**
     * Fallback charset whenever a body's content type is missing or names no charset.
     */
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    // 美化json数据，括号和逗号处换行并缩进
    public static String formatJson(String json) {
        // A null input yields an empty string rather than an exception.
        if (json == null)
            return "";
        StringBuilder sb = new StringBuilder();
        // Current indentation in spaces; each opening bracket adds 4 and each closing bracket
        // removes 4.
        int number = 0;
        char key;
        for (int i = 0; i < json.length(); i++) {
            key = json.charAt(i);
            // Example: {"a":1,"b":[2]} becomes "{", then "a":1 and "b":[ indented 4, then 2
            // indented 8, then "]" back at 4 and "}" at 0, each on its own line.
            if (key == '{' || key == '[') {
                number += 4;// 空格数目
                sb.append(key);
                sb.append("\n");
                sb.append(nowBackSpace(number));// 添加空格
            } else if (key == ']' || key == '}') {
                // More closing than opening brackets drives this negative, and nowBackSpace then
                // returns no spaces.
                number -= 4;
                sb.append("\n");
                sb.append(nowBackSpace(number));
                sb.append(key);
            } else if (key == ',') {
                sb.append(key);
                // A comma directly before a closing bracket gets no line break, because the
                // closing bracket starts its own new line.
                sb.append(i + 1 < json.length() && (json.charAt(i + 1) == '}' || json.charAt(i + 1) == ']') ? "" : "\n");
                sb.append(nowBackSpace(number));// 添加空格
            } else {
                sb.append(key);
            }
        }
        return sb.toString();
    }

    /**
     * 获取URL的baseURL
     */
    public static StringBuilder formatURL(String url) {
        char key;
        int slashNums = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            key = url.charAt(i);
            if (key == '/') {
                slashNums++;
                if (slashNums == 3) {
                    break;
                }
            }
            sb.append(key);
        }
        return sb;
    }

    /**
     * 格式化请求参数数据，每个参数一行
     */
    public static StringBuilder formatPreRequestBody(String requestParam) {
        char key;
        StringBuilder sb = new StringBuilder();
        // Only '&' is replaced, so "a=1&b=2" becomes "a=1" and "b=2" on two lines; no decoding is
        // done.
        for (int i = 0; i < requestParam.length(); i++) {
            key = requestParam.charAt(i);
            if (key == '&') {
                sb.append("\n");
            } else {
                sb.append(key);
            }
        }
        return sb;
    }

    /**
     * 获取请求参数个数
     */
    public static int getRequestParamsCount(String requestParam) {
        char key;
        // Starts at 1 because n separators mean n+1 parameters, so an empty string still counts as
        // one.
        int num = 1;
        for (int i = 0; i < requestParam.length(); i++) {
            key = requestParam.charAt(i);
            if (key == '&') {
                num++;
            }
        }
        return num;
    }

    /**
     * 解析POST请求参数
     */
    public static List<HttpParam> getPostParams(String requestParam) {
        char key;
        StringBuilder keySb = new StringBuilder();
        StringBuilder valueSb = new StringBuilder();
        boolean isKeyComplete = false;
        HttpParam httpParam = new HttpParam();
        // Turns each '&' followed by a newline back into a bare '&', so text broken into one
        // parameter per line after the separator is parsed like the compact form.
        String result = requestParam.replace("&\n", "&");
        List<HttpParam> httpParamList = new ArrayList<>();
        // Input without any '=' yields an empty list rather than a single keyless entry.
        if (!requestParam.contains("=")) {
            return httpParamList;
        }
        for (int i = 0; i < result.length(); i++) {
            key = result.charAt(i);
            if (key == '&') {
                try {
                    // 对value进行解码
                    httpParam.value = URLDecoder.decode(valueSb.toString(), "utf-8");
                    valueSb = new StringBuilder();
                    httpParamList.add(httpParam);
                    httpParam = new HttpParam();
                    isKeyComplete = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (key == '=') {
                httpParam.key = keySb.toString();
                keySb = new StringBuilder();
                isKeyComplete = true;
            } else {
                if (!isKeyComplete) {
                    keySb.append(key);
                } else {
                    valueSb.append(key);
                }
            }
        }
        httpParam.value = valueSb.toString();// 最后一个参数在循环结束后加入
        httpParamList.add(httpParam);
        return httpParamList;
    }

    /**
     * 设置退格
     */
    public static String nowBackSpace(int number) {
        StringBuilder sb = new StringBuilder();
        // A zero or negative count produces an empty string.
        for (int i = 0; i < number; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * 获取URL的Get参数字符串
     */
    public static List<HttpParam> getGetParams(String url) {
        char key;
        StringBuilder keySb = new StringBuilder();
        StringBuilder valueSb = new StringBuilder();
        // Here isKeyComplete is true while key characters are being collected and becomes false
        // after '=', when characters go to the value.
        boolean isKeyComplete = true;
        HttpParam httpParam = new HttpParam();
        List<HttpParam> httpParamList = new ArrayList<>();
        String get = "?";
        // Only text after the first '?' is parsed; a URL without one yields an empty list.
        int getIndex = url.indexOf(get);
        if (getIndex == -1) {
            return httpParamList;
        }
        // Example: "?a=1&flag" gives a with value "1" at the '&', then flag with an empty value
        // added after the loop.
        for (int i = getIndex + 1; i < url.length(); i++) {
            key = url.charAt(i);
            if (key == '&') {
                if (isKeyComplete) {
                    // A flag without '=' is a parameter of its own, with an empty value.
                    httpParam = new HttpParam();
                    httpParam.key = keySb.toString();
                    keySb = new StringBuilder();
                }
                try {
                    // 对value进行解码
                    httpParam.value = URLDecoder.decode(valueSb.toString(), "utf-8");
                    httpParamList.add(httpParam);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                valueSb = new StringBuilder();
                isKeyComplete = true;
            } else if (key == '=') {
                // A fresh HttpParam is created at '=', or at the end of a segment without '='.
                httpParam = new HttpParam();
                httpParam.key = keySb.toString();
                keySb = new StringBuilder();
                isKeyComplete = false;
            } else {
                if (!isKeyComplete) {
                    valueSb.append(key);
                } else {
                    keySb.append(key);
                }
            }
        }
        // Also covers a URL ending in a bare '?', which yields one entry with an empty key and an
        // empty value.
        if (isKeyComplete) {
            httpParam = new HttpParam();
            httpParam.key = keySb.toString();
        }
        httpParam.value = valueSb.toString();// 最后一个参数在循环结束后加入
        httpParamList.add(httpParam);
        return httpParamList;
    }

    /**
     * 设置新Request
     */
    public static Request initNewRequest(Request request, List<HttpParam> httpParamList) {
        // A null list means nothing to rebuild, so the request is passed back unchanged.
        if (httpParamList == null) {
            return request;
        }
        StringBuilder newRequestParam = null;
        Request resultRequest = null;
        if (request.method().equals("GET")) {
            // The base keeps everything up to and including '?', so the new query is appended
            // directly after it.
            String baseURLStr = subStringBaseUrl(request.url().toString());
            for (HttpParam httpParam : httpParamList) {
                if (newRequestParam == null) {
                    newRequestParam = new StringBuilder();
                } else {
                    newRequestParam.append("&");
                }
                newRequestParam.append(httpParam.key);
                newRequestParam.append("=");
                // Keys and values are appended as stored, with no URL encoding.
                newRequestParam.append(httpParam.value);
            }
            resultRequest = new Request.Builder().get().url(baseURLStr + newRequestParam).build();
        } else if (request.method().equals("POST")) {
            // For POST the parameters become a form body while the original URL is kept.
            FormBody.Builder formBody = new FormBody.Builder();
            for (HttpParam httpParam : httpParamList) {
                formBody.add(httpParam.key, httpParam.value);
            }
            resultRequest = new Request.Builder().url(request.url()).post(formBody.build()).build();
        }
        // Methods other than exactly "GET" or "POST" leave this null.
        return resultRequest;
    }

    /**
     * 截取baseURL字符串
     */
    public static String subStringBaseUrl(String url) {
        int getIndex = url.indexOf("?");
        // With no '?', indexOf returns -1 and the result is an empty string; otherwise the '?' is
        // included.
        return url.substring(0, getIndex + 1);
    }

    /**
     * 读取RequestBody
     */
    public static String readBodyAsString(Request request, int maxBodyContentSize) throws IOException {
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        if (!hasRequestBody) {
            return "<no request body...>\n";
        } else if (maxBodyContentSize <= 0) {
            return "<set maxBytes greater than zero to watch...>\n";
        } else if (requestBody.contentLength() > maxBodyContentSize) {
            return "<response body is larger than " + maxBodyContentSize + " bytes...>\n";
        } else {
            Charset charset = utf8Charset;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // A charset parameter in the content type wins; otherwise UTF-8 is used.
                charset = contentType.charset(charset);
            }
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (Throwable throwable) {
                return "<error occur in buffering request body: " + throwable + "...>";
            }
            String requestBodyString;
            try {
                requestBodyString = buffer.readString(charset);
            } catch (Throwable throwable) {
                return "<error occur in reading request body: " + throwable + "...>";
            }
            // 如果是urlencoded格式数据，则格式化输出
            if ("application/x-www-form-urlencoded".equals(String.valueOf(contentType))) {
                // Example: "a=1&b=x%20y" becomes "a=1 &", then "b=x y" on the next line after
                // decoding.
                String temp = requestBodyString.replace("&", " &\n");
                try {
                    requestBodyString = URLDecoder.decode(temp, charset.name());
                } catch (Throwable throwable) {
                    return "<error occur in decoding requestBodyString: " + throwable + "...>";
                }
            }
            return requestBodyString;
        }
    }

    /**
     * 读取ResponseBody
     */
    public static String readBodyAsString(Response response, int maxBodyContentSize) throws IOException {
        ResponseBody responseBody = response.body();
        boolean hasResponseBody = hasBody(response);

        if (!hasResponseBody) {
            return "<no response body...>";
        } else if (maxBodyContentSize <= 0) {
            return "<set maxBytes greater than zero to watch...";
        } else {
            // Buffer at most maxBodyContentSize + 1 bytes to detect an oversized body
            BufferedSource source = responseBody.source();
            // maxBodyContentSize + 1 would overflow int at Integer.MAX_VALUE, so that case
            // requests the long maximum instead.
            source.request(maxBodyContentSize == Integer.MAX_VALUE ? 2147483647L : maxBodyContentSize + 1);
            // Example: with a limit of 1024, up to 1025 bytes are buffered; holding all 1025 means
            // the body exceeds the limit.
            if (source.buffer().size() > maxBodyContentSize) {
                return "<response body is larger than " + maxBodyContentSize + " bytes...>";
            } else {
                Charset charset = utf8Charset;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                Buffer buffer = source.buffer();
                if (!bodyEncoded(response.headers())) {
                    try {
                        // Reading a clone leaves the source buffer intact, so the real consumer of
                        // the response still receives the whole body.
                        return buffer.clone().readString(charset);
                    } catch (Throwable throwable) {
                        return "<error occur in reading response body: " + throwable + "...>";
                    }
                } else {
                    String contentEncoding = response.header("Content-Encoding");
                    if ("gzip".equalsIgnoreCase(contentEncoding)) {
                        Buffer bufferClone = buffer.clone();
                        try {
                            // Decompresses a clone into a byte stream whose initial capacity is
                            // the compressed size, then decodes it with the chosen charset.
                            return copy(new GZIPInputStream(bufferClone.inputStream()), new ByteArrayOutputStream((int) bufferClone.size())).toString(charset.name());
                        } catch (Throwable throwable) {
                            return "<error occur in reading encoded response body: " + throwable + "...>";
                        }
                    } else {
                        return "<not supported Content-Encoding of body: " + contentEncoding + "...>";
                    }
                }
            }
        }
    }

    public static boolean hasBody(Response response) {
        // HEAD requests never yield a body regardless of the response headers.
        if ("HEAD".equals(response.request().method())) {
            return false;
        }

        int responseCode = response.code();
        // 1xx, 204 and 304 responses count as having a body only if they declare a Content-Length
        // or use chunked transfer encoding.
        if ((responseCode >= 100 && responseCode < 200) || responseCode == 204 || responseCode == 304) {
            // Informational, 204 and 304 responses only have a body with a
            // Content-Length header or chunked encoding.
            return Long.parseLong(response.header("Content-Length", "-1")) != -1L || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
        } else {
            return true;
        }
    }

    public static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing Content-Encoding or "identity" means the bytes can be read as plain text.
        return contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
    }

    public static <T extends OutputStream> T copy(InputStream in, T out) throws IOException {
        // Copies in 4096-byte chunks until read returns -1, flushes, and returns the same stream
        // for chaining; neither stream is closed.
        byte[] buf = new byte[4096];
        int n;
        while (-1 != (n = in.read(buf))) {
            out.write(buf, 0, n);
        }
        out.flush();
        return out;
    }
}
