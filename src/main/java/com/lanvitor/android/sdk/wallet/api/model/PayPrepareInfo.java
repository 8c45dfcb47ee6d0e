/*
 * Holds the data of a payment order: fromJson turns a JSONObject back into text and lets Gson fill
 * a new instance by matching each JSON key to a field of the same name, including the nested
 * risk_control and order_info_extension objects. Callers then read the order through getters. Only
 * realPayAmount and fee are cleaned on the way out; the other getters return what Gson or a setter
 * stored. The class and its nested types are Serializable, so a filled instance can go through
 * Java serialization. The two public payment-code fields can be set directly by callers.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Payment preparation data parsed by Gson from snake_case keys, so these field names are the wire
 * names and must not be renamed.
 */
public class PayPrepareInfo implements JsonConvertable<PayPrepareInfo>, Serializable {

    /**
     * Fixed serialization id so stored or passed instances stay readable across changes.
     */
    private static final long serialVersionUID = -3177615248788907373L;
    /**
     * Numeric and boolean fields stay at their Java defaults (0 or false) when the JSON lacks
     * their key, since Gson only writes fields whose keys it finds.
     */
    private int corder_id;
    /**
     * Amount in yuan, as the server writes it (e.g. "12.34").
     */
    private String money_amount;
    private String outer_trade_no;

    private String go_cashier;

    private int id;
    /**
     * orderId, realPayAmount and transactionToken are camelCase, so Gson fills them only from keys
     * spelled exactly that way, unlike the snake_case fields around them.
     */
    private String orderId;
    private String realPayAmount;
    private String sign;
    private String trade_list;
    private String created_at;

    private String transactionToken;

    private String fee;
    /**
     * This sfee is separate from the sfee inside order_info_extension; each is filled from its own
     * level of the JSON and neither updates the other.
     */
    private String sfee;

    private String corder_type;

    /**
     * Filled from the nested object under the order_info_extension key, and stays null when that
     * key is absent, so callers must check before reading its fields.
     */
    private MyJsonObject order_info_extension;

    /** 经营领域 of the order. */
    private String business_code;

    /** Set when the order is paid by its payment code and sign (收银台 payment code), not a prepare step. */
    public boolean isPayByPaymentCode;
    /**
     * Public and without accessors, so callers assign it directly; Gson would also fill it and
     * isPayByPaymentCode if a response carried keys of those exact names.
     */
    public String paymentCode;

    /**
     * Null unless the response carries a risk_control object.
     */
    private RiskControl risk_control;

    private String seller_acc_type;

    private String pay_kind;
    /**
     * Reads false when the response has no pay_again key.
     */
    private boolean pay_again;
    /**
     * Created empty for every instance; there is no setter, and the getter hands out this same map
     * for callers to fill.
     */
    private Map<String, String> customDataMap = new HashMap<>();

    /**
     * Extends JSONObject, but its values live in its own Java fields, not as JSONObject entries,
     * so JSONObject lookups do not see them.
     */
    public static class MyJsonObject extends JSONObject implements Serializable {
        /**
         * JSONObject itself is not Serializable, so Java serialization keeps only the fields
         * declared here and rebuilds the JSONObject part empty through its no-argument
         * constructor.
         */
        private String frozen_amount_fens;
        private String frozen_type;
        private String biz_request_no;
        private String biz_frozen_request_no;
        private String tradeType;
        private String phone;
        /**
         * TradeContent is Serializable too; without that, serializing this object would fail with
         * NotSerializableException once this field is set.
         */
        private TradeContent tradeContent;
        private String sfee;
        private String bizOrderId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBiz_frozen_request_no() {
            return biz_frozen_request_no;
        }

        public void setBiz_frozen_request_no(String biz_frozen_request_no) {
            this.biz_frozen_request_no = biz_frozen_request_no;
        }

        public String getBiz_request_no() {
            return biz_request_no;
        }

        public void setBiz_request_no(String biz_request_no) {
            this.biz_request_no = biz_request_no;
        }

        public String getBizOrderId() {
            return bizOrderId;
        }

        public void setBizOrderId(String bizOrderId) {
            this.bizOrderId = bizOrderId;
        }

        /**
         * Holds the car model, brand and series of the trade, filled by Gson from the nested
         * tradeContent key; all three are kept as plain strings.
         */
        public static class TradeContent implements Serializable {
            private String car_model;
            private String car_brand;
            private String car_series;

            public String getCar_brand() {
                return car_brand;
            }

            public void setCar_brand(String car_brand) {
                this.car_brand = car_brand;
            }

            public String getCar_model() {
                return car_model;
            }

            public void setCar_model(String car_model) {
                this.car_model = car_model;
            }

            public String getCar_series() {
                return car_series;
            }

            public void setCar_series(String car_series) {
                this.car_series = car_series;
            }
        }

        /**
         * Kept as text exactly as received; nothing here converts or checks the amount.
         */
        public String getFrozen_amount_fens() {
            return frozen_amount_fens;
        }

        public void setFrozen_amount_fens(String frozen_amount_fens) {
            this.frozen_amount_fens = frozen_amount_fens;
        }

        public String getFrozen_type() {
            return frozen_type;
        }

        public void setFrozen_type(String frozen_type) {
            this.frozen_type = frozen_type;
        }

        public TradeContent getTradeContent() {
            return tradeContent;
        }

        public void setTradeContent(TradeContent tradeContent) {
            this.tradeContent = tradeContent;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getSfee() {
            return sfee;
        }

        public void setSfee(String sfee) {
            this.sfee = sfee;
        }
    }

