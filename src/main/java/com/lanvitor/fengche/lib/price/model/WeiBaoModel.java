package com.lanvitor.fengche.lib.price.model;

import java.io.Serializable;

public class WeiBaoModel implements Serializable {
    private String label;
    private String state;
    public String getLabel() {
        return label;
    }
    public String getState() {
        return state;
    }
}
