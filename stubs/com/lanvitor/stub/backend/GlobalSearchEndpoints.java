// Stand-in for the backend's global search (the workbench's 搜索, GlobalSearchApiService): the
// counts of what a keyword finds (the stock's cars, the listed customers, the orders), the words it
// suggests, the customer tab's level counts and pages, all from the stores of CarListEndpoints, CustomersEndpoints and SdkEndpoints.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GlobalSearchEndpoints {

    private static final Gson GSON = new Gson();

    private GlobalSearchEndpoints() {
    }

    public static BackendServer install(final BackendServer server) {
        // the tab titles' counts: the stock's cars of the store (and city) asked, the customers, the
        // orders and the articles the keyword finds; no union, country-wide or local car sources are kept
        server.on("/rest/v2/global/search.json", r -> {
            String key = r.param("search");
            int orders = 0;
            synchronized (SdkEndpoints.orders(server)) {
                for (Map<String, Object> order : SdkEndpoints.orders(server).values()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> row = (Map<String, Object>) order.get("entity");
                    orders += key == null || String.valueOf(row.get("product_main_title")).contains(key)
                            || String.valueOf(row.get("buyer_name")).contains(key) ? 1 : 0;
                }
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("shopCarCount", stockCars(server, r));
            counts.put("customerCount", customers(server, key, 1, 10).get("totalNumber"));
            counts.put("orderCount", orders);
            counts.put("articleCount", articles(server, key).size());
            return CustomersEndpoints.ok(counts);
        });
        // the car source search (CarSourceSearchActivity): the stock's cars of the store and city the keyword finds
        server.on("/rest/global/search/comprehensiveVehicleSource.json", r ->
                CustomersEndpoints.ok(java.util.Collections.singletonMap("shopCarCount", stockCars(server, r))));
        // suggestions as the search word is typed: the stock's brands and series and the customers' names holding it
        server.on("/rest/global/associate", r -> {
            String word = r.param("word");
            java.util.Set<String> words = new java.util.LinkedHashSet<>();
            for (JsonObject car : CarListEndpoints.stock(server)) {
                String series = (text(car, "brandName") + " " + text(car, "seriesName")).trim();
                words.add(series.isEmpty() ? car.get("name").getAsString() : series);
            }
            for (Map<String, Object> customer : new ArrayList<>(CustomersEndpoints.listedCustomers(server).values())) {
                words.add(String.valueOf(customer.get("user_name")));
            }
            List<String> found = new ArrayList<>();
            for (String held : words) {
                if (word != null && !word.isEmpty() && held.contains(word) && found.size() < 10) {
                    found.add(held);
                }
            }
            return CustomersEndpoints.ok(found);
        });
        // the customer tab's level counts: 全部, then each level, of the customers of the shop and sellers asked the keyword finds
        server.on("/global/customers/dashboard.json", r -> {
            Map<String, Object> query = new LinkedHashMap<>();
            query.put("search", r.param("search"));
            query.put("shopCode", r.param("shopCode") == null || r.param("shopCode").isEmpty() ? null : r.param("shopCode"));
            query.put("belongSaleses", r.param("belongSales") == null || r.param("belongSales").isEmpty()
                    ? null : java.util.Arrays.asList(r.param("belongSales").split("\\|")));
            query.put("pageSize", Integer.MAX_VALUE);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> found = (List<Map<String, Object>>) CustomersEndpoints.customerPage(server, GSON.toJson(query)).get("items");
            List<Map<String, Object>> levels = new ArrayList<>();
            levels.add(level("0", "全部", found.size()));
            for (String letter : new String[]{"H", "A", "B", "C", "I", "O1", "O2"}) {
                int count = 0;
                for (Map<String, Object> customer : found) {
                    count += letter.equals(CustomersEndpoints.levelLetter(customer.get("level"))) ? 1 : 0;
                }
                levels.add(level(String.valueOf(CustomersEndpoints.levelType(letter)), CustomersEndpoints.levelName(letter), count));
            }
            return CustomersEndpoints.ok(levels);
        });
        // the customer tab: a page of the listed customers by the query it posts (search, page, ...)
        server.on("/global/customers.json", r -> {
            // a level chip's tag (0: all) narrows the query to that level
            Map<String, Object> query = GSON.fromJson(r.body, new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
            if (r.param("tag") != null && !r.param("tag").isEmpty() && !"0".equals(r.param("tag"))) {
                query.put("levels", java.util.Collections.singletonList(r.param("tag")));
            }
            return CustomersEndpoints.ok(worded(server, CustomersEndpoints.customerPage(server, GSON.toJson(query))));
        });
        server.on("/rest/global/search/customer", r -> CustomersEndpoints.ok(worded(server, customers(server, r.param("key"),
                Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize"))))));
        // the article tab: a page of the article library's (LibEndpoints) articles the keyword finds
        server.on("/rest/article/search", r -> {
            List<Map<String, Object>> found = articles(server, r.param("search"));
            int size = Integer.parseInt(r.param("pageSize"));
            int from = Math.min(found.size(), (Integer.parseInt(r.param("page")) - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("items", found.subList(from, Math.min(found.size(), from + size)));
            return CustomersEndpoints.ok(page);
        });
        return server;
    }

    /** The stock's cars of the store and city asked (none asked: all) whose name or VIN holds the search word. */
    private static int stockCars(BackendServer server, BackendServer.Request r) {
        int cars = 0;
        for (JsonObject car : CarListEndpoints.stock(server)) {
            cars += CarListEndpoints.matches(car, "store", r.param("store")) && CarListEndpoints.matches(car, "city", r.param("city"))
                    && CarListEndpoints.containsKey(car, r.param("search")) ? 1 : 0;
        }
        return cars;
    }

    private static String text(JsonObject car, String field) {
        return car.has(field) && !car.get(field).isJsonNull() ? car.get(field).getAsString() : "";
    }

    private static Map<String, Object> level(String label, String name, int count) {
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("statusLabel", label);
        level.put("statusLabelName", name);
        level.put("count", count);
        return level;
    }

    /** The library's articles whose title holds the keyword, as the article tab's rows read them. */
    private static List<Map<String, Object>> articles(BackendServer server, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (LibEndpoints.articles(server)) {
            for (Map.Entry<String, Map<String, Object>> article : LibEndpoints.articles(server).entrySet()) {
                if (key == null || String.valueOf(article.getValue().get("title")).contains(key)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("title", article.getValue().get("title"));
                    row.put("summary", article.getValue().get("summary"));
                    row.put("thumbnail", article.getValue().get("coverImg"));
                    row.put("href", server.url() + "/article/" + article.getKey());
                    found.add(row);
                }
            }
        }
        return found;
    }

    /** A page of the listed customers whose name or phone holds the keyword. */
    private static Map<String, Object> customers(BackendServer server, String key, int page, int pageSize) {
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("search", key);
        query.put("page", page);
        query.put("pageSize", pageSize);
        return CustomersEndpoints.customerPage(server, GSON.toJson(query));
    }

    /**
     * The page's customers (their level's type, buyer_A_level, as the customer rows send it) as the
     * search's rows read them: the day created, the latest buy demand's series and budget and the
     * latest follow-up's words.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> worded(BackendServer server, Map<String, Object> page) {
        for (Map<String, Object> row : (List<Map<String, Object>>) page.get("items")) {
            Object created = row.get("dateCreate");
            row.put("dateCreate", created instanceof Number ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(((Number) created).longValue())) : "");
            Map<String, Object> demand = CustomersEndpoints.buyDemandOf(server, String.valueOf(row.get("id")));
            List<String> wanted = new ArrayList<>();
            for (Map<String, Object> series : demand == null || demand.get("brandSeries") == null
                    ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) demand.get("brandSeries")) {
                wanted.add(Objects.toString(series.get("brandName"), "") + Objects.toString(series.get("seriesName"), ""));
            }
            if (demand != null && demand.get("budgetText") != null) {
                wanted.add(String.valueOf(demand.get("budgetText")));
            }
            row.put("buyCarDemandAllInfo", String.join(" ", wanted));
            Map<String, Object> latest = CustomersEndpoints.latestFollow(server, row.get("id"));
            row.put("followRecent", latest == null ? "" : Objects.toString(latest.get("text"), ""));
        }
        return page;
    }
}
