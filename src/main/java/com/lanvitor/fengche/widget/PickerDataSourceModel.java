package com.lanvitor.fengche.widget;

/**
 * One option of DateIncreasePicker's year or month wheel: the value it stands for and the text
 * shown (for example 2018 and "2018年", or 0 and "已到期").
 */
public class PickerDataSourceModel {

    private final int code;
    private final String name;

    public PickerDataSourceModel(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
