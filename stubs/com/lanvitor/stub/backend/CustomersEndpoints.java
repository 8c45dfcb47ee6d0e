// Stand-in for the backend's customer-relation services (the "crm" host): opportunities (sell and
// assess chances), their distribution to sellers and appraisers, grabbing, and the shop's staff
// with their allotted counts. Everything lives in the BackendServer's store; answers are the
// standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomersEndpoints {

    private static final Gson GSON = new Gson();

    private CustomersEndpoints() {
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> table(BackendServer server, String name) {
        return (Map<String, V>) server.store.computeIfAbsent(name, k -> Collections.synchronizedMap(new LinkedHashMap<String, V>()));
    }

    /**
     * Opportunities by id: "kind" is "sell" or "assess"; "belongSales" the seller or appraiser it is
     * allotted to (none: waits for distribution); "followStatus" 1 once followed up; "isGrab" 1 while
     * any seller or appraiser may grab it; plus "customerId", "customer", "carMessage", "dateCreate".
     */
    public static Map<String, Map<String, Object>> chances(BackendServer server) {
        return table(server, "customers.chances");
    }

    /** Staff by login name: "nickName" and "role" ("sell" or "assess"). */
    public static Map<String, Map<String, Object>> staff(BackendServer server) {
        return table(server, "customers.staff");
    }

    public static Map<String, Object> addChance(BackendServer server, String id, String kind, String customerId,
                                                String customerName, String belongSales) {
        Map<String, Object> chance = new ConcurrentHashMap<>();
        chance.put("id", id);
        chance.put("kind", kind);
        chance.put("customerId", customerId);
        if (belongSales != null) {
            chance.put("belongSales", belongSales);
        }
        chance.put("followStatus", 0);
        chance.put("isGrab", 0);
        chance.put("dateCreate", System.currentTimeMillis());
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", customerId);
        customer.put("name", customerName);
        chance.put("customer", customer);
        chances(server).put(id, chance);
        return chance;
    }

    public static void addStaff(BackendServer server, String loginName, String nickName, String role) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("loginName", loginName);
        person.put("nickName", nickName);
        person.put("role", role);
        staff(server).put(loginName, person);
    }

    /**
     * The last reminder sent (一键提醒) to each seller by id: "lastSendDate" and "lastSendTime",
     * kept by v1/salers/msg/send for the one-key reminder's list.
     */
    public static Map<String, Map<String, Object>> remindSales(BackendServer server) {
        return table(server, "customers.remindSales");
    }

    /** The reminders sent so far: each entry is the list of seller ids of one send. */
    @SuppressWarnings("unchecked")
    public static List<List<String>> remindsSent(BackendServer server) {
        return (List<List<String>>) server.store.computeIfAbsent("customers.remindsSent",
                k -> Collections.synchronizedList(new ArrayList<List<String>>()));
    }

    /** The store's customers for the customer list by id: "id", "user_name", "phone", "level", "belongSales", "shopCode", "dateCreate". */
    public static Map<String, Map<String, Object>> listedCustomers(BackendServer server) {
        return table(server, "customers.listed");
    }

    public static void addListedCustomer(BackendServer server, String id, String name, String phone, String level,
                                         String belongSales, String shopCode) {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", id);
        customer.put("user_name", name);
        customer.put("phone", phone);
        customer.put("level", level);
        customer.put("belongSales", belongSales);
        customer.put("shopCode", shopCode);
        customer.put("customerId", id);
        customer.put("name", name);
        customer.put("dateCreate", System.currentTimeMillis());
        listedCustomers(server).put(id, customer);
    }

    /**
     * One page of the store's customers that pass the list filter: the levels and sellers given (an
     * empty or missing list lets all through), the arrivals (arriveStatus none, once or many; none
     * given lets all through) and the search text in the name or phone.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> customerPage(BackendServer server, String body) {
        Map<String, Object> query = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        List<String> levels = (List<String>) query.get("levels");
        List<String> sellers = (List<String>) query.get("belongSaleses");
        String search = (String) query.get("search");
        Object arrived = query.get("arriveStatus");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (listedCustomers(server)) {
            for (Map<String, Object> customer : listedCustomers(server).values()) {
                // without a shop (none or empty), the search covers all the user's customers
                if ((query.get("shopCode") != null && !"".equals(query.get("shopCode"))
                        && !java.util.Objects.equals(customer.get("shopCode"), query.get("shopCode")))
                        || (levels != null && !levels.isEmpty() && !levels.contains("") && !levels.contains(customer.get("level"))
                        && !levels.contains(levelType(customer.get("level"))))
                        || (sellers != null && !sellers.isEmpty() && !sellers.contains(customer.get("belongSales")))
                        || (arrived != null && !"".equals(arrived) && !arrived.equals(arrivals(customer)))
                        || !found(customer, search)) {
                    continue;
                }
                all.add(row(server, customer));
            }
        }
        int index = query.get("page") == null ? 1 : Math.max(1, ((Number) query.get("page")).intValue());
        int size = query.get("pageSize") == null ? 10 : Math.max(1, ((Number) query.get("pageSize")).intValue());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentIndex", index);
        page.put("pageSize", size);
        page.put("totalNumber", all.size());
        page.put("items", all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size)));
        return page;
    }

    /** How often the customer came: "none", "once" or "many" (its "arriveTimes", none counting as never). */
    private static String arrivals(Map<String, Object> customer) {
        Object times = customer.get("arriveTimes");
        int arrived = times instanceof Number ? ((Number) times).intValue() : 0;
        return arrived == 0 ? "none" : arrived == 1 ? "once" : "many";
    }

    /** The search text in the customer's name, or its digits (a number copied as 138-1234-5678) in the phone. */
    private static boolean found(Map<String, Object> customer, String search) {
        String digits = search == null ? "" : search.replaceAll("\\D", "");
        return search == null || search.isEmpty() || String.valueOf(customer.get("user_name")).contains(search)
                || (!digits.isEmpty() && String.valueOf(customer.get("phone")).contains(digits));
    }

    /**
     * A customer as the lists show it: its seller (sell_handle, by name), level name, the day it
     * was created (date_create, seconds) and its next return visit as the server words it, with its
     * colour.
     */
    static Map<String, Object> row(BackendServer server, Map<String, Object> customer) {
        Map<String, Object> row = new LinkedHashMap<>(customer);
        Long visit = visitDate(server, customer);
        // calendar days from today to the visit's day, as the lists' own DateUtils.diffDays counts them
        long days = visit == null ? 0 : ChronoUnit.DAYS.between(LocalDate.now(),
                Instant.ofEpochMilli(visit).atZone(ZoneId.systemDefault()).toLocalDate());
        row.put("nextFollow", visit == null ? "未设置回访时间" : days < 0 ? "过期" + -days + "天" : days + "天后回访");
        row.put("color", visit != null && days < 0 ? "#FF4E4E" : "#999999");
        row.put("sell_handle", customer.get("belongSales"));
        row.put("sell_handle_name", sellerName(server, customer));
        row.put("levelName", levelName(customer.get("level")));
        // the level's type (buyer_A_level) and the arrivals, under the names the rows read
        row.put("level", levelType(customer.get("level")));
        row.put("arrive_times", customer.get("arriveTimes"));
        Object created = customer.get("dateCreate");
        row.put("date_create", created instanceof Number ? ((Number) created).longValue() / 1000 : 0);
        return row;
    }

    /**
     * The name of the customer's seller (belongSales): the account of that id or login name
     * (CoreEndpoints), else the shop's staff of that login name, else the name kept with it.
     */
    static Object sellerName(BackendServer server, Map<String, Object> customer) {
        Object seller = customer.get("belongSales");
        for (CoreEndpoints.Account account : CoreEndpoints.accounts(server).values()) {
            if (CoreEndpoints.isUser(account.user, seller)) {
                return account.user.get("nickName");
            }
        }
        Map<String, Object> person = seller == null ? null : staff(server).get(String.valueOf(seller));
        return person != null ? person.get("nickName") : customer.get("belongSalesName");
    }

    /** The level's letter (B) of a letter or a type (buyer_B_level); "" for none. */
    static String levelLetter(Object level) {
        return level == null ? "" : String.valueOf(level).replace("buyer_", "").replace("_level", "");
    }

    /** The level's type (buyer_A_level) of a letter or a type; null for none. */
    static Object levelType(Object level) {
        return level == null || String.valueOf(level).startsWith("buyer_") ? level : "buyer_" + level + "_level";
    }

    /** The crm's level names: buyers H, A, B, C by their letter; I invalid, O1 dealt, O2 lost. */
    static String levelName(Object level) {
        String code = levelLetter(level);
        return code.matches("[HABC]") ? code + "级" : "I".equals(code) ? "无效" : "O1".equals(code) ? "成交" : "O2".equals(code) ? "战败" : null;
    }

    /**
     * The customer's next return visit (ms): the latest follow-up's visit date still to do, else the
     * one kept with the customer; none when neither is set.
     */
    static Long visitDate(BackendServer server, Map<String, Object> customer) {
        Object due = customer.get("returnVisitDate");
        synchronized (follows(server)) {
            for (Map<String, Object> follow : follows(server)) {
                Object date = follow.get("returnVisitDate");
                if (String.valueOf(customer.get("id")).equals(follow.get("customerId")) && hasDate(date) && follow.get("processTime") == null) {
                    due = date;
                }
            }
        }
        return due instanceof Number ? ((Number) due).longValue() : null;
    }

    /** The customer's latest follow-up (the last stored of its id); null for none. */
    static Map<String, Object> latestFollow(BackendServer server, Object customerId) {
        Map<String, Object> latest = null;
        synchronized (follows(server)) {
            for (Map<String, Object> follow : follows(server)) {
                latest = String.valueOf(customerId).equals(follow.get("customerId")) ? follow : latest;
            }
        }
        return latest;
    }

    /** A return visit date is set: a time after 1970 (the follow-up pages send 0 for none). */
    private static boolean hasDate(Object date) {
        return date instanceof Number && ((Number) date).longValue() > 0;
    }

    /** A seller of the given department (by name), for the seller pickers. */
    public static void addSeller(BackendServer server, String loginName, String nickName, String department) {
        addStaff(server, loginName, nickName, "sell");
        staff(server).get(loginName).put("department", department);
    }

    /**
     * The store's sellers grouped by department, in the order they were added: each department
     * with its id (its name here), name and sellers ("salerView": id, name, headimgurl).
     */
    private static List<Map<String, Object>> sellerGroups(BackendServer server) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        synchronized (staff(server)) {
            for (Map<String, Object> person : staff(server).values()) {
                Object department = person.get("department");
                if (!"sell".equals(person.get("role")) || department == null) {
                    continue;
                }
                Map<String, Object> group = groups.get(department);
                if (group == null) {
                    group = new LinkedHashMap<>();
                    group.put("departmentId", department);
                    group.put("departmentName", department);
                    group.put("salerView", new ArrayList<Map<String, Object>>());
                    groups.put((String) department, group);
                }
                Map<String, Object> seller = new LinkedHashMap<>();
                seller.put("id", person.get("loginName"));
                seller.put("name", person.get("nickName"));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> sellers = (List<Map<String, Object>>) group.get("salerView");
                sellers.add(seller);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** Follow-up records as sent (customerId, text, communicationType, customerLevel, ...). */
    public static List<Map<String, Object>> follows(BackendServer server) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) server.store.computeIfAbsent("customers.follows",
                k -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        return list;
    }

    /** Keeps a follow-up record of a listed customer and answers it with its new id. */
    private static String addFollow(BackendServer server, String body) {
        Map<String, Object> follow = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        if (follow == null || !listedCustomers(server).containsKey(follow.get("customerId"))) {
            return fail("404", "客户不存在");
        }
        return ok(addFollow(server, follow));
    }

    /**
     * Keeps a follow-up record (of a listed customer, its "customerId" set) as v1 and v2 follow-ups
     * are written; the customer takes the level (customerLevel, buyer_B_level) it gives.
     */
    static Map<String, Object> addFollow(BackendServer server, Map<String, Object> follow) {
        follow.put("id", "f-" + (follows(server).size() + 1));
        Map<String, Object> customer = listedCustomers(server).get(follow.get("customerId"));
        if (customer != null && follow.get("customerLevel") != null) {
            customer.put("level", levelLetter(follow.get("customerLevel")));
        }
        synchronized (follows(server)) {
            // Writing a follow-up does the customer's tasks still open, at this time.
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            for (Map<String, Object> earlier : follows(server)) {
                if (follow.get("customerId").equals(earlier.get("customerId")) && earlier.get("processTime") == null) {
                    earlier.put("processTime", now);
                }
            }
            follow.putIfAbsent("createTime", now);
            follow.put("trackTime", System.currentTimeMillis());
            follows(server).add(follow);
        }
        return follow;
    }

    /** A customer's marks on matched cars by "customerId/carId": id, customerId, carId, cupidArrow, dateCreate, dateUpdate. */
    public static Map<String, Map<String, Object>> matches(BackendServer server) {
        return table(server, "customers.matches");
    }

    /**
     * Comments by customer id, in the order they were written: "id", "comment", "commentor" (the
     * writer's name), "createTime", "trackTime" (ms) and "replys" (each "operator", "message").
     */
    public static Map<String, List<Map<String, Object>>> comments(BackendServer server) {
        return table(server, "customers.comments");
    }

    /** The text messages sent to customers: "customerId", "phone", "content", "createTime", "trackTime" (ms). */
    public static List<Map<String, Object>> messages(BackendServer server) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) server.store.computeIfAbsent("customers.messages",
                k -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        return list;
    }

    /** The time now as the track's footers word it. */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }

    /** The signed-in user's name (its nickName), or null. */
    private static Object userName(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        return user == null ? null : user.get("nickName");
    }

    /** Keeps a text message sent to a listed customer (发短信); an unknown customer or no text is refused. */
    private static String addMessage(BackendServer server, String body) {
        Map<String, Object> message = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        if (message == null || !listedCustomers(server).containsKey(message.get("customerId"))) {
            return fail("404", "客户不存在");
        }
        if (message.get("content") == null || String.valueOf(message.get("content")).trim().isEmpty()) {
            return fail("400", "短信内容不能为空");
        }
        message.put("createTime", now());
        message.put("trackTime", System.currentTimeMillis());
        messages(server).add(message);
        return ok("success");
    }

    /** Keeps the signed-in user's reply to a comment (its track's id); an unknown comment or no text is refused. */
    @SuppressWarnings("unchecked")
    private static String addReply(BackendServer server, BackendServer.Request request) {
        Map<String, Object> reply = GSON.fromJson(request.body, new TypeToken<Map<String, Object>>() { }.getType());
        if (reply == null || reply.get("content") == null || String.valueOf(reply.get("content")).trim().isEmpty()) {
            return fail("400", "请填写回复内容");
        }
        synchronized (comments(server)) {
            for (List<Map<String, Object>> written : comments(server).values()) {
                for (Map<String, Object> comment : written) {
                    if (comment.get("id").equals(reply.get("trackId"))) {
                        Map<String, Object> answer = new LinkedHashMap<>();
                        answer.put("operator", userName(server, request));
                        answer.put("message", reply.get("content"));
                        ((List<Map<String, Object>>) comment.get("replys")).add(answer);
                        return ok("success");
                    }
                }
            }
        }
        return fail("404", "点评不存在");
    }

    /**
     * 客户轨迹: the customer's follow-ups, comments (which take replies) and text messages as tracks,
     * newest first.
     */
    private static List<Map<String, Object>> tracks(BackendServer server, String customerId) {
        List<Map<String, Object>> tracks = new ArrayList<>();
        synchronized (follows(server)) {
            for (Map<String, Object> follow : follows(server)) {
                if (String.valueOf(follow.get("customerId")).equals(customerId)) {
                    tracks.add(0, track(follow.get("id"), "跟进", named(follow.get("communicationType"), CoreEndpoints.dictionaryOf(server, "communication-type")),
                            follow.get("text"), follow.get("createTime"), follow.get("trackTime")));
                }
            }
        }
        List<Map<String, Object>> written = comments(server).get(customerId);
        for (Map<String, Object> comment : written == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(written)) {
            Map<String, Object> track = track(comment.get("id"), "点评", comment.get("commentor") + "的点评", comment.get("comment"),
                    comment.get("createTime"), comment.get("trackTime"));
            track.put("commentor", comment.get("commentor"));
            track.put("isShowReplyButton", true);
            track.put("replys", comment.get("replys"));
            tracks.add(0, track);
        }
        synchronized (messages(server)) {
            for (Map<String, Object> message : messages(server)) {
                if (customerId.equals(message.get("customerId"))) {
                    tracks.add(0, track(null, "短信", "发送短信至" + message.get("phone"), message.get("content"),
                            message.get("createTime"), message.get("trackTime")));
                }
            }
        }
        tracks.sort((a, b) -> Long.compare(time(b.get("trackTime")), time(a.get("trackTime"))));
        return tracks;
    }

    private static long time(Object ms) {
        return ms instanceof Number ? ((Number) ms).longValue() : 0;
    }

    private static Map<String, Object> track(Object id, String category, Object title, Object text, Object footer, Object time) {
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("id", id);
        track.put("category", category);
        track.put("color", "#999999");
        track.put("title", title);
        track.put("text", text);
        track.put("footer", footer);
        track.put("trackTime", time);
        return track;
    }

    /**
     * A listed customer's detail as the customer page reads it: its base info (the listed fields,
     * the name under "name"), its sell demands and the number of comments written on it.
     */
    private static String customerDetail(BackendServer server, String id, BackendServer.Request request) {
        Map<String, Object> customer = listedCustomers(server).get(id);
        if (customer == null) {
            return fail("404", "客户不存在");
        }
        Map<String, Object> base = new LinkedHashMap<>(customer);
        base.put("customerId", id);
        // the customer's track list (customerExts/tracks) is asked by this id
        base.put("crmUserId", id);
        base.put("name", customer.get("user_name"));
        base.put("levelName", levelName(customer.get("level")));
        base.put("belongSalesName", sellerName(server, customer));
        base.putIfAbsent("sourceName", named(customer.get("source"), SdkEndpoints.sources(server).values()));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("customerView", base);
        // its buy demand with the cars matching it (the first page of series)
        detail.put("matchCount", matchCounts(server, id, 1, 10));
        // no intention cars are kept for a customer here
        detail.put("intentionCarViews", new ArrayList<>());
        // its sell demands, as saved, and their count (the 卖车需求 tab)
        List<Map<String, Object>> selling = new ArrayList<>();
        synchronized (sellDemands(server)) {
            for (Map<String, Object> demand : sellDemands(server).values()) {
                if (id.equals(demand.get("customerId"))) {
                    selling.add(demand);
                }
            }
        }
        detail.put("sellCarDemandViews", selling);
        detail.put("sellCarDemandsCount", selling.size());
        List<Map<String, Object>> written = comments(server).get(id);
        detail.put("logsCount", written == null ? 0 : written.size());
        // a lost customer's audit waiting: its words, the buttons for the auditor whose turn it is, and whether that one is the last
        @SuppressWarnings("unchecked")
        Map<String, Object> audit = (Map<String, Object>) customer.get("defeatAudit");
        @SuppressWarnings("unchecked")
        List<String> auditors = audit == null ? null : (List<String>) audit.get("auditors");
        if (auditors != null && !auditors.isEmpty()) {
            detail.put("defeatRemind", audit.get("remind"));
            detail.put("isShowAuditButton", CoreEndpoints.isUser(CoreEndpoints.signedInUser(server, request), auditors.get(0)));
            detail.put("isFinalAudit", auditors.size() == 1);
        }
        return ok(detail);
    }

    /** Keeps the signed-in user's comment on a listed customer; an unknown customer is refused. */
    private static String addComment(BackendServer server, BackendServer.Request r) {
        Map<String, Object> request = GSON.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType());
        String customerId = request == null ? null : (String) request.get("customerId");
        String comment = request == null ? null : (String) request.get("comment");
        if (customerId == null || !listedCustomers(server).containsKey(customerId)) {
            return fail("404", "客户不存在");
        }
        synchronized (comments(server)) {
            int count = 0;
            for (List<Map<String, Object>> each : comments(server).values()) {
                count += each.size();
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", "cm-" + (count + 1));
            record.put("comment", comment);
            record.put("commentor", userName(server, r));
            record.put("createTime", now());
            record.put("trackTime", System.currentTimeMillis());
            record.put("replys", new ArrayList<Map<String, Object>>());
            comments(server).computeIfAbsent(customerId, k -> new ArrayList<>()).add(record);
        }
        return ok("success");
    }

    /**
     * The shop's customer counts: all its listed customers; how many of those on sale came never,
     * once or more often (arrivals); those dealt, lost and invalid by their
     * level, each also this month (the month of the customer's latest follow-up, else of its
     * creation), and the others on sale.
     */
    private static Map<String, Object> dashboard(BackendServer server, String shopCode) {
        int total = 0, none = 0, once = 0, many = 0;
        // 成交, 战败, 无效: all and this month's
        int[] closed = new int[3];
        int[] closedThisMonth = new int[3];
        java.text.SimpleDateFormat months = new java.text.SimpleDateFormat("yyyy-MM");
        String month = months.format(new java.util.Date());
        synchronized (listedCustomers(server)) {
            for (Map<String, Object> customer : listedCustomers(server).values()) {
                if (!java.util.Objects.equals(customer.get("shopCode"), shopCode)) {
                    continue;
                }
                total++;
                String arrived = arrivals(customer);
                int level = java.util.Arrays.asList("成交", "战败", "无效").indexOf(levelName(customer.get("level")));
                if (level >= 0) {
                    Map<String, Object> follow = latestFollow(server, customer.get("id"));
                    Object created = customer.get("dateCreate");
                    String when = follow != null ? String.valueOf(follow.get("createTime")) : created instanceof Number
                            ? months.format(new java.util.Date(((Number) created).longValue())) : "";
                    closed[level]++;
                    closedThisMonth[level] += when.startsWith(month) ? 1 : 0;
                } else if ("none".equals(arrived)) {
                    none++;
                } else if ("once".equals(arrived)) {
                    once++;
                } else {
                    many++;
                }
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("totalCount", total);
        counts.put("midSaleCount", total - closed[0] - closed[1] - closed[2]);
        counts.put("dealCount", closed[0]);
        counts.put("monthDealCount", closedThisMonth[0]);
        counts.put("failCount", closed[1]);
        counts.put("monthFailCount", closedThisMonth[1]);
        counts.put("invalidationCount", closed[2]);
        counts.put("monthInvalidationCount", closedThisMonth[2]);
        counts.put("arriveNoneCount", none);
        counts.put("arriveOnceCount", once);
        counts.put("arriveManyCount", many);
        return counts;
    }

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
        // the sdk libraries' answers read it as msg
        answer.put("msg", message);
        return GSON.toJson(answer);
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    interface Filter {
        boolean keep(Map<String, Object> chance);
    }

    /** One page (1-based index) of the chances of a kind that pass the filter, newest first. */
    private static Map<String, Object> page(BackendServer server, BackendServer.Request request, String indexName,
                                            String kind, Filter filter) {
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (chances(server)) {
            for (Map<String, Object> chance : chances(server).values()) {
                if (kind.equals(chance.get("kind")) && filter.keep(chance)) {
                    all.add(chance);
                }
            }
        }
        Collections.reverse(all);
        int index = Math.max(1, number(request.param(indexName), 1));
        int size = Math.max(1, number(request.param("pageSize"), 10));
        int from = Math.min(all.size(), (index - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentIndex", index);
        page.put("pageSize", size);
        page.put("totalNumber", all.size());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> chance : all.subList(from, Math.min(all.size(), from + size))) {
            items.add(withSource(server, chance));
        }
        page.put("items", items);
        return page;
    }

    /**
     * The chance with the source it came from, its customer's (the customer source's name, as the
     * source picker words the code the customer keeps), as its carMessage's eventSource.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withSource(BackendServer server, Map<String, Object> chance) {
        Map<String, Object> customer = listedCustomers(server).get(String.valueOf(chance.get("customerId")));
        Object source = customer == null ? null : customer.get("source");
        if (source == null) {
            return chance;
        }
        source = named(source, SdkEndpoints.sources(server).values());
        Map<String, Object> message = chance.get("carMessage") instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) chance.get("carMessage")) : new LinkedHashMap<>();
        message.putIfAbsent("eventSource", source);
        Map<String, Object> answered = new LinkedHashMap<>(chance);
        answered.put("carMessage", message);
        return answered;
    }

    /**
     * The name of the entry (code and name) with the code, as the pickers word it, or with a code
     * ("web,12") whose first part it is, as the add form keeps a picked source ("web"); the code
     * itself if none has it.
     */
    private static Object named(Object code, Collection<Map<String, Object>> known) {
        Object name = code;
        for (Map<String, Object> entry : new ArrayList<>(known)) {
            String held = String.valueOf(entry.get("code"));
            name = String.valueOf(code).equals(held) || String.valueOf(code).equals(held.split(",")[0]) ? entry.get("name") : name;
        }
        return name;
    }

    /**
     * 今日待办's chances: those not yet allotted, or the user's own (by id or login name) not yet
     * followed, newest first, each with its source, its type (assess_chance, sell_chance) and when it came.
     */
    static List<Map<String, Object>> dueChances(BackendServer server, Map<String, Object> user, boolean allotted) {
        List<Map<String, Object>> due = new ArrayList<>();
        synchronized (chances(server)) {
            for (Map<String, Object> chance : chances(server).values()) {
                if (allotted ? toFollow(chance, user) : chance.get("belongSales") == null) {
                    Map<String, Object> task = new LinkedHashMap<>(withSource(server, chance));
                    task.put("chanceType", chance.get("kind") + "_chance");
                    if (chance.get("dateCreate") instanceof Number) {
                        task.put("noticeTimeText", new java.text.SimpleDateFormat("MM-dd HH:mm").format(((Number) chance.get("dateCreate")).longValue()));
                    }
                    due.add(0, task);
                }
            }
        }
        return due;
    }

    /**
     * 今日待办's customers: the user's listed customers whose return visit falls today or before,
     * with their level, seller, visit as the lists word it and latest follow-up.
     */
    static List<Map<String, Object>> dueCustomers(BackendServer server, Map<String, Object> user) {
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> due = new ArrayList<>();
        synchronized (listedCustomers(server)) {
            for (Map<String, Object> customer : listedCustomers(server).values()) {
                Long visit = visitDate(server, customer);
                if (visit == null || visit >= tomorrow || !CoreEndpoints.isUser(user, customer.get("belongSales"))) {
                    continue;
                }
                Map<String, Object> row = row(server, customer);
                Map<String, Object> task = new LinkedHashMap<>();
                task.put("businessId", customer.get("id"));
                task.put("customerName", customer.get("user_name"));
                task.put("phone", customer.get("phone"));
                task.put("levelTag", levelTag(customer.get("level")));
                task.put("levelName", row.get("levelName"));
                task.put("taskFollowTime", row.get("nextFollow"));
                task.put("followStatusTextColor", row.get("color"));
                task.put("sellHandleName", row.get("sell_handle_name"));
                task.put("status", customer.get("status"));
                Map<String, Object> latest = latestFollow(server, customer.get("id"));
                task.put("followRemark", latest == null ? "" : latest.get("text"));
                due.add(task);
            }
        }
        return due;
    }

    private static boolean followed(Map<String, Object> chance) {
        return Integer.valueOf(1).equals(chance.get("followStatus"));
    }

    /** Whether the chance is the user's (by id or login name) and not yet followed. */
    private static boolean toFollow(Map<String, Object> chance, Map<String, Object> user) {
        return !followed(chance) && CoreEndpoints.isUser(user, chance.get("belongSales"));
    }

    /** A follow-up written by the user for the customer: the customer's chances given to the user and not yet followed are followed. */
    static void followedUp(BackendServer server, Object customerId, Map<String, Object> user) {
        synchronized (chances(server)) {
            for (Map<String, Object> chance : chances(server).values()) {
                if (customerId.equals(chance.get("customerId")) && toFollow(chance, user)) {
                    chance.put("followStatus", 1);
                }
            }
        }
    }

    /** Allots the chances of a kind held by the customers to a person of the shop's staff. */
    private static String allot(BackendServer server, String kind, List<String> customerIds, String person) {
        if (person == null || person.isEmpty() || !staff(server).containsKey(person)) {
            return fail("404", "没有这个员工");
        }
        int allotted = 0;
        synchronized (chances(server)) {
            for (Map<String, Object> chance : chances(server).values()) {
                if (kind.equals(chance.get("kind")) && customerIds.contains(chance.get("customerId"))) {
                    allotTo(server, chance, person);
                    allotted++;
                }
            }
        }
        return allotted == 0 ? fail("404", "没有可分配的机会") : ok("success");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Marks followed the chance of the message id, or (as 今日待办's card sends it) of its own id. */
    private static String followUp(BackendServer server, String id) {
        for (Map<String, Object> chance : chances(server).values()) {
            if (id != null && (id.equals(chance.get("msgId")) || id.equals(chance.get("id")))) {
                chance.put("followStatus", 1);
                return ok("success");
            }
        }
        return fail("404", "机会不存在");
    }

    /** A page of chances in the dashboard's form: its rows (obj) and their total. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> dashboardPage(BackendServer server, Map<String, Object> page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> chance : (List<Map<String, Object>>) page.get("items")) {
            rows.add(dashboardRow(server, chance));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("obj", rows);
        answer.put("totalNumber", page.get("totalNumber"));
        return answer;
    }

    /**
     * A chance as the dashboard reads it: its customer (user: id, name, phone, level) and the message
     * that brought it (the chance's car a car booking, 8001, else the customer's note, 8025; source and
     * event its carMessage's), when it came (time) or, once allotted, when and by whom to whom.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> dashboardRow(BackendServer server, Map<String, Object> chance) {
        Map<String, Object> customer = chance.get("customer") instanceof Map ? (Map<String, Object>) chance.get("customer") : new LinkedHashMap<>();
        Map<String, Object> listed = listedCustomers(server).get(String.valueOf(chance.get("customerId")));
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("level", listed == null ? null : levelType(listed.get("level")));
        level.put("name", listed == null ? null : levelName(listed.get("level")));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", chance.get("customerId"));
        user.put("crmUserId", chance.get("customerId"));
        user.put("userName", customer.get("name"));
        user.put("phone", listed != null ? listed.get("phone") : customer.get("phone"));
        user.put("level", level);
        user.put("tags", new ArrayList<String>());
        Map<String, Object> carMessage = chance.get("carMessage") instanceof Map ? (Map<String, Object>) chance.get("carMessage") : new LinkedHashMap<>();
        List<Map<String, Object>> cars = carMessage.get("cars") instanceof List ? (List<Map<String, Object>>) carMessage.get("cars") : new ArrayList<>();
        Map<String, Object> body = new LinkedHashMap<>(cars.isEmpty() ? new LinkedHashMap<String, Object>() : cars.get(0));
        body.put("source", carMessage.get("source") != null ? carMessage.get("source") : carMessage.getOrDefault("eventSource", ""));
        body.put("event", carMessage.getOrDefault("event", ""));
        body.put("message", carMessage.getOrDefault("followMark", ""));
        body.putIfAbsent("pictures", "");
        long created = chance.get("dateCreate") instanceof Number ? ((Number) chance.get("dateCreate")).longValue() : 0;
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(created));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgId", chance.get("msgId") != null ? chance.get("msgId") : chance.get("id"));
        message.put("extType", cars.isEmpty() ? "8025" : "8001");
        message.put("dateCreate", when);
        message.put("dateCreateStamp", created);
        message.put("body", body);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", chance.get("id"));
        row.put("user", user);
        row.put("message", message);
        row.put("time", chance.get("allocTime") != null ? chance.get("allocTime") : when);
        row.put("timeStamp", created);
        row.put("operator", chance.getOrDefault("operatorName", ""));
        row.put("sellHandler", chance.getOrDefault("belongSalesName", ""));
        row.put("followUp", followed(chance));
        return row;
    }

    /** Gives the chance to the person of the staff, now. */
    private static void allotTo(BackendServer server, Map<String, Object> chance, String person) {
        chance.put("belongSales", person);
        chance.put("belongSalesName", staff(server).get(person).get("nickName"));
        chance.put("allocTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
    }

    /** The staff of a role, each with the number of chances allotted to him. */
    private static List<Map<String, Object>> withCount(BackendServer server, String role) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> person : staff(server).values()) {
            if (!role.equals(person.get("role"))) {
                continue;
            }
            int num = 0;
            for (Map<String, Object> chance : chances(server).values()) {
                if (person.get("loginName").equals(chance.get("belongSales"))) {
                    num++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>(person);
            row.put("num", num);
            list.add(row);
        }
        return list;
    }

    private static String grab(BackendServer server, String kind, String id, String person) {
        Map<String, Object> chance = chances(server).get(id);
        if (chance == null || !kind.equals(chance.get("kind"))) {
            return fail("404", "机会不存在");
        }
        synchronized (chance) {
            if (!Integer.valueOf(1).equals(chance.get("isGrab"))) {
                return fail("4001", "该机会已被抢");
            }
            chance.put("isGrab", 0);
            chance.put("isGrabed", 1);
            if (person != null) {
                chance.put("belongSales", person);
            }
        }
        return ok("success");
    }


    /** Every value of a query parameter sent more than once (ids=a&ids=b). */
    static List<String> values(BackendServer.Request request, String name) throws Exception {
        List<String> values = new ArrayList<>();
        if (request.rawQuery != null) {
            for (String pair : request.rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                    values.add(java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    /** One page (1-based "page", "pageSize") of a list, in the crm's page form. */
    private static Map<String, Object> pageOf(List<Map<String, Object>> all, BackendServer.Request request) {
        return pageOf(all, request.param("page"), request.param("pageSize"));
    }

    /** One page (1-based index, size) of a list, in the crm's page form. */
    private static Map<String, Object> pageOf(List<Map<String, Object>> all, String pageIndex, String pageSize) {
        int index = Math.max(1, number(pageIndex, 1));
        int size = Math.max(1, number(pageSize, 10));
        int from = Math.min(all.size(), (index - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentIndex", index);
        page.put("pageSize", size);
        page.put("totalNumber", all.size());
        page.put("items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return page;
    }

    /**
     * A seller's customers whose return visit ("returnVisitDate" of the listed customer, in ms) is
     * past, as follow-up tasks (with the latest follow-up), the longest overdue first.
     */
    private static Map<String, Object> overdueVisits(BackendServer server, String sellerId, BackendServer.Request request) throws java.text.ParseException {
        List<Map<String, Object>> all = visitTasks(server, sellerId, true);
        Map<String, Object> page = pageOf(all, request);
        page.put("overdueCount", all.size());
        return page;
    }

    /**
     * 回访提醒 (isOverDue=1): a seller's customers whose return visit is due from now on, as
     * follow-up tasks, today's first, then the later ones; with the counts due today and later and
     * the count overdue (as overdueVisits lists them).
     */
    private static Map<String, Object> dueVisits(BackendServer server, String sellerId, BackendServer.Request request) throws java.text.ParseException {
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> all = visitTasks(server, sellerId, false);
        int today = 0;
        for (Map<String, Object> follow : all) {
            today += (Long) follow.get("returnVisitDate") < tomorrow ? 1 : 0;
        }
        Map<String, Object> page = pageOf(all, request);
        page.put("todayCount", today);
        page.put("futureCount", all.size() - today);
        page.put("overdueCount", visitTasks(server, sellerId, true).size());
        return page;
    }

    /**
     * A seller's customers whose return visit is past (overdue) or due from now on (not overdue),
     * as follow-up tasks naming the seller (with the latest follow-up), the earliest first.
     */
    private static List<Map<String, Object>> visitTasks(BackendServer server, String sellerId, boolean overdue) throws java.text.ParseException {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (listedCustomers(server)) {
            for (Map<String, Object> customer : listedCustomers(server).values()) {
                Long due = visitDate(server, customer);
                if (!sellerId.equals(customer.get("belongSales")) || due == null || (due < now) != overdue) {
                    continue;
                }
                Map<String, Object> follow = new LinkedHashMap<>();
                follow.put("id", "v-" + customer.get("id"));
                follow.put("customerId", customer.get("id"));
                follow.put("customerName", customer.get("user_name"));
                follow.put("customerPhone", customer.get("phone"));
                follow.put("customerLevel", customer.get("level"));
                follow.put("levelTag", levelTag(customer.get("level")));
                follow.put("levelColor", levelColor(customer.get("level")));
                follow.put("arriveTimes", customer.get("arriveTimes"));
                follow.put("belongSales", sellerId);
                follow.put("belongSalesName", sellerName(server, customer));
                follow.put("returnVisitDate", due);
                // overdue as the lists word it (过期2天), and the latest follow-up's text and time
                follow.put("isOverdue", row(server, customer).get("nextFollow"));
                Map<String, Object> done = latestFollow(server, customer.get("id"));
                if (done != null) {
                    follow.put("text", done.get("text"));
                    follow.put("dateCreate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(String.valueOf(done.get("createTime"))).getTime());
                }
                all.add(follow);
            }
        }
        all.sort((a, b) -> Long.compare((Long) a.get("returnVisitDate"), (Long) b.get("returnVisitDate")));
        return all;
    }

    /**
     * 买车需求的匹配车辆 (v3/matchs/customers/{id}/counts): the customer's latest buy demand, and for
     * each series it wants (brandSeries) the cars of that series on sale (CarListEndpoints' stock,
     * their "series") in the customer's shop and in all shops, a page of series at a time.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> matchCounts(BackendServer server, String customerId, int page, int size) {
        Map<String, Object> demand = buyDemandOf(server, customerId);
        Map<String, Object> customer = listedCustomers(server).get(customerId);
        Object shop = customer == null ? null : customer.get("shopCode");
        List<Map<String, Object>> wanted = demand == null || demand.get("brandSeries") == null
                ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) demand.get("brandSeries");
        List<Map<String, Object>> column = new ArrayList<>();
        List<List<Integer>> table = new ArrayList<>();
        for (Map<String, Object> series : wanted.subList(Math.min(wanted.size(), (page - 1) * size), Math.min(wanted.size(), page * size))) {
            int here = 0;
            int all = 0;
            for (com.google.gson.JsonObject car : CarListEndpoints.cars(server) == null
                    ? new ArrayList<com.google.gson.JsonObject>() : CarListEndpoints.stock(server)) {
                if (car.has("series") && car.get("series").getAsString().equals(series.get("series"))
                        && "zaishou".equals(car.get("status").getAsString())) {
                    all++;
                    here += car.get("store").getAsString().equals(shop) ? 1 : 0;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("displayName", series.get("seriesName"));
            row.put("brand", series.get("brand"));
            row.put("series", series.get("series"));
            column.add(row);
            table.add(java.util.Arrays.asList(here, all));
        }
        Map<String, Object> view = null;
        if (demand != null) {
            // whole numbers as the app's integer fields read them
            view = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : demand.entrySet()) {
                Object v = e.getValue();
                view.put(e.getKey(), v instanceof Double && (Double) v % 1 == 0 ? (Object) ((Double) v).longValue() : v);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("head", java.util.Arrays.asList("本店", "全部"));
        answer.put("column", column);
        answer.put("table", table);
        answer.put("shopCode", shop);
        answer.put("buyCarDemandView", view);
        return answer;
    }

    /** The crm's customer levels: H, A, B, C are buyers to follow (green), the others closed (grey). */
    private static final List<String> BUYER_LEVELS = java.util.Arrays.asList("H", "A", "B", "C");

    static String levelTag(Object level) {
        return level == null ? "?" : String.valueOf(level).substring(0, 1);
    }

    static String levelColor(Object level) {
        return BUYER_LEVELS.contains(String.valueOf(level)) ? "#1DBC93" : "#B0B0B0";
    }

    /** The store's sellers for the seller pickers of the reminders ("salerId", "salerName"). */
    private static List<Map<String, Object>> shopSales(BackendServer server) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (staff(server)) {
            for (Map<String, Object> person : staff(server).values()) {
                if ("sell".equals(person.get("role"))) {
                    Map<String, Object> sale = new LinkedHashMap<>();
                    sale.put("salerId", person.get("loginName"));
                    sale.put("salerName", person.get("nickName"));
                    list.add(sale);
                }
            }
        }
        return list;
    }

    /**
     * 待办事项's 销售 tab (v2/users/follows/getSalers): the store's sellers, each with his customers to
     * visit (a return visit set), those due later today, those overdue (as overdueVisits lists them)
     * and his sell chances not yet followed (newMsg); taskType 1 keeps the sellers with overdue
     * visits, 2 those with chances not followed. totalNumber counts the sellers with visits due
     * today or overdue.
     */
    private static Map<String, Object> salesToVisit(BackendServer server, BackendServer.Request request) throws java.text.ParseException {
        long now = System.currentTimeMillis();
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> items = new ArrayList<>();
        int toVisit = 0;
        for (Map<String, Object> sale : shopSales(server)) {
            String seller = String.valueOf(sale.get("salerId"));
            int need = 0;
            int today = 0;
            int fresh = 0;
            synchronized (listedCustomers(server)) {
                for (Map<String, Object> customer : listedCustomers(server).values()) {
                    Long due = seller.equals(customer.get("belongSales")) ? visitDate(server, customer) : null;
                    need += due == null ? 0 : 1;
                    today += due != null && due >= now && due < tomorrow ? 1 : 0;
                }
            }
            synchronized (chances(server)) {
                for (Map<String, Object> chance : chances(server).values()) {
                    fresh += "sell".equals(chance.get("kind")) && seller.equals(chance.get("belongSales")) && !followed(chance) ? 1 : 0;
                }
            }
            int overdue = (Integer) overdueVisits(server, seller, request).get("overdueCount");
            toVisit += today + overdue > 0 ? 1 : 0;
            if ("1".equals(request.param("taskType")) && overdue == 0 || "2".equals(request.param("taskType")) && fresh == 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("saler", seller);
            row.put("salerAccount", seller);
            row.put("salerName", sale.get("salerName"));
            row.put("needVisitNum", need);
            row.put("todayVisitNum", today);
            row.put("overdueVisitNum", overdue);
            row.put("newMsg", fresh);
            items.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        answer.put("totalNumber", toVisit);
        return answer;
    }

    /** The first id of the prefix and a number (from the table's size on) that the table does not hold. */
    private static String freeId(Map<String, ?> table, String prefix) {
        int n = table.size() + 1;
        while (table.containsKey(prefix + n)) {
            n++;
        }
        return prefix + n;
    }

    /** Gives a listed customer to a seller: an account (by id or login name) or one of the shop's staff. */
    private static String changeSeller(BackendServer server, String customerId, String sellerId) {
        Map<String, Object> customer = listedCustomers(server).get(customerId);
        if (customer == null) {
            return fail("404", "客户不存在");
        }
        boolean known = sellerId != null && staff(server).containsKey(sellerId);
        for (CoreEndpoints.Account account : CoreEndpoints.accounts(server).values()) {
            known |= CoreEndpoints.isUser(account.user, sellerId);
        }
        if (!known) {
            return fail("404", "没有这个销售");
        }
        customer.put("belongSales", sellerId);
        return ok(null);
    }

    /**
     * Puts a listed customer's 战败 application to audit: the words its page shows and the auditors
     * (ids or login names) in turn.
     */
    public static void askDefeatAudit(BackendServer server, String customerId, String remind, String... auditors) {
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("remind", remind);
        audit.put("auditors", Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(auditors))));
        audit.put("operations", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        listedCustomers(server).get(customerId).put("defeatAudit", audit);
    }

    /**
     * 同意 or 驳回 (operate agree, disagree) of the auditor whose turn it is, kept with its comment:
     * agreed by the last auditor the customer is lost (O2), else it goes to the next; refused, the
     * audit ends.
     */
    @SuppressWarnings("unchecked")
    private static String operateAudit(BackendServer server, BackendServer.Request request) {
        Map<String, Object> customer = listedCustomers(server).get(String.valueOf(request.param("customerId")));
        if (customer == null) {
            return fail("404", "客户不存在");
        }
        Map<String, Object> audit = (Map<String, Object>) customer.get("defeatAudit");
        List<String> auditors = audit == null ? null : (List<String>) audit.get("auditors");
        String operate = request.param("operate");
        if (auditors == null || auditors.isEmpty()) {
            return fail("400", "该客户没有待审批的战败申请");
        }
        if (!"agree".equals(operate) && !"disagree".equals(operate)) {
            return fail("400", "请选择同意或驳回");
        }
        if (!CoreEndpoints.isUser(CoreEndpoints.signedInUser(server, request), auditors.get(0))) {
            return fail("403", "没有审批权限");
        }
        Map<String, Object> operation = new LinkedHashMap<>();
        operation.put("auditor", auditors.remove(0));
        operation.put("operate", operate);
        operation.put("comment", request.param("comment"));
        ((List<Map<String, Object>>) audit.get("operations")).add(operation);
        if ("disagree".equals(operate)) {
            auditors.clear();
        } else if (auditors.isEmpty()) {
            customer.put("level", "O2");
        }
        return ok(null);
    }

    /**
     * 编辑客户需求 (updateCustomerDemands) of a listed customer: the buy demand sent becomes its buy
     * demand (in place of the one held), a sell demand held or sent with a car or to sell is kept,
     * the remark is the customer's, and when the intention cars were edited they are those sent.
     */
    @SuppressWarnings("unchecked")
    static String updateDemands(BackendServer server, String body) {
        Map<String, Object> demands = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        String customerId = demands == null ? null : (String) demands.get("customerId");
        Map<String, Object> customer = customerId == null ? null : listedCustomers(server).get(customerId);
        if (customer == null) {
            return fail("404", "客户不存在");
        }
        if (demands.get("buyCarDemand") instanceof Map) {
            Map<String, Object> buy = (Map<String, Object>) demands.get("buyCarDemand");
            Map<String, Object> held = buyDemandOf(server, customerId);
            buy.put("id", held != null ? held.get("id") : freeId(buyDemands(server), "bd-"));
            buy.put("customerId", customerId);
            buyDemands(server).put((String) buy.get("id"), buy);
        }
        Map<String, Object> sell = demands.get("sellCarDemand") instanceof Map ? (Map<String, Object>) demands.get("sellCarDemand") : null;
        boolean sellHeld = sell != null && sell.get("id") != null && sellDemands(server).containsKey(sell.get("id"));
        if (sellHeld || (sell != null && (sell.get("brand") != null || sell.get("isSell") instanceof Number && ((Number) sell.get("isSell")).intValue() > 0))) {
            String id = sellHeld ? (String) sell.get("id") : freeId(sellDemands(server), "sd-");
            sell.put("id", id);
            sell.put("customerId", customerId);
            sellDemands(server).put(id, sell);
        }
        customer.put("remark", demands.get("remark"));
        if (Boolean.TRUE.equals(demands.get("isOperateIntentionCars")) && demands.get("intentionCars") instanceof List) {
            Map<Object, Map<String, Object>> sent = new LinkedHashMap<>();
            for (Map<String, Object> car : (List<Map<String, Object>>) demands.get("intentionCars")) {
                car.putIfAbsent("carId", car.get("id"));
                sent.put(car.get("carId"), car);
            }
            synchronized (intentionCars(server)) {
                intentionCars(server).values().removeIf(held -> customerId.equals(held.get("customerId")) && sent.remove(held.get("carId")) == null);
                for (Map<String, Object> car : sent.values()) {
                    String id = freeId(intentionCars(server), "ic-");
                    car.put("id", id);
                    car.put("customerId", customerId);
                    intentionCars(server).put(id, car);
                }
            }
        }
        return ok(customerId);
    }

    /** Gives the listed customers to a seller of the staff; their overdue visits and unallotted chances go with them. */
    private static String reassign(BackendServer server, String sellerId, List<String> customerIds) {
        if (!staff(server).containsKey(sellerId)) {
            return fail("404", "没有这个销售");
        }
        if (customerIds.isEmpty()) {
            return fail("400", "请选择客户");
        }
        for (String id : customerIds) {
            Map<String, Object> customer = listedCustomers(server).get(id);
            if (customer != null) {
                customer.put("belongSales", sellerId);
            }
        }
        synchronized (chances(server)) {
            for (Map<String, Object> chance : chances(server).values()) {
                if (chance.get("belongSales") == null && customerIds.contains(chance.get("customerId"))) {
                    allotTo(server, chance, sellerId);
                }
            }
        }
        return ok("success");
    }

    /**
     * A customer's follow-up tasks (the follow-ups with a return visit date): still to do
     * (isDealWith 0) or done (1, with its "processTime"), a task being done once a later follow-up
     * is written.
     */
    private static Map<String, Object> tasks(BackendServer server, String customerId, BackendServer.Request request) {
        boolean done = "1".equals(request.param("isDealWith"));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (follows(server)) {
            for (Map<String, Object> follow : follows(server)) {
                if (customerId.equals(follow.get("customerId")) && hasDate(follow.get("returnVisitDate"))
                        && done == (follow.get("processTime") != null)) {
                    all.add(follow);
                }
            }
        }
        return pageOf(all, request);
    }

    /** Buy-car demands by id: as sent, with their "id" and "customerId". */
    public static Map<String, Map<String, Object>> buyDemands(BackendServer server) {
        return table(server, "customers.buyDemands");
    }

    /** The customer's latest buy demand, its budget worded (budgetText, 万) as the customer page shows it; null for none. */
    static Map<String, Object> buyDemandOf(BackendServer server, String customerId) {
        Map<String, Object> demand = null;
        synchronized (buyDemands(server)) {
            for (Map<String, Object> d : buyDemands(server).values()) {
                demand = customerId.equals(d.get("customerId")) ? d : demand;
            }
        }
        if (demand == null) {
            return null;
        }
        Map<String, Object> worded = new LinkedHashMap<>(demand);
        String from = wan(demand.get("budgetFrom"));
        String to = wan(demand.get("budgetTo"));
        worded.put("budgetText", from == null && to == null ? null : from == null ? to + "万以下" : to == null ? from + "万以上" : from + "-" + to + "万");
        // its car age (车龄) in the dictionary's words
        for (Map<String, Object> age : CoreEndpoints.dictionaryOf(server, "carAge")) {
            if (age.get("code").equals(demand.get("licensePlateYears"))) {
                worded.put("licensePlateYearsCn", age.get("name"));
            }
        }
        return worded;
    }

    /** An amount in yuan as 万 (150000: "15"), none for no amount or 0. */
    private static String wan(Object yuan) {
        return yuan instanceof Number && ((Number) yuan).doubleValue() > 0
                ? new java.math.BigDecimal(String.valueOf(yuan)).movePointLeft(4).stripTrailingZeros().toPlainString() : null;
    }

    /** Sell-car demands by id: as sent, with their "id" and "customerId". */
    public static Map<String, Map<String, Object>> sellDemands(BackendServer server) {
        return table(server, "customers.sellDemands");
    }

    /** Intention cars by id: "carId", "customerId", "carSearchView" (the car's brief). */
    public static Map<String, Map<String, Object>> intentionCars(BackendServer server) {
        return table(server, "customers.intentionCars");
    }

    /**
     * Keeps a demand of a listed customer: a new one (no id) gets an id, an existing one is
     * replaced by what is sent; an unknown customer or demand is refused.
     */
    private static String saveDemand(BackendServer server, Map<String, Map<String, Object>> demands, String prefix,
                                     String id, String body) {
        Map<String, Object> demand = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        if (demand == null) {
            return fail("400", "没有需求");
        }
        if (id == null) {
            if (!listedCustomers(server).containsKey(demand.get("customerId"))) {
                return fail("404", "客户不存在");
            }
            id = prefix + (demands.size() + 1);
        } else if (!demands.containsKey(id)) {
            return fail("404", "需求不存在");
        } else {
            demand.put("customerId", demands.get(id).get("customerId"));
        }
        demand.put("id", id);
        demands.put(id, demand);
        return ok(demand);
    }

    /** The listed customers holding the car among their intention cars, in the order added (看车 on the car's detail). */
    static List<Map<String, Object>> customersWanting(BackendServer server, String carId) {
        List<Map<String, Object>> wanting = new ArrayList<>();
        synchronized (intentionCars(server)) {
            for (Map<String, Object> intention : intentionCars(server).values()) {
                Map<String, Object> customer = listedCustomers(server).get(String.valueOf(intention.get("customerId")));
                if (carId.equals(intention.get("carId")) && customer != null) {
                    wanting.add(customer);
                }
            }
        }
        return wanting;
    }

    /** A car's viewers: the customers who hold it among their intention cars, with their seller and the car seen (as the stock lists it), newest first. */
    private static List<Map<String, Object>> viewTracks(BackendServer server, String carId) {
        com.google.gson.JsonObject car = CarListEndpoints.find(server, carId);
        List<Map<String, Object>> seen = new ArrayList<>();
        if (car != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"id", "name", "price", "picUrl"}) {
                row.put(field, car.has(field) ? car.get(field).getAsString() : null);
            }
            seen.add(row);
        }
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (Map<String, Object> customer : customersWanting(server, String.valueOf(carId))) {
            Map<String, Object> track = new LinkedHashMap<>();
            track.put("userName", customer.get("name"));
            track.put("salerName", sellerName(server, customer));
            track.put("remark", "意向车辆");
            track.put("cars", seen);
            track.put("dateCreate", customer.get("dateCreate"));
            tracks.add(0, track);
        }
        return tracks;
    }

    /** A customer's intention cars, as added. */
    private static List<Map<String, Object>> intentionCarsOf(BackendServer server, String customerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (intentionCars(server)) {
            for (Map<String, Object> car : intentionCars(server).values()) {
                if (customerId.equals(car.get("customerId"))) {
                    list.add(car);
                }
            }
        }
        return list;
    }

    /** Adds intention cars to listed customers; a car a customer already has is not added twice. */
    private static String addIntentionCars(BackendServer server, String body) {
        List<Map<String, Object>> cars = GSON.fromJson(body, new TypeToken<List<Map<String, Object>>>() { }.getType());
        if (cars == null || cars.isEmpty()) {
            return fail("400", "没有意向车");
        }
        for (Map<String, Object> car : cars) {
            String customerId = (String) car.get("customerId");
            if (!listedCustomers(server).containsKey(customerId)) {
                return fail("404", "客户不存在");
            }
            boolean held = false;
            for (Map<String, Object> had : intentionCarsOf(server, customerId)) {
                held |= had.get("carId") != null && had.get("carId").equals(car.get("carId"));
            }
            if (!held) {
                String id = "ic-" + (intentionCars(server).size() + 1);
                car.put("id", id);
                intentionCars(server).put(id, car);
            }
        }
        return ok(null);
    }


    /** The completed details of imported customers by phone, as last sent. */
    public static Map<String, Map<String, Object>> completed(BackendServer server) {
        return table(server, "customers.completed");
    }

    /** Keeps the completed details of imported customers; one without a phone refuses them all. */
    @SuppressWarnings("unchecked")
    private static String complete(BackendServer server, String body) {
        Map<String, Object> info = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        List<Map<String, Object>> cupids = info == null ? null : (List<Map<String, Object>>) info.get("cupids");
        if (cupids == null || cupids.isEmpty()) {
            return fail("400", "没有客户");
        }
        for (Map<String, Object> detail : cupids) {
            Map<String, Object> customer = (Map<String, Object>) detail.get("customer");
            if (customer == null || customer.get("phone") == null) {
                return fail("400", "客户手机号不能为空");
            }
        }
        for (Map<String, Object> detail : cupids) {
            completed(server).put((String) ((Map<String, Object>) detail.get("customer")).get("phone"), detail);
        }
        return ok(info);
    }

    public static BackendServer install(final BackendServer server) {
        // 看车 (a car's viewers, /v1/cars/{id}/viewTracks): the customers who hold the car among their
        // intention cars, with their seller, newest first (1-based page of pageSize)
        server.on("/v1/cars/", r -> {
            String[] parts = r.path.split("/");
            if (parts.length < 5 || !"viewTracks".equals(parts[4])) {
                return null;
            }
            return ok(pageOf(viewTracks(server, parts[3]), r));
        });
        // 车源跟踪记录 (the older 看车 list, rest/car/viewCarList): the same viewers, a 1-based page (pageIndex) of pageSize
        server.on("/rest/car/viewCarList", r -> ok(pageOf(viewTracks(server, r.param("carId")), r.param("pageIndex"), r.param("pageSize")).get("items")));
        // sellers' chances
        server.on("/v1/sellChances/getSellChances", r -> ok(page(server, r, "index", "sell",
                c -> !followed(c) && (r.param("saler") == null || r.param("saler").equals(c.get("belongSales"))))));
        server.on("/v1/sellChances/getSellChancesHistory", r -> ok(page(server, r, "index", "sell",
                c -> followed(c) && (r.param("saler") == null || r.param("saler").equals(c.get("belongSales"))))));
        server.on("/v1/sellChances/getWait", r -> ok(page(server, r, "index", "sell", c -> c.get("belongSales") == null)));
        server.on("/v1/sellChances/getHistory", r -> ok(page(server, r, "index", "sell", c -> c.get("allocTime") != null)));
        server.on("/v1/sellChances/to", r -> allot(server, "sell",
                Collections.singletonList(r.param("customerId")), r.param("belongSales")));
        // appraisers' chances
        server.on("/v1/assessChances/getChances", r -> ok(page(server, r, "index", "assess",
                c -> !followed(c) && (r.param("saler") == null || r.param("saler").equals(c.get("belongSales"))))));
        server.on("/v1/assessChances/getChancesHistory", r -> ok(page(server, r, "index", "assess",
                c -> followed(c) && (r.param("saler") == null || r.param("saler").equals(c.get("belongSales"))))));
        server.on("/v1/assessChances/getWait", r -> ok(page(server, r, "index", "assess", c -> c.get("belongSales") == null)));
        server.on("/v1/assessChances/getHistory", r -> ok(page(server, r, "index", "assess", c -> c.get("allocTime") != null)));
        server.on("/v1/assessChances/getAssesserWithCount", r -> ok(withCount(server, "assess")));
        // the appraiser picker of the customer pages (sell demands): the same appraisers
        server.on("/rest/shop/getAssesors", r -> ok(withCount(server, "assess")));
        // the seller picker of the add-customer form: the sellers, each picked by its id (accountId)
        server.on("/rest/shop/getSalers", r -> {
            List<Map<String, Object>> sellers = withCount(server, "sell");
            sellers.forEach(seller -> seller.put("accountId", seller.get("loginName")));
            return ok(sellers);
        });
        server.on("/v1/assessChances/to", r -> allot(server, "assess",
                Collections.singletonList(r.param("id")), r.param("belongSales")));
        server.on("/v1/assessChances/batch.json", r -> {
            Map<String, Object> body = GSON.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType());
            @SuppressWarnings("unchecked")
            List<String> ids = body == null || body.get("customerIds") == null
                    ? new ArrayList<String>() : (List<String>) body.get("customerIds");
            return allot(server, "assess", ids, body == null ? null : (String) body.get("belongIdOrAccount"));
        });
        server.on("/v1/assessChances/followup", r -> followUp(server, r.param("id")));
        // the dashboard's 新增商机 (OpportunityActivity) and 待分配 (ToBeDistributedActivity): the same chances in its
        // older form; an empty saler or assessor asks for all the shop's
        server.on("/rest/message/v2/getChances", r -> ok(dashboardPage(server, page(server, r, "index", "sell",
                c -> !followed(c) && (empty(r.param("saler")) || r.param("saler").equals(c.get("belongSales")))))));
        server.on("/rest/message/v2/getChancesHistory", r -> ok(dashboardPage(server, page(server, r, "index", "sell",
                c -> followed(c) && (empty(r.param("saler")) || r.param("saler").equals(c.get("belongSales")))))));
        server.on("/rest/assess/message/v2/getChances", r -> ok(dashboardPage(server, page(server, r, "index", "assess",
                c -> !followed(c) && (empty(r.param("assessor")) || r.param("assessor").equals(c.get("belongSales")))))));
        server.on("/rest/assess/message/v2/getChancesHistory", r -> ok(dashboardPage(server, page(server, r, "index", "assess",
                c -> followed(c) && (empty(r.param("assessor")) || r.param("assessor").equals(c.get("belongSales")))))));
        server.on("/rest/assess/message/v2/followup", r -> followUp(server, r.param("msgId")));
        server.on("/rest/allocation/v2/getWait", r -> ok(dashboardPage(server, page(server, r, "index", "sell", c -> c.get("belongSales") == null))));
        server.on("/rest/allocation/getHistory", r -> ok(dashboardPage(server, page(server, r, "index", "sell", c -> c.get("allocTime") != null))));
        server.on("/rest/assess/allocation/getHistory", r -> ok(dashboardPage(server, page(server, r, "index", "assess", c -> c.get("allocTime") != null))));
        // the appraisers' waiting chances, all at once
        server.on("/rest/assess/allocation/getWait", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (chances(server)) {
                for (Map<String, Object> chance : chances(server).values()) {
                    if ("assess".equals(chance.get("kind")) && chance.get("belongSales") == null) {
                        all.add(0, dashboardRow(server, withSource(server, chance)));
                    }
                }
            }
            return ok(all);
        });
        server.on("/rest/account/getAssesserWithCount", r -> ok(withCount(server, "assess")));
        // an appraiser's chance (by its id) given to an appraiser by the signed-in user
        server.on("/rest/assess/allocation/to", r -> {
            Map<String, Object> chance = chances(server).get(String.valueOf(r.param("id")));
            Map<String, Object> person = staff(server).get(String.valueOf(r.param("handler")));
            if (chance == null || !"assess".equals(chance.get("kind"))) {
                return fail("404", "机会不存在");
            }
            if (person == null || !"assess".equals(person.get("role"))) {
                return fail("404", "没有这个评估师");
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, r);
            chance.put("operatorName", user == null ? "" : java.util.Objects.toString(user.get("nickName"), ""));
            allotTo(server, chance, String.valueOf(r.param("handler")));
            return ok(null);
        });
        // grabbing
        server.on("/v1/grabChances/subscript", r -> {
            int count = 0;
            for (Map<String, Object> chance : chances(server).values()) {
                if (Integer.valueOf(1).equals(chance.get("isGrab"))) {
                    count++;
                }
            }
            return ok(count);
        });
        server.on("/v1/grabChances/assess", r -> ok(page(server, r, "page", "assess", c -> Integer.valueOf(1).equals(c.get("isGrab")))));
        server.on("/v1/grabChances/salers", r -> ok(page(server, r, "page", "sell", c -> Integer.valueOf(1).equals(c.get("isGrab")))));
        // the grabber is the signed-in user of the request's token
        server.on("/v1/grabChances/assess/", r -> grab(server, "assess", r.path.substring(r.path.lastIndexOf('/') + 1),
                CoreEndpoints.loginNameOfToken(server, r)));
        server.on("/v1/grabChances/salers/", r -> grab(server, "sell", r.path.substring(r.path.lastIndexOf('/') + 1),
                CoreEndpoints.loginNameOfToken(server, r)));
        // the shop's sellers with their allotted counts (the answer's code is a number)
        server.on("/v1/salerGroups", r -> ok(sellerGroups(server)));
        server.on("/v3/customers", r -> ok(customerPage(server, r.body)));
        // the list filter's 确定(n): the customers the same filter lets through, counted
        server.on("/v4/customers", r -> ok(customerPage(server, r.body)));
        // the global search's counts and its customer tab search the same customers
        GlobalSearchEndpoints.install(server);
        server.on("/v3/customers/", r -> customerDetail(server, r.path.substring("/v3/customers/".length()), r));
        server.on("/v1/customerExts/comments", r -> addComment(server, r));
        server.on("/v1/customerExts/comment/replys", r -> addReply(server, r));
        server.on("/v1/customerExts/messageRecords", r -> addMessage(server, r.body));
        // 客户轨迹 (the customer page's follow-up records): a page of the customer's tracks, newest first
        server.on("/v1/customerExts/tracks", r -> ok(pageOf(tracks(server, r.param("userId")), r).get("items")));
        server.on("/v1/follows", r -> addFollow(server, r.body));
        server.on("/v1/import/contacts/full", r -> complete(server, r.body));
        server.on("/v2/", r -> {
            String[] part = r.path.split("/");
            if (part.length == 5 && "users".equals(part[2]) && "follows".equals(part[4])) {
                return ok("1".equals(r.param("isOverDue")) ? dueVisits(server, part[3], r) : overdueVisits(server, part[3], r));
            }
            if (part.length == 5 && "users".equals(part[2]) && "customers".equals(part[4]) && "PUT".equals(r.method)) {
                return reassign(server, part[3], values(r, "ids"));
            }
            if (part.length == 4 && "salers".equals(part[3])) {
                return ok(shopSales(server));
            }
            if (part.length == 5 && "follows".equals(part[3]) && "getSalers".equals(part[4])) {
                return ok(salesToVisit(server, r));
            }
            return null;
        });
        // 我跟进的客户: the seller's listed customers, by level and name or phone
        server.on("/v1/users/", r -> {
            String[] part = r.path.split("/");
            if (part.length != 6 || !"follow".equals(part[4]) || !"customers".equals(part[5])) {
                return null;
            }
            List<String> levels = values(r, "levels");
            String search = r.param("search");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (listedCustomers(server)) {
                for (Map<String, Object> customer : listedCustomers(server).values()) {
                    if (part[3].equals(customer.get("belongSales")) && (levels.isEmpty() || levels.contains(customer.get("level"))
                            || levels.contains(levelType(customer.get("level")))) && found(customer, search)) {
                        found.add(row(server, customer));
                    }
                }
            }
            return ok(pageOf(found, r));
        });
        server.on("/v1/customers/", r -> {
            String[] part = r.path.split("/");
            if (part.length == 5 && "follows".equals(part[4])) {
                return ok(tasks(server, part[3], r));
            }
            if (part.length == 5 && "intentionCars".equals(part[4])) {
                return ok(pageOf(intentionCarsOf(server, part[3]), r));
            }
            // 转给我 and 分配 (changeBelongSales): the customer's seller becomes the account or staff sent
            if (part.length == 5 && "belongSales".equals(part[4]) && "PUT".equals(r.method)) {
                return changeSeller(server, part[3], r.param("belongSales"));
            }
            // 删除客户 (CustomerAppApi.deleteCustomer): the customer is no longer stored nor listed
            if (part.length == 4 && "DELETE".equals(r.method)) {
                return listedCustomers(server).remove(part[3]) == null ? fail("404", "客户不存在") : ok(null);
            }
            // 编辑 (CustomerAppApi.updateCustomerInfo): the customer keeps the info sent, listed under its name
            if (part.length == 4 && "PUT".equals(r.method)) {
                Map<String, Object> customer = listedCustomers(server).get(part[3]);
                if (customer == null) {
                    return fail("404", "客户不存在");
                }
                customer.putAll(GSON.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType()));
                customer.put("user_name", customer.get("name"));
                return ok(customer);
            }
            return null;
        });
        server.on("/v1/customerDemands/updateCustomerDemands.json", r -> updateDemands(server, r.body));
        server.on("/v1/defeatAudit/operateAudit.json", r -> operateAudit(server, r));
        server.on("/v1/buyCarDemands", r -> saveDemand(server, buyDemands(server), "bd-", null, r.body));
        server.on("/v1/buyCarDemands/", r -> saveDemand(server, buyDemands(server), "bd-",
                r.path.substring("/v1/buyCarDemands/".length()), r.body));
        server.on("/v1/sellCarDemands", r -> saveDemand(server, sellDemands(server), "sd-", null, r.body));
        server.on("/v1/sellCarDemands/", r -> {
            String id = r.path.substring("/v1/sellCarDemands/".length());
            if ("DELETE".equals(r.method)) {
                return sellDemands(server).remove(id) == null ? fail("404", "需求不存在") : ok(null);
            }
            return saveDemand(server, sellDemands(server), "sd-", id, r.body);
        });
        server.on("/v3/matchs/customers/", r -> {
            String[] part = r.path.split("/");
            return part.length == 6 && "counts".equals(part[5])
                    ? ok(matchCounts(server, part[4], Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize")))) : null;
        });
        // a customer's marks on the cars matched to it (v1/matchs: cupidArrow 0 none, 1 disliked, 2 liked)
        server.on("/v1/matchs/customers/", r -> {
            String customerId = r.path.substring("/v1/matchs/customers/".length());
            List<Map<String, Object>> marked = new ArrayList<>();
            synchronized (matches(server)) {
                for (Map<String, Object> match : matches(server).values()) {
                    if (customerId.equals(match.get("customerId"))) {
                        marked.add(match);
                    }
                }
            }
            return ok(marked);
        });
        server.on("/v1/matchs", r -> {
            Map<String, Object> mark = GSON.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType());
            if (mark == null || !listedCustomers(server).containsKey(mark.get("customerId")) || mark.get("carId") == null) {
                return fail("404", "客户不存在");
            }
            long now = System.currentTimeMillis();
            Map<String, Object> match = matches(server).computeIfAbsent(mark.get("customerId") + "/" + mark.get("carId"), key -> {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("id", "m-" + (matches(server).size() + 1));
                made.put("customerId", mark.get("customerId"));
                made.put("carId", mark.get("carId"));
                made.put("dateCreate", now);
                return made;
            });
            match.put("cupidArrow", ((Number) mark.getOrDefault("cupidArrow", 0)).intValue());
            match.put("dateUpdate", now);
            return ok("success");
        });
        server.on("/v1/intentionCars", r -> addIntentionCars(server, r.body));
        server.on("/v1/intentionCars/", r -> {
            String id = r.path.substring("/v1/intentionCars/".length());
            if (!"DELETE".equals(r.method) || id.contains("/")) {
                return null;
            }
            return intentionCars(server).remove(id) == null ? fail("404", "意向车不存在") : ok(null);
        });
        server.on("/v2/customers/dashboard", r -> ok(dashboard(server, r.param("shopCode"))));
        // 一键提醒: the sellers of 待办's 销售 tab with visits due today or overdue, each with when he
        // was last reminded
        server.on("/v1/salers/msg", r -> {
            List<Map<String, Object>> sales = new ArrayList<>();
            for (Object item : (List<?>) salesToVisit(server, r).get("items")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> sale = (Map<String, Object>) item;
                if ((Integer) sale.get("todayVisitNum") + (Integer) sale.get("overdueVisitNum") > 0) {
                    Map<String, Object> sent = remindSales(server).get(String.valueOf(sale.get("saler")));
                    if (sent != null) {
                        sale.putAll(sent);
                    }
                    sales.add(sale);
                }
            }
            return ok(sales);
        });
        server.on("/v1/salers/msg/send", r -> {
            Map<String, Object> body = GSON.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType());
            @SuppressWarnings("unchecked")
            List<String> receivers = body == null || body.get("receivers") == null
                    ? new ArrayList<String>() : (List<String>) body.get("receivers");
            remindsSent(server).add(receivers);
            java.util.Date now = new java.util.Date();
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now);
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
            for (String receiver : receivers) {
                Map<String, Object> sent = new LinkedHashMap<>();
                sent.put("lastSendDate", date);
                sent.put("lastSendTime", time);
                remindSales(server).put(receiver, sent);
            }
            return ok(null);
        });
        server.on("/v2/shops/", r -> {
            if (!r.path.endsWith("/salers/allocateCount")) {
                return null;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", true);
            answer.put("code", 0);
            answer.put("data", withCount(server, "sell"));
            return GSON.toJson(answer);
        });
        return server;
    }
}
