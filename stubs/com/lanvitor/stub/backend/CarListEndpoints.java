// Stand-in for the backend endpoints of the find-car screens: the stock search (by store, status
// and key words, in pages), a car's detail with its overview and share, its prices (kept on the car:
// prices/setPrices, which ScreensEndpoints' price page serves), and the models a VIN decodes to (their base infos,
// no differing configs), the cars in preparation by their filters and the shop's appraisers. Cars are kept in BackendServer.store; tests put
// them there through the methods below.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CarListEndpoints {

    /** store key: the cars in stock (List of JsonObject: id, name, vin, price, status, store, storeName, ...). */
    public static final String CARS = "carList.cars";
    /** store key: the model catalogue by model code (JsonObject: brandCode, brandName, seriesCode, seriesName, modelCode, modelName, guidePrice). */
    public static final String MODELS = "carList.models";
    /**
     * store key: the cars in preparation (List of JsonObject as PrepareCar: id, modelName,
     * userDefinedNumber, reorganizeStatus, ..., with the codes the filters match: status,
     * evalEvaluatorId).
     */
    public static final String PREPARE_CARS = "carList.prepareCars";
    /** store key: the shop's appraisers (List of JsonObject: id, nickname). */
    public static final String APPRAISERS = "carList.appraisers";
    /** Code the detail answers for a car id that is not in stock. */
    public static final int CODE_NO_CAR = 4404;

    private static final Gson GSON = new Gson();

    /** The stock's status codes (the car list filters' codes; "assess" an assessed car) by the words the app shows. */
    static final Map<String, String> STATUS_WORDS = new java.util.HashMap<>();

    /** A car's preparation (reorganizeStatus) in the words its filters show. */
    static final Map<String, String> REORGANIZE_WORDS = new java.util.HashMap<>();

    static {
        String[][] words = {{"to_reorganize", "待整备"}, {"in_reorganize", "整备中"}, {"finish_reorganize", "整备完成"}, {"dispense", "无需整备"}};
        for (String[] word : words) {
            REORGANIZE_WORDS.put(word[0], word[1]);
        }
    }

    static {
        String[][] words = {{"zaishou", "在售"}, {"yiyuding", "已预订"}, {"yishou", "已售"}, {"tuiku", "退库"}, {"tuihuo", "退货"},
                {"follow", "评估中"}, {"assess", "评估中"}};
        for (String[] word : words) {
            STATUS_WORDS.put(word[0], word[1]);
        }
    }

    private CarListEndpoints() {
    }

    public static BackendServer register() {
        final BackendServer server = BackendServer.start();
        server.store.putIfAbsent(CARS, new ArrayList<JsonObject>());
        server.on("/app/car/appcarsearchaction/searchCar.json", req -> {
            List<JsonObject> found = new ArrayList<>();
            // 评估中 (follow) lists the cars whose assessment stored them as assess; 质保车 (zhibao) those on sale;
            // a brand and series asked (a customer's matched cars) are the car's codes
            String status = "follow".equals(req.param("status")) ? "assess" : "zhibao".equals(req.param("status")) ? "zaishou" : req.param("status");
            for (JsonObject car : stock(server)) {
                if (matches(car, "store", req.param("store")) && matches(car, "status", status)
                        && matches(car, "brand", req.param("brand")) && matches(car, "series", req.param("series"))
                        && containsKey(car, req.param("key")) && (!"1".equals(req.param("isUpshelf")) || upShelf(server, car))) {
                    found.add(car);
                }
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("pageIndex") != null ? req.param("pageIndex") : req.param("currentIndex"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                // its status in the words the rows show (the filter above asks by the stored code)
                JsonObject row = listRow(server, found.get(i).deepCopy());
                // 质保车's rows read its plate month and mileage (plateTime, mile): a stock car's own where no form gave them
                if ("zhibao".equals(req.param("status")) && !row.has("plateTime") && !row.has("mile")) {
                    row.add("plateTime", row.get("firstLicensePlateDate"));
                    row.add("mile", row.get("mileage"));
                }
                items.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNumber", found.size());
            data.add("items", items);
            return ok(data);
        });
        // 整备列表: by the filters of the search bean (status codes, preparation status codes, appraiser) or its words
        server.store.putIfAbsent(PREPARE_CARS, new ArrayList<JsonObject>());
        server.store.putIfAbsent(APPRAISERS, new ArrayList<JsonObject>());
        server.on("/pc/car/carsearchaction/searchCarReorganizeInfo.json", req -> {
            JsonObject bean = GSON.fromJson(req.param("carSearchParamBean"), JsonObject.class);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject car : list(server, PREPARE_CARS)) {
                if (oneOf(car, "status", text(bean, "status")) && oneOf(car, "reorganizeStatus", text(bean, "reorganizeStatus"))
                        && matches(car, "evalEvaluatorId", text(bean, "evalEvaluatorId"))
                        && (text(bean, "solrNum") == null || car.get("modelName").getAsString().contains(text(bean, "solrNum")))) {
                    found.add(car);
                }
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("index"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                items.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNumber", found.size());
            data.add("items", items);
            return ok(data);
        });
        server.on("/pc/user/useraction/queryAssessUsers.json", req -> {
            JsonObject data = new JsonObject();
            data.add("assess", GSON.toJsonTree(list(server, APPRAISERS)));
            return ok(data);
        });
        // 车源统计 (stock home tiles): the store's cars by status and those put up, all shops' cars, the market's cars, the subscriptions
        server.on("/app/car/appcarsearchaction/getCarStat.json", req -> {
            String[][] tiles = {{"zaishou", "zaishou"}, {"yiyuding", "yiYuDing"}, {"yishou", "yihsou"}, {"tuiku", "tuiku"}, {"tuihuo", "tuihuo"}, {"assess", "pinggu"}};
            JsonObject stat = new JsonObject();
            for (String[] tile : tiles) {
                stat.addProperty(tile[1], 0);
            }
            for (JsonObject car : stock(server)) {
                for (String[] tile : tiles) {
                    if (matches(car, "store", req.param("store")) && tile[0].equals(car.get("status").getAsString())) {
                        stat.addProperty(tile[1], stat.get(tile[1]).getAsInt() + 1);
                    }
                }
            }
            int up = 0;
            for (JsonObject car : stock(server)) {
                up += matches(car, "store", req.param("store")) && upShelf(server, car) ? 1 : 0;
            }
            stat.addProperty("zaishouAndUp", up);
            stat.addProperty("jituanTotal", groupCars(server, req).size());
            List<?> market = (List<?>) server.store.get(LibsEndpoints.MARKET_CARS);
            stat.addProperty("quanguoTotal", market == null ? 0 : market.size());
            Map<?, ?> subscriptions = (Map<?, ?>) server.store.get(LibsEndpoints.SUBSCRIPTIONS);
            stat.addProperty("subscribeConditionCount", subscriptions == null ? 0 : subscriptions.size());
            return ok(stat);
        });
        // 客户的评估车辆 (the customer page): a page of the stock's cars the customer sells ("sellerId")
        server.on("/app/car/appcarsearchaction/searchCarSellerId.json", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject car : stock(server)) {
                if (matches(car, "sellerId", req.param("sellerId"))) {
                    found.add(car);
                }
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int page = Integer.parseInt(req.param("pageIndex"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                items.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentIndex", page);
            data.addProperty("pageSize", size);
            data.addProperty("totalNumber", found.size());
            data.add("items", items);
            return ok(data);
        });
        server.store.putIfAbsent(MODELS, new java.util.concurrent.ConcurrentHashMap<String, JsonObject>());
        server.on("/pc/car/carModelV2Action/getDiffConfigs.json", req -> {
            JsonArray infos = new JsonArray();
            String codes = req.param("modelCodes");
            for (String code : codes == null ? new String[0] : codes.split(",")) {
                JsonObject model = models(server).get(code.trim());
                if (model != null) {
                    infos.add(model);
                }
            }
            JsonObject data = new JsonObject();
            data.add("carBaseInfos", infos);
            data.add("diffConfigs", new JsonArray());
            return ok(data);
        });
        // a car of the stock, else of the market (LibsEndpoints' market cars: the source-car market
        // and subscriptions open theirs here), named by its model, its price in 万, its VIN and seller's name
        server.on("/app/car/appcarsearchaction/getCarDetail.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            @SuppressWarnings("unchecked")
            List<Map<String, String>> market = (List<Map<String, String>>) server.store.getOrDefault(LibsEndpoints.MARKET_CARS, new ArrayList<>());
            for (Map<String, String> sold : market) {
                if (car == null && sold.get("car_id").equals(req.param("carId"))) {
                    car = GSON.toJsonTree(sold).getAsJsonObject();
                    car.addProperty("id", sold.get("car_id"));
                    car.addProperty("name", sold.get("model"));
                    car.addProperty("price", sold.get("price") + "万");
                    car.addProperty("salePrice", sold.get("price") + "万");
                    car.addProperty("vin", sold.getOrDefault("vin", ""));
                    car.addProperty("storeName", sold.getOrDefault("seller_name", ""));
                    detailParts(server, car);
                }
            }
            if (car == null) {
                JsonObject body = new JsonObject();
                body.addProperty("success", false);
                body.addProperty("code", String.valueOf(CODE_NO_CAR));
                body.addProperty("message", "车辆不存在");
                return GSON.toJson(body);
            }
            car = tagDefinedStatus(server, car.deepCopy());
            // 订单: the page of its open order
            String order = SdkEndpoints.orderUrl(server, car.get("id").getAsString());
            if (order != null) {
                car.addProperty("detailUrl", order);
            }
            // a used car unless stored as new ("1")
            if (!"1".equals(text(car, "isNewCar"))) {
                car.addProperty("isNewCar", "0");
            }
            // its status in the words the stock rows show (在售, 已售, ...)
            String status = text(car, "status");
            if (status != null) {
                car.addProperty("carStatus", STATUS_WORDS.getOrDefault(status, status));
            }
            // 评估师: the car's stored assessor under the name the detail reads
            if (!car.has("assessName") && text(car, "assessorName") != null) {
                car.addProperty("assessName", text(car, "assessorName"));
            }
            // 新车价: the record form's, else (as the form takes it) its model's guide price in the library
            if (text(car, "newPrice") == null || text(car, "newPrice").isEmpty()) {
                car.addProperty("newPrice", guidePrice(server, car));
            }
            // 首次上牌 (ms) from the row's plate month ("2018-05"); the car is the signed-in user's own when of the user's shop
            Long plated = plated(car);
            if (plated != null) {
                car.addProperty("firstPlateTime", plated);
            }
            Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            car.addProperty("myStore", user != null && car.has("store") && car.get("store").getAsString().equals(user.get("store")));
            // the user's own assessment when its form names the user (id or login) as its assessor
            Map<String, Object> form = LibEndpoints.cars(server).get(car.get("id").getAsString());
            Object assessor = form == null ? null : form.get("assessor");
            if (!car.has("assessByMe")) {
                car.addProperty("assessByMe", CoreEndpoints.isUser(user, assessor));
            }
            // 评估结果: the car's assessment and its latest follow-up
            car.add("assessDetail", GSON.toJsonTree(LibEndpoints.assessDetail(server, car.get("id").getAsString())));
            return ok(car);
        });
        // 车源概览 (overview_V2) and 车主参数 (overview): what is stored of the car (its customers
        // matched, the platforms it was sent to, its description and transfer), counted
        BackendServer.Handler overview = req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            String carId = car.get("id").getAsString();
            java.util.List<?> matched = FindcarEndpoints.matchedCustomers(server).get(carId);
            java.util.List<?> synced = FindcarEndpoints.operations(server).get(carId);
            JsonObject data = new JsonObject();
            data.addProperty("matchUser", (matched == null ? 0 : matched.size()) + "人");
            data.addProperty("syncResult", synced == null ? "未同步" : "已同步" + synced.size() + "次");
            data.addProperty("carDescription", filled(car, "carDescription"));
            data.addProperty("transferInfo", filled(car, "transferTaxInfo"));
            data.addProperty("maintenance", "-1");
            data.addProperty("actionHideStatus", false);
            // 营销数据 its views and shares, 看车 the customers who want it, 整备 its preparation, 订单
            // its open order, 采购 its purchase order's state, 批发 its wholesale state
            data.addProperty("attention", "浏览" + filled(car, "viewTimes") + "次 分享" + filled(car, "shareTimes") + "次");
            data.addProperty("viewCar", CustomersEndpoints.customersWanting(server, carId).size() + "人");
            data.addProperty("reorganize", REORGANIZE_WORDS.getOrDefault(String.valueOf(text(car, "reorganizeStatus")), "未录入"));
            data.addProperty("saleOrder", "yiyuding".equals(text(car, "status")) ? "已预订" : "yishou".equals(text(car, "status")) ? "已出售" : "未录入");
            String purchase = SdkEndpoints.purchaseState(server, carId);
            data.addProperty("purchaseOrder", purchase == null ? "未录入" : purchase);
            Map<String, Object> wholesale = MarketingEndpoints.wholesaleCars(server).get(carId);
            data.addProperty("wholesaleMarket", wholesale == null ? "未上架" : String.valueOf(wholesale.get("wholesaleStatusName")));
            // 快拍: the car sent to the auction is being auctioned, any other not yet
            boolean auctioned = "1".equals(text(car, "switchedToAuction"));
            data.addProperty("kuaipaiStatus", auctioned ? "快拍中" : "未上拍");
            data.addProperty("kuaipaiStatusCode", auctioned ? 120 : 130);
            return ok(data);
        };
        server.on("/pc/car/cardatainfoaction/overview_V2.json", overview);
        server.on("/pc/car/cardetailaction/overview.json", overview);
        // 车辆分享: a car on sale can be shared (its name, picture, price and page); the signed-in
        // user's own shop may act on it
        server.on("/app/car/appcarsearchaction/getCarShare.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            java.util.Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
            int mine = user != null && car.get("store").getAsString().equals(user.get("store")) ? 1 : 0;
            String status = car.get("status").getAsString();
            boolean booked = "yiyuding".equals(status);
            boolean onSale = "zaishou".equals(status);
            boolean assessed = "assess".equals(status) || "follow".equals(status);
            JsonObject share = new JsonObject();
            share.addProperty("id", car.get("id").getAsString());
            share.addProperty("name", car.get("name").getAsString());
            share.addProperty("title", car.get("name").getAsString());
            share.addProperty("content", car.get("name").getAsString() + " " + car.get("price").getAsString());
            share.addProperty("picUrl", car.get("picUrl").getAsString());
            share.addProperty("shareUrl", server.url() + "/share/car/" + car.get("id").getAsString());
            // the menu (更多) stands beside the share on the shop's own cars in any state
            share.addProperty("showShare", onSale || booked || mine == 1);
            // the menu's state: a booked car is on sale with its booking open, an assessed one assessing
            share.addProperty("carStatus", booked ? "zaishou" : assessed ? "assessing" : status);
            share.addProperty("carStore", car.get("store").getAsString());
            share.addProperty("isMyStore", mine);
            share.addProperty("isEdit", mine);
            share.addProperty("isOrder", onSale ? mine : 0);
            share.addProperty("isSell", onSale ? mine : 0);
            share.addProperty("isReserve", booked ? 1 : 0);
            share.addProperty("isCancelOrder", booked ? mine : 0);
            share.addProperty("isCancelStock", onSale ? mine : 0);
            share.addProperty("isRefund", "yishou".equals(status) ? mine : 0);
            share.addProperty("isUpShelf", upShelf(server, car) ? 1 : 0);
            // an assessed car: its assessor, and whether the user is that assessor
            share.addProperty("source", assessed ? "assess" : "stock");
            share.addProperty("assessor", text(car, "assessorName"));
            share.addProperty("assessByMe", user != null && text(car, "assessorName") != null && text(car, "assessorName").equals(user.get("nickName")));
            // 检测单: a car with a check-up report
            share.addProperty("isShowDetect", LibEndpoints.reports(server).containsKey(car.get("id").getAsString()) ? 1 : 0);
            // 转拍卖: a car on sale of a shop that may auction ("auction" 1), switched once asked
            share.addProperty("isSupportSwitchToAuction", onSale && "1".equals(String.valueOf(LibEndpoints.shop(server).get("auction"))) ? mine : 0);
            share.addProperty("isSwitchToAuction", "1".equals(text(car, "switchedToAuction")) ? 1 : 0);
            // 修改状态: the car's own status (the one 更改状态 stores) for the shop's car on sale
            share.addProperty("isChangeTag", onSale ? mine : 0);
            share.addProperty("tagStatus", text(car, "userDefinedStatus"));
            return ok(share);
        });
        // 列表分享: the cars of the list's search (its param: "key:value" pairs, comma-joined, of store,
        // status, brand, series and keyword) in a share naming the shop, their count and the first cars
        server.on("/api/share/carListShareAPI/generate.json", req -> {
            List<JsonObject> cars = listShared(server, req.param("param"));
            String shop = cars.isEmpty() ? String.valueOf(LibEndpoints.shop(server).get("name")) : text(cars.get(0), "storeName");
            StringBuilder named = new StringBuilder();
            for (JsonObject car : cars.subList(0, Math.min(3, cars.size()))) {
                named.append(named.length() == 0 ? "" : "、").append(car.get("name").getAsString());
            }
            String model = req.param("carSeriseModel") == null ? "" : req.param("carSeriseModel").trim();
            JsonObject share = new JsonObject();
            share.addProperty("copywriting", shop + "精选" + req.param("carNum") + "辆" + model + "好车");
            share.addProperty("content", named.length() == 0 ? "更多好车，欢迎到店看车" : named + (cars.size() > 3 ? "等" : ""));
            share.addProperty("picUrl", cars.isEmpty() ? "" : text(cars.get(0), "picUrl"));
            share.addProperty("shareUrl", server.url() + "/share/list?scene=" + req.param("scene") + "&param="
                    + java.net.URLEncoder.encode(String.valueOf(req.param("param")), "UTF-8"));
            share.add("installmentParams", new JsonObject());
            return ok(share);
        });
        // 预定 / 出售 of a car (type 1 / 2): a car put up (已上架) asks first, as it comes down
        server.on("/pc/car/finance/orderAction/getOrderChange.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            boolean up = upShelf(server, car);
            JsonObject confirm = new JsonObject();
            confirm.addProperty("pop", up);
            confirm.addProperty("text", up ? "该车已上架，" + ("1".equals(req.param("type")) ? "预定" : "出售") + "后将自动下架，是否继续？" : "");
            return ok(confirm);
        });
        // 上架: a car on sale can be put up when its sale price is set
        server.on("/pc/car/carstockaction/validateCarUpShelf.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            if (text(car, "salePrice") == null || text(car, "salePrice").isEmpty()) {
                return fail("车辆缺少销售价格，请先定价");
            }
            return ok(new com.google.gson.JsonPrimitive(""));
        });
        // 交车位置: the car moves to the shop picked, down from the platforms when asked
        server.on("/pc/car/carswitchshopaction/switchShop.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            if (req.param("store") == null || req.param("store").isEmpty()) {
                return fail("请选择门店");
            }
            String storeName = shopName(server, req.param("store"));
            setField(server, req.param("carId"), "store", req.param("store"));
            setField(server, req.param("carId"), "storeName", storeName);
            if ("1".equals(req.param("isPlatformDownshelf")) && upShelf(server, car)) {
                java.util.Map<String, String> down = new java.util.LinkedHashMap<>();
                down.put("type", "2");
                FindcarEndpoints.operations(server).get(req.param("carId")).add(down);
            }
            return ok(new JsonObject());
        });
        // 修改评估归属人: the shop's appraisers, and the one picked for the car
        server.on("/pc/user/useraction/getMyAssessForChangeAssessor.json", req -> {
            List<JsonObject> assessors = new ArrayList<>();
            for (Map<String, Object> person : CustomersEndpoints.staff(server).values()) {
                if ("assess".equals(person.get("role"))) {
                    JsonObject assessor = new JsonObject();
                    assessor.addProperty("id", String.valueOf(person.get("loginName")));
                    assessor.addProperty("nickname", String.valueOf(person.get("nickName")));
                    assessor.addProperty("phone", String.valueOf(person.get("loginName")));
                    assessors.add(assessor);
                }
            }
            return ok(GSON.toJsonTree(assessors));
        });
        server.on("/pc/car/carsaveupdateaction/changeAssessor.json", req -> {
            Map<String, Object> person = CustomersEndpoints.staff(server).get(String.valueOf(req.param("assessorId")));
            if (find(server, req.param("carId")) == null || person == null) {
                return person == null ? fail("评估师不存在") : noCar();
            }
            setField(server, req.param("carId"), "assessor", req.param("assessorId"));
            setField(server, req.param("carId"), "assessorName", String.valueOf(person.get("nickName")));
            return ok(new com.google.gson.JsonPrimitive("success"));
        });
        // 整备 (the detail's preparation page and its editor): the car's preparation as stored, with the car
        server.on("/pc/car/carreorganizeactionv2/getReorganizeInfos.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            JsonObject carVO = new JsonObject();
            carVO.addProperty("id", text(car, "id"));
            carVO.addProperty("store", text(car, "store"));
            carVO.addProperty("modelName", text(car, "name"));
            // 首次上牌 in ms and the mileage in km, as the model reads them
            Long plated = plated(car);
            if (plated != null) {
                carVO.addProperty("firstLicensePlateDate", plated);
            }
            Long kilometres = kilometres(car);
            carVO.addProperty("mileage", kilometres == null ? "" : String.valueOf(kilometres));
            carVO.addProperty("userDefinedNumber", text(car, "vin"));
            carVO.addProperty("statusName", STATUS_WORDS.get(text(car, "status")));
            JsonObject infos = new JsonObject();
            infos.add("carVO", carVO);
            infos.addProperty("status", text(car, "status"));
            infos.addProperty("pictureUrl", text(car, "picUrl"));
            infos.addProperty("reorganizeStatus", text(car, "reorganizeStatus"));
            infos.addProperty("reorganizeStatusName", REORGANIZE_WORDS.get(String.valueOf(text(car, "reorganizeStatus"))));
            infos.addProperty("maintenanceStatus", text(car, "maintenanceStatus"));
            String detail = text(car, "reorganizeDetail");
            JsonObject reorganize = detail == null || detail.isEmpty()
                    ? GSON.fromJson("{reorganizeDetail:[],carReorganizeVO:{}}", JsonObject.class) : GSON.fromJson(detail, JsonObject.class);
            // each item's cost (元) as the page shows it, and their sum as the car's 合计
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (com.google.gson.JsonElement item : reorganize.getAsJsonArray("reorganizeDetail")) {
                String price = text(item.getAsJsonObject(), "reorganizePrice");
                if (price != null && price.matches("\\d+(\\.\\d+)?")) {
                    item.getAsJsonObject().addProperty("reorganizePriceStr", price);
                    total = total.add(new java.math.BigDecimal(price));
                }
            }
            infos.add("reorganizeDetail", reorganize);
            infos.addProperty("realityPrice", total.signum() == 0 ? "" : total.stripTrailingZeros().toPlainString());
            return ok(infos);
        });
        server.on("/pc/car/carreorganizeactionv2/saveOrUpdateReorganizeInfos.json", req -> {
            if (find(server, req.param("carId")) == null) {
                return noCar();
            }
            for (String field : new String[]{"reorganizeStatus", "maintenanceStatus", "reorganizeDetail"}) {
                if (req.param(field) != null) {
                    setField(server, req.param("carId"), field, req.param(field));
                }
            }
            return ok(new JsonObject());
        });
        // 整备技师: the shop's staff, by login name (the editor takes the user when among them)
        server.on("/pc/car/carreorganizeaction/getReorganizeTechnician.json", req -> {
            List<JsonObject> technicians = new ArrayList<>();
            for (Map<String, Object> person : CustomersEndpoints.staff(server).values()) {
                JsonObject technician = new JsonObject();
                technician.addProperty("account", String.valueOf(person.get("loginName")));
                technician.addProperty("nickname", String.valueOf(person.get("nickName")));
                technicians.add(technician);
            }
            JsonObject answer = new JsonObject();
            answer.add("reorganizeTechnicians", GSON.toJsonTree(technicians));
            return ok(answer);
        });
        // the shop's preparation items (none until added)
        server.on("/pc/car/carreorganizeactionv2/getReorganizeItemList.json", req -> ok(GSON.toJsonTree(reorganizeItems(server))));
        // 添加 an item (a name of its own, newest first, its id the next number) and 编辑 its name
        server.on("/pc/car/carreorganizeactionv2/addReorganizeItem.json", req -> {
            String refused = reorganizeItemRefused(server, req.param("name"), null);
            if (refused != null) {
                return fail(refused);
            }
            int id = 0;
            for (JsonObject item : reorganizeItems(server)) {
                id = Math.max(id, Integer.parseInt(text(item, "id")));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id + 1));
            item.addProperty("name", req.param("name"));
            reorganizeItems(server).add(0, item);
            return ok(new com.google.gson.JsonPrimitive(id + 1));
        });
        server.on("/pc/car/carreorganizeactionv2/updateReorganizeItem.json", req -> {
            for (JsonObject item : reorganizeItems(server)) {
                if (text(item, "id").equals(req.param("id"))) {
                    String refused = reorganizeItemRefused(server, req.param("name"), req.param("id"));
                    if (refused != null) {
                        return fail(refused);
                    }
                    item.addProperty("name", req.param("name"));
                    return ok(new com.google.gson.JsonPrimitive(true));
                }
            }
            return fail("整备项不存在");
        });
        // 转拍卖: the car on sale goes to the auction
        server.on("/pc/car/carswitchtoauctionaction/switchToAuction.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            setField(server, req.param("carId"), "switchedToAuction", "1");
            return ok(new JsonObject());
        });
        // 快拍的过户资料: the transfer pictures kept for a car sent to the auction (comma-joined), and their upload
        server.on("/quickauctionaction/getAuctionTransferInfoByCarId.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (notAuctioned(car) != null) {
                return notAuctioned(car);
            }
            JsonObject info = new JsonObject();
            info.addProperty("carId", req.param("carId"));
            String urls = text(car, "transferSourceUrl");
            info.add("transferUrl", GSON.toJsonTree(urls == null || urls.isEmpty() ? new String[0] : urls.split(",")));
            return ok(info);
        });
        server.on("/quickauctionaction/uploadCarTransferSource.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (notAuctioned(car) != null) {
                return notAuctioned(car);
            }
            setField(server, req.param("carId"), "transferSourceUrl", req.param("carTransferSourceUrl"));
            return ok(new JsonObject());
        });
        // 小程序分享: the car's page in the shop's mini program, open when the shop has bound one
        // (LibEndpoints' shop "miniAppUserName")
        server.on("/api/share/minaShareAPI/getCarDetailShare.json", req -> {
            JsonObject car = find(server, req.param("carId"));
            if (car == null) {
                return noCar();
            }
            Object miniApp = LibEndpoints.shop(server).get("miniAppUserName");
            JsonObject data = new JsonObject();
            data.addProperty("title", car.get("name").getAsString());
            data.addProperty("desc", car.get("price").getAsString());
            data.addProperty("imgUrl", car.get("picUrl").getAsString());
            data.addProperty("shareUrl", server.url() + "/share/car/" + car.get("id").getAsString());
            data.addProperty("path", "pages/car/detail?carId=" + car.get("id").getAsString());
            data.addProperty("userName", miniApp == null ? "" : miniApp.toString());
            data.addProperty("miniAppBindState", miniApp == null ? 0 : 1);
            data.addProperty("entranceOpenFlag", miniApp == null ? 0 : 1);
            return ok(data);
        });
        return server;
    }

    /** The car's field as the overview shows it: "未录入" until it is filled. */
    private static String filled(JsonObject car, String field) {
        return car.has(field) && !car.get(field).getAsString().isEmpty() ? car.get(field).getAsString() : "未录入";
    }

    private static String noCar() {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("code", String.valueOf(CODE_NO_CAR));
        body.addProperty("message", "车辆不存在");
        return GSON.toJson(body);
    }

    @SuppressWarnings("unchecked")
    public static List<JsonObject> cars(BackendServer server) {
        return (List<JsonObject>) server.store.computeIfAbsent(CARS, k -> new ArrayList<JsonObject>());
    }

    /**
     * The stock: the cars added here, then each car of the car form's store (LibEndpoints.cars, as
     * the record and edit screens save it) as a stock row: its name from the brand, series and model
     * names it carries, its VIN, its shop, on sale until the form says otherwise, its showroom price
     * (a listed car whose form was saved: its row, with the form's fields).
     */
    public static List<JsonObject> stock(BackendServer server) {
        List<JsonObject> stock = new ArrayList<>();
        for (JsonObject listed : cars(server)) {
            if (!LibEndpoints.cars(server).containsKey(listed.get("id").getAsString())) {
                stock.add(listed);
            }
        }
        synchronized (LibEndpoints.cars(server)) {
            for (Map<String, Object> form : LibEndpoints.cars(server).values()) {
                JsonObject car = new JsonObject();
                for (JsonObject listed : cars(server)) {
                    car = listed.get("id").getAsString().equals(form.get("carId")) ? listed.deepCopy() : car;
                }
                keep(car, "id", String.valueOf(form.get("carId")));
                keep(car, "name", (field(form, "brandName") + " " + field(form, "seriesName") + " " + field(form, "modelName")).trim());
                keep(car, "vin", field(form, "vinNumber"));
                keep(car, "store", field(form, "store"));
                keep(car, "storeName", field(form, "storeName"));
                keep(car, "status", field(form, "status").isEmpty() ? "zaishou" : field(form, "status"));
                String price = field(form, "newLanvitorPrice").isEmpty() ? field(form, "exhibitionPrice") : field(form, "newLanvitorPrice");
                keep(car, "price", price);
                keep(car, "salePrice", price);
                for (String[] named : new String[][]{{"brand", "brand"}, {"brandName", "brandName"}, {"series", "series"},
                        {"seriesName", "seriesName"}, {"modelCode", "model"}, {"city", "city"}, {"plateTime", "firstLicensePlateDate"}, {"mile", "mileage"},
                        {"assessorName", "assessorName"}, {"newPrice", "priceGuide"}, {"engine", "engine"}, {"bookingDate", "bookingDate"},
                        {"switchedToAuction", "switchedToAuction"}, {"transferSourceUrl", "transferSourceUrl"}, {"isNewCar", "isNewCar"}, {"reorganizeStatus", "reorganizeStatus"},
                        {"maintenanceStatus", "maintenanceStatus"}, {"reorganizeDetail", "reorganizeDetail"}, {"carDescription", "summary"}}) {
                    keep(car, named[0], field(form, named[1]));
                }
                // a sold car's sale time and the car's recording into stock (s), as the car keeps them
                for (String time : new String[]{"saledTime", "createTime"}) {
                    if (!field(form, time).isEmpty()) {
                        car.addProperty(time, field(form, time));
                    }
                }
                // a car nobody viewed or shared yet: none of either
                keep(car, "userDefinedStatus", field(form, "userDefinedStatus"));
                keep(car, "userDefinedStatusRemark", field(form, "userDefinedStatusRemark"));
                keep(car, "viewTimes", field(form, "viewTimes").isEmpty() ? "0" : field(form, "viewTimes"));
                keep(car, "shareTimes", field(form, "shareTimes").isEmpty() ? "0" : field(form, "shareTimes"));
                if (!car.has("assessDetail")) {
                    detailParts(server, car);
                }
                stock.add(car);
            }
        }
        return stock;
    }

    /** The stock's cars of a list share's search (its param, as 列表分享 sends it). */
    static List<JsonObject> listShared(BackendServer server, String param) {
        Map<String, String> search = new java.util.HashMap<>();
        String last = null;
        for (String part : String.valueOf(param).split(",")) {
            if (part.contains(":")) {
                last = part.substring(0, part.indexOf(':'));
                search.put(last, part.substring(part.indexOf(':') + 1));
            } else if (last != null) {
                search.put(last, search.get(last) + "," + part);
            }
        }
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : stock(server)) {
            if (oneOf(car, "store", search.get("store")) && oneOf(car, "status", search.get("status")) && oneOf(car, "brand", search.get("brand"))
                    && oneOf(car, "series", search.get("series")) && containsKey(car, search.get("key"))) {
                cars.add(car);
            }
        }
        return cars;
    }

    /**
     * A car's own prices, as the price page shows them (salePrice, exhibitionPrice, saleFloorPrice,
     * managerFloorPrice, wholesalePrice, isGuohu, and the installment's isInstallment,
     * downPayment, mortgage, loanPeriod, monthlyPayment), from the car itself: its form's fields (the
     * record screen's 网络挂牌价 newLanvitorPrice and managerPrice under the page's names), else the
     * listed car's (its sale price without the 万); null for no car.
     */
    public static JsonObject prices(BackendServer server, String carId) {
        Map<String, Object> form = LibEndpoints.cars(server).get(carId);
        JsonObject car = listed(server, carId);
        if (form == null && car == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        for (String[] named : PRICE_FIELDS) {
            String value = form != null ? field(form, named[1]) : car.has(named[0]) ? car.get(named[0]).getAsString() : "";
            if (form != null && named.length > 2 && !value.isEmpty()) {
                // the form keeps the amount in 元
                value = new java.math.BigDecimal(value).divide(new java.math.BigDecimal(named[2])).stripTrailingZeros().toPlainString();
            }
            info.addProperty(named[0], value.replace("万", ""));
        }
        info.addProperty("isGuohu", "true".equals(info.get("isGuohu").getAsString()) || "1".equals(info.get("isGuohu").getAsString()));
        info.addProperty("isInstallment", "true".equals(info.get("isInstallment").getAsString()) || "1".equals(info.get("isInstallment").getAsString()));
        return info;
    }

    /** Saves a car's prices (the price page's fields; one sent empty keeps the stored) on the car itself; false for no car. */
    public static boolean setPrices(BackendServer server, String carId, Map<String, String> given) {
        Map<String, Object> form = LibEndpoints.cars(server).get(carId);
        JsonObject car = listed(server, carId);
        for (String[] named : PRICE_FIELDS) {
            String value = given.get(named[0]) == null ? "" : given.get(named[0]);
            if (value.isEmpty()) {
                continue;
            }
            if (form != null) {
                form.put(named[1], named.length > 2 ? new java.math.BigDecimal(value).multiply(new java.math.BigDecimal(named[2])).toPlainString() : value);
            } else if (car != null && "salePrice".equals(named[0])) {
                // a listed car's sale price is its row's price, in 万
                car.addProperty("salePrice", value + "万");
                car.addProperty("price", value + "万");
            } else if (car != null) {
                car.addProperty(named[0], value);
            }
        }
        return form != null || car != null;
    }

    /** A stored car's field: on its record form, else on its listed row. */
    static void setField(BackendServer server, String carId, String field, String value) {
        Map<String, Object> form = LibEndpoints.cars(server).get(carId);
        JsonObject car = listed(server, carId);
        if (form != null) {
            form.put(field, value);
        } else if (car != null) {
            car.addProperty(field, value);
        }
    }

    /** 首次上牌 in ms from the car's plate month ("2018-05"); null when it has none. */
    static Long plated(JsonObject car) {
        java.util.Date plated = text(car, "plateTime") == null ? null
                : new java.text.SimpleDateFormat("yyyy-MM").parse(text(car, "plateTime"), new java.text.ParsePosition(0));
        return plated == null ? null : plated.getTime();
    }

    /** The car's mileage in km (the stock keeps 万公里); null when it has none. */
    static Long kilometres(JsonObject car) {
        String mile = text(car, "mile");
        return mile == null || mile.isEmpty() ? null : Math.round(Double.parseDouble(mile) * 10000);
    }

    /** A shop's name: the user's shop's, else a shop of the group's cities, else its code. */
    private static String shopName(BackendServer server, String code) {
        if (code.equals(LibEndpoints.shop(server).get("code"))) {
            return String.valueOf(LibEndpoints.shop(server).get("name"));
        }
        Object held = CoreEndpoints.shopName(server, code);
        return held == null ? code : String.valueOf(held);
    }

    /** 更改状态: the car's own status (a USER_CAR_STATUS code) and its remark, on its form, else on its row. */
    static void setDefinedStatus(BackendServer server, String carId, String status, String remark) {
        setField(server, carId, "userDefinedStatus", status);
        setField(server, carId, "userDefinedStatusRemark", remark);
    }

    /** 集团车源: the cars the account's shops have on sale, one set for 找车源's tile and its list (/search/v3, source 7). */
    static List<JsonObject> groupCars(BackendServer server, BackendServer.Request req) {
        // the shops of the user's account: its own and those its shop picker lists
        java.util.Set<Object> shops = new java.util.HashSet<>();
        // a request with no signed-in user: the dealer's shop then
        Map<String, Object> user = CoreEndpoints.signedInUser(server, req);
        shops.add(user != null ? user.get("store") : LibEndpoints.shop(server).get("code"));
        synchronized (CoreEndpoints.cityShops(server)) {
            for (Map<String, Object> city : CoreEndpoints.cityShops(server)) {
                for (Object shop : (List<?>) city.get("shops")) {
                    shops.add(((Map<?, ?>) shop).get("store"));
                }
            }
        }
        List<JsonObject> group = new ArrayList<>();
        for (JsonObject car : stock(server)) {
            if ("zaishou".equals(text(car, "status")) && shops.contains(text(car, "store"))) {
                group.add(car);
            }
        }
        return group;
    }

    /** A group car as the market's rows show it: id, model, price (万), its city's name and the protocol a tap opens it by. */
    static JsonObject groupRow(BackendServer server, JsonObject car) {
        JsonObject row = new JsonObject();
        String price = text(car, "price") == null ? "" : text(car, "price");
        row.addProperty("car_id", text(car, "id"));
        row.addProperty("model", text(car, "name"));
        row.addProperty("price_word", price.endsWith("万") ? price : price + "万");
        row.addProperty("area", LibEndpoints.placeName(server, "city", text(car, "city")));
        row.addProperty("protocol", "dfc://open/carDetail?carId=" + text(car, "id"));
        return row;
    }

    /**
     * A list's row (the answer's own copy): its status in the words the rows show, its own status among its tags and
     * a sold car's sale time (saledTime, s) as its date.
     */
    static JsonObject listRow(BackendServer server, JsonObject row) {
        String status = text(row, "status") == null ? "" : text(row, "status");
        row.addProperty("status", STATUS_WORDS.getOrDefault(status, status));
        if (text(row, "saledTime") != null && !text(row, "saledTime").isEmpty()) {
            row.addProperty("sellingDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((long) Double.parseDouble(text(row, "saledTime")) * 1000)));
        }
        return tagDefinedStatus(server, row);
    }

    /** The row (the answer's own copy), its own status added among its tags in the dictionary's word for its code. */
    private static JsonObject tagDefinedStatus(BackendServer server, JsonObject row) {
        String code = text(row, "userDefinedStatus");
        if (code == null || code.isEmpty()) {
            return row;
        }
        JsonArray tags = row.has("tags") ? row.getAsJsonArray("tags") : new JsonArray();
        for (Map<String, Object> entry : new ArrayList<>(CoreEndpoints.dictionary(server))) {
            if ("USER_CAR_STATUS".equals(entry.get("type")) && code.equals(String.valueOf(entry.get("code")))) {
                tags.add(String.valueOf(entry.get("name")));
            }
        }
        row.add("tags", tags);
        return row;
    }

    /** The car added here under the id (the last one, should it be added twice); null for none. */
    private static JsonObject listed(BackendServer server, String carId) {
        JsonObject car = null;
        for (JsonObject listed : cars(server)) {
            car = listed.get("id").getAsString().equals(carId) ? listed : car;
        }
        return car;
    }

    /**
     * The price page's field names, each with the car form's name for it, and for an amount the
     * page gives in 万 and the form keeps in 元, the 元 in one of the page's units.
     */
    private static final String[][] PRICE_FIELDS = {{"salePrice", "newLanvitorPrice"}, {"exhibitionPrice", "exhibitionPrice"},
            {"saleFloorPrice", "saleFloorPrice"}, {"managerFloorPrice", "managerPrice"}, {"wholesalePrice", "wholesalePrice"}, {"isGuohu", "isGuohu"},
            {"isInstallment", "fenqi"}, {"downPayment", "downPayment", "10000"}, {"mortgage", "mortgage", "10000"},
            {"loanPeriod", "loanPeriod"}, {"monthlyPayment", "monthlyPayment"}};

    /** Sets the row's field, keeping what the listed car had where the form leaves it empty. */
    private static void keep(JsonObject car, String name, String value) {
        if (!value.isEmpty() || !car.has(name)) {
            car.addProperty(name, value);
        }
    }

    /** An on-sale car put up (上架): its latest stock operation (FindcarEndpoints') is type 1, 下架 being 2. */
    static boolean upShelf(BackendServer server, JsonObject car) {
        List<Map<String, String>> done = FindcarEndpoints.operations(server).get(car.get("id").getAsString());
        return "zaishou".equals(car.get("status").getAsString()) && done != null && "1".equals(done.get(done.size() - 1).get("type"));
    }

    private static String field(Map<String, Object> form, String name) {
        return form.get(name) == null ? "" : String.valueOf(form.get(name));
    }

    /** Adds a car in stock; the detail answers the same object (its other fields set by the test). */
    public static JsonObject addCar(BackendServer server, String id, String name, String vin, String store,
                                    String storeName, String status, String salePrice) {
        JsonObject car = new JsonObject();
        car.addProperty("id", id);
        car.addProperty("name", name);
        car.addProperty("vin", vin);
        car.addProperty("store", store);
        car.addProperty("storeName", storeName);
        car.addProperty("status", status);
        car.addProperty("price", salePrice);
        car.addProperty("salePrice", salePrice);
        // a car nobody viewed or shared yet: none of either
        car.addProperty("viewTimes", "0");
        car.addProperty("shareTimes", "0");
        cars(server).add(car);
        return detailParts(server, car);
    }

    /**
     * The detail's parts the server always sends (its picture: the car form's first, else the one
     * held under its id, else none; the others empty until filled), on the car (by its id).
     */
    private static JsonObject detailParts(BackendServer server, JsonObject car) {
        String id = car.get("id").getAsString();
        List<Map<String, Object>> pictures = LibEndpoints.pictures(LibEndpoints.cars(server).get(id));
        car.addProperty("picUrl", !pictures.isEmpty() ? String.valueOf(pictures.get(0).get("pictureBig"))
                : CoreEndpoints.files(server).containsKey(id + ".jpg") ? server.url() + "/pic/" + id + ".jpg" : "");
        car.addProperty("transferTaxInfo", "");
        car.add("assessDetail", new JsonObject());
        return car;
    }

    @SuppressWarnings("unchecked")
    public static java.util.Map<String, JsonObject> models(BackendServer server) {
        return (java.util.Map<String, JsonObject>) server.store.get(MODELS);
    }

    /** Adds a model to the catalogue. */
    public static void addModel(BackendServer server, String brandCode, String brandName, String seriesCode,
                                String seriesName, String modelCode, String modelName) {
        JsonObject model = new JsonObject();
        model.addProperty("brandCode", brandCode);
        model.addProperty("brandName", brandName);
        model.addProperty("seriesCode", seriesCode);
        model.addProperty("seriesName", seriesName);
        model.addProperty("modelCode", modelCode);
        model.addProperty("modelName", modelName);
        models(server).put(modelCode, model);
    }

    public static JsonObject find(BackendServer server, String id) {
        for (JsonObject car : stock(server)) {
            if (car.get("id").getAsString().equals(id)) {
                return car;
            }
        }
        return null;
    }

    /** 新车价 as the record form takes it: the guide price of the car's model in the library ("" when not there). */
    static String guidePrice(BackendServer server, JsonObject car) {
        String code = text(car, car.has("modelCode") ? "modelCode" : "model_code");
        Map<String, Object> model = code == null ? null : LibEndpoints.models(server).get(code);
        return model == null ? "" : String.valueOf(model.get("guidePrice"));
    }

    static boolean matches(JsonObject car, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (car.has(field) && wanted.equals(car.get(field).getAsString()));
    }

    /** The car's code is one of the comma-joined wanted codes (none wanted: any). */
    private static boolean oneOf(JsonObject car, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (car.has(field) && java.util.Arrays.asList(wanted.split(",")).contains(car.get(field).getAsString()));
    }

    private static String text(JsonObject bean, String field) {
        return bean == null || !bean.has(field) || bean.get(field).isJsonNull() ? null : bean.get(field).getAsString();
    }

    @SuppressWarnings("unchecked")
    public static List<JsonObject> list(BackendServer server, String key) {
        return (List<JsonObject>) server.store.get(key);
    }

    static boolean containsKey(JsonObject car, String key) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        return car.get("name").getAsString().contains(key) || car.get("vin").getAsString().contains(key);
    }

    /** The refusal of a car not sent to the auction (or not there); null for one sent. */
    private static String notAuctioned(JsonObject car) {
        return car == null ? noCar() : "1".equals(text(car, "switchedToAuction")) ? null : fail("车辆未上拍");
    }

    /** The shop's preparation items (id, name), newest first; none until added. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> reorganizeItems(BackendServer server) {
        return (List<JsonObject>) server.store.computeIfAbsent("carlist.reorganizeItems", k -> new java.util.concurrent.CopyOnWriteArrayList<JsonObject>());
    }

    /** Why a preparation item may not take the name (none given, or another item's); null when it may. */
    private static String reorganizeItemRefused(BackendServer server, String name, String id) {
        if (name == null || name.trim().isEmpty()) {
            return "请输入整备项名称";
        }
        for (JsonObject item : reorganizeItems(server)) {
            if (name.equals(text(item, "name")) && !text(item, "id").equals(id)) {
                return "该整备项已存在";
            }
        }
        return null;
    }

    /** A refusal naming what is wrong. */
    private static String fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("code", "400");
        body.addProperty("message", message);
        return GSON.toJson(body);
    }

    private static String ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "0");
        body.addProperty("message", "");
        body.add("data", data);
        return GSON.toJson(body);
    }
}
