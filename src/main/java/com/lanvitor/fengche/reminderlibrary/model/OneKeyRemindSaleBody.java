/*
 * Request body carrying the salesperson ids to remind, stored as given.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import java.util.List;

public class OneKeyRemindSaleBody {
    private List<String> receivers;//销售人员

    public OneKeyRemindSaleBody(List<String> saleId) {
        this.receivers = saleId;
    }

}
