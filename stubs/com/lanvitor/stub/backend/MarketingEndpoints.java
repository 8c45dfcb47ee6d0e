// Stand-in for the ERP stock-warning service the marketing part calls (carstockwarnaction): each
// shop's warning settings, the cars each warning module holds and whether a car's warning is on,
// and the appraisers of the fund-rate warning live in the BackendServer's store; answers are the
// standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarketingEndpoints {

    private static final String SW = "/pc/car/carstockwarnaction/";

    private MarketingEndpoints() {
    }

    // ---- the store ------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> table(BackendServer server, String name) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Stock-warning settings by shopCode, as the settings page saved them. */
    public static Map<String, Map<String, Object>> warningConfigs(BackendServer server) {
        return table(server, "marketing.swConfigs");
    }

    /**
     * Cars watched by the stock warning, by car id: the list item fields (modelName, plateDate,
     * ...), "module" (the warning module the car falls in), "shopCode", "evalId" (its appraiser),
     * and "stockWarnStatus" (whether its warning is on).
     */
    public static Map<String, Map<String, Object>> warningCars(BackendServer server) {
        return table(server, "marketing.swCars");
    }

    /** Appraisers of the fund-rate warning by id: id, name, headImg, pin, sale, spend. */
    public static Map<String, Map<String, Object>> appraisers(BackendServer server) {
        return table(server, "marketing.swAppraisers");
    }

    // ---- answers ----------------------------------------------------------------------------

    private static List<Map<String, Object>> carsOf(BackendServer server, String shopCode, String module, String evalId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (warningCars(server)) {
            for (Map<String, Object> car : warningCars(server).values()) {
                if (shopCode != null && !shopCode.equals(car.get("shopCode"))) continue;
                if (module != null && !module.equals(car.get("module"))) continue;
                if (evalId != null && !evalId.equals(car.get("evalId"))) continue;
                out.add(car);
            }
        }
        return out;
    }

    private static Map<String, Object> page(List<Map<String, Object>> cars, String page, String pageSize) {
        int p = Math.max(1, parse(page, 1));
        int size = Math.max(1, parse(pageSize, 10));
        int from = Math.min(cars.size(), (p - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", cars.size());
        data.put("items", new ArrayList<>(cars.subList(from, Math.min(cars.size(), from + size))));
        return data;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> config(BackendServer server, String shopCode) {
        return warningConfigs(server).computeIfAbsent(String.valueOf(shopCode), k -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("store", k);
            return c;
        });
    }

    public static BackendServer install(final BackendServer server) {
        // 预警设置
        server.on(SW + "getConfig.json", request -> LibEndpoints.ok(config(server, request.param("shopCode"))));
        BackendServer.Handler save = request -> {
            String shopCode = request.param("shopCode");
            if (shopCode == null || shopCode.isEmpty()) {
                return LibEndpoints.fail("400", "门店不能为空");
            }
            Map<String, Object> c = config(server, shopCode);
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                String v = e.getValue();
                c.put(e.getKey(), "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
            }
            return LibEndpoints.ok("");
        };
        server.on(SW + "saveConfig.json", save);
        server.on("/pc/car/carStockWarnAction/saveConfigv2.json", save);

        // 库存预警车辆数: the cars of the "repertory" module whose warning is on
        server.on(SW + "stockWarnCar_num.json", request -> {
            String shopCode = request.param("shopCode");
            Map<String, Object> c = config(server, shopCode);
            int on = 0;
            for (Map<String, Object> car : carsOf(server, shopCode, "repertory", null)) {
                if (Boolean.TRUE.equals(car.get("stockWarnStatus"))) on++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRe", String.valueOf(on));
            data.put("totalAll", String.valueOf(carsOf(server, shopCode, null, null).size()));
            data.put("repertory_config", !Boolean.FALSE.equals(c.get("stockWarnConfig")));
            data.put("_repertoryDay", c.get("stockWarnDay") == null ? "" : String.valueOf(c.get("stockWarnDay")));
            return LibEndpoints.ok(data);
        });

        // 某预警模块的车辆
        server.on(SW + "getModuleCarsIntegration.json", request -> LibEndpoints.ok(page(
                carsOf(server, request.param("shopCode"), request.param("module"), null),
                request.param("page"), request.param("pageSize"))));

        // 开/关车辆的预警
        server.on(SW + "stockWarnStatusConfig.json", request -> {
            String ids = request.param("carIds");
            if (ids == null || ids.isEmpty()) {
                return LibEndpoints.fail("400", "请选择车辆");
            }
            boolean status = Boolean.parseBoolean(request.param("status"));
            for (String id : ids.split(",")) {
                Map<String, Object> car = warningCars(server).get(id.trim());
                if (car == null) {
                    return LibEndpoints.fail("404", "车辆不存在");
                }
                car.put("stockWarnStatus", status);
            }
            return LibEndpoints.ok("");
        });

        // 预警已守护天数
        server.on(SW + "getConvoyingDays.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            Object days = config(server, request.param("shopCode")).get("convoyingDays");
            data.put("days", days == null ? "0" : String.valueOf(days));
            return LibEndpoints.ok(data);
        });

        // 资金预警: appraisers and their cars
        server.on(SW + "stockFundsEvals.json", request ->
                LibEndpoints.ok(new ArrayList<>(appraisers(server).values())));
        server.on(SW + "getFundsCars.json", request -> LibEndpoints.ok(page(
                carsOf(server, null, request.param("type"), request.param("evalId")),
                request.param("page"), request.param("pageSize"))));
        return server;
    }
}
