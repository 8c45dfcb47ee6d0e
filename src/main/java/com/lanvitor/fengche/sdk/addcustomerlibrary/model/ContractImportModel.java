/*
 * Wraps the customer list of a contract import. getCustomers returns the stored list unchanged,
 * and it is null until set.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * 合同导入模型对象
 */
public class ContractImportModel {
    /**
     * 合同导入的客户列表
     */
    private List<CustomerBaseInfo> customers;

    public List<CustomerBaseInfo> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerBaseInfo> customers) {
        this.customers = customers;
    }
}
