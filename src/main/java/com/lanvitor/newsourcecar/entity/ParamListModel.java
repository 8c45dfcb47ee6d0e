/*
 * Holds the filter option lists that CarSourceService.getParams returns. getOrder puts a
 * default-sort entry at the head of the sort options and numbers them, and getOrderDefault gives a
 * list with only that entry.
 */
package com.lanvitor.newsourcecar.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParamListModel implements Serializable {

    private List<ParamModel> age;
    private List<ParamModel> order;
    private List<ParamModel> source;
    private List<ParamModel> price;


    public boolean isOrderNonNull() {
        return order != null;
    }

    /**
     * Requires order to be non-null, which isOrderNonNull reports. After the insert, each entry's
     * index equals its list position, with the default entry at 0.
     */
    public List<ParamModel> getOrder() {
        order.add(0, new ParamModel("", "默认排序"));
        Iterator<ParamModel> iterator = order.iterator();
        for (int n = 0; iterator.hasNext(); n++) {
            iterator.next().index = n;
        }
        return order;
    }

    public static List<ParamModel> getOrderDefault() {
        List<ParamModel> paramModels = new ArrayList<>();
        paramModels.add(new ParamModel("", "默认排序"));
        return paramModels;
    }
}
