/*
 * Read-only contract for an order: ids, amounts, status, type text and value, timestamps, the
 * people involved and the car, with the car, seller and buyer given as OrderList types.
 */
package com.lanvitor.sdk.transaction.model;

public interface IOrder {

    int getOrder_id();

    int getStatus_code();

    String getAmount();

    String getReal_amount();

    String getOrder_code();

    @Deprecated
    EmployeeInfo getCar_sale_info();

    EmployeeInfo getOrder_creator_info();

    EmployeeInfo getEvaluator_info();

    String getStatus();

    String getOrder_type_text();

    String getOrder_type_value();

    String getUpdated_at();

    String getCreated_at();

    OrderListCarInfo getCar_info();

    OrderListSellInfo getSeller_info();

    OrderListBuyInfo getBuyer_info();
}
