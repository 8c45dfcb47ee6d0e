/*
 * Models one order's list of payment records as parsed from JSON: order-level totals, ids,
 * timestamps and status, plus a list of single payment trades held in the nested TradeRecord
 * class. fromJson hands the whole JSON object to Gson, which fills fields by reflection and
 * matches each JSON key to a field of the same name. The underscored field names are therefore the
 * wire keys, and the getters and setters play no part in parsing. Keys missing from the JSON leave
 * fields at Java defaults: 0, null or false.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 交易流水列表
 */

public class TradeRecords implements JsonConvertable<TradeRecords> {


    /**
     * Order-level amounts are whole ints, while each trade's amount_yuan is a double, so the two
     * cannot be compared or summed without a conversion.
     */
    private int already_paid_amount;
    private int buyer_id;
    /**
     * created_at and updated_at stay as the raw strings from the JSON; nothing here parses them,
     * so any date format passes through unchecked.
     */
    private String created_at;
    private int item_amount;
    private String item_id;
    private String item_type;
    private String order_code;
    private int order_id;
    private int order_total_amount;
    /**
     * An absent payment_status key leaves this at 0, the same value as FIRST_PAY below.
     */
    private int payment_status;
    private int pending_amount;
    private int seller_id;
    /**
     * status is a free string, separate from the int payment_status; nothing here keeps the two
     * consistent.
     */
    private String status;
    /**
     * Null, not empty, when the JSON has no trade_records key or when fromJson falls back to a
     * blank object, so check for null before iterating. Gson builds each element as a TradeRecord.
     */
    private ArrayList<TradeRecord> trade_records;
    private String updated_at;
    /**
     * 全款交车未付尾款
     */
    public static final int FIRST_PAY =0;
    /**
     * 全款交车已首款，未付尾款
     */
    public static final int PAYED_BUT_NOT_FINISH =1;
    /**
     * 全款交车已付货款
     */
    public static final int ALL_PAY_SUCCESS =2;

    public int getAlready_paid_amount() {
        return already_paid_amount;
    }

    public void setAlready_paid_amount(int already_paid_amount) {
        this.already_paid_amount = already_paid_amount;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getItem_amount() {
        return item_amount;
    }

    public void setItem_amount(int item_amount) {
        this.item_amount = item_amount;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_total_amount() {
        return order_total_amount;
    }

    public void setOrder_total_amount(int order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    public int getPending_amount() {
        return pending_amount;
    }

    public void setPending_amount(int pending_amount) {
        this.pending_amount = pending_amount;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public ArrayList<TradeRecord> getTrade_records() {
        return trade_records;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list also change this object.
     */
    public void setTrade_records(ArrayList<TradeRecord> trade_records) {
        this.trade_records = trade_records;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    /**
     * One payment trade inside the order, filled by Gson the same way as the outer class. It is
     * static, so Gson can create it without an enclosing TradeRecords instance. resultId is the
     * one camelCase field, so its JSON key must be spelled exactly "resultId".
     */
    public static class TradeRecord {
        /**
         * These are values of the int status_info, not of the string status, and isTradeSuccess
         * reads only TRADE_SUCCESS.
         */
        public static final int TRADE_FAIL = 10;
        public static final int TRADE_SUCCESS = 20;
        /**
         * A double, so unlike the outer int amounts it can hold fractional values.
         */
        private double amount_yuan;
        private String bank_name;
        private int cheniu_order_id;
        private String created_at;
        private boolean is_last;
        private String message;
        private int num_of_order;
        private String operator_name;
        private int order_buyer_id;
        private String order_code;
        private int order_seller_id;
        private String pay_method;
        private int payer_id;
        private String payer_mobile;
        private String payer_name;
        private int resultId;
        private String status;
        private String tail_num;
        private String trade_code;


        private int trade_id;
        private String updated_at;
        private String weijin_notified_at;
        private String weijin_status;
        private String weijin_type;
        /**
         * With the key absent this stays 0, which is neither TRADE_FAIL nor TRADE_SUCCESS.
         */
        private int status_info;

        @Override
        public String toString() {
            // Shows only trade_code and created_at. String concatenation prints "null" for unset
            // fields, so a blank record gives "trade_code: null created_at: null".
            String result = "trade_code: " + trade_code + " created_at: " + created_at;
            return result;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public double getAmount_yuan() {
            return amount_yuan;
        }

        public void setAmount_yuan(double amount_yuan) {
            this.amount_yuan = amount_yuan;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public int getCheniu_order_id() {
            return cheniu_order_id;
        }

        public void setCheniu_order_id(int cheniu_order_id) {
            this.cheniu_order_id = cheniu_order_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Named is_last() rather than following the usual boolean getter pattern; Gson reads the
         * field directly, so the name does not affect parsing.
         */
        public boolean is_last() {
            return is_last;
        }

        public void setIs_last(boolean is_last) {
            this.is_last = is_last;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getNum_of_order() {
            return num_of_order;
        }

        public void setNum_of_order(int num_of_order) {
            this.num_of_order = num_of_order;
        }

        public int getOrder_buyer_id() {
            return order_buyer_id;
        }

        public void setOrder_buyer_id(int order_buyer_id) {
            this.order_buyer_id = order_buyer_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public int getOrder_seller_id() {
            return order_seller_id;
        }

        public void setOrder_seller_id(int order_seller_id) {
            this.order_seller_id = order_seller_id;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public int getPayer_id() {
            return payer_id;
        }

        public void setPayer_id(int payer_id) {
            this.payer_id = payer_id;
        }

        public String getPayer_mobile() {
            return payer_mobile;
        }

        public void setPayer_mobile(String payer_mobile) {
            this.payer_mobile = payer_mobile;
        }

        public String getPayer_name() {
            return payer_name;
        }

        public void setPayer_name(String payer_name) {
            this.payer_name = payer_name;
        }

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTail_num() {
            return tail_num;
        }

        public void setTail_num(String tail_num) {
            this.tail_num = tail_num;
        }

        public String getTrade_code() {
            return trade_code;
        }

        public void setTrade_code(String trade_code) {
            this.trade_code = trade_code;
        }

        public int getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(int trade_id) {
            this.trade_id = trade_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getWeijin_notified_at() {
            return weijin_notified_at;
        }

        public void setWeijin_notified_at(String weijin_notified_at) {
            this.weijin_notified_at = weijin_notified_at;
        }

        public String getWeijin_status() {
            return weijin_status;
        }

        public void setWeijin_status(String weijin_status) {
            this.weijin_status = weijin_status;
        }

        /**
         * Declared here among the methods; field order does not matter to Gson, which matches keys
         * by name.
         */
        private String status_text;

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getWeijin_type() {
            return weijin_type;
        }

        public void setWeijin_type(String weijin_type) {
            this.weijin_type = weijin_type;
        }

        public int getStatus_info() {
            return status_info;
        }

        public void setStatus_info(int status_info) {
            this.status_info = status_info;
        }

        /**
         * 交易是否成功
         */
        public boolean isTradeSuccess() {
            // True only for status_info 20: a value of 20 gives true and 10 gives false. Any other
            // value, including 0 from a missing key, also gives false, so a false result does not
            // by itself mean the trade failed.
            return status_info == TRADE_SUCCESS;
        }
    }

    @Override
    public TradeRecords fromJson(Context context, JSONObject parent) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(parent.toString(), TradeRecords.class);

        } catch (Exception e) {
            e.printStackTrace();
            return new TradeRecords();
        }
    }
}
