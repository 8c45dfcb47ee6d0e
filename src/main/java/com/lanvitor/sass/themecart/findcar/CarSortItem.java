/*
 * Gson model of one sort option with a code, a name and a color string. Only fields marked @Expose
 * are handled when Gson is built with excludeFieldsWithoutExposeAnnotation. The constructor takes
 * name before code and leaves rgb null until set.
 */
package com.lanvitor.sass.themecart.findcar;

import com.google.gson.annotations.Expose;

public class CarSortItem {

    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private String rgb;

    public CarSortItem(String name, String code) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
