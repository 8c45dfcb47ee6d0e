/*
 * Serializable value object for one transaction record: identifiers, amount, transaction code,
 * status with its display text, and creation and update times. Each accessor only reads or writes
 * its own field, with no validation or conversion, and the snake_case field names are kept as they
 * are. Nothing here parses input; the object holds whatever a caller sets.
 */
package com.lanvitor.sdk.wallet.api.model;

import java.io.Serializable;

public class TransactionModel implements Serializable {

    private int transaction_id;
    private int seller_id;
    /**
     * Held as a binary double, so decimal amounts such as 0.1 are stored only approximately.
     */
    private double amount;
    private String transaction_code;
    private String status;
    private String status_text;
    /**
     * Unset id fields read back as 0, the int default, so 0 cannot be told apart from a missing
     * id.
     */
    private int direct_pay_order_id;
    /**
     * Timestamps are kept as raw strings; no date parsing or format check happens here.
     */
    private String created_at;
    private String updated_at;
    private int recharge_id;

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getTransaction_id() {
        return transaction_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public String getStatus() {
        return status;
    }

    public int getDirect_pay_order_id() {
        return direct_pay_order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getRecharge_id() {
        return recharge_id;
    }

    public void setTransaction_id(int transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDirect_pay_order_id(int direct_pay_order_id) {
        this.direct_pay_order_id = direct_pay_order_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setRecharge_id(int recharge_id) {
        this.recharge_id = recharge_id;
    }
}
