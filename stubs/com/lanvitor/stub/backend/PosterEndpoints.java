// Stand-in for the site service the poster library's share calls (NewPosterShareImage through
// PosterApi): saving a poster's uploaded picture with its QR code and share address, and the share
// info of a poster (its share address and copy texts). The share infos and each saved poster live
// in the BackendServer's store; answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PosterEndpoints {

    private PosterEndpoints() {
    }

    /**
     * The share info of each poster by poster id: "shareUrl", and "copy" (the copy texts, a JSON
     * array of {"id","title","content"} as a string).
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> shareInfos(BackendServer server) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent("poster.shareInfos",
                k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    /** The posters saved, in order: posterId, imageUrl, qrCodeUrl, qrCodeType, shareUrl. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> saved(BackendServer server) {
        return (List<Map<String, String>>) server.store.computeIfAbsent("poster.saved",
                k -> Collections.synchronizedList(new ArrayList<Map<String, String>>()));
    }

    public static BackendServer install(final BackendServer server) {
        // 保存海报: a poster id and the uploaded picture are needed
        server.on("/api/marketing/siteposterapi/posterSave.json", req -> {
            if (isEmpty(req.param("posterId")) || isEmpty(req.param("imageUrl"))) {
                return CoreEndpoints.fail("400", "海报保存失败");
            }
            Map<String, String> poster = new LinkedHashMap<>();
            for (String name : new String[]{"posterId", "imageUrl", "qrCodeUrl", "qrCodeType", "shareUrl"}) {
                poster.put(name, req.param(name));
            }
            saved(server).add(poster);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("posterId", req.param("posterId"));
            return CoreEndpoints.ok(data);
        });
        // 海报分享信息
        server.on("/api/marketing/siteposterapi/getPosterShareInfo.json", req -> {
            Map<String, Object> info = shareInfos(server).get(String.valueOf(req.param("posterId")));
            if (info == null) {
                return CoreEndpoints.fail("404", "海报不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(info);
            data.put("posterId", req.param("posterId"));
            return CoreEndpoints.ok(data);
        });
        return server;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
