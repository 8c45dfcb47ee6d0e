package com.fenvetix.cashier.ui.phone.remittance;

import com.fenvetix.cashier.model.TransInfo;

import java.util.List;

/** A remittance to a bank card: payee, bank, amount, fee and the SMS notice number. */
public class RemittanceTransInfo extends TransInfo {
    private String bankName = "";
    private String bankCode = "";
    private String cardNumber = "";
    private String name = "";
    private String tranType = "";
    private String tranTypeText = "";
    private String handlingCharge = "";
    private String sidCode = "";
    private String channelNo = "";
    private String amountInfo = "";
    private String maxAmount = "";
    private String addition = "";
    private String phoneNum = "";

    public void setBankName(String v) { bankName = v; }
    public String getBankName() { return bankName; }
    public void setBankCode(String v) { bankCode = v; }
    public String getBankCode() { return bankCode; }
    public void setCardNumber(String v) { cardNumber = v; }
    public String getCardNumber() { return cardNumber; }
    public void setName(String v) { name = v; }
    public String getName() { return name; }
    public void setTranType(String v) { tranType = v; }
    public String getTranType() { return tranType; }
    public void setTranTypeText(String v) { tranTypeText = v; }
    public String getTranTypeText() { return tranTypeText; }
    public void setHandlingCharge(String v) { handlingCharge = v; }
    public String getHandlingCharge() { return handlingCharge; }
    public void setBillNo(String v) { billNo = v; }
    public void setSidCode(String v) { sidCode = v; }
    public String getSidCode() { return sidCode; }
    public void setChannelNo(String v) { channelNo = v; }
    public String getChannelNo() { return channelNo; }
    public void setAmountInfo(String v) { amountInfo = v; }
    public String getAmountInfo() { return amountInfo; }
    public void setMaxAmount(String v) { maxAmount = v; }
    public String getMaxAmount() { return maxAmount; }
    public void setAddition(String v) { addition = v; }
    public String getAddition() { return addition; }
    public void setPhoneNum(String v) { phoneNum = v; }
    public String getPhoneNum() { return phoneNum; }

    @Override
    public String getTransTypeName() {
        return "转账";
    }

    @Override
    public String getRepayName() {
        return "转账";
    }

    @Override
    public List<String[]> getConfirmInfo() {
        List<String[]> rows = super.getConfirmInfo();
        rows.add(1, new String[]{"收款人", name});
        rows.add(2, new String[]{"收款卡号", cardNumber});
        rows.add(3, new String[]{"收款银行", bankName});
        if (handlingCharge.length() > 0) {
            rows.add(new String[]{"手续费", handlingCharge});
        }
        return rows;
    }
}
