/*
 * Carries no data: creating and passing an instance is the whole signal.
 */
package com.lanvitor.fengche.event.order;

public class OrderEvent {
}
