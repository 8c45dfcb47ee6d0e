/*
 * Plain data holder that pairs a catalog string with a list of OutComeModel options; it has
 * getters and setters only, and @Keep retains it under code shrinking.
 */
package com.lanvitor.areaselectlibray.biz;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class CommonArea {
    private String catalog;
    private List<OutComeModel> options;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public List<OutComeModel> getOptions() {
        return options;
    }

    public void setOptions(List<OutComeModel> options) {
        this.options = options;
    }
}
