/*
 * Wraps a list of CustomerDetail under the cupids field; the setter stores the given list
 * reference and the getter returns that same reference, null if unset.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;

import java.util.List;

public class CompleteCustomerInfo {
    private List<CustomerDetail> cupids;

    public void setCupids(List<CustomerDetail> cupids) {
        this.cupids = cupids;
    }

    public List<CustomerDetail> getCupids() {
        return cupids;
    }
}
