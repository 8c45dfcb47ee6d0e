/*
 * Holds one page of a paged list response, with the items of type T and the page numbers and
 * totals; CarSourceService.getCarSourceList returns it with CarModel items.
 */
package com.lanvitor.newsourcecar.entity;

import java.io.Serializable;
import java.util.List;

public class CarListModel<T> implements Serializable {

    /**
     * {
     * "items": [],
     * "currentIndex": 1,
     * "pageSize": 15,
     * "totalPage": 0,
     * "totalNumber": 0,
     * "preIndex": 0,
     * "nextIndex": 0
     * }
     */

    public int currentIndex;
    public int preIndex;
    public int nextIndex;
    public int totalPage;
    public int totalNumber;
    public int pageSize;
    public List<T> items;

}
