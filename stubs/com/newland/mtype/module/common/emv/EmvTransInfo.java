// Stand-in for the Newland card-reader SDK (a device SDK): what the reader tells of an IC-card
// (EMV) transaction.
package com.newland.mtype.module.common.emv;

public class EmvTransInfo {
    private String cardNo;
    private String cardExpirationDate;
    private String amountAuthorisedNumeric;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public String getAmountAuthorisedNumeric() {
        return amountAuthorisedNumeric;
    }

    public void setAmountAuthorisedNumeric(String amountAuthorisedNumeric) {
        this.amountAuthorisedNumeric = amountAuthorisedNumeric;
    }
}
