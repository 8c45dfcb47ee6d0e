/*
 * Lists the values a visiting-customer row reads: level label and color, customer and sales
 * identity, content, follow summary, and reminder text with its color.
 */
package com.lanvitor.fengche.crm.model;

public interface IVisiteCustomerViewModel {
    String getLevelText();

    int getLevelColorValue();

    String getCustomerId();

    String getCustomerPhone();

    String getCustomerName();

    String getSaleId();

    String getSaleName();

    String getContent();

    String getFollowInfo();

    String getRemindTimeText();

    int getRemindTimeTextColor();
}
