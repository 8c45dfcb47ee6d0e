/*
 * Describes one selectable option: a display label, the field code it stands for, and whether it
 * is currently selected. The class is Serializable.
 */
package com.lanvitor.fengche.model.report;

import java.io.Serializable;

/**
 * 集团数据单个
 */
public class ReportGroupDataItem implements Serializable {
  public String mLabel;//展示
  public String mFiledCode;//实际code码
  public boolean mIsSelected;//是否被选中

  public ReportGroupDataItem(String label, String filedCode, boolean isSelected) {
    this.mLabel = label;
    this.mFiledCode = filedCode;
    this.mIsSelected = isSelected;
  }
}
