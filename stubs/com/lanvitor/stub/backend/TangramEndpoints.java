// Stand-in for the backend's spliced-picture (tangram) service, the "loki" host: each car's share
// content (share link, QR codes, prices, pictures, copy texts), the templates with the car's
// material for their placeholders, the custom copy texts saved for a car, and the shares reported
// per template. All live in the BackendServer's store; answers are the standard
// {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TangramEndpoints {

    private TangramEndpoints() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T stored(BackendServer server, String name, T empty) {
        return (T) server.store.computeIfAbsent(name, k -> empty);
    }

    /** Share content by carId, in the service's form (shareUrl, price, carImgs, copyWritingInfo, ...). */
    public static Map<String, Map<String, Object>> shareContents(BackendServer server) {
        return stored(server, "tangram.share", Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** The car's material for the placeholders (shopName, brandName, ...) by carId. */
    public static Map<String, Map<String, Object>> materials(BackendServer server) {
        return stored(server, "tangram.material", Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Templates in list order: id, imageUrl, min/maxPictureCount, configuration (element JSON). */
    public static List<Map<String, Object>> templates(BackendServer server) {
        return stored(server, "tangram.templates", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    /** Custom copy texts the app saved, by carId. */
    public static Map<String, String> customTexts(BackendServer server) {
        return stored(server, "tangram.customTexts", Collections.synchronizedMap(new LinkedHashMap<String, String>()));
    }

    /** Shares reported: shareId, templateId and appType of each, in order. */
    public static List<Map<String, String>> shares(BackendServer server) {
        return stored(server, "tangram.shares", Collections.synchronizedList(new ArrayList<Map<String, String>>()));
    }

    public static BackendServer install(final BackendServer server) {
        server.on("/api/splicingPic/single/shareContent.json", request -> {
            Map<String, Object> content = shareContents(server).get(request.param("carId"));
            return content == null ? LibEndpoints.fail("404", "车辆不存在") : LibEndpoints.ok(content);
        });
        server.on("/api/splicingPic/getSplicingPicTemplatePage.json", request -> {
            String carId = request.param("carId");
            if (!shareContents(server).containsKey(carId)) {
                return LibEndpoints.fail("404", "车辆不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            synchronized (templates(server)) {
                info.put("splicingPicList", new ArrayList<>(templates(server)));
            }
            info.put("splicingPicMaterial", materials(server).get(carId));
            return LibEndpoints.ok(info);
        });
        server.on("/api/carShare/saveCustomizeContent.json", request -> {
            customTexts(server).put(request.param("carId"), request.param("content"));
            return LibEndpoints.ok("");
        });
        server.on("/api/splicingPic/templateShareUpdate", request -> {
            Map<String, String> share = new LinkedHashMap<>();
            share.put("shareId", request.param("shareId"));
            share.put("templateId", request.param("templateId"));
            share.put("appType", request.param("appType"));
            shares(server).add(share);
            return LibEndpoints.ok(true);
        });
        return server;
    }
}
