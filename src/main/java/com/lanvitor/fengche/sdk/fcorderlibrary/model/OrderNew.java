/*
 * Holds a list of CarOrderEntity items; getTotalCount reads the total_count string field.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import java.util.List;

public class OrderNew {

    private String total_count;
    private String totalCount;

    public String getTotalCount() {
        return total_count;
    }

    public List<CarOrderEntity> items;

}
