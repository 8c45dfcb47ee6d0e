// Stand-in for the backend services the car, price, picture, article, detecting and poster
// libraries call (the ERP, data-center, marketing, site and detect hosts). Cars, assessments,
// follow-ups, price estimates, picture templates, articles, the check-up's dictionary, detect
// reports and posters live in the BackendServer's store; the pricing detail's figures are counted
// from the stock (CarListEndpoints) and the market's cars (LibsEndpoints); answers are the standard
// {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LibEndpoints {

    private static final Gson GSON = new Gson();
    private static final AtomicLong IDS = new AtomicLong(1000);
    /** 参数配置 (type 0): the library's configuration items in groups, each chosen (appShowType 1) or typed (0), and the choices. */
    private static final String CONFIG_ITEMS = "{\"groupDtos\":[{\"title\":\"基本参数\",\"name\":\"basic\",\"items\":["
            + "{\"title\":\"变速箱\",\"name\":\"gearbox\",\"appShowType\":\"1\",\"enumsCode\":\"gearbox\",\"checkType\":\"0\"},"
            + "{\"title\":\"燃料类型\",\"name\":\"fuelType\",\"appShowType\":\"1\",\"enumsCode\":\"fuel\",\"checkType\":\"0\"},"
            + "{\"title\":\"座位数\",\"name\":\"seats\",\"appShowType\":\"0\"}]},"
            + "{\"title\":\"安全配置\",\"name\":\"safety\",\"items\":["
            + "{\"title\":\"主副驾驶气囊\",\"name\":\"airbag\",\"appShowType\":\"1\",\"enumsCode\":\"have\",\"checkType\":\"0\"},"
            + "{\"title\":\"倒车雷达\",\"name\":\"radar\",\"appShowType\":\"1\",\"enumsCode\":\"have\",\"checkType\":\"0\"}]}],"
            + "\"enumsMap\":{\"gearbox\":[{\"code\":\"1\",\"label\":\"手动\"},{\"code\":\"2\",\"label\":\"自动\"}],"
            + "\"fuel\":[{\"code\":\"1\",\"label\":\"汽油\"},{\"code\":\"2\",\"label\":\"柴油\"},{\"code\":\"3\",\"label\":\"电动\"}],"
            + "\"have\":[{\"code\":\"1\",\"label\":\"有\"},{\"code\":\"2\",\"label\":\"无\"}]}}";

    private LibEndpoints() {
    }

    // ---- the store ------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> table(BackendServer server, String name) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Cars in stock by carId: the car form as the app sent it, with its carId. */
    public static Map<String, Map<String, Object>> cars(BackendServer server) {
        return table(server, "lib.cars");
    }

    /** Whether a stock row (CarListEndpoints) is on sale in the signed-in user's shop; none signed in: no. */
    static boolean onSaleIn(com.google.gson.JsonObject car, Map<String, Object> user) {
        return "zaishou".equals(car.get("status").getAsString()) && user != null
                && car.get("store").getAsString().equals(String.valueOf(user.get("store")));
    }

    /** Assessments by their id: the assessment form as sent, with its id and carId. */
    public static Map<String, Map<String, Object>> assessments(BackendServer server) {
        return table(server, "lib.assessments");
    }

    /** The reminders sent to appraisers (一键提醒) by id: the appraisers' ids ("evalIds") and "sendTime". */
    public static Map<String, Map<String, Object>> assessReminders(BackendServer server) {
        return table(server, "lib.assessReminders");
    }

    /** Follow-up records by id, each naming its carId. */
    public static Map<String, Map<String, Object>> followUps(BackendServer server) {
        return table(server, "lib.followups");
    }

    /**
     * 评估结果 of a car's detail: its form's assessment (评估报价 in 万, 预计整备费 in 元, the owner's
     * name and phone, level, source and 心理价 in 万) and its latest follow-up's record; empty when the
     * car has neither.
     */
    static Map<String, Object> assessDetail(BackendServer server, String carId) {
        Map<String, Object> car = cars(server).get(carId);
        Map<String, Object> detail = new LinkedHashMap<>();
        String[][] shown = {{"evaluationPriceExplain", "buyPrice", "", "万"}, {"hostlingPrice", "estimateFixPrice", "", "元"},
                {"name", "sellerName", "", ""}, {"phone", "phone", "", ""}, {"level", "levelName", "", ""},
                {"source", "sellerSourceName", "", ""}, {"mentalPrice", "mentalPrice", "心理价", "万"}};
        for (String[] field : shown) {
            if (car != null && !blank(car.get(field[1]))) {
                detail.put(field[0], field[2] + car.get(field[1]) + field[3]);
            }
        }
        List<Map<String, Object>> follows = where(followUps(server), "carId", carId);
        if (!follows.isEmpty()) {
            detail.put("followRecord", follows.get(follows.size() - 1).get("followRemark"));
        }
        return detail;
    }

    /** Price estimates the user made, by id, newest last. */
    public static Map<String, Map<String, Object>> prices(BackendServer server) {
        return table(server, "lib.prices");
    }

    /**
     * Trading platforms' car records (平台行情) by id, as the pricing detail reads them: site and
     * siteName, source ("1" a purchase platform's deals, "0" a retail platform's listings),
     * brandCode, seriesCode, modelCode, modelName, provinceCode, cityCode, salePrice (万), status
     * ("onsale" or "sold"), firstLicensePlateDate (yyyy-MM), mileage (万公里), stockDate and
     * outStockDate (yyyy-MM-dd); none until added.
     */
    public static Map<String, Map<String, Object>> platformCars(BackendServer server) {
        return table(server, "lib.platformCars");
    }

    /**
     * New cars' quotes (新车报价) by id: platform ("168" 车行168, "4s" 汽车之家 dealers, "owner"
     * 汽车之家 owners), modelCode (its brand and series the library's), provinceCode, cityCode,
     * price (万: the dealer's or the owner's naked price), name (the dealer's, or the owner's
     * nickname) and, where known, address, saleArea, detail, totalPrice, isFapiao, buyTime (ms).
     */
    public static Map<String, Map<String, Object>> newCarQuotes(BackendServer server) {
        return table(server, "lib.newCarQuotes");
    }

    public static Map<String, Object> addNewCarQuote(BackendServer server, String platform, String modelCode, String cityCode,
                                                     String name, String price) {
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("platform", platform);
        quote.put("modelCode", modelCode);
        quote.put("cityCode", cityCode);
        quote.put("provinceCode", String.valueOf(cityCode).equals(shop(server).get("cityCode")) ? shop(server).get("provinceCode") : null);
        quote.put("name", name);
        quote.put("price", price);
        newCarQuotes(server).put(newId("quote"), quote);
        return quote;
    }

    /** Maintenance queries (维保查询记录) by id: the vin queried and the carId it is linked to, if any. */
    public static Map<String, Map<String, Object>> maintenanceRecords(BackendServer server) {
        return table(server, "lib.maintenanceRecords");
    }

    public static void addMaintenanceRecord(BackendServer server, String id, String vin) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("vin", vin);
        maintenanceRecords(server).put(id, record);
    }

    /** Car models of the price library by model code: brand/series/model codes and names, prices. */
    public static Map<String, Map<String, Object>> models(BackendServer server) {
        return table(server, "lib.models");
    }

    /** Configurations by uuid: a model's defaults as 参数配置 began them, then as its page saved them. */
    public static Map<String, Map<String, Object>> carConfigs(BackendServer server) {
        return table(server, "lib.carConfigs");
    }

    /** The uuid of the configuration a car of the stock was saved with: its form's, else its stock row's (null: none). */
    private static String configUuid(BackendServer server, String carId) {
        Map<String, Object> form = cars(server).get(carId);
        com.google.gson.JsonObject listed = form == null ? CarListEndpoints.find(server, carId) : null;
        Object uuid = form != null ? form.get("modelConfigUuid") : listed != null && listed.has("modelConfigUuid") ? listed.get("modelConfigUuid").getAsString() : null;
        return uuid == null ? null : String.valueOf(uuid);
    }

    /** The names of the library's configuration items, group by group. */
    @SuppressWarnings("unchecked")
    private static List<String> configNames() {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> group : (List<Map<String, Object>>) json(CONFIG_ITEMS).get("groupDtos")) {
            for (Map<String, Object> item : (List<Map<String, Object>>) group.get("items")) {
                names.add(String.valueOf(item.get("name")));
            }
        }
        return names;
    }

    /** {items filled, items} of a configuration, over the library's items. */
    private static int[] configCounts(Map<String, Object> values) {
        int[] counts = new int[2];
        for (String name : configNames()) {
            counts[0] += values != null && !blank(values.get(name)) ? 1 : 0;
            counts[1]++;
        }
        return counts;
    }

    /** Multi-picture templates by templateId. */
    public static Map<String, Map<String, Object>> templates(BackendServer server) {
        return table(server, "lib.templates");
    }

    /** Articles by materialId, each with its subjectId. */
    public static Map<String, Map<String, Object>> articles(BackendServer server) {
        return table(server, "lib.articles");
    }

    /** Article subjects (the list's tabs) by id. */
    public static Map<String, Map<String, Object>> subjects(BackendServer server) {
        return table(server, "lib.subjects");
    }

    /** Detect reports by carId. */
    public static Map<String, Map<String, Object>> reports(BackendServer server) {
        return table(server, "lib.reports");
    }

    /** Posters by id. */
    public static Map<String, Map<String, Object>> posters(BackendServer server) {
        return table(server, "lib.posters");
    }

    /** JX detection reports (嘉选检测报告) by carId: report code, order time and the three assessments. */
    public static Map<String, Map<String, Object>> jxReports(BackendServer server) {
        return table(server, "lib.jxReports");
    }

    /** The current shop of the logged-in user. */
    /** The bodies (检测项) of detection reports, by report item id: check items and gathered photos. */
    public static Map<String, Map<String, Object>> detectBodies(BackendServer server) {
        return table(server, "lib.detectBodies");
    }

    /**
     * The check-up's dictionary by its four areas (appearance 外观 wg, upholstery 内饰 ns, skeleton
     * 骨架 gj: blocks in areaSmallCodeList, each a part of the picture (x, y, width, height in %)
     * with its parts in damageCodeList; electromechanical 机电 jd: parts in damageCodeList). A part
     * (damageCode, name, x, y) has its damageOption list (damageType, damageName, damageLevel:
     * damageOptionId, text, imgUrl). The areas start without blocks or parts (a test or a setup
     * adds them).
     */
    public static Map<String, Map<String, Object>> detectDictionary(BackendServer server) {
        Map<String, Map<String, Object>> dictionary = table(server, "lib.detectDictionary");
        synchronized (dictionary) {
            if (dictionary.isEmpty()) {
                dictionary.put("appearance", detectArea("wg", "外观", "areaSmallCodeList"));
                dictionary.put("upholstery", detectArea("ns", "内饰", "areaSmallCodeList"));
                dictionary.put("skeleton", detectArea("gj", "骨架", "areaSmallCodeList"));
                dictionary.put("electromechanical", detectArea("jd", "机电", "damageCodeList"));
            }
        }
        return dictionary;
    }

    /** The defect labels (缺陷标签) a check item's photos may carry, by check item id. */
    public static Map<String, List<Map<String, Object>>> defectLabels(BackendServer server) {
        @SuppressWarnings("unchecked")
        Map<String, List<Map<String, Object>>> t = (Map<String, List<Map<String, Object>>>)
                server.store.computeIfAbsent("lib.defectLabels", k -> new java.util.concurrent.ConcurrentHashMap<>());
        return t;
    }

    public static Map<String, Object> shop(BackendServer server) {
        Map<String, Map<String, Object>> shops = table(server, "lib.shop");
        return shops.computeIfAbsent("current", k -> {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("code", "S001");
            shop.put("name", "本店");
            shop.put("cityCode", "330100");
            shop.put("cityName", "杭州");
            shop.put("provinceCode", "330000");
            shop.put("provinceName", "浙江");
            return shop;
        });
    }

    /**
     * The shop's own fields (自定义字段) by field code (purchaseType, salesType, salesChannels,
     * rebatePolicy, ...): each value's valueCode and valueName, in the order added; none until added.
     */
    public static Map<String, Map<String, Object>> customizedFields(BackendServer server) {
        return table(server, "lib.customizedFields");
    }

    public static void addCustomizedField(BackendServer server, String fieldCode, String valueCode, String valueName) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("fieldCode", fieldCode);
        value.put("valueCode", valueCode);
        value.put("valueName", valueName);
        customizedFields(server).put(fieldCode + "/" + valueCode, value);
    }

    /** 广告词 the server suggests, by their words: each with how often a car was given it (count). */
    public static Map<String, Map<String, Object>> adWords(BackendServer server) {
        return table(server, "lib.adWords");
    }

    public static void addAdWords(BackendServer server, String words) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("words", words);
        ad.put("count", 0);
        adWords(server).put(words, ad);
    }

    /**
     * The name of a province or city code ("province" or "city") as the stores know it: the shop's,
     * else the place dictionary's (CoreEndpoints.places: a province without provinceCode, a city
     * with one), else a car form's that names it; null when none does.
     */
    static String placeName(BackendServer server, String place, Object code) {
        if (blank(code)) {
            return null;
        }
        if (String.valueOf(code).equals(shop(server).get(place + "Code"))) {
            return (String) shop(server).get(place + "Name");
        }
        for (Map<String, Object> row : new ArrayList<>(CoreEndpoints.places(server))) {
            if (String.valueOf(code).equals(row.get("code")) && "city".equals(place) == (row.get("provinceCode") != null)) {
                return (String) row.get("name");
            }
        }
        for (Map<String, Object> car : where(cars(server), place, code)) {
            if (!blank(car.get(place + "Name"))) {
                return String.valueOf(car.get(place + "Name"));
            }
        }
        return null;
    }

    // ---- answers ----------------------------------------------------------------------------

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
        answer.put("msgCompat", message);
        return GSON.toJson(answer);
    }

    private static Map<String, Object> json(String text) {
        if (text == null || text.isEmpty()) {
            return new LinkedHashMap<>();
        }
        return GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    private static List<String> jsonList(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        return GSON.fromJson(text, new TypeToken<List<String>>() { }.getType());
    }

    static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newId(String prefix) {
        return prefix + IDS.incrementAndGet();
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    private static List<Map<String, Object>> where(Map<String, Map<String, Object>> table, String key, Object value) {
        synchronized (table) {
            return where(table.values(), key, value);
        }
    }

    private static List<Map<String, Object>> where(java.util.Collection<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (value == null || String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                out.add(row);
            }
        }
        return out;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, String pageNo, String pageSize) {
        int size = blank(pageSize) ? 20 : Integer.parseInt(pageSize);
        int no = blank(pageNo) ? 1 : Integer.parseInt(pageNo);
        int from = Math.min(rows.size(), (no - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** One page of rows in the article library's form: {"pager": {"items", "page", "total", ...}}. */
    private static Map<String, Object> pager(List<Map<String, Object>> rows, String pageNo, String pageSize) {
        int size = blank(pageSize) ? 20 : Integer.parseInt(pageSize);
        int no = blank(pageNo) ? 1 : Integer.parseInt(pageNo);
        int pages = (rows.size() + size - 1) / size;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("items", page(rows, pageNo, pageSize));
        info.put("page", no);
        info.put("total", rows.size());
        info.put("per_page", size);
        info.put("next_page", no < pages ? no + 1 : 0);
        info.put("total_pages", pages);
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("pager", info);
        return pager;
    }

    // ---- the endpoints ----------------------------------------------------------------------

    /** Registers the endpoints on the server (once is enough; again replaces them). */
    public static BackendServer install(final BackendServer server) {
        installCars(server);
        installPrices(server);
        installPictures(server);
        installArticles(server);
        installDetect(server);
        installPosters(server);
        return server;
    }

    private static void installCars(final BackendServer server) {
        // 当前门店
        BackendServer.Handler currentShop = request -> {
            Map<String, Object> shop = new LinkedHashMap<>(shop(server));
            shop.put("area", shop.get("provinceName") + " " + shop.get("cityName"));
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("phone", shop.get("phone"));
            store.put("shop", shop);
            return ok(store);
        };
        server.on("/pc/shop/shopaction/getCurrentShop.json", currentShop);
        // whether the shop is one of the JiaXuan league's (shown with the league price row)
        server.on("/pc/jiaxuan/jiaxuanCarAction/thisShopIsWite.json", request -> ok(Boolean.TRUE.equals(shop(server).get("jiaxuan"))));
        // the car list's JiaXuan order entry: shown for a league shop
        server.on("/pc/jiaxuan/jiaxuanCarAction/getJxOrderBtn.json", request ->
                ok(Collections.singletonMap("showJxBtn", Boolean.TRUE.equals(shop(server).get("jiaxuan")))));
        // the record screen's warranty tip: shown (detection 0) until the shop has the detection service ("detection" 1)
        server.on("/api/app/v3/aerovaneorderapi/prompt.json", request ->
                ok(Collections.singletonMap("detection", shop(server).getOrDefault("detection", 0))));
        // 寄售/租赁: the shop's businesses (lease, consignment, secLease, newCarTool: 1 when the shop
        // has it, 0 until set)
        server.on("/app/order/appleaseorderaction/getIsConsignmentShop.json", request -> {
            Map<String, Object> state = new LinkedHashMap<>();
            for (String business : new String[]{"lease", "consignment", "secLease", "newCarTool"}) {
                state.put(business, shop(server).getOrDefault(business, 0));
            }
            return ok(state);
        });
        // 自定义字段: the values of the shop's field asked for
        server.on("/api/customizedfieldscontroller/getCustomizedFields.json", request -> {
            if (blank(request.param("fieldCode"))) {
                return fail("400", "缺少字段编码");
            }
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map<String, Object> value : where(customizedFields(server), "fieldCode", request.param("fieldCode"))) {
                Map<String, Object> row = new LinkedHashMap<>(value);
                row.remove("fieldCode");
                values.add(row);
            }
            return ok(values);
        });
        // the shop's default wholesale contact, when one is set (none until then)
        server.on("/pc/user/useraction/getDefaultWholesaleContact.json", request -> ok(shop(server).get("wholesaleContact")));

        // 保存车辆信息 (记车入库 / 编辑车辆): the car form as JSON; a VIN, when given, has 17 characters
        server.on("/pc/car/carsaveupdateaction/saveOrUpdateCarInfo.json", request -> {
            Map<String, Object> car = json(request.param("carInfoJsonBean"));
            Object vin = car.get("vinNumber");
            if (!blank(vin) && String.valueOf(vin).length() != 17) {
                return fail("400", "VIN码长度必须是17位");
            }
            if (blank(car.get("brand"))) {
                return fail("400", "请选择品牌车型");
            }
            String carId = blank(car.get("carId")) ? newId("car") : String.valueOf(car.get("carId"));
            car.put("carId", carId);
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (blank(car.get("store")) && user != null) {
                car.put("store", user.get("store"));
            }
            Map<String, Object> old = cars(server).get(carId);
            if (old != null) {
                old.putAll(car);
                car = old;
            }
            // recorded into stock now (s), once: the days it stands count from here
            car.putIfAbsent("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            cars(server).put(carId, car);
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("carId", carId);
            saved.put("upShelf", false);
            return ok(saved);
        });

        // 车源信息
        // Before an edited car is saved: a car offered for wholesale goes back to its review
        server.on("/pc/wholesale/wholesalemanageaction/getSaveTips.json", request -> {
            Map<String, Object> car = cars(server).get(String.valueOf(request.param("carId")));
            boolean wholesale = car != null && Boolean.TRUE.equals(car.get("onWholesale"));
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("popup", wholesale);
            tip.put("message", wholesale ? "该车已发布批发，修改后需重新提交审核" : "");
            return ok(tip);
        });
        server.on("/pc/car/carsaveupdateaction/getCarInfoJson.json", request -> {
            Map<String, Object> car = cars(server).get(String.valueOf(request.param("carId")));
            com.google.gson.JsonObject listed = car == null ? CarListEndpoints.find(server, String.valueOf(request.param("carId"))) : null;
            if (listed != null) {
                // a car of the stock list opens as its form: saved, the form stands for it in the list
                car = new LinkedHashMap<>();
                car.put("carId", listed.get("id").getAsString());
                car.put("vinNumber", listed.get("vin").getAsString());
                car.put("modelName", listed.get("name").getAsString());
                car.put("store", listed.get("store").getAsString());
                car.put("storeName", listed.get("storeName").getAsString());
                car.put("exhibitionPrice", listed.get("price").getAsString());
                car.put("status", listed.get("status").getAsString());
            }
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            // the car's place by name too, as the record screen shows it (the form keeps its codes)
            Map<String, Object> answer = new LinkedHashMap<>(car);
            // 参数配置: the items filled of the configuration the car was saved with, over the counts
            // the form sent back (those it loaded); a car with none keeps its own
            Map<String, Object> config = carConfigs(server).get(String.valueOf(car.get("modelConfigUuid")));
            int[] counts = configCounts(config);
            if (config != null) {
                answer.remove("carConfigMatch");
                answer.remove("totalCarConfig");
            }
            answer.putIfAbsent("carConfigMatch", String.valueOf(counts[0]));
            answer.putIfAbsent("totalCarConfig", String.valueOf(counts[1]));
            for (String place : new String[]{"province", "city"}) {
                if (blank(answer.get(place + "Name"))) {
                    answer.put(place + "Name", placeName(server, place, answer.get(place)));
                }
            }
            return ok(answer);
        });
        // 货源车 (an assessment from a source car): the market's car (LibsEndpoints') as the
        // assessment form reads it, its brand, series and model by code, its model's name and its VIN
        server.on("/pc/car/carSaveUpdateAction/getinterestingCarInfoJson.json", request -> {
            @SuppressWarnings("unchecked")
            List<Map<String, String>> market = (List<Map<String, String>>) server.store.getOrDefault(LibsEndpoints.MARKET_CARS, new ArrayList<>());
            for (Map<String, String> source : market) {
                if (source.get("car_id").equals(request.param("interestingCarId"))) {
                    Map<String, Object> car = new LinkedHashMap<>();
                    for (String[] named : new String[][]{{"brand", "brand_code"}, {"series", "series_code"}, {"model", "model_code"},
                            {"modelName", "model"}, {"vinNumber", "vin"}}) {
                        car.put(named[0], source.get(named[1]));
                    }
                    return ok(car);
                }
            }
            return fail("404", "车源不存在");
        });

        // 跟进: the follow-up record as JSON, naming its car
        server.on("/pc/car/carsaveupdateaction/followAssess.json", request -> {
            Map<String, Object> follow = json(request.param("assessFollow"));
            if (blank(follow.get("carId")) || !cars(server).containsKey(String.valueOf(follow.get("carId")))) {
                return fail("404", "车辆不存在");
            }
            String id = newId("follow");
            follow.put("id", id);
            followUps(server).put(id, follow);
            return ok(where(followUps(server), "carId", follow.get("carId")));
        });

        // 广告词: the suggested words, the most used first; a suggestion used on a car is counted
        server.on("/data/cardescribedataaction/automaticAdvertisingWords.json", request -> {
            List<Map<String, Object>> ads = new ArrayList<>(adWords(server).values());
            ads.sort((a, b) -> ((Number) b.get("count")).intValue() - ((Number) a.get("count")).intValue());
            List<Object> words = new ArrayList<>();
            for (Map<String, Object> ad : ads) {
                words.add(ad.get("words"));
            }
            return ok(Collections.singletonMap("oneAd", words));
        });
        server.on("/data/cardescribedataaction/createCountAdvertisingWords.json", request -> {
            Map<String, Object> ad = adWords(server).get(String.valueOf(request.param("advertisingWords")));
            if (ad == null) {
                return fail("404", "广告词不存在");
            }
            ad.put("count", ((Number) ad.get("count")).intValue() + 1);
            return ok(null);
        });
        // 车辆描述: descriptions made of the model (by its code in the library), its plate month (ms) and mileage (万公里)
        server.on("/data/cardescribedataaction/automaticCarDescribe.json", request -> {
            Map<String, Object> model = models(server).get(String.valueOf(request.param("model")));
            if (model == null || blank(request.param("firstLicensePlateDate")) || blank(request.param("mileage"))) {
                return fail("404", "车型不存在");
            }
            java.time.LocalDate plated = java.time.Instant.ofEpochMilli(Long.parseLong(request.param("firstLicensePlateDate")))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            String name = blank(model.get("seriesName")) ? String.valueOf(model.get("modelName")) : model.get("seriesName") + " " + model.get("modelName");
            String mileage = request.param("mileage");
            List<String> described = new ArrayList<>();
            described.add(plated.getYear() + "年" + plated.getMonthValue() + "月上牌的" + name + "，表显里程" + mileage + "万公里，车况良好，欢迎到店看车。");
            described.add("这台" + name + "行驶" + mileage + "万公里，" + plated.getYear() + "年上牌，手续齐全，可分期。");
            return ok(Collections.singletonMap("carDescribe", described));
        });
        // 保存 of the two: the car keeps its advertisingWords (at most 15 characters) and its summary
        BackendServer.Handler carWords = request -> {
            Map<String, Object> car = cars(server).get(String.valueOf(request.param("carId")));
            boolean ad = request.path.endsWith("modifyCarAdvertisement.json");
            String words = request.param(ad ? "advertisement" : "carDescribe");
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            if (words == null || words.length() > (ad ? 15 : 1000)) {
                return fail("400", ad ? "最多输入15个字" : "最多输入1000个字");
            }
            car.put(ad ? "advertisingWords" : "summary", words);
            return ok(null);
        };
        server.on("/app/car/appCarDetail/modifyCarAdvertisement.json", carWords);
        server.on("/app/car/appCarDetail/modifyCarDescribe.json", carWords);

        // 新建评估: the assessment as JSON; it is kept and its car joins the stock as an assessed car
        // (status "assess", 评估中) of the signed-in user's shop
        server.on("/app/assess/assessaction/createAssessment.json", request -> {
            Map<String, Object> assessment = json(request.param("json"));
            if (blank(assessment.get("brand"))) {
                return fail("400", "请选择品牌车型");
            }
            String id = newId("assess");
            String carId = blank(assessment.get("carId")) ? newId("car") : String.valueOf(assessment.get("carId"));
            assessment.put("id", id);
            assessment.put("carId", carId);
            assessments(server).put(id, assessment);
            Map<String, Object> car = new LinkedHashMap<>(assessment);
            car.put("assessId", id);
            car.put("status", "assess");
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (blank(car.get("store")) && user != null) {
                car.put("store", user.get("store"));
            }
            // an assessment of a car already held changes its fields, its status kept
            Map<String, Object> held = cars(server).get(carId);
            com.google.gson.JsonObject listed = CarListEndpoints.find(server, carId);
            Object status = held != null ? held.get("status") : listed == null ? "assess" : listed.get("status").getAsString();
            car.remove("status");
            if (status != null) {
                car.put("status", status);
            }
            if (held != null) {
                held.putAll(car);
            } else {
                cars(server).put(carId, car);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("carId", carId);
            answer.put("assessId", id);
            return ok(answer);
        });

        // 车辆记录 of a VIN (the assessment form's): the stock's cars with that VIN as their rows (the
        // car asked for left out), and whether one of them is on sale in the signed-in user's shop
        server.on("/app/assess/assessaction/getCarsByVinAndCheckVin.json", request -> {
            String vin = request.param("vin");
            if (blank(vin)) {
                return fail("400", "请输入VIN码");
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            List<com.google.gson.JsonObject> rows = new ArrayList<>();
            boolean onSale = false;
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if (car.has("vin") && vin.equalsIgnoreCase(car.get("vin").getAsString())
                        && !car.get("id").getAsString().equals(request.param("carId"))) {
                    rows.add(CarListEndpoints.listRow(server, car.deepCopy()));
                    onSale |= onSaleIn(car, user);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("followDetails", rows);
            answer.put("ifHasOnSaleCar", onSale);
            return ok(answer);
        });

        // 待办 (评估师未处理): the shop's assessments in progress (their car still 评估中) by appraiser: those
        // to visit today and those overdue (by their visitTime), with the appraiser's new assess chances
        // not yet followed; nonFollowType (needFollowNum or newMsgNum) keeps the appraisers with some of
        // that count; msgCount counts the appraisers with cars to visit
        server.on("/app/assess/assessaction/assessingState.json", request -> {
            Map<Object, Map<String, Object>> byAssessor = assessingState(server, request);
            String type = request.param("nonFollowType");
            List<Map<String, Object>> users = new ArrayList<>();
            int toVisit = 0;
            for (Map<String, Object> row : byAssessor.values()) {
                toVisit += (Integer) row.get("todayFollowNum") + (Integer) row.get("needFollowNum") > 0 ? 1 : 0;
                if (!"needFollowNum".equals(type) && !"newMsgNum".equals(type) || (Integer) row.get(type) > 0) {
                    users.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            data.put("msgCount", toVisit);
            return ok(data);
        });

        // 一键提醒 (评估师): the appraisers of 待办 with cars to visit, each with when it was last reminded
        server.on("/app/assess/assessaction/assessStateSimpleList.json", request -> {
            Map<Object, Map<String, Object>> byAssessor = assessingState(server, request);
            synchronized (assessReminders(server)) {
                for (Map<String, Object> reminder : assessReminders(server).values()) {
                    for (Object assessor : (List<?>) reminder.get("evalIds")) {
                        if (byAssessor.containsKey(assessor)) byAssessor.get(assessor).put("reminderTime", reminder.get("sendTime"));
                    }
                }
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> row : byAssessor.values()) {
                if ((Integer) row.get("todayFollowNum") + (Integer) row.get("needFollowNum") > 0) {
                    users.add(row);
                }
            }
            return ok(users);
        });
        // 发送提醒: the appraisers reminded (evalIds, comma-joined) are kept with the time sent
        server.on("/app/assess/assessaction/SendMessage.json", request -> {
            Map<String, Object> reminder = new LinkedHashMap<>();
            String id = newId("remind");
            reminder.put("id", id);
            reminder.put("evalIds", java.util.Arrays.asList(request.param("evalIds").split(",")));
            reminder.put("sendTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            assessReminders(server).put(id, reminder);
            return ok(id);
        });
        // 回访车辆 (type 4: today's, then later) and 过期未回访车辆 (type 3): the user's assessments in
        // progress with a visitTime, as their stock rows naming the assessment's appraiser, by visitTime in
        // the sort asked, a page at a time; the counts before, on and after today go with each page
        server.on("/app/assess/assessaction/getCarRemindListV3.json", request -> {
            String today = java.time.LocalDate.now().toString();
            List<Map<String, Object>> before = new ArrayList<>();
            List<Map<String, Object>> from = new ArrayList<>();
            int todayNum = 0;
            synchronized (assessments(server)) {
                for (Map<String, Object> assessment : assessments(server).values()) {
                    Object assessor = blank(assessment.get("assessor")) ? assessment.get("assessorName") : assessment.get("assessor");
                    String visit = String.valueOf(assessment.get("visitTime"));
                    Map<String, Object> car = cars(server).get(String.valueOf(assessment.get("carId")));
                    if (car == null || !"assess".equals(car.get("status")) || !String.valueOf(assessor).equals(request.param("userId"))
                            || !visit.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                        continue;
                    }
                    com.google.gson.JsonObject row = CarListEndpoints.find(server, String.valueOf(car.get("carId"))).deepCopy();
                    String status = CarListEndpoints.STATUS_WORDS.get("assess");
                    row.addProperty("status", status);
                    row.add("tags", GSON.toJsonTree(Collections.singletonList(status)));
                    row.addProperty("visitTimeStr", visit);
                    if (!blank(assessment.get("assessorName"))) row.addProperty("assessorName", String.valueOf(assessment.get("assessorName")));
                    row.addProperty("assessByMe", true);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("visit", visit);
                    item.put("row", row);
                    todayNum += visit.startsWith(today) ? 1 : 0;
                    (visit.compareTo(today) < 0 ? before : from).add(item);
                }
            }
            List<Map<String, Object>> due = "3".equals(request.param("type")) ? before : from;
            due.sort((a, b) -> ("desc".equals(request.param("sort")) ? -1 : 1) * String.valueOf(a.get("visit")).compareTo(String.valueOf(b.get("visit"))));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> item : page(due, request.param("pageIndex"), request.param("pageSize"))) {
                items.add(item.get("row"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", items);
            data.put("beforeNum", before.size());
            data.put("todayNum", todayNum);
            data.put("afterNum", from.size() - todayNum);
            data.put("haveBeoreNum", !before.isEmpty());
            return ok(data);
        });

        // 置换车型 (4S): the series of the dictionary's brand tree (CoreEndpoints.series) as seriesId and name
        server.on("/app/assess/assessaction/getCarModelList.json", request -> {
            List<Map<String, Object>> models = new ArrayList<>();
            synchronized (CoreEndpoints.series(server)) {
                for (Map<String, Object> series : CoreEndpoints.series(server)) {
                    models.add(reference(series.get("code"), series.get("name"), "seriesId"));
                }
            }
            return ok(models);
        });
        // 推荐人 and 推荐人职务 (4S): the signed-in user's shop's people, and the titles (roles) they hold
        server.on("/app/assess/assessaction/getReferenceList.json", request -> ok(shopPeople(server, request, false)));
        server.on("/app/assess/assessaction/getReferenceTitleList.json", request -> ok(shopPeople(server, request, true)));
        // 合作方: empty until a test adds some
        server.on("/app/assess/assessaction/listPartner.json", request -> ok(new ArrayList<>()));
    }

    /** The accounts of the signed-in user's shop (id, nickName) by login name, or (titles) each role they hold once. */
    private static List<Map<String, Object>> shopPeople(BackendServer server, BackendServer.Request request, boolean titles) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        List<Map<String, Object>> rows = new ArrayList<>();
        java.util.Set<Object> held = new java.util.HashSet<>();
        for (CoreEndpoints.Account account : new java.util.TreeMap<>(CoreEndpoints.accounts(server)).values()) {
            Object roles = account.user.get("role");
            if (user == null || !String.valueOf(user.get("store")).equals(String.valueOf(account.user.get("store")))) {
                continue;
            }
            for (Object one : titles ? (roles instanceof List ? (List<?>) roles : new ArrayList<>()) : Collections.singletonList(account.user.get("id"))) {
                if (held.add(one)) rows.add(reference(one, titles ? one : account.user.get("nickName"), "id"));
            }
        }
        return rows;
    }

    private static Map<String, Object> reference(Object code, Object name, String codeKey) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(codeKey, code);
        row.put("name", name);
        return row;
    }

    /**
     * The counts of 待办 (评估师未处理) by appraiser: the shop's assessments in progress (their car
     * still 评估中) to visit today and those overdue (by their visitTime), with the appraiser's new
     * assess chances not yet followed.
     */
    private static Map<Object, Map<String, Object>> assessingState(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        String today = java.time.LocalDate.now().toString();
        Map<Object, Map<String, Object>> byAssessor = new LinkedHashMap<>();
        synchronized (assessments(server)) {
            for (Map<String, Object> assessment : assessments(server).values()) {
                Map<String, Object> car = cars(server).get(String.valueOf(assessment.get("carId")));
                if (user == null || car == null || !"assess".equals(car.get("status")) || !user.get("store").equals(car.get("store"))) {
                    continue;
                }
                Object assessor = blank(assessment.get("assessor")) ? assessment.get("assessorName") : assessment.get("assessor");
                Map<String, Object> row = byAssessor.computeIfAbsent(assessor, k -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("assessorId", k);
                    r.put("assessor", k);
                    r.put("assessorName", assessment.get("assessorName"));
                    r.put("todayFollowNum", 0);
                    r.put("needFollowNum", 0);
                    r.put("newMsgNum", 0);
                    return r;
                });
                String visit = String.valueOf(assessment.get("visitTime"));
                if (visit.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                    String due = visit.startsWith(today) ? "todayFollowNum" : visit.compareTo(today) < 0 ? "needFollowNum" : null;
                    if (due != null) row.put(due, (Integer) row.get(due) + 1);
                }
            }
        }
        for (Map<String, Object> chance : CustomersEndpoints.chances(server).values()) {
            Map<String, Object> row = byAssessor.get(chance.get("belongSales"));
            if (row != null && "assess".equals(chance.get("kind")) && Integer.valueOf(0).equals(chance.get("followStatus"))) {
                row.put("newMsgNum", (Integer) row.get("newMsgNum") + 1);
            }
        }
        return byAssessor;
    }

    /**
     * 今日待办's cars: the user's assessments in progress (their car still 评估中) to visit today or
     * overdue, with the car as the stock shows it and the assessment's offer (buyPrice).
     */
    static List<Map<String, Object>> dueCars(BackendServer server, Map<String, Object> user) {
        String today = java.time.LocalDate.now().toString();
        List<Map<String, Object>> due = new ArrayList<>();
        synchronized (assessments(server)) {
            for (Map<String, Object> assessment : assessments(server).values()) {
                Object assessor = blank(assessment.get("assessor")) ? assessment.get("assessorName") : assessment.get("assessor");
                String visit = String.valueOf(assessment.get("visitTime"));
                Map<String, Object> car = cars(server).get(String.valueOf(assessment.get("carId")));
                if (car == null || !"assess".equals(car.get("status")) || !visit.matches("\\d{4}-\\d{2}-\\d{2}.*")
                        || visit.substring(0, 10).compareTo(today) > 0 || !CoreEndpoints.isUser(user, assessor)) {
                    continue;
                }
                com.google.gson.JsonObject row = CarListEndpoints.find(server, String.valueOf(car.get("carId")));
                Map<String, Object> task = new LinkedHashMap<>();
                task.put("businessId", car.get("carId"));
                for (String[] field : new String[][]{{"modelName", "name"}, {"firstLicensePlateDate", "plateTime"},
                        {"mileage", "mile"}, {"mainPicture", "picUrl"}}) {
                    task.put(field[0], row != null && row.has(field[1]) ? row.get(field[1]).getAsString() : null);
                }
                task.put("assessOffer", assessment.get("buyPrice"));
                task.put("assessorName", assessment.get("assessorName"));
                task.put("taskFollowTime", visit);
                task.put("followStatusTextColor", visit.startsWith(today) ? "#999999" : "#FF4E4E");
                due.add(task);
            }
        }
        return due;
    }

    private static void installPrices(final BackendServer server) {
        // 车型库: the models of a series with their prices
        server.on("/car/carModelAction/queryModelAndPriceBySeries.json",
                request -> ok(where(models(server), "seriesCode", request.param("seriesCode"))));
        server.on("/rest/dictionary/model", request -> ok(where(models(server), "seriesCode",
                request.param("seriesCode") != null ? request.param("seriesCode") : request.param("series"))));

        // 定价: the estimate is kept in the user's log
        server.on("/pc/car/carestimatepriceaction/saveUserEstimateInfo.json", request -> {
            if (blank(request.param("modelCode"))) {
                return fail("400", "请选择车型");
            }
            Map<String, Object> estimate = new LinkedHashMap<String, Object>(request.params);
            String id = newId("price");
            estimate.put("id", id);
            prices(server).put(id, estimate);
            return ok(id);
        });
        // 查价记录: the estimates as the log lists them, newest first: the plate date (yyyy-MM as
        // sent) in ms, the mileage as mileageStr, the province code as proviceCode
        server.on("/pc/car/carestimatepriceaction/getUserEstimateLog.json", request -> {
            List<Map<String, Object>> log = new ArrayList<>();
            synchronized (prices(server)) {
                for (Map<String, Object> estimate : prices(server).values()) {
                    Map<String, Object> row = new LinkedHashMap<>(estimate);
                    Object plate = estimate.get("licensePlateDate");
                    row.put("licensePlateDate", blank(plate) ? 0 : new java.text.SimpleDateFormat("yyyy-MM").parse(String.valueOf(plate)).getTime());
                    row.put("mileageStr", estimate.get("mileage"));
                    row.put("proviceCode", estimate.get("provinceCode"));
                    log.add(row);
                }
            }
            Collections.reverse(log);
            String limit = request.param("limitNum");
            return ok(blank(limit) ? log : log.subList(0, Math.min(log.size(), Integer.parseInt(limit))));
        });

        // 车型配置 (pricing's model year, the car form's configuration): the model as the library holds it
        server.on("/pc/car/carmodelaction/getCarConfigureInfoByModel.json", request -> {
            Map<String, Object> model = models(server).get(String.valueOf(request.param("model")));
            if (model == null) {
                return fail("404", "车型不存在");
            }
            Map<String, Object> parameter = new LinkedHashMap<>(model);
            parameter.put("priceGuide", guidePriceInYuan(model));
            return ok(Collections.singletonMap("carParameter", parameter));
        });
        // 车型的默认配置 (the car form, once a model is picked): the model's year and its guide price
        // as the new car's price, and each item's value as the model carries it ("config"), kept
        // under a new uuid that the page fills
        server.on("/pc/car/carconfigaction/getCarModelDefaultConfig.json", request -> {
            Map<String, Object> model = models(server).get(String.valueOf(request.param("model")));
            Map<String, Object> values = new LinkedHashMap<>();
            Object carried = model == null ? null : model.get("config");
            for (String name : configNames()) {
                Object value = carried instanceof Map ? ((Map<?, ?>) carried).get(name) : null;
                values.put(name, value == null ? "" : String.valueOf(value));
            }
            String uuid = newId("cfg-");
            carConfigs(server).put(uuid, values);
            int[] counts = configCounts(values);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("modelYear", request.param("year"));
            config.put("carNewPrice", model == null ? "" : guidePriceInYuan(model));
            config.put("defaultValue", values);
            config.put("cacheUuid", uuid);
            config.put("matchNumber", String.valueOf(counts[0]));
            config.put("totalNumber", String.valueOf(counts[1]));
            return ok(config);
        });
        server.on("/pc/car/carconfigaction/getCarModelConfigEnumsValue.json", request -> ok(json(CONFIG_ITEMS)));
        // the page's values kept under its uuid (a new one without), answered with the items filled
        server.on("/pc/car/carconfigaction/saveCacheCarConfigParam.json", request -> {
            String uuid = blank(request.param("uuid")) ? newId("cfg-") : request.param("uuid");
            Map<String, Object> values = json(request.param("json"));
            carConfigs(server).put(uuid, values);
            int[] counts = configCounts(values);
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("uuid", uuid);
            saved.put("carConfigMatch", counts[0]);
            saved.put("totalCarConfig", counts[1]);
            return ok(saved);
        });
        // the values kept under the uuid, else under the uuid the car was saved with
        server.on("/pc/car/carconfigaction/getCacheCarConfig.json", request -> {
            String uuid = !blank(request.param("uuid")) ? request.param("uuid") : configUuid(server, String.valueOf(request.param("carId")));
            Map<String, Object> values = carConfigs(server).get(String.valueOf(uuid));
            return ok(values == null ? new LinkedHashMap<>() : values);
        });
        // 车辆配置's 编辑, saved (the shop's own car only): the car's values kept under a new uuid its
        // form (else its stock row) is saved with, answered with the items filled
        server.on("/pc/car/carconfigaction/getCarInfoJson.json", request -> {
            String carId = String.valueOf(request.param("carId"));
            com.google.gson.JsonObject car = CarListEndpoints.find(server, carId);
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null || !car.get("store").getAsString().equals(String.valueOf(user.get("store")))) {
                // refused with an empty data, which the editor reads before the answer's code
                Map<String, Object> refused = json(fail("403", "不能编辑他店车辆的配置"));
                refused.put("data", new LinkedHashMap<>());
                return GSON.toJson(refused);
            }
            String uuid = newId("cfg-");
            Map<String, Object> values = json(request.param("json"));
            carConfigs(server).put(uuid, values);
            if (cars(server).containsKey(carId)) {
                cars(server).get(carId).put("modelConfigUuid", uuid);
            } else {
                car.addProperty("modelConfigUuid", uuid);
            }
            int[] counts = configCounts(values);
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("carConfigMatch", counts[0]);
            saved.put("totalCarConfig", counts[1]);
            return ok(saved);
        });
        // 车辆配置 (the car detail's configuration page): the car's model as the library keeps it and
        // the configuration the car was saved with; the shop's own car may be edited
        server.on("/pc/car/carconfigaction/getCarModelConfigDetailInfoDto.json", request -> {
            com.google.gson.JsonObject car = CarListEndpoints.find(server, String.valueOf(request.param("carId")));
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            String code = car.has("modelCode") ? car.get("modelCode").getAsString() : car.has("model") ? car.get("model").getAsString() : "";
            Map<String, Object> model = models(server).get(code);
            if (model == null) {
                return fail("404", "车型不存在");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            Map<String, Object> value = new LinkedHashMap<>();
            String[][] shown = {{"modelName", "车型"}, {"guidePrice", "厂商指导价(万)"}, {"year", "年款"}};
            for (String[] item : shown) {
                if (model.get(item[0]) != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("name", item[0]);
                    row.put("title", item[1]);
                    items.add(row);
                    value.put(item[0], String.valueOf(model.get(item[0])));
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", "base");
            group.put("title", "基本参数");
            group.put("items", items);
            Map<String, Object> config = new LinkedHashMap<>();
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            config.put("editable", user != null && car.get("store").getAsString().equals(String.valueOf(user.get("store"))));
            List<Object> groups = new ArrayList<>(Collections.singletonList(group));
            config.put("enumsMap", new LinkedHashMap<>());
            Map<String, Object> saved = carConfigs(server).get(String.valueOf(configUuid(server, String.valueOf(request.param("carId")))));
            if (saved != null) {
                Map<String, Object> library = json(CONFIG_ITEMS);
                groups.addAll((List<?>) library.get("groupDtos"));
                config.put("enumsMap", library.get("enumsMap"));
                value.putAll(saved);
            }
            config.put("groupDtos", groups);
            config.put("value", value);
            return ok(config);
        });
        // 估价 (pricing detail's platforms, the car detail's suggested price): the model's guide
        // price (万) less 10% a year since the first licence and 2% per 10,000 km (at most 30%);
        // the stand-in has no third-party platform, so only the app's own estimate shows
        BackendServer.Handler estimate = request -> {
            Map<String, Object> model = models(server).get(String.valueOf(request.param("modelCode")));
            if (model == null) {
                return fail("404", "车型不存在");
            }
            String begin = request.param("firstLicenseDateBegin");
            int years = blank(begin) ? 0 : Math.max(0, java.time.Year.now().getValue() - Integer.parseInt(begin.substring(0, 4)));
            double mile = blank(request.param("mile")) ? 0 : Double.parseDouble(request.param("mile"));
            double guide = ((Number) model.get("guidePrice")).doubleValue();
            double sale = guide * Math.pow(0.9, years) * (1 - Math.min(0.3, mile * 0.02));
            String salePrice = String.format(java.util.Locale.ROOT, "%.2f万", sale);
            String buyPrice = String.format(java.util.Locale.ROOT, "%.2f", sale * 0.92);
            if (request.path.startsWith("/pc/")) {
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("lable", "风车估价");
                report.put("salePrice", salePrice);
                report.put("buyoutPrice", buyPrice + "万");
                report.put("visible", true);
                return ok(Collections.singletonList(report));
            }
            Map<String, Object> platforms = new LinkedHashMap<>();
            for (String platform : new String[]{"che300", "jzg", "lanvitor"}) {
                boolean own = "lanvitor".equals(platform);
                Map<String, Object> plate = new LinkedHashMap<>();
                plate.put("visible", own);
                plate.put("status", own ? "1" : "0");
                plate.put("errorMsg", own ? "" : "未接入");
                plate.put("newCarGuidePrice", String.valueOf(guide));
                plate.put("residualRate", Collections.singletonMap("dealerBuyPrice", own ? buyPrice : ""));
                platforms.put(platform, plate);
            }
            return ok(platforms);
        };
        server.on("/pc/car/carestimatepriceaction/getAllPlatformsPrice.json", estimate);
        server.on("/car/carEstimatePriceAction/getAllPlatformsPrice.json", estimate);
        // 采购/零售行情: the platforms (code, name) with records of the car asked for, of the source asked
        server.on("/pc/car/carestimatepriceaction/getPlatformRecords.json", request -> {
            Map<Object, Map<String, Object>> plates = new LinkedHashMap<>();
            for (Map<String, Object> car : platformCars(server, request)) {
                plates.computeIfAbsent(car.get("site"), k -> reference(k, car.get("siteName"), "code"));
            }
            return ok(new ArrayList<>(plates.values()));
        });
        // a platform's (else all platforms') figures of those records: on sale and sold, their prices
        // (元) lowest, highest and average, and how many fall in each tenth of that range
        server.on("/pc/car/carestimatepriceaction/queryStatisticInfo.json", request -> {
            List<Map<String, Object>> cars = platformCars(server, request);
            cars.removeIf(car -> !blank(request.param("site")) && !String.valueOf(car.get("site")).equals(request.param("site")));
            List<Double> prices = new ArrayList<>();
            int onSale = 0;
            for (Map<String, Object> car : cars) {
                prices.add(Double.parseDouble(String.valueOf(car.get("salePrice"))) * 10000);
                onSale += "onsale".equals(car.get("status")) ? 1 : 0;
            }
            Map<String, Object> figures = new LinkedHashMap<>();
            figures.put("curOnSaleCount", String.valueOf(onSale));
            figures.put("curSolenCount", String.valueOf(cars.size() - onSale));
            figures.put("totalCount", cars.size());
            List<Map<String, Object>> histogram = new ArrayList<>();
            Map<String, Object> statistic = new LinkedHashMap<>();
            if (!prices.isEmpty()) {
                double low = Collections.min(prices);
                double high = Collections.max(prices);
                double interval = Math.ceil((high - low) / 10 / 100) * 100;
                figures.put("minPrice", String.valueOf(Math.round(low)));
                figures.put("maxPrice", String.valueOf(Math.round(high)));
                figures.put("avePrice", String.valueOf(Math.round(prices.stream().mapToDouble(Double::doubleValue).average().getAsDouble())));
                for (int i = 0; i < (interval == 0 ? 1 : 10); i++) {
                    int count = 0;
                    for (double price : prices) {
                        count += interval == 0 || Math.min(9, (int) ((price - low) / interval)) == i ? 1 : 0;
                    }
                    Map<String, Object> bar = new LinkedHashMap<>();
                    bar.put("range", low + i * interval);
                    bar.put("count", count);
                    histogram.add(bar);
                }
                statistic.put("histogramInterval", interval);
            }
            statistic.put("carInfoSatistic", figures);
            statistic.put("histogram", histogram);
            statistic.put("cityStr", placeName(server, "city", request.param("cityCode")));
            return ok(statistic);
        });
        // 在售 / 最近成交 (and a purchase platform's 最近成交): the records of the platform, on sale
        // (carStatus 3) or sold, in the order asked, a page at a time
        server.on("/pc/car/carestimatepriceaction/queryDetailInfo.json", request -> {
            List<Map<String, Object>> cars = platformCars(server, request);
            cars.removeIf(car -> !blank(request.param("site")) && !String.valueOf(car.get("site")).equals(request.param("site"))
                    || "3".equals(request.param("carStatus")) != "onsale".equals(car.get("status")));
            sortBy(cars, request.param("sortMethod"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> car : page(cars, request.param("pageIndex"), request.param("pageSize"))) {
                Map<String, Object> row = new LinkedHashMap<>(car);
                row.put("city", placeName(server, "city", car.get("cityCode")));
                // the price in 元 and the mileage in km, as the rows read them
                for (String unit : new String[]{"salePrice", "mileage"}) {
                    row.put(unit, blank(car.get(unit)) ? "" : String.valueOf(Math.round(Double.parseDouble(String.valueOf(car.get(unit))) * 10000)));
                }
                row.put("firstLicensePlateDateStr", car.get("firstLicensePlateDate"));
                row.put("siteStockDateStr", car.get("stockDate"));
                row.put("siteOutStockDateStr", car.get("outStockDate"));
                row.put("priceLable", "成交价 " + car.get("salePrice") + "万");
                row.put("datelable", "成交时间：" + (blank(car.get("outStockDate")) ? "" : car.get("outStockDate")));
                row.put("gradeLable", car.get("siteName"));
                row.putIfAbsent("pictures", "");
                list.add(row);
            }
            return ok(Collections.singletonMap("list", list));
        });
        // 新车报价: the quotes of the model in the city (else the province) asked for, platform by
        // platform (车行168, 汽车之家 dealers, 汽车之家 owners), their count and lowest and highest price
        server.on("/car/dataCenterAction/newCarPriceInfo.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String[][] platforms = {{"168", "车行168报价"}, {"4s", "汽车之家报价"}, {"owner", "汽车之家车主报价"}};
            for (String[] platform : platforms) {
                List<Map<String, Object>> quotes = newCarQuotes(server, request, platform[0]);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("platformName", platform[1]);
                row.put("count", quotes.size());
                if (!quotes.isEmpty()) {
                    sortBy(quotes, "price_asc");
                    row.put("minPrice", quotes.get(0).get("price"));
                    row.put("maxPrice", quotes.get(quotes.size() - 1).get("price"));
                }
                rows.add(row);
            }
            return ok(rows);
        });
        // their lists: the dealers' prices against the guide price, the owners' naked prices
        server.on("/pc/datacenter/datacenteraction/getFourSCarPrice.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> quote : quotePage(server, request, "4s")) {
                Map<String, Object> row = new LinkedHashMap<>(quote);
                double guide = guidePrice(server, quote);
                row.put("salePrice", quote.get("price") + "万");
                row.put("guidancePrice", guide > 0 ? String.format(java.util.Locale.ROOT, "%.2f万", guide) : "");
                double off = guide - Double.parseDouble(String.valueOf(quote.get("price")));
                row.put("differencesPrice", guide > 0 && off > 0 ? String.format(java.util.Locale.ROOT, "降%.2f万", off) : "");
                rows.add(row);
            }
            return ok(rows);
        });
        server.on("/pc/datacenter/datacenteraction/getUserCarPrice.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> quote : quotePage(server, request, "owner")) {
                Map<String, Object> row = new LinkedHashMap<>(quote);
                Map<String, Object> model = models(server).get(String.valueOf(quote.get("modelCode")));
                row.put("nickName", quote.get("name"));
                row.put("modelName", model == null ? null : model.get("modelName"));
                row.put("nakedPrice", quote.get("price") + "万");
                row.put("totalPrice", blank(quote.get("totalPrice")) ? "" : quote.get("totalPrice") + "万");
                row.put("cityName", placeName(server, "city", quote.get("cityCode")));
                rows.add(row);
            }
            return ok(rows);
        });
        server.on("/car/dataCenterAction/chehang168CarPriceList.json", request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> quote : quotePage(server, request, "168")) {
                Map<String, Object> row = new LinkedHashMap<>(quote);
                double guide = guidePrice(server, quote);
                double price = Double.parseDouble(String.valueOf(quote.get("price")));
                row.put("price", quote.get("price") + "万");
                row.put("differencesPrice", guide > 0 ? String.format(java.util.Locale.ROOT, "%.2f", Math.abs(price - guide)) : "");
                row.put("increase", price > guide);
                items.add(row);
            }
            return ok(Collections.singletonMap("items", items));
        });
        // 维保关联 (选择车辆): whether a stock car has a maintenance query linked to it, and linking one
        // (the query then belongs to the car chosen)
        server.on("/pc/car/carmaintenancerecordaction/getCarMaintenanceByCarId.json", request -> {
            if (CarListEndpoints.find(server, String.valueOf(request.param("cid"))) == null) {
                return fail("404", "车辆不存在");
            }
            boolean linked = !where(maintenanceRecords(server), "carId", request.param("cid")).isEmpty();
            return ok(Collections.singletonMap("maintenanceConnect", linked));
        });
        server.on("/pc/car/carmaintenancerecordaction/ConnectCar.json", request -> {
            Map<String, Object> record = maintenanceRecords(server).get(String.valueOf(request.param("id")));
            if (record == null || CarListEndpoints.find(server, String.valueOf(request.param("carId"))) == null) {
                return fail("404", record == null ? "维保记录不存在" : "车辆不存在");
            }
            record.put("carId", request.param("carId"));
            return ok(Collections.singletonMap("status", "ok"));
        });
        // The maintenance query of a car's overview is not made here (维保: not queried)
        server.on("/pc/car/carmaintenancerecordaction/fetchVinScanPrice.json", request -> {
            Map<String, Object> maintenance = new LinkedHashMap<>();
            maintenance.put("state", "-1");
            maintenance.put("label", "未查询");
            return ok(maintenance);
        });
        // 车型匹配: the model on sale in the price library (none: no match)
        server.on("/car/carModelAction/matchOnSale.json", request -> ok(models(server).get(String.valueOf(request.param("modelCode")))));
        // 本店同款车辆: the shop's stock cars of the brand and series, their prices' range
        server.on("/pc/car/carestimatepriceaction/searchCarCountAndPriceRange.json", request -> {
            List<com.google.gson.JsonObject> same = new ArrayList<>();
            int onSale = 0;
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if (is(car, "store", request.param("shopCode")) && is(car, "brand", request.param("brand")) && is(car, "series", request.param("series"))) {
                    same.add(car);
                    onSale += "zaishou".equals(car.get("status").getAsString()) ? 1 : 0;
                }
            }
            Map<String, Object> range = new LinkedHashMap<>();
            range.put("total", same.size());
            range.put("label", priceRange(same));
            range.put("bottomLable", "在售" + onSale + "辆，已售" + (same.size() - onSale) + "辆");
            return ok(range);
        });
        // 匹配车型: the library's models of the series, the one asked for checked
        server.on("/pc/car/carmodelaction/getModelMatch.json", request -> {
            List<Map<String, Object>> matches = new ArrayList<>();
            for (Map<String, Object> model : where(models(server), "seriesCode", request.param("series"))) {
                Map<String, Object> match = reference(model.get("modelCode"), model.get("modelName"), "code");
                match.put("check", String.valueOf(model.get("modelCode")).equals(request.param("model")));
                matches.add(match);
            }
            return ok(matches);
        });
        // 查看配置: the model's base figures and the configuration it carries, group by group
        server.on("/pc/car/carmodelaction/getCarConfigureByModel_forSetPrice.json", request -> {
            Map<String, Object> model = models(server).get(String.valueOf(request.param("model")));
            if (model == null) {
                return fail("404", "车型不存在");
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            List<Map<String, Object>> base = new ArrayList<>();
            base.add(reference("车型", model.get("modelName"), "title"));
            base.add(reference("厂商指导价", model.get("guidePrice") + "万", "title"));
            groups.add(configGroup("基本参数", base));
            Map<String, Object> items = json(CONFIG_ITEMS);
            Object carried = model.get("config");
            for (Map<String, Object> group : (List<Map<String, Object>>) items.get("groupDtos")) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> item : (List<Map<String, Object>>) group.get("items")) {
                    Object value = carried instanceof Map ? ((Map<?, ?>) carried).get(item.get("name")) : null;
                    for (Map<String, Object> choice : (List<Map<String, Object>>) ((Map<String, Object>) items.get("enumsMap"))
                            .getOrDefault(String.valueOf(item.get("enumsCode")), new ArrayList<>())) {
                        value = String.valueOf(choice.get("code")).equals(String.valueOf(value)) ? choice.get("label") : value;
                    }
                    if (!blank(value)) {
                        rows.add(reference(item.get("title"), value, "title"));
                    }
                }
                if (!rows.isEmpty()) {
                    groups.add(configGroup(String.valueOf(group.get("title")), rows));
                }
            }
            return ok(groups);
        });
        // 我的库存: the shop's (none named: the signed-in user's) stock cars of the brand and series (of
        // the models asked, ";"-joined), of the status asked, in the order asked (newest recorded
        // first, plate month, days in stock)
        server.on("/pc/car/carestimatepriceaction/searchCarList.json", request -> {
            List<String> models = blank(request.param("models")) ? null : java.util.Arrays.asList(request.param("models").split(";"));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            String shop = blank(request.param("shopCode")) && user != null ? String.valueOf(user.get("store")) : request.param("shopCode");
            List<Map<String, Object>> cars = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if (is(car, "store", shop) && is(car, "brand", request.param("brand")) && is(car, "series", request.param("series"))
                        && (models == null || car.has("modelCode") && models.contains(car.get("modelCode").getAsString()))
                        && is(car, "status", request.param("carStatus"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String[] field : new String[][]{{"id", "id"}, {"name", "name"}, {"picUrl", "picUrl"}, {"plateTime", "plateTime"},
                            {"mile", "mile"}, {"status", "status"}, {"createTime", "createTime"}}) {
                        row.put(field[0], car.has(field[1]) ? car.get(field[1]).getAsString() : null);
                    }
                    row.put("price", car.get("price").getAsString().replace("万", ""));
                    row.put("status", CarListEndpoints.STATUS_WORDS.getOrDefault(String.valueOf(row.get("status")), String.valueOf(row.get("status"))));
                    long recorded = blank(row.get("createTime")) ? now : Long.parseLong(String.valueOf(row.get("createTime")));
                    row.put("repertoryTime", recorded * 1000);
                    row.put("stayDay", (int) ((now - recorded) / 86400));
                    row.put("dateCreate", recorded);
                    row.put("firstLicensePlateDate", row.get("plateTime"));
                    cars.add(row);
                }
            }
            sortBy(cars, blank(request.param("sort")) ? "dateCreate_desc" : request.param("sort"));
            Map<String, Object> found = new LinkedHashMap<>();
            found.put("currentIndex", blank(request.param("pageIndex")) ? 1 : Integer.parseInt(request.param("pageIndex")));
            found.put("totalNumber", cars.size());
            found.put("items", page(cars, request.param("pageIndex"), request.param("pageSize")));
            return ok(found);
        });
        // 同行价: other shops' stock cars of the models (modelCodes, else modelCode) in the city asked
        // for, in the order asked (1 newest recorded, 2/3 price high/low, 4 youngest, 5 least driven)
        server.on("/pc/car/carestimatepriceaction/getCounterPartsPriceCars.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            String codes = blank(request.param("modelCodes")) ? request.param("modelCode") : request.param("modelCodes");
            List<String> models = java.util.Arrays.asList(String.valueOf(codes).split(";"));
            List<Map<String, Object>> cars = new ArrayList<>();
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if ((user == null || !is(car, "store", String.valueOf(user.get("store")))) && is(car, "city", request.param("cityCode"))
                        && car.has("modelCode") && models.contains(car.get("modelCode").getAsString())) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String[] field : new String[][]{{"modelName", "name"}, {"imageBig", "picUrl"}, {"plateDate", "plateTime"},
                            {"storeFullName", "storeName"}, {"price", "price"}, {"mile", "mile"}, {"id", "id"}, {"createTime", "createTime"}}) {
                        row.put(field[0], car.has(field[1]) ? car.get(field[1]).getAsString().replace("万", "") : null);
                    }
                    row.put("salePriceStr", row.get("price") + "万");
                    row.put("mileageStr", blank(row.get("mile")) ? "" : row.get("mile") + "万公里");
                    row.put("siteUrl", server.url() + "/share/car/" + row.get("id"));
                    cars.add(row);
                }
            }
            String[] orders = {"createTime_desc", "price_desc", "price_asc", "plateDate_desc", "mile_asc"};
            String sort = String.valueOf(request.param("sortType"));
            sortBy(cars, sort.matches("[1-5]") ? orders[Integer.parseInt(sort) - 1] : sort);
            return ok(Collections.singletonMap("items", page(cars, request.param("page"), request.param("pageSize"))));
        });
        // 本地同行报价: other shops' stock cars of the model in the city asked for (the series' counted too)
        server.on("/pc/car/carestimatepriceaction/getCounterPartsPriceInfo.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            List<com.google.gson.JsonObject> peers = new ArrayList<>();
            int series = 0;
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if ((user == null || !is(car, "store", String.valueOf(user.get("store")))) && is(car, "city", request.param("cityCode"))) {
                    series += is(car, "series", request.param("seriesCode")) ? 1 : 0;
                    if (is(car, "modelCode", request.param("modelCode"))) {
                        peers.add(car);
                    }
                }
            }
            Map<String, Object> peer = new LinkedHashMap<>();
            peer.put("num", String.valueOf(peers.size()));
            peer.put("label", priceRange(peers));
            peer.put("modelnum", String.valueOf(peers.size()));
            peer.put("seriesnum", String.valueOf(series));
            peer.put("cityCode", request.param("cityCode"));
            peer.put("cityLabel", placeName(server, "city", request.param("cityCode")));
            peer.put("provinceCode", request.param("provinceCode"));
            peer.put("provinceLabel", placeName(server, "province", request.param("provinceCode")));
            return ok(peer);
        });
        // 同系车源 (type 1: the brand's and series' market cars) and 同价位车源 (type 2: those within
        // 10% of the price asked, in 万; the range in yuan)
        server.on("/carrecommendaction/getSimilarityCars.json", request -> {
            boolean byPrice = "2".equals(request.param("recommendation_type"));
            double price = byPrice ? Double.parseDouble(request.param("recommend_price")) : 0;
            List<Map<String, Object>> found = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, String>> market = (List<Map<String, String>>) server.store.getOrDefault(LibsEndpoints.MARKET_CARS, new ArrayList<>());
            for (Map<String, String> car : market) {
                double p = Double.parseDouble(car.get("price"));
                if (byPrice ? Math.abs(p - price) <= price * 0.1
                        : (blank(request.param("brand_code")) || request.param("brand_code").equals(car.get("brand_code")))
                        && (blank(request.param("series_code")) || request.param("series_code").equals(car.get("series_code")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("car_id", car.get("car_id"));
                    row.put("model", car.get("model"));
                    row.put("area", car.get("area"));
                    row.put("price_word", car.get("price") + "万");
                    row.put("real_price_word", car.get("price") + "万");
                    found.add(row);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cars", found);
            if (byPrice) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("min_price", String.valueOf(Math.round(price * 0.9 * 10000)));
                tag.put("max_price", String.valueOf(Math.round(price * 1.1 * 10000)));
                answer.put("carTag", tag);
            }
            return ok(answer);
        });
    }

    /**
     * The platform records of the car the pricing request asks for: its models (modelCodes, else
     * modelCode), its city (else its province), its plate months (firstLicenseDateBegin/End) and
     * its source, when the request names one.
     */
    private static List<Map<String, Object>> platformCars(BackendServer server, BackendServer.Request request) {
        String codes = blank(request.param("modelCodes")) ? request.param("modelCode") : request.param("modelCodes");
        List<String> models = blank(codes) ? null : java.util.Arrays.asList(codes.split(";"));
        String begin = request.param("firstLicenseDateBegin");
        String end = request.param("firstLicenseDateEnd");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (platformCars(server)) {
            for (Map<String, Object> car : platformCars(server).values()) {
                String plated = String.valueOf(car.get("firstLicensePlateDate"));
                if ((models == null || models.contains(String.valueOf(car.get("modelCode")))) && inPlace(request, car)
                        && (blank(begin) || plated.compareTo(begin) >= 0) && (blank(end) || plated.compareTo(end) <= 0)
                        && (blank(request.param("source")) || request.param("source").equals(String.valueOf(car.get("source"))))) {
                    found.add(car);
                }
            }
        }
        return found;
    }

    /** Whether a record is of the city asked (cityCode), else of the province asked (provinceCode, none: any). */
    private static boolean inPlace(BackendServer.Request request, Map<String, Object> record) {
        return blank(request.param("cityCode")) ? blank(request.param("provinceCode")) || request.param("provinceCode").equals(record.get("provinceCode"))
                : request.param("cityCode").equals(record.get("cityCode"));
    }

    /** The quotes of a platform for the model asked (modelCode) in the city asked, else the province. */
    private static List<Map<String, Object>> newCarQuotes(BackendServer server, BackendServer.Request request, String platform) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> quote : where(newCarQuotes(server), "platform", platform)) {
            if (String.valueOf(quote.get("modelCode")).equals(request.param("modelCode")) && inPlace(request, quote)) {
                found.add(quote);
            }
        }
        return found;
    }

    /** A page of a platform's quotes in the order asked (sortParameter; pageIndex/pageSize, or 168's page of 20). */
    private static List<Map<String, Object>> quotePage(BackendServer server, BackendServer.Request request, String platform) {
        List<Map<String, Object>> quotes = newCarQuotes(server, request, platform);
        sortBy(quotes, request.param("sortParameter"));
        return "168".equals(platform) ? page(quotes, request.param("page"), "20") : page(quotes, request.param("pageIndex"), request.param("pageSize"));
    }

    /** The guide price (万) of a quote's model in the library; 0 when it has none. */
    private static double guidePrice(BackendServer server, Map<String, Object> quote) {
        Map<String, Object> model = models(server).get(String.valueOf(quote.get("modelCode")));
        return model == null || model.get("guidePrice") == null ? 0 : ((Number) model.get("guidePrice")).doubleValue();
    }

    /**
     * Sorts rows by a list's sort code, "field_asc" or "field_desc": a price (price, salePrice,
     * nakedPrice: the row's price or salePrice), the plate month (license, firstLicenseDate), a
     * platform's listing or sale date (publishtime, solentime), days in stock (stockDay) or a row's own
     * field of that name (buyTime, dateCreate, ...); a code without a direction leaves the order.
     */
    private static void sortBy(List<Map<String, Object>> rows, String code) {
        if (blank(code) || !code.contains("_")) {
            return;
        }
        String field = code.substring(0, code.lastIndexOf('_'));
        String key = field.toLowerCase().endsWith("price") ? (rows.isEmpty() || rows.get(0).containsKey("price") ? "price" : "salePrice")
                : field.startsWith("license") || field.startsWith("firstLicense") ? "firstLicensePlateDate"
                : "publishtime".equals(field) ? "stockDate" : "solentime".equals(field) ? "outStockDate" : "stockDay".equals(field) ? "stayDay" : field;
        java.util.Comparator<Map<String, Object>> order = (a, b) -> {
            String x = String.valueOf(a.get(key));
            String y = String.valueOf(b.get(key));
            return x.matches("[\\d.]+") && y.matches("[\\d.]+") ? Double.compare(Double.parseDouble(x), Double.parseDouble(y)) : x.compareTo(y);
        };
        rows.sort(code.endsWith("_desc") ? order.reversed() : order);
    }

    /** A group of 查看配置: its title and its rows (title, value). */
    private static Map<String, Object> configGroup(String title, List<Map<String, Object>> rows) {
        for (Map<String, Object> row : rows) {
            row.put("value", row.remove("name"));
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", title);
        group.put("items", rows);
        return group;
    }

    /** Whether a stock row's field is the one asked for (none asked: any). */
    private static boolean is(com.google.gson.JsonObject car, String field, String wanted) {
        return blank(wanted) || car.has(field) && wanted.equals(car.get(field).getAsString());
    }

    /** The cars' prices (万) as a range, "12.00-16.80万" (one price: "16.80万"; none priced: ""). */
    private static String priceRange(List<com.google.gson.JsonObject> cars) {
        java.math.BigDecimal low = null;
        java.math.BigDecimal high = null;
        for (com.google.gson.JsonObject car : cars) {
            String price = car.get("price").getAsString().replace("万", "");
            if (price.matches("\\d+(\\.\\d+)?")) {
                java.math.BigDecimal p = new java.math.BigDecimal(price);
                low = low == null || p.compareTo(low) < 0 ? p : low;
                high = high == null || p.compareTo(high) > 0 ? p : high;
            }
        }
        return low == null ? "" : low.equals(high) ? low + "万" : low + "-" + high + "万";
    }

    /**
     * A car's texts on a template picture (TemplateContent): its name, plate date and mileage, its
     * price (万) as the sale price and big title, the new-car price as the guide price, and the
     * down payment when it is sold in installments.
     */
    private static Map<String, Object> templateContent(Map<String, Object> car) {
        String price = MarketingEndpoints.price(car);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("title", MarketingEndpoints.carName(car));
        content.put("content", (MarketingEndpoints.value(car, "firstLicensePlateDate").isEmpty() ? "" : car.get("firstLicensePlateDate") + "上牌 ")
                + (MarketingEndpoints.value(car, "mileage").isEmpty() ? "" : "行驶" + car.get("mileage") + "万公里"));
        content.put("salePrice", price);
        content.put("bigTitle", price);
        content.put("smallTitle", "");
        content.put("guidePrice", MarketingEndpoints.value(car, "newLanvitorPrice").isEmpty() ? "" : "新车价" + car.get("newLanvitorPrice") + "万");
        content.put("loanDownpayment", MarketingEndpoints.value(car, "downPayment").isEmpty() ? "" : "首付" + car.get("downPayment") + "万");
        content.put("strikethrough", false);
        return content;
    }

    private static void installPictures(final BackendServer server) {
        // 多拼模板列表 (PicTemplate): the built-in templates 101 to 106 and the kept ones with a
        // number for id; one content per car asked (a single car's for each of the nine pictures
        // the picker takes at most); the signed-in user and shop; the QR codes of the share link
        server.on("/api/duotu/getDuotuTemplateList.json", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id = 101; id <= 106; id++) {
                Map<String, Object> template = new LinkedHashMap<>();
                template.put("id", id);
                template.put("thumbnailUrl", server.url() + "/duotu/" + id + "/thumb.jpg");
                list.add(template);
            }
            synchronized (templates(server)) {
                for (Map<String, Object> kept : templates(server).values()) {
                    if (String.valueOf(kept.get("templateId")).matches("\\d+")) {
                        Map<String, Object> template = new LinkedHashMap<>(kept);
                        template.put("id", Integer.valueOf(String.valueOf(kept.get("templateId"))));
                        list.add(template);
                    }
                }
            }
            List<String> carIds = jsonList(request.param("carIds"));
            List<Map<String, Object>> contents = new ArrayList<>();
            for (int i = 0; i < (carIds.size() == 1 ? 9 : carIds.size()); i++) {
                Map<String, Object> car = cars(server).get(carIds.get(carIds.size() == 1 ? 0 : i));
                if (car == null) {
                    return fail("404", "车辆不存在");
                }
                contents.add(templateContent(car));
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null) {
                return fail("401", "请先登录");
            }
            String ids = String.join(",", new java.util.LinkedHashSet<>(carIds));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("templates", list);
            answer.put("templateContents", contents);
            answer.put("qrCode", server.url() + "/share/qr.png?ids=" + ids);
            answer.put("blurQrCode", blank(request.param("blurQrCodeUrl")) ? "" : server.url() + "/share/qr.png?blur=1&ids=" + ids);
            Object shopName = CoreEndpoints.shopName(server, user.get("store"));
            answer.put("shopName", shopName != null ? shopName : user.getOrDefault("storeName", ""));
            answer.put("shopLogo", "");
            answer.put("headImg", user.get("potraitUrl") == null ? "" : user.get("potraitUrl"));
            answer.put("userName", user.get("username") != null ? user.get("username") : user.get("nickName"));
            answer.put("salerPhone", user.get("phone") != null ? user.get("phone") : user.get("loginName"));
            return ok(answer);
        });
        // 多拼图片: the car pictures laid into a template (the one asked for, else the first kept,
        // else the default one); one composed picture per car picture, then the QR code's
        server.on("/api/duotu/getPictureForDuotu.json", request -> {
            List<String> carPics = jsonList(request.param("carPics"));
            String templateId = request.param("templateId");
            if (blank(templateId)) {
                synchronized (templates(server)) {
                    templateId = templates(server).isEmpty() ? "default" : templates(server).keySet().iterator().next();
                }
            } else if (!templates(server).containsKey(templateId)) {
                return fail("404", "模板不存在");
            }
            if (carPics.isEmpty()) {
                return fail("400", "请选择车辆图");
            }
            List<String> composed = new ArrayList<>();
            for (int i = 0; i < carPics.size(); i++) {
                composed.add(server.url() + "/duotu/" + templateId + "/" + i + ".jpg?src=" + encode(carPics.get(i)));
            }
            if (!blank(request.param("qrCodeUrl"))) {
                composed.add(server.url() + "/duotu/" + templateId + "/qr.jpg?src=" + encode(request.param("qrCodeUrl")));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("templateId", templateId);
            answer.put("picUrls", composed);
            answer.put("newPicUrls", composed);
            return ok(answer);
        });
        // 多拼模板的图: a template's thumbnail, and a car picture laid into it (the held picture its src
        // names, at the template's 3:4); a plain picture of the template's size, in a colour of its own, where there is no art
        server.onFile("/duotu/", request -> {
            String[] asked = request.path.substring("/duotu/".length()).split("/");
            String src = request.param("src");
            byte[] held = src == null ? null : CoreEndpoints.files(server).get(src.substring(src.lastIndexOf('/') + 1).split("@")[0]);
            boolean thumb = asked.length > 1 && asked[1].startsWith("thumb");
            if (held != null) {
                return new BackendServer.Answer(CoreEndpoints.scaled(held, "600w_800h_1e_1c", "composed.jpg"), "image/jpeg");
            }
            return new BackendServer.Answer(CoreEndpoints.plain(thumb ? 150 : 600, thumb ? 200 : 800,
                    java.awt.Color.getHSBColor(Math.floorMod(asked[0].hashCode(), 12) / 12f, 0.35f, 0.9f), "jpg"), "image/jpeg");
        });
        // 营销图片 (单车、多车)
        // single car: the car's pictures; several cars: each stock car's first picture
        server.on("/api/v1/mall/getPictureForSingle.json", request -> ok(labels(pictures(cars(server).get(String.valueOf(request.param("carId")))))));
        server.on("/api/v1/mall/getPictureForMore.json", request -> {
            List<Map<String, Object>> firsts = new ArrayList<>();
            synchronized (cars(server)) {
                for (Map<String, Object> car : cars(server).values()) {
                    firsts.addAll(pictures(car).subList(0, Math.min(1, pictures(car).size())));
                }
            }
            return ok(labels(firsts));
        });
        // 车源图片: the car's pictures as its form kept them, in its on-sale, licence and other
        // pictures by their type (zaishou, vehicle_licence, other)
        BackendServer.Handler carPictures = request -> {
            Map<String, Object> car = cars(server).get(String.valueOf(request.param("carId")));
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            return ok(picturesAnswer(car));
        };
        server.on("/pc/car/cardetailaction/getCarPictures.json", carPictures);
        // the photo manager's (照片管理) load of the same pictures
        server.on("/pc/car/carPictureAction/loadCarResource.json", carPictures);
        // the photo manager's 保存: the car's pictures as sent, in their order, each with its type and
        // its licence's type (tag); answered by group as the manager reads them
        server.on("/pc/car/carPictureAction/saveCarPicturesAndVideo.json", request -> {
            Map<String, Object> bean = json(request.param("pictureBean"));
            Map<String, Object> car = cars(server).get(String.valueOf(bean.get("carId")));
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (Object picture : bean.get("pictures") instanceof List ? (List<?>) bean.get("pictures") : new ArrayList<>()) {
                pictures.add((Map<String, Object>) picture);
            }
            pictures.sort(java.util.Comparator.comparingDouble(p -> Double.parseDouble(String.valueOf(p.getOrDefault("dindex", 0)))));
            car.put("pictures", pictures);
            Map<String, Object> answer = picturesAnswer(car);
            answer.put("carId", bean.get("carId"));
            return ok(answer);
        });
        // 分享内容: the share content of the car in stock (MarketingEndpoints)
        server.on("/api/share/multiPicShareAPI/getSingleShareContent.json", request -> MarketingEndpoints.singleShare(server, String.valueOf(request.param("carId"))));
        // 多车分享: each car in stock asked for, with its first picture, one link for them all, and
        // a copy naming each car with its price
        server.on("/api/share/multiPicShareAPI/getMultiShareContent.json", request -> {
            List<Map<String, Object>> carList = new ArrayList<>();
            StringBuilder named = new StringBuilder();
            for (String id : String.valueOf(request.param("carIds")).split(",")) {
                Map<String, Object> car = cars(server).get(id.trim());
                if (car != null) {
                    Map<String, Object> pic = new LinkedHashMap<>();
                    pic.put("carId", id.trim());
                    pic.put("description", car.get("modelName"));
                    pic.put("picUrl", pictures(car).isEmpty() ? null : pictures(car).get(0).get("pictureBig"));
                    carList.add(pic);
                    named.append('\n').append(carList.size()).append(". ").append(MarketingEndpoints.carAndPrice(car));
                }
            }
            if (carList.isEmpty()) {
                return fail("404", "车辆不存在");
            }
            Map<String, Object> copy = new LinkedHashMap<>();
            copy.put("id", "1");
            copy.put("title", "车源信息");
            copy.put("content", "精选好车" + carList.size() + "台：" + named);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("carList", carList);
            answer.put("copyWritingDTO", Collections.singletonMap("copyInfo", Collections.singletonList(copy)));
            answer.put("shareUrl", server.url() + "/share/cars?ids=" + encode(String.valueOf(request.param("carIds"))));
            answer.put("beautyQrCodeUrl", server.url() + "/share/qr.png?ids=" + encode(String.valueOf(request.param("carIds"))));
            return ok(answer);
        });
        // 分享二维码 (PNG): the link given, else the share link of the cars asked, one car's page (blurred as asked) or the
        // page of them all; the picture service's "?imageView2/..." the app adds to it is left aside
        server.onFile("/share/qr.png", request -> {
            String ids = String.valueOf(request.param("ids")).split("\\?")[0];
            return qrPicture(request.param("link") != null ? request.param("link") : ids.contains(",") ? server.url() + "/share/cars?ids=" + encode(ids)
                    : server.url() + "/share/car/" + ids + ("1".equals(request.param("blur")) ? "?blur=1" : ""));
        });
        // 快速下单 (DealQRCodeActivity): a stock car's name and the code its customer scans for the
        // car's loan plans and credit check with the salesperson; a car not in stock is not found
        server.on("/alipay/v1/alipayqrcodeapi/getAlipayQRCodeDetail.json", request -> {
            com.google.gson.JsonObject car = CarListEndpoints.find(server, request.param("carId"));
            if (car == null) {
                return fail("404", "车辆不存在");
            }
            Map<String, Object> deal = new LinkedHashMap<>();
            deal.put("carModelName", car.get("name").getAsString());
            deal.put("qrCodeUrl", server.url() + "/alipay/qr.png?carId=" + encode(request.param("carId"))
                    + "&salespersonId=" + encode(String.valueOf(request.param("salespersonId"))));
            return ok(deal);
        });
        server.onFile("/alipay/qr.png", request -> qrPicture(server.url() + "/alipay/deal/" + encode(String.valueOf(request.param("carId")))
                + "?salespersonId=" + encode(String.valueOf(request.param("salespersonId")))));
        // 微店域名: the site of the share pages above, where a car's page is /car/{id}
        server.on("/api/dfc/domainInfoApi/getDomain.json", request -> ok(server.url() + "/share"));
        server.on("/api/compression/getCompressionStrategy.json", request -> ok(new ArrayList<>()));
    }

    /** A QR code (PNG, 300 px) of the link. */
    static BackendServer.Answer qrPicture(String link) throws Exception {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(link,
                com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                png.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(png, "png", bytes);
        return new BackendServer.Answer(bytes.toByteArray(), "image/png");
    }

    /** The car's pictures as the detail and the photo manager read them: counted, all, and by group. */
    private static Map<String, Object> picturesAnswer(Map<String, Object> car) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pictureNum", pictures(car).size());
        answer.put("videoNum", 0);
        answer.put("picture", pictures(car));
        answer.put("zaishouPictures", where(pictures(car), "type", "zaishou"));
        answer.put("otherPictures", where(pictures(car), "type", "other"));
        answer.put("vehicleLicence", where(pictures(car), "type", "vehicle_licence"));
        answer.put("videos", new ArrayList<>());
        return answer;
    }

    /** A stock car's pictures (its form's "pictures": pictureBig, type, ...), none for no car. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> pictures(Map<String, Object> car) {
        Object pictures = car == null ? null : car.get("pictures");
        return pictures instanceof List ? (List<Map<String, Object>>) pictures : new ArrayList<Map<String, Object>>();
    }

    /** Pictures as marketing labels ({"items": [{id, typeId, url}]}). */
    private static Map<String, Object> labels(List<Map<String, Object>> pictures) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> picture : pictures) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("id", picture.get("pictureBig"));
            label.put("typeId", picture.get("type"));
            label.put("url", picture.get("pictureBig"));
            items.add(label);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        return answer;
    }

    private static void installArticles(final BackendServer server) {
        // 素材分类: {"items": [subject...]}
        server.on("/api/v1/article/subjects", request -> {
            synchronized (subjects(server)) {
                Map<String, Object> items = new LinkedHashMap<>();
                items.put("items", new ArrayList<>(subjects(server).values()));
                return ok(items);
            }
        });
        // 素材列表, 搜索 ({"pager": {...}}), 预览, 收藏, 分享 (all below /api/v1/article/materials)
        server.on("/api/v1/article/materials", request -> ok(pager(where(articles(server), "subjectId",
                blank(request.param("subjectId")) ? null : request.param("subjectId")),
                request.param("pageNo"), request.param("pageSize"))));
        server.on("/api/v1/article/materials/", request -> {
            String rest = request.path.substring("/api/v1/article/materials/".length());
            if (rest.equals("search")) {
                String keyword = String.valueOf(request.param("q"));
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> article : where(articles(server), "subjectId", null)) {
                    if (String.valueOf(article.get("title")).contains(keyword)) {
                        found.add(article);
                    }
                }
                return ok(pager(found, request.param("pageNo"), request.param("pageSize")));
            }
            String[] parts = rest.split("/");
            Map<String, Object> article = articles(server).get(parts[0]);
            if (article == null) {
                return fail("404", "素材不存在");
            }
            String action = parts.length > 1 ? parts[1] : "";
            Map<String, Object> answer = new LinkedHashMap<>();
            if (action.equals("collect")) {
                article.put("collected", true);
                answer.put("success", true);
            } else if (action.equals("share")) {
                answer.put("shareUrl", server.url() + "/article/" + parts[0] + "?channel="
                        + request.param("shareChannel"));
                answer.put("coverImg", article.get("coverImg"));
                answer.put("summary", article.get("summary"));
                answer.put("copy", article.get("title"));
            } else {
                answer.put("collected", Boolean.TRUE.equals(article.get("collected")));
                answer.put("previewUrl", server.url() + "/article/" + parts[0]);
            }
            return ok(answer);
        });
        server.on("/api/v2/wechathousekeeperapi/getBindList.json", request -> ok(new ArrayList<>()));
    }

    private static void installDetect(final BackendServer server) {
        // 检测 on a car's detail: each checked car's level (code 5, its damages counted), keyed by car;
        // a car without a report 未检测 (code 3, the detail's plain grey word)
        server.on("/pc/car/cardetectionaction/getDetectionLevelV2.json", request -> {
            Map<String, Object> levels = new LinkedHashMap<>();
            List<?> ids = blank(request.param("carIds")) ? new ArrayList<>() : GSON.fromJson(request.param("carIds"), List.class);
            for (Object id : ids) {
                Map<String, Object> report = reports(server).get(String.valueOf(id));
                Object records = report == null ? null : report.get("damageRecords");
                int damages = records instanceof List ? ((List<?>) records).size() : 0;
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("code", report == null ? "3" : "5");
                level.put("text", report == null ? "未检测" : (damages == 0 ? "无损伤" : damages + "处损伤") + "\n已检测");
                levels.put(String.valueOf(id), level);
            }
            return ok(levels);
        });
        // 检测报告 of a car, and the damage records of its points
        server.on("/report/detectReportAction/getCarInfoAndReport.json", request -> {
            Map<String, Object> report = reports(server).get(String.valueOf(request.param("carId")));
            if (report == null) {
                // no report yet: the car, for a new detection
                Map<String, Object> car = cars(server).get(String.valueOf(request.param("carId")));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("isExist", false);
                info.put("carName", car == null ? "" : car.get("modelName"));
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("info", info);
                return ok(none);
            }
            return ok(report);
        });
        // a damage of a car in stock; a car without a report starts one (not yet submitted)
        server.on("/point/detectPointAction/addDamageRecord.json", request -> {
            Map<String, Object> report = reports(server).get(String.valueOf(request.param("carId")));
            com.google.gson.JsonObject car = CarListEndpoints.find(server, String.valueOf(request.param("carId")));
            if (report == null && car == null) {
                return fail("404", "报告不存在");
            } else if (report == null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("isExist", false);
                info.put("carName", car.get("name").getAsString());
                report = new LinkedHashMap<>();
                report.put("info", info);
                reports(server).put(String.valueOf(request.param("carId")), report);
            }
            @SuppressWarnings("unchecked")
            List<Object> records = (List<Object>) report.computeIfAbsent("damageRecords", k -> new ArrayList<>());
            Map<String, Object> record = new LinkedHashMap<String, Object>(request.params);
            record.put("id", newId("damage"));
            records.add(record);
            return ok(record.get("id"));
        });
        // The car's damage records, one row per part (damageCode) with an option per record
        server.on("/point/detectPointAction/getDamageRecord.json", request -> {
            Map<String, Map<String, Object>> parts = new LinkedHashMap<>();
            List<Map<String, Object>> records = damageRecords(server, request.param("carId"));
            for (Map<String, Object> record : records) {
                Map<String, Object> part = parts.computeIfAbsent(String.valueOf(record.get("damageCode")), code -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("damageCode", code);
                    row.put("options", new ArrayList<>());
                    return row;
                });
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("levelImg", detectLevel(server, record).get("imgUrl"));
                @SuppressWarnings("unchecked")
                List<Object> options = (List<Object>) part.get("options");
                options.add(option);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("items", new ArrayList<>(parts.values()));
            return ok(answer);
        });
        server.on("/config/detectConfigAction/getDetectDictionary.json", request -> ok(detectDictionary(server)));
        // 损伤记录 of one part (damageCode) of the car: its records grouped by damage type
        // (categoryCode), each with its damage and level names, remark, photos and level picture
        server.on("/point/detectPointAction/getDamageRecordForType.json", request -> {
            List<Map<String, Object>> records = damageRecords(server, request.param("carId"));
            Map<Object, List<Map<String, Object>>> types = new LinkedHashMap<>();
            for (Map<String, Object> record : where(records, "damageCode", request.param("damageCode"))) {
                Map<String, Object> level = detectLevel(server, record);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("damageName", level.get("damageName"));
                info.put("damageRecordId", record.get("id"));
                info.put("damageRemark", record.get("remark"));
                info.put("imgs", blank(record.get("imgs")) ? new ArrayList<>() : GSON.fromJson(String.valueOf(record.get("imgs")), List.class));
                info.put("levelImg", level.get("imgUrl"));
                info.put("optionName", level.get("text"));
                types.computeIfAbsent(record.get("categoryCode"), k -> new ArrayList<>()).add(info);
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map.Entry<Object, List<Map<String, Object>>> type : types.entrySet()) {
                type.getValue().get(type.getValue().size() - 1).put("last", true);
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("categoryCode", type.getKey());
                category.put("recordDamageSelectInfoDtoList", type.getValue());
                categories.add(category);
            }
            return ok(Collections.singletonMap("recordDamageSelectCategoryDtoList", categories));
        });
        // one damage record (the add-damage page editing it): its part, damage type, level, remark and photos
        server.on("/point/detectPointAction/getSingleRecord.json", request -> {
            Map<String, Object> record = damageRecord(server, request.param("recordId"));
            if (record == null) {
                return fail("404", "损伤记录不存在");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("damageCode", record.get("damageCode"));
            answer.put("categoryCode", record.get("categoryCode"));
            answer.put("damageOptionId", record.get("damageOptionId"));
            answer.put("damageRemark", record.get("remark"));
            answer.put("imgs", blank(record.get("imgs")) ? new ArrayList<>() : GSON.fromJson(String.valueOf(record.get("imgs")), List.class));
            return ok(answer);
        });
        // a damage record changed as sent, or deleted, on the car's report
        server.on("/point/detectPointAction/updateDamageRecord.json", request -> {
            Map<String, Object> record = damageRecord(server, request.param("damageRecordId"));
            if (record == null || !damageRecords(server, request.param("carId")).contains(record)) {
                return fail("404", "损伤记录不存在");
            }
            record.putAll(request.params);
            record.remove("damageRecordId");
            return ok(record.get("id"));
        });
        server.on("/point/detectPointAction/deleteDamageRecord.json", request ->
                damageRecords(server, request.param("carId")).remove(damageRecord(server, request.param("damageRecordId")))
                        ? ok(null) : fail("404", "损伤记录不存在"));
        // 检测结果 of an area (wg, ns, gj): the car's damages on its parts, each with its block and
        // its level's picture; healthy (color 1) without any
        server.on("/report/detectReportAction/getResultSpot.json", request -> {
            List<Map<String, Object>> records = damageRecords(server, request.param("carId"));
            Map<String, Object> area = areaOf(server, request.param("areaBigCode"));
            List<Map<String, Object>> spots = new ArrayList<>();
            for (Map<String, Object> block : detectList(area, "areaSmallCodeList")) {
                for (Map<String, Object> part : detectList(block, "damageCodeList")) {
                    for (Map<String, Object> record : where(records, "damageCode", part.get("damageCode"))) {
                        Map<String, Object> spot = new LinkedHashMap<>();
                        spot.put("areaBigCode", area.get("areaBigCode"));
                        spot.put("areaSmallCode", block.get("areaSmallCode"));
                        spot.put("damageCode", part.get("damageCode"));
                        spot.put("levelImg", detectLevel(server, record).get("imgUrl"));
                        spots.add(spot);
                    }
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("color", spots.isEmpty() ? 1 : 0);
            answer.put("name", area.get("areaBigName"));
            answer.put("title", spots.isEmpty() ? "无损伤" : "共" + spots.size() + "处损伤");
            answer.put("reportSpotInfoDto", spots);
            return ok(answer);
        });
        // 检测单 by area (wg, ns, gj): the car's damages on the area's parts, each named with its level
        server.on("/report/detectReportAction/getReportByType.json", request -> {
            List<Map<String, Object>> records = damageRecords(server, request.param("carId"));
            List<Map<String, Object>> damages = new ArrayList<>();
            for (Map<String, Object> block : detectList(areaOf(server, request.param("areaBigCode")), "areaSmallCodeList")) {
                for (Map<String, Object> part : detectList(block, "damageCodeList")) {
                    for (Map<String, Object> record : where(records, "damageCode", part.get("damageCode"))) {
                        Map<String, Object> level = detectLevel(server, record);
                        Map<String, Object> damage = new LinkedHashMap<>();
                        damage.put("damageName", part.get("name"));
                        damage.put("imgs", blank(record.get("imgs")) ? new ArrayList<>() : GSON.fromJson(String.valueOf(record.get("imgs")), List.class));
                        damage.put("levelImg", level.get("imgUrl"));
                        damage.put("optionName", level.get("damageName") + " " + level.get("text"));
                        damages.add(damage);
                    }
                }
            }
            return ok(Collections.singletonMap("reportDamageInfoDtoList", damages));
        });
        // One body of a report (查定采集, a side...): loaded by its report item, saved whole
        server.on("/jiaxuanreport/jxDetectAction/getBinDefect.json", request ->
                ok(defectLabels(server).getOrDefault(String.valueOf(request.param("checkItemId")), new ArrayList<>())));
        server.on("/jiaxuanreport/jxDetectAction/getCarbodyInfoByItemId.json", request -> {
            Map<String, Object> body = detectBodies(server).get(String.valueOf(request.param("reportItemId")));
            return body == null ? fail("404", "检测项不存在") : ok(body);
        });
        server.on("/jiaxuanreport/jxDetectAction/saveCarbodyConfig.json", request -> {
            Map<String, Object> body = json(request.body);
            if (blank(body.get("carId"))) {
                return fail("400", "车辆不存在");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> photos = (List<Map<String, Object>>) body.getOrDefault("photoInfoDtoList", new ArrayList<>());
            for (Map<String, Object> photo : photos) {
                // only uploaded photos (online paths) are kept by the server
                if (blank(photo.get("originPhotoPath")) || !String.valueOf(photo.get("originPhotoPath")).startsWith("http")) {
                    return fail("400", "照片" + photo.get("photoName") + "未上传");
                }
            }
            String itemId = blank(body.get("reportItemId")) ? newId("item") : String.valueOf(body.get("reportItemId"));
            body.put("reportItemId", itemId);
            detectBodies(server).put(itemId, body);
            return ok(null);
        });
        // The report of a car with its saved bodies; a body counts as finished once it is saved
        server.on("/jiaxuanreport/jxDetectAction/jxReportInfo.json", request -> {
            Map<String, Object> report = jxReports(server).get(String.valueOf(request.param("carId")));
            if (report == null) {
                return fail("404", "报告不存在");
            }
            Map<String, Object> answer = new LinkedHashMap<>(report);
            answer.put("jxReportBodyInfoDtoList", where(detectBodies(server), "carId", request.param("carId")));
            return ok(answer);
        });
        server.on("/jiaxuanreport/jxDetectAction/verifyReportParam.json", request -> {
            List<Map<String, Object>> states = new ArrayList<>();
            for (Map<String, Object> body : where(detectBodies(server), "carId", request.param("carId"))) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("reportBodyCode", body.get("bodyCode"));
                state.put("finish", true);
                states.add(state);
            }
            return ok(states);
        });
        // Every photo of the car's bodies; those the audit turned down carry reject and rejectMsg
        server.on("/jiaxuanreport/jxDetectAction/getRejectedInfo.json", request -> {
            List<Object> photos = new ArrayList<>();
            for (Map<String, Object> body : where(detectBodies(server), "carId", request.param("carId"))) {
                photos.addAll((List<?>) body.getOrDefault("photoInfoDtoList", new ArrayList<>()));
            }
            return ok(photos);
        });
    }

    private static void installPosters(final BackendServer server) {
        // 海报: the poster as its share page shows it (posterId, exist, image_url, copy, title...);
        // an unknown id answers a poster that no longer exists
        BackendServer.Handler byId = request -> {
            Map<String, Object> poster = posters(server).get(String.valueOf(request.param("id")));
            if (poster == null) {
                Map<String, Object> gone = new LinkedHashMap<>();
                gone.put("posterId", request.param("id"));
                gone.put("exist", false);
                return ok(gone);
            }
            return ok(poster);
        };
        server.on("/api/marketing/siteposterapi/getById.json", byId);
        server.on("/api/marketing/siteposterapi/getByIdNoShare.json", byId);
        // 修改保存: a new picture (and template) for a poster
        server.on("/api/marketing/siteposterapi/save.json", request -> {
            Map<String, Object> poster = posters(server).get(String.valueOf(request.param("posterId")));
            if (poster == null) {
                return fail("404", "海报不存在");
            }
            poster.put("image_url", request.param("imageUrl"));
            poster.put("templateId", request.param("templateId"));
            return ok(request.param("imageUrl"));
        });
        // 通知同事
        server.on("/api/marketing/siteposterapi/notify.json", request -> {
            Map<String, Object> poster = posters(server).get(String.valueOf(request.param("id")));
            if (poster == null) {
                return fail("404", "海报不存在");
            }
            poster.put("notified", true);
            return ok(new LinkedHashMap<>());
        });
    }

    /** A model's guide price (万) in whole 元, as the record and assessment forms take it to turn it into 万. */
    private static String guidePriceInYuan(Map<String, Object> model) {
        return new java.math.BigDecimal(String.valueOf(model.get("guidePrice"))).multiply(new java.math.BigDecimal(10000))
                .setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Puts a model into the price library. */
    public static Map<String, Object> addModel(BackendServer server, String brandCode, String seriesCode,
                                               String modelCode, String modelName, double guidePrice) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("brandCode", brandCode);
        model.put("seriesCode", seriesCode);
        model.put("modelCode", modelCode);
        model.put("modelName", modelName);
        model.put("code", modelCode);
        model.put("name", modelName);
        model.put("guidePrice", guidePrice);
        models(server).put(modelCode, model);
        return model;
    }

    /** The damage records of a car's check-up report (none without a report). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> damageRecords(BackendServer server, String carId) {
        Map<String, Object> report = reports(server).get(String.valueOf(carId));
        return report == null ? new ArrayList<>() : (List<Map<String, Object>>) report.getOrDefault("damageRecords", new ArrayList<>());
    }

    /** The damage record of the id among the cars' check-up reports; null when there is none. */
    private static Map<String, Object> damageRecord(BackendServer server, String recordId) {
        for (String carId : new ArrayList<>(reports(server).keySet())) {
            for (Map<String, Object> record : damageRecords(server, carId)) {
                if (String.valueOf(record.get("id")).equals(recordId)) {
                    return record;
                }
            }
        }
        return null;
    }

    /** The dictionary's area of the code (wg, ns, gj, jd); empty when there is none. */
    private static Map<String, Object> areaOf(BackendServer server, String code) {
        for (Map<String, Object> area : detectDictionary(server).values()) {
            if (String.valueOf(code).equals(area.get("areaBigCode"))) {
                return area;
            }
        }
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> detectList(Map<String, Object> row, String name) {
        Object list = row.get(name);
        return list instanceof List ? (List<Map<String, Object>>) list : new ArrayList<Map<String, Object>>();
    }

    /**
     * The dictionary's level a damage record chose (its part's option level of damageOptionId), with
     * its option's damageName; none: empty.
     */
    private static Map<String, Object> detectLevel(BackendServer server, Map<String, Object> record) {
        for (Map<String, Object> area : detectDictionary(server).values()) {
            List<Map<String, Object>> parts = new ArrayList<>(detectList(area, "damageCodeList"));
            for (Map<String, Object> block : detectList(area, "areaSmallCodeList")) {
                parts.addAll(detectList(block, "damageCodeList"));
            }
            for (Map<String, Object> part : where(parts, "damageCode", record.get("damageCode"))) {
                for (Map<String, Object> option : detectList(part, "damageOption")) {
                    for (Map<String, Object> level : detectList(option, "damageLevel")) {
                        if (Double.valueOf(String.valueOf(level.get("damageOptionId"))).equals(Double.valueOf(String.valueOf(record.get("damageOptionId"))))) {
                            Map<String, Object> chosen = new LinkedHashMap<>(level);
                            chosen.put("damageName", option.get("damageName"));
                            return chosen;
                        }
                    }
                }
            }
        }
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> detectArea(String code, String name, String listName) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("areaBigCode", code);
        area.put("areaBigName", name);
        area.put(listName, new ArrayList<>());
        return area;
    }
}
