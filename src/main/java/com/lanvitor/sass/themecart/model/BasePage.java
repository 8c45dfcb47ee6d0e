package com.lanvitor.sass.themecart.model;

/**
 * The paging part of a paged answer: the page it is (from 1), the page size and the total count.
 */
public class BasePage {

    private int page;
    private int pageSize;
    private int total;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
