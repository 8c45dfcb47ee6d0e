package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

/**
 * One value of a year or month picker: its number (0 for "overdue") and the text shown.
 */
public class PickerDataSourceModel {

    private int code;
    private String name;

    public PickerDataSourceModel(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
