/*
 * Adapts customer labels to the flow-tag widget's label callback. Each label's id, code and name
 * are copied into a new object whose itemInfo returns the name and whose itemId returns the id.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowTagViewViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceLabel extends CustomerLabel implements
    FlowTagViewViewGroup.LabelInfoCallBack {

  /**
   * Returns a new list in input order; a null list throws.
   */
  public static List<FlowTagViewViewGroup.LabelInfoCallBack> mapCustomerLabel(
      List<CustomerLabel> labels) {
    List<FlowTagViewViewGroup.LabelInfoCallBack> list = new ArrayList<>();
    for (CustomerLabel label : labels) {
      list.add(new CustomerServiceLabel(label));
    }
    return list;
  }

  private CustomerServiceLabel(CustomerLabel label) {
    this.id = label.getId();
    this.code = label.getCode();
    this.name = label.getName();
  }

  @Override
  public String itemInfo() {
    return name;
  }

  @Override
  public String itemId() {
    return id;
  }
}
