package com.lanvitor.android.widgets.fullScreenSelector.db;

import java.io.Serializable;

/** A province of the city database: id, full name and short name. */
public class Province implements Serializable {
    private String id;
    private String name;
    private String summaryName;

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

    public String getSummaryName() {
        return summaryName;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }
}
