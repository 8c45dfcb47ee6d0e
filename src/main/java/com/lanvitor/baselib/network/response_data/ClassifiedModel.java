package com.lanvitor.baselib.network.response_data;

import java.util.List;

/**
 * One section of a classified list from the selector service: its title (section, e.g. a letter
 * or a year) and its rows.
 */
public class ClassifiedModel<T> {
    private String section;
    private List<T> rows;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
