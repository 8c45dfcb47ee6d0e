// Stand-in for the services the jump part's screens call: the licence OCR (ocr/recognizeImage.json:
// the licence read from an uploaded picture), the official-account binding (wechathousekeeperapi
// getComponentAuthQrCode / getBindStatus) and the dealer secretary's interested cars
// (dfcsouchesecretarycontroller/getCarList.json) and the shop's appraisers the pickers list
// (useraction/getMyAssess.json). What they hold lives in the BackendServer's
// store; answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JumpEndpoints {

    private static final Gson GSON = new Gson();

    private JumpEndpoints() {
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> table(BackendServer server, String name) {
        return (Map<String, V>) server.store.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, V>()));
    }

    /**
     * Driving licences by the uploaded picture's object key (the file's md5): the OCR fields
     * (vehiclePlateNumber, vehicleOwner, vehicleVinNumber, ...) the picture shows.
     */
    public static Map<String, Map<String, Object>> licences(BackendServer server) {
        return table(server, "jump.licences");
    }

    /**
     * The shop's official-account binding: "qrcodeUrl" (the authorisation code shown) and
     * "statuses" (the answers getBindStatus gives in turn; the last one stays).
     */
    public static Map<String, Object> binding(BackendServer server) {
        return table(server, "jump.binding");
    }

    /** Interested cars by "shopCode/date": the list item fields (id, name, salePrice, cityName, ...). */
    public static Map<String, List<Map<String, Object>>> interestCars(BackendServer server) {
        return table(server, "jump.interestCars");
    }

    /** The shop's appraisers by id, in the order added: "id", "nickname", "accountId". */
    public static Map<String, Map<String, Object>> appraisers(BackendServer server) {
        return table(server, "jump.appraisers");
    }

    public static BackendServer install(final BackendServer server) {
        server.on("/pc/user/useraction/getMyAssess.json", request -> {
            synchronized (appraisers(server)) {
                return ok(new ArrayList<>(appraisers(server).values()));
            }
        });
        server.on("/ocr/recognizeImage.json", request -> {
            String url = request.param("imgUrl");
            if (url == null) {
                return fail("400", "no imgUrl");
            }
            String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
            String key = path.substring(path.lastIndexOf('/') + 1);
            Map<String, Object> licence = licences(server).get(key);
            if (licence == null) {
                return fail("404", "无法识别");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ocrResult", licence);
            return ok(data);
        });
        server.on("/api/v2/wechathousekeeperapi/getComponentAuthQrCode.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcodeUrl", binding(server).get("qrcodeUrl"));
            return ok(data);
        });
        server.on("/api/v2/wechathousekeeperapi/getBindStatus.json", request -> {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> statuses = (List<Map<String, Object>>) binding(server).get("statuses");
            if (statuses == null || statuses.isEmpty()) {
                return fail("4", "未处于轮询授权状态");
            }
            return ok(statuses.size() > 1 ? statuses.remove(0) : statuses.get(0));
        });
        server.on("/dfcsouchesecretarycontroller/getCarList.json", request -> {
            JsonObject search = new JsonParser().parse(request.param("searchParams")).getAsJsonObject();
            String key = string(search, "shopCode") + "/" + string(search, "date");
            List<Map<String, Object>> cars = interestCars(server).get(key);
            List<Map<String, Object>> items = cars == null ? new ArrayList<Map<String, Object>>() : cars;
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("size"));
            int from = Math.min((page - 1) * size, items.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalNumber", items.size());
            data.put("items", new ArrayList<>(items.subList(from, Math.min(from + size, items.size()))));
            return ok(data);
        });
        return server;
    }

    /** The object's field as text ("" when it has none). */
    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static String ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("code", "0");
        answer.put("message", "");
        answer.put("data", data);
        return GSON.toJson(answer);
    }

    static String fail(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("code", code);
        answer.put("message", message);
        return GSON.toJson(answer);
    }
}
