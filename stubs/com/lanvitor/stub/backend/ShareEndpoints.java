// Stand-in for the share service the share window calls (copywritingAPI): the share texts proposed
// for each share scene live in the BackendServer's store, and each request for a scene's text is
// kept there too (scene, carNum, carSeriseModel, carId, appName); answers are the standard
// {"success","code","message","data"} form.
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

    public static BackendServer register() {
        final BackendServer server = BackendServer.start();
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
