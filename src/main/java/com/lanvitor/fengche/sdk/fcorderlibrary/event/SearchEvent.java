/*
 * Carries a search query fixed at construction; the field is final.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

public class SearchEvent {
    private final String query;

    public SearchEvent(String query) {
        this.query = query;
    }

    public String getmQuery() {
        return query;
    }
}
