// Stand-in for the backend services the sdk part's pages call: orders (states, list, detail, car
// booking, sale, audit, operation records), home cards, settings (the user's own information,
// the shop, personal photos, purchase info and real-name authentication, follow-up reasons, the support centre, feature lists), customers (creation with
// its checks, follow-ups), reports (shops and their figures) and car subscriptions (the
// sdk subscribe pages: add, list, delete). Everything lives in the
// BackendServer's store; the answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SdkEndpoints {

    /** The answer code of a rejected request (a failed check of what was sent). */
    public static final String BAD_REQUEST = "400";
    public static final String NOT_FOUND = "404";
    /** The answer code when a customer with the same phone or WeChat is already there. */
    public static final String DUPLICATE_CUSTOMER = "1101";

    private static final Gson GSON = new Gson();
    /** The order types the older order list (OrderListActivity) asks getOrderList.json for. */
    private static final String OLDER_LIST_TYPES = "fengche_offline_order,straight_pay_order,leasing_order";

    private SdkEndpoints() {
    }

    // ---------------------------------------------------------------- store

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> table(BackendServer server, String name) {
        return (Map<String, V>) server.store.computeIfAbsent(name, k -> Collections.synchronizedMap(new LinkedHashMap<String, V>()));
    }

    @SuppressWarnings("unchecked")
    private static <V> List<V> list(BackendServer server, String name) {
        return (List<V>) server.store.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<V>()));
    }

    private static long nextId(BackendServer server) {
        return ((AtomicLong) server.store.computeIfAbsent("sdk.ids", k -> new AtomicLong(1000))).incrementAndGet();
    }

    /** Orders by id: each one a map with "entity" (the list row) and "detail" (SaleOrderDetail). */
    public static Map<String, Map<String, Object>> orders(BackendServer server) {
        return table(server, "sdk.orders");
    }

    /** The order states the order list offers, by order type. */
    public static Map<String, List<Map<String, String>>> orderStates(BackendServer server) {
        return table(server, "sdk.orderStates");
    }

    /** Customers by id (the CustomerBaseInfo fields, plus their demands): CustomersEndpoints' listed customers. */
    public static Map<String, Map<String, Object>> customers(BackendServer server) {
        return CustomersEndpoints.listedCustomers(server);
    }

    /** Follow-up reasons by type ("invalid", "defeat"): id and text. */
    public static Map<String, List<Map<String, String>>> reasons(BackendServer server) {
        return table(server, "sdk.reasons");
    }

    /** The support centre's questions: id, title, protocol and pvCount. */
    public static List<Map<String, Object>> questions(BackendServer server) {
        return list(server, "sdk.questions");
    }

    /** The signed-in user's own information (the Saler of the settings page): its account's user in CoreEndpoints. */
    private static Map<String, Object> me(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        if (user == null) {
            throw new IllegalStateException("请先登录");
        }
        return user;
    }

    /**
     * The user's 采购信息 as the page reads it: the codes saved, the series' names joined by "、", the
     * selection by brand (seriesMap: name, code and selectedRows, a whole brand's row its own code)
     * and the provinces named (locationMap); empty until saved.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> purchaseInfo(BackendServer server, Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        if (user.get("purchaseSeries") == null) {
            return info;
        }
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        List<String> titles = new ArrayList<>();
        for (String code : String.valueOf(user.get("purchaseSeries")).split(";")) {
            if (code.isEmpty()) {
                continue;
            }
            String[] parts = code.split("_", 2);
            Map<String, Object> brand = brands.computeIfAbsent(parts[0], b -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", LibsEndpoints.brandName(server, b));
                row.put("code", b);
                row.put("logo", "");
                row.put("selectedRows", new ArrayList<Map<String, Object>>());
                return row;
            });
            Map<String, Object> series = new LinkedHashMap<>();
            series.put("name", parts.length > 1 ? LibsEndpoints.seriesName(server, parts[1]) : brand.get("name"));
            series.put("code", parts.length > 1 ? parts[1] : parts[0]);
            series.put("logo", "");
            ((List<Map<String, Object>>) brand.get("selectedRows")).add(series);
            titles.add(String.valueOf(series.get("name")));
        }
        List<Map<String, Object>> places = new ArrayList<>();
        // the provinces saved; none when no area is
        for (String code : empty((String) user.get("purchaseLocation")) ? new String[0] : String.valueOf(user.get("purchaseLocation")).split(";", -1)) {
            String name = code;
            for (LibsEndpoints.Area area : (List<LibsEndpoints.Area>) server.store.getOrDefault(LibsEndpoints.AREAS, new ArrayList<>())) {
                name = area.code.equals(code) ? area.name : name;
            }
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("code", code);
            place.put("name", name);
            places.add(place);
        }
        info.put("series", user.get("purchaseSeries"));
        info.put("seriesTitle", String.join("、", titles));
        info.put("seriesMap", GSON.toJson(brands.values()));
        info.put("location", user.get("purchaseLocation"));
        info.put("locationMap", GSON.toJson(places));
        return info;
    }

    /** A page of the share site: its title and the cars with their prices ("**万" on a blurred page). */
    private static BackendServer.Answer carsPage(String title, List<JsonObject> cars, boolean blurred) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1><ul>");
        for (JsonObject car : cars) {
            // a car with no price: its name alone
            String price = car.get("price").getAsString().replace("万", "");
            page.append("<li>").append(car.get("name").getAsString()).append(price.isEmpty() ? "" : " " + (blurred ? "**" : price) + "万").append("</li>");
        }
        return new BackendServer.Answer(page.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * The shops' loan plans by shop code (LoanSolutionDto fields: id, solutionName, bankName,
     * minDownPaymentPercentage, interestRate12/24/36 as yearly percents), none until put in.
     */
    public static Map<String, List<Map<String, Object>>> loanSolutions(BackendServer server) {
        return table(server, "sdk.loanSolutions");
    }

    /**
     * Purchase orders by id: the PurchaseOrderDetail fields (purchasePrice and earnest in 元, the
     * other prices' "Str" in 万, status 2000 待付款, 2300 付款中, 2200 已付全款, 2100 已取消; auditStatus
     * pending, agree or disagree once it went to approval).
     */
    public static Map<String, Map<String, Object>> purchaseOrders(BackendServer server) {
        return table(server, "sdk.purchaseOrders");
    }

    /**
     * Adds the purchase order of a stock car, bought from the seller at the price (元) today,
     * awaiting payment; it goes to approval when the shop's purchases need it.
     */
    public static Map<String, Object> addPurchaseOrder(BackendServer server, String carId, String sellerName, String sellerPhone, long price) {
        Map<String, Object> car = carVO(server, carId);
        long id = nextId(server);
        Map<String, Object> purchase = new LinkedHashMap<>();
        purchase.put("purchaseId", id);
        purchase.put("carId", carId);
        purchase.put("shopCode", car.get("store"));
        purchase.put("shopName", car.get("storeName"));
        purchase.put("carName", car.get("carAllName"));
        purchase.put("carPic", car.get("carPicture"));
        purchase.put("customLabel", car.get("userDefinedNumber"));
        purchase.put("firstLicensePlateDateStr", car.get("firstLicensePlateDate"));
        purchase.put("mileageStr", car.get("mileage") == null ? null : car.get("mileage") + "万公里");
        purchase.put("owner", sellerName);
        purchase.put("sellerName", sellerName);
        purchase.put("sellerPhone", sellerPhone);
        purchase.put("sellerType", "PRIVATE");
        // 是否内部采购, 是否有替代车: no until its edit sends them
        purchase.put("isAdopt", false);
        purchase.put("isChange", false);
        purchase.put("purchasePrice", String.valueOf(price));
        purchase.put("createDate", System.currentTimeMillis());
        purchase.put("purchaseDateStr", new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
        purchase.put("status", 2000);
        purchase.put("auditStatus", auditSettings(server).getOrDefault(car.get("store") + "/PURCHASE", 0) == 1 ? "pending" : null);
        purchase.put("orderResourceList", new ArrayList<String>());
        purchaseOrders(server).put(String.valueOf(id), purchase);
        return purchase;
    }

    /** The shops' audit settings by "shopCode/auditType" (SALE, PURCHASE): 1 when that business needs approval, 0 until set. */
    public static Map<String, Integer> auditSettings(BackendServer server) {
        return table(server, "sdk.auditSettings");
    }

    /** The enterprise's follow-up settings (CustomerFollowConfigModel fields: times in days, switches "1"/"0"). */
    public static Map<String, Object> followUpSet(BackendServer server) {
        return table(server, "sdk.followUpSet");
    }

    /** The track points sent in track-point config mode: the form fields of each. */
    public static List<Map<String, String>> trackPoints(BackendServer server) {
        return list(server, "sdk.trackPoints");
    }

    /** The calls made to contacts (the JSON bodies of the phone records). */
    public static List<Map<String, Object>> phoneRecords(BackendServer server) {
        return list(server, "sdk.phoneRecords");
    }

    /** The dealer's shop (ShopInfo.Info fields). */
    public static Map<String, Object> shop(BackendServer server) {
        return table(server, "sdk.shop");
    }

    /** The dealer's personal photos (urls). */
    public static List<String> images(BackendServer server) {
        return list(server, "sdk.images");
    }

    /** Report shops by code: "name" and the figures of GroupDataDto. */
    public static Map<String, Map<String, Object>> reportShops(BackendServer server) {
        return table(server, "sdk.reportShops");
    }

    /** Home page cards (IconTextModel) and the badges by icon id. */
    public static List<Map<String, Object>> homeCards(BackendServer server) {
        return list(server, "sdk.homeCards");
    }

    /** The workbench tab's icons (WorkbenchModel): "workbench" and "tool" lists. */
    public static Map<String, Object> workbench(BackendServer server) {
        return table(server, "sdk.workbench");
    }

    public static Map<String, Integer> badges(BackendServer server) {
        return table(server, "sdk.badges");
    }

    /** The market's cars (LibsEndpoints'); none before it was started. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> marketCars(BackendServer server) {
        List<Map<String, String>> market = (List<Map<String, String>>) server.store.get(LibsEndpoints.MARKET_CARS);
        return market == null ? Collections.<Map<String, String>>emptyList() : market;
    }

    /** A market car as a list shows it: its id, model, price (万) and city (its area's name) under the list's names. */
    private static Map<String, String> marketRow(BackendServer server, Map<String, String> car, String id, String model, String price, String city) {
        Map<String, String> shown = new LinkedHashMap<>();
        shown.put(id, car.get("car_id"));
        shown.put(model, car.get("model"));
        shown.put(price, car.get("price") + "万");
        shown.put(city, LibsEndpoints.cityName(server, car));
        return shown;
    }

    // ---------------------------------------------------------------- answers

    static String ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("code", "0");
        answer.put("message", "");
        answer.put("msg", "");
        answer.put("data", data);
        return GSON.toJson(answer);
    }

    static String fail(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("code", code);
        answer.put("message", message);
        answer.put("msg", message);
        answer.put("msgCompat", message);
        return GSON.toJson(answer);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> json(String body) {
        if (empty(body)) {
            return new LinkedHashMap<>();
        }
        return GSON.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }

    // ---------------------------------------------------------------- orders

    /** Adds an order of the list; its detail answers the same id, car, customer and states. */
    public static Map<String, Object> addOrder(BackendServer server, String businessType, String specBizStatus,
                                               String saleType, String title, String customerName) {
        Map<String, Object> order = newOrder(server, businessType, specBizStatus, saleType, title, customerName);
        orders(server).put(String.valueOf(entity(order).get("id")), order);
        return order;
    }

    /** An order as {@link #addOrder} makes it, not yet in the list. */
    private static Map<String, Object> newOrder(BackendServer server, String businessType, String specBizStatus,
                                                String saleType, String title, String customerName) {
        String id = String.valueOf(nextId(server));
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("id", id);
        entity.put("order_id", id);
        entity.put("business_type", businessType);
        entity.put("spec_biz_status", specBizStatus);
        entity.put("sale_type", saleType);
        entity.put("product_main_title", title);
        entity.put("model_name", title);
        entity.put("carAllName", title);
        entity.put("buyer_name", customerName);
        // a row opens the order's detail (ProtocolJumpUtil: fengche_offline_order)
        entity.put("detail_url", "dfc://open/fengche_offline_order?orderId=" + id);
        Map<String, Object> orderVO = new LinkedHashMap<>();
        orderVO.put("id", id);
        orderVO.put("carId", "car-" + id);
        orderVO.put("saleType", saleType);
        orderVO.put("customerName", customerName);
        orderVO.put("buyerName", customerName);
        orderVO.put("auditStatus", "pending");
        entity.put("date_create_format", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        Map<String, Object> carVO = new LinkedHashMap<>();
        carVO.put("id", "car-" + id);
        carVO.put("brand", title);
        carVO.put("carAllName", title);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderVO", orderVO);
        detail.put("carVO", carVO);
        detail.put("orderActions", new ArrayList<>());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("entity", entity);
        order.put("detail", detail);
        order.put("actions", new ArrayList<Map<String, Object>>());
        return order;
    }

    /**
     * Puts an electronic contract on a stored order (its detail's eContractBean, as the detail page
     * reads it): 10 待签署, 20 签署中, 30 已生效. The car's contract check answers its status.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> addContract(Map<String, Object> order, int status) {
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("contractId", "HT" + entity(order).get("id"));
        contract.put("contractStatus", status);
        contract.put("contractStatusText", status == 30 ? "已生效" : status == 20 ? "签署中" : "待签署");
        ((Map<String, Object>) order.get("detail")).put("eContractBean", contract);
        return contract;
    }

    /**
     * A stock car as an order's car (carVO): the stock's row (CarListEndpoints) with its form's
     * plate date and mileage (LibEndpoints, else the row's); null for a car not in stock.
     */
    static Map<String, Object> carVO(BackendServer server, String carId) {
        JsonObject car = CarListEndpoints.find(server, carId);
        if (car == null) {
            return null;
        }
        Map<String, Object> form = LibEndpoints.cars(server).get(carId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", carId);
        for (String[] field : new String[][]{{"carAllName", "name"}, {"userDefinedNumber", "vin"}, {"vinNumber", "vin"}, {"store", "store"},
                {"storeName", "storeName"}, {"salePrice", "price"}, {"carPicture", "picUrl"}, {"firstLicensePlateDate", "firstLicensePlateDate"}, {"mileage", "mileage"}}) {
            Object value = form != null && form.get(field[1]) != null ? form.get(field[1])
                    : car.has(field[1]) && !car.get(field[1]).isJsonNull() ? car.get(field[1]).getAsString() : null;
            vo.put(field[0], value);
        }
        // the car's brand, series and model codes, by which the older order list filters
        for (String[] code : new String[][]{{"brandCode", "brand"}, {"seriesCode", "series"}, {"modelCode", "modelCode"}}) {
            vo.put(code[0], car.has(code[1]) && !car.get(code[1]).isJsonNull() ? car.get(code[1]).getAsString() : null);
        }
        // the booking form names the car by its brand and model
        vo.put("brandName", form != null ? form.get("brandName") : vo.get("carAllName"));
        vo.put("modelName", form != null ? form.get("modelName") : "");
        return vo;
    }

    /** An order's car with its plate date and mileage worded as the order pages show them. */
    private static Map<String, Object> shownCar(Map<String, Object> carVO) {
        Map<String, Object> car = new LinkedHashMap<>(carVO);
        car.put("firstLicensePlateDateFormat", car.get("firstLicensePlateDate"));
        car.put("mileageStr", car.get("mileage") == null ? null : car.get("mileage") + "万公里");
        return car;
    }

    /** A stored amount with its unit ("12.5" 万: "12.5万"), "—" for none. */
    private static String amount(Object value, String unit) {
        return value == null || String.valueOf(value).isEmpty() ? "—" : value + unit;
    }

    /** An amount the order pages send in 元 as 万 ("295000": "29.5"), null for none. */
    private static String wan(Object yuan) {
        return empty(yuan == null ? null : String.valueOf(yuan)) ? null
                : new java.math.BigDecimal(String.valueOf(yuan)).movePointLeft(4).stripTrailingZeros().toPlainString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> carOf(Map<String, Object> order) {
        return (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO");
    }

    /**
     * The list row of a stored order: its car (name, plate date, mileage, listed price, shop) and
     * its order (buyer, seller, deposit in 元, price as the booking form sends it in 元 shown in 万, or
     * the plain form's in 元).
     */
    private static Map<String, Object> row(BackendServer server, Map<String, Object> order) {
        Map<String, Object> vo = orderVO(order);
        Map<String, Object> car = carOf(order);
        Map<String, Object> row = new LinkedHashMap<>(entity(order));
        row.put("carAllName", car.get("carAllName"));
        row.put("sales_name", vo.get("salesName") == null ? "" : vo.get("salesName"));
        // the older list's rows: the car's stock number, a direct-pay order's buyer (who placed it), a leasing order's down payment
        row.put("user_defined_number", car.get("userDefinedNumber"));
        row.put("operator_name", vo.get("buyerName"));
        row.put("down_payment_format", amount(wan(vo.get("downPayments")), "万"));
        row.put("seller_name", car.get("storeName"));
        row.put("business_type_name", "car_reserve_order".equals(row.get("business_type")) ? "预订单" : "销售单");
        row.put("first_license_plate_date_format", amount(car.get("firstLicensePlateDate"), ""));
        row.put("mileage_format", amount(car.get("mileage"), "万公里"));
        // 网络标价: the car's listed price, the stock car's when the order's car holds none (as the older detail reads it)
        Map<String, Object> stock = car.get("salePrice") == null ? carVO(server, String.valueOf(vo.get("carId"))) : null;
        Object listed = stock != null ? stock.get("salePrice") : car.get("salePrice");
        row.put("sale_price_format", listed != null ? amount(String.valueOf(listed).replace("万", ""), "万") : amount(vo.get("salePrice"), "元"));
        row.put("earnest_format", amount(vo.get("earnest"), "元"));
        row.put("strike_price_format", vo.get("realPayAmount") != null ? amount(wan(vo.get("realPayAmount")), "万") : amount(vo.get("goodsAmount"), "元"));
        return row;
    }

    /** The detail of a stored order: its order and car with the worded fields the detail page shows. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(Map<String, Object> order) {
        Map<String, Object> vo = new LinkedHashMap<>(orderVO(order));
        vo.put("realPayAmountFormat", wan(vo.get("realPayAmount")));
        vo.put("earnestFormat", vo.get("earnest"));
        vo.put("saleTypeFormat", "WHOLESALE".equals(vo.get("saleType")) ? "批发" : "零售");
        vo.put("reserveTimeFormat", vo.get("reserveTime"));
        vo.put("payTimeFormat", vo.get("payTime"));
        vo.put("transferFormat", transferWords(vo.get("transfer")));
        vo.put("buyerTypeFormat", partyWords(vo.get("buyerType")));
        vo.putIfAbsent("newDeriveIncome", "0");
        vo.put("orderSn", entity(order).get("id"));
        vo.put("orderStatus", statusCode(order));
        Map<String, Object> detail = new LinkedHashMap<>((Map<String, Object>) order.get("detail"));
        detail.put("orderVO", vo);
        detail.put("carVO", shownCar(carOf(order)));
        return detail;
    }

    /** A transfer's words: LOCAL 本地过户, MIGRATION 外迁. */
    private static String transferWords(Object transfer) {
        return "LOCAL".equals(transfer) ? "本地过户" : "MIGRATION".equals(transfer) ? "外迁" : null;
    }

    /** A buyer's or seller's type in words: COMPANY 公司, PRIVATE 个人. */
    private static String partyWords(Object type) {
        return "COMPANY".equals(type) ? "公司" : "PRIVATE".equals(type) ? "个人" : null;
    }

    /** The order's state as the order pages number it: booked 1000, sold 1700, cancelled 1100, its car returned 1800. */
    private static int statusCode(Map<String, Object> order) {
        switch (String.valueOf(entity(order).get("spec_biz_status"))) {
            case "reserve":
                return 1000;
            case "sold":
                return 1700;
            case "cancel":
                return orderVO(order).get("carReturnTime") != null ? 1800 : 1100;
            default:
                return 0;
        }
    }

    /** The order's state in the words of the order list's state tabs (已预订, 已售出, 已取消); null for another. */
    private static String stateWord(BackendServer server, Map<String, Object> order) {
        for (Map<String, String> state : orderStates(server).get("sale")) {
            if (state.get("code").equals(entity(order).get("spec_biz_status"))) {
                return state.get("name");
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> entity(Map<String, Object> order) {
        return (Map<String, Object>) order.get("entity");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderVO(Map<String, Object> order) {
        return (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
    }

    @SuppressWarnings("unchecked")
    private static void addAction(Map<String, Object> order, String note, Map<String, Object> user) {
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("actionNote", note);
        action.put("createTime", String.valueOf(System.currentTimeMillis()));
        // who acted: the signed-in user's roles (as the address book words them) and name (as 审核历史 names its auditor)
        Object roles = user == null ? null : user.get("role");
        action.put("operatorRoleAndName", ((roles instanceof List ? String.join(" ", (List<String>) roles) : "") + " " + (user == null ? "" : user.get("nickName"))).trim());
        ((List<Map<String, Object>>) order.get("actions")).add(action);
        // the detail's steps (its 操作记录 row shows the first), the newest first
        Map<String, Object> step = new LinkedHashMap<>(action);
        step.put("actionText", note);
        ((List<Map<String, Object>>) ((Map<String, Object>) order.get("detail")).get("orderActions")).add(0, step);
    }

    /**
     * The order a form sends: the booking screen sends its order as JSON in "orderVO" (buyerName,
     * buyerPhone, realPayAmount...), flattened here; plain fields are read as well.
     */
    private static Map<String, String> sentOrder(BackendServer.Request request) {
        Map<String, String> form = new LinkedHashMap<>(request.params);
        if (!empty(request.param("orderVO"))) {
            Map<String, Object> vo = GSON.fromJson(request.param("orderVO"), new TypeToken<Map<String, Object>>() {
            }.getType());
            for (Map.Entry<String, Object> e : vo.entrySet()) {
                if (e.getValue() != null && !(e.getValue() instanceof Map) && !(e.getValue() instanceof List)) {
                    Object v = e.getValue();
                    form.put(e.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
                }
            }
            form.putIfAbsent("customerName", form.get("buyerName"));
            form.putIfAbsent("customerPhone", form.get("buyerPhone"));
            if (form.get("realPayAmount") != null) {
                form.put("goodsAmount", form.get("realPayAmount"));
            }
        }
        return form;
    }

    /** What a sent order lacks, in the words the order pages show; null when it is whole. */
    private static String missing(Map<String, String> form) {
        if (empty(form.get("carId"))) {
            return "请选择车辆";
        }
        if (empty(form.get("customerName")) || empty(form.get("customerPhone"))) {
            return "请填写客户信息";
        }
        return empty(form.get("goodsAmount")) ? "请填写成交价" : null;
    }

    /** A new order from the booking or sale form: the car, customer, price and sale type. */
    @SuppressWarnings("unchecked")
    private static String createOrder(BackendServer server, BackendServer.Request request, String businessType, String status) {
        Map<String, String> form = sentOrder(request);
        String carId = form.get("carId");
        String customerName = form.get("customerName");
        String lacking = missing(form);
        if (lacking != null) {
            return fail(BAD_REQUEST, lacking);
        }
        if (openOrder(server, carId, null) != null) {
            return fail(BAD_REQUEST, "该车已有订单");
        }
        String saleType = empty(form.get("saleType")) ? "RESALE" : form.get("saleType");
        Map<String, Object> car = carVO(server, carId);
        Map<String, Object> order = newOrder(server, businessType, status, saleType,
                car == null ? form.get("carName") : (String) car.get("carAllName"), customerName);
        if (car != null) {
            ((Map<String, Object>) order.get("detail")).put("carVO", car);
        }
        // 返点政策: the rebates sent with it (each policy's code, name and price), as its detail reads them
        if (!empty(request.param("rebateList"))) {
            ((Map<String, Object>) order.get("detail")).put("rebateList", GSON.fromJson(request.param("rebateList"), List.class));
        }
        Map<String, Object> vo = orderVO(order);
        vo.putAll(form);
        vo.put("carId", carId);
        vo.put("saleType", saleType);
        vo.put("auditStatus", "pending");
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        vo.put("applicantName", user == null ? null : user.get("nickName"));
        vo.put("applicantId", user == null ? null : user.get("loginName"));
        addAction(order, "reserve".equals(status) ? "创建预订单" : "创建销售单", user);
        // whole before it is listed: another thread may read it as soon as it is
        orders(server).put(String.valueOf(entity(order).get("id")), order);
        takeUnlessAudited(server, order);
        return ok(Long.parseLong(String.valueOf(entity(order).get("id"))));
    }

    /** A shop that needs no approval of its sales books or sells the order's car at once. */
    private static void takeUnlessAudited(BackendServer server, Map<String, Object> order) {
        Object store = carOf(order).get("store");
        if (store != null && auditSettings(server).getOrDefault(store + "/SALE", 0) == 0) {
            orderTaken(server, order);
        }
    }

    /**
     * 保存 of the booking page opened from a sale order's detail: its 编辑 (the order, by its number,
     * takes what was sent) and 售出 of a booking (the booking becomes a sale, awaiting approval as a
     * new sale does).
     */
    @SuppressWarnings("unchecked")
    private static String orderChanged(BackendServer server, BackendServer.Request request, boolean toSold) {
        Map<String, String> form = sentOrder(request);
        Map<String, Object> order = orders(server).get(String.valueOf(form.get("orderSn")));
        if (order == null) {
            return fail(NOT_FOUND, "订单不存在");
        }
        Object status = entity(order).get("spec_biz_status");
        if ("cancel".equals(status) || (toSold && !"reserve".equals(status))) {
            return fail(BAD_REQUEST, "cancel".equals(status) ? "订单已取消" : "该订单不是预订单");
        }
        String lacking = missing(form);
        if (lacking != null) {
            return fail(BAD_REQUEST, lacking);
        }
        orderVO(order).putAll(form);
        entity(order).put("buyer_name", form.get("customerName"));
        // 返点政策: the rebates sent with it, as a new order keeps them
        if (!empty(request.param("rebateList"))) {
            ((Map<String, Object>) order.get("detail")).put("rebateList", GSON.fromJson(request.param("rebateList"), List.class));
        }
        if (!toSold) {
            addAction(order, "编辑订单", CoreEndpoints.signedInUser(server, request));
            return ok(null);
        }
        if ("car_reserve_order".equals(entity(order).get("business_type"))) {
            entity(order).put("business_type", "car_sale_order");
        }
        entity(order).put("spec_biz_status", "sold");
        orderVO(order).put("auditStatus", "pending");
        // its applicant, as a new sale's, the signed-in user who sends it
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        orderVO(order).put("applicantName", user == null ? null : user.get("nickName"));
        orderVO(order).put("applicantId", user == null ? null : user.get("loginName"));
        addAction(order, "预订转销售", user);
        takeUnlessAudited(server, order);
        return ok(Long.parseLong(String.valueOf(entity(order).get("id"))));
    }

    /** The page of the car's open order (its booking or sale); null when it has none. */
    static String orderUrl(BackendServer server, String carId) {
        Map<String, Object> order = openOrder(server, carId, null);
        return order == null ? null : String.valueOf(entity(order).get("detail_url"));
    }

    /** The price the car was sold at, in 万: its open sale order's (sent in 元); null when it has none. */
    static String dealPrice(BackendServer server, String carId) {
        Map<String, Object> order = openOrder(server, carId, "car_sale_order");
        return order == null ? null : wan(orderVO(order).get("goodsAmount"));
    }

    /** The car's order not cancelled, of the business type when one is given; null when it has none. */
    private static Map<String, Object> openOrder(BackendServer server, String carId, String businessType) {
        synchronized (orders(server)) {
            for (Map<String, Object> order : orders(server).values()) {
                if (String.valueOf(carId).equals(orderVO(order).get("carId")) && (businessType == null || businessType.equals(entity(order).get("business_type")))
                        && !"cancel".equals(entity(order).get("spec_biz_status"))) {
                    return order;
                }
            }
        }
        return null;
    }

    /** The order's car booked (with its booking date) or sold (with its sale time, s), as the order is. */
    private static void orderTaken(BackendServer server, Map<String, Object> order) {
        String carId = String.valueOf(orderVO(order).get("carId"));
        if ("car_reserve_order".equals(entity(order).get("business_type"))) {
            CarListEndpoints.setField(server, carId, "status", "yiyuding");
            CarListEndpoints.setField(server, carId, "bookingDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        } else {
            CarListEndpoints.setField(server, carId, "status", "yishou");
            CarListEndpoints.setField(server, carId, "saledTime", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    /**
     * 取消下单 and 退车: the car's open order (of the business type, or in the state, given) cancelled
     * with its reason, the time of its cancel or its car's return kept, the car back on sale.
     */
    private static String orderUndone(BackendServer server, BackendServer.Request request, String businessType, String status, String done) {
        String carId = request.param("carId");
        Map<String, Object> order = openOrder(server, carId, businessType);
        if (order != null && (status == null || status.equals(entity(order).get("spec_biz_status")))) {
            entity(order).put("spec_biz_status", "cancel");
            orderVO(order).put("退车".equals(done) ? "carReturnTime" : "orderCancelTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            String note = empty(request.param("note")) ? request.param("remark") : request.param("note");
            addAction(order, done + "：" + request.param("reason") + (empty(note) ? "" : " " + note), CoreEndpoints.signedInUser(server, request));
            CarListEndpoints.setField(server, carId, "status", "zaishou");
            return ok(null);
        }
        return fail(BAD_REQUEST, "car_reserve_order".equals(businessType) || "reserve".equals(status) ? "该车没有预订单" : "该车没有销售单");
    }

    private static String orderList(BackendServer server, BackendServer.Request request) {
        List<Object> items = new ArrayList<>();
        String keyWord = request.param("keyWord");
        for (Map<String, Object> order : orders(server).values()) {
            Map<String, Object> e = entity(order);
            Map<String, Object> vo = orderVO(order);
            if (!matches(request.param("specBizStatus"), e.get("spec_biz_status"))
                    || !matches(request.param("businessTypes"), e.get("business_type"))
                    || !matches(request.param("saleType"), e.get("sale_type"))
                    || !matches(request.param("auditStatus"), vo.get("auditStatus"))
                    || !matches(request.param("salerId"), vo.get("salesId"))
                    || !matches(request.param("brand"), carOf(order).get("brandCode"))
                    || !matches(request.param("series"), carOf(order).get("seriesCode"))
                    || !matches(request.param("model"), carOf(order).get("modelCode"))) {
                continue;
            }
            if (!empty(keyWord) && !String.valueOf(e.get("product_main_title")).contains(keyWord)
                    && !String.valueOf(e.get("buyer_name")).contains(keyWord)) {
                continue;
            }
            items.add(row(server, order));
        }
        int pageSize = parseInt(request.param("pageSize"), 10);
        int pageIndex = Math.max(1, parseInt(request.param("pageIndex"), 1));
        int from = Math.min(items.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total_count", String.valueOf(items.size()));
        page.put("items", items.subList(from, to));
        return ok(page);
    }

    /** An empty or absent filter lets every value through; a filter of several codes is comma separated. */
    private static boolean matches(String filter, Object value) {
        if (empty(filter)) {
            return true;
        }
        for (String code : filter.split(",")) {
            if (code.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    private static void defaultStates(BackendServer server) {
        if (!orderStates(server).isEmpty()) {
            return;
        }
        orderStates(server).put("sale", states("reserve", "已预订", "sold", "已售出", "cancel", "已取消"));
        orderStates(server).put("purchase", states("pending", "待付款", "paid", "已付款", "cancel", "已取消"));
    }

    private static List<Map<String, String>> states(String... codeAndName) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i + 1 < codeAndName.length; i += 2) {
            Map<String, String> s = new LinkedHashMap<>();
            s.put("code", codeAndName[i]);
            s.put("name", codeAndName[i + 1]);
            list.add(s);
        }
        return list;
    }

    /** An order's detail with the signed-in user's shop type (storeType, as signing in gives it; 0 for none): types 1 and 2 have its 其他信息. */
    private static Map<String, Object> ofShopType(BackendServer server, BackendServer.Request request, Map<String, Object> detail) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        detail.put("storeType", user == null ? 0 : user.getOrDefault("storeType", 0));
        return detail;
    }

    private static void installOrders(final BackendServer server) {
        defaultStates(server);
        server.on("/app/order/apporderaction/getOrderStatusV2.json", request -> ok(orderStates(server)));
        server.on("/app/order/apporderaction/getOrderList.json", request -> orderList(server, request));
        // 弹个车订单 (a report's dfc://open/reportOrderList?type=0): the lease orders made within the report's dates, a page at a time
        server.on("/market/datamarketaction/getLeaseOrderByIndex.json", request -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(orders(server).values())) {
                String made = String.valueOf(entity(order).get("date_create_format"));
                if ("leasing_order".equals(entity(order).get("business_type"))
                        && (empty(request.param("startDate")) || made.compareTo(request.param("startDate")) >= 0)
                        && (empty(request.param("endDate")) || made.compareTo(request.param("endDate")) <= 0)) {
                    rows.add(row(server, order));
                }
            }
            int size = Math.max(1, parseInt(request.param("pageSize"), 10));
            int from = Math.min(rows.size(), (Math.max(1, parseInt(request.param("pageIndex"), 1)) - 1) * size);
            return ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        });
        // 客户的融资租赁订单 (the customer page's new-car demand card): no leasing orders are kept, so none passed
        server.on("/app/order/appleaseorderaction/getUserAccessPassedOrder.json", request -> ok(new LinkedHashMap<String, Object>()));
        // the order, its state (displayStatus) in the words of the order list's state tabs; while
        // its audit is pending, the signed-in user is its initiator (who sent it) or an auditor
        // (another user of its shop, as the audit list offers it to them)
        server.on("/pc/car/finance/orderaction/getOrderDetail.json", request -> {
            Map<String, Object> order = orders(server).get(request.param("orderId"));
            if (order == null) {
                return fail(NOT_FOUND, "订单不存在");
            }
            Map<String, Object> detail = detail(order);
            ((Map<String, Object>) detail.get("orderVO")).put("displayStatus", stateWord(server, order));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            boolean pending = "pending".equals(orderVO(order).get("auditStatus"));
            boolean initiator = CoreEndpoints.isUser(user, orderVO(order).get("applicantId"));
            detail.putIfAbsent("isInitiator", pending && initiator);
            detail.putIfAbsent("isAuditor", pending && auditor(user, order));
            return ok(ofShopType(server, request, detail));
        });
        // a car's open order; a stock car with none: only its car, for a new booking or sale; with
        // its shop's loan plans and type
        server.on("/pc/car/finance/orderaction/getOrderDetailByCarId.json", request -> {
            Map<String, Object> order = openOrder(server, request.param("carId"), null);
            Map<String, Object> car = carVO(server, String.valueOf(request.param("carId")));
            Map<String, Object> answer = new LinkedHashMap<>();
            if (order != null) {
                answer = detail(order);
            } else if (car != null) {
                answer.put("carVO", shownCar(car));
            } else {
                return fail(NOT_FOUND, "车辆不存在");
            }
            Map<String, Object> solutions = new LinkedHashMap<>();
            solutions.put("solutionDtos", loanSolutions(server).getOrDefault(String.valueOf(((Map<String, Object>) answer.get("carVO")).get("store")),
                    new ArrayList<Map<String, Object>>()));
            answer.put("solutionsVO", solutions);
            return ok(ofShopType(server, request, answer));
        });
        server.on("/pc/car/finance/orderaction/editOrder.json", request -> orderChanged(server, request, false));
        server.on("/pc/car/finance/orderaction/changeReserveToSold.json", request -> orderChanged(server, request, true));
        // the loan section's figures of a plan of the shop for a price in 万: the down payment at
        // the ratio and the rest lent, paid monthly over the months at the plan's yearly rate for
        // them (whole 元)
        server.on("/pc/car/finance/orderaction/getCarMortgageInfo.json", request -> {
            Map<String, Object> plan = null;
            for (Map<String, Object> one : loanSolutions(server).getOrDefault(request.param("shopCode"), Collections.<Map<String, Object>>emptyList())) {
                if (String.valueOf(one.get("id")).equals(request.param("solutionId"))) {
                    plan = one;
                }
            }
            int ratio = parseInt(request.param("downPaymentPercentage"), -1);
            int months = parseInt(request.param("loanPeriod"), 0);
            if (plan == null) {
                return fail(NOT_FOUND, "按揭方案不存在");
            }
            if (ratio < ((Number) plan.get("minDownPaymentPercentage")).intValue() || ratio > 100) {
                return fail(BAD_REQUEST, "首付比例不能低于" + plan.get("minDownPaymentPercentage") + "%");
            }
            if (!(plan.get("interestRate" + months) instanceof Number)) {
                return fail(BAD_REQUEST, "该方案没有" + months + "期");
            }
            long price = Math.round(Double.parseDouble(request.param("finalPrice")) * 10000);
            long down = Math.round(price * ratio / 100.0);
            double rate = ((Number) plan.get("interestRate" + months)).doubleValue() / 100 / 12;
            Map<String, Object> figures = new LinkedHashMap<>();
            figures.put("downPayment", String.valueOf(down));
            figures.put("loan", String.valueOf(price - down));
            figures.put("loanPeriod", String.valueOf(months));
            figures.put("monthlyPayments", String.valueOf(Math.round(rate == 0 ? (price - down) / (double) months
                    : (price - down) * rate / (1 - Math.pow(1 + rate, -months)))));
            return ok(figures);
        });
        server.on("/pc/car/finance/orderaction/reserver.json", request -> createOrder(server, request, "car_reserve_order", "reserve"));
        server.on("/pc/car/finance/orderaction/sold.json", request -> createOrder(server, request, "car_sale_order", "sold"));
        server.on("/pc/car/finance/orderaction/cancelReserve.json", request -> orderUndone(server, request, "car_reserve_order", null, "取消预订"));
        server.on("/pc/car/finance/orderaction/refund.json", request -> orderUndone(server, request, "car_sale_order", null, "退车"));
        // 电子合同: the car's contract state (its latest order's contract, 0 for none), checked before
        // an order is cancelled, returned or refused; whether the signed-in user may sign an
        // order's contract (certified by real name: 1, else 2 and sent to certify)
        server.on("/econtract/eContractAction/getContractStatusByCarId.json", request -> {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("contractStatus", 0);
            for (Map<String, Object> order : new ArrayList<>(orders(server).values())) {
                Object contract = ((Map<?, ?>) order.get("detail")).get("eContractBean");
                if (contract != null && String.valueOf(request.param("carId")).equals(orderVO(order).get("carId"))) {
                    state.put("contractStatus", ((Map<?, ?>) contract).get("contractStatus"));
                }
            }
            return ok(state);
        });
        server.on("/econtract/eContractAction/signContractConditionForOrder.json", request -> {
            if (orders(server).get(request.param("orderSn")) == null) {
                return fail(NOT_FOUND, "订单不存在");
            }
            boolean certified = me(server, request).get("realName") != null;
            Map<String, Object> condition = new LinkedHashMap<>();
            condition.put("certStatus", certified ? 1 : 0);
            condition.put("eStatus", certified ? 1 : 0);
            condition.put("hasCertifyAccess", 1);
            condition.put("reviewStatus", certified ? 1 : 2);
            condition.put("title", certified ? "" : "未实名认证");
            condition.put("msg", certified ? "" : "签署电子合同前请先完成实名认证");
            return ok(condition);
        });
        server.on("/pc/car/finance/orderaction/getOrderActions.json", request -> {
            Map<String, Object> order = orders(server).get(request.param("orderSn"));
            return order == null ? ok(new ArrayList<>()) : ok(order.get("actions"));
        });
        server.on("/audit/auditoperationaction/auditSaleProcess.json", request ->
                audit(server, request, request.param("orderId"), request.param("operateType"), request.param("comment")));
        // 今日待办's 通过: the audit (an order's, by its id) agreed
        server.on("/audit/auditOperationV2Action/operateAudit.json", request ->
                audit(server, request, request.param("auditId"), request.param("operate"), null));
        // 审核列表: the orders' sale audits (status 1 pending, 2 agreed, 3 refused, 4 withdrawn), of the status asked,
        // those the signed-in user audits; the pending page asks "pending", the finished page (type "finished") those decided
        server.on("/app/auditInfoAction/getAduitInfoList.json", request -> {
            String asked = "pending".equals(request.param("auditStatus")) ? "1" : request.param("auditStatus");
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (orders(server)) {
                for (Map<String, Object> order : orders(server).values()) {
                    String status = auditCode(orderVO(order).get("auditStatus"));
                    if (!auditListed(request, asked, status) || !auditor(user, order)
                            || !chosen(request, carOf(order).get("store"), orderVO(order).get("applicantId"), entity(order).get("date_create_format"))) {
                        continue;
                    }
                    rows.add(auditRow(order, status));
                }
            }
            // and the purchase orders that went to approval; of the business type asked
            synchronized (purchaseOrders(server)) {
                for (Map<String, Object> purchase : purchaseOrders(server).values()) {
                    String status = auditCode(purchase.get("auditStatus"));
                    if (!empty((String) purchase.get("auditStatus")) && auditListed(request, asked, status)
                            && chosen(request, purchase.get("shopCode"), purchase.get("appraiser"), purchase.get("purchaseDateStr"))) {
                        rows.add(purchaseAuditRow(purchase, status));
                    }
                }
            }
            rows.removeIf(row -> !matches(request.param("auditType"), row.get("auditType")));
            // one page of them (1-based "page" of "size" rows), so a load-more brings the next ones
            int size = Math.max(1, Integer.parseInt(request.param("size")));
            int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt(request.param("page"))) - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            return ok(data);
        });
        server.on("/config/auditconfigv2action/queryAuditStatusByResource.json", request -> ok(true));
        // whether the shop's business of the type needs approval (the booking page's 提交审批)
        server.on("/config/auditconfigv2action/queryAuditStatus.json", request ->
                ok(auditSettings(server).getOrDefault(request.param("shopCode") + "/" + request.param("auditType"), 0)));
        // 渠道订单's entry: shown when the workbench's orders hold another shop's than the user's own
        server.on("/app/order/leasedistributororderaction/hasMenuAccess.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            synchronized (WorkbenchEndpoints.orders(server)) {
                for (Map<String, Object> order : WorkbenchEndpoints.orders(server).values()) {
                    if (user != null && !String.valueOf(user.get("store")).equals(order.get("shopCode"))) {
                        return ok(true);
                    }
                }
            }
            return ok(false);
        });
        server.on("/app/order/apporderaction/getOrderTypes.json", request -> ok(states(
                "", "全部", "car_reserve_order", "预订单", "car_sale_order", "销售单")));
        // 销售/评估师 picker: the shop's staff (CustomersEndpoints) and the accounts of the shop, in
        // groups by the first letter of their name's pinyin
        server.on("/shop/shopaction/getSalesAndAppraisers.json", request -> {
            Map<String, Map<String, Object>> groups = new java.util.TreeMap<>();
            for (Map.Entry<String, Object> person : shopPeople(server, request.param("shopCode")).entrySet()) {
                String name = String.valueOf(person.getValue());
                String[] pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
                String index = (pinyin == null ? name : pinyin[0]).substring(0, 1).toUpperCase();
                Map<String, Object> group = groups.computeIfAbsent(index, k -> new LinkedHashMap<>());
                group.put("key", index);
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", person.getKey());
                one.put("name", name);
                one.put("index", index);
                ((List<Map<String, Object>>) group.computeIfAbsent("value", k -> new ArrayList<Map<String, Object>>())).add(one);
            }
            return ok(new ArrayList<>(groups.values()));
        });
        server.on("/rest/account/getSortShops", request -> ok(Collections.singletonList(shopVO(server))));
        // the older order list's sellers: the shop's people, each with the number of the list's orders it sells
        server.on("/rest/order_v2/getSalerList", request -> {
            Map<Object, Integer> counts = new java.util.HashMap<>();
            synchronized (orders(server)) {
                for (Map<String, Object> order : orders(server).values()) {
                    if (matches(OLDER_LIST_TYPES, entity(order).get("business_type"))) {
                        counts.merge(orderVO(order).get("salesId"), 1, Integer::sum);
                    }
                }
            }
            List<Map<String, Object>> sellers = new ArrayList<>();
            for (Map.Entry<String, Object> person : shopPeople(server, request.param("storeId")).entrySet()) {
                Map<String, Object> seller = new LinkedHashMap<>();
                seller.put("userId", person.getKey());
                seller.put("userName", person.getValue());
                seller.put("orderCount", counts.getOrDefault(person.getKey(), 0));
                sellers.add(seller);
            }
            return ok(sellers);
        });
        // the older order detail (OrderNewInfoActivity): a stored order under data.data, its amounts in 万
        server.on("/app/order/apporderaction/getOrder.json", request -> {
            Map<String, Object> order = orders(server).get(request.param("orderId"));
            return order == null ? fail(NOT_FOUND, "订单不存在") : ok(Collections.singletonMap("data", olderOrder(server, order)));
        });
        // its 取消订单 (a booking) and 退车 (a sale), by its car
        server.on("/rest/order_v2/cancelPreOrder", request -> orderUndone(server, request, null, "reserve", "取消订单"));
        server.on("/rest/order_v2/cancelDeal", request -> orderUndone(server, request, null, "sold", "退车"));
        // its 订单照片 → 保存: the order's photos as the page sends them (joined by commas)
        server.on("/rest/order_v2/saveMaterial", request -> {
            Map<String, Object> order = orders(server).get(request.param("orderId"));
            if (order == null) {
                return fail(NOT_FOUND, "订单不存在");
            }
            order.put("pictures", empty(request.param("urls")) ? new ArrayList<String>() : new ArrayList<>(java.util.Arrays.asList(request.param("urls").split(","))));
            addAction(order, "保存订单照片", CoreEndpoints.signedInUser(server, request));
            return ok(null);
        });
        // the older list's 订单状态 of each order type: the states its orders take, as the sale orders'
        server.on("/app/order/apporderaction/getOrderStatus.json", request -> {
            Map<String, Object> states = new LinkedHashMap<>();
            for (String type : new String[]{"fengcheOfflineOrder", "straightPayOrder", "leasingOrder"}) {
                states.put(type, orderStates(server).get("sale"));
            }
            return ok(states);
        });
    }

    private static final Map<String, String> PURCHASE_STATES = new java.util.HashMap<>();
    private static final Map<String, String> AUDIT_WORDS = new java.util.HashMap<>();

    static {
        String[] states = {"2000", "待付款", "2300", "付款中", "2200", "已付全款", "2100", "已取消"};
        for (int i = 0; i < states.length; i += 2) {
            PURCHASE_STATES.put(states[i], states[i + 1]);
        }
        AUDIT_WORDS.put("pending", "待审批");
        AUDIT_WORDS.put("agree", "审批通过");
        AUDIT_WORDS.put("disagree", "审批未通过");
        AUDIT_WORDS.put("undo", "审批撤销");
    }

    /** The words of the state of the car's purchase order (待付款 ...); null when it has none. */
    static String purchaseState(BackendServer server, String carId) {
        synchronized (purchaseOrders(server)) {
            for (Map<String, Object> purchase : purchaseOrders(server).values()) {
                if (carId.equals(purchase.get("carId"))) {
                    return PURCHASE_STATES.get(String.valueOf(purchase.get("status")));
                }
            }
        }
        return null;
    }

    /** A purchase order as its list and detail read it: its state, approval and prices worded. */
    private static Map<String, Object> purchaseShown(Map<String, Object> purchase) {
        Map<String, Object> shown = new LinkedHashMap<>(purchase);
        shown.put("orderDesc", PURCHASE_STATES.get(String.valueOf(purchase.get("status"))));
        shown.put("subOrderDesc", AUDIT_WORDS.get(purchase.get("auditStatus")));
        shown.put("auditStatusStr", AUDIT_WORDS.get(purchase.get("auditStatus")));
        shown.put("purchasePriceStr", wan(purchase.get("purchasePrice")));
        shown.put("transferStr", transferWords(purchase.get("transfer")));
        shown.put("sellerTypeStr", partyWords(purchase.get("sellerType")));
        return shown;
    }

    /** A purchase order's audit as the audit lists show it (status "1" pending, "2" agreed, "3" refused, "4" withdrawn). */
    private static Map<String, Object> purchaseAuditRow(Map<String, Object> purchase, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", purchase.get("purchaseId"));
        row.put("idRef", purchase.get("purchaseId"));
        row.put("auditType", "PURCHASE");
        row.put("auditTypeStr", "采购单审核");
        row.put("status", "2".equals(status) ? "审批通过" : "3".equals(status) ? "审批不通过" : "4".equals(status) ? "审批撤销" : "待审批");
        row.put("title", purchase.get("carName"));
        row.put("shopName", purchase.get("shopName"));
        row.put("applicantName", purchase.get("appraiserName"));
        row.put("link", "dfc://open/purchaseAuditDetail?orderId=" + purchase.get("purchaseId"));
        return row;
    }

    /** Whether a text (a date: 2024/05/01 or 2024-05-01, a time may follow) lies in [from, to], either end open when empty. */
    private static boolean within(Object date, String from, String to) {
        String day = String.valueOf(date).replace('/', '-');
        return (empty(from) || day.compareTo(from.replace('/', '-')) >= 0) && (empty(to) || day.compareTo(to.replace('/', '-') + "~") <= 0);
    }

    /**
     * 采购订单 (PurchaseOrderListActivity, its offline tab), a purchase order's detail (from its
     * row, a car's 采购 row, an audit), its edit's 保存, and 同意/拒绝 of one awaiting approval.
     */
    private static void installPurchases(final BackendServer server) {
        // the shop's purchase orders (the signed-in user's shop unless one is asked), newest first,
        // of the state, approval, appraiser, brand, keyword and dates asked, a page (curPage) at a time
        server.on("/pc/car/finance/purchaseaction/getPurchaseInfoList.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            String shop = !empty(request.param("shopCode")) ? request.param("shopCode") : user == null ? null : String.valueOf(user.get("store"));
            String sea = request.param("sea");
            List<Object> rows = new ArrayList<>();
            synchronized (purchaseOrders(server)) {
                for (Map<String, Object> purchase : purchaseOrders(server).values()) {
                    String words = purchase.get("carName") + " " + purchase.get("owner") + " " + purchase.get("customLabel") + " " + purchase.get("sellerPhone");
                    if (String.valueOf(shop).equals(purchase.get("shopCode")) && matches(request.param("status"), String.valueOf(purchase.get("status")))
                            && matches(request.param("auditStatus"), purchase.get("auditStatus")) && matches(request.param("appraiser"), purchase.get("appraiser"))
                            && (empty(request.param("brand")) || String.valueOf(purchase.get("carName")).contains(request.param("brand")))
                            && (empty(sea) || words.contains(sea)) && within(purchase.get("purchaseDateStr"), request.param("startTime"), request.param("endTime"))
                            && within(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((Long) purchase.get("createDate"))),
                            request.param("createTimeStart"), request.param("createTimeEnd"))) {
                        rows.add(0, purchaseShown(purchase));
                    }
                }
            }
            return ok(page(rows, request.param("curPage"), request.param("pageSize")));
        });
        // one purchase order, by its id or its car's; the signed-in user audits it from an audit entry while it awaits approval
        server.on("/pc/car/finance/purchaseaction/getPurchaseInfoDetail.json", request -> {
            Map<String, Object> purchase = purchaseOrders(server).get(String.valueOf(request.param("purchaseInfoId")));
            synchronized (purchaseOrders(server)) {
                for (Map<String, Object> one : purchaseOrders(server).values()) {
                    if (purchase == null && !empty(request.param("carId")) && request.param("carId").equals(one.get("carId"))) {
                        purchase = one;
                    }
                }
            }
            if (purchase == null) {
                return fail(NOT_FOUND, "采购单不存在");
            }
            Map<String, Object> shown = purchaseShown(purchase);
            shown.put("isAuditor", "true".equals(request.param("isAuditOrder")) && "pending".equals(purchase.get("auditStatus")));
            return ok(ofShopType(server, request, shown));
        });
        // 编辑 → 保存: the order takes what was sent, but for its number, shop, car, price, dates, state and approval
        server.on("/pc/car/finance/purchaseaction/updatePurchaseInfo.json", request -> {
            Map<String, Object> sent = json(request.param("purchaseInfo"));
            Map<String, Object> purchase = purchaseOrders(server).get(sent.get("purchaseId") == null ? null
                    : new BigDecimal(String.valueOf(sent.get("purchaseId"))).stripTrailingZeros().toPlainString());
            if (purchase == null) {
                return fail(NOT_FOUND, "采购单不存在");
            }
            if (Integer.valueOf(2100).equals(purchase.get("status"))) {
                return fail(BAD_REQUEST, "订单已取消");
            }
            if (empty((String) sent.get("sellerName"))) {
                return fail(BAD_REQUEST, "请输入姓名");
            }
            sent.keySet().removeAll(java.util.Arrays.asList("purchaseId", "shopCode", "carId", "purchasePrice", "createDate", "purchaseDateStr", "status", "auditStatus"));
            purchase.putAll(sent);
            return ok(null);
        });
        server.on("/audit/auditoperationaction/auditPurchaseProcess.json", request -> {
            Map<String, Object> purchase = purchaseOrders(server).get(request.param("orderId"));
            if (purchase == null) {
                return fail(NOT_FOUND, "采购单不存在");
            }
            String refused = auditRefused(purchase.get("auditStatus"), request.param("operateType"), request.param("comment"));
            if (refused != null) {
                return fail(BAD_REQUEST, refused);
            }
            purchase.put("auditStatus", request.param("operateType"));
            purchase.put("rejectReason", request.param("comment"));
            // a step of its 审批记录
            auditStep(server, request, request.param("orderId"), "PURCHASE", AUDIT_WORDS.get(request.param("operateType")), request.param("comment"));
            return ok(request.param("operateType"));
        });
    }

    /** The staff (CustomersEndpoints) and the shop's accounts: name by id. */
    private static Map<String, Object> shopPeople(BackendServer server, String shopCode) {
        Map<String, Object> people = new LinkedHashMap<>();
        synchronized (CustomersEndpoints.staff(server)) {
            for (Map<String, Object> person : CustomersEndpoints.staff(server).values()) {
                people.put(String.valueOf(person.get("loginName")), person.get("nickName"));
            }
        }
        for (CoreEndpoints.Account account : CoreEndpoints.accounts(server).values()) {
            if (String.valueOf(account.user.get("store")).equals(shopCode)) {
                people.put(String.valueOf(account.user.get("id")), account.user.get("nickName"));
            }
        }
        return people;
    }

    /** A stored order as the older order detail reads it: its car, state, buyer, seller, amounts (万) and last action. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> olderOrder(BackendServer server, Map<String, Object> order) {
        // the order with the words the newer detail gives it (its sale type's)
        Map<String, Object> vo = (Map<String, Object>) detail(order).get("orderVO");
        Map<String, Object> car = carOf(order);
        Map<String, Object> shown = new LinkedHashMap<>();
        shown.put("carId", vo.get("carId"));
        shown.put("customerId", vo.get("buyerId"));
        shown.put("lanvitorNumber", car.get("userDefinedNumber") == null ? "" : car.get("userDefinedNumber"));
        shown.put("statusName", stateWord(server, order));
        shown.put("status", statusCode(order));
        // its photos, a file's key named at the picture host
        List<String> pictures = new ArrayList<>();
        for (Object picture : (List<?>) order.getOrDefault("pictures", new ArrayList<>())) {
            pictures.add(String.valueOf(picture).startsWith("http") ? String.valueOf(picture) : server.url() + "/pic/" + picture);
        }
        shown.put("pictures", pictures);
        shown.put("carPic", car.get("carPicture") == null ? "" : car.get("carPicture"));
        shown.put("carName", car.get("carAllName"));
        // its listed price, the stock car's when the order's car holds none
        Map<String, Object> stock = car.get("salePrice") == null ? carVO(server, String.valueOf(vo.get("carId"))) : null;
        shown.put("carPrice", stock != null ? stock.get("salePrice") : car.get("salePrice"));
        shown.put("realPay", wan(vo.get("realPayAmount") != null ? vo.get("realPayAmount") : vo.get("goodsAmount")));
        shown.put("prePay", wan(vo.get("earnest")));
        shown.put("alreadyPayAmount", wan(vo.get("alreadyPayAmount")));
        shown.put("buyerName", vo.get("buyerName"));
        shown.put("buyerPhone", vo.get("buyerPhone") != null ? vo.get("buyerPhone") : vo.get("customerPhone"));
        shown.put("identCard", vo.get("identityCard"));
        shown.put("buyerAddress", vo.get("buyerAddress"));
        shown.put("saler", vo.get("salesId"));
        shown.put("salerName", vo.get("salesName"));
        shown.put("storeId", car.get("store"));
        shown.put("downPayments", wan(vo.get("downPayments")));
        shown.put("mortgage", wan(vo.get("mortgage")));
        shown.put("mortgagePeriod", vo.get("mortgagePeriod"));
        shown.put("monthlyPaymentLoan", vo.get("monthlyPaymentLoan"));
        shown.put("sellTypeName", vo.get("saleTypeFormat"));
        shown.put("bookingTime", millis(vo.get("reserveTime")));
        shown.put("payTime", millis(vo.get("payTime")));
        List<Map<String, Object>> actions = (List<Map<String, Object>>) order.get("actions");
        if (!actions.isEmpty()) {
            Map<String, Object> last = actions.get(actions.size() - 1);
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("operator", last.get("operatorRoleAndName"));
            action.put("reason", last.get("actionNote"));
            action.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(String.valueOf(last.get("createTime"))))));
            shown.put("orderAction", action);
        }
        return shown;
    }

    /** A date the order pages send ("2026-12-17", a time may follow) in ms; 0 for none. */
    private static long millis(Object date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(date)).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Whether the user audits the order's sale: another user of its car's shop than its sender. */
    private static boolean auditor(Map<String, Object> user, Map<String, Object> order) {
        return user != null && !CoreEndpoints.isUser(user, orderVO(order).get("applicantId"))
                && String.valueOf(user.get("store")).equals(carOf(order).get("store"));
    }

    /**
     * An order's sale audit agreed, refused (with its reason) or withdrawn (撤回审核), once, while pending;
     * agreed or refused by its auditors only (its sender withdraws it).
     */
    private static String audit(BackendServer server, BackendServer.Request request, String orderId, String operate, String comment) {
        Map<String, Object> order = orders(server).get(orderId);
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        if (order == null) {
            return fail(NOT_FOUND, "订单不存在");
        }
        if (!"undo".equals(operate) && !auditor(user, order)) {
            return fail(BAD_REQUEST, "没有审批权限");
        }
        String refused = auditRefused(orderVO(order).get("auditStatus"), operate, comment);
        if (refused != null) {
            return fail(BAD_REQUEST, refused);
        }
        orderVO(order).put("auditStatus", operate);
        if ("agree".equals(operate) && CarListEndpoints.find(server, String.valueOf(orderVO(order).get("carId"))) != null) {
            orderTaken(server, order);
        }
        String result = "agree".equals(operate) ? "审批通过" : "undo".equals(operate) ? "审批撤销" : "审批驳回";
        addAction(order, result + (empty(comment) ? "" : "：" + comment), user);
        // a step of its 审核历史
        auditStep(server, request, orderId, "SALE", result, comment);
        return ok(operate);
    }

    /** A step of an order's audit history (FinanceAuditEndpoints): who audited (the signed-in user), the result in words, now, the reason. */
    private static void auditStep(BackendServer server, BackendServer.Request request, String orderId, String auditType, String result, String comment) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        FinanceAuditEndpoints.addAuditStep(server, orderId, auditType, user == null ? null : (String) user.get("nickName"),
                result, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()), comment);
    }

    /** An audit's status as the audit lists number it: "1" pending, "2" agreed, "3" refused, "4" withdrawn. */
    private static String auditCode(Object audit) {
        return "agree".equals(audit) ? "2" : "disagree".equals(audit) ? "3" : "undo".equals(audit) ? "4" : "1";
    }

    /** Whether an audit of the status is on the list asked (of that status, any when none; the finished list: decided ones). */
    private static boolean auditListed(BackendServer.Request request, String asked, String status) {
        return (empty(asked) || asked.equals(status)) && !("finished".equals(request.param("type")) && "1".equals(status));
    }

    /** Whether an audit is of the shop, applicant and day its list's 筛选 asked (shopCode, applicantId, createDate), each any when not asked. */
    private static boolean chosen(BackendServer.Request request, Object shop, Object applicant, Object day) {
        return matches(request.param("shopCode"), shop) && matches(request.param("applicantId"), applicant)
                && within(day, request.param("createDate"), request.param("createDate"));
    }

    /** Why an audit (its status now) can't be agreed, refused or withdrawn so; null when it can. */
    private static String auditRefused(Object status, String operate, String comment) {
        if (!"agree".equals(operate) && !"disagree".equals(operate) && !"undo".equals(operate)) {
            return "审批操作不正确";
        }
        if (!"pending".equals(status)) {
            return "该订单已审批";
        }
        return "disagree".equals(operate) && empty(comment) ? "请填写驳回原因" : null;
    }

    /** An order's sale audit as the audit lists show it (status "1" pending, "2" agreed, "3" refused, "4" withdrawn). */
    private static Map<String, Object> auditRow(Map<String, Object> order, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", entity(order).get("id"));
        row.put("idRef", entity(order).get("id"));
        row.put("auditType", "SALE");
        row.put("auditTypeStr", "销售单审核");
        // the row shows the status in words, as the purchase audits word them
        row.put("status", "2".equals(status) ? "审批通过" : "3".equals(status) ? "审批不通过" : "4".equals(status) ? "审批撤销" : "待审批");
        row.put("title", entity(order).get("product_main_title"));
        row.put("applicantName", orderVO(order).get("applicantName"));
        row.put("link", entity(order).get("detail_url"));
        return row;
    }

    /**
     * 今日待办: for each route code asked (its card's icon id), at most pageSize of what is due, from
     * the data the task pages keep; no car tasks are kept here.
     */
    private static Map<String, Object> todayTasks(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        List<String> codes = java.util.Arrays.asList(String.valueOf(request.param("routeCodes")).split(","));
        int size = parseInt(request.param("pageSize"), 10);
        Map<String, Object> tasks = new LinkedHashMap<>();
        String[][] routes = {{"alloc", "waitAllocateChanceArray"}, {"chance", "waitFollowChanceArray"}, {"audit", "waitAuditArray"},
                {"customer_visit", "waitFollowCustomerArray"}, {"car_visit", "waitFollowCarArray"},
                {"car_tranfer_task", "waitDealCarTaskArray"}, {"baojiacenter", "waitDealOfferTaskArray"}};
        for (String[] route : routes) {
            String code = route[0];
            if (!codes.contains(code)) {
                continue;
            }
            List<Map<String, Object>> due = due(server, user, code);
            tasks.put(route[1], new ArrayList<>(due.subList(0, Math.min(size, due.size()))));
        }
        return tasks;
    }

    /** What the user has due of a today-task kind (alloc, chance, audit, customer_visit, car_visit, baojiacenter; others none). */
    private static List<Map<String, Object>> due(BackendServer server, Map<String, Object> user, String code) {
        List<Map<String, Object>> due = new ArrayList<>();
        if ("alloc".equals(code) || "chance".equals(code)) {
            due = CustomersEndpoints.dueChances(server, user, "chance".equals(code));
        } else if ("audit".equals(code)) {
            synchronized (orders(server)) {
                for (Map<String, Object> order : orders(server).values()) {
                    if ("pending".equals(orderVO(order).get("auditStatus")) && auditor(user, order)) {
                        Map<String, Object> row = auditRow(order, "1");
                        row.put("auditId", row.get("id"));
                        row.put("title", Collections.singletonMap("text", row.get("title")));
                        due.add(row);
                    }
                }
            }
        } else if ("customer_visit".equals(code)) {
            due = CustomersEndpoints.dueCustomers(server, user);
        } else if ("car_visit".equals(code)) {
            due = LibEndpoints.dueCars(server, user);
        } else if ("baojiacenter".equals(code)) {
            due = FindcarEndpoints.valuationItems(server, false);
            // the home's 报价中心 card counts the asks waiting for a price, not each ask's prices
            for (Map<String, Object> item : due) {
                item.put("valuationNum", due.size());
            }
        }
        return due;
    }

    private static Map<String, Object> shopVO(BackendServer server) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("store", shop(server).getOrDefault("code", "shop-1"));
        shop.put("storeName", shop(server).getOrDefault("name", "一号店"));
        shop.put("groupId", "Y");
        return shop;
    }

    // ---------------------------------------------------------------- home

    @SuppressWarnings("unchecked")
    private static void installHome(final BackendServer server) {
        server.on("/app/configControllerV2/iconText.json", request -> ok(homeCards(server)));
        server.on("/taskRoutes/taskRoutes.json", request -> ok(todayTasks(server, request)));
        // the workbench tab: its "workbench" and "tool" icon lists
        server.on("/app/configController/iconText.json", request -> ok(workbench(server)));
        server.on("/app/homePageBannerController/viewBanner.json", request -> {
            Object banner = server.store.get("sdk.banner");
            return ok(banner);
        });
        server.on("/app/configControllerV2/badge.json", request -> {
            List<Map<String, Object>> badgeList = new ArrayList<>();
            String ids = request.param("iconIdList");
            // today's tasks count what taskRoutes lists the user, the others as kept
            Map<String, Integer> counts = new LinkedHashMap<>(badges(server));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            for (String code : new String[]{"alloc", "chance", "audit", "customer_visit", "car_visit", "baojiacenter"}) {
                counts.put(code, due(server, user, code).size());
            }
            for (Map.Entry<String, Integer> badge : counts.entrySet()) {
                if (ids == null || ids.contains(badge.getKey())) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("id", badge.getKey());
                    b.put("subscript", badge.getValue());
                    badgeList.add(b);
                }
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("badgeList", badgeList);
            dto.put("workbenchSub", 0);
            return ok(dto);
        });
        // 猜你喜欢 (the dealer's workbench): the market's cars (LibsEndpoints)
        server.on("/carsourceentranceaction/getMayLikeList.json", request -> {
            List<Map<String, String>> items = new ArrayList<>();
            for (Map<String, String> car : marketCars(server)) {
                items.add(marketRow(server, car, "id", "modelName", "salePriceStr", "city"));
            }
            return ok(Collections.singletonMap("items", items));
        });
        // the enterprise's stock tab (CarFragment): the shop's stock cars by state (CarListEndpoints; 已上架 those put up);
        // the global search's status bar asks those its keyword finds, of every shop when no shop is asked
        server.on("/app/car/appCarStockEntry/qsl.json", request -> {
            String[][] counts = {{"zaishou", "zaishouNum"}, {"zaishou", "zaishouAndUpNum"}, {"yiyuding", "yiYuDingNum"},
                    {"yishou", "yihsouNum"}, {"tuiku", "tuikuNum"}, {"assess", "pingguNum"}};
            Map<String, Object> stat = new LinkedHashMap<>();
            int all = 0;
            for (String[] count : counts) {
                stat.put(count[1], "0");
            }
            for (JsonObject car : CarListEndpoints.stock(server)) {
                if (!CarListEndpoints.matches(car, "store", request.param("store"))
                        || !CarListEndpoints.containsKey(car, request.param("keyword"))) {
                    continue;
                }
                all++;
                for (String[] count : counts) {
                    if (count[1].equals("zaishouAndUpNum") ? CarListEndpoints.upShelf(server, car) : count[0].equals(car.get("status").getAsString())) {
                        stat.put(count[1], String.valueOf(parseInt((String) stat.get(count[1]), 0) + 1));
                    }
                }
            }
            stat.put("all", String.valueOf(all));
            return ok(stat);
        });
        // its stock warning: the shop's cars on sale longer than its warning day (MarketingEndpoints);
        // no page views or shelf dates are kept
        server.on("/app/car/appCarStockEntry/warn.json", request -> {
            Map<String, Object> warning = new LinkedHashMap<>();
            warning.put("stockAgeOverDueNum", String.valueOf(MarketingEndpoints.stockWarned(server, request.param("loginStore")).size()));
            warning.put("upshelfOverDueNum", "0");
            warning.put("lowPvNum", "0");
            warning.put("display", true);
            return ok(warning);
        });
        // its preparation: the prepared cars (CarListEndpoints) waiting and under way; no due dates are kept
        server.on("/api/reorganizeAction/qs.json", request -> {
            int pending = 0, doing = 0;
            List<JsonObject> prepared = CarListEndpoints.list(server, CarListEndpoints.PREPARE_CARS);
            for (JsonObject car : prepared == null ? new ArrayList<JsonObject>() : prepared) {
                String state = car.has("reorganizeStatus") ? car.get("reorganizeStatus").getAsString() : "";
                pending += "to_reorganize".equals(state) ? 1 : 0;
                doing += !"to_reorganize".equals(state) && !"finish_reorganize".equals(state) ? 1 : 0;
            }
            Map<String, Object> prepare = new LinkedHashMap<>();
            prepare.put("pending", String.valueOf(pending));
            prepare.put("doing", String.valueOf(doing));
            prepare.put("overDue", "0");
            prepare.put("display", true);
            return ok(prepare);
        });
        // no transfer procedures, union car-source counts or outside purchases are kept
        server.on("/app/car/appCarStockEntry/transfer.json", request -> ok(Collections.singletonMap("display", false)));
        server.on("/car/getCarsNumberInfo.json", request -> ok(new ArrayList<>()));
        server.on("/app/outdoor/jiaxuanCarMappingAction/countOutPurchase.json", request -> ok(Collections.singletonMap("displayAble", false)));
    }

    // ---------------------------------------------------------------- settings

    @SuppressWarnings("unchecked")
    private static void installSettings(final BackendServer server) {
        // the user's own information (/rest/account/my: CoreEndpoints) and its changes
        server.on("/rest/account/updQQ", request -> {
            String qq = request.param("qq");
            if (!empty(qq) && !qq.matches("\\d{5,11}")) {
                return fail(BAD_REQUEST, "QQ号格式不正确");
            }
            me(server, request).put("qq", qq);
            return ok("ok");
        });
        server.on("/rest/account/updWeixin", request -> {
            me(server, request).put("weixin", request.param("weixin"));
            return ok("ok");
        });
        server.on("/rest/account/updSex", request -> {
            int sex = parseInt(request.param("sex"), -1);
            if (sex != 0 && sex != 1) {
                return fail(BAD_REQUEST, "性别不正确");
            }
            me(server, request).put("sex", sex);
            return ok("ok");
        });
        server.on("/rest/account/uploadPotrait", request -> {
            String url = server.url() + "/files/portrait-" + nextId(server) + ".jpg";
            me(server, request).put("potraitUrl", url);
            return ok(url);
        });
        // 微店 (dfc://open/weidianVC): the signed-in user's shop, named as the shops are, and the address of its page on the share site
        server.on("/api/share/weidianshareapi/getWeidianShare.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null) {
                return fail(CoreEndpoints.NOT_LOGGED_IN, "请先登录");
            }
            Map<String, Object> weidian = new LinkedHashMap<>();
            weidian.put("name", CoreEndpoints.shopName(server, user.get("store")));
            weidian.put("shareUrl", server.url() + "/share/shop/" + user.get("store"));
            return ok(weidian);
        });
        // that page (/share/shop/<shop>): the shop's name and its cars on sale with their prices
        server.onFile("/share/shop/", request -> {
            String store = request.path.substring("/share/shop/".length());
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject car : CarListEndpoints.stock(server)) {
                if (store.equals(car.get("store").getAsString()) && "zaishou".equals(car.get("status").getAsString())) {
                    cars.add(car);
                }
            }
            return carsPage(String.valueOf(CoreEndpoints.shopName(server, store)), cars, false);
        });
        // the shares' pages alike: a car's (/share/car/<id>, its price hidden on the blurred link), a
        // multi-car share's (/share/cars?ids=) and a list share's (/share/list: the cars of its search)
        server.onFile("/share/car/", request -> {
            JsonObject car = CarListEndpoints.find(server, request.path.substring("/share/car/".length()));
            return car == null ? null : carsPage(car.get("name").getAsString(), Collections.singletonList(car), "1".equals(request.param("blur")));
        });
        server.onFile("/share/cars", request -> {
            List<JsonObject> cars = new ArrayList<>();
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                JsonObject car = CarListEndpoints.find(server, id);
                if (car != null) {
                    cars.add(car);
                }
            }
            return carsPage(cars.size() + "辆车", cars, false);
        });
        server.onFile("/share/list", request -> {
            List<JsonObject> cars = CarListEndpoints.listShared(server, request.param("param"));
            return carsPage(cars.size() + "辆车", cars, false);
        });
        // the share window each web page builds asks the share texts of its scene (ShareEndpoints)
        ShareEndpoints.register();
        // the dealer's shop
        server.on("/api/shop/info", request -> {
            // the type's name follows the stored type, as /api/shop/types names it
            Map<String, Object> info = new LinkedHashMap<>(shop(server));
            for (Map<String, Object> type : typeBeans(STORE_TYPES)) {
                if (String.valueOf(type.get("value")).equals(String.valueOf(info.get("storeType")))) {
                    info.put("storeTypeName", type.get("displayWord"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopInfo", info);
            return ok(data);
        });
        server.on("/api/shop/update", request -> {
            if (request.params.containsKey("marketId") && empty(request.param("booth"))) {
                return fail(BAD_REQUEST, "请填写摊位号");
            }
            for (Map.Entry<String, String> field : request.params.entrySet()) {
                Object value = field.getValue();
                if ("marketId".equals(field.getKey()) || "storeType".equals(field.getKey()) || "majorLevel".equals(field.getKey())) {
                    value = parseInt(field.getValue(), 0);
                }
                shop(server).put(field.getKey(), value);
            }
            return ok(null);
        });
        server.on("/api/shop/types", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeType", typeBeans(STORE_TYPES));
            data.put("majorLevel", typeBeans("收车", 1, "卖车", 2, "收车和卖车", 3));
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("data", data);
            return ok(type);
        });
        server.on("/api/shop/markets", request -> {
            Map<String, Object> market = new LinkedHashMap<>();
            market.put("id", 7);
            market.put("name", "北京旧机动车交易市场");
            market.put("area", "北京");
            market.put("address", "花乡");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("markets", Collections.singletonList(market));
            return ok(data);
        });
        // personal profile and photos
        server.on("/api/profile/personal", request -> {
            Map<String, Object> personal = new LinkedHashMap<>();
            personal.put("userId", "u-me");
            personal.put("nickname", me(server, request).getOrDefault("username", me(server, request).get("nickName")));
            personal.put("phone", me(server, request).get("loginName"));
            personal.put("avatar", me(server, request).get("potraitUrl"));
            personal.put("haveImagePictures", !images(server).isEmpty());
            personal.put("workingExperence", new ArrayList<>());
            personal.put("purchase", purchaseInfo(server, me(server, request)).get("seriesTitle"));
            personal.put("realname", me(server, request).get("realName"));
            personal.put("realNameAuthenticated", me(server, request).get("realName") != null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", personal);
            return ok(data);
        });
        // 采购信息: the series ("brand_series;" or "brand;") and province codes ("11;32") the user saved,
        // named from the brand tree and the areas (LibsEndpoints)
        server.on("/api/profile/purchase", request -> {
            Map<String, Object> user = me(server, request);
            if ("POST".equals(request.method)) {
                if (empty(request.param("series"))) {
                    return fail(BAD_REQUEST, "请填写收购信息");
                }
                user.put("purchaseSeries", request.param("series"));
                user.put("purchaseLocation", request.param("location"));
                return ok(Collections.singletonMap("success", true));
            }
            return ok(Collections.singletonMap("data", purchaseInfo(server, user)));
        });
        // 实名认证: the name and id number of the user of the token sent
        server.on("/api/user/realNameAuth", request -> {
            String loginName = CoreEndpoints.tokens(server).get(String.valueOf(request.param("token")));
            CoreEndpoints.Account account = loginName == null ? null : CoreEndpoints.accounts(server).get(loginName);
            if (account == null) {
                return fail(CoreEndpoints.NOT_LOGGED_IN, "请先登录");
            }
            if (empty(request.param("realName")) || !String.valueOf(request.param("idNumber")).matches("\\d{17}[\\dXx]|\\d{15}")) {
                return fail(BAD_REQUEST, "请输入有效的身份证号");
            }
            account.user.put("realName", request.param("realName"));
            account.user.put("idCardNum", request.param("idNumber"));
            return ok(null);
        });
        // the dealer settings page (SettingPage): its header's user and its entries (type "dealer_setting")
        server.on("/api/profile/user", request -> {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userName", me(server, request).getOrDefault("username", me(server, request).get("nickName")));
            user.put("headImg", me(server, request).get("potraitUrl"));
            // the account's roles, as the address book words them
            Object roles = me(server, request).get("role");
            user.put("roleName", roles instanceof List ? String.join(" ", (List<String>) roles) : null);
            user.put("shopAuth", 0);
            return ok(user);
        });
        server.on("/api/profile/settings", request -> ok(settingModel(server, "dealer_setting")));
        server.on("/api/profile/images", request -> {
            if ("POST".equals(request.method)) {
                List<String> urls = new ArrayList<>();
                for (String url : String.valueOf(request.param("images")).split(",")) {
                    if (!url.trim().isEmpty()) {
                        urls.add(url.trim());
                    }
                }
                if (urls.size() > 9) {
                    return fail(BAD_REQUEST, "最多9张照片");
                }
                synchronized (images(server)) {
                    images(server).clear();
                    images(server).addAll(urls);
                }
                return ok(null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", new ArrayList<>(images(server)));
            return ok(data);
        });
        server.on("/api/upload/single", request -> {
            if (empty(request.body)) {
                return fail(BAD_REQUEST, "没有文件");
            }
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("path", server.url() + "/files/upload-" + nextId(server) + ".jpg");
            return GSON.toJson(image);
        });
        server.on("/api/user/update", request -> {
            if (request.params.containsKey("avatar")) {
                me(server, request).put("potraitUrl", request.param("avatar"));
            }
            if (request.params.containsKey("name")) {
                if (empty(request.param("name"))) {
                    return fail(BAD_REQUEST, "姓名不能为空");
                }
                me(server, request).put("username", request.param("name"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("success", true);
            return ok(result);
        });
        // enterprise follow-up settings: a time is a number of days or -1 (no follow-up)
        server.on("/api/customerFollowUpController/getFollowUpSet", request -> {
            Map<String, Object> set = new LinkedHashMap<>(followUpSet(server));
            for (String key : new ArrayList<>(set.keySet())) {
                if (key.endsWith("DefaultVisitTime")) {
                    String days = String.valueOf(set.get(key));
                    set.put(key + "Desc", "-1".equals(days) ? "不跟进" : days + "天");
                }
            }
            return ok(set);
        });
        server.on("/api/customerFollowUpController/updateFollowUpSet", request -> {
            String name = request.param("name");
            String value = request.param("value");
            if (empty(name) || empty(value)) {
                return fail(BAD_REQUEST, "设置项不能为空");
            }
            if (name.endsWith("DefaultVisitTime") ? !value.matches("-1|[1-9][0-9]*") : !value.matches("[01]")) {
                return fail(BAD_REQUEST, "设置值不正确");
            }
            followUpSet(server).put(name, value);
            return ok("ok");
        });
        // enterprise follow-up reasons
        if (reasons(server).isEmpty()) {
            reasons(server).put("invalid", new ArrayList<Map<String, String>>());
            reasons(server).put("defeat", new ArrayList<Map<String, String>>());
        }
        server.on("/api/customerFollowUpController/getReasonListByType", request -> {
            List<Map<String, String>> list = reasons(server).get(request.param("type"));
            return list == null ? fail(BAD_REQUEST, "原因类型不正确") : ok(list);
        });
        server.on("/api/customerFollowUpController/updateReasonByType", request -> {
            List<Map<String, String>> list = reasons(server).get(request.param("type"));
            String text = request.param("text");
            if (list == null) {
                return fail(BAD_REQUEST, "原因类型不正确");
            }
            if (empty(text) || text.trim().isEmpty()) {
                return fail(BAD_REQUEST, "原因不能为空");
            }
            if (text.length() > 20) {
                return fail(BAD_REQUEST, "原因不能超过20个字");
            }
            synchronized (list) {
                for (Map<String, String> reason : list) {
                    if (text.equals(reason.get("text")) && !reason.get("id").equals(request.param("id"))) {
                        return fail(BAD_REQUEST, "原因已存在");
                    }
                }
                if (!empty(request.param("id"))) {
                    for (Map<String, String> reason : list) {
                        if (reason.get("id").equals(request.param("id"))) {
                            reason.put("text", text);
                            return ok("ok");
                        }
                    }
                    return fail(NOT_FOUND, "原因不存在");
                }
                Map<String, String> reason = new LinkedHashMap<>();
                reason.put("id", String.valueOf(nextId(server)));
                reason.put("text", text);
                list.add(reason);
            }
            return ok("ok");
        });
        server.on("/api/customerFollowUpController/deleteReasonByType", request -> {
            List<Map<String, String>> list = reasons(server).get(request.param("type"));
            if (list == null || !list.removeIf(r -> r.get("id").equals(request.param("id")))) {
                return fail(NOT_FOUND, "原因不存在");
            }
            return ok("ok");
        });
        // support centre
        server.on("/app/helpCenterController/getFAQ", request -> ok(questions(server)));
        server.on("/app/helpCenterController/updatePvCount", request -> {
            for (Map<String, Object> question : questions(server)) {
                if (String.valueOf(question.get("id")).equals(request.param("id"))) {
                    question.put("pvCount", ((Number) question.getOrDefault("pvCount", 0)).intValue() + 1);
                    return ok("ok");
                }
            }
            return fail(NOT_FOUND, "问题不存在");
        });
    }

    /** The shop types (店铺类型): each one's word and value. */
    private static final Object[] STORE_TYPES = {"个人车商", 1, "公司车商", 2, "4S店", 3};

    private static List<Map<String, Object>> typeBeans(Object... wordAndValue) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i + 1 < wordAndValue.length; i += 2) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("displayWord", wordAndValue[i]);
            t.put("value", wordAndValue[i + 1]);
            list.add(t);
        }
        return list;
    }

    public static void addQuestion(BackendServer server, String title, String protocol) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("id", String.valueOf(nextId(server)));
        question.put("title", title);
        question.put("protocol", protocol);
        question.put("pvCount", 0);
        questions(server).add(question);
    }

    // ---------------------------------------------------------------- customers

    private static Map<String, Object> findCustomer(BackendServer server, String phone, String wechat, String exceptId) {
        for (Map<String, Object> customer : customers(server).values()) {
            if (String.valueOf(customer.get("id")).equals(exceptId)) {
                continue;
            }
            if ((!empty(phone) && phone.equals(customer.get("phone"))) || (!empty(wechat) && wechat.equals(customer.get("wechat")))) {
                return customer;
            }
        }
        return null;
    }

    /** The shop's customer sources (the source picker): id, code, name and how often each was picked. */
    public static Map<String, Map<String, Object>> sources(BackendServer server) {
        return table(server, "sdk.sources");
    }

    public static void addSource(BackendServer server, String id, String code, String name) {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("id", id);
        source.put("code", code);
        source.put("name", name);
        source.put("useFrequency", 0);
        sources(server).put(id, source);
    }

    @SuppressWarnings("unchecked")
    private static void installCustomers(final BackendServer server) {
        // 客户来源: all of them, and the ones picked before (most picked first, at most five)
        server.on("/api/shopSourceController/getCommonAndAllSource.json", request -> {
            List<Map<String, Object>> all;
            synchronized (sources(server)) {
                all = new ArrayList<>(sources(server).values());
            }
            List<Map<String, Object>> common = new ArrayList<>();
            for (Map<String, Object> source : all) {
                if (((Number) source.get("useFrequency")).intValue() > 0) {
                    common.add(source);
                }
            }
            common.sort((a, b) -> ((Number) b.get("useFrequency")).intValue() - ((Number) a.get("useFrequency")).intValue());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allResource", all);
            data.put("commonResource", common.subList(0, Math.min(5, common.size())));
            return ok(data);
        });
        server.on("/v1/dictionary/customer/source", request -> {
            synchronized (sources(server)) {
                return ok(new ArrayList<>(sources(server).values()));
            }
        });
        // 来源 (the car record's and assessment's, the purchase order's 客户来源): the same sources, code and name
        server.on("/app/car/appcarmanageaction/getCarSources.json", request -> {
            List<Map<String, Object>> picked = new ArrayList<>();
            synchronized (sources(server)) {
                for (Map<String, Object> source : sources(server).values()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("code", source.get("code"));
                    row.put("name", source.get("name"));
                    picked.add(row);
                }
            }
            return ok(picked);
        });
        server.on("/api/shopSourceController/setCommonSourceUseFrequency.json", request -> {
            Map<String, Object> source = sources(server).get(String.valueOf(request.param("shopSourceId")));
            if (source == null) {
                return fail(NOT_FOUND, "来源不存在");
            }
            source.put("useFrequency", ((Number) source.get("useFrequency")).intValue() + 1);
            return ok(null);
        });
        server.on("/v1/customers/validation", request -> {
            String phone = request.param("phone");
            if (empty(phone)) {
                phone = request.param("backupPhone");
            }
            Map<String, Object> found = findCustomer(server, phone, request.param("wechat"), request.param("customerId"));
            if (found == null) {
                return ok(null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("customerId", found.get("customerId"));
            result.put("msg", "该客户已存在，归属" + found.getOrDefault("belongSalesName", "本店"));
            return ok(result);
        });
        server.on("/v1/customers", request -> {
            Map<String, Object> detail = json(request.body);
            Map<String, Object> customer = (Map<String, Object>) detail.get("customer");
            if (customer == null) {
                return fail(BAD_REQUEST, "缺少客户信息");
            }
            String phone = (String) customer.get("phone");
            String wechat = (String) customer.get("wechat");
            if (empty(phone) && empty(wechat)) {
                return fail(BAD_REQUEST, "手机号或微信号至少填一个");
            }
            if (!empty(phone) && !phone.matches("1\\d{10}")) {
                return fail(BAD_REQUEST, "手机号格式不正确");
            }
            if (customer.get("source") == null) {
                return fail(BAD_REQUEST, "请选择来源");
            }
            if (findCustomer(server, phone, wechat, null) != null) {
                return fail(DUPLICATE_CUSTOMER, "客户已存在");
            }
            String id = String.valueOf(nextId(server));
            Map<String, Object> stored = new LinkedHashMap<>(customer);
            stored.put("id", id);
            stored.put("customerId", id);
            // listed under its name, in the signed-in seller's shop unless given
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            stored.put("user_name", customer.getOrDefault("name", ""));
            stored.putIfAbsent("shopCode", user == null ? null : user.get("store"));
            stored.putIfAbsent("belongSales", user == null ? null : user.get("id"));
            // "be_allocated" (sent without SHIELD-SALES) leaves the customer without a seller, to be allocated
            stored.replace("belongSales", "be_allocated", null);
            stored.put("dateCreate", System.currentTimeMillis());
            stored.put("sellCarDemands", detail.get("sellCarDemands"));
            customers(server).put(id, stored);
            // its buy demand joins the customers' buy demands (CustomersEndpoints)
            if (detail.get("buyCarDemand") instanceof Map) {
                Map<String, Object> demand = new LinkedHashMap<>((Map<String, Object>) detail.get("buyCarDemand"));
                demand.put("id", "bd-" + (CustomersEndpoints.buyDemands(server).size() + 1));
                demand.put("customerId", id);
                CustomersEndpoints.buyDemands(server).put((String) demand.get("id"), demand);
            }
            if (detail.get("follow") != null) {
                Map<String, Object> follow = new LinkedHashMap<>((Map<String, Object>) detail.get("follow"));
                follow.put("customerId", id);
                CustomersEndpoints.addFollow(server, follow);
            }
            Map<String, Object> answer = new LinkedHashMap<>(detail);
            answer.put("customer", stored);
            return ok(answer);
        });
        server.on("/v1/customers/searchs", request -> {
            Map<String, Object> found = findCustomer(server, request.param("phone"), null, null);
            // No customer with the number: an empty brief (no id), as the add-customer and
            // booking screens read it.
            return ok(found == null ? new LinkedHashMap<String, Object>() : found);
        });
        server.on("/v4/customers/", request -> {
            String id = request.path.substring("/v4/customers/".length());
            Map<String, Object> customer = customers(server).get(id);
            if (customer == null) {
                return fail(NOT_FOUND, "客户不存在");
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("customerView", customer);
            dto.put("customerAuditStatus", customer.getOrDefault("auditStatus", ""));
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("buyCarDemandView", CustomersEndpoints.buyDemandOf(server, id));
            dto.put("increasedMatchCar", match);
            dto.put("intentionCarViews", new ArrayList<>());
            return ok(dto);
        });
        server.on("/v2/follows.json", request -> {
            Map<String, Object> follow = json(request.body);
            Map<String, Object> who = (Map<String, Object>) follow.get("customerFollow");
            String id = who == null ? null : (String) who.get("customerId");
            Map<String, Object> customer = id == null ? null : customers(server).get(id);
            if (customer == null) {
                return fail(NOT_FOUND, "客户不存在");
            }
            Map<String, Object> record = (Map<String, Object>) follow.get("follow");
            if (record == null || (empty((String) record.get("text")) && record.get("voiceUrl") == null)) {
                return fail(BAD_REQUEST, "请填写跟进内容");
            }
            record.put("followType", parseInt(request.param("followType"), 0));
            record.put("customerId", id);
            record.putIfAbsent("customerLevel", who.get("level"));
            CustomersEndpoints.addFollow(server, record);
            CustomersEndpoints.followedUp(server, id, CoreEndpoints.signedInUser(server, request));
            // the buy demand sent with it (车龄 and the rest the page holds) is the customer's, kept as 编辑客户需求
            // keeps it; what the page left empty (one opened from the customer page holds none of it) stays as held
            Map<String, Object> view = (Map<String, Object>) follow.get("customerDemandView");
            Map<String, Object> sent = new LinkedHashMap<>();
            if (view != null && view.get("buyCarDemand") instanceof Map) {
                ((Map<String, Object>) view.get("buyCarDemand")).forEach((field, value) -> {
                    if (value != null && !"".equals(value) && !Double.valueOf(0).equals(value) && !(value instanceof List && ((List<?>) value).isEmpty())) {
                        sent.put(field, value);
                    }
                });
            }
            if (!sent.isEmpty()) {
                Map<String, Object> held = CustomersEndpoints.buyDemandOf(server, id);
                Map<String, Object> buy = held == null ? sent : held;
                buy.putAll(sent);
                Map<String, Object> demands = new LinkedHashMap<>();
                demands.put("customerId", id);
                demands.put("buyCarDemand", buy);
                demands.put("remark", customer.get("remark"));
                CustomersEndpoints.updateDemands(server, GSON.toJson(demands));
            }
            if (who.get("vip") != null) {
                customer.put("vip", who.get("vip"));
            }
            return ok(follow);
        });
    }

    // ---------------------------------------------------------------- reports

    public static void addReportShop(BackendServer server, String code, String name, String income, String profit,
                                     String totalUsers, String dealedUsers) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("code", code);
        shop.put("name", name);
        shop.put("totalIncome", income);
        shop.put("totalProfit", profit);
        shop.put("totalUsers", totalUsers);
        shop.put("dealedUsers", dealedUsers);
        reportShops(server).put(code, shop);
    }

    /** The monthly targets by "type/userId" (type sale: cars sold, assess: cars bought into stock). */
    public static Map<String, Integer> targets(BackendServer server) {
        return table(server, "sdk.targets");
    }

    /** A time as its day, yyyy-MM-dd: ms or s since 1970, or a date text (2024/05/01, a time may follow); "" for none. */
    private static String day(Object time) {
        String text = time == null ? "" : String.valueOf(time);
        if (text.matches("\\d{9,13}(\\.0)?")) {
            long at = new BigDecimal(text).longValue();
            return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(at < 100000000000L ? at * 1000 : at));
        }
        return text.replace('/', '-');
    }

    private static String text(JsonObject car, String field) {
        return car.has(field) && !car.get(field).isJsonNull() ? car.get(field).getAsString() : "";
    }

    /** Whether the person kept with a record (an account's id or login name, or a staff login) is the one of the key. */
    private static boolean isPerson(BackendServer server, Object kept, String key) {
        CoreEndpoints.Account account = null;
        for (CoreEndpoints.Account one : CoreEndpoints.accounts(server).values()) {
            account = key.equals(one.user.get("id")) ? one : account;
        }
        return key.equals(String.valueOf(kept)) || (account != null && CoreEndpoints.isUser(account.user, kept));
    }

    /** The assessor of a stock car: its form's, else the listed car's. */
    private static Object assessorOf(BackendServer server, JsonObject car) {
        Map<String, Object> form = LibEndpoints.cars(server).get(text(car, "id"));
        return form != null ? form.get("assessor") : text(car, "assessor");
    }

    /**
     * The report's cars of a shop (every shop when none), of the person (the assessor, else the
     * seller of the car's order) and source given, by type: 1 being assessed, 2 bought into stock
     * (recorded in the period), 3 booked, 4 sold (in the period), 5 on sale and put up; any other all.
     */
    private static List<JsonObject> reportCars(BackendServer server, String shop, String person, boolean assessed, int type,
                                               String begin, String end, String source) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : CarListEndpoints.stock(server)) {
            String status = text(car, "status");
            Map<String, Object> order = openOrder(server, text(car, "id"), null);
            Object seller = assessed ? assessorOf(server, car) : order == null ? null : orderVO(order).get("salesId");
            boolean kept = type == 1 ? "assess".equals(status) : type == 2 ? !"assess".equals(status) && within(day(text(car, "createTime")), begin, end)
                    : type == 3 ? "yiyuding".equals(status) : type == 4 ? "yishou".equals(status) && within(day(text(car, "saledTime")), begin, end)
                    : type != 5 || CarListEndpoints.upShelf(server, car);
            if (kept && (empty(shop) || shop.equals(text(car, "store"))) && (empty(person) || isPerson(server, seller, person))
                    && (empty(source) || source.equals(text(car, "source")))) {
                cars.add(car);
            }
        }
        return cars;
    }

    /**
     * The report's customers of a shop, of the seller and source given, by type: 1 new (created in
     * the period), 2 followed up in the period, 3 come to the shop (created in the period), 4 lost
     * (战败), 5 dealt (成交); any other all.
     */
    private static List<Map<String, Object>> reportUsers(BackendServer server, String shop, String seller, int type,
                                                         String begin, String end, String source) {
        List<Map<String, Object>> users = new ArrayList<>();
        synchronized (customers(server)) {
            for (Map<String, Object> customer : customers(server).values()) {
                boolean followed = false;
                synchronized (CustomersEndpoints.follows(server)) {
                    for (Map<String, Object> follow : CustomersEndpoints.follows(server)) {
                        followed |= String.valueOf(customer.get("id")).equals(follow.get("customerId")) && within(day(follow.get("createTime")), begin, end);
                    }
                }
                boolean created = within(day(customer.get("dateCreate")), begin, end);
                String level = CustomersEndpoints.levelName(customer.get("level"));
                boolean kept = type == 1 ? created : type == 2 ? followed : type == 3 ? created && customer.get("arriveTimes") instanceof Number
                        && ((Number) customer.get("arriveTimes")).intValue() > 0 : type == 4 ? "战败".equals(level) : type != 5 || "成交".equals(level);
                if (kept && (empty(shop) || shop.equals(customer.get("shopCode"))) && (empty(seller) || isPerson(server, customer.get("belongSales"), seller))
                        && (empty(source) || source.equals(customer.get("source")))) {
                    users.add(customer);
                }
            }
        }
        return users;
    }

    /** The series a customer's latest buy demand names. */
    @SuppressWarnings("unchecked")
    private static List<Object> wantedSeries(BackendServer server, Object customerId) {
        Map<String, Object> demand = CustomersEndpoints.buyDemandOf(server, String.valueOf(customerId));
        List<Object> series = new ArrayList<>();
        for (Map<String, Object> one : demand == null || demand.get("brandSeries") == null
                ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) demand.get("brandSeries")) {
            series.add(one.get("series"));
        }
        return series;
    }

    /** One page (1-based pageIndex) of the rows, under "items" with their number. */
    private static Map<String, Object> reportPage(List<?> rows, BackendServer.Request request) {
        return page(rows, request.param("pageIndex"), request.param("pageSize"));
    }

    /** One page (1-based, of 10 rows unless a size is given) of the rows, under "items" with their number. */
    private static Map<String, Object> page(List<?> rows, String index, String pageSize) {
        int size = Math.max(1, parseInt(pageSize, 10));
        int from = Math.min(rows.size(), (Math.max(1, parseInt(index, 1)) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalNumber", rows.size());
        page.put("items", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return page;
    }

    private static Map<String, Object> carPage(BackendServer server, List<JsonObject> cars, BackendServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : cars) {
            rows.add(CarListEndpoints.listRow(server, car.deepCopy()));
        }
        return reportPage(GSON.fromJson(GSON.toJson(rows), List.class), request);
    }

    private static Map<String, Object> userPage(BackendServer server, List<Map<String, Object>> users, BackendServer.Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : users) {
            rows.add(CustomersEndpoints.row(server, user));
        }
        return reportPage(rows, request);
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : new BigDecimal(part * 100).divide(BigDecimal.valueOf(whole), 2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A sale car's price in 万 ("14.60万": 14.60), 0 for none. */
    private static BigDecimal priceOf(JsonObject car) {
        String price = text(car, "salePrice").replace("万", "");
        return price.matches("\\d+(\\.\\d+)?") ? new BigDecimal(price) : BigDecimal.ZERO;
    }

    /** The seller's sold orders of a shop (every shop when none), made in the period. */
    private static List<Map<String, Object>> soldOrders(BackendServer server, String shop, String seller, String begin, String end) {
        List<Map<String, Object>> sold = new ArrayList<>();
        synchronized (orders(server)) {
            for (Map<String, Object> order : orders(server).values()) {
                if ("sold".equals(entity(order).get("spec_biz_status")) && isPerson(server, orderVO(order).get("salesId"), seller)
                        && (empty(shop) || shop.equals(carOf(order).get("store"))) && within(day(entity(order).get("date_create_format")), begin, end)) {
                    sold.add(order);
                }
            }
        }
        return sold;
    }

    /**
     * A seller's figures in a shop over the period: its customers, those come, dealt (成交), lost
     * (战败), followed up in the period, called, with a return visit set and those overdue, never
     * followed; its sold orders' income (万); its target; the rates between them.
     */
    private static Map<String, Object> sellerFigures(BackendServer server, String shop, String seller, Object name, String begin, String end) {
        List<Map<String, Object>> users = reportUsers(server, shop, seller, 0, begin, end, null);
        int arrived = reportUsers(server, shop, seller, 3, "", "", null).size();
        int dealt = reportUsers(server, shop, seller, 5, begin, end, null).size();
        int called = 0;
        int visited = 0;
        int overdue = 0;
        int unfollowed = 0;
        for (Map<String, Object> user : users) {
            boolean phoned = false;
            synchronized (phoneRecords(server)) {
                for (Map<String, Object> call : phoneRecords(server)) {
                    phoned |= String.valueOf(user.get("phone")).equals(call.get("phone"));
                }
            }
            called += phoned ? 1 : 0;
            Long visit = CustomersEndpoints.visitDate(server, user);
            visited += visit != null ? 1 : 0;
            overdue += visit != null && visit < System.currentTimeMillis() ? 1 : 0;
            unfollowed += CustomersEndpoints.latestFollow(server, user.get("id")) == null ? 1 : 0;
        }
        BigDecimal income = BigDecimal.ZERO;
        for (Map<String, Object> order : soldOrders(server, shop, seller, begin, end)) {
            Object paid = orderVO(order).get("realPayAmount") != null ? orderVO(order).get("realPayAmount") : orderVO(order).get("goodsAmount");
            income = income.add(paid == null ? BigDecimal.ZERO : new BigDecimal(wan(paid)));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("salerAccount", seller);
        item.put("salerName", name);
        item.put("users", String.valueOf(users.size()));
        item.put("arrivedUsers", String.valueOf(arrived));
        item.put("dealedUsers", String.valueOf(dealt));
        item.put("defeatUsers", String.valueOf(reportUsers(server, shop, seller, 4, "", "", null).size()));
        item.put("followedUsers", String.valueOf(reportUsers(server, shop, seller, 2, begin, end, null).size()));
        item.put("unFollowed", String.valueOf(unfollowed));
        item.put("calledUsers", String.valueOf(called));
        item.put("visitedUsers", String.valueOf(visited));
        item.put("unVisited", String.valueOf(overdue));
        item.put("sharePV", "0");
        item.put("target", targets(server).containsKey("sale/" + seller) ? String.valueOf(targets(server).get("sale/" + seller)) : "0");
        item.put("addAndArrivedRate", percent(arrived, users.size()));
        item.put("arrivedAndDealedRate", percent(dealt, arrived));
        item.put("amount", income.stripTrailingZeros().toPlainString());
        item.put("totalIncome", income.stripTrailingZeros().toPlainString());
        item.put("mortgage", "0");
        item.put("insurance", "0");
        item.put("totalOtherProfit", "0");
        return item;
    }

    /**
     * An assessor's figures in a shop over the period: cars assessed (being assessed, or bought in
     * the period), bought into stock, sold in the period and still in stock (on sale or booked, with
     * their worth, 万), its target, and the rates between them.
     */
    private static Map<String, Object> assessorFigures(BackendServer server, String shop, String assessor, Object name, String begin, String end) {
        int assessing = reportCars(server, shop, assessor, true, 1, begin, end, null).size();
        int bought = reportCars(server, shop, assessor, true, 2, begin, end, null).size();
        int sold = reportCars(server, shop, assessor, true, 4, begin, end, null).size();
        int stock = 0;
        BigDecimal worth = BigDecimal.ZERO;
        for (JsonObject car : reportCars(server, shop, assessor, true, 0, "", "", null)) {
            if ("zaishou".equals(text(car, "status")) || "yiyuding".equals(text(car, "status"))) {
                stock++;
                worth = worth.add(priceOf(car));
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("assessorId", assessor);
        item.put("assessorName", name);
        item.put("carAssessTotal", assessing + bought);
        item.put("carPurchaseTotal", bought);
        item.put("carBuyTotal", bought);
        item.put("carFailedBuyTotal", 0);
        item.put("carSoldTotal", sold);
        item.put("carStockTotal", stock);
        item.put("carStockAmount", worth.stripTrailingZeros().toPlainString());
        item.put("singleCarAmountAvg", stock == 0 ? "0" : worth.divide(BigDecimal.valueOf(stock), 2, java.math.RoundingMode.HALF_UP).toPlainString());
        item.put("target", targets(server).getOrDefault("assess/" + assessor, 0));
        item.put("buyOfAssess", percent(bought, assessing + bought));
        item.put("inventoryCarryRate", percent(sold, sold + stock));
        return item;
    }

    /** A figure as a number ("12.5%": 12.5), 0 for none. */
    private static BigDecimal figure(Object value) {
        String digits = String.valueOf(value).replaceAll("[^\\d.]", "");
        return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
    }

    /** The rows sorted by a figure (desc unless sortType is asc), as the report's columns ask; as they came when none. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String field, String order) {
        if (!empty(field)) {
            rows.sort((a, b) -> "asc".equalsIgnoreCase(order) ? figure(a.get(field)).compareTo(figure(b.get(field)))
                    : figure(b.get(field)).compareTo(figure(a.get(field))));
        }
        return rows;
    }

    private static void installReports(final BackendServer server) {
        // the report's car and customer lists (listapi), as reportCars and reportUsers word them
        server.on("/api/report/listapi/getCarList.json", request -> ok(carPage(server, reportCars(server, request.param("shopCode"), request.param("salerId"),
                "1".equals(request.param("isFromAssess")), parseInt(request.param("type"), 0), request.param("begin"), request.param("end"), request.param("source")), request)));
        server.on("/api/report/listapi/getUserList.json", request -> ok(userPage(server, reportUsers(server, request.param("shopCode"), request.param("salerId"),
                parseInt(request.param("type"), 0), request.param("begin"), request.param("end"), request.param("source")), request)));
        // 未配对车辆: the shop's cars on sale (of the series asked) that no customer's buy demand names nor holds as an intention car
        server.on("/api/report/listapi/getUnMatchedCarList.json", request -> {
            List<Object> wanted = new ArrayList<>();
            for (Map<String, Object> customer : reportUsers(server, request.param("shopCode"), null, 0, "", "", null)) {
                wanted.addAll(wantedSeries(server, customer.get("id")));
            }
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject car : reportCars(server, request.param("shopCode"), null, false, 0, "", "", null)) {
                if ("zaishou".equals(text(car, "status")) && !wanted.contains(text(car, "series")) && (empty(request.param("series")) || request.param("series").equals(text(car, "series")))
                        && CustomersEndpoints.customersWanting(server, text(car, "id")).isEmpty()) {
                    cars.add(car);
                }
            }
            return ok(carPage(server, cars, request));
        });
        // 未配对客源: the shop's customers still buying (H, A, B, C) whose buy demand names no series the shop has on sale
        server.on("/api/report/listapi/getUnMatchedUserList.json", request -> {
            List<Object> onSale = new ArrayList<>();
            for (JsonObject car : reportCars(server, request.param("shopCode"), null, false, 0, "", "", null)) {
                onSale.add("zaishou".equals(text(car, "status")) ? text(car, "series") : null);
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> customer : reportUsers(server, request.param("shopCode"), null, 0, "", "", null)) {
                List<Object> wanted = wantedSeries(server, customer.get("id"));
                wanted.retainAll(onSale);
                if (String.valueOf(CustomersEndpoints.levelName(customer.get("level"))).endsWith("级") && wanted.isEmpty()) {
                    users.add(customer);
                }
            }
            return ok(userPage(server, users, request));
        });
        // 数据集市's detail of an index (field): its cars when the index names cars ("...Car..."), else its
        // customers, as the lists above by type, of the person id (an assessor when isFromAssess is 1)
        server.on("/market/datamarketaction/getDetailByIndex.json", request -> {
            int type = parseInt(request.param("type"), 0);
            if (String.valueOf(request.param("field")).toLowerCase().contains("car")) {
                return ok(carPage(server, reportCars(server, request.param("shopCode"), request.param("id"), "1".equals(request.param("isFromAssess")), type,
                        request.param("startDate"), request.param("endDate"), request.param("source")), request));
            }
            return ok(userPage(server, reportUsers(server, request.param("shopCode"), request.param("id"), type,
                    request.param("startDate"), request.param("endDate"), request.param("source")), request));
        });
        // 销售管理 and 评估 (采购管理): each of the shop's people's figures over the period, sorted as asked
        server.on("/api/report/assessorv2/assessorListOverview.json", request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, Object> person : shopPeople(server, request.param("shopCode")).entrySet()) {
                if (empty(request.param("loginAccount")) || isPerson(server, request.param("loginAccount"), person.getKey())) {
                    items.add(assessorFigures(server, request.param("shopCode"), person.getKey(), person.getValue(), request.param("startDate"), request.param("endDate")));
                }
            }
            return ok(reportPage(sorted(items, request.param("sortField"), request.param("sortType")), request));
        });
        BackendServer.Handler sellers = request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, Object> person : shopPeople(server, request.param("shopCode")).entrySet()) {
                items.add(sellerFigures(server, request.param("shopCode"), person.getKey(), person.getValue(), request.param("startDate"), request.param("endDate")));
            }
            sorted(items, request.param("sortField"), request.param("sortType"));
            return ok(request.path.endsWith("getSalerListDetailByShop.json") ? items : reportPage(items, request));
        };
        server.on("/sale/salerv1action/getSalerListDetailByShop.json", sellers);
        server.on("/api/report/salerv2/salerListOverview.json", sellers);
        // 新零售's sold orders of the shop (reportOrderList type 1), newest first, a page at a time
        server.on("/retail/shopNewRetailAction/jumpRetailPage.json", request -> {
            List<Object> rows = new ArrayList<>();
            synchronized (orders(server)) {
                for (Map<String, Object> order : orders(server).values()) {
                    if ("sold".equals(entity(order).get("spec_biz_status")) && String.valueOf(request.param("shopCode")).equals(carOf(order).get("store"))) {
                        rows.add(0, row(server, order));
                    }
                }
            }
            return ok(reportPage(rows, request).get("items"));
        });
        // 个人's target of this month (sale: its sold orders; assess: its cars bought into stock) and how much is done
        server.on("/target/targetmanageaction/queryTarget.json", request -> {
            String type = request.param("type");
            Integer target = targets(server).get(type + "/" + request.param("userId"));
            if (target == null) {
                return ok(null);
            }
            String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
            String first = month + "-01";
            int done = "sale".equals(type) ? soldOrders(server, null, request.param("userId"), first, month + "-31").size()
                    : reportCars(server, request.param("shopCode"), request.param("userId"), true, 2, first, month + "-31", null).size();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("month", String.valueOf(Integer.parseInt(month.substring(5))));
            answer.put("target", String.valueOf(target));
            answer.put("buyOrDown", String.valueOf(done));
            answer.put("completion", percent(done, target));
            return ok(answer);
        });
        server.on("/api/report/shopv2/getShopList.json", request -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> s : reportShops(server).values()) {
                Map<String, Object> shop = new LinkedHashMap<>();
                shop.put("code", s.get("code"));
                shop.put("name", s.get("name"));
                shop.put("nickname", s.get("name"));
                shops.add(shop);
            }
            return ok(shops);
        });
        // the shops picked, as the shop picker gives them ("['A','B']"); none picked ("[]"): all of them
        server.on("/api/report/shopv2/shopListOverview.json", request -> {
            String shopList = request.param("shopList") == null ? "" : request.param("shopList").replaceAll("[\\[\\]'\" ]", "");
            List<Map<String, Object>> datas = new ArrayList<>();
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal profit = BigDecimal.ZERO;
            long users = 0;
            long dealed = 0;
            for (Map<String, Object> s : reportShops(server).values()) {
                if (!empty(shopList) && !("," + shopList + ",").contains("," + s.get("code") + ",")) {
                    continue;
                }
                Map<String, Object> dto = new LinkedHashMap<>(s);
                dto.put("shopCode", s.get("code"));
                dto.put("shopName", s.get("name"));
                datas.add(dto);
                income = income.add(new BigDecimal(String.valueOf(s.get("totalIncome"))));
                profit = profit.add(new BigDecimal(String.valueOf(s.get("totalProfit"))));
                users += Long.parseLong(String.valueOf(s.get("totalUsers")));
                dealed += Long.parseLong(String.valueOf(s.get("dealedUsers")));
            }
            if (datas.isEmpty()) {
                return fail(BAD_REQUEST, "请选择门店");
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("totalIncome", income.toPlainString());
            group.put("totalProfit", profit.toPlainString());
            group.put("totalUsers", String.valueOf(users));
            group.put("dealedUsers", String.valueOf(dealed));
            group.put("datas", datas);
            return ok(group);
        });
    }

    // ---------------------------------------------------------------- install

    /** Registers the sdk part's endpoints on the server and returns it. */
    public static BackendServer install(BackendServer server) {
        server.on("/v1/customerExts/phoneRecords", request -> {
            Map<String, Object> record = GSON.fromJson(request.body, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (record == null || empty((String) record.get("phone"))) {
                return fail(BAD_REQUEST, "号码为空");
            }
            phoneRecords(server).add(record);
            return ok(null);
        });
        server.on("/api/track/autoTrackApi/appAdd.json", request -> {
            if (empty(request.param("sessionId")) || empty(request.param("xpath"))) {
                return fail(BAD_REQUEST, "会话或位置为空");
            }
            trackPoints(server).add(new LinkedHashMap<>(request.params));
            return ok(null);
        });
        installOrders(server);
        installPurchases(server);
        installHome(server);
        installSettings(server);
        installCustomers(server);
        installReports(server);
        installSubscriptions(server);
        installFeatureConfig(server);
        return server;
    }

    // ---------------------------------------------------------------- subscriptions

    /**
     * The car subscriptions by id: the one store of both subscription pages (LibsEndpoints'); those
     * added here keep the conditions sent ("conditions": "car_price" "[5,20]", "brand_code", ...)
     * with the v4 page's fields read from them.
     */
    public static Map<Integer, JsonObject> subscriptions(BackendServer server) {
        return LibsEndpoints.subscriptions(server);
    }

    /**
     * The sdk pages' conditions of a subscription: those sent, else from the v4 page's price range,
     * series ("B;" a whole brand, "B_S;" a series of it: brand_code and series_code, several
     * comma-separated) and places (province_code, the cities chosen in it as city_code).
     */
    private static Map<String, String> conditions(BackendServer server, JsonObject sub) {
        if (sub.has("conditions")) {
            return GSON.fromJson(sub.get("conditions"), new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
        }
        Map<String, String> conditions = new LinkedHashMap<>();
        int low = sub.has("price_low") ? sub.get("price_low").getAsInt() : 0;
        int high = sub.has("price_high") ? sub.get("price_high").getAsInt() : 0;
        if (low > 0 || high > 0) {
            conditions.put("car_price", high == 0 ? "[" + low + "]" : "[" + (low == 0 ? "" : low) + "," + high + "]");
        }
        java.util.Set<String> brands = new java.util.LinkedHashSet<>();
        List<String> series = new ArrayList<>();
        for (String code : JumpEndpoints.string(sub, "series").split("[,;]")) {
            String[] brandAndSeries = code.split("_", 2);
            if (!code.isEmpty()) {
                brands.add(brandAndSeries[0]);
            }
            if (brandAndSeries.length > 1) {
                series.add(brandAndSeries[1]);
            }
        }
        java.util.Set<String> provinces = new java.util.LinkedHashSet<>();
        List<String> cities = new ArrayList<>();
        for (String code : JumpEndpoints.string(sub, "location").split(";")) {
            if (!code.isEmpty() && !"00000".equals(code)) {
                String province = LibsEndpoints.provinceOf(server, code);
                provinces.add(province);
                if (!code.equals(province)) {
                    cities.add(code);
                }
            }
        }
        String[][] chosen = {{"brand_code", String.join(",", brands)}, {"series_code", String.join(",", series)},
                {"province_code", String.join(",", provinces)}, {"city_code", cities.isEmpty() ? "" : GSON.toJson(cities)}};
        for (String[] condition : chosen) {
            if (!condition[1].isEmpty()) {
                conditions.put(condition[0], condition[1]);
            }
        }
        return conditions;
    }

    /** A price condition as shown: "[5,20]" 5-20万, "[5]" 5万以上, "[,20]" 20万以下. */
    private static String priceText(String code) {
        String[] bounds = code.replaceAll("[\\[\\]]", "").split(",", -1);
        String low = bounds[0];
        String high = bounds.length > 1 ? bounds[1] : "";
        if (empty(low)) {
            return high + "万以下";
        }
        return empty(high) ? low + "万以上" : low + "-" + high + "万";
    }

    /**
     * A condition in words, as 管理订阅's rows read them: the price range, the brand's or series' name,
     * the province's and the chosen cities' names; any other as its code.
     */
    private static String conditionText(BackendServer server, String key, String code) {
        if (key.matches("brand_code|series_code|province_code") && code.contains(",")) {
            // a v4 subscription's several, each by its name
            List<String> words = new ArrayList<>();
            for (String one : code.split(",")) {
                words.add(conditionText(server, key, one));
            }
            return String.join(" ", words);
        }
        switch (key) {
            case "car_price":
                return priceText(code);
            case "brand_code":
                return LibsEndpoints.brandName(server, code);
            case "series_code":
                return LibsEndpoints.seriesName(server, code);
            case "province_code":
                String province = LibEndpoints.placeName(server, "province", code);
                return province == null ? code : province;
            case "city_code":
                List<String> names = new ArrayList<>();
                for (Object city : GSON.fromJson(code, List.class)) {
                    String name = LibEndpoints.placeName(server, "city", city);
                    names.add(name == null ? String.valueOf(city) : name);
                }
                return String.join(" ", names);
            default:
                return code;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> subscriptionRow(BackendServer server, int id, JsonObject sub) {
        Map<String, String> conditions = conditions(server, sub);
        List<String> tags = new ArrayList<>();
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map.Entry<String, String> condition : conditions.entrySet()) {
            String text = conditionText(server, condition.getKey(), condition.getValue());
            tags.add(text);
            Map<String, String> shown = new LinkedHashMap<>();
            shown.put("code", condition.getValue());
            shown.put("display", text);
            info.put(condition.getKey(), shown);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        // the market's cars the subscription wants
        List<Map<String, String>> cars = new ArrayList<>();
        for (Map<String, String> car : marketCars(server)) {
            if (LibsEndpoints.subscribed(server, car, sub)) {
                cars.add(marketRow(server, car, "id", "name", "price_first", "city_name"));
            }
        }
        row.put("subscribe_id", id);
        row.put("on_sale", cars.size());
        row.put("tags", tags);
        row.put("car_source_list", cars);
        row.put("subscriptionInfo", info);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static void installSubscriptions(final BackendServer server) {
        server.on("/carsubscribeaction/addCarSubscribe.json", request -> {
            Map<String, String> conditions = new LinkedHashMap<>();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                if (!empty(param.getValue())) {
                    conditions.put(param.getKey(), param.getValue());
                }
            }
            if (conditions.isEmpty()) {
                return fail(BAD_REQUEST, "请至少选择一个订阅条件");
            }
            int id = LibsEndpoints.nextSubscriptionId(server);
            JsonObject sub = new JsonObject();
            sub.addProperty("id", id);
            String[] price = String.valueOf(conditions.get("car_price")).replaceAll("[\\[\\]]", "").split(",", -1);
            sub.addProperty("price_low", conditions.containsKey("car_price") && !empty(price[0]) ? (int) Double.parseDouble(price[0]) : 0);
            sub.addProperty("price_high", price.length > 1 && !empty(price[1]) ? (int) Double.parseDouble(price[1]) : 0);
            sub.addProperty("brand_code", conditions.get("brand_code"));
            sub.addProperty("series", conditions.get("series_code"));
            // its places: the cities chosen (";"-separated), else the province
            List<String> cities = new ArrayList<>();
            for (Object city : empty(conditions.get("city_code")) ? new ArrayList<>() : GSON.fromJson(conditions.get("city_code"), List.class)) {
                if (city != null) {
                    cities.add(String.valueOf(city));
                }
            }
            String location = cities.isEmpty() ? conditions.get("province_code") : String.join(";", cities);
            sub.addProperty("location", location);
            sub.addProperty("location_map", LibsEndpoints.locationMap(server, location));
            sub.add("conditions", GSON.toJsonTree(conditions));
            String car = empty(conditions.get("series_code")) ? LibsEndpoints.brandName(server, conditions.get("brand_code"))
                    : LibsEndpoints.seriesName(server, conditions.get("series_code"));
            sub.add("title", LibsEndpoints.title(server, car, sub.get("price_low").getAsInt(), sub.get("price_high").getAsInt(), location));
            subscriptions(server).put(id, sub);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("subscribe_result", true);
            answer.put("subscribe_info", "订阅成功");
            answer.put("subscribe_id", id);
            return ok(answer);
        });
        server.on("/carsubscribeaction/getCarSubscribeList.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (subscriptions(server)) {
                for (Map.Entry<Integer, JsonObject> sub : subscriptions(server).entrySet()) {
                    rows.add(subscriptionRow(server, sub.getKey(), sub.getValue()));
                }
            }
            return ok(Collections.singletonMap("list", rows));
        });
        server.on("/carsubscribeaction/delCarSubscribe.json", request -> {
            if (subscriptions(server).remove(Integer.valueOf(request.param("subscribe_id"))) == null) {
                return fail(NOT_FOUND, "订阅不存在");
            }
            return ok(null);
        });
        // a subscription's cars looked at (the list's car rows): nothing counts unread here
        server.on("/carsubscribeaction/refreshSubscribeViewTime.json", request -> ok(null));
    }

    /**
     * The dealer settings' entry lists by type (business_rule, shop_bar ...), in order: each entry
     * has its "part" (1-6, the group it shows in), code, name, icon, protocol, typeId, extraText,
     * textType.
     */
    public static Map<String, List<Map<String, Object>>> settingEntries(BackendServer server) {
        return table(server, "sdk.settingEntries");
    }

    /** The notice banner over a list of settings by type (none: no banner). */
    public static Map<String, String> settingNotices(BackendServer server) {
        return table(server, "sdk.settingNotices");
    }

    /** 功能配置 (FeatureConfigActivity): a type's entries grouped by part, with its banner. */
    @SuppressWarnings("unchecked")
    private static void installFeatureConfig(final BackendServer server) {
        server.on("/app/settingPageCotroller/getBottomCategory.json", request -> ok(settingModel(server, String.valueOf(request.param("type")))));
        // the enterprise settings tab (EnterpriseSettingFragment): its entries are type "enterprise_setting"
        server.on("/app/settingPageCotroller/getTopCategory.json", request -> ok(settingModel(server, "enterprise_setting")));
    }

    /** A type's setting entries grouped by part (SettingModel), with its banner. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settingModel(BackendServer server, String type) {
        Map<String, Object> model = new LinkedHashMap<>();
        List<Map<String, Object>> entries = settingEntries(server).get(type);
        for (Map<String, Object> entry : entries == null ? new ArrayList<Map<String, Object>>() : entries) {
            String part = "categoryPart" + entry.get("part");
            List<Map<String, Object>> group = (List<Map<String, Object>>) model.computeIfAbsent(part, k -> new ArrayList<Map<String, Object>>());
            group.add(entry);
        }
        model.put("text", settingNotices(server).get(type));
        return model;
    }
}
