// Stand-in for the backend endpoints the start screens call (splash, login, settings tab):
// the dictionary, the splash screen ad, the stored-login check and login, on CoreEndpoints'
// accounts and tokens (which also serve logout and password change). The dictionary (CoreEndpoints'
// one) and the ad are kept in BackendServer.store; tests put them there through the methods below.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreensEndpoints {

    /** store key: time (ms) the dictionary last changed. */
    public static final String DICT_STAMP = "screens.dictStamp";
    /** store key: the splash ad (JsonObject of Screen), absent when switched off. */
    public static final String SCREEN = "screens.screen";

    /** store key: the shop's required-field switches (JsonObject of booleans, absent ones off). */
    public static final String REQUIRE_CONTROLLER = "screens.requireController";
    /** store key: the stock-advice settings by shop code (JsonObject: cycle, price list, group, groupCode). */
    public static final String STOCK_CONFIG = "screens.stockConfig";
    /** store key: the shops under the current one (List of JsonObject: code, nickname). */
    public static final String SON_SHOPS = "screens.sonShops";
    /** store key: the customers imported from contacts (phone to name). */
    public static final String IMPORTED = "screens.importedContacts";
    /** store key: each contact import's failed rows by import id (List of JsonObject: name, phone, reason). */
    public static final String IMPORT_FAILURES = "screens.importFailures";
    /** store key: the price records given for each car (car id to List of JsonObject). */
    public static final String VALUATIONS = "screens.valuations";
    /** store key: each shop's cars in stock by age band and price band (shop code to List of JsonObject: age, price, count). */
    public static final String STOCK_AGES = "screens.stockAges";
    /** System-message push registrations: registration id by alias. */
    public static final String PUSH_REGISTRATIONS = "screens.pushRegistrations";
    /** System-message types (JSON objects: code, name, icon, unReadCount, latestMessage). */
    public static final String MSG_TYPES = "screens.msgTypes";
    /** Code checkLoginSkip answers when the stored account no longer exists. */
    public static final int CODE_ACCOUNT_GONE = 9309;
    /** Code checkLoginSkip answers with the refreshed user. */
    public static final int CODE_ACCOUNT_REFRESHED = 9310;

    private static final Gson GSON = new Gson();

    private ScreensEndpoints() {
    }

    /** Starts the backend stand-in and registers these endpoints on it. */
    public static BackendServer register() {
        // accounts, tokens, logout and password change: CoreEndpoints' (one account store)
        final BackendServer server = CoreEndpoints.install(BackendServer.start());
        server.store.putIfAbsent(DICT_STAMP, 0L);
        server.store.putIfAbsent(PUSH_REGISTRATIONS, new ConcurrentHashMap<String, String>());
        server.store.putIfAbsent(MSG_TYPES, new ArrayList<JsonObject>());
        server.store.putIfAbsent(REQUIRE_CONTROLLER, new JsonObject());
        // The main screen's start: which fields the shop makes required.
        BackendServer.Handler required = req -> ok(0, (JsonObject) server.store.get(REQUIRE_CONTROLLER));
        server.on("/api/shoprequirecontroller/get.json", required);
        // the same switches as the add-customer form's demand part asks them (api/shopRequireController)
        server.on("/api/shopRequireController/get.json", required);
        server.on("/sysmsg/register", req -> {
            pushRegistrations(server).put(String.valueOf(req.param("alias")), String.valueOf(req.param("registration_id")));
            return ok(0, null);
        });
        server.store.putIfAbsent(LibsEndpoints.SYS_MSGS, new java.util.concurrent.CopyOnWriteArrayList<JsonObject>());
        server.on("/sysmsg/types", req -> ok(0, GSON.toJsonTree(countedMsgTypes(server))));
        server.on("/rest/dictionary/loadAll", req -> {
            long since = parseLong(req.param("timestamp"));
            long stamp = (Long) server.store.get(DICT_STAMP);
            // Everything when the dictionary changed after the app's copy, else an empty list.
            List<Map<String, Object>> dict = since < stamp ? new ArrayList<>(CoreEndpoints.dictionary(server)) : new ArrayList<Map<String, Object>>();
            return ok(0, GSON.toJsonTree(dict));
        });
        server.on("/rest/app/config/screen", req -> {
            JsonObject screen = (JsonObject) server.store.get(SCREEN);
            if (screen == null) {
                screen = new JsonObject();
                screen.addProperty("screenSwitch", false);
            }
            return ok(0, screen);
        });
        server.on("/rest/account/checkLoginSkip", req -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            if (user == null) {
                return ok(CODE_ACCOUNT_GONE, null);
            }
            JsonObject answer = GSON.toJsonTree(user).getAsJsonObject();
            answer.addProperty("token", req.header("TT"));
            return ok(CODE_ACCOUNT_REFRESHED, answer);
        });
        server.on("/rest/account/login", req -> {
            CoreEndpoints.Account account = CoreEndpoints.accounts(server).get(String.valueOf(req.param("loginName")));
            if (account == null || !account.password.equals(req.param("password"))) {
                return error(400, "用户名或密码错误");
            }
            String token = java.util.UUID.randomUUID().toString();
            CoreEndpoints.tokens(server).put(token, req.param("loginName"));
            JsonObject user = GSON.toJsonTree(account.user).getAsJsonObject();
            user.addProperty("token", token);
            return ok(0, user);
        });
        installStock(server);
        installContactImport(server);
        installCarPrices(server);
        installStockAges(server);
        server.store.putIfAbsent(VALUATIONS, new ConcurrentHashMap<String, List<JsonObject>>());
        // A car's price records, newest first as the valuators gave them; none for an unknown car.
        server.on("/valuation/carvalutioncenteraction/getValuationRecords.json", req -> {
            List<JsonObject> records = valuations(server).get(String.valueOf(req.param("carId")));
            return ok(0, GSON.toJsonTree(records == null ? new ArrayList<JsonObject>() : records));
        });
        return server;
    }

    /** The stock advice settings: the sale cycle, the price bands and the shop group, per shop. */
    private static void installStock(final BackendServer server) {
        server.store.putIfAbsent(STOCK_CONFIG, new ConcurrentHashMap<String, JsonObject>());
        server.store.putIfAbsent(SON_SHOPS, new ArrayList<JsonObject>());
        server.on("/pc/car/carstockadviseaction/getShopConfig.json", req -> ok(0, stockConfig(server).get(String.valueOf(req.param("shopcode")))));
        server.on("/pc/car/carstockadviseaction/saveShopConfig.json", req -> {
            String value = req.param("value");
            JsonObject config = stockConfig(server).computeIfAbsent(String.valueOf(req.param("shopcode")), k -> new JsonObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "ok");
            if ("cycle".equals(req.param("type"))) {
                // the sale cycle is a whole number of days, at least one
                if (value == null || !value.matches("[0-9]{1,4}") || Integer.parseInt(value) == 0) {
                    answer.addProperty("msg", "请输入正确的周期天数");
                    return ok(0, answer);
                }
                config.addProperty("cycle", value);
            } else if ("price".equals(req.param("type"))) {
                // bands come as "0-5,5-10," (a trailing comma)
                com.google.gson.JsonArray bands = new com.google.gson.JsonArray();
                for (String band : String.valueOf(value).split(",")) {
                    if (!band.isEmpty()) {
                        bands.add(band);
                    }
                }
                config.add("price", bands);
            } else if ("group".equals(req.param("type"))) {
                String name = "all".equals(value) ? "全部店铺" : null;
                for (JsonObject shop : sonShops(server)) {
                    if (shop.get("code").getAsString().equals(value)) {
                        name = shop.get("nickname").getAsString();
                    }
                }
                if (name == null) {
                    answer.addProperty("msg", "店铺不存在");
                    return ok(0, answer);
                }
                config.addProperty("groupCode", "all".equals(value) ? "" : value);
                config.addProperty("group", name);
            } else {
                answer.addProperty("msg", "未知的设置: " + req.param("type"));
            }
            return ok(0, answer);
        });
        // a new shop's stock advice starts from a 30-day cycle and these price bands (万); a shop
        // already set up keeps its settings
        server.on("/pc/car/carstockadviseaction/initShopData.json", req -> {
            JsonObject config = stockConfig(server).computeIfAbsent(String.valueOf(req.param("shopcode")), k -> new JsonObject());
            if (!config.has("price")) {
                com.google.gson.JsonArray bands = new com.google.gson.JsonArray();
                for (String band : new String[]{"0-5", "5-10", "10-20", "20-50", "50-9999"}) {
                    bands.add(band);
                }
                config.add("price", bands);
            }
            if (!config.has("cycle")) {
                config.addProperty("cycle", "30");
            }
            if (!config.has("group")) {
                config.addProperty("group", "全部店铺");
                config.addProperty("groupCode", "");
            }
            return ok(0, new com.google.gson.JsonPrimitive("ok"));
        });
        // 车小参谋 客户需求: the shop's customers whose buy demand falls in the group asked for (price
        // band "5-10"/"5-up" 万, brand, series, licence years "2017-2019"/"down-2010"), a page at a
        // time, with their levels counted (score: H 3, A 2, B 1 each)
        server.on("/pc/car/carstockadviseaction/CustomerRequirementDetail.json", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int[] levels = new int[3];
            synchronized (CustomersEndpoints.buyDemands(server)) {
                for (Map<String, Object> demand : CustomersEndpoints.buyDemands(server).values()) {
                    Map<String, Object> customer = CustomersEndpoints.listedCustomers(server).get(demand.get("customerId"));
                    if (customer == null || !String.valueOf(req.param("shopcode")).equals(customer.get("shopCode"))
                            || !wants(demand, req.param("type"), String.valueOf(req.param("value")))) {
                        continue;
                    }
                    Map<String, Object> row = new java.util.LinkedHashMap<>();
                    row.put("id", customer.get("id"));
                    row.put("user_name", customer.get("user_name"));
                    row.put("phone", customer.get("phone"));
                    row.put("level", customer.get("level"));
                    row.put("levelTag", CustomersEndpoints.levelTag(customer.get("level")));
                    row.put("levelColor", CustomersEndpoints.levelColor(customer.get("level")));
                    // the row names the customer's shop as the account's shops, else the stand-in's other shops, name it
                    row.put("store", CoreEndpoints.shopName(server, customer.get("shopCode")));
                    row.put("sell_handle", CustomersEndpoints.sellerName(server, customer));
                    row.put("min_budget", demand.get("budgetFrom"));
                    row.put("max_budget", demand.get("budgetTo"));
                    StringBuilder names = new StringBuilder();
                    for (Map<?, ?> series : seriesOf(demand)) {
                        names.append(names.length() == 0 ? "" : ",").append(series.get("seriesName"));
                    }
                    row.put("buy_brand_name", names.toString());
                    row.put("remark", demand.get("remark"));
                    rows.add(row);
                    int level = "HAB".indexOf(String.valueOf(customer.get("level")));
                    if (level >= 0 && String.valueOf(customer.get("level")).length() == 1) {
                        levels[level]++;
                    }
                }
            }
            int page = Integer.parseInt(req.param("page"));
            int size = Integer.parseInt(req.param("pagesize"));
            JsonObject score = new JsonObject();
            score.addProperty("score", levels[0] * 3 + levels[1] * 2 + levels[2]);
            score.addProperty("H", levels[0]);
            score.addProperty("A", levels[1]);
            score.addProperty("B", levels[2]);
            JsonObject data = new JsonObject();
            data.add("CRLIST", GSON.toJsonTree(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
            data.add("CR_SCORE", score);
            return ok(0, data);
        });
        server.on("/pc/shop/shopaction/queryCurrentSonShops.json", req -> {
            JsonObject shops = new JsonObject();
            shops.add("sonShops", GSON.toJsonTree(sonShops(server)));
            return ok(0, shops);
        });
        // 车小参谋's 当前在售 / 周期出售 of a group: the shop's stock cars of the group (type, info as the
        // customer demand asks it) on sale (zaishou) or sold within the shop's cycle (as the groups count),
        // a page at a time, their price and deal price (orderPrice: the price of its sale, else the sale price) in 万 without its unit
        server.on("/app/car/appcarsearchaction/searchCarForStock.json", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject car : CarListEndpoints.stock(server)) {
                Map<String, Object> asked = new java.util.LinkedHashMap<>();
                asked.put("brandSeries", java.util.Collections.singletonList(GSON.fromJson(car, Map.class)));
                asked.put("budgetFrom", car.get("price").getAsString().replace("万", ""));
                asked.put("budgetTo", asked.get("budgetFrom"));
                asked.put("licensePlateDateFrom", car.has("plateTime") ? car.get("plateTime").getAsString() : "");
                asked.put("licensePlateDateTo", asked.get("licensePlateDateFrom"));
                if (String.valueOf(req.param("shopCode")).equals(car.get("store").getAsString())
                        && ("zaishou".equals(req.param("status")) ? "zaishou".equals(car.get("status").getAsString())
                                : soldInCycle(car, stockConfig(server).get(String.valueOf(req.param("shopCode")))))
                        && wants(asked, req.param("type"), String.valueOf(req.param("info")))) {
                    JsonObject row = car.deepCopy();
                    row.addProperty("price", asked.get("budgetFrom").toString());
                    String dealt = SdkEndpoints.dealPrice(server, car.get("id").getAsString());
                    row.addProperty("orderPrice", dealt != null ? dealt : car.get("salePrice").getAsString().replace("万", ""));
                    long stayed = stayDays(car);
                    if (stayed >= 0) {
                        // 周期N天: the days the sold car stood in stock
                        row.addProperty("stayDay", stayed);
                    }
                    found.add(row);
                }
            }
            int page = Integer.parseInt(req.param("pageIndex"));
            int size = Integer.parseInt(req.param("pageSize"));
            JsonObject data = new JsonObject();
            data.addProperty("currentIndex", page);
            data.addProperty("pageSize", size);
            data.addProperty("totalNumber", found.size());
            data.add("items", GSON.toJsonTree(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))));
            return ok(0, data);
        });
        // 车小参谋's advice, profit analysis and customer demand: the shop's stock cars in groups
        // (series, brand, a price band of its settings, licence year), on sale and sold counted,
        // the customers wanting each group with their levels; type 0 (too little data) without cars
        for (String path : new String[]{"carStockAdviseV2", "ProfitAnalysis", "CustomerRequirement"}) {
            server.on("/pc/car/carstockadviseaction/" + path + ".json",
                    req -> ok(0, stockGroups(server, String.valueOf(req.param("shopcode")), req.param("type"), req.param("sortParam"), req.param("sort"))));
        }
    }

    private static JsonObject stockGroups(BackendServer server, String shop, String type, String sortParam, String sort) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        // each group's sold cars' days in stock: {days, cars}
        Map<String, long[]> stays = new java.util.HashMap<>();
        JsonObject config = stockConfig(server).get(shop);
        for (JsonObject car : CarListEndpoints.stock(server)) {
            if (!shop.equals(car.get("store").getAsString())
                    || !"zaishou".equals(car.get("status").getAsString()) && !soldInCycle(car, config)) {
                continue;
            }
            String value = null;
            String label = null;
            if ("series".equals(type) || "brand".equals(type)) {
                value = car.has(type) && !car.get(type).getAsString().isEmpty() ? car.get(type).getAsString() : null;
                label = car.has(type + "Name") && !car.get(type + "Name").getAsString().isEmpty() ? car.get(type + "Name").getAsString() : value;
            } else if ("price".equals(type) && config != null && config.has("price") && !car.get("price").getAsString().isEmpty()) {
                double price = Double.parseDouble(car.get("price").getAsString().replace("万", ""));
                for (com.google.gson.JsonElement band : config.getAsJsonArray("price")) {
                    String[] range = band.getAsString().split("-");
                    if (price >= Double.parseDouble(range[0]) && price < Double.parseDouble(range[1])) {
                        value = band.getAsString();
                        label = value + "万";
                    }
                }
            } else if ("year".equals(type) && car.has("plateTime") && !car.get("plateTime").getAsString().isEmpty()) {
                String year = car.get("plateTime").getAsString().substring(0, 4);
                value = year + "-" + year;
                label = year + "年";
            }
            if (value == null) {
                continue;
            }
            JsonObject group = groups.get(value);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("label", label);
                group.addProperty("series".equals(type) ? "seriesCode" : "brandCode", value);
                group.addProperty("series".equals(type) ? "series_code" : "brand_code", value);
                group.addProperty("onsaleCount", 0);
                group.addProperty("solenCount", 0);
                groups.put(value, group);
            }
            String count = "zaishou".equals(car.get("status").getAsString()) ? "onsaleCount" : "solenCount";
            group.addProperty(count, group.get(count).getAsInt() + 1);
            long[] stay = stays.computeIfAbsent(value, k -> new long[2]);
            long stayed = stayDays(car);
            if (stayed >= 0) {
                stay[0] += stayed;
                stay[1]++;
            }
        }
        int onSale = 0;
        for (JsonObject group : groups.values()) {
            onSale += group.get("onsaleCount").getAsInt();
        }
        for (Map.Entry<String, JsonObject> entry : groups.entrySet()) {
            JsonObject group = entry.getValue();
            int[] levels = new int[4];
            synchronized (CustomersEndpoints.buyDemands(server)) {
                for (Map<String, Object> demand : CustomersEndpoints.buyDemands(server).values()) {
                    Map<String, Object> customer = CustomersEndpoints.listedCustomers(server).get(demand.get("customerId"));
                    if (customer != null && shop.equals(customer.get("shopCode")) && wants(demand, type, entry.getKey())) {
                        levels[0]++;
                        int level = "HAB".indexOf(String.valueOf(customer.get("level")));
                        if (level >= 0 && String.valueOf(customer.get("level")).length() == 1) {
                            levels[level + 1]++;
                        }
                    }
                }
            }
            long[] stay = stays.get(entry.getKey());
            // 周转天数: the days its sold cars stood, on average
            group.addProperty("turnoverdays", stay[1] == 0 ? 0 : Math.round((double) stay[0] / stay[1]));
            group.addProperty("sales", group.get("solenCount").getAsInt());
            group.addProperty("zaishou_count", group.get("onsaleCount").getAsInt());
            group.addProperty("zaishou_percent", onSale == 0 ? 0 : group.get("onsaleCount").getAsDouble() / onSale);
            group.addProperty("adviceCount", Math.max(0, levels[0] - group.get("onsaleCount").getAsInt()));
            group.addProperty("usercn", levels[0]);
            group.addProperty("usercn_H", levels[1]);
            group.addProperty("usercn_A", levels[2]);
            group.addProperty("usercn_B", levels[3]);
            group.addProperty("overallrating", levels[1] * 3 + levels[2] * 2 + levels[3]);
            group.addProperty("CRSCORE", levels[1] * 3 + levels[2] * 2 + levels[3]);
        }
        // a column's sort: the groups by the value sortParam names, ASC or DESC
        List<JsonObject> sorted = new ArrayList<>(groups.values());
        if (sortParam != null && ("ASC".equals(sort) || "DESC".equals(sort))) {
            java.util.Comparator<JsonObject> by = java.util.Comparator.comparingDouble(group -> group.has(sortParam) ? group.get(sortParam).getAsDouble() : 0);
            sorted.sort("ASC".equals(sort) ? by : by.reversed());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", groups.isEmpty() ? 0 : 1);
        answer.add("data", GSON.toJsonTree(sorted));
        return answer;
    }

    /** The days a sold car stood in stock, from its recording (createTime, s) to its sale (saledTime, s); -1 unknown. */
    private static long stayDays(JsonObject car) {
        if ("zaishou".equals(car.get("status").getAsString()) || !car.has("saledTime") || !car.has("createTime")
                || car.get("saledTime").getAsString().isEmpty()) {
            return -1;
        }
        return ((long) Double.parseDouble(car.get("saledTime").getAsString()) - (long) Double.parseDouble(car.get("createTime").getAsString())) / 86400;
    }

    /** Whether a car off sale was sold (saledTime, s) within the shop's cycle (days, 30 unset) of now. */
    private static boolean soldInCycle(JsonObject car, JsonObject config) {
        long days = config != null && config.has("cycle") ? config.get("cycle").getAsLong() : 30;
        return !"zaishou".equals(car.get("status").getAsString()) && car.has("saledTime") && !car.get("saledTime").getAsString().isEmpty()
                && System.currentTimeMillis() / 1000 - Long.parseLong(car.get("saledTime").getAsString()) <= days * 86400;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<?, ?>> seriesOf(Map<String, Object> demand) {
        Object series = demand.get("brandSeries");
        return series instanceof List ? (List<Map<?, ?>>) series : new ArrayList<Map<?, ?>>();
    }

    /** Whether a buy demand falls in a stock advice group: "from-to" ranges overlap (open ends "up", "down"). */
    private static boolean wants(Map<String, Object> demand, String type, String value) {
        if ("brand".equals(type) || "series".equals(type)) {
            for (Map<?, ?> series : seriesOf(demand)) {
                if (value.equals(series.get(type))) {
                    return true;
                }
            }
            return false;
        }
        String[] range = value.split("-");
        double from = "down".equals(range[0]) ? Double.NEGATIVE_INFINITY : Double.parseDouble(range[0]);
        double to = range.length < 2 || "up".equals(range[1]) ? Double.POSITIVE_INFINITY : Double.parseDouble(range[1]);
        Object low = "year".equals(type) ? demand.get("licensePlateDateFrom") : demand.get("budgetFrom");
        Object high = "year".equals(type) ? demand.get("licensePlateDateTo") : demand.get("budgetTo");
        return bound(low, "year".equals(type), Double.NEGATIVE_INFINITY) <= to && bound(high, "year".equals(type), Double.POSITIVE_INFINITY) >= from;
    }

    /** A demand's bound: a number, or a date's year; none: the open end given. */
    private static double bound(Object value, boolean year, double none) {
        String text = value == null ? "" : String.valueOf(value);
        return text.isEmpty() ? none : Double.parseDouble(year ? text.substring(0, 4) : text);
    }

    /**
     * The contact import: each contact becomes a customer unless its number is not a mobile
     * number or is a customer already; the failed ones are kept under the import's id.
     */
    /** A car's prices: read as the price page shows them (info), saved from its form, on the car (CarListEndpoints.prices). */
    private static void installCarPrices(final BackendServer server) {
        // the car's prices, its price changes (newest first) and the signed-in user's price
        // rights (the PricePower fields as the account holds them under "pricePower")
        server.on("/pc/car/carpriceaction/getPrices.json", req -> {
            JsonObject info = CarListEndpoints.prices(server, String.valueOf(req.param("carId")));
            JsonObject price = new JsonObject();
            price.add("info", info == null ? new JsonObject() : info);
            List<JsonObject> history = priceHistory(server).get(String.valueOf(req.param("carId")));
            price.add("priceHistory", GSON.toJsonTree(history == null ? new ArrayList<JsonObject>() : history));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            if (user != null && user.get("pricePower") != null) {
                price.add("pricePower", GSON.toJsonTree(user.get("pricePower")));
            }
            return ok(0, price);
        });
        // a change of price is kept with who made it and when, the 零售指导价 (万) its price
        server.on("/pc/car/carpriceaction/saveCarPrice.json", req -> {
            if (!CarListEndpoints.setPrices(server, String.valueOf(req.param("carId")), req.params)) {
                return error(404, "车辆不存在");
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            JsonObject change = new JsonObject();
            change.addProperty("operator", user == null ? null : String.valueOf(user.getOrDefault("username", user.get("nickName"))));
            change.addProperty("priceLanvitorStr", req.param("salePrice"));
            change.addProperty("dateCreate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date()));
            priceHistory(server).computeIfAbsent(String.valueOf(req.param("carId")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, change);
            return ok(0, null);
        });
        // 分期方案 of a price (万): the record form's (by shop) and give price's (by car) ask the same plan
        server.on("/pc/car/carPriceAction/getCalcMortgageInfo.json", req -> loanPlan(req.param("exhibitionPrice")));
        server.on("/pc/car/carPriceAction/getLoanCalcMortgageInfo.json", req -> loanPlan(req.param("exhibitionPrice")));
        // 内部价 (car detail): the prices saved for the car, with its purchase price and total cost as the stock holds them
        server.on("/pc/car/carpriceaction/getInnerPrices.json", req -> {
            JsonObject info = CarListEndpoints.prices(server, String.valueOf(req.param("carId")));
            JsonObject price = new JsonObject();
            price.add("info", info == null ? new JsonObject() : info);
            JsonObject car = CarListEndpoints.find(server, req.param("carId"));
            if (car != null && car.has("purchasePrice")) {
                price.add("purchasePriceByW", car.get("purchasePrice"));
            }
            if (car != null && car.has("totalCost")) {
                price.add("totalCost", car.get("totalCost"));
            }
            return ok(0, price);
        });
    }

    /** Each car's price changes by carId, newest first (CarPriceHistory fields). */
    public static Map<String, List<JsonObject>> priceHistory(BackendServer server) {
        @SuppressWarnings("unchecked")
        Map<String, List<JsonObject>> history = (Map<String, List<JsonObject>>) server.store.computeIfAbsent("screens.priceHistory", k -> new ConcurrentHashMap<>());
        return history;
    }

    /**
     * A loan plan of a price in 万 (CarPriceInfo): 30% down (万, two places), the rest lent
     * (按揭金额, 万) over 36 months at 6% a year, paid in equal monthly payments (whole 元).
     */
    private static String loanPlan(String exhibitionPrice) {
        if (exhibitionPrice == null || !exhibitionPrice.matches("\\d+(\\.\\d+)?")) {
            return error(400, "请输入正确的价格");
        }
        java.math.BigDecimal price = new java.math.BigDecimal(exhibitionPrice);
        java.math.BigDecimal down = price.multiply(new java.math.BigDecimal("0.3")).setScale(2, java.math.RoundingMode.HALF_UP);
        java.math.BigDecimal lent = price.subtract(down);
        int months = 36;
        double rate = 0.06 / 12;
        long monthly = Math.round(lent.doubleValue() * 10000 * rate / (1 - Math.pow(1 + rate, -months)));
        JsonObject plan = new JsonObject();
        plan.addProperty("exhibitionPrice", exhibitionPrice);
        plan.addProperty("isInstallment", true);
        plan.addProperty("downPayment", down.toPlainString());
        plan.addProperty("mortgage", lent.toPlainString());
        plan.addProperty("loanPeriod", String.valueOf(months));
        plan.addProperty("monthlyPayment", String.valueOf(monthly));
        return ok(0, plan);
    }

    /**
     * The report's stock-age by price table of a shop: one row per age band (in the order first
     * given), one count per price band (every band of the shop, 0 where none).
     */
    private static void installStockAges(final BackendServer server) {
        server.store.putIfAbsent(STOCK_AGES, new ConcurrentHashMap<String, List<JsonObject>>());
        server.on("/api/report/carstockapi/getDoubleAnalyze.json", req -> {
            List<JsonObject> cells = stockAges(server).get(String.valueOf(req.param("shopCode")));
            List<String> ages = new ArrayList<>();
            List<String> prices = new ArrayList<>();
            if (cells != null) {
                for (JsonObject c : cells) {
                    if (!ages.contains(c.get("age").getAsString())) ages.add(c.get("age").getAsString());
                    if (!prices.contains(c.get("price").getAsString())) prices.add(c.get("price").getAsString());
                }
            }
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            for (String age : ages) {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (String price : prices) {
                    int count = 0;
                    for (JsonObject c : cells) {
                        if (age.equals(c.get("age").getAsString()) && price.equals(c.get("price").getAsString())) {
                            count += c.get("count").getAsInt();
                        }
                    }
                    JsonObject cell = new JsonObject();
                    cell.addProperty("name", price);
                    cell.addProperty("count", count);
                    list.add(cell);
                }
                JsonObject row = new JsonObject();
                row.addProperty("name", age);
                row.add("list", list);
                rows.add(row);
            }
            return ok(0, rows);
        });
    }

    /** Adds cars of a shop to one age band and price band of its stock table. */
    public static void addStockAge(BackendServer server, String shopCode, String age, String price, int count) {
        JsonObject cell = new JsonObject();
        cell.addProperty("age", age);
        cell.addProperty("price", price);
        cell.addProperty("count", count);
        stockAges(server).computeIfAbsent(shopCode, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(cell);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<JsonObject>> stockAges(BackendServer server) {
        return (Map<String, List<JsonObject>>) server.store.get(STOCK_AGES);
    }

    private static void installContactImport(final BackendServer server) {
        server.store.putIfAbsent(IMPORTED, new ConcurrentHashMap<String, String>());
        server.store.putIfAbsent(IMPORT_FAILURES, new ConcurrentHashMap<String, List<JsonObject>>());
        server.on("/v1/import/contacts", req -> {
            JsonObject model = GSON.fromJson(req.body, JsonObject.class);
            List<JsonObject> failed = new ArrayList<>();
            int total = 0;
            for (com.google.gson.JsonElement element : model.getAsJsonArray("customers")) {
                JsonObject customer = element.getAsJsonObject();
                String phone = customer.has("phone") ? customer.get("phone").getAsString() : "";
                String name = customer.has("name") ? customer.get("name").getAsString() : "";
                total++;
                String reason = !phone.matches("1\\d{10}") ? "手机号格式不正确"
                        : imported(server).containsKey(phone) ? "客户已存在" : null;
                if (reason == null) {
                    imported(server).put(phone, name);
                } else {
                    JsonObject fail = new JsonObject();
                    fail.addProperty("name", name);
                    fail.addProperty("phone", phone);
                    fail.addProperty("reason", reason);
                    failed.add(fail);
                }
            }
            String id = failed.isEmpty() ? null : java.util.UUID.randomUUID().toString();
            if (id != null) {
                importFailures(server).put(id, failed);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("totalNum", total);
            answer.addProperty("failNum", failed.size());
            answer.add("datas", GSON.toJsonTree(failed));
            return ok(0, answer);
        });
        server.on("/v1/import/contacts/result", req -> {
            List<JsonObject> failed = importFailures(server).get(String.valueOf(req.param("id")));
            return failed == null ? error(404, "导入记录不存在") : ok(0, GSON.toJsonTree(failed));
        });
    }

    /** Adds a price a valuator gave for a car. */
    public static void addValuation(BackendServer server, String carId, String valuator, String price, String remark, String date) {
        JsonObject record = new JsonObject();
        record.addProperty("valuatorName", valuator);
        record.addProperty("priceExplain", price);
        record.addProperty("remark", remark);
        record.addProperty("valuationDate", date);
        valuations(server).computeIfAbsent(carId, k -> new ArrayList<JsonObject>()).add(0, record);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<JsonObject>> valuations(BackendServer server) {
        return (Map<String, List<JsonObject>>) server.store.computeIfAbsent(VALUATIONS, k -> new ConcurrentHashMap<String, List<JsonObject>>());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> imported(BackendServer server) {
        return (Map<String, String>) server.store.get(IMPORTED);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<JsonObject>> importFailures(BackendServer server) {
        return (Map<String, List<JsonObject>>) server.store.get(IMPORT_FAILURES);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, JsonObject> stockConfig(BackendServer server) {
        return (Map<String, JsonObject>) server.store.get(STOCK_CONFIG);
    }

    @SuppressWarnings("unchecked")
    public static List<JsonObject> sonShops(BackendServer server) {
        return (List<JsonObject>) server.store.get(SON_SHOPS);
    }

    /** Adds a dictionary entry and marks the dictionary as changed now. */
    public static void addDict(BackendServer server, String type, String code, String name) {
        CoreEndpoints.addDictionaryEntry(server, type, code, name);
    }

    /**
     * Adds a system-message type and its messages (LibsEndpoints.SYS_MSGS): as many unread as given,
     * the last one saying latest (with none unread, one read message saying it).
     */
    @SuppressWarnings("unchecked")
    public static void addMsgType(BackendServer server, String code, String name, int unread, String latest) {
        JsonObject type = new JsonObject();
        type.addProperty("code", code);
        type.addProperty("name", name);
        msgTypes(server).add(type);
        List<JsonObject> messages = (List<JsonObject>) server.store.get(LibsEndpoints.SYS_MSGS);
        for (int i = 0; i < Math.max(unread, 1); i++) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", "text");
            card.addProperty("title", latest);
            JsonObject message = new JsonObject();
            message.addProperty("id", code + "-" + messages.size());
            message.addProperty("type", code);
            message.addProperty("content", latest);
            message.addProperty("timeDisplay", "刚刚");
            message.addProperty("isClick", unread == 0);
            message.add("cardDef", card);
            messages.add(message);
        }
    }

    /** The message types with their unread count (messages not clicked) and latest message, from the stored messages. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> countedMsgTypes(BackendServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject type : msgTypes(server)) {
            JsonObject counted = type.deepCopy();
            int unread = 0;
            JsonObject latest = null;
            for (JsonObject m : (List<JsonObject>) server.store.get(LibsEndpoints.SYS_MSGS)) {
                if (m.get("type").getAsString().equals(type.get("code").getAsString())) {
                    unread += m.has("isClick") && m.get("isClick").getAsBoolean() ? 0 : 1;
                    latest = m;
                }
            }
            JsonObject message = new JsonObject();
            message.addProperty("content", latest == null ? "" : latest.has("content") ? latest.get("content").getAsString()
                    : latest.getAsJsonObject("cardDef").get("title").getAsString());
            message.addProperty("timeDisplay", latest == null ? "" : latest.get("timeDisplay").getAsString());
            counted.addProperty("unReadCount", unread);
            counted.add("latestMessage", message);
            out.add(counted);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> pushRegistrations(BackendServer server) {
        return (Map<String, String>) server.store.get(PUSH_REGISTRATIONS);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> msgTypes(BackendServer server) {
        return (List<JsonObject>) server.store.get(MSG_TYPES);
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String ok(int code, com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", code);
        body.addProperty("message", "");
        body.add("data", data);
        return GSON.toJson(body);
    }

    private static String error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("code", code);
        body.addProperty("message", message);
        return GSON.toJson(body);
    }
}
