// Stand-in for the services the marketing part calls: the ERP stock warning (carstockwarnaction:
// each shop's warning settings, the cars each warning module holds and whether a car's warning is
// on, the appraisers of the fund-rate warning and the shop's funds, the 整备超期 days), the brokers
// (freyr brokerMgt), the official account's home figures, data analysis, mass and materials
// (wechathousekeeperapi), the special-car pages (subjectPushCarAPI: the site's subjects and their
// pictures, seeded, and the users' own; and the car search), the spread account (activitywallet), the car union (manage, zone) and a car's picture
// shares (美图 and 多图 of one car), and the picture templates' shop (api/v1/mall: its banners and
// themes, each theme's templates zipped at the address it names). What they hold lives in the BackendServer's
// store; answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class MarketingEndpoints {

    private static final String SW = "/pc/car/carstockwarnaction/";

    private MarketingEndpoints() {
    }

    // ---- the store ------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> table(BackendServer server, String name) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Stock-warning settings by shopCode, as the settings page saved them. */
    public static Map<String, Map<String, Object>> warningConfigs(BackendServer server) {
        return table(server, "marketing.swConfigs");
    }

    /**
     * Cars watched by the stock warning, by car id: the list item fields (modelName, plateDate,
     * ...), "module" (the warning module the car falls in), "shopCode", "evalId" (its appraiser),
     * and "stockWarnStatus" (whether its warning is on).
     */
    public static Map<String, Map<String, Object>> warningCars(BackendServer server) {
        return table(server, "marketing.swCars");
    }

    /** Appraisers of the fund-rate warning by id: id, name, headImg, pin, sale, spend. */
    public static Map<String, Map<String, Object>> appraisers(BackendServer server) {
        return table(server, "marketing.swAppraisers");
    }

    /** Brokers by uid: uid, name, phone, brokerage, fromUserId and fromUserName (the staff they belong to). */
    public static Map<String, Map<String, Object>> brokers(BackendServer server) {
        return table(server, "marketing.brokers");
    }

    /**
     * The official account bound to the shop, as the home page reads it (hasIndexData,
     * independentDomain, newMessageNumber, accountDetail; its newConcernNumber and
     * totalConcernNumber are counted from its followers); empty when none is bound.
     */
    public static Map<String, Object> officialAccount(BackendServer server) {
        return table(server, "marketing.officialAccount").computeIfAbsent("account", k -> new LinkedHashMap<String, Object>());
    }

    /** Cars of the special-car pages by id: the list item fields (id, modelName, priceWan, ...) and brandCode. */
    public static Map<String, Map<String, Object>> specialCars(BackendServer server) {
        return table(server, "marketing.specialCars");
    }

    /** A single car's share's own copy (自定义文案, shared by the shop's sellers) by car id: content, modifier (who saved it last). */
    public static Map<String, Map<String, Object>> customCopies(BackendServer server) {
        return table(server, "marketing.customCopies");
    }

    /** Special-car shares made, by url: carIds, bannerId, displayType. */
    public static Map<String, Map<String, Object>> specialCarShares(BackendServer server) {
        return table(server, "marketing.specialCarShares");
    }

    /** The special pictures' subjects (专题, the tabs of 选特价图): id, name, type ("used" 二手车, "tangeche" 特价新车). */
    private static final String[][] SUBJECTS = {{"1", "精选好车", "used"}, {"2", "品牌专场", "used"}, {"3", "限时特价", "tangeche"}, {"4", "品牌特价", "tangeche"}};
    /** The site's special pictures: id, subject, brandCode (the brands whose cars it suits, comma-joined; "" none), newFlag. */
    private static final String[][] SUBJECT_PICS = {{"1", "1", "", "true"}, {"2", "1", "", "false"}, {"3", "2", "b-bmw", "true"},
            {"4", "2", "b-audi,b-bmw", "false"}, {"5", "3", "", "true"}, {"6", "4", "b-audi", "false"}};

    /** The subjects of the special pictures by id: id, name, type (the site's own, seeded at install). */
    public static Map<String, Map<String, Object>> subjects(BackendServer server) {
        return table(server, "marketing.subjects");
    }

    /**
     * The special pictures by id: id, img, subject, brandCode, newFlag (the site's own, seeded at install, their
     * pictures held as files), and the users' own uploaded (自定义: id, img, userId, no subject).
     */
    public static Map<String, Map<String, Object>> subjectPics(BackendServer server) {
        return table(server, "marketing.subjectPics");
    }

    /** The shop's union allies by shop code: code, name, city. */
    public static Map<String, Map<String, Object>> unionAllies(BackendServer server) {
        return table(server, "marketing.unionAllies");
    }

    /**
     * Spread events (推广活动) by activityId: activityId, activityTitle, storeName, chargePrice,
     * contactPerson, contactPhone, isAgree (1 when the shop may apply) and message; an apply adds
     * "applied" with the contact it was sent with, its checkStatus and the address of its detail.
     */
    public static Map<String, Map<String, Object>> spreadEvents(BackendServer server) {
        return table(server, "marketing.spreadEvents");
    }

    /** The kinds of spread the shop may order (我要推广) by titleId: WantSpreadModel's fields. */
    public static Map<String, Map<String, Object>> spreadTitles(BackendServer server) {
        return table(server, "marketing.spreadTitles");
    }

    /**
     * Cars of the wholesale market (批发管理) by carId: the WholeSaleManagerModel fields (carId,
     * modelName, mile, onlineWholesalePrice, sellerName, sellerPhone, wholesaleStatus 1 not on
     * shelf / 2 under review / 4 on shelf / 5 off shelf, wholesaleStatusName, ...).
     */
    public static Map<String, Map<String, Object>> wholesaleCars(BackendServer server) {
        return table(server, "marketing.wholesaleCars");
    }

    /**
     * The shops' coupons by uid (couponUid, couponName, couponValue in 元, shopName, couponActivityUrl:
     * its picture); each is received at its page, /coupon/receive/{uid}, whose code the share card
     * shows. shareCount counts its links shared.
     */
    public static Map<String, Map<String, Object>> coupons(BackendServer server) {
        return table(server, "marketing.coupons");
    }

    /** Adds a shop's coupon worth the value (元). */
    public static Map<String, Object> addCoupon(BackendServer server, String couponUid, String couponName, int couponValue, String shopName) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponUid", couponUid);
        coupon.put("couponName", couponName);
        coupon.put("couponValue", couponValue);
        coupon.put("shopName", shopName);
        coupon.put("shareCount", 0);
        coupons(server).put(couponUid, coupon);
        return coupon;
    }

    /** 优惠券分享 (CouponToShareActivity): a coupon's card and its 领取链接, and its page's code; an unknown coupon is not found. */
    private static void installCoupons(final BackendServer server) {
        server.on("/api/couponAPI/getCouponNoticeDetail.json", request -> {
            Map<String, Object> coupon = coupons(server).get(request.param("couponUid"));
            if (coupon == null) {
                return LibEndpoints.fail("404", "优惠券不存在");
            }
            Map<String, Object> card = new LinkedHashMap<>(coupon);
            card.put("shareUrl", receiveUrl(server, coupon.get("couponUid")));
            card.put("couponQRCodeUrl", server.url() + "/coupon/qr.png?couponUid=" + coupon.get("couponUid"));
            return LibEndpoints.ok(card);
        });
        server.on("/api/couponAPI/shareCoupon.json", request -> {
            Map<String, Object> coupon = coupons(server).get(request.param("couponUid"));
            if (coupon == null) {
                return LibEndpoints.fail("404", "优惠券不存在");
            }
            coupon.put("shareCount", ((Number) coupon.get("shareCount")).intValue() + 1);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("title", coupon.get("couponName"));
            share.put("summary", coupon.get("shopName") + "送您" + coupon.get("couponValue") + "元" + coupon.get("couponName") + "，点击领取");
            share.put("coverImg", coupon.get("couponActivityUrl"));
            share.put("shareUrl", receiveUrl(server, coupon.get("couponUid")));
            return LibEndpoints.ok(share);
        });
        server.onFile("/coupon/qr.png", request -> coupons(server).containsKey(request.param("couponUid"))
                ? LibEndpoints.qrPicture(receiveUrl(server, request.param("couponUid"))) : null);
    }

    /** A coupon's page, where it is received. */
    private static String receiveUrl(BackendServer server, Object couponUid) {
        return server.url() + "/coupon/receive/" + couponUid;
    }

    /** The spread account: "balance" (the wallet: balance, isExist, ...), "menu" (its menu entries), "bills". */
    public static Map<String, Object> spreadAccount(BackendServer server) {
        return table(server, "marketing.spreadAccount").computeIfAbsent("account", k -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("menu", new ArrayList<Object>());
            a.put("bills", new ArrayList<Object>());
            return a;
        });
    }

    // ---- answers ----------------------------------------------------------------------------

    private static List<Map<String, Object>> carsOf(BackendServer server, String shopCode, String module, String evalId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (warningCars(server)) {
            for (Map<String, Object> car : warningCars(server).values()) {
                if (shopCode != null && !shopCode.equals(car.get("shopCode"))) continue;
                if (module != null && !module.equals(car.get("module"))) continue;
                if (evalId != null && !evalId.equals(car.get("evalId"))) continue;
                out.add(car);
            }
        }
        return out;
    }

    /**
     * The stock-warning module's cars (code "1"): the shop's cars on sale (CarListEndpoints' stock)
     * in stock longer than the shop's warning day (stockWarnDay, 90 for a new shop); each row kept in
     * warningCars, which holds whether its warning was handled, and whether it may go to the wholesale market.
     */
    static List<Map<String, Object>> stockWarned(BackendServer server, String shopCode) {
        int day = parse(String.valueOf(config(server, shopCode).get("stockWarnDay")), 90);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (CarListEndpoints.cars(server)) {
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if (!car.get("store").getAsString().equals(shopCode) || !"zaishou".equals(car.get("status").getAsString())
                        || !car.has("carStockDay") || car.get("carStockDay").getAsInt() <= day) {
                    continue;
                }
                Map<String, Object> warned = warningCars(server).computeIfAbsent(car.get("id").getAsString(), id -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", id);
                    row.put("modelName", car.get("name").getAsString());
                    row.put("carStockDay", car.get("carStockDay").getAsString());
                    row.put("shopCode", shopCode);
                    row.put("module", "1");
                    row.put("stockWarnStatus", false);
                    return row;
                });
                // 发到批发市场 while the car is neither under review nor on shelf there
                Map<String, Object> wholesale = wholesaleCars(server).get(car.get("id").getAsString());
                warned.put("linkToWholeSaleMarket", wholesale == null || !Arrays.asList(2, 4).contains(wholesale.get("wholesaleStatus")));
                // the car's picture, number and plate month; its status and tags (its own status) in words; its price in 万
                // and mileage in 万公里, as the rows word them; the day it came into stock (carStockDay days ago)
                for (String[] named : new String[][]{{"imageBig", "picUrl"}, {"userDefinedNumber", "userDefinedNumber"}}) {
                    warned.put(named[0], car.has(named[1]) ? car.get(named[1]).getAsString() : null);
                }
                warned.put("plateDate", recordedOrListed(car, "plateTime", "firstLicensePlateDate"));
                com.google.gson.JsonObject listed = CarListEndpoints.listRow(server, car.deepCopy());
                warned.put("statusLabel", listed.get("status").getAsString());
                warned.put("label", listed.has("tags") ? String.join(" ", new com.google.gson.Gson().fromJson(listed.get("tags"), String[].class)) : "");
                String price = car.has("salePrice") ? car.get("salePrice").getAsString().replace("万", "") : "";
                warned.put("salePriceStr", price.isEmpty() ? "" : price + "万");
                String mile = recordedOrListed(car, "mile", "mileage");
                warned.put("mileageStr", mile == null || mile.isEmpty() ? "" : mile + "万公里");
                warned.put("enterStockDate", java.time.LocalDate.now().minusDays(car.get("carStockDay").getAsInt()).toString());
                out.add(warned);
            }
        }
        return out;
    }

    private static Map<String, Object> page(List<Map<String, Object>> cars, String page, String pageSize) {
        int p = Math.max(1, parse(page, 1));
        int size = Math.max(1, parse(pageSize, 10));
        int from = Math.min(cars.size(), (p - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", cars.size());
        data.put("items", new ArrayList<>(cars.subList(from, Math.min(cars.size(), from + size))));
        return data;
    }

    private static List<Map<String, Object>> sortedBy(Map<String, Map<String, Object>> table, final String key) {
        List<Map<String, Object>> rows;
        synchronized (table) {
            rows = new ArrayList<>(table.values());
        }
        rows.sort((a, b) -> String.valueOf(a.get(key)).compareTo(String.valueOf(b.get(key))));
        return rows;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A shop's warning settings; a new shop's stock warning day is 90. */
    private static Map<String, Object> config(BackendServer server, String shopCode) {
        return warningConfigs(server).computeIfAbsent(String.valueOf(shopCode), k -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("store", k);
            c.put("stockWarnDay", "90");
            return c;
        });
    }

    /** The number of a shop's cars in a warning module (SubType code) whose warning is not yet handled, as text. */
    private static String open(BackendServer server, String shopCode, String module) {
        int on = 0;
        for (Map<String, Object> car : carsOf(server, shopCode, module, null)) {
            on += Boolean.TRUE.equals(car.get("stockWarnStatus")) ? 0 : 1;
        }
        return String.valueOf(on);
    }

    /** The picture templates' shop's banners by id, in the order put: id, bannerPicture, jumpRoad (a theme's id), sorting, themeName. */
    public static Map<String, Map<String, Object>> mallBanners(BackendServer server) {
        return table(server, "marketing.mallBanners");
    }

    /** The picture templates' shop's themes by id, as the shop reads a theme: mallThemeModel and mallThemeModelDetail. */
    public static Map<String, Map<String, Object>> mallThemes(BackendServer server) {
        return table(server, "marketing.mallThemes");
    }

    /**
     * A theme of the picture templates' shop. Each template is given as its picture, thumbnail and
     * configuration (the built-in themes' coordinate form); they are zipped as template/N.png,
     * thumbnail/N.png and coordinate/N.json, the names each template's detail gives, and the zip and
     * the pictures the shop shows are held as files (/pic/) at the addresses the theme names.
     */
    public static Map<String, Object> addMallTheme(BackendServer server, String id, String name, String describe,
                                                   List<byte[][]> templates) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        List<Map<String, Object>> details = new ArrayList<>();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            for (int i = 1; i <= templates.size(); i++) {
                String[] names = {"template/" + i + ".png", "thumbnail/" + i + ".png", "coordinate/" + i + ".json"};
                for (int part = 0; part < names.length; part++) {
                    zip.putNextEntry(new ZipEntry(names[part]));
                    zip.write(templates.get(i - 1)[part]);
                    zip.closeEntry();
                }
                // the shop's pictures of the template and its thumbnail
                String picture = "mall-" + id + "-template-" + i + ".png", thumbnail = "mall-" + id + "-thumbnail-" + i + ".png";
                CoreEndpoints.files(server).put(picture, templates.get(i - 1)[0]);
                CoreEndpoints.files(server).put(thumbnail, templates.get(i - 1)[1]);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("id", id + "-" + i);
                detail.put("mallThemeId", id);
                detail.put("themeName", name);
                detail.put("templatePicture", server.url() + "/pic/" + picture);
                detail.put("contractionsPicture", server.url() + "/pic/" + thumbnail);
                detail.put("templatePictureZip", names[0]);
                detail.put("contractionsPictureZip", names[1]);
                detail.put("androidConfigurationFileZip", names[2]);
                details.add(detail);
            }
        }
        CoreEndpoints.files(server).put("mall-" + id + ".zip", zipped.toByteArray());
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", id);
        model.put("themeName", name);
        model.put("themeDescribe", describe);
        model.put("versionNumber", 1);
        model.put("count", templates.size());
        model.put("zipLocation", server.url() + "/pic/mall-" + id + ".zip");
        Map<String, Object> theme = new LinkedHashMap<>();
        theme.put("mallThemeModel", model);
        theme.put("mallThemeModelDetail", details);
        mallThemes(server).put(id, theme);
        return theme;
    }

    public static BackendServer install(final BackendServer server) {
        installCoupons(server);
        // the picture templates' shop: its banners; its themes (no themeId), else the theme asked
        server.on("/api/v1/mall/getMallBanner.json", request -> picMsg(new ArrayList<>(mallBanners(server).values())));
        server.on("/api/v1/mall/getMallThemeDetail.json", request -> {
            String themeId = request.param("themeId");
            if (themeId == null || themeId.isEmpty()) {
                return picMsg(new ArrayList<>(mallThemes(server).values()));
            }
            Map<String, Object> theme = mallThemes(server).get(themeId);
            return theme == null ? picMsg(false, "404", "主题不存在", null) : picMsg(Collections.singletonList(theme));
        });
        // 预警设置
        server.on(SW + "getConfig.json", request -> LibEndpoints.ok(config(server, request.param("shopCode"))));
        BackendServer.Handler save = request -> {
            String shopCode = request.param("shopCode");
            if (shopCode == null || shopCode.isEmpty()) {
                return LibEndpoints.fail("400", "门店不能为空");
            }
            Map<String, Object> c = config(server, shopCode);
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                String v = e.getValue();
                c.put(e.getKey(), "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
            }
            return LibEndpoints.ok("");
        };
        server.on(SW + "saveConfig.json", save);
        server.on("/pc/car/carStockWarnAction/saveConfigv2.json", save);

        // 库存预警车辆数: the stock-warning module's cars not yet handled (stockWarnStatus true: 已处理)
        server.on(SW + "stockWarnCar_num.json", request -> {
            String shopCode = request.param("shopCode");
            Map<String, Object> c = config(server, shopCode);
            int on = 0;
            for (Map<String, Object> car : stockWarned(server, shopCode)) {
                if (!Boolean.TRUE.equals(car.get("stockWarnStatus"))) on++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRe", String.valueOf(on));
            data.put("totalAll", String.valueOf(carsOf(server, shopCode, null, null).size()));
            data.put("repertory_config", !Boolean.FALSE.equals(c.get("stockWarnConfig")));
            data.put("_repertoryDay", value(c, "stockWarnDay"));
            return LibEndpoints.ok(data);
        });
        // 上架预警 (module 8), 整备超期 (4); 年检 (16), 交强险 (32), 商业险 (64), 钥匙 (128); 流量 (2),
        // 定价 (256): each module's cars not yet handled, with the shop's settings
        server.on(SW + "getCarNumByShiefAndRe.json", request -> {
            Map<String, Object> c = config(server, request.param("shopCode"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("upshelf_number", open(server, request.param("shopCode"), "8"));
            data.put("upshelf_day", value(c, "upshelfDay"));
            data.put("upshelf_config", Boolean.TRUE.equals(c.get("upshelfConfig")));
            data.put("reorganize", open(server, request.param("shopCode"), "4"));
            data.put("reorganizeDay", value(c, "reorganizeDay"));
            data.put("reorganize_config", Boolean.TRUE.equals(c.get("reorganizeConfig")));
            return LibEndpoints.ok(data);
        });
        server.on(SW + "getCarNumByInsurance.json", request -> {
            Map<String, Object> c = config(server, request.param("shopCode"));
            Map<String, Object> data = new LinkedHashMap<>();
            String[][] modules = {{"yearly_check_due", "16", "yearlyCheckDueConfig"}, {"insuranceExpired", "32", "insuranceExpiredConfig"},
                    {"business_risks_due", "64", "businessRisksDueConfig"}, {"volume_keys", "128", "volumeKeysConfig"}};
            for (String[] module : modules) {
                data.put(module[0] + "_carnum", open(server, request.param("shopCode"), module[1]));
                data.put(module[0] + "_config", Boolean.TRUE.equals(c.get(module[2])));
            }
            return LibEndpoints.ok(data);
        });
        server.on(SW + "getCarNumByPriceAndPV.json", request -> {
            Map<String, Object> c = config(server, request.param("shopCode"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pv_carnum", open(server, request.param("shopCode"), "2"));
            data.put("pv_config", Boolean.TRUE.equals(c.get("pvConfig")));
            data.put("pv_day", value(c, "pvDay"));
            data.put("pv_num", value(c, "pvNumber"));
            data.put("price_carnum", open(server, request.param("shopCode"), "256"));
            data.put("price_config", Boolean.TRUE.equals(c.get("priceConfig")));
            data.put("price_type", value(c, "pirceType"));
            data.put("price_value", value(c, "pirceValue"));
            return LibEndpoints.ok(data);
        });

        // 某预警模块的车辆
        server.on(SW + "getModuleCarsIntegration.json", request -> LibEndpoints.ok(page("1".equals(request.param("module"))
                ? stockWarned(server, request.param("shopCode")) : carsOf(server, request.param("shopCode"), request.param("module"), null),
                request.param("page"), request.param("pageSize"))));

        // 开/关车辆的预警
        server.on(SW + "stockWarnStatusConfig.json", request -> {
            String ids = request.param("carIds");
            if (ids == null || ids.isEmpty()) {
                return LibEndpoints.fail("400", "请选择车辆");
            }
            boolean status = Boolean.parseBoolean(request.param("status"));
            for (String id : ids.split(",")) {
                Map<String, Object> car = warningCars(server).get(id.trim());
                if (car == null) {
                    return LibEndpoints.fail("404", "车辆不存在");
                }
                car.put("stockWarnStatus", status);
            }
            return LibEndpoints.ok("");
        });

        // 整备超期: the days after which a car's preparation is overdue, the shop's reorganizeDay above
        server.on("/api/reorganizeAction/warnDays.json", request ->
                LibEndpoints.ok(Collections.singletonMap("days", config(server, request.param("shopCode")).get("reorganizeDay"))));
        server.on("/api/reorganizeAction/updateWarnDays.json", request -> {
            if (!String.valueOf(request.param("warnDays")).matches("[1-9]\\d*")) {
                return LibEndpoints.fail("400", "请输入大于0的天数");
            }
            config(server, request.param("shopCode")).put("reorganizeDay", request.param("warnDays"));
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("days", request.param("warnDays"));
            saved.put("updateSuc", true);
            return LibEndpoints.ok(saved);
        });

        // 预警已守护天数
        server.on(SW + "getConvoyingDays.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            Object days = config(server, request.param("shopCode")).get("convoyingDays");
            data.put("days", days == null ? "0" : String.valueOf(days));
            return LibEndpoints.ok(data);
        });

        // 库存资金: the shop's 30 days' sales over the money its stock holds (its appraisers' sums, 万),
        // in %, and the appraisers whose own rate is below the shop's appraiser rate (a fraction, as
        // the settings save it); each warning on unless the shop switched it off
        server.on(SW + "stock_Funds_Pin.json", request -> {
            Map<String, Object> c = config(server, request.param("shopCode"));
            java.math.BigDecimal sale = java.math.BigDecimal.ZERO, spend = java.math.BigDecimal.ZERO;
            java.math.BigDecimal rate = percent(value(c, "stockFundRate")), evalRate = percent(value(c, "stockFundsEvaluateRate"));
            int below = 0;
            for (Map<String, Object> appraiser : sortedBy(appraisers(server), "id")) {
                sale = sale.add(amount(appraiser, "sale"));
                spend = spend.add(amount(appraiser, "spend"));
                below += evalRate != null && amount(appraiser, "pin").compareTo(evalRate) < 0 ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pin", spend.signum() == 0 ? "0" : sale.multiply(java.math.BigDecimal.valueOf(100)).divide(spend, 2, java.math.RoundingMode.HALF_UP).toPlainString());
            data.put("sale", sale.toPlainString());
            data.put("spend", spend.toPlainString());
            data.put("eval_count", String.valueOf(below));
            data.put("Config_Pin", rate == null ? "" : rate.toPlainString() + "%");
            data.put("Config_Pin_eval", evalRate == null ? "" : evalRate.toPlainString() + "%");
            data.put("stockfunds_config", !Boolean.FALSE.equals(c.get("stockFundConfig")));
            data.put("stockfundsevaluate_config", !Boolean.FALSE.equals(c.get("stockFundsEvaluateConfig")));
            return LibEndpoints.ok(data);
        });
        // 资金预警: appraisers and their cars; without an appraiser, the signed-in shop's cars of the type
        server.on(SW + "stockFundsEvals.json", request ->
                LibEndpoints.ok(new ArrayList<>(appraisers(server).values())));
        server.on(SW + "getFundsCars.json", request -> {
            String evalId = request.param("evalId");
            Map<String, Object> user = evalId == null || evalId.isEmpty() ? CoreEndpoints.signedInUser(server, request) : null;
            return LibEndpoints.ok(page(user != null ? carsOf(server, String.valueOf(user.get("store")), request.param("type"), null)
                    : carsOf(server, null, request.param("type"), evalId), request.param("page"), request.param("pageSize")));
        });
        installBrokers(server);
        installOfficialAccount(server);
        installSpecialCars(server);
        installSpreadAccount(server);
        installUnion(server);
        installWholesale(server);
        // 单车分享's 复制 of an edited custom copy: kept for the car, with the signed-in user's name
        server.on("/api/share/singleCarShareAPI/saveCustomizeContent.json", request -> {
            if (!LibEndpoints.cars(server).containsKey(String.valueOf(request.param("carId")))) {
                return LibEndpoints.fail("404", "车辆不存在");
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            Map<String, Object> custom = new LinkedHashMap<>();
            custom.put("content", request.param("content"));
            custom.put("modifier", user == null ? null : user.get("nickName"));
            customCopies(server).put(request.param("carId"), custom);
            return LibEndpoints.ok("");
        });
        // 美图: a car's pictures and what its templates print (the car form, LibEndpoints)
        server.on("/api/share/duotushareapi/getPicShareContent.json", request -> {
            Map<String, Object> car = LibEndpoints.cars(server).get(String.valueOf(request.param("carId")));
            if (car == null) {
                return LibEndpoints.fail("404", "车辆不存在");
            }
            Map<String, Object> content = new LinkedHashMap<>();
            for (String field : new String[]{"brand", "series", "model", "brandName", "seriesName", "modelName", "mileage"}) {
                content.put(field, car.get(field));
            }
            content.put("price", car.get("exhibitionPrice"));
            content.put("licenseRegistDate", car.get("firstLicensePlateDate"));
            List<String> pictures = pictureUrls(car);
            content.put("carImgs", pictures);
            content.put("carSourceImg", pictures.isEmpty() ? null : pictures.get(0));
            return picMsg(content);
        });
        return server;
    }

    /** A car form's pictures (its "pictures": pictureBig). */
    @SuppressWarnings("unchecked")
    private static List<String> pictureUrls(Map<String, Object> car) {
        List<String> urls = new ArrayList<>();
        Object pictures = car.get("pictures");
        for (Map<String, Object> picture : pictures instanceof List ? (List<Map<String, Object>>) pictures : new ArrayList<Map<String, Object>>()) {
            urls.add(String.valueOf(picture.get("pictureBig")));
        }
        return urls;
    }

    /** The picture library's answer form: {"success","code","msg","data"}. */
    private static String picMsg(Object data) {
        return picMsg(true, "0", "", data);
    }

    private static String picMsg(boolean success, String code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return new com.google.gson.Gson().toJson(answer);
    }

    /**
     * 多图分享 of one car (NinePhotoActivity, the picture picker): the car form's pictures, its share link and QR code,
     * and a copy text naming the car, its price, plate date and mileage (the price blurred in the
     * blurred copy).
     */
    static String singleShare(BackendServer server, String carId) {
        Map<String, Object> car = LibEndpoints.cars(server).get(carId);
        if (car == null) {
            return LibEndpoints.fail("404", "车辆不存在");
        }
        String price = price(car);
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("id", "1");
        copy.put("title", "车源信息");
        copy.put("content", carAndPrice(car)
                + (value(car, "firstLicensePlateDate").isEmpty() ? "" : " " + car.get("firstLicensePlateDate") + "上牌")
                + (value(car, "mileage").isEmpty() ? "" : " 行驶" + car.get("mileage") + "万公里"));
        Map<String, Object> copies = new LinkedHashMap<>();
        copies.put("price", price);
        copies.put("blurryPrice", price.isEmpty() ? "" : "**万");
        copies.put("copyInfo", Collections.singletonList(copy));
        // the picture picker's copies (copywritingList) add the custom tab (id 8): the copy saved for the car, by whom
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("id", "8");
        custom.put("title", "自定义");
        custom.put("content", "");
        custom.putAll(customCopies(server).getOrDefault(carId, Collections.<String, Object>emptyMap()));
        Map<String, Object> withCustom = new LinkedHashMap<>(copies);
        withCustom.put("copyInfo", Arrays.asList(copy, custom));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("carId", carId);
        content.put("price", car.get("exhibitionPrice"));
        content.put("carImgs", pictureUrls(car));
        List<Map<String, Object>> described = new ArrayList<>();
        for (String url : pictureUrls(car)) {
            described.add(Collections.<String, Object>singletonMap("picUrl", url));
        }
        content.put("carImgAndDecList", described);
        content.put("shareUrl", server.url() + "/share/car/" + carId);
        content.put("blurShareUrl", server.url() + "/share/car/" + carId + "?blur=1");
        content.put("qrCodeUrl", server.url() + "/share/qr.png?ids=" + carId);
        content.put("beautyQrCodeUrl", server.url() + "/share/qr.png?ids=" + carId);
        content.put("blurQrCodeUrl", server.url() + "/share/qr.png?blur=1&ids=" + carId);
        content.put("copyWritingDTO", copies);
        content.put("copywritingList", withCustom);
        return picMsg(content);
    }

    /** A car's brand, series and model, and its price when it has one, as the share copies name it. */
    static String carAndPrice(Map<String, Object> car) {
        return price(car).isEmpty() ? carName(car) : carName(car) + " 售价" + price(car);
    }

    /** A car's brand, series and model names, as its form gives them. */
    static String carName(Map<String, Object> car) {
        return (value(car, "brandName") + " " + value(car, "seriesName") + " " + value(car, "modelName")).trim();
    }

    /** A car's price in 万, "" when unset. */
    static String price(Map<String, Object> car) {
        return value(car, "exhibitionPrice").isEmpty() ? "" : car.get("exhibitionPrice") + "万";
    }

    /** A field of a car form or a shop's settings as text, "" when unset. */
    static String value(Map<String, Object> row, String field) {
        return row.get(field) == null ? "" : String.valueOf(row.get(field));
    }

    /** A row's number (0 when it has none). */
    private static java.math.BigDecimal amount(Map<String, Object> row, String field) {
        return new java.math.BigDecimal(value(row, field).isEmpty() ? "0" : value(row, field));
    }

    /** A rate saved as a fraction ("0.5") in % (50); null when none is saved. */
    private static java.math.BigDecimal percent(String fraction) {
        try {
            return new java.math.BigDecimal(fraction).movePointRight(2).stripTrailingZeros();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean has(String s) {
        return s != null && !s.isEmpty();
    }

    /** The price (万) lies in the range ("from-to", "from-" without an upper end; none asked: any price). */
    private static boolean inRange(String price, String range) {
        if (!has(range)) {
            return true;
        }
        String[] ends = range.split("-", -1);
        return has(price) && new java.math.BigDecimal(price).compareTo(new java.math.BigDecimal(ends[0])) >= 0
                && (ends[1].isEmpty() || new java.math.BigDecimal(price).compareTo(new java.math.BigDecimal(ends[1])) < 0);
    }

    /** The broker a sale order (SdkEndpoints) was sold through (its orderVO's brokerUid) within the dates asked; null for none. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> soldThrough(BackendServer server, Map<String, Object> order, BackendServer.Request request) {
        Map<String, Object> entity = (Map<String, Object>) order.get("entity");
        Map<String, Object> vo = (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
        Map<String, Object> b = brokers(server).get(String.valueOf(vo.get("brokerUid")));
        String sold = value(entity, "date_create_format");
        return b == null || !"sold".equals(entity.get("spec_biz_status"))
                || (has(request.param("startDate")) && sold.compareTo(request.param("startDate")) < 0)
                || (has(request.param("endDate")) && sold.compareTo(request.param("endDate")) > 0) ? null : b;
    }

    private static void installBrokers(final BackendServer server) {
        final String broker = "/api/v1/freyr/brokerMgt/";
        // 经纪人列表: q in name or phone, fromUserId the staff they belong to
        server.on(broker + "getMyBrokerPage.json", request -> {
            String q = request.param("q");
            String from = request.param("fromUserId");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (brokers(server)) {
                for (Map<String, Object> b : brokers(server).values()) {
                    if (has(q) && !String.valueOf(b.get("name")).contains(q) && !String.valueOf(b.get("phone")).contains(q)) continue;
                    if (has(from) && !from.equals(b.get("fromUserId"))) continue;
                    found.add(b);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pager", page(found, request.param("pageNo"), request.param("pageSize")));
            return LibEndpoints.ok(data);
        });
        // 渠道: the staff brokers belong to, with their broker count
        server.on(broker + "getChannelMangerList.json", request -> {
            Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
            synchronized (brokers(server)) {
                for (Map<String, Object> b : brokers(server).values()) {
                    Map<String, Object> c = channels.computeIfAbsent(String.valueOf(b.get("fromUserId")), k -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("userId", k);
                        m.put("userName", b.get("fromUserName"));
                        m.put("brokerNumber", "0");
                        return m;
                    });
                    c.put("brokerNumber", String.valueOf(Integer.parseInt((String) c.get("brokerNumber")) + 1));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", new ArrayList<>(channels.values()));
            return LibEndpoints.ok(data);
        });
        // 添加或更新经纪人: the signed-in user's broker
        server.on(broker + "addOrUpdateBroker.json", request -> {
            if (!has(request.param("name")) || !has(request.param("phone"))) {
                return LibEndpoints.fail("400", "请填写姓名和手机号");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("success", true);
            data.put("firstAddBroker", brokers(server).isEmpty());
            String uid = has(request.param("brokerUid")) ? request.param("brokerUid") : "b-" + (brokers(server).size() + 1);
            Map<String, Object> b = brokers(server).computeIfAbsent(uid, k -> new LinkedHashMap<String, Object>());
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            b.put("uid", uid);
            b.put("name", request.param("name"));
            b.put("phone", request.param("phone"));
            b.put("brokerage", request.param("brokerage"));
            b.putIfAbsent("fromUserId", user == null ? null : user.get("id"));
            b.putIfAbsent("fromUserName", user == null ? null : user.get("nickName"));
            return LibEndpoints.ok(data);
        });
        // 业务记录统计: the brokers and their brokerage
        server.on(broker + "getBusinessRecordStat.json", request -> {
            double total = 0;
            synchronized (brokers(server)) {
                for (Map<String, Object> b : brokers(server).values()) {
                    total += has((String) b.get("brokerage")) ? Double.parseDouble((String) b.get("brokerage")) : 0;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalNumber", String.valueOf(brokers(server).size()));
            data.put("totalBrokerage", String.valueOf(total));
            return LibEndpoints.ok(data);
        });
        // 排名: each broker's count (辆) of the sold orders made through him within the dates (业务记录's), the most first
        server.on(broker + "getBusinessRecordRank.json", request -> {
            Map<Object, Integer> sold = new LinkedHashMap<>();
            for (Map<String, Object> order : new ArrayList<>(SdkEndpoints.orders(server).values())) {
                Map<String, Object> b = soldThrough(server, order, request);
                if (b != null) sold.merge(b.get("uid"), 1, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : sortedBy(brokers(server), "uid")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("brokerUid", b.get("uid"));
                row.put("fromUserId", b.get("fromUserId"));
                row.put("name", b.get("name"));
                row.put("number", String.valueOf(sold.getOrDefault(b.get("uid"), 0)));
                rows.add(row);
            }
            rows.sort((x, y) -> Double.compare(Double.parseDouble((String) y.get("number")), Double.parseDouble((String) x.get("number"))));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rank", String.valueOf(i + 1));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pager", page(rows, request.param("pageNo"), request.param("pageSize")));
            return LibEndpoints.ok(data);
        });
        // 官方公众号设置提示: shown while no official account is bound
        server.on("/api/v1/freyr/showEntrance/showSetOfficialAccountHint.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("show", officialAccount(server).isEmpty());
            data.put("jumpLink", "");
            return LibEndpoints.ok(data);
        });
        // 开启经纪人: the signed-in user's shop opens the brokers' business
        server.on(broker + "openBroker.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null) {
                return LibEndpoints.fail(CoreEndpoints.NOT_LOGGED_IN, "请先登录");
            }
            table(server, "marketing.brokerShops").put(String.valueOf(user.get("store")), Collections.<String, Object>singletonMap("open", true));
            return LibEndpoints.ok(Collections.singletonMap("success", true));
        });
        // 业务记录: the sold sale orders (SdkEndpoints) made through a broker (their orderVO's brokerUid), of the
        // broker asked or of the brokers of the staff asked (userType fromUser), sold within the dates
        server.on(broker + "getBusinessOrderList.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(SdkEndpoints.orders(server).values())) {
                @SuppressWarnings("unchecked")
                Map<String, Object> entity = (Map<String, Object>) order.get("entity"), detail = (Map<String, Object>) order.get("detail");
                @SuppressWarnings("unchecked")
                Map<String, Object> vo = (Map<String, Object>) detail.get("orderVO"), car = (Map<String, Object>) detail.get("carVO");
                Map<String, Object> b = soldThrough(server, order, request);
                String sold = value(entity, "date_create_format");
                if (b == null || !String.valueOf(request.param("userId")).equals("fromUser".equals(request.param("userType")) ? b.get("fromUserId") : b.get("uid"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderCode", entity.get("id"));
                row.put("dateSelledStr", sold);
                row.put("brokerUid", b.get("uid"));
                row.put("brokerName", b.get("name"));
                row.put("fromUserId", b.get("fromUserId"));
                row.put("brokerageStr", has((String) b.get("brokerage")) ? "佣金" + b.get("brokerage") + "元" : "");
                row.put("mainPicture", car.get("carPicture"));
                row.put("shopCode", car.get("store"));
                row.put("shopNickName", car.get("storeName"));
                row.put("modelName", car.get("carAllName"));
                row.put("firstLicensePlateDateFormat", value(car, "firstLicensePlateDate"));
                row.put("mileageFormat", value(car, "mileage").isEmpty() ? "" : car.get("mileage") + "万公里");
                row.put("salePriceWanStr", value(car, "salePrice").isEmpty() ? "" : car.get("salePrice") + "万");
                row.put("buyerName", value(vo, "customerName"));
                row.put("salesName", value(vo, "salesName"));
                row.put("evaluatorName", value(vo, "evaluatorName"));
                row.put("clueExpired", 4);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pager", page(rows, request.param("pageNo"), request.param("pageSize")));
            return LibEndpoints.ok(data);
        });
        // 经纪人二维码: the broker's page of the shop's micro-shop (the share site) and its QR code
        server.on(broker + "generateQRCode.json", request -> {
            Map<String, Object> b = brokers(server).get(String.valueOf(request.param("brokerUid")));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (b == null || user == null) {
                return LibEndpoints.fail("404", "经纪人不存在");
            }
            String link = server.url() + "/share/shop/" + user.get("store") + "?broker=" + b.get("uid");
            String picture = server.url() + "/share/qr.png?link=" + java.net.URLEncoder.encode(link, "UTF-8");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrCodeUrl", link);
            data.put("qrCodeImgUrl", picture);
            data.put("qrCodeThumbImgUrl", picture);
            return LibEndpoints.ok(data);
        });
        // 名片: the official account bound to the shop (officialAccount), whether it is authorized (its detail's auth)
        server.on(broker + "getOfficialAccountInfo.json", request -> {
            Object detail = officialAccount(server).get("accountDetail");
            @SuppressWarnings("unchecked")
            Map<String, Object> account = detail instanceof Map ? (Map<String, Object>) detail : new LinkedHashMap<String, Object>();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("officialAccountBinding", detail instanceof Map);
            data.put("officialAccountAuthorized", Boolean.TRUE.equals(account.get("auth")));
            data.put("name", account.get("name"));
            data.put("qrCodeImgUrl", account.get("qrcodeUrl"));
            data.put("wechatNumber", account.get("weixinNumber"));
            data.put("headImgUrl", account.get("headImgUrl"));
            data.put("introduction", account.get("functionIntroduce"));
            return LibEndpoints.ok(data);
        });
        server.on(broker + "deleteBroker.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("success", brokers(server).remove(String.valueOf(request.param("brokerUid"))) != null);
            return LibEndpoints.ok(data);
        });
    }

    /**
     * The official account's daily user figures by date (yyyy-MM-dd): refDate, newUser, cancelUser,
     * cumulateUser. The analysis table pages them newest first; the charts take the last 7, 15
     * and 30 days.
     */
    public static Map<String, Map<String, Object>> userSummaries(BackendServer server) {
        return table(server, "marketing.userSummaries");
    }

    /** The mass messages sent by msgId: title, refDate, todaySendFlag, reviceNum, readUv, readPv, collectNum, report. */
    public static Map<String, Map<String, Object>> masses(BackendServer server) {
        return table(server, "marketing.masses");
    }

    /**
     * The account's followers by openId: openId, nickName, headImgUrl, sex, remark, country,
     * province, city and subscribeTimeStr (when they followed, yyyy-MM-dd HH:mm:ss).
     */
    public static Map<String, Map<String, Object>> followers(BackendServer server) {
        return table(server, "marketing.followers");
    }

    /** The account's news materials (素材) by mediaId: title, thumbUrl, author, digest, url, updateTime, subGraphic. */
    public static Map<String, Map<String, Object>> graphics(BackendServer server) {
        return table(server, "marketing.graphics");
    }

    /** The followers, newest first; only those who followed today when today is set. */
    private static List<Map<String, Object>> followers(BackendServer server, boolean today) {
        String day = java.time.LocalDate.now().toString();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> fan : sortedBy(followers(server), "subscribeTimeStr")) {
            if (!today || value(fan, "subscribeTimeStr").startsWith(day)) found.add(0, fan);
        }
        return found;
    }

    /** Up to pageSize rows from the index from on. */
    private static List<Map<String, Object>> from(List<Map<String, Object>> rows, int from, String pageSize) {
        from = Math.min(rows.size(), Math.max(0, from));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(1, parse(pageSize, 10)))));
    }

    /** The chart of new users over the last days: one point a day, y labels in 4 even steps. */
    private static Map<String, Object> newUserReport(List<Map<String, Object>> days, int count) {
        List<Map<String, Object>> last = days.subList(Math.max(0, days.size() - count), days.size());
        int top = 0;
        List<Map<String, Object>> points = new ArrayList<>();
        for (Map<String, Object> day : last) {
            int num = ((Number) day.get("newUser")).intValue();
            top = Math.max(top, num);
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("dateIndexStr", String.valueOf(day.get("refDate")).substring(5));
            point.put("num", num);
            point.put("showToast", day.get("refDate") + " 新增" + num + "人");
            point.put("hidden", false);
            points.add(point);
        }
        int step = Math.max(1, (top + 3) / 4);
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            values.add(String.valueOf(i * step));
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("title", count + "天");
        report.put("min", 0);
        report.put("max", 4 * step);
        report.put("values", values);
        report.put("data", points);
        return report;
    }

    /** Whether the bound account is a service account (type 0), else a subscription account (type 1). */
    private static boolean serviceAccount(BackendServer server) {
        Object detail = officialAccount(server).get("accountDetail");
        return detail instanceof Map && "0".equals(String.valueOf(((Map<?, ?>) detail).get("type")));
    }

    /** Whether a mass may go out: a subscription account sends one a day, a service account four a month. */
    private static boolean massChance(BackendServer server) {
        boolean service = serviceAccount(server);
        String today = java.time.LocalDate.now().toString();
        int sent = 0;
        for (Map<String, Object> mass : sortedBy(masses(server), "refDate")) {
            sent += value(mass, "refDate").startsWith(service ? today.substring(0, 7) : today) ? 1 : 0;
        }
        return sent < (service ? 4 : 1);
    }

    private static void installOfficialAccount(final BackendServer server) {
        // 用户分析: the charts of 7, 15 and 30 days, and the daily table, newest first
        server.on("/api/v2/wechathousekeeperapi/getUserSummaryChartData.json", request -> {
            List<Map<String, Object>> days = sortedBy(userSummaries(server), "refDate");
            List<Map<String, Object>> reports = new ArrayList<>();
            for (int count : new int[]{7, 15, 30}) {
                reports.add(newUserReport(days, count));
            }
            return LibEndpoints.ok(reports);
        });
        server.on("/api/v2/wechathousekeeperapi/getUserSummaryPage.json", request -> {
            List<Map<String, Object>> days = sortedBy(userSummaries(server), "refDate");
            Collections.reverse(days);
            return LibEndpoints.ok(page(days, request.param("page"), request.param("pageSize")));
        });
        // 图文分析: the mass messages, newest first
        server.on("/api/v2/wechathousekeeperapi/getMassList.json", request -> {
            List<Map<String, Object>> sent = sortedBy(masses(server), "refDate");
            Collections.reverse(sent);
            Map<String, Object> data = page(sent, request.param("page"), request.param("pageSize"));
            data.put("totalNumber", data.remove("total"));
            return LibEndpoints.ok(data);
        });

        // 公众号首页数据: the account, its 今日新增 and 总用户数 counted from its followers
        server.on("/api/v2/wechathousekeeperapi/getIndexData.json", request -> {
            Map<String, Object> account = new LinkedHashMap<>(officialAccount(server));
            if (account.isEmpty()) {
                return LibEndpoints.ok(null);
            }
            account.put("newConcernNumber", followers(server, true).size());
            account.put("totalConcernNumber", followers(server, false).size());
            return LibEndpoints.ok(account);
        });
        // 今日新增: today's followers, newest first
        server.on("/api/v2/wechathousekeeperapi/getTodayAddConcernUserList.json", request -> {
            List<Map<String, Object>> today = followers(server, true);
            int size = Math.max(1, parse(request.param("pageSize"), 10));
            Map<String, Object> data = page(today, request.param("page"), request.param("pageSize"));
            data.put("totalNumber", data.remove("total"));
            data.put("totalPage", (today.size() + size - 1) / size);
            return LibEndpoints.ok(data);
        });
        // 总用户数: all followers, newest first, a page at a time after the nextOpenId the last one ended on
        server.on("/api/v2/wechathousekeeperapi/getTotalConcernUserList.json", request -> {
            List<Map<String, Object>> all = followers(server, false);
            int after = -1;
            for (int i = 0; i < all.size(); i++) {
                after = all.get(i).get("openId").equals(request.param("nextOpenId")) ? i : after;
            }
            List<Map<String, Object>> items = from(all, after + 1, request.param("pageSize"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isEnd", after + 1 + items.size() >= all.size());
            data.put("nextOpenId", items.isEmpty() ? request.param("nextOpenId") : items.get(items.size() - 1).get("openId"));
            data.put("wxIndex", parse(request.param("wxIndex"), 1));
            data.put("totalNumber", all.size());
            data.put("items", items);
            return LibEndpoints.ok(data);
        });
        // 素材库: the news materials, newest first, pageSize of them from the begin-th (1 the first)
        server.on("/api/v2/wechathousekeeperapi/getGraphicList.json", request -> {
            List<Map<String, Object>> all = sortedBy(graphics(server), "updateTime");
            Collections.reverse(all);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalNumber", all.size());
            data.put("item", from(all, parse(request.param("begin"), 1) - 1, request.param("pageSize")));
            return LibEndpoints.ok(data);
        });
        // 图文群发: whether a mass may go out: a subscription account (type 1) sends one a day, a
        // service account (type 0) four a month
        server.on("/api/v2/wechathousekeeperapi/getMassChangesStatus.json", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chance", massChance(server));
            return LibEndpoints.ok(data);
        });
        // 群发: the materials (mediaIds joined by ",") go out to every follower as one mass of today,
        // while the account has a chance left (400 once used up, as the page words it)
        server.on("/api/v2/wechathousekeeperapi/massGraphicMessages.json", request -> {
            List<Map<String, Object>> sent = new ArrayList<>();
            for (String mediaId : String.valueOf(request.param("mediaId")).split(",")) {
                if (graphics(server).get(mediaId) == null) {
                    return LibEndpoints.fail("404", "素材不存在");
                }
                sent.add(graphics(server).get(mediaId));
            }
            if (!massChance(server)) {
                return LibEndpoints.fail("400", serviceAccount(server) ? "本月群发次数已用完，请下月再试" : "今日群发次数已用完，请明天再试");
            }
            Map<String, Object> mass = new LinkedHashMap<>();
            mass.put("msgId", "mass-" + (masses(server).size() + 1));
            mass.put("title", sent.get(0).get("title"));
            mass.put("refDate", java.time.LocalDate.now().toString());
            mass.put("todaySendFlag", true);
            mass.put("reviceNum", followers(server, false).size());
            mass.put("readUv", 0);
            mass.put("readPv", 0);
            mass.put("collectNum", 0);
            masses(server).put(String.valueOf(mass.get("msgId")), mass);
            return LibEndpoints.ok("");
        });
        // 删除素材
        server.on("/api/v2/wechathousekeeperapi/delGraphicMaterial.json", request -> {
            if (graphics(server).remove(String.valueOf(request.param("mediaId"))) == null) {
                return LibEndpoints.fail("404", "素材不存在");
            }
            return LibEndpoints.ok(Collections.singletonMap("success", true));
        });
    }

    private static void installSpecialCars(final BackendServer server) {
        // 分享新车 (NewCarListActivity): the signed-in user's shop's new cars (isNewCar "1") of the keyword
        // (name or VIN), brand code, body type and guide price range ("from-to" in 万) asked, in pages
        server.on("/api/car/carsearchapi/searchTangeche.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            List<Map<String, Object>> cars = new ArrayList<>();
            for (com.google.gson.JsonObject listed : CarListEndpoints.stock(server)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> stock = new com.google.gson.Gson().fromJson(listed, Map.class);
                String guide = guidePrice(server, stock, listed);
                if (user != null && value(stock, "store").equals(user.get("store")) && "1".equals(value(stock, "isNewCar"))
                        && CarListEndpoints.containsKey(listed, request.param("keyWord")) && CarListEndpoints.matches(listed, "brand", request.param("brandCode"))
                        && CarListEndpoints.matches(listed, "vehicleType", request.param("vehicleType")) && inRange(guide, request.param("priceRange"))) {
                    // its installment (首付 in 万, 月供 in 元) when it is sold on one
                    com.google.gson.JsonObject prices = CarListEndpoints.prices(server, value(stock, "id"));
                    boolean installment = prices.get("isInstallment").getAsBoolean();
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", value(stock, "id"));
                    row.put("img", value(stock, "picUrl"));
                    row.put("modelName", value(stock, "name"));
                    row.put("price", value(stock, "price").replace("万", ""));
                    row.put("downPaymentWan", installment ? prices.get("downPayment").getAsString() : "");
                    row.put("installment", installment ? prices.get("monthlyPayment").getAsString() : "");
                    row.put("store", value(stock, "store"));
                    cars.add(row);
                }
            }
            Map<String, Object> data = page(cars, request.param("pageNo"), request.param("pageSize"));
            data.put("totalNumber", data.remove("total"));
            return LibEndpoints.ok(data);
        });
        // the site's subjects and their pictures, seeded once (the pictures held as files)
        synchronized (subjectPics(server)) {
            if (subjectPics(server).isEmpty()) {
                for (String[] s : SUBJECTS) {
                    Map<String, Object> subject = new LinkedHashMap<>();
                    subject.put("id", Integer.parseInt(s[0]));
                    subject.put("name", s[1]);
                    subject.put("type", s[2]);
                    subjects(server).put(s[0], subject);
                }
                for (String[] s : SUBJECT_PICS) {
                    try {
                        CoreEndpoints.files(server).put("subject-pic-" + s[0] + ".png",
                                CoreEndpoints.plain(75, 28, new Color(0x28 * Integer.parseInt(s[0]), 0x60, 0xc0), "png"));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    Map<String, Object> pic = new LinkedHashMap<>();
                    pic.put("id", Integer.parseInt(s[0]));
                    pic.put("img", server.url() + "/pic/subject-pic-" + s[0] + ".png");
                    pic.put("subject", Integer.parseInt(s[1]));
                    pic.put("brandCode", s[2]);
                    pic.put("newFlag", Boolean.parseBoolean(s[3]));
                    subjectPics(server).put(s[0], pic);
                }
            }
        }
        // 特卖车首页: the banner of the subject and the shop's saler
        server.on("/api/share/subjectpushcarapi/getDefaultCarList.json", request -> {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("subject", parse(request.param("subject"), 0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("subjectCarBannerDTO", banner);
            data.put("shopSaler", new LinkedHashMap<String, Object>());
            return LibEndpoints.ok(data);
        });
        // the cars of the ids asked, in their order, each the stock's car (the used-car choice picks
        // them: its name, picture, price, new-car price, plate date, mileage, city and displacement) with what the special car keeps;
        // unknown ids are left out
        server.on("/api/car/carSearchAPI/getCarListByCarIds.json", request -> {
            String ids = request.param("carIds");
            if (!has(ids)) {
                return LibEndpoints.fail("400", "车辆不能为空");
            }
            List<Map<String, Object>> cars = chosenCars(server, ids);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carList", cars);
            return LibEndpoints.ok(data);
        });
        // 生成分享: a share page of the chosen cars, titled with the signed-in user's shop, its text naming
        // the cars (their count and models) as the page lists them, the first car's picture its logo
        server.on("/api/share/subjectPushCarAPI/v2/generateShare.json", request -> {
            String ids = request.param("carIds");
            if (!has(ids)) {
                return LibEndpoints.fail("400", "请选择车辆");
            }
            List<Map<String, Object>> cars = chosenCars(server, ids);
            List<String> models = new ArrayList<>();
            for (Map<String, Object> car : cars) models.add(value(car, "modelName"));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            Object shop = user == null ? null : CoreEndpoints.shopName(server, user.get("store"));
            String url = server.url() + "/share/special/" + (specialCarShares(server).size() + 1);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("carIds", ids);
            share.put("bannerId", request.param("bannerId"));
            share.put("displayType", request.param("displayType"));
            specialCarShares(server).put(url, share);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", url);
            data.put("title", (shop == null ? "" : shop) + "精选好车");
            data.put("description", "共" + cars.size() + "辆：" + String.join("、", models));
            data.put("logo", cars.isEmpty() ? null : cars.get(0).get("img"));
            return LibEndpoints.ok(data);
        });
        // 选特价图's tabs: the subjects of the type asked (used, tangeche)
        server.on("/api/share/subjectPushCarAPI/getSubjectTabs.json", request -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            synchronized (subjects(server)) {
                for (Map<String, Object> subject : subjects(server).values()) {
                    if (subject.get("type").equals(request.param("type"))) tabs.add(subject);
                }
            }
            return LibEndpoints.ok(Collections.singletonMap("list", tabs));
        });
        // a tab's pictures: those of its subject, pageSize of them from the page asked
        server.on("/api/share/subjectpushcarapi/getBannerPage.json", request -> {
            List<Map<String, Object>> pics = new ArrayList<>();
            synchronized (subjectPics(server)) {
                for (Map<String, Object> pic : subjectPics(server).values()) {
                    if (String.valueOf(pic.get("subject")).equals(request.param("subject"))) pics.add(pic);
                }
            }
            return LibEndpoints.ok(page(pics, request.param("pageNo"), request.param("pageSize")));
        });
        // 自定义: the user's uploaded picture kept as the user's own special picture
        server.on("/api/share/subjectPushCarAPI/uploadUserBanner.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null || !has(request.param("banner"))) {
                return LibEndpoints.fail("400", "上传失败");
            }
            Map<String, Object> pic = new LinkedHashMap<>();
            synchronized (subjectPics(server)) {
                pic.put("id", subjectPics(server).size() + 1);
                pic.put("img", request.param("banner"));
                pic.put("userId", user.get("id"));
                subjectPics(server).put(String.valueOf(pic.get("id")), pic);
            }
            Map<String, Object> banner = new LinkedHashMap<>(pic);
            banner.remove("userId");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("msg", "上传成功");
            data.put("banner", banner);
            return LibEndpoints.ok(data);
        });
        // a picture's brands' cars: the signed-in shop's cars on sale of those brands (comma-joined codes), used
        // (tangeche 0) or new (1), as getCarListByCarIds answers them, and the brands' names (comma-joined)
        server.on("/api/car/carSearchAPI/getCarListByBrand.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null || !has(request.param("brandCode"))) {
                return LibEndpoints.fail("400", "品牌不能为空");
            }
            List<String> brands = Arrays.asList(request.param("brandCode").split(","));
            List<String> ids = new ArrayList<>();
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
                if (CarListEndpoints.matches(car, "store", String.valueOf(user.get("store"))) && CarListEndpoints.matches(car, "status", "zaishou")
                        && car.has("brand") && brands.contains(car.get("brand").getAsString())
                        && "1".equals(request.param("tangeche")) == (car.has("isNewCar") && "1".equals(car.get("isNewCar").getAsString()))) {
                    ids.add(car.get("id").getAsString());
                    if (car.has("brandName")) names.add(car.get("brandName").getAsString());
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("brandName", String.join(",", names));
            data.put("carList", chosenCars(server, String.join(",", ids)));
            return LibEndpoints.ok(data);
        });
    }

    /** 新车价 (万): the stock car's own guide price, else its model's in the library ("" for neither). */
    private static String guidePrice(BackendServer server, Map<String, Object> stock, com.google.gson.JsonObject listed) {
        return has(value(stock, "newPrice")) ? value(stock, "newPrice") : listed == null ? "" : CarListEndpoints.guidePrice(server, listed);
    }

    /** The special-car rows of the ids (comma-joined) as getCarListByCarIds answers them. */
    private static List<Map<String, Object>> chosenCars(BackendServer server, String ids) {
        List<Map<String, Object>> cars = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> car = specialCars(server).get(id.trim());
            com.google.gson.JsonObject listed = CarListEndpoints.find(server, id.trim());
            if (car == null && listed == null) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> stock = listed == null ? new LinkedHashMap<>() : new com.google.gson.Gson().fromJson(listed, Map.class);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id.trim());
            row.put("modelName", value(stock, "name"));
            row.put("img", value(stock, "picUrl"));
            row.put("priceWan", value(stock, "price").replace("万", ""));
            row.put("firstLicensePlateDate", value(stock, "plateTime"));
            row.put("mileageWan", value(stock, "mile"));
            row.put("guidePriceWan", guidePrice(server, stock, listed));
            String city = LibEndpoints.placeName(server, "city", stock.get("city"));
            row.put("cityName", city == null ? "" : city);
            row.put("engineSize", value(stock, "engine"));
            if (car != null) row.putAll(car);
            cars.add(row);
        }
        return cars;
    }

    @SuppressWarnings("unchecked")
    private static void installSpreadAccount(final BackendServer server) {
        final String wallet = "/out/activitywallet/walletaction/";
        // 推广账户: the opened one; none yet: not existing, with the page that opens one (its intro)
        server.on(wallet + "queryBalance.json", request -> {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("isExist", 0);
            none.put("openAccountUrl", "dfc://open/openAdvertisingAccount");
            return LibEndpoints.ok(spreadAccount(server).getOrDefault("balance", none));
        });
        // 开通推广账户: the wallet opens with nothing in it; an opened one stays as it is
        server.on(wallet + "registerWallet.json", request -> {
            Map<String, Object> balance = (Map<String, Object>) spreadAccount(server).get("balance");
            if (balance != null && "1".equals(value(balance, "isExist"))) {
                return LibEndpoints.fail("1", "推广账户已开通");
            }
            balance = balance == null ? new LinkedHashMap<>() : new LinkedHashMap<>(balance);
            balance.put("balance", "0.00");
            balance.put("isExist", 1);
            balance.put("accountDetail", "dfc://open/advertisingAccountDetail");
            spreadAccount(server).put("balance", balance);
            return LibEndpoints.ok(Collections.singletonMap("openSuccess", true));
        });
        server.on("/out/activityWallet/walletAction/queryWalletMenu.json",
                request -> LibEndpoints.ok(spreadAccount(server).get("menu")));
        server.on(wallet + "queryCashierBill.json", request -> LibEndpoints.ok(page(
                (List<Map<String, Object>>) spreadAccount(server).get("bills"), request.param("page"), request.param("pageSize"))));
        // 消费报表: what the bills of the days asked spent (a negative money), and of it on 线索 and on 成交
        server.on(wallet + "queryCashierReport.json", request -> {
            java.math.BigDecimal[] fees = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
            for (Map<String, Object> bill : (List<Map<String, Object>>) spreadAccount(server).get("bills")) {
                String day = String.valueOf(bill.get("recordCreatTime")) + "          ";
                String amount = String.valueOf(bill.get("transactionMoney")).replaceAll("[^-0-9.]", "");
                if (!amount.matches("-[0-9.]+") || day.substring(0, 10).compareTo(request.param("startTime")) < 0
                        || day.substring(0, 10).compareTo(request.param("endTime")) > 0) continue;
                String name = String.valueOf(bill.get("recordName"));
                java.math.BigDecimal money = new java.math.BigDecimal(amount);
                fees[0] = fees[0].subtract(money);
                fees[1] = name.contains("线索") ? fees[1].subtract(money) : fees[1];
                fees[2] = name.contains("成交") ? fees[2].subtract(money) : fees[2];
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("totalFee", fees[0].setScale(2).toPlainString());
            report.put("threadFee", fees[1].setScale(2).toPlainString());
            report.put("dealFee", fees[2].setScale(2).toPlainString());
            return LibEndpoints.ok(report);
        });
        final String events = "/out/activitymanager/activitymanageaction/";
        // 最新活动 (choice 1) and 已报名活动 (choice 2: the events applied to, each with its application), a page at a time
        server.on(events + "queryActivities.json", request -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> event : sortedBy(spreadEvents(server), "activityId")) {
                if (!"2".equals(request.param("choice"))) {
                    found.add(event);
                } else if (event.get("applied") != null) {
                    Map<String, Object> shown = new LinkedHashMap<>(event);
                    shown.putAll((Map<String, Object>) event.get("applied"));
                    found.add(shown);
                }
            }
            int size = Math.max(1, parse(request.param("pageSize"), 10));
            int index = Math.max(1, parse(request.param("currentIndex"), 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", new ArrayList<>(found.subList(Math.min(found.size(), (index - 1) * size), Math.min(found.size(), index * size))));
            data.put("currentIndex", index);
            data.put("nextIndex", index + 1);
            data.put("pageSize", size);
            data.put("totalNumber", found.size());
            data.put("totalPage", (found.size() + size - 1) / size);
            return LibEndpoints.ok(data);
        });
        // 活动详情: the event by its id; once applied to, with the contact the application was sent with
        server.on(events + "queryActivityMessage.json", request -> {
            Map<String, Object> event = spreadEvents(server).get(request.param("activityId"));
            if (event == null) {
                return LibEndpoints.fail("1", "活动不存在");
            }
            Map<String, Object> shown = new LinkedHashMap<>(event);
            if (event.get("applied") != null) {
                shown.putAll((Map<String, Object>) event.get("applied"));
            }
            return LibEndpoints.ok(shown);
        });
        // 我要推广: the kinds of spread offered (titleId, titleName, titleImageUrl, titleContent, titleActivitiesUrl)
        server.on(events + "queryTitles.json", request -> LibEndpoints.ok(sortedBy(spreadTitles(server), "titleId")));
        // 报名资格: the event with isAgree and message
        server.on(events + "DemandApply.json", request -> {
            Map<String, Object> event = spreadEvents(server).get(request.param("activityId"));
            return event == null ? LibEndpoints.fail("1", "活动不存在") : LibEndpoints.ok(event);
        });
        // 报名: keeps the contact sent with it; the application waits for review (checkStatus 1) and opens its own detail
        server.on(events + "ActivityApply.json", request -> {
            Map<String, Object> event = spreadEvents(server).get(request.param("activityId"));
            if (event == null) {
                return LibEndpoints.fail("1", "活动不存在");
            }
            Map<String, Object> applied = new LinkedHashMap<>();
            applied.put("contactPerson", request.param("contactPerson"));
            applied.put("contactPhone", request.param("contactPhone"));
            applied.put("checkStatus", 1);
            applied.put("activityDetailsAddress", "dfc://open/activityAdvertisingApplyDetail?id=" + request.param("activityId"));
            event.put("applied", applied);
            return LibEndpoints.ok(event);
        });
    }

    /**
     * Shops that may be asked to become allies, by shop code: shopCode, shopName, province, city
     * (codes of the places), type (2 not applied, 0 applied, 1 already an ally) and shopInfoDto
     * (linkMan, linkPhone, shopAddress, shopDesc, onSaleCar).
     */
    public static Map<String, Map<String, Object>> unionShops(BackendServer server) {
        return table(server, "marketing.unionShops");
    }

    /** Ally applications sent, by the shop code applied to: shopCode, memo. */
    public static Map<String, Map<String, Object>> unionApplications(BackendServer server) {
        return table(server, "marketing.unionApplications");
    }

    /**
     * The union setting of each shop, by shop code: linkMan, linkPhone, shopDesc. The saving call
     * names no shop: it goes to the signed-in user's (the account of the request's token).
     */
    public static Map<String, Map<String, Object>> unionSettings(BackendServer server) {
        return table(server, "marketing.unionSettings");
    }

    /**
     * The union trade circle's posts by id: id, carId, shopCode (the posting ally), shopName,
     * content, dateCreate, visitNum, hitUserNum, photoList. Listed newest first.
     */
    public static Map<String, Map<String, Object>> unionZonePosts(BackendServer server) {
        return table(server, "marketing.unionZonePosts");
    }

    /**
     * The union's messages to the signed-in shop by id: id, type (1 an application waiting, 2 refused,
     * 3 accepted, 4 to 6 answers and removals), content, dateCreate, shopCode, shopInfoDto (the other
     * shop: shopName, linkMan, linkPhone, ...). Listed newest first.
     */
    public static Map<String, Map<String, Object>> unionMessages(BackendServer server) {
        return table(server, "marketing.unionMessages");
    }

    /** How many allies a shop may have. */
    public static final int ALLY_LIMIT = 50;

    @SuppressWarnings("unchecked")
    private static void installUnion(final BackendServer server) {
        // 联盟商圈: the allies' posts, or one ally's
        server.on("/zone/getMsgList.json", request -> {
            String shop = request.param("shopCode");
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> post : sortedBy(unionZonePosts(server), "dateCreate")) {
                if (!has(shop) || shop.equals(post.get("shopCode"))) posts.add(0, post);
            }
            return LibEndpoints.ok(page(posts, request.param("page"), request.param("pageSize")));
        });
        // 联盟设置: contact and the shop's requirement of allies
        server.on("/manage/getSetting.json", request -> LibEndpoints.ok(unionSettings(server).get(request.param("shopCode"))));
        server.on("/manage/setSetting.json", request -> {
            if (!has(request.param("linkName")) || !has(request.param("linkPhone"))) {
                return LibEndpoints.fail("1", "请填写联系人");
            }
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("linkMan", request.param("linkName"));
            setting.put("linkPhone", request.param("linkPhone"));
            setting.put("shopDesc", request.param("shopDesc"));
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null) {
                return LibEndpoints.fail(CoreEndpoints.NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            unionSettings(server).put(String.valueOf(user.get("store")), setting);
            return LibEndpoints.ok("");
        });
        // 搜索盟友: by name part and/or province, page by page
        server.on("/manage/searchAlly.json", request -> {
            String name = request.param("shopName");
            String province = request.param("province");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (unionShops(server)) {
                for (Map<String, Object> shop : unionShops(server).values()) {
                    if (has(name) && !String.valueOf(shop.get("shopName")).contains(name)) continue;
                    if (has(province) && !province.equals(shop.get("province"))) continue;
                    found.add(shop);
                }
            }
            return LibEndpoints.ok(page(found, request.param("page"), request.param("pageSize")));
        });
        // 联盟概况: a shop with a union setting has joined (the setting and its province); others are asked to join (code -1)
        server.on("/manage/getOverview.json", request -> {
            Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
            if (user == null) {
                return LibEndpoints.fail(CoreEndpoints.NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            Map<String, Object> setting = unionSettings(server).get(String.valueOf(user.get("store")));
            // the region: the setting's, else the shop's own (its shop info, SdkEndpoints) named from the places;
            // a shop not yet joined (-1) is answered its own region, where 添加盟友 recommends shops
            Map<String, Object> shop = SdkEndpoints.shop(server);
            boolean own = String.valueOf(user.get("store")).equals(shop.get("code"));
            Map<String, Object> overview = new LinkedHashMap<>(setting == null ? new LinkedHashMap<>() : setting);
            overview.putIfAbsent("province", own ? shop.get("provinceCode") : null);
            overview.putIfAbsent("city", own ? shop.get("cityCode") : null);
            for (Map<String, Object> place : new ArrayList<>(CoreEndpoints.places(server))) {
                if (place.get("provinceCode") == null && place.get("code").equals(overview.get("province"))) {
                    overview.putIfAbsent("provinceName", place.get("name"));
                }
            }
            if (setting == null) {
                Map<String, Object> notJoined = new com.google.gson.Gson().fromJson(LibEndpoints.fail("-1", "尚未加入车联盟"), Map.class);
                notJoined.put("data", overview);
                return new com.google.gson.Gson().toJson(notJoined);
            }
            return LibEndpoints.ok(overview);
        });
        // 联盟消息, and answering an application: accepted, the shop becomes an ally
        server.on("/manage/getMsgList.json", request -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            for (Map<String, Object> message : sortedBy(unionMessages(server), "dateCreate")) messages.add(0, message);
            return LibEndpoints.ok(page(messages, request.param("page"), request.param("pageSize")));
        });
        server.on("/manage/acceptAlly.json", request -> {
            Map<String, Object> message = unionMessages(server).get(request.param("msgId"));
            if (message == null || !Integer.valueOf(1).equals(message.get("type"))) return LibEndpoints.fail("1", "申请已处理");
            message.put("type", 3);
            Map<String, Object> shop = (Map<String, Object>) message.get("shopInfoDto");
            Map<String, Object> ally = new LinkedHashMap<>();
            ally.put("code", message.get("shopCode"));
            ally.put("name", shop == null ? null : shop.get("shopName"));
            ally.put("shopInfoDto", shop);
            // its city: the union shop's of that code, named from the places
            Map<String, Object> known = unionShops(server).get(String.valueOf(message.get("shopCode")));
            Object city = known == null ? null : known.get("city");
            for (Map<String, Object> place : new ArrayList<>(CoreEndpoints.places(server))) {
                if (place.get("code").equals(city)) city = place.get("name");
            }
            ally.put("city", city);
            unionAllies(server).put(String.valueOf(message.get("shopCode")), ally);
            return LibEndpoints.ok(null);
        });
        server.on("/manage/denyAlly.json", request -> {
            Map<String, Object> message = unionMessages(server).get(request.param("msgId"));
            if (message == null || !Integer.valueOf(1).equals(message.get("type"))) return LibEndpoints.fail("1", "申请已处理");
            message.put("type", 2);
            return LibEndpoints.ok(null);
        });
        // 盟友数量是否未超上限
        server.on("/manage/isAllyNumValid.json", request -> unionAllies(server).size() < ALLY_LIMIT
                ? LibEndpoints.ok(null) : LibEndpoints.fail("1", "盟友数量超过上限"));
        // 申请结盟: kept with its memo; the shop shows as applied
        server.on("/manage/addAlly.json", request -> {
            Map<String, Object> shop = unionShops(server).get(request.param("shopCode"));
            if (shop == null) return LibEndpoints.fail("1", "车商不存在");
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("shopCode", request.param("shopCode"));
            application.put("memo", request.param("memo"));
            unionApplications(server).put(request.param("shopCode"), application);
            shop.put("type", 0);
            return LibEndpoints.ok(null);
        });
        // 我的盟友 and removing one
        server.on("/manage/getAllyList.json", request -> {
            List<Map<String, Object>> allies = new ArrayList<>();
            synchronized (unionAllies(server)) {
                for (Map<String, Object> ally : unionAllies(server).values()) {
                    Map<String, Object> item = new LinkedHashMap<>(ally);
                    item.put("shopCode", ally.get("code"));
                    item.put("shopName", ally.get("name"));
                    item.put("type", 1);
                    // the ally's shop information: the union shop's of that code, else the ally's own
                    Map<String, Object> shop = unionShops(server).get(String.valueOf(ally.get("code")));
                    Object info = shop != null && shop.get("shopInfoDto") != null ? shop.get("shopInfoDto") : ally.get("shopInfoDto");
                    item.put("shopInfoDto", info != null ? info : Collections.singletonMap("shopName", ally.get("name")));
                    allies.add(item);
                }
            }
            return LibEndpoints.ok(page(allies, request.param("page"), request.param("pageSize")));
        });
        server.on("/manage/removeAlly.json", request -> unionAllies(server).remove(request.param("shopCode")) == null
                ? LibEndpoints.fail("1", "不是盟友") : LibEndpoints.ok(""));
        // 联盟选择: the allies page by page, each under its city
        server.on("/manage/getAllyListForSel.json", request -> {
            List<Map<String, Object>> allies = new ArrayList<>(unionAllies(server).values());
            int p = Math.max(1, parse(request.param("page"), 1));
            int size = Math.max(1, parse(request.param("pageSize"), 10));
            List<Map<String, Object>> byCity = new ArrayList<>();
            for (Map<String, Object> ally : allies.subList(Math.min(allies.size(), (p - 1) * size),
                    Math.min(allies.size(), p * size))) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("city", ally.get("city"));
                List<Map<String, Object>> shops = new ArrayList<>();
                shops.add(ally);
                group.put("shopList", shops);
                byCity.add(group);
            }
            return LibEndpoints.ok(byCity);
        });
        // 联盟车源 (找车源's union tile and its list): the allies' cars on sale, page by page
        server.on("/car/searchCar.json", request -> {
            Map<String, Object> data = page(unionCars(server), request.param("page"), request.param("pageSize"));
            data.put("totalNumber", data.get("total"));
            return LibEndpoints.ok(data);
        });
        // the union tile's words
        server.on("/car/getNewCarSum.json", request -> LibEndpoints.ok("盟友共有" + unionCars(server).size() + "辆车源"));
        // 联盟车源's 分享: one link for the allies' cars it lists (none: nothing to share)
        server.on("/car/getCarListShare.json", request -> {
            List<Map<String, Object>> cars = unionCars(server);
            if (cars.isEmpty()) {
                return LibEndpoints.fail("404", "暂无车源可分享");
            }
            StringBuilder ids = new StringBuilder();
            StringBuilder named = new StringBuilder();
            for (Map<String, Object> car : cars) {
                ids.append(ids.length() == 0 ? "" : ",").append(car.get("id"));
                // each car's name and price, as a single car's share words them
                named.append(named.length() == 0 ? "" : "、").append(car.get("name")).append(" ").append(car.get("salePrice"));
            }
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("copywriting", "盟友车源" + cars.size() + "辆");
            share.put("content", named.toString());
            share.put("picUrl", cars.get(0).get("carPic"));
            share.put("shareUrl", server.url() + "/share/cars?ids=" + LibEndpoints.encode(ids.toString()));
            return LibEndpoints.ok(share);
        });
        // 车源数 of a car list's search (its keyword, brand, series, model): the allies' cars on sale
        // (carSource 6, 联盟车源), else the market's cars (全国车源)
        server.on("/carsourcelistaction/formatParams.json", request -> {
            List<String[]> found = new ArrayList<>();
            if ("6".equals(request.param("carSource"))) {
                for (Map<String, Object> row : unionCars(server)) {
                    com.google.gson.JsonObject car = CarListEndpoints.find(server, String.valueOf(row.get("id")));
                    String[] named = new String[4];
                    String[] fields = {"name", "brand", "series", "modelCode"};
                    for (int i = 0; i < named.length; i++) {
                        named[i] = car.has(fields[i]) ? car.get(fields[i]).getAsString() : "";
                    }
                    found.add(named);
                }
            } else {
                @SuppressWarnings("unchecked")
                List<Map<String, String>> market = (List<Map<String, String>>) server.store.getOrDefault(LibsEndpoints.MARKET_CARS, new ArrayList<>());
                for (Map<String, String> car : market) {
                    found.add(new String[]{String.valueOf(car.get("model")), car.get("brand_code"), car.get("series_code"), car.get("model_code")});
                }
            }
            String[] asked = {request.param("key"), request.param("brand"), request.param("series"), request.param("model")};
            found.removeIf(car -> {
                for (int i = 0; i < asked.length; i++) {
                    if (asked[i] != null && !asked[i].isEmpty() && !(i == 0 ? car[0].contains(asked[0]) : asked[i].equals(car[i]))) {
                        return true;
                    }
                }
                return false;
            });
            Map<String, Object> counted = new LinkedHashMap<>();
            counted.put("keyword", request.param("key"));
            counted.put("num", found.size());
            return LibEndpoints.ok(counted);
        });
    }

    /** The allies' cars on sale: CarListEndpoints' stock of an ally's shop. */
    static List<com.google.gson.JsonObject> alliesOnSale(BackendServer server) {
        List<com.google.gson.JsonObject> cars = new ArrayList<>();
        for (com.google.gson.JsonObject car : CarListEndpoints.stock(server)) {
            if (unionAllies(server).containsKey(car.get("store").getAsString()) && "zaishou".equals(car.get("status").getAsString())) {
                cars.add(car);
            }
        }
        return cars;
    }

    /** A car's plate month or mileage as the record form keeps it, else as a listed car keeps it (as the booking reads them); null for none. */
    static String recordedOrListed(com.google.gson.JsonObject car, String recorded, String listed) {
        String name = car.has(recorded) ? recorded : listed;
        return car.has(name) ? car.get(name).getAsString() : null;
    }

    /** The allies' cars on sale, as the union's car rows read them. */
    private static List<Map<String, Object>> unionCars(BackendServer server) {
        List<Map<String, Object>> cars = new ArrayList<>();
        for (com.google.gson.JsonObject car : alliesOnSale(server)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String[] named : new String[][]{{"id", "id"}, {"name", "name"}, {"carPic", "picUrl"}, {"salePrice", "salePrice"}, {"storeName", "storeName"}}) {
                row.put(named[0], car.has(named[1]) ? car.get(named[1]).getAsString() : null);
            }
            row.put("plateTime", recordedOrListed(car, "plateTime", "firstLicensePlateDate"));
            row.put("mile", recordedOrListed(car, "mile", "mileage"));
            // its plate month (未上牌 for none), its mileage in 万公里, its sale price and its wholesale price (the car's prices) in 万, as the row shows them
            row.put("plateTime", value(row, "plateTime").isEmpty() ? "未上牌" : row.get("plateTime"));
            row.put("mile", value(row, "mile").isEmpty() ? "" : row.get("mile") + "万公里");
            String sale = value(row, "salePrice").replace("万", "");
            row.put("salePrice", sale.isEmpty() ? "" : sale + "万");
            String wholesale = CarListEndpoints.prices(server, car.get("id").getAsString()).get("wholesalePrice").getAsString();
            row.put("wholesalePrice", wholesale.isEmpty() ? "" : wholesale + "万");
            // the car's page, as its shares name it
            row.put("carUrl", server.url() + "/share/car/" + car.get("id").getAsString());
            cars.add(row);
        }
        return cars;
    }

    private static final String[] WHOLESALE_STATUS_NAMES = {"", "未上架", "上架审核中", "审核不通过", "已上架", "已下架"};

    private static void wholesaleStatus(Map<String, Object> car, int status) {
        car.put("wholesaleStatus", status);
        car.put("wholesaleStatusName", WHOLESALE_STATUS_NAMES[status]);
    }

    /** The signed-in user's shop's staff (CoreEndpoints' accounts of its shop), as wholesale contacts: nickname and phone (else the login name). */
    private static List<Map<String, Object>> wholesaleContacts(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = CoreEndpoints.signedInUser(server, request);
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (CoreEndpoints.Account account : CoreEndpoints.accounts(server).values()) {
            if (user != null && String.valueOf(user.get("store")).equals(String.valueOf(account.user.get("store")))) {
                Map<String, Object> contact = new LinkedHashMap<>();
                contact.put("nickname", account.user.get("nickName"));
                contact.put("phone", account.user.getOrDefault("phone", account.user.get("loginName")));
                contacts.add(contact);
            }
        }
        return contacts;
    }

    private static void installWholesale(final BackendServer server) {
        final String manage = "/pc/wholesale/wholesalemanageaction/";
        server.on(manage + "getWholesaleInfo.json", request -> {
            Map<String, Object> car = wholesaleCars(server).get(request.param("carId"));
            com.google.gson.JsonObject stock = CarListEndpoints.find(server, String.valueOf(request.param("carId")));
            if (car == null && stock != null) {
                // a car of the stock never offered for wholesale: not yet on shelf
                car = new LinkedHashMap<>();
                car.put("carId", request.param("carId"));
                car.put("modelName", stock.get("name").getAsString());
                car.put("mainPic", stock.has("picUrl") ? stock.get("picUrl").getAsString() : "");
                car.put("liulan", stock.has("viewTimes") ? stock.get("viewTimes").getAsString() : "0");
                car.put("zixun", 0);
                // its plate date (ms) and mileage (km; the stock keeps 万公里)
                Long plated = CarListEndpoints.plated(stock);
                Long kilometres = CarListEndpoints.kilometres(stock);
                car.put("firstPlateTime", plated == null ? 0L : plated);
                car.put("mile", kilometres == null ? 0L : kilometres);
                wholesaleStatus(car, 1);
                wholesaleCars(server).put(String.valueOf(request.param("carId")), car);
            }
            if (car == null) return LibEndpoints.fail("1", "车辆不存在");
            // this ERP action tells success by code "200"
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", true);
            answer.put("code", "200");
            answer.put("message", "");
            answer.put("data", car);
            return new com.google.gson.Gson().toJson(answer);
        });
        // 批发市场的车辆数: every car on shelf, none new
        server.on("/car/getCarStat.json", request -> {
            int onShelf = 0;
            synchronized (wholesaleCars(server)) {
                for (Map<String, Object> car : wholesaleCars(server).values()) {
                    if (Integer.valueOf(4).equals(car.get("wholesaleStatus"))) onShelf++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", onShelf);
            data.put("new", 0);
            return LibEndpoints.ok(data);
        });
        // 上架: goes to review
        server.on(manage + "applyUpshelf.json", request -> {
            Map<String, Object> car = wholesaleCars(server).get(request.param("carId"));
            if (car == null) return LibEndpoints.fail("1", "车辆不存在");
            wholesaleStatus(car, 2);
            return LibEndpoints.ok(null);
        });
        // 下架
        server.on(manage + "offShelf.json", request -> {
            Map<String, Object> car = wholesaleCars(server).get(request.param("carId"));
            if (car == null) return LibEndpoints.fail("1", "车辆不存在");
            wholesaleStatus(car, 5);
            return LibEndpoints.ok(null);
        });
        // 保存前提示: a car on shelf goes back to review when its information changes (a car never
        // offered for wholesale saves with no tip)
        server.on(manage + "getSaveTips.json", request -> {
            Map<String, Object> car = wholesaleCars(server).get(request.param("carId"));
            Map<String, Object> tip = new LinkedHashMap<>();
            boolean onShelf = car != null && Integer.valueOf(4).equals(car.get("wholesaleStatus"));
            tip.put("popup", String.valueOf(onShelf));
            tip.put("message", onShelf ? "修改后车辆需重新审核，确定修改吗？" : "");
            return LibEndpoints.ok(tip);
        });
        // 批发联系人: the shop's staff
        server.on("/pc/user/useraction/getWholesaleContacts.json", request -> LibEndpoints.ok(wholesaleContacts(server, request)));
        // the contact picked (its name that of the staff with its phone), the price and the transfer fee
        server.on("/pc/wholesale/wholeSaleManage/saveWholesaleInfo.json", request -> {
            Map<String, Object> car = wholesaleCars(server).get(request.param("carId"));
            if (car == null) return LibEndpoints.fail("1", "车辆不存在");
            car.put("sellerPhone", request.param("sellerPhone"));
            car.remove("sellerName");
            for (Map<String, Object> contact : wholesaleContacts(server, request)) {
                if (String.valueOf(contact.get("phone")).equals(request.param("sellerPhone"))) car.put("sellerName", contact.get("nickname"));
            }
            car.put("onlineWholesalePrice", parse(request.param("onlineWholesalePrice"), 0));
            car.put("wholesaleGuohuPrice", request.param("wholesaleGuohuPrice"));
            // the manager reads (and its 编辑 ticks 含过户费 from) withWholesaleTransferPrice
            car.put("withWholesaleTransferPrice", "1".equals(request.param("wholesaleGuohuPrice")));
            if (Integer.valueOf(4).equals(car.get("wholesaleStatus"))) {
                wholesaleStatus(car, 2);
            }
            return LibEndpoints.ok(null);
        });
    }
}
