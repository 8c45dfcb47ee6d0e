package com.lanvitor.fengche.model.customer.order;

import com.lanvitor.fengche.model.customer.order.list.Order;

/**
 * The answer of getOrder.json: the order sits under its own data key.
 */
public class OrderData {

    private Order data;

    public Order getData() {
        return data;
    }

    public void setData(Order data) {
        this.data = data;
    }
}
