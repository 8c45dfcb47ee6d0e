/*
 * Holds a car item's id and URL; the constructor takes the id before the URL.
 */
package com.lanvitor.fengche.carunion.entitys;

public class BrowseUnionCarItemEvent {

    public String carUrl;

    public String id;

    public BrowseUnionCarItemEvent(String id, String carUrl) {
        this.carUrl = carUrl;
        this.id = id;
    }
}
