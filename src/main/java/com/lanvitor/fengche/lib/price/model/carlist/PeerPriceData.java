package com.lanvitor.fengche.lib.price.model.carlist;

import java.io.Serializable;
import java.util.List;

public class PeerPriceData implements Serializable {
    private List<Object> items;
    public List<Object> getItems() {
        return items;
    }

    public static class ItemsBean {
    }
}
