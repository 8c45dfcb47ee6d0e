package com.lanvitor.android.widgets.business.picker.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An area a guarantee is limited to (a province) with its sub areas (its cities). */
public class GuaranteeLimitArea implements Serializable {
    private String id;
    private String name;
    private List<GuaranteeLimitArea> subs = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GuaranteeLimitArea> getSubs() {
        return subs;
    }

    public void setSubs(List<GuaranteeLimitArea> subs) {
        this.subs = subs;
    }
}
