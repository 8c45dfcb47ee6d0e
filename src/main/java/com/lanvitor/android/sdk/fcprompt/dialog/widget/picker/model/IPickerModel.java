package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model;

/**
 * One option of a picker: the code reported when it is picked and the name shown on the wheel.
 */
public interface IPickerModel {
    String getCode();

    void setCode(String code);

    String getName();

    void setName(String name);
}
