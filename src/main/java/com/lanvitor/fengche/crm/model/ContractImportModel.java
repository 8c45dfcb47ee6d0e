/*
 * Carries a list of CustomerBaseInfo customers; the setter keeps the list reference it is given,
 * and the getter returns it, or null if never set.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;

import java.util.List;

public class ContractImportModel {
    private List<CustomerBaseInfo> customers;

    public List<CustomerBaseInfo> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerBaseInfo> customers) {
        this.customers = customers;
    }
}
