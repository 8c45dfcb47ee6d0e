// Stand-in for the car-source services the find-car screens call: the ERP car search action that
// changes a car's user-defined stock status (with its remark), the platforms a car can be listed
// on and the stock operation that lists it there, and the valuation center's price asks and given
// prices (each price also goes to the car's price history, ScreensEndpoints), the valuation tasks
// (asks with their prices counted), and the crm's customers matched to a car (paged). What each car has lives in the BackendServer's
// store; answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FindcarEndpoints {

    private static final String CAR_SEARCH = "/app/car/appcarsearchaction/";
    private static final String PLATFORMS = "/pc/synchronous/platformaccountsaction/";
    private static final String STOCK = "/pc/car/carstockaction/";
    private static final String VALUATION = "/valuation/carvalutioncenteraction/";
    private static final String MATCHED_CUSTOMERS = "/v2/matchs/cars/";

    private FindcarEndpoints() {
    }

    /** Each car's user-defined status by car id: "status" and "remark". */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> definedStatuses(BackendServer server) {
        return (Map<String, Map<String, String>>) server.store.computeIfAbsent("findcar.definedStatus",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>()));
    }

    /** The platforms each car can be listed on, by car id (platformCode, platformName, mapping ...). */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, Object>>> platforms(BackendServer server) {
        return (Map<String, List<Map<String, Object>>>) server.store.computeIfAbsent("findcar.platforms",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, List<Map<String, Object>>>()));
    }

    /** The stock operations received for each car, in order: "type" and the "pushInfos" JSON. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, String>>> operations(BackendServer server) {
        return (Map<String, List<Map<String, String>>>) server.store.computeIfAbsent("findcar.operations",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, List<Map<String, String>>>()));
    }

    /** What the valuation center received for each car, in order: asks ("reason") and prices given ("applyId", "price", "remark", "pictures"). */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, String>>> valuationRequests(BackendServer server) {
        return (Map<String, List<Map<String, String>>>) server.store.computeIfAbsent("findcar.valuationRequests",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, List<Map<String, String>>>()));
    }

    /** The customers matched to each car, by car id (id, user_name, level, phone ... as the crm lists them). */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, Object>>> matchedCustomers(BackendServer server) {
        return (Map<String, List<Map<String, Object>>>) server.store.computeIfAbsent("findcar.matchedCustomers",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, List<Map<String, Object>>>()));
    }

    /**
     * The valuation tasks by apply id, in order: applyId, carId, applicantName, applyDate, reason,
     * valuationNum (the prices given for it). A task without a price is to do, one priced is done.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> valuationTasks(BackendServer server) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent("findcar.valuationTasks",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** The nick name of the request's signed-in user (its login name when the account has none). */
    private static String signedInName(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        return user == null ? CoreEndpoints.loginNameOfToken(server, request) : String.valueOf(user.get("nickName"));
    }

    /** 定价任务: the tasks done (priced) or to do, each with its car as the stock holds it. */
    static List<Map<String, Object>> valuationItems(BackendServer server, boolean done) {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (valuationTasks(server)) {
            for (Map<String, Object> task : valuationTasks(server).values()) {
                if (done != ((Integer) task.get("valuationNum") > 0)) {
                    continue;
                }
                com.google.gson.JsonObject car = CarListEndpoints.find(server, (String) task.get("carId"));
                Map<String, Object> carModule = new LinkedHashMap<>();
                carModule.put("carId", task.get("carId"));
                for (String[] field : new String[][]{{"mainPic", "picUrl"}, {"carName", "name"},
                        {"userDefinedNumber", "userDefinedNumber"}, {"plateDate", "plateTime"}, {"mile", "mile"}, {"store", "storeName"}}) {
                    if (car != null && car.has(field[1])) {
                        carModule.put(field[0], car.get(field[1]).getAsString());
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("applyRecord", task);
                item.put("carModule", carModule);
                item.put("valuationNum", task.get("valuationNum"));
                items.add(item);
            }
        }
        return items;
    }

    public static BackendServer install(final BackendServer server) {
        // v2/matchs/cars/{carId}/customers?page=&pageSize=
        server.on(MATCHED_CUSTOMERS, request -> {
            String[] parts = request.path.substring(MATCHED_CUSTOMERS.length()).split("/");
            if (parts.length != 2 || !"customers".equals(parts[1])) {
                return null;
            }
            List<Map<String, Object>> matched = matchedCustomers(server).get(parts[0]);
            // those of the levels sent ("none": no level), followed (follow_time, in seconds) within the seconds sent; none sent: all
            List<String> levels = CustomersEndpoints.values(request, "levels");
            String within = request.param("distanceCurrentOfFollowtime");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> customer : matched == null ? Collections.<Map<String, Object>>emptyList() : matched) {
                Object level = customer.get("level");
                Object followed = customer.get("follow_time");
                if ((levels.isEmpty() || levels.contains(level == null || "".equals(level) ? "none" : String.valueOf(CustomersEndpoints.levelType(level))))
                        && (within == null || followed instanceof Number
                        && ((Number) followed).longValue() >= System.currentTimeMillis() / 1000 - Long.parseLong(within))) {
                    all.add(customer);
                }
            }
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("pageSize"));
            int from = Math.min((page - 1) * size, all.size());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("currentIndex", page);
            answer.put("pageSize", size);
            answer.put("totalNumber", all.size());
            answer.put("items", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
            return LibEndpoints.ok(answer);
        });
        server.on(VALUATION + "commitValuationApply.json", request -> {
            Map<String, String> ask = new LinkedHashMap<>();
            ask.put("reason", request.param("reason"));
            valuationRequests(server).computeIfAbsent(request.param("carId"), k -> new ArrayList<Map<String, String>>()).add(ask);
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("applyId", "va-" + (valuationTasks(server).size() + 1));
            task.put("carId", request.param("carId"));
            task.put("applicantName", signedInName(server, request));
            java.text.SimpleDateFormat minutes = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            task.put("applyDate", minutes.format(new java.util.Date()));
            // an ask is open for a day
            task.put("expireDate", minutes.format(new java.util.Date(System.currentTimeMillis() + 86400000L)));
            task.put("reason", request.param("reason"));
            task.put("valuationNum", 0);
            valuationTasks(server).put((String) task.get("applyId"), task);
            return LibEndpoints.ok("");
        });
        // 车估 banner (car detail): the car's latest ask and whether it was priced, its prices counted
        server.on(VALUATION + "carDetailBanner.json", request -> {
            Map<String, Object> latest = null;
            synchronized (valuationTasks(server)) {
                for (Map<String, Object> task : valuationTasks(server).values()) {
                    latest = String.valueOf(request.param("carId")).equals(task.get("carId")) ? task : latest;
                }
            }
            List<?> prices = ScreensEndpoints.valuations(server).get(String.valueOf(request.param("carId")));
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("banner", prices == null || prices.isEmpty() ? "暂无报价信息" : "共" + prices.size() + "条报价");
            banner.put("firstApply", latest == null);
            banner.put("applyStatus", latest != null);
            banner.put("applyId", latest == null ? "" : latest.get("applyId"));
            banner.put("done", latest != null && (Integer) latest.get("valuationNum") > 0);
            banner.put("hasPermission", CoreEndpoints.signedInUser(server, request) != null);
            banner.put("bannerVisible", true);
            banner.put("shopSupport", true);
            return LibEndpoints.ok(banner);
        });
        // 定价任务: the tasks to do ("todo") or done ("done"), each with its car as the stock holds it
        server.on(VALUATION + "getValuationTask.json", request -> {
            List<Map<String, Object>> items = valuationItems(server, "done".equals(request.param("type")));
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("pageSize"));
            int from = Math.min((page - 1) * size, items.size());
            return LibEndpoints.ok(Collections.singletonMap("items", new ArrayList<>(items.subList(from, Math.min(from + size, items.size())))));
        });
        server.on(VALUATION + "commitValuationRecord.json", request -> {
            if (request.param("price") == null || request.param("price").isEmpty()) {
                return LibEndpoints.fail("400", "报价为空");
            }
            Map<String, String> given = new LinkedHashMap<>();
            given.put("applyId", request.param("applyId"));
            given.put("price", request.param("price"));
            given.put("remark", request.param("remark"));
            given.put("pictures", request.param("pictures"));
            valuationRequests(server).computeIfAbsent(request.param("carId"), k -> new ArrayList<Map<String, String>>()).add(given);
            Map<String, Object> task = valuationTasks(server).get(String.valueOf(request.param("applyId")));
            if (task != null) {
                task.put("valuationNum", (Integer) task.get("valuationNum") + 1);
            }
            // the price shows in the car's price history (元 sent, 万 shown), given by the signed-in user
            ScreensEndpoints.addValuation(server, request.param("carId"), signedInName(server, request),
                    new java.math.BigDecimal(request.param("price")).movePointLeft(4).stripTrailingZeros().toPlainString() + "万",
                    request.param("remark"), new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            return LibEndpoints.ok("");
        });
        server.on(PLATFORMS + "queryPlatformInfos.json", request -> {
            List<Map<String, Object>> list = platforms(server).get(request.param("carId"));
            return LibEndpoints.ok(list == null ? new ArrayList<Map<String, Object>>() : list);
        });
        server.on(STOCK + "operate.json", request -> {
            String carId = request.param("carId");
            if (carId == null || carId.isEmpty()) {
                return LibEndpoints.fail("400", "车辆为空");
            }
            Map<String, String> operation = new LinkedHashMap<>();
            operation.put("type", request.param("type"));
            operation.put("pushInfos", request.param("pushInfos"));
            operations(server).computeIfAbsent(carId, k -> new ArrayList<Map<String, String>>()).add(operation);
            // 退库 (3) takes the car out of stock, 重新入库 (5) puts it back on sale
            if ("3".equals(request.param("type")) || "5".equals(request.param("type"))) {
                CarListEndpoints.setField(server, carId, "status", "3".equals(request.param("type")) ? "tuiku" : "zaishou");
            }
            return LibEndpoints.ok("");
        });
        server.on(CAR_SEARCH + "updateDefinedStatus.json", request -> {
            String carId = request.param("carId");
            String status = request.param("status");
            if (carId == null || carId.isEmpty() || status == null || status.isEmpty()) {
                return LibEndpoints.fail("400", "车辆或状态为空");
            }
            Map<String, String> saved = new LinkedHashMap<>();
            saved.put("status", status);
            saved.put("remark", request.param("userDefinedStatusRemark"));
            definedStatuses(server).put(carId, saved);
            CarListEndpoints.setDefinedStatus(server, carId, status, request.param("userDefinedStatusRemark"));
            return LibEndpoints.ok(null);
        });
        return server;
    }
}
