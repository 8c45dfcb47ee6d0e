// Stand-in for the app's backend servers: a small HTTP server on loopback. It keeps what it is
// sent in memory (Store) and answers each path from the handler a part registers for it (JSON, or
// a file's bytes such as a held picture). The app reaches it through the system property
// "fengche.backend" (its base URL), which start() sets.
package com.lanvitor.stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** The setting through which the app's host map points at this server. */
    public static final String SETTING = "fengche.backend";
    private static final String JSON = "application/json; charset=utf-8";

    /** Answers one request; returns the JSON body, or null for 404. */
    public interface Handler {
        String handle(Request request) throws Exception;
    }

    /** Answers one request with a file; returns its bytes and their media type, or null for 404. */
    public interface FileHandler {
        Answer handle(Request request) throws Exception;
    }

    /** A file answered: its bytes and their media type. */
    public static final class Answer {
        final byte[] body;
        final String type;

        public Answer(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** One request: its method, path, query and form or JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        /** The query as sent (repeated parameters keep every value here). */
        public String rawQuery;
        /** Request headers by lower-case name (first value). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    private static BackendServer running;

    private final HttpServer server;
    private final Map<String, FileHandler> handlers = new ConcurrentHashMap<>();
    /** What the app sent, by kind, kept for the life of the server. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Starts the server once, on a free loopback port, and points the setting at it; called again
     * (e.g. from another Robolectric sandbox's tests, which have their own server) it points the
     * setting back at this one.
     */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        System.setProperty(SETTING, running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Registers the handler of a path; a path ending in "/" answers everything below it. */
    public BackendServer on(String path, Handler handler) {
        return onFile(path, request -> {
            String body = handler.handle(request);
            return body == null ? null : json(body);
        });
    }

    /** Registers the handler of a path that answers files, as {@link #on} does. */
    public BackendServer onFile(String path, FileHandler handler) {
        handlers.put(path, handler);
        return this;
    }

    private FileHandler find(String path) {
        FileHandler h = handlers.get(path);
        for (String p = path; h == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = handlers.get(p + "/");
        }
        return h;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        String path = exchange.getRequestURI().getPath();
        FileHandler handler = find(path);
        int code = 404;
        Answer answer = json("{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}");
        if (handler != null) {
            try {
                Request request = new Request(exchange.getRequestMethod(), path, params, body);
                request.rawQuery = exchange.getRequestURI().getRawQuery();
                for (Map.Entry<String, java.util.List<String>> h : exchange.getRequestHeaders().entrySet()) {
                    request.headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
                }
                Answer result = handler.handle(request);
                if (result != null) {
                    code = 200;
                    answer = result;
                }
            } catch (Exception e) {
                code = 500;
                answer = json("{\"code\":500,\"msg\":\"" + e + "\"}");
            }
        }
        byte[] out = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Answer json(String body) {
        return new Answer(body.getBytes(StandardCharsets.UTF_8), JSON);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
