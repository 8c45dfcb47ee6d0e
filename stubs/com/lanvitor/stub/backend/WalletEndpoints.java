// Stand-in for the wallet, cashier and order-center servers the wallet SDK talks to: balances, bank
// cards, the pay password, withdrawals, recharges, bills and orders, kept in memory in the
// BackendServer's store ("wallet") and answered from there. Amounts are kept in cents.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class WalletEndpoints {

    /** The pay password may be entered wrong this many times; then it is locked. */
    public static final int MAX_PASSWORD_ERRORS = 5;

    /** What the wallet server knows about the signed-in user. */
    public static final class Wallet {
        public long availableCents;
        public long pendingCents;
        public long frozenCents;
        /** The pay password as the app sends it (EncryptUtils.encryptPassword), null when unset. */
        public String encryptedPassword;
        public int passwordErrors;
        public boolean realNameAuthenticated = true;
        public String realName = "张三";
        public String idNumber = "110101199001011234";
        public String phone = "13800000000";
        public final List<Map<String, Object>> bankCards = new ArrayList<>();
        public final List<Map<String, Object>> bills = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /**
         * The withdrawal ways offered, in order (T1 the next working day; T0, D0 the same day), each
         * with its title, its arrival tip and its fee rule (feePercent of the amount, at least
         * minFeeCents): T1 free, T0 and D0 each with its fee.
         */
        public final List<Map<String, Object>> withdrawWays = new ArrayList<>();

        {
            offerWithdrawWay("T1", "普通到账", "预计下一工作日到账", "0", 0);
            offerWithdrawWay("T0", "实时到账", "预计2小时内到账", "0.6", 200);
            offerWithdrawWay("D0", "当日到账", "预计当日到账", "0.3", 100);
        }

        private void offerWithdrawWay(String codeType, String txTitle, String successTip, String feePercent, long minFeeCents) {
            withdrawWays.add(map("codeType", codeType, "txTitle", txTitle, "successTip", successTip,
                    "feePercent", feePercent, "minFeeCents", minFeeCents));
        }
        /** SMS codes sent, by phone. */
        public final Map<String, String> smsCodes = new LinkedHashMap<>();
        /** Orders by order code: amount (cents), status (unpaid, paid), payer, trade records. */
        public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
        /** Recharge orders created and not yet paid, by outOrderNo. */
        public final Map<String, Long> rechargeOrders = new LinkedHashMap<>();
        /** Collections (card-reader gatherings) created, in order: order_id, amount, created_at. */
        public final List<Map<String, Object>> gatherings = new ArrayList<>();
        final AtomicInteger sequence = new AtomicInteger(1000);

        String next(String prefix) {
            return prefix + sequence.incrementAndGet();
        }
    }

    private static final Gson GSON = new Gson();
    /** The card BINs the identification knows, and their banks. */
    private static final String[][] BANKS = {
            {"622202", "工商银行", "ICBC"}, {"621700", "建设银行", "CCB"}, {"622848", "农业银行", "ABC"},
            {"621661", "中国银行", "BOC"}, {"622588", "招商银行", "CMB"}, {"622262", "交通银行", "BCM"},
    };

    private WalletEndpoints() {
    }

    /** The wallet state of the running server, created on first use. */
    public static Wallet wallet(BackendServer server) {
        Object w = server.store.get("wallet");
        if (w == null) {
            w = new Wallet();
            server.store.put("wallet", w);
        }
        return (Wallet) w;
    }

    /** Registers the wallet's endpoints on the server; returns the server. */
    public static BackendServer register(final BackendServer server) {
        // ---- wallet server (WalletSpayService) ----
        server.on("/wallet/v3/info.json", req -> {
            Wallet w = wallet(server);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("available_balance", yuan(w.availableCents));
            d.put("pending_balance", yuan(w.pendingCents));
            d.put("real_frozen_amount", yuan(w.frozenCents));
            d.put("cash_balance", yuan(w.availableCents));
            d.put("total_balance", yuan(w.availableCents + w.pendingCents + w.frozenCents));
            d.put("has_pwd", w.encryptedPassword != null);
            d.put("bank_card_count", w.bankCards.size());
            d.put("openWithdraw", true);
            d.put("openRecharge", true);
            // the home's rows, each opening a page the wallet routes: its cards (their count), its
            // bills (their count), its pay settings (whether the pay password is set)
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(map("icon", "", "title", "我的银行卡", "subtitle", w.bankCards.size() + "张", "protocol", "dfc://open/bankcardList"));
            items.add(map("icon", "", "title", "账单", "subtitle", w.bills.size() + "笔", "protocol", "dfc://open/billList"));
            items.add(map("icon", "", "title", "支付设置", "subtitle", w.encryptedPassword == null ? "未设置支付密码" : "已设置支付密码",
                    "protocol", "dfc://open/paySetting"));
            d.put("items", items);
            return std(d);
        });
        server.on("/bill/query.json", req -> std(page(wallet(server).bills, req.param("type"), req.param("index"), req.param("pageSize"))));
        server.on("/bill/queryUnsettleBill.json", req -> std(page(filter(wallet(server).bills, "处理中"), null, req.param("index"), req.param("pageSize"))));
        server.on("/bill/query_one.json", req -> {
            for (Map<String, Object> bill : wallet(server).bills) {
                if (req.param("outOrderNo") != null && req.param("outOrderNo").equals(bill.get("recordNumber"))) {
                    return std(quickPayResult("成功".equals(bill.get("transactionStatus")), (String) bill.get("transactionMoney"), (String) bill.get("recordNumber")));
                }
            }
            return fail(404, "订单不存在");
        });
        server.on("/accountCard/queryAccountType.json", req -> std(map("isEnterprise", false, "enterpriseBindStatus", 0)));
        server.on("/accountCard/queryAccountCardState.json", req -> std(map("hasCard", !wallet(server).bankCards.isEmpty())));
        server.on("/member/audit/queryAudit.json", req -> {
            Wallet w = wallet(server);
            Map<String, Object> user = map("userId", "1", "phone", w.phone, "realName", w.realName, "idNumber", w.idNumber);
            Map<String, Object> person = map("idNumber", w.idNumber, "phone", w.phone, "realName", w.realName, "userId", "1",
                    "hasPersonAuth", w.realNameAuthenticated ? 1 : 0);
            return std(map("memberType", 1, "innerInState", 1, "userInfo", user, "personRealNameState", person));
        });
        server.on("/member/isRealName.json", req -> {
            Wallet w = wallet(server);
            return std(map("real_name", w.realName, "id_number", w.idNumber, "phone", w.phone, "user_id", "1",
                    "authenticate", w.realNameAuthenticated ? 1 : 0));
        });
        server.on("/user/authenticate/apply", req -> {
            Wallet w = wallet(server);
            if (isBlank(req.param("name")) || !validIdNumber(req.param("id_number"))) {
                return old(false, "姓名或身份证号码有误", null);
            }
            w.realName = req.param("name");
            w.idNumber = req.param("id_number");
            w.realNameAuthenticated = true;
            return old(true, "认证成功", null);
        });
        server.on("/channel/v1/list.json", req -> std(map("items", payMethods(req.param("service")))));
        server.on("/channel/v1/calculate.json", req -> {
            long amount = Long.parseLong(req.param("amountFens"));
            return std(map("feeFens", 0, "payableFens", amount, "tip", "免手续费", "type", 0));
        });
        server.on("/recharge/createOrder.json", req -> {
            Wallet w = wallet(server);
            String no = w.next("R");
            w.rechargeOrders.put(no, 0L);
            return std(map("outOrderNo", no));
        });
        server.on("/recharge/v4/mobilePay.htm", req -> recharge(server, req));
        server.on("/withdraw/v5/mobilePay.htm", req -> withdraw(server, req));
        server.on("/payment/v4/mobilePay.htm", req -> payOrder(server, req, req.param("orderId")));
        server.on("/payment/v5/mobilePay.htm", req -> payOrder(server, req, req.param("paymentOrderNo")));
        server.on("/directpay/v4/mobilePay.htm", req -> payOrder(server, req, req.param("orderId")));
        server.on("/quickpay/is_authority.json", req -> std(map("authorityFlg", false)));
        server.on("/quickpay/bankInfoCheck.json", req -> {
            String code = sendCode(wallet(server), req.param("mobile"));
            return std(map("bindNo", "B" + code));
        });
        server.on("/quickpay/captchaCheck.json", req -> {
            Wallet w = wallet(server);
            if (req.param("verifyCode") == null || !req.param("verifyCode").equals(w.smsCodes.get(req.param("mobile")))) {
                return fail(1, "验证码错误");
            }
            return std(map("success", true, "bankcardId", req.param("bankcardId")));
        });
        server.on("/bkcard/bankWithChannel.json", req -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : wallet(server).bankCards) {
                cards.add(map("bankcardId", c.get("id"), "bank_name", c.get("bank_name"), "bank_num", c.get("bank_code"),
                        "tail_num", c.get("tail_num"), "channel", "QUICKPAY", "is_valid", true));
            }
            return std(map("bankcards", cards));
        });
        // 我的钱包's entrance: the wallet's RN pages (dfc_wallet_rn, as the order pages open its /Auth);
        // a user without real-name certification is asked to certify first
        server.on("/wallet/innerAccount/getEntranceUrl.json", req -> std(map("url", "", "protocol",
                "dfc://open/reactnative?module=dfc_wallet_rn&props={\"route\":\"" + (wallet(server).realNameAuthenticated ? "/Wallet" : "/Auth") + "\"}")));
        server.on("/wallet/margin/info.json", req -> std(map("items", new ArrayList<>())));
        server.on("/bill/margin/query.json", req -> std(map("items", new ArrayList<>())));
        server.on("/member/active_user.json", req -> std(map("active", true)));

        // ---- cashier server (MobilePayResClient, AbstractRestClient: {status, message, data}) ----
        server.on("/pwd/v1/api", req -> password(server, req));
        // the cards with their numbers masked (6222****1234), as the card list shows their tails
        server.on("/bkcard/bankCardList.json", req -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : wallet(server).bankCards) {
                Map<String, Object> card = new java.util.LinkedHashMap<>(c);
                String no = String.valueOf(c.get("bank_code"));
                card.put("bank_code", no.length() > 8 ? no.substring(0, 4) + "****" + no.substring(no.length() - 4) : no);
                cards.add(card);
            }
            return old(true, "", cards);
        });
        // the banks a card can be added for (SupportBankActivity): Lianlian, quick pay and Yinshang lists
        for (String list : new String[]{"lianlianCardsList", "lianlianquickCardsList", "yinshangCardsList"}) {
            server.on("/bkcard/" + list + ".json", req -> {
                List<Map<String, Object>> banks = new ArrayList<>();
                for (String[] bank : BANKS) {
                    banks.add(map("id", bank[2], "name", bank[1], "iconUrl", "", "single_pay", "50000", "single_day", "200000"));
                }
                return old(true, "", banks);
            });
        }
        server.on("/cardInfo/getInfo.json", req -> {
            String no = req.param("cardno") == null ? "" : req.param("cardno").replace(" ", "");
            if (!luhn(no)) {
                return old(false, "卡号有误，请核对后重新输入", map("resultId", "001"));
            }
            String[] bank = bank(no);
            if (bank == null) {
                return old(false, "暂不支持该银行", map("resultId", "005"));
            }
            return old(true, "", map("bank_name", bank[1], "bank_num", no, "iconUrl", "", "single_pay", "50000", "single_day", "200000"));
        });
        server.on("/bkcard/v2/addBankCard.json", req -> {
            Wallet w = wallet(server);
            String no = req.param("bank_account_no") == null ? "" : req.param("bank_account_no").replace(" ", "");
            if (!luhn(no) || bank(no) == null) {
                return old(false, "卡号有误，请核对后重新输入", null);
            }
            if (req.param("v_cap") == null || !req.param("v_cap").equals(w.smsCodes.get(req.param("mobile")))) {
                return old(false, "验证码错误", null);
            }
            if (!w.realNameAuthenticated || (req.param("owner_name") != null && !req.param("owner_name").equals(w.realName))) {
                return old(false, "只能绑定本人的银行卡", null);
            }
            for (Map<String, Object> c : w.bankCards) {
                if (no.equals(c.get("bank_code"))) {
                    return old(false, "该银行卡已绑定", null);
                }
            }
            Map<String, Object> card = map("id", w.next("C"), "bank_name", bank(no)[1], "bank_code", no,
                    "tail_num", no.substring(no.length() - 4), "owner_name", w.realName, "cardAttribute", "C",
                    "cardType", "DEBIT", "default_withdraw", w.bankCards.isEmpty(), "from", "");
            w.bankCards.add(card);
            return old(true, "添加成功", card);
        });
        server.on("/bkcard/v2/deleteBankCard.json", req -> {
            Wallet w = wallet(server);
            if (!checkPassword(w, req.param("encryptPassword"))) {
                return passwordError(w);
            }
            boolean removed = w.bankCards.removeIf(c -> c.get("id").equals(req.param("id")));
            return removed ? old(true, "删除成功", null) : old(false, "银行卡不存在", null);
        });
        server.on("/bkcard/switchWithdrawalCard.json", req -> {
            Wallet w = wallet(server);
            boolean found = false;
            for (Map<String, Object> c : w.bankCards) {
                boolean is = c.get("id").equals(req.param("id"));
                c.put("default_withdraw", is);
                found |= is;
            }
            return found ? old(true, "切换成功", null) : old(false, "银行卡不存在", null);
        });
        // a bound card ("rebind"), or one being added ("new": its owner's ID number the wallet's);
        // the number as typed, grouped by spaces
        server.on("/bkcard/v2/verifyBankCard.json", req -> {
            Wallet w = wallet(server);
            String no = String.valueOf(req.param("bank_account_no")).replace(" ", "");
            boolean known = "new".equals(req.param("verify_type")) && no.matches("\\d{16,19}") && w.idNumber.equals(req.param("idcard"));
            for (Map<String, Object> c : w.bankCards) {
                known |= c.get("bank_code").equals(no);
            }
            if (!known || !w.realName.equals(req.param("owner_name"))) {
                return old(false, "银行卡信息不符", null);
            }
            sendCode(w, req.param("mobile"));
            return old(true, "", null);
        });
        server.on("/withdraw/checkAmountV2.json", req -> {
            Wallet w = wallet(server);
            long cents = cents(req.param("amount"));
            if (cents <= 0 || cents > w.availableCents) {
                return old(false, "可提现金额不足", null);
            }
            // each way's fee on the amount and what reaches the card; a way whose fee takes it all is off
            List<Map<String, Object>> ways = new ArrayList<>();
            for (Map<String, Object> way : w.withdrawWays) {
                long fee = withdrawFee(way, cents);
                ways.add(map("codeType", way.get("codeType"), "realAmount", yuan(Math.max(0, cents - fee)), "fee", yuan(fee),
                        "tip", way.get("successTip"), "enable", fee < cents));
            }
            return old(true, "", map("list", ways, "codeType", w.withdrawWays.get(0).get("codeType"), "inputAmount", yuan(cents)));
        });

        // ---- order center (PrepayResClient / CheHang168PrepayClient, TransactionSDK's OrderApi) ----
        server.on("/app/trade/prepare_pay.json", req -> prepare(server, req.param("order_code"), req.param("amount")));
        server.on("/v2/cheniu_orders/prepare_pay", req -> prepare(server, req.param("order_code"), req.param("amount")));
        server.on("/app/trade/trade_records.json", req -> tradeRecords(server, req.param("order_code")));
        server.on("/v1/cheniu_orders/trade_records", req -> tradeRecords(server, req.param("order_code")));
        server.on("/app/trade/paid_in_process.json", req -> old(true, "", null));
        server.on("/v1/cheniu_orders/paid_in_process", req -> old(true, "", null));

        // ---- order center's orders (TransactionSDK's OrderApi: {status, message, data}) ----
        server.on("/api/v3/all_orders/create_windmill", req -> {
            Wallet w = wallet(server);
            long deposit = cents(req.param("amount"));
            long price = cents(req.param("real_amount"));
            if (deposit < 100000 || price <= 0 || deposit > price) {
                return model(false, "订单金额有误", null);
            }
            String code = w.next("DFC");
            Map<String, Object> order = addOrder(server, code, deposit, "dafengche");
            order.put("real_amount", yuan(price));
            order.put("order_type_value", req.param("order_type_value"));
            order.put("ordered_car_id", req.param("ordered_car_id"));
            order.put("ordered_car_type", req.param("ordered_car_type"));
            order.put("buyer", CoreEndpoints.signedInUser(server, req));
            flow(order, "订单已创建");
            return model(true, "", orderJson(server, order));
        });
        server.on("/api/v3/all_orders/order_detail", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
            return order == null ? model(false, "订单不存在", null) : model(true, "", orderJson(server, order, req));
        });
        server.on("/api/v3/all_orders/list_element", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
            return order == null ? model(false, "订单不存在", null) : model(true, "", orderJson(server, order, req));
        });
        // the seller's answer to the buyer's cancel (askCancel): agreed, the order closes; refused, it stays with the service
        server.on("/api/v3/all_orders/agree_cancel", req -> answerCancel(server, req, "cancelled", "卖家同意取消，订单已关闭"));
        server.on("/api/v3/all_orders/decline_cancel", req -> answerCancel(server, req, "cancel_declined", "卖家不同意取消，客服介入处理"));
        server.on("/api/v3/all_orders/order_cancel_reasons", req -> {
            List<Map<String, Object>> buyer = new ArrayList<>();
            buyer.add(map("id", 1, "text", "不想买了"));
            buyer.add(map("id", 2, "text", "价格没谈好"));
            List<Map<String, Object>> seller = new ArrayList<>();
            seller.add(map("id", 11, "text", "车已卖出"));
            return model(true, "", map("buyer_reasons", buyer, "seller_reasons", seller));
        });
        server.on("/api/v3/all_orders/cancel", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
            if (order == null) {
                return model(false, "订单不存在", null);
            }
            if ("paid".equals(order.get("status"))) {
                return model(false, "已付款的订单请联系客服取消", null);
            }
            order.put("status", "cancelled");
            order.put("cancel_reason", req.param("cancel_reason"));
            order.put("cancel_note", req.param("cancel_note"));
            flow(order, "订单已取消");
            return model(true, "", orderJson(server, order));
        });
        server.on("/api/v3/all_orders/remove_order", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
            if (order == null || "unpaid".equals(order.get("status")) || "paid".equals(order.get("status"))) {
                return model(false, "进行中的订单不能删除", null);
            }
            wallet(server).orders.remove(req.param("order_code"));
            return model(true, "", null);
        });
        server.on("/api/v1/cheniu_orders/trade_records", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
            if (order == null) {
                return model(false, "订单不存在", null);
            }
            long total = ((Number) order.get("amountCents")).longValue();
            long paid = ((Number) order.get("paidCents")).longValue();
            return model(true, "", map("order_code", order.get("order_code"), "order_total_amount", total / 100,
                    "already_paid_amount", paid / 100, "pending_amount", (total - paid) / 100,
                    "trade_records", order.get("trade_records")));
        });

        // ---- the older wallet's collection (CollectActivity, OpenPosActivity, transaction records) ----
        server.on("/wallet/v2/info.json", req -> {
            Wallet w = wallet(server);
            Map<String, Object> card = w.bankCards.isEmpty() ? null : w.bankCards.get(0);
            String no = card == null ? "" : String.valueOf(card.get("bank_code"));
            return old(true, "", map("pos_bank_name", card == null ? "" : card.get("bank_name"),
                    "pos_bank_code", no.length() > 4 ? no.substring(no.length() - 4) : no));
        });
        server.on("/api/v1/accounts/ratio", req -> old(true, "", map("ratio", 0.006, "top_revenue", 20)));
        server.on("/api/v2/gatherings/fenvetix", req -> {
            Wallet w = wallet(server);
            long cents = cents(req.param("amount"));
            if (cents <= 0) {
                return old(false, "收款金额无效", null);
            }
            String orderId = w.next("G");
            String amount = yuan(cents);
            // the cashier pays it as a collection (optCode P00001) and marks it paid
            CashierEndpoints.state(server).orders.put(orderId,
                    CashierEndpoints.json("orderId", orderId, "type", "收款", "feeCents", 0));
            long created = System.currentTimeMillis() / 1000;
            w.gatherings.add(map("order_id", orderId, "amount", amount, "created_at", created));
            String secret = GSON.toJson(map("optCode", "P00001", "orderId", orderId, "amount", amount));
            return old(true, "", map("order_id", orderId, "amount", amount, "created_at", created, "secret", secret));
        });
        // POS opening: with no merchant the cashier registers one (B00002); the registered merchant's
        // POS is signed up to it (P00002, its merNo)
        server.on("/api/v1/lakalas/active_user", req -> {
            org.json.JSONObject merchant = CashierEndpoints.state(server).merchant;
            return old(true, "", map("secret", GSON.toJson(merchant == null
                    ? map("optCode", "B00002", "phoneNumber", CoreEndpoints.loginNameOfToken(server, req))
                    : map("optCode", "P00002", "merNo", merchant.optString("merNo")))));
        });
        server.on("/api/v1/money_transactions/in_out", req -> {
            Map<String, org.json.JSONObject> paid = CashierEndpoints.state(server).orders;
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> g : wallet(server).gatherings) {
                org.json.JSONObject o = paid.get((String) g.get("order_id"));
                boolean done = o != null && o.optBoolean("paid");
                records.add(map("order_id", g.get("order_id"), "amount", g.get("amount"), "amount_modifier", "+",
                        "created_at", g.get("created_at"), "updated_at", g.get("created_at"), "from", "刷卡收款",
                        "state", done ? 20 : 10, "state_msg", done ? "收款成功" : "待支付"));
            }
            return old(true, "", records);
        });
        // the older wallet's charge methods (ChargeMethodSelectActivity): each opens its protocol
        server.on("/wallet/v2/orderList.json", req -> {
            List<Map<String, Object>> methods = new ArrayList<>();
            methods.add(map("id", "1", "title", "快捷充值", "intro", "储蓄卡快捷支付", "is_recommend", 1, "target", "dfc://open/wallet/rc/ll", "paymentChannel", "LIANLIAN"));
            methods.add(map("id", "2", "title", "POS刷卡", "intro", "刷卡器充值", "is_recommend", 0, "target", "dfc://open/enable/pos", "paymentChannel", "FENVETIX"));
            methods.add(map("id", "3", "title", "微信支付", "intro", "微信客户端支付", "is_recommend", 0, "target", "dfc://open/wallet/recharge", "paymentChannel", "WEIXIN"));
            methods.add(map("id", "4", "title", "支付宝", "intro", "支付宝客户端支付", "is_recommend", 0, "target", "dfc://open/wallet/recharge", "paymentChannel", "ALIPAY"));
            return old(true, "", methods);
        });
        // a bound card's owner confirmed (SupplymentAndReboundActivity's 补充认证)
        server.on("/bkcard/verifyBankCard.json", req -> {
            Wallet w = wallet(server);
            for (Map<String, Object> c : w.bankCards) {
                if (c.get("id").equals(req.param("id"))) {
                    if (!w.realName.equals(req.param("owner_name"))) {
                        return old(false, "持卡人与实名信息不符", null);
                    }
                    c.put("is_verified", 1);
                    return old(true, "认证成功", null);
                }
            }
            return old(false, "银行卡不存在", null);
        });
        server.on("/bkcard/hasbindllcard.json", req -> old(true, "", map("has_bind", !wallet(server).bankCards.isEmpty())));
        // a sale car's payment collected by card (SaleCarCollectActivity): the fee, the order, the reader's gathering
        server.on("/payment/calFee.json", req -> {
            long cents = cents(req.param("money"));
            long fee = Math.round(cents * 0.006);
            return old(true, "", map("fee", yuan(fee), "collTotalFee", yuan(cents - fee), "totalFee", yuan(cents)));
        });
        server.on("/api/v2/direct_pay_orders/add_recharge", req -> {
            String rechargeId = wallet(server).next("D");
            return old(true, "", map("recharge_id", rechargeId, "order_info_extension", "{\"order_id\":\"" + req.param("order_id") + "\"}",
                    "sfee", 1, "callback_url", ""));
        });
        server.on("/directpay/v2/lklgathering.htm", req -> {
            Wallet w = wallet(server);
            long cents = cents(req.param("price"));
            if (cents <= 0) {
                return old(false, "收款金额无效", null);
            }
            String orderId = req.param("orderId") != null ? req.param("orderId") : w.next("G");
            String amount = yuan(cents);
            CashierEndpoints.state(server).orders.put(orderId,
                    CashierEndpoints.json("orderId", orderId, "type", "收款", "feeCents", 0));
            long created = System.currentTimeMillis() / 1000;
            w.gatherings.add(map("order_id", orderId, "amount", amount, "created_at", created));
            // an order's payment collected by card: the cashier's order collection (optCode P00004)
            String secret = GSON.toJson(map("optCode", "P00004", "orderId", orderId, "amount", amount));
            return old(true, "", map("order_id", orderId, "recharge_id", orderId, "amount", amount, "created_at", created, "secret", secret));
        });
        // the LianLian payment's result (the web page's "webview/payment/ok"), from the order's state
        server.on("/payment/query.json", req -> {
            Map<String, Object> order = wallet(server).orders.get(req.param("outer_trade_no"));
            boolean paid = order != null && "paid".equals(order.get("status"));
            List<Map<String, Object>> records = new ArrayList<>();
            records.add(map("trade_status", paid ? "TRADE_FINISHED" : "WAIT_BUYER_PAY"));
            return old(true, "", records);
        });
        // the real-name certification's data (ApplyCertificationActivity)
        server.on("/authenticate/get_my_data", req -> {
            Wallet w = wallet(server);
            return w.realNameAuthenticated
                    ? old(true, "", map("name", w.realName, "id_number", w.idNumber, "idcard", "", "review_status", 0))
                    : old(true, "", map("review_status", 0));
        });
        // the login password, changed from the wallet's account security (ModifyPasswordActivity)
        server.on("/reset_password_by_old_password", req -> {
            CoreEndpoints.Account account = CoreEndpoints.accounts(server)
                    .get(String.valueOf(CoreEndpoints.tokens(server).get(String.valueOf(req.param("token")))));
            if (account == null) {
                return old(false, "请先登录", null);
            }
            if (!account.password.equals(req.param("oldPassword"))) {
                return old(false, "原密码错误", null);
            }
            if (isBlank(req.param("newPassword"))) {
                return old(false, "新密码不能为空", null);
            }
            account.password = req.param("newPassword");
            return old(true, "修改成功", null);
        });
        server.on("/api/v4/recharges", req -> old(true, "", new ArrayList<>()));
        server.on("/api/v6/withdraws", req -> old(true, "", new ArrayList<>()));
        return server;
    }

    // ---- pay password ----

    private static String password(BackendServer server, BackendServer.Request req) throws Exception {
        Wallet w = wallet(server);
        String service = req.param("service");
        Map<String, String> signed = new TreeMap<>(req.params);
        signed.remove("sign");
        if (!signOk(signed, req.param("sign"))) {
            return old(false, "签名错误", null);
        }
        if ("has".equals(service)) {
            return old(true, "", map("r_code", w.encryptedPassword != null));
        } else if ("set".equals(service)) {
            if (w.encryptedPassword != null) {
                return old(false, "已设置支付密码", null);
            }
            if (isBlank(req.param("encryptPassword"))) {
                return old(false, "支付密码不能为空", null);
            }
            w.encryptedPassword = req.param("encryptPassword");
            w.passwordErrors = 0;
            return old(true, "支付密码设置成功", null);
        } else if ("verify".equals(service)) {
            return checkPassword(w, req.param("encryptPassword")) ? old(true, "", map("r_code", true)) : passwordError(w);
        } else if ("modify".equals(service) || "direct_modify".equals(service)) {
            if (isBlank(req.param("encryptPassword"))) {
                return old(false, "支付密码不能为空", null);
            }
            w.encryptedPassword = req.param("encryptPassword");
            w.passwordErrors = 0;
            return old(true, "支付密码修改成功", null);
        } else if ("del".equals(service)) {
            w.encryptedPassword = null;
            return old(true, "", null);
        } else if ("send_sms_captcha".equals(service) || "send_voice_captcha".equals(service)) {
            sendCode(w, req.param("phone"));
            return old(true, "验证码已发送", null);
        } else if ("verify_captcha".equals(service)) {
            return w.smsCodes.containsValue(req.param("captcha")) ? old(true, "", null) : old(false, "验证码错误", null);
        } else if ("get_walletInfo".equals(service) && "PIF02".equals(req.param("info_type"))) {
            // the debit cards' banks (AddBankCardActivity's line above 查看支持的银行)
            List<String> names = new ArrayList<>();
            for (String[] bank : BANKS) {
                names.add(bank[1]);
            }
            return old(true, "", map("items", Collections.singletonList(map("supportBankInfo", "支持" + String.join("、", names) + "储蓄卡"))));
        } else if ("get_walletInfo".equals(service)) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> way : w.withdrawWays) {
                long min = (Long) way.get("minFeeCents");
                String tip = new BigDecimal((String) way.get("feePercent")).signum() == 0 && min == 0 ? "免手续费"
                        : "手续费" + way.get("feePercent") + "%" + (min > 0 ? "，最低" + yuan(min) + "元" : "");
                items.add(map("codeType", way.get("codeType"), "txTitle", way.get("txTitle"), "successTip", way.get("successTip"),
                        "txTip", tip, "balance", yuan(w.availableCents)));
            }
            // the collection's limit (PIF06) and the service fee's notice (PIF05) ride along
            return old(true, "", map("items", items, "resultTips", "提现申请已提交", "limitTips", "", "r_code", "0",
                    "gatherAffiche", "单笔收款限额5万元", "walletAffiche", "刷卡收款收取0.6%服务费"));
        }
        return old(false, "unknown service " + service, null);
    }

    /** A wrong or locked password counts against the user; after MAX_PASSWORD_ERRORS it is locked. */
    static boolean checkPassword(Wallet w, String encryptPassword) {
        if (w.encryptedPassword == null || w.passwordErrors >= MAX_PASSWORD_ERRORS) {
            return false;
        }
        if (w.encryptedPassword.equals(encryptPassword)) {
            w.passwordErrors = 0;
            return true;
        }
        w.passwordErrors++;
        return false;
    }

    private static String passwordError(Wallet w) {
        if (w.encryptedPassword == null) {
            return old(false, "请先设置支付密码", map("r_error_count", 0));
        }
        if (w.passwordErrors >= MAX_PASSWORD_ERRORS) {
            return old(false, "支付密码已锁定，请找回密码", map("r_error_count", w.passwordErrors));
        }
        return old(false, "支付密码错误，还可输入" + (MAX_PASSWORD_ERRORS - w.passwordErrors) + "次",
                map("r_error_count", w.passwordErrors));
    }

    /** The app signs the password service's fields with its salt (test or production build). */
    private static boolean signOk(Map<String, String> fields, String sign) throws Exception {
        if (sign == null) {
            return false;
        }
        for (String salt : new String[]{"YOUR_PAY_SALT", "YOUR_TEST_SALT"}) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            sb.append("key=").append(salt);
            if (md5(sb.toString()).toUpperCase().equals(sign)) {
                return true;
            }
        }
        return false;
    }

    // ---- money ----

    private static String withdraw(BackendServer server, BackendServer.Request req) {
        Wallet w = wallet(server);
        if (!checkPassword(w, req.param("encryptPassword"))) {
            return passwordFailure(w);
        }
        long cents = Long.parseLong(req.param("amountFens"));
        Map<String, Object> card = null;
        for (Map<String, Object> c : w.bankCards) {
            if (c.get("bank_code").equals(req.param("bankAccountNo")) || c.get("id").equals(req.param("cardId"))) {
                card = c;
            }
        }
        if (card == null) {
            return fail(2, "请选择提现银行卡");
        }
        Map<String, Object> way = null;
        for (Map<String, Object> offered : w.withdrawWays) {
            way = offered.get("codeType").equals(req.param("codeType")) ? offered : way;
        }
        if (way == null) {
            return fail(5, "暂不支持该到账方式");
        }
        // the app sends what reaches the card: the balance gives that and the way's fee on the whole
        long reaching = cents;
        while (cents - withdrawFee(way, cents) < reaching) {
            cents++;
        }
        if (reaching <= 0 || cents > w.availableCents) {
            return fail(3, "可提现余额不足");
        }
        w.availableCents -= cents;
        w.frozenCents += cents;
        String no = w.next("W");
        w.withdrawals.add(map("outOrderNo", no, "amountFens", cents, "feeFens", cents - reaching, "cardId", card.get("id"), "status", "PROCESSING"));
        bill(w, no, "转出", "-" + yuan(cents), "处理中", "提现到" + card.get("bank_name") + "(" + card.get("tail_num") + ")");
        return std(map("outOrderNo", no, "status", "PROCESSING"));
    }

    /** A withdrawal way's fee (cents) on an amount: its percent of it, at least its minimum. */
    private static long withdrawFee(Map<String, Object> way, long cents) {
        return Math.max((Long) way.get("minFeeCents"), new BigDecimal(cents).multiply(new BigDecimal((String) way.get("feePercent")))
                .movePointLeft(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue());
    }

    private static String recharge(BackendServer server, BackendServer.Request req) {
        Wallet w = wallet(server);
        long cents = Long.parseLong(req.param("amountFens"));
        if (cents <= 0) {
            return fail(3, "充值金额有误");
        }
        String channel = req.param("channelName");
        if ("QUICKPAY".equals(channel)) {
            // A bank card (quick pay) recharge is paid at once, after the pay password.
            if (!checkPassword(w, req.param("encryptPassword"))) {
                return passwordFailure(w);
            }
            Map<?, ?> ext = GSON.fromJson(req.param("extension"), Map.class);
            String no = ext == null || ext.get("outOrderNo") == null ? w.next("R") : (String) ext.get("outOrderNo");
            w.rechargeOrders.remove(no);
            w.availableCents += cents;
            bill(w, no, "充值", "+" + yuan(cents), "成功", "银行卡充值");
            return std(quickPayResult(true, yuan(cents), no));
        }
        // Third-party channels (WeChat, Alipay) are paid in their apps; until their answer the
        // recharge stays pending and the balance does not change.
        String no = w.next("R");
        w.rechargeOrders.put(no, cents);
        bill(w, no, "充值", "+" + yuan(cents), "处理中", channel + "充值");
        Map<String, Object> d = map("pay_ok", false, "outOrderNo", no, "order_info", "out_trade_no=" + no + "&total_fee=" + yuan(cents),
                "prepayid", "wx" + no, "package", "Sign=WXPay", "nonce_str", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", md5(no));
        return std(d);
    }

    private static String payOrder(BackendServer server, BackendServer.Request req, String orderId) {
        Wallet w = wallet(server);
        Map<String, Object> order = orderId == null ? null : w.orders.get(orderId);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if ("paid".equals(order.get("status"))) {
            return fail(4, "订单已支付");
        }
        long cents = Long.parseLong(req.param("amountFens"));
        String channel = req.param("channelName");
        if ("BALANCE".equals(channel) || "QUICKPAY".equals(channel)) {
            if (!checkPassword(w, req.param("encryptPassword"))) {
                return passwordFailure(w);
            }
            if ("BALANCE".equals(channel)) {
                if (cents > w.availableCents) {
                    return fail(3, "余额不足，请充值");
                }
                w.availableCents -= cents;
            }
            paid(w, order, cents, channel);
            return std(map("pay_ok", true, "resultCode", 1, "realAmount", yuan(cents), "seqNo", order.get("trade_code"),
                    "tradeTime", now()));
        }
        // WeChat and Alipay pay in their apps: the order stays unpaid here.
        return std(map("pay_ok", false, "outOrderNo", order.get("trade_code"), "order_info", "out_trade_no=" + orderId,
                "prepayid", "wx" + orderId, "package", "Sign=WXPay", "nonce_str", orderId,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", md5(orderId)));
    }

    private static void paid(Wallet w, Map<String, Object> order, long cents, String channel) {
        order.put("status", "paid");
        flow(order, "买家已付款");
        long paidCents = ((Number) order.get("paidCents")).longValue() + cents;
        order.put("paidCents", paidCents);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> records = (List<Map<String, Object>>) order.get("trade_records");
        // the pay method as the records' pages read it (balance, online_bank for quick pay), its state paid (20)
        records.add(map("trade_code", order.get("trade_code"), "order_code", order.get("order_code"),
                "amount_yuan", cents / 100.0, "pay_method", "BALANCE".equals(channel) ? "balance" : "online_bank",
                "status", "paid", "status_text", "支付成功", "status_info", 20, "created_at", now(),
                "is_last", paidCents >= ((Number) order.get("amountCents")).longValue()));
        bill(w, (String) order.get("trade_code"), "支付", "-" + yuan(cents), "成功", "订单" + order.get("order_code"));
    }

    private static String prepare(BackendServer server, String orderCode, String amount) {
        Wallet w = wallet(server);
        Map<String, Object> order = orderCode == null ? null : w.orders.get(orderCode);
        if (order == null) {
            return old(false, "订单不存在", null);
        }
        long cents = isBlank(amount) ? ((Number) order.get("amountCents")).longValue() : cents(amount);
        // paymentCode: the cashier's payment order of the order (payment/v5 pays by it)
        return old(true, "", map("orderId", orderCode, "outer_trade_no", order.get("trade_code"), "money_amount", yuan(cents),
                "sign", md5(orderCode + cents), "paymentCode", orderCode, "trade_list", "[]", "business_code", order.get("business_code"),
                "seller_acc_type", "201", "realPayAmount", yuan(cents)));
    }

    private static String tradeRecords(BackendServer server, String orderCode) {
        Map<String, Object> order = orderCode == null ? null : wallet(server).orders.get(orderCode);
        if (order == null) {
            return old(false, "订单不存在", null);
        }
        long total = ((Number) order.get("amountCents")).longValue();
        long paid = ((Number) order.get("paidCents")).longValue();
        // payment_status: 0 nothing paid, 1 paid in part, 2 paid in full
        return old(true, "", map("trade_records", order.get("trade_records"), "pending_amount", (total - paid) / 100,
                "order_total_amount", total / 100, "already_paid_amount", paid / 100,
                "payment_status", paid >= total ? 2 : paid > 0 ? 1 : 0));
    }

    /** Adds an unpaid order the wallet can pay (as the order center holds it); returns it. */
    public static Map<String, Object> addOrder(BackendServer server, String orderCode, long amountCents, String businessCode) {
        Wallet w = wallet(server);
        Map<String, Object> order = map("order_code", orderCode, "amountCents", amountCents, "paidCents", 0L,
                "status", "unpaid", "trade_code", w.next("T"), "business_code", businessCode,
                "trade_records", new ArrayList<Map<String, Object>>(), "flows", new ArrayList<Map<String, Object>>(),
                "created_at", now(), "real_amount", yuan(amountCents));
        w.orders.put(orderCode, order);
        return order;
    }

    /** Order states as OrderState numbers them (buyer side): paying, paid, closed. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderJson(BackendServer server, Map<String, Object> order) {
        String status = (String) order.get("status");
        int code = "paid".equals(status) ? 3 : "cancelled".equals(status) ? 1 : 2;
        String title = "paid".equals(status) ? "已付款" : "cancelled".equals(status) ? "已关闭" : "待付款";
        long total = ((Number) order.get("amountCents")).longValue();
        long paid = ((Number) order.get("paidCents")).longValue();
        // the car stored under ordered_car_id, its shop the seller; the buyer the user who ordered
        com.google.gson.JsonObject car = CarListEndpoints.find(server, (String) order.get("ordered_car_id"));
        Map<String, Object> buyer = (Map<String, Object>) order.get("buyer");
        Object shop = car == null ? null : CoreEndpoints.shopName(server, car.get("store").getAsString());
        Map<String, Object> json = map("order_id", Math.abs(order.get("order_code").hashCode() % 100000),
                "order_code", order.get("order_code"), "status", status, "status_code", code,
                "status_text", map("title", title, "desc", ""), "amount", yuan(total),
                "real_amount", order.get("real_amount"), "order_type_value", order.get("order_type_value"),
                "order_type_text", "定金", "created_at", order.get("created_at"), "updated_at", now(),
                "order_flows", order.get("flows"),
                "amount_info", map("total", yuan(total), "already", yuan(paid)),
                "car_info", map("car_name", car == null ? null : car.get("name").getAsString(), "car_price", order.get("real_amount")),
                "buyer_info", buyer == null ? null : map("name", buyer.get("nickName"), "phone", buyer.get("loginName")),
                "seller_info", car == null ? null : map("name", shop, "shop_name", shop));
        return json;
    }

    /**
     * The order as the request's user sees it. A cancel its buyer asked (askCancel) waits for the
     * seller (OrderState 112, the buyer's 9); the seller's refusal leaves it with the service (114,
     * the buyer's 12).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderJson(BackendServer server, Map<String, Object> order, BackendServer.Request req) {
        Map<String, Object> json = orderJson(server, order);
        Map<String, Object> buyer = (Map<String, Object>) order.get("buyer");
        boolean asBuyer = buyer != null && CoreEndpoints.isUser(CoreEndpoints.signedInUser(server, req), buyer.get("loginName"));
        if ("cancel_asked".equals(order.get("status"))) {
            json.put("status_code", asBuyer ? 9 : 112);
            json.put("status_text", map("title", "买家申请取消", "desc", asBuyer ? "等待卖家处理" : "请处理买家的取消申请"));
        } else if ("cancel_declined".equals(order.get("status"))) {
            json.put("status_code", asBuyer ? 12 : 114);
            json.put("status_text", map("title", "卖家不同意取消", "desc", "客服介入处理"));
        }
        return json;
    }

    /** The buyer of a paid order asks to cancel it: the seller is to agree or refuse. */
    public static void askCancel(BackendServer server, String orderCode, String reason) {
        Map<String, Object> order = wallet(server).orders.get(orderCode);
        order.put("status", "cancel_asked");
        order.put("cancel_reason", reason);
        flow(order, "买家申请取消订单");
    }

    private static String answerCancel(BackendServer server, BackendServer.Request req, String status, String title) {
        Map<String, Object> order = wallet(server).orders.get(req.param("order_code"));
        if (order == null) {
            return model(false, "订单不存在", null);
        }
        if (!"cancel_asked".equals(order.get("status"))) {
            return model(false, "买家未申请取消订单", null);
        }
        order.put("status", status);
        flow(order, title);
        return model(true, "", orderJson(server, order, req));
    }

    private static void flow(Map<String, Object> order, String title) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> flows = (List<Map<String, Object>>) order.get("flows");
        flows.add(0, map("status_text", map("title", title, "desc", ""), "time", now()));
    }

    /** The order center's envelope: status 0 is success. */
    static String model(boolean success, String message, Object data) {
        Map<String, Object> m = map("status", success ? 0 : 1, "message", message);
        if (data != null) {
            m.put("data", data);
        }
        return GSON.toJson(m);
    }

    // ---- helpers ----

    private static String passwordFailure(Wallet w) {
        String msg = w.encryptedPassword == null ? "请先设置支付密码"
                : w.passwordErrors >= MAX_PASSWORD_ERRORS ? "支付密码已锁定，请找回密码"
                : "支付密码错误，还可输入" + (MAX_PASSWORD_ERRORS - w.passwordErrors) + "次";
        return fail(10, msg);
    }

    private static String sendCode(Wallet w, String phone) {
        String code = String.valueOf(100000 + w.sequence.incrementAndGet() % 900000);
        w.smsCodes.put(phone, code);
        return code;
    }

    private static void bill(Wallet w, String no, String type, String money, String status, String info) {
        w.bills.add(0, map("serialNumber", no, "recordNumber", no, "businessType", type, "transactionInfo", info,
                "transactionMoney", money, "transactionStatus", status, "transactionBalance", yuan(w.availableCents),
                "recordCreatTime", now(), "recordUpdateTime", now(), "recordName", type));
    }

    private static Map<String, Object> quickPayResult(boolean ok, String amount, String no) {
        return map("resultCode", ok ? 1 : 0, "retMsg", ok ? "支付成功" : "处理中", "errMsg", ok ? "" : "处理中",
                "realAmount", amount, "seqNo", no, "tradeTime", now());
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> bills, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bills) {
            if (status.equals(b.get("transactionStatus"))) {
                out.add(b);
            }
        }
        return out;
    }

    /** Bill types of the filter: 0 all, 1 success, 2 processing, 3 recharge, 4 pay, 5 receive, 6 withdraw, 7 refund, 8 commission. */
    private static Map<String, Object> page(List<Map<String, Object>> bills, String type, String index, String pageSize) {
        String[] types = {null, "成功", "处理中", "充值", "支付", "收款", "转出", "退款", "佣金"};
        int t = isBlank(type) ? 0 : Integer.parseInt(type);
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> b : bills) {
            if (t == 0 || (t <= 2 ? types[t].equals(b.get("transactionStatus")) : t < types.length && types[t].equals(b.get("businessType")))) {
                // the detail's state line: the bill's kind in its state (充值成功, 转出处理中)
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.put("recordDetailTitle", String.valueOf(b.get("businessType")) + b.get("transactionStatus"));
                matching.add(row);
            }
        }
        // index is the page number, from 1
        int size = isBlank(pageSize) ? 40 : Integer.parseInt(pageSize);
        int from = (isBlank(index) ? 0 : Math.max(0, Integer.parseInt(index) - 1)) * size;
        List<Map<String, Object>> items = from >= matching.size() ? new ArrayList<Map<String, Object>>()
                : new ArrayList<>(matching.subList(from, Math.min(matching.size(), from + size)));
        return map("items", items);
    }

    private static List<Map<String, Object>> payMethods(String service) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (!"recharge".equals(service)) {
            items.add(map("indexId", 6, "channelName", "BALANCE", "title", "钱包余额", "intro", "", "authFlag", true));
        }
        items.add(map("indexId", 5, "channelName", "QUICKPAY", "title", "银行卡快捷支付", "intro", "", "authFlag", true));
        items.add(map("indexId", 2, "channelName", "WEIXIN", "title", "微信支付", "intro", "", "authFlag", true));
        items.add(map("indexId", 1, "channelName", "ALIPAY", "title", "支付宝", "intro", "", "authFlag", true));
        return items;
    }

    static boolean luhn(String no) {
        if (no.length() < 12 || !no.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        for (int i = no.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = no.charAt(i) - '0';
            if (k % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String[] bank(String no) {
        for (String[] b : BANKS) {
            if (no.startsWith(b[0])) {
                return b;
            }
        }
        return null;
    }

    private static boolean validIdNumber(String id) {
        return id != null && (id.matches("\\d{15}") || id.matches("\\d{17}[\\dXx]"));
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long cents(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The wallet server's standard envelope. */
    static String std(Object data) {
        return GSON.toJson(map("code", 0, "msg", "", "data", data, "traceId", "t" + System.nanoTime()));
    }

    static String fail(int code, String msg) {
        return GSON.toJson(map("code", code, "msg", msg, "data", null, "traceId", "t" + System.nanoTime()));
    }

    /** The cashier's envelope: status 0 is success. */
    static String old(boolean success, String message, Object data) {
        Map<String, Object> m = map("status", success ? 0 : 1, "message", message);
        if (data != null) {
            m.put("data", data);
        }
        return GSON.toJson(m);
    }
}
