// Stand-in for the backend's order service (the "order" host) as the workbench's order screens
// call it: the shop's orders, the channel orders by shop, the order list with its filters and the
// order states by order type.
// Orders live in the BackendServer's store; answers are the standard {"success","code","message",
// "data"} form, an order page as {"items", "total_count"}.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkbenchEndpoints {

    private static final Gson GSON = new Gson();

    private WorkbenchEndpoints() {
    }

    /**
     * Orders by order id, each as the list shows it (CarOrderEntity's names: "order_id",
     * "car_name", "business_type", ...) plus what it is found by: "shopCode", "salerId",
     * "statusCode" and "dateCreate" (yyyy-MM-dd), and "shopName" for the channel orders.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> orders(BackendServer server) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent("workbench.orders",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Adds an order of a shop, created on the given day. */
    public static Map<String, Object> addOrder(BackendServer server, String orderId, String shopCode, String dateCreate) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", orderId);
        order.put("shopCode", shopCode);
        order.put("dateCreate", dateCreate);
        orders(server).put(orderId, order);
        return order;
    }

    /** Registers the endpoints on the server. */
    public static BackendServer install(BackendServer server) {
        // 分店订单: a shop's orders created in a date range, page by page (page from 1)
        server.on("/app/order/leasedistributororderaction/getOrderListDetail.json", request -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : snapshot(server)) {
                if (same(request.param("shopCode"), order.get("shopCode"))
                        && inRange(String.valueOf(order.get("dateCreate")), request.param("dateCreateBegin"), request.param("dateCreateEnd"))) {
                    found.add(order);
                }
            }
            return page(found, request.param("page"), request.param("pageSize"));
        });
        // 渠道订单: the shops with their count of orders created in a date range, in order of first
        // appearance (one plain list, no paging)
        server.on("/app/order/leasedistributororderaction/getOrderList.json", request -> {
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            for (Map<String, Object> order : snapshot(server)) {
                if (inRange(String.valueOf(order.get("dateCreate")), request.param("dateCreateBegin"), request.param("dateCreateEnd"))) {
                    Map<String, Object> shop = shops.get(String.valueOf(order.get("shopCode")));
                    if (shop == null) {
                        shop = new LinkedHashMap<>();
                        shop.put("shopCode", order.get("shopCode"));
                        shop.put("shopName", order.get("shopName"));
                        shop.put("totalCount", 0);
                        shops.put(String.valueOf(order.get("shopCode")), shop);
                    }
                    shop.put("totalCount", (Integer) shop.get("totalCount") + 1);
                }
            }
            for (Map<String, Object> shop : shops.values()) {
                shop.put("totalCount", String.valueOf(shop.get("totalCount")));
            }
            return answer(new ArrayList<>(shops.values()));
        });
        // the order list: the store's (sellerId) orders, by saler and state when given
        server.on("/app/order/apporderaction/getOrderList.json", request -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : snapshot(server)) {
                if (same(request.param("sellerId"), order.get("shopCode"))
                        && same(request.param("salerId"), order.get("salerId"))
                        && same(request.param("specBizStatus"), order.get("statusCode"))) {
                    found.add(order);
                }
            }
            return page(found, request.param("pageIndex"), request.param("pageSize"));
        });
        return server;
    }

    private static List<Map<String, Object>> snapshot(BackendServer server) {
        synchronized (orders(server)) {
            return new ArrayList<>(orders(server).values());
        }
    }

    /** An empty or missing filter takes every value. */
    private static boolean same(String filter, Object value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private static boolean inRange(String day, String begin, String end) {
        return (begin == null || begin.isEmpty() || day.compareTo(begin) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static String page(List<Map<String, Object>> found, String pageParam, String sizeParam) {
        int page = Math.max(1, Integer.parseInt(pageParam == null ? "1" : pageParam));
        int size = Integer.parseInt(sizeParam == null ? "10" : sizeParam);
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", new ArrayList<>(found.subList(from, to)));
        data.put("total_count", String.valueOf(found.size()));
        return answer(data);
    }

    private static String answer(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("code", "0");
        answer.put("message", "");
        answer.put("data", data);
        return GSON.toJson(answer);
    }
}
