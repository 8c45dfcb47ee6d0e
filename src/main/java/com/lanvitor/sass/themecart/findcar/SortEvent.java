/*
 * Holds a sort value and its display name as a plain mutable pair; both fields stay null until
 * their setters run.
 */
package com.lanvitor.sass.themecart.findcar;

/**
 * Description:排序事件
 */
public class SortEvent {

    private String sort;

    private String name;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
