package com.lanvitor.android.sdk.widget.dialog.widget.picker.model;

/**
 * The SC widgets' name for a plain picker option: the same option as the fcprompt pickers'.
 */
public class PickerModel extends com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel
        implements IPickerModel {

    public PickerModel() {
    }

    public PickerModel(String code, String name) {
        super(code, name);
    }
}
