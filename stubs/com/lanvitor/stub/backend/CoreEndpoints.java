// Stand-in for the backend's account and dictionary services (the "sso" and "basic" hosts): the
// endpoints the app's login, logout, password, sign-up, scan login and start-up code calls. Accounts, tickets, tokens
// and dictionaries live in the BackendServer's store; the answers are the standard
// {"success","code","message","data"} form. The files uploaded (and those put in as the server
// holds them) are served from the same store, as the file service (/files/) and the picture host
// (/pic/) do: a picture asked with a size ("name@200w_200h_1e_1c") is scaled to it.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class CoreEndpoints {

    /** The answer code for an unknown login name (LoginActivity.SERVER_CODE_NO_ACCOUNT). */
    public static final String NO_ACCOUNT = "405";
    public static final String WRONG_PASSWORD = "1802";
    public static final String BAD_PASSWORD_CHANGE = "1803";
    /** The answer code for a missing or ended login: the app logs out on it. */
    public static final String NOT_LOGGED_IN = "10001";
    /** The start-up login check's answer for an ended login: the app clears the account (WelcomeActivity). */
    public static final String LOGIN_ENDED = "9309";
    /** The sign-up's answers for a phone that is no phone and for a wrong code or swipe ticket. */
    public static final String BAD_PHONE = "1804";
    public static final String BAD_CODE = "1805";
    /** The scan login's answer for a code no PC shows or one already used (ScanLoginConfirmActivity.SERVER_CODE_OVERDUE). */
    public static final String QR_OVERDUE = "503";

    private static final Gson GSON = new Gson();

    private CoreEndpoints() {
    }

    /** An account: its password and what the login answers of its user. */
    public static final class Account {
        public volatile String password;
        public final Map<String, Object> user = new LinkedHashMap<>();

        Account(String password) {
            this.password = password;
        }
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> table(BackendServer server, String name) {
        return (Map<String, V>) server.store.computeIfAbsent(name, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Account> accounts(BackendServer server) {
        return table(server, "core.accounts");
    }

    /** Uploaded files' contents by object key. */
    public static Map<String, byte[]> files(BackendServer server) {
        return table(server, "core.files");
    }

    /** The last code sent to each phone by SMS (the sign-up's 验证码), by phone. */
    public static Map<String, String> smsCodes(BackendServer server) {
        return table(server, "core.smsCodes");
    }

    /** The PC login page's QR codes by id: "" while shown, then the login name that confirmed it by scan. */
    public static Map<String, String> qrCodes(BackendServer server) {
        return table(server, "core.qrCodes");
    }

    /** Login name by token, for the tokens that are logged in. */
    public static Map<String, String> tokens(BackendServer server) {
        return table(server, "core.tokens");
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> dictionary(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("core.dict",
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    /** The brand tree of the dictionary: brands, and series by brand code (品牌、车系). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> brands(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("core.brands",
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> series(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("core.series",
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    public static void addBrand(BackendServer server, String code, String name, String index) {
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("code", code);
        brand.put("name", name);
        brand.put("index", index);
        brands(server).add(brand);
    }

    public static void addSeries(BackendServer server, String brandCode, String code, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("brandCode", brandCode);
        row.put("code", code);
        row.put("name", name);
        series(server).add(row);
    }

    /** Provinces, and cities by province code (省份、城市). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> places(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("core.places",
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    /** Adds a province (provinceCode null) or a city of a province. */
    public static void addPlace(BackendServer server, String provinceCode, String code, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("provinceCode", provinceCode);
        row.put("code", code);
        row.put("name", name);
        places(server).add(row);
    }

    private static List<Map<String, Object>> placesIn(BackendServer server, String provinceCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (places(server)) {
            for (Map<String, Object> row : places(server)) {
                if (java.util.Objects.equals(row.get("provinceCode"), provinceCode)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The account's shops grouped by city (rest/account/getCityAndShops): city, cityCode, shops. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> cityShops(BackendServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("core.cityShops",
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    /** Adds a shop ({store, storeName}) under its city, adding the city when new. */
    @SuppressWarnings("unchecked")
    public static void addShop(BackendServer server, String cityCode, String cityName, String store, String storeName) {
        List<Map<String, Object>> cities = cityShops(server);
        synchronized (cities) {
            Map<String, Object> city = null;
            for (Map<String, Object> row : cities) {
                if (cityCode.equals(row.get("cityCode"))) {
                    city = row;
                }
            }
            if (city == null) {
                city = new LinkedHashMap<>();
                city.put("city", cityName);
                city.put("cityCode", cityCode);
                city.put("shops", new ArrayList<Map<String, Object>>());
                cities.add(city);
            }
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("store", store);
            shop.put("storeName", storeName);
            ((List<Map<String, Object>>) city.get("shops")).add(shop);
        }
    }

    /**
     * The name of a shop code among the account's shops (cityShops), else as the stand-in's other
     * shops name it (the dealer's shop, the report shops, the stock advice's son shops, the stock
     * cars' shops, the signed-in accounts' own stores); null for a shop held nowhere.
     */
    @SuppressWarnings("unchecked")
    public static Object shopName(BackendServer server, Object store) {
        synchronized (cityShops(server)) {
            for (Map<String, Object> city : cityShops(server)) {
                for (Map<String, Object> shop : (List<Map<String, Object>>) city.get("shops")) {
                    if (shop.get("store").equals(store)) {
                        return shop.get("storeName");
                    }
                }
            }
        }
        List<Object[]> held = new ArrayList<>();
        held.add(new Object[]{SdkEndpoints.shop(server).get("code"), SdkEndpoints.shop(server).get("name")});
        for (Map<String, Object> shop : new ArrayList<>(SdkEndpoints.reportShops(server).values())) {
            held.add(new Object[]{shop.get("code"), shop.get("name")});
        }
        for (com.google.gson.JsonObject shop : ScreensEndpoints.sonShops(server) == null
                ? new ArrayList<com.google.gson.JsonObject>() : new ArrayList<>(ScreensEndpoints.sonShops(server))) {
            held.add(new Object[]{shop.get("code").getAsString(), shop.get("nickname").getAsString()});
        }
        for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
            held.add(new Object[]{car.get("store").getAsString(), car.get("storeName").getAsString()});
        }
        for (String loginName : new ArrayList<>(tokens(server).values())) {
            Account account = accounts(server).get(loginName);
            if (account != null) held.add(new Object[]{account.user.get("store"), account.user.get("storeName")});
        }
        for (Object[] shop : held) {
            if (String.valueOf(store).equals(shop[0]) && shop[1] != null && !"".equals(shop[1])) {
                return shop[1];
            }
        }
        return null;
    }

    /** 快速下单的车型租价 by series code (app/order/appleaseorderaction/getCarModelLeasePriceInfo.json). */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, Object>>> leasePrices(BackendServer server) {
        return (Map<String, List<Map<String, Object>>>) server.store.computeIfAbsent("core.leasePrices",
                k -> new ConcurrentHashMap<String, List<Map<String, Object>>>());
    }

    /** Adds a model's lease price under its series. */
    public static void addLeasePrice(BackendServer server, String seriesCode, String detailUrl, int priceGuide, String priceGuideFormat) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("detailUrl", detailUrl);
        row.put("priceGuide", priceGuide);
        row.put("priceGuideFormat", priceGuideFormat);
        leasePrices(server).computeIfAbsent(seriesCode, k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>())).add(row);
    }

    /**
     * Adds a leasing model (快速下单, 弹个车's models) under its series, in the lease price list's form, with its
     * brand, series and model (each {code, name}) and picture; its guide price, down payment and monthly payment in 元.
     */
    public static void addLeaseModel(BackendServer server, String[] brand, String[] series, String imageUrl, String[] model,
                                     int guidePrice, int prepaid, int monthly) {
        addLeasePrice(server, series[0], server.url() + "/lease/" + model[0], guidePrice, String.format("%.2f万", guidePrice / 10000.0));
        List<Map<String, Object>> rows = leasePrices(server).get(series[0]);
        Map<String, Object> row = rows.get(rows.size() - 1);
        row.put("prepaidLeaseAmountFormat", "首付" + prepaid + "元");
        row.put("installmentPaymentFormat", "月供" + monthly + "元");
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("prepaidLeaseAmount", prepaid);
        plan.put("installmentPayment", monthly);
        row.put("briefLeasingPlanVO", plan);
        Map<String, Object> shopModel = new LinkedHashMap<>();
        shopModel.put("modelCode", model[0]);
        shopModel.put("modelName", model[1]);
        shopModel.put("seriesCode", series[0]);
        shopModel.put("guidePrice", guidePrice);
        row.put("leaseShopModelDTO", shopModel);
        row.put("brandCode", brand[0]);
        row.put("brandName", brand[1]);
        row.put("seriesName", series[1]);
        row.put("imageUrl", imageUrl);
    }

    /** The leasing models a shop applied to sell on consignment (弹个车申请), by shop code. */
    public static Map<String, java.util.Set<String>> consignments(BackendServer server) {
        return table(server, "core.consignments");
    }

    /** The leasing models (those added with their model, addLeaseModel), in the order added. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> leaseModels(BackendServer server) {
        List<Map<String, Object>> models = new ArrayList<>();
        for (List<Map<String, Object>> rows : leasePrices(server).values()) {
            for (Map<String, Object> row : new ArrayList<>(rows)) {
                if (row.get("leaseShopModelDTO") != null) {
                    models.add(row);
                }
            }
        }
        return models;
    }

    /** 弹个车: the leasing models with their prices, each applied (status 1) when the shop has applied for it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> consignmentModels(BackendServer server, String shopCode) {
        List<Map<String, Object>> cars = new ArrayList<>();
        java.util.Set<String> applied = consignments(server).getOrDefault(String.valueOf(shopCode), java.util.Collections.<String>emptySet());
        for (Map<String, Object> row : leaseModels(server)) {
            Map<String, Object> model = (Map<String, Object>) row.get("leaseShopModelDTO");
            Map<String, Object> plan = (Map<String, Object>) row.get("briefLeasingPlanVO");
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("modelCode", model.get("modelCode"));
            car.put("modelName", model.get("modelName"));
            car.put("mainImageUrl", row.get("imageUrl"));
            car.put("guidePrice", row.get("priceGuide"));
            car.put("guidePriceFormat", "指导价" + row.get("priceGuideFormat"));
            car.put("prepaidLeaseAmount", plan.get("prepaidLeaseAmount"));
            car.put("prepaidLeaseAmountFormat", row.get("prepaidLeaseAmountFormat"));
            car.put("installmentPayment", plan.get("installmentPayment"));
            car.put("installmentPaymentFormat", row.get("installmentPaymentFormat"));
            car.put("status", applied.contains(model.get("modelCode")) ? 1 : 0);
            car.put("detailUrl", row.get("detailUrl"));
            cars.add(car);
        }
        return cars;
    }

    /** Adds an account; its user answers id, loginName and nickName, and the profile given. */
    public static Account addAccount(BackendServer server, String loginName, String password, Map<String, Object> profile) {
        Account account = new Account(password);
        account.user.put("id", "u-" + loginName);
        account.user.put("loginName", loginName);
        account.user.put("nickName", loginName);
        if (profile != null) {
            account.user.putAll(profile);
        }
        accounts(server).put(loginName, account);
        return account;
    }

    public static void addDictionaryEntry(BackendServer server, String type, String code, String name) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", type);
        entry.put("code", code);
        entry.put("name", name);
        // its place within its type, from 1 (the pages sort by it and select by it)
        int dindex = 1;
        for (Map<String, Object> held : dictionary(server)) {
            if (type.equals(held.get("type"))) {
                dindex++;
            }
        }
        entry.put("dindex", dindex);
        dictionary(server).add(entry);
        // the dictionary changed now (what the app's start asks by: /rest/dictionary/loadAll)
        server.store.put(ScreensEndpoints.DICT_STAMP, System.currentTimeMillis());
    }

    /** The entries of a dictionary type in the order held, each its "code" and "name". */
    static List<Map<String, Object>> dictionaryOf(BackendServer server, String type) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> entry : new ArrayList<>(dictionary(server))) {
            if (type.equals(entry.get("type"))) {
                Map<String, Object> named = new LinkedHashMap<>();
                named.put("code", entry.get("code"));
                named.put("name", entry.get("name"));
                entries.add(named);
            }
        }
        return entries;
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
        answer.put("msgCompat", message);
        return GSON.toJson(answer);
    }

    /**
     * The login name of the request's signed-in user, or null: its TT token, else the token that
     * ServiceAccessor's requests send as "Authorization: Token token=…".
     */
    public static String loginNameOfToken(BackendServer server, BackendServer.Request request) {
        String token = request.header("TT");
        String authorization = request.header("Authorization");
        if (token == null && authorization != null && authorization.startsWith("Token token=")) {
            token = authorization.substring("Token token=".length());
        }
        return token == null ? null : tokens(server).get(token);
    }

    /** The user (as the login answers it: id, loginName, nickName, store ...) signed in with the request's token, or null. */
    public static Map<String, Object> signedInUser(BackendServer server, BackendServer.Request request) {
        String loginName = loginNameOfToken(server, request);
        Account account = loginName == null ? null : accounts(server).get(loginName);
        return account == null ? null : account.user;
    }

    /** Whether the person (as a customer, chance or car keeps it) is the user: its id or its login name. */
    static boolean isUser(Map<String, Object> user, Object person) {
        return user != null && person != null
                && (String.valueOf(person).equals(user.get("id")) || String.valueOf(person).equals(user.get("loginName")));
    }

    /** A user as 我的信息 words it: its name and phone those of the account, an empty portrait where it has none. */
    private static Map<String, Object> saler(Map<String, Object> user) {
        Map<String, Object> saler = new LinkedHashMap<>(user);
        saler.putIfAbsent("username", user.get("nickName"));
        saler.putIfAbsent("phone", user.get("loginName"));
        saler.putIfAbsent("potraitUrl", "");
        return saler;
    }

    /** Registers the endpoints on the server (once is enough; again replaces them). */
    public static BackendServer install(final BackendServer server) {
        final Map<String, String> tickets = table(server, "core.tickets");

        // 校验登录用户名、密码: the answer is the path of the swipe check, carrying its ticket
        server.on("/accountApi/loginMerge.json", request -> {
            Account account = accounts(server).get(String.valueOf(request.param("username")));
            if (account == null) {
                return fail(NO_ACCOUNT, "用户不存在");
            }
            if (!account.password.equals(request.param("password"))) {
                return fail(WRONG_PASSWORD, "密码错误");
            }
            String ticket = UUID.randomUUID().toString();
            tickets.put(ticket, request.param("username"));
            return ok("/swipe/check.html?ticket=" + ticket);
        });

        // 登录: a ticket of the swipe check for the user, with a new token
        server.on("/rest/v3/account/login.json", request -> {
            String loginName = tickets.remove(String.valueOf(request.param("_security_token")));
            Account account = loginName == null ? null : accounts(server).get(loginName);
            if (account == null) {
                return fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            String token = UUID.randomUUID().toString();
            tokens(server).put(token, loginName);
            Map<String, Object> user = new LinkedHashMap<>(account.user);
            user.put("token", token);
            return ok(user);
        });

        // 注册: a phone with no account gets the swipe check's page, carrying its ticket (the token the
        // page hands back); the code sent to the phone, once checked, lets it register
        final Map<String, String> registerTickets = table(server, "core.registerTickets");
        final Map<String, String> codeTokens = table(server, "core.codeTokens");
        final Map<String, String> checkedPhones = table(server, "core.checkedPhones");
        server.on("/rest/merchants/validatePhone.json", request -> {
            String phone = String.valueOf(request.param("phone"));
            if (!phone.matches("1\\d{10}")) {
                return fail(BAD_PHONE, "请输入正确的手机号");
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("exist", accounts(server).containsKey(phone));
            check.put("phone", phone);
            if (!accounts(server).containsKey(phone)) {
                String ticket = UUID.randomUUID().toString();
                registerTickets.put(ticket, phone);
                check.put("url", server.url() + "/swipe/register.html?ticket=" + ticket);
            }
            return ok(check);
        });
        server.on("/phonecode/sendPhoneCodeLogin.json", request -> {
            String phone = request.param("phone");
            if (phone == null || !phone.equals(registerTickets.get(String.valueOf(request.param("token"))))) {
                return fail(BAD_CODE, "验证失败,请重试");
            }
            String token = UUID.randomUUID().toString();
            codeTokens.put(token, phone);
            smsCodes(server).put(phone, String.format("%06d", new java.util.Random().nextInt(1000000)));
            return ok(java.util.Collections.singletonMap("token", token));
        });
        server.on("/phonecode/verifyPhoneCodeLogin.json", request -> {
            String phone = request.param("phone");
            if (phone == null || !phone.equals(codeTokens.get(String.valueOf(request.param("token"))))
                    || !String.valueOf(request.param("code")).equals(smsCodes(server).get(phone))) {
                return fail(BAD_CODE, "验证码错误");
            }
            checkedPhones.put(phone, phone);
            return ok(new LinkedHashMap<>());
        });
        // the new account is a dealer's (车商版) with a shop of its own
        server.on("/rest/merchants/register.json", request -> {
            String phone = String.valueOf(request.param("phone"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("success", false);
            if (accounts(server).containsKey(phone)) {
                result.put("message", "该手机号已注册，请直接登录");
            } else if (!checkedPhones.containsKey(phone)) {
                result.put("message", "请先验证手机号");
            } else if (request.param("name") == null || request.param("name").trim().isEmpty()) {
                result.put("message", "请填写姓名");
            } else {
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("nickName", request.param("name").trim());
                profile.put("store", "S-" + phone);
                profile.put("scSign", 1);
                addAccount(server, phone, request.param("password"), profile);
                checkedPhones.remove(phone);
                result.put("success", true);
                result.put("message", "注册成功");
            }
            return ok(result);
        });

        // 扫码登录: the signed-in user (its token) confirms a code the PC's login page shows
        server.on("/qrcodeapi/scan.json", request -> {
            String loginName = request.param("token") == null ? null : tokens(server).get(request.param("token"));
            if (loginName == null) {
                return fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            if (!"".equals(qrCodes(server).get(String.valueOf(request.param("qrcodeId"))))) {
                return fail(QR_OVERDUE, "二维码已过期");
            }
            qrCodes(server).put(request.param("qrcodeId"), loginName);
            return ok("扫码成功");
        });

        // 自动登录: the user of the request's token
        server.on("/rest/account/checkLoginSkip.json", request -> {
            String loginName = loginNameOfToken(server, request);
            Account account = loginName == null ? null : accounts(server).get(loginName);
            if (account == null) {
                return fail(LOGIN_ENDED, "登录已失效，请重新登录");
            }
            Map<String, Object> user = new LinkedHashMap<>(account.user);
            user.put("token", request.header("TT"));
            return ok(user);
        });

        // 登出: the request's token and every token of the phone end
        server.on("/rest/account/logout", request -> {
            String phone = request.param("phone");
            if (request.header("TT") != null) {
                tokens(server).remove(request.header("TT"));
            }
            tokens(server).values().removeIf(name -> name.equals(phone));
            return ok(null);
        });

        // 我的信息 (Saler): the signed-in account's user, its name and phone those of the account
        server.on("/rest/account/my", request -> {
            Map<String, Object> user = signedInUser(server, request);
            if (user == null) {
                return fail(NOT_LOGGED_IN, "请先登录");
            }
            return ok(saler(user));
        });

        // 通讯录 (the union setting's contacts): the accounts of the signed-in user's shop, as 我的信息 words
        // each, page by page in the order of their login names
        server.on("/rest/contact/person", request -> {
            Map<String, Object> user = signedInUser(server, request);
            if (user == null) {
                return fail(NOT_LOGGED_IN, "请先登录");
            }
            List<Map<String, Object>> people = new ArrayList<>();
            for (Account account : new java.util.TreeMap<>(accounts(server)).values()) {
                if (String.valueOf(user.get("store")).equals(String.valueOf(account.user.get("store")))) {
                    people.add(saler(account.user));
                }
            }
            return ok(LibEndpoints.page(people, request.param("index"), request.param("pageSize")));
        });

        // 直播观看账号: the live platform's account of the request's user (its login name, with a
        // password the backend keeps for it)
        server.on("/rest/live/secure/info", request -> {
            String token = request.header("token");
            String loginName = token == null ? null : tokens(server).get(token);
            if (loginName == null) {
                return fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            Map<String, Object> live = new LinkedHashMap<>();
            live.put("username", loginName);
            live.put("password", CoreEndpoints.<String>table(server, "core.livePasswords")
                    .computeIfAbsent(loginName, name -> UUID.randomUUID().toString()));
            return ok(live);
        });

        // 修改密码
        server.on("/rest/account/updpwd", request -> {
            Account account = accounts(server).get(String.valueOf(request.param("userName")));
            if (account == null) {
                return fail(NO_ACCOUNT, "用户不存在");
            }
            if (!account.password.equals(request.param("oldPassword"))) {
                return fail(BAD_PASSWORD_CHANGE, "原密码错误");
            }
            String newPassword = request.param("newPassword");
            if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(request.param("confirmPassword"))) {
                return fail(BAD_PASSWORD_CHANGE, "两次输入的密码不一致");
            }
            account.password = newPassword;
            return ok("修改成功");
        });

        // 数字字典
        server.on("/rest/dictionary/loadAll.json", request -> ok(new ArrayList<>(dictionary(server))));
        // the customers' dictionaries: 车龄 (type carAge) and the flip-car customers' statuses (type tangecheOrderStatus)
        server.on("/v1/dictionary/carAge.json", request -> ok(dictionaryOf(server, "carAge")));
        server.on("/v1/dictionary/customer/tangecheOrderStatus", request -> ok(dictionaryOf(server, "tangecheOrderStatus")));

        // 品牌、车系
        server.on("/rest/dictionary/brand", request -> ok(new ArrayList<>(brands(server))));
        server.on("/rest/dictionary/series", request -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (series(server)) {
                for (Map<String, Object> row : series(server)) {
                    if (String.valueOf(row.get("brandCode")).equals(request.param("brandCode"))) {
                        out.add(row);
                    }
                }
            }
            return ok(out);
        });

        // 省份、城市
        server.on("/rest/dictionary/getProvinceList", request -> ok(placesIn(server, null)));
        server.on("/rest/dictionary/getCityList", request -> ok(placesIn(server, request.param("provinceCode"))));

        // 城市和门店
        server.on("/rest/account/getCityAndShops", request -> {
            synchronized (cityShops(server)) {
                return ok(new ArrayList<>(cityShops(server)));
            }
        });

        // 快速下单: the models of a series with their lease prices
        server.on("/app/order/appleaseorderaction/getCarModelLeasePriceInfo.json", request -> {
            List<Map<String, Object>> rows = leasePrices(server).get(String.valueOf(request.param("seriesCode")));
            return ok(rows == null ? new ArrayList<>() : new ArrayList<>(rows));
        });

        // 快速下单's series: the leasing models' brands, each with its series (once each)
        server.on("/app/order/appleaseorderaction/getCarSeriesLease.json", request -> {
            Map<Object, Map<String, Object>> brands = new LinkedHashMap<>();
            for (Map<String, Object> row : leaseModels(server)) {
                Map<String, Object> brand = brands.computeIfAbsent(row.get("brandCode"), code -> {
                    Map<String, Object> named = new LinkedHashMap<>();
                    named.put("brandCode", code);
                    named.put("brandName", row.get("brandName"));
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("leaseShopBrandDTO", named);
                    group.put("serieslist", new ArrayList<Map<String, Object>>());
                    return group;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) brand.get("serieslist");
                Object code = ((Map<?, ?>) row.get("leaseShopModelDTO")).get("seriesCode");
                if (list.stream().noneMatch(series -> code.equals(series.get("seriesCode")))) {
                    Map<String, Object> series = new LinkedHashMap<>();
                    series.put("seriesCode", code);
                    series.put("seriesName", row.get("seriesName"));
                    series.put("imageUrl", row.get("imageUrl"));
                    list.add(series);
                }
            }
            return ok(new ArrayList<>(brands.values()));
        });
        // 弹个车 (代售车源): the leasing models with the shop's applications; 申请 and 取消申请 of a model
        server.on("/app/order/appleaseorderaction/findConsignmentModels.json", request -> ok(consignmentModels(server, request.param("shopcode"))));
        server.on("/app/order/appleaseorderaction/consignment.json", request -> {
            if (leaseModels(server).stream().noneMatch(row -> ((Map<?, ?>) row.get("leaseShopModelDTO")).get("modelCode").equals(request.param("modelCode")))) {
                return fail("404", "车型不存在");
            }
            return consignments(server).computeIfAbsent(String.valueOf(request.param("shopcode")), k -> ConcurrentHashMap.newKeySet())
                    .add(request.param("modelCode")) ? ok(null) : fail("400", "已申请该车型");
        });
        server.on("/app/order/appleaseorderaction/cancelConsignment.json", request -> {
            java.util.Set<String> applied = consignments(server).get(String.valueOf(request.param("shopcode")));
            return applied != null && applied.remove(request.param("modelCode")) ? ok(null) : fail("400", "未申请该车型");
        });

        // 上传文件 (UploadUtils): {"objectKey","content"(base64)}; the file is kept, its URL answered
        server.on("/upload/putObject", request -> {
            Map<?, ?> body = GSON.fromJson(request.body, Map.class);
            Object key = body == null ? null : body.get("objectKey");
            Object content = body == null ? null : body.get("content");
            if (key == null || content == null) {
                return fail("400", "no file");
            }
            files(server).put(key.toString(), java.util.Base64.getDecoder().decode(content.toString()));
            return ok(server.url() + "/files/" + key);
        });
        // 文件、图片: a held file by its key; a picture's size suffix scales it
        for (final String host : new String[]{"/files/", "/pic/"}) {
            server.onFile(host, request -> {
                String[] asked = request.path.substring(host.length()).split("@", 2);
                byte[] held = files(server).get(asked[0]);
                String type = URLConnection.guessContentTypeFromName(asked[0]);
                return held == null ? null : new BackendServer.Answer(asked.length > 1 ? scaled(held, asked[1], asked[0]) : held,
                        type == null ? "application/octet-stream" : type);
            });
        }
        return server;
    }

    /** A plain picture of one colour, encoded in the format asked ("png", "jpg"). */
    static byte[] plain(int width, int height, java.awt.Color color, String format) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = picture.createGraphics();
        canvas.setColor(color);
        canvas.fillRect(0, 0, width, height);
        canvas.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, format, bytes);
        return bytes.toByteArray();
    }

    /**
     * A picture at the size the picture service's suffix asks: "200w_200h" the width and height,
     * "1e" covering them (else fitting in them), "1c" cropped to them at the centre. A file that is
     * no picture is answered as held.
     */
    static byte[] scaled(byte[] held, String size, String name) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(held));
        if (picture == null) {
            return held;
        }
        int w = sizePart(size, "w"), h = sizePart(size, "h");
        double sw = (double) w / picture.getWidth(), sh = (double) h / picture.getHeight();
        double scale = w == 0 || h == 0 ? Math.max(sw, sh) : sizePart(size, "e") == 1 ? Math.max(sw, sh) : Math.min(sw, sh);
        scale = scale == 0 ? 1 : scale;
        int width = Math.max(1, (int) Math.round(picture.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(picture.getHeight() * scale));
        boolean crop = sizePart(size, "c") == 1;
        int outWidth = crop && w > 0 ? Math.min(w, width) : width, outHeight = crop && h > 0 ? Math.min(h, height) : height;
        BufferedImage out = new BufferedImage(outWidth, outHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = out.createGraphics();
        canvas.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        canvas.drawImage(picture, (outWidth - width) / 2, (outHeight - height) / 2, width, height, null);
        canvas.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, name.toLowerCase().endsWith(".png") ? "png" : "jpg", bytes);
        return bytes.toByteArray();
    }

    /** The number before a letter of a size suffix ("200w" gives 200 for "w"); 0 when it is not there. */
    private static int sizePart(String size, String letter) {
        Matcher part = Pattern.compile("(?:^|_)(\\d+)" + letter + "(?:_|$)").matcher(size);
        return part.find() ? Integer.parseInt(part.group(1)) : 0;
    }
}
