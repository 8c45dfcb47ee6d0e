package com.lanvitor.fengche.model.customer;

import java.util.List;

/**
 * The body of the global customer search: the words, the shop, the salespeople and departments the
 * customers belong to, the sort (1: last follow-up) and the page.
 */
public class GlobalCustomerListQuery {

    private String search;
    private String shopCode;
    private List<String> belongSaleses;
    private List<String> departments;
    private int sort;
    private int page;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setBelongSaleses(List<String> belongSaleses) {
        this.belongSaleses = belongSaleses;
    }

    public void setDepartments(List<String> departments) {
        this.departments = departments;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
