package com.lanvitor.android.sdk.fcprompt.dialog.entity;

/**
 * One entry of a list dialog: the code it stands for and the name shown.
 */
public class ListDialogEntity {
    private String code;
    private String name;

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
}