    /**
     * Plain holder filled by Gson from the risk_control object. Every value is a string, so
     * prices, mobiles and the buy time are neither parsed nor validated here.
     */
    public static class RiskControl implements Serializable {
        private String real_price;
        private String buyer_mobile;
        private String seller_id_no;
        private String seller_mobile;
        private String seller_name;
        private String car_price;
        //业务类型
        private String business_type;
        //车辆类型
        private String car_type;
        //车辆购买时间
        private String buy_time;

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public void setBuy_time(String buy_time) {
            this.buy_time = buy_time;
        }

        public String getBuyer_mobile() {
            return buyer_mobile;
        }

        public void setBuyer_mobile(String buyer_mobile) {
            this.buyer_mobile = buyer_mobile;
        }

        public String getCar_price() {
            return car_price;
        }

        public void setCar_price(String car_price) {
            this.car_price = car_price;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getSeller_id_no() {
            return seller_id_no;
        }

        public void setSeller_id_no(String seller_id_no) {
            this.seller_id_no = seller_id_no;
        }

        public String getSeller_mobile() {
            return seller_mobile;
        }

        public void setSeller_mobile(String seller_mobile) {
            this.seller_mobile = seller_mobile;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }
    }

    @Override
    public String toString() {
        // Prints only ids and amount, leaving sign, token and risk details out of logs.
        return "corder_id: " + corder_id + " outer_trade_no: " + outer_trade_no + " orderid: " + orderId
                + " money_amount: " + money_amount;
    }
    /**
     * Gson builds parsed instances through this constructor, so the field initializer for
     * customDataMap also runs for them and the map starts empty.
     */
    public PayPrepareInfo() {

    }

    /**
     * Marks an instance made for payment-code payment. All other fields stay unset until a caller
     * fills them through setters or the public paymentCode field.
     */
    public PayPrepareInfo(boolean isPayByPaymentCode) {
        this.isPayByPaymentCode = isPayByPaymentCode;
    }

    public String getBusiness_code() {
        return business_code;
    }

    public void setBusiness_code(String business_code) {
        this.business_code = business_code;
    }

    /**
     * Builds a new instance from the JSON text; this object and the context are not used.
     */
    @Override
    public PayPrepareInfo fromJson(Context context, JSONObject json) {
        // Because the JSON is turned into text first, a null json throws NullPointerException
        // before Gson runs. A key whose value cannot fit its field's type makes Gson throw
        // JsonSyntaxException, and no partial instance is returned.
        return new Gson().fromJson(json.toString(), PayPrepareInfo.class);
    }


    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getGo_cashier() {
        return go_cashier;
    }

    public void setGo_cashier(String go_cashier) {
        this.go_cashier = go_cashier;
    }

    /**
     * Returned as stored, without the comma stripping that realPayAmount and fee get, so
     * "1,234.50" comes back unchanged.
     */
    public String getMoney_amount() {
        return money_amount;
    }

    public void setMoney_amount(String money_amount) {
        this.money_amount = money_amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTrade_list() {
        return trade_list;
    }

    public void setTrade_list(String trade_list) {
        this.trade_list = trade_list;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * The same live map is returned on every call, so entries a caller adds stay on this instance
     * and go with it when it is serialized.
     */
    public Map<String, String> getCustomDataMap() {
        return customDataMap;
    }

    public boolean isPay_again() {
        return pay_again;
    }

    public void setPay_again(boolean pay_again) {
        this.pay_again = pay_again;
    }

    public String getOuter_trade_no() {
        return outer_trade_no;
    }

    public void setOuter_trade_no(String outer_trade_no) {
        this.outer_trade_no = outer_trade_no;
    }

    public String getPay_kind() {
        return pay_kind;
    }

    public void setPay_kind(String pay_kind) {
        this.pay_kind = pay_kind;
    }

    public RiskControl getRisk_control() {
        return risk_control;
    }

    public void setRisk_control(RiskControl risk_control) {
        this.risk_control = risk_control;
    }

    public String getSeller_acc_type() {
        return seller_acc_type;
    }

    public void setSeller_acc_type(String seller_acc_type) {
        this.seller_acc_type = seller_acc_type;
    }

    public int getCorder_id() {
        return corder_id;
    }

    public void setCorder_id(int corder_id) {
        this.corder_id = corder_id;
    }

    public String getCorder_type() {
        return corder_type;
    }

    public void setCorder_type(String corder_type) {
        this.corder_type = corder_type;
    }

    public MyJsonObject getOrder_info_extension() {
        return order_info_extension;
    }

    public void setOrder_info_extension(MyJsonObject order_info_extension) {
        this.order_info_extension = order_info_extension;
    }

    public String getRealPayAmount() {
        // Returns "0" when StringUtils.isBlank reports the value blank, and otherwise drops
        // thousands separators, e.g. "1,234.50" becomes "1234.50", so the result can be parsed as
        // a number.
        return !StringUtils.isBlank(realPayAmount) ? realPayAmount.replace(",", "") : "0";
    }

    /**
     * Stores the raw text; cleaning happens only on read, so the field may hold commas or a blank
     * value while the getter still yields a parseable string.
     */
    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getFee() {
        // Same rule as the real pay amount: blank gives "0", and commas are removed.
        return !StringUtils.isBlank(fee) ? fee.replace(",", "") : "0";
    }

    /**
     * Stored as given; a blank or null value still reads back as "0" through the getter.
     */
    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSfee() {
        // Unlike fee, sfee is returned exactly as stored, commas and null included.
        return sfee;
    }

    /**
     * Neither accessor cleans sfee, so a caller that parses it must strip commas and check for
     * null itself.
     */
    public void setSfee(String sfee) {
        this.sfee = sfee;
    }
}
