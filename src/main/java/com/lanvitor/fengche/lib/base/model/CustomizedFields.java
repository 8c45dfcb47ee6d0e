package com.lanvitor.fengche.lib.base.model;

/**
 * 自定义字段 (api/customizedfieldscontroller/getCustomizedFields.json): one value of a field the
 * shop defines itself (e.g. 收购类型, 返利政策), with its code and name; the rebate page also keeps
 * the price entered for it.
 */
public class CustomizedFields {

    private String valueCode;

    private String valueName;

    private String rebatePrice;

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }
}
