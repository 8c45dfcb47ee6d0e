// Stand-in for the backend's VIN endpoints: a VIN's cars in stock and the price library's models
// a VIN decodes to (the signed-in account's own profile is CoreEndpoints'). Cars and models are
// those of LibEndpoints.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VinEndpoints {

    private static final Gson GSON = new Gson();

    private VinEndpoints() {
    }

    /** Registers these endpoints on the (started) backend with ScreensEndpoints' and CoreEndpoints'. */
    public static BackendServer install() {
        final BackendServer server = ScreensEndpoints.register();
        // The stock's cars with this VIN (the car form's vinNumber), as the VIN scan lists them
        // (CarListEndpoints' stock rows give their views and shares).
        server.on("/app/car/appcarmanageaction/getCarsByVin.json", req -> {
            JsonArray items = new JsonArray();
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            boolean onSale = false;
            synchronized (LibEndpoints.cars(server)) {
                for (Map<String, Object> car : LibEndpoints.cars(server).values()) {
                    if (String.valueOf(req.param("vin")).equals(String.valueOf(car.get("vinNumber")))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", String.valueOf(car.get("carId")));
                        item.addProperty("name", String.valueOf(car.get("modelName")));
                        item.addProperty("vin", String.valueOf(car.get("vinNumber")));
                        // the car's first picture (its form's pictures), none: ""
                        Object pictures = car.get("pictures");
                        item.addProperty("picUrl", pictures instanceof List && !((List<?>) pictures).isEmpty()
                                ? String.valueOf(((Map<?, ?>) ((List<?>) pictures).get(0)).get("pictureBig")) : "");
                        // its views and shares as the stock list counts them, and the plate date, mileage, price, shop
                        // and appraiser its stock row keeps, its status in the words the rows show
                        JsonObject listed = CarListEndpoints.find(server, String.valueOf(car.get("carId")));
                        for (String field : new String[]{"viewTimes", "shareTimes", "plateTime", "mile", "price", "storeName", "assessorName",
                                "status", "userDefinedStatus", "saledTime"}) {
                            item.add(field, listed.get(field));
                        }
                        // its status worded, its own status chip and sale date, as the stock rows have them
                        items.add(CarListEndpoints.listRow(server, item));
                        // whether another car (not the one edited) with this VIN is on sale in the user's shop
                        onSale |= !String.valueOf(car.get("carId")).equals(req.param("carId")) && LibEndpoints.onSaleIn(listed, user);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNum", items.size());
            data.add("items", items);
            data.addProperty("ifHasOnSaleCar", onSale);
            return answer(true, 0, "", data);
        });
        // The models a VIN decodes to: those whose VIN prefix (vinPrefixes) the VIN starts with.
        server.on("/pc/car/carmanageaction/getModelsByVin.json", req -> {
            String vin = String.valueOf(req.param("vinnum-select"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<String>> prefix : vinPrefixes(server).entrySet()) {
                if (!vin.startsWith(prefix.getKey())) {
                    continue;
                }
                for (String modelCode : prefix.getValue()) {
                    Map<String, Object> model = LibEndpoints.models(server).get(modelCode);
                    JsonObject vo = new JsonObject();
                    vo.addProperty("brand", String.valueOf(model.get("brandCode")));
                    vo.addProperty("series", String.valueOf(model.get("seriesCode")));
                    vo.addProperty("model", modelCode);
                    vo.addProperty("modelName", String.valueOf(model.get("modelName")));
                    list.add(vo);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return answer(true, 0, "", data);
        });
        return server;
    }

    /** The models of the price library (by model code) that VINs starting with each prefix decode to. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<String>> vinPrefixes(BackendServer server) {
        return (Map<String, List<String>>) server.store.computeIfAbsent("vin.vinPrefixes",
                k -> java.util.Collections.synchronizedMap(new LinkedHashMap<String, List<String>>()));
    }

    private static String answer(boolean success, int code, String message, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data);
        return GSON.toJson(body);
    }
}
