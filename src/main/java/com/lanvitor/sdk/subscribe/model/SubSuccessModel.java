/*
 * Data holder for a subscription attempt: a success flag, an info text and the subscription id.
 * @Keep stops shrinking tools from renaming or removing it, so reflective mapping still finds its
 * snake_case fields.
 */
package com.lanvitor.sdk.subscribe.model;

import android.support.annotation.Keep;

@Keep
public class SubSuccessModel {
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
