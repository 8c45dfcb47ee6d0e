/*
 * Holds a route string and a long order id, set by the constructor and replaceable through
 * setters; the class exposes no getters.
 */
package com.lanvitor.fengche.model.order;

public class FlipCarCreateOrderParams {

    private String route;
    private long orderId;

    public FlipCarCreateOrderParams(String route, long orderId) {
        this.route = route;
        this.orderId = orderId;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
