package com.lanvitor.sdk.transaction.model;

/**
 * The order a direct payment creates, as the server sends it in "direct_pay_order"; no caller
 * reads its fields.
 */
public class DirectPayOrder {
}
