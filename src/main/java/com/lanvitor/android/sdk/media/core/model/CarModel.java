package com.lanvitor.android.sdk.media.core.model;

/**
 * A car the camera offers to take pictures for (its place in the list, its code and name).
 */
public class CarModel {
    private final int index;
    private final String code;
    private final String name;

    public CarModel(int index, String code, String name) {
        this.index = index;
        this.code = code;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
