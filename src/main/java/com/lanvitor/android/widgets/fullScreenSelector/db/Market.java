package com.lanvitor.android.widgets.fullScreenSelector.db;

import java.io.Serializable;

/** A market of a city in the city database: id and name (the wallet's certification form). */
public class Market implements Serializable {
    private String id;
    private String name;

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
}
