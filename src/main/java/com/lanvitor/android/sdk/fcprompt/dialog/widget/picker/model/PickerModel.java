package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model;

/**
 * A plain picker option.
 */
public class PickerModel implements IPickerModel {
    private String code;
    private String name;

    public PickerModel() {
    }

    public PickerModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
