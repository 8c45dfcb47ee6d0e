/*
 * Adapts CustomerLabel to the flow tag view's callback interface: mapCustomerLabel wraps each
 * label in a new instance that copies its id, code and name, and the tag view reads name as the
 * shown text and id as the key. The output keeps the input order; a null list throws
 * NullPointerException.
 */
package com.lanvitor.fengche.crm.businesswidget;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowTagViewViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceLabel extends CustomerLabel implements FlowTagViewViewGroup.LabelInfoCallBack{

  public static List<FlowTagViewViewGroup.LabelInfoCallBack> mapCustomerLabel(List<CustomerLabel> labelList){
    List<FlowTagViewViewGroup.LabelInfoCallBack> callBackList = new ArrayList<>();
    for (CustomerLabel label:labelList){
      callBackList.add(new CustomerServiceLabel(label));
    }
    return callBackList;
  }

  private CustomerServiceLabel(CustomerLabel label){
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
