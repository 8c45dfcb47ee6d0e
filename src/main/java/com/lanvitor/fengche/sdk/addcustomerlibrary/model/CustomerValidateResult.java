package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

// 跟进客户：校验客户是否重复
public class CustomerValidateResult {
    private String customerId;
    private String msg;
    private String belongSaler;
    private String belongSalerName;
    /**
     * Primitive int, so an unset type reads as 0; this class gives no meaning to its values.
     */
    private int validateType;


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBelongSaler() {
        return belongSaler;
    }

    public void setBelongSaler(String belongSaler) {
        this.belongSaler = belongSaler;
    }

    public String getBelongSalerName() {
        return belongSalerName;
    }

    public void setBelongSalerName(String belongSalerName) {
        this.belongSalerName = belongSalerName;
    }

    public int getValidateType() {
        return validateType;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }
}
