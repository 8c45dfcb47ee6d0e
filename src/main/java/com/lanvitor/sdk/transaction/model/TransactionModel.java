/*
 * Holds one transaction's ids, code, status, display text, amount and timestamps as plain fields
 * with getters and setters and no logic. It implements Serializable, so a whole instance can
 * travel in an Intent extra or a Bundle. Every field is a primitive or a String, so serialization
 * needs nothing more.
 */
package com.lanvitor.sdk.transaction.model;

import java.io.Serializable;

public class TransactionModel implements Serializable {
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

    private int transaction_id;
    private int seller_id;
    private String transaction_code;
    /**
     * status is a string here and has no link in this class to the int codes in OrderState.
     */
    private String status;
    /**
     * direct_pay_order_id and recharge_id are ints, so an unset one reads as 0, not null.
     */
    private int direct_pay_order_id;
    private String created_at;
    private String updated_at;
    private int recharge_id;
    private String status_text;

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTransaction_id(int transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * A double, unlike the int ids, so it can carry fractional values.
     */
    private double amount;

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
