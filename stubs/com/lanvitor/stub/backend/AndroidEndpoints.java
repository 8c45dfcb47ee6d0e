// Stand-in for the backend endpoints the com.lanvitor.android libraries call (the appraisal
// service). Handlers keep what they are sent in BackendServer.store and answer from it, in the
// servers' standard envelope {success, code, msg, data}.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AndroidEndpoints {

    /** Comments received, by seller id: a list of comment maps (newest first). */
    public static final String COMMENTS = "appraise.comments";
    /** The tags to choose from: a list of maps {tagId, tagName, tagType, tagLevel, type, minScore, maxScore}. */
    public static final String TAGS = "appraise.tags";
    /** Comment invitations pushed to buyers: a list of the request parameters. */
    public static final String INVITES = "appraise.invites";
    /** Cars by the address of their QR code: qrcodeUrl -> car id. */
    public static final String QR_CARS = "scan.qrCars";
    /** Ids of the cars of the signed-in dealer (a scanned car of another dealer is not "belong"). */
    public static final String OWN_CARS = "scan.ownCars";
    /** Files uploaded through the appraisal upload service: their addresses, in order. */
    public static final String UPLOADS = "appraise.uploads";
    /** The car brands by car type ("tangeche" ...): lists of maps {initials, name, code}, sorted by initials. */
    public static final String BRANDS = "carbrand.brands";
    /** The splash data the app shows at launch: a map in the form of the SDK's SplashScreen. */
    public static final String SPLASH = "splash.screen";

    private static final Gson GSON = new Gson();
    private static final String COMMENT = "/app/commentfrontcontroller/";

    private AndroidEndpoints() {
    }

    public static BackendServer register(BackendServer server) {
        server.on(COMMENT + "comment_V2.json", req -> publish(server, req));
        server.on(COMMENT + "salerCommentList.json", req -> list(server, req));
        server.on(COMMENT + "commentPageInfo_V2.json", req -> ok(pageInfo(req)));
        server.on(COMMENT + "pushCommentMsg.json", req -> {
            invites(server).add(new LinkedHashMap<>(req.params));
            return ok(null);
        });
        server.on("/app/commenttagcontroller/getTagsByScore.json", req -> ok(tagsByScore(server, req)));
        server.on("/pc/car/carqrcodeaction/getCarIdByQRCode.json", req -> ok(carOfQrCode(server, req.param("qrcodeUrl"))));
        server.on("/pc/car/carqrcodeaction/verifyCarId.json", req -> ok(carInfo(server, req.param("checkId"))));
        server.on("/appapi/getSplashScreenInfo", req -> ok(server.store.get(SPLASH)));
        // the brand list of the car brand page (carbrandselect BrandListApi), by car type
        server.on("/api/car/carsearchapi/getBrandList.json", req -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> byType = (Map<String, Object>) server.store.get(BRANDS);
            Object brands = byType == null ? null : byType.get(req.param("carType"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carBrandList", brands == null ? new ArrayList<>() : brands);
            return ok(data);
        });
        // the appraisal's picture upload (UploadService): a multipart "file"; answers its address
        server.on("/upload", req -> {
            if (req.body == null || req.body.isEmpty()) {
                return null;
            }
            @SuppressWarnings("unchecked")
            List<String> uploads = (List<String>) server.store.computeIfAbsent(UPLOADS, k -> Collections.synchronizedList(new ArrayList<String>()));
            String path = server.url() + "/files/appraise-" + (uploads.size() + 1) + ".jpg";
            uploads.add(path);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("path", path);
            return GSON.toJson(answer);
        });
        return server;
    }

    static String ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", true);
        envelope.put("code", 0);
        envelope.put("msg", "");
        envelope.put("data", data);
        return GSON.toJson(envelope);
    }

    static String fail(String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", false);
        envelope.put("code", 1);
        envelope.put("msg", msg);
        return GSON.toJson(envelope);
    }

    @SuppressWarnings("unchecked")
    static synchronized Map<String, List<Map<String, Object>>> comments(BackendServer server) {
        return (Map<String, List<Map<String, Object>>>) server.store.computeIfAbsent(COMMENTS, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Map<String, Object>> tags(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent(TAGS, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Map<String, String>> invites(BackendServer server) {
        return (List<Map<String, String>>) server.store.computeIfAbsent(INVITES, k -> new ArrayList<>());
    }

    private static String publish(BackendServer server, BackendServer.Request req) {
        String salerId = req.param("salerId");
        if (salerId == null || salerId.isEmpty()) {
            return fail("salerId is required");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        List<Map<String, Object>> list;
        synchronized (AndroidEndpoints.class) {
            list = comments(server).computeIfAbsent(salerId, k -> new ArrayList<>());
            comment.put("commentId", String.valueOf(list.size() + 1));
        }
        comment.put("carId", req.param("carId"));
        comment.put("score", number(req.param("salerScore")));
        comment.put("carScore", number(req.param("carScore")));
        comment.put("content", req.param("commentContent"));
        comment.put("imgPath", req.param("imgPath"));
        comment.put("commentType", req.param("commentType"));
        comment.put("salerTagIds", req.param("salerTagIds"));
        comment.put("carTagIds", req.param("carTagIds"));
        comment.put("commentDate", String.valueOf(System.currentTimeMillis()));
        synchronized (AndroidEndpoints.class) {
            list.add(0, comment);
        }
        return ok(null);
    }

    private static String list(BackendServer server, BackendServer.Request req) {
        String salerId = req.param("salerId");
        int page = Math.max(1, (int) number(req.param("page")));
        int pageSize = Math.max(1, (int) number(req.param("pageSize")));
        List<Map<String, Object>> all;
        synchronized (AndroidEndpoints.class) {
            List<Map<String, Object>> kept = comments(server).get(salerId);
            all = kept == null ? Collections.<Map<String, Object>>emptyList() : new ArrayList<>(kept);
        }
        int totalPage = (all.size() + pageSize - 1) / pageSize;
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> commentPage = new LinkedHashMap<>();
        commentPage.put("pageSize", pageSize);
        commentPage.put("currentIndex", page);
        commentPage.put("preIndex", Math.max(1, page - 1));
        commentPage.put("nextIndex", page < totalPage ? page + 1 : page);
        commentPage.put("totalNumber", all.size());
        commentPage.put("totalPage", totalPage);
        commentPage.put("items", all.subList(from, to));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tags", tagCounts(server, all));
        data.put("commentPage", commentPage);
        return ok(data);
    }

    /** How often each seller tag was given in the comments. */
    private static List<Map<String, Object>> tagCounts(BackendServer server, List<Map<String, Object>> comments) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> comment : comments) {
            Object ids = comment.get("salerTagIds");
            if (ids != null) {
                for (String id : ids.toString().split(",")) {
                    if (!id.trim().isEmpty()) {
                        counts.merge(id.trim(), 1, Integer::sum);
                    }
                }
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("tagId", count.getKey());
            Map<String, Object> known = findTag(server, count.getKey());
            tag.put("tagName", known == null ? count.getKey() : known.get("tagName"));
            tag.put("tagLevel", known == null ? 0 : known.get("tagLevel"));
            tag.put("number", count.getValue());
            result.add(tag);
        }
        return result;
    }

    private static synchronized Map<String, Object> findTag(BackendServer server, String id) {
        for (Map<String, Object> tag : tags(server)) {
            if (id.equals(String.valueOf(tag.get("tagId")))) {
                return tag;
            }
        }
        return null;
    }

    private static Map<String, Object> tagsByScore(BackendServer server, BackendServer.Request req) {
        String type = req.param("type");
        double score = number(req.param("score"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        synchronized (AndroidEndpoints.class) {
            for (Map<String, Object> tag : tags(server)) {
                boolean typeOk = type == null || tag.get("type") == null || type.equals(String.valueOf(tag.get("type")));
                boolean scoreOk = (tag.get("minScore") == null || score >= number(String.valueOf(tag.get("minScore"))))
                        && (tag.get("maxScore") == null || score <= number(String.valueOf(tag.get("maxScore"))));
                if (typeOk && scoreOk) {
                    chosen.add(tag);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tags", chosen);
        return data;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> carOfQrCode(BackendServer server, String qrcodeUrl) {
        Map<String, String> cars = (Map<String, String>) server.store.computeIfAbsent(QR_CARS, k -> new LinkedHashMap<>());
        String carId = qrcodeUrl == null ? null : cars.get(qrcodeUrl);
        return carInfo(server, carId);
    }

    /** {carId, isBelong}; carId "null" when no car is known, as the server sends it. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> carInfo(BackendServer server, String carId) {
        List<String> own = (List<String>) server.store.computeIfAbsent(OWN_CARS, k -> new ArrayList<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("carId", carId == null ? "null" : carId);
        data.put("isBelong", carId != null && own.contains(carId));
        return data;
    }

    private static Map<String, Object> pageInfo(BackendServer.Request req) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("carId", req.param("carId"));
        info.put("salerId", req.param("salerId"));
        info.put("action", req.param("commentType"));
        return info;
    }

    private static double number(String s) {
        if (s == null || s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
