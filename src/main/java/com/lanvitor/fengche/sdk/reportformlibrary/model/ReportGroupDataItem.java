/*
 * A selectable entry pairing a label with a field code; the constructor sets all three fields, and
 * being Serializable it can pass through Java serialization.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

import java.io.Serializable;

public class ReportGroupDataItem implements Serializable {

    public String mLabel;
    public String mFiledCode;
    public boolean mIsSelected = false;

    public ReportGroupDataItem(String label,String filedCode,boolean isSelected) {
        this.mLabel = label;
        this.mFiledCode = filedCode;
        this.mIsSelected = isSelected;
    }
}
