/*
 * Holds the result of a subscription request, carried in the data of CarSourceService.addSubs. It
 * has whether the request succeeded, an info message and the subscription id, each with a plain
 * getter and setter.
 */
package com.lanvitor.newsourcecar.entity;

import java.io.Serializable;

public class SubSuccessModel implements Serializable {
    private boolean subscribe_result;
    private String subscribe_info;
    private int subscribe_id;

    public boolean isSubscribe_result() {
        return subscribe_result;
    }

    public void setSubscribe_result(boolean subscribe_result) {
        this.subscribe_result = subscribe_result;
    }

    public String getSubscribe_info() {
        return subscribe_info;
    }

    public void setSubscribe_info(String subscribe_info) {
        this.subscribe_info = subscribe_info;
    }

    public int getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(int subscribe_id) {
        this.subscribe_id = subscribe_id;
    }
}
