// Stand-in for the backend endpoints the libraries call (area filter, car brand/series/model
// selector, car-source subscriptions, the yellow pages): handlers for BackendServer that keep their data in its store
// and answer from it.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LibsEndpoints {

    /** Store keys. */
    public static final String AREAS = "libs.areas";
    public static final String BRANDS = "libs.brands";
    public static final String SUBSCRIPTIONS = "libs.subscriptions";
    /** Reports of car sources: car_id, reason, detail. */
    public static final String CAR_REPORTS = "libs.carReports";
    /** Cars the user collected from a car's pages: car id to the fields sent (attentionState, prices). */
    public static final String COLLECTED_CARS = "libs.collectedCars";
    /**
     * Cars of the source-car market: each a map of brand_code, series_code, price (in 10,000 yuan), area,
     * vin and seller_name (its shop's name) as its detail shows them; a car of the fast auction has "auction" (auctioning or preview), one of the grab-car clues "clue" ("1").
     */
    public static final String MARKET_CARS = "libs.marketCars";
    /** The source_type of 集团车源's list. */
    private static final String GROUP_SOURCE = "7";
    /** The market's filter choices by filter key (price, color, ...): code to name, the first being "no limit". */
    public static final String FILTER_OPTIONS = "libs.filterOptions";
    /** System messages (JsonObject each, with "type", "id", "isClick", "cardDef"), newest first. */
    public static final String SYS_MSGS = "libs.sysMsgs";

    private static final Gson GSON = new Gson();

    private LibsEndpoints() {
    }

    /** One province with its cities, under the index letter it is listed by. */
    public static final class Area {
        public final String letter;
        public final String code;
        public final String name;
        public final Map<String, String> cities = new LinkedHashMap<>();

        public Area(String letter, String code, String name) {
            this.letter = letter;
            this.code = code;
            this.name = name;
        }

        public Area city(String code, String name) {
            cities.put(code, name);
            return this;
        }
    }

    /** A brand with its series, each series with its models. */
    public static final class Brand {
        public final String letter;
        public final String code;
        public final String name;
        public final boolean hot;
        public final Map<String, String> series = new LinkedHashMap<>();
        public final Map<String, Map<String, String>> models = new LinkedHashMap<>();

        public Brand(String letter, String code, String name, boolean hot) {
            this.letter = letter;
            this.code = code;
            this.name = name;
            this.hot = hot;
        }

        public Brand series(String code, String name, String... modelCodeNamePairs) {
            series.put(code, name);
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i + 1 < modelCodeNamePairs.length; i += 2) {
                m.put(modelCodeNamePairs[i], modelCodeNamePairs[i + 1]);
            }
            models.put(code, m);
            return this;
        }
    }

    /**
     * The brand tree the selectors answer: this table's brands, then the dictionary's (CoreEndpoints'
     * brands and series, with the price library's models), which name the stock's cars.
     */
    @SuppressWarnings("unchecked")
    static List<Brand> brands(BackendServer server) {
        List<Brand> brands = new ArrayList<>((List<Brand>) server.store.get(BRANDS));
        java.util.Set<String> held = new java.util.HashSet<>();
        brands.forEach(b -> held.add(b.code));
        for (Map<String, Object> row : new ArrayList<>(CoreEndpoints.brands(server))) {
            if (held.add(String.valueOf(row.get("code")))) {
                Brand brand = new Brand(String.valueOf(row.get("index")), String.valueOf(row.get("code")), String.valueOf(row.get("name")), false);
                for (Map<String, Object> series : new ArrayList<>(CoreEndpoints.series(server))) {
                    if (brand.code.equals(series.get("brandCode"))) {
                        List<String> models = new ArrayList<>();
                        for (Map<String, Object> model : new ArrayList<>(LibEndpoints.models(server).values())) {
                            if (String.valueOf(series.get("code")).equals(model.get("seriesCode"))) {
                                models.add(String.valueOf(model.get("modelCode")));
                                models.add(String.valueOf(model.get("modelName")));
                            }
                        }
                        brand.series(String.valueOf(series.get("code")), String.valueOf(series.get("name")), models.toArray(new String[0]));
                    }
                }
                brands.add(brand);
            }
        }
        return brands;
    }

    /** The name of a brand's code in the brand tree (the code when held nowhere). */
    static String brandName(BackendServer server, String code) {
        for (Brand brand : brands(server)) {
            if (brand.code.equals(code)) {
                return brand.name;
            }
        }
        return code;
    }

    /** The name of a series' code in the brand tree (the code when held nowhere). */
    static String seriesName(BackendServer server, String code) {
        for (Brand brand : brands(server)) {
            if (brand.series.containsKey(code)) {
                return brand.series.get(code);
            }
        }
        return code;
    }

    /** Registers the handlers; the area and brand tables start empty (a test or a setup fills them). */
    @SuppressWarnings("unchecked")
    public static BackendServer register(final BackendServer server) {
        server.store.putIfAbsent(AREAS, new ArrayList<Area>());
        server.store.putIfAbsent(BRANDS, new ArrayList<Brand>());
        subscriptions(server);
        server.store.putIfAbsent(CAR_REPORTS, new java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>());
        server.store.putIfAbsent(SYS_MSGS, new java.util.concurrent.CopyOnWriteArrayList<JsonObject>());

        // System messages: one page of a type; marking one read.
        server.on("/sysmsg/list", req -> {
            List<JsonObject> all = (List<JsonObject>) server.store.get(SYS_MSGS);
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject m : all) {
                if (m.get("type").getAsString().equals(req.param("type"))) {
                    ofType.add(m);
                }
            }
            int page = Integer.parseInt(req.param("page"));
            int size = Integer.parseInt(req.param("page_size"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ofType.size(), page * size); i++) {
                out.add(ofType.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", out);
            return answer.toString();
        });
        server.on("/sysmsg/read", req -> {
            for (JsonObject m : (List<JsonObject>) server.store.get(SYS_MSGS)) {
                if (m.get("id").getAsString().equals(req.param("id"))) {
                    m.addProperty("isClick", true);
                }
            }
            return "{\"data\":true}";
        });

        // Collecting a car from its pictures, and taking it back.
        server.store.putIfAbsent(COLLECTED_CARS, new java.util.concurrent.ConcurrentHashMap<String, Map<String, String>>());
        server.on("/app/attentionCarController/viewOrCallOrStoreUpCar.json", req -> {
            if (req.param("carId") == null || req.param("carId").isEmpty()) {
                return failure(1, "车源不存在");
            }
            Map<String, String> fields = new LinkedHashMap<>();
            for (String name : new String[]{"attentionState", "retailPrice", "tradePrice"}) {
                if (req.param(name) != null) {
                    fields.put(name, req.param(name));
                }
            }
            ((Map<String, Map<String, String>>) server.store.get(COLLECTED_CARS)).put(req.param("carId"), fields);
            return std(com.google.gson.JsonNull.INSTANCE);
        });
        server.on("/app/attentionCarController/cancelStoreUpCar", req -> {
            ((Map<String, Map<String, String>>) server.store.get(COLLECTED_CARS)).remove(req.param("carId"));
            return std(com.google.gson.JsonNull.INSTANCE);
        });

        // The market's count for a filter: the cars matching it, and those matching it anywhere (area left out).
        server.store.putIfAbsent(MARKET_CARS, new java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>());
        server.store.putIfAbsent(FILTER_OPTIONS, new java.util.concurrent.ConcurrentHashMap<String, Map<String, String>>());
        // a tapped market row: the car is read by the user (their token) from then on
        server.on("/user/user_cars_read/add", req -> {
            readCars(server, req).add(req.param("car_id"));
            return std(com.google.gson.JsonNull.INSTANCE);
        });
        // 全国车源: a tapped row's car is read by the user from then on, as is a market row's
        server.on("/carsourcelistaction/setPersonIsRead.json", req -> {
            readCars(server, req).add(req.param("carid"));
            return std(com.google.gson.JsonNull.INSTANCE);
        });
        // The market's list: a page of the cars matching the filter (car_id, model, price_word from the car);
        // 集团车源 (source 7) lists the group's cars, as 找车源's tile counts them.
        server.on("/search/v3", req -> {
            JsonArray list = new JsonArray();
            if (GROUP_SOURCE.equals(req.param("source_type"))) {
                for (JsonObject car : CarListEndpoints.groupCars(server, req)) {
                    if (groupMatches(car, req)) {
                        list.add(read(server, req, CarListEndpoints.groupRow(server, car)));
                    }
                }
            } else {
                for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                    String area = req.param("area");
                    if (matches(car, req) && (area == null || area.isEmpty() || area.equals(car.get("area")))) {
                        list.add(read(server, req, marketRow(server, car)));
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("count", list.size());
            page.addProperty("rec_tag", 0);
            page.add("car_list", list);
            JsonObject data = new JsonObject();
            data.add("data", page);
            return std(data);
        });
        // The car market page's list (pn from 0, size a page): the cars of its brand choice
        // (brand_code: JSON of brand, series and model/modelType codes) holding its keyword in their model;
        // 联盟车源 (car_source holding 6) lists the allies' cars on sale (MarketingEndpoints.unionAllies) instead
        server.on("/carsourcelistaction/getCarSourceList.json", req -> {
            JsonObject chosen = req.param("brand_code") == null ? new JsonObject() : GSON.fromJson(req.param("brand_code"), JsonObject.class);
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            List<Map<String, String>> cars = (List<Map<String, String>>) server.store.get(MARKET_CARS);
            if (req.param("car_source") != null && GSON.fromJson(req.param("car_source"), JsonArray.class).contains(new com.google.gson.JsonPrimitive("6"))) {
                cars = new ArrayList<>();
                for (JsonObject ally : MarketingEndpoints.alliesOnSale(server)) {
                    Map<String, String> car = new LinkedHashMap<>();
                    for (String[] named : new String[][]{{"car_id", "id"}, {"model", "name"}, {"price", "salePrice"}, {"brand_code", "brand"},
                            {"series_code", "series"}, {"model_code", "modelCode"}, {"area", "city"}}) {
                        car.put(named[0], ally.has(named[1]) ? ally.get(named[1]).getAsString() : null);
                    }
                    car.put("first_license_plate_date", MarketingEndpoints.recordedOrListed(ally, "plateTime", "firstLicensePlateDate"));
                    car.put("mileage", MarketingEndpoints.recordedOrListed(ally, "mile", "mileage"));
                    // its price in 万, as the market's; its plate month and mileage (万公里) as the rows word them
                    car.computeIfPresent("price", (key, price) -> price.replace("万", ""));
                    car.computeIfPresent("first_license_plate_date", (key, month) -> month.isEmpty() ? null : month.replace("-", "年") + "月");
                    car.computeIfPresent("mileage", (key, mile) -> mile.isEmpty() ? null : mile + "万公里");
                    cars.add(car);
                }
            }
            JsonArray found = new JsonArray();
            for (Map<String, String> car : cars) {
                if (chosen(chosen, "brand", car.get("brand_code")) && chosen(chosen, "series", car.get("series_code"))
                        && chosen(chosen, "model", car.get("model_code")) && chosen(chosen, "modelType", car.get("model_code"))
                        && String.valueOf(car.get("model")).contains(keyword)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", car.get("car_id"));
                    row.addProperty("element_type", "car");
                    row.addProperty("name", car.get("model"));
                    row.addProperty("price_first", car.get("price") == null || car.get("price").isEmpty() ? "" : car.get("price") + "万");
                    row.addProperty("city_name", cityName(server, car));
                    row.addProperty("first_license_plate_date", car.get("first_license_plate_date"));
                    row.addProperty("mileage", car.get("mileage"));
                    row.addProperty("is_read", readCars(server, req).contains(car.get("car_id")));
                    // a tap on the row opens the car's detail
                    row.addProperty("info_url", "dfc://open/carDetail?carId=" + car.get("car_id"));
                    found.add(row);
                }
            }
            int page = Integer.parseInt(req.param("pn"));
            int size = Integer.parseInt(req.param("size"));
            JsonArray items = new JsonArray();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
                items.add(found.get(i));
            }
            JsonObject list = new JsonObject();
            list.addProperty("currentIndex", page);
            list.addProperty("pageSize", size);
            list.addProperty("totalNumber", found.size());
            list.addProperty("totalPage", (found.size() + size - 1) / size);
            list.addProperty("nextIndex", page + 1);
            list.add("items", items);
            return std(list);
        });
        // The market page's choices (its filter options: age, order, source, price) and who the
        // signed-in user is to it (a shop's staff: cheshang)
        server.on("/carsourceparamaction/getCarParam.json", req -> {
            JsonObject params = new JsonObject();
            for (String key : new String[]{"age", "order", "source", "price"}) {
                JsonArray choices = new JsonArray();
                Map<String, String> options = ((Map<String, Map<String, String>>) server.store.get(FILTER_OPTIONS)).get(key);
                for (Map.Entry<String, String> option : options == null ? new LinkedHashMap<String, String>().entrySet() : options.entrySet()) {
                    choices.add(named(option.getKey(), option.getValue()));
                }
                params.add(key, choices);
            }
            return std(params);
        });
        server.on("/carsourcelistaction/getPersonAuthenticate.json", req -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            JsonObject auth = new JsonObject();
            auth.addProperty("cheshang", user != null && user.get("store") != null);
            return std(auth);
        });
        // The market search's keywords: the models on the market (hot), those holding what is typed
        // (related), and no shop suggested.
        server.on("/search_hot/keyword", req -> marketKeywords(server, "", false));
        server.on("/search/correlation", req -> marketKeywords(server, String.valueOf(req.param("keyword")), true));
        server.on("/shop_search/suggest", req -> {
            JsonObject shop = new JsonObject();
            shop.addProperty("shop_search", false);
            JsonObject data = new JsonObject();
            data.add("data", shop);
            return std(data);
        });
        // 找车源 (FindCarSourceActivity): the fast auction's cars by state, and the grab-car clues
        server.on("/auctioncaraction/searchAuctionCarsNumNew.json", req -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("auctioning", 0);
            counts.addProperty("preview", 0);
            for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                if (counts.has(String.valueOf(car.get("auction")))) {
                    counts.addProperty(car.get("auction"), counts.get(car.get("auction")).getAsInt() + 1);
                }
            }
            return std(counts);
        });
        server.on("/out/qiangGeChe/qiangGeCheAction/getTotalClueCounts.json", req -> {
            int clues = 0;
            for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                clues += "1".equals(car.get("clue")) ? 1 : 0;
            }
            return std(new com.google.gson.JsonPrimitive(String.valueOf(clues)));
        });
        // 抢车: the signed-in user takes a clue (a market car by its car_id) and is led to the car's detail;
        // a clue taken is no longer offered
        server.on("/out/qiangGeChe/qiangGeCheAction/orderClueByClueId.json", req -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            if (user == null) {
                return failure(Integer.parseInt(CoreEndpoints.NOT_LOGGED_IN), "请先登录");
            }
            for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                if (car.get("car_id").equals(req.param("id")) && "1".equals(car.get("clue"))) {
                    car.put("clue", "0");
                    car.put("clueGrabber", String.valueOf(user.get("loginName")));
                    JsonObject result = new JsonObject();
                    result.addProperty("jumpLink", "dfc://open/carDetail?carId=" + car.get("car_id"));
                    return std(result);
                }
            }
            return failure(404, "线索已被抢或不存在");
        });
        server.on("/search/v3/comm_and_rec_count", req -> {
            int count = 0;
            int anywhere = 0;
            if (GROUP_SOURCE.equals(req.param("source_type"))) {
                for (JsonObject car : CarListEndpoints.groupCars(server, req)) {
                    count += groupMatches(car, req) ? 1 : 0;
                }
                anywhere = count;
            } else {
                for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                    if (!matches(car, req)) {
                        continue;
                    }
                    anywhere++;
                    String area = req.param("area");
                    if (area == null || area.isEmpty() || area.equals(car.get("area"))) {
                        count++;
                    }
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("count", count);
            counts.addProperty("rec_tag_count", count == 0 ? anywhere : 0);
            JsonObject data = new JsonObject();
            data.add("data", counts);
            return std(data);
        });

        server.on("/carsourcedetailaction/carSourceReport.json", req -> {
            Map<String, String> report = new LinkedHashMap<>();
            report.put("car_id", req.param("car_id"));
            report.put("reason", req.param("reason"));
            report.put("detail", req.param("detail"));
            ((List<Map<String, String>>) server.store.get(CAR_REPORTS)).add(report);
            return std(com.google.gson.JsonNull.INSTANCE);
        });

        server.on("/filter_screening", req -> {
            List<Area> areas = (List<Area>) server.store.get(AREAS);
            if (!"area".equals(req.param("parameter"))) {
                Map<String, String> choices = ((Map<String, Map<String, String>>) server.store.get(FILTER_OPTIONS)).get(req.param("parameter"));
                JsonArray choiceSections = new JsonArray();
                if (choices != null) {
                    choiceSections.add(section(req.param("parameter"), choices));
                }
                return std(filterModel(choiceSections));
            }
            JsonArray sections = new JsonArray();
            String parent = req.param("parent_code");
            // the yellow page asks the provinces with an empty parent_code
            if (parent != null && !parent.isEmpty()) {
                for (Area a : areas) {
                    if (a.code.equals(parent)) {
                        sections.add(section(a.name, a.cities));
                    }
                }
            } else {
                Map<String, Map<String, String>> byLetter = new LinkedHashMap<>();
                for (Area a : areas) {
                    byLetter.computeIfAbsent(a.letter, k -> new LinkedHashMap<>()).put(a.code, a.name);
                }
                for (Map.Entry<String, Map<String, String>> e : byLetter.entrySet()) {
                    sections.add(section(e.getKey(), e.getValue()));
                }
            }
            if (req.header("AppScheme") != null) {
                // the app's own area clients (yellow page, settings: they send AppScheme) read
                // select_list straight under data
                return std(filterModel(sections).get("data"));
            }
            return std(filterModel(sections));
        });

        // 车行黄页 (the cheniu host): the index's cover and entries, the markets of a city (by its code,
        // else its name) with their shop counts, a market's shops and the search by shop or user name
        // (the first search: the shops, else the users), 20 a page
        server.on("/yellowpage/index", req -> {
            JsonObject index = new JsonObject();
            index.add("topImg", GSON.toJsonTree(yellowPageCovers(server)));
            index.add("yellowPage", GSON.toJsonTree(yellowPageEntries(server)));
            return std(index);
        });
        server.on("/yellowpage/markets", req -> {
            JsonArray items = new JsonArray();
            for (Map<String, Object> market : new ArrayList<>(yellowPageMarkets(server))) {
                if (empty(req.param("cityCode")) ? String.valueOf(market.get("cityName")).equals(req.param("cityName"))
                        : String.valueOf(market.get("cityCode")).equals(req.param("cityCode"))) {
                    JsonObject item = GSON.toJsonTree(market).getAsJsonObject();
                    item.addProperty("shopCount", String.valueOf(shopsWhere(server, "marketId", String.valueOf(market.get("id")), false).size()));
                    items.add(item);
                }
            }
            JsonObject markets = new JsonObject();
            markets.add("items", items);
            return std(markets);
        });
        server.on("/yellowpage/shops", req -> std(shopPage(shopsWhere(server, "marketId", req.param("id"), false), req, false)));
        server.on("/yellowpage", req -> {
            boolean users = "user".equals(req.param("parameter"));
            List<Map<String, Object>> found = shopsWhere(server, users ? "user_name" : "shop_name", req.param("keyword"), true);
            if ("1".equals(req.param("first")) && found.isEmpty()) {
                users = true;
                found = shopsWhere(server, "user_name", req.param("keyword"), true);
            }
            return std(shopPage(found, req, users));
        });
        server.on("/car/brand_series/brand", req -> {
            Map<String, JsonArray> byLetter = new LinkedHashMap<>();
            for (Brand b : brands(server)) {
                byLetter.computeIfAbsent(b.letter, k -> new JsonArray()).add(named(b.code, b.name));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("section", e.getKey());
                s.add("rows", e.getValue());
                out.add(s);
            }
            return plain(out);
        });
        server.on("/car/brand_series/hot_brand", req -> {
            JsonArray out = new JsonArray();
            for (Brand b : brands(server)) {
                if (b.hot) {
                    out.add(named(b.code, b.name));
                }
            }
            return plain(out);
        });
        server.on("/car/brand_series/series", req -> {
            JsonArray out = new JsonArray();
            for (Brand b : brands(server)) {
                if (b.code.equals(req.param("brand_code"))) {
                    JsonObject s = new JsonObject();
                    s.addProperty("section", b.name);
                    JsonArray rows = new JsonArray();
                    for (Map.Entry<String, String> e : b.series.entrySet()) {
                        rows.add(named(e.getKey(), e.getValue()));
                    }
                    s.add("rows", rows);
                    out.add(s);
                }
            }
            return plain(out);
        });
        server.on("/car/brand_series/model", req -> {
            JsonArray out = new JsonArray();
            for (Brand b : brands(server)) {
                Map<String, String> models = b.models.get(req.param("series_code"));
                if (models != null) {
                    JsonObject s = new JsonObject();
                    s.addProperty("section", b.series.get(req.param("series_code")));
                    JsonArray rows = new JsonArray();
                    for (Map.Entry<String, String> e : models.entrySet()) {
                        JsonObject m = named(e.getKey(), e.getValue());
                        m.addProperty("brandCode", b.code);
                        m.addProperty("parent", req.param("series_code"));
                        rows.add(m);
                    }
                    s.add("rows", rows);
                    out.add(s);
                }
            }
            return plain(out);
        });

        server.on("/subscribe/v4", req -> {
            Map<Integer, JsonObject> subs = (Map<Integer, JsonObject>) server.store.get(SUBSCRIPTIONS);
            if ("GET".equals(req.method)) {
                JsonArray out = new JsonArray();
                for (JsonObject s : subs.values()) {
                    out.add(editable(server, s));
                }
                return plain(out);
            }
            if (!"POST".equals(req.method)) {
                return null;
            }
            int id = nextSubscriptionId(server);
            JsonObject item = subscription(server, id, req);
            subs.put(id, item);
            return std(wrap(item));
        });
        server.on("/subscribe/v4/", req -> {
            Map<Integer, JsonObject> subs = (Map<Integer, JsonObject>) server.store.get(SUBSCRIPTIONS);
            String tail = req.path.substring("/subscribe/v4/".length());
            if (tail.startsWith("cars")) {
                // the market's cars matching the subscription asked for (cars/{id}, cars/count/{id}), else any
                String[] part = tail.split("/");
                String only = part.length > 1 && !"count".equals(part[part.length - 1]) ? part[part.length - 1] : null;
                JsonArray cars = new JsonArray();
                for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
                    for (JsonObject sub : subs.values()) {
                        if ((only == null || only.equals(sub.get("id").getAsString())) && subscribed(server, car, sub)) {
                            JsonObject row = read(server, req, marketRow(server, car));
                            // a car of the fast auction carries the auction's mark (its picture, size in px)
                            if (car.get("auction") != null) {
                                JsonObject mark = new JsonObject();
                                mark.addProperty("url", server.url() + "/pic/paimai_mark.png");
                                mark.addProperty("width", 96);
                                mark.addProperty("height", 48);
                                row.add("paimai_mark_image", mark);
                            }
                            cars.add(row);
                            break;
                        }
                    }
                }
                JsonObject list = new JsonObject();
                list.addProperty("unread", 0);
                list.add("car_list", cars);
                if (tail.startsWith("cars/count")) {
                    JsonObject count = new JsonObject();
                    count.addProperty("count", cars.size());
                    return std(count);
                }
                return plain(list);
            }
            int id;
            try {
                id = Integer.parseInt(tail);
            } catch (NumberFormatException e) {
                return null;
            }
            JsonObject existing = subs.get(id);
            if (existing == null) {
                return failure(404, "订阅条件不存在");
            }
            if ("DELETE".equals(req.method)) {
                subs.remove(id);
                return std(existing);
            }
            if ("PUT".equals(req.method)) {
                JsonObject item = subscription(server, id, req);
                subs.put(id, item);
                return std(wrap(item));
            }
            return null;
        });
        return server;
    }

    /** The car subscriptions by id, the one store of both subscription pages (v4 here, the sdk's carsubscribeaction in SdkEndpoints). */
    @SuppressWarnings("unchecked")
    public static Map<Integer, JsonObject> subscriptions(BackendServer server) {
        return (Map<Integer, JsonObject>) server.store.computeIfAbsent(SUBSCRIPTIONS, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<Integer, JsonObject>()));
    }

    /** A market car as the search and subscription lists answer it: id, model, price (万), place, and the protocol a tap opens its detail by. */
    private static JsonObject marketRow(BackendServer server, Map<String, String> car) {
        JsonObject row = new JsonObject();
        row.addProperty("car_id", car.get("car_id"));
        row.addProperty("model", car.get("model"));
        row.addProperty("price_word", car.get("price") + "万");
        row.addProperty("area", cityName(server, car));
        row.addProperty("protocol", "dfc://open/carDetail?carId=" + car.get("car_id"));
        return row;
    }

    /** A market car's city as its rows show it: the name of its area code (the filters match the code), else the area as kept. */
    static String cityName(BackendServer server, Map<String, String> car) {
        String name = LibEndpoints.placeName(server, "city", car.get("area"));
        return name == null ? car.get("area") : name;
    }

    /** A group car of the brand, series and model asked for by code (none asked: any). */
    private static boolean groupMatches(JsonObject car, BackendServer.Request req) {
        String[][] keys = {{"brand_code", "brand"}, {"series_code", "series"}, {"model_code", "modelCode"}};
        for (String[] key : keys) {
            String wanted = req.param(key[0]);
            if (wanted != null && !wanted.isEmpty() && !(car.has(key[1]) && wanted.equals(car.get(key[1]).getAsString()))) {
                return false;
            }
        }
        return true;
    }

    /** The cars the asking user (by their token) has read. */
    @SuppressWarnings("unchecked")
    private static java.util.Set<String> readCars(BackendServer server, BackendServer.Request req) {
        Map<String, java.util.Set<String>> read = (Map<String, java.util.Set<String>>) server.store.computeIfAbsent("libs.readCars",
                k -> new java.util.concurrent.ConcurrentHashMap<String, java.util.Set<String>>());
        return read.computeIfAbsent(String.valueOf(req.header("Authorization")), k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** The row marked read (read_status 1) when the asking user has read its car, else unread. */
    private static JsonObject read(BackendServer server, BackendServer.Request req, JsonObject row) {
        row.addProperty("read_status", readCars(server, req).contains(row.get("car_id").getAsString()) ? 1 : 0);
        return row;
    }

    /** A new subscription's id: one past the highest kept. */
    static int nextSubscriptionId(BackendServer server) {
        Map<Integer, JsonObject> subs = subscriptions(server);
        synchronized (subs) {
            int id = 0;
            for (int kept : subs.keySet()) {
                id = Math.max(id, kept);
            }
            return id + 1;
        }
    }

    private static JsonObject subscription(BackendServer server, int id, BackendServer.Request req) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("series", req.param("series"));
        item.addProperty("location", req.param("location"));
        item.addProperty("location_map", locationMap(server, req.param("location")));
        item.addProperty("emission", req.param("emission"));
        item.addProperty("price_low", toInt(req.param("price_low")));
        item.addProperty("price_high", toInt(req.param("price_high")));
        item.addProperty("year_start", toInt(req.param("year_start")));
        item.addProperty("year_end", toInt(req.param("year_end")));
        item.addProperty("series_map", req.param("series_map"));
        // its cars in words: the names sent, else those of the brands and series chosen
        String car = req.param("series_name");
        if ((car == null || car.isEmpty()) && req.param("series_map") != null) {
            List<String> names = new java.util.ArrayList<>();
            for (JsonElement brand : GSON.fromJson(req.param("series_map"), JsonArray.class)) {
                for (JsonElement row : brand.getAsJsonObject().getAsJsonArray("selectedRows")) {
                    names.add(row.getAsJsonObject().get("name").getAsString());
                }
            }
            car = String.join("、", names);
        }
        item.add("title", title(server, car, toInt(req.param("price_low")), toInt(req.param("price_high")), req.param("location")));
        return item;
    }

    /**
     * A subscription as its edit page reads it: a brand or series chosen on the sdk's page (brand_code,
     * series) as the page's own choice, series "B;" (the whole brand) or "B_S;" (its series) and
     * series_map, the brand with its chosen rows.
     */
    private static JsonObject editable(BackendServer server, JsonObject sub) {
        if (!sub.has("brand_code") || sub.get("brand_code").isJsonNull() || (sub.has("series_map") && !sub.get("series_map").isJsonNull())) {
            return sub;
        }
        String brand = sub.get("brand_code").getAsString();
        String series = sub.has("series") && !sub.get("series").isJsonNull() ? sub.get("series").getAsString() : "";
        // the brand as a row of the car selector, as place() words a province; the whole brand its own row
        String name = brandName(server, brand);
        JsonObject chosen = place(brand, name);
        StringBuilder codes = new StringBuilder();
        for (String code : series.isEmpty() ? new String[]{brand} : series.split(",")) {
            boolean whole = code.equals(brand);
            chosen.getAsJsonArray("selectedRows").add(whole ? place(brand, name) : place(code, seriesName(server, code)));
            codes.append(whole ? brand : brand + "_" + code).append(';');
        }
        JsonArray map = new JsonArray();
        map.add(chosen);
        JsonObject copy = sub.deepCopy();
        copy.addProperty("series", codes.toString());
        copy.addProperty("series_map", map.toString());
        return copy;
    }

    /**
     * A subscription's words as 管理订阅's rows show them: its series or brand with its price range (万;
     * neither: 不限车型), and its places' names (none: 全国).
     */
    static JsonObject title(BackendServer server, String car, int low, int high, String location) {
        String price = low == 0 && high == 0 ? "" : high == 0 ? low + "万以上" : low == 0 ? high + "万以下" : low + "-" + high + "万";
        List<String> places = new java.util.ArrayList<>();
        for (JsonElement province : chosenPlaces(server, location)) {
            for (JsonElement place : province.getAsJsonObject().getAsJsonArray("selectedRows")) {
                places.add(place.getAsJsonObject().get("name").getAsString());
            }
        }
        JsonObject title = new JsonObject();
        String words = ((car == null ? "" : car) + " " + price).trim();
        title.addProperty("main", words.isEmpty() ? "不限车型" : words);
        title.addProperty("sub", places.isEmpty() ? "全国" : String.join(" ", places));
        return title;
    }

    /** The province of a city's code (the code itself for a province or a place held nowhere). */
    static String provinceOf(BackendServer server, String code) {
        for (Map<String, Object> row : new java.util.ArrayList<>(CoreEndpoints.places(server))) {
            if (String.valueOf(code).equals(row.get("code")) && row.get("provinceCode") != null) {
                return String.valueOf(row.get("provinceCode"));
            }
        }
        return String.valueOf(code).equals(LibEndpoints.shop(server).get("cityCode")) ? String.valueOf(LibEndpoints.shop(server).get("provinceCode")) : code;
    }

    /**
     * The places a subscription chose (codes, ";"-separated; 00000 anywhere, a province's code the
     * whole province) as its edit page reads them: provinces with code, name, displayName and the
     * chosen cities as selectedRows.
     */
    static String locationMap(BackendServer server, String location) {
        return chosenPlaces(server, location).toString();
    }

    /** The places of a subscription's location, by province, as locationMap words them. */
    private static JsonArray chosenPlaces(BackendServer server, String location) {
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        for (String code : location == null || location.isEmpty() ? new String[0] : location.split(";")) {
            String province = provinceOf(server, code);
            JsonObject chosen = provinces.computeIfAbsent(province, k -> place(k, "00000".equals(k) ? "不限" : LibEndpoints.placeName(server, "province", k)));
            chosen.getAsJsonArray("selectedRows").add(code.equals(province) ? place(code, chosen.get("name").getAsString())
                    : place(code, LibEndpoints.placeName(server, "city", code)));
        }
        JsonArray out = new JsonArray();
        provinces.values().forEach(out::add);
        return out;
    }

    private static JsonObject place(String code, String name) {
        JsonObject place = new JsonObject();
        place.addProperty("code", code);
        place.addProperty("name", name == null ? code : name);
        place.addProperty("displayName", name == null ? code : name);
        place.add("selectedRows", new JsonArray());
        return place;
    }

    /**
     * A market car a subscription wants: of one of its series (codes, comma-separated, or as its edit
     * page sends them: "B;" a whole brand, "B_S;" a series of it; none: any), its price (10,000 yuan)
     * within its range (0: open), in one of its places (a city, or its province;
     * none or 00000: anywhere).
     */
    static boolean subscribed(BackendServer server, Map<String, String> car, JsonObject sub) {
        String location = sub.has("location") && !sub.get("location").isJsonNull() ? sub.get("location").getAsString() : "";
        List<String> places = java.util.Arrays.asList(location.split(";"));
        if (!location.isEmpty() && !places.contains("00000") && !places.contains(car.get("area"))
                && !places.contains(provinceOf(server, car.get("area")))) {
            return false;
        }
        String series = sub.has("series") && !sub.get("series").isJsonNull() ? sub.get("series").getAsString() : "";
        String brand = sub.has("brand_code") && !sub.get("brand_code").isJsonNull() ? sub.get("brand_code").getAsString() : "";
        double price = Double.parseDouble(car.get("price"));
        int low = sub.get("price_low").getAsInt();
        int high = sub.get("price_high").getAsInt();
        return (series.isEmpty() || java.util.Arrays.stream(series.split("[,;]")).anyMatch(code ->
                        code.substring(code.indexOf('_') + 1).equals(car.get("series_code")) || code.equals(car.get("brand_code"))))
                && (brand.isEmpty() || brand.equals(car.get("brand_code")))
                && price >= low && (high == 0 || price <= high);
    }

    /** Whether a market car's code is among those chosen under the key (none chosen: any). */
    private static boolean chosen(JsonObject choice, String key, String code) {
        JsonArray codes = choice.has(key) ? choice.getAsJsonArray(key) : new JsonArray();
        return codes.size() == 0 || codes.contains(new com.google.gson.JsonPrimitive(String.valueOf(code)));
    }

    /** Brand, series and model by code; price as "min,max" in 10,000 yuan, either end open. */
    private static boolean matches(Map<String, String> car, BackendServer.Request req) {
        for (String key : new String[]{"brand_code", "series_code", "model_code"}) {
            String wanted = req.param(key);
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(car.get(key))) {
                return false;
            }
        }
        String price = req.param("price");
        if (price != null && !price.trim().isEmpty()) {
            String[] range = price.split(",", -1);
            double p = Double.parseDouble(car.get("price"));
            if (!range[0].isEmpty() && p < Double.parseDouble(range[0])) {
                return false;
            }
            if (range.length > 1 && !range[1].isEmpty() && p > Double.parseDouble(range[1])) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(BackendServer server, String key) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());
    }

    /** The yellow page index's cover pictures (image_2x, image_3x), the first shown. */
    public static List<Map<String, Object>> yellowPageCovers(BackendServer server) {
        return rows(server, "libs.ypCovers");
    }

    /** The yellow page index's entries: typeId, title, subtitle, image_2x, image_3x, protocol. */
    public static List<Map<String, Object>> yellowPageEntries(BackendServer server) {
        return rows(server, "libs.ypEntries");
    }

    /** The car markets of the yellow pages: id, name, cityCode, cityName. */
    public static List<Map<String, Object>> yellowPageMarkets(BackendServer server) {
        return rows(server, "libs.ypMarkets");
    }

    /** The shops of the yellow pages: marketId and the row's fields (shop_name, shop_tags, address, city_name, col_series, user_name, user_mobile, protocol). */
    public static List<Map<String, Object>> yellowPageShops(BackendServer server) {
        return rows(server, "libs.ypShops");
    }

    /** The yellow page shops whose field is the value, or holds it. */
    private static List<Map<String, Object>> shopsWhere(BackendServer server, String field, String value, boolean holds) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> shop : yellowPageShops(server)) {
            String held = String.valueOf(shop.get(field));
            if (value != null && (holds ? held.contains(value) : held.equals(value))) {
                found.add(shop);
            }
        }
        return found;
    }

    /** A page (page, size) of shops as the yellow pages read them: total_page, searchUser, list. */
    private static JsonObject shopPage(List<Map<String, Object>> shops, BackendServer.Request req, boolean users) {
        int size = Math.max(1, toInt(req.param("size")));
        int page = Math.max(1, toInt(req.param("page")));
        JsonObject answer = new JsonObject();
        answer.addProperty("total_page", (shops.size() + size - 1) / size);
        answer.addProperty("searchUser", users);
        answer.add("list", GSON.toJsonTree(shops.subList(Math.min(shops.size(), (page - 1) * size), Math.min(shops.size(), page * size))));
        return answer;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject section(String title, Map<String, String> rows) {
        JsonObject s = new JsonObject();
        s.addProperty("section", title);
        JsonArray r = new JsonArray();
        for (Map.Entry<String, String> e : rows.entrySet()) {
            r.add(named(e.getKey(), e.getValue()));
        }
        s.add("rows", r);
        return s;
    }

    private static JsonObject filterModel(JsonArray sections) {
        JsonObject inner = new JsonObject();
        inner.add("select_list", sections);
        JsonObject model = new JsonObject();
        model.add("data", inner);
        return model;
    }

    private static JsonObject named(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The standard envelope: success, code 0, the data. */
    /** The market cars' models holding the text given, each once: as names ({"name"}) or as plain words. */
    @SuppressWarnings("unchecked")
    private static String marketKeywords(BackendServer server, String text, boolean named) {
        java.util.Set<String> models = new java.util.LinkedHashSet<>();
        for (Map<String, String> car : (List<Map<String, String>>) server.store.get(MARKET_CARS)) {
            if (car.get("model") != null && car.get("model").contains(text)) {
                models.add(car.get("model"));
            }
        }
        JsonArray list = new JsonArray();
        for (String model : models) {
            if (named) {
                JsonObject name = new JsonObject();
                name.addProperty("name", model);
                list.add(name);
            } else {
                list.add(model);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return std(data);
    }

    private static String std(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 0);
        o.addProperty("msg", "");
        o.add("data", data);
        return GSON.toJson(o);
    }

    private static String failure(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return GSON.toJson(o);
    }

    /** The non-standard answers (NoneStdResponse) carry the same fields. */
    private static String plain(JsonElement data) {
        return std(data);
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
