/*
 * Public-field holder that pairs a user id and name with an order count.
 */
package com.lanvitor.fengche.model.customer.order;

public class OrderSaler {

    public String userId;
    public String userName;
    public int orderCount;
}
