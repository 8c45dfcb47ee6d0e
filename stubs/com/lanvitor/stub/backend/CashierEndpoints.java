// Stand-in for the card-payment cashier's servers (com.fenvetix.cashier): payment validation,
// cashier users, merchants, card readers (by KSN), bank cards with their PINs and balances,
// trades, revocations, saved cards, remittance and repayment orders. Everything is kept in memory
// in the BackendServer's store ("cashier") and answered from there; amounts are kept in cents.
// Requests are JSON bodies posted to /cashier/{service}; answers are {"code","message","data"}.
package com.lanvitor.stub.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CashierEndpoints {

    /** A bank card the cashier can read: its PIN and balance. */
    public static final class Card {
        public final String pan;
        public final String pin;
        public long balanceCents;

        Card(String pan, String pin, long balanceCents) {
            this.pan = pan;
            this.pin = pin;
            this.balanceCents = balanceCents;
        }
    }

    /** What the cashier servers know. */
    public static final class State {
        /** Cashier users by phone: the password digest the app sends. */
        public final Map<String, String> users = new LinkedHashMap<>();
        /** The registered merchant (its fields as sent). */
        public JSONObject merchant;
        /** Card readers (KSN) opened for payment. */
        public final List<String> readers = new ArrayList<>();
        public final Map<String, Card> cards = new LinkedHashMap<>();
        /** Trades in the order made: sid, dealTypeName, dealAmount (cents), dealDateTime, pan, status, posStatus. */
        public final List<JSONObject> trades = new ArrayList<>();
        /** Orders made before the card pays them (remittance, repayment): by orderId. */
        public final Map<String, JSONObject> orders = new LinkedHashMap<>();
        /** Saved credit cards: cardId, cardNo, cardMemo. */
        public final List<JSONObject> savedCards = new ArrayList<>();
        /** The pay password digest revocations are checked with. */
        public String payPasswordDigest;
        public long merchantAccountCents;
        /** The amount (cents) a new merchant is asked to pay in (商户充值) once registered. */
        public long merchantRechargeCents = 10000;
        /** The app updates offered to 检查更新 (none: the app is the latest). */
        public final List<JSONObject> updates = new ArrayList<>();
        /** The phone of the user whose payment request was validated last (the server's session). */
        public String phone = "";
        final AtomicInteger sequence = new AtomicInteger(100000);

        String next() {
            return String.valueOf(sequence.incrementAndGet());
        }

        /** The card of this number, or of it masked as the reader hands it (the first six and last four digits kept). */
        public Card card(String pan) {
            for (Card c : cards.values()) {
                if (c.pan.equals(pan) || c.pan.length() == pan.length()
                        && pan.matches(c.pan.substring(0, 6) + "\\*+" + c.pan.substring(c.pan.length() - 4))) {
                    return c;
                }
            }
            return null;
        }
    }

    /** The areas the forms pick from: provinces, their cities, the cities' districts. */
    static final String AREAS = "[{\"name\":\"北京市\",\"code\":\"110000\",\"children\":[{\"name\":\"北京市\",\"code\":\"110100\","
            + "\"children\":[{\"name\":\"海淀区\",\"code\":\"110108\"},{\"name\":\"朝阳区\",\"code\":\"110105\"}]}]}]";

    /** The banks the bank list offers: name and code. */
    static final String[][] BANKS = {{"工商银行", "ICBC"}, {"建设银行", "CCB"}, {"农业银行", "ABC"},
            {"中国银行", "BOC"}, {"招商银行", "CMB"}};

    private CashierEndpoints() {
    }

    public static State state(BackendServer server) {
        Object s = server.store.get("cashier");
        if (s == null) {
            s = new State();
            server.store.put("cashier", s);
        }
        return (State) s;
    }

    // ---- what a test sets up ----

    /** A cashier user with this password (stored as the digest the app sends). */
    public static void addUser(BackendServer server, String phone, String password) {
        state(server).users.put(phone, sha256(password));
    }

    public static void addCard(BackendServer server, String pan, String pin, long balanceCents) {
        state(server).cards.put(pan, new Card(pan, pin, balanceCents));
    }

    public static void openReader(BackendServer server, String ksn) {
        state(server).readers.add(ksn);
    }

    public static void setPayPassword(BackendServer server, String password) {
        state(server).payPasswordDigest = sha256(password);
    }

    public static void addSavedCard(BackendServer server, String cardNo, String memo) {
        State s = state(server);
        s.savedCards.add(json("cardId", s.next(), "cardNo", cardNo, "cardMemo", memo));
    }

    // ---- answers ----

    static String answer(String code, String message, Object data) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("data", data == null ? JSONObject.NULL : data)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String ok(Object data) {
        return answer("0000", "成功", data);
    }

    static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                o.put(String.valueOf(kv[i]), kv[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static long cents(String yuan) {
        return new BigDecimal(yuan == null || yuan.isEmpty() ? "0" : yuan).movePointRight(2).longValue();
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /** The PAN of a card as sent: from track 2 (hex of "PAN=..."), else the card number given. */
    static String pan(JSONObject card) {
        String track = card.optString("encTrack2", "");
        if (!track.isEmpty()) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i + 1 < track.length(); i += 2) {
                s.append((char) Integer.parseInt(track.substring(i, i + 2), 16));
            }
            int eq = s.indexOf("=");
            return eq > 0 ? s.substring(0, eq) : s.toString();
        }
        return card.optString("cardNo", "");
    }

    /** ISO 9564 format-0 PIN block, as the reader makes it. */
    static String pinBlock(String pin, String pan) {
        StringBuilder field = new StringBuilder(String.format("0%X", pin.length())).append(pin);
        while (field.length() < 16) {
            field.append('F');
        }
        String twelve = pan.length() > 12 ? pan.substring(pan.length() - 13, pan.length() - 1) : pan;
        StringBuilder panField = new StringBuilder("0000");
        while (panField.length() + twelve.length() < 16) {
            panField.append('0');
        }
        panField.append(twelve);
        StringBuilder block = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int x = Character.digit(field.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16);
            block.append(Character.toUpperCase(Character.forDigit(x, 16)));
        }
        return block.toString();
    }

    /** The card of a request, checked: known, PIN right. Null and the failure answer in why[0]. */
    static Card checkedCard(State s, JSONObject card, String[] why) {
        String pan = pan(card);
        Card c = s.card(pan);
        if (c == null) {
            why[0] = answer("1014", "无效卡号", null);
            return null;
        }
        if (!pinBlock(c.pin, c.pan).equals(card.optString("pinBlock"))) {
            why[0] = answer("1055", "密码错误", null);
            return null;
        }
        return c;
    }

    static JSONObject trade(State s, String type, long cents, String pan, String status, String posStatus) {
        JSONObject t = json("sid", s.next(), "dealTypeName", type, "dealAmount", String.valueOf(cents),
                "dealDateTime", now(), "paymentAccount", mask(pan), "pan", pan, "status", status, "posStatus", posStatus,
                "sysref", s.next(), "sytm", now(), "acinstcode", "00000001", "authcode", s.next().substring(0, 6));
        s.trades.add(t);
        return t;
    }

    static String mask(String pan) {
        return pan.length() < 10 ? pan : pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    /** Pays an amount from the card: the trade made, or null with the reason in why[0]. */
    static JSONObject pay(State s, JSONObject card, long cents, String type, String[] why) {
        Card c = checkedCard(s, card, why);
        if (c == null) {
            return null;
        }
        if (cents <= 0) {
            why[0] = answer("1013", "无效金额", null);
            return null;
        }
        if (c.balanceCents < cents) {
            why[0] = answer("1051", "余额不足", null);
            return null;
        }
        c.balanceCents -= cents;
        s.merchantAccountCents += cents;
        return trade(s, type, cents, c.pan, "SUCCESS", "RECEIVE_SUCCESS");
    }

    /** The merchant as the payment request's merchantInfo gives it: its user, address, account and bank. */
    static JSONObject merchantInfo(JSONObject m) throws JSONException {
        JSONObject idCard = json("idCardId", m.optString("idCardNo"), "picPaths", JSONObject.NULL, "authRemark", "",
                "authStatus", "PASS");
        JSONObject user = json("realName", m.optString("realName"), "mobileNum", m.optString("loginName"),
                "loginName", m.optString("loginName"), "idCardInfo", idCard);
        JSONObject address = json("provinceName", m.optString("provinceName"), "cityName", m.optString("cityName"),
                "districtName", m.optString("districtName"), "homeAddr", m.optString("merchantAddress"),
                "province", m.optString("provinceCode"), "city", m.optString("cityCode"),
                "district", m.optString("districtCode"), "zipCode", m.optString("zipCode"));
        return json("merchantStatus", "1", "user", user, "businessAddress", address,
                "businessName", m.optString("merchantName"), "merNo", m.optString("merNo"),
                "accountType", m.optString("accountType"), "bankNo", m.optString("bankCode"),
                "bankName", m.optString("bankName"), "accountName", m.optString("accountName"),
                "accountNo", m.optString("accountNo"), "email", m.optString("email"),
                "subBankName", m.optString("subBankName"), "subBankCode", m.optString("subBankCode"));
    }

    /** The places under an area (its children, or its children's where those have their own), added to the list. */
    static void places(JSONObject area, JSONArray into) throws JSONException {
        JSONArray children = area.optJSONArray("children");
        for (int i = 0; children != null && i < children.length(); i++) {
            JSONObject child = children.getJSONObject(i);
            if (child.has("children")) {
                places(child, into);
            } else {
                into.put(json("name", child.getString("name"), "code", child.getString("code")));
            }
        }
    }

    /**
     * The saved card of this number, or of it masked as 历史卡号 hands it (its first and last four
     * digits kept); null when there is none.
     */
    static JSONObject savedCard(State s, String cardNo) {
        for (JSONObject saved : s.savedCards) {
            String no = saved.optString("cardNo");
            if (no.equals(cardNo) || cardNo.contains("*") && no.length() > 8
                    && no.startsWith(cardNo.substring(0, 4)) && no.endsWith(cardNo.substring(cardNo.length() - 4))) {
                return saved;
            }
        }
        return null;
    }

    static JSONObject body(BackendServer.Request req) throws JSONException {
        return req.body == null || req.body.isEmpty() ? new JSONObject() : new JSONObject(req.body);
    }

    /** Registers the cashier's endpoints on the server; returns the server. */
    public static BackendServer register(final BackendServer server) {
        server.on("/cashier/validate", req -> {
            String data = body(req).optString("transData");
            JSONObject trans;
            try {
                trans = new JSONObject(data);
            } catch (JSONException e) {
                return answer("1001", "交易参数无效", null);
            }
            if (trans.optString("optCode").isEmpty()) {
                return answer("1001", "交易参数无效", null);
            }
            State s = state(server);
            if (!trans.optString("phoneNumber").isEmpty()) {
                s.phone = trans.optString("phoneNumber");
            }
            if (!trans.has("merchantInfo") && s.merchant != null) {
                trans.put("merchantInfo", merchantInfo(s.merchant));
            }
            return ok(trans);
        });
        server.on("/cashier/login", req -> {
            JSONObject b = body(req);
            State s = state(server);
            String digest = s.users.get(b.optString("phone"));
            JSONObject data = json("param", b.optString("params"));
            if (digest == null) {
                return answer("1002", "用户未注册", data);
            }
            if (!digest.equals(b.optString("password"))) {
                return answer("1004", "密码错误", data);
            }
            s.phone = b.optString("phone");
            return ok(data);
        });
        server.on("/cashier/registerMerchant", req -> {
            JSONObject m = body(req).getJSONObject("merchant");
            State s = state(server);
            for (String field : new String[]{"realName", "idCardNo", "merchantName", "accountNo", "bankName"}) {
                if (m.optString(field).isEmpty()) {
                    return answer("1010", "缺少" + field, null);
                }
            }
            m.put("merNo", "M" + s.next());
            if (!m.has("loginName")) {
                m.put("loginName", s.phone);
            }
            s.merchant = m;
            // the next transaction the cashier goes on with: the new merchant's POS signed up and
            // its pay-in asked (P00002)
            return ok(json("securityParam", json("optCode", "P00002", "merNo", m.optString("merNo"),
                    "amount", yuan(s.merchantRechargeCents), "loginName", m.optString("loginName")).toString(),
                    "merNo", m.optString("merNo")));
        });
        server.on("/cashier/deviceState", req -> {
            State s = state(server);
            return ok(json("state", s.readers.contains(body(req).optString("ksn")) ? "0" : "1"));
        });
        server.on("/cashier/bindDevice", req -> {
            state(server).readers.add(body(req).optString("ksn"));
            return ok(null);
        });
        server.on("/cashier/payment", req -> {
            JSONObject b = body(req);
            State s = state(server);
            JSONObject order = s.orders.get(b.optString("orderId"));
            String type = order == null ? "收款" : order.optString("type");
            long cents = cents(b.optString("amount")) + (order == null ? 0 : order.optLong("feeCents"));
            String[] why = new String[1];
            JSONObject t = pay(s, b.getJSONObject("card"), cents, type, why);
            if (t == null) {
                return why[0];
            }
            if (order != null) {
                order.put("paid", true);
                if ("信用卡还款".equals(type) && savedCard(s, order.optString("cardNo")) == null) {
                    addSavedCard(server, order.optString("cardNo"), "");
                }
            }
            return ok(t);
        });
        server.on("/cashier/balance", req -> {
            JSONObject b = body(req);
            State s = state(server);
            String[] why = new String[1];
            Card c = checkedCard(s, json("encTrack2", b.optString("encTrack2"), "cardNo", b.optString("cardNo"),
                    "pinBlock", b.optString("pinBlock")), why);
            if (c == null) {
                return why[0];
            }
            return ok(json("pan", mask(c.pan), "amount", yuan(c.balanceCents), "sytm", now()));
        });
        server.on("/cashier/cancelableRecords", req -> {
            JSONObject b = body(req);
            String pan = pan(json("encTrack2", b.optString("trackData").split("\\|")[0], "cardNo", b.optString("pan")));
            JSONArray list = new JSONArray();
            Card c = state(server).card(pan);
            for (JSONObject t : state(server).trades) {
                if (c != null && c.pan.equals(t.optString("pan")) && "收款".equals(t.optString("dealTypeName"))
                        && "RECEIVE_SUCCESS".equals(t.optString("posStatus"))) {
                    list.put(t);
                }
            }
            return ok(json("records", list, "totalCount", list.length(), "totalPage", 1));
        });
        server.on("/cashier/revoke", req -> {
            JSONObject b = body(req);
            State s = state(server);
            JSONObject card = b.getJSONObject("card");
            Card c = s.card(pan(card));
            if (c == null) {
                return answer("1014", "无效卡号", null);
            }
            if (!card.optString("pinBlock").isEmpty() && !pinBlock(c.pin, c.pan).equals(card.optString("pinBlock"))) {
                return answer("1055", "密码错误", null);
            }
            for (JSONObject t : s.trades) {
                if (t.optString("sid").equals(b.optString("sid"))) {
                    if (!c.pan.equals(t.optString("pan"))) {
                        return answer("1020", "非原交易卡", null);
                    }
                    if (!"RECEIVE_SUCCESS".equals(t.optString("posStatus"))) {
                        return answer("1021", "交易不可撤销", null);
                    }
                    long cents = Long.parseLong(t.optString("dealAmount"));
                    c.balanceCents += cents;
                    s.merchantAccountCents -= cents;
                    t.put("posStatus", "REVOCATION_SUCCESS");
                    return ok(trade(s, "收款撤销", cents, c.pan, "SUCCESS", "REVOCATION_SUCCESS"));
                }
            }
            return answer("1022", "原交易不存在", null);
        });
        server.on("/cashier/checkPayPassword", req -> {
            String digest = state(server).payPasswordDigest;
            return digest != null && digest.equals(body(req).optString("password")) ? ok(null)
                    : answer("1004", "密码错误", null);
        });
        server.on("/cashier/setProtectPassword", req -> {
            State s = state(server);
            s.payPasswordDigest = body(req).optString("password");
            // the payment that goes on: the one the request's secret names, else the same user's menu
            String next = body(req).optString("securityParam");
            try {
                if (!new JSONObject(next).optString("optCode").isEmpty()) {
                    return ok(json("securityParam", next));
                }
            } catch (JSONException e) {
                // no payment named
            }
            return ok(json("securityParam", json("optCode", "M00002", "phoneNumber", s.phone).toString()));
        });
        server.on("/cashier/mobileRecharge", req -> {
            JSONObject b = body(req);
            if (!b.optString("mobile").matches("1\\d{10}")) {
                return answer("1030", "无效手机号", null);
            }
            String[] why = new String[1];
            long cents = cents(b.optString("productCode"));
            JSONObject t = pay(state(server), b.getJSONObject("card"), cents, "手机充值", why);
            return t == null ? why[0] : ok(t.put("price", String.valueOf(cents)).put("mobile", b.optString("mobile")));
        });
        server.on("/cashier/remittanceOrder", req -> {
            JSONObject b = body(req);
            State s = state(server);
            String orderId = "RM" + s.next();
            s.orders.put(orderId, json("type", "转账", "amountCents", cents(b.optString("amount")),
                    "feeCents", cents(b.optString("fee")), "payee", b.optString("name"), "cardNo", b.optString("cardNo"),
                    "bankName", b.optString("bankName"), "bankCode", b.optString("bankCode")));
            return ok(json("orderId", orderId));
        });
        server.on("/cashier/creditCardRepayOrder", req -> {
            JSONObject b = body(req);
            State s = state(server);
            String orderId = "CC" + s.next();
            // a card picked from 历史卡号 comes masked: the order is for the saved card it names
            JSONObject saved = savedCard(s, b.optString("cardNo"));
            String cardNo = saved == null ? b.optString("cardNo") : saved.optString("cardNo");
            s.orders.put(orderId, json("type", "信用卡还款", "amountCents", cents(b.optString("amount")), "feeCents", 0L,
                    "cardNo", cardNo));
            return ok(json("orderId", orderId));
        });
        server.on("/cashier/queryFee", req -> {
            long amount = cents(body(req).optString("amount"));
            long fee = Math.max(100, amount * 5 / 1000);
            return ok(json("fee", String.valueOf(fee), "price", String.valueOf(amount + fee), "sid", state(server).next()));
        });
        server.on("/cashier/pay", req -> {
            JSONObject b = body(req);
            String[] why = new String[1];
            JSONObject t = pay(state(server), b.getJSONObject("card"),
                    cents(b.optString("amount")) + Long.parseLong(b.optString("fee", "0")), "资金归集", why);
            return t == null ? why[0] : ok(t);
        });
        server.on("/cashier/cards", req -> ok(new JSONArray(state(server).savedCards)));
        server.on("/cashier/operateCard", req -> {
            JSONObject b = body(req);
            List<JSONObject> cards = state(server).savedCards;
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).optString("cardId").equals(b.optString("cardId"))) {
                    if ("2".equals(b.optString("operation"))) {
                        cards.remove(i);
                    } else {
                        cards.get(i).put("cardMemo", b.optString("alias"));
                    }
                    return ok(null);
                }
            }
            return answer("1040", "卡片不存在", null);
        });
        server.on("/cashier/tradeRecords", req -> {
            JSONObject b = body(req);
            // the result page's rows ask for 转账 as 个人转账 and for 资金归集 as 商户缴费; its 全部 row
            // sends no name (null), which is 全部
            String type = b.isNull("typeName") ? "全部" : b.optString("typeName").replace("个人转账", "转账").replace("商户缴费", "资金归集");
            // the dates come as yyyy-MM-dd, compared with the trades' yyyyMMdd days
            String start = b.optString("startDate").replace("-", "");
            String end = b.optString("endDate").replace("-", "");
            int page = Math.max(1, Integer.parseInt(b.optString("page", "1")));
            List<JSONObject> found = new ArrayList<>();
            Map<String, long[]> totals = new LinkedHashMap<>();
            long successCents = 0;
            long successCount = 0;
            long cancelCents = 0;
            long cancelCount = 0;
            for (JSONObject t : state(server).trades) {
                String day = t.optString("dealDateTime").substring(0, 8);
                if (day.compareTo(start) < 0 || day.compareTo(end) > 0) {
                    continue;
                }
                String name = t.optString("dealTypeName");
                long cents = Long.parseLong(t.optString("dealAmount"));
                long[] total = totals.get(name);
                if (total == null) {
                    total = new long[2];
                    totals.put(name, total);
                }
                total[0]++;
                total[1] += cents;
                if (!"全部".equals(type) && !type.isEmpty() && !type.equals(name)) {
                    continue;
                }
                found.add(t);
                if ("收款撤销".equals(name)) {
                    cancelCents += cents;
                    cancelCount++;
                } else {
                    successCents += cents;
                    successCount++;
                }
            }
            JSONArray records = new JSONArray();
            for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
                records.put(found.get(i));
            }
            JSONArray totalList = new JSONArray();
            for (Map.Entry<String, long[]> e : totals.entrySet()) {
                // the page subtracts the revocations' total from the collections' by the name 撤销
                totalList.put(json("dealTypeName", "收款撤销".equals(e.getKey()) ? "撤销" : e.getKey(), "successCount", String.valueOf(e.getValue()[0]),
                        "successAmount", String.valueOf(e.getValue()[1])));
            }
            // totalCount: the page shows it as 收款's count (and adds it into 全部)
            return ok(json("records", records, "totals", totalList, "totalCount", totals.containsKey("收款") ? totals.get("收款")[0] : 0,
                    "totalPage", Math.max(1, (found.size() + 9) / 10), "successAmount", String.valueOf(successCents),
                    "successCount", String.valueOf(successCount), "cancelAmount", String.valueOf(cancelCents),
                    "cancelCount", String.valueOf(cancelCount)));
        });
        server.on("/cashier/uploadTc", req -> ok(json("sysref", state(server).next())));
        server.on("/cashier/checkTc", req -> ok(null));
        server.on("/cashier/psamSignUp", req -> ok(null));
        server.on("/cashier/signature", req -> ok(null));

        // ---- reference data the forms pick from ----
        server.on("/cashier/common", req -> {
            JSONObject b = body(req);
            if ("banks".equals(b.optString("function"))) {
                JSONArray banks = new JSONArray();
                for (String[] bank : BANKS) {
                    banks.put(json("bankName", bank[0], "bankCode", bank[1], "bankIcon", bank[1].toLowerCase(),
                            "paymentFlag", "1", "batchFlag", "1", "commonFlag", "1"));
                }
                return ok(banks);
            }
            if ("M50010".equals(b.optString("function"))) {
                // remittance modes: the fee is the rate of the amount, between the bounds (cents)
                return ok(new JSONArray().put(json("feeId", "1", "transName", "普通到账", "chargeRate", "0.001",
                        "minFee", "200", "maxFee", "2500")).put(json("feeId", "2", "transName", "实时到账",
                        "chargeRate", "0.002", "minFee", "300", "maxFee", "5000")).put(json("feeId", "3",
                        "transName", "加急到账", "chargeRate", "0.003", "minFee", "500", "maxFee", "8000")));
            }
            return answer("1001", "未知功能", null);
        });
        server.on("/cashier/limit", req -> ok(new JSONArray().put(json("dictValue", "单笔限额5万元|50000"))));
        server.on("/cashier/business", req -> ok(json("info", "")));
        server.on("/cashier/areas", req -> ok(new JSONArray(AREAS)));
        server.on("/cashier/bankAreas", req -> {
            // a JSON null (the provinces asked) is no area code
            String code = body(req).isNull("areaCode") ? "" : body(req).optString("areaCode");
            JSONArray found = new JSONArray();
            JSONArray provinces = new JSONArray(AREAS);
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                if (code.isEmpty()) {
                    found.put(json("name", province.getString("name"), "code", province.getString("code")));
                } else if (code.equals(province.getString("code"))) {
                    places(province, found);
                }
            }
            return ok(found);
        });
        server.on("/cashier/bankBranches", req -> {
            JSONObject b = body(req);
            String bank = b.optString("bankCode");
            for (String[] known : BANKS) {
                bank = known[1].equals(b.optString("bankCode")) ? known[0] : bank;
            }
            JSONArray places = new JSONArray();
            places(new JSONObject().put("children", new JSONArray(AREAS)), places);
            String area = "";
            for (int i = 0; i < places.length(); i++) {
                area = places.getJSONObject(i).getString("code").equals(b.optString("areaCode"))
                        ? places.getJSONObject(i).getString("name") : area;
            }
            return ok(new JSONArray().put(json("name", bank + area + "支行",
                    "code", b.optString("bankCode") + b.optString("areaCode"))));
        });
        server.on("/cashier/transfer", req -> {
            JSONObject b = body(req);
            if (b.optString("accountNo").length() < 12 || b.optString("payeeName").isEmpty()) {
                return answer("1010", "收款账户信息不完整", null);
            }
            return ok(json("accountNo", b.optString("accountNo"), "bankName", b.optString("bankName")));
        });
        server.on("/cashier/remittancePayees", req -> {
            JSONArray payees = new JSONArray();
            for (JSONObject order : state(server).orders.values()) {
                if ("转账".equals(order.optString("type")) && order.optBoolean("paid")) {
                    payees.put(json("name", order.optString("payee"), "cardNo", order.optString("cardNo"),
                            "bankName", order.optString("bankName"), "bankCode", order.optString("bankCode"),
                            "paymentFlag", "1", "batchFlag", "1", "commonFlag", "1"));
                }
            }
            return ok(payees);
        });
        server.on("/cashier/remittanceAccounts", req -> ok(new JSONArray()));
        server.on("/cashier/function", req -> "skbhysdk_05".equals(body(req).optString("name"))
                ? ok(new JSONArray(state(server).updates)) : ok(json("name", body(req).optString("name"))));
        server.on("/cashier/wallet", req -> answer("1050", "未开通钱包", null));
        server.on("/cashier/checkFCode", req -> ok(json("isSuccess", !body(req).optString("fCode").isEmpty())));
        server.on("/cashier/applyFCode", req -> ok(json("isSuccess", true)));
        server.on("/cashier/uploadIdCard", req -> ok(null));
        server.on("/cashier/picture", req -> answer("1060", "无图片", null));
        server.on("/cashier/deleteRechargeRecord", req -> ok(null));
        server.on("/cashier/updateRechargeAlias", req -> ok(null));
        return server;
    }
}
