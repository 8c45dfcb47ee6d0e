// Stand-in for the backend endpoints of the audit history and the loan (finance) tools: the audit
// snapshots of an order by order id and type, and the loan server's order list and detail, which
// check each request's sign (the fields in key order, "key=" and the loan key, MD5 upper case).
// Also the quality (warranty) orders: the list by status and shop, payment, cancel and delete, a car's
// status and whether its detection expired.
// Orders and snapshots are kept in BackendServer.store; tests put them there through the methods below.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class FinanceAuditEndpoints {

    /** store key: audit snapshots by "orderId/auditType" (List of JsonObject: auditorName, auditResult, auditTime, remark). */
    public static final String AUDIT_HISTORY = "financeAudit.auditHistory";
    /** store key: loan orders of each seller by login name (List of JsonObject, newest first). */
    public static final String LOAN_ORDERS = "financeAudit.loanOrders";
    /** store key: loan order details by order id (JsonObject). */
    public static final String LOAN_DETAILS = "financeAudit.loanDetails";
    /** store key: quality orders (List of JsonObject: qaId, orderStatus, shopCode, sellerId, ...). */
    public static final String QUALITY_ORDERS = "financeAudit.qualityOrders";
    /** The loan key the server signs with; the app reads it from its LOAN_SIGN_KEY meta-data (none: ""). */
    public static final String LOAN_KEY = "";
    /** Status the loan server answers for a request whose sign does not match. */
    public static final int STATUS_BAD_SIGN = 401;

    private static final Gson GSON = new Gson();

    private FinanceAuditEndpoints() {
    }

    public static BackendServer register() {
        final BackendServer server = BackendServer.start();
        server.store.putIfAbsent(AUDIT_HISTORY, new ConcurrentHashMap<String, List<JsonObject>>());
        server.store.putIfAbsent(LOAN_ORDERS, new ConcurrentHashMap<String, List<JsonObject>>());
        server.store.putIfAbsent(LOAN_DETAILS, new ConcurrentHashMap<String, JsonObject>());
        server.on("/record/auditSnapshotAction/getAuditSnapshotList.json", req -> {
            List<JsonObject> steps = auditHistory(server).get(req.param("idRef") + "/" + req.param("auditType"));
            JsonObject data = new JsonObject();
            data.add("list", GSON.toJsonTree(steps == null ? new ArrayList<JsonObject>() : steps));
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("code", "0");
            body.addProperty("message", "");
            body.add("data", data);
            return GSON.toJson(body);
        });
        server.store.putIfAbsent(QUALITY_ORDERS, new ArrayList<JsonObject>());
        server.on("/api/app/v3/aerovaneorderapi/queryQaList.json", req -> {
            // the 支付状态 codes of statuses 1 待支付 to 7 已完成; an empty status lists every order of the shop
            String status = req.param("qaStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : qualityOrders(server)) {
                boolean statusOk = status == null || status.isEmpty()
                        || java.util.Arrays.asList("waitPay", "guaranteeing", "insuranceFinished", "afterSale", "cancelled", "waitOpen", "finished")
                                .indexOf(status) + 1 == order.get("orderStatus").getAsInt();
                String shop = req.param("shopCode");
                boolean shopOk = shop == null || shop.isEmpty() || shop.equals(order.get("shopCode").getAsString());
                if (statusOk && shopOk && !order.has("deleted")) {
                    found.add(order);
                }
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("page"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                // its car's price (元) the stock car's, its fee (usedPrice) its scheme's price
                JsonObject row = found.get(i).deepCopy();
                JsonObject car = row.has("carId") ? CarListEndpoints.find(server, row.get("carId").getAsString()) : null;
                if (car != null && car.has("price") && !car.get("price").getAsString().isEmpty()) {
                    row.addProperty("carPrice", new java.math.BigDecimal(car.get("price").getAsString().replace("万", "")).movePointRight(4));
                }
                if (!row.has("usedPrice") && row.has("schemePrice")) {
                    row.add("usedPrice", row.get("schemePrice"));
                }
                items.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return stand(data);
        });
        // 去支付: the order waiting for payment with its payment order (code, sign as the wallet signs
        // a payment: MD5 of the code and the amount in fen), paid in the app's quality business
        server.on("/api/app/order/qaordernewappapi/confirmPayMoney.json", req -> {
            JsonObject order = qualityOrder(server, req.param("qaId"));
            if (order == null || order.get("orderStatus").getAsInt() != 1) {
                JsonObject body = new JsonObject();
                body.addProperty("success", false);
                body.addProperty("code", "1");
                body.addProperty("message", "该订单无需支付");
                return GSON.toJson(body);
            }
            JsonObject detail = order.deepCopy();
            long fen = order.has("shouldPayPrice") ? order.get("shouldPayPrice").getAsLong() * 100 : 0;
            detail.addProperty("paymentOrderSign", md5(order.get("paymentOrderCode").getAsString() + fen));
            detail.addProperty("paymentOrderBusinessCode", "fengche_customer");
            return stand(detail);
        });
        server.on("/api/app/v3/aerovaneorderapi/cancelQa.json", req -> {
            JsonObject order = qualityOrder(server, req.param("qaId"));
            // only an order waiting for payment can be cancelled
            boolean done = order != null && order.get("orderStatus").getAsInt() == 1;
            if (done) {
                order.addProperty("orderStatus", 5);
                order.addProperty("orderStatusName", "已取消");
            }
            JsonObject data = new JsonObject();
            data.addProperty("success", done);
            return stand(data);
        });
        server.on("/api/app/v3/aerovaneorderapi/delQa.json", req -> {
            JsonObject order = qualityOrder(server, req.param("qaId"));
            boolean done = order != null && order.get("orderStatus").getAsInt() == 5;
            if (done) {
                order.addProperty("deleted", true);
            }
            JsonObject data = new JsonObject();
            data.addProperty("success", done);
            return stand(data);
        });
        // 车辆质保状态 (car detail): the car's live quality order, waiting for payment (2000) or
        // under warranty (2003); a car without one may order (1000)
        server.on("/api/app/v3/aerovaneorderapi/queryQaInfoByCarId.json", req -> {
            JsonObject status = new JsonObject();
            status.addProperty("code", "1000");
            status.addProperty("msg", "可下单");
            for (JsonObject order : qualityOrders(server)) {
                int orderStatus = order.get("orderStatus").getAsInt();
                if (order.has("carId") && order.get("carId").getAsString().equals(req.param("carId"))
                        && (orderStatus == 1 || orderStatus == 2) && !order.has("deleted")) {
                    status.addProperty("qaId", order.get("qaId").getAsString());
                    status.addProperty("code", orderStatus == 1 ? "2000" : "2003");
                    status.addProperty("msg", order.get("orderStatusName").getAsString());
                }
            }
            return stand(status);
        });
        // 确定 on a picked car (a shop with the detection service): its detection (the JX report's
        // order time) is expired when it is older than 30 days, or the car has none
        server.on("/app/car/appcarsearchaction/getIsQaExpired.json", req -> {
            Map<String, Object> report = LibEndpoints.jxReports(server).get(String.valueOf(req.param("carId")));
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            boolean expired = report == null || report.get("orderTimeStr") == null
                    || format.parse(String.valueOf(report.get("orderTimeStr"))).getTime() < System.currentTimeMillis() - 30 * 86400000L;
            JsonObject status = new JsonObject();
            status.addProperty("detective_expired", expired);
            return stand(status);
        });
        server.on("/api/v3/app/list.json", req -> {
            if (!signed(req, "sign")) {
                return loan(STATUS_BAD_SIGN, "签名错误", null);
            }
            List<JsonObject> all = loanOrders(server).get(req.param("sellerId"));
            if (all == null) {
                all = new ArrayList<>();
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("pageNum"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                items.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentIndex", page);
            data.addProperty("pageSize", size);
            data.addProperty("totalNumber", all.size());
            data.add("items", items);
            return loan(0, "", data);
        });
        server.on("/api/v3/app/detail.json", req -> {
            if (!signed(req, "sign")) {
                return loan(STATUS_BAD_SIGN, "签名错误", null);
            }
            JsonObject detail = loanDetails(server).get(req.param("orderId"));
            return detail == null ? loan(404, "订单不存在", null) : loan(0, "", detail);
        });
        // 提交评价: the seller's star and comment kept on the order's detail, with the time it was given
        server.on("/api/v3/app/confirmEvalV3Order.json", req -> {
            if (!signed(req, "sign")) {
                return loan(STATUS_BAD_SIGN, "签名错误", null);
            }
            JsonObject detail = loanDetails(server).get(req.param("orderId"));
            if (detail == null) {
                return loan(404, "订单不存在", null);
            }
            if (!detail.has("sellerOrderDetailDto")) {
                detail.add("sellerOrderDetailDto", new JsonObject());
            }
            JsonObject seller = detail.getAsJsonObject("sellerOrderDetailDto");
            seller.addProperty("star", Integer.parseInt(req.param("star")));
            seller.addProperty("msg", req.param("msg"));
            seller.addProperty("sellerEvaluateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return loan(0, "", null);
        });
        return server;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<JsonObject>> auditHistory(BackendServer server) {
        return (Map<String, List<JsonObject>>) server.store.get(AUDIT_HISTORY);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<JsonObject>> loanOrders(BackendServer server) {
        return (Map<String, List<JsonObject>>) server.store.get(LOAN_ORDERS);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, JsonObject> loanDetails(BackendServer server) {
        return (Map<String, JsonObject>) server.store.get(LOAN_DETAILS);
    }

    /** Adds one audit step of an order (type SALE or PURCHASE). */
    public static void addAuditStep(BackendServer server, String orderId, String auditType,
                                    String auditor, String result, String time, String remark) {
        JsonObject step = new JsonObject();
        step.addProperty("auditorName", auditor);
        step.addProperty("auditResult", result);
        step.addProperty("auditTime", time);
        step.addProperty("remark", remark);
        String key = orderId + "/" + auditType;
        List<JsonObject> steps = auditHistory(server).get(key);
        if (steps == null) {
            steps = new ArrayList<>();
            auditHistory(server).put(key, steps);
        }
        steps.add(step);
    }

    /** Adds a loan order to a seller's list (price in yuan). */
    public static JsonObject addLoanOrder(BackendServer server, String seller, String orderId, String carName,
                                          String vin, int price, int orderFlow, String flowName, String buyer) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("carName", carName);
        order.addProperty("vinNumber", vin);
        order.addProperty("price", price);
        order.addProperty("orderFlow", orderFlow);
        order.addProperty("orderFlowName", flowName);
        order.addProperty("name", buyer);
        order.addProperty("dateCreate", "2026-12-01");
        List<JsonObject> orders = loanOrders(server).get(seller);
        if (orders == null) {
            orders = new ArrayList<>();
            loanOrders(server).put(seller, orders);
        }
        orders.add(order);
        return order;
    }

    @SuppressWarnings("unchecked")
    public static List<JsonObject> qualityOrders(BackendServer server) {
        return (List<JsonObject>) server.store.get(QUALITY_ORDERS);
    }

    /**
     * Adds a quality order of a shop (status 1 waiting for payment, holding its payment order's code, 2 under warranty, 5 cancelled);
     * its car (carId) and scheme (schemeName, schemePrice) are put on it as the server holds them.
     */
    public static JsonObject addQualityOrder(BackendServer server, long qaId, String shopCode, String sellerId,
                                             int status, String statusName, String carName) {
        JsonObject order = new JsonObject();
        order.addProperty("qaId", qaId);
        order.addProperty("orderCode", "QA" + qaId);
        order.addProperty("shopCode", shopCode);
        order.addProperty("sellerId", sellerId);
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", statusName);
        order.addProperty("carName", carName);
        order.addProperty("vin", "VIN" + qaId);
        order.addProperty("dateCreate", "2026-12-01");
        if (status == 1) {
            // the payment centre's order it is paid by
            order.addProperty("paymentOrderCode", "QP" + qaId);
        }
        qualityOrders(server).add(order);
        return order;
    }

    private static JsonObject qualityOrder(BackendServer server, String qaId) {
        for (JsonObject order : qualityOrders(server)) {
            if (order.get("qaId").getAsString().equals(qaId)) {
                return order;
            }
        }
        return null;
    }

    private static String stand(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "0");
        body.addProperty("message", "");
        body.add("data", data);
        return GSON.toJson(body);
    }

    private static String loan(int status, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        if (data != null) {
            body.add("data", data);
        }
        return GSON.toJson(body);
    }

    /** Whether the request's sign is the one the loan key gives for its other fields. */
    private static boolean signed(BackendServer.Request req, String signField) {
        Map<String, String> fields = new TreeMap<>(req.params);
        String sign = fields.remove(signField);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(LOAN_KEY);
        return sign != null && sign.equals(md5(sb.toString()).toUpperCase());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
