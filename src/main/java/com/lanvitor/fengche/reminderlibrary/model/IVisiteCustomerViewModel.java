package com.lanvitor.fengche.reminderlibrary.model;

/**
 * visite/customer vm 回访客户视图.
 */
public interface IVisiteCustomerViewModel {
    String getLevelText();

    /**
     * Returns a resolved color value, not a resource id.
     */
    int getLevelColorValue();

    /**
     * get the customer id.
     */
    String getCustomerId();

    /**
     * get the customer name.
     */
    String getCustomerName();

    /**
     * get the customer phone.
     */
    String getCustomerPhone();

    /**
     * 归属销售id.
     */
    String getSaleId();

    /**
     * 处理提醒，归属于谁
     */

    String getSaleName();

    /**
     * content 内容
     */
    String getContent();

    String getFollowInfo();

    /**
     * Text shown for the remind time; its color comes from getRemindTimeTextColor.
     */
    String getRemindTimeText();

    int getRemindTimeTextColor();
}
