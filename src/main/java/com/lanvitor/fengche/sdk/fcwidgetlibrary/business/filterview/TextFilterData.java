package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview;

/**
 * One choice of a text filter list: the name shown and the value it stands for.
 */
public class TextFilterData<T> {

    private String name;
    private T value;

    public TextFilterData(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
