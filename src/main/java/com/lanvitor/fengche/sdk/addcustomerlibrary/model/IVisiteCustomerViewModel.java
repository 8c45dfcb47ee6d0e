/*
 * Read-only contract a customer visit item exposes for display: text, colors as int values, and
 * customer and sale identifiers.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

public interface IVisiteCustomerViewModel {

    String getCustomerName();

    int getLevelColorValue();

    String getLevelText();

    String getRemindTimeText();

    int getRemindTimeTextColor();

    String getFollowInfo();

    String getSaleId();

    String getCustomerId();

    String getContent();

    String getSaleName();

    String getCustomerPhone();

}
