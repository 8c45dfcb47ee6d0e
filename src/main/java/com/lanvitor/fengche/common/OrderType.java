/*
 * Order list kinds, with an integer lookup that falls back to All.
 */
package com.lanvitor.fengche.common;

public enum OrderType {
    My,//我的
    All,//全部
    Customer_Sales_List,//归属于销售的订单列表
    Customer_Had_Created;//该客户已创建的订单

    public static OrderType valueOf(int i) {
        if (i < 0 || i >= values().length) {
            // For example, valueOf(-1) or valueOf(7) both return All.
            i = 1;
        }
        return OrderType.values()[i];
    }
}
