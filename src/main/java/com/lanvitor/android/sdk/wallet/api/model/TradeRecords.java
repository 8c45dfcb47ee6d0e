/*
 * Holds one order's payment summary and the list of individual payments in it, as parsed from a
 * server JSON response. fromJson turns an org.json JSONObject back into text and hands it to Gson,
 * which builds a new TradeRecords with nested TradeRecord objects by matching JSON keys to field
 * names. The parsed object is returned rather than copied into the receiver. Order-level amounts
 * are int while each payment's amount is a double, and payment_status is read against three int
 * constants declared in the class. The remaining members are getters and setters that assign and
 * return fields with no checks, so values stay exactly as the server sent them.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Gson fills this class by field name, so each field name must match the JSON key exactly;
 * renaming a field silently leaves it at its default. The amounts here are int while
 * TradeRecord.amount_yuan is double, so the two must not be mixed without converting.
 */
public class TradeRecords implements JsonConvertable<TradeRecords> {

    /**
     * Gson reads this as an int, so a fractional JSON number here makes parsing throw, and
     * fromJson then returns an empty record instead.
     */
    private int              already_paid_amount;
    private String           buyer_id;
    /**
     * Kept as raw text: no date parsing happens in this class, so the format is whatever the
     * server sends.
     */
    private String           created_at;
    private int              item_amount;
    private String           item_id;
    private String           item_type;
    private String           order_code;
    private String           order_id;
    /**
     * 订单总金额
     */
    private int              order_total_amount;
    /**
     * 待支付金额
     */
    private int              pending_amount;
    /**
     * Compared against FIRST_PAY, PAYED_BUT_NOT_FINISH and ALL_PAY_SUCCESS below; a missing key
     * leaves 0, which reads as FIRST_PAY.
     */
    private int              payment_status;
    /**
     * Seller and buyer ids are plain strings, and a missing key leaves them null.
     */
    private String           seller_id;
    /**
     * The order-level status is a free string, separate from the numeric payment_status, and
     * nothing here keeps the two consistent.
     */
    private String           status;
    /**
     * Null when the JSON has no trade_records key, so callers must check before iterating.
     */
    private ArrayList<TradeRecord> trade_records;
    private String           updated_at;

    /**
     * true: 没有付款记录
     */
    public static final int FIRST_PAY = 0;

    /**
     * true: 当前付款记录存在，且已付款但未收款（二次缴费）
     */
    public static final int PAYED_BUT_NOT_FINISH = 1;

    /**
     * true: 全部款项已支付
     */
    public static final int ALL_PAY_SUCCESS = 2;

    /**
     * One payment within the order; also filled by Gson through field names, so the snake_case
     * names are part of the JSON contract.
     */
    public static class TradeRecord {
        /**
         * A double, unlike the int amounts on the outer class, so Gson accepts integer or
         * fractional JSON numbers here. It is 0.0 when the key is absent.
         */
        private double amount_yuan;

        private String bank_name;

        private String cheniu_order_id;

        private String created_at;

        /**
         * Gson maps the key "is_last" to this field directly; the accessor names do not affect
         * parsing.
         */
        private boolean is_last;

        private String message;

        /**
         * 第几笔付款
         */
        private int num_of_order;

        private String order_buyer_id;

        private String order_code;

        private String order_seller_id;

        private String pay_method;

        private String payer_id;

        private String payer_mobile;

        private String payer_name;

        /**
         * A missing key leaves 0, so 0 cannot be told apart from an absent value.
         */
        private int resultId;

        /**
         * pending: 待付款 收款返回 同：used/unused
         * payed_but_not_finish：已付款但为收款 即生成SOP 可以去收款
         * finish_transfering：收款已回调成功
         */
        private String status;

        /**
         * Kept as a String, so any leading zeros survive parsing.
         */
        private String tail_num;

        private String trade_code;

        private String trade_id;

        private String updated_at;

        /**
         * A raw timestamp string, null until the key appears in the response.
         */
        private String weijin_notified_at;

        private String weijin_status;

        /**
         * Display text sent by the server, independent of the status field, so the two may not
         * match.
         */
        private String status_text;

        private String weijin_type;

        /**
         * A missing key leaves 0, as with resultId.
         */
        private int    status_info;

        /**
         * String concatenation prints null fields as the word null, so a record missing trade_code
         * logs as "trade_code: null".
         */
        @Override
        public String toString() {
            // Only the code and creation time, for logging; equality and hashing are not
            // overridden.
            return "trade_code: " + trade_code + " created_at: " + created_at;
        }

        /**
         * Returns 0.0 both for a zero amount and for a missing key.
         */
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

        public String getCheniu_order_id() {
            return cheniu_order_id;
        }

        public void setCheniu_order_id(String cheniu_order_id) {
            this.cheniu_order_id = cheniu_order_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * A primitive boolean, so a record without the is_last key reads as false, which is the
         * same as an explicit false.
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

        public String getOrder_buyer_id() {
            return order_buyer_id;
        }

        public void setOrder_buyer_id(String order_buyer_id) {
            this.order_buyer_id = order_buyer_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOrder_seller_id() {
            return order_seller_id;
        }

        public void setOrder_seller_id(String order_seller_id) {
            this.order_seller_id = order_seller_id;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getPayer_id() {
            return payer_id;
        }

        public void setPayer_id(String payer_id) {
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

        /**
         * Compare against the strings listed on the field, such as pending or finish_transfering.
         * This returns null when the key is missing, so compare with the literal on the left.
         */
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

        public String getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(String trade_id) {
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
    }

    /**
     * No relation among already_paid_amount, pending_amount and order_total_amount is enforced
     * here; each holds whatever the JSON carried.
     */
    public int getAlready_paid_amount() {
        return already_paid_amount;
    }

    public void setAlready_paid_amount(int already_paid_amount) {
        this.already_paid_amount = already_paid_amount;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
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

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. It
     * is null when the response had no trade_records key.
     */
    public ArrayList<TradeRecord> getTrade_records() {
        return trade_records;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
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

    /**
     * Compare the result with FIRST_PAY, PAYED_BUT_NOT_FINISH or ALL_PAY_SUCCESS. Any other
     * number, such as 3 or -1, passes through unchanged and matches none of them.
     */
    public int getPayment_status() {
        return payment_status;
    }

    /**
     * No range check, so a value outside the three constants is stored as given.
     */
    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    /**
     * Never returns null: on any parse failure the stack trace is printed and an empty record with
     * null strings and zero amounts comes back. A null json fails inside the try and takes the
     * same path. The receiver is not changed.
     */
    @Override
    public TradeRecords fromJson(Context context, JSONObject json) {
        // Starts as null, but both the success path and the catch path assign it, so the method
        // never returns null.
        TradeRecords result = null;
        try {
            // A new Gson instance on each call means no parser state is carried between calls.
            Gson gson = new Gson();
            // The JSONObject is turned back into text so that Gson can parse it. Keys with no
            // matching field are ignored, fields with no matching key keep their Java defaults,
            // and the static constants are never written.
            result = gson.fromJson(json.toString(), TradeRecords.class);
        } catch (Exception e) {
            // The stack trace goes to standard error only. Apart from the empty record, the caller
            // gets no sign that parsing failed, though a null order_id is one way to tell.
            e.printStackTrace();
            // The fallback record has trade_records null, so callers still need the null check
            // before iterating.
            result = new TradeRecords();
        }
        // The receiver's own fields are untouched, so callers must use this returned object.
        return result;
    }
}
