/*
 * Holds an order list page: CarOrderEntity items plus a total count stored as text.
 */
package com.lanvitor.fengche.model.customer.order.list;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

/**
 * 订单列表数据实体
 */
public class OrderNew {

    public List<CarOrderEntity> items;

    private String total_count;

    private String totalCount;

    /**
     * Returns total_count; totalCount is not read here.
     */
    public String getTotalCount() {
        return total_count;
    }
}
