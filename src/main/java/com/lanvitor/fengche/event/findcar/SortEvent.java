/*
 * Holds a sort value and a name as two strings, both null until their setters run.
 */
package com.lanvitor.fengche.event.findcar;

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
