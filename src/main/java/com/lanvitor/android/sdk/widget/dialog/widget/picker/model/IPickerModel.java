package com.lanvitor.android.sdk.widget.dialog.widget.picker.model;

/**
 * The SC widgets' name for a picker option: the same option as the fcprompt pickers'.
 */
public interface IPickerModel extends com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel {
}
