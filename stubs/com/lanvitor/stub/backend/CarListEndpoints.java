// Stand-in for the backend endpoints of the find-car screens: the stock search (by store, status
// and key words, in pages), a car's detail, and the models a VIN decodes to (their base infos,
// no differing configs). Cars are kept in BackendServer.store; tests put
// them there through the methods below.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CarListEndpoints {

    /** store key: the cars in stock (List of JsonObject: id, name, vin, price, status, store, storeName, ...). */
    public static final String CARS = "carList.cars";
    /** store key: the model catalogue by model code (JsonObject: brandCode, brandName, seriesCode, seriesName, modelCode, modelName, guidePrice). */
    public static final String MODELS = "carList.models";
    /** Code the detail answers for a car id that is not in stock. */
    public static final int CODE_NO_CAR = 4404;

    private static final Gson GSON = new Gson();

    private CarListEndpoints() {
    }

    public static BackendServer register() {
        final BackendServer server = BackendServer.start();
        server.store.putIfAbsent(CARS, new ArrayList<JsonObject>());
        server.on("/app/car/appcarsearchaction/searchCar.json", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject car : cars(server)) {
                if (matches(car, "store", req.param("store")) && matches(car, "status", req.param("status"))
                        && containsKey(car, req.param("key"))) {
                    found.add(car);
                }
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("pageIndex") != null ? req.param("pageIndex") : req.param("currentIndex"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                items.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNumber", found.size());
            data.add("items", items);
            return ok(data);
        });
        server.store.putIfAbsent(MODELS, new java.util.concurrent.ConcurrentHashMap<String, JsonObject>());
        server.on("/pc/car/carModelV2Action/getDiffConfigs.json", req -> {
            JsonArray infos = new JsonArray();
            String codes = req.param("modelCodes");
            for (String code : codes == null ? new String[0] : codes.split(",")) {
                JsonObject model = models(server).get(code.trim());
                if (model != null) {
                    infos.add(model);
                }
            }
            JsonObject data = new JsonObject();
            data.add("carBaseInfos", infos);
            data.add("diffConfigs", new JsonArray());
            return ok(data);
        });
        server.on("/app/car/appcarsearchaction/getCarDetail.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                JsonObject body = new JsonObject();
                body.addProperty("success", false);
                body.addProperty("code", String.valueOf(CODE_NO_CAR));
                body.addProperty("message", "车辆不存在");
                return GSON.toJson(body);
            }
            return ok(car);
        });
        return server;
    }

    @SuppressWarnings("unchecked")
    public static List<JsonObject> cars(BackendServer server) {
        return (List<JsonObject>) server.store.get(CARS);
    }

    /** Adds a car in stock; the detail answers the same object (its other fields set by the test). */
    public static JsonObject addCar(BackendServer server, String id, String name, String vin, String store,
                                    String storeName, String status, String salePrice) {
        JsonObject car = new JsonObject();
        car.addProperty("id", id);
        car.addProperty("name", name);
        car.addProperty("vin", vin);
        car.addProperty("store", store);
        car.addProperty("storeName", storeName);
        car.addProperty("status", status);
        car.addProperty("price", salePrice);
        car.addProperty("salePrice", salePrice);
        // the detail's parts the server always sends, empty until the test fills them
        car.addProperty("picUrl", server.url() + "/pic/" + id + ".jpg");
        car.addProperty("transferTaxInfo", "");
        car.add("assessDetail", new JsonObject());
        cars(server).add(car);
        return car;
    }

    @SuppressWarnings("unchecked")
    public static java.util.Map<String, JsonObject> models(BackendServer server) {
        return (java.util.Map<String, JsonObject>) server.store.get(MODELS);
    }

    /** Adds a model to the catalogue. */
    public static void addModel(BackendServer server, String brandCode, String brandName, String seriesCode,
                                String seriesName, String modelCode, String modelName) {
        JsonObject model = new JsonObject();
        model.addProperty("brandCode", brandCode);
        model.addProperty("brandName", brandName);
        model.addProperty("seriesCode", seriesCode);
        model.addProperty("seriesName", seriesName);
        model.addProperty("modelCode", modelCode);
        model.addProperty("modelName", modelName);
        models(server).put(modelCode, model);
    }

    public static JsonObject find(BackendServer server, String id) {
        for (JsonObject car : cars(server)) {
            if (car.get("id").getAsString().equals(id)) {
                return car;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject car, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (car.has(field) && wanted.equals(car.get(field).getAsString()));
    }

    private static boolean containsKey(JsonObject car, String key) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        return car.get("name").getAsString().contains(key) || car.get("vin").getAsString().contains(key);
    }

    private static String ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "0");
        body.addProperty("message", "");
        body.add("data", data);
        return GSON.toJson(body);
    }
}
