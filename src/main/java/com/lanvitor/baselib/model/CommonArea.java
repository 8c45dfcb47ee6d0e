/*
 * Holds a catalog string with its list of ResultEntity options; the list is stored and returned as
 * the same reference, so callers share it and may change it.
 */
package com.lanvitor.baselib.model;

import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;

import java.util.List;

public class CommonArea {

    private String catalog;

    private List<ResultEntity> options;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public List<ResultEntity> getOptions() {
        return options;
    }

    public void setOptions(List<ResultEntity> options) {
        this.options = options;
    }
}
