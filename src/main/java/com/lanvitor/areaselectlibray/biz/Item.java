package com.lanvitor.areaselectlibray.biz;

import java.io.Serializable;

/** A list item: its name, code, summary line and the kind of item. */
public class Item implements Serializable {
    private String name;
    private String code;
    private String summary;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
