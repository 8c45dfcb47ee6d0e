// Stand-in for the share service the share window calls (copywritingAPI) and the speech service
// the voice recorder calls (voice/transform): the share texts proposed for each share scene and
// the texts the speech service makes of the next recordings live in the BackendServer's store,
// and each request is kept there too; answers are the standard {"success","code","message","data"}
// form.
package com.lanvitor.stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShareEndpoints {

    private ShareEndpoints() {
    }

    /** The texts proposed for each scene, first one first; placeholders like "(#carNum)" stay. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<String>> copywritings(BackendServer server) {
        return (Map<String, List<String>>) server.store.computeIfAbsent("share.copywritings",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, List<String>>()));
    }

    /** The text requests the app made, in order. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> copywritingRequests(BackendServer server) {
        return (List<Map<String, String>>) server.store.computeIfAbsent("share.copywritingRequests",
                k -> Collections.synchronizedList(new ArrayList<Map<String, String>>()));
    }

    /**
     * The speech service: the texts it makes of the next recordings sent to it, in order (what
     * the recognizer would hear); each request (token, format, audio) is kept in speechRequests.
     */
    @SuppressWarnings("unchecked")
    public static List<String> speechTexts(BackendServer server) {
        return (List<String>) server.store.computeIfAbsent("share.speechTexts",
                k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> speechRequests(BackendServer server) {
        return (List<Map<String, String>>) server.store.computeIfAbsent("share.speechRequests",
                k -> Collections.synchronizedList(new ArrayList<Map<String, String>>()));
    }

    public static BackendServer register() {
        final BackendServer server = BackendServer.start();
        server.on("/voice/transform", req -> {
            Map<?, ?> body = new com.google.gson.Gson().fromJson(req.body, Map.class);
            Map<String, String> kept = new LinkedHashMap<>();
            kept.put("token", req.header("token"));
            kept.put("format", body == null ? null : String.valueOf(body.get("format")));
            kept.put("content", body == null ? null : String.valueOf(body.get("content")));
            speechRequests(server).add(kept);
            List<String> texts = speechTexts(server);
            if (texts.isEmpty()) {
                return CoreEndpoints.fail("500", "speech not recognized");
            }
            return CoreEndpoints.ok(texts.remove(0));
        });
        server.on("/api/share/copywritingAPI/getShareCopywriting.json", req -> {
            copywritingRequests(server).add(new LinkedHashMap<>(req.params));
            List<String> texts = copywritings(server).get(req.param("scene"));
            if (texts == null) {
                return CoreEndpoints.fail("404", "no share text for this scene");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String text : texts) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", text);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("copywriting", list);
            return CoreEndpoints.ok(data);
        });
        return server;
    }
}
