/*
 * Wraps one query string in a final field, so it cannot change after construction.
 */
package com.lanvitor.fengche.event;

public class SearchEvent {
    //query条件
    private final String query;

    public SearchEvent(String query) {
        this.query = query;
    }

    //获取query条件
    public String getmQuery() {
        return query;
    }
}
